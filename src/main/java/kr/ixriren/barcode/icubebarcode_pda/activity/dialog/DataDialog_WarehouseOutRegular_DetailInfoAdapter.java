package kr.ixriren.barcode.icubebarcode_pda.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT_res;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_WarehouseOutRegular_DetailInfoAdapter extends ArrayAdapter<C_BAR009DT_res>
{
	private Context context;
	private int resource;
	/**
	 * getItem and getCustomView read this list by index, so positions must be smaller than its
	 * size.
	 */
	private ArrayList<C_BAR009DT_res> itemList;
	private LayoutInflater inflater;

	public DataDialog_WarehouseOutRegular_DetailInfoAdapter(Context _context, int _resource, ArrayList<C_BAR009DT_res> _itemList)
	{
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		// A single inflater is fetched here and shared by all rows this adapter builds.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR009DT_res getItem(int _position)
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
		C_BAR009DT_res rowItem = itemList.get(_position);
		View view = _convertView;
		ViewHolder holder = null;
		// Only a fresh row needs inflation and the five findViewById lookups; the ViewHolder tag
		// stores their results for reuse.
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
			// The cast needs the recycled view's tag to be this class's ViewHolder, which holds
			// for views built by the branch above.
			holder = (ViewHolder) view.getTag();
		}

		// Every column is rewritten on each bind, so old text from a reused row cannot remain.
		holder.row_data_textView1.setText(rowItem.getItemCd()); // 품번
		// Common.setDateForm formats the due date, with "." passed as the separator.
		holder.row_data_textView2.setText(Common.setDateForm(rowItem.getDueDt(), ".")); // 납기일자
		holder.row_data_textView3.setText(rowItem.getItemDc()); //품목명
		holder.row_data_textView4.setText(rowItem.getMgmtCd()); // 관리번호
		holder.row_data_textView5.setText(rowItem.getIsuQt()); // 출고수량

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
