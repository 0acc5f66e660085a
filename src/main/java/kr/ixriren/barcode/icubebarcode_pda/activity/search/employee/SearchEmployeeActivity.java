/*
 * Lets the user search employees by code or by name, optionally limited to a department chosen on
 * a separate department-search screen, and returns the chosen employee to the caller. The search
 * button sends an "ICM_BASE12" request through RequestAsynchronismTask. The listener registered in
 * initSetting turns the "List" array of the reply into ICM_BASE12DT_res rows in a list that the
 * adapter shares. Only one employee can be selected at a time. The selection is held in
 * ICM_BASE12DT_res_selectItem and mirrored in the static Common.checkedItem map, which the adapter
 * reads to draw checkboxes. onResume starts the broadcast receiver and then runs a search at once,
 * so a selection passed in by the caller shows up; onPause stops the receiver.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.employee;

import android.app.Activity;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.ICM_BASE11DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.SearchDepartmentActivity;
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

public class SearchEmployeeActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	private String fromActivity;
	/**
	 * Taken from NetworkCheck.sessionData; it is used here only to reach the barcode scanner.
	 */
	private SessionData sessionData = null;
	
	private CommonDialog commonDialog;
	private InputMethodManager inputMethodManager;
	
	//전달받은 선택 아이템
	private SelectedItemDT selectedItem;
	//부서
	private SelectedItemDT departmentSelectedItem;
	//리스트
	private ArrayList<ICM_BASE12DT_res> ICM_BASE12DT_resList;
	//리스트어뎁터
	private SearchEmployeeAdapter searchEmployeeAdapter;
	//선택된 아템
	private ICM_BASE12DT_res ICM_BASE12DT_res_selectItem;
	//비동기 서버요청
	private RequestAsynchronismTask requestAsynchronismTask;
	
	//사원선택
	private String empCd, empNm;
	
	//========================================
	//UI
	//선택된 부서명 TextView
	private TextView search_employee_searchCompanyName_textView;
	//부서 선택 버튼
	private Button search_employee_searchCompanyName_btn;
	//Code(CD)
	private Button search_employee_code_btn;
	//Name(NM)
	private Button search_employee_name_btn;
	//검색바
	private EditText search_searchbar_editText;
	private ImageButton search_searchbar_btn;
	//결과 ListView
	private ListView search_employee_itemResult_listView;
	//취소 버튼
	private Button search_employee_cancel_btn;
	//확인 버튼
	private Button search_employee_ok_btn;
	//선택된 사원
	private TextView search_employee_selectedItem_textView;
	//choice user
	private final int SEARCHTYPE_CD = 0, SEARCHTYPE_NM = 1;
	/**
	 * Chooses which request field the search text fills. It starts as code, matching the code
	 * button being pre-selected in initUI.
	 */
	private int SEARCHTYPE = SEARCHTYPE_CD;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_employee);
		
		initSetting();
		initUI();
	}
	
	private void initSetting () {
		
		Intent intent = getIntent();
		// Missing extras fall back to an empty string and a fresh SelectedItemDT, so later code
		// does not have to check for null.
		fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";
		selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent.getSerializableExtra("searchWord") : new SelectedItemDT() ;
		
		sessionData = NetworkCheck.sessionData;
		commonDialog = new CommonDialog();
		ICM_BASE12DT_resList = new ArrayList<ICM_BASE12DT_res>();
		
		inputMethodManager = (InputMethodManager) getSystemService(SearchEmployeeActivity.this.INPUT_METHOD_SERVICE);
		
		///////////////////////////////////////////////////////////////////////////
		//비동기 서버요청
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				
				// The progress bar shown by onProcessing is removed first, whatever the reply
				// turns out to be.
				CommonDialog.removeProgressBar();
				
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					// If the received task ID differs from the requested one, the reply belongs to
					// an older request. The IDs are reset and the reply is dropped without
					// touching the list.
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){ //RequestTaskId , ReceiveTaskId
						requestAsynchronismTask.initTaskId();
					}else{
						
						// Dispatches on the view that issued the request. Only the search button,
						// passed in requestTask_ICM_BASE12, is handled.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.searchbar_search_imageBtn:
							
							if(_resultJSONObject != null){
								
								// getData returns null when "List" is absent or null. The reply is
								// then treated as an empty result, so the alert shows and the list
								// is cleared.
								ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE12DT_res());
								if(resData == null) resData = new ArrayList<Object>();
								
								if(resData.size() == 0){
									CommonDialog.showSimpleAlertDialog(SearchEmployeeActivity.this, getString(R.string.alert_nothing_item));
								}
								
								ICM_BASE12DT_resList.clear();
								// The previous pick is saved before the list is cleared so it can
								// survive a new search. For example, if E01 was picked and the new
								// list has E01 at index 2, the selection becomes that new row
								// object, checkedItem[2] is set true and its name is shown. If E01
								// is not in the new list, the selection stays null and the shown
								// name stays empty.
								ICM_BASE12DT_res kept = ICM_BASE12DT_res_selectItem;
								ICM_BASE12DT_res_selectItem = null;
								setDisplayClickItem("");
								
								int total = resData.size();
								for(int cursor=0;cursor<total;cursor++){
									ICM_BASE12DT_resList.add((ICM_BASE12DT_res) resData.get(cursor));
								}
								//체크박스 초기화
								Common.initSetCheckBox(ICM_BASE12DT_resList.size());
								// The earlier pick stays selected, and checked, when the new list holds it.
								for (int i = 0; kept != null && i < ICM_BASE12DT_resList.size(); i++) {
									// Rows are matched by employee code only; the first match
									// wins.
									if (ICM_BASE12DT_resList.get(i).getEmpCd().equals(kept.getEmpCd())) {
										ICM_BASE12DT_res_selectItem = ICM_BASE12DT_resList.get(i);
										Common.checkedItem.put(i, true);
										setDisplayClickItem(kept.getEmpNm());
										break;
									}
								}
								//검색화면에서 오고 검색타입에 따른 selectedItem 있을 경우, 처리
								if(!selectedItem.getItemCd().trim().equals("")){
										//체크처리
										for(int i = 0; i < ICM_BASE12DT_resList.size(); i++){
											// The code passed in by the caller is compared
											// trimmed, and only the first matching row is checked.
											// The name and the selection below are set even when
											// no row matches, so OK can still return the passed-in
											// employee.
											if(ICM_BASE12DT_resList.get(i).getEmpCd().trim().equals(selectedItem.getItemCd().trim())){
												Common.checkedItem.put(i, true);
												break;
											}
										}
										setDisplayClickItem(selectedItem.getItemNm());
										//item 선언 및 할당
										if(ICM_BASE12DT_res_selectItem == null)
											ICM_BASE12DT_res_selectItem = new ICM_BASE12DT_res();
										// If an earlier pick was restored above, this writes the
										// passed-in code and name onto that same list row object
										// rather than onto a new one.
										ICM_BASE12DT_res_selectItem.setEmpCd(selectedItem.getItemCd());
										ICM_BASE12DT_res_selectItem.setEmpNm(selectedItem.getItemNm());
										//검색시 값 초기화
										selectedItem.setInit();
								}
								//어댑터 적용.
								searchEmployeeAdapter.notifyDataSetChanged();
							}
							
							break;
						}
					}
				}
			}
			
			// Builds one ICM_BASE12DT_res per element of "List", using "" for an empCd or empNm
			// that JsonUtils.isJsonValue rejects. Other _type values yield an empty list. On a
			// JSONException the rows parsed so far are returned.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type){
				
				ArrayList<Object> list = null;
				
				if(!_resultJSONObject.isNull("List")){
					JSONArray listArray;
					
					list = new ArrayList<Object>();
					try {
						listArray = _resultJSONObject.getJSONArray("List");
						
						if(_type instanceof ICM_BASE12DT_res){
							
							int j = listArray.length();
							for(int i = 0;i<j;i++){
								JSONObject listObject = listArray.getJSONObject(i);
								
								String empCd = JsonUtils.isJsonValue(listObject, "empCd") ? listObject.getString("empCd") : "";
								String empNm = JsonUtils.isJsonValue(listObject, "empNm") ? listObject.getString("empNm") : "";
								
								list.add(new ICM_BASE12DT_res(empCd, empNm));
							}
							
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				return list;
			}
			
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}
			
			@Override
			public void onProcessing(boolean status) {
				// Shows the progress bar whatever the value of status is.
				CommonDialog.showProgressBar(SearchEmployeeActivity.this, getString(R.string.alert_searching));
			}
			
			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}
			
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null){
					// The same stale-reply check as on success: only a failure for the current
					// request shows its message.
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){ //RequestTaskId , ReceiveTaskId
						requestAsynchronismTask.initTaskId();
					}else{
						CommonDialog.showSimpleAlertDialog(SearchEmployeeActivity.this, _message);
					}
				}
			}
		});
		///////////////////////////////////////////////////////////////////////////
	}
	
	/**
	 * Must run after initSetting, because the adapter wraps the very list object created there.
	 * The listener's clear and add calls then become visible through notifyDataSetChanged.
	 */
	private void initUI () {
		
		//선택된 사원 표시
		search_employee_selectedItem_textView = (TextView) findViewById(R.id.search_employee_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
		
		search_employee_searchCompanyName_textView = (TextView) findViewById(R.id.search_employee_searchCompanyName_textView);
		search_employee_searchCompanyName_btn = (Button) findViewById(R.id.search_employee_searchCompanyName_btn);
		search_employee_searchCompanyName_btn.setOnClickListener(this);
		
		//choice user
		search_employee_code_btn = (Button) findViewById(R.id.search_employee_code_btn);
		search_employee_code_btn.setOnClickListener(this);
		// Pre-selected to match the default SEARCHTYPE_CD.
		search_employee_code_btn.setSelected(true);
		search_employee_name_btn = (Button) findViewById(R.id.search_employee_name_btn);
		search_employee_name_btn.setOnClickListener(this);
		
		//SearchBar
		View search_employee_itemSearchbar_include = (View) findViewById(R.id.search_employee_itemSearchbar_include);
		search_searchbar_editText = (EditText) search_employee_itemSearchbar_include.findViewById(R.id.searchbar_search_editText);
		search_searchbar_editText.setHint("Search");
		search_searchbar_btn = (ImageButton) search_employee_itemSearchbar_include.findViewById(R.id.searchbar_search_imageBtn);
		search_searchbar_btn.setOnClickListener(this);
		
		//결과ListView
		search_employee_itemResult_listView = (ListView) findViewById(R.id.search_employee_itemResult_listView);
		searchEmployeeAdapter = new SearchEmployeeAdapter(SearchEmployeeActivity.this, R.layout.view_row_employee, ICM_BASE12DT_resList);
		search_employee_itemResult_listView.setAdapter(searchEmployeeAdapter);
		search_employee_itemResult_listView.setOnItemClickListener(this);
		
		//결과취소버튼
		search_employee_cancel_btn = (Button) findViewById(R.id.search_employee_cancel_btn);
		search_employee_cancel_btn.setOnClickListener(this);
		//결과확인버튼
		search_employee_ok_btn = (Button) findViewById(R.id.search_employee_ok_btn);
		search_employee_ok_btn.setOnClickListener(this);
		
		//Passing Data
		if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")){
			setDisplayClickItem(selectedItem.getItemNm());
			// The passed-in code goes into the search bar, and the default search type is code.
			// The search that onResume triggers therefore looks up exactly this employee.
			search_searchbar_editText.setText(selectedItem.getItemCd());
		}
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.search_employee_searchCompanyName_btn:
			
			// Created lazily and sent to the department screen, so that screen starts from the
			// current department choice.
			if(departmentSelectedItem == null){
				departmentSelectedItem = new SelectedItemDT();
			}
			
			Intent intentToSearchItem = new Intent(SearchEmployeeActivity.this, SearchDepartmentActivity.class);
			intentToSearchItem.putExtra("fromActivity", "SearchEmployeeActivity");
			intentToSearchItem.putExtra("searchWord", departmentSelectedItem);
			// Request code 16 is the case handled in onActivityResult.
			startActivityForResult(intentToSearchItem, 16);
			
			break;
			
		case R.id.search_employee_code_btn:
			
			// Keeps the two type buttons mutually exclusive; clicking the already-selected button
			// changes nothing.
			if(!search_employee_code_btn.isSelected()){
				search_employee_code_btn.setSelected(true);
				search_employee_name_btn.setSelected(false);
			}
			
			SEARCHTYPE = SEARCHTYPE_CD;
			
			break;
			
		case R.id.search_employee_name_btn:
			
			if(!search_employee_name_btn.isSelected()){
				search_employee_code_btn.setSelected(false);
				search_employee_name_btn.setSelected(true);
			}
			
			SEARCHTYPE = SEARCHTYPE_NM;
			
			break;	
			
		case R.id.search_employee_cancel_btn:
			
			setResult(Activity.RESULT_CANCELED);
			finish();
			
			break;
			
		case R.id.search_employee_ok_btn:
			
			Intent intent = getIntent();
			
			// The extra is null when no employee is selected. The activity's own launch intent is
			// reused as the result data, with result code 12.
			intent.putExtra("selectedItem", ICM_BASE12DT_res_selectItem);
			
			setResult(12, intent);
			finish();
			
			break;
			
		case R.id.searchbar_search_imageBtn:
			
			requestTask_ICM_BASE12();
			
			break;
			
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		//만약 아무것도 클릭되지 않은 상태에서 하나 클릭.
		String itemName = "";
		// There are three cases. With nothing selected, the clicked row becomes the selection.
		// Clicking the selected employee again clears the selection and shows "". Clicking another
		// row moves the selection there. In every case the check map is reset before a position is
		// marked, so at most one row is checked.
		if(ICM_BASE12DT_res_selectItem == null){
			//선택된 아템 할당.
			ICM_BASE12DT_res_selectItem = ICM_BASE12DT_resList.get(position);
			//아템 이름 저장.
			itemName = ICM_BASE12DT_res_selectItem.getEmpNm();
			//체크 해제.
			Common.initSetCheckBox(ICM_BASE12DT_resList.size());
			//현재 선택된 아템 체크.
			Common.checkedItem.put(position, true);
			//ListView 반영(체크박스).
			searchEmployeeAdapter.notifyDataSetChanged();
			//클릭된 Item(사원이름) 표시
			setDisplayClickItem(itemName);
		
		}else { //아템이 선택되어 있고, 이 상태에서 다시 리스트 아템을 클릭했을 때. 
			//선택 해제인 경우.
			if(ICM_BASE12DT_res_selectItem.getEmpCd().equals(ICM_BASE12DT_resList.get(position).getEmpCd())){
				//선택 아템을 null로 초기화 후, 
				ICM_BASE12DT_res_selectItem = null;
				//체크 초기화 하고, ListView 반영(체크박스).
				Common.initSetCheckBox(ICM_BASE12DT_resList.size());
			
			}else { // 선택 해제 아닌 경우.
				//선택 아템 변경,
				ICM_BASE12DT_res_selectItem = ICM_BASE12DT_resList.get(position);
				// 이 아템 이름 저장.
				itemName = ICM_BASE12DT_res_selectItem.getEmpNm();
				//체크 초기화.
				Common.initSetCheckBox(ICM_BASE12DT_resList.size());
				//현재 선택 아템 체크
				Common.checkedItem.put(position, true);
			}
			//ListView 반영(체크박스).
			searchEmployeeAdapter.notifyDataSetChanged();
			//클릭된 item(사원이름) 표시.
			setDisplayClickItem(itemName);
		}
	}
	
	private void setDisplayClickItem (String _selectedItem) {
		search_employee_selectedItem_textView.setText(_selectedItem);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A null data (for example, when the department screen returns without data) leaves the
		// department choice unchanged.
		if(data != null){
			
			switch (requestCode) {
			
			// 부서선택 레퍼런스 화면.
			case 16:
				ICM_BASE11DT_res resultDepartment = (ICM_BASE11DT_res) data.getSerializableExtra("selectedItem"); 
				
				// departmentSelectedItem is not null here, because it is created before request 16
				// is started. A null department clears the choice, so later searches send its
				// reset code.
				if(resultDepartment == null)
					departmentSelectedItem.setInit();
				else {
					departmentSelectedItem.setItemNm(resultDepartment.getDeptNm());
					departmentSelectedItem.setItemCd(resultDepartment.getDeptCd());
				}
				
				search_employee_searchCompanyName_textView.setText(departmentSelectedItem.getItemNm());
				break;
				
			default:
				break;
			}
		}
	}
	
	private void settingBarcode () {
		
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		
		if(barcodeScanner != null){
			// Turns barcode use off and installs a listener whose methods do nothing, so scans
			// have no effect on this screen.
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
				@Override
				public void oninitComponents() {
				}
				
				@Override
				public void onSuccess(String _barcodeData) {
				}
				
				@Override
				public void onFail() {
				}
			});
		}
	}
	
	/**
	 * 사원 검색. (리스트)
	 */
	private void requestTask_ICM_BASE12 () {
		
		//deptCd - 부서
		String deptCd = "";
		//지정된 부서가 있다면, 부서의 코드 저장.
		if(departmentSelectedItem != null) deptCd = departmentSelectedItem.getItemCd();
		//empCd - cd
		String empCd = this.empCd;
		//empNm - nm
		String empNm = this.empNm;
		// Only the field matching the current search type takes the typed text. The other keeps
		// the value of the matching instance field.
		if(SEARCHTYPE == SEARCHTYPE_CD) empCd = search_searchbar_editText.getText().toString();
		if(SEARCHTYPE == SEARCHTYPE_NM) empNm = search_searchbar_editText.getText().toString();
		
		Log.i("test", "==============================");
		Log.i("test", "*deptCd\t: "+deptCd);
		Log.i("test", "*empCd\t: "+empCd);
		Log.i("test", "*empNm\t: "+empNm);
		Log.i("test", "==============================");
		
		ICM_BASE12DT C_B02_2DT = new ICM_BASE12DT(deptCd, empCd, empNm);
		// The search button is passed as the display view, so the reply is routed to the
		// searchbar_search_imageBtn case of the listener.
		requestAsynchronismTask.requestTask(search_searchbar_btn, "", "ICM_BASE12", getJSONObject_ICM_BASE12(C_B02_2DT));
	}
	
	private JSONObject getJSONObject_ICM_BASE12 (ICM_BASE12DT _C_B02_2DT) {
		return MakeJSONType.getJSONObject_ICM_BASE12(_C_B02_2DT);
	}
	
	@Override
	protected void onResume() {
		setCurrentContext(SearchEmployeeActivity.this);
		
		// The receiver is started before the search click that follows, so the reply of that
		// automatic search can be received. Because the search reruns on every resume, the
		// kept-selection logic is what preserves the user's pick.
		startBroadcastForMQTT ();
		
		settingBarcode();
		//기존에 선택된 아템이 있을 경우 화면에 보여주기위해 검색 수행.
		search_searchbar_btn.performClick();
		
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		
		// Pairs with the receiver start in onResume.
		stopBroadcastForMQTT ();
		
		super.onPause();
	}

	private void startBroadcastForMQTT () {
		requestAsynchronismTask.broadcastReceiverStart();
	}
	
	private void stopBroadcastForMQTT () {
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
