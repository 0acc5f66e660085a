/*
 * Fills each row of a list view with one OS_STOCK_IN_BACK_SELECT_D_DT_res, showing eight of its
 * values in eight TextViews. getView and getDropDownView both go through getCustomView. On first
 * use it inflates the row layout and caches the looked-up TextViews in a ViewHolder stored as the
 * view's tag. On every call it writes all eight texts from the item at that position. The list
 * given to the constructor is read directly by position.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter extends ArrayAdapter<OS_STOCK_IN_BACK_SELECT_D_DT_res> {

    /**
     * The same list is handed to the superclass. Positions index into it directly, so a position
     * outside 0..size-1 throws IndexOutOfBoundsException.
     */
    private ArrayList<OS_STOCK_IN_BACK_SELECT_D_DT_res> itemList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Layout inflated for each new row. It must contain all eight TextView ids looked up in
     * getCustomView; otherwise findViewById returns null and the later setText calls throw
     * NullPointerException.
     */
    private int resource;

    public DataDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_STOCK_IN_BACK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the backing list directly rather than through ArrayAdapter's own lookup, with the same
     * bounds rule.
     */
    @Override
    public OS_STOCK_IN_BACK_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Drop-down entries use the same layout and binding as the normal row, so they show the same
     * eight values.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        final ViewHolder holder;
        OS_STOCK_IN_BACK_SELECT_D_DT_res rowItem = itemList.get(_position);

        View v = _convertView;
        // A null convertView means no recycled row is available. The code inflates one and looks
        // up its TextViews once, keeping them in the holder so later binds skip findViewById.
        if (v == null) {
            // Inflated without a parent, so the row is not attached here; the returned view is
            // attached by the list that asked for it.
            v = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert v != null;
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView1 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView1);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView2 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView2);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView3 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView3);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView4 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView4);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView5 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView5);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView6 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView6);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView7 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView7);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView8 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView8);

            v.setTag(holder);
        } else {
            // A recycled row carries the ViewHolder set above. The cast assumes convertView was
            // produced by this adapter.
            holder = (ViewHolder) v.getTag();
        }

        // Each bind overwrites all eight texts, so a recycled row never keeps values from the item
        // it showed before. The views are filled in this order: item code, item name, fWhNm,
        // fLcNm, tWhNm, tLcNm, lot number, move quantity.
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView1.setText(rowItem.getItemCd());
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView2.setText(rowItem.getItemNm());
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView3.setText(rowItem.getfWhNm());
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView4.setText(rowItem.getfLcNm());
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView5.setText(rowItem.gettWhNm());
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView6.setText(rowItem.gettLcNm());
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView7.setText(rowItem.getLotNb());
        // moveQt is stored as a String. It is passed through Common.setSessionDecimal and then
        // Common.setCostForm with a comma argument before it is shown, rather than being displayed
        // raw.
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()),","));

        return v;
    }

    /**
     * Caches the eight TextViews of one inflated row. It is stored as that row's tag and recovered
     * when the row is reused.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView1;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView2;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView3;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView4;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView5;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView6;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView7;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView8;
    }
}
