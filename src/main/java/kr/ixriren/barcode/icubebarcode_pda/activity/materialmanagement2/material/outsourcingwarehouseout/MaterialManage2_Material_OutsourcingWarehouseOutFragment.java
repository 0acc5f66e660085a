/*
 * A screen for starting an outsourced material issue. The user picks a move date, a source
 * warehouse and location, and a target process and workshop, then starts the work, which sends an
 * "OS_MAT_OUT_INSERT_H" request through RequestAsynchronismTask. The selections live in fields and
 * are read only when that request is built. The response listener reads workNbType and workNb: "Y"
 * opens the start activity, and "S" shows WorkNbManager's alert, whose onStartWorkNb callback
 * sends the same request again. Page visibility starts and stops the broadcast receiver and sets
 * up the barcode scanner; initSetting must run before initUI because initUI uses the helpers and
 * lists it loads.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start.MaterialManage2_Material_OutsourcingWarehouseOutStartActivity;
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
 * Implements View.OnClickListener so every button on this screen routes its clicks through the
 * single onClick switch below.
 */
public class MaterialManage2_Material_OutsourcingWarehouseOutFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private Common common;
    /**
     * Assigned from NetworkCheck.sessionData in initSetting, so it stays null until the view is
     * created; setMenuVisibility checks for that before touching the scanner.
     */
    private SessionData sessionData = null;
    private SettingSharedPreferences preferences;
    /**
     * Division code from the session, passed to every warehouse and location lookup in
     * preferences.
     */
    private String divCd;

    private TextView fragmentmanage2_material_warehouseout_date_textView;
    private Button fragmentmanage2_material_warehouseout_warehouse_btn;
    private Button fragmentmanage2_material_warehouseout_location_btn;
    private Button fragmentmanage2_material_warehouseout_process_btn;
    private Button fragmentmanage2_material_warehouseout_workshop_btn;
    private Button fragmentmanage2_material_warehouseout_workStart_btn;
    /**
     * Source warehouses (preferences type "0"); setWarehouse preselects the first entry into
     * fWhCd.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
    /**
     * Locations of the currently selected source warehouse; reloaded whenever fWhCd changes so the
     * list always matches the button text.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> locationList;
    /**
     * Target processes (preferences type "2"); setWarehouse preselects the first entry into tWhCd.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> processList;
    /**
     * Workshops of the currently selected target process; reloaded whenever tWhCd changes.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> workshopList;

    //Date Parameters
    private TextView dialogDate_date_row1_colum2;
    /**
     * The two range-dialog labels stay null unless showDateDialog case 1 has run, which is why
     * setStartEndDate checks both before writing.
     */
    private TextView dialogDate_date_row2_colum2;
    /**
     * With type "store", setStartEndDate leaves this holding the end-date argument; at start-up
     * that is the current date, which initUI copies into datePickerDialog_selectDate.
     */
    private String moveDt;
    private String workNb;
    private String fg;
    /**
     * Source warehouse and location codes, then target warehouse and location codes; each is the
     * empty string when its list had no entries.
     */
    private String fWhCd;
    private String fLcCd;
    private String tWhCd;
    private String tLcCd;
    /**
     * Tells onDateSet which field to update: "StartDate", "EndDate" or "WarehouseOutDate".
     */
    private String datePickerDialog_DateType;
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    /**
     * The chosen move date as yyyyMMdd digits; this, not moveDt, is what
     * requestTask_OS_MAT_OUT_INSERT_H sends.
     */
    private String datePickerDialog_selectDate;
    private String cdPlant;



    //Asynchronism Data
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * Created after the async listener is registered; the listener reads this field only when a
     * response arrives, by which time it is set.
     */
    private WorkNbManager workNbManager;
    private String workNbType;
    /**
     * Work number from the latest matching response, passed to the start activity when workNbType
     * is "Y".
     */
    private String workNb_res;

    /**
     * Inflates without attaching to the container, since the fragment manager attaches the
     * returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_materialmanage2_material_outsourcingwarehouseout, container, false);

        // initSetting must come first: initUI calls common, reads the preference lists and writes
        // through setWarehouse.
        initSetting();
        initUI();

        return rootView;
    }

    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        divCd = sessionData.getDivCd();

        // Both lists are read once per view creation; "0" entries feed the source buttons, "2"
        // entries feed the target buttons.
        warehouseList = preferences.getWarehouses("0", divCd);
        processList = preferences.getWarehouses("2", divCd);

        //MQTT 설정
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            // Every callback removes the progress bar first, so a dropped or stale response still
            // clears the spinner shown by onProcessing.
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();

                // The display view is the button passed to requestTask; without it there is no way
                // to route the result, so the response is ignored.
                if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                String requestTaskID = requestAsynchronismTask.getRequestTaskID();
                String receiveTaskID = requestAsynchronismTask.getReceiveTaskID();
                if(!requestTaskID.equals(receiveTaskID)) {
                    // A response for an older request arrived; reset the task id
                    requestAsynchronismTask.initTaskId();
                }
                else {
                    // Routes by the id of the view that issued the request; only the work-start
                    // button sends requests here, so only that case acts.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.fragmentmanage2_material_warehouseout_workStart_btn :
                            if(_resultJSONObject != null) {
                                // getWorkNb turns missing keys into empty strings, so the type and
                                // number read below are empty rather than absent when the server
                                // omits them.
                                Object workNb = getWorkNb(_resultJSONObject, new OS_MAT_OUT_INSERT_H_DT_res());
                                workNbType = ((OS_MAT_OUT_INSERT_H_DT_res)workNb).getWorkNbType();
                                workNb_res = ((OS_MAT_OUT_INSERT_H_DT_res) workNb).getWorkNb();

                                // An empty workNbType still passes this check but matches neither
                                // branch in workNb_process, so nothing happens.
                                if(workNbType != null) {
                                    workNb_process(workNbType);
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            // The second argument only selects which result type to build. For example,
            // {"workNbType":"Y","workNb":"A1"} gives a result of ("Y","A1"), and {} gives ("","").
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
                Object object = new Object();

                try {
                    if(_type instanceof OS_MAT_OUT_INSERT_H_DT_res) {
                        String workNbType = "";
                        if(JsonUtils.isJsonValue(_resultJSONObject, "workNbType"))
                            workNbType = _resultJSONObject.getString("workNbType");
                        String s = "";
                        if(JsonUtils.isJsonValue(_resultJSONObject, "workNb"))
                            s = _resultJSONObject.getString("workNb");
                        object = new OS_MAT_OUT_INSERT_H_DT_res(workNbType, s);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return object;
            }

            @Override
            public void onProcessing(boolean status) {CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));}

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();

                if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                String requestTaskID = requestAsynchronismTask.getRequestTaskID();
                String receiveTaskID = requestAsynchronismTask.getReceiveTaskID();
                // Same stale-response check as on success: only a failure for the request still in
                // flight is shown to the user.
                if(!requestTaskID.equals(receiveTaskID)) {
                    requestAsynchronismTask.initTaskId();
                }
                else {
                    CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                }
            }

            // "Y" opens the start activity with the new work number and the source warehouse and
            // location codes (not the target ones); "S" defers to WorkNbManager; any other value
            // is ignored.
            private void workNb_process(String workNbType) {
                if(workNbType.equals("Y")) {
                    Intent intentToSearchCustomer = new Intent(getActivity(), MaterialManage2_Material_OutsourcingWarehouseOutStartActivity.class);
                    intentToSearchCustomer.putExtra("workNb", workNb_res);
                    intentToSearchCustomer.putExtra("whCd", fWhCd);
                    intentToSearchCustomer.putExtra("locCd", fLcCd);
                    startActivity(intentToSearchCustomer);
                }
                else if(workNbType.equals("S")) {
                    workNbManager.showWorkNbAlert();
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }
        });

        // When WorkNbManager calls onStartWorkNb, the insert request is built again from the
        // current selections and whatever fg the manager then holds.
        workNbManager = new WorkNbManager(getActivity());
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            @Override
            public void onStartWorkNb() {
                requestTask_OS_MAT_OUT_INSERT_H();
            }
        });
    }

    /**
     * Binds the views, seeds the date, wires the click handlers, and then preselects the first
     * warehouse, process, location and workshop.
     */
    private void initUI() {
        fragmentmanage2_material_warehouseout_date_textView = (TextView)rootView.findViewById(R.id.fragmentmanage2_material_warehouseout_date_textView);
        Button fragmentmanage2_material_warehouseout_date_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_warehouseout_date_btn);
        fragmentmanage2_material_warehouseout_warehouse_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_warehouseout_warehouse_btn);
        fragmentmanage2_material_warehouseout_location_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_warehouseout_location_btn);
        fragmentmanage2_material_warehouseout_process_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_warehouseout_process_btn);
        fragmentmanage2_material_warehouseout_workshop_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_warehouseout_workshop_btn);
        fragmentmanage2_material_warehouseout_workStart_btn = (Button)rootView.findViewById(R.id.fragmentmanage2_material_warehouseout_workStart_btn);

        // Start is the first day of the month and end is today; with "store" moveDt ends up as
        // today, which becomes the selected move date shown with "." separators.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        datePickerDialog_selectDate = moveDt;
        fragmentmanage2_material_warehouseout_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

        fragmentmanage2_material_warehouseout_date_btn.setOnClickListener(this);
        fragmentmanage2_material_warehouseout_date_btn.setOnClickListener(this);
        fragmentmanage2_material_warehouseout_warehouse_btn.setOnClickListener(this);
        fragmentmanage2_material_warehouseout_location_btn.setOnClickListener(this);
        fragmentmanage2_material_warehouseout_process_btn.setOnClickListener(this);
        fragmentmanage2_material_warehouseout_workshop_btn.setOnClickListener(this);
        fragmentmanage2_material_warehouseout_workStart_btn.setOnClickListener(this);

        // Must run after the buttons are bound, because it writes their labels.
        setWarehouse();
    }

    /**
     * Preselects the first source warehouse and the first target process, or falls back to an
     * empty code and a fixed placeholder label. The dependent location lists are loaded even for
     * an empty code.
     */
    private void setWarehouse() {
        if (warehouseList.size() > 0) {
            fWhCd = warehouseList.get(0).getBaselocCd();
            fragmentmanage2_material_warehouseout_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " \u25BC");
            locationList = preferences.getLocation("0", divCd, fWhCd);
        } else {
            fWhCd = "";
            fragmentmanage2_material_warehouseout_warehouse_btn.setText("창고 \u25BC");
            locationList = preferences.getLocation("0", divCd, fWhCd);
        }

        if (processList.size() > 0) {
            tWhCd = processList.get(0).getBaselocCd();
            fragmentmanage2_material_warehouseout_process_btn.setText(processList.get(0).getBaselocNm() + " \u25BC");
            workshopList = preferences.getLocation("2", divCd, tWhCd);
        } else {
            tWhCd = "";
            fragmentmanage2_material_warehouseout_process_btn.setText("외주공정 \u25BC");
            workshopList = preferences.getLocation("2", divCd, tWhCd);
        }

        // Both dependent lists are now loaded, so the first location and the first workshop are
        // selected together.
        setLocation(true, true);
    }

    /**
     * The flags choose which dropdowns to reset: a warehouse change resets only the location, and
     * a process change resets only the workshop.
     */
    private void setLocation(boolean location_status, boolean workshop_status) {
        if (location_status) {
            if (locationList.size() > 0) {
                fLcCd = locationList.get(0).getLocCd();
                fragmentmanage2_material_warehouseout_location_btn.setText(locationList.get(0).getLocNm() + " \u25BC");
            } else {
                fLcCd = "";
                fragmentmanage2_material_warehouseout_location_btn.setText("장소 \u25BC");
            }
        }

        if (workshop_status) {
            if (workshopList.size() > 0) {
                tLcCd = workshopList.get(0).getLocCd();
                fragmentmanage2_material_warehouseout_workshop_btn.setText(workshopList.get(0).getLocNm() + " ▼");
            } else {
                tLcCd = "";
                fragmentmanage2_material_warehouseout_workshop_btn.setText("외주처 ▼");
            }
        }
    }

    /**
     * The date button opens the single-date picker; each selector button opens the list dialog
     * with the list whose element type its case in showDialog expects.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragmentmanage2_material_warehouseout_date_btn:
                showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
                break;
            case R.id.fragmentmanage2_material_warehouseout_warehouse_btn:
                showDialog(v, warehouseList);
                break;
            case R.id.fragmentmanage2_material_warehouseout_location_btn:
                showDialog(v, locationList);
                break;
            case R.id.fragmentmanage2_material_warehouseout_process_btn:
                showDialog(v, processList);
                break;
            case R.id.fragmentmanage2_material_warehouseout_workshop_btn:
                showDialog(v, workshopList);
                break;
            case R.id.fragmentmanage2_material_warehouseout_workStart_btn:
                // Resets WorkNbManager's flag so a fresh start sends the manager's initial fg
                // rather than one left over from an earlier alert.
                workNbManager.initFg();
                requestTask_OS_MAT_OUT_INSERT_H();
                break;
        }
    }

    /**
     * The list arrives as Object, and the row handler casts it by the id of the clicked button, so
     * each button must be paired with a list of the matching element type.
     */
    private void showDialog(final View v, final Object _dataList) {
        final View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);


        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // v is the selector button that opened the dialog, not the tapped row; its id
                // decides which codes are updated.
                switch (v.getId()) {
                    case R.id.fragmentmanage2_material_warehouseout_warehouse_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        fWhCd = warehouseData.getBaselocCd();
                        ((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");
                        // Reloading locations and reselecting the first one keeps fLcCd tied to
                        // the newly chosen warehouse.
                        locationList = preferences.getLocation("0", divCd, fWhCd);
                        setLocation(true, false);
                        break;
                    case R.id.fragmentmanage2_material_warehouseout_location_btn:
                        ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
                        fLcCd = locationData.getLocCd();
                        ((TextView)v).setText(locationData.getLocNm() + " ▼");
                        break;
                    case R.id.fragmentmanage2_material_warehouseout_process_btn:
                        ICM_BASE01_2DT_res_warehouse processData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        tWhCd = processData.getBaselocCd();
                        ((TextView)v).setText(processData.getBaselocNm() + " ▼");
                        // Same for the target side: the workshop list and tLcCd follow the newly
                        // chosen process.
                        workshopList = preferences.getLocation("2", divCd, tWhCd);
                        setLocation(false, true);
                        break;
                    case R.id.fragmentmanage2_material_warehouseout_workshop_btn:
                        ICM_BASE01_2DT_res_plant workshopData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
                        tLcCd = workshopData.getLocCd();
                        ((TextView)v).setText(workshopData.getLocNm() + " ▼");
                        break;
                }

                // Closes the dialog after any row is picked, so each opening makes one selection.
                mDialog.dismiss();
            }
        });
        // The adapter is chosen from the first element that is a warehouse or location type. An
        // empty list gets no adapter, leaving only the cancel button usable.
        if (_dataList instanceof ArrayList) {
            int i;
            for (i = 0; i < ((ArrayList) _dataList).size(); i++) {
                if (((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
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

        // Pins the dialog to the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**
     * "view" writes the range dialog's working start and end values; "store" writes moveDt. The
     * dialog labels are refreshed whenever those views exist.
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

    private Dialog dateDialog;
    /**
     * Year, month and day are shared between showDateDialog and the picker callback.
     */
    int year;
    int month;
    int day;

    /**
     * Case 1 builds the start/end range dialog, and case 2 opens the system picker for one date;
     * onClick uses case 2 with the "WarehouseOutDate" type.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {

        switch (_id) {
            case 1:
                final View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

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

                setStartEndDate(moveDt, moveDt, "view");

                dateDialog.show();

                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                // currentDate must hold at least eight yyyyMMdd digits; month digits "03" parse to
                // 3 and are passed as 2, because DatePickerDialog months start at 0.
                year  = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day   = Integer.valueOf(currentDate.substring(6, 8));

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Rebuilds a yyyyMMdd string from the picker's values, which arrive with a 0-based month.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            String convertMonth;
            String convertDay;

            // Adds 1 to the 0-based month and pads to two digits: selectedMonth 2 gives "03", and
            // a day of 7 gives "07".
            if(month+1<10)
                convertMonth = "0" + String.valueOf(month+1);
            else
                convertMonth = String.valueOf(month+1);

            if(day<10)
                convertDay = "0" + String.valueOf(day);
            else
                convertDay = String.valueOf(day);

            // year is an int, but adding the String month makes this string concatenation, giving
            // eight digits such as the year followed by "0307".
            String date = year + convertMonth + convertDay;

            // The type stored by showDateDialog selects the target; "WarehouseOutDate" updates
            // both the date that is sent and the screen label.
            if(datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));

            }else if(datePickerDialog_DateType.equals("EndDate")){
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            }else if(datePickerDialog_DateType.equals("WarehouseOutDate")){
                datePickerDialog_selectDate = date;
                fragmentmanage2_material_warehouseout_date_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns off barcode use for this screen and installs a listener whose callbacks are empty; it
     * runs when the page becomes visible or resumes while visible.
     */
    private void settingBarcode() {
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if(barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void onSuccess(String data){
                }

                @Override
                public void onFail(){
                }

                @Override
                public void oninitComponents() {

                }
            });
        }
    }

    /**
     * Snapshots the current selections into the request object, taking fg from WorkNbManager. The
     * work-start button is passed as the display view so the response handler reaches its case.
     */
    private void requestTask_OS_MAT_OUT_INSERT_H() {
        String workNb = this.workNb;
        String moveDt = datePickerDialog_selectDate;
        String fWhCd = this.fWhCd;
        String fLcCd = this.fLcCd;
        String tWhCd = this.tWhCd;
        String tLcCd = this.tLcCd;
        String fg = this.workNbManager.getFg();

        Log.i("test", "==============================");
        Log.i("test", "*workNb : "+workNb);
        Log.i("test", "*moveDt : "+moveDt);
        Log.i("test", "*fWhCd  : "+fWhCd);
        Log.i("test", "*fLcCd  : "+fLcCd);
        Log.i("test", "*tWhCd  : "+tWhCd);
        Log.i("test", "*tLcCd  : "+tLcCd);
        Log.i("test", "*fg\t   : "+fg);
        Log.i("test", "==============================");

        OS_MAT_OUT_INSERT_H_DT OS_MAT_OUT_INSERT_H_DT = new OS_MAT_OUT_INSERT_H_DT(workNb, moveDt, fWhCd, fLcCd, tWhCd, tLcCd, fg);
        requestAsynchronismTask.requestTask(fragmentmanage2_material_warehouseout_workStart_btn, "", "OS_MAT_OUT_INSERT_H", getJSONObject_OS_MAT_OUT_INSERT_H(OS_MAT_OUT_INSERT_H_DT));
    }
    /**
     * Delegates the JSON layout of the request to MakeJSONType.
     */
    private JSONObject getJSONObject_OS_MAT_OUT_INSERT_H(OS_MAT_OUT_INSERT_H_DT OS_MAT_OUT_INSERT_H_DT) {
        return MakeJSONType.getJSONObject_OS_MAT_OUT_INSERT_H(OS_MAT_OUT_INSERT_H_DT);
    }

    //LifeCycle
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Starts the receiver and sets up the barcode when this page is shown, and stops the
        // receiver when it is hidden; visibleCheck records which applies for onResume and onPause.
        super.setMenuVisibility(menuVisible);
        if(menuVisible) {
            startBroadcastForMQTT();

            if(sessionData != null) {
                settingBarcode();
            }
            visibleCheck = true;
        }
        else {
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }
    /**
     * True only while this page is the visible one, so lifecycle callbacks of hidden pages leave
     * the receiver alone.
     */
    private boolean visibleCheck = false;
    /**
     * On resume, only the visible page restarts its receiver and reapplies the barcode settings.
     */
    @Override
    public void onResume() {
        if(visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }
    /**
     * Stops the receiver only if this page started it by being visible.
     */
    @Override
    public void onPause() {
        if(visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    //MQTT Work Start
    private void startBroadcastForMQTT() {
        // requestAsynchronismTask is created in initSetting, and setMenuVisibility can run before
        // that, so the call is skipped while it is null.
        if(requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }
    /**
     * Same null guard as the start method, for a hide that happens before the view exists.
     */
    private void stopBroadcastForMQTT() {
        if(requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
