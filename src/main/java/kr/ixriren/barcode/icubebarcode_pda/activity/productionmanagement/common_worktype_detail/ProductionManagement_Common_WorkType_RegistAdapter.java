/*
 * Shows a list of ICM_BASE05DT_res entries, writing each entry's item code, LOT number and
 * quantity into three text views of the given row layout. The same getCustomView builds both the
 * normal and the drop-down views, so a spinner using this adapter shows identical rows whether
 * open or closed.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;

public class ProductionManagement_Common_WorkType_RegistAdapter extends ArrayAdapter<ICM_BASE05DT_res> {
    private Context context;
    private int resource;
    private ArrayList<ICM_BASE05DT_res> itemList;
    private LayoutInflater inflater;

    public ProductionManagement_Common_WorkType_RegistAdapter(Context _context, int _resource, ArrayList<ICM_BASE05DT_res> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ICM_BASE05DT_res getItem(int _position) {
        // Reads itemList directly by position; itemList is the list passed to the constructor.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Reusing getCustomView here means the drop-down list uses the same layout resource as the
     * selected-item view rather than a separate drop-down resource.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Reuses the ViewHolder stored as the recycled view's tag when a view is passed in. Otherwise
     * it inflates resource with a null parent and looks up the three text views once.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        ICM_BASE05DT_res rowItem = itemList.get(_position);
        View view = _convertView;
        ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.row_production_performanceregistration_worktype_regist_textView1 = (TextView) view.findViewById(R.id.row_production_performanceregistration_worktype_regist_textView1);
            holder.row_production_performanceregistration_worktype_regist_textView2 = (TextView) view.findViewById(R.id.row_production_performanceregistration_worktype_regist_textView2);
            holder.row_production_performanceregistration_worktype_regist_textView3 = (TextView) view.findViewById(R.id.row_production_performanceregistration_worktype_regist_textView3);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Values are appended as-is, so a null value from getItemCd, getLotNb or getQty shows as
        // "null". The quantity is not passed through the Common formatting helpers used by the
        // search adapter.
        holder.row_production_performanceregistration_worktype_regist_textView1.setText("?? 코드 : " + rowItem.getItemCd()); // 코드
        holder.row_production_performanceregistration_worktype_regist_textView2.setText("?? 번호 : " + rowItem.getLotNb()); // 번호
        holder.row_production_performanceregistration_worktype_regist_textView3.setText("?? 재고 수량 : " + rowItem.getQty()); // 수량

        return view;
    }


    /**
     * Holds the three text views of one row so that rebinding skips findViewById.
     */
    static class ViewHolder {
        private TextView row_production_performanceregistration_worktype_regist_textView1;
        private TextView row_production_performanceregistration_worktype_regist_textView2;
        private TextView row_production_performanceregistration_worktype_regist_textView3;
    }
}
