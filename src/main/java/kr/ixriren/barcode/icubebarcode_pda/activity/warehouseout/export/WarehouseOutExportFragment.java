/*
 * Drives the export shipment screen. The user sets the logistics date, warehouse and deal type,
 * and picks an order number through a search activity whose result also fills the request,
 * inspection, customer and currency fields. The detail button sends a C_BAR009 request and shows
 * the returned rows in a table dialog. The work-start button sends C_BAR075; a "Y" reply opens
 * WarehouseOutExportStartActivity with the chosen values, and an "S" reply hands control to
 * WorkNbManager, whose callback sends C_BAR075 again. Both requests go through one
 * RequestAsynchronismTask, whose broadcast receiver is started and stopped with the fragment's
 * visibility and with onResume and onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutexportordernumber.SearchWarehouseOutExportOrderNumberActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export.start.WarehouseOutExportStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.DataDialog_WarehouseOutRegularDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.HeaderDialog_WarehouseOutRegularDetailAdapter;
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
 * 출고등록 화면 - 수출출고 Fragment
 *
 */
public class WarehouseOutExportFragment extends Fragment implements OnClickListener {
    /**
     * Inflated in onCreateView. Every findViewById in initUI goes through it, so initUI can only
     * run after inflation.
     */
    private View rootView;
    /**
     * visibleCheck records whether setMenuVisibility last reported this fragment as shown.
     * onResume and onPause read it so that only the shown fragment restarts or stops the receiver
     * and scanner setup.
     */
    private boolean visibleCheck = false, firstCallFlag = false;
    private SettingSharedPreferences preferences;

    /**
     * Copied from the static NetworkCheck.sessionData during setup. It supplies the division code
     * and the barcode scanner.
     */
    private SessionData sessionData = null;
    private WorkNbManager workNbManager;
    private Common common;
    /**
     * Shared by the date-range dialog and the detail dialog. Each dismiss call closes whichever of
     * the two was created last.
     */
    private Dialog dateDialog;

    private TextView warehouseout_export_fromToDate_textView, warehouseout_export_searchOrderNumber_textView, warehouseout_export_requestNumber_textView, warehouseout_export_checkNumber_textView, warehouseout_export_searchCompanyName_textView, warehouseout_export_exchCd_textView;
    private Button warehouseout_export_warehouse_btn, warehouseout_export_warehouse_searchbtn, warehouseout_export_dealDevision_btn, warehouseout_export_itemInfoList_btn, warehouseout_export_workStart_btn;

    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
    private ArrayList<ComboBoxList> dealDevisionList;
    /**
     * trCd, reqNb, qcNb and exchCd come from the order-number search result. soFg comes from the
     * deal-type choice. fg is the flag returned with the order search and picks the detail dialog
     * title and a start-activity extra. workNb_res is the work number from the C_BAR075 reply.
     */
    private String trCd, isuDt, divCd, soFg, exchCd, remarkDc, qcNb, reqNb, lastWarehouse, fg, workNb_res;
    /**
     * workNbType is set from each C_BAR075 reply and chooses the next step in workNb_process.
     */
    private String workNb, workNbType;

    /**
     * Its code is sent as whCd. It is created lazily, in setWarehouse when the warehouse list is
     * non-empty or when the warehouse search button is tapped.
     */
    private SelectedItemDT warehouseSelectedItem;
    /**
     * Created on the first tap of the order search button. The work-start button refuses to send a
     * request while its code is blank.
     */
    private SelectedItemDT orderNumSelectedItem;

    /**
     * Single channel for both server calls. The view passed to requestTask comes back through
     * getDisplayView, and its id decides which branch handles the reply.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_warehouseout_export, container, false);

        // Must precede initUI, which reads the warehouse and deal-type lists, the last warehouse
        // and the Common helper that initSetting prepares.
        initSetting();
        initUI();

        return rootView;
    }

    /**
     * initUI 전에 세팅할 것들 세팅
     */
    private void initSetting() {
        // Preferences supply the warehouse list (filtered by "0" and the division), the deal-type
        // codes and the last warehouse used.
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        // sessionData must already be set on NetworkCheck; if it is null, this call throws
        // NullPointerException.
        divCd = sessionData.getDivCd();
        warehouseList = preferences.getWarehouses("0", divCd);
        dealDevisionList = preferences.getCommonCode_dealDevision();
        lastWarehouse = preferences.getLast_warehouse();

        // 자동업데이트 모듈을 통해 데이터를 수신하면 자동업데이트 리스너가 데이터를 전달해준다.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        // Progress handling is split across the callbacks: onProcessing shows a spinner, and each
        // success or failure callback removes it before anything else.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean _on_off) {
                // The spinner is shown whatever value _on_off carries.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();

                // A null display view means no request from this screen is pending, so the reply
                // is ignored.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // When the id of the received task differs from the id of the last request,
                    // the reply belongs to an older request. The ids are reset and nothing is
                    // shown.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        // Routes by the button that issued the request: requestTask_C_BAR009
                        // passes the detail button, and requestTask_C_BAR075 passes the work-start
                        // button.
                        switch (requestAsynchronismTask.getDisplayView().getId()) {
                            case R.id.warehouseout_export_itemInfoList_btn:
                                if (_resultJSONObject != null) {
                                    // getData returns null when "List" is missing or JSON null.
                                    // Both null and an empty list lead to the "no data" alert
                                    // instead of the dialog.
                                    ArrayList<Object> listDetailData = getData(_resultJSONObject, new C_BAR009DT_res());
                                    if (listDetailData == null || listDetailData.size() == 0) CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                    else showDetailInfo(listDetailData);
                                }
                                break;
                            case R.id.warehouseout_export_workStart_btn:
                                if (_resultJSONObject != null) {
                                    // Missing fields come back as "". For example, a reply without
                                    // "workNbType" gives "", which is not null, so workNb_process
                                    // runs but matches neither "Y" nor "S" and does nothing.
                                    Object workNbResult = getWorkNb(_resultJSONObject, new C_BAR075DT_res());
                                    workNbType = ((C_BAR075DT_res) workNbResult).getWorkNbType();
                                    workNb_res = ((C_BAR075DT_res) workNbResult).getWorkNb();
                                    if (workNbType != null) {
                                        workNb_process(workNbType);
                                    }
                                }
                                break;
                        }
                    }
                }
            }

            // Left empty; this screen reacts only to the JSONObject form of the success callback.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onFailProcess(String _message) {
                // Failure also clears the spinner. The message is shown only when the failure
                // belongs to the current request, using the same task-id check as the success
                // path.
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            // Left empty; failures are handled by the single-argument overload above.
            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // Builds one C_BAR009DT_res per element of the "List" array. Only that result type is
            // handled; any other type gives an empty list when "List" exists. If a JSONException
            // occurs, the rows parsed so far are returned. For example, with three elements where
            // the third is malformed, a list of two is returned.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;
                if (!_resultJSONObject.isNull("List")) {
                    list = new ArrayList<Object>();

                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");

                        if (_type instanceof C_BAR009DT_res) {
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                JSONObject listObject = listArray.getJSONObject(i);

                                // Each field defaults to "" and is read only when
                                // JsonUtils.isJsonValue accepts it, so a row never holds null
                                // strings.
                                String sq = "";
                                if (JsonUtils.isJsonValue(listObject, "sq")) sq = listObject.getString("sq");
                                String itemCd = "";
                                if (JsonUtils.isJsonValue(listObject, "itemCd")) itemCd = listObject.getString("itemCd");
                                String itemNm = "";
                                if (JsonUtils.isJsonValue(listObject, "itemNm")) itemNm = listObject.getString("itemNm");
                                String itemDc = "";
                                if (JsonUtils.isJsonValue(listObject, "itemDc")) itemDc = listObject.getString("itemDc");
                                String dueDt = "";
                                if (JsonUtils.isJsonValue(listObject, "dueDt")) dueDt = listObject.getString("dueDt");
                                String soQt = "";
                                if (JsonUtils.isJsonValue(listObject, "soQt")) soQt = listObject.getString("soQt");
                                String isuQt = "";
                                if (JsonUtils.isJsonValue(listObject, "isuQt")) isuQt = listObject.getString("isuQt");
                                String isuQt1 = "";// 입력가능수량
                                if (JsonUtils.isJsonValue(listObject, "isuQt1")) isuQt1 = listObject.getString("isuQt1");
                                String unitchngNb = "";
                                if (JsonUtils.isJsonValue(listObject, "unitchngNb")) unitchngNb = listObject.getString("unitchngNb");
                                String unitDc = "";
                                if (JsonUtils.isJsonValue(listObject, "unitDc")) unitDc = listObject.getString("unitDc");
                                String rmQt = "";// 입력가능수량
                                if (JsonUtils.isJsonValue(listObject, "rmQt")) rmQt = listObject.getString("rmQt");
                                String mgmtCd = "";
                                if (JsonUtils.isJsonValue(listObject, "mgmtCd")) mgmtCd = listObject.getString("mgmtCd");
                                String mgmtNm = "";
                                if (JsonUtils.isJsonValue(listObject, "mgmtNm")) mgmtNm = listObject.getString("mgmtNm");
                                String pjtCd = "";
                                if (JsonUtils.isJsonValue(listObject, "pjtCd")) pjtCd = listObject.getString("pjtCd");
                                String pjtNm = "";
                                if (JsonUtils.isJsonValue(listObject, "pjtNm")) pjtNm = listObject.getString("pjtNm");
                                String valueFg = "";
                                if (JsonUtils.isJsonValue(listObject, "valueFg")) valueFg = listObject.getString("valueFg");

                                // The argument order must match the C_BAR009DT_res constructor;
                                // the blank header row in showDetailInfo uses the same
                                // sixteen-argument shape.
                                list.add(new C_BAR009DT_res(sq, itemCd, itemNm, itemDc, dueDt, soQt, isuQt, isuQt1, unitchngNb, unitDc, rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return list;
            }

            // Returns a C_BAR075DT_res built from top-level "workNbType" and "workNb". For any
            // other _type, or when a JSONException occurs, it returns a plain Object, so the
            // caller's cast relies on being passed C_BAR075DT_res.
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
                Object result = new Object();
                try {
                    if (_type instanceof C_BAR075DT_res) {
                        String workNbType = "";
                        if (JsonUtils.isJsonValue(_resultJSONObject, "workNbType")) workNbType = _resultJSONObject.getString("workNbType");
                        String workNbValue = "";
                        if (JsonUtils.isJsonValue(_resultJSONObject, "workNb")) workNbValue = _resultJSONObject.getString("workNb");

                        result = new C_BAR075DT_res(workNbType, workNbValue);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return result;
            }

            // "Y" opens the start activity with the work number and current selections. "S" defers
            // to WorkNbManager's alert. Any other value does nothing.
            private void workNb_process(String workNbType) {
                if (workNbType.equals("Y")) {
                    String whCd = "";
                    // whCd stays "" when no warehouse has been chosen.
                    if (warehouseSelectedItem != null) whCd = warehouseSelectedItem.getItemCd();

                    Intent intentToSearchCustomer = new Intent(getActivity(), WarehouseOutExportStartActivity.class);
                    intentToSearchCustomer.putExtra("workNb", workNb_res);
                    intentToSearchCustomer.putExtra("whCd", whCd);
                    intentToSearchCustomer.putExtra("fg", fg);
                    // A work-start tap, which already refused a missing order number, comes before
                    // any reply reaches here, so orderNumSelectedItem is set.
                    intentToSearchCustomer.putExtra("soNb", orderNumSelectedItem.getItemCd());
                    intentToSearchCustomer.putExtra("reqNb", reqNb);
                    intentToSearchCustomer.putExtra("qcNb", qcNb);
                    startActivity(intentToSearchCustomer);
                } else if (workNbType.equals("S")) {
                    // The manager's alert later triggers onStartWorkNb, which sends C_BAR075 again
                    // with the fg the manager then holds.
                    workNbManager.showWorkNbAlert();
                }
            }
        });

        // 작업번호manager 모듈 초기화
        workNbManager = new WorkNbManager(getActivity());
        // Retry path: it calls requestTask_C_BAR075 directly and skips the initFg reset that the
        // work-start button does first.
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            @Override
            public void onStartWorkNb() {
                requestTask_C_BAR075();
            }
        });
    }

    /**
     * UI 초기화
     */
    private void initUI() {
        // 화면 좌측
        // 1. 물류일자
        warehouseout_export_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehouseout_export_fromToDate_textView);
        // Kept local because only its click listener is needed after setup.
        Button warehouseout_export_fromToDate_btn = (Button) rootView.findViewById(R.id.warehouseout_export_fromToDate_btn);
        // 2. 창고
        warehouseout_export_warehouse_btn = (Button) rootView.findViewById(R.id.warehouseout_export_warehouse_btn);
        // 3. 거래구분
        warehouseout_export_dealDevision_btn = (Button) rootView.findViewById(R.id.warehouseout_export_dealDevision_btn);
        // 4. 거래통화
        warehouseout_export_exchCd_textView = (TextView) rootView.findViewById(R.id.warehouseout_export_exchCd_textView);
        // 5. 주문번호
        warehouseout_export_searchOrderNumber_textView = (TextView) rootView.findViewById(R.id.warehouseout_export_searchOrderNumber_textView);
        Button warehouseout_export_searchOrderNumber_btn = (Button) rootView.findViewById(R.id.warehouseout_export_searchOrderNumber_btn);
        // 6. 상세내역
        warehouseout_export_itemInfoList_btn = (Button) rootView.findViewById(R.id.warehouseout_export_itemInfoList_btn);
        // The click is routed to onClick, which sends the C_BAR009 detail request.
        warehouseout_export_itemInfoList_btn.setOnClickListener(this);

        // 화면 우측
        // 1. 의뢰번호
        warehouseout_export_requestNumber_textView = (TextView) rootView.findViewById(R.id.warehouseout_export_requestNumber_textView);
        // 2. 검사번호
        warehouseout_export_checkNumber_textView = (TextView) rootView.findViewById(R.id.warehouseout_export_checkNumber_textView);
        // 3. 거래처
        warehouseout_export_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehouseout_export_searchCompanyName_textView);

        // 4. 작업시작 버튼
        warehouseout_export_workStart_btn = (Button) rootView.findViewById(R.id.warehouseout_export_workStart_btn);

        // 데이터 바인딩
        // 1. 물류일자
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        // datePickerDialog_selectDate is the date actually sent as isuDt in C_BAR075. It is seeded
        // here from the isuDt that the "store" call above just set.
        datePickerDialog_selectDate = isuDt;
        warehouseout_export_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
        // Opens the platform date picker directly (mode 2), not the range dialog.
        warehouseout_export_fromToDate_btn.setOnClickListener(this);
        // 2. 창고
        warehouseout_export_warehouse_btn.setOnClickListener(this);
        warehouseout_export_warehouse_searchbtn = (Button) rootView.findViewById(R.id.warehouseout_export_warehouse_searchbtn);
        warehouseout_export_warehouse_searchbtn.setOnClickListener(this);
        // 3. 거래구분
        warehouseout_export_dealDevision_btn.setOnClickListener(this);
        // Needs at least one deal-type entry; an empty list throws IndexOutOfBoundsException here.
        warehouseout_export_dealDevision_btn.setText(dealDevisionList.get(0).getName() + " ▼");
        // Defaults soFg to the first code, so the order search and C_BAR075 have a value before
        // the user picks one.
        soFg = dealDevisionList.get(0).getCode();
        // 5. 주문번호
        warehouseout_export_searchOrderNumber_btn.setOnClickListener(new OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View v) {
                                                                             // Created here so it can travel as the search word
                                                                             // and so that result code 10 in onActivityResult can
                                                                             // write into it.
                                                                             if (orderNumSelectedItem == null) orderNumSelectedItem = new SelectedItemDT();
                                                                             Intent intentToSearchCustomer = new Intent(getActivity(), SearchWarehouseOutExportOrderNumberActivity.class);
                                                                             intentToSearchCustomer.putExtra("fromActivity", "WarehouseOutTabActivity");
                                                                             intentToSearchCustomer.putExtra("soFg", soFg); // 거래구분
                                                                             intentToSearchCustomer.putExtra("exchCd", exchCd); // 환종
                                                                             intentToSearchCustomer.putExtra("searchWord", orderNumSelectedItem);
                                                                             // Request code 10 is matched in onActivityResult to
                                                                             // read the chosen order.
                                                                             startActivityForResult(intentToSearchCustomer, 10);
                                                                         }
                                                                     }

        );
        // 6. 작업시작 버튼
        warehouseout_export_workStart_btn.setOnClickListener(this);

        // 창고 드랍다운 데이터 바인딩
        setWarehouse();
    }

    /**
     * 1. 창고 드랍다운 데이터 바인딩
     *
     */
    private void setWarehouse() {
        // There are three outcomes. With a saved warehouse found in the list, its name is shown.
        // With an empty saved code, the first warehouse is selected. With an empty list, the
        // selection is reset. For example, with a list [A, B] and a saved code equal to B's, the
        // loop misses at cursor 0, matches at cursor 1 and shows B's name with " ▼".
        if (warehouseList.size() > 0) {
            if (warehouseSelectedItem == null) warehouseSelectedItem = new SelectedItemDT();

            // 마지막으로 사용하던 창고가 있다면 세팅
            warehouseSelectedItem.setItemCd(lastWarehouse);

            // If a saved code is not in the list, the loop ends without a match: the item keeps
            // the saved code, no name is set, and the button text is left as inflated.
            if (!warehouseSelectedItem.getItemCd().trim().equals("")) {
                int total = warehouseList.size();
                for (int cursor = 0; cursor < total; cursor++) {
                    if (warehouseList
                            .get(cursor)
                            .getBaselocCd()
                            .equals(warehouseSelectedItem.getItemCd())) {

                        warehouseSelectedItem.setItemNm(warehouseList.get(cursor).getBaselocNm());
                        warehouseout_export_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
                        return;
                    }
                }
            } else {
                warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
                warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
                warehouseout_export_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
            }
        } else {
            // No warehouses for this division: any earlier selection is cleared and a plain
            // placeholder label is shown.
            if (warehouseSelectedItem != null) warehouseSelectedItem.setInit();
            warehouseout_export_warehouse_btn.setText("창고" + " ▼");
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both screen buttons and the date-range dialog's controls, because showDateDialog
        // registers this fragment as their click listener.
        switch (v.getId()) {
            // 물류일자
            case R.id.warehouseout_export_fromToDate_btn:
                // The picker opens on today's date, not on the date currently shown.
                showDateDialog(2, "WarehouseOutDate", common.getCurrentDateDigits());
                break;

            // 창고
            case R.id.warehouseout_export_warehouse_btn:
                // Shows the warehouse list as a bottom dialog; the choice is applied in
                // showDialog's item click.
                showDialog(v, warehouseList);
                break;

            case R.id.warehouseout_export_warehouse_searchbtn:
                // Created before launching so the search can receive it and so result code 17 can
                // fill it.
                if (warehouseSelectedItem == null) warehouseSelectedItem = new SelectedItemDT();

                Intent intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
                intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseOutTabActivity"); // 창고팝업 출처구분
                intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseSelectedItem);
                // Request code 17 is matched in onActivityResult to read the chosen warehouse.
                startActivityForResult(intentToSearchWarehouse_bottom, 17);
                break;

            // 거래구분
            case R.id.warehouseout_export_dealDevision_btn:
                showDialog(v, dealDevisionList);
                break;

            // 상세내역 버튼
            case R.id.warehouseout_export_itemInfoList_btn:
                // Uses the current order number as isuNb; without one, an empty isuNb is sent.
                requestTask_C_BAR009();
                break;

            // 화면 3. 작업시작 버튼
            case R.id.warehouseout_export_workStart_btn:
                // A code that is blank after trimming counts as no order chosen.
                if (orderNumSelectedItem == null || orderNumSelectedItem.getItemCd().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "주문번호를 선택해주십시오.");
                } else {
                    // Resets the manager's fg before the first request so that
                    // requestTask_C_BAR075 reads the initial value.
                    workNbManager.initFg();
                    requestTask_C_BAR075();
                }
                break;

            // dialog_date_picker 시작
            // 간편선택 날짜관련
            //오늘
            case R.id.dialogDate_simple_row1_colum1:
                // The quick-range buttons change only the pending range and its labels ("view");
                // nothing is committed until OK.
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;

            //이번주
            case R.id.dialogDate_simple_row1_colum2:
                String[] weekStartEndDate = common.getWeekStartEndDate();
                // Elements 1 and 2 of the returned array are used as the week's start and end.
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;

            //이번달
            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;

            //전월
            case R.id.dialogDate_simple_row2_colum1:
                // The start is taken from getPreviousMonth(-1) and the end is today; the next two
                // cases differ only in the offset passed.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;

            //전전월
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;

            //전전전월
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;

            // 날짜 직접선택
            //datePicker_시작
            case R.id.dialogDate_date_row1_colum3:
                // The start and end pickers open on the pending range values, so repeated edits
                // continue from the last choice.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;

            //datePicker_종료
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;

            // 버튼
            // 취소
            case R.id.dialogDate_cancel_btn:
                // Closes without copying the pending range anywhere.
                dateDialog.dismiss();
                break;

            // 적용 버튼
            case R.id.dialogDate_ok_btn:
                isuDt = datePickerDialog_StartDateTemp;
                isuDt = datePickerDialog_EndDateTemp;
                warehouseout_export_fromToDate_textView.setText(Common.setDateForm(isuDt, ".") + "   ~   " + Common.setDateForm(isuDt, "."));
                dateDialog.dismiss();
                break;
            // dialog_date_picker 끝
        }
    }

    /**
     * 드랍다운 or 숨어있는 리스트 불러오기(창고,거래구분)
     *
     * @param v         드랍다운 버튼
     * @param _dataList 리스트
     */
    private void showDialog(final View v, final Object _dataList) {
        // Builds a bottom-anchored list dialog. The adapter is chosen from the element type of the
        // list, and a row click writes back according to which button opened the dialog.
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Branches on the id of the opening button, not on the data type, so each list
                // must be opened from its own button.
                switch (v.getId()) {
                    case R.id.warehouseout_export_warehouse_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
                        // Non-null here: a row can only be clicked when warehouseList is
                        // non-empty, and setWarehouse creates the item in that case.
                        warehouseSelectedItem.setItemCd(warehouseData.getBaselocCd());
                        warehouseSelectedItem.setItemNm(warehouseData.getBaselocNm());
                        // Persisted so the next setWarehouse call preselects this warehouse.
                        preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
                        break;

                    case R.id.warehouseout_export_dealDevision_btn:
                        ComboBoxList dealDivisionData = ((ArrayList<ComboBoxList>) _dataList).get(position);
                        // Updates the deal type that is sent to the order search and to C_BAR075.
                        soFg = dealDivisionData.getCode();
                        ((TextView) v).setText(dealDivisionData.getName() + " ▼");
                        break;
                }
                mDialog.dismiss();
            }
        });

        // The loop checks elements until one has a known type and then attaches the matching
        // adapter. For example, the deal-type list holds ComboBoxList, so its first element picks
        // Popup_COMBO_ListAdapter. An empty list gets no adapter.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
                if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
                    Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList<?>) _dataList).get(i) instanceof ComboBoxList) {
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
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
        // Anchors the dialog to the bottom of the screen, like a drop-down sheet.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    // dialog_date_picker 시작
    private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
    /**
     * The two Temp fields hold the range while it is being edited. DateType tells the picker
     * listener which one to update. selectDate holds the date that C_BAR075 sends.
     */
    private String datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp, datePickerDialog_DateType, datePickerDialog_selectDate;
    /**
     * month is 1-based when parsed from a string in showDateDialog and 0-based after onDateSet.
     */
    int year;
    int month;
    int day;

    /**
     * 출고일자, 기한일자 datePickerDialog에 데이터 바인딩
     *
     * @param _datePickerDialog_StartDate 시작날짜
     * @param _datePickerDialog_EndDate   끝날짜
     * @param _type                       type = view or store
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        // "view" changes only the pending range; "store" writes isuDt. Any other type changes no
        // value but still refreshes the labels.
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            isuDt = _datePickerDialog_StartDate;
            isuDt = _datePickerDialog_EndDate;
        }

        // The labels exist only after showDateDialog mode 1 has built the range dialog; before
        // that, only the values change.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * 날짜 팝업 띄우기(date_picker, calendar 구분)
     *
     * @param _id:         1:날짜 리스트, 2:datePicker 불러오기
     * @param _dateType:   StartDate, EndDate, WarehouseOutDate 구분자
     * @param currentDate: 처음 보여줄 날짜(yyyyMMdd)
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        // Mode 1 builds the custom range dialog. Mode 2 opens the platform DatePickerDialog on
        // currentDate.
        switch (_id) {
            // 날짜 리스트
            case 1:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                // 날짜 주기로 보여주는 시작
                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

                // calendar 시작
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);

                // 버튼
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);

                // 1. 날짜 주기로 보여주는 시작
                // 1줄
                dialogDate_simple_row1_colum1.setOnClickListener(this);
                dialogDate_simple_row1_colum2.setOnClickListener(this);
                dialogDate_simple_row1_colum3.setOnClickListener(this);
                // 2줄
                dialogDate_simple_row2_colum1.setOnClickListener(this);
                dialogDate_simple_row2_colum2.setOnClickListener(this);
                dialogDate_simple_row2_colum3.setOnClickListener(this);

                // 2. calendar 시작
                dialogDate_date_row1_colum3.setOnClickListener(this);
                dialogDate_date_row2_colum3.setOnClickListener(this);

                // 3. 버튼 시작
                // 취소
                dialogDate_cancel_btn.setOnClickListener(this);
                // 적용
                dialogDate_ok_btn.setOnClickListener(this);

                // Seeds the pending range and its labels from isuDt before the dialog appears.
                setStartEndDate(isuDt, isuDt, "view");
                dateDialog.show();
                break;

            // datePicker 불러오기
            case 2:
                datePickerDialog_DateType = _dateType;
                // currentDate must be at least eight digits in yyyyMMdd form. A shorter string
                // throws StringIndexOutOfBoundsException, and non-digits throw
                // NumberFormatException.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                // month - 1 because DatePickerDialog expects a 0-based month.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Turns the picked date into yyyyMMdd and stores it in the field named by
     * datePickerDialog_DateType.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // 선택한 날짜를 yyyyMMdd 형식으로 변환
            String convertMonth;
            // selectedMonth is 0-based. For example, 2 becomes 3 and is padded to "03", while 11
            // becomes "12" with no padding.
            if ((month + 1) < 10) convertMonth = "0" + String.valueOf(month + 1);
            else convertMonth = String.valueOf(month + 1);

            String convertDay;
            if (day < 10) convertDay = "0" + String.valueOf(day);
            else convertDay = String.valueOf(day);

            // year is an int, but adding the String convertMonth makes this string concatenation,
            // not arithmetic.
            String date = year + convertMonth + convertDay;

            // StartDate and EndDate write into the range dialog's labels, so they assume that
            // dialog has been built.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
                // Only this branch changes the date that C_BAR075 sends as isuDt.
                datePickerDialog_selectDate = date;
                warehouseout_export_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }
        }
    };

// dialog_date_picker 끝

    /**
     * 상세내역 정보 팝업화면
     */
    private void showDetailInfo(ArrayList<Object> listDetailData) {
        // Reuses the dateDialog field, so a later range-dialog cancel or OK acts on whichever
        // dialog was created last.
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
        dateDialog = new Dialog(getActivity());
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dateDialog.setContentView(innerView);

        // The title follows the fg returned by the order search. Values other than "1", "2" and
        // "3" leave the title empty.
        String numberTitle = "";
        if (fg.equals("1")) numberTitle = "주문 상세내역";
        else if (fg.equals("2")) numberTitle = "의뢰 상세내역";
        else if (fg.equals("3")) numberTitle = "검사 상세내역";

        TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
        dialogDetailInfo_title_textView.setText(numberTitle);

        ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
        ArrayList<C_BAR009DT_res> titleList = new ArrayList<C_BAR009DT_res>();
        // A single row of empty strings gives the header list exactly one row.
        titleList.add(new C_BAR009DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        HeaderDialog_WarehouseOutRegularDetailAdapter headerDialog_WarehouseOutRegularDetailAdapter = new HeaderDialog_WarehouseOutRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehouseout_regular_detail_row_header, titleList);
        dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseOutRegularDetailAdapter);

        // The data adapter is built on an empty list, and the rows are appended to that same list
        // before the dialog is shown.
        ArrayList<C_BAR009DT_res> detailDataList = new ArrayList<C_BAR009DT_res>();
        DataDialog_WarehouseOutRegularDetailAdapter dataDialog_WarehouseOutRegularDetailAdapter = new DataDialog_WarehouseOutRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehouseout_regular_detail_row_data, detailDataList);
        ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
        dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseOutRegularDetailAdapter);
        dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The cast holds because getData creates only C_BAR009DT_res rows.
        int total = listDetailData.size();
        for (int cursor = 0; cursor < total; cursor++)
            detailDataList.add((C_BAR009DT_res) listDetailData.get(cursor));

        Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
        dialogDetailInfo_cancel_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        dateDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When no result intent comes back, no selection changes.
        if (data != null) {
            switch (requestCode) {
                case 17:// 창고
                    // A null selection falls back to the first warehouse, or to the placeholder
                    // when the list is empty.
                    ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res) data.getSerializableExtra("selectedItem");
                    if (resultWarehouse == null) setWarehouseTopRow();
                    else {
                        // warehouseSelectedItem is non-null because the search button created it
                        // before launching.
                        warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
                        warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());

                        String name = warehouseSelectedItem.getItemNm();
                        warehouseout_export_warehouse_btn.setText(name + " ▼");
                    }
                    break;

                case 10:// 주문번호
                    C_BAR007DT_res resultExportOrderNumber = (C_BAR007DT_res) data.getSerializableExtra("selectedItem");
                    // fg is replaced even when the selection is null.
                    fg = data.getStringExtra("fg");
                    String trNm = "";
                    // A null selection clears the order item, but reqNb, qcNb and exchCd keep
                    // their earlier values; trNm stays "", so the customer label is blanked.
                    if (resultExportOrderNumber == null) orderNumSelectedItem.setInit();
                    else {
                        orderNumSelectedItem.setItemNm(resultExportOrderNumber.getSoNb());
                        // The order number serves as both the name and the code of the selection.
                        orderNumSelectedItem.setItemCd(resultExportOrderNumber.getSoNb());

                        reqNb = resultExportOrderNumber.getReqNb();
                        qcNb = resultExportOrderNumber.getQcNb();
                        trCd = resultExportOrderNumber.getTrCd();
                        trNm = resultExportOrderNumber.getTrNm();
                        exchCd = resultExportOrderNumber.getExchCd();
                    }

                    warehouseout_export_searchOrderNumber_textView.setText(orderNumSelectedItem.getItemCd());

                    warehouseout_export_requestNumber_textView.setText(reqNb);
                    warehouseout_export_checkNumber_textView.setText(qcNb);
                    warehouseout_export_searchCompanyName_textView.setText(trNm);
                    warehouseout_export_exchCd_textView.setText(exchCd);
                    break;
            }
        }
    }

    // 창고
    private void setWarehouseTopRow() {
        if (warehouseList.size() > 0) {
            warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
            warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
            warehouseout_export_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
        } else {
            if (warehouseSelectedItem != null) warehouseSelectedItem.setInit();
            warehouseout_export_warehouse_btn.setText("창고" + " ▼");
        }
    }

    /**
     * 기본 설정
     */
    private void settingBarcode() {
        // Turns scanning off on the shared scanner and installs a listener that ignores every
        // event, so scans cause nothing while this fragment is shown.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);

            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void onSuccess(String resultData) {
                }

                @Override
                public void onFail() {
                }

                @Override
                public void oninitComponents() {
                }
            });
        }
    }

    // WarehouseOutExportFragment : C_BAR009
    private void requestTask_C_BAR009() {
        // The local fg is fixed at "4" and hides the field fg. isuNb is "" when no order has been
        // chosen.
        String isuNb = "";
        if (orderNumSelectedItem != null) isuNb = orderNumSelectedItem.getItemCd();
        String fg = "4";
        String itemCd = "";

        Log.i("test", "==============================");
        Log.i("test", "*isuNb\t: " + isuNb);
        Log.i("test", "*fg \t\t: " + fg);
        Log.i("test", "*itemCd\t: " + itemCd);
        Log.i("test", "==============================");

        C_BAR009DT requestBar009 = new C_BAR009DT(isuNb, fg, itemCd);
        // Passing the detail button makes the reply route to the C_BAR009 branch of the result
        // listener.
        requestAsynchronismTask.requestTask(warehouseout_export_itemInfoList_btn, "", "C_BAR009", getJSONObject_C_BAR009(requestBar009));
    }

    // WarehouseOutExportFragment : C_BAR075
    private void requestTask_C_BAR075() {
        // Field values are copied into locals. The customer code is sent as reqCd, and the
        // committed picker date is sent as isuDt.
        String workNb = this.workNb;
        String reqCd = trCd;
        String isuDt = datePickerDialog_selectDate;
        String whCd = "";
        if (warehouseSelectedItem != null) whCd = warehouseSelectedItem.getItemCd();
        String soNb = "";
        if (orderNumSelectedItem != null) soNb = orderNumSelectedItem.getItemCd();
        String soFg = this.soFg;
        String exchCd = this.exchCd;
        String remarkDc = this.remarkDc;
        String workFg = this.workFg;

        // fg comes from WorkNbManager, not from the order-search fg field.
        String fg = workNbManager.getFg();

        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t: " + workNb);
        Log.i("test", "*trCd   \t\t: " + reqCd);
        Log.i("test", "*isuDt   \t: " + isuDt);
        Log.i("test", "*whCd   \t\t: " + whCd);
        Log.i("test", "*soNb   \t\t: " + soNb);
        Log.i("test", "*soFg   \t\t: " + soFg);
        Log.i("test", "*exchCd   \t: " + exchCd);
        Log.i("test", "*remarkDc   \t: " + remarkDc);
        Log.i("test", "*workFg   \t: " + workFg);
        Log.i("test", "*fg   \t\t: " + fg);
        Log.i("test", "==============================");

        C_BAR075DT requestBar075 = new C_BAR075DT(workNb, reqCd, isuDt, whCd, soNb, soFg, exchCd, remarkDc, workFg, fg);
        // Passing the work-start button makes the reply route to the C_BAR075 branch.
        requestAsynchronismTask.requestTask(warehouseout_export_workStart_btn, "", "C_BAR075", getJSONObject_C_BAR075(requestBar075));
    }

    // WarehouseOutExportFragment : JSONObject - C_BAR009
    private JSONObject getJSONObject_C_BAR009(C_BAR009DT request) {
        // Serialization is left entirely to MakeJSONType.
        return MakeJSONType.getJSONObject_C_BAR009(request);
    }

    // WarehouseOutExportFragment : JSONObject - C_BAR075
    private JSONObject getJSONObject_C_BAR075(C_BAR075DT request) {
        return MakeJSONType.getJSONObject_C_BAR075(request);
    }

    /**
     * Sent as workFg in every C_BAR075 request; it starts as "0".
     */
    private String workFg = "0";

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            // When shown, it starts the receiver, applies scanner settings and records visibility
            // for onResume and onPause.
            startBroadcastForMQTT();

            if (!firstCallFlag) {
                firstCallFlag = true;
            }

            settingBarcode();
            visibleCheck = true;
        } else {
            // When hidden, the receiver stops so that replies are not handled by a fragment that
            // is not shown.
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // 화면이 보이는 상태로 복귀하면 수신 및 스캐너 설정을 다시 적용
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver only if it was started for the shown fragment.
        if (visibleCheck) stopBroadcastForMQTT();
        super.onPause();
    }

    private void startBroadcastForMQTT() {
        // Guarded for calls that arrive before onCreateView has created the task.
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStop();
    }
}
