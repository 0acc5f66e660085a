/*
 * Lets the user review the lines of one outsourcing stock work, picked by the workNb intent extra,
 * and change the quantity of one line or delete it. The screen loads the lines with an
 * OS_STOCK_WORK_SELECT_D request. A row tap copies that line into the bottom fields and marks it
 * in the static checked-item map. The edit and delete buttons each ask for confirmation before
 * sending OS_STOCK_WORK_UPDATE_D or OS_STOCK_WORK_DELETE_D. One RequestAsynchronismTask carries
 * all three requests, and its callback tells them apart by the view passed as display view: the
 * list view for loads, the button for edits and deletes. Each successful edit or delete blanks the
 * bottom fields and starts a reload, and clickViewId tells that reload whether to keep the
 * selection.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start;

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

/**
 * 자재관리(외주수불 입출고 수정/삭제) - Home
 *
 */
public class MaterialManage2_Performance_OutsourcingEditDeleteStartActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 *  자재관리(외주수불 입출고 수정/삭제) - 조회 아이템 관리
	 */
	public static HashMap<Integer, Boolean> materialManage2_performance_outsourcingEditDeleteStart_checkedItem;

	/**
	 * View
	 */
	private ListView materialmanage2_performance_outsourcingeditdelete_start_tableData_listview;
	/**
	 * Adapter over the same list object as OS_STOCK_WORK_SELECT_D_DT_resList; notifyDataSetChanged
	 * is called on it after every reload and every row tap.
	 */
	private Data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter;
	/**
	 * Bottom detail fields. onItemClick fills them from the tapped line: location from fWhNm,
	 * barcode from serialCd, then item code and item name. A successful edit or delete sets them
	 * to empty strings.
	 */
	private TextView materialmanage2_performance_outsourcingeditdelete_start_location_textview, materialmanage2_performance_outsourcingeditdelete_start_barcode_textview, materialmanage2_performance_outsourcingeditdelete_start_itemnum_textview, materialmanage2_performance_outsourcingeditdelete_start_itemname_textview;
	/**
	 * Quantity box inside the included amount layout; it shows the selected line's moveQt after
	 * formatting, and its text becomes workQt in the update request.
	 */
	private EditText materialmanage2_performance_outsourcingeditdelete_start_qt_eText;
	/**
	 * Both buttons use this activity as click listener and are also passed as display views for
	 * their own requests, so their ids choose the progress text and the result branch in the
	 * callback.
	 */
	private Button materialmanage2_performance_outsourcingeditdelete_start_edit_btn, materialmanage2_performance_outsourcingeditdelete_start_del_btn;

	/**
	 * Data
	 */
	private SessionData sessionData = null;
	/**
	 * Set to an empty string when the intent has no workNb extra; every request sends it.
	 */
	private String workNb;
	/**
	 * Created once in initUI and handed to the data adapter; reloads clear and refill this same
	 * instance, so the adapter keeps seeing the current rows.
	 */
	private ArrayList<OS_STOCK_WORK_SELECT_D_DT_res> OS_STOCK_WORK_SELECT_D_DT_resList;
	/**
	 * Line the user last tapped; null means nothing is selected, and both buttons refuse to act
	 * while it is null.
	 */
	private OS_STOCK_WORK_SELECT_D_DT_res OS_STOCK_WORK_SELECT_D_DT_res_selectItem;

	/**
	 * Id of the button whose request last succeeded, 0 until one does. It is set before the
	 * follow-up reload, so that reload's result can tell an edit from a delete or the first load.
	 */
	private int clickViewId;


	/**
	 * RequestAsynchronismTask
	 */
	private RequestAsynchronismTask requestAsynchronismTask;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_materialmanage2_performance_outsourcingeditdelete_start);
		// initSetting must run first: it creates requestAsynchronismTask, which initUI uses for
		// the first load at its end.
		initSetting();
		initUI();
	}

	private void initSetting() {
		Intent intent = getIntent();
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";

		// The session comes from the static field in NetworkCheck; settingBarcode later reads the
		// scanner from it.
		sessionData = NetworkCheck.sessionData;

		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onProcessing(boolean _progressVisibility) {
				// The progress text depends on the view the running request was sent with: the
				// delete button, the edit button, or anything else, which for this screen is the
				// list view of a load.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.materialmanage2_performance_outsourcingeditdelete_start_del_btn: {
						CommonDialog.showProgressBar(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_deleting));
					}
					break;
					case R.id.materialmanage2_performance_outsourcingeditdelete_start_edit_btn: {
						CommonDialog.showProgressBar(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_editing));
					}
					break;
					default: {
						CommonDialog.showProgressBar(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_searching));
					}
					break;
				}
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed before any early return in this method, so a dropped
				// or empty response still takes it down.
				CommonDialog.removeProgressBar();

				// A response whose receive id differs from the id of the latest request is not
				// applied; the ids are reset and the screen stays as it is.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					requestAsynchronismTask.initTaskId();
					return;
				}

				if(_resultJSONObject == null) {
					return;
				}

				switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.materialmanage2_performance_outsourcingeditdelete_start_del_btn: {
						// Blanks the bottom fields and records which button succeeded, and only
						// then reloads, because the reload's result reads clickViewId. The reload
						// also makes the list view the display view, so its result arrives in the
						// table_listview case.
						setBottomData("", "", "", "", "");
						clickViewId = requestAsynchronismTask.getDisplayView().getId();

						requestTask_OS_STOCK_WORK_SELECT_D();
						CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.this, "삭제 완료되었습니다.");

					}
					break;
					case R.id.materialmanage2_performance_outsourcingeditdelete_start_edit_btn: {
						// Same steps as a delete; the recorded edit id makes the coming reload
						// keep the checked position.
						setBottomData("", "", "", "", "");
						clickViewId = requestAsynchronismTask.getDisplayView().getId();

						requestTask_OS_STOCK_WORK_SELECT_D();
						CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.this, "수정 완료되었습니다.");
					}
					break;
					case R.id.table_listview: {
						// 조회 결과를 model 로 변환
						if(_resultJSONObject == null) {
							return;
						}

						// getData returns null when the response has no List, and that is treated
						// here as an empty result.
						ArrayList<Object> resData = getData(_resultJSONObject, new OS_STOCK_WORK_SELECT_D_DT_res());
						if(resData == null) {
							resData = new ArrayList<Object>();
						}

						// The alert does not stop the update: an empty result still clears the
						// table and rebuilds the map.
						if(resData.size() == 0) {
							CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.this, getString(R.string.alert_nothing_item));
						}

						// The list is emptied and refilled in place rather than replaced, because
						// the adapter holds this instance.
						OS_STOCK_WORK_SELECT_D_DT_resList.clear();
						int total = resData.size();
						for (int cursor = 0; cursor < total; cursor++) {
							OS_STOCK_WORK_SELECT_D_DT_resList.add((OS_STOCK_WORK_SELECT_D_DT_res)resData.get(cursor));
						}

						// Only a reload that follows an edit keeps the check map, and the
						// selection moves to the reloaded row at the checked position. Reloads
						// after a delete or the first load clear the selection and rebuild the map
						// with every row unchecked.
						switch (clickViewId) {
							case R.id.materialmanage2_performance_outsourcingeditdelete_start_edit_btn: {
								// Example: the user tapped row 2, so the map is {0:false, 1:false,
								// 2:true}; after the edit the reloaded row at index 2 becomes the
								// selection. Positions missing from the map read as null and are
								// skipped, and if no position is true the earlier selection object
								// is kept.
								for (int cursor = 0; cursor < total; cursor++) {
									if (Boolean.TRUE.equals(materialManage2_performance_outsourcingEditDeleteStart_checkedItem.get(cursor))) {
										OS_STOCK_WORK_SELECT_D_DT_res_selectItem = OS_STOCK_WORK_SELECT_D_DT_resList.get(cursor);
									}
								}
							}
							break;
							default: {
								OS_STOCK_WORK_SELECT_D_DT_res_selectItem = null;
								// The size of the new list sets the size of the rebuilt map.
								initSetCheckBox(OS_STOCK_WORK_SELECT_D_DT_resList.size());
							}
							break;
						}

						data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter.notifyDataSetChanged();
					}
					break;
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {

			}

			@Override
			public void onFailProcess(String _message) {
				// The message is shown only when the task has a display view and the failure
				// belongs to the latest request; a stale one just resets the ids.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask != null
						&& requestAsynchronismTask.getDisplayView() != null) {
					if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
						return;
					}
					CommonDialog.showSimpleAlertDialog(MaterialManage2_Performance_OutsourcingEditDeleteStartActivity.this, _message);
				}
			}

		});
	}

	private void initUI() {
		materialmanage2_performance_outsourcingeditdelete_start_location_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_location_textview);
		materialmanage2_performance_outsourcingeditdelete_start_barcode_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_barcode_textview);
		materialmanage2_performance_outsourcingeditdelete_start_itemnum_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_itemnum_textview);
		materialmanage2_performance_outsourcingeditdelete_start_itemname_textview = (TextView) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_itemname_textview);
		// The quantity EditText is looked up inside the included amount layout by that layout's
		// amount_editText id.
		materialmanage2_performance_outsourcingeditdelete_start_qt_eText = (EditText) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_itemmAmount_include).findViewById(R.id.amount_editText);

		// The header table is a separate ListView holding one empty row object, so its adapter
		// draws exactly one row from the header layout.
		ListView warehousein_start_tableHeader_listview = (ListView) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_tableHeader_listview);
		ArrayList<OS_STOCK_WORK_SELECT_D_DT_res> titleList = new ArrayList<OS_STOCK_WORK_SELECT_D_DT_res>();
		titleList.add(new OS_STOCK_WORK_SELECT_D_DT_res());
		Header_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter header_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter = new Header_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter(this, R.layout.view_materialmanage2_performance_outsourcingeditdelete_start_row_header, titleList);
		warehousein_start_tableHeader_listview.setAdapter(header_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter);

		OS_STOCK_WORK_SELECT_D_DT_resList = new ArrayList<OS_STOCK_WORK_SELECT_D_DT_res>();
		materialmanage2_performance_outsourcingeditdelete_start_tableData_listview = (ListView) this.findViewById(R.id.table_listview);
		data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter = new Data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter(this, R.layout.view_materialmanage2_performance_outsourcingeditdelete_start_row_data, OS_STOCK_WORK_SELECT_D_DT_resList);
		materialmanage2_performance_outsourcingeditdelete_start_tableData_listview.setAdapter(data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter);
		// Row taps go to onItemClick.
		materialmanage2_performance_outsourcingeditdelete_start_tableData_listview.setOnItemClickListener(this);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A list footer is inflated with no parent, attached below the rows and then hidden with
		// GONE.
		View footer = inflater.inflate(R.layout.list_footer, null);
		materialmanage2_performance_outsourcingeditdelete_start_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);


		final ScrollView materialmanage2_performance_outsourcingeditdelete_start_scrollview = (ScrollView) this.findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_scrollview);
		// While a touch on the scroll view is in progress,
		// requestDisallowInterceptTouchEvent(true) is set on it. Only ACTION_UP clears it; any
		// other action, ACTION_CANCEL included, sets it again. Returning false lets the scroll
		// view still handle the event itself.
		materialmanage2_performance_outsourcingeditdelete_start_scrollview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP) {
					materialmanage2_performance_outsourcingeditdelete_start_scrollview.requestDisallowInterceptTouchEvent(false);
				}else {
					materialmanage2_performance_outsourcingeditdelete_start_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		// bot
		materialmanage2_performance_outsourcingeditdelete_start_edit_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_edit_btn);
		materialmanage2_performance_outsourcingeditdelete_start_edit_btn.setOnClickListener(this);
		materialmanage2_performance_outsourcingeditdelete_start_del_btn = (Button) findViewById(R.id.materialmanage2_performance_outsourcingeditdelete_start_del_btn);
		materialmanage2_performance_outsourcingeditdelete_start_del_btn.setOnClickListener(this);

		// First load: clickViewId is still 0, so its result clears any selection and builds an
		// all-unchecked map.
		requestTask_OS_STOCK_WORK_SELECT_D();
	}

	/**
	 * Replaces the public static checked-item map with a new one keyed 0 to dataSize - 1, every
	 * value false. For example dataSize 3 gives {0:false, 1:false, 2:false}, and 0 gives an empty
	 * map. Code holding the old map object does not see the new one.
	 */
	private void initSetCheckBox(int dataSize) {
		materialManage2_performance_outsourcingEditDeleteStart_checkedItem = new HashMap<Integer, Boolean>();
		for(int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
			materialManage2_performance_outsourcingEditDeleteStart_checkedItem.put(itemIndex, false);
		}
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.materialmanage2_performance_outsourcingeditdelete_start_del_btn: {
				// Nothing is sent without a selected line.
				if(OS_STOCK_WORK_SELECT_D_DT_res_selectItem == null) {
					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
					return;
				}

				// The confirmation cannot be dismissed by back or an outside touch; OK sends the
				// delete, and Cancel closes it with no request.
				AlertDialog.Builder builderDel = new AlertDialog.Builder(this);
				builderDel.setMessage(R.string.alert_message_del_confirm)
				.setCancelable(false)
				.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestTask_OS_STOCK_WORK_DELETE_D();
					}
				}).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				AlertDialog alertDel = builderDel.create();
				alertDel.show();
			}
			break;
			case R.id.materialmanage2_performance_outsourcingeditdelete_start_edit_btn: {
				if(OS_STOCK_WORK_SELECT_D_DT_res_selectItem == null) {
					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
					return;
				}

				// An empty quantity box is refused before the dialog; any other text passes this
				// check and goes through CommonDialog.getOnlyNumber when the request is built.
				if(materialmanage2_performance_outsourcingeditdelete_start_qt_eText == null || materialmanage2_performance_outsourcingeditdelete_start_qt_eText.getText().toString().equals("")) {
					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
					return;
				}

				// Same non-cancelable confirmation as delete; OK sends the update.
				AlertDialog.Builder builderEdit = new AlertDialog.Builder(this);
				builderEdit.setMessage(R.string.alert_message_edit_confirm)
				.setCancelable(false)
				.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestTask_OS_STOCK_WORK_UPDATE_D();
					}
				}).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				AlertDialog alertEdit = builderEdit.create();
				alertEdit.show();
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes the data list directly.
		OS_STOCK_WORK_SELECT_D_DT_res_selectItem = OS_STOCK_WORK_SELECT_D_DT_resList.get(position);

		// Resetting the whole map and then setting one entry keeps at most one row checked; e.g.
		// tapping position 1 in a three-row list gives {0:false, 1:true, 2:false}.
		initSetCheckBox(OS_STOCK_WORK_SELECT_D_DT_resList.size());
		materialManage2_performance_outsourcingEditDeleteStart_checkedItem.put(position, true);
		data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter.notifyDataSetChanged();

		setBottomData(OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getfWhNm(),
				OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getSerialCd(),
				OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemCd(),
				OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemNm(),
				OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getMoveQt());
	}

	private void setBottomData(String locNm, String barCd, String itemCd, String itemNm, String _qt) {
		materialmanage2_performance_outsourcingeditdelete_start_location_textview.setText(locNm);
		materialmanage2_performance_outsourcingeditdelete_start_barcode_textview.setText(barCd);
		materialmanage2_performance_outsourcingeditdelete_start_itemnum_textview.setText(itemCd);
		materialmanage2_performance_outsourcingeditdelete_start_itemname_textview.setText(itemNm);

		// A null or blank quantity is written as it is and skips formatting; this is how a
		// successful edit or delete empties the box.
		if (_qt == null || _qt.trim().equals("")) {
			materialmanage2_performance_outsourcingeditdelete_start_qt_eText.setText(_qt);
			return;
		}
		// Other values go through Common.setSessionDecimal and then Common.setCostForm with a
		// comma. The update request passes this text through CommonDialog.getOnlyNumber before
		// sending it.
		String qt = Common
				.setCostForm(Common.setSessionDecimal(_qt),",");
		materialmanage2_performance_outsourcingeditdelete_start_qt_eText.setText(qt);

	}


	/**
	 * 바코드 설정
	 */
	private void settingBarcode() {
		// The scanner comes from the shared session. When there is one, setUseBarcode(false) is
		// called on it and it gets a listener whose callbacks are all empty.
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

	private void requestTask_OS_STOCK_WORK_SELECT_D() {
		// Sends the work number with the list view as display view, which gives the searching
		// progress text and routes the result to the table_listview case.
		String workNb = this.workNb;

		Log.i("test", "==============================");
		Log.i("test", "*workNb : " + workNb);
		Log.i("test", "==============================");

		final OS_STOCK_WORK_SELECT_D_DT OS_STOCK_WORK_SELECT_D_DT = new OS_STOCK_WORK_SELECT_D_DT(workNb);
		requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingeditdelete_start_tableData_listview, "", "OS_STOCK_WORK_SELECT_D", getJSONObject_OS_STOCK_WORK_SELECT_D(OS_STOCK_WORK_SELECT_D_DT));
	}

	/**
	 * Building the request body is left to MakeJSONType; the other two JSON helpers below work the
	 * same way.
	 */
	private JSONObject getJSONObject_OS_STOCK_WORK_SELECT_D(OS_STOCK_WORK_SELECT_D_DT OS_STOCK_WORK_SELECT_D_DT) {
		return MakeJSONType.getJSONObject_OS_STOCK_WORK_SELECT_D(OS_STOCK_WORK_SELECT_D_DT);
	}

	private void requestTask_OS_STOCK_WORK_DELETE_D() {
		String workNb = this.workNb;
		// Precondition: a line is selected, which onClick checks before its dialog. The line is
		// named by workNb and its workSq, and its moveQt and serialCd are sent as itemQt and
		// barCd.
		String workSq = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getWorkSq();
		String itemCd = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemCd();
		String itemQt = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getMoveQt();
		String barCd = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getSerialCd();

		Log.i("test", "==============================");
		Log.i("test", "*workNb  : " + workNb);
		Log.i("test", "*workSq  : " + workSq);
		Log.i("test", "*itemCd  : " + itemCd);
		Log.i("test", "*itemQt  : " + itemQt);
		Log.i("test", "*barCd   : " + barCd);
		Log.i("test", "==============================");

		final OS_STOCK_WORK_DELETE_D_DT OS_STOCK_WORK_DELETE_D_DT = new OS_STOCK_WORK_DELETE_D_DT(workNb, workSq, itemCd, itemQt, barCd);
		// The delete button is the display view, so progress shows deleting and the result takes
		// the delete case.
		requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingeditdelete_start_del_btn, "", "OS_STOCK_WORK_DELETE_D", getJSONObject_OS_STOCK_WORK_DELETE_D(OS_STOCK_WORK_DELETE_D_DT));
	}

	private JSONObject getJSONObject_OS_STOCK_WORK_DELETE_D(OS_STOCK_WORK_DELETE_D_DT OS_STOCK_WORK_DELETE_D_DT) {
		return MakeJSONType.getJSONObject_OS_STOCK_WORK_DELETE_D(OS_STOCK_WORK_DELETE_D_DT);
	}

	private void requestTask_OS_STOCK_WORK_UPDATE_D() {
		String workNb = this.workNb;
		String workSq = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getWorkSq();
		String itemCd = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getItemCd();
		// The new quantity is read from the edit box, not from the selected line, and passed
		// through CommonDialog.getOnlyNumber.
		String workQt = CommonDialog.getOnlyNumber(materialmanage2_performance_outsourcingeditdelete_start_qt_eText.getText().toString());
		// Lot, project and management codes are sent as they are on the selected line.
		String lotNb = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getLotNb();
		String pjtCd = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getPjtCd();
		String mgmtCd = OS_STOCK_WORK_SELECT_D_DT_res_selectItem.getMgmtCd();

		Log.i("test", "==============================");
		Log.i("test", "*workNb   : " + workNb);
		Log.i("test", "*workSq   : " + workSq);
		Log.i("test", "*itemCd   : " + itemCd);
		Log.i("test", "*workQt   : " + workQt);
		Log.i("test", "*lotNb    : " + lotNb);
		Log.i("test", "*pjtCd    : " + pjtCd);
		Log.i("test", "*mgmtCd   : " + mgmtCd);
		Log.i("test", "==============================");

		final OS_STOCK_WORK_UPDATE_D_DT OS_STOCK_WORK_UPDATE_D_DT = new OS_STOCK_WORK_UPDATE_D_DT(workNb, workSq, itemCd, workQt, lotNb, pjtCd, mgmtCd);
		// The edit button is the display view, so progress shows editing and the result takes the
		// edit case.
		requestAsynchronismTask.requestTask(materialmanage2_performance_outsourcingeditdelete_start_edit_btn, "", "OS_STOCK_WORK_UPDATE_D", getJSONObject_OS_STOCK_WORK_UPDATE_D(OS_STOCK_WORK_UPDATE_D_DT));
	}

	private JSONObject getJSONObject_OS_STOCK_WORK_UPDATE_D(OS_STOCK_WORK_UPDATE_D_DT OS_STOCK_WORK_UPDATE_D_DT) {
		return MakeJSONType.getJSONObject_OS_STOCK_WORK_UPDATE_D(OS_STOCK_WORK_UPDATE_D_DT);
	}
	/**
	 * Turns the response's List array into rows when _type is an OS_STOCK_WORK_SELECT_D_DT_res;
	 * for any other type the result is an empty list, not null.
	 */
	private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
		ArrayList<Object> objectList = null;
		// isNull is true both for a missing List key and for a JSON null, and either case returns
		// null.
		if(_resultJSONObject.isNull("List")) {
			objectList = null;
		}else {
			objectList = new ArrayList<Object>();

			try {
				JSONArray listArray = _resultJSONObject.getJSONArray("List");

				if(_type instanceof OS_STOCK_WORK_SELECT_D_DT_res) {
					// A field for which JsonUtils.isJsonValue is false becomes an empty string, so
					// each field is either a string read by getString or an empty string.
					for(int countIndex = 0, totalSize = listArray.length(); countIndex < totalSize; countIndex++) {
						JSONObject listObject = listArray.getJSONObject(countIndex);
						String workNb = JsonUtils.isJsonValue(listObject, "workNb") ? listObject.getString("workNb") : "";
						String workSq = JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : "";
						String moveNb = JsonUtils.isJsonValue(listObject, "moveNb") ? listObject.getString("moveNb") : "";
						String moveSq = JsonUtils.isJsonValue(listObject, "moveSq") ? listObject.getString("moveSq") : "";
						String moveQt = JsonUtils.isJsonValue(listObject, "moveQt") ? listObject.getString("moveQt") : "";
						String itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "";
						String itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : "";
						String itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "";
						String lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : "";
						String serialYn = JsonUtils.isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "";
						String serialCd = JsonUtils.isJsonValue(listObject, "serialCd") ? listObject.getString("serialCd") : "";
						String fWhCd = JsonUtils.isJsonValue(listObject, "fWhCd") ? listObject.getString("fWhCd") : "";
						String fWhNm = JsonUtils.isJsonValue(listObject, "fWhNm") ? listObject.getString("fWhNm") : "";
						String fLcCd = JsonUtils.isJsonValue(listObject, "fLcCd") ? listObject.getString("fLcCd") : "";
						String fLcNm = JsonUtils.isJsonValue(listObject, "fLcNm") ? listObject.getString("fLcNm") : "";
						String tWhCd = JsonUtils.isJsonValue(listObject, "tWhCd") ? listObject.getString("tWhCd") : "";
						String tWhNm = JsonUtils.isJsonValue(listObject, "tWhNm") ? listObject.getString("tWhNm") : "";
						String tLcCd = JsonUtils.isJsonValue(listObject, "tLcCd") ? listObject.getString("tLcCd") : "";
						String tLcNm = JsonUtils.isJsonValue(listObject, "tLcNm") ? listObject.getString("tLcNm") : "";
						String mgmtCd = JsonUtils.isJsonValue(listObject, "mgmtCd") ? listObject.getString("mgmtCd") : "";
						String mgmtNm = JsonUtils.isJsonValue(listObject, "mgmtNm") ? listObject.getString("mgmtNm") : "";
						String pjtCd = JsonUtils.isJsonValue(listObject, "pjtCd") ? listObject.getString("pjtCd") : "";
						String pjtNm = JsonUtils.isJsonValue(listObject, "pjtNm") ? listObject.getString("pjtNm") : "";
						// The argument order must match the constructor's parameters: all are
						// strings, so a swap would compile and silently move values between
						// fields.
						objectList.add(new OS_STOCK_WORK_SELECT_D_DT_res(workNb, workSq, moveNb, moveSq, moveQt, itemCd, itemNm, itemDc, lotNb, serialYn, serialCd, fWhCd, fWhNm, fLcCd, fLcNm, tWhCd, tWhNm, tLcCd, tLcNm, mgmtCd, mgmtNm, pjtCd, pjtNm));
					}
				}
			} catch (JSONException e) {
				// On a JSONException the rows parsed before the failing element are still
				// returned.
				e.printStackTrace();
			}
		}
		return objectList;
	}


	// MQTT
	@Override
	public void onStart() {
		// The broadcast receiver runs from onResume until onPause. The barcode listener is set
		// again each time the screen starts.
		settingBarcode();
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		startBroadcastForMQTT();
	}

	@Override
	public void onPause() {
		stopBroadcastForMQTT();
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// Start and stop both call the task created in initSetting, which onCreate runs before
		// onResume or onPause can be called.
		requestAsynchronismTask.broadcastReceiverStart();
	}

	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}

}
