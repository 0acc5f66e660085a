/*
 * A fragment screen that collects the header of a stock inspection and submits it as a
 * "P_LINVINSP_POST_INSERT_H" request through RequestAsynchronismTask. The header holds an
 * inspection date, a stock date, a warehouse, a location, a person in charge and a remark.
 * onCreateView runs initSetting before initUI, because initUI reads the warehouse list and the
 * Common helper that initSetting creates. The result listener registered in initSetting handles
 * the response to the start button's request: it reads workNb and opens
 * StockInspectionRegistStartActivity with workNb and whCd. Dates are kept as yyyyMMdd strings, and
 * picking a warehouse reloads the location list. setMenuVisibility, onResume and onPause start and
 * stop the task's broadcast receiver and the barcode setup only while this tab is shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.ICM_BASE12DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.SearchEmployeeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.StockInspectionRegistStartActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so a single onClick can route the date, warehouse, location and
 * start buttons by view id.
 */
public class StockInspectionRegistFragment extends Fragment implements View.OnClickListener{

    //날짜
    private TextView stock_inspection_regist_inspectionDate_textView = null; //실사일자
    private TextView stock_inspection_regist_stockDate_textView = null; //재고일자
    /**
     * Both dates are yyyyMMdd strings; initUI sets them to the current date, and onDateSet
     * replaces them with the picked day.
     */
    private String workDt = null; //실사일자
    private String invDt  = null; //재고일자

    //창고
    private Button stock_inspection_regist_warehouse_btn = null;
    /**
     * Loaded once in initSetting from preferences for the session's divCd; the list may be empty,
     * and setWarehouse handles that case.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList = null;
    /**
     * Holds the code of the chosen warehouse, or "" when no warehouse exists; it is sent in the
     * request and passed to the next activity.
     */
    private String whCd = null;

    //장소
    private Button stock_inspection_regist_location_btn = null;
    /**
     * Reloaded from preferences every time whCd changes, so it always holds the locations of the
     * warehouse currently shown.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList = null;
    private String lcCd = null;

    //담당자
    private TextView stock_inspection_regist_searchPersonInCharge_textView = null; //담당자
    /**
     * Created lazily when the employee search is first opened; it stays null if the user never
     * opens it, and the request then sends an empty empCd.
     */
    private SelectedItemDT employeeSelectedItem = null; //담당자 객체

    //비고
    private EditText stock_inspection_regist_note_editText = null;
    private String remarkDc = null; // 비고(헤더)

    //작업시작 버튼
    private Button stock_inspection_regist_workStart_btn = null;

    /**
     * One task instance serves every request from this fragment; its display view tells the result
     * listener which button started the request.
     */
    private RequestAsynchronismTask requestAsynchronismTask = null; //비동기 처리

    private SettingSharedPreferences preferences = null;
    private SessionData sessionData = null;
    private String divCd = null;

    private String insertIp = null;
    private Common common = null;

    private View rootView = null;

    /**
     * True only while this fragment is the visible page, so onResume and onPause touch the
     * broadcast receiver and scanner only for the shown tab.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated first, because initUI looks up every widget through
        // rootView.
        rootView = inflater.inflate(R.layout.fragment_stock_inspection_regist, container, false);
        initSetting();
        initUI();
        return rootView;
    }

    private void initSetting() {
        // sessionData comes from the static field on NetworkCheck, so it must be filled before
        // this fragment is created, or getDivCd fails.
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        divCd = sessionData.getDivCd();

        whList = preferences.getWarehouses("0", divCd);

        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        // Every callback removes the progress dialog that onProcessing opened. A response whose
        // receive ID differs from the request ID is dropped after initTaskId resets the IDs, so
        // only the newest request is handled.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();

                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                    }
                    else{
                        // Routes on the view passed to requestTask; only the start button sends
                        // requests here, so it is the only case.
                        switch (requestAsynchronismTask.getDisplayView().getId()){
                            case R.id.stock_inspection_regist_workStart_btn:    //작업시작
                                if(_resultJSONObject != null){
                                    // getWorkNb is given a sample instance only to choose the
                                    // response type; the cast below relies on it returning
                                    // P_LINVINSP_POST_INSERT_H_DT_res.
                                    Object o = getWorkNb(_resultJSONObject, new P_LINVINSP_POST_INSERT_H_DT_res());

                                    //*-----------------------------------*
                                    workNb_res = ((P_LINVINSP_POST_INSERT_H_DT_res) o).getWorkNb();
                                    //*-----------------------------------*

                                    Intent intentToSearchCustomer = new Intent(getActivity(), StockInspectionRegistStartActivity.class);
                                    // The next activity gets the work number issued by the server
                                    // plus the warehouse chosen here, so whCd must not change
                                    // between request and response.
                                    intentToSearchCustomer.putExtra("workNb", workNb_res);
                                    intentToSearchCustomer.putExtra("whCd", whCd);
                                    startActivity(intentToSearchCustomer);
                                }
                                break;
                        }

                    }
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            // Builds the response object from the JSON: a missing or empty "workNb" key gives an
            // empty work number rather than an exception.
            private Object getWorkNb(JSONObject _resultJSONObject, Object o) {

                Object object = new Object();
                try {
                    if (o instanceof P_LINVINSP_POST_INSERT_H_DT_res) {
                        String workNb= (JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") : "");
                        object = new P_LINVINSP_POST_INSERT_H_DT_res(workNb);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return object;
            }

            @Override
            public void onProcessing(boolean status) {
                // Shown for each request and closed by whichever success or fail callback arrives
                // next.
                String message = getString(R.string.alert_searching);
                CommonDialog.showProgressBar(getActivity(), message);
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();

                if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
                    // Same stale-response check as on success, so an error from an older request
                    // never raises an alert.
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                    }
                    else{
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }

                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }
        });
    }//end of initSetting

    /**
     * Looks up the widgets, sets both dates to today, wires the click handlers and finally picks
     * the default warehouse and location.
     */
    private void initUI() {

        stock_inspection_regist_inspectionDate_textView = (TextView) rootView.findViewById(R.id.stock_inspection_regist_inspectionDate_textView);
        Button stock_inspection_regist_inspectionDate_btn = (Button) rootView.findViewById(R.id.stock_inspection_regist_inspectionDate_btn);
        stock_inspection_regist_stockDate_textView = (TextView) rootView.findViewById(R.id.stock_inspection_regist_stockDate_textView);
        Button stock_inspection_regist_stockDate_btn = (Button) rootView.findViewById(R.id.stock_inspection_regist_stockDate_btn);

        stock_inspection_regist_warehouse_btn = (Button) rootView.findViewById(R.id.stock_inspection_regist_warehouse_btn);
        stock_inspection_regist_warehouse_btn.setOnClickListener(this);
        stock_inspection_regist_location_btn = (Button) rootView.findViewById(R.id.stock_inspection_regist_location_btn);
        stock_inspection_regist_location_btn.setOnClickListener(this);

        stock_inspection_regist_searchPersonInCharge_textView = (TextView) rootView.findViewById(R.id.stock_inspection_regist_searchPersonInCharge_textView);
        Button stock_inspection_regist_searchPersonInCharge_btn = (Button) rootView.findViewById(R.id.stock_inspection_regist_searchPersonInCharge_btn);

        stock_inspection_regist_note_editText = (EditText) rootView.findViewById(R.id.stock_inspection_regist_note_editText);

        //디폴트 날짜 세팅 - 실사일자
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        // After setStartEndDate with "store", workDt holds the current date digits, and the stock
        // date starts as the same value.
        datePickerDialog_selectDate = workDt;
        invDt = workDt;

        stock_inspection_regist_inspectionDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
        stock_inspection_regist_inspectionDate_btn.setOnClickListener(this);

        stock_inspection_regist_stockDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
        stock_inspection_regist_stockDate_btn.setOnClickListener(this);

        stock_inspection_regist_searchPersonInCharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is given the current selection as its "searchWord" extra, so
                // the object must exist before the intent is built.
                if(employeeSelectedItem == null){
                    employeeSelectedItem = new SelectedItemDT();
                }

                Intent intentToSearchEmployee = new Intent(getActivity(), SearchEmployeeActivity.class);
                intentToSearchEmployee.putExtra("fromActivity","StockInspectionTabActivity");
                intentToSearchEmployee.putExtra("searchWord", employeeSelectedItem);
                // Request code 15 is the value onActivityResult matches to apply the chosen
                // employee.
                startActivityForResult(intentToSearchEmployee, 15);
            }
        });

        stock_inspection_regist_workStart_btn = (Button) rootView.findViewById(R.id.stock_inspection_regist_workStart_btn);
        stock_inspection_regist_workStart_btn.setOnClickListener(this);

        // Must come after the warehouse and location buttons are found, because setWarehouse and
        // setLocation write their labels.
        setWarehouse();
    }

    /**
     * Selects the first warehouse by default. With an empty list, whCd becomes "" and the location
     * list is still fetched for that empty code, so setLocation always gets a non-null list to
     * size.
     */
    private void setWarehouse(){
        if(whList.size() > 0){
            whCd = whList.get(0).getBaselocCd();
            stock_inspection_regist_warehouse_btn.setText(whList.get(0).getBaselocNm() +" ▼");
            lcList = preferences.getLocation("0",divCd, whCd);
        }else{
            whCd = "";
            stock_inspection_regist_warehouse_btn.setText("창고 ▼");
            lcList = preferences.getLocation("0",divCd, whCd);
        }
        setLocation();
    }

    /**
     * Picks the first location of lcList or, when it is empty, clears lcCd to "" and shows the
     * placeholder label.
     */
    private void setLocation(){
        if(lcList.size() > 0){
            lcCd = lcList.get(0).getLocCd();
            stock_inspection_regist_location_btn.setText(lcList.get(0).getLocNm() + " ▼");
        }else{
            lcCd = "";
            stock_inspection_regist_location_btn.setText("장소 ▼");
        }
    }

    @Override
    public void onClick(View v) {

        // The two date buttons open a DatePickerDialog seeded with today's date, not with the
        // value chosen earlier; the result is stored by onDateSet according to the type string
        // passed here.
        switch (v.getId()){
            //작업 일자
            case R.id.stock_inspection_regist_inspectionDate_btn:
                showDateDialog(DATEPICKER, "InspectionDate", common.getCurrentDateDigits());
                break;
            //재고 일자
            case R.id.stock_inspection_regist_stockDate_btn:
                showDateDialog(DATEPICKER, "StockDate", common.getCurrentDateDigits());
                break;
            case R.id.stock_inspection_regist_warehouse_btn:
                // The same list dialog serves both buttons; the clicked button is passed along so
                // the item handler knows which field to update.
                showDialog(v, whList);
                break;
            case R.id.stock_inspection_regist_location_btn:
                showDialog(v, lcList);
                break;

            //작업시작 버튼
            case R.id.stock_inspection_regist_workStart_btn:
                // Sends whatever the fields hold at the moment of the click; nothing is validated
                // here, so empty codes are sent as "".
                requestTask_P_LINVINSP_POST_INSERT_H();
                break;
        }
    }

    /**
     * Builds a bottom-aligned list dialog with no title. _dataList is typed Object, and the
     * adapter is chosen from the class of the list elements.
     */
    private void showDialog(final View v, final Object _dataList){

        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView)innerView.findViewById(R.id.dialog_list_listView);

        // Clicks are routed by the id of the button that opened the dialog. Choosing a warehouse
        // also reloads lcList and resets the location to its first entry, so a location from
        // another warehouse is never kept.
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch(v.getId()){
                    case R.id.stock_inspection_regist_warehouse_btn:

                        // The cast matches the list given for this button in onClick; position
                        // indexes the same list the adapter shows.
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse)((ArrayList)_dataList).get(position);
                        whCd = warehouseData.getBaselocCd();

                        ((TextView)v).setText(warehouseData.getBaselocNm() + " \u25BC");

                        //lcList 걸어 주기
                        lcList = preferences.getLocation("0",divCd, whCd);
                        setLocation();
                        break;
                    case R.id.stock_inspection_regist_location_btn:

                        ICM_BASE01_2DT_res_plant currentLocationData = (ICM_BASE01_2DT_res_plant)((ArrayList)_dataList).get(position);
                        lcCd = currentLocationData.getLocCd();

                        ((TextView)v).setText(currentLocationData.getLocNm() +" \u25BC");
                        break;
                }

                // Closes the dialog after either branch, so one tap both selects and dismisses.
                mDialog.dismiss();
            }
        });

        // The adapter is chosen from the first element of a known type and the loop then stops;
        // with an empty list no adapter is set and the dialog opens with no rows.
        if(_dataList instanceof ArrayList){

            for(int i = 0; i < ((ArrayList) _dataList).size(); i++){

                if(((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse){

                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
                else if(((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant){
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }

        }


        // Cancel only closes the dialog, leaving whCd, lcCd and the button labels unchanged.
        Button dialog_cancel_btn = (Button)innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        mDialog.show();
    }


    //선택된 날짜 저장
    private String  datePickerDialog_selectDate = null;

    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;

    private String datePickerDialog_DateType = null;

    /**
     * With "view" the two values go to the temp fields; with "store" workDt is written twice, so
     * it ends up holding the second argument. In both cases the dialog labels are refreshed only
     * if the date dialog's views have been created.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type){

        if(_type.equals("view")){
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        }else if(_type.equals("store")){
            //*---------------------------------------*
            workDt = _datePickerDialog_StartDate;
            workDt = _datePickerDialog_EndDate;
            //*---------------------------------------*
        }

        // These labels are null until the DATEDIALOG layout is inflated, so the call from initUI
        // skips this step.
        if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }

    }

    private Dialog dateDialog = null;
    private TextView dialogDate_date_row1_colum2 = null;
    private TextView dialogDate_date_row2_colum2 = null;

    /**
     * The picker reports a 0-based month. For example, month index 2 and day 5 become "03" and
     * "05", which are appended to the four-digit year to form a yyyyMMdd string.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        // onDateSet method
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            String convertMonth = null;
            if(month + 1 < 10) {
                convertMonth = "0" + String.valueOf(month +1);
            }
            else{
                convertMonth = String.valueOf(month +1);
            }

            String convertDay = null;
            if(day < 10){
                convertDay = "0" + String.valueOf(day);
            }
            else{
                convertDay = String.valueOf(day);
            }

            String date = (year + convertMonth + convertDay);

            // The type string set in showDateDialog selects the target: "InspectionDate" updates
            // workDt, "StockDate" updates invDt, and each updates its label.
            if(datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            }
            else if(datePickerDialog_DateType.equals("EndDate")){
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));

            }
            //*========================================================*
            else if(datePickerDialog_DateType.equals("InspectionDate")){
                workDt = date;
                stock_inspection_regist_inspectionDate_textView.setText(Common.setDateForm(workDt, "."));

            }
            else if(datePickerDialog_DateType.equals("StockDate")){
                invDt = date;
                stock_inspection_regist_stockDate_textView.setText(Common.setDateForm(invDt, "."));

            }
            //*========================================================*
        }
    };

    private final int DATEDIALOG = 1;
    private final int DATEPICKER = 2;


    /**
     * currentDate must be a yyyyMMdd string of at least eight digits, because the DATEPICKER
     * branch cuts it with fixed substrings.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate){
        switch(_id){
            case DATEDIALOG:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));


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

                Button dialogDate_cancel_btn = (Button)innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button)innerView.findViewById(R.id.dialogDate_ok_btn);

                //---------------------------------------------------------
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
                //---------------------------------------------------------

                setStartEndDate(workDt, workDt, "view");

                dateDialog.show();

                break;
            case DATEPICKER:

                // Stored before the picker is shown, so onDateSet always finds a type to compare
                // against.
                datePickerDialog_DateType = _dateType;

                // month here is 1-based as read from the string, and the constructor below takes 1
                // away because DatePickerDialog expects a 0-based month.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();

                break;
        }

    }

    /**
     * Shared between showDateDialog, which stores a 1-based month, and onDateSet, which stores the
     * picker's 0-based month, so month's meaning depends on which one wrote it last.
     */
    int year;
    int month;
    int day;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, for example when the search screen returns without a result, leaves the
        // current employee unchanged.
        if(data != null) {
            switch (requestCode){
                case 15:

                    ICM_BASE12DT_res resultEmployee = (ICM_BASE12DT_res)data.getSerializableExtra("selectedItem");
                    // A result with no selected item resets the selection through setInit;
                    // otherwise name and code are copied from the returned employee.
                    if(resultEmployee == null) {
                        employeeSelectedItem.setInit();
                    }
                    else{
                        employeeSelectedItem.setItemNm(resultEmployee.getEmpNm());
                        employeeSelectedItem.setItemCd(resultEmployee.getEmpCd());
                    }

                    // The label shows whatever name the selection now holds, so after a reset it
                    // shows the value setInit leaves.
                    stock_inspection_regist_searchPersonInCharge_textView.setText(employeeSelectedItem.getItemNm());

                    break;
            }
        }
    }//end of onActivityResult

    //------------------------------------------------------------------------------------
    //to receive barcode data
    private void settingBarcode() {
        //settingBarcode() is called on the Main Thread
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        // The scanner is optional; when the session has none, this screen simply receives no
        // barcode events.
        if(barcodeScanner != null) {
            //very important under
            barcodeScanner.setUseBarcode(false);
            //very important over
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {
                    //initComponents() is called on the UI Thread
                }

                // Left empty, so a scan on this screen causes no action.
                @Override
                public void onSuccess(String resultData) {
                    //onSuccess(String) is called on the UI Thread


                }

                @Override
                public void onFail() {
                    //onFail() is called on the UI Thread
                }
            });
        }
    }
    //------------------------------------------------------------------------------------
    //----------------------------------P_LINVINSP_POST_INSERT_H--------------------------------------

    private String workNb_res = null;
    /**
     * Copies the fields into locals and builds the request object, then sends it with the start
     * button as display view so the success callback can find its case.
     */
    private void requestTask_P_LINVINSP_POST_INSERT_H() {

        //----------------------------------------------------------------------
        String workDt = this.workDt; //작업일자
        String invDt = this.invDt; //재고일자
        String whCd = this.whCd; //창고
        String lcCd = this.lcCd; //장소
        // Stays "" when no employee search was ever opened. After a reset, it is whatever code
        // setInit leaves.
        String empCd = ""; //담당자

        if(employeeSelectedItem != null){
            empCd = employeeSelectedItem.getItemCd();
        }

        // The remark is read from the text box at send time, not from the remarkDc field.
        String remarkDc = stock_inspection_regist_note_editText.getText().toString(); //비고
        String insertIp = ""; //ip

        //Log
        Log.i("test", "==============================");
        Log.i("test", "*workDt\t : " + workDt);
        Log.i("test", "*invDt\t : " + invDt);
        Log.i("test", "*whCd\t : " + whCd);
        Log.i("test", "*lcCd\t : " + lcCd);
        Log.i("test", "*empCd\t : " + empCd);
        Log.i("test", "*remarkDc : " + remarkDc);
        Log.i("test", "*insertIp : " + insertIp);
        Log.i("test", "==============================");
        //Log
        //----------------------------------------------------------------------

        P_LINVINSP_POST_INSERT_H_DT P_LINVINSP_POST_INSERT_H_DT1 = new P_LINVINSP_POST_INSERT_H_DT(workDt, invDt, whCd, lcCd, empCd, remarkDc, insertIp);

        // The JSON body is built by MakeJSONType from the request object; the empty second
        // argument is passed as it stands.
        requestAsynchronismTask.requestTask(stock_inspection_regist_workStart_btn, "", "P_LINVINSP_POST_INSERT_H", getJSONObject_P_LINVINSP_POST_INSERT_H(P_LINVINSP_POST_INSERT_H_DT1));

    }//end of requestTask_P_LINVINSP_POST_INSERT_H


    //bridge
    private JSONObject getJSONObject_P_LINVINSP_POST_INSERT_H(P_LINVINSP_POST_INSERT_H_DT _dt){
        JSONObject tempJSONObject = null;

        // A thin wrapper, so the JSON building for this procedure stays in MakeJSONType.
        tempJSONObject = MakeJSONType.getJSONObject_P_LINVINSP_POST_INSERT_H(_dt);


        return tempJSONObject;
    }
    //----------------------------------P_LINVINSP_POST_INSERT_H--------------------------------------

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Also called for pages that are not shown, so it drives the visible-only setup: it
        // registers the receiver and scanner when shown and unregisters and hides the keyboard
        // when hidden.
        super.setMenuVisibility(menuVisible);
        // 보여질 때 true
        if (menuVisible) {
            startBroadcastForMQTT();//register Broadcast
            if (visibleCheck && !firstCallFlag) {
                firstCallFlag = true;
            }
            // sessionData is null until initSetting runs, so scanner setup is skipped if
            // visibility is reported before the view exists.
            if(sessionData != null) settingBarcode();

            visibleCheck = true;
        }
        // 숨겨질 때 false
        else {
            stopBroadcastForMQTT();
            // The text box may not exist yet; the keyboard is hidden only once the view has been
            // built.
            if (stock_inspection_regist_note_editText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(stock_inspection_regist_note_editText.getWindowToken(), 0);
            }
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {

        // Only the tab currently shown registers on resume, so hidden pages in the same activity
        // stay inactive.
        if(visibleCheck) {
            startBroadcastForMQTT();//register Broadcast
            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Mirrors onResume so each receiver start is matched by a stop while this tab is shown.
        if(visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    /**
     * The null check lets setMenuVisibility call this before initSetting has created the task.
     */
    private void startBroadcastForMQTT(){
        if(requestAsynchronismTask != null) {requestAsynchronismTask.broadcastReceiverStart();}

    }

    /**
     * Same guard as the start method, since visibility can change before the task exists.
     */
    private void stopBroadcastForMQTT(){
        if(requestAsynchronismTask != null) {requestAsynchronismTask.broadcastReceiverStop();}

    }
}
