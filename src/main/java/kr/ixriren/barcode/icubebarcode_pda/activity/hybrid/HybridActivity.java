/*
 * Hosts a WebView page and acts as the bridge between that page and the native app. The page sends
 * requests by navigating to URLs that contain SI_Hybrid_Flag.APP_TYPE_HEADER, and
 * shouldOverrideUrlLoading intercepts these instead of loading them. Depending on the first path
 * segment, a request goes to the agent server through RequestAsynchronismHybrid, moves between
 * screens, stores or reads a key/value pair, or opens a native search screen, picker, calendar,
 * detail dialog or progress bar. Replies go back by running javascript:callback('taskId', json) in
 * the WebView, from the agent listener, dialog listeners, onActivityResult or the scanner
 * listener. The callback name and taskId of the latest request live in shared fields, so each new
 * request replaces the reply target of any request still open.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.hybrid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.OnWorkNbListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork.WorkNbManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.OnHybridBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_plant;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_workplace;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.hybrid.view.VIEW_PARAMETER_NAME;
import kr.ixriren.barcode.icubebarcode_pda.activity.main.MainActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.ICM_BASE10DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.SearchBadCodeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.ICM_BASE09DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.SearchDeleveryCustomActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.ICM_BASE11DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.SearchDepartmentActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.ICM_BASE12DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.SearchEmployeeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.SearchLotActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.ICM_BASE08DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.SearchPersonInChargeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.SearchProjectActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseinimportordernumber.SearchWarehouseInImportOrderNumberActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutexportordernumber.SearchWarehouseOutExportOrderNumberActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.P_MAT_OUT_WO_SELECT_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.SearchWarehouseOutRequestActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.C_BAR071DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.SearchWorkSerialActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR080DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR082DT_res;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismHybrid;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.Hybrid_SharedData;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.folder.FolderManager;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.calendar.CalendarDT;
import kr.ixriren.barcode.icubebarcode_pda.util.calendar.CalendarManager;
import kr.ixriren.barcode.icubebarcode_pda.util.calendar.OnCalendarListener;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.detailinfo.DetailInfoDT;
import kr.ixriren.barcode.icubebarcode_pda.util.detailinfo.DetailInfoManager;
import kr.ixriren.barcode.icubebarcode_pda.util.detailinfo.OnDetailInfoListener;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.popupcommon.OnPopUpCommonListener;
import kr.ixriren.barcode.icubebarcode_pda.util.popupcommon.PopUpCommonDT;
import kr.ixriren.barcode.icubebarcode_pda.util.popupcommon.PopUpCommonManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * setCurrentContext, called in onStart, is not declared here and so comes from
 * CommonFrameActivityStructor. The activity is launched with a moveToHybrid extra, which is an
 * http URL or a local file path, and a menuNm extra used as the action bar title. LOAD requests
 * from the page start new instances of this same class with those two extras.
 */
public class HybridActivity extends CommonFrameActivityStructor {
	
	/**
	 * Log tag used by every framed trace in this activity; the scan trace and the lifecycle traces
	 * use their own literal tags instead.
	 */
	private String TAG = "HybridActivity";
	
	/**
	 * The single WebView that runs the page and receives every reply. Each reply is sent with
	 * loadUrl on a javascript: URL, so the page must define the named function for a reply to have
	 * any effect.
	 */
	private WebView webView;
	
	/**
	 * Source of the cached common-code, workplace, warehouse and location lists that the VIEW INIT
	 * and POPUP requests offer to the page.
	 */
	private SettingSharedPreferences preferences;
	/**
	 * Holds the page's key/value store for KEYVAL requests, and the barcode scanner switch and
	 * scan listener for VIEW_REQUEST_SCAN_USE.
	 */
	private Hybrid_SharedData hybrid_SharedData;
	/**
	 * Session captured once when the activity is created and used to add comCd to INFINITY agent
	 * requests. VIEW_RESULT_SESSIONDATA instead rereads NetworkCheck.sessionData at the moment of
	 * the request.
	 */
	private SessionData sessionData;

	/**
	 * One client per activity, shared by every INFINITY and M002 request. Its single listener
	 * cannot tell requests apart, so replies are routed by the current commendType,
	 * callBackFunction and taskId fields. The client also owns the broadcast receiver that is
	 * started in onStart and stopped in onStop.
	 */
	private RequestAsynchronismHybrid requestAsynchronismHybrid;

	private boolean isUseScanner = false; // 현재 화면에서 스캐너 활성화 여부.

	/**
	 * callBackFunction names the page function that receives the next reply for agent, search,
	 * picker and dialog requests. callBackFunction_barcodeScanner takes the name sent with
	 * VIEW_REQUEST_SCAN_USE, so a scanner request does not overwrite a reply target that is still
	 * pending.
	 */
	private String callBackFunction, callBackFunction_barcodeScanner;
	
	/**
	 * taskId is echoed as the first argument of almost every reply so the page can match it to its
	 * request. commendType is the first segment of the last INFINITY, M002 or LOAD request, and it
	 * decides whether the agent listener answers at all.
	 */
	private String taskId, commendType;
	
	/**
	 * Both values come from the launching Intent. A missing extra becomes an empty string, which
	 * initUI treats as a local path because it does not start with http.
	 */
	private String moveToHybrid, menuNm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hybrid);
		
		// initSetting must run first. initUI reads moveToHybrid and menuNm, and the WebView client
		// it installs uses the agent client and the shared data created in initSetting.
		initSetting();
		initUI();
	}

	/**
	 * Reads the launch extras, obtains the shared singletons and registers the agent result
	 * listener. That listener turns each agent answer into a javascript call on the page.
	 */
	private void initSetting() {
		Intent intent = getIntent();
		moveToHybrid = intent.hasExtra("moveToHybrid") ? intent.getStringExtra("moveToHybrid") : "";
		menuNm = intent.hasExtra("menuNm") ? intent.getStringExtra("menuNm") : "";
		
		preferences = SettingSharedPreferences.getInstance(this);
		hybrid_SharedData = Hybrid_SharedData.getInstance(this, 1);
		sessionData = NetworkCheck.sessionData;

		// The activity is passed as the second argument. Results from every request come back
		// through the one listener registered next, not through anything tied to a single request.
		requestAsynchronismHybrid = new RequestAsynchronismHybrid("data", this);
		requestAsynchronismHybrid.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {
			
			// The list form of a result is not forwarded to the page; only the JSONObject form
			// below produces a reply.
			@Override
			public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
				
			}

			// Reached once the agent answers a request sent from the INFINITY or M002 branch of
			// shouldOverrideUrlLoading.
			@Override
			public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
				
				// A null result sends nothing and leaves callBackFunction and taskId set. The
				// page's request then stays unanswered until a later request replaces the target.
				if (_resultJSONObject != null) {
					
					// Both command types send the same reply shape; a request with taskId 7 and
					// callback cb produces cb('7', {...result...}). Any other commendType, such as
					// LOAD left over from opening a page, gets no reply but still reaches the
					// reset below.
					if (commendType.equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_INFINITY)) {
						webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + _resultJSONObject.toString() + ")");
					} else if (commendType.equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_M002)) {
						webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + _resultJSONObject.toString() + ")");
					}
					
					// Clears the reply target once the agent answer has been delivered. Replies to
					// VIEW requests never clear it.
					setInit();
					
				}
				
			}

			@Override
			public void onFailProcess(String _resultCode, String _message) {
				// The failure message is shown to the user natively as well as being reported to
				// the page.
				CommonDialog.showSimpleAlertDialog(HybridActivity.this, _message);
				
				// The page receives {"error": resultCode} in place of a result, through the same
				// callback and taskId a success would use. The page can tell the two apart by the
				// error key.
				JSONObject response = new JSONObject();

				try {
					response.put("error", _resultCode);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				if (commendType.equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_INFINITY)) {
					webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + response.toString() + ")");
				} else if (commendType.equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_M002)) {
					webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + response.toString() + ")");
				}
				
				setInit();
			}

			// A failure that carries only a message is ignored: no alert, no reply to the page and
			// no reset.
			@Override
			public void onFailProcess(String _message) {

			}

			// Shows the searching progress bar whenever the client reports progress, whatever the
			// status flag is. The text is always R.string.alert_searching.
			@Override
			public void onProcessing(boolean status) {
				
				requestAsynchronismHybrid.getDisplayView().getId();
				CommonDialog.showProgressBar(HybridActivity.this, getString(R.string.alert_searching));
				
			}
		});
	}
	
	/**
	 * Logs a callback invocation toward the web page.
	 * 
	 * @param title
	 * @param _viewCode
	 * @param _callBackFunction_barcodeScanner
	 * @param _params
	 */
	private void responsePrint(String title, String _viewCode, String _callBackFunction_barcodeScanner, String _params) {
		// Prints a framed block under TAG, with the third argument printed as the callback name.
		// taskId is read from the field, not passed in, so the lifecycle callers that reply with a
		// local reserved_id still log the id of the pending web request.
		Log.i(TAG, "-------------------------------------");
		Log.i(TAG, "------------" + title + "-----------");
		Log.i(TAG, "- callBackMethod : " + _callBackFunction_barcodeScanner);
		Log.i(TAG, "- taskId \t\t : " + taskId);
		Log.i(TAG, "- viewCode \t\t : " + _viewCode);
		Log.i(TAG, "- params \t\t : " + _params);
		Log.i(TAG, "-------------------------------------");
	}

	/**
	 * Clears the pending callback function and task id.
	 */
	private void setInit() {
		// Called only by the agent listener, after a success with a non-null result or after a
		// failure.
		callBackFunction = "";
		taskId = "";
	}

	/**
	 * Sets up the window and title, loads the page, and installs the WebViewClient that decodes
	 * every request the page sends.
	 */
	private void initUI() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		// menuNm is an empty string when the launcher gave no title extra.
		getActionBar().setTitle(menuNm);
		
		webView = (WebView) findViewById(R.id.hybrid_webView);
		if(moveToHybrid.startsWith("http")){
			/*	인터넷 연결 중일때 사용 */
			webView.loadUrl(moveToHybrid);
		}
		else{
			/*	로컬 연결 사용시 */
			String environmentState = Environment.getExternalStorageState();
			// When external storage is not mounted, no page is loaded at all and no message is
			// shown, so the WebView stays blank.
			if (environmentState.equals(Environment.MEDIA_MOUNTED)) {
				String url = "file://"+moveToHybrid;
				webView.loadUrl(url);
			}
			
		}		
		// JavaScript must be on for the page to build request URLs and for the javascript: replies
		// sent through loadUrl to run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		
		// All traffic from the page to the app passes through this client. The two helper methods
		// at its end wrap hybrid_SharedData for KEYVAL requests.
		webView.setWebViewClient(new WebViewClient() {
			
			/**
			 *  하이브리드 호출 인자 프로세스
			 * @param view
			 * @param url
			 * @return
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true keeps the WebView from navigating to a request URL. Returning
				// false lets the WebView load the URL normally.
				Log.i(TAG, "** INPUT URL : " + url);
				
				boolean return_value;
				
				// Only URLs that contain the header are treated as requests. The header is removed
				// wherever it appears, and the rest is split to read its first segment, which is
				// the command type.
				if (url.contains(SI_Hybrid_Flag.APP_TYPE_HEADER)) {
					String subType = url.replace(SI_Hybrid_Flag.APP_TYPE_HEADER, "");
					String[] subTypeA = subType.split(SI_Hybrid_Flag.SLASH);
					
					// A request needs a command and at least one more segment. Otherwise an alert
					// is shown and false is returned, so the WebView goes on to load the URL
					// itself.
					if (subTypeA.length < 2) {
						
						CommonDialog.showSimpleAlertDialog(HybridActivity.this, getString(R.string.alert_wrong_url));
						return_value = false;
					} else {

						// Agent request. After the header is removed and the text decoded, it
						// reads type/callback/taskId/functionCode/params.
						if (subTypeA[0].equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_INFINITY)) {
							
							String event = url.replace(SI_Hybrid_Flag.APP_TYPE_HEADER, "");

							try {
								event = URLDecoder.decode(event, "UTF-8");
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							}
							
							// The limit of 5 keeps any slashes inside the JSON params. For
							// example, t/cb/7/FN/{"path":"x/y"} still yields params
							// {"path":"x/y"}. The request must carry all five parts for the
							// indexing below.
							String[] splitEvent = event.split("/", 5);
							
							// These three fields are written before the params are checked. Even a
							// request whose params are rejected below therefore replaces the reply
							// target of an earlier request.
							commendType = splitEvent[0];
							callBackFunction = splitEvent[1];
							taskId = splitEvent[2];
							
							String functionCode = splitEvent[3];
							String params = splitEvent[4];
							
							Log.i(TAG, "-------------------------------------");
							Log.i(TAG, "- commendType \t : " + commendType);
							Log.i(TAG, "- callBackMethod : " + callBackFunction);
							Log.i(TAG, "- taskId \t\t : " + taskId);
							Log.i(TAG, "- functionCode \t : " + functionCode);
							Log.i(TAG, "- params \t\t : " + params);
							Log.i(TAG, "-------------------------------------");
							
							// Params must contain both braces to be sent; otherwise nothing goes
							// to the agent and no reply is ever made. A JSON parse error is only
							// logged.
							if (params.contains("{") && params.contains("}")) {
								
								try {
									JSONObject json = new JSONObject(params);
									// INFINITY requests get the session's company code added as
									// comCd, which replaces any comCd the page supplied because
									// JSONObject.put overwrites. M002 requests below are sent
									// exactly as the page wrote them.
									json.put("comCd", sessionData.getCoCd());
									
									// Passes the WebView as the display view and the searching
									// text as the message. The answer arrives later in the
									// listener registered in initSetting.
									callRequestToAgent(webView, getString(R.string.alert_searching), functionCode, json);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							
						} else if (subTypeA[0].equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_M002)) {
							
							// Same five-part layout and parsing as the INFINITY branch. The only
							// difference is that the session company code is not added.
							String event = url.replace(SI_Hybrid_Flag.APP_TYPE_HEADER, "");

							try {
								event = URLDecoder.decode(event, "UTF-8");
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							}
							
							String[] splitEvent = event.split("/", 5);
							
							commendType = splitEvent[0];
							callBackFunction = splitEvent[1];
							taskId = splitEvent[2];
							
							String functionCode = splitEvent[3];
							String params = splitEvent[4];
							
							Log.i(TAG, "-------------------------------------");
							Log.i(TAG, "- callBackMethod : " + callBackFunction);
							Log.i(TAG, "- taskId \t\t : " + taskId);
							Log.i(TAG, "- functionCode \t : " + functionCode);
							Log.i(TAG, "- params \t\t : " + params);
							Log.i(TAG, "-------------------------------------");
							
							if (params.contains("{") && params.contains("}")) {
								
								try {
									JSONObject json = new JSONObject(params);
					
									callRequestToAgent(webView, getString(R.string.alert_searching), functionCode, json);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							
						} 

						// === APP/GOTO ===
						if (subTypeA[0].equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_GOTO)) {
							
							// This second chain is tested even after an INFINITY or M002 request.
							// Its command types differ from those two, so at most one branch
							// across both chains runs. Here the header, GOTO and separator are
							// removed, which leaves the navigation target.
							String event = url.replace(SI_Hybrid_Flag.APP_TYPE_HEADER + SI_Hybrid_Flag.APP_TYPE_COMMEND_GOTO + SI_Hybrid_Flag.SLASH, "");
							
							try {
								event = URLDecoder.decode(event, "UTF-8");
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							}
							
							// Targets are matched with startsWith in this order, so the first
							// constant that prefixes the target wins and anything after it is
							// ignored. An unknown target does nothing, but the request is still
							// consumed.
							if (event.startsWith(SI_Hybrid_Flag.APP_TYPE_COMMEND_GOTO_MAIN)) {
								// Sets the shared Common.layoutFlag before starting MainActivity,
								// then finishes this screen so it is removed from the back stack.
								Common.layoutFlag = true;
								Intent intentToSetting = new Intent(HybridActivity.this, MainActivity.class);
								startActivity(intentToSetting);
								
								HybridActivity.this.finish();
							} else if (event.startsWith(SI_Hybrid_Flag.APP_TYPE_COMMEND_GOTO_LOGOUT)) {
								// Logout and exit both go through
								// ResultCodeProcess.END_PROCESS_MSG with this activity as the
								// context; they differ only in the result code passed.
								ResultCodeProcess.END_PROCESS_MSG("L1003", HybridActivity.this);
							} else if (event.startsWith(SI_Hybrid_Flag.APP_TYPE_COMMEND_GOTO_SETTING)) {
								// The settings target only shows a short toast saying there is no
								// settings screen; nothing is opened.
								Toast.makeText(HybridActivity.this, "설정 화면이 없습니다.", Toast.LENGTH_SHORT).show();
							} else if (event.startsWith(SI_Hybrid_Flag.APP_TYPE_COMMEND_GOTO_PREV)) {
								// The previous target only finishes this activity. This returns to
								// whatever started it, which may be another HybridActivity opened
								// by LOAD.
								HybridActivity.this.finish();
							} else if (event.startsWith(SI_Hybrid_Flag.APP_TYPE_COMMEND_GOTO_EXIT)) {
								ResultCodeProcess.END_PROCESS_MSG("L1002", HybridActivity.this);
							}
							
						} else if (subTypeA[0].equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_LOAD)) {
							
							// Page-open request. After the header is removed and the text decoded,
							// it reads type/position/title/path, and the path may itself contain
							// slashes.
							String event = url.replace(SI_Hybrid_Flag.APP_TYPE_HEADER, "");

							try {
								event = URLDecoder.decode(event, "UTF-8");
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							}
							
							// The split has no limit, so at least four parts are needed for the
							// indexing below.
							String[] splitEvent = event.split("/");

							String position, title, localUrl, localUrlTemp="";

							commendType = splitEvent[0];
							position = splitEvent[1];
							title = splitEvent[2];
							
							// With more than four parts, the path segments are rejoined with
							// SLASH. For example, t/pos/Menu/dir/sub/page.html gives dir, SLASH,
							// sub, SLASH, page.html. With exactly four parts, the fourth segment
							// is taken as it is.
							if (splitEvent.length > 4) {
								for (int cursor = 3, total = splitEvent.length; cursor < total; cursor++) {
									if (splitEvent.length == cursor + 1) {
										localUrlTemp += splitEvent[cursor] ;
									} else {
										localUrlTemp += splitEvent[cursor] + SI_Hybrid_Flag.SLASH;
									}
								}
							} else {
								localUrlTemp = splitEvent[3];
							}
							
							// A leading SLASH is added so the path can be appended directly to
							// FolderManager.HYBRID_PATH_UNZIP below.
							localUrl = SI_Hybrid_Flag.SLASH + localUrlTemp;

							Log.i(TAG, "-------------------------------------");
							Log.i(TAG, "- commendType : " + commendType);
							Log.i(TAG, "- position    : " + position);
							Log.i(TAG, "- title \t  : " + title);
							Log.i(TAG, "- localUrl \t  : " + localUrl);
							Log.i(TAG, "-------------------------------------");

							// CUR and PUSH open the page the same way: a new HybridActivity is
							// stacked on this one, loads the unzipped local file, and shows title
							// in its action bar. EXT does nothing, but the request is still
							// consumed.
							if (position.equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_LOAD_CUR)) {
								
								localUrl = FolderManager.HYBRID_PATH_UNZIP + localUrl;
								
								Intent intentToHybrid = new Intent(HybridActivity.this, HybridActivity.class);
								intentToHybrid.putExtra("moveToHybrid", localUrl);
								intentToHybrid.putExtra("menuNm", title);
								startActivity(intentToHybrid);
							} else if (position.equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_LOAD_PUSH)) {
								
								localUrl = FolderManager.HYBRID_PATH_UNZIP + localUrl;
								
								Intent intentToHybrid = new Intent(HybridActivity.this, HybridActivity.class);
								intentToHybrid.putExtra("moveToHybrid", localUrl);
								intentToHybrid.putExtra("menuNm", title);
								startActivity(intentToHybrid);
							} else if (position.equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_LOAD_EXT)) {
							}
							
							
						} else if (subTypeA[0].equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_KEYVAL)) { // === APP/KEYVAL ===
							
							// Removes the header, KEYVAL and separator, then splits the rest. Only
							// the SET branch URL-decodes a value, and the key is never decoded.
							String event = url.replace(SI_Hybrid_Flag.APP_TYPE_HEADER + SI_Hybrid_Flag.APP_TYPE_COMMEND_KEYVAL + SI_Hybrid_Flag.SLASH, "");
							String[] splitJSON = event.split(SI_Hybrid_Flag.SLASH);
							
							// A SET with three parts stores the second and third parts as key and
							// value, so SET/color/blue stores blue under color. With two parts the
							// value is empty. With one part the key is that part itself.
							if (event.startsWith(SI_Hybrid_Flag.APP_TYPE_COMMEND_KEYVAL_SET)) {
								String keyVal_set_key = "";
								String keyVal_set_value = "";
								
								if (splitJSON.length == 3) {
									keyVal_set_key = splitJSON[splitJSON.length - 2];
									try {
										keyVal_set_value = URLDecoder.decode( splitJSON[splitJSON.length - 1], "UTF-8");
										Log.i(TAG, "-keyVal_set_value : " + keyVal_set_value);
									} catch (UnsupportedEncodingException e) {
										e.printStackTrace();
									}
								} else if (splitJSON.length < 3) {
									keyVal_set_key = splitJSON[splitJSON.length - 1];
									keyVal_set_value = "";
								}

								// A blank key is not stored and false is returned, so the WebView
								// loads the URL itself. This includes every SET with more than
								// three parts, because the key stays empty in that case.
								if (keyVal_set_key.trim().equals("")) {
									return false;
								}

								// The pair goes to hybrid_SharedData, and the page gets no reply
								// for a SET.
								putPreference(keyVal_set_key, keyVal_set_value);

							} else if (event.startsWith(SI_Hybrid_Flag.APP_TYPE_COMMEND_KEYVAL_GET)) {

								// GET expects GET/key/callback. The callback is invoked directly
								// with {key: value} and, unlike other replies, without a taskId
								// argument.
								String resKey      = splitJSON[1];
								String resfunction = splitJSON[2];
								
								JSONObject resultJSONObject = getPreference(resKey);
								webView.loadUrl("javascript:"+resfunction+"("+resultJSONObject+")");
							}
						
						} else if (subTypeA[0].equals(SI_Hybrid_Flag.APP_TYPE_COMMEND_VIEW)) { // === APP/VIEW ===
							
							// Component request. After the header, VIEW and separator are removed,
							// it reads callback/taskId/viewCode/params, with params optional. The
							// split has no limit, so only the params text up to its first slash is
							// used.
							String event = url.replace(SI_Hybrid_Flag.APP_TYPE_HEADER + SI_Hybrid_Flag.APP_TYPE_COMMEND_VIEW
									+ SI_Hybrid_Flag.SLASH, "");
							String[] splitEvent = event.split("/");
							
							// The view code chooses the branch below, so at least three parts are
							// required.
							final String viewCode = splitEvent[2];
							
							String callBack;
							
							// The scanner request keeps its callback in a separate field, so a
							// search or picker reply that is still pending keeps its target. Every
							// other view code replaces callBackFunction, and taskId is replaced in
							// both cases.
							if (viewCode.equals("VIEW_REQUEST_SCAN_USE")) {
								callBackFunction_barcodeScanner = splitEvent[0];
								callBack = callBackFunction_barcodeScanner;
							} else {
								callBackFunction = splitEvent[0];
								callBack = callBackFunction;
							}
							
							taskId = splitEvent[1];
							
							String params = "";
							
							// Without a fourth part, params stays empty, which the branches treat
							// as having no parameters.
							if (3 < splitEvent.length) {
								params = splitEvent[3];
							}
							
							responsePrint("START", viewCode, callBack, params);
							
							// getParamArrayList decodes the still-encoded params itself, and it
							// returns an empty list for empty or non-JSON text. The search
							// branches copy each pair into their Intent.
							ArrayList<ParamDT> paramArrayList = getParamArrayList(params);
							// Stays null unless a branch fills it. The message and progress-bar
							// branches rely on that null to detect missing parameters.
							HashMap<String, String> paramHashMap = null;
							
							
							/**
							 * ===========================================
							 *   테스트용 VIEW ENCODE
							 * ===========================================
							 */
							if (viewCode.equals("VIEW_TEST_ENCODE")) {
								// Decodes the params and shows the raw text in an alert. No reply
								// is sent to the page.
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								CommonDialog.showSimpleAlertDialog(HybridActivity.this, params);
							} 
								
							/**
							 * ===========================================
							 *  거래처
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_CUSTOMER")) {
								
								// Every search branch follows the same steps. It decodes the
								// params, copies each JSON pair as a String extra, and marks the
								// caller with fromActivity. It then packs itemCd and itemNm into
								// the searchWord SelectedItemDT and starts the screen with a
								// request code that onActivityResult uses to choose the result
								// type.
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								// Both default to empty, so searchWord is SelectedItemDT("", "")
								// when the page sends neither key.
								String itemCd = "";
								String itemNm = "";
								
								Intent intentToSearchCustomer = new Intent(HybridActivity.this, SearchCustomerActivity.class);
								intentToSearchCustomer.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										// Keys are passed through unchanged, so the search screen
										// sees exactly the names the page used, all as String
										// extras.
										intentToSearchCustomer.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToSearchCustomer.putExtra(
										"searchWord", new SelectedItemDT(itemCd, itemNm));
								// Request code 6 comes back through the case that reads an
								// ICM_BASE02DT_res selection.
								startActivityForResult(intentToSearchCustomer, 6);
							} 
							
							/**
							 * ===========================================
							 * 	품목 
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_ITEM")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// Item search uses request code 5, and onActivityResult reads its
								// selection as an ICM_BASE03DT_res with getSerializableExtra.
								Intent intentToItem = new Intent(HybridActivity.this, SearchItemActivity.class);
								intentToItem.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToItem.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
									
								intentToItem.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToItem, 5);
							} 
							
							/**
							 * ===========================================
							 * 	프로젝트(사업장) 
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_PROJECT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// Project search uses request code 4. Its result is read with
								// getExtras().get rather than getSerializableExtra, under the same
								// selectedItem key.
								Intent intentToProject = new Intent(HybridActivity.this, SearchProjectActivity.class);
								intentToProject.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToProject.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
									
								intentToProject.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToProject, 4);
							} 
							
							/**
							 * ===========================================
							 * 	LOT
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_LOT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// Lot search uses request code 7 and is answered as an
								// ICM_BASE05DT_res selection.
								Intent intentToLot = new Intent(HybridActivity.this, SearchLotActivity.class);
								intentToLot.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToLot.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToLot.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToLot, 7);
							} 
							
							/**
							 * ===========================================
							 * 	관리항목
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_MANAGEMENT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// Management search uses request code 3, the lowest code handled,
								// and its result arrives as an ICM_BASE06DT_res.
								Intent intentToManagement = new Intent(HybridActivity.this, SearchManagementActivity.class);
								intentToManagement.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToManagement.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToManagement.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToManagement, 3);
							} 
							
							/**
							 * ===========================================
							 * 	담당자
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_PERSONINCHARGE")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchPersonInChargeActivity uses request code 11 and returns an
								// ICM_BASE08DT_res.
								Intent intentToPersonInCharge = new Intent(HybridActivity.this, SearchPersonInChargeActivity.class);
								intentToPersonInCharge.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToPersonInCharge.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToPersonInCharge.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToPersonInCharge, 11);
							} 
							
							/**
							 * ===========================================
							 * 	배송처
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_DELEVERYCUSTOM")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchDeleveryCustomActivity uses request code 12 and returns an
								// ICM_BASE09DT_res.
								Intent intentToDeleveryCustom = new Intent(HybridActivity.this, SearchDeleveryCustomActivity.class);
								intentToDeleveryCustom.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToDeleveryCustom.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToDeleveryCustom.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToDeleveryCustom, 12);
							} 
							
							/**
							 * ===========================================
							 *  부적합
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_BADCODE")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// Bad-code search uses request code 14, and its result is read
								// through getExtras().get as an ICM_BASE10DT_res.
								Intent intentToBadCode = new Intent(HybridActivity.this, SearchBadCodeActivity.class);
								intentToBadCode.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToBadCode.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToBadCode.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToBadCode, 14);
							} 
							
							/**
							 * ===========================================
							 *  작업일련번호
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_WORKSERIAL")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchWorkSerialActivity uses request code 8 and returns a
								// C_BAR071DT_res, which is read through getExtras().get.
								Intent intentToSearchWorkSerial = new Intent(HybridActivity.this, SearchWorkSerialActivity.class);
								intentToSearchWorkSerial.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToSearchWorkSerial.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToSearchWorkSerial.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToSearchWorkSerial, 8);
							} 
							
							/**
							 * ===========================================
							 *  출고의뢰번호
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_WAREHOUSEOUTEXPORTORDERNUMBER")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchWarehouseOutExportOrderNumberActivity uses request code 10
								// and returns a C_BAR007DT_res.
								Intent intentToSearchWarehouseOutExportOrderNumber = new Intent(HybridActivity.this, SearchWarehouseOutExportOrderNumberActivity.class);
								intentToSearchWarehouseOutExportOrderNumber.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToSearchWarehouseOutExportOrderNumber.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToSearchWarehouseOutExportOrderNumber.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToSearchWarehouseOutExportOrderNumber, 10);
							} 
							
							/**
							 * ===========================================
							 * 입고:발주번호
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_WAREHOUSEINIMPORTORDERNUMBER")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchWarehouseInImportOrderNumberActivity uses request code 9
								// and returns a C_BAR006DT_res.
								Intent intentToSearchWarehouseInImportOrderNumber = new Intent(HybridActivity.this, SearchWarehouseInImportOrderNumberActivity.class);
								intentToSearchWarehouseInImportOrderNumber.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToSearchWarehouseInImportOrderNumber.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToSearchWarehouseInImportOrderNumber.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToSearchWarehouseInImportOrderNumber, 9);
							} 
							
							/**
							 * ===========================================
							 * 출고:자재요청
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_WAREHOUSEOUTREQUEST")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchWarehouseOutRequestActivity uses request code 13 and
								// returns a P_MAT_OUT_WO_SELECT_DT_res.
								Intent intentToRequest = new Intent(HybridActivity.this, SearchWarehouseOutRequestActivity.class);
								intentToRequest.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToRequest.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToRequest.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToRequest, 13);
							} 
							
							/**
							 * ===========================================
							 *  사원
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_EMPLOYEE")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchEmployeeActivity uses request code 15 and returns an
								// ICM_BASE12DT_res.
								Intent intentToEmployee = new Intent(HybridActivity.this, SearchEmployeeActivity.class);
								intentToEmployee.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToEmployee.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToEmployee.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToEmployee, 15);
							} 
							
							/**
							 * ===========================================
							 *  부서
							 * ===========================================
							 */
							else if (viewCode.equals("VIEW_SEARCH_DEPARTMENT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String itemCd = "";
								String itemNm = "";
								
								// SearchDepartmentActivity uses request code 16, the highest code
								// handled, and returns an ICM_BASE11DT_res.
								Intent intentToDepartment = new Intent(HybridActivity.this, SearchDepartmentActivity.class);
								intentToDepartment.putExtra("fromActivity", SI_Hybrid_Flag.HYBRID_ACTIVITY);
								
								if (paramArrayList != null) {
									for (int cursor = 0, total2 = paramArrayList.size(); cursor < total2; cursor++) {

										String key = paramArrayList.get(cursor).getKey();
										String value = paramArrayList.get(cursor).getValue();
										
										intentToDepartment.putExtra(key, value);
										
										if (key.equals("itemCd")) {
											itemCd = paramArrayList.get(cursor).getValue();
										} else if (key.equals("itemNm")) {
											itemNm = paramArrayList.get(cursor).getValue();
										}
									}
								}
								
								intentToDepartment.putExtra("searchWord", new SelectedItemDT(itemCd, itemNm));
								startActivityForResult(intentToDepartment, 16);
							} 
							
								
							/**
							 * ==========================================
							 * 		바코드 VIEW
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_REQUEST_SCAN_USE")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								ParamDT param = null;
								
								// Only the first key/value pair is read. Braces and quotes are
								// stripped and the text is split at colons, so {"useYn":"Y"}
								// becomes useYn:Y, with key useYn and value Y. The key name itself
								// is not checked.
								if (params.contains("{") && params.contains("}")) {
									params = params.replace("{", "").replace("}", "").replace("\"", "");
									String[] paramGroup = params.split(":");
									
									String paramKey = paramGroup[0];
									String paramValue = paramGroup[1];
									
									param = new ParamDT(paramKey, paramValue);
								}
								
								// Scanning is on only when the value is exactly Y. Empty or
								// brace-less params leave param null and turn scanning off, and
								// the shared data is told the new state either way.
								isUseScanner = (param != null && param.getValue().equals("Y")) ? true : false;
								hybrid_SharedData.settingBarcode(isUseScanner);
								
								// A new listener is registered only when scanning is turned on.
								// When it is turned off, the earlier listener stays in place but
								// reads the isUseScanner field at each scan, so it goes quiet.
								if (isUseScanner) {
									hybrid_SharedData.setOnHybridBarcodeSensingListener(new OnHybridBarcodeSensingListener() {
										
										@Override
										public void onSuccess(String resultData) {
											
											// Scans are dropped while an alert or a progress bar
											// is showing, so a scan cannot send a reply over an
											// open dialog or a running agent request.
											if (isUseScanner && !CommonDialog.isSimpleAlertDialogShowing() && !CommonDialog.isProgressBarShowing()) {
												/*
												 * 	@parameter
												 * 		viewCode: 한 화면에서 2개 이상의 특정 스캔 요청이 있을 수 있기 때문에 필요.
												 * 	@parameter
												 * 		resultData: 스캔 데이터
												 */
												requestCallback_ScanValue(viewCode, resultData);
											}
											
										}
										
										@Override
										public void onFail() {
											// A failed read asks the user to scan again, but only
											// while scanning is on.
											if (isUseScanner) {
												CommonDialog.showSimpleAlertDialog(HybridActivity.this, "재 스캔해주시기 바랍니다."); 
											}
										}
									});
								}
							} 
							
							/**
							* ==========================================
							*  VIEW_RESULT_EXCH
							* ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_EXCH_INIT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								// The page must send totalYN. The flag is true only for exactly Y
								// and selects whether the list lookup includes a total entry.
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ComboBoxList> exchList = preferences.getCommonCode_exch(totalYN);
									
								
								// Only the first entry is sent, wrapped in a one-element array as
								// [{code, name}]. An empty or null list sends no reply at all.
								if (exchList != null && exchList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList exchInit = exchList.get(0);
									
									try {
										jsonObject.put("code", exchInit.getCode());
										jsonObject.put("name", exchInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
							
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_EXCH
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_EXCH")) {

								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ComboBoxList> exchList = preferences.getCommonCode_exch(totalYN);
								
								// Shows the picker first, then registers the listener. The reply
								// waits for the user's choice and goes to whatever
								// callBackFunction and taskId hold at that moment.
								PopUpCommonManager exchManager = new PopUpCommonManager(HybridActivity.this);
								exchManager.showDialog(1, exchList, totalYN);
								
								exchManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {

										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *  RESULT_CLASSIFY_INIT
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_CLASSIFY_INIT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								// registrationYn is passed on as sent, which may be null, while
								// totalYN is required. The first entry of the resulting list
								// becomes the reply.
								String registrationYn = paramHashMap.get("registrationYn");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ComboBoxList> classifyList = preferences.getCommonCode_classify(registrationYn, totalYN);

								if (classifyList != null && classifyList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList exchInit = classifyList.get(0);
									
									try {
										jsonObject.put("code", exchInit.getCode());
										jsonObject.put("name", exchInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
							
								} 
					
							} 
							
							/**
							 * =======================================================
							 * VIEW_POPUP_CLASSIFY
							 * =======================================================
							 */
							else if (viewCode.equals("VIEW_POPUP_CLASSIFY")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String registrationYn = paramHashMap.get("registrationYn");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ComboBoxList> classifyList = preferences.getCommonCode_classify(registrationYn, totalYN);
								
								// Same picker flow as the exchange popup, with dialog type 4 and
								// the classify list.
								PopUpCommonManager exchManager = new PopUpCommonManager(HybridActivity.this);
								exchManager.showDialog(4, classifyList, totalYN);
								
								exchManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {
										
										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
												
							} 
							
							/**
							 * =======================================================
							 * VIEW_RESULT_DEALDEVISION
							 * =======================================================
							 * 거래구분
							 */
							else if (viewCode.equals("VIEW_RESULT_DEALDEVISION_INIT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								// The reply is the first deal-division entry as [{code, name}], or
								// nothing when the list is empty.
								ArrayList<ComboBoxList> dealDevisionList = preferences.getCommonCode_dealDevision(totalYN);
								
								if (dealDevisionList != null && dealDevisionList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList exchInit = dealDevisionList.get(0);
									
									try {
										jsonObject.put("code", exchInit.getCode());
										jsonObject.put("name", exchInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * =======================================================
							 * VIEW_POPUP_DEALDEVISION
							 * =======================================================
							 *  거래구분
							 */
							else if (viewCode.equals("VIEW_POPUP_DEALDEVISION")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ComboBoxList> dealDevisionList = preferences.getCommonCode_dealDevision(totalYN);
								
								// Picker with dialog type 5. The selection replies to the callback
								// that is current when the user chooses.
								PopUpCommonManager dealDevisionManager = new PopUpCommonManager(HybridActivity.this);
								dealDevisionManager.showDialog(5, dealDevisionList, totalYN);
								
								dealDevisionManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {
										
										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
												
							} 
							
							/**
							 * =======================================================
							 * VIEW_RESULT_ACCOUNT
							 * =======================================================
							 *  계정
							 */
							else if (viewCode.equals("VIEW_RESULT_ACCOUNT_INIT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								// Account codes follow the same first-entry rule as the other INIT
								// requests.
								ArrayList<ComboBoxList> accountList = preferences.getCommonCode_acct(totalYN);
								
								if (accountList != null && accountList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList exchInit = accountList.get(0);
									
									try {
										jsonObject.put("code", exchInit.getCode());
										jsonObject.put("name", exchInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * =======================================================
							 * VIEW_POPUP_ACCOUNT
							 * =======================================================
							 *  계정
							 */
							else if (viewCode.equals("VIEW_POPUP_ACCOUNT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ComboBoxList> acctList = preferences.getCommonCode_acct(totalYN);
								
								// Account picker with dialog type 6. The variable name is reused
								// from the deal-division branch, but it holds a separate manager.
								PopUpCommonManager dealDevisionManager = new PopUpCommonManager(HybridActivity.this);
								dealDevisionManager.showDialog(6, acctList, totalYN);
								
								dealDevisionManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {
										
										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
												
							} 
							
							/**
							 * =======================================================
							 * VIEW_POPUP_CALENDAR_PERIOD
							 * =======================================================
							 *  기간별 달력
							 */
							else if (viewCode.equals("VIEW_POPUP_CALENDAR_PERIOD")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								// startDate and endDate from the page seed the dialog, and a
								// missing key passes null.
								String startDate = paramHashMap.get("startDate");
								String endDate = paramHashMap.get("endDate");
								
								CalendarManager calendarManager = new CalendarManager(HybridActivity.this, startDate, endDate);
								// Dialog mode 1 with a null second argument. The reply carries
								// both startDate and endDate in one object inside an array.
								calendarManager.showDateDialog(1, null);
								
								calendarManager.setOnCalendarListener(new OnCalendarListener() {
									
									@Override
									public void selectDate(CalendarDT date) {
										
										JSONArray calendarJSONArray = new JSONArray();
										JSONObject calendarJsonObject = new JSONObject();

										try {
											calendarJsonObject.put("startDate", date.getStartDate());
											calendarJsonObject.put("endDate", date.getEndDate());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										calendarJSONArray.put(calendarJsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + calendarJSONArray.toString() + ")");
									}
									
								});											
							} 
							
							/**
							 * =======================================================
							 * VIEW_POPUP_CALENDAR_DATE
							 * =======================================================
							 *  일자 달력
							 */
							else if (viewCode.equals("VIEW_POPUP_CALENDAR_DATE")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								// The single date seeds the dialog with a null end date. The
								// chosen day is read from getStartDate and sent under the key
								// date.
								String date = paramHashMap.get("date");
								
								CalendarManager calendarManager = new CalendarManager(HybridActivity.this, date, null);
								calendarManager.showDateDialog(2, "Date");
								
								calendarManager.setOnCalendarListener(new OnCalendarListener() {
									
									@Override
									public void selectDate(CalendarDT date) {
										
										JSONArray calendarJSONArray = new JSONArray();
										JSONObject calendarJsonObject = new JSONObject();

										try {
											calendarJsonObject.put("date", date.getStartDate());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										calendarJSONArray.put(calendarJsonObject);
										
										Log.i(TAG, "" + calendarJsonObject.toString());
										
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + calendarJSONArray.toString() + ")");
									}
									
								});											
							} 
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_WORKPLACE
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_WORKPLACE_INIT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String type = paramHashMap.get("type");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								// Workplace entries send divCd as code and divNm as name, so the
								// page gets the same {code, name} shape as the common-code lists.
								ArrayList<ICM_BASE01_2DT_res_workplace> workplaceList = preferences.getWorkplace(type, totalYN);
								
								if (workplaceList != null && workplaceList.size() > 0) {
									JSONArray jsonArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ICM_BASE01_2DT_res_workplace workplaceInit = workplaceList.get(0);
									
									try {
										jsonObject.put("code", workplaceInit.getDivCd());
										jsonObject.put("name", workplaceInit.getDivNm());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonArray.put(jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_WORKPLACE
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_WORKPLACE")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String type = paramHashMap.get("type");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ICM_BASE01_2DT_res_workplace> workplaceList = preferences.getWorkplace(type, totalYN);
								
								PopUpCommonManager workplaceManager = new PopUpCommonManager(HybridActivity.this);
								// Workplace picker, dialog type 2; the selection is sent as
								// [{code, name}].
								workplaceManager.showDialog(2, workplaceList, totalYN);
								
								workplaceManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {										
										JSONArray jsonArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonArray.put(jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_WAREHOUSE
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_WAREHOUSE_INIT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String type = paramHashMap.get("type");
								String workplace = paramHashMap.get("workplace");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								// Warehouses are looked up by type and workplace. The first one is
								// sent with baselocCd and baselocNm as code and name.
								ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList = preferences.getWarehouses(type, workplace, totalYN);
								
								if (warehouseList != null && warehouseList.size() > 0) {
									JSONArray jsonArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ICM_BASE01_2DT_res_warehouse warehouseInit = warehouseList.get(0);
									
									try {
										jsonObject.put("code", warehouseInit.getBaselocCd());
										jsonObject.put("name", warehouseInit.getBaselocNm());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonArray.put(jsonObject);
									
									Log.i(TAG, "RESPONSE : " + jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_WAREHOUSE
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_WAREHOUSE")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String type = paramHashMap.get("type");
								String workplace = paramHashMap.get("workplace");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ICM_BASE01_2DT_res_warehouse> warehouseList = preferences.getWarehouses(type, workplace, totalYN);
								
								PopUpCommonManager warehouseManager = new PopUpCommonManager(HybridActivity.this);
								
								// The warehouse picker also passes dialog type 2, the same number
								// as the workplace picker, but with a warehouse list.
								warehouseManager.showDialog(2, warehouseList, totalYN);
								
								warehouseManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {
										
										JSONArray jsonArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonArray.put(jsonObject);
										
										Log.i(TAG, "RESPONSE : " + jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_LOCATION
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_LOCATION_INIT")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String type = paramHashMap.get("type");
								String workplace = paramHashMap.get("workplace");
								String selectedWarehouseCode = paramHashMap.get("selectedWarehouseCode");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								// Locations are narrowed by type, workplace and
								// selectedWarehouseCode, and locCd and locNm become code and name.
								ArrayList<ICM_BASE01_2DT_res_plant> locationList = preferences.getLocation(type, workplace, selectedWarehouseCode, totalYN);
								
								
								if (locationList != null && locationList.size() > 0) {
									JSONArray jsonArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ICM_BASE01_2DT_res_plant locationInit = locationList.get(0);
									
									try {
										jsonObject.put("code", locationInit.getLocCd());
										jsonObject.put("name", locationInit.getLocNm());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonArray.put(jsonObject);
									
									Log.i(TAG, "RESPONSE : " + jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_LOCATION
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_LOCATION")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								paramHashMap = getHashMapFromString(params);
								
								String type = paramHashMap.get("type");
								String workplace = paramHashMap.get("workplace");
								String selectedWarehouseCode = paramHashMap.get("selectedWarehouseCode");
								boolean totalYN = paramHashMap.get("totalYN").equals("Y") ? true : false;
								
								ArrayList<ICM_BASE01_2DT_res_plant> locationList = preferences.getLocation(type, workplace, selectedWarehouseCode, totalYN);
								
								PopUpCommonManager locationManager = new PopUpCommonManager(HybridActivity.this);
								
								// Location picker, dialog type 3.
								locationManager.showDialog(3, locationList, totalYN);
								
								locationManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {
										
										JSONArray jsonArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonArray.put(jsonObject);
										
										Log.i(TAG, "RESPONSE : " + jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_WORKFG_INIT
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_WORKFG_INIT")) {
								
								// The WORKFG, WFFG, QCFG, BADYN and REWORKYN requests take no
								// parameters and never decode params. Their INIT replies send the
								// first entry, and their POPUP pickers pass false as the total
								// flag.
								ArrayList<ComboBoxList> workFgList = preferences.getCommonCode_workFg();
								
								if (workFgList != null && workFgList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList workFgInit = workFgList.get(0);
									
									try {
										jsonObject.put("code", workFgInit.getCode());
										jsonObject.put("name", workFgInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_WORKFG
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_WORKFG")) {
								
								ArrayList<ComboBoxList> workFgList = preferences.getCommonCode_workFg();
								
								PopUpCommonManager workFgManager = new PopUpCommonManager(HybridActivity.this);
								
								// Dialog type 7, with the selection logged and sent as [{code,
								// name}].
								workFgManager.showDialog(7, workFgList, false);
								
								workFgManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {

										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										
										Log.i(TAG, "RESPONSE : " + jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_WFFG_INIT
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_WFFG_INIT")) {
								
								// The first wfFg entry is logged and sent as [{code, name}], or
								// nothing is sent when the list is empty.
								ArrayList<ComboBoxList> wfFgList = preferences.getCommonCode_wfFg();
								
								if (wfFgList != null && wfFgList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList wfFgInit = wfFgList.get(0);
									
									try {
										jsonObject.put("code", wfFgInit.getCode());
										jsonObject.put("name", wfFgInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									
									Log.i(TAG, "RESPONSE : " + jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_WFFG
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_WFFG")) {
								
								ArrayList<ComboBoxList> wfFgList = preferences.getCommonCode_wfFg();
								
								PopUpCommonManager wfFgManager = new PopUpCommonManager(HybridActivity.this);
								
								// Dialog type 8.
								wfFgManager.showDialog(8, wfFgList, false);
								
								wfFgManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {

										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										
										Log.i(TAG, "RESPONSE : " + jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_QCFG_INIT
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_QCFG_INIT")) {
								
								// The first qcFg entry is sent under the same empty-list rule.
								ArrayList<ComboBoxList> qcFgList = preferences.getCommonCode_qcFg();
								
								if (qcFgList != null && qcFgList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList qcFgInit = qcFgList.get(0);
									
									try {
										jsonObject.put("code", qcFgInit.getCode());
										jsonObject.put("name", qcFgInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									
									Log.i(TAG, "RESPONSE : " + jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_QCFG
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_QCFG")) {
								
								ArrayList<ComboBoxList> qcFgList = preferences.getCommonCode_qcFg();
								
								PopUpCommonManager qcFgManager = new PopUpCommonManager(HybridActivity.this);
								
								// Dialog type 9.
								qcFgManager.showDialog(9, qcFgList, false);
								
								qcFgManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {

										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										
										Log.i(TAG, "RESPONSE : " + jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
								
							} 
							
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_BADYN
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_BADYN_INIT")) {
								
								// The first badYn entry is sent under the same empty-list rule.
								ArrayList<ComboBoxList> badYnList = preferences.getCommonCode_badYn();
								
								if (badYnList != null && badYnList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList badYnInit = badYnList.get(0);
									
									try {
										jsonObject.put("code", badYnInit.getCode());
										jsonObject.put("name", badYnInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									
									Log.i(TAG, "RESPONSE : " + jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_BADYN
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_BADYN")) {
								
								ArrayList<ComboBoxList> badYnList = preferences.getCommonCode_badYn();
								
								PopUpCommonManager badYnManager = new PopUpCommonManager(HybridActivity.this);
								
								// Dialog type 10.
								badYnManager.showDialog(10, badYnList, false);
								
								badYnManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {

										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										
										Log.i(TAG, "RESPONSE : " + jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_REWORKYN
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_REWORKYN_INIT")) {
								
								// The first reworkYn entry is sent under the same empty-list rule.
								ArrayList<ComboBoxList> reworkYnList = preferences.getCommonCode_reworkYn();
								
								if (reworkYnList != null && reworkYnList.size() > 0) {
									
									JSONArray jsonNArray = new JSONArray();
									JSONObject jsonObject = new JSONObject();

									ComboBoxList reworkYnInit = reworkYnList.get(0);
									
									try {
										jsonObject.put("code", reworkYnInit.getCode());
										jsonObject.put("name", reworkYnInit.getName());
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									jsonNArray.put(jsonObject);
									
									Log.i(TAG, "RESPONSE : " + jsonObject);
									webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
								} 
								
							} 
							
							/**
							 * ==========================================
							 *  VIEW_POPUP_REWORKYN
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_POPUP_REWORKYN")) {
								
								ArrayList<ComboBoxList> reworkYnList = preferences.getCommonCode_reworkYn();
								
								PopUpCommonManager reworkYnManager = new PopUpCommonManager(HybridActivity.this);
								
								// Dialog type 11, the highest number passed to PopUpCommonManager
								// here.
								reworkYnManager.showDialog(11, reworkYnList, false);
								
								reworkYnManager.setOnPopUpCommonListener(new OnPopUpCommonListener() {
									
									@Override
									public void selectData(PopUpCommonDT data) {

										JSONArray jsonNArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("code", data.getCode());
											jsonObject.put("name", data.getName());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonNArray.put(jsonObject);
										
										Log.i(TAG, "RESPONSE : " + jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonNArray.toString() + ")");
									}
								});
								
							} 
							
							/**
							 * ==========================================
							 *   VIEW_DIALOGUE_WAREHOUSE_IN_DETAIL_INFO
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_DIALOGUE_WAREHOUSE_IN_DETAIL_INFO")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								try {
									
									// params must be a JSON object with titleName, nextProcessName
									// and listDetailData. If any of them is missing, or params is
									// not JSON, the JSONException is caught below, so no dialog is
									// shown and no reply is sent.
									JSONObject paramJsonObject 		 = new JSONObject(params);
									
									String titleName        		 = paramJsonObject.getString("titleName");
									String nextProcessName		  	 = paramJsonObject.getString("nextProcessName");
									JSONArray  detailDataList        = paramJsonObject.getJSONArray("listDetailData");
									
									// detail information ...
									String sq, itemCd, itemNm, itemDc, dueDt, poQt, rcvQt, rcvQt1, unitchngNb, unitDc
										 ,rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg, lotFg, serialYn;
									
									ArrayList<C_BAR008DT_res> listDetailData = new ArrayList<C_BAR008DT_res>();
									
									// Each array element becomes one C_BAR008DT_res, in array
									// order.
									for (int cursor = 0, total = detailDataList.length(); cursor < total; cursor++) {
										
										JSONObject detailDataObject = (JSONObject) detailDataList.get(cursor);
										
										// JsonUtils.isJsonValue guards each read, so a missing
										// field becomes empty text instead of throwing.
										sq			   = JsonUtils.isJsonValue(detailDataObject, "sq")			  ? detailDataObject.getString("sq") 		   : "";
										itemCd		   = JsonUtils.isJsonValue(detailDataObject, "itemCd")		  ? detailDataObject.getString("itemCd") 	   : "";
										itemNm		   = JsonUtils.isJsonValue(detailDataObject, "itemNm")		  ? detailDataObject.getString("itemNm") 	   : "";
										itemDc		   = JsonUtils.isJsonValue(detailDataObject, "itemDc")		  ? detailDataObject.getString("itemDc") 	   : "";
										dueDt   	   = JsonUtils.isJsonValue(detailDataObject, "dueDt")		  ? detailDataObject.getString("dueDt")	 	   : "";
										poQt		   = JsonUtils.isJsonValue(detailDataObject, "poQt")		  ? detailDataObject.getString("poQt")		   : "";
										rcvQt		   = JsonUtils.isJsonValue(detailDataObject, "rcvQt")		  ? detailDataObject.getString("rcvQt") 	   : "";
										rcvQt1		   = JsonUtils.isJsonValue(detailDataObject, "rcvQt1")		  ? detailDataObject.getString("rcvQt1") 	   : "";
										unitchngNb	   = JsonUtils.isJsonValue(detailDataObject, "unitchngNb")	  ? detailDataObject.getString("unitchngNb")   : "";
										unitDc 		   = JsonUtils.isJsonValue(detailDataObject, "unitDc")        ? detailDataObject.getString("unitDc")       : "";
										rmQt		   = JsonUtils.isJsonValue(detailDataObject, "rmQt")          ? detailDataObject.getString("rmQt") 		   : "";
										mgmtCd		   = JsonUtils.isJsonValue(detailDataObject, "mgmtCd")        ? detailDataObject.getString("mgmtCd")       : "";
										mgmtNm		   = JsonUtils.isJsonValue(detailDataObject, "mgmtNm")        ? detailDataObject.getString("mgmtNm") 	   : "";
										pjtCd		   = JsonUtils.isJsonValue(detailDataObject, "pjtCd")      	  ? detailDataObject.getString("pjtCd") 	   : "";
										pjtNm		   = JsonUtils.isJsonValue(detailDataObject, "pjtNm")      	  ? detailDataObject.getString("pjtNm") 	   : "";
										valueFg		   = JsonUtils.isJsonValue(detailDataObject, "valueFg")       ? detailDataObject.getString("valueFg") 	   : "";
										lotFg		   = JsonUtils.isJsonValue(detailDataObject, "lotFg")         ? detailDataObject.getString("lotFg") 	   : "";
										serialYn	   = JsonUtils.isJsonValue(detailDataObject, "serialYn")      ? detailDataObject.getString("serialYn")     : "";
										
										listDetailData.add( 
													new C_BAR008DT_res(sq, itemCd, itemNm, itemDc, dueDt, poQt, rcvQt, rcvQt1,
																	 	unitchngNb, unitDc, rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm,
																	 	valueFg, lotFg, serialYn));
									}
									
									DetailInfoManager detailInfoManager = new DetailInfoManager(HybridActivity.this);
									
									// The dialog shows the title, the next-process label and the
									// rows. The listener is registered after the dialog is shown.
									detailInfoManager.showDetailInfoWarehouseIn(titleName, nextProcessName, listDetailData);
									
									detailInfoManager.setOnDetailInfoListener(new OnDetailInfoListener() {
										

										// The single-argument selection reports only which button
										// was pressed, as [{clickButtonType}]. The two-argument
										// form is left empty for this dialog.
										@Override
										public void selectData(DetailInfoDT data) {
											
											JSONArray jsonArray = new JSONArray();
											JSONObject jsonObject = new JSONObject();

											try {
												jsonObject.put("clickButtonType", data.getClickButtonType());
												
											} catch (JSONException e) {
												e.printStackTrace();
											}
											
											jsonArray.put(jsonObject);
											webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
										}

										@Override
										public void selectData(DetailInfoDT data,
												Object detailInfo) {
											
										}
										
									});
									
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}  
							
							/**
							 * ==========================================
							 *   VIEW_DIALOGUE_WAREHOUSE_OUT_DETAIL_INFO
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_DIALOGUE_WAREHOUSE_OUT_DETAIL_INFO")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								try {
									
									// Same layout as the detail dialog above, but rows are built
									// as C_BAR009DT_res, with soQt, isuQt and isuQt1 in place of
									// poQt, rcvQt and rcvQt1, and with no lotFg or serialYn.
									JSONObject paramJsonObject 		 = new JSONObject(params);
									
									String titleName        		 = paramJsonObject.getString("titleName");
									String nextProcessName		  	 = paramJsonObject.getString("nextProcessName");
									JSONArray  detailDataList        = paramJsonObject.getJSONArray("listDetailData");
									
									// detail information ...
									String sq, itemCd, itemNm, itemDc, dueDt, soQt, isuQt, isuQt1,
										    unitchngNb, unitDc, rmQt, mgmtCd, mgmtNm, pjtCd, pjtNm, valueFg;
									
									ArrayList<C_BAR009DT_res> listDetailData = new ArrayList<C_BAR009DT_res>();
									
									for (int cursor = 0, total = detailDataList.length(); cursor < total; cursor++) {
										
										JSONObject detailDataObject = (JSONObject) detailDataList.get(cursor);
										
										sq		    	  = JsonUtils.isJsonValue(detailDataObject, "sq")		     ? detailDataObject.getString("sq")		      : "";
										itemCd 			  = JsonUtils.isJsonValue(detailDataObject, "itemCd")		 ? detailDataObject.getString("itemCd")       : "";
										itemNm 			  = JsonUtils.isJsonValue(detailDataObject, "itemNm")		 ? detailDataObject.getString("itemNm") 	  : "";
										itemDc 			  = JsonUtils.isJsonValue(detailDataObject, "itemDc")		 ? detailDataObject.getString("itemDc") 	  : "";
										dueDt 			  = JsonUtils.isJsonValue(detailDataObject, "dueDt")		 ? detailDataObject.getString("dueDt")		  : "";
										soQt 			  = JsonUtils.isJsonValue(detailDataObject, "soQt") 		 ? detailDataObject.getString("soQt") 		  : "";
										isuQt 		      = JsonUtils.isJsonValue(detailDataObject, "isuQt")		 ? detailDataObject.getString("isuQt")		  : "";
										isuQt1 			  = JsonUtils.isJsonValue(detailDataObject, "isuQt1") 		 ? detailDataObject.getString("isuQt1")	      : "";
										unitchngNb    	  = JsonUtils.isJsonValue(detailDataObject, "unitchngNb")    ? detailDataObject.getString("unitchngNb")	  : "";
										unitDc 			  = JsonUtils.isJsonValue(detailDataObject, "unitDc") 		 ? detailDataObject.getString("unitDc")       : "";
										rmQt 			  = JsonUtils.isJsonValue(detailDataObject, "rmQt")       	 ? detailDataObject.getString("rmQt") 		  : "";
										mgmtCd 		      = JsonUtils.isJsonValue(detailDataObject, "mgmtCd") 		 ? detailDataObject.getString("mgmtCd")	      : "";
										mgmtNm    	  	  = JsonUtils.isJsonValue(detailDataObject, "mgmtNm")		 ? detailDataObject.getString("mgmtNm") 	  : "";
										pjtCd 			  = JsonUtils.isJsonValue(detailDataObject, "pjtCd")		 ? detailDataObject.getString("pjtCd") 		  : "";
										pjtNm 			  = JsonUtils.isJsonValue(detailDataObject, "pjtNm")		 ? detailDataObject.getString("pjtNm")	 	  : "";
										valueFg 	 	  = JsonUtils.isJsonValue(detailDataObject, "valueFg")		 ? detailDataObject.getString("valueFg") 	  : "";
										
										listDetailData.add( 
													new C_BAR009DT_res(sq		 , itemCd,   itemNm,   itemDc ,  dueDt , soQt , isuQt,
																	   isuQt1    , unitchngNb, unitDc, 	rmQt ,  mgmtCd , mgmtNm,
																	   pjtCd 	 , pjtNm   , valueFg));
									}
									
									DetailInfoManager detailInfoManager = new DetailInfoManager(HybridActivity.this);
									
									detailInfoManager.showDetailInfoWarehouseOut(titleName, nextProcessName, listDetailData);
									
									detailInfoManager.setOnDetailInfoListener(new OnDetailInfoListener() {
										

										// Replies with the pressed button only.
										@Override
										public void selectData(DetailInfoDT data) {
											
											JSONArray jsonArray = new JSONArray();
											JSONObject jsonObject = new JSONObject();

											try {
												jsonObject.put("clickButtonType", data.getClickButtonType());
												
											} catch (JSONException e) {
												e.printStackTrace();
											}
											
											jsonArray.put(jsonObject);
											webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
										}

										@Override
										public void selectData(DetailInfoDT data,
												Object detailInfo) {
											
										}
										
									});
									
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}
							
							/**
							 * ==========================================
							 *   VIEW_DIALOGUE_WAREHOUSE_IN_RETURN_DETAIL_INFO
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_DIALOGUE_WAREHOUSE_IN_RETURN_DETAIL_INFO")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								try {
									
									// Rows carry eight fields led by rcvSq, with lotNb and the two
									// quantities poQtDsp and poQt.
									JSONObject paramJsonObject 		 = new JSONObject(params);
									
									String titleName        		 = paramJsonObject.getString("titleName");
									String nextProcessName		  	 = paramJsonObject.getString("nextProcessName");
									JSONArray  detailDataList        = paramJsonObject.getJSONArray("listDetailData");
									
									// detail information ...
									String rcvSq, itemCd, itemNm, itemDc, lotNb, unitDc, poQtDsp, poQt;
									
									ArrayList<C_BAR080DT_res> listDetailData = new ArrayList<C_BAR080DT_res>();
									
									for (int cursor = 0, total = detailDataList.length(); cursor < total; cursor++) {
										
										JSONObject detailDataObject = (JSONObject) detailDataList.get(cursor);
										
										rcvSq	    = JsonUtils.isJsonValue(detailDataObject, "rcvSq") 	  ? detailDataObject.getString("rcvSq")	  	   : "";
										itemCd	    = JsonUtils.isJsonValue(detailDataObject, "itemCd")	  ? detailDataObject.getString("itemCd")	   : "";
										itemNm	    = JsonUtils.isJsonValue(detailDataObject, "itemNm")	  ? detailDataObject.getString("itemNm")	   : "";
										itemDc	    = JsonUtils.isJsonValue(detailDataObject, "itemDc")	  ? detailDataObject.getString("itemDc")	   : "";
										lotNb	    = JsonUtils.isJsonValue(detailDataObject, "lotNb")	  ? detailDataObject.getString("lotNb")	   	   : "";
										unitDc	    = JsonUtils.isJsonValue(detailDataObject, "unitDc")	  ? detailDataObject.getString("unitDc")	   : "";
										poQtDsp	    = JsonUtils.isJsonValue(detailDataObject, "poQtDsp")  ? detailDataObject.getString("poQtDsp")	   : "";
										poQt	    = JsonUtils.isJsonValue(detailDataObject, "poQt")	  ? detailDataObject.getString("poQt")	  	   : "";
										
										listDetailData.add( 
												new C_BAR080DT_res(rcvSq, itemCd, itemNm, itemDc, lotNb, unitDc, poQtDsp, poQt));
									}
									
									DetailInfoManager detailInfoManager = new DetailInfoManager(HybridActivity.this);
									
									detailInfoManager.showDetailInfoWarehouseIn_Return(titleName, nextProcessName, listDetailData);
									
									detailInfoManager.setOnDetailInfoListener(new OnDetailInfoListener() {
										

										// Replies with the pressed button only, as
										// [{clickButtonType}].
										@Override
										public void selectData(DetailInfoDT data) {
											
											JSONArray jsonArray = new JSONArray();
											JSONObject jsonObject = new JSONObject();

											try {
												jsonObject.put("clickButtonType", data.getClickButtonType());
												
											} catch (JSONException e) {
												e.printStackTrace();
											}
											
											jsonArray.put(jsonObject);
											webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
										}

										@Override
										public void selectData(DetailInfoDT data,
												Object detailInfo) {
											
										}
										
									});
									
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}  
							
							/**
							 * ==========================================
							 *   VIEW_DIALOGUE_WAREHOUSE_OUT_RETURN_DETAIL_INFO
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_DIALOGUE_WAREHOUSE_OUT_RETURN_DETAIL_INFO")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								try {
									
									// Rows carry eight fields led by isuSq, with soQtDsp and soQt
									// in place of the purchase quantities.
									JSONObject paramJsonObject 		 = new JSONObject(params);
									
									String titleName        		 = paramJsonObject.getString("titleName");
									String nextProcessName		  	 = paramJsonObject.getString("nextProcessName");
									JSONArray  detailDataList        = paramJsonObject.getJSONArray("listDetailData");
									
									// detail information ...
									String isuSq, itemCd, itemNm, itemDc, lotNb, unitDc, soQtDsp, soQt;
									
									ArrayList<C_BAR082DT_res> listDetailData = new ArrayList<C_BAR082DT_res>();
									
									for (int cursor = 0, total = detailDataList.length(); cursor < total; cursor++) {
										
										JSONObject detailDataObject = (JSONObject) detailDataList.get(cursor);
										
										isuSq	   = JsonUtils.isJsonValue(detailDataObject, "isuSq")	   ? detailDataObject.getString("isuSq") 	  : "";
										itemCd	   = JsonUtils.isJsonValue(detailDataObject, "itemCd")     ? detailDataObject.getString("itemCd")     : "";
										itemNm	   = JsonUtils.isJsonValue(detailDataObject, "itemNm")     ? detailDataObject.getString("itemNm")     : "";
										itemDc	   = JsonUtils.isJsonValue(detailDataObject, "itemDc")     ? detailDataObject.getString("itemDc")     : "";
										lotNb	   = JsonUtils.isJsonValue(detailDataObject, "lotNb")      ? detailDataObject.getString("lotNb")      : "";
										unitDc	   = JsonUtils.isJsonValue(detailDataObject, "unitDc")     ? detailDataObject.getString("unitDc")     : "";
										soQtDsp	   = JsonUtils.isJsonValue(detailDataObject, "soQtDsp")    ? detailDataObject.getString("soQtDsp")    : "";
										soQt	   = JsonUtils.isJsonValue(detailDataObject, "soQt")       ? detailDataObject.getString("soQt")       : "";
										
										listDetailData.add( 
												new C_BAR082DT_res(isuSq, itemCd, itemNm, itemDc, lotNb, unitDc, soQtDsp, soQt));
									}
									
									DetailInfoManager detailInfoManager = new DetailInfoManager(HybridActivity.this);
									
									detailInfoManager.showDetailInfoWarehouseOut_return(titleName, nextProcessName, listDetailData);
									
									detailInfoManager.setOnDetailInfoListener(new OnDetailInfoListener() {
										

										// Replies with the pressed button only.
										@Override
										public void selectData(DetailInfoDT data) {
											
											JSONArray jsonArray = new JSONArray();
											JSONObject jsonObject = new JSONObject();

											try {
												jsonObject.put("clickButtonType", data.getClickButtonType());
												
											} catch (JSONException e) {
												e.printStackTrace();
											}
											
											jsonArray.put(jsonObject);
											webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
										}

										@Override
										public void selectData(DetailInfoDT data,
												Object detailInfo) {
											
										}
										
									});
									
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}  
							
							/**
							 * ==========================================
							 *  VIEW_DIALOGUE_WORKNB_EXISTENCE
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_DIALOGUE_WORKNB_EXISTENCE")) {
								
								// Registers the listener before showing the alert. When the user
								// starts, the reply carries the manager's fg value read at that
								// moment. Params are not read.
								final WorkNbManager workNbManager = new WorkNbManager(HybridActivity.this);
								
								workNbManager.setOnWorkNbManager(new OnWorkNbListener() {
									
									@Override
									public void onStartWorkNb() {
										
										JSONArray jsonArray = new JSONArray();
										JSONObject jsonObject = new JSONObject();

										try {
											jsonObject.put("fg", workNbManager.getFg());
										} catch (JSONException e) {
											e.printStackTrace();
										}
										
										jsonArray.put(jsonObject);
										webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
									}
								});
								
								workNbManager.showWorkNbAlert();
								
							}
							
							/**
							 * ==========================================
							 *  VIEW_RESULT_SESSIONDATA
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_SESSIONDATA")) {
								
								JSONArray jsonArray = new JSONArray();
								JSONObject jsonObject = new JSONObject();

								// Reads NetworkCheck.sessionData again into a local that hides the
								// field, and sends ten session values in one object. No params are
								// read.
								SessionData sessionData = NetworkCheck.sessionData;
								try {
									jsonObject.put("companyId", sessionData.getCompanyId());
									jsonObject.put("coCd", sessionData.getCoCd());
									jsonObject.put("divCd", sessionData.getDivCd());
									jsonObject.put("deptCd", sessionData.getDeptCd());
									jsonObject.put("empCd", sessionData.getEmpCd());
									jsonObject.put("barcodeUseQty", sessionData.getBarcodeUseQty());
									jsonObject.put("itemSerialYn", sessionData.getItemSerialYn());
									jsonObject.put("barPlusSysCfgIn", sessionData.getBarPlusSysCfgIn());
									jsonObject.put("barPlusSysCfgOut", sessionData.getBarPlusSysCfgOut());
									jsonObject.put("decimalQty", sessionData.getDecimalQty());
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
								jsonArray.put(jsonObject);
								webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
								
							}
							
							/**
							 * ==========================================
							 *  VIEW_DIALOGUE_MESSAGE(팝업창 띄우기용)
							 * ==========================================
							 * 
							 * @param params  	: msg
							 */
							if (viewCode.equals("VIEW_DIALOGUE_MESSAGE")) { 
								
								// A second chain of view-code tests starts here and runs after the
								// first whatever its outcome. None of the codes overlap, so
								// paramHashMap is still null when this branch runs.
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								
								// Without both braces the map stays null, an alert is shown, and
								// false is returned so the WebView loads the URL itself. Otherwise
								// the msg value is shown in an alert, and no reply is sent.
								if(params.contains("{") && params.contains("}")) {
									paramHashMap = getHashMapFromString(params);
								}
								 
								if (paramHashMap == null) {
									CommonDialog.showSimpleAlertDialog(HybridActivity.this, "파라메타가 없습니다.");
									return false;
								}
															
								String msg = paramHashMap.get("msg");
								CommonDialog.showSimpleAlertDialog(HybridActivity.this, msg);
								
							} 
							
							/**
							 * ==========================================
							 *   VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO")) {
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								try {
									
									// Rows carry only serialCd and barQt, with the same
									// missing-key handling as the other detail dialogs.
									JSONObject paramJsonObject 		 = new JSONObject(params);
									
									String titleName        		 = paramJsonObject.getString("titleName");
									String nextProcessName		  	 = paramJsonObject.getString("nextProcessName");
									JSONArray  detailDataList        = paramJsonObject.getJSONArray("listDetailData");
									
									// detail information ...
									String serialCd, barQt;
									
									ArrayList<P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res> listDetailData = new ArrayList<P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res>();
									
									for (int cursor = 0, total = detailDataList.length(); cursor < total; cursor++) {
										
										JSONObject detailDataObject = (JSONObject) detailDataList.get(cursor);
										
										serialCd = JsonUtils.isJsonValue(detailDataObject, "serialCd") ?  detailDataObject.getString("serialCd")  : "";
										barQt    = JsonUtils.isJsonValue(detailDataObject, "barQt")    ?  detailDataObject.getString("barQt") 	  : "";
										
										listDetailData.add( 
													new P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res(serialCd, barQt));
									}
									
									DetailInfoManager detailInfoManager = new DetailInfoManager(HybridActivity.this);
									
									detailInfoManager.showDetailInfoStockInspectionSerial(titleName, nextProcessName, listDetailData);
									
									detailInfoManager.setOnDetailInfoListener(new OnDetailInfoListener() {
										

										// Only the two-argument selection answers in this dialog;
										// the single-argument form sends nothing.
										@Override
										public void selectData(DetailInfoDT data) {
											
										}

										@Override
										public void selectData(DetailInfoDT data,
												Object detailInfo) {
											
											// The clicked row is cast back to
											// P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res and sent as
											// [{clickButtonType, clickedDetailInfo: {serialCd,
											// barQt}}].
											JSONArray jsonArray = new JSONArray();
											JSONObject jsonObject = new JSONObject();

											try {
												JSONObject detailInfoJsonArray = new JSONObject();
												
												String serialCd, barQt;
												
												serialCd = ((P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res) detailInfo).getSerialCd();
												barQt    = ((P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res) detailInfo).getBarQt();
												
												detailInfoJsonArray.put("serialCd", serialCd);
												detailInfoJsonArray.put("barQt", barQt);
												
												jsonObject.put("clickButtonType", data.getClickButtonType());
												jsonObject.put("clickedDetailInfo", detailInfoJsonArray);
												
											} catch (JSONException e) {
												e.printStackTrace();
											}
											
											jsonArray.put(jsonObject);
											webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
											
										}
										
									});
									
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
							}
							
							/**
							 * ==========================================
							 *  RESULT_PROGRESSBAR_STATUS
							 * ==========================================
							 */
							else if (viewCode.equals("VIEW_RESULT_PROGRESSBAR_STATUS")) {
								
								// Reports whether the shared progress bar is showing, as [{status:
								// true or false}], without changing it.
								JSONArray jsonArray = new JSONArray();
								JSONObject jsonObject = new JSONObject();

								try {
									jsonObject.put("status", CommonDialog.isProgressBarShowing());
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
								jsonArray.put(jsonObject);
								webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
							} 
							
							/**
							 * ==========================================
							 *  VIEW_DIALOGUE_PROGRESSBAR
							 * ==========================================
							 * 
							 * @param params  	: requestChangeStatus, message
							 */
							else if (viewCode.equals("VIEW_DIALOGUE_PROGRESSBAR")) { 
								
								try {
									params = URLDecoder.decode(params, "UTF-8");
									Log.i(TAG, "PARAM : " + params);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								
								
								// Parsed by hand: braces and quotes are removed, the pairs are
								// split at commas, and each pair is split at its colon. So
								// {"requestChangeStatus":"0","message":"Loading"} becomes
								// requestChangeStatus=0 and message=Loading. Keys and values must
								// not contain commas, colons, braces or quotes.
								if(params.contains("{") && params.contains("}")) {
									params = params.replace("{", "").replace("}", "").replace("\"", "");
									String[] paramSplit = params.split(",");
									
									paramHashMap = new HashMap<String, String>();
									
									for (int cursor = 0, total = paramSplit.length; cursor < total; cursor++) {
										
										String[] paramGroup = paramSplit[cursor].split(":");
										
										String paramKey = paramGroup[0];
										String paramValue = paramGroup[1];
										
										paramHashMap.put(paramKey, paramValue);
										
									}
								}
								 
								// Brace-less params leave the map null, show the missing-parameter
								// alert, and return false without replying.
								if (paramHashMap == null) {
									CommonDialog.showSimpleAlertDialog(HybridActivity.this, "파라메타가 없습니다.");
									return false;
								}
								
								String requestChangeStatus = paramHashMap.get("requestChangeStatus");
								String message = paramHashMap.get("message");
								
								// A value of 0 replaces any showing progress bar with one that
								// carries the message, and 1 removes it. Any other value leaves it
								// as it is. requestChangeStatus must be present.
								if (requestChangeStatus.equals("0")) {
									
									if (CommonDialog.isProgressBarShowing()) {
										CommonDialog.removeProgressBar();
									}
									
									CommonDialog.showProgressBar(HybridActivity.this, message);
									
								} else if (requestChangeStatus.equals("1")) {
									CommonDialog.removeProgressBar();
									
								}
								
								// Whatever was requested, the reply reports the resulting state as
								// [{status}].
								JSONArray jsonArray = new JSONArray();
								JSONObject jsonObject = new JSONObject();

								try {
									jsonObject.put("status", CommonDialog.isProgressBarShowing());
								} catch (JSONException e) {
									e.printStackTrace();
								}

								jsonArray.put(jsonObject);
								webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + jsonArray.toString() + ")");
							} 
						} 

						// Every request that passed the length check is consumed here, whether or
						// not a branch matched. The only exceptions are the early false returns
						// above.
						return_value = true;
						
					}
				} else {
					// URLs without the header keep the default WebViewClient behaviour.
					return_value = super.shouldOverrideUrlLoading(view, url);
				}
				
				return return_value;
			}

			private void putPreference(String key, String value) {
				// Called only for KEYVAL SET. Key and value are stored as given.
				hybrid_SharedData.setHybridKeyval(key, value);
			}

			private JSONObject getPreference(String key) {
				// Builds {key: value} from the stored value. If the store returns null for the
				// key, JSONObject.put drops the key and the page receives {}.
				JSONObject json = new JSONObject(); 
				String value = hybrid_SharedData.getValueFromHashMap(key);
				
				try {
					json.put(key, value);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				return json;
			}
			
		});
	}

	/**
	 * 웹 파라메타(URL 인코딩된 JSON)를 key/value 목록으로 (검색 화면에 String extra 로 전달).
	 */
	private ArrayList<ParamDT> getParamArrayList(String params) {
		// Decodes params itself, so callers must pass the still-encoded text. For example,
		// %7B%22itemCd%22%3A%22A1%22%7D becomes {"itemCd":"A1"} and yields one ParamDT(itemCd,
		// A1).
		ArrayList<ParamDT> paramArrayList = new ArrayList<ParamDT>();
		try {
			params = URLDecoder.decode(params, "UTF-8");
			// Text without both braces gives an empty list, never null.
			if (params.contains("{") && params.contains("}")) {
				JSONObject jsonObj = new JSONObject(params);
				Iterator<?> keys = jsonObj.keys();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					// getString turns values that are not strings into text, so a number or nested
					// object arrives in its JSON form.
					paramArrayList.add(new ParamDT(key, jsonObj.getString(key)));
				}
			}
		} catch (UnsupportedEncodingException e) {
			// On either error the pairs read so far are kept and returned.
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return paramArrayList;
	}

	/**
	 * Parses already-decoded JSON text into a String map. Unlike getParamArrayList it does not
	 * URL-decode. On a JSONException it returns the pairs collected so far, so the result is never
	 * null.
	 */
	private HashMap<String, String> getHashMapFromString(String params) {
		HashMap<String, String> paramsHashMap = new HashMap<String, String>();
		try {
			JSONObject jsonObj = new JSONObject(params);

			Iterator<?> keys = jsonObj.keys();

			while (keys.hasNext()) {
				String key = (String) keys.next();
				paramsHashMap.put(key, jsonObj.getString(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return paramsHashMap;
	}
	
	/**
	 * Answers the page after a search screen started from a VIEW request returns.
	 */
	@Override
	public void onActivityResult(final int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A null data Intent sends nothing, so the page's request stays open. resultCode is not
		// checked, so any returned Intent produces a reply.
		if (data != null) {
			
			// Starts empty, so a request code not listed below replies with {}.
			JSONObject searchJSONObject = new JSONObject();

			switch (requestCode) {
				// Each case casts the selectedItem extra to the type its search screen returns. It
				// then passes that object, with the same request code, to
				// VIEW_PARAMETER_NAME.getMatchingParam, and the resulting JSON becomes the reply.
				case 3: {
					ICM_BASE06DT_res selectedManagement = (ICM_BASE06DT_res) data.getExtras().get("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(3, selectedManagement);
					
					break;
				}
				case 4: {
					ICM_BASE04DT_res selectedProject = (ICM_BASE04DT_res) data.getExtras().get("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(4, selectedProject);
					
					break;
				}
				// Codes 3, 4, 8 and 14 read the extra through getExtras().get, and the others
				// through getSerializableExtra; both look up the same key.
				case 5: {
					ICM_BASE03DT_res selectedItem = (ICM_BASE03DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(5, selectedItem);
					
					break;
				}
				case 6: {
					ICM_BASE02DT_res selectedCustomer = (ICM_BASE02DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(6, selectedCustomer);
					
					break;
				}
				case 7: {
					ICM_BASE05DT_res selectedLot = (ICM_BASE05DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(7, selectedLot);
					
					break;
				}
				case 8: {
					C_BAR071DT_res selectedWorkSerial = (C_BAR071DT_res) data.getExtras().get("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(8, selectedWorkSerial);
					
					break;
				}
				case 9: {
					C_BAR006DT_res selectedWarehouseInImportOrderNumber = (C_BAR006DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(9, selectedWarehouseInImportOrderNumber);
					
					break;
				}
				case 10: {
					C_BAR007DT_res selectedWarehouseoutExportOrderNumber = (C_BAR007DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(10, selectedWarehouseoutExportOrderNumber);
					
					break;
				}
				case 11: {
					ICM_BASE08DT_res selectedPersonInCharge = (ICM_BASE08DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(11, selectedPersonInCharge);
					
					break;
				}
				case 12: {
					ICM_BASE09DT_res selectedDeleveryCustom = (ICM_BASE09DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(12, selectedDeleveryCustom);
					
					break;
				}
				case 13: {
					P_MAT_OUT_WO_SELECT_DT_res selectedWarehouseOutRequest = (P_MAT_OUT_WO_SELECT_DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(13, selectedWarehouseOutRequest);
					
					break;
				}
				case 14: {
					ICM_BASE10DT_res selectedBadCode = (ICM_BASE10DT_res) data.getExtras().get("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(14, selectedBadCode);
					
					break;
				}
				case 15: {
					ICM_BASE12DT_res selectedEmployee = (ICM_BASE12DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(15, selectedEmployee);
					
					break;
				}
				case 16: {
					ICM_BASE11DT_res selectedDepartment = (ICM_BASE11DT_res) data.getSerializableExtra("selectedItem");
					searchJSONObject = VIEW_PARAMETER_NAME.getMatchingParam(16, selectedDepartment);
					
					break;
				}
			}
			
			// The reply goes to the callback and taskId current now. These belong to the last
			// request made from the page, which is not necessarily the one that opened this
			// search.
			responsePrint("END", "", callBackFunction, "");
			webView.loadUrl("javascript:"+callBackFunction+"('" + taskId + "', " + searchJSONObject.toString() + ")");
		}
	}
	
	/**
	 * Agent Server 전송 메소드.
	 * - 전송은 비동기로 처리되고, 결과는 OnAutoCycleResultListener 로 전달된다.
	 * 
	 * @param _displayView
	 * @param _message
	 * @param _funtionCd
	 * @param _parameters
	 */
	private void callRequestToAgent(View _displayView, String _message
									, String _funtionCd, JSONObject _parameters) {
		// Thin wrapper so the INFINITY and M002 branches share one call into
		// RequestAsynchronismHybrid.
		requestAsynchronismHybrid.requestTask(_displayView, _message, _funtionCd, _parameters);
	}			

	/**
	 * Passes scanned barcode data to the web page.
	 * 
	 * @param viewCode
	 * @param resultData
	 */
	private void requestCallback_ScanValue(String viewCode, String resultData) {
		
		// Scans always go to the page function RESERVED_SCANVALUE, not to the callback sent with
		// VIEW_REQUEST_SCAN_USE. The reply uses the current taskId field and a body of {scanData:
		// resultData}.
		JSONObject object = new JSONObject();
		final String callBackFunction_scanvalue = "RESERVED_SCANVALUE";
		
		try {
			object.put("scanData", resultData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		Log.i("barcode", "SCANNER : " + resultData);
		
		// viewCode appears only in the title slot of the log; it does not reach the page.
		responsePrint(viewCode, "", callBackFunction_scanvalue, "");
		webView.loadUrl("javascript:"+callBackFunction_scanvalue+"('" + taskId + "', " + object.toString() + ")");
	}

	@Override
	protected void onStart() {
		// Registers this activity as the current context and starts the broadcast receiver before
		// super.onStart. onStop stops the receiver, so it runs only while the screen is started.
		setCurrentContext(this);
		startBroadcastForMQTT();
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		
		// Notifies the page with {action: restart} through the reserved callback, for example when
		// a search screen or a stacked HybridActivity closes and this screen returns.
		JSONObject jsonObject = new JSONObject();
		String callBackFunction_activity = "RESERVED_ACTIVITY";
		String taskId = "reserved_id"; // 웹 요청의 taskId(검색 화면 결과 대기 중) 는 그대로 둔다.
		
		try {
			jsonObject.put("action", "restart");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		responsePrint("END", "", callBackFunction_activity, "");
		webView.loadUrl("javascript:"+callBackFunction_activity+"('" + taskId + "', " + jsonObject.toString() + ")");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Sends {action: end} on every pause, including when this screen starts a search screen or
		// another HybridActivity.
		JSONObject jsonObject = new JSONObject();
		String callBackFunction_activity = "RESERVED_ACTIVITY";
		String taskId = "reserved_id"; // 웹 요청의 taskId(검색 화면 결과 대기 중) 는 그대로 둔다.
		
		try {
			jsonObject.put("action", "end");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		responsePrint("END", "", callBackFunction_activity, "");
		webView.loadUrl("javascript:"+callBackFunction_activity+"('" + taskId + "', " + jsonObject.toString() + ")");
		Log.i("test", "===========================############## onPause ");
	}
	
	/**
	 * Both helpers delegate to RequestAsynchronismHybrid and are called only from onStart and
	 * onStop.
	 */
	private void startBroadcastForMQTT() {
		requestAsynchronismHybrid.broadcastReceiverStart();
	}
	
	private void stopBroadcastForMQTT() {
		requestAsynchronismHybrid.broadcastReceiverStop();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Stopped after super.onStop, the counterpart of the start in onStart.
		stopBroadcastForMQTT();	
		Log.i("test", "===========================############## onStop");
	}
	
	@Override
	protected void onDestroy() {
		// No extra cleanup is done here, because the receiver was already stopped in onStop.
		super.onDestroy();
	}


}
