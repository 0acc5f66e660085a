/*
 * ArrayAdapter that turns each C_BAR080DT_res in a caller-supplied list into a row of eight text
 * views, for both normal and drop-down rows. getView and getDropDownView both delegate to
 * getCustomView. That method inflates the row layout once per new view and caches its TextViews in
 * a ViewHolder stored as the view's tag. On reuse it only rebinds text. The same list reference
 * goes to the ArrayAdapter base, so caller changes show after the adapter is notified.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_WarehouseInReturnDetailAdapter extends ArrayAdapter<C_BAR080DT_res> {
	private Context context;
	private int resource;
	private ArrayList<C_BAR080DT_res> itemList;
	private LayoutInflater inflater;
	
	public DataDialog_WarehouseInReturnDetailAdapter(Context _context, int _resource, ArrayList<C_BAR080DT_res> _itemList) {
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		// Fetched once and reused for every row that getCustomView inflates.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Reads straight from itemList, so position must be between 0 and size minus one or an
	 * IndexOutOfBoundsException is thrown.
	 */
	@Override
	public C_BAR080DT_res getItem(int position) {
		return itemList.get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}
	
	/**
	 * Drop-down rows use the same layout and binding, so in a Spinner the open list looks like the
	 * selected item.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}
	
	public View getCustomView(int position, View convertView, ViewGroup parent) {
		C_BAR080DT_res tempItem = itemList.get(position);
		
		ViewHolder holder = null;
		if(convertView == null) {
			// With a null root, the layout_ attributes on the row layout's root element are
			// ignored and the list supplies default layout parameters.
			convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			
			assert convertView != null;
			holder.rowDialog_warehousein_return_detail_data_textView1 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView1);
			holder.rowDialog_warehousein_return_detail_data_textView2 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView2);
			holder.rowDialog_warehousein_return_detail_data_textView3 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView3);
			holder.rowDialog_warehousein_return_detail_data_textView4 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView4);
			holder.rowDialog_warehousein_return_detail_data_textView5 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView5);
			holder.rowDialog_warehousein_return_detail_data_textView6 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView6);
			holder.rowDialog_warehousein_return_detail_data_textView7 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView7);
			holder.rowDialog_warehousein_return_detail_data_textView8 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_data_textView8);
			
			// Storing the holder as the tag lets the else branch skip all eight findViewById
			// lookups when the list hands back a recycled row.
			convertView.setTag(holder);
		}
		else {
			// A recycled view must have been built by this method, since its tag is cast straight
			// to ViewHolder.
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Every field is rebound on each call, which overwrites text left from the row the
		// recycled view showed before.
		holder.rowDialog_warehousein_return_detail_data_textView1.setText(tempItem.getRcvSq());
		holder.rowDialog_warehousein_return_detail_data_textView2.setText(tempItem.getItemCd());
		holder.rowDialog_warehousein_return_detail_data_textView3.setText(tempItem.getItemNm());
		holder.rowDialog_warehousein_return_detail_data_textView4.setText(tempItem.getItemDc());
		holder.rowDialog_warehousein_return_detail_data_textView5.setText(tempItem.getLotNb());
		holder.rowDialog_warehousein_return_detail_data_textView6.setText(tempItem.getUnitDc());
		// Both quantity strings go first through Common.setSessionDecimal and then through
		// Common.setCostForm with "," as its second argument before display.
		holder.rowDialog_warehousein_return_detail_data_textView7.setText(Common.setCostForm(Common.setSessionDecimal(tempItem.getPoQtDsp()),","));
		holder.rowDialog_warehousein_return_detail_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(tempItem.getPoQt()),","));
		
		
		return convertView;
	}
	
	/**
	 * Static, so a holder keeps no reference to the adapter; one is created per inflated row view.
	 */
	static class ViewHolder {
		private TextView rowDialog_warehousein_return_detail_data_textView1;
		private TextView rowDialog_warehousein_return_detail_data_textView2;
		private TextView rowDialog_warehousein_return_detail_data_textView3;
		private TextView rowDialog_warehousein_return_detail_data_textView4;
		private TextView rowDialog_warehousein_return_detail_data_textView5;
		private TextView rowDialog_warehousein_return_detail_data_textView6;
		private TextView rowDialog_warehousein_return_detail_data_textView7;
		private TextView rowDialog_warehousein_return_detail_data_textView8;
	}
	
}
