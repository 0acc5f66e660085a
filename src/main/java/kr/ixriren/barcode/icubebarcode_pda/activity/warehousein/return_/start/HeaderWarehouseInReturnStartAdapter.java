/*
 * Builds the header row for the same C_BAR037DT_res lists that the data adapter shows, using a row
 * layout whose eight TextView ids mirror the data row's. getView and getDropDownView both go to
 * getCustomView, which inflates a row only when no recycled view is passed, caches the lookups in
 * a ViewHolder tag, and writes eight fixed Korean labels. The labels never depend on the item, so
 * every position yields an identical header row, and the row count is simply the list size the
 * superclass reports.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR037DT_res;

public class HeaderWarehouseInReturnStartAdapter extends ArrayAdapter<C_BAR037DT_res> {

    private Context context;
    private int resource;
    private ArrayList<C_BAR037DT_res> itemList;
    private LayoutInflater inflater;

    public HeaderWarehouseInReturnStartAdapter(Context _context, int _resource, ArrayList<C_BAR037DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the shared list directly, as the data adapter does, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    @Override
    public C_BAR037DT_res getItem(int _position) {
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
        C_BAR037DT_res rowItem = itemList.get(_position);

        View view = _convertView;
        ViewHolder holder;
        // New views are inflated and their eight TextViews looked up once. A recycled view must
        // also have been made here, since its tag is cast to this class's ViewHolder.
        if(view == null){
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert view != null;
            holder.row_warehousein_return_start_header_textView1 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView1);
            holder.row_warehousein_return_start_header_textView2 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView2);
            holder.row_warehousein_return_start_header_textView3 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView3);
            holder.row_warehousein_return_start_header_textView4 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView4);
            holder.row_warehousein_return_start_header_textView5 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView5);

            holder.row_warehousein_return_start_header_textView6 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView6);
            holder.row_warehousein_return_start_header_textView7 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView7);
            holder.row_warehousein_return_start_header_textView8 = (TextView) view.findViewById(R.id.row_warehousein_return_start_header_textView8);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Labels 1 to 8 line up with the data adapter's cells in the same slots, from workNb
        // through rcvQt, so changing a column means editing both adapters together.
        holder.row_warehousein_return_start_header_textView1.setText("작업순번");
        holder.row_warehousein_return_start_header_textView2.setText("품목코드");
        holder.row_warehousein_return_start_header_textView3.setText("품목명");
        holder.row_warehousein_return_start_header_textView4.setText("규격");

        // The labels are rewritten on every call, so a recycled view always ends with the same
        // eight texts.
        holder.row_warehousein_return_start_header_textView5.setText("장소명");
        holder.row_warehousein_return_start_header_textView6.setText("LOT");
        holder.row_warehousein_return_start_header_textView7.setText("작업잔량");
        holder.row_warehousein_return_start_header_textView8.setText("작업수량");

        return view;
    }

    /**
     * Caches the eight header TextViews of one row view so that rebinding skips findViewById.
     */
    static class ViewHolder {
        private TextView row_warehousein_return_start_header_textView1;
        private TextView row_warehousein_return_start_header_textView2;
        private TextView row_warehousein_return_start_header_textView3;
        private TextView row_warehousein_return_start_header_textView4;
        private TextView row_warehousein_return_start_header_textView5;
        private TextView row_warehousein_return_start_header_textView6;
        private TextView row_warehousein_return_start_header_textView7;
        private TextView row_warehousein_return_start_header_textView8;
    }
}
