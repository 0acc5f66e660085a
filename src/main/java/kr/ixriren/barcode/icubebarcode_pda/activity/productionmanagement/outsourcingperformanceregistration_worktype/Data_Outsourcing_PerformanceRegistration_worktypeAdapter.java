/*
 * Binds each P_LWO_WF_SBASE_DT_res row to a six-column row layout for a list or spinner. It also
 * tints each row from a checked-state collection held statically by
 * Outsourcing_PerformanceRegistration_worktypeFragment. Both getView and getDropDownView go
 * through getCustomView. That method inflates the layout once per new view, caches its six
 * TextViews in a ViewHolder stored as the view's tag, and on a recycled view reads that holder
 * back instead of searching again. Each call then overwrites all six texts, and also the
 * background when the fragment's collection is set.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class Data_Outsourcing_PerformanceRegistration_worktypeAdapter extends ArrayAdapter<P_LWO_WF_SBASE_DT_res> {

	private Context context;
	private int resource;
	/**
	 * The same list handed to the superclass; getItem reads from this reference, so a position
	 * must lie in 0..size-1 or ArrayList.get throws IndexOutOfBoundsException.
	 */
	private ArrayList<P_LWO_WF_SBASE_DT_res> itemList;
	/**
	 * Obtained once from the context's system service in the constructor; the context field is not
	 * read anywhere else.
	 */
	private LayoutInflater inflater;

	public Data_Outsourcing_PerformanceRegistration_worktypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_SBASE_DT_res> _itemList) {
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
	 * Overrides ArrayAdapter.getItem to read itemList directly; getCustomView takes the row's data
	 * from here.
	 */
	public P_LWO_WF_SBASE_DT_res getItem(int _position) {
		return itemList.get(_position);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		P_LWO_WF_SBASE_DT_res rowItem = getItem(_position);

		View itemView = _convertView;
		ViewHolder holder;
		
		if(itemView == null) {
			// The constructor's layout id is used for both normal and drop-down rows; with a null
			// root, the layout's own root layout parameters are not applied to the returned view.
			itemView = inflater.inflate(resource, null);
			
			holder = new ViewHolder();
			// Evaluated only when the runtime has assertions enabled; otherwise this line has no
			// effect.
			assert itemView != null;
			holder.row_outsourcing_performanceregistration_worktype_data_textView1 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_data_textView1);
			holder.row_outsourcing_performanceregistration_worktype_data_textView2 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_data_textView2);
			holder.row_outsourcing_performanceregistration_worktype_data_textView3 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_data_textView3);
			holder.row_outsourcing_performanceregistration_worktype_data_textView4 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_data_textView4);
			holder.row_outsourcing_performanceregistration_worktype_data_textView5 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_data_textView5);
			holder.row_outsourcing_performanceregistration_worktype_data_textView6 = (TextView)itemView.findViewById(R.id.row_outsourcing_performanceregistration_worktype_data_textView6);
			
			// The tag carries the holder so a recycled view skips the six findViewById lookups;
			// the cast in the else branch assumes any convertView passed in was built by this
			// method.
			itemView.setTag(holder);
		} else {
			holder = (ViewHolder) itemView.getTag();
		}
		
		// The texts are set on every call, for new and recycled views alike, so a reused view
		// cannot keep the previous position's values.
		holder.row_outsourcing_performanceregistration_worktype_data_textView1.setText(rowItem.getDocSt());
		holder.row_outsourcing_performanceregistration_worktype_data_textView2.setText(Common.setDateForm(rowItem.getOrdDt(), "."));
		holder.row_outsourcing_performanceregistration_worktype_data_textView3.setText(rowItem.getWoCd());
		holder.row_outsourcing_performanceregistration_worktype_data_textView4.setText(rowItem.getItemCd());
		holder.row_outsourcing_performanceregistration_worktype_data_textView5.setText(rowItem.getItemNm());
		// The quantity goes through Common.setSessionDecimal first, and that result goes through
		// Common.setCostForm with "," as its second argument. The header adapter titles this sixth
		// column.
		holder.row_outsourcing_performanceregistration_worktype_data_textView6.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()), ","));
		
		// highlight rows checked in the fragment
		if(Outsourcing_PerformanceRegistration_worktypeFragment.outsourcing_performanceregistration_worktype_checkedItem != null) {
			// Both branches set a color because views are recycled: white must be restored for
			// unchecked rows, or a view that last showed a checked row would stay magenta. When
			// the fragment's collection is null, neither branch runs and the view keeps whatever
			// background it already had.
			if(!Outsourcing_PerformanceRegistration_worktypeFragment.outsourcing_performanceregistration_worktype_checkedItem.get(_position)) {
				itemView.setBackgroundResource(R.color.white);
			} else {
				itemView.setBackgroundResource(R.color.magenta);
			}
		}
		return itemView;
	}

	static class ViewHolder {
		private TextView row_outsourcing_performanceregistration_worktype_data_textView1;
		private TextView row_outsourcing_performanceregistration_worktype_data_textView2;
		private TextView row_outsourcing_performanceregistration_worktype_data_textView3;
		private TextView row_outsourcing_performanceregistration_worktype_data_textView4;
		private TextView row_outsourcing_performanceregistration_worktype_data_textView5;
		private TextView row_outsourcing_performanceregistration_worktype_data_textView6;
	}
}
