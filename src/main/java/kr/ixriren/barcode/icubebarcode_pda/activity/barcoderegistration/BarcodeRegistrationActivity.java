/*
 * Manages the barcodes attached to items on a handheld scanner. The user searches items by code or
 * name, picks one to load its barcodes into a sliding panel, then saves, deletes or bulk-registers
 * barcodes through server calls. Every request goes through one RequestAsynchronismTask and passes
 * the view that started it; the shared result listener switches on that view's id to decide how to
 * handle each reply and which progress text to show. State that spans steps lives in fields: the
 * chosen item code and name, the selected barcode row, the last scanned barcode and whether the
 * panel is open. The scanner listener is set in onStart, scanning opens when the panel first
 * opens, and the broadcast receiver runs between onResume and onPause.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

import static kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils.isJsonValue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.C_BAR061DT_res;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.common.TextViewUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as click listener for the search-type, search, hide, bulk-register, delete and
 * save buttons; onClick routes them by view id.
 */
public class BarcodeRegistrationActivity extends CommonFrameActivityStructor implements View.OnClickListener{
	/* Show Menu Layout */
	private boolean menuLayoutFlag = false;

	/* View */
	private Button barcodeRegistration_hide_btn,
					barcodeRegistration_barcodePackageRegist_btn,
					barcodeRegistration_barcodeDel_btn,
					barcodeRegistration_barcodeSave_btn;

	/* Search List Button */
	private Button barcodeRegistration_itemCd_btn,
				   barcodeRegistration_itemNm_btn;
	private EditText search_searchbar_editText,
					barcodeRegistration_itemName_edit,
					barcodeRegistration_barcode_edit,
					barcodeRegistration_count_edit;
	private ImageButton search_searchbar_btn;
	private ListView barcodeRegistration_itemResult_listView,
						barcodeRegistration_itemBarcode_listView;
	/**
	 * Slide-in and slide-out animations loaded in initUI and played when the barcode panel opens
	 * or closes; menuLayoutFlag records whether the panel is currently open.
	 */
	private Animation aniHide, aniShow;
	/**
	 * Panel holding the barcode list and the edit fields; it starts GONE, is shown by the first
	 * barcode list reply and is hidden again by the hide button.
	 */
	private LinearLayout barcodeRegistration_itemBarcode_layout;

	/* Session */
	private SessionData 	sessionData			= null;
	/**
	 * Taken from the session in settingBarcode and may stay null, so startScanner checks it before
	 * use.
	 */
	private BarcodeScanner barcodeScanner;
	/**
	 * Used only to hide the soft keyboard once a save or delete passes its input checks.
	 */
	private InputMethodManager inputMethodManager;

	/* Arrays */
	private ArrayList<ICM_BASE03DT_res> mainData;
	/**
	 * mainData is handed to this adapter in initUI and is cleared and refilled in place after each
	 * item search, followed by notifyDataSetChanged.
	 */
	private BarcodeMainListAdapter barcodeMainListAdapter;

	/**
	 * Barcodes of the chosen item, refilled in place from each C_BAR029 reply; positions in this
	 * list are the keys of barcodeRegistration_checkedItem.
	 */
	private ArrayList<C_BAR029DT_res> barcodeData;
	private BarcodeSubListAdapter barcodeSubListAdapter;
	/**
	 * Maps each barcode row position to its checked flag; initSetCheckBox swaps in a fresh
	 * all-false map and a row click then sets one entry true, so the click path leaves at most one
	 * row checked.
	 */
	public static HashMap<Integer, Boolean> barcodeRegistration_checkedItem;

	/* Initialize Data */
	private String menuName;
	private String moduleCd, moduleNb;
	/**
	 * Item code of the last item picked in the search list, or of a C_BAR061 reply; barcode
	 * reloads, save and delete all send this value.
	 */
	private String itemCd, itemNm;
	/**
	 * Item name kept from the item click so a later barcode row click can refill the name field.
	 */
	private String clickitemName;

	/* Async */
	private RequestAsynchronismTask requestAsynchronismTask;

	/* Barcode */
	private String scan_location_barcode;
	/**
	 * Barcode row the user tapped, or null when none; delete requires it, and every barcode
	 * reload, save, delete and panel close resets it to null.
	 */
	private C_BAR029DT_res C_BAR029DT_res_selectItem;
	/* Input values for ICM_BASE03DT */
	private String odrFg;
	private String acctFg;
	private String whCd;
	private String lcCd;
	private String poNb;
	private String fg;
	private String fg2;
	
	private String serialCd;
	private String reqQcNb;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_barcode_registration);
		// initSetting must run before initUI, because initUI hands mainData and barcodeData to the
		// adapters and those lists are created in initSetting.
		initSetting();
		initUI();
	}

	private void initSetting() {
		/* Receive intent value */
		Intent intent = getIntent();
		// Title for the action bar; falls back to an empty string when the starting intent carries
		// no MenuNm extra.
		menuName = (intent.hasExtra("MenuNm") ? intent.getStringExtra("MenuNm") : "");
		/* Get sessionData */
		sessionData = NetworkCheck.sessionData;
		inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		
		/* List for ICM_BASE03DT_res */
		mainData	= new ArrayList<ICM_BASE03DT_res>();
		/* List for C_BAR029DT_res */
		barcodeData = new ArrayList<C_BAR029DT_res>();
		/* Async */
		requestAsynchronismTask = new RequestAsynchronismTask("Data",this);
		// One listener serves every request; requestAsynchronismTask remembers the view passed to
		// requestTask, and the listener switches on that view's id to tell which call a reply
		// belongs to.
		requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				CommonDialog.removeProgressBar();
				// The progress bar is removed first, so it disappears even when the reply is
				// dropped below.
				if(requestAsynchronismTask==null||requestAsynchronismTask.getDisplayView()==null) return;
				// A reply whose receive ID differs from the latest request ID is discarded after
				// the IDs are reset, so an answer to an earlier request cannot overwrite the
				// screen.
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
					requestAsynchronismTask.initTaskId();
					return;
				}else{
					switch(requestAsynchronismTask.getDisplayView().getId()){
					// Item search reply: an empty result shows an alert but the list is still
					// cleared, so earlier results do not remain on screen.
					case R.id.searchbar_search_imageBtn:
						if(_resultJSONObject!=null){
							ArrayList<Object> resData = getData(_resultJSONObject, new ICM_BASE03DT_res());
							// A null from getData, meaning the reply had no List, is treated as
							// zero results.
							if(resData==null) resData = new ArrayList<Object>();
							if(resData.size()==0){
								CommonDialog.showSimpleAlertDialog(BarcodeRegistrationActivity.this, getString(R.string.alert_nothing_item));			
							}
							mainData.clear();
							int total = resData.size();
							for(int cursor=0;cursor<total;cursor++){
								mainData.add((ICM_BASE03DT_res)(resData.get(cursor)));
							}
							Common.initSetCheckBox(mainData.size());
							barcodeMainListAdapter.notifyDataSetChanged();
						}break;
					// Barcode list reply, also used as the reload after save and delete: the
					// selection is cleared and the checked map rebuilt for the new row count.
					case R.id.barcodeRegistration_itemResult_listView:
						if(_resultJSONObject!=null){
							ArrayList<Object> resData_barcode = getData(_resultJSONObject, new C_BAR029DT_res());
							if(resData_barcode==null) resData_barcode = new ArrayList<Object>();
							barcodeData.clear();
							int total = resData_barcode.size();
							for(int cursor=0;cursor<total;cursor++){
								barcodeData.add((C_BAR029DT_res)(resData_barcode.get(cursor)));
							}
							C_BAR029DT_res_selectItem=null;
							barcodeSubListAdapter.notifyDataSetChanged();
							initSetCheckBox(barcodeData.size());
							// The panel opens only when it is closed, starting the scanner and
							// enabling delete, save and the edit fields; when the panel is already
							// open, as after a save, only the list changes.
							if(!menuLayoutFlag){
								startScanner();	
								barcodeRegistration_itemBarcode_layout.setVisibility(View.VISIBLE);
								barcodeRegistration_itemBarcode_layout.startAnimation(aniShow);
								menuLayoutFlag = !menuLayoutFlag;
								changeButtonStatus(menuLayoutFlag);
							}
						}break;
					// Fills the form from a C_BAR061 reply: item code and name, the last scanned
					// barcode and the quantity.
					case R.id.barcodeRegistration_barcode_edit:
						if(_resultJSONObject!=null){
							Object resBarcodeData = getDataBarcode(_resultJSONObject, new C_BAR061DT_res());
							C_BAR061DT_res resultBarcodeData = (C_BAR061DT_res)resBarcodeData;
							itemCd = resultBarcodeData.getItemCd();
							barcodeRegistration_itemName_edit.setText(resultBarcodeData.getItemNm());
							barcodeRegistration_barcode_edit.setText(scan_location_barcode);
							barcodeRegistration_count_edit.setText(resultBarcodeData.getBarQt());
						}
						break;
					case R.id.barcodeRegistration_barcodePackageRegist_btn:
						Toast.makeText(BarcodeRegistrationActivity.this, "바코드 일괄 등록이 완료 되었습니다.", Toast.LENGTH_SHORT).show();
						break;
					case R.id.barcodeRegistration_barcodeDel_btn:
						Toast.makeText(BarcodeRegistrationActivity.this, "삭제되었습니다.", Toast.LENGTH_SHORT).show();
						// After a delete or save the selection and scanned barcode are cleared,
						// the barcode and count fields emptied (initText(2) keeps the item name)
						// and the barcodes of the same itemCd fetched again.
						C_BAR029DT_res_selectItem = null;
						scan_location_barcode="";
						initText(2);
						requestTask_C_BAR029();
						break;
					case R.id.barcodeRegistration_barcodeSave_btn:
						Toast.makeText(BarcodeRegistrationActivity.this, "등록/수정 되었습니다.", Toast.LENGTH_SHORT).show();
						C_BAR029DT_res_selectItem = null;
						scan_location_barcode="";
						initText(2);
						requestTask_C_BAR029();
						break;
					}
				}
			}
			
			// Reads each C_BAR061 field from the top level of the reply object, using an empty
			// string wherever isJsonValue rejects the key.
			private Object getDataBarcode(JSONObject _resultJSONObject,
					Object _type) {
				ArrayList<Object> list = new ArrayList<Object>();
				try {
					if(_type instanceof C_BAR061DT_res){
						String rstCd = (isJsonValue(_resultJSONObject, "rstCd") ? _resultJSONObject.getString("rstCd") : "");
						String rstNm = (isJsonValue(_resultJSONObject, "rstNm") ? _resultJSONObject.getString("rstNm") : "");
						String itemCd = (isJsonValue(_resultJSONObject, "itemCd") ? _resultJSONObject.getString("itemCd") : "");
						String itemNm = (isJsonValue(_resultJSONObject, "itemNm") ? _resultJSONObject.getString("itemNm") : "");
						String barQt = (isJsonValue(_resultJSONObject, "barQt") ? _resultJSONObject.getString("barQt") : "");
						String unitchngNb = (isJsonValue(_resultJSONObject, "unitchngNb") ? _resultJSONObject.getString("unitchngNb") : "");
						String unitDc = (isJsonValue(_resultJSONObject, "unitDc") ? _resultJSONObject.getString("unitDc") : "");
						String unitmangDc = (isJsonValue(_resultJSONObject, "unitmangDc") ? _resultJSONObject.getString("unitmangDc") : "");
						String lotFg = (isJsonValue(_resultJSONObject, "lotFg") ? _resultJSONObject.getString("lotFg") : "");
						String lotNb = (isJsonValue(_resultJSONObject, "lotNb") ? _resultJSONObject.getString("lotNb") : "");
						String serialYn = (isJsonValue(_resultJSONObject, "serialYn") ? _resultJSONObject.getString("serialYn") : "");
						String serialCd = (isJsonValue(_resultJSONObject, "serialCd") ? _resultJSONObject.getString("serialCd") : "");
						String pjtCd = (isJsonValue(_resultJSONObject, "pjtCd") ? _resultJSONObject.getString("pjtCd") : "");
						String pjtNm = (isJsonValue(_resultJSONObject, "pjtNm") ? _resultJSONObject.getString("pjtNm") : "");
						String mgmtCd = (isJsonValue(_resultJSONObject, "mgmtCd") ? _resultJSONObject.getString("mgmtCd") : "");
						String mgmtNm = (isJsonValue(_resultJSONObject, "mgmtNm") ? _resultJSONObject.getString("mgmtNm") : "");
						String itemCnt = (isJsonValue(_resultJSONObject, "itemCnt") ? _resultJSONObject.getString("itemCnt") : "");
						String workSq = (isJsonValue(_resultJSONObject, "workSq") ? _resultJSONObject.getString("workSq") : "");
						String umYn = (isJsonValue(_resultJSONObject, "umYn") ? _resultJSONObject.getString("umYn") : "");
						String umFg = (isJsonValue(_resultJSONObject, "umFg") ? _resultJSONObject.getString("umFg") : "");
						String whCd = (isJsonValue(_resultJSONObject, "whCd") ? _resultJSONObject.getString("whCd") : "");
						String lcCd = (isJsonValue(_resultJSONObject, "lcCd") ? _resultJSONObject.getString("lcCd") : "");
						String valiDt = (isJsonValue(_resultJSONObject, "valiDt") ? _resultJSONObject.getString("valiDt") : "");
						String secondScan = (isJsonValue(_resultJSONObject, "secondScan") ? _resultJSONObject.getString("secondScan") : "");
						return new C_BAR061DT_res(rstCd, rstNm, itemCd, itemNm, barQt, unitchngNb, unitDc, unitmangDc, lotFg, lotNb, serialYn, serialCd, pjtCd, pjtNm, mgmtCd, mgmtNm, itemCnt, workSq, umYn, umFg, whCd, lcCd, valiDt, secondScan);
					}else{
						return list;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return list;
			}
			
			// Builds typed rows from the reply's List array, choosing the row class by the type of
			// the sample object; returns null when List is absent or JSON null, and on a
			// JSONException keeps the rows read before the failure.
			private ArrayList<Object> getData(
					JSONObject _resultJSONObject, Object _type) {
				ArrayList<Object> list = null;
				if(!_resultJSONObject.isNull("List")){
					list = new ArrayList<Object>();
					try {
						JSONArray listArray = _resultJSONObject.getJSONArray("List");
						if(_type instanceof ICM_BASE03DT_res){
							int j = listArray.length();
							for (int i = 0; i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								String itemCd = (isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "");
								// Carriage returns and line feeds are removed from the item name,
								// and below from the group name, so the stored text has no line
								// breaks.
								String itemNm = (isJsonValue(listObject, "itemNm") ? listObject.getString("itemNm").replace("\n", "").replace("\r", "") : "");
								String itemDc = (isJsonValue(listObject, "itemDc") ? listObject.getString("itemDc") : "");
								String unitDc = (isJsonValue(listObject, "unitDc") ? listObject.getString("unitDc") : "");                               
								String unitmangDc = (isJsonValue(listObject, "unitmangDc") ? listObject.getString("unitmangDc") : "");                            
								String unitchngNb = (isJsonValue(listObject, "unitchngNb") ? listObject.getString("unitchngNb") : "");                               
								String itemgrpCd = (isJsonValue(listObject, "itemgrpCd") ? listObject.getString("itemgrpCd") : "");                               
								String itemgrpNm = (isJsonValue(listObject, "itemgrpNm") ? listObject.getString("itemgrpNm").replace("\n", "").replace("\r", "") : "");                               
								String lotFg = (isJsonValue(listObject, "lotFg") ? listObject.getString("lotFg") : ""); 
								String serialYn = (isJsonValue(listObject, "serialYn") ? listObject.getString("serialYn") : "");  
								list.add(new ICM_BASE03DT_res(itemCd, itemNm, itemDc, unitDc, unitmangDc, unitchngNb, itemgrpCd, itemgrpNm, lotFg, serialYn));
							}	
						}else if(_type instanceof C_BAR029DT_res){
							int j = listArray.length();
							for (int i = 0; i < j; i++) {
								JSONObject listObject = listArray.getJSONObject(i);
								String barCd = (isJsonValue(listObject, "barCd") ? listObject.getString("barCd") : "");
								String barNm = (isJsonValue(listObject, "barNm") ? listObject.getString("barNm") : "");
								String barQt = (isJsonValue(listObject, "barQt") ? listObject.getString("barQt") : "");
								String _itemCd = (isJsonValue(listObject, "itemCd") ? listObject.getString("itemCd") : "");
								list.add(new C_BAR029DT_res(barCd, barNm, barQt, _itemCd));
							}	
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return list;
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
			}
			@Override
			public void onFailProcess(String _message) {
				// Failure follows the success path: progress removed, mismatched replies dropped,
				// then the message shown; a failed save or C_BAR061 lookup also clears the barcode
				// and count fields.
				CommonDialog.removeProgressBar();
				if(requestAsynchronismTask==null||requestAsynchronismTask.getDisplayView()==null) return;
				if(!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())){
					requestAsynchronismTask.initTaskId();
					return;
				}else{
					CommonDialog.showSimpleAlertDialog(BarcodeRegistrationActivity.this, _message);
					switch(requestAsynchronismTask.getDisplayView().getId()){
					case R.id.barcodeRegistration_barcode_edit:
						initText(2);
						break;
					case R.id.barcodeRegistration_barcodeSave_btn:
						initText(2);
						break;
					default:
						break;
					}
				}
			}
			
			@Override
			public void onSuccessProcess(String _resultCode,
					ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
			}
			
			// Called while a request runs; picks the progress text by the same display view id,
			// with the searching text as the default.
			@Override
			public void onProcessing(boolean status) {
				
				switch(requestAsynchronismTask.getDisplayView().getId()){
				case R.id.barcodeRegistration_itemResult_listView:
					CommonDialog.showProgressBar(BarcodeRegistrationActivity.this, getString(R.string.alert_searching));
					break;
				case R.id.barcodeRegistration_barcode_edit:
					CommonDialog.showProgressBar(BarcodeRegistrationActivity.this, getString(R.string.alert_searching));
					break;
				case R.id.barcodeRegistration_barcodePackageRegist_btn:
					CommonDialog.showProgressBar(BarcodeRegistrationActivity.this, getString(R.string.alert_barcode_package_registration));
					break;
				case R.id.barcodeRegistration_barcodeDel_btn:
					CommonDialog.showProgressBar(BarcodeRegistrationActivity.this, getString(R.string.alert_deleting));
					break;
				case R.id.barcodeRegistration_barcodeSave_btn:
					CommonDialog.showProgressBar(BarcodeRegistrationActivity.this, getString(R.string.alert_registration_edit));
					break;
				default:
					CommonDialog.showProgressBar(BarcodeRegistrationActivity.this, getString(R.string.alert_searching));
				}
				
			}
		});
	}

	private void initUI() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getActionBar().setTitle(menuName);
		
		/* Initialize Buttons */
		barcodeRegistration_itemCd_btn = (Button)findViewById(R.id.barcodeRegistration_itemCd_btn);
		barcodeRegistration_itemCd_btn.setOnClickListener(this);
		// Search starts in item-code mode, matching the initial value of SEARCHTYPE.
		barcodeRegistration_itemCd_btn.setSelected(true);
		barcodeRegistration_itemNm_btn = (Button)findViewById(R.id.barcodeRegistration_itemNm_btn);
		barcodeRegistration_itemNm_btn.setOnClickListener(this);
		/* Initialize Search Edit Text */
		View barcodeRegistration_itemSearchbar_include = findViewById(R.id.barcodeRegistration_itemSearchbar_include);
		search_searchbar_editText = (EditText)barcodeRegistration_itemSearchbar_include.findViewById(R.id.searchbar_search_editText);
		search_searchbar_editText.setHint("Search");
        search_searchbar_btn = (ImageButton)barcodeRegistration_itemSearchbar_include.findViewById(R.id.searchbar_search_imageBtn);
		search_searchbar_btn.setOnClickListener(this);
		
		aniShow = AnimationUtils.loadAnimation(this, R.anim.ani_barcodelist_in);
		aniHide = AnimationUtils.loadAnimation(this, R.anim.ani_barcodelist_out);
		
		barcodeRegistration_itemBarcode_layout = (LinearLayout)findViewById(R.id.barcodeRegistration_itemBarcode_layout);
		// The panel stays hidden until a barcode list arrives, and changeButtonStatus(false) below
		// keeps delete, save and the barcode and count fields disabled to match.
		barcodeRegistration_itemBarcode_layout.setVisibility(View.GONE);
		
		barcodeRegistration_itemName_edit = (EditText)findViewById(R.id.barcodeRegistration_itemName_edit);
		barcodeRegistration_barcode_edit = (EditText)findViewById(R.id.barcodeRegistration_barcode_edit);
		barcodeRegistration_count_edit = (EditText)findViewById(R.id.barcodeRegistration_count_itemmAmount_include).findViewById(R.id.amount_editText);
		barcodeRegistration_count_edit.addTextChangedListener(CommonDialog.getTextWatcher());
		barcodeRegistration_hide_btn = (Button)findViewById(R.id.barcodeRegistration_hide_btn);
		barcodeRegistration_hide_btn.setOnClickListener(this);
		barcodeRegistration_barcodePackageRegist_btn = (Button)findViewById(R.id.barcodeRegistration_barcodePackageRegist_btn);
		barcodeRegistration_barcodePackageRegist_btn.setOnClickListener(this);
		barcodeRegistration_barcodeDel_btn = (Button)findViewById(R.id.barcodeRegistration_barcodeDel_btn);
		barcodeRegistration_barcodeDel_btn.setOnClickListener(this);
		barcodeRegistration_barcodeSave_btn = (Button)findViewById(R.id.barcodeRegistration_barcodeSave_btn);
		barcodeRegistration_barcodeSave_btn.setOnClickListener(this);
		changeButtonStatus(false);
		
		barcodeRegistration_itemResult_listView = (ListView)findViewById(R.id.barcodeRegistration_itemResult_listView);
		barcodeMainListAdapter = new BarcodeMainListAdapter(this, R.layout.view_row_barcode_main, mainData);
		barcodeRegistration_itemResult_listView.setAdapter(barcodeMainListAdapter);
		// Picking an item stores its name and code, shows the name and requests that item's
		// barcodes; the reply is what opens the panel.
		barcodeRegistration_itemResult_listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view,
					int _position, long _id) {
				clickitemName = mainData.get(_position).getItemNm();
				barcodeRegistration_itemName_edit.setText(mainData.get(_position).getItemNm());
				itemCd = mainData.get(_position).getItemCd();
				requestTask_C_BAR029();
			}
		});
		
		barcodeRegistration_itemBarcode_listView = (ListView)findViewById(R.id.barcodeRegistration_itemBarcode_listView);
		barcodeSubListAdapter = new BarcodeSubListAdapter(this, R.layout.view_row_barcode_detail, barcodeData);
		barcodeRegistration_itemBarcode_listView.setAdapter(barcodeSubListAdapter);
		barcodeRegistration_itemBarcode_listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view,
					int _position, long _id) {
				// Tapping a barcode row selects it for delete, checks only that row and copies its
				// barcode and quantity into the form, the quantity passed through
				// Common.setSessionDecimal and then Common.setCostForm with a comma.
				C_BAR029DT_res_selectItem = barcodeData.get(_position);
				initSetCheckBox(barcodeData.size());
				barcodeRegistration_checkedItem.put(_position, true);
				barcodeSubListAdapter.notifyDataSetChanged();
				barcodeRegistration_itemName_edit.setText(clickitemName);
				barcodeRegistration_barcode_edit.setText(C_BAR029DT_res_selectItem.getBarCd());
				barcodeRegistration_count_edit.setText(Common.setCostForm(Common.setSessionDecimal(C_BAR029DT_res_selectItem.getBarQt()),","));
			}
		});
	}
	
	/**
	 * true turns delete and save indigo and clickable and lets the barcode and count fields take
	 * focus by key and touch; false greys the buttons and locks the fields.
	 */
	private void changeButtonStatus(boolean status){
		if(status){
			barcodeRegistration_barcodeDel_btn.setTextColor(getResources().getColor(R.color.indigo_500));
			barcodeRegistration_barcodeSave_btn.setTextColor(getResources().getColor(R.color.indigo_500));
		}else{
			barcodeRegistration_barcodeDel_btn.setTextColor(Color.LTGRAY);
			barcodeRegistration_barcodeSave_btn.setTextColor(Color.LTGRAY);
		}
		barcodeRegistration_barcodeDel_btn.setClickable(status);
		barcodeRegistration_barcodeSave_btn.setClickable(status);
		barcodeRegistration_barcode_edit.setFocusable(status);
		barcodeRegistration_count_edit.setFocusable(status);
		barcodeRegistration_barcode_edit.setFocusableInTouchMode(status);
		barcodeRegistration_count_edit.setFocusableInTouchMode(status);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.barcodeRegistration_itemCd_btn:
			// The two search-type buttons act as a pair: selecting one deselects the other, and
			// SEARCHTYPE follows so the next search sends the text as item code or item name.
			if(!barcodeRegistration_itemCd_btn.isSelected()){
				barcodeRegistration_itemCd_btn.setSelected(true);
				barcodeRegistration_itemNm_btn.setSelected(false);
			}
			SEARCHTYPE=SEARCHTYPE_ITEMCD;
			break;
		case R.id.barcodeRegistration_itemNm_btn:
			if(!barcodeRegistration_itemNm_btn.isSelected()){
				barcodeRegistration_itemCd_btn.setSelected(false);
				barcodeRegistration_itemNm_btn.setSelected(true);
			}
			SEARCHTYPE=SEARCHTYPE_ITEMNM;
			break;
		case R.id.searchbar_search_imageBtn:
			requestTask_ICM_BASE03();
			break;
		// Closing the panel resets the flag and button state, clears every form field, plays the
		// hide animation and drops the selection and checks; barcodeData itself stays loaded.
		case R.id.barcodeRegistration_hide_btn:
			menuLayoutFlag = false;
			changeButtonStatus(menuLayoutFlag);
			initText(1);
			barcodeRegistration_itemBarcode_layout.startAnimation(aniHide);
			barcodeRegistration_itemBarcode_layout.setVisibility(View.GONE);
			initSetCheckBox(barcodeData.size());
			C_BAR029DT_res_selectItem=null;
			barcodeRegistration_itemName_edit.setText("");
			barcodeRegistration_barcode_edit.setText("");
			barcodeRegistration_count_edit.setText("");
			break;
		case R.id.barcodeRegistration_barcodePackageRegist_btn:
			requestTask_C_BAR001();
			break;
		case R.id.barcodeRegistration_barcodeDel_btn:
			// Delete asks for confirmation only when a barcode row is selected; the request itself
			// is sent from the dialog's delete button.
			if(!isNullforDelete())
			showDeleteAlert(getString(R.string.alert_message_barcode_del_confirm));
			break;
		case R.id.barcodeRegistration_barcodeSave_btn:
			// Save is sent only when both barcode and count are filled, using the current itemCd.
			if(!isNullRegister())
				requestTask_C_BAR002();
			break;
		}
	}
	
	/**
	 * Search modes for ICM_BASE03: 0 puts the search text in itemCd, 1 puts it in itemNm.
	 */
	private final int SEARCHTYPE_ITEMCD=0, SEARCHTYPE_ITEMNM=1;
	private int SEARCHTYPE=SEARCHTYPE_ITEMCD; 

	/**
	 * Type 1 falls through into type 2, so 1 clears name, barcode and count while 2 clears only
	 * barcode and count; any other value clears nothing.
	 */
	private void initText(int type) {
		switch(type){
		case 1:
			barcodeRegistration_itemName_edit.setText("");
		case 2:	
			barcodeRegistration_barcode_edit.setText("");
			barcodeRegistration_count_edit.setText("");
			break;
		}
	}

	/**
	 * Returns true after focusing the first empty field and alerting, checking barcode before
	 * count; for example a filled barcode with an empty count alerts on the count field. Otherwise
	 * hides the keyboard and returns false.
	 */
	private boolean isNullRegister() {
		boolean isNull=true;
		if(!TextViewUtils.isTextViewValue(barcodeRegistration_barcode_edit)){
			showAlert(barcodeRegistration_barcode_edit, getString(R.string.alert_empty_barcode));
		}else if(!TextViewUtils.isTextViewValue(barcodeRegistration_count_edit)){
			showAlert(barcodeRegistration_count_edit, getString(R.string.alert_empty_number));
		}else{
			isNull=false;
			inputMethodManager.hideSoftInputFromWindow(search_searchbar_editText.getWindowToken(), 0);
		}			
		return isNull;
	}
	
	/**
	 * Returns true with an alert when no barcode row is selected, which blocks delete; otherwise
	 * hides the keyboard and returns false.
	 */
	private boolean isNullforDelete() {
		boolean isNull=false;
		if(C_BAR029DT_res_selectItem==null){
			isNull=true;
			showAlert(barcodeRegistration_barcode_edit, getString(R.string.alert_nothing_select_barcode));
		}else{
			inputMethodManager.hideSoftInputFromWindow(search_searchbar_editText.getWindowToken(), 0);
		}	

		return isNull;
	}
	
	/**
	 * Focuses the given view if any, then shows a non-cancelable alert whose OK button only closes
	 * it.
	 */
	private void showAlert(View _view, String _message){
		if(_view!=null) _view.requestFocus();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(_message)
		.setCancelable(false)
		.setPositiveButton(getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
		}});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * The delete request is sent only from the positive button; since the dialog is not
	 * cancelable, back or an outside touch cannot dismiss it and cancel does nothing.
	 */
	private void showDeleteAlert(String _message){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(_message)
		.setCancelable(false)
		.setPositiveButton(getString(R.string.alert_delete), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				requestTask_C_BAR003();
			}
		}).setNegativeButton(getString(R.string.alert_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Swaps in a new map holding false for positions 0 to dataSize-1; with dataSize 3 it holds
	 * {0:false, 1:false, 2:false}, and with 0 it is empty.
	 */
	private void initSetCheckBox(int dataSize) {
		barcodeRegistration_checkedItem = new HashMap<Integer, Boolean>();
		for(int itemIndex=0;itemIndex<dataSize;itemIndex++){
			barcodeRegistration_checkedItem.put(itemIndex, false);
		}
	}
	
	/**
	 * QR,바코드 라인 설정
	 */
	private void settingBarcode() {
		// The scanner is shared through the session; when none is set, no listener is registered
		// and startScanner does nothing.
		barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null){
			barcodeScanner.setUseBarcode(true);
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				@Override
				public void oninitComponents() {}
				@Override
				public void onSuccess(String resultData) {
					// A scan stores the code and shows it in the barcode field, which is where
					// save reads the barcode from.
					scan_location_barcode = resultData;
					barcodeRegistration_barcode_edit.setText(scan_location_barcode);
				}
				@Override
				public void onFail() {
					CommonDialog.showSimpleAlertDialog(BarcodeRegistrationActivity.this, "재 스캔해주시기 바랍니다.");
				}
			});
		}
	}	
	
	/**	
	 * 요청 :  ICM_BASE03
	 */
	private void requestTask_ICM_BASE03(){
		// These locals shadow the itemCd and itemNm fields, so a search never changes the chosen
		// item; only the one matching SEARCHTYPE receives the search text.
		String itemCd="";
		String itemNm="";
		String searchContent = search_searchbar_editText.getText().toString();
		if(SEARCHTYPE==SEARCHTYPE_ITEMCD) itemCd=searchContent;
		if(SEARCHTYPE==SEARCHTYPE_ITEMNM) itemNm=searchContent;
		String _odrFg=odrFg;
		String _acctFg=acctFg;
		String _whCd=whCd;
		String _lcCd=lcCd;
		String _poNb=poNb;
		String _fg=fg;
		String _fg2=fg2;
		
		Log.i("test", "==============================");
		Log.i("test", "*itemCd	: "+itemCd);
		Log.i("test", "*itemNm	: "+itemNm);
		Log.i("test", "*odrFg	: "+_odrFg);
		Log.i("test", "*acctFg	: "+_acctFg);
		Log.i("test", "*whCd	: "+_whCd);
		Log.i("test", "*lcCd	: "+_lcCd);
		Log.i("test", "*poNb	: "+_poNb);
		Log.i("test", "*fg		: "+_fg);
		Log.i("test", "*fg2		: "+_fg2);
		Log.i("test", "==============================");
		
		ICM_BASE03DT ICM_BASE03DT = new ICM_BASE03DT(itemCd,itemNm,_odrFg,_acctFg,_whCd,_lcCd,_poNb,_fg,_fg2);
		// The search button is passed as display view so the reply lands in the searchbar case of
		// the listener.
		requestAsynchronismTask.requestTask(search_searchbar_btn,"","ICM_BASE03",getJSONObject_ICM_BASE03(ICM_BASE03DT));
	}	
	
	/**	
	 * 요청 :  C_BAR029
	 */
	private void requestTask_C_BAR029(){
		// Sends the itemCd field set by the last item click; the list view as display view routes
		// the reply to the case that refills barcodeData and may open the panel.
		String _itemCd=itemCd;

		Log.i("test", "==============================");
		Log.i("test", "*itemCd   	:"+_itemCd);
		Log.i("test", "==============================");
		
		C_BAR029DT C_BAR029DT = new C_BAR029DT(_itemCd);
		requestAsynchronismTask.requestTask(barcodeRegistration_itemResult_listView,"","C_BAR029",getJSONObject_C_BAR029(C_BAR029DT));
	}
	
	/**	
	 * 요청 :  C_BAR001
	 */
	private void requestTask_C_BAR001(){
		
		Log.i("test", "==============================");
		Log.i("test", "*無*");
		Log.i("test", "==============================");
		
		// Bulk registration sends a C_BAR001DT built with no arguments; its reply only shows a
		// toast.
		C_BAR001DT C_BAR001DT = new C_BAR001DT();
		requestAsynchronismTask.requestTask(barcodeRegistration_barcodePackageRegist_btn,"","C_BAR001",getJSONObject_C_BAR001(C_BAR001DT));
	}
	
	/**	
	 * 요청 :  C_BAR002
	 */
	private void requestTask_C_BAR002(){
		String _itemCd = itemCd;
		String _barCd = barcodeRegistration_barcode_edit.getText().toString();
		// A row click fills the count field through Common.setCostForm, so its text goes through
		// CommonDialog.getOnlyNumber before it is sent.
		String _barQt = CommonDialog.getOnlyNumber(barcodeRegistration_count_edit.getText().toString());

		Log.i("test", "==============================");
		Log.i("test", "*itemCd   	:"+_itemCd);
		Log.i("test", "*barCd   	:"+_barCd);
		Log.i("test", "*barQt   	:"+_barQt);
		Log.i("test", "==============================");
		
		C_BAR002DT C_BAR002DT = new C_BAR002DT(_itemCd, _barCd, _barQt);
		requestAsynchronismTask.requestTask(barcodeRegistration_barcodeSave_btn,"","C_BAR002",getJSONObject_C_BAR002(C_BAR002DT));
	}
	
	/**	
	 * 요청 :  C_BAR003
	 */
	private void requestTask_C_BAR003(){
		String _itemCd = itemCd;
		// Reads the selected row's barcode; isNullforDelete has already required a selection
		// before the confirmation dialog that leads here.
		String _barCd = C_BAR029DT_res_selectItem.getBarCd();
		
		Log.i("test", "==============================");
		Log.i("test", "*itemCd   	:"+_itemCd);
		Log.i("test", "*barCd   	:"+_barCd);
		Log.i("test", "==============================");
		
		C_BAR003DT C_BAR003DT = new C_BAR003DT(_itemCd, _barCd);
		requestAsynchronismTask.requestTask(barcodeRegistration_barcodeDel_btn,"","C_BAR003",getJSONObject_C_BAR003(C_BAR003DT));
	}
	
	/**	
	 * 반환 :  ICM_BASE03 	JSONObject
	 */
	private JSONObject getJSONObject_ICM_BASE03(ICM_BASE03DT _ICM_BASE03DT){
		// Each getJSONObject_ method delegates to the matching MakeJSONType builder, whose result
		// is the body handed to requestTask.
		JSONObject _jo= MakeJSONType.getJSONObject_ICM_BASE03(_ICM_BASE03DT);
		return _jo;
	}		
	
	/**	
	 * 반환 :  C_BAR029 	JSONObject
	 */
	private JSONObject getJSONObject_C_BAR029(C_BAR029DT _C_BAR029DT){
		JSONObject _jo= MakeJSONType.getJSONObject_C_BAR029(_C_BAR029DT);
		return _jo;
	}		
	
	/**	
	 * 반환 :  C_BAR001 	JSONObject
	 */
	private JSONObject getJSONObject_C_BAR001(C_BAR001DT _C_BAR001DT){
		JSONObject _jo= MakeJSONType.getJSONObject_C_BAR001(_C_BAR001DT);
		return _jo;
	}		
	
	/**	
	 * 반환 :  C_BAR002 	JSONObject
	 */
	private JSONObject getJSONObject_C_BAR002(C_BAR002DT _C_BAR002DT){
		JSONObject _jo= MakeJSONType.getJSONObject_C_BAR002(_C_BAR002DT);
		return _jo;
	}		
	
	/**	
	 * 반환 :  C_BAR003 	JSONObject
	 */
	private JSONObject getJSONObject_C_BAR003(C_BAR003DT _C_BAR003DT){
		JSONObject _jo= MakeJSONType.getJSONObject_C_BAR003(_C_BAR003DT);
		return _jo;
	}	
	
	@Override
	protected void onStart() {
		// The scanner listener is registered again on every start. The broadcast receiver starts
		// in onResume and stops in onPause.
		setCurrentContext(this);
		settingBarcode();
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		startBroadcastForMQTT();
	}
	
	@Override
	protected void onPause() {
		stopBroadcastForMQTT();
		super.onPause();
	}
	
	/**
	 * These wrappers let onResume and onPause start and stop the task's broadcast receiver as a
	 * pair.
	 */
	private void startBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStart();
	}
	
	private void stopBroadcastForMQTT(){
		requestAsynchronismTask.broadcastReceiverStop();
	}
	
	/**
	 * 스캔 활성화
	 */
	private void startScanner() {
		// Opens scanning only when settingBarcode found a scanner; the barcode list reply calls
		// this when it opens the panel.
		if(barcodeScanner!=null)
			barcodeScanner.openScan();	// 바코드 스캔시작
	}
	
}
