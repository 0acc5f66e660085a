/*
 * Backs a list or drop-down of ICM_BASE01_2DT_res_warehouse entries whose rows display
 * getBaselocNm. Each row request, whether for the main view or the drop-down, goes through
 * getCustomView, which recycles or inflates the row layout and writes the label. getItem returns
 * the matching entry from the list passed in at construction.
 */
package kr.ixriren.barcode.icubebarcode_pda.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;

public class Popup_ICM_BASE01_2_WarehouseAdapter extends ArrayAdapter<ICM_BASE01_2DT_res_warehouse> {

    private ArrayList<ICM_BASE01_2DT_res_warehouse> popupSearchConditionList;

    private int resource;
    private Context context;

    /**
     * Shared across calls and replaced by each getCustomView, so only the latest row's text view
     * is ever held here.
     */
    private TextView dropdown_name_textView;


    public Popup_ICM_BASE01_2_WarehouseAdapter(Context _context, int _resource, ArrayList<ICM_BASE01_2DT_res_warehouse> _popupSearchConditionList) {
        super(_context, _resource, _popupSearchConditionList);
        this.context = _context;
        this.resource = _resource;
        this.popupSearchConditionList = _popupSearchConditionList;
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public ICM_BASE01_2DT_res_warehouse getItem(int _position) {
        return this.popupSearchConditionList.get(_position);
    }


    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        if(_convertView == null){
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            _convertView = inflater.inflate(this.resource, null);
        }


        // Looks the entry up by position in the constructor's list; a position outside it throws
        // IndexOutOfBoundsException, and the layout must provide dropdown_name_textView for the
        // next two lines to succeed.
        ICM_BASE01_2DT_res_warehouse popupSearchConditionDT = this.popupSearchConditionList.get(_position);

        this.dropdown_name_textView = (TextView) _convertView.findViewById(R.id.dropdown_name_textView);
        this.dropdown_name_textView.setText(popupSearchConditionDT.getBaselocNm());


        return _convertView;
    }

}
