/*
 * Turns a list of P_LORCV33_SELECT_H_DT_res rows into eleven-column row views for a list or
 * spinner, inflating each row once and reusing it through a ViewHolder. The values shown are read
 * from the row object, with the quantity run through two Common helpers first. The row background
 * reflects the static checked-state collection in MaterialUseFragment, so that collection must be
 * kept in step with this adapter's list and must be updated before the view is redrawn for a
 * changed selection to appear.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * Rows are bound by position, and column n of a data row lines up with label n of
 * Header_MaterialUseAdapter.
 */
public class Data_MaterialUseAdapter extends ArrayAdapter<P_LORCV33_SELECT_H_DT_res> {

    private Context context;
    /**
     * Layout inflated for every row; it must contain all eleven row_materialuse_data text view
     * ids, or the matching setText call fails with a null view.
     */
    private int resource; // 아이템의 레이아웃을 받는 resource
    /**
     * The same list object is handed to ArrayAdapter, so the base class's row count and this list
     * agree as long as both are changed through the same reference.
     */
    private ArrayList<P_LORCV33_SELECT_H_DT_res> itemList; // 데이터를 담을 itemList
    private LayoutInflater inflater;

    // Data_MaterialUseAdapter의 생성자
    public Data_MaterialUseAdapter(Context _context, int _resource, ArrayList<P_LORCV33_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        // Taken from the context once here, so getCustomView can inflate rows without looking the
        // service up again.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_LORCV33_SELECT_H_DT_res getItem(int i) {
        // Reads this class's list directly by index; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return itemList.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The closed view and the drop-down entries share one builder, so both show all eleven
        // columns.
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        final P_LORCV33_SELECT_H_DT_res rowItem = itemList.get(position);
        final ViewHolder holder;

        if (convertView == null) {
            // Inflating with a null root skips the parent's layout params, so the root element's
            // layout_* attributes in the row layout have no effect.
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert convertView != null;
            holder.row_materialuse_data_textView1 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView1);
            holder.row_materialuse_data_textView2 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView2);
            holder.row_materialuse_data_textView3 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView3);
            holder.row_materialuse_data_textView4 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView4);
            holder.row_materialuse_data_textView5 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView5);
            holder.row_materialuse_data_textView6 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView6);
            holder.row_materialuse_data_textView7 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView7);
            holder.row_materialuse_data_textView8 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView8);
            holder.row_materialuse_data_textView9 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView9);
            holder.row_materialuse_data_textView10 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView10);
            holder.row_materialuse_data_textView11 = (TextView) convertView.findViewById(R.id.row_materialuse_data_textView11);

            // Storing the holder on the view lets a recycled row skip the eleven findViewById
            // lookups on later calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All eleven columns are rewritten on every call, new or recycled, so a reused view never
        // keeps text from the row it showed before.
        holder.row_materialuse_data_textView1.setText(rowItem.getWocd());
        holder.row_materialuse_data_textView2.setText(rowItem.getDocCd());
        holder.row_materialuse_data_textView3.setText(rowItem.getItemCd());
        holder.row_materialuse_data_textView4.setText(rowItem.getItemNm());
        holder.row_materialuse_data_textView5.setText(rowItem.getItemDc());
        holder.row_materialuse_data_textView6.setText(rowItem.getUnitDc());
        holder.row_materialuse_data_textView7.setText(rowItem.getBaselocNm());
        holder.row_materialuse_data_textView8.setText(rowItem.getLocCd());
        // The raw quantity string goes through Common.setSessionDecimal first and its result
        // through Common.setCostForm with a comma argument, in that order.
        holder.row_materialuse_data_textView9.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()),","));
        holder.row_materialuse_data_textView10.setText(rowItem.getLotNb());
        holder.row_materialuse_data_textView11.setText(rowItem.getWoopSq());

        // When the shared collection is null the background is not touched, so a recycled view
        // keeps whatever color it last had.
        if (MaterialUseFragment.materialUse_checkedItem != null) {
            // The collection is read at this row's position, so it needs an entry for every
            // position this adapter can show, or the lookup fails.
            if (!MaterialUseFragment.materialUse_checkedItem.get(position)) {
                convertView.setBackgroundResource(R.color.white);
            } else {
                // Checked rows get magenta and unchecked rows white; both branches set a color so
                // a recycled view is repainted either way.
                convertView.setBackgroundResource(R.color.magenta);
            }
        }

        return convertView;
    }

    /**
     * Caches the eleven text views of one inflated row; it is attached with setTag and read back
     * with getTag.
     */
    static class ViewHolder {
        private TextView row_materialuse_data_textView1;
        private TextView row_materialuse_data_textView2;
        private TextView row_materialuse_data_textView3;
        private TextView row_materialuse_data_textView4;
        private TextView row_materialuse_data_textView5;
        private TextView row_materialuse_data_textView6;
        private TextView row_materialuse_data_textView7;
        private TextView row_materialuse_data_textView8;
        private TextView row_materialuse_data_textView9;
        private TextView row_materialuse_data_textView10;
        private TextView row_materialuse_data_textView11;
    }
}
