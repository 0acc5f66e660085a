/*
 * Renders each C_BAR040DT_res in a list as one row of five text cells, filled from its getItemCd,
 * getItemNm, getItemDc, getSoQt and getIsuQt values. Both getView and getDropDownView route
 * through getCustomView, which inflates the row layout only when no recycled view is offered. It
 * caches the five TextViews in a ViewHolder stored as the view's tag, so later binds skip the
 * findViewById lookups.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR040DT_res;

public class DataWarehouseOutReturnStartAdapter extends ArrayAdapter<C_BAR040DT_res> {
    private Context context;
    private int resource;
    private ArrayList<C_BAR040DT_res> itemList;
    private LayoutInflater inflater;

    public DataWarehouseOutReturnStartAdapter(Context _context, int _resource, ArrayList<C_BAR040DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads straight from the list given to the constructor; a position outside 0 to size minus 1
     * throws IndexOutOfBoundsException.
     */
    public C_BAR040DT_res getItem(int _position) {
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
        View view;
        ViewHolder holder;

        final C_BAR040DT_res rowItem = (C_BAR040DT_res) getItem(_position);
        view = _convertView;

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // TextViews are looked up once; the ids must exist in the layout passed as resource, or
        // the later setText calls throw NullPointerException.
        if (view == null) {
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert view != null;
            holder.warehouseout_return_start_data_textView1 = (TextView) view.findViewById(R.id.warehouseout_return_start_data_textView1);
            holder.warehouseout_return_start_data_textView2 = (TextView) view.findViewById(R.id.warehouseout_return_start_data_textView2);
            holder.warehouseout_return_start_data_textView3 = (TextView) view.findViewById(R.id.warehouseout_return_start_data_textView3);
            holder.warehouseout_return_start_data_textView4 = (TextView) view.findViewById(R.id.warehouseout_return_start_data_textView4);
            holder.warehouseout_return_start_data_textView5 = (TextView) view.findViewById(R.id.warehouseout_return_start_data_textView5);

            view.setTag(holder);
        } else {
            // A recycled view is expected to carry a ViewHolder tag, which holds as long as every
            // view handed back came from this method.
            holder = (ViewHolder) view.getTag();
        }

        // All five cells are overwritten on every bind, so a recycled row never keeps text from
        // the item it showed before.
        holder.warehouseout_return_start_data_textView1.setText(rowItem.getItemCd());
        holder.warehouseout_return_start_data_textView2.setText(rowItem.getItemNm());
        holder.warehouseout_return_start_data_textView3.setText(rowItem.getItemDc());
        holder.warehouseout_return_start_data_textView4.setText(rowItem.getSoQt());
        holder.warehouseout_return_start_data_textView5.setText(rowItem.getIsuQt());

        return view;
    }

    static class ViewHolder{
        private TextView warehouseout_return_start_data_textView1, warehouseout_return_start_data_textView2, warehouseout_return_start_data_textView3, warehouseout_return_start_data_textView4, warehouseout_return_start_data_textView5;
    }
}
