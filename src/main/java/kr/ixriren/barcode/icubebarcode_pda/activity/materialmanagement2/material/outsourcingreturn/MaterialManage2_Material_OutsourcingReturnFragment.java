/*
 * Lets a user pick a move date, a source warehouse and location, and a target outsourcing process
 * and workshop, then registers an outsourcing-return header through RequestAsynchronismTask under
 * the task name OS_MAT_OUT_BACK_INSERT_H. The pickers fill the fields fWhCd, fLocCd, tWhCd and
 * tLocCd, which requestTask_OS_MAT_OUT_BACK_INSERT_H reads when a request is sent. The reply's
 * workNbType decides the next step: "Y" opens the start activity with the returned work number and
 * the source codes, and "S" asks WorkNbManager for its alert, whose onStartWorkNb callback sends
 * the same request again. setMenuVisibility, onResume and onPause start and stop the task's
 * broadcast receiver while this page is the visible one.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingreturn.start.MaterialManage2_Material_OutsourcingReturnStartActivity;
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
 * Implements View.OnClickListener so a single onClick switch serves the form buttons by view id;
 * the range dialog built in showDateDialog case 1 also registers this fragment as its click
 * listener.
 */
public class MaterialManage2_Material_OutsourcingReturnFragment extends Fragment implements View.OnClickListener {



    /**
     * Picker buttons; each shows its current selection's name followed by " ▼", or a fixed label
     * when its list is empty.
     */
    private Button fragmentmanage2_material_outsourcingreturn_warehouse_btn,
            fragmentmanage2_material_outsourcingreturn_location_btn,
            fragmentmanage2_material_outsourcingreturn_process_btn,
            fragmentmanage2_material_outsourcingreturn_workshop_btn,
            fragmentmanage2_material_outsourcingreturn_workStart_btn;
    /**
     * Shows the chosen move date formatted with "." separators; it is updated from initUI and from
     * onDateSet.
     */
    private TextView fragmentmanage2_material_outsourcingreturn_date_textView;

    /**
     * Lists read from SettingSharedPreferences: warehouseList uses type "0" and processList uses
     * type "2"; locationList and workshopList are reloaded whenever their parent warehouse or
     * process changes.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList,processList;
    private ArrayList<ICM_BASE01_2DT_res_plant> locationList,workshopList;
    private Common common;

    /**
     * Division code taken from the session; every preferences lookup below is scoped by it.
     */
    private String divCd;
    /**
     * Source (f) and target (t) warehouse and location codes sent with the request; each holds ""
     * when its list is empty.
     */
    private String fWhCd;
    private String fLocCd;
    private String tWhCd;
    private String tLocCd;
    private String workNb;

    /**
     * workNbType and workNb_res hold the values from the last reply; workNb_res is what the start
     * activity receives.
     */
    private String workNbType;
    /**
     * Date digits stored by setStartEndDate in "store" mode; they seed both the selected date and
     * the range dialog.
     */
    private String moveDt;
    private String workNb_res;
    private String fg;
    private String cdPlant;

    /**
     * Mirrors the last setMenuVisibility value so onResume and onPause only touch the broadcast
     * receiver for the visible page.
     */
    private boolean visibleCheck = false;
    private SettingSharedPreferences preferences;

    /**
     * Range dialog built by showDateDialog case 1; it is kept in a field so it outlives that call.
     */
    private Dialog dateDialog;
    /**
     * Last date handed to or from the picker; month is 1-based after showDateDialog parses a date
     * but 0-based after onDateSet stores the picker's value.
     */
    int year;
    int month;
    int day;
    /**
     * The chosen move date in yyyyMMdd form that the request sends; the StartDate and EndDate
     * temps belong to the range dialog, and DateType tells onDateSet which of the three to write.
     */
    private String datePickerDialog_selectDate;
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    private String datePickerDialog_DateType;
    /**
     * Date labels of the range dialog, set only once showDateDialog case 1 has run;
     * setStartEndDate checks both for null before writing to them.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;

    /**
     * Taken from NetworkCheck.sessionData in initSetting; it supplies the division code and the
     * barcode scanner.
     */
    private SessionData sessionData = null;

    /**
     * A single task object handles every request from this page; its request and receive task ids
     * let the callbacks drop replies that do not match the latest request.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    private WorkNbManager workNbManager;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initSetting must run before initUI, because initUI uses common and the preference lists,
        // and setWarehouse dereferences warehouseList and processList.
        rootView = inflater.inflate(R.layout.fragment_materialmanage2_material_outsourcingreturn, container, false);

        initSetting();


        initUI();

        return rootView;
    }

    private void initSetting() {
        // NetworkCheck.sessionData must already be set here, since getDivCd is called on it
        // without a null check.
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();
        warehouseList = preferences.getWarehouses("0", divCd);
        processList = preferences.getWarehouses("2", divCd);

        // Registers the reply handlers once; each callback runs for any request sent through this
        // task object.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean isProcessing) {
                // Shows the searching progress bar whenever called, whatever isProcessing holds;
                // both the success and failure handlers remove it.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {

                    // A reply whose receive id differs from the latest request id is stale: the
                    // ids are reset and the reply is dropped without touching the screen.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        // Routes by the view that was passed to requestTask; only the start button
                        // is handled, so a reply tied to any other view is ignored.
                        switch (requestAsynchronismTask.getDisplayView().getId()) {
                            case R.id.fragmentmanage2_material_outsourcingreturn_workStart_btn:  // 등록 결과

                                if (_resultJSONObject != null) {
                                    // getWorkNb turns the reply into an
                                    // OS_MAT_OUT_BACK_INSERT_H_DT_res, and workNb_process then
                                    // acts only on the "Y" and "S" types.
                                    Object data = getWorkNb(_resultJSONObject, new OS_MAT_OUT_BACK_INSERT_H_DT_res());
                                    workNbType = ((OS_MAT_OUT_BACK_INSERT_H_DT_res) data).getWorkNbType();
                                    workNb_res = ((OS_MAT_OUT_BACK_INSERT_H_DT_res) data).getWorkNb();

                                    if (workNbType != null) {
                                        workNb_process(workNbType);
                                    }
                                }

                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            // Builds the reply object only when _type is an OS_MAT_OUT_BACK_INSERT_H_DT_res; for
            // any other type the plain Object created first is returned. JsonUtils.isJsonValue
            // guards each key, so an absent workNbType or workNb becomes "".
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
                Object object = new Object();
                try {
                    if (_type instanceof OS_MAT_OUT_BACK_INSERT_H_DT_res) {
                        String workNbType = JsonUtils.isJsonValue(_resultJSONObject, "workNbType") ? _resultJSONObject.getString("workNbType") : "";
                        String workNb = JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") : "";
                        object = new OS_MAT_OUT_BACK_INSERT_H_DT_res(workNbType, workNb);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            // "Y" opens the start activity with the returned number and the current source
            // warehouse and location; "S" hands off to WorkNbManager, whose onStartWorkNb listener
            // sends the request again; any other value does nothing.
            private void workNb_process(String workNbType) {
                if (workNbType.equals("Y")) {
                    Intent intentToSearchCustomer = new Intent(getActivity(), MaterialManage2_Material_OutsourcingReturnStartActivity.class);
                    // The start activity receives the extras workNb, whCd and locCd; only the
                    // source codes are passed, not the target ones.
                    intentToSearchCustomer.putExtra("workNb" , workNb_res);
                    intentToSearchCustomer.putExtra("whCd" , fWhCd);
                    intentToSearchCustomer.putExtra("locCd" , fLocCd);
                    startActivity(intentToSearchCustomer);
                } else if (workNbType.equals("S")) {
                    workNbManager.showWorkNbAlert();
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }
            @Override
            public void onFailProcess(String _message) {

                // The progress bar is removed before the id check, so it is cleared even when the
                // failure belongs to a stale request; the message appears only for the current
                // request.
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

        });

        // WorkNbManager is created after the task so that its retry callback can send through it;
        // that retry path does not call initFg, so the fg the manager holds at that moment is
        // sent.
        workNbManager = new WorkNbManager(getActivity());
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            @Override
            public void onStartWorkNb() {
                requestTask_OS_MAT_OUT_BACK_INSERT_H();
            }
        });
    }

    /**
     * Binds the views and routes every picker to onClick; the date button is a local variable
     * because only its listener is needed afterwards.
     */
    private void initUI() {
        fragmentmanage2_material_outsourcingreturn_date_textView = (TextView)rootView.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_date_textView);
        Button fragmentmanage2_material_outsourcingreturn_date_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_date_btn);
        fragmentmanage2_material_outsourcingreturn_warehouse_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_warehouse_btn);
        fragmentmanage2_material_outsourcingreturn_location_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_location_btn);
        fragmentmanage2_material_outsourcingreturn_process_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_process_btn);
        fragmentmanage2_material_outsourcingreturn_workshop_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_workshop_btn);

        // In "store" mode setStartEndDate assigns moveDt twice and the second value wins, so
        // moveDt and the shown date start as common.getCurrentDateDigits(), not as the month's
        // first day.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        datePickerDialog_selectDate = moveDt;
        fragmentmanage2_material_outsourcingreturn_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

        fragmentmanage2_material_outsourcingreturn_date_btn.setOnClickListener(this);
        fragmentmanage2_material_outsourcingreturn_warehouse_btn.setOnClickListener(this);
        fragmentmanage2_material_outsourcingreturn_location_btn.setOnClickListener(this);
        fragmentmanage2_material_outsourcingreturn_process_btn.setOnClickListener(this);
        fragmentmanage2_material_outsourcingreturn_workshop_btn.setOnClickListener(this);

        fragmentmanage2_material_outsourcingreturn_workStart_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_workStart_btn);
        fragmentmanage2_material_outsourcingreturn_workStart_btn.setOnClickListener(this);


        // Runs last because it writes to the button labels bound above and then calls setLocation.
        setWarehouse();
    }

    /**
     * Defaults each picker to the first entry of its list; with an empty list the code becomes "",
     * the button shows a fixed label, and the child list is still loaded with that code.
     */
    private void setWarehouse() {
        if (warehouseList.size() > 0) {
            fWhCd = warehouseList.get(0).getBaselocCd();
            fragmentmanage2_material_outsourcingreturn_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");

            locationList = preferences.getLocation("0", divCd, fWhCd);
        } else {
            fWhCd = "";
            fragmentmanage2_material_outsourcingreturn_warehouse_btn.setText("창고 ▼");

            locationList = preferences.getLocation("0", divCd, fWhCd);
        }
        if (processList.size() > 0) {
            tWhCd = processList.get(0).getBaselocCd();
            fragmentmanage2_material_outsourcingreturn_process_btn.setText(processList.get(0).getBaselocNm() + " ▼");

            workshopList = preferences.getLocation("2", divCd, tWhCd);

        } else {
            tWhCd = "";
            fragmentmanage2_material_outsourcingreturn_process_btn.setText("외주공정 ▼");

            workshopList = preferences.getLocation("2", divCd, tWhCd);
        }
        // Both child pickers are reset to the first entries of the lists just loaded.
        setLocation(true, true);
    }

    /**
     * Each flag chooses whether that child picker is reset, so changing the warehouse leaves the
     * workshop alone and changing the process leaves the location alone.
     */
    private void setLocation(boolean location_status, boolean workshop_status) {
        if (location_status) {
            if (locationList.size() > 0) {
                fLocCd = locationList.get(0).getLocCd();
                fragmentmanage2_material_outsourcingreturn_location_btn.setText(locationList.get(0).getLocNm() + " ▼");
            } else {
                fLocCd = "";
                fragmentmanage2_material_outsourcingreturn_location_btn.setText("장소 ▼");
            }
        }
        if (workshop_status) {
            if (workshopList.size() > 0) {
                tLocCd = workshopList.get(0).getLocCd();
                fragmentmanage2_material_outsourcingreturn_workshop_btn.setText(workshopList.get(0).getLocNm() + " ▼");
            } else {
                tLocCd = "";
                fragmentmanage2_material_outsourcingreturn_workshop_btn.setText("외주처 ▼");
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Each list button opens the shared list dialog with its own list; the dialog later
        // switches on the same view id to decide which fields to update.
        switch (v.getId()) {

            case R.id.fragmentmanage2_material_outsourcingreturn_date_btn :
                // Id 2 selects the platform DatePickerDialog, seeded from the current selection;
                // "WarehouseOutDate" makes onDateSet write the result back to
                // datePickerDialog_selectDate and the date label.
                showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
                break;

            case R.id.fragmentmanage2_material_outsourcingreturn_warehouse_btn :
                showDialog(v, warehouseList);
                break;
            case R.id.fragmentmanage2_material_outsourcingreturn_location_btn :
                showDialog(v, locationList);
                break;
            case R.id.fragmentmanage2_material_outsourcingreturn_process_btn :
                showDialog(v, processList);
                break;
            case R.id.fragmentmanage2_material_outsourcingreturn_workshop_btn :
                showDialog(v, workshopList);
                break;

            case R.id.fragmentmanage2_material_outsourcingreturn_workStart_btn:
                // initFg is called before a fresh request, so the fg read in
                // requestTask_OS_MAT_OUT_BACK_INSERT_H follows initFg instead of whatever a
                // previous alert left.
                workNbManager.initFg();
                requestTask_OS_MAT_OUT_BACK_INSERT_H();
                break;
            default:
                break;

        }


    }

    /**
     * Shows _dataList in an untitled list dialog anchored to the bottom of the screen; _dataList
     * is typed Object so that warehouse and location lists can share this method, and v both
     * receives the chosen label and selects the branch in the item handler.
     */
    private void showDialog(final View v, final Object _dataList) {
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        final ListView dialog_list_listView = (ListView)innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (v.getId()) {
                    case R.id.fragmentmanage2_material_outsourcingreturn_warehouse_btn :
                        // The unchecked casts rely on onClick pairing each button id with a list
                        // of the matching element type; a mismatch would throw ClassCastException
                        // here.
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
                        fWhCd = warehouseData.getBaselocCd();
                        ((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");

                        // A new source warehouse reloads its locations with type "0" and resets
                        // only the location picker.
                        locationList = preferences.getLocation("0", divCd, fWhCd);
                        setLocation(true, false);
                        break;
                    case R.id.fragmentmanage2_material_outsourcingreturn_location_btn :
                        ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
                        fLocCd = locationData.getLocCd();
                        ((TextView)v).setText(locationData.getLocNm() + " ▼");
                        break;
                    case R.id.fragmentmanage2_material_outsourcingreturn_process_btn :
                        ICM_BASE01_2DT_res_warehouse processData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
                        tWhCd = processData.getBaselocCd();
                        ((TextView)v).setText(processData.getBaselocNm() + " ▼");

                        // A new process reloads its workshops with type "2" and resets only the
                        // workshop picker.
                        workshopList = preferences.getLocation("2", divCd, tWhCd);
                        setLocation(false, true);
                        break;
                    case R.id.fragmentmanage2_material_outsourcingreturn_workshop_btn :
                        ICM_BASE01_2DT_res_plant workshopData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);
                        tLocCd = workshopData.getLocCd();
                        ((TextView)v).setText(workshopData.getLocNm() + " ▼");
                        break;
                }
                // Every branch ends by closing the dialog, including an id that matches no case.
                mDialog.dismiss();
            }
        });

        // The adapter is chosen by the first element that is a warehouse or a location; for an
        // empty list no adapter is set and the dialog opens with no rows.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList)_dataList).size(); i++) {
                if (((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList)_dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList)_dataList);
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

        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**************************************************************************************************************************************************************************************************************
     * Button 클릭시 보여지는 DatePickerDialog
     **************************************************************************************************************************************************************************************************************/
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // 사용자가 날짜를 선택 했을 때 처리 되어지는 콜백 메서드
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Date Picker Dialog View에 설정된 날짜 정보 반환
            year = selectedYear;
            // DatePicker months are 0-based, so month+1 is formatted; month and day get a leading
            // zero below 10, e.g. month 2 and day 5 give "03" and "05", which yields an
            // eight-digit yyyyMMdd string.
            month = selectedMonth;
            day = selectedDay;

            String convertMonth;
            String convertDay;
            if((month+1)<10){
                convertMonth = "0" + String.valueOf(month+1);
            }else{
                convertMonth = String.valueOf(month+1);
            }
            if (day<10) {
                convertDay = "0" + String.valueOf(day);
            }else{
                convertDay = String.valueOf(day);
            }

            // The year is concatenated without padding, so the eight-digit form depends on a
            // four-digit year.
            String date = year + convertMonth + convertDay;

            // datePickerDialog_DateType, set in showDateDialog case 2, chooses the target; an
            // unknown type leaves every field unchanged.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp =  date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp =  date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
                datePickerDialog_selectDate =  date;
                fragmentmanage2_material_outsourcingreturn_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }
        }
    };

    /**
     * "view" copies both dates into the range dialog's temps and "store" writes moveDt; in either
     * mode, and for any other _type, the range dialog's labels are refreshed once that dialog
     * exists.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            moveDt = _datePickerDialog_StartDate;
            moveDt = _datePickerDialog_EndDate;
        }
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * Case 1 builds the two-row range dialog and seeds both rows from moveDt; case 2 parses
     * currentDate as yyyyMMdd and opens the platform picker. Any other _id does nothing.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1 :
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                TextView dialogDate_simple_row1_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
                dialogDate_date_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row1_colum3);
                dialogDate_date_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row2_colum3);
                Button dialogDate_cancel_btn = (Button)innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button)innerView.findViewById(R.id.dialogDate_ok_btn);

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

                // Both rows start at moveDt through "view" mode, which also fills the StartDate
                // and EndDate temps that onDateSet later overwrites.
                setStartEndDate(moveDt, moveDt, "view");

                dateDialog.show();
                break;
            case 2 :
                datePickerDialog_DateType = _dateType;
                // currentDate must hold at least eight digits in yyyyMMdd order, or substring or
                // Integer.valueOf throws; e.g. a month part "03" becomes 3 and is passed as 2,
                // since DatePickerDialog counts months from 0.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month-1, day);
                datePickerDialog.show();
                break;
        }
    }

    /**************************************************************************************************************************************************************************************************************
     * 바코드 설정
     **************************************************************************************************************************************************************************************************************/
    private void settingBarcode() {
        // 바코드 객체 선언
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

        // 바코드 객체가 생성되면
        if (barcodeScanner != null) {

            // 바코드 연결 유무 설정
            barcodeScanner.setUseBarcode(false);

            // 바코드 인식 리스너
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

                // Every callback of this listener is empty, so a barcode reading triggers no
                // action in this fragment.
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
     * Copies the current selections into locals, logs them, and sends them with the start button
     * as the display view, which is how the success handler recognizes the reply; the date sent is
     * datePickerDialog_selectDate, the picked date, not the moveDt field.
     */
    private void requestTask_OS_MAT_OUT_BACK_INSERT_H() {
        String workNb = this.workNb;
        String moveDt = datePickerDialog_selectDate;
        String fWhCd = this.fWhCd;
        String fLocCd = this.fLocCd;
        String tWhCd = this.tWhCd;
        String tLocCd = this.tLocCd;
        // fg comes from WorkNbManager: after initFg on a fresh button press, or as the manager
        // leaves it when its retry callback calls this method.
        String fg = workNbManager.getFg();

        Log.i("test", "==============================");
        Log.i("test", "*workNb : " + workNb);
        Log.i("test", "*moveDt : " + moveDt);
        Log.i("test", "*fWhCd  : " + fWhCd);
        Log.i("test", "*fLocCd : " + fLocCd);
        Log.i("test", "*tWhCd  : " + tWhCd);
        Log.i("test", "*tLocCd : " + tLocCd);
        Log.i("test", "*fg \t   : " + fg);
        Log.i("test", "==============================");

        OS_MAT_OUT_BACK_INSERT_H_DT OS_MAT_OUT_BACK_INSERT_H_DT = new OS_MAT_OUT_BACK_INSERT_H_DT(workNb, moveDt, fWhCd, fLocCd,
                tWhCd, tLocCd, fg);



        // The reply to this request arrives in the listener registered in initSetting, which
        // checks the task ids before acting on it.
        requestAsynchronismTask.requestTask(fragmentmanage2_material_outsourcingreturn_workStart_btn, "", "OS_MAT_OUT_BACK_INSERT_H", getJSONObject_OS_MAT_OUT_BACK_INSERT_H(OS_MAT_OUT_BACK_INSERT_H_DT));
    }

    private JSONObject getJSONObject_OS_MAT_OUT_BACK_INSERT_H(OS_MAT_OUT_BACK_INSERT_H_DT OS_MAT_OUT_BACK_INSERT_H_DT) {
        return MakeJSONType.getJSONObject_OS_MAT_OUT_BACK_INSERT_H(OS_MAT_OUT_BACK_INSERT_H_DT);
    }

    private boolean firstCallFlag = false;
    /**
     * Serves as the page-visibility signal: becoming visible starts the receiver and reapplies the
     * barcode setup, becoming hidden stops the receiver, and visibleCheck records the state for
     * onResume and onPause.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            startBroadcastForMQTT();

            if (!firstCallFlag) {
                firstCallFlag = true;
            }

            settingBarcode();

            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();

            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // Restores the receiver and the barcode setup only when visibleCheck is set, so a hidden
        // page leaves its receiver stopped.
        if (visibleCheck) {
            startBroadcastForMQTT();

            settingBarcode();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver only when this page is marked visible, the only state in which
        // onResume starts it.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }

        super.onPause();
    }

    private void startBroadcastForMQTT() {
        // The null check covers calls that arrive before initSetting has created the task.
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
