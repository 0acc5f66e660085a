/*
 * Screen for booking the return of one serial-barcoded item out of a warehouse. The user picks a
 * warehouse and a location from lists cached in preferences, and picks a management code and a
 * project through search screens. The serial comes from a scanner callback or from a serial search
 * screen. Saving sends a "C_BAR070_1" request through RequestAsynchronismTask, and its listener
 * fills the item, customer and lot fields from the reply. Click handlers, activity results, the
 * scanner listener and the request listener all share whCd, locCd and the three SelectedItemDT
 * fields. initSetting must run before initUI, because setWarehouse reads the preferences and
 * warehouse list that initSetting loads.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.serialbarcode;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.BarcodeShowingManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.SearchProjectActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.C_BAR071DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.SearchWorkSerialActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.serialbarcode.C_BAR070DT_res;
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
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own button clicks; the scanner listener is registered in settingBarcode, and the
 * network listener is registered in initSetting.
 */
public class WarehouseOutReturnSerialBarcodeStartActivity extends CommonFrameActivityStructor implements
		View.OnClickListener {
	/** 넘어올때 사용되는변수*/
	private String workDt;

	/** UI */
	private ShimmerTextView warehouseout_return_serialbarcode_start_serialBarcode_textView;
	/**
	 * Item code shown after a serial is chosen or saved; initComponent clears it.
	 */
	private TextView warehouseout_return_serialbarcode_start_itemNum_textview;
	private TextView warehouseout_return_serialbarcode_start_itemName_textview;
	private TextView warehouseout_return_serialbarcode_start_customer_textView;
	private TextView warehouseout_return_serialbarcode_start_itemStandard_textView;
	private TextView warehouseout_return_serialbarcode_start_mgmt_textview;
	private TextView warehouseout_return_serialbarcode_start_project_textview;
	private TextView warehouseout_return_serialbarcode_start_lot_textview;
	/**
	 * Label shows the chosen warehouse name followed by " ▼", or "창고 ▼" when no warehouse is
	 * cached.
	 */
	private Button warehouseout_return_serialbarcode_start_warehouse_btn;
	private Button warehouseout_return_serialbarcode_start_location_btn;
	private Button warehouseout_return_serialbarcode_start_serialBarcode_btn;
	/**
	 * Passed as the display view of every request, so the response listeners route on this
	 * button's id.
	 */
	private Button warehouseout_return_serialbarcode_start_save_btn;
	/**
	 * Toggles auto-save mode; it recolours itself and disables the save button.
	 */
	private Button warehouseout_return_serialbarcode_start_autosave_btn;

	/** Data */
	private SelectedItemDT managementSelectedItem;
	/**
	 * Its itemCd is sent in the project slot of the save request.
	 */
	private SelectedItemDT projectSelectedItem;
	/**
	 * Despite the class name, its itemCd holds the serial barcode, not an item code; it is set by
	 * a scan or by the serial search result.
	 */
	private SelectedItemDT workSerialSelectedItem;

	/**
	 * Warehouse code sent with the save; it is "" when no warehouse is cached.
	 */
	private String whCd;
	/**
	 * Location code sent with the save; it is "" when the location list is empty.
	 */
	private String locCd;
	/**
	 * Division code from the session; it keys both the warehouse and the location lookups.
	 */
	private String divCd;
	private String poNb;

	/**
	 * Locations of the current warehouse; it is reloaded whenever whCd changes.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;

	/** Object Level Data */
	private Common common;
	private Shimmer shimmer;
	private CommonDialog commonDialog;
	private SettingSharedPreferences preferences;
	private SessionData sessionData;
	private RequestAsynchronismTask requestAsynchronismTask;
	private BarcodeScanner barcodeScanner;

	private BarcodeShowingManager barcodeShowingManager;
	/**
	 * Set true just before the serial search is opened and passed to it as an extra; reset to
	 * false in onStart and onResume.
	 */
	private boolean doNotCloseScanner = false;
	/**
	 * Cleared on the first onStart; nothing else reads it here.
	 */
	private boolean isFirstInActivity = true;

	/** 입고의 요청구분 코드데이터 */
	private String workNb;

	/**
	 * Builds the screen; initSetting must precede initUI because initUI uses preferences,
	 * warehouseList and shimmer.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehouseout_return_serialbarcode_start);

		sessionData = null;

		initSetting();
		initUI();
	}

	/** 모듈 초기화 */
	private void initSetting()
	{
		// A missing "workDt" extra becomes "", and that value is sent unchanged in every save.
		Intent intent = getIntent();
		workDt = intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "";
		preferences =  SettingSharedPreferences.getInstance(this);
		sessionData = NetworkCheck.sessionData;
		commonDialog = new CommonDialog();
		common = new Common();
		shimmer = new Shimmer();
		// Requires NetworkCheck.sessionData to be set before this screen opens, since getDivCd is
		// called on it directly.
		divCd = sessionData.getDivCd();
		warehouseList = preferences.getWarehouses("0", divCd);

		// Owns the auto-save flag that the autosave button flips and that the scanner callback
		// checks.
		barcodeShowingManager = new BarcodeShowingManager(this,sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");

		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onProcessing(boolean status) {
				// Picks the progress text from the view given to requestTask; this screen only
				// passes the save button, so the saving message is the one used.
				switch (requestAsynchronismTask.getDisplayView().getId())
				{
					case R.id.warehouseout_return_serialbarcode_start_save_btn:
						CommonDialog.showProgressBar(WarehouseOutReturnSerialBarcodeStartActivity.this, getString(R.string.alert_saving));
						break;
					default:
						CommonDialog.showProgressBar(WarehouseOutReturnSerialBarcodeStartActivity
								.this,
								getString(R.string.alert_searching));
						break;
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// Removes the progress bar first, so it is gone even when the response is then
				// ignored.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null)
				{
					if(requestAsynchronismTask.getDisplayView() != null)
					{
						// The task ids differ when this response belongs to an older request; the
						// ids are reset and the reply is not shown.
						if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
						{
							requestAsynchronismTask.initTaskId();
							return;
						}


						Object resData_saveData;
						switch (requestAsynchronismTask.getDisplayView().getId())
						{
							case R.id.warehouseout_return_serialbarcode_start_save_btn:
								// The C_BAR070DT_res instance only selects the parsing branch in
								// getSettingInfo; the parsed values come back in a new object.
								resData_saveData = getSettingInfo(_resultJSONObject, new C_BAR070DT_res());
								C_BAR070DT_res C_BAR070DT_res = (C_BAR070DT_res) resData_saveData;

								// Only item code, name, customer, spec and lot are shown; the
								// other parsed fields go unused here.
								warehouseout_return_serialbarcode_start_itemNum_textview.setText(C_BAR070DT_res.getItemCd());
								warehouseout_return_serialbarcode_start_itemName_textview.setText(C_BAR070DT_res.getItemNm());
								warehouseout_return_serialbarcode_start_customer_textView.setText(C_BAR070DT_res.getTrNm());
								warehouseout_return_serialbarcode_start_itemStandard_textView.setText(C_BAR070DT_res.getItemDc());
								warehouseout_return_serialbarcode_start_lot_textview.setText(C_BAR070DT_res.getLotNb());
								Toast.makeText(WarehouseOutReturnSerialBarcodeStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();

								break;
						}
					}
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}

			@Override
			public void onFailProcess(String _message) {
				// Same stale-response check as the success path, so the alert only appears for the
				// latest request.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null)
				{
					if(requestAsynchronismTask.getDisplayView()!= null)
					{
						if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
						{
							requestAsynchronismTask.initTaskId();
							return;
						}
						// Any failure message of the current request is shown as a simple alert,
						// whichever view sent it.
						CommonDialog.showSimpleAlertDialog(WarehouseOutReturnSerialBarcodeStartActivity.this, _message);
						switch (requestAsynchronismTask.getDisplayView().getId())
						{
							case R.id.warehouseout_return_serialbarcode_start_save_btn:

								break;
						}
					}
				}
			}

			// Parses a save reply into C_BAR070DT_res; a key that JsonUtils.isJsonValue rejects
			// becomes "". For a type that matches no branch, or on JSONException, the result is a
			// bare Object.
			private Object getSettingInfo(JSONObject _resultJSONObject, Object _type)
			{
				Object object = new Object();
				try
				{
					if(_type instanceof C_BAR070DT_res)
					{
						String workNb = "", workSq = "", trCd = "", trNm = "", itemCd = "", itemNm = "", itemDc = "", lotNb = "", unitDc = "", unitmangDc = "", poQt = "", rcvQt = "";

						workNb = JsonUtils.isJsonValue(_resultJSONObject, "workNb")? _resultJSONObject.getString("workNb") : "";
						workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq")? _resultJSONObject.getString("workSq") : "";
						trCd = JsonUtils.isJsonValue(_resultJSONObject, "trCd")? _resultJSONObject.getString("trCd") : "";
						trNm = JsonUtils.isJsonValue(_resultJSONObject, "trNm")? _resultJSONObject.getString("trNm") : "";
						itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd")? _resultJSONObject.getString("itemCd") : "";
						itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm")? _resultJSONObject.getString("itemNm") : "";
						itemDc = JsonUtils.isJsonValue(_resultJSONObject, "itemDc")? _resultJSONObject.getString("itemDc") : "";
						lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb")? _resultJSONObject.getString("lotNb") : "";
						unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc")? _resultJSONObject.getString("unitDc") : "";
						unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc")? _resultJSONObject.getString("unitmangDc") : "";
						poQt = JsonUtils.isJsonValue(_resultJSONObject, "poQt")? _resultJSONObject.getString("poQt") : "";
						rcvQt = JsonUtils.isJsonValue(_resultJSONObject, "rcvQt")? _resultJSONObject.getString("rcvQt") : "";


						// The argument order must match the C_BAR070DT_res constructor: work
						// number and sequence, customer code and name, item code, name and spec,
						// lot, two unit fields, then the two quantities.
						object = new C_BAR070DT_res(workNb, workSq, trCd, trNm, itemCd, itemNm, itemDc, lotNb, unitDc, unitmangDc, poQt, rcvQt);
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}

				return object;
			}
		});
	}

	/** 검색할떄마다 초기화해줘야할 Component들 초기화*/
	private void initComponent(){
		// Clears the result fields and the serial text before a new scan. The warehouse, location,
		// management and project choices are kept.
		warehouseout_return_serialbarcode_start_itemNum_textview.setText("");
		warehouseout_return_serialbarcode_start_itemName_textview.setText("");
		warehouseout_return_serialbarcode_start_customer_textView.setText("");
		warehouseout_return_serialbarcode_start_itemStandard_textView.setText("");
		warehouseout_return_serialbarcode_start_serialBarcode_textView.setText("");
		warehouseout_return_serialbarcode_start_lot_textview.setText("");
	}

	/** UI 초기화 */
	private void initUI() {

		// Each button is found and wired before setWarehouse runs, because setWarehouse and
		// setLocation write their labels.
		warehouseout_return_serialbarcode_start_warehouse_btn = (Button) findViewById(R.id.warehouseout_return_serialbarcode_start_warehouse_btn);
		warehouseout_return_serialbarcode_start_warehouse_btn.setOnClickListener(this);
		warehouseout_return_serialbarcode_start_location_btn = (Button) findViewById(R.id.warehouseout_return_serialbarcode_start_location_btn);
		warehouseout_return_serialbarcode_start_location_btn.setOnClickListener(this);
		warehouseout_return_serialbarcode_start_mgmt_textview = (TextView) findViewById(R.id.warehouseout_return_serialbarcode_start_mgmt_textview);
		warehouseout_return_serialbarcode_start_project_textview = (TextView) findViewById(R.id.warehouseout_return_serialbarcode_start_project_textview);
		Button warehouseout_return_serialbarcode_start_mgmt_btn = (Button) findViewById(R.id.warehouseout_return_serialbarcode_start_mgmt_btn);
		warehouseout_return_serialbarcode_start_mgmt_btn.setOnClickListener(this);
		Button warehouseout_return_serialbarcode_start_searchProject_btn = (Button) findViewById(R.id.warehouseout_return_serialbarcode_start_searchProject_btn);
		warehouseout_return_serialbarcode_start_searchProject_btn.setOnClickListener(this);

		// LOT/SERIAL S
		warehouseout_return_serialbarcode_start_itemNum_textview = (TextView) findViewById(R.id.warehouseout_return_serialbarcode_start_itemNum_textview);
		warehouseout_return_serialbarcode_start_itemName_textview = (TextView) findViewById(R.id.warehouseout_return_serialbarcode_start_itemName_textview);
		warehouseout_return_serialbarcode_start_customer_textView = (TextView) findViewById(R.id.warehouseout_return_serialbarcode_start_customer_textView);
		warehouseout_return_serialbarcode_start_itemStandard_textView = (TextView) findViewById(R.id.warehouseout_return_serialbarcode_start_itemStandard_textView);
		warehouseout_return_serialbarcode_start_serialBarcode_textView = (ShimmerTextView) findViewById(R.id.warehouseout_return_serialbarcode_start_serialBarcode_textView);
		warehouseout_return_serialbarcode_start_lot_textview = (TextView) findViewById(R.id.warehouseout_return_serialbarcode_start_lot_textview);
		warehouseout_return_serialbarcode_start_serialBarcode_btn = (Button) findViewById(R.id.warehouseout_return_serialbarcode_start_serialBarcode_btn);
		warehouseout_return_serialbarcode_start_serialBarcode_btn.setOnClickListener(this);
		// Starts the shimmer effect on the serial text view, which is the field that shows the
		// scanned or chosen serial.
		shimmer.start(warehouseout_return_serialbarcode_start_serialBarcode_textView);
		// LOT/SERIAL E

		warehouseout_return_serialbarcode_start_save_btn = (Button) findViewById(R.id.warehouseout_return_serialbarcode_start_save_btn);
		warehouseout_return_serialbarcode_start_save_btn.setOnClickListener(this);
		warehouseout_return_serialbarcode_start_autosave_btn = (Button) findViewById(R.id.warehouseout_return_serialbarcode_start_autosave_btn);
		warehouseout_return_serialbarcode_start_autosave_btn.setOnClickListener(this);

		// Applies the default warehouse and location, which also loads locCdList.
		setWarehouse();
	}

	/**
	 * Defaults to the first cached warehouse. For example, with a list [A, B], whCd gets A's code,
	 * the label becomes "A's name ▼", and the locations of A are loaded. With an empty list,
	 * locations are still looked up, with whCd "".
	 */
	private void setWarehouse(){
		if (warehouseList.size() > 0) {
			whCd = warehouseList.get(0).getBaselocCd();
			warehouseout_return_serialbarcode_start_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
			locCdList = preferences.getLocation("0", divCd, whCd);
		} else {
			whCd = "";
			warehouseout_return_serialbarcode_start_warehouse_btn.setText("창고 ▼");
			locCdList = preferences.getLocation("0", divCd, whCd);
		}
		// Must follow the assignment of locCdList, because setLocation reads it.
		setLocation();
	}

	/**
	 * Picks the first location of locCdList, or "" with the "장소 ▼" label when the list is empty;
	 * locCdList must be non-null.
	 */
	private void setLocation(){
		if (locCdList.size() > 0) {
			locCd = locCdList.get(0).getLocCd();
			warehouseout_return_serialbarcode_start_location_btn.setText(locCdList.get(0).getLocNm() + " ▼");
		} else {
			locCd = "";
			warehouseout_return_serialbarcode_start_location_btn.setText("장소 ▼");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.warehouseout_return_serialbarcode_start_warehouse_btn:
				showDialog(v, warehouseList);
				break;
			case R.id.warehouseout_return_serialbarcode_start_location_btn:
				showDialog(v,locCdList);
				break;
			case R.id.warehouseout_return_serialbarcode_start_mgmt_btn:
				// Created lazily so the search screen gets the current selection as "searchWord"
				// and onActivityResult has an object to fill.
				if (managementSelectedItem == null) {
					managementSelectedItem = new SelectedItemDT();
				}

				Intent intentToSearchManagement = new Intent(this, SearchManagementActivity.class);
				intentToSearchManagement.putExtra("fromActivity",
						"WarehouseOutReturnSerialBarcodeStartActivity");
				intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
				// Request code 3 is matched in onActivityResult to the management result; 4 is the
				// project result and 8 is the serial result.
				startActivityForResult(intentToSearchManagement, 3);
				break;
			case R.id.warehouseout_return_serialbarcode_start_searchProject_btn:
				if (projectSelectedItem == null) {
					projectSelectedItem = new SelectedItemDT();
				}

				Intent intentToSearchProject = new Intent(this, SearchProjectActivity.class);
				intentToSearchProject.putExtra("fromActivity",
						"WarehouseOutReturnSerialBarcodeStartActivity");
				intentToSearchProject.putExtra("searchWord", projectSelectedItem);
				startActivityForResult(intentToSearchProject, 4);
				break;
			case R.id.warehouseout_return_serialbarcode_start_serialBarcode_btn:
				if (workSerialSelectedItem == null) {
					workSerialSelectedItem = new SelectedItemDT();
				}
				doNotCloseScanner = true;
				Intent intentToSearchItem = new Intent(this, SearchWorkSerialActivity.class);
				intentToSearchItem.putExtra("fromActivity",
						"WarehouseOutReturnSerialBarcodeStartActivity");
				// The search is scoped to the current warehouse and location; note the location
				// extra key is "lcCd".
				intentToSearchItem.putExtra("whCd", whCd);
				intentToSearchItem.putExtra("lcCd", locCd);
				intentToSearchItem.putExtra("doNotCloseScanner", doNotCloseScanner);
				intentToSearchItem.putExtra("searchWord", workSerialSelectedItem);
				startActivityForResult(intentToSearchItem, 8);
				break;
			case R.id.warehouseout_return_serialbarcode_start_autosave_btn:
				// Flips auto-save mode and then clears the displayed item fields and serial.
				requestAutoSave();
				initComponent();
				break;
			case R.id.warehouseout_return_serialbarcode_start_save_btn:

				// Saving needs a selected serial with a non-blank code; getItemCd must not return
				// null here, or trim fails.
				if (workSerialSelectedItem != null && !workSerialSelectedItem.getItemCd().trim().equals("")) {
					requestTask_C_BAR070_1();
				}else {
					CommonDialog.showSimpleAlertDialog(WarehouseOutReturnSerialBarcodeStartActivity.this, getString(R.string.label_ness_serialbarcode));
				}
				break;
		}
	}


	/**
	 * Passes the current flag to setAutoSave, which stores its inverse.
	 */
	private void requestAutoSave() {
		boolean _autoSave = barcodeShowingManager.isAutoSave();
		setAutoSave(_autoSave);
	}

	/** autoSave Btn Control*/
	private void setAutoSave(boolean _autoSave) {
		// The save button's clickable and enabled state follow the old flag; trace it below.
		warehouseout_return_serialbarcode_start_save_btn.setClickable(_autoSave);
		warehouseout_return_serialbarcode_start_save_btn.setEnabled(_autoSave);

		// Inverts the flag. From off (false), the save button is disabled, the flag becomes true,
		// the save button is dimmed to 0.5, autosave turns magenta and the serial search is
		// hidden. From on (true), everything is restored and the flag becomes false.
		_autoSave = !_autoSave ? true : false;
		barcodeShowingManager.setAutoSave(_autoSave);
		if (_autoSave) {
			warehouseout_return_serialbarcode_start_save_btn.setAlpha(0.5f);
			warehouseout_return_serialbarcode_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
			warehouseout_return_serialbarcode_start_serialBarcode_btn.setVisibility(View.GONE);
		} else {
			warehouseout_return_serialbarcode_start_save_btn.setAlpha(1);
			warehouseout_return_serialbarcode_start_autosave_btn.setBackgroundColor(Color.WHITE);
			warehouseout_return_serialbarcode_start_serialBarcode_btn.setVisibility(View.VISIBLE);
		}
	}

	/** listView dialog-Data Setting
	 * .
	 * @param v Button (sourceButton ResourcesID)
	 * @param _dataList ArrayList<ICM_BASE00_res_DivBaseListDT> divbaseData  || ArrayList<ICM_BASE01_2DT_res_warehouse> whData || ArrayList<ICM_BASE01_2DT_res_plant> locData
	 * */
	private void showDialog(final View v, final Object _dataList) {

		// Builds a title-less, transparent bottom dialog holding a list; the clicked button
		// decides how a chosen row is applied.
		View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		final ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Dispatches on the source button, so the cast of _dataList must match that
				// button's list type.
				switch (v.getId()) {
					case R.id.warehouseout_return_serialbarcode_start_warehouse_btn:

						ICM_BASE01_2DT_res_warehouse nessWarehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)
								_dataList).get(position);
						whCd = nessWarehouseData.getBaselocCd();
						((TextView) v).setText(nessWarehouseData.getBaselocNm() + " ▼");
						// A new warehouse reloads its locations and resets the location to the
						// first one through setLocation.
						locCdList = preferences.getLocation("0", divCd, whCd);
						setLocation();

						break;
					case R.id.warehouseout_return_serialbarcode_start_location_btn:
						ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
						locCd = locationData.getLocCd();
						((TextView) v).setText(locationData.getLocNm() + " ▼");
						break;
				}
				// The dialog closes after any row click, including on a button id that has no
				// case.
				mDialog.dismiss();
			}
		});

		// The adapter is chosen by the first element of a known type. An empty list sets no
		// adapter, so the dialog opens with an empty list.
		if(_dataList instanceof ArrayList)
			for (int i = 0; i < ((ArrayList)_dataList).size(); i++) {
				if(((ArrayList)_dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT)
				{
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
				else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant)
				{
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
				else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse)
				{
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}

		final Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		// Placing the window at the bottom only affects where the dialog appears, not its
		// contents.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	/** 액티비티 리절트
	 * 즉 사용 검색하여 가져온 데이터의 값을 들고올때 사용용도
	 * */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data intent, such as returning without a result, leaves every selection
		// unchanged.
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			switch (requestCode) {
				case 3:
					// A null "selectedItem" resets the management selection through setInit, and
					// the text view then shows the reset name.
					ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");

					if (resultManagement == null) {
						managementSelectedItem.setInit();
					} else {
						managementSelectedItem.setItemNm(resultManagement.getCtdNm());
						managementSelectedItem.setItemCd(resultManagement.getCtdCd());
					}
					warehouseout_return_serialbarcode_start_mgmt_textview.setText(managementSelectedItem.getItemNm());
					break;
				case 4:
					ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");

					if (resultProject == null) {
						projectSelectedItem.setInit();
					} else {
						projectSelectedItem.setItemNm(resultProject.getPjtNm());
						projectSelectedItem.setItemCd(resultProject.getPjtCd());
					}
					warehouseout_return_serialbarcode_start_project_textview.setText(projectSelectedItem.getItemNm());
					break;
				case 8:
					// The serial's barCd is stored as the selection code. Item code, name and spec
					// are shown from the result, or cleared to "" on null; customer and lot are
					// left as they were.
					C_BAR071DT_res resultSerialBarcode = (C_BAR071DT_res) data.getExtras().get("selectedItem");

					String itemCd = "", itemNm = "", itemDc="";
					if (resultSerialBarcode == null) {
						workSerialSelectedItem.setInit();
					} else {

						workSerialSelectedItem.setItemCd(resultSerialBarcode.getBarCd());
						itemCd = resultSerialBarcode.getItemCd();
						itemNm = resultSerialBarcode.getItemNm();
						itemDc = resultSerialBarcode.getItemDc();
					}
					warehouseout_return_serialbarcode_start_itemNum_textview.setText(itemCd);
					warehouseout_return_serialbarcode_start_itemName_textview.setText(itemNm);
					warehouseout_return_serialbarcode_start_itemStandard_textView.setText(itemDc);

					warehouseout_return_serialbarcode_start_serialBarcode_textView.setText(workSerialSelectedItem.getItemCd());
					break;
			}
		}
	}

	/** 바코드 세팅 */
	private void settingBarcode() {
		// The scanner comes from the session; when it is null, this screen cannot scan and only
		// the serial search screen supplies a serial.
		barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);
			// Registered again on each onStart and onResume, so the listener always points at this
			// screen when it is in front.
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void onSuccess(String resultData) {
					// Each scan clears the previous result, then stores the raw scan text as the
					// serial code.
					initComponent();
					if (workSerialSelectedItem == null) {
						workSerialSelectedItem = new SelectedItemDT();
					}

					workSerialSelectedItem.setItemCd(resultData);
					warehouseout_return_serialbarcode_start_serialBarcode_textView.setText(workSerialSelectedItem
							.getItemCd());
					// In auto-save mode every successful scan sends the save request at once,
					// without pressing save.
					if (barcodeShowingManager.isAutoSave()) {
						requestTask_C_BAR070_1();
					}
				}

				@Override
				public void onFail() {
					// A failed read only asks for a rescan; the selection and fields are
					// unchanged.
					CommonDialog.showSimpleAlertDialog(WarehouseOutReturnSerialBarcodeStartActivity.this, "재 스캔해주시기 바랍니다.");
				}

				@Override
				public void oninitComponents() {

				}
			});

		}
	}

	/** 서버와 통신
	 * 이 화면에서 즉, 내부에서처리해야 할일이 있을시 서버에 서로 연결하여 처리해주는 부분*/
	/** (시리얼) C_BAR070_1 저장 요청 */
	private void requestTask_C_BAR070_1() {

		// Gathers the request fields from the current state; a selection that was never made is
		// sent as "".
		String workDt = this.workDt;
		String serialCd = "";
		if (workSerialSelectedItem != null) {
			serialCd = workSerialSelectedItem.getItemCd();
		}
		String whCd = this.whCd;
		String locCd = this.locCd;
		String mgmtCd = "";
		if (managementSelectedItem != null) {
			mgmtCd = managementSelectedItem.getItemCd();
		}
		String itemCd = "";
		if (projectSelectedItem != null) {
			// Project code, logged below as pjtCd, taken from projectSelectedItem.
			itemCd = projectSelectedItem.getItemCd();
		}
		Log.i("test", "==============================");
		Log.i("test", "*workDt   \t:" + workDt);
		Log.i("test", "*serialCd   \t:" + serialCd);
		Log.i("test", "*whCd   \t\t:" + whCd);
		Log.i("test", "*locCd   \t:" + locCd);
		Log.i("test", "*mgmtCd   \t:" + mgmtCd);
		Log.i("test", "*pjtCd   \t:" + itemCd);
		Log.i("test", "==============================");

		// The argument order is workDt, serial, warehouse, location, management code, project
		// code.
		C_BAR070_1DT requestData = new C_BAR070_1DT(workDt, serialCd, whCd, locCd, mgmtCd, itemCd);

		// The save button is passed as the display view, so the listener shows the saving progress
		// and takes the save branch; "C_BAR070_1" names the server task.
		requestAsynchronismTask.requestTask(warehouseout_return_serialbarcode_start_save_btn, "", "C_BAR070_1", getJSONObject_C_BAR070_1(requestData));
	}

	/** 서버요청시 JSONObject 을 이용하여 데이터 통신하게하는 부분 (통신명과 데이터를 보냄)
	 * */
	private JSONObject getJSONObject_C_BAR070_1(C_BAR070_1DT C_BAR070_1DT) {
		// Delegates the JSON building for the request body to MakeJSONType.
		return MakeJSONType.getJSONObject_C_BAR070_1(C_BAR070_1DT);
	}

	/** 화면 시작 시 브로드캐스트와 바코드 스캐너 설정 */
	@Override
	public void onStart() {
		// On a normal launch, onStart and onResume both run, so the receiver start and the scanner
		// setup are each done twice.
		startBroadcastForMQTT();
		settingBarcode();
		doNotCloseScanner = false;
		if (isFirstInActivity) {
			isFirstInActivity = false;
		}
		super.onStart();
	}

	/** onCreate, onStart에서 처리해야할 부분을 제외하고 다시 돌아올때 실행하는 부분. */
	@Override
	protected void onResume() {
		startBroadcastForMQTT();
		settingBarcode();
		doNotCloseScanner = false;
		if (isFirstInActivity) {
			isFirstInActivity = false;
		}
		super.onResume();
	}

	/** 다른 화면(액티비티)로 넘어갈때 실행하는 부분. */
	@Override
	public void onPause() {
		// Stops the receiver while the screen is hidden; onResume starts it again.
		stopBroadcastForMQTT();
		super.onPause();
	}

	/** 하단 MQTT */
	private void startBroadcastForMQTT() {
		// Starts the receiver that delivers responses to requestAsynchronismTask.
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		// Stops that receiver, pairing with the start in onStart and onResume.
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
