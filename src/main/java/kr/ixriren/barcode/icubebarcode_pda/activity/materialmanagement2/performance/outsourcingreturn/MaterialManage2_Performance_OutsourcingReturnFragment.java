/*
 * Lets the user pick a move date, a warehouse and location, and an outsourcing process and
 * workshop, then sends them as an OS_STOCK_IN_BACK_INSERT_H request and opens the start activity
 * when the reply allows it. initSetting must run before initUI, because the defaults that initUI
 * sets read the preferences, session data and lists loaded there. The choices live in fields
 * (tWhCd, tLocCd, fWhCd, fLocCd, datePickerDialog_selectDate) that the list dialogs and the date
 * picker write and that the request reads. Replies come back through the RequestAsynchronismTask
 * listener, which acts only when the reply's task ID matches the last request and the display view
 * is the work-start button. Visibility callbacks start and stop the task's broadcast receiver and
 * reset the barcode listener.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.start.MaterialManage2_Performance_OutsourcingReturnStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each button in the layout is registered with this fragment as its click listener, so onClick
 * tells them apart by view ID.
 */
public class MaterialManage2_Performance_OutsourcingReturnFragment  extends Fragment implements View.OnClickListener {
	
	/**
	 * Set in onCreateView before initUI runs, because every findViewById in initUI goes through
	 * it.
	 */
	private View rootView;
	private boolean visibleCheck = false;							// 본 화면이 show 또는 hide 상태 여부
	private boolean firstCallFlag = false;

	private SettingSharedPreferences preferences;
	private SessionData sessionData = null;
	private Common common;
	/**
	 * One instance serves every request; its request and receive task IDs decide whether a reply
	 * is still wanted.
	 */
	private RequestAsynchronismTask requestAsynchronismTask = null;
	/**
	 * Supplies the fg value sent with each request, and can send the request again through
	 * onStartWorkNb.
	 */
	private WorkNbManager workNbManager;
	/**
	 * Read from the session once; every warehouse and location lookup is keyed by it.
	 */
	private String divCd;
	//작업번호
	private String workNbType;
	/**
	 * Work number from the latest matching reply, handed to the start activity.
	 */
	private String workNb_res;
	private String workNb;
	//이동일자
	private String moveDt;
	//창고 결과값 저장
	private String tWhCd, tLocCd, fWhCd, fLocCd, cdPlant, fg;

	// view
	//일자
	private TextView fragmentmanage2_performance_outsourcingreturn_date_textView;
	//창고 버튼
	private Button fragmentmanage2_performance_outsourcingreturn_warehouse_btn;
	private Button fragmentmanage2_performance_outsourcingreturn_location_btn;
	private Button fragmentmanage2_performance_outsourcingreturn_process_btn;
	private Button fragmentmanage2_performance_outsourcingreturn_workshop_btn;
	/**
	 * This button is also the display view given to requestTask, so the reply listener switches on
	 * its ID.
	 */
	private Button fragmentmanage2_performance_outsourcingreturn_workStart_btn;
	
	// dialog
	private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;

	// dialog-date
	private Dialog dateDialog;
	/**
	 * DateType picks which field onDateSet writes; selectDate holds the yyyyMMdd date that is sent
	 * as moveDt.
	 */
	private String datePickerDialog_DateType, datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp, datePickerDialog_selectDate;
	private DatePickerDialog.OnDateSetListener datePickerListener;

	/**
	 * month is 1-based right after showDateDialog parses it, but 0-based after onDateSet stores
	 * the picker value.
	 */
	int year, month, day;
	// array
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;	//창고
	/**
	 * processList and workshopList feed the from side (fWhCd, fLocCd); warehouseList and
	 * locationList feed the to side (tWhCd, tLocCd).
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> processList;   //위탁공정
	private ArrayList<ICM_BASE01_2DT_res_plant> locationList;
	/**
	 * These two child lists are reloaded from preferences whenever their parent selection changes.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> workshopList;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_materialmanage2_performance_outsourcingreturn, container, false);
		
		// initSetting first, because initUI reads the lists, preferences and common object it
		// creates.
		initSetting();
		initUI();
		
		return rootView;
	}

	private void initSetting() {

		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData; 
		common = new Common();

		// divCd must be read before the two lists, which are loaded once here and not refreshed
		// while the fragment lives.
		divCd 		= sessionData.getDivCd();
		warehouseList = preferences.getWarehouses("0", divCd);
		processList = preferences.getWarehouses("2", divCd);

		// RequestAsynchronismTask 설정
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		// Only the JSONObject success callback, the one-argument failure callback and onProcessing
		// do any work; the other two overloads are empty.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// Removed before the guards, so the progress bar also clears for replies that are
				// then ignored.
				CommonDialog.removeProgressBar();						// 스레드 작업 종료

				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
					return;
				}

				// A reply to an older request is dropped and the IDs are reset, so a later reply
				// is not compared against stale state.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					// 현재 실행된 Task와 받은 Task의 ID가 일치하지 않으면 아무런 작업을 하지 않음
					requestAsynchronismTask.initTaskId();
					return;
				}

				switch (requestAsynchronismTask.getDisplayView().getId()) {

				case R.id.fragmentmanage2_performance_outsourcingreturn_workStart_btn:

					if(_resultJSONObject != null){
						// getWorkNb turns the reply into a DT; keys missing from the reply become
						// empty strings.
						OS_STOCK_IN_BACK_INSERT_H_DT_res OS_STOCK_IN_BACK_INSERT_H_DT_res = (OS_STOCK_IN_BACK_INSERT_H_DT_res) getWorkNb(_resultJSONObject, new OS_STOCK_IN_BACK_INSERT_H_DT_res());

						workNbType=OS_STOCK_IN_BACK_INSERT_H_DT_res.getWorkNbType();
						workNb_res=OS_STOCK_IN_BACK_INSERT_H_DT_res.getWorkNb();
						// An empty type reaches workNb_process but matches neither "Y" nor "S", so
						// nothing happens.
						if(workNbType != null){
							workNb_process(workNbType);
						}
					}
					break;

				default:
					break;
				}
			}

			// 해당 control ID에 맞는 work Number 작업 가져오기
			private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
				// Stays a plain Object when _type is not the expected DT or when getString throws.
				Object object = new Object();	  

				try {

					if(_type instanceof OS_STOCK_IN_BACK_INSERT_H_DT_res){
						String workNbType ;
						if(JsonUtils.isJsonValue(_resultJSONObject, "workNbType")){
							workNbType = _resultJSONObject.getString("workNbType");
						}else{
							workNbType = "";
						}

						String workNb;
						if(JsonUtils.isJsonValue(_resultJSONObject, "workNb")){
							workNb = _resultJSONObject.getString("workNb");
						}else{
							workNb = "";
						}

						object = new OS_STOCK_IN_BACK_INSERT_H_DT_res(workNbType,workNb);
					}


				} catch (JSONException e) {
					e.printStackTrace();
				}
				return object;
			}


			// "Y" opens the start activity, "S" shows the work-number alert, and any other value
			// does nothing. The extras carry the to-side codes as they are when the reply arrives,
			// not when the request was sent.
			private void workNb_process(String workNbType) {
				if(workNbType.equals("Y")){
					Intent intentToPerformanceReturn = new Intent(getActivity(), MaterialManage2_Performance_OutsourcingReturnStartActivity.class);
					intentToPerformanceReturn.putExtra("workNb", workNb_res);
					intentToPerformanceReturn.putExtra("whCd", tWhCd);
					intentToPerformanceReturn.putExtra("locCd", tLocCd);

					startActivity(intentToPerformanceReturn);
				}else if(workNbType.equals("S")) {
					// When the alert confirms, onStartWorkNb calls
					// requestTask_OS_STOCK_IN_BACK_INSERT_H again, which reads getFg() at that
					// moment, so any fg the alert sets goes into the new request.
					workNbManager.showWorkNbAlert();
				}
			}

			@Override
			public void onFailProcess(String _message) {
				
				CommonDialog.removeProgressBar();										// 스레드 작업 종료

				// Same guards as the success path, so only a failure for the current request shows
				// an alert.
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
					return;
				}

				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					// 현재 실행된 Task와 받은 Task의 ID가 일치하지 않으면 아무런 작업을 하지 않음
					requestAsynchronismTask.initTaskId();
					return;
				}
				CommonDialog.showSimpleAlertDialog(getActivity(), _message);

			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {

			}

			@Override
			public void onProcessing(boolean status) {
				// Called when a task starts; both result handlers remove the bar again.
				CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));								// 스레드 작업시작
			}
		});

		workNbManager = new WorkNbManager(getActivity());
		// Created before any click can happen, so onClick and workNb_process always find it.
		workNbManager.setOnWorkNbManager(new OnWorkNbListener() {

			@Override
			public void onStartWorkNb() {
				requestTask_OS_STOCK_IN_BACK_INSERT_H();
			}
		});
	}
	
	private void initUI() {

		// 일자
		fragmentmanage2_performance_outsourcingreturn_date_textView = (TextView)rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingreturn_date_textView);
		Button fragmentmanage2_performance_outsourcingreturn_date_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingreturn_date_btn);
		//창고
		fragmentmanage2_performance_outsourcingreturn_warehouse_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingreturn_warehouse_btn);
		fragmentmanage2_performance_outsourcingreturn_location_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingreturn_location_btn);
		//위탁공정
		fragmentmanage2_performance_outsourcingreturn_process_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingreturn_process_btn);
		//작업장
		fragmentmanage2_performance_outsourcingreturn_workshop_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingreturn_workshop_btn);

		// With "store", moveDt ends up holding the second argument, so it starts as today's date
		// from getCurrentDateDigits.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		// From here on only datePickerDialog_selectDate changes when a date is picked, and the
		// request reads it rather than moveDt.
		datePickerDialog_selectDate = moveDt;
		fragmentmanage2_performance_outsourcingreturn_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
		fragmentmanage2_performance_outsourcingreturn_date_btn.setOnClickListener(this);
		fragmentmanage2_performance_outsourcingreturn_warehouse_btn.setOnClickListener(this);;
		fragmentmanage2_performance_outsourcingreturn_location_btn.setOnClickListener(this);;
		fragmentmanage2_performance_outsourcingreturn_process_btn.setOnClickListener(this);;
		fragmentmanage2_performance_outsourcingreturn_workshop_btn.setOnClickListener(this);;
		
		fragmentmanage2_performance_outsourcingreturn_workStart_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingreturn_workStart_btn);
		fragmentmanage2_performance_outsourcingreturn_workStart_btn.setOnClickListener(this);
		// Runs last, after every button has been looked up, because it writes their labels.
		setWarehouse();
	}
	
	/**
	 * Picks the first warehouse and the first process as defaults, loads their child lists, then
	 * resets both child selections.
	 */
	private void setWarehouse(){		
		if (warehouseList.size() > 0){
			tWhCd = warehouseList.get(0).getBaselocCd();
			fragmentmanage2_performance_outsourcingreturn_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
			locationList = preferences.getLocation("0", divCd, tWhCd);
		}else{
			// With no warehouses the code is blank and the label is a placeholder, but locations
			// are still looked up with the blank code.
			tWhCd = "";
			fragmentmanage2_performance_outsourcingreturn_warehouse_btn.setText("창고 ▼");
			locationList = preferences.getLocation("0", divCd, tWhCd);
		}
		
		if(processList.size() > 0 ){
			fWhCd = processList.get(0).getBaselocCd();
			fragmentmanage2_performance_outsourcingreturn_process_btn.setText(processList.get(0).getBaselocNm() + " ▼");
			workshopList = preferences.getLocation("2", divCd, fWhCd);
		}else{
			fWhCd = "";
			fragmentmanage2_performance_outsourcingreturn_process_btn.setText("공정 ▼");		
			workshopList =preferences.getLocation("2", divCd, fWhCd);
		}
		setLocation(true, true);		
	}
	
	/**
	 * The flags choose which child selection goes back to its first entry, so a change on one side
	 * leaves the other side's choice alone.
	 */
	private void setLocation(boolean location_status, boolean workshop_status) {
		
		if(location_status == true){
			// First entry if there is one; otherwise a blank code with a placeholder label.
			if (locationList.size() > 0) {
				tLocCd = locationList.get(0).getLocCd();
				fragmentmanage2_performance_outsourcingreturn_location_btn.setText(locationList.get(0).getLocNm() + " ▼");
			}else {
				tLocCd = "";
				fragmentmanage2_performance_outsourcingreturn_location_btn.setText("장소 ▼");
			}	
		}
		
		if(workshop_status == true){
			if(workshopList.size() > 0){
				fLocCd = workshopList.get(0).getLocCd();
				fragmentmanage2_performance_outsourcingreturn_workshop_btn.setText(workshopList.get(0).getLocNm() + " ▼");
			}else {
				fLocCd = "";
				fragmentmanage2_performance_outsourcingreturn_workshop_btn.setText("작업장 ▼");
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.fragmentmanage2_performance_outsourcingreturn_date_btn:
			// Id 2 opens the platform date picker; "WarehouseOutDate" makes onDateSet write
			// selectDate and the date text view.
			showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
			break;
		case R.id.fragmentmanage2_performance_outsourcingreturn_process_btn:					
			showDialog(v, processList);
			break;
		case R.id.fragmentmanage2_performance_outsourcingreturn_workshop_btn:			
			showDialog(v, workshopList);
			break;	
		case R.id.fragmentmanage2_performance_outsourcingreturn_warehouse_btn:
			showDialog(v, warehouseList);															
			break;
		case R.id.fragmentmanage2_performance_outsourcingreturn_location_btn:
			showDialog(v, locationList);															
			break;
		
		case R.id.fragmentmanage2_performance_outsourcingreturn_workStart_btn:
			// fg is reset before the first request, so a value left by an earlier alert is not
			// sent again.
			workNbManager.initFg();
			requestTask_OS_STOCK_IN_BACK_INSERT_H();
			break;
		}
	}

	/**
	 * Shows a bottom list dialog for the given list; the tapped row updates the code and label of
	 * the button v that opened it.
	 */
	private void showDialog(final View v, final Object _dataList){

		final View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView)innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The button's ID decides both the cast and which fields change; onClick passes
				// the matching list for each ID, so the cast fits.
				switch(v.getId()){
				case  R.id.fragmentmanage2_performance_outsourcingreturn_process_btn:
					ICM_BASE01_2DT_res_warehouse processData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
					fWhCd = processData.getBaselocCd();
					((TextView) v).setText(processData.getBaselocNm() + " ▼");
					
					// A new process reloads the workshops and resets only the workshop choice.
					workshopList = preferences.getLocation("2", divCd, fWhCd);
					setLocation(false, true);					
					break;
				case  R.id.fragmentmanage2_performance_outsourcingreturn_workshop_btn:
					ICM_BASE01_2DT_res_plant workshopData = (ICM_BASE01_2DT_res_plant) ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
					fLocCd = workshopData.getLocCd();
					((TextView) v).setText(workshopData.getLocNm() + " ▼");
					break;					
				case R.id.fragmentmanage2_performance_outsourcingreturn_warehouse_btn:
					ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
					tWhCd = warehouseData.getBaselocCd();
					((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
					
					// A new warehouse reloads the locations and resets only the location choice.
					locationList = preferences.getLocation("0", divCd, tWhCd);
					setLocation(true, false);
					
					break;
				case  R.id.fragmentmanage2_performance_outsourcingreturn_location_btn:
					ICM_BASE01_2DT_res_plant locationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
					tLocCd = locationData.getLocCd();
					((TextView) v).setText(locationData.getLocNm() + " ▼");
					break;					
				}							
				mDialog.dismiss();
			}
		});

		// The adapter type is taken from the first element that matches a known class. An empty
		// list sets no adapter, so the dialog shows no rows and only cancel closes it.
		if(_dataList instanceof ArrayList){
			for(int i = 0; i < ((ArrayList)_dataList).size(); i++){
				if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse){
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}else  if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant){
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>)_dataList);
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

		// Shown at the bottom of the screen, under the button that opened it.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	/**
	 * "view" fills the temporary range fields, "store" sets moveDt, and any other type writes
	 * neither; the dialog text views are then updated if they exist.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
		if(_type.equals("view")) {
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate; 
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		}else if(_type.equals("store")) {
			moveDt = _datePickerDialog_StartDate; 
			moveDt = _datePickerDialog_EndDate;
		}
		
		// Those text views are only created by showDateDialog case 1, so until then this returns
		// early.
		if(dialogDate_date_row1_colum2 == null || dialogDate_date_row2_colum2 == null) return;
		
		dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
		dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		
	}

	private void showDateDialog(int _id, String _dateType, String currentDate){
		switch(_id){
		case 1:
			// Case 1 builds a custom range dialog whose rows and buttons all report to this
			// fragment's onClick, then prefills both ends with moveDt.
			final View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
			dateDialog = new Dialog(getActivity());
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dateDialog.setContentView(innerView);

			TextView dialogDate_simple_row1_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
			TextView dialogDate_simple_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
			TextView dialogDate_simple_row1_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum3);  
			TextView dialogDate_simple_row2_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
			TextView dialogDate_simple_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
			TextView dialogDate_simple_row2_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

			dialogDate_date_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row1_colum2);
			ImageView dialogDate_date_row1_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row1_colum3); 
			dialogDate_date_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row2_colum2);
			ImageView dialogDate_date_row2_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row2_colum3);

			Button dialogDate_cancel_btn = (Button)innerView.findViewById(R.id.dialogDate_cancel_btn);
			Button dialogDate_ok_btn = (Button)innerView.findViewById(R.id.dialogDate_ok_btn);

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

			setStartEndDate(moveDt,moveDt, "view");
			dateDialog.show(); 
			break;
		case 2:
			datePickerDialog_DateType = _dateType;
			// currentDate must be yyyyMMdd; for example "…0307" gives month 3 and day 7, and a
			// shorter string makes substring throw.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));
			// A new listener each time; it reads datePickerDialog_DateType when a date is set, so
			// that field must be set before the picker opens.
			datePickerListener = new DatePickerDialog.OnDateSetListener(){
				public void onDateSet(DatePicker view,
						int selectedYear, int selectedMonth, int selectedDay){
					year = selectedYear;
					month = selectedMonth;
					day = selectedDay;

					String convertMonth, convertDay, date;
					// The picker gives a 0-based month: selectedMonth 2 gives "03", and day 7
					// gives "07".
					if((month + 1) < 10){
						convertMonth = "0"+String.valueOf(month + 1);
					}else{
						convertMonth = String.valueOf(month + 1);
					}

					if(day < 10){
						convertDay = "0"+String.valueOf(day);						
					}else{
						convertDay = String.valueOf(day);						
					}
					// year is an int, but adding it to a String makes a string join, giving an
					// 8-character yyyyMMdd date.
					date = year + convertMonth + convertDay;

					if(datePickerDialog_DateType.equals("StartDate")) {
						datePickerDialog_StartDateTemp = date;
						dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
					}else if(datePickerDialog_DateType.equals("EndDate")){
						datePickerDialog_EndDateTemp = date;
						dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
					}else if(datePickerDialog_DateType.equals("WarehouseOutDate")){
						datePickerDialog_selectDate = date;
						fragmentmanage2_performance_outsourcingreturn_date_textView.setText(Common.setDateForm(date, "."));
					}

				}};

			// month-1 turns the 1-based parsed month back into the 0-based month the picker
			// expects.
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),  datePickerListener, year, month-1, day);
			datePickerDialog.show();
			break;
		}
	}
	
	/**
	 * Installs a listener whose callbacks are all empty, so a scan that reaches it changes nothing
	 * on this screen.
	 */
	private void settingBarcode() {
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		
		if (barcodeScanner != null) {
			// Reset Listener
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


	/**
	 * Copies the fields into locals at send time; moveDt here is the picked selectDate, not the
	 * moveDt field.
	 */
	private void requestTask_OS_STOCK_IN_BACK_INSERT_H(){
		String workNb = this.workNb;
		String moveDt = datePickerDialog_selectDate;
		String fWhCd = this.fWhCd;
		String fLocCd = this.fLocCd;
		String tWhCd = this.tWhCd;
		String tLocCd = this.tLocCd;
		// fg comes from workNbManager each time, so a resend from the alert can carry a different
		// value than the first request.
		String fg = workNbManager.getFg();
		Log.i("test", "==============================");
		Log.i("test", "*workNb : "+workNb);
		Log.i("test", "*moveDt : "+moveDt);
		Log.i("test", "*fWhCd  : "+fWhCd);
		Log.i("test", "*fLocCd : "+fLocCd);
		Log.i("test", "*tWhCd  : "+tWhCd);
		Log.i("test", "*tLocCd : "+tLocCd);
		Log.i("test", "*fg\t   : "+fg);
		Log.i("test", "==============================");
		OS_STOCK_IN_BACK_INSERT_H_DT OS_STOCK_IN_BACK_INSERT_H_DT = new OS_STOCK_IN_BACK_INSERT_H_DT(workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd, fg);
		// The work-start button goes in as the display view, so the reply listener lands in its
		// case.
		requestAsynchronismTask.requestTask(fragmentmanage2_performance_outsourcingreturn_workStart_btn, "", "OS_STOCK_IN_BACK_INSERT_H", getJSONObject_OS_STOCK_IN_BACK_INSERT_H(OS_STOCK_IN_BACK_INSERT_H_DT));
	}

	private JSONObject getJSONObject_OS_STOCK_IN_BACK_INSERT_H(final OS_STOCK_IN_BACK_INSERT_H_DT OS_STOCK_IN_BACK_INSERT_H_DT) {

		return MakeJSONType.getJSONObject_OS_STOCK_IN_BACK_INSERT_H(OS_STOCK_IN_BACK_INSERT_H_DT);
	}


	/* Fragment의 LifeCycle에서 사용 */
	@Override
	public void setMenuVisibility(final boolean menuVisible) {
		// Used as the shown/hidden signal: showing starts the receiver and resets the barcode
		// listener; hiding stops the receiver.
		super.setMenuVisibility(menuVisible);
		if (menuVisible) {
			startBroadcastForMQTT();
			if (!firstCallFlag) {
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
		// Only a visible page restarts the receiver on resume, so hidden pages in the same
		// activity stay quiet.
		if(visibleCheck == true){
			startBroadcastForMQTT();
			settingBarcode();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Mirrors onResume, stopping the receiver only if this page had started it.
		if(visibleCheck == true){
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// 화면에 들어올 시 설정하고 화면에서 나갈 때 삭제한다
		if(requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		// 화면에 들어올 시 설정하고 화면에서 나갈 때 삭제한다
		if(requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStop();
	}

}
