/*
 * Lets the user choose an order date range and an optional work-order number, sends them as a
 * P_LWO_WF_SBASE request through a RequestAsynchronismTask, and lists the returned rows. One row
 * can be selected and then opened in ProductionManagement_Common_WorkType_DetailSearchActivity.
 * The search button starts the request, and the task's listener parses the reply's "List" array,
 * refills the adapter's list in place and resets the single-selection map. The committed range
 * lives in fromDt and toDt, while a custom dialog edits a staging pair that only its OK button
 * copies back. Visibility changes from setMenuVisibility are mirrored in onResume and onPause
 * through visibleCheck, which start and stop the task's broadcast receiver and reset the barcode
 * scanner listener.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformanceregistration_worktype;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype.P_LWO_WF_SBASE_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype.P_LWO_WF_SBASE_DT_res;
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
 * Class : Work_PerformanceRegistration_worktypeFragment
 */
public class Work_PerformanceRegistration_worktypeFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    //***layoutLeft***
    /**
     * 최종 선택 품목
     */
    public static HashMap<Integer, Boolean> work_performanceregistration_worktype_checkedItem;
    /**
     * 수주날짜
     */
    private TextView work_performanceregistration_worktype_fromToDate_textView;
    /**
     * 수주번호
     */
    private EditText work_performanceregistration_worktype_orderNumber_editText;

    /**
     * Passed to requestTask as the display view, so its id is what onSuccessProcess switches on to
     * route the search reply.
     */
    private Button work_performanceregistration_worktype_search_btn;
    /**
     * 작업지시 리스트
     */
    private ListView work_performanceregistration_worktype_tableData_listview;

    /**
     * Built in initUI over P_LWO_WF_SBASE_DT_resList and redrawn with notifyDataSetChanged after
     * each search and each row click.
     */
    private Data_Work_PerformanceRegistration_worktypeAdapter data_Production_PerformanceRegistration_worktypeAdapter;
    /**
     * Backing list of the data adapter; it is only cleared and refilled, never replaced, so the
     * adapter keeps the same object.
     */
    private ArrayList<P_LWO_WF_SBASE_DT_res> P_LWO_WF_SBASE_DT_resList;
    /**
     * Row chosen by onItemClick; null until a click and reset to null by every successful search,
     * which the detail button checks.
     */
    private P_LWO_WF_SBASE_DT_res P_LWO_WF_SBASE_DT_res_selectItem;
    //==============> Data <==============//
    private RequestAsynchronismTask requestAsynchronismTask;
    //***layoutRight***
    private Button work_performanceregistration_worktype_detail_btn;
    //***public data***
    private View rootView;
    private Common common;
    /**
     * True while setMenuVisibility last reported this page as shown; onResume and onPause consult
     * it.
     */
    private boolean visibleCheck = false;
    //***Dialog data***
    private boolean firstCallFlag = false;
    /**
     * Rebuilt on every opening of the date dialog and dismissed by its Cancel and OK buttons.
     */
    private Dialog dateDialog;
    /**
     * Start and end labels inside the dialog; null until the dialog is first built, which
     * setStartEndDate checks before writing to them.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;
    /**
     * Committed range as yyyyMMdd strings; this is what requestTask_P_LWO_WF_SBASE sends and what
     * the main label shows.
     */
    private String fromDt;
    private String toDt;
    /**
     * Staging values edited by the dialog's presets and date pickers; only the OK button copies
     * them into fromDt and toDt.
     */
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    private String datePickerDialog_selectDate;
    /**
     * Set by showDateDialog case 2 right before a picker opens, so datePickerListener knows which
     * value the chosen date replaces.
     */
    private String datePickerDialog_DateType;
    /**
     * Last picker values; month holds 1-based while showDateDialog seeds the picker and 0-based
     * after onDateSet.
     */
    int year;
    int month;
    int day;
    private SessionData sessionData = null;
    /**
     * Receives the date chosen in the picker opened by showDateDialog(2, ...) and routes it by
     * datePickerDialog_DateType.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String convertMonth;
            String convertDay;
            // DatePicker months start at 0, so one is added before zero-padding; selectedMonth 2
            // becomes "03" and selectedDay 5 becomes "05". The result is always an eight-digit
            // yyyyMMdd string, the form showDateDialog later slices.
            if ((month + 1) < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }
            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }
            String date = year + convertMonth + convertDay;
            // StartDate and EndDate only change the staging value and its dialog label; fromDt and
            // toDt stay untouched until OK is pressed.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                work_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_work_performanceregistration_worktype, container, false);
        // initSetting must run before initUI, because initUI immediately calls methods on common,
        // which initSetting creates.
        initSetting();
        initUI();
        return rootView;
    }

    private void initSetting() {
        // Read once here; setMenuVisibility skips barcode setup while this is still null.
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        // One task instance carries every request of this fragment, and its single listener below
        // tells replies apart by the display view passed to requestTask.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar shown by onProcessing is removed first, so it also disappears
                // when the reply is then discarded.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A reply whose received task ID differs from the requested one is dropped
                    // after the IDs are reset, so it cannot overwrite the list with the result of
                    // a different request.
                    if (!(requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    // Only the search button has a branch; a reply tied to any other view changes
                    // nothing.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.work_performanceregistration_worktype_search_btn:
                            if (_resultJSONObject != null) {
                                ArrayList<Object> resData = getData(_resultJSONObject, new P_LWO_WF_SBASE_DT_res());
                                // getData returns null when "List" is missing or JSON null;
                                // treating that as an empty list still clears the table and shows
                                // the no-data alert.
                                if (resData == null) {
                                    resData = new ArrayList<>();
                                }
                                if (resData.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                }
                                // Refilled in place because this is the object handed to the data
                                // adapter in initUI; the selection and checked map are reset with
                                // it so no stale row stays chosen.
                                P_LWO_WF_SBASE_DT_resList.clear();
                                for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                    P_LWO_WF_SBASE_DT_resList.add((P_LWO_WF_SBASE_DT_res) resData.get(cursor));
                                }
                                P_LWO_WF_SBASE_DT_res_selectItem = null;
                                initSetCheckBox(P_LWO_WF_SBASE_DT_resList.size());
                                data_Production_PerformanceRegistration_worktypeAdapter.notifyDataSetChanged();
                                // Registers this fragment again as the row-click handler after
                                // each loaded reply.
                                work_performanceregistration_worktype_tableData_listview.setOnItemClickListener(Work_PerformanceRegistration_worktypeFragment.this);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Converts each element of the reply's "List" array into a P_LWO_WF_SBASE_DT_res,
            // using an empty string for any field JsonUtils.isJsonValue rejects. Only that result
            // type is parsed, so any other _type gives an empty list. A JSONException stops
            // parsing and the rows read so far are returned.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;
                if (!(_resultJSONObject.isNull("List"))) {
                    list = new ArrayList<>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        if (_type instanceof P_LWO_WF_SBASE_DT_res) {
                            for (int cursor = 0, total = listArray.length(); cursor < total; cursor++) {
                                JSONObject listObject = listArray.getJSONObject(cursor);
                                //==============> Parsing from Server <==============//
                                String docSt = JsonUtils.isJsonValue(listObject, "docSt") ? listObject.getString("docSt") : "";
                                String woCd = JsonUtils.isJsonValue(listObject, "woCd") ? listObject.getString("woCd") : "";
                                String ordDt = JsonUtils.isJsonValue(listObject, "ordDt") ? listObject.getString("ordDt") : "";
                                String compDt = JsonUtils.isJsonValue(listObject, "compDt") ? listObject.getString("compDt") : "";
                                String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                                String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
                                String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
                                String unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : "";
                                String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
                                String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
                                String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
                                String trCd = JsonUtils.isJsonValue(listObject, "trCd") ? listObject.getString("trCd") : "";
                                String trNm = JsonUtils.isJsonValue(listObject, "trNm") ? listObject.getString("trNm") : "";
                                String itemQt = JsonUtils.isJsonValue(listObject, "itemQt") ? listObject.getString("itemQt") : "";
                                //==============> Data add <==============//
                                list.add(new P_LWO_WF_SBASE_DT_res(docSt, woCd, ordDt, compDt, itemCd, itemNm, itemDc, unitDc, pjtCd, pjtNm, lotNb,trCd,trNm, itemQt));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return list;
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onProcessing(boolean status) {
                // Shown on every processing callback whatever status is; both the success and the
                // failure path remove it.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                // Same stale-reply check as on success, so only a failure of the current request
                // reaches the user as an alert.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!(requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }
        });
    }

    private void initUI() {
        //==============> layoutLeft <==============//
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");//초기날짜
        //***날짜***
        work_performanceregistration_worktype_fromToDate_textView = (TextView) rootView.findViewById(R.id.work_performanceregistration_worktype_fromToDate_textView);
        // Each yyyyMMdd value is reformatted by Common.setDateForm with a dot separator, and the
        // two are joined by a tilde.
        work_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
        Button work_performanceregistration_worktype_fromToDate_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_worktype_fromToDate_btn);
        //***수주번호***
        work_performanceregistration_worktype_orderNumber_editText = (EditText) rootView.findViewById(R.id.work_performanceregistration_worktype_orderNumber_editText);
        //***조회***
        work_performanceregistration_worktype_search_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_worktype_search_btn);
        work_performanceregistration_worktype_fromToDate_btn.setOnClickListener(this);
        work_performanceregistration_worktype_search_btn.setOnClickListener(this);
        //***header***
        ListView work_performanceregistration_worktype_tableHeader_listview = (ListView) rootView.findViewById(R.id.work_performanceregistration_worktype_tableHeader_listview);
        // The header adapter receives a one-element list holding an empty result object, so the
        // header list renders exactly one row.
        ArrayList<P_LWO_WF_SBASE_DT_res> titleList = new ArrayList<>();
        titleList.add(new P_LWO_WF_SBASE_DT_res());
        Header_Work_PerformanceRegistration_worktypeAdapter header_Production_PerformanceRegistration_worktypeAdapter = new Header_Work_PerformanceRegistration_worktypeAdapter(getActivity(), R.layout.view_work_performanceregistration_worktype_row_header, titleList);
        work_performanceregistration_worktype_tableHeader_listview.setAdapter(header_Production_PerformanceRegistration_worktypeAdapter);
        //***data***
        P_LWO_WF_SBASE_DT_resList = new ArrayList<>();
        data_Production_PerformanceRegistration_worktypeAdapter = new Data_Work_PerformanceRegistration_worktypeAdapter(getActivity(), R.layout.view_work_performanceregistration_worktype_row_data, P_LWO_WF_SBASE_DT_resList);
        work_performanceregistration_worktype_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        work_performanceregistration_worktype_tableData_listview.setAdapter(data_Production_PerformanceRegistration_worktypeAdapter);
        // Both the header and the data list are separate ListViews inside one ScrollView, which
        // the touch listener below coordinates.
        work_performanceregistration_worktype_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        work_performanceregistration_worktype_tableData_listview.setOnItemClickListener(this);
        //***footer***
        LayoutInflater inflaterObject = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is attached and then set to GONE, so it takes no space in the list.
        View footer = inflaterObject.inflate(R.layout.list_footer, null);
        work_performanceregistration_worktype_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);
        final ScrollView work_performanceregistration_worktype_scrollview = (ScrollView) rootView.findViewById(R.id.work_performanceregistration_worktype_scrollview);
        // While a finger is down or moving on the list, the enclosing ScrollView is told not to
        // intercept touches, so the list can scroll itself; ACTION_UP hands interception back.
        // Returning false leaves the event to the ListView, so its scrolling and item clicks still
        // work.
        work_performanceregistration_worktype_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    work_performanceregistration_worktype_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    work_performanceregistration_worktype_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        //==============> layoutRight <==============//
        work_performanceregistration_worktype_detail_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_worktype_detail_btn);
        // Every button, and later every dialog cell, uses this fragment as its click listener, so
        // onClick dispatches by view id.
        work_performanceregistration_worktype_detail_btn.setOnClickListener(this);
    }

    /**
     * Rebuilds the public static selection map with one false entry for each row index from 0 to
     * dataSize minus 1; a dataSize of 0 leaves it empty. Because the field is static, every
     * instance of this class shares the same map.
     */
    private void initSetCheckBox(int dataSize) {
        work_performanceregistration_worktype_checkedItem = new HashMap<>();
        for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
            work_performanceregistration_worktype_checkedItem.put(itemIndex, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_performanceregistration_worktype_fromToDate_btn:
                //***날짜 선택 다이얼로그***
                showDateDialog(1, null, null);
                break;
            case R.id.work_performanceregistration_worktype_search_btn:
                requestTask_P_LWO_WF_SBASE();
                break;
            case R.id.work_performanceregistration_worktype_detail_btn:
                // A chosen row is required; since each search clears the selection, the user must
                // pick again after every search.
                if (P_LWO_WF_SBASE_DT_res_selectItem == null) {
                   CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                } else {
                    String docSt = P_LWO_WF_SBASE_DT_res_selectItem.getDocSt();
                    // Two document states are translated to their flag values before being sent;
                    // any other docSt is passed on unchanged.
                    if (docSt.equals(ERP_CommonFlag.DOC_ST_OUTSOURCING)) {
                        docSt = ERP_CommonFlag.DOC_ST_OUTSOURCING_FLAG;
                    } else if (docSt.equals(ERP_CommonFlag.DOC_ST_PROCESS)) {
                        docSt = ERP_CommonFlag.DOC_ST_PROCESS_FLAG;
                    }
                    Intent intentToSearchCustomer = new Intent(getActivity(), ProductionManagement_Common_WorkType_DetailSearchActivity.class);
                    intentToSearchCustomer.putExtra("processType", ERP_CommonFlag.PROCESSTYPE_WORKTYPE_WORK_PERFORMANCE);
                    intentToSearchCustomer.putExtra("docSt", docSt);
                    intentToSearchCustomer.putExtra("woCd", P_LWO_WF_SBASE_DT_res_selectItem.getWoCd());
                    // Same wocFg value that requestTask_P_LWO_WF_SBASE sends with the search.
                    intentToSearchCustomer.putExtra("wocFg", "5");
                    intentToSearchCustomer.putExtra("itemCd", P_LWO_WF_SBASE_DT_res_selectItem.getItemCd());
                    intentToSearchCustomer.putExtra("itemNm", P_LWO_WF_SBASE_DT_res_selectItem.getItemNm());
                    startActivity(intentToSearchCustomer);
               }
                break;
            // The six preset cells only stage a range with "view"; fromDt, toDt and the main label
            // wait for OK.
            case R.id.dialogDate_simple_row1_colum1:
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2:
                // Indices 1 and 2 of the returned array are used as the start and end of the
                // range.
                String[] weekStartEndDate = common.getWeekStartEndDate();
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1:
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_date_row1_colum3:
                // Each picker opens on the currently staged value, which opening the dialog has
                // already seeded from fromDt and toDt.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn:
                // Cancel only dismisses; staged values remain but are reseeded from fromDt and
                // toDt the next time the dialog is built.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn:
                // The only place staged dates are committed and the main label is rewritten.
                fromDt = datePickerDialog_StartDateTemp;
                toDt = datePickerDialog_EndDateTemp;
                work_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
                dateDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The "view" type writes the pair to the staging fields and "store" writes it to fromDt and
     * toDt; any other type changes neither. In every case the dialog labels are refreshed once the
     * dialog has been built at least once.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            fromDt = _datePickerDialog_StartDate;
            toDt = _datePickerDialog_EndDate;
        }
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * Case 1 builds a fresh dialog on each call, rebinding the two label fields that
     * setStartEndDate and datePickerListener write to, and wiring every cell and button to
     * onClick. Case 2 opens a DatePickerDialog for _dateType seeded from currentDate, which must
     * be at least eight characters in yyyyMMdd form or the substring and parse calls throw.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dateDialog.setContentView(innerView);
                //***define layout***
                //row1
                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                //row2
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
                //row3
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
                //row4
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);
                //footer
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);
                //***listener***
                //row1
                dialogDate_simple_row1_colum1.setOnClickListener(this);
                dialogDate_simple_row1_colum2.setOnClickListener(this);
                dialogDate_simple_row1_colum3.setOnClickListener(this);
                //row2
                dialogDate_simple_row2_colum1.setOnClickListener(this);
                dialogDate_simple_row2_colum2.setOnClickListener(this);
                dialogDate_simple_row2_colum3.setOnClickListener(this);
                //row3
                dialogDate_date_row1_colum3.setOnClickListener(this);
                //row4
                dialogDate_date_row2_colum3.setOnClickListener(this);
                //footer
                dialogDate_cancel_btn.setOnClickListener(this);
                dialogDate_ok_btn.setOnClickListener(this);
                // Seeds the staging values and labels from the committed range, so the dialog
                // opens on what the next search would use.
                setStartEndDate(fromDt, toDt, "view");
                dateDialog.show();
                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                // Month is kept 1-based here and turned back into DatePicker's 0-based form in the
                // constructor call below.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Single selection: the map is rebuilt with every entry false and only the clicked
        // position set true before the adapter redraws.
        P_LWO_WF_SBASE_DT_res_selectItem = P_LWO_WF_SBASE_DT_resList.get(position);
        initSetCheckBox(P_LWO_WF_SBASE_DT_resList.size());
        work_performanceregistration_worktype_checkedItem.put(position, true);
        data_Production_PerformanceRegistration_worktypeAdapter.notifyDataSetChanged();
    }

    //==============> Data <==============//
    private void settingBarcode() {
        // Runs only when a scanner exists; setUseBarcode(false) is called and a listener whose
        // callbacks do nothing is installed, so scans do not act on this screen.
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
     * Sends the committed range, not the dialog's staged one, together with the work-order field
     * text, which may be empty.
     */
    private void requestTask_P_LWO_WF_SBASE() {
        //==============> Input data <==============//
        String fromDt = this.fromDt;    // 수주 시작일
        String toDt = this.toDt;    //수주 종료일
        String wocFg = "5";    // 작업지시구분
        String woCd = work_performanceregistration_worktype_orderNumber_editText.getText().toString();    //작업지시번호
        Log.i("test", "==============================");
        Log.i("test", "*fromDt  :" + fromDt);
        Log.i("test", "*toDt   \t:" + toDt);
        Log.i("test", "*wocFg   :" + wocFg);
        Log.i("test", "*woCd   \t:" + woCd);
        Log.i("test", "==============================");
        //==============> MakeJson <==============//
        P_LWO_WF_SBASE_DT P_LWO_WF_SBASE_DT = new P_LWO_WF_SBASE_DT(fromDt, toDt, wocFg, woCd);
        //==============> Task call <==============//
        requestAsynchronismTask.requestTask(work_performanceregistration_worktype_search_btn, "", "P_LWO_WF_SBASE", getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT));
    }

    private JSONObject getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT P_LWO_WF_SBASE_DT) {
        return MakeJSONType.getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            startBroadcastForMQTT();
            // sessionData is null until initSetting has run, so a call before the view is created
            // skips the barcode setup.
            if (sessionData != null) {
                settingBarcode();
            }
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            // Hiding the page also closes any soft keyboard opened from the work-order field, once
            // that view exists.
            if (work_performanceregistration_worktype_orderNumber_editText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(work_performanceregistration_worktype_orderNumber_editText.getWindowToken(), 0);
            }
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // Receiver and scanner are set up again only when this page was marked visible, before
        // super.onResume runs.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver only when this page was marked visible, matching what onResume
        // started.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    /**
     * Both broadcast helpers do nothing while the task is null, as before initSetting has run.
     */
    private void startBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
