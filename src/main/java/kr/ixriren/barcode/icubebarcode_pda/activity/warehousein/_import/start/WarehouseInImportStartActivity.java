/*
 * Runs the import warehouse-receiving screen: it reads the work context from the launching Intent,
 * lets the user pick a location, management item, project and item, and accepts barcode scans. An
 * item pick or a scan sends a C_BAR061 lookup that fills the item fields; in auto-save mode scans
 * send C_BAR086 instead, and the Save button validates the form and sends C_BAR074. All three
 * requests go through one RequestAsynchronismTask, whose listener handles each result by the view
 * passed with the request and ignores results whose request and receive task IDs differ.
 * BarcodeShowingManager holds the scanner mode, cursor, scan data and auto-save flag, and calls
 * back here to show or hide the extra barcode fields. initSetting must run before initUI, and
 * onResume and onPause start and stop the task's broadcast receiver.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import.start;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.BarcodeShowingManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.ItemOnlyOne;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnBarcodeShowingListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.SearchProjectActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT_res;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 수입창고입고 - WarehouseInImportStartActivity / RequestAsynchronismTask
 */

public class WarehouseInImportStartActivity extends CommonFrameActivityStructor implements View.OnClickListener{

	//-------------- 상단 공통 데이터들
	private boolean doNotCloseScanner = false;
	/**
	 * Only onResume reads or writes this flag; it is cleared on the first resume.
	 */
	private boolean isFirstInActivity = true;
	private SettingSharedPreferences preferences;
	private BarcodeScanner barcodeScanner;
	private SessionData sessionData = null;
	/**
	 * Set true when a first scan arrives while the other-barcode field is shown; it becomes the
	 * barcodeScan flag of the C_BAR086 request on the second scan, makes checkNessValue require
	 * other-barcode text, and is cleared when an item pick arrives while that field is shown.
	 */
	private boolean otherBarcodeStatus = false;

	//--------------- 상단 Intent 데이터들
	private String workNb;
	private String whCd;
	private String blNb;
	private String blSq;
	/**
	 * The value also picks which of poNb, reqNb or qcNb goes out with C_BAR061 and C_BAR086, and
	 * which sequence slot receives poSq on save.
	 */
	private String fg; //1:발주, 2:품의, 3:의뢰
	private String poNb; // 발주번호
	private String reqNb; // 품의번호
	private String qcNb; // 의뢰번호
	private ItemOnlyOne itemOnlyOne;
	private String itemOnlyOneYN;

	//---------------- variable for request C_BAR074
	private String locCd;
	/**
	 * Filled from a C_BAR061 result and cleared by initComponent; it goes out as the S/N of
	 * C_BAR061 and C_BAR086, while C_BAR074 reads the serial edit text instead.
	 */
	private String serialCd;
	private String lotNb;
	private String rcvNb;
	private String workDt;
	/**
	 * Holds workSq from the latest C_BAR061 result; requestTask_C_BAR074 sends it as poSq, reqSq
	 * or qcSq depending on fg.
	 */
	private String poSq;
	private String reqSq;
	private String qcSq;
	private String umFg;
	private String valiDt;
	private String dummy1;
	private String dummy2;
	private String dummy3;

	//---------------- variable for request C_BAR061DT
	private String scanBarcode;
	private String serialYn;
	/**
	 * "1" shows the lot field and makes checkNessValue require lot text, and "0" hides it;
	 * initComponent sets "0" and an item pick sets it from the result, or "" when nothing was
	 * chosen.
	 */
	private String lotFg;

	//---------------- variable for saving modify
	private String workQt;

	//상단
	private TextView warehousein_import_start_workNumber_textview;

	//검색 AREA Button
	private Button warehousein_import_start_location_btn;
	private TextView warehousein_import_start_management_btn, warehousein_import_start_mgmtCd_textview;
	private TextView warehousein_import_start_project_textview;

	//품목정보 UI
	private TextView warehousein_import_start_itemNum_textview;
	private TextView warehousein_import_start_itemName_textview;
	/**
	 * Besides showing the scanned code, this view is passed with every C_BAR061 request, so its id
	 * marks lookup results in the result listener.
	 */
	private ShimmerTextView warehousein_import_start_barcode_textView;

	private View warehousein_import_start_serial_view;
	private LinearLayout warehousein_import_start_serial_layout;
	private EditText warehousein_import_start_serialBarcode_editText;

	private View warehousein_import_start_otherBarcode_view;
	private LinearLayout warehousein_import_start_otherBarcode_layout;
	private EditText warehousein_import_start_otherBarcode_editText;

	private View warehousein_import_start_serialLotBarcode_view;
	private LinearLayout warehousein_import_start_serialLotBarcode_layout;
	private EditText warehousein_import_start_serialLotBarcode_editText;

	private EditText warehousein_import_start_itemmAmount_editText;
	private TextView warehousein_import_start_itemunit_textView;
	private Button warehousein_import_start_searchItem_btn;

	private View warehousein_import_start_lot_view;
	private LinearLayout warehousein_import_start_lot_layout;
	private EditText warehousein_import_start_lot_editText;
	private Shimmer shimmer;

	/**
	 * Passed with C_BAR074 requests; its id marks save results, and setAutoSave disables it while
	 * auto-save is on.
	 */
	private Button warehousein_import_start_save_btn;
	/**
	 * Passed with C_BAR086 requests, so its id marks auto-save results; a click toggles auto-save
	 * mode.
	 */
	private Button warehousein_import_start_autosave_btn;

	//dialogList
	private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;

	//검색어를 담을 SelectedItemDT
	private SelectedItemDT itemSelectedItem, managementSelectedItem, projectSelectedItem;

	//barcodeShowingManager
	private BarcodeShowingManager barcodeShowingManager;

	//requestAsynchronismTask
	private RequestAsynchronismTask requestAsynchronismTask;
	private String divCd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_warehousein_import_start);

		// initUI depends on the manager, shimmer and locCdList that initSetting creates, so this
		// order must hold.
		initSetting();
		initUI();
	}

	/**
	 * Reads the Intent extras and session data, builds the BarcodeShowingManager with its
	 * callbacks and wires the RequestAsynchronismTask result listener; it creates no views, so
	 * these callbacks only touch view fields after initUI has bound them.
	 */
	private void initSetting(){
		//---------------------------------------- Intent Data
		Intent intent = getIntent();

		// A missing extra becomes "", so the later fg.equals checks match no case instead of
		// throwing; for example, a missing fg sends blank module and request numbers.
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
		whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
		blNb = intent.hasExtra("blNb") ? intent.getStringExtra("blNb") : "";
		blSq = intent.hasExtra("blSq") ? intent.getStringExtra("blSq") : "";
		fg = intent.hasExtra("fg") ? intent.getStringExtra("fg") : "";
		poNb = intent.hasExtra("poNb") ? intent.getStringExtra("poNb") : "";
		reqNb = intent.hasExtra("reqNb") ? intent.getStringExtra("reqNb") : "";
		qcNb = intent.hasExtra("qcNb") ? intent.getStringExtra("qcNb") : "";

		itemOnlyOneYN = intent.hasExtra("itemOnlyOneYN") ? intent.getStringExtra("itemOnlyOneYN") : "";
		// itemOnlyOne is read only when the flag is exactly "Y"; otherwise it stays null.
		if(itemOnlyOneYN.equals("Y")){
			itemOnlyOne = (ItemOnlyOne) intent.getSerializableExtra("itemOnlyOne");
		}

		//---------------------------------------- PreferenceData
		preferences = SettingSharedPreferences.getInstance(this);
		// The session comes from the static NetworkCheck field and is dereferenced right away for
		// divCd, so it must be set before this screen opens.
		sessionData = NetworkCheck.sessionData;

		shimmer = new Shimmer();

		divCd = sessionData.getDivCd();
		locCdList = preferences.getLocation("0", divCd, whCd);

		// The manager gets the session's barcode count and serial flag plus itemOnlyOneYN, and
		// reports back through the listener below.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), itemOnlyOneYN);
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
			@Override
			public void setBarcodeViewVisibility(int viewType, int visibility) {
				// viewType 1 toggles the serial field, 2 the other-barcode field and 3 the
				// serial-plus-lot field, and each case also moves the manager's cursor. For
				// example, showing the serial field in scanner mode 2 sets cursor 2, so the next
				// scan fills the serial box.
				switch (viewType){
					case 1:
						warehousein_import_start_serial_view.setVisibility(visibility);
						warehousein_import_start_serial_layout.setVisibility(visibility);
						// In scanner mode 1 or any mode other than 2 and 3, toggling the serial
						// field leaves the cursor where it was.
						switch (barcodeShowingManager.getScannerMode()){
							case 2:
								changeCurrentScannerCursor(visibility);
								break;
							case 3:
								changeCurrentScannerCursor(visibility);
								break;
						}
						break;
					case 2:
						warehousein_import_start_otherBarcode_layout.setVisibility(visibility);
						warehousein_import_start_otherBarcode_view.setVisibility(visibility);

						// Both branches set cursor 1; the other-barcode field reaches cursor 3
						// only after a first scan in the scanner's onSuccess.
						if(barcodeShowingManager.isAutoSave()){
							barcodeShowingManager.setCurrentScannerCursor(1);
						}else{
							barcodeShowingManager.setCurrentScannerCursor(1);
						}
						break;
					case 3:
						warehousein_import_start_serialLotBarcode_view.setVisibility(visibility);
						warehousein_import_start_serialLotBarcode_layout.setVisibility(visibility);
                        // In auto-save mode cursor 4 is set even when the field is being hidden;
                        // otherwise VISIBLE selects 4 and GONE selects 1, and INVISIBLE changes
                        // nothing.
                        if(barcodeShowingManager.isAutoSave()){
							barcodeShowingManager.setCurrentScannerCursor(4);
						} else if(visibility== View.VISIBLE){
							barcodeShowingManager.setCurrentScannerCursor(4);
						}else if(visibility==View.GONE){
							barcodeShowingManager.setCurrentScannerCursor(1);
						}
						break;
				}
			}
			// VISIBLE selects the serial cursor 2 and GONE resets to cursor 1; INVISIBLE leaves
			// the cursor unchanged.
			private void changeCurrentScannerCursor(int visibility){
				if(visibility == View.VISIBLE){
					barcodeShowingManager.setCurrentScannerCursor(2);
				}else if(visibility == View.GONE){
					barcodeShowingManager.setCurrentScannerCursor(1);
				}
			}
			@Override
			public void setItemOnlyOneDisplay() {

			}

			// All four cursor callbacks ignore their caseMode argument and route through
			// requestProcess, which rereads the mode and cursor from the manager.
			@Override
			public void current_scanner_cursor_item(int caseMode, boolean scan) {
				requestProcess(scan);
			}

			@Override
			public void current_scanner_cursor_serial(int caseMode, boolean scan) {
				requestProcess(scan);
			}

			@Override
			public void current_scanner_cursor_other(int caseMode, boolean scan) {
				requestProcess(scan);
			}

			@Override
			public void current_scanner_cursor_serialAndLot(int caseMode, boolean scan) {
				requestProcess(scan);
			}

			// The manager passes a string resource id, which is shown as a plain alert; the three
			// auto-save message callbacks behave the same.
			@Override
			public void autoSaveProcess_barcode1(int msg) {
				CommonDialog.showSimpleAlertDialog(WarehouseInImportStartActivity.this, getString(msg));
			}

			@Override
			public void autoSaveProcess_barcode2_serialtype_y(int msg) {
				CommonDialog.showSimpleAlertDialog(WarehouseInImportStartActivity.this, getString(msg));
			}

			@Override
			public void autoSaveProcess_barcode2_serialtyp_n(int msg) {
				CommonDialog.showSimpleAlertDialog(WarehouseInImportStartActivity.this, getString(msg));
			}

			// Lets the manager reset the whole form through initComponent after an auto-save step.
			@Override
			public void autoSaveProcess_init() {
				initComponent();
			}

			@Override
			public void stayItemNumber_lock() {

			}

			@Override
			public void stayItemNumber_autoSave() {

			}

			@Override
			public void stayItemNumber_save() {

			}

			// 현재 스캐너 모드와 커서 위치로 처리
			private String requestProcess(boolean scan){
				// Uses the manager's current mode and cursor rather than the callback arguments,
				// so the decision reflects state at call time.
				return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
			}

			// Only scanner mode 1 with cursor 1 or 2 acts, by calling autoSave; every other
			// combination does nothing, and the method always returns "". Example: mode 1, cursor
			// 2, scan true with auto-save on sends C_BAR086 with the stored scan data.
			private String process(int caseMode, boolean scan, int cursor){
				switch (caseMode) {
					case 1:
						switch (cursor) {
							case 1:
								autoSave(scan);
								break;
							case 2:
								autoSave(scan);
								break;
						}
						break;
					case 2:
						switch (cursor) {
							default:
								break;
						}
						break;
					case 3:
						switch (cursor) {
							default:
								break;
						}
						break;
					default:
						break;
				}
				return "";
			}
		});

		//-------------------------- Asynchronism
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			// Results delivered as a task list are not handled on this screen.
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed before the task-ID check, so even an ignored result
				// clears the spinner.
				CommonDialog.removeProgressBar();

				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					//응답할 taskID, 요청할 taskID 비교하기
					if(  !requestAsynchronismTask.getRequestTaskID().equals( requestAsynchronismTask.getReceiveTaskID() )  ){
						requestAsynchronismTask.initTaskId();
					}else{
						switch (requestAsynchronismTask.getDisplayView().getId()) {
							// A successful save clears the item fields and confirms with a toast;
							// location and management selections are kept for the next entry.
							case R.id.warehousein_import_start_save_btn:
								initComponent();
								Toast.makeText(WarehouseInImportStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                                break;
							case R.id.warehousein_import_start_autosave_btn:
								// A null result does nothing here. Result code "S" or "SE" goes to
								// the manager's autoSaveProcess, which may call back the
								// autoSaveProcess_* methods, and any other code resets the form.
								if (_resultJSONObject != null) {
									C_BAR086DT_res resultAutoData = (C_BAR086DT_res) getDataBarcode(_resultJSONObject, new C_BAR086DT_res());
									String rstCd = resultAutoData.getRstCd();

									if (rstCd.equals("S") || rstCd.equals("SE")) {
										barcodeShowingManager.autoSaveProcess(resultAutoData.getRstCd());
									}else{
										initComponent();
									}
								}
								break;
							// A lookup result fills the item fields, stores the serial, lot and
							// sequence values used by later requests, and lets the manager choose
							// which extra barcode fields to show.
							case R.id.warehousein_import_start_barcode_textView:
								if(_resultJSONObject != null){
									C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) getDataBarcode(_resultJSONObject, new C_BAR061DT_res());

									// The holders are created here because no search screen may
									// have been opened yet, and setItemCd below needs an instance.
									if(itemSelectedItem == null){
										itemSelectedItem = new SelectedItemDT();
									}
									if(projectSelectedItem == null){
										projectSelectedItem = new SelectedItemDT();
									}
									if(managementSelectedItem == null){
										managementSelectedItem = new SelectedItemDT();
									}

									// getDataBarcode gives "" for missing keys, so these values
									// are strings for the equals and trim calls below.
									serialYn = resultBarcodeData.getSerialYn();
									serialCd = resultBarcodeData.getSerialCd();
									lotFg = resultBarcodeData.getLotFg();
									String lotCd = resultBarcodeData.getLotNb();

									itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
									managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());
									projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());

									// workSq is kept as poSq whatever fg is; requestTask_C_BAR074
									// routes it to poSq, reqSq or qcSq.
									poSq = resultBarcodeData.getWorkSq();

									warehousein_import_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
									warehousein_import_start_itemName_textview.setText(resultBarcodeData.getItemNm());
									warehousein_import_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
									warehousein_import_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
									// barQt goes through Common.setSessionDecimal and then
									// Common.setCostForm with "," before display, and
									// requestTask_C_BAR074 passes this text through
									// CommonDialog.getOnlyNumber when saving.
									warehousein_import_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ","));
									// The lot text is set before matchScannerMode receives five
									// inputs: serial in use, serial code present, lot in use
									// (lotFg "1"), lot number present, and the secondScan value or
									// "". The manager uses them to pick the scanner mode and field
									// visibility.
									warehousein_import_start_lot_editText.setText(resultBarcodeData.getLotNb());

									//Serial 바코드 확인 및 Scanner Cursor 메소드 호출
									barcodeShowingManager.matchScannerMode(
											serialYn.equals("Y"),
											!serialCd.trim().equals(""),
											lotFg.equals("1"),
											!lotCd.trim().equals(""),
											!resultBarcodeData.getSecondScan().trim().equals("") ? resultBarcodeData.getSecondScan() : ""
									);

									// Only "1" and "0" change the lot row; any other lotFg value
									// leaves its visibility as it was.
									if(lotFg!=null && lotFg.equals("1")){
										warehousein_import_start_lot_layout.setVisibility(View.VISIBLE);
										warehousein_import_start_lot_view.setVisibility(View.VISIBLE);
									}else if(lotFg.equals("0")){
										warehousein_import_start_lot_layout.setVisibility(View.GONE);
										warehousein_import_start_lot_view.setVisibility(View.GONE);
									}

									//장소정보가 있으면 장소 정보 가져오기
									if(!resultBarcodeData.getLcCd().trim().equals("")) {
										locCd = resultBarcodeData.getLcCd();
										int total = locCdList.size();
										for (int cursor = 0; cursor < total; cursor++) {
											if (locCdList.get(cursor).getLocCd().equals(locCd)) {
												warehousein_import_start_location_btn.setText(locCdList.get(cursor).getLocNm() + " ▼");
												break;
											}
										}
									}
								}
								break;
						}//end Switch
					}//end Else
				}
			}

			// Uses the same spinner removal and task-ID check as the success path, then shows the
			// message; a failed lookup resets the form, a failed auto-save also returns the cursor
			// to 1, and a failed save keeps the entered values so the user can retry.
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();

				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					//응답할 taskID, 요청할 taskID 비교하기
					if(  !requestAsynchronismTask.getRequestTaskID().equals( requestAsynchronismTask.getReceiveTaskID() )  ){
						requestAsynchronismTask.initTaskId();
					}else{
						CommonDialog.showSimpleAlertDialog(WarehouseInImportStartActivity.this, _message);
						switch (requestAsynchronismTask.getDisplayView().getId()) {
							case R.id.warehousein_import_start_barcode_textView:
								initComponent();
								break;
							case R.id.warehousein_import_start_autosave_btn:
								initComponent();
								barcodeShowingManager.setCurrentScannerCursor(1);
								break;
						}
					}
				}
			}

			// Failures reported with a result code are not handled on this screen.
			@Override
			public void onFailProcess(String _resultCode, String _message) {

			}

			// The label depends on which view made the request: the save and auto-save buttons
			// show the saving text, and lookups show the searching text; status is not read.
			@Override
			public void onProcessing(boolean status) {
				switch (requestAsynchronismTask.getDisplayView().getId()){
					case R.id.warehousein_import_start_autosave_btn:
					case R.id.warehousein_import_start_save_btn:
						CommonDialog.showProgressBar(WarehouseInImportStartActivity.this, getString(R.string.alert_saving));
						break;
					default:
						CommonDialog.showProgressBar(WarehouseInImportStartActivity.this, getString(R.string.alert_searching));
						break;
				}
			}


			// Builds a C_BAR061DT_res or C_BAR086DT_res from the JSON, chosen by the class of the
			// empty template passed in. Any other template type, or a JSONException, returns the
			// empty list instead.
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type){
				ArrayList<Object> list = new ArrayList<Object>();
				try {
					if (_type instanceof C_BAR061DT_res) {
						// Each key is read only when JsonUtils.isJsonValue accepts it; otherwise
						// the value stays "", so absent fields reach the result as empty strings.
						String rstCd = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "rstCd"))	{rstCd = _resultJSONObject.getString("rstCd");}
						String rstNm = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "rstNm"))	{rstNm = _resultJSONObject.getString("rstNm");}//(메세지)
						String itemCd = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "itemCd"))	{itemCd = _resultJSONObject.getString("itemCd");}//품목코드
						String itemNm = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "itemNm"))	{itemNm = _resultJSONObject.getString("itemNm");}//품목명
						String barQt = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "barQt"))	{barQt = _resultJSONObject.getString("barQt");}//수량
						String unitchngNb = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb")){unitchngNb = _resultJSONObject.getString("unitchngNb");}
						String unitDc = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "unitDc"))	{unitDc = _resultJSONObject.getString("unitDc");}//단위
						String unitmangDc = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc"))	{unitmangDc = _resultJSONObject.getString("unitmangDc");}//단위관리구분
						String lotFg = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "lotFg"))	{lotFg = _resultJSONObject.getString("lotFg");}//LOT사용
						String lotNb = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "lotNb"))	{lotNb = _resultJSONObject.getString("lotNb");}
						String serialYn = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "serialYn"))	{serialYn = _resultJSONObject.getString("serialYn");}//SERIAL사용
						String serialCd = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "serialCd"))	{serialCd = _resultJSONObject.getString("serialCd");}//S/N
						String pjtCd = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "pjtCd"))	{pjtCd = _resultJSONObject.getString("pjtCd");}//프로젝트코드
						String pjtNm = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "pjtNm"))	{pjtNm = _resultJSONObject.getString("pjtNm");}//프로젝트명
						String mgmtCd = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd"))	{mgmtCd = _resultJSONObject.getString("mgmtCd");}//관리항목
						String mgmtNm = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm"))	{mgmtNm = _resultJSONObject.getString("mgmtNm");}//관리항목명
						String itemCnt = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "itemCnt"))	{itemCnt = _resultJSONObject.getString("itemCnt");}//작업항목수
						String workSq = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "workSq"))	{workSq = _resultJSONObject.getString("workSq");}//순번
						String umYn = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "umYn"))	{umYn = _resultJSONObject.getString("umYn");}
						String umFg = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "umFg"))	{umFg = _resultJSONObject.getString("umFg");}
						String whCd = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "whCd"))	{whCd = _resultJSONObject.getString("whCd");}//창고
						String lcCd = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "lcCd"))	{lcCd = _resultJSONObject.getString("lcCd");}//기본장소
						String valiDt = "";	if (JsonUtils.isJsonValue(_resultJSONObject, "valiDt"))	{valiDt = _resultJSONObject.getString("valiDt");}//유효기간
						String secondScan = ""; if (JsonUtils.isJsonValue(_resultJSONObject, "secondScan")) {secondScan = _resultJSONObject.getString("secondScan");}

						// All arguments are strings, so the order must match the constructor's
						// parameters exactly; a swapped pair would compile and silently mislabel
						// fields.
						return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm,
						barQt, unitchngNb, unitDc, unitmangDc,
						lotFg, lotNb, serialYn, serialCd,
						pjtCd, pjtNm, mgmtCd, mgmtNm,
						itemCnt, workSq, umYn, umFg,
						whCd, lcCd, valiDt, secondScan);
					}else if(_type instanceof C_BAR086DT_res){
						// Only the result code is read for an auto-save result.
						String rstCd = ""; if (JsonUtils.isJsonValue(_resultJSONObject, "rstCd")) {rstCd = _resultJSONObject.getString("rstCd");}
						return new C_BAR086DT_res(rstCd);
					}
				}catch (JSONException e) {
					e.printStackTrace();
				}
				return list;
			}
		});
	}

	/**
	 * Clears item data after a save, a failure, a new first scan or an item pick. It resets the
	 * item and project holders, scan and serial values and all item text fields, sets lotFg to "0"
	 * and hides the lot row, and resets the manager. The management selection and the chosen
	 * location are left as they are.
	 */
	private void initComponent(){
		if(itemSelectedItem != null){
			itemSelectedItem.setInit();
		}
		if(projectSelectedItem != null){
			projectSelectedItem.setInit();
		}

		//설정 데이터 값 초기화
		scanBarcode = "";
		serialCd = "";

		//화면구성
		warehousein_import_start_itemNum_textview.setText("");
		warehousein_import_start_itemName_textview.setText("");

		warehousein_import_start_barcode_textView.setText("");
		warehousein_import_start_serialBarcode_editText.setText("");
		warehousein_import_start_otherBarcode_editText.setText("");
		warehousein_import_start_serialLotBarcode_editText.setText("");

		warehousein_import_start_itemmAmount_editText.setText("");
		warehousein_import_start_itemunit_textView.setText("단위");

		warehousein_import_start_lot_editText.setText("");
		// With lotFg "0", checkNessValue stops asking for a lot until the next lookup sets it
		// again.
		lotFg = "0";
		warehousein_import_start_lot_view.setVisibility(View.GONE);
		warehousein_import_start_lot_layout.setVisibility(View.GONE);

		// Cursor and text flag are reset before settingBarcodeUI runs, so any cursor the
		// visibility callbacks set during that call is the one left in place.
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");

		requestAutoSaveDisplay();
	}


	/**
	 * Binds every view field, registers this activity as click listener for the location,
	 * management, project, search-item, save and auto-save buttons, then applies the manager's
	 * barcode layout and the default location.
	 */
	private void initUI(){
		/**
		 * 	텍스트뷰 세팅, 버튼의 클릭 이벤트 등록, barcode UI 설정
		 */

		/********************************************************************************************************
		 * 	UI 세팅 시작
		 *******************************************************************************************************/

		//상단
		warehousein_import_start_workNumber_textview = (TextView) findViewById(R.id.warehousein_import_start_workNumber_textview);
		warehousein_import_start_workNumber_textview.setText(workNb);

		//검색 AREA Button
		warehousein_import_start_location_btn = (Button) findViewById(R.id.warehousein_import_start_location_btn);
		warehousein_import_start_location_btn.setOnClickListener(this);
		warehousein_import_start_mgmtCd_textview = (TextView) findViewById(R.id.warehousein_import_start_mgmtCd_textview);
		warehousein_import_start_management_btn = (TextView) findViewById(R.id.warehousein_import_start_management_btn);
		warehousein_import_start_management_btn.setOnClickListener(this);

		warehousein_import_start_project_textview = (TextView) findViewById(R.id.warehousein_import_start_project_textview);
		Button warehousein_import_start_project_btn = (Button) findViewById(R.id.warehousein_import_start_project_btn);
		warehousein_import_start_project_btn.setOnClickListener(this);

		//품목정보 UI
		warehousein_import_start_itemNum_textview = (TextView) findViewById(R.id.warehousein_import_start_itemNum_textview);
		warehousein_import_start_itemName_textview = (TextView) findViewById(R.id.warehousein_import_start_itemName_textview);
        warehousein_import_start_barcode_textView = (ShimmerTextView) findViewById(R.id.warehousein_import_start_barcode_textView);
		warehousein_import_start_barcode_textView = (ShimmerTextView) findViewById(R.id.warehousein_import_start_barcode_textView);


		//기능 include 부분////////////////////////////////////////////////////////////////////////////////////////////
		View warehousein_import_start_serialBarcode = findViewById(R.id.warehousein_import_start_serialBarcode);
		// The serial, other and serial-lot barcode rows all live inside one included layout, so
		// they are looked up through that view rather than the activity.
		warehousein_import_start_serialBarcode_editText = (EditText) warehousein_import_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		warehousein_import_start_serial_view = warehousein_import_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		warehousein_import_start_serial_layout = (LinearLayout) warehousein_import_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		warehousein_import_start_otherBarcode_editText = (EditText) warehousein_import_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		warehousein_import_start_otherBarcode_view = warehousein_import_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		warehousein_import_start_otherBarcode_layout = (LinearLayout) warehousein_import_start_serialBarcode.findViewById(R.id.otherBarcode_layout);
		warehousein_import_start_serialLotBarcode_editText = (EditText) warehousein_import_start_serialBarcode.findViewById(R.id.serialLotBarcode_editText);
		warehousein_import_start_serialLotBarcode_view = warehousein_import_start_serialBarcode.findViewById(R.id.serialLotBarcode_view);
		warehousein_import_start_serialLotBarcode_layout = (LinearLayout) warehousein_import_start_serialBarcode.findViewById(R.id.serialLotBarcode_layout);

		View warehousein_import_start_itemmAmount_include = findViewById(R.id.warehousein_import_start_itemmAmount_include);
		warehousein_import_start_itemmAmount_editText = (EditText) warehousein_import_start_itemmAmount_include.findViewById(R.id.amount_editText);
	    // The shared text watcher from CommonDialog is attached to the quantity box, whose text is
	    // later passed through getOnlyNumber on save.
	    warehousein_import_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		warehousein_import_start_itemunit_textView = (TextView) warehousein_import_start_itemmAmount_include.findViewById(R.id.unit_textView);
		warehousein_import_start_itemunit_textView.setVisibility(View.VISIBLE);

		warehousein_import_start_searchItem_btn = (Button) findViewById(R.id.warehousein_import_start_searchItem_btn);
		warehousein_import_start_searchItem_btn.setOnClickListener(this);

		warehousein_import_start_lot_layout = (LinearLayout) findViewById(R.id.warehousein_import_start_lot_layout);
		warehousein_import_start_lot_view = findViewById(R.id.warehousein_import_start_lot_view);
		warehousein_import_start_lot_editText = (EditText) findViewById(R.id.warehousein_import_start_lot_editText);
		// Needs the Shimmer created in initSetting and the barcode view bound above.
		shimmer.start(warehousein_import_start_barcode_textView);
		warehousein_import_start_save_btn = (Button) findViewById(R.id.warehousein_import_start_save_btn);
		warehousein_import_start_save_btn.setOnClickListener(this);

		warehousein_import_start_autosave_btn = (Button) findViewById(R.id.warehousein_import_start_autosave_btn);
		warehousein_import_start_autosave_btn.setOnClickListener(this);


		/***********************************************************************************************************
		 *  UI 세팅 끝
		 **********************************************************************************************************/

		barcodeShowingManager.settingBarcodeUI();
		// Like the settingBarcodeUI call just above, this must come after all view lookups,
		// because the manager's callbacks set visibility on these fields; setLocation then needs
		// locCdList and the location button.
		requestAutoSaveDisplay();
		setLocation();
	}



	//기본 장소 설정
	private void setLocation(){
		// An empty location list leaves locCd as "" and a generic label; otherwise the first entry
		// is the default.
		if(locCdList.size()>0){
			locCd = locCdList.get(0).getLocCd();
			warehousein_import_start_location_btn.setText(locCdList.get(0).getLocNm()+" ▼");
		}else{
			locCd = "";
			warehousein_import_start_location_btn.setText("장소 ▼");
		}
	}

	/**
	 * Search buttons open pickers with request codes 3 (management), 4 (project) and 5 (item),
	 * which onActivityResult uses to apply the choice; each holder is created first so the picker
	 * gets the current search word and the result handler can update it.
	 */
	@Override
	public void onClick(View v) {
		Intent intentToSearchItem;
		switch (v.getId()) {
			case R.id.warehousein_import_start_location_btn:
				showDialog(v, locCdList);
				break;
			//검색 AREA Button
			case R.id.warehousein_import_start_management_btn: //관리항목
				if(managementSelectedItem == null){
					managementSelectedItem = new SelectedItemDT();
				}
				intentToSearchItem = new Intent(this, SearchManagementActivity.class);
				intentToSearchItem.putExtra("fromActivity", "WarehouseInImportStartActivity");
				intentToSearchItem.putExtra("searchWord", managementSelectedItem);
				startActivityForResult(intentToSearchItem, 3);
				break;
			case R.id.warehousein_import_start_project_btn: //프로젝트
				if(projectSelectedItem == null){
					projectSelectedItem = new SelectedItemDT();
				}
				intentToSearchItem = new Intent(this, SearchProjectActivity.class);
				intentToSearchItem.putExtra("fromActivity", "WarehouseInImportStartActivity");
				intentToSearchItem.putExtra("searchWord", projectSelectedItem);
				startActivityForResult(intentToSearchItem, 4);
				break;
			case R.id.warehousein_import_start_searchItem_btn: //품목검색
				if(itemSelectedItem == null){
					itemSelectedItem = new SelectedItemDT();
				}
				intentToSearchItem = new Intent(this, SearchItemActivity.class);
				intentToSearchItem.putExtra("fromActivity", "WarehouseInImportStartActivity");
				// The item search receives this screen's workNb under the key "poNb", together
				// with fg.
				intentToSearchItem.putExtra("poNb", workNb);
				intentToSearchItem.putExtra("fg", fg);
				intentToSearchItem.putExtra("searchWord", itemSelectedItem);
				startActivityForResult(intentToSearchItem, 5);
				break;
			case R.id.warehousein_import_start_autosave_btn:
				// requestAutoSave toggles the mode first, then initComponent clears the form and
				// refreshes the auto-save display under the new mode.
				requestAutoSave();
				initComponent();
				break;
			case R.id.warehousein_import_start_save_btn:
				// C_BAR074 is sent only after checkNessValue passes; a failed check has already
				// shown its alert.
				if (checkNessValue()) {
					requestSave();
				}
		}
	}

	/**
	 * Checks in order: item code shown, serial text when the serial row is shown, other-barcode
	 * text when otherBarcodeStatus is set and that row is shown, quantity text, then lot text when
	 * lotFg is "1". The first failure shows its alert and returns false. For example, an item with
	 * a visible but empty serial row fails on the serial check before quantity is looked at.
	 */
	private boolean checkNessValue() {
		//필수입력 부분 ( 품목 / 바코드 / 수량 )
		boolean returnFg = false;
		if (warehousein_import_start_itemNum_textview != null && !warehousein_import_start_itemNum_textview.getText().toString().trim().equals("")) {
			if(warehousein_import_start_serial_layout.isShown() && warehousein_import_start_serialBarcode_editText.getText().toString().trim().equals("")){
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
			}else if(otherBarcodeStatus && warehousein_import_start_otherBarcode_layout.isShown() && warehousein_import_start_otherBarcode_editText.getText().toString().trim().equals("")){ // 다른 바코드가 있을때만 다른 바코드 Null 체크
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
			}else if(warehousein_import_start_itemmAmount_editText != null && !warehousein_import_start_itemmAmount_editText.getText().toString().trim().equals("")){
				if (lotFg!=null&&lotFg.equals("1") && warehousein_import_start_lot_editText.getText().toString().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
				}else{
					returnFg = true;
				}
			}else{
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
			}
		}else{
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
		}

		return returnFg;
	}

	/**
	 * Does nothing unless auto-save is on; a scan sends C_BAR086 with the stored scan data, and a
	 * non-scan trigger sends a C_BAR061 lookup by selected item code.
	 */
	private void autoSave(boolean useScan){
		//자동생성처리
		if(barcodeShowingManager.isAutoSave()) {
		   if(useScan){
               requestTask_C_BAR086(useScan, barcodeShowingManager.getScanData());
           }else{
               requestTask_C_BAR061(false);
           }
		}
	}

	private void requestSave(){
		requestTask_C_BAR074();
	}

	/**
	 * Passes the current flag to setAutoSave, which stores its negation, so each call flips the
	 * mode.
	 */
	private void requestAutoSave() {
		boolean autoSave = barcodeShowingManager.isAutoSave();

		//Button 변화부분
		setAutoSave(autoSave);
	}

	/**
	 * _autoSave is the old mode. Turning auto-save on (old false) disables the save button, dims
	 * it to 0.5, colours the auto-save button magenta and hides item search; turning it off does
	 * the reverse.
	 */
	private void setAutoSave(boolean _autoSave){
		warehousein_import_start_save_btn.setClickable(_autoSave);
		warehousein_import_start_save_btn.setEnabled(_autoSave);

		boolean autoSave = !_autoSave;
		barcodeShowingManager.setAutoSave(autoSave);

		if(autoSave){
			warehousein_import_start_save_btn.setAlpha(0.5f);
			warehousein_import_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
			warehousein_import_start_searchItem_btn.setVisibility(View.GONE);
		}else{
			warehousein_import_start_save_btn.setAlpha(1.0f);
			warehousein_import_start_autosave_btn.setBackgroundColor(Color.WHITE);
			warehousein_import_start_searchItem_btn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Delegates to the manager, which decides how the auto-save state is shown.
	 */
	private void requestAutoSaveDisplay(){
		barcodeShowingManager.autoSaveDisplay();
	}

	/**
	 * Shows a bottom list dialog for the given data. An adapter is set only if the list holds at
	 * least one location entry, so an empty list shows just the cancel button; a row tap applies
	 * only for the location button and then dismisses.
	 */
	private void showDialog(final View v, final Object _dataList) {

		View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TextView rowDateText;
				switch (v.getId()) {
					case R.id.warehousein_import_start_location_btn:
						// The tapped row sets locCd and the clicked button's label; a Button is a
						// TextView, so the cast holds.
						ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);

						locCd = locationData.getLocCd();
						rowDateText = (TextView) v;
						rowDateText.setText(locationData.getLocNm() + " ▼");
						break;
				}
				mDialog.dismiss();
			}
		});

		//데이터에 따른 dialog listview 생성
		if (_dataList instanceof ArrayList<?>) {
			// The loop stops at the first location element and sets the adapter once for the whole
			// list.
			for(int i = 0; i < ((ArrayList) _dataList).size(); i++) {
				if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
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

	//protocol  ---------------------------------------------------------------
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Results with no data Intent are ignored, and resultCode is not checked, so any returned
		// Intent with a known request code is applied.
		super.onActivityResult(requestCode, resultCode, data);
		if(data != null){
			switch(requestCode){
				//검색어로 검색한 값들을 설정해주기위해
				case 3: // 관리항목
					// managementSelectedItem exists because onClick created it before launching; a
					// null selection clears it, and the label then shows the holder's cleared
					// name.
					ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
					if(resultManagement == null){
						managementSelectedItem.setInit();
					}else{
						managementSelectedItem.setItemNm(resultManagement.getCtdNm());
						managementSelectedItem.setItemCd(resultManagement.getCtdCd());
					}
					warehousein_import_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());

					break;
				case 4: // 프로젝트

					// Same pattern as the management case, applied to the project holder and
					// label.
					ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
					if(resultProject == null){
						projectSelectedItem.setInit();
					}else{
						projectSelectedItem.setItemNm(resultProject.getPjtNm());
						projectSelectedItem.setItemCd(resultProject.getPjtCd());
					}
					warehousein_import_start_project_textview.setText(projectSelectedItem.getItemNm());
					break;
				case 5: // 품목관련
					// The form is reset before the chosen item is applied, so the lookup below
					// starts from a clean screen; the lotFg set here is replaced when the lookup
					// result arrives.
					initComponent();

					ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
					if(resultItemData == null){
						itemSelectedItem.setInit();
						lotFg = "";
					}else{
						itemSelectedItem.setItemNm(resultItemData.getItemNm());
						itemSelectedItem.setItemCd(resultItemData.getItemCd());

						lotFg = resultItemData.getLotFg();
					}

					// Leaving otherBarcodeStatus set would make checkNessValue demand
					// other-barcode text for a picked item, so it is cleared when that row is
					// shown.
					if(barcodeShowingManager.isShowingOtherBarcode()){
						otherBarcodeStatus = false;
					}
					// The lookup uses the picked item code rather than scan data, because
					// barcodeScan is false.
					requestTask_C_BAR061(false);
					break;
			}
		}
	}

	//바코드 설정
	private void settingBarcode(){
		// Runs on every resume and replaces the scanner listener; without a session scanner no
		// scan handling is installed.
		barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null){
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents() {
				}

				@Override
				public void onSuccess(String resultData)
				{
					// In auto-save mode each completed scan sequence sends C_BAR086; the
					// other-barcode and serial-lot layouts need two scans, and the plain layout
					// needs one.
					if(barcodeShowingManager.isAutoSave()){
						if(barcodeShowingManager.isShowingOtherBarcode()){
							// Two-step scan: the first scan resets the form, stores its code and
							// moves to cursor 3; the second fills the other-barcode box and
							// appends to the stored data with a backspace separator, so codes A
							// then B give "A\bB", before C_BAR086 is sent.
							if(barcodeShowingManager.getCurrentScannerCursor()==3){
								warehousein_import_start_otherBarcode_editText.setText(resultData);
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
							}else{
								initComponent();
								otherBarcodeStatus = true;
								barcodeShowingManager.setScanData(resultData);
								warehousein_import_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(3);
							}
						}else if(barcodeShowingManager.isShowingSerialLotBarcode()){
							// Second scan at cursor 4 completes the serial-lot pair and sends
							// C_BAR086 with the joined data; a scan at any other cursor is stored
							// as the first code, prompts for the combined barcode and moves to
							// cursor 4.
							if(barcodeShowingManager.getCurrentScannerCursor()==4){
								warehousein_import_start_serialLotBarcode_editText.setText(resultData);
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(true, "");
							}else{
								CommonDialog.showSimpleAlertDialog(WarehouseInImportStartActivity.this, "통합바코드를 스캔해주세요");
								barcodeShowingManager.setScanData(resultData);
								warehousein_import_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(4);
							}
						}else{
							// With no extra field shown, a single scan is stored, displayed and
							// sent at once.
							barcodeShowingManager.setScanData(resultData);
							warehousein_import_start_barcode_textView.setText(resultData);
							requestTask_C_BAR086(true, resultData);
						}
					}else{
                        // Without auto-save, the other-barcode flow is the same two-step sequence
                        // as above.
                        if (barcodeShowingManager.isShowingOtherBarcode()) {
                            if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
								warehousein_import_start_otherBarcode_editText.setText(resultData);
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
                            }else{
								initComponent();
								otherBarcodeStatus = true;
								barcodeShowingManager.setScanData(resultData);
								warehousein_import_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        } else {
							// Cursor 1 starts a new lookup: the code is stored, the form reset and
							// C_BAR061 sent with the scan data. Cursors 2 and 5 append a serial or
							// lot code to it, return to cursor 1 and look up again only if
							// checkNessValue passes; any other cursor is ignored.
							switch (barcodeShowingManager.getCurrentScannerCursor()) {
								case 1:
									barcodeShowingManager.setScanData(resultData);
									barcodeShowingManager.printCurrentCursor();

									initComponent();
									requestTask_C_BAR061(true);

									break;
								case 2:
									String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
									barcodeShowingManager.setScanData(scan_serial);

									warehousein_import_start_serialBarcode_editText.setText(resultData);

									barcodeShowingManager.setCurrentScannerCursor(1);
									if(checkNessValue()){
										requestTask_C_BAR061(true);
									}
									break;
								case 5:
									String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
									barcodeShowingManager.setScanData(scan_lot);

									warehousein_import_start_lot_editText.setText(resultData);

									barcodeShowingManager.setCurrentScannerCursor(1);
									if(checkNessValue()){
										requestTask_C_BAR061(true);
									}
									break;
							}
                        }
                    }
                }

				@Override
				public void onFail() {
					// A failed read only asks for a rescan and leaves the form as it is.
					CommonDialog.showSimpleAlertDialog(WarehouseInImportStartActivity.this, "재 스캔해주시기 바랍니다.");
				}
			});
		}
	}

	//요청
	private void requestTask_C_BAR074()
	{
		// Collects the save payload: serial and lot come from their edit texts, so manual edits
		// are saved, and quantity comes from the formatted amount text through
		// CommonDialog.getOnlyNumber. Missing holders give blank item, management or project
		// codes.
		String workNb = this.workNb;
		String locCd = this.locCd;
		String serialCd = warehousein_import_start_serialBarcode_editText.getText().toString();
		String lotNb = warehousein_import_start_lot_editText.getText().toString();
		String itemCd = itemSelectedItem!=null?itemSelectedItem.getItemCd():"";
		String workQt = CommonDialog.getOnlyNumber(warehousein_import_start_itemmAmount_editText.getText().toString());
		String mgmtCd = managementSelectedItem != null ? managementSelectedItem.getItemCd() : "";
		String pjtCd = projectSelectedItem != null ? projectSelectedItem.getItemCd() : "";
		String rcvNb = this.rcvNb;
		String workFg = this.fg;
		String poNb = this.poNb;
		String poSq = "";
		String reqNb = this.reqNb;
		String reqSq = "";
		String qcNb = this.qcNb;
		String qcSq = "";
		String blNb = this.blNb;
		String blSq = this.blSq;
		String workDt = this.workDt;
		String umFg = this.umFg;
		String valiDt = this.valiDt;
		String dummy1 = this.dummy1;
		String dummy2 = this.dummy2;
		String dummy3 = this.dummy3;

		// fg routes the stored poSq into one slot and leaves the other two ""; for example, fg "2"
		// sends reqSq equal to poSq with poSq and qcSq blank, and a blank fg sends all three
		// blank.
		if(fg.equals("1")){
			poSq = this.poSq;
		}else if(fg.equals("2")){
			reqSq = this.poSq;
		}else if(fg.equals("3")){
			qcSq = this.poSq;
		}

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" +  workNb);
		Log.i("test", "*locCd   \t:" +  locCd);
		Log.i("test", "*serialCd   \t:" +  serialCd);
		Log.i("test", "*lotNb   \t:" +  lotNb);
		Log.i("test", "*itemCd   \t:" +  itemCd);
		Log.i("test", "*workQt   \t:" +  workQt);
		Log.i("test", "*mgmtCd   \t:" +  mgmtCd);
		Log.i("test", "*pjtCd   \t:" +  pjtCd);
		Log.i("test", "*rcvNb   \t:" +  rcvNb);
		Log.i("test", "*workFg   \t:" +  workFg);
		Log.i("test", "*poNb   \t\t:" +  poNb);
		Log.i("test", "*poSq   \t\t:" +  poSq);
		Log.i("test", "*reqNb   \t:" +  reqNb);
		Log.i("test", "*reqSq   \t:" +  reqSq);
		Log.i("test", "*qcNb   \t\t:" +  qcNb);
		Log.i("test", "*qcSq   \t\t:" +  qcSq);
		Log.i("test", "*blNb   \t\t:" +  blNb);
		Log.i("test", "*blSq   \t\t:" +  blSq);
		Log.i("test", "*workDt   \t:" +  workDt);
		Log.i("test", "*umFg   \t\t:" +  umFg);
		Log.i("test", "*valiDt   \t:" +  valiDt);
		Log.i("test", "*dummy1   \t:" +  dummy1);
		Log.i("test", "*dummy2   \t:" +  dummy2);
		Log.i("test", "*dummy3   \t:" +  dummy3);
		Log.i("test", "==============================");

		C_BAR074DT C_BAR074DT = new C_BAR074DT(workNb, locCd, serialCd, lotNb,
				itemCd, workQt, mgmtCd, pjtCd,
				rcvNb, workFg, poNb, poSq,
				reqNb, reqSq, qcNb, qcSq,
				blNb, blSq, workDt, umFg,
				valiDt, dummy1, dummy2, dummy3);

		// Passing the save button makes the result land in the save case of the listener.
		requestAsynchronismTask.requestTask(warehousein_import_start_save_btn, "", "C_BAR074", getJSONObject_C_BAR074(C_BAR074DT));
	}

	/**
	 * With barcodeScan true the stored scan data is sent and the item code is blank; with false
	 * the selected item code is sent and the barcode is blank. fg "1" fills moduleNb with poNb,
	 * while "2" and "3" fill reqQcNb with reqNb or qcNb.
	 */
	private void requestTask_C_BAR061(boolean barcodeScan) {
        String barCd = ""; // 바코드
		String itemCd = ""; // 품목코드
		String serialCd = this.serialCd; // S/N
		String moduleNb = ""; // 발주번호
		String moduleCd = "G101";
		String reqQcNb = ""; //
		String reqQcFg = this.fg; // 1발주, 2품의, 3의뢰
		String workNb = this.workNb; // 작업번호

		if(barcodeScan){
			barCd = barcodeShowingManager.getScanData();
		}else{
			itemCd = itemSelectedItem!=null?itemSelectedItem.getItemCd():"";
		}

		if(fg.equals("1")){
			moduleNb = poNb; // 발주번호
		}else if(fg.equals("2")){
			reqQcNb = reqNb; // 품의번호
		}else if(fg.equals("3")){
			reqQcNb = qcNb; // 의뢰번호
		}

		Log.i("test", "===================================");
		Log.i("test", "**barCd \t \t : " + barCd);
		Log.i("test", "**itemCd \t : " + itemCd);
		Log.i("test", "**serialCd \t : " + serialCd);
		Log.i("test", "**moduleNb \t : " + moduleNb);
		Log.i("test", "**moduleCd \t : " + moduleCd);
		Log.i("test", "**reqQcNb \t : " + reqQcNb);
		Log.i("test", "**reqQcFg \t : " + reqQcFg);
		Log.i("test", "**workNb \t : " + workNb);
		Log.i("test", "===================================");

		C_BAR061DT C_BAR061DT = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		// Passing the barcode view makes the result land in the lookup case of the listener.
		requestAsynchronismTask.requestTask(warehousein_import_start_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(C_BAR061DT));
	}

	/**
	 * Builds the auto-save request like C_BAR061, adding a blank autoNb and the current locCd; the
	 * barcode always comes from the manager's stored scan data when barcodeScan is true.
	 */
	private void requestTask_C_BAR086(boolean barcodeScan, String resultData) {
		String barCd = ""; // 바코드
		String itemCd = ""; // 품목코드

		String serialCd = this.serialCd; // S/N
		String moduleNb = ""; //
		String reqQcNb = ""; //
		String reqQcFg = this.fg; //
		String workNb = this.workNb; // 작업번호
		String autoNb = "";
		String locCd = this.locCd;

		if (barcodeScan) {
			barCd = barcodeShowingManager.getScanData();
		} else {
			itemCd = itemSelectedItem!=null?itemSelectedItem.getItemCd():"";
		}

		if(fg.equals("1")){
			moduleNb = poNb; // 발주번호
		}else if(fg.equals("2")){
			reqQcNb = reqNb; // 품의번호
		}else if(fg.equals("3")){
			reqQcNb = qcNb; // 의뢰번호
		}

		String moduleCd = "G101";

		Log.i("test", "===================================");
		Log.i("test", "**barCd  \t: " + barCd);
		Log.i("test", "**itemCd  \t: " + itemCd);
		Log.i("test", "**serialCd  \t: " + serialCd);
		Log.i("test", "**moduleNb  \t: " + moduleNb);
		Log.i("test", "**moduleCd  \t: " + moduleCd);
		Log.i("test", "**reqQcNb  \t: " + reqQcNb);
		Log.i("test", "**reqQcFg  \t: " + reqQcFg);
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**autoNb  \t: " + autoNb);
		Log.i("test", "**locCd  \t: " + locCd);
		Log.i("test", "===================================");

		C_BAR086DT C_BAR086DT = new C_BAR086DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb, autoNb, locCd);
		// Passing the auto-save button makes the result land in the auto-save case of the
		// listener.
		requestAsynchronismTask.requestTask(warehousein_import_start_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(C_BAR086DT));
	}

	//JSONObject
	private JSONObject getJSONObject_C_BAR074(C_BAR074DT C_BAR074DT) {
		// Each of these three helpers delegates to MakeJSONType for the JSON body of its request.
		JSONObject sendData = MakeJSONType.getJSONObject_C_BAR074(C_BAR074DT);
		return sendData;
	}

	private JSONObject getJSONObject_C_BAR061(C_BAR061DT C_BAR061DT) {
		JSONObject sendData = MakeJSONType.getJSONObject_C_BAR061(C_BAR061DT);
		return sendData;
	}

	private JSONObject getJSONObject_C_BAR086(C_BAR086DT C_BAR086DT) {
		JSONObject sendData = MakeJSONType.getJSONObject_C_BAR086(C_BAR086DT);
		return sendData;
	}

	/**
	 * The receiver and the scanner listener are set up on every resume, so results and scans reach
	 * this screen again after another screen, such as a search picker, returns.
	 */
	@Override
	protected void onResume() {
		startBroadcastForMQTT();
		settingBarcode();
		doNotCloseScanner = false;

		if(isFirstInActivity){
			isFirstInActivity = false;
		}
		super.onResume();
	}

	/**
	 * Stops the task's broadcast receiver, pairing with the start in onResume; the scanner
	 * listener is left in place until the next settingBarcode call replaces it.
	 */
	@Override
	public void onPause() {
		stopBroadcastForMQTT();

		if(!doNotCloseScanner){
		}
		super.onPause();
	}

	//------------------------ 값 받아오는 부분 ---------------------------//
	private void startBroadcastForMQTT(){
		// Delegates to the task; it must be paired with stopBroadcastForMQTT on pause.
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
