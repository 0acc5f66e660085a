/*
 * Renders a list of P_STOCK_IN_BACK_SELECT_D_DT_res rows into an eight-column row layout for a
 * dialog, and uses the same rendering for the normal list and the drop-down view. getView and
 * getDropDownView both delegate to getCustomView. That method inflates the row layout once per new
 * view, caches its eight TextViews in a ViewHolder stored as the view's tag, and fills them from
 * the row at the given position. The column order matches the eight labels set by the header
 * adapter in this package.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter extends ArrayAdapter<P_STOCK_IN_BACK_SELECT_D_DT_res> {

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
    public DataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<P_STOCK_IN_BACK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is fetched once here from the supplied context and reused for every row
        // that needs a new view.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_STOCK_IN_BACK_SELECT_D_DT_res getItem(int position) {
        // Reads straight from the list passed to the constructor, so a position outside 0 to size
        // minus one throws IndexOutOfBoundsException.
        return this.itemList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use the same layout and binding as the main rows, so any change to
        // getCustomView affects both.
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // The row object is looked up before the view is prepared, so an out-of-range position
        // fails here before any inflation.
        P_STOCK_IN_BACK_SELECT_D_DT_res rowItem = itemList.get(position);
        DataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter.ViewHolder holder;

        // A null convertView means there is no recycled row to reuse, so the layout is inflated
        // and its eight TextViews are looked up once and saved in a new holder.
        if (convertView == null) {
            holder = new DataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter.ViewHolder();
            // The layout is inflated without a parent; the list attaches the returned view itself.
            convertView = inflater.inflate(resource, null);

            assert convertView != null;

            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView1 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView1);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView2 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView2);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView3 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView3);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView4 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView4);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView5 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView5);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView6 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView6);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView7 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView7);
            holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView8 = (TextView) convertView.findViewById(R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView8);

            // Storing the holder in the tag lets a recycled view skip the eight findViewById
            // calls. The else branch depends on every view produced by this method carrying such a
            // tag.
            convertView.setTag(holder);
        } else {
            holder = (DataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter.ViewHolder) convertView.getTag();
        }

        // 품번
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView1.setText(rowItem.getItemCd());
        // 품명
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView2.setText(rowItem.getItemNm());
        // 반입공정
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView3.setText(rowItem.getfWhNm());
        // 반입작업장
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView4.setText(rowItem.getfLcNm());
        // 반송창고
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView5.setText(rowItem.gettWhNm());
        // 반송장소
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView6.setText(rowItem.gettLcNm());
        // LOT
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView7.setText(rowItem.getLotNb());
        // 수량
        holder.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));

        // All eight views are set on every call, recycled views included, so no text from an
        // earlier row remains. The four middle columns show the names (fWhNm, fLcNm, tWhNm, tLcNm)
        // rather than the codes. Only the quantity is not shown raw: it goes through
        // Common.setSessionDecimal and then Common.setCostForm with "," before display.
        return convertView;
    }

    /**
     * Caches the eight TextViews of one inflated row, so binding a recycled row needs only setText
     * calls. Field N corresponds to textViewN of the data row layout.
     */
    static class ViewHolder {

        // Dialog 텍스트뷰
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView1;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView2;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView3;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView4;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView5;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView6;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView7;
        private TextView rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView8;
    }
}
