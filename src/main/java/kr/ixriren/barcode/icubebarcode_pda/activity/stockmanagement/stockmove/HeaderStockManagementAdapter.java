/*
 * Supplies column titles for the same C_BAR026DT_res list type, using the same inflate-once,
 * ViewHolder-in-tag pattern as DataStockManagementAdapter. Its getCustomView ignores the row's
 * data and writes the same five fixed labels for every position. The labels follow the order in
 * which the data adapter fills its columns: item code, item name, specification, unit and stock
 * quantity.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderStockManagementAdapter extends ArrayAdapter<C_BAR026DT_res> {

    private Context context;
    private int resource;
    private ArrayList<C_BAR026DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param _context
     * @param _resource
     * @param _itemList
     */
    public HeaderStockManagementAdapter(Context _context, int _resource, ArrayList<C_BAR026DT_res> _itemList) {
        // The list passed here decides how many header rows appear, since each position renders
        // the identical title row.
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Same lookup as in the data adapter: an index outside the list throws from ArrayList.
     */
    @Override
    public C_BAR026DT_res getItem(int _id) {
        return itemList.get(_id);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Dropdown and normal rows share one layout, so a spinner shows the same title row in both
     * states.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * 각 행의 머리글(열 제목) 정의
     *
     * @param _position
     * @param _convertView
     * @param _parent
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // No field of rowItem is displayed, but the lookup still requires a valid position or it
        // throws.
        C_BAR026DT_res rowItem = itemList.get(_position);
        View rowView = _convertView;
        ViewHolder holder;

        // Same recycling rule as the data adapter: the row is inflated and its five TextViews
        // cached only when no view is handed in.
        if (rowView == null) {
            LayoutInflater _layoutInflater = inflater;
            rowView = _layoutInflater.inflate(resource, null);

            holder = new ViewHolder();
            assert rowView != null;
            holder.rowStockManagement_header_textView1 =  (TextView)rowView.findViewById(R.id.rowStockManagement_header_textView1);
            holder.rowStockManagement_header_textView2 =  (TextView)rowView.findViewById(R.id.rowStockManagement_header_textView2);
            holder.rowStockManagement_header_textView3 =  (TextView)rowView.findViewById(R.id.rowStockManagement_header_textView3);
            holder.rowStockManagement_header_textView4 =  (TextView)rowView.findViewById(R.id.rowStockManagement_header_textView4);
            holder.rowStockManagement_header_textView5 =  (TextView)rowView.findViewById(R.id.rowStockManagement_header_textView5);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // These are fixed Korean labels. In order, they match the getters the data adapter uses
        // for each column: getItemCd, getItemNm, getItemDc, getUnitDc and getJegoQt.
        holder.rowStockManagement_header_textView1.setText("품목코드");
        holder.rowStockManagement_header_textView2.setText("품목명");
        holder.rowStockManagement_header_textView3.setText("규격");
        holder.rowStockManagement_header_textView4.setText("단위");
        holder.rowStockManagement_header_textView5.setText("재고수량");
        return rowView;
    }

    /**
     * 각 뷰 아이템을 컨트롤 한다.
     */
    static class ViewHolder {
        private TextView rowStockManagement_header_textView1;
        private TextView rowStockManagement_header_textView2;
        private TextView rowStockManagement_header_textView3;
        private TextView rowStockManagement_header_textView4;
        private TextView rowStockManagement_header_textView5;
    }
}
