/*
 * Builds caption rows for the outbound work list with the same shape as the data adapter. The list
 * is shared with ArrayAdapter, both view methods go to getCustomView, and row views are recycled
 * through a ViewHolder tag. Each row gets six fixed captions that line up with the data adapter's
 * six columns, from work number through work quantity. The number of rows follows the list size,
 * but their text does not depend on the items.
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

public class HeaderWarehouseOutRegularStartAdapter extends ArrayAdapter<WarehouseOutWorkStatusDT> {

	private Context context;
	private int resource;
	private ArrayList<WarehouseOutWorkStatusDT> itemList;

	private LayoutInflater inflater;

	public HeaderWarehouseOutRegularStartAdapter(Context _context, int _resource, ArrayList<WarehouseOutWorkStatusDT> _itemList) {

		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;

		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public WarehouseOutWorkStatusDT getItem(int _position) {
		// Indexes itemList directly; an out-of-range position throws IndexOutOfBoundsException.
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
	 * Needs a layout with all six header TextView ids, and any recycled view must carry this
	 * adapter's ViewHolder tag.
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

			holder.row_warehouseout_regular_start_header_textView1 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_header_textView1);
			holder.row_warehouseout_regular_start_header_textView2 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_header_textView2);
			holder.row_warehouseout_regular_start_header_textView3 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_header_textView3);
			holder.row_warehouseout_regular_start_header_textView4 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_header_textView4);
			holder.row_warehouseout_regular_start_header_textView5 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_header_textView5);
			holder.row_warehouseout_regular_start_header_textView6 = (TextView) view.findViewById(R.id.row_warehouseout_regular_start_header_textView6);

			// The tag lets reuse skip the six findViewById lookups.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Captions are rewritten on every call, so a three-item list shows three identical caption
		// rows; the last caption sits over the column the data adapter fills from getIsuQt.
		holder.row_warehouseout_regular_start_header_textView1.setText("작업번호");
		holder.row_warehouseout_regular_start_header_textView2.setText("순번");
		holder.row_warehouseout_regular_start_header_textView3.setText("품번");
		holder.row_warehouseout_regular_start_header_textView4.setText("품명");
		holder.row_warehouseout_regular_start_header_textView5.setText("규격");
		holder.row_warehouseout_regular_start_header_textView6.setText("작업수량");

		return view;
	}

	/**
	 * Caches the six caption TextViews of one inflated row.
	 */
	static class ViewHolder {
		private TextView row_warehouseout_regular_start_header_textView1;
		private TextView row_warehouseout_regular_start_header_textView2;
		private TextView row_warehouseout_regular_start_header_textView3;
		private TextView row_warehouseout_regular_start_header_textView4;
		private TextView row_warehouseout_regular_start_header_textView5;
		private TextView row_warehouseout_regular_start_header_textView6;
	}
}
