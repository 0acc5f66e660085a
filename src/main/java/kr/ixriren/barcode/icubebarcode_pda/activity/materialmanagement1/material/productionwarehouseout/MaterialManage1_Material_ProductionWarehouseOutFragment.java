/*
 * Sets up a production warehouse-out job: the user picks an out date, a source warehouse and
 * location, a destination process and workshop, and optionally a work order found through a
 * separate search screen. Pressing work start packs these selections into a P_MAT_OUT_INSERT_H
 * request sent through RequestAsynchronismTask. The result listener reads workNbType from the
 * reply: "Y" opens the start activity with the returned work number and the chosen codes, and "S"
 * hands over to WorkNbManager, whose onStartWorkNb callback sends the request again. The selection
 * fields (fWhCd, fLocCd, tWhCd, tLocCd, the selected date and work order) are shared state written
 * by dialogs and read when the request is built. initSetting must run before initUI, and the
 * task's broadcast receiver is started and stopped as the fragment's menu visibility and lifecycle
 * change.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start.MaterialManage1_Material_ProductionWarehouseOutStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.P_MAT_OUT_WO_SELECT_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.SearchWarehouseOutRequestActivity;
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
 * 소재관리 -생산출고
 * 
 */
public class MaterialManage1_Material_ProductionWarehouseOutFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView; initUI finds every view through it, so it must be set before
     * initUI runs.
     */
    private View rootView = null;
    /**
     * Set by setMenuVisibility so that onResume and onPause only start or stop the receiver (and
     * redo barcode setup) when this fragment was the one last made visible.
     */
    private boolean visibleCheck = false;
    /**
     * Taken from NetworkCheck.sessionData in initSetting; it supplies divCd and the barcode
     * scanner, and setMenuVisibility checks it for null because that callback can arrive before
     * initSetting has run.
     */
    private SessionData sessionData = null;

    /**
     * One task object serves the work-start request; replies are matched against its request and
     * receive task IDs and dispatched by the view passed to requestTask.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * Supplies the fg value sent with each request and shows the alert when the server answers
     * "S"; its onStartWorkNb callback resends the request.
     */
    private WorkNbManager workNbManager;
    private Common common;
    private SettingSharedPreferences preferences;

    // 데이터 관련
    private String divCd;
    /**
     * Recomputed on every request: "0" when a work order code is chosen, "1" otherwise; it is also
     * forwarded to the start activity.
     */
    private String moveFg;
    /**
     * Holds the initial out date as written by setStartEndDate in "store" mode; initUI copies it
     * into datePickerDialog_selectDate once.
     */
    private String moveDt;
    private String fg;
    /**
     * workNbType and workNb_res are filled from the P_MAT_OUT_INSERT_H reply; workNb_res is what
     * the start activity receives as "workNb".
     */
    private String workNbType;
    private String workNb;
    private String workNb_res;

    // 창고 관련
    private Button fragmentmanage1_material_productionwarehouseout_warehouse_btn;
    private Button fragmentmanage1_material_productionwarehouseout_location_btn;
    /**
     * Source warehouses, loaded with type "0" for the current division; the first entry becomes
     * the default selection.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
    /**
     * Locations of the selected source warehouse, reloaded from preferences whenever fWhCd
     * changes.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> locationList;
    /**
     * Source warehouse code sent as fWhCd and forwarded to the start activity as whCd; empty
     * string when the warehouse list is empty.
     */
    private String fWhCd;
    /**
     * Source location code sent as fLocCd and forwarded as locCd; empty string when the location
     * list is empty.
     */
    private String fLocCd;
    // 공정 관련
    private Button fragmentmanage1_material_productionwarehouseout_process_btn;
    private Button fragmentmanage1_material_productionwarehouseout_workshop_btn;
    /**
     * Processes, loaded with type "1"; like warehouseList, entry 0 is the default.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> processList;
    /**
     * Workshops of the selected process, reloaded whenever tWhCd changes.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> workshopList;
    /**
     * Destination codes go into the request and also filter the work order search (as baselocCd
     * and locCd); they are not forwarded to the start activity.
     */
    private String tWhCd;
    private String tLocCd;

    // 작업지시번호 관련
    private TextView fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_textView;
    private Button fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_btn;
    /**
     * Created lazily; its item code holds the work order code (sent as woCd) and its item name the
     * work order BOM sequence (sent as woSq).
     */
    private SelectedItemDT requestNumSelectedItem;

    // 날짜 관련
    private TextView fragmentmanage1_material_productionwarehouseout_date_textView;
    /**
     * A single listener serves every picker; datePickerDialog_DateType, set just before a picker
     * opens, decides which field receives the picked date.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener;
    /**
     * Date-range rows of the dialog built in showDateDialog case 1; they stay null until that
     * dialog exists, which setStartEndDate checks before writing to them.
     */
    private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
    /**
     * Start and end dates shown in the range dialog, as yyyyMMdd strings.
     */
    private String datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp;
    private String datePickerDialog_DateType;
    /**
     * Current out date as yyyyMMdd; sent as moveDt and used to preset the picker.
     */
    private String datePickerDialog_selectDate;
    private Dialog dateDialog;
    /**
     * After a pick, month holds the picker's 0-based value, while showDateDialog stores a 1-based
     * month here before opening the picker.
     */
    int year, month, day;

    // 작업시작
    private Button fragmentmanage1_material_productionwarehouseout_workStart_btn;

    /**
     * Builds the date listener once; it only fires after showDateDialog has opened a picker and
     * set the date type.
     */
    public MaterialManage1_Material_ProductionWarehouseOutFragment() {
        datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker _view, int _year, int _monthOfYear, int _dayOfMonth) {
                year = _year;
                month = _monthOfYear;
                day = _dayOfMonth;

                String convertMonth;
                // The picker month is 0-based, so 1 is added before zero-padding; month index 2
                // with day 5 gives "03" and "05", and the string becomes the four-digit year
                // followed by "0305".
                if (month + 1 < 10) convertMonth = "0" + String.valueOf(month + 1);
                else convertMonth = String.valueOf(month + 1);
                String convertDay;
                if (day < 10) convertDay = "0" + String.valueOf(day);
                else convertDay = String.valueOf(day);
                String date = year + convertMonth + convertDay;
                // datePickerDialog_DateType must already be set (showDateDialog case 2 does this),
                // otherwise equals would be called on null.
                if (datePickerDialog_DateType.equals("StartDate")) {
                    datePickerDialog_StartDateTemp = date;
                    dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
                } else if (datePickerDialog_DateType.equals("EndDate")) {
                    datePickerDialog_EndDateTemp = date;
                    dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
                } else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
                    datePickerDialog_selectDate = date;
                    fragmentmanage1_material_productionwarehouseout_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
                }
            }
        };
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        rootView = inflater.inflate(R.layout.fragment_materialmanage1_material_productionwarehouseout, container, false);

        // Order matters: initUI uses common, preferences and the warehouse lists that initSetting
        // prepares.
        initSetting();
        initUI();
        return rootView;
    }

    // 초기 설정
    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(getActivity());
        sessionData = NetworkCheck.sessionData;
        common = new Common();
        divCd = sessionData.getDivCd();

        // The type "0" list feeds the out-warehouse button and the type "1" list feeds the process
        // button.
        warehouseList = preferences.getWarehouses("0", divCd);
        processList = preferences.getWarehouses("1", divCd);

        // 작업지시번호 중복처리 관련==============================================
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed before the early returns so that a stale or dropped
                // reply never leaves it on screen.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null) return;
                if (requestAsynchronismTask.getDisplayView() == null) return;
                // A reply whose receive ID differs from the latest request ID belongs to an
                // earlier call; the IDs are reset and the reply is ignored.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                final View displayView = requestAsynchronismTask.getDisplayView();
                // Dispatch is by the view passed to requestTask; only the work-start button is
                // handled, so replies for any other view do nothing.
                switch (displayView.getId()) {
                    case R.id.fragmentmanage1_material_productionwarehouseout_workStart_btn: // 작업시작
                        if (_resultJSONObject != null) {
                            // getWorkNb turns the reply into a P_MAT_OUT_INSERT_H_DT_res, with
                            // missing keys read as empty strings.
                            Object workNb = getWorkNb(_resultJSONObject, new P_MAT_OUT_INSERT_H_DT_res());
                            workNbType = ((P_MAT_OUT_INSERT_H_DT_res) workNb).getWorkNbType();
                            workNb_res = ((P_MAT_OUT_INSERT_H_DT_res) workNb).getWorkNb();
                            // A missing workNbType arrives as "" rather than null, reaches
                            // workNb_process, and matches neither branch there, so nothing
                            // happens.
                            if (workNbType != null) workNb_process(workNbType);
                        }
                        break;
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onProcessing(boolean _status) {
                // Shows the searching progress bar whatever the status flag says; both result
                // callbacks remove it.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null) return;
                if (requestAsynchronismTask.getDisplayView() == null) return;
                // The same stale-reply check as the success path, so only a failure of the current
                // request shows its message.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                CommonDialog.showSimpleAlertDialog(getActivity(), _message);
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }

            // _type only selects which result shape to build; when it is not a
            // P_MAT_OUT_INSERT_H_DT_res, a plain Object is returned.
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
                Object object = new Object();
                try {
                    if (_type instanceof P_MAT_OUT_INSERT_H_DT_res) {
                        String workNbType = JsonUtils.isJsonValue(_resultJSONObject, "workNbType") ? _resultJSONObject.getString("workNbType") : "";
                        String workNb = JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") : "";
                        object = new P_MAT_OUT_INSERT_H_DT_res(workNbType, workNb);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            // "Y" starts the work screen, "S" defers to WorkNbManager, and any other value is
            // ignored.
            private void workNb_process(String workNbType) {
                if (workNbType.equals("Y")) { // 작업지시번호를 정상적으로 받아왔습니다.

                    // Created here so that its code and name can be read even when no work order
                    // was ever searched.
                    if (requestNumSelectedItem == null) requestNumSelectedItem = new SelectedItemDT();

                    Intent intentToWorkStart = new Intent(getActivity(), MaterialManage1_Material_ProductionWarehouseOutStartActivity.class);
                    intentToWorkStart.putExtra("workNb", workNb_res);
                    // The source warehouse and location are passed on, while the destination
                    // process and workshop are not.
                    intentToWorkStart.putExtra("whCd", fWhCd);
                    intentToWorkStart.putExtra("locCd", fLocCd);
                    intentToWorkStart.putExtra("moveFg", moveFg);
                    intentToWorkStart.putExtra("woCd", requestNumSelectedItem.getItemCd());
                    intentToWorkStart.putExtra("woSq", requestNumSelectedItem.getItemNm());
                    startActivity(intentToWorkStart);

                } else if (workNbType.equals("S")) { // 작업지시번호를 받아오지 못하였을경우
                    // The manager's alert decides whether to continue; if it does, onStartWorkNb
                    // sends the request again.
                    workNbManager.showWorkNbAlert();
                }
            }
        });

        // The result listener above reads workNbManager only when a reply arrives, so creating the
        // manager after registering it is fine as long as this happens before the first request.
        workNbManager = new WorkNbManager(getActivity());
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            @Override
            public void onStartWorkNb() {
                // Unlike the button path, initFg is not called here, so whatever fg the manager
                // holds at this point is what gets sent.
                requestTesk_P_MAT_OUT_INSERT_H();
            }
        });
        //==============================================================
    }

    // 레이아웃 설정
    private void initUI() {
        fragmentmanage1_material_productionwarehouseout_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_date_textView);
        Button fragmentmanage1_material_productionwarehouseout_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_date_btn);

        fragmentmanage1_material_productionwarehouseout_warehouse_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_warehouse_btn);// 출고창고
        fragmentmanage1_material_productionwarehouseout_location_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_location_btn);// 출고장소
        fragmentmanage1_material_productionwarehouseout_process_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_process_btn);// 공정
        fragmentmanage1_material_productionwarehouseout_workshop_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_workshop_btn);// 작업장

        fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_textView = (TextView) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_textView);// 작업지시번호 text
        // A long press asks for confirmation and then clears the chosen work order, so the next
        // request is sent with moveFg "1".
        fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("작업지시번호를 삭제하시겠습니까?").setCancelable(false).setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (requestNumSelectedItem == null) requestNumSelectedItem = new SelectedItemDT();

                        // After the reset, the text view shows the item's reset code and the next
                        // request computes moveFg from it.
                        requestNumSelectedItem.setInit();
                        fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_textView.setText(requestNumSelectedItem.getItemCd());
                    }
                }).setNegativeButton("취소", null);

                AlertDialog alert = builder.create();
                alert.show();

                // Returning false leaves the long click unconsumed by this listener.
                return false;
            }
        });
        fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_btn);// 작업지시번호 찾기

        fragmentmanage1_material_productionwarehouseout_warehouse_btn.setOnClickListener(this);
        fragmentmanage1_material_productionwarehouseout_warehouse_btn.setOnClickListener(this);
        fragmentmanage1_material_productionwarehouseout_location_btn.setOnClickListener(this);
        fragmentmanage1_material_productionwarehouseout_process_btn.setOnClickListener(this);
        fragmentmanage1_material_productionwarehouseout_workshop_btn.setOnClickListener(this);
        fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_btn.setOnClickListener(this);

        // 날짜설정
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
        // The out date starts as moveDt and is changed afterwards only through the picker.
        datePickerDialog_selectDate = moveDt;
        fragmentmanage1_material_productionwarehouseout_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
        fragmentmanage1_material_productionwarehouseout_date_btn.setOnClickListener(this);

        fragmentmanage1_material_productionwarehouseout_workStart_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_workStart_btn);
        fragmentmanage1_material_productionwarehouseout_workStart_btn.setOnClickListener(this);

        // Must come after the buttons are found, because it writes their labels.
        setWarehouse();
    }

    // 창고 세팅
    private void setWarehouse() {
        // An empty list leaves an empty code and a placeholder label, and the location list is
        // still queried with that empty warehouse code.
        if (warehouseList.size() > 0) {
            fWhCd = warehouseList.get(0).getBaselocCd();
            fragmentmanage1_material_productionwarehouseout_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");

            locationList = preferences.getLocation("0", divCd, fWhCd);
        } else {
            fWhCd = "";
            fragmentmanage1_material_productionwarehouseout_warehouse_btn.setText("창고 ▼");

            locationList = preferences.getLocation("0", divCd, fWhCd);
        }

        if (processList.size() > 0) {
            tWhCd = processList.get(0).getBaselocCd();
            fragmentmanage1_material_productionwarehouseout_process_btn.setText(processList.get(0).getBaselocNm() + " ▼");

            workshopList = preferences.getLocation("1", divCd, tWhCd);
        } else {
            tWhCd = "";
            fragmentmanage1_material_productionwarehouseout_process_btn.setText("공정 ▼");

            workshopList = preferences.getLocation("1", divCd, tWhCd);
        }

        // Both child lists are loaded by now, so both location and workshop can take their first
        // entries.
        setLocation(true, true);
    }

    // 장소 작업장 세팅
    private void setLocation(boolean _location, boolean _workshop) {
        // The flags let a warehouse change refresh only the location and a process change refresh
        // only the workshop.
        if (_location) {
            if (locationList.size() > 0) {
                fLocCd = locationList.get(0).getLocCd();
                fragmentmanage1_material_productionwarehouseout_location_btn.setText(locationList.get(0).getLocNm() + " ▼");
            } else {
                fLocCd = "";
                fragmentmanage1_material_productionwarehouseout_location_btn.setText("장소 ▼");
            }
        }

        if (_workshop) {
            if (workshopList.size() > 0) {
                tLocCd = workshopList.get(0).getLocCd();
                fragmentmanage1_material_productionwarehouseout_workshop_btn.setText(workshopList.get(0).getLocNm() + " ▼");
            } else {
                tLocCd = "";
                fragmentmanage1_material_productionwarehouseout_workshop_btn.setText("작업장 ▼");
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intentToRequest;
        switch (v.getId()) {
            case R.id.fragmentmanage1_material_productionwarehouseout_date_btn: // 출고 날짜 버튼
                // Id 2 opens the platform picker preset on the current selection, which must be a
                // yyyyMMdd string of at least eight characters.
                showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
                break;
            case R.id.fragmentmanage1_material_productionwarehouseout_warehouse_btn: // 출고창고
                // Each list is passed as Object; showDialog casts it back by the id of the clicked
                // button.
                showDialog(v, warehouseList);
                break;
            case R.id.fragmentmanage1_material_productionwarehouseout_location_btn: // 출고장소
                showDialog(v, locationList);
                break;
            case R.id.fragmentmanage1_material_productionwarehouseout_process_btn: // 공정
                showDialog(v, processList);
                break;
            case R.id.fragmentmanage1_material_productionwarehouseout_workshop_btn: // 작업장
                showDialog(v, workshopList);
                break;
            case R.id.fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_btn: // 작업지시 번호 검색
                // Created before the search so that a non-null item travels as the search word and
                // exists when onActivityResult writes into it.
                if(requestNumSelectedItem ==null) requestNumSelectedItem = new SelectedItemDT();
                intentToRequest = new Intent(getActivity(), SearchWarehouseOutRequestActivity.class);
                intentToRequest.putExtra("fromActivity", "Tab_Material1Activity");
                // The search is filtered by the destination process and workshop; its result
                // returns through onActivityResult under request code 13.
                intentToRequest.putExtra("baselocCd", tWhCd);
                intentToRequest.putExtra("locCd", tLocCd);
                intentToRequest.putExtra("searchWord", requestNumSelectedItem);
                startActivityForResult(intentToRequest, 13);
                break;
            case R.id.fragmentmanage1_material_productionwarehouseout_workStart_btn: // 작업시작
                // The fg is reset before a fresh start; the retry path through onStartWorkNb skips
                // this step.
                workNbManager.initFg();
                requestTesk_P_MAT_OUT_INSERT_H();
                break;
            default:
                break;

        }
    }

    // Custom Dialog 만들기
    private void showDialog(final View v, final Object _dataList) {
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {

                // The clicked button's id decides how the picked row is cast and which code field
                // it updates.
                switch (v.getId()) {
                    case R.id.fragmentmanage1_material_productionwarehouseout_warehouse_btn: // 출고창고
                        // The cast holds because onClick passes warehouseList for this button, and
                        // that list holds ICM_BASE01_2DT_res_warehouse items.
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList).get(_position);
                        fWhCd = warehouseData.getBaselocCd();
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");

                        // Changing the warehouse reloads its locations and resets the location to
                        // the first one, leaving the workshop unchanged.
                        locationList = preferences.getLocation("0", divCd, fWhCd);
                        setLocation(true, false);
                        break;

                    case R.id.fragmentmanage1_material_productionwarehouseout_location_btn: // 장소
                        ICM_BASE01_2DT_res_plant locationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList).get(_position);
                        fLocCd = locationData.getLocCd();
                        ((TextView) v).setText(locationData.getLocNm() + " ▼");
                        break;

                    case R.id.fragmentmanage1_material_productionwarehouseout_process_btn: // 공정
                        ICM_BASE01_2DT_res_warehouse processData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList).get(_position);
                        tWhCd = processData.getBaselocCd();
                        ((TextView) v).setText(processData.getBaselocNm() + " ▼");

                        // Changing the process likewise reloads workshops and resets only the
                        // workshop selection.
                        workshopList = preferences.getLocation("1", divCd, tWhCd);
                        setLocation(false, true);
                        break;
                    case R.id.fragmentmanage1_material_productionwarehouseout_workshop_btn: // 작업장
                        ICM_BASE01_2DT_res_plant workshopData = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList).get(_position);
                        tLocCd = workshopData.getLocCd();
                        ((TextView) v).setText(workshopData.getLocNm() + " ▼");

                        break;
                    default:
                        break;
                }
                // Any pick closes the dialog, including one on an id the switch does not handle.
                mDialog.dismiss();

            }
        });

        // The adapter is chosen by the type of the first element the loop recognises; with an
        // empty list no adapter is set and the dialog shows an empty list.
        if (_dataList instanceof ArrayList<?>) {
            for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
                if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }

        }

        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _v) {
                mDialog.dismiss();
            }
        });

        // Anchors the list dialog to the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    // 시작/종료 날짜 설정
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        // "view" fills the range dialog's temporary dates, while "store" writes moveDt; any other
        // type only updates the rows when they exist.
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            moveDt = _datePickerDialog_StartDate;
            moveDt = _datePickerDialog_EndDate;
        }
        // The row views exist only after showDateDialog case 1 has built the range dialog; before
        // that only the fields change.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    // datePickerDialog 호출 및 Dialog 호출
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        // Id 1 builds a start/end range dialog whose controls report to this fragment's onClick,
        // and id 2 opens a single-date picker.
        switch (_id) {
            case 1://============================Dialog 호출
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);
                // ---< Text Btn >----------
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

                // Both range rows are seeded with the current moveDt.
                setStartEndDate(moveDt, moveDt, "view");

                dateDialog.show();

                break;

            case 2:
                datePickerDialog_DateType = _dateType;

                // Parses a yyyyMMdd string, so "....0305" gives month 3 and day 5, and the picker
                // then receives month 2; a string shorter than eight characters throws here.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                // DatePickerDialog expects a 0-based month, hence month - 1. The picker opens on
                // the passed date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result has to reach super for the framework's own handling.
        super.onActivityResult(requestCode, resultCode, data);

        // No data, for example when the search screen is closed without returning a result, leaves
        // the current work order selection as it is.
        if (data == null) return;

        switch (requestCode) {
            case 13:
                // requestNumSelectedItem is non-null here because onClick creates it before
                // starting the search; a null selectedItem clears the selection.
                P_MAT_OUT_WO_SELECT_DT_res resultWarehouseOutRequest = (P_MAT_OUT_WO_SELECT_DT_res) data.getSerializableExtra("selectedItem"); // 작업지시 정보
                if (resultWarehouseOutRequest == null) requestNumSelectedItem.setInit();
                else {
                    // The BOM sequence goes into the item name and the work order code into the
                    // item code; they are later forwarded as woSq and woCd.
                    requestNumSelectedItem.setItemNm(resultWarehouseOutRequest.getWobomSq());
                    requestNumSelectedItem.setItemCd(resultWarehouseOutRequest.getWoCd());
                }
                fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_textView.setText(requestNumSelectedItem.getItemCd()); // 작업지시번호 넣기

                break;
        }
    }

    // 바코드 설정
    private void settingBarcode() {

        // The scanner comes from the session; without one, nothing is set up.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            // Every callback is empty, so scan events received while this screen is shown are not
            // acted on here.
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
     * 작업시작 연결
     */
    private void requestTesk_P_MAT_OUT_INSERT_H() {
        // moveFg is "1" (no work order) when no work order was ever searched (item still null) or
        // its code is blank after trimming, and "0" when a work order is chosen.
        this.moveFg = (requestNumSelectedItem == null || requestNumSelectedItem.getItemCd().trim().equals("")) ? "1" : "0";

        String workNb = this.workNb;
        String moveDt = this.datePickerDialog_selectDate;
        String fWhCd = this.fWhCd;
        String fLocCd = this.fLocCd;
        String tWhCd = this.tWhCd;
        String tLocCd = this.tLocCd;
        String moveFg = this.moveFg;
        // fg comes from the manager, not from this class's field, so initFg or the alert flow
        // decides it.
        String fg = this.workNbManager.getFg();

        Log.i("test", "==============================");
        Log.i("test", "*workNb : " + workNb);
        Log.i("test", "*moveDt : " + moveDt);
        Log.i("test", "*fWhCd  : " + fWhCd);
        Log.i("test", "*fLocCd : " + fLocCd);
        Log.i("test", "*tWhCd  : " + tWhCd);
        Log.i("test", "*tLocCd : " + tLocCd);
        Log.i("test", "*moveFg : " + moveFg);
        Log.i("test", "*fg     : " + fg);
        Log.i("test", "==============================");

        // Argument order follows the P_MAT_OUT_INSERT_H_DT constructor: workNb, moveDt, source
        // codes, destination codes, moveFg, fg.
        final P_MAT_OUT_INSERT_H_DT P_MAT_OUT_INSERT_H_DT = new P_MAT_OUT_INSERT_H_DT(workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd, moveFg, fg);

        // The work-start button passed as the display view is what the result listener switches
        // on; "P_MAT_OUT_INSERT_H" names the server call.
        requestAsynchronismTask.requestTask(fragmentmanage1_material_productionwarehouseout_workStart_btn, "", "P_MAT_OUT_INSERT_H", getJSONObject_P_MAT_OUT_INSERT_H(P_MAT_OUT_INSERT_H_DT));
    }

    private JSONObject getJSONObject_P_MAT_OUT_INSERT_H(P_MAT_OUT_INSERT_H_DT P_MAT_OUT_INSERT_H_DT) {
        // JSON building is delegated to MakeJSONType, so any change to the request's keys is made
        // there.
        return MakeJSONType.getJSONObject_P_MAT_OUT_INSERT_H(P_MAT_OUT_INSERT_H_DT);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // In a pager this signals which page is shown; the visible page listens for replies and
        // owns the scanner, and the hidden one stops listening.
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            startBroadcastForMQTT();
            // sessionData can still be null here, because this can be called before onCreateView
            // and initSetting.
            if (sessionData != null) settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // Only the visible page restarts listening and barcode setup on resume; super is called
        // afterwards.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver only if this page had started it as the visible one.
        if (visibleCheck) stopBroadcastForMQTT();
        super.onPause();
    }

    private void startBroadcastForMQTT() {
        // The null check covers calls that arrive before initSetting has created the task.
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) requestAsynchronismTask.broadcastReceiverStop();
    }

}
