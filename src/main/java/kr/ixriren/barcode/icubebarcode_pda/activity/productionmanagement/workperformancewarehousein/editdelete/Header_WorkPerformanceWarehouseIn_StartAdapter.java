/*
 * Renders header rows for the same receipt result type, but every position shows the same eight
 * fixed column labels and no values from its item. It follows the data adapter's pattern: list and
 * dropdown views share one binding, and recycled rows keep a holder in their tag. Each list entry
 * yields one identical header row, so the number of header rows shown equals the size of the list
 * passed in.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/*
 * 생산관리 - 작업성과입고 수정/삭제 페이지 해더 아답타
 */
public class Header_WorkPerformanceWarehouseIn_StartAdapter extends ArrayAdapter<P_MFB0160_SELECT_DT_res> {

    private Context context;
    private int resource;
    /**
     * Used only to look up the item for a position; its contents never affect what a header row
     * displays.
     */
    private ArrayList<P_MFB0160_SELECT_DT_res> itemList;
    private LayoutInflater inflater;

    public Header_WorkPerformanceWarehouseIn_StartAdapter(Context _context, int _resource, ArrayList<P_MFB0160_SELECT_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_MFB0160_SELECT_DT_res getItem(int _position) {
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
     * The position must be within the list, because the item is fetched before the labels are set;
     * for example, position 1 on a one-item list throws.
     */
    public View getCustomView(final int _position, View _convertView, final ViewGroup _parent) {

        final P_MFB0160_SELECT_DT_res rowItem = itemList.get(_position);

        View row;
        final ViewHolder holder;

        if(_convertView == null) {

            // Inflated without a parent, as in the data adapter; the holder goes in the tag so
            // that a reused header row skips its lookups.
            row = inflater.inflate(resource, null);

            holder = new ViewHolder();

            holder.row_workperformancewarehousein_editdelete_start_header_textView1 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView1);
            holder.row_workperformancewarehousein_editdelete_start_header_textView2 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView2);
            holder.row_workperformancewarehousein_editdelete_start_header_textView3 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView3);
            holder.row_workperformancewarehousein_editdelete_start_header_textView4 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView4);
            holder.row_workperformancewarehousein_editdelete_start_header_textView5 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView5);
            holder.row_workperformancewarehousein_editdelete_start_header_textView6 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView6);
            holder.row_workperformancewarehousein_editdelete_start_header_textView7 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView7);
            holder.row_workperformancewarehousein_editdelete_start_header_textView8 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_header_textView8);

            row.setTag(holder);

        } else {
            row = _convertView;
            // A reused row must have been inflated by this adapter, because its tag is cast to
            // this class's own holder.
            holder = (ViewHolder) row.getTag();
        }

        // The labels are written on every bind, not only when inflating. Their order fixes what
        // each column means and must match the data adapter, where column seven, labeled serial,
        // shows the barcode value and column eight shows the LOT number.
        holder.row_workperformancewarehousein_editdelete_start_header_textView1.setText("작업번호");
        holder.row_workperformancewarehousein_editdelete_start_header_textView2.setText("입고일");
        holder.row_workperformancewarehousein_editdelete_start_header_textView3.setText("입고창고");
        holder.row_workperformancewarehousein_editdelete_start_header_textView4.setText("입고장소");
        holder.row_workperformancewarehousein_editdelete_start_header_textView5.setText("품번");
        holder.row_workperformancewarehousein_editdelete_start_header_textView6.setText("품명");
        holder.row_workperformancewarehousein_editdelete_start_header_textView7.setText("시리얼");
        holder.row_workperformancewarehousein_editdelete_start_header_textView8.setText("LOT");

        return row;
    }

    /**
     * Holds the eight header text views, found once per inflated row, in column order.
     */
    static class ViewHolder {

        private TextView row_workperformancewarehousein_editdelete_start_header_textView1;
        private TextView row_workperformancewarehousein_editdelete_start_header_textView2;
        private TextView row_workperformancewarehousein_editdelete_start_header_textView3;
        private TextView row_workperformancewarehousein_editdelete_start_header_textView4;
        private TextView row_workperformancewarehousein_editdelete_start_header_textView5;
        private TextView row_workperformancewarehousein_editdelete_start_header_textView6;
        private TextView row_workperformancewarehousein_editdelete_start_header_textView7;
        private TextView row_workperformancewarehousein_editdelete_start_header_textView8;

    }

}
