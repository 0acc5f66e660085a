/*
 * Runs one barcode screen that registers outgoing stock against a work number, in one of two modes
 * picked by the process_type extra (5 or 6). Scans from the session's BarcodeScanner, or picks
 * returned by the item and lot search screens, send lookup (C_BAR061) or auto-save (C_BAR086)
 * requests. Replies come back to one shared listener, which routes them by the id of the request's
 * display view and fills the form. Those fields, plus locCd, lotFg, serialCd and itemSelectedItem,
 * are read back by the save requests (C_BAR013 or C_BAR017) and the status refresh (C_BAR038 or
 * C_BAR039). onCreate must run initSetting before initUI, and replies are only received between
 * onResume and onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start;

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
import android.view.Window;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR038DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR038DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR039DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR039DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.WarehouseOutWorkStatusDT;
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

/*
 * 출고등록 - 정상
 */
public class WarehouseOutRegularStartActivity extends CommonFrameActivityStructor implements View.OnClickListener
{

	/**
	 * Shows the last scanned text. It is also the display view of every C_BAR061 lookup, so its id
	 * selects the reply branch that fills the item fields.
	 */
	private ShimmerTextView warehouseout_regular_start_barcode_textView;
	/**
	 * Holds the current item code. checkNessValue treats blank text here as "no item chosen" and
	 * refuses to save.
	 */
	private TextView warehouseout_regular_start_itemNum_textview;
	private TextView warehouseout_regular_start_itemName_textview;
	private TextView warehouseout_regular_start_itemStandard_textView;

	/**
	 * Read back as serialCd by both save requests. When the serial row is shown, checkNessValue
	 * rejects a save while this is blank.
	 */
	private EditText warehouseout_regular_start_serialBarcode_editText;
	/**
	 * Shows the second scan of the two-scan other-barcode flow. It is required for saving only
	 * while otherBarcodeStatus is true and its row is shown.
	 */
	private EditText warehouseout_regular_start_otherBarcode_editText;
	/**
	 * Shows the second scan of the serial-and-lot flow, once the scanner cursor is at 4.
	 */
	private EditText warehouseout_regular_start_serialLotBarcode_editText;
	
	/**
	 * Quantity field. Both save requests strip it to digits with CommonDialog.getOnlyNumber before
	 * sending, and checkNessValue rejects a blank value.
	 */
	private EditText warehouseout_regular_start_itemmAmount_editText;
	private TextView warehouseout_regular_start_itemunit_textView;

	private Button warehouseout_regular_start_searchItem_btn;

	/**
	 * The three barcode rows are shown and hidden through setBarcodeViewVisibility, by viewType 1,
	 * 2 or 3. checkNessValue reads their isShown state to decide which inputs are required.
	 */
	private LinearLayout warehouseout_regular_start_serial_layout;
	private LinearLayout warehouseout_regular_start_otherBarcode_layout;
	private LinearLayout warehouseout_regular_start_serialLotBarcode_layout;
	
	private View warehouseout_regular_start_serial_view;
	private View warehouseout_regular_start_otherBarcode_view;
	private View warehouseout_regular_start_serialLotBarcode_view;
	
	/**
	 * Display view for the status requests. Its id routes C_BAR038 and C_BAR039 replies into the
	 * table refresh branch.
	 */
	private ListView warehouseout_regular_start_tableData_listview;

	private Button warehouseout_regular_start_location_btn;
	/**
	 * Shows datePickerDialog_selectDate formatted with "." separators. It is set either by the
	 * date picker or by a lookup reply that carries valiDt.
	 */
	private TextView warehouseout_regular_start_validDate_textView;

	/**
	 * Read back as lotNb by both save requests. It is required only while lotFg is "1".
	 */
	private EditText warehouseout_regular_start_lot_editText;
	private LinearLayout warehouseout_regular_start_lot_layout;
	private View warehouseout_regular_start_lot_view;
	
	/**
	 * Pressing it toggles auto-save mode. It is also the display view of C_BAR086 requests, so
	 * their replies and failures are routed by its id.
	 */
	private Button warehouseout_regular_start_autosave_btn;
	/**
	 * Display view of both save requests. setAutoSave disables it while auto-save mode is on.
	 */
	private Button warehouseout_regular_start_save_btn;
	/** 데이터 */
	private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;/** 장소코드 리스트 */
	/**
	 * Backing list of the status adapter. Replies clear and refill this same instance, so
	 * reassigning it would detach the adapter from later updates.
	 */
	private ArrayList<WarehouseOutWorkStatusDT> WarehouseOutWorkStatusDTList;/** 현황 리스트 */
	private DataWarehouseOutRegularStartAdapter dataWarehouseOutRegularStartAdapter;/** 현황 listview 데이터 */

	private Shimmer shimmer;
	private Common common;

	/**
	 * Taken from NetworkCheck.sessionData in initSetting. It must already be set there, because
	 * getDivCd is called on it at once.
	 */
	private SessionData sessionData = null;
	/** 업무번호 */
	private String workNb;
	/** 업무일자 */
	private String workDt;
	/** 창고 */
	private String baselocCd;
	/** 출고번호 */
	private String isuNb;
	/** 발주번호 - 품목 검색시 사용 */
	private String poNbforSearchItem;
	/** 처리 구분 */
	private String fg;
	/** 처리 타입 */
	private int processType;
	/** 사업부 코드 */
	private String divCd;
	/** 장소 코드 */
	private String locCd;
	/** 품목 선택상태를 저장하는 변수 */
	private SelectedItemDT itemSelectedItem;
	/** Lot 선택상태를 저장하는 변수 */
	private SelectedItemDT lotSelectedItem;
	/** 프로젝트 코드 */
	private String pjtCd;
	/** 관리항목 코드 */
	private String mgmtCd;
	/** 수주번호 */
	private String soNb;
	/** 순번 */
	private String soSq;
	/** 의뢰번호 */
	private String reqNb;
	/** 의뢰번호 순번 */
	private String reqSq;	
	/** 검사번호 */
	private String qcNb;
	/** 검사 순번 */
	private String qcSq;
	
	private String reqQcFg;
	/** 시리얼코드 */
	private String serialCd;
	/** Lot 관리구분(0 : 일반, 1 : Lot) */
	private String lotFg;
	/** 단위환산구분 */
	private String umFg;
	/** 시리얼 사용 여부 */
	private String serialYn;
	/** User 환경설정 정보 :: 아이템 수량 관리 사용 여부 */
	private String itemOnlyOneYN;
	/** User 환경설정 정보 :: 아이템 수량 관리 */
	private ItemOnlyOne itemOnlyOne;
	/** User 환경설정 정보 */
	private SettingSharedPreferences preferences;
	
	/**
	 * Owns the scanner mode, the cursor position, the auto-save flag and the accumulated scan
	 * data. It calls back into this screen through the listener registered in initSetting.
	 */
	private BarcodeShowingManager barcodeShowingManager;/** 바코드 레이아웃 설정 관리 매니저 */

	/**
	 * Only the value "WarehouseInDate" makes the date listener store the picked date.
	 */
	private String datePickerDialog_DateType;/** 등록된 날짜 구분(입고일자 구분) */
	/**
	 * Date as a yyyyMMdd digit string, sent as itemDt by C_BAR013 and as dummy1 by C_BAR017. It
	 * stays null until a date is picked or a lookup reply supplies one, and initComponent does not
	 * clear it.
	 */
	private String datePickerDialog_selectDate;/** 등록된 날짜 Data(선택한 날짜 문자열) */

	/**
	 * One task carries every request this screen makes. The request and receive task ids it keeps
	 * let the listener drop replies that do not belong to the latest request.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	private BarcodeScanner barcodeScanner;/** 바코드 관리자 */
	/**
	 * Starts true. initUI sets it to false for process type 5 before the header row is built, so
	 * the header and the data rows agree on whether the remaining-quantity column shows.
	 */
	private boolean hideRmQt = true;
	/**
	 * Set to true by the first scan of the other-barcode flow and reset to false after an item
	 * search while that row is shown. It is passed as the scan flag to C_BAR086 and makes the
	 * other-barcode input required in checkNessValue.
	 */
	private boolean otherBarcodeStatus = false;

	/**
	 * The order matters: the layout must be inflated before initUI looks up views, and initSetting
	 * must build barcodeShowingManager and the request task before initUI and setLocation use
	 * them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_warehouseout_regular_start);
		initSetting();
		initUI();
	}

	private void initSetting()
	{
		// Every string extra falls back to "" when absent, so later equals calls on fg and the
		// other values do not hit null.
		Intent intent = getIntent();
		// A missing extra gives 0. No switch in this screen has a case for 0, so the title, the
		// status list and saving all stay inactive.
		processType = intent.getIntExtra("process_type", 0);
		workNb = (intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "");
		workDt = (intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "");
		baselocCd = (intent.hasExtra("baselocCd") ? intent.getStringExtra("baselocCd") : "");
		fg = (intent.hasExtra("fg") ? intent.getStringExtra("fg") : "");
		isuNb = (intent.hasExtra("isuNb") ? intent.getStringExtra("isuNb") : "");
		poNbforSearchItem = (intent.hasExtra("poNbforSearchItem") ? intent.getStringExtra("poNbforSearchItem") : "");

		// user 환경설정 정보
		itemOnlyOneYN = (intent.hasExtra("itemOnlyOneYN") ? intent.getStringExtra("itemOnlyOneYN") : "");
		// The comparison is case-sensitive. For any value other than "Y", itemOnlyOne stays null
		// and setItemOnlyOneDisplay does nothing.
		if (itemOnlyOneYN.equals("Y"))
		{
			itemOnlyOne = (ItemOnlyOne) intent.getSerializableExtra("itemOnlyOne");
		}

		preferences = SettingSharedPreferences.getInstance(this);
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		shimmer = new Shimmer();
		divCd = sessionData.getDivCd();
		// Locations are filtered by "0", the session division and the warehouse from the extras.
		// setLocation later defaults to the first entry of this list.
		locCdList = preferences.getLocation("0", divCd, baselocCd);

		// The manager is built from the session's barcode quantity and serial flags plus the
		// item-only-one setting, which together decide which barcode rows and scanner modes it
		// uses.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), itemOnlyOneYN);
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener()
		{
			@Override
			public void setBarcodeViewVisibility(int viewType, int visibility)
			{
				// viewType 1 is the serial row, 2 the other-barcode row and 3 the serial-and-lot
				// row. Each case also moves the scanner cursor to match the new visibility.
				switch (viewType)
				{
				case 1: // Serial

					warehouseout_regular_start_serial_view.setVisibility(visibility);
					warehouseout_regular_start_serial_layout.setVisibility(visibility);

					// Scanner Mode 2, 3 일 때 시리얼 커서와 품목 커서를 전환
					switch (barcodeShowingManager.getScannerMode())
					{
					// Only scanner modes 2 and 3 move the cursor when the serial row changes. In
					// any other mode the cursor stays where it is.
					case 2:

						changeCurrentScannerCursor(visibility);

						break;
					case 3:

						changeCurrentScannerCursor(visibility);

						break;
					}

					break;
				case 2: // Lot, H.S CODE 등 기타
					
					warehouseout_regular_start_otherBarcode_layout.setVisibility(visibility);
					warehouseout_regular_start_otherBarcode_view.setVisibility(visibility);

					if (barcodeShowingManager.isAutoSave())
					{
						barcodeShowingManager.setCurrentScannerCursor(1);
					}
					else
					{
						barcodeShowingManager.setCurrentScannerCursor(1);
					}
					
					break;
				case 3: // Serial & Lot

					warehouseout_regular_start_serialLotBarcode_view.setVisibility(visibility);
					warehouseout_regular_start_serialLotBarcode_layout.setVisibility(visibility);
					
					// In auto-save mode, changing the serial-and-lot row always sets cursor 4.
					// Otherwise VISIBLE gives cursor 4, GONE gives cursor 1, and INVISIBLE leaves
					// the cursor unchanged.
					if (barcodeShowingManager.isAutoSave())
					{
						barcodeShowingManager.setCurrentScannerCursor(4);
					}
					else
					{
						if (visibility == View.VISIBLE)
						{
							barcodeShowingManager.setCurrentScannerCursor(4);
						}
						else if (visibility == View.GONE)
						{
							barcodeShowingManager.setCurrentScannerCursor(1);
						}
					}
					
					break;
				}
			}

			// VISIBLE puts the cursor at 2, GONE puts it at 1, and INVISIBLE leaves it unchanged.
			private void changeCurrentScannerCursor(int visibility)
			{
				if (visibility == View.VISIBLE)
				{
					barcodeShowingManager.setCurrentScannerCursor(2);
				}
				else if (visibility == View.GONE)
				{
					barcodeShowingManager.setCurrentScannerCursor(1);
				}
			}

			@Override
			public void setItemOnlyOneDisplay()
			{
				// Fills the form from the fixed item in the user settings and creates
				// itemSelectedItem if needed, so later lookups and saves send this item code. The
				// quantity goes through setSessionDecimal and then setCostForm with "," grouping.
				if (itemOnlyOne != null)
				{
					if (itemSelectedItem == null)
					{
						itemSelectedItem = new SelectedItemDT();
					}
					itemSelectedItem.setItemCd(itemOnlyOne.getItemCd());
					warehouseout_regular_start_itemNum_textview.setText(itemSelectedItem.getItemCd());
					warehouseout_regular_start_itemName_textview.setText(itemOnlyOne.getItemNm());
					warehouseout_regular_start_itemStandard_textView.setText(itemOnlyOne.getItemDc());
					warehouseout_regular_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(itemOnlyOne.getQt()), ","));
					warehouseout_regular_start_itemunit_textView.setText(itemOnlyOne.getUnitDc());
				}
			}

			@Override
			public void current_scanner_cursor_item(int caseMode, boolean scan)
			{
				// All four cursor callbacks ignore their caseMode argument. requestProcess reads
				// the scanner mode and cursor fresh from the manager.
				requestProcess(scan);
			}

			@Override
			public void current_scanner_cursor_serial(int caseMode, boolean scan)
			{
				requestProcess(scan);
			}

			@Override
			public void current_scanner_cursor_other(int caseMode, boolean scan)
			{
				requestProcess(scan);
			}
			
			@Override
			public void current_scanner_cursor_serialAndLot(int caseMode, boolean scan)
			{
				requestProcess(scan);
			}

			private String requestProcess(boolean scan)
			{
				return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
			}

			// Only scanner mode 1 with cursor 1 or 2 reaches autoSave. Modes 2 and 3, any other
			// cursor and any other mode do nothing, and the returned string is always "" and
			// unused.
			private String process(int caseMode, boolean scan, int cursor)
			{
				switch (caseMode)
				{
				case 1:

					switch (cursor)
					{
					case 1: // 품목

						autoSave(scan);
						break;

					case 2: // 시리얼

						autoSave(scan);
						break;
					}

					return "";

				case 2:

					return "";

				case 3:

					return "";
				}

				return "";
			}

			@Override
			public void autoSaveProcess_barcode1(int msg)
			{
				// The three auto-save callbacks each show the string resource id chosen by the
				// manager as a plain alert.
				CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(msg));
			}

			@Override
			public void autoSaveProcess_barcode2_serialtype_y(int msg)
			{
				CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(msg));
			}

			@Override
			public void autoSaveProcess_barcode2_serialtyp_n(int msg)
			{
				CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(msg));
			}

			@Override
			public void autoSaveProcess_init()
			{
				// Lets the manager reset the form after an auto-save step, through the same
				// initComponent used everywhere else.
				initComponent();
			}
			
			@Override
			public void stayItemNumber_lock()
			{

			}

			@Override
			public void stayItemNumber_autoSave()
			{
				
			}

			@Override
			public void stayItemNumber_save()
			{
				
			}
		});

		// Built once here. onResume and onPause start and stop its broadcast receiver.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener()
		{
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject)
			{
				// The progress bar is removed before the stale-reply check, so it also goes away
				// when the reply is ignored.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null)
				{
					// A reply whose receive id differs from the latest request id belongs to an
					// older request. Resetting the ids and skipping it keeps a late reply from
					// overwriting the current form.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
					{
						requestAsynchronismTask.initTaskId();
					}
					else
					{
						// The branch is chosen by the display view passed with the request: the
						// barcode text for lookups, the table for status, the auto-save button for
						// C_BAR086, and the save button for saves.
						switch (requestAsynchronismTask.getDisplayView().getId())
						{
						case R.id.warehouseout_regular_start_barcode_textView:

							// 바코드를 scan하면 수신되는 Topic
							// 바코드 조회 성공.
							if (_resultJSONObject != null)
							{
								// The typed template only tells getDataBarcode which response
								// shape to build. The result is then cast back to C_BAR061DT_res.
								Object resBarcodeData = getDataBarcode(_resultJSONObject, new C_BAR061DT_res());
								C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) resBarcodeData;

								if (itemSelectedItem == null)
									itemSelectedItem = new SelectedItemDT();

								// These values are kept for later requests. serialCd goes back in
								// the next C_BAR061 or C_BAR086, mgmtCd and pjtCd go into both
								// saves, and soSq becomes soSq, reqSq or qcSq in C_BAR013
								// depending on fg.
								serialYn = resultBarcodeData.getSerialYn();
								serialCd = resultBarcodeData.getSerialCd();
								lotFg = resultBarcodeData.getLotFg();
								String lotCd = resultBarcodeData.getLotNb();

								itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
								mgmtCd = resultBarcodeData.getMgmtCd();
								pjtCd = resultBarcodeData.getPjtCd();
								soSq = resultBarcodeData.getWorkSq();

								warehouseout_regular_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
								warehouseout_regular_start_itemName_textview.setText(resultBarcodeData.getItemNm());
								// The lookup reply has no item description, so the standard field
								// shows "-" instead of keeping an old value.
								warehouseout_regular_start_itemStandard_textView.setText("-");
								warehouseout_regular_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
								warehouseout_regular_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
								warehouseout_regular_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ","));
								warehouseout_regular_start_lot_editText.setText(resultBarcodeData.getLotNb());
								
								// Each flag comes from the reply's strings. For example, serialYn
								// "Y" with a blank serialCd gives true then false. secondScan is
								// passed as received when it has non-blank text and as ""
								// otherwise.
								barcodeShowingManager.matchScannerMode(
										serialYn.equals("Y"), 
										!serialCd.trim().equals(""), // 시리얼번호가 있으면 true, 없으면 false
										lotFg.equals("1"), 
										!lotCd.trim().equals(""), // 로트번호가 있으면 true, 없으면 false
										!resultBarcodeData.getSecondScan().trim().equals("") ? resultBarcodeData.getSecondScan() : ""); 

								// A lot flag of "1" shows the lot row, which makes the lot
								// required on save, and "0" hides it. Any other value leaves the
								// row as it was.
								if (lotFg != null && lotFg.equals("1"))
								{
									warehouseout_regular_start_lot_layout.setVisibility(View.VISIBLE);
									warehouseout_regular_start_lot_view.setVisibility(View.VISIBLE);
								}
								else if (lotFg.equals("0"))
								{
									warehouseout_regular_start_lot_layout.setVisibility(View.GONE);
									warehouseout_regular_start_lot_view.setVisibility(View.GONE);
								}
								
								// 장소
								if (!resultBarcodeData.getLcCd().trim().equals("") )
								{
									locCd = resultBarcodeData.getLcCd();
									int total = locCdList.size();
									for (int cursor = 0; cursor < total; cursor++)
									{
										if (locCdList.get(cursor).getLocCd().equals(locCd))
										{
											warehouseout_regular_start_location_btn.setText(locCdList.get(cursor).getLocNm() + " ▼");
											break;
										}
									}
								}
								
								// 유효일자
								if (!resultBarcodeData.getValiDt().trim().equals("") )
								{
									datePickerDialog_selectDate = resultBarcodeData.getValiDt();
									warehouseout_regular_start_validDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
								}
							}

							break;
						case R.id.warehouseout_regular_start_tableData_listview:

							// 현황을 조회 하면 수신되는 Topic
							if (_resultJSONObject != null)
							{
								// Each process type parses its own row shape. Any other type
								// leaves the result null, which becomes an empty list, so the
								// table is simply cleared.
								ArrayList<Object> resStatusData = null;
								switch (processType)
								{
								case 5:

									resStatusData = getData(_resultJSONObject, new C_BAR038DT_res());

									break;
								case 6:

									resStatusData = getData(_resultJSONObject, new C_BAR039DT_res());

									break;
								}

								if (resStatusData == null)
									resStatusData = new ArrayList<Object>();

								// Cleared and refilled in place, because the adapter holds this
								// exact list. notifyDataSetChanged then redraws it.
								WarehouseOutWorkStatusDTList.clear();
								switch (processType)
								{
								case 5:

									int total = resStatusData.size();
									for (int cursor = 0; cursor < total; cursor++)
									{
										C_BAR038DT_res C_BAR038DT_res1 = ((C_BAR038DT_res) resStatusData.get(cursor));
										// Rows for type 5 carry the reply's remaining quantity.
										// Type 6 rows below pass "" for it.
										WarehouseOutWorkStatusDTList.add(new WarehouseOutWorkStatusDT(C_BAR038DT_res1.getWorkNb(), C_BAR038DT_res1.getWorkSq(), C_BAR038DT_res1.getLocCd(), C_BAR038DT_res1.getLocNm(), C_BAR038DT_res1.getIsuQt(), C_BAR038DT_res1.getItemCd(), C_BAR038DT_res1.getItemNm(), C_BAR038DT_res1.getItemDc(), C_BAR038DT_res1.getLotNb(), C_BAR038DT_res1.getRmQt(), C_BAR038DT_res1.getStockQt(), hideRmQt));
									}

									break;
								case 6:

									int total1 = resStatusData.size();
									for (int cursor = 0; cursor < total1; cursor++)
									{
										C_BAR039DT_res C_BAR039DT_res1 = ((C_BAR039DT_res) resStatusData.get(cursor));
										WarehouseOutWorkStatusDTList.add(new WarehouseOutWorkStatusDT(C_BAR039DT_res1.getWorkNb(), C_BAR039DT_res1.getWorkSq(), C_BAR039DT_res1.getLocCd(), C_BAR039DT_res1.getLocNm(), C_BAR039DT_res1.getIsuQt(), C_BAR039DT_res1.getItemCd(), C_BAR039DT_res1.getItemNm(), C_BAR039DT_res1.getItemDc(), C_BAR039DT_res1.getLotNb(), "", C_BAR039DT_res1.getStockQt(), hideRmQt));
									}

									break;
								}
								dataWarehouseOutRegularStartAdapter.notifyDataSetChanged();
							}

							break;
						case R.id.warehouseout_regular_start_autosave_btn:

							// 자동저장 시 수신되는 Topic
							if (_resultJSONObject != null)
							{
								// Result codes "S" and "SE" are handed to the manager, which
								// decides the next step through the callbacks above. Any other
								// code just clears the form for the next scan.
								Object resAutoData = getDataBarcode(_resultJSONObject, new C_BAR086DT_res());
								C_BAR086DT_res resultAutoData = (C_BAR086DT_res) resAutoData;
								
								String rstCd = resultAutoData.getRstCd();
								if (rstCd.equals("S") || rstCd.equals("SE"))
								{
									barcodeShowingManager.autoSaveProcess(resultAutoData.getRstCd());
								}
								else
								{
									initComponent();
								}
							}
							
							break;
						case R.id.warehouseout_regular_start_save_btn:

							// 저장을 누르면 수신되는 Topic
							initComponent();
							Toast.makeText(WarehouseOutRegularStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
							requestWorkStatus();

							break;
						}
					}
				}
			}

			// Builds one response object from the top-level JSON. Each key that
			// JsonUtils.isJsonValue rejects becomes "", so callers can call trim and equals on
			// every field.
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type)
			{
				ArrayList<Object> list = new ArrayList<Object>();
				
				try
				{
					if (_type instanceof C_BAR061DT_res)
					{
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
						String secondScan =  JsonUtils.isJsonValue(_resultJSONObject, "secondScan") ? _resultJSONObject.getString("secondScan") : "";

						return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondScan);
					}
					else if (_type instanceof C_BAR086DT_res)
					{
						String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";

						return new C_BAR086DT_res(rstCd);
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}

				return list;
			}

			// A missing or JSON-null "List" gives null, which the caller turns into an empty
			// table. If a JSONException occurs partway through, the rows parsed before it are
			// still returned.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type)
			{
				ArrayList<Object> list = _resultJSONObject.isNull("List") ? null : new ArrayList<Object>();

				try
				{
					if (list != null)
					{
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						if (_type instanceof C_BAR038DT_res)
						{
							// Each array element becomes one row object. A missing key becomes ""
							// rather than failing the whole row.
							int j = listArray.length();
							for (int i = 0; i < j; i++)
							{
								JSONObject listObject = listArray.getJSONObject(i);
								String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
								String workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
								String isuNb = JsonUtils.isJsonValue(listObject, "isuNb") ? listObject.getString("isuNb") : "";
								String isuSq = JsonUtils.isJsonValue(listObject, "isuSq") ? listObject.getString("isuSq") : "";
								String locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject.getString("locCd") : "";
								String locNm = JsonUtils.isJsonValue(listObject, "locNm") ? listObject.getString("locNm") : "";
								String soQt = JsonUtils.isJsonValue(listObject, "soQt") ? listObject.getString("soQt") : "";
								String isuQt = JsonUtils.isJsonValue(listObject, "isuQt") ? listObject.getString("isuQt") : "";
								String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
								String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
								String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
								String serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
								String rmQt = JsonUtils.isJsonValue(listObject, "rmQt") ? listObject.getString("rmQt") : "";
								String lsoQt = JsonUtils.isJsonValue(listObject, "lsoQt") ? listObject.getString("lsoQt") : "";
								String ctdCd = JsonUtils.isJsonValue(listObject, "ctdCd") ? listObject.getString("ctdCd") : "";
								String ctdNm = JsonUtils.isJsonValue(listObject, "ctdNm") ? listObject.getString("ctdNm") : "";
								String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
								String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
								String stockQt = JsonUtils.isJsonValue(listObject, "stockQt") ? listObject.getString("stockQt") : "";

								list.add(new C_BAR038DT_res(workNb, workSq, isuNb, isuSq, locCd, locNm, soQt, isuQt, itemCd, itemNm, itemDc, lotNb, serialYn, rmQt, lsoQt, ctdCd, ctdNm, pjtCd, pjtNm, stockQt));
							}
						}
						else if (_type instanceof C_BAR039DT_res)
						{
							int j = listArray.length();
							for (int i = 0; i < j; i++)
							{
								JSONObject listObject = listArray.getJSONObject(i);
								String workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
								String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
								String locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject.getString("locCd") : "";
								String locNm = JsonUtils.isJsonValue(listObject, "locNm") ? listObject.getString("locNm") : "";
								String soQt = JsonUtils.isJsonValue(listObject, "soQt") ? listObject.getString("soQt") : "";
								String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
								String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
								String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
								String serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
								String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
								String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
								String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
								String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
								String isuQt = JsonUtils.isJsonValue(listObject, "isuQt") ? listObject.getString("isuQt") : "";
								String stockQt = JsonUtils.isJsonValue(listObject, "stockQt") ? listObject.getString("stockQt") : "";

								list.add(new C_BAR039DT_res(workSq, workNb, locCd, locNm, soQt, itemCd, itemNm, itemDc, lotNb, serialYn, mgmtCd, mgmtNm, pjtCd, pjtNm, isuQt, stockQt));
							}
						}
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}

				return list;
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT)
			{
			}

			// Save and auto-save requests show the saving message. Every other display view, such
			// as lookup or status, shows the searching message.
			@Override
			public void onProcessing(boolean status)
			{
				switch (requestAsynchronismTask.getDisplayView().getId())
				{
				case R.id.warehouseout_regular_start_autosave_btn:
				case R.id.warehouseout_regular_start_save_btn:

					CommonDialog.showProgressBar(WarehouseOutRegularStartActivity.this, getString(R.string.alert_saving));
					break;
				default:

					CommonDialog.showProgressBar(WarehouseOutRegularStartActivity.this, getString(R.string.alert_searching));
					break;
				}
			}

			@Override
			public void onFailProcess(String _message)
			{
				// As in onSuccessProcess, the spinner is removed first and replies for an older
				// request are dropped silently.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null)
				{
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
					{
						requestAsynchronismTask.initTaskId();
					}
					else
					{
						CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, _message);

						// A failed lookup or auto-save also clears the form, and an auto-save
						// failure puts the cursor back at 1. Failed status or save requests only
						// show the message, so the user's input stays.
						switch (requestAsynchronismTask.getDisplayView().getId())
						{
						case R.id.warehouseout_regular_start_barcode_textView:
							initComponent();
							break;
						case R.id.warehouseout_regular_start_autosave_btn:
							initComponent();
							barcodeShowingManager.setCurrentScannerCursor(1);
							break;
						}
					}
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message)
			{
			}
		});
	}

	/** 바코드 정보 초기화 */
	private void initComponent()
	{
		// 품목 정보 초기화
		if (itemSelectedItem != null)
			itemSelectedItem.setInit();
		
		// Per-item state is cleared. locCd and datePickerDialog_selectDate are not, so the chosen
		// location and valid date carry over to the next item. itemSelectedItem keeps its instance
		// and is only reset.
		serialCd = "";
		mgmtCd = "";
		pjtCd = "";
		soSq = "";
		
		warehouseout_regular_start_itemNum_textview.setText("");
		warehouseout_regular_start_itemName_textview.setText("");
		warehouseout_regular_start_itemStandard_textView.setText("");
		warehouseout_regular_start_barcode_textView.setText("");
		warehouseout_regular_start_serialBarcode_editText.setText("");
		warehouseout_regular_start_otherBarcode_editText.setText("");
		warehouseout_regular_start_serialLotBarcode_editText.setText("");
		warehouseout_regular_start_itemmAmount_editText.setText("");
		// Puts back the unit placeholder text rather than leaving the label empty.
		warehouseout_regular_start_itemunit_textView.setText("단위");
		
		// 로트 정보 초기화
		warehouseout_regular_start_lot_editText.setText("");
		// Resets to "0" and hides the lot row, so no lot is required until a lookup or item pick
		// sets the flag again.
		lotFg = "0";
		warehouseout_regular_start_lot_layout.setVisibility(View.GONE);
		warehouseout_regular_start_lot_view.setVisibility(View.GONE);

		// 커서위치가 있다면 제일 앞으로 이동
		barcodeShowingManager.initCurrentScannerCursor();
		// 입력된 정보가 있다면 초기화
		barcodeShowingManager.setWriteTextInBarcode(false);
		// 바코드 레이아웃 설정
		barcodeShowingManager.settingBarcodeUI();
		// 스캔정보 초기화
		barcodeShowingManager.setScanBarcode("");
		// 자동저장 표시 갱신
		requestAutoSaveDisplay();
	}

	private void initUI()
	{
		getWindow().addFlags(Integer.MIN_VALUE);

		// Process type 5 also shows the number row and turns on the remaining-quantity column.
		// Type 6 only sets the title.
		switch (processType)
		{
		case 5:

			getActionBar().setTitle(getString(R.string.label_warehouse_out_start_regular));
			hideRmQt = false;

			String numberTitle = "";

			// fg "1", "2" and "3" choose the row label. Any other fg leaves it blank.
			if (fg.equals("1"))
				numberTitle = "주문번호";
			else if (fg.equals("2"))
				numberTitle = "의뢰번호";
			else if (fg.equals("3"))
				numberTitle = "검사번호";

			TextView warehouseout_regular_start_numberTitle_textview = (TextView) findViewById(R.id.warehouseout_regular_start_numberTitle_textview);
			warehouseout_regular_start_numberTitle_textview.setText(numberTitle);

			LinearLayout warehouseout_regular_start_number_layout = (LinearLayout) findViewById(R.id.warehouseout_regular_start_number_layout);
			View warehouseout_regular_start_number_view = findViewById(R.id.warehouseout_regular_start_number_view);
			TextView warehouseout_regular_start_number_textview = (TextView)findViewById(R.id.warehouseout_regular_start_number_textview);

			// The number row shows isuNb, the same number C_BAR013 and C_BAR061 send in the fields
			// chosen by fg.
			warehouseout_regular_start_number_layout.setVisibility(View.VISIBLE);
			warehouseout_regular_start_number_view.setVisibility(View.VISIBLE);
			warehouseout_regular_start_number_textview.setText(isuNb);

			break;
		case 6:

			getActionBar().setTitle(getString(R.string.label_warehouse_out_start_exception));

			break;
		}

		// Barcode 정보( 마지막 Scan Text 를 표시해줌. )
		warehouseout_regular_start_barcode_textView = (ShimmerTextView) findViewById(R.id.warehouseout_regular_start_barcode_textView);

		// Barcode Layout
		View warehouseout_regular_start_serialBarcode = (View) findViewById(R.id.warehouseout_regular_start_serialBarcode);
		// Serial
		warehouseout_regular_start_serialBarcode_editText = (EditText) warehouseout_regular_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		// The three barcode rows live inside one included layout, so their ids are looked up
		// inside that layout rather than on the activity.
		warehouseout_regular_start_serial_view = (View)warehouseout_regular_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		warehouseout_regular_start_serial_layout = (LinearLayout)warehouseout_regular_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		// Other(Lot., H.S Code, 기타 바코드 등 )
		warehouseout_regular_start_otherBarcode_editText = (EditText) warehouseout_regular_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		warehouseout_regular_start_otherBarcode_view = (View)warehouseout_regular_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		warehouseout_regular_start_otherBarcode_layout = (LinearLayout)warehouseout_regular_start_serialBarcode.findViewById(R.id.otherBarcode_layout);
		// Serial & Lot
		warehouseout_regular_start_serialLotBarcode_editText = (EditText) warehouseout_regular_start_serialBarcode.findViewById(R.id.serialLotBarcode_editText);
		warehouseout_regular_start_serialLotBarcode_view = (View)warehouseout_regular_start_serialBarcode.findViewById(R.id.serialLotBarcode_view);
		warehouseout_regular_start_serialLotBarcode_layout = (LinearLayout)warehouseout_regular_start_serialBarcode.findViewById(R.id.serialLotBarcode_layout);

		// item
		warehouseout_regular_start_itemNum_textview = (TextView) findViewById(R.id.warehouseout_regular_start_itemNum_textview);
		warehouseout_regular_start_itemName_textview = (TextView) findViewById(R.id.warehouseout_regular_start_itemName_textview);
		warehouseout_regular_start_itemStandard_textView = (TextView) findViewById(R.id.warehouseout_regular_start_itemStandard_textView);

		// number
		View warehouseout_regular_start_itemmAmount_include = (View) findViewById(R.id.warehouseout_regular_start_itemmAmount_include);
		// The quantity field comes from a shared include. The text watcher from CommonDialog is
		// attached before any value is set.
		warehouseout_regular_start_itemmAmount_editText = (EditText) warehouseout_regular_start_itemmAmount_include.findViewById(R.id.amount_editText);
		warehouseout_regular_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		warehouseout_regular_start_itemunit_textView = (TextView) warehouseout_regular_start_itemmAmount_include.findViewById(R.id.unit_textView);
		warehouseout_regular_start_itemunit_textView.setVisibility(View.VISIBLE);

		// 품목 검색 버튼
		warehouseout_regular_start_searchItem_btn = (Button) findViewById(R.id.warehouseout_regular_start_searchItem_btn);
		warehouseout_regular_start_searchItem_btn.setOnClickListener(this);

		warehouseout_regular_start_lot_layout = (LinearLayout) findViewById(R.id.warehouseout_regular_start_lot_layout);
		warehouseout_regular_start_lot_view = (View) findViewById(R.id.warehouseout_regular_start_lot_view);
		warehouseout_regular_start_lot_editText = (EditText) findViewById(R.id.warehouseout_regular_start_lot_editText);
		// The lot search button is only needed here to attach the click handler, so it is not kept
		// as a field.
		Button warehouseout_regular_start_lot_btn = (Button) findViewById(R.id.warehouseout_regular_start_lot_btn);
		warehouseout_regular_start_lot_btn.setOnClickListener(this);

		// 현황 : listview 구성
		ListView warehouseout_regular_start_tableHeader_listview = (ListView) findViewById(R.id.warehouseout_regular_start_tableHeader_listview);
		// The header list gets a single all-blank row so its adapter draws the column titles.
		// hideRmQt is passed so its columns match the data rows.
		ArrayList<WarehouseOutWorkStatusDT> titleList = new ArrayList<WarehouseOutWorkStatusDT>();
		titleList.add(new WarehouseOutWorkStatusDT("", "", "", "", "", "", "", "", "", "", "", hideRmQt));
		HeaderWarehouseOutRegularStartAdapter headerWarehouseOutRegularStartAdapter = new HeaderWarehouseOutRegularStartAdapter(this, R.layout.view_warehouseout_regular_start_row_header, titleList);
		warehouseout_regular_start_tableHeader_listview.setAdapter(headerWarehouseOutRegularStartAdapter);
		headerWarehouseOutRegularStartAdapter.notifyDataSetChanged();

		// This list is created before the adapter and shared with it. The reply handler then fills
		// it in place.
		WarehouseOutWorkStatusDTList = new ArrayList<WarehouseOutWorkStatusDT>();
		dataWarehouseOutRegularStartAdapter = new DataWarehouseOutRegularStartAdapter(this, R.layout.view_warehouseout_regular_start_row_data, WarehouseOutWorkStatusDTList);
		warehouseout_regular_start_tableData_listview = (ListView) findViewById(R.id.warehouseout_regular_start_tableData_listview);
		warehouseout_regular_start_tableData_listview.setAdapter(dataWarehouseOutRegularStartAdapter);
		// Footer
		LayoutInflater scrollInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added to the list and then hidden.
		View footer = scrollInflater.inflate(R.layout.list_footer, null);
		warehouseout_regular_start_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		// listview 터치시 부모 scrollview 의 intercept 방지
		final ScrollView warehouseout_regular_start_scrollview = (ScrollView) findViewById(R.id.warehouseout_regular_start_scrollview);
		// While a finger is down on the table, the parent ScrollView is told not to intercept, so
		// the table can scroll. Returning false still lets the ListView handle the touch itself.
		warehouseout_regular_start_tableData_listview.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// On release, interception is allowed again so the outer page can scroll.
					warehouseout_regular_start_scrollview.requestDisallowInterceptTouchEvent(false);
				}
				else
				{
					warehouseout_regular_start_scrollview.requestDisallowInterceptTouchEvent(true);
				}

				return false;
			}
		});
		// 장소 selectbox
		warehouseout_regular_start_location_btn = (Button) findViewById(R.id.warehouseout_regular_start_location_btn);
		warehouseout_regular_start_location_btn.setOnClickListener(this);
		// 유효일자 - datepicker 사용
		warehouseout_regular_start_validDate_textView = (TextView) findViewById(R.id.warehouseout_regular_start_validDate_textView);
		Button warehouseout_regular_start_validDate_btn = (Button) findViewById(R.id.warehouseout_regular_start_validDate_btn);
		warehouseout_regular_start_validDate_btn.setOnClickListener(this);

		// 바코드 체크 애니메이션
		shimmer.start(warehouseout_regular_start_barcode_textView);

		// 저장 / 자동저장 버튼
		warehouseout_regular_start_save_btn = (Button) findViewById(R.id.warehouseout_regular_start_save_btn);
		warehouseout_regular_start_save_btn.setOnClickListener(this);
		warehouseout_regular_start_autosave_btn = (Button) findViewById(R.id.warehouseout_regular_start_autosave_btn);
		warehouseout_regular_start_autosave_btn.setOnClickListener(this);
		
		// Scanner Mode 설정
		barcodeShowingManager.settingBarcodeUI();
		// 자동저장 표시 갱신
		requestAutoSaveDisplay();

		// Called last, because it sets the location button text and sends the first status
		// request, and both need the views bound above.
		setLocation();
	}

	/** 장소 설정 */
	private void setLocation()
	{
		// The first location in the list is the default. With an empty list, locCd is "" and the
		// button shows a placeholder. Either way the status table is then requested.
		if (locCdList.size() > 0)
		{
			locCd = locCdList.get(0).getLocCd();
			warehouseout_regular_start_location_btn.setText(locCdList.get(0).getLocNm() + " ▼");
		}
		else
		{
			locCd = "";
			warehouseout_regular_start_location_btn.setText("장소 ▼");
		}

		requestWorkStatus();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.warehouseout_regular_start_searchItem_btn:

			// The object is created before launch because onActivityResult case 5 writes into it
			// without a null check. isuNb is sent as "poNb", and request code 5 marks the reply as
			// an item pick.
			if (itemSelectedItem == null)
				itemSelectedItem = new SelectedItemDT();

			Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
			intentToSearchItem.putExtra("fromActivity", "WarehouseOutRegularStartActivity");
			intentToSearchItem.putExtra("poNb", isuNb);
			intentToSearchItem.putExtra("fg", fg);
			intentToSearchItem.putExtra("searchWord", itemSelectedItem);

			startActivityForResult(intentToSearchItem, 5);
			break;
		case R.id.warehouseout_regular_start_lot_btn:

			// Both selected items are created first. The lot search needs an item code, and
			// onActivityResult case 7 writes into lotSelectedItem.
			if (lotSelectedItem == null)
				lotSelectedItem = new SelectedItemDT();

			if (itemSelectedItem == null)
				itemSelectedItem = new SelectedItemDT();

			// Whatever is typed in the lot field becomes the search word of the lot screen.
			lotSelectedItem.setItemCd(warehouseout_regular_start_lot_editText.getText().toString());
			Intent intentToLot = new Intent(this, SearchLotActivity.class);
			intentToLot.putExtra("fromActivity", "WarehouseOutRegularStartActivity");
			intentToLot.putExtra("divCd", divCd);
			intentToLot.putExtra("whCd", baselocCd);
			intentToLot.putExtra("lcCd", locCd);
			intentToLot.putExtra("itemCd", itemSelectedItem.getItemCd());
			intentToLot.putExtra("lotFg", lotFg);
			intentToLot.putExtra("searchWord", lotSelectedItem);

			// Request code 7 sends the result to the lot branch of onActivityResult.
			startActivityForResult(intentToLot, 7);

			break;
		case R.id.warehouseout_regular_start_location_btn: // 장소

			// Opens the bottom list dialog. Picking a row there updates locCd and the button text.
			showDialog(v, locCdList);

			break;
		case R.id.warehouseout_regular_start_validDate_btn: // 유효일자

			// The picker opens on today's date, taken as yyyyMMdd digits. The type
			// "WarehouseInDate" is the one value the date listener acts on.
			showDateDialog(2, "WarehouseInDate", common.getCurrentDateDigits());

			break;
		case R.id.warehouseout_regular_start_autosave_btn:

			// The mode is flipped first and then the form is cleared. initComponent also refreshes
			// the auto-save display through the manager.
			requestAutoSave();
			initComponent();

			break;
		case R.id.warehouseout_regular_start_save_btn:

			// Nothing is sent unless every required input passes validation.
			if (checkNessValue())
			{
				requestSave();
			}

			break;
		}
	}

	/**
	 * 필수값을 입력한 후 저장가능.
	 */
	private boolean checkNessValue()
	{
		// Checks run in a fixed order: item code, serial, other barcode, quantity, then lot. Only
		// the first failing check shows its alert, and the method returns true only when all of
		// them pass.
		boolean status = false;

		if (warehouseout_regular_start_itemNum_textview != null && !warehouseout_regular_start_itemNum_textview.getText().toString().trim().equals(""))
		{
			// isShown is true only when the view and all its ancestors are visible, so a hidden
			// serial row never makes the serial required.
			if (warehouseout_regular_start_serial_layout.isShown() && warehouseout_regular_start_serialBarcode_editText.getText().toString().trim().equals(""))
				CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(R.string.label_ness_serialbarcode));
			else if (otherBarcodeStatus && warehouseout_regular_start_otherBarcode_layout.isShown() && warehouseout_regular_start_otherBarcode_editText.getText().toString().trim().equals(""))
				CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(R.string.label_ness_noserialbarcode));
			else if (warehouseout_regular_start_itemmAmount_editText != null && !warehouseout_regular_start_itemmAmount_editText.getText().toString().trim().equals(""))
			{
				if (lotFg != null && lotFg.equals("1") && warehouseout_regular_start_lot_editText.getText().toString().trim().equals(""))
					CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(R.string.label_ness_lot));
				else
					status = true;
			}
			else
				CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(R.string.label_ness_amount));
		}
		else
			CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, getString(R.string.label_ness_item_and_barcode));

		return status;
	}

	private void autoSave(boolean useScan)
	{
		// Runs only in auto-save mode. After a scan it auto-saves the accumulated scan data with
		// C_BAR086. Otherwise it looks up the selected item with C_BAR061.
		if (barcodeShowingManager.isAutoSave())
		{
			if (useScan)
			{
				requestTask_C_BAR086(useScan, barcodeShowingManager.getScanData());
			}
			else
			{
				requestTask_C_BAR061(false);
			}
		}
	}

	private void requestSave()
	{
		// Any process type other than 5 or 6 sends nothing.
		switch (processType)
		{
		case 5:

			requestTask_C_BAR013();

			break;
		case 6:

			requestTask_C_BAR017();

			break;
		}
	}

	private void requestAutoSave()
	{
		// Reads the current auto-save state and hands it to setAutoSave, which inverts it.
		boolean autoSave = barcodeShowingManager.isAutoSave();
		setAutoSave(autoSave);
	}

	private void setAutoSave(boolean _autoSave)
	{
		// The save button's enabled state is set to the old auto-save state. For example, if
		// auto-save was off (false), save is disabled, the new state becomes true, the button
		// fades to 0.5 alpha and item search hides.
		warehouseout_regular_start_save_btn.setClickable(_autoSave);
		warehouseout_regular_start_save_btn.setEnabled(_autoSave);

		// 자동저장 상태 전환
		_autoSave = !_autoSave ? true : false;
		barcodeShowingManager.setAutoSave(_autoSave);

		// Turning auto-save off restores the save button and item search, and refreshes the status
		// table.
		if (_autoSave)
		{
			warehouseout_regular_start_save_btn.setAlpha(0.5f);
			warehouseout_regular_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
			warehouseout_regular_start_searchItem_btn.setVisibility(View.GONE);
		}
		else
		{
			warehouseout_regular_start_save_btn.setAlpha(1);
			warehouseout_regular_start_autosave_btn.setBackgroundColor(Color.WHITE);
			warehouseout_regular_start_searchItem_btn.setVisibility(View.VISIBLE);
			requestWorkStatus();
		}
	}

	private void requestAutoSaveDisplay()
	{
		barcodeShowingManager.autoSaveDisplay();
	}

	private void requestWorkStatus()
	{
		// Any process type other than 5 or 6 leaves the table empty.
		switch (processType)
		{
		case 5:

			requestTask_C_BAR038();

			break;
		case 6:

			requestTask_C_BAR039();

			break;
		}
	}

	/**
	 * Generic list dialog. An adapter is set only when some element is a location entry, so an
	 * empty list shows just the cancel button. A row click is handled only when the opening view
	 * is the location button.
	 */
	private void showDialog(final View v, final Object _dataList)
	{
		View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				switch (v.getId())
				{
				case R.id.warehouseout_regular_start_location_btn:
				{
					// The clicked position indexes into the same list given to the adapter. The
					// chosen location code and name replace the current ones.
					ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
					locCd = locationData.getLocCd();
					((TextView) v).setText(locationData.getLocNm() + " ▼");
					break;
				}
				}

				mDialog.dismiss();
			}
		});

		if (_dataList instanceof ArrayList<?>)
		{
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++)
			{
				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant)
				{
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}

		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDialog.dismiss();
			}
		});

		// The dialog sits at the bottom of the screen above a transparent background.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// A null Intent, for example when the search screen closes without setting a result,
		// leaves the form as it is.
		if (data != null)
		{
			switch (requestCode)
			{
			case 5: // for item

				// The form is cleared before the picked item is applied. A null pick resets the
				// item and sets lotFg to "". Either way a C_BAR061 lookup by item code follows,
				// and its reply refills the fields.
				initComponent();

				ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");

				if (resultItemData == null)
				{
					itemSelectedItem.setInit();
					lotFg = "";
				}
				else
				{
					itemSelectedItem.setItemNm(resultItemData.getItemNm());
					itemSelectedItem.setItemCd(resultItemData.getItemCd());
					lotFg = resultItemData.getLotFg();
				}
				
				// A new item cancels any half-done two-scan other-barcode entry.
				if (barcodeShowingManager.isShowingOtherBarcode())
				{
					otherBarcodeStatus = false;
				}
				
				requestTask_C_BAR061(false);

				break;
			case 7: // for Lot

				// The lot number is stored as both name and code. A null result resets the
				// selection, and the field then shows whatever name the reset leaves.
				ICM_BASE05DT_res resultLot = (ICM_BASE05DT_res) data.getSerializableExtra("selectedItem");

				if (resultLot == null)
				{
					lotSelectedItem.setInit();
				}
				else
				{
					lotSelectedItem.setItemNm(resultLot.getLotNb());
					lotSelectedItem.setItemCd(resultLot.getLotNb());
				}

				warehouseout_regular_start_lot_editText.setText(lotSelectedItem.getItemNm());

				break;
			}
		}
	}

	/**
	 * Shared by showDateDialog and the listener. After showDateDialog, month holds a 1-based
	 * month; after onDateSet it holds the picker's 0-based month.
	 */
	int year;
	int month;
	int day;

	/**
	 * Builds a yyyyMMdd string from the picked date and stores it only when the pending type is
	 * "WarehouseInDate".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
		{
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			String convertMonth;
			// The picker's month is 0-based, so 1 is added and single digits are zero-padded. For
			// example, month index 8 becomes "09" and index 10 becomes "11".
			if (month + 1 < 10)
			{
				convertMonth = "0" + String.valueOf(month + 1);
			}
			else
			{
				convertMonth = String.valueOf(month + 1);
			}

			String convertDay;
			// Days below 10 are zero-padded, so day 5 becomes "05" and every result has eight
			// digits.
			if (day < 10)
			{
				convertDay = "0" + String.valueOf(day);
			}
			else
			{
				convertDay = String.valueOf(day);
			}

			// Plain concatenation of year, month and day, with no separators. Setting the text
			// adds the "." form for display.
			String date = year + convertMonth + convertDay;

			if (datePickerDialog_DateType.equals("WarehouseInDate"))
			{
				datePickerDialog_selectDate = date;
				warehouseout_regular_start_validDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
			}
		}
	};

	private void showDateDialog(int _id, String _dateType, String currentDate)
	{
		switch (_id)
		{
		case 2:
			datePickerDialog_DateType = _dateType;
			// currentDate must hold at least eight digits, year then month then day. A shorter
			// string makes substring throw.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));

			// set date picker as current date
			DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month - 1, day);
			datePickerDialog.show();
			break;

		}
	}

	/*
	 * 바코드를 setting하는 기능을 포함하고 있다.
	 */
	private void settingBarcode()
	{
		// The scanner comes from the session. If it is null, no listener is registered and scans
		// do nothing on this screen.
		barcodeScanner = sessionData.getBarcodeScanner();

		if (barcodeScanner != null)
		{
			barcodeScanner.setUseBarcode(true);

			// 스캔값은 onSuccess로 넘어온다.
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener()
			{
				@Override
				public void onSuccess(String resultData)
				{
					// Routing depends on three things: whether auto-save is on, which barcode row
					// the manager shows, and where the cursor is.
					barcodeShowingManager.printShowingBarcode();
					Log.i("scanner", "[ CURRENT CURSOR ] " + barcodeShowingManager.getCurrentScannerCursor());
					
					if (barcodeShowingManager.isAutoSave())
					{
						// Two-scan flow. The first scan clears the form, sets otherBarcodeStatus,
						// stores the scan and moves to cursor 3. The second scan is appended after
						// a backspace character, so "A" then "B" gives "A\bB", and is sent with
						// C_BAR086.
						if (barcodeShowingManager.isShowingOtherBarcode())
						{
							if (barcodeShowingManager.getCurrentScannerCursor() == 3)
							{
								// 기타 바코드 커서: 앞서 스캔한 값에 이어 붙여 요청
								warehouseout_regular_start_otherBarcode_editText.setText(resultData); // 사용자에게 화면 표시
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData; 
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
							}
							else
							{
								initComponent();
								
								otherBarcodeStatus = true;
								
								barcodeShowingManager.setScanData(resultData);
								warehouseout_regular_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(3);
							}
						}
						else if (barcodeShowingManager.isShowingSerialLotBarcode())
						{
							// Serial-and-lot flow. The first scan shows a prompt, stores the scan
							// and moves to cursor 4. The second is appended after a backspace
							// character and always sent as a scan.
							if (barcodeShowingManager.getCurrentScannerCursor() == 4)
							{
								// 시리얼 & Lot 커서: 앞서 스캔한 값에 이어 붙여 요청
								warehouseout_regular_start_serialLotBarcode_editText.setText(resultData); // 사용자에게 화면 표시
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData; 
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(true, "");
							}
							else
							{
								/* 시리얼 Lot업무 사용 */
								CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, "통합바코드를 스캔해주세요");							
								barcodeShowingManager.setScanData(resultData);
								warehouseout_regular_start_barcode_textView.setText(resultData); // 사용자에게 화면 표시
								barcodeShowingManager.setCurrentScannerCursor(4); 
							}
						}
						else
						{
							// With no extra barcode row, one scan is enough. It is stored, shown
							// and sent straight to C_BAR086.
							barcodeShowingManager.setScanData(resultData); // 저장
							warehouseout_regular_start_barcode_textView.setText(resultData); // 사용자에게 화면 표시
							requestTask_C_BAR086(true, resultData);
						}
					}
					else
					{
						if (barcodeShowingManager.isShowingOtherBarcode())
						{
							// Manual mode uses the same two-scan other-barcode flow as auto-save
							// mode, ending in a C_BAR086 request.
							if (barcodeShowingManager.getCurrentScannerCursor() == 3)
							{
								// 기타 바코드 커서: 앞서 스캔한 값에 이어 붙여 요청
								warehouseout_regular_start_otherBarcode_editText.setText(resultData); // 사용자에게 화면 표시
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData; 
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
							}
							else
							{
								initComponent();
								
								otherBarcodeStatus = true;
								
								barcodeShowingManager.setScanData(resultData);
								warehouseout_regular_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(3);
							}
						}
						else
						{
							// Cursor 1 starts a new lookup. Cursors 2 and 5 append a second scan
							// to the stored data and go back to cursor 1. Any other cursor ignores
							// the scan.
							switch (barcodeShowingManager.getCurrentScannerCursor())
							{
							case 1: // 품목
								
								barcodeShowingManager.setScanData(resultData);
								barcodeShowingManager.printCurrentCursor();
								// The scan is stored before the form is cleared, and the lookup
								// then sends the stored scan data as barCd.
								initComponent();
								requestTask_C_BAR061(true);
								
								break;
							case 2: // 시리얼
								
								// The serial is written to its field before checkNessValue runs,
								// so the serial check passes. The lookup is sent only if every
								// other required input is present.
								String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData; 
								barcodeShowingManager.setScanData(scan_serial);
								warehouseout_regular_start_serialBarcode_editText.setText(resultData); // 사용자에게 눈으로 표시
								barcodeShowingManager.setCurrentScannerCursor(1); // 품목 커서로 이동
								if (checkNessValue())
								{
									requestTask_C_BAR061(true);
								}
								break;
							case 5: // Lot
								
								// Same as the serial case, but the second scan fills the lot
								// field, which satisfies the lot requirement when lotFg is "1".
								String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData; 
								barcodeShowingManager.setScanData(scan_lot);
								warehouseout_regular_start_lot_editText.setText(resultData); // 눈으로 표시
								barcodeShowingManager.setCurrentScannerCursor(1); // 품목 커서로 이동
								if (checkNessValue())
								{
									requestTask_C_BAR061(true);
								}
								break;
							}
						}
					}
				}

				@Override
				public void onFail()
				{
					// A failed read only asks the user to scan again. The form and cursor are left
					// unchanged.
					CommonDialog.showSimpleAlertDialog(WarehouseOutRegularStartActivity.this, "재 스캔해주시기 바랍니다.");
				}

				@Override
				public void oninitComponents()
				{
				}
			});
		}
	}

	/**
	 * 등록버튼을 누를 경우
	 */
	private void requestTask_C_BAR013()
	{
		// Most values come from fields set by lookup replies and by the form. itemCd falls back to
		// "" when no item was ever chosen.
		String workNb = this.workNb;
		String locCd = this.locCd;
		String serialCd = warehouseout_regular_start_serialBarcode_editText.getText().toString();
		String lotNb = warehouseout_regular_start_lot_editText.getText().toString();
		String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		String workQt = CommonDialog.getOnlyNumber(warehouseout_regular_start_itemmAmount_editText.getText().toString());
		String mgmtCd = this.mgmtCd;
		String pjtCd = this.pjtCd;
		// Sent empty. The screen's isuNb is sent instead through the number pair chosen by fg.
		String isuNb = "";
		String workFg = fg;
		String soNb = "";
		String soSq = "";
		String reqNb = "";
		String reqSq = "";
		String qcNb = "";
		String qcSq = "";
		String workDt = this.workDt;
		// Null when no date was picked and no lookup supplied one.
		String itemDt = datePickerDialog_selectDate;
		String trno = "";
		String uspCg = "";
		String uolCg = "";

		// For type 5, fg decides which pair gets isuNb and the reply's work sequence. For example,
		// fg "2" sets reqNb and reqSq while soNb, soSq, qcNb and qcSq stay "". Other process types
		// send all six empty.
		switch (processType)
		{
		case 5:

			if (fg.equals("1"))
			{
				soNb = this.isuNb;
				soSq = this.soSq;
			}
			else if (fg.equals("2"))
			{
				reqNb = this.isuNb;
				reqSq = this.soSq;
			}
			else if (fg.equals("3"))
			{
				qcNb = this.isuNb;
				qcSq = this.soSq;
			}

			break;
		}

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

		C_BAR013DT C_BAR013DT1 = new C_BAR013DT(workNb, locCd, serialCd, lotNb, itemCd, workQt, mgmtCd, pjtCd, isuNb, workFg, soNb, soSq, reqNb, reqSq, qcNb, qcSq, workDt, itemDt, trno, uspCg, uolCg);
		// The save button is the display view, so the reply is handled by the save branch, which
		// clears the form, shows a toast and refreshes the table.
		requestAsynchronismTask.requestTask(warehouseout_regular_start_save_btn, "", "C_BAR013", getJSONObject_C_BAR013(C_BAR013DT1));
	}

	/**
	 * 등록버튼을 누를 경우
	 */
	private void requestTask_C_BAR017()
	{
		String workNb = this.workNb;
		// Sends the current item, quantity, lot, location and project values. The picked or reply
		// date is sent in the dummy1 position.
		String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		String workQt = CommonDialog.getOnlyNumber(warehouseout_regular_start_itemmAmount_editText.getText().toString());
		String workDt = this.workDt;
		String serialCd = warehouseout_regular_start_serialBarcode_editText.getText().toString();
		String locCd = this.locCd;
		String lotNb = warehouseout_regular_start_lot_editText.getText().toString();
		String pjtCd = this.pjtCd;
		String mgmtCd = this.mgmtCd;
		String umFg = this.umFg;
		String dummy1 = datePickerDialog_selectDate;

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
		Log.i("test", "**dummy1\t  : " + dummy1);
		Log.i("test", "===================================");

		C_BAR017DT C_BAR017DT1 = new C_BAR017DT(workNb, itemCd, workQt, workDt, serialCd, locCd, lotNb, pjtCd, mgmtCd, umFg, dummy1, "", "");
		// Uses the same save-button display view as C_BAR013, so both save types share one reply
		// branch.
		requestAsynchronismTask.requestTask(warehouseout_regular_start_save_btn, "", "C_BAR017", getJSONObject_C_BAR017(C_BAR017DT1));
	}

	/** 정상 출고 현황 조회 */
	private void requestTask_C_BAR038()
	{
		// Only the work number is sent. The reply replaces the whole table.
		String workNb = this.workNb;
		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t\t:" + workNb);
		Log.i("test", "==============================");

		C_BAR038DT C_BAR038DT1 = new C_BAR038DT(workNb);
		requestAsynchronismTask.requestTask(warehouseout_regular_start_tableData_listview, "", "C_BAR038", getJSONObject_C_BAR038(C_BAR038DT1));
	}

	/** 예외 출고 현황 조회 */
	private void requestTask_C_BAR039()
	{
		String workNb = this.workNb;
		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t\t:" + workNb);
		Log.i("test", "==============================");

		C_BAR039DT C_BAR039DT1 = new C_BAR039DT(workNb);
		requestAsynchronismTask.requestTask(warehouseout_regular_start_tableData_listview, "", "C_BAR039", getJSONObject_C_BAR039(C_BAR039DT1));
	}

	/** 바코드 / 품목 조회 */
	private void requestTask_C_BAR061(boolean barcodeScan)
	{
		// Exactly one of barCd and itemCd is filled: the stored scan data for a scan, or the
		// selected item code for an item pick.
		String barCd = "";
		String itemCd = "";
		if (barcodeScan)
		{
			barCd = barcodeShowingManager.getScanData();
		}
		else
		{
			itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		}
		String moduleNb = "";
		String moduleCd = "";
		// serialCd comes from the last lookup reply, and initComponent clears it, so after a reset
		// it is sent as "".
		String serialCd = this.serialCd;
		String reqQcNb = "";
		String reqQcFg = fg;
		String workNb = this.workNb;

		switch (processType)
		{
		case 5:

			// For type 5, fg "1" sends isuNb as moduleNb, while "2" and "3" send it as reqQcNb.
			// moduleCd is fixed. Type 6 sends neither number and no module code.
			if (fg.equals("1"))
				moduleNb = isuNb;
			else if (fg.equals("2"))
				reqQcNb = isuNb;
			else if (fg.equals("3"))
				reqQcNb = isuNb;

			moduleCd = "B101";

			break;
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

		C_BAR061DT C_BAR061DT1 = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		requestAsynchronismTask.requestTask(warehouseout_regular_start_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(C_BAR061DT1));
	}

	/**
	 * 자동저장 요청. 스캔한 경우 barCd 에 스캔값을, 아니면 itemCd 에 선택한 품목을 전달한다.
	 */
	private void requestTask_C_BAR086(boolean barcodeScan, String resultData)
	{
		// Like C_BAR061, but it also sends locCd and an autoNb value that depends on the process
		// type.
		String barCd = "";
		String itemCd = "";
		String serialCd = this.serialCd;
		String moduleNb = "";
		String moduleCd = "";
		String reqQcNb = "";
		String reqQcFg = fg;
		String workNb = this.workNb;
		String autoNb = "";
		String locCd = this.locCd;

		if (barcodeScan)
		{
			barCd = barcodeShowingManager.getScanData();
		}
		else
		{
			itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		}

		switch (processType)
		{
		case 5:

			// For type 5, moduleNb is always isuNb and reqQcNb is isuNb only for fg "2" or "3".
			// Type 6 sends only its autoNb.
			moduleNb = isuNb;
			moduleCd = "B101";
			reqQcNb = (fg.equals("2") || fg.equals("3")) ? isuNb : "";
			autoNb = "D1";

			break;
		case 6:
			
			autoNb = "D2";

			break;
		}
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

		C_BAR086DT C_BAR086DT1 = new C_BAR086DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb, autoNb, locCd);
		// The auto-save button is the display view, so the reply goes to the result-code branch
		// and a failure clears the form and resets the cursor.
		requestAsynchronismTask.requestTask(warehouseout_regular_start_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(C_BAR086DT1));
	}

	/** JSONObject */
	private JSONObject getJSONObject_C_BAR013(C_BAR013DT c_BAR013DT)
	{
		// Each of these wrappers hands its request object to MakeJSONType for the matching request
		// name.
		return MakeJSONType.getJSONObject_C_BAR013(c_BAR013DT);
	}

	/** JSONObject */
	private JSONObject getJSONObject_C_BAR017(C_BAR017DT c_BAR017DT)
	{
		return MakeJSONType.getJSONObject_C_BAR017(c_BAR017DT);
	}

	/** JSONObject */
	private JSONObject getJSONObject_C_BAR038(C_BAR038DT C_BAR038DT)
	{
		return MakeJSONType.getJSONObject_C_BAR038(C_BAR038DT);
	}

	/** JSONObject */
	private JSONObject getJSONObject_C_BAR039(C_BAR039DT C_BAR039DT)
	{
		return MakeJSONType.getJSONObject_C_BAR039(C_BAR039DT);
	}

	/** JSONObject */
	private JSONObject getJSONObject_C_BAR061(C_BAR061DT C_BAR061DT)
	{
		return MakeJSONType.getJSONObject_C_BAR061(C_BAR061DT);
	}

	/** JSONObject */
	private JSONObject getJSONObject_C_BAR086(C_BAR086DT C_BAR086DT)
	{
		return MakeJSONType.getJSONObject_C_BAR086(C_BAR086DT);
	}

	// =======================================================//
	// for MQTT = requestAsynchronismTask 의 생명주기 관리. //
	// =======================================================//
	@Override
	public void onStart()
	{
		// The receiver is started in onResume, so it runs whenever the screen is in front.
		settingBarcode();
		
		// The scan listener is registered again on every start, so scans reach this screen again
		// after the item or lot search screens close.
		super.onStart();
	}

	@Override
	public void onResume()
	{
		// super.onResume runs before the receiver starts.
		super.onResume();
		// Matches the stop in onPause.
		startBroadcastForMQTT();
	}

	@Override
	public void onPause()
	{
		// Replies are not received while paused. onResume starts the receiver again.
		stopBroadcastForMQTT();
		// The receiver is stopped before super.onPause.
		super.onPause();
	}

	private void startBroadcastForMQTT()
	{
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT()
	{
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
