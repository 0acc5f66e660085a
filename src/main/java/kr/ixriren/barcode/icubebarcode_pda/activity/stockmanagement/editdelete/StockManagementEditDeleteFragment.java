/*
 * Lets the user search stock movement work records by a date range and by source and destination
 * warehouse and location, then delete a selected record or open its detail screen. The period,
 * codes and selected row are kept in fields that the pickers, the date dialog and the row click
 * update and that the request builders read. Searches (C_BAR064_1) and deletes (C_BAR067) go
 * through one RequestAsynchronismTask. Its listener routes each response by the id of the view
 * passed to requestTask and drops responses whose task id no longer matches. A successful delete
 * re-runs the search. Visibility changes start or stop the task's broadcast receiver and disable
 * barcode scanning.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start.StockManagementEditDeleteStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE00_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object handles clicks for its own buttons and for every view inside the period dialog
 * through onClick, and result row clicks through onItemClick.
 */
public class StockManagementEditDeleteFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Inflated in onCreateView; every screen view lookup in initUI goes through it, so initUI must
	 * run after the inflate.
	 */
	private View rootView;
	private SettingSharedPreferences preferences;

	/**
	 * The same list instance is handed to dataReturnAdapter, so results are cleared and refilled
	 * in place; assigning a new list here would leave the adapter showing the old rows.
	 */
	private ArrayList<C_BAR064_1DT_res> C_BAR064_1DT_resList;
	/**
	 * Row chosen in onItemClick; reset to null after each search, and both delete and detail
	 * refuse to run while it is null.
	 */
	private C_BAR064_1DT_res C_BAR064_1DT_res_selectItem;

	private DataStockManagementEditDeleteAdapter dataReturnAdapter;

	/**
	 * Maps row position to a checked flag. It is static, so it is shared by every instance of this
	 * fragment. initSetCheckBox replaces the map rather than clearing it.
	 */
	public static HashMap<Integer, Boolean> stockmanagementEditDelete_checkedItem;

	/**
	 * One task carries both the search and the delete; the view passed to requestTask decides
	 * which branch of the listener handles the reply.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;

	/**
	 * Mirrors the last setMenuVisibility value so onResume and onPause only touch the broadcast
	 * receiver while this fragment is the visible one.
	 */
	private boolean visibleCheck = false;
	private boolean firstCallFlag = false;

	private SessionData sessionData = null;

	private Common common;

	private Button stockmanagement_editdelete_warehouse_current_btn, stockmanagement_editdelete_plant_current_btn;
	private Button stockmanagement_editdelete_warehouse_arrive_btn, stockmanagement_editdelete_plant_arrive_btn;

	/**
	 * Taken from the session and used as the business code for every warehouse and location
	 * lookup.
	 */
	private String divCd;

	private TextView stockmanagement_editdelete_fromToDate_textView;
	/**
	 * Committed search period as eight-digit year-month-day strings; showDateDialog and onDateSet
	 * both rely on that layout.
	 */
	private String workDt1, workDt2;// 조회기간
	private Button stockmanagement_editdelete_search_btn;// 조회버튼(검색)

	/**
	 * These and the destination codes are read by requestTask_C_BAR064_1; an empty string means no
	 * warehouse or location was available.
	 */
	private String fdivCd, fwhCd, flcCd;// 출고 사업장, 창고, 위치
	private String tdivCd, twhCd, tlcCd;// 입고 사업장, 창고, 위치

	/**
	 * Fetched by two separate calls with the same arguments, so each side keeps its own list
	 * reference.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> currentWhList, arriveWhList;// 창고 목록
	/**
	 * Reloaded whenever that side's warehouse changes; may be null, which setLocation treats like
	 * an empty list.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> currentLcList, arriveLcList;// 위치 목록

	private ListView stockmanagement_editdelete_tableData_listview;

	private Button stockmanagement_editdelete_workDelete_btn;
	private Button stockmanagement_editdelete_workDetail_btn;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		rootView = inflater.inflate(R.layout.fragment_stockmanagement_editdelete, container, false);

		// initSetting must come first: initUI uses common, preferences and the warehouse lists it
		// creates.
		initSetting();
		initUI();

		return rootView;
	}

	private void initSetting() {

		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();
		// The same call is made for both sides, so source and destination start with the same
		// choices.
		currentWhList = preferences.getWarehouses("0", divCd, true);
		arriveWhList = preferences.getWarehouses("0", divCd, true);

		// A new task is created on every onCreateView, and its listener below is the single place
		// where replies are handled.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed before the stale check, so it never stays on screen
				// for an ignored reply.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// A reply whose receive id differs from the current request id belongs to an
					// earlier request; the ids are reset and the reply is ignored.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return;
					}

					// The view stored with the request decides the branch: search button for
					// result lists, delete button for delete confirmation.
					switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.stockmanagement_editdelete_search_btn: {// 조회 결과 처리
							if (_resultJSONObject != null) {
								ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR064_1DT_res());
								// getData returns null when "List" is missing or JSON null; that
								// is treated as an empty result.
								if (resData == null)
									resData = new ArrayList<Object>();
								// The alert does not stop processing, so the list is still cleared
								// and an empty search removes the previous rows.
								if (resData.size() == 0)
									CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
								C_BAR064_1DT_resList.clear();
								final int total = resData.size();
								for (int cursor = 0; cursor < total; cursor++) {
									C_BAR064_1DT_resList.add((C_BAR064_1DT_res) resData.get(cursor));
								}
								// Positions change with new data, so the old selection is dropped
								// and every check flag is reset to false.
								C_BAR064_1DT_res_selectItem = null;
								initSetCheckBox(C_BAR064_1DT_resList.size());
								dataReturnAdapter.notifyDataSetChanged();
								stockmanagement_editdelete_tableData_listview.setOnItemClickListener(StockManagementEditDeleteFragment.this);
							}
							break;
						}
						case R.id.stockmanagement_editdelete_workDelete_btn: {// 삭제 결과 처리
							Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
							// Re-runs the search through onClick with the current filters, so the
							// deleted record disappears from the list.
							stockmanagement_editdelete_search_btn.performClick();
							break;
						}
					} // end of switch
				}
			}

			// Builds one C_BAR064_1DT_res per element of "List"; a missing or empty key becomes
			// "". For example [{"workNb":"W1"}] yields one record with workNb "W1" and the other
			// four fields empty. On a JSONException the records parsed before the failure are
			// returned.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				if (!_resultJSONObject.isNull("List")) {
					list = new ArrayList<Object>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						String moveFg;// 유형정보
						String moveFgTxt;// 유형정보명
						String workNb;// 작업번호
						String workDt;// 작업일자
						String moveNb;// 이동번호

						// _type is used only for this check; any other type yields an empty list.
						if (_type instanceof C_BAR064_1DT_res) {
							final int j = listArray.length();
							for (int i = 0; i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								moveFg = JsonUtils.isJsonValue(listObject, "moveFg") ? listObject.getString("moveFg") : "";
								moveFgTxt = JsonUtils.isJsonValue(listObject, "moveFgTxt") ? listObject.getString("moveFgTxt") : "";
								workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
								workDt = JsonUtils.isJsonValue(listObject, "workDt") ? listObject.getString("workDt") : "";
								moveNb = JsonUtils.isJsonValue(listObject, "moveNb") ? listObject.getString("moveNb") : "";
								list.add(new C_BAR064_1DT_res(moveFg, moveFgTxt, workNb, workDt,moveNb));
							}

						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return list;
			}

			@Override
			public void onSuccessProcess(String _resultCode, @Nullable ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onProcessing(boolean status) {
				// The status flag is ignored; the progress message is chosen by the requesting
				// view, so deletes show the deleting text and everything else shows the searching
				// text.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.stockmanagement_editdelete_workDelete_btn: {
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_deleting));
						break;
					}
					default: {
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
						break;
					}
				}
			}

			@Override
			public void onFailProcess(String _message) {
				// Failures go through the same stale-reply check as successes before the message
				// is shown.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return;
					}
					CommonDialog.showSimpleAlertDialog(getActivity(), _message);
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}
		});
	}

	private void initUI() {
		stockmanagement_editdelete_warehouse_current_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_warehouse_current_btn);
		stockmanagement_editdelete_plant_current_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_plant_current_btn);
		stockmanagement_editdelete_warehouse_arrive_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_warehouse_arrive_btn);
		stockmanagement_editdelete_plant_arrive_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_plant_arrive_btn);

		// All four picker buttons open the list popup through onClick, each with its own list.
		stockmanagement_editdelete_warehouse_current_btn.setOnClickListener(this);
		stockmanagement_editdelete_plant_current_btn.setOnClickListener(this);
		stockmanagement_editdelete_warehouse_arrive_btn.setOnClickListener(this);
		stockmanagement_editdelete_plant_arrive_btn.setOnClickListener(this);

		// "store" writes directly into workDt1 and workDt2, so the default period runs from the
		// month's first day to today before any dialog exists.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		stockmanagement_editdelete_fromToDate_textView = (TextView) rootView.findViewById(R.id.stockmanagement_editdelete_fromToDate_textView);
		// Shows both dates joined by a tilde, formatted by Common.setDateForm with "." as the
		// separator.
		stockmanagement_editdelete_fromToDate_textView.setText(Common.setDateForm(workDt1, ".") + "   ~   " + Common.setDateForm(workDt2, "."));
		Button stockmanagement_editdelete_fromToDate_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_fromToDate_btn);
		stockmanagement_editdelete_fromToDate_btn.setOnClickListener(this);

		stockmanagement_editdelete_search_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_search_btn);
		stockmanagement_editdelete_search_btn.setOnClickListener(this);

		// 상단 header
		ListView warehouein_editdelete_tableHeader_listview = (ListView) rootView.findViewById(R.id.stockmanagement_editdelete_tableHeader_listview);
		// A single placeholder record, so the header list draws exactly one row from the header
		// layout.
		ArrayList<C_BAR064_1DT_res> titleList = new ArrayList<C_BAR064_1DT_res>();
		titleList.add(new C_BAR064_1DT_res("", "", "", "", ""));
		HeaderStockManagementEditDeleteAdapter headerReturnAdapter = new HeaderStockManagementEditDeleteAdapter(
				getActivity(), R.layout.view_stockmanagement_editdelete_row_header, titleList);
		warehouein_editdelete_tableHeader_listview.setAdapter(headerReturnAdapter);

		// 하단 Listview 데이터
		C_BAR064_1DT_resList = new ArrayList<C_BAR064_1DT_res>();
		// Shares C_BAR064_1DT_resList with the adapter; notifyDataSetChanged after refilling it is
		// what redraws the rows.
		dataReturnAdapter = new DataStockManagementEditDeleteAdapter(getActivity(), R.layout.view_stockmanagement_editdelete_row_data, C_BAR064_1DT_resList);
		stockmanagement_editdelete_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
		stockmanagement_editdelete_tableData_listview.setAdapter(dataReturnAdapter);
		stockmanagement_editdelete_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		stockmanagement_editdelete_tableData_listview.setOnItemClickListener(this);

		// footer
		View footer = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null);
		stockmanagement_editdelete_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		// 이중 스크롤 문제
		final ScrollView stockmanagement_editdelete_scrollview = (ScrollView) rootView.findViewById(R.id.stockmanagement_editdelete_scrollview);
		// The list sits inside a ScrollView. While a finger is down, the parent is told not to
		// intercept, so the list scrolls itself. On ACTION_UP interception is allowed again.
		// Returning false leaves normal list touch handling in place.
		stockmanagement_editdelete_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP) {
					stockmanagement_editdelete_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					stockmanagement_editdelete_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});


		stockmanagement_editdelete_workDelete_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_workDelete_btn);
		stockmanagement_editdelete_workDelete_btn.setOnClickListener(this);

		stockmanagement_editdelete_workDetail_btn = (Button) rootView.findViewById(R.id.stockmanagement_editdelete_workDetail_btn);
		stockmanagement_editdelete_workDetail_btn.setOnClickListener(this);

		// Must run after the picker buttons are found, because it writes their labels.
		setWarehouse();

	}

	// 창고 정보
	private void setWarehouse() {
		// Defaults to the first warehouse. With an empty list the code is "" and a placeholder
		// label is shown, and locations are still looked up with that empty code.
		if (currentWhList.size() > 0) {
			fwhCd = currentWhList.get(0).getBaselocCd();
			stockmanagement_editdelete_warehouse_current_btn.setText(currentWhList.get(0).getBaselocNm() + " \u25BC");
			// 위치 목록 셋팅
			currentLcList = preferences.getLocation("0", divCd, fwhCd, true);
		} else {
			fwhCd = "";
			stockmanagement_editdelete_warehouse_current_btn.setText("창고 \u25BC");
			// 위치 목록 셋팅
			currentLcList = preferences.getLocation("0", divCd, fwhCd, true);
		}

		if (arriveWhList.size() > 0) {
			twhCd = arriveWhList.get(0).getBaselocCd();
			stockmanagement_editdelete_warehouse_arrive_btn.setText(arriveWhList.get(0).getBaselocNm() + " \u25BC");
			// 위치 목록 셋팅
			arriveLcList = preferences.getLocation("0", divCd, twhCd, true);
		} else {
			twhCd = "";
			stockmanagement_editdelete_warehouse_arrive_btn.setText("창고 \u25BC");
			// 위치 목록 셋팅
			arriveLcList = preferences.getLocation("0", divCd, twhCd, true);
		}

		// Sets the default location on both sides after both location lists are loaded.
		setLocation(true, true);

	}

	// 위치정보
	private void setLocation(boolean current_status, boolean arrive_status) {

		// For each requested side, a null or empty list gives an empty code and a placeholder
		// label; otherwise the first location becomes the selection.
		if (current_status) {
			if (currentLcList == null) {
				flcCd = "";
				stockmanagement_editdelete_plant_current_btn.setText("장소 \u25BC");
			} else if (currentLcList.size() > 0) {
				flcCd = currentLcList.get(0).getLocCd();
				stockmanagement_editdelete_plant_current_btn.setText(currentLcList.get(0).getLocNm() + " \u25BC");
			} else {
				flcCd = "";
				stockmanagement_editdelete_plant_current_btn.setText("장소 \u25BC");
			}
		}

		if (arrive_status) {
			if (arriveLcList == null) {
				tlcCd = "";
				stockmanagement_editdelete_plant_arrive_btn.setText("장소 \u25BC");
			} else {
				if (arriveLcList.size() > 0) {
					tlcCd = arriveLcList.get(0).getLocCd();
					stockmanagement_editdelete_plant_arrive_btn.setText(arriveLcList.get(0).getLocNm() + " \u25BC");
				} else {
					tlcCd = "";
					stockmanagement_editdelete_plant_arrive_btn.setText("장소 \u25BC");
				}
			}
		}

	}

	/**
	 * [Method 목록 선택 상태 초기화]
	 *
	 * @param dataSize 목록 크기
	 */
	private void initSetCheckBox(int dataSize) {
		// Replaces the map with one false entry per row; for a size of 3 the map becomes {0=false,
		// 1=false, 2=false}, and a size of 0 gives an empty map.
		int itemIndex;
		stockmanagementEditDelete_checkedItem = new HashMap<Integer, Boolean>();
		for (itemIndex = 0; itemIndex < dataSize; ++itemIndex) {
			stockmanagementEditDelete_checkedItem.put(itemIndex, false);
		}
	}

	// 날짜입력창 - 팝업
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.stockmanagement_editdelete_fromToDate_btn: {
				// Builds and shows the period dialog, seeded from the committed period.
				showDateDialog(1, null, null);
				break;
			}

			case R.id.stockmanagement_editdelete_warehouse_current_btn: {
				// Each picker button passes its own list; showDialog uses the button's id to
				// decide how to read the chosen row.
				showDialog(v, currentWhList);
				break;
			}

			case R.id.stockmanagement_editdelete_plant_current_btn: {
				showDialog(v, currentLcList);
				break;
			}

			case R.id.stockmanagement_editdelete_warehouse_arrive_btn: {
				showDialog(v, arriveWhList);
				break;
			}

			case R.id.stockmanagement_editdelete_plant_arrive_btn: {
				showDialog(v, arriveLcList);
				break;
			}

			case R.id.stockmanagement_editdelete_search_btn: {// 조회
				requestTask_C_BAR064_1();
				break;
			}

			case R.id.stockmanagement_editdelete_workDelete_btn: {// 작업삭제
				// Delete needs a selected row, because requestTask_C_BAR067 reads its workNb.
				if(C_BAR064_1DT_res_selectItem == null){
					CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
					return;
				}
				// The delete request is sent at once; the list is refreshed in the success
				// handler.
				requestTask_C_BAR067();// 작업삭제
				break;
			}

			case R.id.stockmanagement_editdelete_workDetail_btn: {// 작업상세
				if(C_BAR064_1DT_res_selectItem == null){
					CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
					return;
				}
				// The detail screen receives only the selected row's moveFg and workNb as extras.
				Intent intentToStart = new Intent(getActivity(), StockManagementEditDeleteStartActivity.class);
				intentToStart.putExtra("moveFg", C_BAR064_1DT_res_selectItem.getMoveFg());
				intentToStart.putExtra("workNb", C_BAR064_1DT_res_selectItem.getWorkNb());
				getActivity().startActivity(intentToStart);
				break;
			}

			case R.id.dialogDate_simple_row1_colum1: {
				// The quick range buttons use "view", so they change only the dialog's temporary
				// dates; nothing is committed until OK.
				setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
				break;
			}

			case R.id.dialogDate_simple_row1_colum2: {
				String[] weekStartEndDate = common.getWeekStartEndDate();
				// Uses elements 1 and 2 of the array from getWeekStartEndDate as start and end.
				setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
				break;
			}

			case R.id.dialogDate_simple_row1_colum3: {
				setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
				break;
			}

			case R.id.dialogDate_simple_row2_colum1: {
				// The start is what getPreviousMonth returns for the given argument, and the end
				// is always today.
				setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
				break;
			}

			case R.id.dialogDate_simple_row2_colum2: {
				setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
				break;
			}

			case R.id.dialogDate_simple_row2_colum3: {
				setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
				break;
			}

			case R.id.dialogDate_date_row1_colum3: {
				// Opens the platform date picker seeded with the temporary start date, which must
				// be an eight-digit string.
				showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
				break;
			}

			case R.id.dialogDate_date_row2_colum3: {
				showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
				break;
			}

			case R.id.dialogDate_cancel_btn: {
				// Cancel drops the temporary dates; workDt1 and workDt2 keep their committed
				// values.
				dateDialog.dismiss();
				break;
			}

			case R.id.dialogDate_ok_btn: {
				// OK commits the temporary dates and refreshes the label; the search is not run
				// until the search button is pressed.
				workDt1 = datePickerDialog_StartDateTemp;
				workDt2 = datePickerDialog_EndDateTemp;
				stockmanagement_editdelete_fromToDate_textView.setText(Common.setDateForm(workDt1, ".") + "   ~   " + Common.setDateForm(workDt2, "."));
				dateDialog.dismiss();
				break;
			}

		}

	}

	// 창고 목록, 위치 목록 - 팝업
	private void showDialog(final View v, final Object _dataList) {
		// Builds a bottom list popup; v is the button that opened it, and _dataList is the list
		// that button passed.
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The cast depends on the opening button, so each button must always be paired
				// with a list of the matching element type.
				switch (v.getId()) {
					case R.id.stockmanagement_editdelete_warehouse_current_btn: {
						ICM_BASE01_2DT_res_warehouse currentWarehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
						fwhCd = currentWarehouseData.getBaselocCd();
						((TextView) v).setText(currentWarehouseData.getBaselocNm() + " \u25BC");
						// Changing the source warehouse reloads its locations and resets only the
						// source location to the first entry.
						currentLcList = preferences.getLocation("0", divCd, fwhCd, true);
						setLocation(true, false);
						break;
					}
					case R.id.stockmanagement_editdelete_plant_current_btn: {
						ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
						flcCd = currentLocationData.getLocCd();
						((TextView) v).setText(currentLocationData.getLocNm() + " \u25BC");
						break;
					}
					case R.id.stockmanagement_editdelete_warehouse_arrive_btn: {
						ICM_BASE01_2DT_res_warehouse arriveWarehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(
								position);
						twhCd = arriveWarehouseData.getBaselocCd();
						((TextView) v).setText(arriveWarehouseData.getBaselocNm() + " \u25BC");
						// The same for the destination side: reload and reset only the destination
						// location.
						arriveLcList = preferences.getLocation("0", divCd, twhCd, true);
						setLocation(false, true);
						break;
					}
					case R.id.stockmanagement_editdelete_plant_arrive_btn: {
						ICM_BASE01_2DT_res_plant arriveLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
						tlcCd = arriveLocationData.getLocCd();
						((TextView) v).setText(arriveLocationData.getLocNm() + " \u25BC");
						break;
					}
				}
				mDialog.dismiss();
			}
		});
		// The adapter is chosen by the first element that matches a known type; for an empty or
		// null list no adapter is set, and the popup shows no rows.
		if (_dataList instanceof ArrayList<?>) {
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(),
							R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}

				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(),
							R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}

				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(),
							R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}

			}
		}
		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		// Anchors the popup to the bottom of the screen.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	// 날짜 팝업 관련 start
	private Dialog dateDialog;
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	/**
	 * Tells onDateSet whether the picked date is the start or the end; set just before each picker
	 * is shown.
	 */
	private String datePickerDialog_DateType;
	private String datePickerDialog_selectDate;

	/**
	 * month is one-based after parsing in showDateDialog but zero-based after onDateSet; anything
	 * reading it must know which ran last.
	 */
	int year, month, day;

	/**
	 * "view" updates only the temporary dates and "store" only the committed ones; any other type
	 * changes neither. The dialog labels are updated whenever they exist.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate,
								 String _type) {
		if (_type.equals("view")) {
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		} else if (_type.equals("store")) {
			workDt1 = _datePickerDialog_StartDate;
			workDt2 = _datePickerDialog_EndDate;
		}
		if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}

	/**
	 * Case 1 builds a fresh period dialog; case 2 opens the platform date picker for one end of
	 * the range.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate) {
		switch (_id) {
			case 1:// 조회기간 선택 팝업
				View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
				dateDialog = new Dialog(getActivity());
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);
				TextView dialogDate_simple_row1_colum1 = (TextView) innerView
						.findViewById(R.id.dialogDate_simple_row1_colum1);
				TextView dialogDate_simple_row1_colum2 = (TextView) innerView
						.findViewById(R.id.dialogDate_simple_row1_colum2);
				TextView dialogDate_simple_row1_colum3 = (TextView) innerView
						.findViewById(R.id.dialogDate_simple_row1_colum3);
				TextView dialogDate_simple_row2_colum1 = (TextView) innerView
						.findViewById(R.id.dialogDate_simple_row2_colum1);
				TextView dialogDate_simple_row2_colum2 = (TextView) innerView
						.findViewById(R.id.dialogDate_simple_row2_colum2);
				TextView dialogDate_simple_row2_colum3 = (TextView) innerView
						.findViewById(R.id.dialogDate_simple_row2_colum3);
				dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
				ImageView dialogDate_date_row1_colum3 = (ImageView) innerView
						.findViewById(R.id.dialogDate_date_row1_colum3);
				dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
				ImageView dialogDate_date_row2_colum3 = (ImageView) innerView
						.findViewById(R.id.dialogDate_date_row2_colum3);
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

				// Seeds the temporary dates from the committed period, so cancelling leaves the
				// search period unchanged.
				setStartEndDate(workDt1, workDt2, "view");
				dateDialog.show();
				break;

			case 2:// DatePickerDialog 호출
				datePickerDialog_DateType = _dateType;
				// Splits the eight-digit string into year, month and day; digits "03" in the month
				// position become 3 and are passed to the picker as 2, since DatePickerDialog
				// months start at 0.
				year = Integer.valueOf(currentDate.substring(0, 4));
				month = Integer.valueOf(currentDate.substring(4, 6));
				day = Integer.valueOf(currentDate.substring(6, 8));
				DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year,
						month - 1, day);
				datePickerDialog.show();
				break;
		}
	}

	/**
	 * Converts the picker's zero-based month back to one-based and pads month and day to two
	 * digits. For example, selectedMonth 0 and selectedDay 5 give "01" and "05" after the year.
	 * Only the temporary date and its dialog label change.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			String convertMonth = "", convertDay = "";

			if ((month + 1) < 10) {
				convertMonth = "0" + String.valueOf(month + 1);
			} else {
				convertMonth = String.valueOf(month + 1);
			}

			if (day < 10) {
				convertDay = "0" + String.valueOf(day);
			} else {
				convertDay = String.valueOf(day);
			}

			String date = year + convertMonth + convertDay;

			if (datePickerDialog_DateType.equals("StartDate")) {
				// 데이터 저장
				datePickerDialog_StartDateTemp = date;

				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
			} else if (datePickerDialog_DateType.equals("EndDate")) {
				// 데이터 저장
				datePickerDialog_EndDateTemp = date;

				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
			}
		}
	};

	// 날짜 팝업 관련 end

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Single selection: the map is reset to all false and then only the clicked position is
		// marked.
		C_BAR064_1DT_res_selectItem = C_BAR064_1DT_resList.get(position);
		initSetCheckBox(C_BAR064_1DT_resList.size());
		stockmanagementEditDelete_checkedItem.put(position, true);
		dataReturnAdapter.notifyDataSetChanged();
	}

	// 바코드 설정 (이 화면에서는 사용 안 함)
	private void settingBarcode() {
		// Scanning is switched off and empty callbacks are installed, so scans do nothing while
		// this screen is shown.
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

	private void requestTask_C_BAR064_1() {
		// Copies the current filters into locals and logs them before building the request object.
		String workDt1 = this.workDt1;
		String workDt2 = this.workDt2;
		String fdivCd = this.fdivCd;
		String fwhCd = this.fwhCd;
		String flcCd = this.flcCd;
		String tdivCd = this.tdivCd;
		String twhCd = this.twhCd;
		String tlcCd = this.tlcCd;

		Log.i("test", "==============================");
		Log.i("test", "*workDt1   \t:" + workDt1);
		Log.i("test", "*workDt2   \t:" + workDt2);
		Log.i("test", "*fdivCd   \t:" + fdivCd);
		Log.i("test", "*fwhCd   \t:" + fwhCd);
		Log.i("test", "*flcCd   \t:" + flcCd);
		Log.i("test", "*tdivCd   \t:" + tdivCd);
		Log.i("test", "*twhCd   \t:" + twhCd);
		Log.i("test", "*tlcCd   \t:" + tlcCd);
		Log.i("test", "==============================");

		C_BAR064_1DT C_BAR064_1DT = new C_BAR064_1DT(workDt1, workDt2, fdivCd, fwhCd, flcCd, tdivCd, twhCd, tlcCd);

		// Passing the search button as the display view routes the reply to the search branch and
		// the searching progress text.
		requestAsynchronismTask.requestTask(stockmanagement_editdelete_search_btn, "", "C_BAR064_1",
				getJSONObject_C_BAR064_1(C_BAR064_1DT));

	}

	private void requestTask_C_BAR067() {
		// Only the selected row's work number is sent; onClick has already checked that a row is
		// selected.
		String workNb = C_BAR064_1DT_res_selectItem.getWorkNb(); // 작업번호

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");

		C_BAR067DT C_BAR067DT = new C_BAR067DT(workNb);

		// Passing the delete button as the display view routes the reply to the delete branch,
		// which shows a toast and re-searches.
		requestAsynchronismTask.requestTask(stockmanagement_editdelete_workDelete_btn, "", "C_BAR067",
				getJSONObject_C_BAR067(C_BAR067DT));

	}

	private JSONObject getJSONObject_C_BAR064_1(C_BAR064_1DT C_BAR064_1DT) {
		return MakeJSONType.getJSONObject_C_BAR064_1(C_BAR064_1DT);
	}

	private JSONObject getJSONObject_C_BAR067(C_BAR067DT C_BAR067DT) {
		return MakeJSONType.getJSONObject_C_BAR067(C_BAR067DT);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		if (menuVisible) {
			startBroadcastForMQTT();
			if (!firstCallFlag) {
				firstCallFlag = true;
			}
			settingBarcode();
			visibleCheck = true;
		} else {
			stopBroadcastForMQTT();
			visibleCheck = false;
		}
	}

	@Override
	public void onResume() {
		// Only a fragment that is currently shown restarts its receiver and scanner setting on
		// resume.
		if (visibleCheck) {
			startBroadcastForMQTT();
			settingBarcode();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stops the receiver before the framework pause, but only if it was started for a visible
		// fragment.
		if (visibleCheck) {
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	/**
	 * [Method 브로드캐스트 수신 시작]
	 */
	private void startBroadcastForMQTT() {
		// setMenuVisibility can run before onCreateView has created the task, hence the null
		// check.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	/**
	 * [Method 브로드캐스트 수신 종료]
	 */
	private void stopBroadcastForMQTT() {
		// Same null check as the start method, for a hide before the task exists.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}

}
