/*
 * Builds the fixed header row for the nine-column detail dialog. Its labels are Korean column
 * titles for item code, item name, spec, due date, order quantity, issued quantity, remaining
 * quantity, management type and project. The adapter is built like the detail data adapter: a held
 * item list, a ViewHolder cached in the view's tag, and getView and getDropDownView both calling
 * getCustomView. The list position decides only how many header rows appear and which recycled
 * view is reused. The label text is the same for every position.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderDialog_WarehouseOutRegularDetailAdapter extends ArrayAdapter<C_BAR009DT_res> {

	private Context       context   = null;
	private int           resource  = 0;
	private ArrayList<C_BAR009DT_res> itemList = null;
	private LayoutInflater inflater  = null;

	/**
	 * Takes the same C_BAR009DT_res list type as the data adapter, although only the list size
	 * matters to what is shown.
	 */
	public HeaderDialog_WarehouseOutRegularDetailAdapter(Context _context, int _resource, ArrayList<C_BAR009DT_res> _itemList) 
	{
		super(_context, _resource, _itemList);

		context   = _context;
		resource  = _resource;
		itemList  = _itemList;
		inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR009DT_res getItem(int _position) 
	{
		return itemList.get(_position);
	}

	// always call getCustomView...
	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) 
	{
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent)
	{
		return getCustomView(_position, _convertView, _parent);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent)
	{
		// Reading this position still throws for an index outside the list, the same rule as in
		// getItem.
		C_BAR009DT_res dt_res = itemList.get(_position);

		View view = _convertView;
		ViewHolder holder = null;

		// Inflate and look up the nine views once per new row; recycled rows reuse the holder from
		// the tag.
		if (view == null)
		{
			view = inflater.inflate(resource, null);
			holder = new ViewHolder();

			assert view != null;

			holder.rowDialog_warehouseout_regular_detail_header_textView1 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView1);
			holder.rowDialog_warehouseout_regular_detail_header_textView2 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView2);
			holder.rowDialog_warehouseout_regular_detail_header_textView3 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView3);
			holder.rowDialog_warehouseout_regular_detail_header_textView4 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView4);
			holder.rowDialog_warehouseout_regular_detail_header_textView5 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView5);
			holder.rowDialog_warehouseout_regular_detail_header_textView6 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView6);
			holder.rowDialog_warehouseout_regular_detail_header_textView7 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView7);
			holder.rowDialog_warehouseout_regular_detail_header_textView8 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView8);
			holder.rowDialog_warehouseout_regular_detail_header_textView9 = (TextView) view.findViewById(R.id.rowDialog_warehouseout_regular_detail_header_textView9);

			// The else branch depends on this tag being a ViewHolder for every convertView it
			// receives.
			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) view.getTag();
		}

		// Labels line up by index with the data adapter's columns: textView1 "품목코드" heads
		// getItemCd, textView2 heads getItemNm, and so on through textView9, which heads getPjtNm.
		// A column added or moved must change both adapters and both layouts.
		holder.rowDialog_warehouseout_regular_detail_header_textView1.setText("품목코드");
		holder.rowDialog_warehouseout_regular_detail_header_textView2.setText("품목명");
		holder.rowDialog_warehouseout_regular_detail_header_textView3.setText("규격");
		holder.rowDialog_warehouseout_regular_detail_header_textView4.setText("납기일");
		// Columns five to seven head the three quantities that the data adapter formats with
		// Common.setSessionDecimal and Common.setCostForm.
		holder.rowDialog_warehouseout_regular_detail_header_textView5.setText("주문수량");
		holder.rowDialog_warehouseout_regular_detail_header_textView6.setText("출고수량");
		holder.rowDialog_warehouseout_regular_detail_header_textView7.setText("잔량");
		holder.rowDialog_warehouseout_regular_detail_header_textView8.setText("관리구분");
		holder.rowDialog_warehouseout_regular_detail_header_textView9.setText("프로젝트");

		return view;
	}

	/**
	 * Static holder for the nine header lookups, filled only when a row is inflated.
	 */
	static class ViewHolder
	{
		private TextView rowDialog_warehouseout_regular_detail_header_textView1;
		private TextView rowDialog_warehouseout_regular_detail_header_textView2;
		private TextView rowDialog_warehouseout_regular_detail_header_textView3;
		private TextView rowDialog_warehouseout_regular_detail_header_textView4;
		private TextView rowDialog_warehouseout_regular_detail_header_textView5;
		private TextView rowDialog_warehouseout_regular_detail_header_textView6;
		private TextView rowDialog_warehouseout_regular_detail_header_textView7;
		private TextView rowDialog_warehouseout_regular_detail_header_textView8;
		private TextView rowDialog_warehouseout_regular_detail_header_textView9;
	}
}
