/*
 * Binds barcode rows to a two-line list item. One line shows the barcode, and its name when it has
 * one; the other shows the quantity formatted through Common helpers. Rows are recycled through a
 * ViewHolder kept in the view's tag. Each row's background marks selection, read by position from
 * the static barcodeRegistration_checkedItem in BarcodeRegistrationActivity, so that selection
 * must follow the adapter's list index for index.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class BarcodeSubListAdapter extends ArrayAdapter<C_BAR029DT_res> {
    private Context context;
    private ArrayList<C_BAR029DT_res> barcodeItemList;
    private LayoutInflater inflater;
    private int resource;

    public BarcodeSubListAdapter(Context _context, int _resource,
                               ArrayList<C_BAR029DT_res> _barcodeItemList) {
        super(_context, _resource, _barcodeItemList);
        this.context = _context;
        this.resource = _resource;
        this.barcodeItemList = _barcodeItemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    private View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        C_BAR029DT_res rowItem = getItem(_position);
        View rowView = _convertView;
        ViewHolder holder;
        // With no recycled row, inflate one and cache its two text views in a holder on the tag,
        // so reused rows skip the lookups.
        if (rowView == null) {
            rowView = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert rowView != null;
            holder.rowbarcodedetail_data1_textView = (TextView) rowView.findViewById(R.id.rowbarcodedetail_data1_textView);
            holder.rowbarcodedetail_itemNo_textView = (TextView) rowView.findViewById(R.id.rowbarcodedetail_itemNo_textView);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder)rowView.getTag();
        }

        String barcodeInfo;

        // An empty name drops the name part. For example, barCd "8801" with barNm "" shows "바코드:
        // 8801", and with barNm "Box" it shows "바코드: 8801, 바코드 명: Box".
        if(rowItem.getBarNm().equals(""))
        {
            barcodeInfo = "바코드: " + rowItem.getBarCd();
        }
        else
        {
            barcodeInfo = "바코드: " + rowItem.getBarCd() + ", 바코드 명: " + rowItem.getBarNm();
        }


        holder.rowbarcodedetail_data1_textView.setText(barcodeInfo);
        // The raw quantity string goes through setSessionDecimal first and then through
        // setCostForm with "," as the separator, after the "수량: " (quantity) label.
        holder.rowbarcodedetail_itemNo_textView.setText("수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getBarQt()), ","));

        // 선택된 바코드 행 하이라이트
        if(BarcodeRegistrationActivity.barcodeRegistration_checkedItem != null)
        {
            // Both branches set a background, so a recycled row that was highlighted goes back to
            // white when its new position is not selected.
            if(!BarcodeRegistrationActivity.barcodeRegistration_checkedItem.get(_position)){
                rowView.setBackgroundResource(R.color.white);
            } else {
                rowView.setBackgroundResource(R.color.magenta);
            }
        }

        return rowView;
    }

    static class ViewHolder {
        private TextView rowbarcodedetail_data1_textView;
        private TextView rowbarcodedetail_itemNo_textView;
    }

    /**
     * Reads from the list kept in the constructor, which is the same list ArrayAdapter counts.
     */
    @Override
    public C_BAR029DT_res getItem(int _position) {
        return barcodeItemList.get(_position);
    }
}
