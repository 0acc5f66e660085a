/*
 * Lets the user search departments by code or by name, pick one row from the results, and hand
 * that pick back to the calling screen. The search button sends an "ICM_BASE11" request through
 * RequestAsynchronismTask, and its listener parses the response's "List" array into
 * ICM_BASE11DT_res rows. Those rows go into the list that SearchDepartmentAdapter also holds.
 * Check marks live in the shared Common.checkedItem, which Common.initSetCheckBox resets before
 * each new list or selection and which the adapter reads when drawing rows. A department passed in
 * as "searchWord" pre-fills the search text with its code and is marked when results arrive;
 * onResume clicks the search button, so a search runs every time the screen resumes.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.department;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

// 부서 조회 액티비티
public class SearchDepartmentActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

    private String fromActivity;        // 액티비티 종류
    /**
     * Base values for the request: requestTask_ICM_BASE11 replaces only the one matching
     * SEARCHTYPE with the typed keyword and sends the other as it stands.
     */
    private String deptCd, deptNm;            // 조회태스크에서 사용될 변수(부서코드/부서이름)
    /**
     * Item handed in by the caller; its code drives the pre-filled search text and the
     * pre-selected row of the first result list.
     */
    private SelectedItemDT selectedItem;        // 단일(부서)아이템으로 저장
    /**
     * Current pick, or null when none; this object is what the OK button returns.
     */
    private ICM_BASE11DT_res ICM_BASE11DT_res_selectItem;

    private TextView search_department_selectedItem_textView;
    private Button search_department_code_btn, search_department_name_btn,        // 코드조회 / 이름조회 버튼
            search_department_cancel_btn, search_department_ok_btn;        // 취소 / 확인
    private EditText search_searchbar_editText;        // 검색창
    private ImageButton search_searchbar_btn;
    private ListView search_department_itemResult_listView;        // 검색어 대한 결과 리스트
    private SearchDepartmentAdapter searchDepartmentAdapter;

    private CommonDialog commonDialog = null;
    private RequestAsynchronismTask requestAsynchronismTask;
    private SessionData sessionData = null;                                                    // 어플 기능 세션데이터
    private InputMethodManager inputMethodManager;    						// 키보드
    /**
     * The adapter holds this same instance, so results must be written into it with clear/add
     * rather than by assigning a new list.
     */
    private ArrayList<ICM_BASE11DT_res> ICM_BASE11DT_resList;                // ICM_BASE11 getter Class


    /**
     * SEARCHTYPE starts at SEARCHTYPE_CD, matching the code button that initUI marks selected.
     */
    private final int SEARCHTYPE_CD = 0, SEARCHTYPE_NM = 1;        //(코드=0, 이름=1)
    private int SEARCHTYPE = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initUI, whose findViewById lookups need the inflated layout.
        setContentView(R.layout.activity_search_department);        // 부서 조회 인플레이트
        initSetting();
        initUI();
    }

    private void initSetting() {
        Intent intent = getIntent();
        // Empty string when the caller passes no "fromActivity" extra.
        fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";        // 어디서 왓니 ?
        // Without a "searchWord" extra an empty SelectedItemDT is used, so later getItemCd checks
        // always have an object to call on.
        selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent.getSerializableExtra("searchWord") : new SelectedItemDT();

        // Shared session object read from a static field; settingBarcode dereferences it on every
        // resume.
        sessionData = NetworkCheck.sessionData;        // 어플전체 정보들
        commonDialog = new CommonDialog();
        ICM_BASE11DT_resList = new ArrayList<ICM_BASE11DT_res>();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                CommonDialog.removeProgressBar();
                ArrayList<Object> dataList = null;

                // Responses are ignored unless a display view was recorded by requestTask.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    // A response whose receive ID differs from the last request ID is stale: the
                    // IDs are reset and the result dropped without touching the list.
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }

                    // Dispatch is by the view handed to requestTask; only the search image button
                    // is handled here.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        case R.id.searchbar_search_imageBtn:        // 1. 검색
                            if (_resultJSONObject != null) {
                                // getData returns null when "List" is absent or JSON null; that
                                // case becomes an empty result below.
                                dataList = getData(_resultJSONObject, new ICM_BASE11DT_res());
                                if (dataList == null) {        // "List" 항목이 없으면 빈 결과로 처리
                                    dataList = new ArrayList<Object>();
                                }

                                // The alert does not stop processing: the list is still cleared,
                                // so earlier results disappear from the screen.
                                if (dataList.size() == 0) {
                                    //"조회된 항목이 존재하지 않습니다."
                                    CommonDialog.showSimpleAlertDialog(SearchDepartmentActivity.this, getString(R.string.alert_nothing_item));
                                }

                                // 데이터 리스트에 추가
                                ICM_BASE11DT_resList.clear();
                                // The previous pick is held while selection and label are cleared;
                                // both come back only if a row with the same deptCd is in the new
                                // list. Example: kept code "A10" found at index 3 marks index 3
                                // checked and restores the name label.
                                ICM_BASE11DT_res kept = ICM_BASE11DT_res_selectItem;
                                ICM_BASE11DT_res_selectItem = null;
                                setDisplayClickItem("");
                                // Each element is cast; getData only builds ICM_BASE11DT_res
                                // objects for this request.
                                int total = dataList.size();
                                for (int cursor = 0; cursor < total; cursor++) {
                                    ICM_BASE11DT_resList.add((ICM_BASE11DT_res) dataList.get(cursor));
                                }


                                //**************************************
                                // 중복체크 공통클래스 초기화
                                Common.initSetCheckBox(ICM_BASE11DT_resList.size());
                                // The earlier pick stays selected, and checked, when the new list holds it.
                                for (int i = 0; kept != null && i < ICM_BASE11DT_resList.size(); i++) {
                                    // Matching is by deptCd only, and the first matching row wins.
                                    if (ICM_BASE11DT_resList.get(i).getDeptCd().equals(kept.getDeptCd())) {
                                        ICM_BASE11DT_res_selectItem = ICM_BASE11DT_resList.get(i);
                                        Common.checkedItem.put(i, true);
                                        setDisplayClickItem(kept.getDeptNm());
                                        break;
                                    }
                                }

                                // When an item was passed in, the row with its code is marked
                                // checked and the selection is rebuilt from the passed code and
                                // name, not from the row data. This must follow initSetCheckBox,
                                // which resets all check marks.
                                if (!selectedItem.getItemCd().trim().equals("")) {    // 앞서서 넘어온 아이템이 잇을시
                                    // If no row has the passed code, nothing is checked, yet the
                                    // label and selection below are still set from the passed
                                    // values.
                                    for (int cursor = 0; cursor < total; cursor++) {
                                        if (ICM_BASE11DT_resList.get(cursor).getDeptCd().equals(selectedItem.getItemCd())) {
                                            Common.checkedItem.put(cursor, true);
                                            break;
                                        }
                                    }

                                    setDisplayClickItem(selectedItem.getItemNm());    // default선택값 변경

                                    // When a row was restored above, that row object itself
                                    // receives the passed code and name; otherwise a new object is
                                    // created.
                                    if (ICM_BASE11DT_res_selectItem == null) {    // 선택item설정
                                        ICM_BASE11DT_res_selectItem = new ICM_BASE11DT_res();
                                    }
                                    ICM_BASE11DT_res_selectItem.setDeptCd(selectedItem.getItemCd());
                                    ICM_BASE11DT_res_selectItem.setDeptNm(selectedItem.getItemNm());

                                    selectedItem.setInit();
                                }
                                //**************************************

                                searchDepartmentAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Builds one row per element of "List", with a missing deptCd or deptNm becoming "".
            // On a JSONException the rows parsed so far are returned. A _type other than
            // ICM_BASE11DT_res yields an empty list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> dataList = null;

                if (!_resultJSONObject.isNull("List")) {
                    dataList = new ArrayList<Object>();

                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");

                        if (_type instanceof ICM_BASE11DT_res) {

                            JSONObject json;
                            String deptCd, deptNm;

                            int j = listArray.length();
                            for (int i = 0; i < j; i++) {
                                json = listArray.getJSONObject(i);
                                deptCd = JsonUtils.isJsonValue(json, "deptCd") ? json.getString("deptCd") : "";
                                deptNm = JsonUtils.isJsonValue(json, "deptNm") ? json.getString("deptNm") : "";

                                dataList.add(new ICM_BASE11DT_res(deptCd, deptNm));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return dataList;
            }

            @Override
            public void onFailProcess(String _message) {
                // Removed first so the progress bar also disappears when a stale failure is
                // dropped.
                CommonDialog.removeProgressBar();
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                        requestAsynchronismTask.initTaskId();
                        return;
                    }
                    // Only a failure for the current request shows its message to the user.
                    CommonDialog.showSimpleAlertDialog(SearchDepartmentActivity.this, _message);
                }
            }

            // Left empty; this screen reacts only to the JSONObject success and the single-message
            // failure.
            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onProcessing(boolean status) {
                // Shows the searching progress bar whatever status is passed; the success and
                // failure handlers remove it.
                CommonDialog.showProgressBar(SearchDepartmentActivity.this, getString(R.string.alert_searching));
            }
        });


    }

    private void initUI() {
        // 선택아이템 / 조회btn(코드,이름) / 검색창 / 검색결과 / 취소,확인
        search_department_selectedItem_textView = (TextView) findViewById(R.id.search_department_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
        search_department_code_btn = (Button) findViewById(R.id.search_department_code_btn);
        search_department_code_btn.setOnClickListener(this);
        search_department_code_btn.setSelected(true);
        search_department_name_btn = (Button) findViewById(R.id.search_department_name_btn);
        search_department_name_btn.setOnClickListener(this);

        View search_department_itemSearchbar_include = findViewById(R.id.search_department_itemSearchbar_include);
        search_searchbar_editText = (EditText) search_department_itemSearchbar_include.findViewById(R.id.searchbar_search_editText);
        search_searchbar_editText.setHint("Search");
        search_searchbar_btn = (ImageButton) search_department_itemSearchbar_include.findViewById(R.id.searchbar_search_imageBtn);
        search_searchbar_btn.setOnClickListener(this);

        search_department_itemResult_listView = (ListView) findViewById(R.id.search_department_itemResult_listView);
        // The adapter gets the same list instance the response handler fills.
        searchDepartmentAdapter = new SearchDepartmentAdapter(this, R.layout.view_row_department, ICM_BASE11DT_resList);
        search_department_itemResult_listView.setAdapter(searchDepartmentAdapter);

        search_department_itemResult_listView.setOnItemClickListener(this);

        search_department_cancel_btn = (Button) findViewById(R.id.search_department_cancel_btn);
        search_department_cancel_btn.setOnClickListener(this);
        search_department_ok_btn = (Button) findViewById(R.id.search_department_ok_btn);
        search_department_ok_btn.setOnClickListener(this);


        // *****************************************
        if (selectedItem != null && !selectedItem.getItemCd().trim().equals("")) {    // 앞서서 넘어온 아이템이 잇을시
            setDisplayClickItem(selectedItem.getItemNm());                            //default (넘어온)선택값 변경
            search_searchbar_editText.setText(selectedItem.getItemCd());            //default (넘어온)검색단어 변경
        }
        // *****************************************
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_department_code_btn:    // 부서코드 값이 검색어인경우
                // Choosing a type only flips the button highlight and SEARCHTYPE; it does not
                // search, and the new type takes effect on the next search click.
                if (!search_department_code_btn.isSelected()) {
                    search_department_code_btn.setSelected(true);
                    search_department_name_btn.setSelected(false);
                }
                SEARCHTYPE = this.SEARCHTYPE_CD;
                break;

            case R.id.search_department_name_btn:        // 부서이름 값이 검색어인경우
                if (!search_department_name_btn.isSelected()) {
                    search_department_code_btn.setSelected(false);
                    search_department_name_btn.setSelected(true);
                }
                SEARCHTYPE = this.SEARCHTYPE_NM;
                break;

            case R.id.search_department_cancel_btn:        // 취소
                // Nothing is returned on cancel; the caller sees RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.search_department_ok_btn:            // 확인
                // 선택된 값을 전달
                Intent intent = getIntent();
                // The extra is null when nothing is picked. The launching intent is reused, so its
                // original extras go back with the result.
                intent.putExtra("selectedItem", ICM_BASE11DT_res_selectItem);
                // Result code 12, not RESULT_OK, so the caller must test for 12.
                setResult(12, intent);
                finish();
                break;

            case R.id.searchbar_search_imageBtn:        // 검색
                // Uses whichever type button is active and the current search text.
                requestTask_ICM_BASE11();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Stays "" on deselect, which clears the selected-item label.
        String itemName = "";

        // A tap toggles the pick: with none picked it selects the row, the picked row (same
        // deptCd) deselects it, and any other row moves the pick there. Each path resets all marks
        // before setting one. Example: with "A10" picked on row 2, tapping row 2 clears it, while
        // tapping row 5 leaves only row 5 checked.
        if (ICM_BASE11DT_res_selectItem == null) {                    // 아이템이 선택되지않은 상태
            ICM_BASE11DT_res_selectItem = ICM_BASE11DT_resList.get(position);
            itemName = ICM_BASE11DT_res_selectItem.getDeptNm();

            // 중복체크 공통클래스 초기화
            Common.initSetCheckBox(ICM_BASE11DT_resList.size());
            Common.checkedItem.put(position, true);
            searchDepartmentAdapter.notifyDataSetChanged();

            setDisplayClickItem(itemName);
        } else {
            if (ICM_BASE11DT_res_selectItem.getDeptCd().equals(ICM_BASE11DT_resList.get(position).getDeptCd())) {    // 똑같은 아이템 선택시
                ICM_BASE11DT_res_selectItem = null;    // 값 초기화

                Common.initSetCheckBox(ICM_BASE11DT_resList.size());    // 중복체크 공통클래스 초기화
            } else {    // 아이템 새로운 선택시
                ICM_BASE11DT_res_selectItem = ICM_BASE11DT_resList.get(position);
                itemName = ICM_BASE11DT_res_selectItem.getDeptNm();

                // 중복체크 공통클래스 초기화
                Common.initSetCheckBox(ICM_BASE11DT_resList.size());
                Common.checkedItem.put(position, true);
            }
            searchDepartmentAdapter.notifyDataSetChanged();

            setDisplayClickItem(itemName);
        }
    }

    /**
     * The parameter is the label text; it hides the selectedItem field of the same name.
     */
    private void setDisplayClickItem(String selectedItem) {
        search_department_selectedItem_textView.setText(selectedItem);
    }

    /**
     * Turns scanning off with setUseBarcode(false) and installs a listener whose callbacks are all
     * empty; nothing happens when the session has no scanner.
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
                public void onSuccess(String _resultData) {

                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Builds the request from the keyword. Example: with the name type and keyword "Sales", deptCd
     * keeps this.deptCd and deptNm becomes "Sales".
     */
    private void requestTask_ICM_BASE11() {    // 부서 조회 태스크
        String deptCd = this.deptCd;
        String deptNm = this.deptNm;
        String keyWord = search_searchbar_editText.getText().toString();

        if (this.SEARCHTYPE == this.SEARCHTYPE_CD)
            deptCd = keyWord;
        if (this.SEARCHTYPE == this.SEARCHTYPE_NM)
            deptNm = keyWord;

        Log.i("test", "==============================");
        Log.i("test", "*deptCd\t: " + deptCd);
        Log.i("test", "*empCd\t: " + deptNm);
        Log.i("test", "==============================");

        ICM_BASE11DT icm0011dt = new ICM_BASE11DT(deptCd, deptNm);
        // The search button is passed as the display view; its ID is what onSuccessProcess
        // switches on.
        requestAsynchronismTask.requestTask(
                search_searchbar_btn,    // 뷰
                "",                        // iCubeKey -> ""
                "ICM_BASE11",            // 엑션요청이름
                getJSONObject_ICM_BASE11(icm0011dt));    // JSONObject
    }

    private JSONObject getJSONObject_ICM_BASE11(ICM_BASE11DT dt) {
        return MakeJSONType.getJSONObject_ICM_BASE11(dt);
    }

    @Override
    protected void onResume() {
        // The receiver is started before the search click below, so it is registered when the
        // request goes out.
        setCurrentContext(this);

        startBroadcastForMQTT();
        settingBarcode();
        // A search runs on every resume, including the first display and any return to this
        // screen.
        search_searchbar_btn.performClick();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pairs with the start in onResume, so the receiver is active only while the screen is in
        // front.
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
