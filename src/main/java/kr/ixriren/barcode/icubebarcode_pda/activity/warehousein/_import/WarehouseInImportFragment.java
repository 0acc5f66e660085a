/*
 * Runs the import receiving screen. The user picks a receive date, a warehouse, a deal division
 * and an order found through a search screen, then either views the order's item lines or starts a
 * work session. Both server calls share one RequestAsynchronismTask, and each response is routed
 * by the view that sent the request: the item-list button for C_BAR008, the work-start button for
 * C_BAR073. A C_BAR073 answer of "Y" opens WarehouseInImportStartActivity with the current
 * selections, while "S" hands over to WorkNbManager, whose callback sends C_BAR073 again. The
 * task's broadcast receiver starts and stops with the fragment's menu visibility and lifecycle, so
 * only the visible page listens.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseinimportordernumber.SearchWarehouseInImportOrderNumberActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import.start.WarehouseInImportStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.DataDialog_WarehouseInRegularDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.HeaderDialog_WarehouseInRegularDetailAdapter;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE00_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 수입입고
 */
public class WarehouseInImportFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout that initUI looks every widget up from, so it must be set before initUI
     * runs.
     */
    private View rootView;

    /**
     * Shows the single receive date, formatted from datePickerDialog_selectDate.
     */
    private TextView warehousein_import_fromToDate_textView;
    /**
     * Opens the in-place warehouse list dialog; its text mirrors warehouseSelectedItem's name
     * followed by " ▼".
     */
    private Button warehousein_import_warehouse_btn;
    /**
     * Currency name copied from the last order search result.
     */
    private TextView warehousein_import_exchCd_textView;
    /**
     * Shows the chosen order code, the value the work-start check requires.
     */
    private TextView warehousein_import_searchOrderNumber_textView;
    /**
     * This label and the next three show reqNb, qcNb, blNb and the partner name copied from the
     * order search result in onActivityResult.
     */
    private TextView warehousein_import_requestNumber_textView;
    private TextView warehousein_import_checkNumber_textView;
    private TextView warehousein_import_bl_textView;
    private TextView warehousein_import_searchCompanyName_textView;
    /**
     * Opens SearchWarehouseActivity under request code 17 instead of the in-place list.
     */
    private Button warehousein_import_warehouse_searchbtn;
    /**
     * Passed as the display view of the C_BAR073 request, so the response handler recognises
     * work-start answers by this button's id.
     */
    private Button warehousein_import_workStart_btn;
    /**
     * Passed as the display view of the C_BAR008 request, so the response handler routes item-list
     * answers by this button's id.
     */
    private Button warehousein_import_itemInfoList_btn;

    /**
     * Source of the warehouse list, the deal division codes and the last saved warehouse code.
     */
    private SettingSharedPreferences preferences;
    /**
     * Date helpers that give the first day of the current month and today's date as digit strings.
     */
    private Common common;

    /**
     * Warehouses for the session's divCd, loaded once in initSetting; when it is empty, the
     * warehouse button reads "창고 ▼" and no selection is made.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList = null; //창고
    /**
     * Current warehouse, created lazily; its code becomes whCd in C_BAR073 and in the start
     * screen's extras.
     */
    private SelectedItemDT warehouseSelectedItem; //창고-관련자바빈
    /**
     * Deal division entries; the first one is the default, so initUI reads index 0.
     */
    private ArrayList<ComboBoxList> dealDevisionList; //거래구분
    /**
     * Holds whichever of the range date dialog and the detail dialog was built last; both cancel
     * handlers dismiss this field.
     */
    private Dialog dateDialog;
    /**
     * DateType chooses which of the other three a picker result updates: selectDate is the receive
     * date sent as rcvDt, and the two Temp values hold the range shown in the range dialog.
     */
    private String datePickerDialog_DateType, datePickerDialog_selectDate, datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp;
    /**
     * Last date given to or returned by the picker; month is 1-based after showDateDialog parses a
     * date but 0-based after onDateSet stores the picker's value.
     */
    int year, month, day;

    private Button warehousein_import_dealDevision_btn;
    /**
     * Code of the chosen deal division; sent to the order search screen and as poFg in C_BAR073.
     */
    private String poFg; //발주구분


    /**
     * Division code from the session; it filters which warehouses are loaded.
     */
    private String divCd;
    /**
     * Set only through setStartEndDate with "store"; it seeds the shown date and the range dialog,
     * while later picker choices go to datePickerDialog_selectDate instead.
     */
    private String rcvDt;
    /**
     * True while this page is the visible menu page; onResume and onPause touch the broadcast
     * receiver only when it is set.
     */
    private boolean visibleCheck = false;
    /**
     * Set on the first time the page becomes visible.
     */
    private boolean firstCallFlag = false;

    /**
     * Session shared through NetworkCheck; it supplies divCd and the barcode scanner.
     */
    private SessionData sessionData = null;
    /**
     * Shared request task; each call passes the button it belongs to, and the listener branches on
     * that button's id.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * Warehouse code saved the last time a warehouse was picked from the list dialog; setWarehouse
     * tries to restore it.
     */
    private String lastWarehouse;

    //C_BAR073을 위한 관련...
    private String workNb, remarkDc, trCd;
    /**
     * Filled from the order search result; exchCd also filters the next order search, and blNb is
     * sent in C_BAR073.
     */
    private String blNb, exchCd, qcNb;
    //1:발주, 2:의뢰, 3:검사
    private String fg;

    /**
     * Handles the "S" work-number answer and supplies the fg value sent in C_BAR073.
     */
    private WorkNbManager workNbManager;
    /**
     * workNbType and workNb_res hold the last C_BAR073 answer, reqNb comes from the order search,
     * and workFg is always sent as "0".
     */
    private String workNbType, workNb_res, reqNb, workFg = "0";
    /**
     * Chosen order; its code is sent as poNb in C_BAR073 and as rcvNb in C_BAR008.
     */
    private SelectedItemDT orderNumSelectedItem; //발주번호-관련자바빈

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must exist before initUI looks up its views.
        rootView = inflater.inflate(R.layout.fragment_warehousein_import, container, false);

        // initSetting must run first, because initUI reads common, dealDevisionList, warehouseList
        // and lastWarehouse, which initSetting loads.
        initSetting();
        initUI();

        return rootView;
    }

    /**
     * Loads session and preference data, then wires the shared request task's result listener and
     * the work-number manager's callback.
     */
    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        // divCd must be read before warehouses are loaded, since the list is filtered by it.
        divCd = sessionData.getDivCd();
        warehouseList = preferences.getWarehouses("0", divCd);
        dealDevisionList = preferences.getCommonCode_dealDevision();
        lastWarehouse = preferences.getLast_warehouse();

        // One task object serves both requests; the listener below tells them apart by the display
        // view passed to requestTask.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar shown by onProcessing is removed before any other handling,
                // stale responses included.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A receive id that differs from the last request id marks a late answer to an
                    // earlier request; it is dropped and the ids are reset instead of updating the
                    // screen.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
                        requestAsynchronismTask.initTaskId();
                    else {
                        // The id of the view that sent the request picks which response format to
                        // parse.
                        switch (requestAsynchronismTask.getDisplayView().getId()) { //어떤 TASK가 들어왔는지에 따라 분기해서 처리
                            case R.id.warehousein_import_itemInfoList_btn:
                                if (_resultJSONObject != null) {
                                    // getData returns null when the response has no "List" and an
                                    // empty list when the array is empty; both cases show the
                                    // no-data alert.
                                    ArrayList<Object> listDetailData = getData(_resultJSONObject, new C_BAR008DT_res());

                                    if (listDetailData == null || listDetailData.size() == 0)
                                        CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                    else showDetailInfo(listDetailData);
                                }
                                break;

                            case R.id.warehousein_import_workStart_btn:
                                if (_resultJSONObject != null) {

                                    // Given a C_BAR073DT_res marker, getWorkNb builds that type
                                    // from the top-level workNbType and workNb keys, each
                                    // defaulting to an empty string.
                                    Object regularWorkNb = getWorkNb(_resultJSONObject, new C_BAR073DT_res());
                                    workNbType = ((C_BAR073DT_res) regularWorkNb).getWorkNbType();
                                    workNb_res = ((C_BAR073DT_res) regularWorkNb).getWorkNb();
                                    // workNb_process reacts only to "Y" and "S"; an empty or other
                                    // type leaves the screen unchanged.
                                    if (workNbType != null) workNb_process(workNbType);
                                }
                                break;
                        }
                    }
                }
            }

            // The second argument only selects the parsing branch by its runtime type; only
            // C_BAR008DT_res is handled, so any other type yields an empty list when "List" is
            // present.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;
                // isNull is true for a missing key as well as a JSON null, so either case leaves
                // the result null.
                if (_resultJSONObject.isNull("List")) ;
                else {
                    list = new ArrayList<Object>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        if (_type instanceof C_BAR008DT_res) {
                            // The array length is read once; one C_BAR008DT_res is added per
                            // element, in array order.
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                JSONObject listObject = listArray.getJSONObject(i);
                                // Each field starts as an empty string and is replaced only when
                                // JsonUtils.isJsonValue accepts the key, so a rejected key keeps
                                // the empty string.
                                String sq = "";
                                String itemCd = "";
                                String itemNm = "";
                                String itemDc = "";
                                String dueDt = "";
                                String poQt = "";
                                String rcvQt = "";
                                String rcvQt1 = "";
                                String unitchngNb = "";
                                String unitDc = "";
                                String rmQt = "";
                                String mgmtCd = "";
                                String mgmtNm = "";
                                String pjtCd = "";
                                String pjtNm = "";
                                String valueFg = "";
                                String lotFg = "";
                                String serialYn = "";

                                if (JsonUtils.isJsonValue(listObject, "sq"))
                                    sq = listObject.getString("sq");
                                if (JsonUtils.isJsonValue(listObject, "itemCd"))
                                    itemCd = listObject.getString("itemCd");
                                if (JsonUtils.isJsonValue(listObject, "itemNm"))
                                    itemNm = listObject.getString("itemNm");
                                if (JsonUtils.isJsonValue(listObject, "itemDc"))
                                    itemDc = listObject.getString("itemDc");
                                if (JsonUtils.isJsonValue(listObject, "dueDt"))
                                    dueDt = listObject.getString("dueDt");
                                if (JsonUtils.isJsonValue(listObject, "poQt"))
                                    poQt = listObject.getString("poQt");
                                if (JsonUtils.isJsonValue(listObject, "rcvQt"))
                                    rcvQt = listObject.getString("rcvQt");
                                if (JsonUtils.isJsonValue(listObject, "rcvQt1"))
                                    rcvQt1 = listObject.getString("rcvQt1");
                                if (JsonUtils.isJsonValue(listObject, "unitchngNb"))
                                    unitchngNb = listObject.getString("unitchngNb");
                                if (JsonUtils.isJsonValue(listObject, "unitDc"))
                                    unitDc = listObject.getString("unitDc");
                                if (JsonUtils.isJsonValue(listObject, "rmQt"))
                                    rmQt = listObject.getString("rmQt");
                                if (JsonUtils.isJsonValue(listObject, "mgmtCd"))
                                    mgmtCd = listObject.getString("mgmtCd");
                                if (JsonUtils.isJsonValue(listObject, "mgmtNm"))
                                    mgmtNm = listObject.getString("mgmtNm");
                                if (JsonUtils.isJsonValue(listObject, "pjtCd"))
                                    pjtCd = listObject.getString("pjtCd");
                                if (JsonUtils.isJsonValue(listObject, "pjtNm"))
                                    pjtNm = listObject.getString("pjtNm");
                                if (JsonUtils.isJsonValue(listObject, "valueFg"))
                                    valueFg = listObject.getString("valueFg");
                                if (JsonUtils.isJsonValue(listObject, "lotFg"))
                                    lotFg = listObject.getString("lotFg");
                                if (JsonUtils.isJsonValue(listObject, "serialYn"))
                                    serialYn = listObject.getString("serialYn");

                                list.add(new C_BAR008DT_res(sq, itemCd, itemNm, itemDc,
                                        dueDt, poQt, rcvQt, rcvQt1, unitchngNb, unitDc,
                                        rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg, lotFg, serialYn));
                            }
                        }
                    } catch (JSONException e) {
                        // A parsing error stops the loop, but the rows already added are still
                        // returned, because the list was created before the try.
                        e.printStackTrace();
                    }
                }
                return list;
            }

            // Starts from a plain Object, so the result is a C_BAR073DT_res only when the marker
            // matches; values are read from the top level of the response, not from a "List".
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
                Object object = new Object();
                try {
                    if (_type instanceof C_BAR073DT_res) {
                        String workNbType = "";
                        String workNb = "";

                        if (JsonUtils.isJsonValue(_resultJSONObject, "workNbType"))
                            workNbType = _resultJSONObject.getString("workNbType");
                        if (JsonUtils.isJsonValue(_resultJSONObject, "workNb"))
                            workNb = _resultJSONObject.getString("workNb");

                        object = new C_BAR073DT_res(workNbType, workNb);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            // For "Y", opens the start screen with workNb_res and the current selections; for "S",
            // WorkNbManager shows its alert, and its callback sends C_BAR073 again.
            private void workNb_process(String workNbType) {
                if (workNbType.equals("Y")) {
                    if (orderNumSelectedItem == null) orderNumSelectedItem = new SelectedItemDT();
                    String whCd = "";
                    // whCd stays an empty string when no warehouse was ever selected.
                    if (warehouseSelectedItem != null) whCd = warehouseSelectedItem.getItemCd();

                    Intent intentToSearchCustomer = new Intent(getActivity(), WarehouseInImportStartActivity.class);
                    intentToSearchCustomer.putExtra("workNb", workNb_res);
                    intentToSearchCustomer.putExtra("whCd", whCd);
                    // This fg is the order/request/inspection kind from the order search, not the
                    // WorkNbManager fg sent in the request.
                    intentToSearchCustomer.putExtra("fg", fg);
                    intentToSearchCustomer.putExtra("poNb", orderNumSelectedItem.getItemCd());
                    intentToSearchCustomer.putExtra("reqNb", reqNb);
                    intentToSearchCustomer.putExtra("qcNb", qcNb);
                    startActivity(intentToSearchCustomer);

                } else if (workNbType.equals("S")) {
                    //선택해주세요
                    workNbManager.showWorkNbAlert();
                }
            }


            // The list-shaped success callback does nothing on this screen.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            // Shows the progress bar on every call, whatever the status flag says.
            @Override
            public void onProcessing(boolean status) {
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            // Failures go through the same stale-response filter, so only a failure of the latest
            // request shows its message.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
                        requestAsynchronismTask.initTaskId();
                    else {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {


            }
        });

        //작업번호 매니저
        workNbManager = new WorkNbManager(getActivity());
        // WorkNbManager calls onStartWorkNb to have the work-start request sent again;
        // requestTask_C_BAR073 reads the manager's fg at that moment.
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            @Override
            public void onStartWorkNb() {
                requestTask_C_BAR073();
            }
        });
    }


    /**
     * Binds the views and sets their initial values: receive date, deal division, warehouse. It
     * also attaches click handling, with most buttons routed to this fragment's onClick.
     */
    private void initUI() {
        warehousein_import_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehousein_import_fromToDate_textView);
        // Kept local because only its click listener is needed afterwards.
        Button warehousein_import_fromToDate_btn = (Button) rootView.findViewById(R.id.warehousein_import_fromToDate_btn);

        warehousein_import_warehouse_btn = (Button) rootView.findViewById(R.id.warehousein_import_warehouse_btn);
        warehousein_import_dealDevision_btn = (Button) rootView.findViewById(R.id.warehousein_import_dealDevision_btn);
        warehousein_import_exchCd_textView = (TextView) rootView.findViewById(R.id.warehousein_import_exchCd_textView);

        warehousein_import_searchOrderNumber_textView = (TextView) rootView.findViewById(R.id.warehousein_import_searchOrderNumber_textView);
        Button warehousein_import_searchOrderNumber_btn = (Button) rootView.findViewById(R.id.warehousein_import_searchOrderNumber_btn);

        warehousein_import_itemInfoList_btn = (Button) rootView.findViewById(R.id.warehousein_import_itemInfoList_btn);
        warehousein_import_itemInfoList_btn.setOnClickListener(this);

        warehousein_import_requestNumber_textView = (TextView) rootView.findViewById(R.id.warehousein_import_requestNumber_textView);
        warehousein_import_checkNumber_textView = (TextView) rootView.findViewById(R.id.warehousein_import_checkNumber_textView);
        warehousein_import_bl_textView = (TextView) rootView.findViewById(R.id.warehousein_import_bl_textView);
        warehousein_import_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehousein_import_searchCompanyName_textView);
        //날짜 초기화.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        // "store" leaves rcvDt equal to the end date, so the initial receive date is today, not
        // the month start.
        datePickerDialog_selectDate = rcvDt;
        warehousein_import_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

        warehousein_import_fromToDate_btn.setOnClickListener(this);
        warehousein_import_warehouse_btn.setOnClickListener(this);
        warehousein_import_warehouse_searchbtn = (Button) rootView.findViewById(R.id.warehousein_import_warehouse_searchbtn);
        warehousein_import_warehouse_searchbtn.setOnClickListener(this);
        warehousein_import_dealDevision_btn.setOnClickListener(this);

        //거래구분 첫번째로 셋팅
        warehousein_import_dealDevision_btn.setText(dealDevisionList.get(0).getName() + " ▼");
        poFg = dealDevisionList.get(0).getCode();

        //발주번호 검색
        warehousein_import_searchOrderNumber_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created before the search screen launches so that onActivityResult case 9 can
                // write the result into it.
                if (orderNumSelectedItem == null) orderNumSelectedItem = new SelectedItemDT();

                Intent intentToSearchCustomer = new Intent(getActivity(), SearchWarehouseInImportOrderNumberActivity.class);
                // The current poFg, exchCd and selection are passed so the search screen can
                // filter and prefill.
                intentToSearchCustomer.putExtra("fromActivity", "WarehouseInTabActivity");
                intentToSearchCustomer.putExtra("poFg", poFg);
                intentToSearchCustomer.putExtra("exchCd", exchCd);
                intentToSearchCustomer.putExtra("searchWord", orderNumSelectedItem);
                // Started through the fragment, so the result arrives in this fragment's
                // onActivityResult under code 9.
                WarehouseInImportFragment.this.startActivityForResult(intentToSearchCustomer, 9);
            }
        });


        warehousein_import_workStart_btn = (Button) rootView.findViewById(R.id.warehousein_import_workStart_btn);
        warehousein_import_workStart_btn.setOnClickListener(this);


        // Runs last because it writes into the warehouse button bound above.
        setWarehouse();
    }

    /**
     * With warehouses available, restores the saved code if it appears in warehouseList, or takes
     * the first entry when nothing was saved.
     */
    private void setWarehouse() {
        //창고 아무 설정 없을때 처리.
        if (warehouseList.size() > 0) {
            //이전 값이 리스트에 있으면 그대로 유지, 이전 값이 없으면 리스트 첫번째 값
            if (warehouseSelectedItem == null) warehouseSelectedItem = new SelectedItemDT();

            // The saved code is stored before the lookup, so it stays as the selection even when
            // the loop finds no match.
            warehouseSelectedItem.setItemCd(lastWarehouse);

            if (!warehouseSelectedItem.getItemCd().trim().equals("")) {
                for (int cursor = 0, total = warehouseList.size(); cursor < total; cursor++) {
                    // On no match, the name stays unset and the button keeps its layout text.
                    if (warehouseList.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd())) {
                        warehouseSelectedItem.setItemNm(warehouseList.get(cursor).getBaselocNm());
                        warehousein_import_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
                        break;
                    }
                }
            } else {
                // With no saved code, the first warehouse becomes the selection.
                warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
                warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
                warehousein_import_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
            }
        } else {
            // With no warehouses, any earlier selection is cleared and the button shows the plain
            // label.
            if (warehouseSelectedItem != null) warehouseSelectedItem.setInit();
            warehousein_import_warehouse_btn.setText("창고 ▼");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.warehousein_import_fromToDate_btn:  //날짜 셋팅
                // Type "WarehouseOutDate" makes the picker result update the receive date; the
                // picker opens on today, not on the previous choice.
                showDateDialog(2, "WarehouseOutDate", common.getCurrentDateDigits());
                break;
            case R.id.warehousein_import_warehouse_btn: //창고
                showDialog(v, warehouseList);
                break;

            case R.id.warehousein_import_warehouse_searchbtn: //창고검색
                // Created before launch so onActivityResult case 17 can write the chosen warehouse
                // into it.
                if (warehouseSelectedItem == null) warehouseSelectedItem = new SelectedItemDT();
                Intent intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
                intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseInTabActivity");
                intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseSelectedItem);
                startActivityForResult(intentToSearchWarehouse_bottom, 17);
                break;

            case R.id.warehousein_import_dealDevision_btn: //거래구분
                showDialog(v, dealDevisionList);
                break;

            case R.id.warehousein_import_itemInfoList_btn: //품목정보보기 버튼
                // Asks the server for the chosen order's item lines.
                requestTask_C_BAR008();
                break;

            case R.id.warehousein_import_workStart_btn: //작업시작
                // trCd is assigned only from an order search result, so both checks require a
                // completed order search before work can start.
                if (orderNumSelectedItem == null || orderNumSelectedItem.getItemCd().trim().equals(""))
                    CommonDialog.showSimpleAlertDialog(getActivity(), "발주번호를 선택해주십시오.");
                else if (trCd == null || trCd.trim().equals(""))
                    CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 선택해주십시오.");
                else {
                    //작업시작
                    workNbManager.initFg();
                    // initFg runs before each button-driven start, while the WorkNbManager
                    // callback path sends the request without it.
                    requestTask_C_BAR073();
                }
                break;
        }
    }

    /**
     * Shows a bottom list dialog for the given data. On a pick, it updates the clicked button and
     * its matching state, then closes.
     */
    private void showDialog(final View v, final Object _dataList) {
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

        final Dialog mDialog = new Dialog(getActivity());

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);

        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Branches on the button that opened the dialog, not on the row's type.
                switch (v.getId()) {

                    case R.id.warehousein_import_warehouse_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
                        // warehouseSelectedItem is non-null here, because the list has rows only
                        // when warehouseList is non-empty, and setWarehouse then created it; the
                        // code is also saved to preferences so setWarehouse restores it later.
                        warehouseSelectedItem.setItemCd(warehouseData.getBaselocCd());
                        warehouseSelectedItem.setItemNm(warehouseData.getBaselocNm());

                        //마지막 창고 셋팅
                        preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
                        break;

                    case R.id.warehousein_import_dealDevision_btn:
                        ComboBoxList dealDivisionData = ((ArrayList<ComboBoxList>) _dataList).get(position);
                        // The new code is used by the next order search and the next C_BAR073
                        // request.
                        poFg = dealDivisionData.getCode();
                        ((TextView) v).setText(dealDivisionData.getName() + " ▼");
                        break;

                }
                // Any pick closes the dialog, including a pick from an unmatched button id.
                mDialog.dismiss();
            }
        });

        // The first element whose type is recognised decides the adapter, and break stops after
        // that match; an empty list gets no adapter, so the dialog shows only its cancel button.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList) _dataList).size(); i++) {
                if (((ArrayList) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
                    Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList) _dataList).get(i) instanceof ComboBoxList) {
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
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

        // Anchors the dialog to the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**
     * Shows the C_BAR008 rows in a two-part table dialog, with a header list and a data list; the
     * title depends on fg.
     */
    private void showDetailInfo(ArrayList<Object> listDetailData) {
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);

        // Reuses the dateDialog field, so the cancel handler below closes this dialog.
        dateDialog = new Dialog(getActivity());

        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dateDialog.setContentView(innerView);

        /**
         * C_BAR008 조회 결과를 발주, 의뢰, 검사 구분에 따라 보여준다.
         */
        String numberTitle = "";
        // fg "1", "2" and "3" choose the order, request or inspection title; any other value
        // leaves the title empty.
        if (fg.equals("1")) numberTitle = "발주 상세내역";
        else if (fg.equals("2")) numberTitle = "의뢰 상세내역";
        else if (fg.equals("3")) numberTitle = "검사 상세내역";

        TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
        dialogDetailInfo_title_textView.setText(numberTitle);
        ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
        ArrayList<C_BAR008DT_res> titleList = new ArrayList<C_BAR008DT_res>();
        // A single blank row makes the header adapter draw exactly one header line.
        titleList.add(new C_BAR008DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        HeaderDialog_WarehouseInRegularDetailAdapter headerDialog_WarehouseInRegularDetailAdapter = new HeaderDialog_WarehouseInRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehousein_regular_detail_row_header, titleList);
        dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseInRegularDetailAdapter);


        ArrayList<C_BAR008DT_res> C_BAR008DT_resList = new ArrayList<C_BAR008DT_res>();
        DataDialog_WarehouseInRegularDetailAdapter dataDialog_WarehouseInRegularDetailAdapter = new DataDialog_WarehouseInRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehousein_regular_detail_row_data, C_BAR008DT_resList);
        ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
        dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseInRegularDetailAdapter);
        dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Rows are cast back to C_BAR008DT_res and appended to the data adapter's list before the
        // dialog is shown.
        for (int cursor = 0, total = listDetailData.size(); cursor < total; cursor++)
            C_BAR008DT_resList.add(((C_BAR008DT_res) listDetailData.get(cursor)));


        Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
        dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        dateDialog.show();


    }

    /**
     * "view" puts the range into the temporary fields, and "store" writes rcvDt; either way the
     * range dialog's labels are refreshed if they exist.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            rcvDt = _datePickerDialog_StartDate;
            // The start date is overwritten at once, so rcvDt ends as the end date; initUI passes
            // the month start and today, leaving today.
            rcvDt = _datePickerDialog_EndDate;
        }

        // These labels exist only after showDateDialog case 1 has built the range dialog.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;

    /**
     * Id 1 builds the range dialog with shortcut cells and calendar icons; id 2 opens a platform
     * date picker at currentDate, which must be a yyyyMMdd string.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

                dateDialog = new Dialog(getActivity());

                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);

                // Every cell and button of the range dialog reports to this fragment's onClick.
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

                //초기값 셋팅
                setStartEndDate(rcvDt, rcvDt, "view");

                dateDialog.show();
                break;

            case 2:
                datePickerDialog_DateType = _dateType;
                // Digits 0–3 give the year, 4–5 the month and 6–7 the day; a month of "07" is
                // parsed as 7 and passed as 6, because the picker counts months from 0.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, (month - 1), day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Converts the picked date into a yyyyMMdd string and stores it in the field named by
     * datePickerDialog_DateType, refreshing the matching label.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            // The picker's 0-based month is stored as is; the +1 is applied only when building the
            // string.
            month = selectedMonth;
            day = selectedDay;

            String convertMonth = "";
            String convertDay = "";

            // Zero-padding keeps the string at eight digits: selectedMonth 2 and selectedDay 7
            // become "03" and "07", appended to the year.
            if ((month + 1) < 10) convertMonth = "0" + String.valueOf((month + 1));
            else convertMonth = String.valueOf((month + 1));

            if (day < 10) convertDay = "0" + String.valueOf(day);
            else convertDay = String.valueOf(day);

            String date = year + convertMonth + convertDay;
            // StartDate and EndDate write to the range dialog labels, which exist only after that
            // dialog was built; WarehouseOutDate updates the receive date on the main screen.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
                // This value, not rcvDt, is what requestTask_C_BAR073 sends as the receive date.
                datePickerDialog_selectDate = date;
                warehousein_import_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }
        }
    };

    /**
     * Applies the selection returned by the order search (code 9) or the warehouse search (code
     * 17) to the screen state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the presence of data is checked, not resultCode, so any returned intent is applied.
        if (data != null) {
            switch (requestCode) {
                case 9: //발주번호 검색
                    // The chosen row comes back as a serialized C_BAR006DT_res under
                    // "selectedItem", and its kind comes back as "fg".
                    C_BAR006DT_res resultImportOrderNumber = (C_BAR006DT_res) data.getSerializableExtra("selectedItem");

                    //발주 1, 의뢰 2, 검사 3
                    fg = data.getStringExtra("fg");

                    String trNm = "";
                    String exchNm = "";

                    // orderNumSelectedItem exists here because the search button created it before
                    // launching; a null selection clears it, and trNm and exchNm stay empty.
                    if (resultImportOrderNumber == null) orderNumSelectedItem.setInit();
                    else {
                        // Name and code both take the order number, so the label and the requests
                        // use the same value.
                        orderNumSelectedItem.setItemNm(resultImportOrderNumber.getPoNb());
                        orderNumSelectedItem.setItemCd(resultImportOrderNumber.getPoNb());
                        reqNb = resultImportOrderNumber.getReqNb();
                        qcNb = resultImportOrderNumber.getQcNb();
                        blNb = resultImportOrderNumber.getIblNb();
                        trCd = resultImportOrderNumber.getTrCd();
                        trNm = resultImportOrderNumber.getTrNm();
                        exchCd = resultImportOrderNumber.getExchCd();
                        exchNm = resultImportOrderNumber.getExchNm();

                    }

                    // All six labels are refreshed from the fields after either branch.
                    warehousein_import_searchCompanyName_textView.setText(trNm);
                    warehousein_import_bl_textView.setText(blNb);
                    warehousein_import_searchOrderNumber_textView.setText(orderNumSelectedItem.getItemCd());
                    warehousein_import_requestNumber_textView.setText(reqNb);
                    warehousein_import_checkNumber_textView.setText(qcNb);
                    warehousein_import_exchCd_textView.setText(exchNm);
                    break;

                case 17: //창고검색
                    ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res) data.getSerializableExtra("selectedItem");
                    // A null result falls back to the first warehouse in the list.
                    if (resultWarehouse == null) setWarehouseTopRow();
                    else {
                        // The chosen code is not written to preferences here, unlike a pick from
                        // the list dialog.
                        warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
                        warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
                    }

                    // warehouseSelectedItem was created by the search button before launch, so
                    // reading its name is valid on both branches.
                    String name = warehouseSelectedItem.getItemNm();
                    warehousein_import_warehouse_btn.setText(name + " ▼");
                    break;

            }
        }


    }

    /**
     * Selects the first warehouse, or clears the selection and shows the plain label when the list
     * is empty.
     */
    private void setWarehouseTopRow() {
        if (warehouseList.size() > 0) {
            warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
            warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
            warehousein_import_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
        } else {
            if (warehouseSelectedItem != null) warehouseSelectedItem.setInit();
            warehousein_import_warehouse_btn.setText("창고 ▼");
        }
    }

    /**
     * Turns off barcode use and installs empty callbacks, so scans do nothing on this screen; it
     * is reapplied whenever the page becomes visible or resumes while visible.
     */
    private void settingBarcode() {
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

                @Override
                public void oninitComponents() {
                }

                @Override
                public void onSuccess(String resultData) {
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Requests the item lines of the chosen order, passing the order code as rcvNb; the local fg
     * "4" shadows the field fg.
     */
    private void requestTask_C_BAR008() {
        String rcvNb = "";
        String fg = "4";
        String itemCd = "";

        if (orderNumSelectedItem != null) rcvNb = orderNumSelectedItem.getItemCd();

        // Logs the request parameters under the "test" tag.
        Log.i("test", "==============================");
        Log.i("test", "*rcvNb\t: " + rcvNb);
        Log.i("test", "*fg \t\t: " + fg);
        Log.i("test", "*itemCd\t: " + itemCd);
        Log.i("test", "==============================");

        C_BAR008DT C_BAR008DT = new C_BAR008DT(rcvNb, fg, itemCd);
        // Tagging the request with the item-list button routes its response to the matching case
        // in the listener.
        requestAsynchronismTask.requestTask(warehousein_import_itemInfoList_btn, "", "C_BAR008", getJSONObject_C_BAR008(C_BAR008DT));
    }

    /**
     * Builds C_BAR073 from the screen state at send time, so a resend after the WorkNbManager
     * callback picks up any changes made in between.
     */
    private void requestTask_C_BAR073() {
        String workNb = this.workNb;
        String trCd = this.trCd; //거래처 코드
        String rcvDt = datePickerDialog_selectDate;
        String whCd = ""; //창고
        String poNb = ""; //발주번호
        String blNb = this.blNb; //B/L번호
        String workFg = this.workFg;
        String poFg = this.poFg; //발주구분
        String exchCd = this.exchCd; //환종
        String remarkDc = this.remarkDc; //비고
        // This fg comes from WorkNbManager, not from the order search result held in the field fg.
        String fg = workNbManager.getFg();

        // Warehouse and order codes stay empty strings when nothing was selected.
        if (warehouseSelectedItem != null) whCd = warehouseSelectedItem.getItemCd();
        if (orderNumSelectedItem != null) poNb = orderNumSelectedItem.getItemCd();

        Log.i("test", "==============================");
        Log.i("test", "*workNb\t: " + workNb);
        Log.i("test", "*trCd\t: " + trCd);
        Log.i("test", "*rcvDt\t: " + rcvDt);
        Log.i("test", "*whCd\t: " + whCd);
        Log.i("test", "*poNb\t: " + poNb);
        Log.i("test", "*blNb\t: " + blNb);
        Log.i("test", "*workFg\t: " + workFg);
        Log.i("test", "*poFg\t: " + poFg);
        Log.i("test", "*exchCd\t: " + exchCd);
        Log.i("test", "*remarkDc: " + remarkDc);
        Log.i("test", "*fg\t\t: " + fg);
        Log.i("test", "==============================");

        C_BAR073DT C_BAR073DT = new C_BAR073DT(workNb, trCd, rcvDt, whCd, poNb, blNb, workFg, poFg, exchCd, remarkDc, fg);

        // Tagging with the work-start button routes the answer to workNb_process through the
        // listener.
        requestAsynchronismTask.requestTask(warehousein_import_workStart_btn, "", "C_BAR073", getJSONObject_C_BAR073(C_BAR073DT));

    }

    /**
     * Delegates the JSON layout of C_BAR008 to MakeJSONType.
     */
    private JSONObject getJSONObject_C_BAR008(C_BAR008DT c_BAR008DT) {
        return MakeJSONType.getJSONObject_C_BAR008(c_BAR008DT);
    }

    /**
     * Delegates the JSON layout of C_BAR073 to MakeJSONType.
     */
    private JSONObject getJSONObject_C_BAR073(C_BAR073DT C_BAR073DT) {
        return MakeJSONType.getJSONObject_C_BAR073(C_BAR073DT);
    }


    /**
     * Runs when the hosting pager shows or hides this page; the visible page starts the broadcast
     * receiver and takes over the barcode scanner, and a hidden page stops listening.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            startBroadcastForMQTT();
            // Records the first time the page becomes visible.
            if (!firstCallFlag) {
                firstCallFlag = true;
            }
            settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }


    /**
     * On return to the foreground, restarts listening and barcode setup only if this page was the
     * visible one.
     */
    @Override
    public void onResume() {
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();

        }
        super.onResume();
    }

    /**
     * Stops the receiver on pause only if this page had started it through visibility.
     */
    @Override
    public void onPause() {
        if (visibleCheck) stopBroadcastForMQTT();
        super.onPause();
    }


    /**
     * Null check because visibility callbacks can arrive before initSetting has created the task.
     */
    private void startBroadcastForMQTT() {
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStart();

    }

    /**
     * Null check for the same reason as in startBroadcastForMQTT.
     */
    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStop();
    }
}
