/*
 * Records production stock receipts against a work number that arrives in the launching intent. A
 * scanned barcode, or an item chosen from the search screen, starts an item check request, and its
 * response fills the form. The save button validates the form and sends an insert request. The
 * work number button fetches detail rows and shows them in a dialog. All three server calls share
 * one RequestAsynchronismTask: the view passed to requestTask decides which response branch runs,
 * and replies whose task IDs do not match are dropped. BarcodeShowingManager holds the scanner
 * mode, the cursor (which field the next scan fills) and the accumulated scan data, and
 * initComponent resets it together with the form.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.start;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start.MaterialManage1_Performance_ProductionEditDeleteStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.SearchMaterialRegistrationActivity;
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

public class MaterialManage1_Performance_ProductionWarehouseInStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {
	/* Common */
	private boolean doNotCloseScanner = false;
	/**
	 * Starts true and is cleared by the first onResume, so it stays true only until the screen has
	 * resumed once.
	 */
	private boolean isFirstInActivity = true;

	private Shimmer shimmer;
	private BarcodeScanner barcodeScanner;
	private BarcodeShowingManager barcodeShowingManager;
	/**
	 * Taken from NetworkCheck.sessionData in initSetting; it supplies the barcode settings and the
	 * shared scanner, and must be non-null by then.
	 */
	private SessionData sessionData = null;
	private SettingSharedPreferences preferences;

	/**
	 * One task carries every request on this screen; the display view given to each requestTask
	 * call is how the listener tells the responses apart.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;

	/* Layout */
	private LinearLayout materialmanage1_performance_productionwarehousein_start_serial_layout;
	private LinearLayout materialmanage1_performance_productionwarehousein_start_otherBarcode_layout;
	private LinearLayout materialmanage1_performance_productionwarehousein_start_lot_layout;
	private View materialmanage1_performance_productionwarehousein_start_serial_view;
	private View materialmanage1_performance_productionwarehousein_start_otherBarcode_view;
	private View materialmanage1_performance_productionwarehousein_start_lot_view;
	/**
	 * Shows the scanned barcode, and doubles as the display view for item check requests, so their
	 * responses land in the barcode text view branch.
	 */
	private ShimmerTextView materialmanage1_performance_productionwarehousein_start_barcode_textView;
	private EditText materialmanage1_performance_productionwarehousein_start_otherBarcode_editText;
	private EditText materialmanage1_performance_productionwarehousein_start_serialBarcode_editText;
	private TextView materialmanage1_performance_productionwarehousein_start_workNumber_textview;
	private Button materialmanage1_performance_productionwarehousein_start_workNumber_btn;
	private TextView materialmanage1_performance_productionwarehousein_start_mgmtCd_textview;
	private TextView materialmanage1_performance_productionwarehousein_start_project_textview;
	private TextView materialmanage1_performance_productionwarehousein_start_itemNum_textview;
	private TextView materialmanage1_performance_productionwarehousein_start_itemName_textview;
	private TextView materialmanage1_performance_productionwarehousein_start_itemunit_textView;
	/**
	 * Holds display text with comma grouping; the insert request passes it through getOnlyNumber
	 * before sending.
	 */
	private EditText materialmanage1_performance_productionwarehousein_start_itemmAmount_editText;
	private EditText materialmanage1_performance_productionwarehousein_start_lot_editText;
	private Button materialmanage1_performance_productionwarehousein_start_materialRegistration_btn;
	private TextView materialmanage1_performance_productionwarehousein_start_management_btn;
	private Button materialmanage1_performance_productionwarehousein_start_save_btn;
	private Button materialmanage1_performance_productionwarehousein_start_edit_btn;

	/* Value */
	private String workNb;
	/**
	 * Warehouse and location codes from the launching intent, each "" when the extra is absent.
	 */
	private String whCd;
	private String locCd;
	/**
	 * Serial flag from the item check response; matchScannerMode treats "Y" as serial required.
	 */
	private String serialYn;
	/**
	 * "1" shows the lot row and makes a lot number mandatory in checkNessValue; initComponent sets
	 * it to "0", and an empty item search result sets it to "".
	 */
	private String lotFg;
	/**
	 * Serial code from the item check response. The material registration button refuses to open
	 * while it is blank, and both the item check and insert requests send it.
	 */
	private String serialCd;
	/**
	 * Item, management and project selections. Each is created lazily on first use, by a search
	 * click or an item check response; they hold the codes sent with the insert request.
	 */
	private SelectedItemDT itemSelectedItem;
	private SelectedItemDT managementSelectedItem;
	private SelectedItemDT projectSelectedItem;
	/**
	 * Set to true after scans; it makes the other-barcode field mandatory in checkNessValue, but
	 * only while that row is shown.
	 */
	private boolean otherBarcodeStatus = false;

	/**
	 * 000 onCreate<br>
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initUI, because initUI looks up every view in it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_materialmanage1_performance_production_warehouseinstart);

		// initSetting runs before initUI because initUI starts the shimmer and calls
		// settingBarcodeUI on the manager that initSetting creates.
		initSetting();
		initUI();
	}

	/**
	 * 100 SettingValue<br>
	 * 
	 */
	private void initSetting() {
		Intent intent = getIntent();
		// A missing extra becomes "" rather than null, so later string use and the request
		// payloads never see null here.
		workNb = (intent.hasExtra("workNb")) ? intent.getStringExtra("workNb") : "";
		whCd = (intent.hasExtra("whCd")) ? intent.getStringExtra("whCd") : "";
		locCd = (intent.hasExtra("locCd")) ? intent.getStringExtra("locCd") : "";

		preferences = SettingSharedPreferences.getInstance(this);
		// The session is read from a static holder and is dereferenced on the next lines, so it
		// must already be populated when this screen opens.
		sessionData = NetworkCheck.sessionData;

		shimmer = new Shimmer();

		// The manager is configured from the session's barcode-use quantity and item serial flag,
		// with an empty fourth argument.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {

			@Override
			public void setBarcodeViewVisibility(int viewType, int visibility) {
				// The manager reports view type 1 for the serial row and 2 for the other-barcode
				// row; the visibility value is applied to both the row and its divider view.
				switch (viewType) {
				case 1: // ViewType : SERIAL
					materialmanage1_performance_productionwarehousein_start_serial_view.setVisibility(visibility);
					materialmanage1_performance_productionwarehousein_start_serial_layout.setVisibility(visibility);
					// Only in scanner modes 2 and 3 does the serial row's visibility move the
					// cursor; in any other mode the cursor stays where it is.
					switch (barcodeShowingManager.getScannerMode()) {
					case 2:
						changeCurrentScannerCursor(visibility);
						break;
					case 3:
						changeCurrentScannerCursor(visibility);
						break;
					}
					break;
				case 2: // ViewType : OTHER
					materialmanage1_performance_productionwarehousein_start_otherBarcode_layout.setVisibility(visibility);
					materialmanage1_performance_productionwarehousein_start_otherBarcode_view.setVisibility(visibility);
					// Any visibility change of the other-barcode row returns the cursor to 1, the
					// item barcode position.
					barcodeShowingManager.setCurrentScannerCursor(1);
					break;
				}
			}

			/**
			 * 210 changeCurrentScannerCursor<br>
			 * <> 사용자의 경우 시리얼 바코드를 표시하고, 안보여주는 경우가 있으므로 이녀석을 처리한다 <br>
			 * 
			 * @param visibility
			 */
			private void changeCurrentScannerCursor(int visibility) {
				// VISIBLE moves the cursor to 2 so the next scan fills the serial field, and GONE
				// moves it back to 1. Other values such as INVISIBLE leave the cursor unchanged.
				if (visibility == View.VISIBLE) {
					barcodeShowingManager.setCurrentScannerCursor(2);
				} else if (visibility == View.GONE) {
					barcodeShowingManager.setCurrentScannerCursor(1);
				}
			}
			
			@Override
			public void stayItemNumber_save() {
				
			}

			@Override
			public void stayItemNumber_autoSave() {
				
			}

			@Override
			public void stayItemNumber_lock() {
				
			}

			@Override
			public void setItemOnlyOneDisplay() {

			}

			@Override
			public void current_scanner_cursor_item(int caseMode, boolean scan) {
				// All four cursor callbacks forward only the scan flag; requestProcess reads the
				// current mode and cursor from the manager itself.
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
				// When the manager asks for a reset, the whole form and the manager state are
				// cleared through initComponent.
				initComponent();
			}

			/**
			 * 310 requestProcess<br>
			 * 
			 * @param scan
			 */
			private String requestProcess(boolean scan) {
				// Reads the scanner mode and cursor from the manager at call time, so the values
				// reflect any cursor moves made before the callback fired.
				return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
			}

			/**
			 * 330 process<br>
			 * 
			 */
			private String process(int caseMode, boolean scan, int cursor) {
				switch (caseMode) {
				case 1:
					break;
				case 2:
					break;
				case 3:
					break;
				}

				return "";
			}
		});

		// Created once per activity; the receiver it owns is started in onResume and stopped in
		// onPause.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onProcessing(boolean status) {
				// The progress label depends on which view started the request: the save button
				// gets the saving text, and the work number and barcode requests get the searching
				// text.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
				case R.id.materialmanage1_performance_productionwarehousein_start_save_btn:
					CommonDialog.showProgressBar(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, getString(R.string.alert_saving));
					break;
				default:
					CommonDialog.showProgressBar(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, getString(R.string.alert_searching));
					break;
				}

			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed before the stale-reply check, so it closes even when
				// the reply is ignored.
				CommonDialog.removeProgressBar();
				if (null != requestAsynchronismTask && null != requestAsynchronismTask.getDisplayView()) {

					// A reply whose receive ID differs from the latest request ID belongs to an
					// older request; the IDs are reset and nothing on screen changes, so only the
					// newest request updates the form.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return; // this return means if request-task-id is not identical receive-task-id
					} else {
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						// getData returns null when "List" is missing or JSON null, so both that
						// case and an empty list show the no-data alert instead of the dialog.
						case R.id.materialmanage1_performance_productionwarehousein_start_workNumber_btn:
							if (null != _resultJSONObject) {
								ArrayList<Object> workStatus = getData(_resultJSONObject, new P_STOCK_IN_SELECT_D_DT_res());
								if (null == workStatus || workStatus.size() == 0) {
									CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, getString(R.string.alert_nothing_data));
								} else {
									showDetailInfo(workStatus);
								}
							}
							break;
						// getDataBarcode reads the item check fields from the top level of the
						// response object rather than from a list.
						case R.id.materialmanage1_performance_productionwarehousein_start_barcode_textView:
							if (null != _resultJSONObject) {
								Object resBarcodeData = getDataBarcode(_resultJSONObject, new P_ITEM_CHECK_DT_res());
								P_ITEM_CHECK_DT_res resultBarcodeData = (P_ITEM_CHECK_DT_res) resBarcodeData;
								
								// The selections are created here if no search has run yet, so the
								// setItemCd calls below can always run.
								if (null == itemSelectedItem) {
									itemSelectedItem = new SelectedItemDT();
								}
								if (null == projectSelectedItem) {
									projectSelectedItem = new SelectedItemDT();
								}
								if (null == managementSelectedItem) {
									managementSelectedItem = new SelectedItemDT();
								}
								// Only codes are stored in the selections here, not names; these
								// codes are what the insert request later sends.
								itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
								serialYn = resultBarcodeData.getSerialYn();
								serialCd = resultBarcodeData.getSerialCd();
								lotFg = resultBarcodeData.getLotFg();
								// Kept locally, only for the lot-present argument of
								// matchScannerMode below; the lot field itself is filled from the
								// same value further down.
								String lotCd = resultBarcodeData.getLotNb();;
								projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());
								managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());
								
								// This branch shows the management and project codes in their text
								// views, while onActivityResult shows the names picked in search.
								materialmanage1_performance_productionwarehousein_start_mgmtCd_textview.setText(resultBarcodeData.getMgmtCd());
								materialmanage1_performance_productionwarehousein_start_project_textview.setText(resultBarcodeData.getPjtCd());
								materialmanage1_performance_productionwarehousein_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
								materialmanage1_performance_productionwarehousein_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
								materialmanage1_performance_productionwarehousein_start_itemName_textview.setText(resultBarcodeData.getItemNm());
								// Quantity is filled only when barQt is non-blank. It is formatted
								// with the session's decimal setting and comma grouping, so the
								// amount field holds display text rather than a raw number.
								if(null != resultBarcodeData.getBarQt() && !resultBarcodeData.getBarQt().trim().equals("")) {
									String qt = Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ",");
									materialmanage1_performance_productionwarehousein_start_itemmAmount_editText.setText(qt);
								}
								materialmanage1_performance_productionwarehousein_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
								materialmanage1_performance_productionwarehousein_start_lot_editText.setText(resultBarcodeData.getLotNb());
								
								// The four flags are: serial required (serialYn "Y"), serial
								// present (serialCd non-blank), lot required (lotFg "1") and lot
								// present (lot number non-blank). For example, serialYn "Y" with a
								// blank serial code and lotFg "0" gives (true, false, false,
								// false).
								barcodeShowingManager.matchScannerMode(serialYn.equals("Y") ? true : false, !serialCd.trim().equals("") ? true : false, lotFg.equals("1") ? true : false, !lotCd.trim().equals("") ? true : false, "");
								// A lotFg of "1" shows the lot row and "0" hides it; any other
								// value leaves the row as it was.
								if(null != lotFg && lotFg.equals("1")) {
									materialmanage1_performance_productionwarehousein_start_lot_layout.setVisibility(View.VISIBLE);
									materialmanage1_performance_productionwarehousein_start_lot_view.setVisibility(View.VISIBLE);
								}else if(lotFg.equals("0")) {
									materialmanage1_performance_productionwarehousein_start_lot_layout.setVisibility(View.GONE);
									materialmanage1_performance_productionwarehousein_start_lot_view.setVisibility(View.GONE);
								}
							}
							break;
						case R.id.materialmanage1_performance_productionwarehousein_start_save_btn:
							// A successful save clears the whole form, ready for the next item,
							// then shows a short confirmation toast.
							initComponent();
							Toast.makeText(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this,"저장 되었습니다.",Toast.LENGTH_SHORT).show();
							break;
						}
					}
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) { // DO.NOTHING

			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {

			}

			@Override
			public void onFailProcess(String _message) {
				// Failures get the same stale-reply check as successes, so an old request's error
				// is neither shown nor acted on.
				CommonDialog.removeProgressBar();
				if (null != requestAsynchronismTask && null != requestAsynchronismTask.getDisplayView()) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {
						// Every current failure shows the server message. Only a failed barcode
						// check also resets the form; a failed save keeps the entered values so
						// the user can retry.
						CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, _message);
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.materialmanage1_performance_productionwarehousein_start_save_btn:
							break;
						case R.id.materialmanage1_performance_productionwarehousein_start_barcode_textView:
							initComponent();
							break;
						}
					}
				}
			}

			// Builds a title-less dialog with a transparent background and two lists: a header
			// list fed one blank row object, and a data list holding the select response rows.
			private void showDetailInfo(final ArrayList<Object> listDetailData) {
				View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
				final Dialog dateDialog = new Dialog(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this);
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);

				TextView title = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
				title.setText("발주 상세내역");

				ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
				ArrayList<P_STOCK_IN_SELECT_D_DT_res> titleList = new ArrayList<P_STOCK_IN_SELECT_D_DT_res>();
				titleList.add(new P_STOCK_IN_SELECT_D_DT_res());
				HeaderDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter headerDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter = new HeaderDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter(
						MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, R.layout.view_dialog_materialmanage1_performance_productionwarehouseinstart_workstatus_row_header, titleList);
				dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter);

				// detail info
				ArrayList<P_STOCK_IN_SELECT_D_DT_res> detailList = new ArrayList<P_STOCK_IN_SELECT_D_DT_res>();
				DataDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter dataDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter = new DataDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter(
						MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, R.layout.view_dialog_materialmanage1_performance_productionwarehouseinstart_workstatus_row_data, detailList);
				ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
				dialogDetailInfo_tableData_listview.setAdapter(dataDialog_MaterialManage1_Performance_ProductionWarehouseInStart_WorkStatusAdapter);
				dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
				int total = listDetailData.size();
				for (int cursor = 0; cursor < total; cursor++) {
					// The cast holds because getData adds only P_STOCK_IN_SELECT_D_DT_res rows
					// when called with that type.
					detailList.add((P_STOCK_IN_SELECT_D_DT_res) listDetailData.get(cursor));
				}

				Button cancel = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
				Button ok = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
				ok.setText("닫기");
				// Both the cancel button and the close button dismiss the dialog.
				ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dateDialog.dismiss();
					}
				});
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dateDialog.dismiss();
					}
				});
				dateDialog.show();
			}

			// Returns null when "List" is absent or JSON null, otherwise a list that may be empty.
			// Any _type other than P_STOCK_IN_SELECT_D_DT_res yields an empty list, and a
			// JSONException partway through returns the rows parsed up to that point.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = (_resultJSONObject.isNull("List")) ? null : new ArrayList<Object>();
				try {
					if (null != list) {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						if (_type instanceof P_STOCK_IN_SELECT_D_DT_res) {
							// These locals are reassigned for every row, so no value carries over
							// from one row to the next; a missing field becomes "".
							String workNb = "";
							String workSq = "";
							String itemCd = "";
							String itemNm = "";
							String itemDc = "";
							String fWhCd = "";
							String fWhNm = "";
							String fLcCd = "";
							String fLcNm = "";
							String tWhCd = "";
							String tWhNm = "";
							String tLcCd = "";
							String tLcNm = "";
							String lotNb = "";
							String moveQt = "";

							int listLength = listArray.length();
							// Builds one result object per array element, in array order, so the
							// dialog lists rows in the order the server sent them.
							for (int i = 0; i < listLength; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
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
								list.add(new P_STOCK_IN_SELECT_D_DT_res(workNb, workSq, itemCd, itemNm, itemDc, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt));
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return list;
			}

			// On the normal path it returns a P_ITEM_CHECK_DT_res built from top-level fields. For
			// any other _type, or after a JSONException, it returns an empty ArrayList instead.
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = new ArrayList<Object>();
				try {
					if (_type instanceof P_ITEM_CHECK_DT_res) {
						String rstCd = "";
						String rstNm = "";
						String itemCd = "";
						String itemNm = "";
						String barQt = "";
						String unitchngNb = "";
						String unitDc = "";
						String unitmangDc = "";
						String lotFg = "";
						String lotNb = "";
						String serialYn = "";
						String serialCd = "";
						String pjtCd = "";
						String pjtNm = "";
						String mgmtCd = "";
						String mgmtNm = "";
						String itemCnt = "";
						String workSq = "";
						String umYn = "";
						String umFg = "";
						String whCd = "";
						String lcCd = "";
						String valiDt = "";

						// Each field falls back to "" when JsonUtils.isJsonValue rejects it, so
						// the result object receives strings in place of absent keys.
						rstCd = (JsonUtils.isJsonValue(_resultJSONObject, "rstCd")) ? _resultJSONObject.getString("rstCd") : "";
						rstNm = (JsonUtils.isJsonValue(_resultJSONObject, "rstNm")) ? _resultJSONObject.getString("rstNm") : "";
						itemCd = (JsonUtils.isJsonValue(_resultJSONObject, "itemCd")) ? _resultJSONObject.getString("itemCd") : "";
						itemNm = (JsonUtils.isJsonValue(_resultJSONObject, "itemNm")) ? _resultJSONObject.getString("itemNm") : "";
						barQt = (JsonUtils.isJsonValue(_resultJSONObject, "barQt")) ? _resultJSONObject.getString("barQt") : "";
						unitchngNb = (JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb")) ? _resultJSONObject.getString("unitchngNb") : "";
						unitDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitDc")) ? _resultJSONObject.getString("unitDc") : "";
						unitmangDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc")) ? _resultJSONObject.getString("unitmangDc") : "";
						lotFg = (JsonUtils.isJsonValue(_resultJSONObject, "lotFg")) ? _resultJSONObject.getString("lotFg") : "";
						lotNb = (JsonUtils.isJsonValue(_resultJSONObject, "lotNb")) ? _resultJSONObject.getString("lotNb") : "";
						serialYn = (JsonUtils.isJsonValue(_resultJSONObject, "serialYn")) ? _resultJSONObject.getString("serialYn") : "";
						serialCd = (JsonUtils.isJsonValue(_resultJSONObject, "serialCd")) ? _resultJSONObject.getString("serialCd") : "";
						pjtCd = (JsonUtils.isJsonValue(_resultJSONObject, "pjtCd")) ? _resultJSONObject.getString("pjtCd") : "";
						pjtNm = (JsonUtils.isJsonValue(_resultJSONObject, "pjtNm")) ? _resultJSONObject.getString("pjtNm") : "";
						mgmtCd = (JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd")) ? _resultJSONObject.getString("mgmtCd") : "";
						mgmtNm = (JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm")) ? _resultJSONObject.getString("mgmtNm") : "";
						itemCnt = (JsonUtils.isJsonValue(_resultJSONObject, "itemCnt")) ? _resultJSONObject.getString("itemCnt") : "";
						workSq = (JsonUtils.isJsonValue(_resultJSONObject, "workSq")) ? _resultJSONObject.getString("workSq") : "";
						umYn = (JsonUtils.isJsonValue(_resultJSONObject, "umYn")) ? _resultJSONObject.getString("umYn") : "";
						umFg = (JsonUtils.isJsonValue(_resultJSONObject, "umFg")) ? _resultJSONObject.getString("umFg") : "";
						whCd = (JsonUtils.isJsonValue(_resultJSONObject, "whCd")) ? _resultJSONObject.getString("whCd") : "";
						lcCd = (JsonUtils.isJsonValue(_resultJSONObject, "lcCd")) ? _resultJSONObject.getString("lcCd") : "";
						valiDt = (JsonUtils.isJsonValue(_resultJSONObject, "valiDt")) ? _resultJSONObject.getString("valiDt") : "";
						// The constructor takes the 23 values in this exact order, so any field
						// added to the response must be read above and inserted in matching
						// position.
						return (Object) new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return (Object) list;
			}

		});
	}

	/**
	 * Clears the selections, the serial code, every form field and the lot state, then resets the
	 * barcode manager. serialYn is left as it was and is overwritten by the next item check
	 * response.
	 */
	private void initComponent() {
		if(null != itemSelectedItem) itemSelectedItem.setInit();
		serialCd = "";
		if(null != projectSelectedItem) projectSelectedItem.setInit();
		if(null != managementSelectedItem) managementSelectedItem.setInit();
		materialmanage1_performance_productionwarehousein_start_mgmtCd_textview.setText("");
		materialmanage1_performance_productionwarehousein_start_project_textview.setText("");
		materialmanage1_performance_productionwarehousein_start_barcode_textView.setText("");
		materialmanage1_performance_productionwarehousein_start_serialBarcode_editText.setText("");
		materialmanage1_performance_productionwarehousein_start_otherBarcode_editText.setText("");
		materialmanage1_performance_productionwarehousein_start_itemNum_textview.setText("");
		materialmanage1_performance_productionwarehousein_start_itemName_textview.setText("");
		materialmanage1_performance_productionwarehousein_start_itemmAmount_editText.setText("");
		// The unit label goes back to its default caption rather than to blank text.
		materialmanage1_performance_productionwarehousein_start_itemunit_textView.setText("단위");
		materialmanage1_performance_productionwarehousein_start_lot_editText.setText("");
		// Setting the flag to "0" together with hiding the lot row keeps checkNessValue from
		// asking for a lot number after a reset.
		lotFg = "0";
		materialmanage1_performance_productionwarehousein_start_lot_view.setVisibility(View.GONE);
		materialmanage1_performance_productionwarehousein_start_lot_layout.setVisibility(View.GONE);
		
		// After the form is cleared, the manager's cursor, serial display and text-write flags are
		// reset, its barcode UI is rebuilt, and its shown barcode is emptied, so the next scan
		// starts at the item position.
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setShowingSerialBarcode(false);
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");
	}
	
	
	/**
	 * 100 InitUI<br>
	 * 
	 */
	private void initUI() {
		// The barcode text view is looked up first because the shimmer and the item check requests
		// both use it.
		materialmanage1_performance_productionwarehousein_start_barcode_textView = (ShimmerTextView) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_barcode_textView);
		View materialmanage1_performance_productionwarehousein_start_serialBarcode = findViewById(R.id.materialmanage1_performance_productionwarehousein_start_serialBarcode);
		// The serial and the other-barcode widgets are both found inside the single serial barcode
		// include, not in the activity's top-level layout.
		materialmanage1_performance_productionwarehousein_start_serialBarcode_editText = (EditText) materialmanage1_performance_productionwarehousein_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		materialmanage1_performance_productionwarehousein_start_serial_view = materialmanage1_performance_productionwarehousein_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		materialmanage1_performance_productionwarehousein_start_serial_layout = (LinearLayout) materialmanage1_performance_productionwarehousein_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		materialmanage1_performance_productionwarehousein_start_otherBarcode_editText = (EditText) materialmanage1_performance_productionwarehousein_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		materialmanage1_performance_productionwarehousein_start_otherBarcode_view = materialmanage1_performance_productionwarehousein_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		materialmanage1_performance_productionwarehousein_start_otherBarcode_layout = (LinearLayout) materialmanage1_performance_productionwarehousein_start_serialBarcode.findViewById(R.id.otherBarcode_layout);
		
		materialmanage1_performance_productionwarehousein_start_workNumber_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_workNumber_textview);
		materialmanage1_performance_productionwarehousein_start_workNumber_btn = (Button) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_workNumber_btn);
		materialmanage1_performance_productionwarehousein_start_mgmtCd_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_mgmtCd_textview);
		materialmanage1_performance_productionwarehousein_start_management_btn = (TextView) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_management_btn);
		materialmanage1_performance_productionwarehousein_start_project_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_project_textview);
		// The project and item search buttons stay local, as only their click listeners are
		// needed.
		Button materialmanage1_performance_productionwarehousein_start_project_btn = (Button) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_project_btn);
		materialmanage1_performance_productionwarehousein_start_itemNum_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_itemNum_textview);
		Button materialmanage1_performance_productionwarehousein_start_searchItem_btn = (Button) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_searchItem_btn);
		materialmanage1_performance_productionwarehousein_start_itemName_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_itemName_textview);

		View materialmanage1_performance_productionwarehousein_start_itemmAmount_include = findViewById(R.id.materialmanage1_performance_productionwarehousein_start_itemmAmount_include);
		// The amount field and its unit label come from a reusable include, so they are looked up
		// inside that include view.
		materialmanage1_performance_productionwarehousein_start_itemmAmount_editText = (EditText) materialmanage1_performance_productionwarehousein_start_itemmAmount_include.findViewById(R.id.amount_editText);
		// The amount field gets the shared text watcher from CommonDialog.
		materialmanage1_performance_productionwarehousein_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		materialmanage1_performance_productionwarehousein_start_itemunit_textView = (TextView) materialmanage1_performance_productionwarehousein_start_itemmAmount_include.findViewById(R.id.unit_textView);
		materialmanage1_performance_productionwarehousein_start_itemunit_textView.setVisibility(View.VISIBLE);
		
		materialmanage1_performance_productionwarehousein_start_lot_layout = (LinearLayout) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_lot_layout);
		materialmanage1_performance_productionwarehousein_start_lot_view = findViewById(R.id.materialmanage1_performance_productionwarehousein_start_lot_view);
		materialmanage1_performance_productionwarehousein_start_lot_editText = (EditText) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_lot_editText);
		
		materialmanage1_performance_productionwarehousein_start_materialRegistration_btn = (Button) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_materialRegistration_btn);

		materialmanage1_performance_productionwarehousein_start_workNumber_btn.setOnClickListener(this);
		materialmanage1_performance_productionwarehousein_start_management_btn.setOnClickListener(this);
		materialmanage1_performance_productionwarehousein_start_project_btn.setOnClickListener(this);
		materialmanage1_performance_productionwarehousein_start_searchItem_btn.setOnClickListener(this);
		materialmanage1_performance_productionwarehousein_start_materialRegistration_btn.setOnClickListener(this);
		// The shimmer animation runs on the barcode text view for as long as the screen exists.
		shimmer.start(materialmanage1_performance_productionwarehousein_start_barcode_textView);

		materialmanage1_performance_productionwarehousein_start_save_btn = (Button) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_save_btn);
		materialmanage1_performance_productionwarehousein_start_save_btn.setOnClickListener(this);
		materialmanage1_performance_productionwarehousein_start_edit_btn = (Button) findViewById(R.id.materialmanage1_performance_productionwarehousein_start_edit_btn);
		materialmanage1_performance_productionwarehousein_start_edit_btn.setOnClickListener(this);
		
		// Called only after every view field above has been assigned.
		barcodeShowingManager.settingBarcodeUI();

		
		// Shows the work number received in the intent; this text view is never changed afterwards
		// in this class.
		materialmanage1_performance_productionwarehousein_start_workNumber_textview.setText(workNb);
	}

	/**
	 * OnClick<br>
	 * <>
	 * 001 workNb<br>
	 * 002 management Search<br>
	 * 003 project Search<br>
	 * 004 item Search<br>
	 * 005 materialRegistration<br>
	 * 006 edit<br>
	 * 007 save<br>
	 * </>
	 * 
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.materialmanage1_performance_productionwarehousein_start_workNumber_btn:
			// Asks the server for the detail rows of the current work number; the reply opens the
			// detail dialog.
			requestTask_P_STOCK_IN_SELECT_D();
			break;
		case R.id.materialmanage1_performance_productionwarehousein_start_management_btn:
			// The selection object is created before launch so the search screen always receives a
			// searchWord extra, and onActivityResult has an object to update.
			if (null == managementSelectedItem)
				managementSelectedItem = new SelectedItemDT();
			Intent intentToSearchManagement = new Intent(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, SearchManagementActivity.class);
			intentToSearchManagement.putExtra("fromActivity", "MaterialManage1_Performance_ProductionWarehouseInStartActivity");
			intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
			// Request codes 3, 4 and 5 identify the management, project and item searches in
			// onActivityResult.
			startActivityForResult(intentToSearchManagement, 3);
			break;
		case R.id.materialmanage1_performance_productionwarehousein_start_project_btn:
			if (null == projectSelectedItem)
				projectSelectedItem = new SelectedItemDT();
			Intent intentToSearchProject = new Intent(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, SearchProjectActivity.class);
			intentToSearchProject.putExtra("fromActivity", "MaterialManage1_Performance_ProductionWarehouseInStartActivity");
			intentToSearchProject.putExtra("searchWord", projectSelectedItem);
			startActivityForResult(intentToSearchProject, 4);

			break;
		case R.id.materialmanage1_performance_productionwarehousein_start_searchItem_btn:
			if (null == itemSelectedItem)
				itemSelectedItem = new SelectedItemDT();
			Intent intentToSearchItem = new Intent(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, SearchItemActivity.class);
			intentToSearchItem.putExtra("fromActivity", "MaterialManage1_Performance_ProductionWarehouseInStartActivity");
			intentToSearchItem.putExtra("searchWord", itemSelectedItem);
			startActivityForResult(intentToSearchItem, 5);
			break;
		case R.id.materialmanage1_performance_productionwarehousein_start_materialRegistration_btn:
			// The registration screen needs the serial code from a completed item check; without
			// one, an alert is shown and nothing opens.
			if (null == serialCd || serialCd.trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, "시리얼 바코드가 존재하지 않습니다.");
				return;
			}
			doNotCloseScanner = true;
			Intent intentToMaterialRegistrationStart = new Intent(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, SearchMaterialRegistrationActivity.class);
			intentToMaterialRegistrationStart.putExtra("workNb", workNb);
			intentToMaterialRegistrationStart.putExtra("serialCd", serialCd); // 시리얼 바코드
			startActivity(intentToMaterialRegistrationStart);
			break;
		case R.id.materialmanage1_performance_productionwarehousein_start_edit_btn:
			Intent intentToEditDelete = new Intent(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, MaterialManage1_Performance_ProductionEditDeleteStartActivity.class);
			intentToEditDelete.putExtra("workNb", workNb);
			startActivity(intentToEditDelete);
			break;
		case R.id.materialmanage1_performance_productionwarehousein_start_save_btn:
			// Save sends a request only when every required field passes checkNessValue.
			if(checkNessValue()) requestSave();
			break;
		}
	}

	/**
	 * Checks the rules in a fixed order and shows the alert for the first one that fails: item
	 * name, visible serial field, other barcode (only while otherBarcodeStatus is true and its row
	 * is shown), amount, then lot when lotFg is "1". For example, with an item and amount filled,
	 * lotFg "1" and an empty lot field, it shows the lot alert and returns false.
	 */
	private boolean checkNessValue() {
		if(null == materialmanage1_performance_productionwarehousein_start_itemName_textview || materialmanage1_performance_productionwarehousein_start_itemName_textview.getText().toString().trim().equals("")) {
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
		}else if(materialmanage1_performance_productionwarehousein_start_serial_layout.isShown() && materialmanage1_performance_productionwarehousein_start_serialBarcode_editText.getText().toString().trim().equals("")) {
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
		}else if(otherBarcodeStatus && materialmanage1_performance_productionwarehousein_start_otherBarcode_layout.isShown() && materialmanage1_performance_productionwarehousein_start_otherBarcode_editText.getText().toString().trim().equals("")) {
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
		}else if(null == materialmanage1_performance_productionwarehousein_start_itemmAmount_editText || materialmanage1_performance_productionwarehousein_start_itemmAmount_editText.getText().toString().trim().equals("")) {
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
		}else if(null != lotFg && lotFg.equals("1") && materialmanage1_performance_productionwarehousein_start_lot_editText.getText().toString().trim().equals("")) {
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
		}else {
			// Only a form that passes every rule returns true; each failing branch falls through
			// to return false after showing its alert.
			return true;
		}
		return false;
	}

	private void requestSave() {
		requestTask_P_STOCK_IN_INSERT_D();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result Intent, for example when the search screen closes without one, is ignored;
		// the result code is not checked.
		if (null != data) {
			switch (requestCode) {
			case 3:
				// A null selection clears the management choice; otherwise its name and code are
				// copied, and the name is shown.
				ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
				if (null == resultManagement) {
					managementSelectedItem.setInit();
				} else {
					managementSelectedItem.setItemNm(resultManagement.getCtdNm());
					managementSelectedItem.setItemCd(resultManagement.getCtdCd());
				}
				materialmanage1_performance_productionwarehousein_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
				break;
			case 4:
				ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
				if (null == resultProject) {
					projectSelectedItem.setInit();
				} else {
					projectSelectedItem.setItemNm(resultProject.getPjtNm());
					projectSelectedItem.setItemCd(resultProject.getPjtCd());
				}
				materialmanage1_performance_productionwarehousein_start_project_textview.setText(projectSelectedItem.getItemNm());
				break;
			case 5:
				// The form is reset before the new item is applied, so values left over from an
				// earlier barcode do not mix with the chosen item.
				initComponent();
				ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
				if (null == resultItemData) {
					itemSelectedItem.setInit();
					lotFg = "";
				} else {
					itemSelectedItem.setItemNm(resultItemData.getItemNm());
					itemSelectedItem.setItemCd(resultItemData.getItemCd());
					// The lot flag comes from the chosen item, but initComponent has already
					// hidden the lot row, and the item check response decides whether it
					// reappears.
					lotFg = resultItemData.getLotFg();
				}
				
				// In other-barcode mode, choosing an item from search clears the flag, so
				// checkNessValue no longer requires the other-barcode field.
				if(barcodeShowingManager.isShowingOtherBarcode()) {
					otherBarcodeStatus = false;
				}
				
				// Passing false makes the item check send the selected item code instead of scan
				// data.
				requestTask_P_ITEM_CHECK(false);
				break;
			}
		}
	}

	/**
	 * 0500 settingBarcode<br>
	 * <> 바코드의 Instance를 받는다 (Listener도 setting한다.)<br>
	 * 
	 */
	private void settingBarcode() {
		// With no scanner in the session, no listener is attached and scans do nothing on this
		// screen. The listener is re-bound to the shared scanner on every resume.
		barcodeScanner = sessionData.getBarcodeScanner();
		if (null != barcodeScanner) {
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void onSuccess(String resultData) {
					// In other-barcode mode it takes two scans. The first, at any cursor but 3,
					// resets the form, stores the barcode and moves the cursor to 3. The second
					// fills the other field and sends the check; for example, "A1" then "B2" sends
					// scan data "A1\bB2".
					if(barcodeShowingManager.isShowingOtherBarcode()) { // 기타바코드를 사용한다면
						if(3 == barcodeShowingManager.getCurrentScannerCursor()) {			// 노 시리얼 
							materialmanage1_performance_productionwarehousein_start_otherBarcode_editText.setText(resultData);
							
							String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_data);
							requestTask_P_ITEM_CHECK(true);
						}else {
							// Any earlier state is cleared before this scan becomes the new
							// primary barcode.
							initComponent();
							otherBarcodeStatus = true;
							barcodeShowingManager.setScanData(resultData);
							materialmanage1_performance_productionwarehousein_start_barcode_textView.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(3);
						}
					} else {
						switch(barcodeShowingManager.getCurrentScannerCursor()) {
						case 1:
							// Cursor 1 means a new item barcode: the stored scan data is replaced
							// by this scan, the form is reset, and the barcode check request is
							// sent.
							barcodeShowingManager.setScanData(resultData);
							barcodeShowingManager.printCurrentCursor();
							initComponent();
							requestTask_P_ITEM_CHECK(true);
							break;
						case 2:
							// Cursor 2 appends the serial scan to the stored data with a "\b"
							// separator, fills the serial field, and moves the cursor back to 1.
							String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_serial);

							materialmanage1_performance_productionwarehousein_start_serialBarcode_editText.setText(resultData);

							barcodeShowingManager.setCurrentScannerCursor(1);
							
							// The check is sent only when the form passes validation. On failure,
							// return exits early, so otherBarcodeStatus is not set.
							if(checkNessValue())
								requestTask_P_ITEM_CHECK(true);
							else
								return;
							break;
						case 5:
							// Cursor 5 handles a lot scan the same way as a serial scan: the scan
							// is appended with "\b", the lot field is filled, and the cursor
							// returns to 1 before validation.
							String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_lot);
							materialmanage1_performance_productionwarehousein_start_lot_editText.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(1);
							if(checkNessValue())
								requestTask_P_ITEM_CHECK(true);
							else
								return;
							break;
						}
						// Reached after a cursor-1 scan, a serial or lot scan that passed
						// validation, or a cursor value with no case, which changes nothing else.
						otherBarcodeStatus = true;
					}
				}

				@Override
				public void onFail() {
					// A failed read only asks the user to scan again and leaves the cursor and
					// form unchanged.
					CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionWarehouseInStartActivity.this, "재 스캔해주시기 바랍니다.");
				}

				@Override
				public void oninitComponents() {

				}
			});
		}
	}
	
	/**
	 * A scan sends the accumulated scan data as barCd with a blank item code. A search sends the
	 * selected item code with a blank barCd. The serial code, work number and a fixed module code
	 * go with either.
	 */
	private void requestTask_P_ITEM_CHECK(boolean barcodeScan) {
		String barCd = "";
		String itemCd = "";
		String serialCd = this.serialCd;
		String moduleNb = "";
		String moduleCd = "C231";
		String reqQcNb = "";
		String reqQcFg = "";
		String workNb = this.workNb;
		if(barcodeScan) {
			barCd = barcodeShowingManager.getScanData();
		}else {
			if(null != itemSelectedItem) {
				itemCd = itemSelectedItem.getItemCd();
			}else {
				itemCd = "";
			}
		}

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
		P_ITEM_CHECK_DT itemCheckDt = new P_ITEM_CHECK_DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		// The barcode text view is the display view, so the reply is handled by the barcode text
		// view branch of the result listener.
		requestAsynchronismTask.requestTask(materialmanage1_performance_productionwarehousein_start_barcode_textView, "", "P_ITEM_CHECK", getJSONObject_P_ITEM_CHECK(itemCheckDt));
	}

	private void requestTask_P_STOCK_IN_SELECT_D() {
		String workNb = this.workNb;
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");
		P_STOCK_IN_SELECT_D_DT stockInSelectDt = new P_STOCK_IN_SELECT_D_DT(workNb);
		// The work number button is the display view, so the reply opens the detail dialog through
		// the work number branch.
		requestAsynchronismTask.requestTask(materialmanage1_performance_productionwarehousein_start_workNumber_btn, "", "P_STOCK_IN_SELECT_D", getJSONObject_P_STOCK_IN_SELECT_D(stockInSelectDt));
	}

	private void requestTask_P_STOCK_IN_INSERT_D() {
		String workNb = this.workNb;
		// Each selection contributes its code, or "" if that selection was never created.
		String itemCd = (null != itemSelectedItem) ? itemSelectedItem.getItemCd()	: "";
		// The amount text carries comma grouping from the response formatting, so it goes through
		// getOnlyNumber before being sent.
		String workQt = CommonDialog.getOnlyNumber(materialmanage1_performance_productionwarehousein_start_itemmAmount_editText.getText().toString());
		// The serial code comes from the last item check response, not from the serial edit text,
		// while the lot number is read from its edit text.
		String serialCd = this.serialCd;
		String lotNb = materialmanage1_performance_productionwarehousein_start_lot_editText.getText().toString();
		String pjtCd = (null != projectSelectedItem) ? projectSelectedItem.getItemCd()	: "";
		String mgmtCd = (null != managementSelectedItem) ? managementSelectedItem.getItemCd() : "";

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "*itemCd   \t:" + itemCd);
		Log.i("test", "*workQt   \t:" + workQt);
		Log.i("test", "*serialCd   \t:" + serialCd);
		Log.i("test", "*lotNb   \t:" + lotNb);
		Log.i("test", "*pjtCd   \t:" + pjtCd);
		Log.i("test", "*mgmtCd   \t:" + mgmtCd);
		Log.i("test", "==============================");
		P_STOCK_IN_INSERT_D_DT stockInInsertDt = new P_STOCK_IN_INSERT_D_DT(workNb, itemCd, workQt, serialCd, lotNb, pjtCd, mgmtCd);
		// The save button is the display view, so onProcessing shows the saving label and success
		// resets the form.
		requestAsynchronismTask.requestTask(materialmanage1_performance_productionwarehousein_start_save_btn, "", "P_STOCK_IN_INSERT_D", getJSONObject_P_STOCK_IN_INSERT_D(stockInInsertDt));
	}

	/* Make JSONObject */
	private JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT P_ITEM_CHECK_DT) {
		// Each wrapper hands its request object to the matching MakeJSONType builder and returns
		// that JSON unchanged.
		return MakeJSONType.getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT);
	}

	private JSONObject getJSONObject_P_STOCK_IN_SELECT_D(P_STOCK_IN_SELECT_D_DT P_STOCK_IN_SELECT_D_DT) {
		return MakeJSONType.getJSONObject_P_STOCK_IN_SELECT_D(P_STOCK_IN_SELECT_D_DT);
	}

	private JSONObject getJSONObject_P_STOCK_IN_INSERT_D(P_STOCK_IN_INSERT_D_DT P_STOCK_IN_INSERT_D_DT) {
		return MakeJSONType.getJSONObject_P_STOCK_IN_INSERT_D(P_STOCK_IN_INSERT_D_DT);
	}

	/**
	 * 101 OnResume<br>
	 * 
	 */
	@Override
	protected void onResume() {
		// The receiver and the scanner listener are set up again on every resume, so replies and
		// scans reach this screen once it returns to the foreground.
		startBroadcastForMQTT();
		settingBarcode();
		doNotCloseScanner = false;
		if (isFirstInActivity)
			isFirstInActivity = false;
		super.onResume();
	}

	@Override
	public void onPause() {
		// The receiver is stopped when the screen pauses, pairing with the start in onResume.
		stopBroadcastForMQTT();
		super.onPause();
	}

	/**
	 * 103 startBroadcastForMQTT<br>
	 * 
	 */
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}

	/**
	 * 105 StopBroadcastForMQTT<br>
	 * 
	 */
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
