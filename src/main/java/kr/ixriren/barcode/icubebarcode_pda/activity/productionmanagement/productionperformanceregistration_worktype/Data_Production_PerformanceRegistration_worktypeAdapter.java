/*
 * Binds a list of P_LWO_WF_SBASE_DT_res items to a six-column row layout for both the list and
 * drop-down views of an ArrayAdapter. getView and getDropDownView both delegate to getCustomView.
 * That method inflates the layout once per new row view, caches its TextViews in a ViewHolder kept
 * as the view's tag, then writes six fields of the item at that position. Row highlighting comes
 * from a static Boolean list on Production_PerformanceRegistration_worktypeFragment, indexed by
 * the same position as itemList, so the two lists must stay the same length and order.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class Data_Production_PerformanceRegistration_worktypeAdapter extends ArrayAdapter<P_LWO_WF_SBASE_DT_res> {
    private Context context;
    private int resource;
    /**
     * Same list handed to super; getItem and getCustomView index it directly rather than going
     * through ArrayAdapter's own accessors.
     */
    private ArrayList<P_LWO_WF_SBASE_DT_res> itemList;
    private LayoutInflater inflater;

    public Data_Production_PerformanceRegistration_worktypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_SBASE_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Holds the six TextViews so findViewById runs only when a row view is first inflated;
     * recycled views get the holder back through getTag.
     */
    static class ViewHolder {
        private TextView row_production_performanceregistration_worktype_data_textView1;
        private TextView row_production_performanceregistration_worktype_data_textView2;
        private TextView row_production_performanceregistration_worktype_data_textView3;
        private TextView row_production_performanceregistration_worktype_data_textView4;
        private TextView row_production_performanceregistration_worktype_data_textView5;
        private TextView row_production_performanceregistration_worktype_data_textView6;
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

        Data_Production_PerformanceRegistration_worktypeAdapter.ViewHolder holder;
        // Read before any view work, so a position outside itemList throws
        // IndexOutOfBoundsException here.
        final P_LWO_WF_SBASE_DT_res rowItem = itemList.get(position);

        if (convertView == null) {
            // Inflated with a null parent, so layout parameters declared on the layout's root
            // element are ignored.
            convertView = inflater.inflate(resource,null);
            assert(convertView)!=null;
            holder = new Data_Production_PerformanceRegistration_worktypeAdapter.ViewHolder();

            holder.row_production_performanceregistration_worktype_data_textView1 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_data_textView1);
            holder.row_production_performanceregistration_worktype_data_textView2 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_data_textView2);
            holder.row_production_performanceregistration_worktype_data_textView3 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_data_textView3);
            holder.row_production_performanceregistration_worktype_data_textView4 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_data_textView4);
            holder.row_production_performanceregistration_worktype_data_textView5 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_data_textView5);
            holder.row_production_performanceregistration_worktype_data_textView6 = (TextView)convertView.findViewById(R.id.row_production_performanceregistration_worktype_data_textView6);
            convertView.setTag(holder);
        } else
            holder = (Data_Production_PerformanceRegistration_worktypeAdapter.ViewHolder) convertView.getTag();

        // Columns 1, 3, 4 and 5 show the raw getter values. Column 2 shows ordDt after
        // Common.setDateForm with ".". Column 6 shows itemQt after Common.setSessionDecimal, then
        // Common.setCostForm with ",".
        holder.row_production_performanceregistration_worktype_data_textView1.setText(rowItem.getDocSt());
        holder.row_production_performanceregistration_worktype_data_textView2.setText(Common.setDateForm(rowItem.getOrdDt(),"."));
        holder.row_production_performanceregistration_worktype_data_textView3.setText(rowItem.getWoCd());
        holder.row_production_performanceregistration_worktype_data_textView4.setText(rowItem.getItemCd());
        holder.row_production_performanceregistration_worktype_data_textView5.setText(rowItem.getItemNm());
        holder.row_production_performanceregistration_worktype_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()),","));

        // When the flag list is null, no background is set, so a recycled view keeps whatever
        // colour it last had. When the list exists, both branches are needed because views are
        // reused. For example, if row 3 was checked and its view is reused for row 10 whose flag
        // is false, the else branch resets it to white instead of leaving it magenta. The list
        // must hold a non-null Boolean for every position, or get or booleanValue throws.
        if (Production_PerformanceRegistration_worktypeFragment.production_performanceRegistration_worktype_checkedItem != null) {
            if(Production_PerformanceRegistration_worktypeFragment.production_performanceRegistration_worktype_checkedItem.get(position).booleanValue() == true) // ListView Checked
                convertView.setBackgroundResource(R.color.magenta);
            else
                convertView.setBackgroundResource(R.color.white);
        }
        return convertView;
    }
}
