/*
 * Supplies the header row for the issue-voucher detail list. getView and getDropDownView both
 * route to getCustomView, which inflates and caches eight TextViews the same way the data adapter
 * does but fills them with fixed Korean column labels instead of row values. The labels follow the
 * textView1–8 order the data adapter uses for item code, item name, LOT, barcode, issued quantity,
 * location, management category and project. Adding or moving a column therefore means changing
 * both adapters and their layouts together.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 출고 수정/삭제 시작화면 헤더 어댑터
 *
 */
public class HeaderWarehouseOutEditDeleteStartAdapter extends ArrayAdapter<C_BAR046_1DT_res> {

    private Context context;
    private int resource;
    /**
     * Still needed even though the labels ignore its contents: getCustomView indexes it, and the
     * superclass counts the list it was given.
     */
    private ArrayList<C_BAR046_1DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * Caches the header row's eight TextViews so a recycled header view skips the findViewById
     * lookups.
     */
    static class ViewHolder {
        /**
         * 품번
         */
        private TextView row_warehouseout_editdelete_start_header_textView1;
        /**
         * 품명
         */
        private TextView row_warehouseout_editdelete_start_header_textView2;
        /**
         * LOT
         */
        private TextView row_warehouseout_editdelete_start_header_textView3;
        /**
         * 시리얼
         */
        private TextView row_warehouseout_editdelete_start_header_textView4;
        /**
         * 수량
         */
        private TextView row_warehouseout_editdelete_start_header_textView5;
        /**
         * 장소
         */
        private TextView row_warehouseout_editdelete_start_header_textView6;
        /**
         * 관리구분
         */
        private TextView row_warehouseout_editdelete_start_header_textView7;
        /**
         * 프로젝트
         */
        private TextView row_warehouseout_editdelete_start_header_textView8;
    }

    /**
     * The size of the given list decides how many header rows the superclass reports, and each of
     * those rows shows identical labels.
     */
    public HeaderWarehouseOutEditDeleteStartAdapter(Context _context, int _resource, ArrayList<C_BAR046_1DT_res> _itemList) {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the underlying row even though the header view shows none of its values.
     */
    @Override
    public C_BAR046_1DT_res getItem(int _position) {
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
     * Produces identical text for every position; only inflation and recycling depend on the
     * arguments.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        ViewHolder holder;
        View view = _convertView;
        // Fetched before any view work, so _position must lie inside itemList even though none of
        // the row's values reach the labels; an out-of-range position throws here.
        C_BAR046_1DT_res dt_res = itemList.get(_position);

        if (view == null) {
            // Inflated without a parent, as in the data adapter, so root layout parameters are not
            // applied against _parent.
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();

            assert view != null;
            // 품번
            holder.row_warehouseout_editdelete_start_header_textView1 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView1);
            // 품명
            holder.row_warehouseout_editdelete_start_header_textView2 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView2);
            // LOT
            holder.row_warehouseout_editdelete_start_header_textView3 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView3);
            // 시리얼
            holder.row_warehouseout_editdelete_start_header_textView4 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView4);
            // 수량
            holder.row_warehouseout_editdelete_start_header_textView5 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView5);
            // 장소
            holder.row_warehouseout_editdelete_start_header_textView6 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView6);
            // 관리구분
            holder.row_warehouseout_editdelete_start_header_textView7 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView7);
            // 프로젝트
            holder.row_warehouseout_editdelete_start_header_textView8 = view.findViewById(R.id.row_warehouseout_editdelete_start_header_textView8);
            // Tagging the holder lets the else branch reuse it when the list hands this view back
            // as _convertView.
            view.setTag(holder);
        } else {
            // Assumes the recycled view came from this adapter's own layout; a view with another
            // tag type fails the cast.
            holder = (ViewHolder) view.getTag();
        }

        // 품번
        holder.row_warehouseout_editdelete_start_header_textView1.setText("품번");
        // 품명
        holder.row_warehouseout_editdelete_start_header_textView2.setText("품명");
        // LOT
        holder.row_warehouseout_editdelete_start_header_textView3.setText("LOT");
        // 시리얼
        holder.row_warehouseout_editdelete_start_header_textView4.setText("시리얼");
        // 수량
        holder.row_warehouseout_editdelete_start_header_textView5.setText("수량");
        // 장소
        holder.row_warehouseout_editdelete_start_header_textView6.setText("장소");
        // 관리구분
        holder.row_warehouseout_editdelete_start_header_textView7.setText("관리구분");
        // 프로젝트
        holder.row_warehouseout_editdelete_start_header_textView8.setText("프로젝트");

        // No background is set here, so header rows keep the layout's own background, unlike data
        // rows, which switch between white and magenta.
        return view;
    }
}
