/*
 * Builds the five-column header for the document list. The first two labels depend on the flags of
 * the item at that position, and the other three labels are fixed. The labels line up with
 * DataWarehouseOutRegularAdapter's number, date, trade partner, person and shipping columns. View
 * recycling uses a ViewHolder tag, and both getView and getDropDownView go through getCustomView.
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

public class HeaderWarehouseOutRegularAdapter extends ArrayAdapter<C_BAR007DT_res> {

	private Context       context   = null;
	private int           resource  = 0;
	private ArrayList<C_BAR007DT_res> itemList = null;
	private LayoutInflater inflater  = null;

	public HeaderWarehouseOutRegularAdapter(Context _context, int _resource, ArrayList<C_BAR007DT_res> _itemList) 
	{
		super(_context, _resource, _itemList);

		context   = _context;
		resource  = _resource;
		itemList  = _itemList;
		inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR007DT_res getItem(int _position) 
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
		C_BAR007DT_res rowItem = itemList.get(_position);

		View view = _convertView;
		ViewHolder holder = null;

		// Inflate once per new row; a recycled row supplies its holder through the tag.
		if (view == null)
		{
			view = inflater.inflate(resource, null);
			holder = new ViewHolder();

			assert view != null;

			holder.row_warehouseout_regular_header_textView1 = (TextView) view.findViewById(R.id.row_warehouseout_regular_header_textView1);
			holder.row_warehouseout_regular_header_textView2 = (TextView) view.findViewById(R.id.row_warehouseout_regular_header_textView2);
			holder.row_warehouseout_regular_header_textView3 = (TextView) view.findViewById(R.id.row_warehouseout_regular_header_textView3);
			holder.row_warehouseout_regular_header_textView4 = (TextView) view.findViewById(R.id.row_warehouseout_regular_header_textView4);
			holder.row_warehouseout_regular_header_textView5 = (TextView) view.findViewById(R.id.row_warehouseout_regular_header_textView5);

			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) view.getTag();
		}

		// Both labels stay empty when no flag is set.
		String numberValue = "";
		String numberDate = "";

		// Order labels are picked before request labels through else-if.
		if(rowItem.isOrder())
		{
			numberValue = "주문번호";
			numberDate = "주문일자";
		}
		else if(rowItem.isRequest())
		{
			numberValue = "의뢰번호";
			numberDate = "의뢰일자";
		}

		// This is a separate if, not else-if, so isCheck overrides either earlier choice. For an
		// item with isOrder and isCheck both true, the header shows the inspection number and date
		// labels, while DataWarehouseOutRegularAdapter shows getSoNb for that same item.
		if(rowItem.isCheck())
		{
			numberValue = "검사번호";
			numberDate = "검사일자";
		}

		holder.row_warehouseout_regular_header_textView1.setText(numberValue);
		holder.row_warehouseout_regular_header_textView2.setText(numberDate);
		// These three labels do not depend on the item's flags.
		holder.row_warehouseout_regular_header_textView3.setText("거래처명");
		holder.row_warehouseout_regular_header_textView4.setText("담당자명");
		holder.row_warehouseout_regular_header_textView5.setText("납품장소");

		return view;
	}

	static class ViewHolder
	{
		private TextView row_warehouseout_regular_header_textView1;
		private TextView row_warehouseout_regular_header_textView2;
		private TextView row_warehouseout_regular_header_textView3;
		private TextView row_warehouseout_regular_header_textView4;
		private TextView row_warehouseout_regular_header_textView5;
	}
}
