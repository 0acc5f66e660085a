/*
 * Draws header rows for the same eight columns that the data adapter in this package fills. The
 * structure and row recycling match that adapter, but each position gets eight fixed label strings
 * instead of item fields. Because the labels never depend on the item, every position renders
 * identically, so the number of header rows shown depends only on the size of the list passed in.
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

public class HeaderDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter extends ArrayAdapter<P_STOCK_IN_SELECT_D_DT_res> {

    private Context context;
    private int resource;
    /**
     * The row lookup in getCustomView still indexes this list, so positions must be in range even
     * though the labels ignore the item.
     */
    private ArrayList<P_STOCK_IN_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;

    public HeaderDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<P_STOCK_IN_SELECT_D_DT_res> _arrayList) {
        super(_context, _resource, _arrayList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _arrayList;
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
        // Dropdown entries get the same header layout and labels as normal rows.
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
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView1 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView1);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView2 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView2);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView3 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView3);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView4 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView4);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView5 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView5);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView6 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView6);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView7 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView7);
            viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView8 = (TextView)rowView.findViewById(R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView8);

            // Storing the holder on the view lets a later call that receives this view as
            // _convertView reach its TextViews through getTag.
            rowView.setTag(viewHolder);
        }
        else {
            // The cast assumes every recycled view came from this method and so carries a
            // ViewHolder tag.
            viewHolder = (ViewHolder)rowView.getTag();
        }

        // Labels are set on every call, even for recycled rows, and are written as string literals
        // in code rather than taken from resources, so changing their wording or language means
        // editing these lines. Each label's position pairs with the same numbered TextView in the
        // data adapter: 1 itemCd, 2 itemNm, 3 fWhNm, 4 fLcNm, 5 tWhNm, 6 tLcNm, 7 lotNb, 8 moveQt.
        // Reordering only one side misaligns the columns.
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView1.setText("품번");
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView2.setText("품명");
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView3.setText("실적공정");
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView4.setText("실적작업장");
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView5.setText("입고창고");
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView6.setText("입고장소");
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView7.setText("LOT");
        viewHolder.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView8.setText("수량");

        return rowView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; one instance is created per inflated
     * row and its fields are assigned once.
     */
    static class ViewHolder{

        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView1;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView2;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView3;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView4;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView5;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView6;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView7;
        private TextView rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_header_textView8;

    }

}
