/*
 * Screen for looking up outsourced process work orders over a date range, filtered by process,
 * outsourcing location and optional item, and for sending a chosen row on to the registration
 * screen. Pressing search builds a request from the committed dates and the current process and
 * location codes, then sends it through a RequestAsynchronismTask. The listener set up in
 * initSetting turns the reply into P_LWO_WF_DT_res rows and shows them in the list. The process
 * button's list depends on the type button's code, and the location button's list depends on the
 * chosen process. Tapping a row stores it as the selection and marks it in a shared check map.
 * Page visibility starts and stops the task's broadcast receiver and turns off barcode scanning
 * while the page is shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.outsourcingperformanceregistration_processtype;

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
 * The fragment acts as the click listener for its own buttons and for the date dialog's buttons,
 * and as the row click listener for the data list, so onClick and onItemClick receive all of these
 * by view id or position.
 */
public class Outsourcing_PerformanceRegistration_processtypeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener{

    private View rootView;

    /**
     * Set from setMenuVisibility so that onResume and onPause start or stop the broadcast receiver
     * only while this page is the one on screen.
     */
    private boolean visibleCheck = false;

    private boolean firstCallFlag = false;
    private SessionData sessionData = null;

    private SettingSharedPreferences preferences;

    private Common common;

    /**
     * The date range dialog edits datePickerDialog_StartDateTemp and datePickerDialog_EndDateTemp,
     * both yyyyMMdd strings; fromDt and toDt change only when its OK button copies these values
     * over.
     */
    private Dialog dateDialog;
    private String datePickerDialog_DateType;
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    private String datePickerDialog_selectDate;

    private TextView outsourcing_performanceregistration_processtype_fromToDate_textView, dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
    private Button outsourcing_performanceregistration_processtype_wocFg_btn, outsourcing_performanceregistration_processtype_process_btn, outsourcing_performanceregistration_processtype_workspace_btn;
    private Button  outsourcing_performanceregistration_processtype_search_btn, outsourcing_performanceregistration_processtype_registration_btn;

    private TextView outsourcing_performanceregistration_processtype_item_textView;
    private Button outsourcing_performanceregistration_processtype_item_btn;

    /**
     * Holds the item filter. It is created on first use by the item button or the long-press
     * clear, and its item code is sent with each search when it is not null.
     */
    private SelectedItemDT itemSelectedItem;

    private ListView outsourcing_performanceregistration_processtype_tableData_listview;

    private Data_Outsourcing_PerformanceRegistration_processtypeAdapter data_Outsourcing_PerformanceRegistration_processtypeAdapter;

    /**
     * Backs the data adapter. The search handler refills this same list object in place and never
     * assigns a new one.
     */
    private ArrayList<P_LWO_WF_DT_res> P_LWO_WF_DT_resList;

    /**
     * Maps each row position to its checked flag. It is public and static, so every instance of
     * the fragment and other classes share it. initSetCheckBox replaces it with a new map each
     * time, and in that new map every flag is false.
     */
    public static HashMap<Integer, Boolean> outsourcing_performanceregistration_processtype_checkedItem;

    /**
     * The row last tapped in the data list. The search handler clears it after each search, and
     * the registration button does nothing but show an alert while it is null.
     */
    private P_LWO_WF_DT_res P_LWO_WF_DT_res_selectItem;

    /**
     * The year, month and day last given to or returned by the date picker. month holds 1 to 12
     * when the picker opens, but the picker callback stores its own 0-based value there.
     */
    int year;
    int month;
    int day;

    private String fromDt, toDt;
    private String divCd;
    private String wocFg;
    /**
     * The code chosen on the type button. It serves as the first filter when looking up processes
     * and locations, and it stays null if initUI finds no usable default.
     */
    private String baselocFg;
    private String baselocCd, locCd;

    /**
     * Entries from the common code lists shown on the type button; the selection index matches
     * positions in this list.
     */
    private ArrayList<ComboBoxList> wocFgList;

    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;

    /**
     * Sends the search request and delivers its reply. Its display view, the search button,
     * selects the branch in onSuccessProcess.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    /**
     * Inflates the layout and then runs initSetting before initUI. initUI needs the preferences,
     * the Common helper and wocFgList that initSetting creates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_outsourcing_performanceregistration_processtype, container, false);

        initSetting();
        initUI();

        return rootView;
    }

    private void initSetting(){
        preferences = SettingSharedPreferences.getInstance(getActivity());

        // Session data comes from a static field on NetworkCheck. A null there would fail on the
        // next line, so a session must exist before this screen is built.
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();

        wocFgList = preferences.getCommonCode_classify("N");

        // The listener below only handles a reply if the task's request and receive task IDs
        // match. A mismatch means the reply belongs to an older request, so the IDs are reset and
        // the reply is dropped.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            // Handles a successful search reply. It takes the progress bar down first so that it
            // goes away on every path, including a stale reply.
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }

                    // Replies are routed by the id of the view passed to requestTask. Only the
                    // search button is handled; any other view id is ignored.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.outsourcing_performanceregistration_processtype_search_btn:
                            if (_resultJSONObject != null) {
                                ArrayList<Object> resData = getData(_resultJSONObject, new P_LWO_WF_DT_res());
                                // A null from getData means the reply had no "List" value; it is
                                // handled like an empty result, so the table is cleared and an
                                // alert says there is no data.
                                if(resData == null){
                                    resData = new ArrayList<>();
                                }
                                if(resData.size() == 0){
                                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                }
                                // The old rows are cleared even when the new result is empty, so a
                                // search with no matches leaves an empty table rather than the
                                // previous rows.
                                P_LWO_WF_DT_resList.clear();
                                int total = resData.size();
                                for (int cursor = 0; cursor < total; cursor++) {
                                    P_LWO_WF_DT_resList.add((P_LWO_WF_DT_res) resData.get(cursor));
                                }

                                // The previous selection and checks no longer match the new rows,
                                // so both are reset before the adapter redraws the list.
                                P_LWO_WF_DT_res_selectItem = null;
                                initSetCheckBox(P_LWO_WF_DT_resList.size());
                                data_Outsourcing_PerformanceRegistration_processtypeAdapter.notifyDataSetChanged();

                                outsourcing_performanceregistration_processtype_tableData_listview.setOnItemClickListener(Outsourcing_PerformanceRegistration_processtypeFragment.this);
                            }

                            break;

                        default:

                            break;
                    }
                }
            }

            // This overload of the result callback does nothing on this screen.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            // Shows the searching progress bar whatever the status argument is; both success and
            // failure handlers remove it.
            @Override
            public void onProcessing(boolean status) {
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            // A failure for a stale request only resets the task IDs. A failure for the current
            // request shows its message in an alert.
            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            // This overload of the failure callback does nothing on this screen.
            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // Turns the reply's "List" array into P_LWO_WF_DT_res objects. It returns null when
            // "List" is missing or JSON null, and an empty list when the type argument is not a
            // P_LWO_WF_DT_res. If a JSONException stops the loop, the rows parsed before the
            // failure are still returned.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type){

                ArrayList<Object> list;

                if(_resultJSONObject.isNull("List")){
                    list = null;
                }else{
                    list = new ArrayList<>();
                    try {

                        JSONArray listArray = _resultJSONObject.getJSONArray("List");

                        if(_type instanceof P_LWO_WF_DT_res){
                            int j = listArray.length();

                            for(int i = 0; i < j; i++){
                                JSONObject listObject = listArray.getJSONObject(i);

                                // Each field starts as an empty string and is replaced only when
                                // JsonUtils.isJsonValue accepts the key, so missing fields arrive
                                // in the row object as "" and not null.
                                String docSt = "";
                                String woCd = "";
                                String woopSq = "";
                                String ordDt = "";
                                String compDt = "";
                                String itemCd = "";
                                String itemNm = "";
                                String itemDc = "";
                                String unitDc = "";
                                String itemQt = "";
                                String workQt = "";
                                String rmQt = "";
                                String pjtCd = "";
                                String pjtNm = "";
                                String lotNb = "";
                                String trCd = "";
                                String trNm = "";
                                String baselocCd = "";
                                String lcCd = "";

                                if (JsonUtils.isJsonValue(listObject, "docSt"))
                                    docSt = listObject.getString("docSt");

                                if (JsonUtils.isJsonValue(listObject, "woCd"))
                                    woCd = listObject.getString("woCd");

                                if (JsonUtils.isJsonValue(listObject, "woopSq"))
                                    woopSq = listObject.getString("woopSq");

                                if (JsonUtils.isJsonValue(listObject, "ordDt"))
                                    ordDt = listObject.getString("ordDt");

                                if (JsonUtils.isJsonValue(listObject, "compDt"))
                                    compDt = listObject.getString("compDt");

                                if (JsonUtils.isJsonValue(listObject, "itemCd"))
                                    itemCd = listObject.getString("itemCd");

                                if (JsonUtils.isJsonValue(listObject, "itemNm"))
                                    itemNm = listObject.getString("itemNm");

                                if (JsonUtils.isJsonValue(listObject, "itemDc"))
                                    itemDc = listObject.getString("itemDc");

                                if (JsonUtils.isJsonValue(listObject, "unitDc"))
                                    unitDc = listObject.getString("unitDc");

                                if (JsonUtils.isJsonValue(listObject, "itemQt"))
                                    itemQt = listObject.getString("itemQt");

                                if (JsonUtils.isJsonValue(listObject, "workQt"))
                                    workQt = listObject.getString("workQt");

                                if (JsonUtils.isJsonValue(listObject, "rmQt"))
                                    rmQt = listObject.getString("rmQt");

                                if (JsonUtils.isJsonValue(listObject, "pjtCd"))
                                    pjtCd = listObject.getString("pjtCd");

                                if (JsonUtils.isJsonValue(listObject, "pjtNm"))
                                    pjtNm = listObject.getString("pjtNm");

                                if (JsonUtils.isJsonValue(listObject, "lotNb"))
                                    lotNb = listObject.getString("lotNb");

                                if (JsonUtils.isJsonValue(listObject, "trCd"))
                                    trCd = listObject.getString("trCd");

                                if (JsonUtils.isJsonValue(listObject, "trNm"))
                                    trNm = listObject.getString("trNm");

                                if (JsonUtils.isJsonValue(listObject, "baselocCd"))
                                    baselocCd = listObject.getString("baselocCd");

                                if (JsonUtils.isJsonValue(listObject, "lcCd"))
                                    lcCd = listObject.getString("lcCd");

                                // The constructor takes the nineteen values in this exact order.
                                // Swapping two arguments of the same String type would compile but
                                // put data in the wrong columns.
                                list.add(new P_LWO_WF_DT_res(docSt, woCd, woopSq, ordDt, compDt, itemCd, itemNm, itemDc, unitDc, itemQt, workQt, rmQt, pjtCd, pjtNm, lotNb, trCd, trNm, baselocCd, lcCd));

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

    /**
     * Sets the default date range, binds the buttons, picks the default type, builds the header
     * and data lists, and finally fills the process and location buttons. That last step comes
     * after baselocFg is set because it depends on baselocFg.
     */
    private void initUI(){

        // Stores the range from the first day of the current month up to today into fromDt and
        // toDt. The dialog's date labels do not exist yet, so setStartEndDate changes nothing on
        // screen here.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        outsourcing_performanceregistration_processtype_fromToDate_textView = (TextView)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_fromToDate_textView);
        outsourcing_performanceregistration_processtype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));

        Button outsourcing_performanceregistration_processtype_fromToDate_btn = (Button)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_fromToDate_btn);
        outsourcing_performanceregistration_processtype_fromToDate_btn.setOnClickListener(this);

        outsourcing_performanceregistration_processtype_wocFg_btn = (Button)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_wocFg_btn);
        outsourcing_performanceregistration_processtype_process_btn = (Button)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_process_btn);
        outsourcing_performanceregistration_processtype_workspace_btn = (Button)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_workspace_btn);

        outsourcing_performanceregistration_processtype_item_textView = (TextView)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_item_textView);
        // A long press on the item label asks for confirmation before clearing the item filter.
        // The label then shows whatever item name setInit leaves behind.
        outsourcing_performanceregistration_processtype_item_textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                builder.setMessage("품목을 삭제하시겠습니까?")
                        .setCancelable(false)
                        .setPositiveButton("삭제",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The object may not exist yet if the item search has
                                        // never been opened, so it is created before it is reset.
                                        if(itemSelectedItem == null){
                                            itemSelectedItem = new SelectedItemDT();
                                        }

                                        itemSelectedItem.setInit();
                                        outsourcing_performanceregistration_processtype_item_textView.setText(itemSelectedItem.getItemNm());
                                    }
                                })
                        .setNegativeButton("취소",
                                null);
                AlertDialog alert = builder.create();

                alert.show();

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        outsourcing_performanceregistration_processtype_item_btn = (Button)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_item_btn);
        outsourcing_performanceregistration_processtype_search_btn = (Button)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_search_btn);

        outsourcing_performanceregistration_processtype_wocFg_btn.setOnClickListener(this);
        outsourcing_performanceregistration_processtype_process_btn.setOnClickListener(this);
        outsourcing_performanceregistration_processtype_workspace_btn.setOnClickListener(this);
        outsourcing_performanceregistration_processtype_item_btn.setOnClickListener(this);
        outsourcing_performanceregistration_processtype_search_btn.setOnClickListener(this);

        // The default type is the entry at index 1, used only when the list has at least two
        // entries and that entry's code is not empty. For example, with entries at index 0 and 1
        // where index 1 has code "X", baselocFg becomes "X"; with a single entry, baselocFg stays
        // null and the button keeps its layout text.
        if(wocFgList.size() > 1 && !wocFgList.get(1).getCode().equals("")){
            baselocFg = wocFgList.get(1).getCode();
            outsourcing_performanceregistration_processtype_wocFg_btn.setText(wocFgList.get(1).getName() + " ▼");
        }

        ListView outsourcing_performanceregistration_processtype_tableHeader_listview = (ListView)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_tableHeader_listview);

        // The header list holds one empty row object; only its adapter's header layout is drawn,
        // giving the column titles above the data list.
        ArrayList<P_LWO_WF_DT_res> titleList = new ArrayList<>();
        titleList.add(new P_LWO_WF_DT_res());

        Header_Outsourcing_PerformanceRegistration_processtypeAdapter header_Outsourcing_PerformanceRegistration_processtypeAdapter = new Header_Outsourcing_PerformanceRegistration_processtypeAdapter(getActivity(), R.layout.view_outsourcing_performanceregistration_processtype_row_header, titleList);
        outsourcing_performanceregistration_processtype_tableHeader_listview.setAdapter(header_Outsourcing_PerformanceRegistration_processtypeAdapter);

        // Created before the adapter so that the adapter and the search handler work on the same
        // list instance.
        P_LWO_WF_DT_resList = new ArrayList<>();

        data_Outsourcing_PerformanceRegistration_processtypeAdapter = new Data_Outsourcing_PerformanceRegistration_processtypeAdapter(getActivity(), R.layout.view_outsourcing_performanceregistration_processtype_row_data, P_LWO_WF_DT_resList);
        outsourcing_performanceregistration_processtype_tableData_listview = (ListView)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_tableData_listview);

        outsourcing_performanceregistration_processtype_tableData_listview.setAdapter(data_Outsourcing_PerformanceRegistration_processtypeAdapter);

        outsourcing_performanceregistration_processtype_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        outsourcing_performanceregistration_processtype_tableData_listview.setOnItemClickListener(this);

        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A list footer is added and then hidden with GONE, so it takes no space but still counts
        // as the last adapter position of the ListView.
        View footer = inflater.inflate(R.layout.list_footer,null);
        outsourcing_performanceregistration_processtype_tableData_listview.addFooterView(footer);

        footer.setVisibility(View.GONE);

        final ScrollView outsourcing_performanceregistration_processtype_scrollview = (ScrollView)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_scrollview);

        // While a finger is down on the data list, the outer ScrollView is told not to intercept
        // touches so the list can scroll itself. On ACTION_UP interception is allowed again.
        outsourcing_performanceregistration_processtype_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_UP)
                    outsourcing_performanceregistration_processtype_scrollview.requestDisallowInterceptTouchEvent(false);
                else
                    outsourcing_performanceregistration_processtype_scrollview.requestDisallowInterceptTouchEvent(true);

                // Returning false lets the ListView go on to handle the event normally, including
                // scrolling and row clicks.
                return false;
            }
        });

        outsourcing_performanceregistration_processtype_registration_btn = (Button)rootView.findViewById(R.id.outsourcing_performanceregistration_processtype_registration_btn);
        outsourcing_performanceregistration_processtype_registration_btn.setOnClickListener(this);

        setWarehouse();
    }

    /**
     * 각 프래그먼트 클릭시 호출 되기 위함
     */
    private void settingTapCall(){
        // Only raises firstCallFlag. setMenuVisibility and onResume call this only while the flag
        // is still false.
        firstCallFlag = true;
    }

    /**
     * Reloads the process list for the current baselocFg and divCd and always selects its first
     * entry. It then loads the locations for that process and calls setLocation, which selects the
     * first location as well.
     */
    private void setWarehouse(){
        /*이전에 선택했던 자료는 기억하지 않음. 항상 첫번째 인덱스로 세팅하게 됨.*/
        whList = preferences.getWarehouses(baselocFg, divCd);

        // A null list and an empty list are treated the same way: baselocCd becomes "" and the
        // button shows its placeholder label. Locations are still fetched with the empty process
        // code.
        if(whList == null) {
            baselocCd = "";
            outsourcing_performanceregistration_processtype_process_btn.setText("외주공정" + " ▼");

            lcList = preferences.getLocation(baselocFg, divCd, baselocCd);

            setLocation();
        }else {
            // baselocCd must be set before getLocation, which takes it as the third filter.
            if (whList.size() > 0) {
                baselocCd = whList.get(0).getBaselocCd();
                outsourcing_performanceregistration_processtype_process_btn.setText(whList.get(0).getBaselocNm() + " ▼");

                lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            } else {
                baselocCd = "";
                outsourcing_performanceregistration_processtype_process_btn.setText("외주공정" + " ▼");

                lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
            }

            setLocation();
        }
    }

    /**
     * Selects the first entry of lcList into locCd and the location button. It is called after
     * every change of process, so a change of type or process always resets the location too.
     */
    private void setLocation(){
        if(lcList == null) {
            locCd = "";
            outsourcing_performanceregistration_processtype_workspace_btn.setText("외주처" + " ▼");
        }else {
            if (lcList.size() > 0) {
                locCd = lcList.get(0).getLocCd();
                outsourcing_performanceregistration_processtype_workspace_btn.setText(lcList.get(0).getLocNm() + " ▼");
            } else {
                locCd = "";
                outsourcing_performanceregistration_processtype_workspace_btn.setText("외주처" + " ▼");
            }
        }
    }

    /**
     * Builds a new static map in which each position from 0 to dataSize - 1 is false. With
     * dataSize 0 the map is empty.
     */
    private void initSetCheckBox(int dataSize){

        outsourcing_performanceregistration_processtype_checkedItem = new HashMap<>();

        for(int cursor =0; cursor < dataSize; cursor++){
            outsourcing_performanceregistration_processtype_checkedItem.put(cursor, false);
        }
    }

    /**
     * One dispatcher for the screen buttons and the date dialog controls, keyed on view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.outsourcing_performanceregistration_processtype_fromToDate_btn:
                // Mode 1 builds and opens the date range dialog; its preset and calendar controls
                // come back to this method through the cases further down.
                showDateDialog(1, null, null);
                break;

            case R.id.outsourcing_performanceregistration_processtype_wocFg_btn:
                // Each list button opens a bottom dialog of its list. If that list is null or
                // empty, showDialog sets no adapter and the dialog shows no choices.
                showDialog(v, wocFgList);
                break;

            case R.id.outsourcing_performanceregistration_processtype_process_btn:
                showDialog(v, whList);
                break;

            case R.id.outsourcing_performanceregistration_processtype_workspace_btn:
                showDialog(v, lcList);
                break;

            // The current item filter is passed to the search screen. Request code 5 ties the
            // result back to the matching case in onActivityResult.
            case R.id.outsourcing_performanceregistration_processtype_item_btn:
                if(itemSelectedItem == null){
                    itemSelectedItem = new SelectedItemDT();
                }

                Intent intentToSearchItem = new Intent(getActivity(), SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "Tab_ProductionManageActivity");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                startActivityForResult(intentToSearchItem, 5);
                break;

            // The search always uses the committed fromDt and toDt, not the dialog's temporary
            // dates.
            case R.id.outsourcing_performanceregistration_processtype_search_btn:
                requestTask_P_LWO_WF();
                break;

            case R.id.outsourcing_performanceregistration_processtype_registration_btn:

                // Registration requires a row chosen with onItemClick. It hands the row's work
                // order, sequence, item and project codes to the shared work type registration
                // screen, along with the outsourcing process type flag.
                if(P_LWO_WF_DT_res_selectItem == null){
                    CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                }else{
                    Intent intentToRegist = new Intent(getActivity(), ProductionManagement_Common_WorkType_RegistActivity.class);

                    intentToRegist.putExtra("processType", ERP_CommonFlag.PROCESSTYPE_PROCESSTYPE_OUTSOURCING_PERFORMANCE);
                    intentToRegist.putExtra("woCd", P_LWO_WF_DT_res_selectItem.getWoCd());
                    intentToRegist.putExtra("woopSq", P_LWO_WF_DT_res_selectItem.getWoopSq());
                    intentToRegist.putExtra("itemCd", P_LWO_WF_DT_res_selectItem.getItemCd());
                    intentToRegist.putExtra("itemNm", P_LWO_WF_DT_res_selectItem.getItemNm());
                    intentToRegist.putExtra("pjtCd", P_LWO_WF_DT_res_selectItem.getPjtCd());

                    startActivity(intentToRegist);
                }

                break;

            // The six preset cells only change the temporary range and the dialog labels; OK must
            // still be pressed to commit them.
            case R.id.dialogDate_simple_row1_colum1:
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_simple_row1_colum2:
                // Elements 1 and 2 of the array from getWeekStartEndDate are used as the start and
                // end dates.
                String[] weekStartEndDate = common.getWeekStartEndDate();
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;

            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;

            case R.id.dialogDate_simple_row2_colum1:
                // Starts the range at what Common.getPreviousMonth returns for -1 and ends it
                // today. The next two presets do the same with -2 and -3.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;

            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;

            // The calendar icons open the date picker in mode 2, on the temporary date they edit,
            // so the picker starts from the value currently shown.
            case R.id.dialogDate_date_row1_colum3:
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;

            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;

            // Cancel closes the dialog without copying the temporary dates, so fromDt and toDt
            // keep the range used before the dialog opened.
            case R.id.dialogDate_cancel_btn:
                dateDialog.dismiss();
                break;

            // Commits the temporary range and refreshes the label on the main screen.
            case R.id.dialogDate_ok_btn:
                fromDt = datePickerDialog_StartDateTemp;
                toDt = datePickerDialog_EndDateTemp;
                outsourcing_performanceregistration_processtype_fromToDate_textView.setText(Common.setDateForm(fromDt, ".") + "   ~   " + Common.setDateForm(toDt, "."));
                dateDialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Opens a bottom-anchored list dialog for one of the three selector buttons. The click handler
     * casts the items by which button v is, while the adapter is chosen by the runtime type of the
     * list's elements.
     */
    private void showDialog(final View v, final Object _dataList){
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView)innerView.findViewById(R.id.dialog_list_listView);

        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The cast below depends on v. For example, if v is the process button, _dataList
                // must hold ICM_BASE01_2DT_res_warehouse items, otherwise the cast throws
                // ClassCastException.
                switch (v.getId()) {
                    case R.id.outsourcing_performanceregistration_processtype_wocFg_btn:
                        ComboBoxList exchCdData = (ComboBoxList)((ArrayList<ComboBoxList>) _dataList).get(position);
                        baselocFg = exchCdData.getCode();
                        ((TextView)v).setText(exchCdData.getName() + " ▼");
                        // Changing the type reloads the process list, which also resets the
                        // process and the location to the first entry of each.
                        setWarehouse();
                        break;

                    case R.id.outsourcing_performanceregistration_processtype_process_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse)((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        baselocCd = warehouseData.getBaselocCd();
                        ((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");
                        // Changing the process reloads only the locations and selects the first
                        // one, while the type stays as it is.
                        lcList = preferences.getLocation(baselocFg, divCd, baselocCd);
                        setLocation();
                        break;

                    case R.id.outsourcing_performanceregistration_processtype_workspace_btn:
                        ICM_BASE01_2DT_res_plant currentLocationData = (ICM_BASE01_2DT_res_plant)((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
                        locCd = currentLocationData.getLocCd();
                        ((TextView)v).setText(currentLocationData.getLocNm() + " ▼");
                        break;

                    default:

                        break;
                }

                // The dialog is closed after any row tap, including one that fell to the default
                // branch.
                mDialog.dismiss();
            }

        });

        // The first element whose type matches one of the three row classes picks the adapter, and
        // the loop then stops. Elements of other types are skipped, and an empty list leaves the
        // dialog with no adapter.
        if(_dataList instanceof ArrayList<?>){
            for(int i = 0; i < ((ArrayList<?>) _dataList).size(); i++){
                if(((ArrayList<?>) _dataList).get(i) instanceof ComboBoxList) {
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
                    dialog_list_listView.setAdapter(adapter);

                    break;
                }else if(((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse){
                        Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                        dialog_list_listView.setAdapter(adapter);
                    break;
                }else if(((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant){
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        // This local listener covers only the cancel button inside the list dialog; it does not go
        // through the fragment's onClick.
        Button dialog_cancel_btn = (Button)innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**
     * Receives the item chosen on the search screen. It runs for any result code as long as an
     * Intent came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            ICM_BASE03DT_res resultItemData;

            switch (requestCode) {
                // itemSelectedItem was created by the item button before the search screen
                // started, so it exists here. An Intent with no "selectedItem" extra clears the
                // filter instead of keeping the old item.
                case 5:
                    resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
                    if(resultItemData == null){
                        itemSelectedItem.setInit();
                    }else{
                        itemSelectedItem.setItemNm(resultItemData.getItemNm());
                        itemSelectedItem.setItemCd(resultItemData.getItemCd());
                    }

                    outsourcing_performanceregistration_processtype_item_textView.setText(itemSelectedItem.getItemNm());

                    break;

                default:

                    break;

            }
        }
    }

    /**
     * Writes the pair into the temporary dialog dates for "view" or the committed range for
     * "store", and any other type writes neither. In every case it refreshes the dialog's two date
     * labels when those views exist.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type){

        //=========================================== 날짜 형식 -> yyyyMMdd =========================================

        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            fromDt = _datePickerDialog_StartDate;
            toDt = _datePickerDialog_EndDate;
        }

        // The label views exist only after the range dialog has been built once. Before that, for
        // example during initUI, the label update is skipped.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * Mode 1 builds a new range dialog each time; mode 2 opens a calendar picker for one side of
     * the range. Any other id does nothing.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate){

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

                // Copies the committed range into the temporary fields and labels, so each time
                // the dialog opens it starts from the dates last confirmed.
                setStartEndDate(fromDt, toDt, "view");

                dateDialog.show();
                break;

            // _dateType records which side is being edited so datePickerListener knows which
            // temporary field to update when a date is picked.
            case 2:
                datePickerDialog_DateType = _dateType;

                // currentDate must be a yyyyMMdd string of at least eight digits: characters 0 to
                // 4 give the year, 4 to 6 the month and 6 to 8 the day.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                // DatePickerDialog counts months from 0, so the parsed month is lowered by one.
                // For example, "03" in the string becomes 2 here and the picker shows the third
                // month.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * Stores the tapped row as the selection and rebuilds the check map so that only this position
     * is true. The adapter is then asked to redraw the rows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        P_LWO_WF_DT_res_selectItem = P_LWO_WF_DT_resList.get(position);

        initSetCheckBox(P_LWO_WF_DT_resList.size());

        // Only one row is checked at a time because the map was just rebuilt with every flag
        // false.
        outsourcing_performanceregistration_processtype_checkedItem.put(position, true);

        data_Outsourcing_PerformanceRegistration_processtypeAdapter.notifyDataSetChanged();
    }

    /**
     * 바코드 스캐너 설정 (이 화면에서는 바코드를 사용하지 않음)
     */
    private void settingBarcode(){
        // Turns scanning off and installs a listener whose callbacks do nothing, so scans reaching
        // this listener while this page is shown are ignored. If the session has no scanner,
        // nothing is done.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

        if(barcodeScanner != null){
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
     * Turns the picked date into a yyyyMMdd string and stores it in the field named by
     * datePickerDialog_DateType. The matching label is updated too.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // 사용자가 DatePickerDialog에서 확인 버튼 눌렀을 때 실행 됨.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String convertMonth;
            String convertDay;

            // The picker gives a 0-based month, so one is added before it is padded to two digits.
            // For example, selectedMonth 2 becomes "03" and selectedDay 5 becomes "05".
            if(month + 1 < 10){
                convertMonth = "0" + String.valueOf(month + 1);
            }else{
                convertMonth = String.valueOf(month + 1);
            }

            if(day < 10){
                convertDay = "0" + String.valueOf(day);
            }else{
                convertDay = String.valueOf(day);
            }

            // The year comes first in the sum, so the numbers are joined as text. For example, a
            // four-digit year followed by "03" and "05" gives an eight-digit yyyyMMdd string.
            String date = year + convertMonth + convertDay;

            // datePickerDialog_DateType must have been set by showDateDialog mode 2 before the
            // picker returns; a value that matches none of the three names changes nothing.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                outsourcing_performanceregistration_processtype_fromToDate_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    /**
     * Builds the search request from the committed dates, the current process and location codes,
     * and the item filter, then sends it through the shared task.
     */
    private void requestTask_P_LWO_WF(){
        //외주공정실적 구분자임을 의미

        String fromDt = this.fromDt;
        String toDt = this.toDt;
        // The type code is the fixed value "4" in every request. The type button's choice reaches
        // the request only indirectly, through the process and location lists it loads.
        String wocFg = "4";
        String baselocCd = this.baselocCd;
        String locCd = this.locCd;
        String itemCd = "";

        // Without an item filter object the item code goes out as ""; once the object exists, its
        // current item code is sent.
        if (itemSelectedItem != null)
            itemCd = itemSelectedItem.getItemCd();

        Log.i("test", "==============================");
        Log.i("test", "*fromDt   \t: " + fromDt);
        Log.i("test", "*toDt   \t\t: " + toDt);
        Log.i("test", "*wocFg   \t: " + wocFg);
        Log.i("test", "*baselocCd   : " + baselocCd);
        Log.i("test", "*locCd   \t: " + locCd);
        Log.i("test", "*itemCd   \t: " + itemCd);
        Log.i("test", "==============================");


        P_LWO_WF_DT P_LWO_WF_DT = new P_LWO_WF_DT(fromDt, toDt, wocFg, baselocCd, locCd, itemCd);

        // The search button is passed as the display view, so the success and failure handlers
        // route the reply to the search case by its id.
        requestAsynchronismTask.requestTask(outsourcing_performanceregistration_processtype_search_btn, "", "P_LWO_WF", getJSONObject_P_LWO_WF(P_LWO_WF_DT));
    }

    /**
     * Delegates the request body to MakeJSONType, so any change to the request format belongs
     * there.
     */
    private JSONObject getJSONObject_P_LWO_WF(P_LWO_WF_DT P_LWO_WF_DT){return MakeJSONType.getJSONObject_P_LWO_WF(P_LWO_WF_DT);}

    /**
     * Called when this page becomes the shown page or stops being it. When it becomes shown, it
     * starts the receiver, turns scanning off and records that the page is visible; when hidden,
     * it stops the receiver and clears the flag.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            startBroadcastForMQTT();
            if(!firstCallFlag){//첫번째 텝이 호출 되었는지 여부 체크해야 됨
                settingTapCall();
                firstCallFlag = true;
            }

            // Runs each time the page is shown so that scanning is turned off again for this page.
            settingBarcode();

            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();

            visibleCheck = false;
        }
    }

    /**
     * On resume the receiver and scanner setup run again only if this page was the visible one.
     * Pages that are hidden stay inactive.
     */
    @Override
    public void onResume() {
        if(visibleCheck) {
            startBroadcastForMQTT();

            settingBarcode();

            if(!firstCallFlag){//첫번째 텝이 호출 되었는지 여부 체크해야 됨
                settingTapCall();
            }
        }

        // super.onResume runs after this fragment's own setup.
        super.onResume();
    }

    /**
     * The receiver is stopped only when it was started, which is when the page was visible, so
     * start and stop stay paired.
     */
    @Override
    public void onPause() {
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }

        super.onPause();
    }

    /**
     * Both receiver helpers do nothing if the task has not been created yet; initSetting creates
     * it from onCreateView.
     */
    private void startBroadcastForMQTT(){
        if(requestAsynchronismTask != null){
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    private void stopBroadcastForMQTT(){
        if(requestAsynchronismTask != null){
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }

}
