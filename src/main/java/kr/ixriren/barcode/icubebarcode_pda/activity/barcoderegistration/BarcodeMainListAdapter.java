/*
 * Binds a list of item records to list rows, each showing item code, item name and two usage flags
 * as labelled text, plus a checkbox. getView passes every call to getCustomView. That method
 * either reuses a recycled row's ViewHolder, cached in the view's tag, or inflates a new row and
 * caches a holder. The checkbox state is read by row position from the static checkedItem in
 * Common, so that selection must line up with the adapter's list index for index.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class BarcodeMainListAdapter extends ArrayAdapter<ICM_BASE03DT_res> {
    private Context context;
    private ArrayList<ICM_BASE03DT_res> barcodeItemList;
    private LayoutInflater inflater;
    private int resource;

    public BarcodeMainListAdapter(Context _context, int _resource,
                                  ArrayList<ICM_BASE03DT_res> _barcodeItemList) {
        super(_context, _resource, _barcodeItemList);
        this.context = _context;
        this.resource = _resource;
        // The same list instance goes to ArrayAdapter and is kept here for getItem, so the count
        // ArrayAdapter reports and the items getItem returns come from one list.
        this.barcodeItemList = _barcodeItemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    private View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        ICM_BASE03DT_res rowItem = getItem(_position);
        View rowView = _convertView;
        ViewHolder holder;
        // A null convertView means no row can be recycled: inflate one and look up its views once,
        // then store the holder in the tag so later reuse skips findViewById.
        if (rowView == null) {
            rowView = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert rowView != null;
            holder.rowbarcode_itemNo_textView = (TextView) rowView.findViewById(R.id.rowbarcode_itemNo_textView);
            holder.rowbarcode_itemNm_textView = (TextView) rowView.findViewById(R.id.rowbarcode_itemNm_textView);
            holder.rowbarcode_lot_textView = (TextView) rowView.findViewById(R.id.rowbarcode_lot_textView);
            holder.rowbarcode_serial_textView = (TextView) rowView.findViewById(R.id.rowbarcode_serial_textView);
            holder.rowbarcode_check = (CheckBox) rowView.findViewById(R.id.rowbarcode_check);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder)rowView.getTag();
        }

        // Every field is rewritten on each call because a recycled row still shows the item it
        // held before. The labels are item number and item name.
        holder.rowbarcode_itemNo_textView.setText("품번 : " + rowItem.getItemCd());
        holder.rowbarcode_itemNm_textView.setText("품목 : " + rowItem.getItemNm());
        // Both flags go through getKorNm; for example, lotFg "1" shows "LOT : 사용" and serialYn "0"
        // shows "시리얼 : 미사용".
        holder.rowbarcode_lot_textView.setText("LOT : " + getKorNm(rowItem.getLotFg()));
        holder.rowbarcode_serial_textView.setText("시리얼 : " + getKorNm(rowItem.getSerialYn()));


        // The checked state is looked up by list position, so the shared selection needs an entry
        // for every position that is drawn.
        if(Common.checkedItem != null)
        {
            holder.rowbarcode_check.setChecked(Common.checkedItem.get(_position));
        }

        return rowView;
    }

    /**
     * Parses the flag as an int and maps 0 to "미사용" (not used) and 1 to "사용" (used). Any other
     * integer gives an empty string. The input must parse as an int, so a value such as "Y" cannot
     * be used here.
     */
    private String getKorNm(String _yn)
    {
        String ret = "";

        switch (Integer.valueOf(_yn)) {
            case 0:
                ret = "미사용";
                break;
            case 1:
                ret = "사용";
                break;
        }

        return ret;
    }

    static class ViewHolder {
        private TextView rowbarcode_itemNo_textView;
        private TextView rowbarcode_itemNm_textView;
        private TextView rowbarcode_lot_textView;
        private TextView rowbarcode_serial_textView;
        private CheckBox rowbarcode_check;
    }

    @Override
    public ICM_BASE03DT_res getItem(int _position) {
        return barcodeItemList.get(_position);
    }
}
