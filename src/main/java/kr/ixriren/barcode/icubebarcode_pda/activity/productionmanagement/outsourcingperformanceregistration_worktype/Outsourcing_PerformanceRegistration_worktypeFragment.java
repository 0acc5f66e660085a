/*
 * Searches outsourcing work orders for a date range and an optional order number, shows them in a
 * table where one row can be selected, and opens a detail activity for that row. The search button
 * sends a request through a RequestAsynchronismTask tagged with that button. The task's listener
 * drops stale replies, parses the "List" array into row objects, refills the shared list in place
 * and resets the selection. A date dialog edits temporary start and end dates, which become the
 * search range only on OK. Visibility callbacks start and stop the task's broadcast receiver and
 * set up the barcode scanner, but only while the page is visible.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.outsourcingperformanceregistration_worktype;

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
 * Every button in the fragment and in the date dialog registers this instance, so one onClick
 * dispatches all of them by view id.
 */
public class Outsourcing_PerformanceRegistration_worktypeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Inflated once in onCreateView; initUI finds every screen widget through it.
     */
    private View rootView;

    /**
     * Created in initSetting. The view passed to requestTask comes back through getDisplayView,
     * which is how a reply is routed to the right case.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    /**
     * The data adapter is built on this same instance, so search results must be cleared and
     * re-added in place; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<P_LWO_WF_SBASE_DT_res> P_LWO_WF_SBASE_DT_resList;

    /**
     * Row chosen by the last item click; set back to null after every search so the register
     * button refuses to act on a row from an earlier result.
     */
    private P_LWO_WF_SBASE_DT_res P_LWO_WF_SBASE_DT_res_selectItem;

    /**
     * Set by setMenuVisibility; onResume and onPause act only when it is true, so a page that is
     * not currently shown does not start the broadcast receiver.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_outsourcing_performanceregistration_worktype, container, false);
        // initSetting must run before initUI, because initUI calls setStartEndDate with dates from
        // the Common instance created here.
        initSetting();
        initUI();
        return rootView;
    }

    private void initSetting() {

        // Read from a static field and may be null; setMenuVisibility checks it before calling
        // settingBarcode.
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // Removed before any check, so the progress bar also goes away for replies that
                // are dropped as stale.
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }
                // Different request and receive IDs mean this reply belongs to an older request;
                // the IDs are reset and the reply is ignored so it cannot overwrite newer results.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                // Only the search button case is handled; replies tied to any other view are
                // ignored.
                switch (requestAsynchronismTask.getDisplayView().getId()) {

                    case R.id.outsourcing_performanceregistration_worktype_search_btn: // 조회 버튼
                        if (_resultJSONObject != null) {
                            ArrayList<Object> resData = getData(_resultJSONObject, new P_LWO_WF_SBASE_DT_res());
                            // getData returns null when "List" is missing or JSON null; that is
                            // treated the same as an empty result.
                            if (resData == null) {
                                resData = new ArrayList<>();
                            }
                            // An empty result shows an alert but still goes on to clear the table,
                            // so rows from the previous search disappear.
                            if (resData.size() == 0) {
                                CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                            }
                            P_LWO_WF_SBASE_DT_resList.clear();

                            for (int i = 0, j = resData.size(); i < j; i++) {
                                P_LWO_WF_SBASE_DT_resList.add((P_LWO_WF_SBASE_DT_res) resData.get(i));
                            }

                            // Old positions no longer match the new rows, so the selection is
                            // cleared and the checked map is rebuilt with every row unchecked
                            // before the adapter redraws.
                            P_LWO_WF_SBASE_DT_res_selectItem = null;
                            initSetCheckBox(P_LWO_WF_SBASE_DT_resList.size());
                            data_Outsourcing_PerformanceRegistration_worktypeAdapter.notifyDataSetChanged();
                            // Registers the same listener again; it was already set in initUI.
                            outsourcing_performanceregistration_worktype_tableData_listview.setOnItemClickListener(Outsourcing_PerformanceRegistration_worktypeFragment.this);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onProcessing(boolean status) {
                // The status argument is ignored; the searching progress bar is shown on every
                // processing callback and removed by either result callback.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));


            }

            @Override
            public void onFailProcess(String _message) {
                // Same order as the success path: remove the progress bar, drop replies with no
                // display view or stale IDs, and only then show the server message.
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

            // Returns null when "List" is absent or null; otherwise a list that is filled only
            // when _type is a P_LWO_WF_SBASE_DT_res. Each field falls back to "" when
            // JsonUtils.isJsonValue rejects it; for example, an element holding only woCd "A1"
            // becomes a row with woCd "A1" and every other field empty.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;

                if (_resultJSONObject.isNull("List")) {
                    return list;
                }

                list = new ArrayList<>();

                try {
                    JSONArray listArray = _resultJSONObject.getJSONArray("List");
                    if (_type instanceof P_LWO_WF_SBASE_DT_res) {
                        for (int i = 0, j = listArray.length(); i < j; i++) {

                            JSONObject listObject = listArray.getJSONObject(i);
                            String docSt = (JsonUtils.isJsonValue(listObject, "docSt")) ? listObject.getString("docSt") : "";
                            String woCd = (JsonUtils.isJsonValue(listObject, "woCd")) ? listObject.getString("woCd") : "";
                            String ordDt = (JsonUtils.isJsonValue(listObject, "ordDt")) ? listObject.getString("ordDt") : "";
                            String compDt = (JsonUtils.isJsonValue(listObject, "compDt")) ? listObject.getString("compDt") : "";
                            String itemCd = (JsonUtils.isJsonValue(listObject, "itemCd")) ? listObject.getString("itemCd") : "";
                            String itemNm = (JsonUtils.isJsonValue(listObject, "itemNm")) ? listObject.getString("itemNm") : "";
                            String itemDc = (JsonUtils.isJsonValue(listObject, "itemDc")) ? listObject.getString("itemDc") : "";
                            String unitDc = (JsonUtils.isJsonValue(listObject, "unitDc")) ? listObject.getString("unitDc") : "";
                            String pjtCd = (JsonUtils.isJsonValue(listObject, "pjtCd")) ? listObject.getString("pjtCd") : "";
                            String pjtNm = (JsonUtils.isJsonValue(listObject, "pjtNm")) ? listObject.getString("pjtNm") : "";
                            String lotNb = (JsonUtils.isJsonValue(listObject, "lotNb")) ? listObject.getString("lotNb") : "";
                            String trCd = (JsonUtils.isJsonValue(listObject, "trCd")) ? listObject.getString("trCd") : "";
                            String trNm = (JsonUtils.isJsonValue(listObject, "trNm")) ? listObject.getString("trNm") : "";
                            String itemQt = (JsonUtils.isJsonValue(listObject, "itemQt")) ? listObject.getString("itemQt") : "";
                            list.add(new P_LWO_WF_SBASE_DT_res(docSt, woCd, ordDt, compDt, itemCd, itemNm, itemDc, unitDc, pjtCd, pjtNm, lotNb, trCd, trNm, itemQt));
                        }
                    }

                } catch (JSONException e) {
                    // The exception is only printed, so the rows parsed before the bad element are
                    // still returned.
                    e.printStackTrace();
                }

                return list;

            }
        });

    }

    private Common common;
    /**
     * Either "StartDate" or "EndDate" in this file; onDateSet uses it to decide which temporary
     * date the picked day replaces.
     */
    private String datePickerDialog_DateType;
    /**
     * fromDt and toDt are the committed search range, as 8-digit yyyyMMdd strings (showDateDialog
     * splits them at 4, 6 and 8).
     */
    private String fromDt;
    private String toDt;
    /**
     * The two Temp fields hold the range being edited in the dialog; they are copied into fromDt
     * and toDt only when OK is pressed.
     */
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    /**
     * Written only by the "WarehouseInDate" branch of onDateSet.
     */
    private String datePickerDialog_selectDate;
    private Dialog dateDialog;
    /**
     * These two labels stay null until the date dialog is first built; setStartEndDate checks them
     * before writing.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;
    private Button outsourcing_performanceregistration_worktype_regularStart;
    private TextView outsourcing_performanceregistration_worktype_fromToDate_textView;
    private Button outsourcing_performanceregistration_worktype_search_btn;
    private EditText outsourcing_performanceregistration_worktype_orderNumber_editText;
    private ListView outsourcing_performanceregistration_worktype_tableData_listview;
    private Data_Outsourcing_PerformanceRegistration_worktypeAdapter data_Outsourcing_PerformanceRegistration_worktypeAdapter;

    private void initUI() {

        // Uses "store" so the default range, from the first day of the current month to today,
        // goes straight into fromDt and toDt, since the dialog does not exist yet.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        outsourcing_performanceregistration_worktype_fromToDate_textView = (TextView) rootView.findViewById(R.id.outsourcing_performanceregistration_worktype_fromToDate_textView);
        outsourcing_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
        Button outsourcing_performanceregistration_worktype_fromToDate_btn = (Button) rootView.findViewById(R.id.outsourcing_performanceregistration_worktype_fromToDate_btn);
        outsourcing_performanceregistration_worktype_search_btn = (Button) rootView.findViewById(R.id.outsourcing_performanceregistration_worktype_search_btn);
        outsourcing_performanceregistration_worktype_orderNumber_editText = (EditText) rootView.findViewById(R.id.outsourcing_performanceregistration_worktype_orderNumber_editText);

        outsourcing_performanceregistration_worktype_fromToDate_btn.setOnClickListener(this);
        outsourcing_performanceregistration_worktype_search_btn.setOnClickListener(this);

        // - 테이블 설정 - //
        ListView outsourcing_performanceregistration_worktype_tableHeader_listview = (ListView) rootView.findViewById(R.id.outsourcing_performanceregistration_worktype_tableHeader_listview);
        // The header is a separate ListView whose adapter draws the column titles from one empty
        // row object.
        ArrayList<P_LWO_WF_SBASE_DT_res> titleList = new ArrayList<>();
        titleList.add(new P_LWO_WF_SBASE_DT_res());
        Header_Outsourcing_PerformanceRegistration_worktypeAdapter header_Outsourcing_PerformanceRegistration_worktypeAdapter
                = new Header_Outsourcing_PerformanceRegistration_worktypeAdapter(getActivity(), R.layout.view_outsourcing_performanceregistration_worktype_row_header, titleList);
        outsourcing_performanceregistration_worktype_tableHeader_listview.setAdapter(header_Outsourcing_PerformanceRegistration_worktypeAdapter);

        // - 테이블 데이터 설정 - //
        P_LWO_WF_SBASE_DT_resList = new ArrayList<>();
        // The adapter is given the same list object that the search callback refills.
        data_Outsourcing_PerformanceRegistration_worktypeAdapter = new Data_Outsourcing_PerformanceRegistration_worktypeAdapter(getActivity(), R.layout.view_outsourcing_performanceregistration_worktype_row_data, P_LWO_WF_SBASE_DT_resList);
        outsourcing_performanceregistration_worktype_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        outsourcing_performanceregistration_worktype_tableData_listview.setAdapter(data_Outsourcing_PerformanceRegistration_worktypeAdapter);
        outsourcing_performanceregistration_worktype_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        outsourcing_performanceregistration_worktype_tableData_listview.setOnItemClickListener(Outsourcing_PerformanceRegistration_worktypeFragment.this);
        LayoutInflater localInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and hidden right after it is added, so it takes no space in the
        // list.
        View footer = localInflater.inflate(R.layout.list_footer, null);
        outsourcing_performanceregistration_worktype_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        // - 테이블 스크롤  충돌 방지 - //
        final ScrollView outsourcing_performanceregistration_worktype_scrollview = (ScrollView) rootView.findViewById(R.id.outsourcing_performanceregistration_worktype_scrollview);
        // While a finger is down or moving, the outer ScrollView is told not to intercept, so the
        // list scrolls on its own. ACTION_UP gives scrolling back to the outer view. Returning
        // false lets the ListView still handle the touch.
        outsourcing_performanceregistration_worktype_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    outsourcing_performanceregistration_worktype_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    outsourcing_performanceregistration_worktype_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        outsourcing_performanceregistration_worktype_regularStart = (Button) rootView.findViewById(R.id.outsourcing_performanceregistration_worktype_regularStart);
        outsourcing_performanceregistration_worktype_regularStart.setOnClickListener(this);
    }

    /**
     * Maps row position to checked state. It is public and static, so it is shared by every
     * instance and reachable without a fragment reference. Each rebuild creates a new map, so any
     * older reference to it goes stale.
     */
    public static HashMap<Integer, Boolean> outsourcing_performanceregistration_worktype_checkedItem;

    /**
     * Creates a map with keys 0 to dataSize-1, all false; a size of 0 gives an empty map.
     */
    private void initSetCheckBox(int dataSize) {
        outsourcing_performanceregistration_worktype_checkedItem = new HashMap<>();
        for (int i = 0; i < dataSize; i++) {
            outsourcing_performanceregistration_worktype_checkedItem.put(i, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.outsourcing_performanceregistration_worktype_fromToDate_btn: // 조회기간
                // Id 1 builds and shows the range dialog, seeded from the committed range.
                showDateDialog(1, null, null);
                break;
            case R.id.outsourcing_performanceregistration_worktype_search_btn: // 조회
                requestTask_P_LWO_WF_SBASE();
                break;

            case R.id.outsourcing_performanceregistration_worktype_regularStart: // 외주실적등록

                // Nothing has been selected since the last search, so the detail screen is not
                // opened.
                if (P_LWO_WF_SBASE_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                    return;
                }

                String docSt = P_LWO_WF_SBASE_DT_res_selectItem.getDocSt();

                // Two known document states are changed to their flag forms before being passed
                // on; any other value is sent unchanged.
                if (docSt.equals(ERP_CommonFlag.DOC_ST_OUTSOURCING)) {
                    docSt = ERP_CommonFlag.DOC_ST_OUTSOURCING_FLAG;
                } else if (docSt.equals(ERP_CommonFlag.DOC_ST_PROCESS)) {
                    docSt = ERP_CommonFlag.DOC_ST_PROCESS_FLAG;
                }

                Intent intentToSearchCustomer = new Intent(getActivity(), ProductionManagement_Common_WorkType_DetailSearchActivity.class);
                intentToSearchCustomer.putExtra("processType", ERP_CommonFlag.PROCESSTYPE_WORKTYPE_OUTSOURCING_PERFORMANCE);
                intentToSearchCustomer.putExtra("woCd", P_LWO_WF_SBASE_DT_res_selectItem.getWoCd());
                // Same fixed work-order flag "4" that requestTask_P_LWO_WF_SBASE sends with the
                // search.
                intentToSearchCustomer.putExtra("wocFg", "4");
                intentToSearchCustomer.putExtra("docSt", docSt);
                intentToSearchCustomer.putExtra("itemCd", P_LWO_WF_SBASE_DT_res_selectItem.getItemCd());
                intentToSearchCustomer.putExtra("itemNm", P_LWO_WF_SBASE_DT_res_selectItem.getItemNm());
                startActivity(intentToSearchCustomer);

                break;

            case R.id.dialogDate_simple_row1_colum1: // 기간설정 - 오늘
                // Presets pass "view", so they change only the temporary dates and the dialog
                // labels; the search range stays the same until OK.
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2: // 기간설정 - 주간
                String[] weekStartEndDate = common.getWeekStartEndDate();
                // The start and end are taken from indexes 1 and 2 of the returned array.
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3: // 기간설정 - 월간
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1: // 기간설정 - 1개월전
                // The three "months before" presets pass a negative offset to getPreviousMonth for
                // the start and always end today.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2: // 기간설정 - 2개월전
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3: // 기간설정 - 3개월전
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_date_row1_colum3: // 시작일자
                // The picker opens on the date currently shown as the start, not the committed
                // fromDt.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3: // 종료일자
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn: // 취소
                // Temporary edits are simply left behind; the next dialog reseeds them from fromDt
                // and toDt.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn: // 확인
                // The only place where dialog edits become the search range.
                fromDt = datePickerDialog_StartDateTemp;
                toDt = datePickerDialog_EndDateTemp;
                outsourcing_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
                dateDialog.dismiss();
                break;
        }

    }

    /**
     * "view" writes the temporary dates, "store" writes the committed range, and any other value
     * writes neither. In every case the dialog labels show the given dates if the dialog has been
     * built.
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
     * Id 1 builds a new dialog each time and points the label fields at its views. Id 2 opens a
     * DatePickerDialog at currentDate, which must be a yyyyMMdd string of at least 8 characters or
     * the parsing throws.
     */
    private void showDateDialog(int _id, String _dateType, final String currentDate) {

        switch (_id) {
            case 1:

                View view = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(getActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully transparent,
                // so only the inflated layout is visible.
                dateDialog.requestWindowFeature(1);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dateDialog.setContentView(view);

                TextView dialogDate_simple_row1_colum1 = (TextView) view.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) view.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) view.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) view.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) view.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) view.findViewById(R.id.dialogDate_simple_row2_colum3);

                dialogDate_date_row1_colum2 = (TextView) view.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView) view.findViewById(R.id.dialogDate_date_row1_colum3);
                dialogDate_date_row2_colum2 = (TextView) view.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView) view.findViewById(R.id.dialogDate_date_row2_colum3);

                Button dialogDate_cancel_btn = (Button) view.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button) view.findViewById(R.id.dialogDate_ok_btn);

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

                // Seeds the temporary dates from the committed range, so the dialog opens on the
                // current range and discards edits from a cancelled dialog.
                setStartEndDate(fromDt, toDt, "view");

                dateDialog.show();

                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                // DatePickerDialog months are zero-based, so the 1-based month parsed from the
                // string is decreased by one.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, (month - 1), day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * month holds a 1-based value after showDateDialog but the picker's zero-based value after
     * onDateSet.
     */
    int year, month, day;
    /**
     * Rebuilds a yyyyMMdd string from the picked date. The month is shifted from zero-based, and
     * month and day are padded to two digits; for example, _month 2 and day 5 give "03" and "05".
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int _year, int _month, int _dayOfMonth) {

            year = _year;
            month = _month;
            day = _dayOfMonth;

            String convertMonth;
            if ((month + 1) < 10) {
                convertMonth = "0" + String.valueOf((month + 1));
            } else {
                convertMonth = String.valueOf((month + 1));
            }

            String convertDay;
            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }

            String date = String.valueOf(year) + convertMonth + convertDay;


            // Puts the date into the temporary start or end and its dialog label. A
            // "WarehouseInDate" type would instead store a single date and show it in the range
            // text view.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                outsourcing_performanceregistration_worktype_fromToDate_textView.setText(Common.setDateForm(date, "."));
            }

        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the shared list directly.
        P_LWO_WF_SBASE_DT_res_selectItem = P_LWO_WF_SBASE_DT_resList.get(position);
        // Clears every check and then marks only the clicked position, so at most one row is
        // checked at a time.
        initSetCheckBox(P_LWO_WF_SBASE_DT_resList.size());
        outsourcing_performanceregistration_worktype_checkedItem.put(position, true);
        data_Outsourcing_PerformanceRegistration_worktypeAdapter.notifyDataSetChanged();
    }

    private SessionData sessionData = null;
    /**
     * Turns barcode use off and installs a listener whose callbacks do nothing.
     */
    private void settingBarcode() {

        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {}
                @Override
                public void onSuccess(String resultData) {}
                @Override
                public void onFail() {}

            });
        }
    }

    private void requestTask_P_LWO_WF_SBASE() {

        // The locals shadow the fields; they are copies of the committed range taken at search
        // time.
        String fromDt = this.fromDt;
        String toDt = this.toDt;
        String wocFg = "4" + "";
        // May be an empty string when no order number is typed.
        String woCd = outsourcing_performanceregistration_worktype_orderNumber_editText.getText().toString();

        Log.i("test", "==============================");
        Log.i("test", "*fromDt  :" + fromDt);
        Log.i("test", "*toDt   \t:" + toDt);
        Log.i("test", "*wocFg   :" + wocFg);
        Log.i("test", "*woCd   \t:" + woCd);
        Log.i("test", "==============================");

        P_LWO_WF_SBASE_DT P_LWO_WF_SBASE_DT = new P_LWO_WF_SBASE_DT(fromDt, toDt, wocFg, woCd);
        // The search button is passed as the display view, which routes the reply to the search
        // case in onSuccessProcess.
        requestAsynchronismTask.requestTask(outsourcing_performanceregistration_worktype_search_btn, "", "P_LWO_WF_SBASE", getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT));
    }

    private JSONObject getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT P_LWO_WF_SBASE_DT) {
        return MakeJSONType.getJSONObject_P_LWO_WF_SBASE(P_LWO_WF_SBASE_DT);
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) { // onResume

            startBroadcastForMQTT();

            if (sessionData != null) {
                settingBarcode();
            }

            visibleCheck = true;
        } else { // onPause

            stopBroadcastForMQTT();

            if (outsourcing_performanceregistration_worktype_orderNumber_editText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(outsourcing_performanceregistration_worktype_orderNumber_editText.getWindowToken(), 0);
            }
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {

        // Only the page marked visible by setMenuVisibility restarts the receiver and barcode
        // setup when the activity resumes.
        if (visibleCheck) {

            startBroadcastForMQTT();

            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {

        if (visibleCheck) {

            stopBroadcastForMQTT();
        }
        super.onPause();
    }


    private void startBroadcastForMQTT() {
        // The null check covers calls from setMenuVisibility made before initSetting has created
        // the task.
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }

    }

    private void stopBroadcastForMQTT() {
        // Also null-checked, since hiding can happen before the view, and with it the task, has
        // been created.
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
