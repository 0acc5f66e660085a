/*
 * Shows each P_LWO_WF_DT_res record as a ten-column row, both as a list row and as a spinner
 * drop-down entry. The constructor keeps the caller's list and a layout inflater. getView and
 * getDropDownView both hand off to getCustomView, which inflates a row only when no recycled view
 * is given and caches its ten TextViews in a ViewHolder. It then fills the views from the record
 * and colors the row from the fragment's static checked-item state, which is looked up by the same
 * position as the list.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.outsourcingperformanceregistration_processtype;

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

public class Data_Outsourcing_PerformanceRegistration_processtypeAdapter extends ArrayAdapter<P_LWO_WF_DT_res> {
    private Context context;
    /**
     * Layout resource id inflated for every new row; it must define all ten row_..._data_textView
     * ids, because each lookup result is used with setText without a null check.
     */
    private int resource;
    private LayoutInflater inflater;
    /**
     * Same list handed to the ArrayAdapter superclass; getItem and getCustomView index it
     * directly, so positions here match the adapter's positions.
     */
    private ArrayList<P_LWO_WF_DT_res> itemList;
    /**
     * Holds the ten TextViews of one inflated row, stored as the row's tag, so a recycled row
     * skips the ten findViewById lookups.
     */
    static class ViewHolder{
        private TextView row_outsourcing_performanceregistration_processtype_data_textView1;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView2;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView3;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView4;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView5;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView6;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView7;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView8;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView9;
        private TextView row_outsourcing_performanceregistration_processtype_data_textView10;
    }

    public Data_Outsourcing_PerformanceRegistration_processtypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_DT_res> _itemList) {
        super(_context, _resource,_itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads from the held list; an index outside 0..size-1 throws IndexOutOfBoundsException from
     * ArrayList.get.
     */
    @Override
    public P_LWO_WF_DT_res getItem(int _position){
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Drop-down entries use the same layout and binding as the closed view, so a spinner shows the
     * full ten-column row for each entry.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent){
        P_LWO_WF_DT_res rowItem = itemList.get(_position);
        View view = _convertView;
        ViewHolder viewHolder = null;
        // A null convert view means there is no row to reuse, so one is inflated; with a null
        // root, the layout's own root layout_ attributes are not applied.
        if(view == null){
            view = inflater.inflate(resource, null);
            viewHolder = new ViewHolder();
            assert view != null;
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView1 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView1);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView2 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView2);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView3 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView3);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView4 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView4);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView5 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView5);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView6 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView6);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView7 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView7);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView8 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView8);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView9 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView9);
            viewHolder.row_outsourcing_performanceregistration_processtype_data_textView10 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_data_textView10);
            // Tagging the holder lets the else branch recover it; a recycled view is assumed to
            // come from this adapter, since a tag of another type would fail the cast.
            view.setTag(viewHolder);
        } else{
            viewHolder = (ViewHolder)view.getTag();
        }
        // Every field is rewritten on each call because a recycled row still shows the previous
        // record's text. The column order matches the header adapter's labels position for
        // position.
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView1.setText(rowItem.getDocSt());
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView2.setText(rowItem.getWoopSq());
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView3.setText(rowItem.getWoCd());
        // The date goes through Common.setDateForm with "." as the separator argument.
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView4.setText(Common.setDateForm(rowItem.getOrdDt(),"."));
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView5.setText(rowItem.getItemCd());
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView6.setText(rowItem.getItemNm());
        // Each of the three quantities, getItemQt, getWorkQt and getRmQt, goes first through
        // Common.setSessionDecimal and then through Common.setCostForm with "," as the argument.
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView7.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()),","));
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getWorkQt()),","));
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView9.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()),","));
        viewHolder.row_outsourcing_performanceregistration_processtype_data_textView10.setText(rowItem.getLotNb());
        // An unchecked position gets white and a checked one magenta. Both branches set a color
        // because a recycled row keeps its old background. When the fragment's state is null, no
        // color is set, so the row keeps whatever background its layout or its last use left.
        if(Outsourcing_PerformanceRegistration_processtypeFragment.outsourcing_performanceregistration_processtype_checkedItem != null ){
            if(!Outsourcing_PerformanceRegistration_processtypeFragment.outsourcing_performanceregistration_processtype_checkedItem.get(_position)) {
                view.setBackgroundResource(R.color.white);
            } else{
                view.setBackgroundResource(R.color.magenta);
            }
        }
        return view;
    }
}
