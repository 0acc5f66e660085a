/*
 * Drives a screen for warehouse-in returns. The user picks a date range and a customer, searches
 * return requests, opens one request's detail lines, and starts a return job in another activity.
 * Every server call goes through one shared RequestAsynchronismTask. The result listener reads
 * back the view that was passed with the request, and that view's id decides whether the JSON is
 * parsed as a request list, as detail lines, or as a work-number answer. Starting a return first
 * asks for a work number: type Y launches the start activity at once, while type S hands control
 * to WorkNbManager, whose callback repeats the request. Selection state lives in fields that click
 * handlers, dialog callbacks and activity results all read and overwrite, and initSetting must run
 * before initUI.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.serialbarcode.WarehouseInReturnSerialBarcodeStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.start.WarehouseInReturnStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE00_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, item-click and long-click listener. onClick therefore switches over every
 * button id on the screen and in the date range dialog, and both item handlers serve the request
 * list view.
 */
public class WarehouseInReturnFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    public static String TAG = "WarehouseInReturnFragment";
    /**
     * Maps each row position to its checked flag for the request list. initSetCheckBox replaces it
     * with a fresh map of all false, and onItemClick then sets only the tapped row to true, so at
     * most one row is marked. It is public and static, so other classes can reach it without a
     * reference to this fragment. It stays null until the first search result or row tap.
     */
    public static HashMap<Integer, Boolean> warehouseInReturn_checkedItem;
    private View rootView;
    /**
     * One task is shared by all three request kinds. Replies come back through the listener
     * installed in initSetting, which tells them apart by the view passed to requestTask.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    private String mgmtCd;
    private String pjtCd;
    private String remarkDc;
    /**
     * Set to "6" by every list search and passed as the fg extra only when a regular return is
     * started. The work-number request reads workNbManager.getFg() instead, so the two fg values
     * are independent of each other.
     */
    private String fg;
    private String workNb;
    /**
     * The committed search range, held as digit strings in yyyyMMdd order. It starts at the first
     * day of the current month and today. It changes only when the date dialog's OK is pressed,
     * and it is what requestTask_C_BAR079 sends.
     */
    private String rcvDt1, rcvDt2;
    /**
     * The pending range while the date dialog is open. Quick picks and the calendar pickers write
     * here, OK copies these values into rcvDt1 and rcvDt2, and cancel leaves the committed range
     * untouched.
     */
    private String datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp;

    /**
     * The return date shown under the list. It is kept equal to rcvDt, the value actually sent and
     * passed on, and onDateSet updates both together.
     */
    private String datePickerDialog_selectDate;
    /**
     * Holds whichever custom dialog was opened last, the date range dialog or the detail dialog,
     * because showDetailInfo reuses this field. The cancel and OK handlers dismiss whatever it
     * currently points at.
     */
    private Dialog dateDialog;
    /**
     * Start and end labels inside the date range dialog. They are null until that dialog is first
     * built, which is why setStartEndDate checks them before writing, and they are kept as fields
     * because onDateSet writes to them later.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;
    /**
     * Tells onDateSet which value the system picker is editing: StartDate, EndDate or
     * WarehouseInDate. It is set each time showDateDialog opens the picker.
     */
    private String datePickerDialog_DateType;
    /**
     * The last date handed to or returned by the system picker. month is 1-based after
     * showDateDialog parses a date string, but 0-based after onDateSet copies the picker's value.
     */
    int year, month, day;
    /**
     * True while this fragment's menu is visible. onResume and onPause only start or stop the
     * broadcast receiver, and repeat the barcode and first-search setup, when it is set.
     */
    private boolean visibleCheck = false;
    private TextView warehousein_return_fromToDate_textView, warehousein_return_searchCompanyName_textView, warehousein_return_warehouseInDate_textView;
    private Button warehousein_return_searchCompanyName_btn, warehousein_return_search_btn, warehousein_return_warehouse_btn, warehousein_return_warehouse_searchbtn,
            warehousein_return_exceptionStart_btn, warehousein_return_returnSerialStart_btn, warehousein_return_returnStart_btn;
    /**
     * Settings store, read in initSetting for the division's warehouse list and the last used
     * warehouse code.
     */
    private SettingSharedPreferences preferences;

    //------------------------------------------------------------------------------------------------------------------------
    //입고반품 data
    //------------------------------------------------------------------------------------------------------------------------
    private ListView warehousein_return_tableData_listview;
    private DataWarehouseInReturnAdapter dataWarehouseInReturnAdapter;
    /**
     * Backing list of the request table. The data adapter keeps this same instance, so search
     * results are copied into it rather than replacing it.
     */
    private ArrayList<C_BAR079DT_res> C_BAR079DT_resList;
    /**
     * The request row picked by tap or long press. The regular return start and the detail request
     * both require it, and every new search clears it back to null.
     */
    private C_BAR079DT_res C_BAR079DT_res_selectItem;

    //------------------------------------------------------------------------------------------------------------------------
    //공통
    //------------------------------------------------------------------------------------------------------------------------
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
    /**
     * The customer chosen through the customer search. It is created lazily when the customer
     * search button is first pressed, and the long-press delete on the customer label resets it.
     */
    private SelectedItemDT customSelectedItem;
    /**
     * The warehouse used for work numbers and start activities. It is filled from the saved last
     * warehouse, the first list entry, the pick dialog or the warehouse search result.
     */
    private SelectedItemDT warehouseSelectedItem;
    private String lastWarehouse;
    private String divCd;
    /**
     * Date helper used for today's digits, month boundaries, the current week and the recent-month
     * starts of the quick picks.
     */
    private Common common;
    private SessionData sessionData = null;
    /**
     * Return date sent as rcvDt in the work-number request and passed as workDt to every start
     * activity. It starts as today's digits, through rcvDt2 in initUI, and changes only through
     * the WarehouseInDate picker.
     */
    private String rcvDt;

    //------------------------------------------------------------------------------------------------------------------------
    //WorkNb
    //------------------------------------------------------------------------------------------------------------------------
    private WorkNbManager workNbManager;
    /**
     * Type and number from the latest work-number answer. workNb_process acts only on Y, which
     * launches a start activity with workNb_res, and on S, which shows the manager's alert. Any
     * other type ends the flow.
     */
    private String workNbType, workNb_res;

    //------------------------------------------------------------------------------------------------------------------------
    //생성자
    //------------------------------------------------------------------------------------------------------------------------
    public WarehouseInReturnFragment() {
    }
    //------------------------------------------------------------------------------------------------------------------------


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment manager, not by this call.
        rootView = inflater.inflate(R.layout.fragment_warehousein_return, container, false);
        // initSetting must come first, because initUI reads the common helper, warehouseList and
        // lastWarehouse that it prepares.
        initSetting();
        initUI();

        return rootView;
    }

    /**
     * Set once the automatic first search has been triggered, so that later visibility changes and
     * resumes do not search again.
     */
    private boolean firstCallFlag = false;

    /**
     * Reads shared settings and the session, loads the division's warehouses and the last used
     * warehouse, and wires the request and work-number listeners. It calls getActivity, so the
     * fragment must be attached.
     */
    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(getActivity());
        // The session comes from the static NetworkCheck field, and getDivCd is called on it
        // directly, so a session must already be set when this view is created.
        sessionData = NetworkCheck.sessionData;
        common = new Common();

        //db에있는 창고를 가져오기 위함
        divCd = sessionData.getDivCd();
        warehouseList = preferences.getWarehouses("0", divCd);
        lastWarehouse = preferences.getLast_warehouse();

        //------------------------------------------------------------------------------------------------------------------------
        //requestAsynchronismTask
        //------------------------------------------------------------------------------------------------------------------------
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        // Every reply to requestAsynchronismTask arrives on this one listener, shared by the
        // search, detail and work-number requests.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar shown by onProcessing is removed first, so it disappears even
                // when the reply is ignored below.
                CommonDialog.removeProgressBar();
                // Both the task and its display view must exist. A reply with no display view is
                // dropped without any message.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    //어떤 버튼을 클릭했는지 판별
                    if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        // A reply is acted on only when getRequestTaskID equals getReceiveTaskID;
                        // on a mismatch initTaskId is called and nothing else happens. The case is
                        // chosen by the id of getDisplayView. These ids match the views this
                        // fragment passes first to requestTask: the search button for C_BAR079,
                        // the two start buttons for C_BAR018, and the request list for C_BAR080.
                        switch (requestAsynchronismTask.getDisplayView().getId()) {
                            //기능별 int형 처리해야함
                            case R.id.warehousein_return_search_btn:
                                // A null body leaves the table as it was. Otherwise the old rows
                                // are always replaced, even by an empty result.
                                if (_resultJSONObject != null) {
                                    //todo : result data
                                    ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR079DT_res());
                                    // getData returns null when the reply has no List entry.
                                    // Treating that as empty makes the table clear and the no-data
                                    // alert appear.
                                    if (resData == null) {
                                        resData = new ArrayList<>();
                                    }
                                    if (resData.size() == 0) {
                                        CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                    }
                                    // Rows are copied into the existing list rather than assigning
                                    // a new list, because the adapter was built on this instance.
                                    C_BAR079DT_resList.clear();
                                    for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                        C_BAR079DT_resList.add((C_BAR079DT_res) resData.get(cursor));
                                    }
                                    // A new result invalidates the old selection, so the return
                                    // start button again refuses until a row is tapped. The
                                    // checkbox map is rebuilt with one false entry per row before
                                    // the adapter redraws.
                                    C_BAR079DT_res_selectItem = null;
                                    initSetCheckBox(C_BAR079DT_resList.size());
                                    dataWarehouseInReturnAdapter.notifyDataSetChanged();
                                    // Re-registers this fragment as the row click handler, the
                                    // same handler initUI already set.
                                    warehousein_return_tableData_listview.setOnItemClickListener(WarehouseInReturnFragment.this);
                                }
                                break;
                            // Both start buttons share one path: read workNbType and workNb from
                            // the reply, then let workNb_process act on the type and on which
                            // button sent the request.
                            case R.id.warehousein_return_exceptionStart_btn:
                            case R.id.warehousein_return_returnStart_btn:
                                if (_resultJSONObject != null) {
                                    //todo : return object
                                    Object regularWorkNb = getWorkNb(_resultJSONObject, new C_BAR018DT_res());
                                    workNbType = ((C_BAR018DT_res) regularWorkNb).getWorkNbType();
                                    workNb_res = ((C_BAR018DT_res) regularWorkNb).getWorkNb();
                                    if (workNbType != null) {
                                        workNb_process(workNbType);
                                    }
                                }
                                break;
                            // Detail reply for a long-pressed request. The id matches because the
                            // request list view was found by R.id.table_listview and is passed by
                            // requestTask_C_BAR080.
                            case R.id.table_listview:
                                if (_resultJSONObject != null) {
                                    ArrayList<Object> listDetailData = getData(_resultJSONObject, new C_BAR080DT_res());
                                    // An absent or empty List shows the no-data alert and returns
                                    // without opening the detail dialog.
                                    if (listDetailData == null || listDetailData.size() == 0) {
                                        CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                        return;
                                    }
                                    //todo : result data
                                    showDetailInfo(listDetailData);
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        requestAsynchronismTask.initTaskId();
                    }
                }
            }

            @Override
            public void onFailProcess(String _message) {
                // A failure message is shown only for the matching request. A mismatched reply
                // just resets the task ids, as in the success path.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    } else {
                        requestAsynchronismTask.initTaskId();
                    }
                }
            }

            @Override
            public void onFailProcess(String resultCode, String message) {

            }

            @Override
            public void onProcessing(boolean status) {
                // Shows the searching progress bar whatever the status flag is. The success and
                // fail handlers above are what remove it.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            /**
             *  ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
             *  @function	: data하나를 뽑는다.
             *  @param 		: JSONObject _resultJSONObject
             *  @param 		: Object _type : 어떤 객체로 parsing 할 것인가
             *  @return 	: Object
             * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
             */
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
                Object object = new Object();
                try {
                    // Only a C_BAR018DT_res type is parsed. Keys for which JsonUtils.isJsonValue
                    // is false keep their empty-string defaults.
                    if (_type instanceof C_BAR018DT_res) {
                        String workNbType = "";
                        String workNb_res = "";
                        if (JsonUtils.isJsonValue(_resultJSONObject, "workNbType")) {
                            workNbType = _resultJSONObject.getString("workNbType");
                        }
                        if (JsonUtils.isJsonValue(_resultJSONObject, "workNb")) {
                            workNb_res = _resultJSONObject.getString("workNb");
                        }
                        object = new C_BAR018DT_res(workNbType, workNb_res);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            /**
             * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
             *  @function	: data 목록을 뽑는다.
             *  @param 		: JSONObject _resultJSONObject
             *  @param 		: Object _type : 어떤 객체로 parsing 할 것인가
             *  @return 	: ArrayList<Object>
             * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
             */
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                // null, not an empty list, is returned when List is absent or JSON null, because
                // isNull is true in both cases. Callers must handle null.
                ArrayList<Object> list = null;
                if (_resultJSONObject.isNull("List")) {
                    return list;
                }
                try {
                    // After this point the result is never null. A JSONException midway returns
                    // the rows parsed before the failure, and a _type of neither response class
                    // returns an empty list.
                    list = new ArrayList<>();
                    JSONArray listArray = _resultJSONObject.getJSONArray("List");

                    // Request list rows: each of rcvNb, rcvDt, trCd and trNm falls back to an
                    // empty string when JsonUtils.isJsonValue rejects it, so a single missing
                    // field still yields a row.
                    if (_type instanceof C_BAR079DT_res) {
                        for (int cursor = 0, total = listArray.length(); cursor < total; cursor++) {
                            JSONObject listObject = listArray.getJSONObject(cursor);
                            String rcvNb = "";
                            if (JsonUtils.isJsonValue(listObject, "rcvNb")) {
                                rcvNb = listObject.getString("rcvNb");
                            }
                            String rcvDt = "";
                            if (JsonUtils.isJsonValue(listObject, "rcvDt")) {
                                rcvDt = listObject.getString("rcvDt");
                            }
                            String trCd = "";
                            if (JsonUtils.isJsonValue(listObject, "trCd")) {
                                trCd = listObject.getString("trCd");
                            }
                            String trNm = "";
                            if (JsonUtils.isJsonValue(listObject, "trNm")) {
                                trNm = listObject.getString("trNm");
                            }
                            list.add(new C_BAR079DT_res(rcvNb, rcvDt, trCd, trNm));
                        }
                    } else if (_type instanceof C_BAR080DT_res) {
                        // Detail rows use the same empty-string fallback for each of their eight
                        // fields. The values are handed to the C_BAR080DT_res constructor in the
                        // order they are read.
                        for (int cursor = 0, total = listArray.length(); cursor < total; cursor++) {
                            JSONObject listObject = listArray.getJSONObject(cursor);
                            String rcvSq = "";
                            if (JsonUtils.isJsonValue(listObject, "rcvSq")) {
                                rcvSq = listObject.getString("rcvSq");
                            }
                            String itemCd = "";
                            if (JsonUtils.isJsonValue(listObject, "itemCd")) {
                                itemCd = listObject.getString("itemCd");
                            }
                            String itemNm = "";
                            if (JsonUtils.isJsonValue(listObject, "itemNm")) {
                                itemNm = listObject.getString("itemNm");
                            }
                            String itemDc = "";
                            if (JsonUtils.isJsonValue(listObject, "itemDc")) {
                                itemDc = listObject.getString("itemDc");
                            }
                            String lotNb = "";
                            if (JsonUtils.isJsonValue(listObject, "lotNb")) {
                                lotNb = listObject.getString("lotNb");
                            }
                            String unitDc = "";
                            if (JsonUtils.isJsonValue(listObject, "unitDc")) {
                                unitDc = listObject.getString("unitDc");
                            }
                            String poQtDsp = "";
                            if (JsonUtils.isJsonValue(listObject, "poQtDsp")) {
                                poQtDsp = listObject.getString("poQtDsp");
                            }
                            String poQt = "";
                            if (JsonUtils.isJsonValue(listObject, "poQt")) {
                                poQt = listObject.getString("poQt");
                            }
                            list.add(new C_BAR080DT_res(rcvSq, itemCd, itemNm, itemDc, lotNb, unitDc, poQtDsp, poQt));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }

            // Acts on the work-number type. Y launches WarehouseInReturnStartActivity at once with
            // the returned number, S calls workNbManager.showWorkNbAlert, and any other value does
            // nothing. Which launch runs depends on which start button is the task's display view.
            private void workNb_process(String workNbType) {
                if (workNbType.equals("Y")) {
                    //조회된 워크넘버를 가져온다, 따라서 신규로 저장하진 않음
                    if (requestAsynchronismTask.getDisplayView().getId() == R.id.warehousein_return_exceptionStart_btn) {
                        // Exception return: process_type 4, with the work number, the return date
                        // as workDt, and the chosen warehouse code as baselocCd, or an empty code
                        // when no warehouse is held.
                        String whCd = "";
                        if (warehouseSelectedItem != null) {
                            whCd = warehouseSelectedItem.getItemCd();
                        }
                        Intent intentToReturnException = new Intent(getActivity(), WarehouseInReturnStartActivity.class);
                        intentToReturnException.putExtra("process_type", 4);
                        intentToReturnException.putExtra("workNb", workNb_res);
                        intentToReturnException.putExtra("workDt", rcvDt);
                        intentToReturnException.putExtra("baselocCd", whCd);
                        getActivity().startActivity(intentToReturnException);
                    } else if (requestAsynchronismTask.getDisplayView().getId() == R.id.warehousein_return_returnStart_btn) {
                        // Regular return: process_type 3, which also adds the fg value from the
                        // last search and the rcvNb of the selected request. onClick only sends
                        // this request once a row is selected.
                        String whCd = warehouseSelectedItem != null ? warehouseSelectedItem.getItemCd() : "";
                        Intent intentToReturnException = new Intent(getActivity(), WarehouseInReturnStartActivity.class);
                        intentToReturnException.putExtra("process_type", 3);
                        intentToReturnException.putExtra("workNb", workNb_res);
                        intentToReturnException.putExtra("workDt", rcvDt);
                        intentToReturnException.putExtra("baselocCd", whCd);
                        intentToReturnException.putExtra("fg", fg);
                        intentToReturnException.putExtra("rcvNb", C_BAR079DT_res_selectItem.getRcvNb());
                        getActivity().startActivity(intentToReturnException);
                    }
                } else if (workNbType.equals("S")) {
                    //alert 생성후 작업자가 선택하면 신규 start 실행
                    //todo taskId 변경
                    workNbManager.showWorkNbAlert();
                }
            }
        });

        //------------------------------------------------------------------------------------------------------------------------
        //workNbManager
        //------------------------------------------------------------------------------------------------------------------------
        workNbManager = new WorkNbManager(getActivity());
        // When the manager's alert confirms a new work number, the request is sent again with the
        // same start button as display view, so the reply returns through the same case. fg is
        // read again from workNbManager.getFg().
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            //신규 작업번호 생성
            @Override
            public void onStartWorkNb() {
                //재검색
                requestTask_C_BAR018(requestAsynchronismTask.getDisplayView());
            }
        });
    }

    /**
     * Binds the screen's views, sets the default range and return date, builds the header and data
     * lists, and selects the default warehouse last. It depends on the fields initSetting
     * prepared.
     */
    private void initUI() {
        // The store type writes rcvDt1 and rcvDt2 directly. The dialog labels are still null here,
        // so only the fields change. The default range is the first day of the current month
        // through today.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        //------------------------------------------------------------------------------------------------------------------------
        //Button 날짜 세팅
        //------------------------------------------------------------------------------------------------------------------------
        //조회기간
        warehousein_return_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehousein_return_fromToDate_textView);
        // Shows the committed range built from rcvDt1 and rcvDt2. The OK case in onClick rewrites
        // this label the same way after a new range is committed.
        warehousein_return_fromToDate_textView.setText(Common.setDateForm(rcvDt1, ".") + "   ~   " + Common.setDateForm(rcvDt2, "."));
        Button warehousein_return_fromToDate_btn = (Button) rootView.findViewById(R.id.warehousein_return_fromToDate_btn);
        warehousein_return_fromToDate_btn.setOnClickListener(this);

        //------------------------------------------------------------------------------------------------------------------------
        //Button 거래처 세팅 top
        //------------------------------------------------------------------------------------------------------------------------
        warehousein_return_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehousein_return_searchCompanyName_textView);
        // Long-pressing the customer label asks for confirmation. Confirming resets the selected
        // customer with setInit and shows its code afterwards, and cancel does nothing. Returning
        // false reports the long click as not consumed.
        warehousein_return_searchCompanyName_textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("거래처를 삭제하시겠습니까?").setCancelable(false)
                        .setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // customSelectedItem is null until the customer search button is
                                // first pressed, so delete has no effect before then.
                                if (customSelectedItem != null) {
                                    customSelectedItem.setInit();
                                    warehousein_return_searchCompanyName_textView.setText(customSelectedItem.getItemCd());
                                }
                            }
                        })
                        .setNegativeButton("취소", null);
                AlertDialog alert = builder.create();
                alert.show();
                return false;
            }
        });
        warehousein_return_searchCompanyName_btn = (Button) rootView.findViewById(R.id.warehousein_return_searchCompanyName_btn);
        warehousein_return_searchCompanyName_btn.setOnClickListener(this);
        warehousein_return_search_btn = (Button) rootView.findViewById(R.id.warehousein_return_search_btn);
        warehousein_return_search_btn.setOnClickListener(this);

        //------------------------------------------------------------------------------------------------------------------------
        //Button 창고 세팅 top
        //------------------------------------------------------------------------------------------------------------------------
        warehousein_return_warehouse_btn = (Button) rootView.findViewById(R.id.warehousein_return_warehouse_btn);
        warehousein_return_warehouse_btn.setOnClickListener(this);
        warehousein_return_warehouse_searchbtn = (Button) rootView.findViewById(R.id.warehousein_return_warehouse_searchbtn);
        warehousein_return_warehouse_searchbtn.setOnClickListener(this);

        //------------------------------------------------------------------------------------------------------------------------
        //Button 날짜 세팅 bottom
        //------------------------------------------------------------------------------------------------------------------------
        //입고일자
        warehousein_return_warehouseInDate_textView = (TextView) rootView.findViewById(R.id.warehousein_return_warehouseInDate_textView);
        // The return date defaults to the end of the range, which is today at this point.
        // datePickerDialog_selectDate and rcvDt hold the same value from here on.
        datePickerDialog_selectDate = rcvDt2;
        rcvDt = rcvDt2;
        warehousein_return_warehouseInDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
        Button warehousein_return_warehouseInDate_btn = (Button) rootView.findViewById(R.id.warehousein_return_warehouseInDate_btn);
        warehousein_return_warehouseInDate_btn.setOnClickListener(this);

        //------------------------------------------------------------------------------------------------------------------------
        //ListView
        //------------------------------------------------------------------------------------------------------------------------
        final ListView warehouein_return_tableHeader_listview = (ListView) rootView.findViewById(R.id.warehouein_return_tableHeader_listview);
        // The header table is a ListView holding one placeholder row of empty strings, so the
        // header adapter renders exactly one row.
        ArrayList<C_BAR079DT_res> titleList = new ArrayList<>();
        titleList.add(new C_BAR079DT_res("", "", "", ""));

        //------------------------------------------------------------------------------------------------------------------------
        //warehouein_return_tableHeader_listview
        //------------------------------------------------------------------------------------------------------------------------
        HeaderWarehouseInReturnAdapter headerReturnAdapter = new HeaderWarehouseInReturnAdapter(getActivity(), R.layout.view_warehousein_return_row_header, titleList);
        warehouein_return_tableHeader_listview.setAdapter(headerReturnAdapter);
        //------------------------------------------------------------------------------------------------------------------------
        //warehousein_return_tableData_listview
        //------------------------------------------------------------------------------------------------------------------------
        C_BAR079DT_resList = new ArrayList<>();
        dataWarehouseInReturnAdapter = new DataWarehouseInReturnAdapter(getActivity(), R.layout.view_warehousein_return_row_data, C_BAR079DT_resList);
        warehousein_return_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        warehousein_return_tableData_listview.setAdapter(dataWarehouseInReturnAdapter);
        warehousein_return_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER); //overscroll시 glow효과 제거
        // A row tap selects the row. A long press also selects it and then requests its detail
        // lines.
        warehousein_return_tableData_listview.setOnItemClickListener(this);
        warehousein_return_tableData_listview.setOnItemLongClickListener(this);
        //footer붙여준다.
        LayoutInflater acvitvityFooterInflate = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = acvitvityFooterInflate.inflate(R.layout.list_footer, null);
        // The footer is attached to the data list and then hidden, because no data has been loaded
        // yet.
        warehousein_return_tableData_listview.addFooterView(footer);
        //데이터 조회 전이기 때문에 footer를 숨긴다.
        footer.setVisibility(View.GONE);
        //listview 안에서만 scroll시킴
        final ScrollView warehousein_return_scrollview = (ScrollView) rootView.findViewById(R.id.warehousein_return_scrollview);
        // While a finger is down or moving on the list, the outer ScrollView is told not to
        // intercept, so the gesture scrolls the list. Any action other than ACTION_UP, cancel
        // included, keeps interception off. Returning false leaves the event to the ListView's own
        // handling.
        warehousein_return_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    warehousein_return_scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    warehousein_return_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        //------------------------------------------------------------------------------------------------------------------------
        //Button bottom
        //------------------------------------------------------------------------------------------------------------------------
        warehousein_return_exceptionStart_btn = (Button) rootView.findViewById(R.id.warehousein_return_exceptionStart_btn);
        warehousein_return_exceptionStart_btn.setOnClickListener(this);
        warehousein_return_returnSerialStart_btn = (Button) rootView.findViewById(R.id.warehousein_return_returnSerialStart_btn);
        warehousein_return_returnSerialStart_btn.setOnClickListener(this);
        warehousein_return_returnStart_btn = (Button) rootView.findViewById(R.id.warehousein_return_returnStart_btn);
        warehousein_return_returnStart_btn.setOnClickListener(this);

        //------------------------------------------------------------------------------------------------------------------------
        //창고세팅
        //------------------------------------------------------------------------------------------------------------------------
        setWarehouse();
    }

    //처음 한 번만 조회한다.
    private void settingTapCall() {
        // The first call presses the search button in code, which goes through onClick to
        // requestTask_C_BAR079, so initUI must already have bound the button. The flag is set
        // either way, so it stays true from then on.
        if (!firstCallFlag) {
            warehousein_return_search_btn.performClick();
        }
        firstCallFlag = true;
    }

    /**
     * Chooses the starting warehouse. A blank saved code picks the first list entry; otherwise the
     * entry whose code equals the saved code supplies the name. If nothing matches, the code stays
     * the saved one and neither the name nor the button label changes. With an empty list the held
     * selection is reset and the button shows the generic label.
     */
    private void setWarehouse() {
        if (warehouseList.size() > 0) {
            if (warehouseSelectedItem == null) {
                warehouseSelectedItem = new SelectedItemDT();
            }
            warehouseSelectedItem.setItemCd(lastWarehouse);
            // getItemCd is trimmed, so a saved code made only of spaces counts as blank and
            // selects the first warehouse.
            if (warehouseSelectedItem.getItemCd().trim().equals("")) {
                //목록 중 첫 번째
                warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
                warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
                warehousein_return_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " \u25BC");
            } else {
                //마지막 창고를 목록에서 검색
                for (int cursor = 0, total = warehouseList.size(); cursor < total; cursor++) {
                    if (warehouseList.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd())) {
                        warehouseSelectedItem.setItemNm(warehouseList.get(cursor).getBaselocNm());
                        warehousein_return_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " \u25BC");
                        return;
                    }
                }
            }
        } else {
            if (warehouseSelectedItem != null) {
                warehouseSelectedItem.setInit();
            }
            warehousein_return_warehouse_btn.setText("창고" + " \u25BC");
        }
    }


    //initSetCheckBox
    private void initSetCheckBox(int dataSize) {
        // Replaces the shared map rather than clearing it, giving positions 0 to dataSize - 1 a
        // false value; dataSize 0 leaves an empty map. Example: three rows produce {0=false,
        // 1=false, 2=false}.
        warehouseInReturn_checkedItem = new HashMap<>();
        for (int cursor = 0; cursor < dataSize; cursor++) {
            warehouseInReturn_checkedItem.put(cursor, false);
        }
    }


    @Override
    public void onClick(View v) {
        // One handler covers the screen buttons and every control of the date range dialog, since
        // showDateDialog registers this fragment on those controls too.
        switch (v.getId()) {
            //------------------------------------------------------------------------------------------------------------------------
            //Button 날짜 세팅 top
            //------------------------------------------------------------------------------------------------------------------------
            case R.id.warehousein_return_fromToDate_btn:
                // Type 1 opens the custom range dialog and ignores the other two arguments.
                showDateDialog(1, null, null);
                break;
            //--------------------------------------------------------------------------------------------------------------------------------------------
            //거래처
            //--------------------------------------------------------------------------------------------------------------------------------------------
            case R.id.warehousein_return_searchCompanyName_btn:
                // Created before the search activity starts, so that case 6 in onActivityResult
                // can write into it. The current selection is passed along as searchWord.
                if (customSelectedItem == null) {
                    customSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
                intentToSearchCustomer.putExtra("fromActivity", "WarehouseInTabActivity");
                intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
                startActivityForResult(intentToSearchCustomer, 6);
                break;
            case R.id.warehousein_return_search_btn:
                requestTask_C_BAR079();
                break;
            //--------------------------------------------------------------------------------------------------------------------------------------------
            //창고
            //--------------------------------------------------------------------------------------------------------------------------------------------
            case R.id.warehousein_return_warehouse_btn:
                showDialog(v, warehouseList);
                break;
            case R.id.warehousein_return_warehouse_searchbtn:
                // Created before the warehouse search starts, so that case 17 in onActivityResult
                // can write into it. The current warehouse goes along as searchWord.
                if (warehouseSelectedItem == null) {
                    warehouseSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
                intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseInTabActivity");
                intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseSelectedItem);
                startActivityForResult(intentToSearchWarehouse_bottom, 17);
                break;
            //------------------------------------------------------------------------------------------------------------------------
            //Button 날짜 세팅 bottom
            //------------------------------------------------------------------------------------------------------------------------
            case R.id.warehousein_return_warehouseInDate_btn:
                // Type 2 opens the system date picker at today's date, tagged WarehouseInDate, so
                // onDateSet updates the return date.
                showDateDialog(2, "WarehouseInDate", common.getCurrentDateDigits());
                break;
            //------------------------------------------------------------------------------------------------------------------------
            //Button bottom
            //------------------------------------------------------------------------------------------------------------------------
            //예외반품시작
            case R.id.warehousein_return_exceptionStart_btn:
                // An exception return needs both a customer and a warehouse with non-blank codes.
                // Only then is the manager's fg reset and the work number requested, with this
                // button as the display view.
                if (customSelectedItem == null || customSelectedItem.getItemCd().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 먼저 선택해주십시오.");
                } else if (warehouseSelectedItem == null || warehouseSelectedItem.getItemCd().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "화면 하단의 창고를 선택해주십시오.");
                } else {
                    workNbManager.initFg();
                    requestTask_C_BAR018((Button) v);
                }
                break;
            //신규반품(S/N입력)
            case R.id.warehousein_return_returnSerialStart_btn:
                // The S/N return start skips the work-number request and passes only the return
                // date.
                Intent intentToReturnException = new Intent(getActivity(), WarehouseInReturnSerialBarcodeStartActivity.class);
                intentToReturnException.putExtra("workDt", rcvDt);
                getActivity().startActivity(intentToReturnException);
                break;
            //반품시작
            case R.id.warehousein_return_returnStart_btn:
                // A regular return needs a selected request row, because requestTask_C_BAR018
                // reads its customer code and workNb_process reads its rcvNb.
                if (C_BAR079DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "의뢰 항목을 선택해주십시오.");
                } else {
                    workNbManager.initFg();
                    requestTask_C_BAR018((Button) v);
                }
                break;
            //------------------------------------------------------------------------------------------------------------------------
            //dialogDate
            //------------------------------------------------------------------------------------------------------------------------
            case R.id.dialogDate_simple_row1_colum1:
                //오늘
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2:
                //이번주
                String weekStartEndDate[] = common.getWeekStartEndDate();
                // Uses elements 1 and 2 of the array from getWeekStartEndDate as the start and the
                // end.
                setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3:
                //이번달
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            // The recent-month picks take their start from getPreviousMonth with -1, -2 or -3 and
            // end today. All quick picks use the view type, so they change only the pending range
            // and the dialog labels.
            case R.id.dialogDate_simple_row2_colum1:
                //최근1개월
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2:
                //최근2개월
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3:
                //최근3개월
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            // The calendar icons open the system picker at the pending start or end date, so the
            // picker edits the temporary value, not the committed one.
            case R.id.dialogDate_date_row1_colum3:
                //달력 클릭
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:
                //달력 클릭
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            // Cancel discards the pending range. The next opening reloads it from rcvDt1 and
            // rcvDt2.
            case R.id.dialogDate_cancel_btn:
                dateDialog.dismiss();
                break;
            // OK commits the pending pair to rcvDt1 and rcvDt2 and refreshes the range label. The
            // search itself runs only when the search button is pressed.
            case R.id.dialogDate_ok_btn:
                //확인
                rcvDt1 = datePickerDialog_StartDateTemp;
                rcvDt2 = datePickerDialog_EndDateTemp;
                warehousein_return_fromToDate_textView.setText(Common.setDateForm(rcvDt1, ".") + "   ~   " + Common.setDateForm(rcvDt2, "."));
                dateDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
     * @param v
     * @param _dataList
     * @description : 창고 다이얼로그 보여준다.
     * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
     */
    private void showDialog(final View v, final Object _dataList) {
        // Builds a bottom-anchored list dialog over _dataList. The adapter is chosen by the first
        // element that is an ICM_BASE00_res_DivBaseListDT or an ICM_BASE01_2DT_res_warehouse, and
        // an empty list leaves the dialog with no adapter. Picking a row changes state only when v
        // is the warehouse button, and any pick dismisses the dialog.
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        //popup list
        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (v.getId()) {
                    case R.id.warehousein_return_warehouse_btn:
                        // The position indexes _dataList directly, which holds because the adapter
                        // was built on that same list.
                        ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " \u25BC");
                        // warehouseSelectedItem is non-null here, because setWarehouse creates it
                        // whenever warehouseList has entries, and only then can a row be picked.
                        warehouseSelectedItem.setItemCd(warehouseData.getBaselocCd());
                        warehouseSelectedItem.setItemNm(warehouseData.getBaselocNm());
                        break;
                    default:
                        break;
                }
                mDialog.dismiss();
            }
        });
        //listView
        if (_dataList instanceof ArrayList) {
            for (int cursor = 0; cursor < ((ArrayList) _dataList).size(); cursor++) {
                if (((ArrayList) _dataList).get(cursor) instanceof ICM_BASE00_res_DivBaseListDT) {
                    Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList) _dataList).get(cursor) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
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

    /**
     * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
     * @param _datePickerDialog_StartDate
     * @param _datePickerDialog_EndDate
     * @param _type
     * @description : 시작일과 종료일을 dialog에 셋해준다.
     * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        // view writes the pending pair, and store writes the committed rcvDt1 and rcvDt2. Any
        // other type changes neither field but still updates the labels.
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            rcvDt1 = _datePickerDialog_StartDate;
            rcvDt2 = _datePickerDialog_EndDate;
        }
        // The labels exist only after the range dialog has been built once. After that they refer
        // to the most recently built dialog.
        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }
    }

    /**
     * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
     * @param _id
     * @param _dateType
     * @param currentDate
     * @description : 조회기간, 입고일자 다이얼로그 보여준다.
     * ````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````````
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        // Type 1 builds a fresh range dialog on each call, stores it in dateDialog and routes all
        // of its controls to onClick. Type 2 opens the system picker for the field named by
        // _dateType.
        switch (_id) {
            case 1:
                View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(getActivity());
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dateDialog.setContentView(innerView);

                //------------------------------------------------------------------------------------------------------------------------
                //간편설정
                //------------------------------------------------------------------------------------------------------------------------
                TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
                TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
                TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
                TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
                TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
                TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

                // Kept in fields rather than locals, because setStartEndDate and onDateSet write
                // to these labels after this method returns.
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

                // Seeds the pending pair from the committed range, so edits abandoned with cancel
                // do not carry over to the next opening.
                setStartEndDate(rcvDt1, rcvDt2, "view");
                dateDialog.show();
                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                // currentDate must hold at least eight digits: year, then month, then day. The
                // picker counts months from 0, so month - 1 is passed; for example, a month field
                // of 07 opens the picker at month index 6.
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
     * Converts the picker's 0-based month back to 1-based and zero-pads month and day. For
     * example, month index 2 and day 5 become "03" and "05". datePickerDialog_DateType decides
     * whether the pending start, the pending end or the return date receives the result, and that
     * target's label is refreshed. Any other type changes nothing.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int _year, int _month, int _dayOfMonth) {
            year = _year;
            month = _month;
            day = _dayOfMonth;
            String convertMonth, convertDay;
            if (month + 1 < 10) {
                convertMonth = "0" + String.valueOf((month + 1));
            } else {
                convertMonth = String.valueOf((month + 1));
            }
            if (day  < 10) {
                convertDay = "0" + String.valueOf(day);
            } else {
                convertDay = String.valueOf(day);
            }

            // The year is joined unpadded, so the string has eight digits only for four-digit
            // years, which is the length the substring parsing in showDateDialog expects.
            String date = year + convertMonth + convertDay;

            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                rcvDt = date;
                warehousein_return_warehouseInDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
            }
        }
    };

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Selects the pressed row and requests its detail lines by the row's rcvNb; the reply
        // opens showDetailInfo. Returning false reports the long press as not consumed.
        C_BAR079DT_res_selectItem = C_BAR079DT_resList.get(position);
        requestTask_C_BAR080();
        return false;
    }

    /**************************************************************************************************
     * 상세 다이얼로그
     **************************************************************************************************/
    private void showDetailInfo(ArrayList<Object> listDetailData) {
        // Opens a dialog listing the detail rows. Its OK button dismisses the dialog and presses
        // the regular return start button, so the return starts for the long-pressed request
        // through the same checks as a direct press. The dialog replaces whatever dateDialog held
        // before.
        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);

        dateDialog = new Dialog(getActivity());
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dateDialog.setContentView(innerView);

        //------------------------------------------------------------------------------------------------------------------------
        //상세정보
        //------------------------------------------------------------------------------------------------------------------------
        TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
        dialogDetailInfo_title_textView.setText("입고반품 상세내역");
        //todo : title setText 부분만 수정해서 재활용

        //------------------------------------------------------------------------------------------------------------------------
        //ListView
        //------------------------------------------------------------------------------------------------------------------------
        final ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
        ArrayList<C_BAR080DT_res> titleList = new ArrayList<>();
        // A single placeholder row of eight empty strings for the header adapter, built the same
        // way as the request table header.
        titleList.add(new C_BAR080DT_res("", "", "", "", "", "", "", ""));

        //------------------------------------------------------------------------------------------------------------------------
        //dialogDetailInfo_tableHeader_listview
        //------------------------------------------------------------------------------------------------------------------------
        HeaderDialog_WarehouseInReturnDetailAdapter headerDialog_WarehouseInReturnDetailAdapter = new HeaderDialog_WarehouseInReturnDetailAdapter(getActivity(), R.layout.view_dialog_warehousein_return_detail_row_header, titleList);
        dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseInReturnDetailAdapter);
        //------------------------------------------------------------------------------------------------------------------------
        //dialogDetailInfo_tableData_listview
        //------------------------------------------------------------------------------------------------------------------------
        final ArrayList<C_BAR080DT_res> C_BAR008DT_resList = new ArrayList<>();
        DataDialog_WarehouseInReturnDetailAdapter dataDialog_WarehouseInReturnDetailAdapter = new DataDialog_WarehouseInReturnDetailAdapter(getActivity(), R.layout.view_dialog_warehousein_return_detail_row_data, C_BAR008DT_resList);
        final ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
        dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseInReturnDetailAdapter);
        dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER); //overscroll시 glow효과 제거
        // Rows are copied into the list after the adapter is attached but before the dialog is
        // shown.
        for (int cursor = 0, total = listDetailData.size(); cursor < total; cursor++) {
            C_BAR008DT_resList.add((C_BAR080DT_res) listDetailData.get(cursor));
        }

        //------------------------------------------------------------------------------------------------------------------------
        //Button
        //------------------------------------------------------------------------------------------------------------------------
        Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
        Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
        //------------------------------------------------------------------------------------------------------------------------
        //setText
        //------------------------------------------------------------------------------------------------------------------------
        dialogDetailInfo_ok_btn.setText("입고반품 시작");

        dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });
        dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
                warehousein_return_returnStart_btn.performClick();
            }
        });

        dateDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Keeps a single selection: the map is rebuilt with every row unchecked, only the tapped
        // position is set, and the adapter redraws. Example: with three rows, tapping position 1
        // leaves {0=false, 1=true, 2=false}.
        C_BAR079DT_res_selectItem = C_BAR079DT_resList.get(position);
        initSetCheckBox(C_BAR079DT_resList.size());
        warehouseInReturn_checkedItem.put(position, true);
        dataWarehouseInReturnAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. Code 6 is the customer search and code 17 is the
        // warehouse search started from onClick. Both create their selection holder before
        // starting, so the holders are non-null here.
        if (data != null) {
            switch (requestCode) {
                //--------------------------------------------------------------------------------------------------------------------------------------------
                //거래처
                //--------------------------------------------------------------------------------------------------------------------------------------------
                case 6:
                    ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res) data.getSerializableExtra("selectedItem");
                    // A null selectedItem resets the customer, and the label then shows the name
                    // left after the reset.
                    if (resultCustomer == null) {
                        customSelectedItem.setInit();
                    } else {
                        customSelectedItem.setItemNm(resultCustomer.getTrNm());
                        customSelectedItem.setItemCd(resultCustomer.getTrCd());
                    }
                    warehousein_return_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
                    break;
                //--------------------------------------------------------------------------------------------------------------------------------------------
                //창고
                //--------------------------------------------------------------------------------------------------------------------------------------------
                case 17:
                    ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res) data.getSerializableExtra("selectedItem");
                    // A null warehouse pick falls back to the first warehouse in the list, or to a
                    // reset and the generic label when the list is empty. The button is then
                    // relabelled from the holder's name.
                    if (resultWarehouse == null) {
                        setWarehouseTopRow();
                    } else {
                        warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
                        warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
                    }
                    String name = warehouseSelectedItem.getItemNm();
                    warehousein_return_warehouse_btn.setText(name + " \u25BC");
                    break;
                default:
                    break;
            }
        }
    }

    private void setWarehouseTopRow() {
        // Selects the first entry of warehouseList, like the blank-code case of setWarehouse but
        // without consulting the saved warehouse. With an empty list it resets the held selection
        // and shows the generic label.
        if (warehouseList.size() > 0) {
            warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
            warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
            warehousein_return_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " \u25BC");
        } else {
            if (warehouseSelectedItem != null) {
                warehouseSelectedItem.setInit();
            }
            warehousein_return_warehouse_btn.setText("창고" + " \u25BC");
        }
    }


    private void settingBarcode() {
        // Turns barcode use off for this screen and replaces the scanner's listener with callbacks
        // that do nothing, so a scan while this fragment is shown triggers no work here. Nothing
        // happens when the session has no scanner.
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

    /**************************************************************************************************
     * todo : Task
     **************************************************************************************************/
    //입고반품 작업번호를 요청한다.
    private void requestTask_C_BAR018(View view) {
        // Builds and sends the work-number request, with the given start button as the display
        // view. The customer code comes from the customer selection for the exception button and
        // from the selected request row for the return button; any other view sends an empty code.
        // The warehouse code falls back to empty.
        String workNb = this.workNb;
        //거래처 코드
        String trCd = "";
        switch (view.getId()) {
            case R.id.warehousein_return_exceptionStart_btn:
                trCd = customSelectedItem != null ? customSelectedItem.getItemCd() : "";
                break;
            case R.id.warehousein_return_returnStart_btn:
                trCd = C_BAR079DT_res_selectItem.getTrCd();
                break;
            default:
                break;
        }
        //반품일자
        String rcvDt = this.rcvDt;
        //창고
        String whCd = warehouseSelectedItem != null ? warehouseSelectedItem.getItemCd() : "";
        String pjtCd = this.pjtCd;
        String mgmtCd = this.mgmtCd;
        String remarkDc = this.remarkDc;
        // fg comes from workNbManager, which onClick resets with initFg before the first request,
        // and not from the fg field set by the search.
        String fg = workNbManager.getFg();

        // Logs every request field at info level under the tag test before sending.
        Log.i("test", "==============================");
        Log.i("test", "*workNb	  : " + workNb);
        Log.i("test", "*trCd 	  : " + trCd);
        Log.i("test", "*rcvDt     : " + rcvDt);
        Log.i("test", "*whCd   	  : " + whCd);
        Log.i("test", "*pjtCd     : " + pjtCd);
        Log.i("test", "*mgmtCd    : " + mgmtCd);
        Log.i("test", "*remarkDc  : " + remarkDc);
        Log.i("test", "*fg		  : " + fg);
        Log.i("test", "==============================");

        C_BAR018DT C_BAR018DT = new C_BAR018DT(workNb, trCd, whCd, rcvDt, pjtCd, mgmtCd, remarkDc, fg);
        // The view passed here is what the result listener switches on, so replies to this request
        // land in the start-button case.
        requestAsynchronismTask.requestTask(view, "", "C_BAR018", getJSONObject_C_BAR018(C_BAR018DT));
    }
    //입고반품 조회
    private void requestTask_C_BAR079() {
        //조회기간-시작
        String rcvDt1 = this.rcvDt1;
        //조회기간-끝
        String rcvDt2 = this.rcvDt2;
        //거래처
        String trCd = customSelectedItem != null ? customSelectedItem.getItemCd() : "";
        //구분값
        fg = "6";

        // The search sends the committed range and the customer code, which is empty when no
        // customer was chosen. It also stores "6" in the fg field, which a later regular return
        // start passes on.
        Log.i("test", "==============================");
        Log.i("test", "*rcvDt1	  : " + rcvDt1);
        Log.i("test", "*rcvDt2	  : " + rcvDt2);
        Log.i("test", "*trCd	  : " + trCd);
        Log.i("test", "==============================");

        C_BAR079DT C_BAR079DT = new C_BAR079DT(rcvDt1, rcvDt2, trCd);
        // The search button is the display view, so the reply is handled by the search case.
        requestAsynchronismTask.requestTask(warehousein_return_search_btn, "", "C_BAR079", getJSONObject_C_BAR079(C_BAR079DT));
    }

    private void requestTask_C_BAR080() {
        // Needs a selected row; onItemLongClick sets it just before calling. The request list view
        // is the display view, which routes the reply to the table_listview case.
        String rcvNb = C_BAR079DT_res_selectItem.getRcvNb();

        Log.i("test", "==============================");
        Log.i("test", "*rcvNb	  : " + rcvNb);
        Log.i("test", "==============================");

        C_BAR080DT C_BAR080DT = new C_BAR080DT(rcvNb);
        requestAsynchronismTask.requestTask(warehousein_return_tableData_listview, "", "C_BAR080", getJSONObject_C_BAR080(C_BAR080DT));
    }


    /*-------------------------------------------------------------------------------------------------
     * C_BAR018DT : 작업번호 매핑 DT
     *-----------------------------------------------------------------------------------------------*/
    private JSONObject getJSONObject_C_BAR018(C_BAR018DT _C_BAR018DT) {
        // Each of these wrappers turns its request object into JSON through MakeJSONType, and the
        // result becomes the body of requestTask.
        return MakeJSONType.getJSONObject_C_BAR018(_C_BAR018DT);
    }

    /*-------------------------------------------------------------------------------------------------
     * C_BAR079DT : 입고반품 조회 DT
     *-----------------------------------------------------------------------------------------------*/
    private JSONObject getJSONObject_C_BAR079(C_BAR079DT _C_BAR079DT) {
        return MakeJSONType.getJSONObject_C_BAR079(_C_BAR079DT);
    }

    /*-------------------------------------------------------------------------------------------------
     * C_BAR080DT : 입고반품 상세내역 DT
     *-----------------------------------------------------------------------------------------------*/
    private JSONObject getJSONObject_C_BAR080(C_BAR080DT _C_BAR080DT) {
        return MakeJSONType.getJSONObject_C_BAR080(_C_BAR080DT);
    }

    /**************************************************************************************************
     * Override
     **************************************************************************************************/
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // When the menu becomes visible, the receiver starts, the first automatic search runs if
        // it has not run yet, and barcode handling is switched off. When the menu is hidden, the
        // receiver stops. visibleCheck records the state for onResume and onPause.
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            startBroadcastForMQTT();
            settingTapCall();
            settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {
        // Repeats the visible-time setup only when the fragment was visible. settingTapCall does
        // nothing after the first search.
        if (visibleCheck) {
            startBroadcastForMQTT();
            settingBarcode();
            settingTapCall();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the receiver only if the fragment was visible, which pairs with the start in
        // onResume.
        if (visibleCheck) {
            stopBroadcastForMQTT();
        }
        super.onPause();
    }

    private void startBroadcastForMQTT() {
        // requestAsynchronismTask is null until initSetting runs, so calls made before the view
        // exists are skipped.
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStart();
        }
    }

    private void stopBroadcastForMQTT() {
        // The same null check as the start call, so stopping before initSetting has run does
        // nothing.
        if (requestAsynchronismTask != null) {
            requestAsynchronismTask.broadcastReceiverStop();
        }
    }

}
