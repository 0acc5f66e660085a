/*
 * Binds a list of C_BAR008DT_res rows to a ListView or Spinner, one inflated row layout per
 * element. Both getView and getDropDownView go through getCustomView. That method inflates a row
 * only when Android supplies no recycled view and caches its nine TextViews in a ViewHolder stored
 * as the view's tag. On every call it writes all nine texts from the row's fields. Dates and
 * quantities are formatted through Common helpers before display.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_WarehouseInRegularDetailAdapter extends ArrayAdapter<C_BAR008DT_res>{

	private Context context;
	private int resource;
	private ArrayList<C_BAR008DT_res> itemList;
	private LayoutInflater inflater;

	/**
	 * The same list object is handed to ArrayAdapter and also kept in itemList. The superclass's
	 * count and this class's getItem therefore read one list, and changes made to it appear after
	 * notifyDataSetChanged.
	 */
	public DataDialog_WarehouseInRegularDetailAdapter(Context _context, int _resource, ArrayList<C_BAR008DT_res> _itemList) {
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		// Fetched once here so each getCustomView call can reuse it instead of looking the service
		// up again.
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR008DT_res getItem(int _position) {
		// Reads straight from the stored list. A position outside 0 to size minus 1 throws
		// IndexOutOfBoundsException.
		return itemList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		// Routing both the closed view and the drop-down view through one method makes a spinner's
		// selected item and its list entries look the same.
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}

	/**
	 * It reuses _convertView when one is given, and inflates resource otherwise. Either way it
	 * then writes every field of the item at _position into that row.
	 */
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

		C_BAR008DT_res rowItem = getItem(_position);

		ViewHolder viewHolder;
		// A null _convertView means nothing can be recycled. The layout is inflated and the nine
		// findViewById lookups run once, and the holder is saved in the tag so later reuse skips
		// both steps.
		if(_convertView == null) {
			_convertView = inflater.inflate(resource, null);

			viewHolder = new ViewHolder();
			viewHolder.rowDialog_warehousein_regular_detail_data_textView1 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView1);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView2 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView2);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView3 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView3);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView4 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView4);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView5 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView5);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView6 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView6);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView7 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView7);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView8 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView8);
			viewHolder.rowDialog_warehousein_regular_detail_data_textView9 = (TextView) _convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_data_textView9);
			_convertView.setTag(viewHolder);

		}else{
			// A recycled view is expected to carry a ViewHolder tag, which holds as long as every
			// view passed back was first built by this method.
			viewHolder = (ViewHolder)_convertView.getTag();
		}
		// All nine texts are set on every call, not only after inflation. Otherwise a recycled row
		// would keep showing the previous item's values.
		viewHolder.rowDialog_warehousein_regular_detail_data_textView1.setText(rowItem.getItemCd());
		viewHolder.rowDialog_warehousein_regular_detail_data_textView2.setText(rowItem.getItemNm());
		viewHolder.rowDialog_warehousein_regular_detail_data_textView3.setText(rowItem.getItemDc());
		// The raw dueDt passes through Common.setDateForm with "." as the separator argument
		// before it is shown.
		viewHolder.rowDialog_warehousein_regular_detail_data_textView4.setText(Common.setDateForm(rowItem.getDueDt(),"."));
		// Each quantity is first passed to Common.setSessionDecimal, and that result goes to
		// Common.setCostForm with "," as its separator argument.
		viewHolder.rowDialog_warehousein_regular_detail_data_textView5.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getPoQt()), ","));
		viewHolder.rowDialog_warehousein_regular_detail_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRcvQt()), ","));
		viewHolder.rowDialog_warehousein_regular_detail_data_textView7.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()), ","));
		viewHolder.rowDialog_warehousein_regular_detail_data_textView8.setText(rowItem.getMgmtNm());
		viewHolder.rowDialog_warehousein_regular_detail_data_textView9.setText(rowItem.getPjtNm());

		return _convertView;
	}

	/**
	 * Declared static so each holder keeps only its nine TextView references and no hidden
	 * reference to an adapter instance.
	 */
	static class ViewHolder {
        private TextView rowDialog_warehousein_regular_detail_data_textView1;
        private TextView rowDialog_warehousein_regular_detail_data_textView2;
        private TextView rowDialog_warehousein_regular_detail_data_textView3;
        private TextView rowDialog_warehousein_regular_detail_data_textView4;
        private TextView rowDialog_warehousein_regular_detail_data_textView5;
        private TextView rowDialog_warehousein_regular_detail_data_textView6;
        private TextView rowDialog_warehousein_regular_detail_data_textView7;
        private TextView rowDialog_warehousein_regular_detail_data_textView8;
        private TextView rowDialog_warehousein_regular_detail_data_textView9;
    }

}
