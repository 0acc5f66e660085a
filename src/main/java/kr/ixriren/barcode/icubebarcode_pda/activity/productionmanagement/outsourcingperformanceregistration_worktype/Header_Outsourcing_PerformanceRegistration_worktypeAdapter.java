/*
 * Supplies the header row for the outsourcing list. getView and getDropDownView both go through
 * getCustomView, which inflates the row layout once per new view, caches its six TextViews in a
 * ViewHolder tag, and writes the same six fixed Korean column titles every time. The item at the
 * position is never read, so every position renders identically. ArrayAdapter reports as many rows
 * as the list holds, so the length of the caller's list decides how many identical header rows
 * appear. The titles follow the column order of
 * Data_Outsourcing_PerformanceRegistration_worktypeAdapter, so reordering one means reordering the
 * other.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.outsourcingperformanceregistration_worktype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype.P_LWO_WF_SBASE_DT_res;

public class Header_Outsourcing_PerformanceRegistration_worktypeAdapter extends ArrayAdapter<P_LWO_WF_SBASE_DT_res> {

	private Context context;
	private int resource;
	/**
	 * Passed to the superclass, whose row count follows this list's size; getItem reads it, but
	 * getCustomView never calls getItem.
	 */
	private ArrayList<P_LWO_WF_SBASE_DT_res> itemList;
	private LayoutInflater inflater;

	public Header_Outsourcing_PerformanceRegistration_worktypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_SBASE_DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}

	/**
	 * Reads itemList directly; a position outside 0..size-1 throws IndexOutOfBoundsException from
	 * ArrayList.get.
	 */
	public P_LWO_WF_SBASE_DT_res getItem(int _position) {
		return itemList.get(_position);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

		View itemView = _convertView;
		ViewHolder holder;
		
		if(itemView == null) {
			// With a null root, the layout's own root layout parameters are not applied; the same
			// layout serves list and drop-down rows.
			itemView = inflater.inflate(resource, null);

			holder = new ViewHolder();
			assert itemView != null;
			holder.row_outsourcing_performanceregistration_worktype_header_textView1 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_header_textView1);
			holder.row_outsourcing_performanceregistration_worktype_header_textView2 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_header_textView2);
			holder.row_outsourcing_performanceregistration_worktype_header_textView3 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_header_textView3);
			holder.row_outsourcing_performanceregistration_worktype_header_textView4 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_header_textView4);
			holder.row_outsourcing_performanceregistration_worktype_header_textView5 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_header_textView5);
			holder.row_outsourcing_performanceregistration_worktype_header_textView6 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_header_textView6);

			// Stores the holder so a recycled view reuses the six looked-up TextViews; the cast in
			// the else branch assumes the view came from this method.
			itemView.setTag(holder);
		} else {
			holder = (ViewHolder) itemView.getTag();
		}

		// The titles are rewritten on every call, new or recycled. No background is set here, so
		// the header keeps the layout's own background and is never highlighted.
		holder.row_outsourcing_performanceregistration_worktype_header_textView1.setText("구분");
		holder.row_outsourcing_performanceregistration_worktype_header_textView2.setText("지시일");
		holder.row_outsourcing_performanceregistration_worktype_header_textView3.setText("지시번호");
		holder.row_outsourcing_performanceregistration_worktype_header_textView4.setText("품번");
		holder.row_outsourcing_performanceregistration_worktype_header_textView5.setText("품명");
		holder.row_outsourcing_performanceregistration_worktype_header_textView6.setText("수량");

		return itemView;
	}

	static class ViewHolder {
		private TextView row_outsourcing_performanceregistration_worktype_header_textView1;
		private TextView row_outsourcing_performanceregistration_worktype_header_textView2;
		private TextView row_outsourcing_performanceregistration_worktype_header_textView3;
		private TextView row_outsourcing_performanceregistration_worktype_header_textView4;
		private TextView row_outsourcing_performanceregistration_worktype_header_textView5;
		private TextView row_outsourcing_performanceregistration_worktype_header_textView6;
	}
}
