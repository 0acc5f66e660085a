/*
 * Fills a row layout of eight TextViews from a list of issue-voucher detail rows, one
 * C_BAR046_1DT_res per position. getView and getDropDownView both hand off to getCustomView. It
 * inflates the layout only when no recycled view is given, caches the eight views in a ViewHolder
 * stored as the view's tag, and then writes the row's values. Row highlighting reads the static
 * checked-state collection on WarehouseOutEditDeleteStartActivity at the same position, so that
 * collection must stay indexed in step with the list passed here.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * 출고 수정/삭제 시작화면 데이터 어댑터
 *
 */
public class DataWarehouseOutEditDeleteStartAdapter extends ArrayAdapter<C_BAR046_1DT_res> {

    private Context context;
    private int resource;
    /**
     * This is the same list object handed to the superclass. getItem and getCustomView index it
     * directly, so positions must fall within its current size.
     */
    private ArrayList<C_BAR046_1DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * Caches the eight looked-up TextViews per inflated row so recycled rows skip findViewById.
     * Because it is static, it keeps no reference to the adapter.
     */
    static class ViewHolder {
        /**
         * 품번
         */
        private TextView row_warehouseout_editdelete_start_data_textView1;
        /**
         * 품명
         */
        private TextView row_warehouseout_editdelete_start_data_textView2;
        /**
         * LOT
         */
        private TextView row_warehouseout_editdelete_start_data_textView3;
        /**
         * 시리얼
         */
        private TextView row_warehouseout_editdelete_start_data_textView4;
        /**
         * 수량
         */
        private TextView row_warehouseout_editdelete_start_data_textView5;
        /**
         * 장소
         */
        private TextView row_warehouseout_editdelete_start_data_textView6;
        /**
         * 관리구분
         */
        private TextView row_warehouseout_editdelete_start_data_textView7;
        /**
         * 프로젝트
         */
        private TextView row_warehouseout_editdelete_start_data_textView8;
    }

    /**
     * The inflater is fetched once here from the given context and reused for every row.
     */
    public DataWarehouseOutEditDeleteStartAdapter(Context _context, int _resource, ArrayList<C_BAR046_1DT_res> _itemList) {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public C_BAR046_1DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Drop-down rows use the same layout and binding as normal rows.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Binds one position. Besides copying text fields, it formats the int issued quantity by
     * converting it to a string, passing it to Common.setSessionDecimal and then to
     * Common.setCostForm with a comma argument. It shows the barcode in the column labelled
     * serial.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        ViewHolder holder;
        View view = _convertView;
        C_BAR046_1DT_res rowItem = itemList.get(_position);

        if (view == null) {
            // Inflating with a null parent means layout parameters declared on the row layout's
            // root are not resolved against _parent.
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();

            assert view != null;
            // 품번
            holder.row_warehouseout_editdelete_start_data_textView1 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView1);
            // 품명
            holder.row_warehouseout_editdelete_start_data_textView2 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView2);
            // LOT
            holder.row_warehouseout_editdelete_start_data_textView3 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView3);
            // 시리얼
            holder.row_warehouseout_editdelete_start_data_textView4 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView4);
            // 수량
            holder.row_warehouseout_editdelete_start_data_textView5 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView5);
            // 장소
            holder.row_warehouseout_editdelete_start_data_textView6 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView6);
            // 관리구분
            holder.row_warehouseout_editdelete_start_data_textView7 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView7);
            // 프로젝트
            holder.row_warehouseout_editdelete_start_data_textView8 = view.findViewById(R.id.row_warehouseout_editdelete_start_data_textView8);
            // Storing the holder on the view lets the else branch below recover it when this view
            // comes back as _convertView.
            view.setTag(holder);
        } else {
            // Assumes every recycled view was created by this method; a view carrying another kind
            // of tag would fail the cast.
            holder = (ViewHolder) view.getTag();
        }

        // 품번
        holder.row_warehouseout_editdelete_start_data_textView1.setText(rowItem.getItemCd());
        // 품명
        holder.row_warehouseout_editdelete_start_data_textView2.setText(rowItem.getItemNm());
        // LOT
        holder.row_warehouseout_editdelete_start_data_textView3.setText(rowItem.getLotNb());
        // 시리얼
        holder.row_warehouseout_editdelete_start_data_textView4.setText(rowItem.getBarCd());
        // 수량
        holder.row_warehouseout_editdelete_start_data_textView5.setText(Common.setCostForm(Common.setSessionDecimal(String.valueOf(rowItem.getIsuQt())), ","));
        // 장소
        holder.row_warehouseout_editdelete_start_data_textView6.setText(rowItem.getLocNm());
        // 관리구분
        holder.row_warehouseout_editdelete_start_data_textView7.setText(rowItem.getMgmtNm());
        // 프로젝트
        holder.row_warehouseout_editdelete_start_data_textView8.setText(rowItem.getPjtNm());

        // 선택 여부에 따라 선택된 행은 자홍색 표시
        if (WarehouseOutEditDeleteStartActivity.warehouseOutEditDeleteStart_checkedItem != null) {
            // When the checked-state collection is null, this whole block is skipped and no
            // background is set, so a recycled view keeps the colour left from its previous row.
            if (!WarehouseOutEditDeleteStartActivity.warehouseOutEditDeleteStart_checkedItem.get(_position)) {
                view.setBackgroundResource(R.color.white);
            } else {
                // A true entry for this position paints the row magenta; a false entry gives
                // white.
                view.setBackgroundResource(R.color.magenta);
            }
        }

        return view;
    }
}
