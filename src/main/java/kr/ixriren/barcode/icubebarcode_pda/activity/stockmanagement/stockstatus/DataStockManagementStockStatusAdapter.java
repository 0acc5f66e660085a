/*
 * Binds each current-stock result (C_BAR026DT_res) into a three-line row showing the spec, the
 * location as warehouse then place, and the stock quantity beside the safety stock. getView and
 * getDropDownView both hand off to getCustomView, so list rows and spinner drop-down rows look the
 * same. getCustomView reuses a recycled row when one is passed in and finds its TextViews through
 * the ViewHolder kept in that row's tag. Otherwise it inflates a new row and attaches a holder to
 * it. The item list given to the constructor is the same object passed to ArrayAdapter, so the
 * superclass count and this getItem read the same entries.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * <pre>
 * 1. 타이틀명      : Data StockManagement Stock Status Adapter
 * 2. 클래스 설명   : 재고 관리 - 현재고 조회 Data Adapter
 * </pre>
 */
public class DataStockManagementStockStatusAdapter extends ArrayAdapter<C_BAR026DT_res> {
	//---------------------------------------------------------------------------------------------
	// Value
	//---------------------------------------------------------------------------------------------
	private Context context; //얘를 통해서 view에 접근
	/**
	 * Layout id inflated for every new row; it is the same id handed to the superclass.
	 */
	private int resource;
	private ArrayList<C_BAR026DT_res> itemList;
	/**
	 * Fetched once in the constructor so getCustomView does not look the service up for each row.
	 */
	private LayoutInflater inflater;

	//---------------------------------------------------------------------------------------------
	// Class
	//---------------------------------------------------------------------------------------------
	static class ViewHolder {
		/**
		 * Caches the three row TextViews so a recycled row skips its findViewById calls.
		 */
		private TextView row_stockManagement_stockStatus_data_textView1;
		private TextView row_stockManagement_stockStatus_data_textView2;
		private TextView row_stockManagement_stockStatus_data_textView3;
	}

	public DataStockManagementStockStatusAdapter(Context _context, int _resource, ArrayList<C_BAR026DT_res> _itemList) {
		super(_context, _resource, _itemList);

		context      = _context;
		resource     = _resource;
		itemList     = _itemList;
		inflater     = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR026DT_res getItem(int _position) {
		// Reads straight from itemList, which is the list the superclass also counts.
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
		// ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
		C_BAR026DT_res _rowItem = itemList.get(_position);
		View _view             = _convertView;
		ViewHolder _viewHolder  = null;

		// A null convert view means no row is available for reuse, so one is built and its holder
		// is stored as the tag; later reuse relies on that tag.
		if(_view == null) {
			//row를 인플레이트 함
			_view = inflater.inflate(resource, null);

			//인플레이트 된 View 아래의 항목을 ViewHolder 객체로 지정
			_viewHolder = new ViewHolder();
			assert _view != null;
			_viewHolder.row_stockManagement_stockStatus_data_textView1 = _view.findViewById(R.id.row_stockManagement_stockStatus_data_textView1);
			_viewHolder.row_stockManagement_stockStatus_data_textView2 = _view.findViewById(R.id.row_stockManagement_stockStatus_data_textView2);
			_viewHolder.row_stockManagement_stockStatus_data_textView3 = _view.findViewById(R.id.row_stockManagement_stockStatus_data_textView3);

			//전체 view의 태그로 ViewHolder 객체 지정
			_view.setTag(_viewHolder);
		}
		else {
			//view 있는 경우 태그로 객체의 항목 참조
			_viewHolder = (ViewHolder) _view.getTag();
		}

		// String concatenation turns a null spec into the text "null", giving "규격 : null".
		_viewHolder.row_stockManagement_stockStatus_data_textView1.setText("규격" + " : " + _rowItem.getItemDc());  //규격
		// Warehouse and place names are joined with " > ", so names "W1" and "L3" give "위치 : W1 >
		// L3".
		_viewHolder.row_stockManagement_stockStatus_data_textView2.setText("위치" + " : " + _rowItem.getWhNm() + " > " + _rowItem.getLcNm());  //위치 (창고 > 장소)
		// Both quantities go through Common.setSessionDecimal and then Common.setCostForm with
		// ",". They share one line, two spaces apart.
		_viewHolder.row_stockManagement_stockStatus_data_textView3.setText("재고수량" + " : " + Common.setCostForm(Common.setSessionDecimal(_rowItem.getJegoQt()), ",")  //재고수량
				+ "  " + "안전재고" + " : " + Common.setCostForm(Common.setSessionDecimal(_rowItem.getSafestockQt()), ","));  //안전재고

		return _view;
	}
}
