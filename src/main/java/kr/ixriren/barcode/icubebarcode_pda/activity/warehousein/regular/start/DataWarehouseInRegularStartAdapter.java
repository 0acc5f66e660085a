/*
 * Binds each WarehouseInWorkStatusDT in a list to a six-column row, for both the list view and the
 * drop-down. getView and getDropDownView both delegate to getCustomView. That method inflates the
 * layout resource only when no recycled view is offered, and caches its six TextViews in a
 * ViewHolder kept as the view's tag. On every call it writes the row item's values into those
 * TextViews. The sixth column shows rcvQt after passing through two Common helpers, and the fifth
 * column is hidden whenever the item's hideRmQt flag is true.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * 상세보기 어댑터
 */
public class DataWarehouseInRegularStartAdapter extends ArrayAdapter<WarehouseInWorkStatusDT> {

    /**
     * Used only in the constructor to obtain the LayoutInflater.
     */
    private Context context;

    /**
     * Layout id inflated for each new row; it must contain all six
     * row_warehousein_regular_start_data TextView ids, or the holder fields stay null and setText
     * fails.
     */
    private int resource;

    /**
     * Same list reference passed to the superclass; getItem and getCustomView index into it
     * directly.
     */
    private ArrayList<WarehouseInWorkStatusDT> itemList;

    private LayoutInflater inflater;

    public DataWarehouseInRegularStartAdapter(Context _context, int _resource, ArrayList<WarehouseInWorkStatusDT> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // Fetched once here and reused for every row that needs inflating.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the list directly, so a position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    @Override
    public WarehouseInWorkStatusDT getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * The drop-down uses the same layout and binding as the normal row.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        final WarehouseInWorkStatusDT rowItem = itemList.get(_position);

        View view = _convertView;
        final ViewHolder holder;

        // A null convertView means no recycled row is available, so the view is inflated and its
        // TextViews are looked up once; otherwise the holder saved in the tag is reused without
        // calling findViewById again.
        if (view == null) {

            view = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert view != null;
            holder.row_warehousein_regular_start_data_textView1 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_data_textView1);
            holder.row_warehousein_regular_start_data_textView2 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_data_textView2);
            holder.row_warehousein_regular_start_data_textView3 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_data_textView3);
            holder.row_warehousein_regular_start_data_textView4 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_data_textView4);
            holder.row_warehousein_regular_start_data_textView5 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_data_textView5);
            holder.row_warehousein_regular_start_data_textView6 = (TextView) view.findViewById(R.id.row_warehousein_regular_start_data_textView6);

            // Saving the holder as the tag is what lets the else branch recover the six TextViews
            // from a recycled view.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.row_warehousein_regular_start_data_textView1.setText(rowItem.getWorkNb());
        holder.row_warehousein_regular_start_data_textView2.setText(rowItem.getWorkSq());
        holder.row_warehousein_regular_start_data_textView3.setText(rowItem.getItemCd());
        holder.row_warehousein_regular_start_data_textView4.setText(rowItem.getItemNm());
        holder.row_warehousein_regular_start_data_textView5.setText(rowItem.getItemDc());
        // rcvQt first goes through Common.setSessionDecimal, and that result is passed with "," to
        // Common.setCostForm; the displayed text is whatever the two helpers return.
        holder.row_warehousein_regular_start_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRcvQt()) , ","));

        // Both branches set visibility explicitly because a recycled view keeps the state from its
        // previous row; if only GONE were set, a later row with hideRmQt false could still show a
        // hidden fifth column.
        if(rowItem.isHideRmQt()){
            holder.row_warehousein_regular_start_data_textView5.setVisibility(View.GONE);
        } else {
            holder.row_warehousein_regular_start_data_textView5.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * viewHolder
     */
    static class ViewHolder {

        /**
         * These six references are filled once when the row is inflated and then reused on every
         * rebind of that view.
         */
        private TextView row_warehousein_regular_start_data_textView1;

        private TextView row_warehousein_regular_start_data_textView2;

        private TextView row_warehousein_regular_start_data_textView3;

        private TextView row_warehousein_regular_start_data_textView4;

        private TextView row_warehousein_regular_start_data_textView5;

        private TextView row_warehousein_regular_start_data_textView6;
    }
}
