/*
 * Runs the outsourcing warehouse-in (외주입고) screen. The user picks a date, an outsourced process
 * and its workshop as the source, and a warehouse and location as the destination; every list
 * comes from stored preferences filtered by the session's division code. The start button sends
 * OS_STOCK_IN_INSERT_H through RequestAsynchronismTask. A response of type "Y" opens the start
 * activity with the returned work number and destination codes, and "S" shows the WorkNbManager
 * alert, whose confirm sends the same request again. While the fragment is the visible menu page
 * it runs the MQTT broadcast receiver and sets the barcode listener, and it stops the receiver
 * when hidden or paused.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.start.MaterialManage2_Performance_OutsourcingWarehouseInStartActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 외주입고
 * 
 */
public class MaterialManage2_Performance_OutsourcingWarehouseInFragment extends
		Fragment implements OnClickListener {
	private View rootView;
	
	/**
	 * Warehouses stored under type "0" for divCd; these are the destination choices, and the first
	 * entry is the default tWhCd.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList = null;
	/**
	 * Outsourced processes stored under type "2"; these are the source choices, and the first
	 * entry is the default fWhCd.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> processList = null;
	/**
	 * Locations of the current destination warehouse, reloaded each time tWhCd changes.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> locationList = null;
	/**
	 * Workshops of the current process, reloaded each time fWhCd changes.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> workshopList = null;

	private Button fragmentmanage2_material_outsourcingwarehousein_date_btn;
	private TextView fragmentmanage2_material_outsourcingwarehousein_date_textView;
	private Button fragmentmanage2_material_outsourcingwarehousein_process_btn;
	private Button fragmentmanage2_material_outsourcingwarehousein_workshop_btn;
	private Button fragmentmanage2_material_outsourcingwarehousein_warehouse_btn;
	private Button fragmentmanage2_material_outsourcingwarehousein_location_btn;
	private Button fragmentmanage2_material_outsourcingwarehousein_workStart_btn;
	
	/**
	 * Division code from the session, used as the key in every preference lookup.
	 */
	private String divCd;
	/**
	 * Filled by setStartEndDate in "store" mode and used only to seed datePickerDialog_selectDate
	 * and the range dialog; the request takes its date from datePickerDialog_selectDate.
	 */
	private String moveDt;
	/**
	 * Source codes (process warehouse fWhCd, workshop fLocCd) and destination codes (tWhCd,
	 * tLocCd); each is "" when its list is empty.
	 */
	private String fWhCd;
	private String fLocCd;
	private String tWhCd;
	private String tLocCd;
	private String workNb;
	private String fg;
	private String workNbType;
	/**
	 * Work number from the latest matching response, passed to the start activity together with
	 * tWhCd and tLocCd.
	 */
	private String workNb_res;

	/**
	 * True while the fragment is the visible menu page, so onResume and onPause toggle the
	 * receiver only then.
	 */
	private boolean visibleCheck = false;
	private boolean firstCallFlag = false;

	private SettingSharedPreferences preferences;
	private SessionData sessionData = null;

	private RequestAsynchronismTask requestAsynchronismTask = null;
	private WorkNbManager workNbManager;
	
	/**
	 * year, month and day hold the picker state; month is 1-based after parsing in showDateDialog
	 * but 0-based after onDateSet.
	 */
	int year;

	int month;

	int day;
	
	/**
	 * Target that onDateSet writes to: "StartDate", "EndDate" or "WarehouseOutDate".
	 */
	private String datePickerDialog_DateType;
	/**
	 * Range values shown in the range date dialog.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;

	/**
	 * The range dialog and its two date text views stay null until showDateDialog case 1 builds
	 * them, and setStartEndDate checks for that.
	 */
	private Dialog dateDialog;
	private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
	
	/**
	 * Chosen date as yyyyMMdd digits; it is shown with "." separators and sent as moveDt.
	 */
	private String datePickerDialog_selectDate;
	
	private Common common;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.fragment_materialmanage2_performance_outsourcingwarehousein, container,
				false);
		// initSetting must run first, because initUI and setWarehouse read common, preferences and
		// the two lists it creates.
		initSetting();
		initUI();
		return rootView;
	}
	
	/**
	 * 기본 설정
	 */
	private void initSetting() {
		preferences = SettingSharedPreferences.getInstance(getActivity());
		// Session data is read from the static field on NetworkCheck, and divCd comes from it.
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();
		warehouseList = preferences.getWarehouses("0",divCd);		// 창고
		processList = preferences.getWarehouses("2",divCd);			// 외주공정
		// One task instance serves every request from this screen, and both listeners below
		// compare its request and receive ids.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		requestAsynchronismTask
				.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
					@Override
					public void onSuccessProcess(String _resultCode,
							JSONObject _resultJSONObject) {
						// The progress bar is removed on every success, before checking whether
						// the response belongs to the current request.
						CommonDialog.removeProgressBar();
						if (requestAsynchronismTask != null) {
							if (requestAsynchronismTask.getDisplayView() != null) {
								// The response is handled only when its receive id matches the id
								// of the last request; otherwise the ids are reset and the
								// response is dropped.
								if (requestAsynchronismTask
										.getRequestTaskID()
										.equals(requestAsynchronismTask
												.getReceiveTaskID())) {
									// Requests are sent with the start button as their display
									// view, so that button's id selects the branch here.
									switch (requestAsynchronismTask
											.getDisplayView().getId()) {
									case R.id.fragmentmanage2_material_outsourcingwarehousein_workStart_btn:
										if (_resultJSONObject != null) {
											// getWorkNb returns Object, so the result is cast back
											// to the response type that was passed in.
											OS_STOCK_IN_INSERT_H_DT_res _tempRes = (OS_STOCK_IN_INSERT_H_DT_res) getWorkNb(_resultJSONObject, new OS_STOCK_IN_INSERT_H_DT_res());
											workNbType = _tempRes.getWorkNbType();
											workNb_res = _tempRes.getWorkNb();
											
											// Only "Y" and "S" lead to an action in
											// workNb_process; any other type does nothing.
											if (workNbType != null) {
												workNb_process(workNbType);
											}
										}
										break;
									default:
										break;
									}
								} else {
									requestAsynchronismTask.initTaskId();
								}
							}
						}
					}

					// Reads workNbType and workNb only when JsonUtils.isJsonValue reports them,
					// and uses "" for a missing key, so a response without these keys gives a type
					// that leads to no action.
					private Object getWorkNb(JSONObject _resultJSONObject,Object _type) {
						Object object = new Object();
						try {
							if (_type instanceof OS_STOCK_IN_INSERT_H_DT_res) {
								String workNbType = "";
								String workNb = "";

								if (JsonUtils.isJsonValue(_resultJSONObject,
										"workNbType")) {
									workNbType = _resultJSONObject
											.getString("workNbType");
								}

								if (JsonUtils.isJsonValue(_resultJSONObject,
										"workNb")) {
									workNb = _resultJSONObject
											.getString("workNb");
								}
								object = new OS_STOCK_IN_INSERT_H_DT_res(
										workNbType, workNb);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
						return object;
					}

					// Case-sensitive match: "Y" starts the start activity with the work number and
					// destination codes, and "S" hands over to WorkNbManager's alert.
					private void workNb_process(String workNbType) {
						if (workNbType.equals("Y")) {
							Intent intentToSearchCustomer = new Intent(getActivity(), MaterialManage2_Performance_OutsourcingWarehouseInStartActivity.class);
							intentToSearchCustomer.putExtra("workNb", workNb_res);
							intentToSearchCustomer.putExtra("whCd", tWhCd);
							intentToSearchCustomer.putExtra("locCd", tLocCd);
							startActivity(intentToSearchCustomer);
						} else if (workNbType.equals("S")) {
							workNbManager.showWorkNbAlert();
						}
					}

					@Override
					public void onSuccessProcess(String _resultCode,
							ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

					}

					@Override
					public void onProcessing(boolean status) {
						// Shows the searching progress bar whatever the status flag is.
						CommonDialog
								.showProgressBar(
										getActivity(),
										getString(R.string.alert_searching));
					}

					@Override
					public void onFailProcess(String _message) {
						// Failures follow the same id check, so a stale request's message is never
						// shown.
						CommonDialog.removeProgressBar();
						if (requestAsynchronismTask != null) {
							if (requestAsynchronismTask.getDisplayView() != null) {
								if (requestAsynchronismTask
										.getRequestTaskID()
										.equals(requestAsynchronismTask
												.getReceiveTaskID())) {
									CommonDialog
											.showSimpleAlertDialog(
													getActivity(),
													_message);
								} else {
									requestAsynchronismTask.initTaskId();
								}
							}
						}
					}

					@Override
					public void onFailProcess(String _resultCode,
							String _message) {

					}
				});
		// On confirm, the alert sends the request again with the manager's current fg value, so
		// this listener must be set before the first "S" response arrives.
		workNbManager = new WorkNbManager(getActivity());
		workNbManager.setOnWorkNbManager(new OnWorkNbListener() {

			@Override
			public void onStartWorkNb() {
				requestTask_OS_STOCK_IN_INSERT_H();
			}
		});
	}

	/**
	 * 초기화
	 */
	private void initUI() {
		fragmentmanage2_material_outsourcingwarehousein_date_textView = (TextView) rootView.findViewById(R.id.fragmentmanage2_material_outsourcingwarehousein_date_textView);
		fragmentmanage2_material_outsourcingwarehousein_date_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_material_outsourcingwarehousein_date_btn);
		fragmentmanage2_material_outsourcingwarehousein_process_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_material_outsourcingwarehousein_process_btn);
		fragmentmanage2_material_outsourcingwarehousein_workshop_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_material_outsourcingwarehousein_workshop_btn);
		fragmentmanage2_material_outsourcingwarehousein_warehouse_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_material_outsourcingwarehousein_warehouse_btn);
		fragmentmanage2_material_outsourcingwarehousein_location_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_material_outsourcingwarehousein_location_btn);
		
		// In "store" mode the second argument overwrites the first, so moveDt ends up as the
		// current date digits, not the month's first day.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		
		// 현재일자 기본설정
		datePickerDialog_selectDate = moveDt;
		// The displayed date and the date that will be sent both start as today.
		fragmentmanage2_material_outsourcingwarehousein_date_textView.setText(common.setDateForm(datePickerDialog_selectDate, "."));

		fragmentmanage2_material_outsourcingwarehousein_date_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingwarehousein_date_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingwarehousein_process_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingwarehousein_workshop_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingwarehousein_warehouse_btn.setOnClickListener(this);
		fragmentmanage2_material_outsourcingwarehousein_location_btn.setOnClickListener(this);
		// The start button is bound here because it is the display view passed with every request.
		fragmentmanage2_material_outsourcingwarehousein_workStart_btn = (Button) rootView.findViewById(R.id.fragmentmanage2_material_outsourcingwarehousein_workStart_btn);
		fragmentmanage2_material_outsourcingwarehousein_workStart_btn.setOnClickListener(this);
		
		// Runs after the buttons are bound, because it writes default texts onto them.
		setWarehouse();
	}

	/**
	 * 창고/장소 설정
	 */
	private void setWarehouse() {
		// Takes the first warehouse as the default; with an empty list it sets "" and a
		// placeholder text, and still loads locations for the empty code.
		if (warehouseList.size() > 0) {
			tWhCd = warehouseList.get(0).getBaselocCd();
			fragmentmanage2_material_outsourcingwarehousein_warehouse_btn.setText(warehouseList.get(0).getBaselocNm() + " ▼");
			locationList = preferences.getLocation("0",divCd , tWhCd);
		} else {
			tWhCd = "";
			fragmentmanage2_material_outsourcingwarehousein_warehouse_btn.setText("창고 ▼");
			locationList = preferences.getLocation("0",divCd,  tWhCd);
		}

		// Does the same for the process list, which drives workshopList.
		if (processList.size() > 0) {
			fWhCd = processList.get(0).getBaselocCd();
			fragmentmanage2_material_outsourcingwarehousein_process_btn.setText(processList.get(0).getBaselocNm() + " ▼");
			workshopList = preferences.getLocation("2",divCd , fWhCd);
		} else {
			fWhCd = "";
			fragmentmanage2_material_outsourcingwarehousein_process_btn.setText("외주공정 ▼");
			workshopList = preferences.getLocation("2",divCd , fWhCd);
		}
		
		// Both flags are true so the location and workshop defaults are filled from the lists just
		// loaded.
		setLocation(true,true);
	}

	/**
	 * The flags choose which pair to reset: location_status resets tLocCd and workshop_status
	 * resets fLocCd, each to the first entry or to "" with a placeholder.
	 */
	private void setLocation(boolean location_status, boolean workshop_status) {
		if (location_status) {
			if (locationList.size() > 0) {
				tLocCd = locationList.get(0).getLocCd();
				fragmentmanage2_material_outsourcingwarehousein_location_btn.setText(locationList.get(0).getLocNm() + " ▼");
			} else {
				tLocCd = "";
				fragmentmanage2_material_outsourcingwarehousein_location_btn.setText("장소 ▼");
			}
		}

		if (workshop_status) {
			if (workshopList.size() > 0) {
				fLocCd = workshopList.get(0).getLocCd();
				fragmentmanage2_material_outsourcingwarehousein_workshop_btn.setText(workshopList.get(0).getLocNm() + " ▼");
			} else {
				fLocCd = "";
				fragmentmanage2_material_outsourcingwarehousein_workshop_btn.setText("외주처 ▼");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragmentmanage2_material_outsourcingwarehousein_date_btn:
			// Id 2 opens the platform date picker, starting at the last chosen date.
			// "WarehouseOutDate" routes the result to the date text view.
			showDateDialog(2, "WarehouseOutDate", datePickerDialog_selectDate);
			break;
		case R.id.fragmentmanage2_material_outsourcingwarehousein_process_btn:
			showDialog(v, processList);
			break;
		case R.id.fragmentmanage2_material_outsourcingwarehousein_workshop_btn:
			showDialog(v, workshopList);
			break;
		case R.id.fragmentmanage2_material_outsourcingwarehousein_warehouse_btn:
			showDialog(v, warehouseList);
			break;
		case R.id.fragmentmanage2_material_outsourcingwarehousein_location_btn:
			showDialog(v, locationList);
			break;
		case R.id.fragmentmanage2_material_outsourcingwarehousein_workStart_btn:
			// fg is reset before a new start, so a value left over from an earlier alert round is
			// not sent.
			workNbManager.initFg();
			requestTask_OS_STOCK_IN_INSERT_H();
			break;
		default:
			break;
		}

	}

	/**
	 * _dataList is passed as Object; the item click casts it by the id of the button that opened
	 * the dialog, so each button must pass the list type its case expects.
	 */
	private void showDialog(final View v, final Object _dataList) {
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);

		dialog_list_listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// v is the button that opened this dialog, not the clicked row.
				switch (v.getId()) {
				case R.id.fragmentmanage2_material_outsourcingwarehousein_process_btn:
					ICM_BASE01_2DT_res_warehouse processData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
					fWhCd = processData.getBaselocCd();
					((TextView) v).setText(processData.getBaselocNm() + " ▼");
					
					// Choosing another process reloads its workshops and resets only the workshop
					// choice, leaving the destination alone.
					workshopList = preferences.getLocation("2", divCd,  fWhCd);
					setLocation(false, true);
					break;
				case R.id.fragmentmanage2_material_outsourcingwarehousein_workshop_btn:
					ICM_BASE01_2DT_res_plant workshopData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
					fLocCd = workshopData.getLocCd();
					((TextView) v).setText(workshopData.getLocNm() + " ▼");
					break;
				case R.id.fragmentmanage2_material_outsourcingwarehousein_warehouse_btn:
					ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
					tWhCd = warehouseData.getBaselocCd();
					((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
					
					// Choosing another warehouse reloads its locations and resets only the
					// location choice.
					locationList = preferences.getLocation("0",divCd, tWhCd);
					setLocation(true, false);
					break;
				case R.id.fragmentmanage2_material_outsourcingwarehousein_location_btn:
					ICM_BASE01_2DT_res_plant locationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
					tLocCd = locationData.getLocCd();
					((TextView) v).setText(locationData.getLocNm() + " ▼");
					break;
				default:
					break;
				}
				
				// The dialog closes after any row is picked.
				mDialog.dismiss();
			}
		});

		// Picks the adapter from the first element whose type matches and then stops; an empty
		// list gets no adapter, so the dialog shows no rows.
		if (_dataList instanceof ArrayList) {
			for (int i = 0; i < ((ArrayList) _dataList).size(); i++) {
				if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList) _dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}
		
		
		
		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		// Shows the list as a sheet at the bottom of the screen.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	/**
	 * "view" copies both dates into the range temps, and "store" writes them to moveDt, where the
	 * end date wins; for example, a start S and an end E in "store" mode leave moveDt equal to E.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
		if (_type.equals("view")) {
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;

		} else if (_type.equals("store")) {
			moveDt = _datePickerDialog_StartDate;
			moveDt = _datePickerDialog_EndDate;
		}
		
		// The row views exist only after the range dialog has been built once.
		if (dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
			dialogDate_date_row1_colum2.setText(common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}

	/**
	 * showDateDialog @ 날짜 선택 Dialog 보여준다
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate) {

		// Id 1 builds the range dialog and id 2 opens the platform date picker; any other id does
		// nothing.
		switch (_id) {
		case 1:

			View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);

			dateDialog = new Dialog(getActivity());
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dateDialog.setContentView(innerView);

			final TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
			final TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
			final TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
			final TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
			final TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
			final TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);

			dialogDate_date_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
			final ImageView dialogDate_date_row1_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
			dialogDate_date_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
			final ImageView dialogDate_date_row2_colum3 = (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);
			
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

			// Both rows of the range dialog start from moveDt.
			setStartEndDate(moveDt, moveDt, "view");

			dateDialog.show();

			break;
		case 2:

			datePickerDialog_DateType = _dateType;
			// currentDate must be yyyyMMdd with at least eight digits: characters 0–4 give the
			// year, 4–6 the month and 6–8 the day.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));
			// DatePickerDialog counts months from 0, so month digits "03" are parsed as 3 and
			// passed as 2.
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
			datePickerDialog.show();

			break;
		default:
			break;
		}

	}

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			String convertMonth, convertDay;
			// selectedMonth is 0-based, so 1 is added before padding; for example, month 2 and day
			// 5 become "03" and "05".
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
			
			// year is an int, but joining it to a String gives the string yyyyMMdd.
			String date = year + convertMonth + convertDay;
			
			// StartDate and EndDate write into the range dialog's views, so they need case 1 to
			// have run first; WarehouseOutDate updates the date that will be sent and its label.
			if (datePickerDialog_DateType.equals("StartDate")) {
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(common.setDateForm(datePickerDialog_StartDateTemp, "."));

			} else if (datePickerDialog_DateType.equals("EndDate")) {
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(common.setDateForm(datePickerDialog_EndDateTemp, "."));

			} else if (datePickerDialog_DateType.equals("WarehouseOutDate")) {
				datePickerDialog_selectDate = date;
				fragmentmanage2_material_outsourcingwarehousein_date_textView.setText(common.setDateForm(date, "."));
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * 바코드 셋팅
	 */
	private void settingBarcode() {
		// Turns barcode use off and installs a listener whose callbacks do nothing, so a scan has
		// no effect on this screen.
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
	
	// 작업번호 채번
	private void requestTask_OS_STOCK_IN_INSERT_H() {
		// Takes a snapshot of the current selections into locals; the date comes from the picker
		// value rather than the moveDt field.
		String workNb = this.workNb;
		String moveDt = datePickerDialog_selectDate;
		String fWhCd = this.fWhCd;
		String fLocCd = this.fLocCd;
		String tWhCd = this.tWhCd;
		String tLocCd = this.tLocCd;
		// fg comes from WorkNbManager: it is reset on a fresh start and set by the manager's alert
		// before a repeat request.
		String fg = workNbManager.getFg();
		
		Log.i("test","==============================");
		Log.i("test","*workNb\t: "+workNb);
		Log.i("test","*moveDt\t: "+moveDt);
		Log.i("test","*fWhCd\t: "+fWhCd);
		Log.i("test","*fLocCd\t: "+fLocCd);
		Log.i("test","*tWhCd\t: "+tWhCd);
		Log.i("test","*tLocCd\t: "+tLocCd);
		Log.i("test","*fg\t\t: "+fg);
		Log.i("test","==============================");
		
		OS_STOCK_IN_INSERT_H_DT dt = new OS_STOCK_IN_INSERT_H_DT(workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd, fg);
		// Passing the start button as the display view routes the response to that button's case
		// in onSuccessProcess.
		requestAsynchronismTask.requestTask(fragmentmanage2_material_outsourcingwarehousein_workStart_btn, "", "OS_STOCK_IN_INSERT_H", getJSONObject_OS_STOCK_IN_INSERT_H(dt));
	}

	private JSONObject getJSONObject_OS_STOCK_IN_INSERT_H(OS_STOCK_IN_INSERT_H_DT _dt) {
		return MakeJSONType.getJSONObject_OS_STOCK_IN_INSERT_H(_dt);
	}
	
	
	/******************************
	 * Fragment life cycle *
	 ******************************/

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);

		// Becoming visible starts the receiver and resets the barcode listener; becoming hidden
		// stops the receiver and clears visibleCheck.
		if (menuVisible) {
			startBroadcastForMQTT();
			if (firstCallFlag == false) {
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
		// Only the visible page restarts the receiver and barcode listener on resume.
		if (visibleCheck) {
			startBroadcastForMQTT();
			settingBarcode();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Only the visible page stops the receiver on pause, which matches what onResume started.
		if (visibleCheck) {
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	/**
	 * MQTT를 이용하기 위해서 BroadcastReceiver를 시작한다.
	 */
	private void startBroadcastForMQTT() {
		// The task is created in initSetting, so a call that arrives before onCreateView finds it
		// null and is skipped.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	/**
	 * MQTT를 이용한 BroadcastReceiver를 멈춘다.
	 */
	private void stopBroadcastForMQTT() {
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
