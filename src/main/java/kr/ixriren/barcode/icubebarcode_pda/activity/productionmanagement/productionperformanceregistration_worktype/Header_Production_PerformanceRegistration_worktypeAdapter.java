/*
 * Renders header rows for the work-type performance list. It inflates the row layout the same way
 * the data adapter does, caches six TextViews in a ViewHolder kept as the view tag, and writes six
 * fixed Korean captions regardless of position. getView and getDropDownView share getCustomView,
 * so list and drop-down rows are the same, and each entry of itemList yields an identical header
 * row. It reads no selection state, so it sets no background.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class Header_Production_PerformanceRegistration_worktypeAdapter extends ArrayAdapter<P_LWO_WF_SBASE_DT_res> {
    private Context context;
    private int resource;
    private ArrayList<P_LWO_WF_SBASE_DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * The list's contents never reach the screen. Its size decides how many header rows appear,
     * and a position outside it throws when getCustomView reads the item.
     */
    public Header_Production_PerformanceRegistration_worktypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_SBASE_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Mirrors the data adapter's holder, but looks up IDs from the header row layout instead of
     * the data row layout.
     */
    static class ViewHolder {
        private TextView row_production_performanceregistration_worktype_header_textView1;
        private TextView row_production_performanceregistration_worktype_header_textView2;
        private TextView row_production_performanceregistration_worktype_header_textView3;
        private TextView row_production_performanceregistration_worktype_header_textView4;
        private TextView row_production_performanceregistration_worktype_header_textView5;
        private TextView row_production_performanceregistration_worktype_header_textView6;
    }

    @Override
    public P_LWO_WF_SBASE_DT_res getItem(int position) { return itemList.get(position); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        Header_Production_PerformanceRegistration_worktypeAdapter.ViewHolder holder;
        P_LWO_WF_SBASE_DT_res rowItem = itemList.get(position);

        if (convertView == null) {
            // With no parent passed, the root element's layout parameters from the XML are
            // dropped, as in the data adapter.
            convertView = inflater.inflate(resource,null);
            assert(convertView)!=null;
            holder = new Header_Production_PerformanceRegistration_worktypeAdapter.ViewHolder();

            holder.row_production_performanceregistration_worktype_header_textView1 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_header_textView1);
            holder.row_production_performanceregistration_worktype_header_textView2 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_header_textView2);
            holder.row_production_performanceregistration_worktype_header_textView3 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_header_textView3);
            holder.row_production_performanceregistration_worktype_header_textView4 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_header_textView4);
            holder.row_production_performanceregistration_worktype_header_textView5 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_header_textView5);
            holder.row_production_performanceregistration_worktype_header_textView6 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_header_textView6);
            convertView.setTag(holder);
        } else
            holder = (Header_Production_PerformanceRegistration_worktypeAdapter.ViewHolder) convertView.getTag();

        // Captions are rewritten on every call, for new and recycled views alike. They come in the
        // data adapter's column order: category, instruction date, instruction number, item
        // number, item name and quantity, matching docSt, ordDt, woCd, itemCd, itemNm and itemQt
        // there. Reordering columns in one adapter without the other misaligns headers and values.
        holder.row_production_performanceregistration_worktype_header_textView1.setText("구분");
        holder.row_production_performanceregistration_worktype_header_textView2.setText("지시일");
        holder.row_production_performanceregistration_worktype_header_textView3.setText("지시번호");
        holder.row_production_performanceregistration_worktype_header_textView4.setText("품번");
        holder.row_production_performanceregistration_worktype_header_textView5.setText("품명");
        holder.row_production_performanceregistration_worktype_header_textView6.setText("수량");

        return convertView;
    }
}
