/*
 * Shows each work-status result (C_BAR064DT_res) as six columns: sequence, item code, item name,
 * spec, formatted moved quantity and LOT. It also colours each row by whether the user has checked
 * it. getView and getDropDownView both call getCustomView, which inflates a row only when no
 * recycled view is given and keeps its TextViews in a ViewHolder stored as the view tag. Check
 * state is not held here. It is read by position from the static
 * StockManagementWorkStatus_checkedItem field of StockManagementWorkStatusActivity, so that
 * activity must keep the collection aligned with this item list.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.workstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * <pre>
 * 1. 타이틀명      : Data StockManagement Work Status Adapter
 * 2. 클래스 설명   : 재고 관리 작업현황 조회 Data Adapter
 * </pre>
 */
public class DataStockManagementWorkStatusAdapter extends ArrayAdapter<C_BAR064DT_res> {
	//---------------------------------------------------------------------------------------------
	// Value
	//---------------------------------------------------------------------------------------------
	private Context context; //얘를 통해서 view에 접근
	/**
	 * Row layout id; it must hold all six data TextView ids, since every lookup result is used in
	 * setText unchecked.
	 */
	private int resource;
	private ArrayList<C_BAR064DT_res> itemList;
	private LayoutInflater inflater;

	//---------------------------------------------------------------------------------------------
	// Class
	//---------------------------------------------------------------------------------------------
	static class ViewHolder {
		/**
		 * Caches the six row TextViews so recycled rows skip findViewById.
		 */
		private TextView row_stockManage_workstatus_data_textView1;
		private TextView row_stockManage_workstatus_data_textView2;
		private TextView row_stockManage_workstatus_data_textView3;
		private TextView row_stockManage_workstatus_data_textView4;
		private TextView row_stockManage_workstatus_data_textView5;
		private TextView row_stockManage_workstatus_data_textView6;
	}

	public DataStockManagementWorkStatusAdapter(Context _context, int _resource, ArrayList<C_BAR064DT_res> _itemList) {
		super(_context, _resource, _itemList);

		context      = _context;
		resource     = _resource;
		itemList     = _itemList;
		inflater     = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR064DT_res getItem(int _position) {
		// Reads from itemList, the same list the superclass counts.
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
		C_BAR064DT_res _rowItem = itemList.get(_position);
		View _view             = _convertView;
		ViewHolder _viewHolder  = null;

		// Only a missing convert view triggers inflation; the holder is tagged onto the new row so
		// the else branch can recover it later.
		if(_view == null) {
			//row를 인플레이트 함
			_view = inflater.inflate(resource, null);

			//인플레이트 된 View 아래의 항목을 ViewHolder 객체로 지정
			_viewHolder = new ViewHolder();
			assert _view != null;
			_viewHolder.row_stockManage_workstatus_data_textView1 = _view.findViewById(R.id.row_stockManage_workstatus_data_textView1);
			_viewHolder.row_stockManage_workstatus_data_textView2 = _view.findViewById(R.id.row_stockManage_workstatus_data_textView2);
			_viewHolder.row_stockManage_workstatus_data_textView3 = _view.findViewById(R.id.row_stockManage_workstatus_data_textView3);
			_viewHolder.row_stockManage_workstatus_data_textView4 = _view.findViewById(R.id.row_stockManage_workstatus_data_textView4);
			_viewHolder.row_stockManage_workstatus_data_textView5 = _view.findViewById(R.id.row_stockManage_workstatus_data_textView5);
			_viewHolder.row_stockManage_workstatus_data_textView6 = _view.findViewById(R.id.row_stockManage_workstatus_data_textView6);

			//전체 view의 태그로 ViewHolder 객체 지정
			_view.setTag(_viewHolder);
		}
		else {
			//view 있는 경우 태그로 객체의 항목 참조
			_viewHolder = (ViewHolder) _view.getTag();
		}

		_viewHolder.row_stockManage_workstatus_data_textView1.setText(_rowItem.getWorkSq());  //작업순번
		_viewHolder.row_stockManage_workstatus_data_textView2.setText(_rowItem.getItemCd());  //품목코드
		_viewHolder.row_stockManage_workstatus_data_textView3.setText(_rowItem.getItemNm());  //품목명
		_viewHolder.row_stockManage_workstatus_data_textView4.setText(_rowItem.getItemDc());  //규격
		// getMoveQt already returns a String, so String.valueOf passes it through unchanged,
		// except that null becomes the text "null". The result then goes through
		// Common.setSessionDecimal and Common.setCostForm with ",".
		_viewHolder.row_stockManage_workstatus_data_textView5.setText(Common.setCostForm(Common.setSessionDecimal(String.valueOf(_rowItem.getMoveQt())), ","));  //이동수량
		_viewHolder.row_stockManage_workstatus_data_textView6.setText(_rowItem.getLotNb());  //LOT

		//리스트 item이 선택된 경우 선택으로 체크하여 색 설정
		if(StockManagementWorkStatusActivity.StockManagementWorkStatus_checkedItem != null) {
			// The lookup uses the adapter position, so entry i of the activity's collection must
			// describe entry i of itemList.
			boolean _isChecked = StockManagementWorkStatusActivity.StockManagementWorkStatus_checkedItem.get(_position);
			if(!_isChecked) {
				_view.setBackgroundResource(R.color.white);
			} else {
				_view.setBackgroundResource(R.color.magenta);
			}
		}

		return _view;
	}
}
