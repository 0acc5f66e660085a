/*
 * Renders each P_LINVINSP_POST_SELECT_H_DT_res as a six-line row for the list and for the
 * drop-down. It shows the inspection number, two dates passed through Common.setDateForm with "."
 * as the separator, warehouse, location, person in charge and remark. Row views are recycled
 * through a ViewHolder kept in the tag. Selection is shown by background color, read by position
 * from the static StockInspectionEditDeleteFragment.stockInspectionEditDelete_checkedItem. That
 * collection must stay aligned with itemList.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataStockInspectionEditDeleteAdapter extends ArrayAdapter<P_LINVINSP_POST_SELECT_H_DT_res> {

	private Context context;
	private int resource;
	/**
	 * The same list object given to ArrayAdapter, so the base adapter's count and these lookups
	 * agree.
	 */
	private ArrayList<P_LINVINSP_POST_SELECT_H_DT_res> itemList;
	private LayoutInflater inflater;

	public DataStockInspectionEditDeleteAdapter(Context _context, int _resource,
			ArrayList<P_LINVINSP_POST_SELECT_H_DT_res> _itemList) {
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public P_LINVINSP_POST_SELECT_H_DT_res getItem(int _position) {
		// A position outside the list throws IndexOutOfBoundsException.
		return itemList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView,
			ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}

	/**
	 * Builds or reuses the row view, then rewrites all six texts and the background for the item
	 * at _position.
	 */
	public View getCustomView(int _position, View _convertView,
			ViewGroup _parent) {
        ViewHolder holder;
        P_LINVINSP_POST_SELECT_H_DT_res rowItem = itemList.get(_position);

		if (_convertView == null) {
            // A null parent means the row layout's root layout parameters are ignored.
            _convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert _convertView != null;
			holder.rowStockInspection_textView1 = (TextView) _convertView.findViewById(R.id.rowStockInspection_textView1);
			holder.rowStockInspection_textView2 = (TextView) _convertView.findViewById(R.id.rowStockInspection_textView2);
			holder.rowStockInspection_textView3 = (TextView) _convertView.findViewById(R.id.rowStockInspection_textView3);
			holder.rowStockInspection_textView4 = (TextView) _convertView.findViewById(R.id.rowStockInspection_textView4);
			holder.rowStockInspection_textView5 = (TextView) _convertView.findViewById(R.id.rowStockInspection_textView5);
			holder.rowStockInspection_textView6 = (TextView) _convertView.findViewById(R.id.rowStockInspection_textView6);
			// The holder saved here is what the else branch reads back, so recycled views must
			// come from this method.
			_convertView.setTag(holder);
		} else {
			holder = (ViewHolder) _convertView.getTag();
		}

		holder.rowStockInspection_textView1.setText("실사번호: "+rowItem.getWorkNb());
		// Both dates are formatted by the same helper with "." so they read alike on one line.
		holder.rowStockInspection_textView2.setText("실사일자: "+Common.setDateForm(rowItem.getWorkDt(),".")+"  재고기준일: "+ Common.setDateForm(rowItem.getInvDt(),"."));
		holder.rowStockInspection_textView3.setText("창고: "+rowItem.getWhNm());
		holder.rowStockInspection_textView4.setText("장소: "+rowItem.getLocNm());
		// Name and code are joined as "name ( code ) "; a null part prints as "null".
		holder.rowStockInspection_textView5.setText("담당자: "+rowItem.getEmpNm()+" ( "+rowItem.getEmpCd()+" ) ");
		// A null remark shows as "비고 : null" because of string concatenation.
		holder.rowStockInspection_textView6.setText("비고 : "+rowItem.getRemarkDc());
		
		// 선택된 행은 배경색으로 표시
		if (StockInspectionEditDeleteFragment.stockInspectionEditDelete_checkedItem != null) {
			// Both branches set a background explicitly. A recycled view would otherwise keep the
			// previous row's color. If the selection collection is null, no color is set and that
			// carry-over can happen.
			if (!StockInspectionEditDeleteFragment.stockInspectionEditDelete_checkedItem.get(_position)) {
				_convertView.setBackgroundResource(R.color.white);
			} else {
                _convertView.setBackgroundResource(R.color.magenta);
			}
		}

        return _convertView;
	}

    /**
     * Holds the six text views of one row for reuse.
     */
    static class ViewHolder {
        private TextView rowStockInspection_textView1;
        private TextView rowStockInspection_textView2;
        private TextView rowStockInspection_textView3;
        private TextView rowStockInspection_textView4;
        private TextView rowStockInspection_textView5;
        private TextView rowStockInspection_textView6;
    }
}
