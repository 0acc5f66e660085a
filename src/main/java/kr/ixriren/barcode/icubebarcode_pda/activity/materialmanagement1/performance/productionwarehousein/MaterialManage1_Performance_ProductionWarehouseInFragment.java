/*
 * Drives a screen for recording production stock moving into a warehouse: the user picks a move
 * date, a source process and workshop, and a destination warehouse and location, then starts the
 * work. The pickable lists come from SettingSharedPreferences, keyed by division code, and the
 * first entry of each list is preselected. Pressing the start button sends a P_STOCK_IN_INSERT_H
 * request through RequestAsynchronismTask. Its workNbType reply either opens the start activity
 * with the returned work number, or hands control to WorkNbManager, which can call back to re-send
 * the request. Visibility and resume callbacks register the task's broadcast receiver and reset
 * the barcode scanner.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.start.MaterialManage1_Performance_ProductionWarehouseInStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br>Class	: MaterialManage1_Performance_ProductionWarehouseInFragment.java
 * <br>Comment	: 자재 생산입고 Fragment를 정의하고 있다.
 */
public class MaterialManage1_Performance_ProductionWarehouseInFragment extends Fragment implements View.OnClickListener {

	// ---------------------------------------------------------------------------------------------------

	// Request Async관련
	private RequestAsynchronismTask requestAsynchronismTask;
	
	// 구분
	private String fg;
	
	// workNb 및 moveDt
	private String workNb;
	/**
	 * Set only by setStartEndDate in "store" mode; it seeds datePickerDialog_selectDate and the
	 * range dialog, but later picker choices do not update it.
	 */
	private String moveDt;
	
	// workNb구분 및 workNb
	private String workNbType;
	/**
	 * Work number from the last P_STOCK_IN_INSERT_H reply; workNb_process reads it when the reply
	 * type is "Y".
	 */
	private String workNb_res;
	
	// ---------------------------------------------------------------------------------------------------

	// 출고일자 --> 현재날짜로 occure
	private TextView fragmentmanage1_performance_productionwarehousein_date_textView;


	/**
	 * Helper used in initUI to obtain the default start and end dates.
	 */
	private Common common;
	private Button fragmentmanage1_performance_productionwarehousein_date_btn;
	private Button fragmentmanage1_performance_productionwarehousein_warehouse_btn;
	private Button fragmentmanage1_performance_productionwarehousein_location_btn;
	private Button fragmentmanage1_performance_productionwarehousein_process_btn;
	private Button fragmentmanage1_performance_productionwarehousein_workshop_btn;
	private Button fragmentmanage1_performance_productionwarehousein_workStart_btn;
	/**
	 * Range dialog end-date and start-date views; they stay null until showDateDialog case 1
	 * inflates them, and setStartEndDate skips them until then.
	 */
	private TextView dialogDate_date_row2_colum2;
	private TextView dialogDate_date_row1_colum2;
	private Dialog dateDialog;
	/**
	 * Move date as yyyyMMdd; this, not moveDt, is what the request sends and what the picker opens
	 * on.
	 */
	private String datePickerDialog_selectDate;
	/**
	 * Working start and end values of the range dialog, written in "view" mode and by the
	 * StartDate/EndDate picker branches.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	/**
	 * Target of the next picker result: "StartDate", "EndDate" or "WarehouseOutDate".
	 */
	private String datePickerDialog_DateType;
	/**
	 * Destination codes here are tWhCd/tLcCd and source codes are fWhCd/fLcCd; all four are sent
	 * with the request, and an empty string stands for an empty list.
	 */
	private String cdPlant;
	private String divCd;
	// 창고
	private String tWhCd;

	// 장소
	private String tLcCd;
	// 공정
	private String fWhCd;
	// 작업장
	private String fLcCd;

	/**
	 * Source of the warehouse, process and location lists.
	 */
	private SettingSharedPreferences preferences;
	/**
	 * Taken from NetworkCheck.sessionData in initSetting; it must already be set, because getDivCd
	 * and getBarcodeScanner are called on it without a null check.
	 */
	private SessionData sessionData = null;
	/**
	 * True while this page is the visible menu page; onResume and onPause only touch the receiver
	 * when it is set.
	 */
	private boolean visibleCheck = false;
	/**
	 * Set on the first visible call, but nothing in this class reads it.
	 */
	private boolean firstCallFlag = false;
	/**
	 * Holds the fg value sent with each request and re-triggers the request through onStartWorkNb.
	 */
	private WorkNbManager workNbManager;

	// 창고,공정,작업장
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
	/**
	 * Process choices use the warehouse type (the "1" list), while workshops use the plant type,
	 * matching the warehouse/location pair.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> processList;
	private ArrayList<ICM_BASE01_2DT_res_plant> workshopList;
	// 장소
	private ArrayList<ICM_BASE01_2DT_res_plant> locationList;

	// 최초 rootView.
	private View rootView;

	/**
	 * initSetting must run before initUI, because initUI's setWarehouse reads the lists and
	 * preferences that initSetting loads.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_materialmanage1_performance_productionwarehousein, container, false);
		initSetting();
		initUI();

		return rootView;
	}

	/**
	 * Loads session data and lists, and wires the request and WorkNbManager callbacks; it builds
	 * no views, so it can run before initUI.
	 */
	private void initSetting() {
		// 데이터 초기화
		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData;
		common = new Common();

		// 사업부코드
		divCd = sessionData.getDivCd();
		// The "0" lists feed the warehouse and location buttons and the "1" lists feed the process
		// and workshop buttons; setWarehouse calls size() on them, so they must not be null.
		warehouseList = preferences.getWarehouses("0", divCd);
		processList = preferences.getWarehouses("1", divCd);

		// RequestAsynchronismTask 초기화
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		// Of the listener callbacks, only the single-argument failure, the JSONObject success and
		// onProcessing do anything.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onFailProcess(String _message) {
				// 프로그레스바 해제
				CommonDialog.removeProgressBar();
				// Replies are acted on only when the task still has a display view; if the
				// received task ID differs from the requested one, the IDs are reset and the reply
				// is dropped without an alert.
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						// TaskId 가 다르면 다시 초기화 해 준다.
						requestAsynchronismTask.initTaskId();
					} else {
						CommonDialog.showSimpleAlertDialog(getActivity(), _message);
					}
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// 프로그레스바 해제
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						// TaskId 가 다르면 다시 초기화 해 준다.
						requestAsynchronismTask.initTaskId();
					} else {
						// The display view is the start button passed in
						// requestTask_P_STOCK_IN_INSERT_H, so its ID selects the work-number
						// branch.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
							case R.id.fragmentmanage1_performance_productionwarehousein_workStart_btn:
								if(_resultJSONObject != null){
									// The cast holds only because a P_STOCK_IN_INSERT_H_DT_res is
									// passed as the type argument; getWorkNb returns a bare Object
									// for any other type.
									P_STOCK_IN_INSERT_H_DT_res p_STOCK_IN_INSERT_H_DT_res = (P_STOCK_IN_INSERT_H_DT_res) getWorkNb(_resultJSONObject, new P_STOCK_IN_INSERT_H_DT_res());
									workNbType = p_STOCK_IN_INSERT_H_DT_res.getWorkNbType();
									workNb_res = p_STOCK_IN_INSERT_H_DT_res.getWorkNb();
									// A missing workNbType arrives as "" and is not null, so it
									// still reaches workNb_process and simply matches neither
									// branch.
									if(workNbType != null){
										workNb_process(workNbType);
									}
								}
								break;
						}
					}
				}
			}

			// Builds the result object from the reply, using "" for any key JsonUtils.isJsonValue
			// rejects; the second argument only chooses which type to build.
			private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {

				Object object = new Object();
				try {
					if (_type instanceof P_STOCK_IN_INSERT_H_DT_res) {
						String workNbType = "", workNb = "";
						if (JsonUtils.isJsonValue(_resultJSONObject, "workNbType"))
							workNbType = _resultJSONObject.getString("workNbType");
						if (JsonUtils.isJsonValue(_resultJSONObject, "workNb"))
							workNb = _resultJSONObject.getString("workNb");
						object = new P_STOCK_IN_INSERT_H_DT_res(workNbType, workNb);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return object;
			}

			// "Y" opens the start activity with the returned work number and the current
			// destination warehouse and location codes; "S" shows the WorkNbManager alert; any
			// other value does nothing.
			private void workNb_process(String workNbType) {
				if (workNbType.equals("Y")) {
					Intent intentToWorkStart = new Intent(getActivity(), MaterialManage1_Performance_ProductionWarehouseInStartActivity.class);
					intentToWorkStart.putExtra("workNb", workNb_res);
					intentToWorkStart.putExtra("whCd", tWhCd);
					intentToWorkStart.putExtra("locCd", tLcCd);
					startActivity(intentToWorkStart);
				} else if (workNbType.equals("S")) {
					workNbManager.showWorkNbAlert();
				}
			}

			@Override
			public void onProcessing(boolean status) {
				// 프로그레스바 추가
				CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
			}
		});

		// WorkNbManager 초기화
		workNbManager = new WorkNbManager(getActivity());
		// When the manager reports onStartWorkNb, the request is sent again without initFg, so it
		// carries whatever fg the manager holds at that moment.
		workNbManager.setOnWorkNbManager(new OnWorkNbListener() {

			@Override
			public void onStartWorkNb() {
				requestTask_P_STOCK_IN_INSERT_H();
			}
		});
	}

	/**
	 * Finds the views, sets the default date, registers this fragment as the click listener and
	 * applies the default list selections.
	 */
	private void initUI(){
		fragmentmanage1_performance_productionwarehousein_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage1_performance_productionwarehousein_date_textView);
		fragmentmanage1_performance_productionwarehousein_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionwarehousein_date_btn);

		fragmentmanage1_performance_productionwarehousein_warehouse_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionwarehousein_warehouse_btn);
		fragmentmanage1_performance_productionwarehousein_location_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionwarehousein_location_btn);
		fragmentmanage1_performance_productionwarehousein_process_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionwarehousein_process_btn);
		fragmentmanage1_performance_productionwarehousein_workshop_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionwarehousein_workshop_btn);

		// setting date
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		datePickerDialog_selectDate = moveDt;
		// Shows the date through Common.setDateForm with a "." separator.
		fragmentmanage1_performance_productionwarehousein_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

		fragmentmanage1_performance_productionwarehousein_date_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionwarehousein_warehouse_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionwarehousein_location_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionwarehousein_process_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionwarehousein_workshop_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionwarehousein_workStart_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionwarehousein_workStart_btn);
		fragmentmanage1_performance_productionwarehousein_workStart_btn.setOnClickListener(this);
        // Runs after the buttons are found, since it writes their labels.
        setWarehouse();
        
    }
	
	/**
	 * Preselects index 0 of the warehouse and process lists, or an empty code with a placeholder
	 * label when a list is empty. It then loads the matching location and workshop lists for that
	 * code and lets setLocation pick their first entries.
	 */
	private void setWarehouse() {
	        if(warehouseList.size()>0){
	        	tWhCd = warehouseList.get(0).getBaselocCd();
	        	fragmentmanage1_performance_productionwarehousein_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " \u25BC");
	        	locationList = preferences.getLocation("0", divCd, tWhCd);
	        }else{
	        	tWhCd = "";
	        	fragmentmanage1_performance_productionwarehousein_warehouse_btn.setText("창고"+ " \u25BC");
	        	locationList = preferences.getLocation("0", divCd, tWhCd);
	        }
	        if(processList.size()>0){
	        	fWhCd = processList.get(0).getBaselocCd();
	        	fragmentmanage1_performance_productionwarehousein_process_btn.setText(processList.get(0).getBaselocNm() + " \u25BC");
	        	workshopList = preferences.getLocation("1", divCd, fWhCd);
	        }else{
	        	fWhCd = "";
	        	fragmentmanage1_performance_productionwarehousein_process_btn.setText("공정"+ " \u25BC");
	        	workshopList = preferences.getLocation("1", divCd, fWhCd);
        	}
	        setLocation(true, true);
	}
	
	/**
	 * The flags choose which dependent button to reset to index 0 of its list; a picker change in
	 * one parent resets only its own child. For example, choosing a warehouse calls this with
	 * (true, false) and keeps the workshop.
	 */
	private void setLocation(boolean location_status, boolean workshop_status) {
    		if(location_status){
    			if(locationList.size()>0){
		        	tLcCd = locationList.get(0).getLocCd();
		        	fragmentmanage1_performance_productionwarehousein_location_btn.setText(locationList.get(0).getLocNm() + " \u25BC");
			     }else{
		        	tLcCd = "";
		        	fragmentmanage1_performance_productionwarehousein_location_btn.setText("장소"+ " \u25BC");
			     }
    		}
        	if(workshop_status){
	        	if(workshopList.size()>0){
	            	fLcCd = workshopList.get(0).getLocCd();
	            	fragmentmanage1_performance_productionwarehousein_workshop_btn.setText(workshopList.get(0).getLocNm() + " \u25BC");
	            }else{
	            	fLcCd = "";
	            	fragmentmanage1_performance_productionwarehousein_workshop_btn.setText("작업장"+ " \u25BC");
	    	    }
        	}
        }

	/**
	 * The date button opens the plain picker on the current move date. The start button resets fg
	 * and sends the request. Each list button opens showDialog with its own list, so the item
	 * handler can cast by button ID.
	 */
	@Override
	public void onClick(View v) {
		// Dialog Create.
		switch (v.getId()) {
			case R.id.fragmentmanage1_performance_productionwarehousein_date_btn:
				// The picker opens on the date chosen before.
				showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
				break;
			case R.id.fragmentmanage1_performance_productionwarehousein_process_btn:
				showDialog(v,processList);
				break;
			case R.id.fragmentmanage1_performance_productionwarehousein_workshop_btn:
				showDialog(v,workshopList);
				break;
			case R.id.fragmentmanage1_performance_productionwarehousein_warehouse_btn:
				showDialog(v,warehouseList);
				break;
			case R.id.fragmentmanage1_performance_productionwarehousein_location_btn:
				showDialog(v,locationList);
				break;
			case R.id.fragmentmanage1_performance_productionwarehousein_workStart_btn:
				// fg is reset before a fresh start, unlike the re-send triggered through
				// onStartWorkNb.
				workNbManager.initFg();
				requestTask_P_STOCK_IN_INSERT_H();
				break;
		}
	}
	
	/**
	 * Shows a bottom-anchored list dialog for the list of the clicked button; a tapped item
	 * updates that button's code and label, then closes the dialog.
	 */
	private void showDialog(final View v, final Object _dataList) {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View innerView = inflater.inflate(R.layout.view_dialog_listview, null);

		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// dialog background
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);
		
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The ID of the button that opened the dialog decides both the element cast and
				// which code field changes, so the list and button must match as paired in
				// onClick.
				switch (v.getId()) {
					case R.id.fragmentmanage1_performance_productionwarehousein_process_btn:
						ICM_BASE01_2DT_res_warehouse processData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
						fWhCd = processData.getBaselocCd();
						((TextView)v).setText(processData.getBaselocNm() + " \u25BC");
						
						// A new process invalidates the workshop choice, so the workshop list is
						// reloaded for fWhCd and reset to its first entry.
						workshopList = preferences.getLocation("1", divCd, fWhCd);
						
						setLocation(false, true);
						break;
						
					case R.id.fragmentmanage1_performance_productionwarehousein_workshop_btn:
						ICM_BASE01_2DT_res_plant workshopData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
						fLcCd = workshopData.getLocCd();
						((TextView)v).setText(workshopData.getLocNm() + " \u25BC");
						break;
						
					case R.id.fragmentmanage1_performance_productionwarehousein_warehouse_btn:
						ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
						tWhCd = warehouseData.getBaselocCd();
						((TextView)v).setText(warehouseData.getBaselocNm() + " \u25BC");
						
						// Likewise, a new warehouse reloads the location list for tWhCd and resets
						// only the location button.
						locationList = preferences.getLocation("0", divCd, tWhCd);
						
						setLocation(true, false);
						break;
						
					case R.id.fragmentmanage1_performance_productionwarehousein_location_btn:
						ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
						tLcCd = currentLocationData.getLocCd();
						((TextView)v).setText(currentLocationData.getLocNm() + " \u25BC");
						break;
				}
                mDialog.dismiss();
			}
		});
		
		// The adapter is chosen from the first element whose type matches a known row type; an
		// empty list leaves the ListView with no adapter, so only Cancel can close the dialog.
		if (_dataList instanceof ArrayList<?>) {
			for (int i = 0; i < ((ArrayList<?>)_dataList).size(); i++) {
				if (((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}
		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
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
	 * "view" updates the range dialog's working values, while "store" sets moveDt to the end date;
	 * any other type changes neither. The dialog views are refreshed only once showDateDialog case
	 * 1 has created them.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if(_type.equals("view")){
        	datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
        	datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        }else if(_type.equals("store")){
        	moveDt = _datePickerDialog_StartDate;
        	moveDt = _datePickerDialog_EndDate;
        }
    	
    	// Both views are null during initUI, so the first call only stores values.
    	if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){
    		dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate,"."));
    		dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate,"."));
    	}
    }
	
	/**
	 * Case 1 builds the custom range dialog with this fragment as its click listener; case 2 opens
	 * the platform DatePickerDialog and records which field its result belongs to.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate) 
	{
		switch(_id){
			// 심플
			case 1:
				LayoutInflater inflater = getActivity().getLayoutInflater();
				View innerView = inflater.inflate(R.layout.view_dialog_date, null);

				dateDialog = new Dialog(getActivity());
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// dialog background
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);

				TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
				TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
				TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
				TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
				TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
				TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

				dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
				ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);

				dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
				ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);

				Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
				Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);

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

					// The range dialog opens with start and end both set to moveDt.
					setStartEndDate(moveDt, moveDt,"view");
				dateDialog.show();

				break;
			// 날자선택 다이얼로그
			case 2:
				datePickerDialog_DateType = _dateType;
				// currentDate must hold at least eight digits in yyyyMMdd order, or substring
				// throws. Month digits "03" give 3, which is passed as 2 because the picker counts
				// months from 0.
				year = Integer.valueOf(currentDate.substring(0, 4)).intValue();
				month = Integer.valueOf(currentDate.substring(4, 6)).intValue();
				day = Integer.valueOf(currentDate.substring(6, 8)).intValue();
				DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
				datePickerDialog.show();
				break;

		}
	}
	
	/**
	 * Shared by showDateDialog and the listener; showDateDialog stores a 1-based month, while
	 * onDateSet stores the picker's 0-based one.
	 */
	int year;
    int month;
    int day;

    // 시작 및 종료날짜를 선택하는 DatePickerDialog창(달력)
    // 여기서 row1_colum2는 시작날짜 row2_colum2는 종료날짜를 담당한다
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // Rebuilds a yyyyMMdd string from the picker's values and routes it by
        // datePickerDialog_DateType.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            String convertMonth = null;
            // The picker month is 0-based, so selectedMonth 2 becomes "03" and day 5 becomes "05",
            // keeping the string at eight digits.
            if (month + 1 < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }
            String convertDay = null;
            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }

            String date = year + convertMonth + convertDay;

            // StartDate and EndDate write into the range dialog's views, so they need that dialog
            // to have been built first.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
                // Only the selected date and its label change; moveDt keeps its initial value.
                datePickerDialog_selectDate = date;
                fragmentmanage1_performance_productionwarehousein_date_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Turns barcode use off and installs a listener with empty callbacks, so scans trigger nothing
	 * while this page is shown.
	 */
	private void settingBarcode() {
		BarcodeScanner barcodeScanner;
		barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

				@Override
				public void oninitComponents() {
				}

				@Override
				public void onSuccess(String resultData) {
				}

				@Override
				public void onFail() {

				}
			});
		}
	}
	
	
	/** 자재생산입고 초기작업번호 발번 */
	private void requestTask_P_STOCK_IN_INSERT_H() {
		// Copies the current selections into locals for logging and for the DTO; the move date
		// comes from datePickerDialog_selectDate.
		String workNb = this.workNb;
		String moveDt = datePickerDialog_selectDate;
		String fromWhCd = fWhCd;
		String fromLocCd = fLcCd;
		String toWhCd = tWhCd;
		String toLocCd = tLcCd;
		String fg = workNbManager.getFg();
		// Logs every request field at info level under the tag "test".
		Log.i("test", "==============================");
		Log.i("test", "*workNb	: " + workNb);
		Log.i("test", "*moveDt	: " + moveDt);
		Log.i("test", "*fWhCd	: " + fromWhCd);
		Log.i("test", "*fLcCd	: " + fromLocCd);
		Log.i("test", "*tWhCd	: " + toWhCd);
		Log.i("test", "*tLcCd	: " + toLocCd);
		Log.i("test", "*fg		: " + fg);
		Log.i("test", "==============================");
		// 1. DTO 만들기
		P_STOCK_IN_INSERT_H_DT p_STOCK_IN_INSERT_H_DT = new P_STOCK_IN_INSERT_H_DT(workNb,
				moveDt, fromWhCd, fromLocCd, toWhCd, toLocCd, fg);
		// The start button is passed as the display view, which is what lets the success handler's
		// switch recognise the reply.
		requestAsynchronismTask.requestTask(fragmentmanage1_performance_productionwarehousein_workStart_btn, "", "P_STOCK_IN_INSERT_H",
				getJSONObject_P_STOCK_IN_INSERT_H(p_STOCK_IN_INSERT_H_DT));// 2. JSON 포멧 만들기
	}

	private JSONObject getJSONObject_P_STOCK_IN_INSERT_H(P_STOCK_IN_INSERT_H_DT p_STOCK_IN_INSERT_H_DT) {
		// Delegates the JSON layout to MakeJSONType.
		return MakeJSONType.getJSONObject_P_STOCK_IN_INSERT_H(p_STOCK_IN_INSERT_H_DT);
	}

	// 현재 화면에서 보여지는지 여부에 대하여 판단하여 broadcastReceiver를 시작 시켜주며 Barcode를 Setting한다.
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);

		// As the visible page, it registers the receiver and resets the barcode scanner; when
		// hidden, it unregisters. visibleCheck records the state for onResume and onPause.
		if (menuVisible) {
			startBroadcastForMQTT();
			if (!firstCallFlag) {
				firstCallFlag = true;
			}
			// 바코드 세팅 설정.
			settingBarcode();
			visibleCheck = true;
		} else {
			stopBroadcastForMQTT();
			visibleCheck = false;
		}
	}
	
	// Running 시작 되면 broadcast등록. 보여지는 상태가 아닐 경우에는 동작되지 않는다.
	@Override
	public void onResume() {
		// A page that is resumed while hidden does not register the receiver or touch the scanner.
		if (visibleCheck) {
			startBroadcastForMQTT();

			// 바코드 세팅 설정.
			settingBarcode();
		}
		super.onResume();
	}

	// Pause 되면 broadcast해제
	@Override
	public void onPause() {
		// Unregisters only when the page is visible, matching the registration done in onResume
		// and setMenuVisibility.
		if (visibleCheck) {
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// The null check covers visibility calls that arrive before initSetting has created the
		// task.
		if (requestAsynchronismTask != null)
			requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		if (requestAsynchronismTask != null)
			requestAsynchronismTask.broadcastReceiverStop();
	}
}
