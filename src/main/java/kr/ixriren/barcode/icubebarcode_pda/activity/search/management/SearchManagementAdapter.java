/*
 * Renders each management-type row with its code, name and a checkbox. The list is the activity's
 * own list held by reference, so notifyDataSetChanged after the activity edits it redraws the
 * rows; check state comes from Common.checkedItem keyed by row position, which the activity writes
 * on search and on tap. Rows reuse recycled views through a ViewHolder kept in the view tag, and
 * drop-down views use the same layout.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.management;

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

public class SearchManagementAdapter extends ArrayAdapter<ICM_BASE06DT_res> {
	private Context context;
	private LayoutInflater inflater;
	private int resource;
    private ArrayList<ICM_BASE06DT_res> itemList;
    
    public SearchManagementAdapter(Context _context, int _resource, ArrayList<ICM_BASE06DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context	= _context;
		this.resource	= _resource;
		this.itemList	= _itemList;
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
    @Override
    public ICM_BASE06DT_res getItem(int _position) {
    	// Reads the shared list directly, so it matches what the activity last put in it.
    	return itemList.get(_position);
    }
    
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }
    
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }
    
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
    	final ICM_BASE06DT_res rowItem = itemList.get(_position);
        View row = _convertView;
        ViewHolder holder = null;
        
        // A view is inflated only when none is recycled; the child lookups are cached in the
        // holder so later binds skip findViewById.
        if(row == null) {
            row = inflater.inflate(resource, null); assert row != null;
            holder = new ViewHolder();
            holder.row_searchManagement_textView1 = (TextView) row.findViewById(R.id.row_searchManagement_textView1); // 관리구분 코드
            holder.row_searchManagement_textView2 = (TextView) row.findViewById(R.id.row_searchManagement_textView2); // 관리구분 명
            
            holder.row_searchManagement_check = (CheckBox)	row.findViewById(R.id.row_searchManagement_check);

            row.setTag(holder);
        }
        else {
            holder = (ViewHolder)row.getTag();
        }
        
        //관리구분 코드
        holder.row_searchManagement_textView1.setText("관리구분 코드 : " + rowItem.getCtdCd());
        //관리구분 명
        holder.row_searchManagement_textView2.setText("관리구분 명 : " + rowItem.getCtdNm());
        
        if(Common.checkedItem != null) {
        	// The checkbox is set on every bind so a recycled row does not keep the previous row's
        	// state; when checkedItem is null it is left as it was.
        	holder.row_searchManagement_check.setChecked(Common.checkedItem.get(_position));
        }
        
        return row;
    }
    
    static class ViewHolder {
        private TextView row_searchManagement_textView1; // 관리구분 코드
        private TextView row_searchManagement_textView2; // 관리구분 명
        
        private CheckBox row_searchManagement_check;	// Check
    }
}
