/*
 * Fills the rows of a list or spinner with P_MAT_WORK_SELECT_H_DT_res records, showing each
 * record's division, move number and work number. Both getView and getDropDownView go through
 * getCustomView, which reuses recycled row views through a ViewHolder stored in the view's tag.
 * Each row's background follows the selection state held in a static checked list on
 * MaterialManage1_Material_ProductionEditDeleteFragment, read at the same position as the row, so
 * that list has to follow the item list's positions.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 자재관리1 생산 수정/삭제 그리드 데이터 어댑터
 */
public class DataMaterialManagement1ProductionEditDeleteAdapter extends ArrayAdapter<P_MAT_WORK_SELECT_H_DT_res>
{
    private int resource;
    private Context context;
    private ArrayList<P_MAT_WORK_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * getItem and getCustomView. The inflater comes from the context's layout inflater service.
     */
    public DataMaterialManagement1ProductionEditDeleteAdapter(Context _context, int _resource, ArrayList<P_MAT_WORK_SELECT_H_DT_res> _itemList)
    {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_MAT_WORK_SELECT_H_DT_res getItem(int _position){
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent)
    {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {

        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Inflates the row and looks up its three text views only when no recycled view is passed in.
     * Otherwise it takes the holder from the view's tag, which works only because every view it
     * receives was built by this method. Inflating with a null parent means the row layout's root
     * layout parameters are not applied.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup parent)
    {
        P_MAT_WORK_SELECT_H_DT_res rowItem = itemList.get(_position);

        View view = _convertView;
        final ViewHolder holder;
        if (view == null){
            view = inflater.inflate(resource,null);

            holder = new ViewHolder();
            assert view != null;
            holder.row_materialmanage1_material_productioneditdelete_data_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_data_textView1); // 구분
            holder.row_materialmanage1_material_productioneditdelete_data_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_data_textView2); // 출고번호
            holder.row_materialmanage1_material_productioneditdelete_data_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_data_textView3); // 작업번호
            view.setTag(holder);

        } else{
            holder = (ViewHolder) view.getTag();
        }



        // Text is set on every call, including on reused views, so a recycled row never keeps the
        // previous record's values.
        holder.row_materialmanage1_material_productioneditdelete_data_textView1.setText(rowItem.getDivision());
        holder.row_materialmanage1_material_productioneditdelete_data_textView2.setText(rowItem.getMoveNb());
        holder.row_materialmanage1_material_productioneditdelete_data_textView3.setText(rowItem.getWorkNb());

        // When the checked list is null, no background is set, and a reused view keeps its last
        // background. Otherwise false gives white and true gives magenta; for example, a true
        // entry at position 2 paints the third row magenta.
        if (MaterialManage1_Material_ProductionEditDeleteFragment.MaterialManage1_Material_ProductionEditDelete_checkedItem != null)
        {
            if(!MaterialManage1_Material_ProductionEditDeleteFragment.MaterialManage1_Material_ProductionEditDelete_checkedItem.get(_position))
            {
                view.setBackgroundResource(R.color.white);
            }else {

                view.setBackgroundResource(R.color.magenta);
            }
        }
        return view;
    }

    /**
     * Caches the row's text views so findViewById runs once per inflated view rather than on every
     * bind.
     */
    static class ViewHolder
    {
        private TextView row_materialmanage1_material_productioneditdelete_data_textView1; // 구분
        private TextView row_materialmanage1_material_productioneditdelete_data_textView2; // 출고번호
        private TextView row_materialmanage1_material_productioneditdelete_data_textView3; // 작업번호
    }

}
