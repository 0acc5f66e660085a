/*
 * Renders each C_BAR007DT_res document as a five-column row: a document number chosen by the
 * item's type flags, the date from getSoDt through Common.setDateForm, and the trade partner,
 * person and shipping names as given. Row backgrounds follow the static selection list
 * WarehouseOutRegularFragment.warehouseOutRegular_checkedItem, looked up by the same position as
 * the row. View recycling works through a ViewHolder tag, and getView and getDropDownView share
 * the same binding.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataWarehouseOutRegularAdapter extends ArrayAdapter<C_BAR007DT_res> {

	private Context       context   = null;
	private int           resource  = 0;
	private ArrayList<C_BAR007DT_res> itemList = null;
	private LayoutInflater inflater  = null;

	public DataWarehouseOutRegularAdapter(Context _context, int _resource, ArrayList<C_BAR007DT_res> _itemList) 
	{
		super(_context, _resource, _itemList);

		context   = _context;
		resource  = _resource;
		itemList  = _itemList;
		inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR007DT_res getItem(int _position) 
	{
		return itemList.get(_position);
	}

	// always call getCustomView...
	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) 
	{
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent)
	{
		return getCustomView(_position, _convertView, _parent);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent)
	{
		final C_BAR007DT_res rowItem = itemList.get(_position);

		View view = _convertView;
		ViewHolder holder = null;

		// Inflate and cache lookups only when no recycled view is offered; reused views bring
		// their holder in the tag.
		if (view == null)
		{
			view = inflater.inflate(resource, null);
			holder = new ViewHolder();

			assert view != null;

			holder.row_warehouseout_regular_data_textView1 = (TextView) view.findViewById(R.id.row_warehouseout_regular_data_textView1);
			holder.row_warehouseout_regular_data_textView2 = (TextView) view.findViewById(R.id.row_warehouseout_regular_data_textView2);
			holder.row_warehouseout_regular_data_textView3 = (TextView) view.findViewById(R.id.row_warehouseout_regular_data_textView3);
			holder.row_warehouseout_regular_data_textView4 = (TextView) view.findViewById(R.id.row_warehouseout_regular_data_textView4);
			holder.row_warehouseout_regular_data_textView5 = (TextView) view.findViewById(R.id.row_warehouseout_regular_data_textView5);

			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) view.getTag();
		}

		// Stays empty when none of the three flags is set, so column one is blank for such an
		// item.
		String numberValue = "";

		// Checked in order with else-if: an item that is both an order and a check shows getSoNb,
		// and getQcNb is used only when isOrder and isRequest are both false.
		if(rowItem.isOrder())
			numberValue = rowItem.getSoNb();
		else if (rowItem.isRequest())
			numberValue = rowItem.getReqNb();
		else if (rowItem.isCheck())
			numberValue = rowItem.getQcNb();

		holder.row_warehouseout_regular_data_textView1.setText(numberValue);
		holder.row_warehouseout_regular_data_textView2.setText(Common.setDateForm(rowItem.getSoDt(), "."));
		holder.row_warehouseout_regular_data_textView3.setText(rowItem.getTrNm());
		holder.row_warehouseout_regular_data_textView4.setText(rowItem.getKorNm());
		holder.row_warehouseout_regular_data_textView5.setText(rowItem.getShipNm());

		// When the selection list is null, no background is set here, so a recycled row keeps its
		// earlier color.
		if(WarehouseOutRegularFragment.warehouseOutRegular_checkedItem != null)
		{
			// The selection list is indexed by the row position, so it must have an entry for
			// every position in itemList.
			if (!WarehouseOutRegularFragment.warehouseOutRegular_checkedItem.get(_position))    // 선택되지않는 상태.
			{
				// Both branches set the color, so a recycled row always matches the current row's
				// selection state, not the old one.
				view.setBackgroundResource(R.color.white);
			}
			else    // 선택되는 상태.
			{
				view.setBackgroundResource(R.color.magenta);
			}
		}

		return view;
	}

	/**
	 * Holds the five lookups made once per inflated row.
	 */
	static class ViewHolder
	{
		private TextView row_warehouseout_regular_data_textView1;
		private TextView row_warehouseout_regular_data_textView2;
		private TextView row_warehouseout_regular_data_textView3;
		private TextView row_warehouseout_regular_data_textView4;
		private TextView row_warehouseout_regular_data_textView5;
	}
}
