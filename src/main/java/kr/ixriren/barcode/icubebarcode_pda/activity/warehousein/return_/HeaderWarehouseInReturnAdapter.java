/*
 * ArrayAdapter over C_BAR079DT_res items that renders a four-column header. Each row gets the same
 * four fixed label strings, one per column of DataWarehouseInReturnAdapter rows, whatever item
 * sits at that position. getView and getDropDownView share getCustomView, which inflates and
 * caches views through a ViewHolder tag. Unlike the data adapter, this one applies no
 * checked-state background.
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

/**
 * 반품입고 Header ListView Adapter<br>
 * 
 */
public class HeaderWarehouseInReturnAdapter extends ArrayAdapter<C_BAR079DT_res> {
	private Context context;
	private int resource;
	private ArrayList<C_BAR079DT_res> itemList;
	private LayoutInflater inflater;
	
	public HeaderWarehouseInReturnAdapter(Context _context, int _resource, ArrayList<C_BAR079DT_res> _itemList) {
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Reads itemList directly; an out-of-range position throws IndexOutOfBoundsException.
	 */
	@Override
	public C_BAR079DT_res getItem(int position) {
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
		C_BAR079DT_res tempItem = itemList.get(position);

		ViewHolder holder = null;
		if(convertView == null) {
			// With a null root, the row layout's root layout_ attributes are ignored.
			convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			
			assert convertView != null;
			holder.row_warehousein_return_header_textView1 = (TextView)convertView.findViewById(R.id.row_warehousein_return_header_textView1);
			holder.row_warehousein_return_header_textView2 = (TextView)convertView.findViewById(R.id.row_warehousein_return_header_textView2);
			holder.row_warehousein_return_header_textView3 = (TextView)convertView.findViewById(R.id.row_warehousein_return_header_textView3);
			holder.row_warehousein_return_header_textView4 = (TextView)convertView.findViewById(R.id.row_warehousein_return_header_textView4);
			
			// The tag carries the holder so recycled views skip the four lookups.
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		// The labels are set on every call, so a recycled row needs no state from its earlier use.
		holder.row_warehousein_return_header_textView1.setText("\uc785\uace0\ubc88\ud638");
		holder.row_warehousein_return_header_textView2.setText("\uc785\uace0\uc77c\uc790");
		holder.row_warehousein_return_header_textView3.setText("\uac70\ub798\ucc98\ucf54\ub4dc");
		holder.row_warehousein_return_header_textView4.setText("\uac70\ub798\ucc98\uba85");
		
		
		return convertView;
	}
	
	/**
	 * Four cached TextViews for one header row, created once per inflated view.
	 */
	static class ViewHolder {
		private TextView row_warehousein_return_header_textView1;
		private TextView row_warehousein_return_header_textView2;
		private TextView row_warehousein_return_header_textView3;
		private TextView row_warehousein_return_header_textView4;
	}
	
}
