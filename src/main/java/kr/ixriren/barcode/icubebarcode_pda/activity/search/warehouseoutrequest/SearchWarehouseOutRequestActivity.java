/*
 * Shows a picker screen that searches warehouse out request rows (work order and BOM sequence
 * lines) for a location and a requested-date range, and hands one chosen row back to the screen
 * that opened it. The search button sends the P_MAT_OUT_WO_SELECT task through
 * RequestAsynchronismTask with that button as its display view; the listener set up in initSetting
 * matches the response to the button, parses its List array into rows and refreshes the adapter.
 * Row taps toggle a single selection that is tracked both in P_MAT_OUT_WO_SELECT_DT_res_selectItem
 * and in the shared Common.checkedItem map. A custom date dialog edits temporary start and end
 * dates, which only replace reqDt1 and reqDt2 when its OK button is pressed. initSetting must run
 * before initUI, because initUI reads common and selectedItem.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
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
 * Handles clicks for its own buttons and for every cell of the date dialog in one onClick, and row
 * taps in onItemClick.
 */
public class SearchWarehouseOutRequestActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

	private String fromActivity;		// 어디서 온액티비티

	/**
	 * Search filters sent with the request: baselocCd and locCd come from the intent, and reqDt1
	 * and reqDt2 hold the committed yyyyMMdd range.
	 */
	private String baselocCd;
	private String locCd;
	private String itemCd;
	private String reqDt1;
	private String reqDt2;

	/**
	 * Preset passed in as searchWord: its itemCd carries a work order code and its itemNm a BOM
	 * sequence, and a non-empty itemCd means matching rows are checked when results arrive.
	 */
	private SelectedItemDT selectedItem;

	private SessionData sessionData = null;

	private Button search_warehouseoutRequeststockmanagement_ok_btn;
	private Button search_warehouseoutRequeststockmanagement_cancel_btn;
	private Button search_warehouseoutRequeststockmanagement_search_btn;
	private Button search_warehouseoutRequeststockmanagement_fromToDate_btn;

	private TextView search_warehouseoutRequeststockmanagement_selectedItem_textView;
	private TextView search_warehouseoutRequeststockmanagement_fromToDate_textView;

	/**
	 * Row currently chosen, or null when nothing is selected; the OK button returns it as it
	 * stands.
	 */
	private P_MAT_OUT_WO_SELECT_DT_res P_MAT_OUT_WO_SELECT_DT_res_selectItem;
	
	/**
	 * Backing list handed to the adapter; the result handler clears and refills this same instance
	 * rather than replacing it.
	 */
	private ArrayList<P_MAT_OUT_WO_SELECT_DT_res> P_MAT_OUT_WO_SELECT_DT_resList;
	
	private ListView search_warehouseoutRequeststockmanagement_itemResult_listView;

	/**
	 * mobileTask Object
	 */
	private RequestAsynchronismTask requestAsynchronismTask;

	private DataSearchWarehouseOutRequestAdapter dataSearchWarehouseOutRequestAdapter;

	/**
	 * Create
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_warehouseoutrequest);

		// initSetting must come first, because it creates common and selectedItem, and initUI
		// reads both.
		initSetting();
		initUI();
	}

	/**
	 * Setting
	 */
	private void initSetting() {
		Intent i = getIntent();

		// Missing extras fall back to an empty string, and a missing searchWord to a new
		// SelectedItemDT, so selectedItem is never null after this point.
		fromActivity = i.hasExtra("fromActivity") ? i.getStringExtra("fromActivity"): "";
		baselocCd = i.hasExtra("baselocCd") ? i.getStringExtra("baselocCd"): "";
		locCd = i.hasExtra("locCd") ? i.getStringExtra("locCd"): "";
		selectedItem = i.hasExtra("searchWord") ? (SelectedItemDT) i.getSerializableExtra("searchWord"): new SelectedItemDT();
		
		// Session held by NetworkCheck; settingBarcode takes the scanner from it.
		sessionData = NetworkCheck.sessionData;
		common = new Common();

		/**
		 * mobileTask Object
		 */
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);

		requestAsynchronismTask .setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onProcessing(boolean _isProgress) {
				// Shows the searching progress bar whatever the flag is; the success and failure
				// callbacks below remove it.
				CommonDialog.showProgressBar(SearchWarehouseOutRequestActivity.this, getString(R.string.alert_searching));
			}

			@Override
			public void onSuccessProcess(String _taskAuthorityId, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onSuccessProcess(String _taskAuthorityId, JSONObject _resultJSONObject) {

				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// When the received task ID differs from the requested one, the IDs are reset
					// through initTaskId and the response is ignored, leaving the list untouched.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return;
					}

					// The view passed to requestTask picks the branch; only the search button has
					// a case.
					switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.search_warehouseoutRequeststockmanagement_search_btn:
						if (_resultJSONObject != null) {
							// The blank row object only selects the parsing branch in getData.
							ArrayList<Object> resData = getData(_resultJSONObject, new P_MAT_OUT_WO_SELECT_DT_res());
							// getData returns null when List is absent or JSON null; treating that
							// as empty still clears the old rows below and shows the no-data
							// alert.
							if(resData == null) {
								resData = new ArrayList<Object>();
							}
							
							if(resData.size() == 0) {
								CommonDialog.showSimpleAlertDialog(SearchWarehouseOutRequestActivity.this, getString(R.string.alert_nothing_data));
							}
							
							// 1.리스트 초기화
							P_MAT_OUT_WO_SELECT_DT_resList.clear();

							// 2.리스트에 리스폰스 받은 데이터 입력
							for (int arrayCount = 0, arrayCount2 = resData.size(); arrayCount < arrayCount2; arrayCount++) {
								// The cast holds because getData adds only
								// P_MAT_OUT_WO_SELECT_DT_res rows on this branch.
								P_MAT_OUT_WO_SELECT_DT_resList.add((P_MAT_OUT_WO_SELECT_DT_res) resData.get(arrayCount));
							}
							
							// Init 개별 및 전체 Checkbox 선택
							P_MAT_OUT_WO_SELECT_DT_res_selectItem = null;
							// Clears the selection and resets the shared check map to the new row
							// count before any preset is applied.
							Common.initSetCheckBox(P_MAT_OUT_WO_SELECT_DT_resList.size());
							
							// 메인에서 넘어왔을 경우
							if(!(selectedItem.getItemCd().trim().equals(""))) {
								// Every row whose woCd and wobomSq both match the preset is
								// checked; with no match, no row is checked, but the preset still
								// becomes the selection that OK returns.
								for (int arrayCount = 0; arrayCount < P_MAT_OUT_WO_SELECT_DT_resList.size(); arrayCount++) {
									if (P_MAT_OUT_WO_SELECT_DT_resList.get(arrayCount).getWoCd().equals(selectedItem.getItemCd())
											&& P_MAT_OUT_WO_SELECT_DT_resList.get(arrayCount).getWobomSq().equals(selectedItem.getItemNm())) {
										Common.checkedItem.put(arrayCount, true);
									}
								}
								// The label shows the preset's itemNm, which is its BOM sequence
								// value.
								setDisplayClickItem(selectedItem.getItemNm());
								if(P_MAT_OUT_WO_SELECT_DT_res_selectItem == null) {
									P_MAT_OUT_WO_SELECT_DT_res_selectItem = new P_MAT_OUT_WO_SELECT_DT_res();
								}
								// The caller keeps the work order in itemCd and its BOM sequence in
								// itemNm; the other fields stay at the no-arg constructor's values.
								P_MAT_OUT_WO_SELECT_DT_res_selectItem.setWoCd(selectedItem.getItemCd());
								P_MAT_OUT_WO_SELECT_DT_res_selectItem.setWobomSq(selectedItem.getItemNm());
								selectedItem.setInit();
							}

							// 3.Adapter 뿌리기
							dataSearchWarehouseOutRequestAdapter.notifyDataSetChanged();
						}
					default:
						break;
					}
				}
			}
			
			// Turns the List array into P_MAT_OUT_WO_SELECT_DT_res rows, one per element, with ""
			// for any field that JsonUtils.isJsonValue rejects. Returns null when List is absent
			// or JSON null, and an empty list when _type is any other class. On a JSONException
			// the stack trace is printed and the rows parsed before the failure are returned.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {

				ArrayList<Object> ArrayObjectData = null;
				
				if(!(_resultJSONObject.isNull("List"))) {
					
					ArrayObjectData = new ArrayList<Object>();
					
					try {
						JSONArray jsonArray = _resultJSONObject.getJSONArray("List");

						// 1.데이터 갯수 만큼 비어 있는 클래스 (DT) 만들기
						if (_type instanceof P_MAT_OUT_WO_SELECT_DT_res) {

							for (int arrayCount = 0, arrayCount2 = jsonArray.length(); arrayCount < arrayCount2; arrayCount++) {

								JSONObject ConvertJSONObject = jsonArray.getJSONObject(arrayCount);

								// 2.기본 Sring 값 받기 및 데이터 처리
								String woCd = JsonUtils.isJsonValue(ConvertJSONObject, "woCd") ? ConvertJSONObject.getString("woCd") : "";
								String wobomSq = JsonUtils.isJsonValue(ConvertJSONObject, "wobomSq") ? ConvertJSONObject.getString("wobomSq") : "";
								String itemCd = JsonUtils.isJsonValue(ConvertJSONObject, "itemCd") ? ConvertJSONObject.getString("itemCd") : "";
								String itemNm = JsonUtils.isJsonValue(ConvertJSONObject, "itemNm") ? ConvertJSONObject.getString("itemNm") : "";
								String itemDc = JsonUtils.isJsonValue(ConvertJSONObject, "itemDc") ? ConvertJSONObject.getString("itemDc") : "";
								String unitDc = JsonUtils.isJsonValue(ConvertJSONObject, "unitDc") ? ConvertJSONObject.getString("unitDc") : "";
								String reqQt = JsonUtils.isJsonValue(ConvertJSONObject, "reqQt") ? ConvertJSONObject.getString("reqQt") : "";
								String rcvQt = JsonUtils.isJsonValue(ConvertJSONObject, "rcvQt") ? ConvertJSONObject.getString("rcvQt") : "";
								String rmQt = JsonUtils.isJsonValue(ConvertJSONObject, "rmQt") ? ConvertJSONObject.getString("rmQt") : "";
								String reqDt = JsonUtils.isJsonValue(ConvertJSONObject, "reqDt") ? ConvertJSONObject.getString("reqDt") : "";
								
								ArrayObjectData.add(new P_MAT_OUT_WO_SELECT_DT_res(woCd, wobomSq, itemCd, itemNm, itemDc, unitDc, reqQt, rcvQt, rmQt, reqDt));
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return ArrayObjectData;
			}

			@Override
			public void onFailProcess(String _taskAuthorityId, String _message) {

			}

			@Override
			public void onFailProcess(String _message) {
				// Same stale-response check as the success path; only a matching failure shows its
				// message in an alert.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return;
					}

					CommonDialog.showSimpleAlertDialog(SearchWarehouseOutRequestActivity.this, _message);
				}
			}
		});
	}

	/**
	 * UI Setting
	 */
	private void initUI() {

		// 1.유아이 셋팅 텍스트
		search_warehouseoutRequeststockmanagement_selectedItem_textView = (TextView) findViewById(R.id.search_warehouseoutRequeststockmanagement_selectedItem_include).findViewById(R.id.selectedItem_selectedItem_textView);
		search_warehouseoutRequeststockmanagement_fromToDate_textView = (TextView) findViewById(R.id.search_warehouseoutRequeststockmanagement_fromToDate_textView);
		
		search_warehouseoutRequeststockmanagement_fromToDate_btn = (Button) findViewById(R.id.search_warehouseoutRequeststockmanagement_fromToDate_btn);
		search_warehouseoutRequeststockmanagement_search_btn = (Button) findViewById(R.id.search_warehouseoutRequeststockmanagement_search_btn);
		search_warehouseoutRequeststockmanagement_search_btn.setOnClickListener(this);
		
		// 1-1.초기 날짜 적용
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		
		// Before this line, initUI stores the range from the first day of the current month to
		// today straight into reqDt1 and reqDt2 ("store"). The label shows both dates with "."
		// separators, joined by a spaced tilde.
		search_warehouseoutRequeststockmanagement_fromToDate_textView.setText(Common.setDateForm(reqDt1, ".") + "   ~   " + Common.setDateForm(reqDt2, "."));
		search_warehouseoutRequeststockmanagement_fromToDate_btn.setOnClickListener(this);

		// 2.Adaptor 셋팅
		P_MAT_OUT_WO_SELECT_DT_resList = new ArrayList<P_MAT_OUT_WO_SELECT_DT_res>();
		// The adapter receives the list instance created just above, so the rows that the result
		// handler refills are the ones it shows.
		search_warehouseoutRequeststockmanagement_itemResult_listView = (ListView) findViewById(R.id.search_warehouseoutRequeststockmanagement_itemResult_listView);

		dataSearchWarehouseOutRequestAdapter = new DataSearchWarehouseOutRequestAdapter(SearchWarehouseOutRequestActivity.this, R.layout.view_row_search_warehouseoutrequest, P_MAT_OUT_WO_SELECT_DT_resList);
		search_warehouseoutRequeststockmanagement_itemResult_listView.setAdapter(dataSearchWarehouseOutRequestAdapter);
		search_warehouseoutRequeststockmanagement_itemResult_listView.setOnItemClickListener(this);
		
		// 3.버튼 셋팅
		search_warehouseoutRequeststockmanagement_cancel_btn = (Button) findViewById(R.id.search_warehouseoutRequeststockmanagement_cancel_btn);
		search_warehouseoutRequeststockmanagement_ok_btn = (Button) findViewById(R.id.search_warehouseoutRequeststockmanagement_ok_btn);
		search_warehouseoutRequeststockmanagement_cancel_btn.setOnClickListener(this);
		search_warehouseoutRequeststockmanagement_ok_btn.setOnClickListener(this);
		
		// 4.메인에서 들어왔을때만 적용
		if(selectedItem != null) {
			// A non-empty preset shows its itemNm in the label at once; checking the matching rows
			// waits for the first search result.
			if(!(selectedItem.getItemCd().trim().equals(""))) {
				setDisplayClickItem(selectedItem.getItemNm());
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_warehouseoutRequeststockmanagement_fromToDate_btn:
			// Type 1 builds the range dialog, seeded from the committed dates.
			showDateDialog(1,null,null);
			break;
		case R.id.search_warehouseoutRequeststockmanagement_search_btn:
			// 전송
			requestTask_P_MAT_OUT_WO_SELECT();
			break;
		// 닫기버튼
		case R.id.search_warehouseoutRequeststockmanagement_cancel_btn:
			setResult(RESULT_CANCELED);
			finish();
			break;

		// 선택 버튼
		case R.id.search_warehouseoutRequeststockmanagement_ok_btn:
			// Sends back the launching intent with the chosen row added under selectedItem and
			// result code 13; the caller's own extras travel back with it, and the row is null if
			// nothing was picked.
			Intent intent = getIntent();
			intent.putExtra("selectedItem", P_MAT_OUT_WO_SELECT_DT_res_selectItem);
			setResult(13, intent);
			finish();
			break;
			
		case R.id.dialogDate_simple_row1_colum1:
			// The six quick-range cells only set the temporary dates ("view") shown in the dialog;
			// nothing is committed until dialogDate_ok_btn.
			setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row1_colum2:
			String currentWeekDate[] = common.getWeekStartEndDate();
			setStartEndDate(currentWeekDate[1], currentWeekDate[2], "view");
			break;
		case R.id.dialogDate_simple_row1_colum3:
			setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum1:
			// getPreviousMonth with -1, -2 or -3 gives the start date; the end date in these three
			// cases is today.
			setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum2:
			setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum3:
			setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_date_row1_colum3:
			// The calendar icons open a DatePickerDialog set to the current temporary start or end
			// date.
			showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
			break;
		case R.id.dialogDate_date_row2_colum3:
			showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
			break;
		case R.id.dialogDate_cancel_btn:
			// Cancel closes the dialog without touching reqDt1 or reqDt2, so the temporary dates
			// are dropped.
			dateDialog.dismiss();
			break;
		case R.id.dialogDate_ok_btn:
			// OK commits both temporary dates and refreshes the range label on the main screen.
			reqDt1 = datePickerDialog_StartDateTemp;
			reqDt2 = datePickerDialog_EndDateTemp;
			search_warehouseoutRequeststockmanagement_fromToDate_textView.setText(Common.setDateForm(reqDt1, ".") + "   ~   " + Common.setDateForm(reqDt2, "."));
			dateDialog.dismiss();
			break;
		}
	}
	
	/**
	 * type "view" updates only the dialog's temporary dates, "store" only the committed reqDt1 and
	 * reqDt2, and any other type neither. The dialog's two date labels are refreshed whenever they
	 * exist, which is from the first time the dialog is opened.
	 */
	private void setStartEndDate(String StartDate, String EndDate, String type) {
		if(type.equals("view")) {
			datePickerDialog_StartDateTemp = StartDate;
			datePickerDialog_EndDateTemp = EndDate;
		} else if(type.equals("store")) {
			reqDt1 = StartDate;
			reqDt2 = EndDate;
		}
		
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
			dialogDate_date_row1_colum2.setText(Common.setDateForm(StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(EndDate, "."));
		}
	}

	/**
	 * State of the date dialog: the two labels it writes to, the temporary start and end dates in
	 * yyyyMMdd form, and which side the date picker is editing.
	 */
	private String datePickerDialog_selectDate;
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	private String datePickerDialog_DateType;

	private Dialog dateDialog;
	private Common common;
	
	/**
	 * _type 1 builds a new range dialog on each call; _type 2 opens the system date picker for the
	 * side named by _dateType, starting from _currentDateStr; other values do nothing.
	 */
	private void showDateDialog(int _type, String _dateType, String _currentDateStr) {
		switch (_type) {
		case 1:

			// 다이얼로그 관련 variable
			View dialogView = getLayoutInflater().inflate(R.layout.view_dialog_date, null);
			dateDialog = new Dialog(this);
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Colour 0 is fully transparent, so only the layout's own background shows.
			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			
			dateDialog.setContentView(dialogView);

			TextView dialogDate_simple_row1_colum1 = (TextView) dialogView.findViewById(R.id.dialogDate_simple_row1_colum1);
			TextView dialogDate_simple_row1_colum2 = (TextView) dialogView.findViewById(R.id.dialogDate_simple_row1_colum2);
			TextView dialogDate_simple_row1_colum3 = (TextView) dialogView.findViewById(R.id.dialogDate_simple_row1_colum3);
			TextView dialogDate_simple_row2_colum1 = (TextView) dialogView.findViewById(R.id.dialogDate_simple_row2_colum1);
			TextView dialogDate_simple_row2_colum2 = (TextView) dialogView.findViewById(R.id.dialogDate_simple_row2_colum2);
			TextView dialogDate_simple_row2_colum3 = (TextView) dialogView.findViewById(R.id.dialogDate_simple_row2_colum3);

			dialogDate_date_row1_colum2 = (TextView) dialogView.findViewById(R.id.dialogDate_date_row1_colum2);
			ImageView dialogDate_date_row1_colum3 = (ImageView) dialogView.findViewById(R.id.dialogDate_date_row1_colum3);
			dialogDate_date_row2_colum2 = (TextView) dialogView.findViewById(R.id.dialogDate_date_row2_colum2);
			ImageView dialogDate_date_row2_colum3 = (ImageView) dialogView.findViewById(R.id.dialogDate_date_row2_colum3);
			
			Button dialogDate_cancel_btn = (Button) dialogView.findViewById(R.id.dialogDate_cancel_btn);
			Button dialogDate_ok_btn = (Button) dialogView.findViewById(R.id.dialogDate_ok_btn);

			// Every cell and button routes to this activity's onClick, which dispatches on the
			// view ID.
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
			
			// Copies the committed range into the temporary dates and shows it in the dialog, so
			// cancelling leaves the committed range as it was.
			setStartEndDate(reqDt1,reqDt2, "view");
			
			dateDialog.show();

			break;
		case 2:
				
			datePickerDialog_DateType = _dateType;
			
			// _currentDateStr must be yyyyMMdd with at least eight characters (characters 0-3
			// year, 4-5 month, 6-7 day), or substring and valueOf throw. The month goes in lowered
			// by one because DatePickerDialog counts months from 0.
			year = Integer.valueOf(_currentDateStr.substring(0, 4));
			month = Integer.valueOf(_currentDateStr.substring(4, 6));
			day = Integer.valueOf(_currentDateStr.substring(6, 8));

			DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener,year, month - 1, day);
			datePickerDialog.show();
			break;

		default:
			break;
		}
	}

    // variables needed to initialize a DatePickerDialog
    int year, month, day;
    
    /**
     * Rebuilds a yyyyMMdd string from the picker's values and stores it as the temporary start or
     * end date.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
	            // 선택한 날짜를 yyyyMMdd 형식으로 시작/종료 날짜에 적용한다.
				public void onDateSet(DatePicker view, int selectedYear,
						int selectedMonth, int selectedDay) {
					year = selectedYear;
					month = selectedMonth;
					day = selectedDay;

					String monthAdvanced = null;
					String dayOfMonthAdvanced = null;

					// month holds the picker's 0-based value, so one is added before padding:
					// selectedMonth 2 becomes "03" and selectedMonth 11 becomes "12"; selectedDay
					// 5 becomes "05".
					if (month + 1 < 10) {
						monthAdvanced = "0" + String.valueOf(month + 1);
					} else {
						monthAdvanced = String.valueOf(month + 1);
					}

					if (day < 10) {
						dayOfMonthAdvanced = "0" + String.valueOf(day);
					} else {
						dayOfMonthAdvanced = String.valueOf(day);
					}

					String str = String.valueOf(year) + monthAdvanced + dayOfMonthAdvanced;
					
					// Writes only to the side recorded when the picker was opened, and updates the
					// matching dialog label; reqDt1 and reqDt2 change only on the dialog's OK.
					if(datePickerDialog_DateType.equals("StartDate")) {
						datePickerDialog_StartDateTemp = str;
						dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
					} else if(datePickerDialog_DateType.equals("EndDate")) {
						datePickerDialog_EndDateTemp = str;
						dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
					}
				}
			};

	/**
	 * Keeps one selected row object: a first tap selects a row, tapping the selected row again
	 * clears it, and tapping another row moves the selection. Rows are compared by woCd and
	 * wobomSq, not by position. Each branch resets Common.checkedItem to the row count before
	 * marking the new row, then refreshes the adapter and the label.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String SelectedItemInfo = "";
		
		// 1st
		if(P_MAT_OUT_WO_SELECT_DT_res_selectItem == null) {
			P_MAT_OUT_WO_SELECT_DT_res_selectItem = P_MAT_OUT_WO_SELECT_DT_resList.get(position);
			SelectedItemInfo = P_MAT_OUT_WO_SELECT_DT_res_selectItem.getItemNm();
			// checkbox를 선택했을때만 return 타것을 세팅한다.
			Common.initSetCheckBox(P_MAT_OUT_WO_SELECT_DT_resList.size());
			Common.checkedItem.put(position, true);

			dataSearchWarehouseOutRequestAdapter.notifyDataSetChanged();
			setDisplayClickItem(SelectedItemInfo);	// 선택할때마다 데이터 변경해서 적용하기
		}
		// 2nd
		else {
			// Clicking the selected row (same work order and BOM sequence) clears it.
			// SelectedItemInfo stays "", so the label is blanked.
			if(P_MAT_OUT_WO_SELECT_DT_res_selectItem.getWoCd().equals(P_MAT_OUT_WO_SELECT_DT_resList.get(position).getWoCd())
					&& P_MAT_OUT_WO_SELECT_DT_res_selectItem.getWobomSq().equals(P_MAT_OUT_WO_SELECT_DT_resList.get(position).getWobomSq())) {
				P_MAT_OUT_WO_SELECT_DT_res_selectItem = null;
				// checkbox를 선택했을때만 return 타것을 세팅한다.
				Common.initSetCheckBox(P_MAT_OUT_WO_SELECT_DT_resList.size());
				
			} else {
				P_MAT_OUT_WO_SELECT_DT_res_selectItem = P_MAT_OUT_WO_SELECT_DT_resList.get(position);
				SelectedItemInfo = P_MAT_OUT_WO_SELECT_DT_res_selectItem.getItemNm();
				// checkbox를 선택했을때만 return 타것을 세팅한다.
				Common.initSetCheckBox(P_MAT_OUT_WO_SELECT_DT_resList.size());
				Common.checkedItem.put(position, true);
			}
			
			dataSearchWarehouseOutRequestAdapter.notifyDataSetChanged();
			setDisplayClickItem(SelectedItemInfo);	// 선택할때마다 데이터 변경해서 적용하기
		}
	}
	
	/**
	 * @Method : setDisplayClickItem
	 * @param SelectedItemInfo
	 * @void
	 */
	private void setDisplayClickItem(String SelectedItemInfo) {
		search_warehouseoutRequeststockmanagement_selectedItem_textView.setText(SelectedItemInfo);
	}

	

	/**
	 * Setting barcode
	 */
	private void settingBarcode() {
		// Turns barcode use off for this screen and registers a listener whose callbacks are all
		// empty, so a scan delivered to it has no effect here; nothing happens when the session
		// has no scanner.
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

	/**
	 * Call Process
	 */
	private void requestTask_P_MAT_OUT_WO_SELECT() {

		// Copies the filters into locals; woCd is always sent as an empty string.
		String baselocCd = this.baselocCd;
		String locCd = this.locCd;
		String woCd = "";
		String reqDt1 = this.reqDt1;
		String reqDt2 = this.reqDt2;
		String itemCd = this.itemCd;
		
		// Logs the outgoing filters under the tag "test".
		Log.i("test", "===================================");
		Log.i("test", "**baselocCd \t: " + baselocCd);
		Log.i("test", "**locCd \t \t: " + locCd);
		Log.i("test", "**woCd \t \t: " + woCd);
		Log.i("test", "**reqDt1 \t: " + reqDt1);
		Log.i("test", "**reqDt2 \t: " + reqDt2);
		Log.i("test", "**itemCd \t: " + itemCd);
		Log.i("test", "===================================");

		P_MAT_OUT_WO_SELECT_DT P_MAT_OUT_WO_SELECT_DT = new P_MAT_OUT_WO_SELECT_DT(baselocCd, locCd, woCd, reqDt1, reqDt2, itemCd);

		// Passing the search button as the display view is what routes the response to the search
		// branch of onSuccessProcess; the request body comes from MakeJSONType.
		requestAsynchronismTask.requestTask(search_warehouseoutRequeststockmanagement_search_btn, "", "P_MAT_OUT_WO_SELECT", getJSONObject_P_MAT_OUT_WO_SELECT(P_MAT_OUT_WO_SELECT_DT));
	}

	/** Call Process */
	private JSONObject getJSONObject_P_MAT_OUT_WO_SELECT(P_MAT_OUT_WO_SELECT_DT P_MAT_OUT_WO_SELECT_DT) {

		JSONObject jsonObject = MakeJSONType.getJSONObject_P_MAT_OUT_WO_SELECT(P_MAT_OUT_WO_SELECT_DT);

		return jsonObject;
	}

	/****************************
	 * Broadcast the Override parts
	 * *************************
	 */
	@Override
	protected void onResume() {

		// Runs each time the screen comes to the foreground: it registers this activity as the
		// current context, starts the task's broadcast receiver and sets up the scanner again.
		setCurrentContext(this);

		startBroadcastForMQTT();

		settingBarcode();

		super.onResume();
	}

	@Override
	protected void onPause() {

		// Pairs with broadcastReceiverStart in onResume, so every resume and pause starts and
		// stops the receiver once.
		stopBroadcastForMQTT();

		super.onPause();
	}

	/**
	 * @see startBroadcastForMQTT method 설명 : BroadcastReceiver 가 실행한다.
	 */
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();

	}

	/**
	 * @see stopBroadcastForMQTT method 설명 : BroadcastReceiver를 중지 시킨다.
	 */
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
