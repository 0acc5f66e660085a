/*
 * Renders one row of eight fixed column labels for every element of its list. It uses the same
 * inflate-once, ViewHolder-in-tag scheme as the data adapter. The list decides only how many rows
 * appear, because every position shows identical text. Columns 3 to 6 head the fWhNm, fLcNm, tWhNm
 * and tLcNm values that the data adapter puts in the same positions. Both getView and
 * getDropDownView route through getCustomView.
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

public class HeaderDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter extends ArrayAdapter<OS_MAT_OUT_BACK_SELECT_D_DT_res>
{
	private Context context;
	private int resource;
	private ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res> itemList;
	private LayoutInflater inflater;

	public HeaderDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter(Context _context, int _resource, ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res> _itemList)
	{
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Returns the list element even though the label text does not depend on it. A position past
	 * the list size throws IndexOutOfBoundsException.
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
	 * Dropdown rows get the same labels and layout as the rows from getView.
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

		// A new view is inflated and its eight TextViews cached only when no recycled view is
		// offered.
		if(view == null)
		{
			// With a null parent, layout parameters on the root of the row layout are not resolved
			// against _parent.
			view = inflater.inflate(resource, null);

			holder = new ViewHolder();
			assert view != null;
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView1 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView1);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView2 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView2);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView3 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView3);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView4 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView4);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView5 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView5);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView6 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView6);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView7 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView7);
			holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView8 = (TextView)view.findViewById(R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView8);
			// The else branch casts this tag back. A convertView from another layout would fail
			// the cast or lack these TextViews.
			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)view.getTag();
		}

		// The labels are fixed literals set on every bind rather than read from the row. A list of
		// N items therefore shows N identical header rows, and an empty list shows none.
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView1.setText("품번");
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView2.setText("품명");
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView3.setText("반입창고");
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView4.setText("반입장소");
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView5.setText("반송외주공정");
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView6.setText("반송외주처");
		// Columns 7 and 8 head the lotNb text and the formatted moveQt that the data adapter
		// writes in the same positions.
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView7.setText("LOT");
		holder.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView8.setText("수량");

		return view;
	}

	/**
	 * Static, so it keeps no reference to the adapter. Each inflated row view gets one instance.
	 */
	static class ViewHolder
	{
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView1;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView2;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView3;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView4;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView5;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView6;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView7;
		private TextView rowDialog_materialmanage2_material_outsourcingreturn_workstatus_header_textView8;
	}
}
