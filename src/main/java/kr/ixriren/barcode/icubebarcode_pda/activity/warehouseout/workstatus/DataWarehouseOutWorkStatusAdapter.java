/*
 * Fills one list or spinner row per WarehouseOutWorkStatusDT, writing eight of its fields into
 * eight TextViews of the given row layout. getView and getDropDownView both delegate to
 * getCustomView. It inflates the layout only when no recycled view is offered and caches the
 * TextView lookups in a ViewHolder stored as the view's tag. The backing list is held by the
 * ArrayAdapter superclass and also in itemList, which getItem and getCustomView index directly.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class DataWarehouseOutWorkStatusAdapter extends ArrayAdapter<WarehouseOutWorkStatusDT> {

    private Context context;
    private LayoutInflater inflater;
    private int resource;

    /**
     * Same list object passed to super(), so the superclass's row count and these direct index
     * lookups see the same rows.
     */
    private ArrayList<WarehouseOutWorkStatusDT> itemList;

    public DataWarehouseOutWorkStatusAdapter(Context _context, int _resource, ArrayList<WarehouseOutWorkStatusDT> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public WarehouseOutWorkStatusDT getItem(int _position) {
        // Indexes itemList directly; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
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

    /**
     * Shared by list and drop-down display, so both show the same eight-column row.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        final WarehouseOutWorkStatusDT rowItem = itemList.get(_position);

        final View view;
        final ViewHolder holder;

        if(_convertView == null) { // if it's not recycled, initialize some attributes
            // Inflated with no parent; the calling list attaches the returned view, not this
            // method.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.row_warehouseout_workstatus_data_textView1 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView1);
            holder.row_warehouseout_workstatus_data_textView2 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView2);
            holder.row_warehouseout_workstatus_data_textView3 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView3);
            holder.row_warehouseout_workstatus_data_textView4 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView4);
            holder.row_warehouseout_workstatus_data_textView5 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView5);
            holder.row_warehouseout_workstatus_data_textView6 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView6);
            holder.row_warehouseout_workstatus_data_textView7 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView7);
            holder.row_warehouseout_workstatus_data_textView8 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_data_textView8);
            // Storing the holder in the tag lets later recycled passes skip the eight findViewById
            // lookups.
            view.setTag(holder);
        } else {
            view = _convertView;
            // Assumes the recycled view was built by this adapter, so its tag is a ViewHolder; a
            // view from another source would fail this cast.
            holder = (ViewHolder) view.getTag();
        }

        // Modifying row text
        holder.row_warehouseout_workstatus_data_textView1.setText(rowItem.getWorkNb());
        holder.row_warehouseout_workstatus_data_textView2.setText(rowItem.getItemCd());
        holder.row_warehouseout_workstatus_data_textView3.setText(rowItem.getItemNm());
        holder.row_warehouseout_workstatus_data_textView4.setText(rowItem.getItemDc());
        // Column five shows rmQt. The header adapter labels the same position and applies the same
        // hide flag, so headings and values stay aligned.
        holder.row_warehouseout_workstatus_data_textView5.setText(rowItem.getRmQt());
        holder.row_warehouseout_workstatus_data_textView6.setText(rowItem.getIsuQt());
        holder.row_warehouseout_workstatus_data_textView7.setText(rowItem.getLocNm());
        holder.row_warehouseout_workstatus_data_textView8.setText(rowItem.getLotNb());
        // Hides the fifth TextView when the row's flag is set. Using GONE lets the remaining
        // columns close up instead of leaving a blank gap.
        if(rowItem.isHideRmQt()){
            holder.row_warehouseout_workstatus_data_textView5.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the eight TextView references found once per inflated row.
     */
    static class ViewHolder {
        private TextView row_warehouseout_workstatus_data_textView1;
        private TextView row_warehouseout_workstatus_data_textView2;
        private TextView row_warehouseout_workstatus_data_textView3;
        private TextView row_warehouseout_workstatus_data_textView4;
        private TextView row_warehouseout_workstatus_data_textView5;
        private TextView row_warehouseout_workstatus_data_textView6;
        private TextView row_warehouseout_workstatus_data_textView7;
        private TextView row_warehouseout_workstatus_data_textView8;
    }
}
