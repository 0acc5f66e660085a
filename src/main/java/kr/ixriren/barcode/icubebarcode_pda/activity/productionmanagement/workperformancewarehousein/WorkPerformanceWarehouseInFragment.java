/*
 * Shows a table of records matching a date range, a base location, a location and a work-state
 * code, and opens a detail activity for the row the user picks. onCreateView runs initSetting,
 * which loads the combo lists from SettingSharedPreferences and wires the asynchronous result
 * listener. It then runs initUI, which builds the header and data lists and fills in the default
 * filters. The search button packs the filter fields into a query object and sends it through
 * RequestAsynchronismTask, and the listener parses the returned List into
 * P_MFB0160_SELECT_H_DT_resList, which the data adapter displays. A row tap stores the selected
 * record and marks it in the static checked-item map, and the detail button passes that record's
 * codes to WorkPerformanceWarehouseIn_StartActivity, while visibility callbacks start and stop the
 * task's broadcast receiver only while this page is shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.WorkPerformanceWarehouseIn_StartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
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
 * The fragment is its own click and item-click listener, so one onClick switch handles both the
 * screen's buttons and the buttons inside the date dialog, dispatching on view id.
 */
public class WorkPerformanceWarehouseInFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private View rootView;
    private SettingSharedPreferences preferences;
    /**
     * Mirrors the last value passed to setMenuVisibility; onResume and onPause read it so the
     * broadcast receiver is only toggled for the page that is on screen.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false;
    private SessionData sessionData = null;
    /**
     * Static and public, so it can be reached without a fragment reference; keyed by row position,
     * it is rebuilt with every entry false after each search and each row tap, so at most one
     * position holds true, and it stays null until the first search result or tap.
     */
    public static HashMap<Integer, Boolean> workPerformanceWarehouseIn_checkedItem = null;

    private String datePickerDialog_selectDate;
    private TextView workPerformanceWarehouseIn_fromToDate_textView;
    private Dialog dateDialog;
    /**
     * Hold the date last parsed for or returned from the picker; month is one-based after
     * showDateDialog parses a date string but zero-based after onDateSet stores the picker's
     * value.
     */
    int year;
    int month;
    int day;
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    /**
     * Labels inside the most recently built date dialog; they stay null until the dialog is first
     * shown, which is why setStartEndDate checks them before writing.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;

    /**
     * Committed search range in the same eight-digit format, seeded in initUI from Common's
     * month-start and current-date helpers and replaced only by the dialog's OK button.
     */
    private String fromDocDt; // 시작일자
    private String toDocDt; // 종료일자
    private String baselocCd; // 창고코드
    private String locCd; // 공정코드
    private String divCd; // 사업장코드
    private String datePickerDialog_DateType;
    /**
     * Set only when the user picks an entry in the work-state dialog;
     * requestTask_P_MFB0160_SELECT_H sends whatever value it holds at that moment.
     */
    private String workFg; // 작업상태
    private String wocFg; // 외주 여부
    private String qcFg; // 검사 여부

    private ArrayList<ComboBoxList> workFgList; // 작업상태
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList; // 창고
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList; // 공정

    private Button workPerformanceWarehouseIn_workStatus_btn;
    private Button workPerformanceWarehouseIn_process_btn;
    private Button workPerformanceWarehouseIn_workspace_btn;
    private Button workPerformanceWarehouseIn_search_btn;
    private ListView workPerformanceWarehouseIn_tableData_listview;
    private Data_WorkPerformanceWarehouseInAdapter data_WorkPerformanceWarehouseInAdapter;
    /**
     * Backing list shared by reference with the data adapter; it is cleared and refilled in place
     * on each search, so notifyDataSetChanged is enough to redraw.
     */
    private ArrayList<P_MFB0160_SELECT_H_DT_res> P_MFB0160_SELECT_H_DT_resList;
    /**
     * Row last tapped; reset to null on every search result so the detail button cannot open a
     * record from an earlier result set.
     */
    private P_MFB0160_SELECT_H_DT_res P_MFB0160_SELECT_H_DT_res_selectItem;
    private Button workPerformanceWarehouseIn_workDetail_btn;

    /**
     * Single request channel for this screen; it remembers the view that issued a request, used to
     * route results, and the task ids compared to drop responses to older requests.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    private Common common;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_workperformancewarehousein, container, false);

        // initSetting must run before initUI, because initUI reads workFgList, whList, preferences
        // and common, which initSetting creates.
        initSetting();
        initUI();
        return rootView;
    }

    private void initSetting(){

        preferences = SettingSharedPreferences.getInstance(getActivity());
        // The session comes from a static field on NetworkCheck; its division code scopes the
        // base-location and location lookups below.
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();
        workFgList = preferences.getCommonCode_workFg();
        // whList is read once here, while the location list is reloaded each time a different base
        // location is picked.
        whList = preferences.getWarehouses("2", divCd, true);

        // The listener set below receives every response of this task, so each callback checks
        // which request produced the response before using it.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar shown by onProcessing is removed before any check, so even a
                // discarded stale response clears it.
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A mismatch between the id sent and the id received means the response
                    // belongs to an older request; the ids are reset and the result is dropped so
                    // it cannot overwrite newer data.
                    if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    // The id of the view passed to requestTask selects how the payload is handled;
                    // only the search button has a branch, and responses for any other id are
                    // ignored.
                    int tempId = requestAsynchronismTask.getDisplayView().getId();
                    switch (tempId) {
                        case R.id.workPerformanceWarehouseIn_search_btn:
                            if (_resultJSONObject != null) {
                                ArrayList<Object> resData = getData(_resultJSONObject, new P_MFB0160_SELECT_H_DT_res());
                                // A response without a List is treated as an empty one: the user
                                // sees the no-data alert and the table is cleared.
                                if (resData == null) resData = new ArrayList<Object>();
                                if (resData.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                }
                                // Cleared in place rather than replaced, because the adapter holds
                                // this same list object.
                                P_MFB0160_SELECT_H_DT_resList.clear();
                                int total = resData.size();
                                for (int cursor = 0; cursor < total; cursor++) {
                                    P_MFB0160_SELECT_H_DT_resList.add((P_MFB0160_SELECT_H_DT_res) resData.get(cursor));
                                }
                                // The earlier selection and check marks are discarded, since
                                // positions now refer to new rows; the map is rebuilt with one
                                // false entry per new row.
                                P_MFB0160_SELECT_H_DT_res_selectItem = null;
                                initSetCheckBox(P_MFB0160_SELECT_H_DT_resList.size());
                                data_WorkPerformanceWarehouseInAdapter.notifyDataSetChanged();
                                // Registers this fragment again as the row click listener, the
                                // same listener already set in initUI.
                                workPerformanceWarehouseIn_tableData_listview.setOnItemClickListener(WorkPerformanceWarehouseInFragment.this);
                            }
                            break;

                        default:
                            break;
                    }
                }
            }

            // Returns null when the response has no List or holds null there, an empty list when
            // the type argument is not P_MFB0160_SELECT_H_DT_res, and otherwise one record per
            // array element; any field that JsonUtils.isJsonValue rejects becomes an empty string.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;
                if (_resultJSONObject.isNull("List") == false) {
                    list = new ArrayList<Object>();

                    String fieldTitle = "";
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        if (_type instanceof P_MFB0160_SELECT_H_DT_res) {
                            int j = listArray.length();
                            for (int i = 0; i < j; i++) {
                                JSONObject listObject = listArray.getJSONObject(i);
                                fieldTitle = "woCd";
                                // getString also converts numeric JSON values to text, so
                                // quantities such as wrQt and possibleWrQt arrive as strings.
                                String woCd = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "docCd";
                                String docCd = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "docDt";
                                String docDt = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "itemCd";
                                String itemCd = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "itemNm";
                                String itemNm = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "itemDc";
                                String itemDc = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "unitDc";
                                String unitDc = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "wrQt";
                                String wrQt = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "targetWrQt";
                                String targetWrQt = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "aleadyWrQt";
                                String aleadyWrQt = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "possibleWrQt";
                                String possibleWrQt = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "movebaselocCd";
                                String movebaselocCd = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "movebaselocNm";
                                String movebaselocNm = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "movelocCd";
                                String movelocCd = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "movelocNm";
                                String movelocNm = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "pjtCd";
                                String pjtCd = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "lotNb";
                                String lotNb = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "lotFg";
                                String lotFg = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "memoCd";
                                String memoCd = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";
                                fieldTitle = "checkPen";
                                String checkPen = JsonUtils.isJsonValue(listObject, fieldTitle) ? listObject.getString(fieldTitle) : "";

                                // The constructor takes twenty positional strings, so this
                                // argument order must match the order of its parameters exactly.
                                list.add(new P_MFB0160_SELECT_H_DT_res(woCd, docCd, docDt, itemCd, itemNm, itemDc, unitDc, wrQt, targetWrQt, aleadyWrQt, possibleWrQt, movebaselocCd, movebaselocNm, movelocCd, movelocNm, pjtCd, lotNb, lotFg, memoCd, checkPen));
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException stops parsing, but the rows built before it are still
                        // returned.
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
                // Called when a request starts; the searching bar stays up until a success or
                // failure callback removes it.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // Same stale-response rule as on success: only a failure for the latest
                    // request is shown to the user.
                    if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false) {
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
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(),"store");

        workPerformanceWarehouseIn_fromToDate_textView = (TextView) rootView.findViewById(R.id.workPerformanceWarehouseIn_fromToDate_textView);
        // Each digit string goes through Common.setDateForm with a dot separator, and the two
        // results are joined with a tilde.
        workPerformanceWarehouseIn_fromToDate_textView.setText(Common.setDateForm(fromDocDt, ".") + "   ~   " + Common.setDateForm(toDocDt, "."));
        Button workPerformanceWarehouseIn_fromToDate_btn = (Button) rootView.findViewById(R.id.workPerformanceWarehouseIn_fromToDate_btn);
        workPerformanceWarehouseIn_fromToDate_btn.setOnClickListener(this);

        workPerformanceWarehouseIn_workStatus_btn = (Button) rootView.findViewById(R.id.workPerformanceWarehouseIn_workStatus_btn);
        workPerformanceWarehouseIn_process_btn = (Button) rootView.findViewById(R.id.workPerformanceWarehouseIn_process_btn);
        workPerformanceWarehouseIn_workspace_btn = (Button) rootView.findViewById(R.id.workPerformanceWarehouseIn_workspace_btn);
        workPerformanceWarehouseIn_search_btn = (Button) rootView.findViewById(R.id.workPerformanceWarehouseIn_search_btn);

        workPerformanceWarehouseIn_workStatus_btn.setOnClickListener(this);
        workPerformanceWarehouseIn_process_btn.setOnClickListener(this);
        workPerformanceWarehouseIn_workspace_btn.setOnClickListener(this);
        workPerformanceWarehouseIn_search_btn.setOnClickListener(this);

        // The label shows the first work-state entry when the list is not empty; with an empty
        // list the button keeps the text from its layout.
        if (workFgList.size() > 0) {
            workPerformanceWarehouseIn_workStatus_btn.setText(workFgList.get(0).getName() + " ▼");
        }

        ListView workPerformanceWarehouseIn_tableHeader_listview = (ListView) rootView.findViewById(R.id.workPerformanceWarehouseIn_tableHeader_listview);
        ArrayList<P_MFB0160_SELECT_H_DT_res> titleList = new ArrayList<>();
        // The header list gets one empty record, so its adapter draws exactly one header row.
        titleList.add(new P_MFB0160_SELECT_H_DT_res());
        Header_WorkPerformanceWarehouseInAdapter header_WorkPerformanceWarehouseInAdapter = new Header_WorkPerformanceWarehouseInAdapter(getActivity(), R.layout.view_workperformancewarehousein_row_header, titleList);
        workPerformanceWarehouseIn_tableHeader_listview.setAdapter(header_WorkPerformanceWarehouseInAdapter);

        P_MFB0160_SELECT_H_DT_resList = new ArrayList<P_MFB0160_SELECT_H_DT_res>();
        // The adapter gets the same list object that search results are later copied into, which
        // is why results are refilled in place.
        data_WorkPerformanceWarehouseInAdapter = new Data_WorkPerformanceWarehouseInAdapter(getActivity(), R.layout.view_workperformancewarehousein_row_data, P_MFB0160_SELECT_H_DT_resList);
        workPerformanceWarehouseIn_tableData_listview = (ListView) rootView.findViewById(R.id.workPerformanceWarehouseIn_tableData_listview);
        workPerformanceWarehouseIn_tableData_listview.setAdapter(data_WorkPerformanceWarehouseInAdapter);
        workPerformanceWarehouseIn_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        workPerformanceWarehouseIn_tableData_listview.setOnItemClickListener(this);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = layoutInflater.inflate(R.layout.list_footer, null);
        workPerformanceWarehouseIn_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);
        //리스트에서 스크롤 기능으로인해 스크롤의 충돌을 막기위해
        final ScrollView workPerformanceWarehouseIn_scrollview = (ScrollView) rootView.findViewById(R.id.workPerformanceWarehouseIn_scrollview);
        // While a finger is down or moving on the list, the outer ScrollView is told not to
        // intercept, so the list scrolls instead of the page; ACTION_UP hands touch handling back
        // to the ScrollView.
        workPerformanceWarehouseIn_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    workPerformanceWarehouseIn_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    workPerformanceWarehouseIn_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the ListView's own scrolling and click
                // handling.
                return false;
            }
        });

        workPerformanceWarehouseIn_workDetail_btn = (Button) rootView.findViewById(R.id.workPerformanceWarehouseIn_workDetail_btn);
        workPerformanceWarehouseIn_workDetail_btn.setOnClickListener(this);

        // Called last because it writes to the process and workspace buttons found above.
        setWarehouse();
    }

    /**
     * Takes the first base location as the default, loads its locations and then lets setLocation
     * choose the default location. With an empty list the code becomes empty and a fixed label is
     * shown, but locations are still requested for the empty code.
     */
    private void setWarehouse() {
        if (whList.size() > 0) {
            baselocCd = whList.get(0).getBaselocCd();
            workPerformanceWarehouseIn_process_btn.setText(whList.get(0).getBaselocNm() + " ▼");

            lcList = preferences.getLocation("2", divCd, baselocCd, true);
        } else {
            baselocCd = "";
            workPerformanceWarehouseIn_process_btn.setText("외주공정 ▼");

            lcList = preferences.getLocation("2", divCd, baselocCd, true);
        }
        setLocation();
    }

    /**
     * The location code becomes empty both when the lookup returns null and when it returns no
     * rows, so a search then sends an empty locCd.
     */
    private void setLocation() {
        if (lcList == null) {
            locCd = "";
            workPerformanceWarehouseIn_workspace_btn.setText("외주처 ▼");
        } else if (lcList.size() > 0) {
            locCd = lcList.get(0).getLocCd();
            workPerformanceWarehouseIn_workspace_btn.setText(lcList.get(0).getLocNm() + " ▼");
        } else {
            locCd = "";
            workPerformanceWarehouseIn_workspace_btn.setText("외주처 ▼");
        }
    }
    //체크박스 초기화
    private void initSetCheckBox(int _dataSize) {
        // Builds a new map with positions 0 through size minus one all false; for example, a size
        // of 3 gives {0:false, 1:false, 2:false}, and a size of 0 gives an empty map.
        workPerformanceWarehouseIn_checkedItem = new HashMap<Integer, Boolean>();
        for (int itemIndex = 0; itemIndex < _dataSize; itemIndex++) {
            workPerformanceWarehouseIn_checkedItem.put(itemIndex, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Date-dialog ids appear in this switch because showDateDialog registers this fragment as
        // the listener for the dialog's cells and buttons.
        switch (v.getId()) {
            case R.id.workPerformanceWarehouseIn_fromToDate_btn:
                // Mode 1 builds and shows the range dialog; the date and current-date arguments
                // are not used in that mode.
                showDateDialog(1, null, null);
                break;
            case R.id.workPerformanceWarehouseIn_process_btn:
                showDialog(v, whList);
                break;
            case R.id.workPerformanceWarehouseIn_workspace_btn:
                // lcList may be null here, and showDialog then opens with an empty list because no
                // adapter is set.
                showDialog(v, lcList);
                break;
            case R.id.workPerformanceWarehouseIn_workStatus_btn:
                showDialog(v, workFgList);
                break;
            case R.id.workPerformanceWarehouseIn_search_btn:
                requestTask_P_MFB0160_SELECT_H();
                break;
            case R.id.workPerformanceWarehouseIn_workDetail_btn:
                // The detail screen needs a selected row, which only onItemClick sets.
                if (P_MFB0160_SELECT_H_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                } else {
                    Intent intentToSearchCustomer = new Intent(getActivity(), WorkPerformanceWarehouseIn_StartActivity.class);
                    // The record's docCd is passed under the extra key wrCd, together with woCd
                    // and lotNb.
                    intentToSearchCustomer.putExtra("woCd", P_MFB0160_SELECT_H_DT_res_selectItem.getWoCd());
                    intentToSearchCustomer.putExtra("wrCd", P_MFB0160_SELECT_H_DT_res_selectItem.getDocCd());
                    intentToSearchCustomer.putExtra("lotNb", P_MFB0160_SELECT_H_DT_res_selectItem.getLotNb());
                    startActivity(intentToSearchCustomer);
                }
                break;
            case R.id.dialogDate_simple_row1_colum1:
                // The quick-range cells only change the pending dates and the dialog labels;
                // nothing reaches the search fields until OK is pressed.
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_simple_row1_colum2:
                String[] weekStartEndDate = common.getWeekStartEndDate();
                // Reads indexes 1 and 2 of the array returned by getWeekStartEndDate as the start
                // and end of the range.
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2],"view");
                break;
            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(),"view");
                break;
            case R.id.dialogDate_simple_row2_colum1:
                // The three lower quick cells pass -1, -2 and -3 to getPreviousMonth for the
                // start, and each range ends at the current date.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_date_row1_colum3:
                // Mode 2 opens the platform date picker seeded with the pending date; the type
                // string tells onDateSet which pending field to update.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn:
                // Cancel keeps the pending dates but does not commit them; the next time the
                // dialog opens they are overwritten from the committed range.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn:
                // OK copies the pending range into the fields that requestTask_P_MFB0160_SELECT_H
                // reads, then updates the on-screen range label.
                fromDocDt = datePickerDialog_StartDateTemp;
                toDocDt = datePickerDialog_EndDateTemp;
                workPerformanceWarehouseIn_fromToDate_textView.setText(Common.setDateForm(fromDocDt, ".") + "   ~   " + Common.setDateForm(toDocDt, "."));
                dateDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom-aligned list dialog for one of the three filter buttons. The id of the
     * clicked button decides how a picked row is cast and stored, so each button id must be paired
     * with the list type onClick passes for it.
     */
    private void showDialog(final View v, final Object _dataList) {
        //커스텀 다이얼로그의 레이아웃을 생성한다.
        final View index = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        // 커스텀 다이얼로그를 생성하고 Dialog를 설정한다.
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 다이얼로그 타이틀 제거
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //inner값의 레이아웃을 다이얼로그에 집어 넣는다.
        mDialog.setContentView(index);

        ListView dialog_list_listView = (ListView) index.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (v.getId()) {
                    case R.id.workPerformanceWarehouseIn_process_btn:
                        // The cast relies on onClick passing whList for this button id.
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        baselocCd = warehouseData.getBaselocCd();
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
                        // Picking a different base location reloads its locations, and setLocation
                        // resets the location filter and label to the new first entry.
                        lcList = preferences.getLocation("2", divCd, baselocCd, true);
                        setLocation();
                        break;

                    case R.id.workPerformanceWarehouseIn_workspace_btn:
                        ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
                        locCd = currentLocationData.getLocCd();
                        ((TextView) v).setText(currentLocationData.getLocNm() + " ▼");
                        break;

                    case R.id.workPerformanceWarehouseIn_workStatus_btn:
                        ComboBoxList workFgData = ((ArrayList<ComboBoxList>) _dataList).get(position);
                        workFg = workFgData.getCode();
                        ((TextView) v).setText(workFgData.getName() + " ▼");
                        break;
                }
                // The dialog is dismissed after every pick, including picks for ids the switch
                // does not handle.
                mDialog.dismiss();
            }
        });

        // The adapter type is chosen from the first list item that matches a known type; an empty
        // or null list leaves the ListView without an adapter, so the dialog shows no rows.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList<Object>) _dataList).size(); i++) {
                if (((ArrayList<Object>) _dataList).get(i) instanceof ComboBoxList) {
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList<Object>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList<Object>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        Button dialog_cancel_btn = (Button) index.findViewById(R.id.dialog_cancel_btn);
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
     * The type string picks the target: view writes the pending dialog dates, store writes the
     * committed range, and any other value writes neither. In every case the dialog labels are
     * refreshed if a dialog has already been built.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if(_type.equals("view")){
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        }else if(_type.equals("store")){
            fromDocDt = _datePickerDialog_StartDate;
            toDocDt = _datePickerDialog_EndDate;
        }

        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * Mode 1 rebuilds the whole range dialog on each call and repoints the date-label fields at
     * the new views; mode 2 needs currentDate to hold at least eight characters, or substring
     * throws.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                //커스텀 다이얼로그의 레이아웃을 생성한다.
                final View dateInner = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                // 커스텀 다이얼로그를 생성하고 Dialog를 설정한다.
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 다이얼로그 타이틀 제거
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //inner값의 레이아웃을 다이얼로그에 집어 넣는다.
                dateDialog.setContentView(dateInner);
                TextView dialogDate_simple_row1_colum1 = (TextView) dateInner.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) dateInner.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) dateInner.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) dateInner.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) dateInner.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) dateInner.findViewById(R.id.dialogDate_simple_row2_colum3);
                dialogDate_date_row1_colum2 = (TextView) dateInner.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView) dateInner.findViewById(R.id.dialogDate_date_row1_colum3);
                dialogDate_date_row2_colum2 = (TextView) dateInner.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView) dateInner.findViewById(R.id.dialogDate_date_row2_colum3);
                Button dialogDate_cancel_btn = (Button) dateInner.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button) dateInner.findViewById(R.id.dialogDate_ok_btn);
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

                // Loads the committed range into the pending fields, so the dialog opens showing
                // the active search range.
                setStartEndDate(fromDocDt, toDocDt,"view");
                dateDialog.show();
                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                // Splits the digit string into its three parts; for example, a month part of 03
                // becomes 3 and is passed to the picker as 2, because DatePickerDialog months
                // start at 0.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Turns the picker's selection back into an eight-digit string and writes it to the field that
     * datePickerDialog_DateType names; any other type value changes nothing.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // 받은 날짜 출력
            String convertMonth = "";
            String convertDay = "";
            // The picker's month is zero-based, so one is added before padding; for example, index
            // 2 becomes 03, and a day of 7 is padded to 07.
            if (month + 1 < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }
            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }

            // Concatenating the year, the two-digit month and the two-digit day gives the same
            // format that showDateDialog parses.
            String date = year + convertMonth + convertDay;
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                workPerformanceWarehouseIn_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selection is single: the map is rebuilt all false and only the tapped position is set
        // true. For example, with 3 rows a tap on index 1 leaves {0:false, 1:true, 2:false}.
        P_MFB0160_SELECT_H_DT_res_selectItem = P_MFB0160_SELECT_H_DT_resList.get(position);
        initSetCheckBox(P_MFB0160_SELECT_H_DT_resList.size());
        workPerformanceWarehouseIn_checkedItem.put(position, true);

        // Redraws the rows so the new check state is displayed.
        data_WorkPerformanceWarehouseInAdapter.notifyDataSetChanged();
    }

    private void settingBarcode() {
        // The scanner comes from the session; when there is none, nothing is changed.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            // Barcode input is switched off for this screen through setUseBarcode(false) before
            // the listener is replaced.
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
     * 외주입고 작업실적 조회[P_MFB0160_SELECT_H]
     */
    private void requestTask_P_MFB0160_SELECT_H() {
        // Copies the fields into locals so the request uses a snapshot of the filters at tap time;
        // wocFg and qcFg are sent as empty strings rather than taken from the fields.
        String fromDocDt = this.fromDocDt;
        String toDocDt = this.toDocDt;
        String baselocCd = this.baselocCd;
        String locCd = this.locCd;
        String wocFg = "";
        String qcFg = "";
        String workFg = this.workFg;

        Log.i("test", "==============================");
        Log.i("test", "*fromDocDt   : " + fromDocDt);
        Log.i("test", "*toDocDt   	: " + toDocDt);
        Log.i("test", "*baselocCd   : " + baselocCd);
        Log.i("test", "*locCd   	: " + locCd);
        Log.i("test", "*wocFg   	: " + wocFg);
        Log.i("test", "*qcFg   		: " + qcFg);
        Log.i("test", "*workFg   	: " + workFg);
        Log.i("test", "==============================");

        P_MFB0160_SELECT_H_DT P_MFB0160_SELECT_H_DT = new P_MFB0160_SELECT_H_DT(fromDocDt, toDocDt, baselocCd, locCd, wocFg, qcFg, workFg);
        // The search button is passed as the display view, which is how the success listener
        // routes this response to the table branch.
        requestAsynchronismTask.requestTask(workPerformanceWarehouseIn_search_btn, "", "P_MFB0160_SELECT_H", getJSONObject_P_MFB0160_SELECT_H(P_MFB0160_SELECT_H_DT));
    }

    //json 생성
    private JSONObject getJSONObject_P_MFB0160_SELECT_H(P_MFB0160_SELECT_H_DT P_MFB0160_SELECT_H_DT) {
        // Delegates building the JSON request body to MakeJSONType.
        return MakeJSONType.getJSONObject_P_MFB0160_SELECT_H(P_MFB0160_SELECT_H_DT);
    }

    /**
     * Used as the page-visibility signal: showing the page starts the broadcast receiver and the
     * barcode setup, hiding it stops the receiver, and visibleCheck records the state for onResume
     * and onPause.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) { //If Visible
            //Start Broadcast For MQTT
            startBroadcastForMQTT();
            if (firstCallFlag == false) {
                firstCallFlag = true;
            }
            settingBarcode();
            visibleCheck = true;
        } else {
            //Stop Broadcast For MQTT
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }


    @Override
    public void onResume() {
        //Start Broadcast For MQTT
        if (visibleCheck == true) {
            // The receiver is restarted and the barcode setup reapplied only when this page was
            // the visible one before the pause, so pages that are not shown stay silent.
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        //Stop Broadcast For MQTT
        if (visibleCheck == true) {
            // Stops the receiver only for the visible page, which is the one that started it.
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    private void startBroadcastForMQTT() {
        //Start Broadcast For MQTT
        if (requestAsynchronismTask != null) {
            // The null check matters because setMenuVisibility may be called before onCreateView
            // has created the task.
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    private void stopBroadcastForMQTT() {
        //Stop Broadcast For MQTT
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
