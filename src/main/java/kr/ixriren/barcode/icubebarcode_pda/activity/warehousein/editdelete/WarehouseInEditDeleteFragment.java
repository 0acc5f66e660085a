/*
 * Lists warehouse-receipt work records from a filtered server query and lets the user delete one
 * or open its details. The filters are receipt number, customer, warehouse and a start/end range,
 * and they are packed into a C_BAR045 request; a selected row's work number goes into a C_BAR022
 * delete request. Both requests go through one RequestAsynchronismTask, whose listener routes each
 * reply by the view that started it, and a successful delete reruns the search. Customer and
 * warehouse come back from search activities through onActivityResult, and the warehouse can also
 * be picked from a bottom popup. The range comes from a dialog that edits temporary dates until OK
 * commits them. The first search runs once, when setMenuVisibility or onResume first sees the
 * fragment visible; those two methods and onPause also start and stop the task's broadcast
 * receiver and set up barcode handling.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start.WarehouseInEditDeleteStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single View.OnClickListener for the screen's buttons and for the views inside the
 * date dialog, with onClick dispatching on view id. It is also the row click listener of the
 * result list.
 */
public class WarehouseInEditDeleteFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Supplies the current-date strings used for the initial range and for the quick-range items
     * of the date dialog.
     */
    private Common common;

    /************** 자동순환 **************/
    private RequestAsynchronismTask requestAsynchronismTask;

    /************** 관리자 세션데이터 ******/
    private SettingSharedPreferences preferences;
    /**
     * Taken from the static NetworkCheck.sessionData in initSetting, which reads divCd from it at
     * once. settingBarcode later reads the barcode scanner from it.
     */
    private SessionData sessionData = null;

    /************** BaseData **************/
    private String divCd;
    /**
     * Warehouse code read from preferences in initSetting. setWarehouse uses it to preselect the
     * warehouse button, and a popup choice writes a new value back to preferences.
     */
    private String lastWarehouse;
    /**
     * True while setMenuVisibility last reported this page as visible. onResume and onPause
     * consult it, so broadcast and barcode setup only happen for the page being shown.
     */
    private boolean visibleCheck = false;
    /**
     * Customer filter. It stays null until the search button or a long press creates it. When it
     * is null the search sends an empty customer code.
     */
    private SelectedItemDT customSelectedItem;

    private View rootView;

    /************ 기본리스트 관련 ************/
    private EditText warehousein_editdelete_warehouseInNumber_editText;  //입고번호
    private TextView warehousein_editdelete_searchCompanyName_textView;  //거래처명
    private Button warehousein_editdelete_searchCompanyName_btn; //거래처명 검색
    private SelectedItemDT warehouseSelectedItem;
    private Button warehousein_editdelete_warehouse_btn; //창고명
    private Button warehousein_editdelete_warehouse_searchbtn; //창고명 검색

    /**
     * Loaded once in initSetting. It feeds the warehouse popup and the default choice made by
     * setWarehouse.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList; //창고 리스트

    /************ Date 관련 *****************/
    private String rcvDt; //시작날짜
    /**
     * rcvDt and rcvDtEnd hold the committed query range as 8-digit strings; showDateDialog slices
     * them at indexes 4, 6 and 8 into year, month and day. Only the date dialog's OK button and
     * setStartEndDate with type "store" change them.
     */
    private String rcvDtEnd; //끝날짜
    private TextView warehousein_editdelete_fromToDate_textView;  //조회일자

    /************ 조회 관련 ******************/
    private Button warehousein_editdelete_search_btn; //조회 버튼
    private ListView warehousein_editdelete_tableData_listview; //데이터 테이블 리스트뷰

    /************ 하단 버튼 *****************/
    private Button warehousein_editdelete_workDelete_btn; //작업삭제버튼
    private Button warehousein_editdelete_workDetail_btn; //작업상세버튼

    /************* ArrayList 관련 ************/
    private ArrayList<C_BAR045DT_res> C_BAR045DT_resList; //조회DataList
    /**
     * Row picked by a tap. It is reset to null after each fresh search result, and the delete and
     * detail buttons refuse to act while it is null.
     */
    private C_BAR045DT_res C_BAR045DT_res_selectItem; //조회 아이템 선택시
    /**
     * Bound to the same C_BAR045DT_resList object, so results are written into that list in place
     * and then announced with notifyDataSetChanged.
     */
    private DataWarehouseInEditDeleteAdapter dataReturnAdapter; //데이터 테이블


    /********* Date Dialog 관련 *******************/
    private Dialog dateDialog;
    /**
     * Working copy of the range while the date dialog is open. Only the OK button copies it into
     * rcvDt/rcvDtEnd, so Cancel leaves the committed range untouched.
     */
    private String datePickerDialog_StartDateTemp; //임시 시작 날짜
    private String datePickerDialog_EndDateTemp; //임시 끝 날짜
    private String datePickerDialog_selectDate; //임시 Date Picker Dialog 날짜
    /**
     * Either "StartDate" or "EndDate", set just before the picker opens so that onDateSet knows
     * which temporary date to update.
     */
    private String datePickerDialog_DateType; //임시 날짜 타입
    /**
     * Null until the date dialog is first built. setStartEndDate checks both labels before writing
     * to them.
     */
    private TextView dialogDate_date_row1_colum2; //시작날짜
    private TextView dialogDate_date_row2_colum2; //끝날짜
    /**
     * Shared by showDateDialog, which stores a 1-based month parsed from the string, and
     * onDateSet, which stores the picker's 0-based month.
     */
    int year, month, day; //Date변수

    /********* CheckBox *******************/
    public static HashMap<Integer, Boolean> warehouseInEditDelete_checkedItem;

    // 첫 조회 여부
    private boolean firstCallFlag = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_warehousein_editdelete, container, false);

        // initSetting must run before initUI. initUI reads common for the initial range, and reads
        // warehouseList and lastWarehouse through setWarehouse.
        initSetting();
        initUI();

        return rootView;
    }


    private void initSetting() {
        //preference 관리자 세션 받기
        preferences = SettingSharedPreferences.getInstance(getActivity());

        // The session must already be set here, since getDivCd is called on it two lines below.
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        divCd = sessionData.getDivCd();
        // Read once per view creation, so later changes to the stored list are not seen until the
        // view is rebuilt.
        warehouseList = preferences.getWarehouses("0", divCd, true);
        lastWarehouse = preferences.getLast_warehouse();

        /************** 자동순환관련 시작 **************/
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        // onProcessing shows a progress bar whose text depends on the view that started the
        // request, and the one-argument failure and JSON success callbacks remove it. The success
        // callback that takes a task list and the failure callback that takes a result code are
        // left empty.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onProcessing(boolean status) {
                // The ids checked are those of the views this fragment passes as the first
                // argument of requestTask: the delete button for C_BAR022 and the search button
                // for C_BAR045.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.warehousein_editdelete_workDelete_btn:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_deleting));
                        break;
                    default:
                        CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null) {
                    if (requestAsynchronismTask.getDisplayView() != null) {
                        // A reply whose receive task id differs from the request task id is
                        // dropped after the ids are reset, so it never touches the list or shows a
                        // message.
                        if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                            requestAsynchronismTask.initTaskId();
                            return;
                        }

                        switch (requestAsynchronismTask.getDisplayView().getId()) {
                            case R.id.warehousein_editdelete_search_btn:
                                // A null JSON result leaves the table and the current selection as
                                // they were.
                                if (_resultJSONObject != null) {
                                    // getData returns null when "List" is missing or null.
                                    // Normalising that to an empty list makes a missing list
                                    // behave like zero rows: the no-data alert is shown and the
                                    // table is cleared.
                                    ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR045DT_res());
                                    if (resData == null) {
                                        resData = new ArrayList<Object>();
                                    }
                                    if (resData.size() == 0) {
                                        //리스트가 없습니다.
                                        CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                    }
                                    // Cleared and refilled rather than replaced, because the
                                    // adapter holds this very list object.
                                    C_BAR045DT_resList.clear();
                                    for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                        C_BAR045DT_resList.add((C_BAR045DT_res) resData.get(cursor));
                                    }

                                    //아이템 추가하고 선택된 아이템 초기화
                                    C_BAR045DT_res_selectItem = null;
                                    // The selected row is dropped and the check map is rebuilt
                                    // all-false for the new row count, so no mark from the
                                    // previous result survives.
                                    initSetCheckBox(C_BAR045DT_resList.size());

                                    dataReturnAdapter.notifyDataSetChanged();
                                    // Registers the same listener that initUI already set, so row
                                    // taps keep reaching onItemClick.
                                    warehousein_editdelete_tableData_listview.setOnItemClickListener(WarehouseInEditDeleteFragment.this);
                                }
                                break;
                            case R.id.warehousein_editdelete_workDelete_btn:
                                // After the delete, performClick on the search button goes through
                                // onClick and reruns C_BAR045 with the current filters, which
                                // refreshes the table.
                                Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
                                warehousein_editdelete_search_btn.performClick();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            /**
             * 조회 결과 JSON 파싱 ("List"가 없으면 null)
             */
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                // Stays null when "List" is absent. Because the list is created before the try
                // block, a JSONException midway returns the rows parsed up to that point.
                ArrayList<Object> list = null;
                if (!_resultJSONObject.isNull("List")) {
                    list = new ArrayList<Object>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        // Only C_BAR045DT_res is handled; any other type object yields an empty,
                        // non-null list.
                        if (_type instanceof C_BAR045DT_res) {
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                JSONObject listObject = listArray.getJSONObject(i);
                                // Each field falls back to "" when JsonUtils.isJsonValue reports
                                // it unusable, so a missing key becomes an empty value instead of
                                // a getString exception.
                                String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                                String rcvFg = JsonUtils.isJsonValue(listObject, "rcvFg") ? listObject.getString("rcvFg") : "";
                                String trCd = JsonUtils.isJsonValue(listObject, "trCd") ? listObject.getString("trCd") : "";
                                String trNm = JsonUtils.isJsonValue(listObject, "trNm") ? listObject.getString("trNm") : "";
                                String whCd = JsonUtils.isJsonValue(listObject, "whCd") ? listObject.getString("whCd") : "";
                                String whNm = JsonUtils.isJsonValue(listObject, "whNm") ? listObject.getString("whNm") : "";
                                String rcvNb = JsonUtils.isJsonValue(listObject, "rcvNb") ? listObject.getString("rcvNb") : "";
                                // Argument order must match the constructor: workNb, rcvFg, trCd,
                                // trNm, whCd, whNm, rcvNb.
                                list.add(new C_BAR045DT_res(workNb, rcvFg, trCd, trNm, whCd, whNm, rcvNb));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return list;
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null) {
                    if (requestAsynchronismTask.getDisplayView() != null) {
                        // Same stale-reply check as the success path, done before the error
                        // message is shown.
                        if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                            requestAsynchronismTask.initTaskId();
                            return;
                        }
                        // Shows the failure text for both searches and deletes. The table and the
                        // selected row are left unchanged.
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }
        });
        /************** 자동순환관련 끝 **************/
    }


    /**
     * Finds the views, wires their listeners, sets the initial range and builds the header and
     * data lists. It ends with setWarehouse, which needs the warehouse button already looked up.
     */
    private void initUI() {
        // 입고 번호
        warehousein_editdelete_warehouseInNumber_editText = (EditText) rootView.findViewById(R.id.warehousein_editdelete_warehouseInNumber_editText);
        //거래처명
        warehousein_editdelete_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehousein_editdelete_searchCompanyName_textView);
        warehousein_editdelete_searchCompanyName_textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Asks for confirmation before the customer filter is cleared.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("거래처를 삭제하시겠습니까?")
                        .setCancelable(false)
                        .setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Created here when the long press comes before any customer
                                // search has made the object.
                                if (customSelectedItem == null)
                                    customSelectedItem = new SelectedItemDT();
                                customSelectedItem.setInit();
                                // Shows the code of the just-reset item in the name field.
                                warehousein_editdelete_searchCompanyName_textView.setText(customSelectedItem.getItemCd());
                            }
                        })
                        .setNegativeButton("취소", null);
                AlertDialog alert = builder.create();
                alert.show();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        //거래처명 검색
        warehousein_editdelete_searchCompanyName_btn = (Button) rootView.findViewById(R.id.warehousein_editdelete_searchCompanyName_btn);
        warehousein_editdelete_searchCompanyName_btn.setOnClickListener(this);
        //창고명
        warehousein_editdelete_warehouse_btn = (Button) rootView.findViewById(R.id.warehousein_editdelete_warehouse_btn);
        warehousein_editdelete_warehouse_btn.setOnClickListener(this);
        //창고명 검색
        warehousein_editdelete_warehouse_searchbtn = (Button) rootView.findViewById(R.id.warehousein_editdelete_warehouse_searchbtn);
        warehousein_editdelete_warehouse_searchbtn.setOnClickListener(this);

        //조회 기간 초기값 (이번달 1일 ~ 오늘)
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        //조회 날짜 시작
        warehousein_editdelete_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehousein_editdelete_fromToDate_textView);
        // Initial label built from the range that setStartEndDate stored with "store" just above;
        // the dialog labels are still null at that point, so only the fields were set. The OK
        // handler rebuilds this same "start ~ end" text.
        warehousein_editdelete_fromToDate_textView.setText(Common.setDateForm(rcvDt, ".") + "   ~   " + Common.setDateForm(rcvDtEnd, "."));
        Button warehousein_editdelete_fromToDate_btn = (Button) rootView.findViewById(R.id.warehousein_editdelete_fromToDate_btn);
        warehousein_editdelete_fromToDate_btn.setOnClickListener(this);
        //조회 날짜 끝

        //조회 버튼
        warehousein_editdelete_search_btn = (Button) rootView.findViewById(R.id.warehousein_editdelete_search_btn);
        warehousein_editdelete_search_btn.setOnClickListener(this);

        //테이블 헤더
        ListView warehouein_editdelete_tableHeader_listview = (ListView) rootView.findViewById(R.id.warehouein_editdelete_tableHeader_listview);
        ArrayList<C_BAR045DT_res> titleList = new ArrayList<C_BAR045DT_res>();
        // The header is drawn as a ListView holding one placeholder row whose fields are all
        // blank.
        titleList.add(new C_BAR045DT_res("", "", "", "", "", "", ""));
        HeaderWarehouseInEditDeleteAdapter headerReturnAdapter = new HeaderWarehouseInEditDeleteAdapter(getActivity(), R.layout.view_warehousein_editdelete_row_header, titleList);
        warehouein_editdelete_tableHeader_listview.setAdapter(headerReturnAdapter);

        //테이블 및 데어터 리스트
        C_BAR045DT_resList = new ArrayList<C_BAR045DT_res>();
        dataReturnAdapter = new DataWarehouseInEditDeleteAdapter(getActivity(), R.layout.view_warehousein_editdelete_row_data, C_BAR045DT_resList);
        warehousein_editdelete_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        warehousein_editdelete_tableData_listview.setAdapter(dataReturnAdapter);
        // Stops the data list's own overscroll effect, since the list sits inside a ScrollView.
        warehousein_editdelete_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        warehousein_editdelete_tableData_listview.setOnItemClickListener(this);

        //none 리스트 Footer
        LayoutInflater footerlayoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View footer = footerlayoutInflater.inflate(R.layout.list_footer, null);
        // The footer is added and then hidden at once with GONE.
        warehousein_editdelete_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        //리스트 내 스크롤
        final ScrollView warehousein_editdelete_scrollview = (ScrollView) rootView.findViewById(R.id.warehousein_editdelete_scrollview);
        // While a finger is down on the list, the outer ScrollView is told not to intercept
        // touches so the list scrolls itself; ACTION_UP gives interception back.
        warehousein_editdelete_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    warehousein_editdelete_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    warehousein_editdelete_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the ListView handle the event normally, including scrolling
                // and row clicks.
                return false;
            }
        });

        //작업삭제버튼
        warehousein_editdelete_workDelete_btn = (Button) rootView.findViewById(R.id.warehousein_editdelete_workDelete_btn);
        warehousein_editdelete_workDelete_btn.setOnClickListener(this);

        //작업상세버튼
        warehousein_editdelete_workDetail_btn = (Button) rootView.findViewById(R.id.warehousein_editdelete_workDetail_btn);
        warehousein_editdelete_workDetail_btn.setOnClickListener(this);

        // Called last so the warehouse button text reflects the saved or default warehouse.
        setWarehouse();
    }

    /**
     * 탭 클릭 시 실행
     * 조회버튼 클릭
     */
    private void settingTapCall() {
        // performClick goes through onClick to requestTask_C_BAR045. The flag is set afterwards,
        // so the automatic search runs only once per fragment instance.
        if (!firstCallFlag)
            warehousein_editdelete_search_btn.performClick();
        firstCallFlag = true;
    }

    /**
     * With warehouses and a non-blank saved code, the saved warehouse's name goes on the button.
     * With a blank code, the first warehouse is chosen. With no warehouses, the selection is
     * reset.
     */
    private void setWarehouse() {
        if (warehouseList.size() > 0) {
            if (warehouseSelectedItem == null) {
                warehouseSelectedItem = new SelectedItemDT();
            }
            warehouseSelectedItem.setItemCd(lastWarehouse);

            // When the saved code matches no warehouse, the loop ends without setting a name or
            // changing the button text, but the code stays selected.
            if (!warehouseSelectedItem.getItemCd().trim().equals("")) {
                for (int cursor = 0, total = warehouseList.size(); cursor < total; cursor++) {
                    if (warehouseList.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd())) {
                        warehouseSelectedItem.setItemNm(warehouseList.get(cursor).getBaselocNm());
                        warehousein_editdelete_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
                        return;
                    }
                }
            } else {
                // Blank saved code: the first list entry becomes both the selection and the button
                // label.
                warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
                warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
                warehousein_editdelete_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
            }
        } else {
            // Empty list: any earlier selection is reset and the generic label is shown.
            if (warehouseSelectedItem != null)
                warehouseSelectedItem.setInit();
            warehousein_editdelete_warehouse_btn.setText("창고 ▼");
        }
    }

    /**
     * CheckBox 초기화
     *
     * @param dataSize
     */
    private void initSetCheckBox(int dataSize) {
        // Builds a fresh map each time with keys 0 to dataSize-1, all false. For example, dataSize
        // 3 gives {0=false, 1=false, 2=false}, and 0 gives an empty map.
        warehouseInEditDelete_checkedItem = new HashMap<Integer, Boolean>();
        for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
            warehouseInEditDelete_checkedItem.put(itemIndex, false);
        }
    }


    @Override
    public void onClick(View v) {
        // Handles both the screen's own controls and the views inside the date dialog, which
        // showDateDialog also wires to this listener.
        switch (v.getId()) {
            case R.id.warehousein_editdelete_searchCompanyName_btn: //거래처명 검색
                if (customSelectedItem == null)
                    customSelectedItem = new SelectedItemDT();

                Intent intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
                intentToSearchCustomer.putExtra("fromActivity", "WarehouseInTabActivity");
                intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
                // Request code 6 is matched in onActivityResult. The current customer selection is
                // passed along as "searchWord".
                startActivityForResult(intentToSearchCustomer, 6);
                break;
            case R.id.warehousein_editdelete_warehouse_btn: //창고명 팝업
                // Opens the bottom popup over warehouseList; a choice there updates the selection
                // and preferences.
                showDialog(v, warehouseList);
                break;
            case R.id.warehousein_editdelete_warehouse_searchbtn: //창고명 검색
                if (warehouseSelectedItem == null) {
                    warehouseSelectedItem = new SelectedItemDT();
                }

                Intent intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
                intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseInTabActivity");
                intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseSelectedItem);
                // Request code 17 is matched in onActivityResult.
                startActivityForResult(intentToSearchWarehouse_bottom, 17);
                break;
            case R.id.warehousein_editdelete_fromToDate_btn: // 날짜 검색
                // Id 1 builds the range dialog, starting from the committed range.
                showDateDialog(1, null, null);
                break;
            case R.id.warehousein_editdelete_search_btn: // 조회 버튼
                requestTask_C_BAR045();
                break;
            case R.id.warehousein_editdelete_workDelete_btn: //작업삭제버튼
                // Delete needs a selected row; otherwise only an alert is shown.
                if (C_BAR045DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_select_work));
                    return;
                }
                //삭제하시겠습니까?
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Only the positive button sends C_BAR022; the negative button just closes the
                // dialog.
                builder.setMessage(R.string.alert_message_del_confirm)
                        .setCancelable(false)
                        .setPositiveButton(R.string.alert_ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        //삭제
                                        requestTask_C_BAR022();
                                    }
                                })
                        .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.warehousein_editdelete_workDetail_btn: //작업상세버튼

                // The detail screen gets divCd, the row's workNb and whCd. It is started with
                // getActivity().startActivity, so no result comes back to this fragment.
                if (C_BAR045DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
                } else {
                    Intent intentToStart = new Intent(getActivity(), WarehouseInEditDeleteStartActivity.class);
                    intentToStart.putExtra("divCd", divCd); //구분코드
                    intentToStart.putExtra("workNb", C_BAR045DT_res_selectItem.getWorkNb());
                    intentToStart.putExtra("whCd", C_BAR045DT_res_selectItem.getWhCd());
                    getActivity().startActivity(intentToStart);
                }
                break;
            // The quick-range items call setStartEndDate with "view", which only updates the
            // temporary dates and the dialog labels; nothing is committed until OK.
            case R.id.dialogDate_simple_row1_colum1: //오늘
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2: //금주
                // Uses elements 1 and 2 of the array from getWeekStartEndDate as the start and
                // end.
                String[] temp2 = common.getWeekStartEndDate();
                setStartEndDate(temp2[1], temp2[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3: //금월
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1: //1개월전
                // The start comes from getPreviousMonth with a negative count, and the end is
                // today; the 2- and 3-month items differ only in the count.
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2: //2개월전
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3: //3개월전
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_date_row1_colum3:
                // Opens the picker on the current temporary start date; the end item below does
                // the same for the end date.
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn: // 취소 날짜 버튼
                // Dismisses without committing. The next showDateDialog(1) reloads the temporary
                // dates from rcvDt/rcvDtEnd, so these edits are lost.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn: //확인 날짜 버튼
                // Commits the temporary range and refreshes the screen label. A new search only
                // runs when the search button is pressed.
                rcvDt = datePickerDialog_StartDateTemp;
                rcvDtEnd = datePickerDialog_EndDateTemp;
                warehousein_editdelete_fromToDate_textView.setText(Common.setDateForm(rcvDt, ".") + "   ~   " + Common.setDateForm(rcvDtEnd, "."));
                dateDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Dialog창 보여주기
     *
     * @param v
     * @param _dataList
     */
    private void showDialog(final View v, final Object _dataList) {
        // Builds a new title-less dialog on every call, with a transparent background so only the
        // inflated layout shows.
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog;
        mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView); //다이얼로그 리스트
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches on the id of the view that opened the popup. Only the warehouse button
                // has a case; a tap from any other opener just dismisses the dialog.
                switch (v.getId()) {
                    case R.id.warehousein_editdelete_warehouse_btn:
                        // position indexes _dataList directly, matching the adapter built over
                        // that same list.
                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<Object>) _dataList).get(position);
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");

                        // Rows exist only when warehouseList is non-empty, and in that case
                        // setWarehouse has already created warehouseSelectedItem.
                        warehouseSelectedItem.setItemCd(warehouseData.getBaselocCd());
                        warehouseSelectedItem.setItemNm(warehouseData.getBaselocNm());
                        // Saved as the last warehouse so the next setWarehouse preselects it.
                        preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
                        break;
                }
                mDialog.dismiss();
            }
        });

        // The adapter is attached once any element is a warehouse row. An empty list gets no
        // adapter, so the dialog opens with no rows.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList<Object>) _dataList).size(); i++) {
                if (((ArrayList<Object>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn); //다이얼로그 취소 버튼
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Anchors the dialog to the bottom of the screen.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }


    /**
     * 시작,끝 날짜 표시
     *
     * @param _datePickerDialog_StartDate
     * @param _datePickerDialog_EndDate
     * @param _type                       : Dialog(view),화면(store) 표시 중 선택
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        // "view" updates only the temporary dates, "store" only the committed range, and any other
        // type changes neither. In every case the dialog labels are rewritten when they exist.
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            rcvDt = _datePickerDialog_StartDate;
            rcvDtEnd = _datePickerDialog_EndDate;
        }
        // Both labels are null until the first date dialog is built and stay non-null afterwards,
        // so later calls keep writing to them even after the dialog is dismissed.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * 시작날짜 및 종료날짜 다이얼로그 보여주기
     *
     * @param _id
     * @param _dateType    : 시작 or 끝
     * @param currentDate : 선택되어 있는 날짜
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        // Id 1 shows the range dialog; id 2 opens a DatePickerDialog on the date passed in.
        switch (_id) {
            case 1:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1); //오늘
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2); //금주
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3); //금월
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1); //1개월전
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2); //2개월전
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3); //3개월전
                dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2); //시작날짜
                ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3); //시작날짜 버튼
                dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2); //끝날짜
                ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3); //끝날짜 버튼
                Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn); //취소 버튼
                Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn); //확인 버튼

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

                // Reloads the temporary dates from the committed range on every open, so edits
                // from a cancelled session do not carry over.
                setStartEndDate(rcvDt, rcvDtEnd, "view");

                dateDialog.show();

                break;
            case 2: //시작날짜,끝날짜 클릭시 달력 보여주기
                datePickerDialog_DateType = _dateType;

                // Slices the 8-digit string into year, month and day. A month "09" parses to 9 and
                // is handed to the picker as 8, because DatePickerDialog months are 0-based.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * 데이터 뷰 리스너
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /*************** 선택 리스트 CheckBox 표시 ****************/
        C_BAR045DT_res_selectItem = C_BAR045DT_resList.get(position);
        // Single selection: the map is rebuilt all-false and only the tapped position is marked
        // true. position indexes C_BAR045DT_resList directly.
        initSetCheckBox(C_BAR045DT_resList.size());
        warehouseInEditDelete_checkedItem.put(position, true);

        dataReturnAdapter.notifyDataSetChanged();
    }


    /**
     * 거래처,창고 선택 Activity 결과
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When data is null nothing changes, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
            switch (requestCode) {
                case 6:// 거래처 선택 결과

                    // customSelectedItem was created before request 6 was launched. A null
                    // "selectedItem" clears the filter; otherwise the returned name and code are
                    // copied in.
                    ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res) data.getSerializableExtra("selectedItem");
                    if (resultCustomer == null) {
                        customSelectedItem.setInit();
                    } else {
                        customSelectedItem.setItemNm(resultCustomer.getTrNm());
                        customSelectedItem.setItemCd(resultCustomer.getTrCd());
                    }
                    warehousein_editdelete_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
                    break;
                case 17: //창고 선택 값
                    // Same pattern as the customer case; warehouseSelectedItem was created before
                    // request 17 was launched.
                    ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res) data.getSerializableExtra("selectedItem");
                    if (resultWarehouse == null) {
                        warehouseSelectedItem.setInit();
                    } else {
                        warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
                        warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
                    }
                    // An empty name shows the "전체" label instead.
                    String warehouseName = !warehouseSelectedItem.getItemNm().equals("") ? warehouseSelectedItem.getItemNm() : "전체";
                    warehousein_editdelete_warehouse_btn.setText(warehouseName + " ▼");
                    break;
                default:
                    break;
            }
    }

    /**
     * 날짜 선택 Listener
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            // month is kept 0-based here, as the picker supplies it; it is shifted by one only
            // when the string is formatted.
            month = selectedMonth;
            day = selectedDay;

            String convertMonth, convertDay;
            // Pads to two digits. For example, selectedMonth 8 gives month+1 = 9, which becomes
            // "09", and day 5 becomes "05". These are appended to the year to form the 8-digit
            // string.
            if (month + 1 < 10) {
                convertMonth = "0" + String.valueOf(month + 1);
            } else {
                convertMonth = String.valueOf(month + 1);
            }

            if (day < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }

            String date = year + convertMonth + convertDay;
            // The type was stored by showDateDialog(2, ...). Only the matching temporary date and
            // label change; the committed range waits for OK.
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            }
        }

    };

    /**
     * 바코드 설정
     */
    private void settingBarcode() {
        // When a scanner exists, barcode use is switched off with setUseBarcode(false) and its
        // listener is replaced with one whose callbacks do nothing.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
                @Override
                public void oninitComponents() {
                }

                @Override
                public void onFail() {

                }

                @Override
                public void onSuccess(String resultData) {
                }
            });
        }
    }

    /**
     * 작업삭제(C_BAR022)
     */
    private void requestTask_C_BAR022() {
        // Only reached from the confirm dialog, after onClick checked that a row is selected.
        String workNb = C_BAR045DT_res_selectItem.getWorkNb();

        Log.i("test", "==============================");
        Log.i("test", "*workNb   \t:" + workNb);
        Log.i("test", "==============================");

        C_BAR022DT C_BAR022DT = new C_BAR022DT(workNb);

        // The delete button is passed as the display view, so the progress text says deleting and
        // the reply goes to the delete branch of the listener.
        requestAsynchronismTask.requestTask(warehousein_editdelete_workDelete_btn, "", "C_BAR022", getJSONObject_C_BAR022(C_BAR022DT));
    }

    /**
     * 작업조회(C_BAR045)
     */
    private void requestTask_C_BAR045() {

        // Locals mirror the fields. Warehouse and customer codes fall back to "" when nothing is
        // selected, and the receipt number may be empty.
        String divCd = this.divCd; //구분자
        String rcvNb = warehousein_editdelete_warehouseInNumber_editText.getText().toString();  //입고번호
        String whCd = warehouseSelectedItem != null ? warehouseSelectedItem.getItemCd() : "";  //창고 코드
        String itemCd = customSelectedItem != null ? customSelectedItem.getItemCd() : "";  //거래처 코드
        String rcvDt = this.rcvDt;  //시작날짜
        String rcvDtEnd = this.rcvDtEnd; //끝날짜

        Log.i("test", "==============================");
        Log.i("test", "*divCd   \t:" + divCd);
        Log.i("test", "*rcvNb   \t:" + rcvNb);
        Log.i("test", "*whCd   \t\t:" + whCd);
        Log.i("test", "*trCd   \t\t:" + itemCd);
        Log.i("test", "*rcvDt   \t:" + rcvDt);
        Log.i("test", "*rcvDtEnd   \t:" + rcvDtEnd);
        Log.i("test", "==============================");

        C_BAR045DT C_BAR045DT = new C_BAR045DT(divCd, rcvNb, whCd, itemCd, rcvDt, rcvDtEnd);

        // The search button is passed as the display view, so the reply goes to the branch that
        // fills the table.
        requestAsynchronismTask.requestTask(warehousein_editdelete_search_btn, "", "C_BAR045", getJSONObject_C_BAR045(C_BAR045DT));
    }


    /**
     * 작업삭제(C_BAR022) 요청 데이터 get
     *
     * @param _C_BAR022DT
     * @return (JSONObject) 요청 데이터
     */
    private JSONObject getJSONObject_C_BAR022(C_BAR022DT _C_BAR022DT) {
        // Delegates the JSON layout of the delete request to MakeJSONType.
        return MakeJSONType.getJSONObject_C_BAR022(_C_BAR022DT);
    }

    /**
     * 작업조회(C_BAR045) 데이터 검색 get
     *
     * @param _C_BAR045DT
     * @return (JSONObject) 데이터 검색 수행
     */
    private JSONObject getJSONObject_C_BAR045(C_BAR045DT _C_BAR045DT) {
        // Delegates the JSON layout of the search request to MakeJSONType.
        return MakeJSONType.getJSONObject_C_BAR045(_C_BAR045DT);
    }

    /**
     * Fragment Visible 처리
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // When visible, the broadcast receiver starts, the one-time search runs if it hasn't yet,
        // and barcode handling is set up. When hidden, the receiver stops and the keyboard is
        // closed.
        if (menuVisible) {
            startBroadcastForMQTT();
            if (!firstCallFlag) {
                settingTapCall();
            }
            settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            // The edit text is null until initUI has run, so the keyboard is hidden only once the
            // view exists.
            if (warehousein_editdelete_warehouseInNumber_editText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(warehousein_editdelete_warehouseInNumber_editText.getWindowToken(), 0);
            }
            visibleCheck = false;
        }
    }

    /**
     * Activity onResume시
     */
    @Override
    public void onResume() {
        // Repeats the visible-page setup when the activity resumes with this page shown, for
        // example after returning from a search or detail screen.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
            if (!firstCallFlag) {
                settingTapCall();
            }
        }
        super.onResume();
    }

    /**
     * Activity onPause시
     */
    @Override
    public void onPause() {
        // Stops the receiver only when it was started for the visible page, mirroring onResume.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    /**
     * Broadcast 하는 함수
     */
    private void startBroadcastForMQTT() {
        // The task exists only after initSetting, so calls made before the view is created do
        // nothing.
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    /**
     * Broadcast 종료하는 함수
     */
    private void stopBroadcastForMQTT() {
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }
}
