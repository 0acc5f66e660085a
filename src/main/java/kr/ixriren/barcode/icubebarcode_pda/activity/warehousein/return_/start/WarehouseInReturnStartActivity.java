/*
 * Runs a handheld-scanner screen that records a return receipt (process type 3) or a return
 * exception (process type 4) against one work number received in the launching intent. A scan or
 * an item search is sent as a C_BAR061 lookup, whose reply fills the item, quantity, lot, location
 * and validity fields. In auto-save mode a scan goes instead to C_BAR086, and a manual save sends
 * C_BAR011 or C_BAR015 by process type and then reloads the work list with C_BAR037. Every request
 * goes through the one RequestAsynchronismTask, and the view passed with a request picks which
 * branch of its shared result listener handles the reply. BarcodeShowingManager holds the scanner
 * mode, the cursor, the scan data built up so far and the auto-save flag, and both the scanner
 * callbacks and the buttons read and change that state.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.start;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.SearchLotActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR011DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.C_BAR015DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR037DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR037DT_res;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @설명 반품입고작업/ 반품예외작업
 */
public class WarehouseInReturnStartActivity extends CommonFrameActivityStructor implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    // Connector
    private Common common;
    /**
     * Text animation that initUI starts on the integrated-barcode text view.
     */
    private Shimmer shimmer;
    /**
     * Taken from the static NetworkCheck.sessionData in initSetting. It supplies the division
     * code, the scanner object, the barcode display settings and the QC flag sent with C_BAR061.
     */
    private SessionData sessionData = null; // 세션데이터 객체
    private SettingSharedPreferences preferences;
    /**
     * Holds the scanner mode, the scanner cursor (1 item, 2 serial, 3 other barcode, 4 serial+lot,
     * 5 lot, as the scan handler uses them), the scan data built up so far and the auto-save flag.
     * It calls back into this screen through the listener set in initSetting.
     */
    private BarcodeShowingManager barcodeShowingManager;
    private BarcodeScanner barcodeScanner;
    /**
     * Set only when the intent's itemOnlyOneYN is "Y" and stays null otherwise.
     * setItemOnlyOneDisplay checks for that null before filling the item fields from it.
     */
    private ItemOnlyOne itemOnlyOne;
    /**
     * Created on demand by the item-search and lot buttons and by a scan reply. Because the
     * item-search button creates it before launching the search, the request-code-5 result can use
     * it without a null check.
     */
    private SelectedItemDT itemSelectedItem;
    /**
     * Created by the lot button before SearchLotActivity is launched, so the request-code-7 result
     * can write into it directly.
     */
    private SelectedItemDT lotSelectedItem;
    /**
     * Locations loaded from preferences for this division and the warehouse code in baselocCd. The
     * list feeds the location dialog and the default location, and it is matched against a
     * location code that arrives in a scan reply.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;
    /**
     * The single request channel for all five server calls. Replies are routed by the view passed
     * to requestTask and are dropped when the request and receive task IDs differ.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    // Data
    private ArrayList<C_BAR037DT_res> C_BAR037DT_resList;
    /**
     * Backs the data list view over C_BAR037DT_resList. A list reply clears and refills that same
     * ArrayList instead of replacing it, so the adapter keeps its reference and
     * notifyDataSetChanged is enough to redraw.
     */
    private DataWarehouseInReturnStartAdapter dataWarehouseInReturnStartAdapter;

    // Member Variable - Activity
    private int processType;
    /**
     * workNb, workDt, baselocCd, fg and rcvNb come from the intent and fall back to "" when
     * missing. mgmtCd, pjtCd, poSq, serialYn, serialCd, lotFg and umFg are overwritten by each
     * C_BAR061 reply. datePickerDialog_selectDate holds the validity date that is sent on save.
     */
    private String itemOnlyOneYN,
            // Received
            mgmtCd, pjtCd, poSq, divCd, baselocCd, workDt, locCd, workNb,
            serialYn, serialCd, lotFg, qcNb, qcSq, reqNb, reqSq, fg,
            rcvNb, umFg, reqQcNb,

            // Use UI
            datePickerDialog_selectDate, datePickerDialog_DateType,

            blNb, blSq;

    /**
     * Set to true when an item barcode is scanned while the other-barcode row is shown, and set
     * back to false after an item search. checkNessValue demands an other barcode only while it is
     * true, and C_BAR086 receives it as its barcodeScan flag.
     */
    private boolean otherBarcodeStatus = false;

    /**
     * month is 1-based after showDateDialog reads it from the date digits, but 0-based after
     * onDateSet stores the picker's value, so each user adjusts it by one in its own direction.
     */
    int year, month, day;

    /*
     * ////////////////////////////////////////////////////////////////////////////////////////////////////////
     * /// Initialize UI
     * ////////////////////////////////////////////////////////////////////////////////////////////////////////
     */

    // 기본틀
    private ShimmerTextView warehousein_return_start_barcode_textView;// 통합바코드

    /**
     * A text watcher from CommonDialog is attached in initUI. The save requests send its digits
     * with a leading minus sign.
     */
    private EditText warehousein_return_start_itemmAmount_editText;// 재고수량
    private TextView warehousein_return_start_itemunit_textView, warehousein_return_start_validDate_textView;// 단위, 유효기간

    /**
     * A non-empty item number is the first thing checkNessValue requires before any save or manual
     * serial or lot lookup.
     */
    private TextView warehousein_return_start_itemNum_textview, warehousein_return_start_itemName_textview,
            warehousein_return_start_itemStandard_textView;// 품번, 품명, 규격

    // 부분틀
    private EditText warehousein_return_start_serialBarcode_editText, warehousein_return_start_otherBarcode_editText, warehousein_return_start_serialLotBarcode_editText;// 시리얼 바코드, 기타 바코드, 통합바코드
    /**
     * These rows, like the edit texts above, are found inside the one included serial-barcode
     * view. Their visibility is driven only through the BarcodeShowingManager callback
     * setBarcodeViewVisibility.
     */
    private LinearLayout warehousein_return_start_serial_layout, warehousein_return_start_otherBarcode_layout, warehousein_return_start_serialLotBarcode_layout;
    private View warehousein_return_start_serial_view, warehousein_return_start_otherBarcode_view, warehousein_return_start_serialLotBarcode_view;
    private EditText warehousein_return_start_lot_editText;// LOT관리번호
    private Button warehousein_return_start_lot_btn;// LOT관리번호 검색 버튼
    /**
     * Shown when a lookup reply or a search result has lotFg "1", and hidden by initComponent,
     * which also sets lotFg to "0".
     */
    private LinearLayout warehousein_return_start_lot_layout;
    private View warehousein_return_start_lot_view;

    // 상단 버튼
    private Button warehousein_return_start_searchItem_btn;// 품번
    private Button warehousein_return_start_autosave_btn;// 자동저장 버튼
    /**
     * Disabled and dimmed to half alpha while auto-save is on. It is also the display view for
     * C_BAR011 and C_BAR015, so their replies land in the save branch.
     */
    private Button warehousein_return_start_save_btn;// 저장 버튼

    // 그리드리스트
    private ListView warehousein_return_start_tableData_listview;// 테이블 데이터 리스트 뷰

    // 하단 버튼
    private Button warehousein_return_start_location_btn;// 장소 버튼
    /**
     * Opens the date picker. The chosen date goes to the validity text view and to
     * datePickerDialog_selectDate.
     */
    private Button warehousein_return_start_validDate_btn;// 유효기간 버튼


    /**
     * initSetting must run before initUI because initUI uses the shimmer, the location list, the
     * barcode manager and the request task created there. initUI ends by sending the first
     * work-list request.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousein_return_start);
        // Init
        initSetting();
        initUI();
    }

    /**
     * Reads the intent, connects the shared objects, and registers the two callback sets that
     * drive this screen: the barcode-view callbacks from BarcodeShowingManager and the reply
     * callbacks from RequestAsynchronismTask.
     */
    private void initSetting() {
        // Received
        Intent intent = getIntent();
        // With the default 0, nothing sets a title, saves or loads a list, because those switches
        // only handle 3 and 4.
        processType = intent.getIntExtra("process_type", 0);
        // A missing extra becomes "" rather than null, so later equals calls and request fields
        // always get a string.
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        workDt = intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "";
        baselocCd = intent.hasExtra("baselocCd") ? intent.getStringExtra("baselocCd") : "";
        fg = intent.hasExtra("fg") ? intent.getStringExtra("fg") : "";
        rcvNb = intent.hasExtra("rcvNb") ? intent.getStringExtra("rcvNb") : "";
        itemOnlyOneYN = intent.hasExtra("itemOnlyOneYN") ? intent.getStringExtra("itemOnlyOneYN") : "";
        // The serialized fixed item is read only when itemOnlyOneYN is exactly "Y".
        if (itemOnlyOneYN.equals("Y")) {
            itemOnlyOne = (ItemOnlyOne) intent.getSerializableExtra("itemOnlyOne");
        }
        // Connect
        preferences = SettingSharedPreferences.getInstance(this);
        // The division code is read from this session on the next lines, so the session must
        // already be set up before this screen opens.
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        shimmer = new Shimmer();
        // Init Value
        divCd = sessionData.getDivCd();
        // The location list depends on divCd and baselocCd, so both must be set before this call.
        locCdList = preferences.getLocation("0", divCd, baselocCd);
        // Except
        barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), itemOnlyOneYN);
        // The manager reports back through these callbacks: which barcode rows to show, where the
        // scanner cursor should go, and the results of an auto-save.
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {
                // viewType 1 is the serial row, 2 the other-barcode row and 3 the serial+lot row.
                // Each branch sets the visibility and then places the cursor so the next scan is
                // read as the right barcode.
                switch (viewType) {
                    case 1: // 시리얼 바코드
                        warehousein_return_start_serial_view.setVisibility(visibility);
                        warehousein_return_start_serial_layout.setVisibility(visibility);
                        // The serial row moves the cursor only in scanner modes 2 and 3. In any
                        // other mode the cursor is left where it is.
                        switch (barcodeShowingManager.getScannerMode()) {
                            case 2:
                                changeCurrentScannerCursor(visibility);
                                break;
                            case 3:
                                changeCurrentScannerCursor(visibility);
                                break;
                        }
                        break;
                    case 2: // 기타 바코드
                        warehousein_return_start_otherBarcode_layout.setVisibility(visibility);
                        warehousein_return_start_otherBarcode_view.setVisibility(visibility);
                        // Showing or hiding the other-barcode row puts the cursor on 1 in both
                        // modes, so the next scan is treated as the item barcode.
                        if (barcodeShowingManager.isAutoSave()) {
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        } else {
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        }
                        break;
                    case 3: // 통합 바코드
                        warehousein_return_start_serialLotBarcode_view.setVisibility(visibility);
                        warehousein_return_start_serialLotBarcode_layout.setVisibility(visibility);
                        // In auto-save mode the cursor goes to 4 for either visibility. In manual
                        // mode VISIBLE sends it to 4, GONE sends it to 1, and INVISIBLE leaves it
                        // unchanged.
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

            // VISIBLE moves the cursor to 2 so the next scan fills the serial field. GONE moves it
            // back to 1, and INVISIBLE changes nothing.
            private void changeCurrentScannerCursor(int visibility) {
                if (visibility == View.VISIBLE) {
                    barcodeShowingManager.setCurrentScannerCursor(2);
                } else if (visibility == View.GONE) {
                    barcodeShowingManager.setCurrentScannerCursor(1);
                }
            }

            // Fills the item fields from the fixed item passed by the launching screen. The
            // quantity is formatted with the session's decimal setting and comma grouping.
            @Override
            public void setItemOnlyOneDisplay() {
                if (itemOnlyOne != null) {
                    itemSelectedItem.setItemCd(itemOnlyOne.getItemCd());
                    warehousein_return_start_itemNum_textview.setText(itemSelectedItem.getItemCd());
                    warehousein_return_start_itemName_textview.setText(itemOnlyOne.getItemNm());
                    warehousein_return_start_itemStandard_textView.setText(itemOnlyOne.getItemDc());
                    warehousein_return_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(itemOnlyOne.getQt()), ","));
                    warehousein_return_start_itemunit_textView.setText(itemOnlyOne.getUnitDc());
                }
            }

            // All four cursor callbacks pass only the scan flag on. The mode and cursor are read
            // again from the manager inside requestProcess, so the caseMode argument here is not
            // used.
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

            // Always returns "". The return value is not used by the callbacks that call it.
            private String requestProcess(boolean scan) {
                return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
            }

            // Only scanner mode 1 with cursor 1 or 2 leads anywhere, to autoSave. Modes 2 and 3,
            // and any other cursor, do nothing.
            private String process(int caseMode, boolean scan, int cursor) {
                switch (caseMode) {
                    case 1:
                        switch (cursor) {
                            case 1:
                                autoSave(scan);
                                break;
                            case 2:
                                autoSave(scan);
                                break;
                        }
                        break;
                    case 2:
                        switch (cursor) {
                            case 1:
                                break;
                            case 2:
                                break;
                        }
                        break;
                    case 3:
                        switch (cursor) {
                            case 1:
                                break;
                            case 2:
                                break;
                        }
                        break;
                }
                return "";
            }

            // The argument is a string resource ID, resolved with getString and shown in a simple
            // alert. The two serial variants below work the same way.
            @Override
            public void autoSaveProcess_barcode1(int msg) {
                CommonDialog.showSimpleAlertDialog(WarehouseInReturnStartActivity.this, getString(msg));
            }

            @Override
            public void autoSaveProcess_barcode2_serialtype_y(int msg) {
                CommonDialog.showSimpleAlertDialog(WarehouseInReturnStartActivity.this, getString(msg));
            }

            @Override
            public void autoSaveProcess_barcode2_serialtyp_n(int msg) {
                CommonDialog.showSimpleAlertDialog(WarehouseInReturnStartActivity.this, getString(msg));
            }

            // Lets the manager clear the form after an auto-save cycle by calling initComponent.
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
        });
        // 통신
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        // One listener serves every request type. The ID of the view that was passed to
        // requestTask decides which branch handles the reply.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            // The progress bar is removed first so it never stays on screen, even for a reply that
            // is then ignored. A reply whose receive task ID differs from the last request ID is
            // stale: the IDs are reset and the reply is dropped.
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null) { return; }
                if (requestAsynchronismTask.getDisplayView() == null) { return; }
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }
                // The barcode text view marks C_BAR061 lookups, the list view marks C_BAR037, the
                // auto-save button marks C_BAR086, and the save button marks C_BAR011 and
                // C_BAR015.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.warehousein_return_start_barcode_textView: // 스캔
                        if (_resultJSONObject != null) {
                            // Every field missing from the reply is read as "", so the checks
                            // below compare against empty strings rather than null.
                            C_BAR061DT_res data = (C_BAR061DT_res) getDataBarcode(_resultJSONObject, new C_BAR061DT_res());
                            if (itemSelectedItem == null) {
                                itemSelectedItem = new SelectedItemDT();
                            }
                            // These values are kept in fields because later requests send them:
                            // serialCd goes to C_BAR061 and C_BAR086, mgmtCd, pjtCd and poSq go to
                            // C_BAR011, and umFg goes to C_BAR015.
                            serialYn = data.getSerialYn();
                            serialCd = data.getSerialCd();
                            lotFg = data.getLotFg();
                            String temp_lotNb = data.getLotNb(); // 바코드 데이터 속 lot 관리번호

                            itemSelectedItem.setItemCd(data.getItemCd());
                            mgmtCd = data.getMgmtCd();
                            pjtCd = data.getPjtCd();
                            // poSq is filled from the reply's workSq key, through the data
                            // object's getWorkSq.
                            poSq = data.getWorkSq();
                            umFg = data.getUmFg();

                            warehousein_return_start_itemNum_textview.setText(data.getItemCd());
                            warehousein_return_start_itemName_textview.setText(data.getItemNm());
                            warehousein_return_start_itemStandard_textView.setText("-");
                            warehousein_return_start_itemunit_textView.setText(data.getUnitDc());
                            warehousein_return_start_serialBarcode_editText.setText(data.getSerialCd());
                            warehousein_return_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(data.getBarQt()), ","));

                            warehousein_return_start_lot_editText.setText(data.getLotNb());

                            // The four flags are: serial required, serial code present,
                            // lot-managed and lot number present. For example, serialYn "Y" with
                            // an empty serialCd gives (true, false, …), and the manager can then
                            // show the serial row and move the cursor to 2.
                            barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), lotFg.equals("1"), !temp_lotNb.trim().equals(""), "");
                            // lot관리 여부 판단
                            if (lotFg != null && lotFg.equals("1")) {
                                // lotFg "1" shows the lot row and "0" hides it. Any other value
                                // leaves the row as it was.
                                warehousein_return_start_lot_layout.setVisibility(View.VISIBLE);
                                warehousein_return_start_lot_view.setVisibility(View.VISIBLE);
                            } else if (lotFg.equals("0")) {
                                warehousein_return_start_lot_layout.setVisibility(View.GONE);
                                warehousein_return_start_lot_view.setVisibility(View.GONE);
                            }
                            // 바코드에 장소가 있으면 장소 버튼에 반영
                            if (!data.getLcCd().trim().equals("")) {
                                // locCd takes the reply's code even when no entry in locCdList has
                                // that code. In that case the button still shows the previously
                                // chosen location name.
                                locCd = data.getLcCd();
                                int size = locCdList.size();
                                for (int i = 0; i < size; i++) {
                                    if (locCdList.get(i).getLocCd().equals(locCd)) {
                                        warehousein_return_start_location_btn.setText(locCdList.get(i).getLocNm() + " ▼");
                                        break;
                                    }
                                }
                            }
                            // A validity date in the reply replaces any date picked earlier. An
                            // empty date in the reply keeps the earlier one.
                            if (!data.getValiDt().trim().equals("")) {
                                datePickerDialog_selectDate = data.getValiDt();
                                warehousein_return_start_validDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
                            }
                        }
                        break;
                    // Rows are replaced only when the reply parses to at least one row. A null,
                    // missing or empty List keeps the rows already shown.
                    case R.id.warehousein_return_start_tableData_listview:
                        if (_resultJSONObject != null) {
                            ArrayList<Object> dataList = null;
                            switch (processType) {
                                case 3:
                                case 4:
                                    dataList = getData(_resultJSONObject, new C_BAR037DT_res());
                                    break;
                            }
                            if (dataList != null && dataList.size() != 0) {
                                switch (processType) {
                                    case 3:
                                    case 4:
                                        C_BAR037DT_resList.clear();
                                        int size = dataList.size();
                                        for (int i = 0; i < size; i++) {
                                            C_BAR037DT_resList.add((C_BAR037DT_res) dataList.get(i));
                                        }
                                        break;
                                }
                                dataWarehouseInReturnStartAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // Result codes "S" and "SE" are passed to the manager's autoSaveProcess, which
                    // reports back through the callbacks above. Any other code clears the form.
                    case R.id.warehousein_return_start_autosave_btn:
                        if (_resultJSONObject != null) {
                            C_BAR086DT_res data = (C_BAR086DT_res) getDataBarcode(_resultJSONObject, new C_BAR086DT_res());
                            String rstCd = data.getRstCd();
                            if (rstCd.equals("S") || rstCd.equals("SE")) {
                                barcodeShowingManager.autoSaveProcess(data.getRstCd());
                            } else {
                                initComponent();
                            }
                        }
                        break;
                    // After a manual save the form is cleared, a short "저장 되었습니다." toast is shown,
                    // and the work list is requested again so the saved row appears.
                    case R.id.warehousein_return_start_save_btn:
                        initComponent();
                        Toast.makeText(WarehouseInReturnStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                        requestWorkStatus();
                        break;
                }
            }

            // Builds a single typed result from a flat reply. Each key that JsonUtils.isJsonValue
            // rejects becomes "". On a JSONException, or for a type other than the two handled,
            // the empty list built at the top is returned instead.
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> dataList = new ArrayList<Object>();
                try {
                    if (_type instanceof C_BAR061DT_res) {
                        String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
                        String rstNm = JsonUtils.isJsonValue(_resultJSONObject, "rstNm") ? _resultJSONObject.getString("rstNm") : "";
                        String itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd") : "";
                        String itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm") : "";
                        String barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt") ? _resultJSONObject.getString("barQt") : "";
                        // Some keys differ in case or name from the fields they fill: unitchngNb
                        // and unitmangDc are lower-case in the reply, and lstQt and lstSq are read
                        // from itemCnt and workSq.
                        String unitChngNb = JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb") ? _resultJSONObject.getString("unitchngNb") : "";
                        String unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc") : "";
                        String unitMangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc") : "";
                        String lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject.getString("lotFg") : "";
                        String lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb") : "";
                        String serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn") ? _resultJSONObject.getString("serialYn") : "";
                        String serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd") ? _resultJSONObject.getString("serialCd") : "";
                        String pjtCd = JsonUtils.isJsonValue(_resultJSONObject, "pjtCd") ? _resultJSONObject.getString("pjtCd") : "";
                        String pjtNm = JsonUtils.isJsonValue(_resultJSONObject, "pjtNm") ? _resultJSONObject.getString("pjtNm") : "";
                        String mgmtCd = JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd") ? _resultJSONObject.getString("mgmtCd") : "";
                        String mgmtNm = JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm") ? _resultJSONObject.getString("mgmtNm") : "";
                        String lstQt = JsonUtils.isJsonValue(_resultJSONObject, "itemCnt") ? _resultJSONObject.getString("itemCnt") : "";
                        String lstSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq") : "";
                        String umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn") ? _resultJSONObject.getString("umYn") : "";
                        String umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg") ? _resultJSONObject.getString("umFg") : "";
                        String whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd") ? _resultJSONObject.getString("whCd") : "";
                        String lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd") ? _resultJSONObject.getString("lcCd") : "";
                        String valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt") ? _resultJSONObject.getString("valiDt") : "";
                        String secondScan = JsonUtils.isJsonValue(_resultJSONObject, "secondScan") ? _resultJSONObject.getString("secondScan") : "";
                        return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitChngNb, unitDc, unitMangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, lstQt, lstSq, umYn, umFg, whCd, lcCd, valiDt, secondScan);
                    } else if (_type instanceof C_BAR086DT_res) {
                        String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
                        return new C_BAR086DT_res(rstCd);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return dataList;
            }

            // Returns null when the reply has no List value or List is JSON null. Otherwise it
            // returns one C_BAR037DT_res per array element. A JSONException part way through
            // leaves the rows already parsed in the returned list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> dataList = null;
                if (!_resultJSONObject.isNull("List")) {
                    dataList = new ArrayList<Object>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        if (_type instanceof C_BAR037DT_res) {
                            JSONObject listObject = null;
                            // These locals shadow the activity fields of the same names (workNb,
                            // rcvNb, locCd, mgmtCd and others), so parsing a list never changes
                            // the screen's own state.
                            String workNb, workSq, rcvNb, rcvSq, locCd, locNm,
                                    poQt, rcvQt, itemCd, itemNm, itemDc, serialYn, lotNb, mgmtCd,
                                    mgmtNm, pjtCd, pjtNm, stockQt;
                            int j = listArray.length();
                            for (int i = 0; i < j; i++) {
                                listObject = listArray.getJSONObject(i);
                                workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                                workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
                                rcvNb = JsonUtils.isJsonValue(listObject, "rcvNb") ? listObject.getString("rcvNb") : "";
                                rcvSq = JsonUtils.isJsonValue(listObject, "rcvSq") ? listObject.getString("rcvSq") : "";
                                locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject.getString("locCd") : "";
                                locNm = JsonUtils.isJsonValue(listObject, "locNm") ? listObject.getString("locNm") : "";
                                poQt = JsonUtils.isJsonValue(listObject, "poQt") ? listObject.getString("poQt") : "";
                                rcvQt = JsonUtils.isJsonValue(listObject, "rcvQt") ? listObject.getString("rcvQt") : "";
                                itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                                itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
                                itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
                                lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
                                serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
                                mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
                                mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
                                pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
                                pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
                                stockQt = JsonUtils.isJsonValue(listObject, "stockQt") ? listObject.getString("stockQt") : "";
                                // The constructor takes lotNb before serialYn, in a different
                                // order from the reads above, so any new field must follow the
                                // constructor's order.
                                dataList.add(new C_BAR037DT_res(workNb, workSq, rcvNb, rcvSq, locCd,
                                        locNm, poQt, rcvQt, itemCd, itemNm, itemDc, lotNb, serialYn, mgmtCd,
                                        mgmtNm, pjtCd, pjtNm, stockQt));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return dataList;
            }

            // Picks the progress text by the same display-view ID: "saving" for the save and
            // auto-save buttons, "searching" for lookups and the list.
            @Override
            public void onProcessing(boolean status) {
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.warehousein_return_start_save_btn: //저장, 자동저장 진행 Dialog
                    case R.id.warehousein_return_start_autosave_btn:
                        CommonDialog.showProgressBar(WarehouseInReturnStartActivity.this, getString(R.string.alert_saving));
                        break;
                    default: // 불러오기 진행 Dialog
                        CommonDialog.showProgressBar(WarehouseInReturnStartActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // Applies the same progress removal and stale-reply guard as onSuccessProcess, then
            // shows the server message. A failed lookup clears the form. A failed auto-save also
            // puts the cursor back on 1 so the next scan starts over as an item barcode.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null) { return; }
                if (requestAsynchronismTask.getDisplayView() == null) { return; }
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }
                CommonDialog.showSimpleAlertDialog(WarehouseInReturnStartActivity.this, _message);
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.warehousein_return_start_barcode_textView:
                        initComponent();
                        break;
                    case R.id.warehousein_return_start_autosave_btn:
                        initComponent();
                        barcodeShowingManager.setCurrentScannerCursor(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Clears the item, barcode, quantity and lot inputs, sets lotFg to "0" and hides the lot row.
     * It then resets the manager's cursor, scan data and barcode rows and applies the auto-save
     * display again. The location, validity date, list rows, serialYn and umFg are left as they
     * are.
     */
    private void initComponent() {
        if (itemSelectedItem != null) {
            itemSelectedItem.setInit();
        }
        serialCd = "";
        mgmtCd = "";
        pjtCd = "";
        poSq = "";

        warehousein_return_start_itemNum_textview.setText("");
        warehousein_return_start_itemName_textview.setText("");
        warehousein_return_start_itemStandard_textView.setText("");
        warehousein_return_start_barcode_textView.setText("");
        warehousein_return_start_serialBarcode_editText.setText("");
        warehousein_return_start_otherBarcode_editText.setText("");
        warehousein_return_start_serialLotBarcode_editText.setText("");
        warehousein_return_start_itemmAmount_editText.setText("");
        // The unit field goes back to its placeholder label "단위" rather than to empty text.
        warehousein_return_start_itemunit_textView.setText("단위");

        warehousein_return_start_lot_editText.setText("");
        lotFg = "0";
        warehousein_return_start_lot_layout.setVisibility(View.GONE);
        warehousein_return_start_lot_view.setVisibility(View.GONE);

        barcodeShowingManager.initCurrentScannerCursor();
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI();
        barcodeShowingManager.setScanBarcode("");
        requestAutoSaveDisplay();
    }

    /**
     * Binds the views, sets up the header and data lists, wires the buttons, and finishes by
     * showing the barcode rows, applying the auto-save display and calling initLocation, which
     * sends the first list request.
     */
    private void initUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Head Setting
        switch (processType) {
            case 3:
                getActionBar().setTitle(getString(R.string.label_warehouse_in_start_return));
                break;
            case 4:
                getActionBar().setTitle(getString(R.string.label_warehouse_in_start_returnexception));
                break;
        }
        // UI Setting
        warehousein_return_start_barcode_textView = (ShimmerTextView) findViewById(R.id.warehousein_return_start_barcode_textView);// 통합바코드
        // The serial, other-barcode and serial+lot widgets are looked up inside this one included
        // layout, not in the activity root.
        View warehouseInput_serialBarcode = findViewById(R.id.warehousein_return_start_serialBarcode);
        // 시리얼바코드
        warehousein_return_start_serialBarcode_editText = (EditText) warehouseInput_serialBarcode.findViewById(R.id.serialBarcode_editText);// 시리얼 바코드
        warehousein_return_start_serial_view = warehouseInput_serialBarcode.findViewById(R.id.serialBarcode_view);
        warehousein_return_start_serial_layout = (LinearLayout) warehouseInput_serialBarcode.findViewById(R.id.serialBarcode_layout);
        // 기타바코드
        warehousein_return_start_otherBarcode_editText = (EditText) warehouseInput_serialBarcode.findViewById(R.id.otherBarcode_editText);// 기타 바코드
        warehousein_return_start_otherBarcode_view = warehouseInput_serialBarcode.findViewById(R.id.otherBarcode_view);
        warehousein_return_start_otherBarcode_layout = (LinearLayout) warehouseInput_serialBarcode.findViewById(R.id.otherBarcode_layout);
        // 통합바코드
        warehousein_return_start_serialLotBarcode_editText = (EditText) warehouseInput_serialBarcode.findViewById(R.id.serialLotBarcode_editText);// 통합 바코드
        warehousein_return_start_serialLotBarcode_view = warehouseInput_serialBarcode.findViewById(R.id.serialLotBarcode_view);
        warehousein_return_start_serialLotBarcode_layout = (LinearLayout) warehouseInput_serialBarcode.findViewById(R.id.serialLotBarcode_layout);
        warehousein_return_start_itemNum_textview = (TextView) findViewById(R.id.warehousein_return_start_itemNum_textview);// 품번
        warehousein_return_start_itemName_textview = (TextView) findViewById(R.id.warehousein_return_start_itemName_textview);// 품명
        warehousein_return_start_itemStandard_textView = (TextView) findViewById(R.id.warehousein_return_start_itemStandard_textView);// 규격
        // 재고수량
        View warehouseInput_itemAmount = findViewById(R.id.warehousein_return_start_itemmAmount_include);
        warehousein_return_start_itemmAmount_editText = (EditText) warehouseInput_itemAmount.findViewById(R.id.amount_editText);// 재고수량
        // The amount field gets CommonDialog's text watcher. The save requests later strip this
        // text down with CommonDialog.getOnlyNumber.
        warehousein_return_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        warehousein_return_start_itemunit_textView = (TextView) warehouseInput_itemAmount.findViewById(R.id.unit_textView);// 단위
        warehousein_return_start_itemunit_textView.setVisibility(View.VISIBLE);
        warehousein_return_start_searchItem_btn = (Button) findViewById(R.id.warehousein_return_start_searchItem_btn);// 품번(검색) 버튼
        warehousein_return_start_searchItem_btn.setOnClickListener(this);

        // LOT관리번호
        warehousein_return_start_lot_layout = (LinearLayout) findViewById(R.id.warehousein_return_start_lot_layout);
        warehousein_return_start_lot_view = findViewById(R.id.warehousein_return_start_lot_view);
        warehousein_return_start_lot_editText = (EditText) findViewById(R.id.warehousein_return_start_lot_editText);// LOT관리번호
        warehousein_return_start_lot_btn = (Button) findViewById(R.id.warehousein_return_start_lot_btn); // LOT관리번호(검색)버튼
        warehousein_return_start_lot_btn.setOnClickListener(this);

        // 테이블 헤더 리스트 뷰
        ListView warehousein_return_start_tableHeader_listview = (ListView) findViewById(R.id.warehousein_return_start_tableHeader_listview);
        // The header list gets one row whose fields are all empty.
        // HeaderWarehouseInReturnStartAdapter draws the column titles from its header layout.
        ArrayList<C_BAR037DT_res> headertitleList = new ArrayList<C_BAR037DT_res>();
        headertitleList.add(new C_BAR037DT_res("", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""));
        HeaderWarehouseInReturnStartAdapter warehouseInStartHeaderAdapter = new HeaderWarehouseInReturnStartAdapter(this, R.layout.view_warehousein_return_start_row_header, headertitleList);
        warehousein_return_start_tableHeader_listview.setAdapter(warehouseInStartHeaderAdapter);
        warehouseInStartHeaderAdapter.notifyDataSetChanged();

        // 테이블 데이터 리스트 뷰
        C_BAR037DT_resList = new ArrayList<C_BAR037DT_res>();
        // The adapter keeps this same list object. The list branch of onSuccessProcess clears and
        // refills it instead of assigning a new one.
        dataWarehouseInReturnStartAdapter = new DataWarehouseInReturnStartAdapter(this, R.layout.view_warehousein_return_start_row_data, C_BAR037DT_resList);

        warehousein_return_start_tableData_listview = (ListView) findViewById(R.id.warehousein_return_start_tableData_listview);
        warehousein_return_start_tableData_listview.setAdapter(dataWarehouseInReturnStartAdapter);
        warehousein_return_start_tableData_listview.setOnItemClickListener(this);

        // Set footer
        LayoutInflater mInflater_footer = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A footer view is added to the data list and then hidden straight away.
        View footerView = mInflater_footer.inflate(R.layout.list_footer, null);
        warehousein_return_start_tableData_listview.addFooterView(footerView);
        footerView.setVisibility(View.GONE);

        final ScrollView warehousein_return_start_scrollview = (ScrollView) findViewById(R.id.warehousein_return_start_scrollview);
        // While a finger is down on the scroll view, its parents are asked not to intercept the
        // touch. On ACTION_UP that request is lifted. Returning false lets the scroll view still
        // handle the event itself.
        warehousein_return_start_scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    warehousein_return_start_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    warehousein_return_start_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // 장소, 유효기간(검색)
        warehousein_return_start_location_btn = (Button) findViewById(R.id.warehousein_return_start_location_btn); // 장소
        // A tap opens the bottom location dialog over locCdList.
        warehousein_return_start_location_btn.setOnClickListener(this);

        warehousein_return_start_validDate_textView = (TextView) findViewById(R.id.warehousein_return_start_validDate_textView);// 유효기간
        warehousein_return_start_validDate_btn = (Button) findViewById(R.id.warehousein_return_start_validDate_btn); // 유효기간(검색)
        warehousein_return_start_validDate_btn.setOnClickListener(this);

        // The shimmer must start after the barcode text view is bound above.
        shimmer.start(warehousein_return_start_barcode_textView);
        warehousein_return_start_save_btn = (Button) findViewById(R.id.warehousein_return_start_save_btn); // 저장
        warehousein_return_start_save_btn.setOnClickListener(this);

        warehousein_return_start_autosave_btn = (Button) findViewById(R.id.warehousein_return_start_autosave_btn); // 자동저장
        warehousein_return_start_autosave_btn.setOnClickListener(this);
        barcodeShowingManager.settingBarcodeUI();

        requestAutoSaveDisplay();
        initLocation();
    }

    /**
     * The first location in the list becomes the default. An empty list leaves locCd as "" and the
     * button label as "장소 ▼". Either way, the work list is requested next.
     */
    private void initLocation() {
        if (locCdList.size() > 0) {
            locCd = locCdList.get(0).getLocCd();
            warehousein_return_start_location_btn.setText(locCdList.get(0).getLocNm() + " ▼");
        } else {
            locCd = "";
            warehousein_return_start_location_btn.setText("장소 ▼");
        }
        requestWorkStatus();
    }

    /**
     * Routes button taps by view ID. Results of the item and lot searches come back in
     * onActivityResult under request codes 5 and 7.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.warehousein_return_start_searchItem_btn: {

                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }
                // SearchItemActivity으로 Activity전환
                Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
                // The current item selection is sent as the search word, with rcvNb as poNb and
                // fg, to scope the search.
                intentToSearchItem.putExtra("fromActivity", "WarehouseInReturnStartActivity");
                intentToSearchItem.putExtra("poNb", rcvNb);
                intentToSearchItem.putExtra("fg", fg);
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                startActivityForResult(intentToSearchItem, 5);
                break;
            }
            case R.id.warehousein_return_start_lot_btn: {
                if (lotSelectedItem == null) {
                    lotSelectedItem = new SelectedItemDT();
                }
                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }
                lotSelectedItem.setItemCd(warehousein_return_start_lot_editText.getText().toString());
                // SearchLotActivity으로 Activity전환
                Intent intentToLot = new Intent(this, SearchLotActivity.class);
                // The text in the lot field becomes the search word. The lot search is scoped by
                // division, warehouse, current location, the selected item and lotFg.
                intentToLot.putExtra("fromActivity", "WarehouseInReturnStartActivity");
                intentToLot.putExtra("divCd", divCd);
                intentToLot.putExtra("whCd", baselocCd);
                intentToLot.putExtra("lcCd", locCd);
                intentToLot.putExtra("itemCd", itemSelectedItem.getItemCd());
                intentToLot.putExtra("lotFg", lotFg);
                intentToLot.putExtra("searchWord", lotSelectedItem);
                startActivityForResult(intentToLot, 7);
                break;
            }
            case R.id.warehousein_return_start_location_btn: { // 장소 팝업뷰를 띄움
                showDialog(v, locCdList);
                break;
            }
            case R.id.warehousein_return_start_validDate_btn: {
                // The picker opens at today's date, given as date digits.
                showDateDialog(2, "WarehouseInDate", common.getCurrentDateDigits());
                break;
            }
            // Toggles auto-save and then clears the form, so no half-entered item carries over
            // into the other mode.
            case R.id.warehousein_return_start_autosave_btn: {
                requestAutoSave();
                initComponent();
                break;
            }
            case R.id.warehousein_return_start_save_btn: {
                // A manual save is sent only after every required field passes checkNessValue.
                if (checkNessValue()) {
                    requestSave();
                }
                break;
            }
        }
    }

    // 필수 확인
    private boolean checkNessValue() {
        // Checks in this order and shows the first message that applies: an item number; a serial
        // code when the serial row is on screen; an other barcode when otherBarcodeStatus is true
        // and its row is on screen; a quantity; then a lot number when lotFg is "1". It returns
        // true only when every check passes. isShown also needs every parent view to be visible.
        if (warehousein_return_start_itemNum_textview != null && !warehousein_return_start_itemNum_textview.getText().toString().trim().equals("")) {
            if (warehousein_return_start_serial_layout.isShown() && warehousein_return_start_serialBarcode_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
            } else if (otherBarcodeStatus && warehousein_return_start_otherBarcode_layout.isShown() && warehousein_return_start_otherBarcode_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
            } else {
                if (warehousein_return_start_itemmAmount_editText != null
                        && !warehousein_return_start_itemmAmount_editText.getText().toString().trim().equals("")) {
                    if (lotFg != null && lotFg.equals("1") && warehousein_return_start_lot_editText.getText().toString().trim().equals("")) {
                        CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
                    } else {
                        return true;
                    }
                } else {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
                }
            }
        } else {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
        }
        return false;
    }

    /**
     * Does nothing unless auto-save is on. A scan sends the scan data built up so far to C_BAR086.
     * Without a scan, it sends a C_BAR061 lookup by the selected item code instead.
     */
    private void autoSave(boolean useScan) {
        if (barcodeShowingManager.isAutoSave()) {
            if (useScan) {
                requestTask_C_BAR086(useScan, barcodeShowingManager.getScanData());
            } else {
                requestTask_C_BAR061(false);
            }
        }
    }

    // 저장 요청
    private void requestSave() {
        // Process type 3 saves through C_BAR011 and type 4 through C_BAR015. Any other type sends
        // nothing.
        switch (processType) {
            case 3: // 반품입고
                requestTask_C_BAR011();
                break;
            case 4: // 반품예외
                requestTask_C_BAR015();
                break;
        }
    }

    // 자동저장 요청
    private void requestAutoSave() {
        // Passes the current flag to setAutoSave, which stores the opposite value, so each tap
        // toggles the mode.
        boolean autoSave = barcodeShowingManager.isAutoSave();
        setAutoSave(autoSave);
    }

    // 자동저장 설정
    private void setAutoSave(boolean _autoSave) {
        // The argument is the old state. For example, going from off to on: the save button is
        // disabled (false), the flag becomes true, the save button is dimmed, the auto-save button
        // turns magenta and item search is hidden. Going from on to off reverses these and also
        // reloads the work list.
        warehousein_return_start_save_btn.setClickable(_autoSave);
        warehousein_return_start_save_btn.setEnabled(_autoSave);
        _autoSave = !_autoSave;
        barcodeShowingManager.setAutoSave(_autoSave);
        if (_autoSave) {
            warehousein_return_start_save_btn.setAlpha(0.5f);
            warehousein_return_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
            warehousein_return_start_searchItem_btn.setVisibility(View.GONE);
        } else {
            warehousein_return_start_save_btn.setAlpha(1);
            warehousein_return_start_autosave_btn.setBackgroundColor(Color.WHITE);
            warehousein_return_start_searchItem_btn.setVisibility(View.VISIBLE);
            requestWorkStatus();
        }
    }

    //자동저장 모드 설정
    private void requestAutoSaveDisplay() {
        // The manager applies the look of the current auto-save mode to the barcode rows.
        barcodeShowingManager.autoSaveDisplay();
    }

    // 목록 요청
    private void requestWorkStatus() {
        // Only process types 3 and 4 load a list, both through C_BAR037.
        switch (processType) {
            case 3:
            case 4:
                requestTask_C_BAR037();
                break;
        }
    }

    // 장소 선택 다이얼로그 생성
    private void showDialog(final View v, final Object _dataList) {
        // Builds a bottom-anchored dialog with no title and a transparent background. Picking a
        // row sets locCd and the button label and then closes the dialog; the cancel button only
        // closes it.
        View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        final ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ICM_BASE01_2DT_res_plant data = null;
                // The row is handled by the view that opened the dialog, and only the location
                // button is handled. For it, position indexes straight into the list that was
                // passed in.
                switch (v.getId()) {
                    case R.id.warehousein_return_start_location_btn: // 장소
                        data = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList).get(position);
                        locCd = data.getLocCd();
                        ((TextView) v).setText(data.getLocNm() + " ▼");
                        break;
                }
                mDialog.dismiss();
            }
        });

        // The adapter is set only when at least one element is a location entry. With an empty
        // list the dialog opens with no rows.
        if (_dataList instanceof ArrayList<?>) {
            for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
                if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this,
                            R.layout.view_dropdown_row, (ArrayList) _dataList);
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
     * A null result intent, such as a search left without a selection, changes nothing. Request
     * code 5 is the item search and 7 is the lot search.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 5: { // 품번 반환값
                    // The form is cleared before the selection is applied. initComponent sets
                    // lotFg to "0", and it is then overwritten with the chosen item's lotFg, or
                    // with "" when nothing was chosen.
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
                    // An item picked from the search has no scanned item barcode to pair with, so
                    // the other-barcode requirement in checkNessValue is turned off.
                    if (barcodeShowingManager.isShowingOtherBarcode()) {
                        otherBarcodeStatus = false;
                    }
                    // Ctrl
                    requestTask_C_BAR061(false);
                    break;
                }
                case 7: { // lot관리번호 반환값
                    // The chosen lot number is stored as both name and code. A null result clears
                    // the selection, and the field then shows the cleared name.
                    ICM_BASE05DT_res resultLot = (ICM_BASE05DT_res) data.getSerializableExtra("selectedItem");
                    if (resultLot == null) {
                        lotSelectedItem.setInit();
                    } else {
                        lotSelectedItem.setItemNm(resultLot.getLotNb());
                        lotSelectedItem.setItemCd(resultLot.getLotNb());
                    }
                    warehousein_return_start_lot_editText.setText(lotSelectedItem.getItemNm());
                    break;
                }
            }
        }
    }

    // 날짜 다이얼로그생성
    private void showDateDialog(int _id, String _dateType, String currentdate) {
        // Only ID 2 is handled. currentdate must hold at least eight digits in the order year,
        // month, day. For example, month digits "03" give month 3, which is passed as 2 because
        // DatePickerDialog months start at 0.
        switch (_id) {
            case 2:
                datePickerDialog_DateType = _dateType;
                year = Integer.valueOf(currentdate.substring(0, 4));
                month = Integer.valueOf(currentdate.substring(4, 6));
                day = Integer.valueOf(currentdate.substring(6, 8));
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener,
                        year, month - 1, day); // month 0부터 시작하여 -1조정
                datePickerDialog.show();
                break;
        }
    }

    // DatePickerDialog 리스너 생성자
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // Builds the date as year plus zero-padded month and day. For example, picker month 2 and
        // day 5 give "03" and "05". The result is stored only for the date type "WarehouseInDate",
        // which is the only type showDateDialog is given.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // 사용자가 입력한 값을 가져온뒤
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String convertMonth = (month + 1) < 10 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
            String convertDay = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
            String date = year + convertMonth + convertDay;
            if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                warehousein_return_start_validDate_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    // listview 아이템 클릭 리스너
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    // =============================================================================================
    // << 바코드스캐너 스캔이벤트 설정 >>
    // =============================================================================================

    private void settingBarcode() {
        // With no scanner in the session, no listener is attached and scans do nothing. onStart
        // calls this on every start, so the listener is set again each time.
        barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {

                }

                // Works out what the scan means from the auto-save flag, which barcode row is
                // shown and the current cursor. In a two-step flow, the second scan is joined to
                // the first with a backspace character ("\b"); for example, item scan A then
                // other-barcode scan B gives scan data "A\bB".
                @Override
                public void onSuccess(String resultData) {
                    barcodeShowingManager.printShowingBarcode();
                    Log.i("scanner", "[ CURRENT CURSOR ] " + barcodeShowingManager.getCurrentScannerCursor());
                    if (barcodeShowingManager.isAutoSave()) { // autoSave가 true 일시
                        // With the other barcode row shown, the first scan clears the form, marks
                        // otherBarcodeStatus, keeps the data as the item barcode and moves the
                        // cursor to 3. The scan made at cursor 3 is appended and sent to C_BAR086.
                        if (barcodeShowingManager.isShowingOtherBarcode()) { // 기타 바코드를 사용할 시
                            if (barcodeShowingManager.getCurrentScannerCursor() == 3) { // 기타 바코드 스캔
                                warehousein_return_start_otherBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                // otherBarcodeStatus is passed as the barcodeScan flag, so the
                                // joined scan data is sent as barCd while it is true.
                                requestTask_C_BAR086(otherBarcodeStatus, "");
                            } else { // 품목 바코드 스캔
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(resultData);
                                warehousein_return_start_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        } else if (barcodeShowingManager.isShowingSerialLotBarcode()) { // 시리얼Lot 바코드를 사용할 시
                            // With the serial+lot row shown, a scan made at cursor 4 is appended
                            // and sent to C_BAR086 at once. Any earlier scan brings up an alert
                            // asking for the integrated barcode, is kept as the scan data and
                            // moves the cursor to 4.
                            if (barcodeShowingManager.getCurrentScannerCursor() == 4) { // 시리얼Lot 바코드 스캔
                                warehousein_return_start_serialLotBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR086(true, "");
                            } else { // 품목 바코드 스캔 - 통합바코드 스캔할 경우
                                CommonDialog.showSimpleAlertDialog(WarehouseInReturnStartActivity.this, "통합바코드를 스캔해주세요");
                                barcodeShowingManager.setScanData(resultData);
                                warehousein_return_start_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(4);
                            }
                        } else { // 품목 바코드 스캔
                            // With no extra row shown, a single scan is the complete input and
                            // goes straight to C_BAR086.
                            barcodeShowingManager.setScanData(resultData);
                            warehousein_return_start_barcode_textView.setText(resultData);
                            requestTask_C_BAR086(true, resultData);
                        }
                    } else {
                        // Manual mode uses the same two-step other-barcode flow as auto-save
                        // above. The combined scan is still sent through C_BAR086.
                        if (barcodeShowingManager.isShowingOtherBarcode()) { // 기타 바코드를 사용할 시
                            if (barcodeShowingManager.getCurrentScannerCursor() == 3) { // 기타 바코드 스캔
                                warehousein_return_start_otherBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR086(otherBarcodeStatus, "");
                            } else { // 품목 바코드 스캔
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(resultData);
                                warehousein_return_start_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        } else {
                            switch (barcodeShowingManager.getCurrentScannerCursor()) {
                                // Cursor 1 treats the scan as an item barcode and looks it up
                                // through C_BAR061. The reply fills the form and may move the
                                // cursor on to the serial or lot step.
                                case 1: // 품목 바코드 스캔
                                    barcodeShowingManager.setScanData(resultData);
                                    barcodeShowingManager.printCurrentCursor();
                                    initComponent();
                                    requestTask_C_BAR061(true);
                                    break;
                                // The serial scan is appended to the item scan data, shown in the
                                // serial field, and the cursor goes back to 1. The lookup is sent
                                // only if checkNessValue passes; otherwise an alert names the
                                // missing field.
                                case 2: // 시리얼 바코드 스캔
                                    String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
                                    barcodeShowingManager.setScanData(scan_serial);
                                    warehousein_return_start_serialBarcode_editText.setText(resultData);
                                    barcodeShowingManager.setCurrentScannerCursor(1);
                                    if (checkNessValue()) {
                                        requestTask_C_BAR061(true);
                                    }
                                    break;
                                // A lot scan follows the same pattern as the serial scan: append,
                                // show, put the cursor back on 1, then look up only when the
                                // required fields pass.
                                case 5: // LOT 스캔
                                    String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
                                    barcodeShowingManager.setScanData(scan_lot);
                                    warehousein_return_start_lot_editText.setText(resultData);
                                    barcodeShowingManager.setCurrentScannerCursor(1);
                                    if (checkNessValue()) {
                                        requestTask_C_BAR061(true);
                                    }
                                    break;
                            }
                        }
                    }
                }

                // A failed read only shows a rescan alert. The cursor and the scan data are left
                // unchanged.
                @Override
                public void onFail() {
                    CommonDialog.showSimpleAlertDialog(WarehouseInReturnStartActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }

    /**
     * Builds the return-receipt save from the screen's fields and widgets. The current rcvNb is
     * sent as poNb, while the payload's own rcvNb field is empty and workFg is "1". The save
     * button is passed as the display view.
     */
    private void requestTask_C_BAR011() {
        String c_workNb = workNb;
        String c_locCd = locCd;
        String c_serialCd = warehousein_return_start_serialBarcode_editText.getText().toString();
        String c_lotNb = warehousein_return_start_lot_editText.getText().toString();

        String c_itemCd = "";
        if (itemSelectedItem != null) {
            c_itemCd = itemSelectedItem.getItemCd();
        }

        // The quantity is sent with a minus sign in front of the digits taken from the amount
        // field. For example, a shown "1,200" becomes "-1200", assuming getOnlyNumber removes the
        // comma.
        String c_workQt = "-" + CommonDialog.getOnlyNumber(warehousein_return_start_itemmAmount_editText.getText().toString());

        String c_mgmtCd = mgmtCd;
        String c_pjtCd = pjtCd;
        String c_rcvNb = "";
        String c_workFg = "1";
        String c_poNb = rcvNb;
        String c_poSq = poSq;
        String c_reqNb = reqNb;
        String c_reqSq = reqSq;
        String c_qcNb = qcNb;
        String c_qcSq = qcSq;
        String c_workDt = workDt;
        // The validity date is whatever the last scan reply or date pick left in
        // datePickerDialog_selectDate. initComponent does not reset it between items.
        String c_valiDt = datePickerDialog_selectDate;
        Log.i("test", "===================================");
        Log.i("test", "**workNb  \t: " + c_workNb);
        Log.i("test", "**locCd \t \t: " + c_locCd);
        Log.i("test", "**serialCd \t: " + c_serialCd);
        Log.i("test", "**lotNb \t \t: " + c_lotNb);
        Log.i("test", "**itemCd \t: " + c_itemCd);
        Log.i("test", "**workQt \t: " + c_workQt);
        Log.i("test", "**mgmtCd \t: " + c_mgmtCd);
        Log.i("test", "**pjtCd \t \t: " + c_pjtCd);
        Log.i("test", "**rcvNb \t \t: " + c_rcvNb);
        Log.i("test", "**workFg \t: " + c_workFg);
        Log.i("test", "**poNb \t \t: " + c_poNb);
        Log.i("test", "**poSq \t \t: " + c_poSq);
        Log.i("test", "**reqNb \t \t: " + c_reqNb);
        Log.i("test", "**reqSq \t \t: " + c_reqSq);
        Log.i("test", "**qcNb \t \t: " + c_qcNb);
        Log.i("test", "**qcSq \t \t: " + c_qcSq);
        Log.i("test", "**workDt \t: " + c_workDt);
        Log.i("test", "**valiDt \t: " + c_valiDt);
        Log.i("test", "**blNb \t \t: " + blNb);
        Log.i("test", "**blSq \t \t: " + blSq);
        Log.i("test", "===================================");
        C_BAR011DT C_BAR011DT = new C_BAR011DT(c_workNb, c_locCd, c_serialCd, c_lotNb, c_itemCd, c_workQt, c_mgmtCd, c_pjtCd, c_rcvNb, c_workFg, c_poNb, c_poSq, c_reqNb,
                c_reqSq, c_qcNb, c_qcSq, c_workDt, c_valiDt, blNb, blSq, "", "", "");
        requestAsynchronismTask.requestTask(warehousein_return_start_save_btn, "", "C_BAR011", getJSONObject_C_BAR011(C_BAR011DT));
    }

    /**
     * Builds the return-exception save. It has fewer fields than C_BAR011 but adds umFg from the
     * last C_BAR061 reply. The quantity is negated the same way.
     */
    private void requestTask_C_BAR015() {
        String c_workNb = workNb;
        String c_itemCd = "";
        if (itemSelectedItem != null) {
            c_itemCd = itemSelectedItem.getItemCd();
        }

        String c_workQt = "-" + CommonDialog.getOnlyNumber(warehousein_return_start_itemmAmount_editText.getText().toString());
        String c_workDt = workDt;
        String c_serialCd = warehousein_return_start_serialBarcode_editText.getText().toString();
        String c_locCd = locCd;
        String c_lotNb = warehousein_return_start_lot_editText.getText().toString();
        String c_valiDt = datePickerDialog_selectDate;
        String c_mgmtCd = mgmtCd;
        String c_pjtCd = pjtCd;
        String c_umFg = umFg;

        Log.i("test", "===================================");
        Log.i("test", "**workNb \t : " + c_workNb);
        Log.i("test", "**itemCd \t : " + c_itemCd);
        Log.i("test", "**workQt \t : " + c_workQt);
        Log.i("test", "**workDt \t : " + c_workDt);
        Log.i("test", "**serialCd \t : " + c_serialCd);
        Log.i("test", "**locCd \t\t : " + c_locCd);
        Log.i("test", "**lotNb \t\t : " + c_lotNb);
        Log.i("test", "**valiDt \t : " + c_valiDt);
        Log.i("test", "**mgmtCd \t : " + c_mgmtCd);
        Log.i("test", "**pjtCd \t \t : " + c_pjtCd);
        Log.i("test", "**umFg \t \t : " + c_umFg);
        Log.i("test", "===================================");

        C_BAR015DT C_BAR015DT = new C_BAR015DT(c_workNb, c_itemCd, c_workQt, c_workDt, c_serialCd, c_locCd, c_lotNb, c_valiDt, c_mgmtCd, c_pjtCd, c_umFg, "", "", "");
        requestAsynchronismTask.requestTask(warehousein_return_start_save_btn, "", "C_BAR015", getJSONObject_C_BAR015(C_BAR015DT));
    }

    /**
     * The work-list request carries only the work number. The list view is passed as the display
     * view so the reply refills the table.
     */
    private void requestTask_C_BAR037() {
        String c_workNb = workNb;
        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t\t:" + c_workNb);
        Log.i("test", "==============================");
        C_BAR037DT C_BAR037DT = new C_BAR037DT(c_workNb);
        requestAsynchronismTask.requestTask(warehousein_return_start_tableData_listview, "", "C_BAR037", getJSONObject_C_BAR037(C_BAR037DT));
    }

    /**
     * barCd is filled only when barcodeScan is true and itemCd only when it is false, so the
     * server gets exactly one of them. The module number and code are set only for process type 3;
     * type 4 sends them empty. The QC flag comes from the session's getBarPlusSysCfgIn.
     */
    private void requestTask_C_BAR061(boolean barcodeScan) {
        String c_barCd = "";
        String c_itemCd = "";
        if (barcodeScan) {
            c_barCd = barcodeShowingManager.getScanData();
        } else if (itemSelectedItem != null) {
            c_itemCd = itemSelectedItem.getItemCd();
        }
        String c_moduleNb = "";
        String c_moudleCd = "";

        switch (processType) {
            case 3: //반품입고
                c_moduleNb = rcvNb;
                c_moudleCd = "C106";
                break;
        }
        String c_serialCd = serialCd;
        String c_reqQcNb = reqQcNb;
        String c_reqQcFg = sessionData.getBarPlusSysCfgIn();
        String c_workNb = workNb;

        Log.i("test", "===================================");
        Log.i("test", "**barCd \t \t : " + c_barCd);
        Log.i("test", "**itemCd \t : " + c_itemCd);
        Log.i("test", "**serialCd \t : " + c_serialCd);
        Log.i("test", "**moduleNb \t : " + c_moduleNb);
        Log.i("test", "**moduleCd \t : " + c_moudleCd);
        Log.i("test", "**reqQcNb \t : " + c_reqQcNb);
        Log.i("test", "**reqQcFg \t : " + c_reqQcFg);
        Log.i("test", "**workNb \t : " + c_workNb);
        Log.i("test", "===================================");

        C_BAR061DT C_BAR061DT = new C_BAR061DT(c_barCd, c_itemCd, c_serialCd, c_moduleNb, c_moudleCd, c_reqQcNb, c_reqQcFg, c_workNb);
        requestAsynchronismTask.requestTask(warehousein_return_start_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(C_BAR061DT));
    }

    /**
     * Auto-save request with the same choice between barCd and itemCd as C_BAR061, plus the
     * current location and autoNb "S3" for both process types. Unlike C_BAR061, the QC flag here
     * is the intent's fg. Module fields and reqQcNb are filled only for type 3. The resultData
     * parameter is not read.
     */
    private void requestTask_C_BAR086(boolean barcodeScan, String resultData) {
        String c_barCd = "";
        String c_itemCd = "";
        String c_serialCd = serialCd;
        String c_moduleNb = "";
        String c_moudleCd = "";
        String c_reqQcNb = "";
        String c_reqQcFg = fg;
        String c_workNb = workNb;
        String c_autoNb = "";
        String c_locCd = locCd;
        if (barcodeScan) {
            c_barCd = barcodeShowingManager.getScanData();
        } else if (itemSelectedItem != null) {
            c_itemCd = itemSelectedItem.getItemCd();
        }
        switch (processType) {
            case 3: //반품입고
                c_moduleNb = rcvNb;
                c_moudleCd = "C106";
                c_reqQcNb = reqQcNb;
                c_autoNb = "S3";
                break;
            case 4: // 반품예외
                c_autoNb = "S3";
                break;
        }
        Log.i("test", "===================================");
        Log.i("test", "**barCd  \t: " + c_barCd);
        Log.i("test", "**itemCd  \t: " + c_itemCd);
        Log.i("test", "**serialCd  \t: " + c_serialCd);
        Log.i("test", "**moduleNb  \t: " + c_moduleNb);
        Log.i("test", "**moduleCd  \t: " + c_moudleCd);
        Log.i("test", "**reqQcNb  \t: " + c_reqQcNb);
        Log.i("test", "**reqQcFg  \t: " + c_reqQcFg);
        Log.i("test", "**workNb  \t: " + c_workNb);
        Log.i("test", "**autoNb  \t: " + c_autoNb);
        Log.i("test", "**locCd  \t: " + c_locCd);
        Log.i("test", "===================================");
        C_BAR086DT C_BAR086DT = new C_BAR086DT(c_barCd, c_itemCd, c_serialCd, c_moduleNb, c_moudleCd, c_reqQcNb, c_reqQcFg, c_workNb, c_autoNb, c_locCd);
        requestAsynchronismTask.requestTask(warehousein_return_start_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(C_BAR086DT));
    }

    /**
     * These wrappers pass each request object straight to the matching MakeJSONType builder.
     */
    private JSONObject getJSONObject_C_BAR011(C_BAR011DT C_BAR011DT) {
        return MakeJSONType.getJSONObject_C_BAR011(C_BAR011DT);
    }

    private JSONObject getJSONObject_C_BAR015(C_BAR015DT C_BAR015DT) {
        return MakeJSONType.getJSONObject_C_BAR015(C_BAR015DT);
    }

    private JSONObject getJSONObject_C_BAR037(C_BAR037DT C_BAR037DT) {
        return MakeJSONType.getJSONObject_C_BAR037(C_BAR037DT);
    }

    private JSONObject getJSONObject_C_BAR061(C_BAR061DT C_BAR061DT) {
        return MakeJSONType.getJSONObject_C_BAR061(C_BAR061DT);
    }

    private JSONObject getJSONObject_C_BAR086(C_BAR086DT C_BAR086DT) {
        return MakeJSONType.getJSONObject_C_BAR086(C_BAR086DT);
    }

    /**
     * The scanner listener is attached before super.onStart on every start, so a scanner shared
     * through the session reports to whichever screen started last.
     */
    @Override
    public void onStart() {
        // The broadcast receiver starts on every onResume and stops on every onPause.
        // Barcode
        settingBarcode();
        super.onStart();
    }

    /**
     * The request task's broadcast receiver runs from onResume to onPause, so replies are received
     * only while this screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        startBroadcastForMQTT();
    }

    @Override
    public void onPause() {
        stopBroadcastForMQTT();
        super.onPause();
    }

    /**
     * Starts the request task's broadcast receiver. It must be paired with stopBroadcastForMQTT in
     * onPause.
     */
    private void startBroadcastForMQTT() {
        // MQTT Start Reset
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        // MQTT Start Reset
        requestAsynchronismTask.broadcastReceiverStop();
    }


}
