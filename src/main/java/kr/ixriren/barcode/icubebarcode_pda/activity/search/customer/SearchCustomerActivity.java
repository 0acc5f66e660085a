/*
 * Lets the user search customers by one of three criteria and pick one row to hand back to the
 * calling screen. onCreate reads the launching intent and builds the asynchronous request task,
 * then builds the UI, whose last step clicks the search button so a search runs at once. The
 * search button sends an ICM_BASE02 request with only the chosen criterion filled. The listener
 * drops responses whose task ID doesn't match the request; otherwise it refills the list shared
 * with SearchCustomerAdapter. Row taps toggle one selection, held in ICM_BASE02DT_res_selectItem
 * and ticked through Common.checkedItem, and OK returns it with result code 6.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.customer;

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
 * 
 * 거래처 검색 화면
 *
 */
public class SearchCustomerActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener{
	
	/**
	 * 세션 정보 관리 객체 
	 */
	private SessionData sessionData				= null;
	
	// 검색바
	/** 검색 조건 구분 (0: 거래처명, 1: 사업자등록번호, 2: 대표자명) */
	private int searchFG 						= 0;
	/** 검색 조건EditText */
	private EditText searchbar_search_editText;
	/** 검색Button */
	private ImageButton searchbar_search_imageBtn;
	
	// 중간 탭 버튼
	/** 거래처명 Button */
	private Button search_customer_customername_btn;
	/** 사업자등록번호 Button */
	private Button search_customer_corporateregistrationnumber_btn;
	/** 대표자명 Button */
	private Button search_customer_representativename_btn;
	
	// Focus Item
	/** 선택Item */
	private TextView selectedItem_selectedItem_textView;
	
	// 결과 ListView
	private ArrayList<ICM_BASE02DT_res> ICM_BASE02DT_resList;
	/**
	 * Built over the same list object as ICM_BASE02DT_resList, so the list is cleared and refilled
	 * in place and notifyDataSetChanged is called instead of making a new adapter.
	 */
	private SearchCustomerAdapter searchCustomerAdapter;
	private ListView search_customer_listview;
	/**
	 * The single chosen customer, or null when nothing is chosen; OK sends it back as is, so null
	 * is returned when the user confirms without a selection.
	 */
	private ICM_BASE02DT_res ICM_BASE02DT_res_selectItem;
	
	// 이전 화면에서 받아오는 값
	private String fromActivity;
	private String type;
	 
	/** 마지막으로 선택되어진 item */
	private SelectedItemDT selectedItem;
	
	/** 커스텀 다이얼로그 */
	private CommonDialog commonDialog			= null;
	
	/** 비동기방식 통신 클래스 */
	private RequestAsynchronismTask requestAsynchronismTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initUI, which looks up all of its views in it.
		setContentView(R.layout.activity_search_customer);
		
		// initSetting must run first: initUI ends by clicking the search button, which uses
		// requestAsynchronismTask, and it reads selectedItem, both of which are created here.
		initSetting();
		initUI();
	}
	
	/**
	 * 변수 초기 설정
	 */
	private void initSetting(){
		Intent intent = getIntent();
		// Missing extras fall back to an empty string and a new SelectedItemDT, so the equals call
		// below and the later reads of selectedItem are not made on null.
		fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity"):"";
		selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent.getSerializableExtra("searchWord") : new SelectedItemDT();
		
		if(fromActivity.equals("WarehouseOutTabActivity")){
			// type is read only when the caller is WarehouseOutTabActivity; for any other caller
			// it stays null.
			type = intent.hasExtra("type") ? intent.getStringExtra("type") : "";
		}
		
		sessionData = NetworkCheck.sessionData;
		commonDialog = new CommonDialog();
		requestAsynchronismTask = new RequestAsynchronismTask("Data", SearchCustomerActivity.this);
		// The listener is attached here, before initUI's automatic search click can send the first
		// request.
		requestAsynchronismTask.setOnAutoCycleResultListener(requestAsynchronismTaskListener);
    }
	
	/**
	 * 비동기 통신 이벤트 리스너
	 */
	private OnAutoCycleResultListener requestAsynchronismTaskListener = new OnAutoCycleResultListener() {

		@Override
		public void onProcessing(boolean status) {
			// Shows the progress dialog on every processing callback whatever status is; both the
			// success and the failure handler remove it.
			CommonDialog.showProgressBar(SearchCustomerActivity.this,getString(R.string.alert_searching));
			
		}

		@Override
		public void onFailProcess(String _resultCode, String _message) {}

		/**
		 * 성공 응답 수신 시, 요청한 작업의 응답이면 결과 목록을 화면에 반영한다.
		 */
		@Override
		public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
			CommonDialog.removeProgressBar();
			// Only responses to a request that carried a display view are handled; otherwise the
			// callback does nothing beyond closing the progress dialog.
			if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
				// A response whose task ID differs from the last request's ID is stale, for
				// example an earlier search answered after a newer one was sent; its data is
				// dropped and the IDs are reset instead of overwriting the current list.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
					requestAsynchronismTask.initTaskId();
				}else{
					// The display view passed to requestTask tells which request this was; only
					// the search button sends one here, so it is the only case.
					switch(requestAsynchronismTask.getDisplayView().getId()){
					case R.id.searchbar_search_imageBtn:
						if(_resultJSONObject != null){
							ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE02DT_res());
							// getData returns null when the response has no List, and that is
							// treated the same as an empty result.
							if(resData == null)
								resData = new ArrayList<Object>();
							// An empty result still falls through to the clear below, so an empty
							// search also empties the rows on screen.
							if(resData.size() ==0){
								CommonDialog.showSimpleAlertDialog(SearchCustomerActivity.this, getString(R.string.alert_nothing_data));
							}
							ICM_BASE02DT_resList.clear();
							for(int cursor=0, total=resData.size(); cursor<total; cursor++)
								ICM_BASE02DT_resList.add(((ICM_BASE02DT_res)resData.get(cursor)));
							
							//선택 아이템 초기화
							ICM_BASE02DT_res_selectItem = null;
							// Resets the shared checked-state table to the new row count before
							// any row is ticked, so ticks from the previous result don't carry
							// over to other customers.
							Common.initSetCheckBox(ICM_BASE02DT_resList.size());
							
							//재 클릭시
							if(!selectedItem.getItemCd().trim().equals("")){
								for(int cursor=0, total=ICM_BASE02DT_resList.size(); cursor<total; cursor++)
									if(ICM_BASE02DT_resList.get(cursor).getTrCd().equals(selectedItem.getItemCd()))
										Common.checkedItem.put(cursor, true);
								setDisplayClickItem(selectedItem.getItemNm());
								
								if(ICM_BASE02DT_res_selectItem == null)
									ICM_BASE02DT_res_selectItem = new ICM_BASE02DT_res();
								
								// This rebuilt selection holds only the code and name; onItemClick
								// compares by trCd, so tapping the ticked row still deselects it.
								ICM_BASE02DT_res_selectItem.setTrCd(selectedItem.getItemCd());
								ICM_BASE02DT_res_selectItem.setTrNm(selectedItem.getItemNm());
								// Clearing selectedItem makes the preselection apply to the first
								// search result only; later searches start with nothing chosen.
								selectedItem.setInit();
							}
							searchCustomerAdapter.notifyDataSetChanged();
						}
						break;
					}
				}
			}
		}
		
		// Turns the response's List array into ICM_BASE02DT_res objects, using an empty string for
		// each key that JsonUtils.isJsonValue rejects. Only the ICM_BASE02DT_res type is handled;
		// any other _type yields an empty list. A JSONException is printed and the rows read
		// before it are still returned, so a bad third element gives a two-row result.
		private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type){
			ArrayList<Object> list = new ArrayList<Object>();
			if(_resultJSONObject.isNull("List")){
				return null;
			}else{
				try {
					JSONArray listArray = _resultJSONObject.getJSONArray("List");
					if(_type instanceof ICM_BASE02DT_res){
						for(int i=0, j=listArray.length();i<j;i++){
							JSONObject listObject = listArray.getJSONObject(i);
		    	    		String trCd 		= JsonUtils.isJsonValue(listObject, "trCd") 	? listObject.getString("trCd") : "";
		    	    		String trNm 		= JsonUtils.isJsonValue(listObject, "trNm") 	? listObject.getString("trNm") : "";
		    	    		String regNb 		= JsonUtils.isJsonValue(listObject, "regNb") 	? listObject.getString("regNb") : "";
		    	    		String ceoNm 		= JsonUtils.isJsonValue(listObject, "ceoNm") 	? listObject.getString("ceoNm") : "";
		    	    		String trsoFg 		= JsonUtils.isJsonValue(listObject, "trsoFg") 	? listObject.getString("trsoFg") : "";
		    	    		String plnCd 		= JsonUtils.isJsonValue(listObject, "plnCd") 	? listObject.getString("plnCd") : "";
		    	    		String plnNm 		= JsonUtils.isJsonValue(listObject, "plnNm") 	? listObject.getString("plnNm") : "";
		    	    		
		    	    		list.add(new ICM_BASE02DT_res(trCd, trNm, regNb, ceoNm, trsoFg, plnCd, plnNm));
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
			// Closes the progress dialog first, then shows the failure message only if it belongs
			// to the latest request, using the same stale-ID check as the success path.
			CommonDialog.removeProgressBar();
			if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
					requestAsynchronismTask.initTaskId();
				}else{
					CommonDialog.showSimpleAlertDialog(SearchCustomerActivity.this, _message);
				}
			}
			
		}

		@Override
		public void onSuccessProcess(String str,
				ArrayList<MobileTaskCallDT> mobileTaskCallDT) {
			
		}
	};
	
	/**
	 * 화면 UI 설정
	 */
	private void initUI(){
		
		// The selected-item label sits inside an included layout, so it is looked up through that
		// include's view.
		selectedItem_selectedItem_textView = (TextView) ((View)findViewById(R.id.search_customer_selectedItem_include)).findViewById(R.id.selectedItem_selectedItem_textView);	
		
		// 중간 탭 버튼
		search_customer_customername_btn = (Button)findViewById(R.id.search_customer_customername_btn);
		search_customer_customername_btn.setOnClickListener(SearchCustomerActivity.this);
		// The customer name tab starts selected to match the initial searchFG of 0.
		search_customer_customername_btn.setSelected(true);
		search_customer_corporateregistrationnumber_btn = (Button)findViewById(R.id.search_customer_corporateregistrationnumber_btn);
		search_customer_corporateregistrationnumber_btn.setOnClickListener(SearchCustomerActivity.this);
		search_customer_representativename_btn = (Button)findViewById(R.id.search_customer_representativename_btn);
		search_customer_representativename_btn.setOnClickListener(SearchCustomerActivity.this);
		
		// 검색바
		View search_customer_searchbar_include = 				(View)findViewById(R.id.search_customer_searchbar_include);	
		searchbar_search_editText = 			(EditText)search_customer_searchbar_include.findViewById(R.id.searchbar_search_editText);
		searchbar_search_editText.setHint("Search");
		searchbar_search_imageBtn = 			(ImageButton)search_customer_searchbar_include.findViewById(R.id.searchbar_search_imageBtn);
		searchbar_search_imageBtn.setOnClickListener(SearchCustomerActivity.this);
		
		// 결과 ListView
		ICM_BASE02DT_resList = new ArrayList<ICM_BASE02DT_res>();
		searchCustomerAdapter = new SearchCustomerAdapter(SearchCustomerActivity.this, R.layout.view_customercompany_row, ICM_BASE02DT_resList);
		search_customer_listview = (ListView)findViewById(R.id.search_customer_listview);
		search_customer_listview.setAdapter(searchCustomerAdapter);
		search_customer_listview.setOnItemClickListener(SearchCustomerActivity.this);
		
		// 버튼
		Button search_customer_ok_btn = 				(Button)findViewById(R.id.search_customer_ok_btn);
		search_customer_ok_btn.setOnClickListener(SearchCustomerActivity.this);
		Button search_customer_cancel_btn = 				(Button)findViewById(R.id.search_customer_cancel_btn);
		search_customer_cancel_btn.setOnClickListener(SearchCustomerActivity.this);
		
		//재 클릭시
		if(selectedItem != null){
			// When reopened with a customer already chosen, its name is shown and typed into the
			// search box; since searchFG is still 0, the automatic search below looks it up by
			// customer name.
			if(!selectedItem.getItemCd().trim().equals("")){
				setDisplayClickItem(selectedItem.getItemNm());
				searchbar_search_editText.setText(selectedItem.getItemNm());
			}
		}
		
		// Runs the first search at once through onClick, using the box text as the criterion; the
		// response handler then re-ticks the preselected customer.
		searchbar_search_imageBtn.performClick();
	}
	
	/**
	 * 클릭 리스너
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.search_customer_customername_btn:
			// Changing tabs only changes the criterion and the tab highlight; the text is kept and
			// no search runs until the search button is pressed.
			searchFG = 0;
			setTapStatusChangeListener(R.id.search_customer_customername_btn);
			break;
		case R.id.search_customer_corporateregistrationnumber_btn:
			searchFG = 1;
			setTapStatusChangeListener(R.id.search_customer_corporateregistrationnumber_btn);
			break;
		case R.id.search_customer_representativename_btn:
			searchFG = 2;
			setTapStatusChangeListener(R.id.search_customer_representativename_btn);
			break;
		case R.id.search_customer_cancel_btn://취소 후 창 닫기
			// Result code 0 tells the caller nothing was chosen; no data intent is attached.
			setResult(0);
			finish();
			break;
		case R.id.search_customer_ok_btn:
			moveBeforeActivity();
			break;
		case R.id.searchbar_search_imageBtn:
			requestTask_ICM_BASE02();
			break;
		}
	}

	/**
	 * 이전 창으로 돌아가면서 선택한 것을 전달하는 메서드 
	 */
	private void moveBeforeActivity(){
		// Reuses the launching intent, so its original extras travel back to the caller together
		// with selectedItem.
		Intent intentToBeforeActivity = getIntent();
		
		intentToBeforeActivity.putExtra("selectedItem", ICM_BASE02DT_res_selectItem);
		
		// Result code 6 marks a confirmed selection; the object sent may be null if no row is
		// ticked.
		setResult(6, intentToBeforeActivity);
		finish();
	}
	
	/**
	 * 탭 상태변경 리스너
	 * @param _viewID
	 */
	private void setTapStatusChangeListener(int _viewID){
		// Turns on only the tab matching _viewID and turns the other two off; any other ID changes
		// nothing.
		switch(_viewID){
		case R.id.search_customer_customername_btn:
			search_customer_customername_btn.setSelected(true);
			search_customer_corporateregistrationnumber_btn.setSelected(false);
			search_customer_representativename_btn.setSelected(false);
			break;
		case R.id.search_customer_corporateregistrationnumber_btn:
			search_customer_customername_btn.setSelected(false);
			search_customer_corporateregistrationnumber_btn.setSelected(true);
			search_customer_representativename_btn.setSelected(false);
			break;
		case R.id.search_customer_representativename_btn:
			search_customer_customername_btn.setSelected(false);
			search_customer_corporateregistrationnumber_btn.setSelected(false);
			search_customer_representativename_btn.setSelected(true);
			break;
		}
	}
	
	/**
	 * 클릭 이벤트
	 * 1. 화면 상단에 클릭 Item 셋팅
	 * 2. 선택된 Item 셋팅
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemName = "";		
		// Selection is single and toggles. With none chosen, the tapped row is chosen; tapping the
		// chosen row (same trCd) clears it; tapping another row moves the choice. Each path resets
		// the checked table before ticking, so at most the tapped row is ticked afterwards.
		if(ICM_BASE02DT_res_selectItem == null ){
			ICM_BASE02DT_res_selectItem = ICM_BASE02DT_resList.get(position);
			itemName = ICM_BASE02DT_res_selectItem.getTrNm();
			Common.initSetCheckBox(ICM_BASE02DT_resList.size());
			Common.checkedItem.put(position, true);
			searchCustomerAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemName);
		}else{
			if(ICM_BASE02DT_res_selectItem.getTrCd().equals(ICM_BASE02DT_resList.get(position).getTrCd())){
				// On deselect itemName stays empty, so the label at the top is cleared.
				ICM_BASE02DT_res_selectItem = null;
				Common.initSetCheckBox(ICM_BASE02DT_resList.size());				
			}else{
				ICM_BASE02DT_res_selectItem = ICM_BASE02DT_resList.get(position);
				itemName = ICM_BASE02DT_res_selectItem.getTrNm();
				Common.initSetCheckBox(ICM_BASE02DT_resList.size());
				Common.checkedItem.put(position, true);
			}
			searchCustomerAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemName);
		}
	}
	
	/**
	 * 화면 상단 클릭 아이템 셋팅
	 * @param _barcode
	 */
	private void setDisplayClickItem(String _barcode){
		// Only updates the label text; the selection itself is kept in
		// ICM_BASE02DT_res_selectItem.
		selectedItem_selectedItem_textView.setText(_barcode);
	}
	
	/**
	 * 바코드 관련 설정
	 */
	private void settingBarcode(){
		// Scanning is turned off and the listener replaced with empty callbacks, so a scan on this
		// screen does nothing; a null scanner is skipped.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner!=null){
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents(){}
				
				@Override
				public void onSuccess(String resultData){}

				@Override
				public void onFail() {}
			});
		}
	}
	
	/**
	 * 거래처 정보 검색 (ICM_BASE02)
	 */
	private void requestTask_ICM_BASE02(){
		String trNm = "";
		String regNb = "";
		String ceoNm = "";
		
		String searchWord = searchbar_search_editText.getText().toString();

		// Only the field for the current tab gets the search text and the other two stay empty;
		// for example searchFG 1 with text 123 sends regNb 123 with empty trNm and ceoNm.
		if(searchFG == 0){
			trNm = searchWord;
		}else if(searchFG == 1){
			regNb = searchWord;
		}else if(searchFG == 2){
			ceoNm = searchWord;
		}

		Log.i("test", "===================================");
		Log.i("test", "**trNm \t: " + trNm);
		Log.i("test", "**regNb \t: " + regNb);
		Log.i("test", "**ceoNm \t: " + ceoNm);
		Log.i("test", "===================================");
		
		// The three-argument constructor is used because each ICM_BASE02DT setter blanks the other
		// two criteria.
		ICM_BASE02DT ICM_BASE02DT = new ICM_BASE02DT(trNm, regNb, ceoNm);
		// The search button is passed as the display view; the listener uses its ID to route the
		// response to the list.
		requestAsynchronismTask.requestTask(searchbar_search_imageBtn, "", "ICM_BASE02", getJSONObject_ICM_BASE02(ICM_BASE02DT));
	}
	private JSONObject getJSONObject_ICM_BASE02(ICM_BASE02DT ICM_BASE02DT){
		return MakeJSONType.getJSONObject_ICM_BASE02(ICM_BASE02DT);
	}
	
	
	
	/**
	 * 온스타트 
	 */
	public void onStart(){
		// The scanner settings are applied before super.onStart on every start, so they are
		// reapplied each time the screen comes back.
		settingBarcode();
		super.onStart();
	}
	
	/**
	 * 온 리줌 
	 */
	public void onResume(){
		super.onResume();
		// The receiver started here is stopped in onPause, so starts and stops stay paired across
		// each resume and pause.
		startBroadcastForMQTT();
	}
	
	/**
	 * 온 포즈 
	 */
	public void onPause(){
		stopBroadcastForMQTT();
		super.onPause();
	}
	
	/**
	 * 브로드 케스트 재시작 
	 */
	private void startBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStart();
	}
	/**
	 * 브로드 케스트 정지 
	 */
	private void stopBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStop();
	}
	
}
