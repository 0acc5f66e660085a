/*
 * Shows person-in-charge rows as a code label, a name label and a checkbox. getView hands each row
 * to getCustomView, which inflates a view only when no recycled one is given. A new view caches
 * its widgets in a ViewHolder on its tag. The checkbox state comes by position from the static
 * Common.checkedItem, which SearchPersonInChargeActivity resets and fills whenever the selection
 * or the list changes.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge;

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

public class SearchPersonInChageAdapter extends ArrayAdapter<ICM_BASE08DT_res>{

	private Context context;
	private int resource;
	private ArrayList<ICM_BASE08DT_res> barcodeItemList;
	private LayoutInflater inflater;
	
	public SearchPersonInChageAdapter(Context _context, int _resource, ArrayList<ICM_BASE08DT_res> _barcodeItemList) {
		super(_context, _resource, _barcodeItemList);
		context = _context;
		resource = _resource;
		barcodeItemList = _barcodeItemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public ICM_BASE08DT_res getItem(int _position) {
		return barcodeItemList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}
	
	/**
	 * Text and checkbox are set again on every call, because a recycled view still shows the row
	 * it held before.
	 */
	private View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		ICM_BASE08DT_res rowItem = barcodeItemList.get(_position);
		View v = _convertView;
		ViewHolder holder;
		if(v == null) {
			v = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert v != null;
			holder.row_personincharge_textView1 = (TextView) v.findViewById(R.id.row_personincharge_textView1);
			holder.row_personincharge_textView2 = (TextView) v.findViewById(R.id.row_personincharge_textView2);
			holder.row_personincharge_check = (CheckBox) v.findViewById(R.id.row_personincharge_check);
			v.setTag(holder);
		} 
		else {
			holder = (ViewHolder) v.getTag();
		}
		holder.row_personincharge_textView1.setText("담당자코드 : " + rowItem.getPlnCd());
		holder.row_personincharge_textView2.setText("담당자명 : " + rowItem.getPlnNm());
		// Positions line up with barcodeItemList, so the activity must size Common.checkedItem to
		// the current list before it calls notifyDataSetChanged.
		if(Common.checkedItem != null) {
			holder.row_personincharge_check.setChecked(Common.checkedItem.get(_position));
		}
		return v;
	}

	//ViewHolder 패턴으로 최적화 시킴!
	static class ViewHolder {
		private TextView row_personincharge_textView1;
		private TextView row_personincharge_textView2;
		private CheckBox row_personincharge_check;
	}
}
