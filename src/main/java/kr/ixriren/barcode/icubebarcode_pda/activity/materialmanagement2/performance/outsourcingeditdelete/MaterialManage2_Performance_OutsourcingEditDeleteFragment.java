/*
 * Shows a searchable table of outsourcing stock work records and lets the user open or delete one
 * of them. The user picks a warehouse, a location and a single date through pop-up dialogs. The
 * search button sends those values and the typed number as an OS_STOCK_WORK_SELECT_H request
 * through one shared RequestAsynchronismTask, and its listener parses the reply into the list
 * behind the data table. Tapping a row makes it the single selection in a shared static map; the
 * delete button sends OS_STOCK_WORK_DELETE_H for that row and then re-runs the search, while the
 * detail button opens another activity with its work number. Visibility changes and the
 * resume/pause lifecycle start or stop the task's broadcast receiver, turn off barcode scanning
 * and trigger the first search once.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start.MaterialManage2_Performance_OutsourcingEditDeleteStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @설명 자재관리 > 실적 > 외주 수정/삭제 화면
 */
public class MaterialManage2_Performance_OutsourcingEditDeleteFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Division code read from the session in initSetting; it is the key for loading warehouses and
     * locations from preferences.
     */
    private String divCd;
    /**
     * Code of the selected warehouse, sent with each search; it is an empty string when no
     * warehouses are stored.
     */
    private String tWhCd;
    /**
     * Code of the selected location; it is reset to the first location whenever the warehouse
     * changes, or to an empty string when there is none.
     */
    private String tLoccd;
    /**
     * Written by setStartEndDate in "store" mode and by the range dialog's OK button; initUI
     * copies it into datePickerDialog_selectDate to seed the date field.
     */
    private String moveDt;
    private String moveNb;
    private String cdPlant;
    /**
     * Presets and date pickers change these pending values without touching moveDt; only the range
     * dialog's OK button reads them.
     */
    private String datePickerDialog_StartDateTemp; // 시작일자 임시 저장 변수
    private String datePickerDialog_EndDateTemp; // 종료일자 임시 저장 변수
    /**
     * Maps each row position to its checked flag. Being public and static, it is shared by every
     * instance of this class, and initSetCheckBox replaces it with a new map on each reset.
     */
    public static HashMap<Integer, Boolean> MaterialManage2_Performance_OutsourcingEditDelete_checkedItem;


    private View rootView;
    private Common common;
    /**
     * Range dialog built in showDateDialog case 1; the cancel and OK cases in onClick dismiss it.
     */
    private Dialog dateDialog;
    private Button fragmentmanage2_performance_outsourcingeditdelete_date_btn;
    private Button fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn;
    private Button fragmentmanage2_performance_outsourcingeditdelete_location_btn;
    private Button fragmentmanage2_performance_outsourcingeditdelete_search_btn;
    private Button fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn;
    private Button fragmentmanage2_performance_outsourcingeditdelete_workDetail_btn;

    /**
     * Assigned only when the range dialog is built; setStartEndDate checks both for null before
     * writing to them.
     */
    private TextView dialogDate_date_row1_colum2; // 시작일자 표시 TextView
    private TextView dialogDate_date_row2_colum2; // 종료일자 표시 TextView
    private TextView fragmentmanage2_performance_outsourcingeditdelete_date_textView;
    private EditText fragmentmanage2_performance_outsourcingeditdelete_warehouseOutNumber_editText;

    private ListView fragmentmanage2_performance_outsourcingeditdelete_tableData_listview;
    /**
     * month holds 1 to 12 after showDateDialog parses a date, but the 0-based picker value after
     * onDateSet stores a selection.
     */
    int year; // 불러온 년도
    int month; // 불러온 월
    int day; // 불러온 일
    /**
     * Holds "StartDate", "EndDate" or "WarehouseOutDate"; it is set just before a picker opens so
     * onDateSet knows which value to update.
     */
    private String datePickerDialog_DateType; // 시작 일자 종료 일자를 구분하기 위해서 타입을 저장하는 변수
    /**
     * Date as yyyyMMdd digits shown in the main date field; the search request sends this value,
     * not moveDt.
     */
    private String datePickerDialog_selectDate; // 선택한 일자 데이터 저장하는 변수

    /**
     * True while setMenuVisibility reports the page visible; onResume and onPause act on the
     * receiver and scanner only when it is set.
     */
    private boolean visibleCheck = false;
    /**
     * Set once the first automatic search has been triggered, so later visibility changes do not
     * search again.
     */
    private boolean firstCallFlag = false;

    private SessionData sessionData = null;
    private SettingSharedPreferences preferences; // 내부 사용자 옵션 설정 정보
    /**
     * Warehouses stored for the session division; setWarehouse takes its first entry as the
     * default.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList; // 창고 리스트
    /**
     * Locations of the current warehouse, reloaded whenever the warehouse changes; setLocation
     * accepts null as well as an empty list.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;

    /**
     * The search callback clears and refills this same instance rather than replacing it, then
     * notifies dataReturnAdapter, which was built on it.
     */
    private ArrayList<OS_STOCK_WORK_SELECT_H_DT_res> OS_STOCK_WORK_SELECT_H_DT_resList;
    /**
     * Row chosen by tapping; it is null after each successful search, and the delete and detail
     * buttons refuse to act while it is null.
     */
    private OS_STOCK_WORK_SELECT_H_DT_res OS_STOCK_WORK_SELECT_H_DT_res_selectItem;
    private DataMaterialManagement2_Performance_OutsourcingEditDeleteAdapter dataReturnAdapter;

    /**
     * One task carries both the search and the delete requests; a single listener handles both
     * replies.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_materialmanage2_performance_outsourcingeditdelete, container, false);

        // Must run before initUI, which uses common, preferences and whList set here.
        initSetting();

        initUI();
        return rootView;
    }

    /**
     * Loads preferences, the session and helpers, reads the warehouses for the session division,
     * and creates the request task with its result listener.
     */
    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(getActivity());
        // The session must already exist, because divCd is read from it on the next lines.
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();
        whList = preferences.getWarehouses("0", divCd, true);
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());

        // Each callback tells the two requests apart by the id of the task's display view, which
        // is the button handed to requestTask.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed before the guards so it is gone even when the reply
                // is dropped below.
                CommonDialog.removeProgressBar();
                // Without a task or a display view there is no way to tell which request this
                // reply belongs to.
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) return;
                // A reply whose receive task ID differs from the request task ID is discarded, and
                // the task IDs are reset.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.fragmentmanage2_performance_outsourcingeditdelete_search_btn:
                        if (_resultJSONObject != null) {
                            // getData returns null when the reply has no "List" entry; that
                            // becomes an empty list so the table is still cleared.
                            ArrayList<Object> resData = getData(_resultJSONObject, new OS_STOCK_WORK_SELECT_H_DT_res());
                            if (resData == null) resData = new ArrayList<>();
                            // An empty result shows an alert but still falls through to clear the
                            // table.
                            if (resData.size() == 0) { // 데이터가 없는 경우
                                CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                            }
                            // Refilled in place so the adapter built on this list sees the new
                            // rows.
                            OS_STOCK_WORK_SELECT_H_DT_resList.clear();
                            for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                OS_STOCK_WORK_SELECT_H_DT_resList.add((OS_STOCK_WORK_SELECT_H_DT_res) resData.get(cursor));
                            }
                            // Old positions no longer match the new rows, so the selection and
                            // every flag are reset; for 3 rows the map becomes {0=false, 1=false,
                            // 2=false}.
                            OS_STOCK_WORK_SELECT_H_DT_res_selectItem = null;
                            initSetCheckBox(OS_STOCK_WORK_SELECT_H_DT_resList.size());
                            dataReturnAdapter.notifyDataSetChanged();
                            // Re-registers this fragment as the row click handler after each load.
                            fragmentmanage2_performance_outsourcingeditdelete_tableData_listview.setOnItemClickListener(MaterialManage2_Performance_OutsourcingEditDeleteFragment.this);
                        }
                        break;
                    case R.id.fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn:
                        // A delete reads nothing from the reply; reaching this callback is enough
                        // to show the toast.
                        Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
                        // Re-running the search reloads the table, which also clears the deleted
                        // row's selection.
                        fragmentmanage2_performance_outsourcingeditdelete_search_btn.performClick();
                        break;
                }
            }

            // Converts the reply's "List" array into response rows, with each of the 18 fields
            // falling back to an empty string when JsonUtils.isJsonValue rejects it. Returns null
            // when "List" is missing or JSON null. A JSONException stops parsing and returns the
            // rows read so far, and a _type other than OS_STOCK_WORK_SELECT_H_DT_res yields an
            // empty list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = null;
                if (!_resultJSONObject.isNull("List")) {
                    list = new ArrayList<>();
                    try {
                        // Throws JSONException when "List" is not an array, which leaves the
                        // returned list empty.
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        if (_type instanceof OS_STOCK_WORK_SELECT_H_DT_res) {
                            JSONObject listObject = null;
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                listObject = listArray.getJSONObject(i);

                                String division = "";
                                // The same guard-then-read pattern repeats for every field, so a
                                // missing key never aborts the row.
                                if (JsonUtils.isJsonValue(listObject, "division")) {
                                    division = listObject.getString("division");
                                }
                                String workNb = "";
                                if (JsonUtils.isJsonValue(listObject, "workNb")) {
                                    workNb = listObject.getString("workNb");
                                }
                                String moveNb = "";
                                if (JsonUtils.isJsonValue(listObject, "moveNb")) {
                                    moveNb = listObject.getString("moveNb");
                                }
                                String moveDt = "";
                                if (JsonUtils.isJsonValue(listObject, "moveDt")) {
                                    moveDt = listObject.getString("moveDt");
                                }
                                String pjtCd = "";
                                if (JsonUtils.isJsonValue(listObject, "pjtCd")) {
                                    pjtCd = listObject.getString("pjtCd");
                                }
                                String pjtNm = "";
                                if (JsonUtils.isJsonValue(listObject, "pjtNm")) {
                                    pjtNm = listObject.getString("pjtNm");
                                }
                                String remarkDc = "";
                                if (JsonUtils.isJsonValue(listObject, "remarkDc")) {
                                    remarkDc = listObject.getString("remarkDc");
                                }
                                String pdaNb = "";
                                if (JsonUtils.isJsonValue(listObject, "pdaNb")) {
                                    pdaNb = listObject.getString("pdaNb");
                                }
                                String fWhCd = "";
                                if (JsonUtils.isJsonValue(listObject, "fWhCd")) {
                                    fWhCd = listObject.getString("fWhCd");
                                }
                                String fWhNm = "";
                                if (JsonUtils.isJsonValue(listObject, "fWhNm")) {
                                    fWhNm = listObject.getString("fWhNm");
                                }
                                String fLocCd = "";
                                if (JsonUtils.isJsonValue(listObject, "fLocCd")) {
                                    fLocCd = listObject.getString("fLocCd");
                                }
                                String fLocNm = "";
                                if (JsonUtils.isJsonValue(listObject, "fLocNm")) {
                                    fLocNm = listObject.getString("fLocNm");
                                }
                                String tWhCd = "";
                                if (JsonUtils.isJsonValue(listObject, "tWhCd")) {
                                    tWhCd = listObject.getString("tWhCd");
                                }
                                String tWhNm = "";
                                if (JsonUtils.isJsonValue(listObject, "tWhNm")) {
                                    tWhNm = listObject.getString("tWhNm");
                                }
                                String tLocCd = "";
                                if (JsonUtils.isJsonValue(listObject, "tLocCd")) {
                                    tLocCd = listObject.getString("tLocCd");
                                }
                                String tLocNm = "";
                                if (JsonUtils.isJsonValue(listObject, "tLocNm")) {
                                    tLocNm = listObject.getString("tLocNm");
                                }
                                String mgmtCd = "";
                                if (JsonUtils.isJsonValue(listObject, "mgmtCd")) {
                                    mgmtCd = listObject.getString("mgmtCd");
                                }
                                String mgmtNm = "";
                                if (JsonUtils.isJsonValue(listObject, "mgmtNm")) {
                                    mgmtNm = listObject.getString("mgmtNm");
                                }
                                // Arguments must follow the constructor's parameter order; all are
                                // Strings, so the compiler would not catch a swap.
                                list.add(new OS_STOCK_WORK_SELECT_H_DT_res(division, workNb, moveNb, moveDt, pjtCd, pjtNm, remarkDc, pdaNb, fWhCd, fWhNm, fLocCd, fLocNm, tWhCd, tWhNm, tLocCd, tLocNm, mgmtCd, mgmtNm));
                            }
                        }
                    } catch (JSONException e) {
                        // Only logs; the caller then shows whatever rows were added before the
                        // failure.
                        e.printStackTrace();
                    }
                }
                return list;
            }

            @Override
            public void onProcessing(boolean status) {
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_deleting));
                        break;
                    default:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) return;
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }
                CommonDialog.showSimpleAlertDialog(getActivity(), _message);
            }

            // These two overloads have empty bodies, so results delivered through them are ignored
            // by this screen.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }

        });
    }

    /**
     * Binds the widgets and click handlers, seeds the date field, builds the header and data
     * tables, and selects the default warehouse and location.
     */
    private void initUI() {
        fragmentmanage2_performance_outsourcingeditdelete_warehouseOutNumber_editText = (EditText) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_warehouseOutNumber_editText);
        fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn);
        fragmentmanage2_performance_outsourcingeditdelete_location_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_location_btn);
        fragmentmanage2_performance_outsourcingeditdelete_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_date_textView);
        fragmentmanage2_performance_outsourcingeditdelete_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_date_btn);
        fragmentmanage2_performance_outsourcingeditdelete_search_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_search_btn);

        fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn.setOnClickListener(this);
        fragmentmanage2_performance_outsourcingeditdelete_location_btn.setOnClickListener(this);
        fragmentmanage2_performance_outsourcingeditdelete_date_btn.setOnClickListener(this);
        fragmentmanage2_performance_outsourcingeditdelete_search_btn.setOnClickListener(this);


        // 초기 날짜 다이얼로그의 시작일자와 종료일자를 셋팅한다.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        // 입고일자 textView에 일자 데이터 넣기(초기값 셋팅)
        datePickerDialog_selectDate = moveDt;
        // With "store", setStartEndDate leaves moveDt holding its second argument,
        // common.getCurrentDateDigits(), and that becomes the initial date shown and searched.
        fragmentmanage2_performance_outsourcingeditdelete_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

        // 헤더 ListView
        ListView fragmentmanage2_performance_outsourcingeditdelete_tableHeader_listview = (ListView) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_tableHeader_listview);
        ArrayList<OS_STOCK_WORK_SELECT_H_DT_res> titleList = new ArrayList<>();
        // One empty row object makes the header ListView draw its header layout once.
        titleList.add(new OS_STOCK_WORK_SELECT_H_DT_res());
        HeaderMaterialManagement2_Performance_OutsourcingEditDeleteAdapter headerMaterialManagement2_Performance_OutsourcingEditDeleteAdapter
                = new HeaderMaterialManagement2_Performance_OutsourcingEditDeleteAdapter(getActivity(), R.layout.view_materialmanage2_performance_outsourcingeditdelete_row_header, titleList);
        fragmentmanage2_performance_outsourcingeditdelete_tableHeader_listview.setAdapter(headerMaterialManagement2_Performance_OutsourcingEditDeleteAdapter);

        // 리턴 ListView
        OS_STOCK_WORK_SELECT_H_DT_resList = new ArrayList<>();
        dataReturnAdapter = new DataMaterialManagement2_Performance_OutsourcingEditDeleteAdapter(getActivity(), R.layout.view_materialmanage2_performance_outsourcingeditdelete_row_data, OS_STOCK_WORK_SELECT_H_DT_resList);
        fragmentmanage2_performance_outsourcingeditdelete_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        fragmentmanage2_performance_outsourcingeditdelete_tableData_listview.setAdapter(dataReturnAdapter);
        fragmentmanage2_performance_outsourcingeditdelete_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Row clicks go to onItemClick, which records the selection.
        fragmentmanage2_performance_outsourcingeditdelete_tableData_listview.setOnItemClickListener(this);

        View footer =
                ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null);
        // The footer is added and then hidden, so it takes no space in the list.
        fragmentmanage2_performance_outsourcingeditdelete_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);


        final ScrollView fragmentmanage2_performance_outsourcingeditdelete_scrollview = (ScrollView) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_scrollview);
        // The table sits inside a ScrollView; while a finger is down or moving, the ScrollView is
        // told not to intercept so the inner list can scroll, and on ACTION_UP that is released.
        fragmentmanage2_performance_outsourcingeditdelete_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    fragmentmanage2_performance_outsourcingeditdelete_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    fragmentmanage2_performance_outsourcingeditdelete_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the ListView still handle the event itself, including item
                // clicks.
                return false;
            }
        });

        fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn);
        fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn.setOnClickListener(this);
        fragmentmanage2_performance_outsourcingeditdelete_workDetail_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_performance_outsourcingeditdelete_workDetail_btn);
        fragmentmanage2_performance_outsourcingeditdelete_workDetail_btn.setOnClickListener(this);

        // Sets the default warehouse and, through it, the default location.
        setWarehouse();
    }

    /**
     * @th 탭 콜 설정
     * @desc 탭이 처음 호출 됬을때 해당 함수를 호출하여 Tab 설정을 한다.
     *
     */
    private void settingTapCall() {
        // The flag makes the automatic search happen only on the first call, whether that call
        // comes from setMenuVisibility or from onResume.
        if (!firstCallFlag) {
            fragmentmanage2_performance_outsourcingeditdelete_search_btn.performClick();
        }
        firstCallFlag = true;
    }

    /**
     * Picks the first stored warehouse, or an empty code with the placeholder label "창고" when none
     * are stored, then loads that warehouse's locations and picks a location.
     */
    private void setWarehouse() {
        if (whList.size() > 0) {
            tWhCd = whList.get(0).getBaselocCd();
            fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn.setText(whList.get(0).getBaselocNm() + " \u25bc");
            // Locations are looked up with the chosen warehouse code under the same division.
            lcList = preferences.getLocation("0", divCd, tWhCd, true);
        } else {
            tWhCd = "";
            fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn.setText("창고" + " \u25bc");
            // The lookup runs with an empty warehouse code here, and setLocation copes with
            // whatever comes back.
            lcList = preferences.getLocation("0", divCd, tWhCd, true);
        }
        setLocation();
    }

    private void setLocation() {
        // Null and empty lists are handled the same way: an empty code and the placeholder label
        // "장소".
        if (lcList == null) {
            tLoccd = "";
            fragmentmanage2_performance_outsourcingeditdelete_location_btn.setText("장소" + " \u25bc");
        } else if (lcList.size() > 0) {
            tLoccd = lcList.get(0).getLocCd();
            fragmentmanage2_performance_outsourcingeditdelete_location_btn.setText(lcList.get(0).getLocNm() + " \u25bc");
        } else {
            tLoccd = "";
            fragmentmanage2_performance_outsourcingeditdelete_location_btn.setText("장소" + " \u25bc");
        }
    }

    /**
     * Replaces the shared map with a new one holding false for positions 0 to dataSize - 1; a
     * dataSize of 0 gives an empty map.
     */
    private void initSetCheckBox(int dataSize) {
        MaterialManage2_Performance_OutsourcingEditDelete_checkedItem = new HashMap<>();
        for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
            MaterialManage2_Performance_OutsourcingEditDelete_checkedItem.put(itemIndex, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the screen's buttons and, once showDateDialog case 1 has wired them, the range
        // dialog's controls as well.
        switch (v.getId()) {
            case R.id.fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn: // 창고 버튼
                // The list passed here decides which adapter showDialog builds and how a picked
                // item is cast.
                showDialog(v, whList);
                break;
            case R.id.fragmentmanage2_performance_outsourcingeditdelete_location_btn: // 장소 버튼
                showDialog(v, lcList);
                break;
            case R.id.fragmentmanage2_performance_outsourcingeditdelete_date_btn: // 입고 일자
                // Opens a picker seeded from the current field value; the "WarehouseOutDate" type
                // makes onDateSet write back to the main date field.
                showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
                break;
            case R.id.fragmentmanage2_performance_outsourcingeditdelete_search_btn: // 검색 버튼
                requestTask_OS_STOCK_WORK_SELECT_H();
                break;
            case R.id.fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn: // 작업삭제
                // Both the delete and the detail actions need a tapped row first.
                if (OS_STOCK_WORK_SELECT_H_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_select_work));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.alert_message_del_confirm)
                        .setCancelable(false)
                        .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                // The delete request is sent only after the user confirms.
                                requestTask_OS_STOCK_WORK_DELETE_H();
                            }
                        })
                        .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond the dialog closing.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

                break;
            case R.id.fragmentmanage2_performance_outsourcingeditdelete_workDetail_btn: // 작업내용
                if (OS_STOCK_WORK_SELECT_H_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
                    return;
                }
                // The chosen row's work number is the only value passed to the next activity.
                Intent intentToStart = new Intent(getActivity(), MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.class);
                intentToStart.putExtra("workNb", OS_STOCK_WORK_SELECT_H_DT_res_selectItem.getWorkNb());
                getActivity().startActivity(intentToStart);
                break;
            case R.id.dialogDate_simple_row1_colum1: // simple_row1_colum1
                // Presets only change the range dialog's pending start and end values; nothing
                // reaches moveDt until OK.
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2: // simple_row1_colum2
                String[] weekStartEndDate = common.getWeekStartEndDate();
                // Takes elements 1 and 2 of the array returned by getWeekStartEndDate as the start
                // and end.
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3: // simple_row1_colum3
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1: // simple_row2_colum1
                // The three month presets call getPreviousMonth with -1, -2 and -3 and all end at
                // common.getCurrentDateDigits().
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2: // simple_row2_colum2
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3: // simple_row2_colum3
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_date_row1_colum3: // 시작일자 버튼
                // Opens a picker seeded from the pending start value, which must be an 8-digit
                // date string.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3: // 종료일자 버튼
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn: // 취소 버튼
                // Closes the range dialog without copying the pending values into moveDt.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn: // 확인 버튼
                moveDt = datePickerDialog_StartDateTemp;
                moveDt = datePickerDialog_EndDateTemp;
                fragmentmanage2_performance_outsourcingeditdelete_search_btn.setText(Common.setDateForm(moveDt, ".") + "   ~   " + Common.setDateForm(moveDt, "."));
                dateDialog.dismiss();
                break;
        }

    }

    /**
     * Shows a bottom-aligned list dialog built from _dataList and applies the picked item to the
     * button v that opened it. _dataList must hold objects matching that button, because the click
     * handler casts by the button's id.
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
                switch (v.getId()) {
                    case R.id.fragmentmanage2_performance_outsourcingeditdelete_warehouse_btn:
                        // Casts by the opening button's id, so a warehouse list must come from the
                        // warehouse button.
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList) _dataList).get(position);
                        tWhCd = warehouseData.getBaselocCd();

                        ((TextView) v).setText(warehouseData.getBaselocNm() + " \u25bc");
                        // Changing the warehouse reloads its locations and resets the location to
                        // the first of them.
                        lcList = preferences.getLocation("0", divCd, tWhCd, true);
                        setLocation();
                        break;
                    case R.id.fragmentmanage2_performance_outsourcingeditdelete_location_btn:
                        ICM_BASE01_2DT_res_plant currentLocationData = (ICM_BASE01_2DT_res_plant) ((ArrayList) _dataList).get(position);
                        tLoccd = currentLocationData.getLocCd();
                        ((TextView) v).setText(currentLocationData.getLocNm() + " \u25bc");
                        break;
                }

                mDialog.dismiss();
            }
        });


        // The adapter is chosen from the first element that is a warehouse or a location; a null
        // or empty list leaves the ListView without an adapter, so the dialog shows no rows.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList) _dataList).size(); i++) {
                if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
                if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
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
     * With "view", stores both values as the range dialog's pending dates; with "store", both go
     * into moveDt, so it ends up holding _datePickerDialog_EndDate. Any other type only refreshes
     * the views. In every mode the dialog's two text views are updated if they exist.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            moveDt = _datePickerDialog_StartDate;
            moveDt = _datePickerDialog_EndDate;
        }

        // The text views exist only after showDateDialog case 1 has run, so before that this call
        // only updates fields.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * _id 1 builds the range dialog, whose presets, pickers, cancel and OK all route to onClick;
     * _id 2 opens a platform date picker for _dateType. currentDate must have at least 8
     * characters in yyyyMMdd order, since its first 8 are cut into year, month and day.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                /*********************************** CUSTOM DIALOG START **************************************/
                // 쉬운날짜 Dialog 객체 생성
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                // Kept in a field so the cancel and OK cases in onClick can dismiss it.
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);
                // ROW1 COLUM1 "오늘"
                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                // ROW1 COLUM2 "1주일"
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                // ROW1 COLUM3 "당월"
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                // ROW2 COLUM1 "1개월"
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                // ROW2 COLUM2 "2개월"
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                // ROW2 COLUM3 "3개월"
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
                // ROW1 COLUM2 "시작일자"
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
                // ROW1 COLUM3 "시작일자변경"
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
                // ROW2 COLUM2 "종료일자"
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
                // ROW2 COLUM3 "종료일자변경"
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);
                // 취소 버튼
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
                // 확인 버튼
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);

                // 클릭 이벤트 설정
                dialogDate_simple_row1_colum1.setOnClickListener(this);
                // Routing every control through this fragment's onClick is why onClick also has
                // the dialogDate cases.
                dialogDate_simple_row1_colum2.setOnClickListener(this);
                dialogDate_simple_row1_colum3.setOnClickListener(this);
                dialogDate_simple_row2_colum1.setOnClickListener(this);
                dialogDate_simple_row2_colum2.setOnClickListener(this);
                dialogDate_simple_row2_colum3.setOnClickListener(this);
                dialogDate_date_row1_colum3.setOnClickListener(this);
                dialogDate_date_row2_colum3.setOnClickListener(this);
                dialogDate_cancel_btn.setOnClickListener(this);
                dialogDate_ok_btn.setOnClickListener(this);

                // Seeds both pending dates and the two text views from moveDt.
                setStartEndDate(moveDt, moveDt, "view");

                dateDialog.show();
                /*********************************** CUSTOM DIALOG END **************************************/
                break;
            case 2:
                /*********************************** DATE PICKER DIALOG START **************************************/
                datePickerDialog_DateType = _dateType;
                // 초기 설정으로 다이얼로그를 오픈했을때 현재 년 월 일 을 보여지게 하기 위해서 변수 선언
                year = Integer.valueOf(currentDate.substring(0, 4));
                // Characters 4 and 5 hold the 1-based month; when they are "03", month is 3.
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                // DatePickerDialog months are 0-based, so month 3 is passed as 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                /*********************************** DATE PICKER DIALOG END **************************************/
                break;

        }

    }

    /**
     * Formats the picked date as yyyyMMdd and stores it in the field chosen by
     * datePickerDialog_DateType.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // 선택한 날짜를 넘기기 위한 리스너
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            String convertMonth = "";
            // selectedMonth is 0-based, so 1 is added before padding; a selectedMonth of 2 becomes
            // "03".
            if ((month + 1) < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }

            String convertDay = "";
            // Days below 10 get a leading zero, so 5 becomes "05".
            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }
            // Concatenates to the same 8-digit yyyyMMdd shape that showDateDialog parses.
            String date = year + convertMonth + convertDay;

            // Start and end update the range dialog's pending values and labels;
            // "WarehouseOutDate" updates the value the search sends.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseOutDate")) { // 입고일자
                datePickerDialog_selectDate = date;
                fragmentmanage2_performance_outsourcingeditdelete_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the data list directly; the ListView has no header view, only the
        // hidden footer.
        OS_STOCK_WORK_SELECT_H_DT_res_selectItem = OS_STOCK_WORK_SELECT_H_DT_resList.get(position);

        // Clearing every flag first keeps exactly one row checked.
        initSetCheckBox(OS_STOCK_WORK_SELECT_H_DT_resList.size());
        MaterialManage2_Performance_OutsourcingEditDelete_checkedItem.put(position, true);

        dataReturnAdapter.notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onActivityResult(int, int,
     * android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the base class; this screen handles no results itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 이 화면에서는 바코드 스캔을 사용하지 않는다.
    private void settingBarcode() {
        // When the session has no scanner, nothing is changed.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            // Turns scanning off and installs a listener whose callbacks do nothing.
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
     * Collects the search criteria and sends an OS_STOCK_WORK_SELECT_H request, with the search
     * button as the display view the listener switches on.
     */
    private void requestTask_OS_STOCK_WORK_SELECT_H() {
        // These locals shadow the fields of the same names; the date comes from
        // datePickerDialog_selectDate, not the moveDt field, and an empty number field is sent as
        // an empty string.
        String moveNb = fragmentmanage2_performance_outsourcingeditdelete_warehouseOutNumber_editText.getText().toString();
        String tWhCd  = this.tWhCd;
        String tLoccd = this.tLoccd;
        String moveDt = datePickerDialog_selectDate;

        // Logs the criteria under the tag "test".
        Log.i("test", "==============================");
        Log.i("test", "*moveNb  : " + moveNb);
        Log.i("test", "*tWhCd   : " + tWhCd);
        Log.i("test", "*tLoccd  : " + tLoccd);
        Log.i("test", "*moveDt  : " + moveDt);
        Log.i("test", "==============================");

        OS_STOCK_WORK_SELECT_H_DT OS_STOCK_WORK_SELECT_H_DT = new OS_STOCK_WORK_SELECT_H_DT(moveNb, tWhCd, tLoccd, moveDt);

        requestAsynchronismTask.requestTask(fragmentmanage2_performance_outsourcingeditdelete_search_btn, "", "OS_STOCK_WORK_SELECT_H", getJSONObject_OS_STOCK_WORK_SELECT_H(OS_STOCK_WORK_SELECT_H_DT));

    }


    private void requestTask_OS_STOCK_WORK_DELETE_H() {
        // Requires a selected row; onClick checks that before the confirmation dialog is shown.
        String workNb = OS_STOCK_WORK_SELECT_H_DT_res_selectItem.getWorkNb();

        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");

        OS_STOCK_WORK_DELETE_H_DT OS_STOCK_WORK_DELETE_H_DT = new OS_STOCK_WORK_DELETE_H_DT(workNb);

        // Passing the delete button makes the listener show the deleting progress text and handle
        // the reply as a deletion.
        requestAsynchronismTask.requestTask(fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn, "", "OS_STOCK_WORK_DELETE_H", getJSONObject_OS_STOCK_WORK_DELETE_H(OS_STOCK_WORK_DELETE_H_DT));

    }

    /**
     * Delegates the conversion of the criteria object to a JSONObject to MakeJSONType.
     */
    private JSONObject getJSONObject_OS_STOCK_WORK_SELECT_H
            (OS_STOCK_WORK_SELECT_H_DT OS_STOCK_WORK_SELECT_H_DT) {
        return MakeJSONType.getJSONObject_OS_STOCK_WORK_SELECT_H(OS_STOCK_WORK_SELECT_H_DT);
    }
    /**
     * Delegates the conversion of the work number object to a JSONObject to MakeJSONType.
     */
    private JSONObject getJSONObject_OS_STOCK_WORK_DELETE_H
            (OS_STOCK_WORK_DELETE_H_DT OS_STOCK_WORK_DELETE_H_DT) {
        return MakeJSONType.getJSONObject_OS_STOCK_WORK_DELETE_H(OS_STOCK_WORK_DELETE_H_DT);
    }


    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#setMenuVisibility(boolean)
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // The base call runs first; then visibility drives the broadcast receiver, the one-time
        // search, the scanner setting and the keyboard.
        super.setMenuVisibility(menuVisible);

        // Becoming visible starts the receiver, runs the first search if it has not yet run, and
        // turns scanning off.
        if (menuVisible) {
            startBroadcastForMQTT();
            if (!firstCallFlag)
                settingTapCall();
            settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            // 가려질때 키패드 내리기
            if (fragmentmanage2_performance_outsourcingeditdelete_warehouseOutNumber_editText != null) {
                // Hides the soft keyboard that the number field may have opened, before another
                // page is shown.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragmentmanage2_performance_outsourcingeditdelete_warehouseOutNumber_editText.getWindowToken(), 0);
            }
            visibleCheck = false;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        // Only a page that is currently visible restarts its receiver and scanner setting when
        // resumed.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
            if (!firstCallFlag)
                settingTapCall();
        }
        super.onResume();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onPause()
     */
    @Override
    public void onPause() {
        // Only a visible page stops its receiver on pause, mirroring the check in onResume.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    /**
     * Does nothing before initSetting has created the task.
     */
    private void startBroadcastForMQTT() {
        if (requestAsynchronismTask != null)
            requestAsynchronismTask.broadcastReceiverStart();
    }

    /**
     * Like the start method, this is skipped while the task is null.
     */
    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null)
            requestAsynchronismTask.broadcastReceiverStop();
    }
}
