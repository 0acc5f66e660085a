/*
 * Renders each row of the production edit/delete (start) list from a P_MAT_WORK_SELECT_D_DT_res
 * record into six text columns, and tints the row by its selection state. getView and
 * getDropDownView both hand off to getCustomView. getCustomView inflates the row layout only when
 * no recycled view is supplied, caches its six TextViews in a ViewHolder stored as the view's tag,
 * then fills them from getItem. Selection is not held here: it is read at bind time from a static
 * field on MaterialManage1_Material_ProductionEditDeleteStartActivity, so that field must answer
 * for every displayed position before the list is drawn or refreshed.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * 생산수정삭제(시작) 에서 사용되는 ListView 아답터 입니다.
 **/
// #####################################################################################
//                                  Data Adapter Class
// #####################################################################################
public class DataMaterialManagement1_Production_EditDeleteStartAdapter extends ArrayAdapter<P_MAT_WORK_SELECT_D_DT_res>{

    /* 선언부 */
    private Context context;
    private int resource;
    /**
     * Same list object passed to the ArrayAdapter superclass; getItem indexes it directly, so a
     * position outside its size makes ArrayList.get throw IndexOutOfBoundsException.
     */
    private ArrayList<P_MAT_WORK_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;
    /* 선언부 */

    /* 아답터 설정 */
    public DataMaterialManagement1_Production_EditDeleteStartAdapter(Context _context, int _resource, ArrayList<P_MAT_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is fetched once here and reused for every new row built in getCustomView.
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
        // Drop-down rows reuse the same layout and binding, so in a spinner the popup rows look
        // the same as the collapsed row.
        return getCustomView(_position, _convertView, _parent);
    }
    /* 팝업 리스트 뷰 */

    /* 리스트 뷰 설정 */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        P_MAT_WORK_SELECT_D_DT_res rowItem = getItem(_position);
        ViewHolder holder;

        // A null convertView means no recycled row is available. Otherwise the view was built by
        // this branch earlier and already carries its ViewHolder tag, which the cast in the else
        // branch relies on.
        if (_convertView == null) {

            /* 리스트 뷰다 나타낼 로우 규격 불러오기 */
            _convertView = this.inflater.inflate(this.resource, null);

            /* 아답터 부분 세팅 */
            holder = new ViewHolder();
            assert _convertView != null;

            /* 로우에 불러온 데이터들 바인딩 */
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView1 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView1);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView2 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView3 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView3);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView4 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView4);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView5 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView5);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView6 = _convertView.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6);
            // Storing the holder as the tag lets later rebinds of this view skip the six
            // findViewById lookups.
            _convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) _convertView.getTag();
        }

        holder.row_materialmanage1_material_productioneditdelete_start_data_textView1.setText(rowItem.getWorkSq());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView2.setText(rowItem.getItemCd());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView3.setText(rowItem.getItemNm());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView4.setText(rowItem.getLotNb());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView5.setText(rowItem.getSerialCd());
        // Quantity is the only column not shown as stored: the move quantity string goes through
        // Common.setSessionDecimal first, and its result through Common.setCostForm with a comma
        // argument.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));

        // 아이템 체크 상태에 따른 배경색 변경
        if (MaterialManage1_Material_ProductionEditDeleteStartActivity.materialManage1_material_productionEditDeleteStart_checkedItem != null) {

            if(!MaterialManage1_Material_ProductionEditDeleteStartActivity.materialManage1_material_productionEditDeleteStart_checkedItem.get(_position)) {
                // 선택 해제된 상태
                _convertView.setBackgroundResource(R.color.white);
            }
            else {
                // 아이템이 선택된 상태
                _convertView.setBackgroundResource(R.color.magenta);
            }
        }

        /* 작업된 리스트 뷰를 리턴 */
        return _convertView;
    }
    /* 리스트 뷰 설정 */

    // #################################################################################
    //                                  뷰홀더
    // #################################################################################
    static class ViewHolder
    {
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView1;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView2;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView3;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView4;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView5;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView6;
    }
    /* 뷰 홀더 */
}
