/*
 * Records an exception warehouse-out by serial barcode. Work number, date and warehouse come from
 * the launching intent. The user picks a location from a bottom list dialog, a management item and
 * a project through search screens, and a serial barcode either by scanning with the session's
 * scanner or through a serial search screen. Saving, pressed by hand or run after each scan while
 * auto save is on, packs these into a C_BAR017_1DT request sent through RequestAsynchronismTask
 * with the save button as its display view. The listener checks that the reply's task id matches
 * the request's, then shows item code, name and lot from the reply. onCreate must run initSetting
 * before initUI, and onResume and onPause start and stop the reply receiver and scanner hookup.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode.start;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.BarcodeShowingManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.SearchProjectActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.C_BAR071DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.SearchWorkSerialActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class WarehouseOutExceptionSerialBarcodeStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {
    
    private TextView warehouseout_exception_serialbarcode_start_workNumber_textview;
    private TextView warehouseout_exception_serialbarcode_start_mgmtCd_textview;
    private TextView warehouseout_exception_serialbarcode_start_project_textview;
    private TextView warehouseout_exception_serialbarcode_start_itemNum_textview;
    private TextView warehouseout_exception_serialbarcode_start_itemName_textview;
    /**
     * Shows the current serial code, whether scanned or chosen in the serial search; initUI starts
     * the shimmer animation on it once.
     */
    private ShimmerTextView warehouseout_exception_serialbarcode_start_serialBarcode_textView;
    
    private Button warehouseout_exception_serialbarcode_start_location_btn;
    /**
     * Declared as a TextView but used as the management search button; clicks reach onClick like
     * the real buttons.
     */
    private TextView warehouseout_exception_serialbarcode_start_management_btn;
    private Button warehouseout_exception_serialbarcode_start_serialBarcode_btn;
    private TextView warehouseout_exception_serialbarcode_start_lot_textview;
    
    private Button warehouseout_exception_serialbarcode_start_save_btn;
    private Button warehouseout_exception_serialbarcode_start_autosave_btn;
    
    /**
     * Taken from the "process_type" extra, defaulting to 0 when the extra is absent.
     */
    private int processType;
    private String workNb;
    private String workDt;
    @SuppressWarnings("unused")
	private String poNb;
    private String whCd;
    /**
     * Current location code. setLocation sets it to the first list entry or "", the location
     * dialog replaces it, and it is sent both as lcCd to the serial search and in the save
     * request.
     */
    private String locCd;
    private String divCd;
    
    /**
     * Its itemCd holds the serial barcode string, not an item code: it comes from the raw scan
     * text or from barCd of the serial search result, and manual save requires it to be non-blank.
     */
    private SelectedItemDT workSerialSelectedItem;   //바코드찍은 item
    /**
     * Its itemCd is sent as the management code in the save request; created lazily on the first
     * search click.
     */
    private SelectedItemDT managementSelectedItem;   //조회된 management
    /**
     * Its itemCd is sent as the project code; initComponent resets it before each scan and on an
     * auto-save toggle.
     */
    private SelectedItemDT projectSelectedItem;   //조회된 project
    
    /**
     * Must be non-null once initSetting ends, because setLocation calls size() on it and the
     * location dialog indexes into it.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;
    
    private BarcodeScanner barcodeScanner;
    private BarcodeShowingManager barcodeShowingManager;
    private RequestAsynchronismTask requestAsynchronismTask;
    
    private SettingSharedPreferences preferences;
    private SessionData sessionData = null;
    
    /**
     * Set to true just before the serial search is launched, so that screen receives true, and
     * reset to false on every resume.
     */
    private boolean doNotCloseScanner = false;
    private boolean isFirstInActivity = true;

    private Shimmer shimmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout must be set before initUI, since every findViewById there relies on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouseout_exception_serialbarcode_start);
        
        //초기 셋팅
        initSetting();
        //UI 셋팅
        initUI();
    }
    
    //초기 셋팅
    private void initSetting() {
	    Intent intent = getIntent();
        processType = intent.getIntExtra("process_type", 0);
        // Absent extras become "" so the request fields and the work number text never receive
        // null.
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        workDt = intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "";
        whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";

        preferences = SettingSharedPreferences.getInstance(this);   //preferences 초기화
        // Shared session object; it is dereferenced right below, so it must already be set when
        // this screen opens.
        sessionData = NetworkCheck.sessionData;   //sessionData 초기화
        shimmer = new Shimmer();	//shimmer 초기화
        
        divCd = sessionData.getDivCd();
        // Location list for the session's division and the warehouse from the intent, read before
        // initUI because setLocation needs it.
        locCdList = preferences.getLocation("0", divCd, whCd);   //장소 목록 조회
        
        //auto save 셋팅
        barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");
        
        //requestAsynchronismTask
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		// One listener handles every reply of this task object; it routes on the view that was
		// passed to requestTask.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
    		
			@Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
        		CommonDialog.removeProgressBar();
        		if (requestAsynchronismTask!=null && requestAsynchronismTask.getDisplayView()!=null) {
	        		// A reply whose task id differs from the one this screen sent is dropped
	        		// without touching any field.
	        		if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {	//다른 MQTT 통신, return
	        			requestAsynchronismTask.initTaskId();
	        		} else {
				        // Only the save button is ever passed as the display view, so the save
				        // case is the only one acted on.
				        switch (requestAsynchronismTask.getDisplayView().getId()) {
				            case R.id.warehouseout_exception_serialbarcode_start_save_btn: // 저장
			            		// Of the twelve parsed fields, only item code, item name and lot
			            		// are shown.
			            		Object resData_saveData = getSettingInfo(_resultJSONObject, new C_BAR017_1DT_res());
			            		C_BAR017_1DT_res C_BAR017_1DT_res = (C_BAR017_1DT_res) resData_saveData;
					        	warehouseout_exception_serialbarcode_start_itemNum_textview.setText(C_BAR017_1DT_res.getItemCd());
					        	warehouseout_exception_serialbarcode_start_itemName_textview.setText(C_BAR017_1DT_res.getItemNm());
					        	
				        		warehouseout_exception_serialbarcode_start_lot_textview.setText(C_BAR017_1DT_res.getLotNb());
			        			Toast.makeText(WarehouseOutExceptionSerialBarcodeStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
			        			break;
				        }
	        		}
        		}
    		}
        	
        	// Reads each of the twelve keys, using "" for a missing key, and builds the record
        	// only when _type is a C_BAR017_1DT_res; otherwise a bare Object is returned. Example:
        	// a reply of {"itemCd":"A1","lotNb":"L9"} gives itemCd "A1", lotNb "L9" and "" for the
        	// other ten.
        	private Object getSettingInfo(JSONObject _resultJSONObject, Object _type) {
            	String workNb, workSq, trCd, trNm, itemCd, itemNm, itemDc, lotNb, unitDc, unitmangDc, soQt, isuQt;
        		Object object = new Object();
        		try {
	                if (_type instanceof C_BAR017_1DT_res) {
	            		workNb = JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") : "";
	            		workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq") : "";
	            		trCd = JsonUtils.isJsonValue(_resultJSONObject, "trCd") ? _resultJSONObject.getString("trCd") : "";
	            		trNm = JsonUtils.isJsonValue(_resultJSONObject, "trNm") ? _resultJSONObject.getString("trNm") : "";
	            		itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd") : "";
	            		itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm") : "";
	            		itemDc = JsonUtils.isJsonValue(_resultJSONObject, "itemDc") ? _resultJSONObject.getString("itemDc") : "";
	            		lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb") : "";
	            		unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc") : "";
	            		unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc") : "";
	            		soQt = JsonUtils.isJsonValue(_resultJSONObject, "soQt") ? _resultJSONObject.getString("soQt") : "";
	            		isuQt = JsonUtils.isJsonValue(_resultJSONObject, "isuQt") ? _resultJSONObject.getString("isuQt") : "";
	            		object = new C_BAR017_1DT_res(workNb, workSq, trCd, trNm, itemCd, itemNm, itemDc, lotNb, unitDc, unitmangDc, soQt, isuQt);
	                }
        		} catch (JSONException e) {
                     e.printStackTrace();
        		}
        		return object;
        	}
        	
        	@Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {}
        	
			@Override
            public void onProcessing(boolean status) {
				// Progress text depends on the display view: the saving message for the save
				// button and the searching message for any other view.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
	                case R.id.warehouseout_exception_serialbarcode_start_save_btn:
						CommonDialog.showProgressBar(WarehouseOutExceptionSerialBarcodeStartActivity.this, getString(R.string.alert_saving));
	                	break;
	                default:
						CommonDialog.showProgressBar(WarehouseOutExceptionSerialBarcodeStartActivity.this, getString(R.string.alert_searching));
	                	break;
				}
            }
    		
			@Override
            public void onFailProcess(String _message) {
        		// The progress bar is removed before the task-id check, so it closes even when the
        		// reply is ignored.
        		CommonDialog.removeProgressBar();
        		if (requestAsynchronismTask!=null && requestAsynchronismTask.getDisplayView()!=null) {
	        		if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {	//다른 MQTT 통신, return
	        			requestAsynchronismTask.initTaskId();
	        		} else {
			        	// The alert appears for every matching failure before the switch; the save
			        	// case adds nothing more.
			        	CommonDialog.showSimpleAlertDialog(WarehouseOutExceptionSerialBarcodeStartActivity.this, _message);
				        switch (requestAsynchronismTask.getDisplayView().getId()) {
				            case R.id.warehouseout_exception_serialbarcode_start_save_btn:
                                break;
				        }
	        		}
        		}
				
            }
			
			@Override
            public void onFailProcess(String _resultCode, String _message) {}
		});
    }
    /**
     * Clears the project choice, showing its reset name, and empties item, name, serial and lot
     * text; the management choice and location stay. It runs before each scan is applied and on
     * each auto-save toggle.
     */
    private void initComponent() {
    	if (projectSelectedItem!=null) {
    		projectSelectedItem.setInit();
    		warehouseout_exception_serialbarcode_start_project_textview.setText(projectSelectedItem.getItemNm());
    	}
    	warehouseout_exception_serialbarcode_start_itemNum_textview.setText("");
    	warehouseout_exception_serialbarcode_start_itemName_textview.setText("");
    	warehouseout_exception_serialbarcode_start_serialBarcode_textView.setText("");
    	warehouseout_exception_serialbarcode_start_lot_textview.setText("");
	}
	//ui 셋팅
    private void initUI() {
    	//작업번호
       	warehouseout_exception_serialbarcode_start_workNumber_textview = (TextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_workNumber_textview);
       	// Shows the work number from the intent, or "" when the extra was absent.
       	warehouseout_exception_serialbarcode_start_workNumber_textview.setText(workNb);
		//장소
		warehouseout_exception_serialbarcode_start_location_btn = (Button) findViewById(R.id.warehouseout_exception_serialbarcode_start_location_btn);
		warehouseout_exception_serialbarcode_start_location_btn.setOnClickListener(this);
		//관리
		warehouseout_exception_serialbarcode_start_mgmtCd_textview = (TextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_mgmtCd_textview);
		warehouseout_exception_serialbarcode_start_management_btn = (TextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_management_btn);
		warehouseout_exception_serialbarcode_start_management_btn.setOnClickListener(this);
		//프로젝트
		warehouseout_exception_serialbarcode_start_project_textview = (TextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_project_textview);
		Button warehouseout_exception_serialbarcode_start_project_btn = (Button) findViewById(R.id.warehouseout_exception_serialbarcode_start_project_btn);
		warehouseout_exception_serialbarcode_start_project_btn.setOnClickListener(this);
		//품목
		warehouseout_exception_serialbarcode_start_itemNum_textview = (TextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_itemNum_textview);
		//품목명
		warehouseout_exception_serialbarcode_start_itemName_textview = (TextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_itemName_textview);
		//시리얼바코드
		warehouseout_exception_serialbarcode_start_serialBarcode_textView = (ShimmerTextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_serialBarcode_textView);
		//lot
        warehouseout_exception_serialbarcode_start_lot_textview = (TextView) findViewById(R.id.warehouseout_exception_serialbarcode_start_lot_textview);
        //시리얼바코드 조회 버튼
		warehouseout_exception_serialbarcode_start_serialBarcode_btn = (Button) findViewById(R.id.warehouseout_exception_serialbarcode_start_serialBarcode_btn);
		warehouseout_exception_serialbarcode_start_serialBarcode_btn.setOnClickListener(this);
		shimmer.start(warehouseout_exception_serialbarcode_start_serialBarcode_textView);
        //저장 버튼
		warehouseout_exception_serialbarcode_start_save_btn = (Button) findViewById(R.id.warehouseout_exception_serialbarcode_start_save_btn);
		warehouseout_exception_serialbarcode_start_save_btn.setOnClickListener(this);
        //Auto Save 버튼
		warehouseout_exception_serialbarcode_start_autosave_btn = (Button) findViewById(R.id.warehouseout_exception_serialbarcode_start_autosave_btn);
		warehouseout_exception_serialbarcode_start_autosave_btn.setOnClickListener(this);
		
		// Called last because it writes the label of the location button found above.
		setLocation();	//장소 set
	}

    //장소 데이터 설정
	private void setLocation() {
		// The first entry becomes the default. For a list [A, B], locCd takes A's code and the
		// button reads A's name plus " ▼". An empty list leaves locCd "" and shows the fixed
		// label.
		if (locCdList.size() > 0) {		
			locCd = locCdList.get(0).getLocCd();	//장소
			warehouseout_exception_serialbarcode_start_location_btn.setText(locCdList.get(0).getLocNm() + " \u25BC");	//장소명
		} else {	//장소 코드가 없을땐 초기화
			locCd = "";
			warehouseout_exception_serialbarcode_start_location_btn.setText("공장 \u25BC");
		}
	}

	@Override
    public void onClick(View v) {
        switch (v.getId()) {
        //장소 선택
        	case R.id.warehouseout_exception_serialbarcode_start_location_btn:
				// Builds the dialog from the same list; picking a row updates locCd and this
				// button's label.
				showDialog(v, locCdList);
				break;
        //관리 검색
			case R.id.warehouseout_exception_serialbarcode_start_management_btn:
				// The holder is created before launch and passed as searchWord so the search
				// screen gets the current choice; onActivityResult uses request code 3 to route
				// the returned management item into it.
				if (managementSelectedItem==null) {
					managementSelectedItem = new SelectedItemDT();	//초기화
				}
				Intent intentToSearchManagement = new Intent(WarehouseOutExceptionSerialBarcodeStartActivity.this, SearchManagementActivity.class);
				intentToSearchManagement.putExtra("fromActivity", "WarehouseOutExceptionSerialBarcodeStartActivity");
				intentToSearchManagement.putExtra("searchWord", managementSelectedItem);	//기존 데이터 넣기
				startActivityForResult(intentToSearchManagement, 3);
				break;
		//프로젝트 검색
			case R.id.warehouseout_exception_serialbarcode_start_project_btn:
				if (projectSelectedItem==null) {
					projectSelectedItem = new SelectedItemDT();	//초기화
				}
				Intent intentToSearchProject = new Intent(WarehouseOutExceptionSerialBarcodeStartActivity.this, SearchProjectActivity.class);
				intentToSearchProject.putExtra("fromActivity", "WarehouseOutExceptionSerialBarcodeStartActivity");
				intentToSearchProject.putExtra("searchWord", projectSelectedItem);	//기존 데이터 넣기
				startActivityForResult(intentToSearchProject, 4);
				break;
        //시리얼바코드 조회
			case R.id.warehouseout_exception_serialbarcode_start_serialBarcode_btn:
				if (workSerialSelectedItem==null) {
					workSerialSelectedItem = new SelectedItemDT();	//초기화
				}
				// Set before the extras are filled so the serial search receives true; onResume
				// clears it again.
				doNotCloseScanner = true;
				Intent intentToSearchItem = new Intent(WarehouseOutExceptionSerialBarcodeStartActivity.this, SearchWorkSerialActivity.class);
				intentToSearchItem.putExtra("fromActivity", "WarehouseOutExceptionSerialBarcodeStartActivity");
				intentToSearchItem.putExtra("whCd", whCd);		// 창고
				intentToSearchItem.putExtra("lcCd", locCd);	// 장소
				intentToSearchItem.putExtra("doNotCloseScanner", doNotCloseScanner);
				intentToSearchItem.putExtra("searchWord", workSerialSelectedItem);		// 기존 데이터
				// Request code 8 sends the chosen serial back into workSerialSelectedItem in
				// onActivityResult.
				startActivityForResult(intentToSearchItem, 8);
				break;
        //Auto Save
			case R.id.warehouseout_exception_serialbarcode_start_autosave_btn:
				// Flips auto save, then clears the displayed project, item and serial and resets
				// the serial holder, so the next save needs a new serial.
				requestAutoSave();
				initComponent();
				if (workSerialSelectedItem!=null) {
					workSerialSelectedItem.setInit();
				}
                break;
                
        //저장
			case R.id.warehouseout_exception_serialbarcode_start_save_btn: 
				// A missing holder or blank serial shows an alert and sends no request.
				if (workSerialSelectedItem==null || workSerialSelectedItem.getItemCd().trim().equals("")) {		//스캔한 바코드없을 시
					CommonDialog.showSimpleAlertDialog(this, "바코드를 스캔해주십시오.");
				}else {
					requestTask_C_BAR017_1();
				}
                break;
        }
    }

    /**
     * Passes the current flag to setAutoSave, which stores its opposite.
     */
    private void requestAutoSave() {
		boolean autoSave = barcodeShowingManager.isAutoSave();
		setAutoSave(autoSave);
	}
	/**
	 * _autoSave is the previous state. From false: the save button is disabled, unclickable and
	 * dimmed to 0.5, auto save becomes true, its button turns magenta and the serial search button
	 * is hidden. From true: all of this is reversed.
	 */
	private void setAutoSave(boolean _autoSave) {
		warehouseout_exception_serialbarcode_start_save_btn.setClickable(_autoSave);
		warehouseout_exception_serialbarcode_start_save_btn.setEnabled(_autoSave);
		
		// Same as !_autoSave.
		boolean autoSave = !_autoSave ? true : false;
		barcodeShowingManager.setAutoSave(autoSave);

		if (autoSave) {
			warehouseout_exception_serialbarcode_start_save_btn.setAlpha(0.5f);
			warehouseout_exception_serialbarcode_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
			warehouseout_exception_serialbarcode_start_serialBarcode_btn.setVisibility(View.GONE);
		}else {
			warehouseout_exception_serialbarcode_start_save_btn.setAlpha(1f);
			warehouseout_exception_serialbarcode_start_autosave_btn.setBackgroundColor(Color.WHITE);
			warehouseout_exception_serialbarcode_start_serialBarcode_btn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Bottom-anchored, untitled list dialog with a transparent background. The row click switches
	 * on the view that opened it, and only the location button has a case. Each path closes the
	 * dialog, either through a row or through cancel.
	 */
	private void showDialog(final View v, final Object _dataList) {
    	View innerView = this.getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
    	final Dialog mDialog = new Dialog(this);
    	mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);   //뷰 set

		ListView dialog_list_listView = (ListView)innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (v.getId()) {
					case R.id.warehouseout_exception_serialbarcode_start_location_btn:    // 장소검색
		            	// position indexes _dataList directly, matching the adapter built from the
		            	// same list below.
		            	ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
						locCd = locationData.getLocCd();
						((TextView)v).setText(locationData.getLocNm() + " \u25BC");
						break;
				}
	            mDialog.dismiss();
			}
		});
		
    	// An adapter is attached only if some element is a location record; with an empty list the
    	// list view stays empty and only cancel closes the dialog.
    	if (_dataList instanceof ArrayList) {
	    	for (int i = 0; i < ((ArrayList<?>)_dataList).size(); i++) {
				if (((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {   //장소
		    		Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>)_dataList);
		    		dialog_list_listView.setAdapter(adapter);
		    		break;
				}
	    	}
    	}
		
		Button dialog_cancel_btn = (Button)innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		
		//다이어로그 보여주기
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

    //검색 화면 리턴값
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are handled whenever data is non-null; resultCode is not checked.
		if (data != null) {
			switch(requestCode) {
			//관리 리턴값
				case 3:
					// A null selectedItem resets the holder. The holder exists because onClick
					// created it before launching the search.
					ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
					if (resultManagement == null) {
						managementSelectedItem.setInit();	//초기화
					} else {
						managementSelectedItem.setItemNm(resultManagement.getCtdNm());
						managementSelectedItem.setItemCd(resultManagement.getCtdCd());
					}
					warehouseout_exception_serialbarcode_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
					break;
			//프로젝트 리턴값
				case 4:
					// Project results follow the same pattern as management, copying the project
					// name and code into the holder.
					ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
					if (resultProject == null) {
						projectSelectedItem.setInit();	//초기화
					} else {
						projectSelectedItem.setItemNm(resultProject.getPjtNm());
						projectSelectedItem.setItemCd(resultProject.getPjtCd());
					}
					warehouseout_exception_serialbarcode_start_project_textview.setText(projectSelectedItem.getItemNm());
					break;
			//시리얼바코드 리턴값
				case 8:
					// The serial holder stores barCd. The item code and name are only displayed
					// here; they are not kept in the holder.
					C_BAR071DT_res resultSerialBarcode = (C_BAR071DT_res) data.getExtras().get("selectedItem");
					
					String itemCd = "";
					String itemNm = "";
					// With no selection, item code and name stay "" and the serial text shows
					// whatever the reset holder returns.
					if (resultSerialBarcode == null) {
						workSerialSelectedItem.setInit();
					} else {
						workSerialSelectedItem.setItemCd(resultSerialBarcode.getBarCd());
						itemCd = resultSerialBarcode.getItemCd();
						itemNm = resultSerialBarcode.getItemNm();
					}
					warehouseout_exception_serialbarcode_start_itemNum_textview.setText(itemCd);
					warehouseout_exception_serialbarcode_start_itemName_textview.setText(itemNm);
					warehouseout_exception_serialbarcode_start_serialBarcode_textView.setText(workSerialSelectedItem.getItemCd());
					break;
			}
		}
	}

	//바코드 스캐너 설정
	private void settingBarcode() {
    	// Taken from the session each time; with no scanner, this screen receives no scan events.
    	barcodeScanner = sessionData.getBarcodeScanner();
    	if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
        	barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

            	@Override
            	public void oninitComponents() {}
            	
                @Override
                public void onSuccess(String resultData) {
                	// Each scan first clears the previous item, serial, lot and project display.
                	initComponent();
                    if (workSerialSelectedItem==null) {
                    	workSerialSelectedItem = new SelectedItemDT();	//초기화
                    }
                    // The raw scan text becomes the serial code unchanged.
                    workSerialSelectedItem.setItemCd(resultData);
                    warehouseout_exception_serialbarcode_start_serialBarcode_textView.setText(workSerialSelectedItem.getItemCd());

					//autoSave 가 true 면 저장로직을 수행한다.
					if (barcodeShowingManager.isAutoSave()){
						requestTask_C_BAR017_1();
					}
                }

                @Override
                public void onFail() {
                	CommonDialog.showSimpleAlertDialog(WarehouseOutExceptionSerialBarcodeStartActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }
    
    //시리얼 바코드 저장 요청
    private void requestTask_C_BAR017_1() {
		//작업번호
		String workNb = this.workNb;
		//작업일자
		String workDt = this.workDt;
		//스캔한 시리얼바코드
		String serialCd = "";
		// Absent holders send "" for their code rather than null.
		if(workSerialSelectedItem!=null) {
			serialCd = workSerialSelectedItem.getItemCd();	
		}
		//장소
		String locCd =  this.locCd;
		//프로젝트
		String pjtCd = "";
		if(projectSelectedItem!=null) {
			pjtCd =projectSelectedItem.getItemCd();
		}
		//관리
		String itemCd = "";
		if(managementSelectedItem!=null) {
			itemCd = managementSelectedItem.getItemCd();
		}

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t: " + workNb);
		Log.i("test", "*workDt   \t: " + workDt);
		Log.i("test", "*serialCd   \t: " + serialCd);
		Log.i("test", "*locCd   \t: " + locCd);
		Log.i("test", "*pjtCd   \t: " + pjtCd);
		Log.i("test", "*mgmtCd   \t: " + itemCd);
		Log.i("test", "==============================");
	
		//보내는 데이터
		C_BAR017_1DT C_BAR017_1DT = new C_BAR017_1DT(workNb, workDt, serialCd, locCd, pjtCd, itemCd);

		// Passing the save button as display view routes onProcessing to the saving message and
		// the reply handlers to their save branch; "C_BAR017_1" names the server task.
		requestAsynchronismTask.requestTask(warehouseout_exception_serialbarcode_start_save_btn, "", "C_BAR017_1", getJSONObject_C_BAR017_1(C_BAR017_1DT));
    }

	private JSONObject getJSONObject_C_BAR017_1(C_BAR017_1DT C_BAR017_1DT) {
		// Delegates the field-to-JSON mapping to MakeJSONType.
		return MakeJSONType.getJSONObject_C_BAR017_1(C_BAR017_1DT);
	}

	// Broadcast 비활성화
	private void stopBroadcastForMQTT() {
		// Paired with broadcastReceiverStart; onPause calls this one.
		requestAsynchronismTask.broadcastReceiverStop();
	}

	// Broadcast 활성화
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}

	@Override
	protected void onResume() {
		// Starting the receiver here and stopping it in onPause limits reply handling to the time
		// the screen is in the foreground.
		startBroadcastForMQTT();	//Broadcast 활성화

		// Reinstalled on every resume because the scanner comes from the shared session, so this
		// screen's listener is current again after coming back from another screen.
		settingBarcode();	//스캐너

		// Clears the flag that was set before opening the serial search.
		doNotCloseScanner = false;
		if (isFirstInActivity) {
			isFirstInActivity = false;
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stops reply delivery before the screen leaves the foreground; onResume starts it again.
		stopBroadcastForMQTT();	//Broadcast 비활성화
		super.onPause();
	}

}
