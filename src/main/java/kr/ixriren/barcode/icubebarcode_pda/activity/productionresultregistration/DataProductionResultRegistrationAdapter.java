/*
 * Turns a list of C_BAR053DT_res rows into list or spinner rows of seven text views, reusing
 * inflated views through a ViewHolder stored as each view's tag. getView and getDropDownView both
 * delegate to getCustomView, so both displays look the same. Each row is coloured from
 * ProductionResultRegistrationActivity.productionResultRegistration_checkedItem, a static
 * collection shared with the activity and indexed by the same position as itemList, so the two
 * must stay in step when rows are added or removed. getCount stays inherited from ArrayAdapter,
 * while getItem and the view code read itemList directly.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataProductionResultRegistrationAdapter extends ArrayAdapter<C_BAR053DT_res> {
    private Context context;
    private int resource;
    private ArrayList<C_BAR053DT_res> itemList;
    private LayoutInflater inflater;

    public DataProductionResultRegistrationAdapter(Context _context, int _resource, ArrayList<C_BAR053DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public C_BAR053DT_res getItem(int _position) {
        // Reads the ArrayList held by this adapter, so a position past its end throws instead of
        // returning null.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        C_BAR053DT_res rowItem = itemList.get(_position);

        View view = _convertView;
        ViewHolder holder;

        if (view == null) {
            // A null root leaves the new row unattached; the calling list adds the returned view
            // itself.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();

            // The assert only documents the expectation, since Java assertions run only when
            // enabled.
            assert view != null;
            holder.row_productionResultRegistration_data_textView1 = view.findViewById(R.id.row_productionResultRegistration_data_textView1);
            holder.row_productionResultRegistration_data_textView2 = view.findViewById(R.id.row_productionResultRegistration_data_textView2);
            holder.row_productionResultRegistration_data_textView3 = view.findViewById(R.id.row_productionResultRegistration_data_textView3);
            holder.row_productionResultRegistration_data_textView4 = view.findViewById(R.id.row_productionResultRegistration_data_textView4);
            holder.row_productionResultRegistration_data_textView5 = view.findViewById(R.id.row_productionResultRegistration_data_textView5);
            holder.row_productionResultRegistration_data_textView6 = view.findViewById(R.id.row_productionResultRegistration_data_textView6);
            holder.row_productionResultRegistration_data_textView7 = view.findViewById(R.id.row_productionResultRegistration_data_textView7);
            // Caching the holder in the tag lets recycled views skip all seven findViewById
            // lookups.
            view.setTag(holder);
        } else {
            // A recycled view is assumed to have been built by this method, so its tag holds this
            // ViewHolder.
            holder = (ViewHolder) view.getTag();
        }

        holder.row_productionResultRegistration_data_textView1.setText(rowItem.getWorkNb());
        holder.row_productionResultRegistration_data_textView2.setText(Common.setDateForm(rowItem.getWorkDt(), "."));
        holder.row_productionResultRegistration_data_textView3.setText(rowItem.getItemCd());
        holder.row_productionResultRegistration_data_textView4.setText(rowItem.getItemNm());
        holder.row_productionResultRegistration_data_textView5.setText(rowItem.getItemDc());
        // Quantity text goes through Common.setSessionDecimal first, and its result then goes
        // through Common.setCostForm with ","; the nesting fixes that order.
        holder.row_productionResultRegistration_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()), ","));
        holder.row_productionResultRegistration_data_textView7.setText(rowItem.getLotNb());

        // When the shared collection is null no background is set, so a recycled row keeps
        // whatever colour it last had.
        if (ProductionResultRegistrationActivity.productionResultRegistration_checkedItem != null) {
            // Both branches set a colour so that a reused view never carries another position's
            // highlight: unchecked rows turn white and checked rows magenta.
            if (!ProductionResultRegistrationActivity.productionResultRegistration_checkedItem.get(_position)) {
                view.setBackgroundResource(R.color.white);
            } else {
                view.setBackgroundResource(R.color.magenta);
            }
        }

        return view;
    }

    static class ViewHolder {
        private TextView row_productionResultRegistration_data_textView1;
        private TextView row_productionResultRegistration_data_textView2;
        private TextView row_productionResultRegistration_data_textView3;
        private TextView row_productionResultRegistration_data_textView4;
        private TextView row_productionResultRegistration_data_textView5;
        private TextView row_productionResultRegistration_data_textView6;
        private TextView row_productionResultRegistration_data_textView7;

    }
}
