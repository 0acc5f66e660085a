/*
 * Shows an item search screen that queries the server by item code or item name, lists the hits,
 * and returns the one the user picks to the activity that launched it. A tap on the search image
 * button, which onResume also fires, runs requestTask_ICM_BASE03, which builds an ICM_BASE03DT
 * from the search bar text and sends it as "ICM_BASE03" through RequestAsynchronismTask. The
 * response reaches the listener set up in initSetting, where getData turns the "List" array into
 * ICM_BASE03DT_res rows that refill ICM_BASE03DT_resList, the same list the adapter draws. The
 * current pick lives in ICM_BASE03DT_res_selectItem and in the row checks in Common.checkedItem,
 * which are reset with Common.initSetCheckBox whenever the list or the pick changes. The OK button
 * hands the pick back with result code 5, and the cancel button returns RESULT_CANCELED.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.item;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.BarcodeMainListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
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

/**
 * Acts as its own click and list-row listener, so onClick tells the buttons apart by view id.
 */
public class SearchItemActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener{

    /* 전역 변수 */
    private SessionData sessionData = null;

    /* UI 변수 */
    private TextView searchItem_selectedItem_textView;
    private Button searchItem_itemCd_btn;
    private Button searchItem_itemNm_btn;
    private EditText search_searchbar_editText;
    private ImageButton search_searchbar_btn;
    private ListView searchItem_itemResult_listView;
    private Button searchItem_cancel_btn;
    private Button searchItem_ok_btn;

    /**
     * Shared with barcodeMainListAdapter: the listener changes this list in place and then calls
     * notifyDataSetChanged, so it must never be replaced by a new list object.
     */
    private ArrayList<ICM_BASE03DT_res> ICM_BASE03DT_resList;
    private BarcodeMainListAdapter barcodeMainListAdapter;
    /**
     * The row the user has picked, or null when none is picked; the OK button sends it back as is,
     * even when it is null.
     */
    private ICM_BASE03DT_res ICM_BASE03DT_res_selectItem;

    /* 객체 변수 */
    private RequestAsynchronismTask requestAsynchronismTask;
    private final int SEARCHTYPE_ITEMCD = 0;
    private final int SEARCHTYPE_ITEMNM = 1;
    /**
     * Decides whether requestTask_ICM_BASE03 puts the search text into itemCd or into itemNm; it
     * starts on item code to match the code button, which initUI shows as selected.
     */
    private int SEARCHTYPE = SEARCHTYPE_ITEMCD;

    /* ICM_BASE03 세팅변수 */
    private String odrFg, acctFg, whCd, lcCd, poNb, fg, fg2;

    /* 기타 변수 */
    private SelectedItemDT selectedItem;
    private String fromActivity;

    /**
     * initSetting runs before initUI because initUI reads selectedItem and hands
     * ICM_BASE03DT_resList to the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_item);

        initSetting();
        initUI();
    }

    /**
     * Setting
     */
    private void initSetting() {
        //FROM. 인텐트 받기
        Intent getIntent = getIntent();
        // Each string extra falls back to "" when the launching intent does not carry it.
        fromActivity = getIntent().hasExtra("fromActivity") ? getIntent.getStringExtra("fromActivity") : "";
        poNb  = getIntent().hasExtra("poNb") ? getIntent.getStringExtra("poNb") : "";
        fg = getIntent().hasExtra("fg") ? getIntent.getStringExtra("fg") : "";
        // The "searchWord" extra is an item chosen earlier; when it is absent, an empty
        // SelectedItemDT takes its place.
        selectedItem = getIntent().hasExtra("searchWord") ? (SelectedItemDT)getIntent.getSerializableExtra("searchWord") : new SelectedItemDT();

        sessionData = NetworkCheck.sessionData;
        ICM_BASE03DT_resList = new ArrayList<>();
         //AUTO상태 사용하기위한 객체생성
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                // The view passed to requestTask is read back here through getDisplayView, so
                // without it the listener cannot tell which request this response answers.
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                // 현재 요청한 Activity가 아닐경우 return
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    // Only the search image button is passed as the display view (see
                    // requestTask_ICM_BASE03), so this is the one case that handles a response.
                    case R.id.searchbar_search_imageBtn: {

                        if (_resultJSONObject != null) {
                            ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE03DT_res());
                            // 응답에 List가 없으면 빈 결과로 처리
                            if(resData == null) resData = new ArrayList<>();
                            // An empty result still goes on to clear the list, so old hits do not
                            // stay on screen under the "nothing found" alert.
                            if(resData.size() == 0){
                                CommonDialog.showSimpleAlertDialog(SearchItemActivity.this,
                                        getString(R.string.alert_nothing_item));
                            }

                            ICM_BASE03DT_resList.clear();
                            // The previous pick is held here before the list is cleared, so it can
                            // be matched again by item code in the new results.
                            ICM_BASE03DT_res kept = ICM_BASE03DT_res_selectItem;
                            ICM_BASE03DT_res_selectItem = null;
                            setDisplayClickItem("");
                            int total = resData.size();
                            for(int cursor=0; cursor<total; cursor++) {
                                ICM_BASE03DT_resList.add((ICM_BASE03DT_res) resData.get(cursor));
                            }
                            // Sizes the check map to the new list; this must follow the refill and
                            // come before any put, or the checks would not match the rows.
                            Common.initSetCheckBox(ICM_BASE03DT_resList.size());
                            // The earlier pick stays selected, and checked, when the new list holds it.
                            for (int i = 0; kept != null && i < ICM_BASE03DT_resList.size(); i++) {
                                if (ICM_BASE03DT_resList.get(i).getItemCd().equals(kept.getItemCd())) {
                                    ICM_BASE03DT_res_selectItem = ICM_BASE03DT_resList.get(i);
                                    Common.checkedItem.put(i, true);
                                    setDisplayClickItem(kept.getItemNm());
                                    break;
                                }
                            }
                            //자동초기세팅
                            if (!selectedItem.getItemCd().trim().equals("")) {
                                for (int i = 0; i < ICM_BASE03DT_resList.size(); i++) {
                                    if (selectedItem.getItemCd().trim().equals(ICM_BASE03DT_resList.get(i).getItemCd().trim())) {
                                        Common.checkedItem.put(i, true);
                                        break;
                                    }
                                }
                                setDisplayClickItem(selectedItem.getItemNm());
                                // When the earlier pick survived, this object is the list row
                                // itself, so setItemCd and setItemNm overwrite that row's code and
                                // name in place.
                                if(ICM_BASE03DT_res_selectItem == null) ICM_BASE03DT_res_selectItem = new ICM_BASE03DT_res();
                                ICM_BASE03DT_res_selectItem.setItemCd(selectedItem.getItemCd());
                                ICM_BASE03DT_res_selectItem.setItemNm(selectedItem.getItemNm());
                                selectedItem.setInit();
                            }
                            // The adapter reads ICM_BASE03DT_resList directly, so it has to be
                            // told once all rows and checks are set.
                            barcodeMainListAdapter.notifyDataSetChanged(); //Data SET
                        }
                    }
                    break;
                }
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            @Override
            public void onFailProcess(String _message) {
                // Removes the progress bar before the task ID check, so a spinner from a dropped
                // response does not stay on screen.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) {
                    return;
                }

                // 현재 요청한 Activity가 아닐경우 return
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    requestAsynchronismTask.initTaskId();
                    return;
                }

                CommonDialog.showSimpleAlertDialog(SearchItemActivity.this, _message);
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onProcessing(boolean status) {
                // Shows the searching progress bar whatever the status flag is; it is removed in
                // onSuccessProcess and in the one-argument onFailProcess.
                CommonDialog.showProgressBar(SearchItemActivity.this, getString(R.string.alert_searching));
            }

            /**
             * Json List 구성하여 데이터 가져오는 부분
             *
             * @param _resultJSONObject
             * @param _type
             * @return ArrayList<Object>
             */
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                // Returns null when "List" is missing or JSON null, and the caller treats that as
                // an empty result. Only an ICM_BASE03DT_res type is parsed; any other type gives
                // an empty list. A JSONException stops parsing and returns the rows read up to
                // that point.
                ArrayList<Object> returnList = null;
                if (_resultJSONObject.isNull("List")) {
                    return null;
                } else {
                    returnList = new ArrayList<>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        JSONObject listObject;

                        if (_type instanceof ICM_BASE03DT_res) {
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                listObject = listArray.getJSONObject(i);

                                // Each field stays "" unless JsonUtils.isJsonValue reports a
                                // value, so a row with missing keys still becomes a full
                                // ICM_BASE03DT_res.
                                String itemCd = "";
                                String itemNm = "";
                                String itemDc = "";
                                String unitDc = "";
                                String unitmangDc = "";
                                String unitchngNb = "";
                                String itemgrpCd = "";
                                String itemgrpNm = "";
                                String lotFg = "";
                                String serialYn = "";

                                if (JsonUtils.isJsonValue(listObject, "itemCd"))
                                    itemCd = listObject.getString("itemCd");
                                if (JsonUtils.isJsonValue(listObject, "itemNm"))
                                    itemNm = listObject.getString("itemNm").replace("\n", "").replace("\r", "");
                                if (JsonUtils.isJsonValue(listObject, "itemDc"))
                                    itemDc = listObject.getString("itemDc");
                                if (JsonUtils.isJsonValue(listObject, "unitDc"))
                                    unitDc = listObject.getString("unitDc");
                                if (JsonUtils.isJsonValue(listObject, "unitmangDc"))
                                    unitmangDc = listObject.getString("unitmangDc");
                                if (JsonUtils.isJsonValue(listObject, "unitchngNb"))
                                    unitchngNb = listObject.getString("unitchngNb");
                                if (JsonUtils.isJsonValue(listObject, "itemgrpCd"))
                                    itemgrpCd = listObject.getString("itemgrpCd");
                                if (JsonUtils.isJsonValue(listObject, "itemgrpNm"))
                                    itemgrpNm = listObject.getString("itemgrpNm").replace("\n", "").replace("\r", "");
                                if (JsonUtils.isJsonValue(listObject, "lotFg"))
                                    lotFg = listObject.getString("lotFg");
                                if (JsonUtils.isJsonValue(listObject, "serialYn"))
                                    serialYn = listObject.getString("serialYn");


                                returnList.add(new ICM_BASE03DT_res
                                        (itemCd, itemNm, itemDc, unitDc, unitmangDc, unitchngNb, itemgrpCd,
                                                itemgrpNm, lotFg, serialYn));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return returnList;

            }

        });
    }

    /**
     * UI initialize
     */
    private void initUI(){
        // The label sits inside an included layout, so it is looked up through that include's view
        // rather than on the activity.
        searchItem_selectedItem_textView = (TextView)findViewById(R.id.searchItem_selectedItem_include).
                findViewById(R.id.selectedItem_selectedItem_textView);
        searchItem_itemCd_btn = (Button)findViewById(R.id.searchItem_itemCd_btn);
        searchItem_itemCd_btn.setOnClickListener(this);
        searchItem_itemCd_btn.setSelected(true);
        searchItem_itemNm_btn = (Button)findViewById(R.id.searchItem_itemNm_btn);
        searchItem_itemNm_btn.setOnClickListener(this);

        View searchItem_itemSearchbar_include = (View)findViewById(R.id.searchItem_itemSearchbar_include);
        search_searchbar_editText = (EditText)searchItem_itemSearchbar_include.findViewById(R.id.searchbar_search_editText);
        search_searchbar_editText.setHint("Search");
        search_searchbar_btn = (ImageButton)searchItem_itemSearchbar_include.findViewById(R.id.searchbar_search_imageBtn);
        search_searchbar_btn.setOnClickListener(this);

        searchItem_itemResult_listView = (ListView)findViewById(R.id.searchItem_itemResult_listView);
        barcodeMainListAdapter = new BarcodeMainListAdapter(this, R.layout.view_row_barcode_main, ICM_BASE03DT_resList);
        searchItem_itemResult_listView.setAdapter(barcodeMainListAdapter);
        searchItem_itemResult_listView.setOnItemClickListener(this);

        searchItem_cancel_btn = (Button)findViewById(R.id.searchItem_cancel_btn);
        searchItem_cancel_btn.setOnClickListener(this);
        searchItem_ok_btn = (Button)findViewById(R.id.searchItem_ok_btn);
        searchItem_ok_btn.setOnClickListener(this);

        //자동검색 세팅
        if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")){
            setDisplayClickItem(selectedItem.getItemNm());
            search_searchbar_editText.setText(selectedItem.getItemCd());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.searchItem_itemCd_btn: {
                // Switches the highlighted button and then the search type; tapping the button
                // that is already selected only sets the type again.
                if(!searchItem_itemCd_btn.isSelected()){
                    searchItem_itemCd_btn.setSelected(true);
                    searchItem_itemNm_btn.setSelected(false);
                }
                SEARCHTYPE = SEARCHTYPE_ITEMCD;
            } break;

            case R.id.searchItem_itemNm_btn:{
                if(!searchItem_itemNm_btn.isSelected()){
                    searchItem_itemCd_btn.setSelected(false);
                    searchItem_itemNm_btn.setSelected(true);
                }
                SEARCHTYPE = SEARCHTYPE_ITEMNM;
            } break;

            case R.id.searchItem_cancel_btn:{
                setResult(RESULT_CANCELED);
                finish();
            } break;

            case R.id.searchItem_ok_btn:{
                // Reuses the launching intent, so its original extras travel back together with
                // "selectedItem".
                Intent intent = getIntent();
                intent.putExtra("selectedItem", ICM_BASE03DT_res_selectItem);
                // The caller tells this result apart by the literal code 5 rather than RESULT_OK.
                setResult(5, intent);
                finish();
            } break;

            case R.id.searchbar_search_imageBtn:{
                requestTask_ICM_BASE03();
            } break;
        }
    }

    /**
     * Three cases: with nothing picked, the tapped row is picked; tapping the picked row again
     * (same item code) clears the pick and the label; tapping another row moves the pick there.
     * Example: with A picked, tapping A clears the label to "", and tapping B shows B's name with
     * only B's row checked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = "";
        if(ICM_BASE03DT_res_selectItem == null){
            //1. 선택된 아이템 없을때
            ICM_BASE03DT_res_selectItem = ICM_BASE03DT_resList.get(position);
            selectedItem = ICM_BASE03DT_res_selectItem.getItemNm();
            Common.initSetCheckBox(ICM_BASE03DT_resList.size());
            Common.checkedItem.put(position, true);
            barcodeMainListAdapter.notifyDataSetChanged();
            setDisplayClickItem(selectedItem);
        } else{
            // Rows are matched by item code, not by position, because the pick can be an object
            // rebuilt from the "searchWord" extra.
            if(ICM_BASE03DT_res_selectItem.getItemCd().equals(ICM_BASE03DT_resList.get(position).getItemCd())){
                ICM_BASE03DT_res_selectItem = null;
                Common.initSetCheckBox(ICM_BASE03DT_resList.size());
            } else{
                ICM_BASE03DT_res_selectItem = ICM_BASE03DT_resList.get(position);
                selectedItem = ICM_BASE03DT_res_selectItem.getItemNm();
                Common.initSetCheckBox(ICM_BASE03DT_resList.size());
                Common.checkedItem.put(position, true);
            }

            barcodeMainListAdapter.notifyDataSetChanged();
            setDisplayClickItem(selectedItem);
        }
    }

    /**
     * 클릭된 View의 정보 노출
     * @param _clickItem
     */
    private void setDisplayClickItem(String _clickItem){
        searchItem_selectedItem_textView.setText(_clickItem);
    }

    /**
     * Config Setting For Barcode Data
     */
    private void settingBarcode(){
        BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
        if(barcodeScanner != null){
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
     * build Json Object (ICM_BASE03)
     */
    private JSONObject getJSONObject_ICM_BASE03(ICM_BASE03DT _icm_base03DT){
        return MakeJSONType.getJSONObject_ICM_BASE03(_icm_base03DT);
    }

    /**
     * requestTask : ICM_BASE03
     */
    private void requestTask_ICM_BASE03(){
        // Only one of itemCd and itemNm carries the search text; the other is sent as "". Example:
        // with the name type and "bolt" typed, itemCd is "" and itemNm is "bolt".
        String itemCd = "";
        String itemNm = "";

        String searchContent = search_searchbar_editText.getText().toString();
        if(SEARCHTYPE == SEARCHTYPE_ITEMCD) itemCd = searchContent;
        if(SEARCHTYPE == SEARCHTYPE_ITEMNM) itemNm = searchContent;
        String odrFg = this.odrFg;
        String acctFg = this.acctFg;
        String whCd = this.whCd;
        String lcCd = this.lcCd;
        String poNb = this.poNb;
        String fg = this.fg;
        String fg2 = this.fg2;

        Log.i("test", "==============================");
        Log.i("test", "*itemCd\t: " + itemCd);
        Log.i("test", "*itemNm\t: " + itemNm);
        Log.i("test", "*odrFg\t: " + odrFg);
        Log.i("test", "*acctFg\t: " + acctFg);
        Log.i("test", "*whCd\t: " + whCd);
        Log.i("test", "*lcCd\t: " + lcCd);
        Log.i("test", "*poNb\t: " + poNb);
        Log.i("test", "*fg\t\t: " + fg);
        Log.i("test", "*fg2\t\t: " + fg2);
        Log.i("test", "==============================");

        ICM_BASE03DT icm_base03DT = new ICM_BASE03DT(itemCd, itemNm, odrFg, acctFg, whCd, lcCd, poNb, fg, fg2);
        // Passing the search button as the display view is what routes the response to the
        // R.id.searchbar_search_imageBtn case in the listener.
        requestAsynchronismTask.requestTask(search_searchbar_btn, "", "ICM_BASE03", getJSONObject_ICM_BASE03(icm_base03DT));
    }

    @Override
    protected void onResume() {
        // The context and the broadcast receiver are set up before the search below is fired, so
        // the task can deliver its response to this screen.
        setCurrentContext(this);
        startBroadcastForMQTT();
        settingBarcode();

        // Every resume, the first one included, reruns the search with whatever text is in the
        // search bar.
        search_searchbar_btn.performClick();

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the receiver started in onResume, so the start and stop calls stay paired across
        // the activity's life.
        stopBroadcastForMQTT();
        super.onPause();
    }

    /*****************************************************************
     * AUTO 상태에 대응하기 위한 BROADCAST 시작 중지 MTHOD
     *****************************************************************/

    private void startBroadcastForMQTT(){
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
