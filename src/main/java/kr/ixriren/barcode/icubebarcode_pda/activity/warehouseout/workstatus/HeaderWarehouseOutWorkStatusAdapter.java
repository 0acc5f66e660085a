/*
 * Draws a column-heading row using the same eight-TextView layout pattern as
 * DataWarehouseOutWorkStatusAdapter. Every row gets the same fixed Korean labels, so each
 * WarehouseOutWorkStatusDT is consulted only for its hideRmQt flag. One heading row appears per
 * item in the list. Recycling works the same way: inflate and cache a ViewHolder in the tag when
 * no view is offered, otherwise reuse the tagged holder.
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

public class HeaderWarehouseOutWorkStatusAdapter extends ArrayAdapter<WarehouseOutWorkStatusDT> {

    private Context context;
    private LayoutInflater inflater;
    private int resource;

    /**
     * Items here decide only how many heading rows appear and whether column five hides; their
     * other fields are never read.
     */
    private ArrayList<WarehouseOutWorkStatusDT> itemList;

    public HeaderWarehouseOutWorkStatusAdapter(Context _context, int _resource, ArrayList<WarehouseOutWorkStatusDT> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public WarehouseOutWorkStatusDT getItem(int _position) {
        // Direct index into itemList; an out-of-range position throws.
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
     * Shared by getView and getDropDownView, so a spinner using this adapter shows the headings in
     * its drop-down as well.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        final WarehouseOutWorkStatusDT rowItem = itemList.get(_position);

        final View view;
        final ViewHolder holder;

        if(_convertView == null) { // if it's not recycled, initialize some attributes
            // Inflated without a parent; the list view attaches the returned row.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.row_warehouseout_workstatus_header_textView1 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView1);
            holder.row_warehouseout_workstatus_header_textView2 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView2);
            holder.row_warehouseout_workstatus_header_textView3 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView3);
            holder.row_warehouseout_workstatus_header_textView4 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView4);
            holder.row_warehouseout_workstatus_header_textView5 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView5);
            holder.row_warehouseout_workstatus_header_textView6 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView6);
            holder.row_warehouseout_workstatus_header_textView7 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView7);
            holder.row_warehouseout_workstatus_header_textView8 = (TextView) view.findViewById(R.id.row_warehouseout_workstatus_header_textView8);
            // Caches the heading lookups for when this row is recycled.
            view.setTag(holder);
        } else {
            view = _convertView;
            // The cast relies on the recycled view having come from this adapter.
            holder = (ViewHolder) view.getTag();
        }
        // Modifying row text
        holder.row_warehouseout_workstatus_header_textView1.setText("작업순번");
        // Headings are positional: textView N here sits above textView N of the data row.
        // Reordering one adapter's columns needs the same change in the other.
        holder.row_warehouseout_workstatus_header_textView2.setText("품목코드");
        holder.row_warehouseout_workstatus_header_textView3.setText("품목명");
        holder.row_warehouseout_workstatus_header_textView4.setText("규격");
        // This fifth heading is the one hidden below when hideRmQt is set, matching the data rows.
        holder.row_warehouseout_workstatus_header_textView5.setText("작업잔량");
        holder.row_warehouseout_workstatus_header_textView6.setText("작업수량");
        holder.row_warehouseout_workstatus_header_textView7.setText("장소명");
        holder.row_warehouseout_workstatus_header_textView8.setText("LOT");
        // Reads the current item's flag; with GONE the later headings shift left just as the data
        // columns do.
        if(rowItem.isHideRmQt()){
            holder.row_warehouseout_workstatus_header_textView5.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the eight heading TextViews found once per inflated row.
     */
    static class ViewHolder {
        private TextView row_warehouseout_workstatus_header_textView1;
        private TextView row_warehouseout_workstatus_header_textView2;
        private TextView row_warehouseout_workstatus_header_textView3;
        private TextView row_warehouseout_workstatus_header_textView4;
        private TextView row_warehouseout_workstatus_header_textView5;
        private TextView row_warehouseout_workstatus_header_textView6;
        private TextView row_warehouseout_workstatus_header_textView7;
        private TextView row_warehouseout_workstatus_header_textView8;
    }
}
