/*
 * Builds the fixed column header row of a warehouse-in work status list. It is an ArrayAdapter
 * over WarehouseInWorkStatusDT items, and getView and getDropDownView both hand off to
 * getCustomView. getCustomView inflates or recycles a row, writes eight constant Korean labels,
 * and hides the fifth label when the item at that position asks for it. Item data affects the
 * header only through that hideRmQt flag; the label texts never depend on it.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderWarehouseInWorkStatusAdapter extends ArrayAdapter<WarehouseInWorkStatusDT> {

    private Context context;
    private int resource;
    private ArrayList<WarehouseInWorkStatusDT> itemList;
    /**
     * Obtained once from the context in the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public HeaderWarehouseInWorkStatusAdapter(Context _context, int _resource, ArrayList<WarehouseInWorkStatusDT> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the adapter's own list directly, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException from ArrayList.get.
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
     * Drop-down rows use the same layout and labels as the main view, so a drop-down built on this
     * adapter shows the same header row.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Reuses _convertView when one is given and keeps a ViewHolder in its tag, so findViewById
     * runs only once per inflated row. Any convertView passed in must carry that tag, or the cast
     * throws ClassCastException. Labels are rewritten on every call because a recycled row can
     * come back for another position.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View row = _convertView;
        WarehouseInWorkStatusDT rowItem = itemList.get(_position);
        ViewHolder holder;

        if(row == null) {
            row = inflater.inflate(resource, null);
            holder = new ViewHolder();
            holder.row_warehousein_workstatus_header_textView1 = row.findViewById(R.id.row_warehousein_workstatus_header_textView1);
            holder.row_warehousein_workstatus_header_textView2 = row.findViewById(R.id.row_warehousein_workstatus_header_textView2);
            holder.row_warehousein_workstatus_header_textView3 = row.findViewById(R.id.row_warehousein_workstatus_header_textView3);
            holder.row_warehousein_workstatus_header_textView4 = row.findViewById(R.id.row_warehousein_workstatus_header_textView4);
            holder.row_warehousein_workstatus_header_textView5 = row.findViewById(R.id.row_warehousein_workstatus_header_textView5);
            holder.row_warehousein_workstatus_header_textView6 = row.findViewById(R.id.row_warehousein_workstatus_header_textView6);
            holder.row_warehousein_workstatus_header_textView7 = row.findViewById(R.id.row_warehousein_workstatus_header_textView7);
            holder.row_warehousein_workstatus_header_textView8 = row.findViewById(R.id.row_warehousein_workstatus_header_textView8);
            row.setTag(holder);
        } else
            holder = (ViewHolder) row.getTag();

        // Labels one to five, seven and eight match the field comments in WarehouseInWorkStatusDT
        // on workNb, itemCd, itemNm, itemDc, rmQt, locNm and lotNb.
        holder.row_warehousein_workstatus_header_textView1.setText("작업번호");
        holder.row_warehousein_workstatus_header_textView2.setText("품목코드");
        holder.row_warehousein_workstatus_header_textView3.setText("품목명");
        holder.row_warehousein_workstatus_header_textView4.setText("규격");
        holder.row_warehousein_workstatus_header_textView5.setText("작업잔량");
        holder.row_warehousein_workstatus_header_textView6.setText("작업수량");
        holder.row_warehousein_workstatus_header_textView7.setText("장소명");
        holder.row_warehousein_workstatus_header_textView8.setText("LOT");

        // GONE, unlike INVISIBLE, frees the column's space, so the labels after the
        // remaining-quantity column shift left to fill it.
        if (rowItem.isHideRmQt()) {
            holder.row_warehousein_workstatus_header_textView5.setVisibility(View.GONE);
        }

        return row;
    }

    /**
     * Caches the eight label views of one inflated row; it is stored with setTag and read back
     * with getTag.
     */
    static class ViewHolder {
        private TextView row_warehousein_workstatus_header_textView1;
        private TextView row_warehousein_workstatus_header_textView2;
        private TextView row_warehousein_workstatus_header_textView3;
        private TextView row_warehousein_workstatus_header_textView4;
        private TextView row_warehousein_workstatus_header_textView5;
        private TextView row_warehousein_workstatus_header_textView6;
        private TextView row_warehousein_workstatus_header_textView7;
        private TextView row_warehousein_workstatus_header_textView8;
    }
}
