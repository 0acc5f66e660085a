/*
 * Presents ICM_BASE00_res_DivBaseListDT entries in list or drop-down widgets, each row showing the
 * getDivNm value followed by the getDivCd value in parentheses. Both getView and getDropDownView
 * funnel into getCustomView, which recycles or inflates the row layout and fills its one text
 * view. getItem returns the entry at a position from the list given to the constructor.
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
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;

public class Popup_ICM_BASE00_ListAdapter extends ArrayAdapter<ICM_BASE00_res_DivBaseListDT> {

    private ArrayList<ICM_BASE00_res_DivBaseListDT> popupSearchConditionList;

    private int resource;
    private Context context;

    /**
     * Reassigned on each getCustomView call to the text view of the row being filled.
     */
    private TextView dropdown_name_textView;


    public Popup_ICM_BASE00_ListAdapter(Context _context, int _resource, ArrayList<ICM_BASE00_res_DivBaseListDT> _popupSearchConditionList) {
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
    public ICM_BASE00_res_DivBaseListDT getItem(int _position) {
        return this.popupSearchConditionList.get(_position);
    }


    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        if(_convertView == null){
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            _convertView = inflater.inflate(this.resource, null);
        }


        ICM_BASE00_res_DivBaseListDT popupSearchConditionDT = this.popupSearchConditionList.get(_position);

        this.dropdown_name_textView = (TextView) _convertView.findViewById(R.id.dropdown_name_textView);
        // Joins the name, a space and the code in parentheses: getDivNm "A" and getDivCd "10" give
        // "A (10)". A null from either getter appears as the text null, as Java string
        // concatenation does.
        this.dropdown_name_textView.setText(popupSearchConditionDT.getDivNm() + " (" + popupSearchConditionDT.getDivCd() + ")");


        return _convertView;
    }

}
