/*
 * Renders each row of a list or spinner of work records as three text columns taken from
 * P_STOCK_WORK_SELECT_H_DT_res: division, move number and work number. These are in the same order
 * as the labels set by HeaderMaterialManagement1PerformanceProductionEditDeleteAdapter. Both
 * getView and getDropDownView route to getCustomView, which inflates a row once, caches its
 * TextViews in a ViewHolder stored as the view's tag, and refills them on reuse. The row
 * background comes from a static checked-state collection on
 * MaterialManage1_Performance_ProductionEditDeleteFragment read by position, so that collection
 * must stay index-aligned with itemList.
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

public class DataMaterialManagement1PerformanceProductionEditDeleteAdapter extends ArrayAdapter<P_STOCK_WORK_SELECT_H_DT_res> {

    private Context context;
    private int resource;
    private ArrayList<P_STOCK_WORK_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * resource is the row layout inflated for every new row, in both list and drop-down mode; the
     * inflater is fetched once here and reused for every row.
     */
    public DataMaterialManagement1PerformanceProductionEditDeleteAdapter (Context _context, int _resource, ArrayList<P_STOCK_WORK_SELECT_H_DT_res> _itemList) {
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
     * Shared by list and drop-down rendering; a position outside itemList throws from get before
     * any view is touched.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        View view = _convertView;
        ViewHolder mViewHolder = null;

        P_STOCK_WORK_SELECT_H_DT_res rowItem = (P_STOCK_WORK_SELECT_H_DT_res) this.itemList.get(_position);
        // Only a fresh row looks up its three TextViews; a recycled row reuses the holder from its
        // tag, which works because every view this adapter creates gets its tag in this branch.
        if(view == null) {
            view = this.inflater.inflate(this.resource, null);
            mViewHolder = new ViewHolder();

            assert view != null;
            mViewHolder.row_materialmanage1_performance_productioneditdelete_data_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_data_textView1);
            mViewHolder.row_materialmanage1_performance_productioneditdelete_data_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_data_textView2);
            mViewHolder.row_materialmanage1_performance_productioneditdelete_data_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_data_textView3);

            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // Text is rewritten on every call, reused views included, so no value from an earlier row
        // can linger.
        mViewHolder.row_materialmanage1_performance_productioneditdelete_data_textView1.setText(rowItem.getDivision());
        mViewHolder.row_materialmanage1_performance_productioneditdelete_data_textView2.setText(rowItem.getMoveNb());
        mViewHolder.row_materialmanage1_performance_productioneditdelete_data_textView3.setText(rowItem.getWorkNb());

        //checkbox 체크여부에 따른 배경색 조정
        if(MaterialManage1_Performance_ProductionEditDeleteFragment.MaterialManage1_Performance_ProductionEditDelete_checkedItem != null){
            if (MaterialManage1_Performance_ProductionEditDeleteFragment.MaterialManage1_Performance_ProductionEditDelete_checkedItem.get(_position) == false){
                view.setBackgroundResource(R.color.white);
            }else {
                view.setBackgroundResource(R.color.magenta);
            }
        }

        return view;
    }

    /**
     * Caches a row's three TextViews so findViewById runs once per inflated row rather than on
     * each bind.
     */
    static class ViewHolder {
        private TextView row_materialmanage1_performance_productioneditdelete_data_textView1;
        private TextView row_materialmanage1_performance_productioneditdelete_data_textView2;
        private TextView row_materialmanage1_performance_productioneditdelete_data_textView3;
    }
}
