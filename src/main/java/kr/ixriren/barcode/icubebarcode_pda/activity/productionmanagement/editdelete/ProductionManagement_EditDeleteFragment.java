/*
 * Drives a screen that searches records by order number, warehouse/process code, location code and
 * one document date, lists them in a selectable table, and opens a detail activity for the chosen
 * row. onCreateView runs initSetting, which wires the asynchronous request task and its result
 * listener, and then initUI, which builds the widgets and picks default codes. Choosing a work
 * type calls setWarehouse, which picks the first warehouse and then calls setLocation for the
 * first location, so baselocFg, baselocCd and locCd are always filled in that order. The search
 * button sends a request whose reply refills the row list and the shared checked-row map. The
 * visibility and lifecycle callbacks start and stop the task's broadcast receiver only while this
 * page is visible.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.MaterialUse_EditDeleteDetailActivity;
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

public class ProductionManagement_EditDeleteFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Row index to checked flag for the result table. It is public and static, and initSetCheckBox
     * replaces it with a new map each time, so any holder of an older map reference sees stale
     * state.
     */
    public static HashMap<Integer, Boolean> productionManagement_editdelete_checkedItem;
    private View rootView;
    private Button productionManagement_editdelete_wocFg_btn; //작업상태 펼치기버튼
    private TextView productionManagement_editdelete_process_textView; //출고창고 제목
    private Button productionManagement_editdelete_process_btn; //창고 종류 펼치기버튼
    private TextView productionManagement_editdelete_workspace_textView; //제품창고(작업장) 제목
    private Button productionManagement_editdelete_workspace_btn; //작업장 종류 펼치기버튼
    private EditText productionManagement_editdelete_orderNumber_editText;
    private Button productionManagement_editdelete_search_btn;
    private Button productionManagement_editdelete_workDetail_btn;

    private ListView productionManagement_editdelete_tableData_listview;
    /**
     * Holds the rows of the last search. This same instance is handed to the data adapter in
     * initUI and is later refilled in place, never reassigned.
     */
    private ArrayList<P_LORCV32_SELECT_H_DT_res> P_LORCV32_SELECT_H_DT_resList;
    /**
     * The row last tapped, or null when nothing is selected. The detail button refuses to continue
     * while this is null, and each new search clears it.
     */
    private P_LORCV32_SELECT_H_DT_res P_LORCV32_SELECT_H_DT_res_selectItem;
    private Data_ProductionManagement_EditDeleteAdapter data_ProductionManagement_EditDeleteAdapter;

    private Dialog dateDialog;
    private TextView productionManagement_editdelete_fromToDate_textView; //날짜
    private Button productionManagement_editdelete_fromToDate_btn;

    //Dialog values
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;

    /**
     * Tells datePickerListener which target a picked date goes to: "StartDate", "EndDate" or
     * "WarehouseOutDate". Any other value leaves every field unchanged.
     */
    private String datePickerDialog_DateType;
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    /**
     * yyyyMMdd date sent with the search request. It is set from docDt in initUI and replaced when
     * the user picks a date.
     */
    private String datePickerDialog_selectDate;

    /**
     * True while this page is visible. onResume and onPause use it so that a hidden page does not
     * start or stop the broadcast receiver.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false;

    private ArrayList<ComboBoxList> wocFgList;

    private String baselocFg; //창고 구분
    private String baselocCd; //창고 코드
    private String locCd; //작업장 코드
    /**
     * Division code read from the session in initSetting and passed to every warehouse and
     * location lookup.
     */
    private String divCd;

    /**
     * Warehouse choices for the current baselocFg. This can be null when the preferences return
     * nothing, and setWarehouse handles that case.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;

    /**
     * Single request task shared by every search. Its request and receive task IDs let the
     * listener drop replies that do not match the latest request.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    //------------------------------------------------------------------------------------------------------
    private SessionData sessionData = null;
    private Common common;
    private SettingSharedPreferences preferences;
    //------------------------------------------------------------------------------------------------------
    private String woCd; //수주번호
    private String docDt; //날짜
    /**
     * Label shown on the warehouse button when no warehouse is available. The work-type popup
     * switches it to match the chosen type code.
     */
    private String warehouseTitle = "공정"; //창고 제목
    private String locationTitle = "작업장"; //작업장 제목

    /**
     * Turns the picked date into yyyyMMdd text and routes it by datePickerDialog_DateType. Only
     * "WarehouseOutDate" changes the date used by the search.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // 선택한 날짜 가져와서 텍스트뷰 수정
        public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {
            // The picker reports a zero-based month, so month here is zero-based until
            // showDateDialog sets it again.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // Month and day are padded to two digits. For example, selectedMonth 2 becomes "03"
            // and selectedDay 5 becomes "05", so the concatenated string is always eight
            // characters for a four-digit year.
            String convertMonth;
            if(month+1 < 10) {
                convertMonth = "0"+String.valueOf(month+1);
            } else {
                convertMonth = String.valueOf(month+1);
            }

            String convertDay;
            if(day< 10) {
                convertDay = "0"+String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }

            // year is an int, so it is converted to decimal digits, and the string concatenation
            // joins year, month and day into yyyyMMdd.
            String date = year+convertMonth+convertDay;

            if(datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if(datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if(datePickerDialog_DateType.equals("WarehouseOutDate")) {
                datePickerDialog_selectDate = date;
                productionManagement_editdelete_fromToDate_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    /**
     * Inflates the layout and runs initSetting before initUI. initUI reads preferences, common,
     * wocFgList and divCd, which only initSetting assigns, so this order is required.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_productionmanagement_editdelete, container, false);

        initSetting();
        initUI();

        return rootView;
    }

    /**
     * Loads the settings singleton, the session, the division code and the work-type list, and
     * creates the request task with its result listener. These must all exist before any widget is
     * built or any search is sent.
     */
    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        // NetworkCheck.sessionData is read as-is, so the session must be set before this
        // fragment's view is created.
        divCd = sessionData.getDivCd();

        //작업상태 리스트 받기
        wocFgList = preferences.getCommonCode_classify("N", true);

        //------------------------------------------------------------------------------------------------------
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        // Callbacks for the request task. Progress is shown when a request starts and removed on
        // success or plain failure. Replies are then matched by request ID and by the view that
        // sent the request.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean status) {
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A reply whose receive ID differs from the latest request ID belongs to an
                    // older request. The IDs are reset and the reply is dropped, so an older
                    // result never overwrites the table.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    // The display view recorded by requestTask decides how the reply is used. Only
                    // the search button is handled, and replies for any other view are ignored.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.productionManagement_editdelete_search_btn:
                            if (_resultJSONObject != null) {
                                // getData returns null when "List" is missing or JSON null. That
                                // case is turned into an empty list, so the table is still cleared
                                // and the "no data" alert is shown.
                                ArrayList<Object> resData = getData(_resultJSONObject, new P_LORCV32_SELECT_H_DT_res());
                                if(resData == null) {
                                    resData = new ArrayList<>();
                                }
                                // An empty result shows an alert but still falls through, so
                                // earlier rows are removed from the table.
                                if(resData.size() == 0){
                                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                }

                                // Refilled in place so the adapter, which got this instance in
                                // initUI, sees the new rows when notifyDataSetChanged runs.
                                P_LORCV32_SELECT_H_DT_resList.clear();
                                int total = resData.size();
                                for(int cursor = 0; cursor < total; cursor++) {
                                    P_LORCV32_SELECT_H_DT_resList.add((P_LORCV32_SELECT_H_DT_res)(resData.get(cursor)));
                                }
                                // Row positions now refer to new data, so the old selection and
                                // the checked map are reset before the redraw.
                                P_LORCV32_SELECT_H_DT_res_selectItem = null;

                                initSetCheckBox(P_LORCV32_SELECT_H_DT_resList.size());
                                data_ProductionManagement_EditDeleteAdapter.notifyDataSetChanged();

                                // The item click listener is set again after each successful
                                // search. It is the same listener already set in initUI.
                                productionManagement_editdelete_tableData_listview.setOnItemClickListener(ProductionManagement_EditDeleteFragment.this);
                            }
                            break;
                    }
                }
            }
            // Parses the reply's "List" array into P_LORCV32_SELECT_H_DT_res rows when _type is
            // that class. Any other type returns an empty list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> result = null;
                // A missing or null "List" gives null, not an empty list. The caller relies on
                // this to tell "no array" apart from "empty array".
                if (_resultJSONObject.isNull("List")) {
                    //nothing data
                } else {
                    result = new ArrayList<>();
                    try {
                        final JSONArray array = _resultJSONObject.getJSONArray("List");
                        if(_type instanceof P_LORCV32_SELECT_H_DT_res) {
                            for (int i = 0, j = array.length(); i < j; i++) {
                                final JSONObject obj = array.getJSONObject(i);

                                // Each field defaults to an empty string and is read only when
                                // JsonUtils.isJsonValue accepts the key, so a row missing some
                                // keys is still added with blanks.
                                String woCd = "";
                                if(JsonUtils.isJsonValue(obj, "woCd")) {
                                    woCd = obj.getString("woCd");
                                }
                                String woopSq = "";
                                if(JsonUtils.isJsonValue(obj, "woopSq")) {
                                    woopSq = obj.getString("woopSq");
                                }
                                String baselocCd = "";
                                if (JsonUtils.isJsonValue(obj, "baselocCd")) {
                                    baselocCd = obj.getString("baselocCd");
                                }
                                String baselocNm = "";
                                if (JsonUtils.isJsonValue(obj, "baselocNm")) {
                                    baselocNm = obj.getString("baselocNm");
                                }
                                String locCd = "";
                                if (JsonUtils.isJsonValue(obj, "locCd")) {
                                    locCd = obj.getString("locCd");
                                }
                                String locNm = "";
                                if (JsonUtils.isJsonValue(obj, "locNm")) {
                                    locNm = obj.getString("locNm");
                                }
                                String itemCd = "";
                                if (JsonUtils.isJsonValue(obj, "itemCd")) {
                                    itemCd = obj.getString("itemCd");
                                }
                                String itemNm = "";
                                if (JsonUtils.isJsonValue(obj, "itemNm")) {
                                    itemNm = obj.getString("itemNm");
                                }
                                String itemDc = "";
                                if (JsonUtils.isJsonValue(obj, "itemDc")) {
                                    itemDc = obj.getString("itemDc");
                                }
                                String unitDc = "";
                                if (JsonUtils.isJsonValue(obj, "unitDc")) {
                                    unitDc = obj.getString("unitDc");
                                }
                                String planQt = "";
                                if (JsonUtils.isJsonValue(obj, "planQt")) {
                                    planQt = obj.getString("planQt");
                                }
                                String itemQt = "";
                                if (JsonUtils.isJsonValue(obj, "itemQt")) {
                                    itemQt = obj.getString("itemQt");
                                }
                                String rmQt = "";
                                if (JsonUtils.isJsonValue(obj, "rmQt")) {
                                    rmQt = obj.getString("rmQt");
                                }
                                String lotNb = "";
                                if (JsonUtils.isJsonValue(obj, "lotNb")) {
                                    lotNb = obj.getString("lotNb");
                                }

                                String pjtCd = "";
                                if(JsonUtils.isJsonValue(obj, "pjtCd")) {
                                    pjtCd = obj.getString("pjtCd");
                                }

                                String pjtNm = "";
                                if(JsonUtils.isJsonValue(obj, "pjtNm")) {
                                    pjtNm = obj.getString("pjtNm");
                                }

                                String docDt = "";
                                if(JsonUtils.isJsonValue(obj, "docDt")) {
                                    docDt = obj.getString("docDt");
                                }

                                // Argument order must match the constructor of
                                // P_LORCV32_SELECT_H_DT_res. Two strings swapped here would
                                // compile but show the wrong columns.
                                result.add(new P_LORCV32_SELECT_H_DT_res(woCd, woopSq, baselocCd, baselocNm, locCd, locNm, itemCd, itemNm, itemDc, unitDc, planQt, itemQt, rmQt, lotNb, pjtCd, pjtNm, docDt));
                            }
                        }
                    } catch (JSONException e) {
                        // On a parse error the loop stops, and the rows already added are still
                        // returned, so the table can show a partial result.
                        e.printStackTrace();
                    }
                }

                return result;
            }
            // The task-list and coded-failure callbacks do nothing here. Those replies leave the
            // progress bar and the table untouched.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }
            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }
            @Override
            public void onFailProcess(String _message) {
                // The progress bar is removed before the stale check, so a dropped stale failure
                // still clears the spinner.
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }

                    // The failure message is shown only for the latest request started from a
                    // view.
                    CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                }
            }
        });

        //------------------------------------------------------------------------------------------------------
    }

    /**
     * Builds the date row, the three selection buttons, the search and detail buttons, and the
     * header and data tables. It also chooses the default work type, warehouse and location.
     */
    private void initUI() {
        //날짜 부분
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        // With the "store" type, setStartEndDate leaves docDt holding its second argument, today's
        // date digits. That is the default search date.
        datePickerDialog_selectDate = docDt;
        productionManagement_editdelete_fromToDate_textView = (TextView)rootView.findViewById(R.id.productionManagement_editdelete_fromToDate_textView);
        productionManagement_editdelete_fromToDate_textView.setText(Common.setDateForm(docDt, "."));
        productionManagement_editdelete_fromToDate_btn = (Button)rootView.findViewById(R.id.productionManagement_editdelete_fromToDate_btn);
        productionManagement_editdelete_fromToDate_btn.setOnClickListener(this);

        productionManagement_editdelete_process_textView = (TextView)rootView.findViewById(R.id.productionManagement_editdelete_process_textView);
        productionManagement_editdelete_workspace_textView = (TextView)rootView.findViewById(R.id.productionManagement_editdelete_workspace_textView);

        productionManagement_editdelete_wocFg_btn = (Button)rootView.findViewById(R.id.productionManagement_editdelete_wocFg_btn);
        productionManagement_editdelete_process_btn = (Button)rootView.findViewById(R.id.productionManagement_editdelete_process_btn);
        productionManagement_editdelete_workspace_btn = (Button)rootView.findViewById(R.id.productionManagement_editdelete_workspace_btn);

        productionManagement_editdelete_orderNumber_editText = (EditText) rootView.findViewById(R.id.productionManagement_editdelete_ordernumber_editText);
        productionManagement_editdelete_search_btn = (Button) rootView.findViewById(R.id.productionManagement_editdelete_search_btn);

        productionManagement_editdelete_wocFg_btn.setOnClickListener(this);
        productionManagement_editdelete_process_btn.setOnClickListener(this);
        productionManagement_editdelete_workspace_btn.setOnClickListener(this);
        productionManagement_editdelete_search_btn.setOnClickListener(this);

        // The first work-type entry becomes the default baselocFg. If the list is empty, baselocFg
        // is still null when setWarehouse runs at the end of this method.
        if(wocFgList.size() > 0) {
            baselocFg = wocFgList.get(0).getCode();
            productionManagement_editdelete_wocFg_btn.setText(wocFgList.get(0).getName()+" ▼");
        }

        //-----------------------------------------------
        ListView productionManagement_editdelete_tableHeader_listview = (ListView) rootView.findViewById(R.id.productionManagement_editdelete_tableHeader_listview);
        // The header list gets one empty row object, so its adapter draws a single row of column
        // titles above the data list.
        ArrayList<P_LORCV32_SELECT_H_DT_res> titleList = new ArrayList<>();
        titleList.add(new P_LORCV32_SELECT_H_DT_res());
        Header_ProductionManagement_EditDeleteAdapter header_ProductionManagement_EditDeleteAdapter = new Header_ProductionManagement_EditDeleteAdapter(getActivity(), R.layout.view_productionmanagement_editdelete_row_header, titleList);
        productionManagement_editdelete_tableHeader_listview.setAdapter(header_ProductionManagement_EditDeleteAdapter);

        // This list instance is shared with the data adapter. Search results must be added to it,
        // not assigned to the field.
        P_LORCV32_SELECT_H_DT_resList = new ArrayList<>();
        data_ProductionManagement_EditDeleteAdapter = new Data_ProductionManagement_EditDeleteAdapter(getActivity(), R.layout.view_productionmanagement_editdelete_row_data, P_LORCV32_SELECT_H_DT_resList);
        productionManagement_editdelete_tableData_listview = (ListView) rootView.findViewById(R.id.productionManagement_editdelete_tableData_listview);
        productionManagement_editdelete_tableData_listview.setAdapter(data_ProductionManagement_EditDeleteAdapter);
        productionManagement_editdelete_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // Rows are selectable from the start. onItemClick keeps a single selection in the checked
        // map.
        productionManagement_editdelete_tableData_listview.setOnItemClickListener(this);

        //ListView 와 ScrollView 같이쓰기
        View footer = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null, false);
        // A footer view is attached and then hidden, so the list reserves no visible footer space.
        productionManagement_editdelete_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);
        final ScrollView productionManagement_editdelete_scrollview = (ScrollView)rootView.findViewById(R.id.productionManagement_editdelete_scrollview);
        // While a finger is down on the list, the outer ScrollView is told not to take the touch,
        // so the nested list can scroll. ACTION_UP hands the touch back.
        productionManagement_editdelete_tableData_listview.setOnTouchListener(new ListView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        productionManagement_editdelete_scrollview.requestDisallowInterceptTouchEvent(false);
                        break;

                    default:
                        productionManagement_editdelete_scrollview.requestDisallowInterceptTouchEvent(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and
                // delivers item clicks.
                return false;
            }
        });
        //-----------------------------------------------

        productionManagement_editdelete_workDetail_btn = (Button) rootView.findViewById(R.id.productionManagement_editdelete_workDetail_btn);
        productionManagement_editdelete_workDetail_btn.setOnClickListener(this);

        // Runs after baselocFg is chosen, because warehouse and location lookups are keyed by it.
        setWarehouse();
    }

    /**
     * Only sets firstCallFlag. The visibility and resume callbacks call this when the flag is
     * still false.
     */
    private void settingTapCall() {
        firstCallFlag = true;
    }

    //창고설정
    private void setWarehouse() {
        // Loads warehouses for the current work type and division, then picks the first one.
        // baselocCd must be set before locations are loaded, because locations are looked up by
        // it.
        whList = preferences.getWarehouses(baselocFg, divCd, true);

        // A null or empty warehouse list leaves baselocCd as an empty string, and the button shows
        // the current warehouseTitle.
        if(whList == null){
            baselocCd = "";
            productionManagement_editdelete_process_btn.setText(warehouseTitle+" ▼");

            //창고에 따라 작업장 셋팅
            lcList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
            // After the locations are loaded, setLocation sets locCd from the first of them,
            // keeping all three codes in step.
            setLocation();
        }else{
            // With at least one warehouse, the first one is the default. A later pick in the popup
            // replaces it through showDialog.
            if(whList.size() > 0) {
                baselocCd = whList.get(0).getBaselocCd();
                productionManagement_editdelete_process_btn.setText(whList.get(0).getBaselocNm()+" ▼");

                //창고에 따라 작업장 셋팅
                lcList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
            } else {
                baselocCd = "";
                productionManagement_editdelete_process_btn.setText(warehouseTitle+" ▼");

                //창고에 따라 작업장 셋팅
                lcList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
            }
            // Both non-null branches have loaded lcList by this point, so setLocation always reads
            // a list that matches baselocCd.
            setLocation();
        }
    }
    //작업장설정
    private void setLocation() {
        // Picks the first location as locCd, or an empty string when lcList is null or empty. The
        // button then shows that name or the current locationTitle.
        if(lcList == null) {
            locCd = "";
            productionManagement_editdelete_workspace_btn.setText(locationTitle+" ▼");
        } else {
            if(lcList.size() > 0) {
                locCd = lcList.get(0).getLocCd();
                productionManagement_editdelete_workspace_btn.setText(lcList.get(0).getLocNm()+" ▼");
            } else {
                locCd = "";
                productionManagement_editdelete_workspace_btn.setText(locationTitle+" ▼");
            }

        }
    }

    //전체가 해제된 배열생성
    private void initSetCheckBox(int dataSize) {
        // Makes a new map with every index from 0 to dataSize-1 set to false. dataSize 3 gives
        // {0:false, 1:false, 2:false}, and 0 gives an empty map.
        productionManagement_editdelete_checkedItem = new HashMap<Integer, Boolean>();
        for(int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
            productionManagement_editdelete_checkedItem.put(itemIndex, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the buttons registered in initUI. Views with any other ID fall
        // through with no action.
        switch (v.getId()) {
            case R.id.productionManagement_editdelete_fromToDate_btn: //날짜부분 팝업창오픈
                // The picker always opens on today's date from common, not on the date picked
                // before.
                showDateDialog(2, "WarehouseOutDate", common.getCurrentDateDigits());
                break;
            case R.id.productionManagement_editdelete_wocFg_btn: //작업구분 팝업창오픈
                showDialog(v, wocFgList);
                break;
            case R.id.productionManagement_editdelete_process_btn: //창고 팝업창 오픈
                // whList or lcList may be null or empty. showDialog then sets no adapter, and the
                // popup shows an empty list.
                showDialog(v, whList);
                break;
            case R.id.productionManagement_editdelete_workspace_btn: //작업장 팝업창 오픈
                showDialog(v, lcList);
                break;

            //하단버튼
            case R.id.productionManagement_editdelete_search_btn: //조회하기 클릭
                // Sends the search with whatever codes and date are currently stored in the
                // fields.
                requestTask_P_LORCV32_SELECT_H();
                break;

            case R.id.productionManagement_editdelete_workDetail_btn:
                // A row must be tapped first. P_LORCV32_SELECT_H_DT_res_selectItem is cleared by
                // each search, so a new search needs a new selection.
                if (P_LORCV32_SELECT_H_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                } else {
                    // The selected row's order number, sequence, warehouse, location, date and
                    // item code and name are passed as string extras under their field names.
                    Intent intentToDetail = new Intent(getActivity(), MaterialUse_EditDeleteDetailActivity.class);
                    intentToDetail.putExtra("woCd", P_LORCV32_SELECT_H_DT_res_selectItem.getWoCd());
                    intentToDetail.putExtra("woopSq", P_LORCV32_SELECT_H_DT_res_selectItem.getWoopSq());
                    intentToDetail.putExtra("baselocCd", P_LORCV32_SELECT_H_DT_res_selectItem.getBaselocCd());
                    intentToDetail.putExtra("locCd", P_LORCV32_SELECT_H_DT_res_selectItem.getLocCd());
                    intentToDetail.putExtra("docDt", P_LORCV32_SELECT_H_DT_res_selectItem.getDocDt());
                    intentToDetail.putExtra("itemCd", P_LORCV32_SELECT_H_DT_res_selectItem.getItemCd());
                    intentToDetail.putExtra("itemNm", P_LORCV32_SELECT_H_DT_res_selectItem.getItemNm());
                    startActivity(intentToDetail);
                }
                break;
        }
    }


    //-----------------------------------------------------------------------
    //-- Popup Area
    //-----------------------------------------------------------------------
    private void showDialog(final View v, final Object _dataList) {
        // Shows a bottom-anchored list popup for the button v. _dataList must be the list that
        // belongs to that button, because the click handler casts items by v's ID.
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

        final Dialog mDialog = new Dialog(getActivity());
        // No title bar and a transparent window background, so only the inflated layout is drawn.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        //--------------------------------------------------------------------------------------------------------------------
        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The button that opened the popup decides how the tapped item is cast and which
                // code field it updates.
                switch (v.getId()) {
                    case R.id.productionManagement_editdelete_wocFg_btn:
                        ComboBoxList exchCdData = (ComboBoxList)((ArrayList<?>)_dataList).get(position);
                        baselocFg = exchCdData.getCode();
                        ((TextView)v).setText(exchCdData.getName() + " ▼");

                        // Type codes "0", "1" and "2" each set their own labels and fallback
                        // titles. Any other code keeps the previous titles.
                        if(baselocFg.equals("0")) {
                            ProductionManagement_EditDeleteFragment.this.productionManagement_editdelete_process_textView.setText("창고");
                            ProductionManagement_EditDeleteFragment.this.productionManagement_editdelete_workspace_textView.setText("장소");
                            ProductionManagement_EditDeleteFragment.this.warehouseTitle = "창고";
                            ProductionManagement_EditDeleteFragment.this.locationTitle = "장소";
                        } else if(baselocFg.equals("1")) {
                            ProductionManagement_EditDeleteFragment.this.productionManagement_editdelete_process_textView.setText("공정");
                            ProductionManagement_EditDeleteFragment.this.productionManagement_editdelete_workspace_textView.setText("작업장");
                            ProductionManagement_EditDeleteFragment.this.warehouseTitle = "공정";
                            ProductionManagement_EditDeleteFragment.this.locationTitle = "작업장";
                        } else if(baselocFg.equals("2")) {
                            ProductionManagement_EditDeleteFragment.this.productionManagement_editdelete_process_textView.setText("외주공정");
                            ProductionManagement_EditDeleteFragment.this.productionManagement_editdelete_workspace_textView.setText("외주처");
                            ProductionManagement_EditDeleteFragment.this.warehouseTitle = "외주공정";
                            ProductionManagement_EditDeleteFragment.this.locationTitle = "외주처";
                        }

                        // A new work type reloads warehouses and then locations, resetting
                        // baselocCd and locCd to the first entries.
                        setWarehouse();
                        break;

                    case R.id.productionManagement_editdelete_process_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse)((ArrayList<?>)_dataList).get(position);
                        baselocCd = warehouseData.getBaselocCd();
                        ((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");

                        // A new warehouse reloads only locations. The work type and baselocFg stay
                        // as they are.
                        lcList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
                        setLocation();
                        break;

                    case R.id.productionManagement_editdelete_workspace_btn:
                        ICM_BASE01_2DT_res_plant plantData = (ICM_BASE01_2DT_res_plant)((ArrayList<?>)_dataList).get(position);
                        // Picking a location changes only locCd and the button text. Nothing else
                        // is reloaded.
                        locCd = plantData.getLocCd();
                        ((TextView)v).setText(plantData.getLocNm() + " ▼");
                        break;

                    default:

                        break;
                }

                // The popup closes after every item tap, including for an unrecognised button.
                mDialog.dismiss();
            }
        });

        //--------------------------------------------------------------------------------------------------------------------
        if(_dataList instanceof ArrayList<?>) {
            // The adapter is chosen by the type of the first element that is a ComboBoxList, a
            // warehouse or a location. The loop then breaks, so mixed lists are not checked
            // further.
            for(int i = 0; i < ((ArrayList<?>)_dataList).size(); i++) {
                if(((ArrayList<?>)_dataList).get(i) instanceof ComboBoxList) {
                    // The list is cast unchecked to the matching element type, so it must hold
                    // only that type.
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ComboBoxList>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        //--------------------------------------------------------------------------------------------------------------------

        Button dialog_cancel_btn = (Button)innerView.findViewById(R.id.dialog_cancel_btn);
        // Cancel only closes the popup and leaves every code unchanged.
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Anchors the popup at the bottom of the screen before it is shown.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    //-----------------------------------------------------------------------
    //-- Date Dialog Area
    //-----------------------------------------------------------------------
    int year;
    /**
     * Shared by showDateDialog and datePickerListener. showDateDialog stores a 1-based month here,
     * and the listener stores the picker's zero-based month.
     */
    int month;
    int day;

    //시작날짜, 마지막날짜를 설정
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        // With "view", the given dates go into the dialog's temporary start and end fields. With
        // "store", they go into docDt. In either case the range dialog's date texts are updated
        // once that dialog exists.
        if (_type.equals("view")){
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        }
        else if (_type.equals("store")){
            // docDt ends up holding _datePickerDialog_EndDate, because the second assignment
            // replaces the first.
            docDt = _datePickerDialog_StartDate;
            docDt = _datePickerDialog_EndDate;
        }

        // The range dialog's text views are null until showDateDialog case 1 has built them, so
        // this check stops a crash during initUI.
        if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    //dateDialog
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        // Case 1 builds a start/end range dialog, and case 2 opens the platform date picker. Any
        // other _id does nothing.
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

                // The range dialog's views all report to this fragment's onClick, which routes
                // clicks by view ID.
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

                // The range dialog opens with docDt as both start and end, held in the temporary
                // fields until the user changes them.
                setStartEndDate(docDt, docDt, "view");

                dateDialog.show();

                break;

            case 2:
                // Recorded before the picker opens, so datePickerListener knows which target gets
                // the picked date.
                datePickerDialog_DateType = _dateType;
                // currentDate must be at least eight characters in yyyyMMdd form. Characters 0–4
                // are read as the year, 4–6 as the month and 6–8 as the day. Shorter text throws
                // from substring.
                year = Integer.valueOf(currentDate.substring(0,4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                // The month is decremented because DatePickerDialog takes a zero-based month. For
                // example, digits "03" become 3 and then 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month-1, day);
                datePickerDialog.show();
                break;
        }
    }

    //--------------------------------------------------------

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the row list directly. This tap becomes the single selection used by
        // the detail button.
        P_LORCV32_SELECT_H_DT_res_selectItem = P_LORCV32_SELECT_H_DT_resList.get(position);
        // All flags are reset and only the tapped row is set to true, so at most one row is
        // checked at a time.
        initSetCheckBox(P_LORCV32_SELECT_H_DT_resList.size());

        productionManagement_editdelete_checkedItem.put(position, true);
        data_ProductionManagement_EditDeleteAdapter.notifyDataSetChanged();
    }

    //-----------------------------------------------------------------------
    //-- Barcode Area
    //-----------------------------------------------------------------------
    private void settingBarcode() {
        // Turns barcode use off on the session's scanner and registers a listener whose callbacks
        // are all empty. Nothing happens when the session has no scanner.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

        //-------------------------------------------------------------
        if(barcodeScanner != null){
            // Called each time the page becomes visible or resumes. The scanner is set again on
            // every show, not only once.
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

    //-----------------------------------------------------------------------
    //-- Network Area
    //-----------------------------------------------------------------------
    private void requestTask_P_LORCV32_SELECT_H() {
        // Collects the order number typed by the user, the current warehouse and location codes,
        // and the picked date into one request object.
        String woCd = productionManagement_editdelete_orderNumber_editText.getText().toString(); //수주번호
        String baselocCd = this.baselocCd;
        String locCd = this.locCd;
        String docDt = datePickerDialog_selectDate;

        // Logs the four search values at info level under the "test" tag before the request is
        // sent.
        Log.i("test", "==============================");
        Log.i("test", "*woCd   \t\t: " + woCd);
        Log.i("test", "*baselocCd   : " + baselocCd);
        Log.i("test", "*locCd   \t: " + locCd);
        Log.i("test", "*docDt   \t: " + docDt);
        Log.i("test", "==============================");

        // The search button is passed as the display view. onSuccessProcess uses its ID to decide
        // how to read the reply.
        P_LORCV32_SELECT_H_DT arg = new P_LORCV32_SELECT_H_DT(woCd, baselocCd, locCd, docDt);
        requestAsynchronismTask.requestTask(productionManagement_editdelete_search_btn, "", "P_LORCV32_SELECT_H", getJSONObject_P_LORCV32_SELECT_H(arg));
    }
    private JSONObject getJSONObject_P_LORCV32_SELECT_H(P_LORCV32_SELECT_H_DT _arg) {
        // The JSON body is built by MakeJSONType from the request object.
        return MakeJSONType.getJSONObject_P_LORCV32_SELECT_H(_arg);
    }

    //-----------------------------------------------------------------------
    //-- Others Area
    //-----------------------------------------------------------------------
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // When the page becomes visible, the broadcast receiver and the scanner are set up. When
        // it is hidden, the receiver is stopped and the soft keyboard is closed. visibleCheck
        // records which state applies.
        super.setMenuVisibility(menuVisible);

        if(menuVisible) {
            startBroadcastForMQTT();
            // firstCallFlag limits settingTapCall to the first time the page is shown.
            if(firstCallFlag == false) {
                settingTapCall();
                firstCallFlag = true;
            }
            settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            // This callback can arrive before onCreateView has built the views, so the field is
            // checked for null before the keyboard is hidden.
            if(productionManagement_editdelete_orderNumber_editText != null) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(productionManagement_editdelete_orderNumber_editText.getWindowToken(), 0);
            }
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // Restarts the receiver and the scanner on resume only if the page was visible when it
        // paused, so pages that are not shown stay idle.
        if(visibleCheck){
            startBroadcastForMQTT();

            settingBarcode();
            if(firstCallFlag == false) {
                settingTapCall();
            }
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver only if the page had started it while visible, matching the start in
        // onResume or setMenuVisibility.
        if(visibleCheck){
            stopBroadcastForMQTT();
        }

        super.onPause();
    }

    //-----------------------------------------------------------------------
    //-- MQTT communication Area
    //-----------------------------------------------------------------------
    private void startBroadcastForMQTT() {
        // The task is created in initSetting during onCreateView, and visibility callbacks can run
        // before that, so a null task is skipped.
        if(requestAsynchronismTask != null){
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    /**
     * Like the start method, does nothing while the request task has not been created yet.
     */
    private void stopBroadcastForMQTT() {
        if(requestAsynchronismTask != null){
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
