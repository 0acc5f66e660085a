/*
 * Records outsourcing warehouse-out lines for a work number handed in by the calling screen. Item
 * data reaches the form in two ways: a hardware barcode scan, routed by BarcodeShowingManager's
 * scanner cursor, or a pick from the item search screen. Either way a P_ITEM_CHECK request runs,
 * and its reply fills the item, project, management, serial, lot and quantity fields. One
 * RequestAsynchronismTask carries all three server calls (item check, work-number detail lookup,
 * insert on save), and its single listener tells replies apart by the view passed with each
 * request. initComponent clears form and scanner state after a save, before each fresh item scan
 * or search, and after a failed item check. onResume must reattach the scanner listener and
 * broadcast receiver, and onPause stops the receiver.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnBarcodeShowingListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.P_ITEM_CHECK_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.P_ITEM_CHECK_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.MaterialManage2_Material_OutsourcingEditDeleteStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *<pre>
 * 1. 패키지명 : kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start.MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.java
 * 2. 설명 : 외주출고 시작
 * </pre>
 */
public class MaterialManage2_Material_OutsourcingWarehouseOutStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {

	/**
	 * Animated label that shows the latest scanned value; it is also the display view for every
	 * P_ITEM_CHECK request, so the result listener routes item-check replies by this view's id.
	 */
	private ShimmerTextView materialmanage2_material_outsourcingwarehouseout_start_barcode_textView;	// 자동검색시 표시되는 바코드,스캔될때까지의 과정 보여줌

	/**
	 * Fetched from the session on every onResume in settingBarcode; when it is null no scan
	 * listener is attached and scans do nothing on this screen.
	 */
	private BarcodeScanner barcodeScanner;	// 바코드 스캔 객체 가져옴
	/**
	 * Taken from NetworkCheck.sessionData in initSetting; it supplies the barcode quantity and
	 * serial flags that configure BarcodeShowingManager, and the shared scanner.
	 */
	private SessionData sessionData = null;	// 세션값

	// UI Resource 목록
	private EditText materialmanage2_material_outsourcingwarehouseout_start_serialBarcode_editText, materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_editText, materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText, materialmanage2_material_outsourcingwarehouseout_start_lot_editText;
	/**
	 * The management field is typed as a TextView but still receives this activity as its click
	 * listener, so tapping it opens the management search.
	 */
	private TextView materialmanage2_material_outsourcingwarehouseout_start_workNumber_textview, materialmanage2_material_outsourcingwarehouseout_start_mgmtCd_textview, materialmanage2_material_outsourcingwarehouseout_start_project_textview, materialmanage2_material_outsourcingwarehouseout_start_itemNum_textview, materialmanage2_material_outsourcingwarehouseout_start_itemName_textview, materialmanage2_material_outsourcingwarehouseout_start_management_btn, materialmanage2_material_outsourcingwarehouseout_start_itemunit_textView;

	/**
	 * The work-number and save buttons also serve as routing keys: they are passed as display
	 * views to the detail lookup and insert requests, and the listener switches on their ids.
	 */
	private Button materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn, materialmanage2_material_outsourcingwarehouseout_start_save_btn, materialmanage2_material_outsourcingwarehouseout_start_edit_btn;

	/**
	 * Each layout is paired with the separator view below, and the two are always shown or hidden
	 * together.
	 */
	private LinearLayout materialmanage2_material_outsourcingwarehouseout_start_lot_layout, materialmanage2_material_outsourcingwarehouseout_start_serial_layout, materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_layout;

	private View materialmanage2_material_outsourcingwarehouseout_start_lot_view, materialmanage2_material_outsourcingwarehouseout_start_serial_view, materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_view;

	// 바코드스캔에 필요한 변수들
	private BarcodeShowingManager barcodeShowingManager;

	// Set barcodeScanner UI
	private Shimmer shimmer; // 자동 검색시 이동하는 스타일 정의 클래스


	/**
	 * Created once in initSetting with a single result listener, so every request made from this
	 * screen is answered through that one listener.
	 */
	private RequestAsynchronismTask requestAsynchronismTask; // 서버 통신 task 클래스

	/**
	 * workNb, whCd and locCd come from Intent extras and fall back to "" when absent; serialCd,
	 * lotFg and serialYn are overwritten from each item-check reply and reset by initComponent.
	 */
	private String workNb, whCd, locCd, serialCd, lotFg, serialYn; // 작업번호를 받아오는 변수
	/**
	 * Starts null and is created lazily by onClick or by an item-check reply; onActivityResult
	 * case 5 relies on onClick having created it before the search screen opened.
	 */
	private SelectedItemDT itemSelectedItem; // 아이템 선택값
	private SelectedItemDT projectSelectedItem; // project 선택값
	/**
	 * Item-check replies store only the management code here, while a pick from the management
	 * search stores both code and name.
	 */
	private SelectedItemDT managementSelectedItem; // 관리 선택값
	private SettingSharedPreferences preferences;

	private boolean doNotCloseScanner = false; // 스캐너 close 상태를 체크하는 변수
	private boolean isFirstInActivity  = true; 
	
	/**
	 * When true, checkNessValue also requires the other-barcode field; it is set after scans and
	 * cleared when an item is picked from search while the other-barcode row is active.
	 */
	private boolean otherBarcodeStatus = false;
	/**
	 * initSetting must run before initUI, because initUI calls shimmer.start and
	 * barcodeShowingManager.settingBarcodeUI, and both objects are created in initSetting.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_materialmanage2_material_outsourcingwarehouseout_start);

		initSetting();
		initUI();
	}

	/**
	 * 
	 * <pre>
	 * 1. 메소드명 : initSetting
	 * 2. 설명 : 이전 Activity로 부터 전달된 값 및 Activity 정의부분
	 * </pre>
	 */
	private void initSetting() {
		// 전달된 근무번호
		Intent intent = getIntent();

		// Missing extras become "" rather than null, so the later requests and the edit screen
		// receive an empty work number instead of null.
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
		whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
		locCd = intent.hasExtra("locCd") ? intent.getStringExtra("locCd") : "";

		// 설정값 가져오는 객체
		preferences = SettingSharedPreferences.getInstance(this);

		// 세션 데이터
		sessionData = NetworkCheck.sessionData;

		// Set barcodeScanner UI
		shimmer = new Shimmer(); // 자동 검색시 이동하는 스타일 정의 클래스

		// The manager is configured from the session's barcode quantity and item serial flag; its
		// callbacks below are how it shows or hides rows and resets this form.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");

		// Only the reset, visibility and cursor callbacks do anything here; the remaining
		// callbacks are empty.
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {

			/**
			 * AutoCycle실행부분
			 */
			@Override
			public void autoSaveProcess_init() {
				// The manager asks for a full reset through this callback, which clears fields,
				// selections and scanner cursor state.
				initComponent();
			}

			// The barcode-length, stayItemNumber and setItemOnlyOneDisplay callbacks have empty
			// bodies, so the manager's events of those kinds leave this screen unchanged.
			@Override
			public void autoSaveProcess_barcode1(int barcodeLength) {
			}

			@Override
			public void autoSaveProcess_barcode2_serialtyp_n(int dataLength) {
			}

			@Override
			public void autoSaveProcess_barcode2_serialtype_y(int dataLength) {
			}

			/**
			 * stayXXX
			 */
			@Override
			public void stayItemNumber_autoSave() {
			}

			@Override
			public void stayItemNumber_lock() {
			}

			@Override
			public void stayItemNumber_save() {
			}

			/**
			 * setBarcodeViewVisibility and setCurrentScannerCursor and setOnBarcodeShowingManager
			 *  바코드 View 보였다 안보였다할 때 조정
			 */
			@Override
			public void setBarcodeViewVisibility(int visibilityType, int visibility) {
				// visibilityType 1 toggles the serial rows and visibilityType 2 toggles the
				// other-barcode rows; any other type is ignored.
				switch (visibilityType) {
				case 1:
					// 시리얼 바코드
					materialmanage2_material_outsourcingwarehouseout_start_serial_view.setVisibility(visibility);
					materialmanage2_material_outsourcingwarehouseout_start_serial_layout.setVisibility(visibility);
	
	
					// The cursor follows serial visibility only in scanner modes 2 and 3; in other
					// modes showing the serial row leaves the cursor where it was.
					switch (barcodeShowingManager.getScannerMode()) {
					case 2: case 3:
						changeCurrentScannerCursor(visibility);
						break;
					}
					break;
				case 2:
					// 기타 바코드
					materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_layout.setVisibility(visibility);
					materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_view.setVisibility(visibility);
					// Showing or hiding the other-barcode rows always puts the cursor back to 1,
					// so the next scan is read as an item barcode.
					barcodeShowingManager.setCurrentScannerCursor(1);
					break;
				}
			}

			/**
			 * 현재 scanner 위치
			 * @param visibility
			 * ( View.VISIBLE, View.GONE )
			 */
			private void changeCurrentScannerCursor(int visibility) {
				// A visible serial row moves the cursor to 2, so the next scan lands in the serial
				// field; GONE returns it to 1, and INVISIBLE leaves the cursor unchanged.
				if (visibility == View.VISIBLE) {
					barcodeShowingManager.setCurrentScannerCursor(2);
				} else if (visibility == View.GONE) {
					barcodeShowingManager.setCurrentScannerCursor(1);
				}
			}

			@Override
			public void setItemOnlyOneDisplay() {
			}

			/**
			 * scan mode ( requestProcess :task실행)
			 */
			@Override
			public void current_scanner_cursor_item(int caseMode, boolean isComplete) {
				// All four cursor callbacks funnel into requestProcess, and the string it returns
				// is discarded.
				requestProcess(isComplete);
			}

			@Override
			public void current_scanner_cursor_serial(int caseMode, boolean isComplete) {
				requestProcess(isComplete);
			}

			@Override
			public void current_scanner_cursor_other(int caseMode, boolean isComplete) {
				requestProcess(isComplete);

			}

			@Override
			public void current_scanner_cursor_serialAndLot(int caseMode, boolean isComplete) {
				requestProcess(isComplete);
			}

			/**
			 * scan Mode에 따른 데이터 처리
			 */
			private String requestProcess(boolean isComplete) {
				// Reads the mode and cursor from the manager itself rather than from the caseMode
				// argument the callback received.
				return process(barcodeShowingManager.getScannerMode(), isComplete, barcodeShowingManager.getCurrentScannerCursor());
			}

			// Every combination of mode and cursor reaches the final return of an empty string
			// without changing any state.
			private String process(int caseMode, boolean isComplete, int cursor) {
				switch (caseMode) {
				case 1:
					switch (cursor) {
					default:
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
		// One task object serves the item check, the detail lookup and the insert, so the ID
		// comparison in the listener is what keeps replies from overlapping requests apart.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			/**
			 * AutoCycleResultListener
			 */
			@Override
			public void onSuccessProcess(String resultCode, ArrayList<MobileTaskCallDT> taskCallData) {
			}

			@Override
			public void onSuccessProcess(String resultCode, JSONObject jsonObject) {
				// The spinner opened by onProcessing is removed before any early return, so it
				// never stays on screen when a reply is discarded.
				CommonDialog.removeProgressBar();
				// Routing depends on the display view, so a reply with no view recorded cannot be
				// matched to a field and is dropped.
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null){
					return;
				}
				// When the requested and received task IDs differ, the reply is ignored and the
				// IDs are reset; only a reply that matches the latest request updates the screen.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
					requestAsynchronismTask.initTaskId();
				} else {
					JSONObject _resultJSONObject = jsonObject;
					Object resBarcodeData = null;
					P_ITEM_CHECK_DT_res resultBarcodeData;

					// The view id passed with the request decides the handling: the work-number
					// button gets the detail dialog, the barcode label fills the form, and the
					// save button clears the form.
					switch (requestAsynchronismTask.getDisplayView().getId()) {

					// 작업번호
					case R.id.materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn:
						if(_resultJSONObject != null){
							ArrayList<Object> workStatus = getData(_resultJSONObject, new OS_MAT_OUT_SELECT_D_DT_res());
							// getData returns null when "List" is missing or JSON null, and an
							// empty list when the array has no rows; both cases produce the same
							// no-data alert and no dialog.
							if (workStatus == null || workStatus.size() == 0) {
								CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.alert_nothing_data));
								return;
							}
							showDetailInfo(workStatus);
						}
						break;

					case R.id.materialmanage2_material_outsourcingwarehouseout_start_barcode_textView:
						if(_resultJSONObject != null){
							// The reply is flat rather than wrapped in a "List" array; every key
							// that is absent or rejected by JsonUtils.isJsonValue becomes "" in
							// the parsed object.
							resBarcodeData = getDataBarcode(_resultJSONObject, new P_ITEM_CHECK_DT_res());
							resultBarcodeData = ((P_ITEM_CHECK_DT_res)resBarcodeData);

							// The selection holders are created here if needed, so a scan can fill
							// them even when no search screen was ever opened.
							if (itemSelectedItem == null)
								itemSelectedItem = new SelectedItemDT();

							if (projectSelectedItem == null)
								projectSelectedItem = new SelectedItemDT();

							if (managementSelectedItem == null)
								managementSelectedItem = new SelectedItemDT();

							// Only codes are stored in the holders; the project and management
							// text views show codes here, whereas a search pick shows names.
							itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());

							serialYn = resultBarcodeData.getSerialYn();
							serialCd = resultBarcodeData.getSerialCd();
							lotFg = resultBarcodeData.getLotFg();
							String lotCd = resultBarcodeData.getLotNb();

							projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());

							managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());

							materialmanage2_material_outsourcingwarehouseout_start_mgmtCd_textview.setText(resultBarcodeData.getMgmtCd());
							materialmanage2_material_outsourcingwarehouseout_start_project_textview.setText(resultBarcodeData.getPjtCd());
							materialmanage2_material_outsourcingwarehouseout_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
							materialmanage2_material_outsourcingwarehouseout_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
							materialmanage2_material_outsourcingwarehouseout_start_itemName_textview.setText(resultBarcodeData.getItemNm());

							// The quantity field is written only when barQt is non-blank; it is
							// formatted through setSessionDecimal and then setCostForm with a
							// comma separator, and otherwise keeps the empty text initComponent
							// left.
							if (resultBarcodeData.getBarQt() != null && !resultBarcodeData.getBarQt().trim().equals("")) {
								String qt = Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ",");
								materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText.setText(qt);
							}

							materialmanage2_material_outsourcingwarehouseout_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
							materialmanage2_material_outsourcingwarehouseout_start_lot_editText.setText(resultBarcodeData.getLotNb());
							// Four flags derived from the reply go to the manager: serial required
							// (serialYn "Y"), serial present, lot-managed (lotFg "1") and lot
							// present. For example, serialYn "Y" with a blank serialCd gives true
							// then false for the first two flags.
							barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), lotFg.equals("1"), !lotCd.trim().equals(""), "");

							// lotFg "1" shows the lot rows and "0" hides them; any other value
							// leaves their visibility as initComponent set it, which is hidden.
							if(lotFg!=null && lotFg.equals("1")){
								materialmanage2_material_outsourcingwarehouseout_start_lot_layout.setVisibility(View.VISIBLE);
								materialmanage2_material_outsourcingwarehouseout_start_lot_view.setVisibility(View.VISIBLE);
							} else if(lotFg.equals("0")){
								materialmanage2_material_outsourcingwarehouseout_start_lot_layout.setVisibility(View.GONE);
								materialmanage2_material_outsourcingwarehouseout_start_lot_view.setVisibility(View.GONE);
							}
						}
						break;

					case R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn:
						// A successful insert clears the whole form and scanner state so the next
						// item starts fresh, then a short confirmation toast appears.
						initComponent();
						Toast.makeText(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
						break;
					}
				}
			}
			
			/**
			 * jsonObject에서 값 가져옴
			 */
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
				// Returns a P_ITEM_CHECK_DT_res when _type is that class; for any other type, or
				// after a JSONException, it returns the empty ArrayList instead.
				ArrayList<Object> list = new ArrayList<Object>();
				P_ITEM_CHECK_DT_res _list = null;
				try {
					if (_type instanceof P_ITEM_CHECK_DT_res) {
						// Every field follows the same pattern: read as a string only when
						// JsonUtils.isJsonValue accepts the key, otherwise "".
						String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
						String rstNm = JsonUtils.isJsonValue(_resultJSONObject, "rstNm") ? _resultJSONObject.getString("rstNm") : "";
						String itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd") : "";
						String itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm") : "";
						String barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt") ? _resultJSONObject.getString("barQt") : "";
						String unitchngNb = JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb") ? _resultJSONObject.getString("unitchngNb") : "";
						String unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc") : "";
						String unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc") : "";
						String lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject.getString("lotFg") : "";
						String lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb") : "";
						String serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn") ? _resultJSONObject.getString("serialYn") : "";
						String serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd") ? _resultJSONObject.getString("serialCd") : "";
						String pjtCd = JsonUtils.isJsonValue(_resultJSONObject, "pjtCd") ? _resultJSONObject.getString("pjtCd") : "";
						String pjtNm = JsonUtils.isJsonValue(_resultJSONObject, "pjtNm") ? _resultJSONObject.getString("pjtNm") : "";
						String mgmtCd = JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd") ? _resultJSONObject.getString("mgmtCd") : "";
						String mgmtNm = JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm") ? _resultJSONObject.getString("mgmtNm") : "";
						String itemCnt = JsonUtils.isJsonValue(_resultJSONObject, "itemCnt") ? _resultJSONObject.getString("itemCnt") : "";
						String workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq") : "";
						String umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn") ? _resultJSONObject.getString("umYn") : "";
						String umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg") ? _resultJSONObject.getString("umFg") : "";
						String whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd") ? _resultJSONObject.getString("whCd") : "";
						String lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd") ? _resultJSONObject.getString("lcCd") : "";
						String valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt") ? _resultJSONObject.getString("valiDt") : "";

						// The constructor arguments are positional, so adding or reordering a
						// field means matching the parameter order exactly.
						_list = new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt);
						return _list;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return list;
			}
			
			/**
			 * jsonArray에서 값 가져옴
			 */
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				// A null result means the reply has no usable "List"; a JSONException partway
				// through the array returns the rows parsed before the failure.
				ArrayList<Object> list = null;
				// 데이터가 있는지 없는지 여부를 List 항목이 null인지로 판단한다.
					if (_resultJSONObject.isNull("List")) {
						return list;
					}
					list = new ArrayList<Object>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						// Rows are parsed only for the OS_MAT_OUT_SELECT_D_DT_res type; any other
						// type yields an empty list even when the array has entries.
						if (_type instanceof OS_MAT_OUT_SELECT_D_DT_res) {
							OS_MAT_OUT_SELECT_D_DT_res _list = null;
							// The array length is read once before the loop, and each element
							// becomes one detail row, defaulting missing keys to "".
							for (int i = 0, size = listArray.length(); i < size; i++) {
								JSONObject listObject = listArray.getJSONObject(i);

								String workNb = JsonUtils.isJsonValue(listObject,"workNb") ? listObject.getString("workNb") : "";
								String workSq = JsonUtils.isJsonValue(listObject,"workSq") ? listObject.getString("workSq") : "";
								String itemCd = JsonUtils.isJsonValue(listObject,"itemCd") ? listObject.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(listObject,"itemNm") ? listObject.getString("itemNm") : "";
								String itemDc = JsonUtils.isJsonValue(listObject,"itemDc") ? listObject.getString("itemDc") : "";
								String fWhCd = JsonUtils.isJsonValue(listObject,"fWhCd") ? listObject.getString("fWhCd") : "";
								String fWhNm = JsonUtils.isJsonValue(listObject,"fWhNm") ? listObject.getString("fWhNm") : "";
								String fLcCd = JsonUtils.isJsonValue(listObject,"fLcCd") ? listObject.getString("fLcCd") : "";
								String fLcNm = JsonUtils.isJsonValue(listObject,"fLcNm") ? listObject.getString("fLcNm") : "";
								String tWhCd = JsonUtils.isJsonValue(listObject,"tWhCd") ? listObject.getString("tWhCd") : "";
								String tWhNm = JsonUtils.isJsonValue(listObject,"tWhNm") ? listObject.getString("tWhNm") : "";
								String tLcCd = JsonUtils.isJsonValue(listObject,"tLcCd") ? listObject.getString("tLcCd") : "";
								String tLcNm = JsonUtils.isJsonValue(listObject,"tLcNm") ? listObject.getString("tLcNm") : "";
								String lotNb = JsonUtils.isJsonValue(listObject,"lotNb") ? listObject.getString("lotNb") : "";
								String moveQt = JsonUtils.isJsonValue(listObject,"moveQt") ? listObject.getString("moveQt") : "";

								// The fifteen values are passed by position in the same order they
								// were read above.
								_list = new OS_MAT_OUT_SELECT_D_DT_res(workNb, workSq, itemCd, itemNm, itemDc, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt);
								list.add(_list);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				return list;
			}

			@Override
			public void onProcessing(boolean status) {
				// The save request gets the saving message; the item check and the detail lookup
				// both get the searching message. The status argument is not consulted.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
				case R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn:
					CommonDialog.showProgressBar(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.alert_saving));
					break;

				default:
					CommonDialog.showProgressBar(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.alert_searching));
					break;
				}
			}

			@Override
			public void onFailProcess(String _message) {
				// Mirrors the success path: the spinner is always removed, a reply without a view
				// is dropped, and a reply whose IDs do not match only resets the IDs.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null){
					return;
				}
				if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					requestAsynchronismTask.initTaskId();
				} else {
					// The server message is always shown; a failed item check also clears the form
					// so half-filled item data cannot be saved.
					CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, _message);
					switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.materialmanage2_material_outsourcingwarehouseout_start_barcode_textView:
						initComponent();
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void onFailProcess(String resultCode, String resultMessage) {
			}

			/**
			 * 작업번호 상세내역 보여주는 부분
			 */
			private void showDetailInfo(ArrayList<Object> listDetailData) {
				// A new dialog is inflated on every detail lookup; it holds a header list and a
				// data list fed by the rows from the reply.
				View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
				final Dialog dateDialog = new Dialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this);
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 제목 없애기
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);
				
				TextView dialogDetailInfo_title_textView = (TextView)innerView.findViewById(R.id.dialogDetailInfo_title_textView);
				dialogDetailInfo_title_textView.setText("발주 상세내역");
				
				ListView dialogDetailInfo_tableHeader_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
				ArrayList<OS_MAT_OUT_SELECT_D_DT_res> titleList = new ArrayList<OS_MAT_OUT_SELECT_D_DT_res>();
				// The header list gets exactly one empty row object, so its adapter draws a single
				// header row.
				titleList.add(new OS_MAT_OUT_SELECT_D_DT_res());
				HeaderDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter headerDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter = new HeaderDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter(
						MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this,
						R.layout.view_dialog_materialmanage2_material_outsourcingwarehouseoutstart_workstatus_row_header, titleList);
				dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter);
				// detailList is handed to the data adapter while still empty and is filled with
				// the reply rows afterward, before the dialog is shown.
				ArrayList<OS_MAT_OUT_SELECT_D_DT_res> detailList = new ArrayList<OS_MAT_OUT_SELECT_D_DT_res>();
				DataDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter dataDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter = new DataDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter(
						MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this,
						R.layout.view_dialog_materialmanage2_material_outsourcingwarehouseoutstart_workstatus_row_data, detailList);

				ListView dialogDetailInfo_tableData_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
				dialogDetailInfo_tableData_listview.setAdapter(dataDialog_MaterialManage2_Material_OutsourcingWarehouseOutStart_WorkStatusAdapter);
				// Over-scroll effects are turned off for the data list.
				dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
				int total = listDetailData.size();
				for (int cursor = 0; cursor < total; cursor++) {
					// The cast holds because getData only ever adds OS_MAT_OUT_SELECT_D_DT_res
					// rows for this request type.
					detailList.add((OS_MAT_OUT_SELECT_D_DT_res) listDetailData.get(cursor));
				}
				Button dialogDetailInfo_cancel_btn = (Button)innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
				Button dialogDetailInfo_ok_btn = (Button)innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
				// The OK button is relabelled to a close caption; both buttons only dismiss the
				// dialog and change no state.
				dialogDetailInfo_ok_btn.setText("닫기");
				dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The dialog closes through the cancel button and the OK button.
						dateDialog.dismiss();
					}
				});
				dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dateDialog.dismiss();
					}
				});
				dateDialog.show();
			}
		});
	}

	/**
	 * 
	 * <pre>
	 * 1. 메소드명 : initComponent
	 * 2. 설명 : AutoCycle 초기화
	 * </pre>
	 */
	private void initComponent() {
		// 선택 SelectedItemDT 값 초기화
		if (itemSelectedItem != null) {
			// Holders are reset only if they already exist; null holders stay null until a scan, a
			// search or a click creates them.
			itemSelectedItem.setInit();
		}
		// Clearing the serial stops the next item check and the insert from sending the previous
		// item's serial code.
		serialCd = "";

		if (projectSelectedItem != null) {
			projectSelectedItem.setInit();
		}

		if (managementSelectedItem != null) {
			managementSelectedItem.setInit();
		}

		
		materialmanage2_material_outsourcingwarehouseout_start_mgmtCd_textview.setText("");
		materialmanage2_material_outsourcingwarehouseout_start_project_textview.setText("");
		materialmanage2_material_outsourcingwarehouseout_start_barcode_textView.setText("");
		materialmanage2_material_outsourcingwarehouseout_start_serialBarcode_editText.setText("");
		materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_editText.setText("");

		materialmanage2_material_outsourcingwarehouseout_start_itemNum_textview.setText("");
		materialmanage2_material_outsourcingwarehouseout_start_itemName_textview.setText("");
		materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText.setText("");
		// The unit label goes back to its placeholder text instead of becoming blank.
		materialmanage2_material_outsourcingwarehouseout_start_itemunit_textView.setText("단위");
		materialmanage2_material_outsourcingwarehouseout_start_lot_editText.setText("");
		// Resetting lotFg to "0" matches the lot rows hidden just below, so checkNessValue stops
		// demanding a lot until a reply or a search sets lotFg to "1".
		lotFg = "0";

		materialmanage2_material_outsourcingwarehouseout_start_lot_view.setVisibility(View.GONE);
		materialmanage2_material_outsourcingwarehouseout_start_lot_layout.setVisibility(View.GONE);

		// The manager's cursor, serial display, write-in flag and shown barcode are reset and its
		// UI reapplied; the accumulated scan data, read later through getScanData, is not touched
		// here.
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setShowingSerialBarcode(false);
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");
	}

	/**
	 * 
	 * <pre>
	 * 1. 메소드명 : initUI
	 * 2. 설명 : ui 초기화
	 * </pre>
	 */
	private void initUI() {
		// The view lookups must finish before any manager callback or initComponent runs, because
		// those touch these fields directly.
		materialmanage2_material_outsourcingwarehouseout_start_barcode_textView = (ShimmerTextView) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_barcode_textView);

		// Include - serialBarcode
		View materialmanage2_material_outsourcingwarehouseout_start_serialBarcode = findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_serialBarcode);
		
		// The serial and other-barcode widgets are looked up inside the included serialBarcode
		// view, so their ids resolve within that include and not across the whole layout.
		materialmanage2_material_outsourcingwarehouseout_start_serialBarcode_editText = (EditText) materialmanage2_material_outsourcingwarehouseout_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		materialmanage2_material_outsourcingwarehouseout_start_serial_view = (View) materialmanage2_material_outsourcingwarehouseout_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		materialmanage2_material_outsourcingwarehouseout_start_serial_layout = (LinearLayout) materialmanage2_material_outsourcingwarehouseout_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_editText = (EditText) materialmanage2_material_outsourcingwarehouseout_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		// 바코드 기타 view
		materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_view = materialmanage2_material_outsourcingwarehouseout_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		// 바코드 기타 layout
		materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_layout = (LinearLayout) materialmanage2_material_outsourcingwarehouseout_start_serialBarcode.findViewById(R.id.otherBarcode_layout);

		// 작업번호
		materialmanage2_material_outsourcingwarehouseout_start_workNumber_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_workNumber_textview);
		// 작업번호 상세내역 버튼
		materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn);
		// 관리
		materialmanage2_material_outsourcingwarehouseout_start_mgmtCd_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_mgmtCd_textview);
		// 관리 버튼
		materialmanage2_material_outsourcingwarehouseout_start_management_btn = (TextView) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_management_btn);
		// 프로젝트
		materialmanage2_material_outsourcingwarehouseout_start_project_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_project_textview);
		// 프로젝트 버튼
		Button materialmanage2_material_outsourcingwarehouseout_start_project_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_project_btn);
		// 품번
		materialmanage2_material_outsourcingwarehouseout_start_itemNum_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_itemNum_textview);
		// 품목 검색 버튼
		Button materialmanage2_material_outsourcingwarehouseout_start_searchItem_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_searchItem_btn);
		// 품명
		materialmanage2_material_outsourcingwarehouseout_start_itemName_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_itemName_textview);
		// 수량 include
		View materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_include = findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_include);
		// 수량 텍스트 입력 부분
		materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText = (EditText) materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_include.findViewById(R.id.amount_editText);
		// The amount field uses the shared text watcher from CommonDialog, and the save path later
		// passes this text through getOnlyNumber.
		materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		// 수량 부분의 단위
		materialmanage2_material_outsourcingwarehouseout_start_itemunit_textView = (TextView) materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_include.findViewById(R.id.unit_textView);
		// The unit label inside the shared amount include is made visible explicitly on this
		// screen.
		materialmanage2_material_outsourcingwarehouseout_start_itemunit_textView.setVisibility(View.VISIBLE);
		// LOT layout
		materialmanage2_material_outsourcingwarehouseout_start_lot_layout = (LinearLayout) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_lot_layout);
		// LOT  view
		materialmanage2_material_outsourcingwarehouseout_start_lot_view = (View) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_lot_view);
		// LOT 입력
		materialmanage2_material_outsourcingwarehouseout_start_lot_editText = (EditText) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_lot_editText);

		// Set OnClickListener
		// 근무번호
		materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn.setOnClickListener(this);
		// 관리
		materialmanage2_material_outsourcingwarehouseout_start_management_btn.setOnClickListener(this);
		// 프로젝트
		materialmanage2_material_outsourcingwarehouseout_start_project_btn.setOnClickListener(this);
		// 품목 검색
		materialmanage2_material_outsourcingwarehouseout_start_searchItem_btn.setOnClickListener(this);

		// The shimmer animation on the barcode label starts once, when the UI is built.
		shimmer.start(materialmanage2_material_outsourcingwarehouseout_start_barcode_textView);

		// 저장
		materialmanage2_material_outsourcingwarehouseout_start_save_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn);
		materialmanage2_material_outsourcingwarehouseout_start_save_btn.setOnClickListener(this);

		// 수정삭제
		materialmanage2_material_outsourcingwarehouseout_start_edit_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingwarehouseout_start_edit_btn);
		materialmanage2_material_outsourcingwarehouseout_start_edit_btn.setOnClickListener(this);

		// Applies the manager's initial row visibility only after every view is bound, since its
		// visibility callback writes to those views.
		barcodeShowingManager.settingBarcodeUI();

		// Shows the work number received from the Intent, or nothing when the extra was absent.
		materialmanage2_material_outsourcingwarehouseout_start_workNumber_textview.setText(workNb);
	}

	/**
	 * Click이벤트 
	 */
	@Override
	public void onClick(View v) {
		// Each button id maps to one action; the request codes 3, 4 and 5 used below must match
		// the cases in onActivityResult.
		switch (v.getId()) {
		case R.id.materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn:
			// The detail lookup sends only the work number; the reply opens the detail dialog.
			requestTask_OS_MAT_OUT_SELECT_D();
			break;
		case R.id.materialmanage2_material_outsourcingwarehouseout_start_management_btn:
			// 관리 선택 경우
			if (managementSelectedItem == null) {
				// The holder is created before the search opens so onActivityResult case 3 can
				// write into it without a null check.
				managementSelectedItem = new SelectedItemDT();
			}
			Intent intentToSearchManagement = new Intent(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, SearchManagementActivity.class);

			intentToSearchManagement.putExtra("fromActivity", "MaterialManage2_Material_OutsourcingWarehouseOutStartActivity");
			// The current selection goes to the search screen under the key searchWord.
			intentToSearchManagement.putExtra("searchWord", managementSelectedItem);

			startActivityForResult(intentToSearchManagement, 3);
			break;
		case R.id.materialmanage2_material_outsourcingwarehouseout_start_project_btn:
			// 프로젝트 선택 경우
			if (projectSelectedItem == null) {
				projectSelectedItem = new SelectedItemDT();
			}
			Intent intentToSearchProject = new Intent(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, SearchProjectActivity.class);

			intentToSearchProject.putExtra("fromActivity", "MaterialManage2_Material_OutsourcingWarehouseOutStartActivity");
			intentToSearchProject.putExtra("searchWord", projectSelectedItem);

			startActivityForResult(intentToSearchProject, 4);
			break;
		case R.id.materialmanage2_material_outsourcingwarehouseout_start_searchItem_btn:
			// 아이템 선택 경우
			if (itemSelectedItem == null) {
				itemSelectedItem = new SelectedItemDT();
			}
			// 아이템 검색 activity 이동
			Intent intentToSearchItem = new Intent(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, SearchItemActivity.class);

			intentToSearchItem.putExtra("fromActivity", "MaterialManage2_Material_OutsourcingWarehouseOutStartActivity");
			intentToSearchItem.putExtra("searchWord", itemSelectedItem);

			startActivityForResult(intentToSearchItem, 5);
			break;
		case R.id.materialmanage2_material_outsourcingwarehouseout_start_edit_btn:
			// The edit and delete screen receives the work number and warehouse code, but not the
			// location code.
			Intent intentToEditDelete = new Intent(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, MaterialManage2_Material_OutsourcingEditDeleteStartActivity.class);
			// 전달되는 데이터들 정의
			intentToEditDelete.putExtra("workNb", workNb);
			intentToEditDelete.putExtra("whCd", whCd);

			startActivity(intentToEditDelete);
			break;
		case R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn:
			// 저장버튼 누른 경우
			if (checkNessValue()) {
				requestSave();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 
	 * <pre>
	 * 1. 메소드명 : checkNessValue
	 * 2. 설명 : 필수입력 값
	 * </pre>
	 */
	private boolean checkNessValue() {
		// The checks run in a fixed order and stop at the first failure with one alert: item name,
		// serial if its row is shown, other barcode if required and shown, quantity, then lot when
		// lotFg is "1". For example, item name filled, serial row hidden, quantity 10, lotFg "1"
		// and lot blank gives the lot alert and false.
		boolean result = false;
		if ((!(materialmanage2_material_outsourcingwarehouseout_start_itemName_textview == null)) && (!materialmanage2_material_outsourcingwarehouseout_start_itemName_textview.getText().toString().trim().equals(""))) {
			// isShown is true only when the row and all its ancestors are visible, so a hidden
			// serial row skips the serial requirement.
			if (materialmanage2_material_outsourcingwarehouseout_start_serial_layout.isShown() && materialmanage2_material_outsourcingwarehouseout_start_serialBarcode_editText.getText().toString().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.label_ness_serialbarcode));
			} else if (otherBarcodeStatus && materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_layout.isShown() && materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_editText.getText().toString().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.label_ness_noserialbarcode));
			} else if ((!(materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText == null)) && (!materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText.getText().toString().trim().equals(""))) {
				// A null or non-"1" lotFg means no lot is required, so the result becomes true
				// once the quantity is non-blank.
				if ((!(lotFg == null)) && lotFg.equals("1") && materialmanage2_material_outsourcingwarehouseout_start_lot_editText.getText().toString().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.label_ness_lot));
				} else {
					result = true;
				}
			} else {
				CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.label_ness_amount));
			}
		} else {
			CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, getString(R.string.label_ness_item_and_barcode));
		}
		return result;
	}

	/**
	 * 저장
	 */
	private void requestSave() {
		// Saving goes straight to the insert request; validation happens before this call in
		// onClick and in the scan handler.
		requestTask_OS_MAT_OUT_INSERT_D();
	}

	/**
	 * 
	 * <pre>
	 * 1. 메소드명 : onActivityResult
	 * 2. 설명 : 각 화면클릭에 대한 activity 이동 결과값
	 * </pre>
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results without an Intent are ignored entirely, so no holder or field changes when a
		// search screen returns no data.
		super.onActivityResult(requestCode, resultCode, data);

		if (data != null) {
			switch (requestCode) {
			// 관리 Activity
			case 3:
				// 선택된 데이터 가져오기
				ICM_BASE06DT_res resultManagement = ((ICM_BASE06DT_res) data.getExtras().get("selectedItem"));

				if (resultManagement == null) {
					// managementSelectedItem cannot be null here because onClick created it before
					// launching the search with request code 3.
					managementSelectedItem.setInit();
				} else {
					managementSelectedItem.setItemNm(resultManagement.getCtdNm());
					managementSelectedItem.setItemCd(resultManagement.getCtdCd());
				}

				// textView에 표시
				materialmanage2_material_outsourcingwarehouseout_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
				break;

			// 프로젝트 Activity
			case 4:
				// 선택된 데이터 가져오기
				ICM_BASE04DT_res resultProject = ((ICM_BASE04DT_res) data.getExtras().get("selectedItem"));
				if (resultProject == null) {
					// projectSelectedItem was likewise created in onClick before request code 4
					// was sent.
					projectSelectedItem.setInit();
				} else {
					projectSelectedItem.setItemNm(resultProject.getPjtNm());
					projectSelectedItem.setItemCd(resultProject.getPjtCd());
				}

				// textView에 표시
				materialmanage2_material_outsourcingwarehouseout_start_project_textview.setText(projectSelectedItem.getItemNm());
				break;

			// The form is cleared first and the item is then filled in, so the lotFg of "0" set by
			// initComponent is overwritten by the picked item's lot flag.
			case 5:
				initComponent();

				// select된 아이템을 가져옴
				ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
				
				if (resultItemData == null) {
					// A missing item clears the holder and sets lotFg to "", which checkNessValue
					// treats as lot not required.
					itemSelectedItem.setInit();
					lotFg = "";
				} else {
					itemSelectedItem.setItemNm(resultItemData.getItemNm());
					itemSelectedItem.setItemCd(resultItemData.getItemCd());
					lotFg = resultItemData.getLotFg();
				}

				// Picking an item from search while the other-barcode mode is active drops the
				// other-barcode requirement for this item.
				if (barcodeShowingManager.isShowingOtherBarcode()) {
					otherBarcodeStatus = false;
				}
				// The check is sent by item code rather than barcode, and its reply fills the form
				// through the barcode-label routing.
				requestTask_P_ITEM_CHECK(false);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 바코드 설정 및 스캔시 데이터 전송
	 */
	private void settingBarcode() {
		// Runs on every onResume because the scanner lives in the session and is shared with other
		// screens, so this screen must reattach its listener each time it returns to the
		// foreground.
		barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);

			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

				@Override
				public void oninitComponents() {
				}

				@Override
				public void onSuccess(String resultData) {
					// Other-barcode mode works in two steps using cursor 3; otherwise the cursor
					// is 1 for item, 2 for serial and 5 for lot.
					if (barcodeShowingManager.isShowingOtherBarcode()) {
						// A cursor of 3 means the item barcode is already held, so this scan is
						// appended to it with a backspace separator; for example, scans A then B
						// give scan data A\bB before the check is sent.
						if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
							// 품목 스캔이 되어서 시리얼,로트 차례에서 바코드 스캔되는 경우
							materialmanage2_material_outsourcingwarehouseout_start_otherBarcode_editText.setText(resultData);
							// scanData 입력
							String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_data);
							// 데이터 처리
							requestTask_P_ITEM_CHECK(true);
						} else {
							// 초기화
							initComponent();
							// A first scan in other-barcode mode clears the form, makes the other
							// barcode required, stores the scan and moves the cursor to 3 without
							// sending a request yet.
							otherBarcodeStatus = true;
							// 스캔된 데이터
							barcodeShowingManager.setScanData(resultData);
							// textView에 표시
							materialmanage2_material_outsourcingwarehouseout_start_barcode_textView.setText(resultData);
							// 현재 가리키는 부분 other 설정
							barcodeShowingManager.setCurrentScannerCursor(3);
						}
					} else {
						// Cursor values other than 1, 2 and 5 do nothing here except set
						// otherBarcodeStatus below.
						switch (barcodeShowingManager.getCurrentScannerCursor()) {
						case 1:
							// 품목 스캔 경우
							// scanData 입력
							barcodeShowingManager.setScanData(resultData);
							// The scan data is stored before initComponent, which leaves it
							// untouched, so the check below still reads the new barcode.
							barcodeShowingManager.printCurrentCursor();
							// 초기화
							initComponent();
							requestTask_P_ITEM_CHECK(true);
							break;

						case 2:
						{
							// 품목 스캔 => 시리얼
							String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
							// scanData 입력
							barcodeShowingManager.setScanData(scan_serial);
							// serialBarcode editText에 text setting
							materialmanage2_material_outsourcingwarehouseout_start_serialBarcode_editText.setText(resultData);
							// scanner cursor 품목으로 설정
							barcodeShowingManager.setCurrentScannerCursor(1);
							// 필수항목 만족한다면~~
							if (checkNessValue()) {
								// The check is sent only when the form already passes
								// checkNessValue; otherwise the early return also skips setting
								// otherBarcodeStatus.
								requestTask_P_ITEM_CHECK(true);
							} else {
								return;
							}
						}
						break;
						case 5:
						{
							// 품목 스캔 => 시리얼 => 로트
							String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
							// scanData 입력
							barcodeShowingManager.setScanData(scan_lot);
							// lot editText에 text setting
							materialmanage2_material_outsourcingwarehouseout_start_lot_editText.setText(resultData);
							// scanner cursor 품목으로 설정
							barcodeShowingManager.setCurrentScannerCursor(1);
							// 필수항목 만족한다면~~
							if (checkNessValue()) {
								requestTask_P_ITEM_CHECK(true);
							}else {
								return;
							}
						}
						break;
						}
						// Reached after an item scan, after a serial or lot scan that passed
						// validation, or for any other cursor value.
						otherBarcodeStatus = true;
					}
				}
				@Override
				public void onFail() {
					// A failed read only shows a rescan alert; form and cursor state stay as they
					// were.
					CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.this, "재 스캔해주시기 바랍니다.");
				}
			});
		}
	}
	/**
	 *  P_ITEM_CHECK : 품목 체크 및 데이터 가져오기
	 * @param barcodeScan 바코드 스캔으로 요청하는지 여부
	 */
	private void requestTask_P_ITEM_CHECK(boolean barcodeScan) {
		// Exactly one of barCd and itemCd is filled: the accumulated scan data for a scan, or the
		// selected item code for a search pick; the other stays "".
		String barCd = "";
		String itemCd = "";
		// The serial and work number come from fields, so a serial left over from the previous
		// reply is sent unless initComponent ran first.
		String serialCd = this.serialCd;
		String moduleNb = ""; // 공정번호
		// moduleCd is a fixed value sent with every item check from this screen; moduleNb, reqQcNb
		// and reqQcFg are always sent as "".
		String moduleCd = "C241";
		String reqQcNb = "";
		String reqQcFg = "";
		String workNb = this.workNb;

		if (barcodeScan) {
			barCd = barcodeShowingManager.getScanData();
		} else {
			if (!(itemSelectedItem == null))
				itemCd = itemSelectedItem.getItemCd();
			else
				itemCd = "";
		}

		// Every request field is written to the log under the tag test before sending.
		Log.i("test", "==============================");
		Log.i("test", "*barCd   \t:" + barCd);
		Log.i("test", "*itemCd   \t:" + itemCd);
		Log.i("test", "*serialCd   \t:" + serialCd);
		Log.i("test", "*moduleNb   \t:" + moduleNb);
		Log.i("test", "*moduleCd   \t:" + moduleCd);
		Log.i("test", "*reqQcNb   \t:" + reqQcNb);
		Log.i("test", "*reqQcFg   \t:" + reqQcFg);
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");
		P_ITEM_CHECK_DT checkDt = new P_ITEM_CHECK_DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		// Passing the barcode label as the display view is what routes the reply to the
		// form-filling branch and sets the searching spinner text.
		requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingwarehouseout_start_barcode_textView, "", "P_ITEM_CHECK", getJSONObject_P_ITEM_CHECK(checkDt));
	}
	/**
	 * Case OS_MAT_OUT_SELECT_D : 작업번호 상세내역 버튼
	 */
	private void requestTask_OS_MAT_OUT_SELECT_D() {
		// The lookup sends only the work number received from the calling screen.
		String workNb = this.workNb;

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");
		OS_MAT_OUT_SELECT_D_DT selectDt = new OS_MAT_OUT_SELECT_D_DT(workNb);
		// The work-number button as display view sends the reply to showDetailInfo.
		requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn, "", "OS_MAT_OUT_SELECT_D", getJSONObject_OS_MAT_OUT_SELECT_D(selectDt));
	}
	
	/**
	 * Case OS_MAT_OUT_INSERT_D : 저장부분 
	 */
	private void requestTask_OS_MAT_OUT_INSERT_D() {
		// Values not held in a selection stay "", so an unset project or management is sent as an
		// empty code.
		String workNb = this.workNb;
		String itemCd = "";
		String workQt = "";
		String serialCd = this.serialCd;
		String lotNb = "";
		String pjtCd = "";
		String mgmtCd = "";

		if(itemSelectedItem != null){
			itemCd = itemSelectedItem.getItemCd();
		}
		
		// The quantity shown on screen, formatted with separators by the item check, is passed
		// through CommonDialog.getOnlyNumber before sending.
		workQt = CommonDialog.getOnlyNumber((materialmanage2_material_outsourcingwarehouseout_start_itemmAmount_editText.getText().toString()));
		// The lot number is read raw from its field, even when the lot rows are hidden.
		lotNb = materialmanage2_material_outsourcingwarehouseout_start_lot_editText.getText().toString();
		
		if(projectSelectedItem != null){
			pjtCd = projectSelectedItem.getItemCd();
		}
		if (managementSelectedItem != null) {
			mgmtCd = managementSelectedItem.getItemCd();
		}


		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "*itemCd   \t:" + itemCd);
		Log.i("test", "*workQt   \t:" + workQt);
		Log.i("test", "*serialCd   \t:" + serialCd);
		Log.i("test", "*lotNb   \t:" + lotNb);
		Log.i("test", "*pjtCd   \t:" + pjtCd);
		Log.i("test", "*mgmtCd   \t:" + mgmtCd);
		Log.i("test", "==============================");
		OS_MAT_OUT_INSERT_D_DT insertDt = new OS_MAT_OUT_INSERT_D_DT(workNb, itemCd, workQt, serialCd, lotNb, pjtCd, mgmtCd);
		// The save button as display view gives the saving spinner text and, on success, the form
		// reset and toast.
		requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingwarehouseout_start_save_btn, "", "OS_MAT_OUT_INSERT_D", getJSONObject_OS_MAT_OUT_INSERT_D(insertDt));
	}
	
	/**
	 * Each of the three wrappers passes its request object unchanged to the matching MakeJSONType
	 * builder.
	 */
	private JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT P_ITEM_CHECK_DT) {
		return MakeJSONType.getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT);
	}

	private JSONObject getJSONObject_OS_MAT_OUT_SELECT_D(OS_MAT_OUT_SELECT_D_DT OS_MAT_OUT_SELECT_D_DT) {
		return MakeJSONType.getJSONObject_OS_MAT_OUT_SELECT_D(OS_MAT_OUT_SELECT_D_DT);
	}

	private JSONObject getJSONObject_OS_MAT_OUT_INSERT_D(OS_MAT_OUT_INSERT_D_DT OS_MAT_OUT_INSERT_D_DT) {
		return MakeJSONType.getJSONObject_OS_MAT_OUT_INSERT_D(OS_MAT_OUT_INSERT_D_DT);
	}

	@Override
	protected void onResume() {
		// The receiver starts and the scanner listener is reattached on every resume, paired with
		// the stop in onPause.
		startBroadcastForMQTT();
		
		settingBarcode();

		doNotCloseScanner = false;
		// The first-entry flag flips to false on the first resume and stays false afterward.
		if(isFirstInActivity){
			isFirstInActivity = false;
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stopping the receiver here balances the start in onResume, so the pair of calls matches
		// for each visible period.
		stopBroadcastForMQTT();
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
