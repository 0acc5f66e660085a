/*
 * Drives a screen that searches work orders by a date range and an order number, shows them as a
 * single-select table, and opens a detail activity for the chosen row. A search click builds a
 * P_LWO_WF_SBASE_DT from fromDt, toDt, a fixed wocFg of "0" and the typed order number, and hands
 * it to RequestAsynchronismTask. The listener installed in initSetting parses the reply's "List"
 * array into P_LWO_WF_SBASE_DT_res rows that back the data adapter. The date range is edited in a
 * custom dialog whose buttons all route back to onClick; edits sit in the *Temp fields until OK
 * copies them into fromDt and toDt. The static checked-item map and
 * P_LWO_WF_SBASE_DT_res_selectItem together record the one selected row, and both are reset on
 * each new result. setMenuVisibility, onResume and onPause start and stop the task's broadcast
 * receiver only while this page is the one shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ERP_CommonFlag;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail.ProductionManagement_Common_WorkType_DetailSearchActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *      ◎ 생산실적등록(공정) 클래스(Production_PerformanceRegistration_worktypeFragment).
 */

public class Production_PerformanceRegistration_worktypeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Maps each row position of the current result to whether it is checked. It is public and
     * static so code outside this class can read it. initSetCheckBox replaces it with a new
     * all-false map sized to the list, and it stays null until the first search reply or row
     * click.
     */
    public static HashMap<Integer, Boolean> production_performanceRegistration_worktype_checkedItem;

    /**
     * Inflated layout kept by onCreateView; initUI looks up every screen view through it.
     */
    private View rootView;

    // 프래그먼트가 선택되어 보이는 상태인지 여부
    private boolean visibleCheck = false;

    // ICUBE 전역변수 / 공통 (sessionData, common, requestAsynchronismTask) :
    private SessionData sessionData = null;
    private Common common;
    /**
     * Request channel for searches: its listener, installed once in initSetting, receives the
     * replies, and it also owns the broadcast receiver that is started and stopped with page
     * visibility.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    // 조회조건 날짜 from~to
    private String fromDt, toDt;

    /**
     * Backing list handed to the data adapter in initUI. The reply handler clears and refills this
     * same instance rather than replacing it, so the adapter keeps showing the current rows.
     */
    private ArrayList<P_LWO_WF_SBASE_DT_res> P_LWO_WF_SBASE_DT_resList;

    /**
     * Row picked by the last item click, or null after a new search result; the regular-start
     * button refuses to proceed while it is null.
     */
    private P_LWO_WF_SBASE_DT_res P_LWO_WF_SBASE_DT_res_selectItem;
    // 생산실적등록(공정)
    private TextView production_performanceregistration_worktype_fromToDate_textView;                               //날짜P 조회박스
    private Button production_performanceregistration_worktype_search_btn, production_performanceregistration_worktype_regularStart;  //검색 / 정기
    private EditText production_performanceregistration_worktype_orderNumber_editText;          //지시번호
    private Data_Production_PerformanceRegistration_worktypeAdapter data_Production_PerformanceRegistration_worktypeAdapter;
    private ListView production_performanceregistration_worktype_tableData_listview;

    /**
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return rootView
     * @brief 프래그먼트 마운트 함수
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passed false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.fragment_production_performanceregistration_worktype, container, false);

        // initSetting must run first: initUI calls methods on common, and common is created there.
        initSetting();
        initUI();

        return rootView;
    }

    /**
     * @brief 초기 설정 함수
     */
    private void initSetting() {
        // Read from the static NetworkCheck.sessionData and possibly null, which is why
        // setMenuVisibility checks it before calling settingBarcode.
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            // Shows the searching progress bar whenever the task reports processing, whatever
            // _isRequested holds; the success and message-only failure callbacks remove it.
            @Override
            public void onProcessing(boolean _isRequested) {
                // Request 된 경우 상태바 보여주기
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onSuccessProcess(String _checkItemName, JSONObject _resultList) {
                // Removed before any guard, so an early return never leaves the progress bar on
                // screen.
                CommonDialog.removeProgressBar();

                // Without a display view there is no way to tell which request the reply belongs
                // to, so the reply is dropped.
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                // A reply whose received task id differs from the id of the latest request is
                // stale, for example the answer to an earlier search arriving after a newer one;
                // it is ignored and the task ids are reset.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                // Routes by the view that was passed to requestTask; only the search button is
                // handled, so replies tied to any other view do nothing.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.production_performanceregistration_worktype_search_btn:
                        // A null result leaves the table and selection unchanged; only the
                        // progress bar was removed.
                        if (_resultList != null) {
                            //Nothing Data Alert
                            ArrayList<Object> data_P_LWO_WF_SBASE_resList = getData(_resultList, new P_LWO_WF_SBASE_DT_res());
                            // getData returns null when the reply has no "List" or it is JSON
                            // null. Treating that as an empty list makes it show the no-data alert
                            // and clear the table, the same as an empty array.
                            if (data_P_LWO_WF_SBASE_resList == null) {
                                data_P_LWO_WF_SBASE_resList = new ArrayList<>();
                            }
                            // The alert does not stop processing: the table is still cleared
                            // below, so a search with no hits wipes the previous rows.
                            if (data_P_LWO_WF_SBASE_resList.size() == 0) {
                                CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                            }

                            P_LWO_WF_SBASE_DT_resList.clear();
                            // Each element is cast back to P_LWO_WF_SBASE_DT_res, which is the
                            // only type getData builds when passed an instance of it.
                            for (int cursor = 0, total = data_P_LWO_WF_SBASE_resList.size(); cursor < total; cursor++) {
                                P_LWO_WF_SBASE_DT_resList.add((P_LWO_WF_SBASE_DT_res) data_P_LWO_WF_SBASE_resList.get(cursor));
                            }

                            // Any earlier selection refers to the old rows, so it is cleared
                            // together with the checked map below; the user must pick a row again
                            // before regular start.
                            P_LWO_WF_SBASE_DT_res_selectItem = null;

                            // 안드로이드 HashMap 형태의 CheckBox 사용을 위해 초기에 false 집어 넣는 부분
                            initSetCheckBox(P_LWO_WF_SBASE_DT_resList.size());

                            // Redraws the table from the refilled list; the item click listener is
                            // then registered again, the same one initUI set.
                            data_Production_PerformanceRegistration_worktypeAdapter.notifyDataSetChanged();
                            production_performanceregistration_worktype_tableData_listview.setOnItemClickListener(Production_PerformanceRegistration_worktypeFragment.this);
                        }
                        break;
                }
            }

            // Turns the reply's "List" array into rows of the requested type. It returns null when
            // "List" is missing or null, and an empty list for an empty array. Because the
            // JSONException is only printed, a failing element yields the rows parsed before it.
            // Only P_LWO_WF_SBASE_DT_res is handled, so any other _type gives an empty list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {

                ArrayList<Object> tableMap = null;
                if (!_resultJSONObject.isNull("List")) {
                    tableMap = new ArrayList<>();
                    try {
                        JSONArray resultArray = _resultJSONObject.getJSONArray("List");

                        if (_type instanceof P_LWO_WF_SBASE_DT_res) {
                            for (int cursor = 0, total = resultArray.length(); cursor < total; cursor++) {
                                JSONObject jsonObject = resultArray.getJSONObject(cursor);
                                // Every field starts as an empty string, so a key that
                                // JsonUtils.isJsonValue rejects becomes "" in the row instead of a
                                // null or an exception.
                                String docSt = "", woCd = "", ordDt = "", compDt = "", itemCd = "", itemNm = "", itemDc = "", unitDc = "", pjtCd = "", pjtNm = "", lotNb = "", trCd = "", trNm = "", itemQt = "";

                                if (JsonUtils.isJsonValue(jsonObject,"docSt"))			docSt			= jsonObject.getString("docSt");
                                if (JsonUtils.isJsonValue(jsonObject,"woCd"))			woCd			= jsonObject.getString("woCd");
                                if (JsonUtils.isJsonValue(jsonObject,"ordDt"))			ordDt			= jsonObject.getString("ordDt");
                                if (JsonUtils.isJsonValue(jsonObject,"compDt"))			compDt			= jsonObject.getString("compDt");
                                if (JsonUtils.isJsonValue(jsonObject,"itemCd"))			itemCd			= jsonObject.getString("itemCd");
                                if (JsonUtils.isJsonValue(jsonObject,"itemNm"))			itemNm			= jsonObject.getString("itemNm");
                                if (JsonUtils.isJsonValue(jsonObject,"itemDc"))			itemDc			= jsonObject.getString("itemDc");
                                if (JsonUtils.isJsonValue(jsonObject,"unitDc"))			unitDc			= jsonObject.getString("unitDc");
                                if (JsonUtils.isJsonValue(jsonObject,"pjtCd"))			pjtCd			= jsonObject.getString("pjtCd");
                                if (JsonUtils.isJsonValue(jsonObject,"pjtNm"))			pjtNm			= jsonObject.getString("pjtNm");
                                if (JsonUtils.isJsonValue(jsonObject,"lotNb"))			lotNb			= jsonObject.getString("lotNb");
                                if (JsonUtils.isJsonValue(jsonObject,"trCd"))			trCd			= jsonObject.getString("trCd");
                                if (JsonUtils.isJsonValue(jsonObject,"trNm"))			trNm			= jsonObject.getString("trNm");
                                if (JsonUtils.isJsonValue(jsonObject,"itemQt"))			itemQt			= jsonObject.getString("itemQt");

                                // Fourteen strings passed by position in the constructor's order;
                                // a new field has to be read here and added at the matching
                                // position.
                                tableMap.add(new P_LWO_WF_SBASE_DT_res(docSt, woCd, ordDt, compDt, itemCd, itemNm, itemDc, unitDc, pjtCd, pjtNm, lotNb, trCd, trNm, itemQt));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return tableMap;
            }

            // Replies carrying MobileTaskCallDT lists are not used by this screen and are ignored.
            @Override
            public void onSuccessProcess(String checkItemName, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            // Failures reported with a task id are left unhandled here; only the message-only
            // variant below reacts.
            @Override
            public void onFailProcess(String _taskId, String _message) {
                // NYD : Not Yet Defined
            }

            // Applies the same stale-reply guards as the success path, so only a failure for the
            // latest request shows its message in an alert.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }
                CommonDialog.showSimpleAlertDialog(getActivity(), _message);
            }
        });
    }

    /**
     * @brief      초기 셋팅 함수1
     */
    private void initUI() {
        // 초기 날짜 셋팅(당월 1일~당일)
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        production_performanceregistration_worktype_fromToDate_textView = (TextView) rootView.findViewById(R.id.production_performanceregistration_worktype_fromToDate_textView);
        // fromDt and toDt were just stored by the "store" call above; Common.setDateForm formats
        // each with "." before both are joined into the range label.
        production_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
        Button production_performanceregistration_worktype_fromToDate_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_worktype_fromToDate_btn);      //날짜P 설정
        production_performanceregistration_worktype_search_btn = (Button) rootView.findViewById(R.id.production_performanceregistration_worktype_search_btn);
        production_performanceregistration_worktype_orderNumber_editText = (EditText) rootView.findViewById(R.id.production_performanceregistration_worktype_orderNumber_editText);

        production_performanceregistration_worktype_fromToDate_btn.setOnClickListener(this);
        production_performanceregistration_worktype_search_btn.setOnClickListener(this);

        // The header is a separate ListView holding one blank P_LWO_WF_SBASE_DT_res, so its
        // adapter draws exactly one header row above the data table.
        ListView production_performanceregistration_worktype_tableHeader_listview = (ListView) rootView.findViewById(R.id.production_performanceregistration_worktype_tableHeader_listview);
        ArrayList<P_LWO_WF_SBASE_DT_res> titleList = new ArrayList<>();
        P_LWO_WF_SBASE_DT_res _D_LWO_WF_SBASE_DT_res = new P_LWO_WF_SBASE_DT_res();
        titleList.add(_D_LWO_WF_SBASE_DT_res);
        Header_Production_PerformanceRegistration_worktypeAdapter header_Production_PerformanceRegistration_worktypeAdapter = new Header_Production_PerformanceRegistration_worktypeAdapter(
                getActivity(), R.layout.view_production_performanceregistration_worktype_row_header,
                titleList);
        production_performanceregistration_worktype_tableHeader_listview
                .setAdapter(header_Production_PerformanceRegistration_worktypeAdapter);

        // Created before the data adapter and never replaced afterwards, since the adapter is
        // bound to this instance.
        P_LWO_WF_SBASE_DT_resList = new ArrayList<>();
        data_Production_PerformanceRegistration_worktypeAdapter = new Data_Production_PerformanceRegistration_worktypeAdapter(
                getActivity(), R.layout.view_production_performanceregistration_worktype_row_data,
                P_LWO_WF_SBASE_DT_resList);
        production_performanceregistration_worktype_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        production_performanceregistration_worktype_tableData_listview.setAdapter(data_Production_PerformanceRegistration_worktypeAdapter);
        production_performanceregistration_worktype_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        production_performanceregistration_worktype_tableData_listview.setOnItemClickListener(this);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is inflated with no parent, added, then hidden with GONE so it takes no
        // space; nothing in this class shows it again.
        View footer = inflater.inflate(R.layout.list_footer, null);
        production_performanceregistration_worktype_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);
        final ScrollView production_performanceregistration_worktype_scrollview = (ScrollView) rootView.findViewById(R.id.production_performanceregistration_worktype_scrollview);
        // The table sits inside a ScrollView. While a finger is down on the list, the ScrollView
        // is told not to intercept, so the list scrolls itself; on ACTION_UP interception is
        // allowed again. Returning false lets the ListView still handle the event, so clicks and
        // scrolling keep working.
        production_performanceregistration_worktype_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        production_performanceregistration_worktype_scrollview.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        production_performanceregistration_worktype_scrollview.requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });

        production_performanceregistration_worktype_regularStart = (Button) rootView.findViewById(R.id.production_performanceregistration_worktype_regularStart);
        production_performanceregistration_worktype_regularStart.setOnClickListener(this);
    }

    /**
     * @param      size 테이블 row 사이즈
     * @brief      HashMap을 이용해 Header 체크박스와 Row 체크박스를 관리한다.(CheckBox 사용을 위해)
     */
    @SuppressLint("UseSparseArrays")
    private void initSetCheckBox(int size) {
        // Builds a new map on each call rather than clearing the old one, with keys 0 to size-1
        // all false. For 3 rows this gives {0=false, 1=false, 2=false}; a size of 0 gives an empty
        // map.
        production_performanceRegistration_worktype_checkedItem = new HashMap<>();
        for (int cursor = 0; cursor < size; cursor++) {
            production_performanceRegistration_worktype_checkedItem.put(cursor, false);
        }
    }

    /**
     * @param v View
     * @brief View.OnClickListener 함수.
     */
    @Override
    public void onClick(View v) {
        // Single handler for the main screen's buttons and for every view in the period dialog,
        // which registers this fragment as its listener; the cases are told apart by view id.
        switch (v.getId()) {
            case R.id.production_performanceregistration_worktype_fromToDate_btn:
                showDateDialog(1, null, null);
                break;
            case R.id.production_performanceregistration_worktype_search_btn:
                requestTask_P_LWO_WF_SBASE();
                break;
            case R.id.production_performanceregistration_worktype_regularStart:
                // Nothing has been picked since the last result, so the user is asked to select an
                // item and no activity is started.
                if (P_LWO_WF_SBASE_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                    break;
                }
                // Two known document states are mapped to their ERP_CommonFlag flags; any other
                // docSt is passed on unchanged.
                String docSt = P_LWO_WF_SBASE_DT_res_selectItem.getDocSt();
                if (docSt.equals(ERP_CommonFlag.DOC_ST_OUTSOURCING)) {
                    docSt = ERP_CommonFlag.DOC_ST_OUTSOURCING_FLAG;
                } else if (docSt.equals(ERP_CommonFlag.DOC_ST_PROCESS)) {
                    docSt = ERP_CommonFlag.DOC_ST_PROCESS_FLAG;
                }

                // The detail search activity receives the production-performance process type, the
                // mapped docSt, the row's woCd, itemCd and itemNm, and the same wocFg "0" that the
                // search sends.
                Intent intentToSearchCustomer = new Intent(getActivity(), ProductionManagement_Common_WorkType_DetailSearchActivity.class);
                intentToSearchCustomer.putExtra("processType", ERP_CommonFlag.PROCESSTYPE_WORKTYPE_PRODUCTION_PERFORMANCE);
                intentToSearchCustomer.putExtra("docSt", docSt);
                intentToSearchCustomer.putExtra("woCd", P_LWO_WF_SBASE_DT_res_selectItem.getWoCd());
                intentToSearchCustomer.putExtra("wocFg", "0");
                intentToSearchCustomer.putExtra("itemCd", P_LWO_WF_SBASE_DT_res_selectItem.getItemCd());
                intentToSearchCustomer.putExtra("itemNm", P_LWO_WF_SBASE_DT_res_selectItem.getItemNm());
                startActivity(intentToSearchCustomer);

                break;

            // Quick-range buttons only put values into the Temp fields and dialog labels; fromDt
            // and toDt change only when OK is pressed.
            case R.id.dialogDate_simple_row1_colum1:
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2:
                // Uses elements 1 and 2 of the array from common.getWeekStartEndDate as the start
                // and end.
                String[] weekStartEndDate = common.getWeekStartEndDate();
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1:
                // Starts at common.getPreviousMonth with -1, -2 or -3, and each of these three
                // ranges ends on the current date.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;

            // Opens a date picker seeded with the start date currently shown in the dialog; the
            // picked value comes back through datePickerListener.
            case R.id.dialogDate_date_row1_colum3:
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;

            // Closes without copying the dialog's dates, so fromDt and toDt keep their previous
            // values.
            case R.id.dialogDate_cancel_btn:
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn:
                // Commits the dialog's dates. The next search reads fromDt and toDt, and the main
                // label is refreshed to show them.
                fromDt = datePickerDialog_StartDateTemp; //이후 송신 데이터에 날짜
                toDt = datePickerDialog_EndDateTemp;
                production_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
                dateDialog.dismiss();
                break;
        }
    }

    /**
     * @param _datePickerDialog_StartDate _datePickerDialog_EndDate _type
     * @brief 기간설정 시작/종료 날짜 설정 함수.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {

        // _type picks the target: "view" sets the Temp fields the dialog shows, "store" sets the
        // committed fromDt and toDt, and any other value sets neither.
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            fromDt = _datePickerDialog_StartDate;
            toDt = _datePickerDialog_EndDate;
        }

        // The dialog labels exist only after the period dialog has been built once, so the initial
        // "store" call from initUI skips them; after that they are updated for either type.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }

    }

    /**
     * @param _id       _id:1 : 기간설정 다이얼로그 스타일1 / _id:2 : 날짜 설정
     * @param _dateType _dateType 날짜설정 구분
     * @brief 다이얼로그 함수.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        // _id 1 builds and shows the period dialog, _id 2 opens a platform date picker for one end
        // of the range, and any other id does nothing.
        switch (_id) {
            case 1: //기간설정 다이얼로그
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

                // A new Dialog and new label views are built on each open, replacing the fields
                // that onClick and datePickerListener use.
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);                                             //타이틀 영역 삭제
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));                   //다이얼로그 배경색 삭제
                dateDialog.setContentView(innerView);                                                                  //다이얼로그에 레이아웃 적용

                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);       //현재일
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);       //금주
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);       //금월
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);       //1개월
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);       //2개월
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);       //3개월
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);                    //시작날짜
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);         //시작날짜DatePicker
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);                    //종료날짜
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);         //종료날짜DatePicker
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);                           //취소
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);                                   //확인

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

                // Copies the committed range into the Temp fields and labels, so the dialog opens
                // on the current range and a cancel discards any edits.
                setStartEndDate(fromDt, toDt, "view"); //기본 조절 날짜 셋팅

                dateDialog.show();

                break;

            case 2: //날짜 설정 다이얼로그
                // Recorded so datePickerListener knows which date field the picked value updates.
                datePickerDialog_DateType = _dateType;
                // currentDate must hold at least eight digits in year, month, day order:
                // characters 0-4 give the year, 4-6 the month and 6-8 the day. A month of "03"
                // parses to 3 and is passed as 2, because DatePickerDialog counts months from 0.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * State of the period dialog: the dialog itself, which end the open picker edits, the start
     * and end being edited as yyyyMMdd strings, and the two labels that show them.
     */
    private Dialog dateDialog;
    private String datePickerDialog_DateType, datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp, datePickerDialog_selectDate;
    private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
    // 년도, 달, 일
    int year, month, day;
    /**
     * Writes the picked date back into year, month and day, builds a yyyyMMdd string and stores it
     * in the field named by datePickerDialog_DateType. After this, month holds the zero-based
     * value from the picker, unlike the one-based value showDateDialog stores there.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Production_PerformanceRegistration_worktypeFragment.this.year = year;
            Production_PerformanceRegistration_worktypeFragment.this.month = monthOfYear;
            Production_PerformanceRegistration_worktypeFragment.this.day = dayOfMonth;

            // Zero-pads to two digits: monthOfYear 2 gives month+1 = 3 and "03", dayOfMonth 5
            // gives "05", and a day of 12 stays "12". In the first case the date string is the
            // year followed by "03" and "05".
            String convertMonth = month + 1 < 10 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
            String convertDay = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
            String date = Production_PerformanceRegistration_worktypeFragment.this.year + convertMonth + convertDay;

            if (datePickerDialog_DateType.equals("StartDate")) {//기간설정 다이얼로그
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {//기간설정 다이얼로그
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                production_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }

        }
    };

    /*
     * @param position 해당 리스트 position
     * @brief Production_PerformanceRegistration_worktypeFragment의 테이블리스트 아이템 클릭 시 해당 position의 체크 값을 true로 바꾸고 목록을 갱신
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The clicked row becomes the item that the regular-start button sends to the detail
        // activity.
        P_LWO_WF_SBASE_DT_res_selectItem = P_LWO_WF_SBASE_DT_resList.get(position);

        // The map is rebuilt all false and then only the clicked position is set true, so one row
        // is checked at a time; the adapter refresh redraws the checks.
        initSetCheckBox(P_LWO_WF_SBASE_DT_resList.size());
        production_performanceRegistration_worktype_checkedItem.put(position, true);
        data_Production_PerformanceRegistration_worktypeAdapter.notifyDataSetChanged();
    }

    /**
     * Called when the page becomes visible or resumes. It turns off barcode use on the session's
     * scanner and registers a listener whose callbacks do nothing, so scans have no effect on this
     * screen. When the session has no scanner, nothing happens.
     */
    private void settingBarcode() {
        final BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

                @Override
                public void oninitComponents() {
                    // Barcode 내부 미정의
                }

                @Override
                public void onSuccess(String resultData) {
                }

                @Override
                public void onFail() {
                    // Barcode 내부 미정의
                }
            });
        }
    }

    /**
     * @brief 모바일서버에 데이터 조회 요청하는 함수.
     */
    private void requestTask_P_LWO_WF_SBASE() {
        // Locals shadow the fields with the committed range. The typed order number is sent as
        // entered and may be empty.
        String fromDt = this.fromDt; // 조회조건 날짜
        String toDt = this.toDt;
        String wocFg = "0";
        String woCd = production_performanceregistration_worktype_orderNumber_editText.getText().toString(); // 지시번호

        Log.i("test", "==============================");
        Log.i("test", "*fromDt  :" + fromDt);
        Log.i("test", "*toDt   \t:" + toDt);
        Log.i("test", "*wocFg   :" + wocFg);
        Log.i("test", "*woCd   \t:" + woCd);
        Log.i("test", "==============================");

        P_LWO_WF_SBASE_DT P_LWO_WF_SBASE_DT = new P_LWO_WF_SBASE_DT(fromDt, toDt, wocFg, woCd);
        // The search button is passed as the display view, which is how the reply handler in
        // initSetting recognises this request's result. "P_LWO_WF_SBASE" names the server task,
        // and MakeJSONType builds the payload.
        requestAsynchronismTask.requestTask(production_performanceregistration_worktype_search_btn, "", "P_LWO_WF_SBASE", getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT));
    }

    /**
     * @return JSONObject type
     * @brief 모바일 서버에 데이터 조회 요청 시 Data DT의 JSONObject 반환 함수.
     */
    private JSONObject getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT _P_LWO_WF_SBASE_DT) {
        return MakeJSONType.getJSONObject_P_LWO_WF_SBASE(_P_LWO_WF_SBASE_DT);
    }

    /**
     * @brief 프래그먼트가 "선택" 되었을 때
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Called by the host when this page becomes the shown one or stops being it; visibleCheck
        // records the state for onResume and onPause.
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            startBroadcastForMQTT();
            // sessionData is set in initSetting, so it is still null if visibility is reported
            // before onCreateView, and barcode setup is skipped in that case.
            if (sessionData != null) {
                settingBarcode();
            }
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            InputMethodManager imm;
            // Hides the soft keyboard left open on the order-number field when the user leaves the
            // page; the view check covers calls made before the layout exists.
            if (production_performanceregistration_worktype_orderNumber_editText != null) {
                imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(production_performanceregistration_worktype_orderNumber_editText.getWindowToken(), 0);
            }
            visibleCheck = false;
        }
    }

    /**
     * @brief 부모 activity가 "Resume"가 되었을 때
     */
    @Override
    public void onResume() {
        // Only the visible page restarts its receiver and scanner listener when the activity
        // resumes, so pages that are not shown do not start their own.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    /**
     * @brief 부모 activity가 "Pause"가 되었을 때
     */
    @Override
    public void onPause() {
        // Mirrors onResume: only the visible page stops the receiver it started.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    private void startBroadcastForMQTT(){
        // The null check covers calls from setMenuVisibility that arrive before initSetting has
        // created the task.
        if(requestAsynchronismTask!=null){
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    private void stopBroadcastForMQTT(){
        // Same guard as startBroadcastForMQTT, since the page can be hidden before onCreateView
        // has run.
        if(requestAsynchronismTask!=null){
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }

}
