/*
 * Binds each P_LWO_WF_DT_res row to a ten-column row layout and tints it from the checked-state
 * collection held statically by Production_PerformanceRegistration_processtypeFragment. getView
 * and getDropDownView both call getCustomView, so list rows and drop-down rows are built the same
 * way. A new view is inflated once and its ten TextViews are cached in a ViewHolder kept as the
 * view's tag; a recycled view reads that holder back. Every call then rewrites all ten texts, and
 * the background too when the fragment's collection exists, so no recycled view carries over the
 * previous position's text.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class Data_Production_PerformanceRegistration_processtypeAdapter extends ArrayAdapter<P_LWO_WF_DT_res> {

	private Context context;
	private int resource;
	/**
	 * The same list given to the superclass; getItem reads from it, so positions must stay within
	 * 0..size-1 or ArrayList.get throws IndexOutOfBoundsException.
	 */
	private ArrayList<P_LWO_WF_DT_res> itemList;
	/**
	 * Fetched once in the constructor from the context's system service; the context field is not
	 * read again.
	 */
	private LayoutInflater inflater;

	public Data_Production_PerformanceRegistration_processtypeAdapter(Context _context, int _resource, ArrayList<P_LWO_WF_DT_res> _itemList) {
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
	 * Overrides ArrayAdapter.getItem by reading itemList directly; getCustomView takes each row's
	 * values from here.
	 */
	public P_LWO_WF_DT_res getItem(int _position) {
		return itemList.get(_position);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		P_LWO_WF_DT_res rowItem = getItem(_position);

		View itemView = _convertView;
		ViewHolder holder;

		if(itemView == null) {
			// The layout id from the constructor is used for list and drop-down rows alike; a null
			// root means the layout's root layout parameters are not applied.
			itemView = inflater.inflate(resource, null);

			holder = new ViewHolder();
			// Checked only when the runtime has assertions enabled; otherwise this line does
			// nothing.
			assert itemView != null;
			holder.row_production_performanceregistration_processtype_data_textView1 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView1);
			holder.row_production_performanceregistration_processtype_data_textView2 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView2);
			holder.row_production_performanceregistration_processtype_data_textView3 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView3);
			holder.row_production_performanceregistration_processtype_data_textView4 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView4);
			holder.row_production_performanceregistration_processtype_data_textView5 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView5);
			holder.row_production_performanceregistration_processtype_data_textView6 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView6);
			holder.row_production_performanceregistration_processtype_data_textView7 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView7);
			holder.row_production_performanceregistration_processtype_data_textView8 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView8);
			holder.row_production_performanceregistration_processtype_data_textView9 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView9);
			holder.row_production_performanceregistration_processtype_data_textView10 = (TextView)itemView.findViewById(R.id.row_production_performanceregistration_processtype_data_textView10);

			// The holder rides on the tag so later reuse skips all ten findViewById lookups; the
			// cast in the else branch expects every convertView to have come from this method.
			itemView.setTag(holder);
		} else {
			holder = (ViewHolder) itemView.getTag();
		}

		// The columns run docSt, woopSq, woCd, ordDt, itemCd, itemNm, itemQt, workQt, rmQt, lotNb,
		// so the date is fourth here while the outsourcing adapter puts it second.
		// Header_Production_PerformanceRegistration_processtypeAdapter writes its ten titles in
		// this same order, so both must change together.
		holder.row_production_performanceregistration_processtype_data_textView1.setText(rowItem.getDocSt());
		holder.row_production_performanceregistration_processtype_data_textView2.setText(rowItem.getWoopSq());
		holder.row_production_performanceregistration_processtype_data_textView3.setText(rowItem.getWoCd());
		holder.row_production_performanceregistration_processtype_data_textView4.setText(Common.setDateForm(rowItem.getOrdDt(), "."));
		holder.row_production_performanceregistration_processtype_data_textView5.setText(rowItem.getItemCd());
		holder.row_production_performanceregistration_processtype_data_textView6.setText(rowItem.getItemNm());
		// itemQt, workQt and rmQt each pass through Common.setSessionDecimal and then
		// Common.setCostForm with ",", so the three quantity columns share one formatting path.
		holder.row_production_performanceregistration_processtype_data_textView7.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()), ","));
		holder.row_production_performanceregistration_processtype_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getWorkQt()), ","));
		holder.row_production_performanceregistration_processtype_data_textView9.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getRmQt()), ","));
		// getLotNb is shown as returned, with no formatting step.
		holder.row_production_performanceregistration_processtype_data_textView10.setText(rowItem.getLotNb());

		// highlight rows checked in the fragment
		if(Production_PerformanceRegistration_processtypeFragment.production_performanceRegistration_processtype_checkedItem != null) {
			// Both colors are set because views are recycled: without the white branch, a view
			// last used for a checked row would stay magenta. If the fragment's collection is
			// null, no background is set and a recycled view keeps its earlier one.
			if(!Production_PerformanceRegistration_processtypeFragment.production_performanceRegistration_processtype_checkedItem.get(_position)) {
				itemView.setBackgroundResource(R.color.white);
			} else {
				itemView.setBackgroundResource(R.color.magenta);
			}
		}

		return itemView;
	}

	static class ViewHolder {
		private TextView row_production_performanceregistration_processtype_data_textView1;
		private TextView row_production_performanceregistration_processtype_data_textView2;
		private TextView row_production_performanceregistration_processtype_data_textView3;
		private TextView row_production_performanceregistration_processtype_data_textView4;
		private TextView row_production_performanceregistration_processtype_data_textView5;
		private TextView row_production_performanceregistration_processtype_data_textView6;
		private TextView row_production_performanceregistration_processtype_data_textView7;
		private TextView row_production_performanceregistration_processtype_data_textView8;
		private TextView row_production_performanceregistration_processtype_data_textView9;
		private TextView row_production_performanceregistration_processtype_data_textView10;
	}
}
