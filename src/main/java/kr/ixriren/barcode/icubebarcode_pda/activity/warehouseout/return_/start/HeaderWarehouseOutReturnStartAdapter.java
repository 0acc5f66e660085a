/*
 * Builds rows of five fixed column labels for a list or dropdown backed by C_BAR040DT_res items;
 * the labels are the same for every position, so item data never reaches the screen. It uses the
 * same inflate-once, ViewHolder-tag recycling as the data row adapter. Its labels read in the
 * order that adapter fills its cells: item code, item name, specification, then the quantities
 * labelled as requested and received.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR040DT_res;

public class HeaderWarehouseOutReturnStartAdapter extends ArrayAdapter<C_BAR040DT_res> {
    private Context context;
    private int resource;
    private ArrayList<C_BAR040DT_res> itemList;
    private LayoutInflater inflater;

    public HeaderWarehouseOutReturnStartAdapter(Context _context, int _resource, ArrayList<C_BAR040DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public C_BAR040DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        // Dropdown entries reuse the same label row as the regular view.
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View view;
        ViewHolder holder;

        // getItem runs before any view work, so a position beyond the list still throws even
        // though the row shows only constant labels.
        final C_BAR040DT_res rowItem = getItem(_position);
        view = _convertView;

        // Only a missing convertView triggers inflation and the five header TextView lookups; the
        // ids must be present in the layout passed as resource.
        if (view == null) {
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert view != null;
            holder.warehouseout_return_start_header_textView1 = (TextView) view.findViewById(R.id.warehouseout_return_start_header_textView1);
            holder.warehouseout_return_start_header_textView2 = (TextView) view.findViewById(R.id.warehouseout_return_start_header_textView2);
            holder.warehouseout_return_start_header_textView3 = (TextView) view.findViewById(R.id.warehouseout_return_start_header_textView3);
            holder.warehouseout_return_start_header_textView4 = (TextView) view.findViewById(R.id.warehouseout_return_start_header_textView4);
            holder.warehouseout_return_start_header_textView5 = (TextView) view.findViewById(R.id.warehouseout_return_start_header_textView5);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Labels are reset on each bind, and their order must stay aligned with the data adapter's
        // columns itemCd, itemNm, itemDc, soQt and isuQt if either side changes.
        holder.warehouseout_return_start_header_textView1.setText("품목코드");
        holder.warehouseout_return_start_header_textView2.setText("품목명");
        holder.warehouseout_return_start_header_textView3.setText("규격");
        holder.warehouseout_return_start_header_textView4.setText("의뢰수량");
        holder.warehouseout_return_start_header_textView5.setText("입고수량");

        return view;
    }

    /**
     * Caches the five label views so that recycled rows skip findViewById.
     */
    static class ViewHolder{
        private TextView warehouseout_return_start_header_textView1, warehouseout_return_start_header_textView2, warehouseout_return_start_header_textView3, warehouseout_return_start_header_textView4, warehouseout_return_start_header_textView5;
    }
}
