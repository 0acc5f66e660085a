/*
 * Builds the column header row for the warehouse-out edit/delete list. getView and getDropDownView
 * both call getCustomView, which inflates or recycles a row and writes five constant Korean
 * labels. The labels follow the same column order as DataWarehouseOutEditDeleteAdapter, heading
 * workNb, isuFg, isuNb, trNm and whNm. The two adapters must therefore change together when a
 * column is added or moved.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderWarehouseOutEditDeleteAdapter extends ArrayAdapter<C_BAR046DT_res> {

    private Context context;
    private int resource;
    private ArrayList<C_BAR046DT_res> itemList;
    /**
     * Obtained once from the context in the constructor and used for every inflation.
     */
    private LayoutInflater inflater;

    public HeaderWarehouseOutEditDeleteAdapter(Context _context, int _resource, ArrayList<C_BAR046DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns from the adapter's own list, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    @Override
    public C_BAR046DT_res getItem(int _position) {
        return this.itemList.get(_position);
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
     * The item at _position is fetched first, so the list must hold that position or ArrayList.get
     * throws. A recycled convertView must carry this class's ViewHolder tag.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View row = _convertView;
        C_BAR046DT_res rowItem = itemList.get(_position);
        HeaderWarehouseOutEditDeleteAdapter.ViewHolder holder;

        if(row == null) {
            row = inflater.inflate(resource, null);
            holder = new HeaderWarehouseOutEditDeleteAdapter.ViewHolder();
            holder.row_warehouseout_editdelete_header_textView1 = row.findViewById(R.id.row_warehouseout_editdelete_header_textView1);
            holder.row_warehouseout_editdelete_header_textView2 = row.findViewById(R.id.row_warehouseout_editdelete_header_textView2);
            holder.row_warehouseout_editdelete_header_textView3 = row.findViewById(R.id.row_warehouseout_editdelete_header_textView3);
            holder.row_warehouseout_editdelete_header_textView4 = row.findViewById(R.id.row_warehouseout_editdelete_header_textView4);
            holder.row_warehouseout_editdelete_header_textView5 = row.findViewById(R.id.row_warehouseout_editdelete_header_textView5);
            row.setTag(holder);
        } else
            holder = (HeaderWarehouseOutEditDeleteAdapter.ViewHolder) row.getTag();

        // Labels are rewritten on every call, so a recycled row always ends up with the same five
        // texts.
        holder.row_warehouseout_editdelete_header_textView1.setText("작업번호");
        holder.row_warehouseout_editdelete_header_textView2.setText("출고구분");
        holder.row_warehouseout_editdelete_header_textView3.setText("출고번호");
        holder.row_warehouseout_editdelete_header_textView4.setText("거래처명");
        holder.row_warehouseout_editdelete_header_textView5.setText("창고명");

        return row;
    }

    /**
     * Holds the five label views of one inflated row, attached with setTag.
     */
    static class ViewHolder {
        private TextView row_warehouseout_editdelete_header_textView1;
        private TextView row_warehouseout_editdelete_header_textView2;
        private TextView row_warehouseout_editdelete_header_textView3;
        private TextView row_warehouseout_editdelete_header_textView4;
        private TextView row_warehouseout_editdelete_header_textView5;
    }
}
