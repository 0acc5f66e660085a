/*
 * Binds a list of OS_MAT_OUT_BACK_SELECT_D_DT_res rows to eight text columns per row for a list or
 * a spinner. The list passed to the constructor goes to ArrayAdapter and is also kept in itemList,
 * so getItem and getCustomView read the same objects that ArrayAdapter counts. Both getView and
 * getDropDownView go through getCustomView. It inflates the row layout once per new view, caches
 * the eight TextViews in a ViewHolder stored as the view's tag, and then writes the row's values
 * into them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter extends ArrayAdapter<OS_MAT_OUT_BACK_SELECT_D_DT_res>
{
	private Context context;
	private int resource;
	private ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res> itemList;
	/**
	 * Taken once in the constructor from the context's layout inflater service and reused for
	 * every new row.
	 */
	private LayoutInflater inflater;

	public DataDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res> _itemList)
	{
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Reads straight from itemList, so a position outside 0 to size minus 1 throws
	 * IndexOutOfBoundsException from the list.
	 */
	@Override
	public OS_MAT_OUT_BACK_SELECT_D_DT_res getItem(int _position)
	{
		return itemList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent)
	{
		return getCustomView(_position, _convertView, _parent);
	}

	/**
	 * Dropdown rows use the same layout and binding as the rows from getView.
	 */
	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent)
	{
		return getCustomView(_position, _convertView, _parent);
	}

	public View getCustomView(int _position, View _convertView, ViewGroup _parent)
	{
		OS_MAT_OUT_BACK_SELECT_D_DT_res rowItem = itemList.get(_position);

		ViewHolder holder;
		View view = _convertView;

		// Only a fresh view is inflated and searched with findViewById. A recycled view already
		// carries its ViewHolder as its tag, which saves those lookups on every rebind.
		if(view == null)
		{
			// With a null parent, layout parameters on the root of the row layout are not resolved
			// against _parent.
			view = inflater.inflate(resource, null);

			holder = new ViewHolder();
			assert view != null;
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView1 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView1);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView2 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView2);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView3 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView3);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView4 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView4);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView5 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView5);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView6 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView6);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView7 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView7);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView8 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView8);
			// The else branch reads this tag back. A convertView that was not inflated here from
			// this resource would fail the cast or lack these TextViews.
			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)view.getTag();
		}

		// Every column is rewritten on each call, so a recycled view never keeps text from the row
		// it showed before. The two warehouse columns and the two location columns show the name
		// fields, not the code fields.
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView1.setText(rowItem.getItemCd());
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView2.setText(rowItem.getItemNm());
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView3.setText(rowItem.getfWhNm());
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView4.setText(rowItem.getfLcNm());
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView5.setText(rowItem.gettWhNm());
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView6.setText(rowItem.gettLcNm());
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView7.setText(rowItem.getLotNb());
		// moveQt is a String. It goes first to Common.setSessionDecimal, and that result goes to
		// Common.setCostForm with ",". Whatever text comes back is shown in column 8.
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView8.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getMoveQt()), ","));

		return view;
	}

	/**
	 * Static, so it holds no reference to the adapter. Each inflated row view gets one instance.
	 */
	static class ViewHolder
	{
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView1;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView2;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView3;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView4;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView5;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView6;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView7;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView8;
	}
}
