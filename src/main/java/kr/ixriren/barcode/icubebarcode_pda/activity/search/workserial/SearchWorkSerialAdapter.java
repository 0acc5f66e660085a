/*
 * Renders each C_BAR071DT_res as a row of five text lines and a check box, for both the normal
 * list and the drop-down list. Both paths go through getCustomView, which reuses recycled row
 * views through a ViewHolder kept in the view's tag. Each row's check state comes from the shared
 * static Common.checkedItem, looked up by row position. That collection must therefore stay
 * aligned with itemList, index for index.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class SearchWorkSerialAdapter extends ArrayAdapter<C_BAR071DT_res> {

	private Context context;
	private int resource;
	/**
	 * This is the same list object handed to ArrayAdapter, so getItem and getCustomView read
	 * exactly what the base adapter counts.
	 */
	private ArrayList<C_BAR071DT_res> itemList;
	private LayoutInflater inflater;

	public SearchWorkSerialAdapter(Context _context, int _resource,
			ArrayList<C_BAR071DT_res> _itemList) {
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR071DT_res getItem(int _position) {
		// Reads the list directly, so a position outside 0..size-1 throws
		// IndexOutOfBoundsException.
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
	 * Fills the row at _position, creating the view and its holder only when the list gives no
	 * recycled view.
	 */
	public View getCustomView(int _position, View _convertView,
			ViewGroup _parent) {
        ViewHolder holder;
        C_BAR071DT_res rowItem = itemList.get(_position);

		if (_convertView == null) {
            // Inflating with a null parent means the root layout parameters from the row layout
            // are not applied.
            _convertView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert _convertView != null;
			holder.row_workserial_data_textView1 = (TextView) _convertView.findViewById(R.id.row_workserial_data_textView1);
			holder.row_workserial_data_textView2 = (TextView) _convertView.findViewById(R.id.row_workserial_data_textView2);
			holder.row_workserial_data_textView3 = (TextView) _convertView.findViewById(R.id.row_workserial_data_textView3);
			holder.row_workserial_data_textView4 = (TextView) _convertView.findViewById(R.id.row_workserial_data_textView4);
			holder.row_workserial_data_textView5 = (TextView) _convertView.findViewById(R.id.row_workserial_data_textView5);
			holder.row_workserial_data_check = (CheckBox) _convertView.findViewById(R.id.row_workserial_data_check);
			// Storing the holder in the tag lets recycled rows skip the findViewById lookups. The
			// else branch relies on every recycled view having been created here.
			_convertView.setTag(holder);

		} else {
			holder = (ViewHolder) _convertView.getTag();
		}
		// String concatenation turns a null field into the text "null" rather than failing.
		holder.row_workserial_data_textView1.setText("품목명(품목코드) : "+rowItem.getItemNm()+" ( "+rowItem.getItemCd()+" ) ");
		holder.row_workserial_data_textView2.setText("품목그룹명(품목그룹코드) : "+rowItem.getItemgrpNm()+" ( "+rowItem.getItemgrpCd()+" ) ");
		holder.row_workserial_data_textView3.setText("바코드 : "+rowItem.getBarCd());
		holder.row_workserial_data_textView4.setText("규격/재고단위/관리단위 : "+rowItem.getItemDc()+"/"+rowItem.getUnitDc()+"/"+rowItem.getUnitmangDc());
		// Only the exact string "0" shows 미사용. For example, "1", "Y" or "" all show 사용.
		holder.row_workserial_data_textView5.setText("* LOT사용여부 : "+(rowItem.getLotFg().equals("0")?"미사용":"사용"));
		
		// When Common.checkedItem is null, the check box is not touched, so a recycled row keeps
		// whatever state its previous item left.
		if(Common.checkedItem!=null) {

            // The state is set on every bind, because recycled views would otherwise show another
            // row's check mark.
            holder.row_workserial_data_check.setChecked(Common.checkedItem.get(_position));
        }
		return _convertView;
	}

    /**
     * Caches one row's child views so a recycled row can be refilled without looking them up
     * again.
     */
    static class ViewHolder {
        private TextView row_workserial_data_textView1;
        private TextView row_workserial_data_textView2;
        private TextView row_workserial_data_textView3;
        private TextView row_workserial_data_textView4;
        private TextView row_workserial_data_textView5;
        private CheckBox row_workserial_data_check;
    }
}
