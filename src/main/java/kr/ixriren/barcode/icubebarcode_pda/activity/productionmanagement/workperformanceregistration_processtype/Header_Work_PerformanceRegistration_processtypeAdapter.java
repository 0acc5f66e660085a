/*
 * Builds the column-title row for the process-type work performance list with the same
 * inflate-once, ViewHolder-tag pattern as the data adapter. getView and getDropDownView both go
 * through getCustomView, which writes ten fixed Korean labels into the row. The labels do not
 * depend on the list's contents, so every position shows the same titles. The backing list must
 * still hold an element at each requested position, because getCustomView reads it before doing
 * anything else.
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

public class Header_Work_PerformanceRegistration_processtypeAdapter extends ArrayAdapter<P_LWO_WF_DT_res> {

    private Context context;
    private int resource;
    /**
     * Even though the labels are constant, getItem and the read at the top of getCustomView both
     * index this list.
     */
    private ArrayList<P_LWO_WF_DT_res> itemList;
    private LayoutInflater inflater;

    public Header_Work_PerformanceRegistration_processtypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public P_LWO_WF_DT_res getItem(int _position) {
        // Reads straight from itemList, so an index outside the list throws
        // IndexOutOfBoundsException.
        return this.itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {


        // Sharing getCustomView means a spinner using this adapter shows the header titles both
        // closed and in its dropdown.
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {


        return getCustomView(_position, _convertView, _parent);
    }


    public View getCustomView(final int _position, View _convertView, ViewGroup _parent) {

        // This read happens before the row is built, so an out-of-range position throws even
        // though no field of the record is displayed.
        P_LWO_WF_DT_res rowItem = this.itemList.get(_position);

        View view = _convertView;

        ViewHolder holder;

        if (view == null) {

            // Inflated with a null parent, so layout_* attributes on the layout's root element are
            // not resolved against a parent.
            view = this.inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            // This is checked only when Java assertions are enabled.
            assert view != null;

            holder.row_work_performanceregistration_processtype_header_textView1 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView1);
            holder.row_work_performanceregistration_processtype_header_textView2 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView2);
            holder.row_work_performanceregistration_processtype_header_textView3 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView3);
            holder.row_work_performanceregistration_processtype_header_textView4 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView4);
            holder.row_work_performanceregistration_processtype_header_textView5 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView5);
            holder.row_work_performanceregistration_processtype_header_textView6 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView6);
            holder.row_work_performanceregistration_processtype_header_textView7 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView7);
            holder.row_work_performanceregistration_processtype_header_textView8 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView8);
            holder.row_work_performanceregistration_processtype_header_textView9 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView9);
            holder.row_work_performanceregistration_processtype_header_textView10 = (TextView) view.findViewById(R.id.row_work_performanceregistration_processtype_header_textView10);
            view.setTag(holder);

        } else {
            // The tag is cast to this class's own ViewHolder, so only views built by this adapter
            // can be passed back in as convertView.
            holder = (ViewHolder) view.getTag();

        }





        // The labels are written on every bind, not only at inflation, so a recycled view always
        // ends up with these titles. Each label sits at the same index as the column the data
        // adapter fills: index 4 is the one that adapter passes through Common.setDateForm, and 7
        // to 9 are the three it formats with setSessionDecimal and setCostForm.
        holder.row_work_performanceregistration_processtype_header_textView1.setText("구분");
        holder.row_work_performanceregistration_processtype_header_textView2.setText("순번");
        holder.row_work_performanceregistration_processtype_header_textView3.setText("지시번호");
        holder.row_work_performanceregistration_processtype_header_textView4.setText("지시일");
        holder.row_work_performanceregistration_processtype_header_textView5.setText("품번");
        holder.row_work_performanceregistration_processtype_header_textView6.setText("품명");
        holder.row_work_performanceregistration_processtype_header_textView7.setText("지시수량");
        holder.row_work_performanceregistration_processtype_header_textView8.setText("실적수량");
        holder.row_work_performanceregistration_processtype_header_textView9.setText("실적잔량");
        // The last title pairs with the data adapter's tenth column, which shows getLotNb.
        holder.row_work_performanceregistration_processtype_header_textView10.setText("LOT번호");







        // Unlike the data adapter, this one never sets a background, so the header row keeps
        // whatever background its layout defines.
        return view;
    }




    /**
     * Caches the ten title TextViews on the row view as its tag, so they are found once per
     * inflated view.
     */
    static class ViewHolder {

        private TextView row_work_performanceregistration_processtype_header_textView1;
        private TextView row_work_performanceregistration_processtype_header_textView2;
        private TextView row_work_performanceregistration_processtype_header_textView3;
        private TextView row_work_performanceregistration_processtype_header_textView4;
        private TextView row_work_performanceregistration_processtype_header_textView5;
        private TextView row_work_performanceregistration_processtype_header_textView6;
        private TextView row_work_performanceregistration_processtype_header_textView7;
        private TextView row_work_performanceregistration_processtype_header_textView8;
        private TextView row_work_performanceregistration_processtype_header_textView9;
        private TextView row_work_performanceregistration_processtype_header_textView10;


    }




}
