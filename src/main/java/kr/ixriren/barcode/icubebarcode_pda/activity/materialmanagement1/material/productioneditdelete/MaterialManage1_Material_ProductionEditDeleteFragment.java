/*
 * Runs a production work search screen: the user filters by outgoing number, process, workshop and
 * a single date, picks one row, and then either deletes that work or opens its detail screen.
 * onCreateView calls initSetting (preferences, session, the async request task and its result
 * listener) and then initUI (view binding, default date, header and data lists, default process
 * and workshop). The search and delete buttons send requests through requestAsynchronismTask. Its
 * listener parses search results into P_MAT_WORK_SELECT_H_DT_resList and refreshes the table, and
 * after a delete it clicks search again. Row selection lives in
 * P_MAT_WORK_SELECT_H_DT_res_selectItem and the static checked map. The tab callbacks
 * (setMenuVisibility, onResume, onPause) start and stop the broadcast receiver and run the first
 * search only once.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete;

import android.app.Activity;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start.MaterialManage1_Material_ProductionEditDeleteStartActivity;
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
 * Serves as its own click listener for the page buttons and for every view in the date range
 * dialog, and as the item click listener for the result table, so onClick and onItemClick dispatch
 * on view id and position.
 */
public class MaterialManage1_Material_ProductionEditDeleteFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Inflated once in onCreateView, and every findViewById in initUI and the dialogs' owners goes
     * through it.
     */
    private View rootView;

    //Data
    private DataMaterialManagement1ProductionEditDeleteAdapter dataReturnAdapter;

    /**
     * The same list instance is handed to dataReturnAdapter in initUI, so search results are
     * cleared and refilled in place; assigning a new list here would leave the adapter showing the
     * old rows.
     */
    private ArrayList<P_MAT_WORK_SELECT_H_DT_res> P_MAT_WORK_SELECT_H_DT_resList;
    /**
     * Process choices loaded from preferences in initSetting; setWarehouse and showDialog call
     * size() on it, so it must not be null.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
    /**
     * Workshop choices for the current tWhCd, reloaded whenever the process changes; setLocation
     * tolerates null here.
     */
    private ArrayList<ICM_BASE01_2DT_res_plant> lcList;
    /**
     * Public and static, keyed by row index. It is rebuilt with every value false after each
     * search and each row click, and a row click then sets one entry to true, so at most one row
     * is marked.
     */
    public static HashMap<Integer, Boolean> MaterialManage1_Material_ProductionEditDelete_checkedItem;
    /**
     * Null means no row is chosen; the delete and detail buttons refuse to act while it is null,
     * and each search result resets it to null.
     */
    private P_MAT_WORK_SELECT_H_DT_res P_MAT_WORK_SELECT_H_DT_res_selectItem;

    //UI
    private EditText fragmentmanage1_material_productioneditdelete_warehouseOutNumber_editText;
    private Button fragmentmanage1_material_productioneditdelete_process_btn;
    private Button fragmentmanage1_material_productioneditdelete_workshop_btn;
    private Button fragmentmanage1_material_productioneditdelete_date_btn;
    private Button fragmentmanage1_material_productioneditdelete_search_btn;

    private Button fragmentmanage1_material_productioneditdelete_workDelete_btn;
    private Button fragmentmanage1_material_productioneditdelete_workDetail_btn;

    private TextView fragmentmanage1_material_productioneditdelete_date_textView;
    private ListView fragmentmanage1_material_productioneditdelete_tableData_listview;


    /**
     * True while this tab is showing; onResume and onPause only touch the broadcast receiver when
     * it is true, so a hidden tab does not register it.
     */
    private boolean visibleCheck = false;
    private boolean firstCallFlag = false; //탭 최초 접근시 조회를 한번만 실행하기 위한 플래그

    private SessionData sessionData = null;
    private Common common;
    private String divCd;
    /**
     * Set to an empty string when the process list is empty, and sent as-is in the search request.
     */
    private String tWhCd; //선택된 공정 코드
    /**
     * Empty when the current process has no workshops or the lookup returned null.
     */
    private String tLcCd; //선택된 작업장 코드
    /**
     * Written only by setStartEndDate with "store" and by the range dialog's OK button; it seeds
     * the range dialog. The search request reads datePickerDialog_selectDate instead.
     */
    private String moveDt;

    /**
     * Built by showDateDialog(1, ...); the two row TextViews below stay null until then, which is
     * why setStartEndDate checks them.
     */
    private Dialog dateDialog;
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;
    /**
     * Tells onDateSet where to put the picked date: "StartDate", "EndDate" or "WarehouseOutDate".
     */
    private String datePickerDialog_DateType;
    /**
     * Staged start date of the range dialog in yyyyMMdd form, which showDateDialog parses by fixed
     * substrings.
     */
    private String datePickerDialog_StartDateTemp;
    private String datePickerDialog_EndDateTemp;
    //날짜 선택시 사용
    private String datePickerDialog_selectDate;
    /**
     * Shared with the date picker: before the picker opens, month holds the 1-based month parsed
     * from the string, and after onDateSet it holds the picker's 0-based month.
     */
    int year, month, day;

    private SettingSharedPreferences preferences;

    //autoCycle
    private RequestAsynchronismTask requestAsynchronismTask;


    /**
     * initSetting must run before initUI, because initUI uses common, preferences and whList,
     * which initSetting creates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework,
        // not here.
        rootView = inflater.inflate(R.layout.fragment_materialmanage1_material_productioneditdelete, container, false);
        initSetting();
        initUI();
        return rootView;
    }

    /**
     * Loads shared settings and session data, fills the process list for the session's division
     * and wires the async request result handling.
     */
    private void initSetting() {
        //환경설정 공유변수 로드 및 메인 값 설정
        preferences = SettingSharedPreferences.getInstance(getActivity());
        // Read from a static field, and getDivCd is called on it right away, so the session must
        // already be set up before this fragment builds its view.
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();
        // The same "1" and true arguments are passed to getLocation wherever workshops are loaded.
        whList = preferences.getWarehouses("1", divCd, true); //공정 리스트 설정


        //autoCycle 초기화
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        // One listener receives the results of both the search and the delete request; it tells
        // them apart by the id of the view the request was started with.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            // Handles a successful response for whichever request is current.
            @Override
            public void onSuccessProcess(String _resultCode,
                                         JSONObject _resultJSONObject) {
                // Removed before any check, so the progress bar also disappears when a stale
                // response is dropped.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null) {
                    if (requestAsynchronismTask.getDisplayView() != null) {
                        // A receive id that differs from the request id means this response does
                        // not belong to the latest request; the ids are reset and the response is
                        // ignored.
                        if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                            requestAsynchronismTask.initTaskId();
                            return;
                        }
                        // The search and delete buttons are the views passed to requestTask, so
                        // their ids select how the response is handled.
                        switch (requestAsynchronismTask.getDisplayView().getId()) {
                            case R.id.fragmentmanage1_material_productioneditdelete_search_btn:
                                //조회 V
                                if (_resultJSONObject != null) {
                                    // getData returns null when "List" is missing or JSON null;
                                    // that is treated as an empty result.
                                    ArrayList<Object> resData = getData(_resultJSONObject, new P_MAT_WORK_SELECT_H_DT_res());
                                    if (resData == null) {
                                        resData = new ArrayList<Object>();
                                    }

                                    // An empty result still goes through the steps below, so the
                                    // table is cleared after the alert.
                                    if (resData.size() == 0) {
                                        CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                    }

                                    //1.ArrayList Adapter 선언 및 데이터 삽입
                                    P_MAT_WORK_SELECT_H_DT_resList.clear();
                                    // Copies into the list the adapter already holds, keeping the
                                    // adapter's reference valid.
                                    for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                        P_MAT_WORK_SELECT_H_DT_resList.add((P_MAT_WORK_SELECT_H_DT_res) resData.get(cursor));
                                    }
                                    //2.initCheckBoxArray
                                    P_MAT_WORK_SELECT_H_DT_res_selectItem = null;
                                    // The selection is cleared and the checked map is resized to
                                    // the new row count before the adapter redraws.
                                    initSetCheckBox(P_MAT_WORK_SELECT_H_DT_resList.size());

                                    //3. 리스트 갱신
                                    dataReturnAdapter.notifyDataSetChanged();

                                    //4. 아이템 클릭 리스너 등록
                                    fragmentmanage1_material_productioneditdelete_tableData_listview.setOnItemClickListener(MaterialManage1_Material_ProductionEditDeleteFragment.this);
                                }
                                break;
                            case R.id.fragmentmanage1_material_productioneditdelete_workDelete_btn:
                                // After a delete, clicking search again reruns the query with the
                                // current filters, and the search handler then clears the
                                // selection.
                                Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();

                                //재조회
                                fragmentmanage1_material_productioneditdelete_search_btn.performClick();
                                break;
                        }
                    }
                }

            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            @Override
            public void onFailProcess(String _message) {
                // Handles a failed request: removes the progress bar first, then shows the message
                // only for the current request.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null) {
                    if (requestAsynchronismTask.getDisplayView() != null) {
                        // Same stale-response check as the success path: a mismatched id resets
                        // the ids and shows no alert.
                        if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                            requestAsynchronismTask.initTaskId();
                            return;
                        }
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            // Builds one row object per element of the "List" array, giving any field that
            // JsonUtils.isJsonValue rejects the value "". Only the P_MAT_WORK_SELECT_H_DT_res type
            // is handled, so any other type yields an empty list. If element i is not a JSON
            // object, getJSONObject throws and the rows parsed before it are still returned; for
            // example, a bad third element leaves two rows.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {

                ArrayList<Object> list = null;
                // isNull is true both for a missing key and for an explicit JSON null, and in both
                // cases the method returns null rather than an empty list.
                if (!_resultJSONObject.isNull("List")) {
                    list = new ArrayList<Object>();

                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");

                        if (_type instanceof P_MAT_WORK_SELECT_H_DT_res) {

                            JSONObject listObject;
                            for (int i = 0, j = listArray.length(); i < j; i++) {

                                listObject = listArray.getJSONObject(i);

                                //구분
                                String division = JsonUtils.isJsonValue(listObject, "division") ? listObject.getString("division") : "";
                                //작업번호
                                String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                                //출고번호
                                String moveNb = JsonUtils.isJsonValue(listObject, "moveNb") ? listObject.getString("moveNb") : "";
                                //출고일
                                String moveDt = JsonUtils.isJsonValue(listObject, "moveDt") ? listObject.getString("moveDt") : "";
                                //프로젝트 코드
                                String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
                                //프로젝트 명
                                String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
                                //비고
                                String remarkDc = JsonUtils.isJsonValue(listObject, "remarkDc") ? listObject.getString("remarkDc") : "";
                                //pda번호
                                String pdaNb = JsonUtils.isJsonValue(listObject, "pdaNb") ? listObject.getString("pdaNb") : "";

                                //출발처 창고코드
                                String fWhCd = JsonUtils.isJsonValue(listObject, "fWhCd") ? listObject.getString("fWhCd") : "";
                                //출발처 창고 이름
                                String fWhNm = JsonUtils.isJsonValue(listObject, "fWhNm") ? listObject.getString("fWhNm") : "";
                                //출발처 작업장 코드
                                String fLocCd = JsonUtils.isJsonValue(listObject, "fLocCd") ? listObject.getString("fLocCd") : "";
                                //출발처 작업장 이름
                                String fLocNm = JsonUtils.isJsonValue(listObject, "fLocNm") ? listObject.getString("fLocNm") : "";
                                //입고처 창고코드
                                String tWhCd = JsonUtils.isJsonValue(listObject, "tWhCd") ? listObject.getString("tWhCd") : "";
                                //입고처 창고 이름
                                String tWhNm = JsonUtils.isJsonValue(listObject, "tWhNm") ? listObject.getString("tWhNm") : "";
                                //입고처 작업장 코드
                                String tLocCd = JsonUtils.isJsonValue(listObject, "tLocCd") ? listObject.getString("tLocCd") : "";
                                //입고처 작업장 이름
                                String tLocNm = JsonUtils.isJsonValue(listObject, "tLocNm") ? listObject.getString("tLocNm") : "";
                                //작업구분
                                String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
                                //작업구분명
                                String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";

                                //생성자
                                list.add((P_MAT_WORK_SELECT_H_DT_res) new P_MAT_WORK_SELECT_H_DT_res(
                                        division, // 구분
                                        workNb, // 작업번호
                                        moveNb, // 출고번호
                                        moveDt, // 출고일
                                        pjtCd, // 프로젝트 코드
                                        pjtNm, // 프로젝트명
                                        remarkDc, // 비고
                                        pdaNb, // pda번호
                                        fWhCd, // 출발처 창고코드
                                        fWhNm, // 출발처 창고명
                                        fLocCd, // 출발처 작업장코드
                                        fLocNm, // 출발처 작업장명
                                        tWhCd, // 입고처 창고코드
                                        tWhNm, // 입고처 창고명
                                        tLocCd, // 입고처 작업장 코드
                                        tLocNm, // 입고처 작업장명
                                        mgmtCd, // 작업구분
                                        mgmtNm // 작업구분명
                                ));


                            }
                        }

                    } catch (JSONException e) {
                        // The exception is only printed, and the partially filled list is
                        // returned.
                        e.printStackTrace();
                    }
                }
                return list;
            }

            // Shows a progress bar while a request is in flight; the delete button gets the
            // deleting message and any other display view gets the searching message.
            @Override
            public void onProcessing(boolean status) {
                // mqtt 처리 중
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.fragmentmanage1_material_productioneditdelete_workDelete_btn:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_deleting));
                        break;
                    default:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
                        break;
                }
            }
        });
    }

    /**
     * Binds the filter views, sets the initial query date, builds the header and data tables, and
     * picks the default process and workshop.
     */
    private void initUI() {
        fragmentmanage1_material_productioneditdelete_warehouseOutNumber_editText = (EditText) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_warehouseOutNumber_editText);
        fragmentmanage1_material_productioneditdelete_process_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_process_btn);
        fragmentmanage1_material_productioneditdelete_workshop_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_workshop_btn);
        fragmentmanage1_material_productioneditdelete_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_date_textView);
        fragmentmanage1_material_productioneditdelete_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_date_btn);
        fragmentmanage1_material_productioneditdelete_search_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_search_btn);


        fragmentmanage1_material_productioneditdelete_process_btn.setOnClickListener(this);
        fragmentmanage1_material_productioneditdelete_workshop_btn.setOnClickListener(this);
        fragmentmanage1_material_productioneditdelete_date_btn.setOnClickListener(this);
        fragmentmanage1_material_productioneditdelete_search_btn.setOnClickListener(this);


        //이번 달 시작일과 현재 날짜로 moveDt 세팅
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        // With "store", setStartEndDate keeps the second argument, so the query date starts as
        // common.getCurrentDateDigits().
        datePickerDialog_selectDate = moveDt;
        // Shows the yyyyMMdd query date with "." separators between its parts.
        fragmentmanage1_material_productioneditdelete_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

        ListView fragmentmanage1_material_productioneditdelete_tableHeader_listview = (ListView) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_tableHeader_listview);
        ArrayList<P_MAT_WORK_SELECT_H_DT_res> titleList = new ArrayList<P_MAT_WORK_SELECT_H_DT_res>();
        // A single placeholder row of eighteen empty strings gives the header ListView exactly one
        // item to draw.
        titleList.add(new P_MAT_WORK_SELECT_H_DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        HeaderMaterialManagement1ProductionEditDeleteAdapter headerReturnAdapter = new HeaderMaterialManagement1ProductionEditDeleteAdapter(getActivity(), R.layout.view_materialmanage1_material_productioneditdelete_row_header, titleList);
        fragmentmanage1_material_productioneditdelete_tableHeader_listview.setAdapter(headerReturnAdapter);

        // Created before the adapter and passed into it; later code only mutates this instance.
        P_MAT_WORK_SELECT_H_DT_resList = new ArrayList<P_MAT_WORK_SELECT_H_DT_res>();
        dataReturnAdapter = new DataMaterialManagement1ProductionEditDeleteAdapter(getActivity(), R.layout.view_materialmanage1_material_productioneditdelete_row_data, P_MAT_WORK_SELECT_H_DT_resList);
        fragmentmanage1_material_productioneditdelete_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        fragmentmanage1_material_productioneditdelete_tableData_listview.setAdapter(dataReturnAdapter);

        // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow on the table.
        fragmentmanage1_material_productioneditdelete_tableData_listview.setOverScrollMode(2);
        fragmentmanage1_material_productioneditdelete_tableData_listview.setOnItemClickListener(this);

        LayoutInflater scrollInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, added as a footer, then set to GONE so it takes no space.
        View footer = scrollInflater.inflate(R.layout.list_footer, null);
        fragmentmanage1_material_productioneditdelete_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);
        //리스트 터치 중에는 스크롤뷰가 터치를 가로채지 않도록 함
        final ScrollView fragmentmanage1_material_productioneditdelete_scrollview = (ScrollView) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_scrollview);
        // Returning false lets the ListView still handle each event itself, including scrolling
        // and item clicks; only the parent's interception is switched off while the finger is down
        // and switched back on at ACTION_UP.
        fragmentmanage1_material_productioneditdelete_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    fragmentmanage1_material_productioneditdelete_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {

                    fragmentmanage1_material_productioneditdelete_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });


        //작업 삭제
        fragmentmanage1_material_productioneditdelete_workDelete_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_workDelete_btn);
        // Handled in onClick, which requires a selected row and asks for confirmation.
        fragmentmanage1_material_productioneditdelete_workDelete_btn.setOnClickListener(this);

        //작업 상세
        fragmentmanage1_material_productioneditdelete_workDetail_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_material_productioneditdelete_workDetail_btn);
        // Handled in onClick, which requires a selected row before opening the detail screen.
        fragmentmanage1_material_productioneditdelete_workDetail_btn.setOnClickListener(this); //상세

        //최초 진입 시 공정 및 작업장 설정
        setWarehouse();
    }

    /**
     * Clicks search only while firstCallFlag is false and then sets the flag, so the automatic
     * search runs once per fragment instance however often the tab is shown.
     */
    private void settingTapCall() {
        if (!firstCallFlag) {
            fragmentmanage1_material_productioneditdelete_search_btn.performClick();
        }
        firstCallFlag = true;
    }

    /**
     * Chooses the first process as the default and loads its workshops. With an empty process
     * list, tWhCd becomes "" and the workshop lookup runs with that empty code.
     */
    private void setWarehouse() {
        //공정 로딩
        if (whList.size() > 0) {
            tWhCd = whList.get(0).getBaselocCd();
            //공정 세팅
            fragmentmanage1_material_productioneditdelete_process_btn.setText(whList.get(0).getBaselocNm() + " ▼");
            //작업장 로딩
            lcList = preferences.getLocation("1", divCd, tWhCd, true);

        } else {
            tWhCd = "";
            fragmentmanage1_material_productioneditdelete_process_btn.setText("공정 ▼");
            lcList = preferences.getLocation("1", divCd, tWhCd, true);
        }

        // The workshop is always reset after the process is set, so it belongs to the chosen
        // process.
        setLocation();
    }

    /**
     * Picks the first workshop as the default. A null list and an empty list both leave tLcCd as
     * "" with the placeholder label.
     */
    private void setLocation() {
        //작업장 세팅
        if (lcList == null) {
            tLcCd = "";
            fragmentmanage1_material_productioneditdelete_workshop_btn.setText("작업장 ▼");
        } else {
            if (lcList.size() > 0) {
                tLcCd = lcList.get(0).getLocCd();
                fragmentmanage1_material_productioneditdelete_workshop_btn.setText(lcList.get(0).getLocNm() + " ▼");
            } else {
                tLcCd = "";
                fragmentmanage1_material_productioneditdelete_workshop_btn.setText("작업장 ▼");
            }
        }
    }

    //List Size만큼 Checked 초기화
    private void initSetCheckBox(int _dataSize) {
        // A new map replaces the old one, so indexes from an earlier, longer list cannot linger;
        // for example, a size of 5 gives keys 0 to 4, all false.
        MaterialManage1_Material_ProductionEditDelete_checkedItem = new HashMap<Integer, Boolean>();
        for (int itemIndex = 0; itemIndex < _dataSize; itemIndex++) {
            MaterialManage1_Material_ProductionEditDelete_checkedItem.put(itemIndex, false);
        }
    }


    //Click Method
    @Override
    public void onClick(View v) {
        // Dispatches both page buttons and date range dialog views, since all of them register
        // this fragment as their listener.
        switch (v.getId()) {
            //공정 선택
            case R.id.fragmentmanage1_material_productioneditdelete_process_btn:
                // The list is passed as an Object; showDialog picks the adapter from the element
                // type and the cast from the button id.
                showDialog(v, whList);
                break;
            //작업장 선택
            case R.id.fragmentmanage1_material_productioneditdelete_workshop_btn:
                showDialog(v, lcList);
                break;
            case R.id.fragmentmanage1_material_productioneditdelete_date_btn:
                // The picker is seeded with the currently chosen query date. The result lands in
                // onDateSet under "WarehouseOutDate".
                showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
                break;
            case R.id.fragmentmanage1_material_productioneditdelete_search_btn:
                // The request reads the filter values as they are at the moment of the click.
                requestTask_P_MAT_WORK_SELECT_H();
                break;
            //작업삭제
            case R.id.fragmentmanage1_material_productioneditdelete_workDelete_btn:
                // Delete needs a row chosen through onItemClick.
                if (P_MAT_WORK_SELECT_H_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_select_work));
                    return;
                }

                // The dialog is not cancelable, so the user must press OK or Cancel, and only OK
                // sends the delete request.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.alert_message_del_confirm)
                        .setCancelable(false)
                        .setPositiveButton(R.string.alert_ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        //작업 삭제
                                        requestTask_P_MAT_WORK_DELETE_H();
                                    }
                                })
                        .setNegativeButton(R.string.alert_cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        //CANCEL
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            //작업상세
            case R.id.fragmentmanage1_material_productioneditdelete_workDetail_btn:
                // Detail also needs a selected row.
                if (P_MAT_WORK_SELECT_H_DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
                    return;
                }

                // The selected row's work number is the only data passed, under the extra key
                // "workNb".
                Intent intentToDetail = new Intent(getActivity(), MaterialManage1_Material_ProductionEditDeleteStartActivity.class);
                intentToDetail.putExtra("workNb", P_MAT_WORK_SELECT_H_DT_res_selectItem.getWorkNb());
                getActivity().startActivity(intentToDetail);
                break;
            // The preset buttons below only stage a range with "view", which updates the dialog
            // labels; nothing is committed until OK.
            case R.id.dialogDate_simple_row1_colum1:
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2:
                // Index 1 and index 2 of the returned array are used as the start and end of the
                // week.
                String[] weekStartEndDate = common.getWeekStartEndDate();
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3:
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1:
                // The preset rows differ only in the argument to getPreviousMonth (-1, -2, -3),
                // and each one ends at today.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            // Opens the date picker on the staged start date; onDateSet writes the result back
            // under "StartDate".
            case R.id.dialogDate_date_row1_colum3:
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            // Same as above for the staged end date, under "EndDate".
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            // Closing with cancel leaves moveDt untouched, so the staged values are discarded.
            case R.id.dialogDate_cancel_btn:
                dateDialog.dismiss();
                break;
            // Writes the staged value into moveDt and closes the range dialog; the search request
            // itself reads datePickerDialog_selectDate, not moveDt.
            case R.id.dialogDate_ok_btn:
                moveDt = datePickerDialog_StartDateTemp;
                moveDt = datePickerDialog_EndDateTemp;
                fragmentmanage1_material_productioneditdelete_search_btn.setText(Common.setDateForm(moveDt, ".") + "   ~   " + Common.setDateForm(moveDt, "."));
                dateDialog.dismiss();
                break;
        }
    }


    /**
     * Shows a bottom-aligned list dialog for the process or workshop list. A tap stores the chosen
     * code, relabels the button that opened the dialog and closes the dialog.
     */
    @SuppressWarnings("unchecked")
    private void showDialog(final View v, final Object _dataList) {
        // 다이얼로그 생성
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
                    //공정 다이얼로그
                    case R.id.fragmentmanage1_material_productioneditdelete_process_btn:

                        // Raw casts are used because the list arrives as an Object, which is why
                        // unchecked warnings are suppressed.
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList) _dataList).get(position);
                        tWhCd = warehouseData.getBaselocCd();

                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");

                        // Changing the process reloads the workshops for the new code and resets
                        // the workshop to the first entry, so a workshop from another process is
                        // not kept.
                        lcList = preferences.getLocation("1", divCd, tWhCd, true);
                        setLocation();
                        break;
                    //작업장 다이얼로그
                    case R.id.fragmentmanage1_material_productioneditdelete_workshop_btn:
                        // A workshop choice changes only tLcCd and the button label; the process
                        // stays as it was.
                        ICM_BASE01_2DT_res_plant currentLocationData = (ICM_BASE01_2DT_res_plant) ((ArrayList) _dataList).get(position);
                        tLcCd = currentLocationData.getLocCd();

                        ((TextView) v).setText(currentLocationData.getLocNm() + " ▼");
                        break;
                }
                mDialog.dismiss();
            }
        });

        //어뎁터 타입체크
        if (_dataList instanceof ArrayList) {
            //어뎁터 생성 및 초기화
            for (int i = 0; i < ((ArrayList) _dataList).size(); i++) {

                if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);

                    break;
                } else if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
                    Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);

                    break;
                }

            }
        }

        // Cancel closes the dialog without changing any selection.
        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            //취소 클릭 시 다이얼로그 종료
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // The window is placed at the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();

    }

    /**
     * "view" stages the pair for the range dialog, "store" commits into moveDt, and any other type
     * only updates the labels. The labels change only once the range dialog has been built.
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
     * Case 1 builds the range dialog with preset and custom rows. Case 2 opens the platform date
     * picker seeded from a yyyyMMdd string, and any other id does nothing.
     */
    @SuppressWarnings("deprecation")
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);
                //row1
                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                //row2
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
                //row3
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
                //row4
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);
                //key
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);
                //Click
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
                // Both staged rows start from the same moveDt value, so the range opens as a
                // single day.
                setStartEndDate(moveDt, moveDt, "view");
                dateDialog.show();
                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                // The first eight characters must be digits in yyyyMMdd order; a shorter or
                // non-numeric string throws here. For example, a month part of "03" parses to 3.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                // DatePickerDialog counts months from 0, so a parsed month of 3 is passed as 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }

    //datePicker
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String convertMonth, convertDay, date;

            // The picker's month is 0-based, so selectedMonth 2 becomes "03" and selectedMonth 11
            // becomes "12".
            if ((month + 1) < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }

            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }

            // Starting from the int year, + concatenates the two padded strings, giving an
            // eight-character yyyyMMdd value.
            date = year + convertMonth + convertDay;

            // The start and end targets update the range dialog labels, so they rely on that
            // dialog having been built.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
                // Only this branch changes the date used by the search request.
                datePickerDialog_selectDate = date;
                fragmentmanage1_material_productioneditdelete_date_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    /**
     * Stores the tapped row as the selection and redraws the table so that row shows as checked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        P_MAT_WORK_SELECT_H_DT_res_selectItem = P_MAT_WORK_SELECT_H_DT_resList.get(position);

        // Clearing every entry before setting one to true keeps the selection single.
        initSetCheckBox(P_MAT_WORK_SELECT_H_DT_resList.size());
        MaterialManage1_Material_ProductionEditDelete_checkedItem.put(position, true);
        dataReturnAdapter.notifyDataSetChanged();
    }

    /**
     * Turns barcode use off and installs a listener with empty callbacks, so scans on this tab
     * trigger nothing; it is rerun on each show and resume because the scanner comes from the
     * shared session.
     */
    private void settingBarcode() {
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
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

    //----------------------< AutoCycle Communication >----------------------//

    /**
     * 작업 삭제 request
     */
    private void requestTask_P_MAT_WORK_DELETE_H() {

        // The caller guarantees a selection: this method is reached only from the OK button of the
        // confirm dialog, after the null check in onClick.
        String workNb = P_MAT_WORK_SELECT_H_DT_res_selectItem.getWorkNb();

        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");

        // Only the work number is sent. MakeJSONType turns it into the request JSON, and the
        // delete button goes with it as the display view, so the result is handled by the delete
        // branch of the listener.
        P_MAT_WORK_DELETE_H_DT P_MAT_WORK_DELETE_H_DT = new P_MAT_WORK_DELETE_H_DT(workNb);

        //mqtt 통신
        requestAsynchronismTask.requestTask(fragmentmanage1_material_productioneditdelete_workDelete_btn, "", "P_MAT_WORK_DELETE_H", getJSONObject_P_MAT_WORK_DELETE_H(P_MAT_WORK_DELETE_H_DT));
    }

    /**
     * Collects the four filters at call time and sends them as "P_MAT_WORK_SELECT_H", with the
     * search button as the display view.
     */
    private void requestTask_P_MAT_WORK_SELECT_H() {

        // An empty field is sent as an empty string.
        String moveNb = fragmentmanage1_material_productioneditdelete_warehouseOutNumber_editText.getText().toString(); //출고번호
        String tWhCd = this.tWhCd;       // 공정
        String tLcCd = this.tLcCd;
        // The local variables shadow the fields of the same name; the date comes from the single
        // picked date, not from the moveDt field.
        String moveDt = datePickerDialog_selectDate; //출고일

        Log.i("test", "==============================");
        Log.i("test", "*moveNb   \t:" + moveNb);
        Log.i("test", "*tWhCd   \t:" + tWhCd);
        Log.i("test", "*tLcCd   \t:" + tLcCd);
        Log.i("test", "*moveDt   \t:" + moveDt);
        Log.i("test", "==============================");

        // Argument order is outgoing number, process code, workshop code, date.
        P_MAT_WORK_SELECT_H_DT P_MAT_WORK_SELECT_H_DT = new P_MAT_WORK_SELECT_H_DT(moveNb, tWhCd, tLcCd, moveDt);

        //mqtt 통신
        requestAsynchronismTask.requestTask(fragmentmanage1_material_productioneditdelete_search_btn, "", "P_MAT_WORK_SELECT_H", getJSONObject_P_MAT_WORK_SELECT_H(P_MAT_WORK_SELECT_H_DT));
    }

    /**
     * Thin wrapper; the JSON shape is defined in MakeJSONType.
     */
    private JSONObject getJSONObject_P_MAT_WORK_DELETE_H(P_MAT_WORK_DELETE_H_DT P_MAT_WORK_DELETE_H_DT) {
        //실제 MQTT를 통해 보내지는 JSONOBJECT
        return MakeJSONType.getJSONObject_P_MAT_WORK_DELETE_H(P_MAT_WORK_DELETE_H_DT);
    }

    /**
     * Thin wrapper for the search payload, also built by MakeJSONType.
     */
    private JSONObject getJSONObject_P_MAT_WORK_SELECT_H(P_MAT_WORK_SELECT_H_DT P_MAT_WORK_SELECT_H_DT) {
        //실제 MQTT를 통해 보내지는 JSONOBJECT
        return MakeJSONType.getJSONObject_P_MAT_WORK_SELECT_H(P_MAT_WORK_SELECT_H_DT);
    }

    //----------------------< 레이아웃 탭이 시작될때 >----------------------//
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        //탭으로 해당 Fragment가 입력되었을 때 호출된다.
        super.setMenuVisibility(menuVisible);
        // When shown, the receiver is registered, the first search runs once and barcode handling
        // is reset. When hidden, the receiver is removed and the keyboard is closed.
        if (menuVisible) {
            startBroadcastForMQTT(); // autoCycle 브로드캐스트 등록
            if (!firstCallFlag) {
                settingTapCall();
            }
            settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT(); // autoCycle 브로드캐스트 해제
            // This can be called before onCreateView has bound the field, hence the null check
            // before hiding the keyboard.
            if (fragmentmanage1_material_productioneditdelete_warehouseOutNumber_editText != null)
                ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(fragmentmanage1_material_productioneditdelete_warehouseOutNumber_editText.getWindowToken(), 0);
            visibleCheck = false;
        }
    }

    //----------------------< 다른화면 갔다와서 다시 돌아왔을때 || 백그라운드에서 돌아왔을때 >----------------------//
    @Override
    public void onResume() {
        // Only a tab that was visible when paused re-registers its receiver and barcode setup on
        // resume.
        if (visibleCheck) {
            startBroadcastForMQTT(); // autoCycle 브로드캐스트 등록
            settingBarcode();
            if (!firstCallFlag) {
                settingTapCall();
            }
        }
        super.onResume();
    }

    //----------------------< 다른화면 갔을때 || 백그라운드로 종료했을때 >----------------------//
    @Override
    public void onPause() {
        // Mirrors onResume, so register and unregister calls stay paired for the visible tab.
        if (visibleCheck) {
            stopBroadcastForMQTT(); // autoCycle 브로드캐스트 해제
        }
        super.onPause();

    }

    //----------------------< MQTT 등록 >----------------------//
    private void startBroadcastForMQTT() {
        // The null checks allow these calls before initSetting has created the task.
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    //----------------------< MQTT 해제 & 종료 >----------------------//
    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }


}
