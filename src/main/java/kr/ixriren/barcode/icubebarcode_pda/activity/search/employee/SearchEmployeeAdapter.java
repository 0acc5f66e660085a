/*
 * Draws the activity's employee rows, showing code, name and a checkbox for each. Row views are
 * reused through a ViewHolder kept in the view's tag. Check state comes from the static
 * Common.checkedItem map by position, not from the row item, so the activity must update that map
 * and call notifyDataSetChanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.employee;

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

public class SearchEmployeeAdapter extends ArrayAdapter<ICM_BASE12DT_res> {

	//context
	private Context context;
	// row layout inflater.
	private LayoutInflater inflater;
	//adapter에 사용된 data.
	private ArrayList<ICM_BASE12DT_res> barcodeItemList;
	//사용될 layout.
	private int resource;
	
	//Holder pattern.
	static class ViewHolder{
		
		//사원코드 
		private TextView row_employee_textView1;
		//사원이름
		private TextView row_employee_textView2;
		
		private CheckBox row_employee_check;
	}
	
	public SearchEmployeeAdapter(Context _context, int _resource, ArrayList<ICM_BASE12DT_res> _barcodeItemList) {
		super(_context, _resource, _barcodeItemList);
		context = _context;
		resource = _resource;
		barcodeItemList = _barcodeItemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public ICM_BASE12DT_res getItem(int _position) {
		// Reads the list passed to the constructor directly. That is the activity's own list, so
		// its changes show here without copying.
		return barcodeItemList.get(_position);
	}
	
	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		
		return getCustomView(_position, _convertView, _parent);
	}
	
	private View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		
		ICM_BASE12DT_res rowItem = barcodeItemList.get(_position);
		final View view;
		
		if(_convertView == null){
			view = inflater.inflate(resource, null);
			ViewHolder holder = new ViewHolder();
			
			holder.row_employee_textView1 = (TextView) view.findViewById(R.id.row_employee_textView1);	//사원코드
			holder.row_employee_textView2 = (TextView) view.findViewById(R.id.row_employee_textView2);	//사원이름
			holder.row_employee_check = (CheckBox) view.findViewById(R.id.row_employee_check);	//Check
			
			// The holder is stored in the tag so that recycled rows skip findViewById.
			view.setTag(holder);
		}else {
			view = _convertView;
		}
		
		// Text and check state are set on every call, because recycled rows still hold the old
		// values. Checkbox state is skipped when the map is null; otherwise the map needs an entry
		// for every drawn position, since the value is unboxed.
		ViewHolder holder = (ViewHolder) view.getTag();

		holder.row_employee_textView1.setText("사원코드 : "+rowItem.getEmpCd());
		holder.row_employee_textView2.setText("사원이름 : "+rowItem.getEmpNm());
		
		//체크
		if(Common.checkedItem != null)
			holder.row_employee_check.setChecked((Common.checkedItem.get(_position)).booleanValue());
		
		return view;
	}
}
