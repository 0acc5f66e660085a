/*
 * Draws each customer row of the search list: registration number, sales/purchase type, name,
 * code, and staff name with code, plus a checkbox. It wraps the same list the activity refills, so
 * notifyDataSetChanged there redraws these rows. Row views are recycled through a ViewHolder
 * stored as the view's tag. Each checkbox is set by position from Common.checkedItem, which the
 * activity resets and ticks.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.customer;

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

public class SearchCustomerAdapter extends ArrayAdapter<ICM_BASE02DT_res> {
	
	private Context context;
	/**
	 * Same list object passed to super; getItem and getCustomView read it by position.
	 */
	private ArrayList<ICM_BASE02DT_res> itemList;
	private int resource;
	private LayoutInflater inflater;
	
	public SearchCustomerAdapter(Context _context, int _resource, ArrayList<ICM_BASE02DT_res> _itemList) {
		super(_context, _resource, _itemList);
		this.context = _context;
		this.resource = _resource;
		this.itemList = _itemList;
		this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
    public ICM_BASE02DT_res getItem(int _position){
        return this.itemList.get(_position);
    }
    
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }
    
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }
    
    /**
     * Shared by getView and getDropDownView, so both draw the same row layout.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent){
    	ICM_BASE02DT_res rowItem = this.itemList.get(_position);
        
        ViewHolder holder;
        
        // Only when no recycled view is given is a row inflated and its child views cached in a
        // new ViewHolder; a recycled view reuses its tag.
        if(_convertView == null){
        	_convertView = inflater.inflate(resource, null);
        	
        	holder = new ViewHolder();
            assert _convertView != null;

            // Field 목록
            holder.rowCustomerCompany_textView1		= (TextView) _convertView.findViewById(R.id.rowCustomerCompany_textView1);
            holder.rowCustomerCompany_textView2		= (TextView) _convertView.findViewById(R.id.rowCustomerCompany_textView2);
            holder.rowCustomerCompany_textView3		= (TextView) _convertView.findViewById(R.id.rowCustomerCompany_textView3);
            holder.rowCustomerCompany_textView4		= (TextView) _convertView.findViewById(R.id.rowCustomerCompany_textView4);
            holder.rowCustomerCompany_textView5		= (TextView) _convertView.findViewById(R.id.rowCustomerCompany_textView5);
            holder.rowCustomerCompany_check			= (CheckBox) _convertView.findViewById(R.id.rowCustomerCompany_check);
            
            _convertView.setTag(holder);
        }else{
        	holder = (ViewHolder) _convertView.getTag();
        }
        
        // 값 셋팅
        holder.rowCustomerCompany_textView1.setText("사업자등록번호 : "+rowItem.getRegNb());
        holder.rowCustomerCompany_textView2.setText("매출/매입처 : "+rowItem.getTrsoFg());
        holder.rowCustomerCompany_textView3.setText("거래처 명     : "+rowItem.getTrNm());
        holder.rowCustomerCompany_textView4.setText("거래처 코드 : "+rowItem.getTrCd());
        // Staff name and code are joined as name (code). After this, the checkbox is set from
        // Common.checkedItem when that table exists, so a recycled view drops the tick of the row
        // it showed before.
        holder.rowCustomerCompany_textView5.setText("담당자명(담당자코드) : "+rowItem.getPlnNm() + " ("+ rowItem.getPlnCd()+")");
        
        // 체크 선택
   		if(Common.checkedItem != null)
   			holder.rowCustomerCompany_check.setChecked(Common.checkedItem.get(_position));
   		
        return _convertView;
    }
    
    /**
     * 하단의 변수명은 행 레이아웃 파일의 각 항목을 뜻함.
     */
    static class ViewHolder{
    	private TextView rowCustomerCompany_textView1;
    	private TextView rowCustomerCompany_textView2;
    	private TextView rowCustomerCompany_textView3;
    	private TextView rowCustomerCompany_textView4;
    	private TextView rowCustomerCompany_textView5;
    	private CheckBox rowCustomerCompany_check;
    }
	
}
