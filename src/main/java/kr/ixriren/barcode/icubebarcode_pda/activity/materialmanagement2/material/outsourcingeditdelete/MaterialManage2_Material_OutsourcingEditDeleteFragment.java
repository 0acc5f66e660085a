/*
 * Android fragment that searches outsourced material work records by out-number, warehouse,
 * location and date, and lists them with single-row selection. From the list the user can delete
 * the selected record or open its detail screen. onCreateView runs initSetting, which loads
 * preferences and session data and builds one shared request task with its result listener, and
 * then initUI, which binds the views, sets the default date and installs the list adapters and the
 * default warehouse and location. Search and delete both go through that one task; the button
 * passed as the display view is what the shared listener switches on to handle each result.
 * Selection lives in the selectItem field and in a public static map of row index to checked flag.
 * Both are rebuilt on every search result and every row tap. The visibility callbacks start and
 * stop the task's broadcast receiver, run the first search once and turn off the barcode scanner
 * while the tab is shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start.MaterialManage2_Material_OutsourcingEditDeleteStartActivity;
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
 * One click handler serves this screen's buttons and the views inside the range date dialog, and
 * one item handler serves the result list.
 */
public class MaterialManage2_Material_OutsourcingEditDeleteFragment extends Fragment implements
		android.view.View.OnClickListener, AdapterView.OnItemClickListener {

	private View rootView;
	/**
	 * tWhCd and tLoccd hold the codes that the next search sends; divCd is the session division
	 * code used for the warehouse and location lookups. moveDt is written by setStartEndDate in
	 * "store" mode and by the date dialog's OK button.
	 */
	private String tWhCd, tLoccd, moveNb, moveDt, divCd;

	/**
	 * 외주공정 출고번호 입력, 외주공정 버튼, 작업장 버튼, 날짜버튼, 날짜
	 */
	private EditText fragmentmanage2_material_outsourcingeditdelete_warehouseOutNumber_editText;
	private Button fragmentmanage2_material_outsourcingeditdelete_process_btn,
			fragmentmanage2_material_outsourcingeditdelete_workshop_btn,
			fragmentmanage2_material_outsourcingeditdelete_date_btn;
	private TextView fragmentmanage2_material_outsourcingeditdelete_date_textView;

	/**
	 * 삭제, 작업상세, 검색
	 */
	private Button fragmentmanage2_material_outsourcingeditdelete_workDelete_btn,
			fragmentmanage2_material_outsourcingeditdelete_workDetail_btn,
			fragmentmanage2_material_outsourcingeditdelete_search_btn;
	/**
	 * returnList
	 */
	private ListView fragmentmanage2_material_outsourcingeditdelete_tableData_listview;
	/**
	 * The data adapter is built over OS_MAT_WORK_SELECT_H_DT_resList, so that list must be mutated
	 * in place rather than replaced.
	 */
	private Data_MaterialManagement2_Material_OutsourcingEditDeleteAdapter dataReturnAdapter;
	private ArrayList<OS_MAT_WORK_SELECT_H_DT_res> OS_MAT_WORK_SELECT_H_DT_resList;
	/**
	 * Maps row position to checked state, with keys 0 to size-1. initSetCheckBox swaps in a fresh
	 * all-false map, and a row tap then sets exactly one entry to true.
	 */
	public static HashMap<Integer, Boolean> MaterialManage2_Material_OutsourcingEditDelete_checkedItem;

	private SettingSharedPreferences preferences;
	private Common common;
	private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
	private ArrayList<ICM_BASE01_2DT_res_plant> lcList;

	/**
	 * visibleCheck records the last setMenuVisibility value, so onResume and onPause act only
	 * while this tab is the visible one.
	 */
	private boolean visibleCheck = false;
	/**
	 * firstCallFlag makes the automatic first search run only once per fragment instance.
	 */
	private boolean firstCallFlag = false;

	private SessionData sessionData = null;
	private RequestAsynchronismTask requestAsynchronismTask;

	/**
	 * The currently selected row. It is null after each search result, and both delete and detail
	 * refuse to run while it is null.
	 */
	private OS_MAT_WORK_SELECT_H_DT_res OS_MAT_WORK_SELECT_H_DT_res_selectItem;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		// attachToRoot is false because the fragment hands the view back to its container itself.
		rootView = inflater.inflate(R.layout.fragment_materialmanage2_material_outsourcingeditdelete, container,
				false);
		// initSetting must run first: initUI uses common, preferences, whList and divCd, which
		// initSetting fills.
		initSetting();
		initUI();

		return rootView;
	}

	private void initSetting() {

		preferences = SettingSharedPreferences.getInstance(getActivity());
		// sessionData comes from a static on NetworkCheck and must already be set, since getDivCd
		// is called on it right away.
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();
		whList = preferences.getWarehouses("2", divCd, true);

		// A single task object carries both the search and the delete request, so its
		// request/receive task IDs track only the most recent request.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed before any check, so it disappears even when the
				// response is discarded below.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {

					// A response whose received task ID differs from the requested one is not the
					// answer to the latest request; the IDs are reset and the response is dropped.
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {

						// The display view given to requestTask decides the handling: the search
						// button refills the list, and the delete button reports success and
						// searches again.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.fragmentmanage2_material_outsourcingeditdelete_search_btn:
							if (_resultJSONObject != null) {
								ArrayList<Object> list = getData(_resultJSONObject,
										new OS_MAT_WORK_SELECT_H_DT_res());
								// getData returns null when "List" is absent or JSON null. That
								// case is turned into an empty list so the table still clears and
								// the no-data alert shows.
								if (list == null) {
									list = new ArrayList<Object>();
								}
								if (list.size() == 0) {
									CommonDialog.showSimpleAlertDialog(getActivity(),
											getString(R.string.alert_nothing_data));
								}
								// Cleared and refilled in place because the adapter holds this
								// same ArrayList instance; notifyDataSetChanged then redraws from
								// it.
								OS_MAT_WORK_SELECT_H_DT_resList.clear();
								int total = list.size();
								for (int i = 0; i < total; i++) {
									OS_MAT_WORK_SELECT_H_DT_resList.add((OS_MAT_WORK_SELECT_H_DT_res) list.get(i));
								}
								// The old selection index may not exist in the new rows, so the
								// selection is cleared and the checked map is rebuilt at the new
								// row count.
								OS_MAT_WORK_SELECT_H_DT_res_selectItem = null;
								initSetCheckBox(OS_MAT_WORK_SELECT_H_DT_resList.size());
								dataReturnAdapter.notifyDataSetChanged();
								fragmentmanage2_material_outsourcingeditdelete_tableData_listview
										.setOnItemClickListener(MaterialManage2_Material_OutsourcingEditDeleteFragment.this);
							}
							break;
						// After a delete succeeds, clicking search reloads the list with the
						// current filters, which also clears the selection.
						case R.id.fragmentmanage2_material_outsourcingeditdelete_workDelete_btn:
							Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
							fragmentmanage2_material_outsourcingeditdelete_search_btn.performClick();
							break;
						}
					}
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			// Parses the "List" array into row objects, using "" for every key that isJsonValue
			// rejects. It returns null when "List" is missing. Only the
			// OS_MAT_WORK_SELECT_H_DT_res type is handled, so any other _type gives an empty list.
			// On a JSONException the rows parsed before the failure are still returned, because
			// the list is created before the try.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> _dataLits = null;
				// The local moveNb and moveDt shadow the fields of the same name, so parsing never
				// changes the fragment's state.
				String division, workNb, moveNb, moveDt, pjtCd, pjtNm, remarkDc, pdaNb, fWh_cd, fWh_nm, fLoc_cd, fLoc_nm,
						tWh_cd, tWh_nm, tLoc_cd, tLoc_nm, mgmtCd, mgmtNm;
				if (!_resultJSONObject.isNull("List")) {
					_dataLits = new ArrayList<Object>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						if (_type instanceof OS_MAT_WORK_SELECT_H_DT_res) {
							for (int i = 0, j = listArray.length(); i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);

								division = JsonUtils.isJsonValue(listObject, "division")
										? listObject.getString("division") : "";
								workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb")
										: "";
								moveNb = JsonUtils.isJsonValue(listObject, "moveNb") ? listObject.getString("moveNb")
										: "";
								moveDt = JsonUtils.isJsonValue(listObject, "moveDt") ? listObject.getString("moveDt")
										: "";
								pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
								pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
								remarkDc = JsonUtils.isJsonValue(listObject, "remarkDc")
										? listObject.getString("remarkDc") : "";
								pdaNb = JsonUtils.isJsonValue(listObject, "pdaNb") ? listObject.getString("pdaNb") : "";
								fWh_cd = JsonUtils.isJsonValue(listObject, "fWhCd") ? listObject.getString("fWhCd") : "";
								fWh_nm = JsonUtils.isJsonValue(listObject, "fWhNm") ? listObject.getString("fWhNm") : "";
								fLoc_cd = JsonUtils.isJsonValue(listObject, "fLocCd")
										? listObject.getString("fLocCd") : "";
								fLoc_nm = JsonUtils.isJsonValue(listObject, "fLocNm")
										? listObject.getString("fLocNm") : "";
								tWh_cd = JsonUtils.isJsonValue(listObject, "tWhCd") ? listObject.getString("tWhCd")
										: "";
								tWh_nm = JsonUtils.isJsonValue(listObject, "tWhNm") ? listObject.getString("tWhNm")
										: "";
								tLoc_cd = JsonUtils.isJsonValue(listObject, "tLocCd")
										? listObject.getString("tLocCd") : "";
								tLoc_nm = JsonUtils.isJsonValue(listObject, "tLocNm")
										? listObject.getString("tLocNm") : "";
								mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd")
										: "";
								mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm")
										: "";

								// The argument order must match the row constructor: division,
								// work, move, project, remark, pda, from-warehouse/location,
								// to-warehouse/location, mgmt.
								_dataLits.add(new OS_MAT_WORK_SELECT_H_DT_res(division, workNb, moveNb, moveDt, pjtCd,
										pjtNm, remarkDc, pdaNb, fWh_cd, fWh_nm, fLoc_cd, fLoc_nm, tWh_cd, tWh_nm,
										tLoc_cd, tLoc_nm, mgmtCd, mgmtNm));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				return _dataLits;
			}

			@Override
			public void onProcessing(boolean status) {
				// The progress message depends on which button started the request: the deleting
				// text for the delete button, the searching text for anything else.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
				case R.id.fragmentmanage2_material_outsourcingeditdelete_workDelete_btn:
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

					// The same stale-response rule applies as in onSuccessProcess; only a failure
					// for the latest request shows the server message.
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
		});

	}

	/**
	 * Looks up every view, registers this fragment as their listener, seeds the date and builds
	 * the header and data lists. It picks the default warehouse and location last, once the
	 * buttons exist.
	 */
	private void initUI() {

		/**
		 * 출고번호, 버튼
		 */
		fragmentmanage2_material_outsourcingeditdelete_warehouseOutNumber_editText = (EditText) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_warehouseOutNumber_editText);
		fragmentmanage2_material_outsourcingeditdelete_process_btn = (Button) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_process_btn);
		fragmentmanage2_material_outsourcingeditdelete_workshop_btn = (Button) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_workshop_btn);
		fragmentmanage2_material_outsourcingeditdelete_date_textView = (TextView) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_date_textView);
		fragmentmanage2_material_outsourcingeditdelete_date_btn = (Button) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_date_btn);
		fragmentmanage2_material_outsourcingeditdelete_search_btn = (Button) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_search_btn);

		fragmentmanage2_material_outsourcingeditdelete_process_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingeditdelete_workshop_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingeditdelete_date_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingeditdelete_search_btn.setOnClickListener(this);

		// date init
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		// In "store" mode the second assignment inside setStartEndDate wins, so moveDt holds the
		// current-date digits here. Searches send this copy, which must be an 8-character yyyyMMdd
		// string because showDateDialog cuts it at 0-4, 4-6 and 6-8.
		datePickerDialog_selectDate = moveDt;
		fragmentmanage2_material_outsourcingeditdelete_date_textView
				.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

		/**
		 * 리스트 헤더
		 */
		ListView fragmentmanage2_material_outsourcingeditdelete_tableHeader_listview = (ListView) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_tableHeader_listview);
		// The header list holds one empty row object, so the header adapter draws exactly one
		// title row.
		ArrayList<OS_MAT_WORK_SELECT_H_DT_res> titleList = new ArrayList<OS_MAT_WORK_SELECT_H_DT_res>();
		titleList.add(new OS_MAT_WORK_SELECT_H_DT_res());
		Header_MaterialManagement2_Material_OutsourcingEditDeleteAdapter headerReturnAdapter = new Header_MaterialManagement2_Material_OutsourcingEditDeleteAdapter(
				getActivity(), R.layout.view_materialmanage2_material_outsourcingeditdelete_row_header, titleList);
		fragmentmanage2_material_outsourcingeditdelete_tableHeader_listview.setAdapter(headerReturnAdapter);
		/**
		 * 리스트 데이터
		 */
		OS_MAT_WORK_SELECT_H_DT_resList = new ArrayList<OS_MAT_WORK_SELECT_H_DT_res>();

		dataReturnAdapter = new Data_MaterialManagement2_Material_OutsourcingEditDeleteAdapter(getActivity(),
				R.layout.view_materialmanage2_material_outsourcingeditdelete_row_data, OS_MAT_WORK_SELECT_H_DT_resList);
		// The data list view is found by the generic table_listview id, not by a screen-specific
		// id.
		fragmentmanage2_material_outsourcingeditdelete_tableData_listview = (ListView) rootView
				.findViewById(R.id.table_listview);
		fragmentmanage2_material_outsourcingeditdelete_tableData_listview.setAdapter(dataReturnAdapter);
		fragmentmanage2_material_outsourcingeditdelete_tableData_listview
				.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		fragmentmanage2_material_outsourcingeditdelete_tableData_listview.setOnItemClickListener(this);
		// hidden footer
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and hidden right after it is added to the list.
		View footer = inflater.inflate(R.layout.list_footer, null);
		fragmentmanage2_material_outsourcingeditdelete_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		/**
		 * 스크롤
		 */
		final ScrollView fragmentmanage2_material_outsourcingeditdelete_scrollview = (ScrollView) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_scrollview);
		// While a touch on the list is in progress, the outer ScrollView is told not to intercept,
		// so the list scrolls itself. ACTION_UP hands scrolling back to the outer view.
		fragmentmanage2_material_outsourcingeditdelete_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					/* 스크롤 풀기 */
					fragmentmanage2_material_outsourcingeditdelete_scrollview.requestDisallowInterceptTouchEvent(false);

				} else {
					/* 스크롤 막기 */
					fragmentmanage2_material_outsourcingeditdelete_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				// Returning false lets the list still handle the event, so row clicks and list
				// scrolling keep working.
				return false;
			}
		});

		/**
		 * 작업삭제, 작업상세
		 */
		fragmentmanage2_material_outsourcingeditdelete_workDelete_btn = (Button) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_workDelete_btn);
		fragmentmanage2_material_outsourcingeditdelete_workDelete_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingeditdelete_workDetail_btn = (Button) rootView
				.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_workDetail_btn);
		fragmentmanage2_material_outsourcingeditdelete_workDetail_btn.setOnClickListener(this);

		setWarehouse();
	}

	// =======================================================================
	// First search
	// =======================================================================
	private void settingTapCall() {
		// performClick goes through onClick to requestTask_OS_MAT_WORK_SELECT_H. The flag is set
		// afterwards, so later visibility changes do not search again.
		if (!firstCallFlag) {
			fragmentmanage2_material_outsourcingeditdelete_search_btn.performClick();
		}

		firstCallFlag = true;
	}

	// =======================================================================
	// Warehouse / Location
	// =======================================================================
	private void setWarehouse() {
		// The first warehouse becomes the default. With no warehouses the code is "" and the
		// button shows a placeholder label, and locations are still looked up with the empty code.
		if (whList.size() > 0) {
			tWhCd = whList.get(0).getBaselocCd();
			fragmentmanage2_material_outsourcingeditdelete_process_btn
					.setText(whList.get(0).getBaselocNm() + " ▼");
			lcList = preferences.getLocation("2", divCd, tWhCd, true);
		} else {
			tWhCd = "";
			fragmentmanage2_material_outsourcingeditdelete_process_btn.setText("외주공정 ▼");
			lcList = preferences.getLocation("2", divCd, tWhCd, true);
		}

		// The location must be chosen after tWhCd because the location list depends on the
		// warehouse code.
		setLocation();
	}

	private void setLocation() {

		// A null or empty location list leaves tLoccd as "" and shows the placeholder label;
		// otherwise the first location is the default.
		if (lcList == null) {
			tLoccd = "";
			fragmentmanage2_material_outsourcingeditdelete_workshop_btn.setText("작업장 ▼");
		} else {
			if (lcList.size() > 0) {
				tLoccd = lcList.get(0).getLocCd();
				fragmentmanage2_material_outsourcingeditdelete_workshop_btn
						.setText(lcList.get(0).getLocNm() + " ▼");
			} else {
				tLoccd = "";
				fragmentmanage2_material_outsourcingeditdelete_workshop_btn.setText("작업장 ▼");
			}
		}
	}

	// =======================================================================
	// check state
	// =======================================================================
	private void initSetCheckBox(int dataSize) {
		// Builds a fresh map instead of clearing the old one. For example, 3 rows give {0:false,
		// 1:false, 2:false}.
		MaterialManage2_Material_OutsourcingEditDelete_checkedItem = new HashMap<Integer, Boolean>();
		for (int i = 0; i < dataSize; i++) {
			MaterialManage2_Material_OutsourcingEditDelete_checkedItem.put(i, false);
		}
	}

	// =======================================================================
	// click
	// =======================================================================
	@Override
	public void onClick(View v) {

		// The dialogDate_* cases are reached only from the range date dialog that
		// showDateDialog(1, ...) builds, because it registers this fragment on those views.
		switch (v.getId()) {
		case R.id.fragmentmanage2_material_outsourcingeditdelete_process_btn:
			// The clicked button is passed along so the dropdown's row handler knows which field
			// and label to update.
			showDialog(v, whList);
			break;
		case R.id.fragmentmanage2_material_outsourcingeditdelete_workshop_btn:
			showDialog(v, lcList);
			break;
		case R.id.fragmentmanage2_material_outsourcingeditdelete_date_btn:
			// The picker opens on the previously chosen search date.
			showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
			break;
		case R.id.fragmentmanage2_material_outsourcingeditdelete_search_btn:
			requestTask_OS_MAT_WORK_SELECT_H();
			break;
		case R.id.fragmentmanage2_material_outsourcingeditdelete_workDelete_btn:

			// Delete needs a selected row. The confirmation dialog cannot be cancelled by tapping
			// outside, OK sends the delete request and Cancel does nothing.
			if (OS_MAT_WORK_SELECT_H_DT_res_selectItem == null) {
				CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_select_work));
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage(R.string.alert_message_del_confirm).setCancelable(false)
						.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								requestTask_OS_MAT_WORK_DELETE_H();
							}
						}).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});

				AlertDialog alert = builder.create();
				alert.show();
			}
			break;
		case R.id.fragmentmanage2_material_outsourcingeditdelete_workDetail_btn:
			// Opens the detail activity with only the selected row's workNb as the "workNb" extra.
			if (OS_MAT_WORK_SELECT_H_DT_res_selectItem == null) {
				CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
			} else {
				Intent intentToStart = new Intent(getActivity(),
						MaterialManage2_Material_OutsourcingEditDeleteStartActivity.class);
				intentToStart.putExtra("workNb", OS_MAT_WORK_SELECT_H_DT_res_selectItem.getWorkNb());
				getActivity().startActivity(intentToStart);
			}
			break;

		case R.id.dialogDate_simple_row1_colum1:
			// The preset buttons write the dialog's temporary start and end dates in "view" mode
			// and refresh its two date labels.
			setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row1_colum2:
			String[] weekStartEndDate = common.getWeekStartEndDate();
			// Uses elements 1 and 2 of the array that getWeekStartEndDate returns as the start and
			// end.
			setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
			break;
		case R.id.dialogDate_simple_row1_colum3:
			setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum1:
			setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum2:
			setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum3:
			setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_date_row1_colum3:
			// Opens the platform picker seeded with the current temporary start date; onDateSet
			// writes the chosen date back by the "StartDate" type.
			showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
			break;
		case R.id.dialogDate_date_row2_colum3:
			showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
			break;
		case R.id.dialogDate_cancel_btn:
			// Cancel closes the range dialog without copying the temporary dates into moveDt.
			dateDialog.dismiss();
			break;
		case R.id.dialogDate_ok_btn:

			moveDt = datePickerDialog_StartDateTemp;
			moveDt = datePickerDialog_EndDateTemp;

			fragmentmanage2_material_outsourcingeditdelete_search_btn.setText(
					Common.setDateForm(moveDt, ".") + "   ~   " + Common.setDateForm(moveDt, "."));
			dateDialog.dismiss();

			break;
		}
	}

	// =======================================================================
	// dropdown
	// =======================================================================

	/**
	 * 화면 dialog초기화
	 */
	private void showDialog(final View v, final Object _dataList) {
		// Shows a bottom-anchored list dialog of warehouses or locations. The button v selects the
		// branch, and a row click writes the code into tWhCd or tLoccd and the name plus " ▼" onto
		// that button.
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		/**
		 * list view init
		 */
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The cast of _dataList follows the button id, so the warehouse button must always
				// be paired with whList and the workshop button with lcList.
				switch (v.getId()) {
				case R.id.fragmentmanage2_material_outsourcingeditdelete_process_btn:
					// save
					ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList)
							.get(position);
					tWhCd = warehouseData.getBaselocCd();
					((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
					// Choosing a warehouse reloads its locations, and setLocation resets the
					// location to the first entry of that new list.
					lcList = preferences.getLocation("2", divCd, tWhCd, true);

					setLocation();
					break;
				case R.id.fragmentmanage2_material_outsourcingeditdelete_workshop_btn:
					// save
					ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList)
							.get(position);
					tLoccd = currentLocationData.getLocCd();
					((TextView) v).setText(currentLocationData.getLocNm() + " ▼");
					break;
				}

				mDialog.dismiss();
			}
		});

		/**
		 * list view setting
		 */
		if (_dataList instanceof ArrayList<?>) {
			// The adapter follows the type of the first recognized element. An empty list, or a
			// null lcList that fails the instanceof test, sets no adapter, and the dialog shows an
			// empty list.
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(
							getActivity(), R.layout.view_dropdown_row,
							(ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(),
							R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}

		/**
		 * 버튼
		 */

		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});

		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();

	}

	// =======================================================================
	// Dialog Date
	// =======================================================================
	private Dialog dateDialog;
	private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	private String datePickerDialog_DateType;
	private String datePickerDialog_selectDate;

	/**
	 * "view" writes the dialog's temporary start and end dates, "store" writes moveDt, and any
	 * other type writes nothing. The labels are refreshed only once the range dialog has found its
	 * label views; during initUI they are still null and are skipped.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {

		if (_type.equals("view")) {
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		} else if (_type.equals("store")) {
			moveDt = _datePickerDialog_StartDate;
			moveDt = _datePickerDialog_EndDate;
		}

		if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}

	// =======================================================================
	private void showDateDialog(int _id, String _dateType, String currentDate) {

		// _id 1 builds the range dialog with preset and picker buttons; _id 2 opens the platform
		// DatePickerDialog at currentDate. Any other id does nothing.
		switch (_id) {
		case 1:
			/*************** 1. 다이얼로그 initialize *****************/
			View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
			dateDialog = new Dialog(getActivity());
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dateDialog.setContentView(innerView);

			// DatePicker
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
			ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
			dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
			ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);

			Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
			Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);

			// Listener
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
			// Both temporary ends start from moveDt, so the dialog opens showing a one-day range.
			setStartEndDate(moveDt, moveDt, "view");

			/*************** 3. 다이얼로그화면 출력 *****************/
			dateDialog.show();
			break;
		case 2:
			/*************** 1. 다이얼로그 전달값 설정 2. 다이얼로그화면 출력 *****************/
			datePickerDialog_DateType = _dateType;

			// currentDate must be yyyyMMdd; a null or shorter string throws here. Month is reduced
			// by 1 because DatePickerDialog months are zero-based, so "03" in chars 4-6 opens the
			// picker at month index 2.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));

			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year,
					month - 1, day);
			datePickerDialog.show();

			break;
		}

	}

	// =======================================================================
	int year;
	/**
	 * year, month and day are shared with the listener: month is 1-based after showDateDialog
	 * parses it and zero-based after onDateSet stores it.
	 */
	int month;
	int day;

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			// Builds yyyyMMdd with two-digit month and day. For example, selectedMonth 2 and
			// selectedDay 5 give "03" and "05", and the date string is the year followed by
			// "0305".
			String cMonth = (month + 1) < 10 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
			String cDay = (day < 10) ? "0" + String.valueOf(day) : String.valueOf(day);
			String date = year + cMonth + cDay;
			// StartDate and EndDate update the range dialog's temporary values and labels, so that
			// dialog must have been built. WarehouseOutDate updates selectDate and the screen
			// label, and the next search sends that value.
			if (datePickerDialog_DateType.equals("StartDate")) {
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2
						.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
			} else if (datePickerDialog_DateType.equals("EndDate")) {
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2
						.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
			} else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
				datePickerDialog_selectDate = date;
				fragmentmanage2_material_outsourcingeditdelete_date_textView
						.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
			}

		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Single selection: the tapped row is stored, every checked flag is reset, only this
		// position is set to true, and the list redraws.
		OS_MAT_WORK_SELECT_H_DT_res_selectItem = OS_MAT_WORK_SELECT_H_DT_resList.get(position);

		initSetCheckBox(OS_MAT_WORK_SELECT_H_DT_resList.size());
		MaterialManage2_Material_OutsourcingEditDelete_checkedItem.put(position, true);
		dataReturnAdapter.notifyDataSetChanged();
	}

	// =======================================================================
	// Barcode Setting
	// =======================================================================
	private void settingBarcode() {

		// Turns off scanning and installs a listener that ignores every event, so scans have no
		// effect while this tab is shown. Nothing happens when the session has no scanner.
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
	 * TASK DELETE_H
	 */
	private void requestTask_OS_MAT_WORK_DELETE_H() {
		// Only the selected row's workNb is sent. The delete button is the display view, so the
		// result goes to the delete branch of the shared listener.
		String workNb = OS_MAT_WORK_SELECT_H_DT_res_selectItem.getWorkNb();

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "==============================");

		OS_MAT_WORK_DELETE_H_DT OS_MAT_WORK_DELETE_H_DT = new OS_MAT_WORK_DELETE_H_DT(workNb);
		requestAsynchronismTask.requestTask(fragmentmanage2_material_outsourcingeditdelete_workDelete_btn, "",
				"OS_MAT_WORK_DELETE_H", getJSONObject_OS_MAT_WORK_DELETE_H(OS_MAT_WORK_DELETE_H_DT));

	}

	/**
	 * TASK SELECT_H
	 */
	private void requestTask_OS_MAT_WORK_SELECT_H() {
		// The search sends the out-number text, the current warehouse and location codes, and
		// datePickerDialog_selectDate rather than moveDt. The locals shadow the fields of the same
		// name.
		String moveNb = fragmentmanage2_material_outsourcingeditdelete_warehouseOutNumber_editText.getText().toString();
		String tWhCd = this.tWhCd;
		String tLoccd = this.tLoccd;
		String moveDt = datePickerDialog_selectDate;

		Log.i("test", "==============================");
		Log.i("test", "*moveNb   \t:" + moveNb);
		Log.i("test", "*tWhCd   \t:" + tWhCd);
		Log.i("test", "*tLoccd   \t:" + tLoccd);
		Log.i("test", "*moveDt   \t:" + moveDt);
		Log.i("test", "==============================");

		OS_MAT_WORK_SELECT_H_DT OS_MAT_WORK_SELECT_H_DT = new OS_MAT_WORK_SELECT_H_DT(moveNb, tWhCd, tLoccd, moveDt);
		requestAsynchronismTask.requestTask(fragmentmanage2_material_outsourcingeditdelete_search_btn, "",
				"OS_MAT_WORK_SELECT_H", getJSONObject_OS_MAT_WORK_SELECT_H(OS_MAT_WORK_SELECT_H_DT));

	}

	/**
	 * Delegates building the request body to MakeJSONType; the delete wrapper below does the same.
	 */
	private JSONObject getJSONObject_OS_MAT_WORK_SELECT_H(OS_MAT_WORK_SELECT_H_DT OS_MAT_WORK_SELECT_H_DT) {
		return MakeJSONType.getJSONObject_OS_MAT_WORK_SELECT_H(OS_MAT_WORK_SELECT_H_DT);
	}

	private JSONObject getJSONObject_OS_MAT_WORK_DELETE_H(OS_MAT_WORK_DELETE_H_DT OS_MAT_WORK_DELETE_H_DT) {
		return MakeJSONType.getJSONObject_OS_MAT_WORK_DELETE_H(OS_MAT_WORK_DELETE_H_DT);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);

		if (menuVisible) {
			startBroadcastForMQTT();
			if (!firstCallFlag)
				settingTapCall();
			settingBarcode();
			visibleCheck = true;
		} else {
			stopBroadcastForMQTT();
			if (fragmentmanage2_material_outsourcingeditdelete_warehouseOutNumber_editText != null) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
						fragmentmanage2_material_outsourcingeditdelete_warehouseOutNumber_editText.getWindowToken(), 0);
			}
			visibleCheck = false;
		}
	}

	@Override
	public void onResume() {
		// Repeats the on-show setup only when this tab was last reported visible, so a hidden tab
		// resuming does not take over the receiver or the scanner.
		if (visibleCheck) {
			startBroadcastForMQTT();
			settingBarcode();
			if (!firstCallFlag)
				settingTapCall();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stops the receiver only if this tab started it, which matches the onResume condition.
		if (visibleCheck) {
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// Both receiver helpers skip the call while the request task has not been created yet.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	private void stopBroadcastForMQTT() {
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}

}
