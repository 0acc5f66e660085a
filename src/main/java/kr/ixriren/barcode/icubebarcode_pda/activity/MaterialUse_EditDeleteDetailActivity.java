/*
 * Implements a detail screen that lists the rows found for the work-order values handed over by
 * the previous screen, and lets the user pick one row and then edit its quantity or delete it.
 * onCreate reads the intent extras, registers one shared result listener on a
 * RequestAsynchronismTask, builds the views, and finally fires the select request. Replies are
 * told apart by the view each request was issued with: the list view for the select, and the edit
 * or delete button for the two changes. A row tap stores the selected row, rebuilds the shared
 * checked-row map and fills the bottom fields. A successful edit or delete clears those fields and
 * reruns the select, so the list always reflects the server. The task's broadcast receiver is
 * started in onResume and stopped in onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.Data_MaterialUse_EditDeleteDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.Header_MaterialUse_EditDeleteDetailAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_1_SELECT_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_1_SELECT_H_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_DELETE_H_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail.P_LORCV32_UPDATE_H_DT;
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
 * 자재투입 - 수정삭제 - 상세 Activity
 * 
 */

public class MaterialUse_EditDeleteDetailActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	//**********************************************************************
	// Layout & View
	//**********************************************************************
	private ListView 		  		 materialUse_editdelete_detail_tableData_listview;
	/**
	 * Adapter built in initUI over P_LORCV32_1_SELECT_H_DT_resList; notifyDataSetChanged is called
	 * on it after every reload and after every row tap.
	 */
	private Data_MaterialUse_EditDeleteDetailAdapter data_MaterialUse_EditDeleteDetailAdapter;
	private TextView 		  		 materialUse_editdelete_detail_barcode_textview;
	private TextView 		  		 materialUse_editdelete_detail_itemnum_textview;
	private TextView 		 		 materialUse_editdelete_detail_itemname_textview;
	private EditText				 materialUse_editdelete_detail_qt_eText;
	private TextView 		  		 materialUse_editdelete_detail_warehouse_textview;
	private TextView 		 		 materialUse_editdelete_detail_location_textview;
	private Button				 	 materialUse_editdelete_detail_edit_btn;
	private Button				 	 materialUse_editdelete_detail_del_btn;
	
	//**********************************************************************
	// Data 
	//**********************************************************************
	private SessionData 	  		 					sessionData = null;
	/**
	 * Single task object shared by the select, update and delete requests; its listener, set in
	 * initSetting, handles all three replies.
	 */
	private RequestAsynchronismTask   					requestAsynchronismTask;
	/**
	 * Row chosen by the last list tap; null until a tap and reset to null after each reload, and
	 * both buttons refuse to act while it is null.
	 */
	private P_LORCV32_1_SELECT_H_DT_res 				P_LORCV32_1_SELECT_H_DT_res_selectItem;
	/**
	 * Public static map from row position to checked flag, recreated by initSetCheckBox; after a
	 * tap exactly one entry is true.
	 */
	public static HashMap<Integer, Boolean>			materialUse_EditDelete_detail_checkedItem		= null;
	
	//	UI에 표현되는 Data
	private ArrayList<P_LORCV32_1_SELECT_H_DT_res>	    P_LORCV32_1_SELECT_H_DT_resList;
	
	// 전 화면에서 넘어오는 데이터 	
	private String woCd;
	/**
	 * Like woCd, woopSq, baselocCd, locCd and docDt are sent unchanged with every select request;
	 * a missing extra becomes an empty string.
	 */
	private String woopSq;
	private String baselocCd;
	private String locCd;
	private String docDt;
	private String divCd;
	private String whCd;
	private String itemCd;
	private String itemNm;
	//**********************************************************************
	// Init 
	//**********************************************************************	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calls super first, then inflates the layout so that initUI can find the views;
		// initSetting runs before initUI because initUI ends by sending a request through the task
		// that initSetting creates.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_materialuse_editdelete_detail);
		
		initSetting();
		initUI();
	}
	
	/**
	 * 초기 세팅 & 초기 Flag 상태 설정
	 */
	private void initSetting() {
		
		// Each extra falls back to "" when the intent lacks it, so the request builders always
		// receive non-null strings.
		Intent intent = getIntent();
		woCd = intent.hasExtra("woCd")? intent.getStringExtra("woCd") : "";
		woopSq = intent.hasExtra("woopSq")? intent.getStringExtra("woopSq") : "";
		baselocCd = intent.hasExtra("baselocCd")? intent.getStringExtra("baselocCd") : "";
		locCd = intent.hasExtra("locCd")? intent.getStringExtra("locCd") : "";
		docDt = intent.hasExtra("docDt")? intent.getStringExtra("docDt") : "";
		divCd = intent.hasExtra("divCd")? intent.getStringExtra("divCd") : "";
		whCd = intent.hasExtra("whCd")? intent.getStringExtra("whCd") : "";
		itemCd = intent.hasExtra("itemCd")? intent.getStringExtra("itemCd") : "";
		itemNm = intent.hasExtra("itemNm")? intent.getStringExtra("itemNm") : "";
		
		// Session data comes from the static field on NetworkCheck; settingBarcode later reads the
		// scanner from it.
		sessionData = NetworkCheck.sessionData;
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		// One listener serves all three requests. A reply is handled only when the task's request
		// ID equals its receive ID. Otherwise initTaskId is called and the reply is dropped, which
		// keeps an older reply from overwriting a newer one.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			
			// BackGround && Mobile Task Login Data
			@Override
			public void onSuccessProcess(String _resultCode,
					ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
				
			}
			
			// Result
			@Override
			public void onSuccessProcess(String _resultCode,
					JSONObject _resultJSONObject) {
				// The progress bar shown in onProcessing is removed before any check, so it
				// disappears even when the reply is dropped.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					
					if (_resultJSONObject != null) {
						
						// The display view's id picks the branch: the list view means a select
						// reply, and each button means the reply to its own change request.
						switch (requestAsynchronismTask.getDisplayView().getId()) {							
							case R.id.table_listview:

								if (_resultJSONObject != null) {
									// getData returns null when the reply has no "List" entry and
									// an empty list when that entry has no rows; both cases lead
									// to the "nothing" alert below.
									ArrayList<Object> resData = getData(_resultJSONObject, new P_LORCV32_1_SELECT_H_DT_res());
									
									if (resData == null || resData.size() == 0 ) {
										CommonDialog.showSimpleAlertDialog(MaterialUse_EditDeleteDetailActivity.this, getString(R.string.alert_nothing_item));
									}
									
									// The adapter was built over this same list object, so the
									// list is cleared and refilled in place rather than replaced.
									// Clearing also runs on an empty reply, which removes the old
									// rows from the screen.
									P_LORCV32_1_SELECT_H_DT_resList.clear();
									
									int total = resData == null ? 0 : resData.size();
									for (int cursor = 0; cursor < total; cursor++) {
										P_LORCV32_1_SELECT_H_DT_resList.add((P_LORCV32_1_SELECT_H_DT_res) resData.get(cursor));
									}
									
									// Positions may change after a reload, so the old selection is
									// dropped; the user must tap a row again before editing or
									// deleting.
									P_LORCV32_1_SELECT_H_DT_res_selectItem = null;
									
									// The checked map is rebuilt to the new row count with every
									// entry false. For example, three rows give {0:false, 1:false,
									// 2:false}.
									initSetCheckBox ( P_LORCV32_1_SELECT_H_DT_resList.size() );
									data_MaterialUse_EditDeleteDetailAdapter.notifyDataSetChanged();
								}
								break;
							// After a successful update the bottom fields are blanked and the
							// select is sent again. That new request uses the list view, so its
							// reply arrives in the table_listview branch and reloads the rows.
							case R.id.materialUse_editdelete_detail_edit_btn:
								setBottomData("", "", "", "", "","","");
								requestTask_P_LORCV32_1_SELECT_H();
								CommonDialog.showSimpleAlertDialog(MaterialUse_EditDeleteDetailActivity.this, "수정 완료되었습니다.");
								break;
							case R.id.materialUse_editdelete_detail_del_btn:
								setBottomData("", "", "", "", "","","");
								requestTask_P_LORCV32_1_SELECT_H();
								CommonDialog.showSimpleAlertDialog(MaterialUse_EditDeleteDetailActivity.this, "삭제 완료되었습니다.");
								break;
						}
					} 
				} else {
					// The IDs differ, so the reply belongs to a superseded request; only the IDs
					// are reset.
					requestAsynchronismTask.initTaskId();
				}
			}

			// Turns the "List" array of a reply into row objects. Only P_LORCV32_1_SELECT_H_DT_res
			// is recognised as the target type; for any other type the result is an empty list. A
			// JSONException stops parsing, and the rows read so far are still returned.
			@SuppressWarnings("null")
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				
				ArrayList<Object> list = null;
				// An absent or JSON-null "List" leaves list as null, which callers treat the same
				// as no rows.
				if (_resultJSONObject.isNull("List")) {

				} else {
					list = new ArrayList<Object>();
 
					JSONArray listArray;
					JSONObject listObject;
					try {
						listArray = _resultJSONObject.getJSONArray("List");
						
						if (_type instanceof P_LORCV32_1_SELECT_H_DT_res) {
							String workNb = "";
							String docCd = "";
							String DocDt = "";
							String woopSq = "";
							String baseLocCd = "";
							String baseLocNm = "";
							String locCd = "";
							String locNm = "";
							String movebaselocCd = "";
							String movebaselocNm = "";
							String movelocCd = "";
							String movelocNm = "";
							String wfFg = "";
							String badYn = "";
							String barCd = "";
							String itemQt = "";
							String lotNb = "";
							String pjtCd = "";
							String pjtNm = "";
							
							// The length is read once. Each element must be a JSON object or
							// getJSONObject throws, which ends the loop through the catch below.
							int j = listArray.length();

							for (int i = 0; i < j; i++) {

								listObject = listArray.getJSONObject(i);

								// Every field is read as a string and becomes "" when
								// JsonUtils.isJsonValue rejects it, so no constructor argument is
								// ever null; the keys are read exactly as spelled, including
								// "DocDt".
								workNb = JsonUtils.isJsonValue(listObject, "workNb")? listObject.getString("workNb") : "";
								docCd = JsonUtils.isJsonValue(listObject, "docCd")? listObject.getString("docCd") : "";
								DocDt = JsonUtils.isJsonValue(listObject, "DocDt")? listObject.getString("DocDt") : "";							
								woopSq = JsonUtils.isJsonValue(listObject, "woopSq")? listObject.getString("woopSq") : "";
								baseLocCd = JsonUtils.isJsonValue(listObject, "baseLocCd")? listObject.getString("baseLocCd") : "";
								baseLocNm = JsonUtils.isJsonValue(listObject, "baseLocNm")? listObject.getString("baseLocNm") : "";
								locCd = JsonUtils.isJsonValue(listObject, "locCd")? listObject.getString("locCd") : "";
								locNm = JsonUtils.isJsonValue(listObject, "locNm")? listObject.getString("locNm") : "";
								movebaselocCd = JsonUtils.isJsonValue(listObject, "movebaselocCd")? listObject.getString("movebaselocCd") : "";
								movebaselocNm = JsonUtils.isJsonValue(listObject, "movebaselocNm")? listObject.getString("movebaselocNm") : "";
								movelocCd = JsonUtils.isJsonValue(listObject, "movelocCd")? listObject.getString("movelocCd") : "";
								movelocNm = JsonUtils.isJsonValue(listObject, "movelocNm")? listObject.getString("movelocNm") : "";
								wfFg = JsonUtils.isJsonValue(listObject, "wfFg")? listObject.getString("wfFg") : "";							
								badYn = JsonUtils.isJsonValue(listObject, "badYn")? listObject.getString("badYn") : "";
								barCd = JsonUtils.isJsonValue(listObject, "barCd")? listObject.getString("barCd") : "";	
								itemQt = JsonUtils.isJsonValue(listObject, "itemQt")? listObject.getString("itemQt") : "";	
								lotNb = JsonUtils.isJsonValue(listObject, "lotNb")? listObject.getString("lotNb") : "";
								pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd")? listObject.getString("pjtCd") : "";
								pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm")? listObject.getString("pjtNm") : "";
								
								// The argument order must match the P_LORCV32_1_SELECT_H_DT_res
								// constructor; all nineteen values are strings.
								list.add(new P_LORCV32_1_SELECT_H_DT_res(workNb, docCd, DocDt, woopSq, baseLocCd, baseLocNm, locCd, locNm, 
										movebaselocCd, movebaselocNm, movelocCd, movelocNm, wfFg, badYn, barCd, itemQt, lotNb, pjtCd, pjtNm));
							}
						}
						
					} catch (JSONException e) {
						// The exception is only printed, so the caller gets the partially filled
						// list instead of an error.
						e.printStackTrace();
					}
				}
				// Returns null only when "List" was absent or null; otherwise it returns a list,
				// possibly empty.
				return list;
			}
				
			// Processing
			@Override
			public void onProcessing(boolean status) {

				// The progress text follows the request: the edit button shows the saving message,
				// the delete button the deleting message, and anything else, here the list view,
				// the searching message.
				switch (requestAsynchronismTask.getDisplayView().getId()) { 
					case R.id.materialUse_editdelete_detail_edit_btn:
						CommonDialog.showProgressBar(MaterialUse_EditDeleteDetailActivity.this, getString(R.string.alert_saving));
						break;
					case R.id.materialUse_editdelete_detail_del_btn:
						CommonDialog.showProgressBar(MaterialUse_EditDeleteDetailActivity.this, getString(R.string.alert_deleting));
						break;
					default:
						CommonDialog.showProgressBar(MaterialUse_EditDeleteDetailActivity.this, getString(R.string.alert_searching));
						break;
				}
			}

			// Fail
			@Override
			public void onFailProcess(String _message) {
				// On failure the progress bar is always removed; the message is shown only for the
				// current request, and a stale request just has its IDs reset.
				CommonDialog.removeProgressBar();
				// Guards against the task or its display view being null before any ID comparison.
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						CommonDialog.showSimpleAlertDialog(MaterialUse_EditDeleteDetailActivity.this, _message);
					} else {
						requestAsynchronismTask.initTaskId();
					}
				}
			}
	
			@Override
			public void onFailProcess(String _resultCode, String _message) {
				
			}
			
			
		});
	}
	
	/**
	 * View 영역 초기 설정
	 */
	private void initUI() {
		
		materialUse_editdelete_detail_barcode_textview = (TextView) findViewById(R.id.materialUse_editdelete_detail_barcode_textview);
		materialUse_editdelete_detail_itemnum_textview = (TextView) findViewById(R.id.materialUse_editdelete_detail_itemnum_textview);
		materialUse_editdelete_detail_itemname_textview= (TextView) findViewById(R.id.materialUse_editdelete_detail_itemname_textview);
		
		// The quantity field lives inside an included layout, so it is found through that
		// include's view rather than directly on the activity.
		materialUse_editdelete_detail_qt_eText = (EditText) findViewById(R.id.materialUse_editdelete_detail_itemmAmount_include).findViewById(R.id.amount_editText);
		materialUse_editdelete_detail_qt_eText.addTextChangedListener(CommonDialog.getTextWatcher());
		
		materialUse_editdelete_detail_warehouse_textview = (TextView) findViewById(R.id.materialUse_editdelete_detail_warehouse_textview);
		materialUse_editdelete_detail_location_textview = (TextView) findViewById(R.id.materialUse_editdelete_detail_location_textview);
		
		//	TableView의 Header
		ListView warehousein_start_tableHeader_listview = (ListView) findViewById(R.id.materialUse_editdelete_detail_tableHeader_listview);
		// The header list shows a single row built from an empty result object; the header adapter
		// draws the column titles from that one entry.
		ArrayList<P_LORCV32_1_SELECT_H_DT_res> titleList = new ArrayList<P_LORCV32_1_SELECT_H_DT_res>();
		titleList.add(new P_LORCV32_1_SELECT_H_DT_res());
		
		Header_MaterialUse_EditDeleteDetailAdapter header_MaterialUse_EditDeleteDetailAdapter = new Header_MaterialUse_EditDeleteDetailAdapter(this, R.layout.view_materialuse_editdelete_delete_row_header, titleList);
		warehousein_start_tableHeader_listview.setAdapter(header_MaterialUse_EditDeleteDetailAdapter);
		
		//	TableView의 Data
		P_LORCV32_1_SELECT_H_DT_resList = new ArrayList<P_LORCV32_1_SELECT_H_DT_res>();
		
		materialUse_editdelete_detail_tableData_listview = (ListView) findViewById(R.id.table_listview);
		// The adapter shares P_LORCV32_1_SELECT_H_DT_resList, which the success callback clears
		// and refills before calling notifyDataSetChanged.
		data_MaterialUse_EditDeleteDetailAdapter = new Data_MaterialUse_EditDeleteDetailAdapter(this, R.layout.view_materialuse_editdelete_delete_row_data, P_LORCV32_1_SELECT_H_DT_resList);
		materialUse_editdelete_detail_tableData_listview.setAdapter(data_MaterialUse_EditDeleteDetailAdapter);
		materialUse_editdelete_detail_tableData_listview.setOnItemClickListener(this);
		
		// The footer is inflated with a null parent and then added but hidden, so the list keeps a
		// footer view that takes no space.
		View footer = ((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null);
		//	리스트의 아래에 footer를 붙인다.
		materialUse_editdelete_detail_tableData_listview.addFooterView(footer);
		// footer를 보이지 않는 상태로 만든다.
		footer.setVisibility(View.GONE); 
		
		//	손을 뗄 때만 ScrollView가 터치 이벤트를 가로채도록 허용한다.
		final ScrollView materialUse_editdelete_detail_scrollview = (ScrollView) findViewById(R.id.materialUse_editdelete_detail_scrollview);
		// Returning false leaves the event to the ScrollView's normal handling; the listener only
		// toggles whether touch interception is disallowed for the current gesture.
		materialUse_editdelete_detail_scrollview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					materialUse_editdelete_detail_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					materialUse_editdelete_detail_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});
		
		//	수정버튼
		materialUse_editdelete_detail_edit_btn = (Button)findViewById(R.id.materialUse_editdelete_detail_edit_btn);
		materialUse_editdelete_detail_edit_btn.setOnClickListener(this);		
		//	삭제버튼
		materialUse_editdelete_detail_del_btn = (Button)findViewById(R.id.materialUse_editdelete_detail_del_btn);
		materialUse_editdelete_detail_del_btn.setOnClickListener(this);		
		
		// Sent last, after the list and adapter exist, because its reply writes into both.
		requestTask_P_LORCV32_1_SELECT_H();	
	}
	/**
	 * 라디오버튼 초기화
	 * 
	 * 
	 * @param dataSize	아이템 사이즈
	 */
	private void initSetCheckBox(int dataSize) {
		// A new map replaces the old one on each call, so no entry from an earlier, longer list
		// survives; a size of 0 gives an empty map.
		materialUse_EditDelete_detail_checkedItem = new HashMap<Integer, Boolean>();
		
		for ( int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
			materialUse_EditDelete_detail_checkedItem.put(itemIndex, false);
		}
	}

	//**********************************************************************
	// Button Click Listener 
	//**********************************************************************
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// Both buttons check for a selected row first and then ask for confirmation in a dialog
		// that cannot be cancelled by tapping outside; the request is sent only from the OK
		// button.
		switch (v.getId()) {
			case R.id.materialUse_editdelete_detail_edit_btn: // 수정
				if ( P_LORCV32_1_SELECT_H_DT_res_selectItem == null ) { // 항목을 선택해야 함 
					CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_select_work));
				} else {
					// Edit also needs a non-empty quantity text; a quantity of "0" passes this
					// check.
					if ( materialUse_editdelete_detail_qt_eText != null && !materialUse_editdelete_detail_qt_eText.getText().toString().equals("")) {
						AlertDialog.Builder builderEdit = new AlertDialog.Builder(this);
						
						builderEdit.setMessage(R.string.alert_message_edit_confirm).setCancelable(false)
								.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										requestTask_P_LORCV32_UPDATE_H();
									}
								})
								.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
									}
								});
						
						AlertDialog alertEdit = builderEdit.create();
						alertEdit.show();
					} else {
						CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_amount));
					}
				}
				break;
			
			case R.id.materialUse_editdelete_detail_del_btn: // 삭제
				// Delete needs only a selected row; the quantity field is ignored.
				if ( P_LORCV32_1_SELECT_H_DT_res_selectItem == null ) { // 항목을 선택해야 함 
					CommonDialog.showSimpleAlertDialog(this,getString(R.string.label_ness_select_work));
				} else {
					AlertDialog.Builder builderDel = new AlertDialog.Builder(this);
					
					builderDel.setMessage(R.string.alert_message_del_confirm).setCancelable(false)
							.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									requestTask_P_LORCV32_DELETE_H();
								}
							})
							.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
								}
							});
					
					AlertDialog alertDel = builderDel.create();
					alertDel.show();
				}
				break;
		}
	}	
	
	//**********************************************************************
	// ItemClickListener
	//**********************************************************************
	/**
	 * 리스트뷰 클릭 시,체크박스 설정 & 하단 표시 데이터 변경 처리
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the data list directly; the hidden footer sits after the last data
		// row.
		P_LORCV32_1_SELECT_H_DT_res_selectItem = P_LORCV32_1_SELECT_H_DT_resList.get(position);
		
		// The map is reset before one entry is set to true. For example, tapping position 1 of
		// three rows gives {0:false, 1:true, 2:false}.
		initSetCheckBox(P_LORCV32_1_SELECT_H_DT_resList.size());
		materialUse_EditDelete_detail_checkedItem.put(position, true);
		data_MaterialUse_EditDeleteDetailAdapter.notifyDataSetChanged();
		
		// Fills the bottom fields from the tapped row, except the item number and name, which come
		// from the intent extras.
		setBottomData(P_LORCV32_1_SELECT_H_DT_res_selectItem.getLocNm(), P_LORCV32_1_SELECT_H_DT_res_selectItem.getBarCd(), itemCd, itemNm, 
				      P_LORCV32_1_SELECT_H_DT_res_selectItem.getItemQt(), P_LORCV32_1_SELECT_H_DT_res_selectItem.getMovebaselocNm(), P_LORCV32_1_SELECT_H_DT_res_selectItem.getMovelocNm());
	}
	
	/**
	 * 하단의 표시 데이터 변경 처리
	 */
	private void setBottomData(String supnm, String barcode, String itemnum, String itemname, String qt, String warehousein, String locationin) {
		// Passing all empty strings blanks every field; this is how a successful edit or delete
		// clears the form.
		materialUse_editdelete_detail_barcode_textview.setText(barcode);
		materialUse_editdelete_detail_itemnum_textview.setText(itemnum);
		materialUse_editdelete_detail_itemname_textview.setText(itemname);
		// The quantity goes through Common.setSessionDecimal and then Common.setCostForm with a
		// comma separator before it is shown.
		materialUse_editdelete_detail_qt_eText.setText(Common.setCostForm(Common.setSessionDecimal(qt), ","));
		materialUse_editdelete_detail_warehouse_textview.setText(warehousein);
		materialUse_editdelete_detail_location_textview.setText(locationin);
	}
		
	//**********************************************************************
	// Barcode Event
	//**********************************************************************
	/**
	 * Barcode 제어 - 현재 화면과 연관된 BroadCastReceiver 변경 처리
	 */
	private void settingBarcode(){
		
		// The scanner may be absent from the session, in which case nothing is changed.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if ( barcodeScanner != null ){
			// Passes false to setUseBarcode and installs a listener whose callbacks do nothing, so
			// scans cause no action on this screen.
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
	
	//**********************************************************************
	// RequestTask 
	//**********************************************************************
	private void requestTask_P_LORCV32_1_SELECT_H() {
		
		// Local copies of the intent values are logged and then passed to P_LORCV32_1_SELECT_H_DT
		// in the order its constructor takes them.
		String woCd = this.woCd;
		String woopSq = this.woopSq;
		String baselocCd = this.baselocCd;
		String locCd = this.locCd;
		String docDt = this.docDt;
		
		Log.i("test", "==============================");
		Log.i("test", "*woCd\t\t: " + woCd);
		Log.i("test", "*woopSq   \t: " + woopSq);
		Log.i("test", "*baselocCd   : " + baselocCd);
		Log.i("test", "*locCd   \t: " + locCd);
		Log.i("test", "*docDt   \t: " + docDt);
		Log.i("test", "==============================");
		
		P_LORCV32_1_SELECT_H_DT p_LORCV32_1_SELECT_H_DT = new P_LORCV32_1_SELECT_H_DT(woCd, woopSq, baselocCd, locCd, docDt);
		// The list view is passed as the display view, which routes the reply to the
		// table_listview branch of the listener.
		requestAsynchronismTask.requestTask(materialUse_editdelete_detail_tableData_listview, "", "P_LORCV32_1_SELECT_H", 
						     			  getJSONObject_P_LORCV32_1_SELECT_H(p_LORCV32_1_SELECT_H_DT));
	}
	
	private void requestTask_P_LORCV32_DELETE_H() {

		// Requires a selected row; onClick only calls this after checking that
		// P_LORCV32_1_SELECT_H_DT_res_selectItem is not null.
		String workNb = P_LORCV32_1_SELECT_H_DT_res_selectItem.getWorkNb();
		String movebaselocCd = P_LORCV32_1_SELECT_H_DT_res_selectItem.getBaseLocCd();
		String movelocCd = P_LORCV32_1_SELECT_H_DT_res_selectItem.getLocCd();
		// A local empty itemCd is sent here, not the itemCd field read from the intent.
		String itemCd = "";
		String itemQt = P_LORCV32_1_SELECT_H_DT_res_selectItem.getItemQt();
		String serialCd = P_LORCV32_1_SELECT_H_DT_res_selectItem.getBarCd();
		String lotNb = P_LORCV32_1_SELECT_H_DT_res_selectItem.getLotNb();
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb  \t\t:" + workNb);
		Log.i("test", "*movebaselocCd   :" + movebaselocCd);
		Log.i("test", "*movelocCd  \t\t:" + movelocCd);
		Log.i("test", "*itemCd   \t\t:" + itemCd);
		Log.i("test", "*itemQt    \t\t:" + itemQt);
		Log.i("test", "*serialCd   \t\t:" + serialCd);
		Log.i("test", "*lotNb   \t\t:" + lotNb);
		Log.i("test", "==============================");
		
		// The quantity sent is the row's stored quantity, not the text in the quantity field.
		P_LORCV32_DELETE_H_DT p_LORCV32_DELETE_H_DT = new P_LORCV32_DELETE_H_DT(workNb, movebaselocCd, movelocCd, itemCd, itemQt, serialCd, lotNb);
		requestAsynchronismTask.requestTask(materialUse_editdelete_detail_del_btn, "", "P_LORCV32_DELETE_H", 
				      getJSONObject_P_LORCV32_DELETE_H(p_LORCV32_DELETE_H_DT));

	}
	
	private void requestTask_P_LORCV32_UPDATE_H() {
		
		// Like delete, this reads the selected row, so it must only run after a row tap.
		String workNb = P_LORCV32_1_SELECT_H_DT_res_selectItem.getWorkNb();
		String movebaselocCd = P_LORCV32_1_SELECT_H_DT_res_selectItem.getBaseLocCd();
		String movelocCd = P_LORCV32_1_SELECT_H_DT_res_selectItem.getLocCd();
		String itemCd = "";
		// The edited text goes through CommonDialog.getOnlyNumber before it is sent, so the comma
		// formatting added by setBottomData is not passed as typed.
		String itemQt = CommonDialog.getOnlyNumber(materialUse_editdelete_detail_qt_eText.getText().toString());
		String lotNb = P_LORCV32_1_SELECT_H_DT_res_selectItem.getLotNb();
		// itemCd and moduleCd are both sent as empty strings.
		String moduleCd = "";
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t\t: " + workNb);
		Log.i("test", "*movebaselocCd   : " + movebaselocCd);
		Log.i("test", "*movelocCd   \t: " + movelocCd);
		Log.i("test", "*itemCd   \t\t: " + itemCd);
		Log.i("test", "*itemQt   \t\t: " + itemQt);
		Log.i("test", "*lotNb   \t\t: " + lotNb);
		Log.i("test", "*moduleCd   \t\t: " + moduleCd);
		Log.i("test", "==============================");
		
		// Passing the edit button as the display view makes onProcessing show the saving message
		// and routes the reply to the edit branch.
		P_LORCV32_UPDATE_H_DT p_LORCV32_UPDATE_H_DT = new P_LORCV32_UPDATE_H_DT(workNb, movebaselocCd, movelocCd, itemCd, itemQt, lotNb, moduleCd);
		requestAsynchronismTask.requestTask(materialUse_editdelete_detail_edit_btn, "", "P_LORCV32_UPDATE_H", 
				      getJSONObject_P_LORCV32_UPDATE_H(p_LORCV32_UPDATE_H_DT));
	}
	
	//**********************************************************************
	// JSON 
	//**********************************************************************
	private JSONObject getJSONObject_P_LORCV32_1_SELECT_H(P_LORCV32_1_SELECT_H_DT p_LORCV32_1_SELECT_H_DT) {
		// These three wrappers pass their data object straight to the matching MakeJSONType
		// builder.
		return MakeJSONType.getJSONObject_P_LORCV32_1_SELECT_H(p_LORCV32_1_SELECT_H_DT);
	}
	
	private JSONObject getJSONObject_P_LORCV32_DELETE_H(P_LORCV32_DELETE_H_DT p_LORCV32_DELETE_H_DT) {
		return MakeJSONType.getJSONObject_P_LORCV32_DELETE_H(p_LORCV32_DELETE_H_DT);
	}
	
	private JSONObject getJSONObject_P_LORCV32_UPDATE_H(P_LORCV32_UPDATE_H_DT p_LORCV32_UPDATE_H_DT) {
		return MakeJSONType.getJSONObject_P_LORCV32_UPDATE_H(p_LORCV32_UPDATE_H_DT);
	}
	
	/**
	 * 화면 시작
	 * 
	 */
	@Override
	public void onStart() {
		// Barcode - Current Activity BroadCast Receiver Start
		settingBarcode();
			
		// settingBarcode runs before super.onStart, so the scanner listener is replaced each time
		// the screen becomes visible.
		super.onStart();
	}
	
	@Override
	public void onResume() {
		// Paired with onPause: the receiver is started on every resume and stopped on every pause,
		// so it is active only while this screen is in the foreground.
		super.onResume();
		// MQTT - Current Activity BroadCast Receiver Start
		startBroadcastForMQTT();
	}
	
	
	/**
	 * 화면 정지
	 * 
	 */
	@Override
	public void onPause() {
		// MQTT - Current Activity BroadCast Receiver Stop
		stopBroadcastForMQTT();	
		// The receiver is stopped before super.onPause, so no broadcast is handled after the
		// screen begins to pause.
		super.onPause();
	}
	
	
	//**********************************************************************
	// MQTT 연동
	//**********************************************************************	
	//	MQTT Start
	private void startBroadcastForMQTT () {
		// Delegates to the shared task, which owns the receiver; initSetting must have created the
		// task before onResume runs.
		requestAsynchronismTask.broadcastReceiverStart();
	}	
	// MQTT Stop
	private void stopBroadcastForMQTT () {
		// Stops the same receiver that startBroadcastForMQTT started on the shared task.
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
