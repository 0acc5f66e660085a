/*
 * ArrayAdapter that shows each C_BAR079DT_res as a four-column row and tints the row using a flag
 * from WarehouseInReturnFragment's static warehouseInReturn_checkedItem. getView and
 * getDropDownView share getCustomView. That method builds and caches a ViewHolder when a row is
 * first inflated and rebinds the text on every call.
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
 * 반품입고 Data ListView Adapter<br>
 *
 */
public class DataWarehouseInReturnAdapter extends ArrayAdapter<C_BAR079DT_res> {
	private Context context;
	private int resource;
	private ArrayList<C_BAR079DT_res> itemList;
	private LayoutInflater inflater;
	
	public DataWarehouseInReturnAdapter(Context _context, int _resource, ArrayList<C_BAR079DT_res> _itemList) {
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Position must be inside itemList's bounds; there is no range check here.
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
			// A null root means the row layout's own root layout_ attributes are not applied.
			convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			
			assert convertView != null;
			holder.row_warehousein_return_data_textView1 = (TextView)convertView.findViewById(R.id.row_warehousein_return_data_textView1);
			holder.row_warehousein_return_data_textView2 = (TextView)convertView.findViewById(R.id.row_warehousein_return_data_textView2);
			holder.row_warehousein_return_data_textView3 = (TextView)convertView.findViewById(R.id.row_warehousein_return_data_textView3);
			holder.row_warehousein_return_data_textView4 = (TextView)convertView.findViewById(R.id.row_warehousein_return_data_textView4);
			
			// The cached holder lets recycled views skip the four lookups.
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.row_warehousein_return_data_textView1.setText(tempItem.getRcvNb());
		holder.row_warehousein_return_data_textView2.setText(tempItem.getRcvDt());
		holder.row_warehousein_return_data_textView3.setText(tempItem.getTrCd());
		holder.row_warehousein_return_data_textView4.setText(tempItem.getTrNm());
		
		
		
		// The checked-state collection is read with the same position as itemList, so it needs an
		// entry for every row index. When it is null, no background is set, and a recycled view
		// keeps the color from its previous row.
		if(WarehouseInReturnFragment.warehouseInReturn_checkedItem != null) {
			if(!WarehouseInReturnFragment.warehouseInReturn_checkedItem.get(position)) {
				// Both branches set a color so a recycled view's earlier tint is always
				// overwritten: white when unchecked, magenta when checked.
				convertView.setBackgroundResource(R.color.white);
			}
			else {
				convertView.setBackgroundResource(R.color.magenta);				
			}
		}
		
		return convertView;
	}
	
	/**
	 * One holder per inflated row, kept as that view's tag.
	 */
	static class ViewHolder {
		private TextView row_warehousein_return_data_textView1;
		private TextView row_warehousein_return_data_textView2;
		private TextView row_warehousein_return_data_textView3;
		private TextView row_warehousein_return_data_textView4;
	}
	
}
