/*
 * Looks up one serial barcode and lists what the server returns for it: the user types or scans a
 * code, the search button sends a "C_BAR072" request through RequestAsynchronismTask, and the
 * listener parses the reply's "List" array into C_BAR072DT_res rows shown in a ListView. The
 * listener only acts on a reply whose received task ID matches the requested one, and it routes
 * results by the view that started the request. setMenuVisibility, onResume and onPause share the
 * visibleCheck flag, so the broadcast receiver and scanner listener are set up only while this
 * page is the one shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.serialstatus;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * StockManagementSerialStatus
 */
public class StockManagementSerialStatusFragment extends Fragment implements View.OnClickListener {
	/**
	 * Inflated in onCreateView; initUI finds every view through it, so initUI must run after
	 * inflation.
	 */
	private View rootView;

	/**
	 * Set by setMenuVisibility; onResume and onPause read it so a page that is not shown does not
	 * start the receiver or take over the scanner when the host activity resumes.
	 */
	private boolean visibleCheck                                        = false;
	/**
	 * Read from the static NetworkCheck.sessionData when the view is created; supplies the shared
	 * barcode scanner.
	 */
	private SessionData sessionData                                     = null;
	private RequestAsynchronismTask requestAsynchronismTask             = null;
	/**
	 * Re-fetched from sessionData each time the page becomes visible, and its listener is replaced
	 * by this fragment's.
	 */
	private BarcodeScanner barcodeScanner                               = null;
	// layout
	private Button stockmanagement_serialstatus_search_btn;
	private EditText stockmanagement_serialstatus_serialNumber_editText;
	private ListView stockmanagement_serialstatus_tableData_listview;
	// data
	private ArrayList<C_BAR072DT_res> C_BAR072DT_resList;
	// adapter
	private DataStockManagementSerialStatusAdapter dataStockManagementSerialStatusAdapter;

	/**
	 * initSetting and initUI both run before the view is returned, so the row list and adapter
	 * that the listener fills exist before a click or scan can send a request.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_stockmanagement_serialstatus, container, false);
		initSetting();
		initUI();

		return rootView;
	}

	/**
	 * initSetting
	 */
	private void initSetting() {
		sessionData = NetworkCheck.sessionData;

		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			/**
			 * 서버에서 전송된 리스폰스 코드와 리스폰스 제이슨 오브젝트를 넘겨줌
			 * 액티비티에서는 이 정보를 처리해야함
			 */
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress dialog is dismissed first, even when the reply is then discarded as
				// not matching.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// When the received task ID differs from the requested one, the reply is
					// dropped and the IDs are reset through initTaskId.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {
						// Results are routed by the view passed to requestTask; only the search
						// button is handled, so replies started by any other view change nothing.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
							case R.id.stockmanagement_serialstatus_search_btn:
								// A null JSON object leaves the previous rows on screen untouched.
								if (_resultJSONObject != null) {
									ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR072DT_res());
									// getData returns null when the response has no list
									if(resData == null) 		resData = new ArrayList<Object>();
									// An empty result still clears the table after the alert. For
									// example, 3 rows from the last search become 0 rows plus a
									// "nothing" alert.
									if(resData.size() == 0) 		CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));

									C_BAR072DT_resList.clear();

									// The casts hold because getData is passed a C_BAR072DT_res
									// instance and builds only that type.
									for(int cursor = 0, total = resData.size(); cursor < total; cursor++) 	C_BAR072DT_resList.add((C_BAR072DT_res) resData.get(cursor));

									// The adapter holds this same list instance, so clearing and
									// refilling it in place and then notifying refreshes the view;
									// assigning a new list to the field would detach it from the
									// adapter.
									dataStockManagementSerialStatusAdapter.notifyDataSetChanged();
								}
								break;
						}
					}
				}
			}

			// Returns null when "List" is absent or JSON null. For any _type other than
			// C_BAR072DT_res it returns an empty list.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;

				if (_resultJSONObject.isNull("List")) {
					list = null;
				} else {
					list = new ArrayList<Object>();

					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");

						if (_type instanceof C_BAR072DT_res) {

							for (int i = 0, j = listArray.length(); i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);

								// Each key that JsonUtils.isJsonValue rejects becomes an empty
								// string, so a missing field does not abort the row. Quantities
								// and dates stay as strings.
								String barDt = JsonUtils.isJsonValue(listObject, "barDt") ? listObject.getString("barDt") : "";
								String workFg = JsonUtils.isJsonValue(listObject, "workFg") ? listObject.getString("workFg") : "";
								String itemGrpNm = JsonUtils.isJsonValue(listObject, "itemGrpNm") ? listObject.getString("itemGrpNm") : "";
								String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
								String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
								String trCd = JsonUtils.isJsonValue(listObject, "trCd") ? listObject.getString("trCd") : "";
								String trNm = JsonUtils.isJsonValue(listObject, "trNm") ? listObject.getString("trNm") : "";
								String whCd = JsonUtils.isJsonValue(listObject, "whCd") ? listObject.getString("whCd") : "";
								String whNm = JsonUtils.isJsonValue(listObject, "whNm") ? listObject.getString("whNm") : "";
								String locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject.getString("locCd") : "";
								String locNm = JsonUtils.isJsonValue(listObject, "locNm") ? listObject.getString("locNm") : "";
								String barQt = JsonUtils.isJsonValue(listObject, "barQt") ? listObject.getString("barQt") : "";
								String batCd = JsonUtils.isJsonValue(listObject, "batCd") ? listObject.getString("batCd") : "";
								String valiDt = JsonUtils.isJsonValue(listObject, "valiDt") ? listObject.getString("valiDt") : "";
								String remainDt = JsonUtils.isJsonValue(listObject, "remainDt") ? listObject.getString("remainDt") : "";
								String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
								String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
								String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
								String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";

								// Arguments are positional and must follow the C_BAR072DT_res
								// constructor's parameter order; a swap would put values in the
								// wrong columns without any error.
								list.add(new C_BAR072DT_res(barDt,        workFg,      itemGrpNm,  itemCd,   itemNm,
										itemDc,       trCd,        trNm,       whCd,     whNm,
										locCd,        locNm,   		 barQt,     batCd,    valiDt,
										remainDt,     mgmtCd,      mgmtNm,     pjtCd,    pjtNm));
							}
						}
					} catch (JSONException e) {
						// A JSONException partway through the array stops parsing but keeps
						// earlier rows: a bad third element yields two rows.
						e.printStackTrace();
					}
				}
				return list;
			}

			// This screen only reads JSON object replies; the list form is ignored.
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onProcessing(boolean status) {
				// The progress dialog is shown whatever the status flag holds.
				CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
			}

			@Override
			public void onFailProcess(String _message) {
				// The failure message is shown only for the current request; a mismatched one just
				// resets the task IDs.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) 	requestAsynchronismTask.initTaskId();
					else 							  	CommonDialog.showSimpleAlertDialog(getActivity(), _message);
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}
		});
	}

	/**
	 * initUI
	 */
	private void initUI() {
		stockmanagement_serialstatus_serialNumber_editText = (EditText) rootView.findViewById(R.id.stockmanagement_serialstatus_serialNumber_editText);
		stockmanagement_serialstatus_search_btn = (Button) rootView.findViewById(R.id.stockmanagement_serialstatus_search_btn);
		// The fragment itself handles clicks; onClick dispatches on the view ID.
		stockmanagement_serialstatus_search_btn.setOnClickListener(this);
		C_BAR072DT_resList = new ArrayList<C_BAR072DT_res>();

		// The adapter and the listener share C_BAR072DT_resList, which is created just above.
		dataStockManagementSerialStatusAdapter = new DataStockManagementSerialStatusAdapter(getActivity(), R.layout.view_stockmanagement_serialstatus_row_data, C_BAR072DT_resList);

		stockmanagement_serialstatus_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
		stockmanagement_serialstatus_tableData_listview.setAdapter(dataStockManagementSerialStatusAdapter);
		stockmanagement_serialstatus_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is attached and then hidden with GONE, so it takes no space in the list.
		View footer = inflater.inflate(R.layout.list_footer, null);
		stockmanagement_serialstatus_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		final ScrollView stockmanagement_serialstatus_scrollview = (ScrollView) rootView.findViewById(R.id.stockmanagement_serialstatus_scrollview);

		// The list sits inside a ScrollView. While a touch is in progress the ScrollView is told
		// not to intercept, so the list scrolls itself. On ACTION_UP interception is allowed
		// again, and returning false lets the list still handle the event.
		stockmanagement_serialstatus_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();
				if (action == MotionEvent.ACTION_UP) 	stockmanagement_serialstatus_scrollview.requestDisallowInterceptTouchEvent(false);
				else 									stockmanagement_serialstatus_scrollview.requestDisallowInterceptTouchEvent(true);

				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.stockmanagement_serialstatus_search_btn: {
				// Blank or whitespace-only input shows the "barcode needed" alert instead of a
				// request. The trim is used only for this check, and the request sends the text as
				// typed.
				if(stockmanagement_serialstatus_serialNumber_editText != null && !stockmanagement_serialstatus_serialNumber_editText.getText().toString().trim().equals("")) 	requestTask_C_BAR072();
				else 												    																						CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_barcode));

				break;
			}
		}
	}

	/**
	 * setBarcode
	 */
	private void settingBarcode() {
		barcodeScanner = sessionData.getBarcodeScanner();

		if(barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents() {}

				@Override
				public void onSuccess(String resultData) {
					stockmanagement_serialstatus_serialNumber_editText.setText(resultData);

					// A scan fills the field and clicks search, so scanned codes go through the
					// same blank check as typed ones.
					if(resultData != null) 	stockmanagement_serialstatus_search_btn.performClick();
				}

				@Override
				public void onFail() {
					CommonDialog.showSimpleAlertDialog(getActivity(), "재 스캔해주시기 바랍니다.");
				}
			});
		}
	}

	/**
	 * requestTask
	 */
	private void requestTask_C_BAR072() {
		String barCd = stockmanagement_serialstatus_serialNumber_editText.getText().toString();
		Log.i("test", "==============================");
		Log.i("test", "*barCd   \t:" + barCd);
		Log.i("test", "==============================");
		C_BAR072DT C_BAR072DT = new C_BAR072DT(barCd);

		// The search button is passed as the display view, which is what the listener's switch
		// uses to route the reply.
		requestAsynchronismTask.requestTask(stockmanagement_serialstatus_search_btn, "", "C_BAR072",  getJSONObject_C_BAR072(C_BAR072DT));
	}

	/**
	 * getJSONObject_C_BAR072
	 */
	private JSONObject getJSONObject_C_BAR072(C_BAR072DT C_BAR072DT) {
		JSONObject tableData_JSONObject = MakeJSONType.getJSONObject_C_BAR072(C_BAR072DT);

		return tableData_JSONObject;
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// Pagers call this to mark which page is current, and it can run before onCreateView,
		// hence the null checks here and in the broadcast helpers.
		super.setMenuVisibility(menuVisible);

		if(menuVisible) {
			startBroadcastForMQTT();
			settingBarcode();

			visibleCheck = true;
		} else{
			stopBroadcastForMQTT();

			if(stockmanagement_serialstatus_serialNumber_editText != null) {
				// Hides the soft keyboard when the user leaves this page so it does not stay over
				// the next one.
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(stockmanagement_serialstatus_serialNumber_editText.getWindowToken(), 0);
			}

			visibleCheck = false;
		}
	}

	/**
	 * Re-registers the receiver and scanner listener after returning from another screen, but only
	 * if this page was the visible one.
	 */
	@Override
	public void onResume() {
		/** 해당 fragment 가 닫혔다가 다시 열릴 경우 (뒤에 두고 다른거 켰다가 다시 이 fragment 켰을 경우) 리시버 리스너 등록 */
		if(visibleCheck){
			/* 브로드 캐스트 시작 */
			startBroadcastForMQTT();
			settingBarcode();
		}

		super.onResume();
	}

	@Override
	public void onPause() {
		// Releases the receiver only if this page had registered it, matching setMenuVisibility
		// and onResume.
		if(visibleCheck) {
			/* 앱이 잠깐 백그라운드로 갈때 브로드 캐스트 해제 */
			stopBroadcastForMQTT();
		}

		super.onPause();
	}

	/**
	 * 리시버 리스너 등록
	 */
	private void startBroadcastForMQTT() {
		// The task is null until initSetting runs, which setMenuVisibility can precede.
		if (requestAsynchronismTask != null) 	requestAsynchronismTask.broadcastReceiverStart();
	}

	/**
	 * 리시버 리스너 해제
	 */
	private void stopBroadcastForMQTT() {
		if (requestAsynchronismTask != null) 	requestAsynchronismTask.broadcastReceiverStop();
	}
}
