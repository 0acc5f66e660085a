/*
 * Runs a handheld warehouse-receipt screen. A scanned barcode, or an item picked in the search
 * screen, is looked up on the server. The reply fills the item, serial, lot, quantity, location
 * and validity fields, and the entry is then saved with the save button or, in auto-save mode,
 * straight from the scan. processType from the launching intent picks the request pair (C_BAR035
 * and C_BAR011 for 1, C_BAR036 and C_BAR015 for 2), and fg picks which reference number goes with
 * them. Every request goes through one RequestAsynchronismTask, and its display view tells the
 * shared success and failure callbacks which kind of reply arrived. BarcodeShowingManager holds
 * the scan state that all callbacks share: scanner mode, the cursor naming the field the next scan
 * fills, the accumulated scan data, auto-save and the keep-item mode.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.widget.CheckBox;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR035DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR035DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR036DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR036DT_res;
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
 * 입고 > 입고현황 선택 > 일반입고
 * 일반(발주)입고, 의뢰입고(구매), 검사의뢰입고(외주)가 있음
 */

public class WarehouseInRegularStartActivity extends CommonFrameActivityStructor implements View.OnClickListener{

    public static final String TAG = "scanner";
    private SessionData sessionData = null;
    private Common common;
    private SettingSharedPreferences preferences;
    private Shimmer shimmer;
    /**
     * Taken from the session in settingBarcode each time the activity starts. When the session has
     * no scanner, no scan listener is registered and scans do not reach this screen.
     */
    private BarcodeScanner barcodeScanner;

    // Dialog Popup Calendar
    private int day;
    /**
     * year, month and day hold the date last given to or picked in the date dialog. month is
     * one-based while showDateDialog prepares the dialog, but holds the picker's zero-based value
     * once onDateSet has run.
     */
    private int year;
    private int month;
    /**
     * Tags which date field the picker fills. onDateSet acts only when it equals
     * "WarehouseInDate", which is the one value showDateDialog is given here.
     */
    private String datePickerDialog_DateType;
    /**
     * yyyyMMdd digits of the chosen validity date, sent as valiDt by both save requests. It stays
     * empty until a date is picked or a barcode reply carries a non-empty valiDt, and
     * initComponent does not clear it, so it carries over to the next entry.
     */
    private String datePickerDialog_selectDate = "";

    // bundle data
    private int processType;


    // 화면 컴포넌트
    private TextView warehousein_regular_start_itemName_textview;
    private TextView warehousein_regular_start_itemNum_textview;
    private TextView warehousein_regular_start_itemStandard_textView;
    /**
     * Shows the raw main barcode and also serves as the display-view key of every C_BAR061
     * request, so item lookup replies are routed by this view's id in the callbacks.
     */
    private ShimmerTextView warehousein_regular_start_barcode_textView;
    private EditText warehousein_regular_start_serialBarcode_editText;
    private EditText warehousein_regular_start_lot_editText;
    private EditText warehousein_regular_start_itemmAmount_editText;
    private TextView warehousein_regular_start_itemunit_textView;
    private TextView warehousein_regular_start_validDate_textView;
    /**
     * Also the display-view key for C_BAR011 and C_BAR015, so both save kinds land in the same
     * reply branch; setAutoSave disables and fades it while auto-save is on.
     */
    private Button warehousein_regular_start_save_btn;
    /**
     * Toggles auto-save on click, and serves as the display-view key of C_BAR086 requests so their
     * replies are routed to the auto-save branch.
     */
    private Button warehousein_regular_start_autosave_btn;
    private Button warehousein_regular_start_searchItem_btn;
    private Button warehousein_regular_start_location_btn;
    /**
     * Found and wired only when the scanner mode is 2 at initUI time; in any other mode this field
     * is left null.
     */
    private CheckBox warehousein_regular_start_stay_itemNumber_checkBox;

    //비규격
    private LinearLayout warehousein_regular_start_serial_layout;
    private View warehousein_regular_start_serial_view;
    /**
     * The serial, other and serial-plus-lot fields all sit inside the one included serialBarcode
     * layout. Each is shown or hidden as a whole row, together with its divider view, by the
     * manager's setBarcodeViewVisibility callback.
     */
    private EditText warehousein_regular_start_otherBarcode_editText;
    private LinearLayout warehousein_regular_start_otherBarcode_layout;
    private View warehousein_regular_start_otherBarcode_view;
    private EditText warehousein_regular_start_serialLotBarcode_editText;
    private LinearLayout warehousein_regular_start_serialLotBarcode_layout;
    private View warehousein_regular_start_serialLotBarcode_view;


    // Lot 필수 일 때 Layout
    private LinearLayout warehousein_regular_start_lot_layout;
    /**
     * Shown only while lotFg is "1", i.e. when the item needs a lot number; initComponent hides it
     * again.
     */
    private View warehousein_regular_start_lot_view;
    /**
     * Also the display-view key for the C_BAR035 and C_BAR036 status queries, whose replies refill
     * this list.
     */
    private ListView warehousein_regular_start_tableData_listview;

    // Adapter
    private DataWarehouseInRegularStartAdapter dataWarehouseInRegularStartAdapter;

    //requestAsyncronismTask
    private RequestAsynchronismTask requestAsynchronismTask;

    //barcodeShowingManager;
    private BarcodeShowingManager barcodeShowingManager;

    /**
     * Item handed over by the caller, read only when itemOnlyOneYN is "Y"; setItemOnlyOneDisplay
     * copies it into the item fields.
     */
    private ItemOnlyOne itemOnlyOne;
    private String itemOnlyOneYN;
    /**
     * Current item, created lazily the first time it is needed. Its item code is what C_BAR061 and
     * C_BAR086 send when no scan is used, and what both save requests send.
     */
    private SelectedItemDT itemSelectedItem;
    /**
     * Backing list of the status adapter. Status replies clear and refill this same list object in
     * place, because the adapter holds a reference to it.
     */
    private ArrayList<WarehouseInWorkStatusDT> warehouseInWorkStatusDTList;
    /**
     * Starts true. initUI sets it false for processType 1 before the header row is built, so the
     * flag handed to the header and to every data row is already final. Type 2 rows get an empty
     * rmQt.
     */
    private boolean hideRmQt = true; // 입고대기량

    /**
     * Receipt work number from the intent, sent with every request this screen makes.
     */
    private String workNb;
    private String workDt;
    private String baselocCd; //목록 들어올 때 쓰던 baseLocCd
    private String reqQcNb;
    private String poNb;
    /**
     * Line sequence taken from workSq of the last barcode reply. C_BAR011 sends it as the po, req
     * or qc sequence according to fg, and initComponent clears it.
     */
    private String poReqQcSq;
    private String poNbforSearchItem;
    /**
     * Receipt kind from the intent: "1", "2" or "3" per the comments in initUI. It picks the title
     * label, the shown number and which number fields C_BAR011 and C_BAR061 fill, and it is sent
     * as workFg or reqQcFg.
     */
    private String fg;
    private String blNb;
    private String blSq;
    private String divCd;

    //C_BAR061
    private String barCd;
    private String serialCd;
    /**
     * Lot flag from the last barcode reply or item search. "1" shows the lot row and makes the lot
     * number mandatory in checkNessValue; initComponent resets it to "0".
     */
    private String lotFg; //lotFg 따로 사용해야함
    private String lotNb;
    private String moduleNb;
    private String moduleCd;
    private String reqQcFg;

    //C_BAR086
    private String autoNb;
    /**
     * Location code sent with saves and auto-saves. It defaults to the first stored location, then
     * follows the location dialog or the lcCd of a barcode reply.
     */
    private String locCd;
    // 단가구분
    private String umFg;
    /**
     * Reference number shown for processType 1: poNb when fg is "1", reqQcNb when fg is "2" or
     * "3". It is also passed to the item search as its "poNb" extra, and stays empty for
     * processType 2.
     */
    private String number = "";
    /**
     * Becomes true after the first scan in other-barcode mode. It then makes the other field
     * mandatory in checkNessValue and is passed as the barcodeScan flag of the auto-save request
     * sent after the second scan. An item search resets it to false while that row is showing.
     */
    private boolean otherBarcodeStatus = false;

    //SpinnerData
    private ArrayList<ICM_BASE01_2DT_res_plant> locCdList;

    /**
     * mgmtCd and pjtCd are copied from the last barcode reply and sent unchanged with the save;
     * initComponent clears both.
     */
    private String mgmtCd;
    private String pjtCd;
    /**
     * Serial flag from the last barcode reply; "Y" is the first input to matchScannerMode.
     */
    private String serialYn;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousein_regular_start);
        // initSetting must run first. It reads the intent and builds the barcode manager and the
        // request task that initUI uses, and initUI ends with setLocation, which sends the first
        // status query.
        initSetting();
        initUI();
    }

    /**
     * Reads session and intent state and builds the two collaborators whose callbacks drive the
     * screen. Missing string extras default to "", so later equals checks on fg and itemOnlyOneYN
     * never see null. A missing process_type gives 0, which matches no switch case, so no status
     * or save request is sent.
     */
    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(this);
        sessionData = NetworkCheck.sessionData;
        shimmer = new Shimmer();
        common = new Common();
        divCd = sessionData.getDivCd();

        Intent intent = getIntent();
        processType = intent.getIntExtra("process_type", 0);
        workNb = intent.hasExtra("workNb")?intent.getStringExtra("workNb"):"";
        workDt = intent.hasExtra("workDt")?intent.getStringExtra("workDt"):"";
        baselocCd = intent.hasExtra("baselocCd")?intent.getStringExtra("baselocCd"):"";
        fg = intent.hasExtra("fg")?intent.getStringExtra("fg"):"";
        poNb = intent.hasExtra("poNb")?intent.getStringExtra("poNb"):"";
        reqQcNb = intent.hasExtra("reqQcNb")?intent.getStringExtra("reqQcNb"):"";
        poNbforSearchItem = intent.hasExtra("poNbforSearchItem")?intent.getStringExtra("poNbforSearchItem"):"";
        itemOnlyOneYN = intent.hasExtra("itemOnlyOneYN")?intent.getStringExtra("itemOnlyOneYN"):"";
        // The serialized item is read only for "Y"; otherwise itemOnlyOne stays null and
        // setItemOnlyOneDisplay does nothing.
        if(itemOnlyOneYN.equals("Y")) itemOnlyOne = (ItemOnlyOne) intent.getSerializableExtra("itemOnlyOne");

        //Data
        locCdList = preferences.getLocation("0", divCd, baselocCd);

        // The manager gets the session's barcode count, the session serial flag and itemOnlyOneYN.
        // Its scanner mode, read later through getScannerMode, is what initUI, process and the
        // visibility callback switch on.
        barcodeShowingManager = new BarcodeShowingManager(this , sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), itemOnlyOneYN);
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {

            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {
                // viewType 1 toggles the serial row, 2 the other-barcode row and 3 the
                // serial-plus-lot row. Along with the view change the scan cursor is moved, so the
                // next scan lands in the row now shown or, once it is hidden, back on the main
                // barcode (cursor 1).
                switch (viewType){
                    case 1: // serial
                        warehousein_regular_start_serial_view.setVisibility(visibility);
                        warehousein_regular_start_serial_layout.setVisibility(visibility);
                        // Only scanner modes 2 and 3 move the cursor for the serial row; in any
                        // other mode the cursor is left where it was.
                        switch (barcodeShowingManager.getScannerMode()) {
                            case 2:
                                changeCurrentScannerCursor(visibility);
                                break;
                            case 3:
                                changeCurrentScannerCursor(visibility);
                                break;
                        }
                        break;
                    case 2: // other
                        warehousein_regular_start_otherBarcode_layout.setVisibility(visibility);
                        warehousein_regular_start_otherBarcode_view.setVisibility(visibility);
                        // Both branches set cursor 1, so showing or hiding the other row sends the
                        // next scan to the main barcode; onSuccess moves the cursor to 3 after
                        // that first scan.
                        if (barcodeShowingManager.isAutoSave()) {
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        } else {
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        }
                        break;
                    case 3: // serialAndLot
                        warehousein_regular_start_serialLotBarcode_view.setVisibility(visibility);
                        warehousein_regular_start_serialLotBarcode_layout.setVisibility(visibility);
                        // With auto-save on, the cursor goes to 4 whatever the visibility.
                        // Otherwise it goes to 4 when the row appears and to 1 when it is hidden;
                        // INVISIBLE leaves it unchanged.
                        if (barcodeShowingManager.isAutoSave()){
                            barcodeShowingManager.setCurrentScannerCursor(4);
                        }else if (visibility == View.VISIBLE){
                            barcodeShowingManager.setCurrentScannerCursor(4);
                        }else if (visibility == View.GONE){
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        }
                        break;
                }



            }


            private void changeCurrentScannerCursor(int visibility){
                // Cursor 2 is where onSuccess puts a scan into the serial field. A visibility of
                // INVISIBLE matches neither branch and leaves the cursor unchanged.
                if (visibility == View.VISIBLE) {
                    barcodeShowingManager.setCurrentScannerCursor(2);
                } else if (visibility == View.GONE) {
                    barcodeShowingManager.setCurrentScannerCursor(1);
                }
            }

            @Override
            public void setItemOnlyOneDisplay() {
                // Prefills the item fields from the caller's single item. It creates
                // itemSelectedItem when needed so the item code can be sent later, and formats the
                // quantity with session decimals and comma grouping.
                if(itemOnlyOne != null) {
                    if(itemSelectedItem == null) itemSelectedItem = new SelectedItemDT();
                    itemSelectedItem.setItemCd(itemOnlyOne.getItemCd());
                    warehousein_regular_start_itemNum_textview.setText(itemSelectedItem.getItemCd());
                    warehousein_regular_start_itemName_textview.setText(itemOnlyOne.getItemNm());
                    warehousein_regular_start_itemStandard_textView.setText(itemOnlyOne.getItemDc());
                    warehousein_regular_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(itemOnlyOne.getQt()), ","));
                    warehousein_regular_start_itemunit_textView.setText(itemOnlyOne.getUnitDc());
                }
            }

            @Override
            public void  current_scanner_cursor_item(int caseMode, boolean scan) {
                // All four cursor callbacks forward to requestProcess with only the scan flag.
                // What happens next depends on the scanner mode and current cursor read there, not
                // on which callback fired.
                requestProcess(scan);
            }

            @Override
            public void  current_scanner_cursor_serial(int caseMode, boolean scan) {
                requestProcess(scan);

            }

            @Override
            public void  current_scanner_cursor_other(int caseMode, boolean scan) {
                requestProcess(scan);
            }

            @Override
            public void  current_scanner_cursor_serialAndLot(int caseMode, boolean scan) {
                requestProcess(scan);
            }

            @Override
            public void  autoSaveProcess_barcode1(int msg) {
                // The three autoSave message callbacks each show, in a simple alert, the string
                // resource whose id they receive.
                CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this, getString(msg));
            }

            @Override
            public void autoSaveProcess_barcode2_serialtype_y(int msg){
                CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this, getString(msg));
            }

            @Override
            public void  autoSaveProcess_barcode2_serialtyp_n(int msg){
                CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this, getString(msg));
            }

            @Override
            public void autoSaveProcess_init (){
                initComponent();
            }

            @Override
            public void stayItemNumber_lock() {
                // Ends keep-item mode entirely: restores the search button, unchecks the box,
                // clears the manager's stay state and resets the form.
                Toast.makeText(WarehouseInRegularStartActivity.this, "품목유지 기능 사용을 중지합니다.", Toast.LENGTH_LONG).show();
                setSearchItem(Button.VISIBLE);
                warehousein_regular_start_stay_itemNumber_checkBox.setChecked(false);
                barcodeShowingManager.setStayMode(false);
                barcodeShowingManager.initStay();
                initComponent();
            }

            @Override
            public void stayItemNumber_autoSave() {
                // Start check for keep-item mode in auto-save. It needs a scanned barcode on
                // screen and a stay result code of "SE". The current scan data is then stored as
                // the kept item barcode, which later serial-plus-lot scans are prefixed with. Any
                // other code unchecks the box and clears the kept barcode, and an empty barcode
                // just unchecks it with an alert.
                if(warehousein_regular_start_barcode_textView != null && !warehousein_regular_start_barcode_textView.getText().toString().trim().equals("")){
                    if(barcodeShowingManager.getStayRstCd().equals("SE")) {
                        Toast.makeText(WarehouseInRegularStartActivity.this, "품목유지 기능 사용을 시작합니다.", Toast.LENGTH_LONG).show();
                        barcodeShowingManager.setStayMode(true); // stayitemnumber체크
                        barcodeShowingManager.setStayItemBarcode(barcodeShowingManager.getScanData()); //저장된 stay 품목코드
                    }else{
                        CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this,"시리얼이 존재하는 품목, LOT가 존재하지 않는 품목만 가능합니다.");
                        warehousein_regular_start_stay_itemNumber_checkBox.setChecked(false);
                        barcodeShowingManager.setStayMode(false);
                        barcodeShowingManager.setStayItemBarcode("");
                    }
                }else{
                    CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this, getString(R.string.label_ness_item_and_barcode));
                    warehousein_regular_start_stay_itemNumber_checkBox.setChecked(false);
                }
            }

            @Override
            public void stayItemNumber_save() {
                // Start check for keep-item mode in manual save. It needs an item code on screen
                // and, from the manager, second-barcode kind "S" with serial present and no lot.
                // On success the current scan data becomes the kept item barcode; otherwise the
                // box is unchecked and the stay state cleared.
                if(warehousein_regular_start_itemNum_textview != null && !warehousein_regular_start_itemNum_textview.getText().toString().trim().equals("")){
                    if(barcodeShowingManager.getStaySecondBarcode().equals("S") && barcodeShowingManager.getStaySerialYN() && !barcodeShowingManager.getStayLotYN()) {
                        Toast.makeText(WarehouseInRegularStartActivity.this, "품목유지 기능 사용을 시작합니다.", Toast.LENGTH_LONG).show();
                        barcodeShowingManager.setStayMode(true); // stayitemnumber체크
                        barcodeShowingManager.setStayItemBarcode(barcodeShowingManager.getScanData()); // 저장된 stay 품목코드
                    }else{
                        CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this,"시리얼이 존재하는 품목, LOT가 존재하지 않는 품목만 가능합니다.");
                        warehousein_regular_start_stay_itemNumber_checkBox.setChecked(false);
                        barcodeShowingManager.setStayMode(false);
                        barcodeShowingManager.setStayItemBarcode("");
                    }
                }else{
                    CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this, getString(R.string.label_ness_item_and_barcode));
                    warehousein_regular_start_stay_itemNumber_checkBox.setChecked(false);
                }
            }

            private String requestProcess(boolean scan) {

                // The mode and cursor are read at call time, so they reflect any cursor move made
                // just before the manager fired the callback.
                return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
            }

            private String process(int caseMode, boolean scan, int cursor) {
                // Only scanner mode 1 acts, and only for cursor 1 or 2, both of which call
                // autoSave. Modes 2 and 3, and any other cursor, do nothing. The return value is
                // always the empty string.
                switch (caseMode) {
                    case 1:
                        switch (cursor){
                            case 1:
                                autoSave(scan);
                                break;
                            case 2:
                                autoSave(scan);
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
                return "";
            }

        });


        // One task object carries every request. The view passed with each request is how the
        // callbacks below tell the replies apart.
        requestAsynchronismTask = new RequestAsynchronismTask("Data" , this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean status) {
                // Picks the progress text from the display view of the pending request:
                // "searching" for item lookups and status queries, "saving" for both save buttons.
                // Any other view shows no progress bar.
                switch (requestAsynchronismTask.getDisplayView().getId()){
                    case R.id.warehousein_regular_start_barcode_textView:
                        CommonDialog.showProgressBar(WarehouseInRegularStartActivity.this, getString(R.string.alert_searching));
                        break;
                    case R.id.warehousein_regular_start_tableData_listview:
                        CommonDialog.showProgressBar(WarehouseInRegularStartActivity.this, getString(R.string.alert_searching));
                        break;
                    case R.id.warehousein_regular_start_autosave_btn:
                    case R.id.warehousein_regular_start_save_btn:
                        CommonDialog.showProgressBar(WarehouseInRegularStartActivity.this, getString(R.string.alert_saving));
                        break;
                    default:
                        break;

                }
            }


            @Override
            public void onSuccessProcess(String resultCode, JSONObject jsonObject) {
                // The progress bar is hidden before any checks, so it goes away even when the
                // reply is then ignored.
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask!= null && requestAsynchronismTask.getDisplayView() != null) {
                    // A reply whose receive id differs from the id of the latest request is
                    // dropped and the ids are reset, so a slow reply to an earlier request cannot
                    // overwrite the screen. Matching replies are routed by the request's display
                    // view.
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                    }else {
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.warehousein_regular_start_barcode_textView:
                            if (jsonObject != null) {
                                //rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn,
                                // serialCd, mgmtCd, mgmtNm, itemCnt, workSq,
                                // umYn, umFg, whCd, lcCd
                                Object resBarcodeData = getDataBarcode(jsonObject, new C_BAR061DT_res());
                                // getDataBarcode was given a C_BAR061DT_res template, so on a
                                // clean parse it returns that class.
                                C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) resBarcodeData;
                                if (itemSelectedItem == null) itemSelectedItem = new SelectedItemDT();
                                // These values feed later requests: serialCd goes back out in
                                // C_BAR061 and C_BAR086, mgmtCd, pjtCd and poReqQcSq go into
                                // C_BAR011, and umFg goes into C_BAR015.
                                serialYn = resultBarcodeData.getSerialYn();
                                serialCd = resultBarcodeData.getSerialCd();
                                lotFg = resultBarcodeData.getLotFg();
                                lotNb = resultBarcodeData.getLotNb();
                                itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
                                mgmtCd = resultBarcodeData.getMgmtCd();
                                pjtCd = resultBarcodeData.getPjtCd();
                                umFg = resultBarcodeData.getUmFg();
                                poReqQcSq = resultBarcodeData.getWorkSq();
                                warehousein_regular_start_itemNum_textview.setText(itemSelectedItem.getItemCd());
                                warehousein_regular_start_itemName_textview.setText(resultBarcodeData.getItemNm());
                                // The parsed reply has no standard field, so the standard text is
                                // set to "-" instead of keeping a previous item's value.
                                warehousein_regular_start_itemStandard_textView.setText("-");
                                warehousein_regular_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
                                warehousein_regular_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
                                warehousein_regular_start_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ","));
                                warehousein_regular_start_lot_editText.setText(resultBarcodeData.getLotNb());
                                // In keep-item mode the scanner mode is left as it was, so the
                                // kept item's layout survives. Otherwise the mode is matched to
                                // the reply using five inputs: serial flag "Y", a non-empty
                                // serial, lot flag "1", a non-empty lot number, and the secondScan
                                // value.
                                if(!barcodeShowingManager.isStayItemNumber()){
                                barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), lotFg.equals("1"), !lotNb.trim().equals(""), !resultBarcodeData.getSecondScan().trim().equals("")?resultBarcodeData.getSecondScan():""); //serialYN,
                                }
                                // "1" shows the lot row and "0" hides it; any other value leaves
                                // the row as it was.
                                if (lotFg != null && lotFg.equals("1")) {
                                    warehousein_regular_start_lot_layout.setVisibility(View.VISIBLE);
                                    warehousein_regular_start_lot_view.setVisibility(View.VISIBLE);
                                } else if (lotFg.equals("0")) {
                                    warehousein_regular_start_lot_layout.setVisibility(View.GONE);
                                    warehousein_regular_start_lot_view.setVisibility(View.GONE);
                                }
                                // A non-empty lcCd always replaces locCd, even when it is not in
                                // the stored list. The button label changes only when a list entry
                                // matches, stopping at the first match.
                                if(!resultBarcodeData.getLcCd().trim().equals("")) {
                                    locCd = resultBarcodeData.getLcCd();
                                    // 로케이션 selector 변경//
                                    int total = locCdList.size();
                                    for (int i = 0; i < total; i++) {
                                        if (locCdList.get(i).getLocCd().equals(locCd)) {
                                            warehousein_regular_start_location_btn.setText(locCdList.get(i).getLocNm() + " ▼");
                                            break;
                                        }
                                    }
                                }

                                // A non-empty valiDt replaces any date picked earlier; an empty
                                // one keeps the previous choice.
                                if(!resultBarcodeData.getValiDt().trim().equals("")){
                                    datePickerDialog_selectDate = resultBarcodeData.getValiDt();
                                    warehousein_regular_start_validDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
                                }
                            }
                            break;
                        case R.id.warehousein_regular_start_tableData_listview:
                            if (jsonObject != null) {
                                ArrayList<Object> resStatusData = null;
                                // Each processType parses rows into its own reply class. A
                                // processType of neither 1 nor 2 leaves resStatusData null.
                                switch (processType) {
                                    case 1:
                                        resStatusData = getData(jsonObject, new C_BAR035DT_res());
                                        break;
                                    case 2:
                                        resStatusData = getData(jsonObject, new C_BAR036DT_res());
                                        break;
                                }
                                // Cleared before refilling so rows from an earlier query never
                                // pile up; with no rows in the reply the table ends up empty.
                                warehouseInWorkStatusDTList.clear();
                                switch (processType) {
                                    case 1:
                                        // 데이터가 없으면 getData가 null을 돌려줌
                                        int total = resStatusData != null ? resStatusData.size() : 0;
                                        for (int i = 0; i < total; i++) {
                                            C_BAR035DT_res C_BAR035DT_res = (C_BAR035DT_res) resStatusData.get(i);
                                            warehouseInWorkStatusDTList.add(new WarehouseInWorkStatusDT(C_BAR035DT_res.getWorkNb(), C_BAR035DT_res.getWorkSq(), C_BAR035DT_res.getLocCd(), C_BAR035DT_res.getLocNm()
                                                    , C_BAR035DT_res.getRcvQt(), C_BAR035DT_res.getItemCd(), C_BAR035DT_res.getItemNm(), C_BAR035DT_res.getItemDc(), C_BAR035DT_res.getLotNb(), C_BAR035DT_res.getRmQt(), C_BAR035DT_res.getStockQt(), hideRmQt
                                            ));
                                        }
                                        break;
                                    case 2:
                                        // total was declared in case 1 and switch cases share one
                                        // scope, so case 2 reuses the variable by assigning it
                                        // here.
                                        total = resStatusData != null ? resStatusData.size() : 0;
                                        for (int i = 0; i < total; i++) {
                                            C_BAR036DT_res C_BAR036DT_res = (C_BAR036DT_res) resStatusData.get(i);
                                            warehouseInWorkStatusDTList.add(new WarehouseInWorkStatusDT(C_BAR036DT_res.getWorkNb(), C_BAR036DT_res.getWorkSq(), C_BAR036DT_res.getLocCd(), C_BAR036DT_res.getLocNm()
                                                    , C_BAR036DT_res.getRcvQt(), C_BAR036DT_res.getItemCd(), C_BAR036DT_res.getItemNm(), C_BAR036DT_res.getItemDc(), C_BAR036DT_res.getLotNb(), "", C_BAR036DT_res.getStockQt(), hideRmQt
                                            ));
                                        }
                                        break;
                                }
                                // The adapter holds the same list, so this redraw is all that is
                                // needed after the in-place refill.
                                dataWarehouseInRegularStartAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.warehousein_regular_start_autosave_btn: //핸디 저장
                            // Outside keep-item mode, a result code of "S" or "SE" is handed to
                            // the manager's autoSaveProcess, and any other code resets the form.
                            // In keep-item mode only the serial-plus-lot field is cleared, so the
                            // kept item stays for the next scan.
                            if (jsonObject != null) {
                                Object resAutoData = getDataBarcode(jsonObject, new C_BAR086DT_res());
                                C_BAR086DT_res resultAutoData = (C_BAR086DT_res) resAutoData;
                                String rstCd = resultAutoData.getRstCd();
                                if (!barcodeShowingManager.isStayItemNumber()) {
                                    if (rstCd.equals("S") || rstCd.equals("SE")) {
                                        barcodeShowingManager.autoSaveProcess(resultAutoData.getRstCd());
                                    }else {
                                        initComponent();
                                    }
                                }else{
                                    warehousein_regular_start_serialLotBarcode_editText.setText("");
                                }
                            }
                            break;
                        case R.id.warehousein_regular_start_save_btn: //저장
                            // A save reply is not inspected. Success resets the form, or in
                            // keep-item mode clears only the serial, then confirms with a toast
                            // and reloads the status list so the new quantity shows.
                            if (!barcodeShowingManager.isStayItemNumber()) {
                                initComponent();
                            }else{
                                serialCd = "";
                                warehousein_regular_start_serialBarcode_editText.setText(serialCd);
                            }
                            Toast.makeText(WarehouseInRegularStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                            requestWorkStatus(); // 입고 현황 다시 조회
                            break;
                    }
                }
            }
            }

            // Builds a reply object of the same class as type. For C_BAR061DT_res every known key
            // is read, and a key for which JsonUtils.isJsonValue is false becomes "". For
            // C_BAR086DT_res only rstCd is read. For any other type, or when a read throws
            // JSONException, the empty ArrayList is returned.
            private Object getDataBarcode(JSONObject jsonObject, Object type) {

                String rstCd;
                String rstNm;
                String itemCd;
                String itemNm;
                String barQt;
                String unitchngNb;
                String unitDc;
                String unitmangDc;
                String lotFg;
                String lotNb;
                String serialYn;
                String serialCd;
                String pjtCd;
                String pjtNm;
                String mgmtCd;
                String mgmtNm;
                String itemCnt;
                String workSq;
                String umYn;
                String umFg;
                String whCd;
                String lcCd;
                String valiDt;
                String secondScan;
                ArrayList<Object> list = new ArrayList<>();
                try {
                    if (type instanceof C_BAR061DT_res) {
                        rstCd = JsonUtils.isJsonValue(jsonObject, "rstCd") ? jsonObject.getString("rstCd") : "";
                        rstNm = JsonUtils.isJsonValue(jsonObject, "rstNm") ? jsonObject.getString("rstNm") : "";
                        itemCd = JsonUtils.isJsonValue(jsonObject, "itemCd") ? jsonObject.getString("itemCd") : "";
                        itemNm = JsonUtils.isJsonValue(jsonObject, "itemNm") ? jsonObject.getString("itemNm") : "";
                        barQt = JsonUtils.isJsonValue(jsonObject, "barQt") ? jsonObject.getString("barQt") : "";
                        unitchngNb = JsonUtils.isJsonValue(jsonObject, "unitchngNb") ? jsonObject.getString("unitchngNb") : "";
                        unitDc = JsonUtils.isJsonValue(jsonObject, "unitDc") ? jsonObject.getString("unitDc") : "";
                        unitmangDc = JsonUtils.isJsonValue(jsonObject, "unitmangDc") ? jsonObject.getString("unitmangDc") : "";
                        lotFg = JsonUtils.isJsonValue(jsonObject, "lotFg") ? jsonObject.getString("lotFg") : "";
                        lotNb = JsonUtils.isJsonValue(jsonObject, "lotNb") ? jsonObject.getString("lotNb") : "";
                        serialYn = JsonUtils.isJsonValue(jsonObject, "serialYn") ? jsonObject.getString("serialYn") : "";
                        serialCd = JsonUtils.isJsonValue(jsonObject, "serialCd") ? jsonObject.getString("serialCd") : "";
                        pjtCd = JsonUtils.isJsonValue(jsonObject, "pjtCd") ? jsonObject.getString("pjtCd") : "";
                        pjtNm = JsonUtils.isJsonValue(jsonObject, "pjtNm") ? jsonObject.getString("pjtNm") : "";
                        mgmtCd = JsonUtils.isJsonValue(jsonObject, "mgmtCd") ? jsonObject.getString("mgmtCd") : "";
                        mgmtNm = JsonUtils.isJsonValue(jsonObject, "mgmtNm") ? jsonObject.getString("mgmtNm") : "";
                        itemCnt = JsonUtils.isJsonValue(jsonObject, "itemCnt") ? jsonObject.getString("itemCnt") : "";
                        workSq = JsonUtils.isJsonValue(jsonObject, "workSq") ? jsonObject.getString("workSq") : "";
                        umYn = JsonUtils.isJsonValue(jsonObject, "umYn") ? jsonObject.getString("umYn") : "";
                        umFg = JsonUtils.isJsonValue(jsonObject, "umFg") ? jsonObject.getString("umFg") : "";
                        whCd = JsonUtils.isJsonValue(jsonObject, "whCd") ? jsonObject.getString("whCd") : "";
                        lcCd = JsonUtils.isJsonValue(jsonObject, "lcCd") ? jsonObject.getString("lcCd") : "";
                        valiDt = JsonUtils.isJsonValue(jsonObject, "valiDt") ? jsonObject.getString("valiDt") : "";
                        secondScan = JsonUtils.isJsonValue(jsonObject, "secondScan") ? jsonObject.getString("secondScan") : "";

                        return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondScan);
                    } else if (type instanceof C_BAR086DT_res) {

                        rstCd = JsonUtils.isJsonValue(jsonObject, "rstCd") ? jsonObject.getString("rstCd") : "";

                        return new C_BAR086DT_res(rstCd);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;

            }

            // Turns the "List" array into one row object per element, of the class given by type.
            // A missing or JSON-null "List" gives null, an empty array gives an empty list, and a
            // JSONException stops parsing and returns the rows read so far.
            private ArrayList<Object> getData(JSONObject jsonObject, Object type) {
                JSONObject listObject;
                JSONArray listArray;
                // JSONObject.isNull is true both when the key is absent and when it holds JSON
                // null, so either case returns null, which the caller turns into zero rows.
                if (jsonObject.isNull("List")) return null; //데이터 없으면 다 null값
                ArrayList<Object> list = new ArrayList<>();
                try {
                    listArray = jsonObject.getJSONArray("List");
                    if (type instanceof C_BAR035DT_res) {

                        int j = listArray.length();
                        for (int i = 0; i < j; i++) {
                            listObject = listArray.getJSONObject(i);

                            String workNb;
                            String workSq;
                            String rcvNb;
                            String rcvSq;
                            String locCd;
                            String locNm;
                            String poQt;
                            String rcvQt;
                            String itemCd;
                            String itemNm;
                            String itemDc;
                            String lotNb;
                            String serialYn;
                            String rmQt;
                            String lpoQt;
                            String reqQt;
                            String qcQt;
                            String qt;
                            String ctdCd;
                            String ctdNm;
                            String pjtCd;
                            String pjtNm;
                            String stockQt;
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
                            rmQt = JsonUtils.isJsonValue(listObject, "rmQt") ? listObject.getString("rmQt") : "";
                            lpoQt = JsonUtils.isJsonValue(listObject, "lpoQt") ? listObject.getString("lpoQt") : "";
                            reqQt = JsonUtils.isJsonValue(listObject, "reqQt") ? listObject.getString("reqQt") : "";
                            qcQt = JsonUtils.isJsonValue(listObject, "qcQt") ? listObject.getString("qcQt") : "";
                            qt = JsonUtils.isJsonValue(listObject, "qt") ? listObject.getString("qt") : "";
                            ctdCd = JsonUtils.isJsonValue(listObject, "ctdCd") ? listObject.getString("ctdCd") : "";
                            ctdNm = JsonUtils.isJsonValue(listObject, "ctdNm") ? listObject.getString("ctdNm") : "";
                            pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
                            pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
                            stockQt = JsonUtils.isJsonValue(listObject, "stockQt") ? listObject.getString("stockQt") : "";

                            list.add(new C_BAR035DT_res(workNb, workSq, rcvNb, rcvSq, locCd, locNm, poQt, rcvQt, itemCd, itemNm, itemDc, lotNb, serialYn, rmQt, lpoQt, reqQt, qcQt, qt, ctdCd, ctdNm, pjtCd, pjtNm, stockQt));
                        }
                    }
                    else if (type instanceof C_BAR036DT_res) {

                        String workSq;
                        String workNb;
                        String locCd;
                        String locNm;
                        String poQt;
                        String itemCd;
                        String itemNm;
                        String itemDc;
                        String lotNb;
                        String serialYn; // 시리얼
                        String mgmtCd;
                        String mgmtNm;
                        String pjtCd;
                        String pjtNm;
                        String rcvQt;
                        String stockQt; // 재고
                        int j = listArray.length();
                        for (int i = 0; i < j; i++) {
                            listObject = listArray.getJSONObject(i);
                            workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
                            workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                            locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject.getString("locCd") : "";
                            locNm = JsonUtils.isJsonValue(listObject, "locNm") ? listObject.getString("locNm") : "";
                            poQt = JsonUtils.isJsonValue(listObject, "poQt") ? listObject.getString("poQt") : "";
                            itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                            itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
                            itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
                            lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";

                            serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
                            mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
                            mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
                            pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
                            pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
                            rcvQt = JsonUtils.isJsonValue(listObject, "rcvQt") ? listObject.getString("rcvQt") : "";
                            stockQt = JsonUtils.isJsonValue(listObject, "stockQt") ? listObject.getString("stockQt") : "";

                            list.add(new C_BAR036DT_res(workSq, workNb, locCd, locNm, poQt, itemCd, itemNm, itemDc, lotNb, serialYn, mgmtCd, mgmtNm, pjtCd, pjtNm, rcvQt, stockQt));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            // The array form of the success callback does nothing on this screen.
            @Override
            public void onSuccessProcess(String resultCode, ArrayList<MobileTaskCallDT> mobileTaskCallDT) {
            }

            @Override
            public void onFailProcess(String message) {
                // Same handling as on success: the progress bar is always removed, and a reply to
                // an out-of-date request only resets the task ids.
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask!= null && requestAsynchronismTask.getDisplayView() != null) {
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                    }else {
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.warehousein_regular_start_barcode_textView:
                            // A failed lookup resets the form outside keep-item mode. In keep-item
                            // mode only the serial is cleared, so the kept item stays and the next
                            // serial can be scanned.
                            if(!barcodeShowingManager.isStayItemNumber()) {
                                initComponent();
                            }else {
                                serialCd = "";
                                warehousein_regular_start_serialBarcode_editText.setText(serialCd);
                            }
                            break;
                        case R.id.warehousein_regular_start_tableData_listview:break;
                        // Outside keep-item mode, a failed auto-save resets the form and puts the
                        // cursor back on the main barcode. The serial-plus-lot field is cleared in
                        // every case.
                        case R.id.warehousein_regular_start_autosave_btn:
                            if(!barcodeShowingManager.isStayItemNumber()) {
                                initComponent();
                                barcodeShowingManager.setCurrentScannerCursor(1);
                            }else{
                                warehousein_regular_start_serialLotBarcode_editText.setText("");
                            }
                            warehousein_regular_start_serialLotBarcode_editText.setText("");
                            break;
                        case R.id.warehousein_regular_start_save_btn:
                            if(!barcodeShowingManager.isStayItemNumber()) {
                                // A failed manual save is handled like a failed lookup: full
                                // reset, or only the serial in keep-item mode.
                                initComponent();
                            }else{
                                serialCd = "";
                                warehousein_regular_start_serialBarcode_editText.setText(serialCd);
                            }
                            break;
                    }
                }
                }
            }

            @Override
            public void onFailProcess(String resultCode, String message) {
            }
        });




    }


    /**
     * Returns the form to its empty state: item, serial, management, project and sequence values,
     * every input field, the lot row with lotFg back to "0", and the manager's cursor, typed-text
     * flag, barcode rows and stored scan. locCd, the validity date, umFg and keep-item state are
     * not touched, so they carry over to the next entry.
     */
    private void initComponent(){
        if(itemSelectedItem != null)itemSelectedItem.setInit();
        serialCd = "";
        mgmtCd = "";
        pjtCd = "";
        poReqQcSq = "";

        warehousein_regular_start_itemNum_textview.setText("");
        warehousein_regular_start_itemName_textview.setText("");
        warehousein_regular_start_itemStandard_textView.setText("");
        warehousein_regular_start_barcode_textView.setText("");
        warehousein_regular_start_serialBarcode_editText.setText("");
        warehousein_regular_start_otherBarcode_editText.setText("");
        warehousein_regular_start_serialLotBarcode_editText.setText("");
        warehousein_regular_start_itemmAmount_editText.setText("");
        // The unit label goes back to its placeholder text instead of blank.
        warehousein_regular_start_itemunit_textView.setText("단위");
        warehousein_regular_start_lot_editText.setText("");
        lotFg = "0";
        warehousein_regular_start_lot_view.setVisibility(View.GONE);
        warehousein_regular_start_lot_layout.setVisibility(View.GONE);
        barcodeShowingManager.initCurrentScannerCursor();
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI();
        barcodeShowingManager.setScanBarcode("");
        requestAutoSaveDisplay();

    }

    /**
     * Sets the title and reference-number row by processType, then finds and wires the views. It
     * builds the header row and the status list, applies the manager's barcode UI and auto-save
     * display, and sets the default location, which sends the first status query.
     */
    private void initUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        switch (processType){
            case 1:
                getActionBar().setTitle(getString(R.string.label_warehouse_in_start_regular));
                // Cleared here, before the header adapter is built further down, so type 1 header
                // and rows are all made with the same flag.
                hideRmQt = false;
                String numberTitle = "";
                // fg "1", "2" and "3" label the number as order, request or inspection number. Any
                // other fg leaves the label empty.
                if(fg.equals("1")){ //일반입고
                    numberTitle = "발주번호";
                } else if (fg.equals("2")){ //구매의뢰입고
                    numberTitle = "의뢰번호";
                } else if (fg.equals("3")){ //외주검사입고
                    numberTitle =  "검사번호";
                }
                TextView warehousein_regular_start_numberTitle_textview = (TextView) findViewById(R.id.warehousein_regular_start_numberTitle_textview);
                warehousein_regular_start_numberTitle_textview.setText(numberTitle);


                //+++ 번호 보이게
                LinearLayout warehousein_regular_start_number_layout = (LinearLayout)findViewById(R.id.warehousein_regular_start_number_layout);
                TextView warehousein_regular_start_number_textview = (TextView)findViewById(R.id.warehousein_regular_start_number_textview);
                View warehousein_regular_start_number_view = (View) findViewById(R.id.warehousein_regular_start_number_view);
                warehousein_regular_start_number_layout.setVisibility(View.VISIBLE);
                warehousein_regular_start_number_view.setVisibility(View.VISIBLE);
                // The same fg split picks the value: poNb for "1", reqQcNb for "2" and "3". The
                // result is kept in number for the item search as well.
                if(fg.equals("1")){ //일반입고
                    number = poNb;
                } else if (fg.equals("2")){ //구매의뢰입고
                    number = reqQcNb;
                } else if (fg.equals("3")){ //외주검사입고
                    number =  reqQcNb;
                }
                warehousein_regular_start_number_textview.setText(number);
                break;
            case 2:
                getActionBar().setTitle(getString(R.string.label_warehouse_in_start_exception));
                break;

        }
        // The keep-item row and its checkbox exist only in scanner mode 2; in other modes the
        // checkbox field stays null.
        if(barcodeShowingManager.getScannerMode() == 2){
            LinearLayout warehousein_regular_start_stay_itemNumber_layout = (LinearLayout) findViewById(R.id.warehousein_regular_start_stay_itemNumber_layout);
            warehousein_regular_start_stay_itemNumber_layout.setVisibility(View.VISIBLE);
            View warehousein_regular_start_stay_itemNumber_view = (View)findViewById(R.id.warehousein_regular_start_stay_itemNumber_view);
            warehousein_regular_start_stay_itemNumber_view.setVisibility(View.VISIBLE);
            warehousein_regular_start_stay_itemNumber_checkBox = (CheckBox)findViewById(R.id.warehousein_regular_start_stay_itemNumber_checkBox);
            warehousein_regular_start_stay_itemNumber_checkBox.setOnClickListener(this);
        }
        warehousein_regular_start_barcode_textView = (ShimmerTextView) findViewById(R.id.warehousein_regular_start_barcode_textView);

        View warehousein_regular_start_serialBarcode = findViewById(R.id.warehousein_regular_start_serialBarcode);
        // These child views are looked up inside the include, so the serial, other and
        // serial-plus-lot ids only need to be unique within that layout.
        warehousein_regular_start_serialBarcode_editText = (EditText) warehousein_regular_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
        warehousein_regular_start_serial_view = warehousein_regular_start_serialBarcode.findViewById(R.id.serialBarcode_view);
        warehousein_regular_start_serial_layout = (LinearLayout) warehousein_regular_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
        warehousein_regular_start_otherBarcode_editText = (EditText) warehousein_regular_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
        warehousein_regular_start_otherBarcode_view = warehousein_regular_start_serialBarcode.findViewById(R.id.otherBarcode_view);
        warehousein_regular_start_otherBarcode_layout = (LinearLayout) warehousein_regular_start_serialBarcode.findViewById(R.id.otherBarcode_layout);
        warehousein_regular_start_serialLotBarcode_editText = (EditText) warehousein_regular_start_serialBarcode.findViewById(R.id.serialLotBarcode_editText);
        warehousein_regular_start_serialLotBarcode_view = warehousein_regular_start_serialBarcode.findViewById(R.id.serialLotBarcode_view);
        warehousein_regular_start_serialLotBarcode_layout = (LinearLayout) warehousein_regular_start_serialBarcode.findViewById(R.id.serialLotBarcode_layout);

        warehousein_regular_start_itemNum_textview = (TextView)findViewById(R.id.warehousein_regular_start_itemNum_textview);
        warehousein_regular_start_itemName_textview = (TextView)findViewById(R.id.warehousein_regular_start_itemName_textview);
        warehousein_regular_start_itemStandard_textView = (TextView)findViewById(R.id.warehousein_regular_start_itemStandard_textView);
        View warehousein_regular_start_itemmAmount_include = findViewById(R.id.warehousein_regular_start_itemmAmount_include);
        warehousein_regular_start_itemmAmount_editText = (EditText) warehousein_regular_start_itemmAmount_include.findViewById(R.id.amount_editText);
        // The shared TextWatcher is attached to the quantity field, which replies also fill with
        // comma-grouped text.
        warehousein_regular_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        warehousein_regular_start_itemunit_textView = (TextView) warehousein_regular_start_itemmAmount_include.findViewById(R.id.unit_textView);
        warehousein_regular_start_itemunit_textView.setVisibility(View.VISIBLE);
        warehousein_regular_start_searchItem_btn = (Button) findViewById(R.id.warehousein_regular_start_searchItem_btn);
        warehousein_regular_start_searchItem_btn.setOnClickListener(this);


        //LOT 일 경우만 Visible
        warehousein_regular_start_lot_layout = (LinearLayout)findViewById(R.id.warehousein_regular_start_lot_layout);
        warehousein_regular_start_lot_view = findViewById(R.id.warehousein_regular_start_lot_view);
        warehousein_regular_start_lot_editText = (EditText) findViewById(R.id.warehousein_regular_start_lot_editText);

        //해더는 동일
        ListView warehousein_regular_start_tableHeader_listview = (ListView) findViewById(R.id.warehousein_regular_start_tableHeader_listview);
        ArrayList<WarehouseInWorkStatusDT> titleList = new ArrayList<>();
        // The header adapter gets one row of empty strings that carries only hideRmQt; the same
        // header is used for both process types.
        titleList.add(new WarehouseInWorkStatusDT("", "", "", "", "", "", "", "", "", "", "", hideRmQt));
        HeaderWarehouseInRegularStartAdapter warehouseInStartHeaderAdapter = new HeaderWarehouseInRegularStartAdapter(this, R.layout.view_warehousein_regular_start_row_header, titleList);
        warehousein_regular_start_tableHeader_listview.setAdapter(warehouseInStartHeaderAdapter);
        warehouseInStartHeaderAdapter.notifyDataSetChanged();


        //입고현황은 어댑터 분리
        warehouseInWorkStatusDTList = new ArrayList<>();
        // The data adapter shares warehouseInWorkStatusDTList. That is why status replies change
        // the list in place and then call notifyDataSetChanged.
        dataWarehouseInRegularStartAdapter = new DataWarehouseInRegularStartAdapter(this, R.layout.view_warehousein_regular_start_row_data, warehouseInWorkStatusDTList);
        warehousein_regular_start_tableData_listview = (ListView) findViewById(R.id.warehousein_regular_start_tableData_listview);
        warehousein_regular_start_tableData_listview.setAdapter(dataWarehouseInRegularStartAdapter);

        LayoutInflater scrollInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View footer = scrollInflater.inflate(R.layout.list_footer, null);
        // The footer is added but then hidden, so it takes no visible space under the rows.
        warehousein_regular_start_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        final ScrollView warehousein_regular_start_scrollview = (ScrollView) findViewById(R.id.warehousein_regular_start_scrollview);
        // The list sits inside a ScrollView. While a finger is down, the scroll view is told not
        // to intercept, so drags scroll the list; ACTION_UP hands touches back. Returning false
        // lets the list still handle the event itself.
        warehousein_regular_start_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    warehousein_regular_start_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    warehousein_regular_start_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        warehousein_regular_start_location_btn = ((Button) findViewById(R.id.warehousein_regular_start_location_btn));
        warehousein_regular_start_location_btn.setOnClickListener(this);

        warehousein_regular_start_validDate_textView = (TextView) findViewById(R.id.warehousein_regular_start_validDate_textView);
        ((Button) findViewById(R.id.warehousein_regular_start_validDate_btn)).setOnClickListener(this);
        //Shimmer 용도
        shimmer.start(warehousein_regular_start_barcode_textView);
        warehousein_regular_start_save_btn = (Button) findViewById(R.id.warehousein_regular_start_save_btn);
        warehousein_regular_start_save_btn.setOnClickListener(this);
        warehousein_regular_start_autosave_btn = (Button) findViewById(R.id.warehousein_regular_start_autosave_btn);
        warehousein_regular_start_autosave_btn.setOnClickListener(this);
        // The barcode UI and auto-save display are applied last, once every view they could change
        // has been found.
        barcodeShowingManager.settingBarcodeUI();
        requestAutoSaveDisplay();
        // Runs last because it ends in requestWorkStatus, which needs the status list and adapter
        // set up above.
        setLocation();
    }

    /**
     * Defaults locCd to the first stored location. With none stored it uses "" and a placeholder
     * label. It then loads the work status for workNb.
     */
    private void setLocation() {
        if(locCdList.size() > 0) {
            locCd = locCdList.get(0).getLocCd();
            warehousein_regular_start_location_btn.setText(locCdList.get(0).getLocNm() + " ▼");
        }else{
            locCd = "";
            warehousein_regular_start_location_btn.setText("장소 ▼");
        }
        requestWorkStatus();
    }
    private void setSearchItem(int visible){
        warehousein_regular_start_searchItem_btn.setVisibility(visible);
    }

    @Override
    public void onClick(View v) {
        // All clickable views share this handler and are told apart by id.
        switch (v.getId()){
            case R.id.warehousein_regular_start_stay_itemNumber_checkBox:
                // After the manager updates keep-item mode, an active mode hides item search and
                // moves the cursor: to 4 with auto-save on, to 2 otherwise. The next scan then
                // fills the serial-plus-lot field or the serial field.
                barcodeShowingManager.setStayMode();
                if(barcodeShowingManager.isStayItemNumber()) {
                    setSearchItem(Button.GONE);
                    if(barcodeShowingManager.isAutoSave()){
                        barcodeShowingManager.setCurrentScannerCursor(4);
                    }else {
                        barcodeShowingManager.setCurrentScannerCursor(2);
                    }
                }
                break;
            case R.id.warehousein_regular_start_searchItem_btn: //조회 버튼
                // Created here so the search always gets a non-null searchWord and the result
                // handler has an object to fill.
                if(itemSelectedItem == null) itemSelectedItem = new SelectedItemDT();
                Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "WarehouseInRegularStartActivity");
                intentToSearchItem.putExtra("poNb", number);
                intentToSearchItem.putExtra("fg", fg);
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                // Request code 5 is the only one onActivityResult handles.
                startActivityForResult(intentToSearchItem, 5);
                break;
            case R.id.warehousein_regular_start_location_btn:
                showDialog(v, locCdList);
                break;
            case R.id.warehousein_regular_start_validDate_btn:
                // Id 2 is the only case showDateDialog handles, and "WarehouseInDate" is the type
                // onDateSet checks, so the picked date ends up as the validity date.
                showDateDialog(2, "WarehouseInDate", common.getCurrentDateDigits());
                break;


            case R.id.warehousein_regular_start_autosave_btn:
                // requestAutoSave flips the auto-save mode, then the form is reset so nothing
                // scanned under the old mode carries over.
                requestAutoSave();
                initComponent();
                break;
            case R.id.warehousein_regular_start_save_btn:
                // A manual save is sent only when checkNessValue passes; on failure it has already
                // shown the alert.
                if(checkNessValue()) requestSave();
                break;
        }
    }

    /**
     * Checks in a fixed order and alerts on the first problem. First, a barcode or item code must
     * be on screen. Then a visible serial row needs a serial, and a visible, required other row
     * needs its value. Next the quantity must be non-empty, and with lotFg "1" so must the lot
     * number. Example: item present, serial row hidden, quantity "10", lotFg "1", empty lot gives
     * the lot alert and false.
     */
    private boolean checkNessValue(){
        boolean checkNess = false;
        // Either a scanned barcode or an item code from a search is enough to proceed.
        if((warehousein_regular_start_barcode_textView != null && !warehousein_regular_start_barcode_textView.getText().toString().trim().equals("")) || (warehousein_regular_start_itemNum_textview != null && !warehousein_regular_start_itemNum_textview.getText().toString().trim().equals(""))){
            // serialBarcodeEditTextState
            // otherBarcodeEditTextState
            // itemAmountEditTextState
            if (warehousein_regular_start_serial_layout.isShown() && warehousein_regular_start_serialBarcode_editText.getText().toString().trim().equals("")) {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
            } else if ((otherBarcodeStatus) && (warehousein_regular_start_otherBarcode_layout.isShown()) && (warehousein_regular_start_otherBarcode_editText.getText().toString().trim().equals(""))) {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
            } else if (warehousein_regular_start_itemmAmount_editText != null && !warehousein_regular_start_itemmAmount_editText.getText().toString().trim().equals("")) {
                if (lotFg != null && lotFg.equals("1") && warehousein_regular_start_lot_editText.getText().toString().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
                } else {
                    // The only path that returns true; every other branch has shown exactly one
                    // alert.
                    checkNess = true;
                }
            } else {
                CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
            }
        }else{
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
        }
        return checkNess;
    }


    private void autoSave(boolean useScan) {
        // Does nothing unless auto-save is on. A scan sends the accumulated scan data through
        // C_BAR086; without a scan, the current item code is looked up through C_BAR061.
        if (barcodeShowingManager.isAutoSave()) {
            if(useScan) requestTask_C_BAR086(useScan, barcodeShowingManager.getScanData());
            else requestTask_C_BAR061(false);
        }
    }



    private void requestSave() { //저장
        // processType 1 saves through C_BAR011 and 2 through C_BAR015; any other value sends
        // nothing.
        switch (processType) {
            case 1:
                requestTask_C_BAR011();
                break;
            case 2:
                requestTask_C_BAR015();
                break;
        }

    }

    private void requestAutoSave() {
        // Passes the current mode; setAutoSave stores the opposite, so each call toggles
        // auto-save.
        boolean autoSave = barcodeShowingManager.isAutoSave();
        setAutoSave(autoSave);
    }

    /**
     * _autoSave is the mode before the toggle, and the new mode is its inverse. Example: from
     * false, the save button is disabled and faded, the toggle turns magenta and item search is
     * hidden. From true, save is re-enabled, search shown and the status list reloaded. In both
     * directions an active keep-item mode is ended and the form reset.
     */
    private void setAutoSave(boolean _autoSave) {
        // The old mode sets save-button enablement directly, so the button is usable exactly when
        // auto-save ends up off.
        warehousein_regular_start_save_btn.setClickable(_autoSave);
        warehousein_regular_start_save_btn.setEnabled(_autoSave);
        boolean autoSave = !_autoSave?true:false;
        barcodeShowingManager.setAutoSave(autoSave);
        if (autoSave) {
            warehousein_regular_start_save_btn.setAlpha(0.5f);
            warehousein_regular_start_autosave_btn.setBackgroundColor(Color.MAGENTA);
            if(barcodeShowingManager.isStayItemNumber()){
                setSearchItem(Button.VISIBLE);
                warehousein_regular_start_stay_itemNumber_checkBox.setChecked(false);
                barcodeShowingManager.setStayMode(false);
                barcodeShowingManager.initStay();
                initComponent();
            }
            warehousein_regular_start_searchItem_btn.setVisibility(Button.GONE);
        } else {
            warehousein_regular_start_save_btn.setAlpha(1f);
            warehousein_regular_start_autosave_btn.setBackgroundColor(Color.WHITE);
            if(barcodeShowingManager.isStayItemNumber()){
                setSearchItem(Button.VISIBLE);
                warehousein_regular_start_stay_itemNumber_checkBox.setChecked(false);
                barcodeShowingManager.setStayMode(false);
                barcodeShowingManager.initStay();
                initComponent();
            }
            warehousein_regular_start_searchItem_btn.setVisibility(Button.VISIBLE);
            requestWorkStatus();
        }
    }

    private void requestAutoSaveDisplay() {
        // Kept as its own step so initComponent and initUI refresh the manager's auto-save display
        // the same way.
        barcodeShowingManager.autoSaveDisplay();
    }
    private void requestWorkStatus(){
        // processType 1 queries C_BAR035 and 2 queries C_BAR036; any other value sends no status
        // query.
        switch (processType) {
            case 1:
                requestTask_C_BAR035();
                break;
            case 2:
                requestTask_C_BAR036();
                break;
        }
    }



    /**
     * Shows a bottom-anchored list dialog for the view v. A tapped row is applied according to v's
     * id, and the dialog closes on a tap or on cancel.
     */
    private void showDialog(final View v, final Object _dataList) {
        final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);
        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (v.getId()) {
                    case R.id.warehousein_regular_start_location_btn:
                        // The tapped position indexes the same list the adapter was built from, so
                        // the cast matches what was shown.
                        ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
                        locCd = locationData.getLocCd();
                        ((TextView) v).setText(locationData.getLocNm() + " ▼");
                        break;


                }
                mDialog.dismiss();
            }
        });


        // The adapter is attached only if the list holds a location entry; an empty list shows an
        // empty dialog that can only be cancelled.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
                if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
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
     * Handles the item search result. A result without data leaves the form untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 5:
                    // The form is reset before the picked item is applied, so no earlier scan or
                    // serial mixes with it.
                    initComponent();
                    ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
                    // With no item returned, the selection and lotFg are cleared. Otherwise the
                    // picked name, code and lot flag are kept.
                    if (resultItemData == null) {
                        itemSelectedItem.setInit();
                        lotFg = "";
                    } else {
                        itemSelectedItem.setItemNm(resultItemData.getItemNm());
                        itemSelectedItem.setItemCd(resultItemData.getItemCd());
                        lotFg = resultItemData.getLotFg();
                    }
                    if(barcodeShowingManager.isShowingOtherBarcode()) otherBarcodeStatus = false;
                    // false makes C_BAR061 send the item code, not scan data, so the reply fills
                    // the rest of the form for that item.
                    requestTask_C_BAR061(false); //검색 아이템유지
                    break;
            }

        }
    }

    /**
     * Builds eight yyyyMMdd digits from the picker. The picker month is zero-based, so 1 is added
     * before padding. Example: month index 2 and day 7 become "03" and "07", appended to the
     * four-digit year.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            String convertMonth;
            String convertDay;
            String date;

            if ((month + 1) < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }
            if ((day) < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }
            date = year + convertMonth + convertDay;

            // Only the validity date type is handled; the date is stored raw and shown with "."
            // separators.
            if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                warehousein_regular_start_validDate_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    /**
     * currentDate must hold at least eight digits in yyyyMMdd order. Example: month digits "03"
     * give month 3, and the dialog is opened with 2 because DatePickerDialog counts months from
     * zero.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        DatePickerDialog datePickerDialog;
        switch (_id) {
            case 2:
                datePickerDialog_DateType = _dateType;

                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }


    /**
     * Routes each scan by auto-save state, visible barcode rows and the current cursor. Multi-part
     * scans are joined into the manager's scan data with a backspace character between parts, so
     * scanning A then B stores A, a backspace and B, which is then sent as one barcode.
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
                    if(barcodeShowingManager.isAutoSave()){
                        // Other-barcode mode takes two scans. The first resets the form, marks the
                        // other value as required, stores the scan and moves to cursor 3. The
                        // second is appended and sent.
                        if(barcodeShowingManager.isShowingOtherBarcode()){
                            if(barcodeShowingManager.getCurrentScannerCursor() == 3){
                                warehousein_regular_start_otherBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData()+"\b"+ resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                // Empty resultData is passed because requestTask_C_BAR086 takes
                                // the barcode from the manager's scan data.
                                requestTask_C_BAR086(otherBarcodeStatus, "");
                            }else{
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(resultData);
                                warehousein_regular_start_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                         }else if(barcodeShowingManager.isShowingSerialLotBarcode()) {
                            if(barcodeShowingManager.getCurrentScannerCursor() == 4){
                                // In keep-item mode the prefix is the kept item barcode, not the
                                // last scan data, so the item need not be rescanned. The cursor
                                // stays on 4 for the next serial-plus-lot scan.
                                if(barcodeShowingManager.isStayItemNumber()) { // item유지한 경우
                                    warehousein_regular_start_serialLotBarcode_editText.setText(resultData);
                                    String scan_data = barcodeShowingManager.getStayItemBarcode()+"\b"+ resultData;
                                    barcodeShowingManager.setScanData(scan_data);
                                    requestTask_C_BAR086(true, "");
                                    barcodeShowingManager.setCurrentScannerCursor(4);
                                }else{ // item유지하지 않는 경우
                                    warehousein_regular_start_serialLotBarcode_editText.setText(resultData);
                                    String scan_data = barcodeShowingManager.getScanData()+"\b"+ resultData;
                                    barcodeShowingManager.setScanData(scan_data);
                                    requestTask_C_BAR086(true, "");
                                }
                            }else{
                                // A scan arriving when the cursor is not 4 is kept as the main
                                // barcode, the user is asked for the combined barcode, and the
                                // cursor moves to 4 so the next scan completes the pair.
                                CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this, "통합바코드를 스캔해주세요");
                                barcodeShowingManager.setScanData(resultData);
                                warehousein_regular_start_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(4);
                            }
                         }
                        else {
                            // Plain auto-save: each scan is sent on its own at once, with no
                            // second field to wait for.
                            barcodeShowingManager.setScanData(resultData);
                            warehousein_regular_start_barcode_textView.setText(resultData);
                            requestTask_C_BAR086(true, resultData);
                        }
                    }else{
                        // The manual two-scan flow mirrors the auto-save one, but the joined scan
                        // goes through C_BAR061 lookup instead of an auto-save.
                        if(barcodeShowingManager.isShowingOtherBarcode()){
                            if(barcodeShowingManager.getCurrentScannerCursor() == 3) {
                                warehousein_regular_start_otherBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData()+"\b"+ resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR061(true);
                            }else{
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(resultData);
                                warehousein_regular_start_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        }else {
                            switch (barcodeShowingManager.getCurrentScannerCursor()) {
                                // Cursor 1 takes a fresh main barcode: it is stored, the form
                                // reset and the scan looked up.
                                case 1:
                                    barcodeShowingManager.setScanData(resultData);
                                    barcodeShowingManager.printCurrentCursor();
                                    initComponent();
                                    requestTask_C_BAR061(true);
                                    break;
                                // Cursor 2 appends the serial to the kept item barcode in
                                // keep-item mode, or to the current scan data otherwise. It is
                                // sent for lookup only if checkNessValue passes. In keep-item mode
                                // the cursor stays on 2, otherwise it returns to 1.
                                case 2:
                                    if(barcodeShowingManager.isStayItemNumber()){
                                        String scan_serial = barcodeShowingManager.getStayItemBarcode()+"\b"+resultData;
                                        barcodeShowingManager.setScanData(scan_serial);
                                        warehousein_regular_start_serialBarcode_editText.setText(resultData);
                                        barcodeShowingManager.setCurrentScannerCursor(2);
                                        // Clearing serialCd means C_BAR061 sends no separate
                                        // serial; the serial reaches the server only inside the
                                        // joined scan data.
                                        serialCd = "";
                                    }else{
                                        String scan_serial = barcodeShowingManager.getScanData()+"\b"+resultData;
                                        barcodeShowingManager.setScanData(scan_serial);
                                        warehousein_regular_start_serialBarcode_editText.setText(resultData);
                                        barcodeShowingManager.setCurrentScannerCursor(1);
                                    }

                                    //시리얼확인
                                    if (checkNessValue())
                                        requestTask_C_BAR061(true);
                                    break;
                                // Cursor 5 appends a lot scan, fills the lot field, returns the
                                // cursor to 1 and sends the lookup once the form validates.
                                case 5:
                                    //lot 스캔
                                    String scan_lot = barcodeShowingManager.getScanData()+"\b"+ resultData;
                                    barcodeShowingManager.setScanData(scan_lot);
                                    warehousein_regular_start_lot_editText.setText(resultData);
                                    barcodeShowingManager.setCurrentScannerCursor(1);
                                    if(checkNessValue()) {
                                        requestTask_C_BAR061(true);
                                    }
                                    break;
                            }
                        }
                    }
                }

                @Override
                public void onFail() {
                    CommonDialog.showSimpleAlertDialog(WarehouseInRegularStartActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }


    /**
     * Builds the manual save for processType 1. Item, quantity, serial and lot come from the
     * screen; location, management and project codes come from the last lookup. fg decides which
     * reference pair is filled; for example fg "2" sets reqNb to reqQcNb and reqSq to poReqQcSq
     * and leaves the po and qc fields empty.
     */
    private void requestTask_C_BAR011() {
        String workNb = this.workNb;
        String locCd = this.locCd;            //장소코드          - 조회 되는 장소코드 사용
        String serialCd = warehousein_regular_start_serialBarcode_editText.getText().toString(); //시리얼 바코드
        String lotNb = warehousein_regular_start_lot_editText.getText().toString();   //lot번호
        String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";  //품목코드        - 바코드로 조회된 값 그대로 매핑
        // The quantity field can hold comma-grouped text filled from a reply, so it goes through
        // CommonDialog.getOnlyNumber before sending.
        String workQt = CommonDialog.getOnlyNumber(warehousein_regular_start_itemmAmount_editText.getText().toString());  //입고수량
        String mgmtCd = this.mgmtCd;        //관리항목코드       - 바코드로 조회된 값 그대로 매핑
        String pjtCd = this.pjtCd;          //프로젝트코드       - 바코드로 조회된 값 그대로 매핑
        String rcvNb = "";          //입고번호
        String workFg = fg;         //입고구분

        String poNb = ""; //발주번호
        String poSq = ""; //발주,의뢰,검사시퀀스 중 한개
        String reqNb = "";
        String reqSq = "";
        String qcNb = "";
        String qcSq = "";

        // Only processType 1 fills a reference pair. For any other value all six reference fields
        // go out empty.
        switch (processType) {
            case 1:                      //입고현황 일반입고

                if (fg.equals("1")) { //발주입고
                    poNb = this.poNb;   //발주번호
                    poSq = poReqQcSq;    //발주시퀀스
                } else if (fg.equals("2")) { //구매입고        - 의뢰구분
                    reqNb = this.reqQcNb;   //의뢰번호
                    reqSq = poReqQcSq;   //의뢰시퀀스
                } else if (fg.equals("3")) { //외주입고        - 외주구분
                    qcNb = this.reqQcNb;    //검사번호
                    qcSq = poReqQcSq;    //검사시퀀스
                }
                break;
        }

        String workDt = this.workDt;           //작업일자
        String valiDt = datePickerDialog_selectDate;           //유효일자          - calendar로 선택할 수 있음
        String blNb = this.blNb;
        String blSq = this.blSq;


        Log.i("test", "===================================");
        Log.i("test", "**workNb  \t: " + workNb);
        Log.i("test", "**locCd \t \t: " + locCd);
        Log.i("test", "**serialCd \t: " + serialCd);
        Log.i("test", "**lotNb \t \t: " + lotNb);
        Log.i("test", "**itemCd \t: " + itemCd);
        Log.i("test", "**workQt \t: " + workQt);
        Log.i("test", "**mgmtCd \t: " + mgmtCd);
        Log.i("test", "**pjtCd \t \t: " + pjtCd);
        Log.i("test", "**rcvNb \t \t: " + rcvNb);
        Log.i("test", "**workFg \t: " + workFg);
        Log.i("test", "**poNb \t \t: " + poNb);
        Log.i("test", "**poSq \t \t: " + poSq);
        Log.i("test", "**reqNb \t \t: " + reqNb);
        Log.i("test", "**reqSq \t \t: " + reqSq);
        Log.i("test", "**qcNb \t \t: " + qcNb);
        Log.i("test", "**qcSq \t \t: " + qcSq);
        Log.i("test", "**workDt \t: " + workDt);
        Log.i("test", "**valiDt \t: " + valiDt);
        Log.i("test", "**blNb \t \t: " + blNb);
        Log.i("test", "**blSq \t \t: " + blSq);
        Log.i("test", "===================================");
        C_BAR011DT C_BAR011DT = new C_BAR011DT(workNb, locCd, serialCd, lotNb, itemCd, workQt, mgmtCd, pjtCd, rcvNb, workFg, poNb, poSq, reqNb, reqSq, qcNb, qcSq, workDt, valiDt, blNb, blSq, "", "", "");
        // The save button as display view routes the reply to the save branch of the shared
        // callbacks.
        requestAsynchronismTask.requestTask(warehousein_regular_start_save_btn, "", "C_BAR011", getJSONObject_C_BAR011(C_BAR011DT));

    }

    /**
     * Builds the processType 2 save. It has no reference number pair but adds umFg from the last
     * barcode reply; the remaining values are read the same way as in requestTask_C_BAR011.
     */
    private void requestTask_C_BAR015() {
        String workNb = this.workNb;        //입고번호
        String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";          //품목코드
        String workQt = CommonDialog.getOnlyNumber(warehousein_regular_start_itemmAmount_editText.getText().toString());           //수량
        String workDt = this.workDt;
        String serialCd = warehousein_regular_start_serialBarcode_editText.getText().toString();              //시리얼번호
        String locCd = this.locCd;           //장소코드
        String lotNb = warehousein_regular_start_lot_editText.getText().toString();            //LOT번호
        String valiDt = datePickerDialog_selectDate;           //유효일자           - calendar로 선택할 수 있음
        String mgmtCd = this.mgmtCd;          //관리항목
        String pjtCd = this.pjtCd;           //프로젝트
        String umFg = this.umFg;             //단가구분
        Log.i("test", "===================================");
        Log.i("test", "**workNb \t : " + workNb);
        Log.i("test", "**itemCd \t : " + itemCd);
        Log.i("test", "**workQt \t : " + workQt);
        Log.i("test", "**workDt \t : " + workDt);
        Log.i("test", "**serialCd \t : " + serialCd);
        Log.i("test", "**locCd \t\t : " + locCd);
        Log.i("test", "**lotNb \t\t : " + lotNb);
        Log.i("test", "**valiDt \t : " + valiDt);
        Log.i("test", "**mgmtCd \t : " + mgmtCd);
        Log.i("test", "**pjtCd \t \t : " + pjtCd);
        Log.i("test", "**umFg \t \t : " + umFg);
        Log.i("test", "===================================");
        C_BAR015DT C_BAR015DT = new C_BAR015DT(workNb, itemCd, workQt, workDt, serialCd, locCd, lotNb, valiDt, mgmtCd, pjtCd, umFg, "", "", "");

        requestAsynchronismTask.requestTask(warehousein_regular_start_save_btn, "", "C_BAR015", getJSONObject_C_BAR015(C_BAR015DT));
    }

    /**
     * Status query for processType 1, keyed only on workNb. Its reply refills the table through
     * the list view's branch.
     */
    private void requestTask_C_BAR035() {
        String workNb = this.workNb; //입고번호
        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t\t:" + workNb);
        Log.i("test", "==============================");
        // 인자값에 따라 결과 값이 달라질 수 있음.
        C_BAR035DT C_BAR035DT = new C_BAR035DT(workNb);
        requestAsynchronismTask.requestTask(warehousein_regular_start_tableData_listview, "", "C_BAR035", getJSONObject_C_BAR035(C_BAR035DT));
    }

    /**
     * Status query for processType 2, sent the same way as requestTask_C_BAR035; only the request
     * id and parsed row class differ.
     */
    private void requestTask_C_BAR036() {
        String workNb = this.workNb; // 입고번호
        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t\t:" + workNb);
        Log.i("test", "==============================");
        // 인자값에 따라 결과 값이 달라질 수 있음.
        C_BAR036DT C_BAR036DT = new C_BAR036DT(workNb);

        requestAsynchronismTask.requestTask(warehousein_regular_start_tableData_listview, "", "C_BAR036", getJSONObject_C_BAR036(C_BAR036DT));

    }


    //***바코드 조회에서 사용
    private void requestTask_C_BAR061(boolean barcodeScan) {
        // Exactly one of barCd and itemCd is filled. A scan sends the manager's scan data, and
        // otherwise the selected item code is sent.
        String barCd = "";
        String itemCd = "";

        if(barcodeScan) barCd = barcodeShowingManager.getScanData();
        else itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
        String moduleNb = ""; //모듈 번호 poNb, prodNb,abisNb
        String moduleCd = ""; //모듈 코드 이것도 위와같게
        String serialCd = this.serialCd;
        String reqQcNb = "";  //요청,검사번호 reqQC
        String reqQcFg = fg;  //요청,검사번호 fg
        String workNb = this.workNb;

        // Only processType 1 adds references: poNb as module number for fg "1", reqQcNb for "2"
        // and "3", and a fixed module code. Type 2 sends both empty.
        switch (processType) {
            case 1:   //일반입고
                if (fg.equals("1")) { //발주입고
                    moduleNb = poNb;
                } else if (fg.equals("2")) { //구매입고 //의뢰번호
                    reqQcNb = this.reqQcNb;
                } else if (fg.equals("3")) { //외주입고 //검사번호
                    reqQcNb = this.reqQcNb;
                }
                moduleCd = "C101";       //모듈코드          고정 값
                break;
        }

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
        C_BAR061DT C_BAR061DT = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);

        // Sent with the barcode text view as display view, so the reply fills the item fields
        // through the barcode branch.
        requestAsynchronismTask.requestTask(warehousein_regular_start_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(C_BAR061DT));
    }

    /**
     * Same selection between barCd and itemCd as requestTask_C_BAR061, plus the current location.
     * processType 1 sends poNb and reqQcNb together with fixed codes, whatever fg is, while type 2
     * sends only its own fixed autoNb.
     */
    private void requestTask_C_BAR086(boolean barcodeScan, String resultData) {
        String barCd = "";
        String itemCd = "";
        String serialCd = this.serialCd;
        String moduleNb = "";
        String moduleCd = "";
        String reqQcNb = "";
        String reqQcFg = fg;
        String workNb = this.workNb;
        String autoNb = "";
        String locCd = this.locCd;

        if(barcodeScan) barCd = barcodeShowingManager.getScanData();
        else itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";

        switch (processType){
            case 1:   // 자동저장
                moduleNb = poNb;
                moduleCd = "C101";
                reqQcNb = this.reqQcNb;
                autoNb = "S1";
                break;
            case 2:
                autoNb = "S2";
                break;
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

        C_BAR086DT C_BAR086DT = new C_BAR086DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb, autoNb, locCd);

        // The auto-save button as display view sends the reply to the auto-save branch, which
        // checks rstCd.
        requestAsynchronismTask.requestTask(warehousein_regular_start_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(C_BAR086DT));
    }

    //일반 입고(저장)
    private JSONObject getJSONObject_C_BAR011(C_BAR011DT C_BAR011DT) {
        // Each getJSONObject_ helper only delegates to MakeJSONType for its one request id.
        return MakeJSONType.getJSONObject_C_BAR011(C_BAR011DT);
    }
    //예외 입고(저장)
    private JSONObject getJSONObject_C_BAR015(C_BAR015DT C_BAR015DT) {
        return MakeJSONType.getJSONObject_C_BAR015(C_BAR015DT);
    }
    //일반 입고(입고 현황)
    private JSONObject getJSONObject_C_BAR035(C_BAR035DT C_BAR035DT) {
        return MakeJSONType.getJSONObject_C_BAR035(C_BAR035DT);
    }
    //예외 입고(입고 현황)
    private JSONObject getJSONObject_C_BAR036(C_BAR036DT C_BAR036DT) {
        return MakeJSONType.getJSONObject_C_BAR036(C_BAR036DT);
    }

    //바코드 확인 (바코드, 품목코드, 시리얼번호, 모듈 번호)
    private JSONObject getJSONObject_C_BAR061(C_BAR061DT C_BAR061DT) {
        return MakeJSONType.getJSONObject_C_BAR061(C_BAR061DT);
    }
    //입고 완료 자동 저장
    private JSONObject getJSONObject_C_BAR086(C_BAR086DT C_BAR086DT) {
        return MakeJSONType.getJSONObject_C_BAR086(C_BAR086DT);
    }

    @Override
    public void onStart() {
        // Registers this screen's scan listener on the session scanner each time the activity
        // starts, including after the item search screen closes.
        settingBarcode();
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the task's broadcast receiver on resume; onPause stops it, so replies are
        // received only while this screen is in the foreground.
        startBroadcastForMQTT();
    }


    @Override
    public void onPause() {
        // Stopped before super.onPause, matching the start in onResume.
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
