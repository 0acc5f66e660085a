/*
 * Supplies a header row that labels the ten columns the data adapter fills, for both list and
 * spinner drop-down use. Its structure mirrors the data adapter: the constructor keeps the list
 * and an inflater, and getView and getDropDownView both go to getCustomView. That method inflates
 * a row only when none is recycled, caches ten TextViews in a ViewHolder stored as the view's tag,
 * and writes fixed Korean labels. The labels never depend on the record, so every row it builds
 * shows the same text. The list decides only how many rows exist and which positions are valid.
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

public class Header_Outsourcing_PerformanceRegistration_processtypeAdapter extends ArrayAdapter<P_LWO_WF_DT_res> {
    private Context context;
    /**
     * Row layout id inflated for each new header row; it must define all ten
     * row_..._header_textView ids, because each lookup result gets setText with no null check.
     */
    private int resource;
    private LayoutInflater inflater;
    /**
     * Same list given to the superclass, which supplies the row count; getItem and getCustomView
     * index it directly.
     */
    private ArrayList<P_LWO_WF_DT_res> itemList;
    /**
     * Caches the ten label views of one header row, so recycled rows skip the findViewById calls.
     */
    static class ViewHolder{
        private TextView row_outsourcing_performanceregistration_processtype_header_textView1;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView2;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView3;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView4;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView5;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView6;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView7;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView8;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView9;
        private TextView row_outsourcing_performanceregistration_processtype_header_textView10;
    }

    public Header_Outsourcing_PerformanceRegistration_processtypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns from the held list; an index outside 0..size-1 throws IndexOutOfBoundsException from
     * ArrayList.get.
     */
    @Override
    public P_LWO_WF_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Drop-down entries reuse the header layout, so a spinner built on this adapter shows the same
     * label row for every entry.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent){
        P_LWO_WF_DT_res rowItem = itemList.get(_position);
        View view = _convertView;
        ViewHolder viewHolder = null;
        // The holder is built once per newly inflated view and tagged onto it; with a null root,
        // the layout's root layout_ attributes are not applied.
        if(view == null) {
            view = inflater.inflate(resource, null);
            viewHolder = new ViewHolder();
            assert view != null;
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView1 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView1);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView2 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView2);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView3 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView3);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView4 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView4);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView5 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView5);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView6 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView6);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView7 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView7);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView8 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView8);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView9 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView9);
            viewHolder.row_outsourcing_performanceregistration_processtype_header_textView10 = (TextView)view.findViewById(R.id.row_outsourcing_performanceregistration_processtype_header_textView10);
            view.setTag(viewHolder);
        } else{
            // A recycled view is assumed to carry this adapter's ViewHolder tag; one from another
            // adapter would fail this cast with ClassCastException.
            viewHolder = (ViewHolder)view.getTag();
        }
        // Labels follow the same order in which the data adapter fills its columns: 구분 (division)
        // over getDocSt, 순번 (sequence) over getWoopSq, 지시번호 (order number) over getWoCd, and 지시일
        // (order date) over the date formatted by Common.setDateForm. Next come 품번 and 품명 (item
        // number and name), then 지시수량, 실적수량 and 실적잔량 (ordered, actual and remaining quantity) over
        // getItemQt, getWorkQt and getRmQt, and last LOT번호 over getLotNb.
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView1.setText("구분");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView2.setText("순번");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView3.setText("지시번호");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView4.setText("지시일");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView5.setText("품번");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView6.setText("품명");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView7.setText("지시수량");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView8.setText("실적수량");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView9.setText("실적잔량");
        viewHolder.row_outsourcing_performanceregistration_processtype_header_textView10.setText("LOT번호");
        return view;
    }
}
