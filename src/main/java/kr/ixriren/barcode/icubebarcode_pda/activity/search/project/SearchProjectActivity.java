/*
 * Lets the user search projects by code and name, pick one row from the results, and return it to
 * the caller. onCreate sets up the asynchronous request task first and the views second, then
 * fires one search automatically; each search press builds an ICM_BASE04DT, sends it through
 * RequestAsynchronismTask, and the task's listener parses the "List" array into ICM_BASE04DT_res
 * rows. The row list is shared with SearchProjectAdapter and check marks live in
 * Common.checkedItem keyed by row position, so every change to either is followed by
 * notifyDataSetChanged. The current pick is kept in ICM_BASE04DT_res_selectItem and returned with
 * result code 4 on OK.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.project;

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

/** call ICM_BASE04 :: 프로젝트 코드 Search
 * */

public class SearchProjectActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

	/** from before Activity  */
	private String fromActivity;
	/** flag data  */
	private String deptCd;	// 부서코드
	/**
	 * Like deptCd, this is read only when a request is built and goes into ICM_BASE04DT as it
	 * stands.
	 */
	private String mobilrFG; // 모바일발행구분
	
	/** selected item data  */
	private SelectedItemDT selectedItem;
	/**
	 * Label inside the included selected-item view; shows the current pick's name, or is set to
	 * empty when there is none.
	 */
	private	TextView search_project_selectedItem_textView;
	
	 /** UI designate  */
	private EditText 		search_project_projectCode_editText;
	private EditText 		search_project_projectName_editText;
	private Button 			search_project_search_btn;
	private ListView 		search_project_listview;
	private SearchProjectAdapter searchProjectAdapter;
	/**
	 * Same list instance the adapter was built with, so results are applied by clearing and
	 * refilling it in place.
	 */
	private ArrayList<ICM_BASE04DT_res> ICM_BASE04DT_resList;
	
	/** select Item  */
	private ICM_BASE04DT_res ICM_BASE04DT_res_selectItem;

	/** automatic cycle protocol object */
	private RequestAsynchronismTask requestAsynchronismTask;
	/** common dialog  */
	private CommonDialog commonDialog;
	

	/** barcode reader session data  */
	private SessionData sessionData = null;
	

	
	/**
	 * initSetting must run before initUI: initUI reads selectedItem, and its closing performClick
	 * sends a request whose result needs the listener already registered.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_project);
		
		initSetting();	// initialize setting
		initUI();		// initialize ui component
	}

	
	/**
	 * initialize first setting
	 * */
	private void initSetting(){

		// Both extras are optional; without searchWord a new SelectedItemDT is used, so the later
		// getItemCd calls have an object to work on.
		Intent intent = getIntent();
		fromActivity = intent.hasExtra("fromActivity") ? intent.getStringExtra("fromActivity") : "";
		selectedItem = intent.hasExtra("searchWord") ? (SelectedItemDT) intent.getSerializableExtra("searchWord") : new SelectedItemDT();



		sessionData = NetworkCheck.sessionData;	
		
		commonDialog = new CommonDialog();
		
		/** auto cycle*/
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		// Results of every request arrive here; the list-based success and two-argument fail
		// callbacks are empty, so only the JSON success path and the single-message fail path
		// react.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				CommonDialog.removeProgressBar();

				// Results are ignored once the task is gone or has no display view, since that
				// view's ID selects the handling below.
				if(requestAsynchronismTask == null) return;
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() == null) return;

				// When the answered request ID differs from the one last sent, the response is
				// dropped and the IDs are reset with initTaskId instead of being shown.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
				{
					requestAsynchronismTask.initTaskId();
					return;
				}

				// The view passed to requestTask picks the branch; this screen only ever sends the
				// search button, so it is the sole case.
				switch(requestAsynchronismTask.getDisplayView().getId()){

				case R.id.search_project_search_btn:

					if(_resultJSONObject == null) break;

					// Passing an empty ICM_BASE04DT_res selects the project-row parser in getData.
					ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE04DT_res());

					/** no "List" in the response is treated as an empty result */
					if(resData == null) resData = new ArrayList<Object>();

					// The alert is shown for an empty result, yet the list is still cleared below
					// so the old rows disappear.
					if(resData.size() == 0)
						CommonDialog.showSimpleAlertDialog(SearchProjectActivity.this, getString(R.string.alert_nothing_data));

					// Each new result discards the previous pick and its label before any
					// preselection is applied.
					ICM_BASE04DT_resList.clear();
					ICM_BASE04DT_res_selectItem = null;
					setDisplayClickItem("");

					int total = resData.size();

					for(int cursor = 0; cursor < total; cursor++)
						ICM_BASE04DT_resList.add((ICM_BASE04DT_res) resData.get(cursor));

					// Check marks are reset for the new row count before the preselected row, if
					// any, is marked.
					Common.initSetCheckBox(ICM_BASE04DT_resList.size());

					/** 이전 검색한 내역 최상단으로 setting */
					if(!selectedItem.getItemCd().trim().equals("")){
						// Marks the first row whose code equals the passed-in code, while the pick
						// itself is set from the passed code and name even when no row matches.
						// Example: passed code P01 with rows P00, P01 checks position 1 and shows
						// the passed name.
						for(int cursor = 0; cursor < ICM_BASE04DT_resList.size(); cursor++)
							if(ICM_BASE04DT_resList.get(cursor).getPjtCd().equals(selectedItem.getItemCd())){
								Common.checkedItem.put(cursor, true);
								break;
							}
						setDisplayClickItem(selectedItem.getItemNm());

						if(ICM_BASE04DT_res_selectItem == null)	ICM_BASE04DT_res_selectItem = new ICM_BASE04DT_res();
						ICM_BASE04DT_res_selectItem.setPjtCd(selectedItem.getItemCd());
						ICM_BASE04DT_res_selectItem.setPjtNm(selectedItem.getItemNm());

						selectedItem.setInit();
					}

					searchProjectAdapter.notifyDataSetChanged();

					break;
				}

			}

			/**
			 * receive json data in server
			 * @param _resultJSONObject 	conversion data set
			 * @param _type type to set of DT
			 * @return list of converted DT objects, or null if the response has no "List"
			 */
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type){

				// isNull is true both when "List" is absent and when it holds JSON null; either
				// case returns null, which the caller turns into an empty result.
				if (_resultJSONObject.isNull("List")) { return null; }
				else{

					ArrayList<Object> list = new ArrayList<Object>();

					try {

						// A JSONException part-way through stops parsing but still returns the
						// rows built so far; a _type other than ICM_BASE04DT_res gives an empty
						// list.
						JSONArray listArray = _resultJSONObject.getJSONArray("List");

						if(_type instanceof ICM_BASE04DT_res){

							for(int cursor = 0, j = listArray.length(); cursor < j; cursor++) {

								JSONObject listObject = listArray.getJSONObject(cursor);

								// Missing keys become empty strings, so each array element yields
								// one row. Example: elements {pjtCd A1, pjtNm X} and {pjtCd B2}
								// give rows (A1, X) and (B2, empty name).
								String	pjtCd = JsonUtils.isJsonValue(listObject,	"pjtCd") ?	listObject.getString("pjtCd")	: "";
								String	pjtNm = JsonUtils.isJsonValue(listObject,	"pjtNm") ?	listObject.getString("pjtNm")	: "";

								list.add(new ICM_BASE04DT_res(pjtCd, pjtNm));
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

					return list;
				}
			}


			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) { }

			@Override
			public void onProcessing(boolean status) {
				// Shows the progress dialog whatever status is passed; both reacting result
				// callbacks remove it first.
				CommonDialog.showProgressBar(SearchProjectActivity.this, getString(R.string.alert_searching));
			}

			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();

				if(requestAsynchronismTask == null) return;
				if(requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() == null) return;

				// Same stale-response check as the success path, applied before the server message
				// is shown.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
				{
					requestAsynchronismTask.initTaskId();
					return;
				}

				CommonDialog.showSimpleAlertDialog(SearchProjectActivity.this, _message);
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) { }
		});
	}

	/**
	 * initialize UI
	 * */
	private void initUI(){
		// The label is looked up inside the included layout rather than directly on the activity
		// root.
		search_project_selectedItem_textView = (TextView) findViewById(R.id.search_project_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
		
		search_project_projectCode_editText = (EditText) findViewById(R.id.search_project_projectCode_editText);
		search_project_projectName_editText = (EditText) findViewById(R.id.search_project_projectName_editText);
		search_project_search_btn = (Button) findViewById(R.id.search_project_search_btn);
		search_project_search_btn.setOnClickListener(this);
		
		// The list and adapter must exist before the automatic search below, because the response
		// handler clears and fills this list and notifies this adapter.
		ICM_BASE04DT_resList = new ArrayList<ICM_BASE04DT_res>();
		searchProjectAdapter = new SearchProjectAdapter(this, R.layout.view_searchproject_row, ICM_BASE04DT_resList);
		search_project_listview = (ListView) findViewById(R.id.search_project_listview);
		search_project_listview.setAdapter(searchProjectAdapter);
		search_project_listview.setOnItemClickListener(this);
		
		Button search_project_ok_btn = (Button) findViewById(R.id.search_project_ok_btn);
		search_project_ok_btn.setOnClickListener(this);
		Button search_project_cancel_btn = (Button) findViewById(R.id.search_project_cancel_btn);
		search_project_cancel_btn.setOnClickListener(this);

		// With a passed-in item, its name is shown at once and its code fills the code box, so the
		// first search is filtered by that code.
		if(selectedItem != null && !selectedItem.getItemCd().trim().equals("")){
			setDisplayClickItem(selectedItem.getItemNm());
			search_project_projectCode_editText.setText(selectedItem.getItemCd());
		}

		// Runs the first search through onClick, exactly as a user press would.
		search_project_search_btn.performClick();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.search_project_search_btn :	// 검색 Button
			requestTask_ICM_BASE04();
			
			break;
			
		case R.id.search_project_cancel_btn :
			// Cancel returns RESULT_CANCELED with no data attached.
			setResult(Activity.RESULT_CANCELED);
			finish();
			
			break;
			
		case R.id.search_project_ok_btn :		// 확인 Button
			
			moveBeforeActivity();				// 이전 Activity로 이동
			
			break;
			
			

		}
	}
	
	/**
	 * 선택된 Data를 가지고 이전 페이지로 돌아가는 method
	 */
	private void moveBeforeActivity(){
		
		// Reuses the launching intent, so its original extras go back together with selectedItem.
		Intent intentToBeforeActivity = getIntent();
		// The value is null when nothing is picked, so the caller may receive no selection;
		// otherwise it travels as a Serializable.
		intentToBeforeActivity.putExtra("selectedItem", ICM_BASE04DT_res_selectItem);
		// Result code 4 marks a confirmed pick; cancel reports RESULT_CANCELED instead.
		setResult(4, intentToBeforeActivity);
		finish();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping toggles a single selection: a first tap picks the row, tapping the picked code
		// again clears it, and tapping another row moves it there. The comparison is by project
		// code, not by position.
		String itemName = "";

		if(ICM_BASE04DT_res_selectItem == null){

			ICM_BASE04DT_res_selectItem = ICM_BASE04DT_resList.get(position);

			itemName = ICM_BASE04DT_res_selectItem.getPjtNm();
			
			Common.initSetCheckBox(ICM_BASE04DT_resList.size());
			Common.checkedItem.put(position, true);
			
			searchProjectAdapter.notifyDataSetChanged();
			
			setDisplayClickItem(itemName);

		}else{

			if(ICM_BASE04DT_res_selectItem.getPjtCd().equals(ICM_BASE04DT_resList.get(position).getPjtCd())){

				// Deselecting leaves itemName empty, so the label below is cleared and the reset
				// leaves no row marked.
				ICM_BASE04DT_res_selectItem = null;
				Common.initSetCheckBox(ICM_BASE04DT_resList.size());

			}else{

				ICM_BASE04DT_res_selectItem = ICM_BASE04DT_resList.get(position);

				itemName = ICM_BASE04DT_res_selectItem.getPjtNm();
				
				Common.initSetCheckBox(ICM_BASE04DT_resList.size());
				Common.checkedItem.put(position, true);

			}
			
			searchProjectAdapter.notifyDataSetChanged();
			
			setDisplayClickItem(itemName);
		
		}
		
	}
	
	/**
	 * 선택된 항목을 보여주는 method
	 * @param 	_itemLable	name of the selected item
	 */
	private void setDisplayClickItem(String _itemLable){
		
		search_project_selectedItem_textView.setText(_itemLable);
		
	}
	
	/**
	 * 바코드 Scanner를 setting하는 method
	 */
	private void settingBarcode(){
		
		/** session에서 BarcodeScanner 가져오기 */
		BarcodeScanner mScanner = sessionData.getBarcodeScanner();

		// Without a scanner in the session, nothing is configured.
		if(mScanner != null){
			
			mScanner.setUseBarcode(false);
			// Every callback of this listener is empty, so a scan triggers no action on this
			// screen.
			mScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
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
	 * call ICM_BASE04 Task via end point
	 */
	private void requestTask_ICM_BASE04(){

		/** User Data setting */
		String _deptCd = deptCd;

		/** Search Data setting */
		String _pjtCd = search_project_projectCode_editText.getText().toString();
		// Box contents are sent as typed, so empty boxes go out as empty strings.
		String _pjtNm = search_project_projectName_editText.getText().toString();
		String _mobilrFG = mobilrFG;

		Log.i("test","===================================");
		Log.i("test","**deptCd \t: " + _deptCd);
		Log.i("test","**trNm \t\t: " + _pjtCd);
		Log.i("test","**ceoNm \t\t: " + _pjtNm);
		Log.i("test","**mobilrFG \t: " + _mobilrFG);
		Log.i("test","===================================");


		// Tagging the request with the search button is what routes its result to the search case
		// in onSuccessProcess.
		ICM_BASE04DT ICM_BASE04DT 		 	=			new ICM_BASE04DT(_deptCd, _pjtCd, _pjtNm, _mobilrFG);
		/** call ICM_BASE04 task */
		requestAsynchronismTask.requestTask(search_project_search_btn, "", "ICM_BASE04", getJSONObject_ICM_BASE04(ICM_BASE04DT));
	}
	/**
	 * make a JSON Object
	 *  @param		_ICM_BASE04DT		search condition data
	 * */
	private JSONObject getJSONObject_ICM_BASE04(ICM_BASE04DT _ICM_BASE04DT){

		return MakeJSONType.getJSONObject_ICM_BASE04(_ICM_BASE04DT);
	
	}
	
	@Override
	public void onStart() {
		// Scanner setup runs before super.onStart on every start, not only on creation.
		settingBarcode();
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The receiver is started here and stopped in onPause, so each resume starts it
		// again.
		startBroadcastForMQTT();
	}
	
	@Override
	public void onPause() {
		
		stopBroadcastForMQTT();
		super.onPause();
	}
	
	/**
	 * onResume 인 경우 MQTT Broadcast Receiver를 start 시키는 method
	 */
	private void startBroadcastForMQTT(){

		requestAsynchronismTask.broadcastReceiverStart();

	}
	
	/**
	 * onPause 경우 MQTT Broadcast Receiver를 stop 시키는 method
	 */
	private void stopBroadcastForMQTT(){

		requestAsynchronismTask.broadcastReceiverStop();

	}

}
