/*
 * Queries stock work records by move number, destination warehouse, location and date, lists them
 * with single selection, and lets the user delete the selected record or open it in a detail
 * screen. When the view is created, the fragment loads the warehouse and location lists from
 * settings, picks the first entries as defaults, and builds a RequestAsynchronismTask whose
 * listener routes each reply by the view that sent the request. A search reply refills the list; a
 * delete reply shows a toast and runs the search again. The selected row lives in the selectItem
 * field and in a public static map of row index to checked flag, which is rebuilt after each
 * search and each tap. Visibility changes, onResume and onPause start and stop the task's
 * broadcast receiver, and the first time the fragment becomes visible it runs one search.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start.MaterialManage1_Performance_ProductionEditDeleteStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own buttons and for the date range dialog's views, and as the
 * item listener for the data rows, so all of these are dispatched by view id in onClick and
 * onItemClick.
 */
public class MaterialManage1_Performance_ProductionEditDeleteFragment extends Fragment implements OnClickListener, AdapterView.OnItemClickListener {

	// 창고
	private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
	/**
	 * Opens the warehouse picker; its label shows the chosen warehouse name followed by " ▼".
	 */
	private Button fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn;
	/**
	 * Warehouse code sent as the search filter; it is the first warehouse's code by default, or ""
	 * when the warehouse list is empty.
	 */
	private String tWhCd;
	// 장소
	private ArrayList<ICM_BASE01_2DT_res_plant> lcList; // 입고 장소
	/**
	 * Opens the picker for lcList; its label shows the chosen location name.
	 */
	private Button fragmentmanage1_performance_productioneditdelete_searchLocation_btn;
	/**
	 * Location code sent as the search filter; setLocation sets it to "" when lcList is null or
	 * empty.
	 */
	private String tLoccd; // 입고 장소 코드
	// 실행 에디트텍스트
	private EditText fragmentmanage1_performance_productioneditdelete_warehouseOutNumber_editText;
	// 실행일자
	private TextView fragmentmanage1_performance_productioneditdelete_date_textView;
	/**
	 * Opens the native date picker for the search date.
	 */
	private Button fragmentmanage1_performance_productioneditdelete_date_btn;
	/**
	 * Date string that setStartEndDate with "store" and the range dialog's OK button write to; at
	 * start-up it seeds the search date.
	 */
	private String moveDt;
	/**
	 * Search date as a yyyyMMdd string; the native picker changes it, and
	 * requestTask_P_STOCK_WORK_SELECT_H sends it as moveDt.
	 */
	private String datePickerDialog_selectDate;
	// tableList
	private ArrayList<P_STOCK_WORK_SELECT_H_DT_res> P_STOCK_WORK_SELECT_H_DT_resList;
	/**
	 * Adapter built over P_STOCK_WORK_SELECT_H_DT_resList itself, so that list is refilled in
	 * place and then notifyDataSetChanged is called.
	 */
	private DataMaterialManagement1PerformanceProductionEditDeleteAdapter dataReturnAdapter;
	/**
	 * Row index to checked flag for the current result; initSetCheckBox replaces it with a new
	 * map, so references taken earlier stop tracking it. Being static, it is shared by every
	 * instance of this fragment.
	 */
	public static HashMap<Integer, Boolean> MaterialManage1_Performance_ProductionEditDelete_checkedItem;
	// data select
	private Button fragmentmanage1_performance_productioneditdelete_search_btn;
	// data delete
	private Button fragmentmanage1_performance_productioneditdelete_workDelete_btn;
	// data edit
	private Button fragmentmanage1_performance_productioneditdelete_workDetail_btn;
	// listView
	private ListView fragmentmanage1_performance_productioneditdelete_tableData_listview;
	// layout
	private View rootView;

	// other
	private boolean visibleCheck = false;
	/**
	 * Set once the first automatic search has run; setMenuVisibility and onResume check it so the
	 * search runs only once per fragment.
	 */
	private boolean firstCallFlag = false;
	private Common common;
	private SessionData sessionData = null;
	private String divCd;
	/**
	 * Source of the warehouse and location lists used by the filter pickers.
	 */
	private SettingSharedPreferences preferences;
	/**
	 * Sends the search and delete requests; its listener uses the display view passed to
	 * requestTask to decide which UI path handles the reply.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	/**
	 * Row the user last tapped. It is null until a tap and reset to null after every search
	 * result; the delete and detail buttons refuse to act while it is null.
	 */
	private P_STOCK_WORK_SELECT_H_DT_res P_STOCK_WORK_SELECT_H_DT_res_selectItem;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without attaching, because the Fragment framework attaches the returned view
		// itself.
		rootView = inflater.inflate(R.layout.fragment_materialmanage1_performance_productioneditdelete, container, false);
		// Must run before initUI: setWarehouse and the default date there use preferences, whList,
		// divCd and common, which are set here.
		initSetting();
		initUI();
		return rootView;
	}

	private void initSetting() {
		preferences = SettingSharedPreferences.getInstance(getActivity());
		// Session data is read from NetworkCheck's static field, so it must already be set before
		// this fragment is created; its division code scopes the warehouse and location lookups.
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();
		// warehouse && location
		whList = preferences.getWarehouses("0", divCd, true);
		// auto cycle
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		// One listener serves both requests; the cases below tell search replies from delete
		// replies by the id of the view passed to requestTask.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed first, so it goes away even when the reply is then
				// dropped as stale.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// A reply whose receive id differs from the last request id belongs to an
					// older request, so the screen is left unchanged and initTaskId is called
					// instead.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {
						switch (requestAsynchronismTask.getDisplayView().getId()) {
							// result list
							case R.id.fragmentmanage1_performance_productioneditdelete_search_btn:
								if (_resultJSONObject != null) {
									ArrayList<Object> resData = getData(_resultJSONObject, new P_STOCK_WORK_SELECT_H_DT_res());
									// An empty result shows an alert but still goes on to clear
									// the list, so rows from the previous search do not stay on
									// screen.
									if (resData.size() == 0) {
										CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
									}
									// Cleared and refilled in place rather than replaced, because
									// dataReturnAdapter holds this same list object.
									P_STOCK_WORK_SELECT_H_DT_resList.clear();
									for (int cursor = 0, total = resData.size(); cursor < total; cursor++) {
										P_STOCK_WORK_SELECT_H_DT_resList.add((P_STOCK_WORK_SELECT_H_DT_res) resData.get(cursor));
									}
									P_STOCK_WORK_SELECT_H_DT_res_selectItem = null;
									// Selection is cleared and the checked map is rebuilt with
									// every row false; for 3 rows this gives {0:false, 1:false,
									// 2:false}.
									initSetCheckBox(P_STOCK_WORK_SELECT_H_DT_resList.size());
									dataReturnAdapter.notifyDataSetChanged();
									// Registers this fragment as the row listener again, the same
									// listener initUI already set.
									fragmentmanage1_performance_productioneditdelete_tableData_listview.setOnItemClickListener(MaterialManage1_Performance_ProductionEditDeleteFragment.this);
								}
								break;
							// result Delete
							case R.id.fragmentmanage1_performance_productioneditdelete_workDelete_btn:
								Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
								// Re-runs the search through onClick with the current filters, so
								// the deleted work disappears from the list.
								fragmentmanage1_performance_productioneditdelete_search_btn.performClick();
								break;

							default:
								break;
						}
					}
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, @Nullable ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

			}

			// Called when a request starts; the boolean is not used, and the progress message
			// depends only on which view sent the request.
			@Override
			public void onProcessing(boolean status) {
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					// Delete requests show the deleting message; every other view, including the
					// search button, gets the searching message.
					case R.id.fragmentmanage1_performance_productioneditdelete_workDelete_btn:
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_deleting));
						break;

					default:
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
						break;
				}
			}

			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// Failures get the same stale-reply check as successes, so only the failure of
					// the latest request is shown to the user.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {
						CommonDialog.showSimpleAlertDialog(getActivity(), _message);
					}
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {

			}

			// Returns an empty list when "List" is missing or JSON null. It parses rows only when
			// _type is a P_STOCK_WORK_SELECT_H_DT_res; any other type also yields an empty list.
			private ArrayList<Object> getData(final JSONObject _resultJSONObject, final Object _type) {
				ArrayList<Object> models = null;

				if (_resultJSONObject.isNull("List")) {//값이 없을경우 빈 배열을 리턴한다.
					models = new ArrayList<Object>();
				} else {
					models = new ArrayList<Object>();
					// If a JSONException occurs partway through, the rows parsed before it are
					// still returned, so a malformed entry cuts the list short instead of failing
					// the whole reply.
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");

						if (_type instanceof P_STOCK_WORK_SELECT_H_DT_res) {
							int listLength = listArray.length();
							for (int i = 0; i < listLength; i++) {
								// Every field below defaults to "" when JsonUtils.isJsonValue
								// rejects the key, so the row object never receives a missing
								// value from this parser.
								JSONObject listObject = (JSONObject) listArray.getJSONObject(i);
								String division = "";
								if (JsonUtils.isJsonValue(listObject, "division")) {
									division = listObject.getString("division");
								}
								String workNb = "";
								if (JsonUtils.isJsonValue(listObject, "workNb")) {
									workNb = listObject.getString("workNb");
								}
								String moveNb = "";
								if (JsonUtils.isJsonValue(listObject, "moveNb")) {
									moveNb = listObject.getString("moveNb");
								}
								String moveDt = "";
								if (JsonUtils.isJsonValue(listObject, "moveDt")) {
									moveDt = listObject.getString("moveDt");
								}
								String pjtCd = "";
								if (JsonUtils.isJsonValue(listObject, "pjtCd")) {
									pjtCd = listObject.getString("pjtCd");
								}
								String pjtNm = "";
								if (JsonUtils.isJsonValue(listObject, "pjtNm")) {
									pjtNm = listObject.getString("pjtNm");
								}
								String remarkDc = "";
								if (JsonUtils.isJsonValue(listObject, "remarkDc")) {
									remarkDc = listObject.getString("remarkDc");
								}
								String pdaNb = "";
								if (JsonUtils.isJsonValue(listObject, "pdaNb")) {
									pdaNb = listObject.getString("pdaNb");
								}
								String fWhCd = "";
								if (JsonUtils.isJsonValue(listObject, "fWhCd")) {
									fWhCd = listObject.getString("fWhCd");
								}
								String fWhNm = "";
								if (JsonUtils.isJsonValue(listObject, "fWhNm")) {
									fWhNm = listObject.getString("fWhNm");
								}
								String fLocCd = "";
								if (JsonUtils.isJsonValue(listObject, "fLocCd")) {
									fLocCd = listObject.getString("fLocCd");
								}
								String fLocNm = "";
								if (JsonUtils.isJsonValue(listObject, "fLocNm")) {
									fLocNm = listObject.getString("fLocNm");
								}
								String tWhCd = "";
								if (JsonUtils.isJsonValue(listObject, "tWhCd")) {
									tWhCd = listObject.getString("tWhCd");
								}
								String tWhNm = "";
								if (JsonUtils.isJsonValue(listObject, "tWhNm")) {
									tWhNm = listObject.getString("tWhNm");
								}
								String tLocCd = "";
								if (JsonUtils.isJsonValue(listObject, "tLocCd")) {
									tLocCd = listObject.getString("tLocCd");
								}
								String tLocNm = "";
								if (JsonUtils.isJsonValue(listObject, "tLocNm")) {
									tLocNm = listObject.getString("tLocNm");
								}
								String mgmtCd = "";
								if (JsonUtils.isJsonValue(listObject, "mgmtCd")) {
									mgmtCd = listObject.getString("mgmtCd");
								}
								String mgmtNm = "";
								if (JsonUtils.isJsonValue(listObject, "mgmtNm")) {
									mgmtNm = listObject.getString("mgmtNm");
								}
								// The argument order must match the constructor of
								// P_STOCK_WORK_SELECT_H_DT_res exactly, since all eighteen values
								// are Strings and a swap would not be caught at compile time.
								models.add(new P_STOCK_WORK_SELECT_H_DT_res(
										division, workNb, moveNb, moveDt, pjtCd, pjtNm, remarkDc, pdaNb, fWhCd, fWhNm,
										fLocCd, fLocNm, tWhCd, tWhNm, tLocCd, tLocNm, mgmtCd, mgmtNm));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return models;
			}

		});
	}

	private void initUI() {

		// 창고
		fragmentmanage1_performance_productioneditdelete_warehouseOutNumber_editText = (EditText) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_warehouseOutNumber_editText);
		// The filter views are looked up before listeners are attached and before setWarehouse
		// writes their labels.
		fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn);
		// 장소
		fragmentmanage1_performance_productioneditdelete_searchLocation_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_searchLocation_btn);
		// 작업 일자
		fragmentmanage1_performance_productioneditdelete_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_date_textView);
		fragmentmanage1_performance_productioneditdelete_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_date_btn);

		// data select
		fragmentmanage1_performance_productioneditdelete_search_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_search_btn);

		// listener
		fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn.setOnClickListener(this);
		fragmentmanage1_performance_productioneditdelete_searchLocation_btn.setOnClickListener(this);
		fragmentmanage1_performance_productioneditdelete_date_btn.setOnClickListener(this);
		fragmentmanage1_performance_productioneditdelete_search_btn.setOnClickListener(this);
		// With "store", moveDt is written twice and ends up holding the second argument, today's
		// date from common. The range dialog's text views are still null here, so their update is
		// skipped.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		// The search date starts as today's yyyyMMdd string, and the label shows it with "."
		// separators through Common.setDateForm.
		datePickerDialog_selectDate = moveDt;
		fragmentmanage1_performance_productioneditdelete_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

		// header table
		ListView fragmentmanage1_performance_productioneditdelete_tableHeader_listview = (ListView) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_tableHeader_listview);
		// The header list gets a single placeholder item so that the header ListView draws exactly
		// one row in the header layout.
		ArrayList<P_STOCK_WORK_SELECT_H_DT_res> titleList = new ArrayList<P_STOCK_WORK_SELECT_H_DT_res>();
		titleList.add(new P_STOCK_WORK_SELECT_H_DT_res());
		HeaderMaterialManagement1PerformanceProductionEditDeleteAdapter headerReturnAdapter = new HeaderMaterialManagement1PerformanceProductionEditDeleteAdapter(getActivity(), R.layout.view_materialmanage1_performance_productioneditdelete_row_header, titleList);
		fragmentmanage1_performance_productioneditdelete_tableHeader_listview.setAdapter(headerReturnAdapter);
		// data table
		P_STOCK_WORK_SELECT_H_DT_resList = new ArrayList<P_STOCK_WORK_SELECT_H_DT_res>();
		dataReturnAdapter = new DataMaterialManagement1PerformanceProductionEditDeleteAdapter(getActivity(), R.layout.view_materialmanage1_performance_productioneditdelete_row_data, P_STOCK_WORK_SELECT_H_DT_resList);
		// The data table is found under the generic id table_listview, not a fragment-prefixed id.
		fragmentmanage1_performance_productioneditdelete_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
		fragmentmanage1_performance_productioneditdelete_tableData_listview.setAdapter(dataReturnAdapter);
		// Over-scroll effects are turned off for the data table.
		fragmentmanage1_performance_productioneditdelete_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		fragmentmanage1_performance_productioneditdelete_tableData_listview.setOnItemClickListener(this);
		// A footer row is added to the data table and then hidden with GONE.
		View footer = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null);
		fragmentmanage1_performance_productioneditdelete_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);
		final ScrollView fragmentmanage1_performance_productioneditdelete_scrollview = (ScrollView) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_scrollview);
		// While a finger is down or moving on the list, the enclosing ScrollView is told not to
		// intercept, so the list scrolls itself; ACTION_UP hands touch handling back to the
		// ScrollView.
		fragmentmanage1_performance_productioneditdelete_tableData_listview.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP)
					fragmentmanage1_performance_productioneditdelete_scrollview.requestDisallowInterceptTouchEvent(false);
				else
					fragmentmanage1_performance_productioneditdelete_scrollview.requestDisallowInterceptTouchEvent(true);
				// Returning false leaves the event to the ListView, so scrolling and item clicks
				// still work as usual.
				return false;
			}
		});

		// data delete
		fragmentmanage1_performance_productioneditdelete_workDelete_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_workDelete_btn);
		fragmentmanage1_performance_productioneditdelete_workDelete_btn.setOnClickListener(this);
		// data edit
		fragmentmanage1_performance_productioneditdelete_workDetail_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productioneditdelete_workDetail_btn);
		// Both action buttons are wired last; their handlers check selectItem before doing
		// anything.
		fragmentmanage1_performance_productioneditdelete_workDetail_btn.setOnClickListener(this);

		// set Warehouse
		setWarehouse();
	}

	/**
	 * @Method		Name : settingTapCall
	 * @Method		Info : 탭 클릭시 call 되는 메소드
	 */
	private void settingTapCall() {
		// Runs the search through the search button's click handler, the same path a manual tap
		// takes, and only on the first call.
		if(!firstCallFlag){
			fragmentmanage1_performance_productioneditdelete_search_btn.performClick();
		}
		firstCallFlag = true;
	}

	/**
	 * @Method		Name : setWarehouse
	 * @Method		Info : 창고 Check
	 */
	private void setWarehouse(){
		// The first warehouse becomes the default, and the locations are loaded for its code. With
		// no warehouses, locations are requested with an empty code and the label falls back to
		// the generic text.
		if(whList.size() > 0){
			tWhCd = whList.get(0).getBaselocCd();
			fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn.setText(whList.get(0).getBaselocNm() + " ▼");
			// set location
			lcList = preferences.getLocation("0", divCd, tWhCd, true);
		} else {
			tWhCd = "";
			fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn.setText("창고 ▼");
			// set location
			lcList = preferences.getLocation("0", divCd, tWhCd, true);
		}
		// Always follows the warehouse choice, because the location list depends on the current
		// warehouse code.
		setLocation();
	}
	/**
	 * @Method		Name : setLocation
	 * @Method		Info : 장소 Check
	 */
	private void setLocation(){
		// A null list and an empty list are treated the same: the code becomes "" and the generic
		// label is shown.
		if (lcList == null) {
			tLoccd = "";
			fragmentmanage1_performance_productioneditdelete_searchLocation_btn.setText("장소 ▼");
		} else if (lcList.size() > 0) {
			tLoccd = lcList.get(0).getLocCd();
			fragmentmanage1_performance_productioneditdelete_searchLocation_btn.setText(lcList.get(0).getLocNm() + " ▼");
		} else {
			tLoccd = "";
			fragmentmanage1_performance_productioneditdelete_searchLocation_btn.setText("장소 ▼");
		}
	}

	private void initSetCheckBox(int dataSize) {
		// A new map is created on every call, with every index from 0 to dataSize-1 set to false.
		MaterialManage1_Performance_ProductionEditDelete_checkedItem = new HashMap<Integer, Boolean>();
		for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
			MaterialManage1_Performance_ProductionEditDelete_checkedItem.put(itemIndex, false);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id) {
			// 창고 버튼
			case R.id.fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn:
				// Both pickers share showDialog; the button passed in later decides how a picked
				// row is applied.
				showDialog(v, whList);
				break;
			// 장소 버튼
			case R.id.fragmentmanage1_performance_productioneditdelete_searchLocation_btn:
				showDialog(v, lcList);
				break;
			// 실행일자 버튼
			case R.id.fragmentmanage1_performance_productioneditdelete_date_btn:
				// The date button opens only the native picker (id 2). It is seeded with the date
				// already chosen.
				showDateDialog(2, "WarehouseOutDate",datePickerDialog_selectDate);
				break;
			// 조회
			case R.id.fragmentmanage1_performance_productioneditdelete_search_btn:
				requestTask_P_STOCK_WORK_SELECT_H();
				break;
			// 선택작업 삭제		P_STOCK_WORK_DELETE_H
			case R.id.fragmentmanage1_performance_productioneditdelete_workDelete_btn:
				// Deleting requires a selected row; otherwise a prompt is shown and no request is
				// sent.
				if (P_STOCK_WORK_SELECT_H_DT_res_selectItem == null) {
					CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_select_work));
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					// The confirmation cannot be dismissed by back or outside taps, so the user
					// must press OK or Cancel explicitly.
					builder.setMessage(R.string.alert_message_del_confirm)
							.setCancelable(false)
							.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// The delete request runs only after OK; Cancel just closes
									// the dialog.
									requestTask_P_STOCK_WORK_DELETE_H();
								}
							})
							.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
								}
							});
					AlertDialog alert = builder.create();
					alert.show();
				}
				break;
			// 선택작업 상세
			case R.id.fragmentmanage1_performance_productioneditdelete_workDetail_btn:
				if (P_STOCK_WORK_SELECT_H_DT_res_selectItem == null) {
					CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
				} else {
					// The detail screen receives only the selected work number under the "workNb"
					// extra.
					Intent intentToStart = new Intent(getActivity(), MaterialManage1_Performance_ProductionEditDeleteStartActivity.class);
					intentToStart.putExtra("workNb", P_STOCK_WORK_SELECT_H_DT_res_selectItem.getWorkNb());
					getActivity().startActivity(intentToStart);
				}
				break;
			// These ids belong to the range dialog built by showDateDialog case 1; they reach this
			// handler only while that dialog's views have this fragment as their click listener.
			// Each shortcut writes the start and end temps with "view" and refreshes the dialog's
			// two date fields.
			case R.id.dialogDate_simple_row1_colum1:
				setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(),"view");
				break;
			case R.id.dialogDate_simple_row1_colum2:
				// Only elements 1 and 2 of the array from getWeekStartEndDate are used, as start
				// and end.
				String[] weekStartEndDate = common.getWeekStartEndDate();
				setStartEndDate(weekStartEndDate[1], weekStartEndDate[2],"view");
				break;
			case R.id.dialogDate_simple_row1_colum3:
				setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(),"view");
				break;
			case R.id.dialogDate_simple_row2_colum1:
				// These three shortcuts pair today with a start from common.getPreviousMonth,
				// called with -1, -2 and -3.
				setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(),"view");
				break;
			case R.id.dialogDate_simple_row2_colum2:
				setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(),"view");
				break;
			case R.id.dialogDate_simple_row2_colum3:
				setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(),"view");
				break;
			case R.id.dialogDate_date_row1_colum3:
				// The calendar icons open the native picker seeded from the current temp start or
				// end date; the type string tells the date listener which temp to update.
				showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
				break;
			case R.id.dialogDate_date_row2_colum3:
				showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
				break;
			case R.id.dialogDate_cancel_btn:
				dateDialog.dismiss();
				break;
			case R.id.dialogDate_ok_btn:
				// OK copies the temps into moveDt; the end temp is assigned last, so it is the
				// value that remains. That value is written to the search button's text on both
				// sides of the "~" before the dialog closes.
				moveDt = datePickerDialog_StartDateTemp;
				moveDt = datePickerDialog_EndDateTemp;
				fragmentmanage1_performance_productioneditdelete_search_btn.setText(Common.setDateForm(moveDt, ".") + "   ~   " + Common.setDateForm(moveDt, "."));
				dateDialog.dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * @Method		Name : showDialog
	 * @Method		Info : 데이터 선택
	 * @param v 클릭된 버튼 View
	 * @param _dataList 데이터 선택 종류
	 */
	private void showDialog(final View v, final Object _dataList) {
		// Builds a title-less dialog with a transparent background, anchored to the bottom of the
		// screen, that lists the given warehouses or locations.
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// v is the button that opened the dialog; position indexes directly into
				// _dataList, which was passed with the matching element type.
				switch (v.getId()) {
					// 창고 처리
					case R.id.fragmentmanage1_performance_productioneditdelete_searchWarehouse_btn:
						ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
						tWhCd = warehouseData.getBaselocCd();
						((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
						// A new warehouse reloads its locations and resets the location to the
						// first entry through setLocation, so a location from the old warehouse is
						// not kept.
						lcList = preferences.getLocation("0", divCd, tWhCd, true);
						setLocation();
						break;
					// 장소 처리
					case R.id.fragmentmanage1_performance_productioneditdelete_searchLocation_btn:
						ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
						// Choosing a location changes only the location code and label; the
						// warehouse stays the same.
						tLoccd = currentLocationData.getLocCd();
						((TextView) v).setText(currentLocationData.getLocNm() + " ▼");
						break;

					default:
						break;
				}
				mDialog.dismiss();
			}
		});

		// The adapter is chosen from the first element that is a warehouse or location. An empty
		// list sets no adapter, so the dialog opens with nothing to pick.
		if (_dataList instanceof ArrayList) {
			for (int i = 0; i < ((ArrayList) _dataList).size(); i++) {
				if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}

		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		// Cancel closes the dialog without changing any filter.
		dialog_cancel_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	/**
	 * Start and end dates of the range dialog as yyyyMMdd strings; they change moveDt only when
	 * the dialog's OK button is pressed.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;

	/**
	 * "view" updates only the dialog temps; "store" writes moveDt; any other type changes neither.
	 * In every case the dialog's date fields are refreshed when they exist.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type){
		if(_type.equals("view")){
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		}else if(_type.equals("store")){
			moveDt = _datePickerDialog_StartDate;
			moveDt = _datePickerDialog_EndDate;
		}
		// These text views stay null until showDateDialog case 1 has built the range dialog, so
		// calls made before then skip the display update.
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	private Dialog dateDialog;
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	/**
	 * _id 1 builds the range dialog with shortcut buttons and two date rows; _id 2 opens the
	 * native DatePickerDialog; any other id does nothing.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate){
		switch (_id) {
			case 1:
				View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
				dateDialog = new Dialog(getActivity());
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);

				// normal set
				TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
				TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
				TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);

				TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
				TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
				TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

				dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
				ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
				dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
				ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);
				Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
				Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);

				dialogDate_simple_row1_colum1.setOnClickListener(this);
				dialogDate_simple_row1_colum2.setOnClickListener(this);
				dialogDate_simple_row1_colum3.setOnClickListener(this);

				dialogDate_simple_row2_colum1.setOnClickListener(this);
				dialogDate_simple_row2_colum2.setOnClickListener(this);
				dialogDate_simple_row2_colum3.setOnClickListener(this);

				dialogDate_date_row1_colum3.setOnClickListener(this);
				dialogDate_date_row2_colum3.setOnClickListener(this);
				dialogDate_cancel_btn.setOnClickListener(this);
				dialogDate_ok_btn.setOnClickListener(this);

				// The range dialog starts with moveDt as both its start and end.
				setStartEndDate(moveDt, moveDt, "view");

				dateDialog.show();
				break;
			case 2:
				datePickerDialog_DateType = _dateType;
				// currentDate must be a yyyyMMdd string of at least 8 characters, or substring
				// throws. Month "03" parses to 3 and is passed as 2, because DatePickerDialog
				// months are zero-based.
				year = Integer.valueOf(currentDate.substring(0, 4));
				month = Integer.valueOf(currentDate.substring(4, 6));
				day = Integer.valueOf(currentDate.substring(6, 8));
				DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
				datePickerDialog.show();
				break;

			default:
				break;
		}
	}

	/**
	 * Last date shown or picked in the native picker; the listener overwrites these fields on each
	 * selection.
	 */
	int year;
	int month;
	int day;
	private String datePickerDialog_DateType;
	/**
	 * Turns the picked date into yyyyMMdd: selectedMonth 2 with day 7 becomes "03" and "07",
	 * giving year + "0307". The result is then routed by datePickerDialog_DateType, which
	 * showDateDialog set just before opening the picker.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			String displayMonth = "";
			if (month + 1 < 10) {
				displayMonth = "0" + String.valueOf(month + 1);
			} else {
				displayMonth = String.valueOf(month + 1);
			}

			String displayDay = "";
			if (day < 10) {
				displayDay = "0" + String.valueOf(day);
			} else {
				displayDay = String.valueOf(day);
			}
			String date = year + displayMonth + displayDay;

			// StartDate and EndDate write to the range dialog's fields, which exist only if case 1
			// has run; these types come only from that dialog's calendar icons.
			if(datePickerDialog_DateType.equals("StartDate")){
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
			}else if(datePickerDialog_DateType.equals("EndDate")){
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
			}else if(datePickerDialog_DateType.equals("WarehouseOutDate")){
				// The search date changes only the stored date and its label; no search runs until
				// the user presses the search button.
				datePickerDialog_selectDate = date;
				fragmentmanage1_performance_productioneditdelete_date_textView.setText(Common.setDateForm(date, "."));
			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is used directly as an index into the result list, and the map is rebuilt so
		// only the tapped row is true, giving single selection.
		P_STOCK_WORK_SELECT_H_DT_res_selectItem = P_STOCK_WORK_SELECT_H_DT_resList.get(position);
		initSetCheckBox(P_STOCK_WORK_SELECT_H_DT_resList.size());
		MaterialManage1_Performance_ProductionEditDelete_checkedItem.put(position, true);
		dataReturnAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No result is handled here; the call only forwards to the base Fragment.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * @Method Name		: settingBarcode
	 * @Method Info		: 바코드 세팅 진행
	 **/
	private void settingBarcode() {
		// Scanner input is switched off for this screen, and the empty listener means a scan has
		// no effect while this page is shown.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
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

	// ----------------------------------------------------------------
	// @Method Name : requestTask_P_STOCK_WORK_DELETE_H
	// @Method Info : 선택작업삭제
	// ----------------------------------------------------------------
	private void requestTask_P_STOCK_WORK_DELETE_H() {
		// selectItem is non-null here, because onClick opens the confirmation only when a row is
		// selected.
		final String workNb = P_STOCK_WORK_SELECT_H_DT_res_selectItem.getWorkNb();
		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");

		P_STOCK_WORK_DELETE_H_DT deleteDt = new P_STOCK_WORK_DELETE_H_DT(workNb);

		// The delete button is passed as the display view, so the reply reaches the delete case in
		// the listener: a toast, then a fresh search.
		requestAsynchronismTask.requestTask(fragmentmanage1_performance_productioneditdelete_workDelete_btn, "", "P_STOCK_WORK_DELETE_H", getJSONObject_P_STOCK_WORK_DELETE_H(deleteDt));
	}

	// ----------------------------------------------------------------
	// @Method Name : requestTask_P_STOCK_WORK_SELECT_H
	// @Method Info : 작업조회 조회
	// ----------------------------------------------------------------
	private void requestTask_P_STOCK_WORK_SELECT_H() {
		final String moveNb = fragmentmanage1_performance_productioneditdelete_warehouseOutNumber_editText.getText().toString();
		// The filters are copied into locals that shadow the fields; the date sent is
		// datePickerDialog_selectDate, not the moveDt field.
		final String tWhCd = this.tWhCd;
		final String tLoccd = this.tLoccd;
		final String moveDt = this.datePickerDialog_selectDate;
		Log.i("test", "==============================");
		Log.i("test", "*moveNb   \t: " + moveNb);
		Log.i("test", "*tWhCd   \t: " + tWhCd);
		Log.i("test", "*tLoccd   \t: " + tLoccd);
		Log.i("test", "*moveDt   \t: " + moveDt);
		Log.i("test", "==============================");

		P_STOCK_WORK_SELECT_H_DT selectDt = new P_STOCK_WORK_SELECT_H_DT(moveNb, tWhCd, tLoccd, moveDt);

		// The search button is passed as the display view, so the reply refills the table in the
		// listener's search case.
		requestAsynchronismTask.requestTask(fragmentmanage1_performance_productioneditdelete_search_btn, "", "P_STOCK_WORK_SELECT_H", getJSONObject_P_STOCK_WORK_SELECT_H(selectDt));
	}
	// ----------------------------------------------------------------
	// @Method Name : getJSONObject_P_STOCK_WORK_DELETE_H
	// @Method Info : 선택작업삭제 JSONObject 값
	// ----------------------------------------------------------------
	private JSONObject getJSONObject_P_STOCK_WORK_DELETE_H(final P_STOCK_WORK_DELETE_H_DT P_STOCK_WORK_DELETE_H_DT) {

		// Building the JSON body is left to MakeJSONType.
		return MakeJSONType.getJSONObject_P_STOCK_WORK_DELETE_H(P_STOCK_WORK_DELETE_H_DT);
	}
	// ----------------------------------------------------------------
	// @Method Name : getJSONObject_P_STOCK_WORK_SELECT_H
	// @Method Info : 작업조회 조회 JSONObject 값
	// ----------------------------------------------------------------
	private JSONObject getJSONObject_P_STOCK_WORK_SELECT_H(final P_STOCK_WORK_SELECT_H_DT P_STOCK_WORK_SELECT_H_DT) {

		// Building the JSON body is left to MakeJSONType.
		return MakeJSONType.getJSONObject_P_STOCK_WORK_SELECT_H(P_STOCK_WORK_SELECT_H_DT);
	}

	// ----------------------------------------------------------------
	// @Method Name : setMenuVisibility
	// @Method Info :  Fragment 전환중에 호출되는 함수
	//				보일경우에만 Barcode Setting 및 자동호출 Service Start
	// ----------------------------------------------------------------

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// Used here as the signal that this page has become visible or hidden. When it becomes
		// visible, the receiver starts, the first search runs once and the scanner is set up; when
		// hidden, the receiver stops and the keyboard is closed.
		super.setMenuVisibility(menuVisible);

		if (menuVisible) {
			startBroadcastForMQTT();
			if (!firstCallFlag) {
				settingTapCall();
			}
			settingBarcode();
			visibleCheck = true;
		} else {
			stopBroadcastForMQTT();
			// The EditText is null until onCreateView has run, so the keyboard is hidden only once
			// the views exist.
			if (fragmentmanage1_performance_productioneditdelete_warehouseOutNumber_editText!= null) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(fragmentmanage1_performance_productioneditdelete_warehouseOutNumber_editText.getWindowToken(), 0);
			}
			visibleCheck = false;
		}
	}

	// ----------------------------------------------------------------
	// @Method Name : onResume
	// @Method Info : onResume시 Barcode Setting 및 자동호출 Service Start
	// ----------------------------------------------------------------

	@Override
	public void onResume() {

		// Receiver and scanner setup are repeated on resume only when this page was last marked
		// visible, so a resumed hidden page stays idle.
		if(visibleCheck) {
			startBroadcastForMQTT();
			settingBarcode();
			if (!firstCallFlag) {
				settingTapCall();
			}
		}
		super.onResume();
	}

	// ----------------------------------------------------------------
	// @Method Name : onPause
	// @Method Info : onPause시 사용하는 Receiver 및 Broadcast Stop
	// ----------------------------------------------------------------
	@Override
	public void onPause() {

		// The receiver is stopped only when this page was visible, matching the starts in
		// setMenuVisibility and onResume.
		if (visibleCheck) {
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	/**
	 * @Method Name	: startBroadcastForMQTT
	 * @Method Info	: startBroadcastReceiver Method Call
	 */
	private void startBroadcastForMQTT() {
		// requestAsynchronismTask is null until initSetting runs, so visibility calls that arrive
		// earlier are ignored.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	/**
	 * @Method Name	: stopBroadcastForMQTT
	 * @Method Info	: stopBroadcastReceiver Method Call
	 */
	private void stopBroadcastForMQTT() {
		// The same null guard as startBroadcastForMQTT, for stops that arrive before initSetting.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
