/*
 * Draws each warehouse row as its code, its name and a check box whose state comes from the shared
 * Common.checkedItem map by position. The list it holds is the activity's own result list, so the
 * activity changes that list in place and calls notifyDataSetChanged to redraw. Both list and
 * drop-down views come from the same row builder.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse;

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

public class SearchWarehouseAdapter extends ArrayAdapter<ICM_BASE07DT_res> {
	private Context context = null;

	private LayoutInflater inflater = null;
	private int resource = 0;
	private ArrayList<ICM_BASE07DT_res> itemList = null;

	public SearchWarehouseAdapter(Context _context, int _resource, ArrayList<ICM_BASE07DT_res> _itemList) {
		super(_context, _resource, _itemList);

		context = _context;
		resource = _resource;
		itemList = _itemList;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	@Override
	public ICM_BASE07DT_res getItem(int _position) {
		// Reads the list given to the constructor, the same instance the activity clears and
		// refills.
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

		ICM_BASE07DT_res rowItem = null;
		rowItem = itemList.get(_position);

		ViewHolder holder = null;
		View v = _convertView;

		// A fresh row is inflated and its views looked up once; recycled rows reuse the views
		// cached in the tag.
		if (v == null) {
			v = inflater.inflate(resource, null);
			holder = new ViewHolder();

			assert v != null;
			holder.rowWarehouse_textView1 = (TextView) v.findViewById(R.id.rowWarehouse_textView1);
			holder.rowWarehouse_textView2 = (TextView) v.findViewById(R.id.rowWarehouse_textView2);
			holder.rowWarehouse_check = (CheckBox) v.findViewById(R.id.rowWarehouse_check);

			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		holder.rowWarehouse_textView1.setText("창고 코드 : " + rowItem.getBaselocCd());
		holder.rowWarehouse_textView2.setText("창고 명 : " + rowItem.getBaselocNm());

		// Check state comes from the shared map keyed by position, not from the row object, so it
		// has to be reset whenever the list is refilled.
		if (Common.checkedItem != null) {
			holder.rowWarehouse_check.setChecked(Common.checkedItem.get(_position));
		}

		return v;
	}

	/**
	 * Caches the two labels and the check box of one row view; it is stored as that view's tag.
	 */
	static class ViewHolder {
		private TextView rowWarehouse_textView1 = null;
		private TextView rowWarehouse_textView2 = null;

		private CheckBox rowWarehouse_check = null;
	}

}
