/*
 * Renders C_BAR064_1DT_res rows into four text views each and tints every row by a selection list
 * held statically in StockManagementEditDeleteFragment. getView and getDropDownView both delegate
 * to getCustomView, so the normal and drop-down displays look the same. getCustomView inflates the
 * row layout only when no recycled view is supplied, and caches the text views in a ViewHolder
 * kept as the view's tag. Items come from the list passed to the constructor, and the selection
 * list is read at the same position as the row.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataStockManagementEditDeleteAdapter extends ArrayAdapter<C_BAR064_1DT_res> {
    private Context context;                            // 컨텍스트
    private int resource;                               // 리소스
    private ArrayList<C_BAR064_1DT_res> itemList;       // 아이템 리스트
    private LayoutInflater inflater;

    public DataStockManagementEditDeleteAdapter(Context _context, int _resource, ArrayList<C_BAR064_1DT_res> _itemList){
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is fetched once here and reused by every getCustomView call.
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
     * Binds the item at _position into either a recycled view or a freshly inflated one, and
     * returns that view.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View v = _convertView;

        C_BAR064_1DT_res rowItem = getItem(_position);

        ViewHolder holder;

        // A null convertView means there is nothing to reuse, so the layout is inflated and its
        // four text views are looked up once. Otherwise the holder is taken from the tag, which
        // works because every view this adapter returns got its tag here.
        if(v == null) {
            // With a null parent, the inflater ignores any layout parameters declared on the row's
            // root element.
            v = inflater.inflate(resource, null);

            holder = new ViewHolder();

            assert v != null;
            holder.row_stockManagement_editdelete_data_textView1 = v.findViewById(R.id.row_stockManagement_editdelete_data_textView1);
            holder.row_stockManagement_editdelete_data_textView2 = v.findViewById(R.id.row_stockManagement_editdelete_data_textView2);
            holder.row_stockManagement_editdelete_data_textView3 = v.findViewById(R.id.row_stockManagement_editdelete_data_textView3);
            holder.row_stockManagement_editdelete_data_textView4 = v.findViewById(R.id.row_stockManagement_editdelete_data_textView4);

            v.setTag(holder);
        } else{
            holder = (ViewHolder) v.getTag();
        }

        holder.row_stockManagement_editdelete_data_textView1.setText(rowItem.getMoveFgTxt());
        holder.row_stockManagement_editdelete_data_textView2.setText(rowItem.getWorkNb());
        // The raw work date goes through Common.setDateForm with "." as the separator before it is
        // shown.
        holder.row_stockManagement_editdelete_data_textView3.setText(Common.setDateForm(rowItem.getWorkDt(), "."));
        holder.row_stockManagement_editdelete_data_textView4.setText(rowItem.getMoveNb());

        // 선택된 항목 배경색 변경
        if(StockManagementEditDeleteFragment.stockmanagementEditDelete_checkedItem != null){
            if(!StockManagementEditDeleteFragment.stockmanagementEditDelete_checkedItem.get(_position)){
                v.setBackgroundResource(R.color.white);
            } else{
                v.setBackgroundResource(R.color.magenta);
            }
        }
        return v;
    }

    @Override
    public C_BAR064_1DT_res getItem(int _position) {               // 아이템 가져오기
        // Reads straight from the constructor's list, so a position outside it throws
        // IndexOutOfBoundsException from ArrayList.get.
        return itemList.get(_position);
    }

    /**
     * Holds the four text views found at inflation, so later binds of a recycled row skip
     * findViewById.
     */
    static class ViewHolder {
        private TextView row_stockManagement_editdelete_data_textView1;
        private TextView row_stockManagement_editdelete_data_textView2;
        private TextView row_stockManagement_editdelete_data_textView3;
        private TextView row_stockManagement_editdelete_data_textView4;
    }
}
