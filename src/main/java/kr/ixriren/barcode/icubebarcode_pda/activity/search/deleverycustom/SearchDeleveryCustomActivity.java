/*
 * Lets the user look up ship destinations, optionally limited to one customer, pick one row from a
 * checkable list and return it to the caller. Intent extras can supply a fixed customer code and a
 * preselected item. onResume registers the response receiver and then clicks the search button,
 * which sends an ICM_BASE09 request. The listener installed by initSetting handles the answer.
 * That listener refills the list shared with SearchDeleveryCustomAdapter and sets the check marks
 * in Common.checkedItem, which onItemClick also rewrites. The customer is picked through
 * SearchCustomerActivity with request code 6, and OK returns the chosen row with result code 12.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 납품처 검색 엑티비티
 */
public class SearchDeleveryCustomActivity extends CommonFrameActivityStructor implements android.view.View.OnClickListener, AdapterView.OnItemClickListener {
    private Button search_deleveryCustom_cancel_btn, search_deleveryCustom_ok_btn;
    private Button search_deleveryCustom_searchCompanyName_btn;
    private Button search_deleveryCustom_code_btn, search_deleveryCustom_name_btn;
    private TextView search_deleveryCustom_selectedItem_textView, search_deleveryCustom_searchCompanyName_textView;
    private ImageButton search_searchbar_btn;
    private EditText search_searchbar_editText;
    private SearchDeleveryCustomAdapter searchDeleveryCustomAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * The single current pick; null means nothing is chosen. OK returns this object, and
     * onItemClick compares it by shipCd to toggle the selection.
     */
    private ICM_BASE09DT_res ICM_BASE09DT_res_selectItem;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * shows new rows once notifyDataSetChanged runs.
     */
    private ArrayList<ICM_BASE09DT_res> ICM_BASE09DT_resList;
    private ListView search_deleveryCustom_itemResult_listView;
    private SessionData sessionData = null;
    private RequestAsynchronismTask requestAsynchronismTask = null;
    private CommonDialog commonDialog;
    private String fromActivity;
    /**
     * Preset pick from the caller's searchWord extra. It is applied to the first result after it
     * is set and is then cleared.
     */
    private SelectedItemDT selectedItem;
    /**
     * Customer filter sent as custCd. It stays null until trCd is given or the customer button is
     * used; while it is null, requests send an empty custCd.
     */
    private SelectedItemDT customSelectedItem;
    /**
     * The search mode decides whether the search text goes into the request as shipCd or as
     * shipNm. Code mode is the default, matching the code button that initUI marks as selected.
     */
    private final int SEARCHTYPE_CD = 0, SEARCHTYPE_NM = 1;
    private int SEARCHTYPE = SEARCHTYPE_CD;
    /**
     * Customer code from the caller. When it is non-empty, it fixes the filter and hides the
     * customer picker.
     */
    private String trCd;
    private String trNm;

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_deleverycustom);
        // initSetting must run before initUI, because initUI reads trCd and selectedItem, which
        // initSetting fills.
        initSetting();
        initUI();
    }

    /**
     * <pre>
     * 1. 개요 : 초기 기본값 설정
     * </pre>
     *
     * @Method Name : initSetting
     */
    private void initSetting() {
        Intent intent = getIntent();
        // Each missing extra falls back to an empty string or to a blank SelectedItemDT, so the
        // later equals and trim calls have values to work on.
        fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";
        trCd = intent.hasExtra("trCd") ? intent.getStringExtra("trCd") : "";
        trNm = intent.hasExtra("trNm") ? intent.getStringExtra("trNm") : "";
        selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent.getSerializableExtra("searchWord") : new SelectedItemDT();
        // The session is read from a static field on NetworkCheck; settingBarcode takes the
        // scanner from it.
        sessionData = NetworkCheck.sessionData;
        commonDialog = new CommonDialog();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed before any check, so it disappears even when the
                // response is discarded.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A response whose receive task ID differs from the last request's ID is not
                    // shown; the IDs are reset instead. Only the matching response updates the
                    // screen.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        // Responses are routed by the ID of the view that was passed to
                        // requestTask. Searches pass search_searchbar_btn, whose ID is the only
                        // case handled here.
                        switch (requestAsynchronismTask.getDisplayView().getId()) {
                            case R.id.searchbar_search_imageBtn:
                                if (_resultJSONObject != null) {
                                    ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE09DT_res());
                                    // 응답에 List가 없으면 빈 결과로 처리
                                    if (resData == null)
                                        resData = new ArrayList<Object>();
                                    if (resData.size() == 0)
                                        CommonDialog.showSimpleAlertDialog(SearchDeleveryCustomActivity.this, getString(R.string.alert_nothing_item));
                                    // The old pick is saved in kept, then cleared together with
                                    // the label. A new result therefore starts with no pick unless
                                    // the checks below restore one.
                                    ICM_BASE09DT_resList.clear();
                                    ICM_BASE09DT_res kept = ICM_BASE09DT_res_selectItem;
                                    ICM_BASE09DT_res_selectItem = null;
                                    setDisplayClickItem("");
                                    for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
                                        ICM_BASE09DT_resList.add((ICM_BASE09DT_res) resData.get(cursor));
                                    }
                                    // Check marks are reset for the new row count before any row
                                    // is marked.
                                    Common.initSetCheckBox(ICM_BASE09DT_resList.size());
                                    // The earlier pick stays selected, and checked, when the new list holds it.
                                    for (int i = 0; kept != null && i < ICM_BASE09DT_resList.size(); i++) {
                                        // Matching uses shipCd alone. For example, if kept has
                                        // code S01 and the new list holds S01 under a changed
                                        // name, that new row becomes the pick, but the label still
                                        // shows kept's old name.
                                        if (ICM_BASE09DT_resList.get(i).getShipCd().equals(kept.getShipCd())) {
                                            ICM_BASE09DT_res_selectItem = ICM_BASE09DT_resList.get(i);
                                            Common.checkedItem.put(i, true);
                                            setDisplayClickItem(kept.getShipNm());
                                            break;
                                        }
                                    }
                                    // The preset item from the caller checks the row that holds
                                    // that code. setInit then clears the preset, so
                                    // this applies only to the first result after it was set.
                                    if (!selectedItem.getItemCd().trim().equals("")) {
                                        for (int cursor = 0, total = ICM_BASE09DT_resList.size(); cursor < total; cursor++) {
                                            if (ICM_BASE09DT_resList.get(cursor).getShipCd().equals(selectedItem.getItemCd())) {
                                                Common.checkedItem.put(cursor, true);
                                                break;
                                            }
                                        }
                                        // The label shows the preset name even when no row in the
                                        // list has the preset code.
                                        setDisplayClickItem(selectedItem.getItemNm());
                                        // If a kept row was matched above, the two setters below
                                        // write the preset code and name into that list row object
                                        // itself. Otherwise a new holder outside the list is
                                        // created, so OK can return the preset even when it is not
                                        // listed.
                                        if (ICM_BASE09DT_res_selectItem == null)
                                            ICM_BASE09DT_res_selectItem = new ICM_BASE09DT_res();
                                        ICM_BASE09DT_res_selectItem.setShipCd(selectedItem.getItemCd());
                                        ICM_BASE09DT_res_selectItem.setShipNm(selectedItem.getItemNm());
                                        selectedItem.setInit();
                                    }
                                    // The adapter redraws only after the list and all check marks
                                    // are final.
                                    searchDeleveryCustomAdapter.notifyDataSetChanged();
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

            /**
             * 응답 JSON의 List를 DT 목록으로 변환
             *
             * @Method Name : getData
             */
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                // Returns null when List is missing or JSON null; the caller treats null as an
                // empty result.
                ArrayList<Object> list = null;
                if (_resultJSONObject.isNull("List")) {
                } else {
                    list = new ArrayList<Object>();
                    JSONArray listArray;
                    int listArrayLength, i;
                    try {
                        listArray = _resultJSONObject.getJSONArray("List");
                        // Only the ICM_BASE09DT_res marker is handled; any other type yields an
                        // empty list.
                        if (_type instanceof ICM_BASE09DT_res) {
                            listArrayLength = listArray.length();
                            JSONObject listObject;
                            String shipCd;
                            String shipNm;
                            for (i = 0; i < listArrayLength; i++) {
                                listObject = listArray.getJSONObject(i);
                                // Missing fields become empty strings, so each row has a non-null
                                // shipCd for the equals comparisons in the caller and in
                                // onItemClick.
                                shipCd = JsonUtils.isJsonValue(listObject, "shipCd") ? listObject.getString("shipCd") : "";
                                shipNm = JsonUtils.isJsonValue(listObject, "shipNm") ? listObject.getString("shipNm") : "";
                                list.add(new ICM_BASE09DT_res(shipCd, shipNm));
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
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                    } else {
                        // The failure message is shown only for the request that is currently
                        // pending.
                        CommonDialog.showSimpleAlertDialog(SearchDeleveryCustomActivity.this, _message);
                    }
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }

            @Override
            public void onProcessing(boolean status) {
                // The bar is shown on every processing callback, whatever the status; the success
                // and failure handlers remove it.
                CommonDialog.showProgressBar(SearchDeleveryCustomActivity.this, getString(R.string.alert_searching));
            }
        });
    }

    /**
     * <pre>
     * 1. 개요 : 사용자 화면 초기 UI 설정
     * </pre>
     *
     * @Method Name : initUI
     */
    private void initUI() {
        // The label for the current pick lives inside an included layout, so it is looked up
        // through that include.
        search_deleveryCustom_selectedItem_textView = (TextView) findViewById(R.id.search_deleveryCustom_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
        search_deleveryCustom_searchCompanyName_textView = (TextView) findViewById(R.id.search_deleveryCustom_searchCompanyName_textView);
        search_deleveryCustom_searchCompanyName_btn = (Button) findViewById(R.id.search_deleveryCustom_searchCompanyName_btn);
        search_deleveryCustom_searchCompanyName_btn.setOnClickListener(this);
        // A caller-supplied customer fixes the filter code and hides the customer row, so the user
        // cannot change it. Only the code is set; the customer name stays empty.
        if (!trCd.equals("")) {
            if (customSelectedItem == null)
                customSelectedItem = new SelectedItemDT();
            customSelectedItem.setItemCd(trCd);
            ((LinearLayout) findViewById(R.id.search_deleveryCustom_customer_layout)).setVisibility(View.GONE);
        }
        search_deleveryCustom_code_btn = (Button) findViewById(R.id.search_deleveryCustom_code_btn);
        search_deleveryCustom_code_btn.setOnClickListener(this);
        // Starts in code mode to match the initial SEARCHTYPE.
        search_deleveryCustom_code_btn.setSelected(true);
        search_deleveryCustom_name_btn = (Button) findViewById(R.id.search_deleveryCustom_name_btn);
        search_deleveryCustom_name_btn.setOnClickListener(this);
        View search_deleveryCustom_itemSearchbar_include = (View) findViewById(R.id.search_deleveryCustom_itemSearchbar_include);
        search_searchbar_editText = (EditText) search_deleveryCustom_itemSearchbar_include.findViewById(R.id.searchbar_search_editText);
        search_searchbar_editText.setHint("Search");
        search_searchbar_btn = (ImageButton) search_deleveryCustom_itemSearchbar_include.findViewById(R.id.searchbar_search_imageBtn);
        search_searchbar_btn.setOnClickListener(this);
        // The list must exist before the adapter is built around it and before any response
        // arrives after onResume.
        ICM_BASE09DT_resList = new ArrayList<ICM_BASE09DT_res>();
        search_deleveryCustom_itemResult_listView = (ListView) findViewById(R.id.search_deleveryCustom_itemResult_listView);
        searchDeleveryCustomAdapter = new SearchDeleveryCustomAdapter(SearchDeleveryCustomActivity.this, R.layout.view_row_deleverycustom, ICM_BASE09DT_resList);
        search_deleveryCustom_itemResult_listView.setAdapter(searchDeleveryCustomAdapter);
        search_deleveryCustom_itemResult_listView.setOnItemClickListener(this);
        search_deleveryCustom_cancel_btn = (Button) findViewById(R.id.search_deleveryCustom_cancel_btn);
        search_deleveryCustom_cancel_btn.setOnClickListener(this);
        search_deleveryCustom_ok_btn = (Button) findViewById(R.id.search_deleveryCustom_ok_btn);
        search_deleveryCustom_ok_btn.setOnClickListener(this);

        // A preset item is shown in the label, and its code is put into the search box. The
        // automatic search in onResume then looks up that code in code mode.
        if (selectedItem != null && !selectedItem.getItemCd().trim().equals("")) {
            setDisplayClickItem(selectedItem.getItemNm());
            search_searchbar_editText.setText(selectedItem.getItemCd());
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        Intent intentToSearchCustomer;
        switch (v.getId()) {
            case R.id.search_deleveryCustom_searchCompanyName_btn:
                if (customSelectedItem == null)
                    customSelectedItem = new SelectedItemDT();
                intentToSearchCustomer = new Intent(this, SearchCustomerActivity.class);
                intentToSearchCustomer.putExtra("fromActivity", "SearchDeleveryCustomActivity");
                intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
                // Request code 6 is the value onActivityResult matches. The current customer
                // filter is passed as the searchWord preset.
                startActivityForResult(intentToSearchCustomer, 6);
                break;
            case R.id.search_deleveryCustom_code_btn:
                // The two mode buttons act as a pair: selecting one deselects the other, and
                // SEARCHTYPE follows.
                if (!search_deleveryCustom_code_btn.isSelected()) {
                    search_deleveryCustom_code_btn.setSelected(true);
                    search_deleveryCustom_name_btn.setSelected(false);
                }
                SEARCHTYPE = SEARCHTYPE_CD;
                break;
            case R.id.search_deleveryCustom_name_btn:
                if (!search_deleveryCustom_name_btn.isSelected()) {
                    search_deleveryCustom_code_btn.setSelected(false);
                    search_deleveryCustom_name_btn.setSelected(true);
                }
                SEARCHTYPE = SEARCHTYPE_NM;
                break;
            case R.id.search_deleveryCustom_cancel_btn:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.search_deleveryCustom_ok_btn:
                Intent intent = getIntent();
                // The extra is the current pick and is null when nothing is chosen. It is put into
                // the intent that started this activity and returned with result code 12.
                intent.putExtra("selectedItem", ICM_BASE09DT_res_selectItem);
                setResult(12, intent);
                finish();
                break;
            case R.id.searchbar_search_imageBtn:
                // The same path is taken by the performClick in onResume.
                requestTask_ICM_BASE09();
                break;
            default:
                break;
        }
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemName = "";
        // Three cases. With no pick, the clicked row becomes the pick. Clicking the row with the
        // same shipCd clears the pick and the label. Clicking a different row moves the pick. For
        // example, clicking row 2 twice leaves nothing checked and an empty label.
        if (ICM_BASE09DT_res_selectItem == null) { // clear
            ICM_BASE09DT_res_selectItem = ICM_BASE09DT_resList.get(position);
            itemName = ICM_BASE09DT_res_selectItem.getShipNm();
            // Check marks are rebuilt for the current row count so that only the clicked position
            // is set.
            Common.initSetCheckBox(ICM_BASE09DT_resList.size()); // refresh
            Common.checkedItem.put(position, true);
            searchDeleveryCustomAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        } else { // list item click
            if (ICM_BASE09DT_res_selectItem.getShipCd().equals(ICM_BASE09DT_resList.get(position).getShipCd())) {
                ICM_BASE09DT_res_selectItem = null;
                Common.initSetCheckBox(ICM_BASE09DT_resList.size()); // nothing check box
            } else {
                ICM_BASE09DT_res_selectItem = ICM_BASE09DT_resList.get(position);
                itemName = ICM_BASE09DT_res_selectItem.getShipNm();
                Common.initSetCheckBox(ICM_BASE09DT_resList.size());
                Common.checkedItem.put(position, true);
            }
            searchDeleveryCustomAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        }
    }

    /**
     * <pre>
     * 1. 개요 : 클릭으로 선택한 화면에  보여질 TextView 설정
     * </pre>
     *
     * @param selectedItem
     * @Method Name : setDisplayClickItem
     */
    private void setDisplayClickItem(String selectedItem) {
        search_deleveryCustom_selectedItem_textView.setText(selectedItem);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data intent leaves the customer filter unchanged.
        if (data != null) {
            ICM_BASE02DT_res resultCustomer;
            switch (requestCode) {
                case 6:
                    // 선택된 항목이 Main Layout과 개별적 자원을 쓰기 때문에
                    // 각 값별로 set해줍니다.
                    resultCustomer = (ICM_BASE02DT_res) data.getSerializableExtra("selectedItem");
                    // A null selectedItem clears the filter through setInit; otherwise the
                    // returned customer's code and name are copied in. Because onResume runs after
                    // this, the list is searched again with the new filter.
                    if (resultCustomer == null) {
                        customSelectedItem.setInit();
                    } else {
                        customSelectedItem.setItemNm(resultCustomer.getTrNm());
                        customSelectedItem.setItemCd(resultCustomer.getTrCd());
                    }
                    search_deleveryCustom_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * <pre>
     * 1. 개요 : 바코드 세팅
     * 2. 처리내용 : 세션에 담겨 있는 바코드 관련 작업 처리
     * </pre>
     *
     * @Method Name : settingBarcode
     */
    private void settingBarcode() {

        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

        // When a scanner exists, scanning is turned off and a listener that does nothing is
        // installed, so scans have no effect on this screen.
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

    /**
     * <pre>
     * 1. 개요 : 원격조회 요청
     * 2. 처리내용 : MQTT에 원격조회 요청
     * </pre>
     *
     * @Method Name : requestTask_ICM_BASE09
     */
    private void requestTask_ICM_BASE09() {
        // For example, in name mode with "ABC" typed and no customer chosen, the request carries
        // an empty custCd, an empty shipCd and shipNm set to ABC.
        String itemCd;
        if (customSelectedItem != null) {
            itemCd = customSelectedItem.getItemCd();
        } else {
            itemCd = "";
        }
        String shipCd = "";
        String shipNm = "";
        String searchContent = search_searchbar_editText.getText().toString();

        if (SEARCHTYPE == SEARCHTYPE_CD) {
            shipCd = searchContent;
        }
        if (SEARCHTYPE == SEARCHTYPE_NM) {
            shipNm = searchContent;
        }

        Log.i("test", "==============================");
        Log.i("test", "*custCd\t: " + itemCd);
        Log.i("test", "*shipCd\t: " + shipCd);
        Log.i("test", "*shipNm\t: " + shipNm);
        Log.i("test", "==============================");
        ICM_BASE09DT ICM_BASE09DT = new ICM_BASE09DT(itemCd, shipCd, shipNm);
        // Passing search_searchbar_btn as the display view routes the reply to the
        // searchbar_search_imageBtn case in the listener.
        requestAsynchronismTask.requestTask(search_searchbar_btn, "", "ICM_BASE09", getJSONObject_ICM_BASE09(ICM_BASE09DT));
    }

    /**
     * <pre>
     * 1. 개요 : 원격조회 JSON
     * 2. 처리내용 : JSON 파일을 MQTT 통신 protocol 형태로 바꿔 주는 작업
     * </pre>
     *
     * @Method Name : getJSONObject_ICM_BASE09
     * @param ICM_BASE09DT
     */
    private JSONObject getJSONObject_ICM_BASE09(ICM_BASE09DT ICM_BASE09DT) {
        return MakeJSONType.getJSONObject_ICM_BASE09(ICM_BASE09DT);
    }

    @Override
    protected void onResume() {
        setCurrentContext(this); // 현재 context 설정
        // The receiver is started before the search click below, so the reply to that request can
        // be received.
        startBroadcastForMQTT();
        settingBarcode();
        // A search runs on every resume, including the return from the customer picker.
        search_searchbar_btn.performClick();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pairs with the start in onResume, so the receiver is registered only while this screen
        // is in the foreground.
        stopBroadcastForMQTT();
        super.onPause();
    }

    /**
     * <pre>
     * 1. 개요 : 통신을 위한 BroadcastReceiver 시작
     * </pre>
     *
     * @Method Name : startBroadcastForMQTT
     */
    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    /**
     * <pre>
     * 1. 개요 : 통신을 위한 BroadcastReceiver 정지
     * </pre>
     *
     * @Method Name : stopBroadcastForMQTT
     */
    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
