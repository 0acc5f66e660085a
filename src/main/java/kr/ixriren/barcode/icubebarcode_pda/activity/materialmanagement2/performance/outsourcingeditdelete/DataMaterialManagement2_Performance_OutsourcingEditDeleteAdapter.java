/*
 * Binds OS_STOCK_WORK_SELECT_H_DT_res rows to a three-column row layout and highlights each row
 * according to a static checked-item collection on
 * MaterialManage2_Performance_OutsourcingEditDeleteFragment. getView and getDropDownView both go
 * through getCustomView, so list and drop-down rows look the same. Rows are recycled through a
 * ViewHolder kept as the view's tag. The fragment's collection is indexed by the same position as
 * itemList, so the two must stay in the same order for the highlight to land on the right row.
 * When that collection is null the background is left untouched.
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
 * 수정삭제 Data 어댑터
 */
public class DataMaterialManagement2_Performance_OutsourcingEditDeleteAdapter extends ArrayAdapter<OS_STOCK_WORK_SELECT_H_DT_res> {
	
	private Context context;
	private int resource;
	/**
	 * Positions handed to getItem and getCustomView index this list directly, so a position past
	 * its end throws IndexOutOfBoundsException from ArrayList.get.
	 */
	private ArrayList<OS_STOCK_WORK_SELECT_H_DT_res> itemList;
	private LayoutInflater inflater;

	public DataMaterialManagement2_Performance_OutsourcingEditDeleteAdapter(Context _context, int _resource, ArrayList<OS_STOCK_WORK_SELECT_H_DT_res> _itemList) {
		super(_context, _resource, _itemList);
		
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		
		// The inflater is looked up once here and reused for every new row.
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
			holder.row_materialmanage1_performance_productioneditdelete_data_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_data_textView1);
			holder.row_materialmanage1_performance_productioneditdelete_data_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_data_textView2);
			holder.row_materialmanage1_performance_productioneditdelete_data_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_performance_productioneditdelete_data_textView3);
		} 
		else {
			// A reused view must come from this adapter's own layout, because its tag is cast
			// straight to this ViewHolder.
			holder = (ViewHolder)view.getTag();
		}
		
		// The text is set on every call, new or reused, so a recycled row never shows the previous
		// item's values.
		holder.row_materialmanage1_performance_productioneditdelete_data_textView1.setText(rowItem.getDivision());
		holder.row_materialmanage1_performance_productioneditdelete_data_textView2.setText(rowItem.getMoveNb());
		holder.row_materialmanage1_performance_productioneditdelete_data_textView3.setText(rowItem.getWorkNb());
		
		// 선택한 Row의 컬러채우기
		if(MaterialManage2_Performance_OutsourcingEditDeleteFragment.MaterialManage2_Performance_OutsourcingEditDelete_checkedItem != null) {
			// The value is read at the adapter position, so entry n of the fragment's collection
			// decides the color of itemList entry n.
			boolean isTrue = MaterialManage2_Performance_OutsourcingEditDeleteFragment.MaterialManage2_Performance_OutsourcingEditDelete_checkedItem.get(position);
			if(!isTrue) {
				// Each branch sets a color, so a recycled row that was highlighted earlier is
				// reset to white when it is not checked.
				view.setBackgroundResource(R.color.white);
			}
			else {
				view.setBackgroundResource(R.color.magenta);
			}
		}
		
		return view;
	}
	
	/**
	 * Being static, the holder keeps no reference to the adapter and only caches the three
	 * TextViews found on first inflation.
	 */
	static class ViewHolder {
		private TextView row_materialmanage1_performance_productioneditdelete_data_textView1;
		private TextView row_materialmanage1_performance_productioneditdelete_data_textView2;
		private TextView row_materialmanage1_performance_productioneditdelete_data_textView3;
	}
}
