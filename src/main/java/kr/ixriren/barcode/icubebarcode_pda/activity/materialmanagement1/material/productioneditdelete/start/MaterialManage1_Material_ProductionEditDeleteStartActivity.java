/*
 * Shows the detail rows of one work number, received as the "workNb" intent extra, and lets the
 * user change the quantity of a chosen row or delete that row on the server. onCreate first builds
 * the request task and its result listener in initSetting. It then binds the views in initUI,
 * whose last step sends the P_MAT_WORK_SELECT_D query. Each request passes a view, and the
 * listener switches on that view's id: the list view's id refills the table, while the edit and
 * delete buttons' ids record the click in clickViewId and query again. Tapping a row stores it as
 * the selected item, marks it in the static checked map and copies its values into the bottom
 * fields, which the edit and delete buttons then use. The barcode scanner is switched off on every
 * onStart, and the request task's broadcast receiver runs only between onResume and onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start;

import android.app.AlertDialog;
import android.content.Context;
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
 * 작업지시 생산수정/삭제 세부 Activity
 * 
 */
public class MaterialManage1_Material_ProductionEditDeleteStartActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

    /********************************************************************************
     * Controller Variable
     ********************************************************************************/
    private SessionData sessionData = null;
    /**
     * Built once in initSetting and shared by the select, update and delete requests; the listener
     * compares its request and receive task IDs and drops any response whose IDs do not match.
     */
    private RequestAsynchronismTask requestAsynchronismTask;
    /**
     * Id of the button whose successful response last triggered a list refresh. It starts at 0 and
     * is only ever set to the edit or delete button id, so after an edit succeeds, later refreshes
     * keep taking the keep-selection branch until a delete succeeds.
     */
    private int clickViewId;
    
    
    /********************************************************************************
     * UI Variable
     ********************************************************************************/
    private TextView materialmanage1_material_productioneditdelete_start_location_textview,
    materialmanage1_material_productioneditdelete_start_barcode_textview,
    materialmanage1_material_productioneditdelete_start_itemnum_textview,
    materialmanage1_material_productioneditdelete_start_itemname_textview;
    /**
     * Quantity field taken from the included amount layout; it is the only bottom field the user
     * edits, and its text is what an update sends.
     */
    private EditText materialmanage1_material_productioneditdelete_start_qt_eText;
    private ListView materialmanage1_material_productioneditdelete_start_tableData_listview;
    private Button materialmanage1_material_productioneditdelete_start_edit_btn,
    materialmanage1_material_productioneditdelete_start_del_btn;

    
    /********************************************************************************
     * DATA Variable
     ********************************************************************************/
    private DataMaterialManagement1_Production_EditDeleteStartAdapter dataMaterialManagement1_Production_EditDeleteStartAdapter;
    /**
     * Backing list of the data adapter; it is cleared and refilled in place on each list response,
     * so the adapter keeps the same list object.
     */
    private ArrayList<P_MAT_WORK_SELECT_D_DT_res> P_MAT_WORK_SELECT_D_DT_resList;
    /**
     * Maps row position to checked flag and is rebuilt by initSetCheckBox with one false entry per
     * row. Being public and static, a single map is shared by every instance of this Activity. It
     * stays null until the first list response is handled in its default branch.
     */
    public static HashMap<Integer,Boolean> materialManage1_material_productionEditDeleteStart_checkedItem;
    
    
    /********************************************************************************
     * SERVER DATA Variable
     ********************************************************************************/
    private P_MAT_WORK_SELECT_D_DT_res P_MAT_WORK_SELECT_D_DT_res_selectItem;     //선택한 상세 데이터
    /**
     * Empty string when the intent has no such extra; the select, update and delete requests all
     * send it.
     */
    private String workNb;                              //인텐트로 받은 작업번호
    
    
    /********************************************************************************
     * ACTIVITY LifeCycle
     ********************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materialmanage1_material_productioneditdelete_start);
        
        // Must run before initUI, because initUI ends by sending the first query through
        // requestAsynchronismTask, which initSetting creates.
        initSetting();               // 初期設定
        initUI();                    // 全体UI設定
    }

    @Override
    public void onStart(){
        // The broadcast receiver is started in onResume and stopped in onPause. Both run before the
        // super call.
        // This runs on every onStart, so the scanner setting is applied again when the user comes
        // back from another screen.
        settingBarcode();
        super.onStart();
    }
    
    @Override
    public void onResume(){
        // Pairs with the stop in onPause, so the request task's receiver runs only while this
        // screen is resumed.
        startBroadcastForMQTT();
        super.onResume();
    }
    
    @Override
    public void onPause(){
        // Stops receiving before the screen leaves the foreground; onResume starts it again.
        stopBroadcastForMQTT();
        super.onPause();
    }
    
    /********************************************************************************
     * 初期設定
     ********************************************************************************/
    private void initSetting(){
        
        // PREV이동에서 넘어온 인텐트 수령
        Intent intent0 = getIntent();
        // The ternary keeps workNb from being null when the extra is absent.
        this.workNb = (intent0.hasExtra("workNb")) ? intent0.getStringExtra("workNb") : "";
        
        // Shared session data; settingBarcode later takes the scanner from it on each onStart.
        sessionData = NetworkCheck.sessionData;
        
        // 요청객체 생성
        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        // One listener serves all three requests; each callback checks the display view's id to
        // tell the select response from the update and delete responses.
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
            // Overload for task-call lists; this screen only uses the JSONObject form, so it is
            // left empty.
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT){}
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) 
            {
                // The progress bar is removed before the task-ID check, so the bar shown by
                // onProcessing goes away even when the response is dropped.
                CommonDialog.removeProgressBar();    
                
                // 해당 TASKID가 같지않은경우, 리턴함
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) 
                {
                    // 응답 TASK ID를 초기화
                    requestAsynchronismTask.initTaskId();
                    // Leaves before the table is touched or any alert is shown.
                    return;
                }
              
                // A null body is ignored and the table stays as it was.
                if(_resultJSONObject == null) return;
                  
                // 요청했던 VIEW에 따라 응답 처리
                switch (requestAsynchronismTask.getDisplayView().getId())
                {
                    
                    // 요청 오브젝트 ID가 테이블 리스트일 경우
                    case R.id.table_listview:
                        
                        if(_resultJSONObject != null) {
                            // The empty P_MAT_WORK_SELECT_D_DT_res only selects the row type
                            // inside getData; its fields are never read.
                            ArrayList<Object> resultDataList = getData(_resultJSONObject, new P_MAT_WORK_SELECT_D_DT_res());
                            // getData returns null when the response has no "List". Turning that
                            // into an empty list sends the case through the same no-data alert and
                            // empties the table.
                            if(resultDataList == null) resultDataList = new ArrayList<Object>();
                            if(resultDataList.size() == 0){
                                // 해당 데이터 없음
                                CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionEditDeleteStartActivity.this, getString(R.string.alert_nothing_item));
                            }
                            // Cleared only after parsing; on an empty result the old rows are
                            // removed too, so the table shows nothing.
                            P_MAT_WORK_SELECT_D_DT_resList.clear();
                            
                            // 받은 데이터로 그리드 표시
                            int rowCnt  = resultDataList.size(); 
                            for(int i=0; i<rowCnt; i++){
                                P_MAT_WORK_SELECT_D_DT_resList.add((P_MAT_WORK_SELECT_D_DT_res)resultDataList.get(i));
                            }
                            
                          // 수정 이외의 경우 아이템 선택해제
                            switch(clickViewId){
                            case R.id.materialmanage1_material_productioneditdelete_start_edit_btn : 
                                // The checked position picks the refreshed row for the selection.
                                for (int i = 0; i < P_MAT_WORK_SELECT_D_DT_resList.size(); i++) {
                                    // Boolean.TRUE.equals also handles positions missing from the
                                    // map, which happens when the refreshed list is longer than
                                    // the one the map was built for. Example: row 2 was checked
                                    // and the list comes back with 5 rows, so the selection
                                    // becomes the new row 2. If it comes back with only 2 rows, no
                                    // position matches and the earlier selection object is kept.
                                    if (Boolean.TRUE.equals(materialManage1_material_productionEditDeleteStart_checkedItem.get(i))) {
                                        P_MAT_WORK_SELECT_D_DT_res_selectItem = P_MAT_WORK_SELECT_D_DT_resList.get(i);
                                    }
                                }
                                break;
                            // The initial load (clickViewId 0) and refreshes after a delete land
                            // here. The selection is dropped and every checkbox is reset to
                            // unchecked for the new row count.
                            default : 
                                P_MAT_WORK_SELECT_D_DT_res_selectItem = null;                           // 선택한 항목 해제
                                initSetCheckBox(P_MAT_WORK_SELECT_D_DT_resList.size());                  // 체크박스 초기값 설정
                            break;
                            }
                            // Redraws the table from the refilled list and the current checked
                            // map.
                            dataMaterialManagement1_Production_EditDeleteStartAdapter.notifyDataSetChanged();
                            
                        }
                           
                        break;
                        
                    // 요청 오브젝트 ID가 수정 버튼일 경우
                    case R.id.materialmanage1_material_productioneditdelete_start_edit_btn : 
                        
                        // 하단 데이터 초기화
                        setBottomData("","","","","");
                        
                        // 클릭한 타입을 지정
                        clickViewId =  requestAsynchronismTask.getDisplayView().getId();
                        
                        // 서버에서 데이터 재갱신 요청
                        requestTask_P_MAT_WORK_SELECT_D();
                        
                        // 수정완료 했습니다!
                        CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionEditDeleteStartActivity.this, "\uc218\uc815 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                        break;
                        
                    // 요청 오브젝트 ID가 삭제 버튼일 경우
                    case R.id.materialmanage1_material_productioneditdelete_start_del_btn : 
                        
                        // 하단 데이터 초기화
                        setBottomData("","","","","");
                        
                        // 클릭한 타입을 지정
                        clickViewId =  requestAsynchronismTask.getDisplayView().getId();
                        
                        // 서버에서 데이터 재갱신 요청
                        requestTask_P_MAT_WORK_SELECT_D();
                        
                        // 삭제완료 했습니다!
                        CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionEditDeleteStartActivity.this, "\uc0ad\uc81c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                        break;
                    default : break;
                }
                  
            }
           
            
            /**
             * Data를 세팅하는 메서드 ("List"가 없으면 null 반환)
             */
          private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _T){
                  
                // Stays null when "List" is absent or JSON null, which the caller treats the same
                // as no data.
                ArrayList<Object> result = null;
                
              // 리스트 객체가 NULL이 아닐때,
              if(!_resultJSONObject.isNull("List"))
              {
                  // Created before parsing, so an empty array yields an empty list rather than
                  // null.
                  result = new ArrayList<Object>();
                  
                  try {
                      // 받고자하는 데이터 추출
                      JSONArray jArray = _resultJSONObject.getJSONArray("List");
                      
                      // 요청 타입이 P_MAT_WORK_SELECT_D_DT_res일 경우
                      if(_T instanceof P_MAT_WORK_SELECT_D_DT_res){
                          // The type of _T decides how rows are built; for any other type the list
                          // is returned empty.
                          for(int i = 0, max =  jArray.length(); i < max; i++){
                              JSONObject jsonObject = jArray.getJSONObject(i);
                              
                              // Each field falls back to "" when JsonUtils.isJsonValue rejects it,
                              // so this parse never puts a null string into a row.
                              String workNb = JsonUtils.isJsonValue(jsonObject, "workNb") ? jsonObject.getString("workNb") : ""; 
                              String workSq = JsonUtils.isJsonValue(jsonObject, "workSq") ? jsonObject.getString("workSq") : ""; 
                              String moveNb = JsonUtils.isJsonValue(jsonObject, "moveNb") ? jsonObject.getString("moveNb") : ""; 
                              String moveSq = JsonUtils.isJsonValue(jsonObject, "moveSq") ? jsonObject.getString("moveSq") : "";
                              String moveQt = JsonUtils.isJsonValue(jsonObject, "moveQt") ? jsonObject.getString("moveQt") : ""; 
                              String itemCd = JsonUtils.isJsonValue(jsonObject, "itemCd") ? jsonObject.getString("itemCd") : ""; 
                              String itemNm = JsonUtils.isJsonValue(jsonObject, "itemNm") ? jsonObject.getString("itemNm") : ""; 
                              String itemDc = JsonUtils.isJsonValue(jsonObject, "itemDc") ? jsonObject.getString("itemDc") : "";
                              String lotNb = JsonUtils.isJsonValue(jsonObject, "lotNb") ? jsonObject.getString("lotNb") : ""; 
                              String serialYn = JsonUtils.isJsonValue(jsonObject, "serialYn") ? jsonObject.getString("serialYn") : ""; 
                              String serialCd = JsonUtils.isJsonValue(jsonObject, "serialCd") ? jsonObject.getString("serialCd") : "";
                              String fWhCd = JsonUtils.isJsonValue(jsonObject, "fWhCd") ? jsonObject.getString("fWhCd") : ""; 
                              String fWhNm = JsonUtils.isJsonValue(jsonObject, "fWhNm") ? jsonObject.getString("fWhNm") : ""; 
                              String fLcCd = JsonUtils.isJsonValue(jsonObject, "fLcCd") ? jsonObject.getString("fLcCd") : "";
                              String fLcNm = JsonUtils.isJsonValue(jsonObject, "fLcNm") ? jsonObject.getString("fLcNm") : ""; 
                              String tWhCd = JsonUtils.isJsonValue(jsonObject, "tWhCd") ? jsonObject.getString("tWhCd") : ""; 
                              String tWhNm = JsonUtils.isJsonValue(jsonObject, "tWhNm") ? jsonObject.getString("tWhNm") : "";
                              String tLcCd = JsonUtils.isJsonValue(jsonObject, "tLcCd") ? jsonObject.getString("tLcCd") : ""; 
                              String tLcNm = JsonUtils.isJsonValue(jsonObject, "tLcNm") ? jsonObject.getString("tLcNm") : ""; 
                              String mgmtCd = JsonUtils.isJsonValue(jsonObject, "mgmtCd") ? jsonObject.getString("mgmtCd") : "";
                              String mgmtNm = JsonUtils.isJsonValue(jsonObject, "mgmtNm") ? jsonObject.getString("mgmtNm") : ""; 
                              String pjtCd = JsonUtils.isJsonValue(jsonObject, "pjtCd") ? jsonObject.getString("pjtCd") : ""; 
                              String pjtNm = JsonUtils.isJsonValue(jsonObject, "pjtNm") ? jsonObject.getString("pjtNm") : "";
                                                 
                              
                              // Argument order must match the constructor's 23 parameters; initUI
                              // builds the header placeholder with the same count.
                              result.add(new P_MAT_WORK_SELECT_D_DT_res(workNb, workSq, moveNb, moveSq, moveQt, itemCd, itemNm, itemDc, lotNb, serialYn, serialCd, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, mgmtCd, mgmtNm, pjtCd, pjtNm));
                          }
                      }
                  
                  } catch(JSONException e) {
                      // A parse error ends the loop, and the rows already added are still
                      // returned.
                      e.printStackTrace();  
                  }
              }
                  
                  return result;
              }
            
            // Picks the progress message from the requesting view: editing for the edit button,
            // deleting for the delete button, and searching for the list query. The _state flag is
            // not read.
            public void onProcessing(boolean _state)
            {
                switch (requestAsynchronismTask.getDisplayView().getId()) {
                    case R.id.materialmanage1_material_productioneditdelete_start_edit_btn : 
                        CommonDialog.showProgressBar(MaterialManage1_Material_ProductionEditDeleteStartActivity.this, getString(R.string.alert_editing));
                    break;  
                    case R.id.materialmanage1_material_productioneditdelete_start_del_btn : 
                        CommonDialog.showProgressBar(MaterialManage1_Material_ProductionEditDeleteStartActivity.this, getString(R.string.alert_deleting));
                    break;  
                    default : 
                        CommonDialog.showProgressBar(MaterialManage1_Material_ProductionEditDeleteStartActivity.this, getString(R.string.alert_searching));
                    break;      
                }
                
            }

            /**
             * onFailProcess(서버 오류에 대해 처리하는 부분)
             *  
             *  요청 TASK ID가 같을 때만 에러 메시지를 보여줌
             */  
            public void onFailProcess(String _message) {
              
                // 프로그레스 바를 제거한다
                CommonDialog.removeProgressBar();
              
                // With no task or display view there are no IDs to compare, so the failure is
                // dropped once the progress bar is gone.
                if (requestAsynchronismTask == null) return; 
                if (requestAsynchronismTask.getDisplayView() == null) return;
                   
                // 해당 TASKID가 같지않은경우, 리턴함
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                 
                    // 응답 TASK ID를 초기화
                    requestAsynchronismTask.initTaskId();
                      
                // TASK ID가 같은 경우
                } else {
                  
                    // 에러 메시지를 보여줌
                    CommonDialog.showSimpleAlertDialog(MaterialManage1_Material_ProductionEditDeleteStartActivity.this, _message);
                }
            }
            /**
             * onFailProcess(결과코드 포함) - 처리 없음
             */
            public void onFailProcess(String _resultCode, String _message) {

            }
        });
    }
    
    
    /********************************************************************************
     * UI 초기화 및 설정
     ********************************************************************************/
    private void initUI(){
       
        // 3. 저장위치 / 바코드 / 품목코드 / 품목명 / 수량
        materialmanage1_material_productioneditdelete_start_location_textview = (TextView) findViewById(R.id.materialmanage1_material_productioneditdelete_start_location_textview);
        materialmanage1_material_productioneditdelete_start_barcode_textview =  (TextView) findViewById(R.id.materialmanage1_material_productioneditdelete_start_barcode_textview);
        materialmanage1_material_productioneditdelete_start_itemnum_textview = (TextView) findViewById(R.id.materialmanage1_material_productioneditdelete_start_itemnum_textview);
        materialmanage1_material_productioneditdelete_start_itemname_textview = (TextView) findViewById(R.id.materialmanage1_material_productioneditdelete_start_itemname_textview);
        View includeAmountView = findViewById(R.id.materialmanage1_material_productioneditdelete_itemmAmount_include);
        // The amount field sits inside an included layout, so it is looked up from that view
        // rather than from the Activity.
        materialmanage1_material_productioneditdelete_start_qt_eText = (EditText) includeAmountView.findViewById(R.id.amount_editText);  
        materialmanage1_material_productioneditdelete_start_qt_eText.addTextChangedListener(CommonDialog.getTextWatcher());    // Numberformat AddListener(EditText)
        
        // 4. 상세내용 테이블 헤더
        ListView warehousein_start_tableHeader_listview = (ListView) findViewById(R.id.materialmanage1_material_productioneditdelete_start_tableHeader_listview);
        ArrayList<P_MAT_WORK_SELECT_D_DT_res> titleList = new ArrayList<P_MAT_WORK_SELECT_D_DT_res>();
        // Holds one placeholder element of 23 empty strings, so the header adapter gets a list
        // with exactly one item.
        titleList.add(new P_MAT_WORK_SELECT_D_DT_res("", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",""));
        HeaderMaterialManagement1_Production_EditDeleteStartAdapter headerMaterialManagement1_Production_EditDeleteStartAdapter = 
        new HeaderMaterialManagement1_Production_EditDeleteStartAdapter(this, R.layout.view_materialmanage1_material_productioneditdelete_start_row_header, titleList);
        warehousein_start_tableHeader_listview.setAdapter(headerMaterialManagement1_Production_EditDeleteStartAdapter);
        
        // 5. 상세내용 테이블 데이터 
        P_MAT_WORK_SELECT_D_DT_resList = new ArrayList<P_MAT_WORK_SELECT_D_DT_res>();       // 새로만든 List
        // The data list has the id R.id.table_listview, and the listener uses that id to dispatch
        // the select response.
        materialmanage1_material_productioneditdelete_start_tableData_listview = (ListView) findViewById(R.id.table_listview);
        dataMaterialManagement1_Production_EditDeleteStartAdapter = new DataMaterialManagement1_Production_EditDeleteStartAdapter(this, R.layout.view_materialmanage1_material_productioneditdelete_start_row_data, P_MAT_WORK_SELECT_D_DT_resList);
        materialmanage1_material_productioneditdelete_start_tableData_listview.setAdapter(dataMaterialManagement1_Production_EditDeleteStartAdapter);
        materialmanage1_material_productioneditdelete_start_tableData_listview.setOnItemClickListener(this);    // 리스트뷰 클릭리스너
        
        //footer처리
        LayoutInflater  footerInflater   = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is attached to the list and hidden right away.
        final View      footer            = footerInflater.inflate(R.layout.list_footer, null);
        materialmanage1_material_productioneditdelete_start_tableData_listview.addFooterView( footer );
        footer.setVisibility(View.GONE);

        
        // 6. 스크롤 문제를 해결
        final ScrollView materialmanage1_material_productioneditdelete_start_scrollview = (ScrollView)findViewById(R.id.materialmanage1_material_productioneditdelete_start_scrollview);
        // While a finger is down on the scroll view, its parents are asked not to intercept the
        // gesture. On ACTION_UP that request is lifted again.
        materialmanage1_material_productioneditdelete_start_scrollview.setOnTouchListener
        (
            new View.OnTouchListener() 
            {
                
                @Override
                public boolean onTouch(View v, MotionEvent event) 
                {
                  
                    if(event.getAction() == MotionEvent.ACTION_UP)
                    {
                        materialmanage1_material_productioneditdelete_start_scrollview.requestDisallowInterceptTouchEvent(false);
                    }
                    else
                    {
                        materialmanage1_material_productioneditdelete_start_scrollview.requestDisallowInterceptTouchEvent(true);
                    }
                  
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // handles it as usual.
                    return false;
                }
            }
        );
        
        materialmanage1_material_productioneditdelete_start_edit_btn = (Button) findViewById(R.id.materialmanage1_material_productioneditdelete_start_edit_btn);
        // Both bottom buttons route to this Activity's onClick.
        materialmanage1_material_productioneditdelete_start_edit_btn.setOnClickListener(this);   
        materialmanage1_material_productioneditdelete_start_del_btn = (Button) findViewById(R.id.materialmanage1_material_productioneditdelete_start_del_btn);
        materialmanage1_material_productioneditdelete_start_del_btn.setOnClickListener(this);   
        
        // First query for the rows of workNb; its response fills the table and creates the checked
        // map.
        requestTask_P_MAT_WORK_SELECT_D();
    }
    
    // 체크박스 초기값 설정
    private void initSetCheckBox(int _size) {
        // A new map replaces the old one instead of clearing it. Positions 0 to _size - 1 map to
        // false, so with 3 rows the map is {0=false, 1=false, 2=false}.
        materialManage1_material_productionEditDeleteStart_checkedItem = new HashMap<Integer, Boolean>();
        for (int i=0; i<_size; i++) {
            materialManage1_material_productionEditDeleteStart_checkedItem.put(i, false);
        }
    }

    /**
     * 버튼 클릭이벤트
     */
    @Override
    public void onClick(View _v) {
        AlertDialog.Builder builder ;
        AlertDialog alert ;
        
        // Only the two bottom buttons reach this switch; any other id falls to the empty default.
        switch(_v.getId())
        {
            // 하단 수정 버튼 클릭 시
            case R.id.materialmanage1_material_productioneditdelete_start_edit_btn :
                
                // 아이템이 체크되지 않았을 조건
                if (P_MAT_WORK_SELECT_D_DT_res_selectItem  == null){
                    // A row must be tapped first. The selection is also null after the initial
                    // load and after the refresh that follows a delete.
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
                    
                    // 2. 각 조건충족에 따라 서버에 데이터요청 
                } else {
                    
                    // 3. 수량 입력 유무
                    if( !(materialmanage1_material_productioneditdelete_start_qt_eText != null && !materialmanage1_material_productioneditdelete_start_qt_eText.getText().toString().trim().equals("")) ){

                        // Reached when the quantity field is empty or holds only whitespace.
                        CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
                        
                    }else {
                        
                        // 예 아니오 중에 선택한다.          
                        builder  = new AlertDialog.Builder(this);
                        // The dialog cannot be cancelled, so the user must choose OK or Cancel.
                        // Only OK sends the update, which reads the row and field values at that
                        // moment.
                        builder.setMessage(R.string.alert_message_edit_confirm)
                             .setCancelable(false)
                             .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int id)
                                 {
                                     // 1. 여기서(수정을 수행)
                                     requestTask_P_MAT_WORK_UPDATE_D(); 
                                 }
                             })
                             .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int id)
                                 {
                                     // 2. 아무수행도안함
                                 }
                             });
                        
                            alert  = builder.create();
                            alert.show();
                    }        
                }
                break;
           
            // 하단 삭제 버튼 클릭 시
            case R.id.materialmanage1_material_productioneditdelete_start_del_btn :
                
                // 아이템이 체크되지 않았을 조건
                if (P_MAT_WORK_SELECT_D_DT_res_selectItem  == null){
                    CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
                    
                    // 2. 각 조건충족에 따라 서버에 데이터요청 
                } else {
    
                        // 예 아니오 중에 선택한다.          
                        builder  = new AlertDialog.Builder(this);
                        // Delete needs no quantity check because it sends the row's stored moveQt,
                        // not the edited field.
                        builder.setMessage(R.string.alert_message_del_confirm)
                               .setCancelable(false)
                               .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                                   public void onClick(DialogInterface dialog, int id)
                                   {
                                       // 1. 여기서(삭제를 수행)
                                       requestTask_P_MAT_WORK_DELETE_D(); 
                                   }
                               })
                               .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                                   public void onClick(DialogInterface dialog, int id)
                                   {
                                       // 2. 아무수행도안함
                                   }
                               });
                          
                              alert  = builder.create();
                              alert.show();
                    }
                break;      
                
            default : break;
        }
    }
   
    // 리스트 클릭이벤트
    @Override
    public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
        // 해당항목을 선택시 아래부분에 세부내용 출력  
        
        // 데이터 저장
        P_MAT_WORK_SELECT_D_DT_res_selectItem = P_MAT_WORK_SELECT_D_DT_resList.get(_position);
        
        // * Death Zone * 체크박스 초기화 및 체크해서 넣어주는 부분 (위아래순서 변경 금지 )
        
        // 1. 기존체크 재설정
        initSetCheckBox(P_MAT_WORK_SELECT_D_DT_resList.size());
        
        // 2. 선택한 항목 체크
        materialManage1_material_productionEditDeleteStart_checkedItem.put(_position, true);
            
        // 3. 새로고침
        dataMaterialManagement1_Production_EditDeleteStartAdapter.notifyDataSetChanged();
        
            // 4. 아랫부분에 값들을 세팅(맨 마지막값이 Edittext에 들어가는 값)
            setBottomData(P_MAT_WORK_SELECT_D_DT_res_selectItem.getfLcNm(), P_MAT_WORK_SELECT_D_DT_res_selectItem.getSerialCd()
                    , P_MAT_WORK_SELECT_D_DT_res_selectItem.getItemCd() , P_MAT_WORK_SELECT_D_DT_res_selectItem.getItemNm()
                    , P_MAT_WORK_SELECT_D_DT_res_selectItem.getMoveQt());
    }
    

    /**
     * 아래부분 텍스트 뷰 값 수정(1.저장위치 / 2.바코드 / 3.품목코드 / 4.품목명 / 5.수량(수정가능EditText))
     */
    private void setBottomData(String _p1, String _p2, String _p3, String _p4, String _p5){
        // Values are set exactly as given, including the empty strings used to clear the fields
        // after an edit or delete succeeds.
        materialmanage1_material_productioneditdelete_start_location_textview.setText(_p1);
        materialmanage1_material_productioneditdelete_start_barcode_textview.setText(_p2);
        materialmanage1_material_productioneditdelete_start_itemnum_textview.setText(_p3);
        materialmanage1_material_productioneditdelete_start_itemname_textview.setText(_p4);
        // Only a non-blank quantity is formatted; null or blank text is written as it is, which
        // empties the field.
        if (_p5 != null && !_p5.trim().equals("")) {
            String mystr = Common.setCostForm(Common.setSessionDecimal(_p5), ",");     // 콤마, 소수점 처리
            materialmanage1_material_productioneditdelete_start_qt_eText.setText(mystr);
        }else {
            materialmanage1_material_productioneditdelete_start_qt_eText.setText(_p5);
        }       
    }
    
    /*################### 바코드 시작 ###################*/     
      /**
       * 바코드부분 콜백처리 
       */
      private void settingBarcode() {
          
         // The scanner comes from the shared session data; when it is absent, nothing is
         // configured.
         BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
         if (barcodeScanner != null ) {
            
            // 1. 바코드 미사용 설정
            barcodeScanner.setUseBarcode(false);  // true면 활용 false면 미활용
         
            // 2. 바코드 리스너 등록(처리 없음)
            barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener(){

                 // All three listener callbacks are empty, so a scan that is reported here has no
                 // effect on this screen.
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
    
    
    /*################### 바코드 끝 ###################*/   
     
    
    /*################### 리퀘스트 객체 생성 부분 ###################*/  
    // AUTOCYCLE : 자재관리 - 생산수정/삭제(세부)조회
    private void requestTask_P_MAT_WORK_SELECT_D() {

        // The select sends only the work number; an empty workNb is sent as it is.
        String workNb1 = workNb;                                               // 작업번호
        
        // DEBUG
        Log.i("test","==============================");
        Log.i("test", "*workNb   \t: " + workNb1);
        Log.i("test","==============================");

        // P_MAT_WORK_SELECT_D_DT -> (String _workNb)
        P_MAT_WORK_SELECT_D_DT p_MAT_WORK_SELECT_D_DT = new P_MAT_WORK_SELECT_D_DT(workNb1);
        // Passing the list view as the display view makes the response run the table-refill
        // branch, and onProcessing shows the searching message.
        requestAsynchronismTask.requestTask(materialmanage1_material_productioneditdelete_start_tableData_listview , "" , "P_MAT_WORK_SELECT_D" , getJSONObject_P_MAT_WORK_SELECT_D(p_MAT_WORK_SELECT_D_DT));
    }
    // 생산수정/삭제 - 삭제
    private void requestTask_P_MAT_WORK_DELETE_D() {

        String workNb1 = workNb;                                                      // 작업번호
        // Needs a selected row; onClick checks the selection before the confirm dialog can reach
        // this call.
        String workSq1 = P_MAT_WORK_SELECT_D_DT_res_selectItem.getWorkSq() ;          // 작업일련번호
        String itemCd1 = P_MAT_WORK_SELECT_D_DT_res_selectItem.getItemCd();           // 품목코드
        // The row's stored moveQt, not the quantity field, is sent as the item quantity, and its
        // serialCd is sent as the barcode.
        String itemQt1 = P_MAT_WORK_SELECT_D_DT_res_selectItem.getMoveQt();           // 작업수량
        String barCd1 =  P_MAT_WORK_SELECT_D_DT_res_selectItem.getSerialCd();        // 바코드
        
        // DEBUG
        Log.i("test","==============================");
        Log.i("test", "*workNb   : " + workNb1);
        Log.i("test", "*workSq   : " + workSq1);
        Log.i("test", "*itemCd   : " + itemCd1);
        Log.i("test", "*itemQt   : " + itemQt1);
        Log.i("test", "*barCd    : " + barCd1);
        Log.i("test","==============================");

        // P_MAT_WORK_DELETE_D_DT -> (String _workNb, String _workSq, String _itemCd, String _itemQt, String _barCd)
        P_MAT_WORK_DELETE_D_DT p_MAT_WORK_DELETE_D_DT = new P_MAT_WORK_DELETE_D_DT(workNb1, workSq1, itemCd1, itemQt1, barCd1);
        // With the delete button as display view, the success branch clears the bottom fields,
        // records the delete click and queries again, which drops the selection.
        requestAsynchronismTask.requestTask(materialmanage1_material_productioneditdelete_start_del_btn , "" , "P_MAT_WORK_DELETE_D" , getJSONObject_P_MAT_WORK_DELETE_D(p_MAT_WORK_DELETE_D_DT));        
        
    }
    
    // 생산수정/삭제 - 수정
    private void requestTask_P_MAT_WORK_UPDATE_D() {

        String workNb1 = workNb ;                                                      // 작업번호
        String workSq1 = P_MAT_WORK_SELECT_D_DT_res_selectItem.getWorkSq() ;          // 작업일련번호
        String itemCd1 = P_MAT_WORK_SELECT_D_DT_res_selectItem.getItemCd();           // P_MAT_WORK_SELECT_D_DT_res(품목코드)
        // Unlike delete, the quantity comes from the edit field, passed through
        // CommonDialog.getOnlyNumber; the other values come from the selected row.
        String workQt1 = CommonDialog.getOnlyNumber(materialmanage1_material_productioneditdelete_start_qt_eText.getText().toString());     // 수정한 작업수량
        String lotNb1 =  P_MAT_WORK_SELECT_D_DT_res_selectItem.getLotNb();       // LOT
        String pjtCd1 =  P_MAT_WORK_SELECT_D_DT_res_selectItem.getPjtCd();           // P_MAT_WORK_SELECT_D_DT_res(프로젝트코드)
        String mgmtCd1 = P_MAT_WORK_SELECT_D_DT_res_selectItem.getMgmtCd();          // P_MAT_WORK_SELECT_D_DT_res(관리항목)
        
        // DEBUG
        Log.i("test","==============================");
        Log.i("test", "*workNb   \t\t:" + workNb1);
        Log.i("test", "*workSq   \t\t:" + workSq1);
        Log.i("test", "*itemCd   \t\t:" + itemCd1);
        Log.i("test", "*workQt   \t\t:" + workQt1);
        Log.i("test", "*lotNb   \t\t:" + lotNb1);
        Log.i("test", "*pjtCd   \t\t:" + pjtCd1);
        Log.i("test", "*mgmtCd   \t\t:" + mgmtCd1);
        Log.i("test","==============================");

        // P_MAT_WORK_UPDATE_D_DT -> (String _workNb, String _workSq, String _itemCd, String _workQt, String _lotNb, String _pjtCd, String _mgmtCd)
        P_MAT_WORK_UPDATE_D_DT p_MAT_WORK_UPDATE_D_DT = new P_MAT_WORK_UPDATE_D_DT(workNb1, workSq1, itemCd1, workQt1, lotNb1, pjtCd1, mgmtCd1);
        // With the edit button as display view, a successful update records the edit click, so the
        // reload that follows keeps the same row position selected.
        requestAsynchronismTask.requestTask(materialmanage1_material_productioneditdelete_start_edit_btn , "" , "P_MAT_WORK_UPDATE_D" , getJSONObject_P_MAT_WORK_UPDATE_D(p_MAT_WORK_UPDATE_D_DT));
        
    }
    
    
    
    
    /*################### 리퀘스트 객체화(Json) 부분 ###################*/
    // AUTOCYCLE : 자재관리 - 생산수정/삭제(세부)조회
    private JSONObject getJSONObject_P_MAT_WORK_SELECT_D(P_MAT_WORK_SELECT_D_DT _p_MAT_WORK_SELECT_D_DT) {
        // Thin wrapper over MakeJSONType that turns the select data object into the request body;
        // the delete and update wrappers below work the same way.
        return MakeJSONType.getJSONObject_P_MAT_WORK_SELECT_D(_p_MAT_WORK_SELECT_D_DT);
    }
    
    // 생산수정/삭제 - 삭제
    private JSONObject getJSONObject_P_MAT_WORK_DELETE_D(P_MAT_WORK_DELETE_D_DT _p_MAT_WORK_DELETE_D_DT) {
        return MakeJSONType.getJSONObject_P_MAT_WORK_DELETE_D(_p_MAT_WORK_DELETE_D_DT);
    }
    
    // 생산수정/삭제 - 수정
    private JSONObject getJSONObject_P_MAT_WORK_UPDATE_D(P_MAT_WORK_UPDATE_D_DT _p_MAT_WORK_UPDATE_D_DT) {
        return MakeJSONType.getJSONObject_P_MAT_WORK_UPDATE_D(_p_MAT_WORK_UPDATE_D_DT);
    }
    
    
    /**
     * Broadcast Start
     */
    private void startBroadcastForMQTT(){
        // broadcast 수신 시작
        requestAsynchronismTask.broadcastReceiverStart();
    }
    
    /**
     * Broadcast Stop
     */
    private void stopBroadcastForMQTT(){
        // broadcast 수신 중지
        requestAsynchronismTask.broadcastReceiverStop();
    }
}
