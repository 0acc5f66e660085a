/*
 * Fills a list or spinner with C_BAR082DT_res detail lines, one row per element, using the layout
 * resource given at construction. Both getView and getDropDownView go through getCustomView. It
 * inflates a row only when no recycled view is offered, and caches the row's eight text views in a
 * ViewHolder stored as the view's tag. It then writes the element's fields into those views. The
 * two quantity columns go through Common helpers, while the other six are shown as stored.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_WarehouseOutReturnDetailAdapter extends ArrayAdapter<C_BAR082DT_res>{

	private Context context;
	private int resource;
	/**
	 * The same list handed to the superclass. getItem and getCustomView index it directly, so a
	 * position outside 0 to size minus one throws IndexOutOfBoundsException.
	 */
	private ArrayList<C_BAR082DT_res> itemList;
	private LayoutInflater inflater;

	public DataDialog_WarehouseOutReturnDetailAdapter(Context _context, int _resource, ArrayList<C_BAR082DT_res> _itemList) {
		super(_context, _resource, _itemList);

		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;

		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR082DT_res getItem(int _position) {
		return itemList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
		// The main view and the drop-down view share one layout and binding, so an open spinner
		// shows the same eight-column row.
		return getCustomView(_position, _convertView, _parent);
	}

	public View getCustomView(final int _position, View _convertView, ViewGroup _parent) {
		View v = _convertView;
		C_BAR082DT_res rowItem = itemList.get(_position);
		ViewHolder vh;

		if(v == null) {
			// Inflated without a parent, so the row is not attached here; the list or spinner that
			// asked for it adds it. The eight lookups below run only for these new rows.
			v = inflater.inflate(resource, null);

			vh = new ViewHolder();

			assert v != null;
			vh.rowDialog_warehouseout_return_detail_data_textView1 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView1);
			vh.rowDialog_warehouseout_return_detail_data_textView2 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView2);
			vh.rowDialog_warehouseout_return_detail_data_textView3 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView3);
			vh.rowDialog_warehouseout_return_detail_data_textView4 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView4);
			vh.rowDialog_warehouseout_return_detail_data_textView5 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView5);
			vh.rowDialog_warehouseout_return_detail_data_textView6 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView6);
			vh.rowDialog_warehouseout_return_detail_data_textView7 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView7);
			vh.rowDialog_warehouseout_return_detail_data_textView8 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_data_textView8);

			// Recycled views get their holder back from this tag. The else branch casts the tag to
			// ViewHolder, so every convertView must have been created by this branch, otherwise
			// the cast throws ClassCastException.
			v.setTag(vh);
		} else {
            vh = (ViewHolder) v.getTag();
        }

		/** 행 데이터 세팅 */
		vh.rowDialog_warehouseout_return_detail_data_textView1.setText(rowItem.getIsuSq());
		// All eight views are set on every call, whether the row is new or recycled, so no text
		// from an earlier position stays in a reused row.
		vh.rowDialog_warehouseout_return_detail_data_textView2.setText(rowItem.getItemCd());
		vh.rowDialog_warehouseout_return_detail_data_textView3.setText(rowItem.getItemNm());
		vh.rowDialog_warehouseout_return_detail_data_textView4.setText(rowItem.getItemDc());
		vh.rowDialog_warehouseout_return_detail_data_textView5.setText(rowItem.getLotNb());
		vh.rowDialog_warehouseout_return_detail_data_textView6.setText(rowItem.getUnitDc());
		// Both quantity columns are passed to Common.setSessionDecimal first and to
		// Common.setCostForm with "," second. The other six columns skip this step.
		vh.rowDialog_warehouseout_return_detail_data_textView7.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getSoQtDsp()), ","));
		vh.rowDialog_warehouseout_return_detail_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getSoQt()), ","));

		return v;
    }

	/**
	 * Caches the eight text views of one inflated row, numbered 1 to 8 in the order the fields are
	 * bound.
	 */
	static class ViewHolder {
		private TextView rowDialog_warehouseout_return_detail_data_textView1;
		private TextView rowDialog_warehouseout_return_detail_data_textView2;
		private TextView rowDialog_warehouseout_return_detail_data_textView3;
		private TextView rowDialog_warehouseout_return_detail_data_textView4;
		private TextView rowDialog_warehouseout_return_detail_data_textView5;
		private TextView rowDialog_warehouseout_return_detail_data_textView6;
		private TextView rowDialog_warehouseout_return_detail_data_textView7;
		private TextView rowDialog_warehouseout_return_detail_data_textView8;
	}
}
