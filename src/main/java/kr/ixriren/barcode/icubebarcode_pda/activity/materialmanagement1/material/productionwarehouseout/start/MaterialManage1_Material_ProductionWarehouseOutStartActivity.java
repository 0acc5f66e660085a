/*
 * Runs a handheld barcode screen that registers a material move for one work number passed in
 * through the Intent. onCreate calls initSetting and then initUI. initSetting reads the extras and
 * builds the BarcodeShowingManager and the RequestAsynchronismTask listeners. initUI binds the
 * views those listeners later touch. Barcode scans arrive through the session scanner bound in
 * onResume, and item picks arrive through onActivityResult; both send a P_ITEM_CHECK request, and
 * its response fills the item, serial, lot, project and management fields. Save validates the form
 * with checkNessValue and sends one of two insert requests chosen by moveFg. Each server response
 * is routed back by the id of the view that was passed as the display view when the request was
 * sent.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

public class MaterialManage1_Material_ProductionWarehouseOutStartActivity extends
		CommonFrameActivityStructor implements View.OnClickListener
{

	//바코드 스캔시 강제 종료 방지 및 액티비티 접근 여부
	private boolean doNotCloseScanner = false;
	/**
	 * Cleared on the first onResume; nothing else in this class reads or sets it.
	 */
	private boolean isFirstInActivity = true;
	//세션 변수
	private SessionData sessionData = null;
	//설정 프리퍼런스
	private SettingSharedPreferences preferences;
	/**
	 * Holds the scanner mode, the current scanner cursor and the accumulated scan data. The scan
	 * callback, the request builders and initComponent all read and change this one object, so
	 * they share its state.
	 */
	private BarcodeShowingManager barcodeShowingManager;
	//현재 스캐너의 커서 위치를 잡아주는 변수  수량(1), 시리얼(2), 기타(3), LOT(5)
	private static final int CURSOR_ITEM = 1;
	private static final int CURSOR_SERIAL = 2;
	private static final int CURSOR_OTHER = 3;
	private static final int CURSOR_LOT = 5;

	/**
	 * Set to true when a first scan arrives while the other-barcode input is shown. Set to false
	 * when an item is picked through search. While it is true, checkNessValue also requires the
	 * other-barcode text.
	 */
	private boolean otherBarcodeStatus = false;

	/**
	 * These request codes tell apart the three search activities in onActivityResult.
	 */
	private static final int REQUESTCODE_MANAGETYPE = 3;
	private static final int REQUESTCODE_PROJECTTYPE = 4;
	private static final int REQUESTCODE_ITEMTYPE = 5;

	/**
	 * Sends every server request on this screen. The display view given to requestTask is later
	 * read back through getDisplayView to decide how a response is handled.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	private BarcodeScanner barcodeScanner;
	/**
	 * The three selections are created lazily, either on their search button click or on the first
	 * P_ITEM_CHECK response. Their item codes go into both insert requests, and initComponent
	 * resets them with setInit.
	 */
	private SelectedItemDT managementSelectedItem;
	private SelectedItemDT projectSelectedItem;
	private SelectedItemDT itemSelectedItem;
	//Shimmer
	private Shimmer shimmer;

	/**
	 * Holds the serial code taken from the last P_ITEM_CHECK response. It is sent with later item
	 * checks and inserts, and initComponent sets it to an empty string.
	 */
	private String serialCd;
	/**
	 * Holds the valiDt value of the last item check. Only the work-order insert sends it.
	 */
	private String itemDt;
	/**
	 * woCd and woSq come from the Intent. Only the moveFg "0" path uses them: woCd becomes
	 * moduleNb in P_ITEM_CHECK, and both go into the work-order insert.
	 */
	private String woCd;
	private String woSq;
	//ln_material_productionwarehouseout_start
	private ShimmerTextView materialmanage1_material_productionwarehouseout_start_barcode_textView;
	private View materialmanage1_material_productionwarehouseout_start_serial_view;
	private LinearLayout materialmanage1_material_productionwarehouseout_start_serial_layout;
	private EditText materialmanage1_material_productionwarehouseout_start_serialBarcode_editText;
	private View materialmanage1_material_productionwarehouseout_start_otherBarcode_view;
	private LinearLayout materialmanage1_material_productionwarehouseout_start_otherBarcode_layout;
	private EditText materialmanage1_material_productionwarehouseout_start_otherBarcode_editText;
	private TextView materialmanage1_material_productionwarehouseout_start_workNumber_textview;
	private Button materialmanage1_material_productionwarehouseout_start_workNumber_btn;
	private TextView materialmanage1_material_productionwarehouseout_start_mgmtCd_textview;
	private TextView materialmanage1_material_productionwarehouseout_start_management_btn;
	private TextView materialmanage1_material_productionwarehouseout_start_project_textview;
	private TextView materialmanage1_material_productionwarehouseout_start_itemNum_textview;
	private TextView materialmanage1_material_productionwarehouseout_start_itemName_textview;
	private EditText materialmanage1_material_productionwarehouseout_start_itemmAmount_editText;
	private TextView materialmanage1_material_productionwarehouseout_start_itemunit_textView;
	private View materialmanage1_material_productionwarehouseout_start_lot_view;
	private EditText materialmanage1_material_productionwarehouseout_start_lot_editText;
	private LinearLayout materialmanage1_material_productionwarehouseout_start_lot_layout;
	private Button materialmanage1_material_productionwarehouseout_start_edit_btn;
	private Button materialmanage1_material_productionwarehouseout_start_save_btn;

	private String serialYn;
	/**
	 * workNb comes from the Intent, is shown in the work number text view, and is sent with every
	 * request this screen makes.
	 */
	private String workNb;
	private String whCd;
	private String locCd;
	/**
	 * moveFg "0" selects the work-order insert and "1" selects the plain insert. The same value
	 * also picks moduleCd in P_ITEM_CHECK.
	 */
	private String moveFg;
	/**
	 * lotFg "1" shows the lot input and makes the lot required on save; "0" hides it.
	 * initComponent resets it to "0" and the item check response overwrites it.
	 */
	private String lotFg;
	private String barCd;
	private String moduleNb;
	private String moduleCd;
	private String reqQcNb;
	private String reqQcFg;

	/**
	 * This must run before initUI, because initUI uses the shimmer and barcodeShowingManager
	 * created here. The listeners built here write to view fields that initUI assigns, so no
	 * callback may fire before initUI finishes.
	 */
	private void initSetting()
	{
		//세션정보를 받음
		Intent intent = getIntent();
		// An absent extra becomes an empty string. With an empty moveFg, requestSave sends nothing
		// and P_ITEM_CHECK goes out with empty module fields.
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : ""; 
		whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
		locCd = intent.hasExtra("locCd") ? intent.getStringExtra("locCd") : "";
		moveFg = intent.hasExtra("moveFg") ? intent.getStringExtra("moveFg") : "";
		woCd = intent.hasExtra("woCd") ? intent.getStringExtra("woCd") : "";
		woSq = intent.hasExtra("woSq") ? intent.getStringExtra("woSq") : "";
		
		// Logs the received extras under the tag "test".
		Log.i("test","- - - - - - - - - - - - - -");
		Log.i("test"," - workNb : "+workNb);
		Log.i("test"," - whCd   : "+whCd);
		Log.i("test"," - locCd  : "+locCd);
		Log.i("test"," - moveFg : "+moveFg);
		Log.i("test"," - woCd   : "+woCd);
		Log.i("test"," - woSq   : "+woSq);
		Log.i("test","- - - - - - - - - - - - - -");
		
		preferences = SettingSharedPreferences.getInstance(this);
		// The session comes from a static field on NetworkCheck. It must already be set when this
		// screen opens, because getBarcodeUseQty is called on it right away.
		sessionData =  NetworkCheck.sessionData;
		
		shimmer = new Shimmer();
		
		// The manager is configured from the session's barcode quantity and item serial settings.
		// Its callbacks below connect its mode and cursor changes to this screen's views.
		barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(),sessionData.getItemSerialYn(),"");
		barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
			
			@Override
			public void setBarcodeViewVisibility(int viewType, int visibility) {
				
				// viewType 1 shows or hides the serial input. In scanner modes 2 and 3 it also
				// moves the cursor: to serial when the input is shown, back to item when it is
				// hidden. viewType 2 shows or hides the other-barcode input and puts the cursor
				// back on item.
				switch (viewType){
				case 1:
					materialmanage1_material_productionwarehouseout_start_serial_view.setVisibility(visibility);
					materialmanage1_material_productionwarehouseout_start_serial_layout.setVisibility(visibility);
					
					switch(barcodeShowingManager.getScannerMode()){
					case 2:
						changeCurrentScannerCursor(visibility);
						break;
					case 3:
						changeCurrentScannerCursor(visibility);
						break;
					}
					
					break;
				case 2:
					materialmanage1_material_productionwarehouseout_start_otherBarcode_layout.setVisibility(visibility);
					materialmanage1_material_productionwarehouseout_start_otherBarcode_view.setVisibility(visibility);
					barcodeShowingManager.setCurrentScannerCursor(CURSOR_ITEM);
					break;
				}
				
			}
			
			// Only VISIBLE and GONE move the cursor. INVISIBLE leaves the cursor where it was.
			private void changeCurrentScannerCursor(int visibility){
				if(visibility == View.VISIBLE){
					barcodeShowingManager.setCurrentScannerCursor(CURSOR_SERIAL);
				}else if(visibility == View.GONE){
					barcodeShowingManager.setCurrentScannerCursor(CURSOR_ITEM);
				}				
			}
			
			@Override
			public void setItemOnlyOneDisplay() {
				
			}

			// The four cursor callbacks all go through requestProcess. The scan flag is passed on
			// together with the manager's current mode and cursor.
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

			@Override
			public void autoSaveProcess_barcode1(int msg) {
				
			}

			@Override
			public void autoSaveProcess_barcode2_serialtype_y(int msg) {
				
			}

			@Override
			public void autoSaveProcess_barcode2_serialtyp_n(int msg) {
				
			}

			// When the manager asks for a reset after an auto save, the whole form is cleared
			// through initComponent.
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
			
			// Reads the scanner mode and cursor from the manager at call time, so the values
			// reflect any cursor change made just before.
			private String requestProcess(boolean scan){
				String resultMessage = "";

				resultMessage = process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
				
				return resultMessage;
			}
			
			private String process(int caseMode, boolean scan, int cursor){
				String output = "";
				
				switch (caseMode){
				case 1:
					switch (cursor){
					default:
						break;
					}
					break;
				case 2:
					switch (cursor){
					default:
						break;
					}
					break;
				case 3:
					switch (cursor){
					default:
						break;
					}
					break;
				}
				return output;
			}
		});
		
		// AutoCycleProtocol 사용하기 위한 클래스 생성 및 요청시 필요한 Tag 값 지정 (통신중 다른액티비티로 이동시 데이터값
		// 처리를 위하여)
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener()
		{
			@Override
			public void onSuccessProcess(String _resultCode,ArrayList<MobileTaskCallDT> _mobileTaskCallDT)
			{
			}

			// The progress dialog is removed before anything else, so it also closes for a stale
			// response. A response counts only when the receive task id equals the request task
			// id. If they differ, the response is dropped and the ids are reset with initTaskId.
			@Override
			public void onSuccessProcess(String _resultCode,JSONObject _resultJSONObject)
			{
				CommonDialog.removeProgressBar();
				ArrayList<Object> list = null;

				// 널처리 반드시 해주어야함!
				if (requestAsynchronismTask != null
						&& requestAsynchronismTask.getDisplayView() != null)
				{
					if (!requestAsynchronismTask.getRequestTaskID().equals(
							requestAsynchronismTask.getReceiveTaskID()))
					{
						requestAsynchronismTask.initTaskId();
					}
					else
					{
						// The response type is known from the view that sent the request. The work
						// number button means P_MAT_OUT_SELECT_D, the barcode text view means
						// P_ITEM_CHECK, and the save button means either insert.
						switch (requestAsynchronismTask.getDisplayView().getId())
						{
							
							case R.id.materialmanage1_material_productionwarehouseout_start_workNumber_btn:
								//작업번호 조회

								if (_resultJSONObject != null)
								{
									// getData returns null when "List" is missing and an empty
									// list when the array is empty. Both cases show the no-data
									// alert instead of the dialog.
									list = getData(_resultJSONObject, new P_MAT_OUT_SELECT_D_DT_res());

									if (list == null || list.size() == 0) {
										CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this, getString(R.string.alert_nothing_data));
									}else{
										showDetailInfo(list);
									}
								}

								break;
							case R.id.materialmanage1_material_productionwarehouseout_start_barcode_textView:
							// P_ITEM_CHECK

								if (_resultJSONObject != null)
								{
									// Keys that are absent in the response become empty strings,
									// so the fields below are filled with "" rather than null.
									P_ITEM_CHECK_DT_res data = (P_ITEM_CHECK_DT_res)getDataBarcode(_resultJSONObject, new P_ITEM_CHECK_DT_res());
									
									// The selections are created here when needed, so an item
									// scanned without ever opening a search screen can still hold
									// its codes for the save request.
									if(itemSelectedItem==null)itemSelectedItem = new SelectedItemDT();
									
									// 시리얼 및 프로젝트 등
									if(projectSelectedItem==null)projectSelectedItem = new SelectedItemDT();
									if(managementSelectedItem==null)managementSelectedItem = new SelectedItemDT();

									// 서버에서 받아온 제품 코드를 전역변수값에 저장
									itemSelectedItem.setItemCd(data.getItemCd());

									// 서버에서 받아온 시리얼기입여부등의 값을 전역변수에 저장
									serialYn = data.getSerialYn();
									serialCd = data.getSerialCd(); 
									
									lotFg = data.getLotFg();
									String lot = data.getLotNb();
									
									// 서버에서 받아온 프로젝트 코드, 관리 코드 입력
									projectSelectedItem.setItemCd(data.getPjtCd());
									managementSelectedItem.setItemCd(data.getMgmtCd());
									
									// valiDt is kept for the work-order insert, which sends it as
									// itemDt.
									itemDt = data.getValiDt(); 

									// 서버에서 받아온 프로젝트 및 관리코드 및 시리얼 노출
									materialmanage1_material_productionwarehouseout_start_mgmtCd_textview.setText(data.getMgmtCd());
									materialmanage1_material_productionwarehouseout_start_project_textview.setText(data.getPjtCd());
									materialmanage1_material_productionwarehouseout_start_serialBarcode_editText.setText(data.getSerialCd());
									
									materialmanage1_material_productionwarehouseout_start_itemNum_textview.setText(data.getItemCd());
									materialmanage1_material_productionwarehouseout_start_itemName_textview.setText(data.getItemNm());
									// barQt is shown through the session decimal setting with ","
									// as separator. When it is null or blank, the amount field
									// keeps its current text.
									if (data.getBarQt() != null && !data.getBarQt().trim().equals("")) {
										String qt = Common.setCostForm(Common.setSessionDecimal(data.getBarQt()), ",");
										materialmanage1_material_productionwarehouseout_start_itemmAmount_editText.setText(qt);
									}
									// [중요!] 이 부분 입력 단위 표시!
									materialmanage1_material_productionwarehouseout_start_itemunit_textView.setText(data.getUnitDc());
									materialmanage1_material_productionwarehouseout_start_lot_editText.setText(data.getLotNb());

									// The manager receives four flags: serial tracked, serial
									// present, lot tracked and lot present. For example, serialYn
									// "Y", serialCd "", lotFg "1" and lotNb "" give (true, false,
									// true, false). Its visibility callbacks can then show inputs
									// and move the cursor.
									barcodeShowingManager.matchScannerMode(serialYn.equals("Y"),(!serialCd.trim().equals("")),lotFg.equals("1"),(!lot.trim().equals("")),"");

									// lotFg "1" shows the lot input and "0" hides it. Any other
									// value leaves the lot input's visibility as it was.
									if (lotFg != null && lotFg.equals("1")) {
										materialmanage1_material_productionwarehouseout_start_lot_layout.setVisibility(View.VISIBLE);
										materialmanage1_material_productionwarehouseout_start_lot_view.setVisibility(View.VISIBLE);
									} else if(lotFg.equals("0")){
										materialmanage1_material_productionwarehouseout_start_lot_layout.setVisibility(View.GONE);
										materialmanage1_material_productionwarehouseout_start_lot_view.setVisibility(View.GONE);
									}
								}
								break;
							// A successful insert clears the form so the next item can be scanned,
							// then shows a short confirmation toast.
							case R.id.materialmanage1_material_productionwarehouseout_start_save_btn:
								// 저장
							initComponent();
								Toast.makeText(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT)
									.show();
								break;
						}

					}
				}
			}

			// The progress message depends on the sending view: the saving text for the save
			// button, the searching text for every other request.
			@Override
			public void onProcessing(boolean status)
			{
	
				switch (requestAsynchronismTask.getDisplayView().getId())
				{
					case R.id.materialmanage1_material_productionwarehouseout_start_save_btn:
						CommonDialog.showProgressBar(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this,getString(R.string.alert_saving));
						break;
					default:
						CommonDialog.showProgressBar(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this,getString(R.string.alert_searching));
						break;
				}
			}

			// Uses the same stale-response check as the success path. Only a current failure shows
			// the server message.
			@Override
			public void onFailProcess(String _message)
			{
				CommonDialog.removeProgressBar();
				
				if (requestAsynchronismTask != null
						&& requestAsynchronismTask.getDisplayView() != null)
				{
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
					{
						requestAsynchronismTask.initTaskId();
					}
					else
					{
						CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this,_message);
						switch (requestAsynchronismTask.getDisplayView().getId())
						{
							// A failed item check also clears the form, so fields from an earlier
							// item are not saved with the failed barcode.
							case R.id.materialmanage1_material_productionwarehouseout_start_barcode_textView:
								initComponent();
								break;
    
						}
					}
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message)
			{
			}

			// Builds rows only when the type argument is P_MAT_OUT_SELECT_D_DT_res; any other type
			// gives an empty list. Each missing key becomes "". If a JSONException occurs, the
			// rows parsed before it are still returned.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;

				if (!_resultJSONObject.isNull("List")) {
					list = new ArrayList<>();

					try
					{
						JSONArray listArray = _resultJSONObject.getJSONArray("List");

						if (_type instanceof P_MAT_OUT_SELECT_D_DT_res)
						{
							for (int i = 0, j = listArray.length(); i < j; i++)
							{
								JSONObject listObject = (JSONObject) listArray.getJSONObject(i);

								String workNb1 = "";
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

								if (JsonUtils.isJsonValue(listObject, "workNb")) { workNb1 = listObject.getString("workNb"); }
								if (JsonUtils.isJsonValue(listObject, "workSq")) { workSq = listObject.getString("workSq"); }
								if (JsonUtils.isJsonValue(listObject, "itemCd")) { itemCd = listObject.getString("itemCd"); }
								if (JsonUtils.isJsonValue(listObject, "itemNm")) { itemNm = listObject.getString("itemNm"); }
								if (JsonUtils.isJsonValue(listObject, "itemDc")) { itemDc = listObject.getString("itemDc"); }
								if (JsonUtils.isJsonValue(listObject, "fWhCd")) { fWhCd = listObject.getString("fWhCd"); }
								if (JsonUtils.isJsonValue(listObject, "fWhNm")) { fWhNm = listObject.getString("fWhNm"); }
								if (JsonUtils.isJsonValue(listObject, "fLcCd")) { fLcCd = listObject.getString("fLcCd"); }
								if (JsonUtils.isJsonValue(listObject, "fLcNm")) { fLcNm = listObject.getString("fLcNm"); }
								if (JsonUtils.isJsonValue(listObject, "tWhCd")) { tWhCd = listObject.getString("tWhCd"); }
								if (JsonUtils.isJsonValue(listObject, "tWhNm")) { tWhNm = listObject.getString("tWhNm"); }
								if (JsonUtils.isJsonValue(listObject, "tLcCd")) { tLcCd = listObject.getString("tLcCd"); }
								if (JsonUtils.isJsonValue(listObject, "tLcNm")) { tLcNm = listObject.getString("tLcNm"); }
								if (JsonUtils.isJsonValue(listObject, "lotNb")) { lotNb = listObject.getString("lotNb"); }
								if (JsonUtils.isJsonValue(listObject, "moveQt")) { moveQt = listObject.getString("moveQt"); }

								list.add(new P_MAT_OUT_SELECT_D_DT_res(workNb1, workSq, itemCd, itemNm, itemDc, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt));
							}
						}

					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
				return list;
			}

			// Reads the flat top-level keys of the P_ITEM_CHECK response into one
			// P_ITEM_CHECK_DT_res. Each key that fails JsonUtils.isJsonValue stays an empty
			// string.
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list =  new ArrayList<Object>();

				try
				{
					if (_type instanceof P_ITEM_CHECK_DT_res)
					{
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

						if (JsonUtils.isJsonValue(_resultJSONObject, "rstCd")) { rstCd = _resultJSONObject.getString("rstCd"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "rstNm")) { rstNm = _resultJSONObject.getString("rstNm"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "itemCd")) { itemCd = _resultJSONObject.getString("itemCd"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "itemNm")) { itemNm = _resultJSONObject.getString("itemNm"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "barQt")) { barQt = _resultJSONObject.getString("barQt"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb")) { unitchngNb = _resultJSONObject.getString("unitchngNb"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "unitDc")) { unitDc = _resultJSONObject.getString("unitDc"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc")) { unitmangDc = _resultJSONObject.getString("unitmangDc"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "lotFg")) { lotFg = _resultJSONObject.getString("lotFg"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "lotNb")) { lotNb = _resultJSONObject.getString("lotNb"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "serialYn")) { serialYn = _resultJSONObject.getString("serialYn"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "serialCd")) { serialCd = _resultJSONObject.getString("serialCd"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "pjtCd")) { pjtCd = _resultJSONObject.getString("pjtCd"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "pjtNm")) { pjtNm = _resultJSONObject.getString("pjtNm"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd")) { mgmtCd = _resultJSONObject.getString("mgmtCd"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm")) { mgmtNm = _resultJSONObject.getString("mgmtNm"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "itemCnt")) { itemCnt = _resultJSONObject.getString("itemCnt"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "workSq")) { workSq = _resultJSONObject.getString("workSq"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "umYn")) { umYn = _resultJSONObject.getString("umYn"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "umFg")) { umFg = _resultJSONObject.getString("umFg"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "whCd")) { whCd = _resultJSONObject.getString("whCd"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "lcCd")) { lcCd = _resultJSONObject.getString("lcCd"); }
						if (JsonUtils.isJsonValue(_resultJSONObject, "valiDt")) { valiDt = _resultJSONObject.getString("valiDt"); }

						return new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt);
					}

				} catch (JSONException e)
				{
					e.printStackTrace();
				}

				return list;
			}

			// Shows the work-number rows in a dialog without a title. The dialog has a one-row
			// header list and a data list built from the same row type.
			private void showDetailInfo(final ArrayList<Object> listDetailData)
			{
				LayoutInflater dialogInflater = getLayoutInflater();
				View innerView = dialogInflater.inflate(R.layout.view_dialog_detailinfo, null);

				final Dialog dateDialog = new Dialog(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this);

				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);

				//다이얼로그 세팅작업들
			((TextView)innerView.findViewById(R.id.dialogDetailInfo_title_textView)).setText("발주 상세내역");

				ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);

				// The header adapter receives exactly one empty row object, so the header list
				// draws a single line.
				ArrayList<P_MAT_OUT_SELECT_D_DT_res> titleList = new ArrayList<P_MAT_OUT_SELECT_D_DT_res>();
				titleList.add(new P_MAT_OUT_SELECT_D_DT_res());
				HeaderDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter headerDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter = new HeaderDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this,
						R.layout.view_dialog_materialmanage1_material_productionwarehouseoutstart_workstatus_row_header, titleList);
				dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter);
				
				ArrayList<P_MAT_OUT_SELECT_D_DT_res> P_MAT_OUT_SELECT_D_DT_resList = new ArrayList<P_MAT_OUT_SELECT_D_DT_res>();				
				DataDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter dataDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter = new DataDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this,
						R.layout.view_dialog_materialmanage1_material_productionwarehouseoutstart_workstatus_row_data, P_MAT_OUT_SELECT_D_DT_resList);			
				ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
				dialogDetailInfo_tableData_listview.setAdapter(dataDialog_MaterialManage1_Material_ProductionWarehouseOutStart_WorkStatusAdapter);
				dialogDetailInfo_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
				
				int total = listDetailData.size();
				// The rows are copied into the list the data adapter already holds. This happens
				// before show(), so the rows are present when the list first draws.
				for (int cursor = 0; cursor < total; cursor++)
				{
					P_MAT_OUT_SELECT_D_DT_resList.add((P_MAT_OUT_SELECT_D_DT_res) listDetailData.get(cursor));
				}
				
				Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
				Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
				// The OK button is relabelled as close, and both buttons only dismiss the dialog.
				dialogDetailInfo_ok_btn.setText("닫기");
				dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dateDialog.dismiss();
					}
				});
				dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dateDialog.dismiss();
					}
				});
				dateDialog.show();

			}
		});
	}

	/**
	 * Clears the current item, its selections, serialCd and every input, hides the lot input, and
	 * resets the manager's cursor and display. It runs before each new item scan, after a
	 * successful save, after a failed item check and when an item search returns. It does not
	 * touch workNb, otherBarcodeStatus or itemDt.
	 */
	private void initComponent()
	{
		if(itemSelectedItem!=null)
			itemSelectedItem.setInit();
		
		serialCd = "";
		if(projectSelectedItem!=null)
			projectSelectedItem.setInit();
		if(managementSelectedItem!=null)
			managementSelectedItem.setInit();
		
		materialmanage1_material_productionwarehouseout_start_mgmtCd_textview.setText("");
		materialmanage1_material_productionwarehouseout_start_project_textview.setText("");
		
		materialmanage1_material_productionwarehouseout_start_barcode_textView.setText("");
		
		materialmanage1_material_productionwarehouseout_start_serialBarcode_editText.setText("");
		materialmanage1_material_productionwarehouseout_start_otherBarcode_editText.setText("");
		
		materialmanage1_material_productionwarehouseout_start_itemNum_textview.setText("");
		materialmanage1_material_productionwarehouseout_start_itemName_textview.setText("");
		// [중요] 이 부분 다른 타입은 초기화를 "단위"로!
		materialmanage1_material_productionwarehouseout_start_itemmAmount_editText.setText("");
		// The unit text goes back to its "단위" label rather than to an empty string.
		materialmanage1_material_productionwarehouseout_start_itemunit_textView.setText("단위");
		
		materialmanage1_material_productionwarehouseout_start_lot_editText.setText("");
		// With lotFg at "0", checkNessValue does not ask for a lot until the next item check
		// response sets it again.
		lotFg = "0";
		materialmanage1_material_productionwarehouseout_start_lot_view.setVisibility(View.GONE);
		materialmanage1_material_productionwarehouseout_start_lot_layout.setVisibility(View.GONE);
		
		// The cursor and the serial and write flags are reset first, so settingBarcodeUI redraws
		// from the cleared state. The scanned barcode value is cleared after that.
		barcodeShowingManager.initCurrentScannerCursor();
		barcodeShowingManager.setShowingSerialBarcode(false);
		barcodeShowingManager.setWriteTextInBarcode(false);
		barcodeShowingManager.settingBarcodeUI();
		barcodeShowingManager.setScanBarcode("");
		
		
		//[중요] 여기서는 itemSelectedItem / projectSelectedItem / managementSelectedItem에 값이 남아서 초기화하는 부분 setInit()
	}

	/**
	 * initSetting must come before initUI, because initUI uses objects that initSetting creates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_materialmanage1_material_productionwarehouseout_start);
		initSetting();
		initUI();
	}

	/**
	 * Binds the views, wires the click handlers and starts the shimmer. The serial and
	 * other-barcode inputs are both looked up inside the serialBarcode include, and the amount and
	 * unit views inside the amount include.
	 */
	private void initUI()
	{
		materialmanage1_material_productionwarehouseout_start_barcode_textView = (ShimmerTextView)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_barcode_textView);

		View materialmanage1_material_productionwarehouseout_start_serialBarcode = findViewById(R.id.materialmanage1_material_productionwarehouseout_start_serialBarcode);
		materialmanage1_material_productionwarehouseout_start_serialBarcode_editText = (EditText)materialmanage1_material_productionwarehouseout_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
		materialmanage1_material_productionwarehouseout_start_serial_view = (View)materialmanage1_material_productionwarehouseout_start_serialBarcode.findViewById(R.id.serialBarcode_view);
		materialmanage1_material_productionwarehouseout_start_serial_layout = (LinearLayout)materialmanage1_material_productionwarehouseout_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
		
		materialmanage1_material_productionwarehouseout_start_otherBarcode_editText = (EditText)materialmanage1_material_productionwarehouseout_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
		materialmanage1_material_productionwarehouseout_start_otherBarcode_view = (View)materialmanage1_material_productionwarehouseout_start_serialBarcode.findViewById(R.id.otherBarcode_view);
		materialmanage1_material_productionwarehouseout_start_otherBarcode_layout = (LinearLayout)materialmanage1_material_productionwarehouseout_start_serialBarcode.findViewById(R.id.otherBarcode_layout);
		
		materialmanage1_material_productionwarehouseout_start_workNumber_textview = (TextView)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_workNumber_textview);
		materialmanage1_material_productionwarehouseout_start_workNumber_btn = (Button)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_workNumber_btn);
		materialmanage1_material_productionwarehouseout_start_mgmtCd_textview = (TextView)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_mgmtCd_textview);
		materialmanage1_material_productionwarehouseout_start_management_btn = (TextView)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_management_btn);
		materialmanage1_material_productionwarehouseout_start_project_textview = (TextView)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_project_textview);
		Button materialmanage1_material_productionwarehouseout_start_project_btn = (Button)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_project_btn);
		materialmanage1_material_productionwarehouseout_start_itemNum_textview = (TextView)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_itemNum_textview);
		Button materialmanage1_material_productionwarehouseout_start_searchItem_btn = (Button)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_searchItem_btn);
		materialmanage1_material_productionwarehouseout_start_itemName_textview = (TextView)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_itemName_textview);

		//수량 뷰
		View materialmanage1_material_productionwarehouseout_start_itemmAmount_include = findViewById(R.id.materialmanage1_material_productionwarehouseout_start_itemmAmount_include);
		materialmanage1_material_productionwarehouseout_start_itemmAmount_editText = (EditText)materialmanage1_material_productionwarehouseout_start_itemmAmount_include.findViewById(R.id.amount_editText);
		// The amount field uses the shared text watcher from CommonDialog. On save, its text goes
		// through CommonDialog.getOnlyNumber.
		materialmanage1_material_productionwarehouseout_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		materialmanage1_material_productionwarehouseout_start_itemunit_textView = (TextView)materialmanage1_material_productionwarehouseout_start_itemmAmount_include.findViewById(R.id.unit_textView);
		materialmanage1_material_productionwarehouseout_start_itemunit_textView.setVisibility(View.VISIBLE);
		
		
		//lot 뷰
		materialmanage1_material_productionwarehouseout_start_lot_layout = (LinearLayout)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_lot_layout);
		materialmanage1_material_productionwarehouseout_start_lot_view = (View)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_lot_view);
		materialmanage1_material_productionwarehouseout_start_lot_editText = (EditText)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_lot_editText);
		
		// The project and search-item buttons are kept only as locals, because their handlers need
		// just the view id in onClick.
		materialmanage1_material_productionwarehouseout_start_workNumber_btn.setOnClickListener(this);
		materialmanage1_material_productionwarehouseout_start_management_btn.setOnClickListener(this);
		materialmanage1_material_productionwarehouseout_start_project_btn.setOnClickListener(this);
		materialmanage1_material_productionwarehouseout_start_searchItem_btn.setOnClickListener(this);
	
		//바코드 입력 표시 애니메이션
		shimmer.start(materialmanage1_material_productionwarehouseout_start_barcode_textView);
		
		materialmanage1_material_productionwarehouseout_start_save_btn = (Button)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_save_btn);
		materialmanage1_material_productionwarehouseout_start_save_btn.setOnClickListener(this);
		
		materialmanage1_material_productionwarehouseout_start_edit_btn = (Button)findViewById(R.id.materialmanage1_material_productionwarehouseout_start_edit_btn);
		materialmanage1_material_productionwarehouseout_start_edit_btn.setOnClickListener(this);
		
		// This runs after every view field is assigned, because the manager's visibility callbacks
		// write to those fields.
		barcodeShowingManager.settingBarcodeUI();
		
		materialmanage1_material_productionwarehouseout_start_workNumber_textview.setText(workNb);
	}
	
	
	
	/**
	 * Handles the click listeners set in initUI. The three search buttons open searches whose
	 * results come back in onActivityResult.
	 */
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.materialmanage1_material_productionwarehouseout_start_workNumber_btn:
				//작업번호 선택하는 곳
				requestTask_P_MAT_OUT_SELECT_D();
				break;
			case R.id.materialmanage1_material_productionwarehouseout_start_management_btn:
				// The selection is created before launching, so the search screen receives the
				// current selection as its searchWord extra.
				if (managementSelectedItem == null)
				{
					managementSelectedItem = new SelectedItemDT();					
				}
				Intent intentToSearchManagement = new Intent(this, SearchManagementActivity.class);
				intentToSearchManagement.putExtra("fromActivity", "MaterialManage1_Material_ProductionWarehouseOutStartActivity");
				intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
				startActivityForResult(intentToSearchManagement, REQUESTCODE_MANAGETYPE);
				break;
			case R.id.materialmanage1_material_productionwarehouseout_start_project_btn:
				if (projectSelectedItem == null)
				{
					projectSelectedItem = new SelectedItemDT();					
				}
				Intent intentToSearchProject = new Intent(this, SearchProjectActivity.class);
				intentToSearchProject.putExtra("fromActivity", "MaterialManage1_Material_ProductionWarehouseOutStartActivity");
				intentToSearchProject.putExtra("searchWord", projectSelectedItem);
				startActivityForResult(intentToSearchProject, REQUESTCODE_PROJECTTYPE);
				break;
			case R.id.materialmanage1_material_productionwarehouseout_start_searchItem_btn:
				if  (itemSelectedItem == null)
					itemSelectedItem = new SelectedItemDT();
				Intent intentToSearchItem = new Intent(this,  SearchItemActivity.class);
				intentToSearchItem.putExtra("fromActivity", "MaterialManage1_Material_ProductionWarehouseOutStartActivity");
				intentToSearchItem.putExtra("searchWord", itemSelectedItem);
				startActivityForResult(intentToSearchItem, REQUESTCODE_ITEMTYPE);
				break;
			// Opens the edit/delete screen for the same work number. No result is expected back.
			case R.id.materialmanage1_material_productionwarehouseout_start_edit_btn:
				//수정/삭제 하는 곳으로 화면전환
				Intent intentToEditDelete = new Intent(this , MaterialManage1_Material_ProductionEditDeleteStartActivity.class);
				intentToEditDelete.putExtra("workNb", workNb);
				startActivity(intentToEditDelete);
				
				break;
			// The save request is sent only after checkNessValue passes. Its alert already tells
			// the user what is missing.
			case R.id.materialmanage1_material_productionwarehouseout_start_save_btn:
				//저장
				if(checkNessValue()== true)
				  requestSave();
				break;
		}
	}
	
	/**
	 * Checks the fields in this order: item name, serial (when its layout is shown), other barcode
	 * (when flagged and shown), amount, then lot (when lotFg is "1"). The first failure shows its
	 * alert and returns false. Example: item set, serial layout hidden, amount "10", lotFg "1" and
	 * an empty lot give the lot alert and false.
	 */
	private boolean checkNessValue(){
		boolean isSuccess = false;
		
		if(materialmanage1_material_productionwarehouseout_start_itemName_textview != null
				&& !materialmanage1_material_productionwarehouseout_start_itemName_textview.getText().toString().trim().equals("")){
			// isShown is true only when the layout and all its ancestors are visible, so a hidden
			// serial input is never required.
			if(materialmanage1_material_productionwarehouseout_start_serial_layout.isShown()&&
					materialmanage1_material_productionwarehouseout_start_serialBarcode_editText.getText().toString().trim().equals("")){
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
			}else if(otherBarcodeStatus == true&& materialmanage1_material_productionwarehouseout_start_otherBarcode_layout.isShown()&&
					materialmanage1_material_productionwarehouseout_start_otherBarcode_editText.getText().toString().trim().equals("")){
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
			}else if(materialmanage1_material_productionwarehouseout_start_itemmAmount_editText != null
					&& !materialmanage1_material_productionwarehouseout_start_itemmAmount_editText.getText().toString().trim().equals("")){
				if(lotFg!=null&&lotFg.equals("1") && materialmanage1_material_productionwarehouseout_start_lot_editText.getText().toString().trim().equals("")){
					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
				}else{
					isSuccess = true;
				}
			}else{
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount) );
			}
		}else{
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode) );
		}
		
		return isSuccess;
	}
	
	/**
	 * moveFg "0" sends the work-order insert and "1" sends the plain insert. Any other value sends
	 * nothing.
	 */
	private void requestSave(){
		if(moveFg.equals("0")){
			requestTask_P_MAT_OUT_WO_INSERT_D();
		}else if(moveFg.equals("1")){
			requestTask_P_MAT_OUT_INSERT_D();
		}
			
	}

	/**
	 * Only the request code and a non-null data Intent are checked; resultCode is not read.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		super.onActivityResult(requestCode, resultCode, data);
		
		if(data!=null)
		{
			switch (requestCode)
			{
				case REQUESTCODE_MANAGETYPE:
					// A null selectedItem clears the management selection. The text view then
					// shows whatever name remains after setInit.
					ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
					
					if (resultManagement == null)
					{
						managementSelectedItem.setInit();
					} else
					{
						managementSelectedItem.setItemNm(resultManagement.getCtdNm());
						managementSelectedItem.setItemCd(resultManagement.getCtdCd());
					}
					
					materialmanage1_material_productionwarehouseout_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
					break;
					
				case REQUESTCODE_PROJECTTYPE:
					ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
					
					if (resultProject == null)
					{
						projectSelectedItem.setInit();
					} else
					{
						projectSelectedItem.setItemNm(resultProject.getPjtNm());
						projectSelectedItem.setItemCd(resultProject.getPjtCd());
					}
					
					materialmanage1_material_productionwarehouseout_start_project_textview.setText(projectSelectedItem.getItemNm());
					
					break;
				// The form is cleared before the new selection is applied. Otherwise the previous
				// barcode's serial, lot and codes would remain next to the new item.
				case REQUESTCODE_ITEMTYPE:
					// 액티비티 결과값 - 품목조회
					initComponent();
					// The result arrives as a Serializable extra. A null result clears the item
					// and sets lotFg to empty, so no lot is required.
					ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");

					if (resultItemData == null)
					{
						itemSelectedItem.setInit();
						lotFg = "";
					} else
					{
						itemSelectedItem.setItemNm(resultItemData.getItemNm());
						itemSelectedItem.setItemCd(resultItemData.getItemCd());
						lotFg = resultItemData.getLotFg();
					}
					
					// When the pick comes from search, a pending other-barcode requirement no
					// longer applies.
					if(barcodeShowingManager.isShowingOtherBarcode())
						otherBarcodeStatus = false;

					//요청해서 제값 가져옴
					requestTask_P_ITEM_CHECK(false);
					
					break;
					
				default:
					break;
			}
 
			
		}
	}
	
	/**
	 * Runs on every onResume. The scanner object is shared through the session, so this screen
	 * takes over its listener each time it comes to the front.
	 */
	private void settingBarcode(){
		barcodeScanner =  sessionData.getBarcodeScanner();
	    if(barcodeScanner!=null){
	    	barcodeScanner.setUseBarcode(true);
	    	barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
				@Override
				public void oninitComponents() {
					
				}
				
				@Override
				public void onSuccess(String resultData) {

					// In other-barcode mode the first scan clears the form, stores the value and
					// moves the cursor to OTHER. The second scan is appended after a backspace
					// character and triggers the item check. Example: scans "A" then "B" send
					// "A\bB".
					if(barcodeShowingManager.isShowingOtherBarcode()){	//기타용바코드
						
						if(barcodeShowingManager.getCurrentScannerCursor()==CURSOR_OTHER){
							materialmanage1_material_productionwarehouseout_start_otherBarcode_editText.setText(resultData);
							//값을 바코드 데이터뒤에 추가해준다.
							String scan_data = barcodeShowingManager.getScanData()+"\b"+resultData;
							barcodeShowingManager.setScanData(scan_data);
							requestTask_P_ITEM_CHECK(true);
						}else{
							initComponent();
							otherBarcodeStatus = true;
							
							//바코드를 저장해두고
							barcodeShowingManager.setScanData(resultData);
							//보여주고 - 보여주는텍스트를 작성
							materialmanage1_material_productionwarehouseout_start_barcode_textView.setText(resultData);
							//커서를 기타용 바코드 입력으로 바꿔줌
							barcodeShowingManager.setCurrentScannerCursor(CURSOR_OTHER);
						}
						
					}else{
						switch (barcodeShowingManager.getCurrentScannerCursor()){
						// A scan on the item cursor starts a new item. Its data is stored, the
						// form is cleared and the barcode is checked.
						case CURSOR_ITEM:
							//바코드를 저장해두고
							barcodeShowingManager.setScanData(resultData);
							//커서 로그 보여주고
							barcodeShowingManager.printCurrentCursor();
							
							//요청 전에 관련 리소스들을 한번 초기화 해주고..
							initComponent();
							
							requestTask_P_ITEM_CHECK(true);
							
							break;
						// A serial scan is appended to the stored barcode after a backspace
						// character, and the cursor goes back to item. The re-check is sent only
						// if the form already passes checkNessValue.
						case CURSOR_SERIAL:
							//값을 바코드 데이터뒤에 추가해준다.
							String scan_serial = barcodeShowingManager.getScanData()+"\b"+resultData;
							barcodeShowingManager.setScanData(scan_serial);
							materialmanage1_material_productionwarehouseout_start_serialBarcode_editText.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(CURSOR_ITEM);
							
							if(checkNessValue()){
								requestTask_P_ITEM_CHECK(true);
							}
							
							break;
						// A lot scan is handled the same way as a serial scan: the lot value is
						// appended and the re-check waits for a valid form.
						case CURSOR_LOT:
							//값을 바코드 데이터뒤에 추가해준다.
							String scan_lot = barcodeShowingManager.getScanData()+"\b"+resultData;
							barcodeShowingManager.setScanData(scan_lot);
							materialmanage1_material_productionwarehouseout_start_lot_editText.setText(resultData);
							barcodeShowingManager.setCurrentScannerCursor(CURSOR_ITEM);
							
							if(checkNessValue()){
								requestTask_P_ITEM_CHECK(true);
							}

							break;
						}
						
					}
				}
				
				@Override
				public void onFail() {
					// Called when the scanner reports a failed read; it asks the user to scan
					// again.
					CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionWarehouseOutStartActivity.this, "재 스캔해주시기 바랍니다.");
				}
			});
	    }
	}
	
	/** P_ITEM_CHECK **/	
	private void requestTask_P_ITEM_CHECK(boolean barcodeScan)
	{
		String barCd = "";
		String itemCd = "";
		// On a new item scan this is empty, because initComponent ran first. After a serial rescan
		// it still holds the previous response's value.
		String serialCd = this.serialCd;
		String moduleNb = "";
		String moduleCd = "";
		String reqQcNb = "";
		String reqQcFg = "";
		String workNb = this.workNb;
		
		if(barcodeScan){
			barCd = barcodeShowingManager.getScanData();
		}else{
			if(itemSelectedItem!=null)
				itemCd = itemSelectedItem.getItemCd();
			else
				itemCd = "";
		}
		
		
		if(moveFg.equals("1")){
			moduleCd = "C221";
		}else if(moveFg.equals("0")){
			moduleNb = woCd;
			moduleCd = "C224";
		}
		
		Log.i("test", "==============================");
	    Log.i("test", "*barCd   \t:"+barCd);
	    Log.i("test", "*itemCd   \t:"+itemCd);
	    Log.i("test", "*serialCd   \t:"+serialCd);
	    Log.i("test", "*moduleNb   \t:"+moduleNb);
	    Log.i("test", "*moduleCd   \t:"+moduleCd);
	    Log.i("test", "*reqQcNb   \t:"+reqQcNb);
	    Log.i("test", "*reqQcFg   \t:"+reqQcFg);
	    Log.i("test", "*workNb   \t:"+workNb);
	    Log.i("test", "==============================");
		
	    P_ITEM_CHECK_DT data = new P_ITEM_CHECK_DT(barCd,itemCd,serialCd,moduleNb,moduleCd,reqQcNb,reqQcFg,workNb);
		// The barcode text view is the display view, so the response is handled by the
		// P_ITEM_CHECK case in onSuccessProcess.
		requestAsynchronismTask.requestTask(materialmanage1_material_productionwarehouseout_start_barcode_textView, "", "P_ITEM_CHECK",getJSONObject_P_ITEM_CHECK(data));
	}
	
	/**
	 * Sends only the work number. The work number button is the display view, so the returned rows
	 * open the detail dialog.
	 */
	private void requestTask_P_MAT_OUT_SELECT_D()
	{
		String workNbparam = workNb;

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:"+workNbparam);
		Log.i("test", "==============================");

		P_MAT_OUT_SELECT_D_DT data = new P_MAT_OUT_SELECT_D_DT(workNbparam);
		requestAsynchronismTask.requestTask(materialmanage1_material_productionwarehouseout_start_workNumber_btn, "", "P_MAT_OUT_SELECT_D", getJSONObject_P_MAT_OUT_SELECT_D(data));
	}

	/**
	 * Builds the insert used when moveFg is "0". A selection that was never created is sent as an
	 * empty code. The lot is read from the input, and woCd, woSq and itemDt are added at the end.
	 */
	private void requestTask_P_MAT_OUT_WO_INSERT_D()
	{
		String workNbparam = workNb;
		String itemCdparam = "";
		if(itemSelectedItem!=null)
			itemCdparam = itemSelectedItem.getItemCd();
		
		// The amount text goes through CommonDialog.getOnlyNumber before sending.
		String workQtparam = CommonDialog.getOnlyNumber(materialmanage1_material_productionwarehouseout_start_itemmAmount_editText.getText().toString());
		String serialCdparam = serialCd;
		String lotNbparam = materialmanage1_material_productionwarehouseout_start_lot_editText.getText().toString();
		String pjtCdparam = "";
		if(projectSelectedItem!=null)
			pjtCdparam = projectSelectedItem.getItemCd();
		
		String mgmtCdparam = "";
		if(managementSelectedItem!=null)
			mgmtCdparam = managementSelectedItem.getItemCd();
		
		String woCdparam = woCd;
		String woSqparam = woSq;
		String itemDtparam = itemDt;

		Log.i("test", "==============================");
    	Log.i("test", "*workNb   \t:"+workNbparam);
    	Log.i("test", "*itemCd   \t:"+itemCdparam);
    	Log.i("test", "*workQt   \t:"+workQtparam);
    	Log.i("test", "*serialCd   \t:"+serialCdparam);
    	Log.i("test", "*lotNb   \t:"+lotNbparam);
    	Log.i("test", "*pjtCd   \t:"+pjtCdparam);
    	Log.i("test", "*mgmtCd   \t:"+mgmtCdparam);
    	Log.i("test", "*woCd   \t\t:"+woCdparam);
    	Log.i("test", "*woSq   \t\t:"+woSqparam);
    	Log.i("test", "*itemDt   \t:"+itemDtparam);
    	Log.i("test", "==============================");
    	
    	P_MAT_OUT_WO_INSERT_D_DT data = new P_MAT_OUT_WO_INSERT_D_DT(workNbparam, itemCdparam, workQtparam, serialCdparam, lotNbparam, pjtCdparam, mgmtCdparam, woCdparam, woSqparam, itemDtparam);
		// The save button is the display view. On success the form is cleared; on failure the
		// server message is shown and the form is kept.
		requestAsynchronismTask.requestTask(materialmanage1_material_productionwarehouseout_start_save_btn, "", "P_MAT_OUT_WO_INSERT_D", getJSONObject_P_MAT_OUT_WO_INSERT_D(data));
	}
	
	/**
	 * Builds the insert used when moveFg is "1". It has the same fields as the work-order insert
	 * but without the work-order codes and itemDt.
	 */
	private void requestTask_P_MAT_OUT_INSERT_D()
	{
		String workNbparam = workNb;
		
		String itemCdparam = "";
		if(itemSelectedItem!=null)
			itemCdparam = itemSelectedItem.getItemCd();
		
		String workQtparam = CommonDialog.getOnlyNumber(materialmanage1_material_productionwarehouseout_start_itemmAmount_editText.getText().toString());
		String serialCdparam = serialCd;
		String lotNbparam = materialmanage1_material_productionwarehouseout_start_lot_editText.getText().toString();
		
		String pjtCdparam = "";
		if(projectSelectedItem!=null)
			pjtCdparam = projectSelectedItem.getItemCd();
		
		String mgmtCdparam = "";
		if(managementSelectedItem!=null)
			mgmtCdparam = managementSelectedItem.getItemCd();

		Log.i("test", "==============================");
    	Log.i("test", "*workNb   \t:"+workNbparam);
    	Log.i("test", "*itemCd   \t:"+itemCdparam);
    	Log.i("test", "*workQt   \t:"+workQtparam);
    	Log.i("test", "*serialCd   \t:"+serialCdparam);
    	Log.i("test", "*lotNb   \t:"+lotNbparam);
    	Log.i("test", "*pjtCd   \t:"+pjtCdparam);
    	Log.i("test", "*mgmtCd   \t:"+mgmtCdparam);
    	Log.i("test", "==============================");
		
    	P_MAT_OUT_INSERT_D_DT data = new P_MAT_OUT_INSERT_D_DT(workNbparam,itemCdparam,workQtparam,serialCdparam,lotNbparam,pjtCdparam,mgmtCdparam);
		requestAsynchronismTask.requestTask(materialmanage1_material_productionwarehouseout_start_save_btn, "", "P_MAT_OUT_INSERT_D", getJSONObject_P_MAT_OUT_INSERT_D(data));
	}
	
	/**
	 * Each of these builders passes its data object to the matching MakeJSONType method.
	 */
	private JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT data)
	{
		return MakeJSONType.getJSONObject_P_ITEM_CHECK(data);
	}
	
	private JSONObject getJSONObject_P_MAT_OUT_SELECT_D(P_MAT_OUT_SELECT_D_DT data)
	{
		return MakeJSONType.getJSONObject_P_MAT_OUT_SELECT_D(data);
	}
	
	private JSONObject getJSONObject_P_MAT_OUT_WO_INSERT_D(P_MAT_OUT_WO_INSERT_D_DT data)
	{
		return MakeJSONType.getJSONObject_P_MAT_OUT_WO_INSERT_D(data);
	}
	
	private JSONObject getJSONObject_P_MAT_OUT_INSERT_D(P_MAT_OUT_INSERT_D_DT data)
	{
		return MakeJSONType.getJSONObject_P_MAT_OUT_INSERT_D(data);
	}

	/**
	 * The receiver and the scanner listener are set up before super.onResume. onPause stops the
	 * receiver, so it runs only while this screen is in the foreground.
	 */
	@Override
	protected void onResume() {
		startBroadcastForMQTT();
		settingBarcode();
		
		doNotCloseScanner = false;
		
		if(isFirstInActivity==true) {
			isFirstInActivity =false;
		}
		
		super.onResume();
	}
	
	@Override
	public void onPause() {
		stopBroadcastForMQTT();
		
		super.onPause();
	}

	/**
	 * Starts and stops the request task's broadcast receiver. These two must stay paired, as
	 * onResume and onPause keep them.
	 */
	private void startBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStart();
    }
    private void stopBroadcastForMQTT(){
    	requestAsynchronismTask.broadcastReceiverStop();
    }
}
