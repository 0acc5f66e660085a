/*
 * Uses the ArrayAdapter machinery to draw header rows: every position shows the same five fixed
 * Korean labels, for item code used, name, spec, unit and quantity, whatever the row data is.
 * getView and getDropDownView both go through getCustomView, which inflates once per new view and
 * caches the five TextViews in a ViewHolder tag for reuse. Unlike the data adapter, nothing here
 * changes the background, so row colour comes from the layout alone.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderProductionResultRegistrationDetailAdapter extends ArrayAdapter<C_BAR054DT_res> {
	private Context context;
	private int resource;
	/**
	 * The row list is kept so getItem can index it; the labels shown do not depend on its
	 * contents.
	 */
	private ArrayList<C_BAR054DT_res> itemList;
	private LayoutInflater inflater;

	public HeaderProductionResultRegistrationDetailAdapter(Context _context, int _resource, ArrayList<C_BAR054DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR054DT_res getItem(int position) {
		// This indexes the list directly, so a position beyond its size throws.
		return itemList.get(position);
	}

	/**
	 * The five label views line up with the five value columns of the data adapter's row, in the
	 * same order.
	 */
	static class ViewHolder {
		private TextView row_productionResultRegistration_detail_header_textView1;		//사용품번
		private TextView row_productionResultRegistration_detail_header_textView2;		//품명
		private TextView row_productionResultRegistration_detail_header_textView3;		//규격
		private TextView row_productionResultRegistration_detail_header_textView4;		//단위
		private TextView row_productionResultRegistration_detail_header_textView5;		//수량
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		View view = getCustomView(_position, _convertView, _parent);

		return view;
	}

	@Override
	public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
		View view = getCustomView(_position, _convertView, _parent);

		return view;
	}

	/**
	 * A null _convertView leads to inflation and a new holder stored as the tag; otherwise the
	 * cached holder is read back from the tag.
	 */
	public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
		ViewHolder holder;
		C_BAR054DT_res rowItem = getItem(_position);						//해당 Position 정보

		View view = _convertView;
		if(view == null) {
			//row 설정
			view = inflater.inflate(resource, null);


			//row에 있는 textview id 홀더에 연결
			holder = new ViewHolder();

			assert view != null;
			holder.row_productionResultRegistration_detail_header_textView1 = (TextView) view.findViewById(R.id.row_productionResultRegistration_detail_header_textView1);
			holder.row_productionResultRegistration_detail_header_textView2 = (TextView) view.findViewById(R.id.row_productionResultRegistration_detail_header_textView2);
			holder.row_productionResultRegistration_detail_header_textView3 = (TextView) view.findViewById(R.id.row_productionResultRegistration_detail_header_textView3);
			holder.row_productionResultRegistration_detail_header_textView4 = (TextView) view.findViewById(R.id.row_productionResultRegistration_detail_header_textView4);
			holder.row_productionResultRegistration_detail_header_textView5 = (TextView) view.findViewById(R.id.row_productionResultRegistration_detail_header_textView5);

			view.setTag(holder);			//홀더 태그로 연결
		} else {
			holder = (ViewHolder) view.getTag();						//이미 상품이 있다면 생성 x
		}

		// The labels are written on every bind, not only at inflation, so any recycled view ends
		// up showing the header text.
		holder.row_productionResultRegistration_detail_header_textView1.setText("사용품번");
		holder.row_productionResultRegistration_detail_header_textView2.setText("품명");
		holder.row_productionResultRegistration_detail_header_textView3.setText("규격");
		holder.row_productionResultRegistration_detail_header_textView4.setText("단위");
		holder.row_productionResultRegistration_detail_header_textView5.setText("수량");

		// The view is returned with only its text set, so its appearance otherwise comes from the
		// inflated layout.
		return view;
	}
}
