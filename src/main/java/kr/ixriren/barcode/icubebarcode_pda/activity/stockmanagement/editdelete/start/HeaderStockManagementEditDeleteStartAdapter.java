/*
 * An ArrayAdapter that draws every position, in both the list and the dropdown, with one row
 * layout holding six TextViews. It fills them with the same fixed column headings each time.
 * getView and getDropDownView both hand off to getCustomView, which inflates the layout or reuses
 * a recycled row through a ViewHolder kept in the view's tag, then sets the labels.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderStockManagementEditDeleteStartAdapter extends ArrayAdapter<C_BAR064_2DT_res> {
    private Context context;
    private int resource;
    /**
     * Same list handed to the superclass; getItem and getCustomView index it directly.
     */
    private ArrayList<C_BAR064_2DT_res> itemList;
    private LayoutInflater inflater;

    public HeaderStockManagementEditDeleteStartAdapter(Context _context, int _resource, ArrayList<C_BAR064_2DT_res> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        // Looked up once here so each getCustomView call can reuse it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public C_BAR064_2DT_res getItem(int _position) {
        // Reads the constructor's list directly, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        // Both overrides share getCustomView, so the closed view and dropdown entries look
        // identical.
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Caches the six TextViews of one inflated row so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        private TextView row_stockmanagement_editdelete_start_header_textView1;
        private TextView row_stockmanagement_editdelete_start_header_textView2;
        private TextView row_stockmanagement_editdelete_start_header_textView3;
        private TextView row_stockmanagement_editdelete_start_header_textView4;
        private TextView row_stockmanagement_editdelete_start_header_textView5;
        private TextView row_stockmanagement_editdelete_start_header_textView6;
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        C_BAR064_2DT_res dt_res = itemList.get(_position);
        ViewHolder holder;

        if (_convertView == null) {
            // With a null parent, the layout root's own layout params are not applied when
            // inflating.
            _convertView = inflater.inflate(resource, null);

            holder = new ViewHolder();

            holder.row_stockmanagement_editdelete_start_header_textView1 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_editdelete_start_header_textView1);
            holder.row_stockmanagement_editdelete_start_header_textView2 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_editdelete_start_header_textView2);
            holder.row_stockmanagement_editdelete_start_header_textView3 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_editdelete_start_header_textView3);
            holder.row_stockmanagement_editdelete_start_header_textView4 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_editdelete_start_header_textView4);
            holder.row_stockmanagement_editdelete_start_header_textView5 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_editdelete_start_header_textView5);
            holder.row_stockmanagement_editdelete_start_header_textView6 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_editdelete_start_header_textView6);

            // The else branch below casts this tag, so every view this adapter creates must get
            // its holder here.
            _convertView.setTag(holder);
        } else {
            holder = (ViewHolder) _convertView.getTag();
        }

        // Set on every call, for fresh and recycled rows alike, so each position shows the same
        // six headings whatever its item holds.
        holder.row_stockmanagement_editdelete_start_header_textView1.setText("순번");
        holder.row_stockmanagement_editdelete_start_header_textView2.setText("품번");
        holder.row_stockmanagement_editdelete_start_header_textView3.setText("품명");
        holder.row_stockmanagement_editdelete_start_header_textView4.setText("규격");
        holder.row_stockmanagement_editdelete_start_header_textView5.setText("시리얼");
        holder.row_stockmanagement_editdelete_start_header_textView6.setText("LOT");

        return _convertView;
    }
}
