/*
 * Feeds ICM_BASE01_2DT_res_plant entries to a list or drop-down widget, labelling each row with
 * the entry's getLocNm value. getView and getDropDownView share getCustomView, so the closed and
 * open views use the same layout. getItem hands back the full entry from the constructor's list,
 * including fields not shown in the row.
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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;

public class Popup_ICM_BASE01_2_LocationAdapter extends ArrayAdapter<ICM_BASE01_2DT_res_plant> {

    /**
     * Source for both getItem and row building; positions must lie between zero and its size minus
     * one, or ArrayList.get throws IndexOutOfBoundsException.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> popupSearchConditionList;

    private int resource;
    private Context context;

    private TextView dropdown_name_textView;


    public Popup_ICM_BASE01_2_LocationAdapter(Context _context, int _resource, ArrayList<ICM_BASE01_2DT_res_plant> _popupSearchConditionList) {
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
    public ICM_BASE01_2DT_res_plant getItem(int _position) {
        return this.popupSearchConditionList.get(_position);
    }


    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // Inflating only when no recycled view is offered keeps scrolling from creating a new row
        // per position; the inflated layout must hold dropdown_name_textView.
        if(_convertView == null){
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            _convertView = inflater.inflate(this.resource, null);
        }


        ICM_BASE01_2DT_res_plant popupSearchConditionDT = this.popupSearchConditionList.get(_position);

        this.dropdown_name_textView = (TextView) _convertView.findViewById(R.id.dropdown_name_textView);
        this.dropdown_name_textView.setText(popupSearchConditionDT.getLocNm());


        return _convertView;
    }

}
