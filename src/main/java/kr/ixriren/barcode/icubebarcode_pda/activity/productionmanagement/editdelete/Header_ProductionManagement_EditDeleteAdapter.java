/*
 * Builds header rows of twelve fixed text labels whose order lines up with the twelve columns that
 * Data_ProductionManagement_EditDeleteAdapter fills, textView1 through textView12. The adapter is
 * typed on P_LORCV32_SELECT_H_DT_res like the data adapter, yet rendering never reads an item. The
 * list only decides how many rows the host asks for, and each of those rows shows the same labels.
 * getView and getDropDownView both route to getCustomView, which inflates once per new view and
 * reuses a ViewHolder kept in the view's tag.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class Header_ProductionManagement_EditDeleteAdapter extends ArrayAdapter<P_LORCV32_SELECT_H_DT_res> {
    private Context context;

    private int resource;
    /**
     * Passed to the superclass as well; only getItem reads it, since the label rows ignore the
     * item contents.
     */
    private ArrayList<P_LORCV32_SELECT_H_DT_res> itemList;

    private LayoutInflater inflater;

    public Header_ProductionManagement_EditDeleteAdapter(Context _context, int _resource, ArrayList<P_LORCV32_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_LORCV32_SELECT_H_DT_res getItem(int _position) {
        // Still returns the data object at that position, so callers asking the header adapter for
        // an item get the same kind of row the data adapter shows.
        return itemList.get(_position);
    }

    @Override
    public View getView(final int _position, View _convertView, final ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(final int _position, View _convertView, final ViewGroup _parent){
        // Both calls share one builder, so header rows look the same in a list and in a drop-down.
        return getCustomView(_position,_convertView,_parent);
    }

    /**
     * Position and parent are unused; the result depends only on whether a view is recycled.
     */
    public View getCustomView(final int _position, View _convertView, final ViewGroup _parent){
        ViewHolder holder;
        View view = _convertView;

        // Inflation and the twelve lookups happen only for a new view; recycled views reuse the
        // cached holder.
        if(view == null){
            view = inflater.inflate(resource,null);
            holder = new ViewHolder();

            holder.row_productionmanagement_editdelete_header_textView1 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView1);
            holder.row_productionmanagement_editdelete_header_textView2 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView2);
            holder.row_productionmanagement_editdelete_header_textView3 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView3);
            holder.row_productionmanagement_editdelete_header_textView4 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView4);
            holder.row_productionmanagement_editdelete_header_textView5 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView5);
            holder.row_productionmanagement_editdelete_header_textView6 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView6);
            holder.row_productionmanagement_editdelete_header_textView7 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView7);
            holder.row_productionmanagement_editdelete_header_textView8 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView8);
            holder.row_productionmanagement_editdelete_header_textView9 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView9);
            holder.row_productionmanagement_editdelete_header_textView10 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView10);
            holder.row_productionmanagement_editdelete_header_textView11 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView11);
            holder.row_productionmanagement_editdelete_header_textView12 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_header_textView12);

            view.setTag(holder);
        }else{
            // Assumes the recycled view came from this method with this adapter's ViewHolder in
            // its tag; any other tag type throws ClassCastException here.
            holder = (ViewHolder) view.getTag();
        }

        // Labels are rewritten on every bind with the same text. Label N sits over column N of the
        // data adapter, so label 1 heads woCd and label 12 heads woopSq; adding, removing or
        // reordering a column in either adapter breaks that pairing unless both change together.
        holder.row_productionmanagement_editdelete_header_textView1.setText("지시번호");
        holder.row_productionmanagement_editdelete_header_textView2.setText("품번");
        holder.row_productionmanagement_editdelete_header_textView3.setText("품명");
        holder.row_productionmanagement_editdelete_header_textView4.setText("규격");
        holder.row_productionmanagement_editdelete_header_textView5.setText("단위");
        holder.row_productionmanagement_editdelete_header_textView6.setText("공정");
        holder.row_productionmanagement_editdelete_header_textView7.setText("작업장");
        holder.row_productionmanagement_editdelete_header_textView8.setText("지시수량");
        holder.row_productionmanagement_editdelete_header_textView9.setText("실적수량");
        holder.row_productionmanagement_editdelete_header_textView10.setText("실적잔량");
        holder.row_productionmanagement_editdelete_header_textView11.setText("LOT번호");
        holder.row_productionmanagement_editdelete_header_textView12.setText("지시순번");

        return view;
    }

    /**
     * Separate from the data adapter's holder, because it caches TextViews looked up by the header
     * row ids.
     */
    static class ViewHolder{
        private TextView row_productionmanagement_editdelete_header_textView1;
        private TextView row_productionmanagement_editdelete_header_textView2;
        private TextView row_productionmanagement_editdelete_header_textView3;
        private TextView row_productionmanagement_editdelete_header_textView4;
        private TextView row_productionmanagement_editdelete_header_textView5;
        private TextView row_productionmanagement_editdelete_header_textView6;
        private TextView row_productionmanagement_editdelete_header_textView7;
        private TextView row_productionmanagement_editdelete_header_textView8;
        private TextView row_productionmanagement_editdelete_header_textView9;
        private TextView row_productionmanagement_editdelete_header_textView10;
        private TextView row_productionmanagement_editdelete_header_textView11;
        private TextView row_productionmanagement_editdelete_header_textView12;
    }
}
