/*
 * Lists stock inspection work headers for a chosen date range, warehouse and location, and lets
 * the user pick one row to delete it or open its detail screen. Search and delete requests go
 * through one RequestAsynchronismTask, and its listener picks the response handling by the id of
 * the button passed as the display view. Results come in pages of 20: the list grows by infinite
 * scroll, and the scroll listener is detached while a page loads. The date popup edits temporary
 * start and end dates, which are copied to workDtS and workDtE only when OK is pressed. The first
 * search runs automatically the first time the fragment becomes visible.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete;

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
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.StockInspectionEditDeleteSimpleActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.util.moredata.MoreDataManager;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockInspectionEditDeleteFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener
{
	
	private View rootView;
	
	//날짜 조회
	private TextView stock_inspection_editdelete_fromToDate_textView;
	/**
	 * Buttons for the warehouse and location popups, search, delete and detail; the warehouse and
	 * location buttons also show the current choice followed by " ▼".
	 */
	private Button stock_inspection_editdelete_searchWarehouse_btn, stock_inspection_editdelete_searchLocation_btn,stock_inspection_editdelete_search_btn,stock_inspection_editdelete_workDelete_btn,stock_inspection_editdelete_workDetail_btn;
	
	
	//데이터 리스트
	private ListView wstock_inspection_editdelete_tableData_listview;
	/**
	 * Rows shown in the list. Search responses append to it, and the adapter below is built on it.
	 */
	private ArrayList<P_LINVINSP_POST_SELECT_H_DT_res> P_LINVINSP_POST_SELECT_H_DT_resList;
	private DataStockInspectionEditDeleteAdapter dataStockInspectionEditDeleteAdapter;
	
	
	//관련 팝업
	private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
	/**
	 * Locations of the current warehouse. It is reloaded whenever whCd changes and may be null.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> lcList;
	
	
	//날짜 팝업 관련
	private Dialog dateDialog;
	/**
	 * Holds "StartDate" or "EndDate" while a DatePickerDialog is open, so onDateSet knows which
	 * temporary date to replace.
	 */
	private String datePickerDialog_DateType;//시작날짜 또는 종료날짜 구분을 위한 타입
	/**
	 * Start date in yyyyMMdd form shown in the date popup. It becomes workDtS only when OK is
	 * pressed.
	 */
	private String datePickerDialog_StartDateTemp;//시작날짜 또는 종료날짜를 임시로 받는 변수 
	/**
	 * End date in yyyyMMdd form shown in the date popup. It becomes workDtE only when OK is
	 * pressed.
	 */
	private String datePickerDialog_EndDateTemp;//시작날짜 또는 종료날짜를 임시로 받는 변수 
	private String datePickerDialog_selectDate;
	/**
	 * Start-date label in the date popup. It stays null until the popup is first built, and
	 * setStartEndDate checks for that.
	 */
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	/**
	 * month holds a 1-based value after showDateDialog parses a date and a 0-based value after
	 * onDateSet.
	 */
	int year, month, day;
	
	
	
	private SettingSharedPreferences preferences;
	private Common common;
	/**
	 * workDtS and workDtE are yyyyMMdd strings; whCd and lcCd are "" when no warehouse or location
	 * is available.
	 */
	private String divCd,workDtS,workDtE,whCd,lcCd,strSeq,cnt;//유저 관련 정보
	//Header
	private String workNb;

	
	
	
	/**
	 * True while this fragment is the visible page. onResume and onPause use it so the MQTT
	 * receiver and barcode settings only change for the visible page.
	 */
	private boolean visibleCheck = false;
	/**
	 * Set once the automatic first search has been triggered, so later visibility changes do not
	 * search again.
	 */
	private boolean firstCallFlag = false;
	
	private SessionData sessionData = null;
	private MoreDataManager moreDataManager;
	
	/**
	 * Value sent as strSeq for the next search: 1 for a new search, then raised by 19 for each
	 * further page.
	 */
	private int pageFrom;
	/**
	 * Row count of the last page received. Exactly 20 means another page may exist.
	 */
	private int resItemCount = 0;
	/**
	 * Set by onScroll when the last list item, the footer included, is on screen.
	 */
	private boolean lastitemVisibleFlag = false;
	/**
	 * Loading footer added under the list. It is visible only while a further page is being
	 * requested.
	 */
	private View footer;
	private LayoutInflater scrollInflater;
	
	//체크박스 관련
	public static HashMap<Integer, Boolean> stockInspectionEditDelete_checkedItem;
	
	/**
	 * Row chosen by tapping. It is null after every search, and delete and detail refuse to act
	 * until a row is chosen.
	 */
	private P_LINVINSP_POST_SELECT_H_DT_res P_LINVINSP_POST_SELECT_H_DT_res_selectItem;	
	/**
	 * Shared request channel for searches and deletes. The display view passed with each request
	 * decides how the single listener handles its result.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	/**
	 * Inflates the layout, then runs initSetting before initUI. initUI needs the common helper and
	 * the warehouse list that initSetting prepares.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_stock_inspection_editdelete, container, false);
		initSetting();
		initUI();
		return rootView;

	}
	
	private void initSetting()
	{
		// Preferences supply the cached warehouse and location lists, and the session supplies
		// divCd and the barcode scanner.
		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();
		moreDataManager = new MoreDataManager();
		whList = preferences.getWarehouses("0", this.divCd, true);
		
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		// One listener serves both requests. The id of the button given to requestTask selects the
		// branch.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener()
		{
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject)
			{
				
				// The progress bar shown by onProcessing is removed first, so it also goes away
				// when a response is ignored below.
				CommonDialog.removeProgressBar();
				
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null)
				{
					// When the received task ID differs from the ID of the current request, the
					// response is ignored after resetting the ID, so an older reply cannot
					// overwrite newer results.
					if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false)
					{
						requestAsynchronismTask.initTaskId();
						return;
					}
					
					switch (requestAsynchronismTask.getDisplayView().getId())
					{
						case R.id.stock_inspection_editdelete_search_btn:
						{
							if (_resultJSONObject != null)
							{
								// A missing or null "List" key gives null, which is turned into an
								// empty list so the paging logic below still runs.
								ArrayList<Object> list = getData(_resultJSONObject, new P_LINVINSP_POST_SELECT_H_DT_res());
								if (list == null)
									list = new ArrayList<Object>();
								
								if (list.size() == 0)
									CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));

								// The request asks for 20 rows. A short page is appended whole,
								// but from a full page only the first 19 are added, and the 20th
								// only signals that more data follows.
								if(20 > list.size())
								{
									for(int i=0; i < list.size(); i++)
										P_LINVINSP_POST_SELECT_H_DT_resList.add((P_LINVINSP_POST_SELECT_H_DT_res) list.get(i));
								}
								else
								{
									// Example: the first page (strSeq 1) returns 20 rows and 19
									// are kept. The next request uses strSeq 20, and the one after
									// that 39, so each page starts 19 places further on.
									for(int i=0; i < list.size()-1; i++)
										P_LINVINSP_POST_SELECT_H_DT_resList.add((P_LINVINSP_POST_SELECT_H_DT_res) list.get(i));
								}

								//체크 박스 초기화 
								initSetCheckBox(P_LINVINSP_POST_SELECT_H_DT_resList.size());
								// The selection marks are reset to all false above and the chosen
								// row is cleared, because positions may now point to different
								// rows.
								P_LINVINSP_POST_SELECT_H_DT_res_selectItem = null;
								dataStockInspectionEditDeleteAdapter.notifyDataSetChanged();
								
								/**
								 * 무한 스크롤 관련 
								 */
								resItemCount = list.size();
								// The scroll listener is attached only here, after a successful
								// search, and again after a failed page. onScrollStateChanged
								// removes it while a page loads, so no second request can start
								// meanwhile.
								footer.setVisibility(View.GONE);
								wstock_inspection_editdelete_tableData_listview.setOnScrollListener(StockInspectionEditDeleteFragment.this);
								moreDataManager.checkRequestRequiredMoreData(list.size());
							}
							
							break;
						}
					
						case R.id.stock_inspection_editdelete_workDelete_btn:
						{
							
							Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
							// After a delete the list is rebuilt from page one by simulating a
							// search click, which sets pageFrom to 1 and clears the adapter.
							stock_inspection_editdelete_search_btn.performClick();
							
							break;
						}
					}
				}
			}
			
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT)
			{}
			
			@Override
			public void onProcessing(boolean _flag)
			{
				// Shows a deleting message for delete requests and a searching message for every
				// other request.
				switch (requestAsynchronismTask.getDisplayView().getId())
				{
					case R.id.stock_inspection_editdelete_workDelete_btn:
					{
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_deleting));
						break;
					}
					
					default :
					{
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
						break;
					}
				}
			}
			
			@Override
			public void onFailProcess(String _message)
			{
				CommonDialog.removeProgressBar();
				
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null)
				{
					
					if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()) == false)
					{
						requestAsynchronismTask.initTaskId();
						return;
					}
					
					// A failed further page undoes the 19 added to pageFrom, hides the footer and
					// reattaches the scroll listener so the user can try again by scrolling.
					// Example: a failed request at strSeq 20 sets pageFrom back to 1.
					if (requestAsynchronismTask.getDisplayView().getId() == R.id.stock_inspection_editdelete_search_btn && pageFrom > 1)
					{
						pageFrom -= 19;
						footer.setVisibility(View.GONE);
						wstock_inspection_editdelete_tableData_listview.setOnScrollListener(StockInspectionEditDeleteFragment.this);
					}
					
					CommonDialog.showSimpleAlertDialog(getActivity(), _message);
				}
				
			}
			
			@Override
			public void onFailProcess(String _resultCode, String _message)
			{}
			
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type)
			{
				// Returns null when "List" is absent or JSON null. Otherwise it returns a list
				// that may be partial if a JSONException stops parsing partway.
				ArrayList<Object> list = !_resultJSONObject.isNull("List") ? new ArrayList<Object>() : null;
				
				try
				{
					if (list != null)
					{
						JSONArray jsonArray = _resultJSONObject.getJSONArray("List");
						String workNb,workDt,invDt,whCd,whNm,locCd,locNm,empCd,empNm,remarkDc;
						JSONObject object;
						
						// Only the header row type is parsed; for any other type the list stays
						// empty.
						if (_type instanceof P_LINVINSP_POST_SELECT_H_DT_res)
						{
							for (int i = 0, j = jsonArray.length(); i < j; i++)
							{
								object = jsonArray.getJSONObject(i);
								// Each missing or null field becomes "", so rows never hold null
								// strings from the response.
								workNb = JsonUtils.isJsonValue(object, "workNb") ? object.getString("workNb") : "";
								workDt = JsonUtils.isJsonValue(object, "workDt") ? object.getString("workDt") : "";
								invDt = JsonUtils.isJsonValue(object, "invDt") ? object.getString("invDt") : "";
								whCd = JsonUtils.isJsonValue(object, "whCd") ? object.getString("whCd") : "";
								whNm = JsonUtils.isJsonValue(object, "whNm") ? object.getString("whNm") : "";
								locCd = JsonUtils.isJsonValue(object, "locCd") ? object.getString("locCd") : "";
								locNm = JsonUtils.isJsonValue(object, "locNm") ? object.getString("locNm") : "";
								empCd = JsonUtils.isJsonValue(object, "empCd") ? object.getString("empCd") : "";
								empNm = JsonUtils.isJsonValue(object, "empNm") ? object.getString("empNm") : "";
								remarkDc = JsonUtils.isJsonValue(object, "remarkDc") ? object.getString("remarkDc") : "";
								
								list.add(new P_LINVINSP_POST_SELECT_H_DT_res(workNb, workDt, invDt, whCd, whNm, locCd, locNm, empCd, empNm, remarkDc));
							}
						}
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				
				return list;
			}
		});
	}
	
	/**
	 * Wires the filter buttons, sets the default date range, builds the list with its footer and
	 * picks the default warehouse and location.
	 */
	private void initUI()
	{
		stock_inspection_editdelete_fromToDate_textView = (TextView) rootView.findViewById(R.id.stock_inspection_editdelete_fromToDate_textView);
		Button stock_inspection_editdelete_fromToDate_btn = (Button) rootView.findViewById(R.id.stock_inspection_editdelete_fromToDate_btn);
		stock_inspection_editdelete_fromToDate_btn.setOnClickListener(this);
		stock_inspection_editdelete_searchWarehouse_btn = (Button) rootView.findViewById(R.id.stock_inspection_editdelete_searchWarehouse_btn);
		stock_inspection_editdelete_searchWarehouse_btn.setOnClickListener(this);
		stock_inspection_editdelete_searchLocation_btn = (Button) rootView.findViewById(R.id.stock_inspection_editdelete_searchLocation_btn);
		stock_inspection_editdelete_searchLocation_btn.setOnClickListener(this);
		stock_inspection_editdelete_search_btn = (Button) rootView.findViewById(R.id.stock_inspection_editdelete_search_btn);
		stock_inspection_editdelete_search_btn.setOnClickListener(this);
		
		//초기 조회 날짜 설정
		setStartEndDate(common.getCurrentMonthStartDay(),common.getCurrentDateDigits(),"store");
		// Default range runs from the first day of the current month to today, stored directly as
		// workDtS and workDtE.
		stock_inspection_editdelete_fromToDate_textView.setText(Common.setDateForm(workDtS, ".") + "   ~   " + Common.setDateForm(workDtE, "."));
		
		
		//데이터 리스트
		P_LINVINSP_POST_SELECT_H_DT_resList = new ArrayList<>();
		// The adapter gets the same list the search handler fills, so notifyDataSetChanged shows
		// the new rows.
		dataStockInspectionEditDeleteAdapter = new DataStockInspectionEditDeleteAdapter(getActivity(), R.layout.view_stockinspection_editdelete_row_data, P_LINVINSP_POST_SELECT_H_DT_resList);
		wstock_inspection_editdelete_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
		wstock_inspection_editdelete_tableData_listview.setAdapter(dataStockInspectionEditDeleteAdapter);
		wstock_inspection_editdelete_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The scroll listener is not set here; it is first attached after a search response
		// arrives.
		wstock_inspection_editdelete_tableData_listview.setOnItemClickListener(this);
		
		
		/** 무한 스크롤 관련 */
		scrollInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added once and only shown or hidden afterwards. It takes the list position
		// right after the last data row.
		footer = scrollInflater.inflate(R.layout.list_footer, null);
		wstock_inspection_editdelete_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);
		
		final ScrollView stock_inspection_editdelete_scrollview = (ScrollView) rootView.findViewById(R.id.stock_inspection_editdelete_scrollview);
		// While a finger is down the ScrollView asks its parents not to intercept touches, and it
		// allows it again on ACTION_UP.
		stock_inspection_editdelete_scrollview.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					stock_inspection_editdelete_scrollview.requestDisallowInterceptTouchEvent(false);
				}
				else 
				{
					stock_inspection_editdelete_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				// Returning false leaves the event unconsumed, so the ScrollView still handles it
				// normally.
				return false;
			}
		});
		
		stock_inspection_editdelete_workDelete_btn = (Button) rootView.findViewById(R.id.stock_inspection_editdelete_workDelete_btn);
		stock_inspection_editdelete_workDelete_btn.setOnClickListener(this);
		
		stock_inspection_editdelete_workDetail_btn = (Button) rootView.findViewById(R.id.stock_inspection_editdelete_workDetail_btn);
		stock_inspection_editdelete_workDetail_btn.setOnClickListener(this);
		
		// Must run after the warehouse button is found, since it writes the chosen name into that
		// button.
		setWarehouse();
		

	}
	
	/**
	 * Clicks search at most once. firstCallFlag is set even if it was already true.
	 */
	private void settingTapCall()
	{
		if(!firstCallFlag)
		{
			stock_inspection_editdelete_search_btn.performClick();			
		}
		
		firstCallFlag = true;
	}
	
	/**
	 * Picks the first cached warehouse and loads its locations. With no warehouses, whCd is "" and
	 * locations are still loaded for that empty code.
	 */
	private void setWarehouse()
	{
		if(whList.size()>0){
			whCd = whList.get(0).getBaselocCd();
			stock_inspection_editdelete_searchWarehouse_btn.setText(whList.get(0).getBaselocNm() + " ▼");
			lcList = preferences.getLocation("0", divCd, whCd, true);
		}
		else
		{
			whCd = "";
			stock_inspection_editdelete_searchWarehouse_btn.setText("창고 ▼");
			lcList = preferences.getLocation("0", divCd, whCd, true);
		}
		
		// Locations always follow the warehouse, so the location choice is reset every time the
		// warehouse changes.
		setLocation();
	}
	
	/**
	 * Uses the first location when there is one; a null or empty list leaves lcCd as "" and shows
	 * the placeholder text.
	 */
	private void setLocation()
	{
		if(lcList == null)
		{
			lcCd = "";
			stock_inspection_editdelete_searchLocation_btn.setText("장소 ▼");
		}
		else if(lcList.size() > 0)
		{
			lcCd = lcList.get(0).getLocCd();
			stock_inspection_editdelete_searchLocation_btn.setText(lcList.get(0).getLocNm() + " ▼");
		}
		else
		{
			lcCd = "";
			stock_inspection_editdelete_searchLocation_btn.setText("장소 ▼");
		}
	}
	
	
	/**
	 * Rebuilds the public static map from list position to checked state with every position set
	 * to false; a new map replaces the old one.
	 */
	private void initSetCheckBox(int size)
	{
		stockInspectionEditDelete_checkedItem = new HashMap<Integer, Boolean>();
		for(int i = 0; i < size; i++)
		{
			stockInspectionEditDelete_checkedItem.put(i, false);
		}
	}
	
	
	/**
	 * Handles the screen buttons and also every clickable view in the date popup, which registers
	 * this fragment as its listener.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.stock_inspection_editdelete_fromToDate_btn:// 조회기간 선택
			{
				showDateDialog(1, null, null);
				break;
			}
			
			case R.id.stock_inspection_editdelete_searchWarehouse_btn:// 창고선택
			{
				showDialog(v, whList);
				break;
			}
			
			case R.id.stock_inspection_editdelete_searchLocation_btn:// 장소 선택
			{
				showDialog(v, lcList);
				break;
			}

			case R.id.stock_inspection_editdelete_search_btn:// 조회버튼
			{
				// A button search always restarts at the first page, which also makes the request
				// clear the adapter.
				pageFrom = 1;
				requestTask_P_LINVINSP_POST_SELECT_H();
				break;
			}

			case R.id.stock_inspection_editdelete_workDelete_btn:// 작업 삭제 버튼
			{
				// Deletion needs a tapped row and a confirmation; the request is sent only after
				// the positive button is pressed.
				if(P_LINVINSP_POST_SELECT_H_DT_res_selectItem == null)
				{
					CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_select_work));
				}
				else 
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setMessage(R.string.alert_message_del_confirm).setCancelable(false)
					       .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
					    	   public void onClick(DialogInterface dialog, int id) {
					    		   requestTask_P_LINVINSP_POST_DELETE_H();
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
			}
			
			case R.id.stock_inspection_editdelete_workDetail_btn:
			{
				if(P_LINVINSP_POST_SELECT_H_DT_res_selectItem == null)
				{
					CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
				}
				else 
				{
					// Opens the detail screen for the chosen row, passing only its workNb as the
					// "workNb" extra.
					Intent intentToStart = new Intent(getActivity(), StockInspectionEditDeleteSimpleActivity.class);
					intentToStart.putExtra("workNb", P_LINVINSP_POST_SELECT_H_DT_res_selectItem.getWorkNb());
					getActivity().startActivity(intentToStart);
				}				
				
				break;
			}
			
			// The quick-range options below only change the temporary popup dates. workDtS and
			// workDtE stay unchanged until OK.
			case R.id.dialogDate_simple_row1_colum1:// 팝업창 오늘
			{
				setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(),"view");  
				break;
			}
			
			case R.id.dialogDate_simple_row1_colum2:// 팝업창 이번주
			{
				// Uses the entries at indexes 1 and 2 of the returned array as the start and end
				// of the week.
				String str[] = common.getWeekStartEndDate();				
				setStartEndDate(str[1],str[2],"view");				
				break;
			}
			
			case R.id.dialogDate_simple_row1_colum3:// 팝업창 이번달
			{ 
				setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(),"view");
				break;
			}
			
			case R.id.dialogDate_simple_row2_colum1:// 팝업창 1달전
			{
				// Starts from the value common gives for the previous month with -1 and ends
				// today; the -2 and -3 options below work the same way.
				setStartEndDate(common.getPreviousMonth(-1),common.getCurrentDateDigits(),"view");
				break;
			}
			
			case R.id.dialogDate_simple_row2_colum2:// 팝업창 2달전
			{
				setStartEndDate(common.getPreviousMonth(-2),common.getCurrentDateDigits(),"view");
				break;
			}
			
			case R.id.dialogDate_simple_row2_colum3:// 팝업창 3달전
			{
				setStartEndDate(common.getPreviousMonth(-3),common.getCurrentDateDigits(),"view");
				break;
			}
			
			case R.id.dialogDate_date_row1_colum3:// 팝업창 시작 날짜
			{
				// Opens the date picker on the current temporary start date, which must be an
				// 8-character yyyyMMdd string.
				showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
				break;
			}
			
			case R.id.dialogDate_date_row2_colum3:// 팝업창 종료 날짜
			{
				showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
				break;
			}
			
			case R.id.dialogDate_cancel_btn:// 팝업창 취소 
			{
				dateDialog.dismiss();
				break;
			}
			
			case R.id.dialogDate_ok_btn:// 팝업창 적용 
			{
				// Commits the popup dates to the query values and the range label. Cancel only
				// dismisses, so the temporary dates are dropped.
				workDtS = datePickerDialog_StartDateTemp;
				workDtE = datePickerDialog_EndDateTemp;
				stock_inspection_editdelete_fromToDate_textView.setText(Common.setDateForm(workDtS, ".") + "   ~   " + Common.setDateForm(workDtE, "."));
				dateDialog.dismiss();
				break;
			}
		}
	}
	
	// 드랍 다운 형식의 공통 팝업
	private void showDialog(final View v, final Object _dataList)
	{
		// Builds a bottom-aligned dropdown dialog for either the warehouse list or the location
		// list. v is the button that opened it and decides how a tap is applied.
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				switch (v.getId())
				{
					case R.id.stock_inspection_editdelete_searchWarehouse_btn: //<창고>
					{
						// Choosing a warehouse reloads its locations and resets the location to
						// the first one, so lcCd always belongs to the selected warehouse.
						ICM_BASE01_2DT_res_warehouse str = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<?>) _dataList).get(position);
						whCd = str.getBaselocCd();
						((TextView)v).setText(str.getBaselocNm() + " ▼");
						lcList = preferences.getLocation("0", divCd, whCd, true);
						setLocation();
						
						break;
					}
						
					case R.id.stock_inspection_editdelete_searchLocation_btn: //<장소>
					{
						ICM_BASE01_2DT_res_plant str = (ICM_BASE01_2DT_res_plant) ((ArrayList<?>) _dataList).get(position);
						// Choosing a location changes only lcCd and the button label.
						lcCd = str.getLocCd();
						((TextView)v).setText(str.getLocNm() + " ▼");
						
						break;
					}
				}
				
				mDialog.dismiss();
			}
		});
		
		// The adapter type is taken from the first element that is a warehouse or location entry.
		// An empty list gets no adapter, so the dialog opens with nothing to pick.
		if (_dataList instanceof ArrayList<?>)
		{
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++)
			{
				if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse)
				{
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row,((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				}
				else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant)
				{
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(), R.layout.view_dropdown_row,((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}
		
		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDialog.dismiss();
			}
		});
		
		// The dialog is shown at the bottom of the screen, and a tap on an item or on Cancel
		// dismisses it.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
		
	}
	
	/*==============================================
     *  무한 스크롤
     =============================================*/
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		//안드로이드에서 권장하는 onScroll 특정 값에 따라서 데이터 호출 처리 및 메소드 플레그를 체크
		if(scrollState == SCROLL_STATE_IDLE && lastitemVisibleFlag)
		{
			// A full page of 20 means more rows may exist. The listener is removed and the footer
			// shown until the response or failure handler reattaches it.
			if(resItemCount == 20)
			{
				wstock_inspection_editdelete_tableData_listview.setOnScrollListener(null);
				footer.setVisibility(View.VISIBLE);

				//다음 페이지의 시작 위치 갱신 (0에서 시작한 경우 20, 그 외에는 19 증가)
				if(pageFrom == 0){
					// A search always sets pageFrom to 1, so the usual path adds 19, giving strSeq
					// 20, 39 and so on. The 20 step is taken only if pageFrom is 0.
					pageFrom = pageFrom + 20;
				}
				else{
					pageFrom = pageFrom + 19;
				}

				// pageFrom is above 1 here, so the request below does not clear the adapter and
				// the new rows are appended.
				requestTask_P_LINVINSP_POST_SELECT_H();	
			}
			else if(resItemCount < 20)
			{
				// A short last page means there is nothing more to load, so the footer is just
				// kept hidden.
				footer.setVisibility(View.GONE);
			}
		}
	}
	
	
	//리스트 뷰의 맨 하단의 아이템이 보여졌는지,걸러주기위함.
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// The flag is true when the last visible index reaches the total, footer included. An
		// empty list (total 0) never sets it.
		lastitemVisibleFlag = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount);
	}
	
	
	/**
	 * "view" updates the popup's temporary dates and "store" updates the query dates. Either way,
	 * the popup labels are refreshed once the popup has been built.
	 */
	private void setStartEndDate(String datePickerDialog_StartDate,String datePickerDialog_EndDate,String type)
	{
		if(type.equals("view"))
		{
			datePickerDialog_StartDateTemp = datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = datePickerDialog_EndDate;
		}
		else if(type.equals("store"))
		{
			workDtS = datePickerDialog_StartDate;
			workDtE = datePickerDialog_EndDate;
		}
		
		// These labels are null until the date popup is first opened, so the initial "store" call
		// from initUI only sets the fields.
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null)
		{
			dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDate, "."));
		}
	}

	// 조회날짜 선택을 위한 달력 팝업
	private void showDateDialog(int id,String dateType,String date)
	{
		// Case 1 builds the range popup; case 2 opens a calendar for one end of the range.
		switch (id)
		{
			case 1:
			{
				// A new dialog is built on every open, and the popup label fields are pointed at
				// its views.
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

				// The popup starts from the committed range, so edits dropped by Cancel do not
				// carry over.
				setStartEndDate(workDtS,workDtE,"view");
				dateDialog.show();
				break;
			}
			
			case 2:
			{
				// Remembers which end is being edited, because the shared listener only gets the
				// chosen date.
				datePickerDialog_DateType = dateType;
				// The date is parsed as yyyyMMdd. Example: "20240307" gives year 2024, month 3,
				// day 7.
				year = Integer.valueOf(date.substring(0, 4));
				month = Integer.valueOf(date.substring(4, 6));
				day = Integer.valueOf(date.substring(6, 8));

				// DatePickerDialog counts months from 0, hence month - 1.
				DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
				datePickerDialog.show();
				break;
			}
		}
	}

	/**
	 * Formats the picked date as yyyyMMdd and stores it as the temporary start or end date,
	 * keeping the popup labels in step.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
		{
			// month now holds the picker's 0-based month, which is why month + 1 is used below.
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			String tempMonth = "";
			String tempDay = "";
			String date = "";

			// Zero-pads month and day to two digits. Example: selectedMonth 2 and selectedDay 7
			// give "03" and "07".
			if ((month + 1) < 10)
			{
				tempMonth = "0" + String.valueOf(month + 1);
			}
			else
			{
				tempMonth = String.valueOf(month + 1);
			}

			if (day < 10)
			{
				tempDay = "0" + String.valueOf(day);
			}
			else
			{
				tempDay = String.valueOf(day);
			}

			// year is an int, but the tempMonth string makes the + join the parts as text instead
			// of adding numbers.
			date = year + tempMonth + tempDay;

			// datePickerDialog_DateType is always set by showDateDialog case 2 before the picker
			// opens, so it is not null here.
			if(datePickerDialog_DateType.equals("StartDate"))
			{
				datePickerDialog_StartDateTemp = date;
				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
			}
			else if(datePickerDialog_DateType.equals("EndDate"))
			{
				datePickerDialog_EndDateTemp = date;
				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
			}
		}
	};
	
	/**
	 * Tapping a row selects it as the one row that delete and detail act on.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Positions at or past the data size belong to the footer and are ignored.
		if (position >= P_LINVINSP_POST_SELECT_H_DT_resList.size())
			return;
		P_LINVINSP_POST_SELECT_H_DT_res_selectItem = P_LINVINSP_POST_SELECT_H_DT_resList.get(position);

		// Only one row is marked at a time: all marks are reset before the tapped position is set
		// to true.
		initSetCheckBox(P_LINVINSP_POST_SELECT_H_DT_resList.size());
		stockInspectionEditDelete_checkedItem.put(position, true);
		dataStockInspectionEditDeleteAdapter.notifyDataSetChanged();
	}
	
	
	/**
	 * Turns barcode input off for this screen and sets a listener that does nothing, so scans have
	 * no effect here.
	 */
	private void settingBarcode()
	{
		// 바코드 설정.
		BarcodeScanner barcodeScanner = this.sessionData.getBarcodeScanner();

		if (barcodeScanner != null)
		{
			barcodeScanner.setUseBarcode(false);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener()
			{
				@Override
				public void oninitComponents()
				{}

				@Override
				public void onSuccess(String resultData)
				{}

				@Override
				public void onFail()
				{}
			});
		}
	}
	
	/*****************************************************
	 * 
	 * Network 통신
	 * 
	 *****************************************************/
	private void requestTask_P_LINVINSP_POST_SELECT_H()
	{
		// Only a first-page search clears the adapter; later pages are appended to what is already
		// shown.
		if (pageFrom == 1)
			dataStockInspectionEditDeleteAdapter.clear();
		
		// Copies the current filters into locals, so the logged values and the request use the
		// same snapshot.
		String workDtS = this.workDtS;
		String workDtE = this.workDtE;
		String whCd = this.whCd;
		String lcCd = this.lcCd;
		String strSeq =  String.valueOf(pageFrom);
		// Page size 20 is fixed; the success and scroll handlers rely on the same number.
		String cnt =  String.valueOf(20);
		
		Log.i("test", "==============================");
		Log.i("test", "*workDtS   	:"+ workDtS);
		Log.i("test", "*workDtE   	:"+ workDtE);
		Log.i("test", "*whCd   		:"+ whCd);
		Log.i("test", "*lcCd	   	:"+ lcCd);
		Log.i("test", "*strSeq   	:"+ strSeq);
		Log.i("test", "*cnt   		:"+ cnt);
		Log.i("test", "==============================");
			
		P_LINVINSP_POST_SELECT_H_DT P_LINVINSP_POST_SELECT_H_DT = new P_LINVINSP_POST_SELECT_H_DT(workDtS,workDtE,whCd,lcCd,strSeq,cnt);
		// The search button is passed as the display view, which sends the result to the search
		// branch and shows the searching progress message.
		requestAsynchronismTask.requestTask(stock_inspection_editdelete_search_btn, "", "P_LINVINSP_POST_SELECT_H", getJSONObject_P_LINVINSP_POST_SELECT_H(P_LINVINSP_POST_SELECT_H_DT));
	}
	/**
	 * Requires a chosen row; onClick checks for one before asking for confirmation.
	 */
	private void requestTask_P_LINVINSP_POST_DELETE_H()
	{
		String workNb = P_LINVINSP_POST_SELECT_H_DT_res_selectItem.getWorkNb();
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb   	:"+ workNb);
		Log.i("test", "==============================");
		
		P_LINVINSP_POST_DELETE_H_DT P_LINVINSP_POST_DELETE_H_DT = new P_LINVINSP_POST_DELETE_H_DT(workNb);
		// The delete button is passed as the display view, so the response gets the toast and the
		// reload.
		requestAsynchronismTask.requestTask(stock_inspection_editdelete_workDelete_btn, "", "P_LINVINSP_POST_DELETE_H", getJSONObject_P_LINVINSP_POST_DELETE_H(P_LINVINSP_POST_DELETE_H_DT));
	}
	
	/**
	 * Turns the search parameters into the request JSON through MakeJSONType.
	 */
	private JSONObject getJSONObject_P_LINVINSP_POST_SELECT_H(P_LINVINSP_POST_SELECT_H_DT P_LINVINSP_POST_SELECT_H_DT)
	{
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_SELECT_H(P_LINVINSP_POST_SELECT_H_DT);
	}
	/**
	 * Turns the delete parameters into the request JSON through MakeJSONType.
	 */
	private JSONObject getJSONObject_P_LINVINSP_POST_DELETE_H(P_LINVINSP_POST_DELETE_H_DT P_LINVINSP_POST_DELETE_H_DT)
	{
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_DELETE_H(P_LINVINSP_POST_DELETE_H_DT);
	}


	/**
	 * Used as the visibility hook for this page. Becoming visible starts the MQTT receiver, runs
	 * the first search once and turns barcode input off; becoming hidden stops the receiver.
	 */
	@Override
	public void setMenuVisibility(boolean isVisibleToUser) {
		super.setMenuVisibility(isVisibleToUser);
		// settingTapCall checks firstCallFlag again, so the outer check only skips the call.
		if(isVisibleToUser)
		{
			startBroadcastForMQTT();

			// 처음 Tab 오픈 시 자동 새로고침.
			if(!firstCallFlag)
				settingTapCall();

			settingBarcode();
			visibleCheck = true;
		}
		else
		{
			stopBroadcastForMQTT();
			visibleCheck = false;
		}
	}

	@Override
	public void onResume()
	{
		// A resume only restores the receiver and barcode settings if this page was the visible
		// one when it was left.
		if(visibleCheck)
		{
			startBroadcastForMQTT();
			settingBarcode();

			if(!firstCallFlag)
				settingTapCall();

		}

		super.onResume();
	}

	@Override
	public void onPause()
	{
		// Only the visible page started the receiver, so only that page stops it here.
		if(visibleCheck)
		{

			stopBroadcastForMQTT();
		}

		super.onPause();
	}

	/**
	 * Both receiver helpers do nothing when no request task exists.
	 */
	private void startBroadcastForMQTT()
	{
		if (requestAsynchronismTask != null)
			requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT()
	{
		if (requestAsynchronismTask != null)
			requestAsynchronismTask.broadcastReceiverStop();
	}
}
