/*
 * Supplies the header row for the process-type list. getView and getDropDownView both route
 * through getCustomView, which inflates the layout once per new view, caches its ten TextViews in
 * a ViewHolder kept as the view's tag, and on every call writes the same ten fixed Korean column
 * titles. The row item is looked up by position, but the titles do not depend on it, so every
 * position shows the same header. The title order matches the ten columns that
 * Data_Production_PerformanceRegistration_processtypeAdapter fills, so a column added or moved
 * there needs the same change here.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class Header_Production_PerformanceRegistration_processtypeAdapter extends ArrayAdapter<P_LWO_WF_DT_res> {

	private Context context;
	private int resource;
	/**
	 * Passed to the superclass, whose row count follows this list; getItem reads this reference
	 * directly.
	 */
	private ArrayList<P_LWO_WF_DT_res> itemList;
	private LayoutInflater inflater;

	public Header_Production_PerformanceRegistration_processtypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_DT_res> _itemList) {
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
	 * Reads itemList directly; an out-of-range position throws IndexOutOfBoundsException from
	 * ArrayList.get.
	 */
	public P_LWO_WF_DT_res getItem(int _position) {
		return itemList.get(_position);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		// Because this lookup runs on every call, this header, unlike the outsourcing one, needs a
		// position inside itemList even though the titles never change.
		P_LWO_WF_DT_res dt_res = getItem(_position);

		View itemView = _convertView;
		ViewHolder holder;

		if(itemView == null) {
			// A null root leaves the layout's root layout parameters unapplied; the same layout id
			// serves list and drop-down rows.
			itemView = inflater.inflate(resource, null);

			holder = new ViewHolder();
			assert itemView != null;
			holder.row_production_performanceregistration_processtype_header_textView1 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView1);
			holder.row_production_performanceregistration_processtype_header_textView2 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView2);
			holder.row_production_performanceregistration_processtype_header_textView3 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView3);
			holder.row_production_performanceregistration_processtype_header_textView4 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView4);
			holder.row_production_performanceregistration_processtype_header_textView5 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView5);
			holder.row_production_performanceregistration_processtype_header_textView6 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView6);
			holder.row_production_performanceregistration_processtype_header_textView7 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView7);
			holder.row_production_performanceregistration_processtype_header_textView8 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView8);
			holder.row_production_performanceregistration_processtype_header_textView9 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView9);
			holder.row_production_performanceregistration_processtype_header_textView10 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_header_textView10);

			// The tag keeps the holder so a recycled view skips the ten lookups; the cast in the
			// else branch assumes the view was built here.
			itemView.setTag(holder);
		} else {
			holder = (ViewHolder) itemView.getTag();
		}

		// All ten titles are written on every call, new or recycled. No background is set, so
		// header rows are never highlighted the way data rows are.
		holder.row_production_performanceregistration_processtype_header_textView1.setText("구분");
		holder.row_production_performanceregistration_processtype_header_textView2.setText("순번");
		holder.row_production_performanceregistration_processtype_header_textView3.setText("지시번호");
		holder.row_production_performanceregistration_processtype_header_textView4.setText("지시일");
		holder.row_production_performanceregistration_processtype_header_textView5.setText("품번");
		holder.row_production_performanceregistration_processtype_header_textView6.setText("품명");
		holder.row_production_performanceregistration_processtype_header_textView7.setText("지시수량");
		holder.row_production_performanceregistration_processtype_header_textView8.setText("실적수량");
		holder.row_production_performanceregistration_processtype_header_textView9.setText("실적잔량");
		// The tenth title pairs with the getLotNb column in the data adapter.
		holder.row_production_performanceregistration_processtype_header_textView10.setText("LOT번호");

		return itemView;
	}

	static class ViewHolder {
		private TextView row_production_performanceregistration_processtype_header_textView1;
		private TextView row_production_performanceregistration_processtype_header_textView2;
		private TextView row_production_performanceregistration_processtype_header_textView3;
		private TextView row_production_performanceregistration_processtype_header_textView4;
		private TextView row_production_performanceregistration_processtype_header_textView5;
		private TextView row_production_performanceregistration_processtype_header_textView6;
		private TextView row_production_performanceregistration_processtype_header_textView7;
		private TextView row_production_performanceregistration_processtype_header_textView8;
		private TextView row_production_performanceregistration_processtype_header_textView9;
		private TextView row_production_performanceregistration_processtype_header_textView10;
	}
}
