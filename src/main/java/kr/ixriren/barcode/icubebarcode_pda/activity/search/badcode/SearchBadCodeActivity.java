/*
 * Lets the user search bad codes by code and name, pick one row from the results and hand it back
 * to the screen that opened it. On creation, the launching intent supplies an optional caller name
 * and a preselected item. The UI is then built, and a search starts at once through a programmatic
 * click on the search button. Each search goes through a RequestAsynchronismTask whose listener
 * turns the JSON "List" into rows, resets the shared check state in Common.checkedItem and
 * reapplies any preselection. Row clicks toggle a single selection; OK returns it with result code
 * 14, and Cancel returns RESULT_CANCELED.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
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

public class SearchBadCodeActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener{
    private SessionData sessionData = null;
    /**
     * Caller name from the "fromActivity" extra, or empty when absent; it is only checked in
     * initUI, to lock the search fields.
     */
    private String fromActivity;

    private ListView search_badcode_listview;
    private SearchBadCodeAdapter searchBadCodeAdapter;
    private ArrayList<ICM_BASE10DT_res> ICM_BASE10DT_resList;
    /**
     * Currently chosen row, or null when nothing is chosen; this is what OK returns, and it can
     * also be a new object built from the preselected code and name.
     */
    private ICM_BASE10DT_res ICM_BASE10DT_res_selectItem;

    // EditText
    private EditText search_badcode_mgmtCode_editText;                                                      //관리코드
    private EditText search_badcode_mgmtName_editText;                                                      //관리명
    private TextView search_badcode_selectedItem_textView;
    // BUTTON
    private Button search_badcode_search_btn;                                                               //검색버튼

    /**
     * Preselection from the "searchWord" extra, or an empty SelectedItemDT when absent; a
     * non-blank item code prefills the code field and decides which row is checked after a search.
     */
    private SelectedItemDT selectedItem;
    private CommonDialog commonDialog;
    private RequestAsynchronismTask requestAsynchronismTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_badcode);
        // ***** Activity 공통 필수 요소 [START] *****
        initSetting();
        initUI();
        // ***** Activity 공통 필수 요소 [END] *****
    }

    private void initSetting(){
        //ONLY WHEN START
        Intent intent = getIntent();
        fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";
        selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent.getSerializableExtra("searchWord"): new SelectedItemDT();

        sessionData = NetworkCheck.sessionData;

        commonDialog = new CommonDialog();
        // The task and its listener are set up before initUI, so the automatic search at the end
        // of initUI already has a listener to report to.
        requestAsynchronismTask = new RequestAsynchronismTask("Data", SearchBadCodeActivity.this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                // A response is handled only while the task still holds the view that started the
                // request.
                if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;

                // A response whose task ID differs from the last request is stale; the IDs are
                // reset and the result is dropped, so only the latest search updates the list.
                if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                // requestTask_ICM_BASE10 sets the search button as the display view, so this
                // screen's search results arrive in that case.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    // 검색
                    case R.id.search_badcode_search_btn:
                        if (_resultJSONObject == null)
                            return;

                        ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE10DT_res());
                        if (resData == null)
                            resData = new ArrayList<Object>();

                        // An empty result still falls through after the alert, so the previous
                        // rows and selection are cleared.
                        if (resData.size() == 0) {
                            commonDialog.showSimpleAlertDialog(SearchBadCodeActivity.this, getString(R.string.alert_nothing_data));
                        }

                        // The list is cleared in place because the adapter holds this same list
                        // object.
                        ICM_BASE10DT_resList.clear();
                        ICM_BASE10DT_res_selectItem = null;
                        setDisplayClickItem("");
                        int total = resData.size();
                        for (int cursor = 0; cursor < total; cursor++) {
                            ICM_BASE10DT_resList.add((ICM_BASE10DT_res) resData.get(cursor));
                        }

                        // Resets the shared check state to one entry per row, so checks from the
                        // previous result are gone before any row is marked.
                        Common.initSetCheckBox(ICM_BASE10DT_resList.size());

                        // Example: with preselected code "B01" and rows B00, B01, B02, the loop
                        // checks index 1 and stops at the first match. The label and selection are
                        // set from the preselection even when no row matches.
                        if (!selectedItem.getItemCd().trim().equals("")){
                            for (int cursor = 0; cursor < total; cursor++) {
                                if (ICM_BASE10DT_resList.get(cursor).getBadCd().equals(selectedItem.getItemCd())) {
                                    Common.checkedItem.put(cursor, true);
                                    break;
                                }
                            }
                            setDisplayClickItem(selectedItem.getItemNm());

                            if (ICM_BASE10DT_res_selectItem == null)
                                ICM_BASE10DT_res_selectItem = new ICM_BASE10DT_res();
                            ICM_BASE10DT_res_selectItem.setBadCd(selectedItem.getItemCd());
                            ICM_BASE10DT_res_selectItem.setBadNm(selectedItem.getItemNm());

                            selectedItem.setInit();
                        }
                        searchBadCodeAdapter.notifyDataSetChanged();
                        break;
                }

            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onProcessing(boolean _status) {
                // The progress bar is shown whatever the status flag; both handled result
                // callbacks remove it.
                CommonDialog.showProgressBar(SearchBadCodeActivity.this, getString(R.string.alert_searching));
            }

            @Override
            public void onFailProcess(String _message) {
                // Failures go through the same stale-response check as successes before the
                // message is shown.
                CommonDialog.removeProgressBar();
                if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
                    return;

                if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                    requestAsynchronismTask.initTaskId();
                    return;
                }
                commonDialog.showSimpleAlertDialog(SearchBadCodeActivity.this, _message);
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            // Returns null when "List" is absent or JSON null, and the caller turns that into an
            // empty list. Missing badCd or badNm fields become empty strings; on a JSONException,
            // the rows parsed so far are returned.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) { //getJSONArray
                ArrayList<Object> list = null;

                if (_resultJSONObject.isNull("List")) {
                    return list;
                } else {
                    list = new ArrayList<Object>();
                }

                try {
                    JSONArray listArray = _resultJSONObject.getJSONArray("List");

                    if (_type instanceof ICM_BASE10DT_res) {
                        String badCd = "";
                        String badNm = "";
                        int j = listArray.length();

                        for (int i = 0; i < j; i++) {
                            JSONObject listObject = listArray.getJSONObject(i);
                            badCd = JsonUtils.isJsonValue(listObject, "badCd") ? listObject.getString("badCd") : "";
                            badNm = JsonUtils.isJsonValue(listObject, "badNm") ? listObject.getString("badNm") : "";
                            list.add(new ICM_BASE10DT_res(badCd, badNm));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return list;
            }
        });


    }

    private void initUI(){
        search_badcode_selectedItem_textView = (TextView) findViewById(R.id.search_badcode_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
        search_badcode_mgmtCode_editText = (EditText) findViewById(R.id.search_badcode_mgmtCode_editText);
        search_badcode_mgmtName_editText = (EditText) findViewById(R.id.search_badcode_mgmtName_editText);
        search_badcode_search_btn = (Button) findViewById(R.id.search_badcode_search_btn);
        search_badcode_search_btn.setOnClickListener(this);


        // When opened from that caller, both search fields are made non-clickable and
        // non-focusable, so searches run only with the prefilled values.
        if(fromActivity.contains("ProductionManagement_Common_WorkType_RegistActivity")) {
            search_badcode_mgmtCode_editText.setClickable(false);
            search_badcode_mgmtCode_editText.setFocusable(false);
            search_badcode_mgmtName_editText.setClickable(false);
            search_badcode_mgmtName_editText.setFocusable(false);
        }


        // The adapter is given this same list instance, which the success callback clears and
        // refills.
        ICM_BASE10DT_resList = new ArrayList<ICM_BASE10DT_res>();
        searchBadCodeAdapter = new SearchBadCodeAdapter(this, R.layout.view_searchbadcode_row, ICM_BASE10DT_resList);

        // 검색 리스트
        search_badcode_listview = (ListView) findViewById(R.id.search_badcode_listview);
        search_badcode_listview.setAdapter(searchBadCodeAdapter);
        search_badcode_listview.setOnItemClickListener(this);

        Button search_badcode_ok_btn = (Button) findViewById(R.id.search_badcode_ok_btn);
        search_badcode_ok_btn.setOnClickListener(this);

        Button search_badcode_cancel_btn = (Button) findViewById(R.id.search_badcode_cancel_btn);
        search_badcode_cancel_btn.setOnClickListener(this);

        // A non-blank preselected code is shown as the current choice and put in the code field,
        // so the first search is filtered by it.
        if (selectedItem != null && !selectedItem.getItemCd().trim().equals("")){
            setDisplayClickItem(selectedItem.getItemNm());
            search_badcode_mgmtCode_editText.setText(selectedItem.getItemCd());
        }
        // Runs the first search right away through onClick.
        search_badcode_search_btn.performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 검색
            case R.id.search_badcode_search_btn:
                requestTask_ICM_BASE10();
                break;
            case R.id.search_badcode_cancel_btn:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.search_badcode_ok_btn:
                moveBeforeActivity();
                break;
        }
    }

    /**
     * Puts the current selection on the launching intent and returns it with result code 14; when
     * no row is selected, the extra is null.
     */
    private void moveBeforeActivity(){
        Intent intentToBeforeActivity = getIntent();

        intentToBeforeActivity.putExtra("selectedItem", ICM_BASE10DT_res_selectItem);
        setResult(14, intentToBeforeActivity);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemName = "";

        // Single-selection toggle keyed on badCd. Example: clicking row 2 with nothing selected
        // checks and shows row 2; clicking row 2 again clears the selection and empties the label;
        // clicking row 4 instead moves the check to row 4.
        if (ICM_BASE10DT_res_selectItem == null){//init
            ICM_BASE10DT_res_selectItem = ICM_BASE10DT_resList.get(position);
            itemName = ICM_BASE10DT_res_selectItem.getBadNm();

            Common.initSetCheckBox(ICM_BASE10DT_resList.size());
            Common.checkedItem.put(position,true);
            searchBadCodeAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        }else{
            // Rows with equal badCd count as the same item, so clicking another row with that code
            // clears the selection instead of moving it.
            if (ICM_BASE10DT_res_selectItem.getBadCd().equals(ICM_BASE10DT_resList.get(position).getBadCd())){
                ICM_BASE10DT_res_selectItem = null;
                Common.initSetCheckBox(ICM_BASE10DT_resList.size());
            }else{
                ICM_BASE10DT_res_selectItem = ICM_BASE10DT_resList.get(position);
                itemName = ICM_BASE10DT_res_selectItem.getBadNm();

                Common.initSetCheckBox(ICM_BASE10DT_resList.size());
                Common.checkedItem.put(position, true);
            }
            searchBadCodeAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
        }
    }

    private void setDisplayClickItem(String _selectItem){
        search_badcode_selectedItem_textView.setText(_selectItem);
    }

    /** Activity 필수 요소 시작 */
    private void settingBarcode() {
        // Barcode scanning is turned off on this screen, and the listener set here does nothing;
        // it is set only when the session has a scanner.
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if (barcodeScanner != null) {
            barcodeScanner.setUseBarcode(false);
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

                @Override
                public void oninitComponents() {

                }

                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFail() {

                }

            });
        }

    }

    /** Activity 전용 시작 */
    private void requestTask_ICM_BASE10(){
        // Both fields are sent as typed, and an empty field goes out as an empty string.
        String badCd = search_badcode_mgmtCode_editText.getText().toString();
        String badNm = search_badcode_mgmtName_editText.getText().toString();

        Log.i("test","===================================");
        Log.i("test", "**badCd \t: " + badCd);
        Log.i("test", "**badNm \t: " + badNm);
        Log.i("test","===================================");


        ICM_BASE10DT ICM_BASE10DT = new ICM_BASE10DT(badCd, badNm);

        // The search button is passed as the display view, which routes the reply to the search
        // case of the listener.
        requestAsynchronismTask.requestTask(search_badcode_search_btn, "", "ICM_BASE10", getJSONObject_ICM_BASE10(ICM_BASE10DT));

    }

    private JSONObject getJSONObject_ICM_BASE10(ICM_BASE10DT ICM_BASE10DT){
        return MakeJSONType.getJSONObject_ICM_BASE10(ICM_BASE10DT);
    }

    /** Activity 라이프사이클 관련 시작 */
    @Override
    public void onStart(){
        // The receiver for task results is active from onResume until onPause. Responses arriving
        // outside that window are not received here.
        settingBarcode();
        super.onStart();
    }

    @Override
    public void onResume(){
        startBroadcastForMQTT();
        super.onResume();
    }

    @Override
    public void onPause(){
        stopBroadcastForMQTT();
        super.onPause();
    }

    private void startBroadcastForMQTT(){
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT(){
        requestAsynchronismTask.broadcastReceiverStop();
    }
    /* Activity 필수 요소 끝 */
}
