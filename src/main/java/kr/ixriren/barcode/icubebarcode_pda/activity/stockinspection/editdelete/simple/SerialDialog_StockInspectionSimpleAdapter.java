/*
 * Feeds serial rows into a ListView or spinner, showing each serial code and its quantity. It uses
 * the same ViewHolder pattern as the main list adapter: getView and getDropDownView both call
 * getCustomView, which inflates a layout and caches its two TextViews only for new rows. Row
 * colour is read from the static serial selection state in
 * StockInspectionEditDeleteSimpleActivity, looked up by position.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class SerialDialog_StockInspectionSimpleAdapter extends ArrayAdapter<P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res> {

	private Context context;
	private int resource;
	/**
	 * The same list object given to the superclass, so the item count and getItem always agree.
	 */
	private ArrayList<P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res> itemList;
	private LayoutInflater inflater;

	public SerialDialog_StockInspectionSimpleAdapter(Context _context, int _resource, ArrayList<P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res> _itemList) {
		super(_context, _resource, _itemList);

		context = _context;
		resource = _resource;
		itemList = _itemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res getItem(int _position) {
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
	 * A recycled view's tag is cast to ViewHolder, so the view must have been created by this
	 * method.
	 */
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

		P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res rowItem = itemList.get(_position);
		ViewHolder holder;

		// Only a fresh row is inflated and searched for its views; a recycled row gets its holder
		// from the tag.
		if (_convertView == null) {
			_convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert _convertView != null;
			holder.rowDialogStockInspection_simple_textView1 = (TextView) _convertView.findViewById(R.id.rowDialogStockInspection_simple_textView1);
			holder.rowDialogStockInspection_simple_textView2 = (TextView) _convertView.findViewById(R.id.rowDialogStockInspection_simple_textView2);
			_convertView.setTag(holder);
		} else {
			holder = (ViewHolder) _convertView.getTag();
		}

		holder.rowDialogStockInspection_simple_textView1.setText("시리얼 번호: " + rowItem.getSerialCd());
		// The quantity string passes through Common.setSessionDecimal and then Common.setCostForm
		// with a comma separator.
		holder.rowDialogStockInspection_simple_textView2.setText("수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getBarQt()), ","));

		// listView Row 선택/취소시 색상 변경
		if (StockInspectionEditDeleteSimpleActivity.stockInspectionEditDeleteSimple_serialInfo_checkedItem != null) {
			// Selection is looked up by position. With a null state, the background keeps whatever
			// colour the recycled view had.
			if (StockInspectionEditDeleteSimpleActivity.stockInspectionEditDeleteSimple_serialInfo_checkedItem.get(_position)) {
				// 선택된 행
				_convertView.setBackgroundResource(R.color.magenta);
			} else {
				// 선택되지 않은 행
				_convertView.setBackgroundResource(R.color.white);
			}
		}

		return _convertView;
	}

	static class ViewHolder {

		private TextView rowDialogStockInspection_simple_textView1, rowDialogStockInspection_simple_textView2;
	}
}
