/*
 * Shows the stock-adjustment work entries that match the date and from/to codes passed in the
 * Intent, and lets the user pick one row to edit its quantity or delete it. Every server call goes
 * through one RequestAsynchronismTask: C_BAR064 loads the list, C_BAR069 saves an edit and
 * C_BAR068 deletes. The view handed to requestTask decides which branch of the shared listener
 * handles the reply. A successful edit or delete clears the bottom panel and reloads the list, and
 * each reload resets the selected row and the static checkbox map together.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.workstatus;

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
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start.C_BAR068DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start.C_BAR069DT;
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

/**************************************************
 * 재고조정 - 작업현황
 * 
 *************************************************/
public class StockManagementWorkStatusActivity extends CommonFrameActivityStructor implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private SessionData sessionData = null;
	/**
	 * One task instance serves every request on this screen; each reply is matched to the last
	 * request by task ID and routed by the display view given to requestTask.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	private Common common;
	private CommonDialog commonDialog;

	private TextView stockmanagement_workstatus_itemnum_textview;
	private TextView stockmanagement_workstatus_itemname_textview;
	private TextView stockmanagement_workstatus_itemstandard_textview;
	private EditText stockmanagement_workstatus_managementamount_eText;
	private TextView stockmanagement_workstatus_lot_textview;

	private ListView stockmanagement_workstatus_tableData_listview;

	private Button stockmanagement_workstatus_del_btn;
	private Button stockmanagement_workstatus_edit_btn;
	
	private DataStockManagementWorkStatusAdapter dataStockManagementWorkStatusAdapter;
	/**
	 * Backing list of the data adapter; each C_BAR064 reply clears it and appends the new rows, so
	 * the adapter keeps working on this same list object.
	 */
	private ArrayList<C_BAR064DT_res> C_BAR064DT_resList;
	/**
	 * Row picked by tapping; null means nothing is selected, and edit and delete refuse to run
	 * until it is set. It goes back to null every time the list reloads.
	 */
	private C_BAR064DT_res C_BAR064DT_res_selectItem;
	
	// request param
	private String workDt;
	/**
	 * These codes, together with workDt, are read once from the Intent in initSetting and sent
	 * unchanged with every C_BAR064 query.
	 */
	private String fdivCd;
	private String fwhCd;
	private String flcCd;
	private String tdivCd;
	private String twhCd;
	private String tlcCd;

	private String barCd;

	/**
	 * Sent as they stand with each C_BAR069 edit request.
	 */
	private String remarkDc;
	private String pjtCd;
	private String mgmtCd;

	// resCount
	private int resItemCount = 0;

	// footer layout
	private View footer;
	private LayoutInflater scrollInflater;

	// paging
	private int pageFrom;
	private boolean lastitemVisibleFlag = false;

	// 체크박스 상태저장용
	public static HashMap<Integer, Boolean> StockManagementWorkStatus_checkedItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stockmanagement_workstatus);
		// initSetting must run before initUI, because initUI ends with the first C_BAR064 request,
		// which needs requestAsynchronismTask, its listener and the Intent codes.
		initSetting();
		initUI();
	}

	/**
	 * 초기 셋팅
	 */
	private void initSetting() {
		// sessionData comes from NetworkCheck's static field; settingBarcode reads the barcode
		// scanner from it.
		sessionData = NetworkCheck.sessionData;
		common = new Common();
		commonDialog = new CommonDialog();

		// 인텐트 데이터 가져오기
		Intent intent = getIntent();
		// hasExtra guards each read, so a missing extra becomes an empty string rather than the
		// null getStringExtra would return.
		workDt = intent.hasExtra("workDt") ? intent.getStringExtra("workDt") : "";
		fdivCd = intent.hasExtra("fdivCd") ? intent.getStringExtra("fdivCd") : "";
		fwhCd = intent.hasExtra("fwhCd") ? intent.getStringExtra("fwhCd") : "";
		flcCd = intent.hasExtra("flcCd") ? intent.getStringExtra("flcCd") : "";
		tdivCd = intent.hasExtra("tdivCd") ? intent.getStringExtra("tdivCd") : "";
		twhCd = intent.hasExtra("twhCd") ? intent.getStringExtra("twhCd") : "";
		tlcCd = intent.hasExtra("tlcCd") ? intent.getStringExtra("tlcCd") : "";

		// The listener below must be set here, before initUI sends the first request through this
		// task.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);

		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {

				// The progress bar opened in onProcessing is removed first, so it closes even when
				// the reply is then dropped as stale.
				CommonDialog.removeProgressBar();
				// A reply whose task ID differs from the last request's ID is stale: the IDs are
				// reset and the reply is ignored, so it never overwrites newer results.
				if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {

					requestAsynchronismTask.initTaskId();
				}
				else {
					if(_resultJSONObject != null){
						// The display view tells which request this reply answers: the edit button
						// for C_BAR069, the delete button for C_BAR068 and the list view for
						// C_BAR064.
						switch (requestAsynchronismTask.getDisplayView().getId()) {
							case R.id.stockmanagement_workstatus_edit_btn:
								// After a successful edit the bottom panel is emptied and the list
								// is queried again; the reload's own reply then clears the
								// selection.
								setBottomData("","","","","");
								requestTask_C_BAR064();
								CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this,
										"수정 완료되었습니다.");
								break;
							case R.id.stockmanagement_workstatus_del_btn:
								setBottomData("","","","","");
								requestTask_C_BAR064();
								CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this,
										"삭제 완료되었습니다.");
								break;
							case R.id.table_listview:
								if(_resultJSONObject != null){
									ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR064DT_res());
									// getData returns null when the reply has no List, which is
									// treated like an empty result: a notice is shown, but the
									// table below is still cleared.
									if(resData == null){
										resData = new ArrayList<Object>();
									}
									if(resData.size() == 0 ){
										CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this, getString(R.string.alert_nothing_work));
									}
									// The list is refilled in place rather than replaced, since
									// the adapter was built on this same list object.
									C_BAR064DT_resList.clear();
									for(int cursor = 0, total = resData.size(); cursor < total; cursor++){
										C_BAR064DT_resList.add((C_BAR064DT_res) resData.get(cursor));
									}
									// Any earlier selection pointed into the old rows, so it is
									// dropped and every checkbox is reset to unchecked for the new
									// row count.
									C_BAR064DT_res_selectItem = null;
									// 리스트가 변경되면 체크리스트 초기화
									initSetCheckBox(C_BAR064DT_resList.size());
									dataStockManagementWorkStatusAdapter.notifyDataSetChanged();
								}
								break;
						}
					}
				}
			}
			
			/**
			 * MQTT 수신 데이터 파싱
			 */
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				// isNull is true both for a missing key and for a JSON null value; in both cases
				// null is returned instead of a list.
				if(!(_resultJSONObject.isNull("List"))){
					list = new ArrayList<Object>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						// Only C_BAR064DT_res is parsed; any other type leaves the list empty.
						if(_type instanceof C_BAR064DT_res){
							for (int cursor = 0, total = listArray.length(); cursor < total; cursor++) {
								JSONObject listObject = listArray.getJSONObject(cursor);
								// Each field that JsonUtils.isJsonValue rejects stays an empty
								// string, so a row with no usable fields still adds one entry of
								// blanks.
								String workNb = ""; if(JsonUtils.isJsonValue(listObject, "workNb")){ workNb = listObject.getString("workNb");}
								String workSq = ""; if(JsonUtils.isJsonValue(listObject, "workSq")){ workSq = listObject.getString("workSq");}
								String itemCd = ""; if(JsonUtils.isJsonValue(listObject, "itemCd")){ itemCd = listObject.getString("itemCd");}
								String itemNm = ""; if(JsonUtils.isJsonValue(listObject, "itemNm")){ itemNm = listObject.getString("itemNm");}
								String itemDc = ""; if(JsonUtils.isJsonValue(listObject, "itemDc")){ itemDc = listObject.getString("itemDc");}
								String moveQt = ""; if(JsonUtils.isJsonValue(listObject, "moveQt")){ moveQt = listObject.getString("moveQt");}
								String lotNb = ""; if(JsonUtils.isJsonValue(listObject, "lotNb")){ lotNb = listObject.getString("lotNb");}
								
								list.add(new C_BAR064DT_res(workNb,workSq,itemCd,itemNm,itemDc,moveQt,lotNb));
							}
						}
					} catch (JSONException e) {
						// A JSONException stops parsing but keeps the rows already added; for
						// example, a bad row at index 3 returns rows 0 to 2.
						e.printStackTrace();
					}
				}
				return list;
			}

			@Override
			public void onProcessing(boolean status) {

				// The progress text follows the same display view as the success handler: saving
				// for edit, deleting for delete, and searching for anything else, which covers the
				// list query.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.stockmanagement_workstatus_edit_btn:
						CommonDialog.showProgressBar(StockManagementWorkStatusActivity.this, getString(R.string.alert_saving));
						break;
					case R.id.stockmanagement_workstatus_del_btn:
						CommonDialog.showProgressBar(StockManagementWorkStatusActivity.this, getString(R.string.alert_deleting));
						break;
					default:
						CommonDialog.showProgressBar(StockManagementWorkStatusActivity.this, getString(R.string.alert_searching));
						break;
				}

			}

			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				// A missing task or display view ends handling here, after the progress bar has
				// already been removed.
				if ((requestAsynchronismTask == null) || (requestAsynchronismTask.getDisplayView() == null)) {
					return;
				}
				// Stale failures are dropped the same way as stale successes; only a failure for
				// the current request shows its message.
				if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {

					requestAsynchronismTask.initTaskId();
				}
				else {
					CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this, _message);
				}
			}

			@Override
			public void onFailProcess(String _resultCode,String _message) {
			}
		});
	}

	/**
	 * 필드 초기화
	 */
	private void initUI() {

		stockmanagement_workstatus_itemnum_textview = (TextView) findViewById(R.id.stockmanagement_workstatus_itemnum_textview);
		stockmanagement_workstatus_itemname_textview = (TextView) findViewById(R.id.stockmanagement_workstatus_itemname_textview);
		stockmanagement_workstatus_itemstandard_textview = (TextView) findViewById(R.id.stockmanagement_workstatus_itemstandard_textview);
		stockmanagement_workstatus_managementamount_eText = (EditText) findViewById(
				R.id.stockmanagement_workstatus_managementamount_include).findViewById(R.id.amount_editText);
		stockmanagement_workstatus_managementamount_eText.addTextChangedListener(CommonDialog.getTextWatcher());
		stockmanagement_workstatus_lot_textview = (TextView) findViewById(R.id.stockmanagement_workstatus_lot_textview);

		// 상단 타이틀 셋팅
		ListView stockmanagement_start_tableHeader_listview = (ListView) findViewById(R.id.stockmanagement_workstatus_tableHeader_listview);
		ArrayList<C_BAR064DT_res> titleList = new ArrayList<C_BAR064DT_res>();
		// The header list gets a single all-blank row so that exactly one header row is drawn by
		// its adapter.
		titleList.add(new C_BAR064DT_res("","","","","","",""));
		// 어댑터 생성
		HeaderStockManagementWorkStatusAdapter headerStockManagementWorkStatusAdapter = new HeaderStockManagementWorkStatusAdapter(
				this, R.layout.view_stockmanagement_workstatus_row_header, titleList);

		stockmanagement_start_tableHeader_listview.setAdapter(headerStockManagementWorkStatusAdapter);

		headerStockManagementWorkStatusAdapter.notifyDataSetChanged();

		// 테이블 데이터 셋팅
		C_BAR064DT_resList = new ArrayList<C_BAR064DT_res>();

		// The data table's id is table_listview, which is also the case label the reply listener
		// uses to recognise C_BAR064 results.
		stockmanagement_workstatus_tableData_listview = (ListView) findViewById(R.id.table_listview);
		// 어댑터 생성
		dataStockManagementWorkStatusAdapter = new DataStockManagementWorkStatusAdapter(this,
				R.layout.view_stockmanagement_workstatus_row_data, C_BAR064DT_resList);

		stockmanagement_workstatus_tableData_listview.setAdapter(dataStockManagementWorkStatusAdapter);
		stockmanagement_workstatus_tableData_listview.setOnItemClickListener(this);

		// 세로 스크롤 설정
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// A footer view is inflated, attached to the data list and then hidden, so the
				// list carries a footer that is not shown.
				View footer = vi.inflate(R.layout.list_footer, null);
				stockmanagement_workstatus_tableData_listview.addFooterView(footer);
				footer.setVisibility(View.GONE);

		final ScrollView stockmanagement_workstatus_scrollview = (ScrollView) findViewById(R.id.stockmanagement_workstatus_scrollview);
		// While a finger is down on the scroll view, its parents are asked not to take over the
		// touch; on release they may intercept again. Returning false leaves the event to normal
		// handling, so scrolling still works.
		stockmanagement_workstatus_scrollview.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					stockmanagement_workstatus_scrollview.requestDisallowInterceptTouchEvent(false);
				}
				else {
					// Disallow the touch request for parent scroll on touch of child view
					stockmanagement_workstatus_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		stockmanagement_workstatus_edit_btn = (Button) findViewById(R.id.stockmanagement_workstatus_edit_btn);
		stockmanagement_workstatus_edit_btn.setOnClickListener(this);

		stockmanagement_workstatus_del_btn = (Button) findViewById(R.id.stockmanagement_workstatus_del_btn);
		stockmanagement_workstatus_del_btn.setOnClickListener(this);
		
		// Its reply fills the table through the table_listview branch of the listener.
		requestTask_C_BAR064(); // 최초 진입 조회

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.stockmanagement_workstatus_edit_btn:
				// Edit needs a selected row and a non-blank amount; if either check fails, a
				// notice is shown and nothing is sent.
				if(C_BAR064DT_res_selectItem == null){
					CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this,getString(R.string.label_ness_select_work));
					return;
				} else if (stockmanagement_workstatus_managementamount_eText == null
						|| stockmanagement_workstatus_managementamount_eText.getText().toString().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this,getString(R.string.label_ness_amount));
					return;
				}

				// The request is sent only from the OK button of a confirmation that the back key
				// cannot dismiss; Cancel just closes it.
				AlertDialog.Builder builderEdit = new AlertDialog.Builder(this);
				builderEdit.setMessage(R.string.alert_message_edit_confirm).setCancelable(false)
						.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								requestTask_C_BAR069();
							}
						}).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				final AlertDialog alertEdit = builderEdit.create();
				alertEdit.show();

				break;
			case R.id.stockmanagement_workstatus_del_btn:
				// Delete runs the same checks as edit, including the amount box, although C_BAR068
				// sends the row's stored quantity rather than the box's text.
				if(C_BAR064DT_res_selectItem == null){
					CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this,getString(R.string.label_ness_select_work));
					return;
				} else if (stockmanagement_workstatus_managementamount_eText == null
						|| stockmanagement_workstatus_managementamount_eText.getText().toString().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(StockManagementWorkStatusActivity.this,getString(R.string.label_ness_amount));
					return;
				}

				AlertDialog.Builder builderDel = new AlertDialog.Builder(this);
				builderDel.setMessage(R.string.alert_message_del_confirm).setCancelable(false)
						.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								requestTask_C_BAR068();
							}
						}).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				final AlertDialog alertDel = builderDel.create();
				alertDel.show();

				break;
		}
	}
	
	/**
	 * 체크박스 저장 초기화
	 */
	private void initSetCheckBox(int size){
		// A new map replaces the old one instead of clearing it; each index from 0 to size-1 maps
		// to false, so a size of 0 leaves it empty.
		StockManagementWorkStatus_checkedItem = new HashMap<Integer, Boolean>();

		// 모든 아이템의 값을 미선택으로 초기화한다.
		for (int itemIndex = 0; itemIndex < size; itemIndex++) {
			StockManagementWorkStatus_checkedItem.put(itemIndex, false);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		C_BAR064DT_res_selectItem = C_BAR064DT_resList.get(position);
		
		// All checkboxes are reset and then only this position is marked, so at most one row is
		// checked at a time.
		initSetCheckBox(C_BAR064DT_resList.size());
		StockManagementWorkStatus_checkedItem.put(position, true);
		dataStockManagementWorkStatusAdapter.notifyDataSetChanged();
		
		// The bottom panel shows the picked row's item code, name, itemDc, quantity and lot; the
		// quantity goes into the editable amount box, whose text is what an edit sends.
		setBottomData(C_BAR064DT_res_selectItem.getItemCd(),
					  C_BAR064DT_res_selectItem.getItemNm(),
					  C_BAR064DT_res_selectItem.getItemDc(),
					  C_BAR064DT_res_selectItem.getMoveQt(),
					  C_BAR064DT_res_selectItem.getLotNb());

	}

	/**
	 * 하단 셋팅
	 */
	private void setBottomData(String itemCd, String itemNm, String itemDc, String qt, String lotNb) {
		stockmanagement_workstatus_itemnum_textview.setText(itemCd);
		stockmanagement_workstatus_itemname_textview.setText(itemNm);
		stockmanagement_workstatus_itemstandard_textview.setText(itemDc);
		// The quantity is passed through Common.setSessionDecimal and then Common.setCostForm with
		// a comma separator before display; C_BAR069 later reads it back through
		// CommonDialog.getOnlyNumber.
		stockmanagement_workstatus_managementamount_eText.setText(Common.setCostForm(Common.setSessionDecimal(String.valueOf(qt)),","));
		stockmanagement_workstatus_lot_textview.setText(lotNb);
	}

	/**
	 * 바코드 스캐너 세팅
	 */
	private void settingBarcode() {
		// The scanner comes from the session and may be null, in which case nothing is set up.
		BarcodeScanner barcodescanner = sessionData.getBarcodeScanner();
		if (barcodescanner != null) {
			// The scanner gets setUseBarcode(false) and a listener whose callbacks do nothing, so
			// no scan result is acted on here.
			barcodescanner.setUseBarcode(false);
			barcodescanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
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
	 * C_BAR064 작업 조회 Task 요청
	 */
	private void requestTask_C_BAR064() {
		dataStockManagementWorkStatusAdapter.clear();

		String workDt = this.workDt; 
		String fdivCd = this.fdivCd;
		String fwhCd = this.fwhCd;
		String flcCd = this.flcCd;
		String tdivCd = this.tdivCd;
		String twhCd = this.twhCd;
		String tlcCd = this.tlcCd;

		Log.i("test", "==============================");
		Log.i("test", "*workDt   \t\t:" + workDt);  
		Log.i("test", "*fdivCd   \t\t:" + fdivCd);  
		Log.i("test", "*fwhCd   \t\t:" + fwhCd);   
		Log.i("test", "*flcCd   \t\t:" + flcCd);   
		Log.i("test", "*tdivCd   \t\t:" + tdivCd);  
		Log.i("test", "*twhCd   \t\t:" + twhCd);   
		Log.i("test", "*tlcCd   \t\t:" + tlcCd);   
		Log.i("test", "==============================");

		C_BAR064DT C_BAR064DT = new C_BAR064DT(workDt, fdivCd, fwhCd, flcCd,
				tdivCd, twhCd, tlcCd);

		// Passing the list view as the display view routes the reply to the table_listview branch
		// and the searching progress text.
		requestAsynchronismTask.requestTask(stockmanagement_workstatus_tableData_listview, "", "C_BAR064",getJSONObject_C_BAR064(C_BAR064DT));
	}

	/**
	 * C_BAR068 삭제 Task 요청
	 */
	private void requestTask_C_BAR068() {
		// Reached only from the delete confirmation, after onClick has checked that a row is
		// selected. Work number, sequence, item, stored quantity and lot all come from that row;
		// barCd comes from the field.
		String workNb = this.C_BAR064DT_res_selectItem.getWorkNb();
		String workSq = this.C_BAR064DT_res_selectItem.getWorkSq();
		String itemCd = this.C_BAR064DT_res_selectItem.getItemCd(); 
		String itemQt = this.C_BAR064DT_res_selectItem.getMoveQt();
		String barCd = this.barCd;
		String lotNb = this.C_BAR064DT_res_selectItem.getLotNb();
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb  :" + workNb);
		Log.i("test", "*workSq  :" + workSq);
		Log.i("test", "*itemCd  :" + itemCd);
		Log.i("test", "*itemQt  :" + itemQt);
		Log.i("test", "*barCd   :" + barCd);
		Log.i("test", "*lotNb   :" + lotNb);
		Log.i("test", "==============================");

		C_BAR068DT C_BAR068DT = new C_BAR068DT(workNb, workSq, itemCd, itemQt, barCd, lotNb);

		// The delete button as display view routes the reply to the delete branch, which empties
		// the panel and reloads the list.
		requestAsynchronismTask.requestTask(stockmanagement_workstatus_del_btn, "", "C_BAR068",getJSONObject_C_BAR068(C_BAR068DT));
	}
	
	/**
	 * C_BAR069 수정 Task 요청
	 */
	private void requestTask_C_BAR069() {
		String workNb = this.C_BAR064DT_res_selectItem.getWorkNb();
		String workSq = this.C_BAR064DT_res_selectItem.getWorkSq();
		String itemCd = this.C_BAR064DT_res_selectItem.getItemCd(); 
		// The amount comes from the box, not from the row, so the user's edited quantity is sent.
		// The box holds text formatted by setBottomData plus any edits, so it goes through
		// CommonDialog.getOnlyNumber first.
		String workQt = CommonDialog.getOnlyNumber(stockmanagement_workstatus_managementamount_eText.getText().toString());
		String lotNb = this.C_BAR064DT_res_selectItem.getLotNb();
		String remarkDc = this.remarkDc;
		String pjtCd = this.pjtCd;
		String mgmtCd = this.mgmtCd;

		Log.i("test", "==============================");
		Log.i("test", "*workNb   :" + workNb);
		Log.i("test", "*workSq   :" + workSq);
		Log.i("test", "*itemCd   :" + itemCd);
		Log.i("test", "*workQt   :" + workQt);
		Log.i("test", "*lotNb    :" + lotNb);
		Log.i("test", "*remarkDc :" + remarkDc);
		Log.i("test", "*pjtCd    :" + pjtCd);
		Log.i("test", "*mgmtCd   :" + mgmtCd);
		Log.i("test", "==============================");

		C_BAR069DT C_BAR069DT = new C_BAR069DT(workNb, workSq, itemCd, workQt, lotNb, remarkDc, pjtCd, mgmtCd);

		// The edit button as display view routes the reply to the edit branch and the saving
		// progress text.
		requestAsynchronismTask.requestTask(stockmanagement_workstatus_edit_btn, "", "C_BAR069",getJSONObject_C_BAR069(C_BAR069DT));
	}

	private JSONObject getJSONObject_C_BAR064(C_BAR064DT C_BAR064DT) {
		// Builds the request body with MakeJSONType; the two wrappers below do the same for
		// C_BAR068 and C_BAR069.
		return MakeJSONType.getJSONObject_C_BAR064(C_BAR064DT);
	}

	private JSONObject getJSONObject_C_BAR068(C_BAR068DT C_BAR068DT) {
		return MakeJSONType.getJSONObject_C_BAR068(C_BAR068DT);
	}

	private JSONObject getJSONObject_C_BAR069(C_BAR069DT C_BAR069DT) {
		return MakeJSONType.getJSONObject_C_BAR069(C_BAR069DT);
	}

	@Override
	public void onStart() {
		// The scanner is set up before super.onStart each time the screen becomes visible, so this
		// screen's inactive listener is installed again on every start.
		settingBarcode();
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The broadcast receiver for MQTT replies is started each time the screen resumes.
		startBroadcastForMQTT();
	}

	@Override
	public void onPause() {
		// The receiver is stopped on every pause, pairing with the start in onResume so that each
		// resume and pause cycle starts and stops it once.
		stopBroadcastForMQTT();
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// broadcastReceiverStart and broadcastReceiverStop are called only through onResume and
		// onPause, which keeps them in matched pairs.
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();

	}

}
