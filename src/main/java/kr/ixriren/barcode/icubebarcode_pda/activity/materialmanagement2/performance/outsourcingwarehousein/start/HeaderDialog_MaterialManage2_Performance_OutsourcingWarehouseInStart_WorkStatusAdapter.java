/*
 * Renders header rows for the same OS_STOCK_IN_SELECT_D_DT_res list type, filling eight TextViews
 * with constant captions instead of row values. getView and getDropDownView both delegate to
 * getCustomView. That method inflates the layout given as resource only when no recycled view
 * arrives and caches the eight TextViews in a ViewHolder kept in the view's tag. The row count
 * comes from the list handed to the ArrayAdapter constructor, but the captions never depend on any
 * entry's fields.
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

public class HeaderDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter extends ArrayAdapter<OS_STOCK_IN_SELECT_D_DT_res> {

    /**
     * Only needed to get the LayoutInflater in the constructor.
     */
    private Context context;
    private int resource;
    /**
     * Supplies the row count and is indexed on every bind. The entries' fields are never
     * displayed.
     */
    private ArrayList<OS_STOCK_IN_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;

    public HeaderDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_STOCK_IN_SELECT_D_DT_res> _itemList)
    {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OS_STOCK_IN_SELECT_D_DT_res getItem(int _position){
        // Indexes itemList directly, so an out-of-range position throws IndexOutOfBoundsException.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _converView, ViewGroup _parent){
        // Normal and drop-down views share getCustomView, so both show identical caption rows.
        return getCustomView(_position, _converView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _converView, ViewGroup _parent){
        return getCustomView(_position, _converView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // row_item is fetched but unused below. The lookup still runs, so the list must hold an
        // entry at every position the view requests, or it throws.
        OS_STOCK_IN_SELECT_D_DT_res row_item = itemList.get(_position);
        ViewHolder holder = null;
        View view = _convertView;

        // A missing convertView triggers one inflate and one findViewById per caption slot;
        // recycled views reuse the cached holder.
        if(view == null) {
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView1 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView1);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView2 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView2);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView3 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView3);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView4 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView4);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView5 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView5);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView6 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView6);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView7 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView7);
            holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView8 = (TextView) view.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView8);

            // Without this tag, the else branch would get null from getTag and the setText calls
            // below would throw a NullPointerException.
            view.setTag(holder);
        } else {

            // The recycled view is assumed to come from this adapter, because the cast requires
            // the tag to be this class's ViewHolder.
            holder = (ViewHolder) view.getTag();
        }

        // The captions are string literals, identical for every position. For example, a list of
        // three entries yields three identical header rows.
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView1.setText("품번");
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView2.setText("품명");
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView3.setText("외주공정");
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView4.setText("외주처");
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView5.setText("입고창고");
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView6.setText("입고장소");
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView7.setText("LOT");
        holder.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView8.setText("수량");

        return view;
    }

    /**
     * Holds one header row's eight TextViews. It is static, so the adapter instance is not
     * retained through it.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView1;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView2;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView3;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView4;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView5;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView6;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView7;
        private TextView rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_header_textView8;
    }
}
