/*
 * Shows one production result picked on the previous screen and lets the operator correct its
 * header quantity and the materials recorded against it. onCreate reads the selected
 * C_BAR053DT_res from the intent and builds one RequestAsynchronismTask whose listener handles
 * every reply; it then binds the views and loads the material table with C_BAR054. Each request
 * hands a view to requestTask, and the listener switches on that view's id: C_BAR054 refills the
 * table, C_BAR057 confirms the quantity, C_BAR058 and C_BAR060 edit or delete a material and
 * reload the table, and C_BAR061 fills the edit form from a scanned barcode. A table row, an item
 * search result or a scan fills the shared edit form state (workSq, itemSelectedItem and the
 * chosen location codes). setQuest, setWarehouse and setLocation then reset the three location
 * drop-downs in that order.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.C_BAR053DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_COMBO_ListAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_LocationAdapter;
import kr.ixriren.barcode.icubebarcode_pda.view.popup.Popup_ICM_BASE01_2_WarehouseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the expand, amount edit, edit, delete and search buttons, and as
 * the item click listener of the material table; the three drop-down buttons get their own
 * anonymous listeners in initUI.
 */
public class ProductionResultRegistrationDetailActivity extends CommonFrameActivityStructor implements View.OnClickListener, AdapterView.OnItemClickListener{
	
	/**
	 * Source of the cached option lists: classification codes, warehouses per classification and
	 * division, and locations per warehouse.
	 */
	private SettingSharedPreferences preferences;
	
	private TextView productionResult_registration_detail_itemNum_textview; //품번
	private TextView productionResult_registration_detail_itemName_textview; // 품명
	private TextView productionResult_registration_detail_itemStandard_textView; // 규격
	private EditText productionResult_registration_detail_itemmAmount_editText; // 품목 수량
	 
	private TextView productionResult_registration_detail_lot_textView, productionResult_registration_detail_warehouseName_textView
								, productionResult_registration_detail_locationName_textView; // lot, 창고, 장소
	
	private Button productionResult_registration_detail_expand_btn; //확장 (접기/펼치기)
	private LinearLayout productionResult_registration_detail_expand_liLayout; // 자재 확장 부분

	/**
	 * Backing list of the material table adapter. It is created once in initUI and afterwards only
	 * cleared and refilled in place, so the adapter keeps holding the same instance.
	 */
	private ArrayList<C_BAR054DT_res> C_BAR054DT_resList;
	
	private ListView productionResult_registration_detail_tableData_listview;
	private TextView productionResult_registration_detail_barcode_textview;

	private TextView productionResult_registration_detail_itemCd_textview; 
	private View productionResult_registration_detail_searchChanger_include;
		private EditText search_searchbar_itemCd_editText;
		private ImageButton search_searchbar_itemCd_btn;
	private TextView productionResult_registration_detail_itemname_textview; // 품명(검색시)
	private TextView productionResult_registration_detail_itemStandard_textview; // 규격(검색시)

	private EditText productionResult_registration_detail_managementamount_eText; // 품목 수량(검색시)

	
	private Button productionResult_registration_detail_quest_btn; // 구분 (실사, 공정, 지시서) 버튼
	private Button productionResult_registration_detail_warehouse_btn; // 구분 (기준창고, 실적창고) 버튼
	private Button productionResult_registration_detail_location_btn; // 구분 (기준장소, 실적장소) 버튼

	private Button productionResult_registration_detail_amountEdit_btn; // 수량 수정버튼
	private Button productionResult_registration_detail_edit_btn; // 수정 버튼
	private Button productionResult_registration_detail_del_btn; // 삭제 버튼
	
	/**
	 * Maps row index to checked flag for the material table. initSetCheckBox rebuilds it with
	 * false for every index, and setNotEqualRow then sets at most one index to true. It is public
	 * and static, so code outside this activity can reach it.
	 */
	public static HashMap<Integer, Boolean> productionResultRegistrationDetail_checkedItem;
	
	private DataProductionResultRegistrationDetailAdapter dataProductionResultRegistrationDetailAdapter;
	
	/**
	 * Item held by the edit form, filled from a table row, an item search or a scan. It is created
	 * lazily, and its item code is the itemCd that C_BAR058 sends.
	 */
	private SelectedItemDT itemSelectedItem;
	
	/**
	 * Single request channel for every call on this screen; its request and receive task IDs let
	 * the listener drop a reply that does not belong to the latest request.
	 */
	private RequestAsynchronismTask requestAsynchronismTask;
	
	/**
	 * Production result passed in by the intent; its work number, item, quantity and lot fill the
	 * header, and its item code is sent by C_BAR057.
	 */
	private C_BAR053DT_res C_BAR053DT_res_selectItem;
	/**
	 * Table row currently selected, or null when none is; the delete button refuses to act while
	 * it is null.
	 */
	private C_BAR054DT_res C_BAR054DT_res_selectItem;
	/**
	 * Options of the three drop-downs: classification codes are loaded once, warehouses are
	 * reloaded for the chosen classification, and locations for the chosen warehouse.
	 */
	private ArrayList<ComboBoxList> baselocFgRegistList;
	private ArrayList<ICM_BASE01_2DT_res_warehouse> baselocCdRegistList;
	private ArrayList<ICM_BASE01_2DT_res_plant> locCdRegistList;
	
	/**
	 * baselocFg, baselocCd and locCd come from the opening item, and these are the values C_BAR057
	 * sends.
	 */
	private String workNb, workSq, docCd, baselocFg, baselocCd, locCd;
	/**
	 * Division code from the session, used as a filter whenever warehouses and locations are
	 * loaded.
	 */
	private String divCd;
	
	/**
	 * The three _regist codes follow the drop-downs and are what C_BAR058 sends, unlike the
	 * opening item's codes used by C_BAR057.
	 */
	private String baselocFg_regist;	// 기준장소 구분 중 선택된 아이템(실사, 실적공정, 실적작업장)
	private String baselocCd_regist;	// 기준장소 중 선택된 아이템 (창고)
	private String locCd_regist;	// 기준장소 중 선택된 아이템 (장소)

	private String moduleCd, moduleNb; // C_BAR61 파라미터 (라인코드, 저자재번호)
	
	private String reqQcNb, reqQcFg, serialCd; // C_BAR61 파라미터 (품질검사번호, 특채여부, 시리얼번호)
	
	private SessionData sessionData = null;

	/**
	 * Last scanned barcode text: set by the scanner listener just before C_BAR061 is sent, shown
	 * in the barcode field when the reply arrives, and cleared whenever the form is reset.
	 */
	private String scan_location_barcode;
	private BarcodeScanner barcodeScanner;
	
	/**
	 * initSetting must run before initUI, because initUI reads the selected item stored by
	 * initSetting and ends by sending C_BAR054 through the task that initSetting builds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_productionresult_registration_detail);
		
		initSetting();
		
		initUI();
		
	}
	/**
	 * The intent must carry a C_BAR053DT_res under "selectItem", since its getters are called at
	 * once; the session must also be set on NetworkCheck, as getDivCd is called on it.
	 */
	private void initSetting() {
		C_BAR053DT_res_selectItem = (C_BAR053DT_res) getIntent().getSerializableExtra("selectItem");
		baselocFg = C_BAR053DT_res_selectItem.getBaselocFg();
		baselocCd = C_BAR053DT_res_selectItem.getBaselocCd();
		locCd = C_BAR053DT_res_selectItem.getLocCd();
		
		preferences = SettingSharedPreferences.getInstance(this);
		sessionData = NetworkCheck.sessionData;

		divCd = sessionData.getDivCd();
		
		// Loaded once for the life of the screen; setQuest resets the classification choice to the
		// first entry of this list.
		baselocFgRegistList = preferences.getCommonCode_classify("Y");
		
		requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
		
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			
			// Runs for each successful reply. The progress bar is removed first, so it is gone
			// even when the reply is then ignored.
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				CommonDialog.removeProgressBar();
				// Without a display view there is no id to dispatch on, so the reply is dropped.
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)return;
				// When the received task ID differs from the requested one, the reply is not
				// applied and the IDs are reset through initTaskId.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					requestAsynchronismTask.initTaskId();
				} else {
					
					// The view given to requestTask names the call this reply answers: the item
					// number text view for C_BAR054, the amount edit button for C_BAR057, the edit
					// and delete buttons for C_BAR058 and C_BAR060, and the search edit text for
					// C_BAR061.
					switch (requestAsynchronismTask.getDisplayView().getId()) {

						case R.id.productionResult_registration_detail_itemNum_textview: // C_BAR054 자재 조회
							if(_resultJSONObject != null){
								ArrayList<Object> listDetailData = getData(_resultJSONObject, new C_BAR054DT_res());
								
								// The list is cleared even when getData returns null for a missing
								// List, so an empty result empties the table.
								C_BAR054DT_resList.clear();
								
								if(listDetailData != null) {
									int total = listDetailData.size();
									for (int cursor = 0; cursor < total; cursor++) {
										C_BAR054DT_resList.add(((C_BAR054DT_res) listDetailData.get(cursor)));
									}
								}
								
								// Row positions no longer match the refreshed rows, so the
								// selection and every checkmark are reset before the adapter
								// redraws.
								C_BAR054DT_res_selectItem = null;
								
								initSetCheckBox(C_BAR054DT_resList.size());
								dataProductionResultRegistrationDetailAdapter.notifyDataSetChanged();
								
								// Resets the drop-downs to their first options after each table
								// reload.
								setQuest();
							}
							break;
							
						case R.id.productionResult_registration_detail_amountEdit_btn: // C_BAR057 수량 수정
							// Only a toast: the header field already holds the quantity that was
							// sent, and the table is not reloaded.
							Toast.makeText(ProductionResultRegistrationDetailActivity.this,
									"수량이 수정되었습니다.", Toast.LENGTH_SHORT).show();
							break;
							
						case R.id.productionResult_registration_detail_edit_btn: // C_BAR058 수정
							// After an edit the form is cleared back to search mode and the table
							// is reloaded; the drop-downs are reset when the C_BAR054 reply sent
							// at the end runs setQuest.
							C_BAR054DT_res_selectItem = null;
							scan_location_barcode = "";
							workSq = "";
							
							if(itemSelectedItem != null) itemSelectedItem.setInit();
							
							productionResult_registration_detail_barcode_textview.setText("");
							productionResult_registration_detail_itemCd_textview.setText("");
							search_searchbar_itemCd_editText.setText("");
							productionResult_registration_detail_itemname_textview.setText("");
							productionResult_registration_detail_itemStandard_textview.setText("");
							productionResult_registration_detail_managementamount_eText.setText("");
							
							// Hides the fixed item code view and shows the search bar again, the
							// layout used when no table row is selected.
							productionResult_registration_detail_itemCd_textview.setVisibility(View.GONE);
							productionResult_registration_detail_searchChanger_include.setVisibility(View.VISIBLE);
							
							Toast.makeText(ProductionResultRegistrationDetailActivity.this,
									"자재가 수정되었습니다.", Toast.LENGTH_SHORT).show();
							
							requestTask_C_BAR054(); // 자재 불러오기
							
							break;

						case R.id.productionResult_registration_detail_del_btn:  // C_BAR060 삭제
							// Same reset as after an edit; here setQuest runs at once and runs
							// again when the reload reply arrives.
							C_BAR054DT_res_selectItem = null;
							
							scan_location_barcode = "";
							workSq = "";
							
							if(itemSelectedItem != null) itemSelectedItem.setInit();
							
							productionResult_registration_detail_barcode_textview.setText("");
							productionResult_registration_detail_itemCd_textview.setText("");
							search_searchbar_itemCd_editText.setText("");
							productionResult_registration_detail_itemname_textview.setText("");
							productionResult_registration_detail_itemStandard_textview.setText("");
							productionResult_registration_detail_managementamount_eText.setText("");
							
							setQuest();
							
							productionResult_registration_detail_itemCd_textview.setVisibility(View.GONE);
							productionResult_registration_detail_searchChanger_include.setVisibility(View.VISIBLE);
							
							Toast.makeText(ProductionResultRegistrationDetailActivity.this,
									"자재가 삭제되었습니다.", Toast.LENGTH_SHORT).show();
							
							requestTask_C_BAR054(); // 자재 불러오기
							
							break;
						
						case R.id.searchbar_search_editText: // C_BAR061 바코드 스캔
							
							if(_resultJSONObject != null){
								// The barcode reply is a single object rather than a List array,
								// so it goes through getDataBarcode instead of getData.
								Object resBarcodeData = getDataBarcode(_resultJSONObject, new C_BAR061DT_res());
								
								C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res)resBarcodeData;
								
								if(itemSelectedItem == null) itemSelectedItem = new SelectedItemDT();
								
								// A scanned item counts as a new entry: any table selection is
								// dropped and workSq is taken from the reply, so a later C_BAR058
								// sends the scanned sequence.
								C_BAR054DT_res_selectItem = null;
								
								workSq = resultBarcodeData.getWorkSq();
								
								itemSelectedItem.setItemCd(resultBarcodeData.getItemCd());
								
								productionResult_registration_detail_barcode_textview.setText(scan_location_barcode);
								productionResult_registration_detail_itemCd_textview.setText("");
								// The scanned item code goes into the search bar text while the
								// item code view is emptied; the visibility of the two views is
								// not changed here.
								search_searchbar_itemCd_editText.setText(resultBarcodeData.getItemCd());
								productionResult_registration_detail_itemname_textview.setText(resultBarcodeData.getItemNm());
								productionResult_registration_detail_itemStandard_textview.setText("");
								// barQt is shown as received, without the setSessionDecimal and
								// setCostForm formatting used for table quantities.
								productionResult_registration_detail_managementamount_eText.setText(resultBarcodeData.getBarQt());

								setQuest();
							}
							break;
						default:
							break;
					}
				}
			}

			// Maps a C_BAR061 reply to a C_BAR061DT_res, taking each key when
			// JsonUtils.isJsonValue reports it and an empty string otherwise. For any other type,
			// or when a getString call throws JSONException, it returns an empty ArrayList. Its
			// locals such as workSq and serialCd shadow the activity fields, so parsing leaves
			// those fields unchanged.
			private Object getDataBarcode(JSONObject _resultJSONObject, Object _type) {
				String rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd,
				pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondScan;
				
				ArrayList<Object> list = new ArrayList<Object>();
				
				try {
					if( _type instanceof C_BAR061DT_res) {
						rstCd = JsonUtils.isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "";
						rstNm = JsonUtils.isJsonValue(_resultJSONObject, "rstNm") ? _resultJSONObject.getString("rstNm") : "";
						itemCd = JsonUtils.isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd") : ""; // 품목코드
						itemNm = JsonUtils.isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm") : ""; // 품목명
						barQt = JsonUtils.isJsonValue(_resultJSONObject, "barQt") ? _resultJSONObject.getString("barQt") : ""; // 실수량(환산전)
						unitchngNb = JsonUtils.isJsonValue(_resultJSONObject, "unitchngNb") ? _resultJSONObject.getString("unitchngNb") : ""; // 환산율
						unitDc = JsonUtils.isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc") : ""; // 단위
						unitmangDc = JsonUtils.isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc") : ""; // 관리단위
						lotFg = JsonUtils.isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject.getString("lotFg") : ""; // LOT 관리(0/1 여부)
						lotNb = JsonUtils.isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb") : ""; // LOT 번호
						serialYn = JsonUtils.isJsonValue(_resultJSONObject, "serialYn") ? _resultJSONObject.getString("serialYn") : ""; // 시리얼여부(0/1)
						serialCd = JsonUtils.isJsonValue(_resultJSONObject, "serialCd") ? _resultJSONObject.getString("serialCd") : ""; // 시리얼번호
						pjtCd = JsonUtils.isJsonValue(_resultJSONObject, "pjtCd") ? _resultJSONObject.getString("pjtCd") : ""; // 프로젝트코드
						pjtNm = JsonUtils.isJsonValue(_resultJSONObject, "pjtNm") ? _resultJSONObject.getString("pjtNm") : ""; // 프로젝트명
						mgmtCd = JsonUtils.isJsonValue(_resultJSONObject, "mgmtCd") ? _resultJSONObject.getString("mgmtCd") : ""; // 관리번호
						mgmtNm = JsonUtils.isJsonValue(_resultJSONObject, "mgmtNm") ? _resultJSONObject.getString("mgmtNm") : ""; // 관리번호명
						itemCnt = JsonUtils.isJsonValue(_resultJSONObject, "itemCnt") ? _resultJSONObject.getString("itemCnt") : ""; // 품목구성수
						workSq = JsonUtils.isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq") : ""; // 작업지시순번
						umYn = JsonUtils.isJsonValue(_resultJSONObject, "umYn") ? _resultJSONObject.getString("umYn") : ""; // 대체품목유무(0/ 1)
						umFg = JsonUtils.isJsonValue(_resultJSONObject, "umFg") ? _resultJSONObject.getString("umFg") : ""; // 대체품목구분(1.모품목2.대체품목)
						whCd = JsonUtils.isJsonValue(_resultJSONObject, "whCd") ? _resultJSONObject.getString("whCd") : ""; // 창고
						lcCd = JsonUtils.isJsonValue(_resultJSONObject, "lcCd") ? _resultJSONObject.getString("lcCd") : ""; // 장소
						valiDt = JsonUtils.isJsonValue(_resultJSONObject, "valiDt") ? _resultJSONObject.getString("valiDt") : ""; // 유효기간일자
						secondScan = JsonUtils.isJsonValue(_resultJSONObject, "secondScan") ? _resultJSONObject.getString("secondScan") : ""; // 무결점 체크항목
						
						return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt
								, unitchngNb,unitDc,unitmangDc,lotFg,lotNb
								,serialYn,serialCd,pjtCd,pjtNm,mgmtCd,mgmtNm
								,itemCnt,workSq,umYn,umFg,whCd,lcCd,valiDt,secondScan);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return list;
			}

			// Builds C_BAR054DT_res rows from the reply's List array. It returns null when List is
			// absent or JSON null, and an empty list for an empty array; if a JSONException occurs
			// partway, the rows parsed before it are kept and returned.
			private ArrayList<Object> getData(JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				String workNb, itemCd, itemNm, itemDc, unitDc, itemQt, lotNb, baselocFg, baselocCd, baselocNm, locCd, locNm;

				if(_resultJSONObject.isNull("List")) {
					list = null;
				} else {
					list = new ArrayList<Object>();
					
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						
						if( _type instanceof C_BAR054DT_res) {
							int listSize = listArray.length();

							for(int i=0; i<listSize;i++) {
								JSONObject listObject =  listArray.getJSONObject(i);
								
								// The workSq key is held in the local named workNb and passed in
								// the first constructor slot, so each row carries its own sequence
								// value.
								workNb = 	JsonUtils.isJsonValue(listObject, "workSq") ? listObject.getString("workSq") : ""; // 작업지시순번
								
								itemCd = JsonUtils.isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : ""; // 품목코드
								itemNm = JsonUtils.isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm") : ""; // 품목명
								itemDc = JsonUtils.isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : ""; // 품목규격
								unitDc = JsonUtils.isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : ""; // 관리단위명
								itemQt = JsonUtils.isJsonValue(listObject, "itemQt") ? listObject.getString("itemQt") : ""; // 수량
								
								lotNb = JsonUtils.isJsonValue(listObject, "lotNb") ? listObject.getString("lotNb") : ""; // LOT번호
								
								baselocFg = JsonUtils.isJsonValue(listObject, "baselocFg") ? listObject.getString("baselocFg") : ""; // 기준장소구분
								baselocCd = JsonUtils.isJsonValue(listObject, "baselocCd") ? listObject.getString("baselocCd") : ""; // 기준장소코드
								baselocNm = JsonUtils.isJsonValue(listObject, "baselocNm") ? listObject.getString("baselocNm") : ""; // 기준장소명
								locCd = JsonUtils.isJsonValue(listObject, "locCd") ? listObject.getString("locCd") : ""; // 장소코드
								locNm =JsonUtils.isJsonValue(listObject, "locNm") ? listObject.getString("locNm") : ""; // 장소명

								list.add( new C_BAR054DT_res(workNb,itemCd,itemNm,itemDc,unitDc
										,itemQt,lotNb,baselocFg,baselocCd,baselocNm,locCd,locNm) );
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				return list;
			}

			// Left empty, so a reply delivered through this list-based variant changes nothing on
			// screen.
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {}
			
			// Chooses the progress text by display view: the editing message only for the amount
			// edit button, and the searching message for every other request, including edit,
			// delete and scan.
			@Override
			public void onProcessing(boolean status) {
				switch (requestAsynchronismTask.getDisplayView().getId()) {
				case R.id.productionResult_registration_detail_amountEdit_btn:
					CommonDialog.showProgressBar(ProductionResultRegistrationDetailActivity.this, getString(R.string.alert_editing));
					break;
				default:
					CommonDialog.showProgressBar(ProductionResultRegistrationDetailActivity.this, getString(R.string.alert_searching));
					break;
				}
			}
			
			@Override
			public void onFailProcess(String _message) {
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask == null || requestAsynchronismTask.getDisplayView() == null)return;
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
					requestAsynchronismTask.initTaskId();
				} else { 
				
					CommonDialog.showSimpleAlertDialog(ProductionResultRegistrationDetailActivity.this, _message);
				
					switch (requestAsynchronismTask.getDisplayView().getId()) {
					case R.id.searchbar_search_editText:
						initComponent();
						break;
					case R.id.productionResult_registration_detail_edit_btn:
						initComponent();
						break;
	
					default:
						break;
					}
				}
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {}
		});
		
	}
	/**
	 * Returns the screen to the no-selection state: checkmarks, selection, scan text, workSq,
	 * serialCd, held item and form fields are cleared, the drop-downs are reset, and the search
	 * bar is shown. The table rows themselves are kept.
	 */
	private void initComponent() {
		initSetCheckBox(C_BAR054DT_resList.size());
		C_BAR054DT_res_selectItem = null;
		dataProductionResultRegistrationDetailAdapter.notifyDataSetChanged();
		scan_location_barcode = "";
		workSq = "";
		serialCd = "";
		
		if(itemSelectedItem != null) itemSelectedItem.setInit();
		
		productionResult_registration_detail_barcode_textview.setText("");
		productionResult_registration_detail_itemCd_textview.setText("");
		search_searchbar_itemCd_editText.setText("");
		productionResult_registration_detail_itemname_textview.setText("");
		productionResult_registration_detail_itemStandard_textview.setText("");
		productionResult_registration_detail_managementamount_eText.setText("");
		
		setQuest();
		
		productionResult_registration_detail_itemCd_textview.setVisibility(View.GONE);
		productionResult_registration_detail_searchChanger_include.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Binds views and handlers, fills the header from the intent's item, then sends C_BAR054. The
	 * table list and adapter are created before that call, since the reply writes into them.
	 */
	private void initUI() {
		// 각 아이템 연결 및 이벤트 지정
		
		// ----------------------------------------------- 헤더영역 품번, 품명, 규격, 수량
		productionResult_registration_detail_itemNum_textview = (TextView)findViewById(R.id.productionResult_registration_detail_itemNum_textview);
		productionResult_registration_detail_itemName_textview = (TextView)findViewById(R.id.productionResult_registration_detail_itemName_textview);
		productionResult_registration_detail_itemStandard_textView = (TextView)findViewById(R.id.productionResult_registration_detail_itemStandard_textView);
		
		// The header quantity and the edit quantity each sit in an included layout with a view of
		// id amount_editText, so each is looked up inside its own include rather than in the whole
		// activity.
		View productionResult_registration_detail_itemmAmount_include = findViewById(R.id.productionResult_registration_detail_itemmAmount_include);
		productionResult_registration_detail_itemmAmount_editText = (EditText)productionResult_registration_detail_itemmAmount_include.findViewById(R.id.amount_editText);
		productionResult_registration_detail_itemmAmount_editText.addTextChangedListener(CommonDialog.getTextWatcher());
		
		productionResult_registration_detail_lot_textView = (TextView)findViewById(R.id.productionResult_registration_detail_lot_textView);

		
		// ----------------------------------------------- 자재영역 헤더
		productionResult_registration_detail_expand_btn = (Button)findViewById(R.id.productionResult_registration_detail_expand_btn);
		productionResult_registration_detail_expand_btn.setOnClickListener(this);
		productionResult_registration_detail_expand_liLayout = (LinearLayout)findViewById(R.id.productionResult_registration_detail_expand_liLayout);
		
		// The header list view holds one row with every field empty and serves only as the column
		// header of the material table.
		ListView productionResult_registration_detail_tableHeader_listview = (ListView)findViewById(R.id.productionResult_registration_detail_tableHeader_listview);
		ArrayList<C_BAR054DT_res> titleList;
		titleList = new ArrayList<C_BAR054DT_res>(); // 테이블 헤더용
		titleList.add(new C_BAR054DT_res("", "", "", "", "", "", "", "", "", "", "", ""));
		HeaderProductionResultRegistrationDetailAdapter headerProductionResultRegistrationDetailAdapter = 
								new HeaderProductionResultRegistrationDetailAdapter(this, R.layout.view_productionresult_registration_detail_row_header, titleList);
		productionResult_registration_detail_tableHeader_listview.setAdapter(headerProductionResultRegistrationDetailAdapter);

		// ----------------------------------------------- 자재영역 테이블
		C_BAR054DT_resList = new ArrayList<C_BAR054DT_res>(); // 데이터 전달용
		dataProductionResultRegistrationDetailAdapter = new DataProductionResultRegistrationDetailAdapter(this, R.layout.view_productionresult_registration_detail_row_data, C_BAR054DT_resList);
		productionResult_registration_detail_tableData_listview = (ListView)findViewById(R.id.productionResult_registration_detail_tableData_listview);
		productionResult_registration_detail_tableData_listview.setAdapter(dataProductionResultRegistrationDetailAdapter);
		productionResult_registration_detail_tableData_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		productionResult_registration_detail_tableData_listview.setOnItemClickListener(this);

		LayoutInflater scrollInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A footer view is added to the data table and hidden right away.
		View footer = scrollInflater.inflate(R.layout.list_footer, null);
		
		productionResult_registration_detail_tableData_listview.addFooterView(footer);
		footer.setVisibility(View.GONE);

		
		// ----------------------------------------------- 자재영역 수정
		productionResult_registration_detail_barcode_textview = (TextView)findViewById(R.id.productionResult_registration_detail_barcode_textview);
		productionResult_registration_detail_itemCd_textview = (TextView)findViewById(R.id.productionResult_registration_detail_itemCd_textview);
		
		// ----------------------------------------------- 자재영역 - 검색창
		productionResult_registration_detail_searchChanger_include = findViewById(R.id.productionResult_registration_detail_searchChanger_include);
		
		// The search edit text is made non-focusable, so it is filled only by scans and search
		// results, while its button opens SearchItemActivity.
		search_searchbar_itemCd_editText = (EditText)productionResult_registration_detail_searchChanger_include.findViewById(R.id.searchbar_search_editText);
		search_searchbar_itemCd_editText.setHint("Search");
		search_searchbar_itemCd_editText.setFocusable(false);
		
		search_searchbar_itemCd_btn = (ImageButton)productionResult_registration_detail_searchChanger_include.findViewById(R.id.searchbar_search_imageBtn);
		search_searchbar_itemCd_btn.setOnClickListener(this);
		
		productionResult_registration_detail_itemname_textview = (TextView)findViewById(R.id.productionResult_registration_detail_itemname_textview);
		productionResult_registration_detail_itemStandard_textview = (TextView)findViewById(R.id.productionResult_registration_detail_itemStandard_textview);
		
		View productionResult_registration_detail_managementamount_include = findViewById(R.id.productionResult_registration_detail_managementamount_include);
		productionResult_registration_detail_managementamount_eText = (EditText)productionResult_registration_detail_managementamount_include.findViewById(R.id.amount_editText);
		productionResult_registration_detail_managementamount_eText.addTextChangedListener(CommonDialog.getTextWatcher());
		
		productionResult_registration_detail_warehouseName_textView = (TextView)findViewById(R.id.productionResult_registration_detail_warehouseName_textView);
		productionResult_registration_detail_locationName_textView = (TextView)findViewById(R.id.productionResult_registration_detail_locationName_textView);

		
		// ----------------------------------------------- 자재영역 수정 버튼
		productionResult_registration_detail_quest_btn = (Button)findViewById(R.id.productionResult_registration_detail_quest_btn);
		// Each drop-down reads its option field at click time, so it shows the list from the
		// latest reload by setQuest, setWarehouse or a warehouse pick.
		productionResult_registration_detail_quest_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(v, baselocFgRegistList);
			}
		});
		
		productionResult_registration_detail_warehouse_btn = (Button)findViewById(R.id.productionResult_registration_detail_warehouse_btn);
		productionResult_registration_detail_warehouse_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(v, baselocCdRegistList);
			}
		});
		
		productionResult_registration_detail_location_btn = (Button)findViewById(R.id.productionResult_registration_detail_location_btn);
		productionResult_registration_detail_location_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(v, locCdRegistList);
			}
		});

		productionResult_registration_detail_amountEdit_btn = (Button)findViewById(R.id.productionResult_registration_detail_amountEdit_btn);
		productionResult_registration_detail_amountEdit_btn.setOnClickListener(this);
		
		productionResult_registration_detail_del_btn = (Button)findViewById(R.id.productionResult_registration_detail_del_btn);
		productionResult_registration_detail_del_btn.setOnClickListener(this);
		
		productionResult_registration_detail_edit_btn = (Button)findViewById(R.id.productionResult_registration_detail_edit_btn);
		productionResult_registration_detail_edit_btn.setOnClickListener(this);

		// workNb is set only here and is the key sent by C_BAR054, C_BAR057, C_BAR058 and
		// C_BAR060.
		workNb = C_BAR053DT_res_selectItem.getWorkNb();
		productionResult_registration_detail_itemNum_textview.setText(C_BAR053DT_res_selectItem.getItemCd());
		productionResult_registration_detail_itemName_textview.setText(C_BAR053DT_res_selectItem.getItemNm());
		productionResult_registration_detail_itemStandard_textView.setText(C_BAR053DT_res_selectItem.getItemDc());
		// The quantity is shown through Common.setSessionDecimal and Common.setCostForm;
		// CommonDialog.getOnlyNumber is applied when requestTask_C_BAR057 reads it back.
		productionResult_registration_detail_itemmAmount_editText.setText(Common.setCostForm(Common.setSessionDecimal(C_BAR053DT_res_selectItem.getItemQt()), ","));
		productionResult_registration_detail_lot_textView.setText(C_BAR053DT_res_selectItem.getLotNb());
		// Until this reply arrives and runs setQuest, the warehouse and location option fields are
		// null, and their drop-downs open with no adapter set.
		requestTask_C_BAR054();	// 자재 불러오기
	}
	
	/**
	 * Picks the first classification, or an empty code with the placeholder label when there is
	 * none, then cascades into setWarehouse and setLocation so all three choices are reloaded
	 * together.
	 */
	private void setQuest() {
		if(baselocFgRegistList.size() > 0) {
			baselocFg_regist = baselocFgRegistList.get(0).getCode();
			productionResult_registration_detail_quest_btn.setText(baselocFgRegistList.get(0).getName() + " \u25BC");
		}else {
			baselocFg_regist = "";
			productionResult_registration_detail_quest_btn.setText("구분 \u25BC");
		}
		
		setWarehouse();
	}
	
	/**
	 * Reloads warehouses for the current classification and division and picks the first.
	 * Locations are reloaded in both branches, with an empty warehouse code when no warehouse
	 * exists.
	 */
	private void setWarehouse() {
		baselocCdRegistList = preferences.getWarehouses(baselocFg_regist, divCd);
		
		if(baselocCdRegistList.size() > 0) {
			baselocCd_regist = baselocCdRegistList.get(0).getBaselocCd();
			productionResult_registration_detail_warehouse_btn.setText(baselocCdRegistList.get(0).getBaselocNm() + " \u25BC");
			
			locCdRegistList = preferences.getLocation(baselocFg_regist, divCd, baselocCd_regist);
		}else {
			baselocCd_regist = "";
			productionResult_registration_detail_warehouse_btn.setText("창고 \u25BC");

			locCdRegistList = preferences.getLocation(baselocFg_regist, divCd, baselocCd_regist);
		}
		
		setLocation();

	}
	
	/**
	 * Picks the first location of the current list, or an empty code with the placeholder label
	 * when the list is empty.
	 */
	private void setLocation() {
		if(locCdRegistList.size() > 0) {
			locCd_regist = locCdRegistList.get(0).getLocCd();
			productionResult_registration_detail_location_btn.setText(locCdRegistList.get(0).getLocNm() + " \u25BC");
		}else {
			locCd_regist = "";
			productionResult_registration_detail_location_btn.setText("장소 \u25BC");
		}
	}
	
	
	/**
	 * @see : View.OnClickListener 이벤트 리스너
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
			case R.id.productionResult_registration_detail_amountEdit_btn: // 수량 수정
				// The header quantity must be non-blank; C_BAR057 then sends it with the opening
				// item's location codes, not the drop-down choices.
				if( productionResult_registration_detail_itemmAmount_editText == null || productionResult_registration_detail_itemmAmount_editText.getText().toString().trim().equals("") ) {
					CommonDialog.showSimpleAlertDialog(this, "수량을 작성해주십시오.");
				} else {
					requestTask_C_BAR057();
				}
				break;

			case R.id.productionResult_registration_detail_expand_btn: // 자재 접기, 펼치기
				
				// Toggles the material section between VISIBLE and GONE and swaps the icon; an
				// INVISIBLE section matches neither case and is left unchanged.
				int registrationVisibility = productionResult_registration_detail_expand_liLayout.getVisibility();
				
				switch (registrationVisibility) {
				
				case View.VISIBLE:
					productionResult_registration_detail_expand_liLayout.setVisibility(View.GONE);
					productionResult_registration_detail_expand_btn.setBackgroundResource(R.drawable.ic_action_expand);
					break;
					
				case View.GONE:
					productionResult_registration_detail_expand_liLayout.setVisibility(View.VISIBLE);
					productionResult_registration_detail_expand_btn.setBackgroundResource(R.drawable.ic_action_collapse);
					break;
					
				default:
					break;
				}
				break;
			case R.id.productionResult_registration_detail_del_btn:
				
				// A row must be selected first. The confirmation dialog cannot be cancelled by
				// back or outside touch, and on OK C_BAR060 sends workNb with the workSq that
				// setNotEqualRow took from that row.
				if(C_BAR054DT_res_selectItem == null) {
					CommonDialog.showSimpleAlertDialog(this, "자재 항목을 선택해주십시오.");
				} else {
				
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
		            builder.setMessage(R.string.alert_message_del_confirm)
		                   .setCancelable(false)
		                   .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
		                       public void onClick(DialogInterface dialog, int whichButton) {
		                    	   // 리스트 아이템 삭제 , 테이블 내용 지우기
		                    	   requestTask_C_BAR060();
		                       }
		                   })
		                   .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
		                       // Cancel does nothing more, so the dialog only closes.
		                       public void onClick(DialogInterface dialog, int whichButton) {
		                           
		                       }
		                   });

		            AlertDialog alert = builder.create();
		            alert.show();
				}
				
				break;
			case R.id.productionResult_registration_detail_edit_btn:
				// An item must come from a row, a search or a scan; if none of these ran,
				// itemSelectedItem is null and the edit is refused before the quantity is checked.
				if(itemSelectedItem == null || itemSelectedItem.getItemCd().trim().equals("")) {
					CommonDialog.showSimpleAlertDialog(this, "품목을 선택해주십시오.");
				} else if( productionResult_registration_detail_managementamount_eText == null || productionResult_registration_detail_managementamount_eText.getText().toString().trim().equals("") ) {
					CommonDialog.showSimpleAlertDialog(this, "수량을 입력해주십시오.");
				} else {
					requestTask_C_BAR058();
				}
				break;
			case R.id.searchbar_search_imageBtn:
				// The held item is created here if needed, so onActivityResult can write into it.
				// It is passed as searchWord, and request code 5 routes the result back.
				if(itemSelectedItem == null) itemSelectedItem = new SelectedItemDT();
				
				Intent intentToSearchItem = new Intent(this, SearchItemActivity.class);
				intentToSearchItem.putExtra("fromActivity", "ProductionResultRegistrationDetailActivity");
				intentToSearchItem.putExtra("searchWord", itemSelectedItem);
				
				startActivityForResult(intentToSearchItem, 5);
				break;
		}
	}
	
	/**
	 * Replaces the map with a new one holding false for indexes 0 to dataSize minus 1; for
	 * dataSize 3 it holds 0, 1 and 2 all false, and for 0 it is empty.
	 */
	private void initSetCheckBox(int dataSize) {
		productionResultRegistrationDetail_checkedItem = new HashMap<Integer, Boolean>();
		for (int itemIndex = 0; itemIndex < dataSize; itemIndex++) {
			productionResultRegistrationDetail_checkedItem.put(itemIndex, false);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (data != null) {
		
			switch (requestCode) {
				case 5: // 품목 검색 결과
					ICM_BASE03DT_res resultItemData = (ICM_BASE03DT_res)data.getSerializableExtra("selectedItem");
					
					String itemDc = "";
					
					// A missing selectedItem clears the held item, which onClick created before
					// starting the search; otherwise its name and code are copied and the spec
					// goes to the standard field.
					if(resultItemData == null) {
						itemSelectedItem.setInit();
					} else {
						itemSelectedItem.setItemNm(resultItemData.getItemNm());
						itemSelectedItem.setItemCd(resultItemData.getItemCd());
						itemDc = resultItemData.getItemDc();
					}
					
					C_BAR054DT_res_selectItem = null;
					scan_location_barcode = "";
					// workSq is set to "0" here rather than emptied as in the reset paths, so a
					// following C_BAR058 sends 0 as the sequence for an item picked by search.
					workSq = "0";
					
					productionResult_registration_detail_barcode_textview.setText("");
					productionResult_registration_detail_itemCd_textview.setText("");
					search_searchbar_itemCd_editText.setText(resultItemData != null ? resultItemData.getItemCd() : "");
					productionResult_registration_detail_itemname_textview.setText(itemSelectedItem.getItemNm());
					productionResult_registration_detail_itemStandard_textview.setText(itemDc);
					productionResult_registration_detail_managementamount_eText.setText("");

					setQuest();
					
					break;
	
				default:
					break;
				}
		}
	}
	
	/**
	 * @see : ListView.OnItemClickListener 이벤트 리스너
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// The selection is taken before the checks; the branch that unchecks the row sets it back
		// to null.
		C_BAR054DT_res_selectItem = C_BAR054DT_resList.get(position);
		
		// The map is null only before the first C_BAR054 reply has run initSetCheckBox.
		if(productionResultRegistrationDetail_checkedItem == null) {
			initSetCheckBox(C_BAR054DT_resList.size());
		}
		
		// Checks whether any row is checked. Example with rows 0 to 2 and row 1 checked: tapping
		// row 1 finds a checked row, and put(1, true) returns the old true, so the form resets;
		// tapping row 2 returns false, so setNotEqualRow(2) makes row 2 the only checked one.
		boolean checkRow = false;//row가 하나도 체크가 안되어있으면

		int total = productionResultRegistrationDetail_checkedItem.size();
		for (int cursor = 0; cursor < total; cursor++) {
			if (productionResultRegistrationDetail_checkedItem.get(cursor)) {
				checkRow = true;//하나라도 체크 되어있다
				break;
			}
		}
		
		if (checkRow) {//체크 되어있다

			// HashMap.put returns the previous value, so this line both marks the row and tells
			// whether it was already checked. Every index below the list size has an entry from
			// initSetCheckBox, so the unboxed value is not null for a table row.
			if (productionResultRegistrationDetail_checkedItem.put(position, true)) {//해당 position이 이미 체크되어 있으면 선택 해제
				initSetCheckBox(C_BAR054DT_resList.size());
				C_BAR054DT_res_selectItem = null;
				
				scan_location_barcode = "";
				workSq = "";
				serialCd = "";
				
				if(itemSelectedItem != null) itemSelectedItem.setInit();
				
				productionResult_registration_detail_barcode_textview.setText("");
				productionResult_registration_detail_itemCd_textview.setText("");
				search_searchbar_itemCd_editText.setText("");
				productionResult_registration_detail_itemname_textview.setText("");
				productionResult_registration_detail_itemStandard_textview.setText("");
				productionResult_registration_detail_managementamount_eText.setText("");
				
				setQuest();
				
				productionResult_registration_detail_itemCd_textview.setVisibility(View.GONE);
				productionResult_registration_detail_searchChanger_include.setVisibility(View.VISIBLE);
				
			} else {
				//초기화 모두 시키고 해당 position 만 체크되게.
				setNotEqualRow(position);
			}

		} else {//체크되어있지 않다

			//초기화 모두 시키고 해당 position 만 체크되게.
			setNotEqualRow(position);

		}
		
		// The adapter is redrawn in every branch so the checkmarks match the map.
		dataProductionResultRegistrationDetailAdapter.notifyDataSetChanged();
	}

	/**
	 * Checks only the given row and loads it into the edit form in fixed-item mode: the item code
	 * view is shown, the search bar hidden, and the quantity formatted. workSq comes from the row
	 * so that C_BAR058 and C_BAR060 target it. It needs C_BAR054DT_res_selectItem already set, as
	 * onItemClick does first.
	 */
	private void setNotEqualRow(int position) {
		initSetCheckBox(C_BAR054DT_resList.size());
		productionResultRegistrationDetail_checkedItem.put(position, true);
		
		scan_location_barcode = "";
		workSq= C_BAR054DT_res_selectItem.getWorkSq();
		
		if(itemSelectedItem == null) itemSelectedItem = new SelectedItemDT();
		
		itemSelectedItem.setItemCd(C_BAR054DT_res_selectItem.getItemCd());
		
		productionResult_registration_detail_barcode_textview.setText("");
		productionResult_registration_detail_itemCd_textview.setText(C_BAR054DT_res_selectItem.getItemCd());
		search_searchbar_itemCd_editText.setText("");
		productionResult_registration_detail_itemname_textview.setText(C_BAR054DT_res_selectItem.getItemNm());
		productionResult_registration_detail_itemStandard_textview.setText(C_BAR054DT_res_selectItem.getItemDc());
		
		productionResult_registration_detail_managementamount_eText.setText(Common.setCostForm(Common.setSessionDecimal(C_BAR054DT_res_selectItem.getItemQt()), ","));

		setQuest();
		
		productionResult_registration_detail_itemCd_textview.setVisibility(View.VISIBLE);
		productionResult_registration_detail_searchChanger_include.setVisibility(View.GONE);
	}
	
	/*	드롭박스를 클릭했을때 리스트 아이템을 보여주는 함수 	*/
	
	private void showDialog(View v, Object _dataList) {
		
		// Opens an untitled list dialog at the bottom of the screen for one drop-down. The adapter
		// is chosen by the type of the first element that matches one of the three option types,
		// so an empty or null list gets no adapter. On a pick, the button's id decides which code
		// is stored, and the dialog is dismissed.
		View innerView = getLayoutInflater().inflate(R.layout.view_dialog_listview, null);
		
		final Dialog mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(innerView);
		
		ListView dialog_list_listView = (ListView) innerView.findViewById(R.id.dialog_list_listView);
		dialog_list_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				switch (v.getId()) {
				case R.id.productionResult_registration_detail_quest_btn:	// 구분
					ComboBoxList baseLocFg_registrationExpandData = ((ArrayList<ComboBoxList>) _dataList).get(position);
					baselocFg_regist = baseLocFg_registrationExpandData.getCode();
					((TextView) v).setText(baseLocFg_registrationExpandData.getName()+ " \u25BC");
					
					// Code 0 and codes 1 or 2 set different captions for the warehouse and
					// location fields; any other code leaves the captions as they were.
					if(baselocFg_regist.equals("0")) {
						productionResult_registration_detail_warehouseName_textView.setText("실적창고");
						productionResult_registration_detail_locationName_textView.setText("실적장소");
					}else if(baselocFg_regist.equals("1") || baselocFg_regist.equals("2")) {
						productionResult_registration_detail_warehouseName_textView.setText("실적공정");
						productionResult_registration_detail_locationName_textView.setText("실적작업장");
					}
					
					// A new classification reloads the warehouses and, through them, the
					// locations.
					setWarehouse();
					
					break;
				case R.id.productionResult_registration_detail_warehouse_btn: // 창고
					ICM_BASE01_2DT_res_warehouse warehouseRegistrationData = ((ArrayList<ICM_BASE01_2DT_res_warehouse>) _dataList).get(position);
					baselocCd_regist = warehouseRegistrationData.getBaselocCd();
					((TextView) v).setText(warehouseRegistrationData.getBaselocNm() + " \u25BC");
					// A new warehouse reloads only its locations; the classification stays as
					// chosen.
					locCdRegistList = preferences.getLocation(baselocFg_regist, divCd, baselocCd_regist);
					
					setLocation();
				
					break;
				case R.id.productionResult_registration_detail_location_btn: // 장소
					ICM_BASE01_2DT_res_plant locationRegistrationData = ((ArrayList<ICM_BASE01_2DT_res_plant>) _dataList).get(position);
					locCd_regist = locationRegistrationData.getLocCd();
					((TextView) v).setText(locationRegistrationData.getLocNm() + " \u25BC");
				
					break;
				default:
					break;
				}
				mDialog.dismiss();
			}
		});

		if (_dataList instanceof ArrayList) {
			for (int i = 0; i < ((ArrayList<?>) _dataList).size(); i++) {
				if (((ArrayList<?>) _dataList).get(i) instanceof ComboBoxList) {
					Popup_COMBO_ListAdapter adapter = new Popup_COMBO_ListAdapter(this, R.layout.view_dropdown_row, (ArrayList) _dataList);
					dialog_list_listView.setAdapter(adapter);
					
					break;
				} else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_warehouse) {
					Popup_ICM_BASE01_2_WarehouseAdapter adapter = new Popup_ICM_BASE01_2_WarehouseAdapter(this, R.layout.view_dropdown_row, (ArrayList) _dataList);
					dialog_list_listView.setAdapter(adapter);
					
					break;
				} else if (((ArrayList<?>) _dataList).get(i) instanceof ICM_BASE01_2DT_res_plant) {
					Popup_ICM_BASE01_2_LocationAdapter adapter = new Popup_ICM_BASE01_2_LocationAdapter(this, R.layout.view_dropdown_row, (ArrayList) _dataList);
					dialog_list_listView.setAdapter(adapter);
				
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

		mDialog.getWindow().setGravity(Gravity.BOTTOM);
		mDialog.show();
	}
	
	/**
	 * Takes the scanner from the session and routes each successful scan to C_BAR061 with the
	 * scanned text; a failed read only asks for a rescan. With no scanner in the session, nothing
	 * is attached.
	 */
	private void settingBarcode() {
		barcodeScanner = sessionData.getBarcodeScanner();
		
		if(barcodeScanner != null) {
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
				@Override
				public void onSuccess(String resultData) {
					scan_location_barcode = resultData;
					requestTask_C_BAR061();
				}
				
				@Override
				public void onFail() {
					CommonDialog.showSimpleAlertDialog(ProductionResultRegistrationDetailActivity.this, "재 스캔해주시기 바랍니다.");
				}

				@Override
				public void oninitComponents() {
				}
			});
		}
	}

	/**
	 * Requests the material rows of the current work number. The item number text view is passed
	 * as the display view, so the reply reaches the table refill case.
	 */
	private void requestTask_C_BAR054() {
		String workNb = this.workNb;
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb   	:" + workNb);
		Log.i("test", "==============================");
		
		C_BAR054DT C_BAR054DT = new C_BAR054DT(workNb);
		
		requestAsynchronismTask.requestTask(productionResult_registration_detail_itemNum_textview, "", "C_BAR054", getJSONObject_C_BAR054(C_BAR054DT));
	}
	
	/**
	 * Sends the header quantity with the opening item's work number, item and location codes; the
	 * drop-down choices are not used here.
	 */
	private void requestTask_C_BAR057() {
		String workNb = this.workNb;
		String docCd = this.docCd;
		String baselocFg = this.baselocFg;
		String baselocCd = this.baselocCd;
		String locCd = this.locCd;
		String itemCd = C_BAR053DT_res_selectItem.getItemCd();
		String itemQt = CommonDialog.getOnlyNumber(productionResult_registration_detail_itemmAmount_editText.getText().toString());

		Log.i("test", "==============================");
		Log.i("test", "*workNb   	:" + workNb);
		Log.i("test", "*docCd   	:" + docCd);
		Log.i("test", "*baselocFg   :" + baselocFg);
		Log.i("test", "*baselocCd   :" + baselocCd);
		Log.i("test", "*locCd   	:" + locCd);
		Log.i("test", "*itemCd   	:" + itemCd);
		Log.i("test", "*itemQt   	:" + itemQt);
		Log.i("test", "==============================");

		C_BAR057DT C_BAR057DT = new C_BAR057DT(workNb, docCd, baselocFg, baselocCd, locCd, itemCd, itemQt);
		
		requestAsynchronismTask.requestTask(productionResult_registration_detail_amountEdit_btn, "", "C_BAR057", requestTask_C_BAR057(C_BAR057DT));
	}

	/**
	 * Sends workSq with the drop-down codes. workSq is the row's value after a table pick, "0"
	 * after a search, and the reply's value after a scan.
	 */
	private void requestTask_C_BAR058() {
		String workNb = this.workNb;
		String workSq = this.workSq;
		String docCd = this.docCd;
		String baselocFg = this.baselocFg_regist;
		String baselocCd = this.baselocCd_regist;
		String locCd = this.locCd_regist;
		String itemCd = "";
		
		if(itemSelectedItem != null) itemCd = itemSelectedItem.getItemCd();
		
		String itemQt = CommonDialog.getOnlyNumber(productionResult_registration_detail_managementamount_eText.getText().toString());

		Log.i("test", "==============================");
		Log.i("test", "*workNb   	:" + workNb);
		Log.i("test", "*workSq   	:" + workSq);
		Log.i("test", "*docCd   	:" + docCd);
		Log.i("test", "*baselocFg   :" + baselocFg);
		Log.i("test", "*baselocCd   :" + baselocCd);
		Log.i("test", "*locCd   	:" + locCd);
		Log.i("test", "*itemCd   	:" + itemCd);
		Log.i("test", "*itemQt   	:" + itemQt);
		Log.i("test", "==============================");

		C_BAR058DT C_BAR058DT = new C_BAR058DT(workNb, workSq, docCd, baselocFg, baselocCd, locCd, itemCd, itemQt);
		
		requestAsynchronismTask.requestTask(productionResult_registration_detail_edit_btn, "", "C_BAR058", requestTask_C_BAR058(C_BAR058DT));
	}
	
	/**
	 * Deletes by workNb and the current workSq; the button is passed as display view, so success
	 * clears the form and reloads the table.
	 */
	private void requestTask_C_BAR060() {
		String workNb = this.workNb;
		String workSq = this.workSq;
		
		Log.i("test", "==============================");
		Log.i("test", "*workNb   	:" + workNb);
		Log.i("test", "*workSq   	:" + workSq);
		Log.i("test", "==============================");
		
		C_BAR060DT C_BAR060DT = new C_BAR060DT(workNb, workSq);
		
		requestAsynchronismTask.requestTask(productionResult_registration_detail_del_btn, "", "C_BAR060", requestTask_C_BAR060(C_BAR060DT));
	}
	
	/**
	 * itemCd and workNb are sent empty and reqQcFg is fixed at "1"; serialCd, moduleNb, moduleCd
	 * and reqQcNb are read from the fields.
	 */
	private void requestTask_C_BAR061() {
		String barCd = scan_location_barcode;
		String itemCd = ""; // 품목코드
		String serialCd = this.serialCd; // 시리얼번호
		String moduleNb = this.moduleNb; // 저자재번호
		String moduleCd = this.moduleCd; // 라인코드
		String reqQcNb = this.reqQcNb; // 품질검사번호
		String reqQcFg = "1"; // 특채여부
		String workNb = ""; // 작업지시번호
		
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
		
		C_BAR061DT C_BAR061DT = new C_BAR061DT(barCd, itemCd, serialCd, moduleNb, moduleCd, reqQcNb, reqQcFg, workNb);
		
		// The search edit text is the display view, so success goes to the scan case and failure
		// to initComponent.
		requestAsynchronismTask.requestTask(search_searchbar_itemCd_editText, "", "C_BAR061", getJSONObject_C_BAR061(C_BAR061DT));
	}

	/**
	 * These wrappers only hand each DT to the matching MakeJSONType builder; the requestTask_
	 * overloads that take a DT build JSON and send nothing themselves.
	 */
	private JSONObject getJSONObject_C_BAR054(C_BAR054DT _dt) {
		return MakeJSONType.getJSONObject_C_BAR054(_dt);
	}
	
	private JSONObject requestTask_C_BAR057(C_BAR057DT _dt) {
		return MakeJSONType.getJSONObject_C_BAR057(_dt);
	}
	
	private JSONObject requestTask_C_BAR058(C_BAR058DT _dt) {
		return MakeJSONType.getJSONObject_C_BAR058(_dt);
	}
	
	private JSONObject requestTask_C_BAR060(C_BAR060DT _dt) {
		return MakeJSONType.getJSONObject_C_BAR060(_dt);
	}
	
	private JSONObject getJSONObject_C_BAR061(C_BAR061DT C_BAR061DT) {
		return MakeJSONType.getJSONObject_C_BAR061(C_BAR061DT);
	}

	/**
	 * Reattaches this screen's barcode listener each time it starts, before the superclass start
	 * runs.
	 */
	@Override
	public void onStart() {
		settingBarcode();
		super.onStart();
	}

	@Override
	public void onResume() {
		// The request task's broadcast receiver is started on resume and stopped on pause, so each
		// start is paired with a stop.
		super.onResume();
		startBroadcastForMQTT();
	}

	@Override
	public void onPause() {
		stopBroadcastForMQTT();
		super.onPause();
	}
	
	private void startBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStart();
	}
	
	private void stopBroadcastForMQTT() {
		requestAsynchronismTask.broadcastReceiverStop();
	}
}
