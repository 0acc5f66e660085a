/*
 * Lets the user look up management-type codes and pick one to hand back to the calling screen. On
 * creation it reads the caller from the Intent to set the module flag, builds the request task and
 * wires the list, then clicks the search button itself so results load at once. The search sends
 * moduleFg, code and name as request type ICM_BASE06; the success callback parses the List array
 * into ICM_BASE06DT_res rows, refills the shared list and marks the caller's item. Row taps toggle
 * a single selection that is mirrored in Common.checkedItem, and OK returns it with result code 3.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.management;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.hybrid.SI_Hybrid_Flag;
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

public class SearchManagementActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Taken from NetworkCheck.sessionData in initSetting and used only to reach the barcode
	 * scanner in settingBarcode.
	 */
	private SessionData sessionData = null;
	
	private TextView search_management_selectedItem_textView;
	private EditText search_management_mgmtCode_editText;
	private EditText search_management_mgmtName_editText;
	
	private Button search_management_search_btn;
	private ListView search_management_listview;
	
	private SearchManagementAdapter searchManagementAdapter;
	/**
	 * Given to the adapter by reference; the success callback clears and refills it in place
	 * instead of replacing it, so the adapter keeps reading the same object.
	 */
	private ArrayList<ICM_BASE06DT_res> ICM_BASE06DT_resList;
	
	private CommonDialog commonDialog;
	/**
	 * Created once in initSetting; its display view tells the callback which request a response
	 * belongs to, and its broadcast receiver runs between onResume and onPause.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	
	// 이전 화면에서 선택되어진 아이템
	private SelectedItemDT selectedItem;
	
	/**
	 * Caller name from the Intent extra, or empty; it is matched with contains(), so any caller
	 * whose name includes WarehouseIn or WarehouseOut is treated as that module.
	 */
	private String fromActivity;
	// 전 화면에서의 모듈명(입고,출고등)
	private String moduleFg;
	
	// 현재 선택되어진 아이템
	private ICM_BASE06DT_res ICM_BASE06DT_res_selectItem;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_search_management);
		// initSetting must run first: initUI reads fromActivity and selectedItem, and its
		// performClick sends a request through the task built in initSetting.
		initSetting();
		initUI();
	}
	
	private void initSetting() {
		// 이전화면 판단
		Intent intent = getIntent();
		fromActivity = (intent.hasExtra("fromActivity"))? intent.getStringExtra("fromActivity") : "";
		// Without a searchWord extra an empty SelectedItemDT is created instead of leaving the
		// field null.
		selectedItem = (intent.hasExtra("searchWord"))? (SelectedItemDT)intent.getSerializableExtra("searchWord") : new SelectedItemDT();
				
		// 입고, 출고 정보등으로 들어왔는지 Check
		if(fromActivity.contains("WarehouseIn"))			{ moduleFg = "LP"; }
		else if(fromActivity.contains("WarehouseOut"))		{ moduleFg = "LS"; }
		else if(fromActivity.contains("ProductionManagement_Common_WorkType_RegistActivity")) {moduleFg = (intent.hasExtra("moduleFg"))? intent.getStringExtra("moduleFg") : "";}
		else if(fromActivity.contains(SI_Hybrid_Flag.HYBRID_ACTIVITY)){
			// For the hybrid screen the real origin is in fromActivityFlag; only a WarehouseIn
			// origin sets a module here, and otherwise moduleFg stays null, as it also does when
			// no branch above matches.
			String fromActivityFlag = (intent.hasExtra("fromActivityFlag"))? intent.getStringExtra("fromActivityFlag") : "";
			
			if(fromActivityFlag.contains("WarehouseIn")) { moduleFg = "LP"; }
		}
		
		// Session  선언
		sessionData = NetworkCheck.sessionData;
		
		// Dialog 선언
		commonDialog = new CommonDialog();
		
		// 서버통신시 객체 선언
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			
			@Override
			public void onFailProcess(String _errorCode, String _message) { }
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				// The progress bar is removed first so it closes even when the response is
				// dropped; a missing task or display view ends handling here.
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) { return ; }
				
				// 구축 관련 > TaskID가 맞지 않는 경우
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
				{
					// A receive ID that differs from the request ID means the response is not for
					// the current request, so the IDs are reset and nothing is shown.
					requestAsynchronismTask.initTaskId();
					return ;
				}
				
				CommonDialog.showSimpleAlertDialog(SearchManagementActivity.this, _message);
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null) { return ; }
				
				// 구축 관련 > TaskID가 맞지 않는 경우
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
				{
					requestAsynchronismTask.initTaskId();
					return ;
				}
				
				// The display view passed in requestTask_ICM_BASE06 is the search button, so only
				// that id is handled and a response tied to any other view is ignored.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
				case R.id.search_management_search_btn 	: // 검색버튼	
					// A null body leaves the current list and selection untouched.
					if(_resultJSONObject == null) { return ; }
					
					ArrayList<Object> resData;
					{	// 전송 type
						resData 	=	getData(_resultJSONObject,						new ICM_BASE06DT_res());	//관리구분
					}
					// List가 없는 응답은 빈 결과로 처리
					if(resData == null) { resData = new ArrayList<Object>(); }
					
					// The alert does not stop the flow, so an empty result still clears earlier
					// rows from the list.
					if(resData.size() == 0) { CommonDialog.showSimpleAlertDialog(SearchManagementActivity.this,getString(R.string.alert_nothing_data)); }
					// Rows, selection and label are all cleared before refilling so the selection
					// cannot point at a row that is gone.
					ICM_BASE06DT_resList.clear();
					ICM_BASE06DT_res_selectItem = null;
					setDisplayClickItem("");
					// Each element is cast back to ICM_BASE06DT_res, the only type getData builds
					// for this call.
					for (int cursor = 0, total = resData.size() ; cursor < total ; cursor++) { ICM_BASE06DT_resList.add((ICM_BASE06DT_res)	resData.get(cursor));	}
					
					// Common.initSetCheckBox is called with the new row count before any row is
					// marked, since the adapter reads Common.checkedItem by position.
					Common.initSetCheckBox(ICM_BASE06DT_resList.size());
					
					// When the caller passed an item, the row that holds that code is checked.
					// The current selection is then built from the caller's code and name.
					if(!selectedItem.getItemCd().trim().equals("")){
						for (int cursor = 0, total = ICM_BASE06DT_resList.size() ; cursor < total ; cursor++) {
							// Only the first row with a matching code is checked; when none
							// matches, no row is checked but the selection below is still built
							// from the caller's values.
							if(ICM_BASE06DT_resList.get(cursor).getCtdCd().equals(selectedItem.getItemCd())) { Common.checkedItem.put(cursor, true); break; }
						}
						setDisplayClickItem(selectedItem.getItemNm());
						if(ICM_BASE06DT_res_selectItem == null) { ICM_BASE06DT_res_selectItem = new ICM_BASE06DT_res(); }
						ICM_BASE06DT_res_selectItem.setCtdCd(selectedItem.getItemCd());
						ICM_BASE06DT_res_selectItem.setCtdNm(selectedItem.getItemNm());
						selectedItem.setInit();
					}
					// One notify after all changes redraws the rows with their new text and
					// checkbox state.
					searchManagementAdapter.notifyDataSetChanged();
					break;
				}
			}
			
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) { }
			
			@Override
			public void onProcessing(boolean status) {
				// Called when a request starts; the bar is removed at the top of
				// onFailProcess(String) and of onSuccessProcess with a JSONObject.
				CommonDialog.showProgressBar(SearchManagementActivity.this, getString(R.string.alert_searching));
			}
			
			/**
			 * JSONObject로 부터 각 VO객체의 List를 가져옴
			 * @param _resultJSONObject
			 * @param _type
			 * @return ArrayList<Object>, List가 없으면 null
			 */
			@SuppressWarnings({"rawtypes", "unchecked" })
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				// A missing or JSON-null List key gives null, which the caller turns into an empty
				// list; for example {"List":[{"ctdCd":"A1"}]} yields one row with code A1 and an
				// empty name.
				ArrayList<Object> dataArrayList = _resultJSONObject.isNull("List")? null : new ArrayList();

				if(dataArrayList != null) {
					try {
						JSONArray array = _resultJSONObject.getJSONArray("List");
						// Only ICM_BASE06DT_res is parsed; for any other _type an existing List
						// gives an empty result.
						if(_type instanceof ICM_BASE06DT_res) {
							for (int cursor = 0, total = array.length() ; cursor < total ; cursor++)
							{
								JSONObject jsonObject = array.getJSONObject(cursor);

								// A key that JsonUtils.isJsonValue does not accept becomes an
								// empty string instead of dropping the row.
								String ctdCd = (JsonUtils.isJsonValue(jsonObject, "ctdCd"))? jsonObject.getString("ctdCd") : "";
								String ctdNm = (JsonUtils.isJsonValue(jsonObject, "ctdNm"))? jsonObject.getString("ctdNm")    : "";

								dataArrayList.add(new ICM_BASE06DT_res(ctdCd, ctdNm));
							}
						}
					} catch (JSONException e) {
						// On a JSONException the rows added before it are kept and returned.
						e.printStackTrace();
					}
				}
				
				return dataArrayList;
			}
		});
	}
	 
	private void initUI() {
		//검색 조건 영역
		search_management_selectedItem_textView 		= (TextView) findViewById(R.id.search_management_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
		search_management_mgmtCode_editText				= (EditText) findViewById(R.id.search_management_mgmtCode_editText);
		search_management_mgmtName_editText				= (EditText) findViewById(R.id.search_management_mgmtName_editText);
		
		search_management_search_btn					= (Button) findViewById(R.id.search_management_search_btn);
		search_management_search_btn.setOnClickListener(this);
		
		// From the work-type screen both filters are made non-editable, so the search depends on
		// moduleFg and any code prefilled below.
		if(fromActivity.contains("ProductionManagement_Common_WorkType_RegistActivity"))
		{
			search_management_mgmtCode_editText.setClickable(false);
			search_management_mgmtCode_editText.setFocusable(false);
			
			search_management_mgmtName_editText.setClickable(false);
			search_management_mgmtName_editText.setFocusable(false);
			
		}
		
		//리스트 어댑터 
		ICM_BASE06DT_resList = new ArrayList<ICM_BASE06DT_res>();
		// The adapter holds this same list, so later clear and add calls on it show up after
		// notifyDataSetChanged.
		searchManagementAdapter = new SearchManagementAdapter(this, R.layout.view_searchmanagement_row, ICM_BASE06DT_resList);
		//검색 List 
		search_management_listview	= (ListView)findViewById(R.id.search_management_listview);
		search_management_listview.setAdapter(searchManagementAdapter);
		search_management_listview.setOnItemClickListener(this);
		
		
		Button search_management_ok_btn = (Button)findViewById(R.id.search_management_ok_btn);
		search_management_ok_btn.setOnClickListener(this);
		
		Button search_management_cancel_btn = (Button)findViewById(R.id.search_management_cancel_btn);
		search_management_cancel_btn.setOnClickListener(this);
		
		// A caller-supplied item is shown in the label and its code prefilled, so the first search
		// is sent with that code.
		if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")){
			setDisplayClickItem(selectedItem.getItemNm());
			search_management_mgmtCode_editText.setText(selectedItem.getItemCd());
		}
		// Goes through onClick, which sends the first search as soon as the screen opens.
		search_management_search_btn.performClick();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_management_search_btn:		// 검색
			requestTask_ICM_BASE06();
			break;
		case R.id.search_management_cancel_btn: 	// 취소
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.search_management_ok_btn:			// 확인
			moveBeforeActivity();
			break;
		}

	}
	/**
	 * 선택되어진 아이템을 결과로 이전 화면에 넘겨 준다.
	 */
	private void moveBeforeActivity() {
		
		// The incoming Intent is reused, so the caller gets back its own extras plus selectedItem,
		// which is null when no row is chosen.
		Intent intentToBeforeActivity = getIntent();
		
		intentToBeforeActivity.putExtra("selectedItem", ICM_BASE06DT_res_selectItem);
		
		// Result code 3 marks a confirm; the cancel button returns RESULT_CANCELED instead.
		this.setResult(3, intentToBeforeActivity);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemCd = "";
		// Selection toggles: with none, the tapped row is selected; tapping the row with the
		// selected code clears it; any other row replaces it.
		if(ICM_BASE06DT_res_selectItem == null) {
			ICM_BASE06DT_res_selectItem = ICM_BASE06DT_resList.get(position);
			// itemCd holds the row's name here, which is what the label shows.
			itemCd = ICM_BASE06DT_res_selectItem.getCtdNm();
			// All checkboxes are reset before the one tapped position is marked, so at most one
			// row appears checked.
			Common.initSetCheckBox(ICM_BASE06DT_resList.size());
			Common.checkedItem.put(position, true);
			searchManagementAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemCd);
		}else{
			// Rows are compared by ctdCd; for example tapping row 2 twice selects it and then
			// clears it, leaving itemCd empty so the label is blanked.
			if(ICM_BASE06DT_res_selectItem.getCtdCd().equals(ICM_BASE06DT_resList.get(position).getCtdCd())) {
				ICM_BASE06DT_res_selectItem = null;
				Common.initSetCheckBox(ICM_BASE06DT_resList.size());
			}else {
				ICM_BASE06DT_res_selectItem = ICM_BASE06DT_resList.get(position);
				itemCd = ICM_BASE06DT_res_selectItem.getCtdNm();
				Common.initSetCheckBox(ICM_BASE06DT_resList.size());
				Common.checkedItem.put(position, true);
			}
			searchManagementAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemCd);
		}
	}
	
	/**
	 * 어댑터에서 선택되어진 아이템이 어떤 아이템인지 Display해 준다.
	 */
	private void setDisplayClickItem(String selectedItem) {
		search_management_selectedItem_textView.setText(selectedItem);
	}
	
	/**
	 * barcode update
	 */
	private void settingBarcode() {
		// Barcode use is turned off and the listener replaced with one whose callbacks do nothing;
		// a null scanner is skipped.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if( barcodeScanner != null ) {
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
				@Override
				public void onSuccess(String _sensingData) { }
				
				@Override
				public void onFail() { }
				
				@Override
				public void oninitComponents() { }
			});

		}
	}
	
	/** 관리구분 조회 ICM_BASE06*/
	private void requestTask_ICM_BASE06() {
		// 헤더
		String moduleFg 		= this.moduleFg;															// 모듈구분
		// The filters are read when the request is built, so only the text present at the click is
		// sent.
		String mgmtCd 	= search_management_mgmtCode_editText.getText()	.toString();	// 관리 구분 코드
		String mgmtNm 	= search_management_mgmtName_editText.getText()	.toString();	// 관리 구분 명
		
		Log.i("test", "===================================");
		Log.i("test", "**moduleFg \t: " 	+ moduleFg);
		Log.i("test", "**mgmtCd \t: " 	+ mgmtCd);
		Log.i("test", "**mgmtNm \t: " 	+ mgmtNm);
		Log.i("test", "===================================");
		ICM_BASE06DT ICM_BASE06DT = new ICM_BASE06DT(moduleFg, mgmtCd, mgmtNm);
				
		// The search button is the display view; the success callback uses its id to route this
		// response.
		requestAsynchronismTask.requestTask(search_management_search_btn			// View
				, ""													// Title
				, "ICM_BASE06"													// 전송 type
				, getJSONObject_ICM_BASE06(ICM_BASE06DT)		// JSONObject
		);
	}
	
	
	
	// 관리구분 조회 전송
	private JSONObject getJSONObject_ICM_BASE06(ICM_BASE06DT ICM_BASE06DT){
		return MakeJSONType.getJSONObject_ICM_BASE06(ICM_BASE06DT);
	}
	
	@Override
	public void onStart() {
		// Scanner settings are applied on each start, before the superclass onStart runs.
		settingBarcode();
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		startBroadcastForMQTT();
	}
	
	@Override
	public void onPause() {
		stopBroadcastForMQTT();
		super.onPause();
	}

	/**
	 * Started in onResume and stopped in onPause.
	 */
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}
	
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
