/*
 * Fills the data rows of the warehouse-out edit/delete list from C_BAR046DT_res items. getView and
 * getDropDownView both go through getCustomView, which inflates or recycles a row, writes five
 * fields and blanks an isuNb of "0". It then colors the row from the selection list held in the
 * static field WarehouseOutEditDeleteFragment.warehouseOutEditDelete_checkedItem. That list is
 * indexed by the same position as this adapter's list.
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

public class DataWarehouseOutEditDeleteAdapter extends ArrayAdapter<C_BAR046DT_res> {

    private Context context;
    private int resource;
    private ArrayList<C_BAR046DT_res> itemList;
    private LayoutInflater inflater;

    public DataWarehouseOutEditDeleteAdapter(Context _context, int _resource, ArrayList<C_BAR046DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the list directly, so a position outside 0..size-1 throws IndexOutOfBoundsException.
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
     * Reuses a convertView's tagged ViewHolder so findViewById runs once per inflated row. A
     * convertView without that tag makes the cast throw ClassCastException.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View row = _convertView;
        C_BAR046DT_res rowItem = itemList.get(_position);
        DataWarehouseOutEditDeleteAdapter.ViewHolder holder;

        if(row == null) {
            row = inflater.inflate(resource, null);
            holder = new DataWarehouseOutEditDeleteAdapter.ViewHolder();
            holder.row_warehouseout_editdelete_data_textView1 = row.findViewById(R.id.row_warehouseout_editdelete_data_textView1);
            holder.row_warehouseout_editdelete_data_textView2 = row.findViewById(R.id.row_warehouseout_editdelete_data_textView2);
            holder.row_warehouseout_editdelete_data_textView3 = row.findViewById(R.id.row_warehouseout_editdelete_data_textView3);
            holder.row_warehouseout_editdelete_data_textView4 = row.findViewById(R.id.row_warehouseout_editdelete_data_textView4);
            holder.row_warehouseout_editdelete_data_textView5 = row.findViewById(R.id.row_warehouseout_editdelete_data_textView5);
            row.setTag(holder);
        } else
            holder = (DataWarehouseOutEditDeleteAdapter.ViewHolder) row.getTag();

        holder.row_warehouseout_editdelete_data_textView1.setText(rowItem.getWorkNb());     // 작업번호
        holder.row_warehouseout_editdelete_data_textView2.setText(rowItem.getIsuFg());      // 출고구분
        // isuNb must be non-null here. Only an exact "0" shows as empty text: "0" becomes "",
        // while "12" or "00" is shown unchanged.
        String isuNb = rowItem.getIsuNb();
        if (isuNb.equals("0")) {
            isuNb = "";
        }
        holder.row_warehouseout_editdelete_data_textView3.setText(isuNb);                   // 출고번호
        holder.row_warehouseout_editdelete_data_textView4.setText(rowItem.getTrNm());       // 거래처명
        holder.row_warehouseout_editdelete_data_textView5.setText(rowItem.getWhNm());       // 창고명

        // 선택처리
        if (WarehouseOutEditDeleteFragment.warehouseOutEditDelete_checkedItem != null) {
            // The selection list is shared with the fragment and must hold an entry for every
            // position drawn here; false paints the row white and true paints it magenta. When the
            // list is null no background is set, so a recycled row keeps whatever color it had
            // before.
            if(WarehouseOutEditDeleteFragment.warehouseOutEditDelete_checkedItem.get(_position) == false)
                row.setBackgroundResource(R.color.white);
            else
                row.setBackgroundResource(R.color.magenta);
        }

        return row;
    }

    /**
     * Caches the five text views of one inflated row, kept on the row through setTag.
     */
    static class ViewHolder {
        private TextView row_warehouseout_editdelete_data_textView1;
        private TextView row_warehouseout_editdelete_data_textView2;
        private TextView row_warehouseout_editdelete_data_textView3;
        private TextView row_warehouseout_editdelete_data_textView4;
        private TextView row_warehouseout_editdelete_data_textView5;
    }
}
