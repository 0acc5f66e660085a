/*
 * Lets the user query order rows from the server with the C_BAR007 call, filtered by warehouse,
 * date range, customer and exchange code, pick one row and hand it back to the activity that
 * started this one. initSetting reads the intent extras and session, loads the warehouse and
 * exchange lists, and builds the request task whose listener fills the result list. initUI then
 * shows the search buttons allowed by the barPlusSysCfgOut mode, sets default filters and clicks
 * the first search button so a query runs on open. Each response refills C_BAR007DT_resList and
 * resets the shared Common.checkedItem map that drives the row check marks, and row taps keep at
 * most one row selected. The date dialog edits temporary start and end dates that become the real
 * filter only when its OK button is pressed, and response broadcasts are received only between
 * onResume and onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutexportordernumber;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchWarehouseOutExportOrderNumberActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Session taken from NetworkCheck; it supplies the division code, the default search mode and
	 * the barcode scanner.
	 */
	private SessionData sessionData = null;
	/**
	 * Warehouse code sent with each query; empty when no warehouse is available.
	 */
	private String whCd;
	/**
	 * Committed start date of the search range, as an eight-digit year, month, day string.
	 */
	private String date1;
	/**
	 * Committed end date of the search range, in the same eight-digit form as date1.
	 */
	private String date2;
	/**
	 * Division code from the session, used to load the warehouse list.
	 */
	private String divCd;
	/**
	 * Exchange code sent with each query; set to the first exchange entry in initUI, which
	 * replaces any value passed in the intent.
	 */
	private String exchCd;
	/**
	 * Passed through unchanged from the intent into every C_BAR007 request.
	 */
	private String soFg;
	/**
	 * Search type of the latest request: "1" order search, or "4" when strongChangeSetting is set,
	 * "2" request search, "3" check search. getData reads it and it is returned to the caller.
	 */
	private String fg;
	private SettingSharedPreferences preferences;
	
	private Common common;
	
	/**
	 * Date range dialog; rebuilt each time it is opened from the range button.
	 */
	private Dialog dateDialog;
	/**
	 * Start date label inside the date dialog; null until the dialog is first built, which
	 * setStartEndDate checks.
	 */
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	/**
	 * Start and end dates being edited in the date dialog; copied into date1 and date2 only on the
	 * dialog's OK button.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	/**
	 * Tells onDateSet which label the picked date belongs to: "StartDate" or "EndDate".
	 */
	private String datePickerDialog_DateType;
	private String datePickerDialog_selectDate;
	
	/**
	 * Sends C_BAR007 requests and reports results to the listener set in initSetting; it tags each
	 * request with the view that sent it.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	/**
	 * Exchange code choices; the first entry is the default, so the list must not be empty when
	 * initUI runs.
	 */
	private ArrayList<ComboBoxList> exchList;
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
	
	private TextView warehouseout_export_ordernumber_selectedItem_textView;
	private TextView warehouseout_export_ordernumber_fromToDate_textView;
	private TextView warehouseout_export_ordernumber_fromToDate_btn;
	private TextView warehouseout_export_ordernumber_searchCompanyName_textView;
	private Button warehouseout_export_ordernumber_searchCompanyName_btn;
	private TextView warehouseout_export_ordernumber_searchWarehouse_btn;
	private Button warehouseout_export_ordernumber_exchCd_btn;
	private Button warehouseout_export_ordernumber_orderSearch_btn;
	private Button warehouseout_export_ordernumber_requestSearch_btn;
	private Button warehouseout_export_ordernumber_checkSearch_btn;
	private ListView warehouseout_export_ordernumber_listview;
	
	/**
	 * Rows of the latest response; the adapter holds this same list object, so it is cleared and
	 * refilled in place, never replaced.
	 */
	private ArrayList<C_BAR007DT_res> C_BAR007DT_resList;
	private DataWarehouseOutExportOrderNumberAdapter dataWarehouseOutExportOrderNumberAdapter;
	
	/**
	 * Date parts handed to the system date picker and read back from it.
	 */
	int year;
	int month;
	int day;
	
	private String fromActivity;
	private SelectedItemDT selectedItem;
	private SelectedItemDT customSelectedItem;
	
	/**
	 * Row currently chosen, or null when none; onItemClick and the response handler keep it in
	 * step with Common.checkedItem.
	 */
	private C_BAR007DT_res C_BAR007DT_res_selectItem;
	/**
	 * Non-empty value forces search mode "1" and makes the order search send fg "4".
	 */
	private String strongChangeSetting;
	
	/**
	 * Search mode that decides which search buttons show and which one runs on open: "1" to "4",
	 * any other value shows none.
	 */
	private String barPlusSysCfgOut = "";
	
	/**
	 * Flags copied into each parsed row to mark the search type it came from; onClick sets exactly
	 * one before each request.
	 */
	private boolean isOrder = false;
	private boolean isRequest = false;
	private boolean isCheck = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initSetting must run before initUI, because initUI reads the mode, the warehouse and
		// exchange lists, and fires a request through the task built there.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehouseout_export_ordernumber);
		initSetting();
		initUI();
	}

	private void initSetting() {
		Intent intent = getIntent();
		// Missing extras become empty strings, so later equals checks never run on null.
		fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";
		soFg = intent.hasExtra("soFg") ? intent.getStringExtra("soFg") : "";
		exchCd = intent.hasExtra("exchCd") ? intent.getStringExtra("exchCd") : "";
		strongChangeSetting = intent.hasExtra("strongChangeSetting") ? intent.getStringExtra("strongChangeSetting") : "";
		// Without a searchWord extra an empty SelectedItemDT is used, so nothing is preselected
		// when results arrive.
		selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT)intent.getSerializableExtra("searchWord") : new SelectedItemDT(); 
		
		preferences = SettingSharedPreferences.getInstance(this);
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();
		
		// With no strongChangeSetting the mode comes from the session; any non-empty value forces
		// mode "1", which shows only the order search button.
		if(strongChangeSetting.equals("")){
			barPlusSysCfgOut = sessionData.getBarPlusSysCfgOut();
		}else{
			barPlusSysCfgOut = "1";
		}
		
		warehouseList = preferences.getWarehouses("0", divCd, true);
		exchList = preferences.getCommonCode_exch(true);
		
		// The listener below runs for every response and failure of this task, both for the first
		// query and for later button clicks.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed first, even for a stale response that is then
				// dropped.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					// only handle the response to the most recent request
					if(requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						// The response is routed by the id of the view that sent the request; all
						// three search buttons share one handling path.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.warehouseout_export_ordernumber_orderSearch_btn:
						case R.id.warehouseout_export_ordernumber_requestSearch_btn:
						case R.id.warehouseout_export_ordernumber_checkSearch_btn:
							if(_resultJSONObject != null){
								// The C_BAR007DT_res instance only chooses which row type getData
								// builds; its contents are not used.
								ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR007DT_res());
								// getData returns null when the response has no "List" value,
								// which is treated the same as an empty result.
								if(resData == null) resData = new ArrayList<Object>();
								
								// An empty result shows an alert but still falls through, so the
								// old rows are cleared from the list.
								if(resData.size() == 0) {
									CommonDialog.showSimpleAlertDialog(SearchWarehouseOutExportOrderNumberActivity.this, getString(R.string.alert_nothing_data));
								}
								
								// Cleared and refilled rather than replaced, because the adapter
								// keeps a reference to this exact list.
								C_BAR007DT_resList.clear();
								int total = resData.size();
								for(int cursor = 0; cursor < total; cursor++) {
									C_BAR007DT_resList.add((C_BAR007DT_res)resData.get(cursor));
								}
								
								// Every response starts with nothing selected, then resets the
								// shared check state to the new row count, so check marks from the
								// previous list do not carry over.
								C_BAR007DT_res_selectItem = null;
								Common.initSetCheckBox(C_BAR007DT_resList.size());
								// When a search word was passed in, the row whose soNb is its item
								// code is shown as checked, and that code is taken as the selected
								// soNb.
								if(!selectedItem.getItemCd().trim().equals("")) {
									// Only the first row whose soNb equals the passed item code is
									// checked; if no row matches, nothing is checked but the code
									// is still selected below.
									for(int cursor = 0; cursor < total; cursor++) {
										if(C_BAR007DT_resList.get(cursor).getSoNb().equals(selectedItem.getItemCd())) {
											Common.checkedItem.put(cursor, true);
											break;
										}
									}
									// The selection label shows the passed item name, not the soNb
									// of the matched row.
									setDisplayClickItem(selectedItem.getItemNm());
									
									// The selection is a new object holding only the soNb, not the
									// matching row, so the caller gets just that field back if OK
									// is pressed without a tap.
									if(C_BAR007DT_res_selectItem == null) 
										C_BAR007DT_res_selectItem = new C_BAR007DT_res();
									C_BAR007DT_res_selectItem.setSoNb(selectedItem.getItemCd());
									// Clears the passed-in search word, so the preselection
									// applies only to the first response after opening.
									selectedItem.setInit();
								}
								
								// The adapter redraws from the refilled list and the reset check
								// map.
								dataWarehouseOutExportOrderNumberAdapter.notifyDataSetChanged();
							}
							break;
						default:
							break;	
						}
						
					} else{
						// A response whose task ID differs from the latest request is dropped, and
						// the task IDs are reset.
						requestAsynchronismTask.initTaskId();
					}
				}
			}

			// Builds one row per element of the response's "List" array, choosing the row class by
			// the runtime type of _type; returns null when "List" is null. A JSONException stops
			// the loop and the rows parsed so far are still returned.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = _resultJSONObject.isNull("List") ? null : new ArrayList<Object>();
				if(list != null) {
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						
						// Branch for C_BAR008DT_res rows; the call in this class always passes a
						// C_BAR007DT_res.
						if(_type instanceof C_BAR008DT_res){
							int j = listArray.length();
							for (int i = 0; i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								
								// Each field falls back to an empty string when
								// JsonUtils.isJsonValue reports it absent.
								String sq = JsonUtils.isJsonValue(listObject, "sq") ? listObject.getString("sq") : "";
								String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
								String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
								String dueDt = JsonUtils.isJsonValue(listObject, "dueDt") ? listObject.getString("dueDt") : "";
								String poQt = JsonUtils.isJsonValue(listObject, "poQt") ? listObject.getString("poQt") : "";
								String rcvQt = JsonUtils.isJsonValue(listObject, "rcvQt") ? listObject.getString("rcvQt") : "";
								String rcvQt1 = JsonUtils.isJsonValue(listObject, "rcvQt1") ? listObject.getString("rcvQt1") : "";
								String unitchngNb = JsonUtils.isJsonValue(listObject, "unitchngNb") ? listObject.getString("unitchngNb") : "";
								String unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : "";
								String rmQt = JsonUtils.isJsonValue(listObject, "rmQt") ? listObject.getString("rmQt") : "";
								String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
								String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
								String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
								String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
								String valueFg = JsonUtils.isJsonValue(listObject, "valueFg") ? listObject.getString("valueFg") : "";
								String lotFg = JsonUtils.isJsonValue(listObject, "lotFg") ? listObject.getString("lotFg") : "";
								String serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
								
								list.add(new C_BAR008DT_res(sq, itemCd, itemNm, itemDc, dueDt, poQt, rcvQt, rcvQt1, unitchngNb, unitDc, rmQt, 
															mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg, lotFg, serialYn));
							}
							
						} else if(_type instanceof C_BAR007DT_res){
							int j = listArray.length();
							for (int i = 0; i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								// Same empty-string fallback as above for each order row field.
								String soNb = JsonUtils.isJsonValue(listObject, "soNb") ? listObject.getString("soNb") : "";
								String soDt = JsonUtils.isJsonValue(listObject, "soDt") ? listObject.getString("soDt") : "";
								String reqNb = JsonUtils.isJsonValue(listObject, "reqNb") ? listObject.getString("reqNb") : "";
								String qcNb = JsonUtils.isJsonValue(listObject, "qcNb") ? listObject.getString("qcNb") : "";
								String trCd = JsonUtils.isJsonValue(listObject, "trCd") ? listObject.getString("trCd") : "";
								String trNm = JsonUtils.isJsonValue(listObject, "trNm") ? listObject.getString("trNm") : "";
								String shipCd = JsonUtils.isJsonValue(listObject, "shipCd") ? listObject.getString("shipCd") : "";
								String shipNm = JsonUtils.isJsonValue(listObject, "shipNm") ? listObject.getString("shipNm") : "";
								String remarkDc = JsonUtils.isJsonValue(listObject, "remarkDc") ? listObject.getString("remarkDc") : "";
								String exchCd = JsonUtils.isJsonValue(listObject, "exchCd") ? listObject.getString("exchCd") : "";
								String empCd = JsonUtils.isJsonValue(listObject, "empCd") ? listObject.getString("empCd") : "";
								String korNm = JsonUtils.isJsonValue(listObject, "korNm") ? listObject.getString("korNm") : "";
								String whCd = JsonUtils.isJsonValue(listObject, "whCd") ? listObject.getString("whCd") : "";
								String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
								String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
								String unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : "";
								String soQt = JsonUtils.isJsonValue(listObject, "soQt") ? listObject.getString("soQt") : "";
								
								// Sets the flag that matches fg; onClick has already cleared all
								// three and set one, and fg "4" changes none, so an order search
								// keeps isOrder from onClick.
								if(fg.equals("1")) 
									isOrder = true;
								else if(fg.equals("2")) 
									isRequest = true;
								else if(fg.equals("3")) 
									isCheck = true;
								
								// Every row of one response gets the same three flags.
								list.add(new C_BAR007DT_res(soNb, soDt, reqNb, qcNb, trCd, trNm, shipCd, shipNm, remarkDc, exchCd, empCd, korNm, whCd, itemCd, itemNm, itemDc, unitDc, soQt,
															isOrder, isRequest, isCheck));
							}
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				return list;
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
				
			}

			@Override
			public void onProcessing(boolean status) {
				// Shown for any status value; onSuccessProcess and onFailProcess remove it.
				CommonDialog.showProgressBar(SearchWarehouseOutExportOrderNumberActivity.this, getString(R.string.alert_searching));
			}

			@Override
			public void onFailProcess(String _message) {
				// A failure is shown only when it answers the latest request; otherwise the task
				// IDs are reset and it is ignored.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					if(requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						CommonDialog.showSimpleAlertDialog(SearchWarehouseOutExportOrderNumberActivity.this, _message);
					} else{
						requestAsynchronismTask.initTaskId();
					}
					
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
				
			}
		});
	}
	
	private void initUI() {
		// The selection label lives inside an included layout, so it is looked up through the
		// include's root view.
		warehouseout_export_ordernumber_selectedItem_textView = (TextView)findViewById(R.id.warehouseout_export_ordernumber_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
		
		warehouseout_export_ordernumber_fromToDate_textView = (TextView)findViewById(R.id.warehouseout_export_ordernumber_fromToDate_textView);
		warehouseout_export_ordernumber_fromToDate_textView.setOnClickListener(this);
		warehouseout_export_ordernumber_fromToDate_btn = (TextView)findViewById(R.id.warehouseout_export_ordernumber_fromToDate_btn);
		warehouseout_export_ordernumber_fromToDate_btn.setOnClickListener(this);
		warehouseout_export_ordernumber_searchCompanyName_textView = (TextView)findViewById(R.id.warehouseout_export_ordernumber_searchCompanyName_textView);
		warehouseout_export_ordernumber_searchCompanyName_btn = (Button)findViewById(R.id.warehouseout_export_ordernumber_searchCompanyName_btn);
		warehouseout_export_ordernumber_searchWarehouse_btn = (TextView)findViewById(R.id.warehouseout_export_ordernumber_searchWarehouse_btn);
		warehouseout_export_ordernumber_exchCd_btn = (Button)findViewById(R.id.warehouseout_export_ordernumber_exchCd_btn);
		warehouseout_export_ordernumber_orderSearch_btn = (Button)findViewById(R.id.warehouseout_export_ordernumber_orderSearch_btn);
		warehouseout_export_ordernumber_requestSearch_btn = (Button)findViewById(R.id.warehouseout_export_ordernumber_requestSearch_btn);
		warehouseout_export_ordernumber_checkSearch_btn = (Button)findViewById(R.id.warehouseout_export_ordernumber_checkSearch_btn);
		
		// Only the buttons made visible for the mode get click listeners: "1" order, "2" request
		// and check with a separator view, "3" request, "4" order and check.
		if(barPlusSysCfgOut.equals("1")){
			warehouseout_export_ordernumber_orderSearch_btn.setOnClickListener(this);
			warehouseout_export_ordernumber_orderSearch_btn.setVisibility(View.VISIBLE);
		} else if(barPlusSysCfgOut.equals("2")){
			warehouseout_export_ordernumber_requestSearch_btn.setOnClickListener(this);
			warehouseout_export_ordernumber_checkSearch_btn.setOnClickListener(this);
			warehouseout_export_ordernumber_requestSearch_btn.setVisibility(View.VISIBLE);
			warehouseout_export_ordernumber_checkSearch_btn.setVisibility(View.VISIBLE);
			View warehouseout_export_ordernumber_requestSearch_view = findViewById(R.id.warehouseout_export_ordernumber_requestSearch_view);
			warehouseout_export_ordernumber_requestSearch_view.setVisibility(View.VISIBLE);
		} else if(barPlusSysCfgOut.equals("3")){
			warehouseout_export_ordernumber_requestSearch_btn.setOnClickListener(this);
			warehouseout_export_ordernumber_requestSearch_btn.setVisibility(View.VISIBLE);
		} else if(barPlusSysCfgOut.equals("4")){
			warehouseout_export_ordernumber_orderSearch_btn.setOnClickListener(this);
			warehouseout_export_ordernumber_checkSearch_btn.setOnClickListener(this);
			warehouseout_export_ordernumber_orderSearch_btn.setVisibility(View.VISIBLE);
			warehouseout_export_ordernumber_checkSearch_btn.setVisibility(View.VISIBLE);
			
			View warehouseout_export_ordernumber_requestSearch_view = findViewById(R.id.warehouseout_export_ordernumber_requestSearch_view);
			warehouseout_export_ordernumber_requestSearch_view.setVisibility(View.VISIBLE);
		}
		
		// The default range runs from the first day of the current month to today; "store" writes
		// it straight into date1 and date2.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		datePickerDialog_selectDate = date2;
		warehouseout_export_ordernumber_fromToDate_textView.setText(Common.setDateForm(date1, ".") + "   ~   " + Common.setDateForm(date2,"."));
		
		warehouseout_export_ordernumber_searchWarehouse_btn.setOnClickListener(this);
		warehouseout_export_ordernumber_exchCd_btn.setOnClickListener(this);
		// Assumes exchList has at least one entry; the first one becomes both the label and the
		// exchCd filter.
		warehouseout_export_ordernumber_exchCd_btn.setText(exchList.get(0).getName() + " ▼");
		exchCd = exchList.get(0).getCode();
		
		warehouseout_export_ordernumber_searchCompanyName_btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Created on first use and reused, so the customer screen receives the last chosen
				// customer as its search word.
				if(customSelectedItem == null) {
					customSelectedItem = new SelectedItemDT();
				}
				
				Intent intentToSearchCustomer = new Intent(SearchWarehouseOutExportOrderNumberActivity.this, SearchCustomerActivity.class);
				intentToSearchCustomer.putExtra("fromActivity", "SearchWarehouseOutExportOrderNumberActivity");
				intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
				// Request code 6 is the case handled in onActivityResult.
				startActivityForResult(intentToSearchCustomer, 6);
			}
			
		});
		
		Button warehouseout_export_ordernumber_cancel_btn = (Button)findViewById(R.id.warehouseout_export_ordernumber_cancel_btn);
		warehouseout_export_ordernumber_cancel_btn.setOnClickListener(this);
		Button warehouseout_export_ordernumber_ok_btn = (Button)findViewById(R.id.warehouseout_export_ordernumber_ok_btn);
		warehouseout_export_ordernumber_ok_btn.setOnClickListener(this);
		
		
		// The list must exist before the adapter is built and before the first response, which
		// writes into it.
		C_BAR007DT_resList = new ArrayList<C_BAR007DT_res>();
		dataWarehouseOutExportOrderNumberAdapter = new DataWarehouseOutExportOrderNumberAdapter(this, 
																								R.layout.view_search_warehouseout_import_ordernumber_row, 
																								C_BAR007DT_resList);
		warehouseout_export_ordernumber_listview = (ListView)findViewById(R.id.warehouseout_export_ordernumber_listview);
		warehouseout_export_ordernumber_listview.setAdapter(dataWarehouseOutExportOrderNumberAdapter);
		warehouseout_export_ordernumber_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		warehouseout_export_ordernumber_listview.setOnItemClickListener(this);
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added to the list but hidden right away.
		View footer = inflater.inflate(R.layout.list_footer, null);
		warehouseout_export_ordernumber_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);
		
		final ScrollView warehouseout_export_ordernumber_scrollview = (ScrollView)findViewById(R.id.warehouseout_export_ordernumber_scrollview);
        // keep the outer ScrollView from stealing touches while the list is being scrolled
        warehouseout_export_ordernumber_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the list still handle the touch itself after the parent is
                // told not to intercept.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                	warehouseout_export_ordernumber_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                	warehouseout_export_ordernumber_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        
        // Shows the passed search word's name before the first response arrives.
        if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")){
        	setDisplayClickItem(selectedItem.getItemNm());
        }
        
        // Runs before settingTapCall, so whCd is already set when the first request is built.
        setWarehouse();
        settingTapCall();
	}
	
	/**
	 * Runs the opening query by clicking the default search button, which goes through onClick and
	 * requestTask_C_BAR007; modes "2" and "3" start with request search, "1" and "4" with order
	 * search, any other mode sends nothing.
	 */
	private void settingTapCall() {
		if(barPlusSysCfgOut.equals("1")){
			warehouseout_export_ordernumber_orderSearch_btn.performClick();
		} else if(barPlusSysCfgOut.equals("2")){
			warehouseout_export_ordernumber_requestSearch_btn.performClick();
		} else if(barPlusSysCfgOut.equals("3")){
			warehouseout_export_ordernumber_requestSearch_btn.performClick();
		} else if(barPlusSysCfgOut.equals("4")){
			warehouseout_export_ordernumber_orderSearch_btn.performClick();
		}
	}

	/**
	 * Defaults to the first warehouse; with an empty list whCd is empty and the button shows a
	 * placeholder label.
	 */
	private void setWarehouse() {
		if(warehouseList.size() > 0) {
			whCd = warehouseList.get(0).getBaselocCd();
			warehouseout_export_ordernumber_searchWarehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
		} else {
			whCd = "";
			warehouseout_export_ordernumber_searchWarehouse_btn.setText("창고 ▼");
		}
	}

	@Override
	public void onClick(View v) {
		// Handles clicks from the main screen and from the date dialog, whose views are given this
		// activity as listener when the dialog is built.
		switch (v.getId()) {
		case R.id.warehouseout_export_ordernumber_fromToDate_btn:
			// Id 1 builds and shows the range dialog; id 2 would open the single date picker.
			showDateDialog(1, null, null);
			break;
		
		case R.id.warehouseout_export_ordernumber_searchWarehouse_btn:
			showDialog(v, warehouseList);
			break;
			
		case R.id.warehouseout_export_ordernumber_exchCd_btn:
			showDialog(v, exchList);
			break;
			
		case R.id.warehouseout_export_ordernumber_orderSearch_btn:
		case R.id.warehouseout_export_ordernumber_requestSearch_btn:
		case R.id.warehouseout_export_ordernumber_checkSearch_btn:
			// All three flags are cleared before setting the one for the pressed button, so flags
			// from an earlier search never carry over.
			isOrder = false;
			isRequest = false;
			isCheck = false;
			switch (v.getId()) {
			case R.id.warehouseout_export_ordernumber_orderSearch_btn:
				isOrder = true;
				break;
			
			case R.id.warehouseout_export_ordernumber_requestSearch_btn:
				isRequest = true;
				break;
				
			case R.id.warehouseout_export_ordernumber_checkSearch_btn:
				isCheck = true;
				break;
				
			}
			requestTask_C_BAR007(v);
			break;
		
		case R.id.warehouseout_export_ordernumber_cancel_btn:
			// Leaves without returning a selection.
			setResult(RESULT_CANCELED);
			finish();
			break;
			
		case R.id.warehouseout_export_ordernumber_ok_btn:
			moveBeforeActivity();
			break;
			
		// The quick range buttons use "view", so they change only the dialog's temporary dates and
		// labels until OK is pressed.
		case R.id.dialogDate_simple_row1_colum1:
			setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
			break;
			
		case R.id.dialogDate_simple_row1_colum2:
			// Only entries 1 and 2 of the returned array are used, as start and end of the week.
			String[] weekStartEndDate = common.getWeekStartEndDate();
			setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
			break;
			
		case R.id.dialogDate_simple_row1_colum3:
			setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
			break;
			
		case R.id.dialogDate_simple_row2_colum1:
			// Each of these ranges runs from the date returned by getPreviousMonth with -1, -2 or
			// -3 up to today.
			setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
			break;
			
		case R.id.dialogDate_simple_row2_colum2:
			setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
			break;
			
		case R.id.dialogDate_simple_row2_colum3:
			setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
			break;
			
		// Opens the system picker seeded with the temporary date being edited.
		case R.id.dialogDate_date_row1_colum3:
			showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
			break;
			
		case R.id.dialogDate_date_row2_colum3:
			showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
			break;
			
		// Closing the dialog this way leaves date1 and date2 unchanged; the temporary dates are
		// reseeded from them next time.
		case R.id.dialogDate_cancel_btn:
			dateDialog.dismiss();
			break;
			
		case R.id.dialogDate_ok_btn:
			// Commits the dialog's temporary range as the search filter; it is used by the next
			// search, and no new query is sent here.
			date1 = datePickerDialog_StartDateTemp;
			date2 = datePickerDialog_EndDateTemp;
			warehouseout_export_ordernumber_fromToDate_textView.setText(Common.setDateForm(date1, ".") + "   ~   " + Common.setDateForm(date2,"."));
			dateDialog.dismiss();
			break;
		
		}
	}
	
	/**
	 * Returns the chosen row, which is null when nothing is selected, plus fg, on the intent that
	 * started this activity, with result code 6 rather than RESULT_OK.
	 */
	private void moveBeforeActivity() {
		Intent intentToBeforeActivity = getIntent();
		intentToBeforeActivity.putExtra("selectedItem", C_BAR007DT_res_selectItem);
		intentToBeforeActivity.putExtra("fg", fg);
		setResult(6,intentToBeforeActivity);
		finish();
	}
	
	/**
	 * Shows a bottom list dialog of warehouses or exchange codes; the clicked button v decides
	 * which filter a pick updates and whose label changes.
	 */
	private void showDialog(View v, Object _dataList) {
		final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(this);

		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A ColorDrawable with color 0 is fully transparent, so only the inflated layout is
		// visible.
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setContentView(innerView);
		
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (v.getId()) {
				case R.id.warehouseout_export_ordernumber_searchWarehouse_btn:
					// The cast relies on onClick pairing the warehouse button with warehouseList
					// and the exchange button with exchList.
					ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
					whCd = warehouseData.getBaselocCd();
					((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");
					break;
					
				case R.id.warehouseout_export_ordernumber_exchCd_btn:
					ComboBoxList exchCdData = ((ArrayList<ComboBoxList>)_dataList).get(position);
					exchCd = exchCdData.getCode();
					((TextView)v).setText(exchCdData.getName() + " ▼");
					break;
					
				default:
					break;
				}
				
				mDialog.dismiss();
				
			}
		});
		
		// The adapter type is chosen from the first element that is a warehouse or a combo entry;
		// an empty list gets no adapter, so the dialog shows no rows.
		if(_dataList instanceof ArrayList<?>){
			for (int i = 0; i < ((ArrayList<?>)_dataList).size(); i++) {
				if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse){
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(this, R.layout.view_dropdown_row,  (ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if(((ArrayList<?>)_dataList).get(i) instanceof ComboBoxList){
					Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(this, R.layout.view_dropdown_row,  (ArrayList<ComboBoxList>)_dataList);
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

		// Shows the dialog at the bottom of the screen.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	/**
	 * "view" writes only the dialog's temporary dates, "store" writes the committed date1 and
	 * date2, and any other type only refreshes the labels.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
		if(_type.equals("view")){
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		} else if(_type.equals("store")){
			date1 = _datePickerDialog_StartDate;
			date2 = _datePickerDialog_EndDate;
		}
		
		// The dialog labels are null until the range dialog is first built, so the labels are
		// updated only after that.
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	/**
	 * Case 1 builds and shows the range dialog; case 2 opens the system date picker for the start
	 * or end date named by _dateType.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate) {
		switch (_id) {
		case 1:
			final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_date, null);
			// A new dialog is built each time, so the label fields are rebound to the new dialog's
			// views.
			dateDialog = new Dialog(this);

			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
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
			
			// Seeds the temporary dates and labels from the committed range, so changes dropped by
			// an earlier cancel are discarded.
			setStartEndDate(date1, date2, "view");
			
			dateDialog.show();
			break;
			
		case 2:
			datePickerDialog_DateType = _dateType;
			
			// Splits the eight-digit date into year, month and day at characters 0 to 4, 4 to 6
			// and 6 to 8, so currentDate must hold at least eight digits in that order.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));
			
			// The picker counts months from 0, so the month is reduced by one here and increased
			// by one again in onDateSet.
			DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month - 1, day);
			datePickerDialog.show();
			break;

		default:
			break;
		}
	}
	
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			
			// Rebuilds an eight-digit date: the 0-based month is raised by one and month and day
			// are padded to two digits, so selectedMonth 8 and selectedDay 5 give "09" and "05".
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			String converMonth;
			String converDay;
			if ((month + 1) < 10) {
				converMonth = "0" + String.valueOf(month + 1);
			} else {
				converMonth = String.valueOf(month + 1);
			}

			if (day < 10) {
				converDay = "0" + String.valueOf(day);
			} else {
				converDay = String.valueOf(day);
			}

			String date = year + converMonth + converDay;
			// The picked date goes only to the temporary start or end date and its label; the
			// search range changes only when the dialog's OK is pressed.
			if (datePickerDialog_DateType.equals("StartDate")) {
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
			} else if (datePickerDialog_DateType.equals("EndDate")) {
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
			} else if(datePickerDialog_DateType.equals("WarehouseOutDate")) {
				datePickerDialog_selectDate = date;
				warehouseout_export_ordernumber_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemName = "";
		if(C_BAR007DT_res_selectItem == null) {
			C_BAR007DT_res_selectItem = C_BAR007DT_resList.get(position);
			itemName = C_BAR007DT_res_selectItem.getSoNb();
			// The whole check map is reset to the row count before marking the tapped row, so only
			// one check mark remains.
			Common.initSetCheckBox(C_BAR007DT_resList.size());
			Common.checkedItem.put(position, true);
			dataWarehouseOutExportOrderNumberAdapter.notifyDataSetChanged();
			
			setDisplayClickItem(itemName);
		} else {
			// Rows are matched by soNb, so a selection made from the passed search word is also
			// cleared by tapping its matching row.
			if(C_BAR007DT_res_selectItem.getSoNb().equals(C_BAR007DT_resList.get(position).getSoNb())) {
				// Clearing leaves itemName empty, so the label below is blanked.
				C_BAR007DT_res_selectItem = null;
				Common.initSetCheckBox(C_BAR007DT_resList.size());
			} else {
				C_BAR007DT_res_selectItem = C_BAR007DT_resList.get(position);
				itemName = C_BAR007DT_res_selectItem.getSoNb();
				Common.initSetCheckBox(C_BAR007DT_resList.size());
				Common.checkedItem.put(position, true);
			}
			dataWarehouseOutExportOrderNumberAdapter.notifyDataSetChanged();
			
			setDisplayClickItem(itemName);
		}
	}
	
	private void setDisplayClickItem(String selectedItem) {
		warehouseout_export_ordernumber_selectedItem_textView.setText(selectedItem);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		ICM_BASE02DT_res resultCustomer;
		if(data == null){
			
		} else{
			switch (requestCode) {
			case 6:
				// A null customer clears the customer filter, so the next search sends an empty
				// trCd; customSelectedItem already exists because it is created before that screen
				// is started.
				resultCustomer = (ICM_BASE02DT_res)data.getSerializableExtra("selectedItem");
				if(resultCustomer == null) customSelectedItem.setInit();
				else {
					customSelectedItem.setItemNm(resultCustomer.getTrNm());
					customSelectedItem.setItemCd(resultCustomer.getTrCd());
				}
				warehouseout_export_ordernumber_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
				break;
			}
		}
	}
	
	/**
	 * Turns off barcode use on the session's scanner and gives it listeners that do nothing, so
	 * scans are not acted on by this screen; with no scanner nothing happens.
	 */
	private void settingBarcode() {
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null){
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
	 * Copies the current filters into locals, picks fg from the pressed button and sends one
	 * C_BAR007 request tagged with that button.
	 */
	private void requestTask_C_BAR007(View view) {
		String whCd = this.whCd;
		String date1 = this.date1;
		String date2 = this.date2;
		// With no customer chosen the customer code is sent as an empty string.
		String trCd = customSelectedItem != null ? customSelectedItem.getItemCd() : "";
		String soFg = this.soFg;
		String exchCd = this.exchCd;
		String fg = "";
		
		// Only the three search buttons reach here; an order search sends "1", or "4" when
		// strongChangeSetting is set.
		switch (view.getId()) {
		case R.id.warehouseout_export_ordernumber_orderSearch_btn:
			if(strongChangeSetting.equals(""))
				fg = "1";
			else 
				fg = "4";
			
			break;

		case R.id.warehouseout_export_ordernumber_requestSearch_btn:
			fg = "2";
			break;
			
		case R.id.warehouseout_export_ordernumber_checkSearch_btn:
			fg = "3";
			break;
		}
		
		// Stored so that getData can set row flags and moveBeforeActivity can return it.
		this.fg = fg;
		
		Log.i("test", "==============================");
		Log.i("test", "*whCd   	:" + whCd);
		Log.i("test", "*date1   :" + date1);
		Log.i("test", "*date2   :" + date2);
		Log.i("test", "*trCd  	:" + trCd);
		Log.i("test", "*soFg	:" + soFg);
		Log.i("test", "*exchCd  :" + exchCd);
		Log.i("test", "*fg   	:" + fg);
		Log.i("test", "==============================");
		
		// Constructor order is warehouse, start date, end date, customer, fg, soFg, exchange code.
		C_BAR007DT C_BAR007DT = new C_BAR007DT(whCd, date1, date2, trCd, fg, soFg, exchCd);

		// Passing the view lets the response handler pick the result path by the view's id.
		requestAsynchronismTask.requestTask(view, "", "C_BAR007", getJSONObject_C_BAR007(C_BAR007DT));
	}
	
	/**
	 * Delegates building the request body to MakeJSONType.
	 */
	private JSONObject getJSONObject_C_BAR007(C_BAR007DT C_BAR007DT) {
		return MakeJSONType.getJSONObject_C_BAR007(C_BAR007DT);
	}
	
	/**
	 * The receiver is started in onResume and stopped in onPause.
	 */
	@Override
	public void onStart() {
		// Configures the scanner each time the screen starts, before the parent's onStart runs.
		settingBarcode();
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Starts receiving after the parent has resumed.
		startBroadcastForMQTT();
	}
	
	@Override
	public void onPause() {
		// Stops receiving before the parent pauses, so responses are not delivered while the
		// screen is in the background.
		stopBroadcastForMQTT();
		super.onPause();
	}
	
	private void startBroadcastForMQTT(){
		// Skipped when the request task was never built.
		if(requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStart();
	}
	
	private void stopBroadcastForMQTT(){
		// Skipped when the request task was never built.
		if(requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStop();
	}
}
