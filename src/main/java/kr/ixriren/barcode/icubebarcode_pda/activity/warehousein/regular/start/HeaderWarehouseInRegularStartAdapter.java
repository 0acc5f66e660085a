/*
 * Binds a list of WarehouseInWorkStatusDT to header rows, with the same inflate-or-reuse and
 * ViewHolder pattern as the data adapter. Each row's six TextViews always receive the same fixed
 * label strings, whatever the item holds. The only item field read is hideRmQt, which hides the
 * fifth column in the same way the data adapter does, so header and data columns line up when both
 * lists use the same flag. ArrayAdapter takes its row count from the list size, so the list
 * decides how many header rows appear, and an empty list shows none.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 리스트 헤더 어댑터
 */
public class HeaderWarehouseInRegularStartAdapter extends ArrayAdapter<WarehouseInWorkStatusDT> {

    /**
     * Used only to obtain the LayoutInflater in the constructor.
     */
    private Context context;

    /**
     * Layout id inflated for each new header row; it must contain the six
     * row_warehousein_regular_start_header TextView ids.
     */
    private int resource;

    private ArrayList<WarehouseInWorkStatusDT> itemList;

    private LayoutInflater inflater;

    /**
     * The list is handed to the superclass and also kept in itemList, so both see the same
     * entries.
     */
    public HeaderWarehouseInRegularStartAdapter(Context _context, int _resource, ArrayList<WarehouseInWorkStatusDT> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    @Override
    public WarehouseInWorkStatusDT getItem(int _position) {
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
     * The row item is fetched only to read its hideRmQt flag, since the label text does not depend
     * on it.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        final WarehouseInWorkStatusDT rowItem = itemList.get(_position);

        View view = _convertView;
        final ViewHolder holder;

        // Inflates and caches the TextViews only when no recycled view is offered; otherwise the
        // holder comes back from the tag.
        if (view == null) {

            view = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert view != null;
            holder.row_warehousein_regular_start_header_textView1 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_header_textView1);
            holder.row_warehousein_regular_start_header_textView2 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_header_textView2);
            holder.row_warehousein_regular_start_header_textView3 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_header_textView3);
            holder.row_warehousein_regular_start_header_textView4 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_header_textView4);
            holder.row_warehousein_regular_start_header_textView5 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_header_textView5);
            holder.row_warehousein_regular_start_header_textView6 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_header_textView6);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The labels are constants, yet they are rewritten on every bind, so a recycled view
        // always ends up with the same text.
        holder.row_warehousein_regular_start_header_textView1.setText("작업번호");
        holder.row_warehousein_regular_start_header_textView2.setText("순번");
        holder.row_warehousein_regular_start_header_textView3.setText("품번");
        holder.row_warehousein_regular_start_header_textView4.setText("품명");
        holder.row_warehousein_regular_start_header_textView5.setText("규격");
        holder.row_warehousein_regular_start_header_textView6.setText("작업수량");

        // Visibility is set in both branches because a recycled header keeps the visibility from
        // its last use.
        if(rowItem.isHideRmQt()){
            holder.row_warehousein_regular_start_header_textView5.setVisibility(View.GONE);
        } else {
            holder.row_warehousein_regular_start_header_textView5.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * viewHolder
     */
    static class ViewHolder {

        /**
         * Filled once at inflation and reused each time the view is rebound.
         */
        private TextView row_warehousein_regular_start_header_textView1;

        private TextView row_warehousein_regular_start_header_textView2;

        private TextView row_warehousein_regular_start_header_textView3;

        private TextView row_warehousein_regular_start_header_textView4;

        private TextView row_warehousein_regular_start_header_textView5;

        private TextView row_warehousein_regular_start_header_textView6;
    }
}
