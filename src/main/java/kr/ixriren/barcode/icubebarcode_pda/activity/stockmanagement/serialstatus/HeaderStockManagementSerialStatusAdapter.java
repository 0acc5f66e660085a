/*
 * Renders a column-heading row for the serial status list: every row it produces carries the same
 * thirteen fixed Korean labels, running from work type (작업구분) and work date through partner,
 * warehouse, place, management class, project, valid date, item group, item code, specification
 * and quantity to serial number (시리얼번호). The adapter is typed on C_BAR006DT_res and keeps the
 * supplied list; since the labels are constant, the list size decides how many heading rows
 * appear. View recycling follows the same pattern as the data adapter: inflate and look up views
 * once, store the holder as the tag, then reuse it.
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
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;

public class HeaderStockManagementSerialStatusAdapter extends ArrayAdapter<C_BAR006DT_res> {
	private ArrayList<C_BAR006DT_res>	itemList;
	private Context						context;
	private LayoutInflater				inflater;
	private int							resource;
	
	public HeaderStockManagementSerialStatusAdapter(Context _context, int _resource, ArrayList<C_BAR006DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		// The inflater is fetched once here and reused by every getCustomView call.
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Indexes the held list directly; a position past its end throws IndexOutOfBoundsException.
	 */
	@Override
	public C_BAR006DT_res getItem(int _position) {
		return itemList.get(_position);
	}
	
	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}
	
	/**
	 * Drop-down rows use the same layout and labels as the collapsed view, so a spinner shows the
	 * heading identically in both states.
	 */
	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}
	
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		C_BAR006DT_res rowItem = itemList.get(_position);
		ViewHolder viewHolder;
		// Inflation and the thirteen findViewById lookups happen only when no recycled view is
		// offered; the resulting ViewHolder is kept as the tag so later calls can cast getTag back
		// and skip the lookups. Every id must exist in the layout passed as resource, otherwise
		// findViewById leaves that holder field null and its setText fails.
		if (_convertView == null) {
			_convertView = inflater.inflate(resource, null);
			viewHolder = new ViewHolder();
			assert _convertView != null;

			viewHolder.row_stockmanagement_serialstatus_header_textView1 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView1);
			viewHolder.row_stockmanagement_serialstatus_header_textView2 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView2);
			viewHolder.row_stockmanagement_serialstatus_header_textView3 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView3);
			viewHolder.row_stockmanagement_serialstatus_header_textView4 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView4);
			viewHolder.row_stockmanagement_serialstatus_header_textView5 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView5);
			viewHolder.row_stockmanagement_serialstatus_header_textView6 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView6);
			viewHolder.row_stockmanagement_serialstatus_header_textView7 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView7);
			viewHolder.row_stockmanagement_serialstatus_header_textView8 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView8);
			viewHolder.row_stockmanagement_serialstatus_header_textView9 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView9);
			viewHolder.row_stockmanagement_serialstatus_header_textView10 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView10);
			viewHolder.row_stockmanagement_serialstatus_header_textView11 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView11);
			viewHolder.row_stockmanagement_serialstatus_header_textView12 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView12);
			viewHolder.row_stockmanagement_serialstatus_header_textView13 = (TextView) _convertView.findViewById(R.id.row_stockmanagement_serialstatus_header_textView13);
			_convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) _convertView.getTag();
		}

		// The labels are reapplied on every call, even for recycled views; each holder field pairs
		// with one fixed heading by number, so textView1 gets 작업구분 and textView13 gets 시리얼번호, and
		// reordering columns means changing both the layout and this sequence.
		viewHolder.row_stockmanagement_serialstatus_header_textView1.setText("작업구분");
		viewHolder.row_stockmanagement_serialstatus_header_textView2.setText("작업일자");
		viewHolder.row_stockmanagement_serialstatus_header_textView3.setText("거래처");
		viewHolder.row_stockmanagement_serialstatus_header_textView4.setText("창고");
		viewHolder.row_stockmanagement_serialstatus_header_textView5.setText("장소");
		viewHolder.row_stockmanagement_serialstatus_header_textView6.setText("관리구분");
		viewHolder.row_stockmanagement_serialstatus_header_textView7.setText("프로젝트");
		viewHolder.row_stockmanagement_serialstatus_header_textView8.setText("유효일자");
		viewHolder.row_stockmanagement_serialstatus_header_textView9.setText("품목군");
		viewHolder.row_stockmanagement_serialstatus_header_textView10.setText("품목코드");
		viewHolder.row_stockmanagement_serialstatus_header_textView11.setText("규격");
		viewHolder.row_stockmanagement_serialstatus_header_textView12.setText("수량");
		viewHolder.row_stockmanagement_serialstatus_header_textView13.setText("시리얼번호");
		
		return _convertView;
	}

	/**
	 * Caches the thirteen heading TextViews of one inflated row, attached to that row with setTag.
	 */
	static class ViewHolder {
		private TextView row_stockmanagement_serialstatus_header_textView1;
		private TextView row_stockmanagement_serialstatus_header_textView2;
		private TextView row_stockmanagement_serialstatus_header_textView3;
		private TextView row_stockmanagement_serialstatus_header_textView4;
		private TextView row_stockmanagement_serialstatus_header_textView5;
		private TextView row_stockmanagement_serialstatus_header_textView6;
		private TextView row_stockmanagement_serialstatus_header_textView7;
		private TextView row_stockmanagement_serialstatus_header_textView8;
		private TextView row_stockmanagement_serialstatus_header_textView9;
		private TextView row_stockmanagement_serialstatus_header_textView10;
		private TextView row_stockmanagement_serialstatus_header_textView11;
		private TextView row_stockmanagement_serialstatus_header_textView12;
		private TextView row_stockmanagement_serialstatus_header_textView13;
	}
}
