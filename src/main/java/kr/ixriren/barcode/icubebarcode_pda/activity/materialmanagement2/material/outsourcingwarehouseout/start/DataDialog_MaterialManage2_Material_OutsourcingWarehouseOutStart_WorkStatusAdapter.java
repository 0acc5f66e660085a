/*
 * Shows OS_MAT_OUT_SELECT_D_DT_res rows in a list or spinner as eight text columns. getView and
 * getDropDownView both call getCustomView. That method inflates the resource layout once for each
 * new view, stores its eight TextViews in a ViewHolder kept as the view's tag, and then writes all
 * eight texts from the item at that position, whether the view is new or recycled. The header
 * adapter next to this one fills the same eight column slots with fixed titles in the same index
 * order. The row count comes from ArrayAdapter, which receives the same list.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter extends ArrayAdapter<OS_MAT_OUT_SELECT_D_DT_res> {

    // declaring our ArrayList of items
    private ArrayList<OS_MAT_OUT_SELECT_D_DT_res> itemList;
    /**
     * Used only to get the inflater in the constructor.
     */
    private Context context;
    /**
     * Fetched once from the context's layout inflater service and reused for every new row.
     */
    private LayoutInflater inflater;
    /**
     * The same layout id serves the closed view and the dropdown, because both go through
     * getCustomView.
     */
    private int resource;

    /**
     * Positions passed to getItem and getCustomView index this list directly, so it must hold
     * every row to be shown.
     */
    public DataDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_MAT_OUT_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads from the list kept here, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException; with three items, position 3 fails.
     */
    @Override
    public OS_MAT_OUT_SELECT_D_DT_res getItem(int _position) {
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
        // Looked up on every call, so a recycled view always gets the current position's item;
        // until the setText calls below run, it still shows its previous row.
        OS_MAT_OUT_SELECT_D_DT_res rowItem = this.itemList.get(_position);

        if (_convertView == null) {
            // With a null parent, the root's layout_* attributes are not applied from a parent at
            // inflation time, and the _parent argument goes unused.
            _convertView = this.inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            // This is checked only when Java assertions are enabled.
            assert _convertView != null;
            // If an id is missing from the resource layout, findViewById returns null and the
            // matching setText below throws NullPointerException.
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView1 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView1);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView2 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView2);

            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView3 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView3);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView4 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView4);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView5 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView5);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView6 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView6);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView7 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView7);
            holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView8 = _convertView.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView8);

            // hold the view objects in an object, that way the don't need to be "re-  found"
            _convertView.setTag(holder);
        } else {
            // Assumes every view passed back in was made by the branch above and so carries a
            // ViewHolder tag; any other tag would throw ClassCastException.
            holder = (ViewHolder) _convertView.getTag();
        }

        // All eight columns are set on every call, so no text carries over from the row a recycled
        // view showed before.
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView1.setText(rowItem.getItemCd());
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView2.setText(rowItem.getItemNm());

        // Columns three to six show the name fields, not the code fields, in the order fWhNm,
        // fLcNm, tWhNm, tLcNm.
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView3.setText(rowItem.getfWhNm());
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView4.setText(rowItem.getfLcNm());
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView5.setText(rowItem.gettWhNm());
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView6.setText(rowItem.gettLcNm());
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView7.setText(rowItem.getLotNb());
        // The moveQt string goes through Common.setSessionDecimal first, and that result goes to
        // Common.setCostForm with "," as the second argument.
        holder.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));

        // Returns the same view object, new or recycled, for the framework to place.
        return _convertView;

    }

    // static to help with performance
    static class ViewHolder {

        /**
         * Slots 1 to 8 follow the binding order in getCustomView: itemCd, itemNm, fWhNm, fLcNm,
         * tWhNm, tLcNm, lotNb, moveQt.
         */
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView1;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView2;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView3;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView4;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView5;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView6;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView7;
        private TextView rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView8;

    }
}
