/*
 * Shows the P_MAT_OUT_WO_SELECT_DT_res results of an outgoing-request search as rows with six text
 * lines and a checkbox. getView passes each position to the private getCustomView. getCustomView
 * reuses a recycled row through the ViewHolder in its tag, or inflates a new one when none is
 * given. Quantities go through Common.setSessionDecimal and then Common.setCostForm before
 * display. Each checkbox is set from Common.checkedItem at the row's position, so selection is
 * held outside the adapter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataSearchWarehouseOutRequestAdapter extends ArrayAdapter<P_MAT_OUT_WO_SELECT_DT_res> {

    /**
     * The list given to super; getItem indexes it directly, so its order is the on-screen order.
     */
    private ArrayList<P_MAT_OUT_WO_SELECT_DT_res> barcodeItemList;
    private Context context;
    private LayoutInflater inflater;
    private int resource;

    public DataSearchWarehouseOutRequestAdapter(Context _context, int _resource, ArrayList<P_MAT_OUT_WO_SELECT_DT_res> _barcodeItemList) {
        super(_context, _resource, _barcodeItemList);
        this.context = _context;
        this.resource = _resource;
        this.barcodeItemList = _barcodeItemList;
        // Looked up once so that each inflation in getCustomView reuses it.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_MAT_OUT_WO_SELECT_DT_res getItem(int _position) {
        // Valid for 0..size-1; other positions throw from ArrayList.get.
        return this.barcodeItemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    private View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View view = _convertView;
        ViewHolder holder;
        P_MAT_OUT_WO_SELECT_DT_res rowItem = getItem(_position);
        // New views are inflated and searched only without a recycled view; a recycled one returns
        // its holder from the tag set here when it was built.
        if (_convertView == null) {
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            // The generic findViewById infers the field types, so no casts are needed.
            holder.row_search_warehouseoutrequest_textView1 = view.findViewById(R.id.row_search_warehouseoutrequest_textView1); //지시번호
            holder.row_search_warehouseoutrequest_textView2 = view.findViewById(R.id.row_search_warehouseoutrequest_textView2); //순번
            holder.row_search_warehouseoutrequest_textView3 = view.findViewById(R.id.row_search_warehouseoutrequest_textView3); //품번
            holder.row_search_warehouseoutrequest_textView4 = view.findViewById(R.id.row_search_warehouseoutrequest_textView4); //품명
            holder.row_search_warehouseoutrequest_textView5 = view.findViewById(R.id.row_search_warehouseoutrequest_textView5); //청구수량
            holder.row_search_warehouseoutrequest_textView6 = view.findViewById(R.id.row_search_warehouseoutrequest_textView6); //청구일자
            holder.row_search_warehouseoutrequest_check = view.findViewById(R.id.row_search_warehouseoutrequest_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.row_search_warehouseoutrequest_textView1.setText("지시번호: " + rowItem.getWoCd());
        holder.row_search_warehouseoutrequest_textView2.setText("순번 : " + rowItem.getWobomSq());
        holder.row_search_warehouseoutrequest_textView3.setText("품번 : " + rowItem.getItemCd());
        holder.row_search_warehouseoutrequest_textView4.setText("품명: " + rowItem.getItemNm()); //품명
        // Each of the three quantity strings is first passed to Common.setSessionDecimal, and that
        // result goes to Common.setCostForm with "," as the second argument. The requested, input
        // and remaining quantities then share one line.
        holder.row_search_warehouseoutrequest_textView5.setText(
                "청구수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getReqQt()), ",")
                        + ", 투입수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getRcvQt()), ",")
                        + ", 청구잔량 : " + Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()), ",")); //청구수량
        holder.row_search_warehouseoutrequest_textView6.setText("청구일자 : " + Common.setDateForm(rowItem.getReqDt(), "."));
        // Selection comes from the static Common.checkedItem indexed by row position; when it is
        // null, setChecked is skipped and the checkbox keeps its prior state.
        if (Common.checkedItem != null) {
            holder.row_search_warehouseoutrequest_check.setChecked(Common.checkedItem.get(_position));
        }
        return view;
    }

    /**
     * Caches one row's six text views and checkbox for reuse when the row is recycled.
     */
    static class ViewHolder {
        private TextView row_search_warehouseoutrequest_textView1;
        private TextView row_search_warehouseoutrequest_textView2;
        private TextView row_search_warehouseoutrequest_textView3;
        private TextView row_search_warehouseoutrequest_textView4;
        private TextView row_search_warehouseoutrequest_textView5;
        private TextView row_search_warehouseoutrequest_textView6;
        private CheckBox row_search_warehouseoutrequest_check;
    }
}
