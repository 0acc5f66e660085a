/*
 * ArrayAdapter over a list of C_BAR080DT_res that renders a fixed eight-column header. Each
 * position shows the same eight label strings whatever the item holds, matching the eight columns
 * of DataDialog_WarehouseInReturnDetailAdapter rows. As in the data adapters, getView and
 * getDropDownView route to getCustomView. That method inflates once per new view and caches the
 * TextViews in a ViewHolder tag. The number of header rows shown equals the size of the list
 * passed in.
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

public class HeaderDialog_WarehouseInReturnDetailAdapter extends ArrayAdapter<C_BAR080DT_res> {
	private Context context;
	private int resource;
	private ArrayList<C_BAR080DT_res> itemList;
	private LayoutInflater inflater;
	
	public HeaderDialog_WarehouseInReturnDetailAdapter(Context _context, int _resource, ArrayList<C_BAR080DT_res> _itemList) {
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Returns the list entry even though the row never displays it, so callers can still reach the
	 * backing object by position.
	 */
	@Override
	public C_BAR080DT_res getItem(int position) {
		return itemList.get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}
	
	public View getCustomView(int position, View convertView, ViewGroup parent) {
		C_BAR080DT_res tempItem = itemList.get(position);
		
		ViewHolder holder = null;
		if(convertView == null) {
			// A null root drops the root layout_ attributes of the row layout; the list assigns
			// default layout parameters.
			convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			
			assert convertView != null;
			holder.rowDialog_warehousein_return_detail_header_textView1 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView1);
			holder.rowDialog_warehousein_return_detail_header_textView2 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView2);
			holder.rowDialog_warehousein_return_detail_header_textView3 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView3);
			holder.rowDialog_warehousein_return_detail_header_textView4 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView4);
			holder.rowDialog_warehousein_return_detail_header_textView5 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView5);
			holder.rowDialog_warehousein_return_detail_header_textView6 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView6);
			holder.rowDialog_warehousein_return_detail_header_textView7 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView7);
			holder.rowDialog_warehousein_return_detail_header_textView8 = (TextView)convertView.findViewById(R.id.rowDialog_warehousein_return_detail_header_textView8);
			
			// Cached so a recycled header row skips its eight lookups.
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Labels are written on every call, not only at inflation, so a recycled view always ends
		// up with the same eight strings.
		holder.rowDialog_warehousein_return_detail_header_textView1.setText("\uc785\uace0\uc21c\ubc88");
		holder.rowDialog_warehousein_return_detail_header_textView2.setText("\ud488\ubaa9\ucf54\ub4dc");
		holder.rowDialog_warehousein_return_detail_header_textView3.setText("\ud488\ubaa9\uba85");
		holder.rowDialog_warehousein_return_detail_header_textView4.setText("\uaddc\uaca9");
		holder.rowDialog_warehousein_return_detail_header_textView5.setText("LOT\ubc88\ud638");
		holder.rowDialog_warehousein_return_detail_header_textView6.setText("\uc7ac\uace0\ub2e8\uc704");
		holder.rowDialog_warehousein_return_detail_header_textView7.setText("\uc785\uace0\uc218\ub7c9");
		holder.rowDialog_warehousein_return_detail_header_textView8.setText("\uae30\ubc18\ud488\uc218\ub7c9");
		
		
		return convertView;
	}
	
	/**
	 * Holds one header row's eight TextViews; one instance per inflated view.
	 */
	static class ViewHolder {
		private TextView rowDialog_warehousein_return_detail_header_textView1;
		private TextView rowDialog_warehousein_return_detail_header_textView2;
		private TextView rowDialog_warehousein_return_detail_header_textView3;
		private TextView rowDialog_warehousein_return_detail_header_textView4;
		private TextView rowDialog_warehousein_return_detail_header_textView5;
		private TextView rowDialog_warehousein_return_detail_header_textView6;
		private TextView rowDialog_warehousein_return_detail_header_textView7;
		private TextView rowDialog_warehousein_return_detail_header_textView8;
	}
	
}
