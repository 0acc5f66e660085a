/*
 * Shows a warehouse picker: on open and on each search tap it sends an ICM_BASE07 request built
 * from the session's site code and the search box, fills the result list from the reply, lets the
 * user tick at most one row and returns the chosen row to the caller. initSetting must run before
 * initUI, because initUI binds the adapter to the list and sends the first request through the
 * task that initSetting creates. Replies arrive through the listener registered in initSetting.
 * That listener and onItemClick keep the result list, the shared Common.checkedItem states and
 * ICM_BASE07DT_res_selectItem in step.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ERP_CommonFlag;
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

public class SearchWarehouseActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView searchWarehouse_selectedItem_textView = null; /* 선택된 아이템 VIEW */

    private Button searchWarehouse_warehouseCd_btn = null; /* 창고코드 버튼 */
    private Button searchWarehouse_warehouseName_btn = null; /* 창고명 버튼 */

    private EditText searchbar_search_editText = null; /* 검색 EDITTEXT */
    private ImageButton searchbar_search_imageBtn = null; /* 검색 Button */

    private Button searchWarehouse_cancel_button = null; /* 취소 Button */
    private Button searchWarehouse_ok_button = null; /* 확인버튼 */

    private ListView searchWarehouse_result_listView = null; /* 검색 결과 LISTVIEW */
    private SearchWarehouseAdapter searchWarehouseAdapter = null; /* 검색 결과 ADAPTER */

    private SessionData sessionData = null;
    private RequestAsynchronismTask requestAsynchronismTask = null;
    /**
     * Current choice returned on OK, null when nothing is ticked; it is a row object from the list
     * unless it was seeded from the caller's passed item.
     */
    private ICM_BASE07DT_res ICM_BASE07DT_res_selectItem = null;
    /* 검색 결과 DATA */
    private ArrayList<ICM_BASE07DT_res> ICM_BASE07DT_resList = null;

    /**
     * 0 searches by warehouse code and 1 by warehouse name; the two tab buttons switch it and it
     * is read only when a request is built.
     */
    private int 	searchFG 	= 0; /* 조회 구분 */
    /**
     * Item passed by the caller in the searchWord extra; a non-blank code pre-fills the search box
     * and pre-selects the matching row of the next reply.
     */
    private SelectedItemDT selectedItem = null;

    private String divCd;
    private String baselocCd;
    private String baselocNm;
    private String mobileFg;
    private String baselocFg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_warehouse);
        initSetting();
        initUI();
    }

    private void initSetting() {
        Intent intent = getIntent();
        selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent.getSerializableExtra("searchWord") : new SelectedItemDT();
        // The session held statically by NetworkCheck supplies the site code used for every
        // request from this screen.
        sessionData = NetworkCheck.sessionData;

        divCd = sessionData.getDivCd();

        ICM_BASE07DT_resList = new ArrayList<ICM_BASE07DT_res>();
        // One task object serves every search; the display view given with each request tells the
        // listener below which view a reply belongs to.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", SearchWarehouseActivity.this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            @Override
            public void onProcessing(boolean status) {
                /** 작업 시작시 로딩 실행 */
                CommonDialog.showProgressBar(SearchWarehouseActivity.this, getString(R.string.alert_searching));
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {

                /** 작업 종료시 로딩 제거 */
                CommonDialog.removeProgressBar();
                // Replies are ignored when there is no task or the request named no display view.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {

                    // A reply whose receive ID differs from the current request ID is not for this
                    // request, so the IDs are reset and nothing on screen changes.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }

                    // Only replies tied to the result list are handled; any other display view
                    // falls through with the progress bar already removed.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.searchWarehouse_result_listView:

                            ArrayList<Object> resData = null;

                            // A null JSON object leaves the rows and the selection as they were.
                            if (_resultJSONObject != null) {
                                resData = getData(_resultJSONObject, new ICM_BASE07DT_res());

                                /* "List" 가 없는 응답은 빈 결과로 처리 */
                                if (resData == null) {
                                    resData = new ArrayList<Object>();
                                }

                                // An empty result still goes on to clear the old rows, so the list
                                // does not keep rows from an earlier search.
                                if (resData.size() == 0) {
                                    CommonDialog.showSimpleAlertDialog(SearchWarehouseActivity.this, getString(R.string.alert_nothing_list));
                                }

                                // Clearing in place matters: the adapter holds this same
                                // ArrayList, so swapping in a new list would leave the view
                                // drawing the old one.
                                ICM_BASE07DT_resList.clear();
                                // Any earlier tick is dropped with the old rows, since positions
                                // in the new list no longer match it.
                                ICM_BASE07DT_res_selectItem = null;
                                setDisplayClickItem("");

                                for (int i = 0, j = resData.size(); i < j; i++) {
                                    ICM_BASE07DT_resList.add((ICM_BASE07DT_res) resData.get(i));
                                }

                                // Check states are reset for the new row count before any row is
                                // marked.
                                Common.initSetCheckBox(ICM_BASE07DT_resList.size());

                                // A code passed in by the caller pre-selects the row with that
                                // code and seeds the selection holder from the passed code and
                                // name, not from the returned row.
                                if (!selectedItem.getItemCd().trim().equals("")) {
                                    for (int i = 0, j = ICM_BASE07DT_resList.size(); i < j; i++) {
                                        // Codes are compared exactly, without the trim used in the
                                        // blank test, and only the first row with the code is
                                        // ticked; if no row matches, nothing is ticked but the
                                        // label and the holder still carry the passed item.
                                        if (ICM_BASE07DT_resList.get(i).getBaselocCd().equals(selectedItem.getItemCd())) {
                                            Common.checkedItem.put(i, true);
                                            break;
                                        }
                                    }
                                    setDisplayClickItem(selectedItem.getItemNm());

                                    if (ICM_BASE07DT_res_selectItem == null) {
                                        ICM_BASE07DT_res_selectItem = new ICM_BASE07DT_res();
                                    }

                                    ICM_BASE07DT_res_selectItem.setBaselocCd(selectedItem.getItemCd());
                                    ICM_BASE07DT_res_selectItem.setBaselocNm(selectedItem.getItemNm());

                                    selectedItem.setInit();
                                }

                                // Redraws the rows from the refreshed list and check states.
                                searchWarehouseAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            // Failures pass the same task-ID check, then show the message as an alert and leave
            // the current rows and selection untouched.
            @Override
            public void onFailProcess(String _message) {
                /** 작업 종료시 로딩 제거 */
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {

                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    CommonDialog.showSimpleAlertDialog(SearchWarehouseActivity.this, _message);
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // Returns null when the reply has no List or it is JSON null, otherwise a list of rows
            // in which each field that JsonUtils.isJsonValue rejects becomes an empty string. Only
            // an ICM_BASE07DT_res marker yields rows; any other type gives an empty list. On a
            // JSONException the rows parsed before the bad entry are kept and the rest are
            // dropped, so a List of three entries whose third is not an object yields two rows.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                JSONArray listArray = null;
                ArrayList<Object> list = null;

                if (_resultJSONObject.isNull("List")) {
                    list = null;
                } else {
                    list = new ArrayList<Object>();
                    try {
                        listArray = _resultJSONObject.getJSONArray("List");

                        if (_type instanceof ICM_BASE07DT_res) {
                            for (int i = 0, j = listArray.length(); i < j; i++) {

                                JSONObject listObject = listArray.getJSONObject(i);
                                String baselocCd = JsonUtils.isJsonValue(listObject, "baselocCd") ? listObject.getString("baselocCd") : "";
                                String s = JsonUtils.isJsonValue(listObject, "baselocNm") ? listObject.getString("baselocNm") : "";
                                list.add(new ICM_BASE07DT_res(baselocCd, s));
                            }
                        }

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
                return list;
            }
        });
    }

    private void initUI() {
        // The selected-item label lives inside an included layout, so it is looked up through that
        // include.
        searchWarehouse_selectedItem_textView = (TextView) findViewById(R.id.searchWarehouse_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);

        searchWarehouse_warehouseCd_btn = (Button) findViewById(R.id.searchWarehouse_warehouseCd_btn);
        searchWarehouse_warehouseCd_btn.setOnClickListener(this);
        // The code tab starts selected to match the initial searchFG of 0.
        searchWarehouse_warehouseCd_btn.setSelected(true);

        searchWarehouse_warehouseName_btn = (Button) findViewById(R.id.searchWarehouse_warehouseName_btn);
        searchWarehouse_warehouseName_btn.setOnClickListener(this);

        searchWarehouse_cancel_button = (Button) findViewById(R.id.searchWarehouse_cancel_button);
        searchWarehouse_cancel_button.setOnClickListener(this);

        searchWarehouse_ok_button = (Button) findViewById(R.id.searchWarehouse_ok_button);
        searchWarehouse_ok_button.setOnClickListener(this);

        searchWarehouse_result_listView = (ListView) findViewById(R.id.searchWarehouse_result_listView);
        // The adapter is bound to the same list the reply listener fills, so that list must
        // already exist from initSetting.
        searchWarehouseAdapter = new SearchWarehouseAdapter(this, R.layout.view_row_warehouse, ICM_BASE07DT_resList);
        searchWarehouse_result_listView.setAdapter(searchWarehouseAdapter);
        searchWarehouse_result_listView.setOnItemClickListener(this);

        View v = findViewById(R.id.searchWarehouse_searchbar_include);

        searchbar_search_editText = (EditText) v.findViewById(R.id.searchbar_search_editText);
        searchbar_search_editText.setHint("Search");

        searchbar_search_imageBtn = (ImageButton) v.findViewById(R.id.searchbar_search_imageBtn);
        searchbar_search_imageBtn.setOnClickListener(this);

        // With a passed code, the label shows the passed name and the box holds the code, so the
        // first request, made in code mode, searches by it: a passed code W01 sends baselocCd W01
        // and an empty baselocNm.
        if (selectedItem != null && !selectedItem.getItemCd().trim().equals("")) {
            setDisplayClickItem(selectedItem.getItemNm());
            searchbar_search_editText.setText(selectedItem.getItemCd());
        }

        // The first search runs on open, before any tap; with an empty box both the code and the
        // name filters are empty.
        requestTask_ICM_BASE07();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchWarehouse_warehouseCd_btn:
                // Switching tabs only changes the mode; the list is not refreshed until the search
                // button is tapped.
                searchFG = 0;
                setTapStatusChangeListener(R.id.searchWarehouse_warehouseCd_btn);
                break;
            case R.id.searchWarehouse_warehouseName_btn:
                searchFG = 1;
                setTapStatusChangeListener(R.id.searchWarehouse_warehouseName_btn);
                break;

            case R.id.searchWarehouse_cancel_button:
                // Cancel returns result code 0 with no data.
                setResult(0);
                finish();
                break;
            case R.id.searchWarehouse_ok_button:
                Intent intent = getIntent();
                // The current choice, which may be null when no row is ticked, goes under
                // selectedItem with result code 17; the launching intent is reused as the result
                // data, so its own extras such as searchWord travel back too.
                intent.putExtra("selectedItem", ICM_BASE07DT_res_selectItem);
                setResult(17, intent);
                finish();
                break;
            case R.id.searchbar_search_imageBtn:
                requestTask_ICM_BASE07();
                break;
        }
    }

    /**
     * Keeps exactly one of the two tab buttons in the selected state.
     */
    private void setTapStatusChangeListener(int viewId) {
        switch (viewId) {
            case R.id.searchWarehouse_warehouseCd_btn:
                searchWarehouse_warehouseCd_btn.setSelected(true);
                searchWarehouse_warehouseName_btn.setSelected(false);

                break;
            case R.id.searchWarehouse_warehouseName_btn:
                searchWarehouse_warehouseName_btn.setSelected(true);
                searchWarehouse_warehouseCd_btn.setSelected(false);

                break;
        }
    }

    /**
     * Toggles a single choice by code: with nothing chosen, or with a different code chosen, the
     * tapped row becomes the choice; tapping the row whose code equals the choice clears it. With
     * W01 chosen, tapping W01 again empties the label and all ticks, while tapping W02 moves the
     * tick and the label to W02. Because equality is by code, a choice seeded from the caller's
     * item still toggles off when its row is tapped.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String itemName = "";

        if (ICM_BASE07DT_res_selectItem == null) {
            ICM_BASE07DT_res_selectItem = ICM_BASE07DT_resList.get(position);
            itemName = ICM_BASE07DT_res_selectItem.getBaselocNm();

            Common.initSetCheckBox(ICM_BASE07DT_resList.size());
            Common.checkedItem.put(position, true);
            searchWarehouseAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        } else {
            if (ICM_BASE07DT_res_selectItem.getBaselocCd().equals(ICM_BASE07DT_resList.get(position).getBaselocCd())) {
                ICM_BASE07DT_res_selectItem = null;
                Common.initSetCheckBox(ICM_BASE07DT_resList.size());
            } else {
                ICM_BASE07DT_res_selectItem = ICM_BASE07DT_resList.get(position);
                itemName = ICM_BASE07DT_res_selectItem.getBaselocNm();

                Common.initSetCheckBox(ICM_BASE07DT_resList.size());
                Common.checkedItem.put(position, true);
            }
            searchWarehouseAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        }
    }

    private void setDisplayClickItem(String selectedItem) {
        searchWarehouse_selectedItem_textView.setText(selectedItem);
    }

    @SuppressWarnings("unused")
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
                    // 바코드 리턴 값(resultData) 바코드 데이터 로직 추가
                }

                @Override
                public void onFail() {
                }
            });
        }
    }


    /**
     * Builds the request from the session site code, the stored mobile flag and the fixed type
     * flag ERP_CommonFlag.DOC_ST_WAREHOUSE_FLAG; the search word fills only the field chosen by
     * searchFG and the other stays empty, so mode 1 with Main sends an empty baselocCd and
     * baselocNm Main.
     */
    private void requestTask_ICM_BASE07() {

        String divCd 		= this.divCd;
        String baselocCd 	= "";
        String baselocNm 	= "";
        String mobileFg 	= this.mobileFg;
        String baselocFg	= ERP_CommonFlag.DOC_ST_WAREHOUSE_FLAG;

        String searchWord = searchbar_search_editText.getText().toString();

        if(searchFG == 0) baselocCd = searchWord;
        else if(searchFG == 1) baselocNm = searchWord;

        Log.i("test", "===================================");
        Log.i("test", "**divCd \t\t: " + divCd);
        Log.i("test", "**baselocCd \t: " + baselocCd);
        Log.i("test", "**baselocNm \t: " + baselocNm);
        Log.i("test", "**mobileFg \t: " + mobileFg);
        Log.i("test", "**baselocFg \t: " + baselocFg);
        Log.i("test", "===================================");

        ICM_BASE07DT requestDT = new ICM_BASE07DT(
                divCd
                , baselocCd
                , baselocNm
                , mobileFg
                , baselocFg
        );

        // Passing the list view as the display view is what routes the reply to the list case in
        // the listener.
        requestAsynchronismTask.requestTask(searchWarehouse_result_listView, "", "ICM_BASE07", getJSONObject_ICM_BASE07(requestDT));
    }

    private JSONObject getJSONObject_ICM_BASE07(ICM_BASE07DT ICM_BASE07DT) {
        return MakeJSONType.getJSONObject_ICM_BASE07(ICM_BASE07DT);
    }

    @Override
    protected void onStart() {
        setCurrentContext(this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the task's reply receiver each time the screen comes to the foreground, paired
        // with the stop in onPause.
        startBroadcastForMQTT();
    }

    @Override
    protected void onPause() {
        // The receiver listens only between onResume and onPause; replies sent while paused are not
        // received here.
        stopBroadcastForMQTT();
        super.onPause();
    }

    private void startBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }


}
