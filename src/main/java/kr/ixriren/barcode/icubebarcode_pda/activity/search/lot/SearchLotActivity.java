/*
 * Shows the lots of one item for a business site and warehouse, lets the user check at most one,
 * and returns that lot to the calling screen. onCreate reads the query values from intent extras
 * and registers the response listener. initUI then binds the list and sends the ICM_BASE05 request
 * through RequestAsynchronismTask. The response is parsed into ICM_BASE05DT_resList, the list
 * object the adapter wraps, and any lot preselected by the searchWord extra is checked. Row clicks
 * keep ICM_BASE05DT_res_selectItem and the shared Common.checkedItem in step, and the OK button
 * returns the selection with result code 7.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.lot;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

public class SearchLotActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Sends the query and delivers its response to the listener set in initSetting. It also holds
	 * the request and receive task IDs that the listener compares.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	
	private String fromActivity;
    private String divCd;
    private String whCd;
    private String lcCd;
    private String itemCd;
    private String lotFg;
	
	/**
	 * Preselected lot passed in as searchWord. Its item code carries a lot number, which is sent
	 * as the lot filter and later matched against each result row's lotNb.
	 */
	private SelectedItemDT selectedItem;
	private SessionData sessionData = null;
	
	private TextView seaerchLot_selectedItem_textView;
	private Button seaerchLot_cancel_button;
	private Button seaerchLot_ok_button;
	private ListView seaerchLot_result_listView;
	private CommonDialog commonDialog;
	
	private SearchLOTAdapter searchLOTAdapter;
	/**
	 * Backing list shared with searchLOTAdapter. It is created once and only cleared and refilled
	 * in place, so the adapter always sees the current rows.
	 */
	private ArrayList<ICM_BASE05DT_res> ICM_BASE05DT_resList;
	/**
	 * The currently chosen row, or null when no row is chosen. It is returned as the selectedItem
	 * extra on OK.
	 */
	private ICM_BASE05DT_res ICM_BASE05DT_res_selectItem;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_lot);
		
		// initSetting must run first, because initUI builds the adapter over the list created
		// there and sends the request through the task created there.
		initSetting();
		initUI();
	}

	private void initSetting() {
		Intent intent = getIntent();
		// Each extra that is absent defaults to an empty string.
		fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";

		
         divCd = intent.hasExtra("divCd") ? intent.getStringExtra("divCd") : "";
         whCd = intent.hasExtra("whCd") ? intent.getStringExtra("whCd") : "";
         lcCd = intent.hasExtra("lcCd") ? intent.getStringExtra("lcCd") : "";
         itemCd = intent.hasExtra("itemCd") ? intent.getStringExtra("itemCd") : "";
         lotFg = intent.hasExtra("lotFg") ? intent.getStringExtra("lotFg") : "";
         
		// Without a searchWord extra, a new SelectedItemDT is used in its place.
		selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT)intent.getSerializableExtra("searchWord") : new SelectedItemDT();
		
		sessionData = NetworkCheck.sessionData;
		
		commonDialog = new CommonDialog();
		ICM_BASE05DT_resList = new ArrayList<ICM_BASE05DT_res>();
		
		//비동기 처리객체 선언 및 리스너 선언
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		// Responses reach this listener only while the broadcast receiver runs, which is between
		// onResume and onPause.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			

			@Override
			public void onProcessing(boolean _is) {
				// Shows the searching progress bar while the request is in flight. Both the
				// success and the failure handlers remove it first.
				CommonDialog.showProgressBar(SearchLotActivity.this, SearchLotActivity.this.getString(R.string.alert_searching));
			}
			@Override
			public void onSuccessProcess(String _ERROR_CODE,JSONObject _resultJSONObject) {
				CommonDialog.removeProgressBar();

				if(SearchLotActivity.this.requestAsynchronismTask != null && SearchLotActivity.this.requestAsynchronismTask.getDisplayView() != null){
					/*		
					 * 비동기 처리 응답에 대한 TaskID 가 
					 * 해당 요청자의 taskID와 일치여부 확인
					 * 해당 요청자가 클릭한 view ID 와 응답이 올차례인 view ID 여부 확인
					 * */
					if(!SearchLotActivity.this.requestAsynchronismTask.getRequestTaskID().equals(SearchLotActivity.this.requestAsynchronismTask.getReceiveTaskID())){
						// A response whose task ID differs from the last request is stale. The IDs
						// are reset and the response is dropped without touching the list.
						SearchLotActivity.this.requestAsynchronismTask.initTaskId();
						return;
					}
					

					/**
					 * 후처리 작업 
					 */
					switch (SearchLotActivity.this.requestAsynchronismTask.getDisplayView().getId()) {
					// Routes on the view the request was sent for. requestTask_ICM_BASE05 passes
					// the result list view, so this is the only case that handles data.
					case R.id.seaerchLot_result_listView:{
						if(_resultJSONObject != null){
							// getData returns null when the response has no List array, and that
							// case is treated as an empty result.
							ArrayList<Object> resData = getData(_resultJSONObject,new ICM_BASE05DT_res());
							if(resData == null){
								resData = new ArrayList<Object>();
							}
							
				            // An empty result still clears the list below, so old rows disappear
				            // while the alert is shown.
				            if(resData.size() == 0){
				                CommonDialog.showSimpleAlertDialog(SearchLotActivity.this, SearchLotActivity.this.getString(R.string.alert_nothing_list));
				            }
							ICM_BASE05DT_resList.clear();
							
				            for(int i = 0, len = resData.size() ; i < len ; i++){
				            	ICM_BASE05DT_resList.add((ICM_BASE05DT_res) resData.get(i));
				            }
				            
				            // Runs with the new row count before the preselected row is marked,
				            // the same order onItemClick uses.
				            Common.initSetCheckBox(ICM_BASE05DT_resList.size());
				            // 초기값 셋팅 되도록 작업한다.
				            if(!selectedItem.getItemCd().trim().equals("")){
				                // The preselected lot is marked on the row with that lot number.
				                for(int i = 0, len = ICM_BASE05DT_resList.size() ; i < len ; i++){
				                	// Only the first row whose lot number matches is checked. With
				                	// no match nothing is checked, yet the name is still shown and
				                	// the lot number still becomes the selection.
				                	if(ICM_BASE05DT_resList.get(i).getLotNb().equals(selectedItem.getItemCd())){
				                		Common.checkedItem.put(i, true);
				                		break;
				                	}
				                }
				                setDisplayClickItem(selectedItem.getItemNm());

				                if (ICM_BASE05DT_res_selectItem == null) {
				                	ICM_BASE05DT_res_selectItem = new ICM_BASE05DT_res();
				                }
				                // When a placeholder was just created, only its lot number is set
				                // here. OK then returns a row with a null item code and quantity
				                // unless the user clicks a row.
				                ICM_BASE05DT_res_selectItem.setLotNb(selectedItem.getItemCd());
				                // 초기값 clear 한다.
				                selectedItem.setInit();
				            }
			            	// Refreshes the rows from the refilled list. This runs only when the
			            	// response object is non-null.
			            	searchLOTAdapter.notifyDataSetChanged();
						}
						
					}
						break;
					default:
						break;
					}
				}
			}

			// Turns each element of the List array into a row, and any key that
			// JsonUtils.isJsonValue rejects becomes an empty string. On a JSONException the rows
			// parsed so far are returned; for example, a failure at index 2 of 5 yields two rows.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> result = null;
				
				String tmpItemCd = "";
				String tmpLotNb = "";
				String tmpQty = "";
				
				/**
				 * 데이터가 있는지 없는지를 JSONArray 여부로 판단
				 */
				if(_resultJSONObject.isNull("List")){
					return null;
				}
				
				result = new ArrayList<Object>();
				try {
					
					JSONArray tempJsonArray = _resultJSONObject.getJSONArray("List");
					
					// Any other type yields an empty list rather than null.
					if(_type instanceof ICM_BASE05DT_res){
						for(int i = 0, len = tempJsonArray.length() ; i < len ; i++){
							JSONObject tempObject = tempJsonArray.getJSONObject(i);
							
							tmpItemCd = JsonUtils.isJsonValue(tempObject, "itemCd") ? tempObject.getString("itemCd") : "";
							tmpLotNb = JsonUtils.isJsonValue(tempObject, "lotNb") ? tempObject.getString("lotNb") : "";
							tmpQty = JsonUtils.isJsonValue(tempObject, "qty") ? tempObject.getString("qty") : "";
							
							result.add(new ICM_BASE05DT_res(tmpItemCd, tmpLotNb, tmpQty));
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return result;
			}



			@Override
			public void onSuccessProcess(String _ERROR_CODE,ArrayList<MobileTaskCallDT> _mobileTaskCallDTs) {}
			
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();

				if(SearchLotActivity.this.requestAsynchronismTask != null && SearchLotActivity.this.requestAsynchronismTask.getDisplayView() != null){
					/*		
					 * 비동기 처리 응답에 대한 TaskID 가 
					 * 해당 요청자의 taskID와 일치여부 확인
					 * */
					if(!SearchLotActivity.this.requestAsynchronismTask.getRequestTaskID().equals(SearchLotActivity.this.requestAsynchronismTask.getReceiveTaskID())){
						SearchLotActivity.this.requestAsynchronismTask.initTaskId();
						return;
					}
					
					// Only a failure that belongs to the current request reaches this alert. A
					// stale failure returned above without one.
					CommonDialog.showSimpleAlertDialog(SearchLotActivity.this, _message);
				}
			}

			@Override
			public void onFailProcess(String _ERROR_CODE,String _message) {}
		});
	}

	private void initUI() {
		
		// The selected-name text view sits inside an included layout, so it is looked up through
		// the root view of that include.
		seaerchLot_selectedItem_textView = (TextView)findViewById(R.id.seaerchLot_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
		
		seaerchLot_cancel_button = (Button)findViewById(R.id.seaerchLot_cancel_button);
		seaerchLot_cancel_button.setOnClickListener(this);
		seaerchLot_ok_button = (Button)findViewById(R.id.seaerchLot_ok_button);
		seaerchLot_ok_button.setOnClickListener(this);
		
		seaerchLot_result_listView = (ListView)findViewById(R.id.seaerchLot_result_listView);
		
		// The adapter wraps ICM_BASE05DT_resList itself, so later in-place changes to that list
		// show after notifyDataSetChanged.
		searchLOTAdapter = new SearchLOTAdapter(this, R.layout.view_row_lot, ICM_BASE05DT_resList);
		
		seaerchLot_result_listView.setAdapter(searchLOTAdapter);
		
		seaerchLot_result_listView.setOnItemClickListener(this);
		
		
        // Shows the preselected name at once, before any response arrives.
        if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")){
            setDisplayClickItem(selectedItem.getItemNm());
        }
		requestTask_ICM_BASE05();
	}
	
	@Override
	public void onClick(View _v) {
		Intent intent;
		switch (_v.getId()) {
		
		case R.id.seaerchLot_cancel_button:
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.seaerchLot_ok_button:
			
			intent = getIntent();
			// The extra is null when no row is chosen, and the caller still receives result code
			// 7.
			intent.putExtra("selectedItem", ICM_BASE05DT_res_selectItem);
			// Uses result code 7 instead of RESULT_OK, so the caller's result handler must test
			// for 7.
			setResult(7, intent);
			finish();
			break;
			
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		String itemName = "";
		
        // Clicking a row when nothing is chosen selects it, clicking the chosen lot again clears
        // the choice, and clicking another lot moves the choice. For example, with rows A and B
        // and A chosen, clicking B checks only B and shows B's lot number. Clicking B again leaves
        // nothing checked and shows an empty name.
        if(ICM_BASE05DT_res_selectItem == null){    //아무것도 선택되지 않음.
            ICM_BASE05DT_res_selectItem = ICM_BASE05DT_resList.get(_position);
            
            itemName = ICM_BASE05DT_res_selectItem.getLotNb();

            Common.initSetCheckBox(ICM_BASE05DT_resList.size());
            Common.checkedItem.put(_position, true);
            
            searchLOTAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName);
            
        }else{  //기존 선택된 값이 있음.   
            // Rows are compared by lot number rather than by position, so a preselected
            // placeholder that holds only a lot number still matches its row.
            if(ICM_BASE05DT_res_selectItem.getLotNb().equals(ICM_BASE05DT_resList.get(_position).getLotNb())){
                //같은 것을 클릭시 해제
                ICM_BASE05DT_res_selectItem = null;
                // itemName stays empty on this path, so the displayed name is cleared below.
                Common.initSetCheckBox(ICM_BASE05DT_resList.size());
                
            }else{
                //새로운 항목 선택
                ICM_BASE05DT_res_selectItem = ICM_BASE05DT_resList.get(_position);
                itemName = ICM_BASE05DT_res_selectItem.getLotNb();
                
                Common.initSetCheckBox(ICM_BASE05DT_resList.size());
                Common.checkedItem.put(_position, true);
            }
            
            searchLOTAdapter.notifyDataSetChanged();
            setDisplayClickItem(itemName); 
        }
	}
	
	/**
	 * 클릭한 아이템을 뷰에 반영한다.
	 * @param _itemName
	 */
	private void setDisplayClickItem(String _itemName){
		seaerchLot_selectedItem_textView.setText(_itemName);
	}
	
	/**
	 * 바코드 환경 세팅
	 */
	private void settingBarcode() {

		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

		if(barcodeScanner != null){
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
				@Override
				public void oninitComponents() {}

				@Override
				public void onSuccess(String resultData) {}

				@Override
				public void onFail() {}
			});
		}
	}

/**
     * ICM_BASE05DT 요청작업
     */
    private void requestTask_ICM_BASE05(){

        /**************************************************************************
        * 요청 변수 설정
        * *************************************************************************/
    	
    	final String REQ1 = divCd;		//사업장코드
        final String REQ2 = whCd;		//창고코드
        final String REQ3 = lcCd;		//창고상세코드
        final String REQ4 = itemCd;		//품목코드
        // The preselected item's code is sent as the lot number filter. The response handler
        // matches this same value against each row's lotNb.
        final String REQ5 = selectedItem != null ?  selectedItem.getItemCd() : "";		//LOT번호
        final String REQ6 = lotFg;		//LOT관리여부

        Log.i("test", "===================================");
        Log.i("test", "**divCd \t: " + REQ1);
        Log.i("test", "**whCd \t: " + REQ2);
        Log.i("test", "**lcCd \t: " + REQ3);
        Log.i("test", "**itemCd : " + REQ4);
        Log.i("test", "**lotNb \t: " + REQ5);
        Log.i("test", "**lotFg \t: " + REQ6);
        Log.i("test", "===================================");
        
        //POJO 사용 String->Object
        ICM_BASE05DT ICM_BASE05DT = new ICM_BASE05DT(REQ1,REQ2,REQ3,REQ4,REQ5,REQ6);
        
        // The result list view is passed as the display view, and the response listener switches
        // on its id to route the reply to the list case.
        requestAsynchronismTask.requestTask(seaerchLot_result_listView, "", "ICM_BASE05",
              getJSONObject_ICM_BASE05(ICM_BASE05DT));
    }
	
    /**
     * JSON 타입 생성 메소드
     *
     * @param ICM_BASE05DT : JSON 타입의 변수 매칭 파라미터 타입
     * @return JSONObject 생성을 위한 파라미터
     */
    private JSONObject getJSONObject_ICM_BASE05(ICM_BASE05DT ICM_BASE05DT){
    	// Delegates to MakeJSONType, which builds the request body from the parameter object.
    	return MakeJSONType.getJSONObject_ICM_BASE05(ICM_BASE05DT);
    }
	@Override
	protected void onStart() {
		// Sets this screen as the current context before super.onStart. The receiver is started in
		// onResume.
		setCurrentContext(this);
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Started after super.onResume and stopped in onPause before super.onPause, so each start
		// pairs with one stop.
		startBroadcastForMQTT();
	}
	@Override
	protected void onPause() {
		stopBroadcastForMQTT();
		super.onPause();
	}

	/**
     * MQTT Service 브로드캐스트 리시버 동작함수 (리시버 호출) 
     */
    private void startBroadcastForMQTT(){
    	requestAsynchronismTask.broadcastReceiverStart();
    }
 
    /**
     * MQTT Service 브로드캐스트 리시버 동작중지함수 (리시버 중지)
     */
    private void stopBroadcastForMQTT(){
    	requestAsynchronismTask.broadcastReceiverStop();
    }
	
}
