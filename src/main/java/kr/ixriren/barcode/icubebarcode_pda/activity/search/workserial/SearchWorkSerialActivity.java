/*
 * Searches serial barcode records through the C_BAR071 request, filtered by warehouse, location,
 * item, date range, order type, stock flag and a typed or scanned serial, and sends the row the
 * user picks back to the caller. onCreate reads the intent extras and builds the asynchronous
 * request task with its result listener, then initUI wires the views and starts one search right
 * away. Each search passes the search button as the task's display view, and the listener uses
 * that view's id to route the reply into the adapter's shared list, where it may preselect a row.
 * The date range is edited in a custom dialog that keeps pending values until OK is pressed. The
 * OK button returns the picked row with result code 8.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial;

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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 시 리 얼 정보 조회
 */
public class SearchWorkSerialActivity extends CommonFrameActivityStructor implements android.view.View.OnClickListener, OnItemClickListener {

    /**
     * Shared session data taken from NetworkCheck; it supplies the barcode scanner that
     * settingBarcode attaches to on every resume.
     */
    private SessionData sessionData;

    private CommonDialog commonDialog;

    /**
     * Sends the C_BAR071 request and delivers replies to the listener built in initSetting. It
     * also owns the broadcast receiver that onResume and onPause start and stop.
     */
    private RequestAsynchronismTask requestAsynchronismTask;

    /**
     * Choices for the two combo popups; element 0 of each list is the default that initUI applies
     * before the first search.
     */
    private ArrayList<ComboBoxList> odrFgList;
    private ArrayList<ComboBoxList> barFgList;
    /**
     * Backing list of the adapter, shared by reference. Results are cleared and added in place and
     * then notifyDataSetChanged is called, so the list must never be replaced by a new instance.
     */
    private ArrayList<C_BAR071DT_res> C_BAR071DT_resList;
    private SearchWorkSerialAdapter searchWorkSerialAdapter;
    private ListView search_work_serial_listview;

    // 등록화면에서 받는 값들
    private String fromActivity = "";
    /**
     * Serial passed in by the caller under "searchWord". Its itemCd is copied into the serial box
     * and used once to preselect the matching row, then reset.
     */
    private SelectedItemDT selectedItem;
    private String whCd = "";
    private String lcCd = "";
    /**
     * Stays null until an item search returns, so the first search sends null for this filter and
     * for itemDc.
     */
    private String itemgrpCd; // 품목군 코드
    private String itemDc;

    /**
     * Committed range in the compact digit form the date helpers produce, sent as the search
     * filter. It changes only on the date dialog's OK button.
     */
    private String fbarDt;  // 시작일자
    private String tbarDt;  // 종료일자
    private String odrFg;   // 발주 구분
    /**
     * Not read by the request; requestTask_C_BAR071 always sends an empty local acctFg.
     */
    private String acctFg;
    private String barFg;   // 재고 여부
    private BarcodeScanner barcodeScanner;
    private boolean doNotCloseScanner = false;

    /**
     * Tells the shared OnDateSetListener which pending value to overwrite, "StartDate" or
     * "EndDate", as set by showDateDialog case 2.
     */
    private String datePickerDialog_DateType;  // 데이트 피커 종류(시작날자, 종료날자)

    /**
     * Pending start and end shown in the date dialog. Presets and the picker write here, and OK
     * copies them into fbarDt and tbarDt.
     */
    private String datePickerDialog_StartDateTemp;  // 테프 시작 날자 값
    private String datePickerDialog_EndDateTemp;  // 테프 종료 날자 값
    private String datePickerDialog_selectDate;  // 입고 날자 값

    /**
     * Item filter chosen through SearchItemActivity. It is created lazily on the first item-search
     * click, so it is null before that and the search then sends an empty itemCd.
     */
    private SelectedItemDT itemSelectedItem; // 품목
    /**
     * Labels inside the date dialog. They are null until the dialog is first built, which is why
     * setStartEndDate null-checks them.
     */
    private TextView dialogDate_date_row1_colum2;  // 데이트 텍스트 ( 시작날자 )
    private TextView dialogDate_date_row2_colum2;  // 데이트 텍스트 ( 종료날자 )

    private Common common;

    private TextView search_work_serial_fromToDate_textView;  // 기초 날자 ( 검색 시작 ~ 검색 종료 )
    private Button search_work_serial_search_btn;  // 검색 버튼
    private TextView search_work_serial_searchbar_textView;
    private Button search_work_serial_odrFg_btn;  /// 발주 구분
    private Button search_work_serial_barFg_btn; // 재고 여부
    private EditText search_work_serial_serialBarcode_editText;  /// 시리얼 바코드

    private TextView search_work_serial_selectedItem_textView;  // 선택된 아이템 표시
    /**
     * Row currently picked in the list, or null. onItemClick toggles it, a new search clears it,
     * and moveBeforeActivity returns it even when it is null.
     */
    private C_BAR071DT_res C_BAR071DT_res_selectItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_work_serial);

        // initSetting must run first: initUI reads the combo lists and the Common instance, and it
        // ends by clicking search, which needs requestAsynchronismTask to exist.
        initSetting();
        initUI();
    }

    private void initSetting() {
        Intent intent = getIntent();
        // Each string extra falls back to "" when absent, so later trim and equals calls never see
        // null from these fields.
        fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";
        whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
        lcCd = intent.hasExtra("lcCd") ? intent.getStringExtra("lcCd") : "";
        doNotCloseScanner = intent.getBooleanExtra("doNotCloseScanner", false);
        // A missing "searchWord" gives a fresh SelectedItemDT. initUI and the search callback then
        // call getItemCd().trim() on it, which assumes that an empty SelectedItemDT returns a
        // non-null code.
        selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent
                .getSerializableExtra("searchWord") : new SelectedItemDT();

        sessionData = NetworkCheck.sessionData;
        commonDialog = new CommonDialog();
        common = new Common();

        odrFgList = new ArrayList<ComboBoxList>();
        // The default "all" entry uses a single space as its code, and that space is sent
        // unchanged as odrFg.
        odrFgList.add(new ComboBoxList(" ", "전체"));
        odrFgList.add(new ComboBoxList("0", "구매"));
        odrFgList.add(new ComboBoxList("1", "생산"));
        odrFgList.add(new ComboBoxList("8", "팬텀"));

        barFgList = new ArrayList<ComboBoxList>();
        barFgList.add(new ComboBoxList("1", "재고있음"));
        barFgList.add(new ComboBoxList("0", "재고없음"));


        // All requests from this screen go through this one task, so each reply is checked against
        // the id of the latest request before it is applied.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            @Override
            public void onSuccessProcess(String _taskKey, ArrayList<MobileTaskCallDT> _data) {
            }

            @Override
            public void onSuccessProcess(String _id, JSONObject _data) {
                // 프로그래스바 끄기
                CommonDialog.removeProgressBar();

                // 해당 인스턴스가 제거된 상태면 밑에 로직을 타지 않는다.
                if (requestAsynchronismTask == null
                        || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                // KEY가 다를 경우 로직을 타지않는다.
                if (!requestAsynchronismTask.getRequestTaskID().equals(
                        requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                } else {
                    ArrayList<Object> data = null;
                    // Routed by the view given to requestTask; only the search button is handled,
                    // so replies for any other view are ignored.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.search_work_serial_search_btn:
                            if (_data != null) {
                                // getData returns null when "List" is missing or JSON null. It is
                                // turned into an empty list so the empty-result alert shows and
                                // the old rows are still cleared.
                                data = getData(_data, new C_BAR071DT_res());
                                if (data == null) {
                                    data = new ArrayList<Object>();
                                }

                                if (data.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(SearchWorkSerialActivity.this,
                                            getString(R.string.alert_nothing_item));
                                }
                                // A new result invalidates the old selection and check marks, so
                                // both are reset before the rows are refilled.
                                C_BAR071DT_resList.clear();
                                C_BAR071DT_res_selectItem = null;
                                setDisplayClickItem("");
                                for (int i = 0, j = data.size(); i < j; i++) {
                                    C_BAR071DT_resList.add((C_BAR071DT_res) data.get(i));
                                }
                                // Resets the shared check map to the new row count before any row
                                // is marked, so positions from the previous result do not stay
                                // checked.
                                Common.initSetCheckBox(C_BAR071DT_resList.size());

                                // Preselection runs only while the caller's serial is set. For
                                // example, with itemCd "S1" the row whose barCd is "S1" gets its
                                // position put as true in Common.checkedItem.
                                if (!selectedItem.getItemCd().trim().equals("")) {
                                    // The row whose barCd matches is checked and selected; with no
                                    // match nothing is selected.
                                    setDisplayClickItem(selectedItem.getItemNm());
                                    int dataListSize = C_BAR071DT_resList.size();
                                    // 선택된 아이템의 정보를 가져옴
                                    for (int i = 0; i < dataListSize; i++) {
                                        if (C_BAR071DT_resList.get(i).getBarCd().equals(selectedItem.getItemCd())) {
                                            C_BAR071DT_res_selectItem = C_BAR071DT_resList.get(i);
                                            Common.checkedItem.put(i, true);
                                        }
                                    }
                                    // Cleared after first use, so later searches on this screen no
                                    // longer preselect or override the user's choice.
                                    selectedItem.setInit();
                                }
                                searchWorkSerialAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            }
            // Maps each element of "List" to a C_BAR071DT_res, using "" for any field
            // JsonUtils.isJsonValue rejects. If a JSONException is thrown partway, the rows parsed
            // so far are still returned, and other target types get an empty list.
            private ArrayList<Object> getData(JSONObject _data, Object _type) {
                ArrayList<Object> temp = null;
                if (_data.isNull("List")) {
                    temp = null;
                } else {
                    temp = new ArrayList<Object>();
                    try {
                        JSONArray list = _data.getJSONArray("List");
                        if (_type instanceof C_BAR071DT_res) {
                            JSONObject obj;
                            for (int i = 0, j = list.length(); i < j; i++) {
                                obj = list.getJSONObject(i);
                                String barCd = "";
                                String itemCd = "";
                                String itemNm = "";
                                String itemDc = "";
                                String unitDc = "";
                                String unitmangDc = "";
                                String itemgrpCd = "";
                                String itemgrpNm = "";
                                String lotFg = "";

                                barCd = JsonUtils.isJsonValue(obj, "barCd") ? obj.getString("barCd") : "";
                                itemCd = JsonUtils.isJsonValue(obj, "itemCd") ? obj.getString("itemCd") : "";
                                itemNm = JsonUtils.isJsonValue(obj, "itemNm") ? obj.getString("itemNm") : "";
                                itemDc = JsonUtils.isJsonValue(obj, "itemDc") ? obj.getString("itemDc") : "";
                                unitDc = JsonUtils.isJsonValue(obj, "unitDc") ? obj.getString("unitDc") : "";
                                unitmangDc = JsonUtils.isJsonValue(obj, "unitmangDc") ? obj.getString("unitmangDc") : "";
                                itemgrpCd = JsonUtils.isJsonValue(obj, "itemgrpCd") ? obj.getString("itemgrpCd") : "";
                                itemgrpNm = JsonUtils.isJsonValue(obj, "itemgrpNm") ? obj.getString("itemgrpNm") : "";
                                lotFg = JsonUtils.isJsonValue(obj, "lotFg") ? obj.getString("lotFg") : "";

                                temp.add(new C_BAR071DT_res(
                                        barCd, itemCd, itemNm, itemDc, unitDc, unitmangDc, itemgrpCd, itemgrpNm, lotFg));


                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return temp;
            }

            @Override
            public void onProcessing(boolean isProcessing) {
                CommonDialog.showProgressBar(SearchWorkSerialActivity.this,
                        getString(R.string.alert_searching));
            }

            @Override
            public void onFailProcess(String _id, String _msg) {
            }

            @Override
            public void onFailProcess(String _msg) {
                CommonDialog.removeProgressBar();

                // 해당 인스턴스가 제거된 상태면 밑에 로직을 타지 않는다.
                if (requestAsynchronismTask == null
                        || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                // KEY가 다를 경우 로직을 타지않는다.
                if (!requestAsynchronismTask.getRequestTaskID().equals(
                        requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                } else {
                    CommonDialog.showSimpleAlertDialog(SearchWorkSerialActivity.this, _msg);
                }
            }
        });
    }

    /**
     * UI 초기화
     */
    private void initUI() {
        // The selected-item label sits inside an included layout, so it is looked up in that
        // included view rather than in the activity root.
        search_work_serial_selectedItem_textView = (TextView) findViewById(R.id.search_work_serial_selectedItem_include)
                .findViewById(R.id.selectedItem_selectedItem_textView);
        // "store" writes straight into fbarDt and tbarDt. The default range runs from the current
        // month's start day to today, and it is set before the label below formats it.
        setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");

        search_work_serial_fromToDate_textView = (TextView) findViewById(R.id.search_work_serial_fromToDate_textView);
        search_work_serial_fromToDate_textView.setText(Common.setDateForm(fbarDt, ".") + "   ~   " + Common.setDateForm(tbarDt, "."));
        Button search_work_serial_fromToDate_btn = (Button) findViewById(R.id.search_work_serial_fromToDate_btn);
        search_work_serial_fromToDate_btn.setOnClickListener(this);

        search_work_serial_searchbar_textView = (TextView) findViewById(R.id.search_work_serial_searchbar_textView);
        Button search_work_serial_searchbar_btn = (Button) findViewById(R.id.search_work_serial_searchbar_btn);
        search_work_serial_searchbar_btn.setOnClickListener(this);

        search_work_serial_serialBarcode_editText = (EditText) findViewById(R.id.search_work_serial_serialBarcode_editText);

        search_work_serial_odrFg_btn = (Button) findViewById(R.id.search_work_serial_odrFg_btn);
        search_work_serial_odrFg_btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, odrFgList);
            }
        });
        // Applies the first choice as the default label and code. The " ▼" suffix marks the button
        // as a dropdown and is kept when showDialog changes the selection.
        if (odrFgList.size() > 0) {
            search_work_serial_odrFg_btn.setText(odrFgList.get(0).getName() + " ▼");
            odrFg = odrFgList.get(0).getCode();
        }


        search_work_serial_barFg_btn = (Button) findViewById(R.id.search_work_serial_barFg_btn);
        search_work_serial_barFg_btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v, barFgList);
            }
        });
        if (barFgList.size() > 0) {
            search_work_serial_barFg_btn.setText(barFgList.get(0).getName() + " ▼");
            barFg = barFgList.get(0).getCode();
        }

        search_work_serial_search_btn = (Button) findViewById(R.id.search_work_serial_search_btn);
        search_work_serial_search_btn.setOnClickListener(this);

        C_BAR071DT_resList = new ArrayList<C_BAR071DT_res>();
        searchWorkSerialAdapter = new SearchWorkSerialAdapter(this, R.layout.view_workserial_row, C_BAR071DT_resList);
        search_work_serial_listview = (ListView) findViewById(R.id.search_work_serial_listview);
        search_work_serial_listview.setAdapter(searchWorkSerialAdapter);
        search_work_serial_listview.setOnItemClickListener(this);

        Button search_work_serial_ok_btn = (Button) findViewById(R.id.search_work_serial_ok_btn);
        search_work_serial_ok_btn.setOnClickListener(this);
        Button search_work_serial_cancel_btn = (Button) findViewById(R.id.search_work_serial_cancel_btn);
        search_work_serial_cancel_btn.setOnClickListener(this);

        // When a serial was passed in, it is shown as the current pick and typed into the serial
        // box, so the first search filters on it.
        if (selectedItem != null) {
            if (!selectedItem.getItemCd().trim().equals("")) {
                setDisplayClickItem(selectedItem.getItemNm());
                search_work_serial_serialBarcode_editText.setText(selectedItem.getItemCd());
            }
        }
        // Runs the first search through onClick, with all filters at their defaults plus any
        // serial passed in.
        search_work_serial_search_btn.performClick();
    }

    @Override
    public void onClick(View v) {
        // One handler serves the screen buttons and the date dialog's views. The dialog views are
        // wired to this activity in showDateDialog case 1, so their ids arrive here too.
        switch (v.getId()) {
            case R.id.search_work_serial_fromToDate_btn:
                showDateDialog(1, null, null);
                break;
            case R.id.search_work_serial_searchbar_btn:  // 품목 검색
                // Kept across searches, so the item picker reopens with the last chosen item as
                // its search word.
                if (itemSelectedItem == null) {
                    itemSelectedItem = new SelectedItemDT();
                }
                Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
                intentToSearchItem.putExtra("fromActivity", "SearchWorkSerialActivity");
                intentToSearchItem.putExtra("searchWord", itemSelectedItem);
                // Request code 5 is matched in onActivityResult.
                startActivityForResult(intentToSearchItem, 5);
                break;
            case R.id.search_work_serial_search_btn:  // 조회 버튼
                requestTask_C_BAR071();
                break;
            case R.id.search_work_serial_cancel_btn:  // 취소 버튼
                setResult(RESULT_CANCELED);
                finish();
                break;
            // Returns the picked row even when it is null. The caller tells this result apart by
            // code 8, not RESULT_OK.
            case R.id.search_work_serial_ok_btn:  // 확인 버튼 : 리스트 중 한개 클릭한 데이터 가지고 다시 돌아가야함
                moveBeforeActivity();
                break;
            // Date presets change only the pending values and the dialog labels; nothing reaches
            // the search until OK is pressed.
            case R.id.dialogDate_simple_row1_colum1:  // 데이트 다이얼로그 : 오늘
                setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row1_colum2:  // 데이트 다이얼로그 : 이번주
                // Only elements 1 and 2 of the returned array are used, as start and end of the
                // week.
                String[] dates = common.getWeekStartEndDate();
                setStartEndDate(dates[1], dates[2], "view");
                break;
            case R.id.dialogDate_simple_row1_colum3:  // 데이트 다이얼로그 : 이번달
                setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum1:  // 데이트 다이얼로그 : 최근 1달
                setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum2:  // 데이트 다이얼로그 : 최근 2달
                setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_simple_row2_colum3:  // 데이트 다이얼로그 : 최근 3달
                setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
                break;
            case R.id.dialogDate_date_row1_colum3:  // 데이트 다이얼로그 : 시작 날자
                showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
                break;
            case R.id.dialogDate_date_row2_colum3:  // 데이트 다이얼로그 : 종료 날자
                showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
                break;
            case R.id.dialogDate_cancel_btn:
                // Cancel keeps fbarDt and tbarDt, so the pending edits are discarded; the next
                // open reloads them from the committed range.
                dateDialog.dismiss();
                break;
            case R.id.dialogDate_ok_btn:
                // Commits the pending range. No check compares the start with the end, so a start
                // later than the end is sent as is.
                fbarDt = datePickerDialog_StartDateTemp;
                tbarDt = datePickerDialog_EndDateTemp;
                search_work_serial_fromToDate_textView.setText(Common.setDateForm(fbarDt, ".") + "   ~   " + Common.setDateForm(tbarDt, "."));
                dateDialog.dismiss();
                break;
        }
    }

    /**
     * Generic bottom popup for a combo list. The clicked button's id decides which filter the
     * chosen entry updates, and the button text is replaced with the entry's name.
     */
    private void showDialog(final View v, final Object _dataList) {
        View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        mDialog.setContentView(innerView);

        ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
        dialog_list_listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (v.getId()) {
                    case R.id.search_work_serial_odrFg_btn:  // 발주 구분
                        // The cast is unchecked; it relies on showDialog being called only with
                        // ArrayList<ComboBoxList> for these two buttons.
                        ComboBoxList poFgData = ((ArrayList<ComboBoxList>) _dataList).get(position);
                        odrFg = poFgData.getCode();
                        ((TextView) v).setText(poFgData.getName() + " ▼");
                        break;
                    case R.id.search_work_serial_barFg_btn:  // 재고 여부
                        ComboBoxList exchCdData = ((ArrayList<ComboBoxList>) _dataList).get(position);
                        barFg = exchCdData.getCode();
                        ((TextView) v).setText(exchCdData.getName() + " ▼");
                        break;
                }
                mDialog.dismiss();
            }
        });
        // 사용자가 가져온 데이터가 어떤 종류인지 식별하고 해당 클레스를 띄워줍니다.
        if (_dataList instanceof ArrayList) {
            for (int i = 0, j = ((ArrayList) _dataList).size(); i < j; i++) {
                if (((ArrayList) _dataList).get(i) instanceof ComboBoxList) {
                    Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(this,
                            R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
                    break;
                }
            }
        }

        Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
        dialog_cancel_btn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    /**
     * 이전 Activity로 돌아갑니다.
     */
    private void moveBeforeActivity() {
        // Reuses the incoming intent, so the caller gets back its own extras (fromActivity, whCd,
        // lcCd and the rest) with "selectedItem" added.
        Intent intentToBeforeActivity = getIntent();
        intentToBeforeActivity.putExtra("selectedItem", C_BAR071DT_res_selectItem);
        setResult(8, intentToBeforeActivity);

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 데이터가 없을 경우
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 5: // 품목 검색 결과
                // A null item clears the item filter and its group and description codes. The code
                // relies on itemSelectedItem having been created in onClick before
                // SearchItemActivity was launched.
                ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
                if (resultItemData == null) {
                    itemSelectedItem.setInit();
                    itemgrpCd = "";
                    itemDc = "";
                } else {
                    itemSelectedItem.setItemNm(resultItemData.getItemNm());
                    itemSelectedItem.setItemCd(resultItemData.getItemCd());
                    itemgrpCd = resultItemData.getItemgrpCd();
                    itemDc = resultItemData.getItemDc();
                }
                // Only the label changes here; the new item filter takes effect on the next search
                // click.
                search_work_serial_searchbar_textView.setText(itemSelectedItem.getItemNm());
                break;
        }

    }

    /**
     * Shared by every DatePickerDialog this screen opens. The dialog type stored by showDateDialog
     * decides which pending value receives the chosen day.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String _month = "";
            String _day = "";
            // DatePicker months run from zero, so 1 is added and single digits get a leading zero.
            // For example, month 2 and day 5 become "03" and "05", then year + "03" + "05".
            if ((month + 1) < 10) {
                _month = "0" + String.valueOf(month + 1);
            } else {
                _month = String.valueOf(month + 1);
            }
            if (day < 10) {
                _day = "0" + String.valueOf(day);
            } else {
                _day = String.valueOf(day);
            }
            String date = year + _month + _day;

            if (datePickerDialog_DateType.equals("StartDate")) {
                datePickerDialog_StartDateTemp = date;
                dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("EndDate")) {
                datePickerDialog_EndDateTemp = date;
                dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
            } else if (datePickerDialog_DateType.equals("WarehouseInDate")) {
                datePickerDialog_selectDate = date;
                search_work_serial_fromToDate_textView.setText(Common.setDateForm(date, "."));
            }

        }
    };

    /**
     * "view" updates only the pending dialog values and "store" only the committed range. Either
     * way the dialog labels are refreshed when the dialog has been built, showing the given dates
     * rather than the stored ones.
     */
    private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
        if (_type.equals("view")) {
            datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
            datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
        } else if (_type.equals("store")) {
            fbarDt = _datePickerDialog_StartDate;
            tbarDt = _datePickerDialog_EndDate;
        }

        if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
            dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
            dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
        }

    }

    private Dialog dateDialog;

    /**
     * Scratch values shared by showDateDialog case 2 and the date listener; month holds the
     * one-based month there.
     */
    int year;
    int month;
    int day;

    /**
     * Case 1 builds and shows the range dialog, case 2 opens a DatePicker for one end of the
     * pending range.
     */
    private void showDateDialog(int _id, String _dateType, String currentDate) {
        switch (_id) {
            case 1:
                View innerView = getLayoutInflater().inflate(R.layout.view_dialog_date, null);
                dateDialog = new Dialog(this);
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

                // Loads the committed range into the pending values, so each opening starts from
                // what the search currently uses.
                setStartEndDate(fbarDt, tbarDt, "view");

                dateDialog.show();
                break;
            case 2:
                datePickerDialog_DateType = _dateType;
                // Expects an eight-digit year, month, day string. A shorter or non-numeric value
                // throws here; substring 4 to 6 "03" gives month 3, passed as 2 because
                // DatePickerDialog counts months from zero.
                year = Integer.valueOf(currentDate.substring(0, 4));
                month = Integer.valueOf(currentDate.substring(4, 6));
                day = Integer.valueOf(currentDate.substring(6, 8));
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month - 1, day);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * 리스트 아이템 클릭시 동작됩니다.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemName = "";
        // Single selection only: every branch resets the check map before marking, so at most one
        // row stays checked.
        if (C_BAR071DT_res_selectItem == null) {
            C_BAR071DT_res_selectItem = C_BAR071DT_resList.get(position);
            itemName = C_BAR071DT_res_selectItem.getItemNm();
            Common.initSetCheckBox(C_BAR071DT_resList.size());
            Common.checkedItem.put(position, true);
            searchWorkSerialAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        } else {
            // Rows are compared by barCd (the serial), so only the selected row deselects.
            if (C_BAR071DT_res_selectItem.getBarCd().equals(C_BAR071DT_resList.get(position).getBarCd())) {
                C_BAR071DT_res_selectItem = null;
                // itemName stays "", so deselecting also clears the selected-item label.
                Common.initSetCheckBox(C_BAR071DT_resList.size());
            } else {
                C_BAR071DT_res_selectItem = C_BAR071DT_resList.get(position);
                itemName = C_BAR071DT_res_selectItem.getItemNm();
                Common.initSetCheckBox(C_BAR071DT_resList.size());
                Common.checkedItem.put(position, true);
            }
            searchWorkSerialAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        }
    }
    /**
     * 클릭된 itemNM 표시.
     */
    private void setDisplayClickItem(String _itemName) {
        search_work_serial_selectedItem_textView.setText(_itemName);
    }
    /**
     * 바코드 설정을 동작 시킨다.
     */
    private void settingBarcode() {
        // Fetched again on each resume from the session. When no scanner is available, scanning is
        // off and the serial can only be typed.
        barcodeScanner = sessionData.getBarcodeScanner();

        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(true);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

                @Override
                public void oninitComponents() {
                    return;
                }

                // A scan only fills the serial box and does not start a search; the user still
                // presses search.
                @Override
                public void onSuccess(String barcode) {
                    search_work_serial_serialBarcode_editText.setText(barcode);
                    return;
                }

                @Override
                public void onFail() {
                    CommonDialog.showSimpleAlertDialog(SearchWorkSerialActivity.this, "재 스캔해주시기 바랍니다.");
                    return;
                }
            });
        }
    }

    /**
     * 제품선택 리스트 요청 함수
     */
    private void requestTask_C_BAR071() {
        // Local copies shadow the fields, so the logs and the request model see one consistent
        // snapshot of the filters.
        String whCd = this.whCd;
        String lcCd = this.lcCd;
        String itemgrpCd = this.itemgrpCd;
        String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
        String itemDc = this.itemDc;
        String odrFg = this.odrFg;
        // Always empty; the acctFg field is not sent.
        String acctFg = "";
        String fbarDt = this.fbarDt;
        String tbarDt = this.tbarDt;
        // Read as typed or scanned, with no trimming, so surrounding spaces go to the server.
        String serialCd = search_work_serial_serialBarcode_editText.getText().toString();
        String barFg = this.barFg;

        // Every filter value is written to the info log under the tag "test" on each search.
        Log.i("test", "==============================");
        Log.i("test", "*whCd\t  : " + whCd);
        Log.i("test", "*lcCd\t  : " + lcCd);
        Log.i("test", "*itemgrpCd : " + itemgrpCd);
        Log.i("test", "*itemCd\t  : " + itemCd);
        Log.i("test", "*itemDc\t  : " + itemDc);
        Log.i("test", "*odrFg\t  : " + odrFg);
        Log.i("test", "*acctFg\t  : " + acctFg);
        Log.i("test", "*fbarDt\t  : " + fbarDt);
        Log.i("test", "*tbarDt\t  : " + tbarDt);
        Log.i("test", "*serialCd  : " + serialCd);
        Log.i("test", "*barFg\t  : " + barFg);
        Log.i("test", "==============================");

        C_BAR071DT C_BAR071DT = new C_BAR071DT(whCd, lcCd, itemgrpCd, itemCd, itemDc, odrFg, acctFg, fbarDt, tbarDt, serialCd, barFg);

        // Passing the search button as display view is what routes the reply to the search_btn
        // case in the listener; the empty string is sent as the task's second argument.
        requestAsynchronismTask.requestTask(search_work_serial_search_btn, "", "C_BAR071",
                getJSONObject_C_BAR071(C_BAR071DT));
    }
    /**
     * JSON Parameter에 set될 값 가져오는 부분
     *
     * @param C_BAR071DT 조회 조건 모델
     * @return JSONObject 조회 조건 JSONObject
     */
    private JSONObject getJSONObject_C_BAR071(C_BAR071DT C_BAR071DT) {
        // Converts the model with the shared MakeJSONType helper, so field names in the request
        // come from there.
        return MakeJSONType.getJSONObject_C_BAR071(C_BAR071DT);
    }

    @Override
    protected void onResume() {
        // The receiver and the scanner listener are attached before super.onResume on each resume,
        // and onPause detaches only the receiver.
        startBroadcastForMQTT();
        settingBarcode();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stopping the receiver here means replies that arrive while the screen is paused are not
        // handled.
        stopBroadcastForMQTT();
        super.onPause();
    }

    /**
     * 리시버 시작.
     */
    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    /**
     * 리시버 종료.
     */
    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }

}
