/*
 * Runs a stock-move screen on a barcode handheld. The user picks a current (from) and an arrive
 * (to) workplace, warehouse and location, then names an item by scanning it or by search, and
 * either saves a move slip by hand or lets scans register slips automatically. Scanner results
 * from BarcodeScanner are routed by the cursor and flags of BarcodeShowingManager into one of four
 * server tasks: C_BAR061 looks up a barcode, C_BAR086 registers an automatic slip, C_BAR062 saves
 * a manual slip and C_BAR026 fetches stock status. All tasks go through one
 * RequestAsynchronismTask. Its listener picks the reply branch by the id of the view sent with the
 * request. The from/to code fields are written by the picker dialogs and read by every request,
 * and initComponent clears only the item part of the form.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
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

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.BarcodeShowingManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnBarcodeShowingListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.C_BAR086DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_workplace;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.SearchLotActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.workstatus.StockManagementWorkStatusActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WorkplaceAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the click listener for every button wired in initUI. onClick dispatches on the
 * view id, so each new button needs both a setOnClickListener(this) call and a case in onClick.
 */
public class StockManagementMoveFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated once in onCreateView. Every findViewById in initUI goes through this view or
     * through an include found inside it.
     */
    private View rootView;
    private CheckBox stockManagement_move_new_number_checkBox; //신번호 자동부여
    private Button stockManagement_move_company_current_btn; //사업장(현위치)
    private Button stockManagement_move_warehouse_current_btn; //창고(현위치)
    private Button stockManagement_move_plant_current_btn; //장소(현위치)
    private Button stockManagement_move_company_arrive_btn; //사업장(적재위치)
    private Button stockManagement_move_warehouse_arrive_btn; //창고(적재위치)
    private Button stockManagement_move_plant_arrive_btn; //장소(적재위치)
    private ShimmerTextView stockManagement_move_barcode_textView; //바코드
    private EditText stockManagement_move_serialBarcode_editText; //시리얼 바코드
    /**
     * The serial, integrated and serial & LOT rows are shown and hidden only through
     * setBarcodeViewVisibility, with view types 1, 2 and 3 respectively. Each row has a divider
     * view and a layout that are toggled together.
     */
    private View stockManagement_move_serial_view;
    private LinearLayout stockManagement_move_serial_layout;
    private EditText stockManagement_move_otherBarcode_editText; //통합 바코드
    private View stockManagement_move_otherBarcode_view;
    private LinearLayout stockManagement_move_otherBarcode_layout;
    private EditText stockManagement_move_serialLotBarcode_editText; //시리얼 & LOT 통합 바코드
    private View stockManagement_move_serialLotBarcode_view;
    private LinearLayout stockManagement_move_serialLotBarcode_layout;
    private TextView stockManagement_move_itemNum_textview; //품번
    private Button stockManagement_move_searchItem_btn; //품번찾기 버튼
    private TextView stockManagement_move_itemName_textview; //품명
    private TextView stockManagement_move_itemStandard_textView; //규격
    private TextView stockManagement_move_itemunit_textView; //단위
    private EditText stockManagement_move_itemmAmount_editText; //수량
    private Button stockManagement_move_currentStockCheck_btn; //재고현황 버튼(현위치)
    private Button stockManagement_move_arrivalStockCheck_btn; //재고현황 버튼(적재위치)
    private LinearLayout stockManagement_move_lot_layout;
    private View stockManagement_move_lot_view;
    private TextView stockManagement_move_lot_textView; //LOT
    private Button stockManagement_move_lot_btn; //로트찾기 버튼
    private TextView stockManagement_move_validDate_textView; //유효기간
    private ListView stockManagement_move_tableData_listview;
    /**
     * Holds a reference to C_BAR026DT_resList. Stock replies refill that same list and then call
     * notifyDataSetChanged, so the list object must never be replaced.
     */
    private DataStockManagementAdapter stockMovingDataListAdapter; //테이블 데이터 Adapter
    private Button stockManagement_move_workstatus_btn; //이동작업현황 버튼
    private Button stockManagement_move_save_btn; //저장 버튼
    private Button stockManagement_move_autosave_btn; //자동저장 버튼

    /**
     * itemgrpCd and barCd are read only into the C_BAR026 request, and moduleNb, moduleCd and
     * reqQcNb only into the C_BAR061 request, exactly as they stand.
     */
    private String itemgrpCd;//품목그룹
    private String barCd; //바코드
    private String serialCd; //시리얼번호
    private String moduleNb;// 모듈번호
    private String moduleCd;//모듈코드
    private String reqQcNb;
    private String reqQcFg;
    /**
     * The six from/to codes stay null until setWorkplace runs, and become an empty string when a
     * preference list comes back empty. The stock-check buttons and checkNessValue test only for
     * null, so an empty code gets past them.
     */
    private String fdivCd; //현위치 사업장 코드
    private String fwhCd; // 현위치 창고 코드
    private String flcCd; // 현위치 장소 코드
    private String tdivCd; // 적재위치 사업장 코드
    private String twhCd; // 적재위치 창고 코드
    private String tlcCd; // 적재위치 장소 코드
    /**
     * "1" shows the LOT row and makes a LOT mandatory in checkNessValue. "0" hides the row.
     * initComponent resets it to "0", and a null item-search result sets it to "".
     */
    private String lotFg; //lot 사용 여부
    private String serialYn;
    /**
     * Sent as workDt to the work status screen and as moveDt in the C_BAR062 save request.
     */
    private String moveDt; //이동일자
    private String pjtCd; //프로젝트 번호
    private String mgmtCd; //관리구분

    /**
     * Loaded from SettingSharedPreferences. A warehouse list depends on the chosen division code,
     * and a location list depends on both the division and the warehouse code. Both are fetched
     * again whenever the parent choice on the same side changes, so they always match the codes
     * shown on the buttons.
     */
    private ArrayList<ICM_BASE01_2DT_res_workplace> currentWorkplaceList; // 현위치 사업장 데이터
    private ArrayList<ICM_BASE01_2DT_res_warehouse> currentWhList; //버튼 선택한 사업장 창고 데이터
    private ArrayList<ICM_BASE01_2DT_res_plant> currentLcList; //버튼 선택한 창고 장소 데이터
    private ArrayList<ICM_BASE01_2DT_res_workplace> arriveWorkplaceList; // 적재위치 사업장 데이터
    private ArrayList<ICM_BASE01_2DT_res_warehouse> arriveWhList; //버튼 선택한 사업장 창고 데이터
    private ArrayList<ICM_BASE01_2DT_res_plant> arriveLcList; //버튼 선택한 창고 장소 데이터
    /**
     * Set by showDateDialog and compared in onDateSet. Only the "WarehouseInDate" type writes the
     * picked value into the valid-date field.
     */
    private String datePickerDialog_DateType; //날짜 구분
    /**
     * Shared with stockMovingDataListAdapter, which is created in initUI. It is cleared and
     * refilled in place when a C_BAR026 reply arrives.
     */
    private ArrayList<C_BAR026DT_res> C_BAR026DT_resList;

    private Common common;
    private Shimmer shimmer;
    /**
     * True while this tab is the visible one. onResume and onPause use it so that a hidden tab
     * neither registers the scanner nor toggles the MQTT receiver.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false;
    private SessionData sessionData = null;
    /**
     * An eight-digit year-month-day string from a barcode reply or the date picker. It is sent as
     * remarkDc in C_BAR062 and is not reset by initComponent, so it carries over to the next slip.
     */
    private String datePickerDialog_selectDate = "";


    /**
     * Fetched again from the session each time settingBarcode runs, so the listener set on it
     * always belongs to this fragment while the tab is shown.
     */
    private BarcodeScanner barcodeScanner; //Barcode Module Library
    private BarcodeShowingManager barcodeShowingManager;

    private SettingSharedPreferences preferences;

    /**
     * Both holders are created lazily before a search screen is launched. That way the searchWord
     * extra and onActivityResult always find an instance.
     */
    private SelectedItemDT itemSelectedItem = null;
    private SelectedItemDT lotSelectedItem = null;

    /**
     * One task serves every request. Its display view, the first argument of requestTask, tells
     * the listener which reply branch and progress text apply.
     */
    private RequestAsynchronismTask requestAsynchronismTask;


    /**
     * Inflates the layout, then runs initSetting before initUI. initUI calls
     * barcodeShowingManager.settingBarcodeUI() and setWorkplace, which need the manager and the
     * workplace lists that initSetting creates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_stockmanagement_move, container, false);
        initSetting();
        initUI();

        return rootView;
    }

    /**
     * 기본 셋팅
     */
    private void initSetting() {
        // Builds the non-view state: preferences, the session from NetworkCheck, helpers, the
        // barcode manager with its callback and the request task with its reply listener. The
        // callbacks refer to view fields that are assigned only later in initUI, so they must not
        // fire before onCreateView returns.
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        shimmer = new Shimmer();

        // Current and arrive workplaces come from two separate calls with the same "0" argument.
        // Picking a workplace on one side therefore never changes the other side's list object.
        currentWorkplaceList = preferences.getWorkplace("0");
        arriveWorkplaceList = preferences.getWorkplace("0");

        // The manager is configured from the session's barcode count and item serial flag, with an
        // empty final argument. Its cursor and mode values drive every switch below.
        barcodeShowingManager = new BarcodeShowingManager(getActivity(),
                sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");

        // The manager calls back into this listener to show or hide barcode rows and to report
        // scanner cursor events. Each cursor event ends in process(), which reads the live mode
        // and cursor from the manager.
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {

            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {

                // View type 1 is the serial row, 2 the integrated barcode row and 3 the serial &
                // LOT row. Any other type is ignored.
                switch (viewType) {
                    case 1:
                        stockManagement_move_serial_view.setVisibility(visibility);
                        stockManagement_move_serial_layout.setVisibility(visibility);

                        // Only scanner modes 2 and 3 move the cursor when the serial row changes.
                        // Showing the row moves the cursor to 2 so the next scan fills the serial
                        // field, and hiding it moves it back to 1. In mode 1 the cursor is left
                        // unchanged.
                        switch (barcodeShowingManager.getScannerMode()) {
                            case 2:
                                changeCurrentScannerCursor(visibility);
                                break;

                            case 3:
                                changeCurrentScannerCursor(visibility);
                                break;
                            default:
                                break;
                        }

                        break;

                    case 2:
                        stockManagement_move_otherBarcode_layout.setVisibility(visibility);
                        stockManagement_move_otherBarcode_view.setVisibility(visibility);

                        // Both branches set cursor 1. Showing or hiding the integrated row
                        // therefore resets the cursor to 1 whether or not auto save is on.
                        if (barcodeShowingManager.isAutoSave()) {
                            barcodeShowingManager.setCurrentScannerCursor(1);

                        } else {
                            barcodeShowingManager.setCurrentScannerCursor(1);
                        }
                        break;
                    case 3:
                        stockManagement_move_serialLotBarcode_view.setVisibility(visibility);
                        stockManagement_move_serialLotBarcode_layout.setVisibility(visibility);
                        // With auto save on, the cursor becomes 4 whatever the visibility. In
                        // manual mode VISIBLE gives 4 and GONE gives 1, while INVISIBLE leaves the
                        // cursor where it was.
                        if (barcodeShowingManager.isAutoSave()) {
                            barcodeShowingManager.setCurrentScannerCursor(4);
                        }else{
                            if(visibility==View.VISIBLE){
                                barcodeShowingManager.setCurrentScannerCursor(4);
                            }else if(visibility==View.GONE){
                                barcodeShowingManager.setCurrentScannerCursor(1);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            // Moves the cursor only for VISIBLE (to 2) or GONE (to 1). An INVISIBLE value leaves
            // it unchanged.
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

            // The four cursor callbacks ignore their caseMode argument. Each passes only
            // barcodeMode to requestProcess, which reads the mode and cursor from the manager at
            // call time.
            @Override
            public void current_scanner_cursor_item(int caseMode, boolean barcodeMode) {
                requestProcess(barcodeMode);

            }

            @Override
            public void current_scanner_cursor_serial(int caseMode, boolean barcodeMode) {
                requestProcess(barcodeMode);
            }

            @Override
            public void current_scanner_cursor_other(int caseMode, boolean barcodeMode) {
                requestProcess(barcodeMode);
            }

            @Override
            public void current_scanner_cursor_serialAndLot(int caseMode, boolean barcodeMode){requestProcess(barcodeMode);}

            // The three auto-save callbacks receive a string resource id and show it with
            // getString, so the value passed must be a valid resource id.
            @Override
            public void autoSaveProcess_barcode1(int msg) {
                CommonDialog.showSimpleAlertDialog(getActivity(), getString(msg));
            }

            @Override
            public void autoSaveProcess_barcode2_serialtype_y(int msg) {
                CommonDialog.showSimpleAlertDialog(getActivity(), getString(msg));
            }

            @Override
            public void autoSaveProcess_barcode2_serialtyp_n(int msg) {
                CommonDialog.showSimpleAlertDialog(getActivity(), getString(msg));
            }

            // The manager can ask for a full form reset. initComponent also refreshes the
            // manager's own cursor and barcode UI.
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

            // The returned string comes from process, which always returns an empty string.
            private String requestProcess(boolean barcodeMode) {
                return process(barcodeShowingManager.getScannerMode(), barcodeMode, barcodeShowingManager.getCurrentScannerCursor());
            }

            // Acts only in scanner mode 1 with cursor 1 or 2, where it calls autoSave. For
            // example, mode 1 and cursor 2 with barcodeMode true send C_BAR086 if auto save is on.
            // Modes 2 and 3, and any other cursor, do nothing.
            private String process(int caseMode, boolean barcodeMode, int scannerCursor) {

                switch (caseMode) {
                    case 1: { // 품목 모드
                        switch (scannerCursor) {
                            case 1: {
                                autoSave(barcodeMode);
                            }
                            break;

                            case 2: {
                                autoSave(barcodeMode);
                            }
                            break;

                            default:
                                break;
                        }
                    }
                    break;

                    case 2: // 품목, 시리얼 모드
                        break;

                    case 3:
                        break;
                    default:
                        break;
                }

                return "";
            }
        });

        // The "Data" type given to the constructor marks this as a data-request task. Replies come
        // back through the listener registered just below.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity()); // 생성자에 데이터 요청하는 task라는 type을 전달해준다.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() { // 콜백 등록

            // Removes the progress bar first, then handles the reply only when a display view is
            // set. The branch is chosen by that view's id: the stock buttons for C_BAR026, the
            // barcode text for C_BAR061, the save button for C_BAR062 and the auto-save button for
            // C_BAR086.
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {

                CommonDialog.removeProgressBar(); //진행바 해제

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A reply whose receive task id differs from the last request id is stale. Its
                    // ids are reset and its data is dropped, so an earlier slow reply cannot
                    // overwrite the form.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();

                    } else {

                        ArrayList<Object> resultDATA_JSONArray = null;

                        switch (requestAsynchronismTask.getDisplayView()
                                .getId()) {

                            case R.id.stockManagement_move_currentStockCheck_btn: //재고 현황(현) 버튼
                            case R.id.stockManagement_move_arrivalStockCheck_btn: //재고 현황(적) 버튼
                                // getData returns null when the reply has no "List". The loop then
                                // counts zero rows and the table is left empty, because the list
                                // was cleared first. A reply with three rows adds exactly three.
                                if (_resultJSONObject != null) {
                                    resultDATA_JSONArray = getData(_resultJSONObject, new C_BAR026DT_res());
                                    C_BAR026DT_resList.clear();
                                    for (int i = 0, j = resultDATA_JSONArray == null ? 0 : resultDATA_JSONArray.size(); i < j; i++) {
                                        C_BAR026DT_resList.add((C_BAR026DT_res) resultDATA_JSONArray.get(i));
                                    }
                                    stockMovingDataListAdapter.notifyDataSetChanged();
                                }
                                break;

                            case R.id.stockManagement_move_barcode_textView:
                                if (_resultJSONObject != null) {
                                    // The reply is parsed field by field into C_BAR061DT_res, with
                                    // each missing key read as an empty string. That is why the
                                    // equals and trim calls below find strings.
                                    Object resBarcodeData = getDataBarcode(_resultJSONObject, new C_BAR061DT_res());
                                    C_BAR061DT_res resultBarcodeData = ((C_BAR061DT_res) resBarcodeData);
                                    if (itemSelectedItem == null) {
                                        itemSelectedItem = new SelectedItemDT();
                                    }
                                    // These flags are kept in fields because checkNessValue, the
                                    // serial and LOT scan steps and later requests read them after
                                    // this reply.
                                    serialYn = resultBarcodeData.getSerialYn();
                                    serialCd = resultBarcodeData.getSerialCd();
                                    lotFg = resultBarcodeData.getLotFg();
                                    String lotCd = resultBarcodeData.getLotNb();
                                    itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
                                    stockManagement_move_itemNum_textview.setText(itemSelectedItem.getItemCd());
                                    stockManagement_move_itemName_textview.setText(resultBarcodeData.getItemNm());
                                    stockManagement_move_itemStandard_textView.setText("");
                                    stockManagement_move_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
                                    stockManagement_move_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ","));
                                    stockManagement_move_itemunit_textView.setText(resultBarcodeData.getUnitDc());
                                    stockManagement_move_lot_textView.setText(resultBarcodeData.getLotNb());
                                    // Sends the manager four booleans: serialYn is "Y", the serial
                                    // code is non-blank, lotFg is "1" and the LOT number is
                                    // non-blank. It also sends secondScan. A secondScan made only
                                    // of spaces is passed as an empty string, and any other value
                                    // is passed unchanged.
                                    barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), lotFg.equals("1"), !lotCd.trim().equals(""), !resultBarcodeData.getSecondScan().trim().equals("") ? resultBarcodeData.getSecondScan() : "");

                                    // "1" shows the LOT row and "0" hides it. Any other value
                                    // leaves the row's visibility as it was.
                                    if (lotFg != null && lotFg.equals("1")) {
                                        stockManagement_move_lot_layout.setVisibility(View.VISIBLE);
                                        stockManagement_move_lot_view.setVisibility(View.VISIBLE);
                                    } else if (lotFg.equals("0")) {
                                        stockManagement_move_lot_layout.setVisibility(View.GONE);
                                        stockManagement_move_lot_view.setVisibility(View.GONE);
                                    }

                                    // The valid date is replaced only when the reply carries a
                                    // non-blank one. Otherwise the date already picked stays and
                                    // is still sent with the next save.
                                    if (!resultBarcodeData.getValiDt().trim().equals("")) {
                                        datePickerDialog_selectDate = resultBarcodeData.getValiDt();
                                        stockManagement_move_validDate_textView.setText(common.setDateForm(datePickerDialog_selectDate, "."));
                                    }
                                }
                                break;

                            // A successful manual save clears the item part of the form and
                            // confirms with a short toast. The from/to selection is kept for the
                            // next move.
                            case R.id.stockManagement_move_save_btn: //저장 버튼
                                initComponent();
                                Toast.makeText(getActivity(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
                                break;

                            case R.id.stockManagement_move_autosave_btn: //자동저장 버튼

                                if (_resultJSONObject != null) {
                                    Object resAutoData = getDataBarcode(_resultJSONObject, new C_BAR086DT_res());
                                    C_BAR086DT_res resultAutoData = ((C_BAR086DT_res) resAutoData);
                                    String rstCd = resultAutoData.getRstCd();

                                    // Result codes "S" and "SE" are handed to the manager, which
                                    // reports back through the autoSaveProcess callbacks. Any
                                    // other code only clears the form.
                                    if (rstCd.equals("S") || rstCd.equals("SE")) {
                                        barcodeShowingManager.autoSaveProcess(resultAutoData.getRstCd()); //자동저장 처리 결과

                                    } else {
                                        initComponent();
                                    }
                                }

                                break;

                            default:
                                break;
                        }
                    }
                }
            }

            // Builds a response object from a single-object reply. C_BAR061DT_res reads every
            // field, each defaulting to "" when missing, and C_BAR086DT_res reads only rstCd. Any
            // other type, or a JSONException, returns an empty ArrayList instead.
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> resultDATA_JSONArray = new ArrayList<>();

                try {
                    if (_type instanceof C_BAR061DT_res) {
                        //바코드 등록 TASK명 : C_BAR061
                        String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ?
                                _resultJSONObject.getString("rstCd") : "";
                        String rstNm = JsonUtils.isJsonValue(_resultJSONObject, "rstNm") ?
                                _resultJSONObject.getString("rstNm") : "";
                        String itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ?
                                _resultJSONObject.getString("itemCd") : "";
                        String itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ?
                                _resultJSONObject.getString("itemNm") : "";
                        String barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt") ?
                                _resultJSONObject.getString("barQt") : "";
                        String unitchngNb = JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb") ?
                                _resultJSONObject.getString("unitchngNb") : "";
                        String unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ?
                                _resultJSONObject.getString("unitDc") : "";
                        String unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ?
                                _resultJSONObject.getString("unitmangDc") : "";
                        String lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ?
                                _resultJSONObject.getString("lotFg") : "";
                        String lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ?
                                _resultJSONObject.getString("lotNb") : "";
                        String serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn") ?
                                _resultJSONObject.getString("serialYn") : "";
                        String serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd") ?
                                _resultJSONObject.getString("serialCd") : "";
                        String pjtCd = JsonUtils.isJsonValue(_resultJSONObject, "pjtCd") ?
                                _resultJSONObject.getString("pjtCd") : "";
                        String pjtNm = JsonUtils.isJsonValue(_resultJSONObject, "pjtNm") ?
                                _resultJSONObject.getString("pjtNm") : "";
                        String mgmtCd = JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd") ?
                                _resultJSONObject.getString("mgmtCd") : "";
                        String mgmtNm = JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm") ?
                                _resultJSONObject.getString("mgmtNm") : "";
                        String itemCnt = JsonUtils.isJsonValue(_resultJSONObject, "itemCnt") ?
                                _resultJSONObject.getString("itemCnt") : "";
                        String workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq") ?
                                _resultJSONObject.getString("workSq") : "";
                        String umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn") ?
                                _resultJSONObject.getString("umYn") : "";
                        String umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg") ?
                                _resultJSONObject.getString("umFg") : "";
                        String whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd") ?
                                _resultJSONObject.getString("whCd") : "";
                        String lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd") ?
                                _resultJSONObject.getString("lcCd") : "";
                        String valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt") ?
                                _resultJSONObject.getString("valiDt") : "";
                        String secondScan = JsonUtils.isJsonValue(_resultJSONObject, "secondScan") ?
                                _resultJSONObject.getString("secondScan") : "";
                        return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc,
                                lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondScan);

                    } else if (_type instanceof C_BAR086DT_res) {
                        //자동 저장 등록 TASK명 : C_BAR086
                        String rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ?
                                _resultJSONObject.getString("rstCd") : "";
                        return new C_BAR086DT_res(rstCd);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return resultDATA_JSONArray;
            }

            // Parses a list reply into row objects. It returns null when "List" is missing or JSON
            // null. Only C_BAR026DT_res rows are parsed, and any other type gives an empty list.
            // On a JSONException the rows read before the bad element are returned.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> resultDATA_JSONArray = null;

                // JSONObject에서 "List"라는 키가 없을시
                if (_resultJSONObject.isNull("List"))
                    return resultDATA_JSONArray;

                resultDATA_JSONArray = new ArrayList<>();

                try {
                    JSONArray listArray = _resultJSONObject.getJSONArray("List");

                    if (_type instanceof C_BAR026DT_res) {
                        //재고현황 TASK명 : C_BAR026
                        C_BAR026DT_res temp;
                        JSONObject listObject;
                        String comCd;
                        String coNm;
                        String divCd;
                        String divNm;
                        String whCd;
                        String whNm;
                        String lcCd;
                        String lcNm;
                        String itemCd;
                        String itemNm;
                        String itemDc;
                        String unitDc;
                        String iopen;
                        String ircv;
                        String iisu;
                        String jegoQt;
                        String safestockQt;
                        String lotFg;
                        String serialYn;

                        // Each array element becomes one C_BAR026DT_res, with every absent key
                        // read as an empty string. Row order follows the server's array.
                        for (int i = 0, j = listArray.length(); i < j; i++) {
                            listObject = listArray.getJSONObject(i);
                            comCd = JsonUtils.isJsonValue(listObject, "comCd") ?
                                    listObject.getString("comCd") : "";
                            coNm = JsonUtils.isJsonValue(listObject, "coNm") ?
                                    listObject.getString("coNm") : "";
                            divCd = JsonUtils.isJsonValue(listObject, "divCd") ?
                                    listObject.getString("divCd") : "";
                            divNm = JsonUtils.isJsonValue(listObject, "divNm") ?
                                    listObject.getString("divNm") : "";
                            whCd = JsonUtils.isJsonValue(listObject, "whCd") ?
                                    listObject.getString("whCd") : "";
                            whNm = JsonUtils.isJsonValue(listObject, "whNm") ?
                                    listObject.getString("whNm") : "";
                            lcCd = JsonUtils.isJsonValue(listObject, "lcCd") ?
                                    listObject.getString("lcCd") : "";
                            lcNm = JsonUtils.isJsonValue(listObject, "lcNm") ?
                                    listObject.getString("lcNm") : "";
                            itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ?
                                    listObject.getString("itemCd") : "";
                            itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ?
                                    listObject.getString("itemNm") : "";
                            itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ?
                                    listObject.getString("itemDc") : "";
                            unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ?
                                    listObject.getString("unitDc") : "";
                            iopen = JsonUtils.isJsonValue(listObject, "iopen") ?
                                    listObject.getString("iopen") : "";
                            ircv = JsonUtils.isJsonValue(listObject, "ircv") ?
                                    listObject.getString("ircv") : "";
                            iisu = JsonUtils.isJsonValue(listObject, "iisu") ?
                                    listObject.getString("iisu") : "";
                            jegoQt = JsonUtils.isJsonValue(listObject, "jegoQt") ?
                                    listObject.getString("jegoQt") : "";
                            safestockQt = JsonUtils.isJsonValue(listObject, "safestockQt") ?
                                    listObject.getString("safestockQt") : "";
                            lotFg = JsonUtils.isJsonValue(listObject, "lotFg") ?
                                    listObject.getString("lotFg") : "";
                            serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ?
                                    listObject.getString("serialYn") : "";

                            temp = new C_BAR026DT_res(comCd, coNm, divCd, divNm, whCd, whNm, lcCd, lcNm, itemCd, itemNm, itemDc, unitDc, iopen, ircv, iisu, jegoQt, safestockQt, lotFg, serialYn);
                            resultDATA_JSONArray.add(temp);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return resultDATA_JSONArray;
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // The progress text depends on the request view. The save button shows the saving
            // message, and every other request, the auto-save button included, shows the searching
            // message.
            @Override
            public void onProcessing(boolean _isProcessing) {
                switch (requestAsynchronismTask.getDisplayView()
                        .getId()) {
                    case R.id.stockManagement_move_save_btn:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_saving));
                        break;
                    default:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onSuccessProcess(String _taskName, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            // Uses the same stale-reply check as onSuccessProcess before showing the server
            // message. A failed barcode lookup clears the form. A failed auto save also clears it
            // and puts the cursor back to 1, so the next manual scan is read as an item barcode.
            @Override
            public void onFailProcess(String _message) {

                CommonDialog.removeProgressBar(); //진행바 해제

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);

                        switch (requestAsynchronismTask.getDisplayView()
                                .getId()) {
                            case R.id.stockManagement_move_barcode_textView:
                                initComponent();
                                break;

                            case R.id.stockManagement_move_autosave_btn:

                                initComponent();
                                barcodeShowingManager.setCurrentScannerCursor(1);

                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });

    }

    /**
     * Clears the item part of the form: the selected item, serial, project and management codes,
     * every barcode and item field, the quantity and the LOT. It resets the unit label and hides
     * the LOT row. The from/to selection, the valid date and the stock table are kept. The
     * manager's cursor, scan barcode and barcode UI are then reset, and the auto-save display is
     * refreshed.
     */
    private void initComponent() {

        if(itemSelectedItem!=null){
            itemSelectedItem.setInit();
        }

        serialCd = "";
        mgmtCd = "";
        pjtCd = "";

        stockManagement_move_itemNum_textview.setText("");
        stockManagement_move_itemName_textview.setText("");
        stockManagement_move_itemStandard_textView.setText("");
        stockManagement_move_barcode_textView.setText("");
        stockManagement_move_serialBarcode_editText.setText("");
        stockManagement_move_otherBarcode_editText.setText("");
        stockManagement_move_serialLotBarcode_editText.setText("");
        stockManagement_move_itemmAmount_editText.setText("");
        stockManagement_move_itemunit_textView.setText("단위");
        stockManagement_move_lot_textView.setText("");
        lotFg = "0";
        stockManagement_move_lot_layout.setVisibility(View.GONE);
        stockManagement_move_lot_view.setVisibility(View.GONE);

        barcodeShowingManager.initCurrentScannerCursor();
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI();
        barcodeShowingManager.setScanBarcode("");
        requestAutoSaveDisplay();

    }

    /**
     * Binds every view, wires the click handlers and builds the stock table. It then applies the
     * manager's barcode UI, the auto-save display and the default from/to selection. The last
     * three steps must run after the views are bound, because they write into them.
     */
    private void initUI() {

        stockManagement_move_new_number_checkBox = (CheckBox) rootView.findViewById(R.id.stockManagement_move_new_number_checkBox);

        stockManagement_move_company_current_btn = (Button) rootView.findViewById(R.id.stockManagement_move_company_current_btn);
        stockManagement_move_company_current_btn.setOnClickListener(this);
        stockManagement_move_warehouse_current_btn = (Button) rootView.findViewById(R.id.stockManagement_move_warehouse_current_btn);
        stockManagement_move_warehouse_current_btn.setOnClickListener(this);
        stockManagement_move_plant_current_btn = (Button) rootView.findViewById(R.id.stockManagement_move_plant_current_btn);
        stockManagement_move_plant_current_btn.setOnClickListener(this);
        stockManagement_move_company_arrive_btn = (Button) rootView.findViewById(R.id.stockManagement_move_company_arrive_btn);
        stockManagement_move_company_arrive_btn.setOnClickListener(this);
        stockManagement_move_warehouse_arrive_btn = (Button) rootView.findViewById(R.id.stockManagement_move_warehouse_arrive_btn);
        stockManagement_move_warehouse_arrive_btn.setOnClickListener(this);
        stockManagement_move_plant_arrive_btn = (Button) rootView.findViewById(R.id.stockManagement_move_plant_arrive_btn);
        stockManagement_move_plant_arrive_btn.setOnClickListener(this);
        stockManagement_move_barcode_textView = (ShimmerTextView) rootView.findViewById(R.id.stockManagement_move_barcode_textView);
        // Starts the shimmer animation on the scanned-barcode text. The same view is also the
        // display view for C_BAR061 replies.
        shimmer.start(stockManagement_move_barcode_textView);

        // The serial, integrated and serial & LOT fields all live inside one included layout. They
        // are therefore looked up from that include, not from rootView.
        View stockManagement_move_serialBarcode = rootView.findViewById(R.id.stockManagement_move_serialBarcode);
        stockManagement_move_serialBarcode_editText = (EditText) stockManagement_move_serialBarcode.findViewById(R.id.serialBarcode_editText);
        stockManagement_move_serial_view = stockManagement_move_serialBarcode.findViewById(R.id.serialBarcode_view);
        stockManagement_move_serial_layout = (LinearLayout) stockManagement_move_serialBarcode.findViewById(R.id.serialBarcode_layout);
        stockManagement_move_otherBarcode_editText = (EditText) stockManagement_move_serialBarcode.findViewById(R.id.otherBarcode_editText);
        stockManagement_move_otherBarcode_view = stockManagement_move_serialBarcode.findViewById(R.id.otherBarcode_view);
        stockManagement_move_otherBarcode_layout = (LinearLayout) stockManagement_move_serialBarcode.findViewById(R.id.otherBarcode_layout);
        stockManagement_move_serialLotBarcode_editText = (EditText) stockManagement_move_serialBarcode.findViewById(R.id.serialLotBarcode_editText);
        stockManagement_move_serialLotBarcode_view = stockManagement_move_serialBarcode.findViewById(R.id.serialLotBarcode_view);
        stockManagement_move_serialLotBarcode_layout = (LinearLayout) stockManagement_move_serialBarcode.findViewById(R.id.serialLotBarcode_layout);

        stockManagement_move_itemNum_textview = (TextView) rootView.findViewById(R.id.stockManagement_move_itemNum_textview);
        stockManagement_move_searchItem_btn = (Button) rootView.findViewById(R.id.stockManagement_move_searchItem_btn);
        stockManagement_move_searchItem_btn.setOnClickListener(this);
        stockManagement_move_itemName_textview = (TextView) rootView.findViewById(R.id.stockManagement_move_itemName_textview);
        stockManagement_move_itemStandard_textView = (TextView) rootView.findViewById(R.id.stockManagement_move_itemStandard_textView);

        View stockManagement_move_itemmAmount_include = rootView.findViewById(R.id.stockManagement_move_itemmAmount_include);
        stockManagement_move_itemmAmount_editText = (EditText) stockManagement_move_itemmAmount_include.findViewById(R.id.amount_editText);
        // The quantity field gets the shared text watcher from CommonDialog. Barcode replies fill
        // it with a comma-formatted number, which requestTask_C_BAR062 strips with getOnlyNumber.
        stockManagement_move_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        stockManagement_move_itemunit_textView = (TextView) stockManagement_move_itemmAmount_include.findViewById(R.id.unit_textView);
        stockManagement_move_itemunit_textView.setVisibility(View.VISIBLE);

        stockManagement_move_currentStockCheck_btn = (Button) rootView.findViewById(R.id.stockManagement_move_currentStockCheck_btn);
        stockManagement_move_currentStockCheck_btn.setOnClickListener(this);
        stockManagement_move_arrivalStockCheck_btn = (Button) rootView.findViewById(R.id.stockManagement_move_arrivalStockCheck_btn);
        stockManagement_move_arrivalStockCheck_btn.setOnClickListener(this);

        stockManagement_move_lot_layout = (LinearLayout) rootView.findViewById(R.id.stockManagement_move_lot_layout);
        stockManagement_move_lot_view = (View) rootView.findViewById(R.id.stockManagement_move_lot_view);
        stockManagement_move_lot_textView = (TextView) rootView.findViewById(R.id.stockManagement_move_lot_textView);
        stockManagement_move_lot_btn = (Button) rootView.findViewById(R.id.stockManagement_move_lot_btn);
        stockManagement_move_lot_btn.setOnClickListener(this);
        stockManagement_move_validDate_textView = (TextView) rootView.findViewById(R.id.stockManagement_move_validDate_textView);
        Button stockManagement_move_validDate_btn = (Button) rootView.findViewById(R.id.stockManagement_move_validDate_btn); //유효기간 버튼
        stockManagement_move_validDate_btn.setOnClickListener(this);


        //헤더 셋팅
        ArrayList<C_BAR026DT_res> headerTitle = new ArrayList<>();
        // The header list holds a single placeholder row of empty strings, so
        // HeaderStockManagementAdapter renders exactly one header row.
        headerTitle.add(new C_BAR026DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        ListView stockManagement_move_tableHeader_listview = (ListView) rootView.findViewById(R.id.stockManagement_move_tableHeader_listview);
        HeaderStockManagementAdapter stockMovingHeaderListAdapter = new HeaderStockManagementAdapter(getActivity(), R.layout.view_stockmanagement_row_header, headerTitle);
        stockManagement_move_tableHeader_listview.setAdapter(stockMovingHeaderListAdapter);

        //데이터 셋팅
        C_BAR026DT_resList = new ArrayList<>();
        // The data adapter is built on C_BAR026DT_resList, which the C_BAR026 reply branch fills.
        stockManagement_move_tableData_listview = (ListView) rootView.findViewById(R.id.stockManagement_move_tableData_listview);
        stockMovingDataListAdapter = new DataStockManagementAdapter(getActivity(), R.layout.view_stockmanagement_row_data, C_BAR026DT_resList);
        stockManagement_move_tableData_listview.setAdapter(stockMovingDataListAdapter);

        //리스트뷰 스크롤 셋팅
        //푸터
        LayoutInflater scrollInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is added to the list and then hidden, so it takes no visible space.
        View footer = scrollInflater.inflate(R.layout.list_footer, null);
        stockManagement_move_tableData_listview.addFooterView(footer);

        footer.setVisibility(View.GONE);

        final ScrollView stockManagement_move_scrollview = (ScrollView) rootView.findViewById(R.id.stockManagement_move_scrollview); //scrollView에 리스트뷰가 있으므로 스크롤이 리스트뷰에 먹히지 않는 문제때문
        // While a finger is down or moving on the table, the outer ScrollView is told not to
        // intercept, so the table scrolls by itself. ACTION_UP hands interception back. Returning
        // false lets the list still process the event.
        stockManagement_move_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    stockManagement_move_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    stockManagement_move_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        stockManagement_move_workstatus_btn = (Button) rootView.findViewById(R.id.stockManagement_move_workstatus_btn);
        stockManagement_move_workstatus_btn.setOnClickListener(this);
        stockManagement_move_save_btn = (Button) rootView.findViewById(R.id.stockManagement_move_save_btn);
        stockManagement_move_save_btn.setOnClickListener(this);
        stockManagement_move_autosave_btn = (Button) rootView.findViewById(R.id.stockManagement_move_autosave_btn);
        stockManagement_move_autosave_btn.setOnClickListener(this);

        barcodeShowingManager.settingBarcodeUI();
        requestAutoSaveDisplay();
        setWorkplace();

    }

    /**
     * Selects the first workplace on each side, or an empty code with the plain placeholder label
     * when the list is empty. It loads that workplace's warehouses, then cascades to warehouses
     * and locations for both sides.
     */
    private void setWorkplace() {
        if (currentWorkplaceList.size() > 0) {
            fdivCd = currentWorkplaceList.get(0).getDivCd();
            stockManagement_move_company_current_btn.setText(currentWorkplaceList.get(0).getDivNm() + " " + "▼");
            currentWhList = preferences.getWarehouses("0", fdivCd);
        } else {
            fdivCd = "";
            stockManagement_move_company_current_btn.setText("사업장" + " " + "▼");
            currentWhList = preferences.getWarehouses("0", fdivCd);
        }


        if (arriveWorkplaceList.size() > 0) {
            tdivCd = arriveWorkplaceList.get(0).getDivCd();
            stockManagement_move_company_arrive_btn.setText(arriveWorkplaceList.get(0).getDivNm() + " " + "▼");
            arriveWhList = preferences.getWarehouses("0", tdivCd);

        } else {
            tdivCd = "";
            stockManagement_move_company_arrive_btn.setText("사업장" + " " + "▼");
            arriveWhList = preferences.getWarehouses("0", tdivCd);
        }

        setWarehouse(true, true);
    }

    /**
     * Does the same as setWorkplace one level down. For each flagged side it takes the first
     * warehouse, or "" with a placeholder label, and loads that warehouse's locations.
     */
    private void setWarehouse(boolean current_status, boolean arrive_status) {
        if (current_status) {
            if (currentWhList.size() > 0) {
                fwhCd = currentWhList.get(0).getBaselocCd();
                stockManagement_move_warehouse_current_btn.setText(currentWhList.get(0).getBaselocNm() + " " + "▼");
                currentLcList = preferences.getLocation("0", fdivCd, fwhCd);
            } else {
                fwhCd = "";
                stockManagement_move_warehouse_current_btn.setText("창고" + " " + "▼");
                currentLcList = preferences.getLocation("0", fdivCd, fwhCd);
            }
        }

        if (arrive_status) {
            if (arriveWhList.size() > 0) {
                twhCd = arriveWhList.get(0).getBaselocCd();
                stockManagement_move_warehouse_arrive_btn.setText(arriveWhList.get(0).getBaselocNm() + " " + "▼");
                arriveLcList = preferences.getLocation("0", tdivCd, twhCd);
            } else {
                twhCd = "";
                stockManagement_move_warehouse_arrive_btn.setText("창고" + " " + "▼");
                arriveLcList = preferences.getLocation("0", tdivCd, twhCd);
            }
        }

        // Locations are refreshed only for the sides chosen by the flags, so picking a current
        // workplace keeps the arrive location as it is.
        setLocation(current_status, arrive_status);
    }

    /**
     * For each flagged side it takes the first location code, or "" with the placeholder label
     * when the list is empty.
     */
    private void setLocation(boolean current_status, boolean arrive_status) {
        if (current_status) {
            if (currentLcList.size() > 0) {
                flcCd = currentLcList.get(0).getLocCd();
                stockManagement_move_plant_current_btn.setText(currentLcList.get(0).getLocNm() + " " + "▼");
            } else {
                flcCd = "";
                stockManagement_move_plant_current_btn.setText("장소" + " " + "▼");
            }
        }

        if (arrive_status) {
            if (arriveLcList.size() > 0) {
                tlcCd = arriveLcList.get(0).getLocCd();
                stockManagement_move_plant_arrive_btn.setText(arriveLcList.get(0).getLocNm() + " " + "▼");
            } else {
                tlcCd = "";
                stockManagement_move_plant_arrive_btn.setText("장소" + " " + "▼");
            }
        }
    }

    /**
     * Each location button opens a picker over its own list. The search, LOT, date, stock, work
     * status, save and auto-save buttons each start their own screen or request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stockManagement_move_company_current_btn: //현 사업장 버튼
                showDialog(v, currentWorkplaceList);
                break;

            case R.id.stockManagement_move_warehouse_current_btn: //현 창고 버튼
                showDialog(v, currentWhList);
                break;

            case R.id.stockManagement_move_plant_current_btn: //현 장소 버튼
                showDialog(v, currentLcList);
                break;

            case R.id.stockManagement_move_company_arrive_btn: //적재 사업장 버튼
                showDialog(v, arriveWorkplaceList);
                break;

            case R.id.stockManagement_move_warehouse_arrive_btn: //적재 창고 버튼
                showDialog(v, arriveWhList);
                break;

            case R.id.stockManagement_move_plant_arrive_btn: //적재 장소 버튼
                showDialog(v, arriveLcList);
                break;

            case R.id.stockManagement_move_searchItem_btn:

                // Creating the holder here means SearchItemActivity always gets a non-null
                // searchWord. It also means onActivityResult case 5 can call setInit on it.
                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }

                //품번찾기 Activity 이동
                Intent intentToSearchItem = new Intent(getActivity(), SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "StockManagementTabActivity");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                // Request code 5 pairs with case 5 in onActivityResult, which fills the item and
                // looks it up.
                startActivityForResult(intentToSearchItem, 5);
                break;

            case R.id.stockManagement_move_lot_btn:

                if (lotSelectedItem == null) {
                    lotSelectedItem = new SelectedItemDT();
                }

                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }

                // The LOT holder keeps the LOT number in its item-code slot. The current LOT text
                // therefore becomes the search word.
                lotSelectedItem.setItemCd(stockManagement_move_lot_textView.getText().toString());

                Intent intentToLot = new Intent(getActivity(), SearchLotActivity.class);
                intentToLot.putExtra("fromActivity", "StockManagementTabActivity");
                // The LOT search is scoped to the current (from) location and the selected item,
                // and lotFg is passed along.
                intentToLot.putExtra("divCd", fdivCd);
                intentToLot.putExtra("whCd", fwhCd);
                intentToLot.putExtra("lcCd", flcCd);
                intentToLot.putExtra("itemCd", itemSelectedItem.getItemCd());
                intentToLot.putExtra("lotFg", lotFg);
                intentToLot.putExtra("searchWord", lotSelectedItem);
                // Request code 7 pairs with case 7 in onActivityResult, which writes the picked
                // LOT number into the LOT field.
                startActivityForResult(intentToLot, 7);
                break;

            case R.id.stockManagement_move_validDate_btn: //유효기간 버튼
                // Id 2 is the only case showDateDialog handles. The third argument must hold year,
                // month and day digits at characters 0–3, 4–5 and 6–7.
                showDateDialog(2, "WarehouseInDate", common.getCurrentDateDigits());
                break;

            case R.id.stockManagement_move_currentStockCheck_btn: //재고 현황(현) 버튼
                // Only a null code blocks the request. An empty code from an empty preference list
                // is sent as it is.
                if (fwhCd == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "현위치 창고를 선택해주십시오.");
                } else if (flcCd == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "현위치 장소를 선택해주십시오.");
                } else {
                    requestTask_C_BAR026(stockManagement_move_currentStockCheck_btn);
                }
                break;

            case R.id.stockManagement_move_arrivalStockCheck_btn: //재고 현황(적) 버튼
                if (twhCd == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "적재위치 창고를 선택해주십시오.");
                } else if (tlcCd == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "적재위치 장소를 선택해주십시오.");
                } else {
                    requestTask_C_BAR026(stockManagement_move_arrivalStockCheck_btn);
                }
                break;

            case R.id.stockManagement_move_workstatus_btn: //이동작업현황 버튼

                //이동작업현황 Activity 이동
                Intent intentToWorkStatus = new Intent(getActivity(), StockManagementWorkStatusActivity.class);
                intentToWorkStatus.putExtra("workDt", moveDt);
                intentToWorkStatus.putExtra("fdivCd", fdivCd);
                intentToWorkStatus.putExtra("fwhCd", fwhCd);
                intentToWorkStatus.putExtra("flcCd", flcCd);
                intentToWorkStatus.putExtra("tdivCd", tdivCd);
                intentToWorkStatus.putExtra("twhCd", twhCd);
                intentToWorkStatus.putExtra("tlcCd", tlcCd);
                getActivity().startActivity(intentToWorkStatus);
                break;

            case R.id.stockManagement_move_save_btn: //저장 버튼
                // The save request goes out only when checkNessValue has passed. Otherwise that
                // method has already shown an alert.
                if (checkNessValue()) {
                    requestSave();
                }
                break;

            case R.id.stockManagement_move_autosave_btn: //자동저장 버튼

                // Toggles auto save, then clears the form. The clear also refreshes the manager's
                // auto-save display.
                requestAutoSave();
                initComponent();

                break;

            default:
                break;
        }
    }

    /**
     * Checks the inputs in a fixed order and alerts on the first failure: current warehouse,
     * current location, arrive warehouse, arrive location, and then same place. Only warehouse and
     * location are compared. For example, W1/L1 against W1/L1 alerts, while W1/L1 against W1/L2
     * passes. It then requires an item, a quantity and, when lotFg is "1", a LOT. It returns true
     * only when every check passes.
     */
    private boolean checkNessValue() {
        boolean returnFlag = false;
        if (fwhCd == null) {
            CommonDialog.showSimpleAlertDialog(getActivity(), "현위치 창고를 선택해주십시오.");

        } else if (flcCd == null) {
            CommonDialog.showSimpleAlertDialog(getActivity(), "현위치 장소를 선택해주십시오.");

        } else if (twhCd == null) {
            CommonDialog.showSimpleAlertDialog(getActivity(), "적재위치 창고를 선택해주십시오.");

        } else if (tlcCd == null) {
            CommonDialog.showSimpleAlertDialog(getActivity(), "적재위치 장소를 선택해주십시오.");

        } else if ((fwhCd.equals(twhCd)) && (flcCd.equals(tlcCd))) {
            CommonDialog.showSimpleAlertDialog(getActivity(), "현위치와 이동하려는 적재위치가 동일합니다.\n다른 위치를 선택해주십시오.");

        } else {
            if (stockManagement_move_itemNum_textview != null && !stockManagement_move_itemNum_textview.getText()
                    .toString()
                    .trim()
                    .equals("")) {
                if (stockManagement_move_itemmAmount_editText.getText()
                        .toString()
                        .trim()
                        .equals("")) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_amount));

                } else if (lotFg != null && lotFg.equals("1") && stockManagement_move_lot_textView.getText()
                        .toString()
                        .trim()
                        .equals("")) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "LOT를 선택해주십시오.");

                } else {
                    returnFlag = true;
                }

            } else {
                CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_item_and_barcode));
            }
        }

        return returnFlag;
    }


    /**
     * Does nothing unless auto save is on. In barcode mode it sends C_BAR086 with the manager's
     * scan data. Otherwise it looks up the selected item with C_BAR061 by item code.
     */
    private void autoSave(boolean barcodeMode) {

        if (barcodeShowingManager.isAutoSave()) {
            if (barcodeMode) {
                requestTask_C_BAR086(barcodeMode, barcodeShowingManager.getScanData());

            } else {
                requestTask_C_BAR061(false);
            }
        }
    }

    private void requestSave() {
        requestTask_C_BAR062();
    }

    /**
     * Passes the current auto-save state to setAutoSave, which stores the opposite. Each call
     * therefore toggles the mode.
     */
    private void requestAutoSave() {
        boolean autoSave = barcodeShowingManager.isAutoSave();
        setAutoSave(autoSave);
    }

    /**
     * The save button's enabled state takes the old auto-save value, and the manager gets the
     * inverse. For example, if auto save was off, the call gets false: the save button is disabled
     * and dimmed to 0.5, auto save is turned on with a magenta button, and item search is hidden.
     * The next call reverses all of this.
     */
    private void setAutoSave(boolean _autoSave) {

        stockManagement_move_save_btn.setClickable(_autoSave); //저장버튼 활성화 상태 업데이트
        stockManagement_move_save_btn.setEnabled(_autoSave); //저장버튼 활성화 상태 업데이트

        boolean autoSave = !_autoSave;
        barcodeShowingManager.setAutoSave(autoSave); //자동저장 상태 업데이트

        if (autoSave) {
            stockManagement_move_save_btn.setAlpha(0.5f); //저장 버튼 비활성화됐을때 색변경
            stockManagement_move_autosave_btn.setBackgroundColor(Color.MAGENTA); //배경 색변경
            stockManagement_move_searchItem_btn.setVisibility(View.GONE);

        } else {
            stockManagement_move_save_btn.setAlpha(1.0f); //저장 버튼 활성화됐을때 색변경
            stockManagement_move_autosave_btn.setBackgroundColor(Color.WHITE); //배경 색변경
            stockManagement_move_searchItem_btn.setVisibility(View.VISIBLE);
        }
    }

    private void requestAutoSaveDisplay() {
        barcodeShowingManager.autoSaveDisplay();
    }

    /**
     * Opens a bottom dialog listing _dataList. A tap is handled by the id of the button that
     * opened it. A workplace choice reloads warehouses and cascades on that side only, a warehouse
     * choice reloads locations, and a location choice sets just its code. Each tap closes the
     * dialog.
     */
    private void showDialog(final View v, final Object _dataList) {
        final View innerView = getActivity().getLayoutInflater()
                .inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (v.getId()) {
                    case R.id.stockManagement_move_company_current_btn: //현위치 사업장 버튼
                        // The unchecked casts rely on onClick passing the list that matches each
                        // button's id.
                        ICM_BASE01_2DT_res_workplace currentWorkplaceData = ((ArrayList<ICM_BASE01_2DT_res_workplace>) _dataList).get(position);
                        fdivCd = currentWorkplaceData.getDivCd();
                        ((TextView) v).setText(currentWorkplaceData.getDivNm() + " " + "▼");
                        currentWhList = preferences.getWarehouses("0", fdivCd);
                        setWarehouse(true, false);
                        break;

                    case R.id.stockManagement_move_warehouse_current_btn: //현위치 창고 버튼
                        ICM_BASE01_2DT_res_warehouse currentWarehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        fwhCd = currentWarehouseData.getBaselocCd();
                        ((TextView) v).setText(currentWarehouseData.getBaselocNm() + " " + "▼");
                        currentLcList = preferences.getLocation("0", fdivCd, fwhCd);
                        setLocation(true, false);
                        break;

                    case R.id.stockManagement_move_plant_current_btn: //현위치 장소 버튼
                        ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
                        flcCd = currentLocationData.getLocCd();
                        ((TextView) v).setText(currentLocationData.getLocNm() + " " + "▼");
                        break;

                    case R.id.stockManagement_move_company_arrive_btn: //적재위치 사업장 버튼
                        ICM_BASE01_2DT_res_workplace arriveWorkplaceData = ((ArrayList<ICM_BASE01_2DT_res_workplace>) _dataList).get(position);
                        tdivCd = arriveWorkplaceData.getDivCd();
                        ((TextView) v).setText(arriveWorkplaceData.getDivNm() + " " + "▼");
                        arriveWhList = preferences.getWarehouses("0", tdivCd);
                        setWarehouse(false, true);
                        break;

                    case R.id.stockManagement_move_warehouse_arrive_btn: //적재위치 창고 버튼
                        ICM_BASE01_2DT_res_warehouse arriveWarehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        twhCd = arriveWarehouseData.getBaselocCd();
                        ((TextView) v).setText(arriveWarehouseData.getBaselocNm() + " " + "▼");
                        arriveLcList = preferences.getLocation("0", tdivCd, twhCd);
                        setLocation(false, true);
                        break;

                    case R.id.stockManagement_move_plant_arrive_btn: //적재위치 장소 버튼
                        ICM_BASE01_2DT_res_plant arriveLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
                        tlcCd = arriveLocationData.getLocCd();
                        ((TextView) v).setText(arriveLocationData.getLocNm() + " " + "▼");
                        break;

                    default:
                        break;
                }
                mDialog.dismiss();
            }
        });

        // The adapter is chosen from the runtime type of the first element that matches, and the
        // loop stops there. An empty list gets no adapter, so the dialog shows an empty list.
        if (_dataList instanceof ArrayList<?>) {
            for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
                if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_workplace) {
                    Popup_ICM_BASE01_2_WorkplaceAdapter adapter = new Popup_ICM_BASE01_2_WorkplaceAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_workplace>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;

                } else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;

                } else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        // 닫기
        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.getWindow()
                .setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are ignored. Cases 5 and 7 need the holders that onClick
        // created before starting the search screens.
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 5: //품번찾기 결과 값
                    // The form is cleared before the new item is applied. A null result leaves the
                    // item empty with lotFg "", and the C_BAR061 lookup by item code still runs.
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
                    // Resetting otherBarcodeStatus makes the next integrated-barcode scan at
                    // cursor 3 send C_BAR086 by item code rather than by scan data.
                    if (barcodeShowingManager.isShowingOtherBarcode()) {
                        otherBarcodeStatus = false;
                    }
                    requestTask_C_BAR061(false);
                    break;

                case 7: //Lot 찾기 결과 값
                    // A picked LOT is stored as both name and code. A null result clears the
                    // holder, so the LOT field ends up showing the holder's cleared name.
                    ICM_BASE05DT_res resultLot = (ICM_BASE05DT_res) data.getSerializableExtra("selectedItem");
                    if (resultLot == null) {
                        lotSelectedItem.setInit();
                    } else {
                        lotSelectedItem.setItemNm(resultLot.getLotNb());
                        lotSelectedItem.setItemCd(resultLot.getLotNb());
                    }
                    stockManagement_move_lot_textView.setText(lotSelectedItem.getItemNm());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * These fields hold a one-based month while showDateDialog builds the dialog. After onDateSet
     * they hold the picker's zero-based month, which is why that method adds one.
     */
    int year;
    int month;
    int day;

    /**
     * Splits the digit string into year, month and day. DatePickerDialog takes a zero-based month,
     * so one is subtracted from the parsed month.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 2:
                datePickerDialog_DateType = _dateType;
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, (month - 1), day);
                datePickerDialog.show();
                break;
            default:
                break;

        }
    }

    /**
     * Set to true when the first half of an integrated barcode is scanned, and reset to false
     * after an item search. It is passed as forBarcode to C_BAR086 when the second half is
     * scanned.
     */
    private boolean otherBarcodeStatus = false;
    //데이트 픽커
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        //사용자가 DatePickerDialog에서 OK를 눌렀을 경우 실행되는 Listener
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Zero-pads the month (after adding one) and the day. For example, selectedMonth 8 and
            // selectedDay 7 become "09" and "07", appended to the four-digit year. The result is
            // stored and shown only for the "WarehouseInDate" type.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String convertMonth, convertDay;
            if ((month + 1) < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }
            if ((day < 10)) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }
            String date = year + convertMonth + convertDay;

            //유효기간 버튼 클릭시 결과값 출력
            if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                stockManagement_move_validDate_textView.setText(common.setDateForm(date, "."));
            }
        }
    };

    /**
     * Registers this fragment as the scanner's listener and turns barcode use on. It is called
     * when the tab becomes visible and on resume, so scans reach whichever tab registered last.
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

                    Log.i("scanner", "[ CURRENT CURSOR ] " + barcodeShowingManager
                            .getCurrentScannerCursor());
                    // With auto save on, the branch is picked in order: integrated barcode row
                    // shown, then serial & LOT row shown, otherwise a single scan. Manual mode
                    // below has its own integrated-row branch and otherwise switches on the
                    // cursor.
                    if (barcodeShowingManager.isAutoSave()) {
                        // An integrated barcode takes two scans. The first (cursor not 3) clears
                        // the form, stores the scan, sets otherBarcodeStatus and moves to cursor
                        // 3. The second is appended after a backspace character and C_BAR086 is
                        // sent. For example, scans A then B send the scan data A, a backspace,
                        // then B.
                        if (barcodeShowingManager.isShowingOtherBarcode()) {
                            if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                                stockManagement_move_otherBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData() + '\b' + resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR086(otherBarcodeStatus, "");
                            } else {
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(resultData);
                                stockManagement_move_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        } else if (barcodeShowingManager.isShowingSerialLotBarcode()) {
                            // Serial & LOT also takes two scans, on cursor 4. The first asks for
                            // the integrated barcode, stores the scan and sets cursor 4 without
                            // clearing the form. The second is appended after a backspace and sent
                            // with forBarcode true.
                            if (barcodeShowingManager.getCurrentScannerCursor() == 4) {
                                stockManagement_move_serialLotBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData() + '\b' + resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR086(true, "");
                            } else {
                                CommonDialog.showSimpleAlertDialog(getActivity(), "통합바코드를 스캔해주세요");
                                barcodeShowingManager.setScanData(resultData);
                                stockManagement_move_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(4);
                            }
                        } else {
                            // When neither extra row is shown, each scan replaces the scan data
                            // and is sent straight away as a barcode auto save.
                            barcodeShowingManager.setScanData(resultData);
                            stockManagement_move_barcode_textView.setText(resultData);
                            requestTask_C_BAR086(true, resultData);

                        }


                    } else {
                        // Manual mode handles the integrated barcode exactly as the auto-save
                        // branch does, including the two scans and the cursor 3 step.
                        if (barcodeShowingManager.isShowingOtherBarcode()) {
                            if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                                stockManagement_move_otherBarcode_editText.setText(resultData);
                                String scan_data = barcodeShowingManager.getScanData() + '\b' + resultData;
                                barcodeShowingManager.setScanData(scan_data);
                                requestTask_C_BAR086(otherBarcodeStatus, "");
                            } else {
                                initComponent();
                                otherBarcodeStatus = true;
                                barcodeShowingManager.setScanData(resultData);
                                stockManagement_move_barcode_textView.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(3);
                            }
                        } else {
                            switch (barcodeShowingManager.getCurrentScannerCursor()) {
                                // An item barcode becomes the new scan data. The form is cleared
                                // and the barcode is looked up with C_BAR061, whose reply fills
                                // the item fields and tells the manager which further scans are
                                // needed.
                                case 1: //품목 바코드

                                    barcodeShowingManager.setScanData(resultData);
                                    barcodeShowingManager.printCurrentCursor();
                                    initComponent();
                                    requestTask_C_BAR061(true);
                                    break;

                                case 2: //시리얼 바코드

                                    // The serial scan is appended to the item scan after a
                                    // backspace and the cursor goes back to 1. The combined code
                                    // is looked up again only when checkNessValue passes, so a
                                    // missing quantity or location stops the lookup.
                                    String scan_serial = barcodeShowingManager.getScanData() + '\b' + resultData;
                                    barcodeShowingManager.setScanData(scan_serial);
                                    stockManagement_move_serialBarcode_editText.setText(resultData);
                                    barcodeShowingManager.setCurrentScannerCursor(1);

                                    if (checkNessValue()) {
                                        requestTask_C_BAR061(true);
                                    }
                                    break;

                                case 5: //Lot 바코드

                                    // A LOT scan is appended after a backspace, the same way as
                                    // the serial scan. The lookup again waits for checkNessValue.
                                    // Cursor values other than 1, 2 and 5 are ignored in manual
                                    // mode.
                                    String scan_lot = barcodeShowingManager.getScanData() + '\b' + resultData;
                                    barcodeShowingManager.setScanData(scan_lot);
                                    barcodeShowingManager.setCurrentScannerCursor(1);
                                    if (checkNessValue()) {
                                        requestTask_C_BAR061(true);
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    }

                }

                @Override
                public void onFail() {
                    // A failed read only asks for a rescan. The scan data and cursor are not
                    // changed.
                    CommonDialog.showSimpleAlertDialog(getActivity(), "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }

    /**
     * C_BAR026 현재고, 도착재고 현황
     */
    private void requestTask_C_BAR026(View view) {
        // Empties the table at once, then sends the from codes for the current-stock button or the
        // to codes for the arrive-stock button. Any other view sends empty codes. The button is
        // passed as the display view, so the reply fills the table.
        stockMovingDataListAdapter.clear();

        String iDivCd = "";
        String iWhCd = "";
        String iLcCd = "";
        String iItemCd = "";
        String iItemGrpCd = "";
        String iBarCd = "";

        switch (view.getId()) {
            case R.id.stockManagement_move_currentStockCheck_btn: //재고 현황(현) 버튼
                iDivCd = fdivCd;
                iWhCd = fwhCd;
                iLcCd = flcCd;
                break;

            case R.id.stockManagement_move_arrivalStockCheck_btn: //재고 현황(적) 버튼
                iDivCd = tdivCd;
                iWhCd = twhCd;
                iLcCd = tlcCd;
                break;

            default:
                break;
        }

        if (itemSelectedItem != null) {
            iItemCd = itemSelectedItem.getItemCd();
        }
        iItemGrpCd = itemgrpCd;
        iBarCd = barCd;

        Log.i("test", "==============================");
        Log.i("test", "*divCd  \t\t:" + iDivCd);
        Log.i("test", "*whCd  \t\t:" + iWhCd);
        Log.i("test", "*lcCd  \t\t:" + iLcCd);
        Log.i("test", "*itemCd  \t:" + iItemCd);
        Log.i("test", "*itemgrpCd  \t:" + this.itemgrpCd);
        Log.i("test", "*barCd  \t\t:" + iBarCd);
        Log.i("test", "==============================");

        C_BAR026DT C_BAR026DT = new C_BAR026DT(iDivCd, iWhCd, iLcCd, iItemCd, iItemGrpCd, iBarCd);

        requestAsynchronismTask.requestTask(view, "", "C_BAR026", getJSONObject_C_BAR026(C_BAR026DT));
    }

    /**
     * C_BAR061 바코드 등록
     */
    private void requestTask_C_BAR061(boolean forBarcode) {

        // In barcode mode the scan data is sent with an empty item code. Otherwise the selected
        // item's code is sent with an empty barcode. The reply is routed by the barcode text view.
        String iBarCd = "";
        String iItemCd = "";

        if (forBarcode) {
            iBarCd = barcodeShowingManager.getScanData();
        } else {
            if (itemSelectedItem != null) {
                iItemCd = itemSelectedItem.getItemCd();
            }
        }

        String iSerialCd = serialCd;

        String iModuleNb = moduleNb;
        String iModuleCd = moduleCd;
        String iReqQcNb = reqQcNb;
        String iReqQcFg = "1"; // reqQcFg는 1로 고정한다.
        String iWorkNb = "";

        Log.i("test", "===================================");
        Log.i("test", "**barCd \t \t : " + iBarCd);
        Log.i("test", "**itemCd \t : " + iItemCd);
        Log.i("test", "**serialCd \t : " + iSerialCd);
        Log.i("test", "**moduleNb \t : " + iModuleNb);
        Log.i("test", "**moduleCd \t : " + iModuleCd);
        Log.i("test", "**reqQcNb \t : " + iReqQcNb);
        Log.i("test", "**reqQcFg \t : " + iReqQcFg);
        Log.i("test", "**workNb \t : " + iWorkNb);
        Log.i("test", "===================================");

        C_BAR061DT C_BAR061DT = new C_BAR061DT(iBarCd, iItemCd, iSerialCd, iModuleNb, iModuleCd, iReqQcNb, iReqQcFg, iWorkNb);

        requestAsynchronismTask.requestTask(stockManagement_move_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(C_BAR061DT));
    }

    /**
     * C_BAR062 이동 전표 등록
     */
    private void requestTask_C_BAR062() {

        // Gathers the from/to codes, the selected item, the digits-only quantity, the serial and
        // LOT text, the valid date as remarkDc, and the new-number flag ("1" when checked,
        // otherwise "0"). The save button is passed as the display view, so the reply takes the
        // save branch and the progress shows the saving text.
        String iMoveDt = moveDt;
        String iFDivCd = fdivCd;
        String iFWhCd = fwhCd;
        String iFLcCd = flcCd;
        String iTDivCd = tdivCd;   //적재위치 사업장
        String iTWhCd = twhCd;
        String iTLcCd = tlcCd;
        String iItemCd = "";

        if (itemSelectedItem != null) {
            iItemCd = itemSelectedItem.getItemCd();
        }

        String iMoveQt = CommonDialog.getOnlyNumber(stockManagement_move_itemmAmount_editText.getText()
                .toString());
        String iSerialCd = stockManagement_move_serialBarcode_editText.getText()
                .toString();
        String iLotNb = stockManagement_move_lot_textView.getText()
                .toString();
        String iRemarkDc = datePickerDialog_selectDate;
        String iPjtCd = pjtCd;
        String iMgmtCd = mgmtCd;
        String iNewNumberFG = stockManagement_move_new_number_checkBox.isChecked() ? "1" : "0";

        Log.i("test", "==============================");
        Log.i("test", "*moveDt  \t:" + iMoveDt);
        Log.i("test", "*fdivCd   \t:" + iFDivCd);
        Log.i("test", "*fwhCd   \t:" + iFWhCd);
        Log.i("test", "*flcCd   \t:" + iFLcCd);
        Log.i("test", "*tdivCd   \t:" + iTDivCd);
        Log.i("test", "*twhCd   \t:" + iTWhCd);
        Log.i("test", "*tlcCd   \t:" + iTLcCd);
        Log.i("test", "*itemCd   \t:" + iItemCd);
        Log.i("test", "*moveQt   \t:" + iMoveQt);
        Log.i("test", "*serialCd   \t:" + iSerialCd);
        Log.i("test", "*lotNb   \t:" + iLotNb);
        Log.i("test", "*remarkDc   \t:" + iRemarkDc);
        Log.i("test", "*pjtCd   \t:" + iPjtCd);
        Log.i("test", "*mgmtCd   \t:" + iMgmtCd);
        Log.i("test", "*newNumberFG   \t:" + iNewNumberFG);
        Log.i("test", "==============================");

        C_BAR062DT C_BAR062DT = new C_BAR062DT(iMoveDt, iFDivCd, iFWhCd, iFLcCd, iTDivCd, iTWhCd, iTLcCd, iItemCd, iMoveQt, iSerialCd, iLotNb, iRemarkDc, iPjtCd, iMgmtCd, iNewNumberFG);

        requestAsynchronismTask.requestTask(stockManagement_move_save_btn, "", "C_BAR062", getJSONObject_C_BAR062(C_BAR062DT));
    }

    /**
     * C_BAR086 자동 전표 등록
     */
    private void requestTask_C_BAR086(boolean forBarcode, String resultData) {

        // Auto slip registration uses the fixed "M1" autoNb and empty module, QC, work and
        // work-order fields. As in C_BAR061, barcode mode sends the scan data and item mode sends
        // the selected item code. The from/to codes and the new-number flag ride along.
        String iBarCd = "";
        String iItemCd = "";
        String iSerialCd = serialCd;
        String iModuleNb = "";
        String iMoudleCd = "";
        String iReqQcNb = "";
        String iReqQcFg = "";
        String iWorkNb = "";
        String iAutoNb = "M1";
        String iLocCd = "";

        if (forBarcode) {
            iBarCd = barcodeShowingManager.getScanData();
        } else {
            if (itemSelectedItem != null) {
                iItemCd = itemSelectedItem.getItemCd();
            }
        }

        String iFDivCd = fdivCd;
        String iFWhCd = fwhCd;
        String iFLcCd = flcCd;
        String iTDivCd = tdivCd;
        String iTWhCd = twhCd;
        String iTLcCd = tlcCd;
        String iNewNumberFG = stockManagement_move_new_number_checkBox.isChecked() ? "1" : "0";
        String iWoCd = "";
        String iWoSq = "";

        Log.i("test", "===================================");
        Log.i("test", "**barCd  \t: " + iBarCd);
        Log.i("test", "**itemCd  \t: " + iItemCd);
        Log.i("test", "**serialCd  \t: " + iSerialCd);
        Log.i("test", "**moduleNb  \t: " + iModuleNb);
        Log.i("test", "**moduleCd  \t: " + iMoudleCd);
        Log.i("test", "**reqQcNb  \t: " + iReqQcNb);
        Log.i("test", "**reqQcFg  \t: " + iReqQcFg);
        Log.i("test", "**workNb  \t: " + iWorkNb);
        Log.i("test", "**autoNb  \t: " + iAutoNb);
        Log.i("test", "**locCd  \t: " + iLocCd);
        Log.i("test", "*fdivCd   \t:" + iFDivCd);
        Log.i("test", "*fwhCd   \t:" + iFWhCd);
        Log.i("test", "*flcCd   \t:" + iFLcCd);
        Log.i("test", "*tdivCd   \t:" + iTDivCd);
        Log.i("test", "*twhCd   \t:" + iTWhCd);
        Log.i("test", "*tlcCd   \t:" + iTLcCd);
        Log.i("test", "*pjtCd   \t:" + pjtCd);
        Log.i("test", "*mgmtCd   \t:" + mgmtCd);
        Log.i("test", "*newNumberFG   \t:" + iNewNumberFG);
        Log.i("test", "===================================");

        C_BAR086DT C_BAR086DT = new C_BAR086DT(iBarCd, iItemCd, iSerialCd, iModuleNb, iMoudleCd, iReqQcNb, iReqQcFg, iWorkNb,
                iAutoNb, iLocCd, iFDivCd, iFWhCd, iFLcCd, iTDivCd, iTWhCd, iTLcCd, iNewNumberFG, iWoCd, iWoSq);

        requestAsynchronismTask.requestTask(stockManagement_move_autosave_btn, "", "C_BAR086", getJSONObject_C_BAR086(C_BAR086DT));

    }

    private JSONObject getJSONObject_C_BAR026(C_BAR026DT C_BAR026DT) {
        // Each wrapper only hands its request object to the matching MakeJSONType builder.
        return MakeJSONType.getJSONObject_C_BAR026(C_BAR026DT);
    }

    private JSONObject getJSONObject_C_BAR061(C_BAR061DT C_BAR061DT) {
        return MakeJSONType.getJSONObject_C_BAR061(C_BAR061DT);
    }

    private JSONObject getJSONObject_C_BAR062(C_BAR062DT C_BAR062DT) {
        return MakeJSONType.getJSONObject_C_BAR062(C_BAR062DT);
    }

    private JSONObject getJSONObject_C_BAR086(C_BAR086DT C_BAR086DT) {
        return MakeJSONType.getJSONObject_C_BAR086(C_BAR086DT);
    }

    /**
     * 탭 화면의 표시 여부가 바뀔 때 호출되는 메소드
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // When the tab is shown, it starts the MQTT receiver and registers the scanner, but only
        // when sessionData is set. When the tab is hidden, it stops the receiver and hides the
        // soft keyboard. The last non-null field wins as the token source, so the serial field is
        // used whenever it has been bound.
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {

            startBroadcastForMQTT();

            if (firstCallFlag) {
                firstCallFlag = true;
            }

            if (sessionData != null) {
                settingBarcode();
            }

            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();

            View view = null;
            if (stockManagement_move_itemmAmount_editText != null) {
                view = stockManagement_move_itemmAmount_editText;
            }
            if (stockManagement_move_otherBarcode_editText != null) {
                view = stockManagement_move_otherBarcode_editText;
            }
            if (stockManagement_move_serialBarcode_editText != null) {
                view = stockManagement_move_serialBarcode_editText;
            }
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            visibleCheck = false;
        }

    }

    /**
     * Fragment가 Resume될 때 함수
     */
    @Override
    public void onResume() {
        // Restarts the receiver and the scanner only when this tab is visible, so a hidden tab
        // does not take scans from the visible one.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    /**
     * Fragment가 Pause될 때 함수
     */
    @Override
    public void onPause() {
        // Stops the receiver only when this tab was visible, which mirrors onResume.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    /**
     * MQTT Broadcast Receiver 시작
     */
    private void startBroadcastForMQTT() {
        // Both receiver helpers do nothing when the request task is null.
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    /**
     * MQTT Broadcast Receiver 종료
     */
    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
