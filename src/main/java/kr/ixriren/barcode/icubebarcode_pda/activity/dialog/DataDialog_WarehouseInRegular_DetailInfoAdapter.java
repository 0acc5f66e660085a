package kr.ixriren.barcode.icubebarcode_pda.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT_res;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_WarehouseInRegular_DetailInfoAdapter extends ArrayAdapter<C_BAR008DT_res>
{
	private Context context;
	private int resource;
	/**
	 * getItem and getCustomView index this list directly, so a position outside its size throws
	 * IndexOutOfBoundsException.
	 */
	private ArrayList<C_BAR008DT_res> itemList;
	private LayoutInflater inflater;

	public DataDialog_WarehouseInRegular_DetailInfoAdapter(Context _context, int _resource, ArrayList<C_BAR008DT_res> _itemList)
	{
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		// Obtained once per adapter, then used for every new row.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR008DT_res getItem(int _position)
	{
		return itemList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent)
	{
		return getCustomView(_position, _convertView, _parent);
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent)
	{
		return getCustomView(_position, _convertView, _parent);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent)
	{
		C_BAR008DT_res rowItem = itemList.get(_position);
		View view = _convertView;
		ViewHolder holder = null;
		// No view to reuse: inflate the layout, find the five TextViews a single time and keep
		// them as the view's tag.
		if (view == null)
		{
			view = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert view != null;
			holder.row_data_textView1 = (TextView) view.findViewById(R.id.row_data_textView1);
			holder.row_data_textView2 = (TextView) view.findViewById(R.id.row_data_textView2);
			holder.row_data_textView3 = (TextView) view.findViewById(R.id.row_data_textView3);
			holder.row_data_textView4 = (TextView) view.findViewById(R.id.row_data_textView4);
			holder.row_data_textView5 = (TextView) view.findViewById(R.id.row_data_textView5);
			view.setTag(holder);
		}
		else
		{
			// This reuse path is only valid for views made by this adapter, since the tag is cast
			// to this class's ViewHolder.
			holder = (ViewHolder) view.getTag();
		}

		// Each call overwrites all five fields, so a recycled row shows only the current item.
		holder.row_data_textView1.setText(rowItem.getItemCd()); // 품번
		// The date is shown in the form Common.setDateForm returns when given "." as its
		// separator.
		holder.row_data_textView2.setText(Common.setDateForm(rowItem.getDueDt(), ".")); // 입고요청일자
		holder.row_data_textView3.setText(rowItem.getPoQt()); // 발주잔량
		holder.row_data_textView4.setText(rowItem.getMgmtCd()); // 관리번호
		holder.row_data_textView5.setText(rowItem.getLotFg()); // LOT 관리 여부

		return view;
	}

	static class ViewHolder
	{
		private TextView row_data_textView1;
		private TextView row_data_textView2;
		private TextView row_data_textView3;
		private TextView row_data_textView4;
		private TextView row_data_textView5;
	}
}
