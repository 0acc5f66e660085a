/*
 * Runs a warehouse-out screen that registers items against one work order, using barcode scans or
 * an item search. Each scan or selected item sends a C_BAR061 lookup, and its reply fills the
 * item, quantity, serial, lot, management, project and location fields. A C_BAR084 save request or
 * a C_BAR086 auto-save request then sends those fields. BarcodeShowingManager holds the shared
 * scan state: scanner mode, cursor, collected scan data and the auto-save flag. Its listener shows
 * or hides the barcode rows and moves the cursor. Every request carries the view that issued it,
 * and the reply handlers route on that view's ID. initSetting must run before initUI, because
 * initUI uses the manager and the location list that initSetting creates.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.start;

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
 * 창고 출고-순번 바코드 등록 시작 페이지
 */

public class WarehouseOutOrderSerialBarcodeStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {

    private boolean doNotCloseScanner = false;
    /**
     * Cleared on the first onResume and stays false from then on.
     */
    private boolean isFirstInActivity = true;

    //전역적으로 사용하는 데이터 저장 클래스
    private SessionData sessionData = null;
    /**
     * Holds the current item code and name. It is created lazily by a lookup reply or by the item
     * search button, and cleared by initComponent. Its code is sent in place of a barcode when a
     * lookup is not driven by a scan, and it is also sent on save.
     */
    private SelectedItemDT itemSelectedItem;
    private SelectedItemDT workSerialSelectedItem;

    // 전송 , 수신
    private RequestAsynchronismTask requestAsynchronismTask;

    //전달받은 값
    private int processType;
    /**
     * Intent extras read once in initSetting. Each falls back to an empty string when the extra is
     * missing, so requests built later send "" rather than null.
     */
    private String workNb;
    private String workDt;
    private String whCd;
    private String moduleNb;
    private String jumunDt;

    // UI
    private TextView warehouseout_order_serialbarcode_start_itemNum_textview;
    private TextView warehouseout_order_serialbarcode_start_itemName_textview;
    /**
     * Quantity field inside the included amount layout. A lookup reply fills it with the grouped,
     * session-formatted quantity, and the save request strips it back to digits with
     * getOnlyNumber.
     */
    private EditText warehouseout_order_serialbarcode_start_itemmAmount_editText;

    private TextView warehouseout_order_serialbarcode_start_mgmtCd_textview;
    private Button warehouseout_order_serialbarcode_start_management_btn;

    private TextView warehouseout_order_serialbarcode_start_project_textview;
    private Button warehouseout_order_serialbarcode_start_project_btn;

    /**
     * Shows the scanned barcode. Its view ID also tags C_BAR061 lookups, so the reply handlers
     * know a reply belongs to a lookup.
     */
    private ShimmerTextView warehouseout_order_serialbarcode_start_barcode_textView;
    /**
     * Toggles auto-save mode when tapped. Its view ID tags C_BAR086 requests and selects the
     * "saving" progress text.
     */
    private Button warehouseout_order_serialbarcode_start_autosave_btn;
    /**
     * Disabled and faded while auto-save is on. Its view ID tags C_BAR084 save requests.
     */
    private Button warehouseout_order_serialbarcode_start_save_btn;
    /**
     * Hidden while auto-save is on, so items can only be picked by search in manual mode.
     */
    private Button warehouseout_order_serialbarcode_start_searchItem_btn;

    /**
     * Taken from the session in settingBarcode on every onResume, and may be null, in which case
     * no scans arrive.
     */
    private BarcodeScanner barcodeScanner;
    private TextView warehouseout_order_serialbarcode_start_itemunit_textView;
    /**
     * Lot row. It is visible only while lotFg is "1"; initComponent hides it again.
     */
    private LinearLayout warehouseout_order_serialbarcode_start_lot_layout;

    private EditText warehouseout_order_serialbarcode_start_lot_editText;
    private View warehouseout_order_serialbarcode_start_lot_view;
    private Button warehouseout_order_serialbarcode_start_location_btn;

    // serial 바코드
    private EditText warehouseout_order_serialbarcode_start_serialBarcode_editText;
    private LinearLayout warehouseout_order_serialbarcode_start_serial_layout;
    private View warehouseout_order_serialbarcode_start_serial_view;

    // 기타 바코드
    private EditText warehouseout_order_serialbarcode_start_otherBarcode_editText;
    private LinearLayout warehouseout_order_serialbarcode_start_otherBarcode_layout;
    private View warehouseout_order_serialbarcode_start_otherBarcode_view;
    /**
     * Set true when the first half of a two-scan other-barcode entry is taken. checkNessValue then
     * requires the other-barcode field. In auto-save mode it is also passed to C_BAR086 as the
     * device-scan flag for the second scan. A returning item search sets it false.
     */
    private boolean otherBarcodeStatus = false;

    // serial&lot 바코드
    private EditText warehouseout_order_serialbarcode_start_serialLotBarcode_editText;
    private LinearLayout warehouseout_order_serialbarcode_start_serialLotBarcode_layout;
    private View warehouseout_order_serialbarcode_start_serialLotBarcode_view;

    //  request Task 호출 시에 값 저장
    // C_BAR061
    private String serialYn;
    /**
     * Serial code from the last lookup reply. C_BAR061 and C_BAR086 both send it back, and
     * initComponent resets it to "".
     */
    private String serialCd;
    /**
     * Lot flag from the last lookup or item search. "1" shows the lot row and makes a lot number
     * mandatory, "0" hides the row, and initComponent resets it to "0".
     */
    private String lotFg;
    private String lotNb;
    private SelectedItemDT managementSelectedItem;
    private SelectedItemDT projectSelectedItem;
    /**
     * Copied from the reply's workSq and sent as workSq when saving; initComponent clears it.
     */
    private String jumunSq;
    private String jumunNb;
    /**
     * Location code used for save and auto-save. It starts as the first stored location or "", and
     * can be replaced by the location dialog or by a lookup reply.
     */
    private String locCd;
    private String workQt;
    private String isuNb;
    private String workFg;
    private String divCd;
    private String itemCd;
    private String itemDt;

    //     SimmerTextView
    private Shimmer shimmer;

    /**
     * Holds the scanner mode, current cursor, accumulated scan data and the auto-save flag, and
     * calls back into the listener set in initSetting.
     */
    private BarcodeShowingManager barcodeShowingManager;

    //    환경설정
    private SettingSharedPreferences preferences;

    /**
     * Locations loaded from preferences for this division and warehouse. They feed both the
     * default location label and the location picker dialog.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI looks up views by ID.
        setContentView(R.layout.activity_warehouseout_order_serialbarcode_start);
        // 설정
        initSetting();
        // UI 초기화
        initUI();
    }

    // 설정
    private void initSetting() {
        Intent intent = getIntent();
        processType = intent.getIntExtra("process_type", 0);
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        workDt = intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "";
        whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
        moduleNb = intent.hasExtra("moduleNb") ? intent.getStringExtra("moduleNb") : "";
        jumunDt = intent.hasExtra("jumunDt") ? intent.getStringExtra("jumunDt") : "";

        // preferences and sessionData must be assigned first, because divCd and locCdList are read
        // from them just below.
        preferences = SettingSharedPreferences.getInstance(this);
        sessionData = NetworkCheck.sessionData;
        shimmer = new Shimmer();

        divCd = sessionData.getDivCd();
        // Passes "0" together with the session division and the intent's warehouse code, so the
        // list holds only that warehouse's locations.
        locCdList = preferences.getLocation("0", divCd, whCd);

        // Built from two session settings, the other-barcode quantity setting and the serial-use
        // setting, plus an empty last argument. These decide which extra barcode rows the manager
        // shows.
        barcodeShowingManager = new BarcodeShowingManager(
                this,
                sessionData.getBarcodeUseQty(), // 기타바코드 설정 상태
                sessionData.getItemSerialYn(), // 시리얼 사용 설정 상태
                "");
        // The manager calls these methods to show or hide barcode rows and to report scan or
        // cursor events. The four cursor callbacks all funnel into requestProcess below.
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
            @Override
            public void setBarcodeViewVisibility(int viewType_serial_other_serialLot, int visibility) {
                // View type 1 is the serial row, 2 the other-barcode row and 3 the serial&lot row.
                // Each case toggles its row and then places the scanner cursor to match.
                switch (viewType_serial_other_serialLot) {
                    case 1:
                        warehouseout_order_serialbarcode_start_serial_view.setVisibility(visibility);
                        warehouseout_order_serialbarcode_start_serial_layout.setVisibility(visibility);
                        // Only in scanner modes 2 and 3 does showing the serial row move the
                        // cursor. Showing it moves the cursor to 2 (serial), and hiding it moves
                        // the cursor back to 1 (item). In mode 1 the cursor is left as it was.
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
                        warehouseout_order_serialbarcode_start_otherBarcode_layout.setVisibility(visibility);
                        warehouseout_order_serialbarcode_start_otherBarcode_view.setVisibility(visibility);
                        // Both branches set the cursor to 1, so toggling the other-barcode row
                        // puts the cursor on the item field whatever the auto-save state.
                        if (barcodeShowingManager.isAutoSave()) {
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        } else {
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        }
                        break;
                    case 3:
                        warehouseout_order_serialbarcode_start_serialLotBarcode_view.setVisibility(visibility);
                        warehouseout_order_serialbarcode_start_serialLotBarcode_layout.setVisibility(visibility);
                        // In auto-save mode the cursor goes to 4 (serial&lot) regardless of
                        // visibility. In manual mode VISIBLE gives 4, GONE gives 1, and INVISIBLE
                        // leaves the cursor unchanged.
                        if (barcodeShowingManager.isAutoSave()) {
                            barcodeShowingManager.setCurrentScannerCursor(4);
                        } else {
                            if (visibility == View.VISIBLE) {
                                barcodeShowingManager.setCurrentScannerCursor(4);
                            } else if (visibility == View.GONE) {
                                barcodeShowingManager.setCurrentScannerCursor(1);
                            }
                        }
                        break;
                }
            }
            // serial 바코드가 보이면 serial 커서로, 숨겨지면 품목 커서로 이동
            private void changeCurrentScannerCursor(int visibility) {
                // Any visibility other than VISIBLE or GONE, such as INVISIBLE, leaves the cursor
                // where it is.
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
            public void current_scanner_cursor_item(int scannerMode, boolean isBarcodeMode) {
                // Each cursor callback passes on whether a device scan triggered it; the cursor
                // type itself is re-read from the manager in requestProcess.
                requestProcess(isBarcodeMode);
            }
            @Override
            public void current_scanner_cursor_serial(int scannerMode, boolean isBarcodeMode) {
                requestProcess(isBarcodeMode);
            }
            @Override
            public void current_scanner_cursor_other(int scannerMode, boolean isBarcodeMode) {
                requestProcess(isBarcodeMode);
            }
            @Override
            public void current_scanner_cursor_serialAndLot(int scannerMode, boolean isBarcodeMode) {
                requestProcess(isBarcodeMode);
            }
            @Override
            public void autoSaveProcess_barcode1(int result_code_alert_msg) {
                // Each of the three auto-save result callbacks receives a string resource ID from
                // the manager and shows it as an alert.
                CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(result_code_alert_msg));
            }
            @Override
            public void autoSaveProcess_barcode2_serialtype_y(int result_code_alert_msg) {
                CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(result_code_alert_msg));
            }
            @Override
            public void autoSaveProcess_barcode2_serialtyp_n(int result_code_alert_msg) {
                CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(result_code_alert_msg));
            }
            @Override
            public void autoSaveProcess_init() {
                // Clears the form after the manager finishes an auto-save result.
                initComponent();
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
            private String requestProcess(boolean _useDeviceScan) {
                // Reads the manager's current mode and cursor at the moment of the callback, not
                // the values passed into the callback.
                return process(barcodeShowingManager.getScannerMode(), _useDeviceScan, barcodeShowingManager.getCurrentScannerCursor());
            }
            private String process(int _scannerMode, boolean _useDeviceScan, int _currentCursor) {
                // Only scanner mode 1 with cursor 1 or 2 triggers autoSave; every other mode and
                // cursor combination does nothing. For example, mode 1, cursor 2 and a device scan
                // lead to autoSave(true), which sends C_BAR086 only if auto-save is on. The return
                // value is always "".
                switch (_scannerMode) {
                    case 1:
                        switch (_currentCursor) {
                            case 1:
                                autoSave(_useDeviceScan);
                                break;
                            case 2:
                                autoSave(_useDeviceScan);
                                break;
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
        // Requests go out through this task, and replies and progress arrive through the listener
        // below. startBroadcastForMQTT and stopBroadcastForMQTT switch its receiver on and off
        // with the screen's lifecycle.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _requestTaskID, JSONObject _resultJSONObject) {
                // The progress bar is removed first, so it disappears even when the reply is
                // dropped by the checks below.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;
                // When the ID of the reply does not match the ID of the latest request, the reply
                // is stale. The IDs are reset and the reply is ignored, so an older reply cannot
                // overwrite fields filled by a newer request.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                } else {
                    // Routes the reply by the view that issued the request: the barcode text view
                    // means a C_BAR061 lookup, the auto-save button a C_BAR086 auto-save, and the
                    // save button a C_BAR084 save.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.warehouseout_order_serialbarcode_start_barcode_textView:
                            if (_resultJSONObject != null) {
                                C_BAR061DT_res result = (C_BAR061DT_res) getDataBarcode(_resultJSONObject, new C_BAR061DT_res());

                                // The three holders are created here if needed, because a scan can
                                // arrive before any search button has created them.
                                if (itemSelectedItem == null) {
                                    itemSelectedItem = new SelectedItemDT();
                                }
                                if (managementSelectedItem == null) {
                                    managementSelectedItem = new SelectedItemDT();
                                }
                                if (projectSelectedItem == null) {
                                    projectSelectedItem = new SelectedItemDT();
                                }
                                //BarcodeShowingManager에 설정 - 모드 구성 정보
                                serialYn = result.getSerialYn(); // 품목별 serial필수 여부
                                // serialCd and lotFg are kept in fields because later requests,
                                // checkNessValue and the lot row read them after this reply is
                                // handled.
                                serialCd = result.getSerialCd();
                                lotFg = result.getLotFg();
                                String lotCd = result.getLotNb();

                                itemSelectedItem.setItemCd(result.getItemCd());
                                // getDataBarcode turns missing keys into "", so trim() is safe
                                // here. A blank management code keeps whatever the user picked
                                // before; only a non-blank code overwrites it. The same rule
                                // applies to the project below.
                                if (!result.getMgmtCd().trim().equals("")) {
                                    managementSelectedItem.setItemCd(result.getMgmtCd());
                                    managementSelectedItem.setItemNm(result.getMgmtNm());
                                    warehouseout_order_serialbarcode_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
                                }
                                if (!result.getPjtCd().trim().equals("")) {
                                    projectSelectedItem.setItemCd(result.getPjtCd());
                                    projectSelectedItem.setItemNm(result.getPjtNm());
                                    warehouseout_order_serialbarcode_start_project_textview.setText(projectSelectedItem.getItemNm());
                                }
                                // The reply's workSq becomes the order sequence that
                                // requestTask_C_BAR084 sends.
                                jumunSq = result.getWorkSq();
                                
                                warehouseout_order_serialbarcode_start_itemNum_textview.setText(itemSelectedItem.getItemCd());
                                warehouseout_order_serialbarcode_start_itemName_textview.setText(result.getItemNm());
                                warehouseout_order_serialbarcode_start_itemunit_textView.setText(result.getUnitDc());
                                warehouseout_order_serialbarcode_start_serialBarcode_editText.setText(result.getSerialCd());


                                // The raw quantity is first formatted by the session decimal
                                // setting and then grouped with commas. checkNessValue requires
                                // this text, and save turns it back into digits.
                                warehouseout_order_serialbarcode_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(result.getBarQt()), ","));
                                warehouseout_order_serialbarcode_start_lot_editText.setText(result.getLotNb());

                                //모드별 UI설정 - 단말기 데이터 구성을 토대로 매칭
                                barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), lotFg.equals("1"), !lotCd.trim().equals(""), !result.getSecondScan().trim().equals("") ? result.getSecondScan() : "");

                                // "1" shows the lot row and "0" hides it; any other lotFg value
                                // leaves the row as it was.
                                if (lotFg != null && lotFg.equals("1")) {
                                    warehouseout_order_serialbarcode_start_lot_layout.setVisibility(View.VISIBLE);
                                    warehouseout_order_serialbarcode_start_lot_view.setVisibility(View.VISIBLE);
                                } else if (lotFg.equals("0")) {
                                    warehouseout_order_serialbarcode_start_lot_layout.setVisibility(View.GONE);
                                    warehouseout_order_serialbarcode_start_lot_view.setVisibility(View.GONE);
                                }
                                //  로케이션 셋팅
                                if (!result.getLcCd().trim().equals("")) {
                                    locCd = result.getLcCd();
                                    for (int i = 0, total = locCdList.size(); i < total; i++) {
                                        if (locCdList.get(i).getLocCd().equals(locCd)) {
                                            warehouseout_order_serialbarcode_start_location_btn.setText(locCdList.get(i).getLocNm() + " ▼");
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case R.id.warehouseout_order_serialbarcode_start_autosave_btn:
                            // Result codes "S" and "SE" go to the manager's auto-save handling.
                            // Any other code, including "" from a missing rstCd, clears the form
                            // instead.
                            if (_resultJSONObject != null) {
                                C_BAR086DT_res result = (C_BAR086DT_res) getDataBarcode(_resultJSONObject, new C_BAR086DT_res());
                                String successCode = result.getRstCd();

                                switch (successCode) {
                                    case "S":
                                    case "SE":
                                        barcodeShowingManager.autoSaveProcess(result.getRstCd());
                                        break;
                                    default:
                                        initComponent();
                                        break;
                                }
                            }
                            break;
                        // Any reply that reaches this branch counts as saved: the form is cleared
                        // and a toast is shown, with no result code checked.
                        case R.id.warehouseout_order_serialbarcode_start_save_btn:
                            // 성공이면
                            initComponent();
                            Toast.makeText(WarehouseOutOrderSerialBarcodeStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
            // The _type argument only selects which reply layout to parse. Each key that
            // isJsonValue rejects becomes "", so callers can trim and compare fields without null
            // checks.
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> result = new ArrayList<Object>();
                try {
                    if (_type instanceof C_BAR061DT_res) {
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

                        // All 24 arguments are Strings, so the compiler cannot catch a swapped
                        // position. The order must match C_BAR061DT_res's constructor exactly.
                        return new C_BAR061DT_res(
                                rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn
                                , serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondScan
                        );
                    } else if (_type instanceof C_BAR086DT_res) {
                        // Only rstCd is read from an auto-save reply.
                        String autoSave = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
                        return new C_BAR086DT_res(autoSave);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return result;
            }
            @Override
            public void onSuccessProcess(String _requestTaskID, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }
            @Override
            public void onProcessing(boolean _isProcessing) {
                // Save and auto-save requests show the "saving" text; every other request, in
                // practice the barcode lookup, shows "searching".
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.warehouseout_order_serialbarcode_start_save_btn:
                    case R.id.warehouseout_order_serialbarcode_start_autosave_btn:
                        CommonDialog.showProgressBar(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(R.string.alert_saving));
                        break;
                    default:
                        CommonDialog.showProgressBar(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(R.string.alert_searching));
                        break;
                }

            }
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                // The same stale-reply check as in onSuccessProcess. A failure for an older
                // request is dropped silently.
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                } else {
                    CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, _message);
                    // A failed lookup clears the form, and a failed auto-save also returns the
                    // cursor to the item field. A failed save keeps the entered values, so the
                    // user can retry.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.warehouseout_order_serialbarcode_start_barcode_textView:
                            initComponent();
                            break;
                        case R.id.warehouseout_order_serialbarcode_start_autosave_btn:
                            initComponent();
                            barcodeShowingManager.setCurrentScannerCursor(1);
                            break;
                    }
                }
            }
            @Override
            public void onFailProcess(String _requestTaskID, String _message) {
            }
        });
    }

    /**
     * Clears the item, management and project holders, serialCd, jumunSq, lotFg and every input
     * field, and hides the lot row. It then resets the manager's cursor and scan state and redraws
     * the barcode rows. It does not touch locCd, otherBarcodeStatus or the auto-save flag, so
     * these survive between entries.
     */
    private void initComponent() {
        if (itemSelectedItem != null) {
            itemSelectedItem.setInit();
        }

        serialCd = "";
        if (managementSelectedItem != null) {
            managementSelectedItem.setInit();
        }
        if (projectSelectedItem != null) {
            projectSelectedItem.setInit();
        }
        warehouseout_order_serialbarcode_start_mgmtCd_textview.setText("");
        warehouseout_order_serialbarcode_start_project_textview.setText("");
        jumunSq = "";

        warehouseout_order_serialbarcode_start_itemNum_textview.setText("");
        warehouseout_order_serialbarcode_start_itemName_textview.setText("");
        warehouseout_order_serialbarcode_start_barcode_textView.setText("");
        warehouseout_order_serialbarcode_start_serialBarcode_editText.setText("");

        warehouseout_order_serialbarcode_start_otherBarcode_editText.setText("");
        warehouseout_order_serialbarcode_start_serialLotBarcode_editText.setText("");
        warehouseout_order_serialbarcode_start_itemmAmount_editText.setText("");
        // Restores the placeholder unit label that a lookup reply replaced.
        warehouseout_order_serialbarcode_start_itemunit_textView.setText("단위");
        warehouseout_order_serialbarcode_start_lot_editText.setText("");

        // "0" here matches the hidden lot row, so checkNessValue stops requiring a lot number
        // until a new reply or search sets lotFg to "1".
        lotFg = "0";
        warehouseout_order_serialbarcode_start_lot_view.setVisibility(View.GONE);
        warehouseout_order_serialbarcode_start_lot_layout.setVisibility(View.GONE);
        barcodeShowingManager.initCurrentScannerCursor();

        // UI 초기화
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI();
        barcodeShowingManager.setScanBarcode("");
        // Redraws the auto-save state after the barcode rows are rebuilt.
        requestAutoSaveDisplay();
    }

    // UI 초기화
    private void initUI() {

        // 기본정보
        TextView warehouseout_order_serialbarcode_start_workNumber_textview = (TextView) findViewById(R.id.warehouseout_order_serialbarcode_start_workNumber_textview);
        // Shows the intent's work number, or an empty label when none was passed.
        warehouseout_order_serialbarcode_start_workNumber_textview.setText(workNb);

        warehouseout_order_serialbarcode_start_location_btn = (Button) findViewById(R.id.warehouseout_order_serialbarcode_start_location_btn);
        warehouseout_order_serialbarcode_start_location_btn.setOnClickListener(this);


        warehouseout_order_serialbarcode_start_mgmtCd_textview = (TextView) findViewById(R.id.warehouseout_order_serialbarcode_start_mgmtCd_textview);
        warehouseout_order_serialbarcode_start_management_btn = (Button) findViewById(R.id.warehouseout_order_serialbarcode_start_management_btn);
        warehouseout_order_serialbarcode_start_management_btn.setOnClickListener(this);


        warehouseout_order_serialbarcode_start_project_textview = (TextView) findViewById(R.id.warehouseout_order_serialbarcode_start_project_textview);
        warehouseout_order_serialbarcode_start_project_btn = (Button) findViewById(R.id.warehouseout_order_serialbarcode_start_project_btn);
        warehouseout_order_serialbarcode_start_project_btn.setOnClickListener(this);


        warehouseout_order_serialbarcode_start_itemNum_textview = (TextView) findViewById(R.id.warehouseout_order_serialbarcode_start_itemNum_textview);
        warehouseout_order_serialbarcode_start_itemName_textview = (TextView) findViewById(R.id.warehouseout_order_serialbarcode_start_itemName_textview);

        /** 바코드 정보 View */
        warehouseout_order_serialbarcode_start_barcode_textView = (ShimmerTextView) findViewById(R.id.warehouseout_order_serialbarcode_start_barcode_textView);

        View warehouseout_order_serialbarcode_start_itemmAmount_include = findViewById(R.id.warehouseout_order_serialbarcode_start_itemmAmount_include);
        // The amount field and unit label live inside an included layout, so they are looked up
        // through that include rather than the activity root. The unit label is forced visible.
        warehouseout_order_serialbarcode_start_itemmAmount_editText = (EditText) warehouseout_order_serialbarcode_start_itemmAmount_include.findViewById(R.id.amount_editText);
        warehouseout_order_serialbarcode_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        warehouseout_order_serialbarcode_start_itemunit_textView = (TextView) warehouseout_order_serialbarcode_start_itemmAmount_include.findViewById(R.id.unit_textView);
        warehouseout_order_serialbarcode_start_itemunit_textView.setVisibility(View.VISIBLE);

        // 바코드 등록 View
        View warehouseout_order_serialbarcode_start_serialBarcode = findViewById(R.id.warehouseout_order_serialbarcode_start_serialBarcode);
        // serial 바코드
        warehouseout_order_serialbarcode_start_serialBarcode_editText = (EditText) warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
        // The serial, other-barcode and serial&lot rows all sit inside one included view. Their
        // views and layouts are the targets that setBarcodeViewVisibility toggles.
        warehouseout_order_serialbarcode_start_serial_view = warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.serialBarcode_view);
        warehouseout_order_serialbarcode_start_serial_layout = (LinearLayout) warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
        // 기타 바코드
        warehouseout_order_serialbarcode_start_otherBarcode_editText = (EditText) warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
        warehouseout_order_serialbarcode_start_otherBarcode_view = warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.otherBarcode_view);
        warehouseout_order_serialbarcode_start_otherBarcode_layout = (LinearLayout) warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.otherBarcode_layout);
        // serial&lot 바코드
        warehouseout_order_serialbarcode_start_serialLotBarcode_editText = (EditText) warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.serialLotBarcode_editText);
        warehouseout_order_serialbarcode_start_serialLotBarcode_view = warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.serialLotBarcode_view);
        warehouseout_order_serialbarcode_start_serialLotBarcode_layout = (LinearLayout) warehouseout_order_serialbarcode_start_serialBarcode.findViewById(R.id.serialLotBarcode_layout);

        // request task call 버튼
        warehouseout_order_serialbarcode_start_searchItem_btn = (Button) findViewById(R.id.warehouseout_order_serialbarcode_start_searchItem_btn);
        warehouseout_order_serialbarcode_start_searchItem_btn.setOnClickListener(this);


        // lot 모드
        warehouseout_order_serialbarcode_start_lot_layout = (LinearLayout) findViewById(R.id.warehouseout_order_serialbarcode_start_lot_layout);
        warehouseout_order_serialbarcode_start_lot_view = findViewById(R.id.warehouseout_order_serialbarcode_start_lot_view);
        // Lot number field, filled by a lookup reply or by a scan at cursor 5, and required when
        // lotFg is "1".
        warehouseout_order_serialbarcode_start_lot_editText = (EditText) findViewById(R.id.warehouseout_order_serialbarcode_start_lot_editText);

        // Starts the shimmer animation on the barcode label.
        shimmer.start(warehouseout_order_serialbarcode_start_barcode_textView);

        warehouseout_order_serialbarcode_start_save_btn = (Button) findViewById(R.id.warehouseout_order_serialbarcode_start_save_btn);
        warehouseout_order_serialbarcode_start_save_btn.setOnClickListener(this);

        warehouseout_order_serialbarcode_start_autosave_btn = (Button) findViewById(R.id.warehouseout_order_serialbarcode_start_autosave_btn);
        warehouseout_order_serialbarcode_start_autosave_btn.setOnClickListener(this);

        // Builds the barcode rows for the initial settings, then applies the auto-save display,
        // and finally picks the default location.
        barcodeShowingManager.settingBarcodeUI();
        // 자동저장모드 초기화
        requestAutoSaveDisplay();
        setLocation();
    }

    /**
     * Defaults to the first stored location. With no stored locations locCd becomes "" and the
     * button shows a fixed label.
     */
    private void setLocation(){
        if (locCdList.size() >0) {
            locCd = locCdList.get(0).getLocCd();
            warehouseout_order_serialbarcode_start_location_btn.setText(locCdList.get(0).getLocNm() + " ▼");
        }else{
            locCd = "";
            warehouseout_order_serialbarcode_start_location_btn.setText("공장 ▼");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 로케이션 선택
            case R.id.warehouseout_order_serialbarcode_start_location_btn:
                // Opens the bottom picker over locCdList; a chosen row updates locCd and this
                // button's label.
                showDialog(v, locCdList);
                break;

            // 관리항목 탭
            case R.id.warehouseout_order_serialbarcode_start_management_btn:
                // The holder is created before launching the search because it is passed as the
                // search word. onActivityResult request code 3 then writes into it.
                if (managementSelectedItem == null)
                    managementSelectedItem = new SelectedItemDT();
                Intent intentToSearchManagement = new Intent(WarehouseOutOrderSerialBarcodeStartActivity.this, SearchManagementActivity.class);
                intentToSearchManagement.putExtra("fromActivity", "WarehouseOutOrderSerialBarcodeStartActivity");
                intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
                startActivityForResult(intentToSearchManagement, 3);
                break;

            // 프로젝트 탭
            case R.id.warehouseout_order_serialbarcode_start_project_btn:
                // Same pattern as management, with request code 4 handled in onActivityResult.
                if (projectSelectedItem == null)
                    projectSelectedItem = new SelectedItemDT();
                Intent intentToSearchProject = new Intent(WarehouseOutOrderSerialBarcodeStartActivity.this, SearchProjectActivity.class);
                intentToSearchProject.putExtra("fromActivity", "WarehouseOutOrderSerialBarcodeStartActivity");
                intentToSearchProject.putExtra("searchWord", projectSelectedItem);
                startActivityForResult(intentToSearchProject, 4);
                break;

            // 품목 검색
            case R.id.warehouseout_order_serialbarcode_start_searchItem_btn:
                if (itemSelectedItem == null)
                    itemSelectedItem = new SelectedItemDT();

                // Item search restricted by the order number passed as poNb and a fixed fg value.
                // The result comes back under request code 5.
                Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "WarehouseOutOrderSerialBarcodeStartActivity");
                intentToSearchItem.putExtra("poNb", moduleNb);
                intentToSearchItem.putExtra("fg", "7");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                startActivityForResult(intentToSearchItem, 5);
                break;

            // 자동저장모드
            case R.id.warehouseout_order_serialbarcode_start_autosave_btn:
                // Flips auto-save mode first, then clears the form, so the new mode starts from an
                // empty entry.
                requestAutoSave();
                initComponent();
                break;

            // 저장
            case R.id.warehouseout_order_serialbarcode_start_save_btn:
                // No request is sent unless every required field passes checkNessValue.
                if (checkNessValue()) {
                    requestSave();
                }
                break;
        }
    }

    private boolean checkNessValue() {
        // Requires either a scanned barcode or an item code. For example, with an item code but no
        // scan, this passes and the field checks below apply.
        if ((warehouseout_order_serialbarcode_start_barcode_textView != null
                && !warehouseout_order_serialbarcode_start_barcode_textView.getText().toString().trim().equals(""))
                || (warehouseout_order_serialbarcode_start_itemNum_textview != null
                && !warehouseout_order_serialbarcode_start_itemNum_textview.getText().toString().trim().equals(""))) {
            // The checks run in order and the first failure alerts and returns false. A serial is
            // required while the serial row is shown, an other barcode only while
            // otherBarcodeStatus is true and its row is shown, and then the quantity. isShown also
            // needs every parent to be visible.
            if (warehouseout_order_serialbarcode_start_serial_layout.isShown() && warehouseout_order_serialbarcode_start_serialBarcode_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(R.string.label_ness_serialbarcode));
                return false;
            } else if (otherBarcodeStatus && warehouseout_order_serialbarcode_start_otherBarcode_layout.isShown() && warehouseout_order_serialbarcode_start_otherBarcode_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(R.string.label_ness_noserialbarcode));
                return false;
            } else if (warehouseout_order_serialbarcode_start_itemmAmount_editText == null || warehouseout_order_serialbarcode_start_itemmAmount_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
                return false;
            }

            // LOT 모드
            if (lotFg != null && lotFg.equals("1") && warehouseout_order_serialbarcode_start_lot_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, getString(R.string.label_ness_lot));
                return false;
            }

            return true;
        } else {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
            return false;
        }
    }

    private void autoSave(boolean _useDeviceScan) {
        // Does nothing unless auto-save is on. A device scan sends C_BAR086 with the collected
        // scan data, while a non-scan event sends a C_BAR061 lookup by item code.
        if (barcodeShowingManager.isAutoSave()) {
            if (_useDeviceScan){
                requestTask_C_BAR086(_useDeviceScan, barcodeShowingManager.getScanData());
            }else{
                requestTask_C_BAR061(_useDeviceScan);
            }
        }
    }
    private void requestSave() {
        // Sends the current form as a C_BAR084 save; the reply lands in the save-button branch.
        requestTask_C_BAR084();
    }

    private void requestAutoSave() {
        // Passes the current flag to setAutoSave, which flips it.
        boolean isAutoSave = barcodeShowingManager.isAutoSave();
        setAutoSave(isAutoSave);
    }

    private void setAutoSave(boolean _isAutoSave) {
        // The save button's enabled state is set from the old flag, before the flip. Turning
        // auto-save on therefore disables saving: old false gives a disabled save button, new
        // true, alpha 0.5, a magenta toggle and a hidden search button. Turning it off reverses
        // each of these.
        warehouseout_order_serialbarcode_start_save_btn.setClickable(_isAutoSave);
        warehouseout_order_serialbarcode_start_save_btn.setEnabled(_isAutoSave);
        _isAutoSave = !_isAutoSave;
        barcodeShowingManager.setAutoSave(_isAutoSave);
        if (_isAutoSave) {
            warehouseout_order_serialbarcode_start_save_btn.setAlpha(0.5f);
            warehouseout_order_serialbarcode_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
            warehouseout_order_serialbarcode_start_searchItem_btn.setVisibility(View.GONE);
        } else {
            warehouseout_order_serialbarcode_start_save_btn.setAlpha(1.0f);
            warehouseout_order_serialbarcode_start_autosave_btn.setBackgroundColor(Color.WHITE);
            warehouseout_order_serialbarcode_start_searchItem_btn.setVisibility(View.VISIBLE);
        }
    }

    private void requestAutoSaveDisplay() {
        // Lets the manager redraw whatever depends on the auto-save flag.
        barcodeShowingManager.autoSaveDisplay();
    }



    // 팝업창
    private void showDialog(final View v, final Object _dataList) {
        // Builds a title-less dialog with a transparent background and a list, anchored to the
        // bottom of the screen. The view that opened it decides what a row click does.
        LayoutInflater inflaterDialog = getLayoutInflater();
        View view = inflaterDialog.inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(WarehouseOutOrderSerialBarcodeStartActivity.this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(view);

        ListView dialog_list_listView = (ListView) view.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View rowView, int position, long id) {
                switch (v.getId()) {
                    case R.id.warehouseout_order_serialbarcode_start_location_btn:
                        // The raw cast relies on _dataList being the same list the adapter below
                        // was built from, so position indexes it directly.
                        ICM_BASE01_2DT_res_plant locationData = (ICM_BASE01_2DT_res_plant) ((ArrayList) _dataList).get(position);
                        locCd = locationData.getLocCd();
                        ((TextView) v).setText(locationData.getLocNm() + " ▼");
                        break;
                }
                // Every row click closes the dialog, including clicks from views without a case.
                mDialog.dismiss();
            }
        });

        // 오브젝트별 다이얼로그 처리
        if (_dataList instanceof ArrayList) {
            // The adapter is set when the list contains at least one location element. An empty
            // list gets no adapter and the dialog shows no rows.
            for (int i = 0, total = ((ArrayList) _dataList).size(); i < total; i++) {
                if (((ArrayList) (_dataList)).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }
        Button dialog_cancel_btn = (Button) view.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; locCd and the label stay unchanged.
                mDialog.dismiss();
            }
        });
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    // 탭 선택 후 돌아왔을 때
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search screen closed without returning an intent leaves all fields untouched.
        if (data == null) return;
        switch (requestCode) {

            case 3:
                // The management holder was created in onClick before this search started. A null
                // selection clears it, otherwise name and code are copied, and the label follows
                // either way.
                ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
                if (resultManagement == null)
                    managementSelectedItem.setInit();
                else {
                    managementSelectedItem.setItemNm(resultManagement.getCtdNm());
                    managementSelectedItem.setItemCd(resultManagement.getCtdCd());
                }
                warehouseout_order_serialbarcode_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
                break;
            case 4:
                // Same handling as management, for the project holder.
                ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
                if (resultProject == null)
                    projectSelectedItem.setInit();
                else {
                    projectSelectedItem.setItemNm(resultProject.getPjtNm());
                    projectSelectedItem.setItemCd(resultProject.getPjtCd());
                }
                warehouseout_order_serialbarcode_start_project_textview.setText(projectSelectedItem.getItemNm());
                break;
            case 5:
                // Clears the form first, which empties itemSelectedItem and sets lotFg to "0"
                // before the selection overwrites them. A null selection leaves an empty item code
                // and lotFg "".
                initComponent();
                ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");

                if (resultItemData == null) {
                    itemSelectedItem.setInit();
                    lotFg = "";
                } else {
                    itemSelectedItem.setItemNm(resultItemData.getItemNm());
                    itemSelectedItem.setItemCd(resultItemData.getItemCd());
                    lotFg = resultItemData.getLotFg();
                }
                // A searched item does not need the other barcode, so the flag is cleared to keep
                // checkNessValue from demanding it.
                if (barcodeShowingManager.isShowingOtherBarcode()) {
                    otherBarcodeStatus = false;
                }
                // Passes false, so the lookup sends the selected item code instead of scan data.
                requestTask_C_BAR061(false);
                break;

        }
    }

    // 바코드
    private void settingBarcode() {
        // The scanner comes from the session. Setting the listener on each resume makes scans go
        // to this screen again after returning from a search screen.
        barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {
                }

                @Override
                public void onSuccess(String result) {
                    // Scans are split by auto-save state, then by which extra barcode row is in
                    // use, then by the manager's current cursor.
                    barcodeShowingManager.printShowingBarcode();
                    // 모드별로 바코드 이벤트를 나눠줌

                    if (barcodeShowingManager.isAutoSave()) {
                        // 자동저장 모드
                        if (barcodeShowingManager.isShowingOtherBarcode()) {
                            // 기타 바코드를 사용하는 경우
                            if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                                warehouseout_order_serialbarcode_start_otherBarcode_editText.setText(result);
                                String scan_data = barcodeShowingManager.getScanData() + "\b" + result;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR086(otherBarcodeStatus, "");
                            } else {
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(result);
                                warehouseout_order_serialbarcode_start_barcode_textView.setText(result);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        } else if (barcodeShowingManager.isShowingSerialLotBarcode()) {
                            // serial&lot 바코드를 사용하는 경우
                            if (barcodeShowingManager.getCurrentScannerCursor() == 4) {
                                // serial&lot 바코드
                                warehouseout_order_serialbarcode_start_serialLotBarcode_editText.setText(result);
                                String scan_data = barcodeShowingManager.getScanData() + "\b" + result;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR086(true, "");
                            } else {
                                CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this, "통합바코드를 스캔해주세요");
                                barcodeShowingManager.setScanData(result);
                                warehouseout_order_serialbarcode_start_barcode_textView.setText(result);
                                barcodeShowingManager.setCurrentScannerCursor(4);
                            }
                        } else {
                            // 아무런 나누기 없이 일반 품목 바코드
                            barcodeShowingManager.setScanData(result);
                            warehouseout_order_serialbarcode_start_barcode_textView.setText(result);
                            requestTask_C_BAR086(true, result);
                        }
                    } else {  //  자동저장 모드가 아닌 모드
                        // Manual mode uses the same two-scan other-barcode flow, but the combined
                        // data goes to a C_BAR061 lookup instead of being saved.
                        if (barcodeShowingManager.isShowingOtherBarcode()) {
                            // 기타 바코드를 사용하는 경우
                            if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                                warehouseout_order_serialbarcode_start_otherBarcode_editText.setText(result);
                                String scan_data = barcodeShowingManager.getScanData() + "\b" + result;
                                barcodeShowingManager.setScanData(scan_data);

                                requestTask_C_BAR061(true);
                            } else {
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(result);
                                warehouseout_order_serialbarcode_start_barcode_textView.setText(result);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        } else {
                            switch (barcodeShowingManager.getCurrentScannerCursor()) {
                                // Cursor 2 appends a serial to the item scan and returns the
                                // cursor to 1. The lookup is sent only if checkNessValue passes,
                                // so missing fields are reported first.
                                case 2:
                                    String scan_serial = barcodeShowingManager.getScanData() + "\b" + result;
                                    barcodeShowingManager.setScanData(scan_serial);
                                    warehouseout_order_serialbarcode_start_serialBarcode_editText.setText(result);
                                    barcodeShowingManager.setCurrentScannerCursor(1);

                                    if (checkNessValue()) {
                                        requestTask_C_BAR061(true);
                                    }
                                    break;
                                case 1:
                                    // Cursor 1 starts a new entry: the scan replaces the scan
                                    // data, the form is cleared and the barcode is looked up.
                                    barcodeShowingManager.setScanData(result);
                                    barcodeShowingManager.printCurrentCursor();
                                    initComponent();
                                    requestTask_C_BAR061(true);
                                    break;
                                case 5:
                                    // Cursor 5 appends a lot number the same way as a serial.
                                    // Cursors with no case here ignore the scan.
                                    String scan_lot = barcodeShowingManager.getScanData() + "\b" + result;
                                    barcodeShowingManager.setScanData(scan_lot);
                                    warehouseout_order_serialbarcode_start_lot_editText.setText(result);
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
                    // A failed read only asks the user to scan again; the form and cursor are not
                    // changed.
                    CommonDialog.showSimpleAlertDialog(WarehouseOutOrderSerialBarcodeStartActivity.this,"재 스캔해주시기 바랍니다.");
                }
            });
        }
    }

    // RequestTask - 저장
    private void requestTask_C_BAR084() {
        // Collects the save fields from the views and state fields. Holder codes fall back to ""
        // when a holder was never created, and the quantity is reduced to digits.
        String wmsNb = workNb;
        String item_lcCd = locCd;
        String item_serialCd = warehouseout_order_serialbarcode_start_serialBarcode_editText.getText().toString();
        String item_lotNb = warehouseout_order_serialbarcode_start_lot_editText.getText().toString();

        String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
        String item_workQt = CommonDialog.getOnlyNumber(warehouseout_order_serialbarcode_start_itemmAmount_editText.getText().toString());

        String item_mgmtCd = managementSelectedItem != null ? managementSelectedItem.getItemCd() : "";
        String item_pjtCd = projectSelectedItem != null ? projectSelectedItem.getItemCd() : "";

        String moveqryNb = isuNb;
        String inspFg = workFg;
        String jumunNb_neiticket = moduleNb;
        String workSq = jumunSq;
        String workDt = jumunDt;
        String loc_itemDt = itemDt;

        // Logs every save field before sending.
        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t: " + wmsNb);
        Log.i("test", "*locCd   \t: " + item_lcCd);
        Log.i("test", "*serialCd   \t: " + item_serialCd);
        Log.i("test", "*lotNb   \t: " + item_lotNb);
        Log.i("test", "*itemCd   \t: " + itemCd);
        Log.i("test", "*workQt   \t: " + item_workQt);
        Log.i("test", "*mgmtCd   \t: " + item_mgmtCd);
        Log.i("test", "*pjtCd   \t: " + item_pjtCd);
        Log.i("test", "*isuNb   \t: " + moveqryNb);
        Log.i("test", "*workFg   \t: " + inspFg);
        Log.i("test", "*jumunNb   \t: " + jumunNb_neiticket);
        Log.i("test", "*jumunSq   \t: " + workSq);
        Log.i("test", "*workDt   \t: " + workDt);
        Log.i("test", "*itemDt   \t: " + loc_itemDt);
        Log.i("test", "==============================");

        // Fourteen String arguments whose order must match C_BAR084DT's constructor; a swap
        // compiles but sends wrong fields.
        C_BAR084DT C_BAR084DT = new C_BAR084DT(
                wmsNb,
                item_lcCd,
                item_serialCd,
                item_lotNb,
                itemCd,
                item_workQt,
                item_mgmtCd,
                item_pjtCd,
                moveqryNb,
                inspFg,
                jumunNb_neiticket,
                workSq,
                workDt,
                loc_itemDt);
        // Tagging the request with the save button routes the reply to the save branch and shows
        // the "saving" progress text.
        requestAsynchronismTask.requestTask(warehouseout_order_serialbarcode_start_save_btn, "", "C_BAR084", getJSONObject_C_BAR084(C_BAR084DT));
    }

    // RequestTask : 자동저장
    private void requestTask_C_BAR086(boolean _useDeviceScan, String _barcodeData) {
        // A device scan sends the accumulated scan data as barCd with an empty item code.
        // Otherwise the selected item code is sent with an empty barCd. The remaining values are
        // fixed constants or come from the state fields.
        String barCd = "";
        String itemCd = "";
        String serialCd = this.serialCd;
        String reqfg = "1";
        String wmsNb = this.workNb;
        String inspfg = this.locCd;

        if (_useDeviceScan) {
            barCd = barcodeShowingManager.getScanData();
        } else {
            itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
        }
        String auto_moduleNb = moduleNb;
        String auto_moduleCd = "B103";
        String reqNb = "";
        String autoNb = "D4";
        Log.i("test", "===================================");
        Log.i("test", "**barCd  \t: " + barCd);
        Log.i("test", "**itemCd  \t: " + itemCd);
        Log.i("test", "**serialCd  \t: " + serialCd);
        Log.i("test", "**moduleNb  \t: " + auto_moduleNb);
        Log.i("test", "**moduleCd  \t: " + auto_moduleCd);
        Log.i("test", "**reqQcNb  \t: " + reqNb);
        Log.i("test", "**reqQcFg  \t: " + reqfg);
        Log.i("test", "**workNb  \t: " + wmsNb);
        Log.i("test", "**autoNb  \t: " + autoNb);
        Log.i("test", "**locCd  \t: " + inspfg);
        Log.i("test", "===================================");
        // Argument order must match C_BAR086DT's constructor. locCd travels in the last position.
        C_BAR086DT C_BAR086DT = new C_BAR086DT(barCd, itemCd, serialCd, auto_moduleNb, auto_moduleCd, reqNb, reqfg, wmsNb, autoNb, inspfg);
        // Tagging with the auto-save button routes the reply to the rstCd check in
        // onSuccessProcess.
        requestAsynchronismTask.requestTask(warehouseout_order_serialbarcode_start_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(C_BAR086DT));
    }

    private void requestTask_C_BAR061(boolean _useDeviceScan) {
        String barCd = "";
        String itemCd = "";

        // Same scan-or-item split as C_BAR086. A lookup from a search result sends only the item
        // code, and a scanned lookup sends only the barcode data.
        if (_useDeviceScan) {
            barCd = barcodeShowingManager.getScanData();
        } else {
            itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
        }
        String serialCd = this.serialCd;
        String reqfg = "1";
        String wmsNb = this.workNb;
        String moduleNb = this.moduleNb;

        String moduleCd = "B103";
        String reqNb = "";
        Log.i("test", "===================================");
        Log.i("test", "**barCd \t \t : " + barCd);
        Log.i("test", "**itemCd \t : " + itemCd);
        Log.i("test", "**serialCd \t : " + serialCd);
        Log.i("test", "**moduleNb \t : " + moduleNb);
        Log.i("test", "**moduleCd \t : " + moduleCd);
        Log.i("test", "**reqQcNb \t : " + reqNb);
        Log.i("test", "**reqQcFg \t : " + reqfg);
        Log.i("test", "**workNb \t : " + wmsNb);
        Log.i("test", "===================================");
        // Eight String arguments whose order must match C_BAR061DT's constructor.
        C_BAR061DT C_BAR061DT = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqNb, reqfg, wmsNb);
        // Tagging with the barcode label routes the reply to the branch that fills the item
        // fields.
        requestAsynchronismTask.requestTask(warehouseout_order_serialbarcode_start_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(C_BAR061DT));
    }

    // JSONObject
    private JSONObject getJSONObject_C_BAR084(C_BAR084DT _saveItem) {
        // Each builder delegates to MakeJSONType for the matching request.
        return MakeJSONType.getJSONObject_C_BAR084(_saveItem);
    }

    private JSONObject getJSONObject_C_BAR086(C_BAR086DT _saveItem) {
        return MakeJSONType.getJSONObject_C_BAR086(_saveItem);
    }

    private JSONObject getJSONObject_C_BAR061(C_BAR061DT _saveItem) {
        return MakeJSONType.getJSONObject_C_BAR061(_saveItem);
    }

    @Override
    protected void onResume() {
        // The receiver starts before the scanner is attached, so replies to requests made right
        // after resuming can be received.
        startBroadcastForMQTT();
        settingBarcode();
        doNotCloseScanner = false;
        if (isFirstInActivity) {
            isFirstInActivity = false;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver while the screen is not in front; onResume starts it again.
        stopBroadcastForMQTT();
        super.onPause();
    }

    // Broadcast 등록
    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    // Broadcast 중지
    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
