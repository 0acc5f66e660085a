/*
 * Shows the detail rows of one work slip, whose number comes from the launching intent, and lets
 * the user pick one row to change its quantity or delete it. Three server tasks
 * (P_STOCK_WORK_SELECT_D, P_STOCK_WORK_UPDATE_D and P_STOCK_WORK_DELETE_D) are sent through one
 * RequestAsynchronismTask. Each request passes a view: the table, the edit button or the delete
 * button. The shared result listener switches on that view's id to decide how to handle the reply.
 * A successful edit or delete clears the bottom detail fields and reloads the table. The selected
 * row, the static check map and clickViewId are the state shared between the click handlers and
 * the result listener.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start;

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

public class MaterialManage1_Performance_ProductionEditDeleteStartActivity extends CommonFrameActivityStructor implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	// SessionData
	private SessionData sessionData = null;
	// BroadCast
	private RequestAsynchronismTask requestAsynchronismTask;

	// 수정/삭제버튼 클릭시 뷰 id
	private int clickViewId;

	/**
	 * Slip number read from the "workNb" intent extra, or "" when the extra is absent. It is sent
	 * unchanged with every select, update and delete request.
	 */
	private String workNb;

	/**
	 * These four text views and the quantity edit text below form the bottom detail panel. Only
	 * setBottomData writes to them.
	 */
	private TextView materialmanage1_performance_productioneditdelete_start_location_textview;
	private TextView materialmanage1_performance_productioneditdelete_start_barcode_textview;
	private TextView materialmanage1_performance_productioneditdelete_start_itemnum_textview;
	private TextView materialmanage1_performance_productioneditdelete_start_itemname_textview;
	private EditText materialmanage1_performance_productioneditdelete_start_qt_eText;
	private ListView materialmanage1_performance_productioneditdelete_start_tableData_listview;

	/**
	 * The edit and delete buttons are also passed as the display view of their requests, so their
	 * ids double as case labels in the result listener.
	 */
	private Button materialmanage1_performance_productioneditdelete_start_edit_btn;
	private Button materialmanage1_performance_productioneditdelete_start_del_btn;

	// 테이블리스트 체크박스 상태 저장할 해쉬맵
	public static HashMap<Integer, Boolean> materialManage1_performance_productionEditDeleteStart_checkedItem;

	// 테이블리스트 데이터 어댑터
	private Data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter;
	// 테이블리스트 데이터
	private ArrayList<P_STOCK_WORK_SELECT_D_DT_res> P_STOCK_WORK_SELECT_D_DT_resList;

	// 테이블리스트 선택 아이템
	private P_STOCK_WORK_SELECT_D_DT_res P_STOCK_WORK_SELECT_D_DT_res_selectItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initSetting must run before initUI, because initUI ends by sending the first select
		// request, which needs requestAsynchronismTask and workNb to be set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_materialmanage1_performance_productioneditdelete_start);

		initSetting();
		initUI();
	}

	/**
	 * 초기 데이터 세팅
	 */
	private void initSetting() {
		// 스캔view Intent 받기
		Intent _thisIntent = getIntent();

		// 데이터 세팅
		workNb = _thisIntent.hasExtra("workNb") ? _thisIntent
				.getStringExtra("workNb") : "";

		// sessionData is read here, during onCreate, and used later by settingBarcode from
		// onStart.
		sessionData = NetworkCheck.sessionData;
		// BroadCast
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);

		// One listener serves every request made from this screen. It tells the replies apart by
		// requestAsynchronismTask.getDisplayView(), which is the view passed to the matching
		// requestTask call.
		requestAsynchronismTask
				.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

					@Override
					public void onSuccessProcess(String requestTaskID,
							JSONObject JsonAutoCycleData) {
						// The progress bar is removed before the task-id check, so it disappears
						// even when the reply is then ignored.
						CommonDialog.removeProgressBar();
						// When the id of the request sent and the id of the reply received differ,
						// the reply is for another request. The ids are reset and nothing on
						// screen changes.
						if (requestAsynchronismTask.getRequestTaskID()
								.equals(requestAsynchronismTask
										.getReceiveTaskID())) {
							// 현재 화면에서 요청한 Task가 맞음
							onTaskSuccess(requestTaskID, JsonAutoCycleData);
						} else {
							// 현재 화면에서 요청한 Task가 아님
							requestAsynchronismTask.initTaskId();
						}
					}

					@Override
					public void onSuccessProcess(String requestTaskID,
							ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
					}

					// Routes a matched reply by display view id: table_listview means a select
					// reply, and the edit and delete button ids mean update and delete replies. A
					// null result object is dropped without any message.
					private void onTaskSuccess(String _requestTaskID,
							JSONObject _resultJSONObject) {
						if (_resultJSONObject != null) {
							switch (requestAsynchronismTask.getDisplayView()
									.getId()) {
							// *작업전표상세 동적 view
							case R.id.table_listview:

								if (_resultJSONObject != null) {
									// getData returns null when the reply has no "List" or it is
									// JSON null. Turning that into an empty list means the table
									// is still cleared and redrawn below.
									ArrayList<Object> resData = getData(
											_resultJSONObject,
											new P_STOCK_WORK_SELECT_D_DT_res());
									if (resData == null) {
										resData = new ArrayList<Object>();
									}

									// An empty result only adds an alert. Processing goes on, so
									// the old rows are still removed from the table.
									if (resData.size() == 0) {
										CommonDialog
												.showSimpleAlertDialog(
														MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
														getString(R.string.alert_nothing_item));
									}

									// The list is cleared and refilled in place. initUI gave this
									// same object to the data adapter, and notifyDataSetChanged
									// below is what redraws the table.
									P_STOCK_WORK_SELECT_D_DT_resList.clear();
									for (int i = 0, total = resData.size(); i < total; i++) {
										P_STOCK_WORK_SELECT_D_DT_resList
												.add((P_STOCK_WORK_SELECT_D_DT_res) resData
														.get(i));
									}

									// clickViewId records which action caused this reload. After
									// an edit, the check map is left as it was and the selection
									// moves to the reloaded row at the checked position. After a
									// delete or a plain load, the selection is dropped and the map
									// is rebuilt with one false entry per row.
									switch (clickViewId) {
									// 수정버튼 클릭시
									case R.id.materialmanage1_performance_productioneditdelete_start_edit_btn:
										// Example: the user tapped row 2, so the map is {0:false,
										// 1:false, 2:true}, and after the reload the selection
										// becomes the fresh row 2 object with its new moveQt. If
										// the reloaded list is shorter, a missing index gives
										// null, which Boolean.TRUE.equals treats as unchecked. The
										// map is non-null here because an edit needs a selected
										// row, and onItemClick builds the map before it sets one.
										for (int i = 0, total = P_STOCK_WORK_SELECT_D_DT_resList.size(); i < total; i++) {
											if (Boolean.TRUE.equals(materialManage1_performance_productionEditDeleteStart_checkedItem.get(i))) {
												P_STOCK_WORK_SELECT_D_DT_res_selectItem = P_STOCK_WORK_SELECT_D_DT_resList.get(i);
											}
										}
										break;

									// 수정버튼 아닐 시
									default:
										// The first load reaches this branch because clickViewId
										// still has its int default of 0, which matches no button
										// id. This is also where the check map is first created.
										P_STOCK_WORK_SELECT_D_DT_res_selectItem = null;

										initSetCheckBox(P_STOCK_WORK_SELECT_D_DT_resList
												.size());
										break;
									}

									data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter
											.notifyDataSetChanged();
								}
								break;
							// *작업전표상세 데이터 수정
							case R.id.materialmanage1_performance_productioneditdelete_start_edit_btn:

								// After a successful update the panel is emptied, including the
								// quantity field. clickViewId is recorded before the reload so
								// that the reload's reply knows it followed an edit.
								setBottomData("", "", "", "", "");
								clickViewId = requestAsynchronismTask
										.getDisplayView().getId();
								// The reload is sent with the table view, so its reply comes back
								// through the table_listview case, not this one.
								requestTask_P_STOCK_WORK_SELECT_D();

								CommonDialog
										.showSimpleAlertDialog(
												MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
												"수정 완료되었습니다.");
								break;
							// *작업전표상세 데이터 삭제
							case R.id.materialmanage1_performance_productioneditdelete_start_del_btn:

								// The delete reply follows the same steps as the edit reply.
								// Because clickViewId is then the delete id, the reload drops the
								// selection and rebuilds the check map.
								setBottomData("", "", "", "", "");
								clickViewId = requestAsynchronismTask
										.getDisplayView().getId();
								requestTask_P_STOCK_WORK_SELECT_D();

								CommonDialog
										.showSimpleAlertDialog(
												MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
												"삭제 완료되었습니다.");
								break;

							default:
								break;
							}
						}
					}

					// Builds one P_STOCK_WORK_SELECT_D_DT_res per element of the "List" array.
					// Each of the 23 keys becomes "" when JsonUtils.isJsonValue rejects it. Any
					// other _type yields an empty list. On a JSONException the rows parsed before
					// the failure are returned.
					private ArrayList<Object> getData(
							JSONObject _resultJSONObject, Object _type) {
						ArrayList<Object> list = null;
						if (!_resultJSONObject.isNull("List")) {
							list = new ArrayList<Object>();

							try {
								JSONArray listArray = _resultJSONObject
										.getJSONArray("List");

								// 작업전표조회상세
								if (_type instanceof P_STOCK_WORK_SELECT_D_DT_res) {
									for (int i = 0, total = listArray.length(); i < total; i++) {
										JSONObject listObject = listArray
												.getJSONObject(i);

										// This local workNb hides the activity field of the same
										// name inside the loop. The field itself is not changed.
										String workNb = JsonUtils
												.isJsonValue(listObject,
														"workNb") == true ? listObject
												.getString("workNb") : "";
										String workSq = JsonUtils
												.isJsonValue(listObject,
														"workSq") == true ? listObject
												.getString("workSq") : "";
										String moveNb = JsonUtils
												.isJsonValue(listObject,
														"moveNb") == true ? listObject
												.getString("moveNb") : "";
										String moveSq = JsonUtils
												.isJsonValue(listObject,
														"moveSq") == true ? listObject
												.getString("moveSq") : "";
										String moveQt = JsonUtils
												.isJsonValue(listObject,
														"moveQt") == true ? listObject
												.getString("moveQt") : "";
										String itemCd = JsonUtils
												.isJsonValue(listObject,
														"itemCd") == true ? listObject
												.getString("itemCd") : "";
										String itemNm = JsonUtils
												.isJsonValue(listObject,
														"itemNm") == true ? listObject
												.getString("itemNm") : "";
										String itemDc = JsonUtils
												.isJsonValue(listObject,
														"itemDc") == true ? listObject
												.getString("itemDc") : "";
										String lotNb = JsonUtils
												.isJsonValue(listObject,
														"lotNb") == true ? listObject
												.getString("lotNb") : "";
										String serialYn = JsonUtils
												.isJsonValue(listObject,
														"serialYn") == true ? listObject
												.getString("serialYn") : "";
										String serialCd = JsonUtils
												.isJsonValue(listObject,
														"serialCd") == true ? listObject
												.getString("serialCd") : "";
										String fWhCd = JsonUtils
												.isJsonValue(listObject,
														"fWhCd") == true ? listObject
												.getString("fWhCd") : "";
										String fWhNm = JsonUtils
												.isJsonValue(listObject,
														"fWhNm") == true ? listObject
												.getString("fWhNm") : "";
										String fLcCd = JsonUtils
												.isJsonValue(listObject,
														"fLcCd") == true ? listObject
												.getString("fLcCd") : "";
										String fLcNm = JsonUtils
												.isJsonValue(listObject,
														"fLcNm") == true ? listObject
												.getString("fLcNm") : "";
										String tWhCd = JsonUtils
												.isJsonValue(listObject,
														"tWhCd") == true ? listObject
												.getString("tWhCd") : "";
										String tWhNm = JsonUtils
												.isJsonValue(listObject,
														"tWhNm") == true ? listObject
												.getString("tWhNm") : "";
										String tLcCd = JsonUtils
												.isJsonValue(listObject,
														"tLcCd") == true ? listObject
												.getString("tLcCd") : "";
										String tLcNm = JsonUtils
												.isJsonValue(listObject,
														"tLcNm") == true ? listObject
												.getString("tLcNm") : "";
										String mgmtCd = JsonUtils
												.isJsonValue(listObject,
														"mgmtCd") == true ? listObject
												.getString("mgmtCd") : "";
										String mgmtNm = JsonUtils
												.isJsonValue(listObject,
														"mgmtNm") == true ? listObject
												.getString("mgmtNm") : "";
										String pjtCd = JsonUtils
												.isJsonValue(listObject,
														"pjtCd") == true ? listObject
												.getString("pjtCd") : "";
										String pjtNm = JsonUtils
												.isJsonValue(listObject,
														"pjtNm") == true ? listObject
												.getString("pjtNm") : "";

										// The arguments follow the constructor's parameter order.
										// Reordering these locals would silently put values into
										// the wrong fields.
										list.add(new P_STOCK_WORK_SELECT_D_DT_res(
												workNb, workSq, moveNb, moveSq,
												moveQt, itemCd, itemNm, itemDc,
												lotNb, serialYn, serialCd,
												fWhCd, fWhNm, fLcCd, fLcNm,
												tWhCd, tWhNm, tLcCd, tLcNm,
												mgmtCd, mgmtNm, pjtCd, pjtNm));
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						return list;
					}

					@Override
					public void onProcessing(boolean status) {
						// Picks the progress message from the view the current request was sent
						// with. The edit button shows "editing", the delete button shows
						// "deleting", and the table view or anything else shows "searching".
						switch (requestAsynchronismTask.getDisplayView()
								.getId()) {
						case R.id.materialmanage1_performance_productioneditdelete_start_edit_btn:
							CommonDialog
									.showProgressBar(
											MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
											getString(R.string.alert_editing));
							break;
						case R.id.materialmanage1_performance_productioneditdelete_start_del_btn:
							CommonDialog
									.showProgressBar(
											MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
											getString(R.string.alert_deleting));
							break;
						default:
							CommonDialog
									.showProgressBar(
											MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
											getString(R.string.alert_searching));
							break;
						}
					}

					@Override
					public void onFailProcess(String _message) {
						// Failure replies follow the same rule as success replies: the progress
						// bar always goes, but the message is shown only when the request and
						// reply task ids match.
						CommonDialog.removeProgressBar();
						// The null checks guard the getDisplayView call, since a failure can be
						// reported for a task state that has no display view set.
						if (requestAsynchronismTask != null
								&& requestAsynchronismTask.getDisplayView() != null) {
							if (requestAsynchronismTask
									.getRequestTaskID()
									.equals(requestAsynchronismTask
											.getReceiveTaskID())) {
								// 현재 화면에서 요청한 Task가 맞음
								CommonDialog
										.showSimpleAlertDialog(
												MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
												_message);
							} else {
								requestAsynchronismTask.initTaskId();
							}
						}
					}

					@Override
					public void onFailProcess(String requestTaskID,
							String _mesesage) {
					}
				});
	}

	/**
	 * Binds the views, sets up the header and data tables, the footer and the scroll touch
	 * handling, connects both buttons, and finally sends the first select request.
	 */
	private void initUI() {

		materialmanage1_performance_productioneditdelete_start_location_textview = (TextView) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_location_textview);
		materialmanage1_performance_productioneditdelete_start_barcode_textview = (TextView) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_barcode_textview);
		materialmanage1_performance_productioneditdelete_start_itemnum_textview = (TextView) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_itemnum_textview);
		materialmanage1_performance_productioneditdelete_start_itemname_textview = (TextView) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_itemname_textview);

		// 수량 ( EditText )
		materialmanage1_performance_productioneditdelete_start_qt_eText = (EditText) findViewById(
				R.id.materialmanage1_performance_productioneditdelete_start_itemmAmount_include).findViewById(
				R.id.amount_editText);
		// The quantity edit text sits inside an included layout, so it is found through that
		// include's view and its inner amount_editText id. It gets the shared text watcher from
		// CommonDialog.
		materialmanage1_performance_productioneditdelete_start_qt_eText
				.addTextChangedListener(CommonDialog.getTextWatcher());

		// 테이블리스트 헤더 세팅
		ListView warehousein_start_tableHeader_listview = (ListView) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_tableHeader_listview);

		// The header adapter gets a list holding one empty row object, so the header table draws
		// exactly one row.
		ArrayList<P_STOCK_WORK_SELECT_D_DT_res> titleList = new ArrayList<P_STOCK_WORK_SELECT_D_DT_res>();
		titleList.add(new P_STOCK_WORK_SELECT_D_DT_res());
		Header_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter header_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter = new Header_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter(
				MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
				R.layout.view_materialmanage1_performance_productioneditdelete_start_row_header,
				titleList);
		warehousein_start_tableHeader_listview
				.setAdapter(header_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter);

		// 테이블리스트 데이터 세팅
		P_STOCK_WORK_SELECT_D_DT_resList = new ArrayList<P_STOCK_WORK_SELECT_D_DT_res>();
		// R.id.table_listview is the id that onTaskSuccess matches for select replies, because
		// this view is what requestTask_P_STOCK_WORK_SELECT_D passes.
		materialmanage1_performance_productioneditdelete_start_tableData_listview = (ListView) findViewById(R.id.table_listview);
		data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter = new Data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter(
				MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
				R.layout.view_materialmanage1_performance_productioneditdelete_start_row_data,
				P_STOCK_WORK_SELECT_D_DT_resList);
		materialmanage1_performance_productioneditdelete_start_tableData_listview
				.setAdapter(data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter);
		materialmanage1_performance_productioneditdelete_start_tableData_listview
				.setOnItemClickListener(this);

		// 동적으로 View 생성에 따른 동작
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is inflated without a parent and hidden right after being added, so it takes
		// no space in the table.
		View footer = layoutInflater.inflate(R.layout.list_footer, null);
		materialmanage1_performance_productioneditdelete_start_tableData_listview
				.addFooterView(footer);
		footer.setVisibility(View.GONE);

		// ScrollView 세팅
		final ScrollView materialmanage1_performance_productioneditdelete_start_scrollview = (ScrollView) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_scrollview);
		// While a touch is in progress, the ScrollView asks its parents not to intercept the
		// events, and on ACTION_UP it lets them intercept again. Returning false lets the
		// ScrollView still handle each event itself.
		materialmanage1_performance_productioneditdelete_start_scrollview
				.setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						int action = event.getAction();
						switch (action) {
						case MotionEvent.ACTION_UP:
							materialmanage1_performance_productioneditdelete_start_scrollview
									.requestDisallowInterceptTouchEvent(false);
							break;

						default:
							materialmanage1_performance_productioneditdelete_start_scrollview
									.requestDisallowInterceptTouchEvent(true);
							break;
						}
						return false;
					}
				});

		// 수정 버튼 세팅
		materialmanage1_performance_productioneditdelete_start_edit_btn = (Button) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_edit_btn);
		materialmanage1_performance_productioneditdelete_start_edit_btn
				.setOnClickListener(this);
		// 삭제 버튼 세팅
		materialmanage1_performance_productioneditdelete_start_del_btn = (Button) findViewById(R.id.materialmanage1_performance_productioneditdelete_start_del_btn);
		materialmanage1_performance_productioneditdelete_start_del_btn
				.setOnClickListener(this);

		// *작업전표조회상세
		requestTask_P_STOCK_WORK_SELECT_D();
	}

	// 체크박스 체크목록
	private void initSetCheckBox(int size) {

		// A new map replaces the static one instead of being cleared. It holds keys 0 to size-1,
		// all false, and size 0 leaves it empty.
		materialManage1_performance_productionEditDeleteStart_checkedItem = new HashMap<Integer, Boolean>();
		// 테이블 아이템 개수만큼 체크 해쉬맵을 false로 만듬
		for (int i = 0; i < size; i++) {
			materialManage1_performance_productionEditDeleteStart_checkedItem
					.put(i, false);
		}
	}

	// ★console button onClick 이벤트★
	public void onClick(View v) {
		// Both buttons first require a selected row. Edit also requires a quantity that is not
		// blank after trimming. Only the positive button of the confirmation dialog sends a
		// request, and that request's reply then arrives through the shared listener.
		switch (v.getId()) {

		// 수정 버튼
		case R.id.materialmanage1_performance_productioneditdelete_start_edit_btn:
			// 선택하지 않을 시
			if (P_STOCK_WORK_SELECT_D_DT_res_selectItem == null) {
				// 데이터선택해주세요
				CommonDialog
						.showSimpleAlertDialog(
								MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
								getString(R.string.label_ness_select_work));
			}
			// 수량 입력 안했을 시
			else if (materialmanage1_performance_productioneditdelete_start_qt_eText == null
					|| materialmanage1_performance_productioneditdelete_start_qt_eText
							.getText().toString().trim().equals("")) {
				// 수량을 입력해주세요
				CommonDialog
						.showSimpleAlertDialog(
								MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
								getString(R.string.label_ness_amount));
			}
			// 모든값이 입력되었을 시
			else {
				// *수정하시겠습니까?
				AlertDialog.Builder builder_Edit = new AlertDialog.Builder(
						MaterialManage1_Performance_ProductionEditDeleteStartActivity.this);
				// setCancelable(false) stops back or outside touches from closing the dialog, so
				// the user must press OK or Cancel.
				builder_Edit
						.setMessage(R.string.alert_message_edit_confirm)
						.setCancelable(false)
						.setPositiveButton(R.string.alert_ok,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// *작업전표상세 데이터 수정
										requestTask_P_STOCK_WORK_UPDATE_D();
									}
								})
						.setNegativeButton(R.string.alert_cancel,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// 작업없음
									}
								});
				AlertDialog alert = builder_Edit.create();
				alert.show();
			}
			break;
		// 삭제 버튼
		case R.id.materialmanage1_performance_productioneditdelete_start_del_btn:

			// 선택하지 않을 시
			if (P_STOCK_WORK_SELECT_D_DT_res_selectItem == null) {

				// 데이터선택해주세요
				CommonDialog
						.showSimpleAlertDialog(
								MaterialManage1_Performance_ProductionEditDeleteStartActivity.this,
								getString(R.string.label_ness_select_work));
			} else {
				// *삭제하시겠습니까?
				AlertDialog.Builder builder_Del = new AlertDialog.Builder(
						MaterialManage1_Performance_ProductionEditDeleteStartActivity.this);
				// Delete asks for no quantity. The request uses the selected row's own moveQt, not
				// the edit text.
				builder_Del
						.setMessage(R.string.alert_message_del_confirm)
						.setCancelable(false)
						.setPositiveButton(R.string.alert_ok,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										// *작업전표상세 데이터 삭제
										requestTask_P_STOCK_WORK_DELETE_D();
									}
								})
						.setNegativeButton(R.string.alert_cancel,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										// 작업없음
									}
								});
				AlertDialog alert = builder_Del.create();
				alert.show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	// 테이블 리스트 클릭 이벤트
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes straight into the data list that the adapter shows. The check map is
		// rebuilt first, so at most one row, this one, is true afterwards.
		P_STOCK_WORK_SELECT_D_DT_res_selectItem = P_STOCK_WORK_SELECT_D_DT_resList
				.get(position);

		// 체크박스 초기화
		initSetCheckBox(P_STOCK_WORK_SELECT_D_DT_resList.size());
		// 선택한 포지션의 체크박스 체크상태 true로 바꿈
		materialManage1_performance_productionEditDeleteStart_checkedItem.put(
				position, true);

		// 변경된 데이터로 어댑터 갱신
		data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter
				.notifyDataSetChanged();

		// 하단 전표정보 ui 데이터 세팅
		setBottomData(P_STOCK_WORK_SELECT_D_DT_res_selectItem.gettLcCd(),
				P_STOCK_WORK_SELECT_D_DT_res_selectItem.getSerialCd(),
				P_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemCd(),
				P_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemNm(),
				P_STOCK_WORK_SELECT_D_DT_res_selectItem.getMoveQt());
	}

	// 하단 전표정보 ui 데이터 세팅
	private void setBottomData(String locNm, String barCd, String itemCd,
			String itemNm, String _qt) {
		// Fills the bottom panel. Passing five empty strings clears it, as the listener does after
		// an edit or delete.
		materialmanage1_performance_productioneditdelete_start_location_textview
				.setText(locNm); // 위치
		materialmanage1_performance_productioneditdelete_start_barcode_textview
				.setText(barCd); // 바코드
		materialmanage1_performance_productioneditdelete_start_itemnum_textview
				.setText(itemCd); // 품번
		materialmanage1_performance_productioneditdelete_start_itemname_textview
				.setText(itemNm); // 품명

		// A non-blank quantity goes through Common.setSessionDecimal and then Common.setCostForm
		// with ",". A null or blank value is passed to the edit text unchanged.
		if (_qt != null && !_qt.trim().equals("")) {
			String qt = Common.setCostForm(Common.setSessionDecimal(_qt), ",");
			materialmanage1_performance_productioneditdelete_start_qt_eText
					.setText(qt); // 수량
		} else {
			materialmanage1_performance_productioneditdelete_start_qt_eText
					.setText(_qt); // 수량
		}
	}

	// 바코드 스캐너 설정 (스캔 사용 안함)
	private void settingBarcode() {
		// Turns barcode scanning off for this screen and installs a listener whose callbacks are
		// empty, so a scan triggers no action here. Nothing happens when the session has no
		// scanner.
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();

		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(false);

			barcodeScanner
					.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
						@Override
						public void onSuccess(String _barcodeStringData) {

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

	// ★*작업전표조회상세
	private void requestTask_P_STOCK_WORK_SELECT_D() {
		// The select request carries only the slip number and is sent with the table view, so its
		// reply refreshes the table.
		String _workNb = workNb;

		Log.i("test", "==============================");
		Log.i("test", "*workNb   \t:" + _workNb);
		Log.i("test", "==============================");

		P_STOCK_WORK_SELECT_D_DT data = new P_STOCK_WORK_SELECT_D_DT(_workNb);
		requestAsynchronismTask.requestTask(
				materialmanage1_performance_productioneditdelete_start_tableData_listview,
				"", "P_STOCK_WORK_SELECT_D",
				getJSONObject_P_STOCK_WORK_SELECT_D(data));
	}

	private JSONObject getJSONObject_P_STOCK_WORK_SELECT_D(
			P_STOCK_WORK_SELECT_D_DT data) {
		return MakeJSONType.getJSONObject_P_STOCK_WORK_SELECT_D(data);
	}

	// ★*작업전표상세 데이터 삭제
	private void requestTask_P_STOCK_WORK_DELETE_D() {
		String _workNb = workNb;
		// Every value except workNb comes from the selected row. This relies on onClick having
		// checked that a row is selected before the dialog was shown.
		String _workSq = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getWorkSq();
		String _itemCd = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemCd();
		String _itemQt = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getMoveQt();
		String _barCd = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getSerialCd();

		Log.i("test", "==============================");
		Log.i("test", "*workNb   : " + _workNb);
		Log.i("test", "*workSq   : " + _workSq);
		Log.i("test", "*itemCd   : " + _itemCd);
		Log.i("test", "*itemQt   : " + _itemQt);
		Log.i("test", "*barCd    : " + _barCd);
		Log.i("test", "==============================");

		P_STOCK_WORK_DELETE_D_DT data = new P_STOCK_WORK_DELETE_D_DT(_workNb,
				_workSq, _itemCd, _itemQt, _barCd);

		// Passing the delete button routes the reply to the delete case and shows the "deleting"
		// progress message.
		requestAsynchronismTask.requestTask(
				materialmanage1_performance_productioneditdelete_start_del_btn,
				"", "P_STOCK_WORK_DELETE_D",
				getJSONObject_P_STOCK_WORK_DELETE_D(data));
	}

	private JSONObject getJSONObject_P_STOCK_WORK_DELETE_D(
			P_STOCK_WORK_DELETE_D_DT data) {
		return MakeJSONType.getJSONObject_P_STOCK_WORK_DELETE_D(data);
	}

	// ★*작업전표상세 데이터 수정
	private void requestTask_P_STOCK_WORK_UPDATE_D() {
		String _workNb = workNb;
		String _workSq = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getWorkSq();
		String _itemCd = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemCd();
		// The quantity is the only value taken from the screen. It is the edit text passed through
		// CommonDialog.getOnlyNumber. workNb comes from the field, and the other values come from
		// the selected row.
		String _workQt = CommonDialog
				.getOnlyNumber(materialmanage1_performance_productioneditdelete_start_qt_eText
						.getText().toString());
		String _lotNb = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getLotNb();
		String _pjtCd = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getPjtCd();
		String _mgmtCd = P_STOCK_WORK_SELECT_D_DT_res_selectItem.getMgmtCd();

		Log.i("test", "==============================");
		Log.i("test", "*workNb  : " + _workNb);
		Log.i("test", "*workSq  : " + _workSq);
		Log.i("test", "*itemCd  : " + _itemCd);
		Log.i("test", "*workQt  : " + _workQt);
		Log.i("test", "*lotNb   : " + _lotNb);
		Log.i("test", "*pjtCd   : " + _pjtCd);
		Log.i("test", "*mgmtCd  : " + _mgmtCd);
		Log.i("test", "==============================");

		P_STOCK_WORK_UPDATE_D_DT data = new P_STOCK_WORK_UPDATE_D_DT(_workNb,
				_workSq, _itemCd, _workQt, _lotNb, _pjtCd, _mgmtCd);

		// Passing the edit button routes the reply to the edit case, which reloads the table and
		// keeps the checked row selected.
		requestAsynchronismTask.requestTask(
				materialmanage1_performance_productioneditdelete_start_edit_btn,
				"", "P_STOCK_WORK_UPDATE_D",
				getJSONObject_P_STOCK_WORK_UPDATE_D(data));
	}

	private JSONObject getJSONObject_P_STOCK_WORK_UPDATE_D(
			P_STOCK_WORK_UPDATE_D_DT data) {
		return MakeJSONType.getJSONObject_P_STOCK_WORK_UPDATE_D(data);
	}

	/**
	 * The scanner is configured before super.onStart.
	 */
	@Override
	public void onStart() {
		// sessionData was read in initSetting during onCreate, which Android runs before onStart.
		settingBarcode();
		super.onStart();
	}

	@Override
	public void onResume() {
		// Broadcast receiving follows the visible lifecycle: it is started in each onResume and
		// stopped in each onPause.
		startBroadcastForMQTT();
		super.onResume();
	}

	@Override
	public void onPause() {
		stopBroadcastForMQTT();
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// These two wrappers are the only places the receiver of requestAsynchronismTask is
		// started or stopped.
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}

}
