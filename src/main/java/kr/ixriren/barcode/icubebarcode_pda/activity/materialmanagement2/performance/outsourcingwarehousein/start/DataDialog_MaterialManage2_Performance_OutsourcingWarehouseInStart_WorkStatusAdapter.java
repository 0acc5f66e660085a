/*
 * Binds a list of OS_STOCK_IN_SELECT_D_DT_res rows to eight TextViews per row of the layout passed
 * as resource, for both the normal and the drop-down view. getView and getDropDownView both hand
 * off to getCustomView. That method inflates the layout only when no recycled view is supplied and
 * keeps the looked-up TextViews in a ViewHolder stored as the view's tag. getItem and
 * getCustomView index the same list that was handed to the ArrayAdapter constructor. Seven columns
 * show row strings unchanged, while the eighth shows moveQt after passing it through two Common
 * helpers.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter extends ArrayAdapter<OS_STOCK_IN_SELECT_D_DT_res> {

    /**
     * Used only in the constructor to obtain the LayoutInflater; no other method reads it.
     */
    private Context context;
    /**
     * Layout id inflated for every new row, whether it is a list row or a drop-down entry.
     */
    private int resource;
    /**
     * Same list reference that was given to super; getItem and getCustomView read from it by
     * position.
     */
    private ArrayList<OS_STOCK_IN_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;

    public DataDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_STOCK_IN_SELECT_D_DT_res> _itemList)
    {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        // The inflater is fetched once here and reused for every inflate in getCustomView.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OS_STOCK_IN_SELECT_D_DT_res getItem(int _position){
        // Reads the field list rather than the superclass storage, so a position at or past
        // itemList.size() throws IndexOutOfBoundsException.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _converView, ViewGroup _parent){
        // The closed view and the drop-down entries share one layout and one binding, so a change
        // to getCustomView affects both.
        return getCustomView(_position, _converView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _converView, ViewGroup _parent){
        return getCustomView(_position, _converView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // The item is fetched before the recycling branch, so the binding below uses the item at
        // this position even when the view is reused.
        OS_STOCK_IN_SELECT_D_DT_res row_item = itemList.get(_position);
        ViewHolder holder = null;
        View view = _convertView;

        // Without a recycled view, inflate the layout and look up all eight TextViews once; reused
        // views skip findViewById entirely.
        if(view == null) {
            // With null as root, the view is not attached to _parent and the root element's
            // layout_ attributes are not resolved against it.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView1 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView1);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView2 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView2);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView3 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView3);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView4 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView4);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView5 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView5);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView6 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView6);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView7 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView7);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView8 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView8);

            // The tag is what lets the else branch skip the lookups. A convertView whose tag is
            // not this class's ViewHolder would fail the cast there.
            view.setTag(holder);

        } else {
            // Example: the view built for position 0 scrolls away and returns as _convertView for
            // position 7. The holder comes from the tag, and only the setText calls below run, now
            // with item 7's values.
            holder = (ViewHolder) view.getTag();
        }

        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView1.setText(row_item.getItemCd());
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView2.setText(row_item.getItemNm());
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView3.setText(row_item.getfWhNm());
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView4.setText(row_item.getfLcNm());
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView5.setText(row_item.gettWhNm());
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView6.setText(row_item.gettLcNm());
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView7.setText(row_item.getLotNb());
        // moveQt is passed to Common.setSessionDecimal, and that result is passed to
        // Common.setCostForm with "," as the second argument. The text shown is whatever this
        // chain returns, unlike the seven plain strings above it.
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(row_item.getMoveQt()),","));

        return view;
    }

    /**
     * Caches one row's eight TextViews. Being static, it keeps no reference to the adapter
     * instance.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView1;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView2;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView3;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView4;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView5;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView6;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView7;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView8;
    }

}
