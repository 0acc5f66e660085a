/*
 * Shows stock status for a division: the user picks a warehouse and location from lists stored in
 * preferences, optionally picks an item through a search screen or a barcode scan, then asks the
 * server for matching stock rows. Both server requests, C_BAR026 for the table and C_BAR061 for a
 * scanned barcode, go through one RequestAsynchronismTask, and the shared listener routes each
 * response by the id of the view passed with the request. A C_BAR061 answer fills whCd, lcCd and
 * the item, then clicks the search button, so a scan leads straight into a C_BAR026 search. The
 * fields whCd, lcCd, itemSelectedItem, itemgrpCd and the barcode text view are the shared state
 * read when a request is built. Barcode sensing and the broadcast receiver run only while this
 * page is the visible one, as tracked by setMenuVisibility and used again in onResume and onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockstatus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ICM_BASE00_res_DivBaseListDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.C_BAR026DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove.C_BAR026DT_res;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT_res;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE00_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.Shimmer;
import kr.ixriren.barcode.icubebarcode_pda.view.simmer.ShimmerTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the warehouse, location and search buttons can share one
 * onClick that switches on the view id.
 */
public class StockManagementStockStatusFragment extends Fragment implements View.OnClickListener {
	private View rootView;
	private SettingSharedPreferences preferences;
	private SessionData sessionData = null;

	// 창고, 장소 리스트
	private ArrayList<ICM_BASE01_2DT_res_warehouse> whList;
	/**
	 * Locations for the current whCd; it is reloaded from preferences whenever whCd changes, and
	 * it may be null, which every reader checks for.
	 */
	private ArrayList<ICM_BASE01_2DT_res_plant> lcList = null;

	private Button stockmanagement_stockstatus_warehouse_btn;
	private Button stockmanagement_stockstatus_location_btn;
	private Button stockmanagement_stockstatus_itemNumber_btn;
	private TextView stockmanagement_stockstatus_itemNumber_textView;
	private TextView stockmanagement_stockstatus_itemName_textview;

	private ShimmerTextView stockmanagement_stockstatus_barcode_textView;
	private BarcodeScanner barcodeScanner;

	private Button stockmanagement_stockstatus_search_btn;
	private ListView stockmanagement_stockstatus_tableData_listview;

	// Data List
	private ArrayList<C_BAR026DT_res> C_BAR026DT_resList;
	// Adapter
	private DataStockManagementStockStatusAdapter dataStockManagementStockStatusAdapter;

	public static HashMap<Integer, Boolean> stockManagementStockStatus_checkedItem;

	// 통신 변수
	private RequestAsynchronismTask requestAsynchronismTask;

	// request Data
	private String divCd;
	/**
	 * Warehouse and location codes sent with C_BAR026; an empty string stands for no selection.
	 */
	private String whCd;
	private String lcCd;

	/**
	 * Created lazily by the item actions and the scan handler, so it stays null until the user
	 * first touches the item field or scans.
	 */
	private SelectedItemDT itemSelectedItem; // 선택된 품목
	/**
	 * Set from the item search result and cleared to "" on a scan or when the item is removed.
	 */
	private String itemgrpCd; // 선택된 품목군

	private String barCd; // 바코드

	private Shimmer shimmer;

	/**
	 * Read once in initSetting; setWarehouse calls equals on them, so they must not be null.
	 */
	private String lastWarehouse;
	private String lastLocation;

	// 현재 Page가 보이는 Page 여부 체크
	private boolean visibleCheck = false;

	private boolean firstCallFlag = false;

	private String moduleCd;
	private String moduleNb;

	// 바코드 입력 시
	private String scan_location_barcode;
	private String reqQcNb;
	private String reqQcFg;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.fragment_stockmanagement_stockstatus, container, false);
		// initSetting must run first: initUI starts the shimmer and calls setWarehouse, which read
		// shimmer, whList, lastWarehouse, lastLocation and preferences set here.
		initSetting();
		initUI();

		return rootView;
	}

	/**
	 * 초기 셋팅
	 */
	private void initSetting() {
		preferences = SettingSharedPreferences.getInstance(getActivity());
		// divCd is read from this session object on the next lines, so the session must already
		// exist when the fragment is created.
		sessionData = NetworkCheck.sessionData;
		shimmer = new Shimmer();

		// request Data setting
		divCd = sessionData.getDivCd();

		// Warehouses for the current division; setWarehouse indexes this list directly, so it is
		// assumed to be non-null.
		whList = preferences.getWarehouses("0", divCd, true);
		lastWarehouse = preferences.getLast_warehouse();
		lastLocation = preferences.getLast_location();

		// One task object serves both requests; the view given to each requestTask call comes back
		// through getDisplayView and selects the response branch below.
		requestAsynchronismTask = new RequestAsynchronismTask("Data", getActivity());
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

			@Override
			public void onProcessing(boolean _processing) {
				// The progress bar is shown for every request; both result paths remove it again
				// before doing anything else.
				CommonDialog.showProgressBar(getActivity(), getString(R.string.alert_searching));
			}

			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}

			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				// Removed first so the spinner goes away even when the response is dropped by the
				// checks below.
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask == null)
					return;
				if (requestAsynchronismTask.getDisplayView() == null)
					return;

				// Only the response to the most recent request is handled; a response whose
				// receive id differs from the request id is discarded and the ids are reset.
				if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {

					switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.stockmanagement_stockstatus_search_btn:
						// 조회

						if (_resultJSONObject != null) {
							// getData returns null when the response has no "List" (or it is JSON
							// null); it is turned into an empty list so the table below is still
							// cleared.
							ArrayList<Object> resData = getData(_resultJSONObject, new C_BAR026DT_res());
							if (resData == null) {
								resData = new ArrayList<Object>();
							}

							// The alert is only informational; processing continues so the old
							// rows are removed from the table.
							if (resData.size() == 0) {
								CommonDialog.showSimpleAlertDialog(getActivity(), getString(R.string.alert_nothing_data));
							}

							// DataList에 setting
							C_BAR026DT_resList.clear();
							for (int i = 0, total = resData.size(); i < total; i++) {
								C_BAR026DT_resList.add((C_BAR026DT_res) resData.get(i));
							}

							dataStockManagementStockStatusAdapter.notifyDataSetChanged();
						}

						break;
					
					case R.id.stockmanagement_stockstatus_barcode_textView:
                        if(_resultJSONObject != null) {
                            // Branch for the C_BAR061 request sent after a scan; the response
                            // describes the scanned label.
                            C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res) getDataBarcode(_resultJSONObject, new C_BAR061DT_res());

                            // Needed when the user scans before ever opening the item search.
                            if(itemSelectedItem == null) {
                            	itemSelectedItem = new SelectedItemDT();
                            }
                            // The scanned label overrides the current warehouse and location; the
                            // preference values for last warehouse and location are not changed
                            // here.
                            whCd = resultBarcodeData.getWhCd();//창고 
                            lcCd = resultBarcodeData.getLcCd();//장소
                            itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());//품목
                            itemSelectedItem.setItemNm(resultBarcodeData.getItemNm());

                            // The item group is cleared because the scan now selects a single item
                            // instead.
                            itemgrpCd = "";
                            //창고, 장소 셋팅
                            if (whList != null) {
                                for (int i = 0, total = whList.size(); i < total; i++) {
                                    if(whList.get(i).getBaselocCd().equals(whCd)) {
                                    	stockmanagement_stockstatus_warehouse_btn.setText(whList.get(i).getBaselocNm() + " " + "\u25bc");
                                        break;
                                    }
                                }
                                lcList = preferences.getLocation("0", divCd, whCd, true);
                            }
                            // Same lookup for the location label; if the code is not in the list,
                            // lcCd still holds the scanned code but the button keeps its old text.
                            if(lcList != null) {
                                for (int i = 0, total = lcList.size(); i < total; i++) {
                                    if(lcList.get(i).getLocCd().equals(lcCd)) {
                                    	stockmanagement_stockstatus_location_btn.setText(lcList.get(i).getLocNm() + " " + "\u25bc");
                                        break;
                                    }
                                }
                            }

                            //품목 items 설정
                            stockmanagement_stockstatus_itemNumber_textView.setText(itemSelectedItem.getItemCd());
                            stockmanagement_stockstatus_itemName_textview.setText(itemSelectedItem.getItemNm());
                            //바로 조회 실행
                            stockmanagement_stockstatus_search_btn.performClick();
                        }
                        break;

					} // end switch
				} else {
					// Stale response: ids are reset and nothing on screen changes.
					requestAsynchronismTask.initTaskId();
				}
			}
			
            // Builds one C_BAR061DT_res from the flat response object; each key that
            // JsonUtils.isJsonValue rejects becomes "". The list created first is what is returned
            // when the type does not match or a JSONException is thrown.
            private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
                ArrayList<Object> list = new ArrayList<Object>();
    
                try {
                    if (_type instanceof C_BAR061DT_res) {
                        String rstCd = "";
                        String rstNm = "";
                        String itemCd = "";
                        String itemNm = "";
                        String barQt = "";

                        String unitchngNb = "";
                        String unitDc = "";
                        String unitmangDc = "";
                        String lotFg = "";
                        String lotNb = "";

                        String serialYn = "";
                        String serialCd = "";
                        String pjtCd = "";
                        String pjtNm = "";
                        String mgmtCd = "";
                        String mgmtNm = "";
                        String itemCnt = "";
                        String workSq = "";
                        String umYn = "";
                        String umFg = "";
                        String whCd = "";
                        String lcCd = "";
                        String valiDt = "";
                        String secondScan = "";
                        
                        // For example, a response of {"itemCd":"A1","whCd":"W1"} gives itemCd
                        // "A1", whCd "W1", and "" for every other field.
                        rstCd = (JsonUtils.isJsonValue(_resultJSONObject, "rstCd")) ? _resultJSONObject.getString("rstCd") : "";
                        rstNm = (JsonUtils.isJsonValue(_resultJSONObject, "rstNm")) ? _resultJSONObject.getString("rstNm") : "";
                        itemCd = (JsonUtils.isJsonValue(_resultJSONObject, "itemCd")) ? _resultJSONObject.getString("itemCd") : "";
                        itemNm = (JsonUtils.isJsonValue(_resultJSONObject, "itemNm")) ? _resultJSONObject.getString("itemNm") : "";
                        barQt = (JsonUtils.isJsonValue(_resultJSONObject, "barQt")) ? _resultJSONObject.getString("barQt") : "";

                        unitchngNb = (JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb")) ? _resultJSONObject.getString("unitchngNb") : "";
                        unitDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitDc")) ? _resultJSONObject.getString("unitDc") : "";
                        unitmangDc = (JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc")) ? _resultJSONObject.getString("unitmangDc") : "";
                        lotFg = (JsonUtils.isJsonValue(_resultJSONObject, "lotFg")) ? _resultJSONObject.getString("lotFg") : "";
                        lotNb = (JsonUtils.isJsonValue(_resultJSONObject, "lotNb")) ? _resultJSONObject.getString("lotNb") : "";

                        serialYn = (JsonUtils.isJsonValue(_resultJSONObject, "serialYn")) ? _resultJSONObject.getString("serialYn") : "";
                        serialCd = (JsonUtils.isJsonValue(_resultJSONObject, "serialCd")) ? _resultJSONObject.getString("serialCd") : "";
                        pjtCd = (JsonUtils.isJsonValue(_resultJSONObject, "pjtCd")) ? _resultJSONObject.getString("pjtCd") : "";
                        pjtNm = (JsonUtils.isJsonValue(_resultJSONObject, "pjtNm")) ? _resultJSONObject.getString("pjtNm") : "";
                        mgmtCd = (JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd")) ? _resultJSONObject.getString("mgmtCd") : "";
                        mgmtNm = (JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm")) ? _resultJSONObject.getString("mgmtNm") : "";
                        itemCnt = (JsonUtils.isJsonValue(_resultJSONObject, "itemCnt")) ? _resultJSONObject.getString("itemCnt") : "";
                        workSq = (JsonUtils.isJsonValue(_resultJSONObject, "workSq")) ? _resultJSONObject.getString("workSq") : "";
                        umYn = (JsonUtils.isJsonValue(_resultJSONObject, "umYn")) ? _resultJSONObject.getString("umYn") : "";
                        umFg = (JsonUtils.isJsonValue(_resultJSONObject, "umFg")) ? _resultJSONObject.getString("umFg") : "";
                        whCd = (JsonUtils.isJsonValue(_resultJSONObject, "whCd")) ? _resultJSONObject.getString("whCd") : "";
                        lcCd = (JsonUtils.isJsonValue(_resultJSONObject, "lcCd")) ? _resultJSONObject.getString("lcCd") : "";
                        valiDt = (JsonUtils.isJsonValue(_resultJSONObject, "valiDt")) ? _resultJSONObject.getString("valiDt") : "";
                        secondScan = (JsonUtils.isJsonValue(_resultJSONObject, "secondScan")) ? _resultJSONObject.getString("secondScan") : "";
                        
                        // Argument order must match the C_BAR061DT_res constructor parameter order
                        // exactly, since all values are strings and a swap would not fail to
                        // compile.
                        return new C_BAR061DT_res(rstCd, rstNm, 
                        		itemCd, itemNm, barQt, 
                        		unitchngNb, unitDc, unitmangDc,
                                lotFg, lotNb, serialYn, 
                                serialCd, pjtCd, pjtNm,
                                mgmtCd, mgmtNm, itemCnt, 
                                workSq, umYn, umFg, 
                                whCd, lcCd, valiDt, secondScan);

                    }
                } catch (JSONException e) { e.printStackTrace(); }

                return list;
            }

			// Parses the "List" array of a C_BAR026 response into C_BAR026DT_res rows; returns
			// null when "List" is missing or null, and an empty list for other types.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;

				// JSONObject.isNull is true both for an absent key and for a JSON null value.
				if (!_resultJSONObject.isNull("List")) {
					list = new ArrayList<Object>();

					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						JSONObject listObject;

						// Each array element becomes one row; a missing or rejected key becomes ""
						// for that field only.
						if (_type instanceof C_BAR026DT_res) {
							for (int i = 0, j = listArray.length(); i < j; i++) {
								listObject = listArray.getJSONObject(i);

								String comCd = ""; // 회사코드
								String coNm = ""; // 회사명
								String divCd = ""; // 부문코드
								String divNm = ""; // 부문명
								String whCd = ""; // 창고코드
								String whNm = ""; // 창고명
								String lcCd = ""; // 장소코드
								String lcNm = ""; // 장소명
								String itemCd = ""; // 품목코드
								String itemNm = ""; // 품명
								String itemDc = ""; // 규격
								String unitDc = ""; // 단위
								String iopen = ""; // 기초 재고
								String ircv = ""; // 입고
								String iisu = ""; // 출고
								String jegoQt = ""; // 재고
								String safestockQt = ""; // 안전재고
								String lotFg = ""; // LOT여부
								String serialYn = ""; // SERIAL여부

								comCd = (JsonUtils.isJsonValue(listObject, "comCd")) ? listObject.getString("comCd") : "";
								coNm = (JsonUtils.isJsonValue(listObject, "coNm")) ? listObject.getString("coNm") : "";
								divCd = (JsonUtils.isJsonValue(listObject, "divCd")) ? listObject.getString("divCd") : "";
								divNm = (JsonUtils.isJsonValue(listObject, "divNm")) ? listObject.getString("divNm") : "";
								whCd = (JsonUtils.isJsonValue(listObject, "whCd")) ? listObject.getString("whCd") : "";
								whNm = (JsonUtils.isJsonValue(listObject, "whNm")) ? listObject.getString("whNm") : "";
								lcCd = (JsonUtils.isJsonValue(listObject, "lcCd")) ? listObject.getString("lcCd") : "";
								lcNm = (JsonUtils.isJsonValue(listObject, "lcNm")) ? listObject.getString("lcNm") : "";
								itemCd = (JsonUtils.isJsonValue(listObject, "itemCd")) ? listObject.getString("itemCd") : "";
								itemNm = (JsonUtils.isJsonValue(listObject, "itemNm")) ? listObject.getString("itemNm") : "";
								itemDc = (JsonUtils.isJsonValue(listObject, "itemDc")) ? listObject.getString("itemDc") : "";
								unitDc = (JsonUtils.isJsonValue(listObject, "unitDc")) ? listObject.getString("unitDc") : "";
								iopen = (JsonUtils.isJsonValue(listObject, "iopen")) ? listObject.getString("iopen") : "";
								ircv = (JsonUtils.isJsonValue(listObject, "ircv")) ? listObject.getString("ircv") : "";
								iisu = (JsonUtils.isJsonValue(listObject, "iisu")) ? listObject.getString("iisu") : "";
								jegoQt = (JsonUtils.isJsonValue(listObject, "jegoQt")) ? listObject.getString("jegoQt") : "";
								safestockQt = (JsonUtils.isJsonValue(listObject, "safestockQt")) ? listObject.getString("safestockQt") : "";
								lotFg = (JsonUtils.isJsonValue(listObject, "lotFg")) ? listObject.getString("lotFg") : "";
								serialYn = (JsonUtils.isJsonValue(listObject, "serialYn")) ? listObject.getString("serialYn") : "";

								// Argument order must follow the C_BAR026DT_res constructor; 19
								// string fields are passed positionally.
								list.add(new C_BAR026DT_res(comCd, coNm, divCd, divNm, whCd, whNm, lcCd, lcNm, itemCd, itemNm, itemDc, unitDc,
										iopen, ircv, iisu, jegoQt, safestockQt, lotFg, serialYn));

							} // end for

						} // end if
					} catch (JSONException e) {
						// On a parse error the rows added before the bad element are kept and
						// returned.
						e.printStackTrace();
					}
				} // end if

				return list;
			}

			// Failure path: the message is shown only for the current request; a stale failure
			// just resets the task ids.
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();

				if (requestAsynchronismTask == null)
					return;
				if (requestAsynchronismTask.getDisplayView() == null)
					return;

				if (requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					CommonDialog.showSimpleAlertDialog(getActivity(), _message);
				} else {
					requestAsynchronismTask.initTaskId();
				}
			}

			// This variant does nothing; only the single-message variant above removes the
			// progress bar and shows an alert.
			@Override
			public void onFailProcess(String resultCode, String message){}

		});
	}

	/**
	 * UI 셋팅
	 */
	private void initUI() {
		// 창고
		stockmanagement_stockstatus_warehouse_btn = (Button) rootView.findViewById(R.id.stockmanagement_stockstatus_warehouse_btn);
		// Handled in this fragment's onClick, which opens the selection dialog for that button.
		stockmanagement_stockstatus_warehouse_btn.setOnClickListener(this);
		// 장소버튼
		stockmanagement_stockstatus_location_btn = (Button) rootView.findViewById(R.id.stockmanagement_stockstatus_location_btn);
		stockmanagement_stockstatus_location_btn.setOnClickListener(this);

		stockmanagement_stockstatus_itemNumber_textView = (TextView) rootView.findViewById(R.id.stockmanagement_stockstatus_itemNumber_textView);
		// A long press asks for confirmation; confirming resets the selected item and item group
		// and refreshes both item text views.
		stockmanagement_stockstatus_itemNumber_textView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View view) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage("품목을 삭제하시겠습니까?")
				       .setCancelable(false)
				       .setPositiveButton("삭제", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
							itemgrpCd = "";
							if (itemSelectedItem == null) {
								itemSelectedItem = new SelectedItemDT();
							}
							// setInit resets the item object, and the text views are then
							// refreshed from its reset values.
							itemSelectedItem.setInit();
							
							stockmanagement_stockstatus_itemNumber_textView.setText(itemSelectedItem.getItemCd());
							stockmanagement_stockstatus_itemName_textview.setText(itemSelectedItem.getItemNm());
				           }
				       })
				       .setNegativeButton("취소", null);
				AlertDialog alert = builder.create();
				alert.show();
				// Returning false reports the long press as not consumed.
				return false;
			}
		});
		
		// 품목코드
		stockmanagement_stockstatus_itemNumber_btn = (Button) rootView.findViewById(R.id.stockmanagement_stockstatus_itemNumber_btn);
		// 품명
		stockmanagement_stockstatus_itemName_textview = (TextView) rootView.findViewById(R.id.stockmanagement_stockstatus_itemName_textview);
		// 바코드
		stockmanagement_stockstatus_barcode_textView = (ShimmerTextView) rootView.findViewById(R.id.stockmanagement_stockstatus_barcode_textView);

		// 돋보기 버튼 눌렀을 때
		stockmanagement_stockstatus_itemNumber_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Created here so it can be passed as the search word and so onActivityResult can
				// update it without a null check.
				if (itemSelectedItem == null) {
					itemSelectedItem = new SelectedItemDT();
				}
				// 품목조회
				Intent intentToSearchItem = new Intent(getActivity(), SearchItemActivity.class);
				intentToSearchItem.putExtra("fromActivity", "StockManagementTabActivity");
				intentToSearchItem.putExtra("searchWord", itemSelectedItem);
				// Request code 5 is the case handled in onActivityResult.
				startActivityForResult(intentToSearchItem, 5);
			}
		});

		// 조회 버튼
		stockmanagement_stockstatus_search_btn = (Button) rootView.findViewById(R.id.stockmanagement_stockstatus_search_btn);
		stockmanagement_stockstatus_search_btn.setOnClickListener(this);

		// Created once; the adapter keeps this reference, which is why the response handler
		// refills it in place.
		C_BAR026DT_resList = new ArrayList<C_BAR026DT_res>();
		dataStockManagementStockStatusAdapter = new DataStockManagementStockStatusAdapter(getActivity(),
				R.layout.view_stockmanagement_stockstatus_row_data, C_BAR026DT_resList);
		stockmanagement_stockstatus_tableData_listview = (ListView) rootView.findViewById(R.id.table_listview);
		stockmanagement_stockstatus_tableData_listview.setAdapter(dataStockManagementStockStatusAdapter);
		stockmanagement_stockstatus_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);

		// Inflated with no parent and hidden at once.
		View footer = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_footer, null);
		stockmanagement_stockstatus_tableData_listview.addFooterView(footer);

		footer.setVisibility(View.GONE);

		// ScrollView
		final ScrollView stockmanagement_stockstatus_scrollview = (ScrollView) rootView.findViewById(R.id.stockmanagement_stockstatus_scrollview);

		// 리스트를 터치할 때 ScrollView가 scroll 되지않도록 셋팅
		stockmanagement_stockstatus_tableData_listview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					stockmanagement_stockstatus_scrollview.requestDisallowInterceptTouchEvent(false);
				} else {
					stockmanagement_stockstatus_scrollview.requestDisallowInterceptTouchEvent(true);
				}

				return false;
			}
		});

		// Starts the shimmer effect on the barcode text view.
		shimmer.start(stockmanagement_stockstatus_barcode_textView);

		// Must follow the findViewById calls above, because setWarehouse writes the warehouse and
		// location button labels.
		setWarehouse();
	}

	/**
	 * Restores the last warehouse, or the first one when none was saved, and then the location.
	 * Example: lastWarehouse "" and whList [W1, W2] gives whCd W1; a saved code that is not in the
	 * list is still used as whCd, but the label is left unchanged.
	 */
	private void setWarehouse() {
		if (whList.size() > 0) {
			whCd = lastWarehouse;
			if (!whCd.equals("")) {
				for (int i = 0, size = whList.size(); i < size; i++) {
					if (whList.get(i).getBaselocCd().equals(whCd)) {
						stockmanagement_stockstatus_warehouse_btn.setText(whList.get(i).getBaselocNm() + " " + "\u25bc");
						break;
					}
				}
			} else {
				whCd = whList.get(0).getBaselocCd();
				stockmanagement_stockstatus_warehouse_btn.setText(whList.get(0).getBaselocNm() + " " + "\u25bc");
			}
			// Location List
			lcList = preferences.getLocation("0", divCd, whCd, true);
		} else {
			// With no warehouses, whCd is "" with a generic label, and locations are still
			// requested with an empty warehouse code.
			whCd = "";
			stockmanagement_stockstatus_warehouse_btn.setText("창고" + " " + "\u25bc");
			// Location List
			lcList = preferences.getLocation("0", divCd, whCd, true);
		}
		// 장소 set
		lcCd = lastLocation;
		if (lcCd.equals("")) {
			setLocation();
		} else {
			if (lcList != null) {
				for (int j = 0, listSize = lcList.size(); j < listSize; j++) {
					if (lcList.get(j).getLocCd().equals(lcCd)) {
						stockmanagement_stockstatus_location_btn.setText(lcList.get(j).getLocNm() + " " + "\u25bc");
						break;
					}
				}
			} else {
				// No location list at all: clear the selection and show the generic label.
				lcCd = "";
				stockmanagement_stockstatus_location_btn.setText("장소" + " " + "\u25bc");
			}
		}
	}

	/**
	 * 장소 List Setting
	 */
	private void setLocation() {
		// LocationList
		if (lcList == null) {
			// Selects the first location of lcList; a null list and an empty list both leave lcCd
			// "" with the generic label.
			lcCd = "";
			stockmanagement_stockstatus_location_btn.setText("장소" + " " + "\u25bc");
		} else {
			if (lcList.size() > 0) {
				lcCd = lcList.get(0).getLocCd();
				stockmanagement_stockstatus_location_btn.setText(lcList.get(0).getLocNm() + " " + "\u25bc");
			} else {
				lcCd = "";
				stockmanagement_stockstatus_location_btn.setText("장소" + " " + "\u25bc");
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatch for the buttons registered with this listener in initUI.
		switch (v.getId()) {

		case R.id.stockmanagement_stockstatus_warehouse_btn:
			// The list is passed untyped; showDialog picks the adapter from the class of its
			// elements and the action from the id of v.
			showDialog(v, whList);
			break;

		case R.id.stockmanagement_stockstatus_location_btn:
			showDialog(v, lcList);
			break;

		case R.id.stockmanagement_stockstatus_search_btn:
			requestTask_C_BAR026();
			break;
		}
	}

	/**
	 * Shows a bottom dialog listing _dataList; picking a row stores that warehouse or location
	 * code according to which button opened the dialog, then closes the dialog.
	 */
	private void showDialog(final View v, final Object _dataList) {

		// 선언
		View innerView = getActivity().getLayoutInflater().inflate(R.layout.view_dialog_listview, null);

		final Dialog mDialog = new Dialog(getActivity());
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		mDialog.setContentView(innerView);

		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);

		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (v.getId()) {
				case R.id.stockmanagement_stockstatus_warehouse_btn:
					// position indexes _dataList directly because the dialog list has no header
					// rows.
					ICM_BASE01_2DT_res_warehouse currentWarehouseData = (ICM_BASE01_2DT_res_warehouse) ((ArrayList<Object>) _dataList).get(position);
					whCd = currentWarehouseData.getBaselocCd();
					((TextView) v).setText(currentWarehouseData.getBaselocNm() + " " + "\u25bc");
					
					//Setting
					preferences.setLast_warehouse(whCd); 
					// Changing warehouse reloads its locations and selects the first one,
					// replacing any earlier lcCd; the saved last location is not updated here.
					lcList = preferences.getLocation("0", divCd, whCd, true);
					setLocation();
					break;

				case R.id.stockmanagement_stockstatus_location_btn:
					ICM_BASE01_2DT_res_plant currentLocationData = (ICM_BASE01_2DT_res_plant) ((ArrayList<Object>) _dataList).get(position);
					lcCd = currentLocationData.getLocCd();
					((TextView) v).setText(currentLocationData.getLocNm() + " " + "\u25bc");
					//Setting
					preferences.setLast_location(lcCd); 
					break;

				}
				// Closes the dialog after every selection, whichever button opened it.
				mDialog.dismiss();
			}
		});

		// The adapter is chosen from the first element of a known type; for an empty list or one
		// with no known types, no adapter is set and the dialog opens empty.
		if (_dataList instanceof ArrayList) {
			for (int i = 0; i < ((ArrayList<Object>) _dataList).size(); i++) {
				if (((ArrayList<Object>) _dataList).get(i) instanceof ICM_BASE00_res_DivBaseListDT) {
					Popup_ICM_BASE00_ListAdapter adapter = new Popup_ICM_BASE00_ListAdapter(getActivity(), R.layout.view_dropdown_row,
							((ArrayList) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<Object>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(getActivity(),
							R.layout.view_dropdown_row, ((ArrayList) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				} else if (((ArrayList<Object>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(getActivity(),
							R.layout.view_dropdown_row, ((ArrayList) _dataList));
					dialog_list_listView.setAdapter(adapter);
					break;
				} 
			}
		}

		// 취소
		Button dialog_cancel_btn = (Button) innerView.findViewById(R.id.dialog_cancel_btn);
		dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});

		// Anchors the dialog at the bottom of the screen.
		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no Intent returned, as when the search screen is closed without a result, the
		// current selection is kept.
		if (data != null) {
			switch (requestCode) {
			case 5:
				ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");

				// A missing "selectedItem" extra clears both the item and the item group.
				if (resultItemData == null) {
					itemSelectedItem.setInit();
					itemgrpCd = "";
				} else {
					itemSelectedItem.setItemNm(resultItemData.getItemNm());
					itemSelectedItem.setItemCd(resultItemData.getItemCd());
					itemgrpCd = resultItemData.getItemgrpCd();
				}

				stockmanagement_stockstatus_itemNumber_textView.setText(itemSelectedItem.getItemCd());
				stockmanagement_stockstatus_itemName_textview.setText(itemSelectedItem.getItemNm());

				// The barcode text is cleared because requestTask_C_BAR026 reads barCd from this
				// view, and a leftover scan would still filter the next search.
				scan_location_barcode = "";
				stockmanagement_stockstatus_barcode_textView.setText(scan_location_barcode);
				break;
			}
		}

	}

	// 바코드 셋팅
	private void settingBarcode() {
		// Called each time the page becomes visible or resumes, so the session scanner feeds this
		// fragment while it is shown; a null scanner means no scanning on this page.
		barcodeScanner = sessionData.getBarcodeScanner();
		if (barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);

			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents() {
				}

				@Override
				public void onSuccess(String _resultData) {
					// The scanned text is shown, stored, and sent at once as a C_BAR061 request.
					stockmanagement_stockstatus_barcode_textView.setText(_resultData);
					scan_location_barcode = _resultData;
					requestTask_C_BAR061(true);
				}

				@Override
				public void onFail() {
					// A failed read only asks the user to scan again; nothing is sent.
					CommonDialog.showSimpleAlertDialog(getActivity(), "재 스캔해주시기 바랍니다.");
				}
			});
		}

	}

	/**
	 * Builds the C_BAR026 stock query from the current selection; the locals copy the fields at
	 * call time.
	 */
	private void requestTask_C_BAR026() {

		String divCd = this.divCd;
		String whCd = this.whCd;
		String lcCd = this.lcCd;

		// With no item object yet, the query is sent with an empty item code.
		String itemCd = itemSelectedItem != null ? itemSelectedItem.getItemCd() : "";
		String itemgrpCd = this.itemgrpCd;
		// barCd comes from the text view, not scan_location_barcode, so whatever the view
		// currently shows is what filters the search.
		String barCd = stockmanagement_stockstatus_barcode_textView.getText().toString();

		Log.i("test", "==============================");
		Log.i("test", "*divCd  \t\t:" + divCd);
		Log.i("test", "*whCd  \t\t:" + whCd);
		Log.i("test", "*lcCd  \t\t:" + lcCd);
		Log.i("test", "*itemCd  \t:" + itemCd);
		Log.i("test", "*itemgrpCd  \t:" + itemgrpCd);
		Log.i("test", "*barCd  \t\t:" + barCd);
		Log.i("test", "==============================");

		C_BAR026DT mC_BAR026DT = new C_BAR026DT(divCd, whCd, lcCd, itemCd, itemgrpCd, barCd);

		// The search button is the display view, so the response is handled in the search branch
		// of the listener.
		requestAsynchronismTask.requestTask(stockmanagement_stockstatus_search_btn, "", "C_BAR026", getJSONObject_C_BAR026(mC_BAR026DT));

	}

	private void requestTask_C_BAR061(boolean barcodeScan) {

		// Only barCd is filled, and only when called from a scan; every other field is sent empty.
		String barCd = barcodeScan ? scan_location_barcode : "";
		String itemCd = "";
		String serialCd = "";
		String moduleNb = "";
		String moduleCd = "";
		String reqQcNb = "";
		String reqQcFg = "";
		String workNb = "";

		Log.i("test", "===================================");
		Log.i("test", "**barCd \t \t : " + barCd);
		Log.i("test", "**itemCd \t : " + itemCd);
		Log.i("test", "**serialCd \t : " + serialCd);
		Log.i("test", "**moduleNb \t : " + moduleNb);
		Log.i("test", "**moduleCd \t : " + moduleCd);
		Log.i("test", "**reqQcNb \t : " + reqQcNb);
		Log.i("test", "**reqQcFg \t : " + reqQcFg);
		Log.i("test", "**workNb \t : " + workNb);
		Log.i("test", "===================================");
		
		C_BAR061DT mC_BAR061DT = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		// The barcode view is the display view, so the response goes to the barcode branch, which
		// then starts the search.
		requestAsynchronismTask.requestTask(stockmanagement_stockstatus_barcode_textView, "", "C_BAR061", getJSONObject_C_BAR061(mC_BAR061DT));

	}

	/**
	 * Thin wrapper so request building stays inside MakeJSONType.
	 */
	private JSONObject getJSONObject_C_BAR026(C_BAR026DT _C_BAR026DT) {
		return MakeJSONType.getJSONObject_C_BAR026(_C_BAR026DT);
	}

	private JSONObject getJSONObject_C_BAR061(C_BAR061DT _C_BAR061DT) {
		return MakeJSONType.getJSONObject_C_BAR061(_C_BAR061DT);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		// Called with true when this page becomes the shown one and false when another page is
		// shown; barcode sensing and the broadcast receiver follow that state.
		super.setMenuVisibility(menuVisible);
		if (menuVisible) {
			// 현재 화면이 보이는 눈에 보이는 page에서 사용하는 바코드
			// 스트링 전송을 사용하기 위해 startBroadcast 사용

			startBroadcastForMQTT();

			if (!firstCallFlag) {
				firstCallFlag = true;
			}

			// 바코드 입력 sensing 시작
			settingBarcode();

			visibleCheck = true;
		} else {
			// 다른 탭이 보일 때는 화면이 표시되지 않으므로 바코드와
			// 스트링 전송 BroadcastReceiver Stop
			stopBroadcastForMQTT();

			// The check is needed because this callback can run before onCreateView has found the
			// views.
			if (stockmanagement_stockstatus_barcode_textView != null) {
				/* 키보드 내리기 */
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(stockmanagement_stockstatus_barcode_textView.getWindowToken(), 0);
			}
			// Recorded so onResume and onPause leave receivers alone while this page is hidden.
			visibleCheck = false;
		}
	}

	@Override
	public void onResume() {
		// 눈에 보이는 Page
		if (visibleCheck) {
			// BroadcastReceiver Start
			startBroadcastForMQTT();

			// 바코드 입력 sensing 시작
			settingBarcode();
		}

		super.onResume();
	}

	@Override
	public void onPause() {
		// 눈에 보이는 Page
		if (visibleCheck) {
			// Stops the receiver only if this page started it.
			stopBroadcastForMQTT();
		}
		super.onPause();
	}

	private void startBroadcastForMQTT() {
		// MQTT Broadcast Receiver Start
		if (requestAsynchronismTask != null) {
			// The null check is needed because setMenuVisibility can run before initSetting has
			// created the task.
			requestAsynchronismTask.broadcastReceiverStart();
		}
	}

	private void stopBroadcastForMQTT() {
		// MQTT Broadcast Receiver Stop
		if (requestAsynchronismTask != null) {
			requestAsynchronismTask.broadcastReceiverStop();
		}
	}

}
