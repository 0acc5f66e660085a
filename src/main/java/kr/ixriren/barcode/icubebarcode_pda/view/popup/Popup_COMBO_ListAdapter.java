/*
 * Binds a list of ComboBoxList items to a selectable widget, writing the value of each item's
 * getName into the single text view of its row. The closed view and every drop-down row are built
 * by the same getCustomView. getItem indexes the list passed to the constructor, so a caller gets
 * back the full ComboBoxList object for a chosen position.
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
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;

public class Popup_COMBO_ListAdapter extends ArrayAdapter<ComboBoxList> {

    /**
     * Indexed by both getItem and getCustomView; a position past its end throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<ComboBoxList> popupSearchConditionList;

    private int resource;
    private Context context;

    private TextView dropdown_name_textView;


    public Popup_COMBO_ListAdapter(Context _context, int _resource, ArrayList<ComboBoxList> _popupSearchConditionList) {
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
    public ComboBoxList getItem(int _position) {
        return this.popupSearchConditionList.get(_position);
    }


    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // A null convertView means there is no row to recycle, so the layout resource from the
        // constructor is inflated fresh; its dropdown_name_textView lookup below must succeed or
        // setText fails with NullPointerException.
        if(_convertView == null){
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            _convertView = inflater.inflate(this.resource, null);
        }


        ComboBoxList popupSearchConditionDT = this.popupSearchConditionList.get(_position);

        this.dropdown_name_textView = (TextView) _convertView.findViewById(R.id.dropdown_name_textView);
        this.dropdown_name_textView.setText(popupSearchConditionDT.getName());


        return _convertView;
    }

}
