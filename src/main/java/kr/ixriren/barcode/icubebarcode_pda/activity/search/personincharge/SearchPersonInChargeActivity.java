/*
 * Lets the user search persons in charge by code or by name, pick one row, and return it to the
 * calling screen. A search sends an ICM_BASE08 request through RequestAsynchronismTask. The
 * listener set up in initSetting parses the "List" array into ICM_BASE08DT_resList, the list the
 * adapter shows, and restores any earlier or passed-in selection. Taps toggle a single selection,
 * kept in ICM_BASE08DT_res_selectItem and mirrored in Common.checkedItem and the label. onResume
 * clicks the search button, so the list is fetched again on every resume. OK returns the selection
 * with result code 11.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge;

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

public class SearchPersonInChargeActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener{

	// Layout_area
	//===================================
	// Include Item 
	//===================================
	private TextView search_personInCharge_selectedItem_textView; //선택된 항목을 반영하는 TextView
	
	//===================================
	// Button Item
	//===================================	
	private Button search_personInCharge_code_btn;
	private Button search_personInCharge_name_btn;
	
	//===================================
	// SearchBar Item
	//===================================	
	private EditText search_searchbar_editText;
	private ImageButton search_searchbar_btn;
	
	private ListView search_personInCharge_itemResult_listView;
	
	private Button search_personInCharge_cancel_btn;
	private Button search_personInCharge_ok_btn;
	//=======================================================
	// DATA Part
	//=======================================================
	// Global
	private RequestAsynchronismTask requestAsynchronismTask;
	private InputMethodManager inputMethodManager;
	private SessionData sessionData = null;
	private CommonDialog commonDialog;
	// Receive Data
	private ArrayList<ICM_BASE08DT_res> ICM_BASE08DT_resList; //서버로부터 받은 담당자 리스트
	/**
	 * Null means no row is selected, and OK then returns null under "selectedItem".
	 */
	private ICM_BASE08DT_res ICM_BASE08DT_res_selectItem; //선택된 담당자 아이템
	// View
	private SearchPersonInChageAdapter searchPersonInChageAdapter;
	
	private String fromActivity; //검색 화면을 연 Activity
	/**
	 * After initSetting this is never null. When its code is not blank, initUI puts that code in
	 * the search box, and the first search response checks the matching row.
	 */
	private SelectedItemDT selectedItem;  //화면을 열 때 전달받은 선택 항목, 있으면 바로 선택해줌
	
	//검색 타입
	private final int SEARCHTYPE_CD = 0;
	private final int SEARCHTYPE_NM = 1;
	
	/**
	 * Decides which request field gets the search text. It starts on code, which matches the code
	 * button that initUI marks as selected.
	 */
	private int SEARCHTYPE = SEARCHTYPE_CD;
	
	//=======================================================
	// Init Part
	//=======================================================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_personincharge);
		// Must run before initUI: initUI builds the adapter over the list created here and reads
		// selectedItem.
		initSetting();
		initUI();
	}
	
	private void initSetting() {
		//Current
		Intent intent = getIntent();
		fromActivity = ( intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "" );
		selectedItem = ( intent.hasExtra("searchWord") ? (SelectedItemDT)intent.getSerializableExtra("searchWord") : new SelectedItemDT() );
		
		// Global
		sessionData = NetworkCheck.sessionData;
		commonDialog = new CommonDialog();
		ICM_BASE08DT_resList = new ArrayList<ICM_BASE08DT_res>();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
		
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
		
				CommonDialog.removeProgressBar();
				
				// The request and receive ids differ when a response does not answer the latest
				// request. That response is dropped and the ids are reset.
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {
						
						// The display view is the view given to requestTask.
						// requestTask_ICM_BASE08 passes search_searchbar_btn, whose id is
						// searchbar_search_imageBtn, so that case handles search results.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
				
						case R.id.searchbar_search_imageBtn:
							// A null response leaves the list, the checks and the selection as
							// they were.
							if(_resultJSONObject != null) {
								ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE08DT_res());
								// 응답에 리스트가 없으면 빈 결과로 처리
								if(resData == null) {
									resData = new ArrayList<Object>();
								}
								// An empty result still goes on to clear the list below, so the
								// old rows disappear after the alert.
								if(resData.size() == 0) {
									CommonDialog.showSimpleAlertDialog(SearchPersonInChargeActivity.this, getString(R.string.alert_nothing_item));
								}
								ICM_BASE08DT_resList.clear();
								// The old selection is saved before the list is cleared. Example:
								// the user picks code A1, leaves and comes back. onResume searches
								// again, and if A1 is still in the results, its row is checked and
								// its name shown again.
								ICM_BASE08DT_res kept = ICM_BASE08DT_res_selectItem;
								ICM_BASE08DT_res_selectItem = null;
								setDisplayClickItem("");
								int total = resData.size();
								for(int cursor = 0; cursor < total; cursor++) {
									ICM_BASE08DT_resList.add((ICM_BASE08DT_res)resData.get(cursor));
								}
								// Resets the checks to the new list size before any position is
								// marked, so no check from the old list carries over.
								Common.initSetCheckBox(ICM_BASE08DT_resList.size());
								// The earlier pick stays selected, and checked, when the new list holds it.
								for (int i = 0; kept != null && i < ICM_BASE08DT_resList.size(); i++) {
									if (ICM_BASE08DT_resList.get(i).getPlnCd().equals(kept.getPlnCd())) {
										ICM_BASE08DT_res_selectItem = ICM_BASE08DT_resList.get(i);
										Common.checkedItem.put(i, true);
										setDisplayClickItem(kept.getPlnNm());
										break;
									}
								}
								// Applies the item passed in when the screen opened. The row with
								// its code is checked, and the selection is filled from the passed
								// code and name, not from the row's data.
								if(!selectedItem.getItemCd().trim().equals("")) {
									for(int cursor = 0; cursor < total; cursor++) {
										if(ICM_BASE08DT_resList.get(cursor).getPlnCd().equals(selectedItem.getItemCd())) {
											Common.checkedItem.put(cursor, true);
											break;
										}
									}
									setDisplayClickItem(selectedItem.getItemNm());
									// If the loop above restored a kept row, this object is that
									// row in the list, and the setters below write the passed code
									// and name into it.
									if(ICM_BASE08DT_res_selectItem == null)
										ICM_BASE08DT_res_selectItem = new ICM_BASE08DT_res();
									ICM_BASE08DT_res_selectItem.setPlnCd(selectedItem.getItemCd());
									ICM_BASE08DT_res_selectItem.setPlnNm(selectedItem.getItemNm());
									selectedItem.setInit();
								}
								// Called once after all checks are set, so the rows redraw with
								// the final state.
								searchPersonInChageAdapter.notifyDataSetChanged();
							}
							break;
	
						default:
							break;
						}
					}
				}
			}
	
			// Returns null when the response has no "List" value, or a value that isNull treats as
			// null. Otherwise it returns one ICM_BASE08DT_res per array element. Example:
			// [{"plnCd":"A1"}] gives a single row with code "A1" and name "".
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				ICM_BASE08DT_res dt;
				if(!_resultJSONObject.isNull("List")) {
					list = new ArrayList<Object>();
					try {
						//리스트 배열
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						// Any _type other than ICM_BASE08DT_res yields an empty list, not null.
						if(_type instanceof ICM_BASE08DT_res) {
							String plnCd;
							String plnNm;
							int j = listArray.length();
							for(int i = 0; i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								// JsonUtils.isJsonValue decides whether a field counts as present.
								// When it does not, the field is stored as "".
								plnCd = (JsonUtils.isJsonValue(listObject, "plnCd") ? listObject.getString("plnCd") : "");
								plnNm = (JsonUtils.isJsonValue(listObject, "plnNm") ? listObject.getString("plnNm") : "");
								dt = new ICM_BASE08DT_res(plnCd, plnNm);
								list.add(dt);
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
				// The progress bar is removed on failure as on success, so the one shown by
				// onProcessing never stays. Stale failures are dropped silently.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {
						CommonDialog.showSimpleAlertDialog(SearchPersonInChargeActivity.this, _message);
					}
				}
			}
			
			// This callback and the one below are left empty, so these callback forms do nothing
			// on this screen.
			@Override
			public void onFailProcess(String _resultCode, String _message) {
				// not used
			}


			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
				
			}

			@Override
			public void onProcessing(boolean status) {
				// Shows the progress bar whatever the status flag is.
				CommonDialog.showProgressBar(SearchPersonInChargeActivity.this, getString(R.string.alert_searching));
	
			}
		});
	}
	
	private void initUI() {
		
		// Include
		search_personInCharge_selectedItem_textView = (TextView)(findViewById(R.id.search_personInCharge_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView));
		
		// Button Item
		search_personInCharge_code_btn = (Button) findViewById(R.id.search_personInCharge_code_btn);
		// Starts selected to match the default SEARCHTYPE_CD.
		search_personInCharge_code_btn.setSelected(true);
		search_personInCharge_code_btn.setOnClickListener(this);
		
		search_personInCharge_name_btn = (Button) findViewById(R.id.search_personInCharge_name_btn);
		search_personInCharge_name_btn.setOnClickListener(this);
		
		// Searchbar
		// Searchbar_Item
		View search_personInCharge_itemSearchbar_include = findViewById(R.id.search_personInCharge_itemSearchbar_include);
		search_searchbar_editText = (EditText) search_personInCharge_itemSearchbar_include.findViewById(R.id.searchbar_search_editText);
		search_searchbar_editText.setHint("Search");
		search_searchbar_btn = (ImageButton) search_personInCharge_itemSearchbar_include.findViewById(R.id.searchbar_search_imageBtn);
		search_searchbar_btn.setOnClickListener(this);
		
		// ListView
		search_personInCharge_itemResult_listView = (ListView) findViewById(R.id.search_personInCharge_itemResult_listView);
		// The adapter shares this list object, so onSuccessProcess refills it in place and calls
		// notifyDataSetChanged instead of creating a new adapter.
		searchPersonInChageAdapter = new SearchPersonInChageAdapter(this, R.layout.view_row_personincharge, ICM_BASE08DT_resList);
		search_personInCharge_itemResult_listView.setAdapter(searchPersonInChageAdapter);
		search_personInCharge_itemResult_listView.setOnItemClickListener(this);
		
		// Button End
		search_personInCharge_cancel_btn = (Button) findViewById(R.id.search_personInCharge_cancel_btn);
		search_personInCharge_cancel_btn.setOnClickListener(this);
		search_personInCharge_ok_btn = (Button) findViewById(R.id.search_personInCharge_ok_btn);
		search_personInCharge_ok_btn.setOnClickListener(this);
		
		// Because the type starts as code, the search fired by onResume looks up this passed code.
		if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")) {
			setDisplayClickItem(selectedItem.getItemNm());
			search_searchbar_editText.setText(selectedItem.getItemCd());
		}
	}
	
	//=======================================================
	// Operating Part
	//=======================================================
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.search_personInCharge_code_btn:
			// Each toggle button marks itself selected and clears the other, so only one type
			// shows as active.
			if(!search_personInCharge_code_btn.isSelected()) {
				search_personInCharge_code_btn.setSelected(true);
				search_personInCharge_name_btn.setSelected(false);
			}
			SEARCHTYPE = SEARCHTYPE_CD;
			break;
			
		case R.id.search_personInCharge_name_btn:
			if(!search_personInCharge_name_btn.isSelected()) {
				search_personInCharge_code_btn.setSelected(false);
				search_personInCharge_name_btn.setSelected(true);
			}
			SEARCHTYPE = SEARCHTYPE_NM;
			break;
			
		case R.id.searchbar_search_imageBtn:
			requestTask_ICM_BASE08();
			break;
			
		case R.id.search_personInCharge_cancel_btn:
			setResult(RESULT_CANCELED);
			finish();
			break;
			
		case R.id.search_personInCharge_ok_btn:
			// Sends back the launching intent itself, so its original extras return alongside
			// "selectedItem". Result code 11 marks OK, and the selection may be null.
			Intent intent = getIntent();
			intent.putExtra("selectedItem", ICM_BASE08DT_res_selectItem);
			setResult(11, intent);
			finish();
			break;
			
		default:break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemName = "";
		if(ICM_BASE08DT_res_selectItem == null) {
			ICM_BASE08DT_res_selectItem = ICM_BASE08DT_resList.get(position);
			itemName = ICM_BASE08DT_res_selectItem.getPlnNm();
			Common.initSetCheckBox(ICM_BASE08DT_resList.size());
			Common.checkedItem.put(position, true);
			searchPersonInChageAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemName);
		}
		else {
			// Rows are compared by plnCd, not by position, so a different row that has the same
			// code also counts as the selected one.
			if(ICM_BASE08DT_res_selectItem.getPlnCd().equals(ICM_BASE08DT_resList.get(position).getPlnCd())) {
				ICM_BASE08DT_res_selectItem = null;
				Common.initSetCheckBox(ICM_BASE08DT_resList.size());
			}
			else {
				ICM_BASE08DT_res_selectItem = ICM_BASE08DT_resList.get(position);
				itemName = ICM_BASE08DT_res_selectItem.getPlnNm();
				Common.initSetCheckBox(ICM_BASE08DT_resList.size());
				Common.checkedItem.put(position, true);
			}
			searchPersonInChageAdapter.notifyDataSetChanged();
			setDisplayClickItem(itemName);
		}
	}
	
	/**
	 * The String parameter hides the selectedItem field of type SelectedItemDT inside this method.
	 */
	private void setDisplayClickItem(String selectedItem) {
		search_personInCharge_selectedItem_textView.setText(selectedItem);
	}
	
	/**
	 * Runs on every resume. It turns scanning off through setUseBarcode(false) and installs a
	 * listener whose callbacks are empty. It is skipped when the session has no scanner.
	 */
	private void settingBarcode() {
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null) {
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
	
	//=======================================================
	// Service Part
	//=======================================================
	/** [함수명] requestTask_ICM_BASE08 <br/>
	 *  [기  능] 담당자 검색 요청 전송 <br/>
	 *  [비  고] */
	private void requestTask_ICM_BASE08() {
		// Only the field chosen by SEARCHTYPE gets the search text, and the other is sent as "".
		// An empty search box sends both fields empty.
		String plnCd = "";
		String plnNm = "";
		String searchContent = search_searchbar_editText.getText().toString();
		if(SEARCHTYPE == SEARCHTYPE_CD)
			plnCd = searchContent;
		if(SEARCHTYPE == SEARCHTYPE_NM)
			plnNm = searchContent;
		Log.i("test", "==============================");
		Log.i("test", "*plnCd\t: " + plnCd);
		Log.i("test", "*plnNm\t: " + plnNm);
		Log.i("test", "==============================");
		ICM_BASE08DT _ICM_BASE08DT = new ICM_BASE08DT(plnCd, plnNm);
		// search_searchbar_btn is passed as the display view, and the success listener uses its id
		// to route the response.
		requestAsynchronismTask.requestTask(search_searchbar_btn, "", "ICM_BASE08", getJSONObject_ICM_BASE08(_ICM_BASE08DT));
	}
	/** [함수명] getJSONObject_ICM_BASE08 <br/>
	 *  [기  능] 담당자 검색 요청 데이터세팅 전송 <br/>
	 *  [비  고] @param _ICM_BASE08DT
	 *  [비  고] @return */
	private JSONObject getJSONObject_ICM_BASE08(ICM_BASE08DT _ICM_BASE08DT) {
		return MakeJSONType.getJSONObject_ICM_BASE08(_ICM_BASE08DT);
	}

	//=======================================================
	// MQTT Service Part
	//=======================================================
	/**
	 * Broadcast Receiver RegistListener for MQTT
	 */
	@Override
	protected void onResume() {
		setCurrentContext(this);
		// The broadcast receiver starts here and stops in onPause, so responses are only received
		// while the screen is in front.
		startBroadcastForMQTT();
		settingBarcode();
		// Starts a search on every resume, with the current text and search type. That runs the
		// first search when the screen opens and refreshes the list on each return.
		search_searchbar_btn.performClick();
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Pairs with startBroadcastForMQTT in onResume, so the receiver is never left started
		// while the screen is paused.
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
