/*
 * Shows each work status row of a production return as eight text columns, in a list or a
 * drop-down. Both getView and getDropDownView go through getCustomView. It inflates the row layout
 * only when no recycled view is given and caches the row's TextViews in a ViewHolder kept as the
 * view's tag. It then fills them with the row's item code, item name, from and to warehouse and
 * location names, lot number and formatted move quantity. The list passed to the constructor is
 * shared with ArrayAdapter, which supplies the row count, while getItem and getCustomView read the
 * list directly.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter extends ArrayAdapter<P_MAT_OUT_BACK_SELECT_D_DT_res> {

    private LayoutInflater inflater;
    private int resource;
    private ArrayList<P_MAT_OUT_BACK_SELECT_D_DT_res> itemList;
    private Context context;

    public DataDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter(
            Context _context,
            int _resource,
            ArrayList<P_MAT_OUT_BACK_SELECT_D_DT_res> _itemList) {

        // ArrayAdapter keeps this same list as its data, so its count reflects itemList. Rows must
        // be added to or removed from this list object, and notifyDataSetChanged must be called
        // for the view to refresh.
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;

        // Fetched once here and reused for every new row view.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A position outside zero to size minus one throws IndexOutOfBoundsException from the list.
     */
    @Override
    public P_MAT_OUT_BACK_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Every call refills all eight columns, because a recycled view still shows the values of
     * whatever row it last displayed.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // position에 위치한 데이터를 화면에 출력한다.
        P_MAT_OUT_BACK_SELECT_D_DT_res rowItem = itemList.get(_position);

        DataDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter.ViewHolder holder = null;

        View v = _convertView;

        // A null convertView means nothing can be recycled. Otherwise the ViewHolder from the tag
        // is reused, which works only if the recycled view was created by this adapter.
        if (v == null) {
            v = inflater.inflate(resource, null);

            holder = new DataDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter.ViewHolder();
            assert v != null;
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView1 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView1);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView2 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView2);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView3 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView3);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView4 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView4);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView5 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView5);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView6 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView6);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView7 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView7);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView8 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView8);

            // Keeping the holder in the tag lets later calls skip the eight findViewById lookups.
            v.setTag(holder);
        } else {
            holder = (DataDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter.ViewHolder) v.getTag();
        }

        // Columns one to eight line up by index with the header adapter's labels, so reordering
        // these calls means reordering those labels too.
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView1.setText(rowItem.getItemCd());
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView2.setText(rowItem.getItemNm());
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView3.setText(rowItem.getfWhNm());
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView4.setText(rowItem.getfLcNm());
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView5.setText(rowItem.gettWhNm());
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView6.setText(rowItem.gettLcNm());
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView7.setText(rowItem.getLotNb());
        // moveQt goes through Common.setSessionDecimal and then through Common.setCostForm with a
        // comma argument. Only the displayed text changes; the row object keeps its raw string.
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()),","));

        return v;
    }

    /**
     * One holder per inflated row, holding the eight TextViews found when that row was created.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView1;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView2;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView3;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView4;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView5;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView6;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView7;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView8;
    }
}
