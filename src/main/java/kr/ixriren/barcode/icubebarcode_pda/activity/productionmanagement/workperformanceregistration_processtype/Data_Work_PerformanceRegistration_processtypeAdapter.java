/*
 * Binds each P_LWO_WF_DT_res record in a list to a ten-column row for the process-type work
 * performance screen, and colors each row by a checked flag held in
 * Work_PerformanceRegistration_processtypeFragment. getView and getDropDownView both route to
 * getCustomView, so a plain list and a spinner dropdown draw the same row. getCustomView inflates
 * a row only when no recycled view is given, and caches the row's ten TextViews in a ViewHolder
 * stored as the view's tag. On every call it rewrites all ten texts and the background, so a
 * recycled row never shows an earlier record. Column order matches the labels set by
 * Header_Work_PerformanceRegistration_processtypeAdapter, index for index.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformanceregistration_processtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype.P_LWO_WF_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class Data_Work_PerformanceRegistration_processtypeAdapter extends ArrayAdapter<P_LWO_WF_DT_res> {
    private Context context;
    private int resource;
    /**
     * This is the same list handed to the superclass, and getItem and getCustomView index it
     * directly. Its positions must line up with the fragment's checked-state, which is read at the
     * same index.
     */
    private ArrayList<P_LWO_WF_DT_res> itemList;
    private LayoutInflater inflater;


    public Data_Work_PerformanceRegistration_processtypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // The inflater is looked up once here and reused for every row that arrives without a
        // recycled view.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public P_LWO_WF_DT_res getItem(int _position) {
        // Reads straight from itemList, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException instead of returning null.
        return this.itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {


        // The normal row and the dropdown row share one builder, so any change to getCustomView
        // affects both.
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {


        return getCustomView(_position, _convertView, _parent);
    }


    public View getCustomView(final int _position, View _convertView, ViewGroup _parent) {






        P_LWO_WF_DT_res rowItem = this.itemList.get(_position);

        View view = _convertView;

        ViewHolder holder;

        if (view == null) {

            // Inflated with a null parent, so the row is not attached here and layout_* attributes
            // on the layout's root element are not resolved against a parent.
            view = this.inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            // This is checked only when Java assertions are enabled; otherwise the line has no
            // effect at runtime.
            assert view != null;

            // These lookups run only for a newly inflated row; the holder keeps the results so
            // later binds of the same view skip findViewById.
            holder.row_work_performanceregistration_processtype_data_textView1 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView1);
            holder.row_work_performanceregistration_processtype_data_textView2 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView2);
            holder.row_work_performanceregistration_processtype_data_textView3 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView3);
            holder.row_work_performanceregistration_processtype_data_textView4 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView4);
            holder.row_work_performanceregistration_processtype_data_textView5 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView5);
            holder.row_work_performanceregistration_processtype_data_textView6 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView6);
            holder.row_work_performanceregistration_processtype_data_textView7 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView7);
            holder.row_work_performanceregistration_processtype_data_textView8 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView8);
            holder.row_work_performanceregistration_processtype_data_textView9 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView9);
            holder.row_work_performanceregistration_processtype_data_textView10 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_data_textView10);

            view.setTag(holder);

        } else {

            // A recycled view must have been built by this method, because its tag is cast back to
            // this class's ViewHolder; a view from another adapter would fail the cast.
            holder = (ViewHolder) view.getTag();


        }




        holder.row_work_performanceregistration_processtype_data_textView1.setText(rowItem.getDocSt());
        holder.row_work_performanceregistration_processtype_data_textView2.setText(rowItem.getWoopSq());
        holder.row_work_performanceregistration_processtype_data_textView3.setText(rowItem.getWoCd());
        // Only the column at index 4 passes through Common.setDateForm, with "." as its second
        // argument; the string columns around it are shown exactly as their getters return them.
        holder.row_work_performanceregistration_processtype_data_textView4.setText(Common.setDateForm(rowItem.getOrdDt(),"."));
        holder.row_work_performanceregistration_processtype_data_textView5.setText(rowItem.getItemCd());
        holder.row_work_performanceregistration_processtype_data_textView6.setText(rowItem.getItemNm());
        // Columns 7 to 9 each pass a quantity through Common.setSessionDecimal and hand the result
        // to Common.setCostForm with ",", so the three quantity columns are formatted the same
        // way.
        holder.row_work_performanceregistration_processtype_data_textView7.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()),","));
        holder.row_work_performanceregistration_processtype_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getWorkQt()),","));
        holder.row_work_performanceregistration_processtype_data_textView9.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()),","));
        holder.row_work_performanceregistration_processtype_data_textView10.setText(rowItem.getLotNb());







        // When the fragment's static checked-state is null, the background is not touched, so a
        // recycled row keeps whatever color it last had.
        if (Work_PerformanceRegistration_processtypeFragment.work_performanceregistration_processtype_checkedItem != null)
        {

            // Both branches set a color, which is what resets a recycled row. For example, if
            // position 2 is checked it turns magenta, and a view later reused for unchecked
            // position 7 goes back to white.
            if ( ! Work_PerformanceRegistration_processtypeFragment.work_performanceregistration_processtype_checkedItem.get(_position)) {

                view.setBackgroundResource(R.color.white);

            } else {

                view.setBackgroundResource(R.color.magenta);

            }

        }



        return view;
    }




    /**
     * Holds the ten TextViews found at inflation. It rides on the row view as its tag, so the
     * lookups happen once per inflated view rather than once per bind.
     */
    static class ViewHolder {

        private TextView row_work_performanceregistration_processtype_data_textView1;
        private TextView row_work_performanceregistration_processtype_data_textView2;
        private TextView row_work_performanceregistration_processtype_data_textView3;
        private TextView row_work_performanceregistration_processtype_data_textView4;
        private TextView row_work_performanceregistration_processtype_data_textView5;
        private TextView row_work_performanceregistration_processtype_data_textView6;
        private TextView row_work_performanceregistration_processtype_data_textView7;
        private TextView row_work_performanceregistration_processtype_data_textView8;
        private TextView row_work_performanceregistration_processtype_data_textView9;
        private TextView row_work_performanceregistration_processtype_data_textView10;


    }

}
