/*
 * Drives the regular warehouse-in screen. The user picks a date range, customer, warehouse and
 * exchange code, then runs one of up to three list searches: order, request or check, each sent as
 * C_BAR006 with fg "1", "2" or "3". The user then selects a row and starts receiving. Every server
 * call goes through one RequestAsynchronismTask, whose single listener routes each reply by the id
 * of the view passed with the request and drops replies whose task id does not match the latest
 * one. Long-pressing a row fetches its detail lines (C_BAR008) into a dialog whose OK button runs
 * the regular start. The two start buttons ask for a work number: C_BAR010 for a selected row,
 * C_BAR014 for exception receiving. A "Y" reply opens WarehouseInRegularStartActivity, and an "S"
 * reply hands over to WorkNbManager, which calls back to resend the request.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.ItemOnlyOne;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.WarehouseInRegularStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE00_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as click listener for its own buttons and the range dialog's cells, and as item and
 * long-click listener of the result list, so onClick dispatches on view ids from several layouts.
 */
public class WarehouseInRegularFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {
	
	/**
	 * Inflated layout, null until onCreateView; setMenuVisibility checks it before triggering the
	 * first search, because settingTapCall clicks buttons found only in initUI.
	 */
	private View rootView;
	/**
	 * Last visibility reported by setMenuVisibility; onResume and onPause start or stop the
	 * broadcast receiver and barcode setup only while it is true.
	 */
	private boolean visibleCheck = false;
	/**
	 * Set by the first settingTapCall so the automatic search happens once per fragment instance.
	 */
	private boolean firstCallFlag = false;
	private SessionData sessionData = null;
	
	private String divCd;
	/**
	 * Session configuration that picks which search buttons initUI wires and shows and which one
	 * settingTapCall clicks: "1" order, "2" request and check, "3" request, "4" order and check.
	 */
	private String barPlusSysCfgIn = "";
	private SettingSharedPreferences preferences;
	
	private TextView warehousein_regular_fromToDate_textView;
	private TextView warehousein_regular_searchCompanyName_textView;
	private TextView warehousein_regular_warehouseInDate_textView;
	
	private Button warehousein_regular_searchCompanyName_btn;
	private Button warehousein_regular_searchWarehouse_btn;
	private Button warehousein_regular_searchWarehouse_searchbtn;
	private Button warehousein_regular_orderSearch_btn;
	private Button warehousein_regular_requestSearch_btn;
	private Button warehousein_regular_checkSearch_btn;
	private Button warehousein_regular_warehouseWorkNumber_btn;
	private Button warehousein_regular_warehouseWorkNumber_searchbtn;
	private Button warehousein_regular_exchCd_btn;
	private Button warehousein_regular_exceptionStart;
	private Button warehousein_regular_regularStart;

	
	private ListView warehousein_regular_tableData_listview;
	
	private HeaderWarehouseInRegularAdapter headerWarehouseInRegularAdapter;
	/**
	 * Holds a single placeholder row for the header list; only its three mode flags carry data,
	 * and each applied search rebuilds it with the current flags.
	 */
	private ArrayList<C_BAR006DT_res> titleList;
	private DataWarehouseInRegularAdapter dataWarehouseInRegularAdapter;
	/**
	 * Rows of the last applied search; this object was given to the data adapter, so it is cleared
	 * and refilled in place rather than replaced.
	 */
	private ArrayList<C_BAR006DT_res> C_BAR006DT_resList;
	/**
	 * Row position to checked state, replaced as a whole by initSetCheckBox; being public and
	 * static, it is one map shared by every instance and visible outside this class.
	 */
	public static HashMap<Integer, Boolean> warehouseInRegular_checkedItem;
	
	private Common common;
	
	
	/**
	 * Customer filter chosen through SearchCustomerActivity, created lazily; a null selection or
	 * blank code blocks exception start and sends an empty trCd.
	 */
	private SelectedItemDT customSelectedItem;
	/**
	 * Top warehouse filter, sent as whCd in the list search; choosing it through the dropdown or
	 * the search activity also saves its code as the last warehouse.
	 */
	private SelectedItemDT warehouseSelectedItem;
	/**
	 * Bottom warehouse, used as the receiving location for exception start and for regular start
	 * in order mode.
	 */
	private SelectedItemDT warehouseWorkNumberSelectedItem;
	
	/**
	 * Both warehouse lists come from getWarehouses with "0" and the division code; only this one
	 * passes the extra true argument.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList_search;
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList_public;
	/**
	 * Exchange codes for the dropdown; the first entry sets the initial exchCd and button text.
	 */
	private ArrayList<ComboBoxList> exchList;
	
	
	/**
	 * Committed search range as yyyyMMdd digit strings; the range dialog edits temporary copies
	 * and writes here only on OK.
	 */
	private String date1;
	private String date2;
	/**
	 * Last warehouse code, read from preferences once in initSetting and used to preselect both
	 * warehouse dropdowns.
	 */
	private String lastWarehouse;
	/**
	 * Row that the start and detail requests act on; set by tap or long-press and cleared whenever
	 * a search result is applied.
	 */
	private C_BAR006DT_res C_BAR006DT_res_selectItem;

	/**
	 * Sent as poFg in every list search; it is not reassigned anywhere in this class.
	 */
	private String poFg = "0";
	private String exchCd;
	/**
	 * fg is the mode of the search last sent; listFg is the mode of the rows on screen, which lets
	 * a failed search restore fg.
	 */
	private String fg;
	private String listFg;
	private String itemCd;
	private String remarkDc;
	private String workNb;
	private String workNbType;
	/**
	 * With workNbType, holds the fields of the last work-number reply read by workNb_process.
	 */
	private String workNb_res;
	
	
	/**
	 * Start and end dates being edited in the range dialog, which kind of date the open
	 * DatePickerDialog edits ("StartDate", "EndDate" or "WarehouseInDate"), and the receiving date
	 * sent as rcvDt.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	private String datePickerDialog_DateType;
	private String datePickerDialog_selectDate;
	
	
	/**
	 * Holds whichever of the range dialog or the detail dialog was opened last, so every dismiss
	 * through this field acts on that one.
	 */
	private Dialog dateDialog;
	
	/**
	 * Date labels of the range dialog; null until it is first shown, and setStartEndDate skips
	 * them while null.
	 */
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	
	/**
	 * True when the warehouse search was opened from the top filter, false when opened from the
	 * bottom warehouse; both use request code 17, so onActivityResult needs this to route the
	 * result.
	 */
	private boolean warehouseClickWho;
	
	/**
	 * One task object serves all four requests; the display view passed to requestTask decides
	 * which branch of the listener handles the reply.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	private WorkNbManager workNbManager;
	
	/**
	 * Mode flags. A search button click clears all three and sets one. They feed the header row
	 * and the parsed rows, and they choose the warehouse for regular start.
	 */
	private boolean isCheck = false;
	private boolean isOrder = false;
	private boolean isRequest = false;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// initSetting must come before initUI, because initUI reads barPlusSysCfgIn, the warehouse
		// and exchange lists and common.
		rootView = inflater.inflate(R.layout.fragment_warehousein_regular, container, false);
		initSetting();
		initUI();
		return rootView;
	}
	
	/**
	 * Loads preference and session values, then builds the request task and the work-number
	 * manager and attaches their listeners.
	 */
	private void initSetting() {
		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData;
		common = new Common();

		
		divCd = sessionData.getDivCd();
		if(barPlusSysCfgIn != null) {
			barPlusSysCfgIn = sessionData.getBarPlusSysCfgIn();
			warehouseList_search = preferences.getWarehouses("0", divCd, true);
			warehouseList_public = preferences.getWarehouses("0", divCd);
			exchList = preferences.getCommonCode_exch(true);
			lastWarehouse = preferences.getLast_warehouse();

			
			// The listener below is the only handler for the replies of all requests this fragment
			// sends.
			requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
			requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
				@Override
				public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
					// Each success first removes the progress bar that onProcessing showed.
					CommonDialog.removeProgressBar();
					if (requestAsynchronismTask != null) {
						if(requestAsynchronismTask.getDisplayView() != null) {

							// A reply is applied only when its task id equals the id of the latest
							// request; otherwise the ids are reset and the reply is ignored, so an
							// older reply cannot overwrite newer state.
							if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
								switch (requestAsynchronismTask.getDisplayView().getId()) {
									case R.id.warehousein_regular_exceptionStart :
										if (_resultJSONObject != null) {
											// The reply is read into a C_BAR014DT_res, and a
											// non-null workNbType is acted on in workNb_process.
											Object regularExceptionWorkNb = getWorkNb(_resultJSONObject, new C_BAR014DT_res());
											workNbType = ((C_BAR014DT_res) regularExceptionWorkNb).getWorkNbType();
											workNb_res = ((C_BAR014DT_res) regularExceptionWorkNb).getWorkNb();
											if (workNbType != null) {
												workNb_process(workNbType);
											}
										}
										break;
									case R.id.warehousein_regular_regularStart :
										if (_resultJSONObject != null) {
											// Same handling as exception start, read into a
											// C_BAR010DT_res for the regular start reply.
											Object regularWorkNb = getWorkNb(_resultJSONObject, new C_BAR010DT_res());
											workNbType = ((C_BAR010DT_res) regularWorkNb).getWorkNbType();
											workNb_res = ((C_BAR010DT_res) regularWorkNb).getWorkNb();
											if (workNbType != null) {
												workNb_process(workNbType);
											}
										}
										break;
									// Detail reply for a long-pressed row; an absent, JSON-null or
									// empty List shows the no-data alert instead of the detail
									// dialog.
									case R.id.table_listview :
										if (_resultJSONObject != null) {
											ArrayList<Object> listDetailData = getData(_resultJSONObject, new C_BAR008DT_res());
											if (listDetailData == null || listDetailData.size() == 0) {
												CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
											} else {
												showDetailInfo(listDetailData);
											}
										}
										break;
									// All three search buttons share this branch, and the reply
									// replaces the rows on screen.
									case R.id.warehousein_regular_checkSearch_btn :
									case R.id.warehousein_regular_requestSearch_btn :
									case R.id.warehousein_regular_orderSearch_btn :
										if (_resultJSONObject != null) {
											ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR006DT_res());
											// A missing List leaves the previous rows untouched,
											// while an empty List shows the alert and then still
											// clears the table.
											if (resData != null) {
												if (resData.size() == 0) {
													CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
												}

												// Refilled in place because the adapter holds this
												// same list object.
												C_BAR006DT_resList.clear();
												int total = resData.size();
												for (int cursor = 0; cursor < total; cursor++) {
													C_BAR006DT_resList.add((C_BAR006DT_res) resData.get(cursor));
												}
												// The old selection and checkbox map refer to
												// positions in the old rows, so both are reset here.
												// listFg now records the mode of the new rows.
												C_BAR006DT_res_selectItem = null;
												listFg = fg;
												initSetCheckBox(C_BAR006DT_resList.size());
												dataWarehouseInRegularAdapter.notifyDataSetChanged();
												titleList.clear();
												// The header placeholder is rebuilt with the flags
												// of this search.
												titleList.add(new C_BAR006DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
												"", "", "", isOrder, isRequest, isCheck));
												headerWarehouseInRegularAdapter.notifyDataSetChanged();
												// The item click listener is attached again each
												// time new rows are applied.
												warehousein_regular_tableData_listview.setOnItemClickListener(WarehouseInRegularFragment.this);
											}
										}
										break;
								}
							} else {
								requestAsynchronismTask.initTaskId();
							}
						}
					}
				}

				@Override
				public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

				}

				@Override
				public void onProcessing(boolean status) {
					// Shows the searching progress bar whatever status says; both success and
					// failure handlers remove it.
					CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
				}

				@Override
				public void onFailProcess(String _message) {
					// Failure handling mirrors success: the bar is removed and the message is
					// shown only if the reply belongs to the latest request.
					CommonDialog.removeProgressBar();
					if (requestAsynchronismTask != null) {
						if (requestAsynchronismTask.getDisplayView() != null) {
							if (requestAsynchronismTask.getRequestTaskID()
									.equals(requestAsynchronismTask.getReceiveTaskID())) {
								int failedId = requestAsynchronismTask.getDisplayView().getId();
								if (failedId == R.id.warehousein_regular_orderSearch_btn
										|| failedId == R.id.warehousein_regular_requestSearch_btn
										|| failedId == R.id.warehousein_regular_checkSearch_btn) {
									// The rows on screen still belong to the last applied search.
									fg = listFg;
									// The flags are rederived from the restored fg. For example,
									// listFg "2" gives isRequest true and the other two false. A
									// null listFg, before any search has succeeded, leaves all
									// three false.
									isOrder = "1".equals(fg);
									isRequest = "2".equals(fg);
									isCheck = "3".equals(fg);
								}
								CommonDialog.showSimpleAlertDialog(getActivity(), _message);
							} else {
								requestAsynchronismTask.initTaskId();
							}
						}
					}
				}

				@Override
				public void onFailProcess(String _resultCode, String _message) {
				}

				// Builds a C_BAR014DT_res or a C_BAR010DT_res from workNbType and workNb, chosen
				// by the runtime type of the sample object. Keys that JsonUtils.isJsonValue
				// rejects become empty strings. If a JSONException occurs, the result stays the
				// plain Object created first.
				private Object getWorkNb(JSONObject _resultJSONObject, Object _type) {
					Object object = new Object();
					try {
						if (_type instanceof C_BAR014DT_res) {
							String workNbType;
							if(JsonUtils.isJsonValue(_resultJSONObject, "workNbType")) {
								workNbType = _resultJSONObject.getString("workNbType");
							} else {
								workNbType = "";
							}
							String workNb;
							if(JsonUtils.isJsonValue(_resultJSONObject, "workNb")) {
								workNb = _resultJSONObject.getString("workNb");
							} else {
								workNb = "";
							}
							object = new C_BAR014DT_res(workNbType, workNb);
						} else if (_type instanceof C_BAR010DT_res) {
							String workNbType;
							if(JsonUtils.isJsonValue(_resultJSONObject, "workNbType")) {
								workNbType = _resultJSONObject.getString("workNbType");
							} else {
								workNbType = "";
							}
							String workNb;
							if(JsonUtils.isJsonValue(_resultJSONObject, "workNb")) {
								workNb = _resultJSONObject.getString("workNb");
							} else {
								workNb = "";
							}
							object = new C_BAR010DT_res(workNbType, workNb);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					return object;
				}

				// Parses the List array into C_BAR006DT_res or C_BAR008DT_res objects, chosen by
				// the sample's type. Returns null when List is absent or JSON null. On a
				// JSONException it prints the trace and returns the rows parsed before the
				// failure.
				private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
					ArrayList<Object> list;
					if(_resultJSONObject.isNull("List")) {
						list = null;
					} else {
						list = new ArrayList<>();
						try {
							JSONArray listArray = _resultJSONObject.getJSONArray("List");

							if (_type instanceof C_BAR006DT_res) {
								int j = listArray.length();
								for (int i = 0; i < j; i++) {
									JSONObject listObject = listArray.getJSONObject(i);

									// Each field falls back to an empty string when
									// JsonUtils.isJsonValue rejects the key, so missing fields
									// arrive as empty text rather than failing the row.
									String empCd;
									if(JsonUtils.isJsonValue(listObject, "empCd")) {
										empCd = listObject.getString("empCd");
									} else {
										empCd = "";
									}
									String poNb;
									if(JsonUtils.isJsonValue(listObject, "poNb")) {
										poNb = listObject.getString("poNb");
									} else {
										poNb = "";
									}
									String poDt;
									if(JsonUtils.isJsonValue(listObject, "poDt")) {
										poDt = listObject.getString("poDt");
									} else {
										poDt = "";
									}
									String reqNb;
									if(JsonUtils.isJsonValue(listObject, "reqNb")) {
										reqNb = listObject.getString("reqNb");
									} else {
										reqNb = "";
									}
									String qcNb;
									if(JsonUtils.isJsonValue(listObject, "qcNb")) {
										qcNb = listObject.getString("qcNb");
									} else {
										qcNb = "";
									}
									String trCd;
									if(JsonUtils.isJsonValue(listObject, "trCd")) {
										trCd = listObject.getString("trCd");
									} else {
										trCd = "";
									}
									String trNm;
									if(JsonUtils.isJsonValue(listObject, "trNm")) {
										trNm = listObject.getString("trNm");
									} else {
										trNm = "";
									}
									String poFg;
									if(JsonUtils.isJsonValue(listObject, "poFg")) {
										poFg = listObject.getString("poFg");
									} else {
										poFg = "";
									}
									String korNm;
									if(JsonUtils.isJsonValue(listObject, "korNm")) {
										korNm = listObject.getString("korNm");
									} else {
										korNm = "";
									}
									String remarkDc;
									if(JsonUtils.isJsonValue(listObject, "remarkDc")) {
										remarkDc = listObject.getString("remarkDc");
									} else {
										remarkDc = "";
									}
									String exchCd;
									if(JsonUtils.isJsonValue(listObject, "exchCd")) {
										exchCd = listObject.getString("exchCd");
									} else {
										exchCd = "";
									}
									String exchNm;
									if(JsonUtils.isJsonValue(listObject, "exchNm")) {
										exchNm = listObject.getString("exchNm");
									} else {
										exchNm = "";
									}
									String iblNb;
									if(JsonUtils.isJsonValue(listObject, "iblNb")) {
										iblNb = listObject.getString("iblNb");
									} else {
										iblNb = "";
									}
									String whCd;
									if(JsonUtils.isJsonValue(listObject, "whCd")) {
										whCd = listObject.getString("whCd");
									} else {
										whCd = "";
									}
									String itemCd;
									if(JsonUtils.isJsonValue(listObject, "itemCd")) {
										itemCd = listObject.getString("itemCd");
									} else {
										itemCd = "";
									}
									String itemNM;
									if(JsonUtils.isJsonValue(listObject, "itemNm")) {
										itemNM = listObject.getString("itemNm");
									} else {
										itemNM = "";
									}
									String itemDc;
									if(JsonUtils.isJsonValue(listObject, "itemDc")) {
										itemDc = listObject.getString("itemDc");
									} else {
										itemDc = "";
									}
									String unitDc;
									if(JsonUtils.isJsonValue(listObject, "unitDc")) {
										unitDc = listObject.getString("unitDc");
									} else {
										unitDc = "";
									}
									String poQt;
									if(JsonUtils.isJsonValue(listObject, "poQt")) {
										poQt = listObject.getString("poQt");
									} else {
										poQt = "";
									}
									
									
									// Sets the flag matching the current fg before each row is
									// built; the other flags keep the values left by the search
									// click.
									if (fg.equals("1")) {
										isOrder = true;
									}else if (fg.equals("2")) {
										isRequest = true;
									}else if (fg.equals("3")) {
										isCheck = true;
									}

									// Each row carries the three mode flags as well as its data
									// fields.
									list.add(new C_BAR006DT_res(empCd, poNb, poDt, reqNb, qcNb, trCd, trNm, poFg, korNm, remarkDc, exchCd, exchNm, iblNb, whCd, itemCd, itemNM, itemDc, unitDc, poQt, isOrder, isRequest, isCheck));
								}
							} else if (_type instanceof C_BAR008DT_res) {
								// Detail rows use the same empty-string fallback for each of their
								// fields.
								int j = listArray.length();
								for (int i = 0; i < j; i++) {
									JSONObject listObject = listArray.getJSONObject(i);
									String sq;
									if(JsonUtils.isJsonValue(listObject, "sq")) {
										sq = listObject.getString("sq");
									} else {
										sq = "";
									}
									String itemCd;
									if(JsonUtils.isJsonValue(listObject, "itemCd")) {
										itemCd = listObject.getString("itemCd");
									} else {
										itemCd = "";
									}
									String itemNm;
									if(JsonUtils.isJsonValue(listObject, "itemNm")) {
										itemNm = listObject.getString("itemNm");
									} else {
										itemNm = "";
									}
									String itemDc;
									if(JsonUtils.isJsonValue(listObject, "itemDc")) {
										itemDc = listObject.getString("itemDc");
									} else {
										itemDc = "";
									}
									String dueDt;
									if(JsonUtils.isJsonValue(listObject, "dueDt")) {
										dueDt = listObject.getString("dueDt");
									} else {
										dueDt = "";
									}
									String poQt;
									if(JsonUtils.isJsonValue(listObject, "poQt")) {
										poQt = listObject.getString("poQt");
									} else {
										poQt = "";
									}
									String rcvQt;
									if(JsonUtils.isJsonValue(listObject, "rcvQt")) {
										rcvQt = listObject.getString("rcvQt");
									} else {
										rcvQt = "";
									}
									String rcvQt1;
									if(JsonUtils.isJsonValue(listObject, "rcvQt1")) {
										rcvQt1 = listObject.getString("rcvQt1");
									} else {
										rcvQt1 = "";
									}
									String unitchngNb;
									if(JsonUtils.isJsonValue(listObject, "unitchngNb")) {
										unitchngNb = listObject.getString("unitchngNb");
									} else {
										unitchngNb = "";
									}
									String unitDc;
									if(JsonUtils.isJsonValue(listObject, "unitDc")) {
										unitDc = listObject.getString("unitDc");
									} else {
										unitDc = "";
									}
									String rmQt;
									if(JsonUtils.isJsonValue(listObject, "rmQt")) {
										rmQt = listObject.getString("rmQt");
									} else {
										rmQt = "";
									}
									String mgmtCd;
									if(JsonUtils.isJsonValue(listObject, "mgmtCd")) {
										mgmtCd = listObject.getString("mgmtCd");
									} else {
										mgmtCd = "";
									}
									String mgmtNm;
									if(JsonUtils.isJsonValue(listObject, "mgmtNm")) {
										mgmtNm = listObject.getString("mgmtNm");
									} else {
										mgmtNm = "";
									}
									String pjtCd;
									if(JsonUtils.isJsonValue(listObject, "pjtCd")) {
										pjtCd = listObject.getString("pjtCd");
									} else {
										pjtCd = "";
									}
									String pjtNm;
									if(JsonUtils.isJsonValue(listObject, "pjtNm")) {
										pjtNm = listObject.getString("pjtNm");
									} else {
										pjtNm = "";
									}
									String valueFg;
									if(JsonUtils.isJsonValue(listObject, "valueFg")) {
										valueFg = listObject.getString("valueFg");
									} else {
										valueFg = "";
									}
									String lotFg;
									if(JsonUtils.isJsonValue(listObject, "lotFg")) {
										lotFg = listObject.getString("lotFg");
									} else {
										lotFg = "";
									}
									String serialYn;
									if(JsonUtils.isJsonValue(listObject, "serialYn")) {
										serialYn = listObject.getString("serialYn");
									} else {
										serialYn = "";
									}
									list.add(new C_BAR008DT_res(sq, itemCd, itemNm, itemDc, dueDt, poQt, rcvQt, rcvQt1, unitchngNb, unitDc, rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg, lotFg, serialYn));
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					return list;
				}

				// Acts on the work-number reply. "Y" starts the receiving activity for whichever
				// start button sent the request, and "S" hands over to WorkNbManager. Any other
				// type does nothing.
				private void workNb_process(String workNbType) {
					if(workNbType.equals("Y")) {
						// Regular start (process_type 1) carries the selected row. The reference
						// number is the request number in mode "2", the inspection number in mode
						// "3", and empty in mode "1".
						if(requestAsynchronismTask.getDisplayView().getId() == R.id.warehousein_regular_regularStart) {
							String reqQcNumber = "";
							String poNumber = C_BAR006DT_res_selectItem.getPoNb();
							if(fg.equals("2")){
								reqQcNumber = C_BAR006DT_res_selectItem.getReqNb();
							} else if(fg.equals("3")){
								reqQcNumber = C_BAR006DT_res_selectItem.getQcNb();
							}
							ItemOnlyOne itemOnlyOne = null;
							// A row with a non-blank item code is passed on as a single item with
							// itemOnlyOneYN "Y"; a blank code sends "N" and a null itemOnlyOne.
							if(!C_BAR006DT_res_selectItem.getItemCd().trim().equals("")) {
								itemOnlyOne = new ItemOnlyOne(C_BAR006DT_res_selectItem.getItemCd(),
										C_BAR006DT_res_selectItem.getItemNm(),
										C_BAR006DT_res_selectItem.getItemDc(),
										C_BAR006DT_res_selectItem.getUnitDc(),
										C_BAR006DT_res_selectItem.getPoQt());
							}
							String baseLocCd;
							// In order mode the location is the bottom warehouse, otherwise the
							// row's own whCd; requestTask_C_BAR010 applies the same rule to the
							// whCd it sends.
							if(isOrder){
								if(warehouseWorkNumberSelectedItem != null){

									baseLocCd = warehouseWorkNumberSelectedItem.getItemCd();
								} else {
									baseLocCd = "";
								}
							} else {
								baseLocCd = C_BAR006DT_res_selectItem.getWhCd();
							}
							Intent intentToRegular = new Intent(getActivity(), WarehouseInRegularStartActivity.class);
							intentToRegular.putExtra("process_type", 1);
							intentToRegular.putExtra("workNb", workNb_res);
							intentToRegular.putExtra("workDt", datePickerDialog_selectDate);
							intentToRegular.putExtra("baselocCd", baseLocCd);
							intentToRegular.putExtra("fg", fg);
							intentToRegular.putExtra("poNb", poNumber);
							intentToRegular.putExtra("reqQcNb", reqQcNumber);
							intentToRegular.putExtra("poNbforSearchItem", C_BAR006DT_res_selectItem.getPoNb());
							intentToRegular.putExtra("itemOnlyOneYN", (itemOnlyOne != null) ? "Y" : "N");
							intentToRegular.putExtra("itemOnlyOne", itemOnlyOne);
							getActivity().startActivity(intentToRegular);
						} else if (requestAsynchronismTask.getDisplayView().getId() == R.id.warehousein_regular_exceptionStart){
							String baseLocCd = (warehouseWorkNumberSelectedItem != null) ? warehouseWorkNumberSelectedItem.getItemCd() : "";
							Intent intentToException = new Intent(getActivity(), WarehouseInRegularStartActivity.class);
							intentToException.putExtra("process_type", 2);
							intentToException.putExtra("workNb", workNb_res);
							intentToException.putExtra("workDt", datePickerDialog_selectDate);
							intentToException.putExtra("baselocCd", baseLocCd);
							getActivity().startActivity(intentToException);
						}
					} else if(workNbType.equals("S")) {
						// WorkNbManager handles this type; when it calls onStartWorkNb, the
						// request is sent again.
						workNbManager.showWorkNbAlert();
					}
				}
			});

			// The manager's callback resends the request that matches the last display view,
			// reading fg from the manager again.
			workNbManager = new WorkNbManager(getActivity());
			workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
				@Override
				public void onStartWorkNb() {
					// Relies on the display view set by the request that produced the "S" reply.
					if(requestAsynchronismTask.getDisplayView().getId() ==  R.id.warehousein_regular_regularStart) {
						requestTask_C_BAR010();
					} else if (requestAsynchronismTask.getDisplayView().getId() ==  R.id.warehousein_regular_exceptionStart) {
						requestTask_C_BAR014();
					}
				}
			});
		}
	}

	/**
	 * Finds the views and wires their listeners, shows the search buttons allowed by
	 * barPlusSysCfgIn, and sets the default dates, exchange code and warehouses.
	 */
	private void initUI() {
		
		// The committed range starts at common.getCurrentMonthStartDay() and ends at
		// common.getCurrentDateDigits(); "store" writes date1 and date2 directly.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		
		warehousein_regular_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehousein_regular_fromToDate_textView);
		warehousein_regular_fromToDate_textView.setText(Common.setDateForm(date1, ".") + "   ~   " + Common.setDateForm(date2, "."));
		
		Button warehousein_regular_fromToDate_btn = (Button) rootView.findViewById(R.id.warehousein_regular_fromToDate_btn);
		warehousein_regular_fromToDate_btn.setOnClickListener(this);
		
		warehousein_regular_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehousein_regular_searchCompanyName_textView);
		// A long-press asks for confirmation, then resets the customer selection and shows its
		// reset code, which removes the customer filter from later searches.
		warehousein_regular_searchCompanyName_textView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage("거래처를 삭제하시겠습니까?").setCancelable(false).setPositiveButton("삭제", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (customSelectedItem == null) {
							customSelectedItem = new SelectedItemDT();
						}
						customSelectedItem.setInit();
						warehousein_regular_searchCompanyName_textView.setText(customSelectedItem.getItemCd());
					}
				}).setNegativeButton("취소", null);
				AlertDialog alert = builder.create();
				alert.show();
				// Returning false does not consume the long-press.
				return false;
			}
		});
		warehousein_regular_searchCompanyName_btn = (Button) rootView.findViewById(R.id.warehousein_regular_searchCompanyName_btn);
		warehousein_regular_searchCompanyName_btn.setOnClickListener(this);
		
		warehousein_regular_searchWarehouse_btn = (Button) rootView.findViewById(R.id.warehousein_regular_searchWarehouse_btn);
		warehousein_regular_searchWarehouse_btn.setOnClickListener(this);
		
		warehousein_regular_searchWarehouse_searchbtn = (Button) rootView.findViewById(R.id.warehousein_regular_searchWarehouse_searchbtn);
		warehousein_regular_searchWarehouse_searchbtn.setOnClickListener(this);
		
		warehousein_regular_orderSearch_btn = (Button) rootView.findViewById(R.id.warehousein_regular_orderSearch_btn);
		warehousein_regular_requestSearch_btn = (Button) rootView.findViewById(R.id.warehousein_regular_requestSearch_btn);
		warehousein_regular_checkSearch_btn = (Button) rootView.findViewById(R.id.warehousein_regular_checkSearch_btn);
		
		// The buttons wired here are the only search buttons that do anything. "1" also hides the
		// top warehouse row, because order mode takes the warehouse from the bottom selection. Any
		// other value wires none.
		if(barPlusSysCfgIn.equals("1")) {
			warehousein_regular_orderSearch_btn.setOnClickListener(this);
			warehousein_regular_orderSearch_btn.setVisibility(View.VISIBLE);

			LinearLayout warehousein_regular_searchWarehouse_layout = (LinearLayout) rootView.findViewById(R.id.warehousein_regular_searchWarehouse_layout);
			warehousein_regular_searchWarehouse_layout.setVisibility(View.GONE);
			View warehousein_regular_searchWarehouse_view = rootView.findViewById(R.id.warehousein_regular_searchWarehouse_view);
			warehousein_regular_searchWarehouse_view.setVisibility(View.GONE);

		} else if(barPlusSysCfgIn.equals("2")) {
			warehousein_regular_requestSearch_btn.setOnClickListener(this);
			warehousein_regular_checkSearch_btn.setOnClickListener(this);
			warehousein_regular_requestSearch_btn.setVisibility(View.VISIBLE);
			warehousein_regular_checkSearch_btn.setVisibility(View.VISIBLE);
			
			View warehousein_regular_requestSearch_view = rootView.findViewById(R.id.warehousein_regular_requestSearch_view);
			warehousein_regular_requestSearch_view.setVisibility(View.VISIBLE);
		} else if(barPlusSysCfgIn.equals("3")) {
			warehousein_regular_requestSearch_btn.setOnClickListener(this);
			warehousein_regular_requestSearch_btn.setVisibility(View.VISIBLE);
		} else if(barPlusSysCfgIn.equals("4")) {
			warehousein_regular_orderSearch_btn.setOnClickListener(this);
			warehousein_regular_checkSearch_btn.setOnClickListener(this);
			warehousein_regular_orderSearch_btn.setVisibility(View.VISIBLE);
			warehousein_regular_checkSearch_btn.setVisibility(View.VISIBLE);
			
			View warehousein_regular_requestSearch_view = rootView.findViewById(R.id.warehousein_regular_requestSearch_view);
			warehousein_regular_requestSearch_view.setVisibility(View.VISIBLE);
		}
		
		
		warehousein_regular_warehouseWorkNumber_btn = (Button) rootView.findViewById(R.id.warehousein_regular_warehouseWorkNumber_btn);
		warehousein_regular_warehouseWorkNumber_btn.setOnClickListener(this);
		
		warehousein_regular_warehouseWorkNumber_searchbtn = (Button) rootView.findViewById(R.id.warehousein_regular_warehouseWorkNumber_searchbtn);
		warehousein_regular_warehouseWorkNumber_searchbtn.setOnClickListener(this);
		
		warehousein_regular_warehouseInDate_textView = (TextView) rootView.findViewById(R.id.warehousein_regular_warehouseInDate_textView);
		// The receiving date starts at date2, the end of the default range.
		datePickerDialog_selectDate = date2;
		warehousein_regular_warehouseInDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
		
		Button warehousein_regular_warehouseInDate_btn = (Button) rootView.findViewById(R.id.warehousein_regular_warehouseInDate_btn);
		warehousein_regular_warehouseInDate_btn.setOnClickListener(this);
		
		
		ListView warehouein_regular_tableHeader_listview = (ListView) rootView.findViewById(R.id.warehouein_regular_tableHeader_listview);
		// The header list gets one placeholder row with all flags false until the first search is
		// applied.
		titleList = new ArrayList<>();
		titleList.add(new C_BAR006DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 
				false, false, false));
		headerWarehouseInRegularAdapter = new HeaderWarehouseInRegularAdapter(getActivity(), R.layout.view_warehousein_regular_row_header, titleList);
		warehouein_regular_tableHeader_listview.setAdapter(headerWarehouseInRegularAdapter);
		
		
		C_BAR006DT_resList = new ArrayList<>();
		dataWarehouseInRegularAdapter = new DataWarehouseInRegularAdapter(getActivity(), R.layout.view_warehousein_regular_row_data, C_BAR006DT_resList);
		// The data list is looked up by the shared table_listview id, the same id the reply
		// dispatch matches for detail replies.
		warehousein_regular_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
		warehousein_regular_tableData_listview.setAdapter(dataWarehouseInRegularAdapter);
		warehousein_regular_tableData_listview.setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);
		warehousein_regular_tableData_listview.setOnItemClickListener(this);
		warehousein_regular_tableData_listview.setOnItemLongClickListener(this);

		
		LayoutInflater scrollInflater = (LayoutInflater)(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View footer = scrollInflater.inflate(R.layout.list_footer, null);
		// A footer view is added and hidden at once.
		warehousein_regular_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		final ScrollView warehousein_regular_scrollview = (ScrollView) rootView.findViewById(R.id.warehousein_regular_scrollview);
		
		warehousein_regular_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// 손가락을 떼었을 때는 상위레이아웃의 스크롤이 우선순위를 갖도록
					warehousein_regular_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					// List스크롤 중에는 자식 레이아웃의 스크롤 우선순위를 갖도록
					warehousein_regular_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				// Returning false lets the list still handle the touch itself.
				return false;
			}
		});

		warehousein_regular_exchCd_btn = (Button) rootView.findViewById(R.id.warehousein_regular_exchCd_btn);
		warehousein_regular_exchCd_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(v, exchList);
			}
		});


		// With no exchange codes, the button keeps its layout text and exchCd stays unset when
		// searches are sent.
		if(exchList.size() > 0) {
			warehousein_regular_exchCd_btn.setText(exchList.get(0).getName() + " ▼");
			exchCd = exchList.get(0).getCode();
		}

		
		warehousein_regular_exceptionStart = (Button) rootView.findViewById(R.id.warehousein_regular_exceptionStart);
		warehousein_regular_exceptionStart.setOnClickListener(this);

		warehousein_regular_regularStart = (Button) rootView.findViewById(R.id.warehousein_regular_regularStart);
		warehousein_regular_regularStart.setOnClickListener(this);
		
		// setWarehouse writes to the warehouse buttons, so it must run after they are found above.
		setWarehouse();
	}

	/**
	 * Clicks the default search button for barPlusSysCfgIn: order for "1" and "4", request for "2"
	 * and "3". The flag is set even when no branch matches, so this runs at most once.
	 */
	private void settingTapCall() {
		if(!firstCallFlag) {
			if(barPlusSysCfgIn.equals("1")) {
				warehousein_regular_orderSearch_btn.performClick();
			} else if(barPlusSysCfgIn.equals("2")) {
				warehousein_regular_requestSearch_btn.performClick();
			} else if(barPlusSysCfgIn.equals("3")) {
				warehousein_regular_requestSearch_btn.performClick();
			} else if(barPlusSysCfgIn.equals("4")) {
				warehousein_regular_orderSearch_btn.performClick();
			}
		}
		firstCallFlag = true;
	}

	/**
	 * Preselects the top filter from the last saved code. A blank code picks the first entry, and
	 * a code found in the list takes its name. A code not in the list keeps the code, but neither
	 * the name nor the button text is updated.
	 */
	private void setWarehouse() {
		if(warehouseList_search.size() > 0) {
			if(warehouseSelectedItem == null) {
				warehouseSelectedItem = new SelectedItemDT();
			}
			warehouseSelectedItem.setItemCd(lastWarehouse);
			if(!warehouseSelectedItem.getItemCd().trim().equals("")) {
				int total = warehouseList_search.size();
				for(int cursor = 0; cursor < total; cursor++) {
					if(warehouseList_search.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd())) {
						warehouseSelectedItem.setItemNm(warehouseList_search.get(cursor).getBaselocNm());
						warehousein_regular_searchWarehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
						break;
					}
				}
			} else {

				warehouseSelectedItem.setItemNm(warehouseList_search.get(0).getBaselocNm());
				warehouseSelectedItem.setItemCd(warehouseList_search.get(0).getBaselocCd());
				warehousein_regular_searchWarehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
			}
		} else {
			// An empty list resets any existing selection and shows the default label.
			if(warehouseSelectedItem != null) {
				warehouseSelectedItem.setInit();
			}
			warehousein_regular_searchWarehouse_btn.setText("창고 ▼");
		}
		
		// The bottom warehouse follows the same rules against warehouseList_public.
		if(warehouseList_public.size() > 0) {
			if(warehouseWorkNumberSelectedItem == null) {
				warehouseWorkNumberSelectedItem = new SelectedItemDT();
			}
			warehouseWorkNumberSelectedItem.setItemCd(lastWarehouse);
			if(!warehouseWorkNumberSelectedItem.getItemCd().trim().equals("")) {
				int total = warehouseList_public.size();
				for(int cursor = 0; cursor < total; cursor++) {
					if(warehouseList_public.get(cursor).getBaselocCd().equals(warehouseWorkNumberSelectedItem.getItemCd())) {
						warehouseWorkNumberSelectedItem.setItemNm(warehouseList_public.get(cursor).getBaselocNm());
						warehousein_regular_warehouseWorkNumber_btn.setText(warehouseWorkNumberSelectedItem.getItemNm() + " ▼");
						break;
					}
				}
			} else {

				warehouseWorkNumberSelectedItem.setItemNm(warehouseList_public.get(0).getBaselocNm());
				warehouseWorkNumberSelectedItem.setItemCd(warehouseList_public.get(0).getBaselocCd());
				warehousein_regular_warehouseWorkNumber_btn.setText(warehouseWorkNumberSelectedItem.getItemNm() + " ▼");
			}
		} else {
			if(warehouseWorkNumberSelectedItem != null) {
				warehouseWorkNumberSelectedItem.setInit();
			}
			warehousein_regular_warehouseWorkNumber_btn.setText("창고 ▼");
		}
	}
	
	/**
	 * Replaces the static map with one false entry per row; for example, 3 rows give {0:false,
	 * 1:false, 2:false}.
	 */
	private void initSetCheckBox(int dataSize){
		warehouseInRegular_checkedItem = new HashMap<>();
		for(int itemIndex = 0; itemIndex < dataSize ; itemIndex++){
			warehouseInRegular_checkedItem.put(itemIndex, false);
		}
	}
	
	@Override
	public void onClick(View v) {
		Intent intentToSearchCustomer;
		Intent intentToSearchWarehouse;
		Intent intentToSearchWarehouse_bottom;
		switch (v.getId()) {
		case R.id.warehousein_regular_fromToDate_btn:
			// Mode 1 opens the range dialog.
			showDateDialog(1, null, null);
			break;
		case R.id.warehousein_regular_searchCompanyName_btn:
			if(customSelectedItem == null){
				customSelectedItem = new SelectedItemDT();
			}
			
			intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
			intentToSearchCustomer.putExtra("fromActivity", "WarehouseInTabActivity");
			intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
			// Request code 6 is matched in onActivityResult, and the current selection is passed
			// along as searchWord.
			startActivityForResult(intentToSearchCustomer, 6);
			break;
		case R.id.warehousein_regular_searchWarehouse_btn:
			showDialog(v, warehouseList_search);
			break;
		case R.id.warehousein_regular_searchWarehouse_searchbtn:
			if(warehouseSelectedItem == null){
				warehouseSelectedItem = new SelectedItemDT();
			}
			// Marks the top filter as the target of the shared request code 17.
			warehouseClickWho = true;
			intentToSearchWarehouse = new Intent(getActivity(), SearchWarehouseActivity.class);
			intentToSearchWarehouse.putExtra("fromActivity", "WarehouseInTabActivity");
			intentToSearchWarehouse.putExtra("searchWord", warehouseSelectedItem);
			startActivityForResult(intentToSearchWarehouse, 17);
			break;
			
		case R.id.warehousein_regular_orderSearch_btn :
		case R.id.warehousein_regular_requestSearch_btn :
		case R.id.warehousein_regular_checkSearch_btn :
			// The flags are set before the request, and requestTask_C_BAR006 derives fg from the
			// same view id, so flags and fg agree.
			isOrder = false;
			isRequest = false;
			isCheck = false;
			switch (v.getId()) {
				case R.id.warehousein_regular_orderSearch_btn :
					isOrder = true;
					break;
				case R.id.warehousein_regular_requestSearch_btn :
					isRequest = true;
					break;
				case R.id.warehousein_regular_checkSearch_btn :
					isCheck = true;
					break;
			}
			// The clicked button becomes the display view that routes the reply.
			requestTask_C_BAR006(v);
			
			break;

		case R.id.warehousein_regular_warehouseWorkNumber_btn :
			showDialog(v, warehouseList_public);
			break;
		case R.id.warehousein_regular_warehouseWorkNumber_searchbtn :
			if(warehouseWorkNumberSelectedItem == null){
				warehouseWorkNumberSelectedItem = new SelectedItemDT();
			}
			warehouseClickWho = false;
			intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
			intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseInTabActivity");
			intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseWorkNumberSelectedItem);
			startActivityForResult(intentToSearchWarehouse_bottom, 17);
			break;
			
		case R.id.warehousein_regular_warehouseInDate_btn :
			showDateDialog(2, "WarehouseInDate", common.getCurrentDateDigits());
			break;
			
		case R.id.warehousein_regular_exceptionStart :
			// Exception start needs a customer and a bottom warehouse; a blank code counts as
			// missing, and the alert stops the request.
			if(customSelectedItem == null || customSelectedItem.getItemCd().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 선택해주십시오.");
				break;
			}


			if(warehouseWorkNumberSelectedItem == null || warehouseWorkNumberSelectedItem.getItemCd().trim().equals("")) {
				CommonDialog.showSimpleAlertDialog(getActivity(), "화면 하단의 창고를 선택해주십시오.");
				break;
			}
			
			// initFg resets the manager's fg before the first request of a new start.
			workNbManager.initFg();
			requestTask_C_BAR014();
			break;

		case R.id.warehousein_regular_regularStart :
			// Regular start needs a row selected by tap or long-press; a new search clears it.
			if(C_BAR006DT_res_selectItem == null) {
				CommonDialog.showSimpleAlertDialog(getActivity(), "항목을 선택해주십시오.");
				break;
			}
			
			workNbManager.initFg();
			requestTask_C_BAR010();
			break;
			
		// The quick-range cells write only the temporary dates with "view", so Cancel discards
		// them.
		case R.id.dialogDate_simple_row1_colum1 :
			setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row1_colum2 :
			// Elements 1 and 2 of common.getWeekStartEndDate() are used as the start and end.
			String[] weekStartEndDate = common.getWeekStartEndDate();
			setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
			break;
		case R.id.dialogDate_simple_row1_colum3 :
			setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
			break;
			
		case R.id.dialogDate_simple_row2_colum1 :
			// common.getPreviousMonth is called with -1, -2 or -3 for the start, with
			// common.getCurrentDateDigits() as the end.
			setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum2 :
			setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row2_colum3 :
			setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
			break;
			
		// The calendar icons open a DatePickerDialog on the current temporary start or end date.
		case R.id.dialogDate_date_row1_colum3 :
			showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
			break;
		case R.id.dialogDate_date_row2_colum3 :
			showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
			break;
			
		case R.id.dialogDate_cancel_btn :
			dateDialog.dismiss();
			break;
		// OK commits the temporary dates and refreshes the range label; the next search sends
		// them.
		case R.id.dialogDate_ok_btn :
			date1 = datePickerDialog_StartDateTemp;
			date2 = datePickerDialog_EndDateTemp;
			
			warehousein_regular_fromToDate_textView.setText(Common.setDateForm(date1, ".") + "   ~   " + Common.setDateForm(date2, "."));
			dateDialog.dismiss();
			break;
		}
	}
	/**
	 * Shows a bottom list dialog for a dropdown button; the id of the button that opened it
	 * decides what a picked row updates.
	 */
	private void showDialog(final View v, final Object _dataList) {
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (v.getId()) {
				case R.id.warehousein_regular_searchWarehouse_btn:
					// A top warehouse pick also saves the code as the last warehouse.
					// warehouseSelectedItem exists here, because setWarehouse creates it whenever
					// this list has entries.
					ICM_BASE01_2DT_res_warehouse nessWarehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
					((TextView) v).setText(nessWarehouseData.getBaselocNm() + " ▼");
					warehouseSelectedItem.setItemCd(nessWarehouseData.getBaselocCd());
					warehouseSelectedItem.setItemNm(nessWarehouseData.getBaselocNm());
					
					preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
					break;
				case R.id.warehousein_regular_exchCd_btn :
					ComboBoxList exchCdData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					// Only exchCd and the button text change; the next search sends the new code.
					exchCd = exchCdData.getCode();
					((TextView) v).setText(exchCdData.getName() + " ▼");
					break;
				case R.id.warehousein_regular_warehouseWorkNumber_btn :
					ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
					((TextView) v).setText(warehouseData.getBaselocNm() + " ▼");
					warehouseWorkNumberSelectedItem.setItemCd(warehouseData.getBaselocCd());
					warehouseWorkNumberSelectedItem.setItemNm(warehouseData.getBaselocNm());
					break;
				}
				mDialog.dismiss();
			}
		});
		
		// The adapter is chosen from the first element that is one of three known types. An empty
		// list gets no adapter, so the dialog shows no rows.
		if (_dataList instanceof ArrayList) {
			for(int i = 0 ; i < ((ArrayList) _dataList).size(); i++) {
				if (((ArrayList) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
                    Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
					break;
				} else if(((ArrayList) _dataList).get(i) instanceof  ICM_BASE01_2DT_res_warehouse) {
                    Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList);
                    dialog_list_listView.setAdapter(adapter);
					break;
				} else if(((ArrayList) _dataList).get(i) instanceof  ComboBoxList) {
					Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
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

		// The dialog is anchored to the bottom of the screen.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	/**
	 * _type "view" edits the dialog's temporary dates, and "store" edits the committed ones; any
	 * other value stores nothing. The dialog labels are refreshed whenever they exist.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type) {
		if(_type.equals("view")) {
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		} else if(_type.equals("store")) {
			date1 = _datePickerDialog_StartDate;
			date2 = _datePickerDialog_EndDate;
		}
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null) {
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	/**
	 * With _id 1, builds the range dialog with this fragment as listener for its cells and
	 * buttons. With _id 2, opens a DatePickerDialog for _dateType, starting at currentDate.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate) {

		switch (_id) {
		case 1 : 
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
			
			// The dialog starts from the committed range, copied into the temporaries.
			setStartEndDate(date1, date2, "view");
			dateDialog.show();
			break;
		case 2 : 
			datePickerDialog_DateType = _dateType;
			// currentDate needs at least 8 digits in yyyyMMdd order. DatePickerDialog counts
			// months from 0, so month "07" becomes 7 and is passed as 6.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));
			
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
			datePickerDialog.show();
			break;
		}
	}
	
	/**
	 * Rebuilds an 8-digit yyyyMMdd string and stores it where datePickerDialog_DateType says. For
	 * example, selectedMonth 2 and selectedDay 5 give "03" and "05" appended to the year.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			
			String convertMonth;
			if (month + 1 < 10) {
				convertMonth = "0" + String.valueOf(month + 1);
			} else {
				convertMonth = String.valueOf(month + 1);
			}
			
			String convertDay;
			if (day < 10) {
				convertDay = "0" + String.valueOf(day);
			} else {
				convertDay = String.valueOf(day);
			}
			
			String date = year + convertMonth + convertDay;

			// Range dates go only to the temporaries and their labels, but the receiving date
			// takes effect at once.
			if(datePickerDialog_DateType.equals("StartDate")) {
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
			} else if(datePickerDialog_DateType.equals("EndDate")){
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
			} else if(datePickerDialog_DateType.equals("WarehouseInDate")) {
				datePickerDialog_selectDate = date;
				warehousein_regular_warehouseInDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
			}
		}
	};
	
	/**
	 * Shared by showDateDialog and the picker listener; they only carry values between the two.
	 */
	int year, month, day;

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// A long-press selects the row without changing the checkbox map, then requests its detail
		// lines.
		C_BAR006DT_res_selectItem = C_BAR006DT_resList.get(position);
		requestTask_C_BAR008();	
		return false;
	}


	/**
	 * Shows the detail dialog for the long-pressed row, titled by fg, the mode of the last search
	 * sent; it is stored in dateDialog, replacing the reference to any range dialog.
	 */
	private void showDetailInfo(ArrayList<Object> listDetailData) {

		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		dateDialog = new Dialog(getActivity());
		dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dateDialog.setContentView(innerView);

		String numberTitle = "";
		if(fg.equals("1")){
			numberTitle = "발주 상세내역";
		}else if(fg.equals("2")){
			numberTitle = "의뢰 상세내역";
		}else if(fg.equals("3")){
			numberTitle = "검사 상세내역";
		}
		
		TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText(numberTitle);

		
		ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
		// The dialog uses its own header placeholder and row list, filled by casting the parsed
		// objects back to C_BAR008DT_res.
		ArrayList<C_BAR008DT_res> titleList = new ArrayList<>();
		titleList.add(new C_BAR008DT_res("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
		HeaderDialog_WarehouseInRegularDetailAdapter headerDialog_WarehouseInRegularDetailAdapter = new HeaderDialog_WarehouseInRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehousein_regular_detail_row_header, titleList);
		dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseInRegularDetailAdapter);

		
		ArrayList<C_BAR008DT_res> C_BAR008DT_resList = new ArrayList<>();
		DataDialog_WarehouseInRegularDetailAdapter dataDialog_WarehouseInRegularDetailAdapter = new DataDialog_WarehouseInRegularDetailAdapter(getActivity(), R.layout.view_dialog_warehousein_regular_detail_row_data, C_BAR008DT_resList);
		ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseInRegularDetailAdapter);
		dialogDetailInfo_tableData_listview.setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);

		
		int total = listDetailData.size();
		for(int cursor = 0; cursor < total; cursor++) {
			C_BAR008DT_resList.add((C_BAR008DT_res) listDetailData.get(cursor));
		}
		
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		//발주 상세정보에서 입고 시작 버튼을 추가한다.
		dialogDetailInfo_ok_btn.setText("정상입고 시작");
		dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dateDialog.dismiss();
			}
		});
		// OK closes the dialog and runs the regular start click, so the selection check and the
		// C_BAR010 request apply to the long-pressed row.
		dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dateDialog.dismiss();
				warehousein_regular_regularStart.performClick();
			}
		});

		dateDialog.show();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Single selection: the map is rebuilt all false and only the tapped position is set, so
		// tapping position 2 of 4 leaves {0:false, 1:false, 2:true, 3:false}.
		C_BAR006DT_res_selectItem = C_BAR006DT_resList.get(position);

		initSetCheckBox(C_BAR006DT_resList.size());
		warehouseInRegular_checkedItem.put(position, true);
		
		dataWarehouseInRegularAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			switch (requestCode) {
			case 6: // SearchCustomerActivity
				ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res) data.getSerializableExtra("selectedItem");
				if (resultCustomer == null) {
					// customSelectedItem exists here because onClick created it before launching
					// the search.
					customSelectedItem.setInit();
				} else {
					customSelectedItem.setItemNm(resultCustomer.getTrNm());
					customSelectedItem.setItemCd(resultCustomer.getTrCd());
				}
				warehousein_regular_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
				break;
			case 17: // SearchWarehouseActivity
				ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res) data.getSerializableExtra("selectedItem");
				if(warehouseClickWho){
					if(resultWarehouse == null){
						warehouseSelectedItem.setInit();
					}else{
						
						warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
						warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
					}
					
					// Only the top filter saves the last warehouse, even when it was just reset.
					preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
					
					String warehouseWord;
					if(!warehouseSelectedItem.getItemNm().equals("")){
						warehouseWord = warehouseSelectedItem.getItemNm();
					} else {
						// A reset top filter shows a fixed label instead of an empty name.
						warehouseWord = "전체";
					}
					warehousein_regular_searchWarehouse_btn.setText(warehouseWord + " ▼");
				}else{
					if(resultWarehouse == null) {
						// A bottom pick without a warehouse falls back to the first public
						// warehouse rather than staying empty.
						setWarehouseTopRow();
					} else {
						warehouseWorkNumberSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
						warehouseWorkNumberSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
					}
					
					String warehouseWord = warehouseWorkNumberSelectedItem.getItemNm() ;
					warehousein_regular_warehouseWorkNumber_btn.setText(warehouseWord + " ▼");
				}
				
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Selects the first public warehouse for the bottom selection, or resets it and shows the
	 * default label when the list is empty.
	 */
	private void setWarehouseTopRow() {
		if(warehouseList_public.size() > 0) {
			warehouseWorkNumberSelectedItem.setItemNm(warehouseList_public.get(0).getBaselocNm());
			warehouseWorkNumberSelectedItem.setItemCd(warehouseList_public.get(0).getBaselocCd());
			warehousein_regular_warehouseWorkNumber_btn.setText(warehouseWorkNumberSelectedItem.getItemNm() + " ▼");
		} else {
			if(warehouseWorkNumberSelectedItem != null) {
				warehouseWorkNumberSelectedItem.setInit();
			}
			warehousein_regular_warehouseWorkNumber_btn.setText("창고 ▼");
		}
	}
	
	private void settingBarcode(){
		// Calls setUseBarcode(false) on the session scanner and installs a listener whose
		// callbacks are empty, so scan events reach no handling code on this screen.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null){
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
	 * Builds the list search from the current filters. fg is fixed from the clicked button ("1"
	 * order, "2" request, "3" check) and stored in this.fg before sending, so getData and the
	 * reply handler see the new mode.
	 */
	private void requestTask_C_BAR006(View view) {
		String whCd = "";
		if (warehouseSelectedItem != null) {
			whCd = warehouseSelectedItem.getItemCd();
		}

		// Locals copy the fields of the same names; missing customer or warehouse selections are
		// sent as empty codes.
		String date1 = this.date1;
		String date2 = this.date2;
		
		String trCd = "";
		if (customSelectedItem != null) {
			trCd = customSelectedItem.getItemCd();
		}

		String poFg = this.poFg;
		String exchCd = this.exchCd;
		String fg = "";
		switch (view.getId()) {
			case R.id.warehousein_regular_orderSearch_btn :
				fg = "1";
				break;
			case R.id.warehousein_regular_requestSearch_btn :
				fg = "2";
				break;
			case R.id.warehousein_regular_checkSearch_btn :
				fg = "3";
				break;
		}
		this.fg = fg;
		
		Log.i("test", "==============================");
		Log.i("test", "*whCd"+"   \t:" + whCd);
		Log.i("test", "*date1"+"   :" + date1);
		Log.i("test", "*date2"+"   :" + date2);
		Log.i("test", "*trCd"+"  \t:" + trCd);
		Log.i("test", "*poFg"+"   \t:" + poFg);
		Log.i("test", "*exchCd"+"  :" + exchCd);
		Log.i("test", "*fg"+"  \t:" + fg);
		Log.i("test", "==============================");
		
		C_BAR006DT C_BAR006DT = new C_BAR006DT(whCd, date1, date2, trCd, poFg, exchCd, fg);
		requestAsynchronismTask.requestTask(view, "", "C_BAR006", getJSONObject_C_BAR006(C_BAR006DT));
	}

	/**
	 * Exception-start request with the customer code, receiving date, bottom warehouse and the fg
	 * held by WorkNbManager.
	 */
	private void requestTask_C_BAR014() {
		C_BAR014DT C_BAR014DT;

		String workNb = this.workNb;
		String trCd = "";
		if (customSelectedItem != null) {
			trCd = customSelectedItem.getItemCd();
		}
		String rcvDt = datePickerDialog_selectDate;
		
		String baseLocCd = "";
		if (warehouseWorkNumberSelectedItem != null) {
			baseLocCd = warehouseWorkNumberSelectedItem.getItemCd();
		}

		String remarkDc = this.remarkDc;
		
		String fg = workNbManager.getFg();

		Log.i("test", "==============================");
		Log.i("test", "*workNb"+"\t  : " + workNb);
		Log.i("test", "*trCd"+" \t  : " + trCd);
		Log.i("test", "*rcvDt    "+" : " + rcvDt);
		Log.i("test", "*whCd"+"   \t  : " + baseLocCd);
		Log.i("test", "*remarkDc"+"  : " + remarkDc);
		Log.i("test", "*fg"+"\t\t  : " + fg);
		Log.i("test", "==============================");

		C_BAR014DT = new C_BAR014DT(workNb, trCd, rcvDt, baseLocCd, remarkDc, fg);
		
		// The exception start button is the display view, whichever path called this.
		requestAsynchronismTask.requestTask(warehousein_regular_exceptionStart, "", "C_BAR014", getJSONObject_C_BAR014(C_BAR014DT));
	}

	/**
	 * Regular-start request for the selected row, which must be non-null; the onClick check
	 * ensures that on the click path.
	 */
	private void requestTask_C_BAR010() {
		C_BAR010DT C_BAR010DT;

		String workNb = this.workNb;
		String trCd = "";
		if (customSelectedItem != null) {
			trCd = customSelectedItem.getItemCd();
		}
		
		
		String rcvDt = datePickerDialog_selectDate;
		String poNb = C_BAR006DT_res_selectItem.getPoNb();
		String fg = workNbManager.getFg();
		String whCd;
		if(isOrder){
			if(warehouseWorkNumberSelectedItem != null){
				whCd = warehouseWorkNumberSelectedItem.getItemCd();
			} else {
				whCd = "";
			}
		}else{
			whCd = C_BAR006DT_res_selectItem.getWhCd();
		}
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb"+"\t: " + workNb);
		Log.i("test", "*trCd"+" \t: " + trCd);
		Log.i("test", "*rcvDt   "+": " + rcvDt);
		Log.i("test", "*whCd"+"   \t: " + whCd);
		Log.i("test", "*poNb"+"\t: " + poNb);
		Log.i("test", "*fg"+"\t\t: " + fg);
		Log.i("test", "==============================");

		C_BAR010DT = new C_BAR010DT(workNb, trCd, rcvDt, whCd, poNb, fg);
		// The regular start button is the display view, so the reply reaches its branch even when
		// the request came from onStartWorkNb.
		requestAsynchronismTask.requestTask(warehousein_regular_regularStart, "", "C_BAR010", getJSONObject_C_BAR010(C_BAR010DT));
	}

	/**
	 * Detail request for the selected row. rcvNb is the order, request or inspection number chosen
	 * by this.fg; the field is read here because the local fg is declared below.
	 */
	private void requestTask_C_BAR008() {
		
		String rcvNb = "";
		if(fg.equals("1")){
			rcvNb = C_BAR006DT_res_selectItem.getPoNb();
		}else if(fg.equals("2")){
			rcvNb = C_BAR006DT_res_selectItem.getReqNb();
		} else if(fg.equals("3")){
			rcvNb = C_BAR006DT_res_selectItem.getQcNb();
		}
		
		String fg = this.fg;
		String itemCd = this.itemCd;
		
		Log.i("test", "==============================");
		Log.i("test", "*rcvNb"+"\t: " + rcvNb);
		Log.i("test", "*fg"+" \t\t: " + fg);
		Log.i("test", "*itemCd"+"\t: " + itemCd);
		Log.i("test", "==============================");
			
		C_BAR008DT C_BAR008DT = new C_BAR008DT(rcvNb, fg, itemCd);
		// The list view is the display view, so the reply reaches the table_listview branch.
		requestAsynchronismTask.requestTask(warehousein_regular_tableData_listview, "", "C_BAR008", getJSONObject_C_BAR008(C_BAR008DT));
	}

	/**
	 * These wrappers only delegate to MakeJSONType.
	 */
	private JSONObject getJSONObject_C_BAR006(C_BAR006DT c_BAR006DT) {
		return MakeJSONType.getJSONObject_C_BAR006(c_BAR006DT);
	}

	private JSONObject getJSONObject_C_BAR014(C_BAR014DT c_BAR014DT) {
		return MakeJSONType.getJSONObject_C_BAR014(c_BAR014DT);
	}

	private JSONObject getJSONObject_C_BAR010(C_BAR010DT c_BAR010DT) {
		return MakeJSONType.getJSONObject_C_BAR010(c_BAR010DT);
	}
	
	private JSONObject getJSONObject_C_BAR008(C_BAR008DT c_BAR008DT){
		return MakeJSONType.getJSONObject_C_BAR008(c_BAR008DT);
	}
	
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		if (menuVisible) { // Visible
			startBroadcastForMQTT();
			// setMenuVisibility can run before onCreateView, while settingTapCall clicks buttons
			// created there. So a visible call before the view exists only records visibleCheck,
			// and onResume makes the first search. A visible call after the view exists makes it.
			if(rootView != null && !firstCallFlag) {
				settingTapCall();
			}
			// sessionData is set in initSetting, so a visibility call before the view exists skips
			// the barcode setup.
			if(sessionData != null) {
				settingBarcode();
			}
			visibleCheck = true;
		} else { // UnVisible
			stopBroadcastForMQTT();
			visibleCheck = false;
		}
	}

	@Override
	public void onResume() {
		// Only a visible fragment restarts the broadcast receiver and barcode setup, and it runs
		// the first search if none has run yet.
		if(visibleCheck) {
			startBroadcastForMQTT();
			settingBarcode();
			if(!firstCallFlag) {
				settingTapCall();
			}
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stops the receiver only if it was started for a visible fragment.
		if(visibleCheck) {
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	/*########## MQTT Event ##########*/
	private void startBroadcastForMQTT() {
		// Start and stop only forward to the request task and do nothing before initSetting has
		// built it.
		if(requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	private void stopBroadcastForMQTT() {
		if(requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
