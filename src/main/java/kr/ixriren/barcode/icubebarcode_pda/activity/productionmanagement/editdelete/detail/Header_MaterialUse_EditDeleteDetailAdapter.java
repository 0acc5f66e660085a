/*
 * Produces the column-title row for the material-use edit/delete detail screen. It uses the same
 * ArrayAdapter structure as the data adapter but fills every cell with a fixed Korean label
 * instead of an item's values. getView and getDropDownView both hand off to getCustomView.
 * getCustomView inflates the header layout only when no recycled view is given and caches the
 * fifteen TextView lookups in a ViewHolder tag. It then writes the same labels on every call. The
 * fifteen labels follow the data adapter's column order, so titles line up with the values beneath
 * them.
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

/**
 * The rows this adapter shows depend only on the list size: N items give N identical label rows,
 * and no item value is displayed.
 */
public class Header_MaterialUse_EditDeleteDetailAdapter extends ArrayAdapter<P_LORCV32_1_SELECT_H_DT_res> {
    private Context                                                           context;
    /**
     * The same list reference given to super, so ArrayAdapter's count and the position lookups
     * here come from one list.
     */
    private ArrayList<P_LORCV32_1_SELECT_H_DT_res>                            itemList;
    /**
     * Header layout id; it must contain all fifteen header TextView ids, or findViewById returns
     * null and the setText calls throw.
     */
    private int                                                               resource;
    private LayoutInflater                                                    inflater;

    public Header_MaterialUse_EditDeleteDetailAdapter(Context _context, int _resource, ArrayList<P_LORCV32_1_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is obtained once and reused for each header row.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_LORCV32_1_SELECT_H_DT_res getItem(int _position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return this.itemList.get(_position);
    }// getItem

    /**
     * List rows and drop-down rows both go through getCustomView.
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }// getView

    /**
     * Drop-down rows get the same header look as list rows.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }// getDropDownView

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // The item is fetched from the list, so an out-of-range position throws here even though
        // no item value is displayed.
        P_LORCV32_1_SELECT_H_DT_res dt_res = this.itemList.get(_position);
        View view = _convertView;

        /// holder pattern
        final ViewHolder holder;

        // A new header view is inflated only when nothing is available for recycling; the lookups
        // below then run once for that view.
        if (view == null) {
            // Inflated without a parent; the list attaches the returned view itself.
            view = this.inflater.inflate(this.resource, null);
            holder = new ViewHolder();

            // 아이디 매칭
            assert view != null;
            // Each header id pairs with the matching data column; changing the order here without
            // the layout and the data adapter misaligns titles and values.
            holder.row_materialUse_editdelete_delete_header_textView1 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView1);    // 구분
            holder.row_materialUse_editdelete_delete_header_textView2 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView2);    // 작업번호
            holder.row_materialUse_editdelete_delete_header_textView3 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView3);    // 작업실적번호
            holder.row_materialUse_editdelete_delete_header_textView4 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView4);    // 실적일
            holder.row_materialUse_editdelete_delete_header_textView5 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView5);    // 공정코드
            holder.row_materialUse_editdelete_delete_header_textView6 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView6);    // 공정
            holder.row_materialUse_editdelete_delete_header_textView7 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView7);    // 작업장코드
            holder.row_materialUse_editdelete_delete_header_textView8 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView8);    // 작업장
            holder.row_materialUse_editdelete_delete_header_textView9 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView9);    // 실적창고코드
            holder.row_materialUse_editdelete_delete_header_textView10 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView10);   // 실적창고
            holder.row_materialUse_editdelete_delete_header_textView11 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView11);   // 실적장소코드
            holder.row_materialUse_editdelete_delete_header_textView12 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView12);   // 실적장소
            holder.row_materialUse_editdelete_delete_header_textView13 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView13);   // 실적수량(수량)
            holder.row_materialUse_editdelete_delete_header_textView14 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView14);   // 시리얼번호(바코드)
            holder.row_materialUse_editdelete_delete_header_textView15 =
                    (TextView) view.findViewById(R.id.row_materialUse_editdelete_delete_header_textView15);   // LOT

            // The holder is kept on the view so a recycled header skips the lookups.
            view.setTag(holder);
        } else {
            // A recycled view must have come from this method; a view without a ViewHolder tag
            // gives a null holder or a ClassCastException.
            holder = (ViewHolder) view.getTag();
        }// if ~ else

        // The labels are rewritten on each call even for recycled views. They are fixed strings,
        // so the output is the same for every position.
        holder.row_materialUse_editdelete_delete_header_textView1.setText("구분");            // 구분
        holder.row_materialUse_editdelete_delete_header_textView2.setText("작업번호");            // 작업번호
        holder.row_materialUse_editdelete_delete_header_textView3.setText("작업실적번호");        // 작업실적번호
        holder.row_materialUse_editdelete_delete_header_textView4.setText("실적일");            // 실적일
        holder.row_materialUse_editdelete_delete_header_textView5.setText("공정코드");           // 공정코드
        holder.row_materialUse_editdelete_delete_header_textView6.setText("공정");              // 공정
        holder.row_materialUse_editdelete_delete_header_textView7.setText("작업장코드");         // 작업장코드
        holder.row_materialUse_editdelete_delete_header_textView8.setText("작업장");             // 작업장
        holder.row_materialUse_editdelete_delete_header_textView9.setText("실적창고코드");        // 실적창고코드
        holder.row_materialUse_editdelete_delete_header_textView10.setText("실적창고");           // 실적창고
        holder.row_materialUse_editdelete_delete_header_textView11.setText("실적장소코드");       // 실적장소코드
        holder.row_materialUse_editdelete_delete_header_textView12.setText("실적장소");           // 실적장소
        // The quantity title omits the bracketed part that the field comment carries.
        holder.row_materialUse_editdelete_delete_header_textView13.setText("실적수량");          // 실적수량
        // The serial-number title leaves out the barcode note used in the field comment.
        holder.row_materialUse_editdelete_delete_header_textView14.setText("시리얼번호");         // 시리얼번호
        holder.row_materialUse_editdelete_delete_header_textView15.setText("LOT");              // LOT

        return view;
    }// getCustomView

    /**
     * Holds the fifteen header cells in column order, matching the layout ids.
     */
    static class ViewHolder {
        private TextView row_materialUse_editdelete_delete_header_textView1;   // 구분
        private TextView row_materialUse_editdelete_delete_header_textView2;   // 작업번호
        private TextView row_materialUse_editdelete_delete_header_textView3;   // 작업실적번호
        private TextView row_materialUse_editdelete_delete_header_textView4;   // 실적일
        private TextView row_materialUse_editdelete_delete_header_textView5;   // 공정코드
        private TextView row_materialUse_editdelete_delete_header_textView6;   // 공정
        private TextView row_materialUse_editdelete_delete_header_textView7;   // 작업장코드
        private TextView row_materialUse_editdelete_delete_header_textView8;   // 작업장
        private TextView row_materialUse_editdelete_delete_header_textView9;   // 실적창고코드
        private TextView row_materialUse_editdelete_delete_header_textView10;  // 실적창고
        private TextView row_materialUse_editdelete_delete_header_textView11;  // 실적장소코드
        private TextView row_materialUse_editdelete_delete_header_textView12;  // 실적장소
        private TextView row_materialUse_editdelete_delete_header_textView13;  // 실적수량(수량)
        private TextView row_materialUse_editdelete_delete_header_textView14;  // 시리얼번호(바코드)
        private TextView row_materialUse_editdelete_delete_header_textView15;  // LOT
    }// ViewHolder
}// Header_MaterialUse_EditDeleteDetailAdapter
