/*
 * Binds a list of C_BAR072DT_res records to list or spinner rows, each showing seven labelled text
 * lines. The constructor fetches a LayoutInflater once, and getView and getDropDownView both
 * delegate to getCustomView, so the collapsed and drop-down forms look identical. getCustomView
 * inflates only when no recycled view is offered, caches the TextViews in a ViewHolder kept as the
 * view's tag, then rewrites all seven texts from the record at the position.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.serialstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataStockManagementSerialStatusAdapter extends ArrayAdapter<C_BAR072DT_res> {
	private ArrayList<C_BAR072DT_res>	itemList;
	private Context						context;
	private LayoutInflater				inflater;
	private int							resource;
	
	public DataStockManagementSerialStatusAdapter(Context _context, int _resource, ArrayList<C_BAR072DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Reads straight from the held list, so a position past its end throws
	 * IndexOutOfBoundsException.
	 */
	@Override
	public C_BAR072DT_res getItem(int _position) {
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
	
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		C_BAR072DT_res rowItem = itemList.get(_position);
		ViewHolder viewHolder;
		// A null convertView means no row can be recycled, so the layout is inflated and its seven
		// TextViews looked up once; a recycled view already carries its ViewHolder in the tag,
		// which skips the findViewById calls. The tag must be set here, or a later reuse would
		// cast null and the setText calls would fail.
		if (_convertView == null) {
			_convertView = inflater.inflate(resource, null);
			viewHolder = new ViewHolder();
			assert _convertView != null;

			viewHolder.row_stockManagement_serialStatus_data_textView1 = (TextView) _convertView.findViewById(R.id.row_stockManagement_serialStatus_data_textView1);
			viewHolder.row_stockManagement_serialStatus_data_textView2 = (TextView) _convertView.findViewById(R.id.row_stockManagement_serialStatus_data_textView2);
			viewHolder.row_stockManagement_serialStatus_data_textView3 = (TextView) _convertView.findViewById(R.id.row_stockManagement_serialStatus_data_textView3);
			viewHolder.row_stockManagement_serialStatus_data_textView4 = (TextView) _convertView.findViewById(R.id.row_stockManagement_serialStatus_data_textView4);
			viewHolder.row_stockManagement_serialStatus_data_textView5 = (TextView) _convertView.findViewById(R.id.row_stockManagement_serialStatus_data_textView5);
			viewHolder.row_stockManagement_serialStatus_data_textView6 = (TextView) _convertView.findViewById(R.id.row_stockManagement_serialStatus_data_textView6);
			viewHolder.row_stockManagement_serialStatus_data_textView7 = (TextView) _convertView.findViewById(R.id.row_stockManagement_serialStatus_data_textView7);
			_convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) _convertView.getTag();
		}

		// All seven texts are set on every call, so a recycled row never keeps text from the
		// record it showed before; string concatenation turns a null field into the word null on
		// screen.
		viewHolder.row_stockManagement_serialStatus_data_textView1.setText("작업일자 : " + rowItem.getBarDt());
		viewHolder.row_stockManagement_serialStatus_data_textView2.setText("품목군 : " + rowItem.getItemGrpNm() + ", 규격 : " + rowItem.getItemDc());
		viewHolder.row_stockManagement_serialStatus_data_textView3.setText("품목명 : " + rowItem.getItemNm());
		viewHolder.row_stockManagement_serialStatus_data_textView4.setText("품목코드 : " + rowItem.getItemCd());
		// Warehouse and location names are joined with an arrow, so whNm A and locNm B give "위치 :
		// A > B".
		viewHolder.row_stockManagement_serialStatus_data_textView5.setText("위치 : " + rowItem.getWhNm() + " > " + rowItem.getLocNm());
		viewHolder.row_stockManagement_serialStatus_data_textView6.setText("거래처명 : " + rowItem.getTrNm());
		// The quantity goes through Common.setSessionDecimal first and Common.setCostForm second,
		// with a comma as the second argument, before the label is prefixed.
		viewHolder.row_stockManagement_serialStatus_data_textView7.setText("수량 : " + Common.setCostForm(Common.setSessionDecimal(rowItem.getBarQt()), ","));
		
		return _convertView;
	}

	/**
	 * Holds the seven TextViews found at inflation so a recycled row can be rebound without
	 * searching its layout again.
	 */
	static class ViewHolder {
		private TextView row_stockManagement_serialStatus_data_textView1;
		private TextView row_stockManagement_serialStatus_data_textView2;
		private TextView row_stockManagement_serialStatus_data_textView3;
		private TextView row_stockManagement_serialStatus_data_textView4;
		private TextView row_stockManagement_serialStatus_data_textView5;
		private TextView row_stockManagement_serialStatus_data_textView6;
		private TextView row_stockManagement_serialStatus_data_textView7;
	}
}
