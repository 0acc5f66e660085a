/*
 * Shows the column titles for the production return work status dialog, using the same
 * eight-TextView row pattern as the data adapter. getView and getDropDownView both call
 * getCustomView. When no recycled view is given, it inflates the row layout and caches the
 * TextViews in a ViewHolder tag. It then writes fixed Korean labels for item number, item name,
 * warehouse, location, process and workcenter columns, lot and quantity. The labels do not depend
 * on the row object, so the list passed in only sets how many identical header rows appear and
 * which positions are valid.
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

public class HeaderDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter extends ArrayAdapter<P_MAT_OUT_BACK_SELECT_D_DT_res> {

    private LayoutInflater inflater;
    private int resource;
    private ArrayList<P_MAT_OUT_BACK_SELECT_D_DT_res> itemList;
    private Context context;

    public HeaderDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter(
            Context _context,
            int _resource,
            ArrayList<P_MAT_OUT_BACK_SELECT_D_DT_res> _itemList) {

        // The list becomes ArrayAdapter's backing data, so its size is the number of header rows
        // reported. For example, a list of one item gives a single header row, and an empty list
        // gives none.
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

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
     * Every position gets the same labels, so the text shown never depends on the row item's
     * values. The lookup still requires _position to lie within the list.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // 헤더 제목을 화면에 출력한다.
        P_MAT_OUT_BACK_SELECT_D_DT_res rowItem = itemList.get(_position);

        HeaderDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter.ViewHolder holder = null;

        View v = _convertView;

        // TextViews are looked up only for a newly inflated view. A recycled view is expected to
        // carry this adapter's ViewHolder as its tag.
        if (v == null) {
            v = inflater.inflate(resource, null);

            holder = new HeaderDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter.ViewHolder();
            assert v != null;
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView1 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView1);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView2 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView2);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView3 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView3);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView4 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView4);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView5 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView5);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView6 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView6);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView7 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView7);
            holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView8 = (TextView) v.findViewById(R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView8);

            // The stored holder lets recycled views skip the findViewById calls.
            v.setTag(holder);
        } else {
            holder = (HeaderDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter.ViewHolder) v.getTag();
        }

        // Labels are set on every call, even for a recycled view, and match the data adapter's
        // columns by index. Columns 3 and 4 sit over the from warehouse and location names, 5 and
        // 6 over the to warehouse and location names, 7 over the lot number and 8 over the
        // formatted quantity.
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView1.setText("품번");
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView2.setText("품명");
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView3.setText("반입창고");
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView4.setText("반입장소");
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView5.setText("반송공정");
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView6.setText("반송작업장");
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView7.setText("LOT");
        holder.rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView8.setText("수량");

        return v;
    }

    /**
     * Caches the eight label TextViews of one inflated header row.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView1;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView2;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView3;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView4;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView5;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView6;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView7;
        private TextView rowDialog_materialmanage1_material_productionreturn_workstatus_header_textView8;
    }
}
