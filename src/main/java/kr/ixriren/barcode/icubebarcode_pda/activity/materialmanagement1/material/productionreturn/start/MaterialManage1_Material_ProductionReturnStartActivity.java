/*
 * Runs a return-registration screen for one work number passed in the launching intent, where an
 * item is found by scanning barcodes or by picking it on search screens. Every lookup ends in a
 * P_ITEM_CHECK request, and its response fills the item, project, management, serial, lot,
 * quantity and unit fields and sets the scanner mode in barcodeShowingManager. One
 * RequestAsynchronismTask carries every request, and its listener picks a branch by the id of the
 * view passed with the request: the work-number button, the barcode text view or the save button.
 * Saving needs checkNessValue to pass, then sends P_MAT_OUT_BACK_INSERT_D and clears the form on
 * success. onResume attaches the scanner listener and starts the broadcast receiver, and onPause
 * stops that receiver.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.start;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.P_ITEM_CHECK_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.P_ITEM_CHECK_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start.MaterialManage1_Material_ProductionEditDeleteStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.SearchProjectActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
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

/** 자재반출반품등록 */
public class MaterialManage1_Material_ProductionReturnStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {
	/**
	 * Taken from the session again in settingBarcode on every onResume, so it can be null until
	 * the first resume.
	 */
	private BarcodeScanner barcodeScanner;
	/**
	 * workNb, whCd and locCd come from the intent, with "" when an extra is missing; serialCd,
	 * serialYn and lotFg are copied from the latest P_ITEM_CHECK response, and initComponent
	 * resets serialCd to "" and lotFg to "0".
	 */
	private String whCd, locCd, workNb, serialCd, serialYn, lotFg;
	/**
	 * onResume sets doNotCloseScanner to false and clears isFirstInActivity after the first
	 * resume.
	 */
	private boolean doNotCloseScanner = false, isFirstInActivity = true;
	/**
	 * The one task behind every request; the view passed to requestTask later picks the branch in
	 * the result listener.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	/**
	 * Each holder stays null until a search button, a barcode response or an item result needs it,
	 * so every read checks for null; the save request sends their codes, with "" for any holder
	 * that is still null.
	 */
	private SelectedItemDT itemSelectedItem, projectSelectedItem, managementSelectedItem; // 품목 선택 변수
	/**
	 * Copied from NetworkCheck.sessionData; it supplies the barcode quantity and item-serial
	 * settings and the scanner object.
	 */
	private SessionData sessionData = null;
	/**
	 * Shows the scanned barcode and is the view passed with every P_ITEM_CHECK request, so
	 * responses for that request are routed by this view's id.
	 */
	private ShimmerTextView materialmanage1_material_productionreturn_start_barcode_textView;
	/**
	 * The serial and 1:N fields live inside the serialBarcode include and are looked up through it
	 * in initUI.
	 */
	private EditText materialmanage1_material_productionreturn_start_serialBarcode_editText, // 시리얼바코드
			materialmanage1_material_productionreturn_start_otherBarcode_editText, // 1:N시리얼바코드
			materialmanage1_material_productionreturn_start_lot_editText, // lot
			materialmanage1_material_productionreturn_start_itemmAmount_editText; // 수량
	private View materialmanage1_material_productionreturn_start_serial_view, materialmanage1_material_productionreturn_start_otherBarcode_view,
			materialmanage1_material_productionreturn_start_lot_view;
	private LinearLayout materialmanage1_material_productionreturn_start_serial_layout, materialmanage1_material_productionreturn_start_otherBarcode_layout, materialmanage1_material_productionreturn_start_lot_layout;
	/**
	 * The management button is declared as a TextView, yet it is registered as a click target like
	 * the real buttons.
	 */
	private TextView materialmanage1_material_productionreturn_start_workNumber_textview,
			materialmanage1_material_productionreturn_start_mgmtCd_textview,
			materialmanage1_material_productionreturn_start_project_textview,
			materialmanage1_material_productionreturn_start_itemNum_textview,
			materialmanage1_material_productionreturn_start_itemName_textview,
			materialmanage1_material_productionreturn_start_itemunit_textView,
			materialmanage1_material_productionreturn_start_management_btn; // 관리항목
	private Shimmer shimmer;
	private Button materialmanage1_material_productionreturn_start_workNumber_btn,
			materialmanage1_material_productionreturn_start_save_btn,
			materialmanage1_material_productionreturn_start_edit_btn;

	/**
	 * Holds the scanner mode, the cursor position and the accumulated scan data, and shows or
	 * hides the serial and 1:N views through the listener set in initSetting.
	 */
	private BarcodeShowingManager barcodeShowingManager;
	/**
	 * Set to true by the first scan of a 1:N cycle and back to false when an item is picked from
	 * search while the 1:N view is showing; checkNessValue asks for the 1:N barcode only while
	 * this is true.
	 */
	private boolean otherBarcodeStatus = false; // 1:N인지 체크하는 변수

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_materialmanage1_material_productionreturn_start);
		// initSetting must run before initUI, because initUI calls shimmer.start and
		// barcodeShowingManager.settingBarcodeUI, and both objects are created in initSetting.
		initSetting();
		initUI();
	}

	/** 초기셋팅 */
	private void initSetting() {
		Intent intent = getIntent();
		// A missing extra becomes "" rather than null, so the text view and the request objects
		// get an empty work number.
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
		whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
		locCd = intent.hasExtra("locCd") ? intent.getStringExtra("locCd") : "";

		/* 세션데이터 */
		sessionData = NetworkCheck.sessionData;

		/* animation */
		shimmer = new Shimmer();

		// Built from the session's barcode-quantity and item-serial settings, with an empty string
		// as the last argument.
		barcodeShowingManager = new BarcodeShowingManager(this,
				sessionData.getBarcodeUseQty(),
				sessionData.getItemSerialYn(), "");
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
			@Override
			public void setBarcodeViewVisibility(int viewType, int visibility) {
				// viewType 1 is the serial row and viewType 2 is the 1:N row; any other type is
				// ignored.
				switch (viewType) {
					case 1: // 시리얼 뷰
						materialmanage1_material_productionreturn_start_serial_view.setVisibility(visibility);
						materialmanage1_material_productionreturn_start_serial_layout.setVisibility(visibility);
						// The cursor follows the serial row only in scanner modes 2 and 3; in any
						// other mode it is left where it is.
						switch (barcodeShowingManager.getScannerMode()) {
							case 2:
								changeCurrentScannerCursor(visibility);
								break;
							case 3:
								changeCurrentScannerCursor(visibility);
								break;
						}
						break;
					case 2: // 1:N 바코드 뷰
						materialmanage1_material_productionreturn_start_otherBarcode_layout.setVisibility(visibility);
						materialmanage1_material_productionreturn_start_otherBarcode_view.setVisibility(visibility);
						// Showing or hiding the 1:N row puts the cursor back to 1 whatever the
						// visibility.
						barcodeShowingManager.setCurrentScannerCursor(1);
						break;
				}
			}

			/**
			 * 시리얼이나 LOT의 데이터가 있을 경우 커서의 현재 포지션 위치 값을 정하는 작업
			 * @param visibility 시리얼 뷰의 표시 상태
			 */
			private void changeCurrentScannerCursor(int visibility) {
				// VISIBLE moves the cursor to 2 (serial) and GONE moves it to 1 (item); INVISIBLE
				// leaves it unchanged.
				if (visibility == View.VISIBLE) {
					barcodeShowingManager.setCurrentScannerCursor(2);
				} else if (visibility == View.GONE) {
					barcodeShowingManager.setCurrentScannerCursor(1);
				}
			}

			@Override
			public void setItemOnlyOneDisplay() {

			}

			@Override
			public void current_scanner_cursor_item(int caseMode, boolean scan) {
				// All four cursor callbacks go through requestProcess with the same scan flag, and
				// their caseMode argument is not used because the mode is read again from the
				// manager.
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

			@Override
			public void autoSaveProcess_barcode1(int msg) {

			}

			@Override
			public void autoSaveProcess_barcode2_serialtype_y(int msg) {

			}

			@Override
			public void autoSaveProcess_barcode2_serialtyp_n(int msg) {

			}

			@Override
			public void autoSaveProcess_init() {
				// A reset from the manager clears the whole form through the same path used after
				// a save.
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

			private String requestProcess(boolean scan) {
				// Reads the current mode and cursor from the manager at call time rather than
				// using the callback arguments.
				String returnRequestTask = process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
				return returnRequestTask;
			}

			/**
			 * 스캐너 모드와 커서 위치에 따른 처리 (현재 처리 없음)
			 * @param caseMode 스캐너 모드 타입
			 * @param scan 스캐너 바코드와 검색 버튼 구분 처리
			 * @param cursor 스캐너 커서 위치
			 */
			private String process(int caseMode, boolean scan, int cursor) {
				switch (caseMode) {
					case 1:
						switch (cursor) {
						}
						break;
					case 2:
						switch (cursor) {
						}
						break;
					case 3:
						switch (cursor) {
						}
						break;
				}
				return "";
			}
		});


		/* Network */
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// Removes the progress bar that onProcessing showed for this request, before any
				// other check.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// When the received task ID is not the one last requested, the IDs are reset
					// and the response is dropped, so an earlier request cannot fill the form for
					// a later one.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return;
					}
					// The view passed to requestTask picks the branch, so each request kind must
					// pass its own view.
					switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.materialmanage1_material_productionreturn_start_workNumber_btn:
							// 발주번호
							if (_resultJSONObject != null) {
								// getData returns null when "List" is missing or JSON null, and an
								// empty list when it has no rows; both cases show the no-data
								// alert instead of the dialog.
								ArrayList<Object> workStatus = getData(_resultJSONObject, new P_MAT_OUT_BACK_SELECT_D_DT_res());
								if (workStatus == null || workStatus.size() == 0) {
									CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.alert_nothing_data));
								} else {
									showDetailInfo(workStatus);
								}
							}
							break;
						case R.id.materialmanage1_material_productionreturn_start_barcode_textView:
							if (_resultJSONObject != null) {
								// Because P_ITEM_CHECK_DT_res is passed as the type,
								// getDataBarcode builds that result type from the top-level keys
								// of the response.
								Object resBarcodeData = getDataBarcode(_resultJSONObject, new P_ITEM_CHECK_DT_res());
								P_ITEM_CHECK_DT_res resultBarcodeData = (P_ITEM_CHECK_DT_res)resBarcodeData;
								// The three holders are created here if needed, so a barcode scan
								// works before any search screen has been opened.
								if (itemSelectedItem == null) {
									itemSelectedItem = new SelectedItemDT();
								}
								if (projectSelectedItem == null) {
									projectSelectedItem = new SelectedItemDT();
								}
								if (managementSelectedItem == null) {
									managementSelectedItem = new SelectedItemDT();
								}
								// Only codes are stored from this response; the project and
								// management text views show codes here, while onActivityResult
								// shows names.
								itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
								serialYn = resultBarcodeData.getSerialYn();
								serialCd = resultBarcodeData.getSerialCd();
								lotFg = resultBarcodeData.getLotFg();
								String lotCd = resultBarcodeData.getLotNb();
								projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());
								managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());
								materialmanage1_material_productionreturn_start_mgmtCd_textview.setText(resultBarcodeData.getMgmtCd());
								materialmanage1_material_productionreturn_start_project_textview.setText(resultBarcodeData.getPjtCd());
								// The serial code is also kept in the serialCd field, and that
								// field, not this edit text, is what the save and item-check
								// requests send.
								materialmanage1_material_productionreturn_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
								materialmanage1_material_productionreturn_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
								materialmanage1_material_productionreturn_start_itemName_textview.setText(resultBarcodeData.getItemNm());
								// The quantity is overwritten only when barQt is non-blank. It is
								// shaped by the session decimal rule and setCostForm with ",". The
								// save later reduces it again with getOnlyNumber.
								if (resultBarcodeData.getBarQt() != null && !resultBarcodeData.getBarQt().trim().equals("")) {
									String qt = Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ",");
									materialmanage1_material_productionreturn_start_itemmAmount_editText.setText(qt);
								}
								materialmanage1_material_productionreturn_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
								materialmanage1_material_productionreturn_start_lot_editText.setText(resultBarcodeData.getLotNb());

								// The four flags are a serial item (serialYn "Y"), a serial code
								// present, a lot-managed item (lotFg "1") and a lot number
								// present; for example serialYn "Y", serialCd "S1", lotFg "0" and
								// lotNb "" give true, true, false, false.
								barcodeShowingManager.matchScannerMode(
										serialYn.equals("Y"),
										!serialCd.trim().equals(""),
										lotFg.equals("1"),
										!lotCd.trim().equals(""),
										""
								);
								// The lot row is shown for lotFg "1" and hidden for "0"; any other
								// value leaves its visibility as it was.
								if (lotFg != null && lotFg.equals("1")) {
									materialmanage1_material_productionreturn_start_lot_layout.setVisibility(View.VISIBLE);
									materialmanage1_material_productionreturn_start_lot_view.setVisibility(View.VISIBLE);
								} else if (lotFg.equals("0")) {
									materialmanage1_material_productionreturn_start_lot_layout.setVisibility(View.GONE);
									materialmanage1_material_productionreturn_start_lot_view.setVisibility(View.GONE);
								}
							}
							break;
						case R.id.materialmanage1_material_productionreturn_start_save_btn:
							// A successful save reads nothing from the response; it clears the
							// form for the next entry and shows a toast.
							initComponent();
							Toast.makeText(MaterialManage1_Material_ProductionReturnStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
							break;
					}
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

			}

			@Override
			public void onProcessing(boolean status) {
				// Picks the progress text from the view of the pending request: the saving text
				// for the save button, the searching text for all others; the status argument is
				// not read.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.materialmanage1_material_productionreturn_start_save_btn: // 저장
						CommonDialog.showProgressBar(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.alert_saving));
						break;
					default:
						CommonDialog.showProgressBar(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.alert_searching));
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {

			}

			@Override
			public void onFailProcess(String _message) {
				// Failures pass the same task-ID check as successes before the message is shown.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return;
					}
					CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, _message);
					// A failed barcode lookup also clears the form and the scanner state, so the
					// next scan starts again from the item cursor.
					switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.materialmanage1_material_productionreturn_start_barcode_textView: // 바코드 검색
							initComponent();
							break;
					}
				}
			}

			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
				// Reads top-level keys, not a "List" array, and turns each missing key into ""; a
				// C_BAR086DT_res type returns only rstCd, while any other type or a JSONException
				// returns the empty ArrayList instead.
				ArrayList<Object> list = new ArrayList<>();
				try {
					if (_type instanceof P_ITEM_CHECK_DT_res) {
						String rstCd = (JsonUtils.isJsonValue(_resultJSONObject, "rstCd")) ? _resultJSONObject.getString("rstCd") : "";
						String rstNm = (JsonUtils.isJsonValue(_resultJSONObject, "rstNm")) ? _resultJSONObject.getString("rstNm") : "";
						String itemCd = (JsonUtils.isJsonValue(_resultJSONObject, "itemCd")) ? _resultJSONObject.getString("itemCd") : "";
						String itemNm = (JsonUtils.isJsonValue(_resultJSONObject, "itemNm")) ? _resultJSONObject.getString("itemNm") : "";
						String barQt = (JsonUtils.isJsonValue(_resultJSONObject, "barQt")) ? _resultJSONObject.getString("barQt") : "";
						String unitchngNb = (JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb")) ? _resultJSONObject.getString("unitchngNb") : "";
						String unitDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitDc")) ? _resultJSONObject.getString("unitDc") : "";
						String unitmangDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc")) ? _resultJSONObject.getString("unitmangDc") : "";
						String lotFg = (JsonUtils.isJsonValue(_resultJSONObject, "lotFg")) ? _resultJSONObject.getString("lotFg") : "";
						String lotNb = (JsonUtils.isJsonValue(_resultJSONObject, "lotNb")) ? _resultJSONObject.getString("lotNb") : "";
						String serialYn = (JsonUtils.isJsonValue(_resultJSONObject, "serialYn")) ? _resultJSONObject.getString("serialYn") : "";
						String serialCd = (JsonUtils.isJsonValue(_resultJSONObject, "serialCd")) ? _resultJSONObject.getString("serialCd") : "";
						String pjtCd = (JsonUtils.isJsonValue(_resultJSONObject, "pjtCd")) ? _resultJSONObject.getString("pjtCd") : "";
						String pjtNm = (JsonUtils.isJsonValue(_resultJSONObject, "pjtNm")) ? _resultJSONObject.getString("pjtNm") : "";
						String mgmtCd = (JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd")) ? _resultJSONObject.getString("mgmtCd") : "";
						String mgmtNm = (JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm")) ? _resultJSONObject.getString("mgmtNm") : "";
						String itemCnt = (JsonUtils.isJsonValue(_resultJSONObject, "itemCnt")) ? _resultJSONObject.getString("itemCnt") : "";
						String workSq = (JsonUtils.isJsonValue(_resultJSONObject, "workSq")) ? _resultJSONObject.getString("workSq") : "";
						String umYn = (JsonUtils.isJsonValue(_resultJSONObject, "umYn")) ? _resultJSONObject.getString("umYn") : "";
						String umFg = (JsonUtils.isJsonValue(_resultJSONObject, "umFg")) ? _resultJSONObject.getString("umFg") : "";
						String whCd = (JsonUtils.isJsonValue(_resultJSONObject, "whCd")) ? _resultJSONObject.getString("whCd") : "";
						String lcCd = (JsonUtils.isJsonValue(_resultJSONObject, "lcCd")) ? _resultJSONObject.getString("lcCd") : "";
						String valiDt = (JsonUtils.isJsonValue(_resultJSONObject, "valiDt"))
								? _resultJSONObject.getString("valiDt") : "";
						return new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt);
					} else if (_type instanceof C_BAR086DT_res) {
						String rstCd = (JsonUtils.isJsonValue(_resultJSONObject, "rstCd"))
								? _resultJSONObject.getString("rstCd") : "";
						return new C_BAR086DT_res(rstCd);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return list;
			}


			/** "List" 배열을 결과 객체 목록으로 변환 ("List"가 없으면 null) */
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				// isNull is true both when "List" is absent and when it holds JSON null, and
				// either case yields null rather than an empty list.
				if (_resultJSONObject.isNull("List")) {
					return null;
				} else {
					ArrayList<Object> list = new ArrayList<>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						// Only P_MAT_OUT_BACK_SELECT_D_DT_res rows are parsed, so any other type
						// gives an empty list; a JSONException part way returns the rows parsed
						// before it.
						if (_type instanceof P_MAT_OUT_BACK_SELECT_D_DT_res) {
							String workNb, workSq, itemCd, itemNm, itemDc, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt;
							JSONObject listObject;
							// The array length is read once before the loop.
							int j = listArray.length();
							for (int i = 0; i < j; i++) {
								listObject = listArray.getJSONObject(i);
								workNb = (JsonUtils.isJsonValue(listObject, "workNb")) ? listObject.getString("workNb") : "";
								workSq = (JsonUtils.isJsonValue(listObject, "workSq")) ? listObject.getString("workSq") : "";
								itemCd = (JsonUtils.isJsonValue(listObject, "itemCd")) ? listObject.getString("itemCd") : "";
								itemNm = (JsonUtils.isJsonValue(listObject, "itemNm")) ? listObject.getString("itemNm") : "";
								itemDc = (JsonUtils.isJsonValue(listObject, "itemDc")) ? listObject.getString("itemDc") : "";
								fWhCd = (JsonUtils.isJsonValue(listObject, "fWhCd")) ? listObject.getString("fWhCd") : "";
								fWhNm = (JsonUtils.isJsonValue(listObject, "fWhNm")) ? listObject.getString("fWhNm") : "";
								fLcCd = (JsonUtils.isJsonValue(listObject, "fLcCd")) ? listObject.getString("fLcCd") : "";
								fLcNm = (JsonUtils.isJsonValue(listObject, "fLcNm")) ? listObject.getString("fLcNm") : "";
								tWhCd = (JsonUtils.isJsonValue(listObject, "tWhCd")) ? listObject.getString("tWhCd") : "";
								tWhNm = (JsonUtils.isJsonValue(listObject, "tWhNm")) ? listObject.getString("tWhNm") : "";
								tLcCd = (JsonUtils.isJsonValue(listObject, "tLcCd")) ? listObject.getString("tLcCd") : "";
								tLcNm = (JsonUtils.isJsonValue(listObject, "tLcNm")) ? listObject.getString("tLcNm") : "";
								lotNb = (JsonUtils.isJsonValue(listObject, "lotNb")) ? listObject.getString("lotNb") : "";
								moveQt = (JsonUtils.isJsonValue(listObject, "moveQt")) ? listObject.getString("moveQt") : "";
								list.add(new P_MAT_OUT_BACK_SELECT_D_DT_res(workNb, workSq, itemCd, itemNm, itemDc, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					return list;
				}
			}

			/** 발주 상세내역 다이얼로그 */
			private void showDetailInfo(ArrayList<Object> listDetailData) {
				// Builds a title-less dialog with a transparent window background around the
				// shared detail-info layout.
				View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
				final Dialog dateDialog = new Dialog(MaterialManage1_Material_ProductionReturnStartActivity.this);
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);
				((TextView)innerView.findViewById(R.id.dialogDetailInfo_title_textView)).setText("발주 상세내역");

				// 헤더
				ListView dialogDetailInfo_tableHeader_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
				// A single empty result object is given to the header adapter, so the header list
				// has one row.
				ArrayList<P_MAT_OUT_BACK_SELECT_D_DT_res> titleList = new ArrayList<>();
				titleList.add(new P_MAT_OUT_BACK_SELECT_D_DT_res());
				HeaderDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter headerAdapter = new HeaderDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter(
						MaterialManage1_Material_ProductionReturnStartActivity.this,
						R.layout.view_dialog_materialmanage1_material_productionreturn_workstatus_row_header,
						titleList);
				dialogDetailInfo_tableHeader_listview.setAdapter(headerAdapter);

				// 데이터
				ArrayList<P_MAT_OUT_BACK_SELECT_D_DT_res> dataList = new ArrayList<>();
				// The data adapter is attached to dataList before the rows are added to it below.
				DataDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter dataAdapter = new DataDialog_MaterialManage1_Material_ProductionReturnStart_WorkStatusAdapter(
						MaterialManage1_Material_ProductionReturnStartActivity.this,
						R.layout.view_dialog_materialmanage1_material_productionreturnstart_workstatus_row_data,
						dataList);
				ListView dialogDetailInfo_tableData_listview = (ListView)innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
				dialogDetailInfo_tableData_listview.setAdapter(dataAdapter);
				dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
				int total = listDetailData.size();
				for (int cursor = 0; cursor < total; cursor++) {
					// Every element has this type, because the list came from getData called with
					// P_MAT_OUT_BACK_SELECT_D_DT_res.
					dataList.add((P_MAT_OUT_BACK_SELECT_D_DT_res)listDetailData.get(cursor));
				}

				Button dialogDetailInfo_cancel_btn = (Button)innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
				Button dialogDetailInfo_ok_btn = (Button)innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
				dialogDetailInfo_ok_btn.setText("닫기");
				// The close button dismisses the dialog.
				dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dateDialog.dismiss();
					}
				});
				// The cancel button also just dismisses, so both buttons act the same.
				dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dateDialog.dismiss();
					}
				});
				dateDialog.show();
			}
		});
	}


	// 초기 항목
	private void initComponent() {
		// Clears the current entry: the selection holders, serialCd, the text fields, the unit
		// placeholder and the lot row, then the manager's cursor, serial and scan state; serialYn
		// and otherBarcodeStatus are not reset.
		if(itemSelectedItem != null) {
			itemSelectedItem.setInit();
		}
		serialCd = "";
		if(projectSelectedItem != null) {
			projectSelectedItem.setInit();
		}
		if(managementSelectedItem != null) {
			managementSelectedItem.setInit();
		}

		materialmanage1_material_productionreturn_start_mgmtCd_textview.setText("");
		materialmanage1_material_productionreturn_start_project_textview.setText("");
		materialmanage1_material_productionreturn_start_barcode_textView.setText("");
		materialmanage1_material_productionreturn_start_serialBarcode_editText.setText("");
		materialmanage1_material_productionreturn_start_otherBarcode_editText.setText("");
		materialmanage1_material_productionreturn_start_itemNum_textview.setText("");
		materialmanage1_material_productionreturn_start_itemName_textview.setText("");
		materialmanage1_material_productionreturn_start_itemmAmount_editText.setText("");
		materialmanage1_material_productionreturn_start_itemunit_textView.setText("단위");
		materialmanage1_material_productionreturn_start_lot_editText.setText("");
		// Setting lotFg to "0" matches the hidden lot row, so checkNessValue does not ask for a
		// lot after a reset.
		lotFg = "0";
		materialmanage1_material_productionreturn_start_lot_view.setVisibility(View.GONE);
		materialmanage1_material_productionreturn_start_lot_layout.setVisibility(View.GONE);

		// The cursor and flags are reset before settingBarcodeUI, so the UI is rebuilt from the
		// initial state.
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setShowingSerialBarcode(false);
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");

	}

	/** UI 초기화 */
	private void initUI() {
		/* animation */
		materialmanage1_material_productionreturn_start_barcode_textView = (ShimmerTextView)findViewById(R.id.materialmanage1_material_productionreturn_start_barcode_textView);

		/* serial */
		View materialmanage1_material_productionreturn_start_serialBarcode = findViewById(R.id.materialmanage1_material_productionreturn_start_serialBarcode);
		// The serial and 1:N fields are found inside the serialBarcode include view rather than
		// the activity root.
		materialmanage1_material_productionreturn_start_serialBarcode_editText = (EditText)materialmanage1_material_productionreturn_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		materialmanage1_material_productionreturn_start_serial_view = materialmanage1_material_productionreturn_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		materialmanage1_material_productionreturn_start_serial_layout = (LinearLayout)materialmanage1_material_productionreturn_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		/* other Barcode */
		materialmanage1_material_productionreturn_start_otherBarcode_editText = (EditText)materialmanage1_material_productionreturn_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		materialmanage1_material_productionreturn_start_otherBarcode_view = materialmanage1_material_productionreturn_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		materialmanage1_material_productionreturn_start_otherBarcode_layout = (LinearLayout)materialmanage1_material_productionreturn_start_serialBarcode.findViewById(R.id.otherBarcode_layout);

		// 발주번호
		materialmanage1_material_productionreturn_start_workNumber_textview = (TextView)findViewById(R.id.materialmanage1_material_productionreturn_start_workNumber_textview);
		materialmanage1_material_productionreturn_start_workNumber_btn = (Button)findViewById(R.id.materialmanage1_material_productionreturn_start_workNumber_btn);
		// 관리항목
		materialmanage1_material_productionreturn_start_mgmtCd_textview = (TextView)findViewById(R.id.materialmanage1_material_productionreturn_start_mgmtCd_textview);
		// Cast to TextView, not Button, but it is registered for clicks below like the other
		// buttons.
		materialmanage1_material_productionreturn_start_management_btn = (TextView)findViewById(R.id.materialmanage1_material_productionreturn_start_management_btn);
		// 프로젝트
		materialmanage1_material_productionreturn_start_project_textview = (TextView)findViewById(R.id.materialmanage1_material_productionreturn_start_project_textview);
		Button materialmanage1_material_productionreturn_start_project_btn = (Button)findViewById(R.id.materialmanage1_material_productionreturn_start_project_btn);
		// 품목
		materialmanage1_material_productionreturn_start_itemNum_textview = (TextView)findViewById(R.id.materialmanage1_material_productionreturn_start_itemNum_textview); // 품목
		Button materialmanage1_material_productionreturn_start_searchItem_btn = (Button)findViewById(R.id.materialmanage1_material_productionreturn_start_searchItem_btn);
		materialmanage1_material_productionreturn_start_itemName_textview = (TextView)findViewById(R.id.materialmanage1_material_productionreturn_start_itemName_textview); // 품목이름
		// 수량
		View materialmanage1_material_productionreturn_start_itemmAmount_include = findViewById(R.id.materialmanage1_material_productionreturn_start_itemmAmount_include);
		materialmanage1_material_productionreturn_start_itemmAmount_editText = (EditText)materialmanage1_material_productionreturn_start_itemmAmount_include.findViewById(R.id.amount_editText);
		// The TextWatcher from CommonDialog is attached to the quantity field; the save request
		// later strips the text with getOnlyNumber.
		materialmanage1_material_productionreturn_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		materialmanage1_material_productionreturn_start_itemunit_textView = (TextView)materialmanage1_material_productionreturn_start_itemmAmount_include.findViewById(R.id.unit_textView);
		// The unit label is forced visible; initComponent puts its placeholder text back on each
		// reset.
		materialmanage1_material_productionreturn_start_itemunit_textView.setVisibility(View.VISIBLE);
		// LOT
		materialmanage1_material_productionreturn_start_lot_layout = (LinearLayout)findViewById(R.id.materialmanage1_material_productionreturn_start_lot_layout);
		materialmanage1_material_productionreturn_start_lot_view = findViewById(R.id.materialmanage1_material_productionreturn_start_lot_view);
		materialmanage1_material_productionreturn_start_lot_editText = (EditText)findViewById(R.id.materialmanage1_material_productionreturn_start_lot_editText);

		/* event_listener */
		materialmanage1_material_productionreturn_start_workNumber_btn.setOnClickListener(this); // 발주번호
		materialmanage1_material_productionreturn_start_management_btn.setOnClickListener(this); // 관리항목
		materialmanage1_material_productionreturn_start_project_btn.setOnClickListener(this); // 프로젝트 btn
		materialmanage1_material_productionreturn_start_searchItem_btn.setOnClickListener(this); // 품목 btn
		// The shimmer runs on the barcode text view for the life of the screen.
		shimmer.start(materialmanage1_material_productionreturn_start_barcode_textView);
		materialmanage1_material_productionreturn_start_save_btn = (Button)findViewById(R.id.materialmanage1_material_productionreturn_start_save_btn);
		materialmanage1_material_productionreturn_start_save_btn.setOnClickListener(this); // 저장 btn
		materialmanage1_material_productionreturn_start_edit_btn = (Button)findViewById(R.id.materialmanage1_material_productionreturn_start_edit_btn);
		materialmanage1_material_productionreturn_start_edit_btn.setOnClickListener(this); // 수정 , 삭제 btn


		// Called after every view lookup, so any visibility callback it triggers finds the serial
		// and 1:N fields already assigned.
		barcodeShowingManager.settingBarcodeUI();
		materialmanage1_material_productionreturn_start_workNumber_textview.setText(workNb);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.materialmanage1_material_productionreturn_start_workNumber_btn:
				// The work-number button loads the detail rows for workNb and shows them in a
				// dialog.
				requestTask_P_MAT_OUT_BACK_SELECT_D();
				break;
			case R.id.materialmanage1_material_productionreturn_start_management_btn:
				/* 관리항목 검색 페이지로 이동 */
				if (managementSelectedItem == null) {
					managementSelectedItem = new SelectedItemDT();
				}
				Intent intentToSearchManagement = new Intent(this, SearchManagementActivity.class);
				intentToSearchManagement.putExtra("fromActivity", "MaterialManage1_Material_ProductionReturnStartActivity");
				intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
				startActivityForResult(intentToSearchManagement, 3);
				break;
			case R.id.materialmanage1_material_productionreturn_start_project_btn:
				/* 프로젝트 검색 페이지로 이동 */
				if (projectSelectedItem == null) {
					projectSelectedItem = new SelectedItemDT();
				}
				Intent intentToSearchProject = new Intent(this, SearchProjectActivity.class);
				intentToSearchProject.putExtra("fromActivity", "MaterialManage1_Material_ProductionReturnStartActivity");
				intentToSearchProject.putExtra("searchWord", projectSelectedItem);
				startActivityForResult(intentToSearchProject, 4);
				break;
			case R.id.materialmanage1_material_productionreturn_start_searchItem_btn:
				/* 품목 검색 페이지로 이동 */
				if (itemSelectedItem == null) {
					itemSelectedItem = new SelectedItemDT();
				}
				Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
				intentToSearchItem.putExtra("fromActivity", "MaterialManage1_Material_ProductionReturnStartActivity");
				intentToSearchItem.putExtra("searchWord", itemSelectedItem);
				startActivityForResult(intentToSearchItem, 5);
				break;
			case R.id.materialmanage1_material_productionreturn_start_edit_btn:
				// Opens the edit/delete screen for the same work number; no result comes back to
				// this screen.
				Intent intentToEditDelete = new Intent(this, MaterialManage1_Material_ProductionEditDeleteStartActivity.class);
				intentToEditDelete.putExtra("workNb", workNb);
				startActivity(intentToEditDelete);
				break;
			case R.id.materialmanage1_material_productionreturn_start_save_btn:
				/* 필수값 체크 */
				if (checkNessValue()) {
					requestSave();
				}
				break;
		}
	}

	/** 필수값을 체크하는 함수 */
	private boolean checkNessValue() {
		// Checks run in a fixed order and only the first failure alerts: item name, then a visible
		// serial row needs a serial, then an active 1:N row needs its barcode, then quantity, then
		// a lot for lotFg "1". For example, with an item, a hidden serial row, quantity "10",
		// lotFg "1" and an empty lot, the lot alert shows and false is returned.
		boolean value = false;
		if (materialmanage1_material_productionreturn_start_itemName_textview != null && !materialmanage1_material_productionreturn_start_itemName_textview.getText().toString().trim().equals("")) {
			// isShown is true only when the row and all its ancestors are visible, so a hidden
			// serial row never blocks saving.
			if (materialmanage1_material_productionreturn_start_serial_layout.isShown() && materialmanage1_material_productionreturn_start_serialBarcode_editText.getText().toString().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.label_ness_serialbarcode));
			} else if (otherBarcodeStatus && materialmanage1_material_productionreturn_start_otherBarcode_layout.isShown() && materialmanage1_material_productionreturn_start_otherBarcode_editText.getText().toString().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.label_ness_noserialbarcode));
			} else if (materialmanage1_material_productionreturn_start_itemmAmount_editText != null && !materialmanage1_material_productionreturn_start_itemmAmount_editText.getText().toString().trim().equals("")) {
				if (lotFg != null && lotFg.equals("1") && materialmanage1_material_productionreturn_start_lot_editText.getText().toString().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.label_ness_lot));
				} else {
					value = true;
				}
			} else {
				CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.label_ness_amount));
			}
		} else {
			CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, getString(R.string.label_ness_item_and_barcode));
		}
		return value;
	}

	private void requestSave() {
		// Saving is a single insert request; the form is cleared in the success branch, not here.
		requestTesk_P_MAT_OUT_BACK_INSERT_D();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no result intent, such as after leaving the search screen by back, nothing changes;
		// resultCode is not checked.
		if (data != null) {
			switch (requestCode) {
				case 3: // 관리항목
					ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res)data.getExtras().get("selectedItem");
					// A null selection clears the holder; the holder exists because onClick
					// created it before the search screen was started.
					if (resultManagement == null) {
						managementSelectedItem.setInit();
					} else {
						managementSelectedItem.setItemNm(resultManagement.getCtdNm());
						managementSelectedItem.setItemCd(resultManagement.getCtdCd());
					}
					// Shows the selected name, while a barcode response puts the code in this same
					// view.
					materialmanage1_material_productionreturn_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
					break;
				case 4: // 프로젝트
					ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res)data.getExtras().get("selectedItem");
					if (resultProject == null) {
						projectSelectedItem.setInit();
					} else {
						projectSelectedItem.setItemNm(resultProject.getPjtNm());
						projectSelectedItem.setItemCd(resultProject.getPjtCd());
					}
					materialmanage1_material_productionreturn_start_project_textview.setText(projectSelectedItem.getItemNm());
					break;
				case 5: // 품목
					// The form is cleared first, and this also resets itemSelectedItem, which is
					// then filled again from the result before the item check is sent.
					initComponent();
					ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res)data.getSerializableExtra("selectedItem");
					if (resultItemData == null) {
						itemSelectedItem.setInit();
						lotFg = "";
					} else {
						itemSelectedItem.setItemNm(resultItemData.getItemNm());
						itemSelectedItem.setItemCd(resultItemData.getItemCd());
						lotFg = resultItemData.getLotFg();
					}

					// Picking an item while the 1:N row is showing ends the 1:N cycle, so
					// checkNessValue stops asking for the 1:N barcode.
					if (barcodeShowingManager.isShowingOtherBarcode()) {
						otherBarcodeStatus = false;
					}

					// scan false sends the selected item code instead of a barcode.
					requestTask_P_ITEM_CHECK(false);
					break;
			}
		}
	}

	private void settingBarcode() {
		// Runs on every onResume and sets a new listener each time, so scans are handled here
		// after returning from another screen.
		barcodeScanner = sessionData.getBarcodeScanner();
		/* ###### 공통 ###### */
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents() {
				}

				@Override
				public void onSuccess(String resultData) {
					// In 1:N mode the first scan (cursor not 3) clears the form, stores the
					// barcode as scan data and moves the cursor to 3; the next scan appends "\b"
					// plus its value and sends the check. For example "A" then "B" gives scan data
					// "A\bB".
					if (barcodeShowingManager.isShowingOtherBarcode()) {
						// 1:N 바코드 경우
						if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
							materialmanage1_material_productionreturn_start_otherBarcode_editText.setText(resultData);
							String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_data);

							requestTask_P_ITEM_CHECK(true);
						} else { // 1주기까지 (초기화)
							initComponent();
							otherBarcodeStatus = true;
							barcodeShowingManager.setScanData(resultData);
							materialmanage1_material_productionreturn_start_barcode_textView.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(3);
						}
					} else {
						// Without 1:N, cursor 1 starts a new item, and cursors 2 and 5 append a
						// serial or lot to the scan data; any other cursor value ignores the scan.
						switch (barcodeShowingManager.getCurrentScannerCursor()) {
							case 1: // 품목
								// The scan data is stored before the form is cleared, and the
								// request below reads it back with getScanData.
								barcodeShowingManager.setScanData(resultData);
								barcodeShowingManager.printCurrentCursor();
								initComponent();
								requestTask_P_ITEM_CHECK(true);
								break;
							case 2: // 시리얼
								// Example: item scan "I1" then serial scan "S9" gives scan data
								// "I1\bS9", and the cursor goes back to 1 for the next item.
								String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_serial);
								materialmanage1_material_productionreturn_start_serialBarcode_editText.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(1);

								// If a required value is missing, checkNessValue alerts and no
								// request is sent, but the appended scan data and the cursor
								// change stay as they are.
								if (checkNessValue()) {
									requestTask_P_ITEM_CHECK(true);
								}
								break;
							case 5: // LOT
								String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_lot);
								materialmanage1_material_productionreturn_start_lot_editText.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(1);

								if (checkNessValue()) {
									requestTask_P_ITEM_CHECK(true);
								}
								break;
						}
					}
				}

				@Override
				public void onFail() {
					// A failed read only asks the user to scan again; the form and cursor are left
					// unchanged.
					CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionReturnStartActivity.this, "재 스캔해주시기 바랍니다.");
				}
			});
		}
	}


	/** 현재바코드검색 */
	private void requestTask_P_ITEM_CHECK(boolean barcodeScan) {
		// 변수설정
		String barCd = "";
		// Exactly one of barCd and itemCd is filled: the scan data for a scan, the selected item
		// code otherwise; serialCd comes from the field set by the last response, or "" after a
		// reset.
		String itemCd = "";
		String serialCd = this.serialCd;
		String moduleNb = "";
		String moduleCd = "C221";
		String reqQcNb = "";
		String reqQcFg = "";
		String workNb = this.workNb;

		if (barcodeScan) {
			// The accumulated scan data is sent as it stands, including any "\b"-joined serial,
			// lot or 1:N part.
			barCd = barcodeShowingManager.getScanData();
		} else {
			if (itemSelectedItem != null) {
				itemCd = itemSelectedItem.getItemCd();
			} else {
				itemCd = "";
			}
		}

		// 로그 찍기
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

		// 데이터 셋팅
		P_ITEM_CHECK_DT P_ITEM_CHECK_DT = new P_ITEM_CHECK_DT(
				barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb
		);
		// Passing the barcode text view routes the response to the barcode branch, and on failure
		// the form is cleared.
		requestAsynchronismTask.requestTask(
				materialmanage1_material_productionreturn_start_barcode_textView,
				"",
				"P_ITEM_CHECK",
				getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT)
		);
	}

	/** 발주번호 */
	private void requestTask_P_MAT_OUT_BACK_SELECT_D() {
		// Only the work number is sent; the work-number button is passed so the rows open in the
		// detail dialog.
		String workNb = this.workNb;

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");

		P_MAT_OUT_BACK_SELECT_D_DT P_MAT_OUT_BACK_SELECT_D_DT = new P_MAT_OUT_BACK_SELECT_D_DT(workNb);

		requestAsynchronismTask.requestTask(
				materialmanage1_material_productionreturn_start_workNumber_btn,
				"",
				"P_MAT_OUT_BACK_SELECT_D",
				getJSONObject_P_MAT_OUT_BACK_SELECT_D(P_MAT_OUT_BACK_SELECT_D_DT)
		);
	}

	/** 저장 */
	private void requestTesk_P_MAT_OUT_BACK_INSERT_D() {
		// Builds the insert from the form: the quantity is stripped to a number, the serial comes
		// from the serialCd field, the lot from its edit text, and project and management codes
		// come from the holders, with "" when a holder is null.
		String workNb = this.workNb;
		String itemCd;
		if (itemSelectedItem != null) {
			itemCd = itemSelectedItem.getItemCd();
		} else {
			itemCd = "";
		}
		String workQt = CommonDialog.getOnlyNumber(materialmanage1_material_productionreturn_start_itemmAmount_editText.getText().toString());
		String serialCd = this.serialCd;
		String lotNb = materialmanage1_material_productionreturn_start_lot_editText.getText().toString();
		String pjtCd;
		if (projectSelectedItem != null) {
			pjtCd = projectSelectedItem.getItemCd();
		} else {
			pjtCd = "";
		}
		// itemCd1 carries the management code, as the log label shows.
		String itemCd1;
		if (managementSelectedItem != null) {
			itemCd1 = managementSelectedItem.getItemCd();
		} else {
			itemCd1 = "";
		}

		Log.i("test", "==============================");
		Log.i("test", "*workNb\t : " + workNb);
		Log.i("test", "*itemCd\t : " + itemCd);
		Log.i("test", "*workQt\t : " + workQt);
		Log.i("test", "*serialCd : " + serialCd);
		Log.i("test", "*lotNb\t : " + lotNb);
		Log.i("test", "*pjtCd\t : " + pjtCd);
		Log.i("test", "*mgmtCd\t : " + itemCd1);
		Log.i("test", "==============================");

		P_MAT_OUT_BACK_INSERT_D_DT P_MAT_OUT_BACK_INSERT_D_DT = new P_MAT_OUT_BACK_INSERT_D_DT(workNb, itemCd, workQt, serialCd, lotNb, pjtCd, itemCd1);
		// Passing the save button makes onProcessing show the saving text and sends success to the
		// branch that clears the form.
		requestAsynchronismTask.requestTask(
				materialmanage1_material_productionreturn_start_save_btn,
				"",
				"P_MAT_OUT_BACK_INSERT_D",
				getJSONObject_P_MAT_OUT_BACK_INSERT_D(P_MAT_OUT_BACK_INSERT_D_DT));
	}

	//현재 바코드 검색
	private org.json.JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT P_ITEM_CHECK_DT) {
		// Each wrapper passes its data object to the matching MakeJSONType builder unchanged.
		return MakeJSONType.getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT);
	}

	// 발주번호
	private org.json.JSONObject getJSONObject_P_MAT_OUT_BACK_SELECT_D(P_MAT_OUT_BACK_SELECT_D_DT P_MAT_OUT_BACK_SELECT_D_DT) {
		return MakeJSONType.getJSONObject_P_MAT_OUT_BACK_SELECT_D(P_MAT_OUT_BACK_SELECT_D_DT);
	}

	// 저장
	private org.json.JSONObject getJSONObject_P_MAT_OUT_BACK_INSERT_D(P_MAT_OUT_BACK_INSERT_D_DT P_MAT_OUT_BACK_INSERT_D_DT) {
		return MakeJSONType.getJSONObject_P_MAT_OUT_BACK_INSERT_D(P_MAT_OUT_BACK_INSERT_D_DT);
	}

	@Override
	protected void onResume() {
		// The scanner listener is set and the broadcast receiver started on each resume; onPause
		// stops the receiver again.
		settingBarcode();
		startBroadcastForMQTT();
		doNotCloseScanner = false;
		if (isFirstInActivity) {
			isFirstInActivity = false;
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// The receiver is stopped before super.onPause, keeping it paired with the start in
		// onResume.
		stopBroadcastForMQTT();
		super.onPause();
	}

	/** 브로드캐스트 시작 */
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}

	/** 브로드캐스트 정지 */
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}

}
