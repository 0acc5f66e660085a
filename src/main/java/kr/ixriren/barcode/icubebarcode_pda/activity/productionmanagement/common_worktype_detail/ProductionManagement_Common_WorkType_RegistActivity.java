/*
 * Registers one production work result against a work order whose number, process step, item and
 * project arrive as intent extras, with processType choosing the titles and warehouse filters.
 * Combo choices for process, workshop, move warehouse, move location and the common codes come
 * from lists cached in SettingSharedPreferences. The first entry of each list is preselected. A
 * hardware scan goes through the BarcodeScanner listener into BarcodeShowingManager state and out
 * as a C_BAR061 request on RequestAsynchronismTask, and the reply fills the unit, quantity, serial
 * and lot fields. Saving checks those fields and then sends a P_LORCV32_INSERT_H request built
 * from the activity's fields. initSetting has to run before initUI, and onResume reattaches the
 * scanner and the broadcast receiver every time the screen comes back.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.WorkPerformanceWarehouseIn_EditDeleteStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.BarcodeShowingManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnBarcodeShowingListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.ICM_BASE10DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.SearchBadCodeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so onClick dispatches on view ids. A view registered
 * with setOnClickListener(this) whose id has no case in that switch gets no reaction when tapped.
 */
public class ProductionManagement_Common_WorkType_RegistActivity extends CommonFrameActivityStructor implements View.OnClickListener{

    //UI
    private Button productionManagement_common_workType_regist_process_btn;
    /**
     * The combo buttons show the current choice followed by a down-arrow. setWarehouse,
     * setLocation and the list dialog rewrite that text whenever the matching code field changes,
     * so the label and the code field are meant to move together.
     */
    private Button productionManagement_common_workType_regist_workshop_btn;
    private Button productionManagement_common_workType_regist_warehouse_btn;
    private Button productionManagement_common_workType_regist_location_btn;
    private Button productionManagement_common_workType_regist_worktype_btn;
    private Button productionManagement_common_workType_regist_save_btn;
    private Button productionManagement_common_workType_regist_edit_btn;
    private Button productionManagement_common_workType_regist_equipCd_btn;
    private Button productionManagement_common_workType_regist_wteamCd_btn;
    private Button productionManagement_common_workType_regist_wshftCd_btn;
    private Button productionManagement_common_workType_regist_qcFg_btn;
    private Button productionManagement_common_workType_regist_badYn_btn;
    private Button productionManagement_common_workType_regist_badCd_btn;
    private Button productionManagement_common_workType_regist_reworkYn_btn;

    /**
     * These views hold values typed in, picked or filled from a barcode reply. initComponent
     * blanks the barcode-related ones after each save or failed lookup, and leaves the date,
     * warehouse and code choices as they are.
     */
    private TextView productionManagement_common_workType_regist_date_textView;
    private TextView productionManagement_common_workType_regist_warehouse_textView;
    private TextView productionManagement_common_workType_regist_location_textView;
    private EditText productionManagement_common_workType_regist_lot_editText;
    private TextView productionManagement_common_workType_regist_equipCd_textView;
    private TextView productionManagement_common_workType_regist_wteamCd_textView;
    private TextView productionManagement_common_workType_regist_wshftCd_textView;
    private TextView productionManagement_common_workType_regist_badCd_textView;
    /**
     * An empty text here means no scan yet, and checkNessValue stops a save in that case. Its view
     * id is also the key that requestTask_C_BAR061 gives RequestAsynchronismTask, so lookup
     * replies are routed by this id.
     */
    private ShimmerTextView productionManagement_common_workType_regist_barcode_textView;
    private EditText productionManagement_common_workType_regist_serialBarcode_editText;
    private EditText productionManagement_common_workType_regist_otherBarcode_editText;
    /**
     * The serial, other-barcode and lot rows are each a layout plus a divider view, always
     * switched together. checkNessValue only asks for a value in a row while that row is shown.
     */
    private View productionManagement_common_workType_regist_otherBarcode_view;
    private LinearLayout productionManagement_common_workType_regist_otherBarcode_layout;
    private View productionManagement_common_workType_regist_serial_view;
    private LinearLayout productionManagement_common_workType_regist_serial_layout;
    private LinearLayout productionManagement_common_workType_regist_lot_layout;
    private View productionManagement_common_workType_regist_lot_view;
    private TextView productionManagement_common_workType_regist_unit_textView;
    private EditText productionManagement_common_workType_regist_count_editText;

    //Data
    private int processType;
    /**
     * Read from NetworkCheck.sessionData in initSetting. It supplies divCd for every warehouse and
     * location lookup, plus the barcode quantity and serial settings handed to
     * BarcodeShowingManager. It must already be set when this screen opens, because initSetting
     * calls getDivCd on it straight away.
     */
    private SessionData sessionData = null;
    private SettingSharedPreferences pref;
    private Shimmer shimmer;
    private String fromActivity;
    /**
     * Move-target warehouses, reloaded by setWarehouse with a search code worked out from wfFg and
     * processType. locationList holds the locations of whichever warehouse is currently chosen,
     * and is reloaded when that warehouse changes.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
    private ArrayList<ICM_BASE01_2DT_res_plant> locationList;
    /**
     * processList is loaded once in initSetting with warehouseFlag and is not reloaded afterwards.
     * workshopList holds the locations of the chosen process and is refreshed whenever a different
     * process is picked.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> processList;
    private ArrayList<ICM_BASE01_2DT_res_plant> workshopList;
    /**
     * Common-code lists read from preferences. initUI takes the code and name of each list's first
     * entry as the default choice, and an empty list leaves the matching code field null.
     */
    private ArrayList<ComboBoxList> wfFgList;
    private ArrayList<ComboBoxList> qcFgList;
    private ArrayList<ComboBoxList> badYnList;
    private ArrayList<ComboBoxList> reworkYnList;

    /**
     * Each selection object is created the first time its search screen is opened, and is then
     * kept so the earlier choice goes back to the search screen as searchWord. Until that first
     * open they stay null, and requestTesk_P_LORCV32_INSERT_H sends an empty code for each null
     * one.
     */
    private SelectedItemDT equipSelectedItem;
    private SelectedItemDT wteamSelectedItem;
    private SelectedItemDT wshftSelectedItem;
    private SelectedItemDT badCodeSelectedItem;

    /**
     * One request channel carries both the barcode lookup and the save. The view passed with each
     * request is remembered as its display view. The result listener switches on that view's id,
     * and compares task ids so that a reply to an earlier request is dropped.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    private Dialog dateDialog;
    /**
     * The start and end temporaries belong to the range dialog built in showDateDialog case 1.
     * datePickerDialog_DateType tells the date-set listener which of its three targets a picked
     * date is written to.
     */
    private String datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp, datePickerDialog_DateType;
    private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
    /**
     * baselocCd and locCd are the chosen process and workshop. warehouseFlag is fixed in
     * initSetting from processType and is the filter for both processList and workshopList.
     */
    private String baselocCd, locCd, warehouseFlag = "";

    /**
     * The chosen move-target warehouse and location. setWarehouse and setLocation set them to
     * empty strings when the list for the current search code is empty, and the edit screen and
     * the save request both read them.
     */
    private String moveBaselocCd, moveLocCd;

    //발주정보에서 요청된 데이터
    private String woCd; //작업지시번호
    private String woopSq; //작업공정번호
    private String moduleCd; //모듈코드
    /**
     * itemCd starts as the intent value shown in the header. A barcode reply overwrites it, and
     * the save request sends whatever it holds at that moment.
     */
    private String itemCd,  itemNm, divCd; //품목코드
    private String docDt; //요청일자
    /**
     * Set from the first wfFg list entry in initUI, before setWarehouse compares it with "0" and
     * "1". A code other than those two leaves the warehouse search code null when the lists are
     * reloaded.
     */
    private String wfFg; //작업구분0 입고 1출고
    private String qcFg; //검사구분
    private String badYn, badCd; //불량발생여부, 불량코드
    private String reworkYn; //재작업여부
    private String equipCd; //설비코드
    private String wteamCd; //작업조
    private String wshftCd; //작업반
    private String pjtCd; //프로젝트
    /**
     * Filled from each barcode reply. They decide the scanner mode through matchScannerMode. lotFg
     * also decides whether checkNessValue asks for a lot number, and initComponent resets it to
     * "0".
     */
    private String serialYn, serialCd, lotFg; //시리얼넘버

    /**
     * Taken from the barcode reply and passed through unchanged into the save request.
     */
    private String valiDt;

    /**
     * Holds the scan state: the scanner mode, the current cursor (item, serial, other or lot) and
     * the accumulated scan data. Both the scanner listener and the result listener read and change
     * that state.
     */
    private BarcodeShowingManager barcodeShowingManager;
    private BarcodeScanner barcodeScanner;

    //Common
    private Common common;

    //Data
    private String datePickerDialog_selectDate;

    /**
     * initSetting runs before initUI because initUI reads the combo lists, processList, common,
     * shimmer and barcodeShowingManager that initSetting creates. The views must be inflated by
     * setContentView before either one runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productionmanagement_common_worktype_regist);

        initSetting();
        initUI();
    }

    private void initSetting(){

        // Every string extra falls back to an empty string when it is missing, so later
        // concatenation and equals calls on these fields never see null from the intent.
        Intent intent = getIntent();
        fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";

        // The value -1 (no extra) matches no case in any processType switch. It therefore gets the
        // default warehouse flag "1" and keeps the titles that come from the layout.
        processType = intent.getIntExtra("processType", -1); //요청타입저장

        //받은 프로덕션리스트 요청데이터 저장
        woCd = intent.hasExtra("woCd") ? intent.getStringExtra("woCd") : "";
        woopSq = intent.hasExtra("woopSq") ? intent.getStringExtra("woopSq") : "";
        itemCd = intent.hasExtra("itemCd") ? intent.getStringExtra("itemCd") : "";
        itemNm = intent.hasExtra("itemNm") ? intent.getStringExtra("itemNm") : "";
        pjtCd = intent.hasExtra("pjtCd") ? intent.getStringExtra("pjtCd") : "";

        // pref, sessionData, shimmer and common are created here before anything reads them; all
        // later list lookups go through pref with divCd.
        pref = SettingSharedPreferences.getInstance(this);
        sessionData = NetworkCheck.sessionData; //저장된 세션데이터 가져오기
        shimmer = new Shimmer();
        common = new Common();

        // divCd is the key for every getWarehouses and getLocation call on this screen, so it is
        // read once here and reused for the life of the activity.
        divCd = sessionData.getDivCd(); //사업장코드

        // The four code lists are read here but only applied in initUI. The initUI part sets each
        // code field from element 0 and puts its name on the button.
        wfFgList = pref.getCommonCode_wfFg(); //입출고 타입 리스트
        qcFgList = pref.getCommonCode_qcFg(); //검사구분 리스트
        badYnList = pref.getCommonCode_badYn(); //불량발생여부 리스트
        reworkYnList = pref.getCommonCode_reworkYn(); //재작업여부 리스트

        //프로세스 구분값에 따라 출고창고리스트 불러오기
        switch(processType){
            // Cases 3 and 6 share one branch, and every other processType, including -1, takes the
            // default flag.
            case 3:
            case 6:
                warehouseFlag = "2"; //외주만 가져오기
                break;
            default:
                warehouseFlag = "1"; //외주포함 생산거래처 창고 리스트 가져오기
                break;
        }

        // processList depends only on warehouseFlag and divCd, so changing the work type later
        // reloads warehouseList but never this list.
        processList = pref.getWarehouses(warehouseFlag, divCd); //공정리스트(창고리스트)

        //바코드 초기 표시 클래스
        barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");
        // The manager is built from the session's barcode quantity and serial setting. Through
        // this listener it shows or hides rows and asks the activity to act when its cursor logic
        // fires.
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener(){

            // Called by the manager with viewType 1 for the serial row and 2 for the other-barcode
            // row. In scanner modes 2 and 3, changing the serial row's visibility also moves the
            // cursor, so the next scan lands in the row that is actually on screen.
            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {
                switch(viewType){
                    case 1: //시리얼 바코드
                        productionManagement_common_workType_regist_serial_view.setVisibility(visibility);
                        productionManagement_common_workType_regist_serial_layout.setVisibility(visibility);

                        switch(barcodeShowingManager.getScannerMode()){
                            case 2:
                            case 3:
                                changeCurrentScannerCursor(visibility);
                                break;
                        }
                        break;
                    case 2: //기타 바코드
                        productionManagement_common_workType_regist_otherBarcode_layout.setVisibility(visibility);
                        productionManagement_common_workType_regist_otherBarcode_view.setVisibility(visibility);
                        // Changing the other-barcode row's visibility always puts the cursor back
                        // on the item (cursor 1), whether the row was shown or hidden.
                        barcodeShowingManager.setCurrentScannerCursor(1); //초기값
                        break;
                }
            }

            //시리얼 바코드가 보이면 시리얼 커서, 숨겨지면 품목 커서
            private void changeCurrentScannerCursor(int visibility){
                // Only VISIBLE and GONE move the cursor. INVISIBLE leaves it where it was.
                if(visibility == View.VISIBLE){
                    barcodeShowingManager.setCurrentScannerCursor(2);
                }else if(visibility == View.GONE){
                    barcodeShowingManager.setCurrentScannerCursor(1);
                }
            }

            @Override
            public void setItemOnlyOneDisplay() {

            }

            // The item, serial, other and serial-and-lot cursor callbacks all go to
            // requestProcess. The caseMode argument is ignored, and the mode and cursor are read
            // back from the manager.
            @Override
            public void current_scanner_cursor_item(int caseMode, boolean barcodeScan) { //조회 바코드 요청
                requestProcess(barcodeScan);
            }

            @Override
            public void current_scanner_cursor_serial(int caseMode, boolean barcodeScan) {
                requestProcess(barcodeScan);
            }

            @Override
            public void current_scanner_cursor_other(int caseMode, boolean barcodeScan) {
                requestProcess(barcodeScan);
            }

            @Override
            public void current_scanner_cursor_serialAndLot(int caseMode, boolean barcodeScan) {
                requestProcess(barcodeScan);
            }

            @Override
            public void autoSaveProcess_barcode1(int caseMode) {

            }

            @Override
            public void autoSaveProcess_barcode2_serialtype_y(int caseMode) {

            }

            @Override
            public void autoSaveProcess_barcode2_serialtyp_n(int caseMode) {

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

            // Reads the manager's current scanner mode and cursor at the moment of the callback
            // and passes them, with the scan flag, to process.
            private String requestProcess(boolean barcodeScan){
                int caseMode = barcodeShowingManager.getScannerMode();
                int cursorMode = barcodeShowingManager.getCurrentScannerCursor();

                return process(caseMode, barcodeScan, cursorMode);
            }

            private String process(int caseMode, boolean barcodeScan, int cursorMode){
                return "";
            }
        });

        // The task is created once with this activity. Its broadcast receiver is started and
        // stopped with the activity's resume and pause, so results are only taken in while the
        // screen is in the foreground.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            // Handles JSON replies. The progress dialog is removed first so it never stays up.
            // Then a reply whose task id differs from the last request's id is dropped after
            // initTaskId, and with no task or display view the method returns early.
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar(); //프로그레스 다이얼로그 중지

                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView()!= null){
                    if(requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false){ //요청한 taskID 와 결과 taskID 가 다를경우
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                }else{
                    return;
                }

                // The display view of the finished request picks the branch: the barcode text view
                // means a lookup reply, and the save button means a completed save.
                switch(requestAsynchronismTask.getDisplayView().getId()){
                    case R.id.productionManagement_common_workType_regist_barcode_textView: //바코드
                        if(_resultJSONObject != null){
                            // A null JSON object skips the whole branch, leaving the form as it
                            // was. getDataBarcode copies every reply field, and a missing key
                            // becomes an empty string.
                            C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) getDataBarcode(_resultJSONObject, new C_BAR061DT_res());
                            // Serial, lot flag, item, project and expiry are kept in fields rather
                            // than only shown, because later scans, checkNessValue and the save
                            // request read them from these fields.
                            serialYn = resultBarcodeData.getSerialYn();
                            serialCd = resultBarcodeData.getSerialCd();
                            lotFg = resultBarcodeData.getLotFg();
                            String lotNb = resultBarcodeData.getLotNb();
                            itemCd = resultBarcodeData.getItemCd();
                            pjtCd = resultBarcodeData.getPjtCd();
                            valiDt = resultBarcodeData.getValiDt();

                            // The unit, serial, quantity and lot editors are refilled from the
                            // reply. The operator can still edit them, and the save request reads
                            // the editors rather than the reply.
                            productionManagement_common_workType_regist_unit_textView.setText(resultBarcodeData.getUnitDc());
                            productionManagement_common_workType_regist_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
                            // The quantity is rounded to the session's decimal setting and then
                            // given comma grouping. The save request passes the text through
                            // CommonDialog.getOnlyNumber before sending it.
                            productionManagement_common_workType_regist_count_editText.setText(Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ","));
                            productionManagement_common_workType_regist_lot_editText.setText(resultBarcodeData.getLotNb()); //Lot정보 출력

                            // Four booleans and the second-scan text tell the manager which extra
                            // inputs to ask for. For example, serialYn "Y", an empty serialCd,
                            // lotFg "0" and an empty lotNb give (true, false, false, false, ...).
                            // Missing keys arrive as empty strings from getDataBarcode, which
                            // gives false for the equals tests and false or true for the blank
                            // tests.
                            barcodeShowingManager.matchScannerMode(
                                    serialYn.equals("Y"),
                                    !serialCd.trim().equals(""),
                                    lotFg.equals("1"),
                                    lotNb.trim().equals("") ? false : true,
                                    !((C_BAR061DT_res)resultBarcodeData).getSecondScan().trim().equals("") ? ((C_BAR061DT_res)resultBarcodeData).getSecondScan() : ""
                            );
                            // lotFg "1" shows the lot row and "0" hides it. Any other value leaves
                            // the row as it was, and checkNessValue only asks for a lot number
                            // when lotFg is "1".
                            if(lotFg != null){
                                if(lotFg.equals("1")){
                                    productionManagement_common_workType_regist_lot_layout.setVisibility(View.VISIBLE);
                                    productionManagement_common_workType_regist_lot_view.setVisibility(View.VISIBLE);
                                }else if(lotFg.equals("0")){
                                    productionManagement_common_workType_regist_lot_layout.setVisibility(View.GONE);
                                    productionManagement_common_workType_regist_lot_view.setVisibility(View.GONE);
                                }
                            }
                        }
                        break;
                    // After a save succeeds only the scan-dependent fields are cleared. The date,
                    // process, warehouse and code choices stay, so the next item can be scanned
                    // straight away with the same settings.
                    case R.id.productionManagement_common_workType_regist_save_btn: //저장
                        initComponent();
                        Toast.makeText(ProductionManagement_Common_WorkType_RegistActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            // Builds a C_BAR061DT_res from the reply when _type is that class. For any other type,
            // or when getString throws JSONException, it returns the empty ArrayList created at
            // the top instead of a result object.
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type){
                ArrayList<Object> list = new ArrayList<Object>();
                try {
                    if(_type instanceof C_BAR061DT_res){
                        // isJsonValue is checked before every getString, so a missing key gives an
                        // empty string. Only a JSONException from getString ends up in the catch.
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
                        String secondScan = JsonUtils.isJsonValue(_resultJSONObject, "secondScan") ? _resultJSONObject.getString("secondScan") : "";

                        // The arguments follow the constructor's parameter order; a field added to
                        // the reply has to go into the matching position here.
                        return new C_BAR061DT_res(
                            rstCd, rstNm, itemCd, itemNm,
                            barQt, unitchngNb, unitDc, unitmangDc,
                            lotFg, lotNb, serialYn, serialCd,
                            pjtCd, pjtNm, mgmtCd, mgmtNm,
                            itemCnt, workSq, umYn, umFg,
                            whCd, lcCd, valiDt, secondScan
                        );
                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
                return list;
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // Message-only failures get the same stale-task check as successes before the message
            // is shown. A failed barcode lookup clears the scan fields so the operator can scan
            // again. A failed save leaves every entered value in place.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar(); //프로그레스 다이얼로그 중지

                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView()!= null){
                    if(requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false){ //요청한 taskID 와 결과 taskID 가 다를경우
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                }else{
                    return;
                }

                CommonDialog.showSimpleAlertDialog(ProductionManagement_Common_WorkType_RegistActivity.this, _message);

                switch(requestAsynchronismTask.getDisplayView().getId()){
                    case R.id.productionManagement_common_workType_regist_barcode_textView: //바코드
                        initComponent();
                        break;
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            // Opened when a request starts. The text is the saving message for the save button and
            // the searching message for the barcode view and anything else. The success and
            // failure handlers remove it.
            @Override
            public void onProcessing(boolean _status) {
                switch(requestAsynchronismTask.getDisplayView().getId()){
                    case R.id.productionManagement_common_workType_regist_barcode_textView: //바코드
                        CommonDialog.showProgressBar(ProductionManagement_Common_WorkType_RegistActivity.this, getString(R.string.alert_searching));
                        break;
                    case R.id.productionManagement_common_workType_regist_save_btn: //저장
                        CommonDialog.showProgressBar(ProductionManagement_Common_WorkType_RegistActivity.this, getString(R.string.alert_saving));
                        break;
                    default:
                        CommonDialog.showProgressBar(ProductionManagement_Common_WorkType_RegistActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

        });
    }

    /**
     * Resets the scan-dependent part of the form: serial code, barcode, serial and other-barcode
     * editors, quantity, unit label, lot editor, lot flag and lot row. The barcode manager goes
     * back to its starting cursor with an empty scan. Date, process, workshop, warehouse, location
     * and code choices are left alone.
     */
    private void initComponent(){
        serialCd = "";
        productionManagement_common_workType_regist_barcode_textView.setText("");
        productionManagement_common_workType_regist_serialBarcode_editText.setText("");
        productionManagement_common_workType_regist_otherBarcode_editText.setText("");
        productionManagement_common_workType_regist_count_editText.setText("");
        productionManagement_common_workType_regist_unit_textView.setText("단위");
        productionManagement_common_workType_regist_lot_editText.setText("");
        lotFg = "0";
        productionManagement_common_workType_regist_lot_view.setVisibility(View.GONE);
        productionManagement_common_workType_regist_lot_layout.setVisibility(View.GONE);

        barcodeShowingManager.initCurrentScannerCursor(); //현재 커서 init
        barcodeShowingManager.setShowingSerialBarcode(false);
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI(); //커서 초기위치 설정
        barcodeShowingManager.setScanBarcode("");
    }

    /**
     * Binds the views, wires the listeners and applies the defaults in a fixed order. Setting wfFg
     * from the first list entry must come before setWarehouse(true, true) at the end, because
     * setWarehouse calls equals on wfFg. settingBarcodeUI needs the serial and other-barcode rows
     * bound first, since the manager's listener changes their visibility.
     */
    private void initUI() {

        //UI맵핑
        TextView productionManagement_common_workType_regist_itemNum_textview = (TextView) findViewById(R.id.productionManagement_common_workType_regist_itemNum_textview);
        // Item number and name are set once from the intent values. A later barcode reply changes
        // itemCd but does not update this header.
        TextView productionManagement_common_workType_regist_itemName_textview = (TextView) findViewById(R.id.productionManagement_common_workType_regist_itemName_textview);
        productionManagement_common_workType_regist_barcode_textView = (ShimmerTextView) findViewById(R.id.productionManagement_common_workType_regist_barcode_textView); //바코드
        //레이아웃설정
        View productionManagement_common_workType_regist_serialBarcode = findViewById(R.id.productionManagement_common_workType_regist_serialBarcode);
        // The serial and other-barcode rows both sit inside one included layout, so their views
        // are looked up from that include rather than from the activity root.
        productionManagement_common_workType_regist_serialBarcode_editText = (EditText) productionManagement_common_workType_regist_serialBarcode.findViewById(R.id.serialBarcode_editText); //세리얼바코드EditText
        productionManagement_common_workType_regist_serial_view = (View) productionManagement_common_workType_regist_serialBarcode.findViewById(R.id.serialBarcode_view); //세리얼바코드구분선
        productionManagement_common_workType_regist_serial_layout = (LinearLayout) productionManagement_common_workType_regist_serialBarcode.findViewById(R.id.serialBarcode_layout); //세리얼바코드레이아웃
        productionManagement_common_workType_regist_otherBarcode_editText = (EditText) productionManagement_common_workType_regist_serialBarcode.findViewById(R.id.otherBarcode_editText); //기타바코드EditText
        productionManagement_common_workType_regist_otherBarcode_view = (View) productionManagement_common_workType_regist_serialBarcode.findViewById(R.id.otherBarcode_view); //기타바코드구분선
        productionManagement_common_workType_regist_otherBarcode_layout = (LinearLayout) productionManagement_common_workType_regist_serialBarcode.findViewById(R.id.otherBarcode_layout); //기타바코드레이아웃

        productionManagement_common_workType_regist_date_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_date_textView); //출고일자 textView
        Button productionManagement_common_workType_regist_date_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_date_btn); //날짜
        productionManagement_common_workType_regist_process_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_process_btn); //공정
        productionManagement_common_workType_regist_workshop_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_workshop_btn); //작업장
        productionManagement_common_workType_regist_worktype_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_worktype_btn); //작업구분
        productionManagement_common_workType_regist_warehouse_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_warehouse_textView); //창고 textView
        productionManagement_common_workType_regist_warehouse_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_warehouse_btn); //창고
        productionManagement_common_workType_regist_location_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_location_btn); //위치정보
        productionManagement_common_workType_regist_lot_editText = (EditText) findViewById(R.id.productionManagement_common_workType_regist_lot_editText); //Lot번호 editText
        // The quantity editor and unit label come from another included layout, looked up through
        // this container view.
        View productionManagement_common_workType_regist_itemmAmount_include = findViewById(R.id.productionManagement_common_workType_regist_itemmAmount_include);

        TextView productionManagement_common_workType_regist_process_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_process_textView); //공정
        TextView productionManagement_common_workType_regist_workshop_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_workshop_textView); //작업장

        productionManagement_common_workType_regist_count_editText = (EditText) productionManagement_common_workType_regist_itemmAmount_include.findViewById(R.id.amount_editText); //수량 editText
        // The quantity editor gets the shared text watcher from CommonDialog, which the save path
        // pairs with getOnlyNumber when it reads the value back.
        productionManagement_common_workType_regist_count_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        productionManagement_common_workType_regist_unit_textView = (TextView) productionManagement_common_workType_regist_itemmAmount_include.findViewById(R.id.unit_textView);
        productionManagement_common_workType_regist_unit_textView.setVisibility(View.VISIBLE);
        productionManagement_common_workType_regist_lot_layout = (LinearLayout) findViewById(R.id.productionManagement_common_workType_regist_lot_layout);
        productionManagement_common_workType_regist_lot_view = (View) findViewById(R.id.productionManagement_common_workType_regist_lot_view);
        productionManagement_common_workType_regist_lot_editText = (EditText) findViewById(R.id.productionManagement_common_workType_regist_lot_editText);
        productionManagement_common_workType_regist_location_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_location_textView); //작업장
        productionManagement_common_workType_regist_equipCd_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_equipCd_textView); //설비코드
        productionManagement_common_workType_regist_equipCd_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_equipCd_btn); //설비코드
        productionManagement_common_workType_regist_wteamCd_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_wteamCd_textView); //작업조
        productionManagement_common_workType_regist_wteamCd_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_wteamCd_btn); //작업조
        productionManagement_common_workType_regist_wshftCd_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_wshftCd_textView); //작업반
        productionManagement_common_workType_regist_wshftCd_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_wshftCd_btn); //작업반
        productionManagement_common_workType_regist_qcFg_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_qcFg_btn); //검사구분
        productionManagement_common_workType_regist_badYn_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_badYn_btn); //불량발생여부
        productionManagement_common_workType_regist_badCd_textView = (TextView) findViewById(R.id.productionManagement_common_workType_regist_badCd_textView); //불량코드
        productionManagement_common_workType_regist_badCd_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_badCd_btn); //불량코드
        productionManagement_common_workType_regist_reworkYn_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_reworkYn_btn); //재작업여부

        //리스너 적용
        productionManagement_common_workType_regist_date_btn.setOnClickListener(this);
        // One listener is enough for all these buttons; onClick decides by view id which dialog or
        // search screen opens.
        productionManagement_common_workType_regist_process_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_workshop_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_worktype_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_warehouse_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_location_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_equipCd_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_wteamCd_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_wshftCd_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_qcFg_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_badYn_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_badCd_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_reworkYn_btn.setOnClickListener(this);

        productionManagement_common_workType_regist_itemNum_textview.setText(itemCd);
        productionManagement_common_workType_regist_itemName_textview.setText(itemNm);

        //날짜
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        // setStartEndDate with "store" leaves the second argument, the current date digits from
        // Common, in docDt. That value becomes the starting work date shown on the date button's
        // label.
        datePickerDialog_selectDate = docDt; //출고날짜 초기화
        productionManagement_common_workType_regist_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, ".")); //출고날짜 텍스트
        productionManagement_common_workType_regist_date_btn.setOnClickListener(this); //출고날짜 버튼 - DatePickerDialog 호출

        //입고종류 - 목록의 첫 항목
        if(wfFgList.size() > 0){
            // Each default is element 0 of its list. With an empty list the code stays null and
            // the button keeps its layout text.
            wfFg = wfFgList.get(0).getCode();
            productionManagement_common_workType_regist_worktype_btn.setText(wfFgList.get(0).getName() + " \u25bc");
        }

        //검사구분 - 목록의 첫 항목
        if(qcFgList.size() > 0){
            qcFg = qcFgList.get(0).getCode();
            productionManagement_common_workType_regist_qcFg_btn.setText(qcFgList.get(0).getName() + " \u25bc");
        }

        //불량발생여부 - 목록의 첫 항목
        if(badYnList.size() > 0){
            badYn = badYnList.get(0).getCode();
            productionManagement_common_workType_regist_badYn_btn.setText(badYnList.get(0).getName() + " \u25bc");
        }

        //재작업여부 - 목록의 첫 항목
        if(reworkYnList.size() > 0){
            reworkYn = reworkYnList.get(0).getCode();
            productionManagement_common_workType_regist_reworkYn_btn.setText(reworkYnList.get(0).getName() + " \u25bc");
        }

        productionManagement_common_workType_regist_edit_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_edit_btn); //수정 버튼
        productionManagement_common_workType_regist_edit_btn.setOnClickListener(this);
        productionManagement_common_workType_regist_save_btn = (Button) findViewById(R.id.productionManagement_common_workType_regist_save_btn); //저장버튼
        productionManagement_common_workType_regist_save_btn.setOnClickListener(this);

        // Lets the window draw behind the system bars. This only changes how the screen looks, and
        // the data flow does not depend on it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Types 1 and 4 share the production title and 2 and 5 the work title. Types 3 and 6 also
        // relabel the process, workshop, warehouse and location rows for outsourcing, and any
        // other value keeps the layout's title and labels.
        switch(processType){
            case 1:
                getActionBar().setTitle(getString(R.string.label_productionmanagement_production_performance_registration_worktype_regist));
                break;
            case 2:
                getActionBar().setTitle(getString(R.string.label_productionmanagement_work_performance_registration_worktype_regist));
                break;
            case 3:
                getActionBar().setTitle(getString(R.string.label_productionmanagement_outsourcing_performance_registration_worktype_regist));
                productionManagement_common_workType_regist_process_textView.setText("외주공정");
                productionManagement_common_workType_regist_process_btn.setText(" 공정  \u25BC ");
                productionManagement_common_workType_regist_workshop_textView.setText("외주처");
                productionManagement_common_workType_regist_workshop_btn.setText(" 외주처  \u25BC ");
                productionManagement_common_workType_regist_warehouse_textView.setText("이동공정");
                productionManagement_common_workType_regist_warehouse_btn.setText(" 공정  \u25BC ");
                productionManagement_common_workType_regist_location_textView.setText("이동작업장");
                productionManagement_common_workType_regist_location_btn.setText(" 작업장  \u25BC ");
                break;
            case 4:
                getActionBar().setTitle(getString(R.string.label_productionmanagement_production_performance_registration_worktype_regist));
                break;
            case 5:
                getActionBar().setTitle(getString(R.string.label_productionmanagement_work_performance_registration_worktype_regist));
                break;
            case 6:
                getActionBar().setTitle(getString(R.string.label_productionmanagement_outsourcing_performance_registration_worktype_regist));
                productionManagement_common_workType_regist_process_textView.setText("외주공정");
                productionManagement_common_workType_regist_process_btn.setText(" 공정  \u25BC ");
                productionManagement_common_workType_regist_workshop_textView.setText("외주처");
                productionManagement_common_workType_regist_workshop_btn.setText(" 외주처  \u25BC ");
                productionManagement_common_workType_regist_warehouse_textView.setText("이동공정");
                productionManagement_common_workType_regist_warehouse_btn.setText(" 공정  \u25BC ");
                productionManagement_common_workType_regist_location_textView.setText("이동작업장");
                productionManagement_common_workType_regist_location_btn.setText(" 작업장  \u25BC ");
                break;
        }

        // Sets up the barcode rows and cursor for the starting mode. The manager's visibility
        // callbacks can already reach the bound row views at this point.
        barcodeShowingManager.settingBarcodeUI(); //바코드 UI 설정

        // The shimmer effect runs on the barcode text view for as long as the screen is shown.
        shimmer.start(productionManagement_common_workType_regist_barcode_textView);

        // Both flags true: the move warehouse and location lists are loaded for the starting wfFg,
        // and the first process and its workshops are selected.
        setWarehouse(true, true);
    }

    /**
     * warehouse_status reloads the move-target warehouses for the current wfFg and selects the
     * first one along with its location list. process_status selects the first process and reloads
     * its workshops. For example, wfFg "1" gives search code "0", so warehouseList comes from
     * getWarehouses("0", divCd), and with processType 3 and wfFg "0" the code is "2".
     */
    private void setWarehouse(boolean warehouse_status, boolean process_status){
        String warehouseSearchCode = null;

        if(warehouse_status){
            //입고 출고 여부에 따라 창고 변경
            if(wfFg.equals("0")){ //입고
                switch(processType){
                    case 3:
                        warehouseSearchCode = "2"; //외주
                        break;
                    case 6:
                        warehouseSearchCode = "2"; //외주
                        break;
                    default:
                        warehouseSearchCode = "1"; //생산
                        break;
                }
            }else if(wfFg.equals("1")){ //출고
                // A wfFg that is neither "0" nor "1" leaves warehouseSearchCode null, and that
                // null is passed to getWarehouses as it is.
                warehouseSearchCode = "0"; //영업
            }

            //창고 콤보박스 초기화 목록 출력
            warehouseList = pref.getWarehouses(warehouseSearchCode, divCd);
            // An empty warehouse list gives an empty moveBaselocCd, the placeholder button text
            // and an empty location list. setLocation then also shows its placeholder.
            if(warehouseList.size() > 0){
                moveBaselocCd = warehouseList.get(0).getBaselocCd();
                productionManagement_common_workType_regist_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " \u25bc");
                locationList = pref.getLocation(warehouseSearchCode, divCd, moveBaselocCd);
            }else{
                moveBaselocCd = "";
                productionManagement_common_workType_regist_warehouse_btn.setText("창고 \u25bc");
                locationList = new ArrayList<ICM_BASE01_2DT_res_plant>();
            }

            // When only the warehouse side is reloaded, the location is reset and the method
            // returns. The process and workshop choices survive a change of work type.
            if(process_status == false){
                setLocation(true, false);
                return;
            }
        }
        // Reached on the first setup and whenever process_status is true. The first process is
        // selected again even if another one had been picked before.
        if(process_status){
        // 공정, 작업장 콤보박스 초기 세팅. default창고 값 넣어줌
            if(processList.size() > 0){
                baselocCd = processList.get(0).getBaselocCd();
                productionManagement_common_workType_regist_process_btn.setText(processList.get(0).getBaselocNm() + " \u25bc");
                // Workshops use warehouseFlag, fixed per processType, not the wfFg-based search
                // code that the move-target lists use.
                workshopList = pref.getLocation(warehouseFlag, divCd, baselocCd);
            }else{
                baselocCd = "";
                productionManagement_common_workType_regist_process_btn.setText("공정 \u25bc");
                workshopList = new ArrayList<ICM_BASE01_2DT_res_plant>();
            }
        }
        // Resets both the location and the workshop to the first entry of their lists, since both
        // lists may have been reloaded above.
        setLocation(true, true);
    }

    /**
     * Each flag resets one side to the first entry of its list, or to an empty code and the
     * placeholder text when that list is empty. The list named by each flag must already be
     * loaded, because its size is read without a null check.
     */
    private void setLocation(boolean location_status, boolean workshop_status){
        if(location_status){
            if(locationList.size() > 0){
                moveLocCd = locationList.get(0).getLocCd();
                productionManagement_common_workType_regist_location_btn.setText(locationList.get(0).getLocNm() + " \u25bc");
            }else{
                moveLocCd = "";
                productionManagement_common_workType_regist_location_btn.setText("장소 \u25bc");
            }
        }
        if(workshop_status){
            if(workshopList.size() > 0){
                locCd = workshopList.get(0).getLocCd();
                productionManagement_common_workType_regist_workshop_btn.setText(workshopList.get(0).getLocNm() + " \u25bc");
            }else{
                locCd = "";
                productionManagement_common_workType_regist_workshop_btn.setText("장소 \u25bc");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.productionManagement_common_workType_regist_date_btn: //날짜 버튼 - DatePickerDialog
                // The date picker opens on today's date from Common, not on the date chosen
                // earlier. The date-set listener writes into datePickerDialog_selectDate because
                // of the WarehouseOutDate type.
                showDateDialog(2, "WarehouseOutDate", common.getCurrentDateDigits());
                break;
            case R.id.productionManagement_common_workType_regist_process_btn: //공정 콤보박스 dialog
                // Each combo button opens the same bottom list dialog with its own list. The
                // dialog's item handler tells the buttons apart by the view passed in here.
                showDialog(v, processList);
                break;
            case R.id.productionManagement_common_workType_regist_workshop_btn: //작업장 콤보박스 dialog
                showDialog(v, workshopList);
                break;
            case R.id.productionManagement_common_workType_regist_worktype_btn: //입출고 콤보박스 dialog
                showDialog(v, wfFgList);
                break;
            case R.id.productionManagement_common_workType_regist_warehouse_btn: //창고 콤보박스 dialog
                showDialog(v, warehouseList);
                break;
            case R.id.productionManagement_common_workType_regist_location_btn: //위치정보 콤보박스 dialog
                showDialog(v, locationList);
                break;
            case R.id.productionManagement_common_workType_regist_equipCd_btn: //설비코드 - dialog
                // Equipment, work team and work shift all use request code 3. onActivityResult
                // tells them apart by the moduleFg extra that the search screen sends back.
                if(equipSelectedItem == null) equipSelectedItem = new SelectedItemDT();

                Intent intentToSearchManagement_p1 = new Intent(this, SearchManagementActivity.class);
                intentToSearchManagement_p1.putExtra("fromActivity", "ProductionManagement_Common_WorkType_RegistActivity");
                intentToSearchManagement_p1.putExtra("moduleFg", ICM_BASE06DT.moduleFg_p1);
                intentToSearchManagement_p1.putExtra("searchWord", equipSelectedItem); //이전에 선택한 아이템 있으면 넘겨줌
                startActivityForResult(intentToSearchManagement_p1, 3);
                break;
            case R.id.productionManagement_common_workType_regist_wteamCd_btn: //작업조 - dialog
                if(wteamSelectedItem == null) wteamSelectedItem = new SelectedItemDT();

                Intent intentToSearchManagement_p2 = new Intent(this, SearchManagementActivity.class);
                intentToSearchManagement_p2.putExtra("fromActivity", "ProductionManagement_Common_WorkType_RegistActivity");
                intentToSearchManagement_p2.putExtra("moduleFg", ICM_BASE06DT.moduleFg_p2);
                intentToSearchManagement_p2.putExtra("searchWord", wteamSelectedItem); //이전에 선택한 아이템 있으면 넘겨줌
                startActivityForResult(intentToSearchManagement_p2, 3);
                break;
            case R.id.productionManagement_common_workType_regist_wshftCd_btn: //작업반 - dialog
                if(wshftSelectedItem == null) wshftSelectedItem = new SelectedItemDT();

                Intent intentToSearchManagement_p3 = new Intent(this, SearchManagementActivity.class);
                intentToSearchManagement_p3.putExtra("fromActivity", "ProductionManagement_Common_WorkType_RegistActivity");
                intentToSearchManagement_p3.putExtra("moduleFg", ICM_BASE06DT.moduleFg_p3);
                intentToSearchManagement_p3.putExtra("searchWord", wshftSelectedItem); //이전에 선택한 아이템 있으면 넘겨줌
                startActivityForResult(intentToSearchManagement_p3, 3);
                break;
            case R.id.productionManagement_common_workType_regist_qcFg_btn: //검사구분 콤보박스 dialog
                showDialog(v, qcFgList);
                break;
            case R.id.productionManagement_common_workType_regist_badYn_btn: //불량발생여부 콤보박스 dialog
                showDialog(v, badYnList);
                break;
            case R.id.productionManagement_common_workType_regist_badCd_btn: //불량코드 - dialog
                // The bad-code search uses request code 14 and gets the stored selection so it can
                // show the previous choice.
                if(badCodeSelectedItem == null) badCodeSelectedItem = new SelectedItemDT();

                Intent intentToSearchBadCd = new Intent(this, SearchBadCodeActivity.class);
                intentToSearchBadCd.putExtra("fromActivity", "ProductionManagement_Common_WorkType_RegistActivity");
                intentToSearchBadCd.putExtra("searchWord", badCodeSelectedItem); //이전에 선택한 아이템 있으면 넘겨줌 (코드,이름 전부 들어있음)
                startActivityForResult(intentToSearchBadCd, 14);
                break;
            case R.id.productionManagement_common_workType_regist_reworkYn_btn: //재작업여부 콤보박스 dialog
                showDialog(v, reworkYnList);
                break;
            case R.id.productionManagement_common_workType_regist_edit_btn: //수정 버튼
                // Opens the edit and delete screen with the current work order, move warehouse,
                // move location and work date, so it lists records for the choices now on this
                // screen.
                Intent intentToEditDelete = new Intent(this, WorkPerformanceWarehouseIn_EditDeleteStartActivity.class);
                intentToEditDelete.putExtra("woCd", woCd); //작업지시번호
                intentToEditDelete.putExtra("inwhCd", moveBaselocCd); //입고창고(이동창고)
                intentToEditDelete.putExtra("inlcCd", moveLocCd); //입고위치(이동위치)
                intentToEditDelete.putExtra("workDt", datePickerDialog_selectDate); //작업일자
                startActivity(intentToEditDelete);
                break;
            case R.id.productionManagement_common_workType_regist_save_btn: //저장버튼
                // Nothing is sent unless checkNessValue passes, and that method has already shown
                // an alert for the first missing value.
                if(!checkNessValue()) return; //값이 채워지지 않았다면 저장버튼 클릭 X

                requestSave();
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first gap: barcode, serial (only while its row is
     * shown), other barcode (only while shown), quantity, then lot (only when lotFg is "1"). Each
     * gap shows its own alert and returns false. isShown is false for a hidden row or a hidden
     * ancestor, so hidden inputs are never required. The scanner listener also calls this before
     * re-sending a lookup.
     */
    private boolean checkNessValue(){
        if(productionManagement_common_workType_regist_barcode_textView.getText().toString().trim().equals("")){ //기본필수값 채워지지 않았을 때
            CommonDialog.showSimpleAlertDialog(this, "바코드를 스캔해주십시오.");
            return false;
        }else if(productionManagement_common_workType_regist_serial_layout.isShown() &&
                productionManagement_common_workType_regist_serialBarcode_editText.getText().toString().trim().equals("")){ //세리얼 바코드 비어 있을때
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
            return false;
        }else if(productionManagement_common_workType_regist_otherBarcode_layout.isShown() &&
                productionManagement_common_workType_regist_otherBarcode_editText.getText().toString().trim().equals("")){ //기타 바코드 비어 있으면
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
            return false;
        }
        else if(productionManagement_common_workType_regist_count_editText == null ||
                productionManagement_common_workType_regist_count_editText.getText().toString().trim().equals("")){ //수량이 채워지지 않았을 때
            // A quantity that is empty or only spaces fails. The value is not checked for being
            // numeric or non-zero here.
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
            return false;
        }else if(lotFg != null && lotFg.equals("1") && productionManagement_common_workType_regist_lot_editText.getText().toString().trim().equals("")){ //lot여부가 1일때  lot바코드 비어 있으면
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
            return false;
        }
        // true is reached only when every shown required input has text; the save or re-lookup
        // then goes ahead.
        return true;
    }

    /**
     * The save is a single insert request. Its outcome comes back later through the result
     * listener, keyed on the save button.
     */
    private void requestSave(){
        requestTesk_P_LORCV32_INSERT_H(); //POP 작업실적입고 저장
    }

    /**
     * Builds a title-less list dialog at the bottom of the screen. Picking an item writes the
     * chosen code into the field for the button that opened it, relabels that button and refreshes
     * dependent lists. The dialog then closes. _dataList must hold the element type expected by
     * that button's branch, because each branch casts it.
     */
    private void showDialog(View v, final Object _dataList){ //해당 버튼의 id값 받아옴

        //타이틀바 없는 팝업창
        final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        // A new dialog is created on every tap, so listeners and adapters are never shared between
        // openings.
        final Dialog mDialog = new Dialog(this);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        // The list view's adapter is set further down, after this listener, according to the
        // element type.
        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);

        //리스트뷰 클릭 리스너
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //dialog의 해당 아이템 클릭하면

                switch(v.getId()){

                    // A new process reloads its workshops with warehouseFlag and resets the
                    // workshop to the first entry. Leaving the old workshop in place would pair it
                    // with a process it does not belong to.
                    case R.id.productionManagement_common_workType_regist_process_btn: //1. 공정
                        ICM_BASE01_2DT_res_warehouse processData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
                        baselocCd = processData.getBaselocCd();
                        ((TextView) v).setText(processData.getBaselocNm() + " \u25BC");

                        workshopList = pref.getLocation(warehouseFlag, divCd, baselocCd);
                        setLocation(false, true);
                        break;
                    case R.id.productionManagement_common_workType_regist_workshop_btn: //2. 작업장
                        ICM_BASE01_2DT_res_plant workshopData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
                        locCd = workshopData.getLocCd();
                        ((TextView) v).setText(workshopData.getLocNm() + " \u25BC");
                        break;
                    // The work type sets wfFg, relabels the move rows (process and workshop, or
                    // outsourcing titles for types 3 and 6, on "0", and warehouse and location on
                    // "1"), then reloads only the warehouse side. Process and workshop are kept.
                    case R.id.productionManagement_common_workType_regist_worktype_btn: //3. 입고종류
                        ComboBoxList wfFgData = ((ArrayList<ComboBoxList>)_dataList).get(position);

                        wfFg = wfFgData.getCode();
                        productionManagement_common_workType_regist_worktype_btn.setText(wfFgData.getName() + " \u25BC");

                        // A code other than "0" or "1" leaves the row labels unchanged but still
                        // reloads the warehouse side.
                        if(wfFg.equals("0")){ //입고: 이동공정, 이동작업장
                            String warehouseTitle = null;
                            String locationTitle = null;
                            switch(processType){
                                case 3:
                                    warehouseTitle = "외주공정";
                                    locationTitle = "외주처";
                                    break;
                                case 6:
                                    warehouseTitle = "외주공정";
                                    locationTitle = "외주처";
                                    break;
                                default:
                                    warehouseTitle = "공정";
                                    locationTitle = "작업장";
                                    break;
                            }
                            productionManagement_common_workType_regist_warehouse_textView.setText(warehouseTitle);
                            productionManagement_common_workType_regist_location_textView.setText(locationTitle);
                        }
                        else if(wfFg.equals("1")){ //출고: 창고 이동 - 창고, 이동위치 - 위치
                            productionManagement_common_workType_regist_warehouse_textView.setText("창고");
                            productionManagement_common_workType_regist_location_textView.setText("장소");
                        }
                        // The warehouse side is reloaded after the labels change, so the new list
                        // matches what the labels now say.
                        setWarehouse(true, false);
                        break;
                    // A new move warehouse reloads its locations with the same search-code rule as
                    // setWarehouse, and resets the location to the first entry.
                    case R.id.productionManagement_common_workType_regist_warehouse_btn: //2-1. 창고
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
                        moveBaselocCd = warehouseData.getBaselocCd();
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " \u25BC");

                        //위치정보
                        String warehouseSearchCode = null;
                        // This must give the same code as setWarehouse for the same wfFg and
                        // processType, or the locations would come from a different warehouse
                        // group than the warehouse list.
                        if(wfFg.equals("0")){ //입고
                            switch(processType){
                                case 3:
                                case 6:
                                    warehouseSearchCode = "2"; //외주
                                    break;
                                default:
                                    warehouseSearchCode = "1"; //생산
                                    break;
                            }
                        }else if(wfFg.equals("1")){ //출고
                            warehouseSearchCode = "0";
                        }

                        locationList = pref.getLocation(warehouseSearchCode, divCd, moveBaselocCd);
                        setLocation(true, false);
                        break;
                    case R.id.productionManagement_common_workType_regist_location_btn: //2-2. 위치정보
                        ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
                        moveLocCd = locationData.getLocCd();
                        ((TextView) v).setText(locationData.getLocNm() + " \u25BC");
                        break;
                    case R.id.productionManagement_common_workType_regist_qcFg_btn: //4. 검사구분
                        ComboBoxList qcFgData = ((ArrayList<ComboBoxList>)_dataList).get(position);
                        qcFg = qcFgData.getCode();
                        ((TextView) v).setText(qcFgData.getName() + " \u25BC");
                        break;
                    case R.id.productionManagement_common_workType_regist_badYn_btn: //5. 불량발생여부
                        ComboBoxList badYnData = ((ArrayList<ComboBoxList>)_dataList).get(position);
                        badYn = badYnData.getCode();
                        ((TextView) v).setText(badYnData.getName() + " \u25BC");
                        break;
                    case R.id.productionManagement_common_workType_regist_reworkYn_btn: //7. 재작업여부
                        ComboBoxList reworkYnData = ((ArrayList<ComboBoxList>)_dataList).get(position);
                        reworkYn = reworkYnData.getCode();
                        ((TextView) v).setText(reworkYnData.getName() + " \u25BC");
                        break;
                }
                // The dialog closes after every pick, including picks whose button id matches no
                // case.
                mDialog.dismiss();
            }
        });

        // The adapter is chosen from the first element that is a known type, and then the loop
        // stops. An empty list gets no adapter, so the dialog opens with an empty list and only
        // the cancel button does anything.
        if(_dataList instanceof ArrayList){
            for(int i=0; i<((ArrayList)_dataList).size(); i++){
                if(((ArrayList)_dataList).get(i) instanceof ComboBoxList){
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(this, R.layout.view_dropdown_row, (ArrayList<ComboBoxList>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse){
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant){
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        //dialog 버튼 리스너
        Button dialog_cancel_btn = (Button)innerView.findViewById(R.id.dialog_cancel_btn);
        // Cancel closes the dialog without touching any field or button text.
        dialog_cancel_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                }
        );

        // Gravity is set on the dialog's window just before it is shown, so the list appears at
        // the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show(); //다이얼로그 시작
    }

    /**
     * "view" puts both arguments into the range dialog's temporaries. "store" puts them into
     * docDt, which after both assignments holds the end argument. Any other type skips both. The
     * range labels are refreshed only when the range dialog from showDateDialog case 1 has been
     * built.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type){
        if(_type.equals("view")){
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        }else if(_type.equals("store")){
            docDt = _datePickerDialog_StartDate;
            docDt = _datePickerDialog_EndDate;
        }

        // These label views stay null until a range dialog is inflated, so the labels are only
        // written when a range dialog exists.
        if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }


    /**
     * Case 1 builds a start and end range dialog whose buttons report to this activity's onClick.
     * Case 2 opens the platform DatePickerDialog on currentDate. Any other _id does nothing.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate){
        switch(_id){
            case 1: //기간 설정 dialog

                //타이틀바 없는 팝업창
                final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(this);

                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                //dialog 간단 버튼 리스너==========================================================
                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

                //날짜 레이아웃
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2); //시작날짜 -text
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3); //시작날짜 - button
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2); //종료날짜 - text
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3); //종료날짜 -button

                //예 아니오 버튼
                Button dialogDate_cancel_btn = (Button)innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button)innerView.findViewById(R.id.dialogDate_ok_btn);

                //클릭리스너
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

                // The range dialog starts with docDt as both start and end.
                setStartEndDate(docDt, docDt, "view");
                dateDialog.show(); //다이얼로그 시작
                break;
            case 2: //날짜 선택 버튼 눌렀을 때
                datePickerDialog_DateType = _dateType;

                //읽어온 값을 연월일 로 나눔
                year = Integer.valueOf(currentDate.substring(0, 4)); //연도는 yyyyMMdd 의 앞에서 4번째 까지 자른다
                // currentDate must be yyyyMMdd with at least eight characters, or substring
                // throws. Month and day are characters 4 to 6 and 6 to 8, so month "03" becomes 3
                // and is passed as 2, because DatePickerDialog counts months from zero.
                month = Integer.valueOf(currentDate.substring(4, 6)); //월은 yyyyMMdd 의 앞에서 5번째부터 6번째 까지 자른다
                day = Integer.valueOf(currentDate.substring(6, 8)); //일은 yyyyMMdd 의 앞에서 7번째부터 8번째 까지 자른다

                //DatepickerDialog 의 기본 날짜를 읽은 값으로 초기화 하고 실행함
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month-1, day); //month 는 1을 빼야함
                // The picker's result reaches datePickerListener, which uses the date type stored
                // above.
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Applies a picked search result to the matching selection object and shows its name. A null
     * data intent, as when the search screen closes without a result, returns early and keeps the
     * previous choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data == null)
            return;

        switch(requestCode){
            case 3: //관리항목 검색
                // A null selectedItem clears the stored selection with setInit, so returning
                // "nothing selected" empties the choice instead of keeping the old one.
                ICM_BASE06DT_res selectedItem_management = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
                String moduleFg = (String) data.getExtras().get("moduleFg");

                // Request code 3 serves three search types, so the returned moduleFg picks the
                // selection object. That object was created in onClick before the search screen
                // opened.
                if(moduleFg.equals(ICM_BASE06DT.moduleFg_p1)){ //설비코드
                    if(selectedItem_management == null){
                        equipSelectedItem.setInit();
                    }else{
                        equipSelectedItem.setItemNm(selectedItem_management.getCtdNm());
                        equipSelectedItem.setItemCd(selectedItem_management.getCtdCd());
                    }
                    productionManagement_common_workType_regist_equipCd_textView.setText(equipSelectedItem.getItemNm());
                }else if(moduleFg.equals(ICM_BASE06DT.moduleFg_p2)){ //작업조
                    if(selectedItem_management == null){
                        wteamSelectedItem.setInit();
                    }else{
                        wteamSelectedItem.setItemNm(selectedItem_management.getCtdNm());
                        wteamSelectedItem.setItemCd(selectedItem_management.getCtdCd());
                    }
                    productionManagement_common_workType_regist_wteamCd_textView.setText(wteamSelectedItem.getItemNm());
                }else if(moduleFg.equals(ICM_BASE06DT.moduleFg_p3)){ //작업반
                    if(selectedItem_management == null){
                        wshftSelectedItem.setInit();
                    }else{
                        wshftSelectedItem.setItemNm(selectedItem_management.getCtdNm());
                        wshftSelectedItem.setItemCd(selectedItem_management.getCtdCd());
                    }
                    productionManagement_common_workType_regist_wshftCd_textView.setText(wshftSelectedItem.getItemNm());
                }


                break;
            case 14: //불량코드 검색
                ICM_BASE10DT_res selectedItem_badCode = (ICM_BASE10DT_res) data.getExtras().get("selectedItem");

                // Same rule for bad codes: no item clears the selection, otherwise its name and
                // code are copied, and the label shows whatever name remains.
                if(selectedItem_badCode == null){
                    badCodeSelectedItem.setInit();
                }else{
                    badCodeSelectedItem.setItemNm(selectedItem_badCode.getBadNm());
                    badCodeSelectedItem.setItemCd(selectedItem_badCode.getBadCd());
                }
                productionManagement_common_workType_regist_badCd_textView.setText(badCodeSelectedItem.getItemNm());
                break;
        }

    }

    //=========================================================================================================
    //날짜 관련 코드

    //DatePickerDialog 에 날짜를 설정하고 확인을 누를때 호출되는 리스너
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // Builds a yyyyMMdd string from the picked date and writes it to the target named by
        // datePickerDialog_DateType. StartDate and EndDate also update the range dialog labels,
        // which have to exist by then.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            //사용자가 입력한 값을 받아온다
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            //텍스트뷰의 값을 수정한다. monthOfYear는 0부터 셈함으로 실제 날짜와 다름으로 +1을 해줌
            String convertMonth = month + 1 < 10 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
            // Month is moved from zero-based to one-based and padded, and so is the day. For
            // example, selectedMonth 2 and selectedDay 5 give "03" and "05". Since convertMonth is
            // a String, year + convertMonth joins the parts as text instead of adding numbers.
            String convertDay =  day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);

            String date = year + convertMonth + convertDay;

            if(datePickerDialog_DateType.equals("StartDate")){
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            }else if(datePickerDialog_DateType.equals("EndDate")){
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            }else if(datePickerDialog_DateType.equals("WarehouseOutDate")){ //작업일자
                // Only this target changes the work date used by the save request and the edit
                // screen.
                datePickerDialog_selectDate = date;
                productionManagement_common_workType_regist_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

            }
        }
    };

    /**
     * Shared between showDateDialog, which sets them before opening the picker, and the date-set
     * listener, which overwrites them with the picked values.
     */
    int year, month, day;

    //=========================================================================================================

    private void settingBarcode(){
        // The scanner comes from the session on every resume. If there is none, scans cannot reach
        // this screen and the barcode has no other way in.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

        if(barcodeScanner != null){
            // The listener is set again on each resume, replacing whatever listener another screen
            // attached to the same session scanner.
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener(){

                @Override
                public void oninitComponents() {

                }

                @Override
                public void onSuccess(String resultData) {

                    // In other-barcode mode, the first scan (cursor not 3) clears the form, stores
                    // the scan as the base and moves the cursor to 3 without sending anything. The
                    // second scan is appended and then the lookup is sent. For example, scans "A"
                    // and then "B" give scan data "A\bB".
                    if(barcodeShowingManager.isShowingOtherBarcode()){ //기타바코드 표시해야 될 때

                        if(barcodeShowingManager.getCurrentScannerCursor() == 3){ //기타바코드 커서일때
                            productionManagement_common_workType_regist_otherBarcode_editText.setText(resultData);

                            String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
                            barcodeShowingManager.setScanData(scan_data);

                            requestTask_C_BAR061(true);
                        }else{
                            // The form is cleared before the new base scan is written, so nothing
                            // from the previous item is left behind.
                            initComponent();
                            barcodeShowingManager.setScanData(resultData);
                            productionManagement_common_workType_regist_barcode_textView.setText(resultData);
                            barcodeShowingManager.setCurrentScannerCursor(3);
                        }
                    }else{
                        // Without the other barcode, the cursor decides the step. A scan at a
                        // cursor other than 1, 2 or 5 is ignored.
                        switch(barcodeShowingManager.getCurrentScannerCursor()){
                            // An item scan starts over. The barcode text is written after
                            // initComponent because initComponent blanks it, and the lookup goes
                            // out straight away.
                            case 1: //품목 커서
                                barcodeShowingManager.setScanData(resultData);
                                barcodeShowingManager.printCurrentCursor();
                                initComponent();
                                productionManagement_common_workType_regist_barcode_textView.setText(resultData);
                                requestTask_C_BAR061(true);
                                break;
                            // A serial scan is appended to the item scan with a "\b" separator,
                            // and the cursor goes back to the item. The combined data is only sent
                            // again once checkNessValue passes, so a missing quantity or lot shows
                            // an alert instead.
                            case 2: //시리얼 커서
                                String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_serial);
                                productionManagement_common_workType_regist_serialBarcode_editText.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                if(checkNessValue()) requestTask_C_BAR061(true);
                                break;
                            // A lot scan follows the same rule as a serial scan: append, cursor
                            // back to the item, and re-send only when every required field is
                            // filled.
                            case 5: //Lot 커서
                                String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_lot);
                                productionManagement_common_workType_regist_lot_editText.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                if(checkNessValue()) requestTask_C_BAR061(true);
                                break;
                        }
                    }
                }

                @Override
                public void onFail() {
                    CommonDialog.showSimpleAlertDialog(ProductionManagement_Common_WorkType_RegistActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }

    /**
     * Sends either the scan data or the intent's item code, never both, with the work order as
     * module number and the current serialCd field. The barcode text view is the display view, so
     * the reply is handled by the barcode branch of the result listener.
     */
    private void requestTask_C_BAR061(boolean barcodeScan){
        String barCd = "";
        String itemCd = "";
        //바코드 또는 품목값 둘중 하나만 쓰임

        if(barcodeScan){ //BARCODE
            barCd = barcodeShowingManager.getScanData();
        }else{ //ITEM
            itemCd = this.itemCd; //발주정보의 itemcd 넘겨줌
        }
        String moduleNb = woCd; //모듈번호 - 발주정보의 wocd 넘겨줌
        String moduleCd = "D321"; //모듈코드 - D321 하드코딩
        String serialCd = this.serialCd;
        String reqQcNb = "";
        String reqQcFg = "";
        String workNb = "";

        // Every field of the lookup is logged under the tag "test" before the request is built.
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

        C_BAR061DT barcodeData = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
        // The JSON body comes from MakeJSONType through getJSONObject_C_BAR061, and the display
        // view decides which branch the result goes to.
        requestAsynchronismTask.requestTask(productionManagement_common_workType_regist_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(barcodeData));
    }

    /**
     * Gathers the save fields from the activity state and the editors. The work date is
     * datePickerDialog_selectDate, and the code pickers that were never opened give empty strings.
     * The request uses the save button as its display view, so a success clears the form and shows
     * the saved toast.
     */
    private void requestTesk_P_LORCV32_INSERT_H(){
        String docDt = datePickerDialog_selectDate; //작업일자
        String woCd = this.woCd; //작업지시번호
        String woopSq = this.woopSq; //작업공정번호

        //입고창고(이동창고)
        String baselocCd = this.baselocCd; //공정 polocCd;
        String locCd = this.locCd; //작업장
        String wfFg = this.wfFg; //작업구분
        String moveBaselocCd = this.moveBaselocCd; //이동창고: 공정
        String moveLocCd = this.moveLocCd; //이동위치: 작업장

        String qcFg = this.qcFg; //검사구분
        String badYn = this.badYn; //불량발생여부
        // A selection object that was never created sends an empty code. One that was created and
        // then cleared sends whatever setInit left in it.
        String badCd = badCodeSelectedItem != null ? badCodeSelectedItem.getItemCd() : ""; //불량코드
        String reworkYn = this.reworkYn; //재작업여부
        String equipCd = equipSelectedItem != null ? equipSelectedItem.getItemCd() : ""; //설비코드
        String wteamCd = wteamSelectedItem != null ? wteamSelectedItem.getItemCd() : ""; //작업조
        // The work-shift code goes in the local called itemCd and the item code in itemCd1. The
        // constructor call below takes them in that order, in the wshftCd and itemCd positions of
        // its logging.
        String itemCd = wshftSelectedItem != null ? wshftSelectedItem.getItemCd() : ""; //작업반
        String itemCd1 = this.itemCd; //품목코드
        // The shown quantity has commas and the session's decimal format. getOnlyNumber turns it
        // back into the plain value the request carries.
        String itemQt = CommonDialog.getOnlyNumber(productionManagement_common_workType_regist_count_editText.getText().toString()); //품목수량
        // Lot and serial are read from the editors rather than from the barcode reply, so changes
        // typed by hand are what gets saved.
        String lotNb = productionManagement_common_workType_regist_lot_editText.getText().toString(); //lot번호
        String serialCd = productionManagement_common_workType_regist_serialBarcode_editText.getText().toString(); //시리얼번호

        String valiDt = this.valiDt; //유효기간
        String pjtCd = this.pjtCd; //프로젝트
        String moduleCd = this.moduleCd; //모듈코드

        // The full insert payload is logged under the tag "test" before it is sent.
        Log.i("test", "==============================");
        Log.i("test", "*docDt\t\t: " + docDt);
        Log.i("test", "*woCd\t\t: " + woCd);
        Log.i("test", "*woopSq\t\t: " + woopSq);
        Log.i("test", "*baselocCd\t: " + baselocCd);
        Log.i("test", "*locCd\t\t: " + locCd);
        Log.i("test", "*wfFg\t\t: " + wfFg);
        Log.i("test", "*moveBaselocCd : " + moveBaselocCd);
        Log.i("test", "*moveLocCd\t: " + moveLocCd);
        Log.i("test", "*qcFg\t\t: " + qcFg);
        Log.i("test", "*badYn\t\t: " + badYn);
        Log.i("test", "*badCd\t\t: " + badCd);
        Log.i("test", "*reworkYn\t: " + reworkYn);
        Log.i("test", "*equipCd\t\t: " + equipCd);
        Log.i("test", "*wteamCd\t\t: " + wteamCd);
        Log.i("test", "*wshftCd\t\t: " + itemCd);
        Log.i("test", "*itemCd\t\t: " + itemCd1);
        Log.i("test", "*itemQt\t\t: " + itemQt);
        Log.i("test", "*lotNb\t\t: " + lotNb);
        Log.i("test", "*serialCd\t: " + serialCd);
        Log.i("test", "*valiDt\t\t: " + valiDt);
        Log.i("test", "*pjtCd\t\t: " + pjtCd);
        Log.i("test", "*moduleCd\t: " + moduleCd);
        Log.i("test", "==============================");

        // The argument order must match the P_LORCV32_INSERT_H_DT constructor, because every value
        // is a String and a swap would not be caught when compiling.
        P_LORCV32_INSERT_H_DT insertData = new P_LORCV32_INSERT_H_DT(
            docDt, woCd, woopSq, baselocCd,
            locCd, wfFg, moveBaselocCd, moveLocCd,
            qcFg, badYn, badCd, reworkYn,
            equipCd, wteamCd, itemCd, itemCd1,
            itemQt, lotNb, serialCd, valiDt, pjtCd, moduleCd
        );
        // The insert goes through the same task as the lookup, so a lookup still running when save
        // is pressed will have its reply dropped by the task id check.
        requestAsynchronismTask.requestTask(productionManagement_common_workType_regist_save_btn, "", "P_LORCV32_INSERT_H", getJSONObject_P_LORCV32_INSERT_H(insertData));
    }

    /**
     * Thin wrapper so the request builders in this activity get their JSON body from one place in
     * MakeJSONType.
     */
    private JSONObject getJSONObject_P_LORCV32_INSERT_H(P_LORCV32_INSERT_H_DT insertData){
        return MakeJSONType.getJSONObject_P_LORCV32_INSERT_H(insertData);
    }

    /**
     * Same wrapper for the barcode lookup body.
     */
    private JSONObject getJSONObject_C_BAR061(C_BAR061DT barcodeData){
        return MakeJSONType.getJSONObject_C_BAR061(barcodeData);
    }

    /**
     * Makes this activity the current context, starts the result broadcast receiver and attaches
     * the scanner listener on every resume. This runs before super.onResume, so the screen can
     * take results and scans as soon as it is visible again.
     */
    @Override
    protected void onResume() {
        ProductionManagement_Common_WorkType_RegistActivity.this.setCurrentContext(ProductionManagement_Common_WorkType_RegistActivity.this);

        startBroadcastForMQTT();
        settingBarcode();

        super.onResume();
    }

    /**
     * The broadcast receiver stops on pause, so replies that arrive while the screen is in the
     * background are not handled here.
     */
    @Override
    protected void onPause() {
        stopBroadcastForMQTT();
        super.onPause();
    }

    /**
     * Results from RequestAsynchronismTask only come back while its receiver is running, so a
     * request has to be made between onResume and onPause.
     */
    private void startBroadcastForMQTT(){
        requestAsynchronismTask.broadcastReceiverStart();
    }

    /**
     * Pairs with startBroadcastForMQTT and is called only from onPause.
     */
    private void stopBroadcastForMQTT(){
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
