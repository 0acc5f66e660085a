/*
 * Shows header rows for the detail dialog by writing the same eight fixed Korean labels into every
 * row, whatever element sits at that position. The elements are C_BAR082DT_res, the same type the
 * data adapter uses, but the labels do not depend on them. Both view methods delegate to
 * getCustomView, which inflates a row or reuses a recycled one, caching its text views in a
 * ViewHolder tag. getCount is not overridden, so ArrayAdapter's count for the given list decides
 * how many header rows appear.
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

public class HeaderDialog_WarehouseOutReturnDetailAdapter extends ArrayAdapter<C_BAR082DT_res>{

	private Context context;
	private int resource;
	private ArrayList<C_BAR082DT_res> itemList;
	private LayoutInflater inflater;

	public HeaderDialog_WarehouseOutReturnDetailAdapter(Context _context, int _resource, ArrayList<C_BAR082DT_res> _itemList) {
		super(_context, _resource, _itemList);

		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;

		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR082DT_res getItem(int _position) {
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
		C_BAR082DT_res dt_res = itemList.get(_position);
		ViewHolder vh;

		if(v == null) {
			// Inflated without a parent, so the list or spinner attaches it. The eight lookups
			// below run only for newly inflated rows.
			v = inflater.inflate(resource, null);

			vh = new ViewHolder();

			assert v != null;
			vh.rowDialog_warehouseout_return_detail_header_textView1 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView1);
			vh.rowDialog_warehouseout_return_detail_header_textView2 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView2);
			vh.rowDialog_warehouseout_return_detail_header_textView3 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView3);
			vh.rowDialog_warehouseout_return_detail_header_textView4 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView4);
			vh.rowDialog_warehouseout_return_detail_header_textView5 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView5);
			vh.rowDialog_warehouseout_return_detail_header_textView6 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView6);
			vh.rowDialog_warehouseout_return_detail_header_textView7 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView7);
			vh.rowDialog_warehouseout_return_detail_header_textView8 = (TextView) v.findViewById(R.id.rowDialog_warehouseout_return_detail_header_textView8);

			// The else branch reads this tag back, so it casts any recycled view's tag to
			// ViewHolder.
			v.setTag(vh);
		} else {
            vh = (ViewHolder) v.getTag();
        }

		/** 행 데이터 세팅 */
		vh.rowDialog_warehouseout_return_detail_header_textView1.setText("출고순번");
		// Label n goes into view n, the same slot number that
		// DataDialog_WarehouseOutReturnDetailAdapter uses for the nth field. In order those fields
		// are isuSq, itemCd, itemNm, itemDc, lotNb, unitDc, soQtDsp and soQt. Because the labels
		// are the same on every call, recycled rows need no other reset.
		vh.rowDialog_warehouseout_return_detail_header_textView2.setText("품목코드");
		vh.rowDialog_warehouseout_return_detail_header_textView3.setText("품목명");
		vh.rowDialog_warehouseout_return_detail_header_textView4.setText("규격");
		vh.rowDialog_warehouseout_return_detail_header_textView5.setText("LOT번호");
		vh.rowDialog_warehouseout_return_detail_header_textView6.setText("재고단위");
		vh.rowDialog_warehouseout_return_detail_header_textView7.setText("출고수량");
		vh.rowDialog_warehouseout_return_detail_header_textView8.setText("기반품수량");

		return v;
    }

	/**
	 * Holds the eight label views of one inflated row. They are found once and then reused through
	 * the tag.
	 */
	static class ViewHolder {
        private TextView rowDialog_warehouseout_return_detail_header_textView1;
        private TextView rowDialog_warehouseout_return_detail_header_textView2;
        private TextView rowDialog_warehouseout_return_detail_header_textView3;
        private TextView rowDialog_warehouseout_return_detail_header_textView4;
        private TextView rowDialog_warehouseout_return_detail_header_textView5;
        private TextView rowDialog_warehouseout_return_detail_header_textView6;
        private TextView rowDialog_warehouseout_return_detail_header_textView7;
        private TextView rowDialog_warehouseout_return_detail_header_textView8;
	}
}
