/*
 * Renders each ICM_BASE04DT_res as a row showing the project code and name beside a check box, for
 * the list and for any drop-down. The item list is the activity's own list, so the activity
 * changes it and then calls notifyDataSetChanged. Check states are read from Common.checkedItem by
 * row position, which the activity resets whenever the rows or the pick change.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.project;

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

/** call ICM_BASE04 :: search project data set adapter class
 * */

public class SearchProjectAdapter extends ArrayAdapter<ICM_BASE04DT_res>{

	private Context context;
	private int resource;
	private ArrayList<ICM_BASE04DT_res> itemList;
	private LayoutInflater inflater;
	
	/**
	 * Caches a row's three child views in the row's tag so recycled rows skip the findViewById
	 * lookups.
	 */
	static class ViewHolder {
		private TextView row_searchProject_textView1;
		private TextView row_searchProject_textView2;
		private CheckBox row_searchProject_check;
		
	}
	
	public SearchProjectAdapter(Context _context, int _resource, ArrayList<ICM_BASE04DT_res> _itemList) {
		super(_context, _resource, _itemList);

		context = _context;
		resource = _resource;
		itemList = _itemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Reads from the stored list, the same one given to the superclass.
	 */
	@Override
	public ICM_BASE04DT_res getItem(int position) {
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
	
	/**
	 * A non-null convertView is a recycled row whose holder is taken from its tag; otherwise the
	 * row is inflated and a holder built. Text and check state are set on every call because a
	 * recycled view still shows its previous row.
	 */
	public View getCustomView(int position, View convertView, ViewGroup parent) {

		ICM_BASE04DT_res rowItem = itemList.get(position);
		
		View rowView = convertView;
		ViewHolder viewHolder;
		if (rowView == null) {

			rowView = inflater.inflate(resource, null);

			viewHolder = new ViewHolder();
			assert rowView != null;
			viewHolder.row_searchProject_textView1 = (TextView) rowView.findViewById(R.id.row_searchProject_textView1);
			viewHolder.row_searchProject_textView2 = (TextView) rowView.findViewById(R.id.row_searchProject_textView2);
			viewHolder.row_searchProject_check = (CheckBox) rowView.findViewById(R.id.row_searchProject_check);
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}
		
		viewHolder.row_searchProject_textView1.setText("프로젝트 코드 : " + rowItem.getPjtCd());
		viewHolder.row_searchProject_textView2.setText("프로젝트 명 : " + rowItem.getPjtNm());

		// When Common.checkedItem is null the check box is left untouched, so a recycled row keeps
		// its earlier state.
		if(Common.checkedItem != null)
			viewHolder.row_searchProject_check.setChecked(Common.checkedItem.get(position));
		
		return rowView;
	}
	
	
	
	
}
