/*
 * Fills the same three-column row layout as the data adapter but with fixed column titles, so it
 * serves as the column header above the data list. getView and getDropDownView both go through
 * getCustomView, which reuses a ViewHolder stored as the view's tag. The row item is still read
 * from itemList at the given position, so that position must exist in the list. The titles run in
 * the same order as the data adapter's columns, which show division, move number and work number.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 수정삭제 Header 어댑터
 */
public class HeaderMaterialManagement2_Performance_OutsourcingEditDeleteAdapter extends ArrayAdapter<OS_STOCK_WORK_SELECT_H_DT_res> {
	
	private Context context;
	private int resource;
	private ArrayList<OS_STOCK_WORK_SELECT_H_DT_res> itemList;
	private LayoutInflater inflater;

	/**
	 * Takes the same item list type as the data adapter, but the three texts written here do not
	 * depend on the item at the position.
	 */
	public HeaderMaterialManagement2_Performance_OutsourcingEditDeleteAdapter(Context _context, int _resource, ArrayList<OS_STOCK_WORK_SELECT_H_DT_res> _itemList) {
		super(_context, _resource, _itemList);
		
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public OS_STOCK_WORK_SELECT_H_DT_res getItem(int _position) {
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
		final int position = _position;
		OS_STOCK_WORK_SELECT_H_DT_res rowItem = itemList.get(position);

		View view = _convertView;
		ViewHolder holder;
		
		if (view == null) {
			// With a null parent, layout_ attributes on the layout's root view are not applied.
			view = this.inflater.inflate(resource, null);
			holder = new ViewHolder();
			view.setTag(holder);			
			holder.row_materialmanage1_performance_productioneditdelete_header_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_header_textView1);
			holder.row_materialmanage1_performance_productioneditdelete_header_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_header_textView2);
			holder.row_materialmanage1_performance_productioneditdelete_header_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_header_textView3);
		} 
		else {
			// A reused view must have been inflated by this adapter, since its tag is cast
			// straight to this ViewHolder.
			holder = (ViewHolder)view.getTag();
		}

		// The same three titles are written for every position, so each header row is identical
		// whatever item sits at its index.
		holder.row_materialmanage1_performance_productioneditdelete_header_textView1.setText("구분");
		holder.row_materialmanage1_performance_productioneditdelete_header_textView2.setText("입고번호");
		holder.row_materialmanage1_performance_productioneditdelete_header_textView3.setText("작업번호");
		
		return view;
	}
	
	/**
	 * Caches the three header TextViews so findViewById runs only when a row is first inflated.
	 */
	static class ViewHolder {
		private TextView row_materialmanage1_performance_productioneditdelete_header_textView1;
		private TextView row_materialmanage1_performance_productioneditdelete_header_textView2;
		private TextView row_materialmanage1_performance_productioneditdelete_header_textView3;
	}
}
