/*
 * Records a production warehouse-in entry built from a scanned serial barcode. On creation it
 * reads job identifiers from the launching Intent and loads the warehouse list for the session's
 * division from stored settings. It preselects the first warehouse and that warehouse's first
 * location, and the user can change both through bottom popups. The user can also pick a work date
 * and choose a project on a separate search screen, whose result returns through onActivityResult.
 * Save packs the held fields into a P_MFB0160_INSERT_D_DT, turns it into JSON and sends it through
 * a RequestAsynchronismTask, whose listener runs the progress dialog and reports the outcome.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.detail.P_MFB0160_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.SearchProjectActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONObject;

/**
 * Serves as the click listener for its own buttons and for every control of the range date dialog,
 * so all clicks meet in one switch on the view ID.
 */
public class WorkPerformanceWarehouseIn_StartActivity extends CommonFrameActivityStructor implements View.OnClickListener{

    // 생산입고차수
    private Button workPerformanceWarehouseIn_start_date_btn, workPerformanceWarehouseIn_start_searchWarehouse_btn, workPerformanceWarehouseIn_start_searchLocation_btn;
    // 생산입고차수 UI
    private TextView workPerformanceWarehouseIn_start_date_textView, workPerformanceWarehouseIn_start_itemNum_textview
            , workPerformanceWarehouseIn_start_itemName_textview, workPerformanceWarehouseIn_start_itemStandard_textview, workPerformanceWarehouseIn_start_itemmAmount_textView
            , workPerformanceWarehouseIn_start_itemunit_textView, workPerformanceWarehouseIn_start_lot_textview, workPerformanceWarehouseIn_start_project_textview;
    /**
     * Shows the last scanned serial barcode; initUI starts the shimmer effect on it.
     */
    private ShimmerTextView workPerformanceWarehouseIn_start_serialBarcode_textView;
    private Shimmer shimmer;
    // 저장, 편집 버튼
    private Button workPerformanceWarehouseIn_start_save_btn, workPerformanceWarehouseIn_start_edit_btn;

    /**
     * Built only by showDateDialog case 1 and null until then; the dialog's OK and cancel handlers
     * dismiss it.
     */
    private Dialog dateDialog;
    /**
     * Start and end date labels inside the range dialog; setStartEndDate writes them only when
     * both are non-null, so it can run before that dialog exists.
     */
    private TextView dialogDate_date_row1_colum2,dialogDate_date_row2_colum2;
    private boolean doNotCloseScanner = false;
    /**
     * Taken from the session in settingBarcode and may be null, in which case no scan listener is
     * set and scanBarcode never receives a value.
     */
    private BarcodeScanner barcodeScanner;
    /**
     * True until the first onResume clears it.
     */
    private boolean isFirstInActivity = true;

    //보관위치 리스트 확인
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;
    /**
     * Warehouses for the session division, read once in initSetting; also the data source of the
     * warehouse popup.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
    private SettingSharedPreferences preferences;
    // DropDownList - 창고 & 장소
    private String baselocCd,locCd;
    /**
     * Division code from the session, used as the key for both the warehouse and the location
     * lookups.
     */
    private String divCd;
    // 시리얼 바코드
    private String scanBarcode;
    // 작업번호
    private String workNb, whCd, blNb, blSq;
    // db 데이터
    private String workDt, inwhCd, inlcCd, inwhQt,
                    woCd, wrCd, serialCd, lotNb, cdPlant;

    /**
     * Copied from NetworkCheck.sessionData, which must already be set when this screen opens,
     * because initSetting and settingBarcode call methods on it.
     */
    private SessionData sessionData = null;
    private Common common;

    /**
     * One task object carries every request of this screen; its callbacks tell requests apart by
     * the view passed to requestTask.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_workperformancewarehousein_start);
        // initSetting must run before initUI: setWarehouse at the end of initUI reads whList,
        // preferences and divCd, and initUI starts the shimmer object created here.
        initSetting();
        initUI();
    }


    private void initSetting() {
        Intent intent = getIntent();
        // 작업번호
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
        //창고코드
        whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
        //재고실사번호
        blNb = intent.hasExtra("blNb") ? intent.getStringExtra("blNb") : "";
        //재고실사순번
        blSq = intent.hasExtra("blSq") ? intent.getStringExtra("blSq") : "";
        //작업지시번호, 작업실적번호, LOT (선택한 실적)
        woCd = intent.hasExtra("woCd") ? intent.getStringExtra("woCd") : "";
        wrCd = intent.hasExtra("wrCd") ? intent.getStringExtra("wrCd") : "";
        lotNb = intent.hasExtra("lotNb") ? intent.getStringExtra("lotNb") : "";

        preferences = SettingSharedPreferences.getInstance(this);

        sessionData = NetworkCheck.sessionData;
        common = new Common();

        shimmer = new Shimmer();

        // The division code must be read before the warehouse list is loaded, because it is the
        // lookup key for that list.
        divCd = sessionData.getDivCd();
        whList = preferences.getWarehouses("0", divCd);

        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        // The listener is registered once here, and it handles the outcome of every request sent
        // later through this task.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {

                // The progress dialog is removed first, so it disappears whatever branch follows.
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {

                    // A reply is acted on only when its received task ID equals the ID of the
                    // request; otherwise it is dropped and initTaskId resets the IDs.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {

                        // Branches on the view that was passed when the request was sent; only the
                        // save button has handling.
                        switch (requestAsynchronismTask.getDisplayView().getId()) {

                            // 생산입고차수
                            case R.id.workPerformanceWarehouseIn_start_save_btn : {

                                // A null reply shows nothing, so the saved toast appears only when
                                // a JSON object came back.
                                if (_resultJSONObject != null) {
                                    Toast.makeText(WorkPerformanceWarehouseIn_StartActivity.this, "저장되었습니다.",Toast.LENGTH_SHORT).show();

                                }

                            } break;

                            default:{
                            } break;

                        } // End of switch.

                    } // End of else.

                } // End of if.

            } // End of onSuccessProcess().

            @Override
            public void onProcessing(boolean status) {

                // Chooses the progress text from the display view: the saving message for the save
                // button, the searching message for any other view.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.workPerformanceWarehouseIn_start_save_btn : {
                        CommonDialog.showProgressBar(WorkPerformanceWarehouseIn_StartActivity.this, getString(R.string.alert_saving));
                    } break;
                    default : {
                        CommonDialog.showProgressBar(WorkPerformanceWarehouseIn_StartActivity.this, getString(R.string.alert_searching));
                    } break;
                }

            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            @Override
            public void onFailProcess(String _message) {

                CommonDialog.removeProgressBar();

                // Same guard as the success path: failures of an outdated request only reset the
                // task IDs, and only a matching one shows the server message in an alert.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {

                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {

                        CommonDialog.showSimpleAlertDialog(WorkPerformanceWarehouseIn_StartActivity.this, _message);

                        requestAsynchronismTask.getDisplayView().getId();

                    }

                }

            }

        });




    }


    /**
     * Binds the views and wires the click listeners, then ends with setWarehouse, which writes to
     * the warehouse and location buttons and so needs them found first.
     */
    private void initUI() {

        //생산입고차수Popup UI
        workPerformanceWarehouseIn_start_date_textView = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_date_textView);
        workPerformanceWarehouseIn_start_date_btn = (Button)findViewById(R.id.workPerformanceWarehouseIn_start_date_btn);
        workPerformanceWarehouseIn_start_searchWarehouse_btn = (Button)findViewById(R.id.workPerformanceWarehouseIn_start_searchWarehouse_btn);
        workPerformanceWarehouseIn_start_searchLocation_btn = (Button)findViewById(R.id.workPerformanceWarehouseIn_start_searchLocation_btn);

        workPerformanceWarehouseIn_start_serialBarcode_textView = (ShimmerTextView)findViewById(R.id.workPerformanceWarehouseIn_start_serialBarcode_textView);

        workPerformanceWarehouseIn_start_itemNum_textview = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_itemNum_textview);
        workPerformanceWarehouseIn_start_itemName_textview = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_itemName_textview);
        workPerformanceWarehouseIn_start_itemStandard_textview = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_itemStandard_textview);
        workPerformanceWarehouseIn_start_itemmAmount_textView = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_itemmAmount_textView);
        workPerformanceWarehouseIn_start_itemunit_textView = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_itemunit_textView);
        workPerformanceWarehouseIn_start_lot_textview = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_lot_textview);
        workPerformanceWarehouseIn_start_project_textview = (TextView)findViewById(R.id.workPerformanceWarehouseIn_start_project_textview);
        // Kept local because after this method the project button only needs its click listener.
        Button workPerformanceWarehouseIn_start_project_btn = (Button) findViewById(R.id.workPerformanceWarehouseIn_start_project_btn);

        workPerformanceWarehouseIn_start_date_btn.setOnClickListener(this);
        workPerformanceWarehouseIn_start_searchWarehouse_btn.setOnClickListener(this);
        workPerformanceWarehouseIn_start_searchLocation_btn.setOnClickListener(this);
        workPerformanceWarehouseIn_start_project_btn.setOnClickListener(this);

        //Shimmer 효과
        shimmer.start(workPerformanceWarehouseIn_start_serialBarcode_textView);


        workPerformanceWarehouseIn_start_save_btn = (Button)findViewById(R.id.workPerformanceWarehouseIn_start_save_btn);
        workPerformanceWarehouseIn_start_edit_btn = (Button)findViewById(R.id.workPerformanceWarehouseIn_start_edit_btn);
        workPerformanceWarehouseIn_start_save_btn.setOnClickListener(this);
        workPerformanceWarehouseIn_start_edit_btn.setOnClickListener(this);
        setWarehouse();
    }

    /**
     * Defaults the warehouse to the first entry of whList, labels the button with its name plus "
     * ▼" and loads that warehouse's locations. With an empty list the code becomes "" and the
     * label falls back to the placeholder, and locations are still queried with the empty code.
     * setLocation then picks the default location from the new lcList.
     */
    private void setWarehouse(){

        if(whList.size()>0){
            baselocCd = whList.get(0).getBaselocCd();
            workPerformanceWarehouseIn_start_searchWarehouse_btn.setText(whList.get(0).getBaselocNm() + " ▼");
            lcList = preferences.getLocation("0",divCd,baselocCd);

        }
        else{
            baselocCd = "";
            workPerformanceWarehouseIn_start_searchWarehouse_btn.setText("창고 ▼");
            lcList = preferences.getLocation("0",divCd,baselocCd);
        }

        setLocation();
    }

    /**
     * Same scheme for the location: the first entry of lcList is chosen, or an empty code and the
     * placeholder label when the list is empty. lcList must already be non-null.
     */
    private void setLocation(){

        if(lcList.size()>0){
            locCd = lcList.get(0).getLocCd();
            workPerformanceWarehouseIn_start_searchLocation_btn.setText(lcList.get(0).getLocNm() + " ▼");
        }
        else{
            locCd = "";
            workPerformanceWarehouseIn_start_searchLocation_btn.setText("장소 ▼");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // 조회 날짜
            case R.id.workPerformanceWarehouseIn_start_date_btn:{
                // Opens a single-date picker seeded with today's date digits; the "DATE" type
                // sends the picked value to datePickerDialog_selectDate, which save sends as the
                // work date.
                showDateDialog(2, "DATE", common.getCurrentDateDigits());
            }break;
            // 창고
            case R.id.workPerformanceWarehouseIn_start_searchWarehouse_btn:{
                // The same popup method serves both lists; the clicked button tells its item
                // handler which list type to cast to.
                showDialog(v,whList);
            }break;
            // 장소
            case R.id.workPerformanceWarehouseIn_start_searchLocation_btn:{
                showDialog(v,lcList);
            }break;

            // 프로젝트 검색
            case R.id.workPerformanceWarehouseIn_start_project_btn: {
                // Created lazily so onActivityResult always has an object to fill. The current
                // selection goes to the search screen as its search word, and request code 4
                // matches the case in onActivityResult.
                if(projectSelectedItem == null)
                    projectSelectedItem = new SelectedItemDT();
                Intent intentToSearchProject = new Intent(this,SearchProjectActivity.class);
                intentToSearchProject.putExtra("fromActivity","WorkPerformanceWarehouseIn_StartActivity");
                intentToSearchProject.putExtra("searchWord", projectSelectedItem);

                startActivityForResult(intentToSearchProject,4);

            }break;

            // 편집 페이지로 이동
            case R.id.workPerformanceWarehouseIn_start_edit_btn:{
                // The edit screen is started with no extras.
                Intent intentToEdit = new Intent(this,WorkPerformanceWarehouseIn_EditDeleteStartActivity.class);
                startActivity(intentToEdit);
            }break;
            // 저장
            case R.id.workPerformanceWarehouseIn_start_save_btn: {

                // A missing or blank scan shows an alert and skips the request; the break inside
                // the block leaves the switch before the request call.
                if(scanBarcode == null || scanBarcode.trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_serialbarcode));
                    break;
                }
                requestTask_P_MFB0160_INSERT_D();
            }
            break;


            // Dialog
            case R.id.dialogDate_simple_row1_colum1:
                // The quick-range buttons of the range dialog pass "view", so they change only the
                // temporary dates and the dialog labels; nothing reaches workDt until OK is
                // pressed.
                setStartEndDate(common.getCurrentDateDigits(),common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_simple_row1_colum2:
                // Uses elements 1 and 2 of the array that getWeekStartEndDate returns as start and
                // end.
                String[] weekStartEndDate = common.getWeekStartEndDate();
                setStartEndDate(weekStartEndDate[1],weekStartEndDate[2],"view");
                break;
            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(),common.getCurrentMonthEndDay(),"view");
                break;
            case R.id.dialogDate_simple_row2_colum1:
                // Start is the value getPreviousMonth returns for -1, end is today; the next two
                // cases use -2 and -3.
                setStartEndDate(common.getPreviousMonth(-1),common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2),common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3),common.getCurrentDateDigits(),"view");
                break;
            case R.id.dialogDate_date_row1_colum3:
                // The calendar icons open the single-date picker seeded with the current temporary
                // date; onDateSet writes the pick back to that temporary date and its label. The
                // temporary value must already be an eight-digit date string.
                showDateDialog(2,"StartDate",datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2,"EndDate",datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn:
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn:
                // After these two assignments workDt holds the end-date temporary value, which is
                // then formatted with "." for the main date label before the dialog closes.
                workDt = datePickerDialog_StartDateTemp;
                workDt = datePickerDialog_EndDateTemp;
                workPerformanceWarehouseIn_start_date_textView.setText(Common.setDateForm(workDt,".") + "   ~   "+ Common.setDateForm(workDt,"."));
                dateDialog.dismiss();
                break;
        }
    }

    // 팝업
    private void showDialog(View v, Object _dataList){

        // Inflated fresh on each call, with no title, a transparent background and, further down,
        // bottom gravity.
        View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView)innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // v is the button that opened the popup, so its ID selects both the list cast and
                // the field updated.
                switch (v.getId()){

                    //창고
                    case R.id.workPerformanceWarehouseIn_start_searchWarehouse_btn:

                        // Choosing a warehouse reloads lcList for it and resets the location to
                        // its first entry, so the location shown always belongs to the selected
                        // warehouse.
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
                        baselocCd = warehouseData.getBaselocCd();
                        ((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");
                        lcList = preferences.getLocation("0",divCd,baselocCd);
                        setLocation();

                        break;


                    //장소
                    case R.id.workPerformanceWarehouseIn_start_searchLocation_btn:

                        ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>)_dataList).get(position);

                        // A location choice changes only locCd and the location label; the
                        // warehouse stays as it is.
                        locCd = currentLocationData.getLocCd();
                        ((TextView)v).setText(currentLocationData.getLocNm() + " ▼");

                        break;

                }
                mDialog.dismiss();
            }
        });

        // The adapter is chosen by the class of the first matching element, and the loop stops
        // once an adapter is set. An empty list leaves the ListView without an adapter, so the
        // popup shows only its cancel button.
        if (_dataList instanceof ArrayList) {

            for(int i=0;i<((ArrayList)_dataList).size();i++){

                // 창고
                if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(WorkPerformanceWarehouseIn_StartActivity.this, R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                    //장소
                }else if(((ArrayList)_dataList).get(i) instanceof ICM_BASE01_2DT_res_plant){
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(WorkPerformanceWarehouseIn_StartActivity.this, R.layout.view_dropdown_row, (ArrayList) _dataList);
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

        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();

    }

    // 하단 날짜 Button 클릭
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        // "view" keeps the values only as dialog temporaries; "store" writes workDt directly, and
        // after its two assignments workDt holds the end value. Any other type changes no field
        // but still refreshes the labels.
        if(_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        }
        else if(_type.equals("store")) {
            workDt = _datePickerDialog_StartDate;
            workDt = _datePickerDialog_EndDate;
        }

        // The dialog labels exist only after showDateDialog case 1 has inflated the range dialog.
        if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate,"."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate,"."));
        }

    }

    /**
     * Case 1 builds the range dialog with quick-range buttons and start and end pickers; case 2
     * opens the platform date picker for one date. Other IDs do nothing.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate){
        switch (_id){
            case 1:
            {
                View innerView = getLayoutInflater().inflate(R.layout.view_dialog_date,null);
                dateDialog = new Dialog(this);
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                TextView dialogDate_simple_row1_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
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

                // Seeds both temporaries and both labels from workDt; the labels were just found,
                // so setStartEndDate fills them here.
                setStartEndDate(workDt,workDt,"view");

                dateDialog.show();
            }
            break;

            case 2:
            {
                // The type is stored so that onDateSet knows whether the pick is a start date, an
                // end date or the single work date.
                datePickerDialog_DateType = _dateType;
                // Expects at least eight digits in yyyyMMdd order: characters 0 to 3 give the
                // year, 4 to 5 the month and 6 to 7 the day. Shorter input throws
                // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
                year = Integer.valueOf(currentDate.substring(0,4));
                month = Integer.valueOf(currentDate.substring(4,6));
                day = Integer.valueOf(currentDate.substring(6,8));
                // month - 1 because DatePickerDialog takes a 0-based month; for example, month
                // digits "03" are parsed as 3 and passed as 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,datePickerListener,year,month-1,day);
                datePickerDialog.show();
            }
            break;

        }
    }

    /**
     * The last date values used with the picker; month holds the 1-based value after
     * showDateDialog but the 0-based monthOfYear after onDateSet.
     */
    int year;
    int month;
    int day;

    /**
     * Temporary start and end dates of the range dialog, set by setStartEndDate and onDateSet and
     * copied into workDt on OK.
     */
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    private String datePickerDialog_DateType;
    /**
     * The single work date from the "DATE" picker; save sends it as workDt, and it stays null
     * until a date is picked.
     */
    private String datePickerDialog_selectDate;
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth)
        {
            WorkPerformanceWarehouseIn_StartActivity.this.year = year;
            WorkPerformanceWarehouseIn_StartActivity.this.month = monthOfYear;
            WorkPerformanceWarehouseIn_StartActivity.this.day = dayOfMonth;

            // Builds a zero-padded yyyyMMdd string. For example, monthOfYear 2 gives month + 1 = 3
            // and so "03", and dayOfMonth 7 gives "07" while 11 stays "11". Both are appended
            // after the four-digit year to make eight digits.
            String convertMonth = WorkPerformanceWarehouseIn_StartActivity.this.month+1 < 10 ? "0" + String.valueOf(WorkPerformanceWarehouseIn_StartActivity.this.month+1) : String.valueOf(WorkPerformanceWarehouseIn_StartActivity.this.month+1);
            String convertDay = WorkPerformanceWarehouseIn_StartActivity.this.day < 10 ? "0" + String.valueOf(WorkPerformanceWarehouseIn_StartActivity.this.day) : String.valueOf(WorkPerformanceWarehouseIn_StartActivity.this.day);
            String date = WorkPerformanceWarehouseIn_StartActivity.this.year + convertMonth + convertDay;

            // Routes the result by the type stored in showDateDialog; a type matching none of the
            // three branches only updates year, month and day.
            if(datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp,"."));
            }
            else if(datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp,"."));
            }
            else if (datePickerDialog_DateType.equals("DATE")) {
                datePickerDialog_selectDate = date;
                workPerformanceWarehouseIn_start_date_textView.setText(Common.setDateForm(date,"."));
            }

        }
    };

    //프로젝트 탭
    private SelectedItemDT projectSelectedItem;

    /**
     * 프로젝트 검색 결과를 받아 화면에 표시한다.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the search screen returns without a result, and then the project stays
        // as it was.
        if (data != null) {
            switch (requestCode) {

                case 4: { //프로젝트

                    // The chosen project arrives as the "selectedItem" extra, cast to
                    // ICM_BASE04DT_res.
                    ICM_BASE04DT_res resultProject = (ICM_BASE04DT_res)data.getExtras().get("selectedItem");

                    if(resultProject == null) {
                        // A null project clears the selection with setInit, and the label below is
                        // then set from the cleared item.
                        projectSelectedItem.setInit();
                    }
                    else {
                        // Name and code are copied into projectSelectedItem, which was created in
                        // onClick before the search screen was started.
                        projectSelectedItem.setItemNm(resultProject.getPjtNm());
                        projectSelectedItem.setItemCd(resultProject.getPjtCd());
                    }

                    workPerformanceWarehouseIn_start_project_textview.setText(projectSelectedItem.getItemNm());
                }break;



            }
        }
    }


    //Barcodescanner 설정
    private void settingBarcode(){

        // Called on every resume so the shared session scanner delivers its results to this
        // screen's listener.
        barcodeScanner = sessionData.getBarcodeScanner();

        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

                @Override
                public void oninitComponents() {

                }

                @Override
                public void onSuccess(String resultData) {
                    // The scan is kept as the serial code that save checks and sends, and it is
                    // also shown in the shimmer view.
                    scanBarcode = resultData;
                    workPerformanceWarehouseIn_start_serialBarcode_textView.setText(scanBarcode);
                }

                @Override
                public void onFail() {
                    // A failed read only asks for a rescan and leaves the previous scanBarcode in
                    // place.
                    CommonDialog.showSimpleAlertDialog(WorkPerformanceWarehouseIn_StartActivity.this, "재 스캔해주시기 바랍니다.");
                }
            });
        }

    }

    /**
     * Copies the current screen state into locals in the order of the P_MFB0160_INSERT_D_DT
     * constructor and sends it as "P_MFB0160_INSERT_D". The save button is passed as the display
     * view, so the callbacks show the saving progress and the saved toast.
     */
    private void requestTask_P_MFB0160_INSERT_D() {
        P_MFB0160_INSERT_D_DT P_MFB0160_INSERT_D_DT;

        /** d1_1. */
        String workNb = this.workNb;

        /** d1_2. */
        String serialCd = scanBarcode;

        /** d1_3. */
        String workDt = datePickerDialog_selectDate;

        /** d1_4. */
        String inwhCd = this.inwhCd;

        /** d1_5. */
        String inlcCd = this.inlcCd;

        /** d1_6. */
        String inwhQt = this.inwhQt;

        /** d1_7. */
        String itemCd;
        // The code of the selected project, or "" when the project search has never been opened;
        // it fills the item code slot of the DT and is logged as pjtCd.
        if(projectSelectedItem != null) {
            itemCd = projectSelectedItem.getItemCd();;
        }
        else {
            itemCd = "";
        }

        /** d1_8. */
        String lotNb = this.lotNb;

        /** d1_9. */
        String woCd = this.woCd;

        /** d1_10. */
        String wrCd = this.wrCd;

        /** d1_11. */
        String baselocCd = this.baselocCd;

        /** d1_12. */
        String locCd = this.locCd;

        // Each value is logged under the tag "test" before the DT is built.
        Log.i("test", "==============================");
        Log.i("test", "*"+"workNb"+"   \t:" + workNb);
        Log.i("test", "*"+"serialCd"+"   \t:" + serialCd);
        Log.i("test", "*"+"workDt"+"   \t:" + workDt);
        Log.i("test", "*"+"inwhCd"+"   \t:" + inwhCd);
        Log.i("test", "*"+"inlcCd"+"   \t:" + inlcCd);
        Log.i("test", "*"+"inwhQt"+"   \t:" + inwhQt);
        Log.i("test", "*"+"pjtCd"+"   \t:" + itemCd);
        Log.i("test", "*"+"lotNb"+"   \t:" + lotNb);
        Log.i("test", "*"+"woCd"+"  \t \t:" + woCd);
        Log.i("test", "*"+"wrCd"+"   \t\t:" + wrCd);
        Log.i("test", "*"+"baselocCd"+"   :" + baselocCd);
        Log.i("test", "*"+"locCd"+"   \t:" + locCd);

        Log.i("test", "==============================");

        /** Make DT. */
        P_MFB0160_INSERT_D_DT = new P_MFB0160_INSERT_D_DT(workNb, serialCd, workDt,
                inwhCd, inlcCd, inwhQt, itemCd, lotNb, woCd, wrCd, baselocCd, locCd);

        /** Task Request. */
        this.requestAsynchronismTask.requestTask(
                workPerformanceWarehouseIn_start_save_btn, "", "P_MFB0160_INSERT_D", getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT));
    }

    private JSONObject getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT P_MFB0160_INSERT_D_DT) {
        // The JSON conversion is left to MakeJSONType; this method only forwards the DT.
        return MakeJSONType.getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT);
    }


    @Override
    protected void onResume() {

        // The task's broadcast receiver is started on each resume and stopped in onPause, so it is
        // registered only while this screen is in the foreground.
        startBroadcastForMQTT();
        settingBarcode();

        // Reset to false on every resume.
        doNotCloseScanner = false;

        if (isFirstInActivity) isFirstInActivity = false;

        super.onResume();

    } // End of onResume().

    @Override
    public void onPause() {

        // Stopped before super.onPause, pairing with the start in onResume.
        this.stopBroadcastForMQTT();

        super.onPause();

    }

    private void startBroadcastForMQTT() {

        this.requestAsynchronismTask.broadcastReceiverStart();

    }

    private void stopBroadcastForMQTT() {

        this.requestAsynchronismTask.broadcastReceiverStop();

    }




}
