/*
 * Renders lot query results as list rows that show the item code, the lot number and the formatted
 * stock quantity, each with a check box. The normal view and the drop-down view both come from
 * getCustomView, which reuses recycled rows through a ViewHolder stored as the view tag. The
 * adapter wraps the same list object the activity fills, so the activity changes that list in
 * place and then calls notifyDataSetChanged. Check box state is read by position from the shared
 * Common.checkedItem, not from the rows.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.lot;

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

public class SearchLOTAdapter extends ArrayAdapter<ICM_BASE05DT_res> {

	
	private Context context;
	private int resource;
	private ArrayList<ICM_BASE05DT_res> itemList;
	private LayoutInflater inflater;
	public SearchLOTAdapter(Context _context, int _resource, ArrayList<ICM_BASE05DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		// The inflater is fetched once here and reused for every newly created row.
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Reads from the same list passed to the superclass, so positions match what getCustomView
	 * draws.
	 */
	@Override
	public ICM_BASE05DT_res getItem(int _position){
		return itemList.get(_position);
	}
	
	
	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent){
		return getCustomView(_position, _convertView, _parent);
	}
	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent){
		return getCustomView(_position, _convertView, _parent);
	}
	public View getCustomView(int _position, View _convertView, ViewGroup _parent){
		
		ICM_BASE05DT_res rowItem = itemList.get(_position);
		ViewHolder holder = null;
		
		View rowView = _convertView;
		
        // Only a freshly inflated row needs its child views looked up. A recycled row already
        // carries its holder in the tag set below.
        if(rowView == null){

			/* ROW Setting */
			rowView = inflater.inflate(resource, null);

			holder = new ViewHolder();
			assert rowView != null;
			
			holder.rowLot_lotCd_textView1 = (TextView) rowView.findViewById(R.id.rowLot_lotCd_textView1);
			holder.rowLot_lotCd_textView2 = (TextView) rowView.findViewById(R.id.rowLot_lotCd_textView2);
			holder.rowLot_lotCd_textView3 = (TextView) rowView.findViewById(R.id.rowLot_lotCd_textView3);
            holder.rowLot_check = (CheckBox) rowView.findViewById(R.id.rowLot_check);

			rowView.setTag(holder);
		}else{
			holder = (ViewHolder ) rowView.getTag();
		}

        holder.rowLot_lotCd_textView1.setText("품목 코드 : " + rowItem.getItemCd());
		holder.rowLot_lotCd_textView2.setText("LOT 번호 : " + rowItem.getLotNb());
        // The raw quantity string goes through Common.setSessionDecimal and then through
        // Common.setCostForm with a comma separator before it is shown.
        holder.rowLot_lotCd_textView3.setText("LOT 재고 수량 : " + Common.setCostForm((Common.setSessionDecimal(rowItem.getQty())),","));

        // The check box is set from the shared check state by row position on every bind, so a
        // recycled row shows the check of its new position. When that state is null, the check box
        // is left untouched.
        if(Common.checkedItem != null){
            holder.rowLot_check.setChecked(Common.checkedItem.get(_position));
        }
		
		return rowView;
	}
	

	/**
	 * Caches the child views of one row, so rebinding a recycled row skips findViewById.
	 */
	static class ViewHolder{
        private TextView rowLot_lotCd_textView1;
		private TextView rowLot_lotCd_textView2;
		private TextView rowLot_lotCd_textView3;
        private CheckBox rowLot_check;
	}
}
