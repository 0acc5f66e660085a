/*
 * Runs a return screen for warehouse-out work on a scanner device: a scanned barcode or an item
 * picked on a search screen is sent as a C_BAR061 lookup, whose reply fills the item, serial, lot,
 * location and date fields, and Save posts the form as C_BAR013 (process type 7) or C_BAR017
 * (process type 8) with the quantity sent negative. In auto-save mode, scans go to C_BAR086
 * instead, and the form is reset around each auto-save request. Every request goes through one
 * RequestAsynchronismTask, and its result listener tells replies apart by the view handed in with
 * each request: the barcode text view, the save button, the auto-save button or the data list.
 * BarcodeShowingManager holds the scanner mode, the current input cursor, the auto-save flag and
 * the accumulated scan data, which the scanner callback and the request builders both read and
 * write. The C_BAR040 work-status list is reloaded when the screen opens, after each manual save
 * and when auto-save is switched off.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.start;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.SearchLotActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start.C_BAR013DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start.C_BAR017DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR040DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR040DT_res;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for its own buttons and an item-click listener for the work-status
 * list; onClick dispatches on the clicked view's id, so each button handled there must be
 * registered with this as its listener.
 */
public class WarehouseOutReturnStartActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

	/** SharedPreferences 구조체 */
	private SettingSharedPreferences preferences;
	/**
	 * Taken from NetworkCheck.sessionData in initSetting, which reads divCd from it right away, so
	 * the session must already exist when this screen is created; it also supplies the barcode
	 * settings, the scanner and a config flag sent with C_BAR061.
	 */
	private SessionData sessionData = null;
	
	/** Barcode Scanner 구조체 */
	private BarcodeScanner barcodeScanner;
	
	/** [ TASK ] request */
	private RequestAsynchronismTask requestAsynchronismTask;
	
	/**
	 * Holds the scanner mode, the current input cursor (1 item, 2 serial, 3 other, 4 serial-lot, 5
	 * lot as used below), the auto-save flag and the scan data; it is created in initSetting
	 * before initUI, because initUI calls settingBarcodeUI on it.
	 */
	private BarcodeShowingManager barcodeShowingManager;
	
	/** 공통 함수 구조체 */
	private Common common;
	
	/**
	 * Started on the barcode text view at the end of the view lookups in initUI.
	 */
	private Shimmer shimmer;
	
	// VIEW
	/** [ VIEW ] 폼 - 바코드 TextView */
	private ShimmerTextView warehouseout_return_start_barcode_textView;
	/** [ VIEW ] 폼 - 시리얼 바코드 EditText */
	private EditText warehouseout_return_start_serialBarcode_editText;
	/** [ VIEW ] 폼 - 시리얼 바코드 VIEW */
	private View warehouseout_return_start_serial_view;
	/** [ VIEW ] 폼 - 시리얼 바코드 LAYOUT */
	private LinearLayout warehouseout_return_start_serial_layout;
	/** [ VIEW ] 폼 - (시리얼X 제품) 기타 바코드 EditText */
	private EditText warehouseout_return_start_otherBarcode_editText;
	/** [ VIEW ] 폼 - (시리얼X 제품) 기타 바코드 VIEW */
	private View warehouseout_return_start_otherBarcode_view;
	/** [ VIEW ] 폼 - (시리얼X 제품) 기타 바코드 LAYOUT */
	private LinearLayout warehouseout_return_start_otherBarcode_layout;
	/**
	 * Field for the combined serial-lot barcode; it is filled by the second scan when the manager
	 * shows the serial-lot input.
	 */
	private EditText warehouseout_return_start_serialLotBarcode_editText;
	/**
	 * Separator view toggled together with the serial-lot layout when the manager reports view
	 * type 3.
	 */
	private View warehouseout_return_start_serialLotBarcode_view;
	/**
	 * Container of the serial-lot input; its visibility is driven by setBarcodeViewVisibility
	 * rather than set directly here.
	 */
	private LinearLayout warehouseout_return_start_serialLotBarcode_layout;	
	/** [ VIEW ] 폼 - 제품번호 TextView */
	private TextView warehouseout_return_start_itemNum_textview;
	/** [ VIEW ] 폼 - 제품명 TextView */
	private TextView warehouseout_return_start_itemName_textview;
	/** [ VIEW ] 폼 - 규격 TextView */
	private TextView warehouseout_return_start_itemStandard_textView;	
	/** [ VIEW ] 폼 - 수량 EditText */
	private EditText warehouseout_return_start_itemmAmount_editText;
	/** [ VIEW ] 폼 - 단위 TextView */
	private TextView warehouseout_return_start_itemunit_textView;
	/** [ VIEW ] 폼 - 제품검색 Button */
	private Button warehouseout_return_start_searchItem_btn;
	/** [ VIEW ] 폼 - LOT 입력 레이아웃 LAYOUT */
	private LinearLayout warehouseout_return_start_lot_layout;
	/** [ VIEW ] 폼 - LOT 입력 레이아웃 VIEW */
	private View warehouseout_return_start_lot_view;
	/** [ VIEW ] 폼 - LOT 입력 레이아웃 EditText */
	private EditText warehouseout_return_start_lot_editText;
	/** [ VIEW ] 폼 - 테이블 리스트 ListView */
	private ListView warehouseout_return_start_tableData_listview;
	/** [ VIEW ] 폼 - 장소 BUTTON */
	private Button warehouseout_return_start_location_btn;
	/** [ VIEW ] 폼 - 출고일 TextView */
	private TextView warehouseout_return_start_validDate_textView;
	/** [ VIEW ] 폼 - 저장 Button */
	private Button warehouseout_return_start_save_btn;
	/** [ VIEW ] 폼 - 자동저장 Button */
	private Button warehouseout_return_start_autosave_btn;
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////

	/** 데이터 리스트 */
	private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;
	/**
	 * The same list instance is handed to the data adapter in initUI, so rows appended from a
	 * C_BAR040 reply appear after notifyDataSetChanged.
	 */
	private ArrayList<C_BAR040DT_res> C_BAR040DT_resList;
	/**
	 * Created lazily wherever it is first needed; it carries the item code from a search result or
	 * a C_BAR061 reply, is passed as the search word to SearchItemActivity, and supplies itemCd
	 * when a request is built from an item rather than a scan.
	 */
	private SelectedItemDT itemSelectedItem;
	/**
	 * Created when the lot button is clicked, before SearchLotActivity is opened; the lot branch
	 * of onActivityResult writes into it.
	 */
	private SelectedItemDT lotSelectedItem;
	/**
	 * Set true by the first scan of a two-scan pair in other-barcode mode and passed as the
	 * barcode flag of the C_BAR086 request sent on the second scan; checkNessValue requires the
	 * other-barcode field only while it is true, and a new item search sets it back to false.
	 */
	private boolean otherBarcodeStatus = false;
	
	// BUNDLE
	/** [ TRANSFER ] 처리 타입 */
	private int processType;
	/** [ TRANSFER ] 제품 1건만 부여받는 경우 */
	private String itemOnlyOneYN;
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/** 데이터 조회 어댑터 */
	private DataWarehouseOutReturnStartAdapter dataWarehouseOutReturnStartAdapter;
	/**
	 * Read from the intent only when itemOnlyOneYN is "Y"; setItemOnlyOneDisplay fills the form
	 * from it and does nothing while it is null.
	 */
	private ItemOnlyOne itemOnlyOne;
	
	/** [ VARIABLE ] 창고코드 */
	private String baselocCd;
	/** [ VARIABLE ] 사업장 */
	private String divCd;
	/** [ VARIABLE ] 장소코드 */
	private String locCd;
	
	/**
	 * Extra from the intent, defaulting to ""; it goes to SearchItemActivity as fg and is sent as
	 * reqQcFg in C_BAR086.
	 */
	private String fg;
	/**
	 * Extra from the intent, defaulting to ""; it is sent as poNb to the item search, as moduleNb
	 * in C_BAR061 and C_BAR086, and as soNb in C_BAR013.
	 */
	private String isuNb;
	/** [ VARIABLE ] LOT사용여부 */
	private String lotFg;

	// VARIABLE & RESULT DATA [ 시리얼번호 ]
	private String serialCd, serialYn;
	/**
	 * soSq, pjtCd and mgmtCd are filled from a C_BAR061 reply, cleared to "" by initComponent and
	 * sent with the save requests.
	 */
	private String qcSq, soSq, pjtCd, mgmtCd;
	/**
	 * Sent as-is with the C_BAR017 save.
	 */
	private String umFg;
	/**
	 * workNb and workDt come from the intent, and every request built below carries workNb.
	 */
	private String reqQcNb, reqQcFg, workNb, workDt, reqNb, reqSq, qcNb;
	
	/** [ VARIABLE ] 날짜 DATE */
	int year, month, day;
	/**
	 * Built in initSetting and shared by every DatePickerDialog created in showDateDialog.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener;
	/**
	 * The date type is set by showDateDialog before a picker is shown, and the listener acts only
	 * on "WarehouseOutDate"; the selected date is held as yyyyMMdd and starts null until a date is
	 * picked or a C_BAR061 reply carries valiDt.
	 */
	private String datePickerDialog_DateType,
			datePickerDialog_selectDate;
	
	/**
	 * Requires the layout to be inflated before initUI looks up views, and requires initSetting to
	 * have run first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehouseout_return_start);
		
		// Must run before initUI, because initUI reads processType, locCdList and
		// barcodeShowingManager, which are all set here.
		initSetting();
		initUI();
	}	
	
	/**
	 * Reads the intent extras and session, loads the location list, then wires the barcode-showing
	 * and request-result listeners; it touches no views directly, so it can run before initUI has
	 * found them.
	 */
	private void initSetting(){
		
		// DatePicker reports months from 0, so the month is shifted by one; month and day are
		// padded to two digits, so month index 2 and day 5 become "03" and "05", and the date
		// string ends in "0305".
		datePickerListener = new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
				year = selectedYear;
				month = selectedMonth;
				day = selectedDay;

				// Set selected date into textview
				String convertMonth, convertDay;
				if ((month+1) < 10) {
					convertMonth = "0" + String.valueOf(month + 1);
				} else {
					convertMonth = String.valueOf(month + 1);
				}

				if (day < 10) {
					convertDay = "0" + String.valueOf(day);
				} else {
					convertDay = String.valueOf(day);
				}

				// Gives the yyyyMMdd form that C_BAR013 sends as itemDt and that
				// Common.setDateForm turns into a dotted display string.
				String date = String.valueOf(year) + convertMonth + convertDay;
				// Only the warehouse-out date type is handled; a picker opened with any other type
				// would update year, month and day but not the stored date or the label.
				if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
					datePickerDialog_selectDate = date;
					warehouseout_return_start_validDate_textView
							.setText(Common
									.setDateForm(date, "."));
				}
			}
		};
		
		Intent intent = getIntent();

		/** [ TRANSFER ] 처리 타입 */
		processType = intent.getIntExtra("process_type", 0);

		/** [ VARIABLE ] 전표번호, 전표날짜 */
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
		// Absent extras become "", so later equals and concatenation on these strings never meet
		// null.
		workDt = intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "";
		baselocCd = intent.hasExtra("baselocCd") ? intent.getStringExtra("baselocCd") : "";
		fg = intent.hasExtra("fg") ? intent.getStringExtra("fg") : "";
		isuNb = intent.hasExtra("isuNb") ? intent.getStringExtra("isuNb") : "";

		// The item-only-one object is pulled from the intent only for "Y"; any other value,
		// including a missing extra, leaves itemOnlyOne null.
		itemOnlyOneYN = intent.hasExtra("itemOnlyOneYN") ? intent.getStringExtra("itemOnlyOneYN") : "";
		if (itemOnlyOneYN.equals("Y")) {
			itemOnlyOne = (ItemOnlyOne) intent.getSerializableExtra("itemOnlyOne");
		}
		
		preferences = SettingSharedPreferences.getInstance(this);
		// A shared static session, not a copy; divCd, barcode counts and the serial setting are
		// read from it in the next lines.
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		shimmer = new Shimmer();

		divCd = sessionData.getDivCd();		
		// Location list for this division and the base warehouse from the intent; setLocation
		// later takes its first entry as the default location.
		locCdList = preferences.getLocation("0", divCd, baselocCd);
		
		// 바코드 연결 부분, 스캐너 인식은 onStart() 에서 처리
		barcodeShowingManager = new BarcodeShowingManager(this,
				sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(),
				itemOnlyOneYN);
		// The manager calls back into these methods to show or hide the serial, other and
		// serial-lot inputs, to fill the form for a single assigned item, and to report auto-save
		// results.
		barcodeShowingManager
				.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {

					@Override
					public void setBarcodeViewVisibility(int viewType,
							int visibility) {
						// View type 1 is the serial input, 2 the other barcode and 3 the combined
						// serial-lot input; each case toggles both the separator view and the
						// layout.
						switch (viewType) {
						case 1:
							// 시리얼 바코드
							warehouseout_return_start_serial_view
									.setVisibility(visibility);
							warehouseout_return_start_serial_layout
									.setVisibility(visibility);
							// Only scanner modes 2 and 3 move the cursor when the serial input is
							// toggled; mode 1 leaves the cursor where it is.
							switch (barcodeShowingManager.getScannerMode()) {
							case 2:
							case 3:
								changeCurrentScannerCursor(visibility);
								break;
							}
							break;
						case 2:
							// 기타 바코드
							warehouseout_return_start_otherBarcode_layout
									.setVisibility(visibility);
							warehouseout_return_start_otherBarcode_view
									.setVisibility(visibility);
							if (barcodeShowingManager.isAutoSave()) {
								barcodeShowingManager
										.setCurrentScannerCursor(1);
							} else {
								barcodeShowingManager
										.setCurrentScannerCursor(1);
							}
							break;
						case 3:
							// 통합 바코드
							warehouseout_return_start_serialLotBarcode_view
									.setVisibility(visibility);
							warehouseout_return_start_serialLotBarcode_layout
									.setVisibility(visibility);
							// In auto-save mode the cursor goes to 4 whether the input is being
							// shown or hidden; in manual mode it goes to 4 when shown and back to
							// 1 when hidden.
							if (barcodeShowingManager.isAutoSave()) {
								barcodeShowingManager
										.setCurrentScannerCursor(4);
							} else {
								if (visibility == View.VISIBLE) {
									barcodeShowingManager
											.setCurrentScannerCursor(4);
								} else if (visibility == View.GONE) {
									barcodeShowingManager
											.setCurrentScannerCursor(1);
								}
							}
							
							break;
						}
					}

					/** 시리얼 바코드 표시 여부에 따라 스캐너 커서 변경 */
					private void changeCurrentScannerCursor(int visibility) {
						// Showing the serial input points the scanner at cursor 2 so the next scan
						// fills the serial; hiding it returns to the item cursor 1. Other
						// visibility values such as INVISIBLE leave the cursor unchanged.
						if (visibility == View.VISIBLE) {
							barcodeShowingManager
									.setCurrentScannerCursor(2);
						} else if (visibility == View.GONE) {
							barcodeShowingManager
									.setCurrentScannerCursor(1);
						}
					}

					@Override
					public void setItemOnlyOneDisplay() {
						// Fills the item fields from the assigned item; the quantity is rounded by
						// the session decimal setting and then comma-grouped before display.
						if (itemOnlyOne != null) {
							if (itemSelectedItem == null) {
								itemSelectedItem = new SelectedItemDT();
							}
							itemSelectedItem.setItemCd(itemOnlyOne.getItemCd());
							warehouseout_return_start_itemNum_textview
									.setText(itemSelectedItem.getItemCd());
							warehouseout_return_start_itemName_textview
									.setText(itemOnlyOne.getItemNm());
							warehouseout_return_start_itemStandard_textView.setText(itemOnlyOne.getItemDc());
							warehouseout_return_start_itemmAmount_editText
									.setText(Common.setCostForm(Common
											.setSessionDecimal(itemOnlyOne
													.getQt()), ","));
							warehouseout_return_start_itemunit_textView.setText(itemOnlyOne.getUnitDc());
						}
					}

					@Override
					public void current_scanner_cursor_item(int caseMode,
							boolean scan) {
						// All four cursor callbacks ignore their caseMode argument and re-read the
						// current mode and cursor from the manager through requestProcess.
						requestProcess(scan);
					}

					@Override
					public void current_scanner_cursor_serial(int caseMode,
							boolean scan) {
						requestProcess(scan);
					}

					@Override
					public void current_scanner_cursor_other(int caseMode,
							boolean scan) {
						requestProcess(scan);
					}

					@Override
					public void current_scanner_cursor_serialAndLot(
							int caseMode, boolean scan) {
						requestProcess(scan);
					}

					@Override
					public void autoSaveProcess_barcode1(int msg) {
						// Each auto-save message callback receives a string resource id and shows
						// it in a simple alert.
						CommonDialog
								.showSimpleAlertDialog(
										WarehouseOutReturnStartActivity.this,
										getString(msg));
					}

					@Override
					public void autoSaveProcess_barcode2_serialtype_y(int msg) {
						CommonDialog
								.showSimpleAlertDialog(
										WarehouseOutReturnStartActivity.this,
										getString(msg));
					}

					@Override
					public void autoSaveProcess_barcode2_serialtyp_n(int msg) {
						CommonDialog
								.showSimpleAlertDialog(
										WarehouseOutReturnStartActivity.this,
										getString(msg));
					}

					@Override
					public void stayItemNumber_lock() {
					}

					@Override
					public void autoSaveProcess_init() {
						// Lets the manager clear the form after an auto-save step.
						initComponent();
					}

					@Override
					public void stayItemNumber_autoSave() {

					}

					@Override
					public void stayItemNumber_save() {

					}

					/** 현재 스캐너 모드와 커서로 처리 요청 */
					private String requestProcess(boolean scan) {
						// Reads the mode and cursor at call time, so a cursor change made earlier
						// in the same callback is already seen here.
						return process(barcodeShowingManager
								.getScannerMode(),
								scan,
								barcodeShowingManager
										.getCurrentScannerCursor());
					}

					/** 바코드 인식 모드와 커서에 따라 자동저장 처리 */
					private String process(int caseMode, boolean scan,
							int cursor) {
						// Only scanner mode 1 with cursor 1 or 2 calls autoSave; every other mode
						// and cursor combination falls through and returns "".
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
							case 1:
								break;
							case 2:
								break;
							}
							break;
						case 3:
							switch (cursor) {
							case 1:
								break;
							case 2:
								break;
							}
							break;
						}
						return "";
					}

				});

		// One task object serves every request on this screen; its result listener reads
		// getDisplayView() to learn which request a reply belongs to.
		requestAsynchronismTask = new RequestAsynchronismTask("Data",
				WarehouseOutReturnStartActivity.this);
		requestAsynchronismTask
				.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
					@Override
					public void onProcessing(boolean status) {
						// Save and auto-save requests show the saving message, and any other view,
						// such as the barcode text or the list, shows the searching message.
						switch (requestAsynchronismTask.getDisplayView()
								.getId()) {
						case R.id.warehouseout_return_start_autosave_btn:
						case R.id.warehouseout_return_start_save_btn:
							CommonDialog.showProgressBar(
									WarehouseOutReturnStartActivity.this,
									getString(R.string.alert_saving));
							break;
						default:
							CommonDialog.showProgressBar(
									WarehouseOutReturnStartActivity.this,
									getString(R.string.alert_searching));
							break;
						}
					}

					@Override
					public void onFailProcess(String _errCode, String message) {
					}
					
					@Override
					public void onFailProcess(String _message) {
						// The progress bar is removed first so it never outlives a failed request.
						// When the request and receive task ids differ, the reply is treated as
						// stale: the ids are reset and nothing is shown.
						CommonDialog.removeProgressBar();
						if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
							if (!requestAsynchronismTask.getRequestTaskID()
									.equals(requestAsynchronismTask.getReceiveTaskID())) {
								requestAsynchronismTask.initTaskId();
							} else {
								CommonDialog.showSimpleAlertDialog(
										WarehouseOutReturnStartActivity.this,
										_message);

								// A failed barcode lookup clears the form, and a failed auto-save
								// also returns the scanner to the item cursor 1 so the next scan
								// starts a fresh item.
								switch (requestAsynchronismTask
										.getDisplayView().getId()) {
								case R.id.warehouseout_return_start_barcode_textView:
									initComponent();
									break;
								case R.id.warehouseout_return_start_autosave_btn:
									initComponent();
									barcodeShowingManager
											.setCurrentScannerCursor(1);
									break;
								default:
									break;
								}
							}
						}
					}

					@Override
					public void onSuccessProcess(String _resultCode,
							JSONObject _resultJSONObject) {
						CommonDialog.removeProgressBar();
						// Same stale-reply check as in onFailProcess: only a reply whose receive
						// id matches the last request id updates the screen.
						if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
							if (!requestAsynchronismTask.getRequestTaskID()
									.equals(requestAsynchronismTask.getReceiveTaskID())) {
								requestAsynchronismTask.initTaskId();
							} else {
								ArrayList<Object> resultData;
								switch (requestAsynchronismTask
										.getDisplayView().getId()) {
								// Reply to C_BAR061: the parsed fields replace the item, serial,
								// lot, quantity and unit on the form and fill the fields used by
								// the save requests.
								case R.id.warehouseout_return_start_barcode_textView:
									if (_resultJSONObject != null) {

										Object barcodeResult = getDataBarcode(
												_resultJSONObject,
												new C_BAR061DT_res());
										C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) barcodeResult;
										if (itemSelectedItem == null) {
											itemSelectedItem = new SelectedItemDT();
										}

										// getDataBarcode turns missing keys into "", so the trim
										// and equals calls below act on empty strings rather than
										// null when the reply omits serial or lot data.
										serialYn = resultBarcodeData
												.getSerialYn();
										serialCd = resultBarcodeData
												.getSerialCd();
										lotFg = resultBarcodeData.getLotFg();
										String lotCd = resultBarcodeData
												.getLotNb();
										itemSelectedItem
												.setItemCd(resultBarcodeData
														.getItemCd());

										mgmtCd = resultBarcodeData.getMgmtCd();
										pjtCd = resultBarcodeData.getPjtCd();
										soSq = resultBarcodeData.getWorkSq();
										// 뷰 처리.
										warehouseout_return_start_itemNum_textview
												.setText(resultBarcodeData
														.getItemCd());
										warehouseout_return_start_itemName_textview
												.setText(resultBarcodeData
														.getItemNm());
										warehouseout_return_start_itemStandard_textView.setText("-");
										warehouseout_return_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
										warehouseout_return_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
										warehouseout_return_start_itemmAmount_editText
												.setText(Common.setCostForm(
														Common.setSessionDecimal(resultBarcodeData
																.getBarQt()),
														","));
										warehouseout_return_start_lot_editText
												.setText(resultBarcodeData
														.getLotNb());

										// 자동인식 결과값에 따라서. [ Case값 변동].
										barcodeShowingManager.matchScannerMode(
												serialYn.equals("Y"),
												!serialCd.trim().equals(""),
												lotFg.equals("1"),
												!lotCd.trim().equals(""), "");
										// LOT
										if (lotFg != null
												&& lotFg.equals("1")) {
											warehouseout_return_start_lot_layout
													.setVisibility(View.VISIBLE);
											warehouseout_return_start_lot_view.setVisibility(View.VISIBLE);
											
										} else if (lotFg.equals("0")) {
											warehouseout_return_start_lot_layout
													.setVisibility(View.GONE);
											warehouseout_return_start_lot_view.setVisibility(View.GONE);
											
										}

										// The reply's location code becomes the current location,
										// and the button shows the matching name from locCdList;
										// if no entry matches, locCd still changes but the button
										// keeps its previous label.
										if (!resultBarcodeData.getLcCd().trim().equals("")) {
											locCd = resultBarcodeData.getLcCd();
											int total = locCdList.size();
											for (int cursor = 0; cursor < total; cursor++) {
												if (locCdList.get(cursor).getLocCd().equals(locCd)) {
													warehouseout_return_start_location_btn.setText(locCdList.get(cursor).getLocNm()+" ▼");
												    break;
												}
											}
										}
										// A non-empty validity date replaces the selected date, so
										// the next C_BAR013 save sends it as itemDt unless the
										// picker changes it again.
										if (!resultBarcodeData.getValiDt().trim().equals("")) {
											datePickerDialog_selectDate = resultBarcodeData.getValiDt();
											warehouseout_return_start_validDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
										}									
									}
									break;
								// Reply to C_BAR086: result code "S" or "SE" is passed to the
								// manager's auto-save handling; any other code clears the form.
								case R.id.warehouseout_return_start_autosave_btn:
									
									if (_resultJSONObject != null) {
										Object autoSaveResult = getDataBarcode(_resultJSONObject,
												new C_BAR086DT_res());
										C_BAR086DT_res resultAutoData = (C_BAR086DT_res) autoSaveResult;
										String rstCd = resultAutoData.getRstCd();
										if (rstCd.equals("S")|| 
												rstCd.equals("SE")) {
											barcodeShowingManager
													.autoSaveProcess(resultAutoData
															.getRstCd());
										} else {
											initComponent();
										}
									}
									break;
								// After a manual save the form is cleared, a toast confirms it,
								// and the work-status list is reloaded so the new line appears.
								case R.id.warehouseout_return_start_save_btn:
									initComponent();
								    Toast.makeText(WarehouseOutReturnStartActivity.this, "저장 되었습니다.",Toast.LENGTH_SHORT).show();
									requestWorkStatus();
									break;
								// Reply to C_BAR040: for process types 7 and 8 the List array is
								// parsed and appended to the adapter's list. An absent List or an
								// empty result leaves the list as it is, and requestTask_C_BAR040
								// has already emptied it.
								case R.id.warehouseout_return_start_tableData_listview:
									if (_resultJSONObject != null) {
										resultData = null;
										switch (processType) {
										case 7:
										case 8:
											resultData = getData(_resultJSONObject,
													new C_BAR040DT_res());
											break;
										default:
											break;
										}

										if (resultData != null && resultData.size() != 0) {
											switch (processType) {
											case 7:
											case 8:
												int total = resultData.size();
												for (int cursor = 0; cursor < total; cursor++) {
													C_BAR040DT_resList
															.add((C_BAR040DT_res) resultData
																	.get(cursor));
												}
												break;
											default:
												break;
											}
											dataWarehouseOutReturnStartAdapter
													.notifyDataSetChanged();
										}
									}
									break;
								default:

									break;
								}
							}
						}
					}

					/** 바코드 인식 결과를 요청 타입에 맞는 객체로 변환 */
					private Object getDataBarcode(JSONObject _resultJSONObject,
							Object _type) {
						ArrayList<Object> list = new ArrayList<Object>();

						try {
							if (_type instanceof C_BAR061DT_res) {
								String rstCd = JsonUtils.isJsonValue(
										_resultJSONObject, "rstCd") ? _resultJSONObject
										.getString("rstCd") : "";
								String rstNm = JsonUtils.isJsonValue(
										_resultJSONObject, "rstNm") ? _resultJSONObject
										.getString("rstNm") : "";
								String itemCd = JsonUtils.isJsonValue(
										_resultJSONObject, "itemCd") ? _resultJSONObject
										.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(
										_resultJSONObject, "itemNm") ? _resultJSONObject
										.getString("itemNm") : "";
								String barQt = JsonUtils.isJsonValue(
										_resultJSONObject, "barQt") ? _resultJSONObject
										.getString("barQt") : "";
								String unitchngNb = JsonUtils.isJsonValue(
										_resultJSONObject, "unitchngNb") ? _resultJSONObject
										.getString("unitchngNb") : "";
								String unitDc = JsonUtils.isJsonValue(
										_resultJSONObject, "unitDc") ? _resultJSONObject
										.getString("unitDc") : "";
								String unitmangDc = JsonUtils.isJsonValue(
										_resultJSONObject, "unitmangDc") ? _resultJSONObject
										.getString("unitmangDc") : "";
								String lotFg = JsonUtils.isJsonValue(
										_resultJSONObject, "lotFg") ? _resultJSONObject
										.getString("lotFg") : "";
								String lotNb = JsonUtils.isJsonValue(
										_resultJSONObject, "lotNb") ? _resultJSONObject
										.getString("lotNb") : "";
								String serialYn = JsonUtils.isJsonValue(
										_resultJSONObject, "serialYn") ? _resultJSONObject
										.getString("serialYn") : "";
								String serialCd = JsonUtils.isJsonValue(
										_resultJSONObject, "serialCd") ? _resultJSONObject
										.getString("serialCd") : "";
								String pjtCd = JsonUtils.isJsonValue(
										_resultJSONObject, "pjtCd") ? _resultJSONObject
										.getString("pjtCd") : "";
								String pjtNm = JsonUtils.isJsonValue(
										_resultJSONObject, "pjtNm") ? _resultJSONObject
										.getString("pjtNm") : "";
								String mgmtCd = JsonUtils.isJsonValue(
										_resultJSONObject, "mgmtCd") ? _resultJSONObject
										.getString("mgmtCd") : "";
								String mgmtNm = JsonUtils.isJsonValue(
										_resultJSONObject, "mgmtNm") ? _resultJSONObject
										.getString("mgmtNm") : "";
								String itemCnt = JsonUtils.isJsonValue(
										_resultJSONObject, "itemCnt") ? _resultJSONObject
										.getString("itemCnt") : "";
								String workSq = JsonUtils.isJsonValue(
										_resultJSONObject, "workSq") ? _resultJSONObject
										.getString("workSq") : "";
								String umYn = JsonUtils.isJsonValue(
										_resultJSONObject, "umYn") ? _resultJSONObject
										.getString("umYn") : "";
								String umFg = JsonUtils.isJsonValue(
										_resultJSONObject, "umFg") ? _resultJSONObject
										.getString("umFg") : "";
								String whCd = JsonUtils.isJsonValue(
										_resultJSONObject, "whCd") ? _resultJSONObject
										.getString("whCd") : "";
								String lcCd = JsonUtils.isJsonValue(
                                        _resultJSONObject, "lcCd") ? _resultJSONObject
                                        .getString("lcCd") : "";
                                String valiDt = JsonUtils.isJsonValue(
                                        _resultJSONObject, "valiDt") ? _resultJSONObject
                                        .getString("valiDt") : "";
								// The reply key is "secondScan", but its value is passed to the
								// constructor in the secondBar position.
								String secondBar = JsonUtils.isJsonValue(
										_resultJSONObject, "secondScan") ? _resultJSONObject
										.getString("secondScan") : "";
										
								C_BAR061DT_res dt = new C_BAR061DT_res(
										rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb,
										unitDc, unitmangDc, lotFg, lotNb, serialYn,
										serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm,
										itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondBar);
								
								return dt;
							} else if (_type instanceof C_BAR086DT_res) {
								String rstCd = JsonUtils.isJsonValue(
										_resultJSONObject, "rstCd") ? _resultJSONObject
										.getString("rstCd") : "";
								C_BAR086DT_res dt = new C_BAR086DT_res(
										rstCd);
								return dt;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return list;
					}

					/** 결과 데이터의 List 항목을 요청 타입별로 분류 */
					private ArrayList<Object> getData(
							JSONObject _resultJSONObject, Object type) {
						ArrayList<Object> list = null;
						if (!_resultJSONObject.isNull("List")) {
							list = new ArrayList<Object>();
				
							try {
								JSONArray listArray = _resultJSONObject
										.getJSONArray("List");
								if (type instanceof C_BAR040DT_res) {
									int j = listArray.length();
									for (int i = 0; i < j; i++) {
										JSONObject listObject = listArray
												.getJSONObject(i);
										String workNb = JsonUtils.isJsonValue(
												listObject, "workNb") ? listObject
												.getString("workNb") : "";
										String workSq = JsonUtils.isJsonValue(
												listObject, "workSq") ? listObject
												.getString("workSq") : "";
										String isuNb = JsonUtils.isJsonValue(
												listObject, "isuNb") ? listObject
												.getString("isuNb") : "";
										String isuSq = JsonUtils.isJsonValue(
												listObject, "isuSq") ? listObject
												.getString("isuSq") : "";
										String locCd = JsonUtils.isJsonValue(
												listObject, "locCd") ? listObject
												.getString("locCd") : "";
										String locNm = JsonUtils.isJsonValue(
												listObject, "locNm") ? listObject
												.getString("locNm") : "";
										String soQt = JsonUtils.isJsonValue(
												listObject, "soQt") ? listObject
												.getString("soQt") : "";
										String isuQt = JsonUtils.isJsonValue(
												listObject, "isuQt") ? listObject
												.getString("isuQt") : "";
										String itemCd = JsonUtils.isJsonValue(
												listObject, "itemCd") ? listObject
												.getString("itemCd") : "";
										String itemNm = JsonUtils.isJsonValue(
												listObject, "itemNm") ? listObject
												.getString("itemNm") : "";
										String itemDc = JsonUtils.isJsonValue(
												listObject, "itemDc") ? listObject
												.getString("itemDc") : "";
										String lotNb = JsonUtils.isJsonValue(
												listObject, "lotNb") ? listObject
												.getString("lotNb") : "";
										String serialYn = JsonUtils.isJsonValue(
												listObject, "serialYn") ? listObject
												.getString("serialYn") : "";
										String mgmtCd = JsonUtils.isJsonValue(
												listObject, "mgmtCd") ? listObject
												.getString("mgmtCd") : "";
										String mgmtNm = JsonUtils.isJsonValue(
												listObject, "mgmtNm") ? listObject
												.getString("mgmtNm") : "";
										String pjtCd = JsonUtils.isJsonValue(
												listObject, "pjtCd") ? listObject
												.getString("pjtCd") : "";
										String pjtNm = JsonUtils.isJsonValue(
												listObject, "pjtNm") ? listObject
												.getString("pjtNm") : "";
										// The row's stockQt value is passed in the widIsuQt
										// position of the constructor.
										String widIsuQt = JsonUtils.isJsonValue(
												listObject, "stockQt") ? listObject
												.getString("stockQt") : "";
																						
										C_BAR040DT_res dt = new C_BAR040DT_res(
												workNb, workSq, isuNb, isuSq, locCd, locNm,
												soQt, isuQt, itemCd, itemNm, itemDc, lotNb,
												serialYn, mgmtCd, mgmtNm, pjtCd, pjtNm, widIsuQt);
										list.add(dt);
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						return list;
					}

					@Override
					public void onSuccessProcess(String _resultCode,
							ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
					}

				});

	}
	
	/**
	 * Resets the item-level state for the next entry: item, serial, management and project codes,
	 * and every input field. Location and the selected date are not touched, so they carry over
	 * from one item to the next. The manager's cursor, text flag and barcode UI are reset, then
	 * the auto-save display is refreshed.
	 */
	private void initComponent() {
		//VARIABLE initial
		if (itemSelectedItem != null) {
			itemSelectedItem.setInit();
		}
	
		serialCd = "";
		mgmtCd = "";
		pjtCd = "";
		soSq = "";
	
		//VIEW
		warehouseout_return_start_itemNum_textview.setText("");
		warehouseout_return_start_itemName_textview.setText("");
		warehouseout_return_start_itemStandard_textView.setText("");
		warehouseout_return_start_barcode_textView.setText("");
		warehouseout_return_start_serialBarcode_editText.setText("");
		warehouseout_return_start_otherBarcode_editText.setText("");
		warehouseout_return_start_serialLotBarcode_editText.setText("");
		warehouseout_return_start_itemunit_textView.setText("단위");
		warehouseout_return_start_itemmAmount_editText.setText("");
		warehouseout_return_start_lot_editText.setText("");
	    // Setting lotFg to "0" matches the hidden lot input, so checkNessValue stops requiring a
	    // lot until a new lookup sets lotFg again.
	    lotFg = "0";
		warehouseout_return_start_lot_layout.setVisibility(View.GONE);
		warehouseout_return_start_lot_view.setVisibility(View.GONE);
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");
		requestAutoSaveDisplay();
	}
	
	/**
	 * Looks up and wires every view. It must run after initSetting, because the serial inputs
	 * shown by settingBarcodeUI and the location defaults depend on state created there.
	 */
	private void initUI() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		// Process type 7 gets the return title and 8 the return-exception title; other types keep
		// the action bar's existing title.
		switch (processType) {
		case 7:
			getActionBar().setTitle(getString(R.string.label_warehouse_out_start_return));
			break;
		case 8:
			getActionBar().setTitle(getString(R.string.label_warehouse_out_start_returnexception));
			break;
		}
						
		// 바코드 TextView 및 바코드 입력 EditText.
		warehouseout_return_start_barcode_textView = (ShimmerTextView) findViewById(R.id.warehouseout_return_start_barcode_textView);

		// 시리얼 번호 입력
		View warehouseout_return_start_serialBarcode = findViewById(R.id.warehouseout_return_start_serialBarcode);
		// The serial, other and serial-lot inputs all live inside one included layout and are
		// looked up through it rather than through the activity.
		warehouseout_return_start_serialBarcode_editText = (EditText) warehouseout_return_start_serialBarcode
				.findViewById(R.id.serialBarcode_editText);

		warehouseout_return_start_serial_view = warehouseout_return_start_serialBarcode
				.findViewById(R.id.serialBarcode_view);
		warehouseout_return_start_serial_layout = (LinearLayout) warehouseout_return_start_serialBarcode
				.findViewById(R.id.serialBarcode_layout);

		warehouseout_return_start_otherBarcode_editText = (EditText) warehouseout_return_start_serialBarcode
				.findViewById(R.id.otherBarcode_editText);
		warehouseout_return_start_otherBarcode_view = warehouseout_return_start_serialBarcode
				.findViewById(R.id.otherBarcode_view);
		warehouseout_return_start_otherBarcode_layout = (LinearLayout) warehouseout_return_start_serialBarcode
				.findViewById(R.id.otherBarcode_layout);

		warehouseout_return_start_serialLotBarcode_editText = (EditText) warehouseout_return_start_serialBarcode
				.findViewById(R.id.serialLotBarcode_editText);
		warehouseout_return_start_serialLotBarcode_view = warehouseout_return_start_serialBarcode
				.findViewById(R.id.serialLotBarcode_view);
		warehouseout_return_start_serialLotBarcode_layout = (LinearLayout) warehouseout_return_start_serialBarcode
				.findViewById(R.id.serialLotBarcode_layout);

		warehouseout_return_start_itemNum_textview = (TextView) findViewById(R.id.warehouseout_return_start_itemNum_textview);
		warehouseout_return_start_itemName_textview = (TextView) findViewById(R.id.warehouseout_return_start_itemName_textview);
		warehouseout_return_start_itemStandard_textView = (TextView) findViewById(R.id.warehouseout_return_start_itemStandard_textView);

		// 수량입력
		View warehouseout_return_start_itemmAmount_include = findViewById(R.id.warehouseout_return_start_itemmAmount_include);
		warehouseout_return_start_itemmAmount_editText = (EditText) warehouseout_return_start_itemmAmount_include
				.findViewById(R.id.amount_editText);
		// The quantity field gets CommonDialog's text watcher; the save requests later strip the
		// field back to digits with CommonDialog.getOnlyNumber.
		warehouseout_return_start_itemmAmount_editText
				.addTextChangedListener(CommonDialog.getTextWatcher());
		warehouseout_return_start_itemunit_textView = (TextView) warehouseout_return_start_itemmAmount_include
				.findViewById(R.id.unit_textView);
		warehouseout_return_start_itemunit_textView.setVisibility(View.VISIBLE);

		// 제품 검색
		warehouseout_return_start_searchItem_btn = (Button) findViewById(R.id.warehouseout_return_start_searchItem_btn);
		warehouseout_return_start_searchItem_btn.setOnClickListener(this);

		warehouseout_return_start_lot_layout = (LinearLayout) findViewById(R.id.warehouseout_return_start_lot_layout);
		warehouseout_return_start_lot_view = (View) findViewById(R.id.warehouseout_return_start_lot_view);
		warehouseout_return_start_lot_editText = (EditText) findViewById(R.id.warehouseout_return_start_lot_editText);

		// The header list is a separate ListView with a single row built from one C_BAR040DT_res
		// whose 18 fields are all empty, rendered by the header adapter with the header row
		// layout.
		ListView warehouseout_return_start_tableHeader_listview = (ListView) findViewById(R.id.warehouseout_return_start_tableHeader_listview);
		ArrayList<C_BAR040DT_res> titleList = new ArrayList<C_BAR040DT_res>();
		titleList.add(new C_BAR040DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",""));
		HeaderWarehouseOutReturnStartAdapter headerWarehouseOutReturnStartAdapter = new HeaderWarehouseOutReturnStartAdapter(
				this, R.layout.view_warehouseout_return_start_row_header,
				titleList);
		warehouseout_return_start_tableHeader_listview.setAdapter(headerWarehouseOutReturnStartAdapter);
		headerWarehouseOutReturnStartAdapter.notifyDataSetChanged();

		// 데이터 리스트
		C_BAR040DT_resList = new ArrayList<C_BAR040DT_res>();
		// The data adapter is given C_BAR040DT_resList itself, which the C_BAR040 result handler
		// fills directly.
		dataWarehouseOutReturnStartAdapter = new DataWarehouseOutReturnStartAdapter(
				this, R.layout.view_warehouseout_return_start_row_data,
				C_BAR040DT_resList);
		warehouseout_return_start_tableData_listview = (ListView) findViewById(R.id.warehouseout_return_start_tableData_listview);
		warehouseout_return_start_tableData_listview .setAdapter(dataWarehouseOutReturnStartAdapter);
		warehouseout_return_start_tableData_listview.setOnItemClickListener(this);

		LayoutInflater scrollInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// The footer is attached to the data list and then hidden right away.
		View footer = scrollInflater.inflate(R.layout.list_footer, null);
		warehouseout_return_start_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		// 스크롤뷰
		final ScrollView warehouseout_return_start_scrollview = (ScrollView) findViewById(R.id.warehouseout_return_start_scrollview);
		// While a finger is down, the scroll view asks its parent not to intercept touches, and it
		// allows interception again on release; returning false lets the scroll view still handle
		// the event itself.
		warehouseout_return_start_scrollview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					warehouseout_return_start_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					warehouseout_return_start_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		// 장소
		warehouseout_return_start_location_btn = (Button) findViewById(R.id.warehouseout_return_start_location_btn);
		warehouseout_return_start_location_btn.setOnClickListener(this);
		warehouseout_return_start_validDate_textView = (TextView) findViewById(R.id.warehouseout_return_start_validDate_textView);
		Button warehouseout_return_start_validDate_btn = (Button) findViewById(R.id.warehouseout_return_start_validDate_btn);
		warehouseout_return_start_validDate_btn.setOnClickListener(this);

		// Started once the barcode text view has been found, since the shimmer is bound to that
		// view.
		shimmer.start(warehouseout_return_start_barcode_textView);

		warehouseout_return_start_save_btn = (Button) findViewById(R.id.warehouseout_return_start_save_btn);
		warehouseout_return_start_save_btn.setOnClickListener(this);

		warehouseout_return_start_autosave_btn = (Button) findViewById(R.id.warehouseout_return_start_autosave_btn);
		warehouseout_return_start_autosave_btn.setOnClickListener(this);

		// Bar Code
		barcodeShowingManager.settingBarcodeUI();
		requestAutoSaveDisplay();
		// 기본 장소 설정
		setLocation();
	}
	
	/**
	 * Uses the first entry of locCdList as the default location. An empty list leaves locCd as ""
	 * and shows the placeholder label, and C_BAR086 then sends that empty code.
	 */
	private void setLocation(){
		//장소
		if(locCdList.size() > 0 ) {
			locCd = locCdList.get(0).getLocCd();
			warehouseout_return_start_location_btn.setText(locCdList.get(0).getLocNm() +" ▼");
		} else {
			locCd = "";
			warehouseout_return_start_location_btn.setText("장소 ▼");
		}
		
		// The work-status list is first loaded here, once the location is set.
		requestWorkStatus();
	}
	
	@Override
	public void onClick(View v) {
		// Each case is keyed by a view id, so a view only reaches its case if it was registered
		// with this activity as its click listener.
		switch (v.getId()) {
		case R.id.warehouseout_return_start_searchItem_btn:
			// 제품번호 추가 버튼
			if (itemSelectedItem == null) {
				itemSelectedItem = new SelectedItemDT();
			}
			Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
			intentToSearchItem.putExtra("fromActivity", "WarehouseOutReturnStartActivity");
			intentToSearchItem.putExtra("poNb", isuNb);
			intentToSearchItem.putExtra("fg", fg);
			intentToSearchItem.putExtra("searchWord", itemSelectedItem);
			// Request code 5 is matched in onActivityResult to handle the chosen item.
			startActivityForResult(intentToSearchItem, 5);
			break;

		// ////////////////////////////////////////////////////////////////////////////////////////////////////
		case R.id.warehouseout_return_start_lot_btn:
			// Both selection holders are created here if needed, because onActivityResult writes
			// into lotSelectedItem and the intent reads itemSelectedItem's code.
			if (lotSelectedItem == null) {
				lotSelectedItem = new SelectedItemDT();
			}
			if (itemSelectedItem == null) {
				itemSelectedItem = new SelectedItemDT();
			}

			lotSelectedItem.setItemCd(warehouseout_return_start_lot_editText
					.getText().toString());

			// 로트번호 추가 버튼
			Intent intentToLot = new Intent(this, SearchLotActivity.class);
			intentToLot.putExtra("fromActivity",
					"WarehouseOutReturnStartActivity");
			intentToLot.putExtra("divCd", divCd);
			intentToLot.putExtra("whCd", baselocCd);
			intentToLot.putExtra("lcCd", locCd);
			intentToLot.putExtra("itemCd", itemSelectedItem.getItemCd());
			intentToLot.putExtra("lotFg", lotFg);
			intentToLot.putExtra("searchWord", lotSelectedItem);
			// Request code 7 is matched in onActivityResult; the lot search is scoped by division,
			// warehouse, current location, item and the lot flag.
			startActivityForResult(intentToLot, 7);
			break;
		case R.id.warehouseout_return_start_location_btn:
			// 장소 변경 버튼
			showDialog(v, locCdList);
			break;
		case R.id.warehouseout_return_start_validDate_btn:
			// 출고일 버튼
			showDateDialog(2, "WarehouseOutDate", common.getCurrentDateDigits());
			break;
		case R.id.warehouseout_return_start_autosave_btn:
			// 자동저장 버튼
			requestAutoSave();
			initComponent();
			break;
		case R.id.warehouseout_return_start_save_btn:
			// 저장
			if (checkNessValue()) {
				requestSave();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 필수값 있는지 없는지에 대한 함수 있으면 TRUE 없으면 FALSE
	 * 
	 * @return 있으면 TRUE 없으면 FALSE
	 */
	private boolean checkNessValue() {
		boolean count = false;	
		if (warehouseout_return_start_itemNum_textview != null && !warehouseout_return_start_itemNum_textview.getText().toString().trim().equals("")) {
			if (warehouseout_return_start_serial_layout.isShown() && warehouseout_return_start_serialBarcode_editText.getText().toString().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_serialbarcode));
			} else {
				if (otherBarcodeStatus && warehouseout_return_start_otherBarcode_layout.isShown() && warehouseout_return_start_otherBarcode_editText.getText().toString().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_noserialbarcode));
				} else {
					if (warehouseout_return_start_itemmAmount_editText != null && !warehouseout_return_start_itemmAmount_editText.getText().toString().trim().equals("")) {
						if ((lotFg != null && lotFg.equals("1")) && warehouseout_return_start_lot_editText.getText().toString().trim().equals("")) {
							CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_lot));
						} else {
							count = true;
						}
					} else {
						CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_amount));
					}
				}	
			}
		} else {
			CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_item_and_barcode));;
		}
		
		return count;
	}

	/**
	 * Does nothing outside auto-save mode. A scan sends the manager's scan data through C_BAR086,
	 * and a non-scan call sends a C_BAR061 lookup by item instead.
	 */
	private void autoSave(boolean useBarcode) {
		if (barcodeShowingManager.isAutoSave()) {
			if (useBarcode) {
					requestTask_C_BAR086(useBarcode, barcodeShowingManager.getScanData());
			} else {
				requestTask_C_BAR061(false);
			}
		}
	}
	
	/**
	 * Type 7 saves through C_BAR013 and type 8 through C_BAR017; other types send nothing,
	 * although checkNessValue has already passed.
	 */
	private void requestSave() {
		switch (processType) {
		case 7:
			requestTask_C_BAR013();
			break;
		case 8:
			requestTask_C_BAR017();
			break;		
		default:
			break;
		}
	}
	
	/**
	 * Passes the current mode to setAutoSave, which stores the opposite, so each press of the
	 * auto-save button toggles the mode.
	 */
	private void requestAutoSave() {
		boolean autoSave = barcodeShowingManager.isAutoSave();
		setAutoSave(autoSave);
	}

	/**
	 * The argument is the old mode. With old false the mode becomes true: Save is disabled and
	 * dimmed to 0.5, the button turns magenta and item search is hidden. With old true the mode
	 * becomes false: Save is enabled at full alpha, the button turns white, search returns and the
	 * work-status list is reloaded.
	 */
	private void setAutoSave(boolean _autoSave) {
		warehouseout_return_start_save_btn.setClickable(_autoSave);
		warehouseout_return_start_save_btn.setEnabled(_autoSave);
		boolean autoSave = !_autoSave;
		barcodeShowingManager.setAutoSave(autoSave);
		if (autoSave) {
			warehouseout_return_start_save_btn.setAlpha(0.5f);
			warehouseout_return_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
			warehouseout_return_start_searchItem_btn.setVisibility(View.GONE);
		} else {
			warehouseout_return_start_save_btn.setAlpha(1.0f);
			warehouseout_return_start_autosave_btn.setBackgroundColor(Color.WHITE);
			warehouseout_return_start_searchItem_btn.setVisibility(View.VISIBLE);
			requestWorkStatus();
		}
	}

	/**
	 * Delegates to the manager, which updates the auto-save related UI.
	 */
	private void requestAutoSaveDisplay() {
		barcodeShowingManager.autoSaveDisplay();		
	}
	
	/**
	 * Only process types 7 and 8 load the work-status list; other types leave it empty.
	 */
	private void requestWorkStatus() {
		switch (processType) {
		case 7:
		case 8:
			requestTask_C_BAR040();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows a title-less, bottom-aligned list dialog over a transparent background. The adapter is
	 * set only when the list holds an ICM_BASE01_2DT_res_plant, so an empty list shows an empty
	 * dialog with just the cancel button.
	 */
	private void showDialog(View v, Object _dataList) {
		View innerView = getLayoutInflater().inflate(
				R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView
				.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The clicked button's id decides what the picked row updates; for the location
				// button, the row's code becomes locCd and its name, with the arrow, becomes the
				// button text.
				switch (v.getId()) {
				case R.id.warehouseout_return_start_location_btn:
					ICM_BASE01_2DT_res_plant locationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList)
							.get(position);
					locCd = locationData.getLocCd();
					((TextView) v).setText(locationData.getLocNm()+" ▼");
					break;
				}
				mDialog.dismiss();
			}
		});
		
		// The loop stops at the first location object and builds one adapter over the whole list.
		if (_dataList instanceof ArrayList<?>) {
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
	
				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this,
							R.layout.view_dropdown_row,	(ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}
	
		Button dialog_cancel_btn = (Button) innerView
				.findViewById(R.id.dialog_cancel_btn);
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
	 * Acts only when result data is present; the result code is not checked, so any result that
	 * carries an intent is handled.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			switch (requestCode) {
			case 5:
				/** [ REQUEST CODE ] 제품번호 검색 */
																
				initComponent();
				
				ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
				if (resultItemData == null) {
					itemSelectedItem.setInit();
					lotFg = "";
				} else {
					itemSelectedItem.setItemNm(resultItemData.getItemNm());
					itemSelectedItem.setItemCd(resultItemData.getItemCd());
					lotFg = resultItemData.getLotFg();
				}
				
				if (barcodeShowingManager.isShowingOtherBarcode()) {
					otherBarcodeStatus = false;	
				}
				// Looks up the chosen item by its code, since the false flag makes
				// requestTask_C_BAR061 send itemCd instead of scan data; the reply then fills the
				// rest of the form.
				requestTask_C_BAR061(false);
				break;
			case 7:
				/** [ REQUEST CODE ] LOT번호 검색 */
				ICM_BASE05DT_res resultLot = (ICM_BASE05DT_res) data
				.getSerializableExtra("selectedItem");
				// A null selection resets the lot holder; either way the lot field shows the
				// holder's name, which is the lot number when one was chosen.
				if (resultLot == null) {
					lotSelectedItem.setInit();
				} else {
					lotSelectedItem.setItemNm(resultLot.getLotNb());
					lotSelectedItem.setItemCd(resultLot.getLotNb());
				}
				warehouseout_return_start_lot_editText.setText(lotSelectedItem.getItemNm());
				break;
			}
		}
	}
	
	/**
	 * Expects currentDate as at least eight digits in yyyyMMdd order. The month is parsed as 1 to
	 * 12 and passed to the picker minus one; a date ending "0305" opens at month index 2, day 5.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate) {
		switch (_id) {
		case 2:
			datePickerDialog_DateType = _dateType;
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));
			DatePickerDialog datePickerDialog = new DatePickerDialog(this,
					datePickerListener, year, month - 1, day);
			datePickerDialog.show();

			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * 바코드 세팅
	 */
	private void settingBarcode() {
		barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
						@Override
						public void oninitComponents() {

						}

						@Override
						public void onSuccess(String resultData) {
							// In auto-save mode with the other-barcode input showing, scans come
							// in pairs: the first clears the form, marks the pair as started,
							// stores the scan and moves to cursor 3; the second is written to the
							// field, appended with a backspace separator and sent through
							// C_BAR086. Scans A then B give the scan data A, backspace, B.
							barcodeShowingManager.printShowingBarcode();
							Log.i("scanner", "[ CURRENT CURSOR ] "
									+ barcodeShowingManager.getCurrentScannerCursor());
							if (barcodeShowingManager.isAutoSave()) {
								if (barcodeShowingManager.isShowingOtherBarcode()) {
									if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
										warehouseout_return_start_otherBarcode_editText
												.setText(resultData);
										String scan_data = barcodeShowingManager
												.getScanData() + "\b" + resultData;
										barcodeShowingManager
												.setScanData(scan_data);
										requestTask_C_BAR086(otherBarcodeStatus, "");	
									} else {
										initComponent();
										otherBarcodeStatus = true;
										barcodeShowingManager
												.setScanData(resultData);
										warehouseout_return_start_barcode_textView.setText(resultData);
										barcodeShowingManager.setCurrentScannerCursor(3);
									}
								} else if (barcodeShowingManager.isShowingSerialLotBarcode()) {
									if (barcodeShowingManager.getCurrentScannerCursor() == 4) {
										warehouseout_return_start_serialLotBarcode_editText.setText(resultData);
										String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
										barcodeShowingManager.setScanData(scan_data);
										requestTask_C_BAR086(true, "");
									} else {
										// 통합바코드를 스캔해주세요 라는 메시지 
										CommonDialog.showSimpleAlertDialog(WarehouseOutReturnStartActivity.this, "통합바코드를 스캔해주세요");
										barcodeShowingManager.setScanData(resultData);
										warehouseout_return_start_barcode_textView.setText(resultData);
										barcodeShowingManager.setCurrentScannerCursor(4);
									}
								} else {
									// With no second input showing, a single scan is stored, shown
									// and sent through C_BAR086 right away.
									barcodeShowingManager.setScanData(resultData);
									warehouseout_return_start_barcode_textView.setText(resultData);
									requestTask_C_BAR086(true, resultData);
								}
							} else {
								// Manual mode uses the same two-scan pairing for the other-barcode
								// input as auto-save mode.
								if (barcodeShowingManager.isShowingOtherBarcode()) {
									if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
										warehouseout_return_start_otherBarcode_editText
												.setText(resultData);
										String scan_data = barcodeShowingManager
												.getScanData() + "\b" + resultData;
										barcodeShowingManager
												.setScanData(scan_data);
										requestTask_C_BAR086(otherBarcodeStatus, "");	
									} else {
										initComponent();
										otherBarcodeStatus = true;
										barcodeShowingManager
												.setScanData(resultData);
										warehouseout_return_start_barcode_textView.setText(resultData);
										barcodeShowingManager.setCurrentScannerCursor(3);
									}
								} else {
									// Manual mode without the other input: cursor 1 starts a new
									// item with a C_BAR061 lookup of the scan. Cursors 2 and 5
									// append a serial or lot scan to the stored scan, write it to
									// its field, return to cursor 1, and send the lookup again
									// only if checkNessValue passes. Other cursors ignore the
									// scan.
									switch (barcodeShowingManager.getCurrentScannerCursor()) {
									case 1:
										barcodeShowingManager.setScanData(resultData);
										barcodeShowingManager.printCurrentCursor();
										initComponent();
										requestTask_C_BAR061(true);
										break;
									case 2:
										String scan_serial = barcodeShowingManager.getScanData()
												+ "\b" + resultData;
										barcodeShowingManager.setScanData(scan_serial);
										warehouseout_return_start_serialBarcode_editText.setText(resultData);
										// 제품 커서로..
										barcodeShowingManager.setCurrentScannerCursor(1);
										if (checkNessValue()) {
											requestTask_C_BAR061(true);
										}
										break;
									case 5:
										String scan_lot = barcodeShowingManager.getScanData()
												+ "\b" + resultData;
										barcodeShowingManager.setScanData(scan_lot);
										warehouseout_return_start_lot_editText.setText(resultData);
										barcodeShowingManager.setCurrentScannerCursor(1);
										if (checkNessValue()) {
											requestTask_C_BAR061(true);
										}
										break;
									}	
								}
							}
						}

						@Override
						public void onFail() {
							// A failed read only asks for a rescan and leaves the cursor and
							// stored scan as they were.
							CommonDialog.showSimpleAlertDialog(WarehouseOutReturnStartActivity.this, "재 스캔해주시기 바랍니다.");
						}
					});
		}
	}
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/** REQUEST [ 저장 ] 	*/
	private void requestTask_C_BAR013() {
		String workNb = this.workNb;
		String locCd = this.locCd;
		String serialCd = warehouseout_return_start_serialBarcode_editText.getText().toString();
		String lotNb = warehouseout_return_start_lot_editText.getText().toString();
		String itemCd = "";
		if (itemSelectedItem != null) {
			itemCd = itemSelectedItem.getItemCd();
		}		
		String workQt = "-"+ CommonDialog.getOnlyNumber(warehouseout_return_start_itemmAmount_editText.getText().toString());
		String mgmtCd = this.mgmtCd;
		String pjtCd = this.pjtCd;
		String isuNb = "";
		String workFg = "1";
		String soNb = this.isuNb;
		String soSq = this.soSq;
		String reqNb = this.reqNb;
		String reqSq = this.reqSq;
		String qcNb = this.qcNb;
		String qcSq = this.qcSq;
		String workDt = this.workDt;
		String itemDt = datePickerDialog_selectDate;

		Log.i("test", "===================================");
		Log.i("test", "**workNb   \t: " + workNb);
		Log.i("test", "**locCd   \t: " + locCd);
		Log.i("test", "**serialCd   : " + serialCd);
		Log.i("test", "**lotNb   \t: " + lotNb);
		Log.i("test", "**itemCd   \t: " + itemCd);
		Log.i("test", "**workQt   \t: " + workQt);
		Log.i("test", "**mgmtCd   \t: " + mgmtCd);
		Log.i("test", "**pjtCd   \t: " + pjtCd);
		Log.i("test", "**isuNb   \t: " + isuNb);
		Log.i("test", "**workFg   \t: " + workFg);
		Log.i("test", "**soNb   \t: " + soNb);
		Log.i("test", "**soSq   \t: " + soSq);
		Log.i("test", "**reqNb   \t: " + reqNb);
		Log.i("test", "**reqSq   \t: " + reqSq);
		Log.i("test", "**qcNb   \t: " + qcNb);
		Log.i("test", "**qcSq   \t: " + qcSq);
		Log.i("test", "**workDt   \t: " + workDt);
		Log.i("test", "**itemDt   \t: " + itemDt);
		Log.i("test", "===================================");

		C_BAR013DT c_BAR013DTRequest = new C_BAR013DT(workNb, locCd, serialCd, lotNb, itemCd, workQt, mgmtCd, 
				pjtCd, isuNb, workFg, soNb, soSq, reqNb, reqSq, qcNb, qcSq, workDt, itemDt, "", "", "");

		// The save button is passed as the display view, so the reply is routed to the save case
		// of onSuccessProcess.
		requestAsynchronismTask.requestTask(
				warehouseout_return_start_save_btn, "", "C_BAR013", getJSONObject_C_BAR013(c_BAR013DTRequest)
		);
	}
	
	/** REQUEST [ 저장 ] 	*/
	private void requestTask_C_BAR017() {
		String workNb = this.workNb;
		String itemCd = "";
		if (itemSelectedItem != null) {
			itemCd = itemSelectedItem.getItemCd();
		}		
		String workQt = "-"+ CommonDialog.getOnlyNumber(warehouseout_return_start_itemmAmount_editText.getText().toString());
		String workDt = this.workDt;
		String serialCd = warehouseout_return_start_serialBarcode_editText.getText().toString();
		String locCd = this.locCd;
		String lotNb = warehouseout_return_start_lot_editText.getText().toString();
		String pjtCd = this.pjtCd;
		String mgmtCd = this.mgmtCd;
		String umFg = this.umFg;

		Log.i("test", "===================================");
		Log.i("test", "**workNb   : " + workNb);
		Log.i("test", "**itemCd   : " + itemCd);
		Log.i("test", "**workQt   : " + workQt);
		Log.i("test", "**workDt   : " + workDt);
		Log.i("test", "**serialCd : " + serialCd);
		Log.i("test", "**locCd \t  : " + locCd);
		Log.i("test", "**lotNb \t  : " + lotNb);
		Log.i("test", "**pjtCd \t  : " + pjtCd);
		Log.i("test", "**mgmtCd\t  : " + mgmtCd);
		Log.i("test", "**umFg \t  : " + umFg);
		Log.i("test", "===================================");

		C_BAR017DT c_BAR017DTRequest = new C_BAR017DT(workNb, itemCd, workQt, workDt, serialCd, locCd, lotNb,
				pjtCd, mgmtCd, umFg, "", "", "");

		requestAsynchronismTask.requestTask(
				warehouseout_return_start_save_btn, "", "C_BAR017", getJSONObject_C_BAR017(c_BAR017DTRequest)
		);
	}
	
	/** REQUEST [ 작업현황 ] 	*/
	private void requestTask_C_BAR040() {
		// The list is emptied before the request, so the rows appended by the reply form a fresh
		// list rather than adding to an older one.
		dataWarehouseOutReturnStartAdapter.clear();
		
		String workNb = this.workNb;
		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t\t:" + workNb);
		Log.i("test", "==============================");

		C_BAR040DT c_BAR040DTRequest = new C_BAR040DT(workNb);

		// The data list is the display view, which routes the reply to the list case and makes the
		// progress bar show the searching message.
		requestAsynchronismTask.requestTask(
				warehouseout_return_start_tableData_listview, "", "C_BAR040",
				getJSONObject_C_BAR040(c_BAR040DTRequest));
	}
	
	/** REQUEST [ 바코드 인식 ]	*/
	private void requestTask_C_BAR061(boolean barcodeScan) {
		// A scan sends the manager's accumulated scan data with an empty item code; an item lookup
		// sends the item code with an empty barcode.
		String barCd = "", itemCd = "";
		if (barcodeScan) {
			barCd = barcodeShowingManager.getScanData();
		} else {
			if (itemSelectedItem != null) {
				itemCd = itemSelectedItem.getItemCd();
			}	
		}		
		
		String moduleNb = "", moduleCd = "";
		// Module number and code are filled only for process type 7; for type 8 both are sent as
		// "".
		switch (processType) {
		case 7:
			moduleNb =  isuNb;
			moduleCd = "B106";
			break;
		default:
			break;
		}
		String serialCd = this.serialCd;
		String reqQcNb = this.reqQcNb;
		// reqQcFg comes from the session's config here, while C_BAR086 sends the fg extra in the
		// same position.
		String reqQcFg = sessionData.getBarPlusSysCfgOut();
		String workNb = this.workNb;
		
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

		C_BAR061DT c_BAR061DTRequest = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		
		// The barcode text view is the display view, so the reply takes the branch that fills the
		// form.
		requestAsynchronismTask.requestTask(
				warehouseout_return_start_barcode_textView, "", "C_BAR061",	 	getJSONObject_C_BAR061(c_BAR061DTRequest)
		);
	}	
	
	/** REQUEST [ 바코드 인식 및 저장 ]	*/
	private void requestTask_C_BAR086(boolean barcodeScan, String resultData) {
		// Builds the auto-save request from the same scan-or-item choice as C_BAR061, plus the
		// current location. The module and auto numbers are the fixed values set below, whatever
		// the process type.
		String barCd = "";
		String itemCd = "";
		String serialCd = this.serialCd;
		String reqQcFg = fg;
		String workNb = this.workNb;
		String locCd = this.locCd;
		
		if (barcodeScan) {
			barCd = barcodeShowingManager.getScanData();
		} else {
			if (itemSelectedItem != null) {
				itemCd = itemSelectedItem.getItemCd();
			}	
		}
		
		String moduleNb = isuNb;
		String moduleCd = "B106";
		String reqQcNb = this.reqQcNb;
		String autoNb = "D3";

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

		C_BAR086DT c_BAR086DTRequest = new C_BAR086DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb, 
				autoNb, locCd);
		
		// The auto-save button is the display view, so the reply is checked for result code "S" or
		// "SE".
		requestAsynchronismTask.requestTask(
				warehouseout_return_start_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(c_BAR086DTRequest)
		);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////

	/** JSON Object 생성 & 반환 */
	private JSONObject getJSONObject_C_BAR013(C_BAR013DT c_BAR013DT) {
		// Each wrapper hands its request object to MakeJSONType and returns the JSON body passed
		// to requestTask.
		return MakeJSONType.getJSONObject_C_BAR013(c_BAR013DT);
	}
	private JSONObject getJSONObject_C_BAR017(C_BAR017DT c_BAR017DT) {		
		return MakeJSONType.getJSONObject_C_BAR017(c_BAR017DT);
	}	
	private JSONObject getJSONObject_C_BAR040(C_BAR040DT c_BAR040DT) {
		return MakeJSONType.getJSONObject_C_BAR040(c_BAR040DT);
	}
	private JSONObject getJSONObject_C_BAR061(C_BAR061DT c_BAR061DT) {
		return MakeJSONType.getJSONObject_C_BAR061(c_BAR061DT);
	}
	private JSONObject getJSONObject_C_BAR086(C_BAR086DT c_BAR086DT) {
		return MakeJSONType.getJSONObject_C_BAR086(c_BAR086DT);
	}
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onStart() {
		// The scanner listener is set up before the superclass onStart runs.
		settingBarcode();
		super.onStart();
	}

	@Override
	public void onResume() {
		// Starts the task's broadcast receiver on resume; onPause stops it, so the receiver is
		// active only while the screen is in the foreground.
		startBroadcastForMQTT();//for MQTT
		super.onResume();
	}

	@Override
	public void onPause() {
		stopBroadcastForMQTT();//for MQTT
		super.onPause();
	}

	/** for MQTT */
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}

	/**for MQTT */
	private void stopBroadcastForMQTT() {
		// Must stay paired with broadcastReceiverStart in onResume, so each start is matched by a
		// stop.
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
