/*
 * Renders a list of P_STOCK_IN_SELECT_D_DT_res items, one row per item, with eight TextViews in
 * each row. getView and getDropDownView both hand off to getCustomView, so the list and any
 * dropdown look the same. Each inflated row keeps a ViewHolder in its tag, so a recycled row is
 * refilled without looking its views up again. The column order pairs with the header adapter in
 * this package, which writes fixed labels into the same eight positions.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter extends ArrayAdapter<P_STOCK_IN_SELECT_D_DT_res> {

    private Context context;
    private int resource;
    /**
     * getItem and getCustomView read this list directly by position; it is the same list object
     * that was passed to the superclass constructor.
     */
    private ArrayList<P_STOCK_IN_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;

    public DataDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<P_STOCK_IN_SELECT_D_DT_res> _arrayList) {
        super(_context, _resource, _arrayList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _arrayList;
        // Fetched once here and reused for every row inflation.
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_STOCK_IN_SELECT_D_DT_res getItem(int _position) {
        // Reads itemList by index, so an out-of-range position throws IndexOutOfBoundsException
        // rather than returning null.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        // Dropdown entries use the same layout and binding as normal rows.
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        P_STOCK_IN_SELECT_D_DT_res rowItem = itemList.get(_position);

        View rowView = _convertView;
        ViewHolder viewHolder;

        // A new row is inflated and its eight TextViews looked up only when no recycled view is
        // offered.
        if(rowView == null) {
            // With a null parent, the inflated root takes no layout parameters from _parent and is
            // not attached to it.
            rowView = inflater.inflate(resource, null);
            viewHolder = new ViewHolder();

            // Java assertions are off unless enabled, so this line usually performs no runtime
            // check.
            assert rowView != null;
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView1 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView1);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView2 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView2);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView3 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView3);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView4 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView4);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView5 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView5);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView6 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView6);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView7 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView7);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView8 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView8);

            // Storing the holder on the view lets a later call that receives this view as
            // _convertView reach its TextViews through getTag.
            rowView.setTag(viewHolder);

        }
        else {
            // The cast assumes every recycled view came from this method and so carries a
            // ViewHolder tag.
            viewHolder = (ViewHolder)rowView.getTag();
        }

        // All eight texts are set on every call, new or recycled, so a reused row never keeps
        // values from the item it showed before. Columns 1 to 7 show itemCd, itemNm, fWhNm, fLcNm,
        // tWhNm, tLcNm and lotNb as received.
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView1.setText(rowItem.getItemCd());
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView2.setText(rowItem.getItemNm());
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView3.setText(rowItem.getfWhNm());
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView4.setText(rowItem.getfLcNm());
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView5.setText(rowItem.gettWhNm());
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView6.setText(rowItem.gettLcNm());
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView7.setText(rowItem.getLotNb());
        // Only the quantity is transformed: moveQt goes through Common.setSessionDecimal, and that
        // result goes through Common.setCostForm with a comma argument before display.
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));

        return rowView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; one instance is created per inflated
     * row and its fields are assigned once.
     */
    static class ViewHolder{

        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView1;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView2;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView3;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView4;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView5;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView6;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView7;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView8;
    }

}
