/*
 * Collects the header of a warehouse-out exception-serial job (customer, person in charge,
 * delivery place, warehouse, work date) and asks the server for a work number before opening the
 * work screen. Picks come back from search activities through onActivityResult, keyed by request
 * codes 6, 11, 12 and 17, or from a bottom list dialog and a DatePickerDialog. They are held in
 * the SelectedItemDT fields and shipCd/shipNm. The work start button, or the WorkNbManager
 * callback, builds a C_BAR016DT from that state and sends it through RequestAsynchronismTask; the
 * result listener checks task IDs, then starts the work activity or shows the work number alert.
 * initSetting must run before initUI, and the broadcast receiver follows the fragment's visibility
 * and lifecycle.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.ICM_BASE09DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.SearchDeleveryCustomActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.ICM_BASE08DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.SearchPersonInChargeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode.start.WarehouseOutExceptionSerialBarcodeStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR016DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR016DT_res;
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

/**
 * 입출고 탭 > 출고 메뉴 > 예외시리얼 탭 Fragment
 */
public class WarehouseOutExceptionSerialBarcodeFragment extends Fragment implements View.OnClickListener{
	
	/**
	 * Inflated in onCreateView; every findViewById in initUI goes through it, so initUI can only
	 * run after inflation.
	 */
	private View rootView;
	
	/**
	 * Set by setMenuVisibility; onResume and onPause read it so the receiver and barcode listener
	 * are only touched while this tab is the one shown.
	 */
	private boolean visibleCheck;
	/**
	 * Becomes true the first time the fragment is shown and stays true afterwards.
	 */
	private boolean firstCallFlag;
	
	private TextView warehouseout_exception_serialbarcode_searchCompany_textView; // 거래처
	private TextView warehouseout_exception_serialbarcode_searchEmployee_textView; // 담당자
	private TextView warehouseout_exception_serialbarcode_searchVendor_textView; // 납품처
	private Button warehouseout_exception_serialbarcode_warehouse_btn; // 창고
	private Button warehouseout_exception_serialbarcode_warehouse_searchbtn; // 창고 돋보기
	private TextView warehouseout_exception_serialbarcode_fromToDate_textView; // 작업일자
	private Button warehouseout_exception_serialbarcode_fromToDate_btn; // 작업일자 선택 버튼
	private Button warehouseout_exception_serialbarcode_workStart_btn; // 작업시작
	
	private Common common;
	private SettingSharedPreferences preferences;
	/**
	 * Loaded from preferences with "0" and the session divCd; it feeds the default warehouse, the
	 * list dialog and the top-row fallback after an empty search.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;  //창고 리스트
	/**
	 * Warehouse code saved by the list dialog through setLast_warehouse; setWarehouse uses it to
	 * preselect the same warehouse next time.
	 */
	private String lastWarehouse;

	private String fg;
	
	/** 사업장 코드  **/
	private String divCd;
	/** 날짜  **/
	private String isuDt;
	
	// 통신을 위한 AsyncTask 사용
	private RequestAsynchronismTask requestAsynchronismTask;
	// 작업번호 처리 Manager
	private WorkNbManager workNbManager;
	/**
	 * Taken from the C_BAR016 response: "Y" opens the work screen, "S" shows the work number
	 * alert, and any other value does nothing.
	 */
	private String workNbType;

	// 작업번호
	private String workNb;
	// 작업번호 응답결과
	private String workNb_res;
	// 적요
	private String remarkDc;
	// 거래처 선택 데이터
	private SelectedItemDT customSelectedItem;
	// 출고창고 선택 데이터
	private SelectedItemDT warehouseSelectedItem;
	// 담당자 선택 데이터
	private SelectedItemDT personInChargeSelectedItem;
	// 납품처
	private String shipCd = "";
	/**
	 * Both start empty and are cleared whenever a new customer is chosen; only shipCd goes into
	 * the C_BAR016 request, shipNm is only shown.
	 */
	private String shipNm = "";
	// 작업시작일
	private String datePickerDialog_selectDate;

	// 세션 데이터
	private SessionData sessionData = null;
	
	/** DatePicker 셋팅값 임시 변수 **/
	private String datePickerDialog_StartDateTemp;
	/**
	 * yyyyMMdd strings shown in the range dialog; the date listener writes them for the
	 * "StartDate" and "EndDate" types.
	 */
	private String datePickerDialog_EndDateTemp;
	/** DatePicker 변경값 임시 변수 **/
	private String datePickerDialog_DateType;
	/**
	 * The dialog and its two date text views exist only after showDateDialog case 1 has run; until
	 * then they are null, which setStartEndDate checks before writing.
	 */
	private Dialog dateDialog;
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	/**
	 * month is 1-based when showDateDialog parses it from a date string and 0-based after
	 * onDateSet stores the picker's value, so each use adjusts it by one.
	 */
	int year, month ,day;
	
	// 작업번호에 대한 콜백메소드
	private OnWorkNbListener onWorkNbListener = new OnWorkNbListener() {

		// Re-sends the work number request through the same path as the button, with whatever fg
		// the manager holds at that moment.
		@Override
		public void onStartWorkNb() {
			// 작업시작 클릭 이벤트 발생 시
			requestTask_C_BAR016();
		}
	};
	
	// 작업번호 요청 결과 처리
	private OnAutoCycleResultListener onAutoCycleResultListener = new OnAutoCycleResultListener() {

		@Override
		public void onFailProcess(String _fail_url_data) {
			// The progress bar shown in onProcessing is removed first, so it is gone whether an
			// alert follows or not.
			CommonDialog.removeProgressBar();
			// 요청한 Task의 응답이 아니면 Task ID 초기화
			if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
				// Differing request and receive IDs mean this failure belongs to an earlier
				// request: the ID is reset and no alert is shown.
				if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false)
					requestAsynchronismTask.initTaskId();
				else
					CommonDialog.showSimpleAlertDialog(getActivity(), _fail_url_data);
			}
		}

		@Override
		public void onFailProcess(String _value, String _fail_code) {
		}

		@Override
		public void onProcessing(boolean _diff) {
			// Shows the searching progress bar; both onFailProcess(String) and
			// onSuccessProcess(JSONObject) remove it.
			CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
		}

		@Override
		public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
			CommonDialog.removeProgressBar();

			// A response is only handled when a task exists and has a display view, which
			// requestTask_C_BAR016 sets to the work start button.
			if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
				
				// 요청한 Task의 응답이 아니면 Task ID 초기화
				if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false) {
					requestAsynchronismTask.initTaskId();
					// A stale response is dropped after the reset, so it cannot start the work
					// screen.
					return;
				}
				
				// The display view id selects the handler; only the work start button is handled.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					// 작업시작 요청에 대한 응답 JSONObject 처리
					case R.id.warehouseout_exception_serialbarcode_workStart_btn:
						if (_resultJSONObject != null) {
							// Passing a C_BAR016DT_res as the type makes getWorkNb build that
							// class, which the casts below rely on.
							Object regularWorkNb = getWorkNb(_resultJSONObject, new C_BAR016DT_res());

							workNbType = ((C_BAR016DT_res) regularWorkNb).getWorkNbType();
							workNb_res = ((C_BAR016DT_res) regularWorkNb).getWorkNb();

							// Without a workNbType in the response nothing happens after the
							// progress bar is removed.
							if (workNbType != null) {
								// Y : 작업시작 화면 이동 / S : 작업번호 알림 표시
								workNb_process(workNbType);
							}
						}
						break;
				}
			}
		}

		@Override
		public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
		}
		
		// The _type argument only selects which class to build; its contents are never read. A key
		// is read only when JsonUtils.isJsonValue accepts it, so a missing key leaves that value
		// as "". If reading throws, the exception is printed and the bare Object created first is
		// returned.
		private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
			Object object = new Object();
			String workNbType="";
			String workNb="";
			
			try {
				if (_type instanceof C_BAR016DT_res) {
					if (JsonUtils.isJsonValue(_resultJSONObject, "workNbType"))
						workNbType = _resultJSONObject.getString("workNbType");
					if (JsonUtils.isJsonValue(_resultJSONObject, "workNb"))
						workNb = _resultJSONObject.getString("workNb");
					object = new C_BAR016DT_res(workNbType, workNb);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return object;
		}

		// Routes on the response type: "Y" moves to the work activity with the issued number, "S"
		// hands over to WorkNbManager's alert.
		private void workNb_process(String workNbType) {
			if (workNbType.equals("Y")) {
				// Falls back to "" when no warehouse has been picked.
				String whCd = warehouseSelectedItem != null ? warehouseSelectedItem.getItemCd() : ""; // 창고
				/**** 작업시작 화면을 실행시킴 ****/
				Intent intentToRegular = new Intent(getActivity(), WarehouseOutExceptionSerialBarcodeStartActivity.class);
				// process_type 9, the issued work number and the warehouse code are the extras the
				// start activity receives.
				intentToRegular.putExtra("process_type", 9);
				intentToRegular.putExtra("workNb", workNb_res);
				intentToRegular.putExtra("whCd", whCd);
				// Started through the activity with startActivity, so no result comes back to this
				// fragment.
				getActivity().startActivity(intentToRegular);

			} else if (workNbType.equals("S")) {
				// The manager's alert can later call onStartWorkNb through onWorkNbListener, which
				// sends a new request.
				workNbManager.showWorkNbAlert();
			}
		}
	};
	
	/**
	 * Turns the picked date into a zero-padded yyyyMMdd string and writes it to the field chosen
	 * by datePickerDialog_DateType. For example year Y, month index 8 and day 7 give Y + "09" +
	 * "07".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener(){
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			
			String convertMonth = "";
			// DatePicker months are 0-based, so 1 is added before padding: index 8 becomes "09"
			// and index 9 becomes "10" with no padding.
			if ((month + 1) < 10){
				convertMonth = "0" + String.valueOf(month + 1);
			} else {
				convertMonth = String.valueOf(month + 1);
			}
			
			String convertDay = "";
			if (day < 10){
				convertDay = "0" + String.valueOf(day);
			} else {
				convertDay = String.valueOf(day);
			}
			
			String date = String.valueOf(year) + convertMonth + convertDay;
			
			// datePickerDialog_DateType is set only in showDateDialog case 2, which opens the
			// picker, so it is non-null when this runs; unknown types change nothing.
			if(datePickerDialog_DateType.equals("StartDate")){
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
			}else if(datePickerDialog_DateType.equals("EndDate")){
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
			} else if(datePickerDialog_DateType.equals("WarehouseOutDate")){
				// This value is what requestTask_C_BAR016 sends as isuDt, so the picked work date
				// reaches the server.
				datePickerDialog_selectDate = date;
				warehouseout_exception_serialbarcode_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate,"."));
			} 
		}
	};
	
	public WarehouseOutExceptionSerialBarcodeFragment() {
		// The no-argument constructor is what Android uses to recreate a fragment; both flags
		// start false until setMenuVisibility runs.
		visibleCheck = false;
		firstCallFlag = false;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the container adds the returned view itself.
		rootView = inflater.inflate(R.layout.fragment_warehouseout_exception_serialbarcode, container, false);
		
		// Must run before initUI, which reads common, warehouseList and lastWarehouse that
		// initSetting fills.
		initSetting(); // 환경변수 초기화
		initUI(); // UI 요소 초기화
		
		return rootView;
	}
	
	/** 환경변수 초기화 **/
	private void initSetting() {
		preferences = SettingSharedPreferences.getInstance(getActivity());
		// The session comes from a static field on NetworkCheck; divCd below is read from it, so
		// it must already be set when the view is created.
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();

		// 창고 리스트 정보 가져오기
		warehouseList = preferences.getWarehouses("0", divCd);

		// 마지막 작성된 창고 정보 가져오기
		lastWarehouse = preferences.getLast_warehouse();

		// 작업번호 채번을 위한 작업 환경셋팅
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		// The listener is attached before any request can be made, so every C_BAR016 response
		// reaches onAutoCycleResultListener.
		requestAsynchronismTask.setOnAutoCycleResultListener(onAutoCycleResultListener);

		workNbManager = new WorkNbManager(getActivity());
		// Connects the manager's work-start callback back to this fragment's request method.
		workNbManager.setOnWorkNbManager(onWorkNbListener);
	}
	
	/** UI 요소 초기화 **/
	private void initUI() {
		warehouseout_exception_serialbarcode_searchCompany_textView = (TextView) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_searchCompany_textView);
		Button warehouseout_exception_serialbarcode_searchCompany_btn = (Button) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_searchCompany_btn);
		warehouseout_exception_serialbarcode_searchCompany_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both items are created here so that onActivityResult case 6 can write into them
				// without null checks.
				if (customSelectedItem == null) {
					customSelectedItem = new SelectedItemDT();
				}
				if (personInChargeSelectedItem == null) {
					personInChargeSelectedItem = new SelectedItemDT();
				}

				Intent intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
				// The fromActivity tag is passed to the search screen along with the current
				// selection as a search word.
				intentToSearchCustomer.putExtra("fromActivity", "WarehouseOutTabActivity");
				intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
				// Request code 6 is handled by the customer case in onActivityResult.
				startActivityForResult(intentToSearchCustomer, 6);
			}
		});
		
		warehouseout_exception_serialbarcode_warehouse_btn = (Button) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_warehouse_btn);
		warehouseout_exception_serialbarcode_warehouse_btn.setOnClickListener(this);
		warehouseout_exception_serialbarcode_warehouse_searchbtn = (Button) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_warehouse_searchbtn);
		warehouseout_exception_serialbarcode_warehouse_searchbtn.setOnClickListener(this);
		
		warehouseout_exception_serialbarcode_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_fromToDate_textView);
		warehouseout_exception_serialbarcode_fromToDate_btn = (Button) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_fromToDate_btn);
		warehouseout_exception_serialbarcode_searchVendor_textView = (TextView) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_searchVendor_textView);
		Button warehouseout_exception_serialbarcode_searchVendor_btn = (Button) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_searchVendor_btn);
		warehouseout_exception_serialbarcode_searchVendor_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// A delivery place belongs to a customer, so the search needs the customer code
				// and name; without them an alert is shown and nothing opens.
				if(customSelectedItem == null || customSelectedItem.getItemCd().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 먼저 선택해주십시오.");
					return;
				}
				
				Intent intentToSearchInCharge = new Intent(getActivity(), SearchDeleveryCustomActivity.class);
				
				intentToSearchInCharge.putExtra("fromActivity", "WarehouseOutTabActivity");
				intentToSearchInCharge.putExtra("trCd", customSelectedItem.getItemCd());
				intentToSearchInCharge.putExtra("trNm", customSelectedItem.getItemNm());
				intentToSearchInCharge.putExtra("searchWord", customSelectedItem);
				
				// Request code 12 is handled by the delivery-place case in onActivityResult.
				startActivityForResult(intentToSearchInCharge, 12);
			}
		});
		
		warehouseout_exception_serialbarcode_searchEmployee_textView = (TextView) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_searchEmployee_textView);		
		Button warehouseout_exception_serialbarcode_searchEmployee_btn = (Button) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_searchEmployee_btn);
		warehouseout_exception_serialbarcode_searchEmployee_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The person-in-charge search also requires a customer first, using the same check
				// as the delivery-place button.
				if(customSelectedItem == null || customSelectedItem.getItemCd().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 먼저 선택해주십시오.");
					return;
				}
				if (personInChargeSelectedItem == null) {
					personInChargeSelectedItem = new SelectedItemDT();
				}


				Intent intentToSearchInCharge = new Intent(getActivity(), SearchPersonInChargeActivity.class);

				intentToSearchInCharge.putExtra("fromActivity", "WarehouseOutTabActivity");
				intentToSearchInCharge.putExtra("searchWord", personInChargeSelectedItem);

				// Request code 11 is handled by the person-in-charge case in onActivityResult.
				startActivityForResult(intentToSearchInCharge, 11);
			}
		});
		
		warehouseout_exception_serialbarcode_workStart_btn = (Button) rootView.findViewById(R.id.warehouseout_exception_serialbarcode_workStart_btn);
		warehouseout_exception_serialbarcode_workStart_btn.setOnClickListener(this);
		
		// 최초값 설정 적용
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits() , "store");
		
		// The work date starts as isuDt until the user picks another date in the picker.
		datePickerDialog_selectDate = isuDt;
		
		// 작업일자
		warehouseout_exception_serialbarcode_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
		warehouseout_exception_serialbarcode_fromToDate_btn.setOnClickListener(this);
		
		// 창고check
		setWarehouse();
	}
	
	/** 출고창고 셋팅 **/
	private void setWarehouse() {
		// The saved last warehouse wins when it is in the list; a blank saved code falls back to
		// the first entry; an empty list clears the selection.
		if (warehouseList.size() > 0){ // 창고목록에 한개이상 있을 때
			if (warehouseSelectedItem == null) {
                warehouseSelectedItem = new SelectedItemDT();
            }
			
			// The saved code is copied in before the lookup, so a code not found in the list stays
			// as the selected code while the button keeps its layout text.
			warehouseSelectedItem.setItemCd(lastWarehouse);
			
			if(!warehouseSelectedItem.getItemCd().trim().equals("")) {
				int total = warehouseList.size();
				for(int cursor = 0; cursor < total; cursor++) {
					if(warehouseList.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd())) {
						warehouseSelectedItem.setItemNm(warehouseList.get(cursor).getBaselocNm());

						warehouseout_exception_serialbarcode_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
						return;
					}
				}
			} else {
				
				// With no saved warehouse, the first list entry becomes the default selection.
				warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
				warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
				
				warehouseout_exception_serialbarcode_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
			}
		} else {
			if(warehouseSelectedItem != null) {
				// An empty list clears any previous selection and the button shows the generic
				// label.
				warehouseSelectedItem.setInit();
			}
			
			warehouseout_exception_serialbarcode_warehouse_btn.setText("창고 ▼");
		}
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		// 창고 Dialog
		case R.id.warehouseout_exception_serialbarcode_warehouse_btn:
			// Opens the bottom list dialog with the cached warehouse list.
			showDialog(v, warehouseList); 
			break;

		case R.id.warehouseout_exception_serialbarcode_warehouse_searchbtn:
			// 출고 창고 돋보기 버튼 클릭
			if(warehouseSelectedItem == null){
				// Created here so that onActivityResult case 17 can set fields on it.
				warehouseSelectedItem = new SelectedItemDT();
			}
			Intent intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
			intentToSearchWarehouse_bottom.putExtra("fromActivity","WarehouseInTabActivity");
			intentToSearchWarehouse_bottom.putExtra("searchWord",warehouseSelectedItem);
			// Request code 17 is handled by the warehouse case in onActivityResult.
			startActivityForResult(intentToSearchWarehouse_bottom, 17);
			break;
		// 작업시작일
		case R.id.warehouseout_exception_serialbarcode_fromToDate_btn:
			// The picker always opens on today's digits rather than the date already picked.
			showDateDialog(2, "WarehouseOutDate", common.getCurrentDateDigits());
			break;
		// 작업시작 버튼
		case R.id.warehouseout_exception_serialbarcode_workStart_btn:

			// Work cannot start without a customer code; the alert stops the request before
			// anything is sent.
			if(customSelectedItem == null || customSelectedItem.getItemCd().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 먼저 선택해주십시오.");
				return;
			}

			// initFg is called only on this button path, not on the onStartWorkNb callback path,
			// so callback requests keep the manager's current fg.
			workNbManager.initFg();
			// C_BAR016 으로 작업번호 채번 요청
			requestTask_C_BAR016();
			break;
		}
	}

	/** 목록 선택 Dialog **/
	private void showDialog(final View v, final Object _dataList) {
		// Shows a transparent, titleless dialog at the bottom of the screen, whose list adapter
		// depends on the element type in _dataList.
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
    	mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    	mDialog.setContentView(innerView);
    	ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
    	
    	dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// The clicked button's id decides how the row is applied; for any other id the
				// dialog is only dismissed.
				switch (v.getId()) {
				// 출고창고
				case R.id.warehouseout_exception_serialbarcode_warehouse_btn:
					// The cast assumes the list passed in holds warehouse rows, which is true for
					// the only caller.
					ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
					((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");
					
					warehouseSelectedItem.setItemCd(warehouseData.getBaselocCd());
					warehouseSelectedItem.setItemNm(warehouseData.getBaselocNm());
					
					//출고창고 최신 동기화
					preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
					break;
				}
				mDialog.dismiss();
			}
		});
    	
    	// The adapter is chosen from the first element whose type is recognised; an empty list
    	// leaves the list view with no adapter and only cancel works.
    	if (_dataList instanceof ArrayList<?>) {
	    	for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
	    		if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
		    		Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, ((ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList));
		    		dialog_list_listView.setAdapter(adapter);
		    		break;
	    		} else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
		    		Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList));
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

		// Bottom gravity is applied just before showing, so the list opens from the bottom of the
		// screen.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	/** 텍스트박스에 날짜데이터 셋팅 **/
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
		// "view" fills the dialog's temporary dates, "store" writes isuDt, and any other type only
		// refreshes the dialog texts.
		if(_type.equals("view")){
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		}else if(_type.equals("store")){
			isuDt = _datePickerDialog_StartDate;
			isuDt = _datePickerDialog_EndDate;
		}
		
		// DatePickerDialog 텍스트 수정
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	/** DatePicker Dialog **/
	private void showDateDialog(int _id, String _dateType, String currentDate) {
		switch (_id) {
		// Builds the range dialog and sends every option, image and button click to this
		// fragment's onClick.
		case 1: // 날짜 간편설정 Dialog
		{
			View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
			dateDialog = new Dialog(getActivity());
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
	
			// Both rows start from isuDt, so start and end show the same date when the dialog
			// opens.
			setStartEndDate(isuDt, isuDt, "view");
			dateDialog.show();
			
			break;
		}
		case 2: // 작업시작일 Dialog
		{
			datePickerDialog_DateType = _dateType;
			
			// currentDate must be yyyyMMdd with at least eight characters: characters 0–3 are the
			// year, 4–5 the month and 6–7 the day; a shorter string throws.
			year = Integer.valueOf(currentDate.substring(0, 4)) ;
			month = Integer.valueOf(currentDate.substring(4,6)) ;
			day = Integer.valueOf(currentDate.substring(6,8)) ;
			
			// The parsed month is 1-based, so one is taken off for DatePickerDialog's 0-based
			// month.
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener ,year, (month - 1), day);
			datePickerDialog.show();
			
			break;
		}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A search closed without returning an intent leaves every selection as it was.
		if (data != null) {
			//조회항목 부분
			switch (requestCode) {
			case 6: // 거래처
				ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res)data.getSerializableExtra("selectedItem");
				
				// A null customer result clears both customer and person in charge, because the
				// person comes with the customer.
				if(resultCustomer == null) {
					customSelectedItem.setInit();
					personInChargeSelectedItem.setInit();
				} else {
					customSelectedItem.setItemNm(resultCustomer.getTrNm());
					customSelectedItem.setItemCd(resultCustomer.getTrCd());
					
					// 납품처는 거래처에 속하므로 거래처 선택 시 초기화
					shipCd = "";
					shipNm = "";
					warehouseout_exception_serialbarcode_searchVendor_textView.setText(shipNm);
					
					// The customer record carries a default person in charge, which replaces the
					// current one.
					personInChargeSelectedItem.setItemNm(resultCustomer.getPlnNm());
					personInChargeSelectedItem.setItemCd(resultCustomer.getPlnCd());
				}
				
				warehouseout_exception_serialbarcode_searchCompany_textView.setText(customSelectedItem.getItemNm());
				warehouseout_exception_serialbarcode_searchEmployee_textView.setText(personInChargeSelectedItem.getItemNm());
				
				break;
			case 11: // 담당자
				ICM_BASE08DT_res resultPersonInCharge = (ICM_BASE08DT_res)data.getSerializableExtra("selectedItem");
				
				if(resultPersonInCharge == null) {
					// A null result clears only the person in charge; the customer is kept.
					personInChargeSelectedItem.setInit();
				} else {
					personInChargeSelectedItem.setItemNm(resultPersonInCharge.getPlnNm());
					personInChargeSelectedItem.setItemCd(resultPersonInCharge.getPlnCd());
				}
				warehouseout_exception_serialbarcode_searchEmployee_textView.setText(personInChargeSelectedItem.getItemNm());
				break;

				case 12: // 납품처
				ICM_BASE09DT_res resultDeleveryCustom = (ICM_BASE09DT_res)data.getSerializableExtra("selectedItem");

				// A null result empties the delivery place, and the text view below shows the
				// empty name.
				if(resultDeleveryCustom == null) {
					shipCd = "";
					shipNm = "";
				} else {
					shipNm = resultDeleveryCustom.getShipNm();
					shipCd = resultDeleveryCustom.getShipCd();
				}
				warehouseout_exception_serialbarcode_searchVendor_textView.setText(shipNm);
					break;
				
			case 17: // 출고창고
				ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res) data.getSerializableExtra("selectedItem");
				if (resultWarehouse == null) {
					// An empty search result falls back to the first cached warehouse, or clears
					// the selection when the list is empty.
					setWarehouseTopRow();
				} else {
					warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
					warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
					// warehouseSelectedItem was created before the search opened, so it is
					// non-null here.
					String name = warehouseSelectedItem.getItemNm();
					warehouseout_exception_serialbarcode_warehouse_btn.setText(name + " ▼");
				}
				break;
			}
		}
	}
	
	/**출고창고 돋보기 선택시, 값이 없으면 첫 Row를 보여줌 **/
	private void setWarehouseTopRow() {
		// Same fallback as the blank-code branch of setWarehouse, but it never looks at the saved
		// last warehouse.
		if (warehouseList.size() > 0){ // 창고목록에 한개이상 있을 때
			warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
			warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
			
			warehouseout_exception_serialbarcode_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
		} else {
			if(warehouseSelectedItem != null) {
				warehouseSelectedItem.setInit();
			}
			
			warehouseout_exception_serialbarcode_warehouse_btn.setText("창고 ▼");
		}
	}
	
	private void settingBarcode() {
		// The scanner comes from the shared session; without one nothing is set up.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			// Barcode use is turned off and a listener with empty bodies is set, so a scan does
			// nothing while this tab is active.
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents() {
				}

				@Override
				public void onSuccess(String resultData) { // 바코드를 통해 값이 들어왔을 경우
				}

				@Override
				public void onFail() {
				}
			});
		}
	}
	
	/**
	 * 작업번호 채번
	 */
	private void requestTask_C_BAR016() {
		// These locals shadow fields of the same name; the this. prefix below reads the fields.
		String workNb = "";
		String trCd = "";
		String isuDt = "";
		String whCd = "";
		String remarkDc = "";
		String shipCd = "";
		String plnCd = "";
		String fg = "";

		// 작업번호
		workNb = this.workNb;
		// 거래처
		trCd = customSelectedItem != null ? customSelectedItem.getItemCd() : "";
		// 날짜
		isuDt = datePickerDialog_selectDate;
		// 창고
		whCd = warehouseSelectedItem != null ? warehouseSelectedItem.getItemCd() : "";
		// 적요
		remarkDc = this.remarkDc;
		// 납품처
		shipCd = this.shipCd;
		// 담당자
		plnCd = personInChargeSelectedItem != null ? personInChargeSelectedItem.getItemCd() : "";
		// fg comes from the manager, so it reflects initFg on the button path or the manager's own
		// state on the callback path.
		fg = workNbManager.getFg();
		
		// Every request field is logged under the "test" tag before it is sent.
		Log.i("test", "==============================");
		Log.i("test", "*workNb\t : " + workNb);
		Log.i("test", "*trCd\t : " + trCd);
		Log.i("test", "*isuDt\t : " + isuDt);
		Log.i("test", "*whCd\t : " + whCd);
		Log.i("test", "*remarkDc : " + remarkDc);
		Log.i("test", "*shipCd\t : " + shipCd);
		Log.i("test", "*plnCd\t : " + plnCd);
		Log.i("test", "*fg\t\t : " + fg);
		Log.i("test", "==============================");
		
		C_BAR016DT C_BAR016DT = new C_BAR016DT(workNb, trCd, isuDt, whCd, remarkDc, shipCd, plnCd, fg);
		// C_BAR016 작업번호 채번 요청
		requestAsynchronismTask.requestTask(warehouseout_exception_serialbarcode_workStart_btn, "", "C_BAR016", getJSONObject_C_BAR016(C_BAR016DT));
	}

	/** 작업번호 채번 **/
	private JSONObject getJSONObject_C_BAR016(C_BAR016DT _DT) {
		// The JSON body is built by MakeJSONType from the DT.
		return MakeJSONType.getJSONObject_C_BAR016(_DT);
	}
	
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// Visibility here follows the tab switch, so the receiver and barcode listener are moved
		// to whichever tab is shown.
		super.setMenuVisibility(menuVisible);
		if (menuVisible) // 보여질때
		{
			// The receiver has to be registered to get results, so it starts before the tab can
			// send a request.
			startBroadcastForMQTT(); // Broadcast Receiver 시작
			if (!firstCallFlag) {
				firstCallFlag = true;
			}
			// Applied on each show, so this tab's scanner settings are back in place after another
			// tab changed them.
			settingBarcode();
			visibleCheck = true;
		} else {
			stopBroadcastForMQTT(); // Broadcast Receiver 종료
			visibleCheck = false;
		}
	}

	@Override
	public void onResume() {
		// Only the visible tab re-registers on resume; hidden tabs stay unregistered.
		if(visibleCheck) {
			startBroadcastForMQTT(); // Broadcast Receiver 시작
			settingBarcode();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Mirrors onResume: only a visible tab has a receiver to stop.
		if(visibleCheck) {
			stopBroadcastForMQTT(); // Broadcast Receiver 종료
		}
		super.onPause();
	}

	/** Broadcast Register **/
	private void startBroadcastForMQTT() {
		// mqtt 결과를 받기 위한 Broadcast Receiver Start
		if (requestAsynchronismTask != null) {
			// The null check covers setMenuVisibility running before onCreateView has created the
			// task.
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}
	
	/** Broadcast UnRegister **/
	private void stopBroadcastForMQTT() {
		// mqtt 결과를 받기 위한 Broadcast Receiver Stop
		if (requestAsynchronismTask != null) {
			// Same null guard as the start method, for a hide that comes before the view is
			// created.
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
