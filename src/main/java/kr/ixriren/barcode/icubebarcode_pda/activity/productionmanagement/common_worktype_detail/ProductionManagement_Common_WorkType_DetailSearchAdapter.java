/*
 * Binds a list of work-order result rows to a list view, using one inflated row layout per item.
 * getView delegates to getCustomView, which either reuses a recycled row through its ViewHolder
 * tag or inflates a new one. It then writes labelled text for process, project, sequence,
 * workplace, LOT and three quantities. A check image in each row is shown or hidden from
 * Common.checkedItem, a static value read by row position, so a change there appears only when the
 * row is bound again.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class ProductionManagement_Common_WorkType_DetailSearchAdapter extends ArrayAdapter<P_LWO_WF_SBASE_D_DT_res> {
    private Context context;
    private int resource;
    /**
     * The list passed to the constructor; getItem and getCustomView index it directly by position.
     */
    private ArrayList<P_LWO_WF_SBASE_D_DT_res> barcodeItemList;
    private LayoutInflater inflater;

    public ProductionManagement_Common_WorkType_DetailSearchAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_SBASE_D_DT_res> _barcodeItemList) {
        super(_context, _resource, _barcodeItemList);

        context = _context;
        resource = _resource;
        barcodeItemList = _barcodeItemList;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_LWO_WF_SBASE_D_DT_res getItem(int _position) {
        return barcodeItemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    private View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        P_LWO_WF_SBASE_D_DT_res rowItem = barcodeItemList.get(_position);
        View view = _convertView;
        ViewHolder holder;

        // Inflation and the findViewById lookups run only for a fresh row; a recycled row already
        // carries its ViewHolder as its tag, which is set below.
        if (view == null) {
            // Inflating with a null parent means the layout parameters of the row's root element
            // are not applied against the list.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.row_production_performance_registration_worktype_start_textView1 = (TextView) view.findViewById(R.id.row_production_performance_registration_worktype_start_textView1);
            holder.row_production_performance_registration_worktype_start_textView2 = (TextView) view.findViewById(R.id.row_production_performance_registration_worktype_start_textView2);
            holder.row_production_performance_registration_worktype_start_textView3 = (TextView) view.findViewById(R.id.row_production_performance_registration_worktype_start_textView3);
            holder.row_production_performance_registration_worktype_start_textView4 = (TextView) view.findViewById(R.id.row_production_performance_registration_worktype_start_textView4);
            holder.row_production_performance_registration_worktype_start_textView5 = (TextView) view.findViewById(R.id.row_production_performance_registration_worktype_start_textView5);
            holder.row_production_performance_registration_worktype_start_textView6 = (TextView) view.findViewById(R.id.row_production_performance_registration_worktype_start_textView6);

            holder.row_production_performance_registration_worktype_start_check_imageView = (ImageView) view.findViewById(R.id.row_production_performance_registration_worktype_start_check_imageView);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // String concatenation turns a null field into the text "null", so a row whose baselocNm
        // is unset shows "공정: null".
        holder.row_production_performance_registration_worktype_start_textView1.setText("공정: " + rowItem.getBaselocNm()); // 공정
        holder.row_production_performance_registration_worktype_start_textView2.setText("프로젝트 : " + rowItem.getPjtNm()); // 프로젝트
        holder.row_production_performance_registration_worktype_start_textView3.setText("순번 : " + rowItem.getWoopSq());// 순번
        holder.row_production_performance_registration_worktype_start_textView4.setText("작업장: " + rowItem.getLocNm()); // 작업장
        holder.row_production_performance_registration_worktype_start_textView5.setText("LOT : " + rowItem.getLotNb()); // lot
        // Each quantity goes through Common.setSessionDecimal, then Common.setCostForm with a
        // comma. The three results are joined as "지시수량: A  실적수량: B  실적잔량 : C", with two spaces
        // between the parts.
        holder.row_production_performance_registration_worktype_start_textView6.setText("지시수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()), ",")
                + "  실적수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getWorkQt()), ",")
                + "  실적잔량 : " + Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()), ",")); // 수량

        // When Common.checkedItem is null, the image visibility is left untouched, so a recycled
        // row keeps whatever visibility it had. Otherwise, the value at this row's position
        // decides between INVISIBLE and VISIBLE.
        if(Common.checkedItem != null){
            if (!Common.checkedItem.get(_position)) {
                holder.row_production_performance_registration_worktype_start_check_imageView.setVisibility(View.INVISIBLE);
            } else {
                holder.row_production_performance_registration_worktype_start_check_imageView.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Caches the seven views of one row so that rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        private TextView row_production_performance_registration_worktype_start_textView1;
        private TextView row_production_performance_registration_worktype_start_textView2;
        private TextView row_production_performance_registration_worktype_start_textView3;
        private TextView row_production_performance_registration_worktype_start_textView4;
        private TextView row_production_performance_registration_worktype_start_textView5;
        private TextView row_production_performance_registration_worktype_start_textView6;
        private ImageView row_production_performance_registration_worktype_start_check_imageView;
    }
}
