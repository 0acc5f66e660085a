/*
 * Binds each P_LWO_WF_SBASE_DT_res record to a six-column row for the work-type performance
 * screen, and colors the row by a checked flag held in
 * Work_PerformanceRegistration_worktypeFragment. It follows the same flow as the process-type data
 * adapter: getView and getDropDownView call getCustomView, which inflates only when no view is
 * recycled and keeps the six TextViews in a ViewHolder tag. Each bind rewrites every column and
 * then picks the background. Column order matches the six titles set by
 * Header_Work_PerformanceRegistration_worktypeAdapter.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class Data_Work_PerformanceRegistration_worktypeAdapter extends ArrayAdapter<P_LWO_WF_SBASE_DT_res> {
    private Context context;
    private int resource;
    /**
     * This list is indexed directly by getItem and getCustomView, and by position it must line up
     * with the fragment's checked-state.
     */
    private ArrayList<P_LWO_WF_SBASE_DT_res> itemList;
    private LayoutInflater inflater;


    public Data_Work_PerformanceRegistration_worktypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_SBASE_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public P_LWO_WF_SBASE_DT_res getItem(int _position) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException instead of returning null.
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






        P_LWO_WF_SBASE_DT_res rowItem = this.itemList.get(_position);

        View view = _convertView;

        ViewHolder holder;

        if (view == null) {

            // Inflated with a null parent, so layout_* attributes on the layout's root element are
            // not resolved against a parent.
            view = this.inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            assert view != null;

            holder.row_work_performanceregistration_worktype_data_textView1 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_data_textView1);
            holder.row_work_performanceregistration_worktype_data_textView2 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_data_textView2);
            holder.row_work_performanceregistration_worktype_data_textView3 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_data_textView3);
            holder.row_work_performanceregistration_worktype_data_textView4 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_data_textView4);
            holder.row_work_performanceregistration_worktype_data_textView5 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_data_textView5);
            holder.row_work_performanceregistration_worktype_data_textView6 = (TextView) view.findViewById(R.id.row_work_performanceregistration_worktype_data_textView6);


            view.setTag(holder);

        } else {

            // The cast requires that a recycled view was built by this method and carries this
            // class's ViewHolder as its tag.
            holder = (ViewHolder) view.getTag();


        }




        holder.row_work_performanceregistration_worktype_data_textView1.setText(rowItem.getDocSt());
        // In this layout the date sits in the second column, formatted by Common.setDateForm with
        // "." as its second argument, unlike the process-type row where it is the fourth.
        holder.row_work_performanceregistration_worktype_data_textView2.setText(Common.setDateForm(rowItem.getOrdDt(),"."));
        holder.row_work_performanceregistration_worktype_data_textView3.setText(rowItem.getWoCd());
        holder.row_work_performanceregistration_worktype_data_textView4.setText(rowItem.getItemCd());
        holder.row_work_performanceregistration_worktype_data_textView5.setText(rowItem.getItemNm());
        // The only quantity column goes through Common.setSessionDecimal and then
        // Common.setCostForm with ",", the same chain the process-type adapter uses for its
        // quantities.
        holder.row_work_performanceregistration_worktype_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()),","));




        // When the fragment's static checked-state is null the background is left as it was, so a
        // recycled row can keep a color from an earlier position.
        if (Work_PerformanceRegistration_worktypeFragment.work_performanceregistration_worktype_checkedItem != null)
        {

            // Setting white or magenta on every bind resets recycled rows. A checked position
            // turns magenta, and an unchecked one is set back to white even if the view was
            // magenta before.
            if ( ! Work_PerformanceRegistration_worktypeFragment.work_performanceregistration_worktype_checkedItem.get(_position)) {

                view.setBackgroundResource(R.color.white);

            } else {

                view.setBackgroundResource(R.color.magenta);

            }

        }



        return view;
    }




    /**
     * Keeps the six data TextViews on the row view as its tag, so findViewById runs once per
     * inflated view.
     */
    static class ViewHolder {

        private TextView row_work_performanceregistration_worktype_data_textView1;
        private TextView row_work_performanceregistration_worktype_data_textView2;
        private TextView row_work_performanceregistration_worktype_data_textView3;
        private TextView row_work_performanceregistration_worktype_data_textView4;
        private TextView row_work_performanceregistration_worktype_data_textView5;
        private TextView row_work_performanceregistration_worktype_data_textView6;


    }

}
