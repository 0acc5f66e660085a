/*
 * Binds C_BAR054DT_res rows to list items, showing item code, name, spec, unit and formatted
 * quantity. It shades each row white or magenta from the checked state held statically on
 * ProductionResultRegistrationDetailActivity. getView and getDropDownView both go through
 * getCustomView, which inflates a row only when no recycled view is given and caches its five
 * TextViews in a ViewHolder stored as the view's tag. Row data is read through getItem from
 * itemList, the same list object handed to the superclass.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataProductionResultRegistrationDetailAdapter extends ArrayAdapter<C_BAR054DT_res> {
	private Context context;
	private int resource;
	/**
	 * getItem reads this field directly rather than asking the superclass.
	 */
	private ArrayList<C_BAR054DT_res> itemList;
	private LayoutInflater inflater;

	public DataProductionResultRegistrationDetailAdapter(Context _context, int _resource, ArrayList<C_BAR054DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public C_BAR054DT_res getItem(int _position) {
		// The list is indexed directly, so a position outside its size throws instead of returning
		// null.
		return itemList.get(_position);
	}

	/**
	 * Keeps the five TextViews of one row so that a recycled view skips the findViewById lookups.
	 */
	static class ViewHolder {
		private TextView rowProductionResultRegistration_detail_data_textView1;		//품번
		private TextView rowProductionResultRegistration_detail_data_textView2;		//품명
		private TextView rowProductionResultRegistration_detail_data_textView3;		//규격
		private TextView rowProductionResultRegistration_detail_data_textView4;		//단위
		private TextView rowProductionResultRegistration_detail_data_textView5;		//수량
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
	 * A null _convertView gets a new row inflated with its holder attached as the tag. Otherwise
	 * the tag is cast back to a ViewHolder, which holds only because every view this adapter
	 * returns was built here.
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
			holder.rowProductionResultRegistration_detail_data_textView1 = (TextView) view.findViewById(R.id.rowProductionResultRegistration_detail_data_textView1);
			holder.rowProductionResultRegistration_detail_data_textView2 = (TextView) view.findViewById(R.id.rowProductionResultRegistration_detail_data_textView2);
			holder.rowProductionResultRegistration_detail_data_textView3 = (TextView) view.findViewById(R.id.rowProductionResultRegistration_detail_data_textView3);
			holder.rowProductionResultRegistration_detail_data_textView4 = (TextView) view.findViewById(R.id.rowProductionResultRegistration_detail_data_textView4);
			holder.rowProductionResultRegistration_detail_data_textView5 = (TextView) view.findViewById(R.id.rowProductionResultRegistration_detail_data_textView5);
			view.setTag(holder);		//홀더 태그로 연결
		} else {
			// A recycled view still shows its previous row's text until the setText calls below
			// overwrite it.
			holder = (ViewHolder) view.getTag();						//이미 상품이 있다면 생성 x
		}

		holder.rowProductionResultRegistration_detail_data_textView1.setText(rowItem.getItemCd());		//품번
		holder.rowProductionResultRegistration_detail_data_textView2.setText(rowItem.getItemNm());		//품명
		holder.rowProductionResultRegistration_detail_data_textView3.setText(rowItem.getItemDc());		//규격
		holder.rowProductionResultRegistration_detail_data_textView4.setText(rowItem.getUnitDc());		//단위
		// The quantity passes first through Common.setSessionDecimal and then through
		// Common.setCostForm with a comma separator before it is displayed.
		holder.rowProductionResultRegistration_detail_data_textView5.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getItemQt()), ","));		//수량

		//체크된 항목 색칠
		if(ProductionResultRegistrationDetailActivity.productionResultRegistrationDetail_checkedItem != null) {					//선택된 값이 있으면
			// The checked state is looked up by the same position as the row, so it must cover
			// every row. The background is set on each bind because a recycled view would
			// otherwise keep the colour of the row it last showed.
			if(ProductionResultRegistrationDetailActivity.productionResultRegistrationDetail_checkedItem.get(_position) == false) {			//선택된 값에서 해당 포지션이 false면(체크되면 true)
				view.setBackgroundResource(R.color.white);						//선택된 값이 없으면 흰색
			} else if(ProductionResultRegistrationDetailActivity.productionResultRegistrationDetail_checkedItem.get(_position) == true) {		//선택된 값에서 해당 포지션이 true면(체크되면 true)
				view.setBackgroundResource(R.color.magenta);					//선택된 값이 있으면 마젼타
			}
		}

		// The same view object, refilled and recoloured, goes back to the list.
		return view;
	}
}
