/*
 * Shows a searchable list of warehouse-out work records, lets the user pick one, and either
 * deletes it on the server or opens its detail screen. Search filters come from the out-number
 * field, a warehouse chosen from a bottom popup or a search screen, a customer chosen on a search
 * screen, and a date range held in rcvDt/rcvDtEnd. One RequestAsynchronismTask carries both the
 * search (C_BAR046) and the delete (C_BAR024) requests, and its success callback uses the button
 * passed as display view to decide how to handle each reply. A successful delete presses the
 * search button again, so the list is reloaded from the server. Receivers, the barcode listener
 * and the first automatic search start only while the fragment is the visible menu page, tracked
 * by visibleCheck and firstCallFlag.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start.WarehouseOutEditDeleteStartActivity;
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
 * @title	창고출고 수정삭제
 *
 */
public class WarehouseOutEditDeleteFragment extends Fragment implements View.OnClickListener ,AdapterView.OnItemClickListener {
	/**
	 * Inflated layout that every findViewById in initUI searches; it is set in onCreateView before
	 * initUI runs.
	 */
	private View rootView;
	/**
	 * Holds the cached warehouse list and the last chosen warehouse code, which is written back
	 * whenever the user picks a warehouse.
	 */
	private SettingSharedPreferences preferences;
	
	private EditText warehouseout_editdelete_warehouseOutNumber_editText;				// 창고출고번호
	private TextView warehouseout_editdelete_searchCompanyName_textView, warehouseout_editdelete_fromToDate_textView;	// 검색 창고/거래처/기간
	private Button warehouseout_editdelete_warehouse_btn, warehouseout_editdelete_warehouse_searchbtn, warehouseout_editdelete_fromToDate_btn, warehouseout_editdelete_search_btn;		// 창고 버튼
	private Button warehouseout_editdelete_searchCompanyName_btn;						// 거래처검색 버튼
	
	/**
	 * Backing list for dataReturnAdapter; search replies clear and refill this same instance so
	 * the adapter keeps pointing at it.
	 */
	private ArrayList<C_BAR046DT_res> C_BAR046DT_resList;				// 창고출고수정삭제 테이블 리스트
	private DataWarehouseOutEditDeleteAdapter dataReturnAdapter;		// 창고출고수정삭제 테이블 어댑터
	/**
	 * Row picked by onItemClick; delete and detail refuse to run while it is null, and each new
	 * search resets it to null.
	 */
	private C_BAR046DT_res C_BAR046DT_res_selectItem;					// 창고출고수정삭제 테이블 선택아이템
	private ListView warehouseout_editdelete_tableData_listview;		// 창고출고수정삭제 테이블 리스트
	private Button warehouseout_editdelete_workDelete_btn, warehouseout_editdelete_workDetail_btn;
	
	/**
	 * Committed search range as yyyyMMdd strings, sent as isuDt and isuDtEnd; only initUI (this
	 * month's start to today) and the date dialog's OK button change them.
	 */
	private String rcvDt, rcvDtEnd;
	/**
	 * Division code copied from the session once in initSetting and sent with searches and to the
	 * detail screen.
	 */
	private String divCd;
	
	/**
	 * Current customer and warehouse filters; either can still be null when a search runs, in
	 * which case an empty code is sent.
	 */
	private SelectedItemDT customSelectedItem, warehouseSelectedItem;
	private ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList;
	private String lastWarehouse;
	private Common common;
	// Commdialog
	private DatePickerDialog.OnDateSetListener datePickerListener;
	/**
	 * DateType records which end ("StartDate" or "EndDate") the open DatePicker will fill; the two
	 * Temp values are the range being edited inside the date dialog before OK commits it.
	 */
	private String datePickerDialog_DateType, datePickerDialog_StartDateTemp, datePickerDialog_EndDateTemp;
	private String datePickerDialog_selectDate;
	private Dialog dateDialog;
	/**
	 * Start and end labels inside the date dialog; they stay null until the dialog is first built,
	 * which setStartEndDate checks before writing to them.
	 */
	private TextView dialogDate_date_row1_colum2, dialogDate_date_row2_colum2;
	/**
	 * Scratch values for the DatePicker: filled from a yyyyMMdd string with a 1-based month before
	 * the picker opens, then overwritten with the picker's own values in onDateSet.
	 */
	int year, month, day;
	
	/**
	 * True while this fragment is the visible menu page; onResume and onPause act on receivers and
	 * the scanner only when it is set.
	 */
	private boolean visibleCheck = false;									// setMenuVisibility에 따라 onResume , onPause 조절
	/**
	 * Becomes true after the first automatic search, so showing the page again does not trigger
	 * another one.
	 */
	private boolean firstCallFlag = false;									// 처음에 화면이 보여지는지 
	private RequestAsynchronismTask requestAsynchronismTask;				// 서버와의 통신
	/**
	 * Shared session taken from NetworkCheck; initSetting reads the division code from it and
	 * settingBarcode reads the scanner.
	 */
	private SessionData sessionData = null;
	
	
	// 선택된 작업을 표시하기 위한 체크박스값들.
	public static HashMap<Integer, Boolean> warehouseOutEditDelete_checkedItem;			// 체크해놓음.
	
	/**
	 * Inflates the layout, then runs initSetting before initUI because initUI relies on common,
	 * divCd and warehouseList being ready.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_warehouseout_editdelete, container, false);
		initSetting();
		initUI();
		return rootView;
	}
	
	/**
	 * @description 창고출고 수정/삭제  초기화
	 */
	private void initSetting(){
		// The preferences and session must be available here, since divCd and the warehouse list
		// are read straight from them.
		preferences = SettingSharedPreferences.getInstance(getActivity());
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		divCd = sessionData.getDivCd();
		// Warehouse list offered in the bottom popup; setWarehouse uses it with lastWarehouse to
		// choose the initial selection.
		warehouseList = preferences.getWarehouses("0", divCd, true);
		lastWarehouse = preferences.getLast_warehouse();
		
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		// One listener serves both requests; the display view passed to requestTask decides which
		// branch handles the reply.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed first so it disappears even when the reply is
				// dropped as stale.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// A reply is handled only when its task ID matches the current request's ID;
					// otherwise the IDs are reset and the reply is ignored.
					if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						switch (requestAsynchronismTask.getDisplayView().getId()) {
							case R.id.warehouseout_editdelete_search_btn:
								if (_resultJSONObject != null) {
									// A missing "List" gives null, which is then turned into an
									// empty list so the table is cleared and the empty-result
									// alert still shows.
									ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR046DT_res());
									if(resData == null){						// List 가 없으면 빈 결과로 처리
										resData = new ArrayList<>();
									}
									if(resData.size() == 0){
										CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
									}
									// Clears and refills the existing list rather than replacing
									// it, because the adapter holds a reference to this instance.
									C_BAR046DT_resList.clear();
									for(int cursor = 0, total = resData.size(); cursor <total; cursor ++){
										C_BAR046DT_resList.add((C_BAR046DT_res)resData.get(cursor));
									}
									C_BAR046DT_res_selectItem = null;
									// Resets the check map to all false for the new row count, so
									// no row stays marked after a new search.
									initSetCheckBox(C_BAR046DT_resList.size());
									dataReturnAdapter.notifyDataSetChanged();
									warehouseout_editdelete_tableData_listview.setOnItemClickListener(WarehouseOutEditDeleteFragment.this);
								}
								break;
							case R.id.warehouseout_editdelete_workDelete_btn:
								Toast.makeText(getActivity(), "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
								// Pressing search again reloads the list, so the deleted work
								// disappears and the selection and check marks are reset by the
								// search branch.
								warehouseout_editdelete_search_btn.performClick();
								break;
						}
					}
					else{
						// A mismatched ID means this reply belongs to an older request; the IDs
						// are reset so the next request starts matching again.
						requestAsynchronismTask.initTaskId();
					}
				}
			}
			
			@Override
			public void onProcessing(boolean status) {
				// Chooses the progress message from the button that sent the request: the delete
				// button gets the deleting text, every other view the searching text.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.warehouseout_editdelete_workDelete_btn:
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_deleting));
						break;
					default:
						CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
						break;
				}
			}
			
			@Override
			public void onFailProcess(String _resultCode, String _message) {}
			
			@Override
			public void onFailProcess(String _message) {
				// Failure also clears the progress bar, and shows the server message only when the
				// reply matches the current request.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						CommonDialog.showSimpleAlertDialog(getActivity(), _message);
					} else {
						requestAsynchronismTask.initTaskId();
					}
				}
			}
			
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {}
			
			/**
			 * @title JSONObject 에서 Data 추출
			 * @description Object 객체 자리에 추출할 값 형태.
			 */
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				
				if (!_resultJSONObject.isNull("List")) {
					list = new ArrayList<>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						if(_type instanceof C_BAR046DT_res){											// 창고출고 수정삭제 (조회)
							for (int i = 0, j = listArray.length(); i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								
								String workNb = "";
								// Each field defaults to an empty string when
								// JsonUtils.isJsonValue reports the key as having no value, so
								// rows never hold null fields from here.
								if (JsonUtils.isJsonValue(listObject, "workNb")) { workNb = listObject.getString("workNb"); }
								
								String isuFg = "";
								if (JsonUtils.isJsonValue(listObject, "isuFg")) { isuFg = listObject.getString("isuFg"); }
								
								String trCd = "";
								if (JsonUtils.isJsonValue(listObject, "trCd")) { trCd = listObject.getString("trCd"); }
								
								String trNm = "";
								if (JsonUtils.isJsonValue(listObject, "trNm")) { trNm = listObject.getString("trNm"); }
								
								String whCd = "";
								if(JsonUtils.isJsonValue(listObject, "whCd")){ whCd = listObject.getString("whCd");}
								
								String whNm = "";
								if(JsonUtils.isJsonValue(listObject, "whNm")){ whNm = listObject.getString("whNm");}
								
								String s = "";
								if(JsonUtils.isJsonValue(listObject, "isuNb")){s = listObject.getString("isuNb");}
								
								// The last constructor argument is the isuNb value read just
								// above.
								list.add(new C_BAR046DT_res(workNb, isuFg, trCd, trNm, whCd, whNm, s));
							}
						}
					} catch (JSONException e) {
						// On a JSONException the rows parsed before the failing element are kept
						// and returned.
						e.printStackTrace();
					}
				}
				
				return list;
			}
		});
	}
	
	/**
	 * @description 창고출고 수정삭제 화면초기화
	 */
	private void initUI(){
		// Binds every view, sets listeners to this fragment, and fills the initial date range and
		// warehouse; settingBarcode and the first search run later from setMenuVisibility or
		// onResume.
		warehouseout_editdelete_warehouseOutNumber_editText = (EditText) rootView.findViewById(R.id.warehouseout_editdelete_warehouseOutNumber_editText);
		warehouseout_editdelete_searchCompanyName_textView = (TextView) rootView.findViewById(R.id.warehouseout_editdelete_searchCompanyName_textView);
		
		
		// A long press on the customer label asks to clear the customer filter, so the next search
		// is sent with whatever code setInit leaves.
		warehouseout_editdelete_searchCompanyName_textView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage("거래처를 삭제하시겠습니까?")
						.setCancelable(false)
						.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The customer item can still be null if the search screen was
								// never opened, so it is created before being reset.
								if(customSelectedItem == null){
									customSelectedItem = new SelectedItemDT();
								}
								customSelectedItem.setInit();
								warehouseout_editdelete_searchCompanyName_textView.setText(customSelectedItem.getItemCd());
							}
						})
						.setNegativeButton("취소", null);
				AlertDialog alert = builder.create();
				alert.show();
				// Returning false reports the long press as not consumed.
				return false;
			}
		});
		warehouseout_editdelete_searchCompanyName_btn = (Button) rootView.findViewById(R.id.warehouseout_editdelete_searchCompanyName_btn);
		warehouseout_editdelete_searchCompanyName_btn.setOnClickListener(this);
		
		warehouseout_editdelete_warehouse_btn = (Button) rootView.findViewById(R.id.warehouseout_editdelete_warehouse_btn);
		warehouseout_editdelete_warehouse_btn.setOnClickListener(this);
		
		warehouseout_editdelete_warehouse_searchbtn = (Button) rootView.findViewById(R.id.warehouseout_editdelete_warehouse_searchbtn);
		warehouseout_editdelete_warehouse_searchbtn.setOnClickListener(this);
		
		// The "store" mode writes rcvDt/rcvDtEnd directly; this must run before the range label
		// below reads them, and the dialog labels are still null so the display update is skipped.
		setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentDateDigits(), "store");
		
		
		warehouseout_editdelete_fromToDate_textView = (TextView) rootView.findViewById(R.id.warehouseout_editdelete_fromToDate_textView);
		warehouseout_editdelete_fromToDate_textView.setText(Common.setDateForm(rcvDt, ".") + "   ~   " + Common.setDateForm(rcvDtEnd, "."));
		
		warehouseout_editdelete_fromToDate_btn = (Button) rootView.findViewById(R.id.warehouseout_editdelete_fromToDate_btn);
		warehouseout_editdelete_fromToDate_btn.setOnClickListener(this);
		
		warehouseout_editdelete_search_btn = (Button) rootView.findViewById(R.id.warehouseout_editdelete_search_btn);
		warehouseout_editdelete_search_btn.setOnClickListener(this);
		
		// Header
		ListView warehein_editdelete_tableHeader_listview = (ListView)rootView.findViewById(R.id.warehoueout_editdelete_tableHeader_listview);
		// A single blank item gives the header adapter exactly one row to draw above the data
		// table.
		ArrayList<C_BAR046DT_res> titleList = new ArrayList<>();
		titleList.add(new C_BAR046DT_res("","","","","","",""));
		HeaderWarehouseOutEditDeleteAdapter headerReturnAdapter = new HeaderWarehouseOutEditDeleteAdapter(getActivity(), R.layout.view_warehouseout_editdelete_row_header, titleList);
		warehein_editdelete_tableHeader_listview.setAdapter(headerReturnAdapter);
		
		// Data
		C_BAR046DT_resList = new ArrayList<C_BAR046DT_res>();
		dataReturnAdapter = new DataWarehouseOutEditDeleteAdapter(getActivity(), R.layout.view_warehouseout_editdelete_row_data, C_BAR046DT_resList);
		warehouseout_editdelete_tableData_listview = (ListView)rootView.findViewById(R.id.table_listview);
		warehouseout_editdelete_tableData_listview.setAdapter(dataReturnAdapter);
		warehouseout_editdelete_tableData_listview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		warehouseout_editdelete_tableData_listview.setOnItemClickListener(this);
		
		// Adds a footer view to the table and hides it right away.
		View footer = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null);
		warehouseout_editdelete_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);
		final ScrollView warehouseout_editdelete_scrollview = (ScrollView)rootView.findViewById(R.id.warehouseout_editdelete_scrollview);

		// While a finger is down or moving on the table, the outer ScrollView is told not to
		// intercept, so the list scrolls itself; lifting the finger hands scrolling back to the
		// ScrollView.
		warehouseout_editdelete_tableData_listview.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				if(action == MotionEvent.ACTION_UP){
					warehouseout_editdelete_scrollview.requestDisallowInterceptTouchEvent(false);
				}
				else{
					warehouseout_editdelete_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				// Returning false lets the ListView still process the touch for scrolling and item
				// clicks.
				return false;
			}
		});
		
		warehouseout_editdelete_workDelete_btn = (Button) rootView.findViewById(R.id.warehouseout_editdelete_workDelete_btn);
		warehouseout_editdelete_workDelete_btn.setOnClickListener(this);

		
		warehouseout_editdelete_workDetail_btn = (Button) rootView.findViewById(R.id.warehouseout_editdelete_workDetail_btn);
		warehouseout_editdelete_workDetail_btn.setOnClickListener(this);
		
		// Runs last, once the warehouse button it labels has been bound.
		setWarehouse();						// 가져온 창고정보를 여기 셋팅!
	}
	
	/**
	 * @description UI 가 최초로 Focus 될때 창고출고 리스트 조회 진행.
	 */
	private void settingTapCall(){
		if (!firstCallFlag){
			warehouseout_editdelete_search_btn.performClick();
		}
		firstCallFlag = true;
	}
	
	/**
	 * @description 창고 만들기 초기화
	 */
	private void setWarehouse(){
		if(warehouseList.size() > 0){
			if(warehouseSelectedItem == null){
				warehouseSelectedItem = new SelectedItemDT();
			}
			warehouseSelectedItem.setItemCd(lastWarehouse);
			// A blank saved code means nothing was chosen before, so the else branch falls back to
			// the first warehouse.
			if(!warehouseSelectedItem.getItemCd().trim().equals("")){			// 최종 선택했던 창고가 있을 경우.
				for(int cursor = 0, total = warehouseList.size(); cursor < total; cursor ++){
					if(warehouseList.get(cursor).getBaselocCd().equals(warehouseSelectedItem.getItemCd())){		// 최근 검색한 창고와 동일한 것
						warehouseSelectedItem.setItemNm(warehouseList.get(cursor).getBaselocNm());
						warehouseout_editdelete_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
						// Stops at the first matching code; if no entry matches, the saved code
						// stays selected with the button text left as it was.
						return;
					}
				}
			}
			else{
				warehouseSelectedItem.setItemNm(warehouseList.get(0).getBaselocNm());
				warehouseSelectedItem.setItemCd(warehouseList.get(0).getBaselocCd());		// 제일 첫번째 것을 창고 디폴트값으로 설정.
				warehouseout_editdelete_warehouse_btn.setText(warehouseSelectedItem.getItemNm() + " ▼");
			}
		}
		else{
			if(warehouseSelectedItem != null){
				// With no warehouses any earlier selection is reset, so searches send no stale
				// warehouse code.
				warehouseSelectedItem.setInit();
			}
			warehouseout_editdelete_warehouse_btn.setText("창고 ▼");
		}
	}
	
	/**
	 * @description 체크박스 리스트 초기화
	 * @param dataSize
	 */
	private void initSetCheckBox(int dataSize){
		// A new map is created each time rather than cleared, so the static field always points at
		// the map built from the latest list.
		warehouseOutEditDelete_checkedItem = new HashMap<Integer, Boolean>();
		for(int itemIndex = 0 ; itemIndex < dataSize ; itemIndex++){
			warehouseOutEditDelete_checkedItem.put(itemIndex, false);
		}
		
	}
	
	@Override
	public void onClick(View v) {
		Intent intentToSearchCustomer;
		Intent intentToSearchWarehouse_bottom;
		
		switch (v.getId()) {
			case R.id.warehouseout_editdelete_searchCompanyName_btn:			// 거래처검색
				if(customSelectedItem == null){
					customSelectedItem = new SelectedItemDT();
				}
				
				intentToSearchCustomer = new Intent(getActivity(), SearchCustomerActivity.class);
				intentToSearchCustomer.putExtra("fromActivity", "WarehouseOutTabActivity");
				// The current customer item is passed as the search word; request code 6 is the
				// one onActivityResult handles for customers.
				intentToSearchCustomer.putExtra("searchWord", customSelectedItem);
				startActivityForResult(intentToSearchCustomer, 6);
				break;
			case R.id.warehouseout_editdelete_warehouse_btn:
				showDialog(v, warehouseList);
				break;
				
			case R.id.warehouseout_editdelete_warehouse_searchbtn:
				if(warehouseSelectedItem == null){
					warehouseSelectedItem = new SelectedItemDT();
				}
				intentToSearchWarehouse_bottom = new Intent(getActivity(), SearchWarehouseActivity.class);
				intentToSearchWarehouse_bottom.putExtra("fromActivity", "WarehouseInTabActivity");
				intentToSearchWarehouse_bottom.putExtra("searchWord", warehouseSelectedItem);
				// Request code 17 pairs with the warehouse case in onActivityResult.
				startActivityForResult(intentToSearchWarehouse_bottom, 17);
				break;
			
			case R.id.warehouseout_editdelete_fromToDate_btn:
				// Mode 1 builds the range dialog; the null arguments are not used in that mode.
				showDateDialog(1,  null, null);
				break;
				
			case R.id.warehouseout_editdelete_search_btn:
				requestTask_C_BAR046();
				break;
				
			case R.id.warehouseout_editdelete_workDelete_btn:
				// Delete needs a selected row; the alert is shown and the switch ends without
				// sending anything.
				if (C_BAR046DT_res_selectItem == null){
					CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.label_ness_select_work));
					break;
				}
				
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage(R.string.alert_message_del_confirm)
						.setCancelable(false)
						.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The server request is sent only after the user confirms.
								requestTask_C_BAR024();					// 작업삭제 호출
							}
						})
						.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								return;
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
				break;
				
			case R.id.warehouseout_editdelete_workDetail_btn:			// 작업상세처리
				// Opening details also requires a selected row.
				if (C_BAR046DT_res_selectItem == null){
					CommonDialog.showSimpleAlertDialog(getActivity(), "작업 항목을 선택해주십시오.");
					break;
				}
				// The detail screen receives divCd, workNb and whCd, enough to identify the
				// selected work.
				Intent intentToStart = new Intent(getActivity(), WarehouseOutEditDeleteStartActivity.class);
				intentToStart.putExtra("divCd", divCd);
				intentToStart.putExtra("workNb", C_BAR046DT_res_selectItem.getWorkNb());
				intentToStart.putExtra("whCd", C_BAR046DT_res_selectItem.getWhCd());
				getActivity().startActivity(intentToStart);
				break;
				
			case R.id.dialogDate_simple_row1_colum1:							// TODAY
				// The quick-range choices use "view" mode: they change only the pending dialog
				// range and labels, and nothing is committed until OK.
				setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
				break;
				
			case R.id.dialogDate_simple_row1_colum2:							// THISWEEK
				String[] weekStartEndDate = common.getWeekStartEndDate();
				// Elements 1 and 2 of the array from getWeekStartEndDate are used as the week's
				// start and end.
				setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
				break;
				
			case R.id.dialogDate_simple_row1_colum3:						// THISMONTH
				setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");			// 이번달 1일 날짜와, 이번달 말일 날짜
				break;
				
			case R.id.dialogDate_simple_row2_colum1:							// 1개월 전 ~ 오늘
				// getPreviousMonth(-1) supplies the start date; the end is today, and the -2 and
				// -3 cases below follow the same pattern.
				setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
				break;
				
			case R.id.dialogDate_simple_row2_colum2:							// 2개월 전 ~ 오늘
				setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
				break;
				
			case R.id.dialogDate_simple_row2_colum3:							// 3개월 전 ~ 오늘
				setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
				break;
				
			case R.id.dialogDate_date_row1_colum3:							// 직접설정(From)버튼
				// Opens the picker on the current pending start date, and the next case does the
				// same for the end date.
				showDateDialog(2, "StartDate", datePickerDialog_StartDateTemp);
				break;
				
			case R.id.dialogDate_date_row2_colum3:							// 직접설정(To)버튼
				showDateDialog(2, "EndDate", datePickerDialog_EndDateTemp);
				break;
			case R.id.dialogDate_cancel_btn:									// 취소버튼
				// Cancel only closes the dialog; rcvDt and rcvDtEnd keep their last committed
				// values because edits lived only in the Temp fields.
				dateDialog.dismiss();
				break;
				
			case R.id.dialogDate_ok_btn:										// 확인버튼
				// OK copies the pending range into the committed one and updates the label; it
				// does not start a search.
				rcvDt = datePickerDialog_StartDateTemp;
				rcvDtEnd = datePickerDialog_EndDateTemp;
				warehouseout_editdelete_fromToDate_textView.setText(Common.setDateForm(rcvDt, ".") + "   ~   " + Common.setDateForm(rcvDtEnd, "."));
				dateDialog.dismiss();
				break;
		}
	}
	
	/**
	 * @title 팝업 리스트 다이얼로그
	 * @description 팝업의 리스트를 보여줌. 아답터 선언해줌.
	 */
	private void showDialog(final View v, final Object _dataList){
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);
		
		ListView dialog_list_listView = (ListView)innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ICM_BASE01_2DT_res_warehouse warehouseData;
				switch (v.getId()) {
					case R.id.warehouseout_editdelete_warehouse_btn:					// 창고
						// The list is cast to warehouse rows because this branch is reached only
						// from the warehouse button, which passes warehouseList.
						warehouseData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList).get(position);
						((TextView)v).setText(warehouseData.getBaselocNm() + " ▼");
						
						// 창고출고 수정삭제 조회시 선택값은 Hidden으로 저장.
						warehouseSelectedItem.setItemCd(warehouseData.getBaselocCd());
						// The chosen warehouse's code and name are kept on the selection item; the
						// button shows only the name.
						warehouseSelectedItem.setItemNm(warehouseData.getBaselocNm());
						// Saving the code makes setWarehouse select this warehouse the next time
						// the fragment is built.
						preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
						break;
				}
				// The dialog closes after any row click, whichever view opened it.
				mDialog.dismiss();
			}
		});
		// 리스트 항목의 타입에 맞는 어댑터 선택
		if(_dataList instanceof ArrayList<?>){
			// The adapter is chosen from the type of the first element that is one of the two
			// known row types; an empty list leaves the list view with no adapter.
			for(int i = 0 ; i < ((ArrayList<?>) _dataList).size() ; i ++){
				if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT){
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE00_res_DivBaseListDT>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
				else if(((ArrayList<?>)_dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse){		// 창고리스트
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(), R.layout.view_dropdown_row, (ArrayList<ICM_BASE01_2DT_res_warehouse>)_dataList);
					dialog_list_listView.setAdapter(adapter);
					break;
				}
			}
		}
		Button dialog_cancel_btn = (Button)innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		
		// The window is placed at the bottom of the screen before it is shown.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	/**
	 * @title StartEndDate 세팅
	 * @description DatePickerDialog 값들을 변수에 대입.
	 * @param _datePickerDialog_StartDate
	 * @param _datePickerDialog_EndDate
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate, String _datePickerDialog_EndDate, String _type){		// view또는 store타입 에 따라 처리
		if (_type.equals("view")){
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp = _datePickerDialog_EndDate;
		}
		else if (_type.equals("store")){
			rcvDt = _datePickerDialog_StartDate;
			rcvDtEnd = _datePickerDialog_EndDate;
		}
		// The labels always show the passed dates, whichever mode was used.
		if(dialogDate_date_row1_colum2 != null && dialogDate_date_row2_colum2 != null){// 날짜 다이얼로그가 생성된 경우에만 표시 갱신
			dialogDate_date_row1_colum2.setText(Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	/**
	 * @title 달력 다이얼로그
	 * @description 달력 다이얼로그를 보여줌.
	 * @param _dateType StartDate	또는		EndDate 이거나 직접입력일시에는 Null 값
	 */
	private void showDateDialog(final int _id, final String _dateType, String currentDate){
		switch (_id) {
			case 1:
				View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_date, null);
				// A new dialog replaces the field each time, so the cancel and OK handlers always
				// dismiss the one most recently shown.
				dateDialog = new Dialog(getActivity());
				dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dateDialog.setContentView(innerView);
				
				TextView dialogDate_simple_row1_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
				TextView dialogDate_simple_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
				TextView dialogDate_simple_row1_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
				TextView dialogDate_simple_row2_colum1 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
				TextView dialogDate_simple_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
				TextView dialogDate_simple_row2_colum3 = (TextView)innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
				dialogDate_date_row1_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row1_colum2);
				ImageView dialogDate_date_row1_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row1_colum3);
				dialogDate_date_row2_colum2 = (TextView)innerView.findViewById(R.id.dialogDate_date_row2_colum2);
				ImageView dialogDate_date_row2_colum3 = (ImageView)innerView.findViewById(R.id.dialogDate_date_row2_colum3);
				Button dialogDate_cancel_btn = (Button)innerView.findViewById(R.id.dialogDate_cancel_btn);
				Button dialogDate_ok_btn = (Button)innerView.findViewById(R.id.dialogDate_ok_btn);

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

				// Seeds the pending range from the committed one, so each dialog opens on the
				// current search range and cancelling leaves it unchanged.
				setStartEndDate(rcvDt, rcvDtEnd, "view");
				
				dateDialog.show();
				
				break;
			case 2:				// 직접설정
				// Stored in a field because onDateSet reads it later to know which end to fill.
				datePickerDialog_DateType = _dateType;
				
				// Splits a yyyyMMdd string: characters 0–3 are the year, 4–5 a 1-based month and
				// 6–7 the day; a month part of "03" gives month 3.
				year = Integer.valueOf(currentDate.substring(0, 4));
				month = Integer.valueOf(currentDate.substring(4, 6));
				day = Integer.valueOf(currentDate.substring(6, 8));
				
				datePickerListener = new DatePickerDialog.OnDateSetListener() {
					// when dialog box is closed, below method will be called.
					public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
						year = selectedYear;
						month = selectedMonth;
						day = selectedDay;
						// set selected date into text
						
						String convertMonth = "";
						// The picker's month is 0-based, so it is shifted by one and padded:
						// selectedMonth 0 gives "01", selectedMonth 11 gives "12".
						if(month+1 < 10){
							convertMonth = "0" + String.valueOf(month + 1);
						}
						else{
							convertMonth = String.valueOf(month + 1);
						}
						
						String convertDay = "";
						// Days below 10 get a leading zero, so day 5 becomes "05" and the result
						// stays eight characters long.
						if(day < 10){
							convertDay = "0" + String.valueOf(day);
						}
						else{
							convertDay = String.valueOf(day);
						}
						
						String date = year + convertMonth + convertDay;
						
						// Only the pending value and its dialog label change; the committed range
						// waits for the OK button.
						if(datePickerDialog_DateType.equals("StartDate")){		// StartDate 일때만
							datePickerDialog_StartDateTemp = date;
							dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));
						}
						else if(datePickerDialog_DateType.equals("EndDate")){	// EndDate 일때만
							datePickerDialog_EndDateTemp = date;
							dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
						}
						
					}
				};
				
				// The stored month is 1-based, so 1 is subtracted for the picker's 0-based month;
				// a parsed month of 3 opens the picker on index 2.
				DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerListener, year, month - 1, day);
				datePickerDialog.show();
				
				break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		C_BAR046DT_res_selectItem = C_BAR046DT_resList.get(position);
		initSetCheckBox(C_BAR046DT_resList.size());			// 체크박스 선택 초기화
		warehouseOutEditDelete_checkedItem.put(position, true);
		dataReturnAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When the search screen returns no data, such as after backing out, the current filters
		// stay as they are.
		if(data != null){			// 결과를 가져오지 않았으면 null임.
			switch (requestCode) {
				case 6:				// 거래처검색
					// A returned intent without a selected item clears the customer filter;
					// otherwise its name and code are copied in.
					ICM_BASE02DT_res resultCustomer = (ICM_BASE02DT_res)data.getSerializableExtra("selectedItem");
					if(resultCustomer == null){
						customSelectedItem.setInit();
					}
					else{
						customSelectedItem.setItemNm(resultCustomer.getTrNm());
						customSelectedItem.setItemCd(resultCustomer.getTrCd());
					}
					warehouseout_editdelete_searchCompanyName_textView.setText(customSelectedItem.getItemNm());
					break;
					
				case 17:			// 창고검색
					// Same handling for the warehouse, and the resulting code is saved as the last
					// warehouse even when it was cleared.
					ICM_BASE07DT_res resultWarehouse = (ICM_BASE07DT_res)data.getSerializableExtra("selectedItem");
					if(resultWarehouse == null){
						warehouseSelectedItem.setInit();
					}
					else {
						warehouseSelectedItem.setItemNm(resultWarehouse.getBaselocNm());
						warehouseSelectedItem.setItemCd(resultWarehouse.getBaselocCd());
					}
					preferences.setLast_warehouse(warehouseSelectedItem.getItemCd());
					// An empty warehouse name is shown as "전체" on the button.
					String s = warehouseSelectedItem.getItemNm().equals("") ? "전체" : warehouseSelectedItem.getItemNm();
					warehouseout_editdelete_warehouse_btn.setText(s + " ▼");
					break;
			}
		}
	}
	
	/**
	 * @description 바코드 핸들러에 이벤트 리스너 등록
	 */
	private void settingBarcode() {
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(false); //Touch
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
	 * @description 작업삭제 기능 (C_BAR024)
	 */
	private void requestTask_C_BAR024(){
		String workNb = C_BAR046DT_res_selectItem.getWorkNb();
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:"+ workNb);
		Log.i("test", "==============================");
		
		C_BAR024DT C_BAR024DT = new C_BAR024DT(workNb);
		// The delete button is passed as display view, which selects the deleting progress text
		// and the delete branch of onSuccessProcess.
		requestAsynchronismTask.requestTask(warehouseout_editdelete_workDelete_btn, "", "C_BAR024", getJSONObject_C_BAR024(C_BAR024DT));
	}
	
	/**
	 * @description 창고출고 수정/삭제 조회 기능  (C_BAR046)
	 */
	private void requestTask_C_BAR046(){
		String divCd = this.divCd;
		String isuNb = warehouseout_editdelete_warehouseOutNumber_editText.getText().toString();
		String whCd = "";
		if(warehouseSelectedItem != null){
			whCd = warehouseSelectedItem.getItemCd();
		}
		String itemCd = "";
		if(customSelectedItem != null){
			// The customer's code is sent in the position logged as trCd.
			itemCd = customSelectedItem.getItemCd();
		}
		String isuDt = rcvDt;
		String isuDtEnd = rcvDtEnd;
		
		Log.i("test", "==============================");
		Log.i("test", "*divCd   \t:"+ divCd);
		Log.i("test", "*isuNb   \t:"+ isuNb);
		Log.i("test", "*whCd   \t\t:"+ whCd);
		Log.i("test", "*trCd   \t\t:"+ itemCd);
		Log.i("test", "*isuDt   \t:"+ isuDt);
		Log.i("test", "*isuDtEnd   \t:"+ isuDtEnd);
		Log.i("test", "==============================");
		
		C_BAR046DT C_BAR046DT = new C_BAR046DT(divCd, isuNb, whCd, itemCd, isuDt, isuDtEnd);
		// The search button is the display view here, so replies go to the branch that refills the
		// table.
		requestAsynchronismTask.requestTask(warehouseout_editdelete_search_btn, "", "C_BAR046", getJSONObject_C_BAR046(C_BAR046DT));
	}
	
	/**
	 * @description 작업삭제 기능  (C_BAR024)
	 * @param C_BAR024DT
	 * @return
	 */
	private JSONObject getJSONObject_C_BAR024(C_BAR024DT C_BAR024DT) {
		return MakeJSONType.getJSONObject_C_BAR024(C_BAR024DT);
	}
	
	/**
	 * @description 창고출고 수정/삭제 조회 기능  (C_BAR046)
	 * @param C_BAR046DT
	 * @return
	 */
	private JSONObject getJSONObject_C_BAR046(C_BAR046DT C_BAR046DT){
		return MakeJSONType.getJSONObject_C_BAR046(C_BAR046DT);
	}
	
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		
		if (menuVisible) {
			startBroadcastForMQTT();
			// settingTapCall also checks firstCallFlag, so only the first showing triggers the
			// automatic search.
			if (!firstCallFlag) { settingTapCall(); }
			
			settingBarcode();// 바코드 핸들러에 이벤트 리스너 등록
			visibleCheck = true;
			
		} else {
			stopBroadcastForMQTT();
			// 가상키패드 숨김
			if(warehouseout_editdelete_warehouseOutNumber_editText != null){
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(warehouseout_editdelete_warehouseOutNumber_editText.getWindowToken(), 0);
			}
			visibleCheck = false;
		}
	}
	
	@Override
	public void onResume() {
		// Only the visible page restarts its receiver and scanner listener on resume, so hidden
		// pages stay idle.
		if (visibleCheck) {
			startBroadcastForMQTT();
			settingBarcode();			// 바코드 핸들러에 이벤트 리스너 등록
			if (!firstCallFlag) { settingTapCall(); }
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// The receiver is stopped on pause only if this page had started it by being visible.
		if (visibleCheck) {
			stopBroadcastForMQTT();
		}
		super.onPause();
	}
	
	/**
	 * @description 통신을 위한 BroadcastReceiver 및 MQTT Connection 초기화 작업
	 */
	private void startBroadcastForMQTT() {
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}
	
	/**
	 * @description 통신을 위한 BroadcastReceiver 및 MQTT Connection 해제
	 */
	private void stopBroadcastForMQTT() {
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}
}
