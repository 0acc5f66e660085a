/*
 * Supplies a fixed column-header row over the same OS_STOCK_IN_BACK_SELECT_D_DT_res list type as
 * the data adapter. getView and getDropDownView both go through getCustomView, which inflates the
 * layout once for each new view and caches its eight TextViews in a ViewHolder kept as the view's
 * tag. It then writes eight constant Korean labels. Because the labels never depend on the item,
 * every position renders the same header, and the list only decides how many rows exist and which
 * positions are valid.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter extends ArrayAdapter<OS_STOCK_IN_BACK_SELECT_D_DT_res> {

    /**
     * Also handed to the superclass. Its size sets the row count, and getCustomView still reads it
     * by position, so a position past the end throws.
     */
    private ArrayList<OS_STOCK_IN_BACK_SELECT_D_DT_res> itemList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Layout used for new header rows. It must contain all eight header TextView ids, or the
     * setText calls below throw NullPointerException.
     */
    private int resource;

    public HeaderDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_STOCK_IN_BACK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the item at that position from the backing list; out-of-range positions throw
     * IndexOutOfBoundsException.
     */
    @Override
    public OS_STOCK_IN_BACK_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Drop-down entries reuse the same header layout and labels as the normal view.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        final ViewHolder holder;
        OS_STOCK_IN_BACK_SELECT_D_DT_res rowItem = itemList.get(_position);

        View v = _convertView;
        // With no recycled view, the header layout is inflated and its TextViews are resolved once
        // into a new holder, which is attached as the tag.
        if (v == null) {
            v = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert v != null;
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView1 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView1);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView2 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView2);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView3 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView3);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView4 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView4);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView5 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView5);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView6 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView6);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView7 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView7);
            holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView8 = (TextView) v.findViewById(R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView8);

            v.setTag(holder);
        } else {
            // Reuse path. It relies on the view carrying this adapter's ViewHolder tag; otherwise
            // the cast fails.
            holder = (ViewHolder) v.getTag();
        }

        // Labels are written in the same order in which the data adapter fills its eight views:
        // item number, item name, incoming outsourcing process, incoming outsourcing vendor,
        // return warehouse, return location, LOT, quantity. Rewriting them on each bind keeps
        // recycled views correct.
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView1.setText("품번");
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView2.setText("품명");
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView3.setText("반입외주공정");
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView4.setText("반입외주처");
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView5.setText("반송창고");
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView6.setText("반송장소");
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView7.setText("LOT");
        holder.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView8.setText("수량");

        return v;
    }

    /**
     * Holds the eight header TextViews of one inflated row, so rebinding avoids repeated
     * findViewById lookups.
     */
    static class ViewHolder {
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView1;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView2;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView3;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView4;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView5;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView6;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView7;
        private TextView rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_header_textView8;
    }
}
