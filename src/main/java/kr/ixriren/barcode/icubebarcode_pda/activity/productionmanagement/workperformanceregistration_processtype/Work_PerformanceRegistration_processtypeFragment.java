/*
 * Runs a production screen that filters work orders by a date range, a classification, a process,
 * a workplace and an optional item, sends those filters as one asynchronous request, and shows the
 * returned rows in a single-select list. Setup happens in a fixed order: initSetting builds the
 * request task and its result listener, then initUI fills the default filters and the tables and
 * ends with setWarehouse, which always goes on into setLocation so the process and workplace
 * follow the current classification. Date choices are held in temporary start and end fields while
 * the range dialog is open and are copied into fromDt and toDt only on OK. A response is applied
 * only when its task ID matches the last request. A picked row supplies the keys that the
 * registration button passes on to the registration activity. Visibility changes and resume and
 * pause start and stop the task's broadcast receiver and turn the barcode scanner off while this
 * page is shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformanceregistration_processtype;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype.P_LWO_WF_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype.P_LWO_WF_DT_res;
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
 * 작업실적등록 - 공정별
 *
 */
public class Work_PerformanceRegistration_processtypeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private View rootView;

    /**
     * The single request task behind the search button; its listener, registered in initSetting,
     * is the only place search results and failures arrive.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * Set by setMenuVisibility, so that onResume and onPause start or stop the receiver only for
     * the page that is currently shown.
     */
    private boolean visibleCheck = false;       //fragment visible check
    private boolean firstCallFlag = false;

    private SessionData sessionData;

    /**
     * Lists that back the three dropdown dialogs. whList and lcList are reloaded from preferences
     * whenever the classification or process changes, so onClick always hands showDialog the
     * current list object.
     */
    private ArrayList<ComboBoxList> wocFgList;
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;

    private SettingSharedPreferences preferences;
    /**
     * Division code taken from the session once; it is the second key in every process and
     * workplace lookup.
     */
    private String divCd;

    /**
     * fromDt and toDt hold the committed range as 8-digit strings (year, month, day at the offsets
     * showDateDialog parses). baselocCd and locCd are the chosen process and workplace codes sent
     * with a search, and are set to an empty string when nothing is available.
     */
    private String fromDt, toDt, wocFg, baselocCd, locCd;

    /**
     * Item filter holder. It stays null until the item button or the long-press delete creates it,
     * and a search sends an empty item code while it is null.
     */
    private SelectedItemDT itemSelectedItem;

    private Common common;

    /**
     * Code of the chosen classification, used as the first key for both the process and workplace
     * lookups.
     */
    private String baselocFg;
    /**
     * The two Temp fields hold the dates being edited in the range dialog. DateType tells
     * datePickerListener which of them a picked date belongs to.
     */
    private String datePickerDialog_DateType, datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp;
    private String datePickerDialog_selectDate;

    private TextView work_performanceregistration_processtype_fromToDate_textView;
    private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
    private Button work_performanceregistration_processtype_wocFg_btn, work_performanceregistration_processtype_process_btn, work_performanceregistration_processtype_workspace_btn, work_performanceregistration_processtype_search_btn, work_performanceregistration_processtype_registration_btn;
    private ListView work_performanceregistration_processtype_tableData_listview;
    private Data_Work_PerformanceRegistration_processtypeAdapter data_Work_PerformanceRegistration_processtypeAdapter;
    private ArrayList<P_LWO_WF_DT_res> P_LWO_WF_DT_resList;
    private P_LWO_WF_DT_res P_LWO_WF_DT_res_selectItem;
    /**
     * Row position mapped to a checked flag. It is rebuilt by initSetCheckBox after each search
     * and each row click, so at most one row is true at a time. It is static, so every instance of
     * this fragment shares the same map.
     */
    public static HashMap<Integer, Boolean> work_performanceregistration_processtype_checkedItem;
    private TextView work_performanceregistration_processtype_item_textView;
    private Button work_performanceregistration_processtype_item_btn;
    /**
     * The range dialog currently shown; its cancel and OK buttons reach onClick, which dismisses
     * this reference.
     */
    private Dialog dateDialog;
    /**
     * Date parts of the last picker use. month holds a 1-based value after showDateDialog parses a
     * date, but a 0-based value after onDateSet stores the picker's month.
     */
    int year, month, day;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated before initUI, because every view lookup there goes through
        // rootView.
        rootView=inflater.inflate(R.layout.fragment_work_performanceregistration_processtype, container, false);

        // initSetting must run first: initUI reads preferences, divCd, wocFgList and common, which
        // are all set there.
        initSetting();
        initUI();

        return rootView;
    }

    private void initSetting(){
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();
        // Classification choices loaded from preferences with the "N" argument; initUI takes the
        // first entry as the default.
        wocFgList = preferences.getCommonCode_classify("N");

        // The listener is attached before any request can be sent, since the search button is
        // wired up only later in initUI.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean _status) {
                // Each success and failure path below removes this progress bar first, so it never
                // stays up after a response.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                // A response whose receive ID differs from the last request ID is out of date. The
                // IDs are reset and the response is dropped; only a matching response reaches the
                // display switch.
                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                    }else{
                        // Branches on the view the request was sent with; requestTask_P_LWO_WF
                        // always passes the search button.
                        switch(requestAsynchronismTask.getDisplayView().getId()){
                            case R.id.work_performanceregistration_processtype_search_btn:
                                if(_resultJSONObject != null){
                                    // getData returns null when the response has no usable "List";
                                    // that case is treated as an empty result, so the alert
                                    // appears and the table is cleared.
                                    ArrayList<Object> resData = getData(_resultJSONObject, new P_LWO_WF_DT_res());
                                    if(resData == null) resData = new ArrayList<Object>();

                                    if(resData.size() == 0){
                                        CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                    }

                                    // The list is refilled in place rather than replaced, keeping
                                    // the same list object that was given to the data adapter in
                                    // initUI.
                                    P_LWO_WF_DT_resList.clear();
                                    for(int cursor1 = 0, total = resData.size(); cursor1< total; cursor1++ ){
                                        P_LWO_WF_DT_resList.add((P_LWO_WF_DT_res) resData.get(cursor1));
                                    }

                                    // The old selection and every check flag are cleared, so
                                    // registration needs a new pick among the fresh rows.
                                    P_LWO_WF_DT_res_selectItem = null;
                                    initSetCheckBox(P_LWO_WF_DT_resList.size());
                                    data_Work_PerformanceRegistration_processtypeAdapter.notifyDataSetChanged();
                                    work_performanceregistration_processtype_tableData_listview.setOnItemClickListener(Work_PerformanceRegistration_processtypeFragment.this);
                                }
                                break;
                            default: break;
                        }
                    }
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
                    // The same out-of-date check as the success path, so only a failure for the
                    // latest request shows its message.
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                    }else{
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // Turns the response's "List" array into typed rows. _type only selects the parser, so
            // any other type yields an empty list when "List" is present. It returns null when
            // "List" is missing or null. If a JSONException occurs partway, the rows parsed before
            // it are still returned: with three entries where the second is not an object, the
            // list holds one row.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type){
                ArrayList<Object> list = null;

                if(!_resultJSONObject.isNull("List")){
                    list = new ArrayList<Object>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");

                        if(_type instanceof P_LWO_WF_DT_res){
                            for(int cursor1 = 0, total1 = listArray.length(); cursor1< total1; cursor1++ ){
                                JSONObject listObject = listArray.getJSONObject(cursor1);

                                // Every field starts as an empty string and is kept empty when
                                // JsonUtils.isJsonValue rejects the key, so a row with missing
                                // keys is still built.
                                String docSt = "", woCd = "", woopSq = "", ordDt = "", compDt = "", itemCd = "", itemNm = "", itemDc = "", unitDc = "", itemQt = "", workQt = "", rmQt = "", pjtCd = "", pjtNm = "", lotNb = "", trCd = "", trNm = "", _baselocCd = "", lcCd = "";

                                if(JsonUtils.isJsonValue(listObject, "docSt")) docSt = listObject.getString("docSt");
                                if(JsonUtils.isJsonValue(listObject, "woCd")) woCd = listObject.getString("woCd");
                                if(JsonUtils.isJsonValue(listObject, "woopSq")) woopSq = listObject.getString("woopSq");
                                if(JsonUtils.isJsonValue(listObject, "ordDt")) ordDt = listObject.getString("ordDt");
                                if(JsonUtils.isJsonValue(listObject, "compDt")) compDt = listObject.getString("compDt");
                                if(JsonUtils.isJsonValue(listObject, "itemCd")) itemCd = listObject.getString("itemCd");
                                if(JsonUtils.isJsonValue(listObject, "itemNm")) itemNm = listObject.getString("itemNm");
                                if(JsonUtils.isJsonValue(listObject, "itemDc")) itemDc = listObject.getString("itemDc");
                                if(JsonUtils.isJsonValue(listObject, "unitDc")) unitDc = listObject.getString("unitDc");
                                if(JsonUtils.isJsonValue(listObject, "itemQt")) itemQt = listObject.getString("itemQt");
                                if(JsonUtils.isJsonValue(listObject, "workQt")) workQt = listObject.getString("workQt");
                                if(JsonUtils.isJsonValue(listObject, "rmQt")) rmQt = listObject.getString("rmQt");
                                if(JsonUtils.isJsonValue(listObject, "pjtCd")) pjtCd = listObject.getString("pjtCd");
                                if(JsonUtils.isJsonValue(listObject, "pjtNm")) pjtNm = listObject.getString("pjtNm");
                                if(JsonUtils.isJsonValue(listObject, "lotNb")) lotNb = listObject.getString("lotNb");
                                if(JsonUtils.isJsonValue(listObject, "trCd")) trCd = listObject.getString("trCd");
                                if(JsonUtils.isJsonValue(listObject, "trNm")) trNm = listObject.getString("trNm");
                                // The underscore keeps this local from shadowing the fragment's
                                // baselocCd field inside the anonymous listener.
                                if(JsonUtils.isJsonValue(listObject, "baselocCd")) _baselocCd = listObject.getString("baselocCd");
                                if(JsonUtils.isJsonValue(listObject, "lcCd")) lcCd = listObject.getString("lcCd");

                                list.add(new P_LWO_WF_DT_res(docSt, woCd, woopSq, ordDt, compDt, itemCd, itemNm, itemDc, unitDc, itemQt, workQt, rmQt, pjtCd, pjtNm, lotNb, trCd, trNm, _baselocCd, lcCd));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return list;
            }
        });
    }

    private void initUI(){
        /* 조회조건 */
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store"); /* 조회기간 */
        work_performanceregistration_processtype_fromToDate_textView = (TextView) rootView.findViewById(R.id.work_performanceregistration_processtype_fromToDate_textView);
        // The committed range is shown with "." as the date separator; the OK branch in onClick
        // rebuilds the same text.
        work_performanceregistration_processtype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
        Button work_performanceregistration_processtype_fromToDate_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_processtype_fromToDate_btn);
        work_performanceregistration_processtype_fromToDate_btn.setOnClickListener(this);
        work_performanceregistration_processtype_wocFg_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_processtype_wocFg_btn);
        work_performanceregistration_processtype_process_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_processtype_process_btn);
        work_performanceregistration_processtype_workspace_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_processtype_workspace_btn);
        work_performanceregistration_processtype_item_textView = (TextView) rootView.findViewById(R.id.work_performanceregistration_processtype_item_textView);
        // A long press asks for confirmation and then clears the item filter through setInit,
        // creating the holder first if needed. Returning false leaves the long click unconsumed.
        work_performanceregistration_processtype_item_textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("품목을 삭제하시겠습니까?")
                        .setCancelable(false)
                        .setPositiveButton("삭제",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        if (itemSelectedItem == null) {
                                            itemSelectedItem = new SelectedItemDT();
                                        }
                                        itemSelectedItem.setInit();
                                        // After setInit the label shows the item code, while
                                        // onActivityResult shows the item name.
                                        work_performanceregistration_processtype_item_textView.setText(itemSelectedItem.getItemCd());
                                    }
                                })
                        .setNegativeButton("취소", null);
                final AlertDialog alert = builder.create();

                alert.show();

                return false;
            }
        });
        work_performanceregistration_processtype_item_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_processtype_item_btn);
        work_performanceregistration_processtype_search_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_processtype_search_btn);
        work_performanceregistration_processtype_wocFg_btn.setOnClickListener(this);
        work_performanceregistration_processtype_process_btn.setOnClickListener(this);
        work_performanceregistration_processtype_workspace_btn.setOnClickListener(this);
        work_performanceregistration_processtype_item_btn.setOnClickListener(this);
        work_performanceregistration_processtype_search_btn.setOnClickListener(this);

        // The first classification becomes the default. If the list is empty, baselocFg stays null
        // and the button keeps its layout text.
        if(wocFgList.size() > 0){
            baselocFg = wocFgList.get(0).getCode();
            work_performanceregistration_processtype_wocFg_btn.setText(wocFgList.get(0).getName() + " ▼");
        }

        /* 테이블 */
        ListView work_performanceregistration_processtype_tableHeader_listview = (ListView) rootView.findViewById(R.id.work_performanceregistration_processtype_tableHeader_listview);
        // The header table is given one empty row object, so its adapter draws a single title row.
        ArrayList<P_LWO_WF_DT_res> titleList = new ArrayList<>();
        titleList.add(new P_LWO_WF_DT_res());
        Header_Work_PerformanceRegistration_processtypeAdapter header_Work_PerformanceRegistration_processtypeAdapter = new Header_Work_PerformanceRegistration_processtypeAdapter(getActivity(), R.layout.view_work_performanceregistration_processtype_row_header, titleList);
        work_performanceregistration_processtype_tableHeader_listview.setAdapter(header_Work_PerformanceRegistration_processtypeAdapter);

        P_LWO_WF_DT_resList = new ArrayList<>();
        data_Work_PerformanceRegistration_processtypeAdapter = new Data_Work_PerformanceRegistration_processtypeAdapter(getActivity(), R.layout.view_work_performanceregistration_processtype_row_data, P_LWO_WF_DT_resList);
        work_performanceregistration_processtype_tableData_listview = (ListView) rootView.findViewById(R.id.work_performanceregistration_processtype_tableData_listview);
        work_performanceregistration_processtype_tableData_listview.setAdapter(data_Work_PerformanceRegistration_processtypeAdapter);
        work_performanceregistration_processtype_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        work_performanceregistration_processtype_tableData_listview.setOnItemClickListener(this);

        /* 리스트뷰 스크롤 - START */
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = inflater.inflate(R.layout.list_footer, null);
        work_performanceregistration_processtype_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        final ScrollView work_performanceregistration_processtype_scrollview = (ScrollView) rootView.findViewById(R.id.work_performanceregistration_processtype_scrollview);
        // The data list sits inside a ScrollView. While a finger is down or moving, the parent is
        // told not to intercept, so the list scrolls itself; on ACTION_UP the parent may intercept
        // again. Returning false lets the list still handle the touch.
        work_performanceregistration_processtype_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                if(event.getAction()== MotionEvent.ACTION_UP) work_performanceregistration_processtype_scrollview.requestDisallowInterceptTouchEvent(false);
                else work_performanceregistration_processtype_scrollview.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        /* 리스트뷰 스크롤 - END */

        /* 하단 버튼 */
        work_performanceregistration_processtype_registration_btn = (Button) rootView.findViewById(R.id.work_performanceregistration_processtype_registration_btn);
        work_performanceregistration_processtype_registration_btn.setOnClickListener(this);

        // Runs last because it writes to the process and workplace buttons that were looked up
        // above.
        setWarehouse();
    }

    /* 공정 세팅 */
    private void setWarehouse(){
        // Loads the processes for the current classification and division. A null list and an
        // empty list both clear baselocCd and show the placeholder label, and the workplace lookup
        // then runs with the empty code. Every branch ends in setLocation.
        whList = preferences.getWarehouses(baselocFg, divCd);

        if(whList == null) {
            baselocCd = "";
            work_performanceregistration_processtype_process_btn.setText("공정 ▼");
            lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            setLocation();
        }else {
            if (whList.size() > 0) {
                // The first process becomes the selection, and its workplaces are loaded for
                // setLocation.
                baselocCd = whList.get(0).getBaselocCd();
                work_performanceregistration_processtype_process_btn.setText(whList.get(0).getBaselocNm() + " ▼");
                lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            } else {
                baselocCd = "";
                work_performanceregistration_processtype_process_btn.setText("공정 ▼");
                lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            }
            setLocation();
        }
    }

    /* 작업장 세팅 */
    private void setLocation(){
        // A null or empty workplace list sets locCd to an empty string and shows the placeholder;
        // otherwise the first workplace is selected. Either way locCd is non-null after this runs.
        if(lcList == null) {
            locCd = "";
            work_performanceregistration_processtype_workspace_btn.setText("작업장 ▼");
            return;
        }

        if(lcList.size()> 0) {
            locCd = lcList.get(0).getLocCd();
            work_performanceregistration_processtype_workspace_btn.setText(lcList.get(0).getLocNm() + " ▼");
        }else{
            locCd = "";
            work_performanceregistration_processtype_workspace_btn.setText("작업장 ▼");
        }
    }

    /**
     * Replaces the map with one false entry for each index from 0 to dataSize - 1; a size of 3
     * gives {0:false, 1:false, 2:false}, and a size of 0 gives an empty map.
     */
    private void initSetCheckBox(int dataSize){
        work_performanceregistration_processtype_checkedItem = new HashMap<>();
        for(int cursor = 0; cursor < dataSize; cursor++) work_performanceregistration_processtype_checkedItem.put(cursor, false);
    }

    @Override
    public void onClick(View v) {
        // One handler serves both the screen's buttons and the range dialog's views, which
        // showDateDialog registers with this fragment.
        switch(v.getId()) {
            /* 조회조건 */
            case R.id.work_performanceregistration_processtype_fromToDate_btn:
                // Mode 1 builds and shows the range dialog; the two null arguments are used only
                // by mode 2.
                showDateDialog(1, null, null);
                break;
            case R.id.work_performanceregistration_processtype_wocFg_btn:
                showDialog(v, wocFgList);
                break;
            case R.id.work_performanceregistration_processtype_process_btn:
                // whList and lcList are read at click time, so the dialog lists whatever the
                // latest classification or process change loaded.
                showDialog(v, whList);
                break;
            case R.id.work_performanceregistration_processtype_workspace_btn:
                showDialog(v, lcList);
                break;
            case R.id.work_performanceregistration_processtype_item_btn: /* 품목코드 */
                // The current item holder is sent as the search word. Request code 5 is matched in
                // onActivityResult.
                if (itemSelectedItem == null) itemSelectedItem = new SelectedItemDT();

                Intent intentToSearchItem = new Intent(getActivity(), SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "Tab_ProductionManageActivity");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                startActivityForResult(intentToSearchItem, 5);
                break;
            case R.id.work_performanceregistration_processtype_search_btn:
                requestTask_P_LWO_WF();
                break;
            case R.id.work_performanceregistration_processtype_registration_btn:
                // A row must first be chosen through onItemClick; the selection is cleared after
                // every search.
                if(P_LWO_WF_DT_res_selectItem == null){
                    CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                    break;
                }

                Intent intentToRegist = new Intent(getActivity(), ProductionManagement_Common_WorkType_RegistActivity.class);

                // 공통
                intentToRegist.putExtra("processType", ERP_CommonFlag.PROCESSTYPE_PROCESSTYPE_WORK_PERFORMANCE);  // 작업실적등록(공정별)

                intentToRegist.putExtra("woCd", P_LWO_WF_DT_res_selectItem.getWoCd());
                intentToRegist.putExtra("woopSq", P_LWO_WF_DT_res_selectItem.getWoopSq());
                intentToRegist.putExtra("itemCd", P_LWO_WF_DT_res_selectItem.getItemCd());
                intentToRegist.putExtra("itemNm", P_LWO_WF_DT_res_selectItem.getItemNm());
                intentToRegist.putExtra("pjtCd", P_LWO_WF_DT_res_selectItem.getPjtCd());

                startActivity(intentToRegist);
                break;
            case R.id.dialogDate_simple_row1_colum1: // 오늘
                // The preset buttons change only the temporary dates ("view") and the dialog
                // labels; fromDt and toDt stay as they are until OK.
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2: // 이번주
                // Elements 1 and 2 of the returned array are used as the week's start and end.
                String[] weekStartEndDate = common.getWeekStartEndDate();
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3: // 이번달
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1:
                // These three presets start from getPreviousMonth with -1, -2 or -3 and end today.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_date_row1_colum3: // 시작일자
                // Opens a date picker seeded from the temporary value, which must be at least 8
                // characters of digits for the parsing in showDateDialog.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3: // 종료일자
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;

            case R.id.dialogDate_cancel_btn: // cancel
                // Cancel drops the temporary dates; the committed range and its label are
                // unchanged.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn: // ok
                // OK is the only place the dialog's temporary dates become the committed range
                // used by searches.
                fromDt = datePickerDialog_StartDateTemp;
                toDt = datePickerDialog_EndDateTemp;

                work_performanceregistration_processtype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
                dateDialog.dismiss();
                break;
        }
    }

    /**
     * Shows a bottom dialog listing _dataList. The item click branches on the id of the button
     * that opened it and casts the list to match; each pick updates the stored code and the button
     * label, then closes the dialog.
     */
    private void showDialog(final View v, final Object _dataList){
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch(v.getId()){
                    case R.id.work_performanceregistration_processtype_wocFg_btn: // 구분
                        ComboBoxList exchCdData = ((ArrayList<ComboBoxList>)_dataList).get(position);

                        // Changing the classification cascades: setWarehouse reloads the processes
                        // and then the workplaces, resetting both to their first entries.
                        baselocFg = exchCdData.getCode();
                        ((TextView)v).setText(exchCdData.getName() + " ▼");

                        setWarehouse();
                        break;
                    case R.id.work_performanceregistration_processtype_process_btn: // 공정
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);

                        baselocCd = warehouseData.getBaselocCd();
                        ((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");

                        // Changing the process reloads only the workplaces and selects the first
                        // of them.
                        lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
                        setLocation();
                        break;
                    case R.id.work_performanceregistration_processtype_workspace_btn: // 작업장
                        ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);

                        locCd = currentLocationData.getLocCd();
                        ((TextView)v).setText(currentLocationData.getLocNm() + " ▼");
                        break;
                }

                mDialog.dismiss();
            }
        });

        // The first element of a known type decides which adapter is used. An empty or null list
        // leaves the dialog without an adapter, so it shows no rows.
        if(_dataList instanceof ArrayList){
            for(int cursor = 0; cursor < ((ArrayList)_dataList).size(); cursor++){
                if(((ArrayList)_dataList).get(cursor) instanceof ComboBoxList){ /* 구분 */
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ComboBoxList>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }else if(((ArrayList)_dataList).get(cursor) instanceof ICM_BASE01_2DT_res_warehouse){ /* 공정 */
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }else if(((ArrayList)_dataList).get(cursor) instanceof ICM_BASE01_2DT_res_plant){ /* 작업장 */
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        Button dialog_cancel_btn = (Button)innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Placed at the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, so the current item filter stays as it was.
        if(data == null) return;

        switch(requestCode){
            case 5:
                // A missing "selectedItem" clears the filter; otherwise the returned name and code
                // are copied into the holder, and the label shows the name.
                ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");

                if(resultItemData == null) {
                    itemSelectedItem.setInit();
                }else {
                    itemSelectedItem.setItemNm(resultItemData.getItemNm());
                    itemSelectedItem.setItemCd(resultItemData.getItemCd());
                }

                work_performanceregistration_processtype_item_textView.setText(itemSelectedItem.getItemNm());
                break;
        }
    }

    /**
     * "view" writes the temporary dates, "store" writes the committed fromDt and toDt, and any
     * other type writes neither. The dialog labels are updated in every case, but only once
     * showDateDialog has created them.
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
     * Mode 1 builds a new range dialog on each call, replacing dateDialog and the two label
     * fields. It seeds the temporary dates from the committed range, so reopening after a cancel
     * shows the committed dates again. Mode 2 opens a single-date picker for the start or end
     * date.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1); // 오늘
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2); // 이번주
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3); // 이번달

                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2); // 시작일자
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3); // 시작일자

                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2); // 종료일자
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3); // 종료일자

                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn); // cancel
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn); // ok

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

                // This must run after the label lookups above so the labels show the committed
                // dates; it runs with "view" so nothing is committed yet.
                setStartEndDate(fromDt, toDt, "view");

                dateDialog.show();
                break;

            case 2:
                datePickerDialog_DateType = _dateType;

                // Parses the 8-digit value by position: characters 0-4 are the year, 4-6 the month
                // and 6-8 the day. The month is reduced by one because DatePickerDialog takes a
                // 0-based month.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);

                datePickerDialog.show();
                break;
        }
    }

    /**
     * Rebuilds an 8-digit string from the picked date and stores it where
     * datePickerDialog_DateType points, updating the matching dialog label.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // The picker's month is 0-based, so one is added before padding. For example, month 0
            // and day 7 become "01" and "07", and month 10 becomes "11".
            String convertMonth = (month + 1) < 10 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
            String convertDay = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);

            String date = year + convertMonth + convertDay;

            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                work_performanceregistration_processtype_fromToDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The clicked position indexes straight into the loaded rows. Every flag is reset and then
        // only this position is set to true, keeping a single checked row before the adapter
        // redraws.
        P_LWO_WF_DT_res_selectItem = P_LWO_WF_DT_resList.get(position);

        initSetCheckBox(P_LWO_WF_DT_resList.size());
        work_performanceregistration_processtype_checkedItem.put(position, true);
        data_Work_PerformanceRegistration_processtypeAdapter.notifyDataSetChanged();
    }

    /**
     * 바코드 스캐너 사용 안 함
     **/
    private void settingBarcode() {
        // Turns scanning off on the session's scanner and installs callbacks that do nothing, so
        // scans have no effect on this page. It does nothing when the session has no scanner.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {

                }

                @Override
                public void onSuccess(String _data) {

                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    private void requestTask_P_LWO_WF() {
        // Takes a snapshot of the committed filters only; dates still being edited in an open
        // range dialog are not used.
        String _fromDt = fromDt;
        String _toDt = toDt;
        String _wocFg = "5";      // 공정별 고정값
        String _baselocCd = baselocCd;
        String _locCd = locCd;
        String _itemCd = "";

        // The item code stays empty until an item holder exists.
        if(itemSelectedItem != null) _itemCd = itemSelectedItem.getItemCd();

        Log.i("test", "==============================");
        Log.i("test", "*fromDt   \t: " + _fromDt);
        Log.i("test", "*toDt   \t\t: " + _toDt);
        Log.i("test", "*wocFg   \t: " + _wocFg);
        Log.i("test", "*baselocCd   : " + _baselocCd);
        Log.i("test", "*locCd   \t: " + _locCd);
        Log.i("test", "*itemCd   \t: " + _itemCd);
        Log.i("test", "==============================");

        P_LWO_WF_DT P_LWO_WF_DT = new P_LWO_WF_DT(_fromDt, _toDt, _wocFg, _baselocCd, _locCd, _itemCd);
        // The search button is passed as the display view, which is what onSuccessProcess switches
        // on to route the "P_LWO_WF" result back into the table.
        requestAsynchronismTask.requestTask(work_performanceregistration_processtype_search_btn, "", "P_LWO_WF", getJSONObject_P_LWO_WF(P_LWO_WF_DT));
    }

    private JSONObject getJSONObject_P_LWO_WF(P_LWO_WF_DT P_LWO_WF_DT) {
        return MakeJSONType.getJSONObject_P_LWO_WF(P_LWO_WF_DT);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if(menuVisible){
            startBroadcastForMQTT();
            if (!firstCallFlag) {
                firstCallFlag = true;
            }

            settingBarcode();
            visibleCheck = true;
        }else{
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // Only the visible page restarts its receiver and scanner setting on resume, so hidden
        // pages stay quiet.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver only when this page is the one shown, matching what onResume started.
        if (visibleCheck) stopBroadcastForMQTT();
        super.onPause();
    }

    /* request */
    private void startBroadcastForMQTT() {
        // The null check covers visibility calls that arrive before initSetting has created the
        // task.
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStop();
    }
}
