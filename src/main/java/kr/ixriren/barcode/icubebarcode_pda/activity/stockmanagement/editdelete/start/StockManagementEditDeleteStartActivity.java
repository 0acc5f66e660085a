/*
 * Lists the work lines of one movement job and lets the user edit a selected line's quantity or
 * delete the line. The job is identified by moveFg and workNb from the launching intent. The lines
 * are loaded with C_BAR064_2, quantities are edited with C_BAR069 and lines are deleted with
 * C_BAR068. All three requests go through a single RequestAsynchronismTask, and the view passed as
 * its display view decides which branch of the shared result listener handles the reply. A
 * successful edit or delete clears the bottom panel and reloads the list; clickViewId tells the
 * reload whether to keep or reset the row selection.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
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
 * Registers itself as both the button click listener and the list item listener, so the
 * edit/delete buttons reach onClick and row taps reach onItemClick.
 */
public class StockManagementEditDeleteStartActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {
    //-------------------------------------- RA MODULE (S) ----------------------------------------
    private RequestAsynchronismTask requestAsynchronismTask;
    //-------------------------------------- RA MODULE (E) ----------------------------------------

    private SessionData sessionData = null;

    /**
     * The same list view is passed as the display view of every list load, so its id,
     * R.id.table_listview, selects the list-refresh branch of the result listener.
     */
    private ListView stockmanagement_editdelete_start_tableData_listview;	// 데이터를 부분을 보여줄 리스트뷰

    // c_bar064 인자값
    /** 이동구분 */
    private String moveFg;
    /** 작업번호 */
    private String workNb;
    
    // c_bar069 인자값
    /** 작업순번 */
    private String workSq;
    /** 품목코드 */
    private String itemCd;
    /** 작업수량 */
    private String itemQt;
    /** 작업수량 */
    private String workQt;
    /** 로트번호 */
    private String lotNb;
    /** 비고 */
    private String remarkDc;
    /** 프로젝트 */
    private String pjtCd;
    /** 관리항목 */
    private String mgmtCd;
    
    /**
     * Backs the data adapter; each C_BAR064_2 reply clears and refills this same instance rather
     * than replacing it, so the adapter keeps seeing the current rows.
     */
    private ArrayList<C_BAR064_2DT_res> C_BAR064_2DT_resList;
    /**
     * Built once in initUI over C_BAR064_2DT_resList; notifyDataSetChanged is called after every
     * refill or check-state change.
     */
    private DataStockManagementEditDeleteStartAdapter dataStockManagementEditDeleteStartAdapter;
    /**
     * The selected row; null means nothing is selected, and both the edit and delete buttons
     * refuse to send while it is null. A reload resets it to null unless the reload followed an
     * edit.
     */
    private C_BAR064_2DT_res C_BAR064_2DT_res_selectItem;

    // bottom
    private TextView stockmanagement_editdelete_start_itemnum_textview;// 품목코드
    private TextView stockmanagement_editdelete_start_itemname_textview;// 품목명

    /**
     * Quantity field taken from the included amount layout; setBottomData fills it with a
     * formatted value and requestTask_C_BAR069 reads it back as the new quantity.
     */
    private EditText stockmanagement_editdelete_start_rcvQt_eText; // 수량

    private Button stockmanagement_editdelete_start_edit_btn;	// 수정
    private Button stockmanagement_editdelete_start_del_btn;	// 삭제


    /**
     * Public static map of list position to checked flag; initSetCheckBox replaces it with a fresh
     * all-false map, so after onItemClick at most one position is true.
     */
    public static HashMap<Integer, Boolean> stockmanagementEditDeleteStart_checkedItem; // 리스트내 라인 체크 상태

    /**
     * Id of the button whose success triggered the latest reload; it starts at 0 as an int field,
     * so the first load takes the default branch and resets the selection.
     */
    private int clickViewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initSetting must run before initUI, because initUI ends by sending the first list
        // request, which needs the task object and the moveFg/workNb values set up in initSetting.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockmanagement_editdelete_start);

        initSetting();

        initUI();
    }

    private void initSetting() {
        Intent intent = getIntent();

        // c_bar064 messageDT 인자 값
        moveFg = intent.hasExtra("moveFg") ? intent.getStringExtra("moveFg") : "";
        // Missing extras become empty strings, so the C_BAR064_2 request always carries non-null
        // keys.
        workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";

        // 전역 변수 사용
        sessionData = NetworkCheck.sessionData;

        //-------------------------------------- RA MODULE (S) ----------------------------------------
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        // One listener serves all three request types; each callback reads
        // getDisplayView().getId() to tell which request the reply belongs to.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            @Override
            public void onProcessing(boolean _isProcessing) {
                // Picks the progress text from the view that sent the request: edit and delete
                // buttons have their own messages, and the list view falls to the default
                // searching text.
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.stockmanagement_editdelete_start_edit_btn:
                        CommonDialog.showProgressBar(StockManagementEditDeleteStartActivity.this, getString(R.string.alert_editing));
                        break;

                    case R.id.stockmanagement_editdelete_start_del_btn:
                        CommonDialog.showProgressBar(StockManagementEditDeleteStartActivity.this, getString(R.string.alert_deleting));
                        break;
                    default:
                        CommonDialog.showProgressBar(StockManagementEditDeleteStartActivity.this, getString(R.string.alert_searching));
                        break;
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // The progress bar is removed before the task-id check, so it also closes for
                // replies that are then ignored.
                CommonDialog.removeProgressBar();

                // 응답시 수신 받은 taskid와 전송한 taskid가 일치하는지 검사
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                    // A task id mismatch means the reply answers a different request; the id is
                    // reset and the payload is dropped without touching the UI.
                    requestAsynchronismTask.initTaskId();
                }else {
                    if (_resultJSONObject != null) {
                        switch (requestAsynchronismTask.getDisplayView().getId()) {
                            case R.id.stockmanagement_editdelete_start_edit_btn:// 수정 결과
                                // The edit reply's payload is not read; any non-null object counts
                                // as success, the bottom fields are cleared and the list is
                                // reloaded.
                                setBottomData("", "", "");
                                // Recording the edit button makes the coming reload skip the
                                // selection reset, so the checked row and
                                // C_BAR064_2DT_res_selectItem stay as they were.
                                clickViewId = requestAsynchronismTask.getDisplayView().getId();
                                requestTask_C_BAR064_2(); // 수정완료후 리스트 새로고침
                                CommonDialog.showSimpleAlertDialog(StockManagementEditDeleteStartActivity.this, "수정 완료되었습니다.");

                                break;


                            case R.id.stockmanagement_editdelete_start_del_btn:// 삭제 결과
                                // After a delete, clickViewId becomes the delete button id, which
                                // falls to the default branch on reload, so the selection and
                                // check map are reset.
                                setBottomData("", "", "");
                                clickViewId = requestAsynchronismTask.getDisplayView().getId();
                                requestTask_C_BAR064_2(); // 삭제완료후 리스트 새로고침
                                CommonDialog.showSimpleAlertDialog(StockManagementEditDeleteStartActivity.this, "삭제 완료되었습니다.");
                                break;


                            // Reply to a list load: rows are parsed, copied into the adapter's
                            // list and the check state is updated according to clickViewId.
                            case R.id.table_listview:
                                if (_resultJSONObject != null) {
                                    ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR064_2DT_res());
                                    // List가 null이면 빈 목록으로 처리
                                    if (resData == null) resData = new ArrayList<>();
                                    // An empty reply still continues into the clear below, so rows
                                    // from an earlier load disappear while the alert is shown.
                                    if (resData.size() == 0) {
                                        CommonDialog.showSimpleAlertDialog(StockManagementEditDeleteStartActivity.this, getString(R.string.alert_nothing_item));
                                    }

                                    C_BAR064_2DT_resList.clear();
                                    int total = resData.size();
                                    for (int cursor = 0; cursor < total; cursor++) {
                                        C_BAR064_2DT_resList.add((C_BAR064_2DT_res) resData.get(cursor));
                                    }

                                    // Only an edit-triggered reload keeps the selection; the
                                    // initial load (0) and a delete reload take the default
                                    // branch.
                                    switch (clickViewId){
                                        case R.id.stockmanagement_editdelete_start_edit_btn:
                                            break;

                                        default:
                                            // 잔고 Data 정상적으로 읽은경우
                                            // 체크박스 상태 초기화
                                            C_BAR064_2DT_res_selectItem = null;
                                            // Sized from the refilled list, so a reply with 5 rows
                                            // yields keys 0 to 4, all false.
                                            initSetCheckBox(C_BAR064_2DT_resList.size());
                                            break;
                                    }


                                    // 어댑터 새로고침
                                    dataStockManagementEditDeleteStartAdapter.notifyDataSetChanged();
                                }
                                break;
                        }
                    }
                }
            }

            // Returns null when "List" is absent or JSON null, which the caller turns into an
            // empty list; otherwise it returns one C_BAR064_2DT_res per array element. Only the
            // C_BAR064_2DT_res type is handled, and any other _type gives an empty list.
            private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list;
                // List가 Null즉 empty일 수 있기때문에 null처리
                if (_resultJSONObject.isNull("List")) {
                    list = null;
                } else {
                    list = new ArrayList<>();
                    try {
                        JSONArray listArray = _resultJSONObject.getJSONArray("List");
                        //----------------------------------- C_BAR064 (S) -----------------------------------
                        // listArray에 응답받은 List가 반복문을 통하여  mapData가 담김
                        if (_type instanceof C_BAR064_2DT_res) {
                            int total = listArray.length();
                            for (int cursor = 0; cursor < total; cursor++) {
                                JSONObject listObject = listArray.getJSONObject(cursor);

                                // Each field falls back to an empty string when
                                // JsonUtils.isJsonValue rejects it, so a row with missing keys
                                // still produces an object with no null strings.
                                String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
                                String workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
                                String moveNb = JsonUtils.isJsonValue(listObject, "moveNb") ? listObject.getString("moveNb") : "";
                                String moveSq = JsonUtils.isJsonValue(listObject, "moveSq") ? listObject.getString("moveSq") : "";
                                String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
                                String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
                                String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
                                String moveQt = JsonUtils.isJsonValue(listObject, "moveQt") ? listObject.getString("moveQt") : "";
                                String lotFg = JsonUtils.isJsonValue(listObject, "lotFg") ? listObject.getString("lotFg") : "";
                                String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
                                String serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
                                String serialCd = JsonUtils.isJsonValue(listObject, "serialCd") ? listObject.getString("serialCd") : "";

                                // The constructor order here must match the header placeholder in
                                // initUI and the getters used elsewhere (getWorkSq, getItemCd,
                                // getMoveQt, getSerialCd, getLotNb).
                                list.add(new C_BAR064_2DT_res(workNb, workSq, moveNb, moveSq, itemCd, itemNm, itemDc, moveQt, lotFg, lotNb, serialYn, serialCd));
                            }
                        }
                        //----------------------------------- C_BAR064 (E) -----------------------------------
                    } catch (JSONException e) {
                        // On a JSON error the loop stops, and rows already added before the
                        // failing element are still returned.
                        e.printStackTrace();
                    }
                }

                return list;
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {

            }

            @Override
            public void onFailProcess(String _message) {

                // The progress bar is closed first, whether or not the failure belongs to the
                // current request.
                CommonDialog.removeProgressBar();
                // The message is shown only when a display view is set and the sent and received
                // task ids match; otherwise the id is reset and the failure is ignored.
                if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
                    if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
                        requestAsynchronismTask.initTaskId();
                    }else {
                        CommonDialog.showSimpleAlertDialog(StockManagementEditDeleteStartActivity.this, _message);
                    }
                }
            }

        });
        //-------------------------------------- RA MODULE (E) ----------------------------------------
    }

    /**
     * Builds the bottom detail panel, the one-row header table and the data table, wires the
     * buttons, then sends the first list request.
     */
    private void initUI() {

        // bottom 수정 사항 (S)
        stockmanagement_editdelete_start_itemnum_textview = (TextView) findViewById(R.id.stockmanagement_editdelete_start_itemnum_textview);
        stockmanagement_editdelete_start_itemname_textview = (TextView) findViewById(R.id.stockmanagement_editdelete_start_itemname_textview);

        View stockmanagement_editdelete_start_itemAmount_include = (View) findViewById(R.id.stockmanagement_editdelete_start_itemAmount_include);
        stockmanagement_editdelete_start_rcvQt_eText = (EditText) stockmanagement_editdelete_start_itemAmount_include.findViewById(R.id.amount_editText);
        // The shared text watcher from CommonDialog is attached to the quantity field here, before
        // any text is set by setBottomData.
        stockmanagement_editdelete_start_rcvQt_eText.addTextChangedListener(CommonDialog.getTextWatcher());
        // bottom 수정 사항 (E)

        // header
        ListView start_tableHeader_listview = (ListView) findViewById(R.id.stockmanagement_editdelete_start_tableHeader_listview);

        ArrayList<C_BAR064_2DT_res> titleList = new ArrayList<C_BAR064_2DT_res>();
        // 해더 크기를 맞추기 위한 빈 객채 입력
        titleList.add(new C_BAR064_2DT_res("","", "", "", "", "", "", "", "", "", "",""));

        // The header list gets its own adapter and one placeholder row, kept apart from the data
        // list so reloads never touch the header.
        HeaderStockManagementEditDeleteStartAdapter headerStockManagementEditDeleteStartAdapter = new HeaderStockManagementEditDeleteStartAdapter(
                this, 
                R.layout.view_stockmanagement_editdelete_start_row_header, 
                titleList);
        
        start_tableHeader_listview.setAdapter(headerStockManagementEditDeleteStartAdapter);
        // ------------------------------------------------------------

        // data
        C_BAR064_2DT_resList = new ArrayList<C_BAR064_2DT_res>();

        stockmanagement_editdelete_start_tableData_listview = (ListView) findViewById(R.id.table_listview);

        // The adapter receives the same list object that later replies clear and refill.
        dataStockManagementEditDeleteStartAdapter = new DataStockManagementEditDeleteStartAdapter(this, R.layout.view_stockmanagement_editdelete_start_row_data, C_BAR064_2DT_resList);
        stockmanagement_editdelete_start_tableData_listview.setAdapter(dataStockManagementEditDeleteStartAdapter);
        stockmanagement_editdelete_start_tableData_listview.setOnItemClickListener(this);//아이템별 클릭 이벤트
        
        // 프레임 레이아웃에 푸터뷰를 추가하여 리스트 중간의 체크 박스가 선택 되지 않는 현상 보완
        LayoutInflater scrollInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View footer = scrollInflater.inflate(R.layout.list_footer, null);

        stockmanagement_editdelete_start_tableData_listview.addFooterView(footer);
        // The footer is added first and then set to GONE, so it is part of the list but takes no
        // visible space.
        footer.setVisibility(View.GONE);
        
        final ScrollView stockmanagement_editdelete_start_scrollview = (ScrollView) findViewById (R.id.stockmanagement_editdelete_start_scrollview);//토탈스크롤뷰
        
        // While a touch is in progress, the ScrollView asks its parents not to intercept; on
        // ACTION_UP it allows interception again. Returning false lets the ScrollView still handle
        // the event itself.
        stockmanagement_editdelete_start_scrollview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    stockmanagement_editdelete_start_scrollview.requestDisallowInterceptTouchEvent(false);
                }else{
                    stockmanagement_editdelete_start_scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // 수정
        stockmanagement_editdelete_start_edit_btn = (Button) findViewById(R.id.stockmanagement_editdelete_start_edit_btn);
        stockmanagement_editdelete_start_edit_btn.setOnClickListener(this);
        // 삭제
        stockmanagement_editdelete_start_del_btn = (Button) findViewById(R.id.stockmanagement_editdelete_start_del_btn);
        stockmanagement_editdelete_start_del_btn.setOnClickListener(this);
        
        // The list view is the display view here, so the reply goes to the table_listview branch,
        // and clickViewId (still 0) resets the check state.
        requestTask_C_BAR064_2(); // 이동대상조회 실행
    }

    /**
     *  dataSize 리스트 아이템 수
     */
    private void initSetCheckBox(int dataSize) {
        // 조건 데이터 cnt 만큼 adapter에 등록 및 체크상테 등록
        stockmanagementEditDeleteStart_checkedItem = new HashMap<Integer, Boolean>();
        for(int cursor = 0; cursor < dataSize; cursor++) {//조건 데이터 cnt 만큼 adapter에 등록 및 체크상테 등록
            stockmanagementEditDeleteStart_checkedItem.put(cursor, false);
        }

    }

    /**
     * [onClick 클릭 이벤트]
     */
    @Override
    public void onClick(View v) {
        // Both actions need a selected row first; edit also needs a non-blank quantity, while
        // delete does not look at the quantity field.
        switch (v.getId()) {

            case R.id.stockmanagement_editdelete_start_edit_btn: // 수정
                // The break leaves the switch, so no confirm dialog opens until a row is chosen.
                if (C_BAR064_2DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
                    break;
                }

                // The text is trimmed, so a field holding only spaces counts as empty and shows
                // the amount-required alert instead.
                if (stockmanagement_editdelete_start_rcvQt_eText != null && !stockmanagement_editdelete_start_rcvQt_eText.getText().toString().trim().equals("")) {
                    // The dialog cannot be cancelled; only the positive button sends C_BAR069, and
                    // the negative button just closes it.
                    AlertDialog.Builder builderEdit = new AlertDialog.Builder(this);
                    builderEdit.setMessage(R.string.alert_message_edit_confirm)
                            .setCancelable(false)
                            .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    requestTask_C_BAR069();
                                }
                            }).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    AlertDialog alertEdit = builderEdit.create();
                    alertEdit.show();
                }else {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
                }
                break;

            case R.id.stockmanagement_editdelete_start_del_btn: // 삭제
                if (C_BAR064_2DT_res_selectItem == null) {
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
                    break;
                }

                // The same non-cancelable confirm pattern as edit; the positive button sends
                // C_BAR068 for the selected row.
                AlertDialog.Builder builderDel = new AlertDialog.Builder(this);
                builderDel.setMessage(R.string.alert_message_del_confirm)
                        .setCancelable(false)
                        .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                requestTask_C_BAR068();
                            }
                        }).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                AlertDialog alert = builderDel.create();
                alert.show();

                break;

            default:
                break;
        }//-- switch

    }

    /**
     *  [리스너 리스트 아이템클릭]
     *  클릭 시 하단 공통 부분에 아이템 코드, 아이템 명, 수량 설정
     *
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes C_BAR064_2DT_resList directly and is used both as the selection and
        // as the check-map key.
        C_BAR064_2DT_res_selectItem = C_BAR064_2DT_resList.get(position);

        // Resetting every flag before setting one keeps the selection single: tapping row 2 after
        // row 0 leaves only key 2 true.
        initSetCheckBox(C_BAR064_2DT_resList.size());

        stockmanagementEditDeleteStart_checkedItem.put(position, true);//체크되면
        // Redraws the list so the rows reflect the new check map.
        dataStockManagementEditDeleteStartAdapter.notifyDataSetChanged();//체크데이터 새로고침 : 색상 변화 때문

        // The quantity shown is the row's moveQt, which the user may overwrite before pressing
        // edit.
        setBottomData(C_BAR064_2DT_res_selectItem.getItemCd(),
                C_BAR064_2DT_res_selectItem.getItemNm(),
                C_BAR064_2DT_res_selectItem.getMoveQt());
    }

    /**
     *  [하단 ui view itemcd, itemnm, qt 설정
     * @param itemCd
     * @param itemNm
     * @param qt
     */
    private void setBottomData(String itemCd, String itemNm, String qt) {
        // Called with three empty strings after an edit or delete to clear the panel, and with the
        // selected row's values from onItemClick.
        stockmanagement_editdelete_start_itemnum_textview.setText(itemCd);
        stockmanagement_editdelete_start_itemname_textview.setText(itemNm);
        // The raw quantity goes through Common.setSessionDecimal and then Common.setCostForm with
        // a comma separator before display.
        stockmanagement_editdelete_start_rcvQt_eText.setText(Common.setCostForm(Common.setSessionDecimal(qt), ","));
    }

    /**
     * Turns barcode use off on the session scanner and installs a listener whose callbacks do
     * nothing, so scans have no effect on this screen; nothing is done when the session has no
     * scanner.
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
                public void onSuccess(String _resultText) {

                }

                @Override
                public void onFail() {

                }

            });
        }
    }

    /**
     *  [요청 요청시 데이터 요청 순번]
     *  기본 상황에서  액티비티 뷰 데이터 가져오는 부분을 바탕으로  서비스 json메시지 형식에 맞게 셋팅
     *  1. 키값 설정
     *  2. messageDT 생성
     *  3. requestTask 외부 서버에 데이터 호출 또는 가져오기
     */
    private void requestTask_C_BAR064_2() { // 이동대상조회
        // 키값 설정
        String moveFg = this.moveFg;
        // The fields are copied into locals only so they can be logged and passed to the
        // C_BAR064_2DT constructor.
        String workNb = this.workNb;

		Log.i("test","==============================");
		Log.i("test","*moveFg   \t:"+moveFg);
		Log.i("test","*workNb   \t:"+workNb);
		Log.i("test","==============================");
        
        C_BAR064_2DT messageDT = new C_BAR064_2DT(moveFg, workNb);
        // The list view as display view is what routes this reply to the list-refresh branch and
        // the searching progress text.
        requestAsynchronismTask.requestTask(stockmanagement_editdelete_start_tableData_listview, "", "C_BAR064_2", getJSONObject_C_BAR064_2(messageDT));
    }

    /**
     * The delete request takes workNb from the intent and everything else from the selected row;
     * itemQt is the row's original moveQt, not the quantity field, and barCd comes from serialCd.
     */
    private void requestTask_C_BAR068() {
        // 키값 설정 : workNb, workSq, itemCd, itemQt, barCd, lotNb
        String workNb = this.workNb;
        String workSq = C_BAR064_2DT_res_selectItem.getWorkSq();
        String itemCd = C_BAR064_2DT_res_selectItem.getItemCd();
        String itemQt = C_BAR064_2DT_res_selectItem.getMoveQt();
        String barCd = C_BAR064_2DT_res_selectItem.getSerialCd();
        String lotNb = C_BAR064_2DT_res_selectItem.getLotNb();

		Log.i("test","==============================");
		Log.i("test","*workNb   :" + workNb);
		Log.i("test","*workSq   :" + workSq);
		Log.i("test","*itemCd   :" + itemCd);
		Log.i("test","*itemQt   :" + itemQt);
		Log.i("test","*barCd    :" + barCd);
		Log.i("test","*lotNb    :" + lotNb);
		Log.i("test","==============================");

        C_BAR068DT messageDT = new C_BAR068DT(workNb, workSq, itemCd, itemQt, barCd, lotNb);
        // Using the delete button as display view selects the deleting progress text and the
        // delete branch of onSuccessProcess.
        requestAsynchronismTask.requestTask(stockmanagement_editdelete_start_del_btn, "", "C_BAR068", getJSONObject_C_BAR068(messageDT));
    }

    /**
     * The edit request sends the quantity from the edit text, passed through
     * CommonDialog.getOnlyNumber; work number, sequence, item and lot come from the intent and the
     * selected row.
     */
    private void requestTask_C_BAR069() {
        // 키값 설정
        String workNb = this.workNb;
        String workSq = C_BAR064_2DT_res_selectItem.getWorkSq();
        String itemCd = C_BAR064_2DT_res_selectItem.getItemCd();
        String workQt = CommonDialog.getOnlyNumber(stockmanagement_editdelete_start_rcvQt_eText.getText().toString());
        String lotNb = C_BAR064_2DT_res_selectItem.getLotNb();
        String remarkDc = this.remarkDc;
        String pjtCd = this.pjtCd;
        String mgmtCd = this.mgmtCd;

		Log.i("test","==============================");
		Log.i("test","*workNb   \t:"+workNb);
		Log.i("test","*workSq   \t:"+workSq);
		Log.i("test","*itemCd   \t:"+itemCd);
		Log.i("test","*workQt   \t:"+workQt);
		Log.i("test","*lotNb   \t:"+lotNb);
		Log.i("test","*remarkDc   \t:"+remarkDc);
		Log.i("test","*pjtCd   \t:"+pjtCd);
		Log.i("test","*mgmtCd   \t:"+mgmtCd);
		Log.i("test","==============================");
        C_BAR069DT messageDT = new C_BAR069DT(workNb, workSq, itemCd, workQt, lotNb, remarkDc, pjtCd, mgmtCd);

        // Using the edit button as display view routes the reply to the edit branch, which marks
        // clickViewId so the following reload keeps the selection.
        requestAsynchronismTask.requestTask(stockmanagement_editdelete_start_edit_btn, "", "C_BAR069", getJSONObject_C_BAR069(messageDT));
    }
    private JSONObject getJSONObject_C_BAR064_2(C_BAR064_2DT messageDT) {
        // Each getJSONObject_ helper only delegates to the matching MakeJSONType builder for its
        // message type.
        JSONObject jsonObject = MakeJSONType.getJSONObject_C_BAR064_2(messageDT);
        return jsonObject;
    }

    private JSONObject getJSONObject_C_BAR068(C_BAR068DT messageDT) {
        JSONObject jsonObject = MakeJSONType.getJSONObject_C_BAR068(messageDT);
        return jsonObject;
    }

    private JSONObject getJSONObject_C_BAR069(C_BAR069DT messageDT) {
        JSONObject jsonObject = MakeJSONType.getJSONObject_C_BAR069(messageDT);
        return jsonObject;
    }

    //-------------------------------------- RA MODULE (S) ----------------------------------------
    @Override
    public void onStart() {
        // The broadcast receiver is started in onResume and stopped in onPause.
        settingBarcode();

        // The scanner is disabled before super.onStart, each time the screen starts, so it is set
        // again when returning from another screen.
        super.onStart();
    }

    @Override
    public void onResume() {
        // The receiver is started on every resume and stopped on every pause, so start and stop
        // calls stay paired across foreground cycles.
        startBroadcastForMQTT();

        super.onResume();
    }

    @Override
    public void onPause() {
        // Stopping before super.onPause mirrors the start in onResume; requests sent while paused
        // depend on the receiver being started again there.
        stopBroadcastForMQTT();

        super.onPause();
    }

    /**
     * One-line wrappers so the lifecycle methods name what they do without touching the task
     * object directly.
     */
    private void startBroadcastForMQTT() { requestAsynchronismTask.broadcastReceiverStart(); }
    private void stopBroadcastForMQTT() { requestAsynchronismTask.broadcastReceiverStop(); }
    //-------------------------------------- RA MODULE (E) ----------------------------------------

}
