/*
 * Drives a warehouse-out return tab: the user sets a date period and an optional customer,
 * searches return requests (C_BAR081), long-presses a row to see its detail lines (C_BAR082), and
 * starts an exception, serial or regular return, each gated by a C_BAR020 work-number request. All
 * three requests go through one RequestAsynchronismTask whose single listener switches on the id
 * of the view each request was sent with, and drops replies whose task ids do not match. Selected
 * customer, warehouse, row and dates live in fields shared by the click handlers, the request
 * builders and the reply handler. The first search runs automatically the first time the tab
 * becomes visible.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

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
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.serialbarcode.WarehouseOutReturnSerialBarcodeStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.start.WarehouseOutReturnStartActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click, item-click and item-long-click listener; onClick dispatches by
 * view id and also serves the controls inside the period dialog, which showDateDialog registers
 * against this.
 */
public class WarehouseOutReturnFragment extends Fragment implements OnClickListener, OnItemClickListener, OnItemLongClickListener
{
	//메뉴 화면인지
	private boolean visibleCheck = false;
	//탭 화면전환시 처음에 딱 한번만 타는 용
	private boolean firstCallFlag = false;
	//유틸에서 의뢰처리번호 처리하는 부분
	private WorkNbManager workNbManager;
	//액티비티 입장에서 녹여주는 의뢰처리번호값
	private String workNbType;
	/**
	 * Work number from the last C_BAR020 reply, forwarded as the "workNb" extra when
	 * WarehouseOutReturnStartActivity is launched; workNbType comes from the same reply.
	 */
	private String workNb_res;
	
	/**
	 * Inflated in onCreateView; initUI finds every view through it, so it must be set before
	 * initUI runs.
	 */
	private View rootView;
	
	private TextView warehouseout_return_fromToDate_textView;
	private Button warehouseout_return_searchCompanyName_btn;
	private Button warehouseout_return_search_btn;
	
	private TextView warehouseout_return_searchCompanyName_textView;
	private TextView warehouseout_return_warehouseInDate_textView;
	private Button warehouseout_return_warehouse_btn;
	private Button warehouseout_return_warehouse_searchbtn;
	private Button warehouseout_return_exceptionStart_btn;
	private Button warehouseout_return_returnSerialStart_btn;
	private Button warehouseout_return_returnStart_btn;
	/**
	 * Start and end date labels inside the period dialog; they stay null until that dialog is
	 * first built, which is why setStartEndDate checks them before writing.
	 */
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	/**
	 * Assigned both by the period dialog (showDateDialog case 1) and by the detail dialog
	 * (showDetailInfo); the dismiss calls in onClick and in the detail buttons go through
	 * whichever was built last.
	 */
	private Dialog dateDialog;
	private ListView warehouseout_return_tableData_listview;
	
	private SessionData sessionData = null;
	private SettingSharedPreferences preferences;
	
	/**
	 * Warehouses loaded from preferences for this division; they feed the bottom dropdown, and the
	 * first entry is the fallback selection.
	 */
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
	/**
	 * Created by setWarehouse when the list has entries, or by the warehouse search button; its
	 * item code is sent as whCd in C_BAR020 and as the "baselocCd" extra.
	 */
	private SelectedItemDT warehouseSelectedItem;
	/**
	 * Stays null until the customer search or the long-press clear creates it; its code is the
	 * trCd filter for C_BAR081 and for exception/serial C_BAR020, and exception start requires it
	 * to be non-blank.
	 */
	private SelectedItemDT customSelectedItem;
	/**
	 * Backing list handed to dataWarehouseOutReturnAdapter in initUI; the search reply clears and
	 * refills this same instance so the adapter keeps seeing it.
	 */
	private ArrayList<C_BAR081DT_res> C_BAR081DT_resList;
	
	/**
	 * Set to "6" by every search and passed as the "fg" extra to the regular return activity; the
	 * fg sent in C_BAR020 comes from WorkNbManager instead.
	 */
	private String fg;
	private String isuDt1; //입고 출고일 시작
	private String isuDt2; //입고 출고일 끝
	
	/**
	 * Division code from the session, used to pick which warehouses are loaded.
	 */
	private String divCd;
	private String remarkDc;
	/**
	 * Work date: starts at the period end in initUI and is overwritten at once by the date picker;
	 * sent in C_BAR020 and as the "workDt" extra.
	 */
	private String isuDt;
	private String isuNb;
	
	/**
	 * Working copies of the period while the period dialog is open; they become isuDt1/isuDt2 only
	 * on OK, so Cancel leaves the searched period unchanged.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	/**
	 * Display copy of the work date, kept equal to isuDt.
	 */
	private String datePickerDialog_selectDate;
	
	private String datePickerDialog_DateType; // 현재 데이트피커가 날짜를 줘야할 Type
	
	/**
	 * Last warehouse code saved in preferences; setWarehouse tries to preselect it.
	 */
	private String lastWarehouse;
	private DataWarehouseOutReturnAdapter dataWarehouseOutReturnAdapter;
	/**
	 * Row chosen by tap or long press; set back to null by every successful search, so regular
	 * return start needs a fresh selection, and it supplies trCd and isuNb for that flow.
	 */
	private C_BAR081DT_res C_BAR081DT_res_selectItem;
	
	/**
	 * Row position to checked flag, rebuilt by initSetCheckBox; after a tap exactly one position
	 * is true. Being static, every instance of this fragment shares the same map.
	 */
	public static HashMap<Integer, Boolean> warehouseOutReturn_checkedItem;
	private Common common;
	
	/**
	 * Scratch fields for the date picker: showDateDialog stores a 1-based month here, while
	 * onDateSet stores the picker's 0-based month.
	 */
	int year;
	int month;
	int day;
	
	private String workNb;
	
	/**
	 * The only request channel for this screen; C_BAR020, C_BAR081 and C_BAR082 all go through it
	 * and share one listener.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	/**
	 * Runs initSetting before initUI because initUI ends in setWarehouse, which reads
	 * warehouseList and lastWarehouse loaded by initSetting.
	 */
	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.fragment_warehouseout_return, container, false);
		initSetting();
		initUI();
		return rootView;
	}
	
	
	/**
	 * Loads preferences and session values, then builds the request task with its reply listener
	 * and the WorkNbManager; NetworkCheck.sessionData must already be set, since getDivCd is
	 * called on it directly.
	 */
	private void initSetting()
	{
		//프리퍼런스
		preferences = SettingSharedPreferences.getInstance(getActivity());
		//미리 빼놓은 현재 작업중인 로컬변수들
		sessionData = NetworkCheck.sessionData;	
		common = new Common();
		//초기화 변수들
		divCd = sessionData.getDivCd();
		//창고
		warehouseList = preferences.getWarehouses("0", divCd);
		//최종창고
		lastWarehouse = preferences.getLast_warehouse();		
	
		
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity()); //데이터가 있는 값들을 받는 통신클래스
		// One listener serves every request; the reply is routed by the id of the task's display
		// view, which is the view passed as the first argument to requestTask.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener()
		{
			// Replies carrying a MobileTaskCallDT list are ignored on this screen; only JSON
			// replies are handled.
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT)
			{
				
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject)
			{	
				// The progress bar is removed before the guards below, so it also disappears when
				// the reply is dropped.
				CommonDialog.removeProgressBar();
				
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
					return;

				// When the id recorded for the request differs from the id on the reply, the task
				// ids are reset and the reply is dropped, so only the reply that matches the
				// current request updates the screen.
				if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
				{
					requestAsynchronismTask.initTaskId();
					return;
				}
				 
				switch(requestAsynchronismTask.getDisplayView().getId())
				{
					// Search reply: a null or empty list shows the no-data alert and keeps the
					// rows already shown; otherwise the rows are replaced.
					case R.id.warehouseout_return_search_btn:
						if(_resultJSONObject != null)
						{
							ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR081DT_res());
							
							if(resData == null || resData.size() == 0)
							{
								CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
							}
							else
							{
								// Cleared in place rather than reassigned, because the adapter
								// holds this list instance.
								C_BAR081DT_resList.clear();
								
								for(int cursor = 0, total = resData.size(); cursor < total; cursor++)
								{
									C_BAR081DT_resList.add((C_BAR081DT_res)resData.get(cursor));
								}
								// Resets every check flag to false and clears the selected row to
								// match the new rows, so stale positions never carry over.
								initSetCheckBox(C_BAR081DT_resList.size());
								C_BAR081DT_res_selectItem = null;
								dataWarehouseOutReturnAdapter.notifyDataSetChanged();
								
								warehouseout_return_tableData_listview.setOnItemClickListener(WarehouseOutReturnFragment.this);
							}
						}
						break;
					// table_listview is the display view requestTask_C_BAR082 sends with, so this
					// case receives detail lines.
					case R.id.table_listview:
						if(_resultJSONObject != null)
						{
							ArrayList<Object> listDetailData = getData(_resultJSONObject, new C_BAR082DT_res());
							
							if(listDetailData == null || listDetailData.size() == 0)
								CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
							else
								showDetailInfo(listDetailData);
						}
						break;
					// All three start buttons send C_BAR020 with themselves as the display view
					// and share this handling; workNb_process then tells them apart.
					case R.id.warehouseout_return_exceptionStart_btn:
					case R.id.warehouseout_return_returnSerialStart_btn:
					case R.id.warehouseout_return_returnStart_btn:	
						if(_resultJSONObject != null)
						{
							Object regularWorkNb = getWorkNb(_resultJSONObject, new C_BAR020DT_res());	
											
							workNbType = ((C_BAR020DT_res)regularWorkNb).getWorkNbType();
							workNb_res = ((C_BAR020DT_res)regularWorkNb).getWorkNb();
										
							// Both fields come back as "" when absent, so a missing workNbType
							// reaches workNb_process and matches neither branch.
							if(workNbType != null)
								workNb_process(workNbType);
						}
						break;
				}
			}
			
			// Builds a C_BAR020DT_res from the reply's workNbType and workNb, with "" for missing
			// keys; for any other type argument it returns a bare Object.
			private Object getWorkNb(JSONObject _resultJSONObject, Object _type)
			{
				Object object = new Object();
				
				try
				{
					if(_type instanceof C_BAR020DT_res)
					{
						String workNbType = JsonUtils.isJsonValue(_resultJSONObject, "workNbType") ? _resultJSONObject.getString("workNbType") : "";
						String workNb = JsonUtils.isJsonValue(_resultJSONObject, "workNb") ? _resultJSONObject.getString("workNb") : "";
						
						object = new C_BAR020DT_res(workNbType, workNb);
					}
				}
				catch(JSONException e)
				{
					e.printStackTrace();
				}
				
				return  object;
			}

			// Returns null when "List" is absent or JSON null, otherwise a list that may be empty;
			// the type argument only picks the parser. If a JSONException occurs, the rows parsed
			// before it are returned. Example: {"List":[]} yields an empty list, which the caller
			// shows as no data.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type)
			{
				ArrayList<Object> list = null;
				
				// With org.json, isNull is true both for a missing key and for an explicit JSON
				// null.
				if(_resultJSONObject.isNull("List"))
					return null;
				else
					list = new ArrayList<>();
				
				try
				{
					JSONArray listArray = _resultJSONObject.getJSONArray("List");
					
					// Request rows keep four string fields; a missing key becomes "".
					if(_type instanceof C_BAR081DT_res)
					{
						for(int i = 0, j = listArray.length(); i < j; i++)
						{
							JSONObject listObject = listArray.getJSONObject(i);
							String isuNb = JsonUtils.isJsonValue(listObject, "isuNb") ? listObject.getString("isuNb") : "";
							String isuDt = JsonUtils.isJsonValue(listObject, "isuDt") ? listObject.getString("isuDt") : "";
							String trCd = JsonUtils.isJsonValue(listObject, "trCd") ? listObject.getString("trCd") : "";
							String trNm = JsonUtils.isJsonValue(listObject, "trNm") ? listObject.getString("trNm") : "";
							
							list.add(new C_BAR081DT_res(isuNb, isuDt, trCd, trNm));
						}
					}
					else if(_type instanceof C_BAR082DT_res)
					{
						// Detail rows keep eight string fields, quantity values included, each
						// defaulting to "".
						for(int i = 0, j = listArray.length(); i < j; i++)
						{
							JSONObject listObject = listArray.getJSONObject(i);
							String isuSq = JsonUtils.isJsonValue(listObject, "isuSq") ? listObject.getString("isuSq") : "";
							String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
							String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
							String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
							String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
							String unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : "";
							String soQtDsp = JsonUtils.isJsonValue(listObject, "soQtDsp") ? listObject.getString("soQtDsp") : "";
							String soQt = JsonUtils.isJsonValue(listObject, "soQt") ? listObject.getString("soQt") : "";
							
							list.add(new C_BAR082DT_res(isuSq, itemCd, itemNm, itemDc, lotNb, unitDc, soQtDsp, soQt));
						}
					}
				}
				catch(JSONException e)
				{
					e.printStackTrace();
				}
				
				return list;
			}
			
			// "Y" launches the activity matching the button that sent the request; "S" shows
			// WorkNbManager's alert, whose onStartWorkNb re-sends C_BAR020 for the same view; any
			// other value does nothing.
			private void workNb_process(String workNbType)
			{
				String warehouseCode = "";
				
				if(workNbType.equals("Y"))
				{				
					// Exception flow: process_type 8 with work number, work date and warehouse
					// code, but no fg or isuNb.
					if(requestAsynchronismTask.getDisplayView().getId() == R.id.warehouseout_return_exceptionStart_btn)
					{
						if(warehouseSelectedItem != null)
						{
							warehouseCode = warehouseSelectedItem.getItemCd();
						}
						
						Intent intentToReturnException = new Intent(getActivity(), WarehouseOutReturnStartActivity.class);
						
						intentToReturnException.putExtra("process_type", 8);
						intentToReturnException.putExtra("workNb", workNb_res);
						// workDt carries isuDt: the period end at initUI, or the date picked since.
						intentToReturnException.putExtra("workDt", isuDt);
						intentToReturnException.putExtra("baselocCd", warehouseCode);
						
						getActivity().startActivity(intentToReturnException);
					}	
					else if(requestAsynchronismTask.getDisplayView().getId() == R.id.warehouseout_return_returnStart_btn)
					{
						if(warehouseSelectedItem != null)
							warehouseCode = warehouseSelectedItem.getItemCd();
						
						// Regular return: process_type 7, plus fg from the last search and isuNb
						// of the row selected before onClick allowed this request.
						Intent intentToReturnException = new Intent(getActivity(), WarehouseOutReturnStartActivity.class);
						
						intentToReturnException.putExtra("process_type", 7);
						intentToReturnException.putExtra("workNb", workNb_res);
						intentToReturnException.putExtra("workDt", isuDt);
						intentToReturnException.putExtra("baselocCd", warehouseCode);
						intentToReturnException.putExtra("fg", fg);
						intentToReturnException.putExtra("isuNb", C_BAR081DT_res_selectItem.getIsuNb());
						
						getActivity().startActivity(intentToReturnException);
					}
					else if(requestAsynchronismTask.getDisplayView().getId() == R.id.warehouseout_return_returnSerialStart_btn)
					{
						//시리얼 바코드 액티비티로 넘어감.
						Intent intentToReturnException = new Intent(getActivity(), WarehouseOutReturnSerialBarcodeStartActivity.class);
		        		
						intentToReturnException.putExtra("workDt", isuDt);
						
						getActivity().startActivity(intentToReturnException);
						
					}
				}
				else if(workNbType.equals("S"))
				{
					workNbManager.showWorkNbAlert();
				}
			}

			// Failures reported with a result code get no handling here.
			@Override
			public void onFailProcess(String _resultCode, String _message)
			{
				
			}
			
			// Shows the searching progress bar whatever the status argument is; the success and
			// failure handlers remove it.
			@Override
			public void onProcessing(boolean status)
			{
				CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
			}

			// Uses the same guards as the success path, so only a failure for the current request
			// is shown to the user.
			@Override
			public void onFailProcess(String _message)
			{
				CommonDialog.removeProgressBar();
				
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)
					return;
				
				if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID()))
				{
					requestAsynchronismTask.initTaskId();
					return;
				}
				
				CommonDialog.showSimpleAlertDialog(getActivity(), _message);
			}
		});
		
		// Built after the request task because its callback re-sends C_BAR020 using the task's
		// last display view.
		workNbManager = new WorkNbManager(getActivity());
		
		workNbManager.setOnWorkNbManager(new OnWorkNbListener()
		{
			@Override
			public void onStartWorkNb()
			{
				requestTask_C_BAR020(requestAsynchronismTask.getDisplayView());
			}
		});
	}
	
	/**
	 * Wires every control to this fragment and sets the defaults: the period and work date come
	 * from the current month, and the warehouse from preferences.
	 */
	private void initUI()
	{
		//초기 기간을 설정함.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		
		//기간 이름칸  부분이랑 버튼 부분
		warehouseout_return_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehouseout_return_fromToDate_textView);
		warehouseout_return_fromToDate_textView.setText(Common.setDateForm(isuDt1, ".") + "   ~   " + Common.setDateForm(isuDt2, "."));
		Button warehouseout_return_fromToDate_btn = (Button) rootView.findViewById(R.id.warehouseout_return_fromToDate_btn);
		warehouseout_return_fromToDate_btn.setOnClickListener(this);
		
		//거래처명 부분과 버튼 부분(롱클릭: 초기화)
		warehouseout_return_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehouseout_return_searchCompanyName_textView);
		// Long press asks for confirmation, then resets the customer and shows its emptied code;
		// returning false leaves the long press unconsumed.
		warehouseout_return_searchCompanyName_textView.setOnLongClickListener(new OnLongClickListener()
		{
			public boolean onLongClick(View v)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage("거래처를 삭제하시겠습니까?").setCancelable(false).setPositiveButton("삭제", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						if(customSelectedItem == null)
							customSelectedItem = new SelectedItemDT();
							
						customSelectedItem.setInit();
						
						warehouseout_return_searchCompanyName_textView.setText(customSelectedItem.getItemCd());
					}
				}).setNegativeButton("취소", null);
				AlertDialog alert = builder.create();
				alert.show();
				return false;
			}
		});
		
		// Opens customer search with request code 6; the result arrives in onActivityResult.
		warehouseout_return_searchCompanyName_btn = (Button) rootView.findViewById(R.id.warehouseout_return_searchCompanyName_btn);
		warehouseout_return_searchCompanyName_btn.setOnClickListener(this);
		
		//조회버튼 부분
		warehouseout_return_search_btn = (Button) rootView.findViewById(R.id.warehouseout_return_search_btn);
		warehouseout_return_search_btn.setOnClickListener(this);
		
		//창고 부분과 버튼 부분
		warehouseout_return_warehouse_btn = (Button) rootView.findViewById(R.id.warehouseout_return_warehouse_btn);
		warehouseout_return_warehouse_btn.setOnClickListener(this);
		
		warehouseout_return_warehouse_searchbtn = (Button) rootView.findViewById(R.id.warehouseout_return_warehouse_searchbtn);
		warehouseout_return_warehouse_searchbtn.setOnClickListener(this);
		
		//입고일 부분과 버튼 부분
        warehouseout_return_warehouseInDate_textView = (TextView) rootView.findViewById(R.id.warehouseout_return_warehouseInDate_textView);
		// The displayed date and isuDt both start at the period end.
		datePickerDialog_selectDate = isuDt2;
		// The work date starts as the period end.
		isuDt = isuDt2;
		warehouseout_return_warehouseInDate_textView.setText(Common.setDateForm(datePickerDialog_selectDate, "."));
		Button warehouseout_return_warehouseInDate_btn = (Button) rootView.findViewById(R.id.warehouseout_return_warehouseInDate_btn);
		warehouseout_return_warehouseInDate_btn.setOnClickListener(this);
				
		//헤더리스트 어댑터와 리스트뷰 부분  //데이터리스트 어댑터와 리스트뷰 부분
		ListView warehouein_return_tableHeader_listview = (ListView) rootView.findViewById(R.id.warehouseout_return_tableHeader_listview);
		// The header list gets a single row of empty strings, so its adapter has exactly one item
		// to render.
		ArrayList<C_BAR081DT_res> titleList = new ArrayList<>();
		titleList.add(new C_BAR081DT_res("", "", "", ""));
		HeaderWarehouseOutReturnAdapter headerReturnAdapter = new HeaderWarehouseOutReturnAdapter(getActivity(), R.layout.view_warehouseout_return_row_header, titleList);
		warehouein_return_tableHeader_listview.setAdapter(headerReturnAdapter);
		
		// This instance is the one the search reply refills; replacing it would cut it off from
		// the adapter.
		C_BAR081DT_resList = new ArrayList<>();
		dataWarehouseOutReturnAdapter = new DataWarehouseOutReturnAdapter(getActivity(),R.layout.view_warehouseout_return_row_data, C_BAR081DT_resList);
		// table_listview is also the id the reply handler matches for detail replies, because
		// requestTask_C_BAR082 sends with this list view.
		warehouseout_return_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
		warehouseout_return_tableData_listview.setAdapter(dataWarehouseOutReturnAdapter);
		warehouseout_return_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
	    // 클릭시 항목 선택
		warehouseout_return_tableData_listview.setOnItemClickListener(WarehouseOutReturnFragment.this);
		// 롱 클릭시 C_BAR082로 상세내역 조회
		warehouseout_return_tableData_listview.setOnItemLongClickListener(WarehouseOutReturnFragment.this);
		
	    //'리스트 바닥'이 나오게 하는 부분
        LayoutInflater bottomLine = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A footer is added but hidden; since no header view is added, item positions index
        // C_BAR081DT_resList directly.
        View footer = bottomLine.inflate(R.layout.list_footer, null);
        warehouseout_return_tableData_listview.addFooterView(footer);
        footer.setVisibility(View.GONE);  
        //데이터 스크롤 부분
        final ScrollView warehouseout_return_scrollview = (ScrollView) rootView.findViewById(R.id.warehouseout_return_scrollview);
		// While a finger is down or moving on the list, the parent ScrollView is told not to
		// intercept, so the list scrolls itself; ACTION_UP hands scrolling back. Returning false
		// lets the list still process the touch.
		warehouseout_return_tableData_listview.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					warehouseout_return_scrollview.requestDisallowInterceptTouchEvent(false);
				}
				else
				{
					warehouseout_return_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				
				return false;
			}
		});	
				
		//예외입고 부분
		warehouseout_return_exceptionStart_btn = (Button) rootView.findViewById(R.id.warehouseout_return_exceptionStart_btn);
		warehouseout_return_exceptionStart_btn.setOnClickListener(this);
		
		//시리얼반품 부분
		warehouseout_return_returnSerialStart_btn = (Button) rootView.findViewById(R.id.warehouseout_return_returnSerialStart_btn);
		warehouseout_return_returnSerialStart_btn.setOnClickListener(this);
		
		//반품 시작 버튼 부분
		warehouseout_return_returnStart_btn = (Button) rootView.findViewById(R.id.warehouseout_return_returnStart_btn);
		warehouseout_return_returnStart_btn.setOnClickListener(this);
		
		//창고 부분
		setWarehouse();
	}
		
	/**
	 * Clicks the search button only once per fragment instance; both setMenuVisibility and
	 * onResume call it, and the flag keeps it to one automatic search.
	 */
	private void settingTapCall()
	{
		if(!firstCallFlag)
			warehouseout_return_search_btn.performClick();
		
		firstCallFlag = true;
	}
	
	/**
	 * Preselects the saved warehouse: a blank saved code falls back to the first entry, and a code
	 * not found in the list is kept while the button text stays unchanged. An empty list resets
	 * the selection and shows the plain warehouse label.
	 */
	private void setWarehouse()
	{
		//창고를 셋팅하는 부분
		if(warehouseList.size() > 0)
		{
			if(warehouseSelectedItem == null)
				warehouseSelectedItem = new SelectedItemDT();
				
			warehouseSelectedItem.setItemCd(lastWarehouse);
			
			if(!warehouseSelectedItem.getItemCd().trim().equals(""))
			{
				for(int cursor = 0, total = warehouseList.size(); cursor < total; cursor++)
				{
					if(warehouseList.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd()))
					{
						warehouseSelectedItem.setItemNm(warehouseList.get(cursor).getBaselocNm());
						warehouseout_return_warehouse_btn.setText(warehouseSelectedItem.getItemNm() +" \u25BC");
						break;
					}
				}
			}
			else
			{
				warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
				warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
				warehouseout_return_warehouse_btn.setText(warehouseSelectedItem.getItemNm() +" \u25BC");
			}
		}
		else
		{
			if(warehouseSelectedItem != null)
				warehouseSelectedItem.setInit();
			
			warehouseout_return_warehouse_btn.setText("창고 \u25BC");
		}
	}
	
	/**
	 * Replaces the map with dataSize false entries for positions 0 to dataSize-1; zero gives an
	 * empty map.
	 */
	private void initSetCheckBox(int dataSize)
	{
		warehouseOutReturn_checkedItem = new HashMap<>();
		
		for(int itemIndex = 0; itemIndex < dataSize; itemIndex++)
		{
			warehouseOutReturn_checkedItem.put(itemIndex, false);
		}	
	}
	
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			//기간 버튼
			case R.id.warehouseout_return_fromToDate_btn:
				// Period button opens the period dialog; its preset and date controls come back
				// here by id.
				showDateDialog(1, null, null);
				break;
			//거래처 콤보
			case R.id.warehouseout_return_searchCompanyName_btn:
				if(customSelectedItem == null)
					customSelectedItem = new SelectedItemDT();
				
				Intent intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
				intentToSearchCustomer.putExtra("fromActivity", "WarehouseOutTabActivity");
				intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
				
				// Request code 6 routes the result to the customer branch of onActivityResult; the
				// current selection is passed as the search word.
				startActivityForResult(intentToSearchCustomer, 6);
				break;
			//조회버튼 눌른 부분
			case R.id.warehouseout_return_search_btn:
				requestTask_C_BAR081();
				break;
			//창고콤보 부분
			case R.id.warehouseout_return_warehouse_btn:
				showDialog(v, warehouseList);
				break;
			case R.id.warehouseout_return_warehouse_searchbtn:
				if(warehouseSelectedItem == null)
					warehouseSelectedItem = new SelectedItemDT();
				
				Intent intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
				intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseOutTabActivity");
				intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseSelectedItem);
				
				// Request code 17 routes the result to the warehouse branch of onActivityResult.
				startActivityForResult(intentToSearchWarehouse_bottom, 17);
				break;
			//입고일 부분
			case R.id.warehouseout_return_warehouseInDate_btn:
				// The work-date picker opens at today rather than at the currently chosen work
				// date.
				showDateDialog(2, "WarehouseInDate", common.getCurrentDateDigits());
				break;
			//예외입고 부분
			case R.id.warehouseout_return_exceptionStart_btn:
				// Exception start requires a customer with a non-blank code, since that code is
				// sent as trCd.
				if(customSelectedItem == null || customSelectedItem.getItemCd().trim().equals(""))
				{
					CommonDialog.showSimpleAlertDialog(getActivity(), "거래처를 먼저 선택해주십시오.");
					return;
				}
				// Resets WorkNbManager's fg before the request reads it through getFg.
				workNbManager.initFg();
				//서버로 fg를 보내줌 그리고  정규버튼 타입을 받는 부분
				requestTask_C_BAR020(warehouseout_return_exceptionStart_btn);
				
				break;
			//시리얼 반품 부분
			case R.id.warehouseout_return_returnSerialStart_btn:
				
				workNbManager.initFg();
				//서버로 fg를 보내줌 그리고  정규버튼 타입을 받는 부분
				requestTask_C_BAR020(warehouseout_return_returnSerialStart_btn);
				
				break;
			//반품 시작
			case R.id.warehouseout_return_returnStart_btn:
				// Regular return requires a selected row, because the request and the launch read
				// trCd and isuNb from it.
				if(C_BAR081DT_res_selectItem == null)
				{
					CommonDialog.showSimpleAlertDialog(getActivity(), "의뢰 항목을 선택해주십시오.");
					return;
				}
				
				workNbManager.initFg();
				
				//서버로 fg를 보내줌 그리고  정규버튼 타입을 받는 부분
				requestTask_C_BAR020(warehouseout_return_returnStart_btn);
				
				break;
				
			//'당일' 부분 눌렀을때
			case R.id.dialogDate_simple_row1_colum1:
				// Quick presets use "view", so they only change the dialog's working dates;
				// nothing is committed until OK.
				setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
				break;
			//'1주' 눌렀을때
			case R.id.dialogDate_simple_row1_colum2:
				String[] weekStartEndDate = common.getWeekStartEndDate();
				// Indexes 1 and 2 of getWeekStartEndDate are used as start and end.
				setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
				break;
			//'당월' 눌렀을때
			case R.id.dialogDate_simple_row1_colum3:
				setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
				break;
			//'1개월' 눌렀을때
			case R.id.dialogDate_simple_row2_colum1:
				// The 1, 2 and 3 month presets differ only in the argument to getPreviousMonth;
				// each ends today.
				setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
				break;
			//'2개월' 눌렀을때
			case R.id.dialogDate_simple_row2_colum2:
				setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
				break;
			//'3개월' 눌렀을때
			case R.id.dialogDate_simple_row2_colum3:
				setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
				break;
				
			//시작일의 달력 버튼을 눌렀을때
			case R.id.dialogDate_date_row1_colum3:
				// The pickers open at the working date, so earlier edits in the same dialog
				// session are the starting point.
				showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
				break;
			//종료일의 달력 버튼을 눌렀을때
			case R.id.dialogDate_date_row2_colum3:
				showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
				break;
			//기간조회 대화상자의 '취소' 눌렀을때
			case R.id.dialogDate_cancel_btn:
				dateDialog.dismiss();
				break;
			//기간조회 대화상자의 '확인' 눌렀을때
			case R.id.dialogDate_ok_btn:
				// OK commits the working dates to the searched period and refreshes the summary
				// text; a search is not triggered.
				isuDt1 = datePickerDialog_StartDateTemp;
				isuDt2 = datePickerDialog_EndDateTemp;
				warehouseout_return_fromToDate_textView.setText(Common.setDateForm(isuDt1, ".") + "   ~   " + Common.setDateForm(isuDt2, "."));
				dateDialog.dismiss();
				break;
		}
	}
	
	/**
	 * Shows a bottom-anchored list dialog; the adapter is chosen from the element type, and a tap
	 * updates the selection only when opened from the warehouse button.
	 */
	@SuppressWarnings("unchecked")
	private void showDialog(final View v, final Object _dataList)
	{
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);	
		final Dialog mDialog = new Dialog(getActivity()); 
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);
				
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				switch(v.getId())
				{
					case R.id.warehouseout_return_warehouse_btn:
						ICM_BASE01_2DT_res_warehouse warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
						((TextView) v).setText(warehouseData.getBaselocNm() +" \u25BC");
						// warehouseSelectedItem exists here because setWarehouse created it
						// whenever the list has rows, and an empty list gives the dialog nothing
						// to tap.
						warehouseSelectedItem.setItemCd(warehouseData.getBaselocCd());
						warehouseSelectedItem.setItemNm(warehouseData.getBaselocNm());
						break;
				}
				mDialog.dismiss();
			}		
		});
		
		//타입별 어댑터 적용
		if(_dataList instanceof ArrayList)
		{
			// The adapter follows the first element that is one of the two known types; an empty
			// list leaves the dialog with no adapter.
			for(int i = 0; i < ((ArrayList<?>) _dataList).size(); i++)
			{
				if(((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT)
				{
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
				else if(((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse)
				{
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
					
				}
			}
		}
		
		//대화상자의 취소버튼
		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new OnClickListener()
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
	 * "view" sets the dialog's working dates, "store" sets the committed period, and any other
	 * type sets neither; the dialog labels are refreshed only once the dialog exists, so the
	 * initUI call updates fields only.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type)
	{
		if(_type.equals("view"))
		{
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		}
		else if(_type.equals("store"))
		{
			isuDt1 = _datePickerDialog_StartDate;
			isuDt2 = _datePickerDialog_EndDate;
		}
		
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null)
		{
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	/**
	 * Case 1 builds the period dialog; case 2 opens a DatePickerDialog at currentDate, whose
	 * result onDateSet routes by _dateType.
	 */
	private void showDateDialog(int _id, String _dateType, String currentDate)
	{
		switch(_id)
		{
			//기간을 입력할 대화상자 팝업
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
				
				// Seeds the working dates from the committed period each time, so reopening after
				// Cancel discards unsaved edits.
				setStartEndDate(isuDt1, isuDt2, "view");
				dateDialog.show();
				break;	
			//DatePickerDialog에서 날짜를 선택할 때
			case 2:
				datePickerDialog_DateType = _dateType;
				
				// currentDate is read as eight digits: characters 0-3 year, 4-5 month, 6-7 day;
				// the month is reduced by one for the zero-based picker, so a month part of 03
				// becomes 2.
				year = Integer.valueOf(currentDate.substring(0, 4));
				month = Integer.valueOf(currentDate.substring(4, 6));
				day = Integer.valueOf(currentDate.substring(6, 8));
				
				DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
				datePickerDialog.show();
				break;
		}
	}
	
	/**
	 * Rebuilds the eight-digit date: selectedMonth is zero-based, so 0 becomes "01", and a day of
	 * 5 becomes "05"; the year is used as is.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
		{
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			
			//한자리 수 앞에 0붙이기
			String convertMonth;
			if(month + 1 < 10)
				convertMonth = "0" + String.valueOf(month + 1);
			else
				convertMonth = String.valueOf(month + 1);
			
			String convertDay;
			if(day < 10)
				convertDay = "0" + String.valueOf(day);
			else
				convertDay = String.valueOf(day);
			
			String date =  year + convertMonth + convertDay;	
			
			// Start and end update only the dialog's working dates, while the work date is applied
			// immediately with no OK step.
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
			else if(datePickerDialog_DateType.equals("WarehouseInDate"))
			{
				datePickerDialog_selectDate = date;
				isuDt = date;
				warehouseout_return_warehouseInDate_textView.setText(Common.setDateForm(date, "."));
			}
		}
	};
	
	/**
	 * Selects the row and requests its detail lines; the check map is left as is. Returning false
	 * leaves the long press unconsumed.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		C_BAR081DT_res_selectItem = C_BAR081DT_resList.get(position);
		requestTask_C_BAR082();
		
		return false;
	}
	
	/**
	 * Lists the detail lines of the long-pressed row; its OK button closes the dialog and clicks
	 * return start, which continues with that same row.
	 */
	private void showDetailInfo(ArrayList<Object> listDetailData)
	{
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		dateDialog = new Dialog(getActivity());
		dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dateDialog.setContentView(innerView);
			
		TextView dialogDetailInfo_title_textView = (TextView) innerView.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText("출고반품 상세내역");
		
		ListView dialogDetailInfo_tableHeader_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableHeader_listview);
		ArrayList<C_BAR082DT_res> titleList = new ArrayList<>();
		titleList.add(new C_BAR082DT_res("", "", "", "", "", "", "", ""));
		HeaderDialog_WarehouseOutReturnDetailAdapter headerDialog_WarehouseOutReturnDetailAdapter = new HeaderDialog_WarehouseOutReturnDetailAdapter(getActivity(), R.layout.view_dialog_warehouseout_return_detail_row_header, titleList);
		dialogDetailInfo_tableHeader_listview.setAdapter(headerDialog_WarehouseOutReturnDetailAdapter);
		
		ArrayList<C_BAR082DT_res> C_BAR082DT_resList = new ArrayList<>();
		DataDialog_WarehouseOutReturnDetailAdapter dataDialog_WarehouseOutReturnDetailAdapter = new DataDialog_WarehouseOutReturnDetailAdapter(getActivity(), R.layout.view_dialog_warehouseout_return_detail_row_data, C_BAR082DT_resList);
		ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		dialogDetailInfo_tableData_listview.setAdapter(dataDialog_WarehouseOutReturnDetailAdapter);
		dialogDetailInfo_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		
		// Rows are added to the list the adapter was given, so they appear when the dialog is
		// shown.
		for(int cursor = 0, total = listDetailData.size(); cursor < total; cursor++)
		{
			C_BAR082DT_resList.add((C_BAR082DT_res)listDetailData.get(cursor));
		}
			
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);
		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		
		//버튼의 명칭을 해당 액티비티의 성격에 맞게 변경함.
		dialogDetailInfo_ok_btn.setText("출고반품 시작");
		
		dialogDetailInfo_cancel_btn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dateDialog.dismiss();
			}
		});
		 
		dialogDetailInfo_ok_btn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				dateDialog.dismiss();
				
				// performClick runs the regular return check and C_BAR020 request as if the button
				// had been tapped.
				warehouseout_return_returnStart_btn.performClick();
			}
		});
		
		dateDialog.show();
	}
	
	/**
	 * Single selection: every flag is reset, then only the tapped position is marked before the
	 * list redraws.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		C_BAR081DT_res_selectItem = C_BAR081DT_resList.get(position);
		initSetCheckBox(C_BAR081DT_resList.size());
		warehouseOutReturn_checkedItem.put(position, true);
		dataWarehouseOutReturnAdapter.notifyDataSetChanged();
	}
	
	/**
	 * resultCode is not checked; any returned Intent is applied, and a null Intent changes
	 * nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		if(data != null)
		{
			switch(requestCode)
			{
				// 고객사 선택부분
				case 6:
					// 거래처 검색 결과에 따라 셋팅을 해줌.
					ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res)data.getSerializableExtra("selectedItem");
					
					// customSelectedItem exists here because onClick created it before launching
					// the search; a null selection clears the customer.
					if(resultCustomer == null)
					{
						customSelectedItem.setInit();
					}
					else
					{
						customSelectedItem.setItemNm(resultCustomer.getTrNm());
						customSelectedItem.setItemCd(resultCustomer.getTrCd());
					}
					warehouseout_return_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
					break;
				//창고 선택 부분
				case 17: // 검색을 하고 돌아옴
					// 창고 검색 결과에 따라 셋팅을 해줌.
					ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res)data.getSerializableExtra("selectedItem");
					
					// A null warehouse selection falls back to the first listed warehouse.
					if(resultWarehouse == null)
					{
						setWarehouseTopRow();
					}
					else
					{
						warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
						warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
						String name = warehouseSelectedItem.getItemNm();
						warehouseout_return_warehouse_btn.setText(name + " \u25BC");
					}
					break;
			}
		}
	}
	
	/**
	 * Fallback after a warehouse search returns no selection: the first listed warehouse, or the
	 * plain label when the list is empty.
	 */
	private void setWarehouseTopRow()
	{
		// 검색을 취소했으므로 맨 첫 행을 넣어줌.
		if(warehouseList.size() > 0)
		{
			warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
			warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());
			warehouseout_return_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " \u25BC");
		}
		else
		{
			if(warehouseSelectedItem != null)
				warehouseSelectedItem.setInit();
			
			warehouseout_return_warehouse_btn.setText("창고 \u25BC");
		}
	}
	
	/**
	 * Disables barcode use and installs a listener that ignores every event, so scans do nothing
	 * on this tab; a session without a scanner is skipped.
	 */
	private void settingBarcode()
	{
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		
		if(barcodeScanner != null)
		{
			barcodeScanner.setUseBarcode(false);
			
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener()
			{
				@Override
				public void oninitComponents() { }
	
				@Override
				public void onSuccess(String resultData) { }
	
				@Override
				public void onFail() { }
			});
		}
	}
	
	/**
	 * Builds C_BAR020 and sends it with the pressed button as display view, so the reply reaches
	 * the start-button case; trCd comes from the customer for exception/serial and from the
	 * selected row for regular return.
	 */
	private void requestTask_C_BAR020(View view)
	{
		//사용할 변수 선언 부분
		String workNb = this.workNb; 		//의뢰처리번호
		String trCd = "";			 		//거래처코드
		String isuDt = this.isuDt; 			//출고일
		String whCd = "";					//창고코드
		String remarkDc = this.remarkDc; 	//비고
		String fg = workNbManager.getFg();  //코드의 고유형식
		
		switch(view.getId())
		{
			case R.id.warehouseout_return_exceptionStart_btn: // 예외입고 버튼 누른 부분
			case R.id.warehouseout_return_returnSerialStart_btn: //시리얼 입고 버튼 누른 부분
				trCd = customSelectedItem != null ? customSelectedItem.getItemCd() : "";
				break;
			case R.id.warehouseout_return_returnStart_btn: // 반품시작 버튼 누른 부분
				trCd = C_BAR081DT_res_selectItem.getTrCd();
				break;
		}
		
		//변수들 셋팅 함
		whCd = warehouseSelectedItem != null ? warehouseSelectedItem.getItemCd() : "";
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb\t  : " + workNb);
		Log.i("test", "*isuDt\t  : " + isuDt);
		Log.i("test", "*whCd\t  : " + whCd);
		Log.i("test", "*remarkDc  : " + remarkDc);
		Log.i("test", "*fg\t\t  : " + fg);
		Log.i("test", "==============================");
		
		//jsonobject와 직접연결하여 가공을 통해서 직접 넣어주는 부분.
		C_BAR020DT C_BAR020DT = new C_BAR020DT(workNb, trCd, isuDt, whCd, remarkDc, fg);
		
		//통신 타겟의 포인터
		requestAsynchronismTask.requestTask(view, "", "C_BAR020", getJSONObject_C_BAR020(C_BAR020DT));
	}
	
	/**
	 * Searches requests in the committed period, filtered by customer code when one is chosen (""
	 * otherwise), and sends with the search button as display view.
	 */
	private void requestTask_C_BAR081()
	{
		//사용할 변수 선언 부분
		String isuDt1 = this.isuDt1;  //출고기간시작
		String isuDt2 = this.isuDt2;  //출고기간끝
		String trCd = "";     //거래처코드
		
		//변수들 셋팅하는 부분
		trCd = customSelectedItem != null ? customSelectedItem.getItemCd() : "";
		// fg is set here so that a later regular return forwards "6" along with the row it
		// selected.
		this.fg = "6"; //6(반품) 을 넣어준다.
		
		Log.i("test", "==============================");
		Log.i("test", "*isuDt1\t  : " + isuDt1);
		Log.i("test", "*isuDt2\t  : " + isuDt2);
		Log.i("test", "*trCd\t  : " + trCd);
		Log.i("test", "==============================");
		
		//jsonobject와 직접연결하여 가공을 통해서 직접 넣어주는 부분.
		C_BAR081DT C_BAR081DT = new C_BAR081DT(isuDt1, isuDt2, trCd);
		
		//통신 타겟의 포인터
		requestAsynchronismTask.requestTask(warehouseout_return_search_btn, "", "C_BAR081", getJSONObject_C_BAR081(C_BAR081DT));
	}
	
	/**
	 * Sends the selected row's isuNb with the data list view as display view; callers must set
	 * C_BAR081DT_res_selectItem first.
	 */
	private void requestTask_C_BAR082()
	{
		//사용할 변수 선언 부분
		String isuNb = C_BAR081DT_res_selectItem.getIsuNb(); //의뢰처리번호
		
		Log.i("test", "==============================");
		Log.i("test", "*isuNb\t  : " + isuNb);
		Log.i("test", "==============================");
		
		//jsonobject와 직접연결하여 가공을 통해서 직접 넣어주는 부분.
		C_BAR082DT C_BAR082DT = new C_BAR082DT(isuNb);
		
		//통신 타겟의 포인터
		requestAsynchronismTask.requestTask(warehouseout_return_tableData_listview, "", "C_BAR082", getJSONObject_C_BAR082(C_BAR082DT));
	}
	
	/**
	 * Thin wrappers that hand the request objects to MakeJSONType for their JSON bodies.
	 */
	private JSONObject getJSONObject_C_BAR020(C_BAR020DT C_BAR020DT)
	{
		return MakeJSONType.getJSONObject_C_BAR020(C_BAR020DT);
	}
	
	private JSONObject getJSONObject_C_BAR081(C_BAR081DT C_BAR081DT)
	{
		return MakeJSONType.getJSONObject_C_BAR081(C_BAR081DT);
	}
	
	private JSONObject getJSONObject_C_BAR082(C_BAR082DT C_BAR082DT)
	{
		return MakeJSONType.getJSONObject_C_BAR082(C_BAR082DT);
	}
	
	/**
	 * Tab visibility drives the receiver and barcode setup: visible starts the broadcast receiver,
	 * runs the one-time search and mutes the scanner; hidden stops the receiver.
	 */
	@Override
	public void setMenuVisibility(boolean menuVisible)
	{
		super.setMenuVisibility(menuVisible);
		
		if(menuVisible)
		{
			startBroadcastForMQTT();
			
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
	 
	/**
	 * Restarts receiver and scanner settings only when this tab was the visible one when paused.
	 */
	@Override
	public void onResume()
	{
		if(visibleCheck)
		{
			startBroadcastForMQTT();
			settingBarcode();
			
			if(!firstCallFlag)
				settingTapCall();
		}
		super.onResume();
	}
	
	/**
	 * Stops the receiver only if this tab started it, keeping start and stop paired.
	 */
	@Override
	public void onPause()
	{
		if(visibleCheck)
		{
			stopBroadcastForMQTT();
		}
		super.onPause();
	}
	
	/**
	 * Null-checked so a call before initSetting has created the task does nothing.
	 */
	private void startBroadcastForMQTT()
	{
		if(requestAsynchronismTask != null)
			requestAsynchronismTask.broadcastReceiverStart();
	}
	
	private void stopBroadcastForMQTT()
	{
		if(requestAsynchronismTask != null)
			requestAsynchronismTask.broadcastReceiverStop();
	}
}
