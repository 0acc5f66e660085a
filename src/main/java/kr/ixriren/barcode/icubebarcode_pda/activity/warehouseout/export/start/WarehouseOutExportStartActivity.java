/*
 * Runs the PDA screen for one outbound export job: a scan or an item pick is looked up on the
 * server, the result fills the form, and the line is then saved manually or by auto-save.
 * initSetting reads the job keys from the Intent and loads the location list. It also builds a
 * BarcodeShowingManager, which decides which extra barcode fields show and where the scanner
 * cursor points. It builds a RequestAsynchronismTask as well, and every server reply is sent back
 * by the id of the view that started the request. initUI must run after initSetting, because it
 * uses the manager, the shimmer and workNb. onResume attaches the scanner listener and the
 * broadcast receiver, and onPause detaches the receiver.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export.start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
 * The activity is its own click listener, so onClick sends every button press by view id, and
 * request codes 3, 4 and 5 tie those clicks to onActivityResult.
 */
public class WarehouseOutExportStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {

	//Component
	private EditText warehouseout_export_start_itemmAmount_editText,
			warehouseout_export_start_serialBarcode_editText, warehouseout_export_start_otherBarcode_editText, warehouseout_export_start_serialLotBarcode_editText,
			warehouseout_export_start_lot_editText;
	/**
	 * The save button is disabled and dimmed while auto-save is on (see setAutoSave), and the
	 * search-item button is hidden in that mode.
	 */
	private Button warehouseout_export_start_searchItem_btn, warehouseout_export_start_save_btn, warehouseout_export_start_autosave_btn, warehouseout_export_start_location_btn;
	/**
	 * The management field is a TextView used as a button. Its click opens the management search,
	 * and its text shows the chosen or scanned management name.
	 */
	private TextView warehouseout_export_start_itemNum_textview, warehouseout_export_start_itemName_textview, warehouseout_export_start_itemunit_textView,
			warehouseout_export_start_mgmtCd_textview, warehouseout_export_start_management_btn, warehouseout_export_start_workNumber_textview, 
			warehouseout_export_start_project_textview;
	/**
	 * Besides showing the scanned barcode with a shimmer effect, this view's id is the display
	 * view for C_BAR061 lookups. onSuccessProcess uses that id to choose the branch that fills the
	 * form.
	 */
	private ShimmerTextView warehouseout_export_start_barcode_textView;
	/**
	 * Each layout/view pair is shown or hidden together by setBarcodeViewVisibility: serial (type
	 * 1), other barcode (type 2) and serial-lot (type 3).
	 */
	private LinearLayout warehouseout_export_start_serial_layout, warehouseout_export_start_otherBarcode_layout, warehouseout_export_start_serialLotBarcode_layout,
			warehouseout_export_start_lot_layout;
	private View warehouseout_export_start_serial_view, warehouseout_export_start_otherBarcode_view, warehouseout_export_start_serialLotBarcode_view, 
			warehouseout_export_start_lot_view;
	//Data Class
	private RequestAsynchronismTask requestAsynchronismTask;
	/**
	 * Taken from the session again on every onResume, so this screen's sensing listener replaces
	 * whatever listener was attached before.
	 */
	private BarcodeScanner barcodeScanner;
	private BarcodeShowingManager barcodeShowingManager;
	private boolean doNotCloseScanner = false, isFirstInActivity = true;
	/**
	 * Locations loaded from preferences for this division and warehouse. They give the default
	 * location, fill the picker dialog and are matched against the lcCd of a lookup reply.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;
	private SettingSharedPreferences preferences;
	/**
	 * Read from the Intent only when itemOnlyOneYN is "Y". Otherwise it stays null and
	 * setItemOnlyOneDisplay leaves the item fields untouched.
	 */
	private ItemOnlyOne itemOnlyOne;
	private String itemOnlyOneYN;
	private Shimmer shimmer;
	//Variable
	private String workNb, serialCd, scanBarcode, lotFg, whCd, divCd, locCd;
	/**
	 * soSq holds the reply's workSq whatever fg is. requestTask_C_BAR076 then routes it into soSq,
	 * reqSq or qcSq depending on fg.
	 */
	private String soNb, soSq, reqNb, reqSq, qcNb, qcSq, workDt, umFg, isuNb, fg;
	private SessionData sessionData = null;
	/**
	 * The three selections are created lazily on first use (reply handling, search clicks), so
	 * code that reads them checks for null first.
	 */
	private SelectedItemDT itemSelectedItem, projectSelectedItem, managementSelectedItem;
	private String serialYn;
	private String lotNb;
	/**
	 * Set to true when the first of the two other-barcode scans is taken, and reset to false when
	 * an item is picked. It is passed as the barcodeScan flag of C_BAR086 and decides whether
	 * checkNessValue requires the other-barcode field.
	 */
	private boolean otherBarcodeStatus = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate runs before setContentView, and the view lookups in initUI
		// depend on this layout being set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehouseout_export_start);

		// Order matters: initSetting creates barcodeShowingManager, shimmer and workNb, and initUI
		// uses all three when it wires views and calls settingBarcodeUI.
		initSetting();
		initUI();
	}

	/**
	 * Copies the job keys from the Intent, gets session data and location list, and registers the
	 * two callback objects that drive the rest of the screen.
	 */
	private void initSetting() {
		Intent intent = getIntent();
		// A missing extra becomes "" rather than null, so later equals calls never see null here.
		// For example, if fg is absent it is "", which matches none of "1", "2" or "3", and no
		// sequence or number field gets routed.
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
		whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
		fg = intent.hasExtra("fg") ? intent.getStringExtra("fg") : "";
		soNb = intent.hasExtra("soNb") ? intent.getStringExtra("soNb") : "";
		reqNb = intent.hasExtra("reqNb") ? intent.getStringExtra("reqNb") : "";
		qcNb = intent.hasExtra("qcNb") ? intent.getStringExtra("qcNb") : "";
		itemOnlyOneYN = intent.hasExtra("itemOnlyOneYN") ? intent.getStringExtra("itemOnlyOneYN") : "";
		if(itemOnlyOneYN.equals("Y")){
			itemOnlyOne = (ItemOnlyOne)intent.getSerializableExtra("itemOnlyOne");	
		}
		preferences = SettingSharedPreferences.getInstance(this);
		
		// Session data comes from the static NetworkCheck field. divCd and the manager's barcode
		// settings depend on it, so it must have been filled before this screen opens.
		sessionData = NetworkCheck.sessionData;
		shimmer = new Shimmer();
		divCd = sessionData.getDivCd();

		locCdList =  preferences.getLocation("0", divCd, whCd);
		
		// The manager is built from the session's barcode quantity and item-serial settings plus
		// the only-one flag. These inputs decide which barcode fields it shows and which callbacks
		// it fires.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), itemOnlyOneYN);
		// The manager calls back into these methods to change field visibility, move the cursor,
		// prefill a fixed item and start auto-save requests.
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
			@Override
			public void setItemOnlyOneDisplay() {
				// Prefills the form with the single item passed in the Intent. The item selection
				// is created if needed so that later saves can read its code.
				if(itemOnlyOne != null){
					if(itemSelectedItem == null)
						itemSelectedItem = new SelectedItemDT();
					itemSelectedItem.setItemCd(itemOnlyOne.getItemCd());
					warehouseout_export_start_itemNum_textview.setText(itemSelectedItem.getItemCd());
					warehouseout_export_start_itemName_textview.setText(itemOnlyOne.getItemNm());
					// The quantity is first rounded to the session's decimal setting, then grouped
					// with commas for display. Before sending, requestTask_C_BAR076 strips it back
					// to digits with getOnlyNumber.
					warehouseout_export_start_itemmAmount_editText.setText(Common.setCostForm(
							Common.setSessionDecimal(itemOnlyOne.getQt()), ","));
					warehouseout_export_start_itemunit_textView.setText(itemOnlyOne.getUnitDc());
				}
			}
			@Override
			public void setBarcodeViewVisibility(int viewType, int visibility) {
				// viewType picks which barcode field pair to toggle: 1 serial, 2 other barcode, 3
				// serial-lot. Any other value does nothing.
				switch (viewType) {
				case 1:
					warehouseout_export_start_serial_view.setVisibility(visibility);
					warehouseout_export_start_serial_layout.setVisibility(visibility);
					// The serial field moves the cursor only in scanner modes 2 and 3. In mode 1
					// the visibility change leaves the cursor where it is.
					switch (barcodeShowingManager.getScannerMode()) {
					case 2:
						changeCurrentScannerCursor(visibility);
						break;
					case 3:
						changeCurrentScannerCursor(visibility);
						break;
					}
					break;

				case 2:
					warehouseout_export_start_otherBarcode_layout.setVisibility(visibility);
					warehouseout_export_start_otherBarcode_view.setVisibility(visibility);
					if(barcodeShowingManager.isAutoSave()){
						barcodeShowingManager.setCurrentScannerCursor(1);
					}else{
						barcodeShowingManager.setCurrentScannerCursor(1);
					}
					break;
				case 3:
					warehouseout_export_start_serialLotBarcode_view.setVisibility(visibility);
					warehouseout_export_start_serialLotBarcode_layout.setVisibility(visibility);
					// In auto-save the serial-lot field always puts the cursor at 4. In manual
					// mode, showing the field puts it at 4 and hiding it returns it to 1; other
					// visibility values leave it unchanged.
					if(barcodeShowingManager.isAutoSave()){
						barcodeShowingManager.setCurrentScannerCursor(4);
					}else{
						if(visibility == View.VISIBLE){
							barcodeShowingManager.setCurrentScannerCursor(4);
						}else if(visibility == View.GONE){
							barcodeShowingManager.setCurrentScannerCursor(1);
						}
					}
					break;
				default:
					break;
				}
			}

			// Showing the serial field points the next scan at the serial slot (cursor 2), and
			// hiding it (GONE) sends scans back to the item slot (cursor 1). INVISIBLE changes
			// nothing.
			private void changeCurrentScannerCursor(int visibility) {
				if(visibility == View.VISIBLE){
					barcodeShowingManager.setCurrentScannerCursor(2);
				}else if(visibility == View.GONE){
					barcodeShowingManager.setCurrentScannerCursor(1);
				}
			}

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
			
			// The manager passes a string resource id, so getString turns it into the alert text.
			@Override
			public void autoSaveProcess_barcode1(int msg) {
				CommonDialog.showSimpleAlertDialog(WarehouseOutExportStartActivity.this, getString(msg));
			}
			@Override
			public void autoSaveProcess_barcode2_serialtype_y(int msg) {
				CommonDialog.showSimpleAlertDialog(WarehouseOutExportStartActivity.this, getString(msg));
			}
			@Override
			public void autoSaveProcess_barcode2_serialtyp_n(int msg) {
				CommonDialog.showSimpleAlertDialog(WarehouseOutExportStartActivity.this, getString(msg));
			}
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
			// Reads the manager's current mode and cursor at the moment of the callback, so the
			// decision reflects any cursor change made just before.
			private String requestProcess(boolean scan) {
				return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
			}
			// Only scanner mode 1 with cursor 1 or 2 starts auto-save. Modes 2 and 3 and any other
			// cursor do nothing, and the return value is always "".
			private String process(int caseMode, boolean scan, int cursor) {
				switch (caseMode) {
				case 1:
					switch (cursor) {
					case 1: autoSave(scan); break;
					case 2: autoSave(scan); break;
					}
					break;
				case 2:
					break;
				case 3:
					break;
				}
				return "";
			}		
		});
		
		// One task object carries all three request types. Which view started a request is what
		// tells the response handlers what kind of reply arrived.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar comes down first, so it is cleared even when the reply turns
				// out to be stale or is ignored.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					// A reply whose receive task id differs from the latest request id belongs to
					// an older request. The ids are reset and the reply is dropped, so it cannot
					// overwrite the form.
					if( !requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
					}else{
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.warehouseout_export_start_barcode_textView:
							if(_resultJSONObject != null){
								// getDataBarcode builds the C_BAR061 reply object from the JSON.
								// The new C_BAR061DT_res passed in only marks which type to build.
								Object resBarcodeData = getDataBarcode(_resultJSONObject, new C_BAR061DT_res());
								C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) resBarcodeData;
								// All three selections are created before use, because the setters
								// below write into them even when the screen has not touched them
								// yet.
								if(itemSelectedItem == null)			itemSelectedItem = new SelectedItemDT();
								if(projectSelectedItem == null)			projectSelectedItem = new SelectedItemDT();
								if(managementSelectedItem == null)		managementSelectedItem = new SelectedItemDT();
								
								serialYn = resultBarcodeData.getSerialYn();
								serialCd = resultBarcodeData.getSerialCd();

								lotFg = resultBarcodeData.getLotFg();
								String lotCd = resultBarcodeData.getLotNb();
								itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
								// Only a non-blank management or project code replaces the current
								// choice. A blank one keeps whatever the user picked earlier, and
								// its text stays as it was.
								if(!resultBarcodeData.getMgmtCd().trim().equals("")){
									managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());
									managementSelectedItem.setItemNm(resultBarcodeData.getMgmtNm());
									warehouseout_export_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
								}
								if(!resultBarcodeData.getPjtCd().trim().equals("")){
									projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());
									projectSelectedItem.setItemNm(resultBarcodeData.getPjtNm());
									warehouseout_export_start_project_textview.setText(projectSelectedItem.getItemNm());
								}
								// The reply's workSq is kept in soSq whatever the job type is.
								// requestTask_C_BAR076 later moves it to the right sequence field
								// based on fg.
								soSq = resultBarcodeData.getWorkSq();
								warehouseout_export_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
								warehouseout_export_start_itemName_textview.setText(resultBarcodeData.getItemNm());
								warehouseout_export_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
								warehouseout_export_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
								warehouseout_export_start_itemmAmount_editText.setText(Common.setCostForm(
										Common.setSessionDecimal(resultBarcodeData.getBarQt()), ","));

								warehouseout_export_start_lot_editText.setText(resultBarcodeData.getLotNb());
								// Tells the manager what the barcode carries so it can show or
								// hide the extra fields. For example, serialYn "Y", serialCd "",
								// lotFg "1" and lotNb "L1" give (true, false, true, true).
								barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), 
										lotFg.equals("1"), !lotCd.trim().equals(""), "");
								// lotFg "1" shows the lot row, "0" hides it, and any other value
								// leaves the lot row as it was.
								if(lotFg != null && lotFg.equals("1")){
									warehouseout_export_start_lot_layout.setVisibility(View.VISIBLE);
									warehouseout_export_start_lot_view.setVisibility(View.VISIBLE);
								}else if(lotFg.equals("0")){
									warehouseout_export_start_lot_layout.setVisibility(View.GONE);
									warehouseout_export_start_lot_view.setVisibility(View.GONE);
								}
								// A non-blank location in the reply becomes locCd. The button
								// label changes only if that code is in locCdList, with the first
								// match winning. An unknown code still replaces locCd but keeps
								// the old label.
								if(!resultBarcodeData.getLcCd().trim().equals("")){
									locCd = resultBarcodeData.getLcCd();
									int total = locCdList.size();
									for(int cursor = 0; cursor < total; cursor++){
										if(locCdList.get(cursor).getLocCd().equals(locCd)){
											warehouseout_export_start_location_btn.setText(locCdList.get(cursor).getLocNm() + " ▼");
											break;
										}
									}
								}
							}
							break;
						// A save reply clears the form for the next line, then shows a short
						// confirmation toast.
						case R.id.warehouseout_export_start_save_btn:
							initComponent();
							Toast.makeText(WarehouseOutExportStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
							break;
						case R.id.warehouseout_export_start_autosave_btn:
							if(_resultJSONObject != null){
								Object resAutoData = getDataBarcode(_resultJSONObject, new C_BAR086DT_res());
								C_BAR086DT_res resultAutoData = (C_BAR086DT_res) resAutoData;
								String rstCd = resultAutoData.getRstCd();
								// Result codes "S" and "SE" are passed to the manager's
								// autoSaveProcess, which may call back into the auto-save alerts
								// or autoSaveProcess_init. Any other code just clears the form.
								if(rstCd.equals("S") || rstCd.equals("SE")){
									barcodeShowingManager.autoSaveProcess(resultAutoData.getRstCd());
								}else{
									initComponent();
								}
							}
							break;
						}	
					}								
				}
			}			
			@Override
			public void onSuccessProcess(String _resultCode,ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {}
			@Override
			public void onProcessing(boolean status) {
				switch (requestAsynchronismTask.getDisplayView().getId()) {
				case R.id.warehouseout_export_start_save_btn:
				case R.id.warehouseout_export_start_autosave_btn:
					CommonDialog.showProgressBar(WarehouseOutExportStartActivity.this, getString(R.string.alert_saving));
					break;
				default:
					CommonDialog.showProgressBar(WarehouseOutExportStartActivity.this, getString(R.string.alert_searching));
					break;
				}
			}			
			@Override
			public void onFailProcess(String _resultCode, String _message) {}
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					if( !requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
						requestAsynchronismTask.initTaskId();
					}else{
						CommonDialog.showSimpleAlertDialog(WarehouseOutExportStartActivity.this, _message);
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.warehouseout_export_start_autosave_btn:
							initComponent();
							barcodeShowingManager.setCurrentScannerCursor(1);
							break;
						}
					}					
				}
			}				
			// Reads each key only if JsonUtils says it has a value, otherwise uses "". The class
			// of _type decides which reply object is built. If _type matches neither class, or a
			// getString throws JSONException, the method returns an empty ArrayList.
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = new ArrayList<Object>();
				String rstCd = "", rstNm = "", 			//성공 코드, 메시지
				itemCd = "", itemNm = "", 				//품목 코드, 명
				barQt = "", 							//바코드 수량
				unitchngNb = "", 						//단위변환
				unitDc = "", 							//단위
				unitmangDc = "", 						//관리단위
				lotFg = "", 		//LOT관리 여부, LOT번호
				lotNb = "", serialYn = "", 				//시리얼 여부
				serialCd = "", 							//시리얼 번호
				pjtCd = "", pjtNm = "",					//PROJECT 코드, 명
				mgmtCd = "", mgmtNm = "",				//관리항목 코드, 명
				itemCnt = "",							//제품수량
				workSq = "", umYn = "", umFg = "", whCd = "", lcCd = "", valiDt = "", secondScan = "";

				try {
					if(_type instanceof C_BAR061DT_res) {
						rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
						rstNm = JsonUtils.isJsonValue(_resultJSONObject, "rstNm") ? _resultJSONObject.getString("rstNm") : "";
						itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd") : "";
						itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm") : "";
						barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt") ? _resultJSONObject.getString("barQt") : "";
						unitchngNb = JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb") ? _resultJSONObject.getString("unitchngNb") : "";
						unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc") : "";
						unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc") : "";
						lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject.getString("lotFg") : "";
						lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb") : "";
						serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn") ? _resultJSONObject.getString("serialYn") : "";
						serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd") ? _resultJSONObject.getString("serialCd") : "";
						pjtCd = JsonUtils.isJsonValue(_resultJSONObject, "pjtCd") ? _resultJSONObject.getString("pjtCd") : "";
						pjtNm = JsonUtils.isJsonValue(_resultJSONObject, "pjtNm") ? _resultJSONObject.getString("pjtNm") : "";
						mgmtCd = JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd") ? _resultJSONObject.getString("mgmtCd") : "";
						mgmtNm = JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm") ? _resultJSONObject.getString("mgmtNm") : "";
						itemCnt = JsonUtils.isJsonValue(_resultJSONObject, "itemCnt") ? _resultJSONObject.getString("itemCnt") : "";
						workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq") : "";
						umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn") ? _resultJSONObject.getString("umYn") : "";
						umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg") ? _resultJSONObject.getString("umFg") : "";
						whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd") ? _resultJSONObject.getString("whCd") : "";
						lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd") ? _resultJSONObject.getString("lcCd") : "";
						valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt") ? _resultJSONObject.getString("valiDt") : "";
						secondScan = JsonUtils.isJsonValue(_resultJSONObject, "secondScan") ? _resultJSONObject.getString("secondScan") : "";
						// The positional order here must match the C_BAR061DT_res constructor,
						// because every argument is a String and a swapped pair would still
						// compile.
						return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg,
								lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondScan);
					}else if(_type instanceof C_BAR086DT_res) {
						rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
						return new C_BAR086DT_res(rstCd);
					}		
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return list;
			}
		});
	}

	/**
	 * Resets the screen for the next line: item and project selections, all text fields, unit
	 * label, lot row and the manager's cursor, UI and scan data. The management selection and its
	 * label are not cleared here.
	 */
	private void initComponent() {
		if(itemSelectedItem != null)				itemSelectedItem.setInit();
		if(projectSelectedItem != null)		    projectSelectedItem.setInit();
		warehouseout_export_start_project_textview.setText("");
		scanBarcode = "";
		warehouseout_export_start_itemNum_textview.setText("");
		warehouseout_export_start_itemName_textview.setText("");
		warehouseout_export_start_barcode_textView.setText("");
		warehouseout_export_start_serialBarcode_editText.setText("");
		warehouseout_export_start_otherBarcode_editText.setText("");
		warehouseout_export_start_serialLotBarcode_editText.setText("");
		warehouseout_export_start_itemmAmount_editText.setText("");
		warehouseout_export_start_itemunit_textView.setText("단위");
		warehouseout_export_start_lot_editText.setText("");
		// lotFg "0" hides the lot row and makes checkNessValue skip the lot check until a new
		// lookup sets it again.
		lotFg = "0";
		warehouseout_export_start_lot_view.setVisibility(View.GONE);
		warehouseout_export_start_lot_layout.setVisibility(View.GONE);
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");
		requestAutoSaveDisplay();
	}

	/**
	 * Finds and wires every view, starts the shimmer, then applies the manager's barcode UI, the
	 * auto-save display and the default location. These last three need the views found above.
	 */
	private void initUI() {
		warehouseout_export_start_workNumber_textview = (TextView) findViewById(R.id.warehouseout_export_start_workNumber_textview);
		warehouseout_export_start_workNumber_textview.setText(workNb);
		
		warehouseout_export_start_location_btn = (Button) findViewById(R.id.warehouseout_export_start_location_btn);
		warehouseout_export_start_location_btn.setOnClickListener(this);
		
		warehouseout_export_start_mgmtCd_textview = (TextView) findViewById(R.id.warehouseout_export_start_mgmtCd_textview);
		warehouseout_export_start_management_btn = (TextView) findViewById(R.id.warehouseout_export_start_management_btn);
		warehouseout_export_start_management_btn.setOnClickListener(this);
		warehouseout_export_start_project_textview = (TextView) findViewById(R.id.warehouseout_export_start_project_textview);
		Button warehouseout_export_start_project_btn = (Button) findViewById(R.id.warehouseout_export_start_project_btn);
		warehouseout_export_start_project_btn.setOnClickListener(this);
		
		warehouseout_export_start_itemNum_textview = (TextView)findViewById(R.id.warehouseout_export_start_itemNum_textview);
		warehouseout_export_start_itemName_textview = (TextView)findViewById(R.id.warehouseout_export_start_itemName_textview);
		warehouseout_export_start_barcode_textView = (ShimmerTextView)findViewById(R.id.warehouseout_export_start_barcode_textView);
		warehouseout_export_start_barcode_textView = (ShimmerTextView)findViewById(R.id.warehouseout_export_start_barcode_textView);
		
		// The serial, other-barcode and serial-lot fields all live inside one included layout, so
		// their ids are looked up on that include rather than on the activity.
		View warehouseout_export_start_serialBarcode = findViewById(R.id.warehouseout_export_start_serialBarcode);
		warehouseout_export_start_serialBarcode_editText = (EditText)warehouseout_export_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		warehouseout_export_start_serial_view = warehouseout_export_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		warehouseout_export_start_serial_layout = (LinearLayout)warehouseout_export_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		warehouseout_export_start_otherBarcode_editText = (EditText)warehouseout_export_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		warehouseout_export_start_otherBarcode_view = warehouseout_export_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		warehouseout_export_start_otherBarcode_layout = (LinearLayout)warehouseout_export_start_serialBarcode.findViewById(R.id.otherBarcode_layout);
		warehouseout_export_start_serialLotBarcode_editText = (EditText)warehouseout_export_start_serialBarcode.findViewById(R.id.serialLotBarcode_editText);
		warehouseout_export_start_serialLotBarcode_view = warehouseout_export_start_serialBarcode.findViewById(R.id.serialLotBarcode_view);
		warehouseout_export_start_serialLotBarcode_layout = (LinearLayout)warehouseout_export_start_serialBarcode.findViewById(R.id.serialLotBarcode_layout);
		
		View warehouseout_export_start_itemmAmount_include = findViewById(R.id.warehouseout_export_start_itemmAmount_include);
		warehouseout_export_start_itemmAmount_editText = (EditText) warehouseout_export_start_itemmAmount_include.findViewById(R.id.amount_editText);
        // The amount field gets the shared text watcher from CommonDialog, and the unit label
        // beside it is forced visible.
        warehouseout_export_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		warehouseout_export_start_itemunit_textView = (TextView) warehouseout_export_start_itemmAmount_include.findViewById(R.id.unit_textView);
		warehouseout_export_start_itemunit_textView.setVisibility(View.VISIBLE);
		
		warehouseout_export_start_searchItem_btn = (Button)findViewById(R.id.warehouseout_export_start_searchItem_btn);
		warehouseout_export_start_searchItem_btn.setOnClickListener(this);
		warehouseout_export_start_lot_layout = (LinearLayout)findViewById(R.id.warehouseout_export_start_lot_layout);
		warehouseout_export_start_lot_view = findViewById(R.id.warehouseout_export_start_lot_view);
		warehouseout_export_start_lot_editText = (EditText)findViewById(R.id.warehouseout_export_start_lot_editText);

		shimmer.start(warehouseout_export_start_barcode_textView);

		warehouseout_export_start_save_btn = (Button)findViewById(R.id.warehouseout_export_start_save_btn);
		warehouseout_export_start_save_btn.setOnClickListener(this);
		warehouseout_export_start_autosave_btn = (Button)findViewById(R.id.warehouseout_export_start_autosave_btn);
		warehouseout_export_start_autosave_btn.setOnClickListener(this);
		// settingBarcodeUI and requestAutoSaveDisplay run only after every field view exists,
		// because the manager's callbacks toggle those views.
		barcodeShowingManager.settingBarcodeUI();
		requestAutoSaveDisplay();
		setLocation();
	}
	/**
	 * Selects the first stored location by default. With an empty list, locCd is "" and the button
	 * shows a placeholder label.
	 */
	private void setLocation() {
		if(locCdList.size() > 0){
			locCd = locCdList.get(0).getLocCd();
			warehouseout_export_start_location_btn.setText(locCdList.get(0).getLocNm() + " ▼");
		}else{
			locCd = "";
			warehouseout_export_start_location_btn.setText("장소 ▼");
		}
	}

	/**
	 * Item, management and project clicks open search screens with request codes 5, 3 and 4, which
	 * onActivityResult handles. The remaining clicks toggle auto-save, save, or open the location
	 * picker.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.warehouseout_export_start_searchItem_btn:
			// The current item selection is passed as the search word, so it is created first to
			// avoid sending null.
			if(itemSelectedItem == null) 			itemSelectedItem = new  SelectedItemDT();
			Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
			intentToSearchItem.putExtra("fromActivity", "WarehouseOutImportStartActivity");
			intentToSearchItem.putExtra("poNb", workNb);
			intentToSearchItem.putExtra("fg", fg);
			intentToSearchItem.putExtra("searchWord", itemSelectedItem);
			this.startActivityForResult(intentToSearchItem, 5);
			break;			
		case R.id.warehouseout_export_start_autosave_btn:
			// Toggles auto-save through requestAutoSave, then clears the form, so a half-filled
			// line never carries over between modes.
			requestAutoSave();
			initComponent();			
			break;			
		case R.id.warehouseout_export_start_save_btn:
			// A save request is sent only if checkNessValue passes. Otherwise that method has
			// already shown the reason.
			if(checkNessValue()){
				requestSave();
			}
			break;			
		case R.id.warehouseout_export_start_management_btn:
			if(managementSelectedItem == null) 		managementSelectedItem = new  SelectedItemDT();
			Intent intentToSearchManagement = new Intent(this, SearchManagementActivity.class);
			intentToSearchManagement.putExtra("fromActivity", "WarehouseOutExportStartActivity");
			intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
			this.startActivityForResult(intentToSearchManagement, 3);
			break;		
		case R.id.warehouseout_export_start_project_btn:
			if(projectSelectedItem == null) 			projectSelectedItem = new  SelectedItemDT();
			Intent intentToSearchProject = new Intent(this, SearchProjectActivity.class);
			intentToSearchProject.putExtra("fromActivity", "WarehouseOutExportStartActivity");
			intentToSearchProject.putExtra("searchWord", projectSelectedItem);
			this.startActivityForResult(intentToSearchProject, 4);
			break;
		case R.id.warehouseout_export_start_location_btn:
			showDialog(v, locCdList);
			break;
		}
	}

	/**
	 * Checks the form in a fixed order and stops at the first problem with one alert: item, shown
	 * serial field, other barcode (only while otherBarcodeStatus is set), amount, then lot when
	 * lotFg is "1". Example: item filled, no serial row, amount "5", lotFg "1" and an empty lot
	 * gives the lot alert and false.
	 */
	private boolean checkNessValue() {
		boolean checkStatus = false;
		if(warehouseout_export_start_itemNum_textview != null && !warehouseout_export_start_itemNum_textview.getText().toString().trim().equals("")) {
			if(warehouseout_export_start_serial_layout.isShown() && warehouseout_export_start_serialBarcode_editText.getText().toString().trim().equals("")){
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
			}else if(otherBarcodeStatus && warehouseout_export_start_otherBarcode_layout.isShown() && warehouseout_export_start_otherBarcode_editText.getText().toString().trim().equals("")){	
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
			}else if(warehouseout_export_start_itemmAmount_editText != null && !warehouseout_export_start_itemmAmount_editText.getText().toString().trim().equals("")){
				if(lotFg != null && lotFg.equals("1") && warehouseout_export_start_lot_editText.getText().toString().trim().equals("")){
					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
				}else{
					checkStatus = true;
				}
			}else{
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
			}
		}else{
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
		}
		return checkStatus;
	}

	/**
	 * Does nothing unless auto-save is on. A scan sends the manager's scan data through C_BAR086,
	 * and a non-scan trigger does a C_BAR061 lookup by item code instead.
	 */
	private void autoSave(boolean useScan) {
		if(barcodeShowingManager.isAutoSave()){
				if(useScan){
					requestTask_C_BAR086(useScan, barcodeShowingManager.getScanData());
				}else{
					requestTask_C_BAR061(false);
				}
		}
	}

	private void requestSave() {
		requestTask_C_BAR076();
	}

	private void requestAutoSave() {
		boolean autoSave = barcodeShowingManager.isAutoSave();
		setAutoSave(autoSave);
	}

	/**
	 * The argument is the current auto-save state. The save button is enabled to match it, and
	 * then the state is flipped and stored. Example: currently false, so save is disabled,
	 * auto-save becomes true, save is dimmed to 0.5, the auto-save button turns magenta and item
	 * search is hidden.
	 */
	private void setAutoSave(boolean _autoSave) {
		warehouseout_export_start_save_btn.setClickable(_autoSave);
		warehouseout_export_start_save_btn.setEnabled(_autoSave);
		_autoSave = (!_autoSave) ? true : false;
		barcodeShowingManager.setAutoSave(_autoSave);
		if (_autoSave) {
			warehouseout_export_start_save_btn.setAlpha(0.5f);
			warehouseout_export_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
			warehouseout_export_start_searchItem_btn.setVisibility(View.GONE);
		} else {
			warehouseout_export_start_save_btn.setAlpha(1.0f);
			warehouseout_export_start_autosave_btn.setBackgroundColor(Color.WHITE);
			warehouseout_export_start_searchItem_btn.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Lets the manager refresh its auto-save dependent display after the form is reset or first
	 * built.
	 */
	private void requestAutoSaveDisplay() {
		barcodeShowingManager.autoSaveDisplay();
	}

	/**
	 * Builds a bottom dialog with a list. Picking a row acts on the view that opened it (only the
	 * location button is handled), then closes the dialog.
	 */
	private void showDialog(final View v, final Object _dataList) {
		LayoutInflater inflater = this.getLayoutInflater();
		View innerView = inflater.inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setContentView(innerView);
		final ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (v.getId()) {
				case R.id.warehouseout_export_start_location_btn:
					// The picked row gives the new locCd and the button label with a trailing
					// arrow, the same format used by setLocation and the lookup reply.
					ICM_BASE01_2DT_res_plant locationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>)_dataList).get(position);
					locCd = locationData.getLocCd();
					((TextView)v).setText(locationData.getLocNm() + " ▼");
					break;
				}
				mDialog.dismiss();
			}
		});
		// The adapter is set only if the list holds at least one location object. An empty list
		// leaves the ListView without an adapter, and only cancel closes the dialog.
		if (_dataList instanceof ArrayList<?>) {
			for(int i = 0; i < ((ArrayList<?>)_dataList).size(); i++) {
				if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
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
	/**
	 * Results without data are ignored. Each request code updates one selection from the
	 * "selectedItem" extra, and a null extra resets that selection instead.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ICM_BASE03DT_res resultItemData;
		ICM_BASE04DT_res resultProject;
		ICM_BASE06DT_res resultManagement;

		if(data != null){
			switch (requestCode) {
			case 3://관리항목 선택
				resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
				if(resultManagement == null){
					// managementSelectedItem was created in onClick before the search started, so
					// it is not null when this result arrives.
					managementSelectedItem.setInit();
				}else{
					managementSelectedItem.setItemNm(resultManagement.getCtdNm());
					managementSelectedItem.setItemCd(resultManagement.getCtdCd());
				}

				warehouseout_export_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
				break;	
			case 4://프로젝트 선택
				resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
				if(resultProject == null){
					projectSelectedItem.setInit();
				}else{
					projectSelectedItem.setItemNm(resultProject.getPjtNm());
					projectSelectedItem.setItemCd(resultProject.getPjtCd());
				}

				warehouseout_export_start_project_textview.setText(projectSelectedItem.getItemNm());
				break;	
			case 5://제품 선택
				// The form is cleared first so nothing from an earlier barcode stays. The picked
				// item and its lotFg are then applied, and a lookup by item code follows.
				initComponent();
				resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
				if(resultItemData == null){
					itemSelectedItem.setInit();
					lotFg = "";
				}else{
					itemSelectedItem.setItemNm(resultItemData.getItemNm());
					itemSelectedItem.setItemCd(resultItemData.getItemCd());
					lotFg = resultItemData.getLotFg();
				}
				//C_BAR061 : 바코드 조회
				if(barcodeShowingManager.isShowingOtherBarcode()){
					// When the other-barcode field is showing, the two-scan state is reset, so the
					// next scan starts as the first of the pair.
					otherBarcodeStatus = false;
				}
				requestTask_C_BAR061(false);
				break;
			}
		}		
	}

	/**
	 * The scanner comes from the session and may be null, in which case no listener is attached.
	 * Each success is routed by auto-save mode, by which extra field is showing and by the cursor.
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
					barcodeShowingManager.printShowingBarcode();
					Log.i("scanner", "[ CURRENT CURSOR ] " + barcodeShowingManager.getCurrentScannerCursor());
					// In auto-save, a scan is either completed into a C_BAR086 request or stored
					// while the screen waits for the second scan of a pair.
					if(barcodeShowingManager.isAutoSave()){
						if(barcodeShowingManager.isShowingOtherBarcode()){
							// Other-barcode pairs: the first scan clears the form, stores the data
							// and moves the cursor to 3. The second appends with a backspace
							// separator and sends it, so "A" then "B" becomes "A\bB".
							if(barcodeShowingManager.getCurrentScannerCursor() == 3){
								warehouseout_export_start_otherBarcode_editText.setText(resultData);									
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
							}else{
								initComponent();
								otherBarcodeStatus = true;
								barcodeShowingManager.setScanData(resultData);
								warehouseout_export_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(3);
							}
						}else if(barcodeShowingManager.isShowingSerialLotBarcode()){
							// Serial-lot pairs work the same way with cursor 4. A first scan also
							// shows an alert asking for the integrated barcode, and the second is
							// joined with a backspace and sent as a scan.
							if(barcodeShowingManager.getCurrentScannerCursor() == 4){
								warehouseout_export_start_serialLotBarcode_editText.setText(resultData);									
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(true, "");
							}else{
								CommonDialog.showSimpleAlertDialog(WarehouseOutExportStartActivity.this, "통합바코드를 스캔해주세요");
								barcodeShowingManager.setScanData(resultData);
								warehouseout_export_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(4);
							}
						}else{
							// With no extra field showing, a single scan goes straight to C_BAR086
							// as scan data.
							barcodeShowingManager.setScanData(resultData);
							warehouseout_export_start_barcode_textView.setText(resultData);
							requestTask_C_BAR086(true, resultData);
						}
					}else{
						if(barcodeShowingManager.isShowingOtherBarcode()){
							if(barcodeShowingManager.getCurrentScannerCursor() == 3){
								warehouseout_export_start_otherBarcode_editText.setText(resultData);									
								String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_data);
								requestTask_C_BAR086(otherBarcodeStatus, "");
							}else{
								initComponent();
								otherBarcodeStatus = true;
								barcodeShowingManager.setScanData(resultData);
								warehouseout_export_start_barcode_textView.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(3);
							}
						}else{
							// In manual mode, cursor 1 starts a new line with a lookup. Cursors 2
							// and 5 add the serial or lot scan to the stored data, return the
							// cursor to 1 and look up again only if the form passes validation.
							switch (barcodeShowingManager.getCurrentScannerCursor()) {
							case 1:		//제품
								barcodeShowingManager.setScanData(resultData);
								barcodeShowingManager.printCurrentCursor();
								// printCurrentCursor runs before initComponent, which resets the
								// cursor, so it still shows the cursor the scan arrived on.
								initComponent();
								requestTask_C_BAR061(true);
								break;
							case 2:	//시리얼
								String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_serial);
								warehouseout_export_start_serialBarcode_editText.setText(resultData);
								barcodeShowingManager.setCurrentScannerCursor(1);
								if(checkNessValue()){
									requestTask_C_BAR061(true);
								}
								break;
							case 5:	//LOT
								String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
								barcodeShowingManager.setScanData(scan_lot);
								warehouseout_export_start_lot_editText.setText(resultData);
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
					// A failed read changes no state and only asks for a rescan.
					CommonDialog.showSimpleAlertDialog(WarehouseOutExportStartActivity.this, "재 스캔해주시기 바랍니다.");
				}
			});
		}
	}

	/**
	 * Collects the form and job fields into a C_BAR076 save request. The amount is stripped back
	 * to digits, and a missing selection sends "" for its code.
	 */
	private void requestTask_C_BAR076() {
		String workNb = this.workNb;
		String locCd = this.locCd;
		String serialCd = this.serialCd;
		String lotNb = warehouseout_export_start_lot_editText.getText().toString();
		String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		String workQt = CommonDialog.getOnlyNumber(warehouseout_export_start_itemmAmount_editText.getText().toString());
		String mgmtCd = managementSelectedItem != null ? managementSelectedItem.getItemCd() : "";
		String pjtCd = projectSelectedItem != null ? projectSelectedItem.getItemCd() : "";
		String isuNb = this.isuNb;
		String workFg = this.fg;
		String soNb = this.soNb;
		String soSq = "";
		String reqNb = this.reqNb;
		String reqSq = "";
		String qcNb = this.qcNb;
		String qcSq = "";
		String workDt = this.workDt;
		String umFg = this.umFg;
		
		// Only one sequence field is filled, chosen by fg. For example, fg "2" with a stored soSq
		// of "3" sends reqSq "3" and "" for both soSq and qcSq.
		if(fg.equals("1")){
			soSq = this.soSq; 
		}else if(fg.equals("2")){
			reqSq = this.soSq;
		}else if(fg.equals("3")){
			qcSq = this.soSq;
		}

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:"+workNb);
		Log.i("test", "*locCd   \t:"+locCd);
		Log.i("test", "*serialCd   \t:"+serialCd);
		Log.i("test", "*lotNb   \t:"+lotNb);
		Log.i("test", "*itemCd   \t:"+itemCd);
		Log.i("test", "*workQt   \t:"+workQt);
		Log.i("test", "*mgmtCd   \t:"+mgmtCd);	
		Log.i("test", "*pjtCd   \t:"+pjtCd);
		Log.i("test", "*isuNb   \t:"+isuNb);	
		Log.i("test", "*workFg   \t:"+workFg);
		Log.i("test", "*soNb   \t\t:"+soNb);	
		Log.i("test", "*soSq   \t\t:"+soSq);		
		Log.i("test", "*reqNb   \t:"+reqNb);		
		Log.i("test", "*reqSq   \t:"+reqSq);	
		Log.i("test", "*qcNb   \t\t:"+qcNb);	
		Log.i("test", "*qcSq   \t\t:"+qcSq);			
		Log.i("test", "*umFg   \t\t:"+umFg);
		Log.i("test", "*umFg   \t\t:"+umFg);			
		Log.i("test", "==============================");
		C_BAR076DT requestData = new C_BAR076DT(workNb, locCd, serialCd, lotNb, itemCd, workQt, mgmtCd, pjtCd, isuNb, workFg, soNb,
				soSq, reqNb, reqSq, qcNb, qcSq, workDt, umFg);
		// The save button is the display view, so the reply lands in the save branch of
		// onSuccessProcess.
		requestAsynchronismTask.requestTask(warehouseout_export_start_save_btn, "", "C_BAR076", getJSONObject_C_BAR076(requestData));
	}

	/**
	 * Builds a C_BAR061 lookup. It sends either the scanned data or the selected item code, never
	 * both, plus the job keys chosen by fg.
	 */
	private void requestTask_C_BAR061(boolean barcodeScan) {
		String barCd = "";
		String itemCd = "";
		String serialCd = "";
		String moduleNb = "";
		String moduleCd = "";
		String reqQcNb = "";
		String reqQcFg = this.fg;
		String workNb = this.workNb;
		
		if(barcodeScan){
			barCd = barcodeShowingManager.getScanData();
		}else{
			itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		}

		serialCd = this.serialCd;
		
		// fg "1" sends the sales number as moduleNb, while "2" and "3" send the request or QC
		// number as reqQcNb. Any other fg leaves both "".
		if(fg.equals("1")){
			moduleNb = this.soNb;
		}else if(fg.equals("2")){
			reqQcNb = this.reqNb;
		}else if(fg.equals("3")){
			reqQcNb = this.qcNb;
		}
		moduleCd = "G201";
		Log.i("test", "===================================");
		Log.i("test", "**barCd \t \t : "+barCd);
		Log.i("test", "**itemCd \t : "+itemCd);
		Log.i("test", "**serialCd \t : "+serialCd);
		Log.i("test", "**moduleNb \t : "+moduleNb);
		Log.i("test", "**moduleCd \t : "+moduleCd);
		Log.i("test", "**reqQcNb \t : "+reqQcNb);
		Log.i("test", "**reqQcFg \t : "+reqQcFg);
		Log.i("test", "**workNb \t : "+workNb);
		Log.i("test", "===================================");

		C_BAR061DT requestData = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		// The barcode text view is the display view, so this reply fills the form in
		// onSuccessProcess.
		requestAsynchronismTask.requestTask(warehouseout_export_start_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(requestData));
	}

	/**
	 * Builds a C_BAR086 auto-save request. Unlike C_BAR061 it always sends soNb as moduleNb and
	 * adds locCd and an empty autoNb. The resultData argument does not feed the request, which
	 * always reads the scan data from the manager.
	 */
	private void requestTask_C_BAR086(boolean barcodeScan, String resultData) {

		String barCd = "";
		String itemCd = "";
		String serialCd = "";
		String moduleNb = "";
		String moduleCd = "";
		String reqQcNb = "";
		String reqQcFg = this.fg;
		String workNb = this.workNb;
		String locCd = this.locCd;
		if(barcodeScan){
			barCd = barcodeShowingManager.getScanData();
		}else{
			itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		}
		serialCd = this.serialCd;

		moduleNb = this.soNb;
		if(fg.equals("2")){
			reqQcNb = this.reqNb;
		}else if(fg.equals("3")){
			reqQcNb = this.qcNb;
		}
		moduleCd = "G201";
		String autoNb = "";		

		Log.i("test", "===================================");
		Log.i("test", "**barCd  \t: "+barCd);
		Log.i("test", "**itemCd  \t: "+itemCd);
		Log.i("test", "**serialCd  \t: "+serialCd);
		Log.i("test", "**moduleNb  \t: "+moduleNb);
		Log.i("test", "**moduleCd  \t: "+moduleCd);
		Log.i("test", "**reqQcNb  \t: "+reqQcNb);
		Log.i("test", "**reqQcFg  \t: "+reqQcFg);
		Log.i("test", "**workNb  \t: "+workNb);
		Log.i("test", "**autoNb  \t: "+autoNb);
		Log.i("test", "**locCd  \t: "+locCd);
		Log.i("test", "===================================");
		C_BAR086DT requestData = new C_BAR086DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb, autoNb, locCd);
		// The auto-save button is the display view, so the reply goes to the auto-save branch and
		// a failure clears the form.
		requestAsynchronismTask.requestTask(warehouseout_export_start_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(requestData));
	}

	/**
	 * Thin wrappers that turn each request object into its JSON body through MakeJSONType.
	 */
	private JSONObject getJSONObject_C_BAR076(C_BAR076DT C_BAR076DT) {
		return MakeJSONType.getJSONObject_C_BAR076(C_BAR076DT);
	}
	private JSONObject getJSONObject_C_BAR061(C_BAR061DT C_BAR061DT) {
		return MakeJSONType.getJSONObject_C_BAR061(C_BAR061DT);
	}
	private JSONObject getJSONObject_C_BAR086(C_BAR086DT C_BAR086DT) {
		return MakeJSONType.getJSONObject_C_BAR086(C_BAR086DT);
	}
	@Override
	protected void onResume() {
		// Runs on every return to the foreground: restarts the broadcast receiver and re-attaches
		// this screen's scanner listener, so scans reach this screen and not a previous one.
		startBroadcastForMQTT();
		settingBarcode();
		doNotCloseScanner = false;
		if(isFirstInActivity) {
			isFirstInActivity = false;
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stops the receiver that onResume started, so the two calls stay balanced across pause
		// and resume.
		stopBroadcastForMQTT();
		super.onPause();
	}

	private void startBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
