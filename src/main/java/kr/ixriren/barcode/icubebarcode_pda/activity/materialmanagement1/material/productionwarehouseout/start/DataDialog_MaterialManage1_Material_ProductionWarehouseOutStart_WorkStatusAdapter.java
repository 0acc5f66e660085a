/*
 * Renders a list of P_MAT_OUT_SELECT_D_DT_res records as rows of eight text columns, for both the
 * normal and the drop-down view of the list control it backs. getView and getDropDownView both
 * hand off to getCustomView, which inflates the row layout only when no recycled view is supplied,
 * caches the eight TextView lookups in a ViewHolder stored as the view's tag, and then fills them
 * from the record at the given position. Its column positions match the eight fixed labels written
 * by the header adapter in this package.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter extends ArrayAdapter<P_MAT_OUT_SELECT_D_DT_res> {

    private Context context;
    private int resource;
    /**
     * The same list handed to the superclass; getItem and getCustomView index this field directly,
     * while the row count comes from the superclass, so both must keep referring to the same list.
     */
    private ArrayList<P_MAT_OUT_SELECT_D_DT_res> itemList;
    private LayoutInflater inflater;

    /** 생성자 */
    public DataDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<P_MAT_OUT_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is fetched once here rather than on every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_MAT_OUT_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        // Normal and drop-down views share one row builder, so a spinner-style control shows
        // identical rows whether open or closed.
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

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // eight TextViews are looked up once; later calls reuse the holder in the tag instead of
        // repeating findViewById.
        if (row == null) {

            // With a null parent, layout attributes on the resource's root element are not
            // resolved against the containing view.
            row = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert row != null;
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView1 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView1);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView2 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView2);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView3 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView3);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView4 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView4);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView5 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView5);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView6 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView6);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView7 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView7);
            holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView8 = (TextView) row.findViewById(R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView8);

            row.setTag(holder);

        } else {
            // A recycled row is assumed to have been built by this method, so its tag holds this
            // class's ViewHolder; any other convertView would fail the cast.
            holder = (ViewHolder) row.getTag();
        }

        // Columns one to eight receive itemCd, itemNm, fWhNm, fLcNm, tWhNm, tLcNm, lotNb and the
        // formatted moveQt, the same positions the header adapter labels; every column is set on
        // every call, so no text from a recycled row's previous record survives.
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView1.setText(rowItem.getItemCd());
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView2.setText(rowItem.getItemNm());
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView3.setText(rowItem.getfWhNm());
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView4.setText(rowItem.getfLcNm());
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView5.setText(rowItem.gettWhNm());
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView6.setText(rowItem.gettLcNm());
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView7.setText(rowItem.getLotNb());
        // Only the quantity is transformed before display: it goes through
        // Common.setSessionDecimal and then Common.setCostForm with a comma argument, while the
        // other seven columns show the record's strings as stored.
        holder.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()),","));

        return row;
    }

    /**
     * Static, so it holds no reference to the adapter; one instance lives in each row view's tag.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView1;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView2;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView3;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView4;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView5;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView6;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView7;
        private TextView rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView8;
    }
}
