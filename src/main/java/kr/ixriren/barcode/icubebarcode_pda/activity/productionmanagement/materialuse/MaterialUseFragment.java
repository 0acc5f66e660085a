/*
 * Drives a material-use lookup screen. The user narrows a query by classification code, warehouse
 * or process, location, a typed order number and a date. The search button then sends a
 * "P_LORCV33_SELECT_H" request through a RequestAsynchronismTask. The pickers cascade: choosing a
 * classification reloads the warehouses, and choosing a warehouse reloads the locations, each
 * defaulting to its first entry. The task's listener parses the reply's "List" array into rows for
 * the data list view. Tapping a row makes it the single selection, which the detail button passes
 * to MaterialUse_EditDeleteDetailActivity.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.MaterialUse_EditDeleteDetailActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialUseFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener
{
	// ------------------------------------------------------------------------------------------
	// View Member Var
	// ----------------

	private View rootView;
	/**
	 * Data rows of the result table. It sits inside materialuse_scrollview, which is why initUI
	 * installs a touch listener that controls which of the two scrolls.
	 */
	private ListView materialuse_tableData_listview;
	/**
	 * Shows the search date with "." separators; onDateSet rewrites it when a single date is
	 * picked.
	 */
	private TextView materialuse_fromToDate_textView;
	/**
	 * Label beside the warehouse picker; its text follows the classification code chosen in
	 * showDialog.
	 */
	private TextView materialuse_process_textView;
	/**
	 * Label beside the location picker; switched together with the one above.
	 */
	private TextView materialuse_workspace_textView;
	/**
	 * Opens the classification picker backed by wocFgList; a pick sets baselocFg and reloads the
	 * warehouse chain.
	 */
	private Button materialuse_wocFg_btn;
	/**
	 * Opens the warehouse or process picker backed by whList; a pick sets baselocCd and reloads
	 * lcList.
	 */
	private Button materialuse_process_btn;
	/**
	 * Opens the location picker backed by lcList; a pick sets locCd only.
	 */
	private Button materialuse_workspace_btn;
	/**
	 * Order number typed by the user; read as woCd at the moment of each search.
	 */
	private EditText materialuse_orderNumber_editText;
	/**
	 * Opens the detail screen for the selected row, or shows an alert when no row is selected.
	 */
	private Button materialuse_workDetail_btn;
	/**
	 * Passed to the task as the display view, so the response handler can route the reply by this
	 * button's id.
	 */
	private Button materialuse_search_btn;

	// ------------------------------------------------------------------------------------------
	// Common Member Var
	// ----------------

	private SessionData sessionData = null;
	/**
	 * Source of the cached classification, warehouse and location lists the pickers show.
	 */
	private SettingSharedPreferences preferences;
	/**
	 * Sends the search and hands its reply to the listener built in initSetting. Its broadcast
	 * receiver is started and stopped with this tab's visibility.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	private boolean visibleCheck = false; // MQTT Broadcast 를 isVisible 일때
											// 실행하기 위해.

	private boolean firstCallFlag = false;

	/** Data for wocFg */
	private ArrayList<ComboBoxList> wocFgList;
	/** Location data */
	private ArrayList<ICM_BASE01_2DT_res_plant> lcList;
	/** Warehouse data */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;

	/* 디폴트 */
	private String baselocFg;
	/**
	 * Warehouse or process code sent with the search; "" when the warehouse list is null or empty.
	 */
	private String baselocCd;
	/**
	 * Location code sent with the search; "" when the location list is null or empty, so no code
	 * left over from an earlier warehouse is kept.
	 */
	private String locCd;
	/**
	 * Division code from the session. It is used together with baselocFg to look up warehouses and
	 * locations.
	 */
	private String divCd;
	/**
	 * Set by setStartEndDate with "store" and copied into datePickerDialog_selectDate at start-up;
	 * it also seeds the range dialog's start and end.
	 */
	private String docDt;
	private String woCd;

	/* common data */
	private Common common;

	// ------------------------------------------------------------------------------------------
	// Adapter Member Var
	// ------------------

	private ArrayList<P_LORCV33_SELECT_H_DT_res> P_LORCV33_SELECT_H_DT_resList;
	/**
	 * Built on P_LORCV33_SELECT_H_DT_resList. That list is cleared and refilled in place rather
	 * than replaced, so this adapter sees new rows after notifyDataSetChanged.
	 */
	private Data_MaterialUseAdapter data_MaterialUseAdapter;
	/**
	 * Maps row index to a checked flag and is rebuilt by initSetCheckBox with every index false.
	 * Being public and static, it is shared by all instances of this fragment and can be reached
	 * without a fragment reference.
	 */
	public static HashMap<Integer, Boolean> materialUse_checkedItem;

	// ------------------------------------------------------------------------------------------
	// Ad Hoc Member Var
	// -------------------

	int year;
	/**
	 * Zero-based after onDateSet stores the picker's month, but one-based after showDateDialog
	 * parses a date string.
	 */
	int month;
	int day;

	/* View Resource */
	private TextView dialogDate_date_row1_colum2;
	/**
	 * Start and end text views of the range dialog. Both are null until showDateDialog case 1
	 * builds it, which is why setStartEndDate checks both before writing.
	 */
	private TextView dialogDate_date_row2_colum2;

	/* 날짜순 dialog 사용 변수 */
	private String datePickerDialog_selectDate;
	/**
	 * Range dialog built by showDateDialog case 1.
	 */
	private Dialog dateDialog;

	/* 조회 dialog 사용 변수 */
	private String datePickerDialog_StartDateTemp;
	/**
	 * End date for the range dialog, written by setStartEndDate with "view" and by onDateSet when
	 * the type is "EndDate".
	 */
	private String datePickerDialog_EndDateTemp;
	/**
	 * Tells onDateSet where the picked date goes: "StartDate", "EndDate" or "WarehouseOutDate". It
	 * must be set before the picker is shown.
	 */
	private String datePickerDialog_DateType;

	/**
	 * Fallback text for the location button when no location is available; the classification pick
	 * changes it along with the label.
	 */
	private String locationTitle = "작업장";
	/**
	 * Fallback text for the warehouse button when no warehouse is available. Its starting value
	 * matches the titles that classification code "1" sets.
	 */
	private String warehouseTitle = "공정";

	/**
	 * Row last tapped in the result list. Each handled search reply resets it to null, and the
	 * detail button requires it.
	 */
	private P_LORCV33_SELECT_H_DT_res P_LORCV33_SELECT_H_DT_res_selectItem;

	/**
	 * Inflates the layout, then runs initSetting before initUI. The order matters because initUI
	 * reads common, wocFgList, divCd and the preferences that initSetting prepares.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_materialuse, container,
				false);
		initSetting();
		initUI();
		return rootView;
	}

	/**
	 * Reads the preferences, the session's division code and the classification list, then builds
	 * the request task with its result listener. NetworkCheck.sessionData must already be set,
	 * since getDivCd is called on it directly.
	 */
	private void initSetting()
	{
		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData;
		common = new Common();

		divCd = sessionData.getDivCd();

		// Classification codes for the first picker; initUI takes the first entry as the default
		// baselocFg.
		wocFgList = preferences.getCommonCode_classify("N", true);

		// -----------------------------------------------------
		// AutoCycle Async Task
		// -----------------------------------------------------
		requestAsynchronismTask = new RequestAsynchronismTask("Data",
				getActivity());
		requestAsynchronismTask
				.setOnAutoCycleResultListener(new OnAutoCycleResultListener()
				{
					// Handles a JSON reply. It removes the progress bar and returns early when the
					// task or its display view is missing. A reply whose request and receive task
					// IDs differ is dropped after initTaskId, so it never touches the list.
					@Override
					public void onSuccessProcess(String _resultCode,
							JSONObject _resultJSONObject)
					{
						CommonDialog.removeProgressBar();
						if (requestAsynchronismTask == null)
						{
							return;
						}

						if (requestAsynchronismTask.getDisplayView() == null)
						{
							return;
						}

						// Differing IDs mean the reply does not belong to the latest request.
						if (!requestAsynchronismTask.getRequestTaskID().equals(
								requestAsynchronismTask.getReceiveTaskID()))
						{
							requestAsynchronismTask.initTaskId();
						} else
						{
							// Routes by the view given to requestTask. Only the search button has
							// a case, so replies for any other view are ignored.
							switch (requestAsynchronismTask.getDisplayView()
									.getId())
							{

							case R.id.materialuse_search_btn:
							{
								// A null JSON object leaves the current rows and selection as they
								// were.
								if (_resultJSONObject != null)
								{
									// getData returns null when "List" is missing or JSON null;
									// this is then treated the same as an empty list.
									ArrayList<Object> resData = getData(
											_resultJSONObject,
											new P_LORCV33_SELECT_H_DT_res());
									if (resData == null)
									{
										resData = new ArrayList<Object>();
									}
									// The alert does not return early. The code below still clears
									// the old rows, so the table ends empty.
									if (resData.size() == 0)
									{
										CommonDialog
												.showSimpleAlertDialog(
														getActivity(),
														getString(R.string.alert_nothing_data));
									}
									// Refilled in place because the adapter holds this same list
									// instance.
									P_LORCV33_SELECT_H_DT_resList.clear();
									int total = resData.size();
									for (int cursor = 0; cursor < total; cursor++)
									{
										P_LORCV33_SELECT_H_DT_resList
												.add((P_LORCV33_SELECT_H_DT_res) resData
														.get(cursor));
									}
									// Clears the selection and the checked flags, so the detail
									// button needs a fresh tap after every search. For 3 rows the
									// flag map gets keys 0, 1 and 2, all false.
									P_LORCV33_SELECT_H_DT_res_selectItem = null;
									initSetCheckBox(P_LORCV33_SELECT_H_DT_resList
											.size());
									data_MaterialUseAdapter
											.notifyDataSetChanged();
									materialuse_tableData_listview
											.setOnItemClickListener(MaterialUseFragment.this);
								}
								break;
							}
							}
						}
					}

					// Turns each element of the "List" array into a P_LORCV33_SELECT_H_DT_res, but
					// only when _type is that class; any other type gives an empty list. Each of
					// the fifteen fields falls back to "" when JsonUtils.isJsonValue rejects it,
					// so a row without "lotNb" still parses with an empty lot number. A
					// JSONException ends the loop, and the rows read before it are still returned.
					private ArrayList<Object> getData(
							JSONObject _resultJSONObject, Object _type)
					{
						ArrayList<Object> list = null;
						if (!_resultJSONObject.isNull("List"))
						{
							list = new ArrayList<>();
							try
							{
								JSONArray listArray = _resultJSONObject
										.getJSONArray("List");
								if (_type instanceof P_LORCV33_SELECT_H_DT_res)
								{
									for (int i = 0, j = listArray.length(); i < j; i++)
									{
										String docCd;
										String wocd;
										String woopSq;
										// These locals shadow the fragment's fields of the same
										// names; only the new row receives them.
										String baselocCd;
										String baselocNm;
										String locCd;
										String locNm;
										String itemCd;
										String itemNm;
										String itemDc;
										String unitDc;
										String itemQt;
										String lotNb;
										String pjtCd;
										String pjtNm;

										JSONObject listObject = listArray
												.getJSONObject(i);
										if (JsonUtils.isJsonValue(listObject,
												"docCd"))
											docCd = listObject
													.getString("docCd");
										else
											docCd = "";
										if (JsonUtils.isJsonValue(listObject,
												"woCd"))
											wocd = listObject.getString("woCd");
										else
											wocd = "";
										if (JsonUtils.isJsonValue(listObject,
												"woopSq"))
											woopSq = listObject
													.getString("woopSq");
										else
											woopSq = "";
										if (JsonUtils.isJsonValue(listObject,
												"baselocCd"))
											baselocCd = listObject
													.getString("baselocCd");
										else
											baselocCd = "";
										if (JsonUtils.isJsonValue(listObject,
												"baselocNm"))
											baselocNm = listObject
													.getString("baselocNm");
										else
											baselocNm = "";
										if (JsonUtils.isJsonValue(listObject,
												"locCd"))
											locCd = listObject.getString("locCd");
										else
											locCd = "";
										if (JsonUtils.isJsonValue(listObject,
												"locNm"))
											locNm = listObject.getString("locNm");
										else
											locNm = "";
										if (JsonUtils.isJsonValue(listObject,
												"itemCd"))
											itemCd = listObject
													.getString("itemCd");
										else
											itemCd = "";
										if (JsonUtils.isJsonValue(listObject,
												"itemNm"))
											itemNm = listObject
													.getString("itemNm");
										else
											itemNm = "";
										if (JsonUtils.isJsonValue(listObject,
												"itemDc"))
											itemDc = listObject
													.getString("itemDc");
										else
											itemDc = "";
										if (JsonUtils.isJsonValue(listObject,
												"unitDc"))
											unitDc = listObject
													.getString("unitDc");
										else
											unitDc = "";
										if (JsonUtils.isJsonValue(listObject,
												"itemQt"))
											itemQt = listObject
													.getString("itemQt");
										else
											itemQt = "";
										if (JsonUtils.isJsonValue(listObject,
												"lotNb"))
											lotNb = listObject.getString("lotNb");
										else
											lotNb = "";
										if (JsonUtils.isJsonValue(listObject,
												"pjtCd"))
											pjtCd = listObject.getString("pjtCd");
										else
											pjtCd = "";
										if (JsonUtils.isJsonValue(listObject,
												"pjtNm"))
											pjtNm = listObject.getString("pjtNm");
										else
											pjtNm = "";
										// Arguments follow the constructor's order; wocd carries
										// the "woCd" value.
										list.add(new P_LORCV33_SELECT_H_DT_res(
												docCd, wocd, woopSq,
												baselocCd, baselocNm, locCd,
												locNm, itemCd, itemNm, itemDc,
												unitDc, itemQt, lotNb, pjtCd,
												pjtNm));
									}
								}
							} catch (JSONException e)
							{
								e.printStackTrace();
							}
						}
						return list;
					}

					// Empty: this screen makes no use of task-call list results.
					@Override
					public void onSuccessProcess(String _resultCode,
							ArrayList<MobileTaskCallDT> _mobileTaskCallDT)
					{
					}

					// Empty, so this failure path also leaves the progress bar shown by
					// onProcessing in place.
					@Override
					public void onFailProcess(String _resultCode,
							String _message)
					{
					}

					// Runs when a request starts. It shows the progress bar that the JSON success
					// callback and the one-argument failure callback remove.
					@Override
					public void onProcessing(boolean status)
					{
						CommonDialog.showProgressBar(getActivity(),
								getString(R.string.alert_searching));
					}

					// Applies the same task-ID check as the success path, so only a failure for
					// the latest request shows its message.
					@Override
					public void onFailProcess(String _message)
					{
						CommonDialog.removeProgressBar();
						if (requestAsynchronismTask == null)
						{
							return;
						}

						if (requestAsynchronismTask.getDisplayView() == null)
						{
							return;
						}

						if (!requestAsynchronismTask.getRequestTaskID().equals(
								requestAsynchronismTask.getReceiveTaskID()))
						{
							requestAsynchronismTask.initTaskId();
						} else
						{
							CommonDialog.showSimpleAlertDialog(
									MaterialUseFragment.this.getActivity(),
									_message);
						}
					}
				});
		// Async End
	}

	/**
	 * 리스트뷰 데이터 설정 및 상단 버튼 데이터 설정
	 */
	private void initUI()
	{

		// 조회 버튼 클릭시 나오는 대화상자에서 기본 설정 날짜 가져오는 부분
		setStartEndDate(common.getCurrentMonthStartDay(),
				common.getCurrentDateDigits(), "store");
		// The search date starts as docDt. setStartEndDate with "store" has just set it to
		// common.getCurrentDateDigits(), because its second assignment keeps the end argument.
		datePickerDialog_selectDate = docDt;

		// 날짜 : Text View
		materialuse_fromToDate_textView = (TextView) rootView
				.findViewById(R.id.materialuse_fromToDate_textView);
		// Only the display gets "." separators; the search sends the stored value unchanged.
		materialuse_fromToDate_textView.setText(Common
				.setDateForm(datePickerDialog_selectDate, "."));

		// 날짜 : Button
		Button materialuse_fromToDate_btn = (Button) rootView
				.findViewById(R.id.materialuse_fromToDate_btn);
		materialuse_fromToDate_btn.setOnClickListener(this);

		// Text View
		materialuse_process_textView = (TextView) rootView
				.findViewById(R.id.materialuse_process_textView);
		materialuse_workspace_textView = (TextView) rootView
				.findViewById(R.id.materialuse_workspace_textView);

		// 버튼
		materialuse_wocFg_btn = (Button) rootView
				.findViewById(R.id.materialuse_wocFg_btn);
		materialuse_process_btn = (Button) rootView
				.findViewById(R.id.materialuse_process_btn);
		materialuse_workspace_btn = (Button) rootView
				.findViewById(R.id.materialuse_workspace_btn);
		materialuse_orderNumber_editText = (EditText) rootView
				.findViewById(R.id.materialuse_orderNumber_editText);
		materialuse_search_btn = (Button) rootView
				.findViewById(R.id.materialuse_search_btn);

		// 그 외 이벤트 리스너
		materialuse_wocFg_btn.setOnClickListener(this);
		materialuse_process_btn.setOnClickListener(this);
		materialuse_workspace_btn.setOnClickListener(this);
		materialuse_search_btn.setOnClickListener(this);

		// 구분 디폴트 설정
		if (wocFgList.size() > 0)
		{
			// With an empty classification list, baselocFg stays null, the button keeps its layout
			// text, and setWarehouse looks up with that null.
			baselocFg = wocFgList.get(0).getCode();
			materialuse_wocFg_btn.setText(wocFgList.get(0).getName() + " \u25BC");
		}

		// List View 관련 및 Header 데이터 설정
		ListView materialuse_tableHeader_listview = (ListView) rootView
				.findViewById(R.id.materialuse_tableHeader_listview);

		// 헤더 행은 빈 항목 하나로 표시
		ArrayList<P_LORCV33_SELECT_H_DT_res> titleList = new ArrayList<P_LORCV33_SELECT_H_DT_res>();
		titleList.add(new P_LORCV33_SELECT_H_DT_res());
		Header_MaterialUseAdapter header_Production_PerformanceRegistration_worktypeAdapter = new Header_MaterialUseAdapter(
				getActivity(), R.layout.view_materialuse_row_header, titleList);
		materialuse_tableHeader_listview
				.setAdapter(header_Production_PerformanceRegistration_worktypeAdapter);

		// Created once here and never replaced; the response handler clears and refills it.
		P_LORCV33_SELECT_H_DT_resList = new ArrayList<P_LORCV33_SELECT_H_DT_res>();

		data_MaterialUseAdapter = new Data_MaterialUseAdapter(getActivity(),
				R.layout.view_materialuse_row_data,
				P_LORCV33_SELECT_H_DT_resList);
		materialuse_tableData_listview = (ListView) rootView
				.findViewById(R.id.materialuse_tableData_listview);
		materialuse_tableData_listview.setAdapter(data_MaterialUseAdapter);
		materialuse_tableData_listview
				.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// Set here and again after each search reply, both times to this fragment's onItemClick.
		materialuse_tableData_listview.setOnItemClickListener(this);


		// Inflated without a parent and hidden right after it is added, so it takes no visible
		// space.
		final View footer = ((LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.list_footer, null);
		materialuse_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);
		final ScrollView materialuse_scrollview = (ScrollView) rootView
				.findViewById(R.id.materialuse_scrollview);
		// While a gesture is in progress, the outer ScrollView is told not to intercept, so the
		// list scrolls its own rows; on ACTION_UP interception is allowed again. Returning false
		// lets the list still process every event, so its scrolling and item clicks keep working.
		materialuse_tableData_listview.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					materialuse_scrollview
							.requestDisallowInterceptTouchEvent(false);
				} else
				{
					materialuse_scrollview
							.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		// 상세 버튼
		materialuse_workDetail_btn = (Button) rootView
				.findViewById(R.id.materialuse_workDetail_btn);
		materialuse_workDetail_btn.setOnClickListener(this);

		// Called last because it writes to the process and workspace buttons found above and uses
		// the baselocFg default set from wocFgList.
		setWarehouse();
	}

	/**
	 * Only sets firstCallFlag. setMenuVisibility and onResume call it while the flag is still
	 * false.
	 */
	private void settingTapCall()
	{
		firstCallFlag = true;
	}

	/**
	 * First link of the picker cascade. Loads warehouses for baselocFg and divCd and defaults
	 * baselocCd to the first one, or to "" with the fallback title when the list is null or empty.
	 * Then it loads locations for that code and lets setLocation pick the default location. For
	 * example, an empty warehouse list gives baselocCd "" and a location lookup with that empty
	 * code.
	 */
	private void setWarehouse()
	{
		whList = preferences.getWarehouses(baselocFg, divCd, true);
		if (whList == null)
		{
			baselocCd = "";
			materialuse_process_btn.setText(warehouseTitle + " \u25BC");
			lcList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
			setLocation();
			return;
		}
		if (whList.size() > 0)
		{
			baselocCd = whList.get(0).getBaselocCd();
			materialuse_process_btn.setText(whList.get(0).getBaselocNm()
					+ " \u25BC");
			lcList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
		} else
		{
			baselocCd = "";
			materialuse_process_btn.setText(warehouseTitle + " \u25BC");
			lcList = preferences.getLocation(baselocFg, divCd, baselocCd, true);
		}
		setLocation();
	}

	/**
	 * Second link of the cascade: defaults locCd to the first entry of lcList, or to "" with
	 * locationTitle on the button when lcList is null or empty.
	 */
	private void setLocation()
	{
		if (lcList == null)
		{
			locCd = "";
			materialuse_workspace_btn.setText(locationTitle + " \u25BC");
			return;
		}
		if (lcList.size() > 0)
		{
			locCd = lcList.get(0).getLocCd();
			materialuse_workspace_btn.setText(lcList.get(0).getLocNm()
					+ " \u25BC");
		} else
		{
			locCd = "";
			materialuse_workspace_btn.setText(locationTitle + " \u25BC");
		}
	}

	/**
	 * Replaces the static flag map with a new one holding dataSize keys, all false. A new map
	 * keeps it sized exactly to the current rows, and dataSize 0 gives an empty map.
	 */
	private void initSetCheckBox(int dataSize)
	{
		materialUse_checkedItem = new HashMap<Integer, Boolean>();
		for (int itemIndex = 0; itemIndex < dataSize; itemIndex++)
		{
			materialUse_checkedItem.put(itemIndex, false);
		}
	}

	/**
	 * Dispatches the buttons wired in initUI. The date button opens the single-date picker seeded
	 * with common.getCurrentDateDigits().
	 */
	@Override
	public void onClick(final View v)
	{
		switch (v.getId())
		{
		case R.id.materialuse_fromToDate_btn:
			showDateDialog(2, "WarehouseOutDate", common.getCurrentDateDigits());
			break;
		case R.id.materialuse_wocFg_btn: /* 구분 */
			showDialog(v, wocFgList);
			break;
		case R.id.materialuse_process_btn: /* 공정 */
			showDialog(v, whList);
			break;
		case R.id.materialuse_workspace_btn: /* 작업장 */
			showDialog(v, lcList);
			break;
		case R.id.materialuse_search_btn: /* 검색 */
			// Sends the filter values current at this moment. The reply arrives later through the
			// listener built in initSetting.
			requestTask_P_LORCV33_SELECT_H();
			break;
		case R.id.materialuse_workDetail_btn: /* 상세설정 */
			if (P_LORCV33_SELECT_H_DT_res_selectItem == null)
			{
				CommonDialog.showSimpleAlertDialog(getActivity(),
						"항목을 선택해주십시오.");
				return;
			}
			// The extras identify the selected row. docDt is the date currently shown, which the
			// user may have changed after the search that produced the row.
			Intent intentToDetail = new Intent(getActivity(),
					MaterialUse_EditDeleteDetailActivity.class);
			intentToDetail.putExtra("woCd", P_LORCV33_SELECT_H_DT_res_selectItem.getWocd());
			intentToDetail.putExtra("woopSq", P_LORCV33_SELECT_H_DT_res_selectItem.getWoopSq());
			intentToDetail.putExtra("baselocCd", P_LORCV33_SELECT_H_DT_res_selectItem.getBaselocCd());
			intentToDetail.putExtra("locCd", P_LORCV33_SELECT_H_DT_res_selectItem.getLocCd());
			intentToDetail.putExtra("docDt", datePickerDialog_selectDate);
			intentToDetail.putExtra("itemCd", P_LORCV33_SELECT_H_DT_res_selectItem.getItemCd());
			intentToDetail.putExtra("itemNm", P_LORCV33_SELECT_H_DT_res_selectItem.getItemNm());
			startActivity(intentToDetail);
			break;
		default:
			break;
		}
	}

	/**
	 * materialuse_wocFg_btn : wocFgList (COMBO)
	 * materialuse_process_btn : whList (ICM_BASE01_2DT_res_warehouse)
	 * materialuse_workspace_btn : lcList (ICM_BASE01_2DT_res_plant) 들을 출력시켜주기
	 * 위한 다이얼로그 메소드.
	 * 
	 * @param v
	 * @param _dataList
	 *            : 리스트 데이터 형식에 따라서 어댑터를 변경하기 위해서 파라미터로 object 설정함,
	 */
	private void showDialog(final View v, final Object _dataList)
	{
		// Builds a title-less list dialog with a transparent background, shown at the bottom of
		// the screen. The click handler reads the tapped entry from _dataList by position, so the
		// adapter is built on that same list.
		final View innerView = getActivity().getLayoutInflater().inflate(
				R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setContentView(innerView);
		final ListView dialog_list_listView = (ListView) innerView
				.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{
				// Branches on the button that opened the dialog, not on the element type of the
				// list.
				switch (v.getId())
				{
				case R.id.materialuse_wocFg_btn: /* 구분 */
				{
					ComboBoxList exchCdData = (ComboBoxList) ((ArrayList<?>) _dataList)
							.get(position);
					baselocFg = exchCdData.getCode();
					((TextView) v)
							.setText(exchCdData.getName() + " \u25BC");

					// Codes "0", "1" and "2" switch both labels and both fallback titles; any
					// other code keeps the previous ones.
					if (baselocFg.equals("0"))
					{
						materialuse_process_textView.setText("창고");
						materialuse_workspace_textView.setText("장소");
						warehouseTitle = "창고";
						locationTitle = "장소";
					} else if (baselocFg.equals("1"))
					{
						materialuse_process_textView.setText("공정");
						materialuse_workspace_textView.setText("작업장");
						warehouseTitle = "공정";
						locationTitle = "작업장";
					} else if (baselocFg.equals("2"))
					{
						materialuse_process_textView.setText("외주공정");
						materialuse_workspace_textView.setText("외주처");
						warehouseTitle = "외주공정";
						locationTitle = "외주처";
					}
					// The classification changed, so warehouses and locations are reloaded and
					// both defaults reset to their first entries.
					setWarehouse();

					break;
				}
				case R.id.materialuse_process_btn: /* 공정 */
				{
					ICM_BASE01_2DT_res_warehouse warehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList)
							.get(position);
					baselocCd = warehouseData.getBaselocCd();
					((TextView) v).setText(warehouseData.getBaselocNm()
							+ " \u25BC");
					// Locations depend on the warehouse, so they are reloaded and locCd falls back
					// to the first new location.
					lcList = preferences.getLocation(baselocFg, divCd,
							baselocCd, true);
					setLocation();
					break;
				}
				case R.id.materialuse_workspace_btn: /* 작업장 */
				{
					ICM_BASE01_2DT_res_plant currentLocationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList)
							.get(position);
					locCd = currentLocationData.getLocCd();
					((TextView) v).setText(currentLocationData.getLocNm()
							+ " \u25BC");
					break;
				}
				}
				// Runs after every branch, so any pick closes the dialog.
				mDialog.dismiss();
			}
		});

		// Chooses the adapter by the first element that is one of the three known types. For an
		// empty or null list no adapter is set, and the dialog opens with nothing to pick.
		if (_dataList instanceof ArrayList<?>)
		{
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++)
			{
				if (((ArrayList<?>) _dataList).get(i) instanceof ComboBoxList)
				{
					Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(
							getActivity(), R.layout.view_dropdown_row,
							((ArrayList<ComboBoxList>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<?>) _dataList)
						.get(i) instanceof ICM_BASE01_2DT_res_warehouse)
				{
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(
							getActivity(), R.layout.view_dropdown_row,
							((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<?>) _dataList)
						.get(i) instanceof ICM_BASE01_2DT_res_plant)
				{
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(
							getActivity(), R.layout.view_dropdown_row,
							((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}

		Button dialog_cancel_btn = (Button) innerView
				.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDialog.dismiss();
			}
		});
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	/**
	 * With "view", the two dates go to the range dialog's temporary fields; with "store", docDt
	 * ends holding the end date because the second assignment replaces the first. For any type, if
	 * the range dialog's text views exist, both dates are shown in "." form.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate,
			String _datePickerDialog_EndDate, String _type)
	{
		if (_type.equals("view"))
		{
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		} else if (_type.equals("store"))
		{
			docDt = _datePickerDialog_StartDate;
			docDt = _datePickerDialog_EndDate;
		}
		if (dialogDate_date_row1_colum2 != null
				&& dialogDate_date_row2_colum2 != null)
		{
			dialogDate_date_row1_colum2.setText(Common.setDateForm(
					_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(
					_datePickerDialog_EndDate, "."));
		}
	}

	/**
	 * 날짜 선택 다이얼로그
	 * 
	 * @param _id
	 *            : 1=시작일자,종료일자지정, 2=날짜지정
	 * @param _dateType
	 *            : _id가 2일때
	 * @param currentDate
	 *            : _id가 2일때
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate)
	{
		// _id 1 builds the start/end range dialog and _id 2 opens the platform picker for one
		// date; other values do nothing.
		switch (_id)
		{
		case 1:
			final View innerView = getActivity().getLayoutInflater().inflate(
					R.layout.view_dialog_date, null);
			dateDialog = new Dialog(getActivity());
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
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
			dialogDate_date_row1_colum2 = (TextView) innerView
					.findViewById(R.id.dialogDate_date_row1_colum2);
			ImageView dialogDate_date_row1_colum3 = (ImageView) innerView
					.findViewById(R.id.dialogDate_date_row1_colum3);
			dialogDate_date_row2_colum2 = (TextView) innerView
					.findViewById(R.id.dialogDate_date_row2_colum2);
			ImageView dialogDate_date_row2_colum3 = (ImageView) innerView
					.findViewById(R.id.dialogDate_date_row2_colum3);
			Button dialogDate_cancel_btn = (Button) innerView
					.findViewById(R.id.dialogDate_cancel_btn);
			Button dialogDate_ok_btn = (Button) innerView
					.findViewById(R.id.dialogDate_ok_btn);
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
			// Seeds both start and end with docDt. The text views now exist, so they show it at
			// once.
			setStartEndDate(docDt, docDt, "view");
			dateDialog.show();
			break;
		case 2:
			// Current Time Information.
			datePickerDialog_DateType = _dateType;
			// currentDate must hold at least eight digits: year, then month, then day. Shorter
			// input makes substring throw, and non-digits make Integer.valueOf throw.
			year = Integer.valueOf(currentDate.substring(0, 4));
			month = Integer.valueOf(currentDate.substring(4, 6));
			day = Integer.valueOf(currentDate.substring(6, 8));
			// DatePickerDialog counts months from 0, so a parsed month of 3 is passed as 2.
			DatePickerDialog datePickerDialog = new DatePickerDialog(
					getActivity(), datePickerListener, year, month - 1, day);
			datePickerDialog.show();
			break;
		default:
			break;
		}
	}

	/**
	 * Writes the picked date into the field named by datePickerDialog_DateType, as an eight-digit
	 * year, month and day string.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		// when a date is set, below method will be called.

		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay)
		{
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			String convertMonth;
			// The picker's month is zero-based: selectedMonth 8 becomes "09", and 10 becomes "11"
			// with no padding.
			if ((month + 1) < 10)
			{
				convertMonth = "0" + String.valueOf((month + 1));
			} else
			{
				convertMonth = String.valueOf((month + 1));
			}
			String convertDay;
			// Days below 10 get a leading zero, so day 5 becomes "05".
			if (day < 10)
			{
				convertDay = "0" + String.valueOf(day);
			} else
			{
				convertDay = String.valueOf(day);
			}
			// For example, month 0 and day 5 give the year followed by "0105". This is the same
			// layout that showDateDialog slices.
			String date = String.valueOf(year) + convertMonth + convertDay;
			// The "StartDate" and "EndDate" branches write to the range dialog's text views, which
			// are set only after showDateDialog case 1 has built that dialog.
			if (datePickerDialog_DateType.equals("StartDate"))
			{
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(Common.setDateForm(
						datePickerDialog_StartDateTemp, "."));
			} else if (datePickerDialog_DateType.equals("EndDate"))
			{
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(Common.setDateForm(
						datePickerDialog_EndDateTemp, "."));
			} else if (datePickerDialog_DateType.equals("WarehouseOutDate"))
			{
				// This becomes the date of the next search and the docDt passed to the detail
				// screen.
				datePickerDialog_selectDate = date;
				materialuse_fromToDate_textView.setText(Common.setDateForm(
						datePickerDialog_selectDate, "."));
			}
		}
	};

	/**
	 * Makes the tapped row the single selection. The flag map is rebuilt all false and only this
	 * position is set true, so tapping row 2 after row 0 leaves only key 2 true; the adapter then
	 * redraws.
	 */
	@Override
	public void onItemClick(AdapterView<?> _arg0, View _view, int _position,
			long _id)
	{
		P_LORCV33_SELECT_H_DT_res_selectItem = P_LORCV33_SELECT_H_DT_resList
				.get(_position);
		initSetCheckBox(P_LORCV33_SELECT_H_DT_resList.size());
		materialUse_checkedItem.put(_position, true);
		data_MaterialUseAdapter.notifyDataSetChanged();
	}

	/**
	 * Runs each time the tab is shown or resumes while shown. With a session scanner present, it
	 * calls setUseBarcode(false) and installs a listener whose three callbacks are empty.
	 */
	private void settingBarcode()
	{
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null)
		{
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener()
			{
				@Override
				public void oninitComponents()
				{
				}

				@Override
				public void onSuccess(String resultData)
				{
				}

				@Override
				public void onFail()
				{
				}
			});
		}

	}

	// -----------------------------------------------------------
	// Request Task, RequestTask Response 추가
	// -----------------------------------------------------------

	private void requestTask_P_LORCV33_SELECT_H()
	{
		// Filter values are copied at send time, and the JSON body is built from them right away.
		String baselocCd = this.baselocCd;
		String woCd = materialuse_orderNumber_editText.getText().toString();
		String locCd = this.locCd;
		String docDt = datePickerDialog_selectDate;
		
		// Logs the four filter values at info level under the tag "test".
		Log.i("test", "==============================");
		Log.i("test", "*woCd   \t\t: " + woCd);
		Log.i("test", "*baselocCd   : " + baselocCd);
		Log.i("test", "*locCd   \t: " + locCd);
		Log.i("test", "*docDt   \t: " + docDt);
		Log.i("test", "==============================");
		
		// Constructor order is woCd, baselocCd, locCd, docDt.
		P_LORCV33_SELECT_H_DT P_LORCV33_SELECT_H_DT = new P_LORCV33_SELECT_H_DT(woCd, baselocCd, locCd, docDt);
		// The search button is the display view, which routes the reply to the search case. The
		// result listener comes from initSetting, so that must have run first.
		requestAsynchronismTask.requestTask(materialuse_search_btn, "",
				"P_LORCV33_SELECT_H",
				getJSONObject_P_LORCV33_SELECT_H(P_LORCV33_SELECT_H_DT));
	}
	/**
	 * Delegates building the request body to MakeJSONType.
	 */
	private JSONObject getJSONObject_P_LORCV33_SELECT_H(
			P_LORCV33_SELECT_H_DT P_LORCV33_SELECT_H_DT)
	{
		return MakeJSONType
				.getJSONObject_P_LORCV33_SELECT_H(P_LORCV33_SELECT_H_DT);
	}

	// -----------------------------------------------------------
	// MQTT Broadcast Listener Add Code Call
	// -----------------------------------------------------------
	// Fragment 를 사용하기 위한 호출 메소드
	@Override
	public void setMenuVisibility(boolean menuVisible)
	{
		// When shown, starts the broadcast receiver, runs the first-call step once and resets the
		// barcode listener. When hidden, stops the receiver and hides the soft keyboard for the
		// order number field. visibleCheck records the state for onResume and onPause.
		super.setMenuVisibility(menuVisible);
		if (menuVisible)
		{
			startBroadcastForMQTT();
			if (!firstCallFlag)
			{
				settingTapCall();
				firstCallFlag = true;
			}
			settingBarcode();
			visibleCheck = true;
		} else
		{
			stopBroadcastForMQTT();
			// -----------------------------------------------------
			// KeyBoard Remove
			// -----------------------------------------------------
			if (materialuse_orderNumber_editText != null)
			{
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
						materialuse_orderNumber_editText.getWindowToken(), 0);
			}
			visibleCheck = false;
		}
	}

	@Override
	public void onResume()
	{
		// Only a visible tab re-registers on resume, so hidden pages stay unregistered.
		if (visibleCheck)
		{
			startBroadcastForMQTT();
			settingBarcode();
			if (!firstCallFlag)
			{
				settingTapCall();
			}
		}
		super.onResume();
	}

	@Override
	public void onPause()
	{
		// Mirrors onResume: only a visible tab stops its receiver here.
		if (visibleCheck)
		{
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	/**
	 * The null check covers calls made before initSetting has built the task.
	 */
	private void startBroadcastForMQTT()
	{
		if (requestAsynchronismTask != null)
		{
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	/**
	 * Same null guard as startBroadcastForMQTT, so it can be called before initSetting has run.
	 */
	private void stopBroadcastForMQTT()
	{
		if (requestAsynchronismTask != null)
		{
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
