/*
 * Shows outbound work lines in a list or spinner, one WarehouseOutWorkStatusDT per row. The list
 * given to the constructor is passed to ArrayAdapter and also kept in itemList, so the superclass
 * count and getItem here read the same list. getView and getDropDownView both go to getCustomView.
 * getCustomView inflates a row only when no recycled view is offered, caches its six TextViews in
 * a ViewHolder tag, and fills them from getWorkNb, getWorkSq, getItemCd, getItemNm, getItemDc and
 * a formatted getIsuQt.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.WarehouseOutWorkStatusDT;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataWarehouseOutRegularStartAdapter extends ArrayAdapter<WarehouseOutWorkStatusDT> {

	private Context context;
	private int resource;
	private ArrayList<WarehouseOutWorkStatusDT> itemList;

	private LayoutInflater inflater;

	public DataWarehouseOutRegularStartAdapter(Context _context, int _resource, ArrayList<WarehouseOutWorkStatusDT> _itemList) {

		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;

		// Fetched once and reused for every row inflation.
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public WarehouseOutWorkStatusDT getItem(int _position) {
		// Indexes itemList directly; a position outside 0 to size-1 throws
		// IndexOutOfBoundsException from ArrayList.get.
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
	 * A recycled view must carry the ViewHolder tag set below, which is the case for views this
	 * adapter built. The layout must contain all six TextView ids, or the setText calls below
	 * throw NullPointerException.
	 */
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

		WarehouseOutWorkStatusDT rowItem = itemList.get(_position);

		View view = _convertView;
		ViewHolder holder;

		if (view == null) {
			// With a null parent, the layout's own root layout parameters are not applied.
			view = inflater.inflate(resource, null);
			holder = new ViewHolder();

			assert view != null;

			holder.row_warehouseout_regular_start_data_textView1 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_data_textView1);
			holder.row_warehouseout_regular_start_data_textView2 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_data_textView2);
			holder.row_warehouseout_regular_start_data_textView3 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_data_textView3);
			holder.row_warehouseout_regular_start_data_textView4 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_data_textView4);
			holder.row_warehouseout_regular_start_data_textView5 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_data_textView5);
			holder.row_warehouseout_regular_start_data_textView6 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_data_textView6);

			// The tag lets the else branch skip findViewById when a view is reused.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// All six fields are written on every call, so a recycled row never keeps text from the
		// item it showed before.
		holder.row_warehouseout_regular_start_data_textView1.setText(rowItem.getWorkNb());
		holder.row_warehouseout_regular_start_data_textView2.setText(rowItem.getWorkSq());
		holder.row_warehouseout_regular_start_data_textView3.setText(rowItem.getItemCd());
		holder.row_warehouseout_regular_start_data_textView4.setText(rowItem.getItemNm());
		holder.row_warehouseout_regular_start_data_textView5.setText(rowItem.getItemDc());
		// The issue quantity goes through Common.setSessionDecimal first, and that result through
		// Common.setCostForm with a comma argument.
		holder.row_warehouseout_regular_start_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getIsuQt()), ","));

		return view;
	}

	/**
	 * One holder per inflated row view, so each row's TextViews are looked up only once.
	 */
	static class ViewHolder {
		private TextView row_warehouseout_regular_start_data_textView1;
		private TextView row_warehouseout_regular_start_data_textView2;
		private TextView row_warehouseout_regular_start_data_textView3;
		private TextView row_warehouseout_regular_start_data_textView4;
		private TextView row_warehouseout_regular_start_data_textView5;
		private TextView row_warehouseout_regular_start_data_textView6;
	}
}
