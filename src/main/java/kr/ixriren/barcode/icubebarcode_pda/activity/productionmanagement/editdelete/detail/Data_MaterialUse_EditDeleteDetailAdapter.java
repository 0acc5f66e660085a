/*
 * Shows each P_LORCV32_1_SELECT_H_DT_res row as a list or drop-down line of fifteen text cells,
 * and colours the line from a per-position selection list held in a static field of
 * MaterialUse_EditDeleteDetailActivity. getView and getDropDownView both hand off to
 * getCustomView. getCustomView inflates the row layout only when no recycled view is given, caches
 * the fifteen TextView lookups in a ViewHolder stored as the view's tag, and then refills every
 * cell from the item at that position. The adapter keeps the same list it gives to ArrayAdapter,
 * so the positions read here match the row count the list uses.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.MaterialUse_EditDeleteDetailActivity;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * Binds one result row per position; positions index both itemList and the activity's checked-item
 * list, so the two must stay the same length and order.
 */
public class Data_MaterialUse_EditDeleteDetailAdapter extends ArrayAdapter<P_LORCV32_1_SELECT_H_DT_res> {
    private Context                                                   context;  // 현재화면의 제어권자
    /**
     * The same list reference passed to super, so items added to or removed from it change both
     * getItem here and ArrayAdapter's count.
     */
    private ArrayList<P_LORCV32_1_SELECT_H_DT_res>                    itemList;
    /**
     * Layout id inflated for every new row; it must contain all fifteen TextView ids looked up in
     * getCustomView, or findViewById returns null and the later setText throws.
     */
    private int                                                       resource;
    private LayoutInflater                                            inflater;

    public Data_MaterialUse_EditDeleteDetailAdapter(Context _context, int _resource, ArrayList<P_LORCV32_1_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is fetched once here and reused for every row instead of on each getView
        // call.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** 특정 위치(position)에 있는 데이터 리턴 */
    @Override
    public P_LORCV32_1_SELECT_H_DT_res getItem(int _position) {
        // Reads the list directly, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return this.itemList.get(_position);
    }// getItem

    /**
     * List rows use the same binding as drop-down rows.
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }// getView

    /**
     * Drop-down rows (when used in a spinner) look the same as the list rows.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }// getDropDownView

    /** 리스트뷰에 원하는 데이터를 붙여주는 곳 */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // The item is read first, so an out-of-range position fails before any view work.
        P_LORCV32_1_SELECT_H_DT_res rowItem = this.itemList.get(_position);
        View view = _convertView;

        /// holder pattern
        final ViewHolder holder;

        // A null convertView means the list has no view to recycle, so a row is inflated and its
        // cells looked up once. Later calls reuse that view and its tag.
        if (view == null) {
            // No parent is passed, so the inflated view is not attached here; the list adds the
            // returned view itself.
            view = this.inflater.inflate(this.resource, null);
            holder = new ViewHolder();

            // 아이디 매칭
            assert view != null;
            // The lookups run only for new views; the holder keeps the references so scrolling
            // does not repeat fifteen findViewById calls.
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView1 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView1);                  // 구분
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView2 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2);                  // 작업번호
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView3 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView3);                  // 작업실적번호
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView4 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView4);                  // 실적일
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView5 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView5);                  // 공정코드
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView6 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6);                  // 공정
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView7 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView7);                  // 작업장코드
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView8 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView8);                  // 작업장
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView9 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView9);                  // 실적창고코드
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView10 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView10);                 // 실적창고
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView11 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView11);                 // 실적장소코드
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView12 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView12);                 // 실적장소
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView13 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView13);                 // 실적수량(수량)
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView14 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView14);                 // 시리얼번호(바코드)
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView15 =
                    (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView15);                 // LOT

            // Stores the holder on the view so the else branch can recover it when this view comes
            // back as convertView.
            view.setTag(holder);
        } else {
            // Any recycled view is assumed to have been built by this method; a view without a
            // ViewHolder tag gives a null holder or a ClassCastException.
            holder = (ViewHolder) view.getTag();
        }// if ~ else

        // Every cell is reassigned on every call, including recycled views, so no text is left
        // over from the row this view showed before. A null field shows as empty text.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView1.setText(rowItem.getWfFg());                                                   // 구분
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView2.setText(rowItem.getWorkNb());                                                 // 작업번호
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView3.setText(rowItem.getDocCd());                                                 // 작업실적번호
        // The raw result date string goes through Common.setDateForm with "." as the separator
        // argument before display.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView4.setText(Common.setDateForm(rowItem.getDocDt(), "."));                        // 실적일
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView5.setText(rowItem.getBaseLocCd());                                             // 공정코드
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView6.setText(rowItem.getBaseLocNm());                                             // 공정
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView7.setText(rowItem.getLocCd());                                                  // 작업장코드
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView8.setText(rowItem.getLocNm());                                                  // 작업장
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView9.setText(rowItem.getMovebaselocCd());                                          // 실적창고코드
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView10.setText(rowItem.getMovebaselocNm());                                         // 실적창고
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView11.setText(rowItem.getMovelocCd());                                             // 실적장소코드
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView12.setText(rowItem.getMovelocNm());                                             // 실적장소
        // The quantity string first goes through Common.setSessionDecimal, and that result goes
        // through Common.setCostForm with "," as its separator argument.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView13.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()), ",")); // 실적수량(수량)
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView14.setText(rowItem.getBarCd());                                                 // 시리얼번호(바코드)
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView15.setText(rowItem.getLotNb());                                                 // LOT

        // checkedItem
        if (MaterialUse_EditDeleteDetailActivity.materialUse_EditDelete_detail_checkedItem != null) {
            // The checked list must hold a non-null entry for every position shown; true gives
            // magenta, false gives white. A shorter list throws, and a null element throws on
            // unboxing.
            if (!MaterialUse_EditDeleteDetailActivity.materialUse_EditDelete_detail_checkedItem.get(_position)) view.setBackgroundResource(R.color.white);
            else view.setBackgroundResource(R.color.magenta);
        }// if

        // Returns the recycled view or the new view; both carry the holder tag.
        return view;
    }// getCustomView

    // 컨트롤러
    static class ViewHolder {
        /**
         * Holds the fifteen cell references in the same order as the layout ids and the setText
         * calls above.
         */
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView1;  // 구분
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView2;  // 작업번호
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView3;  // 작업실적번호
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView4;  // 실적일
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView5;  // 공정코드
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView6;  // 공정
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView7;  // 작업장코드
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView8;  // 작업장
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView9;  // 실적창고코드
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView10; // 실적창고
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView11; // 실적장소코드
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView12; // 실적장소
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView13; // 실적수량(수량)
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView14; // 시리얼번호(바코드)
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView15; // LOT
    }// ViewHolder
}// Data_MaterialUse_EditDeleteDetailAdapter
