/*
 * Builds the six-column title row for the work-type performance list with the inflate-once,
 * ViewHolder-tag pattern used by the other adapters. getView and getDropDownView share
 * getCustomView, so a spinner shows the titles in both states. getCustomView first reads the
 * record at the requested position and then writes fixed Korean labels that ignore it. The backing
 * list therefore needs an element at every position shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformanceregistration_worktype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype.P_LWO_WF_SBASE_DT_res;

public class Header_Work_PerformanceRegistration_worktypeAdapter extends ArrayAdapter<P_LWO_WF_SBASE_DT_res> {

    private Context context;
    private int resource;
    /**
     * Only getItem and the read at the start of getCustomView use this list; no field of the
     * records reaches the screen.
     */
    private ArrayList<P_LWO_WF_SBASE_DT_res> itemList;
    private LayoutInflater inflater;

    public Header_Work_PerformanceRegistration_worktypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_SBASE_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public P_LWO_WF_SBASE_DT_res getItem(int _position) {
        return this.itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {


        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {


        return getCustomView(_position, _convertView, _parent);
    }


    public View getCustomView(final int _position, View _convertView, ViewGroup _parent) {

        // This read throws IndexOutOfBoundsException for a position the list lacks, even though
        // the record is never displayed.
        P_LWO_WF_SBASE_DT_res rowItem = this.itemList.get(_position);

        View view = _convertView;

        ViewHolder holder;

        if (view == null) {

            // Inflated with a null parent, so layout_* attributes on the layout's root element are
            // not resolved against a parent.
            view = this.inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            assert view != null;

            holder.row_work_performanceregistration_worktype_header_textView1 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_header_textView1);
            holder.row_work_performanceregistration_worktype_header_textView2 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_header_textView2);
            holder.row_work_performanceregistration_worktype_header_textView3 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_header_textView3);
            holder.row_work_performanceregistration_worktype_header_textView4 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_header_textView4);
            holder.row_work_performanceregistration_worktype_header_textView5 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_header_textView5);
            holder.row_work_performanceregistration_worktype_header_textView6 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_header_textView6);
            view.setTag(holder);

        } else {
            // Only views built by this method can be recycled here, because the tag is cast to
            // this class's ViewHolder.
            holder = (ViewHolder) view.getTag();

        }





        // The titles are rewritten on each bind, so a recycled view always shows them. Their order
        // follows the worktype data row: the second title pairs with the date column, and the
        // sixth with the quantity formatted through setSessionDecimal and setCostForm.
        holder.row_work_performanceregistration_worktype_header_textView1.setText("구분");
        holder.row_work_performanceregistration_worktype_header_textView2.setText("지시일");
        holder.row_work_performanceregistration_worktype_header_textView3.setText("지시번호");
        holder.row_work_performanceregistration_worktype_header_textView4.setText("품번");
        holder.row_work_performanceregistration_worktype_header_textView5.setText("품명");
        holder.row_work_performanceregistration_worktype_header_textView6.setText("수량");

        // No background is set here, so the header keeps whatever background its layout defines.
        return view;
    }




    /**
     * Caches the six title TextViews on the row view as its tag, so they are found once per
     * inflated view.
     */
    static class ViewHolder {

        private TextView row_work_performanceregistration_worktype_header_textView1;
        private TextView row_work_performanceregistration_worktype_header_textView2;
        private TextView row_work_performanceregistration_worktype_header_textView3;
        private TextView row_work_performanceregistration_worktype_header_textView4;
        private TextView row_work_performanceregistration_worktype_header_textView5;
        private TextView row_work_performanceregistration_worktype_header_textView6;


    }




}
