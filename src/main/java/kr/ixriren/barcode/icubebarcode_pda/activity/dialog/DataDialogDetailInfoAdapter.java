/*
 * Shows a list of C_BAR008DT_res rows in a layout of five TextViews, for use in a list or a
 * spinner. getView and getDropDownView both pass to getCustomView, so the closed spinner and its
 * drop-down show the same row. getCustomView inflates the layout only when no recycled view is
 * given. It stores the five TextViews in a ViewHolder kept as the view's tag, and on every call it
 * fills them from the item at that position. ArrayAdapter is given the same list, so getCount and
 * getItem both follow its current contents.
 */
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

public class DataDialogDetailInfoAdapter extends ArrayAdapter<C_BAR008DT_res>
{
	private Context context;
	private int resource;
	/**
	 * Read directly by getItem and getCustomView, so every position must be below its size.
	 */
	private ArrayList<C_BAR008DT_res> itemList;
	private LayoutInflater inflater;

	public DataDialogDetailInfoAdapter(Context _context, int _resource, ArrayList<C_BAR008DT_res> _itemList)
	{
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		// Looked up once here and reused for every row that getCustomView inflates.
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
		// The item is read before the view is chosen, so a bad position fails before any inflation
		// happens.
		C_BAR008DT_res rowItem = itemList.get(_position);
		View view = _convertView;
		ViewHolder holder = null;
		// A null convertView means there is no row to recycle: inflate one and do the five
		// findViewById lookups once, so later reuses of this view skip them.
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
			// A recycled view must have been built by this method, because the cast expects this
			// class's ViewHolder as its tag.
			holder = (ViewHolder) view.getTag();
		}

		// All five texts are set on every call, so a recycled view never keeps text from the row
		// it showed before.
		holder.row_data_textView1.setText(rowItem.getItemCd()); // 품번
		// The date goes through Common.setDateForm with "." as the separator argument, and the
		// shown text comes from that helper.
		holder.row_data_textView2.setText(Common.setDateForm(rowItem.getDueDt(), ".")); // 납기일자
		holder.row_data_textView3.setText(rowItem.getPoQt()); // 발주수량
		holder.row_data_textView4.setText(rowItem.getMgmtCd()); // 관리번호
		holder.row_data_textView5.setText(rowItem.getLotFg()); // LOT 관리 유무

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
