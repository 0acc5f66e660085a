/*
 * Shows lot rows as list or drop-down rows, each with the lot number, sequence and quantity from a
 * P_LOT_SELECT_D_DT_res item, and a checkbox. getView and getDropDownView both build rows through
 * getCustomView, so both use the same layout. That method reuses a recycled view through the
 * ViewHolder stored in its tag. Each row's check state is read by position from the static
 * Common.checkedItem, which the screen using this adapter fills.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration;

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

public class SearchMaterialRegistrationAdapter extends ArrayAdapter<P_LOT_SELECT_D_DT_res>{
	
	private Context context;
	private int resource;
	private ArrayList<P_LOT_SELECT_D_DT_res> itemList;
	private LayoutInflater inflater;
	
	public SearchMaterialRegistrationAdapter(Context _context, int _resource, ArrayList<P_LOT_SELECT_D_DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public P_LOT_SELECT_D_DT_res getItem(int _position) {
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
	
	/**
	 * Fills the row for _position from itemList, the same list handed to ArrayAdapter. Only a new
	 * view pays for inflating and the findViewById lookups. A recycled view gets its holder back
	 * from the tag, so every field shown must be set again below.
	 */
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		ViewHolder holder;
		P_LOT_SELECT_D_DT_res rowItem = itemList.get(_position);
		View v = _convertView;
		
		if(v == null) {
			v = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert v != null;
			holder.rowMaterialRegistration_textView3 = (TextView) v.findViewById(R.id.rowMaterialRegistration_textView3);
			holder.rowMaterialRegistration_textView4 = (TextView) v.findViewById(R.id.rowMaterialRegistration_textView4);
			holder.rowMaterialRegistration_textView5 = (TextView) v.findViewById(R.id.rowMaterialRegistration_textView5);
			holder.rowMaterialRegistration_check = (CheckBox) v.findViewById(R.id.rowMaterialRegistration_check);
			// The holder rides on the view's tag so that the else branch can recover it when the
			// view is recycled.
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		 holder.rowMaterialRegistration_textView3.setText("LOT_NO : " + rowItem.getLotNb());
		 holder.rowMaterialRegistration_textView4.setText("LOT_SQ : " + rowItem.getLotSq());
		 holder.rowMaterialRegistration_textView5.setText(" * 수량 : " + rowItem.getBarQt());
		// When Common.checkedItem is null, the checkbox is left untouched, so a recycled row keeps
		// the check state it last had.
		if(Common.checkedItem != null) {
			holder.rowMaterialRegistration_check.setChecked(Common.checkedItem.get(_position));
		}
		return v;
	}

	static class ViewHolder {
		private TextView rowMaterialRegistration_textView3;
		private TextView rowMaterialRegistration_textView4;
		private TextView rowMaterialRegistration_textView5;
		private CheckBox rowMaterialRegistration_check;
	}
}
