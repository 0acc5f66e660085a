/*
 * Turns a list of PopupSearchConditionDT entries into rows that show only each entry's name.
 * getView and getDropDownView both delegate to getCustomView, so the selected view and the
 * drop-down rows look identical. getItem returns the whole entry from the same list, which keeps
 * its code reachable even though it is never displayed.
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

public class PopupSearchConditionListAdapter extends ArrayAdapter<PopupSearchConditionDT> {

    private ArrayList<PopupSearchConditionDT> popupSearchConditionList;

    private int resource;
    private Context context;

    /**
     * Overwritten on every getCustomView call, so it refers only to the last row filled.
     */
    private TextView dropdown_name_textView;


    public PopupSearchConditionListAdapter(Context _context, int _resource, ArrayList<PopupSearchConditionDT> _popupSearchConditionList) {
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
    public PopupSearchConditionDT getItem(int _position) {
        return this.popupSearchConditionList.get(_position);
    }


    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // Reuses a recycled row when given one; otherwise inflates the constructor's layout, which
        // must contain dropdown_name_textView or setText below throws NullPointerException.
        if(_convertView == null){
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            _convertView = inflater.inflate(this.resource, null);
        }


        // A position outside the list throws IndexOutOfBoundsException.
        PopupSearchConditionDT popupSearchConditionDT = this.popupSearchConditionList.get(_position);

        this.dropdown_name_textView = (TextView) _convertView.findViewById(R.id.dropdown_name_textView);
        this.dropdown_name_textView.setText(popupSearchConditionDT.getName());


        return _convertView;
    }

}
