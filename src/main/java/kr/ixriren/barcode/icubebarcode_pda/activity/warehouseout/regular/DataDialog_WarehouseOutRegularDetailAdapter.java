/*
 * Renders each C_BAR009DT_res detail item as a nine-column row in a list or spinner. The columns
 * are item code, name and description as given, the due date through Common.setDateForm, three
 * quantities through Common.setSessionDecimal and Common.setCostForm, and then the management code
 * and project name. getView and getDropDownView both hand off to getCustomView. That method
 * inflates the row layout only when no recycled view is passed in, and keeps the nine TextView
 * lookups in a ViewHolder stored as the view's tag. Rows are read by position from the same list
 * that was passed to ArrayAdapter.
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

public class DataDialog_WarehouseOutRegularDetailAdapter extends ArrayAdapter<C_BAR009DT_res> {

	private Context       context   = null;
	private int           resource  = 0;
	/**
	 * The same list reference given to super; getItem and getCustomView index it directly, so a
	 * position outside its size throws.
	 */
	private ArrayList<C_BAR009DT_res> itemList = null;
	private LayoutInflater inflater  = null;

	public DataDialog_WarehouseOutRegularDetailAdapter(Context _context, int _resource, ArrayList<C_BAR009DT_res> _itemList) 
	{
		super(_context, _resource, _itemList);

		context   = _context;
		resource  = _resource;
		itemList  = _itemList;
		// Looked up once here and reused for every row inflated by getCustomView.
		inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR009DT_res getItem(int _position) 
	{
		return itemList.get(_position);
	}

	// always call getCustomView...
	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) 
	{
		return getCustomView(_position, _convertView, _parent);
	}

	/**
	 * Spinner drop-down entries use the same layout and binding as the closed view.
	 */
	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent)
	{
		return getCustomView(_position, _convertView, _parent);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent)
	{
		final C_BAR009DT_res rowItem = itemList.get(_position);

		View view = _convertView;
		ViewHolder holder = null;

		// A null convertView means nothing can be recycled, so a row is inflated and its nine
		// views are found once; otherwise the holder cached on the recycled view skips the
		// findViewById calls.
		if (view == null)
		{
			view = inflater.inflate(resource, null);
			holder = new ViewHolder();

			assert view != null;

			holder.rowDialog_warehouseout_regular_detail_data_textView1 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView1);
			holder.rowDialog_warehouseout_regular_detail_data_textView2 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView2);
			holder.rowDialog_warehouseout_regular_detail_data_textView3 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView3);
			holder.rowDialog_warehouseout_regular_detail_data_textView4 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView4);
			holder.rowDialog_warehouseout_regular_detail_data_textView5 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView5);
			holder.rowDialog_warehouseout_regular_detail_data_textView6 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView6);
			holder.rowDialog_warehouseout_regular_detail_data_textView7 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView7);
			holder.rowDialog_warehouseout_regular_detail_data_textView8 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView8);
			holder.rowDialog_warehouseout_regular_detail_data_textView9 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_data_textView9);

			// The else branch casts this tag back, so any convertView reaching this method must
			// have been inflated here with a ViewHolder tag.
			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) view.getTag();
		}

		// All nine columns are written on every call, so a recycled row never keeps text from the
		// item it showed before.
		holder.rowDialog_warehouseout_regular_detail_data_textView1.setText(rowItem.getItemCd());
		holder.rowDialog_warehouseout_regular_detail_data_textView2.setText(rowItem.getItemNm());
		holder.rowDialog_warehouseout_regular_detail_data_textView3.setText(rowItem.getItemDc());
		// The due date goes through Common.setDateForm with "." as the separator argument.
		holder.rowDialog_warehouseout_regular_detail_data_textView4.setText(Common.setDateForm(rowItem.getDueDt(), "."));
		
		// Each quantity (columns five to seven: getSoQt, getIsuQt, getRmQt) is first passed to
		// Common.setSessionDecimal, and that result is passed to Common.setCostForm with "," as
		// the separator argument, in that order.
		holder.rowDialog_warehouseout_regular_detail_data_textView5.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getSoQt()), ","));
		holder.rowDialog_warehouseout_regular_detail_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getIsuQt()), ","));
		holder.rowDialog_warehouseout_regular_detail_data_textView7.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()), ","));
		
		holder.rowDialog_warehouseout_regular_detail_data_textView8.setText(rowItem.getMgmtCd());
		holder.rowDialog_warehouseout_regular_detail_data_textView9.setText(rowItem.getPjtNm());



		return view;
	}

	/**
	 * Static, so it holds no reference to the adapter; its fields are filled only in the inflation
	 * branch of getCustomView.
	 */
	static class ViewHolder
	{
		private TextView rowDialog_warehouseout_regular_detail_data_textView1;
		private TextView rowDialog_warehouseout_regular_detail_data_textView2;
		private TextView rowDialog_warehouseout_regular_detail_data_textView3;
		private TextView rowDialog_warehouseout_regular_detail_data_textView4;
		private TextView rowDialog_warehouseout_regular_detail_data_textView5;
		private TextView rowDialog_warehouseout_regular_detail_data_textView6;
		private TextView rowDialog_warehouseout_regular_detail_data_textView7;
		private TextView rowDialog_warehouseout_regular_detail_data_textView8;
		private TextView rowDialog_warehouseout_regular_detail_data_textView9;
	
	}
}
