/*
 * Draws header rows whose seven fixed Korean labels line up with the columns the data adapter
 * fills, reusing views through a tagged ViewHolder. getView and getDropDownView both go through
 * getCustomView. The C_BAR053DT_res elements supply no text here. Because getCount is inherited
 * from ArrayAdapter, the number of rows drawn equals the size of itemList: a list of three
 * elements yields three identical label rows, and an empty list draws none.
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

public class HeaderProductionResultRegistrationAdapter extends ArrayAdapter<C_BAR053DT_res> {
    private Context context;
    private int resource;
    private ArrayList<C_BAR053DT_res> itemList;
    private LayoutInflater inflater;

    public HeaderProductionResultRegistrationAdapter(Context _context, int _resource, ArrayList<C_BAR053DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public C_BAR053DT_res getItem(int _position) {
        // Returns the stored element itself; the labels drawn below never depend on it.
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
            // Inflated with no root, so the caller attaches the row; a recycled view skips this
            // branch.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            // As in the data adapter, this assert runs only when Java assertions are enabled.
            assert view != null;
            holder.row_productionResultRegistration_header_textView1 = view.findViewById(R.id.row_productionResultRegistration_header_textView1);
            holder.row_productionResultRegistration_header_textView2 = view.findViewById(R.id.row_productionResultRegistration_header_textView2);
            holder.row_productionResultRegistration_header_textView3 = view.findViewById(R.id.row_productionResultRegistration_header_textView3);
            holder.row_productionResultRegistration_header_textView4 = view.findViewById(R.id.row_productionResultRegistration_header_textView4);
            holder.row_productionResultRegistration_header_textView5 = view.findViewById(R.id.row_productionResultRegistration_header_textView5);
            holder.row_productionResultRegistration_header_textView6 = view.findViewById(R.id.row_productionResultRegistration_header_textView6);
            holder.row_productionResultRegistration_header_textView7 = view.findViewById(R.id.row_productionResultRegistration_header_textView7);
            view.setTag(holder);
        } else {
            // A reused view must come from this adapter, because its tag is cast straight to this
            // ViewHolder.
            holder = (ViewHolder) view.getTag();
        }

        // Labels are rewritten on every call, so a recycled view always shows them. They read
        // result number, result date, result item number, item name, specification, quantity and
        // LOT, matching workNb, workDt, itemCd, itemNm, itemDc, itemQt and lotNb in the data
        // adapter.
        holder.row_productionResultRegistration_header_textView1.setText("실적번호");
        holder.row_productionResultRegistration_header_textView2.setText("실적일자");
        holder.row_productionResultRegistration_header_textView3.setText("실적품번");
        holder.row_productionResultRegistration_header_textView4.setText("품명");
        holder.row_productionResultRegistration_header_textView5.setText("규격");
        holder.row_productionResultRegistration_header_textView6.setText("수량");
        holder.row_productionResultRegistration_header_textView7.setText("LOT");

        return view;
    }

    static class ViewHolder {
        private TextView row_productionResultRegistration_header_textView1;
        private TextView row_productionResultRegistration_header_textView2;
        private TextView row_productionResultRegistration_header_textView3;
        private TextView row_productionResultRegistration_header_textView4;
        private TextView row_productionResultRegistration_header_textView5;
        private TextView row_productionResultRegistration_header_textView6;
        private TextView row_productionResultRegistration_header_textView7;
    }
}
