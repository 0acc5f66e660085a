/*
 * Produces header rows showing eight fixed column labels, using the same row-building pattern as
 * the data adapter: getView and getDropDownView delegate to getCustomView, which inflates the
 * layout only when no recycled view is supplied and caches the TextViews in a ViewHolder tag.
 * Although it is typed to P_MAT_OUT_SELECT_D_DT_res and given a list of them, the text it writes
 * never depends on a record, so each position yields an identical row and the list only sets how
 * many rows appear.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter extends ArrayAdapter<P_MAT_OUT_SELECT_D_DT_res> {

    private Context context;
    private int resource;
    /**
     * Supplies the row count through the superclass; its contents do not affect the text shown.
     */
    private ArrayList<P_MAT_OUT_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;

    /** 생성자 */
    public HeaderDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<P_MAT_OUT_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_MAT_OUT_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        // Normal and drop-down views share one builder, so a header shown in either mode looks the
        // same.
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        P_MAT_OUT_SELECT_D_DT_res rowItem = itemList.get(_position);
        View row = _convertView;
        ViewHolder holder;

        // Inflation and the eight findViewById calls happen only when no recycled row is supplied;
        // the holder stored as the tag serves every later call for that view.
        if (row == null) {

            // With a null parent, layout attributes on the resource's root element are not applied
            // relative to the containing view.
            row = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert row != null;
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView1 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView1);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView2 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView2);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView3 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView3);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView4 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView4);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView5 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView5);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView6 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView6);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView7 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView7);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView8 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView8);

            row.setTag(holder);

        } else {
            // A recycled view is expected to carry this class's ViewHolder in its tag; a view
            // built by the data adapter holds that adapter's own ViewHolder type and would fail
            // this cast.
            holder = (ViewHolder) row.getTag();
        }

        // The labels read item number, item name, outgoing warehouse, outgoing location, process,
        // workplace, LOT and quantity; label k sits at the same position as the data adapter's
        // textView k, which shows itemCd, itemNm, fWhNm, fLcNm, tWhNm, tLcNm, lotNb and moveQt in
        // turn.
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView1.setText("품번");
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView2.setText("품명");
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView3.setText("출고창고");
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView4.setText("출고장소");
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView5.setText("공정");
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView6.setText("작업장");
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView7.setText("LOT");
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView8.setText("수량");

        return row;
    }

    /**
     * A separate nested holder from the data adapter's ViewHolder, even though both have the same
     * shape.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView1;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView2;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView3;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView4;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView5;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView6;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView7;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_header_textView8;
    }
}
