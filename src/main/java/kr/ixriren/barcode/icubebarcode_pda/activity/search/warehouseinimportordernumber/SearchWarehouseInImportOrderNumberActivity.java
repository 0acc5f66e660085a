/*
 * Lets the user search import-receipt purchase orders and pick one to hand back to the calling
 * screen. onCreate runs initSetting, which reads the intent extras and session settings and builds
 * the one RequestAsynchronismTask with its result listener. It then runs initUI, which wires the
 * views and fills default filters: the current month's start day up to today, the first currency
 * and the first warehouse. initUI then clicks the search button chosen by barPlusSysCfgIn, so a
 * search runs as soon as the screen opens. Each search button sends a C_BAR006 request with the
 * filters and a fg value, and the listener parses the reply's List array into C_BAR006DT_res rows.
 * Row taps keep one selection in C_BAR006DT_res_selectItem and Common.checkedItem, and OK returns
 * that row and fg with result code 6.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseinimportordernumber;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.Tab_WarehouseInActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.hybrid.HybridActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.hybrid.SI_Hybrid_Flag;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT_res;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class: SearchWarehouseInImportOrderNumberActivity
 * Description: 수입입고 조회 Activity
 */
public class SearchWarehouseInImportOrderNumberActivity extends CommonFrameActivityStructor implements OnClickListener, OnItemClickListener {
	
	// 공통 Data
    private SessionData sessionData = null;
    /**
     * Source of the warehouse and currency lists that fill the two drop-down dialogs.
     */
    private SettingSharedPreferences preferences;
    /**
     * Date helper used for every yyyyMMdd string and its dotted display form on this screen.
     */
    private Common common;
    
    // 공통 Network Task
    private RequestAsynchronismTask requestAsynchronismTask;
    
    // UI
    private TextView warehousein_import_ordernumber_selectedItem_textView;
	/**
	 * Shows the committed range as "start ~ end" in dotted form, rebuilt from date1/date2 at
	 * startup and on the date dialog's OK.
	 */
	private TextView warehousein_import_ordernumber_fromToDate_textView;
	private Button warehousein_import_ordernumber_fromToDate_btn;
	private TextView warehousein_import_ordernumber_searchCompanyName_textView;
	
	/**
	 * Declared as TextView although it acts as the warehouse drop-down; showDialog casts the
	 * clicked view back to TextView to relabel it.
	 */
	private TextView warehousein_import_ordernumber_searchWarehouse_btn;
	private Button warehousein_import_ordernumber_exchCd_btn;
	
	private ListView warehousein_import_ordernumber_listview;
	
	private Button warehousein_import_ordernumber_orderSearch_btn;
	private Button warehousein_import_ordernumber_requestSearch_btn;
	private Button warehousein_import_ordernumber_checkSearch_btn;
	
    // Data
    private SelectedItemDT selectedItem;
    
	/**
	 * Customer chosen through SearchCustomerActivity; its item code is sent as trCd, and it stays
	 * null until the customer button is first pressed.
	 */
	private SelectedItemDT customSelectedItem;
	/**
	 * Decides which activity class the OK button's result intent targets.
	 */
	private String fromActivity;
	
	/**
	 * System configuration code from the session; values "1" to "4" decide which search buttons
	 * are shown and which one is clicked automatically.
	 */
	private String barPlusSysCfgIn = "";
	
	/**
	 * Exactly one of the three search flags is set by onClick before each request, and getData
	 * passes the flags into every parsed row.
	 */
	private boolean isOrder = false;
	private boolean isRequest = false;
	private boolean isCheck = false;
	
	// 창고
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
	/**
	 * Warehouse code sent with the request; empty when the warehouse list is empty.
	 */
	private String whCd;			// 창고 창고구분
	/**
	 * Purchase type taken from the intent and passed through to the request unchanged.
	 */
	private String poFg;			// 창고 구매구분
	// 기간
	private String date1;			// 구매일자시작 									
	/**
	 * date1 and date2 are the committed yyyyMMdd range sent with the request; the dialog works on
	 * its own temporary copies.
	 */
	private String date2;			// 구매일자종료 	
	// 화폐단위
	private ArrayList<ComboBoxList> exchList;
	/**
	 * Starts as the intent extra but is overwritten in initUI with the first currency in exchList.
	 */
	private String exchCd;			// 화폐
	/**
	 * Division code from the session, used to load the warehouse list.
	 */
	private String divCd;			// 법인 
	
	/**
	 * Currently selected row, or null when nothing is selected; OK refuses to leave while it is
	 * null.
	 */
	private C_BAR006DT_res C_BAR006DT_res_selectItem;
	/**
	 * Backing list given to the adapter in initUI; the result listener appends to it and
	 * onItemClick indexes into it by row position.
	 */
	private ArrayList<C_BAR006DT_res> C_BAR006DT_resList;
	/**
	 * Adapter over C_BAR006DT_resList that draws each row of the result list.
	 */
	private DataWarehouseInImportOrderNumberAdapter dataWarehouseInImportOrderNumberAdapter;
	
	// 조회 구분
	private String fg;
	
	// DatePicker 
	int year;
	/**
	 * year, month and day hold the last picker values: month is one-based after showDateDialog
	 * parses a date but zero-based after onDateSet stores the picker's value.
	 */
	int month;
	int day;
	/**
	 * Start and end dates being edited in the range dialog; copied into date1/date2 only when its
	 * OK button is pressed.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	/**
	 * Tells onDateSet which field the picked date belongs to.
	 */
	private String datePickerDialog_DateType;
	/**
	 * Set to date2 at startup and updated by the picker branch that writes it.
	 */
	private String datePickerDialog_selectDate;
	/**
	 * Date text views inside the range dialog; null until the dialog is first built, which is why
	 * setStartEndDate checks them.
	 */
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	/**
	 * Range dialog kept as a field so the dialog's cancel and OK clicks, which arrive in onClick,
	 * can dismiss it.
	 */
	private Dialog dateDialog;
	// datePicker 
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		
		// Builds a yyyyMMdd string from the picked date and routes it by datePickerDialog_DateType
		// to the dialog's start or end field.
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			
			String convertMonth;
			String convertDay;
			
			// The picker's month is zero-based, so one is added before padding; selectedMonth 8
			// becomes "09".
			if(month + 1 < 10) {
				convertMonth = "0" + String.valueOf(month + 1);
			} else {
				convertMonth = String.valueOf(month + 1);
			}
			
			// The day is already one-based and only padded, so day 7 becomes "07".
			if(day < 10) {
				convertDay = "0" + String.valueOf(day);
			} else {
				convertDay = String.valueOf(day);
			}
			
			// Concatenates the year with the two padded parts, giving the eight-digit form that
			// setDateForm and the request expect.
			String date = year + convertMonth + convertDay;
			
			// The matching temp field is updated along with its dialog label, so a later OK on the
			// range dialog commits what the user sees.
			if(datePickerDialog_DateType.equals("StartDate")) {
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(common.setDateForm(datePickerDialog_StartDateTemp, "."));
			} else if(datePickerDialog_DateType.equals("EndDate")) {
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(common.setDateForm(datePickerDialog_EndDateTemp, "."));
			} else if(datePickerDialog_DateType.equals("WarehouseInDate")) {
				datePickerDialog_selectDate = date;
				warehousein_import_ordernumber_fromToDate_textView.setText(common.setDateForm(date, "."));
			}
			
		}
	};
	
	// =============================================================================================== Override and Create
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initUI looks up views, and initSetting must run first
		// because initUI reads barPlusSysCfgIn, exchList and warehouseList.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehousein_import_ordernumber);
		initSetting();
		initUI();
	}
	
	// =============================================================================================== Init and Setting 
	
	/** 초기 설정 */
	private void initSetting() {
		Intent intent = getIntent();
		// Each missing extra falls back to an empty string or a blank SelectedItemDT, so later
		// equals and trim calls get a non-null value.
		fromActivity = (intent.hasExtra("fromActivity")) ? intent.getStringExtra("fromActivity") : "";
		poFg = (intent.hasExtra("poFg")) ? intent.getStringExtra("poFg") : "";
		exchCd = (intent.hasExtra("exchCd")) ? intent.getStringExtra("exchCd") : "";
		selectedItem = (intent.hasExtra("searchWord")) ? (SelectedItemDT) intent.getSerializableExtra("searchWord") : new SelectedItemDT(); 
		preferences = SettingSharedPreferences.getInstance(this);
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		// The session comes from NetworkCheck's static field and must already be filled when this
		// screen opens.
		divCd = sessionData.getDivCd();
		
		// Everything that depends on the session is loaded in this block: the config code, the
		// warehouse and currency lists, and the request task with its listener.
		if(barPlusSysCfgIn != null) {
			// 공통 데이터 요청
			barPlusSysCfgIn = sessionData.getBarPlusSysCfgIn();
			warehouseList = preferences.getWarehouses("0", divCd, true);
			exchList = preferences.getCommonCode_exch(true);
			
			// Network 요청
			requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
			// One listener serves every request from this screen; it routes replies by the id of
			// the view that was passed to requestTask.
			requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
				
				// Takes down the progress bar, drops replies whose task id does not match the last
				// request, then rebuilds the result list from the reply.
				@Override
				public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
					CommonDialog.removeProgressBar();
					if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
						// A reply whose task id differs from the last request's id is stale; the
						// ids are reset and the reply is dropped so it cannot overwrite newer
						// results.
						if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
							requestAsynchronismTask.initTaskId();
					    	return;
					    }
						
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.warehousein_import_ordernumber_orderSearch_btn:
						case R.id.warehousein_import_ordernumber_requestSearch_btn:
						case R.id.warehousein_import_ordernumber_checkSearch_btn:
							// A null reply leaves the list unchanged; a reply with no rows still
							// clears it after showing the no-data alert.
							if(_resultJSONObject != null) {
						    	ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR006DT_res());
						    	if(resData == null) {
						    		resData = new ArrayList<Object>();
						    	}

						    	if(resData.size() == 0) {
						    		CommonDialog.showSimpleAlertDialog(SearchWarehouseInImportOrderNumberActivity.this, getString(R.string.alert_nothing_data));
						    	}
						    	
						    	// The adapter is cleared before new rows are appended to
						    	// C_BAR006DT_resList, the list it was built on, so results do not
						    	// pile up across searches.
						    	dataWarehouseInImportOrderNumberAdapter.clear();
						    	
						    	for(int cursor= 0, total = resData.size(); cursor < total; cursor++) {
						    		C_BAR006DT_resList.add((C_BAR006DT_res) resData.get(cursor));
						    	}
						    	
						    	// 선택 초기화 후 전달받은 검색어가 있으면 그 번호의 항목을 선택 상태로 표시
						    	C_BAR006DT_res_selectItem = null;
						    	// The selection is dropped and the check map is re-initialised for
						    	// the new row count, because positions from the earlier result no
						    	// longer match.
						    	Common.initSetCheckBox(C_BAR006DT_resList.size());
						    	// The pre-selection carries only a PO number, taken from the
						    	// passed-in item code. setInit then clears the search word, so
						    	// only the first result after opening gets its row pre-checked.
						    	if(!selectedItem.getItemCd().trim().equals("")) {
									// Marks only the first row whose PO number equals the passed
									// item code, then stops scanning.
									for(int cursor = 0, total = C_BAR006DT_resList.size(); cursor < total; cursor++) {
										if(C_BAR006DT_resList.get(cursor).getPoNb().equals(selectedItem.getItemCd())) {
											Common.checkedItem.put(cursor, true);
											break;
										}
									}
									// The label shows the passed item name, and a new
									// C_BAR006DT_res carrying only the PO number becomes the
									// selection, even if no row matched it.
									setDisplayClickItem(selectedItem.getItemNm());
									if(C_BAR006DT_res_selectItem == null) {
										C_BAR006DT_res_selectItem = new C_BAR006DT_res();
									}
									C_BAR006DT_res_selectItem.setPoNb(selectedItem.getItemCd());
									selectedItem.setInit();
					    		}
						    	// Redraws once after the list and the check marks are both
						    	// settled.
						    	dataWarehouseInImportOrderNumberAdapter.notifyDataSetChanged();
							}
							break;
						}
					}
				}

				// Shows the searching progress bar whatever status is passed; both success and the
				// one-argument failure callback remove it.
				@Override
				public void onProcessing(boolean status) {
					CommonDialog.showProgressBar(SearchWarehouseInImportOrderNumberActivity.this, getString(R.string.alert_searching));
				}

				@Override
				public void onFailProcess(String _resultCode, String _message) {}
				
				// On failure the progress bar is removed and the message is shown, unless the
				// failure belongs to a stale request, which is dropped the same way as a stale
				// success.
				@Override
				public void onFailProcess(String _message) {
					CommonDialog.removeProgressBar();
					if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
						// 요청한 Task와 응답 Task가 다르면 무시
						if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
							requestAsynchronismTask.initTaskId();
					    	return;
					    }
						
						CommonDialog.showSimpleAlertDialog(SearchWarehouseInImportOrderNumberActivity.this, _message);
					}
				}
				
				@Override
				public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {}
				
				// ======================================================================================================================= getData 
				
				/**
				 * 가변 데이터를 자바 객체로 저장 
				 * @param _resultJSONObject
				 * @param _type
				 * @return
				 */
				private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
					// 응답에서 추출된 데이터를 따로 저장해놓을 ArrayList  
					ArrayList<Object> list = null;
					
					// Returns null when the reply has no List key or a null one; the caller turns
					// that into an empty list. A JSONException is printed and whatever was parsed
					// before it is returned.
					try {
						// List항목을 받아서
						if (!_resultJSONObject.isNull("List")) {
							// Data를 저장할 별도의 ArrayList를 생성한 뒤 
							list = new ArrayList<Object>();
							// JSONArray형태로 받아 줍니다.
							JSONArray listArray = _resultJSONObject.getJSONArray("List");
							
							// The class of the _type sample object picks the field set, and every
							// key that is missing or has no value becomes an empty string.
							if(_type instanceof C_BAR006DT_res) {
								// JSONObject Data 접근에 필요한 변수 선언 
								String empCd, poNb, poDt, reqNb, qcNb, trCd, trNm, poFg, korNm, remarkDc, exchCd, exchNm, iblNb, whCd, itemCd, itemNm, itemDc, unitDc, poQt;
								// List 갯수만큼 돌면서 하나씩 추출
								int j = listArray.length();
								for (int i = 0;  i < j; i++) {
									// 받아온 형태가 JSON이기 때문에 JSONObject형태로 형변환
									JSONObject listObject = listArray.getJSONObject(i);
									
									// JSONObject안에 들어있는 Key값에 접근 값이 있다면 추출
									if(JsonUtils.isJsonValue(listObject, "empCd")) 	empCd = listObject.getString("empCd");
									else 		   									empCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "poNb")) 	poNb = listObject.getString("poNb");
									else 		   									poNb = "";
									
									if(JsonUtils.isJsonValue(listObject, "poDt")) 	poDt = listObject.getString("poDt");
									else 		   									poDt = "";
									
									if(JsonUtils.isJsonValue(listObject, "reqNb")) 	reqNb = listObject.getString("reqNb");
									else 		   									reqNb = "";
									
									if(JsonUtils.isJsonValue(listObject, "qcNb")) 	qcNb = listObject.getString("qcNb");
									else 		   									qcNb = "";
									
									if(JsonUtils.isJsonValue(listObject, "trCd")) 	trCd = listObject.getString("trCd");
									else 		   									trCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "trNm")) 	trNm = listObject.getString("trNm");
									else 		   									trNm = "";
									
									if(JsonUtils.isJsonValue(listObject, "poFg")) 	poFg = listObject.getString("poFg");
									else 		   									poFg = "";
									
									if(JsonUtils.isJsonValue(listObject, "korNm")) 	korNm = listObject.getString("korNm");
									else 		   									korNm = "";
									
									if(JsonUtils.isJsonValue(listObject, "remarkDc")) 	remarkDc = listObject.getString("remarkDc");
									else 		   									remarkDc = "";
									
									if(JsonUtils.isJsonValue(listObject, "exchCd")) 	exchCd = listObject.getString("exchCd");
									else 		   									exchCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "exchNm")) 	exchNm = listObject.getString("exchNm");
									else 		   									exchNm = "";
									
									if(JsonUtils.isJsonValue(listObject, "iblNb")) 	iblNb = listObject.getString("iblNb");
									else 		   									iblNb = "";
									
									if(JsonUtils.isJsonValue(listObject, "whCd")) 	whCd = listObject.getString("whCd");
									else 		   									whCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "itemCd")) 	itemCd = listObject.getString("itemCd");
									else 		   									itemCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "itemNm")) 	itemNm = listObject.getString("itemNm");
									else 		   									itemNm = "";
									
									if(JsonUtils.isJsonValue(listObject, "itemDc")) 	itemDc = listObject.getString("itemDc");
									else 		   									itemDc = "";
									
									if(JsonUtils.isJsonValue(listObject, "unitDc")) 	unitDc = listObject.getString("unitDc");
									else 		   									unitDc = "";
									
									if(JsonUtils.isJsonValue(listObject, "poQt")) 	poQt = listObject.getString("poQt");
									else 		   	poQt = "";
									
									// fg was stored by requestTask_C_BAR006 before the request
									// went out, so it matches the button that started this search.
									if(fg.equals("1")) {
										isOrder = true;
									} else if(fg.equals("2")) {
										isRequest = true;
									} else if(fg.equals("3")) {
										isCheck = true;
									}
									
									// 그렇게 추출된 값을 객체로 생성해서 ArrayList에 add해 줍니다.
									list.add(new C_BAR006DT_res(empCd, poNb, poDt, reqNb, qcNb, trCd,
																trNm, poFg, korNm, remarkDc, exchCd,
																exchNm, iblNb, whCd, itemCd, itemNm,
																itemDc, unitDc, poQt, isOrder, isRequest, isCheck));
								}
							} else if(_type instanceof C_BAR008DT_res) {
								// The C_BAR008DT_res branch maps a different set of fields, item
								// and quantity details per sequence number, in the same way.
								String sq, itemCd, itemNm, itemDc, dueDt, poQt, rcvQt, rcvQt1, unitchngNb, unitDc, rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg, lotFg, serialYn;
								int j = listArray.length();
								for (int i = 0;  i < j; i++) {
									JSONObject listObject = listArray.getJSONObject(i);
									
									if(JsonUtils.isJsonValue(listObject, "sq")) 	sq = listObject.getString("sq");
									else 		   									sq = "";
									
									if(JsonUtils.isJsonValue(listObject, "itemCd")) 	itemCd = listObject.getString("itemCd");
									else 		   										itemCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "itemNm")) 	itemNm = listObject.getString("itemNm");
									else 		   										itemNm = "";
									
									if(JsonUtils.isJsonValue(listObject, "itemDc")) 	itemDc = listObject.getString("itemDc");
									else 		   										itemDc = "";
									
									if(JsonUtils.isJsonValue(listObject, "dueDt")) 	dueDt = listObject.getString("dueDt");
									else 		   									dueDt = "";
									
									if(JsonUtils.isJsonValue(listObject, "poQt")) 	poQt = listObject.getString("poQt");
									else 		   									poQt = "";
									
									if(JsonUtils.isJsonValue(listObject, "rcvQt")) 	rcvQt = listObject.getString("rcvQt");
									else 		   									rcvQt = "";
									
									if(JsonUtils.isJsonValue(listObject, "rcvQt1")) 	rcvQt1 = listObject.getString("rcvQt1");
									else 		   										rcvQt1 = "";
									
									if(JsonUtils.isJsonValue(listObject, "unitchngNb")) 	unitchngNb = listObject.getString("unitchngNb");
									else 		   										unitchngNb = "";
									
									if(JsonUtils.isJsonValue(listObject, "unitDc")) 	unitDc = listObject.getString("unitDc");
									else 		   										unitDc = "";
									
									if(JsonUtils.isJsonValue(listObject, "rmQt")) 	rmQt = listObject.getString("rmQt");
									else 		   									rmQt = "";
									
									if(JsonUtils.isJsonValue(listObject, "mgmtCd")) 	mgmtCd = listObject.getString("mgmtCd");
									else 		   										mgmtCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "mgmtNm")) 	mgmtNm = listObject.getString("mgmtNm");
									else 		   										mgmtNm = "";
									
									if(JsonUtils.isJsonValue(listObject, "pjtCd")) 	pjtCd = listObject.getString("pjtCd");
									else 		   									pjtCd = "";
									
									if(JsonUtils.isJsonValue(listObject, "pjtNm")) 	pjtNm = listObject.getString("pjtNm");
									else 		   									pjtNm = "";
									
									if(JsonUtils.isJsonValue(listObject, "valueFg")) 	valueFg = listObject.getString("valueFg");
									else 		   										valueFg = "";
									
									if(JsonUtils.isJsonValue(listObject, "lotFg")) 	lotFg = listObject.getString("lotFg");
									else 		   									lotFg = "";
									
									if(JsonUtils.isJsonValue(listObject, "serialYn")) 	serialYn = listObject.getString("serialYn");
									else 		   										serialYn = "";
									
									// 그렇게 추출된 값을 객체로 생성해서 ArrayList에 add해 줍니다.
									list.add(new C_BAR008DT_res(sq, itemCd, itemNm, itemDc, dueDt, poQt, rcvQt, rcvQt1, unitchngNb, unitDc, rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg, lotFg, serialYn));
								}
							}
						} 
					} catch (JSONException e) {
						// The exception is only printed; the method still returns the list built
						// so far.
						e.printStackTrace();
					}
					// In the C_BAR006DT_res branch each JSON row gives exactly one C_BAR006DT_res,
					// in reply order.
					return list;
				}
				// =================================================================================================================== end getData 
			});
			// ========================================================================================================== requestAsynchronismTask setting
		}
	}
	
	/** 사용자 Interface 설정  */
	private void initUI() {
		// The selected-item label sits inside an included layout, so it is found through the
		// include's own view.
		warehousein_import_ordernumber_selectedItem_textView = (TextView) findViewById(R.id.warehousein_import_ordernumber_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
				
		warehousein_import_ordernumber_fromToDate_textView = (TextView) findViewById(R.id.warehousein_import_ordernumber_fromToDate_textView);
		warehousein_import_ordernumber_fromToDate_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_fromToDate_btn);
		
		warehousein_import_ordernumber_searchCompanyName_textView = (TextView) findViewById(R.id.warehousein_import_ordernumber_searchCompanyName_textView);
		Button warehousein_import_ordernumber_searchCompanyName_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_searchCompanyName_btn);
		
		warehousein_import_ordernumber_searchWarehouse_btn = (TextView) findViewById(R.id.warehousein_import_ordernumber_searchWarehouse_btn);
		warehousein_import_ordernumber_exchCd_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_exchCd_btn);
		
		warehousein_import_ordernumber_orderSearch_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_orderSearch_btn);
		warehousein_import_ordernumber_requestSearch_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_requestSearch_btn);
		warehousein_import_ordernumber_checkSearch_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_checkSearch_btn);
		
		// 시스템 구분
		if(barPlusSysCfgIn.equals("1")) {
			// Config "1" shows and wires only the order search button; buttons that are never
			// given a listener do nothing.
			warehousein_import_ordernumber_orderSearch_btn.setOnClickListener(this);
			warehousein_import_ordernumber_orderSearch_btn.setVisibility(View.VISIBLE);
		} else if (barPlusSysCfgIn.equals("2")) {
			// Config "2" shows the request and check buttons together with the extra requestSearch
			// view that goes with them.
			warehousein_import_ordernumber_requestSearch_btn.setOnClickListener(this);
			warehousein_import_ordernumber_checkSearch_btn.setOnClickListener(this);
			warehousein_import_ordernumber_requestSearch_btn.setVisibility(View.VISIBLE);
			warehousein_import_ordernumber_checkSearch_btn.setVisibility(View.VISIBLE);
			View warehousein_import_ordernumber_requestSearch_view = findViewById(R.id.warehousein_import_ordernumber_requestSearch_view);
			warehousein_import_ordernumber_requestSearch_view.setVisibility(View.VISIBLE);
		} else if (barPlusSysCfgIn.equals("3")) {
			// Config "3" shows the request search button on its own.
			warehousein_import_ordernumber_requestSearch_btn.setOnClickListener(this);
			warehousein_import_ordernumber_requestSearch_btn.setVisibility(View.VISIBLE);
		} else if (barPlusSysCfgIn.equals("4")) {
			// Config "4" pairs the order button with the check button and also shows the extra
			// requestSearch view.
			warehousein_import_ordernumber_orderSearch_btn.setOnClickListener(this);
			warehousein_import_ordernumber_checkSearch_btn.setOnClickListener(this);
			warehousein_import_ordernumber_orderSearch_btn.setVisibility(View.VISIBLE);
			warehousein_import_ordernumber_checkSearch_btn.setVisibility(View.VISIBLE);
			View warehousein_import_ordernumber_requestSearch_view = findViewById(R.id.warehousein_import_ordernumber_requestSearch_view);
			warehousein_import_ordernumber_requestSearch_view.setVisibility(View.VISIBLE);
		}
		
		// 달력 
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		// The store call above commits the current month's start day up to today into date1/date2;
		// the range dialog, which does not exist yet, is not touched.
		datePickerDialog_selectDate = date2;
		warehousein_import_ordernumber_fromToDate_textView.setText(common.setDateForm(date1, ".") + "   ~   " + common.setDateForm(date2, "."));
		warehousein_import_ordernumber_fromToDate_btn.setOnClickListener(this);
		
		// 창고 
		warehousein_import_ordernumber_searchWarehouse_btn.setOnClickListener(this);
		
		// 화폐
		warehousein_import_ordernumber_exchCd_btn.setOnClickListener(this);
		// exchList must hold at least one entry here; its first entry becomes both the button
		// label and the currency code that is sent.
		warehousein_import_ordernumber_exchCd_btn.setText(exchList.get(0).getName() + " ▼");
		exchCd = exchList.get(0).getCode();
		
		// 거래처 
		warehousein_import_ordernumber_searchCompanyName_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same customSelectedItem is sent to the customer search and filled again in
				// onActivityResult, so a choice lasts across visits.
				if (customSelectedItem == null) 	customSelectedItem = new SelectedItemDT();
				Intent intentToSearchCustomer = new Intent(SearchWarehouseInImportOrderNumberActivity.this, SearchCustomerActivity.class);
				intentToSearchCustomer.putExtra("fromActivity", "SearchWarehouseInImportOrderNumberActivity");
				intentToSearchCustomer.putExtra("searchWord", customSelectedItem);	// 검색된 데이터 
				startActivityForResult(intentToSearchCustomer, 6);
			}
		});
		
		// dataWarehouseRegular
		C_BAR006DT_resList = new ArrayList<C_BAR006DT_res>();
		// The adapter and list are built before settingTapCall triggers the first search, whose
		// reply writes into them.
		dataWarehouseInImportOrderNumberAdapter = new DataWarehouseInImportOrderNumberAdapter(this, R.layout.view_search_warehousein_import_ordernumber_row, C_BAR006DT_resList);
		warehousein_import_ordernumber_listview = (ListView) findViewById(R.id.warehousein_import_ordernumber_listview);
		warehousein_import_ordernumber_listview.setAdapter(dataWarehouseInImportOrderNumberAdapter);
		warehousein_import_ordernumber_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		warehousein_import_ordernumber_listview.setOnItemClickListener(this);
		
		// Footer
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added and then hidden, so it takes no space in the list.
		View footer = inflater.inflate(R.layout.list_footer, null);
		warehousein_import_ordernumber_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);
		
		// ScrollView 
		final ScrollView warehousein_regular_scrollview = (ScrollView) findViewById(R.id.warehousein_import_ordernumber_scrollview);
		// The list sits inside a ScrollView, so while a finger is down the parent is told not to
		// steal the gesture and the list can scroll by itself; on ACTION_UP the parent may
		// intercept again.
		warehousein_import_ordernumber_listview.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_UP:
					// 터치가 끝났을 때 
					warehousein_regular_scrollview.requestDisallowInterceptTouchEvent(false);
					break;

				default:
					// 터치 될때 및 드래그 할 때 
					warehousein_regular_scrollview.requestDisallowInterceptTouchEvent(true);
					break;
				}
				// Returning false leaves the event to the ListView, so scrolling and row clicks
				// still work.
				return false;
			}
		});
		
		// Cancel and OK both go through onClick, where cancel returns RESULT_CANCELED and OK goes
		// through moveBeforeActivity.
		Button warehousein_import_ordernumber_cancel_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_cancel_btn);
		warehousein_import_ordernumber_cancel_btn.setOnClickListener(this);
		Button warehousein_import_ordernumber_ok_btn = (Button) findViewById(R.id.warehousein_import_ordernumber_ok_btn);
		warehousein_import_ordernumber_ok_btn.setOnClickListener(this);
		
		// 초기 데이터 설정
		if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")) {
			// Shows the passed item's name before the first search; the search reply may later
			// mark its row.
			setDisplayClickItem(selectedItem.getItemNm());
		} 
		
		// The warehouse is set before settingTapCall because the automatic search reads whCd when
		// it builds the request.
		setWarehouse();
		settingTapCall();
	}
	
	/**
	 *  barPlusSysCfgIn 에 따른 버튼 클릭 대행 
	 */
	private void settingTapCall() {
		
		// Clicks the search button that initUI showed for this config, so the first search runs
		// with the defaults; configs 2 and 3 both start with the request search and 1 and 4 with
		// the order search.
		if(barPlusSysCfgIn.equals("1")) {
			warehousein_import_ordernumber_orderSearch_btn.performClick();
		} else if (barPlusSysCfgIn.equals("2")) {
			warehousein_import_ordernumber_requestSearch_btn.performClick();
		} else if (barPlusSysCfgIn.equals("3")) {
			warehousein_import_ordernumber_requestSearch_btn.performClick();
		} else if (barPlusSysCfgIn.equals("4")) {
			warehousein_import_ordernumber_orderSearch_btn.performClick();
		}
	}
	
	/** 창고 설정 */
	private void setWarehouse() {
		// The first warehouse becomes the default; with an empty list the code is empty and the
		// button shows only a placeholder label.
		if(warehouseList.size() > 0) {
			whCd = warehouseList.get(0).getBaselocCd();
			warehousein_import_ordernumber_searchWarehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
		} else {
			whCd = "";
			warehousein_import_ordernumber_searchWarehouse_btn.setText("창고 ▼");
		}
	}
	
	// =============================================================================================== onClick 
	
	/**
	 * Button onClickListener
	 */
	@Override
	public void onClick(View v) {
		// Handles the screen's buttons and the range dialog's controls, which initUI and
		// showDateDialog register with this activity as their listener.
		switch (v.getId()) {
		// 달력/
		case R.id.warehousein_import_ordernumber_fromToDate_btn:
			showDateDialog(1, null, null);
			break;
		// 창고 
		case R.id.warehousein_import_ordernumber_searchWarehouse_btn:
			showDialog(v, warehouseList);
			break;
		// 화폐 
		case R.id.warehousein_import_ordernumber_exchCd_btn:
			showDialog(v, exchList);
			break;
		// 조회 버튼
		case R.id.warehousein_import_ordernumber_orderSearch_btn:
		case R.id.warehousein_import_ordernumber_requestSearch_btn:
		case R.id.warehousein_import_ordernumber_checkSearch_btn:
			
			// All three flags are cleared first so that only the flag of the pressed button is set
			// when the request is built.
			isOrder = false;
			isRequest = false;
			isCheck = false;
			
			switch (v.getId()) {
			case R.id.warehousein_import_ordernumber_orderSearch_btn:
				isOrder = true;
				break;
			case R.id.warehousein_import_ordernumber_requestSearch_btn:
				isRequest = true;
				break;
			case R.id.warehousein_import_ordernumber_checkSearch_btn:
				isCheck = true;
				break;
			}
			
			// The pressed button is passed on so that the reply can be routed by its id and fg
			// derived from it.
			requestTask_C_BAR006(v);
			break;
		// 취소/확인  
		case R.id.warehousein_import_ordernumber_cancel_btn:
			// Cancel returns no data; the caller gets RESULT_CANCELED.
			setResult(Activity.RESULT_CANCELED);
			finish();
			break;
		case R.id.warehousein_import_ordernumber_ok_btn:
			moveBeforeActivity();
			break;
		// 날짜 설정 Dialog Listener
		case R.id.dialogDate_simple_row1_colum1:
			// The quick-range buttons only change the dialog's temp dates; nothing is committed
			// until the dialog's OK.
			setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row1_colum2:
			// Uses elements 1 and 2 of the returned array as the start and end of the range.
			String[] weekStartEndDate = common.getWeekStartEndDate();
			setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
			break;
		case R.id.dialogDate_simple_row1_colum3:
			setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum1:
			// Each of these three buttons starts the range at common.getPreviousMonth with -1, -2
			// or -3 and ends it today.
			setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum2:
			setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum3:
			setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_date_row1_colum3:
			// Opens a date picker on the current temp value, so the picker starts from the date
			// the dialog shows.
			showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
			break;
		case R.id.dialogDate_date_row2_colum3:
			showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
			break;
		// Dismissing without OK drops the temp dates; the next opening reloads them from
		// date1/date2.
		case R.id.dialogDate_cancel_btn:
			dateDialog.dismiss();
			break;
		case R.id.dialogDate_ok_btn:
			// Commits the temp range, updates the main range label and closes the dialog; the new
			// range applies to the next search.
			date1 = datePickerDialog_StartDateTemp;
			date2 = datePickerDialog_EndDateTemp;
			warehousein_import_ordernumber_fromToDate_textView.setText(common.setDateForm(date1, ".") + "   ~   " + common.setDateForm(date2, "."));
			dateDialog.dismiss();
			break;
		}
	}
	
	/** 이전 화면으로 이동 */
	private void moveBeforeActivity() {
		// Returns only when a row is selected, putting the row and the fg of the search that
		// produced it into the result intent.
		Intent intentToBeforeActivity = null;
		if(C_BAR006DT_res_selectItem != null) {
			// The target class follows fromActivity: the warehouse-in tab screen or the hybrid
			// screen.
			if(fromActivity.equals("WarehouseInTabActivity")) {
				intentToBeforeActivity = new Intent(this, Tab_WarehouseInActivity.class);
			} else if (fromActivity.equals(SI_Hybrid_Flag.HYBRID_ACTIVITY)) {
				// Hybrid
				intentToBeforeActivity = new Intent(this, HybridActivity.class);
			}
			intentToBeforeActivity.putExtra("selectedItem", C_BAR006DT_res_selectItem);
			intentToBeforeActivity.putExtra("fg", fg);
			// Result code 6 is used in place of RESULT_OK, so callers must check for 6.
			setResult(6, intentToBeforeActivity);
			finish();
		} else {
			// Nothing is returned while no row is selected; the user stays on the screen.
			CommonDialog.showSimpleAlertDialog(this, "항목을 선택해주세요.");
		}
	}
	
	/** 
	 * [DropDown] 기능 Dialog 설정 
	 * @param v	: 선택된 Button
	 * @param _dataList : 이전 단계에서 가져온 값들 
	 */
	private void showDialog(final View v, final Object _dataList) {
		// Builds a bottom-anchored list dialog; the id of the clicked button decides both the
		// adapter chosen and what a picked row updates.
		LayoutInflater inflater = getLayoutInflater();
		View innerView = inflater.inflate(R.layout.view_dialog_listview, null);
		
		final Dialog mDialog  = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);                   
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));                          
		mDialog.setContentView(innerView);
		
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// The dialog's button is captured as final, so a pick updates the field matching
				// that button and relabels it with a down-arrow suffix.
				switch (v.getId()) {
				// 창고 
				case R.id.warehousein_import_ordernumber_searchWarehouse_btn:
					// Positions index straight into the list given to the dialog, so the adapter
					// must show that list in its given order.
					ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList).get(position);
					whCd = warehouseData.getBaselocCd();
					((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
					break;
				// 화폐 
				case R.id.warehousein_import_ordernumber_exchCd_btn:
					ComboBoxList exchCdData = (ComboBoxList) ((ArrayList<?>) _dataList).get(position);
					exchCd = exchCdData.getCode();
					((TextView) v).setText(exchCdData.getName() + " ▼");
					break;
				}
				
				mDialog.dismiss();
			}
		});
		
		// The adapter type is chosen from the first element's class; an empty list gets no adapter
		// and the dialog shows no rows.
		if(_dataList instanceof ArrayList) {
			for(int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
				if(((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					// 창고 
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(this, R.layout.view_dropdown_row, ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<?>) _dataList).get(i) instanceof ComboBoxList) {
					// 화폐
					Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(this, R.layout.view_dropdown_row, ((ArrayList<ComboBoxList>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				} 
			}
		}
		
		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		
		// Anchored to the bottom of the window, like a drop-down sheet.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	// ============================================= Dialog Picker
	
	/** 날짜 설정 Dialog */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
		
		// "view" writes the dialog's temp dates and "store" writes the committed date1/date2; any
		// other type only updates the labels.
		if(_type.equals("view")) {
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		} else if(_type.equals("store")) {
			date1 = _datePickerDialog_StartDate;
			date2 = _datePickerDialog_EndDate;
		}
		
		// The dialog's labels exist only after showDateDialog(1) has run, so before that only the
		// fields change.
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
			dialogDate_date_row1_colum2.setText(common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	/** 날짜 설정 Dialog */
	private void showDateDialog(int _id, String _dateType, String currentDate) {
		
		// Id 1 builds the range dialog and Id 2 opens a system date picker for a single date.
		switch (_id) {
		case 1:
			LayoutInflater inflater = getLayoutInflater();
			View innerView = inflater.inflate(R.layout.view_dialog_date, null);
			
			dateDialog = new Dialog(this);
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
			
			setStartEndDate(date1, date2, "view");
			dateDialog.show();
			break;
		case 2:
			datePickerDialog_DateType = _dateType;
			// currentDate must be an eight-digit yyyyMMdd string; the month is parsed one-based
			// and converted to the picker's zero-based form below.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));
			
			// Passing month - 1 makes a stored "09" open the picker on the ninth month.
			DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month - 1, day);	
			datePickerDialog.show();
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Works as a single-select toggle: tapping the selected PO deselects it and clears the
		// label, while any other row replaces the selection.
		String itemName = "";
		
		// First selection after a search or a deselect: the row is marked and its PO number shown.
		if(C_BAR006DT_res_selectItem == null) {
			// 처음 데이터 선택
			C_BAR006DT_res_selectItem = C_BAR006DT_resList.get(position);
			itemName = C_BAR006DT_res_selectItem.getPoNb();
			Common.initSetCheckBox(C_BAR006DT_resList.size());
			Common.checkedItem.put(position, true);
			dataWarehouseInImportOrderNumberAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemName);
		} else {	
			// Rows are compared by PO number, not by position, so a selection made up from the
			// passed item code can be toggled off by tapping the row with the same number.
			if(C_BAR006DT_res_selectItem.getPoNb().equals(C_BAR006DT_resList.get(position).getPoNb())) {
				// 이전 선택과 이번 선택 같을 경우
				C_BAR006DT_res_selectItem = null;
				Common.initSetCheckBox(C_BAR006DT_resList.size());
			} else {
				// 이전 선택과 이번 선택 다를 경우
				C_BAR006DT_res_selectItem = C_BAR006DT_resList.get(position);
				itemName = C_BAR006DT_res_selectItem.getPoNb();
				Common.initSetCheckBox(C_BAR006DT_resList.size());
				Common.checkedItem.put(position, true);
			}
			
			// Both the deselect and the replace branch redraw the list so the check marks match
			// the selection.
			dataWarehouseInImportOrderNumberAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemName);
		}
	}
	
	/**
	 * 우측 상단 TextView에 선택된 아이템을 표시해주는 메소드
	 */
	private void setDisplayClickItem(String selectedItem) {
		// Shows the selected PO number or item name in the top label.
		warehousein_import_ordernumber_selectedItem_textView.setText(selectedItem);
	}
	
	/** 
	 * 조회 창에서 뒤로 갔을시 받아온 데이터들에대한 처리를 해주는 메소드 OnActivityForResult 확장
	 * RequestCode 
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 6, the customer search, is handled, and a reply with no data leaves
		// the current customer as it is.
		super.onActivityResult(requestCode, resultCode, data);
		
		if(data != null) {
			switch (requestCode) {
			case 6:
				// A null selectedItem extra clears the stored customer, so later searches send an
				// empty trCd.
				ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res) data.getSerializableExtra("selectedItem");
				if(resultCustomer == null) {
					// customSelectedItem is non-null here because it is created before the
					// customer search is started.
					customSelectedItem.setInit();
				} else {
					customSelectedItem.setItemNm(resultCustomer.getTrNm());
					customSelectedItem.setItemCd(resultCustomer.getTrCd());
				}
				
				// The label follows the stored name, so a cleared customer shows a blank label.
				warehousein_import_ordernumber_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
				break;
			}
		}
	}
	
	/**
	 * 바코드 사용유무를 제어하는 메소드 
	 * true:  즉, 바코드 사용 가능 
	 * false: 즉 스캔 기능화면에서만 사용 
	 * ** 해당 메소드는 Activity , onStart 혹은 Resume 에서 처리 필요
	 */
	private void settingBarcode() {
		// Turns the scanner off for this screen and attaches a listener that ignores every
		// callback, so scans here have no effect.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null) {
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
	
				@Override
				public void oninitComponents() {}
	
				@Override
				public void onSuccess(String resultData) {}
	
				@Override
				public void onFail() {}
			});
		}
	}
	
	// =============================================================================================== Network
	
	/** C_BAR006DT 요청 */
	private void requestTask_C_BAR006(View view) {
		// 조회 화면에서 사용되는 파라미터 
		String whCd = this.whCd;											// 창고
		String date1 = this.date1;											// 구매일자시작
		String date2 = this.date2;											// 구매일자종료
		// An empty customer code is sent when no customer has been chosen yet.
		String trCd = (customSelectedItem != null) ? customSelectedItem.getItemCd() : "";		// 거래처
		String poFg = this.poFg; 											// 구매구분
		String exchCd = this.exchCd;										// 화폐
		String fg = "";														// 조회 구분 
		// The button id gives fg: order "1", request "2", check "3".
		switch (view.getId()) {
		case R.id.warehousein_import_ordernumber_orderSearch_btn:
			fg = "1";
			break;
		case R.id.warehousein_import_ordernumber_requestSearch_btn:
			fg = "2";
			break;
		case R.id.warehousein_import_ordernumber_checkSearch_btn:
			fg = "3";
			break;
		}
		
		// fg is saved on the activity because getData reads it when it parses the reply and
		// moveBeforeActivity returns it with the selection.
		this.fg = fg;
		
		// The request parameters are logged under the tag "test" before the call goes out.
		Log.i("test", "==============================");
		Log.i("test", "*whCd   	:" + whCd);
		Log.i("test", "*date1   :" + date1);
		Log.i("test", "*date2   :" + date2);
		Log.i("test", "*trCd  	:" + trCd);
		Log.i("test", "*poFg   	:" + poFg);
		Log.i("test", "*exchCd  :" + exchCd);
		Log.i("test", "*fg  	:" + fg);
		Log.i("test", "==============================");
		
		// Network 통신을 위한 RequestAPI Data Setting 
		C_BAR006DT c_BAR006DT = new C_BAR006DT(whCd, date1, date2, trCd, poFg, exchCd, fg);
		// 네트워크 요청 
		requestAsynchronismTask.requestTask(view, "", "C_BAR006", getJSONObject_C_BAR006(c_BAR006DT));
	}
	
	/** JSONObject InputFormat 변환 */
	private JSONObject getJSONObject_C_BAR006(C_BAR006DT c_BAR006DT) {
		// Converts the request object to the JSON input format through MakeJSONType.
		return MakeJSONType.getJSONObject_C_BAR006(c_BAR006DT);
	}
	
	// =============================================================================================== BroadCaseReceiver 
	
	@Override
	public void onStart() {
		// The receiver is started in onResume and stopped in onPause.
		settingBarcode();
		// settingBarcode runs on every start, so the scanner is disabled again whenever the screen
		// comes back.
		super.onStart();
	}
	
	/**
	 * BroadCast Receiver 시작
	 */
	@Override
	public void onResume() {
		// The task's broadcast receiver runs only between onResume and onPause; replies that
		// arrive while it is stopped are not handled.
		super.onResume();
		startBroadcastForMQTT();
	}
	
	/**
	 * BroadCast Receiver 정지 
	 */
	@Override
	public void onPause() {
		// The receiver is stopped before super.onPause so no reply is handled while the screen is
		// pausing.
		stopBroadcastForMQTT();
		super.onPause();
	}

	/**
	 * BroadCastReceiver 시작 하는 메소드
	 */
	private void startBroadcastForMQTT() {
		// The null check covers any call made before initSetting has created the task.
		if(requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}
	
	/**
	 * BroadCastReceiver 중지 하는 메소드
	 */
	private void stopBroadcastForMQTT() {
		// Same null check as startBroadcastForMQTT, so stopping is a no-op when no task exists.
		if(requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
