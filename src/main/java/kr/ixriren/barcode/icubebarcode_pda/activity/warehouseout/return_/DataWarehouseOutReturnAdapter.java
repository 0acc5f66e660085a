/*
 * Draws C_BAR081DT_res rows with four text views each, for both the normal and the drop-down view,
 * through getCustomView. Recycled rows are reused through a ViewHolder kept in the view's tag.
 * Besides binding text, each call colours the row by reading
 * WarehouseOutReturnFragment.warehouseOutReturn_checkedItem, a static field of another class, at
 * the row's position. That means the rows and that field must be indexed the same way.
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

public class DataWarehouseOutReturnAdapter extends ArrayAdapter<C_BAR081DT_res>{

	private Context context;
	private int resource;
	private ArrayList<C_BAR081DT_res> itemList;
	private LayoutInflater inflater;

	public DataWarehouseOutReturnAdapter(Context _context, int _resource, ArrayList<C_BAR081DT_res> _itemList) {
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
		C_BAR081DT_res rowItem = itemList.get(_position);
		ViewHolder vh;

		if(v == null) {
			// Inflated without a parent, so attaching the row is left to the list or spinner. The
			// holder lookups below run once per inflated row.
			v = inflater.inflate(resource, null);

			vh = new ViewHolder();

			assert v != null;
			vh.row_warehouseout_return_data_textView1 = (TextView) v.findViewById(R.id.row_warehouseout_return_data_textView1);
			vh.row_warehouseout_return_data_textView2 = (TextView) v.findViewById(R.id.row_warehouseout_return_data_textView2);
			vh.row_warehouseout_return_data_textView3 = (TextView) v.findViewById(R.id.row_warehouseout_return_data_textView3);
			vh.row_warehouseout_return_data_textView4 = (TextView) v.findViewById(R.id.row_warehouseout_return_data_textView4);

			// Recycled views get their holder back from this tag, so the else branch expects every
			// convertView to have been created by this branch.
			v.setTag(vh);
		} else {
            vh = (ViewHolder) v.getTag();
        }

		/** 행 데이터 세팅 */
		vh.row_warehouseout_return_data_textView1.setText(rowItem.getIsuNb());
		// Text is rebound on every call, so a reused row shows only the current position's values.
		vh.row_warehouseout_return_data_textView2.setText(rowItem.getIsuDt());
		vh.row_warehouseout_return_data_textView3.setText(rowItem.getTrCd());
		vh.row_warehouseout_return_data_textView4.setText(rowItem.getTrNm());

		/** 체크박스 클릭 시 행 색상 변화 */
        if (WarehouseOutReturnFragment.warehouseOutReturn_checkedItem != null) {
            // If the static field is null, no background is set, and a recycled row keeps the
            // colour from its previous position. Otherwise a false entry gives white and a true
            // entry gives magenta. For example, if position 2 holds true, only that row turns
            // magenta.
            if (!WarehouseOutReturnFragment.warehouseOutReturn_checkedItem.get(_position)) {
                v.setBackgroundResource(R.color.white);
            } else {
                v.setBackgroundResource(R.color.magenta);
            }
        }

		return v;
    }

	static class ViewHolder {
		private TextView row_warehouseout_return_data_textView1;
		private TextView row_warehouseout_return_data_textView2;
		private TextView row_warehouseout_return_data_textView3;
		private TextView row_warehouseout_return_data_textView4;
	}
}
