/*
 * Renders a header row for the same results list. getView and getDropDownView both go through
 * getCustomView, which reuses or inflates the row, keeps six TextViews in a ViewHolder tag and
 * writes six fixed Korean column labels. The item at the given position is fetched, but none of
 * its values are shown. So every row this adapter produces looks the same, and the list only
 * decides how many rows there are and which positions are valid.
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

/**
 * Class : [바코드]외주수정삭제(헤더) 리스트 전용 커스텀 아답터
 * 설명 : [바코드]외주수정삭제(헤더) 리스트 전용 커스텀 아답터 클래스 입니다.
 */
public class Header_MaterialManagement2_OutsourcingEditDeleteStartAdapter extends ArrayAdapter<OS_MAT_WORK_SELECT_D_DT_res> {
    private int resource;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Also passed to super. getItem and getCustomView read it by position.
     */
    private ArrayList<OS_MAT_WORK_SELECT_D_DT_res> itemList = null;

    public Header_MaterialManagement2_OutsourcingEditDeleteStartAdapter(Context _context, int _resource, ArrayList<OS_MAT_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OS_MAT_WORK_SELECT_D_DT_res getItem(int i) {
        // Indexes itemList directly, so a position outside it throws IndexOutOfBoundsException.
        return itemList.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // Because the item is fetched here, an empty itemList or an out-of-range position throws
        // at this point even though nothing from the item is displayed.
        OS_MAT_WORK_SELECT_D_DT_res rowItem = itemList.get(position);

        Header_MaterialManagement2_OutsourcingEditDeleteStartAdapter.ViewHolder holder;

        View v = convertView;
        if (v == null) {
            // Inflated from the caller's layout id, which must hold the six header TextView ids;
            // otherwise a holder field stays null and setText below throws.
            v = inflater.inflate(resource, null);
            holder = new Header_MaterialManagement2_OutsourcingEditDeleteStartAdapter.ViewHolder();
            assert v != null;
            holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView1 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_header_textView1);// 작업순번
            holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView2 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_header_textView2);// 품번
            holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView3 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_header_textView3);// 품명
            holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView4 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_header_textView4);// LOT
            holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView5 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_header_textView5);// 시리얼
            holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView6 = v.findViewById(R.id.row_materialmanage2_material_outsourcingeditdelete_start_header_textView6);// 이동수량
            v.setTag(holder);
        } else {
            // Assumes convertView was produced here and tagged with this class's ViewHolder. A row
            // from another adapter would fail the cast.
            holder = (Header_MaterialManagement2_OutsourcingEditDeleteStartAdapter.ViewHolder) v.getTag();
        }

        // Labels are written on every call, recycled or not. No background is set, so the header
        // keeps whatever its layout defines.
        holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView1.setText("작업순번");
        holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView2.setText("품번");
        holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView3.setText("품명");
        holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView4.setText("LOT");
        holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView5.setText("시리얼");
        // The column order matches the data adapter, whose textView1 to textView6 show getWorkSq,
        // getItemCd, getItemNm, getLotNb, getSerialCd and getMoveQt in that order.
        holder.row_materialmanage2_material_outsourcingeditdelete_start_header_textView6.setText("수량");

        return v;
    }

    /**
     * Plays the same caching role as the data adapter's holder, using the header ids.
     */
    static class ViewHolder {
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_header_textView1;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_header_textView2;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_header_textView3;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_header_textView4;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_header_textView5;
        private TextView row_materialmanage2_material_outsourcingeditdelete_start_header_textView6;
    }
}
