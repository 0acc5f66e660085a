/*
 * Binds each OS_STOCK_WORK_SELECT_D_DT_res in a list to a six-column row, for both ListView rows
 * and spinner drop-downs. getView and getDropDownView both hand off to getCustomView. That method
 * inflates the row layout only when no recycled view is given, caches the row's TextViews in a
 * ViewHolder tag, and fills the columns with work sequence, item code, item name, LOT, serial code
 * and formatted quantity. Row highlighting reads a static checked-item collection owned by
 * MaterialManage2_Performance_OutsourcingEditDeleteStartActivity, so that activity must keep it
 * indexed by the same positions as this adapter's list. The column order matches the labels
 * written by Header_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start;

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
 * 외주정정 Data ListView
 */
public class Data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter extends ArrayAdapter<OS_STOCK_WORK_SELECT_D_DT_res> {
    /**
     * Kept from the constructor and used only to look up the LayoutInflater.
     */
    private Context context;
    /**
     * Layout resource id inflated for every new row; it must contain all six data TextView ids
     * looked up in getCustomView.
     */
    private int resource;
    /**
     * The same list reference is also handed to the ArrayAdapter constructor, so getCount from
     * ArrayAdapter and getItem here read the list the caller passed in.
     */
    private ArrayList<OS_STOCK_WORK_SELECT_D_DT_res> itemList; // 메인 데이터
    private LayoutInflater inflater;

    /**
     * The inflater is fetched once here, so the context must be able to supply
     * LAYOUT_INFLATER_SERVICE at construction time.
     */
    public Data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter(Context _context, int _resource, ArrayList<OS_STOCK_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads itemList directly; a position outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    @Override
    public OS_STOCK_WORK_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Drop-down rows reuse the same layout and binding as list rows.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * The position must be a valid index into itemList. A convertView, when given, must be a row
     * this adapter built, because its tag is cast to ViewHolder.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        OS_STOCK_WORK_SELECT_D_DT_res rowItem = itemList.get(_position);
        View view = _convertView;
        ViewHolder holder;

        /* convertview가 없을 경우 */
        if(view == null){
            // Inflated without a parent, so the row is not attached here; the list adds it after
            // getView returns.
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();

            assert view != null;
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView1 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView1);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView2 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView3 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView3);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView4 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView4);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView5 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView5);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView6 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6);

            // Storing the holder on the view lets a recycled row skip the six findViewById
            // lookups.
            view.setTag(holder);
        }
        else
            holder = (ViewHolder) view.getTag();

        // Every column is rewritten on each call, because a recycled row still shows the values of
        // the item it last displayed.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView1.setText(rowItem.getWorkSq());        // 작업순번
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView2.setText(rowItem.getItemCd());         // 품번
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView3.setText(rowItem.getItemNm());         // 품명
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView4.setText(rowItem.getLotNb());          // LOT
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView5.setText(rowItem.getSerialCd());       // 시리얼
        // The quantity string goes through Common.setSessionDecimal first, and that result goes
        // through Common.setCostForm with a comma argument.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));

        // When the activity's checked-item collection is null, no background is set here, so a
        // recycled row keeps the colour from its previous binding.
        if(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.materialManage2_performance_outsourcingEditDeleteStart_checkedItem != null){
            // A true entry at this position paints the row magenta and a false entry paints it
            // white. Both branches set a colour, so a recycled row gets a colour for its new
            // position.
            if(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.materialManage2_performance_outsourcingEditDeleteStart_checkedItem.get(_position))
                view.setBackgroundResource(R.color.magenta);
            else
                view.setBackgroundResource(R.color.white);
        }

        return view;
    }

    /**
     * Caches the six TextViews of one inflated row; it holds no item data and lives as the row
     * view's tag.
     */
    static class ViewHolder{
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView1;         // 작업순번
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView2;         // 품번
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView3;         // 품명
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView4;         // LOT
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView5;         // 시리얼
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView6;         // 수량
    }
}
