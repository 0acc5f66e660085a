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

public class HeaderDialog_WarehouseOutRegular_DetailInfoAdapter  extends ArrayAdapter<C_BAR009DT_res>
{
	private Context context;
	private int resource;
	/**
	 * Its size sets the number of label rows, and getItem reads it directly by index.
	 */
	private ArrayList<C_BAR009DT_res> itemList;
	private LayoutInflater inflater;

	public HeaderDialog_WarehouseOutRegular_DetailInfoAdapter(Context _context, int _resource, ArrayList<C_BAR009DT_res> _itemList)
	{
		super(_context, _resource, _itemList);
		context = _context;
		resource = _resource;
		itemList = _itemList;
		// One inflater per adapter, reused for each new row.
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
		// Indexing the list first means an out-of-range position throws before a view is inflated.
		C_BAR009DT_res dt_res = itemList.get(_position);
		View view = _convertView;
		ViewHolder holder = null;
		// Only a brand-new row is inflated and searched for its five TextViews; the ViewHolder tag
		// saves those lookups.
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
			// The cast is valid only for views this adapter built, whose tag is this class's
			// ViewHolder.
			holder = (ViewHolder) view.getTag();
		}

		// Every row gets the same five strings, whether it is new or reused.
		holder.row_data_textView1.setText("의뢰번호"); // 의뢰번호
		holder.row_data_textView2.setText("의뢰일자"); // 의뢰일자
		holder.row_data_textView3.setText("공장"); // 공장
		holder.row_data_textView4.setText("거래처"); // 거래처
		holder.row_data_textView5.setText("의뢰자"); // 의뢰자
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
