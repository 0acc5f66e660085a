/*
 * Runs the screen that records a return against a work number. The work number arrives as an
 * Intent extra. An item can come from a hardware barcode scan or from the item search screen, and
 * either way it is checked with a P_ITEM_CHECK request. The reply fills the item, quantity, unit,
 * lot, serial, project and management fields and sets the BarcodeShowingManager scanner mode. The
 * work-number button lists P_STOCK_IN_BACK_SELECT_D rows in a dialog, and the save button sends
 * P_STOCK_IN_BACK_INSERT_D once checkNessValue passes. All three requests share one
 * RequestAsynchronismTask, and its listener routes each reply by the id of the view given with the
 * request. initComponent resets the shared form state between entries.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start;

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
 * The class is its own click listener for every button. onCreate must run initSetting before
 * initUI, because initUI uses the shimmer and the barcode manager that initSetting creates.
 */
public class MaterialManage1_Performance_ProductionReturnStartActivity extends CommonFrameActivityStructor implements View.OnClickListener{
	/** component */
	private String workNb,whCd,locCd;
	/**
	 * The management "button" is declared and cast as a TextView but is clicked like the other
	 * buttons. The project and management text views show codes after a barcode check and names
	 * after a search result.
	 */
	private TextView materialmanage1_performance_productionreturn_start_workNumber_textview,
					 materialmanage1_performance_productionreturn_start_mgmtCd_textview,
					 materialmanage1_performance_productionreturn_start_project_textview,
					 materialmanage1_performance_productionreturn_start_itemNum_textview,
					 materialmanage1_performance_productionreturn_start_itemName_textview,
					 materialmanage1_performance_productionreturn_start_itemunit_textView,
					 materialmanage1_performance_productionreturn_start_management_btn;
	/**
	 * The work-number and save buttons are also passed to requestTask as the display view, and
	 * that view's id tells the result listener which reply it is handling.
	 */
	private Button materialmanage1_performance_productionreturn_start_workNumber_btn,
				   materialmanage1_performance_productionreturn_start_save_btn,
				   materialmanage1_performance_productionreturn_start_edit_btn;
	/**
	 * The serial and other-barcode edit texts are looked up inside the serial-barcode include, not
	 * the activity root. The amount edit text comes from the amount include and carries a
	 * CommonDialog text watcher.
	 */
	private EditText materialmanage1_performance_productionreturn_start_itemmAmount_editText,
					 materialmanage1_performance_productionreturn_start_lot_editText,
					 materialmanage1_performance_productionreturn_start_serialBarcode_editText,
					 materialmanage1_performance_productionreturn_start_otherBarcode_editText;
	/**
	 * Each view in this group is toggled together with the layout of the same name in the next
	 * group; the serial and other-barcode pairs are toggled from the barcode manager callback.
	 */
	private View materialmanage1_performance_productionreturn_start_lot_view,
				 materialmanage1_performance_productionreturn_start_serial_view,
				 materialmanage1_performance_productionreturn_start_otherBarcode_view;
	private LinearLayout materialmanage1_performance_productionreturn_start_lot_layout,
						 materialmanage1_performance_productionreturn_start_serial_layout,
						 materialmanage1_performance_productionreturn_start_otherBarcode_layout;
	/**
	 * Shows the last scanned barcode with a shimmer effect. It is also the display view for every
	 * P_ITEM_CHECK request, so its id marks item-check replies.
	 */
	private ShimmerTextView materialmanage1_performance_productionreturn_start_barcode_textView;
	private Shimmer shimmer;
	
	/**
	 * The three selections are created lazily by whichever of a search click, a check reply or a
	 * scan comes first. Their item codes become itemCd, pjtCd and mgmtCd in the insert request,
	 * and a null selection sends "" instead.
	 */
	private SelectedItemDT itemSelectedItem;	
	private SelectedItemDT projectSelectedItem;	
	private SelectedItemDT managementSelectedItem;
	
	/**
	 * Taken from the session on every onResume; when it is null no scan listener is registered.
	 */
	private BarcodeScanner barcodeScanner;
	
	/**
	 * Reset to false on every resume and not read anywhere else in this class.
	 */
	private boolean doNotCloseScanner = false;
	/**
	 * Only flipped to false on the first onResume.
	 */
	private boolean isFirstInActivity = true;
	/**
	 * One task instance carries every request; its request and receive task ids let the result
	 * listener drop replies that don't belong to the current request.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	private SettingSharedPreferences preferences;
	
	/**
	 * Holds the scanner mode, the current cursor (1 item barcode, 2 serial, 3 other barcode, 5
	 * lot) and the scan data that later scans append to.
	 */
	private BarcodeShowingManager barcodeShowingManager;
	private SessionData sessionData = null;
	
	/**
	 * Filled from the P_ITEM_CHECK reply. lotFg "1" shows the lot row and makes a lot number
	 * required, and serialCd is what the insert request sends as the serial. initComponent resets
	 * serialCd to "" and lotFg to "0" but leaves serialYn alone.
	 */
	private String serialYn,serialCd,lotFg;
	/**
	 * Turned on by scans. When it is false, checkNessValue skips the other-barcode requirement;
	 * picking an item while the other-barcode area is showing turns it off again.
	 */
	private boolean otherBarcodeStatus = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initUI calls findViewById; initSetting touches no views,
		// so it may run between them.
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_materialmanage1_performance_production_returnstart);
		initSetting();
		initUI();
	}
	/**
	 * description : 초기 설정 값
	 */
	private void initSetting(){
		Intent intent = getIntent();
		// Each extra falls back to "" so later code and requests never receive null. Only workNb
		// is shown on screen and sent in requests.
		workNb = intent.hasExtra("workNb")?intent.getStringExtra("workNb"):"";
		whCd = intent.hasExtra("whCd")?intent.getStringExtra("whCd"):"";
		locCd = intent.hasExtra("locCd")?intent.getStringExtra("locCd"):"";
		
		preferences = SettingSharedPreferences.getInstance(this);
		
		// The session is a static field on NetworkCheck and must already be set when this screen
		// opens, because the next lines dereference it.
		sessionData = NetworkCheck.sessionData;
		shimmer = new Shimmer();
		
		// The manager is built from the session's barcode use quantity and item-serial flag, and
		// it drives which barcode rows show and where the scan cursor points.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(),"");
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener(){

			@Override
			public void setBarcodeViewVisibility(int viewType, int visibility) {
				// viewType 1 is the serial barcode row and viewType 2 is the other-barcode row;
				// any other value does nothing.
				switch(viewType) {
				case 1: // 시리얼 바코드 영역
					materialmanage1_performance_productionreturn_start_serial_view.setVisibility(visibility);
					materialmanage1_performance_productionreturn_start_serial_layout.setVisibility(visibility);
					// Only scanner modes 2 and 3 move the cursor when the serial row changes; in
					// every other mode the cursor stays where it is.
					switch(barcodeShowingManager.getScannerMode()){
					case 2:
						changeCurrentScannerCursor(visibility);
						break;
					case 3:						
						changeCurrentScannerCursor(visibility);
						break;
					}
					break;
				case 2: // 기타 바코드 영역
					materialmanage1_performance_productionreturn_start_otherBarcode_layout.setVisibility(visibility);
					materialmanage1_performance_productionreturn_start_otherBarcode_view.setVisibility(visibility);					
					
					// Showing or hiding the other-barcode row always puts the cursor back on the
					// item barcode (1), whatever the visibility.
					barcodeShowingManager.setCurrentScannerCursor(1);
					break;
				}			
				
			}
			/** 시리얼 영역이 보이면 시리얼 커서(2), 숨겨지면 품목바코드 커서(1) */
			private void changeCurrentScannerCursor(int visibility) {
				// An INVISIBLE value matches neither branch, so it leaves the cursor unchanged.
				if(visibility == View.VISIBLE){
					barcodeShowingManager.setCurrentScannerCursor(2);
				}else if(visibility == View.GONE){
					barcodeShowingManager.setCurrentScannerCursor(1);
				}
			}
			// All four cursor callbacks go through requestProcess, which reads the manager's mode
			// and cursor at call time; the returned string is not used by the callers.
			@Override
			public void current_scanner_cursor_item(int caseMode,boolean scan) {
				requestProcess(scan);				
			}

			@Override
			public void current_scanner_cursor_serial(int caseMode,boolean scan) {
				requestProcess(scan);
				
			}
			
			@Override
			public void current_scanner_cursor_other(int caseMode,boolean scan) {
				requestProcess(scan);
			}
			
			@Override
			public void current_scanner_cursor_serialAndLot(int caseMode,boolean scan) {
				requestProcess(scan);
			}
			
			// The listener's display and auto-save hooks have empty bodies here, except
			// autoSaveProcess_init, which clears the form.
			@Override
			public void setItemOnlyOneDisplay() {
				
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
				// Lets the manager reset this screen's fields, selections and scanner state
				// through the same path used after a save.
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
				// Reads the mode and cursor when called, not when the listener was built, so it
				// follows later cursor changes.
				return process(barcodeShowingManager.getScannerMode(),scan,barcodeShowingManager.getCurrentScannerCursor());
			}
			
			/** @param caseMode 1.품목바코드,2.시리얼번호,3.기타바코드
			 *  @param cursor 1.품목바코드,2.시리얼번호,3.기타바코드,4.시리얼,5.Lot번호 */			
			private String process(int caseMode, boolean scan, int cursor){
				return "";
			}

		});
		
		// The single task instance must exist before onResume, which starts its broadcast
		// receiver.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		// Results arrive here for all three request kinds. The display view passed to requestTask
		// picks the branch, and the task ids filter out stale replies.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener(){


			@Override
			public void onSuccessProcess(String _resultCode,
					ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}
			
			@Override
			public void onSuccessProcess(String _resultCode,
					JSONObject _resultJSONObject) {
				// The progress bar is removed first, so it also goes away when the reply is
				// dropped by the checks below.
				CommonDialog.removeProgressBar();	
				// If there is no task or no display view, the reply is ignored after the progress
				// bar is removed.
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					// When the received task id differs from the requested one, the ids are reset
					// and the reply is dropped. This keeps a reply that doesn't match the current
					// request from writing over the screen.
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
						return;
					}					
					// The work-number button means a P_STOCK_IN_BACK_SELECT_D list, the barcode
					// text view means a P_ITEM_CHECK result, and the save button means a finished
					// insert.
					switch(requestAsynchronismTask.getDisplayView().getId()){
						case R.id.materialmanage1_performance_productionreturn_start_workNumber_btn:
							if(_resultJSONObject != null){
								// getData returns null when "List" is missing or JSON null, and an
								// empty list when the array has no rows; both cases show the
								// no-data alert instead of the dialog.
								ArrayList<Object> workStatus = getData(_resultJSONObject, new P_STOCK_IN_BACK_SELECT_D_DT_res());
								if(workStatus == null || workStatus.size() == 0){
									CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this, getString(R.string.alert_nothing_data));
									return;
								}
								showDetailInfo(workStatus);
							}
							break;
						case R.id.materialmanage1_performance_productionreturn_start_barcode_textView:
							if(_resultJSONObject != null){
								Object resBarcodeData = getDataBarcode(_resultJSONObject,new P_ITEM_CHECK_DT_res());
								P_ITEM_CHECK_DT_res resultBarcodeData = (P_ITEM_CHECK_DT_res) resBarcodeData;
								// A scan can arrive before any search button was pressed, so the
								// selections are created here if needed before their codes are
								// set.
								if(itemSelectedItem == null){
									itemSelectedItem = new SelectedItemDT();
								}
								if(projectSelectedItem == null){
									projectSelectedItem = new SelectedItemDT();
								}
								if(managementSelectedItem == null){
									managementSelectedItem = new SelectedItemDT();
								}
								// Only codes are stored in the selections, not names. The project
								// and management fields therefore show codes after a check, while
								// a search result shows names.
								itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
								serialYn = resultBarcodeData.getSerialYn();
								serialCd = resultBarcodeData.getSerialCd();
								lotFg = resultBarcodeData.getLotFg();
								String lotCd = resultBarcodeData.getLotNb();
								projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());
								managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());
								
								materialmanage1_performance_productionreturn_start_mgmtCd_textview.setText(resultBarcodeData.getMgmtCd());
								materialmanage1_performance_productionreturn_start_project_textview.setText(resultBarcodeData.getPjtCd());
								materialmanage1_performance_productionreturn_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
								materialmanage1_performance_productionreturn_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
								materialmanage1_performance_productionreturn_start_itemName_textview.setText(resultBarcodeData.getItemNm());
								// The quantity is written only when barQt is non-blank, after
								// session decimal handling and ","-grouped formatting; a blank
								// barQt leaves the amount field as it was.
								if(resultBarcodeData.getBarQt() != null && !resultBarcodeData.getBarQt().trim().equals("")){
									String qt = Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ",");
									materialmanage1_performance_productionreturn_start_itemmAmount_editText.setText(qt);
								}
								materialmanage1_performance_productionreturn_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
								materialmanage1_performance_productionreturn_start_lot_editText.setText(resultBarcodeData.getLotNb());
								
								
								// Passes four flags: serial item (serialYn "Y"), serial code
								// present, lot item (lotFg "1") and lot number present. For
								// example, serialYn "Y", serialCd "S1", lotFg "0" and lotNb ""
								// give true, true, false, false.
								barcodeShowingManager.matchScannerMode((serialYn.equals("Y"))?true:false, !serialCd.trim().equals(""), (lotFg.equals("1"))?true:false, !lotCd.trim().equals(""), "");	
								
								// "1" shows the lot row and "0" hides it; any other lotFg value
								// leaves the row's visibility as it was.
								if(lotFg != null && lotFg.equals("1")){
					            	materialmanage1_performance_productionreturn_start_lot_layout.setVisibility(View.VISIBLE);
									materialmanage1_performance_productionreturn_start_lot_view.setVisibility(View.VISIBLE);
								}else if(lotFg.equals("0")){
									materialmanage1_performance_productionreturn_start_lot_layout.setVisibility(View.GONE);
									materialmanage1_performance_productionreturn_start_lot_view.setVisibility(View.GONE);
								}
							}
							break;
						case R.id.materialmanage1_performance_productionreturn_start_save_btn:
							// After a save the whole form is cleared first, so the next return can
							// be scanned at once, and then a short toast confirms the save.
							initComponent();
							Toast.makeText(MaterialManage1_Performance_ProductionReturnStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
							break;
					}
				}
				
			}
			// 콜백 : 실패
			@Override
			public void onFailProcess(String _message) {
				// Failures get the same progress removal and stale-reply filter as successes, then
				// show the server message.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
						return;
					}
					CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this, _message);
					switch(requestAsynchronismTask.getDisplayView().getId()){
					// Only a failed item check clears the form, so partial item data isn't kept. A
					// failed list or save keeps what the user entered.
					case R.id.materialmanage1_performance_productionreturn_start_barcode_textView:
						initComponent();
						break;
					}
				}
				
			}
			
			@Override
			public void onFailProcess(String _resultCode, String _message) {
				
			}

			@Override
			public void onProcessing(boolean status) {
				// The save button's request shows the saving text; the work-number and item-check
				// requests show the searching text.
				switch(requestAsynchronismTask.getDisplayView().getId()){
					case R.id.materialmanage1_performance_productionreturn_start_save_btn:
						CommonDialog.showProgressBar(MaterialManage1_Performance_ProductionReturnStartActivity.this,getString(R.string.alert_saving));
						break;
					default :
						CommonDialog.showProgressBar(MaterialManage1_Performance_ProductionReturnStartActivity.this,getString(R.string.alert_searching));
						break;
				}
				
			}
			// Builds one P_ITEM_CHECK_DT_res from the flat reply object; _type only selects this
			// branch.
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = new ArrayList<Object>();
				try {
					if(_type instanceof P_ITEM_CHECK_DT_res) {
						// Each key that JsonUtils.isJsonValue rejects becomes "", so every field
						// of the result is a string.
						String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd")?_resultJSONObject.getString("rstCd"):"";
						String rstNm = JsonUtils.isJsonValue(_resultJSONObject, "rstNm")?_resultJSONObject.getString("rstNm"):"";
						String itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd")?_resultJSONObject.getString("itemCd"):"";
						String itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm")?_resultJSONObject.getString("itemNm"):"";
						String barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt")?_resultJSONObject.getString("barQt"):"";
						String unitchngNb = JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb")?_resultJSONObject.getString("unitchngNb"):"";
						String unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc")?_resultJSONObject.getString("unitDc"):"";
						String unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc")?_resultJSONObject.getString("unitmangDc"):"";
						String lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg")?_resultJSONObject.getString("lotFg"):"";
						String lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb")?_resultJSONObject.getString("lotNb"):"";
						String serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn")?_resultJSONObject.getString("serialYn"):"";
						String serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd")?_resultJSONObject.getString("serialCd"):"";
						String pjtCd = JsonUtils.isJsonValue(_resultJSONObject, "pjtCd")?_resultJSONObject.getString("pjtCd"):"";
						String pjtNm = JsonUtils.isJsonValue(_resultJSONObject, "pjtNm")?_resultJSONObject.getString("pjtNm"):"";
						String mgmtCd = JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd")?_resultJSONObject.getString("mgmtCd"):"";
						String mgmtNm = JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm")?_resultJSONObject.getString("mgmtNm"):"";
						String itemCnt = JsonUtils.isJsonValue(_resultJSONObject, "itemCnt")?_resultJSONObject.getString("itemCnt"):"";
						String workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq")?_resultJSONObject.getString("workSq"):"";
						String umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn")?_resultJSONObject.getString("umYn"):"";
						String umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg")?_resultJSONObject.getString("umFg"):"";	
						String whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd")?_resultJSONObject.getString("whCd"):"";	
						String lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd")?_resultJSONObject.getString("lcCd"):"";	
						String valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt")?_resultJSONObject.getString("valiDt"):"";																					
						return new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm
								, barQt, unitchngNb, unitDc, unitmangDc
								, lotFg, lotNb, serialYn, serialCd
								, pjtCd, pjtNm, mgmtCd, mgmtNm
								, itemCnt, workSq, umYn, umFg
								, whCd, lcCd,valiDt);
					}				
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return list;
			}

			// Returns null when "List" is absent or JSON null; otherwise it returns a list,
			// possibly empty.
			private ArrayList<Object> getData(JSONObject _listJSONObject, Object _type){
				ArrayList<Object> list = null;
				
				if(!_listJSONObject.isNull("List")){
					list = new ArrayList<Object>();
					try {
						JSONArray listArray = _listJSONObject.getJSONArray("List");
						JSONObject listObject;
						// Only the P_STOCK_IN_BACK_SELECT_D_DT_res type is parsed; another type
						// gives an empty list.
						if(_type instanceof P_STOCK_IN_BACK_SELECT_D_DT_res){							
							// A JSONException stops the loop, but rows added before it stay in the
							// list that is returned.
							for(int i =0, j = listArray.length(); i<j; i++){
								listObject = listArray.getJSONObject(i);
								
								// Missing row fields become "" in the same way as in
								// getDataBarcode.
								String workNb = JsonUtils.isJsonValue(listObject, "workNb")?listObject.getString("workNb"):"";
								String workSq = JsonUtils.isJsonValue(listObject, "workSq")?listObject.getString("workSq"):"";
								String itemCd = JsonUtils.isJsonValue(listObject, "itemCd")?listObject.getString("itemCd"):"";
								String itemNm = JsonUtils.isJsonValue(listObject, "itemNm")?listObject.getString("itemNm"):"";
								String itemDc = JsonUtils.isJsonValue(listObject, "itemDc")?listObject.getString("itemDc"):"";
								String fWhCd = JsonUtils.isJsonValue(listObject, "fWhCd")?listObject.getString("fWhCd"):"";
								String fWhNm = JsonUtils.isJsonValue(listObject, "fWhNm")?listObject.getString("fWhNm"):"";
								String fLcCd = JsonUtils.isJsonValue(listObject, "fLcCd")?listObject.getString("fLcCd"):"";
								String fLcNm = JsonUtils.isJsonValue(listObject, "fLcNm")?listObject.getString("fLcNm"):"";
								String tWhCd = JsonUtils.isJsonValue(listObject, "tWhCd")?listObject.getString("tWhCd"):"";
								String tWhNm = JsonUtils.isJsonValue(listObject, "tWhNm")?listObject.getString("tWhNm"):"";
								String tLcCd = JsonUtils.isJsonValue(listObject, "tLcCd")?listObject.getString("tLcCd"):"";
								String tLcNm = JsonUtils.isJsonValue(listObject, "tLcNm")?listObject.getString("tLcNm"):"";
								String lotNb = JsonUtils.isJsonValue(listObject, "lotNb")?listObject.getString("lotNb"):"";
								String moveQt = JsonUtils.isJsonValue(listObject, "moveQt")?listObject.getString("moveQt"):"";
																
								list.add(new P_STOCK_IN_BACK_SELECT_D_DT_res(workNb, workSq, itemCd, itemNm, itemDc,
										fWhCd, fWhNm, fLcCd, fLcNm,
										tWhCd, tWhNm, tLcCd, tLcNm, lotNb,
										moveQt));
							}
							
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
				
				return list;

			}
			
			// Shows the rows in a dialog with a one-row header list and a scrolling data list;
			// both buttons close it.
			private void showDetailInfo(ArrayList<Object> listDetailData){
				View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
				final Dialog dateDialog = new Dialog(MaterialManage1_Performance_ProductionReturnStartActivity.this);
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Clears the dialog window's default background so only the inflated layout shows.
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);
				
				TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
				ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
				
				dialogDetailInfo_title_textView.setText("발주 상세내역");
				ArrayList<P_STOCK_IN_BACK_SELECT_D_DT_res> titleList = new ArrayList<P_STOCK_IN_BACK_SELECT_D_DT_res>();
				// The header adapter gets a single empty row object, which acts as the column
				// title row.
				titleList.add(new P_STOCK_IN_BACK_SELECT_D_DT_res());
				
				HeaderDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter headerDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter 
				= new HeaderDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter
				(MaterialManage1_Performance_ProductionReturnStartActivity.this, R.layout.view_dialog_materialmanage1_performance_productionreturnstart_workstatus_row_header, titleList);
				dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter); 
				
				
				ArrayList<P_STOCK_IN_BACK_SELECT_D_DT_res> P_STOCK_IN_BACK_SELECT_D_DT_resList = new ArrayList<P_STOCK_IN_BACK_SELECT_D_DT_res>();
				DataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter dataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter = new DataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter
						(MaterialManage1_Performance_ProductionReturnStartActivity.this, R.layout.view_dialog_materialmanage1_performance_productionreturnstart_workstatus_row_data, P_STOCK_IN_BACK_SELECT_D_DT_resList);
				ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
				dialogDetailInfo_tableData_listview.setAdapter(dataDialog_MaterialManage1_Performance_ProductionReturnStart_WorkStatusAdapter);
				dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
				
				// Each element is cast to P_STOCK_IN_BACK_SELECT_D_DT_res, so the list must hold
				// only that type, as getData produces for this branch.
				for(int i=0,j=listDetailData.size();i<j;i++){
					P_STOCK_IN_BACK_SELECT_D_DT_resList.add((P_STOCK_IN_BACK_SELECT_D_DT_res) listDetailData.get(i));
				}
				
				
				Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
				Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
				
				// The OK button is relabelled and, like cancel, only dismisses the dialog.
				dialogDetailInfo_ok_btn.setText("닫기");
				dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dateDialog.dismiss();
					}
				});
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
	/** description : 초기 컴포넌트화면 */
	private void initComponent() {
		// Clears the selections, serialCd, every entry field and the scanned barcode text, puts
		// the default unit label back and hides the lot row. The work number, serialYn and
		// otherBarcodeStatus are left unchanged.
		if(itemSelectedItem != null)itemSelectedItem.setInit();
		serialCd="";
		if(projectSelectedItem != null)projectSelectedItem.setInit();
		if(managementSelectedItem != null)managementSelectedItem.setInit();
		materialmanage1_performance_productionreturn_start_mgmtCd_textview.setText("");
		materialmanage1_performance_productionreturn_start_project_textview.setText("");
		materialmanage1_performance_productionreturn_start_barcode_textView.setText("");
		materialmanage1_performance_productionreturn_start_serialBarcode_editText.setText("");
		materialmanage1_performance_productionreturn_start_otherBarcode_editText.setText("");
		materialmanage1_performance_productionreturn_start_itemNum_textview.setText("");
		materialmanage1_performance_productionreturn_start_itemName_textview.setText("");
		materialmanage1_performance_productionreturn_start_itemmAmount_editText.setText("");
		materialmanage1_performance_productionreturn_start_itemunit_textView.setText("단위");
		materialmanage1_performance_productionreturn_start_lot_editText.setText("");
		// Resetting lotFg to "0" keeps checkNessValue from asking for a lot number on the next
		// entry.
		lotFg = "0";
		materialmanage1_performance_productionreturn_start_lot_view.setVisibility(View.GONE);
		materialmanage1_performance_productionreturn_start_lot_layout.setVisibility(View.GONE);
		// The cursor and the serial and writable flags are reset before settingBarcodeUI, so the
		// rebuilt barcode UI uses the cleared state; the stored scan barcode is emptied last.
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setShowingSerialBarcode(false);
		barcodeShowingManager.setWriteTextInBarcode(false);
		
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");
		
	}
	
	private void initUI() {
		// The barcode text view is found first because initComponent and the request methods both
		// use it.
		materialmanage1_performance_productionreturn_start_barcode_textView = (ShimmerTextView) findViewById(R.id.materialmanage1_performance_productionreturn_start_barcode_textView);		
		
		View materialmanage1_performance_productionreturn_start_serialBarcode = (View) findViewById(R.id.materialmanage1_performance_productionreturn_start_serialBarcode);
		// The serial and other-barcode edit texts, views and layouts all come from the one
		// serialBarcode include, which is why they are looked up on that view.
		materialmanage1_performance_productionreturn_start_serialBarcode_editText = (EditText) materialmanage1_performance_productionreturn_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		materialmanage1_performance_productionreturn_start_serial_view = materialmanage1_performance_productionreturn_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		materialmanage1_performance_productionreturn_start_serial_layout = (LinearLayout) materialmanage1_performance_productionreturn_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		materialmanage1_performance_productionreturn_start_otherBarcode_editText = (EditText) materialmanage1_performance_productionreturn_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		materialmanage1_performance_productionreturn_start_otherBarcode_view = materialmanage1_performance_productionreturn_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		materialmanage1_performance_productionreturn_start_otherBarcode_layout = (LinearLayout) materialmanage1_performance_productionreturn_start_serialBarcode.findViewById(R.id.otherBarcode_layout);		
		
		materialmanage1_performance_productionreturn_start_workNumber_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionreturn_start_workNumber_textview);
		materialmanage1_performance_productionreturn_start_workNumber_btn = (Button) findViewById(R.id.materialmanage1_performance_productionreturn_start_workNumber_btn);
		materialmanage1_performance_productionreturn_start_mgmtCd_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionreturn_start_mgmtCd_textview);
		materialmanage1_performance_productionreturn_start_management_btn = (TextView) findViewById(R.id.materialmanage1_performance_productionreturn_start_management_btn);		
		materialmanage1_performance_productionreturn_start_project_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionreturn_start_project_textview);
		Button materialmanage1_performance_productionreturn_start_project_btn = (Button) findViewById(R.id.materialmanage1_performance_productionreturn_start_project_btn);
		materialmanage1_performance_productionreturn_start_itemNum_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionreturn_start_itemNum_textview);
		Button materialmanage1_performance_productionreturn_start_searchItem_btn = (Button) findViewById(R.id.materialmanage1_performance_productionreturn_start_searchItem_btn);
		materialmanage1_performance_productionreturn_start_itemName_textview = (TextView) findViewById(R.id.materialmanage1_performance_productionreturn_start_itemName_textview);
		
		View materialmanage1_performance_productionreturn_start_itemmAmount_include = (View) findViewById(R.id.materialmanage1_performance_productionreturn_start_itemmAmount_include);
		// The amount field and its unit label belong to the amount include; the unit label is made
		// visible because the item-check reply writes the unit into it.
		materialmanage1_performance_productionreturn_start_itemmAmount_editText = (EditText) materialmanage1_performance_productionreturn_start_itemmAmount_include.findViewById(R.id.amount_editText);
		materialmanage1_performance_productionreturn_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());		
		
		materialmanage1_performance_productionreturn_start_itemunit_textView = (TextView) materialmanage1_performance_productionreturn_start_itemmAmount_include.findViewById(R.id.unit_textView);
		materialmanage1_performance_productionreturn_start_itemunit_textView.setVisibility(View.VISIBLE);		
		
		materialmanage1_performance_productionreturn_start_lot_layout =  (LinearLayout) findViewById(R.id.materialmanage1_performance_productionreturn_start_lot_layout);
		materialmanage1_performance_productionreturn_start_lot_view = (View) findViewById(R.id.materialmanage1_performance_productionreturn_start_lot_view);
		materialmanage1_performance_productionreturn_start_lot_editText =(EditText) findViewById(R.id.materialmanage1_performance_productionreturn_start_lot_editText);
		

		// The work-number, management, project and search-item controls share this activity's
		// onClick.
		materialmanage1_performance_productionreturn_start_workNumber_btn.setOnClickListener(this);		
		materialmanage1_performance_productionreturn_start_management_btn.setOnClickListener(this);
		materialmanage1_performance_productionreturn_start_project_btn.setOnClickListener(this);
		materialmanage1_performance_productionreturn_start_searchItem_btn.setOnClickListener(this);
		// Starts the shimmer animation on the barcode text view for as long as the screen exists.
		shimmer.start(materialmanage1_performance_productionreturn_start_barcode_textView);
		
		
		materialmanage1_performance_productionreturn_start_save_btn = (Button) findViewById(R.id.materialmanage1_performance_productionreturn_start_save_btn);
		materialmanage1_performance_productionreturn_start_save_btn.setOnClickListener(this);
		materialmanage1_performance_productionreturn_start_edit_btn =(Button) findViewById(R.id.materialmanage1_performance_productionreturn_start_edit_btn);
		materialmanage1_performance_productionreturn_start_edit_btn.setOnClickListener(this);
		
		// This runs after every view field is assigned, so any visibility callback it triggers
		// finds the serial and other-barcode views set. Then the work number from the Intent is
		// shown.
		barcodeShowingManager.settingBarcodeUI();
		materialmanage1_performance_productionreturn_start_workNumber_textview.setText(workNb);
		
	}

	@Override
	public void onClick(View v) {
		// Request codes 3, 4 and 5 are the management, project and item searches, matched in
		// onActivityResult. Each search gets the current selection as searchWord.
		Intent intentTo = null;
		switch(v.getId()){
		case R.id.materialmanage1_performance_productionreturn_start_workNumber_btn:
			// The work-number button doesn't open a screen; it requests the
			// P_STOCK_IN_BACK_SELECT_D list for the current workNb.
			requestTask_P_STOCK_IN_BACK_SELECT_D();
			break;
		case R.id.materialmanage1_performance_productionreturn_start_management_btn:
			if (managementSelectedItem == null){
				managementSelectedItem = new SelectedItemDT();
			}
			
			Intent intentToSearchManagement = new Intent(MaterialManage1_Performance_ProductionReturnStartActivity.this, SearchManagementActivity.class);
			intentToSearchManagement.putExtra("fromActivity", "MaterialManage1_Performance_ProductionReturnStartActivity");
			intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
			startActivityForResult(intentToSearchManagement, 3);
			break;
		case R.id.materialmanage1_performance_productionreturn_start_project_btn:
			if (projectSelectedItem == null){
				projectSelectedItem = new SelectedItemDT();
			}			
			Intent intentToSearchProject = new Intent(MaterialManage1_Performance_ProductionReturnStartActivity.this, SearchProjectActivity.class);
			intentToSearchProject.putExtra("fromActivity", "MaterialManage1_Performance_ProductionReturnStartActivity");
			intentToSearchProject.putExtra("searchWord", projectSelectedItem);			
			startActivityForResult(intentToSearchProject, 4);			
			break;
		case R.id.materialmanage1_performance_productionreturn_start_searchItem_btn:
			if (itemSelectedItem == null){
				itemSelectedItem = new SelectedItemDT();
			}
			Intent intentToSearchItem = new Intent(MaterialManage1_Performance_ProductionReturnStartActivity.this, SearchItemActivity.class);
			intentToSearchItem.putExtra("fromActivity", "MaterialManage1_Performance_ProductionReturnStartActivity");
			intentToSearchItem.putExtra("searchWord", itemSelectedItem);			
			startActivityForResult(intentToSearchItem, 5);		
			break;
		case R.id.materialmanage1_performance_productionreturn_start_edit_btn:
			// The edit/delete screen gets only the work number.
			intentTo = new Intent(MaterialManage1_Performance_ProductionReturnStartActivity.this, MaterialManage1_Performance_ProductionEditDeleteStartActivity.class);
			intentTo.putExtra("workNb", workNb);
			startActivity(intentTo);
			break;
		case R.id.materialmanage1_performance_productionreturn_start_save_btn:
			// The save request is sent only when every required field passes.
			if(checkNessValue())requestSave();			
			break;
		}
	}
	/**
	 * description : 필수값 체크
	 */
	private boolean checkNessValue() {
		// The checks run in order, and the first one that fails shows its alert and returns false.
		// Example: an item name "ABC", a hidden serial row, otherBarcodeStatus false and an empty
		// amount reach the amount alert.
		if(materialmanage1_performance_productionreturn_start_itemName_textview == null ||
				materialmanage1_performance_productionreturn_start_itemName_textview.getText().toString().trim().equals("")){
			CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this,getString(R.string.label_ness_item_and_barcode));
		}else if(materialmanage1_performance_productionreturn_start_serial_layout.isShown() &&
				materialmanage1_performance_productionreturn_start_serialBarcode_editText.getText().toString().trim().equals("")){
			CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this,getString(R.string.label_ness_serialbarcode));
		}else if(otherBarcodeStatus && materialmanage1_performance_productionreturn_start_otherBarcode_layout.isShown() &&
				materialmanage1_performance_productionreturn_start_otherBarcode_editText.getText().toString().trim().equals("")){
			CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this,getString(R.string.label_ness_noserialbarcode));
		}else if(materialmanage1_performance_productionreturn_start_itemmAmount_editText == null ||
				materialmanage1_performance_productionreturn_start_itemmAmount_editText.getText().toString().trim().equals("")){
			CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this,getString(R.string.label_ness_amount));
		}else if(lotFg != null && lotFg.equals("1") &&
				materialmanage1_performance_productionreturn_start_lot_editText.getText().toString().trim().equals("")){
			CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this,getString(R.string.label_ness_lot));
		}else{
			return true;
		}
		return false;
	}
	
	/**
	 * description : 내용 저장
	 */
	private void requestSave() {		
		// Saving sends one insert request; the save branch of the result listener then clears the
		// form.
		requestTask_P_STOCK_IN_BACK_INSERT_D();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no data Intent is ignored; resultCode is not checked, so any returned data
		// is handled.
		if(data!=null){			
			switch(requestCode){		
				case 3:
					// A null selectedItem clears the management selection. The field then shows
					// the selection's name, which is empty after setInit.
					ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
					if (resultManagement == null){
						managementSelectedItem.setInit();
					}else{					
						managementSelectedItem.setItemNm(resultManagement.getCtdNm());
						managementSelectedItem.setItemCd(resultManagement.getCtdCd());
					}	
					materialmanage1_performance_productionreturn_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
					break;
				case 4:
					// Works the same way as the management case, for projects.
					ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
					if (resultProject == null){
						projectSelectedItem.setInit();
					}else{					
						projectSelectedItem.setItemNm(resultProject.getPjtNm());
						projectSelectedItem.setItemCd(resultProject.getPjtCd());
					}
					materialmanage1_performance_productionreturn_start_project_textview.setText(projectSelectedItem.getItemNm());
					break;
				case 5:
					// A picked item starts a new entry: the form is cleared first, then the item
					// and its lotFg are stored.
					initComponent();
					
					// The item result is read with getSerializableExtra; the other two cases read
					// it through getExtras.
					ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
					if (resultItemData == null) {
						itemSelectedItem.setInit();
						// With no item picked, lotFg becomes "", which neither shows nor hides the
						// lot row in the check reply handling.
						lotFg = "";
					} else {
						itemSelectedItem.setItemNm(resultItemData.getItemNm());
						itemSelectedItem.setItemCd(resultItemData.getItemCd());
						lotFg = resultItemData.getLotFg();
					}					
										
					//기타바코드 상태 변경
					if (barcodeShowingManager.isShowingOtherBarcode()) {						
						otherBarcodeStatus = false;
					}
					// false makes the check send the picked itemCd rather than scanned barcode
					// data.
					requestTask_P_ITEM_CHECK(false);
					break;
				
			}					
		}
	}
	
	private void settingBarcode() { // 바코드 리스너 설정
		// The scanner is fetched from the session on every resume and the listener is set again
		// each time; a null scanner leaves scanning inactive.
		barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

				@Override
				public void oninitComponents() {
				}  

				/** 커서 1.품목바코드, 2.시리얼번호, 3.기타바코드, 5.Lot번호 */
				@Override
				public void onSuccess(String resultData) {
					// While the other-barcode area is showing, scanning takes two steps. The first
					// scan (cursor not 3) starts a fresh entry, stores the barcode and moves the
					// cursor to 3. The second scan is appended with a "\b" separator and checked,
					// so scans "A" then "B" send "A\bB".
					if(barcodeShowingManager.isShowingOtherBarcode()){
						if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
							materialmanage1_performance_productionreturn_start_otherBarcode_editText.setText(resultData);
							String scan_data = barcodeShowingManager.getScanData()  + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_data);
							requestTask_P_ITEM_CHECK(true);		
																																	
						} else {
							initComponent();
							otherBarcodeStatus = true;
							barcodeShowingManager.setScanData(resultData);
							materialmanage1_performance_productionreturn_start_barcode_textView.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(3);
						}
					}else{
						// In normal mode a scan at cursor 1 replaces the scan data and checks it
						// at once. Scans at cursor 2 (serial) and 5 (lot) are appended with "\b"
						// and move the cursor back to 1.
						switch(barcodeShowingManager.getCurrentScannerCursor()) {
						case 1:
							barcodeShowingManager.setScanData(resultData);
							barcodeShowingManager.printCurrentCursor();
							initComponent();
							requestTask_P_ITEM_CHECK(true);
							break;
						case 2:
							String scan_serial =  barcodeShowingManager.getScanData()  + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_serial);
							materialmanage1_performance_productionreturn_start_serialBarcode_editText.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(1);
							// The appended serial or lot is checked only when all required fields
							// pass; otherwise the method returns before otherBarcodeStatus is set.
							if(checkNessValue()){
								requestTask_P_ITEM_CHECK(true);
							}else{
								return;
							}
							break;
						case 5:
							String scan_lot =  barcodeShowingManager.getScanData()  + "\b" + resultData;
							barcodeShowingManager.setScanData(scan_lot);
							materialmanage1_performance_productionreturn_start_lot_editText.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(1);
							if(checkNessValue()){
								requestTask_P_ITEM_CHECK(true);
							}else{
								return;
							}
							break;
						}
						// Reached after a cursor 1 scan, after a serial or lot scan that passed
						// its checks, and also for a cursor value the switch doesn't match.
						otherBarcodeStatus = true;
					}					
				}

				@Override		
				public void onFail() {			
					// A failed read only shows an alert asking for a rescan; the form and cursor
					// stay as they are.
					CommonDialog.showSimpleAlertDialog(MaterialManage1_Performance_ProductionReturnStartActivity.this, "재 스캔해주시기 바랍니다."); 
				}

			});
		}
	}


	/**
	 * Builds and sends the item check. A scan sends the manager's scan data as barCd with itemCd
	 * "", and a picked item sends its itemCd with barCd "". serialCd and workNb come from the
	 * fields, and moduleCd is the fixed "C231".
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
		
		//스캔 여부
		if(barcodeScan){
			barCd = barcodeShowingManager.getScanData();
		}else{
			if(itemSelectedItem != null){
				itemCd = itemSelectedItem.getItemCd();
			}else{
				itemCd = "";
			}
		}	
		
		// Logs every parameter under the "test" tag before the request is sent.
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
	

		P_ITEM_CHECK_DT P_ITEM_CHECK_DT = new P_ITEM_CHECK_DT(barCd, itemCd,
				serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		// The barcode text view as display view makes the reply land in the item-check branch of
		// the result listener.
		requestAsynchronismTask.requestTask(materialmanage1_performance_productionreturn_start_barcode_textView, "", "P_ITEM_CHECK",
				getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT));
	}

	// P_STOCK_IN_BACK_SELECT_D 
	private void requestTask_P_STOCK_IN_BACK_SELECT_D() {
		// The list request carries only the work number shown on screen.
		String workNb = this.workNb;

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");
		

		P_STOCK_IN_BACK_SELECT_D_DT P_STOCK_IN_BACK_SELECT_D_DT = new P_STOCK_IN_BACK_SELECT_D_DT(workNb);
		// The work-number button as display view routes the reply to the list dialog.
		requestAsynchronismTask.requestTask(materialmanage1_performance_productionreturn_start_workNumber_btn, "", "P_STOCK_IN_BACK_SELECT_D",
				getJSONObject_P_STOCK_IN_BACK_SELECT_D(P_STOCK_IN_BACK_SELECT_D_DT));
	}
	
	// P_STOCK_IN_BACK_INSERT_D 
	private void requestTask_P_STOCK_IN_BACK_INSERT_D() {
		// The insert takes the quantity from the amount field through CommonDialog.getOnlyNumber
		// and the lot from the lot field. The serial comes from the serialCd field set by the last
		// check reply, not from the serial edit text.
		String workNb = this.workNb;
		String itemCd = "";//품목코드
		String workQt = CommonDialog.getOnlyNumber(materialmanage1_performance_productionreturn_start_itemmAmount_editText.getText().toString());//수량
		String serialCd = this.serialCd;//시리얼번호
		String lotNb = materialmanage1_performance_productionreturn_start_lot_editText.getText().toString();//LOT번호
		String pjtCd = "";//프로젝트코드
		String mgmtCd = "";//관리항목코드
		
		// Item, project and management codes stay "" when the matching selection was never
		// created.
		if(itemSelectedItem != null){
			itemCd = itemSelectedItem.getItemCd();
		}
		if(projectSelectedItem != null){
			pjtCd = projectSelectedItem.getItemCd();
		}
		if(managementSelectedItem != null){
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
	

		// The save button as display view makes onProcessing show the saving text and routes the
		// reply to the save branch.
		P_STOCK_IN_BACK_INSERT_D_DT P_STOCK_IN_BACK_INSERT_D_DT = new P_STOCK_IN_BACK_INSERT_D_DT(
				workNb, itemCd, workQt, serialCd, lotNb, pjtCd, mgmtCd);
		requestAsynchronismTask.requestTask(materialmanage1_performance_productionreturn_start_save_btn, "", "P_STOCK_IN_BACK_INSERT_D",
				getJSONObject_P_STOCK_IN_BACK_INSERT_D(P_STOCK_IN_BACK_INSERT_D_DT));
	}

	/**
	 * Each of these helpers hands its request object to the matching MakeJSONType builder.
	 */
	private JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT P_ITEM_CHECK_DT){
		return MakeJSONType.getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT);
	}
	
	private JSONObject getJSONObject_P_STOCK_IN_BACK_SELECT_D(P_STOCK_IN_BACK_SELECT_D_DT P_STOCK_IN_BACK_SELECT_D_DT){
		return MakeJSONType.getJSONObject_P_STOCK_IN_BACK_SELECT_D(P_STOCK_IN_BACK_SELECT_D_DT);
	}
	
	private JSONObject getJSONObject_P_STOCK_IN_BACK_INSERT_D(P_STOCK_IN_BACK_INSERT_D_DT P_STOCK_IN_BACK_INSERT_D_DT){
		return MakeJSONType.getJSONObject_P_STOCK_IN_BACK_INSERT_D(P_STOCK_IN_BACK_INSERT_D_DT);
	}
	
	/**
	 * Override Method
	 */
	@Override
	protected void onResume() {
		// The broadcast receiver starts and the scan listener is registered before super.onResume,
		// so scans and replies are handled from the moment the screen is visible.
		startBroadcastForMQTT();
		settingBarcode();
		doNotCloseScanner = false;
		if(isFirstInActivity){
			isFirstInActivity = false;
		}
		
		super.onResume();
	}
	
	@Override
	public void onPause(){
		stopBroadcastForMQTT();
		super.onPause();
	}
	
	/** description : MQTT Broadcast Receiver Start Method */
	private void startBroadcastForMQTT(){
		// Paired with broadcastReceiverStop in onPause, so the receiver runs only while the screen
		// is resumed.
		requestAsynchronismTask.broadcastReceiverStart();
	}
	/** description : MQTT Broadcast Receiver Stop Method */
	private void stopBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStop();
	}
	
}
