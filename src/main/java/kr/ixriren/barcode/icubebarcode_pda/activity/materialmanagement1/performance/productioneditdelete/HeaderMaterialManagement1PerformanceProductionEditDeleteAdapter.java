/*
 * Renders header rows for the work-record list: it inflates the given layout and writes three
 * fixed column labels that match the division, move number and work number columns of
 * DataMaterialManagement1PerformanceProductionEditDeleteAdapter. It extends ArrayAdapter over the
 * same record type and keeps the list, yet the labels never depend on the item; the list size only
 * decides how many header rows appear. getView and getDropDownView both go through getCustomView,
 * which uses a ViewHolder kept in the view tag to reuse views.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderMaterialManagement1PerformanceProductionEditDeleteAdapter extends ArrayAdapter<P_STOCK_WORK_SELECT_H_DT_res> {

    private Context context;
    private int resource;
    private ArrayList<P_STOCK_WORK_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;

    public HeaderMaterialManagement1PerformanceProductionEditDeleteAdapter (Context _context, int _resource, ArrayList<P_STOCK_WORK_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    @Override
    public P_STOCK_WORK_SELECT_H_DT_res getItem(int _position) {
        return (P_STOCK_WORK_SELECT_H_DT_res) this.itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return this.getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return this.getCustomView(_position, _convertView, _parent);
    }

    /**
     * Reads the item at the position even though only fixed labels are shown, so an out-of-range
     * position still throws here.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        View view = _convertView;
        ViewHolder mViewHolder = null;

        P_STOCK_WORK_SELECT_H_DT_res rowItem = (P_STOCK_WORK_SELECT_H_DT_res) this.itemList.get(_position);
        // A fresh row looks up its three TextViews once and stores them in the tag; recycled rows
        // take the holder back from the tag.
        if(view == null) {
            view = this.inflater.inflate(this.resource, null);
            mViewHolder = new ViewHolder();

            assert view != null;
            mViewHolder.row_materialmanage1_performance_productioneditdelete_header_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_header_textView1);
            mViewHolder.row_materialmanage1_performance_productioneditdelete_header_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_header_textView2);
            mViewHolder.row_materialmanage1_performance_productioneditdelete_header_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_header_textView3);

            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        // Labels are set on every bind, so a reused view always shows the same three headings in
        // the data rows' column order; unlike the data rows, no background colour is set.
        mViewHolder.row_materialmanage1_performance_productioneditdelete_header_textView1.setText("구분");
        mViewHolder.row_materialmanage1_performance_productioneditdelete_header_textView2.setText("입고번호");
        mViewHolder.row_materialmanage1_performance_productioneditdelete_header_textView3.setText("작업번호");

        return view;
    }

    /**
     * Holds the three header TextViews of one inflated row.
     */
    static class ViewHolder {
        private TextView row_materialmanage1_performance_productioneditdelete_header_textView1;
        private TextView row_materialmanage1_performance_productioneditdelete_header_textView2;
        private TextView row_materialmanage1_performance_productioneditdelete_header_textView3;
    }
}
