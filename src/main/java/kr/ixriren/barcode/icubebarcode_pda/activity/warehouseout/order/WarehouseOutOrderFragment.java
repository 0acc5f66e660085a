/*
 * Fragment screen that collects an order number, an optional customer, an order date and a
 * warehouse, then sends a C_BAR083 request through RequestAsynchronismTask and acts on the work
 * number it returns. onCreateView runs initSetting, which wires the task's result listener and the
 * WorkNbManager, before initUI, which binds the views and seeds the date and warehouse. Both the
 * work start button and WorkNbManager's onStartWorkNb callback build a C_BAR083DT from the
 * fragment's shared fields and send it. The response's workNbType then either launches
 * WarehouseOutOrderSerialBarcodeStartActivity or shows the manager's alert. Selections arrive
 * through onActivityResult, the warehouse popup and the date picker, and the task's broadcast
 * receiver is started and stopped as the fragment is shown or hidden.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutexportordernumber.SearchWarehouseOutExportOrderNumberActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.start.WarehouseOutOrderSerialBarcodeStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT_res;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE00_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class WarehouseOutOrderFragment extends Fragment implements View.OnClickListener{
	private View rootView;
	private SettingSharedPreferences preferences;
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
	private TextView warehouseout_order_fromToDate_textView, warehouseout_order_searchOrderNumber_textView, warehouseout_order_searchCompany_textView;
	private Button warehouseout_order_searchWarehouse_btn, warehouseout_order_workStart_btn, warehouseout_order_fromToDate_btn;
	/**
	 * whCd is the warehouse code sent with the request and passed to the next activity;
	 * setWarehouse, the warehouse popup and the order-number result can each overwrite it, so the
	 * most recent of these wins.
	 */
	private String divCd, whCd, lastWarehouse;
	/**
	 * datePickerDialog_selectDate is the date sent as jumunDt and passed to the next screen as an
	 * 8-digit year-month-day string; only the date picker's "WarehouseOutDate" branch and initUI
	 * write it.
	 */
	private String datePickerDialog_DateType, datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp,datePickerDialog_selectDate ;
	private String fg,workNb,jumunDt, workNb_res, workNbType;
	private SelectedItemDT customSelectedItem, orderNumSelectedItem;
	/**
	 * visibleCheck mirrors the last setMenuVisibility value so onResume and onPause touch the
	 * broadcast receiver only while this page is the visible one.
	 */
	private boolean visibleCheck = false, firstCallFlag =false;
	
	private RequestAsynchronismTask requestAsynchronismTask;
	private SessionData sessionData=null;
	private WorkNbManager workNbManager;
	
	private Dialog dateDialog;  
	private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
	private Common common;
	/**
	 * These hold the 1-based month while showDateDialog parses the current date, but the 0-based
	 * month once onDateSet has run.
	 */
	int year, month, day;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_warehouseout_order, container, false);
		// initSetting must run first: initUI reads common, warehouseList and lastWarehouse, which
		// are only assigned there.
		initSetting();
		initUI();
		return rootView;
	}

	private void initSetting(){
		preferences = SettingSharedPreferences.getInstance(getActivity());
		// The session is read from the static NetworkCheck.sessionData, and its division code
		// filters the warehouse list loaded from preferences.
		sessionData = NetworkCheck.sessionData;
		common = new Common();

		divCd = sessionData.getDivCd();
		warehouseList = preferences.getWarehouses("0",divCd);
		lastWarehouse = preferences.getLast_warehouse();

		requestAsynchronismTask = new RequestAsynchronismTask("Data",getActivity());
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar shown by onProcessing is removed before anything else, so it
				// disappears even when the response is discarded below.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask!=null && requestAsynchronismTask.getDisplayView()!=null){
					//응답작업 ID != 요청작업 ID 작업 취소
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
					} else {			
						// Responses are routed by the view that was passed to requestTask;
						// requestTask_C_BAR083 always passes the work start button, which is the
						// only case handled here.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.warehouseout_order_workStart_btn: {
	                    	if (_resultJSONObject != null) {
	                    		Object regularExceptionWorkNb = getWorkNb(_resultJSONObject,new C_BAR083DT_res());
	                    		     				
	                    		workNbType = ((C_BAR083DT_res)regularExceptionWorkNb).getWorkNbType();
	                    		workNb_res = ((C_BAR083DT_res)regularExceptionWorkNb).getWorkNb();
	                    		
	                    		// workNbType comes from getWorkNb, which leaves it as an empty
	                    		// string when the key is absent, so a response without it reaches
	                    		// workNb_process and matches neither branch.
	                    		if(workNbType != null){
	                    			workNb_process(workNbType);
	                    		}
	                    	}
	                    	break;
                        }
					    }
					}
				}
			}
			
			// Builds a C_BAR083DT_res only when _type is that class; each key that JsonUtils
			// reports as missing keeps an empty string instead of failing the whole parse.
			private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
				Object object = new Object();
				try {

					if (_type instanceof C_BAR083DT_res) {
						String workNbType ="", workNb=""; 
						if (JsonUtils.isJsonValue(_resultJSONObject, "workNbType"))
							workNbType = _resultJSONObject.getString("workNbType");
						if (JsonUtils.isJsonValue(_resultJSONObject, "workNb"))
							workNb = _resultJSONObject.getString("workNb");

						object = new C_BAR083DT_res(workNbType, workNb);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				return object; 
			}
			// Only "Y" and "S" act; any other value leaves the screen unchanged. "S" shows
			// WorkNbManager's alert, and its onStartWorkNb callback sends C_BAR083 again, closing
			// the loop.
			private void workNb_process(String workNbType) {
				if (workNbType.equals("Y")) {
					// This path can also be reached through the alert's callback, so the order
					// item is guarded here as well before getItemCd is read for moduleNb.
					if (orderNumSelectedItem == null) {
						orderNumSelectedItem = new SelectedItemDT();
					}
					Intent intentToException = new Intent(getActivity(),WarehouseOutOrderSerialBarcodeStartActivity.class);
					intentToException.putExtra("workNb", workNb_res);
					intentToException.putExtra("whCd", whCd);
					intentToException.putExtra("moduleNb", orderNumSelectedItem.getItemCd());
					intentToException.putExtra("jumunDt", datePickerDialog_selectDate);
					getActivity().startActivity(intentToException);
				} else if (workNbType.equals("S")) {
					workNbManager.showWorkNbAlert();
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}
			
			@Override
			public void onProcessing(boolean status) {
				// The status flag is ignored; every call shows the searching progress bar, and the
				// success and failure handlers remove it.
				CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
			}
			
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask!=null && requestAsynchronismTask.getDisplayView()!=null){
					//응답작업 ID != 요청작업 ID 작업 취소
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
					} else {
						CommonDialog.showSimpleAlertDialog(getActivity(),_message);
					}
				}
			}
			
			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}
		});

        // The manager's listener reuses requestTask_C_BAR083, so the follow-up request carries
        // whatever fg value the manager holds after its alert.
        workNbManager = new WorkNbManager(getActivity());
		workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
			
			@Override
			public void onStartWorkNb() {
				requestTask_C_BAR083();
			}
		});
	}
	
	private void initUI(){
		warehouseout_order_searchWarehouse_btn = (Button)rootView.findViewById(R.id.warehouseout_order_searchWarehouse_btn);
		warehouseout_order_fromToDate_textView = (TextView)rootView.findViewById(R.id.warehouseout_order_fromToDate_textView);
		warehouseout_order_fromToDate_btn = (Button)rootView.findViewById(R.id.warehouseout_order_fromToDate_btn);
		
		warehouseout_order_workStart_btn = (Button)rootView.findViewById(R.id.warehouseout_order_workStart_btn);
		warehouseout_order_workStart_btn.setOnClickListener(this);
		
		warehouseout_order_searchOrderNumber_textView = (TextView)rootView.findViewById(R.id.warehouseout_order_searchOrderNumber_textView);
		// The search buttons are local because only their click handlers need them; each one
		// creates its SelectedItemDT on first use so onActivityResult can write into it.
		Button warehouseout_order_searchOrderNumber_btn = (Button)rootView.findViewById(R.id.warehouseout_order_searchOrderNumber_btn);
		warehouseout_order_searchOrderNumber_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (orderNumSelectedItem == null) {
					orderNumSelectedItem = new SelectedItemDT();
				}
				Intent intentToSearchCustomer = new Intent(getActivity(), SearchWarehouseOutExportOrderNumberActivity.class);
				intentToSearchCustomer.putExtra("fromActivity", "WarehouseOutTabActivity");
				intentToSearchCustomer.putExtra("strongChangeSetting", "Y");
				intentToSearchCustomer.putExtra("searchWord",orderNumSelectedItem);
				// Request code 10 is matched in onActivityResult to read back a C_BAR007DT_res
				// order number.
				startActivityForResult(intentToSearchCustomer, 10);
			}
		});
		
		warehouseout_order_searchCompany_textView = (TextView)rootView.findViewById(R.id.warehouseout_order_searchCompany_textView);
		Button warehouseout_order_searchCompany_btn = (Button) rootView.findViewById(R.id.warehouseout_order_searchCompany_btn);
		warehouseout_order_searchCompany_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (customSelectedItem == null) {
					customSelectedItem = new SelectedItemDT();
				}
				Intent intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
				intentToSearchCustomer.putExtra("fromActivity", "WarehouseOutTabActivity");
				intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
				// Request code 6 is matched in onActivityResult to read back an ICM_BASE02DT_res
				// customer.
				startActivityForResult(intentToSearchCustomer, 6);
			}
		});
		
		warehouseout_order_searchWarehouse_btn.setOnClickListener(this);
		// set DatePickerDialog_StartDate & DatePickerDialog_EndDate
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

		datePickerDialog_selectDate = jumunDt;
		// The label shows the same date with "." separators, and the date stays selected until the
		// picker changes it.
		warehouseout_order_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
		warehouseout_order_fromToDate_btn.setOnClickListener(this);
		
		setWarehouse();
	}
	
	/**
	 * With warehouses and a stored last warehouse, whCd takes the stored code even when no list
	 * entry matches it; in that case the button keeps its layout text. With an empty stored code,
	 * the first warehouse is used, and with an empty list whCd becomes an empty string under a
	 * placeholder label.
	 */
	private void setWarehouse() {
		if (warehouseList.size() > 0) {
			whCd = lastWarehouse ;
			if (!whCd.equals("")) {
				int total = warehouseList.size();
				for(int cursor = 0; cursor<total; cursor++){
					if (warehouseList.get(cursor).getBaselocCd().equals(whCd)) {
						warehouseout_order_searchWarehouse_btn.setText(warehouseList.get(cursor).getBaselocNm() + " \u25BC");
						break;
					}
				}
					
			} else {
				whCd = warehouseList.get(0).getBaselocCd();// 1st Warehouse Cd
				warehouseout_order_searchWarehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " \u25BC");
			}
		} else {
			whCd = "";
			warehouseout_order_searchWarehouse_btn.setText("창고" + " \u25BC");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.warehouseout_order_searchWarehouse_btn:
			showDialog(v, warehouseList);
			break;
		
		case R.id.warehouseout_order_fromToDate_btn: 
			showDateDialog(2,"WarehouseOutDate", common.getCurrentDateDigits());
			break;
			
		case R.id.warehouseout_order_workStart_btn:
			// Work starts only once an order number has been picked and is non-blank after
			// trimming; otherwise a simple alert is shown and nothing is sent.
			if (orderNumSelectedItem != null
					&& !orderNumSelectedItem.getItemCd().trim().equals("")) {
				// initFg runs before the request, so a fresh start sends the manager's initial fg
				// rather than one left over from an earlier alert.
				workNbManager.initFg();
				requestTask_C_BAR083();
			} else {
				CommonDialog.showSimpleAlertDialog(getActivity(),"주문번호를 먼저 선택해주십시오.");
			}
			break;
		}
	}

	/**
	 * Builds a bottom-aligned, title-less list dialog over _dataList; the clicked row's handling
	 * is chosen by the id of the view that opened it.
	 */
	private void showDialog(final View v, final Object _dataList) {
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (v.getId()) {
				case R.id.warehouseout_order_searchWarehouse_btn: {
					ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
					
					whCd = warehouseData.getBaselocCd();
					((TextView)v).setText(warehouseData.getBaselocNm() + " \u25BC");

					// Saving the choice lets setWarehouse restore this warehouse the next time the
					// fragment is created.
					preferences.setLast_warehouse(whCd);
					break;
					}
			    } // ~ switch
				mDialog.dismiss();
			}
		});
		
		// ListView set Adapter
		if(_dataList instanceof ArrayList){
			// The adapter is chosen by the first element of a known type, after which the loop
			// stops; an empty list leaves the ListView without an adapter.
			for(int i=0; i<((ArrayList<?>)_dataList).size(); i++){
				if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT ){
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(),R.layout.view_dropdown_row,(ArrayList<ICM_BASE00_res_DivBaseListDT>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}else if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse ){
					Popup_ICM_BASE01_2_WarehouseAdapter adapter= new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(),R.layout.view_dropdown_row,(ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}
		Button dialog_cancel_btn =(Button)innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		 
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	/**
	 * "view" copies the dates into the dialog's temporary fields, and "store" sets jumunDt. The
	 * dialog text views exist only after showDateDialog case 1 inflates them, so the call from
	 * initUI updates no views.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type){ 	
		if(_type.equals("view")){
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		}else if(_type.equals("store")){	
			// jumunDt ends up holding the end date, because the start date written on the line
			// above is overwritten. With the "store" call in initUI, that is today's date from
			// getCurrentDateDigits.
			jumunDt = _datePickerDialog_StartDate;
			jumunDt = _datePickerDialog_EndDate;
		}
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() { 
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) { 
            year = selectedYear; 
            month = selectedMonth; 
            day = selectedDay;
            
            // The picker's month is 0-based, so one is added and single digits are zero-padded; a
            // picker month of 2 and day 7 become "03" and "07", giving an 8-digit string once the
            // year is prefixed.
            String convertMonth = null;
            if((month+1)<10){
            	convertMonth = "0"+String.valueOf(month+1);
            }else{
            	convertMonth = String.valueOf(month+1);
            }
            
            String convertDay = null;
            if((day)<10){
            	convertDay = "0"+String.valueOf(day);
            }else{
            	convertDay = String.valueOf(day);
            }
            String date = year + convertMonth + convertDay;
            // datePickerDialog_DateType, set by showDateDialog case 2, selects which field and
            // label receive the picked date.
            if(datePickerDialog_DateType.equals("StartDate")){
            	datePickerDialog_StartDateTemp = date;
            	dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            }else if(datePickerDialog_DateType.equals("EndDate")){
            	datePickerDialog_EndDateTemp = date;
            	dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            }
            else if(datePickerDialog_DateType.equals("WarehouseOutDate")){
            	datePickerDialog_selectDate = date;
            	warehouseout_order_fromToDate_textView.setText(Common.setDateForm(date, "."));
            } 
        }
    };

	private void showDateDialog(int _id, String _dateType, String currentDate) {
		View innerView ;
		switch (_id) { 
	        // Case 1 builds a custom dialog whose rows and buttons all report to this fragment's
	        // onClick, and it fills the two date rows from jumunDt through setStartEndDate.
	        case 1: {/** Date Dialog */
	        	innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
	        	
	        	dateDialog = new Dialog(getActivity());
	    		dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    		dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    		dateDialog.setContentView(innerView); 

	    		TextView dialogDate_simple_row1_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum1),
	    				 dialogDate_simple_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum2),
	    				 dialogDate_simple_row1_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum3),
	    				 dialogDate_simple_row2_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum1),
	    				 dialogDate_simple_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum2),
	    				 dialogDate_simple_row2_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
	    		
	    		dialogDate_date_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row1_colum2);
	    		ImageView dialogDate_date_row1_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row1_colum3);
	    		dialogDate_date_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row2_colum2);
	    		ImageView dialogDate_date_row2_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row2_colum3);
	    				 
	    		Button dialogDate_cancel_btn = (Button)innerView.findViewById(R.id.dialogDate_cancel_btn),
	    			   dialogDate_ok_btn = (Button)innerView.findViewById(R.id.dialogDate_ok_btn);
	    		
	    		// set Listener 
	    		dialogDate_simple_row1_colum1.setOnClickListener(this);
	    		dialogDate_simple_row1_colum2.setOnClickListener(this);
	    		dialogDate_simple_row1_colum3.setOnClickListener(this);
	    		dialogDate_simple_row2_colum1.setOnClickListener(this);
	    		dialogDate_simple_row2_colum2.setOnClickListener(this);
	    		dialogDate_simple_row2_colum3.setOnClickListener(this);
	    		
	    		dialogDate_date_row1_colum3.setOnClickListener(this);
	    		dialogDate_date_row2_colum3.setOnClickListener(this);
	    		dialogDate_cancel_btn.setOnClickListener(this);
	    		dialogDate_ok_btn.setOnClickListener(this);

	    		// set StartDate & EndDate text
	    		setStartEndDate(jumunDt,jumunDt,"view");
				
	    		dateDialog.show();
				break;
	        }
	        case 2:{
        		datePickerDialog_DateType = _dateType;

        		// currentDate is read as yyyyMMdd digits; month "03" parses to 3 and is passed as
        		// 2 because DatePickerDialog takes a 0-based month.
        		year = Integer.valueOf(currentDate.substring(0, 4));
        		month = Integer.valueOf(currentDate.substring(4, 6));
        		day = Integer.valueOf(currentDate.substring(6, 8));
        		
        		DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
        		datePickerDialog.show();
	        	break;
	        }
		}
	}
	 
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null Intent, as when the search screen closes without setting a result, leaves every
		// selection unchanged.
		if (data != null) {
			switch (requestCode) {
			/**************************** 거래처코드 ****************************/
			case 6: {
				ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res)data.getSerializableExtra("selectedItem");
				// A null selectedItem clears the customer through setInit; the click handler
				// created customSelectedItem before launching, so it is non-null here.
				if (resultCustomer == null)	customSelectedItem.setInit();
				else{
					customSelectedItem.setItemNm(resultCustomer.getTrNm());
					customSelectedItem.setItemCd(resultCustomer.getTrCd());
				}
				warehouseout_order_searchCompany_textView.setText(customSelectedItem.getItemNm());
				break;
			}
			/******************************* 주문번호 *****************************/
			case 10: {
				C_BAR007DT_res resultExportOrderNumber = (C_BAR007DT_res)data.getSerializableExtra("selectedItem");
				if (resultExportOrderNumber == null) orderNumSelectedItem.setInit();
				else{
					// The order number fills both name and code, and the order's own warehouse
					// code replaces whCd, so work starts in that warehouse rather than the one
					// picked in the popup.
					orderNumSelectedItem.setItemNm(resultExportOrderNumber.getSoNb());
					orderNumSelectedItem.setItemCd(resultExportOrderNumber.getSoNb());
					whCd = resultExportOrderNumber.getWhCd(); 
				}
				warehouseout_order_searchOrderNumber_textView.setText(orderNumSelectedItem.getItemNm());	
				break;
			}
			default:
				break;	
				 }
			}
         }

	
/**
 * Runs each time the page becomes visible or resumes while visible; it passes false to
 * setUseBarcode on the session's scanner, if there is one, and installs a new sensing listener.
 */
private void settingBarcode() {
	BarcodeScanner barcodeScanner= sessionData.getBarcodeScanner();
	
	if (barcodeScanner != null) {
		barcodeScanner.setUseBarcode(false);
		barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
			
			@Override
			public void onSuccess(String _barcodeData) {

			}
			
			@Override
			public void oninitComponents() {
				
			}
			
			@Override
			public void onFail() {
				
			}			
		});
		
		}
   } 

   /**
    * The request is assembled from the fragment's shared fields at send time; a missing customer
    * or order item becomes an empty code instead of a null.
    */
   private void requestTask_C_BAR083() {
   		String workNb_copy = workNb;
   		
   		String trCd_copy = "";
		if(customSelectedItem != null){
			trCd_copy = customSelectedItem.getItemCd();
		}
		String jumunDt_copy = datePickerDialog_selectDate;
		String whCd_copy = whCd;
		String jumunNb_copy = ""; 
		
		if(orderNumSelectedItem != null){
			jumunNb_copy = orderNumSelectedItem.getItemCd();
		}
		
		String fg_copy = workNbManager.getFg();

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t: " + workNb_copy);
		Log.i("test", "*trCd   \t\t: " + trCd_copy);
		Log.i("test", "*jumunDt   \t: " + jumunDt_copy);
		Log.i("test", "*whCd   \t\t: " + whCd_copy);
		Log.i("test", "*jumunNb   \t: " + jumunNb_copy);
		Log.i("test", "*fg   \t\t: " + fg_copy);
		Log.i("test", "==============================");

		C_BAR083DT C_BAR083DT1 = new C_BAR083DT(workNb_copy, trCd_copy, jumunDt_copy, whCd_copy, jumunNb_copy,fg_copy);
		
		// Passing the work start button as the display view is what makes onSuccessProcess route
		// the reply to its workStart case.
		requestAsynchronismTask.requestTask(warehouseout_order_workStart_btn, "","C_BAR083", getJSONObject_C_BAR083(C_BAR083DT1));
	}
	
	private JSONObject getJSONObject_C_BAR083(C_BAR083DT data) {
		return MakeJSONType.getJSONObject_C_BAR083(data);
	}
		
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		
		// The receiver is started and the scanner set up on every show, not only the first; hiding
		// the page stops the receiver and clears visibleCheck.
		if (menuVisible) {
			startBroadcastForMQTT();
			if(!firstCallFlag){
				firstCallFlag = true;
			}
			settingBarcode();
			visibleCheck = true;
		}else{
			stopBroadcastForMQTT();
			visibleCheck = false;
		}
	}
	
	@Override
	public void onResume() {
		// After a pause, the receiver and the scanner are restored only if this page was the
		// visible one when it paused.
		if (visibleCheck) {
			startBroadcastForMQTT();
			settingBarcode();
		}
		super.onResume();
	}
	
	@Override
	public void onPause() {
		if (visibleCheck) {
			stopBroadcastForMQTT();
		}
		
		super.onPause();
	}
	
	private void startBroadcastForMQTT(){
		if(requestAsynchronismTask != null){
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}
	
	private void stopBroadcastForMQTT(){
		if(requestAsynchronismTask != null){
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
