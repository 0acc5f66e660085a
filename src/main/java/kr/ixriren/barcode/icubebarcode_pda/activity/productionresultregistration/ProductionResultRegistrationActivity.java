/*
 * Runs a handheld screen that searches production results by date range and location, registers a
 * new result from scanned barcodes, and deletes or opens the selected result. Button handlers and
 * the scanner listener build request objects and pass them to one RequestAsynchronismTask, tagging
 * each request with a view. The task's callbacks switch on that view's id to refill the table,
 * clear the entry fields or show an alert. Two sets of location codes are kept: one for the search
 * filter (baselocFg, baselocCd, locCd) and one for the registration target (the _regist fields).
 * Each set is filled by the popup pickers and cascades through setWarehouse and setLocation.
 * initSetting must run before initUI, and every onResume starts a new search.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.BarcodeShowingManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnBarcodeShowingListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail.ProductionResultRegistrationDetailActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR030DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR030DT_res;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Is the click handler for every button and date-dialog cell registered with this, and the
 * item-click handler for the result table. The inner listeners registered in initSetting and
 * settingBarcode do the network and scanner work.
 */
public class ProductionResultRegistrationActivity extends CommonFrameActivityStructor implements OnClickListener,
        OnItemClickListener {
    
    // check 상태 저장
    public static HashMap<Integer, Boolean> productionResultRegistration_checkedItem;
    // 리스트
    private ArrayList<C_BAR053DT_res> C_BAR053DT_resList;
    /**
     * The row last clicked in the table. Delete and detail refuse to proceed while it is null, and
     * every search response resets it to null.
     */
    private C_BAR053DT_res C_BAR053DT_res_selectItem;
    
    // 현재 액티비티명
    private String menuName;
    /**
     * Settings store that supplies the classification, warehouse and location lists by code.
     */
    private SettingSharedPreferences preferences;
    /**
     * Taken from NetworkCheck.sessionData in initSetting. It provides divCd, the barcode settings
     * and the scanner.
     */
    private SessionData sessionData = null;
    private Common common;
    
    // Scanner 클래스
    private BarcodeScanner barcodeScanner;
    /**
     * Set to true when the detail screen is started and set back to false in onResume.
     */
    boolean doNotCloseScanner = false;
    
    /**
     * The lot row (separator view and layout) is hidden by initComponent. A barcode lookup shows
     * it when lotFg is "1".
     */
    private View productionresult_regist_lot_view;
    /**
     * The serial and other-barcode rows come from the included serialBarcode view.
     * BarcodeShowingManager toggles them through setBarcodeViewVisibility.
     */
    private View productionresult_regist_serial_view;
    private View productionresult_regist_otherBarcode_view;
    private LinearLayout productionresult_regist_lot_layout;
    private LinearLayout productionresult_regist_serial_layout;
    private LinearLayout productionresult_regist_otherBarcode_layout;
    /**
     * Holds the lot number. Registration reads the lot from this text rather than from the lotNb
     * field.
     */
    private EditText productionresult_regist_lot_editText;
    private EditText productionresult_regist_serialBarcode_editText;
    private EditText productionresult_regist_otherBarcode_editText;
    
    /**
     * Shows the committed search range as two dotted dates joined by a tilde.
     */
    private TextView productionresult_regist_fromToDate_textView;
    // 확장 Button View
    private Button productionresult_regist_searchExpand_btn;
    // 조회 View
    private Button productionresult_regist_search_btn;
    private EditText productionresult_regist_expand_itemName_eText;
    private Button productionresult_regist_expand_quest_btn;
    private Button productionresult_regist_expand_warehouse_btn;
    private Button productionresult_regist_expand_location_btn;
    private TextView productionresult_regist_expand_warehouseName_textView;
    private TextView productionresult_regist_expand_locationName_textView;
    private Button productionresult_regist_registrationExpand_quest_btn;
    private Button productionresult_regist_registrationExpand_warehouse_btn;
    private Button productionresult_regist_registrationExpand_location_btn;
    private TextView productionresult_regist_registrationExpand_warehouseName_textView;
    private TextView productionresult_regist_registrationExpand_locationName_textView;
    /**
     * Main barcode box. checkNessValue requires it to be non-blank before registration.
     */
    private EditText productionresult_regist_barcode_editT;
    private Button productionresult_regist_registration_btn;
    private Button productionresult_regist_delete_btn;
    private Button productionresult_regist_detail_btn;
    private LinearLayout productionresult_regist_expand_liLayout;
    /**
     * Committed search range, as eight-digit year-month-day strings. Only the initUI default and
     * the date dialog's OK button change it.
     */
    private String strDate, endDate;
    /**
     * Working copies edited inside the date dialog. The DateType value tells the date-picker
     * listener which of the two copies to write.
     */
    private String datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp, datePickerDialog_DateType;
    // PDA 결과 등록 확장 View
    private String baselocFg, baselocFg_regist;
    private String baselocCd, baselocCd_regist;
    /**
     * Location code that follows the chosen warehouse. setLocation sets it to the first location
     * listed, or to an empty string when there is none.
     */
    private String locCd, locCd_regist;
    private String pjtCd;
    private String divCd;
    // 로케이션바코드
    private String scan_location_barcode;
    // 시리얼 코드
    private String serialCd;
    private String itemCd;
    private String itemQt;
    private String serialYn;
    private String lotFg;
    private String lotNb;
    // 관리번호 코드
    private String mgmtCd;
    private String remarkDc;
    private String bomBaselocFg, bomBaselocCd, bomLocCd;
    private String equipCd;
    private String soNb;
    private String soSq;
    /**
     * The search classification list is requested with an extra true flag and the registration
     * list without it, so the two pickers can offer different entries.
     */
    private ArrayList<ComboBoxList> baselocFgList;
    private ArrayList<ComboBoxList> baselocFgRegistList;
    
    /**
     * Warehouse and location lists for each side. Until setWarehouse or a picker fills them they
     * are null, and a picker opened on a null list shows no rows.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> baselocCdList;
    private ArrayList<ICM_BASE01_2DT_res_warehouse> baselocCdRegistList;
    private ArrayList<ICM_BASE01_2DT_res_plant> locCdList, locCdRegistList;
    /**
     * Fallback button captions used when a warehouse or location list is null or empty. Choosing a
     * classification in showDialog replaces them.
     */
    private String warehouseTitle_expand = "창고", locationTitle_expand = "공장";
    private String warehouseTitle_regist = "창고", locationTitle_regist = "공장";
    
    private ListView productionresult_regist_tableData_listview;
    private DataProductionResultRegistrationAdapter dataProductionResultRegistrationAdapter;
    
    /**
     * Date range dialog, rebuilt on every open. Cancel and OK dismiss it.
     */
    private Dialog dateDialog;
    /**
     * Start and end labels inside the date dialog. They stay null until the dialog is first built,
     * so setStartEndDate checks them before writing.
     */
    private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
    
    // 바코드 관리 클래스
    private BarcodeShowingManager barcodeShowingManager;
    
    /**
     * Shared network task for all four requests. Its callbacks use the view passed to requestTask
     * to tell which request answered.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    
    /**
     * Builds the session state and listeners before the views. initUI relies on menuName,
     * barcodeShowingManager and the classification lists that initSetting prepares.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productionresult_registration);
        initSetting();
        initUI();
    }
    
    private void initSetting() {
        // Uses an empty title when the launching intent has no MenuNm extra.
        Intent intent = getIntent();
        menuName = intent.hasExtra("MenuNm") ? intent.getStringExtra("MenuNm") : "";
        preferences = SettingSharedPreferences.getInstance(this);
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        
        // The division code is a key in every warehouse and location lookup below.
        divCd = sessionData.getDivCd();
        
        baselocFgList = preferences.getCommonCode_classify("Y", true);
        baselocFgRegistList = preferences.getCommonCode_classify("Y");
        
        // 바코드 사용시
        barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(),
                sessionData.getItemSerialYn(), "");
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
            
            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {
                // View type 1 shows or hides the serial row and the other-barcode row together.
                // In scanner modes 2 and 3 it leaves the cursor on the serial (2) while the serial
                // row is shown, else at 1. View type 2 toggles only the other-barcode row.
                switch (viewType) {
                    case 1:
                        productionresult_regist_serial_view.setVisibility(visibility);
                        productionresult_regist_serial_layout.setVisibility(visibility);
                        switch (barcodeShowingManager.getScannerMode()) {
                            case 2:
                            case 3:
                                productionresult_regist_otherBarcode_layout.setVisibility(visibility);
                                productionresult_regist_otherBarcode_view.setVisibility(visibility);
                                // Sets the cursor to 1 before changeCurrentScannerCursor runs, so
                                // it stays at 1 when the visibility is INVISIBLE and neither
                                // branch there applies.
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                changeCurrentScannerCursor(visibility);
                                break;
                            default:
                                productionresult_regist_otherBarcode_layout.setVisibility(visibility);
                                productionresult_regist_otherBarcode_view.setVisibility(visibility);
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                break;
                        }
                        break;
                    case 2:
                        productionresult_regist_otherBarcode_layout.setVisibility(visibility);
                        productionresult_regist_otherBarcode_view.setVisibility(visibility);
                        barcodeShowingManager.setCurrentScannerCursor(1);
                        break;
                }
            }
            
            // Moves the cursor to the serial slot (2) when the rows become VISIBLE and back to 1
            // when they become GONE. Any other visibility leaves the cursor as the caller set it.
            private void changeCurrentScannerCursor(int visibility) {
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
                // All four cursor callbacks go through requestProcess, and the string it returns
                // is ignored.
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
                // When the manager asks for an auto-save reset, the whole entry area is cleared
                // through initComponent.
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
            
            /**
             * 각각의 상황에 맞는 로직처리 메소드
             */
            private String requestProcess(boolean scan) {
                // Reads the scanner mode and cursor from the manager at call time, so the caller's
                // caseMode argument is not used.
                return process(barcodeShowingManager.getScannerMode(), scan,
                        barcodeShowingManager.getCurrentScannerCursor());
            }
            
            // Modes 1, 2 and 3 each switch on the cursor with only a default branch. Every path,
            // including unknown modes, returns an empty string.
            private String process(int caseMode, boolean scan, int cursor) {
                switch (caseMode) {
                    case 1:
                        switch (cursor) {
                            default:
                                return "";
                        }
                    case 2:
                        switch (cursor) {
                            default:
                                return "";
                        }
                    case 3:
                        switch (cursor) {
                            default:
                                return "";
                        }
                    default:
                        break;
                }
                
                return "";
            }
            
        });
        
        // A single task instance serves the whole screen. The listener set here handles the
        // responses for search, registration, deletion and barcode lookup.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
                
            }
            
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed before the stale-response check, so it also goes
                // away when the response is dropped.
                CommonDialog.removeProgressBar();
                
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // task가 중복되었는 지 체크한다.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        // The last request's id differs from the id of the response received, so
                        // the response belongs to an older request. The ids are reset and the
                        // response is ignored, which keeps an old reply from overwriting the
                        // screen.
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    
                    // Routes on the view that requestTask was given: the search button for
                    // C_BAR053, the registration button for C_BAR055, the delete button for
                    // C_BAR059 and the barcode box for C_BAR030.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.productionresult_regist_search_btn:
                            if (_resultJSONObject != null) {
                                // getData returns null when "List" is missing or JSON null.
                                // Turning that into an empty list still shows the no-data alert
                                // and empties the table.
                                ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR053DT_res());
                                if (resData == null) {
                                    resData = new ArrayList<Object>();
                                }
                                if (resData.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(ProductionResultRegistrationActivity.this,
                                            getString(R.string.alert_nothing_data));
                                }
                                // Refills the existing list in place, because the adapter holds
                                // this instance. The selection is cleared and the checked map is
                                // rebuilt with every row unchecked, so stale indices cannot point
                                // past the new size.
                                C_BAR053DT_resList.clear();
                                for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                    C_BAR053DT_resList.add((C_BAR053DT_res) resData.get(cursor));
                                }
                                C_BAR053DT_res_selectItem = null;
                                initSetCheckBox(C_BAR053DT_resList.size());
                                dataProductionResultRegistrationAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.productionresult_regist_registration_btn:
                            // After a successful registration the search is run again through
                            // performClick, which also collapses an open filter panel. The entry
                            // is then cleared and a confirmation is shown.
                            productionresult_regist_search_btn.performClick();
                            initComponent();
                            CommonDialog.showSimpleAlertDialog(ProductionResultRegistrationActivity.this,
                                    getString(R.string.alert_registration));
                            break;
                        case R.id.productionresult_regist_delete_btn:
                            // After a deletion the list is searched again. That search response
                            // resets the selection, so the deleted row cannot stay selected.
                            productionresult_regist_search_btn.performClick();
                            CommonDialog.showSimpleAlertDialog(ProductionResultRegistrationActivity.this,
                                    getString(R.string.alert_success_delete));
                            break;
                        case R.id.productionresult_regist_barcode_editT:// 스캔 바코드
                            if (_resultJSONObject != null) {
                                
                                // Copies the lookup result into the item, quantity, serial and lot
                                // fields that C_BAR055 later sends, and puts the lot number into
                                // the lot box.
                                Object resBarcodeData = getDataBarcode(_resultJSONObject, new C_BAR030DT_res());
                                C_BAR030DT_res resultBarcodeData = (C_BAR030DT_res) resBarcodeData;
                                itemCd = resultBarcodeData.getItemCd(); // 품목
                                itemQt = resultBarcodeData.getBarQt(); // 수량
                                serialYn = resultBarcodeData.getSerialYn(); // 시리얼
                                serialCd = resultBarcodeData.getSerialCd(); // 시리얼바코드
                                lotFg = resultBarcodeData.getLotFg(); // lot
                                lotNb = resultBarcodeData.getLotNb();
                                
                                lotFg = resultBarcodeData.getLotFg(); // lot
                                lotNb = resultBarcodeData.getLotNb();
                                productionresult_regist_lot_editText.setText(lotNb);
                                // Passes four flags: serialYn is "Y", serialCd is non-blank, lotFg
                                // is "1", lotNb is non-blank. For example, serialYn "Y", an empty
                                // serialCd, lotFg "0" and an empty lotNb give true, false, false,
                                // false.
                                barcodeShowingManager.matchScannerMode(serialYn.equals("Y") ? true : false,
                                        serialCd.trim().equals("") ? false : true, lotFg.equals("1") ? true : false,
                                        lotNb.trim().equals("") ? false : true, "");
                                
                                // lotFg "1" shows the lot row and "0" hides it. Any other value
                                // leaves the row as it was.
                                if (lotFg != null) {
                                    if (lotFg.equals("1")) {
                                        productionresult_regist_lot_layout.setVisibility(View.VISIBLE);
                                        productionresult_regist_lot_view.setVisibility(View.VISIBLE);
                                    } else if (lotFg.equals("0")) {
                                        productionresult_regist_lot_layout.setVisibility(View.GONE);
                                        productionresult_regist_lot_view.setVisibility(View.GONE);
                                    }
                                }
                                
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            
            // 바코드 데이터 가져오기
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = new ArrayList<Object>();
                try {
                    if (_type instanceof C_BAR030DT_res) {
                        String itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject
                                .getString("itemCd") : "";
                        String itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject
                                .getString("itemNm") : "";
                        String barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt") ? _resultJSONObject
                                .getString("barQt") : "";
                        String unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject
                                .getString("unitDc") : "";
                        String lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject
                                .getString("lotFg") : "";
                        String lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject
                                .getString("lotNb") : "";
                        String serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn") ? _resultJSONObject
                                .getString("serialYn") : "";
                        String serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd") ? _resultJSONObject
                                .getString("serialCd") : "";
                        String unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject
                                .getString("unitmangDc") : "";
                        
                        return new C_BAR030DT_res(itemCd, itemNm, barQt, unitDc, lotFg, lotNb, serialYn, serialCd,
                                unitmangDc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
                return list;
            }
            
            // 리스트 데이터 가져오기
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;
                if (!_resultJSONObject.isNull("List")) {
                    list = new ArrayList<Object>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        JSONObject listObject;
                        // Each array element becomes one C_BAR053DT_res with seventeen string
                        // fields. A missing key becomes an empty string, so the table never
                        // receives null text from here.
                        if (_type instanceof C_BAR053DT_res) { // 결과등록 조회
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                listObject = listArray.getJSONObject(i);
                                String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject
                                        .getString("workNb") : "";
                                String workDt = JsonUtils.isJsonValue(listObject, "workDt") ? listObject
                                        .getString("workDt") : "";
                                String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject
                                        .getString("itemCd") : "";
                                String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject
                                        .getString("itemNm") : "";
                                String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject
                                        .getString("itemDc") : "";
                                String unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject
                                        .getString("unitDc") : "";
                                String itemQt = JsonUtils.isJsonValue(listObject, "itemQt") ? listObject
                                        .getString("itemQt") : "";
                                String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject
                                        .getString("lotNb") : "";
                                String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject
                                        .getString("pjtCd") : "";
                                String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject
                                        .getString("pjtNm") : "";
                                String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject
                                        .getString("mgmtCd") : "";
                                String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject
                                        .getString("mgmtNm") : "";
                                String baselocFg = JsonUtils.isJsonValue(listObject, "baselocFg") ? listObject
                                        .getString("baselocFg") : "";
                                String baselocCd = JsonUtils.isJsonValue(listObject, "baselocCd") ? listObject
                                        .getString("baselocCd") : "";
                                String baselocNm = JsonUtils.isJsonValue(listObject, "baselocNm") ? listObject
                                        .getString("baselocNm") : "";
                                String locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject
                                        .getString("locCd") : "";
                                String locNm = JsonUtils.isJsonValue(listObject, "locNm") ? listObject
                                        .getString("locNm") : "";
                                
                                list.add(new C_BAR053DT_res(workNb, workDt, itemCd, itemNm, itemDc, unitDc, itemQt,
                                        lotNb, pjtCd, pjtNm, mgmtCd, mgmtNm, baselocFg, baselocCd, baselocNm, locCd,
                                        locNm));
                            }
                        } else if (_type instanceof C_BAR055DT_res) {
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                listObject = listArray.getJSONObject(i);
                                String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject
                                        .getString("worknb") : "";
                                
                                list.add(new C_BAR055DT_res(mgmtNm));
                            }
                            
                        }
                    } catch (JSONException _e) {
                        _e.printStackTrace();
                    }
                }
                return list;
            }
            
            @Override
            public void onProcessing(boolean status) {
                // Deletion shows the deleting message. Every other request shows the searching
                // message. The status argument is not used.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.productionresult_regist_delete_btn:
                        CommonDialog.showProgressBar(ProductionResultRegistrationActivity.this,
                                getString(R.string.alert_deleting));
                        break;
                    default:
                        CommonDialog.showProgressBar(ProductionResultRegistrationActivity.this,
                                getString(R.string.alert_searching));
                        break;
                }
                
            }
            
            @Override
            public void onFailProcess(String _resultCode, String _message) {
                
            }
            
            // Uses the same stale-response rule as success. Otherwise it shows the server message,
            // and a failed barcode lookup or registration also clears the entry so the next scan
            // starts from nothing.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // task가 중복되었는 지 체크한다.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    CommonDialog.showSimpleAlertDialog(ProductionResultRegistrationActivity.this, _message);
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.productionresult_regist_barcode_editT: // 바코드 등록
                        case R.id.productionresult_regist_registration_btn:
                            initComponent();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        
    }
    
    /**
     * 등록
     */
    private void requestSave() {
        // Registration goes straight to C_BAR055. checkNessValue is checked by onClick before this
        // is called.
        requestTask_C_BAR055();
        
    }
    
    /**
     * 초기값 셋팅
     */
    private void initComponent() {
        scan_location_barcode = "";
        serialCd = "";
        itemCd = "";
        mgmtCd = "";
        pjtCd = "";
        soSq = "";
        itemQt = "";
        lotNb = "";
        
        productionresult_regist_barcode_editT.setText("");
        productionresult_regist_serialBarcode_editText.setText("");
        productionresult_regist_otherBarcode_editText.setText("");
        productionresult_regist_lot_editText.setText("");
        lotFg = "0";
        productionresult_regist_lot_view.setVisibility(View.GONE);
        productionresult_regist_lot_layout.setVisibility(View.GONE);
        
        barcodeShowingManager.initCurrentScannerCursor();
        barcodeShowingManager.setShowingSerialBarcode(false);
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI();
        barcodeShowingManager.setScanBarcode("");
        
    }
    
    /**
     * Must follow initSetting, because it reads menuName, both classification lists and
     * barcodeShowingManager. The actual search runs from onResume.
     */
    private void initUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getActionBar().setTitle(menuName);
        
        // "store" writes the committed range directly. The dialog labels are still null here, so
        // only strDate and endDate change.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        
        // 이번 달 1일부터 오늘까지를 조회조건으로 한다.
        productionresult_regist_fromToDate_textView = (TextView) findViewById(R.id.productionresult_regist_fromToDate_textView);
        productionresult_regist_fromToDate_textView.setText(Common.setDateForm(strDate, ".") + "   ~   "
                + Common.setDateForm(endDate, "."));
        // 날짜선택창
        Button productionresult_regist_fromToDate_btn = (Button) findViewById(R.id.productionresult_regist_fromToDate_btn);
        productionresult_regist_fromToDate_btn.setOnClickListener(this);
        // 조회 확장 View
        productionresult_regist_searchExpand_btn = (Button) findViewById(R.id.productionresult_regist_searchExpand_btn);
        productionresult_regist_searchExpand_btn.setOnClickListener(this);
        productionresult_regist_expand_liLayout = (LinearLayout) findViewById(R.id.productionresult_regist_expand_liLayout);
        // 조회
        productionresult_regist_search_btn = (Button) findViewById(R.id.productionresult_regist_search_btn);
        productionresult_regist_search_btn.setOnClickListener(this);
        // 스캔바코드
        productionresult_regist_barcode_editT = (EditText) findViewById(R.id.productionresult_regist_barcode_editT);
        // LOT
        productionresult_regist_lot_layout = (LinearLayout) findViewById(R.id.productionresult_regist_lot_layout);
        productionresult_regist_lot_view = findViewById(R.id.productionresult_regist_lot_view);
        productionresult_regist_lot_editText = (EditText) findViewById(R.id.productionresult_regist_lot_editText);
        
        // Header ListView
        ListView productionresult_regist_tableHeader_listview = (ListView) findViewById(R.id.productionresult_regist_tableHeader_listview);
        // 리스트 객체 생성
        ArrayList<C_BAR053DT_res> titleList = new ArrayList<C_BAR053DT_res>();
        // 타이틀에 들어가야 하는 Row
        titleList.add(new C_BAR053DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        // 커스텀한 List화면으로 부터 연결해서 데이터를 넘긴다.
        HeaderProductionResultRegistrationAdapter headerProductionResultRegistrationAdapter = new HeaderProductionResultRegistrationAdapter(
                this, R.layout.view_productionresult_registration_row_header, titleList);
        productionresult_regist_tableHeader_listview.setAdapter(headerProductionResultRegistrationAdapter);
        
        // The list starts empty. The first search, fired in onResume, fills it.
        C_BAR053DT_resList = new ArrayList<C_BAR053DT_res>();
        dataProductionResultRegistrationAdapter = new DataProductionResultRegistrationAdapter(this,
                R.layout.view_productionresult_registration_row_data, C_BAR053DT_resList);
        
        productionresult_regist_tableData_listview = (ListView) findViewById(R.id.table_listview);
        productionresult_regist_tableData_listview.setAdapter(dataProductionResultRegistrationAdapter);
        productionresult_regist_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        productionresult_regist_tableData_listview.setOnItemClickListener(this);
        
        LayoutInflater scrollInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // A footer is attached and then hidden immediately.
        View footer = scrollInflater.inflate(R.layout.list_footer, null);
        productionresult_regist_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);
        
        // 리스트뷰안에서 스크롤이 되면 스크롤뷰가 붙지 않도록 한다.
        final ScrollView productionresult_regist_scrollview = (ScrollView) findViewById(R.id.productionresult_regist_scrollview);
        // Any action other than ACTION_UP, including a cancel, stops the ScrollView from taking
        // the touch. Returning false lets the ListView still handle the event itself.
        productionresult_regist_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) { // 스크롤 종료
                    productionresult_regist_scrollview.requestDisallowInterceptTouchEvent(false);
                } else { // 스크롤 중
                    productionresult_regist_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        
        // 품명
        productionresult_regist_expand_itemName_eText = (EditText) findViewById(R.id.productionresult_regist_expand_itemName_eText);
        
        // PDA 결과 등록 확장 View
        View productionresult_regist_serialBarcode = findViewById(R.id.productionresult_regist_serialBarcode);
        // The serial and other-barcode widgets are looked up inside the included serialBarcode
        // view, not from the activity root.
        productionresult_regist_serialBarcode_editText = (EditText) productionresult_regist_serialBarcode
                .findViewById(R.id.serialBarcode_editText);
        productionresult_regist_serial_view = productionresult_regist_serialBarcode
                .findViewById(R.id.serialBarcode_view);
        productionresult_regist_serial_layout = (LinearLayout) productionresult_regist_serialBarcode
                .findViewById(R.id.serialBarcode_layout);
        productionresult_regist_otherBarcode_editText = (EditText) productionresult_regist_serialBarcode
                .findViewById(R.id.otherBarcode_editText);
        productionresult_regist_otherBarcode_view = productionresult_regist_serialBarcode
                .findViewById(R.id.otherBarcode_view);
        productionresult_regist_otherBarcode_layout = (LinearLayout) productionresult_regist_serialBarcode
                .findViewById(R.id.otherBarcode_layout);
        
        productionresult_regist_expand_warehouseName_textView = (TextView) findViewById(R.id.productionresult_regist_expand_warehouseName_textView);
        productionresult_regist_expand_locationName_textView = (TextView) findViewById(R.id.productionresult_regist_expand_locationName_textView);
        // spinner
        productionresult_regist_expand_quest_btn = (Button) findViewById(R.id.productionresult_regist_expand_quest_btn);
        productionresult_regist_expand_quest_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, baselocFgList);
            }
        });
        // The search classification defaults to the first entry. With an empty list, baselocFg
        // stays null and the button keeps its layout text.
        if (baselocFgList.size() > 0) {
            baselocFg = baselocFgList.get(0).getCode();
            productionresult_regist_expand_quest_btn.setText(baselocFgList.get(0).getName() + " \u25BC");
        }
        
        // spinner
        productionresult_regist_expand_warehouse_btn = (Button) findViewById(R.id.productionresult_regist_expand_warehouse_btn);
        productionresult_regist_expand_warehouse_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, baselocCdList);
            }
        });
        // spinner
        productionresult_regist_expand_location_btn = (Button) findViewById(R.id.productionresult_regist_expand_location_btn);
        productionresult_regist_expand_location_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, locCdList);
            }
        });
        
        productionresult_regist_registrationExpand_warehouseName_textView = (TextView) findViewById(R.id.productionresult_regist_registrationExpand_warehouseName_textView);
        productionresult_regist_registrationExpand_locationName_textView = (TextView) findViewById(R.id.productionresult_regist_registrationExpand_locationName_textView);
        // spinner
        productionresult_regist_registrationExpand_quest_btn = (Button) findViewById(R.id.productionresult_regist_registrationExpand_quest_btn);
        productionresult_regist_registrationExpand_quest_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                
                showDialog(v, baselocFgRegistList);
            }
        });
        // The registration classification defaults the same way, and setWarehouse at the end of
        // initUI builds on this value.
        if (baselocFgRegistList.size() > 0) {
            baselocFg_regist = baselocFgRegistList.get(0).getCode();
            productionresult_regist_registrationExpand_quest_btn
                    .setText(baselocFgRegistList.get(0).getName() + " \u25BC");
        }
        
        // spinner
        productionresult_regist_registrationExpand_warehouse_btn = (Button) findViewById(R.id.productionresult_regist_registrationExpand_warehouse_btn);
        productionresult_regist_registrationExpand_warehouse_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, baselocCdRegistList);
            }
        });
        // spinner
        productionresult_regist_registrationExpand_location_btn = (Button) findViewById(R.id.productionresult_regist_registrationExpand_location_btn);
        productionresult_regist_registrationExpand_location_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, locCdRegistList);
            }
        });
        // 등록
        productionresult_regist_registration_btn = (Button) findViewById(R.id.productionresult_regist_registration_btn);
        productionresult_regist_registration_btn.setOnClickListener(this);
        // 삭제
        productionresult_regist_delete_btn = (Button) findViewById(R.id.productionresult_regist_delete_btn);
        productionresult_regist_delete_btn.setOnClickListener(this);
        productionresult_regist_detail_btn = (Button) findViewById(R.id.productionresult_regist_detail_btn);
        productionresult_regist_detail_btn.setOnClickListener(this);
        
        // Builds the barcode rows only after all the views they touch have been found above.
        barcodeShowingManager.settingBarcodeUI();
        // Only the registration side is loaded at startup. The search warehouse and location lists
        // stay null, and their pickers show no rows, until a search classification is picked.
        setWarehouse(false, true);
        
    }
    
    /**
     * Each flag refreshes one side. It fetches warehouses for that side's classification, selects
     * the first one (or an empty code with the fallback caption), fetches the locations for it,
     * and then lets setLocation choose the location. The early return in the search branch skips
     * the registration branch, but no caller shown passes both flags as true.
     */
    private void setWarehouse(boolean baselocCd_status, boolean baselocCdRegist_status) {
        if (baselocCd_status) {
            // The search side passes an extra true flag to both lookups, the same way its
            // classification list was requested.
            baselocCdList = preferences.getWarehouses(baselocFg, divCd, true);
            if (baselocCdList == null) {
                baselocCd = "";
                productionresult_regist_expand_warehouse_btn.setText(warehouseTitle_expand + " \u25BC");
                locCdList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
                setLocation(true, false);
                return;
            }
            if (baselocCdList.size() > 0) {
                baselocCd = baselocCdList.get(0).getBaselocCd();
                productionresult_regist_expand_warehouse_btn.setText(baselocCdList.get(0).getBaselocNm() + " \u25BC");
                locCdList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
            } else {
                baselocCd = "";
                productionresult_regist_expand_warehouse_btn.setText(warehouseTitle_expand + " \u25BC");
                locCdList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
            }
            setLocation(true, false);
        }
        // The null case and the empty case both end with an empty warehouse code and the fallback
        // caption, and both go on to load locations with that empty code.
        if (baselocCdRegist_status) {
            baselocCdRegistList = preferences.getWarehouses(baselocFg_regist, divCd);
            
            if (baselocCdRegistList == null) {
                baselocCd_regist = "";
                productionresult_regist_registrationExpand_warehouse_btn.setText(warehouseTitle_regist + " \u25BC");
                locCdRegistList = preferences.getLocation(baselocFg_regist, divCd, baselocCd_regist);
                setLocation(false, true);
            } else {
                if (baselocCdRegistList.size() > 0) {
                    baselocCd_regist = baselocCdRegistList.get(0).getBaselocCd();
                    productionresult_regist_registrationExpand_warehouse_btn.setText(baselocCdRegistList.get(0)
                            .getBaselocNm() + " \u25BC");
                    locCdRegistList = preferences.getLocation(baselocFg_regist, divCd, baselocCd_regist);
                } else {
                    baselocCd_regist = "";
                    productionresult_regist_registrationExpand_warehouse_btn.setText(warehouseTitle_regist + " \u25BC");
                    locCdRegistList = preferences.getLocation(baselocFg_regist, divCd, baselocCd_regist);
                }
                setLocation(false, true);
            }
            
        }
    }
    
    /**
     * The two flags choose which side's location button and code to refresh. Each side takes its
     * list's first entry. A null or empty list gives an empty code and the caption stored in that
     * side's title field.
     */
    private void setLocation(boolean location_status, boolean workshop_status) {
        if (location_status) {
            if (locCdList == null) {
                locCd = "";
                productionresult_regist_expand_location_btn.setText(locationTitle_expand + " \u25BC");
                return;
            }
            if (locCdList.size() > 0) {
                locCd = locCdList.get(0).getLocCd();
                productionresult_regist_expand_location_btn.setText(locCdList.get(0).getLocNm() + " \u25BC");
            } else {
                locCd = "";
                productionresult_regist_expand_location_btn.setText(locationTitle_expand + " \u25BC");
                
            }
        }
        
        if (workshop_status) {
            if (locCdRegistList == null) {
                locCd_regist = "";
                productionresult_regist_registrationExpand_location_btn.setText(locationTitle_regist + " \u25BC");
            } else if (locCdRegistList.size() > 0) {
                locCd_regist = locCdRegistList.get(0).getLocCd();
                productionresult_regist_registrationExpand_location_btn
                        .setText(locCdRegistList.get(0).getLocNm() + " \u25BC");
            } else {
                locCd_regist = "";
                productionresult_regist_registrationExpand_location_btn.setText(locationTitle_regist + " \u25BC");
            }
        }
    }
    
    /**
     * 초기 check 상태를 만들어준다.
     * 
     * @param dataSize
     */
    private void initSetCheckBox(int dataSize) {
        // Always builds a new map instead of clearing the old one. Keys 0 to dataSize-1 all map to
        // false, so 3 gives {0:false, 1:false, 2:false} and 0 gives an empty map.
        productionResultRegistration_checkedItem = new HashMap<Integer, Boolean>();
        for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
            productionResultRegistration_checkedItem.put(itemIndex, false);
        }
    }
    
    @Override
    public void onClick(View v) {
        // Dialog cells and the date-range controls share this switch with the screen buttons,
        // because showDateDialog registers this activity as their listener.
        switch (v.getId()) {
            case R.id.productionresult_regist_fromToDate_btn:
                showDateDialog(1, null, null);
                break;
            case R.id.productionresult_regist_searchExpand_btn:
                // Toggles the filter panel and swaps the expand or collapse icon. An INVISIBLE
                // panel matches no case and is left alone.
                int searchVisibility = productionresult_regist_expand_liLayout.getVisibility();
                switch (searchVisibility) {
                    case View.VISIBLE:
                        productionresult_regist_expand_liLayout.setVisibility(View.GONE);
                        productionresult_regist_searchExpand_btn.setBackgroundResource(R.drawable.ic_action_expand);
                        break;
                    case View.GONE:
                        productionresult_regist_expand_liLayout.setVisibility(View.VISIBLE);
                        productionresult_regist_searchExpand_btn.setBackgroundResource(R.drawable.ic_action_collapse);
                        break;
                }
                break;
            case R.id.productionresult_regist_search_btn:
                // Collapses an open filter panel before searching. The request always uses the
                // current filter fields, whether or not the panel is shown.
                switch (productionresult_regist_expand_liLayout.getVisibility()) {
                    case View.VISIBLE:
                        productionresult_regist_expand_liLayout.setVisibility(View.GONE);
                        productionresult_regist_searchExpand_btn.setBackgroundResource(R.drawable.ic_action_expand);
                        break;
                    case View.GONE:
                        break;
                }
                requestTask_C_BAR053();
                break;
            case R.id.productionresult_regist_registration_btn:
                // Registration is sent only after every visible required box has text.
                if (checkNessValue()) {
                    requestSave();
                }
                break;
            case R.id.productionresult_regist_delete_btn:
                // Deletion needs a selected row and a confirmation dialog that cannot be dismissed
                // by back or an outside tap. Only OK sends C_BAR059, and Cancel does nothing.
                if (C_BAR053DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.alert_message_del_confirm)
                            .setCancelable(false)
                            .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    requestTask_C_BAR059();
                                }
                                
                            }).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                    
                }
                break;
            case R.id.productionresult_regist_detail_btn:
                if (C_BAR053DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
                } else {
                    Intent intentToStart = new Intent(this, ProductionResultRegistrationDetailActivity.class);
                    // The selected row travels as an intent extra, which putExtra allows only for
                    // Serializable or Parcelable objects. The flag is set after the detail screen
                    // is started.
                    intentToStart.putExtra("selectItem", C_BAR053DT_res_selectItem);
                    startActivity(intentToStart);
                    doNotCloseScanner = true;
                }
                break;
            
            // ================= Date 다이얼로그 =================
            case R.id.dialogDate_simple_row1_colum1:
                // Quick-range cells change only the working copies and the dialog labels ("view").
                // The search range changes only when OK is pressed.
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2:
                String[] weekStartEndDate = common.getWeekStartEndDate();
                // Uses elements 1 and 2 of the array from getWeekStartEndDate as start and end.
                // Element 0 is not read here.
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1:
                // These three cells run from getPreviousMonth of -1, -2 or -3 up to today.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_date_row1_colum3:
                // The picker opens on the working start or end date, and the listener writes the
                // chosen date back to that same copy.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn:
                // Cancel drops the working copies. On the next open they are seeded again from
                // strDate and endDate.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn:
                // OK버튼을 눌렀을때 조회상자에 날짜를 세팅
                strDate = datePickerDialog_StartDateTemp;
                endDate = datePickerDialog_EndDateTemp;
                
                productionresult_regist_fromToDate_textView.setText(Common.setDateForm(strDate, ".") + "   ~   "
                        + Common.setDateForm(endDate, "."));
                dateDialog.dismiss();
                break;
        }
    }
    
    /**
     * Checks in a fixed order (main barcode, serial, other barcode, lot), and the first failure
     * shows its own alert and returns false. isShown is false whenever the view or any ancestor is
     * not visible, so hidden rows are never required.
     */
    private boolean checkNessValue() {
        boolean res = false;
        if (productionresult_regist_barcode_editT == null
                || productionresult_regist_barcode_editT.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_barcode));
        } else if (productionresult_regist_serial_layout.isShown()
                && productionresult_regist_serialBarcode_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
        } else if (productionresult_regist_otherBarcode_layout.isShown()
                && productionresult_regist_otherBarcode_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
        } else if (productionresult_regist_lot_layout.isShown()
                && productionresult_regist_lot_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
        } else {
            res = true;
        }
        return res;
    }
    
    /**
     * 팝업 다이얼로그에 리스트뷰 출력.
     * 
     * @param v
     * @param _dataList
     */
    private void showDialog(final View v, final Object _dataList) {
        View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);
        
        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (v.getId()) {
                    case R.id.productionresult_regist_registrationExpand_quest_btn:
                        ComboBoxList baseLocFg_registrationExpandData = (ComboBoxList) ((ArrayList<?>) _dataList)
                                .get(position);
                        baselocFg_regist = baseLocFg_registrationExpandData.getCode();
                        ((TextView) v).setText(baseLocFg_registrationExpandData.getName() + " \u25BC");
                        // Codes "0", "1" and "2" set labels and fallback titles. Any other code
                        // keeps the previous ones. The button texts set here are replaced right
                        // after by setWarehouse, with either the first entry's name or the title
                        // just stored.
                        if (baselocFg_regist.equals("0")) {
                            productionresult_regist_registrationExpand_warehouseName_textView.setText("실적창고");
                            productionresult_regist_registrationExpand_locationName_textView.setText("실적장소");
                            warehouseTitle_regist = "창고";
                            locationTitle_regist = "장소";
                            productionresult_regist_registrationExpand_warehouse_btn.setText("창고");
                            productionresult_regist_registrationExpand_location_btn.setText("장소");
                        } else if (baselocFg_regist.equals("1")) {
                            productionresult_regist_registrationExpand_warehouseName_textView.setText("실적공정");
                            productionresult_regist_registrationExpand_locationName_textView.setText("실적작업장");
                            warehouseTitle_regist = "공정";
                            locationTitle_regist = "작업장";
                            productionresult_regist_registrationExpand_warehouse_btn.setText("공정");
                            productionresult_regist_registrationExpand_location_btn.setText("작업장");
                        } else if (baselocFg_regist.equals("2")) {
                            productionresult_regist_registrationExpand_warehouseName_textView.setText("외주공정");
                            productionresult_regist_registrationExpand_locationName_textView.setText("외주처");
                            warehouseTitle_regist = "외주공정";
                            locationTitle_regist = "외주처";
                            productionresult_regist_registrationExpand_warehouse_btn.setText("외주공정");
                            productionresult_regist_registrationExpand_location_btn.setText("외주처");
                        }
                        setWarehouse(false, true);
                        break;
                    case R.id.productionresult_regist_registrationExpand_warehouse_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseRegistrationData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList)
                                .get(position);
                        // Picking a registration warehouse reloads its locations and selects the
                        // first one, so the location code always belongs to the chosen warehouse.
                        baselocCd_regist = warehouseRegistrationData.getBaselocCd();
                        ((TextView) v).setText(warehouseRegistrationData.getBaselocNm() + " \u25BC");
                        locCdRegistList = preferences.getLocation(baselocFg_regist, divCd, baselocCd_regist);
                        setLocation(false, true);
                        break;
                    
                    case R.id.productionresult_regist_registrationExpand_location_btn:
                        ICM_BASE01_2DT_res_plant locationRegistrationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList)
                                .get(position);
                        // A location pick only records the code and caption. Nothing further
                        // cascades from it.
                        locCd_regist = locationRegistrationData.getLocCd();
                        ((TextView) v).setText(locationRegistrationData.getLocNm() + " \u25BC");
                        break;
                    case R.id.productionresult_regist_expand_quest_btn:
                        ComboBoxList baseLocFg_regist_Data = (ComboBoxList) ((ArrayList<?>) _dataList).get(position);
                        baselocFg = baseLocFg_regist_Data.getCode();
                        ((TextView) v).setText(baseLocFg_regist_Data.getName() + " \u25BC");
                        // Only the label views and fallback titles change here. setWarehouse(true,
                        // false) then writes both search button captions.
                        if (baselocFg.equals("0")) {
                            productionresult_regist_expand_warehouseName_textView.setText("실적창고");
                            productionresult_regist_expand_locationName_textView.setText("실적장소");
                            warehouseTitle_expand = "창고";
                            locationTitle_expand = "장소";
                        } else if (baselocFg.equals("1")) {
                            productionresult_regist_expand_warehouseName_textView.setText("실적공정");
                            productionresult_regist_expand_locationName_textView.setText("실적작업장");
                            warehouseTitle_expand = "공정";
                            locationTitle_expand = "작업장";
                        } else if (baselocFg.equals("2")) {
                            productionresult_regist_expand_warehouseName_textView.setText("외주공정");
                            productionresult_regist_expand_locationName_textView.setText("외주처");
                            warehouseTitle_expand = "외주공정";
                            locationTitle_expand = "외주처";
                        }
                        setWarehouse(true, false);
                        break;
                    case R.id.productionresult_regist_expand_warehouse_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList)
                                .get(position);
                        baselocCd = warehouseData.getBaselocCd();
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " \u25BC");
                        // Uses the same extra true flag as setWarehouse's search branch, so the
                        // location list matches the one loaded at startup.
                        locCdList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
                        setLocation(true, false);
                        break;
                    
                    case R.id.productionresult_regist_expand_location_btn:
                        ICM_BASE01_2DT_res_plant locationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList)
                                .get(position);
                        locCd = locationData.getLocCd();
                        ((TextView) v).setText(locationData.getLocNm() + " \u25BC");
                        break;
                    
                }
                // Any pick closes the popup once its state changes are done.
                mDialog.dismiss();
            }
        });
        
        // The list is scanned until an element matches one of the three known types, and that
        // element's type chooses the adapter. A null or empty list, or one with no matching
        // element, leaves the ListView without an adapter.
        if (_dataList instanceof ArrayList<?>) {
            for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
                if (((ArrayList<?>) _dataList).get(i) instanceof ComboBoxList) {
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(this,
                            R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(this,
                            R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this,
                            R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }
        
        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        
        // Shows the picker at the bottom of the screen with a transparent window background and no
        // title.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        
        mDialog.show();
    }
    
    /**
     * Dialog에서 시작일자와 종료일자를 설정
     * 
     * @param _datePickerDialog_StartDate
     * @param _datePickerDialog_EndDate
     * @param _type
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            strDate = _datePickerDialog_StartDate;
            endDate = _datePickerDialog_EndDate;
        }
        
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }
    
    /**
     * Id 1 builds and shows the range dialog. Id 2 opens a DatePickerDialog for the start or end
     * copy named by _dateType. Other ids do nothing.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                View innerView = getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(this);
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);
                
                TextView dialogDate_simple_row1_colum1 = (TextView) innerView
                        .findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView
                        .findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView
                        .findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView
                        .findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView
                        .findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView
                        .findViewById(R.id.dialogDate_simple_row2_colum3);
                
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView
                        .findViewById(R.id.dialogDate_date_row1_colum3);
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView
                        .findViewById(R.id.dialogDate_date_row2_colum3);
                
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);
                
                // Every cell and button in the dialog routes back to this activity's onClick,
                // which tells them apart by view id.
                dialogDate_simple_row1_colum1.setOnClickListener(this);
                dialogDate_simple_row1_colum2.setOnClickListener(this);
                dialogDate_simple_row1_colum3.setOnClickListener(this);
                dialogDate_simple_row2_colum1.setOnClickListener(this);
                dialogDate_simple_row2_colum2.setOnClickListener(this);
                dialogDate_simple_row2_colum3.setOnClickListener(this);
                dialogDate_date_row1_colum3.setOnClickListener(this);
                dialogDate_date_row2_colum3.setOnClickListener(this);
                dialogDate_cancel_btn.setOnClickListener(this);
                dialogDate_ok_btn.setOnClickListener(this);
                        
                // Seeds the working copies and labels from the committed range each time the
                // dialog opens.
                setStartEndDate(strDate, endDate, "view");
                        
                dateDialog.show();
                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                // currentDate must be at least eight digits in year-month-day order, or substring
                // throws. DatePickerDialog counts months from zero, so for a value ending in 0315,
                // month 3 is passed as 2 and the day as 15.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year,
                        month - 1, day);
                datePickerDialog.show();
                break;
        }
    }
    
    /**
     * Shared by showDateDialog and the listener. month holds a 1-based value after showDateDialog
     * and the picker's 0-based value after onDateSet.
     */
    int year;
    int month;
    int day;
    /**
     * Builds an eight-digit date from the picker, padding month+1 and day to two digits. A
     * selectedMonth of 0 and a day of 5 give "01" and "05" after the year. The result goes to the
     * start or end working copy named by datePickerDialog_DateType, along with its label.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth,
                int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String convertMonth;
            if ((month + 1) < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }
            String convertDay;
            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }
            String date = year + convertMonth + convertDay;
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            }
        }
    };
    
    /**
     * Selects the clicked row and rebuilds the checked map so only this position is true.
     * notifyDataSetChanged then redraws the table.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        C_BAR053DT_res_selectItem = C_BAR053DT_resList.get(position);
        initSetCheckBox(C_BAR053DT_resList.size());
        productionResultRegistration_checkedItem.put(position, true);
        dataProductionResultRegistrationAdapter.notifyDataSetChanged();
    }
    
    /**
     * Runs on every onResume and sets a new sensing listener each time. Nothing happens when the
     * session has no scanner.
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
                    // In other-barcode mode, the first scan resets the entry, stores the item
                    // barcode and moves the cursor to 3. A scan at cursor 3 is appended with a
                    // "\b" separator, so scans of A then B send "A\bB" to C_BAR030.
                    if (barcodeShowingManager.isShowingOtherBarcode()) { // 다른바코드사용하는 상황
                        if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                            productionresult_regist_otherBarcode_editText.setText(resultData);
                            String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
                            barcodeShowingManager.setScanData(scan_data);
                            requestTask_C_BAR030(true);
                        } else {
                            initComponent();
                            barcodeShowingManager.setScanData(resultData);
                            productionresult_regist_barcode_editT.setText(resultData);
                            barcodeShowingManager.setCurrentScannerCursor(3);
                        }
                    } else {
                        // Only cursors 1, 2 and 5 are handled here. A scan at any other cursor is
                        // ignored.
                        switch (barcodeShowingManager.getCurrentScannerCursor()) {
                            case 1: // 품목
                                // The scan data is stored before initComponent runs, and the
                                // lookup request reads it back through getScanData.
                                barcodeShowingManager.setScanData(resultData);
                                barcodeShowingManager.printCurrentCursor();
                                initComponent();
                                productionresult_regist_barcode_editT.setText(resultData);
                                requestTask_C_BAR030(true);
                                break;
                            case 2: // 일련번호
                                // The serial is appended to the stored item scan with a "\b"
                                // separator, and the cursor returns to 1. The combined lookup is
                                // sent only if every shown required box now has text.
                                String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_serial);
                                productionresult_regist_serialBarcode_editText.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                
                                if (checkNessValue()) {
                                    requestTask_C_BAR030(true);
                                }
                                break;
                            case 5: // 로트번호
                                // A lot scan follows the same append-and-validate pattern as a
                                // serial scan, filling the lot box instead.
                                String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_lot);
                                productionresult_regist_lot_editText.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                
                                if (checkNessValue()) {
                                    requestTask_C_BAR030(true);
                                }
                                break;
                        }
                    }
                }
                
                @Override
                public void onFail() {
                    // A failed read only shows a fixed alert. It does not reset the cursor or the
                    // entered data.
                    CommonDialog.showSimpleAlertDialog(ProductionResultRegistrationActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }
    
    // ================================
    // Transaction
    // ================================
    /**
     * C_BAR053 PDA 결과 등록 조회
     */
    private void requestTask_C_BAR053() {
        String strDate = this.strDate;// 날짜
        String endDate = this.endDate;
        String itemNm = productionresult_regist_expand_itemName_eText.getText().toString();// 품명
        String baselocFg = this.baselocFg;// 창고 구분
        String baselocCd = this.baselocCd;// 창고 코드
        String locCd = this.locCd;// 장소
        
        Log.i("test", "==============================");
        Log.i("test", "*strDate   \t:" + strDate);
        Log.i("test", "*endDate   \t:" + endDate);
        Log.i("test", "*itemNm   \t:" + itemNm);
        Log.i("test", "*baselocFg   :" + baselocFg);
        Log.i("test", "*baselocCd   :" + baselocCd);
        Log.i("test", "*locCd   \t:" + locCd);
        Log.i("test", "==============================");
        
        C_BAR053DT C_BAR053DT = new C_BAR053DT(strDate, endDate, itemNm, baselocFg, baselocCd, locCd);
        requestAsynchronismTask.requestTask(productionresult_regist_search_btn, "", "C_BAR053",
                getJSONObject_C_BAR053(C_BAR053DT));
    }
    
    /**
     * C_BAR055 PDA 결과등록
     */
    private void requestTask_C_BAR055() {
        String baselocFg = baselocFg_regist;// 창고구분
        String baselocCd = baselocCd_regist; // 창고코드
        String locCd = locCd_regist;// 장소
        String reworkYn = "0";// 재작업여부
        String equipCd = this.equipCd;// 설비
        String remarkDc = this.remarkDc;// 비고
        String itemCd = this.itemCd;// 품목코드
        String itemQt = this.itemQt; // 품목수량
        String serialCd = this.serialCd;// 시리얼바코드
        // The lot number is read from the text box, so a lot typed or scanned after the lookup is
        // the one sent.
        String lotNb = productionresult_regist_lot_editText.getText().toString(); // lot번호
        String pjtCd = this.pjtCd;// 프로젝트코드
        String mgmtCd = this.mgmtCd;// 관리번호
        String bomBaselocFg = this.bomBaselocFg;// (부족 - 창고구분)
        String bomBaselocCd = this.bomBaselocCd;// (부족 창고)
        String bomLocCd = this.bomLocCd;// (부족 장소)
        String soNb = this.soNb;// 수주번호
        String soSq = this.soSq;// 수주순번
        
        Log.i("test", "==============================");
        Log.i("test", "*baselocFg    :" + baselocFg);
        Log.i("test", "*baselocCd    :" + baselocCd);
        Log.i("test", "*locCd   \t :" + locCd);
        Log.i("test", "*reworkYn   \t :" + reworkYn);
        Log.i("test", "*equipCd   \t :" + equipCd);
        Log.i("test", "*remarkDc   \t :" + remarkDc);
        Log.i("test", "*itemQt   \t :" + itemQt);
        Log.i("test", "*itemCd   \t :" + itemCd);
        Log.i("test", "*itemQt   \t :" + itemQt);
        Log.i("test", "*serialCd   \t :" + serialCd);
        Log.i("test", "*lotNb   \t :" + lotNb);
        Log.i("test", "*pjtCd   \t :" + pjtCd);
        Log.i("test", "*mgmtCd   \t :" + mgmtCd);
        Log.i("test", "*bomBaselocFg :" + bomBaselocFg);
        Log.i("test", "*bomBaselocCd :" + bomBaselocCd);
        Log.i("test", "*bomLocCd   \t :" + bomLocCd);
        Log.i("test", "*soNb   \t\t :" + soNb);
        Log.i("test", "*soSq   \t\t :" + soSq);
        Log.i("test", "==============================");
        
        C_BAR055DT C_BAR055DT = new C_BAR055DT(baselocFg, baselocCd, locCd, reworkYn, equipCd, remarkDc, itemCd,
                itemQt, serialCd, lotNb, pjtCd, mgmtCd, bomBaselocFg, bomBaselocCd, bomLocCd, soNb, soSq);
        requestAsynchronismTask.requestTask(productionresult_regist_registration_btn, "", "C_BAR055",
                getJSONObject_C_BAR055(C_BAR055DT));
    }
    
    /**
     * C_BAR059 PDA 결과등록 삭제
     */
    private void requestTask_C_BAR059() {
        String workNb = C_BAR053DT_res_selectItem.getWorkNb();
        
        Log.i("test", "==============================");
        Log.i("test", "*workNb    :" + workNb);
        Log.i("test", "==============================");
        
        C_BAR059DT C_BAR059DT = new C_BAR059DT(workNb);
        requestAsynchronismTask.requestTask(productionresult_regist_delete_btn, "", "C_BAR059",
                getJSONObject_C_BAR059(C_BAR059DT));
    }
    
    /**
     * C_BAR030 바코드 정보 조회
     */
    private void requestTask_C_BAR030(boolean barcodeScan) {
        
        String barcode;
        if (barcodeScan) {
            barcode = barcodeShowingManager.getScanData();
        } else {
            barcode = productionresult_regist_barcode_editT.getText().toString();
        }
        
        Log.i("test", "===================================");
        Log.i("test", "**barcode : " + barcode);
        Log.i("test", "===================================");
        
        C_BAR030DT C_BAR030DT = new C_BAR030DT(barcode);
        requestAsynchronismTask
                .requestTask(productionresult_regist_barcode_editT, "", "C_BAR030", getJSONObject_C_BAR030(C_BAR030DT));
    }
    
    /**
     * Each wrapper hands its request object to MakeJSONType to build the JSON body passed to
     * requestTask.
     */
    private JSONObject getJSONObject_C_BAR053(C_BAR053DT _dt) {
        return MakeJSONType.getJSONObject_C_BAR053(_dt);
    }
    
    private JSONObject getJSONObject_C_BAR055(C_BAR055DT _dt) {
        return MakeJSONType.getJSONObject_C_BAR055(_dt);
    }
    
    private JSONObject getJSONObject_C_BAR059(C_BAR059DT _dt) {
        return MakeJSONType.getJSONObject_C_BAR059(_dt);
    }
    
    private JSONObject getJSONObject_C_BAR030(C_BAR030DT C_BAR030DT) {
        return MakeJSONType.getJSONObject_C_BAR030(C_BAR030DT);
    }
    
    /**
     * Starts the task's broadcast receiver and rebinds the scanner before searching. performClick
     * runs the normal search path, so returning from the detail screen also refreshes the table.
     */
    @Override
    protected void onResume() {
        startBroadcastForMQTT();
        settingBarcode();
        doNotCloseScanner = false;
        productionresult_regist_search_btn.performClick();
        super.onResume();
    }
    
    /**
     * Stops the receiver that onResume started, so the task's broadcasts are received only while
     * the screen is resumed.
     */
    @Override
    public void onPause() {
        stopBroadcastForMQTT();
        super.onPause();
    }
    
    /**
     * Both helpers do nothing when the task has not been created.
     */
    private void startBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }
    
    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
