/*
 * Runs the screen that records an outsourcing return line against a work number taken from the
 * launching Intent. A barcode scan from the session's scanner, or an item picked on the item
 * search screen, sends a P_ITEM_CHECK request. Its reply fills the item, project, management,
 * serial and LOT fields and sets the scan mode on BarcodeShowingManager. The save button checks
 * the required fields and then sends OS_MAT_OUT_BACK_INSERT_D; the work number button sends
 * OS_MAT_OUT_BACK_SELECT_D and lists the returned rows in a dialog. Every reply reaches one
 * listener, which picks its handling by the id of the view passed with the request and drops
 * replies whose task ids no longer match. onResume registers the task's broadcast receiver and
 * binds the scanner, and onPause unregisters the receiver.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.MaterialManage2_Material_OutsourcingEditDeleteStartActivity;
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
 * Screen state is held in fields shared by the click handlers, the scanner listener and the reply
 * listener. These are the item, project and management selection holders, the serial and LOT flags
 * from the last P_ITEM_CHECK reply, and the work number and warehouse codes from the Intent. The
 * only way to tell which request a reply answers is the view given to
 * requestAsynchronismTask.requestTask, so each request type must keep its own distinct view.
 */
public class MaterialManage2_Material_OutsourcingReturnStartActivity extends CommonFrameActivityStructor
        implements View.OnClickListener {
    // ============================================== UI members ==============================================
    // 바코드 박스
    private ShimmerTextView materialmanage2_material_outsourcingreturn_start_barcode_textView;
    /**
     * The serial view and layout are shown and hidden together by setBarcodeViewVisibility case 1.
     * checkNessValue asks for a serial only while this layout isShown.
     */
    private View materialmanage2_material_outsourcingreturn_start_serial_view;
    private LinearLayout materialmanage2_material_outsourcingreturn_start_serial_layout;
    private EditText materialmanage2_material_outsourcingreturn_start_serialBarcode_editText;
    /**
     * The other-barcode views are looked up inside the same included serial barcode layout in
     * initUI, not in the activity root.
     */
    private View materialmanage2_material_outsourcingreturn_start_otherBarcode_view;
    private LinearLayout materialmanage2_material_outsourcingreturn_start_otherBarcode_layout;
    private EditText materialmanage2_material_outsourcingreturn_start_otherBarcode_editText;

    //작업번호
    private TextView materialmanage2_material_outsourcingreturn_start_workNumber_textview;
    /**
     * The id of this button is the display view for the work number lookup, so onSuccessProcess
     * uses it to route the list reply to showDetailInfo.
     */
    private Button materialmanage2_material_outsourcingreturn_start_workNumber_btn;

    // 관리항목 코드
    private TextView materialmanage2_material_outsourcingreturn_start_mgmtCd_textview;
    /**
     * Declared and cast as a TextView, yet it is clickable: initUI registers it with this
     * activity's onClick, which opens the management search.
     */
    private TextView materialmanage2_material_outsourcingreturn_start_management_btn;

    // 프로젝트
    private TextView materialmanage2_material_outsourcingreturn_start_project_textview;

    // 품목 품번
    private TextView materialmanage2_material_outsourcingreturn_start_itemNum_textview;

    // 품목 명칭
    private TextView materialmanage2_material_outsourcingreturn_start_itemName_textview;

    // 품목 수량
    private EditText materialmanage2_material_outsourcingreturn_start_itemmAmount_editText;
    /**
     * initComponent sets this unit label back to a fixed placeholder string rather than to empty.
     */
    private TextView materialmanage2_material_outsourcingreturn_start_itemunit_textView;

    // LOT
    private LinearLayout materialmanage2_material_outsourcingreturn_start_lot_layout;
    /**
     * The LOT view and layout are visible only while lotFg is "1". initComponent hides them again
     * and sets lotFg to "0".
     */
    private View materialmanage2_material_outsourcingreturn_start_lot_view;
    private EditText materialmanage2_material_outsourcingreturn_start_lot_editText;

    // 버튼
    private Button materialmanage2_material_outsourcingreturn_start_save_btn;
    /**
     * Opens the edit/delete screen and hands it the workNb and whCd extras.
     */
    private Button materialmanage2_material_outsourcingreturn_start_edit_btn;

    // ============================================== Other Members ==============================================
    private BarcodeShowingManager barcodeShowingManager;
    /**
     * Fetched again from SessionData on every onResume by settingBarcode, and may be null when the
     * session has no scanner.
     */
    private BarcodeScanner barcodeScanner;
    private Shimmer shimmer; // TextView번쩍이게

    // ============================================== Other's Members ==============================================
    private SettingSharedPreferences preferences;
    /**
     * One task instance carries all three request types. Its display view and its request/receive
     * task ids decide how each reply is handled, so a new request replaces the routing of any
     * reply still pending.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    // ============================================== Other Value ==============================================
    // 체크값
    private String workNb;
    /**
     * workNb, locCd and whCd come from Intent extras and are "" when an extra is absent. workNb
     * goes out with every request of this screen.
     */
    private String locCd;
    private String whCd;

    // requestTask_P_ITEM_CHECK 결과값
    private String serialYn;
    /**
     * Set from the last P_ITEM_CHECK reply. serialCd is sent back in the next P_ITEM_CHECK and in
     * the insert request. initComponent resets serialCd to "" and lotFg to "0".
     */
    private String serialCd;
    private String lotFg;

    private boolean doNotCloseScanner = false;

    // Activity 첫 실행
    private boolean isFirstInActivity = true;

    // SessionData 참조변수
    private SessionData sessionData = null;

    // other barcode
    private boolean otherBarcodeStatus = false;

    // 검색
    private SelectedItemDT itemSelectedItem;
    /**
     * These holders stay null until the first scan reply or search click creates them. After that
     * they are cleared with setInit instead of being set back to null.
     */
    private SelectedItemDT projectSelectedItem;
    private SelectedItemDT managementSelectedItem;


    /**
     * initSetting must run before initUI because initUI uses barcodeShowingManager and shimmer,
     * which initSetting creates. The listeners registered in initSetting touch UI fields that are
     * only assigned in initUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materialmanage2_material_outsourcingreturn_start);
        initSetting();
        initUI();
    }

    // 기본셋팅들을 초기화 한다.
    private void initSetting() {
        // Each extra falls back to "" through hasExtra, so later string concatenation and requests
        // never see a null from a missing extra.
        Intent intent = getIntent();
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";

        // whCd, locCd
        whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
        locCd = intent.hasExtra("locCd") ? intent.getStringExtra("locCd") : "";

        // settingPreference
        preferences = SettingSharedPreferences.getInstance(this);

        // SessionData 초기화
        sessionData = NetworkCheck.sessionData;

        // TextViewShimmer 초기화
        shimmer = new Shimmer();

        // 바코드리스너 객체 생성
        barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty()
                , sessionData.getItemSerialYn(), "");
        // BarcodeShowingManager calls back here to show or hide the serial and other-barcode rows
        // and to report the scanner cursor. The row callbacks also move the manager's current
        // cursor.
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
            @Override
            public void setItemOnlyOneDisplay() {
            }

            // viewType 1 is the serial row and viewType 2 the other-barcode row. For the serial
            // row the cursor follows visibility only in scanner modes 2 and 3. For the
            // other-barcode row the cursor is always set to 1, whatever the visibility.
            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {
                switch (viewType) {
                    case 1: // 시리얼 바코드
                        materialmanage2_material_outsourcingreturn_start_serial_view.setVisibility(visibility);
                        materialmanage2_material_outsourcingreturn_start_serial_layout.setVisibility(visibility);
                        switch (barcodeShowingManager.getScannerMode()) {
                            case 2:
                            case 3:
                                changeCurrentScannerCursor(visibility);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2: // other 바코드
                        materialmanage2_material_outsourcingreturn_start_otherBarcode_layout.setVisibility(visibility);
                        materialmanage2_material_outsourcingreturn_start_otherBarcode_view.setVisibility(visibility);
                        barcodeShowingManager.setCurrentScannerCursor(1);
                        break;
                }
            }

            // VISIBLE moves the cursor to 2 and GONE moves it to 1. INVISIBLE matches neither
            // branch, so the cursor stays where it was.
            private void changeCurrentScannerCursor(int visibility) {
                if (visibility == View.VISIBLE) {
                    barcodeShowingManager.setCurrentScannerCursor(2);
                } else if (visibility == View.GONE) {
                    barcodeShowingManager.setCurrentScannerCursor(1);
                }
            }

            @Override
            public void stayItemNumber_autoSave() {

            }

            @Override
            public void stayItemNumber_save() {

            }

            @Override
            public void stayItemNumber_lock() {

            }

            // When the manager starts its auto-save cycle, every field and scanner setting on this
            // screen is cleared through initComponent.
            @Override
            public void autoSaveProcess_init() {
                initComponent();
            }

            @Override
            public void autoSaveProcess_barcode1(int msg) {

            }

            @Override
            public void autoSaveProcess_barcode2_serialtyp_n(int msg) {

            }

            @Override
            public void autoSaveProcess_barcode2_serialtype_y(int msg) {

            }

            @Override
            public void current_scanner_cursor_item(int caseMode, boolean scan) {
                // All four cursor callbacks pass through requestProcess with the manager's current
                // mode and cursor. The String it returns is not used by any caller.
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

            // Reads the scanner mode and current cursor from the manager at call time, not from
            // the callback's caseMode argument.
            private String requestProcess(boolean scan) {
                return process(barcodeShowingManager.getScannerMode(), scan
                        , barcodeShowingManager.getCurrentScannerCursor());
            }

            private String process(int caseMode, boolean scan, int cursor) {
                switch (caseMode) {
                    case 1:
                        switch (cursor) {
                        }
                        break;
                    case 2:
                        switch (cursor) {
                        }
                        break;
                    case 3:
                        switch (cursor) {
                        }
                    default:
                        break;
                }
                return "";
            }
        });

        // AutoCycleServiceStructor
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        // A single listener handles the replies to P_ITEM_CHECK, OS_MAT_OUT_BACK_SELECT_D and
        // OS_MAT_OUT_BACK_INSERT_D.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean status) {
                // 요청을 했다는 표시가 되어야된다.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    // The progress text depends on the request: the save button's request shows
                    // the saving message, and any other display view shows the searching message.
                    case R.id.materialmanage2_material_outsourcingreturn_start_save_btn:
                        CommonDialog.showProgressBar(MaterialManage2_Material_OutsourcingReturnStartActivity.this
                                , getString(R.string.alert_saving));
                        break;
                    default:
                        CommonDialog.showProgressBar(MaterialManage2_Material_OutsourcingReturnStartActivity.this
                                , getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed before anything else, so it also goes away when a
                // stale reply is dropped below.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // 틀어짐이 있으면
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        // 태스크 ID를 초기화한다.
                        requestAsynchronismTask.initTaskId();
                        return;
                    }

                    // _processViewID값으로 무엇에 대한 성공처리인가 구분할 수 있다.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {

                        // Work number lookup. A null list (no "List" key) or an empty list shows
                        // the no-data alert; otherwise the rows open in the detail dialog.
                        case R.id.materialmanage2_material_outsourcingreturn_start_workNumber_btn:  // 1) 작업번호 검색
                            if (_resultJSONObject != null) {
                                // 여기서 파싱을 하자
                                ArrayList<Object> workStatus = getData(_resultJSONObject, new OS_MAT_OUT_BACK_SELECT_D_DT_res());
                                if (workStatus == null || workStatus.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingReturnStartActivity.this
                                            , getString(R.string.alert_nothing_data));
                                } else {
                                    showDetailInfo(workStatus);
                                }
                            }
                            break;

                        // The barcode text view is the display view for every P_ITEM_CHECK
                        // request, whether it came from a scan or from the item search result.
                        case R.id.materialmanage2_material_outsourcingreturn_start_barcode_textView: // 2) 바코드
                            if (_resultJSONObject != null) {
                                // 여기서 파싱을 하자
                                Object resBarcodeData = getDataBarcode(_resultJSONObject, new P_ITEM_CHECK_DT_res());
                                // This cast assumes getDataBarcode built a P_ITEM_CHECK_DT_res,
                                // which it does for the instance passed just above.
                                P_ITEM_CHECK_DT_res resultBarcodeData = (P_ITEM_CHECK_DT_res) resBarcodeData;

                                // 초기화
                                if (itemSelectedItem == null) {
                                    // The holders are created here when missing, so the setItemCd
                                    // calls below always have an object to write to.
                                    itemSelectedItem = new SelectedItemDT();
                                }
                                if (projectSelectedItem == null) {
                                    projectSelectedItem = new SelectedItemDT();
                                }
                                if (managementSelectedItem == null) {
                                    managementSelectedItem = new SelectedItemDT();
                                }

                                // ---------- set Value ----------
                                itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());

                                // These flags are kept in fields because checkNessValue reads
                                // lotFg and the insert request sends serialCd later.
                                serialYn = resultBarcodeData.getSerialYn();
                                serialCd = resultBarcodeData.getSerialCd();
                                lotFg = resultBarcodeData.getLotFg();
                                String _lotNb = resultBarcodeData.getLotNb();

                                // The reply's project and management codes replace any earlier
                                // choice from the search screens, and their text views show the
                                // codes themselves rather than names.
                                projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());
                                managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());

                                // -----UI-----

                                materialmanage2_material_outsourcingreturn_start_mgmtCd_textview.setText(resultBarcodeData.getMgmtCd());
                                materialmanage2_material_outsourcingreturn_start_project_textview.setText(resultBarcodeData.getPjtCd());

                                // 시리얼
                                materialmanage2_material_outsourcingreturn_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
                                // 품목
                                materialmanage2_material_outsourcingreturn_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
                                materialmanage2_material_outsourcingreturn_start_itemName_textview.setText(resultBarcodeData.getItemNm());
                                // The quantity is written only when barQt is non-blank, formatted
                                // by setSessionDecimal and then setCostForm with a comma. A blank
                                // barQt leaves the amount field as it was.
                                if (resultBarcodeData.getBarQt() != null && !resultBarcodeData.getBarQt().trim().equals("")) {
                                    String qt = Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ",");
                                    materialmanage2_material_outsourcingreturn_start_itemmAmount_editText.setText(qt);
                                }
                                // The unit and LOT number come straight from the reply, so an
                                // absent key shows as an empty field.
                                materialmanage2_material_outsourcingreturn_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());

                                // LOT
                                materialmanage2_material_outsourcingreturn_start_lot_editText.setText(resultBarcodeData.getLotNb());

                                // ---------- setScannerMode ----------
                                barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), lotFg.equals("1"), !_lotNb.trim().equals(""), "");

                                // LOT 설정
                                if (lotFg != null && lotFg.equals("1")) {
                                    // lotFg "1" shows the LOT row, and checkNessValue then demands
                                    // a LOT number. lotFg "0" hides it. Any other value leaves the
                                    // row's visibility unchanged.
                                    materialmanage2_material_outsourcingreturn_start_lot_layout.setVisibility(View.VISIBLE);
                                    materialmanage2_material_outsourcingreturn_start_lot_view.setVisibility(View.VISIBLE);
                                } else if (lotFg.equals("0")) {
                                    materialmanage2_material_outsourcingreturn_start_lot_layout.setVisibility(View.GONE);
                                    materialmanage2_material_outsourcingreturn_start_lot_view.setVisibility(View.GONE);
                                }
                            }
                            break;
                        // After a successful save the whole form is cleared so the next return
                        // starts empty, then a short toast confirms the save.
                        case R.id.materialmanage2_material_outsourcingreturn_start_save_btn:
                            // 자동 초기화
                            initComponent();
                            Toast.makeText(MaterialManage2_Material_OutsourcingReturnStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            // 바코드 조회 결과 파싱
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = new ArrayList<>();
                try {
                    if (_type instanceof P_ITEM_CHECK_DT_res) {
                        String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
                        String rstNm = JsonUtils.isJsonValue(_resultJSONObject, "rstNm") ? _resultJSONObject.getString("rstNm") : "";
                        String itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd") : "";
                        String itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm") : "";
                        String barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt") ? _resultJSONObject.getString("barQt") : "";
                        String unitchngNb = JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb") ? _resultJSONObject.getString("unitchngNb") : "";
                        String unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc") : "";
                        String unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc") : "";
                        String _lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject.getString("lotFg") : "";
                        String lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb") : "";
                        String _serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn") ? _resultJSONObject.getString("serialYn") : "";
                        String _serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd") ? _resultJSONObject.getString("serialCd") : "";
                        String pjtCd = JsonUtils.isJsonValue(_resultJSONObject, "pjtCd") ? _resultJSONObject.getString("pjtCd") : "";
                        String pjtNm = JsonUtils.isJsonValue(_resultJSONObject, "pjtNm") ? _resultJSONObject.getString("pjtNm") : "";
                        String mgmtCd = JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd") ? _resultJSONObject.getString("mgmtCd") : "";
                        String mgmtNm = JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm") ? _resultJSONObject.getString("mgmtNm") : "";
                        String itemCnt = JsonUtils.isJsonValue(_resultJSONObject, "itemCnt") ? _resultJSONObject.getString("itemCnt") : "";
                        String workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq") : "";
                        String umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn") ? _resultJSONObject.getString("umYn") : "";
                        String umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg") ? _resultJSONObject.getString("umFg") : "";
                        String _whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd") ? _resultJSONObject.getString("whCd") : "";
                        String lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd") ? _resultJSONObject.getString("lcCd") : "";
                        String valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt") ? _resultJSONObject.getString("valiDt") : "";
                        // The argument order must match the P_ITEM_CHECK_DT_res constructor
                        // exactly, because all of them are plain Strings and a swap would compile
                        // without error.
                        return new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc,
                                unitmangDc, _lotFg, lotNb, _serialYn, _serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt,
                                workSq, umYn, umFg, _whCd, lcCd, valiDt);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            // 작업번호 조회 결과 파싱 ("List"가 없으면 null)
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                // JSONObject.isNull is true both when "List" is missing and when it holds JSON
                // null. Either way the caller gets null and shows the no-data alert.
                if (_resultJSONObject.isNull("List")) {
                    return null;
                }
                ArrayList<Object> list = new ArrayList<>();
                try {
                    // Each element of "List" becomes one OS_MAT_OUT_BACK_SELECT_D_DT_res, with
                    // missing keys turned into "". If a JSONException occurs partway through, the
                    // rows parsed before it are still returned.
                    JSONArray listArray = _resultJSONObject.getJSONArray("List");
                    if (_type instanceof OS_MAT_OUT_BACK_SELECT_D_DT_res) {
                        int length = listArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject listObject = listArray.getJSONObject(i);
                            String _workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                            String workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
                            String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                            String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
                            String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
                            String fWhCd = JsonUtils.isJsonValue(listObject, "fWhCd") ? listObject.getString("fWhCd") : "";
                            String fWhNm = JsonUtils.isJsonValue(listObject, "fWhNm") ? listObject.getString("fWhNm") : "";
                            String fLcCd = JsonUtils.isJsonValue(listObject, "fLcCd") ? listObject.getString("fLcCd") : "";
                            String fLcNm = JsonUtils.isJsonValue(listObject, "fLcNm") ? listObject.getString("fLcNm") : "";
                            String tWhCd = JsonUtils.isJsonValue(listObject, "tWhCd") ? listObject.getString("tWhCd") : "";
                            String tWhNm = JsonUtils.isJsonValue(listObject, "tWhNm") ? listObject.getString("tWhNm") : "";
                            String tLcCd = JsonUtils.isJsonValue(listObject, "tLcCd") ? listObject.getString("tLcCd") : "";
                            String tLcNm = JsonUtils.isJsonValue(listObject, "tLcNm") ? listObject.getString("tLcNm") : "";
                            String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
                            String moveQt = JsonUtils.isJsonValue(listObject, "moveQt") ? listObject.getString("moveQt") : "";
                            // The fifteen String arguments are positional, so their order must
                            // match the OS_MAT_OUT_BACK_SELECT_D_DT_res constructor.
                            list.add(new OS_MAT_OUT_BACK_SELECT_D_DT_res(_workNb, workSq, itemCd, itemNm, itemDc,
                                    fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }

            // Failure path: the progress bar is removed and the same stale-reply check as in
            // onSuccessProcess applies. After that the server message is shown in an alert.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // 틀어짐이 있으면
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        // 태스크 ID를 초기화한다.
                        requestAsynchronismTask.initTaskId();
                        return;
                    }

                    // 메세지 출력
                    CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingReturnStartActivity.this, _message);

                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        // A failed barcode check also clears the form, so values from an earlier
                        // successful scan are not left beside a lookup that failed.
                        case R.id.materialmanage2_material_outsourcingreturn_start_barcode_textView:
                            // 모든 변수 초기화
                            initComponent();
                            break;
                    }
                }
            }
        });
    }

    // 관련된 컴포넌트들을 초기화 하는 함수
    private void initComponent() {
        // ---- 모든 변수 초기화 ----
        if (itemSelectedItem != null) {
            // The holders are cleared in place with setInit and only when they already exist. Any
            // reference handed to a search screen earlier therefore stays the same object.
            itemSelectedItem.setInit();
        }
        // Clearing serialCd stops the next P_ITEM_CHECK and the next insert from sending the
        // serial of the previous item.
        serialCd = "";
        if (projectSelectedItem != null) {
            projectSelectedItem.setInit();
        }
        if (managementSelectedItem != null) {
            managementSelectedItem.setInit();
        }

        // ---- setText ----
        // 관리 항목
        materialmanage2_material_outsourcingreturn_start_mgmtCd_textview.setText("");
        // 프로젝트
        materialmanage2_material_outsourcingreturn_start_project_textview.setText("");
        // 바코드
        materialmanage2_material_outsourcingreturn_start_barcode_textView.setText("");
        // 시리얼 바코드
        materialmanage2_material_outsourcingreturn_start_serialBarcode_editText.setText("");
        // other 바코드
        materialmanage2_material_outsourcingreturn_start_otherBarcode_editText.setText("");

        // 품목 품번
        materialmanage2_material_outsourcingreturn_start_itemNum_textview.setText("");
        // 품목 명칭
        materialmanage2_material_outsourcingreturn_start_itemName_textview.setText("");
        // 수량
        materialmanage2_material_outsourcingreturn_start_itemmAmount_editText.setText("");
        // 단위
        materialmanage2_material_outsourcingreturn_start_itemunit_textView.setText("단위");
        // LOT
        materialmanage2_material_outsourcingreturn_start_lot_editText.setText("");
        // ----LOT관련 UI 초기화----
        lotFg = "0";
        // Together with lotFg "0", hiding the LOT row keeps checkNessValue from asking for a LOT
        // number until a new reply sets lotFg to "1".
        materialmanage2_material_outsourcingreturn_start_lot_view.setVisibility(View.GONE);
        materialmanage2_material_outsourcingreturn_start_lot_layout.setVisibility(View.GONE);

        // 바코드 스캐너 모드 초기화
        barcodeShowingManager.initCurrentScannerCursor(); // 현재 포커스를 초기화한다
        // The cursor and the display flags are reset first, so settingBarcodeUI then rebuilds the
        // barcode rows from that reset state.
        barcodeShowingManager.setShowingSerialBarcode(false);
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI(); // mode가 초기화되면서 다시 mode에 맞게 setting해준다.
        // Emptying the scan buffer makes the next scan start a fresh buffer instead of being
        // appended to the old one.
        barcodeShowingManager.setScanBarcode("");
    }

    // 모든 UI요소를 초기화 하는 함수
    private void initUI() {
        // 바코드
        materialmanage2_material_outsourcingreturn_start_barcode_textView = (ShimmerTextView) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_barcode_textView);
        // 시리얼 바코드
        View materialmanage2_material_outsourcingreturn_start_serialBarcode = findViewById(R.id.materialmanage2_material_outsourcingreturn_start_serialBarcode);
        // The serial edit text, view and layout live in an included layout and are looked up
        // through that include's root view.
        materialmanage2_material_outsourcingreturn_start_serialBarcode_editText = (EditText) materialmanage2_material_outsourcingreturn_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
        materialmanage2_material_outsourcingreturn_start_serial_view = materialmanage2_material_outsourcingreturn_start_serialBarcode.findViewById(R.id.serialBarcode_view);
        materialmanage2_material_outsourcingreturn_start_serial_layout = (LinearLayout) materialmanage2_material_outsourcingreturn_start_serialBarcode.findViewById(R.id.serialBarcode_layout);

        // other 바코드
        materialmanage2_material_outsourcingreturn_start_otherBarcode_editText = (EditText) materialmanage2_material_outsourcingreturn_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
        // The other-barcode views are looked up through the serial include as well, so they must
        // exist in that included layout.
        materialmanage2_material_outsourcingreturn_start_otherBarcode_view = materialmanage2_material_outsourcingreturn_start_serialBarcode.findViewById(R.id.otherBarcode_view);
        materialmanage2_material_outsourcingreturn_start_otherBarcode_layout = (LinearLayout) materialmanage2_material_outsourcingreturn_start_serialBarcode.findViewById(R.id.otherBarcode_layout);


        //작업번호
        materialmanage2_material_outsourcingreturn_start_workNumber_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_workNumber_textview);
        materialmanage2_material_outsourcingreturn_start_workNumber_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_workNumber_btn);

        // 관리 항목 코드
        materialmanage2_material_outsourcingreturn_start_mgmtCd_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_mgmtCd_textview);
        materialmanage2_material_outsourcingreturn_start_management_btn = (TextView) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_management_btn);

        // 프로젝트
        materialmanage2_material_outsourcingreturn_start_project_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_project_textview);
        // The project and item search buttons are kept as locals because only their click
        // listeners are needed afterwards.
        Button materialmanage2_material_outsourcingreturn_start_project_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_project_btn);

        // 품번
        materialmanage2_material_outsourcingreturn_start_itemNum_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_itemNum_textview);
        Button materialmanage2_material_outsourcingreturn_start_searchItem_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_searchItem_btn);

        // 명칭
        materialmanage2_material_outsourcingreturn_start_itemName_textview = (TextView) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_itemName_textview);

        // 품목 수량
        View materialmanage2_material_outsourcingreturn_start_itemmAmount_include = findViewById(R.id.materialmanage2_material_outsourcingreturn_start_itemmAmount_include);
        // The amount field lives in an included layout and gets the shared TextWatcher from
        // CommonDialog. Before saving, the amount is passed through CommonDialog.getOnlyNumber.
        materialmanage2_material_outsourcingreturn_start_itemmAmount_editText = (EditText) materialmanage2_material_outsourcingreturn_start_itemmAmount_include.findViewById(R.id.amount_editText);
        materialmanage2_material_outsourcingreturn_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        materialmanage2_material_outsourcingreturn_start_itemunit_textView = (TextView) materialmanage2_material_outsourcingreturn_start_itemmAmount_include.findViewById(R.id.unit_textView);
        // The unit label inside the amount include is switched on here, so the unit from a reply
        // is visible.
        materialmanage2_material_outsourcingreturn_start_itemunit_textView.setVisibility(View.VISIBLE);

        // LOT
        materialmanage2_material_outsourcingreturn_start_lot_layout = (LinearLayout) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_lot_layout);
        materialmanage2_material_outsourcingreturn_start_lot_view = findViewById(R.id.materialmanage2_material_outsourcingreturn_start_lot_view);
        materialmanage2_material_outsourcingreturn_start_lot_editText = (EditText) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_lot_editText);

        // 버튼 선언 및 클릭리스너 등록
        materialmanage2_material_outsourcingreturn_start_workNumber_btn.setOnClickListener(this);
        // Every button on this screen reports to this activity's onClick, which tells them apart
        // by view id.
        materialmanage2_material_outsourcingreturn_start_management_btn.setOnClickListener(this);
        materialmanage2_material_outsourcingreturn_start_project_btn.setOnClickListener(this);
        materialmanage2_material_outsourcingreturn_start_searchItem_btn.setOnClickListener(this);
        // 바코드 텍스트 효과 시작
        shimmer.start(materialmanage2_material_outsourcingreturn_start_barcode_textView);

        // The save and edit buttons are bound after the shimmer starts. Nothing before
        // settingBarcodeUI depends on them.
        materialmanage2_material_outsourcingreturn_start_save_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_save_btn);
        materialmanage2_material_outsourcingreturn_start_save_btn.setOnClickListener(this);
        materialmanage2_material_outsourcingreturn_start_edit_btn = (Button) findViewById(R.id.materialmanage2_material_outsourcingreturn_start_edit_btn);
        materialmanage2_material_outsourcingreturn_start_edit_btn.setOnClickListener(this);

        // 바코드 UI 설정
        barcodeShowingManager.settingBarcodeUI();

        //작업번호세팅
        materialmanage2_material_outsourcingreturn_start_workNumber_textview.setText(workNb);
    }

    /**
     * Dispatches by view id. The request codes 3, 4 and 5 used for the search screens must match
     * the cases in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Looks up the detail rows for the current workNb. The reply is shown by
            // showDetailInfo.
            case R.id.materialmanage2_material_outsourcingreturn_start_workNumber_btn:  // 작업번호 검색
                requestTask_OS_MAT_OUT_BACK_SELECT_D(); // 작업번호 조회
                break;
            // The holder is created when missing and sent as "searchWord", and the result comes
            // back in onActivityResult under request code 3.
            case R.id.materialmanage2_material_outsourcingreturn_start_management_btn:
                if (managementSelectedItem == null) {
                    managementSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchManagement = new Intent(this // 시작 Activity
                        , SearchManagementActivity.class); // 끝나는 Activity
                intentToSearchManagement.putExtra("fromActivity"
                        , "MaterialManage2_Material_OutsourcingReturnStartActivity"); // 현재 위치했던 Activity를 보낸다.
                intentToSearchManagement.putExtra("searchWord", // 변수명
                        managementSelectedItem); // 변수 내용
                // Request code 3 is the management search in onActivityResult.
                startActivityForResult(intentToSearchManagement // 넘겨질 내용(안에 변수명, 변수 내용이 포함되어있다.)
                        , 3); // returnCode
                break;
            // Project search works the same way: the holder is created if needed, passed as
            // "searchWord", and the answer arrives under request code 4.
            case R.id.materialmanage2_material_outsourcingreturn_start_project_btn:
                if (projectSelectedItem == null) {
                    projectSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchProject = new Intent(this // 시작 Activity
                        , SearchProjectActivity.class); // 끝나는 Activity
                intentToSearchProject.putExtra("fromActivity"
                        , "MaterialManage2_Material_OutsourcingReturnStartActivity"); // 현재 위치했던 Activity를 보낸다.
                intentToSearchProject.putExtra("searchWord"
                        , projectSelectedItem);
                startActivityForResult(intentToSearchProject
                        , 4);
                break;
            // Item search: the answer arrives under request code 5, which clears the form and then
            // asks the server about the chosen item.
            case R.id.materialmanage2_material_outsourcingreturn_start_searchItem_btn:
                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchItem = new Intent(this // 시작 Activity
                        , SearchItemActivity.class); // 끝나는 Activity
                intentToSearchItem.putExtra("fromActivity"
                        , "MaterialManage2_Material_OutsourcingReturnStartActivity"); // 현재 위치했던 Activity를 보낸다.
                intentToSearchItem.putExtra("searchWord"
                        , itemSelectedItem); // 변수 내용
                startActivityForResult(intentToSearchItem
                        , 5); // returnCode
                break;
            // Only workNb and whCd are passed to the edit/delete screen, which is started without
            // waiting for a result.
            case R.id.materialmanage2_material_outsourcingreturn_start_edit_btn:
                Intent intentToEditDelete = new Intent(this
                        , MaterialManage2_Material_OutsourcingEditDeleteStartActivity.class);

                intentToEditDelete.putExtra("workNb", workNb);
                intentToEditDelete.putExtra("whCd", whCd);

                startActivity(intentToEditDelete);
                break;
            // Saving goes ahead only when checkNessValue passes. A failing check has already shown
            // its own alert.
            case R.id.materialmanage2_material_outsourcingreturn_start_save_btn: // 내역 입력 저장
                // 필수항목 검사
                if (checkNessValue()) {
                    // 저장하자
                    requestSave();
                }
                break;
        }
    }

    // 필수항목 검사
    private boolean checkNessValue() {
        // The checks run in a fixed order and only the first one that fails shows its alert.
        // First, the item name must be non-blank, which is only the case after a lookup filled it.
        // Next, a serial is needed if the serial row isShown, and an other barcode if
        // otherBarcodeStatus is set and its row is shown. Then the amount must be non-blank, and a
        // LOT number is needed when lotFg is "1". For example, item filled, serial row hidden,
        // amount "3", lotFg "1" and an empty LOT field gives the LOT alert and false.
        boolean result = false;
        if (materialmanage2_material_outsourcingreturn_start_itemName_textview != null
                && !materialmanage2_material_outsourcingreturn_start_itemName_textview.getText().toString().trim().equals("")) {
            if (materialmanage2_material_outsourcingreturn_start_serial_layout.isShown()
                    && materialmanage2_material_outsourcingreturn_start_serialBarcode_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
            } else if (otherBarcodeStatus
                    && materialmanage2_material_outsourcingreturn_start_otherBarcode_layout.isShown()
                    && materialmanage2_material_outsourcingreturn_start_otherBarcode_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
            } else if (materialmanage2_material_outsourcingreturn_start_itemmAmount_editText != null
                    && !materialmanage2_material_outsourcingreturn_start_itemmAmount_editText.getText().toString().trim().equals("")) {
                if (lotFg != null && lotFg.equals("1")
                        && materialmanage2_material_outsourcingreturn_start_lot_editText.getText().toString().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
                } else {
                    result = true;
                }
            } else {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
            }
        } else {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
        }
        return result;
    }

    /**
     * Builds a title-less dialog with a transparent background. The dialog has a header list and a
     * data list for the work number lookup rows.
     */
    private void showDetailInfo(ArrayList<Object> listDetailData) {
        final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
        final Dialog dateDialog = new Dialog(MaterialManage2_Material_OutsourcingReturnStartActivity.this);
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dateDialog.setContentView(innerView);
        TextView title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
        title_textView.setText("발주 상세내역");

        ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
        ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res> headerList = new ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res>();
        // The header list gets one empty row object, which the header adapter draws as the column
        // header row.
        headerList.add(new OS_MAT_OUT_BACK_SELECT_D_DT_res());
        HeaderDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter headerAdapter = new HeaderDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter(MaterialManage2_Material_OutsourcingReturnStartActivity.this, R.layout.view_dialog_materialmanage2_material_outsourcingreturnstart_workstatus_row_header, headerList);
        dialogDetailInfo_tableHeader_listview.setAdapter(headerAdapter);

        // dataList is passed to the adapter first and filled afterwards. The rows are added before
        // the dialog is shown.
        final ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res> dataList = new ArrayList<OS_MAT_OUT_BACK_SELECT_D_DT_res>();
        DataDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter dataAdapter = new DataDialog_MaterialManage2_Material_OutsourcingReturnStart_WorkStatusAdapter(MaterialManage2_Material_OutsourcingReturnStartActivity.this, R.layout.view_dialog_materialmanage2_material_outsourcingreturnstart_workstatus_row_data, dataList);
        ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
        dialogDetailInfo_tableData_listview.setAdapter(dataAdapter);
        dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int total = listDetailData.size();
        for (int cursor = 0; cursor < total; cursor++) {
            // Each element is cast to OS_MAT_OUT_BACK_SELECT_D_DT_res, which is the only type
            // getData adds to the list.
            dataList.add((OS_MAT_OUT_BACK_SELECT_D_DT_res) listDetailData.get(cursor));
        }

        Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
        Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
        // The OK button is relabelled as a close button. Both buttons only dismiss the dialog.
        dialogDetailInfo_ok_btn.setText("닫기");
        dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button closes the dialog.
                dateDialog.dismiss();
            }
        });
        dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        // The dialog is local to this call, so each work number lookup opens a new dialog.
        dateDialog.show();
    }

    // 저장 요청
    private void requestSave() {
        // Saving only sends the insert request; the reply is handled by the save button case in
        // onSuccessProcess.
        requestTask_OS_MAT_OUT_BACK_INSERT_D();
    }

    /**
     * Results are handled only when data is non-null. Codes 3 and 4 read "selectedItem" through
     * getExtras, and code 5 reads it through getSerializableExtra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 3: // 관리항목 검색
                    // A null selection clears the management holder. The text view then shows the
                    // holder's name, which is the cleared value in that case.
                    ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
                    if (resultManagement == null) {
                        managementSelectedItem.setInit();
                    } else {
                        managementSelectedItem.setItemNm(resultManagement.getCtdNm());
                        managementSelectedItem.setItemCd(resultManagement.getCtdCd());
                    }
                    // The name is shown, while the code stays in the holder and goes out with the
                    // insert request.
                    materialmanage2_material_outsourcingreturn_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
                    break;
                case 4: // 프로젝트 검색
                    ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
                    if (resultProject == null) {
                        // A null project selection clears the holder, and a non-null one copies
                        // its name and code.
                        projectSelectedItem.setInit();
                    } else {
                        projectSelectedItem.setItemNm(resultProject.getPjtNm());
                        projectSelectedItem.setItemCd(resultProject.getPjtCd());
                    }
                    materialmanage2_material_outsourcingreturn_start_project_textview.setText(projectSelectedItem.getItemNm());
                    break;
                case 5: // 품목 검색
                    // initComponent runs first and resets lotFg to "0" and serialCd to "". The
                    // item's own lotFg then replaces it, or "" when the result is null, before the
                    // check request is sent.
                    initComponent(); // 새로 영역을 구성해야된다. (수량때문에)
                    ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
                    if (resultItemData == null) { // Search에서 나온 결과가 null값이면 메모리에 박힌 값도 초기화
                        itemSelectedItem.setInit();
                        lotFg = "";
                    } else {
                        itemSelectedItem.setItemNm(resultItemData.getItemNm());
                        itemSelectedItem.setItemCd(resultItemData.getItemCd());
                        lotFg = resultItemData.getLotFg(); // LOT
                    }

                    // Clearing otherBarcodeStatus in other-barcode mode keeps checkNessValue from
                    // asking for an other barcode for an item picked from search.
                    if(barcodeShowingManager.isShowingOtherBarcode()) {
                        otherBarcodeStatus = false;
                    }

                    // Passing false sends the item code from the holder with an empty barcode
                    // instead of the scan buffer.
                    requestTask_P_ITEM_CHECK(false);
                    break;
            }
        }
    }

    /*********************************************************************
     *  Barcode Settings
     *********************************************************************/
    // 바코드 설정 Logic
    private void settingBarcode() {
        // 바코드를 사용한다면
        barcodeScanner = sessionData.getBarcodeScanner();
        // Only runs when the session has a scanner. The listener is installed again on each
        // resume, so this screen's listener is the current one when it comes back to the front.
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {

                }

                // 바코드가 인식되었을 때 서버를 요청한다.
                @Override
                public void onSuccess(String resultData) {
                    // In other-barcode mode a scan is one of two steps. If the cursor is not 3,
                    // the scan clears the form, starts a new buffer, is shown in the barcode box,
                    // and the cursor moves to 3. At cursor 3, the scan goes into the other-barcode
                    // field, is appended to the buffer with a backspace character between them,
                    // and the check is sent. For example, scanning "A1" then "B2" sends "A1\bB2".
                    if (barcodeShowingManager.isShowingOtherBarcode()) {
                        if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                            // SettingEditText
                            materialmanage2_material_outsourcingreturn_start_otherBarcode_editText.setText(resultData);

                            // 커서는 그대로 유지한 채로
                            // 스캔한 값 합치기
                            String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
                            barcodeShowingManager.setScanData(scan_data);

                            requestTask_P_ITEM_CHECK(true);
                        } else {
                            // 초기화 -------------------------------------------------------
                            initComponent();
                            // Setting this flag makes checkNessValue demand the other-barcode
                            // field while its row is shown.
                            otherBarcodeStatus = true;

                            // SettingData
                            barcodeShowingManager.setScanData(resultData);

                            // 바코드 표시 후 커서를 other 바코드로 이동
                            materialmanage2_material_outsourcingreturn_start_barcode_textView.setText(resultData);
                            barcodeShowingManager.setCurrentScannerCursor(3);

                        }
                    } else {
                        // In normal mode the cursor decides what a scan means. Cursor 1 starts a
                        // new item lookup. Cursors 2 (serial) and 5 (LOT) append to the buffer,
                        // return the cursor to 1 and send the check only when checkNessValue
                        // passes. Any other cursor value only sets otherBarcodeStatus.
                        switch (barcodeShowingManager.getCurrentScannerCursor()) {
                            case 1: // 품목
                                // SettingData
                                barcodeShowingManager.setScanData(resultData);

                                // The buffer is set before initComponent, and initComponent
                                // empties the manager's scan value through setScanBarcode. The
                                // check request still reads getScanData below.
                                barcodeShowingManager.printCurrentCursor();

                                // 초기화(serial)
                                initComponent();
                                // requestTask 날리기
                                requestTask_P_ITEM_CHECK(true);
                                break;
                            // The serial is appended after whatever is already in the buffer with
                            // a backspace separator. For example, item barcode "ITEM" then serial
                            // "SER" gives "ITEM\bSER".
                            case 2: // 시리얼
                                // SettingData
                                String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_serial);

                                // 시리얼 바코드에 데이터 세팅
                                materialmanage2_material_outsourcingreturn_start_serialBarcode_editText.setText(resultData);

                                // 커서의 위치를 설정
                                barcodeShowingManager.setCurrentScannerCursor(1);

                                // 필수항목이 충족될 때만 요청
                                if (checkNessValue()) {
                                    requestTask_P_ITEM_CHECK(true);
                                } else {
                                    // Returning here skips the otherBarcodeStatus update below.
                                    // checkNessValue has already shown the alert for the missing
                                    // field.
                                    return;
                                }

                                break;
                            // The LOT scan follows the serial scan's steps: append with a
                            // backspace separator, fill the LOT field, move the cursor back to 1,
                            // and check before sending.
                            case 5: // LOT
                                // SettingData
                                String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_lot);

                                // LOT칸에다가 데이터 세팅
                                materialmanage2_material_outsourcingreturn_start_lot_editText.setText(resultData);

                                // 커서의 위치를 설정
                                barcodeShowingManager.setCurrentScannerCursor(1);

                                // 필수항목이 충족될 때만 요청
                                if (checkNessValue()) {
                                    requestTask_P_ITEM_CHECK(true);
                                } else {
                                    return;
                                }
                                break;
                        }
                        // This is reached after a cursor 1 scan, after a serial or LOT scan whose
                        // check passed, and for any cursor value not handled above.
                        otherBarcodeStatus = true;
                    }
                }

                @Override
                public void onFail() {
                    // When the scanner reports a failed read, an alert asks the user to scan again
                    // and no field is changed.
                    CommonDialog.showSimpleAlertDialog(MaterialManage2_Material_OutsourcingReturnStartActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }

    /*********************************************************************
     *  Data Parsing
     *********************************************************************/
    // 바코드 요청
    private void requestTask_P_ITEM_CHECK(boolean barcodeScan) {
        // The module code and the empty QC and module number fields are the same for every check
        // sent from this screen. Only barCd, itemCd, serialCd and workNb vary.
        String barCd = "";
        String itemCd = "";
        String serialCd = this.serialCd;
        String moduleNb = "";
        String moduleCd = "C242";
        String reqQcNb = "";
        String reqQcFg = "";
        String workNb = this.workNb;

        // 바코드 검색으로 자동으로 바코드를 입력할 때만 Data를 몽땅 쓴다. (미리 들어간 Data를 써야하므로)
        if (barcodeScan) {
            // A scan sends the accumulated buffer and leaves itemCd empty. A search result sends
            // an empty barcode and the holder's item code. serialCd and workNb are sent on both
            // paths.
            barCd = barcodeShowingManager.getScanData();
        } else { // 버튼을 이용해 데이터를 조회할 때
            barCd = "";
            if (itemSelectedItem != null) {
                itemCd = itemSelectedItem.getItemCd();
            } else {
                itemCd = "";
            }
        }

        // TEST LOG
        Log.i("test", "==============================");
        // The request values are written to the debug log under the tag "test" before sending.
        Log.i("test", "*barCd   \t:" + barCd);
        Log.i("test", "*itemCd   \t:" + itemCd);
        Log.i("test", "*serialCd   \t:" + serialCd);
        Log.i("test", "*moduleNb   \t:" + moduleNb);
        Log.i("test", "*moduleCd   \t:" + moduleCd);
        Log.i("test", "*reqQcNb   \t:" + reqQcNb);
        Log.i("test", "*reqQcFg   \t:" + reqQcFg);
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");


        // Set DataType
        P_ITEM_CHECK_DT itemCheckDt = new P_ITEM_CHECK_DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
        // The barcode text view is passed as the display view, so the reply is handled by the
        // barcode case in onSuccessProcess and onFailProcess.
        requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingreturn_start_barcode_textView // UI
                , "" // 조회
                , "P_ITEM_CHECK" // Call
                , getJSONObject_P_ITEM_CHECK(itemCheckDt)); // JSON
    }

    // 작업번호 조회
    private void requestTask_OS_MAT_OUT_BACK_SELECT_D() {
        // Sends only the work number. The reply is routed by the work number button's id to the
        // list parsing and showDetailInfo.
        String workNb = this.workNb;

        // TEST LOG
        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");

        // TYPE DATA
        OS_MAT_OUT_BACK_SELECT_D_DT selectDt = new OS_MAT_OUT_BACK_SELECT_D_DT(workNb);

        //Set DataType
        requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingreturn_start_workNumber_btn // UI
                , "" // 조회
                , "OS_MAT_OUT_BACK_SELECT_D" // Call
                , getJSONObject_OS_MAT_OUT_BACK_SELECT_D(selectDt)); // JSON
    }

    // 등록
    private void requestTask_OS_MAT_OUT_BACK_INSERT_D() {
        // The values are gathered from the holders and fields at click time. A missing holder
        // gives "" for its code.
        String workNb = this.workNb;

        String itemCd = "";
        if (itemSelectedItem != null) {
            itemCd = itemSelectedItem.getItemCd();
        }

        // The amount field holds formatted text, and getOnlyNumber reduces it to the numeric value
        // that is sent.
        String workQt = CommonDialog.getOnlyNumber(materialmanage2_material_outsourcingreturn_start_itemmAmount_editText.getText().toString());
        // The serial comes from the field set by the last P_ITEM_CHECK reply, not from the serial
        // edit text.
        String serialCd = this.serialCd;
        // The LOT number is sent as typed or scanned, without trimming.
        String lotNb = materialmanage2_material_outsourcingreturn_start_lot_editText.getText().toString();

        String pjtCd = "";
        if(projectSelectedItem != null) {
            // The project code may come from the last scan reply or from the project search,
            // whichever wrote the holder last.
            pjtCd = projectSelectedItem.getItemCd();
        }

        String mgmtCd = "";
        if(managementSelectedItem != null) {
            // The management code follows the same rule: the last writer of the holder decides
            // what is sent.
            mgmtCd = managementSelectedItem.getItemCd();
        }

        // TEST LOG
        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "*itemCd   \t:" + itemCd);
        Log.i("test", "*workQt   \t:" + workQt);
        Log.i("test", "*serialCd   \t:" + serialCd);
        Log.i("test", "*lotNb   \t:" + lotNb);
        Log.i("test", "*pjtCd   \t:" + pjtCd);
        Log.i("test", "*mgmtCd   \t:" + mgmtCd);
        Log.i("test", "==============================");

        // TYPE DATA
        OS_MAT_OUT_BACK_INSERT_D_DT insertDt = new OS_MAT_OUT_BACK_INSERT_D_DT(workNb, itemCd, workQt, serialCd, lotNb, pjtCd, mgmtCd);

        //Set DataType
        requestAsynchronismTask.requestTask(materialmanage2_material_outsourcingreturn_start_save_btn // UI
                , "" // 조회
                , "OS_MAT_OUT_BACK_INSERT_D" // Call
                , getJSONObject_OS_MAT_OUT_BACK_INSERT_D(insertDt)); // JSON
    }

    /*********************************************************************
     *  JSON Settings
     *********************************************************************/
    // 바코드
    private JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT itemCheckDt) {
        // Builds the request body for P_ITEM_CHECK through the shared MakeJSONType factory.
        JSONObject jsonObject = MakeJSONType.getJSONObject_P_ITEM_CHECK(itemCheckDt);
        return jsonObject;
    }

    // 작업번호 조회
    private JSONObject getJSONObject_OS_MAT_OUT_BACK_SELECT_D(OS_MAT_OUT_BACK_SELECT_D_DT selectDt) {
        // Builds the work number lookup body through MakeJSONType.
        JSONObject jsonObject = MakeJSONType.getJSONObject_OS_MAT_OUT_BACK_SELECT_D(selectDt);
        return jsonObject;
    }

    // 저장
    private JSONObject getJSONObject_OS_MAT_OUT_BACK_INSERT_D(OS_MAT_OUT_BACK_INSERT_D_DT insertDt) {
        // Builds the insert request body through MakeJSONType.
        JSONObject jsonObject = MakeJSONType.getJSONObject_OS_MAT_OUT_BACK_INSERT_D(insertDt);
        return jsonObject;
    }

    /*********************************************************************
     *  Abstract Method Overriding
     *********************************************************************/
    @Override
    protected void onResume() {
        // The task's broadcast receiver is registered for the time the screen is in front, and
        // onPause unregisters it, so each start is paired with a stop.
        startBroadcastForMQTT();
        // Binds the session scanner's listener to this screen on every resume, including returns
        // from the search screens.
        settingBarcode();
        doNotCloseScanner = false;

        // 첫 실행 여부 갱신
        if (isFirstInActivity) {
            // The first-run flag is cleared on the first resume and stays false for the rest of
            // the activity's life.
            isFirstInActivity = false;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // The receiver is unregistered before super.onPause, mirroring the registration in
        // onResume.
        stopBroadcastForMQTT();
        super.onPause();
    }

    // 브로드 케스트 시작
    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    // 브로드 케스트 종료
    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
