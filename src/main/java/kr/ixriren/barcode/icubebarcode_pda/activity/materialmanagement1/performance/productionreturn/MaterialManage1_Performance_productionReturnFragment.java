/*
 * Screen for recording a production return: the user picks a date, a warehouse and location, and a
 * process and workshop, then presses start to send these to the server as a
 * "P_STOCK_IN_BACK_INSERT_H" request. The warehouse and process lists are read once from shared
 * preferences, and each pick reloads the matching location or workshop list and selects its first
 * entry. The server's reply carries a work-number type: "Y" opens the start activity with the
 * returned work number, and "S" asks WorkNbManager for confirmation, whose callback sends the same
 * request again. Visibility callbacks start and stop the task's broadcast receiver and disable
 * barcode input while the screen is shown.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start.MaterialManage1_Performance_ProductionReturnStartActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 자재1 생산 반납 실적
 */
public class MaterialManage1_Performance_productionReturnFragment extends Fragment implements View.OnClickListener {

	/**
	 * Inflated layout; every findViewById in initUI runs against it, so initUI must run after
	 * inflation.
	 */
	private View rootView;
	/**
	 * True only while setMenuVisibility last reported the page as shown; onResume and onPause use
	 * it to decide whether to touch the broadcast receiver and scanner.
	 */
	private boolean visibleCheck = false;
	/**
	 * Set on the first visible call and never read again in this class.
	 */
	private boolean firstCallFlag = false;
	private SettingSharedPreferences preferences;
	private SessionData sessionData = null;
	private RequestAsynchronismTask requestAsynchronismTask;
	private WorkNbManager workNbManager;
	private Common common;

	/**
	 * Warehouse entries of type "0" for the current division; the first one is preselected by
	 * setWarehouse.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
	/**
	 * Process entries, loaded the same way as warehouses but with type "1".
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> processList;
	/**
	 * Locations of the selected warehouse; replaced whenever a warehouse is picked, so it always
	 * matches tWhCd.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> locationList;
	/**
	 * Workshops of the selected process; replaced whenever a process is picked, so it always
	 * matches fWhCd.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> workshopList;

	private TextView fragmentmanage1_performance_productionreturn_date_textView;
	private Button fragmentmanage1_performance_productionreturn_warehouse_btn;
	private Button fragmentmanage1_performance_productionreturn_process_btn;
	private Button fragmentmanage1_performance_productionreturn_location_btn;
	private Button fragmentmanage1_performance_productionreturn_workshop_btn;

	private Button fragmentmanage1_performance_productionreturn_workStart_btn;

	private Dialog dateDialog;
	/**
	 * Start and end values shown in the range dialog; written by setStartEndDate in "view" mode
	 * and by the picker for the "StartDate"/"EndDate" types.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	/**
	 * The yyyyMMdd date the request sends as moveDt, and the date the picker opens on.
	 */
	private String datePickerDialog_selectDate;

	/******************************** [다이얼로그 뷰] ********************************/
	/**
	 * time
	 */
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	/**
	 * Tells onDateSet which target receives the picked date: "StartDate", "EndDate" or
	 * "WarehouseOutDate".
	 */
	private String datePickerDialog_DateType;

	/**
	 * Codes of the current selection; all are read when the start request is built.
	 */
	private String divCd;
	private String tWhCd;
	private String fWhCd;
	private String tLocCd;
	private String fLocCd;
	private String fg;
	private String moveDt;
	private String workNbType;
	private String workNb;
	/**
	 * Work number returned by the server; passed on to the start activity when the type is "Y".
	 */
	private String workNb_res;

	/**
	 * Last date shown or picked, with month kept 1-based before the picker opens and 0-based after
	 * onDateSet.
	 */
	int year;
	int month;
	int day;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view is inflated before both init calls because initUI looks up views inside
		// rootView.
		rootView = inflater.inflate(R.layout.fragment_materialmanage1_performance_productionreturn, container, false);
		// initSetting must come first: initUI calls setWarehouse, which reads the lists and the
		// preferences that initSetting loads.
		initSetting();
		initUI();
		return rootView;
	}

	/**
	 * Loads session and preference data and wires the server task and the work-number manager,
	 * whose callbacks call each other.
	 */
	private void initSetting() {
		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData;

		common = new Common();

		divCd = sessionData.getDivCd();
		// divCd comes from the session, so the session data must already be set when this fragment
		// is created.
		warehouseList = preferences.getWarehouses("0", divCd);
		processList = preferences.getWarehouses("1", divCd);
		/** RequestAsynchronismTask 설정 */
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		// Every server reply for this screen comes through this listener; only the start button
		// issues requests here, so it is the only view handled.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onFailProcess(String _message) {
				/* progress bar가 보이고 있었다면 제거 */
				CommonDialog.removeProgressBar();
				// A reply is used only when the task still has the view that sent the request.
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					/* 리턴된 ID값 */
					String returnTaskID = requestAsynchronismTask.getReceiveTaskID();
					/* 요청된 ID값 */
					String requestTaskID = requestAsynchronismTask.getRequestTaskID();

					/* ID값이 다를경우 예외 처리 */
					if (!requestTaskID.equals(returnTaskID)) {
						/* ID가 유효하지 않으면 Task ID를 리셋해주고 함수 종료 */
						requestAsynchronismTask.initTaskId();
						// A reply whose ID differs from the pending request is dropped, and the ID
						// is reset so the next reply can match.
						return;
					}

					// Shown only for replies that match the pending request; the progress bar is
					// removed before the ID check, so it closes either way.
					CommonDialog.showSimpleAlertDialog(getActivity(), _message);
				}
			}

			// The code-and-message failure variant does nothing here, so such failures show no
			// alert.
			@Override
			public void onFailProcess(String _resultCode, String _message) {


			}

			@Override
			public void onProcessing(boolean _isPercent) {
				// Shown while the request runs and removed at the top of both handled reply
				// callbacks.
				CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _arrayMobileTaskCallDT) {

			}

			// Handles JSON replies; the list-type success variant above does nothing.
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _jsonObject) {
				/* progress bar가 보이고 있었다면 제거 */
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					/* 리턴된 ID값 */
					String returnTaskID = requestAsynchronismTask.getReceiveTaskID();
					/* 요청된 ID값 */
					String requestTaskID = requestAsynchronismTask.getRequestTaskID();

					/* ID값이 다를경우 예외 처리 */
					if (!requestTaskID.equals(returnTaskID)) {
						/* ID가 유효하지 않으면 Task ID를 리셋해주고 함수 종료 */
						requestAsynchronismTask.initTaskId();
						return;
					}

					// The request was sent with the start button as its display view, so its ID
					// selects the branch.
					switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.fragmentmanage1_performance_productionreturn_workStart_btn: {
							/**
							 * <p>작업번호 있는지 확인</p>
							 */
							if (_jsonObject != null) {
								// The second argument only selects which response type getWorkNb
								// builds.
								Object workNBData = getWorkNb(_jsonObject, new P_STOCK_IN_BACK_INSERT_H_DT_res());
								/** W:작업번호 보여주기
								 *  Y:바로작업시작
								 * 	N:작업번호 필요 없음
								 * 	S:생성된 작업번호 없음 */
								workNbType = ((P_STOCK_IN_BACK_INSERT_H_DT_res) workNBData).getWorkNbType();
								// Kept in a field so workNb_process can put it in the Intent for
								// the start activity.
								workNb_res = ((P_STOCK_IN_BACK_INSERT_H_DT_res) workNBData).getWorkNb();
								// A reply without a "workNbType" key gives "" rather than null, so
								// it reaches workNb_process and matches no branch.
								if (workNbType != null) {
									workNb_process(workNbType);
								}
							}

							break;
						}
					}
				}
			}

			// Builds the response object from the JSON; a missing key becomes "" through
			// JsonUtils.isJsonValue, so a reply without "workNb" still yields an object with an
			// empty work number.
			private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
				Object object = new Object();
				try {
					// For any other _type the plain Object made above is returned unchanged.
					if (_type instanceof P_STOCK_IN_BACK_INSERT_H_DT_res) {
						String workNbType = JsonUtils.isJsonValue(_resultJSONObject, "workNbType") ? _resultJSONObject.getString("workNbType") : "";
						String workNb = JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") : "";
						object = new P_STOCK_IN_BACK_INSERT_H_DT_res(workNbType, workNb);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return object;
			}

			// Only "Y" and "S" act here; "W", "N" and "" fall through with no effect.
			private void workNb_process(String workNbType) {
				/** W:작업번호 보여주기
				 *  Y:바로작업시작
				 * 	N:작업번호 필요 없음
				 * 	S:생성된 작업번호 없음 */
				if (workNbType.equals("Y")) {
					// The start activity gets the returned work number together with tWhCd and
					// tLocCd as they were when the reply arrived.
					Intent intentToWorkStart = new Intent(getActivity(), MaterialManage1_Performance_ProductionReturnStartActivity.class);
					intentToWorkStart.putExtra("workNb", workNb_res);
					intentToWorkStart.putExtra("whCd", tWhCd);
					intentToWorkStart.putExtra("locCd", tLocCd);
					startActivity(intentToWorkStart);
				} else if (workNbType.equals("S")) {
					// The manager's alert leads to onStartWorkNb below, which sends the request
					// again with the manager's current fg.
					workNbManager.showWorkNbAlert();
				}
			}
		});

		// Created after the task listener, but before any click can send a request, so the "S"
		// branch always finds it set.
		workNbManager = new WorkNbManager(getActivity());
		workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
			@Override
			public void onStartWorkNb() {
				// Confirming in the work-number alert re-sends the same insert request without
				// calling initFg, so the fg the manager set is kept.
				requestTask_P_STOCK_IN_BACK_INSERT_H();
			}
		});
	}

	/** 레이아웃 구성 */
	private void initUI() {

		fragmentmanage1_performance_productionreturn_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage1_performance_productionreturn_date_textView);
		Button fragmentmanage1_performance_productionreturn_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionreturn_date_btn);
		fragmentmanage1_performance_productionreturn_warehouse_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionreturn_warehouse_btn);
		fragmentmanage1_performance_productionreturn_location_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionreturn_location_btn);
		fragmentmanage1_performance_productionreturn_process_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionreturn_process_btn);
		fragmentmanage1_performance_productionreturn_workshop_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionreturn_workshop_btn);

		// In "store" mode the second assignment wins, so moveDt ends up holding the value of
		// getCurrentDateDigits.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		// The selected date starts equal to moveDt; later picks change only
		// datePickerDialog_selectDate, which the request reads.
		datePickerDialog_selectDate = moveDt;
		fragmentmanage1_performance_productionreturn_date_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));

		fragmentmanage1_performance_productionreturn_date_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionreturn_warehouse_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionreturn_location_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionreturn_process_btn.setOnClickListener(this);
		fragmentmanage1_performance_productionreturn_workshop_btn.setOnClickListener(this);

		fragmentmanage1_performance_productionreturn_workStart_btn = (Button) rootView.findViewById(R.id.fragmentmanage1_performance_productionreturn_workStart_btn);
		fragmentmanage1_performance_productionreturn_workStart_btn.setOnClickListener(this);

		// Runs last so the buttons it labels have already been looked up.
		setWarehouse();
	}

	/**
	 * Selects the first warehouse and the first process, loads their location and workshop lists,
	 * then selects the first of each through setLocation.
	 */
	private void setWarehouse() {
		// With an empty list the code becomes "" and the button shows its plain label; locations
		// are still loaded, using the empty code.
		if (warehouseList.size() > 0) {
			tWhCd = warehouseList.get(0).getBaselocCd();
			fragmentmanage1_performance_productionreturn_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
			locationList = preferences.getLocation("0", divCd, tWhCd);
		} else {
			tWhCd = "";
			fragmentmanage1_performance_productionreturn_warehouse_btn.setText("창고 ▼");
			locationList = preferences.getLocation("0", divCd, tWhCd);
		}
		if (processList.size() > 0) {
			fWhCd = processList.get(0).getBaselocCd();
			fragmentmanage1_performance_productionreturn_process_btn.setText(processList.get(0).getBaselocNm() + " ▼");
			workshopList = preferences.getLocation("1", divCd, fWhCd);
		} else {
			fWhCd = "";
			fragmentmanage1_performance_productionreturn_process_btn.setText("공정 ▼");
			workshopList = preferences.getLocation("1", divCd, fWhCd);
		}

		// Both flags are true because both child lists were just reloaded.
		setLocation(true, true);
	}

	/**
	 * Each flag resets one dependent selection to the first entry of its freshly loaded list, or
	 * to "" and the plain label when that list is empty.
	 */
	private void setLocation(boolean location_status, boolean workshop_status) {
		if (location_status) {
			if (locationList.size() > 0) {
				tLocCd = locationList.get(0).getLocCd();
				fragmentmanage1_performance_productionreturn_location_btn.setText(locationList.get(0).getLocNm() + " ▼");
			} else {
				tLocCd = "";
				fragmentmanage1_performance_productionreturn_location_btn.setText("장소 ▼");
			}
		}
		if (workshop_status) {
			if (workshopList.size() > 0) {
				fLocCd = workshopList.get(0).getLocCd();
				fragmentmanage1_performance_productionreturn_workshop_btn.setText(workshopList.get(0).getLocNm() + " ▼");
			} else {
				fLocCd = "";
				fragmentmanage1_performance_productionreturn_workshop_btn.setText("작업장 ▼");
			}
		}

	}

	@Override
	public void onClick(View v) {
		// The four selection buttons open the same bottom list dialog, each with its own list; the
		// date button opens the system date picker.
		switch (v.getId()) {
			case R.id.fragmentmanage1_performance_productionreturn_date_btn:
				// The picker opens on the date picked last.
				showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
				// Type 2 opens the system DatePickerDialog; "WarehouseOutDate" makes onDateSet
				// write to datePickerDialog_selectDate and the date label.
				break;
			case R.id.fragmentmanage1_performance_productionreturn_warehouse_btn:
				showDialog(v, warehouseList);
				break;
			case R.id.fragmentmanage1_performance_productionreturn_process_btn:
				showDialog(v, processList);
				break;
			case R.id.fragmentmanage1_performance_productionreturn_location_btn:
				showDialog(v, locationList);
				break;
			case R.id.fragmentmanage1_performance_productionreturn_workshop_btn:
				showDialog(v, workshopList);
				break;
			case R.id.fragmentmanage1_performance_productionreturn_workStart_btn:
				/** 등록 프로세스
				 * P_STOCK_IN_BACK_INSERT
				 * 작업번호 사용확인(workNb_res) */
				workNbManager.initFg();
				// initFg runs first so a new press starts from the manager's initial fg; the alert
				// path re-sends without resetting it.
				requestTask_P_STOCK_IN_BACK_INSERT_H();
				break;
		}
	}

	/**
	 * _dataList is the list whose entries the dialog shows; the clicked button v decides how a
	 * picked row is stored, so the list passed in must match the button.
	 */
	private void showDialog(final View v, final Object _dataList) {

		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);

		// The position indexes _dataList directly, because the adapter is built from the same
		// list.
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each case stores the picked code, relabels the pressed button with the picked
				// name, and for a parent pick reloads the dependent list.
				switch (v.getId()) {
					case R.id.fragmentmanage1_performance_productionreturn_warehouse_btn: {
						// Cast by button ID; the warehouse button is always paired with
						// warehouseList in onClick.
						ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
						tWhCd = warehouseData.getBaselocCd();
						((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");

						/** 창고 -> 장소 */
						locationList = preferences.getLocation("0", divCd, tWhCd);
						// Only the location is reset; the process and workshop picks stay as they
						// were.
						setLocation(true, false);
						break;
					}
					case R.id.fragmentmanage1_performance_productionreturn_location_btn: {
						ICM_BASE01_2DT_res_plant currentLocationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
						tLocCd = currentLocationData.getLocCd();
						((TextView) v).setText(currentLocationData.getLocNm() + " ▼");
						break;
					}
					case R.id.fragmentmanage1_performance_productionreturn_process_btn: {

						ICM_BASE01_2DT_res_warehouse processData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
						fWhCd = processData.getBaselocCd();
						((TextView) v).setText(processData.getBaselocNm() + " ▼");

						/** 공정 -> 작업장 */
						workshopList = preferences.getLocation("1", divCd, fWhCd);
						// Only the workshop is reset; the warehouse and location picks stay as
						// they were.
						setLocation(false, true);
						break;
					}
					case R.id.fragmentmanage1_performance_productionreturn_workshop_btn: {
						ICM_BASE01_2DT_res_plant workshopData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
						fLocCd = workshopData.getLocCd();
						((TextView) v).setText(workshopData.getLocNm() + " ▼");
						break;
					}
				}

				// Dismissed after any row pick, including for a view ID no case matches.
				mDialog.dismiss();
			}
		});

		// The adapter is chosen from the first element that matches a known type, and the loop
		// stops there; an empty list sets no adapter, so the dialog opens with an empty list.
		if (_dataList instanceof ArrayList<?>) {
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
				// 부서
				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
					// No list passed in this class holds ICM_BASE00_res_DivBaseListDT entries, so
					// this branch is not reached from this screen's buttons.
					Popup_ICM_BASE00_ListAdapter simpleAdapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList);
					dialog_list_listView.setAdapter(simpleAdapter);
					break;
				}
				// 창고
				else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					// Used for both warehouseList and processList, which share the warehouse entry
					// type.
					Popup_ICM_BASE01_2_WarehouseAdapter simpleAdapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row,
							(ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
					dialog_list_listView.setAdapter(simpleAdapter);
					break;
				}
				// 장소
				else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					// Used for both locationList and workshopList, which share the plant entry
					// type.
					Popup_ICM_BASE01_2_LocationAdapter simpleAdapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_plant>) _dataList);
					dialog_list_listView.setAdapter(simpleAdapter);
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

		// Shown at the bottom of the window, below the form.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);

		mDialog.show();
	}

	/**
	 * "view" copies the pair into the dialog's temporary fields; "store" writes moveDt, where the
	 * second assignment keeps only _datePickerDialog_EndDate; in both modes the two dialog labels
	 * are updated only once they exist.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {

		if (_type.equals("view")) {
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		} else if (_type.equals("store")) {
			// Example: setStartEndDate(a, b, "store") leaves moveDt == b.
			moveDt = _datePickerDialog_StartDate;
			moveDt = _datePickerDialog_EndDate;
		}

		// The labels exist only after the type 1 dialog has been built, so calls from initUI skip
		// this step.
		if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}

	/**
	 * Type 1 builds the custom range dialog; type 2 opens the system picker on currentDate. Any
	 * other _id does nothing.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate) {
		switch (_id) {
			case 1:
				View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

				dateDialog = new Dialog(getActivity());
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);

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

				// Both rows open on moveDt, copied into the temporary fields through "view".
				setStartEndDate(moveDt, moveDt, "view");
				dateDialog.show();
				break;
			case 2:
				// Stored so the shared listener knows where the result belongs.
				datePickerDialog_DateType = _dateType;
				// currentDate must be at least eight digits in yyyyMMdd order, or substring or
				// valueOf throws.
				year = Integer.valueOf(currentDate.substring(0, 4));
				month = Integer.valueOf(currentDate.substring(4, 6));
				day = Integer.valueOf(currentDate.substring(6, 8));

				// DatePickerDialog counts months from 0, so the stored 1-based month is lowered by
				// one.
				DatePickerDialog dialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
				dialog.show();
				break;
		}
	}

	/**
	 * Turns the picked date back into yyyyMMdd and sends it to the target named by
	 * datePickerDialog_DateType.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			String convertMonth = null, convertDay = null;

			// selectedMonth is 0-based; for example selectedMonth 2 gives month + 1 = 3 and the
			// string "03".
			if (month + 1 < 10) {
				convertMonth = "0" + String.valueOf(month + 1);
			} else {
				convertMonth = String.valueOf(month + 1);
			}

			// Day is already 1-based; for example day 7 becomes "07".
			if (day < 10) {
				convertDay = "0" + String.valueOf(day);
			} else {
				convertDay = String.valueOf(day);
			}

			// Concatenates four-digit year, two-digit month and two-digit day into eight digits,
			// the format showDateDialog parses.
			String date = year + convertMonth + convertDay;
			// An unknown type leaves all fields and labels unchanged, although year, month and day
			// were already overwritten.
			if (datePickerDialog_DateType.equals("StartDate")) {
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));

			} else if (datePickerDialog_DateType.equals("EndDate")) {
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));

			} else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
				// The next start request sends this value as moveDt, and the next picker opens on
				// it.
				datePickerDialog_selectDate = date;
				fragmentmanage1_performance_productionreturn_date_textView.setText(Common.setDateForm(date, "."));
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * barcode 셋팅
	 */
	private void settingBarcode() {
		// Does nothing when the session has no scanner.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			// Turns barcode use off for this screen and installs listeners that ignore every
			// result.
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void onSuccess(String resultData) {
				}

				@Override
				public void onFail() {
				}

				@Override
				public void oninitComponents() {
				}
			});
		}
	}

	/**
	 * Reads every field at send time, so the latest picks are sent; fg comes from the work-number
	 * manager, and moveDt from the picked date, not from the moveDt field.
	 */
	private void requestTask_P_STOCK_IN_BACK_INSERT_H() {
		String workNb = this.workNb;
		String moveDt = datePickerDialog_selectDate;
		String fWhCd = this.fWhCd;
		String fLocCd = this.fLocCd;
		String tWhCd = this.tWhCd;
		String tLocCd = this.tLocCd;
		// After initFg on a button press, or the value the manager set before calling
		// onStartWorkNb.
		String fg = workNbManager.getFg();

		Log.i("test", "==============================");
		Log.i("test", "*workNb\t: " + workNb);
		Log.i("test", "*moveDt\t: " + moveDt);
		Log.i("test", "*fWhCd\t: " + fWhCd);
		Log.i("test", "*fLocCd\t: " + fLocCd);
		Log.i("test", "*tWhCd\t: " + tWhCd);
		Log.i("test", "*tLocCd\t: " + tLocCd);
		Log.i("test", "*fg\t: " + fg);
		Log.i("test", "==============================");

		// The start button is passed as the display view; the success listener uses it to route
		// the reply and to check that the request is still current.
		P_STOCK_IN_BACK_INSERT_H_DT P_STOCK_IN_BACK_INSERT_H_DT = new P_STOCK_IN_BACK_INSERT_H_DT(workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd, fg);
		/* RequestAsynchronismTask로 동작 요청 */
		requestAsynchronismTask.requestTask(fragmentmanage1_performance_productionreturn_workStart_btn, "", "P_STOCK_IN_BACK_INSERT_H",
				getJSONObject_P_STOCK_IN_BACK_INSERT_H(P_STOCK_IN_BACK_INSERT_H_DT));
	}

	/**
	 * The DT object becomes the JSON request body through MakeJSONType.
	 */
	private JSONObject getJSONObject_P_STOCK_IN_BACK_INSERT_H(P_STOCK_IN_BACK_INSERT_H_DT P_STOCK_IN_BACK_INSERT_H_DT) {
		return MakeJSONType.getJSONObject_P_STOCK_IN_BACK_INSERT_H(P_STOCK_IN_BACK_INSERT_H_DT);
	}

	/** 화면이 보여지고 있는 상태에서는 동작되는 함수 */
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// Called when the page is shown or hidden; starts or stops the receiver and records
		// visibility for onResume and onPause.
		super.setMenuVisibility(menuVisible);

		/* 화면이 보여지고 있는 상태 */
		if (menuVisible) {
			/* MQTT broadcast 시작 */
			startBroadcastForMQTT();

			/* 최초 호출 여부 기록 */
			if (!firstCallFlag) {
				// Set once and never cleared.
				firstCallFlag = true;
			}
			// Rerun on each show so barcode input stays off whenever this page is shown.
			settingBarcode();
			/* 화면에 보여지고 있는 중 */
			visibleCheck = true;
		}
		/* 화면이 사라지고 없는 상태 */
		else {
			/* MQTT broadcast 멈춤 */
			stopBroadcastForMQTT();

			/* 화면에 보여지고 있지 않음 */
			visibleCheck = false;
		}
	}

	/** Framgent는 다른 Activity의 영향에 영향을 받기 때문에 True 일 때만 처리한다. */
	@Override
	public void onResume() {
		// The receiver is restarted and the scanner reset only when this page was the visible one
		// before the pause.
		if (visibleCheck) {
			/*  MQTT broadcast 시작 */
			startBroadcastForMQTT();

			settingBarcode();
		}
		super.onResume();

	}

	/** Framgent는 다른 Activity의 영향에 영향을 받기 때문에 True 일 때만 처리한다. */
	@Override
	public void onPause() {
		// Stops the receiver only when this page was visible, matching the start in onResume.
		if (visibleCheck) {
			/* MQTT broadcast 멈춤 */
			stopBroadcastForMQTT();
		}

		super.onPause();
	}

	/** MQTT broadcast 시작 */
	private void startBroadcastForMQTT() {
		// Both helpers skip silently when initSetting has not yet created the task, as when
		// setMenuVisibility runs before onCreateView.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	/** MQTT broadcast 멈춤 */
	private void stopBroadcastForMQTT() {
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}

}
