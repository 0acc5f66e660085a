/*
 * Builds the list rows for the OS_MAT_WORK_SELECT_D_DT_res results, with six text columns per row
 * and a background color that marks checked rows. getView and getDropDownView both hand off to
 * getCustomView. getCustomView reuses a recycled row when it is given one, keeps the row's six
 * TextViews in a ViewHolder stored as the row's tag, writes the item's values and then colors the
 * row. Which rows are checked is held outside this class, in the static checked list of
 * MaterialManage2_Material_OutsourcingEditDeleteStartActivity, and that list must stay aligned
 * index for index with itemList.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start;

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
 * Class : [바코드]외주수정삭제(데이터) 리스트 전용 커스텀 아답터
 * 설명 : [바코드]외주수정삭제(데이터) 리스트 전용 커스텀 아답터 클래스 입니다.
 */
public class Data_MaterialManagement2_OutsourcingEditDeleteStartAdapter extends ArrayAdapter<OS_MAT_WORK_SELECT_D_DT_res> {
    /**
     * Layout id given by the caller. Every row, list or dropdown, is inflated from it, so it must
     * contain all six TextView ids looked up below.
     */
    private int resource;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The same list passed to super. getItem and getCustomView index it directly, so a position
     * past its end throws IndexOutOfBoundsException.
     */
    private ArrayList<OS_MAT_WORK_SELECT_D_DT_res> itemList = null;

    public Data_MaterialManagement2_OutsourcingEditDeleteStartAdapter(Context _context, int _resource, ArrayList<OS_MAT_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OS_MAT_WORK_SELECT_D_DT_res getItem(int i) {
        return itemList.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows use exactly the same layout, text and coloring as list rows.
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // The item is read before any view work, so a bad position fails before a row is inflated.
        OS_MAT_WORK_SELECT_D_DT_res rowItem = itemList.get(position);

        Data_MaterialManagement2_OutsourcingEditDeleteStartAdapter.ViewHolder holder;

        View v = convertView;
        // A null convertView means there is no row to recycle. A non-null one is assumed to come
        // from this adapter and to carry a ViewHolder tag; otherwise the cast below fails or
        // holder is null.
        if (v == null) {
            v = inflater.inflate(resource, null);
            holder = new Data_MaterialManagement2_OutsourcingEditDeleteStartAdapter.ViewHolder();
            assert v != null;
            holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView1 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView1);// 작업순번
            holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView2 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView2);// 품번
            holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView3 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView3);// 품명
            holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView4 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView4);// LOT
            holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView5 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView5);// 시리얼
            holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView6 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView6);// 이동수량
            // Storing the holder as the tag lets later calls skip the six findViewById lookups.
            v.setTag(holder);
        } else {
            holder = (Data_MaterialManagement2_OutsourcingEditDeleteStartAdapter.ViewHolder) v.getTag();
        }

        // Every column is rewritten on each call because a recycled row still shows the values of
        // the row it last displayed.
        holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView1.setText(rowItem.getWorkSq());// 작업순번
        holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView2.setText(rowItem.getItemCd());// 품번
        holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView3.setText(rowItem.getItemNm());// 품명
        holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView4.setText(rowItem.getLotNb());// LOT
        holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView5.setText(rowItem.getSerialCd());// 시리얼
        // moveQt goes through Common.setSessionDecimal and then Common.setCostForm with a comma
        // argument before display. The other five columns show the raw strings.
        holder.row_materialmanage2_material_outsourcingeditdelete_start_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));// 이동수량

        // Highlighting follows the static checked list of
        // MaterialManage2_Material_OutsourcingEditDeleteStartActivity, indexed by the same position
        // as itemList. That list needs at least as many entries as itemList, or get throws. When
        // it is null, no background is set and a recycled row keeps its earlier color.
        if (MaterialManage2_Material_OutsourcingEditDeleteStartActivity.materialManage2_material_outsourcingEditDeleteStart_checkedItem != null) {
            // A true entry paints the row magenta and a false entry paints it white. Setting a
            // color in both branches clears any color a recycled row carried over.
            if (!MaterialManage2_Material_OutsourcingEditDeleteStartActivity.materialManage2_material_outsourcingEditDeleteStart_checkedItem.get(position)) {
                v.setBackgroundResource(R.color.white);
            } else {
                v.setBackgroundResource(R.color.magenta);
            }
        }

        return v;
    }

    /**
     * Holds the six TextViews found once per inflated row. Because it is static, it keeps no
     * reference to the adapter.
     */
    static class ViewHolder {
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_data_textView1;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_data_textView2;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_data_textView3;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_data_textView4;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_data_textView5;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_data_textView6;
    }
}
