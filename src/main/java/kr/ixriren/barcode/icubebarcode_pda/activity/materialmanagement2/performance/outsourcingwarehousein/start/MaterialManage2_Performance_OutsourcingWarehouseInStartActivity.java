/*
 * Records received stock against one work number on a handheld scanner screen. An item is found
 * either by scanning barcodes or by picking it in a search screen, the server's item check fills
 * the form, and a save sends quantity, serial, lot, project and management codes for that work
 * number. Scans arrive through the session scanner's listener, which builds a scan string
 * according to the cursor that BarcodeShowingManager holds and then sends the item check. All
 * three server calls share one RequestAsynchronismTask, and each reply is routed by the id of the
 * view passed with its request. initSetting must run before initUI, and initComponent clears the
 * form state between items.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.start;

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
 * The activity is its own click listener for the work number, management, project, item search,
 * edit and save controls, and onClick switches on the clicked view's id.
 */
public class MaterialManage2_Performance_OutsourcingWarehouseInStartActivity extends CommonFrameActivityStructor implements View.OnClickListener {
    private ShimmerTextView materialmanage2_performance_outsourcingwarehousein_start_barcode_textView;
    private EditText materialmanage2_performance_outsourcingwarehousein_start_serialBarcode_editText;

    private TextView materialmanage2_performance_outsourcingwarehousein_start_workNumber_textview;
    private TextView materialmanage2_performance_outsourcingwarehousein_start_mgmtCd_textview;
    private TextView materialmanage2_performance_outsourcingwarehousein_start_project_textview;
    private TextView materialmanage2_performance_outsourcingwarehousein_start_itemNum_textview;
    private TextView materialmanage2_performance_outsourcingwarehousein_start_itemName_textview;
    private EditText materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText;
    private TextView materialmanage2_performance_outsourcingwarehousein_start_itemunit_textView;
    private EditText materialmanage2_performance_outsourcingwarehousein_start_lot_editText;
    private EditText materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_editText;
    private LinearLayout materialmanage2_performance_outsourcingwarehousein_start_serial_layout;
    private View materialmanage2_performance_outsourcingwarehousein_start_serial_view;
    private LinearLayout materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_layout;
    private View materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_view;
    private LinearLayout materialmanage2_performance_outsourcingwarehousein_start_lot_layout;
    private View materialmanage2_performance_outsourcingwarehousein_start_lot_view;

    private Button materialmanage2_performance_outsourcingwarehousein_start_save_btn;
    private Button materialmanage2_performance_outsourcingwarehousein_start_edit_btn;

    private Button materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn;
    private TextView materialmanage2_performance_outsourcingwarehousein_start_management_btn;

    /**
     * These hold the chosen management, project and item codes. They stay null until a search
     * screen is opened or an item check reply arrives, so the save and lookup requests test for
     * null and fall back to an empty code.
     */
    private SelectedItemDT managementSelectedItem;
    private SelectedItemDT projectSelectedItem;
    private SelectedItemDT itemSelectedItem;

    /**
     * The work number and warehouse code come from the launching intent and default to empty when
     * the extra is absent. The work number goes into every request this screen sends, and both
     * values are passed on to the edit/delete screen.
     */
    private String workNb;
    private String whCd;
    private String locCd;

    private boolean doNotCloseScanner = false;
    private boolean isFirstInActivity = true;

    private SessionData sessionData = null;
    private BarcodeScanner barcodeScanner;
    private SettingSharedPreferences preferences;
    private BarcodeShowingManager barcodeShowingManager;
    /**
     * Enables the empty-other-barcode check in checkNessValue. Scans set it to true. Picking an
     * item through the search screen sets it to false while the other-barcode row is in use, so an
     * item chosen by hand is not blocked by an empty other-barcode field.
     */
    private boolean otherBarcodeStatus = false;

    /**
     * One task carries all three requests. The view given to requestTask is read back through
     * getDisplayView in the progress, success and failure callbacks to decide what the reply
     * means.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    private Shimmer shimmer;

    /**
     * Copied from the last item check reply. serialCd is sent back in the next item check and in
     * the save, lotFg decides whether the lot row is shown and a lot number required, and valiDt
     * goes out with the save. initComponent resets serialCd to empty and lotFg to "0" but leaves
     * serialYn and valiDt as they were.
     */
    private String serialYn;
    private String serialCd;
    private String lotFg;
    private String valiDt;

    /**
     * initSetting has to come before initUI, because initUI starts the shimmer and calls
     * barcodeShowingManager.settingBarcodeUI, and both objects are created in initSetting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materialmanage2_performance_outsourcing_warehouseinstart);
        initSetting();
        initUI();
    }

    private void initSetting() {
        Intent intent = getIntent();

        // The hasExtra guards give an empty string when the launcher did not pass the value, so
        // later string handling and the work number display get a string rather than an unset
        // field.
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
        locCd = intent.hasExtra("locCd") ? intent.getStringExtra("locCd") : "";

        preferences = SettingSharedPreferences.getInstance(this);

        // The session object is shared through NetworkCheck and must already be set when this
        // screen opens, since its barcode quantity and item serial setting are read a few lines
        // below to build the barcode manager.
        sessionData = NetworkCheck.sessionData;

        shimmer = new Shimmer();

        // BarcodeShowingManager decides which barcode rows are shown and which field the next scan
        // fills, through its scanner mode and cursor. It reports layout changes and reset requests
        // back through the listener set here.
        barcodeShowingManager = new BarcodeShowingManager(this, sessionData.getBarcodeUseQty(), sessionData.getItemSerialYn(), "");
        barcodeShowingManager.setOnBarcodeShowingManager(new OnBarcodeShowingListener() {
            // 바코드 레이아웃 on/off
            @Override
            public void setBarcodeViewVisibility(int viewType, int visibility) {
                // viewType 1 is the serial row and 2 the other-barcode row. In scanner modes 2 and
                // 3, a shown serial row moves the cursor to the serial field (2) and a hidden one
                // back to the item field (1); other modes leave the cursor alone. Showing or
                // hiding the other-barcode row always puts the cursor back on the item field.
                switch (viewType) {
                    //serial layout
                    case 1:
                        materialmanage2_performance_outsourcingwarehousein_start_serial_view.setVisibility(visibility);
                        materialmanage2_performance_outsourcingwarehousein_start_serial_layout.setVisibility(visibility);

                        // 보이는 상태, 사라지는 상태에 따라서 커서 조절하기
                        switch (barcodeShowingManager.getScannerMode()) {
                            case 2:
                                changeCurrentScannerCursor(visibility);
                                break;
                            case 3:
                                changeCurrentScannerCursor(visibility);
                                break;
                        }
                        break;
                    //other barcode Layout
                    case 2:
                        materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_layout.setVisibility(visibility);
                        materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_view.setVisibility(visibility);
                        barcodeShowingManager.setCurrentScannerCursor(1);
                        break;
                }
            }

            // Only VISIBLE and GONE move the cursor; INVISIBLE leaves it where it was.
            private void changeCurrentScannerCursor(int visibility) {
                if (visibility == View.VISIBLE)
                    barcodeShowingManager.setCurrentScannerCursor(2);
                else if (visibility == View.GONE)
                    barcodeShowingManager.setCurrentScannerCursor(1);
            }

            @Override
            public void setItemOnlyOneDisplay() {
            }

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

            // When the manager asks for a reset, the whole form is cleared through initComponent,
            // which also resets the manager's own cursor, flags and scan barcode.
            @Override
            public void autoSaveProcess_init() {
                initComponent();
            }

            private String process(int caseMode, boolean scan, int cursor) {

                switch (caseMode) {
                    case 1:
                        switch (cursor) {
                            case 1:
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
                            case 5:
                                break;
                        }
                        break;
                }

                return "";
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

            //--------------------------------------------------------------------------바코드 데이터가 넘어오 변수값 받아서 현제 커서별로 실행하기
            private String requestProcess(boolean scan) {
                return process(barcodeShowingManager.getScannerMode(), scan, barcodeShowingManager.getCurrentScannerCursor());
            }
        });


        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            //==============================================================================================================================================성공
            // 일괄통신의 결과를 받는 메소드 _resultCode=결과코드 //_resultJSONObject=프로시저의 결과값을 json형태로 받음
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar opened in onProcessing is removed first, so it disappears even
                // when the reply is dropped below. Without a display view there is no request to
                // match the reply to, so nothing else happens.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;

                // A request id that differs from the id on this reply means the reply answers an
                // earlier request. initTaskId is called and the reply is ignored, so stale data
                // cannot overwrite the form for a newer scan.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                ArrayList<Object> workStatus;
                // Replies are told apart by the view sent with the request: the work number button
                // for OS_STOCK_IN_SELECT_D, the barcode text view for P_ITEM_CHECK and the save
                // button for OS_STOCK_IN_INSERT_D.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    // 작업번호
                    case R.id.materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn:
                        if (_resultJSONObject != null) {
                            // A missing or JSON-null "List" makes getData return null, and an
                            // empty array gives an empty list. Both end in the no-data alert
                            // rather than an empty dialog. A null reply object skips the case and
                            // shows nothing.
                            workStatus = getData(_resultJSONObject, new OS_STOCK_IN_SELECT_D_DT_res());
                            if (workStatus == null || workStatus.size() == 0) {
                                CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, getString(R.string.alert_nothing_data));
                                return;
                            }
                            showDetailInfo(workStatus);
                        }
                        break;
                    case R.id.materialmanage2_performance_outsourcingwarehousein_start_barcode_textView:
                        if (_resultJSONObject != null) {
                            // The item check fields sit directly on the reply object rather than
                            // in a list, and any field the reply lacks is read as an empty string.
                            P_ITEM_CHECK_DT_res resultBarcodeData = (P_ITEM_CHECK_DT_res) getDataBarcode(_resultJSONObject, new P_ITEM_CHECK_DT_res());

                            // The holders are created here when no search screen has been opened
                            // yet. That way a scan-only flow still has somewhere to keep the item,
                            // project and management codes that the save request reads later.
                            if(itemSelectedItem==null)
                                itemSelectedItem = new SelectedItemDT();
                            if(projectSelectedItem==null)
                                projectSelectedItem = new SelectedItemDT();
                            if(managementSelectedItem==null)
                                managementSelectedItem = new SelectedItemDT();

                            itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
                            // serialYn, serialCd, lotFg and valiDt go into fields because the save
                            // and the validation read them later. lotCd stays local and only feeds
                            // the scanner mode decision below.
                            serialYn = resultBarcodeData.getSerialYn();

                            serialCd = resultBarcodeData.getSerialCd();

                            lotFg = resultBarcodeData.getLotFg();
                            String lotCd = resultBarcodeData.getLotNb();

                            projectSelectedItem.setItemCd(resultBarcodeData.getPjtCd());
                            managementSelectedItem.setItemCd(resultBarcodeData.getMgmtCd());

                            valiDt = resultBarcodeData.getValiDt();

                            // Management and project show the codes from this reply. The search
                            // screen results in onActivityResult put names into the same two text
                            // views.
                            materialmanage2_performance_outsourcingwarehousein_start_mgmtCd_textview.setText(resultBarcodeData.getMgmtCd());
                            materialmanage2_performance_outsourcingwarehousein_start_project_textview.setText(resultBarcodeData.getPjtCd());

                            // The serial field is filled from the reply as well, so a serial the
                            // server already returned satisfies the serial check in checkNessValue
                            // without another scan.
                            materialmanage2_performance_outsourcingwarehousein_start_serialBarcode_editText.setText(resultBarcodeData.getSerialCd());
                            materialmanage2_performance_outsourcingwarehousein_start_itemNum_textview.setText(resultBarcodeData.getItemCd());
                            materialmanage2_performance_outsourcingwarehousein_start_itemName_textview.setText(resultBarcodeData.getItemNm());
                            // The quantity is shown with the session's decimal setting and ","
                            // grouping. requestTask_OS_STOCK_IN_INSERT_D strips it back to digits
                            // with CommonDialog.getOnlyNumber before sending. A null or blank
                            // barQt leaves the amount field untouched.
                            if (resultBarcodeData.getBarQt() != null && !resultBarcodeData.getBarQt().trim().equals("")) {
                                String quantity = Common.setSessionDecimal(resultBarcodeData.getBarQt());
                                quantity = Common.setCostForm(quantity, ",");
                                materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText.setText(quantity);
                            }
                            materialmanage2_performance_outsourcingwarehousein_start_itemunit_textView.setText(resultBarcodeData.getUnitDc());
                            materialmanage2_performance_outsourcingwarehousein_start_lot_editText.setText(resultBarcodeData.getLotNb());


                            // Four flags pick the scanner mode: the item is serial-managed
                            // (serialYn "Y"), a serial code came back, the item is lot-managed
                            // (lotFg "1"), and a lot number came back. For example, serialYn "Y",
                            // serialCd "", lotFg "0" and lotNb "" pass true, false, false, false.
                            barcodeShowingManager.matchScannerMode(
                                    serialYn.equals("Y"),
                                    !serialCd.trim().equals(""),
                                    lotFg.equals("1"),
                                    !lotCd.trim().equals(""), "");

                            // lotFg "1" shows the lot row and "0" hides it. Any other value, such
                            // as the empty string from a reply without the field, leaves the row
                            // as it was. checkNessValue uses the same "1" test to require a lot
                            // number.
                            if (lotFg != null && lotFg.equals("1")) {
                                materialmanage2_performance_outsourcingwarehousein_start_lot_layout.setVisibility(View.VISIBLE);
                                materialmanage2_performance_outsourcingwarehousein_start_lot_view.setVisibility(View.VISIBLE);
                            } else if (lotFg.equals("0")) {
                                materialmanage2_performance_outsourcingwarehousein_start_lot_layout.setVisibility(View.GONE);
                                materialmanage2_performance_outsourcingwarehousein_start_lot_view.setVisibility(View.GONE);
                            }

                            // When the manager reports that the item barcode was fully entered,
                            // the save goes out at once through requestSave, which does not run
                            // checkNessValue. Only the save button path validates first.
                            if (barcodeShowingManager.isWriteTextItemBarcode()) {
                                requestSave();
                            }
                        }
                        break;

                    // A successful save clears the form for the next item and confirms with a
                    // short toast. The work number is untouched, so further items are saved to the
                    // same work.
                    case R.id.materialmanage2_performance_outsourcingwarehousein_start_save_btn:
                        initComponent();
                        Toast.makeText(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            // Builds a P_ITEM_CHECK_DT_res from the flat fields of the reply, with every absent
            // key read as an empty string. For any other type, or when reading a field throws
            // JSONException, it returns an empty ArrayList instead.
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

                        return new P_ITEM_CHECK_DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            // Returns null when "List" is missing or JSON null, so callers can tell "no list" from
            // "empty list". Each array element becomes one OS_STOCK_IN_SELECT_D_DT_res with absent
            // fields as empty strings. The try wraps the whole loop, so a JSONException stops
            // reading and returns the rows parsed so far: with three rows where the second is not
            // an object, one row comes back. An unmatched type gives an empty list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = _resultJSONObject.isNull("List") ? null : new ArrayList<Object>();
                try {
                    if (list == null)
                        return list;
                    JSONArray listArray = _resultJSONObject.getJSONArray("List");
                    if (_type instanceof OS_STOCK_IN_SELECT_D_DT_res) {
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

                            list.add(new OS_STOCK_IN_SELECT_D_DT_res(workNb, workSq, itemCd, itemNm, itemDc, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, lotNb, moveQt));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            //==============================================================================================================================================세부정보보여주기
            private void showDetailInfo(ArrayList<Object> listDetailData) {
                // Shows the work's detail rows in a dialog with no title and a transparent
                // background. The dialog has a header list and a data list, each with its own row
                // layout, and two buttons that both only dismiss it.
                View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
                final Dialog dateDialog = new Dialog(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this);
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
                dialogDetailInfo_title_textView.setText("발주 상세내역");
                ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);

                // The header list holds a single empty row object, so the header ListView draws
                // exactly one header row above the data list.
                ArrayList<OS_STOCK_IN_SELECT_D_DT_res> titleList = new ArrayList<OS_STOCK_IN_SELECT_D_DT_res>();
                titleList.add(new OS_STOCK_IN_SELECT_D_DT_res());
                HeaderDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter headerDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter = new HeaderDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, R.layout.view_dialog_materialmanage2_performance_outsourcingwarehouseinstart_workstatus_row_header, titleList);
                dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter);

                ArrayList<OS_STOCK_IN_SELECT_D_DT_res> OS_STOCK_IN_SELECT_D_DT_resList = new ArrayList<OS_STOCK_IN_SELECT_D_DT_res>();
                DataDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter dataDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter = new DataDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, R.layout.view_dialog_materialmanage2_performance_outsourcingwarehouseinstart_workstatus_row_data, OS_STOCK_IN_SELECT_D_DT_resList);

                ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
                dialogDetailInfo_tableData_listview.setAdapter(dataDialog_MaterialManage2_Performance_OutsourcingWarehouseInStart_WorkStatusAdapter);
                dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER); // 가장 끝에서 스크롤 했을때 허옇게 뜨는 부분 처리
                // Rows are cast back from the untyped list. Each element is an
                // OS_STOCK_IN_SELECT_D_DT_res, because getData was called with that type for this
                // reply.
                for (int i = 0, j = listDetailData.size(); i < j; i++)
                    OS_STOCK_IN_SELECT_D_DT_resList.add((OS_STOCK_IN_SELECT_D_DT_res) listDetailData.get(i));

                Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
                Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
                // The OK button is relabelled with a close caption. It and the cancel button do
                // the same thing.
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


            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            //==============================================================================================================================================처리
            @Override
            public void onProcessing(boolean status) {
                // The progress text depends on the view sent with the request: the save button
                // shows the saving message, and each lookup, whether work number or item check,
                // shows the searching message.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.materialmanage2_performance_outsourcingwarehousein_start_save_btn:
                        CommonDialog.showProgressBar(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, getString(R.string.alert_saving));
                        break;
                    default:
                        CommonDialog.showProgressBar(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

            //==============================================================================================================================================실패
            @Override
            public void onFailProcess(String _message) {
                // Same order as the success path: remove the progress bar first, then ignore
                // replies with no display view or with a request id that no longer matches.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;

                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }
                // The server's message is shown for every failure that passes the guards. A failed
                // item check also clears the form, including the barcode text and the manager's
                // scan state, so the next scan starts from an empty form.
                CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, _message);
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.materialmanage2_performance_outsourcingwarehousein_start_barcode_textView:
                        initComponent();
                        break;
                }
            }


            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }
        });
    }

    /**
     * Resets the form between items. It clears the three holders (skipping null ones) and the
     * field texts, sets the unit label back to its default caption, sets lotFg to "0" and hides
     * the lot row, and resets the manager's cursor, serial-row and written-text flags and scan
     * barcode. It touches bound views, so it may run only after initUI. The work number, serialYn,
     * valiDt and otherBarcodeStatus are left unchanged.
     */
    private void initComponent() {
        if (itemSelectedItem != null)
            itemSelectedItem.setInit();
        serialCd = "";
        if (projectSelectedItem != null)
            projectSelectedItem.setInit();
        if (managementSelectedItem != null)
            managementSelectedItem.setInit();
        materialmanage2_performance_outsourcingwarehousein_start_mgmtCd_textview.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_project_textview.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_barcode_textView.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_serialBarcode_editText.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_editText.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_itemNum_textview.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_itemName_textview.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText.setText("");
        materialmanage2_performance_outsourcingwarehousein_start_itemunit_textView.setText("단위");
        materialmanage2_performance_outsourcingwarehousein_start_lot_editText.setText("");
        // With lotFg at "0", checkNessValue no longer demands a lot number until the next item
        // check sets the flag again.
        lotFg = "0";

        materialmanage2_performance_outsourcingwarehousein_start_lot_view.setVisibility(View.GONE);
        materialmanage2_performance_outsourcingwarehousein_start_lot_layout.setVisibility(View.GONE);

        barcodeShowingManager.initCurrentScannerCursor();
        barcodeShowingManager.setShowingSerialBarcode(false);
        barcodeShowingManager.setWriteTextInBarcode(false);
        // settingBarcodeUI runs after the manager's flags and cursor are reset, so the barcode
        // rows it lays out follow the cleared state rather than the previous item's.
        barcodeShowingManager.settingBarcodeUI();
        barcodeShowingManager.setScanBarcode("");
    }

    private void initUI() {

        materialmanage2_performance_outsourcingwarehousein_start_barcode_textView = (ShimmerTextView) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_barcode_textView);

        // The serial and other-barcode fields, rows and divider views are looked up inside the
        // included serial barcode layout, not from the whole activity view.
        View materialmanage2_performance_outsourcingwarehousein_start_serialBarcode = findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_serialBarcode);
        materialmanage2_performance_outsourcingwarehousein_start_serialBarcode_editText = (EditText) materialmanage2_performance_outsourcingwarehousein_start_serialBarcode.findViewById(R.id.serialBarcode_editText);
        materialmanage2_performance_outsourcingwarehousein_start_serial_view = materialmanage2_performance_outsourcingwarehousein_start_serialBarcode.findViewById(R.id.serialBarcode_view);
        materialmanage2_performance_outsourcingwarehousein_start_serial_layout = (LinearLayout) materialmanage2_performance_outsourcingwarehousein_start_serialBarcode.findViewById(R.id.serialBarcode_layout);
        materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_editText = (EditText) materialmanage2_performance_outsourcingwarehousein_start_serialBarcode.findViewById(R.id.otherBarcode_editText);
        materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_view = materialmanage2_performance_outsourcingwarehousein_start_serialBarcode.findViewById(R.id.otherBarcode_view);
        materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_layout = (LinearLayout) materialmanage2_performance_outsourcingwarehousein_start_serialBarcode.findViewById(R.id.otherBarcode_layout);

        materialmanage2_performance_outsourcingwarehousein_start_workNumber_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_workNumber_textview);
        materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn);

        materialmanage2_performance_outsourcingwarehousein_start_mgmtCd_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_mgmtCd_textview);
        // The management control is a TextView, not a Button. It still receives clicks through the
        // shared onClick.
        materialmanage2_performance_outsourcingwarehousein_start_management_btn = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_management_btn);

        materialmanage2_performance_outsourcingwarehousein_start_project_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_project_textview);
        Button materialmanage2_performance_outsourcingwarehousein_start_project_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_project_btn);

        materialmanage2_performance_outsourcingwarehousein_start_itemNum_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_itemNum_textview);
        Button materialmanage2_performance_outsourcingwarehousein_start_searchItem_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_searchItem_btn);

        materialmanage2_performance_outsourcingwarehousein_start_itemName_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_itemName_textview);

        // Amount and unit come from their own include. The amount field gets the common text
        // watcher, and the unit label is set visible here.
        View materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_include = findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_include);
        materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText = (EditText) materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_include.findViewById(R.id.amount_editText);
        materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
        materialmanage2_performance_outsourcingwarehousein_start_itemunit_textView = (TextView) materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_include.findViewById(R.id.unit_textView);
        materialmanage2_performance_outsourcingwarehousein_start_itemunit_textView.setVisibility(View.VISIBLE);

        materialmanage2_performance_outsourcingwarehousein_start_lot_layout = (LinearLayout) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_lot_layout);
        materialmanage2_performance_outsourcingwarehousein_start_lot_view = findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_lot_view);
        materialmanage2_performance_outsourcingwarehousein_start_lot_editText = (EditText) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_lot_editText);

        /*====================OnClickListener===============================*/
        materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn.setOnClickListener(this);
        materialmanage2_performance_outsourcingwarehousein_start_management_btn.setOnClickListener(this);
        materialmanage2_performance_outsourcingwarehousein_start_project_btn.setOnClickListener(this);
        materialmanage2_performance_outsourcingwarehousein_start_searchItem_btn.setOnClickListener(this);

        //-------------------------------------------------------------------------------바코드 위에 이펙트주기
        shimmer.start(materialmanage2_performance_outsourcingwarehousein_start_barcode_textView);

        materialmanage2_performance_outsourcingwarehousein_start_save_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_save_btn);
        materialmanage2_performance_outsourcingwarehousein_start_save_btn.setOnClickListener(this);

        materialmanage2_performance_outsourcingwarehousein_start_edit_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingwarehousein_start_edit_btn);
        materialmanage2_performance_outsourcingwarehousein_start_edit_btn.setOnClickListener(this);

        // Called only after every view field is bound, because the manager's layout callbacks set
        // visibility on the serial and other-barcode views. The work number from the intent is
        // then displayed.
        barcodeShowingManager.settingBarcodeUI();
        materialmanage2_performance_outsourcingwarehousein_start_workNumber_textview.setText(workNb);
    }
    //==========================================================================================================================================================================클릭

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The work number button asks the server for the work's detail rows, and the reply
            // opens the detail dialog.
            case R.id.materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn:
                requestTask_OS_STOCK_IN_SELECT_D();
                break;

            //검색관리번호
            case R.id.materialmanage2_performance_outsourcingwarehousein_start_management_btn:
                // Each search screen receives the current selection as its search word, along with
                // a request code that onActivityResult matches: 3 for management, 4 for project, 5
                // for item. The holder is created first so that both the search screen and the
                // result handler have one to use.
                if(managementSelectedItem==null)
                    managementSelectedItem = new SelectedItemDT();

                Intent intentToSearchManagement = new Intent(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, SearchManagementActivity.class);
                intentToSearchManagement.putExtra("fromActivity", "MaterialManage1_Material_PerformanceWarehouseInStartActivity");
                intentToSearchManagement.putExtra("searchWord", managementSelectedItem);
                startActivityForResult(intentToSearchManagement, 3);
                break;

            //검색프로젝트
            case R.id.materialmanage2_performance_outsourcingwarehousein_start_project_btn:
                if (projectSelectedItem == null)
                    projectSelectedItem = new SelectedItemDT();

                Intent intentToSearchProject = new Intent(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, SearchProjectActivity.class);
                intentToSearchProject.putExtra("fromActivity", "MaterialManage1_Material_PerformanceWarehouseInStartActivity");
                intentToSearchProject.putExtra("searchWord", projectSelectedItem);
                startActivityForResult(intentToSearchProject, 4);
                break;

            //검색아이템
            case R.id.materialmanage2_performance_outsourcingwarehousein_start_searchItem_btn:
                if (itemSelectedItem == null)
                    itemSelectedItem = new SelectedItemDT();

                Intent intentToSearchItem = new Intent(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "MaterialManage2_Material_OutsourcingReturnStartActivity");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                startActivityForResult(intentToSearchItem, 5);
                break;
            //-----------------------------------------------------------------------------------수정삭제버튼
            case R.id.materialmanage2_performance_outsourcingwarehousein_start_edit_btn:
                // The edit/delete screen receives the work number and warehouse code. The location
                // code read from the intent is not passed on.
                Intent intentToEditDelete = new Intent(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.class);
                intentToEditDelete.putExtra("workNb", workNb);
                intentToEditDelete.putExtra("whCd", whCd);
                startActivity(intentToEditDelete);
                break;
            //-------------------------------------------------------------------------------------------저장
            case R.id.materialmanage2_performance_outsourcingwarehousein_start_save_btn:
                // The button path validates before saving, while the automatic save after an item
                // check does not.
                if (checkNessValue())
                    requestSave();
                break;

        }
    }

    //-------------------------------------------------------------------필수입력값들 체크
    private boolean checkNessValue() {

        // The checks run in a fixed order and stop at the first failure, which shows its alert and
        // returns false. The order is item name; serial, only while the serial row is on screen;
        // other barcode, only while otherBarcodeStatus is set and its row is on screen; amount;
        // then lot, only when lotFg is "1". isShown needs the row and all its parents visible. The
        // amount is tested only for emptiness, so a formatted "1,000" passes.
        if (materialmanage2_performance_outsourcingwarehousein_start_itemName_textview == null || materialmanage2_performance_outsourcingwarehousein_start_itemName_textview.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_item_and_barcode));
            return false;
        } else if (materialmanage2_performance_outsourcingwarehousein_start_serial_layout.isShown() && materialmanage2_performance_outsourcingwarehousein_start_serialBarcode_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
            return false;
        } else if (otherBarcodeStatus && materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_layout.isShown() && materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_noserialbarcode));
            return false;
        } else if (materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText == null || materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText.getText().toString().trim().equals("")) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
            return false;
        } else if ((lotFg != null && lotFg.equals("1") && materialmanage2_performance_outsourcingwarehousein_start_lot_editText.getText().toString().trim().equals(""))) {
            CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_lot));
            return false;
        }

        return true;
    }

    /**
     * requestSave only forwards to the insert request and does no checking of its own.
     */
    private void requestSave() {
        requestTask_OS_STOCK_IN_INSERT_D();
    }

    //=============================================================검색 리스트
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent, as when a search screen is closed without returning one, leaves
        // the form as it is. The result code itself is not checked.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null)
            return;

        switch (requestCode) {
            // 검색관리번호
            case 3:
                // A null selection clears the management holder. The text view shows the name
                // here, while an item check reply puts the code there. The holder is used without
                // a null test because onClick created it before opening the search.
                ICM_BASE06DT_res resultManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
                if (resultManagement == null) {
                    managementSelectedItem.setInit();
                } else {
                    managementSelectedItem.setItemNm(resultManagement.getCtdNm());
                    managementSelectedItem.setItemCd(resultManagement.getCtdCd());
                }
                materialmanage2_performance_outsourcingwarehousein_start_mgmtCd_textview.setText(managementSelectedItem.getItemNm());
                break;
            // 검색프로젝트
            case 4:
                ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
                if (resultProject == null) {
                    projectSelectedItem.setInit();

                } else {
                    projectSelectedItem.setItemNm(resultProject.getPjtNm());
                    projectSelectedItem.setItemCd(resultProject.getPjtCd());
                }
                materialmanage2_performance_outsourcingwarehousein_start_project_textview.setText(projectSelectedItem.getItemNm());
                break;
            //검색아이템
            case 5:
                // The form is cleared before the new item is applied, so serialCd is empty when
                // the item check below is sent. lotFg comes from the search result, but the item
                // check reply replaces it. While the other-barcode row is in use,
                // otherBarcodeStatus is turned off so validation does not demand an other barcode.
                // The lookup then goes by item code, not by barcode.
                initComponent();
                ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
                if (resultItemData == null){
                    itemSelectedItem.setInit();
                    lotFg = "";

                }else{
                    itemSelectedItem.setItemNm(resultItemData.getItemNm());
                    itemSelectedItem.setItemCd(resultItemData.getItemCd());
                    lotFg = resultItemData.getLotFg();
                }

                if (barcodeShowingManager.isShowingOtherBarcode())
                    otherBarcodeStatus = false;

                requestTask_P_ITEM_CHECK(false);
                break;
            default:
                break;
        }
    }

    //--------------------------------------------------------바코드 데이터 들어오면서 커서별로 작업
    private void settingBarcode() {
        // The scanner comes from the session. When there is none, scans are not wired to this
        // screen; otherwise it is switched on and this screen's listener is attached, which
        // happens on every resume.
        barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner == null)
            return;

        barcodeScanner.setUseBarcode(true);
        //  (String resultData) = 외부로부터 들어온 바코드 결과 값을 가지고
        barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
            @Override
            public void oninitComponents() {
            }

            // While the other-barcode row is in use, a reading takes two scans. The first (cursor
            // not 3) clears the form, starts the scan data, shows the value and moves the cursor
            // to 3. The second fills the other-barcode field, is appended after a backspace
            // character ("\b") and sends the item check by barcode. Scans "A" then "B" send
            // "A\bB".
            @Override
            public void onSuccess(String resultData) {
                //=============================================================================OTHERBARCODE 가 보이는 상태일때
                if (barcodeShowingManager.isShowingOtherBarcode()) {
                    //-------------------------------------------------------------------OTHERBARCODE 에 데이터 들어오면
                    if (barcodeShowingManager.getCurrentScannerCursor() == 3) {
                        materialmanage2_performance_outsourcingwarehousein_start_otherBarcode_editText.setText(resultData);
                        String scan_data = barcodeShowingManager.getScanData();
                        scan_data += "\b" + resultData;
                        barcodeShowingManager.setScanData(scan_data);

                        //------------------------------------------------------------------아이템바코드조회
                        requestTask_P_ITEM_CHECK(true);

                    } else {
                        initComponent();
                        otherBarcodeStatus = true;
                        barcodeShowingManager.setScanData(resultData);
                        materialmanage2_performance_outsourcingwarehousein_start_barcode_textView.setText(resultData);
                        barcodeShowingManager.setCurrentScannerCursor(3);
                    }
                    //===============================================================================아이템, 시리얼, LOT커서가 보일때 들어온 데이터로 작업
                } else {
                    switch (barcodeShowingManager.getCurrentScannerCursor()) {
                        //------------------------------------------------------------------------아이템커서의 데이터가 들어오면
                        case 1:
                            // An item scan starts a new scan string and clears the form before the
                            // lookup, so serialCd is empty and no serial or lot from the previous
                            // item goes out with it.
                            barcodeShowingManager.setScanData(resultData);
                            barcodeShowingManager.printCurrentCursor();
                            initComponent();
                            requestTask_P_ITEM_CHECK(true);
                            break;
                        //---------------------------------------------------------------------------시리얼커서의 데이터가 들어오면
                        case 2:

                            // The serial is appended to the item scan with a backspace separator,
                            // so item "ITEM1" followed by serial "S9" is sent as "ITEM1\bS9". The
                            // cursor returns to the item field first, so the next scan starts a
                            // new item.
                            String scan_serial = barcodeShowingManager.getScanData();
                            scan_serial += "\b" + resultData;
                            barcodeShowingManager.setScanData(scan_serial);

                            materialmanage2_performance_outsourcingwarehousein_start_serialBarcode_editText.setText(resultData);

                            barcodeShowingManager.setCurrentScannerCursor(1);
                            // The lookup is sent only when checkNessValue passes. A failed check
                            // shows its alert and returns before otherBarcodeStatus is set.
                            if (checkNessValue())
                                requestTask_P_ITEM_CHECK(true);
                            else
                                return;


                            break;
                        //---------------------------------------------------------------------------LOT커서의 데이터가 들어오면
                        case 5:

                            // Lot scans are chained onto the scan data the same way as serials and
                            // are also sent only after validation passes.
                            String scan_lot = barcodeShowingManager.getScanData();
                            scan_lot += "\b" + resultData;
                            barcodeShowingManager.setScanData(scan_lot);

                            materialmanage2_performance_outsourcingwarehousein_start_lot_editText.setText(resultData);
                            barcodeShowingManager.setCurrentScannerCursor(1);
                            if (checkNessValue())
                                requestTask_P_ITEM_CHECK(true);
                            else
                                return;
                            break;
                    }
                    // Reached after an item scan, after a serial or lot scan that passed
                    // validation, or for any other cursor value, which the switch otherwise
                    // ignores. It turns on the other-barcode check for later saves.
                    otherBarcodeStatus = true;
                }
            }

            @Override
            public void onFail() {
                // A failed read only asks the user to scan again. The form and the cursor are left
                // unchanged.
                CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.this, "재 스캔해주시기 바랍니다.");
            }
        });
    }

    //==============================================================================================================================================통신 조회부분
    //--------------------------------------------------------------------------------------아이템 체크 통신
    private void requestTask_P_ITEM_CHECK(boolean barcodeScan) {
        // When barcodeScan is true, the accumulated scan data goes out as barCd with no item code;
        // when false, the selected item code goes out with no barcode. serialCd and workNb come
        // from the fields, and the module and QC values are always the same constants.
        String barCd = "";
        String itemCd = "";
        String serialCd = this.serialCd;
        String moduleNb = "";
        String moduleCd = "C252";
        String reqQcNb = "";
        String reqQcFg = "";
        String workNb = this.workNb;

        // 자동조회 or 그냥조회 구분

        if (barcodeScan)
            barCd = barcodeShowingManager.getScanData();
        else {
            if(itemSelectedItem != null)
                itemCd = itemSelectedItem.getItemCd();
            else
                itemCd = "";
        }

        // The request values are written to the debug log under the "test" tag before sending.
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

        P_ITEM_CHECK_DT dt = new P_ITEM_CHECK_DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
        // Passing the barcode text view routes the reply to the item check case in
        // onSuccessProcess and onFailProcess and gives the searching progress text.
        requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingwarehousein_start_barcode_textView, "", "P_ITEM_CHECK", getJSONObject_P_ITEM_CHECK(dt));
    }

    /**
     * Asks for the detail rows of the current work number. The reply is routed by the work number
     * button and shown by showDetailInfo.
     */
    private void requestTask_OS_STOCK_IN_SELECT_D() {
        String workNb = this.workNb;

        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");

        OS_STOCK_IN_SELECT_D_DT dt = new OS_STOCK_IN_SELECT_D_DT(workNb);
        requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn, "", "OS_STOCK_IN_SELECT_D", getJSONObject_OS_STOCK_IN_SELECT_D(dt));
    }

    /**
     * Builds the save from the form. The codes come from the holders, or are empty when a holder
     * was never created; the amount is stripped of its formatting by getOnlyNumber; the lot text
     * is sent as typed; serialCd and valiDt come from the last item check. The save button as
     * display view gives the saving progress text and the clear-and-toast success path.
     */
    private void requestTask_OS_STOCK_IN_INSERT_D() {
        String workNb = this.workNb;
        String itemCd = "";
        if (itemSelectedItem != null)
            itemCd = itemSelectedItem.getItemCd();
        String workQt = CommonDialog.getOnlyNumber(materialmanage2_performance_outsourcingwarehousein_start_itemmAmount_editText.getText().toString());
        String serialCd = this.serialCd;
        String lotNb = materialmanage2_performance_outsourcingwarehousein_start_lot_editText.getText().toString();
        String pjtCd = "";
        if(projectSelectedItem != null)
            pjtCd = projectSelectedItem.getItemCd();
        String mgmtCd = "";
        if(managementSelectedItem != null)
            mgmtCd = managementSelectedItem.getItemCd();
        String valiDt = this.valiDt;		// the validity date of the last item check

        Log.i("test", "==============================");
        Log.i("test", "*workNb    :" + workNb);
        Log.i("test", "*itemCd    :" + itemCd);
        Log.i("test", "*workQt    :" + workQt);
        Log.i("test", "*serialCd  :" + serialCd);
        Log.i("test", "*lotNb\t  :" + lotNb);
        Log.i("test", "*pjtCd\t  :" + pjtCd);
        Log.i("test", "*mgmtCd\t  :" + mgmtCd);
        Log.i("test", "*valiDt\t  :" + valiDt);
        Log.i("test", "==============================");

        OS_STOCK_IN_INSERT_D_DT dt = new OS_STOCK_IN_INSERT_D_DT(workNb, itemCd, workQt, serialCd, lotNb,pjtCd, mgmtCd, valiDt);
        requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingwarehousein_start_save_btn, "", "OS_STOCK_IN_INSERT_D", getJSONObject_OS_STOCK_IN_INSERT_D(dt));
    }

    //==============================================================================================================================================통신 Json메소드들
    private JSONObject getJSONObject_P_ITEM_CHECK(P_ITEM_CHECK_DT dt) {
        return MakeJSONType.getJSONObject_P_ITEM_CHECK(dt);
    }

    private JSONObject getJSONObject_OS_STOCK_IN_SELECT_D(OS_STOCK_IN_SELECT_D_DT dt) {
        return MakeJSONType.getJSONObject_OS_STOCK_IN_SELECT_D(dt);
    }

    private JSONObject getJSONObject_OS_STOCK_IN_INSERT_D(OS_STOCK_IN_INSERT_D_DT dt) {
        return MakeJSONType.getJSONObject_OS_STOCK_IN_INSERT_D(dt);
    }

    //=========================================================================================================================================== onResume
    @Override
    protected void onResume() {
        // Each resume starts the task's broadcast receiver, paired with the stop in onPause, and
        // re-attaches this screen's listener to the session scanner, so scans reach this screen
        // again after it returns to the front.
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
        // Stops the receiver that onResume started. The start and stop calls must stay paired
        // across the activity lifecycle.
        stopBroadcastForMQTT();
        super.onPause();
    }

    //============================================================================================================================================Mqtt
    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }


}
