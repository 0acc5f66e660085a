/*
 * Runs the Android screen where stock-inspection counts are entered for one work number: it pages
 * through the already entered lines, looks up a scanned barcode or a searched item to fill an
 * entry form, and saves a count either on the save button or automatically after scans. At start
 * it fetches per-item quantities into a map keyed by item code, and only when that reply arrives
 * does it request the first page of entered lines. Scans from the session's scanner go through
 * BarcodeShowingManager, whose mode and cursor decide whether a scan starts a lookup (C_BAR061),
 * fills a serial, other, serial/lot or lot field, or triggers an auto-save (C_BAR086). Every
 * remote call goes through one shared RequestAsynchronismTask and passes a view as a tag. The
 * success and failure callbacks branch on that view's id and drop replies whose task id no longer
 * matches the latest request.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.BarcodeShowingManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnBarcodeShowingListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT_res;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.util.moredata.MoreDataManager;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 재고 실사 관련 등록 바코드 리스트 데이터 화면
 *
 */
public class StockInspectionRegistStartActivity extends CommonFrameActivityStructor implements View.OnClickListener, AbsListView.OnScrollListener {

	/**
	 * Request parameters kept between calls; workNb comes from the launching intent and is sent
	 * with every request, and lotFg tracks whether the current item needs a lot number ("1") or
	 * not ("0").
	 */
	private String reqQcNb, reqQcFg, workNb, acctFg, inspQt, lotFg;
	private String itemTxt;
	/**
	 * pageFrom is the 1-based start row sent as strSeq for the list query; resItemCount is the row
	 * count of the last list reply, and a value of 20 is read as a sign that more rows exist.
	 */
	private int pageFrom, resItemCount;
	/**
	 * Set by onScroll when the last row (the footer included) is on screen, and read by
	 * onScrollStateChanged to decide whether to load the next page.
	 */
	private boolean lastitemVisibleFlag = false;
	private boolean isAutoSave = false;
	/**
	 * Becomes true when the first scan in other-barcode mode starts a new entry, and is reset on
	 * an item search. checkNessValue demands the other-barcode field only while it is true, and it
	 * is also passed to C_BAR086 as the barcodeScan flag.
	 */
	private boolean otherBarcodeStatus = false;
	
	private ShimmerTextView stockinspection_start_barcode_textView;
	private EditText stockinspection_start_serialBarcode_editText, stockinspection_start_otherBarcode_editText, 
		 stockinspection_start_serialLotBarcode_editText, stockinspection_start_inspectionAmount_editText, stockinspection_start_lot_editText;
	private TextView stockinspection_start_itemNum_textview, stockinspection_start_itemName_textview
		, stockinspection_start_comAmount_textview, stockinspection_start_itemunit_textView, stockinspection_start_itemStandard_textView;
	private Button stockinspection_start_autosave_btn, stockinspection_start_save_btn, stockinspection_start_searchItem_btn;
	private View stockinspection_start_serial_view, stockinspection_start_otherBarcode_view, stockinspection_start_serialLotBarcode_view, stockinspection_start_lot_view;
	private LinearLayout stockinspection_start_serial_layout, stockinspection_start_otherBarcode_layout, stockinspection_start_serialLotBarcode_layout, stockinspection_start_lot_layout;

	/**
	 * Holds the scanner mode, the current cursor (which field the next scan fills), the
	 * accumulated scan data and the auto-save flag that this screen reads and changes.
	 */
	private BarcodeShowingManager barcodeShowingManager;
	/**
	 * Backing list for the adapter; list replies are appended here page by page.
	 */
	private ArrayList<P_LINVINSP_POST_SELECT_D_DT_res> p_LINVINSP_POST_SELECT_D_DT_resList;
	/**
	 * Item code to quantity row from P_LINVINSP_ITEM_SELECT_D, used to show the counted amount
	 * after a barcode lookup; a later row with the same item code replaces an earlier one.
	 */
	private HashMap<String, P_LINVINSP_ITEM_SELECT_D_DT_res> p_LINVINSP_ITEM_SELECT_D_DT_resList;
	private DataStockInspectionRegistStartAdapter dataStockInspectionRegistStartAdapter;
	private ListView stockinspection_start_tableData_listview;
	private LayoutInflater scrollInflater;
	private View footer;

	/**
	 * Item chosen by search or lookup; created lazily in onClick or in the lookup reply, so it can
	 * be null before the first of those.
	 */
	private SelectedItemDT itemSelectedItem;

	private RequestAsynchronismTask requestAsynchronismTask;
	private BarcodeScanner barcodeScanner;
	private SessionData sessionData = null;
	/**
	 * Serial flag and code from the last C_BAR061 reply; serialCd is reset by initComponent and
	 * sent back in later C_BAR061 and C_BAR086 requests.
	 */
	private String serialYn, serialCd;

	/**
	 * Told the size of each list reply so it can judge whether more data is needed.
	 */
	private MoreDataManager moreDataManager;

	private String insertIp, strSeq, cnt;
	
	// Shimmering
	private Shimmer shimmer;
	
	/**
	 * initSetting must run before initUI, because initUI uses the barcode manager and the request
	 * task that initSetting creates and ends by sending the first request.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stockinspection_regist_start);

		initSetting();

		initUI();
	}
	
	/**
	 * 환경설정값 초기화 (리스너)
	 */
	private void initSetting() {
		// A missing "workNb" extra becomes an empty string, so later requests never send null for
		// it.
		Intent intent = getIntent();

		if (intent.hasExtra("workNb"))
			workNb = intent.getStringExtra("workNb");
		else
			workNb = "";

		p_LINVINSP_ITEM_SELECT_D_DT_resList = new HashMap<String, P_LINVINSP_ITEM_SELECT_D_DT_res>();
		
		// 세션값 변수 초기화
		sessionData = NetworkCheck.sessionData;
		// sessionData is read from a static on NetworkCheck and must already be set, because the
		// barcode manager below is built from its barcode count and serial settings.
		shimmer = new Shimmer();
		moreDataManager = new MoreDataManager();

		// ==============================================================================
		barcodeShowingManager = new BarcodeShowingManager(this,
				sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(),
				"");
		// The manager calls back into this screen to show or hide the extra barcode rows and to
		// report scans. viewType 1 is the serial row, 2 the other-barcode row and 3 the serial/lot
		// row, and each case moves the scan cursor to match.
		barcodeShowingManager
				.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {

					@Override
					public void setBarcodeViewVisibility(int viewType,
							int visibility) {
						switch (viewType) {
						case 1:
							stockinspection_start_serial_view
									.setVisibility(visibility);
							stockinspection_start_serial_layout
									.setVisibility(visibility);

							// Only scanner modes 2 and 3 move the cursor when the serial row
							// changes: to 2 when it is shown, back to 1 when it is hidden.
							switch (barcodeShowingManager.getScannerMode()) {
							case 2:
								changeCurrentScannerCursor(visibility);
								break;
							case 3:
								changeCurrentScannerCursor(visibility);
								break;
							default:
								break;
							}

							break;
						case 2:

							stockinspection_start_otherBarcode_layout
									.setVisibility(visibility);
							stockinspection_start_otherBarcode_view
									.setVisibility(visibility);
							// In either save mode, showing or hiding the other-barcode row puts
							// the cursor on 1.
							if (barcodeShowingManager.isAutoSave()) {
								barcodeShowingManager
										.setCurrentScannerCursor(1);
							} else {
								barcodeShowingManager
										.setCurrentScannerCursor(1);
							}
							break;
						case 3:

							stockinspection_start_serialLotBarcode_view
									.setVisibility(visibility);
							stockinspection_start_serialLotBarcode_layout
									.setVisibility(visibility);
							// In auto-save mode the serial/lot row always puts the cursor on 4;
							// otherwise it goes to 4 when the row is shown and back to 1 when it
							// is hidden, and any other visibility leaves it alone.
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
						default:
							break;
						}
					}

					/**
					 * 현재 시리얼 커서 변경
					 */
					private void changeCurrentScannerCursor(int visibility) {
						if (visibility == View.VISIBLE) {
							barcodeShowingManager
									.setCurrentScannerCursor(2);
						} else if (visibility == View.GONE) {
							barcodeShowingManager
									.setCurrentScannerCursor(1);
						}
					}

					/**
					 * 품목만 표시일 때 실행함.
					 */
					@Override
					public void setItemOnlyOneDisplay() {
					}
					
					// All four cursor callbacks take the same path through requestProcess, so the
					// field that reported the scan does not change what happens next.
					@Override
					public void current_scanner_cursor_item(int caseMode,
							boolean barcodeScan) {
						requestProcess(barcodeScan);
					}

		
					@Override
					public void current_scanner_cursor_serial(int caseMode,
							boolean barcodeScan) {
						requestProcess(barcodeScan);
					}
					@Override
					public void current_scanner_cursor_other(int caseMode,
							boolean barcodeScan) {
						requestProcess(barcodeScan);
					}

					@Override
					public void current_scanner_cursor_serialAndLot(
							int caseMode, boolean barcodeScan) {
						requestProcess(barcodeScan);
					}

					// The three auto-save message callbacks get a string resource id and show it
					// in a simple alert dialog.
					@Override
					public void autoSaveProcess_barcode1(int msg) {
						CommonDialog
								.showSimpleAlertDialog(
										StockInspectionRegistStartActivity.this,
										getString(msg));
					}

					@Override
					public void autoSaveProcess_barcode2_serialtype_y(int msg) {
						CommonDialog
								.showSimpleAlertDialog(
										StockInspectionRegistStartActivity.this,
										getString(msg));
					}

					@Override
					public void autoSaveProcess_barcode2_serialtyp_n(int msg) {
						CommonDialog
								.showSimpleAlertDialog(
										StockInspectionRegistStartActivity.this,
										getString(msg));
					}

					// The manager can ask for the whole entry form to be cleared, which also
					// refreshes the auto-save display.
					@Override
					public void autoSaveProcess_init() {
						initComponent();
					}

					@Override
					public void stayItemNumber_lock() {
					}

					@Override
					public void stayItemNumber_autoSave() {
						// TODO 품목 남길때 자동저장에 따른 처리
					}

					@Override
					public void stayItemNumber_save() {
						// TODO 품목 남길때 자동저장 아닌 저장에 따른 처리
					}
					
					// Reads the manager's current scanner mode and cursor at call time and passes
					// them to process. The returned string is always empty.
					private String requestProcess(boolean barcodeScan){
						String msg = process(barcodeShowingManager.getScannerMode(), barcodeScan,
								barcodeShowingManager.getCurrentScannerCursor());
						return msg;
					}
					// Only scanner mode 1 acts, and only with cursor 1 or 2, where it calls
					// autoSave; modes 2 and 3 and all other cursors do nothing here.
					private String process(int caseMode, boolean barcodeScan, int currentScannerCursor) {
						switch (caseMode) {
						case 1:
							switch (currentScannerCursor) {
							case 1:
								autoSave(barcodeScan);
								break;
							case 2:
								autoSave(barcodeScan);
								break;
							default:
								break;
							}
							break;
						case 2:
							break;
						case 3:
							break;
						default:
							break;
						}
						return "";
					}
				});
		// =======================================================================================

		requestAsynchronismTask = new RequestAsynchronismTask("Data",
				StockInspectionRegistStartActivity.this);
		// One listener serves every request made through the shared task; the view passed to
		// requestTask selects the branch below.
		requestAsynchronismTask
				.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

					@Override
					public void onSuccessProcess(String _resultCode,
							JSONObject _resultJSONObject) {
						
						// The progress bar shown in onProcessing is removed first, whatever the
						// outcome.
						CommonDialog.removeProgressBar();
						if (requestAsynchronismTask != null) {
							if (requestAsynchronismTask.getDisplayView() != null) {
								// A reply whose receive task id differs from the latest request
								// task id is stale. The ids are reset and the reply is ignored, so
								// an older reply cannot overwrite the screen after a newer
								// request.
								if (!requestAsynchronismTask.getRequestTaskID()
										.equals(requestAsynchronismTask
												.getReceiveTaskID())) {
									requestAsynchronismTask.initTaskId();
								} else {
									switch (requestAsynchronismTask
											.getDisplayView().getId()) {
									// TODO 바코드조회
									case R.id.stockinspection_start_barcode_textView: {

										// Barcode or item lookup reply. It fills the form and
										// tells the manager which extra scans (serial, lot, second
										// scan) this item needs.
										if (_resultJSONObject != null) {

											Object resBarcodeData = getDataBarcode(
													_resultJSONObject,
													new C_BAR061DT_res());
											C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) resBarcodeData;

											// The item holder may not exist yet if the first
											// lookup came from a scan rather than the search
											// screen.
											if (itemSelectedItem == null) {
												itemSelectedItem = new SelectedItemDT();
											}
											serialYn = resultBarcodeData.getSerialYn();
											serialCd = resultBarcodeData.getSerialCd();
											lotFg = resultBarcodeData.getLotFg();
											String lotCd = resultBarcodeData.getLotNb();
											itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
											
											stockinspection_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
											stockinspection_start_itemName_textview.setText(resultBarcodeData.getItemNm());											
											stockinspection_start_itemStandard_textView.setText("");											
											stockinspection_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
											stockinspection_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
											
											String comAmount = "";
											
											// The counted amount comes from the quantity map, not
											// from this reply. If the item is missing from the map
											// an empty string is formatted, so the field shows the
											// formatted empty value.
											if(p_LINVINSP_ITEM_SELECT_D_DT_resList.containsKey(resultBarcodeData.getItemCd())){
												comAmount = p_LINVINSP_ITEM_SELECT_D_DT_resList
														.get(resultBarcodeData.getItemCd()).getInvQt();
											   
										   }
										   stockinspection_start_comAmount_textview
												   .setText(Common.setCostForm(
															Common.setSessionDecimal(comAmount)
															, ","));

											String invAmount = "";
											
											// The actual-count field gets the barcode's barQt only
											// when the item appears in the quantity map; otherwise
											// an empty value is formatted.
											if(p_LINVINSP_ITEM_SELECT_D_DT_resList.containsKey(resultBarcodeData.getItemCd())){
												invAmount = resultBarcodeData.getBarQt();
											   
										   }
										   stockinspection_start_inspectionAmount_editText // TODO 실재고에 삽입할 값 설정
												   .setText(Common.setCostForm(
															Common.setSessionDecimal(invAmount)
															, ","));
										   
											stockinspection_start_lot_editText
													.setText(resultBarcodeData.getLotNb());

											// These lines call equals on lotFg, serialYn,
											// serialCd, lotCd and secondScan without a null check,
											// so they depend on the parser returning "" for
											// missing keys.
											boolean lot = lotFg.equals("1");
											
											// Arguments are: serial required, serial code present,
											// lot required, lot number present, and the
											// second-scan value when it is not blank (else "").
											// For example, serialYn "Y" with an empty serialCd
											// means a serial must still be scanned.
											barcodeShowingManager
												.matchScannerMode(
														serialYn.equals("Y"), !serialCd.trim().equals(""), lot,
														!lotCd.trim().equals(""),
														!resultBarcodeData.getSecondScan().trim().equals("")?resultBarcodeData.getSecondScan():"");


											// The lot row is shown for "1" and hidden for "0"; any
											// other lotFg leaves its visibility unchanged.
											if (lotFg != null
													&& lotFg.equals("1")) {
												stockinspection_start_lot_layout
														.setVisibility(View.VISIBLE);
												stockinspection_start_lot_view
														.setVisibility(View.VISIBLE);
											} else if (lotFg.equals("0")) {
												stockinspection_start_lot_layout
														.setVisibility(View.GONE);
												stockinspection_start_lot_view
														.setVisibility(View.GONE);
											}
										}
									}
										break;
									// TODO 품목 금액 리스트
									case R.id.stockinspection_start_comAmount_textview: {
										// Item-quantity reply. The map is rebuilt from scratch and
										// then the list query is sent, so the list is always
										// requested after the quantities are loaded.
										if (_resultJSONObject != null) {
											ArrayList<Object> resAmountData = getData(
												_resultJSONObject,
												new P_LINVINSP_ITEM_SELECT_D_DT_res());

											// Clearing first means an item missing from this reply
											// does not keep an old amount.
											p_LINVINSP_ITEM_SELECT_D_DT_resList.clear();

											for (int i = 0, total = resAmountData
													.size(); i < total; i++) {

												p_LINVINSP_ITEM_SELECT_D_DT_resList
													.put(((P_LINVINSP_ITEM_SELECT_D_DT_res)resAmountData.get(i)).getItemCd()
															, ((P_LINVINSP_ITEM_SELECT_D_DT_res)resAmountData.get(i)));

											}
											// The list page requested here uses the current
											// pageFrom, so a scroll-triggered reload continues
											// from the advanced start row.
											requestWorkStatus();
										}
									}
										break;
									// TODO 리스트
									case R.id.stockinspection_start_tableData_listview: {
										if (_resultJSONObject != null) {
											ArrayList<Object> resStatusData = getData(
													_resultJSONObject,
													new P_LINVINSP_POST_SELECT_D_DT_res());

											// Twenty rows are requested per page. A reply with
											// fewer than 20 is the last page and all of its rows
											// are added; with 20, only the first 19 are added and
											// the 20th is fetched again as the first row of the
											// next page. For example, strSeq 1 adds rows 1 to 19,
											// and the next request starts at 20.
											if (20 > resStatusData.size()) {
												for (int i = 0, total = resStatusData
														.size(); i < total; i++) {
													p_LINVINSP_POST_SELECT_D_DT_resList
															.add((P_LINVINSP_POST_SELECT_D_DT_res) resStatusData
																	.get(i));
												}
											} else {
												for (int i = 0, total = resStatusData
														.size(); i < total - 1; i++) {
													p_LINVINSP_POST_SELECT_D_DT_resList
															.add((P_LINVINSP_POST_SELECT_D_DT_res) resStatusData
																	.get(i));
												}
											}

											dataStockInspectionRegistStartAdapter
													.notifyDataSetChanged();

											// Stored for onScrollStateChanged: 20 allows another
											// page load, fewer than 20 stops paging.
											resItemCount = resStatusData.size();
											footer.setVisibility(View.GONE);

											// The scroll listener is removed while a page is
											// loading; putting it back here allows the next page
											// to be requested.
											stockinspection_start_tableData_listview
													.setOnScrollListener(StockInspectionRegistStartActivity.this);

											moreDataManager
													.checkRequestRequiredMoreData(resStatusData
															.size());
										}
									}
										break;

									// 자동저장
									case R.id.stockinspection_start_autosave_btn: {
										// Auto-save reply. An rstCd of "S" or "SE" is handed to
										// the manager, which reports through the autoSaveProcess
										// callbacks. Any other code clears the form.
										if (_resultJSONObject != null) {
											Object resAutoData = getDataBarcode(
													_resultJSONObject,
													new C_BAR086DT_res());

											C_BAR086DT_res resultAutoData = (C_BAR086DT_res) resAutoData;
											
											String rstCd = resultAutoData.getRstCd();
											if (!(rstCd.equals("S") || rstCd.equals("SE"))) {
												initComponent();

											} else {
												barcodeShowingManager.autoSaveProcess(resultAutoData.getRstCd());
											}
										}
									}
										break;
									// TODO 저장 btn
									case R.id.stockinspection_start_save_btn: {
										// Success is reported without reading the reply body; the
										// entry is cleared and the list reloaded from its first page.
										initComponent();
										Toast.makeText(StockInspectionRegistStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
										pageFrom = 1;
										requestWorkStatus();
									}
										break;
									default:
										break;
									}
								}
							}
						}
					}

					@Override
					public void onSuccessProcess(String _resultCode,
							ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
					}

					// Picks the progress text by requesting view: saving for the auto-save and
					// save buttons, searching for everything else, the quantity query included.
					@Override
					public void onProcessing(boolean status) {
						switch (requestAsynchronismTask.getDisplayView()
								.getId()) {
						case R.id.stockinspection_start_barcode_textView:
							CommonDialog.showProgressBar(
									StockInspectionRegistStartActivity.this,
									getString(R.string.alert_searching));
							break;
						case R.id.stockinspection_start_tableData_listview:
							CommonDialog.showProgressBar(
									StockInspectionRegistStartActivity.this,
									getString(R.string.alert_searching));
							break;
							// 맨오른쪽 자동저장버튼 처리
						case R.id.stockinspection_start_autosave_btn:
						case R.id.stockinspection_start_save_btn:
							CommonDialog.showProgressBar(
									StockInspectionRegistStartActivity.this,
									getString(R.string.alert_saving));
							break;
						default:
							CommonDialog.showProgressBar(
									StockInspectionRegistStartActivity.this,
									getString(R.string.alert_searching));
							break;
						}
					}

					// Failures are filtered for stale task ids in the same way as successes, then
					// the server message is shown before the per-view cleanup.
					@Override
					public void onFailProcess(String _message) {
						CommonDialog.removeProgressBar();

						if (requestAsynchronismTask != null) {
							if (requestAsynchronismTask.getDisplayView() != null) {
								if (!requestAsynchronismTask.getRequestTaskID()
										.equals(requestAsynchronismTask
												.getReceiveTaskID())) {
									requestAsynchronismTask.initTaskId();
								} else {
									CommonDialog.showSimpleAlertDialog(
											StockInspectionRegistStartActivity.this,
											_message);

									// 요청한 View의 id에 따라 실패했을 때의 처리를 해준다.
									switch (requestAsynchronismTask
											.getDisplayView().getId()) {
									// A failed lookup leaves nothing valid in the form, so it is
									// cleared.
									case R.id.stockinspection_start_barcode_textView:
										initComponent();
										break;

									// A failed auto-save clears the form and puts the cursor back
									// on 1, so the next scan starts a new entry.
									case R.id.stockinspection_start_autosave_btn:
										initComponent();
										barcodeShowingManager
												.setCurrentScannerCursor(1);
										break;

									// A failed page load takes back the page step, hides the
									// footer and puts the scroll listener back, so the page can
									// be requested again.
									case R.id.stockinspection_start_comAmount_textview:
									case R.id.stockinspection_start_tableData_listview:
										// Undoes one step of onScrollStateChanged, for example 20
										// back to 1 or 39 back to 20; a start row of 1 is left as
										// it is.
										if (pageFrom > 1)
											pageFrom -= 19;
										footer.setVisibility(View.GONE);
										stockinspection_start_tableData_listview
												.setOnScrollListener(StockInspectionRegistStartActivity.this);
										break;
									default:
										break;
									}
								}
							}
						}
					}

					// The variant with a result code is left empty; only the message-only variant
					// acts.
					@Override
					public void onFailProcess(String _resultCode,
							String _message) {
					}
				});

	}

	/**
	 * 바코드에 표시되는 부분 화면 초기화 (전역변수 값도 함께 초기화함.)
	 */
	private void initComponent() {

		// Clears the entry form and this screen's per-entry state, then resets the manager's
		// cursor, typed-text flag, barcode rows and scan barcode. It ends by refreshing the
		// auto-save display.
		if (itemSelectedItem != null)
			itemSelectedItem.setInit();

		serialCd = "";

		stockinspection_start_barcode_textView.setText("");

		stockinspection_start_serialBarcode_editText.setText("");
		stockinspection_start_otherBarcode_editText.setText("");
		stockinspection_start_serialLotBarcode_editText.setText("");

		stockinspection_start_itemNum_textview.setText("");
		stockinspection_start_itemName_textview.setText("");
		stockinspection_start_comAmount_textview.setText("");
		stockinspection_start_inspectionAmount_editText.setText("");
		stockinspection_start_itemunit_textView.setText("단위");
		stockinspection_start_itemStandard_textView.setText("");

		stockinspection_start_lot_editText.setText("");
		// lotFg is reset to "0", so checkNessValue stops asking for a lot until a new lookup or
		// search sets it again.
		lotFg = "0";

		// The lot row stays hidden until a lookup reply with lotFg "1" shows it again.
		stockinspection_start_lot_view.setVisibility(View.GONE);
		stockinspection_start_lot_layout.setVisibility(View.GONE);

		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");
		
		requestAutoSaveDisplay();
		
	}

	/**
	 * 기본 환경값 초기화
	 */
	private void initUI() {

		// 기본
		TextView stockinspection_start_workNumber_textview = (TextView) findViewById(R.id.stockinspection_start_workNumber_textview);
		// Shows the work number received in the intent, or an empty string when none was passed.
		stockinspection_start_workNumber_textview.setText(workNb);

		// 바코드
		stockinspection_start_barcode_textView = (ShimmerTextView) findViewById(R.id.stockinspection_start_barcode_textView);
		// The serial, other-barcode and serial/lot rows all sit inside this one included view, so
		// their widgets are looked up from it, not from the activity.
		View stockinspection_start_serialBarcode = findViewById(R.id.stockinspection_start_serialBarcode);
		// 시리얼바코드
		stockinspection_start_serialBarcode_editText = (EditText) stockinspection_start_serialBarcode
				.findViewById(R.id.serialBarcode_editText);
		stockinspection_start_serial_view = stockinspection_start_serialBarcode
				.findViewById(R.id.serialBarcode_view);
		stockinspection_start_serial_layout = (LinearLayout) stockinspection_start_serialBarcode
				.findViewById(R.id.serialBarcode_layout);
		// 기타바코드
		stockinspection_start_otherBarcode_editText = (EditText) stockinspection_start_serialBarcode
				.findViewById(R.id.otherBarcode_editText);
		stockinspection_start_otherBarcode_view = stockinspection_start_serialBarcode
				.findViewById(R.id.otherBarcode_view);
		stockinspection_start_otherBarcode_layout = (LinearLayout) stockinspection_start_serialBarcode
				.findViewById(R.id.otherBarcode_layout);
		// 시리얼/LOT 통합바코드
		stockinspection_start_serialLotBarcode_editText = (EditText) stockinspection_start_serialBarcode
				.findViewById(R.id.serialLotBarcode_editText);
		stockinspection_start_serialLotBarcode_view = stockinspection_start_serialBarcode
				.findViewById(R.id.serialLotBarcode_view);
		stockinspection_start_serialLotBarcode_layout = (LinearLayout) stockinspection_start_serialBarcode
				.findViewById(R.id.serialLotBarcode_layout);

		// 품목
		stockinspection_start_itemNum_textview = (TextView) findViewById(R.id.stockinspection_start_itemNum_textview);
		stockinspection_start_searchItem_btn = (Button) findViewById(R.id.stockinspection_start_searchItem_btn);
		stockinspection_start_searchItem_btn.setOnClickListener(this);
		stockinspection_start_itemName_textview = (TextView) findViewById(R.id.stockinspection_start_itemName_textview);

		// 금액
		stockinspection_start_comAmount_textview = (TextView) findViewById(R.id.stockinspection_start_comAmount_textview);
		View stockinspection_start_inspectionAmount_include = findViewById(R.id.stockinspection_start_inspectionAmount_include);
		stockinspection_start_inspectionAmount_editText = (EditText) stockinspection_start_inspectionAmount_include
				.findViewById(R.id.amount_editText);
		// The text watcher from CommonDialog is attached to the actual-count field; saving later
		// sends this text through CommonDialog.getOnlyNumber.
		stockinspection_start_inspectionAmount_editText
				.addTextChangedListener(CommonDialog.getTextWatcher());
		stockinspection_start_itemunit_textView = (TextView) stockinspection_start_inspectionAmount_include
				.findViewById(R.id.unit_textView);
		stockinspection_start_itemunit_textView.setVisibility(View.VISIBLE);
		stockinspection_start_itemStandard_textView = (TextView) findViewById(R.id.stockinspection_start_itemStandard_textView);

		// lot에 경우 보여지게 하는 layout
		stockinspection_start_lot_layout = (LinearLayout) findViewById(R.id.stockinspection_start_lot_layout);
		stockinspection_start_lot_view = findViewById(R.id.stockinspection_start_lot_view);
		stockinspection_start_lot_editText = (EditText) findViewById(R.id.stockinspection_start_lot_editText);

		// listview
		p_LINVINSP_POST_SELECT_D_DT_resList = new ArrayList<P_LINVINSP_POST_SELECT_D_DT_res>();
		// The adapter is built on the same list object that list replies append to, so
		// notifyDataSetChanged is enough to show new rows.
		dataStockInspectionRegistStartAdapter = new DataStockInspectionRegistStartAdapter(
				this, R.layout.view_stockinspection_regist_start_row_data,
				p_LINVINSP_POST_SELECT_D_DT_resList);

		stockinspection_start_tableData_listview = (ListView) findViewById(R.id.stockinspection_start_tableData_listview);
		stockinspection_start_tableData_listview
				.setAdapter(dataStockInspectionRegistStartAdapter);
		stockinspection_start_tableData_listview
				.setOverScrollMode(View.OVER_SCROLL_NEVER);

		// Footer
		scrollInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// The footer is added hidden and shown only while a further page is loading.
		footer = scrollInflater.inflate(R.layout.list_footer, null);
		stockinspection_start_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		final ScrollView stockinspection_start_scrollview = (ScrollView) findViewById(R.id.stockinspection_start_scrollview);
		stockinspection_start_tableData_listview
				.setOnTouchListener(new View.OnTouchListener() {

					// Setting on Touch Listener for handling the touch inside
					// ScrollView
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// on an UP event, let the parent ScrollView
						// intercept touch events again
						if (event.getAction() == MotionEvent.ACTION_UP) {
							stockinspection_start_scrollview
									.requestDisallowInterceptTouchEvent(false);
						} else {
							// for any other event we want to disallow
							// Intercept Touch Event
							stockinspection_start_scrollview
									.requestDisallowInterceptTouchEvent(true);
						}
						// return false so that the touched position can receive
						// other touch events as well
						return false;
					}
				});
		
		// Shimmering 실행
		shimmer.start(stockinspection_start_barcode_textView);

		// 저장 버튼
		stockinspection_start_save_btn = (Button) findViewById(R.id.stockinspection_start_save_btn);
		stockinspection_start_save_btn.setOnClickListener(this);
		// 자동저장 버튼
		stockinspection_start_autosave_btn = (Button) findViewById(R.id.stockinspection_start_autosave_btn);
		stockinspection_start_autosave_btn.setOnClickListener(this);

		// The barcode rows and the auto-save display are set up before the first request, so the
		// form matches the manager's initial state.
		barcodeShowingManager.settingBarcodeUI();
		requestAutoSaveDisplay();
		
		// Paging starts at row 1; the quantity query sent next chains into the first list query on
		// success.
		pageFrom = 1;

		// 품목 수량 조회 (이후 작업 목록 조회)
		requestTask_P_LINVINSP_ITEM_SELECT_D();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		/**
		 * 조회버튼
		 */
		case R.id.stockinspection_start_searchItem_btn:
			// Created here so the search screen always receives a non-null item and
			// onActivityResult can fill it.
			if (itemSelectedItem == null) {
				itemSelectedItem = new SelectedItemDT();
			}

			Intent intentToSearchItem = new Intent(this,
					SearchItemActivity.class);
			intentToSearchItem.putExtra("fromActivity",
					"StockInspectionRegistStartActivity");

			// poNb에는 workNb를 보낸다.
			intentToSearchItem.putExtra("poNb", workNb);
			// The search screen gets the work number under the "poNb" key together with fg "5";
			// the result comes back under request code 5.
			intentToSearchItem.putExtra("fg", "5");
			intentToSearchItem.putExtra("searchWord", itemSelectedItem);

			startActivityForResult(intentToSearchItem, 5);

			break;

		/**
		 * 자동저장 버튼
		 */
		case R.id.stockinspection_start_autosave_btn:
			// Toggles auto-save and then clears the form, so no half-filled entry carries over
			// from one mode to the other.
			requestAutoSave();
			initComponent();
			break;

		/**
		 * 저장버튼
		 */
		case R.id.stockinspection_start_save_btn:
			// Nothing is sent unless every required field passes; checkNessValue shows its own
			// alert on failure.
			if (checkNessValue()) {
				requestSave();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 바코드에 대한 필수 입력값 확인 및 검사
	 * 
	 * @return 필수 입력값이 모두 존재할 때 true : 필수값이 없을 때 false
	 */
	private boolean checkNessValue() {

		boolean result = false;

		if (stockinspection_start_itemNum_textview != null
				&& !stockinspection_start_itemNum_textview.getText()
						.toString().trim().equals("")) {
			if (stockinspection_start_serial_layout.isShown()
					&& stockinspection_start_serialBarcode_editText.getText()
							.toString().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(
						StockInspectionRegistStartActivity.this,
						getString(R.string.label_ness_serialbarcode));
			} else if (otherBarcodeStatus
					&& stockinspection_start_otherBarcode_layout.isShown()
					&& stockinspection_start_otherBarcode_editText.getText()
							.toString().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(
						StockInspectionRegistStartActivity.this,
						getString(R.string.label_ness_noserialbarcode));
			} else if (stockinspection_start_inspectionAmount_editText != null
					&& !stockinspection_start_inspectionAmount_editText
							.getText().toString().trim().equals("")) {
				if (lotFg != null
						&& lotFg.equals("1")
						&& stockinspection_start_lot_editText.getText()
								.toString().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(
							StockInspectionRegistStartActivity.this,
							getString(R.string.label_ness_lot));
				} else {
					result = true;
				}
			} else {
				CommonDialog.showSimpleAlertDialog(
						StockInspectionRegistStartActivity.this,
						getString(R.string.label_ness_amount));
			}
		} else {
			CommonDialog
					.showSimpleAlertDialog(
							StockInspectionRegistStartActivity.this,
							getString(R.string.label_ness_item_and_barcode));
		}

		return result;
	}

	/**
	 * autoSave 실행
	 */
	private void autoSave(boolean barcodeScan) {
		if (barcodeShowingManager.isAutoSave()) {
			if (barcodeScan) {
				requestTask_C_BAR086(barcodeScan,barcodeShowingManager.getScanData());
			}else {
				requestTask_C_BAR061(barcodeScan);
			}
		}
		return;
	}

	/**
	 * 저장 요청 실행
	 */
	private void requestSave() {
		// The reply is handled under the save button's id in the success listener.
		requestTask_P_LINVINSP_POST_INSERT_D();
	}

	/**
	 * 자동저장 여부 전환
	 */
	private void requestAutoSave() {
		// Passes the current flag, and setAutoSave flips it.
		boolean autoSave = barcodeShowingManager.isAutoSave();

		setAutoSave(autoSave);
	}

	/**
	 * 자동저장 버튼 화면 전환
	 * 
	 * @param _autoSave
	 *            현재 자동저장 여부
	 */
	private void setAutoSave(boolean _autoSave) {
		// The parameter is the state before the toggle, so the save button is enabled exactly when
		// auto-save is being turned off. For example, false in gives a disabled, half-transparent
		// save button, a magenta auto-save button, a hidden search button and auto-save set to
		// true.
		stockinspection_start_save_btn.setClickable(_autoSave);
		stockinspection_start_save_btn.setEnabled(_autoSave);

		boolean autoSave;

		if (!_autoSave) {
			autoSave = true;
		} else {
			autoSave = false;
		}
		barcodeShowingManager.setAutoSave(autoSave);

		if (autoSave) {
			stockinspection_start_save_btn.setAlpha(0.5f);
			stockinspection_start_autosave_btn
					.setBackgroundColor(Color.MAGENTA);
			stockinspection_start_searchItem_btn.setVisibility(View.GONE);
		} else {
			stockinspection_start_save_btn.setAlpha(1.0f);
			stockinspection_start_autosave_btn.setBackgroundColor(Color.WHITE);
			stockinspection_start_searchItem_btn.setVisibility(View.VISIBLE);

			// Leaving auto-save reloads the list from its first page, which takes in rows that
			// were auto-saved meanwhile.
			pageFrom = 1;
			requestWorkStatus();
		}
	}

	/**
	 * 자동저장 버튼 화면 디스플레이
	 */
	private void requestAutoSaveDisplay() {
		barcodeShowingManager.autoSaveDisplay();
	}

	/**
	 * 작업 목록 조회
	 */
	private void requestWorkStatus() {
		requestTask_P_LINVINSP_POST_SELECT_D();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads more only when scrolling stops with the last row in view and the last reply was a
		// full page of 20.
		if ((scrollState == SCROLL_STATE_IDLE) && lastitemVisibleFlag) {
			if (resItemCount == 20) {
				// Detaching the listener stops further loads until the reply or failure handler
				// attaches it again.
				stockinspection_start_tableData_listview.setOnScrollListener(null);

				footer.setVisibility(View.VISIBLE);

				// The start row steps by 19 because each full page adds only 19 rows, for example
				// 1 to 20 to 39. A start row of 0 would step by 20.
				if (pageFrom == 0) {
					pageFrom += 20;
				} else {
					pageFrom += 19;
				}

				// The quantity query is sent, and its success handler then requests the list page
				// at the new pageFrom.
				requestTask_P_LINVINSP_ITEM_SELECT_D();

			} else if (resItemCount < 20) {
				footer.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// For example, firstVisibleItem 5 with 16 visible and 21 in total gives 21 >= 21, so the
		// flag becomes true. An empty list never sets it.
		lastitemVisibleFlag = (totalItemCount > 0)
				&& (firstVisibleItem + visibleItemCount >= totalItemCount);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A null intent, as from backing out of the search screen, changes nothing.
		if (data != null) {

			switch (requestCode) {
			case 5: {
				// TODO 조회 팝업 데이터 처리 부분
				initComponent();

				ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data
						.getSerializableExtra("selectedItem");

				// An empty selection resets the item holder and clears lotFg, so the lookup below
				// is sent with an empty item code.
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

				// Looks up by item code rather than barcode (barcodeScan false); the reply fills
				// the form under the barcode view id.
				requestTask_C_BAR061(false);

				break;
			}
			default:
				break;
			}
		}
	}

	// ==============================================================================
	// 바코드 스캔 처리 부분
	/**
	 * 바코드 처리
	 */
	private void settingBarcode() {
		// Without a scanner in the session no listener is set and scans are not handled on this
		// screen.
		barcodeScanner = sessionData.getBarcodeScanner();

		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);

			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

				@Override
				public void oninitComponents() {
				}

				// Scans are joined into the manager's scan data with a backspace character between
				// parts. For example, "A" followed by a serial scan "B" becomes "A\bB", and the
				// joined value is sent as barCd.
				@Override
				public void onSuccess(String resultData) {
					barcodeShowingManager.printShowingBarcode();
					String scan_data = "";
					if (barcodeShowingManager.isAutoSave()) {
						// In other-barcode mode the first scan starts a new entry and moves the
						// cursor to 3. The second scan fills the other-barcode field, is appended,
						// and triggers an auto-save.
						if (barcodeShowingManager.isShowingOtherBarcode()) {
							if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
								stockinspection_start_otherBarcode_editText
										.setText(resultData);
								scan_data = barcodeShowingManager
										.getScanData() + "\b" + resultData;

								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
							} else {
								initComponent();
								otherBarcodeStatus = true;

								barcodeShowingManager.setScanData(resultData);
								stockinspection_start_barcode_textView
										.setText(resultData);

								barcodeShowingManager
										.setCurrentScannerCursor(3);
							}
						} else {
							// In serial/lot mode only a scan at cursor 4 is appended and saved. A
							// scan at any other cursor shows a prompt to scan the combined
							// barcode, keeps that scan as the new base and moves the cursor to 4.
							if (barcodeShowingManager.isShowingSerialLotBarcode()) {
								if (barcodeShowingManager
										.getCurrentScannerCursor() == 4) {
									stockinspection_start_serialLotBarcode_editText
											.setText(resultData);
									scan_data = barcodeShowingManager
											.getScanData() + "\b" + resultData;

									barcodeShowingManager
											.setScanData(scan_data);
									requestTask_C_BAR086(true, "");
								} else {
									CommonDialog
											.showSimpleAlertDialog(
													StockInspectionRegistStartActivity.this,
													"통합바코드를 스캔해주세요");
									barcodeShowingManager
											.setScanData(resultData);
									stockinspection_start_barcode_textView
											.setText(resultData);
									barcodeShowingManager
											.setCurrentScannerCursor(4);
								}

							} else {
								// With no extra row shown, one scan is enough: it is stored and
								// auto-saved at once.
								barcodeShowingManager.setScanData(resultData);
								stockinspection_start_barcode_textView
										.setText(resultData);

								requestTask_C_BAR086(true, resultData);
							}
						}
					} else {
						// Without auto-save, the other-barcode path is the same as above and still
						// ends in a C_BAR086 request.
						if (barcodeShowingManager.isShowingOtherBarcode()) {
							if (barcodeShowingManager
									.getCurrentScannerCursor() == 3) {
								stockinspection_start_otherBarcode_editText
										.setText(resultData);
								scan_data = barcodeShowingManager
										.getScanData() + "\b" + resultData;

								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
							} else {
								initComponent();
								otherBarcodeStatus = true;

								barcodeShowingManager.setScanData(resultData);
								stockinspection_start_barcode_textView
										.setText(resultData);

								barcodeShowingManager
										.setCurrentScannerCursor(3);
							}
						} else {
							switch (barcodeShowingManager
									.getCurrentScannerCursor()) {
							// Cursor 1 treats the scan as a new barcode: it is stored, the form is
							// cleared and a lookup is sent with it.
							case 1:

								barcodeShowingManager.setScanData(resultData);
								barcodeShowingManager.printCurrentCursor();
								initComponent();
								requestTask_C_BAR061(true);
								break;
							// Cursor 2 adds a serial scan and cursor 5 a lot scan. Each fills its
							// field, returns the cursor to 1 and sends a new lookup with the
							// joined data only when all required fields pass.
							case 2:

								scan_data = barcodeShowingManager.getScanData()
										+ "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								stockinspection_start_serialBarcode_editText
										.setText(resultData);
								barcodeShowingManager
										.setCurrentScannerCursor(1);

								if (checkNessValue()) {
									requestTask_C_BAR061(true);
								}
								break;
							case 5:
								scan_data = barcodeShowingManager.getScanData()
										+ "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								stockinspection_start_lot_editText
										.setText(resultData);
								barcodeShowingManager
										.setCurrentScannerCursor(1);

								if (checkNessValue()) {
									requestTask_C_BAR061(true);
								}
								break;
							default:
								break;
							}
						}

					}
				}

				@Override
				public void onFail() {
					CommonDialog
							.showSimpleAlertDialog(
									StockInspectionRegistStartActivity.this,
									"재 스캔해주시기 바랍니다.");
				}
			});
		}
	}

	// =======================================================================================

	// ===============================================================================
	// Remote Call 부분
	/**
	 * 재고실사 품목 수량 조회
	 */
	private void requestTask_P_LINVINSP_ITEM_SELECT_D() {
		// The only parameter is the work number; the reply is routed by the counted-amount view
		// and then triggers the list query.
		final String workNb = this.workNb;

		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "===================================");

		P_LINVINSP_ITEM_SELECT_D_DT param = new P_LINVINSP_ITEM_SELECT_D_DT(
				workNb);
		requestAsynchronismTask
				.requestTask(
						stockinspection_start_comAmount_textview, "", "P_LINVINSP_ITEM_SELECT_D",
						getJSONObject_P_LINVINSP_ITEM_SELECT_D(param));
	}

	/**
	 * 재고실사 저장
	 */
	private void requestTask_P_LINVINSP_POST_INSERT_D() {
		final String workNb = this.workNb;
		final String itemCd = itemSelectedItem != null ? itemSelectedItem
				.getItemCd() : "";
		// The serial is taken from the form field, not from the serialCd field, so a serial
		// scanned after the lookup is the one saved.
		final String serialCd = stockinspection_start_serialBarcode_editText
				.getText().toString();
		// The count field holds comma-formatted text, so it is passed through
		// CommonDialog.getOnlyNumber before it is sent.
		final String inspQt = CommonDialog.getOnlyNumber(stockinspection_start_inspectionAmount_editText
				.getText().toString());
		final String lotNb = stockinspection_start_lot_editText.getText()
				.toString();
		final String insertIp = "";

		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**itemCd  \t: " + itemCd);
		Log.i("test", "**serialCd  \t: " + serialCd);
		Log.i("test", "**inspQt  \t: " + inspQt);
		Log.i("test", "**lotNb  \t: " + lotNb);
		Log.i("test", "**insertIp  \t: " + insertIp);
		Log.i("test", "===================================");

		// The reply is routed by the save button's id, whose success branch clears the form and
		// reloads the list from row 1.
		P_LINVINSP_POST_INSERT_D_DT param = new P_LINVINSP_POST_INSERT_D_DT(
				workNb, itemCd, serialCd, inspQt, lotNb, insertIp);
		requestAsynchronismTask
				.requestTask(
						stockinspection_start_save_btn, "", "P_LINVINSP_POST_INSERT_D",
						getJSONObject_P_LINVINSP_POST_INSERT_D(param));
	}

	/**
	 * 재고실사 리스트 조회
	 */
	private void requestTask_P_LINVINSP_POST_SELECT_D() {
		// Only the first page clears the adapter; later pages are appended after the rows already
		// shown.
		if (pageFrom == 1) { // 첫 구성일 경우 클리어하고 추가함.
			dataStockInspectionRegistStartAdapter.clear();
		}

		final String workNb = this.workNb;
		final String itemTxt = this.itemTxt;
		final String acctFg = this.acctFg;
		// The user id sent as insertId comes from the session.
		final String insertId = sessionData.getUserId();
		final String strSeq = String.valueOf(pageFrom);
		// cnt is fixed at 20, the page size that the success handler and onScrollStateChanged
		// compare against. For example, pageFrom 20 sends strSeq "20" and cnt "20".
		final String cnt = String.valueOf(20);

		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**itemTxt  \t: " + itemTxt);
		Log.i("test", "**acctFg  \t: " + acctFg);
		Log.i("test", "**insertId  \t: " + insertId);
		Log.i("test", "**strSeq  \t: " + strSeq);
		Log.i("test", "**cnt  \t\t: " + cnt);
		Log.i("test", "===================================");

		P_LINVINSP_POST_SELECT_D_DT param = new P_LINVINSP_POST_SELECT_D_DT(
				workNb, itemTxt, acctFg, insertId, strSeq, cnt);
		requestAsynchronismTask
				.requestTask(
						stockinspection_start_tableData_listview, "", "P_LINVINSP_POST_SELECT_D",
						getJSONObject_P_LINVINSP_POST_SELECT_D(param));
	}

	/**
	 * 바코드 조회 부분 혹은 사용자가 직접 입력 후 생성하는 부분
	 * 
	 * @param barcodeScan
	 *            : 바코드로 인식했는지 여부 확인
	 */
	private void requestTask_C_BAR061(boolean barcodeScan) {
		String barCd = "";
		String itemCd = "";

		// Exactly one of barCd and itemCd is filled: the scan data for a scan, otherwise the
		// selected item's code, which may be "" if nothing is selected.
		if (barcodeScan) {
			barCd = barcodeShowingManager.getScanData();
		} else {
			itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd()
					: "";
		}

		final String moduleNb = "";
		final String moduleCd = "E101";

		final String serialCd = this.serialCd;
		final String reqQcNb = this.reqQcNb;
		final String reqQcFg = this.reqQcFg;
		final String workNb = this.workNb;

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

		// Lookup parameters use a fixed module code with an empty module number, the serial from
		// the last lookup, and the work number; the reply is routed by the barcode text view.
		C_BAR061DT param = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb,
				moduleCd, reqQcNb, reqQcFg, workNb);
		requestAsynchronismTask.requestTask(stockinspection_start_barcode_textView, "",
				"C_BAR061", getJSONObject_C_BAR061(param));
	}

	/**
	 * 자동저장 요청
	 * 
	 * @param barcodeScan
	 *            : 바코드로 인식했는지 여부 확인
	 */
	private void requestTask_C_BAR086(boolean barcodeScan,String resultData) {
		String barCd = "";
		String itemCd = "";

		final String serialCd = this.serialCd;

		final String moduleNb = "";
		final String moduleCd = "";

		final String reqQcNb = "";
		// Unlike C_BAR061, reqQcNb and moduleCd are sent empty here, while reqQcFg and workNb come
		// from the fields.
		final String reqQcFg = this.reqQcFg;
		final String workNb = this.workNb;

		final String autoNb = "";
		final String locCd = "";

		// Same choice as in C_BAR061: the scan data when barcodeScan is true, otherwise the
		// selected item's code.
		if (barcodeScan) { // 바코드일 경우
			barCd = barcodeShowingManager.getScanData();
		} else {
			itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd()
					: "";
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

		// The reply is routed by the auto-save button's id, where an rstCd of "S" or "SE" counts
		// as saved.
		C_BAR086DT param = new C_BAR086DT(barCd, itemCd, serialCd, moduleNb,
				moduleCd, reqQcNb, reqQcFg, workNb, autoNb, locCd);
		requestAsynchronismTask
				.requestTask(
						stockinspection_start_autosave_btn, "", "C_BAR086",
						getJSONObject_C_BAR086(param));
	}

	/**
	 * 재고실사 품목 수량 조회 -> P_LINVINSP_ITEM_SELECT_D
	 */
	private JSONObject getJSONObject_P_LINVINSP_ITEM_SELECT_D(
			P_LINVINSP_ITEM_SELECT_D_DT dt) {
		// These helpers only pass the parameter object to MakeJSONType and return the JSON body
		// sent with requestTask.
		return MakeJSONType.getJSONObject_P_LINVINSP_ITEM_SELECT_D(dt);
	}

	/**
	 * 재고실사 저장 -> P_LINVINSP_POST_INSERT_D
	 */
	private JSONObject getJSONObject_P_LINVINSP_POST_INSERT_D(
			P_LINVINSP_POST_INSERT_D_DT dt) {
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_INSERT_D(dt);
	}

	/**
	 * 재고실사 리스트 조회 -> P_LINVINSP_POST_SELECT_D
	 */
	private JSONObject getJSONObject_P_LINVINSP_POST_SELECT_D(
			P_LINVINSP_POST_SELECT_D_DT dt) {
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_SELECT_D(dt);
	}

	/**
	 * 바코드 조회 / 생성 -> C_BAR061
	 */
	private JSONObject getJSONObject_C_BAR061(C_BAR061DT dt) {
		return MakeJSONType.getJSONObject_C_BAR061(dt);
	}
	/**
	 * 자동저장 -> C_BAR086
	 */
	private JSONObject getJSONObject_C_BAR086(C_BAR086DT dt) {
		return MakeJSONType.getJSONObject_C_BAR086(dt);
	}
	//============================================================================================
	
	@Override
	public void onStart() {
		// The scanner listener is set again on every start; the broadcast receiver runs from
		// onResume until onPause.
		settingBarcode();
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		startBroadcastForMQTT();
	}

	@Override
	public void onPause() {
		// Stopping the receiver in onPause pairs with starting it in onResume, so it runs only
		// while the screen is in the foreground.
		stopBroadcastForMQTT();
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}

	// ===============================================================================
	// Parsing 부분

	private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
		// Returns a C_BAR061DT_res or C_BAR086DT_res built from the reply, using "" for every
		// missing key. A JSONException, or a type that matches neither, returns an empty ArrayList
		// instead, which callers cast without a type check.
		ArrayList<Object> list = new ArrayList<Object>();
		try {
			if (_type instanceof C_BAR061DT_res) {// 바코드조회

				// Each key is read only when JsonUtils.isJsonValue reports it, so an absent key
				// gives "" rather than a JSONException.
				String rstCd = JsonUtils.isJsonValue(_resultJSONObject,
						"rstCd") ? _resultJSONObject.getString("rstCd") : "";
				String rstNm = JsonUtils.isJsonValue(_resultJSONObject,
						"rstNm") ? _resultJSONObject.getString("rstNm") : "";
				String itemCd = JsonUtils.isJsonValue(_resultJSONObject,
						"itemCd") ? _resultJSONObject.getString("itemCd") : "";
				String itemNm = JsonUtils.isJsonValue(_resultJSONObject,
						"itemNm") ? _resultJSONObject.getString("itemNm") : "";
				String barQt = JsonUtils.isJsonValue(_resultJSONObject,
						"barQt") ? _resultJSONObject.getString("barQt") : "";
				String unitchngNb = JsonUtils.isJsonValue(_resultJSONObject,
						"unitchngNb") ? _resultJSONObject
						.getString("unitchngNb") : "";
				String unitDc = JsonUtils.isJsonValue(_resultJSONObject,
						"unitDc") ? _resultJSONObject.getString("unitDc") : "";
				String unitmangDc = JsonUtils.isJsonValue(_resultJSONObject,
						"unitmangDc") ? _resultJSONObject
						.getString("unitmangDc") : "";
				String lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject
						.getString("lotFg")
						: "";
				String lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject
						.getString("lotNb")
						: "";
				String serialYn = JsonUtils.isJsonValue(_resultJSONObject,
						"serialYn") ? _resultJSONObject.getString("serialYn")
						: "";
				String serialCd = JsonUtils.isJsonValue(_resultJSONObject,
						"serialCd") ? _resultJSONObject.getString("serialCd")
						: "";
				String pjtCd = JsonUtils.isJsonValue(_resultJSONObject,
						"pjtCd") ? _resultJSONObject.getString("pjtCd") : "";
				String pjtNm = JsonUtils.isJsonValue(_resultJSONObject,
						"pjtNm") ? _resultJSONObject.getString("pjtNm") : "";
				String mgmtCd = JsonUtils.isJsonValue(_resultJSONObject,
						"mgmtCd") ? _resultJSONObject.getString("mgmtCd") : "";
				String mgmtNm = JsonUtils.isJsonValue(_resultJSONObject,
						"mgmtNm") ? _resultJSONObject.getString("mgmtNm") : "";
				String itemCnt = JsonUtils.isJsonValue(_resultJSONObject,
						"itemCnt") ? _resultJSONObject.getString("itemCnt")
						: "";
				String workSq = JsonUtils.isJsonValue(_resultJSONObject,
						"workSq") ? _resultJSONObject.getString("workSq") : "";
				String umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn") ? _resultJSONObject
						.getString("umYn") : "";
				String umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg") ? _resultJSONObject
						.getString("umFg") : "";
				String whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd") ? _resultJSONObject
						.getString("whCd") : "";
				String lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd") ? _resultJSONObject
						.getString("lcCd") : "";
				String valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt") ? _resultJSONObject
						.getString("valiDt") : "";
				String secondScan = JsonUtils.isJsonValue(_resultJSONObject,
						"secondScan") ? _resultJSONObject.getString("secondScan") : "";
				return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt,
						unitchngNb, unitDc, unitmangDc, lotFg, lotNb,
						serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm,
						itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt,secondScan);

			} else if (_type instanceof C_BAR086DT_res) { // 자동저장
				// The auto-save reply needs only rstCd; a missing value becomes "", which the
				// success handler does not treat as saved.
				String rstCd = JsonUtils.isJsonValue(_resultJSONObject,
						"rstCd") ? _resultJSONObject.getString("rstCd") : "";
				return new C_BAR086DT_res(rstCd);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Builds one row object per element of the "List" array, choosing the row type from the class
	 * of _type; a type that matches neither branch gives an empty list.
	 */
	private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
		ArrayList<Object> list = new ArrayList<Object>();
		JSONArray listArray;
		// isNull is true when "List" is absent or JSON null; then an empty list is returned.
		// A JSONException stops parsing and returns the rows read so far.
		if (_resultJSONObject.isNull("List")) {
			// 비어있을 경우
		} else {
			list = new ArrayList<Object>();
			try {
				listArray = _resultJSONObject.getJSONArray("List");
				int i;
				int j;
				JSONObject listObject;
				if (_type instanceof P_LINVINSP_ITEM_SELECT_D_DT_res) { // 품목 수량
					for (i = 0, j = listArray.length(); i < j; i++) {
						listObject = listArray.getJSONObject(i);

						// Quantity rows keep only invQt, itemCd and itemNm, with "" for missing
						// keys.
						String invQt = JsonUtils.isJsonValue(listObject,
								"invQt") ? listObject.getString("invQt") : "";
						String itemCd = JsonUtils.isJsonValue(listObject,
								"itemCd") ? listObject.getString("itemCd") : "";
						String itemNm = JsonUtils.isJsonValue(listObject,
								"itemNm") ? listObject.getString("itemNm") : "";

						list.add(new P_LINVINSP_ITEM_SELECT_D_DT_res(invQt,
								itemCd, itemNm));
					}
				} else if (_type instanceof P_LINVINSP_POST_SELECT_D_DT_res) { // 리스트
					for (i = 0, j = listArray.length(); i < j; i++) {
						listObject = listArray.getJSONObject(i);

						// List rows copy twelve fields in the order the
						// P_LINVINSP_POST_SELECT_D_DT_res constructor takes them, with "" for any
						// missing key.
						String workSq = JsonUtils.isJsonValue(listObject,
								"workSq") ? listObject.getString("workSq") : "";
						String itemCd = JsonUtils.isJsonValue(listObject,
								"itemCd") ? listObject.getString("itemCd") : "";
						String itemNm = JsonUtils.isJsonValue(listObject,
								"itemNm") ? listObject.getString("itemNm") : "";
						String itemDc = JsonUtils.isJsonValue(listObject,
								"itemDc") ? listObject.getString("itemDc") : "";
						String unitDc = JsonUtils.isJsonValue(listObject,
								"unitDc") ? listObject.getString("unitDc") : "";
						String acctFg = JsonUtils.isJsonValue(listObject,
								"acctFg") ? listObject.getString("acctFg") : "";
						String inspQt = JsonUtils.isJsonValue(listObject,
								"inspQt") ? listObject.getString("inspQt") : "";
						String invQt = JsonUtils.isJsonValue(listObject,
								"invQt") ? listObject.getString("invQt") : "";
						String diffQt = JsonUtils.isJsonValue(listObject,
								"diffQt") ? listObject.getString("diffQt") : "";
						String serialYn = JsonUtils.isJsonValue(listObject,
								"serialYn") ? listObject.getString("serialYn")
								: "";
						String lotFg = JsonUtils.isJsonValue(listObject,
								"lotFg") ? listObject.getString("lotFg") : "";
						String lotNb = JsonUtils.isJsonValue(listObject,
								"lotNb") ? listObject.getString("lotNb") : "";

						list.add(new P_LINVINSP_POST_SELECT_D_DT_res(workSq,
								itemCd, itemNm, itemDc, unitDc, acctFg,
								inspQt, invQt, diffQt, serialYn, lotFg, lotNb));
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return list;
	}

	// ======================================================================================

}
