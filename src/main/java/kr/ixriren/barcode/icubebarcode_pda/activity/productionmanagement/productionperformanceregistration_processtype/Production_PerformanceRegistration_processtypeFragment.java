/*
 * Runs a production-result registration screen as a pager fragment. The user narrows results by a
 * date range, a location type, a process or warehouse, a workspace or place and an optional item;
 * the search button then sends a P_LWO_WF request through RequestAsynchronismTask, and the
 * listener built in initSetting turns the returned "List" into P_LWO_WF_DT_res rows for the data
 * ListView. Tapping a row makes it the single selection and flags its position in the static
 * checked-item map, and the registration button passes that row's codes to
 * ProductionManagement_Common_WorkType_RegistActivity. The filter fields are written by the combo
 * dialogs, the date dialog and the item search result, and RequestTask_P_LWO_WF reads them.
 * initSetting must run before initUI, and the broadcast receiver follows the page's visibility and
 * the host's resume and pause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ERP_CommonFlag;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail.ProductionManagement_Common_WorkType_RegistActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for its own buttons and for the views inside the date dialog, so
 * one onClick switch handles all of them by view ID; it also serves as the item click listener for
 * the result list.
 */
public class Production_PerformanceRegistration_processtypeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    // UI
    private View rootView;
    /**
     * Shows the committed fromDt and toDt, each formatted by Common.setDateForm with ".", joined
     * by "   ~   ". It changes only at start-up and when the date dialog's OK button is pressed.
     */
    private TextView production_performanceregistration_processtype_fromToDate_textView;

    /**
     * Label in front of the process/warehouse combo. Its text is rewritten whenever the location
     * type changes (0, 1 or 2).
     */
    private TextView production_performanceregistration_processtype_process_textView;
    private Button production_performanceregistration_processtype_process_btn;

    /**
     * Label in front of the workspace/place combo. It is rewritten together with the process label
     * when the location type changes.
     */
    private TextView production_performanceregistration_processtype_workspace_textView;
    private Button production_performanceregistration_processtype_workspace_btn;

    /**
     * Location-type combo button. A choice made from it is stored in baselocFg and reloads both
     * the warehouse and the location lists.
     */
    private Button production_performanceregistration_processtype_wocFg_btn;

    private TextView production_performanceregistration_processtype_item_textView;
    private Button production_performanceregistration_processtype_item_btn;

    private Button production_performanceregistration_processtype_search_btn;
    private Button production_performanceregistration_processtype_registration_btn;

    private ListView production_performanceregistration_processtype_tableData_listview;

    /**
     * Bound to P_LWO_WF_DT_resList. After any change to that list, notifyDataSetChanged must be
     * called, or the ListView shows stale rows.
     */
    private Data_Production_PerformanceRegistration_processtypeAdapter data_Production_PerformanceRegistration_processtypeAdapter;

    /**
     * True while this page is the visible one in the pager. onResume and onPause use it so that
     * only the visible page starts or stops the broadcast receiver.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false;
    // Var
    private RequestAsynchronismTask requestAsynchronismTask;
    private Common common;
    private SessionData sessionData = null;
    private SettingSharedPreferences preferences;
    /**
     * The same list instance is handed to the data adapter in initUI. Searches clear and refill it
     * in place and never replace it, so the adapter always sees the current rows.
     */
    private ArrayList<P_LWO_WF_DT_res> P_LWO_WF_DT_resList;
    /**
     * The row chosen for registration. It is null until a row is tapped and is reset to null by
     * every successful search, because old positions no longer match the new rows.
     */
    private P_LWO_WF_DT_res P_LWO_WF_DT_res_selectItem;

    /**
     * Holds the warehouse/process, location-type and location choices shown by showDialog. whList
     * and lcList come from preferences and may be null or empty.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
    private ArrayList<ComboBoxList> wocFgList;
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;

    /**
     * The item filter. It is created lazily by the item button or the long-press delete. While it
     * is null, the search sends an empty item code.
     */
    private SelectedItemDT itemSelectedItem;

    private String baselocFg;			//위치구분(0:창고, 1:공정, 2:외주공정)
    /**
     * Division code taken from the session at set-up. Every warehouse and location lookup is keyed
     * on it.
     */
    private String divCd;
    private String baselocCd;			//창고(공정) 코드
    /**
     * Selected workspace/location code. It is "" when the location list is null or empty.
     */
    private String locCd;
    private String wocFg;               //작업지시구분
    /**
     * Committed search range as yyyyMMdd strings, the same format showDateDialog parses and
     * onDateSet builds. Only the date dialog's OK button and the start-up "store" call change
     * them.
     */
    private String fromDt;
    private String toDt;
    // 날짜 선택
    private Dialog dateDialog;
    /**
     * Either "StartDate" or "EndDate" as passed by onClick. It tells onDateSet which temporary
     * date and which dialog label to update.
     */
    private String datePickerDialog_DateType;
    /**
     * Working copies edited inside the date dialog. They become fromDt and toDt only when OK is
     * pressed, so Cancel throws the edits away.
     */
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    private String datePickerDialog_selectDate;
    /**
     * Last date handled by the picker. month is 1-based after showDateDialog parses a date but
     * 0-based after onDateSet stores the picker's value.
     */
    int year;
    int month;
    int day;
    /**
     * Labels in the current date dialog. They are null until the dialog opens for the first time,
     * which is why setStartEndDate checks them before writing.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;

    /**
     * Placeholder combo titles shown when a list has no entries. The defaults match location type
     * "1"; choosing a type in the combo overwrites them.
     */
    private String warehouseTitle = "공정";
    private String locationTitle = "작업장";

    /**
     * Position-to-checked map for the result rows. Being static, it is shared by every instance
     * and reachable through the class name. It is rebuilt whole on each search and each row tap.
     */
    public static HashMap<Integer, Boolean> production_performanceRegistration_processtype_checkedItem;


    /**
     * Builds the view and wires everything before returning it. initSetting has to come first
     * because initUI uses common, preferences, wocFgList and divCd.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_production_performanceregistration_processtype, container, false);

        initSetting();
        initUI();
        return rootView;
    }

    /**
     * 클래스 설정(객체생성및 초기화)
     */
    private void initSetting() {
        // Preferences supply the location-type codes and the warehouse and location lists. The
        // session supplies the division code and the barcode scanner.
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        divCd = sessionData.getDivCd();

        // The location-type combo options are common codes fetched with "N"; initUI takes the
        // first entry as the default.
        wocFgList = preferences.getCommonCode_classify("N");

        // One task object serves every request on this screen. Its listener below receives every
        // result, so responses must be dispatched by their display view.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            // Unused overload; failures are handled in the single-argument variant below.
            @Override
            public void onFailProcess(String _resultCode, String _message) {}

            @Override
            public void onFailProcess(String _message) {
                // The progress bar is removed before any check, so it never stays up, even for a
                // response that is then ignored.
                CommonDialog.removeProgressBar();
                // A result with no display view attached is ignored entirely.
                if (((requestAsynchronismTask != null) && requestAsynchronismTask.getDisplayView() != null)) {
                    // If the received task ID differs from the requested one, the IDs are reset
                    // and no alert is shown. Only a response matching the last request reaches the
                    // user.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            // Unused overload; results arrive through the JSONObject variant below.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {}

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {//최종적으로 이곳을 거쳐 뷰의 변화가 발생함
                // Same guards as the failure path: remove the progress bar, skip a response with
                // no display view, and reset the IDs instead of updating the UI when they differ.
                CommonDialog.removeProgressBar();
                if (((requestAsynchronismTask != null) && requestAsynchronismTask.getDisplayView() != null)) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        ArrayList<Object> resData = null;
                        // The view passed to requestTask decides the branch. Only the search
                        // button is handled; results tied to any other view fall through and
                        // change nothing.
                        switch (requestAsynchronismTask.getDisplayView().getId()) {    //뷰 아이디값에 따른 변화값"들"(어떤 뷰든 관계없이 데이터를 줄 수 있기때문에)
                            case R.id.production_performanceregistration_processtype_search_btn:
                                // A null result object leaves the current rows, selection and
                                // check marks untouched.
                                if (_resultJSONObject == null) {
                                    break;
                                }
                                resData = getData(_resultJSONObject, new P_LWO_WF_DT_res());
                                // getData returns null when "List" is missing or JSON null.
                                // Treating that as an empty list gives the user the no-data alert
                                // and clears the table.
                                if (resData == null) {
                                    resData = new ArrayList<Object>();
                                }
                                if (resData.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                }
                                // The list is cleared in place rather than replaced, keeping the
                                // adapter's reference valid.
                                P_LWO_WF_DT_resList.clear();
                                int size = resData.size();
                                for (int index = 0; index < size; index++) {
                                    P_LWO_WF_DT_resList.add((P_LWO_WF_DT_res) resData.get(index));
                                }
                                // The old selection would point into rows that are gone, so
                                // registration requires a new tap after every search.
                                P_LWO_WF_DT_res_selectItem = null;
                                // Rebuilds the checked-item map with one false entry per new row.
                                // This must happen before notifyDataSetChanged so the redrawn rows
                                // see matching positions.
                                initSetCheckBox(P_LWO_WF_DT_resList.size());
                                data_Production_PerformanceRegistration_processtypeAdapter.notifyDataSetChanged();
                                // Reattaches this fragment as the row click listener; initUI has
                                // already set the same listener.
                                production_performanceregistration_processtype_tableData_listview.setOnItemClickListener(Production_PerformanceRegistration_processtypeFragment.this);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Shows the searching progress bar on every call, whatever status is passed.
            @Override
            public void onProcessing(boolean status) {
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            /* JSONObject를 원하는 Object의 ArrayList형태로 만들기 위한 메소드 */
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> resultData = null;
                // isNull is true both for a missing key and for an explicit JSON null.
                if (!_resultJSONObject.isNull("List")) {//"List"키값에 해당하는 실질적인 데이터가 있다면
                    resultData = new ArrayList<Object>();
                    JSONArray arrayList;
                    try {
                        arrayList = _resultJSONObject.getJSONArray("List");
                        if (_type instanceof P_LWO_WF_DT_res) {
                            int listSize = arrayList.length();
                            for (int index = 0; index < listSize; index++) {
                                JSONObject listJSON = arrayList.getJSONObject(index);
                                // 값이 없는 항목은 빈 문자열로 채움
                                String docSt = JsonUtils.isJsonValue(listJSON, "docSt") ? listJSON.getString("docSt") : "";
                                String woCd = JsonUtils.isJsonValue(listJSON, "woCd") ? listJSON.getString("woCd") : "";
                                String woopSq = JsonUtils.isJsonValue(listJSON, "woopSq") ? listJSON.getString("woopSq") : "";
                                String ordDt = JsonUtils.isJsonValue(listJSON, "ordDt") ? listJSON.getString("ordDt") : "";
                                String compDt = JsonUtils.isJsonValue(listJSON, "compDt") ? listJSON.getString("compDt") : "";
                                String itemCd = JsonUtils.isJsonValue(listJSON, "itemCd") ? listJSON.getString("itemCd") : "";
                                String itemNm = JsonUtils.isJsonValue(listJSON, "itemNm") ? listJSON.getString("itemNm") : "";
                                String itemDc = JsonUtils.isJsonValue(listJSON, "itemDc") ? listJSON.getString("itemDc") : "";
                                String unitDc = JsonUtils.isJsonValue(listJSON, "unitDc") ? listJSON.getString("unitDc") : "";
                                String itemQt = JsonUtils.isJsonValue(listJSON, "itemQt") ? listJSON.getString("itemQt") : "";
                                String workQt = JsonUtils.isJsonValue(listJSON, "workQt") ? listJSON.getString("workQt") : "";
                                String rmQt = JsonUtils.isJsonValue(listJSON, "rmQt") ? listJSON.getString("rmQt") : "";
                                String pjtCd = JsonUtils.isJsonValue(listJSON, "pjtCd") ? listJSON.getString("pjtCd") : "";
                                String pjtNm = JsonUtils.isJsonValue(listJSON, "pjtNm") ? listJSON.getString("pjtNm") : "";
                                String lotNb = JsonUtils.isJsonValue(listJSON, "lotNb") ? listJSON.getString("lotNb") : "";
                                String trCd = JsonUtils.isJsonValue(listJSON, "trCd") ? listJSON.getString("trCd") : "";
                                String trNm = JsonUtils.isJsonValue(listJSON, "trNm") ? listJSON.getString("trNm") : "";
                                String baselocCd = JsonUtils.isJsonValue(listJSON, "baselocCd") ? listJSON.getString("baselocCd") : "";
                                String lcCd = JsonUtils.isJsonValue(listJSON, "lcCd") ? listJSON.getString("lcCd") : "";
                                // The values must be passed in the constructor's parameter order.
                                // Swapping two arguments would silently move data into the wrong
                                // column, because all of them are strings.
                                resultData.add(new P_LWO_WF_DT_res(docSt, woCd, woopSq, ordDt, compDt, itemCd, itemNm, itemDc,
                                        unitDc, itemQt, workQt, rmQt, pjtCd, pjtNm, lotNb, trCd, trNm, baselocCd, lcCd));
                            }
                        }
                    }
                    catch (JSONException e) {
                        // A JSONException ends the loop early. The rows added before it are kept
                        // and returned, so a malformed element truncates the result instead of
                        // failing the search.
                        e.printStackTrace();
                    }
                }
                return resultData;
            }
        });
    }

    /**
     * UI 컨트롤
     */
    private void initUI() {
        //날짜
        setStartEndDate(
                common.getCurrentMonthStartDay(),
                common.getCurrentDateDigits(), "store");
        // fromDt and toDt are already set at this point by the "store" call above, so the label
        // shows the current-month-start-to-today range.
        production_performanceregistration_processtype_fromToDate_textView = (TextView) rootView.findViewById(R.id.production_performanceregistration_processtype_fromToDate_textView);
        production_performanceregistration_processtype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") +
                "   ~   " + Common.setDateForm(toDt, "."));
        // The range button only opens the date dialog. The range it shows changes only through the
        // dialog's OK button.
        Button production_performanceregistration_processtype_fromToDate_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_processtype_fromToDate_btn);
        production_performanceregistration_processtype_fromToDate_btn.setOnClickListener(this);
        // 콤보박스 (작업지시구분,창고,위치,버튼) - The text box part of the above elements
        production_performanceregistration_processtype_process_textView = (TextView) rootView.findViewById(R.id.production_performanceregistration_processtype_process_textView);
        production_performanceregistration_processtype_workspace_textView = (TextView) rootView.findViewById(R.id.production_performanceregistration_processtype_workspace_textView);
        production_performanceregistration_processtype_wocFg_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_processtype_wocFg_btn);
        // 콤보박스 (작업지시구분,창고,위치,버튼) - The button part of the above element
        production_performanceregistration_processtype_process_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_processtype_process_btn);
        production_performanceregistration_processtype_workspace_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_processtype_workspace_btn);
        // 품목
        production_performanceregistration_processtype_item_textView = (TextView) rootView.findViewById(R.id.production_performanceregistration_processtype_item_textView);
        //품목 텍스트뷰 롱 클릭 시 품목 삭제
        production_performanceregistration_processtype_item_textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Asks for confirmation before clearing the item filter; the dialog cannot be
                // dismissed by back or outside taps because of setCancelable(false).
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("품목을 삭제하시겠습니까?")
                        .setCancelable(false)
                        .setPositiveButton("삭제",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // itemSelectedItem may still be null if no item was ever
                                        // searched, so it is created before setInit.
                                        if (itemSelectedItem == null) {
                                            itemSelectedItem = new SelectedItemDT();
                                        }
                                        itemSelectedItem.setInit();
                                        // Shows the item code after setInit, which clears the
                                        // label whatever setInit leaves in it.
                                        production_performanceregistration_processtype_item_textView.setText(itemSelectedItem.getItemCd());
                                    }
                                });
                builder.setNegativeButton("취소", null);
                AlertDialog alert = builder.create();
                alert.show();
                // Returning false leaves the long press unconsumed, so other handling of the event
                // still runs.
                return false;
            }
        });
        //품목검색 버튼
        production_performanceregistration_processtype_item_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_processtype_item_btn);
        // 조회 버튼
        production_performanceregistration_processtype_search_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_processtype_search_btn);

        // 버튼들에 클릭리스너 설정
        production_performanceregistration_processtype_wocFg_btn.setOnClickListener(this);
        production_performanceregistration_processtype_process_btn.setOnClickListener(this);
        production_performanceregistration_processtype_workspace_btn.setOnClickListener(this);
        production_performanceregistration_processtype_item_btn.setOnClickListener(this);
        production_performanceregistration_processtype_search_btn.setOnClickListener(this);

        //작업지시구분
        if (wocFgList.size() > 0) {
            // The first location-type code becomes the default baselocFg. If the list is empty,
            // baselocFg stays null for the setWarehouse call below.
            baselocFg = wocFgList.get(0).getCode();
            production_performanceregistration_processtype_wocFg_btn.setText(wocFgList.get(0).getName() + " ▼");
        }

        // 테이블 헤더 listview
        ListView production_performanceregistration_processtype_tableHeader_listview = (ListView) rootView.findViewById(R.id.production_performanceregistration_processtype_tableHeader_listview);
        // The header list holds one blank row so the header adapter draws a single row of column
        // titles.
        ArrayList<P_LWO_WF_DT_res> titleList = new ArrayList<P_LWO_WF_DT_res>();
        titleList.add(new P_LWO_WF_DT_res());
        Header_Production_PerformanceRegistration_processtypeAdapter header_Production_PerformanceRegistration_processtypeAdapter = new Header_Production_PerformanceRegistration_processtypeAdapter(getActivity(), R.layout.view_production_performanceregistration_processtype_row_header, titleList);
        production_performanceregistration_processtype_tableHeader_listview.setAdapter(header_Production_PerformanceRegistration_processtypeAdapter);
        // The list must exist before the data adapter below is built on it.
        P_LWO_WF_DT_resList = new ArrayList<P_LWO_WF_DT_res>();

        // 데이터 listview
        data_Production_PerformanceRegistration_processtypeAdapter = new Data_Production_PerformanceRegistration_processtypeAdapter(getActivity(), R.layout.view_production_performanceregistration_processtype_row_data, P_LWO_WF_DT_resList);
        production_performanceregistration_processtype_tableData_listview = (ListView) rootView.findViewById(R.id.production_performanceregistration_processtype_tableData_listview);
        production_performanceregistration_processtype_tableData_listview.setAdapter(data_Production_PerformanceRegistration_processtypeAdapter);
        production_performanceregistration_processtype_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        production_performanceregistration_processtype_tableData_listview.setOnItemClickListener(this);
        // Add Footer to ListView
        View footer = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null);
        production_performanceregistration_processtype_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        //ListView내 다른 View 터치 이벤트 제어 - 이거 설정안하면 화면이 안스크롤 되고 밑에 있는 ListView를 스크롤할수가 없음!!!
        final ScrollView production_performanceregistration_processtype_scrollview = (ScrollView) rootView.findViewById(R.id.production_performanceregistration_processtype_scrollview);
        // While a finger is on the list, the outer ScrollView is kept from stealing the gesture,
        // so the nested ListView can scroll; on ACTION_UP the ScrollView may intercept again.
        production_performanceregistration_processtype_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false below lets the ListView process the touch itself, for scrolling
                // and row clicks.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Allow ScrollView to intercept touch events.
                    production_performanceregistration_processtype_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    // Disallow ScrollView to intercept touch events.
                    production_performanceregistration_processtype_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                // Handle ListView touch events.
                return false;
            }
        });

        //등록버튼
        production_performanceregistration_processtype_registration_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_processtype_registration_btn);
        // Registration needs a tapped row; onClick checks P_LWO_WF_DT_res_selectItem before
        // launching.
        production_performanceregistration_processtype_registration_btn.setOnClickListener(this);

        //창고, 위치 셋팅
        setWarehouse();
    }

    /**
     * Reloads the warehouse list for the current baselocFg and divCd and selects the first entry.
     * When the list is null or empty, baselocCd becomes "" and the placeholder title is shown. In
     * every case it then reloads the location list for that warehouse code and calls setLocation,
     * so the location combo always matches the warehouse combo.
     */
    private void setWarehouse() {
        whList = preferences.getWarehouses(baselocFg, divCd);
        // With no warehouse list, locations are still looked up, using the empty warehouse code.
        if(whList == null){    //창고 목록이 없을 경우
            baselocCd = "";
            production_performanceregistration_processtype_process_btn.setText(warehouseTitle + " ▼");
            lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            setLocation();
        }else{
            //창고
            if (whList.size() > 0) {
                // Selecting the first entry means a location-type change always resets the
                // warehouse choice.
                baselocCd = whList.get(0).getBaselocCd();
                production_performanceregistration_processtype_process_btn.setText(whList.get(0).getBaselocNm() + " ▼");
                lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            }else{
                baselocCd = "";
                production_performanceregistration_processtype_process_btn.setText(warehouseTitle + " ▼");
                lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            }
            setLocation();
        }
    }

    /**
     * Selects the first location from lcList, or sets locCd to "" and shows the placeholder title
     * when the list is null or empty.
     */
    private void setLocation() {
        if(lcList == null) {
            locCd = "";
            production_performanceregistration_processtype_workspace_btn.setText(locationTitle + " ▼");
        }else{
            if (lcList.size() > 0) {
                locCd = lcList.get(0).getLocCd();
                production_performanceregistration_processtype_workspace_btn.setText(lcList.get(0).getLocNm() + " ▼");
            }else {
                locCd = "";
                production_performanceregistration_processtype_workspace_btn.setText(locationTitle + " ▼");
            }
        }
    }

    /**
     * 체크 박스 초기화 및 셋팅 메소드
     *
     * @param dataSize
     */
    private void initSetCheckBox(int dataSize) {
        // A new map is made each time, so no check marks survive from an earlier search or tap.
        // With dataSize 0 the map is empty.
        production_performanceRegistration_processtype_checkedItem = new HashMap<Integer, Boolean>();
        for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
            production_performanceRegistration_processtype_checkedItem.put(itemIndex, false);
        }

    }

    /**
     * 클릭 이벤트 모음
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Handles both the screen's own buttons and the date dialog's views, which are also
        // registered with this listener in showDateDialog.
        switch (v.getId()) {
            //날짜
            case R.id.production_performanceregistration_processtype_fromToDate_btn:
                // Mode 1 opens the range dialog with quick choices; the null arguments are unused
                // in that mode.
                showDateDialog(1, null, null);
                break;
            //왼쪽 콤보박스 버튼들
            case R.id.production_performanceregistration_processtype_wocFg_btn:
                // wocFgList holds ComboBoxList items, so showDialog binds them with the combo
                // adapter.
                showDialog(v, wocFgList);
                break;
            case R.id.production_performanceregistration_processtype_process_btn:
                showDialog(v, whList);
                break;
            case R.id.production_performanceregistration_processtype_workspace_btn:
                showDialog(v, lcList);
                break;
            // The current filter is sent as "searchWord". Request code 5 must match the case in
            // onActivityResult.
            case R.id.production_performanceregistration_processtype_item_btn:
                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchItem = new Intent(getActivity(), SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "Tab_ProductionManageActivity");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                startActivityForResult(intentToSearchItem, 5);
                break;
            case R.id.production_performanceregistration_processtype_search_btn:
                // Sends the search with the current filters; the result comes back through the
                // listener built in initSetting.
                RequestTask_P_LWO_WF();
                break;
            case R.id.production_performanceregistration_processtype_registration_btn:
                // Without a tapped row there is nothing to register, so the user gets an alert and
                // no screen opens.
                if (P_LWO_WF_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(),"항목을 선택해주십시오.");
                } else {
                    Intent intentToRegist = new Intent(getActivity(), ProductionManagement_Common_WorkType_RegistActivity.class);
                    intentToRegist.putExtra("processType", ERP_CommonFlag.PROCESSTYPE_PROCESSTYPE_PRODUCTION_PERFORMANCE);
                    intentToRegist.putExtra("woCd", P_LWO_WF_DT_res_selectItem.getWoCd());
                    intentToRegist.putExtra("woopSq", P_LWO_WF_DT_res_selectItem.getWoopSq());
                    intentToRegist.putExtra("itemCd", P_LWO_WF_DT_res_selectItem.getItemCd());
                    intentToRegist.putExtra("itemNm", P_LWO_WF_DT_res_selectItem.getItemNm());
                    intentToRegist.putExtra("pjtCd", P_LWO_WF_DT_res_selectItem.getPjtCd());
                    startActivity(intentToRegist);
                }
                break;
            //==============날짜 클릭 관련===================
            case R.id.dialogDate_simple_row1_colum1:		//오늘
                // The quick choices use "view" mode. They change only the dialog's temporary dates
                // and labels, and the search range stays unchanged until OK.
                setStartEndDate(
                        common.getCurrentDateDigits(),
                        common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_simple_row1_colum2:
                // Elements 1 and 2 of the array are used as the start and end dates.
                String[] weekStartEndDate = common.getWeekStartEndDate();
                setStartEndDate(weekStartEndDate[1],
                        weekStartEndDate[2], "view");
                break;

            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(
                        common.getCurrentMonthStartDay(),
                        common
                                .getCurrentMonthEndDay(), "view");
                break;

            case R.id.dialogDate_simple_row2_colum1:
                // These three quick choices start from Common.getPreviousMonth with -1, -2 or -3
                // and end today.
                setStartEndDate(common.getPreviousMonth(-1),
                        common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(
                        -2),
                        common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(
                        -3),
                        common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_date_row1_colum3:
                // Opens the calendar on the current temporary start date, which must be an 8-digit
                // yyyyMMdd string.
                showDateDialog(2, "StartDate",
                        datePickerDialog_StartDateTemp);
                break;

            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;

            case R.id.dialogDate_cancel_btn:// 취소
                // Dismissing without copying leaves fromDt and toDt as they were; the next open
                // reseeds the temporary dates from them.
                dateDialog.dismiss();
                break;

            case R.id.dialogDate_ok_btn:// 확인
                // Commits the temporary dates as the search range and refreshes the screen label.
                fromDt = datePickerDialog_StartDateTemp;
                toDt = datePickerDialog_EndDateTemp;
                production_performanceregistration_processtype_fromToDate_textView.setText(
                        Common.setDateForm(fromDt, ".")
                                + "   ~   "
                                + Common.setDateForm(toDt, "."));
                dateDialog.dismiss();
                break;
            //==============================================

            default:
                break;
        }
    }

    /**
     * 다이얼로그표시 메소드
     *
     * @param _dataList
     */
    private void showDialog(View v, final Object _dataList) {
        // Shows the given list in a bottom-aligned dialog and applies the tapped entry according
        // to which combo button v is. The adapter is chosen from the element types.
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);
        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // v is the combo button that opened the dialog; its ID decides how the tapped
                // entry is cast and applied.
                switch (v.getId()) {
                    case R.id.production_performanceregistration_processtype_wocFg_btn: //작업지시구분==================================================================================================================
                        // The cast matches the list given for this button in onClick; a list of
                        // another type would throw ClassCastException here.
                        ComboBoxList temp = (ComboBoxList) ((ArrayList<?>) _dataList).get(position);
                        baselocFg = temp.getCode();
                        ((TextView) v).setText(temp.getName() + " ▼");
                        // The labels and placeholder titles follow the codes noted at baselocFg: 0
                        // warehouse, 1 process, 2 subcontract process. Any other code keeps the
                        // previous labels.
                        if(baselocFg.equals("0")){
                            production_performanceregistration_processtype_process_textView.setText("실적창고");
                            production_performanceregistration_processtype_workspace_textView.setText("실적장소");
                            warehouseTitle = "창고";
                            locationTitle = "장소";
                        }
                        else if(baselocFg.equals("1")) {
                            production_performanceregistration_processtype_process_textView.setText("실적공정");
                            production_performanceregistration_processtype_workspace_textView.setText("실적작업장");
                            warehouseTitle = "공정";
                            locationTitle = "작업장";
                        }
                        else if(baselocFg.equals("2")){
                            production_performanceregistration_processtype_process_textView.setText("외주공정");
                            production_performanceregistration_processtype_workspace_textView.setText("외주처");
                            warehouseTitle = "외주공정";
                            locationTitle = "외주처";
                        }
                        // Changing the location type reloads the warehouse and location lists and
                        // resets both choices to their first entries.
                        setWarehouse();
                        break;
                    case R.id.production_performanceregistration_processtype_process_btn://프로세스 (실적창고,실적공정,외주처구분)=====================
                        //choose which warehouse to select
                        ICM_BASE01_2DT_res_warehouse temp3 = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList).get(position);
                        // A new warehouse invalidates the old location choice, so the location
                        // list is reloaded and its first entry selected.
                        baselocCd = ((ICM_BASE01_2DT_res_warehouse) temp3).getBaselocCd();
                        ((TextView) v).setText(((ICM_BASE01_2DT_res_warehouse) temp3).getBaselocNm() + " ▼");

                        // 선택한 창고에 해당하는 위치 목록을 다시 불러옴
                        lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
                        setLocation();
                        break;
                    case R.id.production_performanceregistration_processtype_workspace_btn://작업장
                        ICM_BASE01_2DT_res_plant temp4 = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList).get(position);
                        // Choosing a location changes only locCd and the button text.
                        locCd = ((ICM_BASE01_2DT_res_plant) temp4).getLocCd();
                        ((TextView) v).setText(((ICM_BASE01_2DT_res_plant) temp4).getLocNm() + " ▼");
                        break;
                }
                // The dialog closes after any tap, including one on a button ID not handled above.
                mDialog.dismiss();
            }
        });
        // The adapter is picked by the type of the first element that is one of the three known
        // types; the loop stops there. An empty list or one of unknown types gets no adapter, so
        // the dialog shows no entries.
        if (_dataList instanceof ArrayList<?>) {
            for (int j = 0; j < ((ArrayList<?>) _dataList).size(); j++) {
                if (((ArrayList<?>) _dataList).get(j) instanceof ComboBoxList) {    // 작업구분 dialog (ListView의 콤보박스 부분)
                    Popup_COMBO_ListAdapter myAdapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(myAdapter);
                    break;
                } else if (((ArrayList<?>) _dataList).get(j) instanceof ICM_BASE01_2DT_res_warehouse) {    // 창고 dialog (ListView의 콤보박스 부분)
                    Popup_ICM_BASE01_2_WarehouseAdapter myAdapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(myAdapter);
                    break;
                } else if (((ArrayList<?>) _dataList).get(j) instanceof ICM_BASE01_2DT_res_plant) {    // 작업장 dialog (ListView의 콤보박스 부분)
                    Popup_ICM_BASE01_2_LocationAdapter myAdapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(myAdapter);
                    break;
                }
            }
        }

        //다이얼로그 팝업화면 닫기 클릭 이벤트
        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        // Closing the dialog leaves every selection as it was.
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Setting the gravity after setContentView keeps the dialog at the bottom of the screen;
        // the transparent background set above lets the layout draw its own.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**
     * 품목 검색 결과 처리
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent, such as after a cancel with no result data, changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 5:
                    // The result for request code 5 is an ICM_BASE03DT_res; a null extra clears
                    // the filter.
                    ICM_BASE03DT_res result_ItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
                    if (result_ItemData == null) {
                        // itemSelectedItem is not null here because onClick creates it before
                        // starting the search activity.
                        itemSelectedItem.setInit();
                    } else {
                        itemSelectedItem.setItemNm(result_ItemData.getItemNm());
                        itemSelectedItem.setItemCd(result_ItemData.getItemCd());
                    }
                    // The label shows the item name; the search sends getItemCd.
                    production_performanceregistration_processtype_item_textView.setText(itemSelectedItem.getItemNm());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 시작날짜 끝날짜설정
     *
     * @param _datePickerDialog_StartDate
     * @param _datePickerDialog_EndDate
     * @param _type
     */
    private void setStartEndDate(
            String _datePickerDialog_StartDate,
            String _datePickerDialog_EndDate,
            String _type) {
        // "view" writes only the dialog's temporary dates, while "store" writes the committed
        // range. Either way, the dialog labels are refreshed when they exist.
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;

        } else if (_type.equals("store")) {
            fromDt = _datePickerDialog_StartDate;
            toDt = _datePickerDialog_EndDate;
        }
        // The labels are null before the dialog's first opening, as in the start-up "store" call
        // from initUI.
        if ((dialogDate_date_row1_colum2 != null)
                && (dialogDate_date_row2_colum2 != null)) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(
                    _datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(
                    _datePickerDialog_EndDate, "."));
        }
    }

    /**
     * 날짜 다이얼로그 표시
     *
     * @param _id
     *            (1:다이얼로그, 2:달력)
     * @param _dateType
     * @param currentDate
     */
    private void showDateDialog(int _id, String _dateType,
                                String currentDate) {
        // Mode 1 builds the range dialog; mode 2 opens a calendar for one end of the range, and
        // currentDate must then be an 8-digit yyyyMMdd string. Other modes do nothing.
        switch (_id) {
            // 다이얼로그
            case 1:
                View innerView = getActivity()
                        .getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                // Each opening makes a new dialog and updates the label fields to this dialog's
                // views, so later writes go to the dialog on screen.
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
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

                // Every quick choice, calendar icon and button in the dialog reports to this
                // fragment's onClick, which tells them apart by ID.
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

                // Seeds the temporary dates and labels from the committed range, so each opening
                // starts from what is in effect.
                setStartEndDate(fromDt, toDt, "view");

                dateDialog.show();
                break;
            // 달력선택(날짜선택 달력)
            case 2:

                // Remembered so onDateSet knows whether the picked date is the start or the end.
                datePickerDialog_DateType = _dateType;

                // get Date
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                // DatePickerDialog months are 0-based, so a stored month "03" opens the picker at
                // index 2.
                DatePickerDialog dialog_datePicker = new DatePickerDialog(
                        getActivity(), datePickerListener,
                        year, month - 1, day);
                dialog_datePicker.show();

                break;
            default:
                break;
        }
    }

    /** 날짜 선택 */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // Stores the picker's values as given; selectedMonth stays 0-based in the month field.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // These local strings shadow the int fields, which is why the fields are reached below
            // through the outer class's this.
            String month = "";
            String day = "";

            // Converts the 0-based month back to 1-based with a leading zero: selectedMonth 8
            // gives "09", and 11 gives "12".
            if (Production_PerformanceRegistration_processtypeFragment.this.month + 1 < 10) {
                month = "0" + String.valueOf(Production_PerformanceRegistration_processtypeFragment.this.month + 1);
            } else {
                month = String
                        .valueOf(Production_PerformanceRegistration_processtypeFragment.this.month + 1);
            }

            // Pads single-digit days: 5 becomes "05" and 21 stays "21".
            if (Production_PerformanceRegistration_processtypeFragment.this.day < 10) {
                day = "0" + String.valueOf(Production_PerformanceRegistration_processtypeFragment.this.day);
            } else {
                day = String.valueOf(Production_PerformanceRegistration_processtypeFragment.this.day);
            }

            // year is still the int field here, so concatenation with the two strings yields
            // yyyyMMdd; month "09" and day "05" end in "0905".
            String date = year + month + day;

            // Writes only the temporary date and its dialog label. The search range changes only
            // when OK is pressed.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(
                        datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(
                        datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                production_performanceregistration_processtype_fromToDate_textView.setText(Common
                        .setDateForm(date, "."));
            }

        }
    };

    /**
     * 리스트뷰 아이템 클릭 시 선택 항목을 저장하고 체크박스를 갱신
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the backing list directly, which matches the rows because the header is
        // a separate ListView.
        P_LWO_WF_DT_res_selectItem = P_LWO_WF_DT_resList.get(position);

        // Rebuilding the map clears any earlier check, so at most one row is ever marked. For
        // three rows and a tap at position 1 the map becomes {0:false, 1:true, 2:false}.
        initSetCheckBox(P_LWO_WF_DT_resList.size());//체크박스 초기화(그 갯수만큼 표시되도록 초기화)
        production_performanceRegistration_processtype_checkedItem.put(position, true);
        // Redraws the rows so they reflect the new map.
        data_Production_PerformanceRegistration_processtypeAdapter.notifyDataSetChanged();
    }

    /** 작업지시 공정 리스트 요청 */
    private void RequestTask_P_LWO_WF() {
        // Copies the filter fields into locals that shadow them, so the log and request below use
        // one snapshot of the values.
        String fromDt = this.fromDt;
        String toDt = this.toDt;
        // The request's wocFg is always the literal "0", whatever was chosen in the location-type
        // combo.
        String wocFg = "0";
        String baselocCd = this.baselocCd;
        String locCd = this.locCd;
        String itemCd = "";
        // Without a chosen item, the item code is sent as "".
        if (itemSelectedItem != null) {
            itemCd = itemSelectedItem.getItemCd();
        }

        // Logs every filter value under the "test" tag before sending.
        Log.i("test", "==============================");
        Log.i("test", "*fromDt   \t: " + fromDt);
        Log.i("test", "*toDt   \t\t: " + toDt);
        Log.i("test", "*wocFg   \t: " + wocFg);
        Log.i("test", "*baselocCd   : " + baselocCd);
        Log.i("test", "*locCd   \t: " + locCd);
        Log.i("test", "*itemCd   \t: " + itemCd);
        Log.i("test", "==============================");

        // The constructor takes the values in this order: from and to dates, wocFg, warehouse,
        // location, item.
        P_LWO_WF_DT P_LWO_WF_DT1 = new P_LWO_WF_DT(fromDt, toDt, wocFg, baselocCd, locCd, itemCd);
        // Passing the search button as the display view makes the success listener route the
        // response to its search-button case; the servlet name is sent empty.
        requestAsynchronismTask.requestTask(production_performanceregistration_processtype_search_btn,
                "", // Servlet명
                "P_LWO_WF", // method명
                getJSONObject_P_LWO_WF(P_LWO_WF_DT1));
    }

    /**P_LWO_WF
     * databinding(P_LWO_WF,list)형식으로 파라미터를 보낼때 쓰는 메소드
     * @param P_LWO_WF_DT
     * @return
     */
    private JSONObject getJSONObject_P_LWO_WF(P_LWO_WF_DT P_LWO_WF_DT) {
        // Delegates the JSON body to MakeJSONType.getJSONObject_P_LWO_WF.
        JSONObject jobj = null;
        jobj = MakeJSONType.getJSONObject_P_LWO_WF(P_LWO_WF_DT);
        return jobj;
    }

    // 브로드 캐스트 처리 부분
    // ///////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // A pager calls this to mark which page is shown. The visible page starts the broadcast
        // receiver and takes over the barcode scanner, while a hidden page stops its receiver.
        // This call can come before onCreateView, which is why the start and stop helpers check
        // the task for null.
        super.setMenuVisibility(menuVisible);
        // visible일때
        if (menuVisible) {
            startBroadcastForMQTT();
            if (!firstCallFlag) {
                firstCallFlag = true;
            }
            // Reinstalls this screen's scanner settings each time the page becomes visible, since
            // another page may have changed them.
            settingBarcode();
            visibleCheck = true;
        }
        // invisible일때
        else {
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // Only the visible page restarts its receiver and scanner settings on resume, so hidden
        // pages in the same pager stay quiet.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stopping only when visible pairs each stop with a start from onResume or
        // setMenuVisibility.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    private void settingBarcode() {
        // The scanner is shared through the session, so settings made here affect it until another
        // screen changes them.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        // The external-device flag is turned off and a listener with empty callbacks is installed,
        // so scans on this screen produce no action here.
        if (barcodeScanner != null) {
            // 외부 단말기 사용 설정
            barcodeScanner.setUseBarcode(false);
            // 바코드 센싱후 입력결과할 콜백 설정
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
     * Skips the call when the task has not been created yet, as when the pager shows the page
     * before onCreateView.
     */
    private void startBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    /**
     * Same null check as the start helper, since visibility can change before the task exists.
     */
    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }



}
