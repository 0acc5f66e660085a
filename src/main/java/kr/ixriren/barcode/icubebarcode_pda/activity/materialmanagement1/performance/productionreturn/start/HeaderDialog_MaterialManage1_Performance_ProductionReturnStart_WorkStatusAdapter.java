/*
 * Builds the header row for the same work status dialog, using the P_STOCK_IN_BACK_SELECT_D_DT_res
 * list only for positions; every row it renders shows the same eight fixed labels. Its structure
 * mirrors the data adapter: getView and getDropDownView delegate to getCustomView. getCustomView
 * inflates the layout once per new view, caches the eight TextViews in a ViewHolder tag and then
 * writes the labels. Label slots 1 to 8 line up with the data adapter's columns, from the 품번
 * column through 수량.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter extends ArrayAdapter<P_STOCK_IN_BACK_SELECT_D_DT_res> {

    // Context
    private Context context;
    // Layout Item Resource ID
    private int resource;
    // ArrayList
    private ArrayList<P_STOCK_IN_BACK_SELECT_D_DT_res> itemList;
    // LayoutInflater
    private LayoutInflater inflater;

    /**
     * 생성자
     */
    public HeaderDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<P_STOCK_IN_BACK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is looked up once from the given context and reused for each new row view.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_STOCK_IN_BACK_SELECT_D_DT_res getItem(int position) {
        // Reads straight from the constructor's list, so an invalid position throws
        // IndexOutOfBoundsException.
        return this.itemList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down shows the same label row as the main view.
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // The position must lie within the list, because this lookup throws otherwise; the labels
        // written below do not depend on the row's values.
        P_STOCK_IN_BACK_SELECT_D_DT_res rowItem = itemList.get(position);
        ViewHolder holder;

        // Without a recycled view, the layout is inflated with no parent and its eight TextViews
        // are found once. The holder is then stored as the tag for later reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(resource, null);

            assert convertView != null;

            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView1 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView1);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView2 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView2);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView3 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView3);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView4 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView4);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView5 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView5);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView6 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView6);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView7 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView7);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView8 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView8);

            convertView.setTag(holder);
        } else {
            // A recycled view is expected to carry the holder set above. A view without that tag
            // would leave holder null, and the setText calls below would then throw.
            holder = (ViewHolder) convertView.getTag();
        }

        // 품번
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView1.setText("품번");
        // 품명
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView2.setText("품명");
        // 반입공정
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView3.setText("반입공정");
        // 반입작업장
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView4.setText("반입작업장");
        // 반송창고
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView5.setText("반송창고");
        // 반송장소
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView6.setText("반송장소");
        // LOT
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView7.setText("LOT");
        // 수량
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView8.setText("수량");

        // The eight labels are rewritten on every call, recycled views included. If a column is
        // added, removed or reordered here, the data adapter's binding order must change with it
        // to keep each label over the right value.
        return convertView;
    }

    /**
     * Holds the eight label TextViews of one inflated header row, so a recycled row is relabeled
     * without repeated findViewById calls.
     */
    static class ViewHolder {

        // Dialog 텍스트뷰
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView1;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView2;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView3;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView4;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView5;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView6;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView7;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_header_textView8;
    }
}
