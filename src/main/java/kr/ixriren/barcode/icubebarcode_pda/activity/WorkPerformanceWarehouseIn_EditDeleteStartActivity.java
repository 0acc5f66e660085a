/*
 * Shows the work-performance warehouse-in records that match a header passed in the launching
 * Intent, and lets the user pick one row and then either change its quantity or delete it on the
 * server. The search (P_MFB0160_SELECT), delete (P_MFB0160_DELETE) and edit (P_MFB0160_INSERT_D)
 * calls all go through one RequestAsynchronismTask. The view handed to requestTask comes back
 * through getDisplayView and decides which branch of the result listener runs. A row click stores
 * the selected item, rebuilds the shared static checked map and fills the bottom fields. After a
 * delete or edit succeeds, the bottom fields are cleared and the search runs again. Replies whose
 * receive task id does not match the request task id are ignored.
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
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.detail.P_MFB0160_INSERT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.Data_WorkPerformanceWarehouseIn_StartAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.Header_WorkPerformanceWarehouseIn_StartAdapter;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.P_MFB0160_DELETE_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.P_MFB0160_SELECT_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete.P_MFB0160_SELECT_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick handles the edit and delete buttons and onItemClick handles row selection in the data
 * list; initUI registers this activity as both listeners.
 */
public class WorkPerformanceWarehouseIn_EditDeleteStartActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * One task object serves the search, delete and edit requests, so only the view passed with
	 * the latest request tells the listener which reply it is handling.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	private SessionData sessionData = null;

	// header
	private String workNb, woCd, wrCd, workDt, inwhCd, inlcCd;
	private String inwhQt, pjtCd, lotNb, baselocCd, locCd,serialCd;

	private Data_WorkPerformanceWarehouseIn_StartAdapter data_WorkPerformanceWarehouseIn_StartAdapter;
	private Button workperformancewarehousein_editdelete_start_edit_btn, workperformancewarehousein_editdelete_start_del_btn;

	/**
	 * Maps a row position to its checked state; initSetCheckBox replaces it with a fresh all-false
	 * map. Because it is static, it is one map shared by every instance of this activity.
	 */
	public static HashMap<Integer, Boolean> workPerformanceWarehouseIn_editDeleteStart_checkedItem;
	/**
	 * The list object handed to the data adapter in initUI; the search handler refills it with
	 * clear and add and never assigns a new list to this field.
	 */
	private ArrayList<P_MFB0160_SELECT_DT_res> P_MFB0160_SELECT_DT_resList;

	/**
	 * The selected row, or null when none is selected. onClick refuses edit and delete while it is
	 * null, and a search clears it unless that search followed an edit.
	 */
	private P_MFB0160_SELECT_DT_res P_MFB0160_SELECT_DT_res_selectItem;

	/**
	 * Holds the id of the button whose delete or edit just succeeded, and is set before the
	 * refreshing search starts. It starts at 0, so the first search takes the default branch and
	 * clears the selection.
	 */
	private int clickViewId;

	private TextView workperformancewarehousein_editdelete_start_itemnum_textview, workperformancewarehousein_editdelete_start_itemname_textview, workperformancewarehousein_editdelete_start_lot_textView,workperformancewarehousein_editdelete_start_serialbarcode_textView;
	private EditText workperformancewarehousein_editdelete_start_qt_eText;

	private ListView workperformancewarehousein_editdelete_start_tableData_listview;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_workperformancewarehousein_editdelete_start);
        
		// initSetting must run first: initUI ends by starting a search that needs
		// requestAsynchronismTask and the header fields set here.
		initSetting();
		initUI();
	}

	private void initSetting() {

		Intent intent = getIntent();
		// Any missing extra becomes "". These header values feed the search; the delete and
		// edit requests take the selected row's workNb.
		workNb 	= intent.hasExtra("workNb") 	? intent.getStringExtra("workNb") 	: "";
		woCd 	= intent.hasExtra("woCd") 		? intent.getStringExtra("woCd") 	: "";
		wrCd 	= intent.hasExtra("wrCd") 		? intent.getStringExtra("wrCd") 	: "";
		workDt 	= intent.hasExtra("workDt") 	? intent.getStringExtra("workDt") 	: "";
		inwhCd 	= intent.hasExtra("inwhCd") 	? intent.getStringExtra("inwhCd") 	: "";
		inlcCd 	= intent.hasExtra("inlcCd") 	? intent.getStringExtra("inlcCd") 	: "";

		// Read here and used by settingBarcode in onStart, which runs after onCreate.
		sessionData = NetworkCheck.sessionData;

		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		// Every reply is routed by the id of the view given to requestTask: table_listview for a
		// search, and the delete or edit button for those requests.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar is removed before the task-id check, so it closes even when the
				// reply is ignored.
				CommonDialog.removeProgressBar();
				// A differing receive id means the reply belongs to a request other than the
				// latest one; the ids are reset and nothing else changes.
				if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					requestAsynchronismTask.initTaskId();
				} else {
					if (_resultJSONObject != null) {
						switch (requestAsynchronismTask.getDisplayView().getId()) {

							case R.id.table_listview:
								if (_resultJSONObject != null) {
									// getData returns null when the response has no "List", and
									// that case is handled the same as an empty result.
									ArrayList<Object> resData = getData(_resultJSONObject, new P_MFB0160_SELECT_DT_res());
									if (resData == null) {
										resData = new ArrayList<Object>();
									}
									// An empty result still shows the alert and then clears the
									// table below, so old rows do not stay on screen.
									if (resData.size() == 0) {
										CommonDialog.showSimpleAlertDialog(WorkPerformanceWarehouseIn_EditDeleteStartActivity.this, getString(R.string.alert_nothing_item));
									}
									P_MFB0160_SELECT_DT_resList.clear();

									for (int index = 0, total = resData.size(); index < total; index++) {
										P_MFB0160_SELECT_DT_resList.add((P_MFB0160_SELECT_DT_res) resData.get(index));
									}

									// After a search triggered by a successful edit, the selected
									// item and checked map are kept as they were, even though the
									// bottom fields were already cleared. After any other search,
									// the selection is cleared and every row is unchecked.
									switch (clickViewId) {
										case R.id.workperformancewarehousein_editdelete_start_edit_btn:
											break;
										default:
											P_MFB0160_SELECT_DT_res_selectItem = null;
											initSetCheckBox(P_MFB0160_SELECT_DT_resList.size());
											break;
									}

									data_WorkPerformanceWarehouseIn_StartAdapter.notifyDataSetChanged();
								}
								break;
							case R.id.workperformancewarehousein_editdelete_start_del_btn:
								setBottomData("", "", "", "","");
								// clickViewId must be set before the search starts, because that
								// search's reply reads it to choose whether to keep the selection.
								clickViewId = requestAsynchronismTask.getDisplayView().getId();
								requestTask_P_MFB0160_SELECT();
								// The completion alert appears at once, while the refreshing
								// search is still running.
								CommonDialog.showSimpleAlertDialog(WorkPerformanceWarehouseIn_EditDeleteStartActivity.this, "삭제 완료되었습니다.");
								break;
							case R.id.workperformancewarehousein_editdelete_start_edit_btn:
								setBottomData("", "", "", "","");
								clickViewId = requestAsynchronismTask.getDisplayView().getId();
								// The search replaces the task's display view with the list, so
								// this reply's branch does not run again for the search result.
								requestTask_P_MFB0160_SELECT();
								CommonDialog.showSimpleAlertDialog(WorkPerformanceWarehouseIn_EditDeleteStartActivity.this, "수정 완료되었습니다.");
								break;
						}
					}

				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}

			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				// With no display view there is nothing to route, so only the progress bar is
				// removed.
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
						requestAsynchronismTask.initTaskId();
					} else {
						CommonDialog.showSimpleAlertDialog(WorkPerformanceWarehouseIn_EditDeleteStartActivity.this, _message);
					}
				}
			}

			@Override
			public void onProcessing(boolean status) {
				// Picks the progress text from the pending request's view; the table list, like
				// any view other than the two buttons, gets the searching text.
				switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.workperformancewarehousein_editdelete_start_del_btn:
						CommonDialog.showProgressBar(WorkPerformanceWarehouseIn_EditDeleteStartActivity.this, getString(R.string.alert_deleting));
						break;
					case R.id.workperformancewarehousein_editdelete_start_edit_btn:
						CommonDialog.showProgressBar(WorkPerformanceWarehouseIn_EditDeleteStartActivity.this, getString(R.string.alert_editing));
						break;
					default:
						CommonDialog.showProgressBar(WorkPerformanceWarehouseIn_EditDeleteStartActivity.this, getString(R.string.alert_searching));
						break;
				}
			}

			/**
			 * 응답 JSON의 List를 객체 목록으로 변환
			 * @param _resultJSONObject
			 * @param _type
			 * @return List가 없으면 null
			 */
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				// An absent "List" key or a JSON null under it gives a null result rather than an
				// empty list.
				if (!_resultJSONObject.isNull("List")) {
					list = new ArrayList<Object>();
					JSONArray listArray;
					try {
						listArray = _resultJSONObject.getJSONArray("List");
                        // Rows are built only for P_MFB0160_SELECT_DT_res; any other type leaves
                        // the list empty when "List" is present.
                        if (_type instanceof P_MFB0160_SELECT_DT_res) {
                            for (int i = 0, j = listArray.length(); i < j; i++) {
                                JSONObject subObject = listArray.getJSONObject(i);

                                // A key for which JsonUtils.isJsonValue is false becomes an empty
                                // string. For example, with two rows where the second lacks lotNb,
                                // two items are returned and the second one's lotNb is "".
                                String workNb = JsonUtils.isJsonValue(subObject, "workNb") ? subObject.getString("workNb") : "";
                                String workDt = JsonUtils.isJsonValue(subObject, "workDt") ? subObject.getString("workDt") : "";
                                String inwhNb = JsonUtils.isJsonValue(subObject, "inwhNb") ? subObject.getString("inwhNb") : "";
                                String inwhDt = JsonUtils.isJsonValue(subObject, "inwhDt") ? subObject.getString("inwhDt") : "";

                                String inwhCd = JsonUtils.isJsonValue(subObject, "inwhCd") ? subObject.getString("inwhCd") : "";
                                String inwhNm = JsonUtils.isJsonValue(subObject, "inwhNm") ? subObject.getString("inwhNm") : "";

                                String inlcCd = JsonUtils.isJsonValue(subObject, "inlcCd") ? subObject.getString("inlcCd") : "";
                                String locNm = JsonUtils.isJsonValue(subObject, "locNm") ? subObject.getString("locNm") : "";

                                String itemCd = JsonUtils.isJsonValue(subObject, "itemCd") ? subObject.getString("itemCd") : "";
                                String itemNm = JsonUtils.isJsonValue(subObject, "itemNm") ? subObject.getString("itemNm") : "";
                                String itemDc = JsonUtils.isJsonValue(subObject, "itemDc") ? subObject.getString("itemDc") : "";

                                String inwhQt = JsonUtils.isJsonValue(subObject, "inwhQt") ? subObject.getString("inwhQt") : "";
                                String lotNb = JsonUtils.isJsonValue(subObject, "lotNb") ? subObject.getString("lotNb") : "";
                                String woCd = JsonUtils.isJsonValue(subObject, "woCd") ? subObject.getString("woCd") : "";
                                String wrCd = JsonUtils.isJsonValue(subObject, "wrCd") ? subObject.getString("wrCd") : "";
                                String barCd = JsonUtils.isJsonValue(subObject, "barCd") ? subObject.getString("barCd") : "";

                                String pjtCd = JsonUtils.isJsonValue(subObject, "pjtCd") ? subObject.getString("pjtCd") : "";
                                String pjtNm = JsonUtils.isJsonValue(subObject, "pjtNm") ? subObject.getString("pjtNm") : "";

                                list.add(new P_MFB0160_SELECT_DT_res(workNb, workDt, inwhNb, inwhDt, inwhCd,
										inwhNm, inlcCd, locNm, itemCd, itemNm, itemDc, inwhQt, lotNb,
										woCd, wrCd, barCd, pjtCd, pjtNm));
                            }
                        }

					} catch (JSONException e) {
						// On a parse error, the rows built before the failure are still returned.
						e.printStackTrace();
					}
				}

				return list;
			}
		});

	}

	private void initUI() {

		workperformancewarehousein_editdelete_start_itemnum_textview = (TextView) findViewById(R.id.workperformancewarehousein_editdelete_start_itemnum_textview);
		workperformancewarehousein_editdelete_start_itemname_textview = (TextView) findViewById(R.id.workperformancewarehousein_editdelete_start_itemname_textview);
		workperformancewarehousein_editdelete_start_lot_textView = (TextView) findViewById(R.id.workperformancewarehousein_editdelete_start_lot_textView);
		workperformancewarehousein_editdelete_start_serialbarcode_textView = (TextView) findViewById(R.id.workperformancewarehousein_editdelete_start_serialbarcode_textView);
		// The quantity field sits inside an included layout, so it is looked up through that
		// include's view. Its text later passes through CommonDialog.getOnlyNumber in the edit
		// request.
		workperformancewarehousein_editdelete_start_qt_eText = (EditText) findViewById(R.id.workperformancewarehousein_editdelete_start_itemmAmount_include).findViewById(R.id.amount_editText);
		workperformancewarehousein_editdelete_start_qt_eText.addTextChangedListener(CommonDialog.getTextWatcher());


		// 리스트뷰 타이틀
		ListView warehousein_start_tableHeader_listview = (ListView) findViewById(R.id.workperformancewarehousein_editdelete_start_tableHeader_listview);

		// The header adapter gets one empty row object, so the title list holds exactly one row.
		ArrayList<P_MFB0160_SELECT_DT_res> titleList = new ArrayList<P_MFB0160_SELECT_DT_res>();
		titleList.add(new P_MFB0160_SELECT_DT_res());

		Header_WorkPerformanceWarehouseIn_StartAdapter header_WorkPerformanceWarehouseIn_StartAdapter = new Header_WorkPerformanceWarehouseIn_StartAdapter(this,
				R.layout.view_workperformancewarehousein_editdelete_start_row_header, titleList);
		warehousein_start_tableHeader_listview.setAdapter(header_WorkPerformanceWarehouseIn_StartAdapter);

		// The list must exist before the data adapter is built and before the first search reply
		// writes into it.
		P_MFB0160_SELECT_DT_resList = new ArrayList<P_MFB0160_SELECT_DT_res>();

		workperformancewarehousein_editdelete_start_tableData_listview = (ListView) findViewById(R.id.table_listview);
		data_WorkPerformanceWarehouseIn_StartAdapter = new Data_WorkPerformanceWarehouseIn_StartAdapter(this, R.layout.view_workperformancewarehousein_editdelete_start_row_data, P_MFB0160_SELECT_DT_resList);
		workperformancewarehousein_editdelete_start_tableData_listview.setAdapter(data_WorkPerformanceWarehouseIn_StartAdapter);
		workperformancewarehousein_editdelete_start_tableData_listview.setOnItemClickListener(this);

		// 리스트 바닥 여백 채우기
		LayoutInflater infalter = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is inflated with no parent, added to the list and then set to GONE.
		View footer = infalter.inflate(R.layout.list_footer, null);
		workperformancewarehousein_editdelete_start_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		// SCROLL VIEW
		final ScrollView workperformancewarehousein_editdelete_start_scrollview = (ScrollView) findViewById(R.id.workperformancewarehousein_editdelete_start_scrollview);
		workperformancewarehousein_editdelete_start_scrollview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While a touch is in progress, the scroll view asks its parents not to intercept;
				// on ACTION_UP it releases that request. Returning false leaves normal touch
				// handling in place.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					workperformancewarehousein_editdelete_start_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					workperformancewarehousein_editdelete_start_scrollview.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});

		workperformancewarehousein_editdelete_start_edit_btn = (Button) findViewById(R.id.workperformancewarehousein_editdelete_start_edit_btn);
		workperformancewarehousein_editdelete_start_edit_btn.setOnClickListener(this);

		workperformancewarehousein_editdelete_start_del_btn = (Button) findViewById(R.id.workperformancewarehousein_editdelete_start_del_btn);
		workperformancewarehousein_editdelete_start_del_btn.setOnClickListener(this);

		// The first search starts only after every view and adapter the reply handler uses has
		// been created.
		requestTask_P_MFB0160_SELECT();

	}

	/**
	 * 체크 박스 초기화
	 * 
	 * @param dataSize
	 */
	private void initSetCheckBox(int dataSize) {
		// Set the initial value to a list
		workPerformanceWarehouseIn_editDeleteStart_checkedItem = new HashMap<Integer, Boolean>();

		// Set the initial value to a boolean false
		for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
			// Each row position from 0 to dataSize-1 starts unchecked; for example, dataSize 3
			// gives {0:false, 1:false, 2:false}, and 0 gives an empty map.
			workPerformanceWarehouseIn_editDeleteStart_checkedItem.put(itemIndex, false);

		}
	}

	@Override
	public void onClick(View v) {
		AlertDialog alert;

		switch (v.getId()) {
			case R.id.workperformancewarehousein_editdelete_start_del_btn:

				// Delete needs a selected row; the confirmation cannot be dismissed by tapping
				// outside it, and Cancel does nothing.
				if (P_MFB0160_SELECT_DT_res_selectItem == null) {

					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
					break;
				}

				AlertDialog.Builder deleteAlert = new AlertDialog.Builder(this);
				deleteAlert.setMessage(R.string.alert_message_del_confirm).setCancelable(false).setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The delete request runs only after the user confirms.
						requestTask_P_MFB0160_DELETE();
					}
				}).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

				alert = deleteAlert.create();
				alert.show();
				break;
			case R.id.workperformancewarehousein_editdelete_start_edit_btn:

				if (P_MFB0160_SELECT_DT_res_selectItem == null) {

					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_select_work));
					break;
				}

				// Edit also needs a quantity that is not blank after trimming; otherwise the user
				// is asked for an amount and no dialog opens.
				if (workperformancewarehousein_editdelete_start_qt_eText != null && !workperformancewarehousein_editdelete_start_qt_eText.getText().toString().trim().equals("")) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(this);
					dialog.setMessage(R.string.alert_message_edit_confirm).setCancelable(false).setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							requestTask_P_MFB0160_INSERT_D();
						}
					}).setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});
					alert = dialog.create();
					alert.show();

				} else {
					CommonDialog.showSimpleAlertDialog(this, getString(R.string.label_ness_amount));
				}
				break;
			default:
				break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The click position is used directly as the index into the result list.
		P_MFB0160_SELECT_DT_res_selectItem = P_MFB0160_SELECT_DT_resList.get(position);

		// The map is rebuilt before the clicked position is marked, so only one row is checked at
		// a time; for example, clicking row 1 of 3 gives {0:false, 1:true, 2:false}.
		initSetCheckBox(P_MFB0160_SELECT_DT_resList.size());
		workPerformanceWarehouseIn_editDeleteStart_checkedItem.put(position, true);

		data_WorkPerformanceWarehouseIn_StartAdapter.notifyDataSetChanged();

		// Fills the bottom area with the row's item code, name, quantity (placed in the editable
		// field), lot number and barcode.
		setBottomData(P_MFB0160_SELECT_DT_res_selectItem.getItemCd(), P_MFB0160_SELECT_DT_res_selectItem.getItemNm(), P_MFB0160_SELECT_DT_res_selectItem.getInwhQt(), P_MFB0160_SELECT_DT_res_selectItem.getLotNb(),P_MFB0160_SELECT_DT_res_selectItem.getBarCd());
	}

	private void setBottomData(String itemNum, String itemName, String amount, String lotNumber,String serialNo) {
		// Parameters map in order to item code, item name, quantity field, lot and serial barcode;
		// the delete and edit success paths pass five empty strings to clear them.
		workperformancewarehousein_editdelete_start_itemnum_textview.setText(itemNum);
		workperformancewarehousein_editdelete_start_itemname_textview.setText(itemName);
		workperformancewarehousein_editdelete_start_qt_eText.setText(amount);
		workperformancewarehousein_editdelete_start_lot_textView.setText(lotNumber);
		workperformancewarehousein_editdelete_start_serialbarcode_textView.setText(serialNo);

	}

	private void settingBarcode() {
		BarcodeScanner barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			// Scanning is switched off for this screen, and the listener's callbacks are all
			// empty, so scan results trigger nothing here.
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

	/*************************************************
	 * 조회
	 *************************************************/
	private void requestTask_P_MFB0160_SELECT() {
		// The search uses only the header values from the Intent, not the selected row.
		String woCd = this.woCd;
		String wrCd = this.wrCd;

		String workDt = this.workDt;
		String inwhCd = this.inwhCd;
		String inlcCd = this.inlcCd;

		Log.i("test", "==============================");
		Log.i("test", "*woCd   : " + woCd);
		Log.i("test", "*wrCd   : " + wrCd);
		Log.i("test", "*workDt : " + workDt);
		Log.i("test", "*inwhCd : " + inwhCd);
		Log.i("test", "*inlcCd : " + inlcCd);
		Log.i("test", "==============================");

		P_MFB0160_SELECT_DT P_MFB0160_SELECT_DT = new P_MFB0160_SELECT_DT(woCd, wrCd, workDt, inwhCd, inlcCd);

		// Passing the table list view routes this reply to the search branch and the searching
		// progress text.
		requestAsynchronismTask.requestTask(workperformancewarehousein_editdelete_start_tableData_listview, "", "P_MFB0160_SELECT", getJSONObject_P_MFB0160_SELECT(P_MFB0160_SELECT_DT));
	}

	/*************************************************
	 * 삭제
	 *************************************************/
	private void requestTask_P_MFB0160_DELETE() {
		// The delete request carries only the selected row's workNb.
		String workNb = P_MFB0160_SELECT_DT_res_selectItem.getWorkNb();

		Log.i("test", "==============================");
		Log.i("test", "*workNb   :" + workNb);
		Log.i("test", "==============================");

		// The delete request carries the selected row's workNb only.
		P_MFB0160_DELETE_DT P_MFB0160_DELETE_DT = new P_MFB0160_DELETE_DT(workNb);

		// The delete button as display view routes the reply to the delete branch and shows the
		// deleting progress text.
		requestAsynchronismTask.requestTask(workperformancewarehousein_editdelete_start_del_btn, "", "P_MFB0160_DELETE", getJSONObject_P_MFB0160_DELETE(P_MFB0160_DELETE_DT));
	}

	/*************************************************
	 * 수정
	 *************************************************/
	private void requestTask_P_MFB0160_INSERT_D() {

		// Every value except the quantity comes from the selected row.
		String workNb = P_MFB0160_SELECT_DT_res_selectItem.getWorkNb();
		String serialCd = P_MFB0160_SELECT_DT_res_selectItem.getBarCd();
		String workDt = P_MFB0160_SELECT_DT_res_selectItem.getWorkDt();
		String inwhCd = P_MFB0160_SELECT_DT_res_selectItem.getInwhCd();
		String inlcCd = P_MFB0160_SELECT_DT_res_selectItem.getInlcCd();
		// The quantity is the only user-entered value in the request, filtered through
		// CommonDialog.getOnlyNumber before sending.
		String inwhQt = CommonDialog.getOnlyNumber(workperformancewarehousein_editdelete_start_qt_eText.getText().toString()); // EditText
		String pjtCd = P_MFB0160_SELECT_DT_res_selectItem.getPjtCd();
		String lotNb = P_MFB0160_SELECT_DT_res_selectItem.getLotNb();
		String woCd = P_MFB0160_SELECT_DT_res_selectItem.getWoCd();
		String wrCd = P_MFB0160_SELECT_DT_res_selectItem.getWrCd();
		// baselocCd and locCd are always sent as empty strings.
		String baselocCd = "";
		String locCd = "";

		Log.i("test", "==============================");
		Log.i("test", "*workNb \t\t: " + workNb);
		Log.i("test", "*serialCd \t: " + serialCd);
		Log.i("test", "*workDt \t\t: " + workDt);
		Log.i("test", "*inwhCd\t \t: " + inwhCd);
		Log.i("test", "*inlcCd\t \t: " + inlcCd);
		Log.i("test", "*inwhQt\t \t: " + inwhQt);
		Log.i("test", "*pjtCd \t\t: " + pjtCd);
		Log.i("test", "*lotNb\t \t: " + lotNb);
		Log.i("test", "*woCd \t\t: " + woCd);
		Log.i("test", "*wrCd \t\t: " + wrCd);
		Log.i("test", "*baselocCd \t: " + baselocCd);
		Log.i("test", "*locCd \t\t: " + locCd);
		Log.i("test", "==============================");

		P_MFB0160_INSERT_D_DT P_MFB0160_INSERT_D_DT = new P_MFB0160_INSERT_D_DT(workNb, serialCd, workDt, inwhCd, inlcCd, inwhQt, pjtCd, lotNb, woCd, wrCd, baselocCd, locCd);

		// The edit button as display view routes the reply to the edit branch, which clears the
		// fields and searches again.
		requestAsynchronismTask.requestTask(workperformancewarehousein_editdelete_start_edit_btn, "", "P_MFB0160_INSERT_D", getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT));
	}

	/**
	 * Json 데이터로 변환
	 * @param P_MFB0160_SELECT_DT
	 * @return
	 */
	private JSONObject getJSONObject_P_MFB0160_SELECT(P_MFB0160_SELECT_DT P_MFB0160_SELECT_DT) {

		// The JSON body is built by MakeJSONType; this wrapper only forwards the data object.
		return MakeJSONType.getJSONObject_P_MFB0160_SELECT(P_MFB0160_SELECT_DT);
	}

	/**
	 * Json 데이터로 변환
	 * @param P_MFB0160_DELETE_DT
	 * @return
	 */
	private JSONObject getJSONObject_P_MFB0160_DELETE(P_MFB0160_DELETE_DT P_MFB0160_DELETE_DT) {

		return MakeJSONType.getJSONObject_P_MFB0160_DELETE(P_MFB0160_DELETE_DT);
	}

	private JSONObject getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT P_MFB0160_INSERT_D_DT) {

		return MakeJSONType.getJSONObject_P_MFB0160_INSERT_D(P_MFB0160_INSERT_D_DT);
	}

	@Override
	public void onStart() {
		// The broadcast receiver is started in every onResume and stopped in every onPause, so the
		// two stay paired.
		settingBarcode();

		// settingBarcode runs on every start, so returning to this screen registers this screen's
		// listener on the shared scanner again.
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

	/**
	 * Broadcast 수신을 활성화 한다.
	 */
	private void startBroadcastForMQTT() {
		// requestAsynchronismTask is created in initSetting during onCreate, so it exists by the
		// time onResume calls this.
		requestAsynchronismTask.broadcastReceiverStart();
	}

	/**
	 * Broadcast 수신을 비활성화 한다.
	 */
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
