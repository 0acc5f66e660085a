/*
 * Draws the header row above the edit/delete list with the same four-text-view pattern as
 * DataStockManagementEditDeleteAdapter. It writes fixed labels instead of item fields. getView and
 * getDropDownView both go through getCustomView, which inflates a row only when no recycled view
 * is given and otherwise reuses the ViewHolder stored in the view's tag. The view count and
 * positions still come from the list passed to the constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 재고 수정/삭제 리스트 헤더 어댑터
 */

public class HeaderStockManagementEditDeleteAdapter extends ArrayAdapter<C_BAR064_1DT_res> {

    private Context context;                            // 컨텍스트
    private int resource;                               // 리소스
    private ArrayList<C_BAR064_1DT_res> itemList;       // 아이템 리스트
    private LayoutInflater inflater;

    public HeaderStockManagementEditDeleteAdapter(Context _context, int _resource, ArrayList<C_BAR064_1DT_res> _itemList){
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // Fetched once and reused for every inflation in getCustomView.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
     * Returns a view for _position that shows the four column labels. The item at that position
     * must still exist, because it is looked up before binding.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View v = _convertView;

        C_BAR064_1DT_res rowItem = getItem(_position);

        ViewHolder holder;

        // Inflate and cache the text views only when there is no recycled view; otherwise take the
        // holder from the tag that this method set earlier.
        if(v == null) {
            v = inflater.inflate(resource, null);

            holder = new ViewHolder();

            assert v != null;
            holder.row_stockManagement_editdelete_header_textView1 = v.findViewById(R.id.row_stockManagement_editdelete_header_textView1);
            holder.row_stockManagement_editdelete_header_textView2 = v.findViewById(R.id.row_stockManagement_editdelete_header_textView2);
            holder.row_stockManagement_editdelete_header_textView3 = v.findViewById(R.id.row_stockManagement_editdelete_header_textView3);
            holder.row_stockManagement_editdelete_header_textView4 = v.findViewById(R.id.row_stockManagement_editdelete_header_textView4);

            v.setTag(holder);
        } else{
            holder = (ViewHolder) v.getTag();
        }

        // The labels are set on every bind, in column order: category, work number, work date and
        // move number. This matches the data adapter's moveFgTxt, workNb, workDt and moveNb
        // columns. The header sets no background colour.
        holder.row_stockManagement_editdelete_header_textView1.setText("구분");
        holder.row_stockManagement_editdelete_header_textView2.setText("작업번호");
        holder.row_stockManagement_editdelete_header_textView3.setText("작업일자");
        holder.row_stockManagement_editdelete_header_textView4.setText("이동번호");

        return v;
    }

    @Override
    public C_BAR064_1DT_res getItem(int _position) {               // 아이템 가져오기
        // A position outside the constructor's list throws from ArrayList.get.
        return itemList.get(_position);
    }

    /**
     * Caches the four header text views so that recycled views skip findViewById.
     */
    static class ViewHolder {
        private TextView row_stockManagement_editdelete_header_textView1;
        private TextView row_stockManagement_editdelete_header_textView2;
        private TextView row_stockManagement_editdelete_header_textView3;
        private TextView row_stockManagement_editdelete_header_textView4;
    }
}
