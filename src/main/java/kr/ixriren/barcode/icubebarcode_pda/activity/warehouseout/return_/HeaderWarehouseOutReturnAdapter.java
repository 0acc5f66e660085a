/*
 * Produces header rows for a C_BAR081DT_res list. getView and getDropDownView both go through
 * getCustomView, which inflates a row or reuses a recycled one through a ViewHolder tag and writes
 * four fixed Korean labels into it. The labels never vary by position, so every row it draws is
 * identical. The number of rows is ArrayAdapter's count for the given list.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderWarehouseOutReturnAdapter extends ArrayAdapter<C_BAR081DT_res>{

	private Context context;
	private int resource;
	private ArrayList<C_BAR081DT_res> itemList;
	private LayoutInflater inflater;

	public HeaderWarehouseOutReturnAdapter(Context _context, int _resource, ArrayList<C_BAR081DT_res> _itemList) {
		super(_context, _resource, _itemList);

		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;

		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR081DT_res getItem(int _position) {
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

	public View getCustomView(final int _position, View _convertView, ViewGroup _parent) {
		View v = _convertView;
		C_BAR081DT_res dt_res = itemList.get(_position);
		ViewHolder vh;

		if(v == null) {
			// Inflated without a parent, so attaching the row is left to the list or spinner. The
			// four lookups below run only for new rows.
			v = inflater.inflate(resource, null);

			vh = new ViewHolder();

			assert v != null;
			vh.row_warehouseout_return_header_textView1 = (TextView) v.findViewById(R.id.row_warehouseout_return_header_textView1);
			vh.row_warehouseout_return_header_textView2 = (TextView) v.findViewById(R.id.row_warehouseout_return_header_textView2);
			vh.row_warehouseout_return_header_textView3 = (TextView) v.findViewById(R.id.row_warehouseout_return_header_textView3);
			vh.row_warehouseout_return_header_textView4 = (TextView) v.findViewById(R.id.row_warehouseout_return_header_textView4);

			// Recycled views return this holder through getTag, so their tags must be ViewHolder
			// instances.
			v.setTag(vh);
		} else {
            vh = (ViewHolder) v.getTag();
        }

		/** 행 데이터 세팅 */
		vh.row_warehouseout_return_header_textView1.setText("출고번호");
		// Label n lands in view n, the slot DataWarehouseOutReturnAdapter gives to isuNb, isuDt,
		// trCd and trNm respectively.
		vh.row_warehouseout_return_header_textView2.setText("출고일자");
		vh.row_warehouseout_return_header_textView3.setText("거래처코드");
		vh.row_warehouseout_return_header_textView4.setText("거래처명");

		return v;
    }

	/**
	 * Holds the four label views of one inflated row, looked up once when it is created.
	 */
	static class ViewHolder {
		private TextView row_warehouseout_return_header_textView1;
		private TextView row_warehouseout_return_header_textView2;
		private TextView row_warehouseout_return_header_textView3;
		private TextView row_warehouseout_return_header_textView4;
	}
}
