/*
 * Drives a handheld-scanner data-entry screen that records outsourced stock returns against the
 * work number it receives in its Intent. An item is chosen by scanning a barcode or by picking one
 * in the item search screen; either way a P_ITEM_CHECK request comes back and fills the form. The
 * save button validates the form and sends OS_STOCK_IN_BACK_INSERT_D, and the work-number button
 * asks OS_STOCK_IN_BACK_SELECT_D for rows to list in a dialog. Every request goes through one
 * RequestAsynchronismTask tagged with a view, and the result listener routes replies by that
 * view's id. BarcodeShowingManager holds the scanner mode, cursor and scan data that the scan
 * handler and initComponent share. initSetting must run before initUI, and onResume/onPause start
 * and stop the broadcast receiver that delivers replies.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.start;

import android.app.Dialog;
import android.content.Intent;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start.MaterialManage2_Performance_OutsourcingEditDeleteStartActivity;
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
 * 자재관리2 > 실적관리 >외주반출관리 >외주반출입력 View
 */
public class MaterialManage2_Performance_OutsourcingReturnStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {

    //barcode showing setting
    private BarcodeShowingManager barcodeShowingManager;

    //MQTT Protocol
    private RequestAsynchronismTask requestAsynchronismTask;

    //barcode
    private BarcodeScanner barcodeScanner;
    /**
     * Set to false on every onResume; nothing else in this class reads or changes it.
     */
    private boolean doNotCloseScanner = false;

    // UI
    private TextView materialmanage2_performance_outsourcingreturn_start_workNumber_textview;
    /**
     * Pressing this button runs the detail lookup, and it is also the view tag for that request,
     * so its id selects the matching branch in onSuccessProcess.
     */
    private Button materialmanage2_performance_outsourcingreturn_start_workNumber_btn;
    /**
     * The management field is declared as a TextView but gets a click listener in initUI like a
     * button. The mgmtCd and project fields show codes after a barcode lookup and names after a
     * search-screen pick.
     */
    private TextView materialmanage2_performance_outsourcingreturn_start_mgmtCd_textview,
            materialmanage2_performance_outsourcingreturn_start_project_textview,
            materialmanage2_performance_outsourcingreturn_start_management_btn,
            materialmanage2_performance_outsourcingreturn_start_itemNum_textview,
            materialmanage2_performance_outsourcingreturn_start_itemName_textview,
            materialmanage2_performance_outsourcingreturn_start_itemunit_textView;
    /**
     * Shows the raw scan with a shimmer animation started in initUI, and is the view tag for every
     * P_ITEM_CHECK request, so both success and failure replies for item lookups are routed by its
     * id.
     */
    private ShimmerTextView materialmanage2_performance_outsourcingreturn_start_barcode_textView;
    /**
     * The serial and other-barcode fields come from one included layout; the amount field lives in
     * its own include; the lot field is only required when lotFg is "1".
     */
    private EditText materialmanage2_performance_outsourcingreturn_start_serialBarcode_editText,
            materialmanage2_performance_outsourcingreturn_start_otherBarcode_editText,
            materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText,
            materialmanage2_performance_outsourcingreturn_start_lot_editText;
    /**
     * Each view here is shown and hidden together with the matching layout below, both by the
     * barcode manager callback and by initComponent.
     */
    private View materialmanage2_performance_outsourcingreturn_start_serial_view,
            materialmanage2_performance_outsourcingreturn_start_otherBarcode_view,
            materialmanage2_performance_outsourcingreturn_start_lot_view;
    private LinearLayout materialmanage2_performance_outsourcingreturn_start_serial_layout,
            materialmanage2_performance_outsourcingreturn_start_otherBarcode_layout,
            materialmanage2_performance_outsourcingreturn_start_lot_layout;
    /**
     * The save button is the view tag for the insert request, which makes onProcessing show the
     * saving message instead of the searching one.
     */
    private Button materialmanage2_performance_outsourcingreturn_start_save_btn,
            materialmanage2_performance_outsourcingreturn_start_edit_btn;

    /**
     * Started on the barcode text view in initUI and not stopped in this class.
     */
    private Shimmer shimmer;

    //치환키
    private SelectedItemDT projectSelectedItem,
            managementSelectedItem,
            itemSelectedItem;

    /**
     * Cleared on the first onResume; no other code in this class reads it.
     */
    private boolean isFirstInActivity = true;
    private SettingSharedPreferences preferences;
    /**
     * Taken from NetworkCheck.sessionData in initSetting; it supplies the barcode-use quantity,
     * the item-serial flag and the hardware scanner, so it must be filled before this screen is
     * created.
     */
    private SessionData sessionData = null;

    /**
     * Gates only the other-barcode check in checkNessValue. Scans set it to true, and picking an
     * item in the search screen while the other-barcode row is showing sets it back to false.
     */
    private boolean otherBarcodeStatus = false;//바코드 분리여부
    /**
     * Filled from the P_ITEM_CHECK reply and passed to matchScannerMode as the "serial required"
     * flag when equal to "Y".
     */
    private String serialYn;
    /**
     * Filled from the lookup reply, cleared by initComponent, and sent back unchanged in both the
     * next P_ITEM_CHECK request and the insert request.
     */
    private String serialCd;
    /**
     * Read from the Intent (empty when absent) and passed on to the edit/delete screen.
     */
    private String whCd;//창고코드
    /**
     * Read from the Intent with an empty default like the other extras.
     */
    private String locCd;//위치코드
    /**
     * "1" shows the lot row and makes the lot number required before saving; "0" hides it.
     * initComponent resets it to "0", and an item search with no selection sets it to "".
     */
    private String lotFg;
    /**
     * The work number given by the calling screen, or "" when missing. It is sent with all three
     * server requests and handed to the edit/delete screen.
     */
    private String workNb;

    /**
     * Order matters: initSetting creates barcodeShowingManager and the request task, and initUI
     * then uses the manager to lay out the barcode rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materialmanage2_performance_outsourcing_returnstart);
        initSetting();
        initUI();
    }

    /**
     * Reads the launch extras, builds the barcode manager and its callbacks, and creates the
     * request task with the listener that handles every server reply for this screen.
     */
    private void initSetting() {

        Intent intent = getIntent();
        // hasExtra guards each read, so a missing extra becomes "" rather than null; the later
        // equals and trim calls on these fields rely on that.
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
        locCd = intent.hasExtra("locCd") ? intent.getStringExtra("locCd") : "";
        preferences = SettingSharedPreferences.getInstance(this);
        sessionData = NetworkCheck.sessionData;
        shimmer = new Shimmer();

        // The listener set next touches view fields that are still null at this point, so its
        // callbacks are only safe once initUI has bound the views; initUI calls settingBarcodeUI
        // only after binding them.
        barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {
                // 1: 시리얼 바코드, 2: 기타 바코드
                switch (viewType) {
                    // View type 1 toggles the serial row (divider and layout together), then may
                    // move the scanner cursor depending on the manager's current scanner mode.
                    case 1:
                        materialmanage2_performance_outsourcingreturn_start_serial_view.setVisibility(visibility);
                        materialmanage2_performance_outsourcingreturn_start_serial_layout.setVisibility(visibility);
                        // Only scanner modes 2 and 3 move the cursor here: a shown serial row
                        // points it at 2, a hidden one at 1. Other modes keep the cursor where it
                        // was.
                        switch (barcodeShowingManager.getScannerMode()) {
                            case 2:
                                changeCurrentScannerCursor(visibility);
                                break;
                            case 3:
                                changeCurrentScannerCursor(visibility);
                                break;
                        }
                        break;
                    // View type 2 toggles the other-barcode row and always resets the cursor to 1,
                    // whichever visibility was given.
                    case 2:
                        materialmanage2_performance_outsourcingreturn_start_otherBarcode_layout.setVisibility(visibility);
                        materialmanage2_performance_outsourcingreturn_start_otherBarcode_view.setVisibility(visibility);
                        barcodeShowingManager.setCurrentScannerCursor(1);
                        break;
                }
            }

            // Only VISIBLE and GONE move the cursor; INVISIBLE leaves it unchanged.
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

            // All four cursor callbacks just call requestProcess, and its return value is dropped.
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

            // The manager's auto-save reset clears the whole form through initComponent. The other
            // auto-save and stay-item callbacks do nothing on this screen.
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

            /**
             * Description :  스캔 별 Case 처리 메소드
             * @param scan
             * @return
             */
            private String requestProcess(boolean scan) {
                // Reads the manager's current scanner mode and cursor and hands both to process.
                return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
            }

            /**
             * Description : Activity 특성에 맞는 MODE CASE 추가
             * @param caseMode
             * @param scan
             * @param cursor
             * @return
             */
            private String process(int caseMode, boolean scan, int cursor) {

                // Modes 1, 2 and 3 each have only a default branch, and the fall-through also
                // returns "", so process returns "" for every input and the cursor callbacks have
                // no effect. Actual scan handling happens in the listener set up in
                // settingBarcode.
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
                }
                return "";
            }

        });

        //2.MQTT Ready
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);

        //MQTT결과값 처리

        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            // Handles a reply with a JSON body. It removes the progress dialog, drops the reply if
            // it is stale, then branches on the id of the view that tagged the request.
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress dialog is removed before the stale check, so even a discarded reply
                // clears the spinner.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;
                // A reply whose task id differs from the last request's id belongs to an earlier
                // request, for example a first scan answered after a second scan was sent. It is
                // ignored, and the ids are reset.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }
                // Three tags are handled: the work-number button (detail list), the barcode text
                // view (item lookup) and the save button (insert result). Any other tag is
                // ignored.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.materialmanage2_performance_outsourcingreturn_start_workNumber_btn:
                        if (_resultJSONObject != null) {
                            // getData returns null when "List" is missing or JSON null, and an
                            // empty list when the array has no rows; both cases show the no-data
                            // alert instead of the dialog.
                            ArrayList<Object> workStatus = getData(_resultJSONObject, new OS_STOCK_IN_BACK_SELECT_D_DT_res());//작업외주발주
                            if (workStatus == null || workStatus.size() == 0) {
                                CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.alert_nothing_data));
                            } else {
                                showDetailInfo(workStatus);
                            }
                        }
                        break;
                    case R.id.materialmanage2_performance_outsourcingreturn_start_barcode_textView:
                        if (_resultJSONObject != null) {
                            // The selection holders are created lazily here because a scan can
                            // arrive before any search screen was opened. The codes from the reply
                            // are then stored so the insert request can send them.
                            P_ITEM_CHECK_DT_res resultBarcodeData = (P_ITEM_CHECK_DT_res) getDataBarcode(_resultJSONObject, new P_ITEM_CHECK_DT_res());
                            if (itemSelectedItem == null) {
                                itemSelectedItem = new SelectedItemDT();
                            }
                            if (projectSelectedItem == null) {
                                projectSelectedItem = new SelectedItemDT();
                            }
                            if (managementSelectedItem == null) {
                                managementSelectedItem = new SelectedItemDT();
                            }
                            itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
                            serialYn = resultBarcodeData.getSerialYn();
                            serialCd = resultBarcodeData.getSerialCd();
                            lotFg = resultBarcodeData.getLotFg();
                            String lotCd = resultBarcodeData.getLotNb();
                            // Project and management holders get codes only; their names stay as
                            // they were. The text views below show these codes, while a pick in
                            // the search screen shows names instead.
                            projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());
                            managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());
                            materialmanage2_performance_outsourcingreturn_start_mgmtCd_textview.setText(resultBarcodeData.getMgmtCd());
                            materialmanage2_performance_outsourcingreturn_start_project_textview.setText(resultBarcodeData.getPjtCd());

                            materialmanage2_performance_outsourcingreturn_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
                            materialmanage2_performance_outsourcingreturn_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
                            materialmanage2_performance_outsourcingreturn_start_itemName_textview.setText(resultBarcodeData.getItemNm());

                            // The amount is overwritten only when barQt is not blank, so an item
                            // lookup without a quantity keeps whatever amount was already typed.
                            // The value goes through the session decimal setting and then ","
                            // grouping before it is shown.
                            if (resultBarcodeData.getBarQt() != null && !resultBarcodeData.getBarQt().trim().equals("")) {
                                String qt = Common.setCostForm(Common.setSessionDecimal(resultBarcodeData.getBarQt()), ",");
                                materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText.setText(qt);
                            }

                            materialmanage2_performance_outsourcingreturn_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
                            materialmanage2_performance_outsourcingreturn_start_lot_editText.setText(resultBarcodeData.getLotNb());
                            // Gives the manager four facts from the reply: serial required
                            // (serialYn "Y"), serial present, lot managed (lotFg "1") and lot
                            // number present. The manager uses them to pick the scanner mode and
                            // which barcode rows to show.
                            barcodeShowingManager.matchScannerMode(serialYn.equals("Y"), !serialCd.trim().equals(""), lotFg.equals("1"), !lotCd.trim().equals(""), "");
                            // "1" shows the lot row and "0" hides it; any other lotFg value leaves
                            // the lot row as it was.
                            if (lotFg != null && lotFg.equals("1")) {
                                materialmanage2_performance_outsourcingreturn_start_lot_layout.setVisibility(View.VISIBLE);
                                materialmanage2_performance_outsourcingreturn_start_lot_view.setVisibility(View.VISIBLE);
                            } else if (lotFg.equals("0")) {
                                materialmanage2_performance_outsourcingreturn_start_lot_layout.setVisibility(View.GONE);
                                materialmanage2_performance_outsourcingreturn_start_lot_view.setVisibility(View.GONE);
                            }
                            // When the manager reports isWriteTextItemBarcode, the record is saved
                            // right after the lookup. This path goes straight to requestSave and
                            // skips the checkNessValue checks that the save button applies.
                            if (barcodeShowingManager.isWriteTextItemBarcode()) {

                                requestSave();
                            }

                        }
                        break;
                    case R.id.materialmanage2_performance_outsourcingreturn_start_save_btn:
                        // A successful insert clears the form for the next entry and shows a short
                        // confirmation toast.
                        initComponent();
                        Toast.makeText(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();

                        break;
                }
            }

            // Builds a P_ITEM_CHECK_DT_res from the flat reply object, with "" for any key that
            // JsonUtils.isJsonValue rejects. For any other type, or when a JSONException is
            // thrown, it returns the empty ArrayList instead.
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {

                ArrayList<Object> list = new ArrayList<Object>();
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

                        return (new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt,
                                workSq, umYn, umFg, whCd, lcCd, valiDt));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            // The task-list form of the success callback does nothing on this screen.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            // Chooses the progress message from the tagging view: saving for the save button,
            // searching for every other request.
            @Override
            public void onProcessing(boolean status) {
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.materialmanage2_performance_outsourcingreturn_start_save_btn:
                        CommonDialog.showProgressBar(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.alert_saving));
                        break;
                    default:
                        CommonDialog.showProgressBar(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

            // Failure path with the same stale-reply check as the success path. A current failure
            // is shown as an alert with the server message.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, _message);
                // Only a failed item lookup also clears the form, so the next scan starts from an
                // empty entry. A failed save or detail lookup leaves the entered values in place.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.materialmanage2_performance_outsourcingreturn_start_barcode_textView:
                        initComponent();
                        break;
                }

            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }

            // Returns null when "List" is missing or JSON null, so callers must check for null as
            // well as for empty. Rows are parsed only for the OS_STOCK_IN_BACK_SELECT_D result
            // type; any other type gives back an empty list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {

                ArrayList<Object> list = null;

                if (_resultJSONObject.isNull("List")) {
                    return list;
                } else {
                    list = new ArrayList<Object>();
                }

                JSONArray listArray;
                try {
                    listArray = _resultJSONObject.getJSONArray("List");
                    if (_type instanceof OS_STOCK_IN_BACK_SELECT_D_DT_res) {//작업현황상세내역단건서버딜

                        // Each array element becomes one result row; missing keys become "". A
                        // JSONException part-way through keeps the rows already added and returns
                        // them.
                        for (int i = 0, j = listArray.length(); i < j; i++) {
                            JSONObject listObject = listArray.getJSONObject(i);
                            String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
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
                            list.add(new OS_STOCK_IN_BACK_SELECT_D_DT_res(workNb, workSq, itemCd, itemNm, itemDc, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt));

                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            // Builds and shows a borderless, untitled dialog with two list views: a one-row header
            // list and a data list holding the rows from the work-number lookup.
            private void showDetailInfo(ArrayList<Object> listDetailData) {
                View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
                final Dialog dateDialog = new Dialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this);
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dateDialog.setContentView(innerView);

                TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
                dialogDetailInfo_title_textView.setText("발주 상세내역");


                ListView dialogDetailInfo_tableHeader_listview = innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);

                ArrayList<OS_STOCK_IN_BACK_SELECT_D_DT_res> titleList = new ArrayList<>();
                // The header adapter gets a single blank row object, so exactly one header row is
                // drawn from the header layout.
                titleList.add(new OS_STOCK_IN_BACK_SELECT_D_DT_res());
                HeaderDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter headerDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter = new HeaderDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, R.layout.view_dialog_materialmanage2_performance_outsourcingreturnstart_workstatus_row_header, titleList);
                dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter);

                // This list is handed to the adapter while still empty and filled by the loop
                // below, before the dialog is shown.
                ArrayList<OS_STOCK_IN_BACK_SELECT_D_DT_res> OS_STOCK_IN_BACK_SELECT_D_DT_resList = new ArrayList<>();
                DataDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter dataDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter = new DataDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, R.layout.view_dialog_materialmanage2_performance_outsourcingreturnstart_workstatus_row_data, OS_STOCK_IN_BACK_SELECT_D_DT_resList);
                ListView dialogDetailInfo_tableData_listview = innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
                dialogDetailInfo_tableData_listview.setAdapter(dataDialog_MaterialManage2_Performance_OutsourcingReturnStart_WorkStatusAdapter);
                dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);//데이터 리스트 화면 스크롤 안해야하니까.
                for (int i = 0, j = listDetailData.size(); i < j; i++) {//받아온 데이터 리스트에 추가해주기.
                    // Every element is cast to the detail row type; getData only adds that type
                    // for this request.
                    OS_STOCK_IN_BACK_SELECT_D_DT_resList.add((OS_STOCK_IN_BACK_SELECT_D_DT_res) listDetailData.get(i));
                }
                //Button setting
                Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
                Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);

                // The OK button is relabelled to a close caption, and both buttons only dismiss
                // the dialog.
                dialogDetailInfo_ok_btn.setText("닫기");
                dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dateDialog.dismiss();
                    }
                });

                dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dateDialog.dismiss();
                    }
                });
                dateDialog.show();
            }
        });

    }


    /**
     * 활동하고있는 activity Component  초기화
     */
    private void initComponent() {
        // Returns the form to its empty state. It is called after a successful save, before each
        // new item scan, after a failed lookup, before applying an item search result, and from
        // the manager's auto-save reset.
        if (itemSelectedItem != null) {
            itemSelectedItem.setInit();
        }
        // serialCd is reset here because both the next lookup and the next save read it from this
        // field.
        serialCd = "";
        if (projectSelectedItem != null) {
            projectSelectedItem.setInit();
        }
        if (managementSelectedItem != null) {
            managementSelectedItem.setInit();
        }
        materialmanage2_performance_outsourcingreturn_start_mgmtCd_textview.setText("");
        materialmanage2_performance_outsourcingreturn_start_project_textview.setText("");
        materialmanage2_performance_outsourcingreturn_start_barcode_textView.setText("");
        materialmanage2_performance_outsourcingreturn_start_serialBarcode_editText.setText("");
        materialmanage2_performance_outsourcingreturn_start_otherBarcode_editText.setText("");
        materialmanage2_performance_outsourcingreturn_start_itemNum_textview.setText("");
        materialmanage2_performance_outsourcingreturn_start_itemName_textview.setText("");
        materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText.setText("");
        // The unit field goes back to its placeholder label, not to an empty string.
        materialmanage2_performance_outsourcingreturn_start_itemunit_textView.setText("단위");
        materialmanage2_performance_outsourcingreturn_start_lot_editText.setText("");
        // Setting lotFg to "0" and hiding the lot rows keeps checkNessValue from asking for a lot
        // number until a new lookup says the item is lot-managed.
        lotFg = "0";
        materialmanage2_performance_outsourcingreturn_start_lot_view.setVisibility(View.GONE);
        materialmanage2_performance_outsourcingreturn_start_lot_layout.setVisibility(View.GONE);
        // Resets the manager's cursor, serial-display and written-text flags and its stored scan
        // data. settingBarcodeUI then re-applies the row layout through the visibility callback
        // above.
        barcodeShowingManager.initCurrentScannerCursor();
        barcodeShowingManager.setShowingSerialBarcode(false);
        barcodeShowingManager.setWriteTextInBarcode(false);
        barcodeShowingManager.settingBarcodeUI();
        barcodeShowingManager.setScanBarcode("");
    }

    /**
     * Binds every field. The serial and other-barcode widgets are looked up inside one included
     * layout, and the amount and unit widgets inside another.
     */
    private void initUI() {
        //바코드부분
        materialmanage2_performance_outsourcingreturn_start_barcode_textView = (ShimmerTextView) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_barcode_textView);
        final View materialmanage2_performance_outsourcingreturn_start_serialBarcode = findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_serialBarcode);
        materialmanage2_performance_outsourcingreturn_start_serialBarcode_editText = (EditText) materialmanage2_performance_outsourcingreturn_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
        materialmanage2_performance_outsourcingreturn_start_serial_view = materialmanage2_performance_outsourcingreturn_start_serialBarcode.findViewById(R.id.serialBarcode_view);
        materialmanage2_performance_outsourcingreturn_start_serial_layout = materialmanage2_performance_outsourcingreturn_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
        materialmanage2_performance_outsourcingreturn_start_otherBarcode_editText = (EditText) materialmanage2_performance_outsourcingreturn_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
        materialmanage2_performance_outsourcingreturn_start_otherBarcode_view = materialmanage2_performance_outsourcingreturn_start_serialBarcode.findViewById(R.id.otherBarcode_view);
        materialmanage2_performance_outsourcingreturn_start_otherBarcode_layout = materialmanage2_performance_outsourcingreturn_start_serialBarcode.findViewById(R.id.otherBarcode_layout);

        materialmanage2_performance_outsourcingreturn_start_workNumber_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_workNumber_textview);
        materialmanage2_performance_outsourcingreturn_start_workNumber_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_workNumber_btn);
        materialmanage2_performance_outsourcingreturn_start_mgmtCd_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_mgmtCd_textview);
        materialmanage2_performance_outsourcingreturn_start_management_btn = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_management_btn);
        materialmanage2_performance_outsourcingreturn_start_project_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_project_textview);
        Button materialmanage2_performance_outsourcingreturn_start_project_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_project_btn);
        materialmanage2_performance_outsourcingreturn_start_itemNum_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_itemNum_textview);
        Button materialmanage2_performance_outsourcingreturn_start_searchItem_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_searchItem_btn);
        materialmanage2_performance_outsourcingreturn_start_itemName_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_itemName_textview);
        View materialmanage2_performance_outsourcingreturn_start_itemmAmount_include = findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_itemmAmount_include);
        materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText = (EditText) materialmanage2_performance_outsourcingreturn_start_itemmAmount_include.findViewById(R.id.amount_editText);
        // The shared text watcher from CommonDialog is attached to the amount field.
        materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        materialmanage2_performance_outsourcingreturn_start_itemunit_textView = (TextView) materialmanage2_performance_outsourcingreturn_start_itemmAmount_include.findViewById(R.id.unit_textView);
        materialmanage2_performance_outsourcingreturn_start_itemunit_textView.setVisibility(View.VISIBLE);
        materialmanage2_performance_outsourcingreturn_start_lot_layout = (LinearLayout) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_lot_layout);
        materialmanage2_performance_outsourcingreturn_start_lot_view = findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_lot_view);
        materialmanage2_performance_outsourcingreturn_start_lot_editText = (EditText) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_lot_editText);

        // The work-number, management, project and item-search controls all route to this
        // activity's onClick, as do the save and edit buttons below.
        materialmanage2_performance_outsourcingreturn_start_workNumber_btn.setOnClickListener(this);
        materialmanage2_performance_outsourcingreturn_start_management_btn.setOnClickListener(this);
        materialmanage2_performance_outsourcingreturn_start_project_btn.setOnClickListener(this);
        materialmanage2_performance_outsourcingreturn_start_searchItem_btn.setOnClickListener(this);

        shimmer.start(materialmanage2_performance_outsourcingreturn_start_barcode_textView);
        materialmanage2_performance_outsourcingreturn_start_save_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_save_btn);
        materialmanage2_performance_outsourcingreturn_start_save_btn.setOnClickListener(this);
        materialmanage2_performance_outsourcingreturn_start_edit_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingreturn_start_edit_btn);
        materialmanage2_performance_outsourcingreturn_start_edit_btn.setOnClickListener(this);

        // Runs after every barcode-row view is bound, because it calls back into
        // setBarcodeViewVisibility, which writes to those views.
        barcodeShowingManager.settingBarcodeUI();
        // Shows the work number received in the Intent; this screen offers no way to change it.
        materialmanage2_performance_outsourcingreturn_start_workNumber_textview.setText(workNb);


    }


    /**
     * Dispatches on the clicked view id: a detail lookup, three search screens, the edit/delete
     * screen, or a validated save.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.materialmanage2_performance_outsourcingreturn_start_workNumber_btn://작업번호데이터검색
                requestTask_OS_STOCK_IN_BACK_SELECT_D();
                break;
            case R.id.materialmanage2_performance_outsourcingreturn_start_management_btn://관리항목검색
                // The holder is created on first use and sent as "searchWord", so the search
                // screen receives the current selection, which may be empty.
                if (managementSelectedItem == null) {
                    managementSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchManagement = new Intent(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, SearchManagementActivity.class);
                intentToSearchManagement.putExtra("fromActivity", "MaterialManage2_Performance_OutsourcingReturnStartActivity");
                intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
                // Request codes 3 (management), 4 (project) and 5 (item) are matched in
                // onActivityResult.
                startActivityForResult(intentToSearchManagement, 3);
                break;
            case R.id.materialmanage2_performance_outsourcingreturn_start_project_btn://프로젝트코드검색
                if (projectSelectedItem == null) {
                    projectSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchProject = new Intent(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, SearchProjectActivity.class);
                intentToSearchProject.putExtra("fromActivity", "MaterialManage2_Performance_OutsourcingReturnStartActivity");
                intentToSearchProject.putExtra("searchWord", projectSelectedItem);
                startActivityForResult(intentToSearchProject, 4);
                break;
            case R.id.materialmanage2_performance_outsourcingreturn_start_searchItem_btn://품목코드검색
                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchItem = new Intent(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "MaterialManage2_Performance_OutsourcingReturnStartActivity");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                startActivityForResult(intentToSearchItem, 5);
                break;
            case R.id.materialmanage2_performance_outsourcingreturn_start_edit_btn:
                // The edit/delete screen gets only workNb and whCd, and it is started without
                // waiting for a result.
                Intent intentToEditDelete = new Intent(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.class);//수정 & 삭제 화면 이동
                intentToEditDelete.putExtra("workNb", workNb);
                intentToEditDelete.putExtra("whCd", whCd);
                startActivity(intentToEditDelete);
                break;

            case R.id.materialmanage2_performance_outsourcingreturn_start_save_btn:
                // Saving goes through validation first; a failed check shows its own alert and
                // sends nothing.
                if (checkNessValue()) {
                    requestSave();
                }
                break;
        }
    }

    /**
     * Description : checkValue  저장을 위한 값이 충분한지 여부
     */
    private boolean checkNessValue() {	// true : 저장 한다.
        // Checks run in a fixed order and only the first failure is reported. For example, with
        // both the item name and the amount blank, only the item alert appears, and the amount
        // alert shows only after an item is loaded.
        boolean prepareSave = false;
        if (materialmanage2_performance_outsourcingreturn_start_itemName_textview == null || materialmanage2_performance_outsourcingreturn_start_itemName_textview.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.label_ness_item_and_barcode));
        } else if (materialmanage2_performance_outsourcingreturn_start_serial_layout.isShown() && materialmanage2_performance_outsourcingreturn_start_serialBarcode_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.label_ness_serialbarcode));
        } else if (otherBarcodeStatus && materialmanage2_performance_outsourcingreturn_start_otherBarcode_layout.isShown() && materialmanage2_performance_outsourcingreturn_start_otherBarcode_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.label_ness_noserialbarcode));
        } else if (materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText == null || materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.label_ness_amount));
        } else if (lotFg != null && lotFg.equals("1") && materialmanage2_performance_outsourcingreturn_start_lot_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, getString(R.string.label_ness_lot));
        } else {
            prepareSave = true;
        }
        return prepareSave;
    }

    /**
     * Description :  데이터 저장 MQTT 메소드
     */
    private void requestSave() {
        requestTask_OS_STOCK_IN_BACK_INSERT_D();
    }

    /**
     * Results with a null Intent are ignored entirely, so a search screen closed without returning
     * data leaves the current selection as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 3:
                    // A null "selectedItem" clears the holder, and the field then shows the
                    // holder's name after setInit. The holder is not null here because onClick
                    // created it before launching the search.
                    ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
                    if (resultManagement == null) {
                        managementSelectedItem.setInit();
                    } else {
                        managementSelectedItem.setItemNm(resultManagement.getCtdNm());
                        managementSelectedItem.setItemCd(resultManagement.getCtdCd());
                    }
                    materialmanage2_performance_outsourcingreturn_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
                    break;
                case 4:
                    ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
                    if (resultProject == null) {
                        projectSelectedItem.setInit();
                    } else {
                        projectSelectedItem.setItemNm(resultProject.getPjtNm());
                        projectSelectedItem.setItemCd(resultProject.getPjtCd());
                    }
                    materialmanage2_performance_outsourcingreturn_start_project_textview.setText(projectSelectedItem.getItemNm());
                    break;
                case 5:
                    // The form is cleared first so values from an earlier scan don't mix with the
                    // newly picked item. The item code is then set and a lookup is run by item
                    // code rather than by barcode.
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
                    // After an item pick, the other-barcode requirement is switched off while that
                    // row is showing, so checkNessValue won't ask for a second barcode that was
                    // never scanned.
                    if (barcodeShowingManager.isShowingOtherBarcode()) {
                        otherBarcodeStatus = false;
                    }
                    // Passing false makes the lookup send the selected item code with an empty
                    // barcode.
                    requestTask_P_ITEM_CHECK(false);
                    break;
            }
        }
    }

    /**
     * Description : 바코드 사용여부
     */
    private void settingBarcode() {
        // Takes the shared scanner from the session and installs this screen's handler. This runs
        // on every onResume, so the handler is re-registered each time the screen comes back; with
        // no scanner nothing is set up.
        barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

                @Override
                public void oninitComponents() {

                }

                @Override
                public void onSuccess(String resultData) {
                    // Other-barcode mode uses two scans. The first clears the form, stores the
                    // scan, shows it and moves the cursor to 3. The second is appended after a
                    // "\b" separator and starts the lookup, so scans "A" then "B" send "A\bB".
                    if (barcodeShowingManager.isShowingOtherBarcode()) {
                        if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                            materialmanage2_performance_outsourcingreturn_start_otherBarcode_editText.setText(resultData);
                            String scan_data = barcodeShowingManager.getScanData() + "\b" + resultData;
                            barcodeShowingManager.setScanData(scan_data);
                            requestTask_P_ITEM_CHECK(true);
                        } else {
                            initComponent();
                            otherBarcodeStatus = true;
                            barcodeShowingManager.setScanData(resultData);
                            materialmanage2_performance_outsourcingreturn_start_barcode_textView.setText(resultData);
                            barcodeShowingManager.setCurrentScannerCursor(3);
                        }
                    } else {
                        // In normal mode the cursor decides the role of a scan: 1 is a new item
                        // barcode, 2 a serial and 5 a lot number. Serial and lot scans are
                        // appended to the stored scan data with "\b".
                        switch (barcodeShowingManager.getCurrentScannerCursor()) {
                            case 1:
                                barcodeShowingManager.setScanData(resultData);
                                barcodeShowingManager.printCurrentCursor();
                                // initComponent runs after setScanData but does not clear the
                                // stored scan here: setScanData("") inside it is called with the
                                // empty string. The scan that is sent is read back from the
                                // manager in requestTask_P_ITEM_CHECK.
                                initComponent();
                                requestTask_P_ITEM_CHECK(true);
                                break;
                            case 2:
                                String scan_serial = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_serial);
                                materialmanage2_performance_outsourcingreturn_start_serialBarcode_editText.setText(resultData);
                                // After a serial or lot scan the cursor goes back to 1, so the
                                // next scan is treated as a new item barcode.
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                // The combined barcode is sent only when checkNessValue passes;
                                // otherwise the alert is shown and the early return also skips
                                // setting otherBarcodeStatus.
                                if (checkNessValue()) {
                                    requestTask_P_ITEM_CHECK(true);
                                } else {
                                    return;
                                }
                                break;
                            case 5:
                                String scan_lot = barcodeShowingManager.getScanData() + "\b" + resultData;
                                barcodeShowingManager.setScanData(scan_lot);
                                materialmanage2_performance_outsourcingreturn_start_lot_editText.setText(resultData);
                                barcodeShowingManager.setCurrentScannerCursor(1);
                                if (checkNessValue()) {
                                    requestTask_P_ITEM_CHECK(true);
                                } else {
                                    return;
                                }
                                break;
                        }
                        // Reached after an item scan, after a serial or lot scan that passed
                        // validation, and for any cursor value other than 1, 2 or 5.
                        otherBarcodeStatus = true;
                    }
                }

                @Override
                public void onFail() {
                    // A scanner read failure only shows a rescan alert; the form and the stored
                    // scan data are left alone.
                    CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingReturnStartActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }
    }

    //바코드정보조회 MQTT
    private void requestTask_P_ITEM_CHECK(boolean barcodeScan) {
        String barCd = "";
        String itemCd = "";
        String serialCd = this.serialCd;//시리얼바코드
        String moduleNb = "";//모듈번호
        String moduleCd = "C251";
        String reqQcNb = "";//요청품질번호
        String reqQcFg = "";//요청품질구분
        String workNb = this.workNb;

        if (barcodeScan) {
            barCd = barcodeShowingManager.getScanData();
        } else {
            if (itemSelectedItem != null) {
                itemCd = itemSelectedItem.getItemCd();
            }
        }

        Log.i("test", "==============================");
        Log.i("test", "*barCd   \t:" + barCd);
        Log.i("test", "*itemCd   \t:" + itemCd);
        Log.i("test", "*serialCd   \t:" + serialCd);
        Log.i("test", "*moduleNb   \t:" + moduleNb);
        Log.i("test", "*moduleCd   \t:" + moduleCd);
        Log.i("test", "*reqQcNb   \t:" + reqQcNb);
        Log.i("test", "*reqQcFg   \t:" + reqQcFg);
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");
        P_ITEM_CHECK_DT P_ITEM_CHECK_DT = new P_ITEM_CHECK_DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
        // Tagging with the barcode text view sends the reply to the item-lookup branch in
        // onSuccessProcess and makes a failure clear the form.
        requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingreturn_start_barcode_textView, "", "P_ITEM_CHECK", getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT));
    }

    //작업현황 단건 조회
    private void requestTask_OS_STOCK_IN_BACK_SELECT_D() {
        // The detail lookup sends only the work number; its reply is routed through the
        // work-number button's id.
        String workNb = this.workNb;

        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");
        OS_STOCK_IN_BACK_SELECT_D_DT OS_STOCK_IN_BACK_SELECT_D_DT = new OS_STOCK_IN_BACK_SELECT_D_DT(workNb);
        requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingreturn_start_workNumber_btn, "", "OS_STOCK_IN_BACK_SELECT_D", getJSONObject_OS_STOCK_IN_BACK_SELECT_D(OS_STOCK_IN_BACK_SELECT_D_DT));
    }

    //외주반출저장
    private void requestTask_OS_STOCK_IN_BACK_INSERT_D() {
        // Collects the saved values: the work number, the item, project and management codes from
        // the holders ("" when a holder was never created), the amount from
        // CommonDialog.getOnlyNumber, the serial from the field and the lot number as typed.
        String workNb = this.workNb;

        String itemCd = "";
        if (itemSelectedItem != null) {
            itemCd = itemSelectedItem.getItemCd();
        }

        String workQt = CommonDialog.getOnlyNumber(materialmanage2_performance_outsourcingreturn_start_itemmAmount_editText.getText().toString());
        String serialCd = this.serialCd;
        // The lot number is read from the edit text as it stands, so a value the user typed or
        // scanned after the lookup is what gets saved.
        String lotNb = materialmanage2_performance_outsourcingreturn_start_lot_editText.getText().toString();
        String pjtCd = "";

        if (projectSelectedItem != null) {
            pjtCd = projectSelectedItem.getItemCd();
        }

        String mgmtCd = "";
        if (managementSelectedItem != null) {
            mgmtCd = managementSelectedItem.getItemCd();
        }

        Log.i("test", "==============================");
        Log.i("test", "*workNb\t : " + workNb);
        Log.i("test", "*itemCd\t : " + itemCd);
        Log.i("test", "*workQt\t : " + workQt);
        Log.i("test", "*serialCd : " + serialCd);
        Log.i("test", "*lotNb\t : " + lotNb);
        Log.i("test", "*pjtCd\t : " + pjtCd);
        Log.i("test", "*mgmtCd\t : " + mgmtCd);
        Log.i("test", "==============================");
        OS_STOCK_IN_BACK_INSERT_D_DT OS_STOCK_IN_BACK_INSERT_D_DT = new OS_STOCK_IN_BACK_INSERT_D_DT(workNb, itemCd, workQt, serialCd, lotNb, pjtCd, mgmtCd);
        // The save button is the tag, which picks the saving progress message and the
        // clear-and-toast branch on success.
        requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingreturn_start_save_btn, "", "OS_STOCK_IN_BACK_INSERT_D", getJSONObject_OS_STOCK_IN_BACK_INSERT_D(OS_STOCK_IN_BACK_INSERT_D_DT));
    }

    /**
     * The three getJSONObject helpers only forward to the matching MakeJSONType builder.
     */
    private JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT P_ITEM_CHECK_DT) {
        return MakeJSONType.getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT);
    }

    private JSONObject getJSONObject_OS_STOCK_IN_BACK_SELECT_D(OS_STOCK_IN_BACK_SELECT_D_DT OS_STOCK_IN_BACK_SELECT_D_DT) {
        return MakeJSONType.getJSONObject_OS_STOCK_IN_BACK_SELECT_D(OS_STOCK_IN_BACK_SELECT_D_DT);
    }

    private JSONObject getJSONObject_OS_STOCK_IN_BACK_INSERT_D(OS_STOCK_IN_BACK_INSERT_D_DT OS_STOCK_IN_BACK_INSERT_D_DT) {
        return MakeJSONType.getJSONObject_OS_STOCK_IN_BACK_INSERT_D(OS_STOCK_IN_BACK_INSERT_D_DT);
    }


    /**
     * The reply receiver is started and the scanner handler installed before super.onResume; both
     * are stopped or replaced on later lifecycle calls.
     */
    @Override
    protected void onResume() {
        startBroadcastForMQTT();
        settingBarcode();
        doNotCloseScanner = false;
        if (isFirstInActivity) {
            isFirstInActivity = false;
        }

        super.onResume();
    }

    /**
     * Stopping the receiver here means replies that arrive while the screen is paused are not
     * handled. The scanner handler installed in settingBarcode is not removed in onPause.
     */
    @Override
    public void onPause() {
        stopBroadcastForMQTT();

        super.onPause();
    }

    private void startBroadcastForMQTT() {
        // Delegates receiver registration to the request task; it must be paired with
        // broadcastReceiverStop in onPause.
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }


}
