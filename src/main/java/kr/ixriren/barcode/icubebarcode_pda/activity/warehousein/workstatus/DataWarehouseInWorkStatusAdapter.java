/*
 * Fills an adapter view from a list of WarehouseInWorkStatusDT rows, writing eight text views per
 * row from each row object's fields. getView and getDropDownView both delegate to getCustomView,
 * so the normal and drop-down rows share one layout and one binding path. Row views are reused: a
 * new one is inflated once and its text views are cached in a ViewHolder kept as the view's tag,
 * and a recycled one gets that holder back from the tag.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class DataWarehouseInWorkStatusAdapter extends ArrayAdapter<WarehouseInWorkStatusDT> {

	private Context context;
	private int resource;
	/**
	 * The same list passed to the superclass, kept so that rows can be read by index directly.
	 */
	private ArrayList<WarehouseInWorkStatusDT> itemList;
	private LayoutInflater inflater;

	public DataWarehouseInWorkStatusAdapter(Context _context, int _resource,
											ArrayList<WarehouseInWorkStatusDT> _itemList) {
		super(_context, _resource, _itemList);

		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		// Fetched once here and reused for every row inflated later.
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// 리스트뷰 아이템을 구성할 클래스
	static class ViewHolder {
		private TextView row_warehousein_workstatus_data_textView1;    //작업번호
		private TextView row_warehousein_workstatus_data_textView2;    //품목코드
		private TextView row_warehousein_workstatus_data_textView3;    //품목명
		private TextView row_warehousein_workstatus_data_textView4;    //품목설명
		private TextView row_warehousein_workstatus_data_textView5;    //재고 수량
		private TextView row_warehousein_workstatus_data_textView6;    //입고 수량
		private TextView row_warehousein_workstatus_data_textView7;    //입고 장소
		private TextView row_warehousein_workstatus_data_textView8;    //로트번호
	}

	@Override
	public WarehouseInWorkStatusDT getItem(int position) {
		// Reads itemList by index, so a position outside the list throws
		// IndexOutOfBoundsException.
		return itemList.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		return getCustomView(position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {

		return getCustomView(position, convertView, parent);
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {
		WarehouseInWorkStatusDT rowItem = itemList.get(position);

		ViewHolder holder = null;

		View listItemView = convertView;

		if (listItemView == null) {

			// Inflated without a parent, so the view is not attached here and the adapter view
			// adds it itself.
			listItemView = inflater.inflate(resource, null);
			holder = new ViewHolder();
			assert listItemView != null;

			holder.row_warehousein_workstatus_data_textView1 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView1);
			holder.row_warehousein_workstatus_data_textView2 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView2);
			holder.row_warehousein_workstatus_data_textView3 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView3);
			holder.row_warehousein_workstatus_data_textView4 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView4);
			holder.row_warehousein_workstatus_data_textView5 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView5);
			holder.row_warehousein_workstatus_data_textView6 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView6);
			holder.row_warehousein_workstatus_data_textView7 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView7);
			holder.row_warehousein_workstatus_data_textView8 = (TextView) listItemView.findViewById(R.id.row_warehousein_workstatus_data_textView8);

			// Keeping the holder in the tag lets a recycled view skip the eight findViewById
			// lookups; any convertView passed back must have come from this method, because the
			// else branch casts its tag to ViewHolder.
			listItemView.setTag(holder);
		} else
			holder = (ViewHolder) listItemView.getTag();

        // All eight values are written every time, for new and recycled views alike, so a reused
        // view never keeps the previous row's text; a null field shows as empty text.
        holder.row_warehousein_workstatus_data_textView1.setText(rowItem.getWorkNb());
        holder.row_warehousein_workstatus_data_textView2.setText(rowItem.getItemCd());
        holder.row_warehousein_workstatus_data_textView3.setText(rowItem.getItemNm());
        holder.row_warehousein_workstatus_data_textView4.setText(rowItem.getItemDc());
        // The stock quantity is written even when the view is hidden just below.
        holder.row_warehousein_workstatus_data_textView5.setText(rowItem.getRmQt());
        holder.row_warehousein_workstatus_data_textView6.setText(rowItem.getRcvQt());
        holder.row_warehousein_workstatus_data_textView7.setText(rowItem.getLocNm());
        holder.row_warehousein_workstatus_data_textView8.setText(rowItem.getLotNb());

        // 재고 수량 숨김 처리
        if(rowItem.isHideRmQt()){
            holder.row_warehousein_workstatus_data_textView5.setVisibility(View.GONE);
        }

		return listItemView;
	}

}
