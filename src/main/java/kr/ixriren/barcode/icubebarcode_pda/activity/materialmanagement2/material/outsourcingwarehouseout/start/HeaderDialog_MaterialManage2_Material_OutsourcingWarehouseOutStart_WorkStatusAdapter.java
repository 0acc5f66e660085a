/*
 * Supplies the title row for the eight-column work-status layout. getView and getDropDownView both
 * call getCustomView. That method inflates the given resource once for each new view, stores its
 * eight TextViews in a ViewHolder kept as the view's tag, and writes fixed Korean column titles
 * into them. The titles do not depend on the item at the position, so every row this adapter makes
 * is identical, and the number of rows equals the size of the list passed in. By index, the titles
 * match the data adapter's columns, from 품번 (item number) to 수량 (quantity).
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter extends ArrayAdapter<OS_MAT_OUT_SELECT_D_DT_res> {

    // declaring our ArrayList of items
    private ArrayList<OS_MAT_OUT_SELECT_D_DT_res> itemList;
    /**
     * Used only to get the inflater in the constructor.
     */
    private Context context;
    /**
     * Fetched once and reused for every new header view.
     */
    private LayoutInflater inflater;
    /**
     * The same layout id serves the closed view and the dropdown, since both go through
     * getCustomView.
     */
    private int resource;

    /**
     * The list holds data rows, but only its size and valid positions matter here, because no item
     * field is displayed.
     */
    public HeaderDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_MAT_OUT_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OS_MAT_OUT_SELECT_D_DT_res getItem(int _position) {
        // Returns the data row at the position even though the header shows none of its fields;
        // positions out of range throw IndexOutOfBoundsException.
        return this.itemList.get(_position);
    }

    // 첫 렌더링 시 보여지는 뷰에 대한 설정을 맡는 메서드
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    // 드롭다운(아이템 선택 시 펼쳐지는 뷰)에 대한 설정을 맡는 메서드
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    // 실질적인 Spinner Adapter의 핵심코드
    // 스피너를 렌더링 할 때 뷰들이 보여지는 방식을 구성
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        ViewHolder holder;
        // itemList.get runs on every call, so the position must be valid even though only titles
        // are written.
        OS_MAT_OUT_SELECT_D_DT_res rowItem = this.itemList.get(_position);

        if (_convertView == null) {
            // With a null parent, the root's layout_* attributes are not applied from a parent at
            // inflation time.
            _convertView = this.inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            // This is checked only when Java assertions are enabled.
            assert _convertView != null;
            // These ids belong to the header layout, not the data layout; a missing id leaves the
            // holder field null, and its setText below throws NullPointerException.
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView1 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView1);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView2 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView2);

            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView3 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView3);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView4 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView4);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView5 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView5);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView6 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView6);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView7 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView7);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView8 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView8);

            // hold the view objects in an object, that way the don't need to be "re-  found"
            _convertView.setTag(holder);
        } else {
            // Assumes each view passed back in was made by the branch above and carries a
            // ViewHolder tag.
            holder = (ViewHolder) _convertView.getTag();
        }

        // The titles are rewritten on every call, and because they are constants a recycled view
        // ends up with the same text; 품번 is item number and 품명 is item name, over the itemCd and
        // itemNm columns.
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView1.setText("품번");
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView2.setText("품명");

        // 출고창고 (issuing warehouse) and 출고장소 (issuing location) sit over the slots where the data
        // adapter puts fWhNm and fLcNm.
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView3.setText("출고창고");
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView4.setText("출고장소");
        // 외주공정 (outsourced process) and 외주처 (outsourcing vendor) sit over the slots where the data
        // adapter puts tWhNm and tLcNm.
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView5.setText("외주공정");
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView6.setText("외주처");
        // LOT heads the lotNb column, and 수량 (quantity) below heads the formatted moveQt column.
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView7.setText("LOT");
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView8.setText("수량");

        // Returns the same view object, new or recycled.
        return _convertView;

    }

    // static to help with performance
    static class ViewHolder {

        /**
         * These are the same eight slots as the data adapter's holder, but bound to the header
         * layout's own ids.
         */
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView1;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView2;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView3;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView4;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView5;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView6;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView7;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_header_textView8;

    }
}
