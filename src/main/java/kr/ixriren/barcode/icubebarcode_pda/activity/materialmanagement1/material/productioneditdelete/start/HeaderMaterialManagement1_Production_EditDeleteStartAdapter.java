/*
 * Produces a title row for the production edit/delete (start) list, built with the same six-column
 * pattern as the data adapter. getView and getDropDownView both go through getCustomView.
 * getCustomView inflates the row only when no recycled view is given, caches the six TextViews in
 * a ViewHolder tag, and writes constant Korean column titles. The titles do not depend on the item
 * at the position, so the list's size only decides how many identical title rows appear.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderMaterialManagement1_Production_EditDeleteStartAdapter extends ArrayAdapter<P_MAT_WORK_SELECT_D_DT_res>{

    /* 선언부 */
    private Context context;
    private int resource;
    /**
     * Same list passed to the ArrayAdapter superclass; getItem indexes it directly, so the
     * position must lie within its size.
     */
    private ArrayList<P_MAT_WORK_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;
    /* 선언부 */

    /* 아답터 설정 */
    public HeaderMaterialManagement1_Production_EditDeleteStartAdapter(Context _context, int _resource, ArrayList<P_MAT_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /* 아답터 설정 */

    /* 아이템 출력시 객체 정보 획득 */
    @Override
    public P_MAT_WORK_SELECT_D_DT_res getItem(int _position) {
        return this.itemList.get(_position);
    }
    /* 아이템 출력시 객체 정보 획득 */

    /* 기본 리스트 뷰 */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }
    /* 기본 리스트 뷰 */

    /* 팝업 리스트 뷰 */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }
    /* 팝업 리스트 뷰 */

    /* 리스트 뷰 설정 */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        // getItem is still called here, so the position must be a valid index into itemList even
        // though the title text does not read rowItem.
        P_MAT_WORK_SELECT_D_DT_res rowItem = getItem(_position);
        ViewHolder holder;

        // A non-null convertView is a row this branch built earlier, so its tag is a ViewHolder
        // from this class and the cast below holds.
        if (_convertView == null) {

            /* 리스트 뷰다 나타낼 로우 규격 불러오기 */
            _convertView = this.inflater.inflate(this.resource, null);

            /* 아답터 부분 세팅 */
            holder = new ViewHolder();
            assert _convertView != null;

            /* 로우에 불러온 데이터들 바인딩 */
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView1 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView1);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView2 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView2);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView3 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView3);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView4 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView4);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView5 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView5);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView6 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView6);
            _convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) _convertView.getTag();
        }

        // Titles follow the data adapter's column order: work sequence, item code, item name, LOT,
        // serial, quantity. Reordering them without reordering the data bindings would put the
        // wrong title over a column.
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView1.setText("작업순번");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView2.setText("품번");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView3.setText("품명");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView4.setText("LOT");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView5.setText("시리얼");
        // No background is set on header rows, so they keep the layout's own background even when
        // recycled.
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView6.setText("수량");

        /* 작업된 리스트 뷰를 리턴 */
        return _convertView;
    }
    /* 리스트 뷰 설정 */

    // #################################################################################
    //                                  뷰홀더
    // #################################################################################
    static class ViewHolder
    {
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView1; // 작업순번
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView2; // 품번
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView3; // 품명
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView4; // LOT
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView5; // 시리얼
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView6; // 수량
    }
    /* 뷰 홀더 */
}
