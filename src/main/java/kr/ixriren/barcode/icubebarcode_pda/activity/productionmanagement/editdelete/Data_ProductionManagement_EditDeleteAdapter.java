/*
 * Turns each P_LORCV32_SELECT_H_DT_res in a list into one row of twelve TextViews, and does so for
 * both list and drop-down display. getView and getDropDownView both hand off to getCustomView.
 * That method inflates the row layout once per new view, caches its TextViews in a ViewHolder
 * stored in the view's tag, then fills them from the item at the given position. Three quantity
 * fields pass through Common helpers before display. Row colour comes from a static selection
 * holder in ProductionManagement_EditDeleteFragment, so selection state lives outside the adapter
 * and is read on every bind.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class Data_ProductionManagement_EditDeleteAdapter extends ArrayAdapter<P_LORCV32_SELECT_H_DT_res> {
    private Context context;
    private int resource;
    /**
     * Same list object handed to the superclass, so positions used here index the rows the adapter
     * counts; changes through either reference are seen by both, though the list only redraws
     * after notifyDataSetChanged.
     */
    private ArrayList<P_LORCV32_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;

    public Data_ProductionManagement_EditDeleteAdapter(Context _context, int _resource, ArrayList<P_LORCV32_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // Looked up once from the context's system service and reused for every row this adapter
        // inflates.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_LORCV32_SELECT_H_DT_res getItem(int _position) {
        // Reads the field list directly, so an out-of-range position throws from ArrayList.get
        // instead of returning null.
        return itemList.get(_position);
    }

    @Override
    public View getView(final int _position, View _convertView, final ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(final int _position, View _convertView, final ViewGroup _parent){
        // Delegating both calls to the same builder makes drop-down rows look exactly like the
        // normal rows.
        return getCustomView(_position,_convertView,_parent);
    }

    public View getCustomView(final int _position, View _convertView, final ViewGroup _parent){
        final P_LORCV32_SELECT_H_DT_res rowItem = itemList.get(_position);
        ViewHolder holder;
        View view = _convertView;

        // A null convertView means no recycled row is available, so the layout is inflated and all
        // twelve TextViews are found once here.
        if(view == null){
            view = inflater.inflate(resource,null);
            holder = new ViewHolder();

            holder.row_productionmanagement_editdelete_data_textView1 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView1);
            holder.row_productionmanagement_editdelete_data_textView2 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView2);
            holder.row_productionmanagement_editdelete_data_textView3 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView3);
            holder.row_productionmanagement_editdelete_data_textView4 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView4);
            holder.row_productionmanagement_editdelete_data_textView5 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView5);
            holder.row_productionmanagement_editdelete_data_textView6 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView6);
            holder.row_productionmanagement_editdelete_data_textView7 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView7);
            holder.row_productionmanagement_editdelete_data_textView8 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView8);
            holder.row_productionmanagement_editdelete_data_textView9 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView9);
            holder.row_productionmanagement_editdelete_data_textView10 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView10);
            holder.row_productionmanagement_editdelete_data_textView11 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView11);
            holder.row_productionmanagement_editdelete_data_textView12 = (TextView) view.findViewById(R.id.row_productionmanagement_editdelete_data_textView12);


            // Keeping the holder in the tag lets later binds of this recycled view skip
            // findViewById.
            view.setTag(holder);
        }else{
            // Assumes the recycled view was inflated by this method; a view carrying any other tag
            // type would throw ClassCastException on this cast.
            holder = (ViewHolder) view.getTag();
        }

        // All twelve columns are set on every bind, so a recycled row never keeps text from its
        // previous item; column order runs woCd, itemCd, itemNm, itemDc, unitDc, baselocNm, locNm,
        // the three quantities, lotNb, then woopSq last.
        holder.row_productionmanagement_editdelete_data_textView1.setText(rowItem.getWoCd());
        holder.row_productionmanagement_editdelete_data_textView2.setText(rowItem.getItemCd());
        holder.row_productionmanagement_editdelete_data_textView3.setText(rowItem.getItemNm());
        holder.row_productionmanagement_editdelete_data_textView4.setText(rowItem.getItemDc());
        holder.row_productionmanagement_editdelete_data_textView5.setText(rowItem.getUnitDc());
        holder.row_productionmanagement_editdelete_data_textView6.setText(rowItem.getBaselocNm());
        holder.row_productionmanagement_editdelete_data_textView7.setText(rowItem.getLocNm());
        // planQt, itemQt and rmQt are strings; each goes through Common.setSessionDecimal and that
        // result through Common.setCostForm with "," before display, while the other nine fields
        // are shown unchanged.
        holder.row_productionmanagement_editdelete_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getPlanQt()),","));
        holder.row_productionmanagement_editdelete_data_textView9.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()),","));
        holder.row_productionmanagement_editdelete_data_textView10.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()),","));
        holder.row_productionmanagement_editdelete_data_textView11.setText(rowItem.getLotNb());
        holder.row_productionmanagement_editdelete_data_textView12.setText(rowItem.getWoopSq());


        //선택된 Position을 받아와서 색상을 변경해 줌.
        if(ProductionManagement_EditDeleteFragment.productionManagement_editdelete_checkedItem != null)
        {
            // The holder is indexed by the same position as itemList; white is set explicitly
            // because a recycled view may still be magenta from a selected row. When the holder is
            // null no background is set at all, so a recycled row keeps whatever colour its last
            // item left.
            if (!ProductionManagement_EditDeleteFragment.productionManagement_editdelete_checkedItem.get(_position))
                view.setBackgroundResource(R.color.white);
            else
                view.setBackgroundResource(R.color.magenta);
        }

        return view;
    }

    /**
     * One instance per inflated row, filled in the null-view branch and read back from the tag on
     * every later bind.
     */
    static class ViewHolder{
        private TextView row_productionmanagement_editdelete_data_textView1;
        private TextView row_productionmanagement_editdelete_data_textView2;
        private TextView row_productionmanagement_editdelete_data_textView3;
        private TextView row_productionmanagement_editdelete_data_textView4;
        private TextView row_productionmanagement_editdelete_data_textView5;
        private TextView row_productionmanagement_editdelete_data_textView6;
        private TextView row_productionmanagement_editdelete_data_textView7;
        private TextView row_productionmanagement_editdelete_data_textView8;
        private TextView row_productionmanagement_editdelete_data_textView9;
        private TextView row_productionmanagement_editdelete_data_textView10;
        private TextView row_productionmanagement_editdelete_data_textView11;
        private TextView row_productionmanagement_editdelete_data_textView12;
    }
}
