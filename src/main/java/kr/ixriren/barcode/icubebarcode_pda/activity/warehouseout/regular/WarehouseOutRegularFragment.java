/*
 * Runs the regular warehouse-out screen. The user sets a period, customer, warehouse and currency,
 * then runs an order, request or inspection search (server task C_BAR007) and picks a row from the
 * result table. From there a regular outbound (C_BAR012) or an exception outbound (C_BAR016) is
 * started, and WarehouseOutRegularStartActivity opens once the server answers with work number
 * type "Y". Every request goes through one RequestAsynchronismTask, whose listener routes each
 * reply by the id of the view sent with the request and drops replies whose task id no longer
 * matches. A long press fetches a row's detail lines (C_BAR009) into a dialog that can start the
 * regular outbound for that row. Shared fields such as fg, the selected row and the date strings
 * link these steps, so a search has to run before detail lookup or regular start.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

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
import android.widget.LinearLayout;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start.WarehouseOutRegularStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE00_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 출고작업 정기창고 출고 Fragment
 */

public class WarehouseOutRegularFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Inflated once in onCreateView; every view lookup in initUI goes through it, so initUI must
     * run after the inflate.
     */
    private View rootView;
	private Common common;
    /**
     * The single task used for all four server calls. The view passed with each request becomes
     * its display view, which decides both how the reply is handled and which request the
     * work-number listener sends again.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    private WorkNbManager workNbManager;

    /**
     * True while setMenuVisibility last reported the fragment as visible. onResume and onPause
     * only touch the broadcast receiver, barcode hook and first search when this is true.
     */
    private boolean visibleCheck = false;
    /**
     * Set once the first automatic search has been attempted, so settingTapCall performs its click
     * at most once per fragment instance.
     */
    private boolean firstCallFlag = false;

	private String divCd;
    private SessionData sessionData = null;
    private SettingSharedPreferences preferences;

	/**
	 * Session setting "1" to "4". It picks which search buttons are shown and wired in initUI and
	 * which one settingTapCall clicks. With "1", the upper warehouse row is hidden and regular
	 * start takes its warehouse from the lower row instead of from the selected result row.
	 */
	private String barPlusSysCfgOut = "";

    private TextView warehouseout_regular_searchCompanyName_textView;
    private Button warehouseout_regular_searchCompanyName_btn;
    private Button warehouseout_regular_searchWarehouse_btn;
    private Button warehouseout_regular_searchWarehouse_searchbtn;
    private Button warehouseout_regular_orderSearch_btn;
    private Button warehouseout_regular_requestSearch_btn;
    private Button warehouseout_regular_checkSearch_btn;

    private Button warehouseout_regular_warehouseWorkNumber_btn;
    private Button warehouseout_regular_warehouseWorkNumber_searchbtn;
    private TextView warehouseout_regular_warehouseInDate_textView;
    private Button warehouseout_regular_exchCd_btn;

    private DataWarehouseOutRegularAdapter dataWarehouseOutRegularAdapter;
    private HeaderWarehouseOutRegularAdapter headerWarehouseOutRegularAdapter;

    private ListView warehouseout_regular_tableData_listview;

    private Button warehouseout_regular_exceptionStart;
    private Button warehouseout_regular_regularStart;

    /**
     * Warehouse code kept in preferences. setWarehouse uses it to preselect both warehouse rows;
     * only choices in the upper row write it back.
     */
    private String lastWarehouse = "";
    /**
     * Both warehouse search buttons launch SearchWarehouseActivity with request code 17. This flag
     * (true for the upper row, false for the lower) tells onActivityResult which selection to
     * update.
     */
    private boolean warehouseClickWho;
    /**
     * The upper warehouse dropdown lists these entries and they filter the C_BAR007 search.
     * warehouseList_public feeds the lower dropdown, whose choice is the warehouse used when
     * starting work.
     */
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList_search;
    private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList_public;
    private ArrayList<ComboBoxList> exchList;

    /**
     * Fixed value sent as soFg with every C_BAR007 search; nothing in this class changes it.
     */
    private String soFg ="0";
    /**
     * Search kind of the last C_BAR007 request: "1" order, "2" request, "3" inspection. getData,
     * the detail request, the detail dialog title and workNb_process all branch on it, and it
     * stays null until the first search is sent.
     */
    private String fg;
    private String itemCd;

    /**
     * Holds whichever dialog was built last, either the period dialog or the detail dialog. The
     * cancel and OK handlers dismiss through this field, so building one replaces the reference to
     * the other.
     */
    private Dialog dateDialog;

    private TextView warehouseout_regular_fromToDate_textView;
    /**
     * Committed search period as eight-digit strings, parsed as year, month and day by substring
     * in showDateDialog. The period dialog edits the Temp copies, and only its OK button copies
     * them here.
     */
    private String date1, date2;
    private String datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp;

    /**
     * Start and end date labels inside the period dialog. They are null until that dialog is first
     * built, which is why setStartEndDate returns early before touching them.
     */
    private TextView dialogDate_date_row1_colum2;
    private TextView dialogDate_date_row2_colum2;

    /**
     * Customer filter for searches and customer code for both start requests. Exception start
     * refuses to run while its code is blank.
     */
    private SelectedItemDT customSelectedItem;
    /**
     * Upper-row warehouse, sent as the C_BAR007 warehouse filter; null until setWarehouse or a
     * search button creates it.
     */
    private SelectedItemDT warehouseSelectedItem;
    /**
     * Lower-row warehouse, the work warehouse for exception start and, with setting "1", for
     * regular start.
     */
    private SelectedItemDT warehouseWorkNumberSelectedItem;
    /**
     * Always a single blank record whose only meaningful data are the isOrder, isRequest and
     * isCheck flags. It is rebuilt after each search so the header adapter receives the current
     * search kind.
     */
    private ArrayList<C_BAR007DT_res> titleList;
    private ArrayList<C_BAR007DT_res> C_BAR007DT_resList;
    /**
     * Row chosen by tap or long press. It is cleared after every search, so regular start is
     * refused until a row of the new result is picked.
     */
    private C_BAR007DT_res C_BAR007DT_res_selectItem;
    /**
     * Row index to checked flag for the result table. initSetCheckBox rebuilds it with every index
     * false, and a tap then marks exactly one index true.
     */
    public static HashMap<Integer,Boolean> warehouseOutRegular_checkedItem;

    /**
     * Working values for the date picker. month holds a 1-based month just before the picker opens
     * and the picker's 0-based month after onDateSet.
     */
    int year;
    int month;
    int day;
    /**
     * Work date, sent as isuDt in both start requests and as workDt to the start activity. initUI
     * starts it at the end of the default period.
     */
    private String datePickerDialog_selectDate;
    /**
     * Which field the next onDateSet fills: "StartDate", "EndDate" or "WarehouseInDate".
     */
    private String datePickerDialog_DateType;

    /**
     * Currency code sent with C_BAR007, taken from the first currency entry in initUI or from the
     * dropdown. It stays null when the currency list is empty.
     */
    private String exchCd;
    private String workNbType;
    private String workNb;
    /**
     * Work number returned by C_BAR012 or C_BAR016 and passed on to the start activity.
     */
    private String workNb_res;
    private String remarkDc;    // 적요
    private String shipCd;      // 선적지
    private String plnCd;       // 작번

    /**
     * Search-kind flags reset and set by onClick before each search, copied into every parsed row
     * and into the header record.
     */
    private boolean isOrder =false;
    private boolean isRequest =false;
    private boolean isCheck =false;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout is inflated before initSetting and initUI because initUI looks up every
		// widget through rootView.
		rootView = inflater.inflate(R.layout.fragment_warehouseout_regular, container, false);

        // initSetting must run first, since initUI reads barPlusSysCfgOut, exchList, both
        // warehouse lists and common, which are all set there.
        initSetting();
        initUI();

		return rootView;
	}

	//==============================================================================================
    // Init
    //
    //
    //==============================================================================================

    /**
     * Fragment 기본 설정 셋팅
     */
    private void initSetting() {
        preferences = SettingSharedPreferences.getInstance(getActivity());

        // sessionData comes from a static field and is dereferenced right away for divCd, so it
        // must already be set when this view is created.
        sessionData = NetworkCheck.sessionData;

        common = new Common();

        divCd = sessionData.getDivCd();
        barPlusSysCfgOut = sessionData.getBarPlusSysCfgOut();

        // Both lists are read for the same division; the extra true argument selects the variant
        // used by the upper row.
        warehouseList_search = preferences.getWarehouses("0",divCd,true);
        warehouseList_public = preferences.getWarehouses("0",divCd);

        exchList = preferences.getCommonCode_exch(true);

        lastWarehouse = preferences.getLast_warehouse();

        // One task for the whole fragment. Its result listener below handles replies for all four
        // request kinds.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed for every reply, including stale ones that are then
                // ignored.
                CommonDialog.removeProgressBar();

                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // If the reply's task id differs from the last request's id, it answers an
                    // older request. The ids are reset and the reply is dropped, so a slow reply
                    // cannot overwrite newer results.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        View displayView = requestAsynchronismTask.getDisplayView();

                        // The display view stored with the request decides the handling: search
                        // buttons, the two start buttons, or the result list view for detail
                        // replies.
                        switch (displayView.getId()) {
                            case R.id.warehouseout_regular_orderSearch_btn: // 주문조회
                            case R.id.warehouseout_regular_requestSearch_btn: // 의뢰조회
                            case R.id.warehouseout_regular_checkSearch_btn: // 검사조회
                            // getData returns null when the reply has no "List", and that case is
                            // treated as an empty result. The table is still cleared, so an empty
                            // search empties the table as well as showing the alert.
                            if (_resultJSONObject != null) {
                                    ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR007DT_res());
                                    if (resData == null) resData = new ArrayList<>();

                                    if (resData.size() == 0)
                                        CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));

                                    C_BAR007DT_resList.clear();
                                    int total = resData.size();
                                    for (int cursor = 0; cursor < total; cursor++) {
                                        C_BAR007DT_resList.add((C_BAR007DT_res) resData.get(cursor));
                                    }
                                    // Clearing the selection and rebuilding the check map together
                                    // keeps any old row index from pointing into the new list.
                                    C_BAR007DT_res_selectItem = null;
                                    initSetCheckBox(C_BAR007DT_resList.size());
                                    dataWarehouseOutRegularAdapter.notifyDataSetChanged();

                                    // 헤더 세팅
                                    titleList.clear();
                                    // The header record gets the flags that onClick reset and
                                    // getData set, so the header matches the search that produced
                                    // these rows.
                                    titleList.add(new C_BAR007DT_res("", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "",
                                            "", "", "", isOrder, isRequest, isCheck));
                                    headerWarehouseOutRegularAdapter.notifyDataSetChanged();

                                    // Registers this fragment again as the row tap listener after
                                    // the table has been refilled.
                                    warehouseout_regular_tableData_listview.setOnItemClickListener(WarehouseOutRegularFragment.this);
                                }
                                break;

                            case R.id.warehouseout_regular_exceptionStart:
                            if (_resultJSONObject != null) {
                                // getWorkNb builds the subtype matching the sample object passed
                                // in, so this cast matches that sample.
                                C_BAR016DT_res C_BAR016DT_res = (C_BAR016DT_res) getWorkNb(_resultJSONObject, new C_BAR016DT_res());
                                workNbType = C_BAR016DT_res.getWorkNbType();
                                workNb_res = C_BAR016DT_res.getWorkNb();

                                // Missing keys come back as empty strings rather than null.
                                // workNb_process then does nothing, because it only acts on "Y"
                                // and "S".
                                if (workNbType != null)
                                workNb_process(workNbType);
                            }
                            break;

                            case R.id.warehouseout_regular_regularStart:
                            if (_resultJSONObject != null) {
                                C_BAR012DT_res C_BAR012DT_res = (C_BAR012DT_res) getWorkNb(_resultJSONObject, new C_BAR012DT_res());
                                workNbType = C_BAR012DT_res.getWorkNbType();
                                workNb_res = C_BAR012DT_res.getWorkNb();

                                if (workNbType != null)
                                workNb_process(workNbType);
                            }
                            break;
                                // Detail replies are recognised by the table list view, because
                                // requestTask_C_BAR009 sends that view as the display view.
                                case R.id.table_listview:
                                    if (_resultJSONObject != null) {
                                        ArrayList<Object> listDetailData = getData(_resultJSONObject, new C_BAR009DT_res());

                                        if (listDetailData == null || listDetailData.size() == 0) CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
                                        else showDetailInfo(listDetailData);
                                    }
                                    break;

                                default:
                                    break;
                            }

                    }
                }
            }

            // The array-result variant of the callback is not used by this screen.
            @Override
            public void onSuccessProcess(String s, ArrayList<MobileTaskCallDT> arrayList) {

            }

            // Turns the "List" array of a reply into model objects, choosing the row type from the
            // class of the sample object. Any key that is absent or fails JsonUtils.isJsonValue
            // becomes an empty string. A JSONException stops parsing and returns the rows read so
            // far.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {


                ArrayList<Object> dataList = null;

                // isNull is true both when "List" is absent and when it is JSON null, so either
                // case returns null rather than an empty list.
                if (!_resultJSONObject.isNull("List")) {
                    dataList = new ArrayList<>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        if (_type instanceof C_BAR007DT_res) {
                            int j = listArray.length();
                            for (int i = 0; i < j; i++) {
                                JSONObject listObject = listArray.getJSONObject(i);

                                String soNb = JsonUtils.isJsonValue(listObject, "soNb") ? listObject.getString("soNb") : ""; // 주문번호
                                String soDt = JsonUtils.isJsonValue(listObject, "soDt") ? listObject.getString("soDt") : ""; // 주문일자
                                String reqNb = JsonUtils.isJsonValue(listObject, "reqNb") ? listObject.getString("reqNb") : ""; // 의뢰번호
                                String qcNb = JsonUtils.isJsonValue(listObject, "qcNb") ? listObject.getString("qcNb") : ""; // 검사번호
                                String trCd = JsonUtils.isJsonValue(listObject, "trCd") ? listObject.getString("trCd") : ""; // 거래처코드
                                String trNm = JsonUtils.isJsonValue(listObject, "trNm") ? listObject.getString("trNm") : ""; // 거래처명
                                //------------------------------------------------------------------------------------------------------------
                                String shipCd = JsonUtils.isJsonValue(listObject, "shipCd") ? listObject.getString("shipCd") : ""; // 선적지
                                String shipNm = JsonUtils.isJsonValue(listObject, "shipNm") ? listObject.getString("shipNm") : ""; // 선적지명
                                String remarkDc = JsonUtils.isJsonValue(listObject, "remarkDc") ? listObject.getString("remarkDc") : ""; // 적요
                                //------------------------------------------------------------------------------------------------------------
                                String exchCd = JsonUtils.isJsonValue(listObject, "exchCd") ? listObject.getString("exchCd") : ""; // 화폐구분
                                String empCd = JsonUtils.isJsonValue(listObject, "empCd") ? listObject.getString("empCd") : ""; // 담당자
                                String korNm = JsonUtils.isJsonValue(listObject, "korNm") ? listObject.getString("korNm") : ""; // 담당자명
                                //------------------------------------------------------------------------------------------------------------
                                String whCd = JsonUtils.isJsonValue(listObject, "whCd") ? listObject.getString("whCd") : ""; // 창고코드
                                String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : ""; // 품목코드
                                String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : ""; // 품목명
                                String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : ""; // 규격
                                String unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : ""; // 단위명
                                String soQt = JsonUtils.isJsonValue(listObject, "soQt") ? listObject.getString("soQt") : ""; // 수량

                                // onClick cleared all three flags before sending, so only the flag
                                // for the current fg turns true. For example, fg "2" sets
                                // isRequest on every row while isOrder and isCheck stay false.
                                if (fg.equals("1")) isOrder = true;
                                else if (fg.equals("2")) isRequest = true;
                                else if (fg.equals("3")) isCheck = true;

                                // Every row gets the same three flags; only the string fields
                                // differ per row.
                                C_BAR007DT_res C_BAR007DT_res = new C_BAR007DT_res(soNb, soDt, reqNb, qcNb, trCd, trNm,
                                        shipCd, shipNm, remarkDc, exchCd, empCd, korNm,
                                        whCd, itemCd, itemNm, itemDc, unitDc, soQt,
                                        isOrder, isRequest, isCheck);

                                dataList.add(C_BAR007DT_res);

                            }

                            // 상세조회
                        } else if (_type instanceof C_BAR009DT_res) {
                            // Detail rows for one document, in reply order, each with sixteen
                            // string fields.
                            int j = listArray.length();
                            for (int i = 0; i < j; i++) {
                                JSONObject listObject = listArray.getJSONObject(i);

                                String sq = JsonUtils.isJsonValue(listObject, "sq") ? listObject.getString("sq") : ""; // 순번
                                String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : ""; // 품목코드
                                String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : ""; // 품목명
                                String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : ""; // 규격
                                String dueDt = JsonUtils.isJsonValue(listObject, "dueDt") ? listObject.getString("dueDt") : ""; // 납기일자
                                //------------------------------------------------------------------------------------------------------------
                                String soQt = JsonUtils.isJsonValue(listObject, "soQt") ? listObject.getString("soQt") : ""; // 수량
                                String isuQt = JsonUtils.isJsonValue(listObject, "isuQt") ? listObject.getString("isuQt") : ""; // 확정수량
                                String isuQt1 = JsonUtils.isJsonValue(listObject, "isuQt1") ? listObject.getString("isuQt1") : ""; // 출고가능수량
                                String unitchngNb = JsonUtils.isJsonValue(listObject, "unitchngNb") ? listObject.getString("unitchngNb") : ""; // 포장수량
                                String unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : ""; // 단위명
                                //------------------------------------------------------------------------------------------------------------
                                String rmQt = JsonUtils.isJsonValue(listObject, "rmQt") ? listObject.getString("rmQt") : ""; // 잔량
                                String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : ""; // LOT번호
                                String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : ""; // LOT명
                                String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : ""; // 프로젝트코드
                                String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : ""; // 프로젝트명
                                String valueFg = JsonUtils.isJsonValue(listObject, "valueFg") ? listObject.getString("valueFg") : ""; // 예외구분

                                C_BAR009DT_res C_BAR009DT_res = new C_BAR009DT_res(sq, itemCd, itemNm, itemDc, dueDt,
                                        soQt, isuQt, isuQt1, unitchngNb, unitDc,
                                        rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm,
                                        valueFg);

                                dataList.add(C_BAR009DT_res);
                            }
                        }
                    } catch (JSONException e) {
                        // The exception is only printed; the caller gets the partial list, which
                        // may be empty.
                        e.printStackTrace();
                    }
                }
                return dataList;
            }

            // Reads the top-level workNbType and workNb of a start reply into the type of the
            // sample object. Both start replies share this shape, and absent keys become empty
            // strings.
            private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {

                Object workNbResult = new Object();

                try {

                    if (_type instanceof C_BAR016DT_res) {
                        String workNbType =JsonUtils.isJsonValue(_resultJSONObject, "workNbType") ? _resultJSONObject.getString("workNbType") :"";
                        String workNb =JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") :"";
                        workNbResult =new C_BAR016DT_res(workNbType,workNb);

                    } else if (_type instanceof C_BAR012DT_res) {
                        String workNbType =JsonUtils.isJsonValue(_resultJSONObject, "workNbType") ? _resultJSONObject.getString("workNbType") :"";
                        String workNb =JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") :"";
                        workNbResult =new C_BAR012DT_res(workNbType,workNb);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return workNbResult;
            }
            @Override
            public void onProcessing(boolean status) {
                // The progress bar is shown whenever the task reports processing, whatever the
                // status value.
                CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
            }

            @Override
            public void onFailProcess(String _message) {
                CommonDialog.removeProgressBar();

                // Stale failures are dropped the same way as stale successes; only a failure of
                // the latest request shows its message.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        CommonDialog.showSimpleAlertDialog(getActivity(), _message);
                    }
                }
            }

            @Override
            public void onFailProcess(String s, String s1) {

            }
        });

        // When the user confirms in the work-number alert, the request matching the last display
        // view is sent again. It is C_BAR012 for regular start or C_BAR016 for exception start,
        // and it reuses the flag that onClick reset with initFg.
        workNbManager =new WorkNbManager(getActivity());
        workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
            @Override
            public void onStartWorkNb() {
                if (requestAsynchronismTask.getDisplayView().getId()==R.id.warehouseout_regular_regularStart) requestTask_C_BAR012();
                else if (requestAsynchronismTask.getDisplayView().getId()==R.id.warehouseout_regular_exceptionStart) requestTask_C_BAR016();
            }
        });

    }

    /**
     * Acts on a start reply. "Y" opens the start activity for the flow that sent the request, and
     * "S" shows the work-number alert, whose confirmation returns through onStartWorkNb. Any other
     * value, including the empty string, does nothing.
     */
    private void workNb_process(String workNbType) {

        if (workNbType.equals("Y")) {

            // The regular branch reads the selected row, which onClick checks for null before
            // sending C_BAR012, and fg, which the last search set.
            if (requestAsynchronismTask.getDisplayView().getId()==R.id.warehouseout_regular_regularStart) {
                String isuNb ="";

                       // The document number passed on follows the search kind: order number for
                       // "1", request number for "2", inspection number for "3". Any other fg
                       // leaves it empty.
                       if (fg.equals("1")) isuNb =C_BAR007DT_res_selectItem.getSoNb();
                       else if (fg.equals("2")) isuNb = C_BAR007DT_res_selectItem.getReqNb();
                       else if (fg.equals("3")) isuNb = C_BAR007DT_res_selectItem.getQcNb();

                String baselocCd = "";

                // With setting "1", the warehouse comes from the lower row when one is chosen,
                // otherwise it is empty. Every other setting uses the warehouse code of the
                // selected result row, the same rule as requestTask_C_BAR012.
                if (barPlusSysCfgOut.equals("1")) {
                    if (warehouseWorkNumberSelectedItem != null) baselocCd = warehouseWorkNumberSelectedItem.getItemCd();
                } else baselocCd =C_BAR007DT_res_selectItem.getWhCd();

                String poNb =C_BAR007DT_res_selectItem.getSoNb();

                Intent intentToRegular = new Intent(getActivity(),WarehouseOutRegularStartActivity.class);
                // Regular start sends process type 5 with fg, isuNb and the order number. The
                // exception branch below sends type 6 with only work number, date, division and
                // warehouse.
                intentToRegular.putExtra("process_type",5);

                intentToRegular.putExtra("workNb",workNb_res);
                intentToRegular.putExtra("workDt",datePickerDialog_selectDate);
                intentToRegular.putExtra("divCd",sessionData.getDivCd());
                intentToRegular.putExtra("baselocCd",baselocCd);
                intentToRegular.putExtra("fg",fg);
                intentToRegular.putExtra("isuNb",isuNb);
                intentToRegular.putExtra("poNbforSearchItem",poNb);

                // Started through the hosting activity with startActivity, so no result comes back
                // to this fragment.
                getActivity().startActivity(intentToRegular);
            }

            else if (requestAsynchronismTask.getDisplayView().getId()==R.id.warehouseout_regular_exceptionStart) {

                String workDt =datePickerDialog_selectDate;
                String baselocCd ="";

                if (warehouseWorkNumberSelectedItem != null) {
                    baselocCd =warehouseWorkNumberSelectedItem.getItemCd();
                }

                Intent intentToRegular = new Intent(getActivity(),WarehouseOutRegularStartActivity.class);
                intentToRegular.putExtra("process_type",6);
                intentToRegular.putExtra("workNb",workNb_res);
                intentToRegular.putExtra("workDt",workDt);
                intentToRegular.putExtra("divCd",sessionData.getDivCd());
                intentToRegular.putExtra("baselocCd",baselocCd);
                getActivity().startActivity(intentToRegular);
            }

        }
        else if (workNbType.equals("S")) workNbManager.showWorkNbAlert();

    }


    /**
     * Fragment UI 설정
     */
    private void initUI() {
        // 기본 조회기간: 이번달 1일 ~ 오늘
        setStartEndDate(common.getCurrentMonthStartDay(),common.getCurrentDateDigits(),"store");

        // The period label shows date1 and date2, which setStartEndDate committed with "store"
        // just above.
        warehouseout_regular_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehouseout_regular_fromToDate_textView);
        warehouseout_regular_fromToDate_textView.setText(Common.setDateForm(date1,".")+"   ~   "+Common.setDateForm(date2,"."));

        Button warehouseout_regular_fromToDate_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_fromToDate_btn);
            warehouseout_regular_fromToDate_btn.setOnClickListener(this);

        warehouseout_regular_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehouseout_regular_searchCompanyName_textView);
            // A long press on the customer name offers to clear the customer. Confirming resets
            // the selection and shows its now empty code. Returning false leaves the long press
            // unconsumed.
            warehouseout_regular_searchCompanyName_textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("거래처를 삭제하시겠습니까?")
                            .setCancelable(false)
                            .setPositiveButton("삭제",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (customSelectedItem == null) customSelectedItem = new SelectedItemDT();
                                            customSelectedItem.setInit();
                                            warehouseout_regular_searchCompanyName_textView.setText(customSelectedItem.getItemCd());
                                        }
                                    })
                            .setNegativeButton("취소", null);
                    AlertDialog alert = builder.create();
                    alert.show();
                    return false;
                }
            });

        warehouseout_regular_searchCompanyName_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_searchCompanyName_btn);
            warehouseout_regular_searchCompanyName_btn.setOnClickListener(this);

        warehouseout_regular_searchWarehouse_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_searchWarehouse_btn);
            warehouseout_regular_searchWarehouse_btn.setOnClickListener(this);
        warehouseout_regular_searchWarehouse_searchbtn = (Button) rootView.findViewById(R.id.warehouseout_regular_searchWarehouse_searchbtn);
            warehouseout_regular_searchWarehouse_searchbtn.setOnClickListener(this);

        warehouseout_regular_orderSearch_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_orderSearch_btn);
        warehouseout_regular_requestSearch_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_requestSearch_btn);
        warehouseout_regular_checkSearch_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_checkSearch_btn);

        // Each setting wires and shows only its own search buttons, so a hidden button never sends
        // a search. Setting "1" also hides the upper warehouse row, and settings "2" and "4" show
        // the divider between two buttons.
        if (barPlusSysCfgOut.equals("1")) { // 주문

            warehouseout_regular_orderSearch_btn.setOnClickListener(this);
            warehouseout_regular_orderSearch_btn.setVisibility(View.VISIBLE);

            LinearLayout warehouseout_regular_searchWarehouse_layout = (LinearLayout) rootView.findViewById(R.id.warehouseout_regular_searchWarehouse_layout);
            warehouseout_regular_searchWarehouse_layout.setVisibility(View.GONE);

            View warehouseout_regular_searchWarehouse_view = (View) rootView.findViewById(R.id.warehouseout_regular_searchWarehouse_view);
            warehouseout_regular_searchWarehouse_view.setVisibility(View.GONE);

        } else if (barPlusSysCfgOut.equals("2")) { // 의뢰+품질

            warehouseout_regular_requestSearch_btn.setOnClickListener(this);
            warehouseout_regular_checkSearch_btn.setOnClickListener(this);

            warehouseout_regular_requestSearch_btn.setVisibility(View.VISIBLE);
            warehouseout_regular_checkSearch_btn.setVisibility(View.VISIBLE);

            View warehouseout_regular_requestSearch_view = (View) rootView.findViewById(R.id.warehouseout_regular_requestSearch_view);
            warehouseout_regular_requestSearch_view.setVisibility(View.VISIBLE);

        } else if (barPlusSysCfgOut.equals("3")) { // 의뢰

            warehouseout_regular_requestSearch_btn.setOnClickListener(this);
            warehouseout_regular_requestSearch_btn.setVisibility(View.VISIBLE);

        } else if (barPlusSysCfgOut.equals("4")) { // 주문+품질

            warehouseout_regular_orderSearch_btn.setOnClickListener(this);
            warehouseout_regular_checkSearch_btn.setOnClickListener(this);

            warehouseout_regular_orderSearch_btn.setVisibility(View.VISIBLE);
            warehouseout_regular_checkSearch_btn.setVisibility(View.VISIBLE);

            View warehouseout_regular_requestSearch_view = (View) rootView.findViewById(R.id.warehouseout_regular_requestSearch_view);
            warehouseout_regular_requestSearch_view.setVisibility(View.VISIBLE);

        }

        warehouseout_regular_warehouseWorkNumber_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_warehouseWorkNumber_btn);
            warehouseout_regular_warehouseWorkNumber_btn.setOnClickListener(this);

        warehouseout_regular_warehouseWorkNumber_searchbtn = (Button) rootView.findViewById(R.id.warehouseout_regular_warehouseWorkNumber_searchbtn);
            warehouseout_regular_warehouseWorkNumber_searchbtn.setOnClickListener(this);

        warehouseout_regular_warehouseInDate_textView = (TextView) rootView.findViewById(R.id.warehouseout_regular_warehouseInDate_textView);
        // The work date starts equal to the end of the default period; it changes only through the
        // work date picker.
        datePickerDialog_selectDate = date2;
        warehouseout_regular_warehouseInDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

        Button warehouseout_regular_warehouseInDate_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_warehouseInDate_btn);
            warehouseout_regular_warehouseInDate_btn.setOnClickListener(this);

        ListView warehouein_regular_tableHeader_listview = (ListView) rootView.findViewById(R.id.warehouein_regular_tableHeader_listview);
        // Before any search, the header gets one blank record with all three flags false.
        titleList = new ArrayList<>();
        titleList.add(new C_BAR007DT_res("","","","","","","","","","","","","","",""
                ,"","","",false,false,false));
        headerWarehouseOutRegularAdapter = new HeaderWarehouseOutRegularAdapter(getActivity(), R.layout.view_warehouseout_regular_row_header, titleList);
        warehouein_regular_tableHeader_listview.setAdapter(headerWarehouseOutRegularAdapter);

        C_BAR007DT_resList = new ArrayList<>();
         // The adapter is bound to C_BAR007DT_resList itself; search replies clear and refill that
         // same list and then call notifyDataSetChanged.
         dataWarehouseOutRegularAdapter = new DataWarehouseOutRegularAdapter(getActivity(), R.layout.view_warehouseout_regular_row_data, C_BAR007DT_resList);
        warehouseout_regular_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
        warehouseout_regular_tableData_listview.setAdapter(dataWarehouseOutRegularAdapter);
        warehouseout_regular_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        warehouseout_regular_tableData_listview.setOnItemClickListener(this);
        warehouseout_regular_tableData_listview.setOnItemLongClickListener(this);

        LayoutInflater scroll_inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footer = scroll_inflater.inflate(R.layout.list_footer, null, false);
        // The footer is added and then hidden, so it takes part in the list without being visible.
        warehouseout_regular_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);

        final ScrollView warehouseout_regular_scrollview = (ScrollView) rootView.findViewById(R.id.warehouseout_regular_scrollview);
        // While a finger is down or moving on the list, the outer ScrollView is told not to
        // intercept, so the list scrolls itself. On ACTION_UP the ScrollView gets touches back.
        // Returning false lets the list handle the event normally.
        warehouseout_regular_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) warehouseout_regular_scrollview.requestDisallowInterceptTouchEvent(false);
                else warehouseout_regular_scrollview.requestDisallowInterceptTouchEvent(true);

                return false;
            }
        });

        warehouseout_regular_exchCd_btn = (Button) rootView.findViewById(R.id.warehouseout_regular_exchCd_btn);
        // The currency button has its own listener instead of this fragment's onClick; showDialog
        // routes its choice by the button's id.
        warehouseout_regular_exchCd_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v,exchList);
            }
        });

        // The first currency entry is preselected. When the list is empty, the button text stays
        // as laid out and exchCd stays null.
        if (exchList.size() > 0) {
            warehouseout_regular_exchCd_btn.setText(exchList.get(0).getName() + " ▼");
            exchCd =exchList.get(0).getCode();
        }

        warehouseout_regular_exceptionStart = (Button) rootView.findViewById(R.id.warehouseout_regular_exceptionStart);
        warehouseout_regular_exceptionStart.setOnClickListener(this);

        warehouseout_regular_regularStart = (Button) rootView.findViewById(R.id.warehouseout_regular_regularStart);
        warehouseout_regular_regularStart.setOnClickListener(this);

        // Runs last because it writes the text of both warehouse buttons, found above.
        setWarehouse();
    }

    /**
     * Sends the first search automatically by clicking the button that initUI wired for the
     * current setting: order search for "1" and "4", request search for "2" and "3". firstCallFlag
     * is set even when no setting matches, so no later retry happens.
     */
    private void settingTapCall() {

        // 탭을 처음 들어올 때 자동으로 한번씩 호출 시키는 로직
        if (!firstCallFlag){
            if (barPlusSysCfgOut.equals("1")) warehouseout_regular_orderSearch_btn.performClick(); // 주문조회
            else if (barPlusSysCfgOut.equals("2")) warehouseout_regular_requestSearch_btn.performClick();  // 의뢰조회
            else if (barPlusSysCfgOut.equals("3")) warehouseout_regular_requestSearch_btn.performClick(); // 의뢰조회
            else if (barPlusSysCfgOut.equals("4")) warehouseout_regular_orderSearch_btn.performClick(); // 주문조회
        }
        firstCallFlag = true;
    }

    /**
     * Preselects both warehouse rows from lastWarehouse. If the code is found in the list, its
     * name is used. If it is not found, the code is kept but the name and button text are left
     * unchanged. If it is blank, the first entry is chosen. An empty list resets the selection and
     * shows the placeholder text.
     */
    private void setWarehouse() {

        if (warehouseList_search.size() > 0) {
            if (warehouseSelectedItem == null) warehouseSelectedItem = new SelectedItemDT();

            // The stored code is written before the lookup, so an unmatched code stays selected
            // with its old or empty name.
            warehouseSelectedItem.setItemCd(lastWarehouse);
            if (!warehouseSelectedItem.getItemCd().trim().equals("")) {
                int total = warehouseList_search.size();
                for (int cursor = 0; cursor < total; cursor++) {
                    if (warehouseList_search.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd())) {
                        warehouseSelectedItem.setItemNm(warehouseList_search.get(cursor).getBaselocNm());
                        warehouseout_regular_searchWarehouse_btn.setText(warehouseList_search.get(cursor).getBaselocNm() + " ▼");
                        break;
                    }
                }
            } else {
                warehouseSelectedItem.setItemNm(warehouseList_search.get(0).getBaselocNm());
                warehouseSelectedItem.setItemCd(warehouseList_search.get(0).getBaselocCd());
                warehouseout_regular_searchWarehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
            }

        } else {
            if (warehouseSelectedItem != null) warehouseSelectedItem.setInit();
            warehouseout_regular_searchWarehouse_btn.setText("창고 ▼");
        }

        if (warehouseList_public.size() > 0) {
            if (warehouseWorkNumberSelectedItem == null) warehouseWorkNumberSelectedItem = new SelectedItemDT();

            // The lower row follows the same rules against warehouseList_public, seeded from the
            // same stored code.
            warehouseWorkNumberSelectedItem.setItemCd(lastWarehouse);
            if (!warehouseWorkNumberSelectedItem.getItemCd().trim().equals("")) {
                int total = warehouseList_public.size();
                for (int cursor = 0; cursor < total; cursor++) {
                    if (warehouseList_public.get(cursor).getBaselocCd().equals(warehouseWorkNumberSelectedItem.getItemCd())) {
                        warehouseWorkNumberSelectedItem.setItemNm(warehouseList_public.get(cursor).getBaselocNm());
                        warehouseout_regular_warehouseWorkNumber_btn.setText(warehouseWorkNumberSelectedItem.getItemNm() + " ▼");
                        break;
                    }
                }
            } else {
                warehouseWorkNumberSelectedItem.setItemNm(warehouseList_public.get(0).getBaselocNm());
                warehouseWorkNumberSelectedItem.setItemCd(warehouseList_public.get(0).getBaselocCd());
                warehouseout_regular_warehouseWorkNumber_btn.setText(warehouseWorkNumberSelectedItem.getItemNm() + " ▼");
            }

        } else {
            if (warehouseWorkNumberSelectedItem != null) warehouseWorkNumberSelectedItem.setInit();
            warehouseout_regular_warehouseWorkNumber_btn.setText("창고 ▼");
        }
    }

    /**
     * Replaces the shared check map with one entry per row, all false. For example, dataSize 3
     * gives {0:false, 1:false, 2:false}, and 0 gives an empty map.
     */
    private void initSetCheckBox(int dataSize) {

        warehouseOutRegular_checkedItem = new HashMap<>();
        for (int itemIndex= 0 ; itemIndex<dataSize ; itemIndex++) {
            warehouseOutRegular_checkedItem.put(itemIndex, false);
        }
    }

    //==============================================================================================
    // onClick
    //
    //
    //==============================================================================================

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.warehouseout_regular_fromToDate_btn:
                 // Mode 1 builds the period dialog; its shortcut, calendar, cancel and OK controls
                 // come back to this method through the dialog cases below.
                 showDateDialog(1, null, null);
            break;

            case R.id.warehouseout_regular_searchCompanyName_btn:
                // The current customer, empty or not, is passed as the search word; the result
                // returns to onActivityResult with request code 6.
                if (customSelectedItem == null) customSelectedItem = new SelectedItemDT();

                Intent intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
                intentToSearchCustomer.putExtra("fromActivity", "WarehouseOutTabActivity");
                intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
                startActivityForResult(intentToSearchCustomer, 6);
            break;

            case R.id.warehouseout_regular_searchWarehouse_btn:
                  showDialog(v, warehouseList_search);
            break;

            case R.id.warehouseout_regular_searchWarehouse_searchbtn:

                if (warehouseSelectedItem == null) warehouseSelectedItem = new SelectedItemDT();
                // Marks the upper row as the requester before launching, because the lower row
                // uses the same request code 17.
                warehouseClickWho = true;
                Intent intentToSearchWarehouse = new Intent(getActivity(), SearchWarehouseActivity.class);
                intentToSearchWarehouse.putExtra("fromActivity", "WarehouseOutTabActivity");
                intentToSearchWarehouse.putExtra("searchWord", warehouseSelectedItem);
                startActivityForResult(intentToSearchWarehouse, 17);
                break;

            case R.id.warehouseout_regular_orderSearch_btn: // 주문조회
            case R.id.warehouseout_regular_requestSearch_btn: // 의뢰조회
            case R.id.warehouseout_regular_checkSearch_btn: // 검사조회

                // All three flags are cleared, then only the pressed button's flag is set, before
                // the request goes out. getData and the header therefore reflect only this search.
                isOrder =false; isRequest =false; isCheck =false;
                switch (v.getId()) {
                    case R.id.warehouseout_regular_orderSearch_btn: isOrder =true; break; // 주문조회
                    case R.id.warehouseout_regular_requestSearch_btn: isRequest =true; break; // 의뢰조회
                    case R.id.warehouseout_regular_checkSearch_btn: isCheck =true; break; // 검사조회
                    default: break;
                }
                requestTask_C_BAR007(v);
            break;

            case R.id.warehouseout_regular_warehouseWorkNumber_btn:
                showDialog(v,warehouseList_public);
            break;

            case R.id.warehouseout_regular_warehouseWorkNumber_searchbtn:
                if (warehouseWorkNumberSelectedItem == null) warehouseWorkNumberSelectedItem = new SelectedItemDT();

                warehouseClickWho = false;
                Intent intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
                intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseOutTabActivity");
                intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseWorkNumberSelectedItem);
                startActivityForResult(intentToSearchWarehouse_bottom, 17);
            break;

            case R.id.warehouseout_regular_warehouseInDate_btn:
                // The work date picker opens on today, not on the currently chosen work date.
                showDateDialog(2,"WarehouseInDate",common.getCurrentDateDigits());
            break;

            case R.id.warehouseout_regular_exceptionStart:
                // Exception start needs a customer and a lower-row warehouse; it does not use the
                // selected result row.
                if (customSelectedItem == null || customSelectedItem.getItemCd().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 선택해주십시오.");
                    return;
                }

                if (warehouseWorkNumberSelectedItem == null || warehouseWorkNumberSelectedItem.getItemCd().trim().equals("")) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "화면 하단의 창고를 선택해주십시오.");
                    return;
                }

                // The work-number flag is reset before the first send, so a resend after the alert
                // starts from a fresh value.
                workNbManager.initFg();
                requestTask_C_BAR016();
            break;

            case R.id.warehouseout_regular_regularStart:

                // Regular start needs a selected row; tapping a row or pressing OK in the detail
                // dialog provides one.
                if (C_BAR007DT_res_selectItem== null) {
                    CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
                    return;
                }

                workNbManager.initFg();
                requestTask_C_BAR012();
            break;




        /*==========================================================================================
        *
        * DateDialog
        *
        *
        *
        *===========================================================================================*/

            case R.id.dialogDate_simple_row1_colum1: setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");		break; // 오늘
            case R.id.dialogDate_simple_row1_colum2: String[] weekStartEndDate = common.getWeekStartEndDate(); setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view"); break; // 주간
            case R.id.dialogDate_simple_row1_colum3: setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");		break; // 월간
            // The shortcut ranges only update the dialog's Temp values through "view"; nothing is
            // committed until OK.
            case R.id.dialogDate_simple_row2_colum1: setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");		break; // 1개월
            case R.id.dialogDate_simple_row2_colum2: setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");		break; // 2개월
            case R.id.dialogDate_simple_row2_colum3: setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");		break; // 3개월
            // The calendar icons open the picker on the date currently shown in the dialog, and
            // onDateSet writes the pick back to the matching Temp value.
            case R.id.dialogDate_date_row1_colum3: showDateDialog(2,"StartDate",datePickerDialog_StartDateTemp); break; // 시작날자에서 달력아이콘을 클릭할경우
            case R.id.dialogDate_date_row2_colum3: showDateDialog(2,"EndDate",datePickerDialog_EndDateTemp);  break; // 끝날자에서 달력아이콘을 클릭할경우
            // Cancel drops any edited Temp values; date1 and date2 keep the last committed period.
            case R.id.dialogDate_cancel_btn: dateDialog.dismiss(); break; // 취소버튼 클릭
            case R.id.dialogDate_ok_btn:
                // OK commits the edited period. The new range is used from the next search on and
                // does not trigger a search itself.
                date1 = datePickerDialog_StartDateTemp;
                date2 = datePickerDialog_EndDateTemp;
                warehouseout_regular_fromToDate_textView.setText(Common.setDateForm(date1, ".") + "   ~   " + Common.setDateForm(date2, "."));
                dateDialog.dismiss();
            break;

            default: break;
        }
    }
    /**
     * Shows a bottom-anchored list dialog for a dropdown button. The adapter is chosen from the
     * type of the first element that matches one of three known classes; an empty list sets no
     * adapter. A tap updates the selection belonging to the button's id and then dismisses. Only
     * the upper warehouse choice is written to preferences.
     */
    private void showDialog(View v,Object _dataList){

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
                    case R.id.warehouseout_regular_searchWarehouse_btn:
                        ICM_BASE01_2DT_res_warehouse nessWarehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList) _dataList).get(position);
                        ((TextView) v).setText(nessWarehouseData.getBaselocNm() + " ▼");
                        // warehouseSelectedItem is created by setWarehouse only when
                        // warehouseList_search is non-empty, and this case is reached only by
                        // picking an entry from that list.
                        warehouseSelectedItem.setItemCd(nessWarehouseData.getBaselocCd());
                        warehouseSelectedItem.setItemNm(nessWarehouseData.getBaselocNm());
                        preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
                        break;

                    case R.id.warehouseout_regular_exchCd_btn:
                        ComboBoxList exchCdData = (ComboBoxList) ((ArrayList) _dataList).get(position);
                        // The chosen currency code is used from the next search on.
                        exchCd =exchCdData.getCode();
                        ((TextView) v).setText(exchCdData.getName() + " ▼");
                        break;

                    case R.id.warehouseout_regular_warehouseWorkNumber_btn:

                        ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList) _dataList).get(position);
                        ((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
                        // The lower warehouse choice is not written to preferences, so the next
                        // start preselects from the stored upper-row value.
                        warehouseWorkNumberSelectedItem.setItemCd(warehouseData.getBaselocCd());
                        warehouseWorkNumberSelectedItem.setItemNm(warehouseData.getBaselocNm());
                        break;
                    default:
                        break;
                }
                mDialog.dismiss();
            }
        });

        // The loop stops at the first element of a recognised type, so one matching element
        // decides the adapter for the whole list.
        if (_dataList instanceof ArrayList) {
            for (int i = 0; i < ((ArrayList) _dataList).size(); i++) {

                if (((ArrayList) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
                    Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                } else if (((ArrayList) _dataList).get(i) instanceof ComboBoxList) {
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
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
     * "view" only changes the dialog's Temp values, and "store" writes the committed date1 and
     * date2. In both cases the dialog labels show the given dates once the dialog has been built.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if (_type.equals("view")) { // view는 말그대로 보여줌. 확인버튼을 눌러야  view -> store(저장);
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) { // initUI에서 맨처음에는 store로 날자셋팅.
            date1 = _datePickerDialog_StartDate;
            date2 = _datePickerDialog_EndDate;
        }

        // initUI calls this with "store" before any dialog exists, so the labels are still null
        // and only the fields are set.
        if (dialogDate_date_row1_colum2 == null || dialogDate_date_row2_colum2 == null) return;

        dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
        dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
    }

    /**
     * Mode 1 builds the period dialog and fills it from the committed period. Mode 2 opens a date
     * picker on currentDate and records in datePickerDialog_DateType where the picked date should
     * go.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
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

                // The dialog opens showing the committed period as its Temp values, so cancelling
                // and reopening discards earlier unconfirmed edits.
                setStartEndDate(date1, date2, "view");

                dateDialog.show();
                break;

            case 2:
                datePickerDialog_DateType = _dateType;
                // currentDate must be eight digits. For example, month digits "07" parse to 7,
                // which is passed as 6 because DatePickerDialog counts months from 0.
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
         * Formats the pick as year plus a two-digit month and a two-digit day. For example,
         * selectedMonth 2 and selectedDay 5 become "03" and "05". The result goes to the dialog
         * start date, the dialog end date or the work date, depending on
         * datePickerDialog_DateType.
         */
        private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {// 날자 선택후 '확인'버튼 누를시.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            String convertMonth = "";
            String convertDay = "";
            // The picker's month is 0-based, so 1 is added before padding; adding it only inside
            // the comparison and the text keeps month itself 0-based.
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
            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                warehouseout_regular_warehouseInDate_textView.setText(Common.setDateForm(date, "."));
            }
        }
    };

    /**
     * A long press on a result row selects it and requests its detail lines; the check map is not
     * changed, so the highlighted row may differ from the selected one.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {

            case R.id.table_listview: // 상세조회 클릭
                // The selection must be set before the request, because requestTask_C_BAR009 reads
                // its document number from it.
                C_BAR007DT_res_selectItem = C_BAR007DT_resList.get(position);
                requestTask_C_BAR009();
                break;
        }

        return false;
    }

    /**
     * Shows the detail lines in a dialog titled by the current search kind. Its OK button clicks
     * the regular start button, which uses the long-pressed row kept in C_BAR007DT_res_selectItem.
     * The dialog is stored in dateDialog, replacing the period dialog reference.
     */
    private void showDetailInfo(ArrayList<Object> listDetailData) {

        View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
        dateDialog = new Dialog(getActivity());
        dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dateDialog.setContentView(innerView);

        String numberTitle ="";
        if (fg.equals("1")) numberTitle ="주문 상세내역";
        else if (fg.equals("2")) numberTitle ="의뢰 상세내역";
        else if (fg.equals("3")) numberTitle ="검사 상세내역";

        TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
        dialogDetailInfo_title_textView.setText(numberTitle);

        ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
        ArrayList<C_BAR009DT_res> titleList = new ArrayList<>();
        // As in the main table, the header list holds one blank record.
        titleList.add(new C_BAR009DT_res("","","","","","","","",""
                ,"","","","",""
                ,"",""));
        HeaderDialog_WarehouseOutRegularDetailAdapter headerDialog_WarehouseOutRegularDetailAdapter = new HeaderDialog_WarehouseOutRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehouseout_regular_detail_row_header, titleList);
        dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseOutRegularDetailAdapter);

        ArrayList<C_BAR009DT_res> C_BAR009DT_resList = new ArrayList<>();
        DataDialog_WarehouseOutRegularDetailAdapter dataDialog_WarehouseOutRegularDetailAdapter = new DataDialog_WarehouseOutRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehouseout_regular_detail_row_data, C_BAR009DT_resList);
        ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
        dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseOutRegularDetailAdapter);
        dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Rows are added after the adapter is bound but before the dialog is shown, so they appear
        // when the list is first drawn.
        int total = listDetailData.size();
        for (int cursor = 0; cursor < total; cursor++) {
            C_BAR009DT_resList.add((C_BAR009DT_res) listDetailData.get(cursor));
        }

        Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
        Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
        dialogDetailInfo_ok_btn.setText("정상출고 시작");

        dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before the click, so any alert from the start flow
                // appears over the main screen.
                dateDialog.dismiss();
                warehouseout_regular_regularStart.performClick();
            }
        });

        dateDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A tap selects the row and leaves exactly one index checked, by rebuilding the map with
        // all false and then marking the tapped position.
        switch (parent.getId()) {

            case R.id.table_listview:

                C_BAR007DT_res_selectItem = C_BAR007DT_resList.get(position);
                initSetCheckBox(C_BAR007DT_resList.size());
                warehouseOutRegular_checkedItem.put(position,true);
                dataWarehouseOutRegularAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search screen returns no data, and the current selection is kept.
        if (data == null) return;

        switch (requestCode) {

            case 6: // 거래처

                // customSelectedItem was created in onClick before launching, so it is non-null
                // here. A null result clears the customer, and the label shows the name.
                ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res) data.getSerializableExtra("selectedItem");

                if (resultCustomer == null) customSelectedItem.setInit();
                else {
                    customSelectedItem.setItemNm(resultCustomer.getTrNm());
                    customSelectedItem.setItemCd(resultCustomer.getTrCd());
                }
                warehouseout_regular_searchCompanyName_textView.setText(customSelectedItem.getItemNm());

            break;

            case 17: // 창고

                ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res) data.getSerializableExtra("selectedItem");
                // The upper row stores even a cleared choice in preferences, and an empty name is
                // shown as "전체".
                if (warehouseClickWho == true) {

                    if (resultWarehouse == null) warehouseSelectedItem.setInit();
                    else {
                        warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
                        warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
                    }
                    preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());

                    String warehouseText = warehouseSelectedItem.getItemNm().equals("") ? "전체" : warehouseSelectedItem.getItemNm();
                    warehouseout_regular_searchWarehouse_btn.setText(warehouseText + " ▼");
                } else {
                    // A cleared lower-row choice falls back to the first public warehouse instead
                    // of staying empty.
                    if (resultWarehouse == null) setWarehouseTopRow();
                    else {
                        warehouseWorkNumberSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
                        warehouseWorkNumberSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
                        String warehouseText = warehouseWorkNumberSelectedItem.getItemNm();
                        warehouseout_regular_warehouseWorkNumber_btn.setText(warehouseText + " ▼");
                    }

                }
            break;

            default:
            break;
        }
    }


    /**
     * Resets the lower warehouse row to the first entry of warehouseList_public, or to the
     * placeholder text when that list is empty.
     */
    private void setWarehouseTopRow() {

        if (warehouseList_public.size() > 0) {
            warehouseWorkNumberSelectedItem.setItemNm(warehouseList_public.get(0).getBaselocNm());
            warehouseWorkNumberSelectedItem.setItemCd(warehouseList_public.get(0).getBaselocCd());
            warehouseout_regular_warehouseWorkNumber_btn.setText(warehouseWorkNumberSelectedItem.getItemNm() + " ▼");
        } else {
            if (warehouseWorkNumberSelectedItem != null) warehouseWorkNumberSelectedItem.setInit();
            warehouseout_regular_warehouseWorkNumber_btn.setText("창고 ▼");
        }
    }

    /**
     * Turns barcode input off for this screen and installs a listener that ignores every scan
     * event, replacing any listener another screen set.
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


    //==============================================================================================
    // Send / Receive data
    //
    //
    //==============================================================================================

    private void requestTask_C_BAR007(View view) {

        // Missing selections are sent as empty strings rather than skipped.
        String whCd =warehouseSelectedItem !=null ? warehouseSelectedItem.getItemCd() :"";
        String fromDate =date1;
        String toDate =date2;
        String trCd =customSelectedItem !=null ? customSelectedItem.getItemCd() :"";
        String soFg =this.soFg;
        String exchCd =this.exchCd;
        String fg = "";

        // The search kind comes from the pressed button's id; any other view leaves fg empty.
        switch (view.getId()) {
            case R.id.warehouseout_regular_orderSearch_btn: fg="1"; break; // 주문조회
            case R.id.warehouseout_regular_requestSearch_btn: fg="2"; break;// 의뢰조회
            case R.id.warehouseout_regular_checkSearch_btn: fg="3"; break;// 검사조회
            default:break;
        }

        // Stored for later: getData, detail lookup, the detail title and workNb_process all read
        // this.fg from the last search.
        this.fg =fg;

        Log.i("test", "==============================");
        Log.i("test", "*whCd   \t:" + whCd);			// 창고
        Log.i("test", "*date1   :" + date1);		// 시작날자
        Log.i("test", "*date2   :" + date2);		// 끝날자
        Log.i("test", "*trCd  \t:" + trCd);			//거래처
        Log.i("test", "*soFg\t:" + soFg);
        Log.i("test", "*exchCd  :" + exchCd);			// 화폐구분
        Log.i("test", "*fg   \t:" + fg);		    // 1:주문,2:의뢰, 3:검사
        Log.i("test", "==============================");


        C_BAR007DT C_BAR007DT =new C_BAR007DT(whCd,fromDate,toDate,trCd,fg,soFg,exchCd);
        String errCd = "";
        // Passing the pressed button as display view makes the reply go to the search branch of
        // the result listener.
        requestAsynchronismTask.requestTask(view, errCd, "C_BAR007", getJSONObject_C_BAR007(C_BAR007DT));
    }

    private void requestTask_C_BAR012() {

        String workNb =this.workNb;
        String trCd =customSelectedItem !=null ? customSelectedItem.getItemCd() :"";
        String isuDt =datePickerDialog_selectDate;
        String isuNb =C_BAR007DT_res_selectItem.getSoNb(); // moblie_C_BAR007 에서 주문시 넘어오는 값

        // Read from WorkNbManager, which onClick reset with initFg before the first send; a resend
        // from the work-number alert reads it again.
        String fg =workNbManager.getFg();

        String baselocCd ="";

        // The same warehouse rule as workNb_process: lower row for setting "1", the selected row's
        // warehouse otherwise.
        if (barPlusSysCfgOut.equals("1")) {
            if (warehouseWorkNumberSelectedItem !=null) baselocCd =warehouseWorkNumberSelectedItem.getItemCd();
        }
        else baselocCd =C_BAR007DT_res_selectItem.getWhCd();


        Log.i("test", "==============================");
         Log.i("test", "*workNb\t  : " + workNb);
         Log.i("test", "*trCd\t  : " + trCd);
         Log.i("test", "*isuDt\t  : " + isuDt);
         Log.i("test", "*whCd\t  : " + baselocCd);
         Log.i("test", "*soNb \t  : " + isuNb);

         Log.i("test", "*fg\t\t  : " + fg);
         Log.i("test", "==============================");

		C_BAR012DT C_BAR012DT =new C_BAR012DT(workNb, trCd, isuDt, baselocCd, isuNb, fg);
		String errCd ="";
		// The regular start button is the display view, so the reply goes to the C_BAR012 branch
		// and a resend picks requestTask_C_BAR012.
		requestAsynchronismTask.requestTask(warehouseout_regular_regularStart, errCd, "C_BAR012", getJSONObject_C_BAR012(C_BAR012DT));
    }

    private void requestTask_C_BAR016() {

        String workNb =this.workNb;
        String trCd =customSelectedItem !=null ? customSelectedItem.getItemCd() :"";
        String isuDt =datePickerDialog_selectDate;
        String baselocCd ="";

        // onClick refuses exception start without a lower-row warehouse, so this code is normally
        // filled.
        if (warehouseWorkNumberSelectedItem !=null) baselocCd =warehouseWorkNumberSelectedItem.getItemCd();

        String remarkDc =this.remarkDc;    // 적요
        String shipCd =this.shipCd; // 선적지
        String plnCd =this.plnCd; // 작번

        String fg =workNbManager.getFg();

        Log.i("test", "==============================");
         Log.i("test", "*workNb\t  : " + workNb);
         Log.i("test", "*isuDt\t  : " + isuDt);
         Log.i("test", "*whCd\t  : " + baselocCd);
         Log.i("test", "*remarkDc  : " + remarkDc);
         Log.i("test", "*shipCd\t  : " + shipCd);
         Log.i("test", "*plnCd\t  : " + plnCd);

         Log.i("test", "*fg\t\t  : " + fg);
         Log.i("test", "==============================");

		C_BAR016DT C_BAR016DT =new C_BAR016DT(workNb, trCd, isuDt, baselocCd, remarkDc, shipCd, plnCd, fg);
		String errCd ="";
		// The exception start button is the display view, which routes the reply to the C_BAR016
		// branch and a resend to this method.
		requestAsynchronismTask.requestTask(warehouseout_regular_exceptionStart, errCd, "C_BAR016", getJSONObject_C_BAR016(C_BAR016DT));
    }

    private void requestTask_C_BAR009() {

        String isuNb ="";

        // The document number follows the last search kind, as in workNb_process, so the last
        // search must have set fg.
        if (fg.equals("1")) isuNb =C_BAR007DT_res_selectItem.getSoNb();
        else if (fg.equals("2")) isuNb = C_BAR007DT_res_selectItem.getReqNb();
        else if (fg.equals("3")) isuNb = C_BAR007DT_res_selectItem.getQcNb();

		String itemCd =this.itemCd;

        Log.i("test", "==============================");
         Log.i("test", "*isuNb\t: " + isuNb);
         Log.i("test", "*fg \t\t: " + fg);
         Log.i("test", "*itemCd\t: " + itemCd);
         Log.i("test", "==============================");

		C_BAR009DT C_BAR009DT =new C_BAR009DT(isuNb, fg,itemCd);
		String errCd ="";
		// The table list view is the display view, so the reply reaches the detail branch and
		// showDetailInfo.
		requestAsynchronismTask.requestTask(warehouseout_regular_tableData_listview, errCd, "C_BAR009", getJSONObject_C_BAR009(C_BAR009DT));
    }

    private JSONObject getJSONObject_C_BAR007(C_BAR007DT C_BAR007DT) {
        // Each of these helpers only delegates to MakeJSONType, which builds the request body for
        // its task.
        return MakeJSONType.getJSONObject_C_BAR007(C_BAR007DT);
    }

    private JSONObject getJSONObject_C_BAR009(C_BAR009DT C_BAR009DT) {
        return MakeJSONType.getJSONObject_C_BAR009(C_BAR009DT);
    }

    private JSONObject getJSONObject_C_BAR012(C_BAR012DT C_BAR012DT) {
        return MakeJSONType.getJSONObject_C_BAR012(C_BAR012DT);
    }

    private JSONObject getJSONObject_C_BAR016(C_BAR016DT C_BAR016DT) {
        return MakeJSONType.getJSONObject_C_BAR016(C_BAR016DT);
    }

    //==============================================================================================
    // onResume, onPause
    //
    //
    //==============================================================================================

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // On becoming visible, the result receiver is started and barcode input is turned off. The
        // automatic first search runs here only when visibleCheck was already true from an earlier
        // visible call; otherwise onResume can run it. Becoming hidden stops the receiver.
        super.setMenuVisibility(menuVisible);

        if (menuVisible == true) {
            startBroadcastForMQTT();

            if (visibleCheck == true) {
                if (!firstCallFlag) settingTapCall();
            }
            // sessionData stays null until initSetting runs, so the barcode hook is skipped while
            // the view has not been created.
            if (sessionData != null) settingBarcode();
            visibleCheck = true;
        } else {
            stopBroadcastForMQTT();
            visibleCheck = false;
        }
    }

    @Override
    public void onResume() {

        // Only a fragment currently marked visible restarts its receiver and barcode hook on
        // resume, so a hidden one does not claim the scanner or receive results.
        if(visibleCheck==true) {
            startBroadcastForMQTT();
            settingBarcode();

            if(!firstCallFlag) settingTapCall();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // The receiver is stopped only when it was started for a visible fragment.
        if(visibleCheck==true) stopBroadcastForMQTT();
        super.onPause();
    }

    /**
     * Task 관련 WorkDT 에 실패 및 결과값 수신을 위한 브로드캐스트 리시버 등록
     */
    private void startBroadcastForMQTT() {
        // Registers the task's broadcast receiver, through which request results reach the
        // listener set in initSetting.
        if(requestAsynchronismTask!=null) requestAsynchronismTask.broadcastReceiverStart();
    }

    /**
     * Task 관련 WorkDT 에 실패 및 결과값 수신을 위한 브로드캐스트 리시버 해제
     */
    private void stopBroadcastForMQTT() {
        // Unregisters the task's broadcast receiver; results sent while it is stopped do not reach
        // the listener here.
        if(requestAsynchronismTask!=null) requestAsynchronismTask.broadcastReceiverStop();
    }
}
