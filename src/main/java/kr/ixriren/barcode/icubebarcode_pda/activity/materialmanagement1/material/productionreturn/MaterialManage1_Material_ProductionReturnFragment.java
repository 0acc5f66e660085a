/*
 * Drives the setup screen for a production-return job. The user picks a date, a source warehouse
 * and location, and a target process warehouse and workshop, then starts work. Warehouse and
 * location lists come from SettingSharedPreferences by division code, and the first entry of each
 * is preselected; choosing a warehouse reloads its dependent location list. The start button sends
 * a P_MAT_OUT_BACK_INSERT_H request through RequestAsynchronismTask. The reply's workNbType either
 * opens the start activity with the returned work number and source codes, or ("S") shows the
 * WorkNbManager alert, whose callback sends the request again.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.start.MaterialManage1_Material_ProductionReturnStartActivity;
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
 * Keeps the current selections as code fields (fWhCd/fLocCd for the source, tWhCd/tLocCd for the
 * target), which the list dialogs write and the request reads. It implements OnClickListener, so
 * one onClick serves every view registered with this.
 */
public class MaterialManage1_Material_ProductionReturnFragment extends Fragment implements View.OnClickListener{
    /**
     * Created once in initSetting. The display view passed with each request, and the
     * request/receive task IDs, tell the result callbacks which button started a request and
     * whether a reply is current.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * Supplies fg for each request and, after an "S" reply, calls back into
     * requestTesk_P_MAT_OUT_BACK_INSERT_H.
     */
    private WorkNbManager workNbManager;
    private View rootView;

    /**
     * Taken from NetworkCheck in initSetting; provides the division code and the barcode scanner.
     */
    private SessionData sessionData = null;
    private Common common;
    private String divCd;
    /**
     * Set when setMenuVisibility reports visible and cleared when it reports hidden. onResume and
     * onPause start or stop the broadcast receiver only while it is true.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false;

    private SettingSharedPreferences preferences;

    private TextView fragmentmanage1_material_productionreturn_date_textView;
    private Button fragmentmanage1_material_productionreturn_warehouse_btn;
    private Button fragmentmanage1_material_productionreturn_location_btn;
    private Button fragmentmanage1_material_productionreturn_process_btn;
    private Button fragmentmanage1_material_productionreturn_workshop_btn;

    private Button fragmentmanage1_material_productionreturn_workStart_btn;

    private String workNb;
    /**
     * Written only by setStartEndDate with "store". The request sends datePickerDialog_selectDate
     * instead, which starts as a copy of this value.
     */
    private String moveDt;
    private String fWhCd;
    private String fLocCd;
    private String tWhCd;
    private String tLocCd;
    private String fg;

    /**
     * warehouseList and processList are loaded once per view creation with types "0" and "1".
     * locationList and workshopList are reloaded whenever the matching warehouse changes.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
    private ArrayList<ICM_BASE01_2DT_res_plant> locationList;
    private ArrayList<ICM_BASE01_2DT_res_warehouse> processList;
    private ArrayList<ICM_BASE01_2DT_res_plant> workshopList;

    //#StartDateDialog================================================================================
    //dateDialog_selectDate : Dialog에서 선택한 날짜
    private String datePickerDialog_selectDate;
    /**
     * Chooses which slot onDateSet writes: "StartDate", "EndDate" or "WarehouseOutDate".
     */
    private String datePickerDialog_DateType;
    /**
     * Start and end dates for the custom date dialog, written by setStartEndDate with "view" and
     * by onDateSet.
     */
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    //showDateDialog
    private Dialog dateDialog;
    /**
     * Null until showDateDialog case 1 builds the custom dialog. While either is null,
     * setStartEndDate updates only its fields and returns.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;
    //DatePickerDialog.OnDateSetListener에서 쓰일 변수
    int year, month, day;
    //#================================================================================

    //#WorkNb매니저================================================================================
    private String workNbType;
    /**
     * Work number from the latest start reply, passed to the start activity as "workNb".
     */
    private String workNb_res;
    //#================================================================================

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate first, because initUI looks up views in rootView. initSetting must also run
        // before initUI, since initUI's setWarehouse reads the lists, preferences and divCd that
        // initSetting sets.
        rootView = inflater.inflate(R.layout.fragment_materialmanage1_material_productionreturn,container,false);
        initSetting();
        initUI();
        return rootView;
    }

    /**
     * Requires NetworkCheck.sessionData to be set, because getDivCd is called on it with no null
     * check.
     */
    private void initSetting(){
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData =  NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();

        // Type "0" gives source warehouses and "1" process warehouses for the division;
        // setWarehouse reads both.
        warehouseList = preferences.getWarehouses("0", divCd);
        processList = preferences.getWarehouses("1", divCd);


        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        // The JSON success callback and the one-argument failure callback both clear the progress
        // bar shown by onProcessing before they act.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener(){

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask!=null&&requestAsynchronismTask.getDisplayView()!=null){
                    // 중복 처리 막기
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        // A reply whose ID differs from the latest request is treated as stale:
                        // the IDs are reset and the reply is dropped. This stops an older
                        // request's answer from opening the start screen or the alert a second
                        // time.
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    // The display view is the start button passed in
                    // requestTesk_P_MAT_OUT_BACK_INSERT_H, so this one case handles every start
                    // reply.
                    switch (requestAsynchronismTask.getDisplayView().getId()){
                        case R.id.fragmentmanage1_material_productionreturn_workStart_btn:
                            if(_resultJSONObject != null){
                                P_MAT_OUT_BACK_INSERT_H_DT_res regularWorkNb = (P_MAT_OUT_BACK_INSERT_H_DT_res) getWorkNb(_resultJSONObject, new P_MAT_OUT_BACK_INSERT_H_DT_res());
                                workNbType = regularWorkNb.getWorkNbType();
                                workNb_res = regularWorkNb.getWorkNb();
                                // A reply without workNbType yields an empty string from
                                // getWorkNb. That passes this check but matches neither branch in
                                // workNb_process, so nothing happens.
                                if(workNbType != null){
                                    workNb_process(workNbType);
                                }
                            }
                            break;
                    }
                }
            }

            // Shows a searching progress bar while a request is in flight.
            @Override
            public void onProcessing(boolean _status) {
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            // The list form of the result is not handled on this screen.
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
                // MQTT Result Null
            }

            // Stale replies are dropped by the same ID check used on success; a current failure
            // shows the server message as an alert.
            @Override
            public void onFailProcess(String _resultMsg) {
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask!=null&&requestAsynchronismTask.getDisplayView()!=null){
                    // 중복 처리 막기
                    if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    CommonDialog.showSimpleAlertDialog(getActivity(), _resultMsg);
                }
            }
            @Override
            public void onFailProcess(String _resultCode,String _resultMsg) {}

            // Builds a result holder only when _type is a P_MAT_OUT_BACK_INSERT_H_DT_res. It reads
            // workNbType and workNb, and uses an empty string for any key that
            // JsonUtils.isJsonValue rejects. For example, a reply holding workNb "W1" but no
            // workNbType yields ("", "W1").
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type){
                Object object = new Object();
                String workNbType;
                String workNb;
                try{
                    if(_type instanceof P_MAT_OUT_BACK_INSERT_H_DT_res){
                        workNbType = JsonUtils.isJsonValue(_resultJSONObject, "workNbType") ? _resultJSONObject.getString("workNbType") : "";
                        workNb = JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") : "";
                        object = new P_MAT_OUT_BACK_INSERT_H_DT_res(workNbType, workNb);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            // "Y" opens the start activity with the returned work number and the source warehouse
            // and location codes as they are at reply time. "S" shows the WorkNbManager alert,
            // whose onStartWorkNb resends the request. Any other value is ignored.
            private void workNb_process(String _workNbType){
                if(_workNbType.equals("Y")){
                    Intent intentToWorkStart = new Intent(getActivity(), MaterialManage1_Material_ProductionReturnStartActivity.class);
                    intentToWorkStart.putExtra("workNb",workNb_res);
                    intentToWorkStart.putExtra("whCd",fWhCd);
                    intentToWorkStart.putExtra("locCd",fLocCd);
                    startActivity(intentToWorkStart);
                }else if(_workNbType.equals("S")){
                    workNbManager.showWorkNbAlert();
                }
            }
        });


        // The manager's callback resends the request without calling initFg, so it sends whatever
        // fg the manager holds after its alert. A start-button press, by contrast, resets fg
        // first.
        workNbManager = new WorkNbManager(getActivity());
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            @Override
            public void onStartWorkNb() {
                requestTesk_P_MAT_OUT_BACK_INSERT_H();
            }
        });
    }

    /**
     * Binds the views, sets the initial date and the default selections, and registers this
     * fragment as the click listener for all six buttons.
     */
    private void initUI(){
        //#Date================================================================================
        this.fragmentmanage1_material_productionreturn_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage1_material_productionreturn_date_textView);
        Button fragmentmanage1_material_productionreturn_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionreturn_date_btn);
        this.fragmentmanage1_material_productionreturn_warehouse_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionreturn_warehouse_btn);
        this.fragmentmanage1_material_productionreturn_location_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionreturn_location_btn);
        this.fragmentmanage1_material_productionreturn_process_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionreturn_process_btn);
        this.fragmentmanage1_material_productionreturn_workshop_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionreturn_workshop_btn);

        //#현재 날짜 설정
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        // After the "store" call above, moveDt holds today's date from getCurrentDateDigits. The
        // date label, the date picker and the request all start from this copy.
        datePickerDialog_selectDate = moveDt;
        fragmentmanage1_material_productionreturn_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
        //#================================================================================

        //#BTN================================================================================
        fragmentmanage1_material_productionreturn_date_btn.setOnClickListener(this);
        fragmentmanage1_material_productionreturn_warehouse_btn.setOnClickListener(this);
        fragmentmanage1_material_productionreturn_location_btn.setOnClickListener(this);
        fragmentmanage1_material_productionreturn_process_btn.setOnClickListener(this);
        fragmentmanage1_material_productionreturn_workshop_btn.setOnClickListener(this);

        fragmentmanage1_material_productionreturn_workStart_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionreturn_workStart_btn);
        fragmentmanage1_material_productionreturn_workStart_btn.setOnClickListener(this);
        //#================================================================================

        setWarehouse();

    }

    //창고,공정 정보를 warehouseList, processList를 대상으로 set
    private void setWarehouse(){

        //창고라인
        if (warehouseList.size() > 0){
            // Preselects the first source warehouse and loads its locations. With an empty list,
            // the code becomes empty, a placeholder label is shown, and locations are still looked
            // up for the empty code.
            fWhCd = warehouseList.get(0).getBaselocCd();
            this.fragmentmanage1_material_productionreturn_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
            //창고changeListener(호출)
            locationList = preferences.getLocation("0", divCd, fWhCd);
        } else {
            fWhCd = "";
            this.fragmentmanage1_material_productionreturn_warehouse_btn.setText("창고 ▼");
            //창고changeListener(호출)
            locationList = preferences.getLocation("0", divCd, fWhCd);
        }

        //공정라인
        if (processList.size() > 0){
            // Same defaulting for the process warehouse, which drives workshopList.
            tWhCd = processList.get(0).getBaselocCd();
            this.fragmentmanage1_material_productionreturn_process_btn.setText(processList.get(0).getBaselocNm() + " ▼");
            //공정changeListener(호출)
            workshopList = preferences.getLocation("1", divCd, tWhCd);
        } else {
            tWhCd = "";
            this.fragmentmanage1_material_productionreturn_process_btn.setText("공정 ▼");
            //공정changeListener(호출)
            workshopList = preferences.getLocation("1", divCd , tWhCd);
        }

        // Both flags are true, so the first location and the first workshop are preselected for
        // the warehouses just chosen.
        setLocation(true, true);
    }

    /**
     * Each flag selects whether its line is reset to the first entry of its list, or to an empty
     * code and a placeholder label when the list is empty. Callers pass false for the line whose
     * warehouse did not change, so that selection is kept.
     */
    private void setLocation(boolean location_status, boolean workshop_status){
        //location라인
        if(location_status){
            if (locationList.size() > 0){
                fLocCd = locationList.get(0).getLocCd();
                this.fragmentmanage1_material_productionreturn_location_btn.setText(locationList.get(0).getLocNm() + " ▼");
            } else {
                fLocCd = "";
                this.fragmentmanage1_material_productionreturn_location_btn.setText("장소 ▼");
            }
        }

        //workshop라인
        if(workshop_status){
            if (workshopList.size() > 0){
                tLocCd = workshopList.get(0).getLocCd();
                this.fragmentmanage1_material_productionreturn_workshop_btn.setText(workshopList.get(0).getLocNm() + " ▼");
            } else {
                tLocCd = "";
                this.fragmentmanage1_material_productionreturn_workshop_btn.setText("작업장 ▼");
            }
        }
    }

    /**
     * The date button opens the platform DatePickerDialog (case 2) for the WarehouseOutDate slot.
     * Each list button opens showDialog with its matching list, and the start button sends the
     * request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fragmentmanage1_material_productionreturn_date_btn:
                showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
                break;
            case R.id.fragmentmanage1_material_productionreturn_warehouse_btn:
                showDialog(v, warehouseList);
                break;
            case R.id.fragmentmanage1_material_productionreturn_location_btn:
                showDialog(v, locationList);
                break;
            case R.id.fragmentmanage1_material_productionreturn_process_btn:
                showDialog(v, processList);
                break;
            case R.id.fragmentmanage1_material_productionreturn_workshop_btn:
                showDialog(v, workshopList);
                break;
            case R.id.fragmentmanage1_material_productionreturn_workStart_btn:
                // initFg must run before the request, because requestTesk_P_MAT_OUT_BACK_INSERT_H
                // reads getFg.
                workNbManager.initFg();
                requestTesk_P_MAT_OUT_BACK_INSERT_H();
                break;
        }// End of Switch
    }

    //View창 생성
    private void showDialog(final View v, final Object _dataList){
        // Builds an untitled, bottom-aligned list dialog over _dataList. v is the button that
        // opened it, and its id decides which codes and label a row click updates.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View innerView = inflater.inflate(R.layout.view_dialog_listview, null );

        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 다이얼로그의 특성에 맞게 꾸며주기 위한 두줄
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        // i indexes _dataList as it was captured when the dialog was built, which is the same list
        // the adapter displays.
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (v.getId()){
                    case R.id.fragmentmanage1_material_productionreturn_warehouse_btn:
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(i);
                        // Changing the source warehouse reloads locationList for the new code and
                        // resets only the location line, so the workshop selection stays as it
                        // was.
                        fWhCd = warehouseData.getBaselocCd();
                        ((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");
                        //창고changeListener(호출)
                        locationList = preferences.getLocation("0", divCd, fWhCd);
                        setLocation(true, false);
                        break;
                    case R.id.fragmentmanage1_material_productionreturn_location_btn:
                        ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(i);
                        fLocCd = currentLocationData.getLocCd();
                        ((TextView)v).setText(currentLocationData.getLocNm() + " ▼");
                        break;
                    case R.id.fragmentmanage1_material_productionreturn_process_btn:
                        ICM_BASE01_2DT_res_warehouse processData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(i);
                        tWhCd = processData.getBaselocCd();
                        ((TextView)v).setText(processData.getBaselocNm() + " ▼");
                        //공정changeListener(호출)
                        workshopList = preferences.getLocation("1", divCd , tWhCd);
                        // Changing the process warehouse reloads workshopList and resets only the
                        // workshop line.
                        setLocation(false, true);
                        break;
                    case R.id.fragmentmanage1_material_productionreturn_workshop_btn:
                        ICM_BASE01_2DT_res_plant workshopData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(i);
                        tLocCd = workshopData.getLocCd();
                        ((TextView)v).setText(workshopData.getLocNm() + " ▼");
                        break;
                }

                // Dismisses after any row click, whichever case ran.
                mDialog.dismiss();
            }
        });

        // Chooses the adapter from the first element that is either a warehouse or a plant, then
        // stops scanning. An empty list sets no adapter, so the dialog shows no rows.
        if(_dataList instanceof ArrayList){
            for(int index = 0; index < ((ArrayList) _dataList).size(); index++) {
                if(((ArrayList) _dataList).get(index) instanceof ICM_BASE01_2DT_res_warehouse){
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }else if(((ArrayList) _dataList).get(index) instanceof ICM_BASE01_2DT_res_plant){
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        // Cancel closes the dialog without changing any selection.
        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    //#StartDateDialog================================================================================
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type){
        //#ERROR CHECK================================================================================
        //element null check
        if(_type.equals("view")){
            // "view" fills the temporary start/end dates used by the custom dialog; "store" writes
            // moveDt.
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        }else if(_type.equals("store")){
            // Both lines assign moveDt, so it always ends as the second argument. For the call in
            // initUI that is today rather than the first day of the month.
            moveDt = _datePickerDialog_StartDate;
            moveDt = _datePickerDialog_EndDate;
        }

        // The dialog row views exist only after showDateDialog case 1 has run; until then only the
        // fields above are updated.
        if (dialogDate_date_row1_colum2 == null || dialogDate_date_row2_colum2 == null){
            return;
        }
        //#================================================================================
        dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
        dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
    }

    //_id : 1 = [layout] view_dialog_date, 2 = DatePickerDialog
    //_dateType : StartDate, EndDate or WarehouseOutDate
    private void showDateDialog(int _id, String _dateType, String currentDate){
        // _id 1 builds the custom start/end dialog and 2 opens the platform DatePickerDialog; any
        // other value does nothing.
        switch (_id){
            case 1:
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View innerView = inflater.inflate(R.layout.view_dialog_date, null );
                // Each call creates a new dialog and new row text views. These replace the
                // references that setStartEndDate and onDateSet write to.
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // 다이얼로그의 특성에 맞게 꾸며주기 위한 두줄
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

                // Every clickable part of this dialog is routed to the fragment's onClick.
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

                // Seeds both rows with moveDt, not with datePickerDialog_selectDate.
                setStartEndDate(moveDt, moveDt, "view");
                dateDialog.show();
                break;
            case 2:
                // Stored so onDateSet, which runs later, knows which slot the picked date belongs
                // to.
                datePickerDialog_DateType = _dateType;
                //#Create DatePicker Dialog================================================================================
                //#Setting PickupDate================================================================================
                year = Integer.valueOf(currentDate.substring(0, 4));
                // currentDate must be yyyyMMdd with at least eight characters. A shorter string
                // throws StringIndexOutOfBoundsException and a non-digit throws
                // NumberFormatException. month is 1-based here.
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                // DatePicker months are 0-based, so month-1 is passed. A date ending in "0305"
                // opens the picker on month index 2, day 5.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month-1, day);
                datePickerDialog.show();
                //#================================================================================
                break;
        }

    }

    //선택한 날짜를 yyyyMMdd로 만들어 datePickerDialog_DateType에 맞는 곳에 set
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // Rebuilds a yyyyMMdd string from the picker's values and routes it by
        // datePickerDialog_DateType.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String convertMonth;
            String convertDay;

            // From here on, month holds the picker's 0-based value, unlike the 1-based value that
            // showDateDialog stored.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // Adds one to the month, then zero-pads month and day to two digits. selectedMonth 2
            // and selectedDay 5 give "03" and "05", so the date string ends in "0305".
            if(month+1 < 10){
                convertMonth = "0" + String.valueOf(month+1);
            }else {
                convertMonth = String.valueOf(month+1);
            }

            if(day < 10){
                convertDay = "0" + String.valueOf(day);
            }else {
                convertDay = String.valueOf(day);
            }

            //get selected date =================================================
            String date = year + convertMonth + convertDay;
            // StartDate and EndDate write the custom dialog's row views, which exist only after
            // case 1 has run. WarehouseOutDate updates datePickerDialog_selectDate, which is what
            // the next request sends, and the screen's date label.
            if(datePickerDialog_DateType.equals("StartDate")){
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            }else if(datePickerDialog_DateType.equals("EndDate")){
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            }else if(datePickerDialog_DateType.equals("WarehouseOutDate")){
                datePickerDialog_selectDate = date;
                fragmentmanage1_material_productionreturn_date_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };
    //#================================================================================

    //#바코드 리스너================================================================================
    private void settingBarcode() {
        // Runs when the fragment becomes visible, or resumes while visible. It passes false to
        // setUseBarcode and installs a listener with empty handlers, so a scan delivered to it has
        // no effect here. A null scanner leaves everything unchanged.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if(barcodeScanner != null){
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {
                }
                @Override
                public void onSuccess(String _barcodeData) {
                }
                @Override
                public void onFail() {

                }
            });
        }
    }
    //#================================================================================

    //#MENU SETTING================================================================================
    private void requestTesk_P_MAT_OUT_BACK_INSERT_H(){
        // Reads the current selections at send time. moveDt here comes from
        // datePickerDialog_selectDate, which the date picker updates, not from the moveDt field.
        String workNb = this.workNb;
        String moveDt = datePickerDialog_selectDate;
        String fWhCd = this.fWhCd;
        String fLocCd = this.fLocCd;
        String tWhCd = this.tWhCd;
        String tLocCd = this.tLocCd;
        // fg comes from WorkNbManager: reset by initFg on a start-button press, otherwise whatever
        // the manager holds when its callback fires.
        String fg = workNbManager.getFg();

        // Logs every request parameter under the tag "test" before sending.
        Log.i("test", "==============================");
        Log.i("test", "*workNb : " + workNb);
        Log.i("test", "*moveDt : " + moveDt);
        Log.i("test", "*fWhCd  : " + fWhCd);
        Log.i("test", "*fLocCd : " + fLocCd);
        Log.i("test", "*tWhCd  : " + tWhCd);
        Log.i("test", "*tLocCd : " + tLocCd);
        Log.i("test", "*fg \t   : " + fg);
        Log.i("test", "==============================");

        P_MAT_OUT_BACK_INSERT_H_DT P_MAT_OUT_BACK_INSERT_H_DT = new P_MAT_OUT_BACK_INSERT_H_DT(workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd, fg);
        // The start button is passed as the display view. onSuccessProcess switches on its id, so
        // the reply reaches the workStart case.
        requestAsynchronismTask.requestTask(fragmentmanage1_material_productionreturn_workStart_btn, "", "P_MAT_OUT_BACK_INSERT_H", getJSONObject_P_MAT_OUT_BACK_INSERT_H(P_MAT_OUT_BACK_INSERT_H_DT));
    }

    /**
     * Serialization of the request fields is delegated to MakeJSONType.
     */
    private JSONObject getJSONObject_P_MAT_OUT_BACK_INSERT_H(P_MAT_OUT_BACK_INSERT_H_DT P_MAT_OUT_BACK_INSERT_H_DT){
        JSONObject jsonObject = MakeJSONType.getJSONObject_P_MAT_OUT_BACK_INSERT_H(P_MAT_OUT_BACK_INSERT_H_DT);

        return jsonObject;
    }
    //#================================================================================

    //#FRAGMENT상태값 감지함수================================================================================
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // When visible, starts the broadcast receiver, sets up the barcode listener and sets
        // visibleCheck. When hidden, stops the receiver and clears visibleCheck.
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {// visible
            startBroadcastForMQTT();
            if (!firstCallFlag) {
                firstCallFlag = true;
            }
            settingBarcode();
            visibleCheck = true;
        } else {// invisible
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }

    /**
     * Restarts the receiver and barcode setup only when the fragment was last reported visible, so
     * a resumed hidden fragment stays silent.
     */
    @Override
    public void onResume() {
        if(visibleCheck){// visible
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    /**
     * Pairs with onResume: the receiver is stopped here only under the same visibleCheck condition
     * under which onResume starts it.
     */
    @Override
    public void onPause() {
        if(visibleCheck){// visible
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    //mqtt
    private void startBroadcastForMQTT(){
        // The null check lets this run before initSetting has created the task.
        if(requestAsynchronismTask!=null) requestAsynchronismTask.broadcastReceiverStart();
    }

    /**
     * Same null guard as startBroadcastForMQTT.
     */
    private void stopBroadcastForMQTT(){
        if(requestAsynchronismTask!=null) requestAsynchronismTask.broadcastReceiverStop();
    }
    //#================================================================================
}//end of main class
