/*
 * Supplies the header row for the current-stock list. It takes the same C_BAR026DT_res list type
 * as the data rows but shows only seven fixed column titles: warehouse, place, item number, item
 * name, spec, stock quantity and safety stock. getView and getDropDownView both go through
 * getCustomView. That method inflates a row once, stores its seven TextViews in a ViewHolder set
 * as the view tag, and on later calls reads them back from that tag. No label depends on the item
 * at the position, so every position renders the same titles.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.C_BAR026DT_res;

/**
 * <pre>
 * 1. 타이틀명      : Header StockManagement Stock Status Adapter
 * 2. 클래스 설명   : 재고 관리 - 현재고 조회 Header Adapter
 * </pre>
 */
public class HeaderStockManagementStockStatusAdapter extends ArrayAdapter<C_BAR026DT_res> {
	//---------------------------------------------------------------------------------------------
	// Value
	//---------------------------------------------------------------------------------------------
	private Context context; //얘를 통해서 view에 접근
	/**
	 * Row layout id; it must contain all seven header TextView ids, because each lookup result is
	 * used in setText without a null check and a missing one throws NullPointerException.
	 */
	private int resource;
	/**
	 * Same list object passed to the superclass; here it is only indexed, never displayed.
	 */
	private ArrayList<C_BAR026DT_res> itemList;
	private LayoutInflater inflater;

	//---------------------------------------------------------------------------------------------
	// Class
	//---------------------------------------------------------------------------------------------
	static class ViewHolder {
		/**
		 * Caches the seven header TextViews so a recycled row skips the findViewById calls.
		 */
		private TextView row_stockmanagement_stockstatus_header_textView1;
		private TextView row_stockmanagement_stockstatus_header_textView2;
		private TextView row_stockmanagement_stockstatus_header_textView3;
		private TextView row_stockmanagement_stockstatus_header_textView4;
		private TextView row_stockmanagement_stockstatus_header_textView5;
		private TextView row_stockmanagement_stockstatus_header_textView6;
		private TextView row_stockmanagement_stockstatus_header_textView7;
	}

	public HeaderStockManagementStockStatusAdapter(Context _context, int _resource, ArrayList<C_BAR026DT_res> _itemList) {
		super(_context, _resource, _itemList);

		context      = _context;
		resource     = _resource;
		itemList     = _itemList;
		inflater     = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR026DT_res getItem(int _position) {
		// Reads from itemList, the list the superclass also counts, so positions stay in range of
		// getCount.
		return itemList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
		// Drop-down rows reuse the header layout, so a spinner built on this adapter shows the
		// same titles.
		return getCustomView(_position, _convertView, _parent);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		// The row item is read but never used; the get still throws IndexOutOfBoundsException for
		// a position outside the list.
		@SuppressWarnings("unused")
		C_BAR026DT_res _rowItem = itemList.get(_position);
		View _view             = _convertView;
		ViewHolder _viewHolder  = null;

		// A new row is inflated only when nothing is offered for reuse; the holder is tagged onto
		// it so the else branch can cast the tag back on a later call.
		if(_view == null) {
			//row를 인플레이트 함
			_view = inflater.inflate(resource, null);

			//인플레이트 된 View 아래의 항목을 ViewHolder 객체로 지정
			_viewHolder = new ViewHolder();
			assert _view != null;
			_viewHolder.row_stockmanagement_stockstatus_header_textView1 = _view.findViewById(R.id.row_stockmanagement_stockstatus_header_textView1);
			_viewHolder.row_stockmanagement_stockstatus_header_textView2 = _view.findViewById(R.id.row_stockmanagement_stockstatus_header_textView2);
			_viewHolder.row_stockmanagement_stockstatus_header_textView3 = _view.findViewById(R.id.row_stockmanagement_stockstatus_header_textView3);
			_viewHolder.row_stockmanagement_stockstatus_header_textView4 = _view.findViewById(R.id.row_stockmanagement_stockstatus_header_textView4);
			_viewHolder.row_stockmanagement_stockstatus_header_textView5 = _view.findViewById(R.id.row_stockmanagement_stockstatus_header_textView5);
			_viewHolder.row_stockmanagement_stockstatus_header_textView6 = _view.findViewById(R.id.row_stockmanagement_stockstatus_header_textView6);
			_viewHolder.row_stockmanagement_stockstatus_header_textView7 = _view.findViewById(R.id.row_stockmanagement_stockstatus_header_textView7);

			//전체 view의 태그로 ViewHolder 객체 지정
			_view.setTag(_viewHolder);
		}
		else {
			//view 있는 경우 태그로 객체의 항목 참조
			_viewHolder = (ViewHolder) _view.getTag();
		}

		// Titles are rewritten on every bind, reused rows included, and are fixed Korean labels
		// that ignore _rowItem.
		_viewHolder.row_stockmanagement_stockstatus_header_textView1.setText("창고");
		_viewHolder.row_stockmanagement_stockstatus_header_textView2.setText("장소");
		_viewHolder.row_stockmanagement_stockstatus_header_textView3.setText("품번");
		_viewHolder.row_stockmanagement_stockstatus_header_textView4.setText("품명");
		_viewHolder.row_stockmanagement_stockstatus_header_textView5.setText("규격");
		_viewHolder.row_stockmanagement_stockstatus_header_textView6.setText("재고수량");
		_viewHolder.row_stockmanagement_stockstatus_header_textView7.setText("안전재고");

		return _view;
	}
}
