/*
 * Adapts ICM_BASE01_2DT_res_workplace entries for list and drop-down display, each row showing
 * only the getDivNm value. getView and getDropDownView both call getCustomView, so the two views
 * render alike. getItem returns the whole entry at a position from the list handed to the
 * constructor.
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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_workplace;

public class Popup_ICM_BASE01_2_WorkplaceAdapter extends ArrayAdapter<ICM_BASE01_2DT_res_workplace> {

    private ArrayList<ICM_BASE01_2DT_res_workplace> popupSearchConditionList;

    private int resource;
    private Context context;

    private TextView dropdown_name_textView;


    /**
     * The list goes both to ArrayAdapter and to a field here; getItem and getCustomView read the
     * field.
     */
    public Popup_ICM_BASE01_2_WorkplaceAdapter(Context _context, int _resource, ArrayList<ICM_BASE01_2DT_res_workplace> _popupSearchConditionList) {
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
    public ICM_BASE01_2DT_res_workplace getItem(int _position) {
        return this.popupSearchConditionList.get(_position);
    }


    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // A recycled row is reused as it is and only relabelled; a fresh one is inflated from the
        // constructor's resource without a parent, and it must contain dropdown_name_textView.
        if(_convertView == null){
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            _convertView = inflater.inflate(this.resource, null);
        }


        ICM_BASE01_2DT_res_workplace popupSearchConditionDT = this.popupSearchConditionList.get(_position);

        this.dropdown_name_textView = (TextView) _convertView.findViewById(R.id.dropdown_name_textView);
        // Any text left from the row's previous use is replaced here.
        this.dropdown_name_textView.setText(popupSearchConditionDT.getDivNm());


        return _convertView;
    }

}
