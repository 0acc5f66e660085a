/*
 * Feeds a list of stock inspection detail rows into a ListView or spinner, building each row from
 * a recycled or newly inflated layout. getView and getDropDownView both route to getCustomView, so
 * list rows and drop-down rows look the same. getCustomView caches the six TextViews in a
 * ViewHolder stored as the view tag, fills them from the row object, and turns the account code
 * into a display name using the account list loaded once in the constructor. Row background colour
 * comes from a static selection state held by StockInspectionEditDeleteSimpleActivity, so the
 * colour only changes when a row is redrawn.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.P_LINVINSP_POST_SELECT_D_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataStockInspectionEditDeleteSimpleAdapter extends ArrayAdapter<P_LINVINSP_POST_SELECT_D_DT_res> {

	private Context context;
	private int resource;
	/**
	 * The same list object handed to the superclass, so ArrayAdapter's count and this class's
	 * getItem read one list.
	 */
	private ArrayList<P_LINVINSP_POST_SELECT_D_DT_res> itemList;
	/**
	 * Account codes and names are read once at construction; later changes to the stored codes are
	 * not seen by this adapter.
	 */
	private ArrayList<ComboBoxList> acctList;
	private LayoutInflater inflater;

	public DataStockInspectionEditDeleteSimpleAdapter(Context _context, int _resource, ArrayList<P_LINVINSP_POST_SELECT_D_DT_res> _itemList) {
		super(_context, _resource, _itemList);

		context = _context;
		resource = _resource;
		itemList = _itemList;
		acctList = SettingSharedPreferences.getInstance(_context).getCommonCode_acct(true);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public P_LINVINSP_POST_SELECT_D_DT_res getItem(int _position) {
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

	/**
	 * A recycled view is assumed to come from this method, because its tag is cast to ViewHolder
	 * without a check.
	 */
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

		P_LINVINSP_POST_SELECT_D_DT_res rowItem = itemList.get(_position);
		ViewHolder holder;

		// Only a fresh row is inflated and searched for its views; a recycled row reuses the
		// holder kept in its tag, which saves the findViewById calls.
		if (_convertView == null) {
			_convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert _convertView != null;
			holder.rowStockInspection_simple_textView1 = (TextView) _convertView.findViewById(R.id.rowStockInspection_simple_textView1);
			holder.rowStockInspection_simple_textView2 = (TextView) _convertView.findViewById(R.id.rowStockInspection_simple_textView2);
			holder.rowStockInspection_simple_textView3 = (TextView) _convertView.findViewById(R.id.rowStockInspection_simple_textView3);
			holder.rowStockInspection_simple_textView4 = (TextView) _convertView.findViewById(R.id.rowStockInspection_simple_textView4);
			holder.rowStockInspection_simple_textView5 = (TextView) _convertView.findViewById(R.id.rowStockInspection_simple_textView5);
			holder.rowStockInspection_simple_textView6 = (TextView) _convertView.findViewById(R.id.rowStockInspection_simple_textView6);
			_convertView.setTag(holder);
		} else {
			holder = (ViewHolder) _convertView.getTag();
		}

		holder.rowStockInspection_simple_textView1.setText("작업순번: " + rowItem.getWorkSq());
		// 계정구분 코드를 공통코드 이름으로 변환
		String acctFg = rowItem.getAcctFg();
		// Linear search in list order: the first entry whose code equals the row's code wins, and
		// if none matches, the raw code is shown unchanged.
		for (ComboBoxList acct : acctList) {
			String code = acct.getCode();
			if (acctFg.equals(code)) {
				acctFg = acct.getName();
				break;
			}
		}
		holder.rowStockInspection_simple_textView2.setText("계정구분: " + acctFg);
		holder.rowStockInspection_simple_textView3.setText("품목코드: " + rowItem.getItemCd());
		holder.rowStockInspection_simple_textView4.setText("품목명: " + rowItem.getItemNm());
		// Each quantity string goes through Common.setSessionDecimal and then Common.setCostForm
		// with a comma separator before the three are joined into one line.
		holder.rowStockInspection_simple_textView5.setText("실사수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getInspQt()), ",") + "  재고수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getInvQt()), ",") + "  차이수량: " + Common.setCostForm(Common.setSessionDecimal(rowItem.getDiffQt()), ","));
		// Only a serial flag of exactly "Y" shows "사용"; any other value shows "미사용".
		holder.rowStockInspection_simple_textView6.setText("LOT: " + rowItem.getLotNb() + " ,  시리얼 " + (rowItem.getSerialYn().equals("Y") ? "사용" : "미사용"));

		// listView Row 선택/취소시 색상 변경
		if (StockInspectionEditDeleteSimpleActivity.stockInspectionEditDeleteSimple_checkedItem != null) {
			// The shared selection state is read by list position, so it needs an entry for every
			// position shown. When that state is null, the background is not set and keeps
			// whatever colour the recycled view had.
			if (StockInspectionEditDeleteSimpleActivity.stockInspectionEditDeleteSimple_checkedItem.get(_position)) {
				// 선택된 행
				_convertView.setBackgroundResource(R.color.magenta);
			} else {
				// 선택되지 않은 행
				_convertView.setBackgroundResource(R.color.white);
			}
		}
		return _convertView;
	}

	/**
	 * Holds the six row TextViews so they are looked up once per inflated row.
	 */
	static class ViewHolder {

		private TextView rowStockInspection_simple_textView1, rowStockInspection_simple_textView2, rowStockInspection_simple_textView3, rowStockInspection_simple_textView4, rowStockInspection_simple_textView5, rowStockInspection_simple_textView6;
	}
}
