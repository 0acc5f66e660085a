/*
 * Lets the user review the rows recorded under one inspection work number. From there they can
 * delete a whole row, open a non-serial row for editing in the start screen, or list and delete
 * the serial codes of a serial row. Every server call goes through one RequestAsynchronismTask and
 * passes a view whose id tells the shared result listener which reply it is handling. Replies
 * whose receive id no longer matches the request id are dropped and reset the ids. Rows are
 * fetched in pages of 20 and appended as the user scrolls to the footer; pageFrom, resItemCount
 * and the attached scroll listener together let only one page request run at a time. Row and
 * serial selections live in two public static index-to-boolean maps that are rebuilt on each load
 * and hold at most one true entry.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.start.StockInspectionEditDeleteStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.P_LINVINSP_POST_SELECT_D_DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.P_LINVINSP_POST_SELECT_D_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.util.moredata.MoreDataManager;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 재고 조사 > 간편 조사 수정/삭제
 *
 */
public class StockInspectionEditDeleteSimpleActivity extends CommonFrameActivityStructor
		implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		AbsListView.OnScrollListener {

	// first
	private SettingSharedPreferences preferences;
	/**
	 * Account choices for the combo dialog. initUI makes the first entry the default acctFg; when
	 * the list is empty, acctFg stays null and is sent that way with the search.
	 */
	private ArrayList<ComboBoxList> acctList;

	private Button stockInspection_editdelete_simple_search_btn;
	private Button stockInspection_editdelete_simple_account_btn;
	private TextView stockInspection_editdelete_simple_workNb_textView;
	private TextView stockInspection_editdelete_simple_iteminfo_textView;
	private String acctFg; // 계정 선택

	private DataStockInspectionEditDeleteSimpleAdapter dataStockInspectionEditDeleteSimpleAdapter;
	private ListView stockInspection_editdelete_simple_tableData_listview;
	private ArrayList<P_LINVINSP_POST_SELECT_D_DT_res> P_LINVINSP_POST_SELECT_D_DT_resList;
	private P_LINVINSP_POST_SELECT_D_DT_res P_LINVINSP_POST_SELECT_D_DT_res_selectItem;
	/**
	 * Row index to checked flag for the main list, public and static so it can be read without a
	 * reference to this activity. initSetCheckBox replaces it with all-false entries, and
	 * onItemClick then sets a single entry true.
	 */
	public static HashMap<Integer, Boolean> stockInspectionEditDeleteSimple_checkedItem;
	private Button stockInspection_editdelete_simple_delete;
	private Button stockInspection_editdelete_simple_detail;

	/**
	 * Loading row added below the list. It is made visible only when a next-page request is sent,
	 * and the search success and failure paths hide it again.
	 */
	private View footer;
	private String workNb;
	private String workSq;
	/**
	 * Start position sent as strSeq. The search button resets it to 1, each further page moves it
	 * forward by 19, and a failed page request moves it back by 19.
	 */
	private int pageFrom;
	private String strSeq;
	private String cnt;
	private String insertId;

	/**
	 * Receives the raw size of each search reply after the rows have been added.
	 */
	private MoreDataManager moreDataManager;

	// second
	private SessionData sessionData = null;

	/**
	 * Holds the raw reply size, so a full page reads 20 even though only 19 rows were added;
	 * onScrollStateChanged fetches more only when it is exactly 20.
	 */
	private int resItemCount = 0; // 더보기 모션을 위한 response Item Count
	private boolean lastitemVisibleFlag = false; // 더보기 모션 변수 선언
	private LayoutInflater scrollInflater; // 더보기 모션 변수 선언
	/**
	 * One task object carries all five requests, and the view passed to requestTask is read back
	 * through getDisplayView to route the reply. A new request therefore needs a view whose id has
	 * a case in onSuccessProcess.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;

	// third
	private SerialDialog_StockInspectionSimpleAdapter serialDialog_StockInspectionSimpleAdapter;

	/**
	 * Serial dialog built once in show_serialInfo_init and reused; show_serialInfo refreshes its
	 * list and opens it only when it is not already showing.
	 */
	private Dialog serialDialog;
	private ArrayList<P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res> P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList;
	/**
	 * Serial row tapped last in the dialog. requestTask_P_LINVINSP_POST_DELETE_SERIAL_D reads its
	 * serialCd, so it must be set before a serial delete is confirmed.
	 */
	private P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res_info;
	/**
	 * Serial index to checked flag for the dialog list. It follows the same single-true rule as
	 * the row map, and the dialog's delete button checks it before asking for confirmation.
	 */
	public static HashMap<Integer, Boolean> stockInspectionEditDeleteSimple_serialInfo_checkedItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initSetting has to run before initUI, because initUI reads acctList and workNb and ends
		// by clicking search, which sends a request through requestAsynchronismTask.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stockinspection_editdelete_simple);
		initSetting();
		initUI();
	}

	private void initSetting() {
		Intent intent = getIntent();
		// A missing extra gives an empty work number, which is still shown and sent with every
		// request.
		workNb = intent.hasExtra("workNb") ? intent.getStringExtra("workNb") : "";
		preferences = SettingSharedPreferences.getInstance(this);
		// Shared session taken from the static field on NetworkCheck; settingBarcode reads its
		// scanner on every resume.
		sessionData = NetworkCheck.sessionData;
		moreDataManager = new MoreDataManager();
		// 계정 콤보
		acctList = preferences.getCommonCode_acct(true);
		// The task is created before its listener is attached just below, and both exist before
		// initUI sends the first search.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// The progress bar from onProcessing is removed first, so it closes even when the
				// reply is dropped by the id check below.
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					// A receive id that differs from the request id means the reply belongs to an
					// older request; the else branch discards it and resets the ids.
					if (requestAsynchronismTask.getRequestTaskID()
							.equals(requestAsynchronismTask.getReceiveTaskID())) {
						switch (requestAsynchronismTask.getDisplayView().getId()) {
						case R.id.stockInspection_editdelete_simple_search_btn:
							if (_resultJSONObject != null) {
								// Search reply parsed into row objects. A null result means the
								// reply had no List field, and nothing below runs.
								ArrayList<Object> resData = getData(_resultJSONObject, new P_LINVINSP_POST_SELECT_D_DT_res());
								if(resData != null) {
									if (resData.size() == 0)
										CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteSimpleActivity.this, getString(R.string.alert_nothing_data));
									// Page size is 20. A shorter reply is the last page and all
									// its rows are added. A full reply drops its 20th row, where
									// the next page starts: with pageFrom 1, rows 1 to 19 are
									// shown and the next request starts at 20.
									if (20 > resData.size()) {
										for (int i = 0, end = resData.size(); i < end; i++)
											P_LINVINSP_POST_SELECT_D_DT_resList.add((P_LINVINSP_POST_SELECT_D_DT_res) resData.get(i));
									} else {
										for (int i = 0, end = resData.size() - 1; i < end; i++)
											P_LINVINSP_POST_SELECT_D_DT_resList.add((P_LINVINSP_POST_SELECT_D_DT_res) resData.get(i));
									}
									// Checks are rebuilt for the whole list, so any selection made
									// before an appended page is cleared along with selectItem.
									initSetCheckBox(P_LINVINSP_POST_SELECT_D_DT_resList.size());
									P_LINVINSP_POST_SELECT_D_DT_res_selectItem = null;
									dataStockInspectionEditDeleteSimpleAdapter.notifyDataSetChanged();
									// Stored as the raw size, including a dropped 20th row, for
									// the next-page test in onScrollStateChanged.
									resItemCount = resData.size();

									// onScrollStateChanged detached the scroll listener before
									// requesting this page. Hiding the footer and re-attaching the
									// listener here allows the next page to be requested.
									footer.setVisibility(View.GONE);
									stockInspection_editdelete_simple_tableData_listview.setOnScrollListener(StockInspectionEditDeleteSimpleActivity.this);
									moreDataManager.checkRequestRequiredMoreData(resData.size());
								}
							}
							break;
						// Whole-row delete succeeded. The selection is dropped and the search
						// button is clicked, which resets pageFrom to 1 and reloads from the first
						// page.
						case R.id.stockInspection_editdelete_simple_delete:
							if (_resultJSONObject != null) {
								Toast.makeText(StockInspectionEditDeleteSimpleActivity.this, "작업을 삭제하였습니다.", Toast.LENGTH_SHORT).show();
								P_LINVINSP_POST_SELECT_D_DT_res_selectItem = null;
								stockInspection_editdelete_simple_search_btn.performClick();
							}
							break;
						case R.id.stockInspection_editdelete_simple_detail:
							if (_resultJSONObject != null) {
								// Detail reply. Only a reply with exactly one row is forwarded as
								// detailInfo; an empty reply or one with several rows sends null
								// to the start screen.
								ArrayList<Object> detailData = getData(_resultJSONObject, new P_LINVINSP_POST_SELECT_D1_DT_res());
								if (detailData == null)
									detailData = new ArrayList<Object>();
								if(detailData.size() == 0)
									CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteSimpleActivity.this, getString(R.string.alert_nothing_data));
								P_LINVINSP_POST_SELECT_D1_DT_res P_LINVINSP_POST_SELECT_D1_DT_res_info = null;
								if (detailData.size() == 1)
									P_LINVINSP_POST_SELECT_D1_DT_res_info = (P_LINVINSP_POST_SELECT_D1_DT_res) detailData.get(0);

								Intent intentToStart = new Intent(StockInspectionEditDeleteSimpleActivity.this, StockInspectionEditDeleteStartActivity.class);
								intentToStart.putExtra("workNb", workNb);
								// selectItem is non-null here because the detail button sends no
								// request without a selected row.
								intentToStart.putExtra("workSq", P_LINVINSP_POST_SELECT_D_DT_res_selectItem.getWorkSq());
								intentToStart.putExtra("detailInfo", P_LINVINSP_POST_SELECT_D1_DT_res_info);
								startActivity(intentToStart);
							}
							break;
						// The serial delete is sent with the account button as its display view,
						// so its success lands here. It re-requests the serial list for the same
						// row, and that reply is handled in the table_listview case.
						case R.id.stockInspection_editdelete_simple_account_btn:
							requestTask_P_LINVINSP_POST_SELECT_SERIAL_D1();
							break;
						// Serial list reply, routed here by the list view passed in
						// requestTask_P_LINVINSP_POST_SELECT_SERIAL_D1. An empty result shows the
						// alert and still opens or refreshes the dialog.
						case R.id.table_listview:
							if (_resultJSONObject != null) {
								ArrayList<Object> serialData = getData(_resultJSONObject, new P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res());
								if (serialData == null)
									serialData = new ArrayList<Object>();
								if(serialData.size() == 0)
									CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteSimpleActivity.this, getString(R.string.alert_nothing_data));
								show_serialInfo(serialData);
							}
							break;
						}
					} else {
						requestAsynchronismTask.initTaskId();
					}
				}
			}
			// Turns the List array of a reply into row objects of the same class as _type, with
			// one branch per reply type. Each absent field becomes an empty string. The result is
			// null when List is null or absent, empty for any other type, and holds only the rows
			// parsed before the error when a JSONException occurs.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				if (!_resultJSONObject.isNull("List")) {
					list = new ArrayList<Object>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");

						if(_type instanceof P_LINVINSP_POST_SELECT_D_DT_res) {
							for (int i = 0, end = listArray.length(); i < end; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								// These twelve values are passed in this order to the
								// P_LINVINSP_POST_SELECT_D_DT_res constructor.
								String workSq, itemCd, itemNm, itemDc, unitDc, acctFg, inspQt, invQt, diffQt, serialYn, lotFg, lotNb;

								if (JsonUtils.isJsonValue(listObject, "workSq"))  workSq = listObject.getString("workSq");
								else workSq = "";

								if (JsonUtils.isJsonValue(listObject, "itemCd")) itemCd = listObject.getString("itemCd");
								else itemCd = "";

								if (JsonUtils.isJsonValue(listObject, "itemNm"))  itemNm = listObject.getString("itemNm");
								else itemNm = "";

								if (JsonUtils.isJsonValue(listObject, "itemDc"))  itemDc = listObject.getString("itemDc");
								else itemDc = "";

								if (JsonUtils.isJsonValue(listObject, "unitDc"))  unitDc = listObject.getString("unitDc");
								else unitDc = "";

								if (JsonUtils.isJsonValue(listObject, "acctFg")) acctFg = listObject.getString("acctFg");
								else acctFg = "";

								if (JsonUtils.isJsonValue(listObject, "inspQt")) inspQt = listObject.getString("inspQt");
								else inspQt = "";

								if (JsonUtils.isJsonValue(listObject, "invQt")) invQt = listObject.getString("invQt");
								else invQt = "";

								if (JsonUtils.isJsonValue(listObject, "diffQt")) diffQt = listObject.getString("diffQt");
								else diffQt = "";

								if (JsonUtils.isJsonValue(listObject, "serialYn")) serialYn = listObject.getString("serialYn");
								else serialYn = "";

								if (JsonUtils.isJsonValue(listObject, "lotFg")) lotFg = listObject.getString("lotFg");
								else lotFg = "";

								if (JsonUtils.isJsonValue(listObject, "lotNb")) lotNb = listObject.getString("lotNb");
								else lotNb = "";

								list.add(new P_LINVINSP_POST_SELECT_D_DT_res(workSq, itemCd, itemNm, itemDc, unitDc, acctFg, inspQt, invQt, diffQt, serialYn, lotFg, lotNb));
							}
						} else if(_type instanceof P_LINVINSP_POST_SELECT_D1_DT_res) {
							for (int i = 0, end = listArray.length(); i < end; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								String itemCd, itemNm, itemDc, unitDc, inspQt, invQt, lotNb;

								if (JsonUtils.isJsonValue(listObject, "itemCd")) itemCd = listObject.getString("itemCd");
								else itemCd = "";
								if (JsonUtils.isJsonValue(listObject, "itemNm"))  itemNm = listObject.getString("itemNm");
								else itemNm = "";
								if (JsonUtils.isJsonValue(listObject, "itemDc"))  itemDc = listObject.getString("itemDc");
								else itemDc = "";
								if (JsonUtils.isJsonValue(listObject, "unitDc"))  unitDc = listObject.getString("unitDc");
								else unitDc = "";
								if (JsonUtils.isJsonValue(listObject, "inspQt")) inspQt = listObject.getString("inspQt");
								else inspQt = "";
								if (JsonUtils.isJsonValue(listObject, "invQt")) invQt = listObject.getString("invQt");
								else invQt = "";
								if (JsonUtils.isJsonValue(listObject, "lotNb")) lotNb = listObject.getString("lotNb");
								else lotNb = "";

								list.add(new P_LINVINSP_POST_SELECT_D1_DT_res(itemCd, itemNm, itemDc, unitDc, inspQt, invQt, lotNb));
							}
						} else if (_type instanceof P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res) {
							for (int i = 0, end = listArray.length(); i < end; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								String serialCd, barQt;
								if (JsonUtils.isJsonValue(listObject, "serialCd")) serialCd = listObject.getString("serialCd");
								else serialCd = "";
								if (JsonUtils.isJsonValue(listObject, "barQt")) barQt = listObject.getString("barQt");
								else barQt = "";
								list.add(new P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res(serialCd, barQt));
							}
						}
					} catch (JSONException e) {
						// The exception is only printed; the caller receives whatever rows were
						// added so far.
						e.printStackTrace();
					}
				}
				return list;
			}

			// Task-list form of the success callback, unused on this screen and left empty.
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {

			}

			@Override
			public void onProcessing(boolean status) {
				// Progress text depends on the requesting view: the row delete button shows the
				// deleting message, and every other request, serial delete included, shows the
				// searching one.
				switch (requestAsynchronismTask.getDisplayView().getId()){
				case R.id.stockInspection_editdelete_simple_delete:
					CommonDialog.showProgressBar(StockInspectionEditDeleteSimpleActivity.this, getString(R.string.alert_deleting));
					break;

				default:
					CommonDialog.showProgressBar(StockInspectionEditDeleteSimpleActivity.this, getString(R.string.alert_searching));
					break;
				}
			}

			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				if (requestAsynchronismTask != null && requestAsynchronismTask.getDisplayView() != null) {
					if (requestAsynchronismTask.getRequestTaskID()
							.equals(requestAsynchronismTask.getReceiveTaskID())) {
						// A failed page request undoes the advance made in onScrollStateChanged
						// (pageFrom 20 goes back to 1) and re-attaches the scroll listener so
						// scrolling can retry. A first-page failure keeps pageFrom at 1.
						if (requestAsynchronismTask.getDisplayView().getId() == R.id.stockInspection_editdelete_simple_search_btn) {
							if (pageFrom > 1)
								pageFrom -= 19;
							footer.setVisibility(View.GONE);
							stockInspection_editdelete_simple_tableData_listview.setOnScrollListener(StockInspectionEditDeleteSimpleActivity.this);
						}
						// The failure message is shown for every current request, not only for
						// searches.
						CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteSimpleActivity.this, _message);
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

	private void initUI() {
		stockInspection_editdelete_simple_workNb_textView = (TextView) findViewById(R.id.stockInspection_editdelete_simple_workNb_textView);
		stockInspection_editdelete_simple_iteminfo_textView = (TextView) findViewById(R.id.stockInspection_editdelete_simple_iteminfo_textView);

		stockInspection_editdelete_simple_account_btn = (Button) findViewById(R.id.stockInspection_editdelete_simple_account_btn);
		stockInspection_editdelete_simple_account_btn.setOnClickListener(this);
		// Without account entries, the button keeps its layout text and acctFg remains null.
		if (acctList.size() > 0) {
			stockInspection_editdelete_simple_account_btn.setText(acctList.get(0).getName() + " ▼");
			acctFg = acctList.get(0).getCode();
		}
		stockInspection_editdelete_simple_search_btn = (Button) findViewById(R.id.stockInspection_editdelete_simple_search_btn);
		stockInspection_editdelete_simple_search_btn.setOnClickListener(this);

		// The adapter is built on this list. Search results are appended to it, and
		// notifyDataSetChanged redraws the rows.
		P_LINVINSP_POST_SELECT_D_DT_resList = new ArrayList<>();
		dataStockInspectionEditDeleteSimpleAdapter = new DataStockInspectionEditDeleteSimpleAdapter(this, R.layout.view_stockinspection_editdelete_simple_row_data, P_LINVINSP_POST_SELECT_D_DT_resList);
		stockInspection_editdelete_simple_tableData_listview = (ListView) findViewById(R.id.table_listview);
		stockInspection_editdelete_simple_tableData_listview.setAdapter(dataStockInspectionEditDeleteSimpleAdapter);
		stockInspection_editdelete_simple_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		stockInspection_editdelete_simple_tableData_listview.setOnItemClickListener(this);
		stockInspection_editdelete_simple_tableData_listview.setOnItemLongClickListener(this);
		scrollInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footer = scrollInflater.inflate(R.layout.list_footer, null);
		// The footer takes one list position after the rows, which is why the item click handlers
		// ignore positions at or past the list size.
		stockInspection_editdelete_simple_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		stockInspection_editdelete_simple_delete = (Button) findViewById(R.id.stockInspection_editdelete_simple_delete);
		stockInspection_editdelete_simple_delete.setOnClickListener(this);
		stockInspection_editdelete_simple_detail = (Button) findViewById(R.id.stockInspection_editdelete_simple_detail);
		stockInspection_editdelete_simple_detail.setOnClickListener(this);

		// text set
		stockInspection_editdelete_simple_workNb_textView.setText(workNb);

		// The serial dialog is prepared now so show_serialInfo can open it later without
		// rebuilding it.
		show_serialInfo_init();

		// initialize 데이터 조회
		stockInspection_editdelete_simple_search_btn.performClick();
	}

	/**
	 * Replaces the static row map with dataSize entries, all false. A new map is created each time
	 * rather than the old one being cleared.
	 */
	private void initSetCheckBox(int dataSize) {
		stockInspectionEditDeleteSimple_checkedItem = new HashMap<Integer, Boolean>();
		for (int i = 0; i < dataSize; i++) {
			stockInspectionEditDeleteSimple_checkedItem.put(i, false);
		}
	}

	/**
	 * Bottom dialog listing _dataList. A tap changes state only when v is the account button,
	 * where it sets acctFg and the button label; every tap then dismisses the dialog.
	 */
	private void showDialog(final View v, final Object _dataList) {
		final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (v.getId()) {
				case R.id.stockInspection_editdelete_simple_account_btn:
					ComboBoxList acctData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					acctFg = acctData.getCode();
					((TextView) v).setText(acctData.getName() + " ▼");
					break;
				default:
					break;
				}
				mDialog.dismiss();
			}
		});

		// 어댑터 연결 - listview custom dialog_Row
		if (_dataList instanceof ArrayList<?>) {
			// The list gets the combo adapter only when it contains at least one ComboBoxList;
			// otherwise the dialog shows no rows.
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
				if (((ArrayList<Object>) _dataList).get(i) instanceof ComboBoxList) {
					Popup_COMBO_ListAdapter data_adapter = new Popup_COMBO_ListAdapter(this,
							R.layout.view_dropdown_row, (ArrayList<ComboBoxList>) _dataList);
					dialog_list_listView.setAdapter(data_adapter);
					break;
				}
			}
		}

		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mDialog.dismiss();
			}
		});
		// The dialog is shown at the bottom of the screen.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.stockInspection_editdelete_simple_search_btn:
			// A fresh search always starts at 1, which makes requestTask_P_LINVINSP_POST_SELECT_D
			// clear the old rows.
			pageFrom = 1;
			requestTask_P_LINVINSP_POST_SELECT_D();
			break;
		case R.id.stockInspection_editdelete_simple_account_btn:
			showDialog(v, acctList);
			break;
		case R.id.stockInspection_editdelete_simple_delete:
			// Delete and detail both need a tapped row; without one, an alert is shown and no
			// request is sent.
			if (P_LINVINSP_POST_SELECT_D_DT_res_selectItem == null) {
				CommonDialog.showSimpleAlertDialog(this, "항목을 선택해주십시오.");
				break;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The delete request is sent only after the user confirms; cancel leaves the selection
			// and list as they are.
			builder.setMessage(R.string.alert_message_del_confirm).setCancelable(false)
					.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// 확인 버튼 클릭시 요청 코드
							requestTask_P_LINVINSP_POST_DELETE_D();
						}
					})

					.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});
			AlertDialog alert = builder.create();
			alert.show();
			break;

		case R.id.stockInspection_editdelete_simple_detail:
			if (P_LINVINSP_POST_SELECT_D_DT_res_selectItem == null) {
				CommonDialog.showSimpleAlertDialog(this, "항목을 선택해주십시오.");
				break;
			}
			// Rows with serialYn Y are refused here; their serials are reached through a long
			// press instead.
			if(P_LINVINSP_POST_SELECT_D_DT_res_selectItem.getSerialYn().equals("Y")) {
				CommonDialog.showSimpleAlertDialog(this, getString(R.string.alert_cant_change_serial_data));
				break;
			}
			requestTask_P_LINVINSP_POST_SELECT_D1();
			break;
		}
	}

	/*
	 * ===================about scroll motion===================
	 */

	/* 스크롤 모션 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollstate) {
		// 0 is the idle scroll state, so paging is checked once scrolling stops rather than on
		// every scroll frame.
		if (scrollstate == 0) {

			if (lastitemVisibleFlag == true) { // 이부분을 사용해 화면의 끝에 스크롤
				// Only a full previous reply of 20 means more rows may exist. The listener is
				// detached first, so no second request starts before the search success or failure
				// path re-attaches it.
				if (resItemCount == 20) { // response item count 가 20 이면
					stockInspection_editdelete_simple_tableData_listview.setOnScrollListener(null);
					footer.setVisibility(View.VISIBLE);

					// From 1 the next start is 20, matching the 19 rows kept from a full page; a
					// start of 0 moves by 20 instead.
					if (pageFrom == 0) {
						pageFrom += 20;
					} else {
						pageFrom += 19;
					}
					requestTask_P_LINVINSP_POST_SELECT_D();

				} else if (resItemCount < 20) { // response item count 가 20
												// 보다 작으면
					footer.setVisibility(View.GONE);

				}
			}
		}
	}

	/* 스크롤 모션 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 마지막 아이템이 화면에 보이면 마지막 스크롤
		lastitemVisibleFlag = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount);

	}

	/*
	 * ===================about ListView Row Data===================
	 */

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or past the list size belong to the footer and are ignored.
		if (position >= P_LINVINSP_POST_SELECT_D_DT_resList.size())
			return;
		// Single selection: the map is rebuilt all false, the tapped index is set true, and the
		// adapter redraws.
		P_LINVINSP_POST_SELECT_D_DT_res_selectItem = P_LINVINSP_POST_SELECT_D_DT_resList.get(position);
		initSetCheckBox(P_LINVINSP_POST_SELECT_D_DT_resList.size());
		stockInspectionEditDeleteSimple_checkedItem.put(position, true);
		dataStockInspectionEditDeleteSimpleAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (position >= P_LINVINSP_POST_SELECT_D_DT_resList.size())
			return false;
		// Rows with serialYn N have no serials to list. Otherwise the row becomes selectItem, so
		// the serial request and any later serial delete use its workSq.
		if(P_LINVINSP_POST_SELECT_D_DT_resList.get(position).getSerialYn().equals("N")) {
			CommonDialog.showSimpleAlertDialog(this, getString(R.string.alert_nothing_serial_data));
		} else {
			P_LINVINSP_POST_SELECT_D_DT_res_selectItem = P_LINVINSP_POST_SELECT_D_DT_resList.get(position);
			requestTask_P_LINVINSP_POST_SELECT_SERIAL_D1();
		}
		// Returning false leaves the long press unconsumed.
		return false;
	}

	/**
	 * 재고 시리얼 조회 다이얼로그 초기화
	 */

	private void show_serialInfo_init() {
		// Built once from initUI; the same dialog, adapter and list are reused for every serial
		// lookup.
		final View innerView = getLayoutInflater().inflate(R.layout.view_dialog_detailinfo, null);
		serialDialog = new Dialog(this);
		serialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		serialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		serialDialog.setContentView(innerView);

		// 타이틀 텍스트뷰 셋팅
		TextView dialogDetailInfo_title_textView = (TextView) innerView
				.findViewById(R.id.dialogDetailInfo_title_textView);
		dialogDetailInfo_title_textView.setText(" 재고 시리얼 조회");

		// 다이얼로그 리스트 셋팅
		P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList = new ArrayList<>();
		serialDialog_StockInspectionSimpleAdapter = new SerialDialog_StockInspectionSimpleAdapter(this,
				R.layout.view_dialog_stockinspection_editdelete_simple_row_data,
				P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList);
		ListView dialogDetailInfo_tableData_listview = (ListView) innerView.findViewById(R.id.dialogDetailInfo_tableData_listview);
		dialogDetailInfo_tableData_listview.setAdapter(serialDialog_StockInspectionSimpleAdapter);
		dialogDetailInfo_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		dialogDetailInfo_tableData_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped serial is kept for the delete request, and the map is reset so only
				// its index is true.
				P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res_info = P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList
						.get(position);

				initSetCheckBox_serialInfo(P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.size());
				stockInspectionEditDeleteSimple_serialInfo_checkedItem.put(position, true);
				serialDialog_StockInspectionSimpleAdapter.notifyDataSetChanged();
			}
		});

		// 다이얼로그 버튼 셋팅
		Button dialogDetailInfo_cancel_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_cancel_btn);

		Button dialogDetailInfo_ok_btn = (Button) innerView.findViewById(R.id.dialogDetailInfo_ok_btn);
		dialogDetailInfo_ok_btn.setText("시리얼 삭제");

		// 확인 버튼 클릭시
		dialogDetailInfo_ok_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 재고시리얼 항목을 선택해주십시오.
				if (stockInspectionEditDeleteSimple_serialInfo_checkedItem == null
						|| stockInspectionEditDeleteSimple_serialInfo_checkedItem.containsValue(true) == false) {
					// Reached when the map is null or has no true entry, so a serial delete cannot
					// start without a tapped serial.
					CommonDialog.showSimpleAlertDialog(StockInspectionEditDeleteSimpleActivity.this, "항목을 선택해주십시오.");
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(StockInspectionEditDeleteSimpleActivity.this);
					// Confirming sends the delete for the selected row and serial; its success
					// re-requests the serial list, which refreshes the open dialog.
					builder.setMessage(R.string.alert_message_del_confirm).setCancelable(false)
							.setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// 확인 버튼 클릭시 요청 코드
									requestTask_P_LINVINSP_POST_DELETE_SERIAL_D();
								}
							})
							.setNegativeButton(R.string.alert_close,
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
										}
									});
					AlertDialog alert = builder.create();
					alert.show();
				}
			}
		});

		// 취소 버튼 클릭시
		dialogDetailInfo_cancel_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel clears the serial checks, clicks search so the main list reloads from
				// page 1, then closes the dialog.
				initSetCheckBox_serialInfo(P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.size());
				stockInspection_editdelete_simple_search_btn.performClick();
				serialDialog.dismiss();
			}
		});
	}

	/**
	 * 재고 시리얼 리스트 출력
	 */
	private void show_serialInfo(ArrayList<Object> listDetailData) {
		// The contents are replaced in place rather than the list being reassigned, because the
		// dialog adapter was built on this same list.
		P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.clear();
		for (int i = 0, end = listDetailData.size(); i < end; i++) {
			P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.add((P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res) listDetailData.get(i));
		}

		// 팝업 열기
		if (serialDialog.isShowing()) {
			initSetCheckBox_serialInfo(P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.size());
			serialDialog_StockInspectionSimpleAdapter.notifyDataSetChanged();
		} else {
			initSetCheckBox_serialInfo(P_LINVINSP_POST_SELECT_SERIAL_D1_DT_resList.size());
			if (serialDialog != null) {
				serialDialog.show();
			}
		}
	}

	private void initSetCheckBox_serialInfo(int dataSize) {
		stockInspectionEditDeleteSimple_serialInfo_checkedItem = new HashMap<Integer, Boolean>();
		for (int i = 0; i < dataSize; i++) {
			stockInspectionEditDeleteSimple_serialInfo_checkedItem.put(i, false);
		}
	}

	/**
	 * Get BARCODE sensing on OnResume
	 */

	// 이 화면에서는 바코드 입력을 사용하지 않음
	private void settingBarcode() {
		// Barcode input is turned off for this screen, and a listener that does nothing replaces
		// any earlier one. This runs on every resume because the scanner is shared through
		// sessionData.
		BarcodeScanner mBarcodeScanner = sessionData.getBarcodeScanner();
		if (mBarcodeScanner != null) {
			mBarcodeScanner.setUseBarcode(false);
			mBarcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {

				@Override
				public void oninitComponents() {
				}

				@Override
				public void onSuccess(final String resultData) {
				}

				@Override
				public void onFail() {
				}
			});
		}
	}

	/*
	 * ======================== SERVER API =========================
	 */

	private void requestTask_P_LINVINSP_POST_SELECT_D() {
		// Only the first page clears old rows; later pages append.
		if (pageFrom == 1)
			dataStockInspectionEditDeleteSimpleAdapter.clear();
		String workNb = this.workNb; // 제번
		String itemTxt = stockInspection_editdelete_simple_iteminfo_textView.getText().toString(); // 품목
		String acctFg = this.acctFg; // 계정
		// insertId is always sent empty, and cnt is always 20, the page size the success handler
		// and onScrollStateChanged compare against.
		String insertId = "";// 등록자
		String strSeq = String.valueOf(pageFrom); // 요청시작건수
		String cnt = String.valueOf(20); // 요청건수

		// The request fields are written to the log under the tag test before sending.
		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**itemTxt  \t: " + itemTxt);
		Log.i("test", "**acctFg  \t: " + acctFg);
		Log.i("test", "**insertId  \t: " + insertId);
		Log.i("test", "**strSeq  \t: " + strSeq);
		Log.i("test", "**cnt  \t\t: " + cnt);
		Log.i("test", "===================================");

		P_LINVINSP_POST_SELECT_D_DT mP_LINVINSP_POST_SELECT_D_DT = new P_LINVINSP_POST_SELECT_D_DT(workNb, itemTxt,
				acctFg, insertId, strSeq, cnt);

		// The search button is the display view, so the reply reaches the search case and
		// onProcessing shows the searching text.
		requestAsynchronismTask.requestTask(stockInspection_editdelete_simple_search_btn, "",
				"P_LINVINSP_POST_SELECT_D", getJSONObject_P_LINVINSP_POST_SELECT_D(mP_LINVINSP_POST_SELECT_D_DT));
	}

	private void requestTask_P_LINVINSP_POST_DELETE_D() {
		String workNb = this.workNb; // 제번
		// selectItem must be non-null here; onClick checks it before showing the confirm dialog.
		String workSq = P_LINVINSP_POST_SELECT_D_DT_res_selectItem.getWorkSq(); // 제번번호

		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**workSq  \t: " + workSq);
		Log.i("test", "===================================");

		P_LINVINSP_POST_DELETE_D_DT mP_LINVINSP_POST_DELETE_D_DT = new P_LINVINSP_POST_DELETE_D_DT(workNb, workSq);

		// Sent with the delete button as the display view, which selects the deleting progress
		// text and the delete success case.
		requestAsynchronismTask.requestTask(stockInspection_editdelete_simple_delete, "",
				"P_LINVINSP_POST_DELETE_D", getJSONObject_P_LINVINSP_POST_DELETE_D(mP_LINVINSP_POST_DELETE_D_DT));
	}

	private void requestTask_P_LINVINSP_POST_SELECT_D1() {
		String workNb = this.workNb; // 제번
		String workSq = P_LINVINSP_POST_SELECT_D_DT_res_selectItem.getWorkSq(); // 제번번호

		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**workSq  \t: " + workSq);
		Log.i("test", "===================================");

		P_LINVINSP_POST_SELECT_D1_DT mP_LINVINSP_POST_SELECT_D1_DT = new P_LINVINSP_POST_SELECT_D1_DT(workNb, workSq);

		// Sent with the detail button as the display view, whose success case opens the start
		// screen.
		requestAsynchronismTask.requestTask(stockInspection_editdelete_simple_detail, "",
				"P_LINVINSP_POST_SELECT_D1", getJSONObject_P_LINVINSP_POST_SELECT_D1(mP_LINVINSP_POST_SELECT_D1_DT));
	}

	/**
	 * Called from a long press and again after a serial delete; both times selectItem holds the
	 * row whose serials are listed.
	 */
	private void requestTask_P_LINVINSP_POST_SELECT_SERIAL_D1() {
		String workNb = this.workNb; // 제번
		String workSq = P_LINVINSP_POST_SELECT_D_DT_res_selectItem.getWorkSq(); // 제번번호

		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**workSq  \t: " + workSq);
		Log.i("test", "===================================");

		P_LINVINSP_POST_SELECT_SERIAL_D1_DT mP_LINVINSP_POST_SELECT_SERIAL_D1_DT = new P_LINVINSP_POST_SELECT_SERIAL_D1_DT(
				workNb, workSq);

		// The list view's id, table_listview, routes the reply to show_serialInfo.
		requestAsynchronismTask.requestTask(stockInspection_editdelete_simple_tableData_listview, "",
				"P_LINVINSP_POST_SELECT_SERIAL_D1",
				getJSONObject_P_LINVINSP_POST_SELECT_SERIAL_D1(mP_LINVINSP_POST_SELECT_SERIAL_D1_DT));
	}

	private void requestTask_P_LINVINSP_POST_DELETE_SERIAL_D() {
		String workNb = this.workNb; // 제번
		String workSq = P_LINVINSP_POST_SELECT_D_DT_res_selectItem.getWorkSq(); // 제번번호
		// serialCd comes from the last serial tapped in the dialog.
		String serialCd = P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res_info.getSerialCd(); // 시리얼

		Log.i("test", "===================================");
		Log.i("test", "**workNb  \t: " + workNb);
		Log.i("test", "**workSq  \t: " + workSq);
		Log.i("test", "**serialCd  \t: " + serialCd);
		Log.i("test", "===================================");

		P_LINVINSP_POST_DELETE_SERIAL_D_DT mP_LINVINSP_POST_DELETE_SERIAL_D_DT = new P_LINVINSP_POST_DELETE_SERIAL_D_DT(
				workNb, workSq, serialCd);

		// The account button is reused as the display view; its success case reloads the serial
		// list rather than opening the account dialog.
		requestAsynchronismTask.requestTask(stockInspection_editdelete_simple_account_btn, "",
				"P_LINVINSP_POST_DELETE_SERIAL_D",
				getJSONObject_P_LINVINSP_POST_DELETE_SERIAL_D(mP_LINVINSP_POST_DELETE_SERIAL_D_DT));
	}

	/*
	 * P_LINVINSP_POST_SELECT_D API
	 */

	private JSONObject getJSONObject_P_LINVINSP_POST_SELECT_D(P_LINVINSP_POST_SELECT_D_DT _mP_LINVINSP_POST_SELECT_D_DT) {
		// JSON building is delegated to MakeJSONType; the four wrappers below work the same way
		// for their request types.
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_SELECT_D(_mP_LINVINSP_POST_SELECT_D_DT);
	}

	/*
	 * -- P_LINVINSP_POST_SELECT_D1 API
	 */

	private JSONObject getJSONObject_P_LINVINSP_POST_SELECT_D1(P_LINVINSP_POST_SELECT_D1_DT _mP_LINVINSP_POST_SELECT_D1_DT) {
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_SELECT_D1(_mP_LINVINSP_POST_SELECT_D1_DT);
	}

	/*
	 * -- P_LINVINSP_POST_DELETE_D API
	 */

	private JSONObject getJSONObject_P_LINVINSP_POST_DELETE_D(P_LINVINSP_POST_DELETE_D_DT _mP_LINVINSP_POST_DELETE_D_DT) {
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_DELETE_D(_mP_LINVINSP_POST_DELETE_D_DT);
	}

	/*
	 * -- P_LINVINSP_POST_DELETE_SERIAL_D API
	 */

	private JSONObject getJSONObject_P_LINVINSP_POST_DELETE_SERIAL_D(
			P_LINVINSP_POST_DELETE_SERIAL_D_DT _mP_LINVINSP_POST_DELETE_SERIAL_D_DT) {
		return MakeJSONType.getJSONObject_P_LINVINSP_POST_DELETE_SERIAL_D(_mP_LINVINSP_POST_DELETE_SERIAL_D_DT);
	}

	/*
	 * -- P_LINVINSP_POST_SELECT_SERIAL_D1 API
	 */

	private JSONObject getJSONObject_P_LINVINSP_POST_SELECT_SERIAL_D1(
			P_LINVINSP_POST_SELECT_SERIAL_D1_DT _mP_LINVINSP_POST_SELECT_SERIAL_D1_DT) {

		return MakeJSONType.getJSONObject_P_LINVINSP_POST_SELECT_SERIAL_D1(_mP_LINVINSP_POST_SELECT_SERIAL_D1_DT);
	}

	@Override
	public void onResume() {

		// The task's receiver is started before super.onResume and stopped in onPause, so it is
		// active only between resume and pause.
		startBroadcastForMQTT();

		settingBarcode();

		super.onResume();
	}

	@Override
	public void onPause() {
		stopBroadcastForMQTT();

		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// The null check guards against a task that was never created.
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	private void stopBroadcastForMQTT() {
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}

}
