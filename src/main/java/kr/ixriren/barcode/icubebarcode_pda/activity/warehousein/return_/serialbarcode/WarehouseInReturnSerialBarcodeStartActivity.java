/*
 * Runs the barcode PDA screen for registering a returned item by its serial barcode into a chosen
 * warehouse and location. onCreate reads the session, the intent extras and the cached warehouse
 * and location lists, then binds the views and picks the first warehouse and its first location as
 * defaults. A serial arrives either from the hardware scanner listener or from the work-serial
 * search screen, and the save button (or a scan while auto save is on) sends a C_BAR070 request
 * through the shared RequestAsynchronismTask. The task's callbacks use its display view and its
 * request/receive task IDs to route each reply back to this screen, and then fill in the item
 * details. The MQTT broadcast receiver and the scanner listener are started in onResume, and the
 * receiver is stopped in onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.serialbarcode;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class WarehouseInReturnSerialBarcodeStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {
	/**
	 * Cached settings store that supplies the warehouse list and the location list for each
	 * warehouse.
	 */
	private SettingSharedPreferences preferences;
	/**
	 * Shared request channel used for every server call on this screen; its listener is set once
	 * in initSetting.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	/**
	 * Taken from the session on every onResume, and may be null, in which case no scan listener is
	 * attached.
	 */
	private BarcodeScanner barcodeScanner;
	/**
	 * Set to true just before the work-serial search screen opens and sent to it as an extra;
	 * onResume sets it back to false.
	 */
	private boolean doNotCloseScanner = false;
	private boolean isFirstInActivity = true;

	/**
	 * Warehouses for the session's divCd, read once in initSetting; the first entry becomes the
	 * default warehouse.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse>warehouseList;
	/**
	 * Locations of the current whCd; reloaded whenever the warehouse changes, so it always matches
	 * whCd.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant>locCdList;

	//Layout 변수들
	//Button
	private Button warehousein_return_serialbarcode_start_warehouse_btn,
	warehousein_return_serialbarcode_start_autosave_btn,
	warehousein_return_serialbarcode_start_location_btn,
	warehousein_return_serialbarcode_start_serialBarcode_btn,
	warehousein_return_serialbarcode_start_save_btn;

	//TextView
	private TextView warehousein_return_serialbarcode_start_mgmt_textview,
	warehousein_return_serialbarcode_start_project_textview,
	warehousein_return_serialbarcode_start_itemNum_textview,
	warehousein_return_serialbarcode_start_itemName_textview,
	warehousein_return_serialbarcode_start_customer_textView,
	warehousein_return_serialbarcode_start_itemStandard_textView,
	warehousein_return_serialbarcode_start_itemmAmount_textView,
	warehousein_return_serialbarcode_start_itemunit_textView,
	warehousein_return_serialbarcode_start_lot_textview;
	
	/**
	 * Shows the scanned or chosen serial code; shimmer animates it from initUI onward.
	 */
	private ShimmerTextView warehousein_return_serialbarcode_start_serialBarcode_textView;
	private Shimmer shimmer;

	/**
	 * Taken from NetworkCheck.sessionData in initSetting; this screen's code assumes it is
	 * non-null there.
	 */
	private SessionData sessionData = null;
	/**
	 * Holds the barcode-quantity and serial settings from the session, and keeps the auto save
	 * flag read by the scan listener and toggled by setAutoSave.
	 */
	private BarcodeShowingManager barcodeShowingManager;

	//SelectedItem
	private SelectedItemDT projectSelectedItem, managementSelectedItem, workSerialSelectedItem;

	/**
	 * divCd comes from the session, workDt from the intent (empty when the extra is missing), and
	 * whCd and locCd track the current dropdown choices; all four are sent with the save request.
	 */
	private String divCd, whCd, locCd, workDt;

	private int processType; // 3:반품처리, 4:반품예외

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initUI looks up views by ID.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehousein_return_serialbarcode_start);
		
		// Runs before initUI, because initUI reads processType, shimmer and warehouseList, which
		// are set here.
		initSetting();

		initUI();
	}
	private void initSetting(){
		preferences = SettingSharedPreferences.getInstance(this);
		sessionData = NetworkCheck.sessionData;

		shimmer = new Shimmer();
		
		divCd = sessionData.getDivCd();
		
		Intent intent = getIntent();
		// Defaults to 0 when the extra is missing, and then initUI sets no title.
		processType = intent.getIntExtra("process_type", 0);
		workDt = (intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "");
		
		// "0" is sent unchanged to the preferences lookup, together with the session's division
		// code.
		warehouseList = preferences.getWarehouses("0", divCd);
		
		// The last argument is passed as an empty string.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");
		
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onProcessing(boolean status) {

				// Chooses the progress text from the view that started the request: the save
				// button shows the saving message, and any other view shows the searching message.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
				case R.id.warehousein_return_serialbarcode_start_save_btn:
					CommonDialog.showProgressBar(WarehouseInReturnSerialBarcodeStartActivity.this, getString(R.string.alert_saving));
					break;
				default:
					CommonDialog.showProgressBar(WarehouseInReturnSerialBarcodeStartActivity.this, getString(R.string.alert_searching));
					break;
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				CommonDialog.removeProgressBar();

				// Skips replies that arrive after the task has lost its display view, so a reply
				// with nothing to show is dropped.
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// 자신이 보낸 테스크에 맞는 응답결과인지 판단
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						// 다른 엑티비티에서 요청된 TASK이므로 태스크 ID를 초기화한다.
						requestAsynchronismTask.initTaskId();
						return;
					}

					Object resData = null;
					// Only replies sent from the save button are handled; a reply for any other
					// view is consumed without changing the screen.
					switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.warehousein_return_serialbarcode_start_save_btn :
							resData = getSettingInfo(_resultJSONObject, new C_BAR070DT_res());
							C_BAR070DT_res res = (C_BAR070DT_res)resData;
							warehousein_return_serialbarcode_start_itemNum_textview.setText(res.getItemCd());
							warehousein_return_serialbarcode_start_itemName_textview.setText(res.getItemNm());
							warehousein_return_serialbarcode_start_customer_textView.setText(res.getTrNm());
							warehousein_return_serialbarcode_start_itemStandard_textView.setText(res.getItemDc());
							// The received quantity string is passed through the session decimal
							// setting and then through comma grouping before it is displayed.
							warehousein_return_serialbarcode_start_itemmAmount_textView.setText(Common.setCostForm(Common.setSessionDecimal(res.getRcvQt()), ","));
							warehousein_return_serialbarcode_start_itemunit_textView.setText(res.getUnitmangDc());
							warehousein_return_serialbarcode_start_lot_textview.setText(res.getLotNb());
							// The confirmation appears after the fields are filled, so the user
							// sees the server's item data along with the message.
							Toast.makeText(WarehouseInReturnSerialBarcodeStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
							break;
					}

				}

			}
			
			// Builds the reply object of the kind given by _type: for C_BAR070DT_res, every key
			// missing or failing JsonUtils.isJsonValue becomes "", so an empty reply gives an
			// object of all blank strings. Any other _type returns a plain Object, and on a
			// JSONException the stack trace is printed and the Object built so far is returned.
			private Object getSettingInfo(JSONObject _resultJSONObject, Object _type) {

				Object object = new Object();
				String workNb, workSq, trCd, trNm, itemCd, itemNm, itemDc, lotNb, unitDc, unitmangDc, poQt, rcvQt;
				try {

					if (_type instanceof C_BAR070DT_res) {
						workNb = (JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb"): "");
						workSq = (JsonUtils.isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq"): "");
						trCd = (JsonUtils.isJsonValue(_resultJSONObject, "trCd") ? _resultJSONObject.getString("trCd"): "");
						trNm = (JsonUtils.isJsonValue(_resultJSONObject, "trNm") ? _resultJSONObject.getString("trNm"): "");
						itemCd = (JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd"): "");
						itemNm = (JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm"): "");
						itemDc = (JsonUtils.isJsonValue(_resultJSONObject, "itemDc") ? _resultJSONObject.getString("itemDc"): "");
						lotNb = (JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb"): "");
						unitDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc"): "");
						unitmangDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc"): "");
						poQt = (JsonUtils.isJsonValue(_resultJSONObject, "poQt") ? _resultJSONObject.getString("poQt"): "");
						rcvQt = (JsonUtils.isJsonValue(_resultJSONObject, "rcvQt") ? _resultJSONObject.getString("rcvQt"): "");
						
						// The constructor order must match the order of the twelve fields read
						// above.
						object = new C_BAR070DT_res(workNb, workSq, trCd, trNm, itemCd, itemNm, itemDc, lotNb, unitDc, unitmangDc, poQt, rcvQt);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				return object;
			}

			// The list-shaped success callback is not used by this screen.
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDTS) {
			}

			@Override
			public void onFailProcess(String _message) {
				// The progress bar is removed before the task-ID check, so a stale failure still
				// clears the spinner.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// 자신이 보낸 테스크에 맞는 응답결과인지 판단
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						// 다른 엑티비티에서 요청된 TASK이므로 태스크 ID를 초기화한다.
						requestAsynchronismTask.initTaskId();
						return;
					}
					// Any failure that belongs to this screen shows the server message in a simple
					// alert, whatever view sent it.
					CommonDialog.showSimpleAlertDialog(WarehouseInReturnSerialBarcodeStartActivity.this, _message);
					switch(requestAsynchronismTask.getDisplayView().getId()){
					
					}
				}

			}

			// The failure callback that carries a result code does nothing here, not even removing
			// the progress bar.
			@Override
			public void onFailProcess(String _resultCode, String _message) {
				
			}
		});
	}
	/**
	 * Clears the item fields and the serial text before a new scan or an auto save toggle; the
	 * unit label goes back to its "단위" placeholder. The customer and lot fields are cleared too,
	 * but the management and project choices and the warehouse and location are kept.
	 */
	private void initComponent(){
		warehousein_return_serialbarcode_start_itemNum_textview.setText("");
		warehousein_return_serialbarcode_start_itemName_textview.setText("");
		warehousein_return_serialbarcode_start_customer_textView.setText("");
		warehousein_return_serialbarcode_start_itemStandard_textView.setText("");
		warehousein_return_serialbarcode_start_serialBarcode_textView.setText("");
		warehousein_return_serialbarcode_start_itemmAmount_textView.setText("");
		warehousein_return_serialbarcode_start_itemunit_textView.setText("단위");
		warehousein_return_serialbarcode_start_lot_textview.setText("");
	}

	private void initUI(){
		// Lets the window draw the system bar backgrounds.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Case 3 and case 4 each set their own action bar title; any other processType keeps the
		// default title.
		switch (processType) {
		case 3 :
			getActionBar().setTitle(getString(R.string.label_warehouse_in_start_return));
			break;
		case 4 :
			getActionBar().setTitle(getString(R.string.label_warehouse_in_start_returnexception));
		}
		
		warehousein_return_serialbarcode_start_warehouse_btn = (Button) findViewById(R.id.warehousein_return_serialbarcode_start_warehouse_btn);
		warehousein_return_serialbarcode_start_warehouse_btn.setOnClickListener(this);

		warehousein_return_serialbarcode_start_location_btn = (Button) findViewById(R.id.warehousein_return_serialbarcode_start_location_btn);
		warehousein_return_serialbarcode_start_location_btn.setOnClickListener(this);

		warehousein_return_serialbarcode_start_mgmt_textview = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_mgmt_textview);
		warehousein_return_serialbarcode_start_project_textview = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_project_textview);

		Button warehousein_return_serialbarcode_start_mgmt_btn = (Button) findViewById(R.id.warehousein_return_serialbarcode_start_mgmt_btn);
		warehousein_return_serialbarcode_start_mgmt_btn.setOnClickListener(this);

		Button warehousein_return_serialbarcode_start_searchProject_btn = (Button) findViewById(R.id.warehousein_return_serialbarcode_start_searchProject_btn);
		warehousein_return_serialbarcode_start_searchProject_btn.setOnClickListener(this);
		
		
		
		warehousein_return_serialbarcode_start_itemNum_textview = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_itemNum_textview);
		warehousein_return_serialbarcode_start_itemName_textview = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_itemName_textview);
		warehousein_return_serialbarcode_start_customer_textView = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_customer_textView);
		warehousein_return_serialbarcode_start_itemStandard_textView = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_itemStandard_textView);
		warehousein_return_serialbarcode_start_serialBarcode_textView = (ShimmerTextView) findViewById(R.id.warehousein_return_serialbarcode_start_serialBarcode_textView);
		warehousein_return_serialbarcode_start_itemmAmount_textView = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_itemmAmount_textView);
		warehousein_return_serialbarcode_start_itemunit_textView = (TextView) findViewById(R.id.warehousein_return_serialbarcode_start_itemunit_textView);
		warehousein_return_serialbarcode_start_lot_textview = (TextView)findViewById(R.id.warehousein_return_serialbarcode_start_lot_textview);
		
		
		warehousein_return_serialbarcode_start_serialBarcode_btn = (Button) findViewById(R.id.warehousein_return_serialbarcode_start_serialBarcode_btn);
		warehousein_return_serialbarcode_start_serialBarcode_btn.setOnClickListener(this);
		// The shimmer starts only after the ShimmerTextView has been found above; it would have no
		// target before that.
		shimmer.start(warehousein_return_serialbarcode_start_serialBarcode_textView);

		warehousein_return_serialbarcode_start_save_btn = (Button) findViewById(R.id.warehousein_return_serialbarcode_start_save_btn);
		warehousein_return_serialbarcode_start_save_btn.setOnClickListener(this);
		warehousein_return_serialbarcode_start_autosave_btn = (Button) findViewById(R.id.warehousein_return_serialbarcode_start_autosave_btn);
		warehousein_return_serialbarcode_start_autosave_btn.setOnClickListener(this);

		// Must come last, because it writes to the warehouse and location buttons found above.
		setWarehouse();
	}
	
	/**
	 * With an empty list, whCd becomes "", the button shows the "창고" placeholder and locations are
	 * still looked up with the empty code; either way setLocation then picks the default location.
	 */
	private void setWarehouse(){
		if(warehouseList.size() > 0){
			whCd = warehouseList.get(0).getBaselocCd();
			warehousein_return_serialbarcode_start_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
			locCdList = preferences.getLocation("0", divCd, whCd);
		}else{
			whCd = "";
			warehousein_return_serialbarcode_start_warehouse_btn.setText("창고 ▼");
			locCdList = preferences.getLocation("0", divCd, whCd);
		}
		setLocation();
	}
	/**
	 * Picks the first location of locCdList as locCd, or "" with the "장소" placeholder when the
	 * list is empty; this drops any earlier location choice.
	 */
	private void setLocation(){
		if(locCdList.size() > 0){
			locCd = locCdList.get(0).getLocCd();
			warehousein_return_serialbarcode_start_location_btn.setText(locCdList.get(0).getLocNm() + " ▼");
		}else{
			locCd = "";
			warehousein_return_serialbarcode_start_location_btn.setText("장소 ▼");
		}
	}
	@Override
	public void onClick(View v) {
		Intent intentToSearchItem;
		// Request codes 3, 4 and 8 used below must match the cases in onActivityResult.
		switch(v.getId()){
		// 창고버튼
		case R.id.warehousein_return_serialbarcode_start_warehouse_btn :
			showDialog(v, warehouseList);
			break;
			
		// 장소버튼 
		case R.id.warehousein_return_serialbarcode_start_location_btn :
			showDialog(v, locCdList);
			break;
		
		// SearchManagement버튼
		case R.id.warehousein_return_serialbarcode_start_mgmt_btn :
			// The selection object must exist before the search screen is opened, because
			// onActivityResult case 3 writes into it without a null check.
			if(managementSelectedItem == null){
				managementSelectedItem = new SelectedItemDT();
			}
			intentToSearchItem = new Intent(this, SearchManagementActivity.class);
			intentToSearchItem.putExtra("fromActivity", "WarehouseInReturnSerialBarcodeStartActivity");
			intentToSearchItem.putExtra("searchWord", managementSelectedItem);
			startActivityForResult(intentToSearchItem, 3);
			break;
		
		// SearchProject버튼 
		case R.id.warehousein_return_serialbarcode_start_searchProject_btn :
			// Created here for the same reason as the management selection: onActivityResult case
			// 4 uses it directly.
			if(projectSelectedItem == null){
				projectSelectedItem = new SelectedItemDT();
			}
			intentToSearchItem = new Intent(this, SearchProjectActivity.class);
			intentToSearchItem.putExtra("fromActivity", "WarehouseInReturnSerialBarcodeStartActivity");
			intentToSearchItem.putExtra("searchWord", projectSelectedItem);
			startActivityForResult(intentToSearchItem, 4);
			break;
		
		// 시리얼바코드 조회버튼
		case R.id.warehousein_return_serialbarcode_start_serialBarcode_btn :
			if(workSerialSelectedItem == null){
				workSerialSelectedItem = new SelectedItemDT();
			}
			// Tells the search screen to keep the scanner open, and sends the current warehouse
			// and location so that it can filter by them.
			doNotCloseScanner = true;
			intentToSearchItem = new Intent(this, SearchWorkSerialActivity.class);
			intentToSearchItem.putExtra("fromActivity", "WarehouseInReturnSerialBarcodeStartActivity");
			intentToSearchItem.putExtra("whCd",whCd);
			intentToSearchItem.putExtra("lcCd", locCd);
			intentToSearchItem.putExtra("doNotCloseScanner", doNotCloseScanner);
			intentToSearchItem.putExtra("searchWord", workSerialSelectedItem);
			startActivityForResult(intentToSearchItem, 8);
			break;	
			
		// 자동저장
		case R.id.warehousein_return_serialbarcode_start_autosave_btn :
			// Toggles auto save first and then clears the item fields, so the next scan starts
			// from a blank screen in the new mode.
			requestAutoSave();
			initComponent();
			break;	
			
		// 저장버튼
		case R.id.warehousein_return_serialbarcode_start_save_btn :
			// Save needs a serial code, which only a scan or case 8 of onActivityResult fills in;
			// without it an alert is shown and nothing is sent.
			if(workSerialSelectedItem == null || workSerialSelectedItem.getItemCd().trim().equals("")){
				CommonDialog.showSimpleAlertDialog(this, "시리얼 바코드를 스캔하거나 조회를 진행해주십시오.");
				break;
			}
			requestTask_C_BAR070();
			break;
		}

	}
	//자동저장 버튼 클릭 시
	private void requestAutoSave() {
		// The current flag is passed on, and setAutoSave stores its opposite.
		boolean autoSave = barcodeShowingManager.isAutoSave();
		setAutoSave(autoSave);
	}
	/**
	 * _autoSave is the old state. The save button is enabled only when auto save was on and is now
	 * being turned off. Example: old false gives new true, so the save button is disabled at half
	 * alpha, the auto save button turns magenta and serial search is hidden, since each scan now
	 * saves by itself.
	 */
	private void setAutoSave(boolean _autoSave) {
		warehousein_return_serialbarcode_start_save_btn.setClickable(_autoSave);
		warehousein_return_serialbarcode_start_save_btn.setEnabled(_autoSave);
		boolean autoSave = !_autoSave ? true : false;
		barcodeShowingManager.setAutoSave(autoSave);
		if (autoSave) {
			warehousein_return_serialbarcode_start_save_btn.setAlpha(0.5f);
			warehousein_return_serialbarcode_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
			warehousein_return_serialbarcode_start_serialBarcode_btn .setVisibility(View.GONE);
		} else {
			warehousein_return_serialbarcode_start_save_btn.setAlpha(1.0f);
			warehousein_return_serialbarcode_start_autosave_btn.setBackgroundColor(Color.WHITE);
			warehousein_return_serialbarcode_start_serialBarcode_btn .setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Opens a bottom list dialog for the warehouse or the location button; v tells the item click
	 * handler which list type _dataList holds.
	 */
	private void showDialog(final View v, final Object _dataList){
		final View innerView =  getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A warehouse pick stores whCd, reloads locCdList for it and resets the location
				// to that warehouse's first entry; a location pick changes only locCd and the
				// button label.
				switch(v.getId()){
					case R.id.warehousein_return_serialbarcode_start_warehouse_btn :
						ICM_BASE01_2DT_res_warehouse nessWarehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
						whCd = nessWarehouseData.getBaselocCd();
						((TextView)v).setText(nessWarehouseData.getBaselocNm() + " ▼");
						
						locCdList = preferences.getLocation("0", divCd, whCd);
						setLocation();
						break;
					case R.id.warehousein_return_serialbarcode_start_location_btn :
						ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
						locCd = locationData.getLocCd();
						((TextView)v).setText(locationData.getLocNm() + " ▼");
						break;	
				}
				// Every pick closes the dialog, even when v matches neither button.
				mDialog.dismiss();
			}
		});


		// The adapter is chosen by the first element of a known type, and the loop stops there; an
		// empty list gets no adapter and the dialog shows no rows.
		if(_dataList instanceof ArrayList){
			for(int i = 0; i < ((ArrayList)_dataList).size(); i++){
				if(((ArrayList)_dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT){
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(this, R.layout.view_dropdown_row, (ArrayList)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse){
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(this, R.layout.view_dropdown_row, (ArrayList)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant){
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList)_dataList);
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
		// Shows the dialog at the bottom of the screen with no title and a transparent background,
		// as set above.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result with no data intent leaves every field unchanged.
		if(data != null){
			switch (requestCode) {
			
			// SearchManagement 
			case 3 :
				// A null selectedItem clears the selection with setInit, so the text view then
				// shows the cleared name.
				ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res)data.getExtras().get("selectedItem");
				if(resultManagement == null){
					managementSelectedItem.setInit();
				}else{
					managementSelectedItem.setItemNm(resultManagement.getCtdNm());
					managementSelectedItem.setItemCd(resultManagement.getCtdCd());
				}	
				warehousein_return_serialbarcode_start_mgmt_textview.setText(managementSelectedItem.getItemNm());
				break;
				
			// SearchProject
			case 4 :
				// Same handling as case 3, but for the project code and name.
				ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res)data.getExtras().get("selectedItem");
				if(resultProject == null){
					projectSelectedItem.setInit();
				}else{
					projectSelectedItem.setItemNm(resultProject.getPjtNm());
					projectSelectedItem.setItemCd(resultProject.getPjtCd());
				}	
				warehousein_return_serialbarcode_start_project_textview.setText(projectSelectedItem.getItemNm());
				break;
			
			// SearchWorkSerial
			case 8 :
				// The serial text takes the result's barCd, while the item fields take the
				// matching item data; when the result is null all four item fields are set to "".
				// Customer, quantity and lot are left as they were.
				C_BAR071DT_res resultSerialBarcode = (C_BAR071DT_res)data.getExtras().get("selectedItem");
				String itemCd = "", itemNm = "", itemDc = "", unimangDc = "" ;
				if(resultSerialBarcode == null){
					workSerialSelectedItem.setInit();
				}else{
					workSerialSelectedItem.setItemCd(resultSerialBarcode.getBarCd());
					itemCd = resultSerialBarcode.getItemCd();
					itemNm = resultSerialBarcode.getItemNm();
					itemDc = resultSerialBarcode.getItemDc();
					unimangDc = resultSerialBarcode.getUnitmangDc();
				}
				warehousein_return_serialbarcode_start_itemNum_textview.setText(itemCd);
				warehousein_return_serialbarcode_start_itemName_textview.setText(itemNm);
				warehousein_return_serialbarcode_start_itemStandard_textView.setText(itemDc);
				warehousein_return_serialbarcode_start_serialBarcode_textView.setText(workSerialSelectedItem.getItemCd());
				warehousein_return_serialbarcode_start_itemunit_textView.setText(unimangDc);
				break;
			}
			
		}
		
	}
	//****************************************************************************************
	// Barcode Section Start
	//****************************************************************************************
	private void settingBarcode() {

		// Called from every onResume, so the listener is attached again after any other screen has
		// taken over the shared scanner.
		barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) { 
			barcodeScanner.setUseBarcode(true);

			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents() {
				}
				@Override
				public void onSuccess(String resultData) {
					// Each scan first clears the earlier item data, then stores the raw scan as
					// the serial, and sends it right away only when auto save is on.
					initComponent();
					if(workSerialSelectedItem == null){
						workSerialSelectedItem = new SelectedItemDT();
					}
					workSerialSelectedItem.setItemCd(resultData);
					warehousein_return_serialbarcode_start_serialBarcode_textView.setText(workSerialSelectedItem.getItemCd());
					if (barcodeShowingManager.isAutoSave()) { 
						requestTask_C_BAR070();
					}	
				}
				@Override
				public void onFail() {
					// A failed read only asks the user to scan again; the current fields stay as
					// they are.
					CommonDialog.showSimpleAlertDialog(WarehouseInReturnSerialBarcodeStartActivity.this, "재 스캔해주시기 바랍니다.");
				}
			});
		}
	}

	//CBAR070 시리얼전표등록
	private void requestTask_C_BAR070() {
		String workDt = this.workDt;
		// A missing selection is sent as "" for its code.
		String serialCd = workSerialSelectedItem != null ? workSerialSelectedItem.getItemCd() : "";
		String locCd = this.locCd;
		String mgmtCd = managementSelectedItem != null ? managementSelectedItem.getItemCd() : "";
		// Despite its name, this local holds the project selection's code, as the pjtCd log label
		// shows.
		String itemCd = projectSelectedItem != null ? projectSelectedItem.getItemCd() : "";
		
		Log.i("test","==============================");
		Log.i("test","*workDt   \t:"+workDt);
		Log.i("test","*serialCd   \t:"+serialCd);
		Log.i("test","*locCd   \t:"+locCd);
		Log.i("test","*mgmtCd   \t:"+mgmtCd);
		Log.i("test","*pjtCd   \t:"+itemCd);
		Log.i("test","==============================");
		C_BAR070DT dt = new C_BAR070DT(workDt, serialCd, locCd, mgmtCd, itemCd);
		// Using the save button as the display view is what makes onProcessing show the saving
		// text and onSuccessProcess fill in the item fields.
		requestAsynchronismTask.requestTask(warehousein_return_serialbarcode_start_save_btn, "", "C_BAR070", getJSONObject_C_BAR070(dt));

	}
	private JSONObject getJSONObject_C_BAR070(C_BAR070DT dt) {
		return MakeJSONType.getJSONObject_C_BAR070(dt);
	}
	//****************************************************************************************
	// Barcode Section End
	//****************************************************************************************

	
	@Override
	protected void onResume() {
		// The receiver starts before the scanner is attached, so replies to a save triggered by an
		// early scan can reach this screen; it is paired with stopBroadcastForMQTT in onPause.
		startBroadcastForMQTT();
		settingBarcode();
		// Resets the flag that was set before the serial search screen opened, now that this
		// screen is in front again.
		doNotCloseScanner = false;
		if(isFirstInActivity){
			isFirstInActivity = false;
		}
		super.onResume();
	}
	@Override
	public void onPause() {
		// Stopping the receiver here keeps replies from arriving while another screen in front
		// uses the same task channel.
		stopBroadcastForMQTT();
		super.onPause();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	//****************************************
	//BROADCAST 동작
	//****************************************
	//[처리] BroadcastReceiver 시작
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}
	//[처리] BroadcastReceiver 종료
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}

}
