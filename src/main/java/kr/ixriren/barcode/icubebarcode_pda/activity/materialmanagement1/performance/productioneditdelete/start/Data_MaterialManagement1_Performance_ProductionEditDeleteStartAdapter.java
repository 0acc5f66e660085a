/*
 * Renders one list or dropdown row per P_STOCK_WORK_SELECT_D_DT_res. It fills six TextViews from
 * the item at that position and tints the row from a static checked-state list owned by
 * MaterialManage1_Performance_ProductionEditDeleteStartActivity. Both getView and getDropDownView
 * go through getCustomView, which reuses a recycled row through a ViewHolder stored as the view's
 * tag. The checked state lives outside the adapter, so the activity has to keep that list
 * index-aligned with itemList. Colours only change when rows are redrawn, because the background
 * is set nowhere but getCustomView.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start;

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
 * Binds each P_STOCK_WORK_SELECT_D_DT_res to a six-column row. The row background follows the
 * checked list held statically on MaterialManage1_Performance_ProductionEditDeleteStartActivity.
 */
public class Data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter extends ArrayAdapter<P_STOCK_WORK_SELECT_D_DT_res> {
    /**
     * Obtained once in the constructor from the context's system service and reused for every row
     * that has to be inflated.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Layout id used for every row; getCustomView inflates it and looks up the six data TextView
     * ids inside it.
     */
    private int resource;
    /**
     * Same list handed to ArrayAdapter's constructor; getItem and getCustomView index it directly,
     * so every requested position must lie within its size.
     */
    private ArrayList<P_STOCK_WORK_SELECT_D_DT_res> itemList;

    public Data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter(Context _context, int _resource, ArrayList<P_STOCK_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads itemList by index; a position outside the list throws IndexOutOfBoundsException rather
     * than returning null.
     */
    @Override
    public P_STOCK_WORK_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    /**
     * The list and its dropdown draw identical rows, since both delegate to getCustomView with the
     * same layout.
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        View view = getCustomView(_position, _convertView, _parent);
        return view;
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        View view = getCustomView(_position, _convertView, _parent);
        return view;
    }

    /**
     * A null convertView inflates the layout and caches its six TextViews in a ViewHolder set as
     * the tag. A recycled view reuses that tag instead, so it must be a row this adapter built
     * earlier, or the cast fails.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        P_STOCK_WORK_SELECT_D_DT_res rowItem = itemList.get(_position);
        View view = _convertView;
        ViewHolder holder = null;

        if (view == null) {
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert view != null;

            holder.row_materialmanage1_material_productioneditdelete_start_data_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView1);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView3);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView4 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView4);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView5 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView5);
            holder.row_materialmanage1_material_productioneditdelete_start_data_textView6 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every column is rewritten on each call, because a recycled row still shows the text of
        // whatever item it last displayed.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView1.setText(rowItem.getWorkSq());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView2.setText(rowItem.getItemCd());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView3.setText(rowItem.getItemNm());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView4.setText(rowItem.getLotNb());
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView5.setText(rowItem.getSerialCd());
        // The raw moveQt string goes through Common.setSessionDecimal first, and that result goes
        // through Common.setCostForm with a comma argument before display.
        holder.row_materialmanage1_material_productioneditdelete_start_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));

        /** ##### 체크 리스너에 따른 배경색 변경처리. */
        if (MaterialManage1_Performance_ProductionEditDeleteStartActivity.materialManage1_performance_productionEditDeleteStart_checkedItem != null) {
            // Checked positions paint magenta and unchecked ones white; both branches are needed
            // because a recycled row carries its previous colour. When the static list is null the
            // outer check skips this, and the row keeps whatever background it had.
            if (!MaterialManage1_Performance_ProductionEditDeleteStartActivity.materialManage1_performance_productionEditDeleteStart_checkedItem.get(_position)) {
                view.setBackgroundResource(R.color.white);
            } else {
                view.setBackgroundResource(R.color.magenta);
            }
        }

        return view;
    }

    /**
     * Holds the six looked-up TextViews so a recycled row skips findViewById; the fields map
     * one-to-one onto the six columns filled in getCustomView.
     */
    static class ViewHolder {
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView1;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView2;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView3;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView4;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView5;
        private TextView row_materialmanage1_material_productioneditdelete_start_data_textView6;
    }
}
