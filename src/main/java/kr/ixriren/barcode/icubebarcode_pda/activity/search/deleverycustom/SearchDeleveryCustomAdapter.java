/*
 * Draws each ship row with its code, its name and a checkbox, and reuses row views through a
 * ViewHolder stored in the view tag. Rows are read from the same list object that the activity
 * clears and refills. Each checkbox takes its state from Common.checkedItem by position; the
 * activity sets those states before it calls notifyDataSetChanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * 납품처 검색 리스트뷰 어댑터
 */
public class SearchDeleveryCustomAdapter extends ArrayAdapter<ICM_BASE09DT_res> {
    private Context context;
    private int resource;
    private ArrayList<ICM_BASE09DT_res> barcodeItemList;
    private LayoutInflater inflater;

    public SearchDeleveryCustomAdapter(Context _context, int _resource, ArrayList<ICM_BASE09DT_res> _barcodeItemList) {
        super(_context, _resource, _barcodeItemList);
        context = _context;
        resource = _resource;
        barcodeItemList = _barcodeItemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getItem(int)
     */
    @Override
    public ICM_BASE09DT_res getItem(int _position) {
        // Reads directly from the list held by reference, so it reflects the activity's latest
        // refill.
        return barcodeItemList.get(_position);
    }

    /* (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * <pre>
     * 1. 개요 : 커스텀 뷰 설정
     * </pre>
     *
     * @param _position
     * @param _convertView
     * @param _parent
     * @Method Name : getCustomView
     */
    private View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        ICM_BASE09DT_res rowItem = barcodeItemList.get(_position);
        View view = _convertView;
        ViewHolder holder;
        // A row view is inflated and its children are looked up only for a new row; a recycled row
        // reuses the holder from its tag.
        if (view == null) {
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.row_deleveryCustom_textView1 = (TextView) view.findViewById(R.id.row_deleveryCustom_textView1);
            holder.row_deleveryCustom_textView2 = (TextView) view.findViewById(R.id.row_deleveryCustom_textView2);
            holder.row_deleveryCustom_check = (CheckBox) view.findViewById(R.id.row_deleveryCustom_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.row_deleveryCustom_textView1.setText("납품처코드 : " + rowItem.getShipCd());
        holder.row_deleveryCustom_textView2.setText("납품처명 : " + rowItem.getShipNm());
        // The checkbox follows the shared state by row position. When checkedItem is null, the
        // recycled checkbox keeps the state it last showed.
        if (Common.checkedItem != null)
            holder.row_deleveryCustom_check.setChecked(Common.checkedItem.get(_position));
        return view;
    }

    /**
     * 메모리 재사용을 위한 뷰 홀더
     */
    static class ViewHolder {
        /**
         * Cached child views of one row, kept as that row's tag so findViewById runs once per
         * inflated view.
         */
        private TextView row_deleveryCustom_textView1,
                row_deleveryCustom_textView2;
        private CheckBox row_deleveryCustom_check;
    }
}
