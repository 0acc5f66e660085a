/*
 * Shows the rows received under one warehouse-in work number, lets the user pick one row, then
 * either change its received quantity or delete it, and reloads the list after each change. The
 * intent supplies a division code, work number and warehouse code. initUI ends by sending the list
 * query, and the listener built in initSetting handles every reply. All three requests share one
 * RequestAsynchronismTask, and the view passed to requestTask (the list, the edit button or the
 * delete button) decides which branch handles the reply. clickViewId records whether a reload
 * follows an edit or a delete, so the selection is either kept or cleared.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start;

import android.app.AlertDialog;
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
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR023DT;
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
 * The activity is its own click handler: onClick serves the edit and delete buttons, and
 * onItemClick serves taps on data rows.
 */
public class WarehouseInEditDeleteStartActivity extends CommonFrameActivityStructor implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * The adapter is built over C_BAR045_1DT_resList itself, so the list must be changed in place
	 * and followed by notifyDataSetChanged.
	 */
	private DataWarehouseInEditDeleteStartAdapter dataWarehouseInEditDeleteStartAdapter;

	// 작업구분코드
	private String divCd;
	// 작업번호
	private String workNb;
	// 창고코드
	private String whCd;

	// DB에 조회할 Data를 받아올 ArrayList
	private ArrayList<C_BAR045_1DT_res> C_BAR045_1DT_resList;
	/**
	 * Holds the chosen row; null means nothing is chosen, and both buttons refuse to act while it
	 * is null. onItemClick sets it, and a list reload clears it unless the reload follows an edit.
	 */
	private C_BAR045_1DT_res C_BAR045_1DT_res_selectItem;

	// 로케이션정보
	private TextView warehousein_editdelete_start_location_textview;
	// 바코드정보
	private TextView warehousein_editdelete_start_barcode_textview;
	// 품번정보
	private TextView warehousein_editdelete_start_itemnum_textview;
	// 품명정보
	private TextView warehousein_editdelete_start_itemname_textview;
	// 수량정보
	private EditText warehousein_editdelete_start_rcvQt_eText;

	// data가 보여지는 곳
	private ListView warehousein_editdelete_start_tableData_listview;

	// 행 선택 체크 상태
	public static HashMap<Integer, Boolean> warehouseInEditDeleteStart_checkedItem;

	// 수정버튼
	private Button warehousein_editdelete_start_edit_btn;
	// 삭제버튼
	private Button warehousein_editdelete_start_del_btn;

	/**
	 * Stays 0 until the first successful edit or delete. The initial list reply therefore takes
	 * the default branch, which resets the selection.
	 */
	private int clickViewId;

	/**
	 * This one task sends all three requests, and its getDisplayView is how the callbacks know
	 * which request a reply answers.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;

	/**
	 * Copied from NetworkCheck's static field and used only to reach the barcode scanner in
	 * settingBarcode.
	 */
	private SessionData sessionData = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehousein_editdelete_start);

		// initSetting must run first, because initUI finishes by sending the list request through
		// requestAsynchronismTask, which initSetting creates.
		initSetting();
		initUI();
	}

	private void initSetting() {
		// Each missing extra becomes an empty string and is sent as such in later requests.
		Intent intent = getIntent();

		// 작업구분코드
		divCd = intent.hasExtra("divCd") ? intent
				.getStringExtra("divCd") : "";

		// 작업번호
		workNb = intent.hasExtra("workNb") ? intent
				.getStringExtra("workNb") : "";

		// 창고코드
		whCd = intent.hasExtra("whCd") ? intent
				.getStringExtra("whCd") : "";

		sessionData = NetworkCheck.sessionData;

		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask
				.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
					@Override
					public void onProcessing(boolean statusTemp) {
						// The progress text follows the request's view: the edit button shows the
						// editing text, the delete button shows the deleting text, and anything
						// else (the list query) shows the searching text.
						switch (requestAsynchronismTask.getDisplayView()
								.getId()) {
						case R.id.warehousein_editdelete_start_edit_btn:
							CommonDialog
									.showProgressBar(
											WarehouseInEditDeleteStartActivity.this,
											getString(R.string.alert_editing));
							break;
						case R.id.warehousein_editdelete_start_del_btn:
							CommonDialog
									.showProgressBar(
											WarehouseInEditDeleteStartActivity.this,
											getString(R.string.alert_deleting));
							break;

						default:
							CommonDialog
									.showProgressBar(
											WarehouseInEditDeleteStartActivity.this,
											getString(R.string.alert_searching));
							break;
						}
					}

					@Override
					public void onSuccessProcess(String _resultCode,
							JSONObject _resultJSONObject) {
						// The progress bar is removed before the task-ID check, so it also closes
						// when the reply is then discarded.
						CommonDialog.removeProgressBar();
						// When the ID of the request sent differs from the ID of the reply
						// received, the IDs are reset and the reply is ignored without touching
						// the screen.
						if (requestAsynchronismTask.getRequestTaskID().equals(
								requestAsynchronismTask.getReceiveTaskID()) == false) {
							requestAsynchronismTask.initTaskId();
							return;
						}
						if (_resultJSONObject != null) {
							switch (requestAsynchronismTask.getDisplayView()
									.getId()) {
							// After an edit succeeds, the bottom fields are cleared and the list
							// is queried again so it shows the new quantity. Recording the edit
							// button here makes that reload keep the checked row.
							case R.id.warehousein_editdelete_start_edit_btn:
								// EditText 초기화
								setBottomData("", "", "", "", "");
								// 버튼 클릭 뷰 ID 저장
								clickViewId = requestAsynchronismTask
										.getDisplayView().getId();
								requestTask_C_BAR045_1();
								CommonDialog
										.showSimpleAlertDialog(
												WarehouseInEditDeleteStartActivity.this,
												"수정 완료되었습니다.");
								break;
							// After a delete succeeds, the same reload runs, but with the delete
							// ID recorded. The reply then takes the default branch, so the
							// selection and all checks are cleared.
							case R.id.warehousein_editdelete_start_del_btn:
								// EditText 초기화
								setBottomData("", "", "", "", "");
								// 버튼 클릭 뷰 ID 저장
								clickViewId = requestAsynchronismTask
										.getDisplayView().getId();
								requestTask_C_BAR045_1();
								CommonDialog
										.showSimpleAlertDialog(
												WarehouseInEditDeleteStartActivity.this,
												"삭제 완료되었습니다.");
								break;

							case R.id.table_listview:
								if (_resultJSONObject != null) {
									// getData returns null only when "List" is absent or JSON
									// null, so that case is treated like an empty result.
									ArrayList<Object> resData = getData(
											_resultJSONObject,
											new C_BAR045_1DT_res());
									// "List"가 없으면 빈 목록으로 처리
									if (resData == null)
										resData = new ArrayList<Object>();
									// An empty result shows an alert but still falls through to
									// the clear below, so rows from the previous load disappear.
									if (resData.size() == 0) {
										// Data가 없다면 알림창을 띄운다.
										CommonDialog
												.showSimpleAlertDialog(
														WarehouseInEditDeleteStartActivity.this,
														getString(R.string.alert_nothing_work));
									}
									// The list is cleared and refilled rather than replaced,
									// because the adapter keeps this same ArrayList instance.
									C_BAR045_1DT_resList.clear();
									for (int cursor = 0, total = resData.size(); cursor < total; cursor++)
										C_BAR045_1DT_resList
												.add((C_BAR045_1DT_res) resData
														.get(cursor));

									// After an edit, the selection is rebuilt from the existing
									// check map, taking the last index whose value is TRUE. For
									// example, if row 2 was checked and the reload returns 5 rows,
									// the new row 2 object is selected. Indexes missing from the
									// map return null, and Boolean.TRUE.equals treats that as
									// unchecked.
									switch (clickViewId) {
									case R.id.warehousein_editdelete_start_edit_btn:
										C_BAR045_1DT_res_selectItem = null;
										for (int index = 0; index < C_BAR045_1DT_resList.size(); index++)
											if (Boolean.TRUE.equals(warehouseInEditDeleteStart_checkedItem.get(index)))
												C_BAR045_1DT_res_selectItem = C_BAR045_1DT_resList.get(index);
										break;
									// The first load and reloads after a delete drop the selection
									// and rebuild the map as all-false for the new row count.
									default:
										C_BAR045_1DT_res_selectItem = null;
										initSetCheckBox(C_BAR045_1DT_resList
												.size());
										break;
									}
									dataWarehouseInEditDeleteStartAdapter
											.notifyDataSetChanged();
								}
								break;
							default:
								break;
							}
						}
					}

					@Override
					public void onFailProcess(String _message) {
						CommonDialog.removeProgressBar();
						// When there is no task or no display view, there is no request to match,
						// so only the progress bar is closed.
						if (requestAsynchronismTask == null
								|| requestAsynchronismTask.getDisplayView() == null)
							return;

						if (requestAsynchronismTask.getRequestTaskID().equals(
								requestAsynchronismTask.getReceiveTaskID()) == false) {
							requestAsynchronismTask.initTaskId();
							return;
						}

						// Only a failure that matches the current request ID reaches the user as
						// an alert.
						CommonDialog.showSimpleAlertDialog(
								WarehouseInEditDeleteStartActivity.this,
								_message);
					}

					@Override
					public void onSuccessProcess(String _resultCode,
							ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
					}

					@Override
					public void onFailProcess(String _resultCode,
							String _resultText) {
					}

					/**
					 * JSON에서 Data 뽑아내는 메서드
					 * 
					 * @param _resultJSONObject
					 * @param _type
					 * @return
					 */
					private ArrayList<Object> getData(
							JSONObject _resultJSONObject, Object _type) {
						// Each element of "List" is converted into a C_BAR045_1DT_res. Any key
						// that JsonUtils.isJsonValue rejects becomes "" for text or 0 for numbers.
						// When _type is any other class, the method returns an empty list.
						ArrayList<Object> list;
						// isNull is true both when the key is absent and when it holds JSON null.
						if (_resultJSONObject.isNull("List")) {
							list = null;
						} else {
							list = new ArrayList<Object>();
							JSONArray listArray;
							// A JSONException stops the loop, and rows parsed before the bad
							// element are still returned. For example, if element 3 of 5 has a
							// non-numeric rcvQt, getInt throws and only elements 0 to 2 are
							// returned.
							try {
								listArray = _resultJSONObject
										.getJSONArray("List");
								if (_type instanceof C_BAR045_1DT_res) {
									for (int i = 0, j = listArray.length(); i < j; i++) {
										JSONObject listObject = listArray
												.getJSONObject(i);
										// This local shadows the workNb field; it holds each row's
										// own work number from the reply.
										String workNb;
										int workSq;
										String itemCd;
										String itemNm;
										String itemDc;
										String barCd;
										String lotNb;
										int poQt;
										int rcvQt;
										String serialChk;
										String locCd;
										String locNm;
										String unitDC;
										String unitMangDC;
										int unitChngNB;
										String mgmtNm;
										String pjtNm;
										if (JsonUtils.isJsonValue(listObject,
												"workNb"))
											workNb = listObject
													.getString("workNb");
										else
											workNb = "";
										if (JsonUtils.isJsonValue(listObject,
												"workSq"))
											workSq = listObject
													.getInt("workSq");
										else
											workSq = 0;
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
												"barCd"))
											barCd = listObject
													.getString("barCd");
										else
											barCd = "";
										if (JsonUtils.isJsonValue(listObject,
												"lotNb"))
											lotNb = listObject
													.getString("lotNb");
										else
											lotNb = "";
										if (JsonUtils.isJsonValue(listObject,
												"poQt"))
											poQt = listObject.getInt("poQt");
										else
											poQt = 0;
										if (JsonUtils.isJsonValue(listObject,
												"rcvQt"))
											rcvQt = listObject.getInt("rcvQt");
										else
											rcvQt = 0;
										if (JsonUtils.isJsonValue(listObject,
												"serialChk"))
											serialChk = listObject
													.getString("serialChk");
										else
											serialChk = "";
										if (JsonUtils.isJsonValue(listObject,
												"locCd"))
											locCd = listObject
													.getString("locCd");
										else
											locCd = "";
										if (JsonUtils.isJsonValue(listObject,
												"locNm"))
											locNm = listObject
													.getString("locNm");
										else
											locNm = "";
										if (JsonUtils.isJsonValue(listObject,
												"unitDC"))
											unitDC = listObject
													.getString("unitDC");
										else
											unitDC = "";
										if (JsonUtils.isJsonValue(listObject,
												"unitMangDC"))
											unitMangDC = listObject
													.getString("unitMangDC");
										else
											unitMangDC = "";
										if (JsonUtils.isJsonValue(listObject,
												"unitChngNB"))
											unitChngNB = listObject
													.getInt("unitChngNB");
										else
											unitChngNB = 0;
										if (JsonUtils.isJsonValue(listObject,
												"mgmtNm"))
											mgmtNm = listObject
													.getString("mgmtNm");
										else
											mgmtNm = "";
										if (JsonUtils.isJsonValue(listObject,
												"pjtNm"))
											pjtNm = listObject
													.getString("pjtNm");
										else
											pjtNm = "";

										list.add(new C_BAR045_1DT_res(workNb,
												workSq, itemCd, itemNm, itemDc,
												barCd, lotNb, poQt, rcvQt,
												serialChk, locCd, locNm,
												unitDC, unitMangDC, unitChngNB,
												mgmtNm, pjtNm));
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						return list;
					}
				});
	}

	private void initUI() {
		// 로케이션
		warehousein_editdelete_start_location_textview = (TextView) this
				.findViewById(R.id.warehousein_editdelete_start_location_textview);
		// 바코드
		warehousein_editdelete_start_barcode_textview = (TextView) this
				.findViewById(R.id.warehousein_editdelete_start_barcode_textview);
		// 품번
		warehousein_editdelete_start_itemnum_textview = (TextView) this
				.findViewById(R.id.warehousein_editdelete_start_itemnum_textview);
		// 품명
		warehousein_editdelete_start_itemname_textview = (TextView) this
				.findViewById(R.id.warehousein_editdelete_start_itemname_textview);
		// 입수량
		View warehousein_editdelete_start_amount_include = (View) this
				.findViewById(R.id.warehousein_editdelete_start_amount_include);
		// The quantity EditText sits inside an included layout, so it is looked up from that
		// include view rather than from the activity.
		warehousein_editdelete_start_rcvQt_eText = (EditText) warehousein_editdelete_start_amount_include
				.findViewById(R.id.amount_editText);
		warehousein_editdelete_start_rcvQt_eText
				.addTextChangedListener(CommonDialog.getTextWatcher());

		// 입고수정/삭제 Header
		ListView warehousein_start_tableHeader_listview = (ListView) this
				.findViewById(R.id.warehousein_editdelete_start_tableHeader_listview);
		// The header list gets a single placeholder row, with -1 in the numeric fields, so the
		// header ListView shows exactly one line.
		ArrayList<C_BAR045_1DT_res> titleList = new ArrayList<C_BAR045_1DT_res>();
		titleList.add(new C_BAR045_1DT_res("", -1, "", "", "", "", "", -1, -1,
				"", "", "", "", "", -1, "", ""));
		HeaderWarehouseInEditDeleteStartAdapter headerWarehouseInEditDeleteStartAdapter = new HeaderWarehouseInEditDeleteStartAdapter(
				this, R.layout.view_warehousein_editdelete_start_row_header,
				titleList);
		warehousein_start_tableHeader_listview
				.setAdapter(headerWarehouseInEditDeleteStartAdapter);

		// 입고수정/삭제 Data
		C_BAR045_1DT_resList = new ArrayList<C_BAR045_1DT_res>();
		warehousein_editdelete_start_tableData_listview = (ListView) this
				.findViewById(R.id.table_listview);
		// Row taps are routed to onItemClick, where the tap position indexes straight into
		// C_BAR045_1DT_resList.
		dataWarehouseInEditDeleteStartAdapter = new DataWarehouseInEditDeleteStartAdapter(
				this, R.layout.view_warehousein_editdelete_start_row_data,
				C_BAR045_1DT_resList);
		warehousein_editdelete_start_tableData_listview
				.setAdapter(dataWarehouseInEditDeleteStartAdapter);
		warehousein_editdelete_start_tableData_listview
				.setOnItemClickListener(this);

		// Scrollview 아래 공백여백 제거하기 위해
		LayoutInflater scrollInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View footer = scrollInflater.inflate(R.layout.list_footer, null);
		warehousein_editdelete_start_tableData_listview.addFooterView(footer);
		// The footer is added but set to GONE, so it takes no space and cannot be tapped.
		footer.setVisibility(View.GONE);

		// 스크롤
		final ScrollView warehousein_editdelete_start_scrollview = (ScrollView) findViewById(R.id.warehousein_editdelete_start_scrollview);
		// While a finger is down or moving, the ScrollView asks its parents not to intercept
		// touches. ACTION_UP lifts that request again. Returning false lets the ScrollView still
		// process each event.
		warehousein_editdelete_start_scrollview
				.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							warehousein_editdelete_start_scrollview
									.requestDisallowInterceptTouchEvent(false);
						} else {
							warehousein_editdelete_start_scrollview
									.requestDisallowInterceptTouchEvent(true);
						}
						return false;
					}
				});

		// 수정
		warehousein_editdelete_start_edit_btn = (Button) this
				.findViewById(R.id.warehousein_editdelete_start_edit_btn);
		warehousein_editdelete_start_edit_btn.setOnClickListener(this);

		// 삭제
		warehousein_editdelete_start_del_btn = (Button) this
				.findViewById(R.id.warehousein_editdelete_start_del_btn);
		warehousein_editdelete_start_del_btn.setOnClickListener(this);

		// This is the first list query. clickViewId is still 0, so its reply resets the selection
		// and builds the check map.
		requestTask_C_BAR045_1();
	}

	/**
	 * 이 메서드를 조회할 때와 삭제/수정이 완료 된 후에 불러야함
	 * 
	 * @param checkSize
	 */
	private void initSetCheckBox(int checkSize) {
		// A fresh map replaces the old one, so every earlier check is discarded. Keys 0 to
		// checkSize-1 are set to false; a size of 0 leaves the map empty.
		warehouseInEditDeleteStart_checkedItem = new HashMap<Integer, Boolean>();
		for (int checkIndex = 0; checkIndex < checkSize; checkIndex++) {
			warehouseInEditDeleteStart_checkedItem.put(checkIndex, false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// An edit needs a chosen row and a quantity that is not blank after trimming; for example,
		// "  " is refused. The request is sent only when OK is pressed in the non-cancelable
		// confirm dialog.
		case R.id.warehousein_editdelete_start_edit_btn:
			if (C_BAR045_1DT_res_selectItem == null) {
				CommonDialog.showSimpleAlertDialog(
						WarehouseInEditDeleteStartActivity.this,
						getString(R.string.label_ness_select_work));
				break;
			}
			if (warehousein_editdelete_start_rcvQt_eText != null
					&& !warehousein_editdelete_start_rcvQt_eText.getText()
							.toString().trim().equals("")) {
				// 저장하시겠습니까 Alert창
				AlertDialog.Builder builderEdit = new AlertDialog.Builder(this);
				builderEdit
						.setMessage(R.string.alert_message_edit_confirm)
						.setCancelable(false)
						.setPositiveButton(
								R.string.alert_ok,
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										requestTask_C_BAR023();
									}
								})
						.setNegativeButton(R.string.alert_cancel,
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										// cancel Button
									}
								});
				AlertDialog alertEdit = builderEdit.create();
				alertEdit.show();
			} else {
				CommonDialog.showSimpleAlertDialog(
						WarehouseInEditDeleteStartActivity.this,
						getString(R.string.label_ness_amount));
			}
			break;
		// A delete needs only a chosen row. It then asks for confirmation in a non-cancelable
		// dialog before C_BAR022_1 is sent.
		case R.id.warehousein_editdelete_start_del_btn:
			if (C_BAR045_1DT_res_selectItem == null) {
				CommonDialog.showSimpleAlertDialog(
						WarehouseInEditDeleteStartActivity.this,
						getString(R.string.label_ness_select_work));
				break;
			}
			// 삭제하시겠습니까 Alert창
			AlertDialog.Builder builderDel = new AlertDialog.Builder(this);
			builderDel.setMessage(R.string.alert_message_del_confirm)
					.setCancelable(false)
					.setPositiveButton(R.string.alert_ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									requestTask_C_BAR022_1();

								}
							})
					.setNegativeButton(R.string.alert_cancel,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// cancel Button
								}
							});
			AlertDialog alertDel = builderDel.create();
			alertDel.show();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Resetting the map before marking this position keeps at most one row checked. The
		// adapter is then told to redraw.
		C_BAR045_1DT_res_selectItem = C_BAR045_1DT_resList.get(position);
		initSetCheckBox(C_BAR045_1DT_resList.size());
		warehouseInEditDeleteStart_checkedItem.put(position, true);
		dataWarehouseInEditDeleteStartAdapter.notifyDataSetChanged();

		// The chosen row's values are copied into the bottom fields; the quantity is shown as a
		// decimal string, so 12 becomes "12".
		setBottomData(C_BAR045_1DT_res_selectItem.getLocNm(),
				C_BAR045_1DT_res_selectItem.getBarCd(),
				C_BAR045_1DT_res_selectItem.getItemCd(),
				C_BAR045_1DT_res_selectItem.getItemNm(),
				String.valueOf(C_BAR045_1DT_res_selectItem.getRcvQt()));
	}

	/**
	 * All five bottom fields are overwritten together. Setting the quantity EditText also fires
	 * the text watcher attached in initUI.
	 */
	private void setBottomData(String locNm, String barCd, String itemCd,
			String itemNm, String qt) {
		warehousein_editdelete_start_location_textview.setText(locNm);
		warehousein_editdelete_start_barcode_textview.setText(barCd);
		warehousein_editdelete_start_itemnum_textview.setText(itemCd);
		warehousein_editdelete_start_itemname_textview.setText(itemNm);
		warehousein_editdelete_start_rcvQt_eText.setText(qt);
	}

	private void settingBarcode() {
		// Scanning is switched off with setUseBarcode(false), and a listener whose callbacks are
		// empty is installed. Scans therefore have no effect on this screen.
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

	/**
	 * 입고삭제 C_BAR022_1
	 */
	private void requestTask_C_BAR022_1() {
		// The work number comes from the field, not from the row. The quantity sent is the row's
		// stored rcvQt, not the edited field, so a delete ignores anything typed into the quantity
		// box.
		String workNb = this.workNb;
		String workSq = String.valueOf(C_BAR045_1DT_res_selectItem
				.getWorkSq());
		String itemCd = C_BAR045_1DT_res_selectItem.getItemCd();
		String itemQt = String.valueOf(C_BAR045_1DT_res_selectItem
				.getRcvQt());
		String barCd = C_BAR045_1DT_res_selectItem.getBarCd();
		String lotNum = C_BAR045_1DT_res_selectItem.getLotNb();
		Log.i("test", "==============================");
		Log.i("test", "*workNb   :" + workNb);
		Log.i("test", "*workSq   :" + workSq);
		Log.i("test", "*itemCd   :" + itemCd);
		Log.i("test", "*itemQt   :" + itemQt);
		Log.i("test", "*barCd    :" + barCd);
		Log.i("test", "*lotNum   :" + lotNum);
		Log.i("test", "==============================");

		C_BAR022_1DT C_BAR022_1DT = new C_BAR022_1DT(workNb, workSq, itemCd,
				itemQt, barCd, lotNum);
		// Passing the delete button as the display view sends the reply to the delete branch of
		// the listener.
		requestAsynchronismTask.requestTask(
				warehousein_editdelete_start_del_btn, "", "C_BAR022_1",
				getJSONObject_C_BAR022_1(C_BAR022_1DT));
	}
	
	/**
	 * 입고수정 C_BAR023
	 */
	private void requestTask_C_BAR023() {
		// Unlike delete, the quantity sent comes from the EditText after filtering by
		// CommonDialog.getOnlyNumber. The location and lot come from the chosen row.
		String whCd = this.whCd;
		String locCd = C_BAR045_1DT_res_selectItem.getLocCd();
		String workNb = this.workNb;
		String workSq = String.valueOf(C_BAR045_1DT_res_selectItem
				.getWorkSq());
		String itemCd = C_BAR045_1DT_res_selectItem.getItemCd();
		String lotNb = C_BAR045_1DT_res_selectItem.getLotNb();
		String workQt = CommonDialog
				.getOnlyNumber(warehousein_editdelete_start_rcvQt_eText
						.getText().toString());

		Log.i("test", "==============================");
		Log.i("test", "*whCd   \t\t:" + whCd);
		Log.i("test", "*locCd   \t:" + locCd);
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "*workSq   \t:" + workSq);
		Log.i("test", "*itemCd   \t:" + itemCd);
		Log.i("test", "*lotNb   \t:" + lotNb);
		Log.i("test", "*workQt   \t:" + workQt);
		Log.i("test", "==============================");

		C_BAR023DT C_BAR023DT = new C_BAR023DT(whCd, locCd, workNb, workSq,
				itemCd, lotNb, workQt);
		// The edit button is passed as the display view, so the reply reaches the edit branch and
		// starts the reload.
		requestAsynchronismTask.requestTask(
				warehousein_editdelete_start_edit_btn, "", "C_BAR023",
				getJSONObject_C_BAR023(C_BAR023DT));
	}
	
	/**
	 * 입고삭제/수정 조회 C_BAR045_1
	 */
	private void requestTask_C_BAR045_1() {
		// The query uses only the three intent values, so every reload returns the same work
		// number's rows.
		String divCd = this.divCd;
		String workNb = this.workNb;
		String whCd = this.whCd;

		Log.i("test", "==============================");
		Log.i("test", "*divCd   \t:" + divCd);
		Log.i("test", "*workNb   \t:" + workNb);
		Log.i("test", "*whCd   \t\t:" + whCd);
		Log.i("test", "==============================");

		C_BAR045_1DT C_BAR045_1DT = new C_BAR045_1DT(divCd, workNb, whCd);
		// Passing the data ListView, whose ID is table_listview, routes the reply to the branch
		// that refills the list.
		requestAsynchronismTask.requestTask(
				warehousein_editdelete_start_tableData_listview, "",
				"C_BAR045_1", getJSONObject_C_BAR045_1(C_BAR045_1DT));
	}

	/**
	 * Each of these three helpers hands its data object to MakeJSONType, which builds the request
	 * body for the matching request code.
	 */
	private JSONObject getJSONObject_C_BAR022_1(C_BAR022_1DT _C_BAR022_1DT) {
		return MakeJSONType.getJSONObject_C_BAR022_1(_C_BAR022_1DT);
	}
	

	private JSONObject getJSONObject_C_BAR045_1(C_BAR045_1DT _C_BAR045_1DT) {
		return MakeJSONType.getJSONObject_C_BAR045_1(_C_BAR045_1DT);
	}

	private JSONObject getJSONObject_C_BAR023(C_BAR023DT _C_BAR023DT) {
		return MakeJSONType.getJSONObject_C_BAR023(_C_BAR023DT);
	}

	/*************************************************************************************
	* Auto Cycle Protocol	- > 자동 주기 프로토콜
	*************************************************************************************/
	// ################# Activity Start & pause ###################################
	@Override
	public void onStart() {
		// The receiver starts in onResume and stops in onPause. The barcode listener is installed
		// again each time the screen becomes visible.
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

	// ################# BroadCast Start & Stop ###################################
	private void startBroadcastForMQTT() {
		// Each start in onResume is matched by a stop in onPause, so the receiver runs only while
		// the screen is in the foreground.
		requestAsynchronismTask.broadcastReceiverStart(); // 자동주기 프로토콜
	}
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop(); // 자동주기 프로토콜
	}

}
