/*
 * Drives the handheld login screen: it checks the typed credentials, asks the server for its
 * protocol list and MQTT settings over HTTP, connects MQTT, logs in with an asynchronous MQTT
 * request, then fetches and caches code lists before opening MainActivity. Control moves as a
 * chain of callbacks: a tap leads to requestLogin and requestProtocolList, then
 * onDataResponseSuccess runs once for the protocol check and once for the MQTT detail, then the
 * MQTT connect callback, the login listener, the ICM_BASE00 task, the ICM_BASE01_2 task and
 * finally a delayed start of MainActivity. All steps share login_cpb_btn's progress, the
 * touch-blocking overlay, preferences and sessionData. Both asynchronous requesters get MQTT
 * results only between onResume and onPause, when their receivers are registered.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ixriren.android.common.http.HttpConnection;
import com.ixriren.android.common.http.ProgressInfo;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.ixriren.barcode.icubebarcode_pda.CommonFrameActivityStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.activity.main.MainActivity;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.OnAutoCycleResultListener;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismLogin;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.RequestAsynchronismTask;
import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.function.device.DeviceManager;
import kr.ixriren.barcode.icubebarcode_pda.function.network.NetworkMonitor;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.GetIcubeMobileProtocolCheckReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.GetIcubeMobileProtocolCheckResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MqttDetailReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MqttDetailResMessage;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.MqttManager;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.OnMqttConnect;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CheckNetwork;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.common.TextViewUtils;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;
import kr.ixriren.barcode.icubebarcode_pda.util.json.MakeJSONType;
import kr.ixriren.barcode.icubebarcode_pda.view.ClearEditTextView;
import kr.ixriren.barcode.icubebarcode_pda.view.progressbutton.CircularProgressButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen that also handles clicks for the login, save-info and auto-login controls. The
 * superclass supplies requestData and the onData* HTTP callbacks that the MQTT-detail step relies
 * on.
 */
public class LoginActivity extends CommonFrameActivityStructor implements View.OnClickListener {

    private static final String TAG = "commonCode";

    /**
     * Full-screen overlay with an empty click listener, so it swallows taps. It is made VISIBLE
     * when a login starts and set back to GONE on each failure path, which keeps the form from
     * being edited mid-request.
     */
    private View login_canttouch_view;
    private ClearEditTextView login_companyId_edit;
    private ClearEditTextView login_companyCd_edit;
    private ClearEditTextView login_userId_edit;
    private ClearEditTextView login_pw_edit;

    private Button login_login_btn;

    private TextView login_autoLoginOnlyText_textView;
    private TextView login_saveInfoOnlyText_textView;
    private Button login_saveInfo_btn;
    private Button login_autoLogin_btn;


    /**
     * Progress button used as the login status display. The code sets 10 when a login starts, 100
     * when the last code list arrives, -1 on any failure, and 0 to return to idle (after the
     * failure alert's OK button or after MainActivity is launched).
     */
    private CircularProgressButton login_cpb_btn;
    /**
     * Created only when the workplace list arrives, and used to post mRunnable one second later.
     */
    private Handler mHandler;
    private Runnable mRunnable;

    /**
     * Static reference to the instance most recently created, set at the start of initSetting.
     */
    public static Activity loginActivity;

    private SettingSharedPreferences preferences;
    private InputMethodManager inputMethodManager;

    private NetworkCheck networkCheck = null;
    private SessionData sessionData = null;

    /**
     * Working state of the two checkboxes, loaded from preferences in initUI and written back only
     * after a successful MQTT login. The click handlers keep auto-login from being on while
     * save-info is off.
     */
    private boolean checkSaveInfo = false;
    private boolean checkAutoLogin = false;

    private TextView login_version_textView;

    /**
     * Registered for connectivity broadcasts only after the MQTT login succeeds, so it stays null
     * until then.
     */
    private NetworkMonitor networkMonitor = null;
    private boolean networkDisabled = false;
    /**
     * Tracks connectivity in networkDisabled: status 1 clears the flag and status 2 sets it. Any
     * other value leaves the flag unchanged.
     */
    private NetworkMonitor.OnChangeNetworkStatusListener networkMonitorListener = new NetworkMonitor.OnChangeNetworkStatusListener() {
        @Override
        public void OnChanged(int networkGubun) {
            switch (networkGubun) {
                case 1 : {
                    // 네트워크를 사용할 수 있음
                    if(networkDisabled)  // Network disabled
                        networkDisabled = false;
                    break;
                }
                case 2 : {
                    // 네트워크를 사용할 수 없음
                    networkDisabled = true;
                    break;
                }
            }
        }
    };

    private MqttManager mqttManager;
    /**
     * Two MQTT requesters. The login requester sends the credentials. The task requester runs the
     * follow-up ICM_BASE00 and ICM_BASE01_2 calls, and its listener uses the view passed with each
     * request to tell which step answered.
     */
    private RequestAsynchronismLogin requestAsynchronismLogin;
    private RequestAsynchronismTask requestAsynchronismTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initSetting must run before initUI because initUI reads preferences and sessionData. The
        // listeners built in initSetting use views bound in initUI, but they fire only after a
        // request has been sent.
        initSetting();
        initUI();
    }

    private void initSetting() {

        loginActivity = this;

        preferences = SettingSharedPreferences.getInstance(this);
        sessionData = new SessionData(this);
        // NetworkCheck gets the session statically before an instance is created. The
        // protocol-check step later fills that instance with the server's protocol map.
        NetworkCheck.setSessionData(sessionData);
        networkCheck = new NetworkCheck();
        Common.layoutFlag = true;

        // The listener below is the step after a successful MQTT connect. Its list-based success
        // callback finishes the login, and its one-argument failure callback handles a rejected
        // login.
        requestAsynchronismLogin = new RequestAsynchronismLogin("Data", this);
        requestAsynchronismLogin.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            @Override
            public void onProcessing(boolean _progressFlag) {
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
                // Connectivity monitoring starts here, once the login is accepted. It continues
                // for as long as the receiver stays registered on this activity.
                networkMonitor = new NetworkMonitor(LoginActivity.this);
                networkMonitor.setOnChangeNetworkStatusListener(networkMonitorListener);
                registerReceiver(networkMonitor, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

                String companyId = login_companyId_edit.getText().toString();
                String compantCd = login_companyCd_edit.getText().toString();
                String userId = login_userId_edit.getText().toString();
                String userPw = login_pw_edit.getText().toString();


                // The values are read again from the edit fields at this moment, so the session
                // holds whatever the fields contain when the response arrives.
                sessionData.setCompanyId(companyId);
                sessionData.setCoCd(compantCd);
                sessionData.setUserId(userId);
                sessionData.setPassword(userPw);
                sessionData.setPdaId();

                // The company ID and both checkbox flags are always saved. The company code, user
                // ID and password are kept only when save-info is checked; otherwise they are
                // overwritten with empty strings so initUI won't restore them. After this the
                // code-list chain starts with the ICM_BASE00 task.
                preferences.setCompanyIDMessage(companyId);
                preferences.setSaveInfoMessage(checkSaveInfo);
                preferences.setAutoLoginMessage(checkAutoLogin);

                // 저장해야 한다면
                if (isChecked(login_saveInfo_btn)) {
                    preferences.setCompanyCodeMessage(compantCd);
                    preferences.setUserIdMessage(userId);
                    preferences.setPasswordMessage(userPw);

                }
                else {
                    preferences.setCompanyCodeMessage("");
                    preferences.setUserIdMessage("");
                    preferences.setPasswordMessage("");
                }

                // Input List : ICM_BASE00
                requestTask_ICM_BASE00();

            }

            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
            }

            @Override
            public void onFailProcess(String _message) {
                // A rejected login shows -1 and an alert focused on the progress button, so the
                // alert's OK resets it to 0. The MQTT service is stopped and the overlay is
                // hidden, which lets the user retry from the start.
                login_cpb_btn.setProgress(-1);
                showAlert(login_cpb_btn, _message);

                // Mqtt 서비스를 제거함
                ResultCodeProcess.stopMqttService(LoginActivity.this);
                login_canttouch_view.setVisibility(View.GONE);
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }

        });


        requestAsynchronismTask = new RequestAsynchronismTask("Data", this);
        requestAsynchronismTask.setOnAutoCycleResultListener(new OnAutoCycleResultListener() {

            @Override
            public void onProcessing(boolean _progressFlag) {
            }

            // Only the JSON success callback of the task requester does any work. The other
            // callbacks are empty, so task failures cause no UI change here.
            @Override
            public void onSuccessProcess(String _resultCode, JSONObject _resultJSONObject) {
                // 수신받은 id와 보낸 id를 비교하여 올바른 요청과 응답인지 판별한다.
                // 만에하나 같지 않을경우 태스크 아이디 초기화한다.
                if (!requestAsynchronismTask.getRequestTaskID().equals(requestAsynchronismTask.getReceiveTaskID())) {
                    // A response whose task ID differs from the one sent is dropped after the ID
                    // is reset, and no case below runs for it.
                    requestAsynchronismTask.initTaskId();
                } else {
                    // 수신받은 id와 보낸 id가 같다면
                    // View의 id로 구분하여 프로세스를 진행한다.
                    switch (requestAsynchronismTask.getDisplayView().getId()) {
                        // ICM_BASE01_2의 경우
                        case R.id.login_companyId_edit: {
                            // This case is the reply to the ICM_BASE01_2 request, which passed
                            // login_companyId_edit as its view. It is the last step of the chain.
                            JSONArray flagGroupList_JSONArray = null;

                            if (_resultJSONObject != null) {
                                try {
                                    // The "Flag" array becomes the stored workplace list. If that
                                    // key is missing, the exception is only printed and the login
                                    // still goes on to completion.
                                    flagGroupList_JSONArray = _resultJSONObject.getJSONArray("Flag");
                                    preferences.setCommonCode_workplace(flagGroupList_JSONArray);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // A null result skips this block, so progress and the overlay stay
                                // as they are and MainActivity is not opened.
                                login_cpb_btn.setProgress(100);
                                mHandler = new Handler();
                                // The one-second delay leaves the 100% state visible before
                                // mRunnable opens MainActivity.
                                mHandler.postDelayed(mRunnable, 1000);

                            }
                            break;
                        }
                        // This case is the reply to ICM_BASE00, sent with login_login_btn as its
                        // view. Its payload is not read: the lists below are built locally from
                        // fixed code/name pairs, and it runs only when the result is non-null.
                        case R.id.login_login_btn: {

                            if(_resultJSONObject != null)
                            {
                                try
                                {
                                    // Each list becomes a JSONArray of {"code","name"} objects
                                    // stored under its own preference. For example, the first list
                                    // gives four objects, the first being {"code":"
                                    // ","name":"전체"}. The first five lists start with that
                                    // single-space code entry; the last four do not.
                                    ArrayList<ComboBoxList> classifyList = new ArrayList<ComboBoxList>();
                                    classifyList.add(new ComboBoxList(" ", "전체"));
                                    classifyList.add(new ComboBoxList("0","창고"));
                                    classifyList.add(new ComboBoxList("1","공정"));
                                    classifyList.add(new ComboBoxList("2","외주공정"));

                                    JSONArray classifyListArray = new JSONArray();
                                    for(int i = 0, size = classifyList.size(); i < size; i++)
                                    {
                                        JSONObject classifyListObject = new JSONObject();
                                        classifyListObject.put("code",classifyList.get(i).getCode());
                                        classifyListObject.put("name",classifyList.get(i).getName());
                                        classifyListArray.put(classifyListObject);
                                    }
                                    preferences.setCommonCode_classify(classifyListArray);

                                    // 환종구분
                                    ArrayList<ComboBoxList> exchList = new ArrayList<ComboBoxList>();
                                    exchList.add(new ComboBoxList(" ", "전체"));
                                    exchList.add(new ComboBoxList("USD","달러"));
                                    exchList.add(new ComboBoxList("KRW","원화"));
                                    exchList.add(new ComboBoxList("JPY","엔화"));

                                    JSONArray exchListArray = new JSONArray();
                                    for(int i = 0, size = exchList.size(); i < size; i++)
                                    {
                                        JSONObject exchListObject = new JSONObject();
                                        exchListObject.put("code",exchList.get(i).getCode());
                                        exchListObject.put("name",exchList.get(i).getName());
                                        exchListArray.put(exchListObject);
                                    }
                                    preferences.setCommonCode_exch(exchListArray);

                                    // 거래구분
                                    ArrayList<ComboBoxList> dealDevisionList = new ArrayList<ComboBoxList>();
                                    dealDevisionList.add(new ComboBoxList(" ", "전체"));
                                    dealDevisionList.add(new ComboBoxList("1","LOCAL L/C"));
                                    dealDevisionList.add(new ComboBoxList("2","구매승인서"));
                                    dealDevisionList.add(new ComboBoxList("3","MASTER L/C"));
                                    dealDevisionList.add(new ComboBoxList("4","T/T"));
                                    dealDevisionList.add(new ComboBoxList("5","D/A"));
                                    dealDevisionList.add(new ComboBoxList("6","D/P"));

                                    JSONArray dealDevisionListArray = new JSONArray();
                                    for(int i = 0, size = dealDevisionList.size(); i < size; i++)
                                    {
                                        JSONObject dealDevisionListObject = new JSONObject();
                                        dealDevisionListObject.put("code",dealDevisionList.get(i).getCode());
                                        dealDevisionListObject.put("name",dealDevisionList.get(i).getName());
                                        dealDevisionListArray.put(dealDevisionListObject);
                                    }
                                    preferences.setCommonCode_dealdevision(dealDevisionListArray);

                                    // 계정구분
                                    ArrayList<ComboBoxList> acctList = new ArrayList<ComboBoxList>();
                                    acctList.add(new ComboBoxList(" ", "전체"));
                                    acctList.add(new ComboBoxList("0","원재료"));
                                    acctList.add(new ComboBoxList("1","부재료"));
                                    acctList.add(new ComboBoxList("2","제품"));
                                    acctList.add(new ComboBoxList("4","반제품"));
                                    acctList.add(new ComboBoxList("5","상품"));
                                    acctList.add(new ComboBoxList("6","저장품"));
                                    acctList.add(new ComboBoxList("7","비용"));
                                    acctList.add(new ComboBoxList("8","수익"));

                                    JSONArray acctListArray = new JSONArray();
                                    for(int i = 0, size = acctList.size(); i < size; i++)
                                    {
                                        JSONObject acctListObject = new JSONObject();
                                        acctListObject.put("code",acctList.get(i).getCode());
                                        acctListObject.put("name",acctList.get(i).getName());
                                        acctListArray.put(acctListObject);
                                    }
                                    preferences.setCommonCode_acct(acctListArray);

                                    // 작업완료구분
                                    ArrayList<ComboBoxList> workFgList = new ArrayList<ComboBoxList>();
                                    workFgList.add(new ComboBoxList(" ", "전체"));
                                    workFgList.add(new ComboBoxList("0","미완료"));
                                    workFgList.add(new ComboBoxList("1","완료"));

                                    JSONArray workFgListArray = new JSONArray();
                                    for(int i = 0, size = workFgList.size(); i < size; i++)
                                    {
                                        JSONObject workFgListObject = new JSONObject();
                                        workFgListObject.put("code",workFgList.get(i).getCode());
                                        workFgListObject.put("name",workFgList.get(i).getName());
                                        workFgListArray.put(workFgListObject);
                                    }
                                    preferences.setCommonCode_workFg(workFgListArray);

                                    // 입출고구분
                                    ArrayList<ComboBoxList> wfFgList = new ArrayList<ComboBoxList>();
                                    // In this list code "1" comes before code "0", and the array
                                    // keeps that insertion order.
                                    wfFgList.add(new ComboBoxList("1", "입고"));
                                    wfFgList.add(new ComboBoxList("0","이동"));

                                    JSONArray wfFgListArray = new JSONArray();
                                    for(int i = 0, size = wfFgList.size(); i < size; i++)
                                    {
                                        JSONObject wfFgListObject = new JSONObject();
                                        wfFgListObject.put("code",wfFgList.get(i).getCode());
                                        wfFgListObject.put("name",wfFgList.get(i).getName());
                                        wfFgListArray.put(wfFgListObject);
                                    }
                                    preferences.setCommonCode_wfFg(wfFgListArray);

                                    // 검사여부
                                    ArrayList<ComboBoxList> qcFgList = new ArrayList<ComboBoxList>();
                                    qcFgList.add(new ComboBoxList("0", "무검사"));
                                    qcFgList.add(new ComboBoxList("1","검사"));

                                    JSONArray qcFgListArray = new JSONArray();
                                    for(int i = 0, size = qcFgList.size(); i < size; i++)
                                    {
                                        JSONObject qcFgListObject = new JSONObject();
                                        qcFgListObject.put("code",qcFgList.get(i).getCode());
                                        qcFgListObject.put("name",qcFgList.get(i).getName());
                                        qcFgListArray.put(qcFgListObject);
                                    }
                                    preferences.setCommonCode_qcFg(qcFgListArray);

                                    // 부적합판단구분
                                    ArrayList<ComboBoxList> badYnList = new ArrayList<ComboBoxList>();
                                    badYnList.add(new ComboBoxList("0", "적합"));
                                    badYnList.add(new ComboBoxList("1","부적합"));

                                    JSONArray badYnListArray = new JSONArray();
                                    for(int i = 0, size = badYnList.size(); i < size; i++)
                                    {
                                        JSONObject badYnListObject = new JSONObject();
                                        badYnListObject.put("code",badYnList.get(i).getCode());
                                        badYnListObject.put("name",badYnList.get(i).getName());
                                        badYnListArray.put(badYnListObject);
                                    }
                                    preferences.setCommonCode_badYn(badYnListArray);

                                    // 재작업여부
                                    ArrayList<ComboBoxList> reworkYnList = new ArrayList<ComboBoxList>();
                                    reworkYnList.add(new ComboBoxList("0", "정상작업"));
                                    reworkYnList.add(new ComboBoxList("1","재작업"));

                                    JSONArray reworkYnListArray = new JSONArray();
                                    for(int i = 0, size = reworkYnList.size(); i < size; i++)
                                    {
                                        JSONObject reworkYnListObject = new JSONObject();
                                        reworkYnListObject.put("code",reworkYnList.get(i).getCode());
                                        reworkYnListObject.put("name",reworkYnList.get(i).getName());
                                        reworkYnListArray.put(reworkYnListObject);
                                    }
                                    preferences.setCommonCode_reworkYn(reworkYnListArray);

                                }
                                catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }

                                // This runs after the try block even when a put failed partway, so
                                // the chain goes on to ICM_BASE01_2 whenever the result was
                                // non-null.
                                requestTask_ICM_BASE01_2();


                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onSuccessProcess(String _resultCode, ArrayList<MobileTaskCallDT> _mobileTaskCallDT) {
            }

            @Override
            public void onFailProcess(String _message) {
            }

            @Override
            public void onFailProcess(String _resultCode, String _message) {
            }

        });
    }

    private void initUI() {

        // The empty listener makes the overlay consume clicks. Without it, taps would pass through
        // to the form underneath.
        login_canttouch_view = findViewById(R.id.login_canttouch_view);
        login_canttouch_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        login_companyId_edit = (ClearEditTextView) findViewById(R.id.login_companyId_edit);
        login_companyCd_edit = (ClearEditTextView) findViewById(R.id.login_companyCd_edit);
        login_userId_edit = (ClearEditTextView) findViewById(R.id.login_userId_edit);
        login_pw_edit = (ClearEditTextView) findViewById(R.id.login_pw_edit);

        login_login_btn = (Button)findViewById(R.id.login_login_btn);
        login_login_btn.setOnClickListener(this);

        login_autoLoginOnlyText_textView = (TextView)findViewById(R.id.login_autoLoginOnlyText_textView);
        login_autoLoginOnlyText_textView.setOnClickListener(this);

        login_saveInfoOnlyText_textView = (TextView)findViewById(R.id.login_saveInfoOnlyText_textView);
        login_saveInfoOnlyText_textView.setOnClickListener(this);


        login_saveInfo_btn = (Button)findViewById(R.id.login_saveInfo_btn);
        login_saveInfo_btn.setOnClickListener(this);
        login_autoLogin_btn = (Button)findViewById(R.id.login_autoLogin_btn);
        login_autoLogin_btn.setOnClickListener(this);


        // Pressing Done on the keyboard in the password field acts like tapping the login button.
        // Only IME_ACTION_DONE is consumed; other actions return false and keep their default
        // handling.
        login_pw_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean imeFlag = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE: {
                        login_login_btn.performClick();

                        imeFlag = true;
                        break;
                    }
                }
                return imeFlag;
            }
        });

        login_cpb_btn = (CircularProgressButton) findViewById(R.id.login_cpb_btn);
        login_cpb_btn.setIndeterminateProgressMode(true);
        login_cpb_btn.setOnClickListener(this);

        // The final step of a successful login. It opens MainActivity and resets the progress
        // button to idle. This activity is not finished here.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intentToTabBar = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intentToTabBar);
                login_cpb_btn.setProgress(0);
            }
        };


        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Saved settings are restored before any auto-login. The company ID is always filled in,
        // while the other three fields are filled only if save-info was on.
        checkSaveInfo = preferences.getSaveInfoMessage();
        checkAutoLogin = preferences.getAutoLoginMessage();

        setCheckBox(login_saveInfo_btn, checkSaveInfo);
        setCheckBox(login_autoLogin_btn, checkAutoLogin);
        login_companyId_edit.setText(preferences.getCompanyIDMessage());
        if (checkSaveInfo) {
            login_companyCd_edit.setText(preferences.getCompanyCodeMessage());
            login_userId_edit.setText(preferences.getUserIdMessage());
            login_pw_edit.setText(preferences.getPasswordMessage());
        }

        // With auto-login on, the login starts immediately through a simulated tap on the progress
        // button, unless STOP_LOGIN_ACTIVITY is set. In that case the flag is cleared, so
        // auto-login is skipped once and runs again on the next launch.
        if (!preferences.getSTOP_LOGIN_ACTIVITY()) {
            if (checkAutoLogin) {
                login_cpb_btn.performClick();
            }
        } else {
            preferences.setSTOP_LOGIN_ACTIVITY(false);
        }

        login_version_textView = (TextView)findViewById(R.id.login_version_textView);
        login_version_textView.setText("Version "+sessionData.getAppVer());

    }

    @Override
    public void onClick(View v) {

        // The progress button starts the login only when every field is filled. The device must
        // also either have a barcode scanner in sessionData or belong to a company that
        // DeviceManager passes; otherwise a simple alert is shown and no request is sent.
        switch (v.getId()) {
            case R.id.login_cpb_btn : {
                if (!isNull()) {
                    if (sessionData.getBarcodeScanner() != null
                            || DeviceManager.isPassCompany(login_companyCd_edit.getText().toString())) {
                        login_cpb_btn.setProgress(10);
                        requestLogin();
                    } else {
                        CommonDialog.showSimpleAlertDialog(this, "사용 가능한 단말기가 아닙니다.\n확인해 주시기 바랍니다.");
                    }

                }
                break;
            }
            case R.id.login_autoLogin_btn :
            case R.id.login_autoLoginOnlyText_textView: {

                // 자동로그인 클릭시 저장하기도 선택된다.
                if (!checkAutoLogin) {
                    // Turning auto-login on also turns save-info on. Turning it off leaves
                    // save-info as it was. For example, from both off, one tap gives both on.
                    checkAutoLogin = true;
                    checkSaveInfo = true;
                    setCheckBox(login_saveInfo_btn, checkAutoLogin);
                }
                else
                    checkAutoLogin = false;

                setCheckBox(login_autoLogin_btn, checkAutoLogin);
                break;
            }
            case R.id.login_saveInfo_btn :
            case R.id.login_saveInfoOnlyText_textView: {

                //저장하기를 미체크 했을시 자동로그인이 미체크 된다.
                if (checkSaveInfo) {
                    // Turning save-info off also turns auto-login off. Turning it on leaves
                    // auto-login unchanged. For example, from both on, one tap here gives both
                    // off.
                    checkAutoLogin = false;
                    checkSaveInfo = false;
                    setCheckBox(login_autoLogin_btn, checkAutoLogin);
                }
                else
                    checkSaveInfo = true;

                setCheckBox(login_saveInfo_btn, checkSaveInfo);
                break;
            }
        }

    }

    /**
     * Returns true when a field is empty. Fields are checked in order (company ID, company code,
     * user ID, password), and only the first empty one gets focus and an alert. When all are
     * filled, the keyboard is hidden and it returns false.
     */
    private boolean isNull() {
        boolean isNull = true;

        if (!TextViewUtils.isTextViewValue(login_companyId_edit)) {
            showAlert(login_companyId_edit, getString(R.string.alert_empty_companyid));
        }
        else if (!TextViewUtils.isTextViewValue(login_companyCd_edit)) {
            showAlert(login_companyCd_edit, getString(R.string.alert_empty_companycode));
        }
        else if (!TextViewUtils.isTextViewValue(login_userId_edit)) {
            showAlert(login_userId_edit, getString(R.string.alert_empty_userid));
        }
        else if (!TextViewUtils.isTextViewValue(login_pw_edit)) {
            showAlert(login_pw_edit, getString(R.string.alert_empty_userpw));
        }
        else {
            inputMethodManager.hideSoftInputFromWindow(login_pw_edit.getWindowToken(), 0);
            isNull = false;
        }

        return isNull;
    }

    private void requestLogin() {

        // When offline, the progress set by the click goes back to 0 without any alert, and the
        // overlay is never shown.
        if (!CheckNetwork.isOnline(this)) {
            login_cpb_btn.setProgress(0);
        }
        else {
            login_canttouch_view.setVisibility(View.VISIBLE);
            requestProtocolList();
        }
    }

    /**
     * Each call sets one of two checkbox backgrounds, on or off.
     */
    private void setCheckBox(Button _view, boolean _status) {
        if (_status) {
            _view.setBackgroundResource(R.drawable.checkbox_login_on);
        } else if (!_status) {
            _view.setBackgroundResource(R.drawable.checkbox_login_off);
        }

    }

    /**
     * Only the save-info and auto-login buttons are recognised. Any other view gives false.
     */
    private boolean isChecked(TextView _view) {
        boolean status = false;

        switch (_view.getId()) {
            case R.id.login_saveInfo_btn : {
                status = checkSaveInfo;
                break;
            }
            case R.id.login_autoLogin_btn: {
                status = checkAutoLogin;
                break;
            }

        }

        return status;
    }


    // Http Request Transfer ======================================================================
    // Http Restful Transfer ======================================================================

    private void requestProtocolList() {
        // The handler receives message 2 with the response header or message 1 with an exception.
        // A header whose error code isn't "0", and every exception, produce the same failure
        // state: progress -1, an alert and a hidden overlay.
        HttpConnection.DEBUG = true;
        HttpConnection httpConnection = new HttpConnection(new Handler() {

            @Override
            public void handleMessage(Message msg) {

                if (msg != null) {
                    switch (msg.what) {
                        case 2 : {
                            HttpResMessageHeader httpResMessageHeader = (HttpResMessageHeader)msg.obj;
                            if (httpResMessageHeader.getErrorCode().equals("0"))
                                onDataResponseSuccess(httpResMessageHeader);
                            else {
                                login_cpb_btn.setProgress(-1);
                                showAlert(login_cpb_btn, httpResMessageHeader.getErrorMessage());
                                login_canttouch_view.setVisibility(View.GONE);
                            }
                            break;
                        }
                        case 1 : {
                            Exception e = (Exception)msg.obj;
                            e.printStackTrace();
                            login_cpb_btn.setProgress(-1);
                            showAlert(login_cpb_btn, getString(R.string.label_ness_request));
                            login_canttouch_view.setVisibility(View.GONE);
                            break;
                        }

                    }
                    super.handleMessage(msg);
                }
            }
        });

        try {
            String companyId = login_companyId_edit.getText().toString();
            GetIcubeMobileProtocolCheckReqMessage protocolCheckReqMessage = new GetIcubeMobileProtocolCheckReqMessage(getBaseContext(), sessionData, companyId);

            // The URL is the stored server URL with the request's separator code appended. If
            // building the request throws, the exception is only printed, and progress and the
            // overlay stay as they are.
            String protocolCheckURL = preferences.getSERVER_URL() + protocolCheckReqMessage.getSperatorCode();
            httpConnection.get(protocolCheckURL, protocolCheckReqMessage, new GetIcubeMobileProtocolCheckResMessage());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Goes through the superclass's requestData, so its reply comes back through
     * onDataResponseSuccess and is matched by MQTT_DETAIL_CODE.
     */
    private void requestMqttDetail(String _companyId, String _coCd, String _userId) {
        super.requestData(
                new MqttDetailReqMessage(this, sessionData, _companyId, _coCd, _userId),
                new MqttDetailResMessage());

    }

    @Override
    protected void onDataResponseProgress(ProgressInfo progressInfo) {
        super.onDataResponseProgress(progressInfo);
    }

    @Override
    protected void onDataResponseSuccess(HttpResMessageHeader _httpResMessageHeader) {
        super.onDataResponseSuccess(_httpResMessageHeader);

        // The two HTTP steps are told apart by the response type. The protocol check must succeed
        // first, because only its success sends the MQTT-detail request.
        if (_httpResMessageHeader.getType() == HttpMessageCode.GET_ICUBEMOBILE_PROTOCOL_CHECK_CODE) {
            GetIcubeMobileProtocolCheckResMessage protocolCheckResMessage = (GetIcubeMobileProtocolCheckResMessage)_httpResMessageHeader;

            // A non-"0" result code shows an alert asking the user to contact an administrator.
            // Because that alert isn't tied to the progress button, the button stays at -1 after
            // it is closed.
            if (!protocolCheckResMessage.getJsonResultCode().equals("0")) {
                login_cpb_btn.setProgress(-1);
                CommonDialog.showSimpleAlertDialog(this, "관리자에게 문의해주시기 바랍니다.\n (" + protocolCheckResMessage.getErrorMessage() + ")");
                login_canttouch_view.setVisibility(View.GONE);
            }
            else {
                if (protocolCheckResMessage.getJsonResultCode().equals("0")) {
                    // The protocol map is stored on networkCheck before the MQTT-detail request
                    // goes out.
                    networkCheck.setHashMapProtocolInfo(protocolCheckResMessage.getProtocolInfo());
                    String companyId = login_companyId_edit.getText().toString();
                    String companyCd = login_companyCd_edit.getText().toString();
                    String userId = login_userId_edit.getText().toString();
                    requestMqttDetail(companyId, companyCd, userId);
                }
            }
        } else if (_httpResMessageHeader.getType() == HttpMessageCode.MQTT_DETAIL_CODE) {
            final MqttDetailResMessage mqttDetailResMessage = (MqttDetailResMessage)_httpResMessageHeader;

            if (!mqttDetailResMessage.getJsonResultCode().equals("0")) {
                login_cpb_btn.setProgress(-1);
                showAlert(login_cpb_btn, mqttDetailResMessage.getErrorMessage());
                login_canttouch_view.setVisibility(View.GONE);
            }
            else {
                // The MQTT-detail response fills sessionData, which includes the app versions and
                // the download URL used by getWebBrowser.
                sessionData.parsingSessionData(mqttDetailResMessage);
                Log.i("AppVersion", "App Version : " + sessionData.getAppVer() + ", from Server Send App Version : " + sessionData.getServerAppVer());
                // Versions are compared numerically. For example, app 3 against server 4 shows the
                // update alert and stops the login there, while equal versions continue to the
                // MQTT connection.
                if (sessionData.getAppVer() < sessionData.getServerAppVer()) {
                    showAlertVersionCheck("새로운 버전이 나왔습니다.\n다운로드 화면으로 이동합니다.");
                }
                else {
                    // The MQTT connection is started here, and the listener below sends the login
                    // request once the connection succeeds. The manager is also stored in
                    // sessionData.
                    mqttManager = new MqttManager(this);
                    mqttManager.mqttConnection();
                    mqttManager.setOnMqttManager(new OnMqttConnect() {
                        @Override
                        public void successConnect() {
                            String compantId = login_companyId_edit.getText().toString();
                            String companyCd = login_companyCd_edit.getText().toString();
                            String userId = login_userId_edit.getText().toString();
                            String pw = login_pw_edit.getText().toString();
                            // login_login_btn is passed as the view for the login request. The
                            // login listener's list-based success callback handles the reply.
                            requestAsynchronismLogin.requestTask(login_login_btn, compantId, companyCd, userId, pw);
                        }
                    });

                    sessionData.setMqttManager(mqttManager);
                }

            }
        }
    }

    /**
     * Shows a modal alert that can't be dismissed any other way than its OK button, after focusing
     * the given view. Only when that view is the progress button does OK reset it to 0, which is
     * how failure paths return the button to idle.
     */
    private void showAlert(final View _view, String _message) {
        if (_view != null)
            _view.requestFocus();


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(_message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface _dialog, int id) {

                        if (_view != null) {
                            switch (_view.getId()) {
                                case R.id.login_cpb_btn : {
                                    login_cpb_btn.setProgress(0);
                                    break;
                                }
                            }
                        }
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Shows a modal alert whose only button opens the download page. The dialog is dismissed after
     * that attempt.
     */
    private void showAlertVersionCheck(String _message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(_message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface _dialog, int id) {

                        getWebBrowser();

                        _dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens the server's download URL. If no installed activity can handle it, a toast is shown,
     * progress goes to -1 and the overlay is hidden. Otherwise the intent is limited to the first
     * matching activity.
     */
    private void getWebBrowser() {
        String downURL = sessionData.getDownUrl();

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downURL));

        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);


        final int N = list.size();
        if (N == 0) {
            Toast.makeText(this, "Can not find image crop app.", Toast.LENGTH_SHORT).show();
            login_cpb_btn.setProgress(-1);
            login_canttouch_view.setVisibility(View.GONE);
            return;
        }
        else {
            ResolveInfo res = list.get(0);
            intent.setClassName(res.activityInfo.packageName, res.activityInfo.name);
        }

        startActivity(intent);
    }

    @Override
    protected void onDataResponseError(HttpResMessageHeader httpResMessageHeader) {
        super.onDataResponseError(httpResMessageHeader);
    }

    @Override
    protected void onNewtorkError(Exception e) {
        super.onNewtorkError(e);
    }

    /**
     * An exception in a superclass data request (the MQTT-detail step) ends in the same failure
     * state as an HTTP exception in requestProtocolList.
     */
    @Override
    protected void onDataException(Exception e) {
        super.onDataException(e);
        login_cpb_btn.setProgress(-1);
        showAlert(login_cpb_btn, getString(R.string.label_ness_request));
        login_canttouch_view.setVisibility(View.GONE);
    }


    // =============================================================================================
    // MQTT Transfer ===============================================================================

    private void requestTask_ICM_BASE00() {

        // Load Class 생성
        requestAsynchronismTask.requestTask(login_login_btn, "", "ICM_BASE00", getJSONObject_ICM_BASE00());
    }

    /**
     * The workplace request is sent with an empty base location code. Passing login_companyId_edit
     * as its view routes the reply to the case that finishes the login.
     */
    private void requestTask_ICM_BASE01_2() {

        // Load Class 생성
        String baselocCd ="";
        ICM_BASE01_2DT ICM_BASE01_2DT = new ICM_BASE01_2DT(baselocCd);

        // JSONObject 변환
        requestAsynchronismTask.requestTask(login_companyId_edit, "", "ICM_BASE01_2", getJSONObject_ICM_BASE01_2(ICM_BASE01_2DT));
    }

    private void requestTask_ICM_BASE13() {

        // 공통코드 리스트
        requestAsynchronismTask.requestTask(login_companyCd_edit, "", "ICM_BASE13", getJSONObject_ICM_BASE13(new ICM_BASE13DT()));
    }


    private JSONObject getJSONObject_ICM_BASE00() {
        return MakeJSONType.getJSONObject_ICM_BASE00();
    }

    private JSONObject getJSONObject_ICM_BASE01_2(ICM_BASE01_2DT ICM_BASE01_2DT) {
        return MakeJSONType.getJSONObject_ICM_BASE01_2(ICM_BASE01_2DT);
    }

    private JSONObject getJSONObject_ICM_BASE13(ICM_BASE13DT ICM_BASE13DT) {
        return MakeJSONType.getJSONObject_ICM_BASE13(ICM_BASE13DT);
    }

    /**
     * The current context is set before super.onStart runs.
     */
    @Override
    protected void onStart() {
        setCurrentContext(this);
        super.onStart();
    }

    /**
     * MQTT result receivers are registered in onResume and removed in onPause, so replies are
     * delivered only while this screen is in the foreground.
     */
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

    private void startBroadcastForMQTT() {
        requestAsynchronismLogin.broadcastReceiverStart();
        requestAsynchronismTask.broadcastReceiverStart();
    }

    private void stopBroadcastForMQTT() {
        requestAsynchronismLogin.broadcastReceiverStop();
        requestAsynchronismTask.broadcastReceiverStop();
    }

    /**
     * Back hands off to ResultCodeProcess with code "L1001". super is not called, and false is
     * returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK : {
                ResultCodeProcess.END_PROCESS_MSG("L1001", this);
                break;
            }
        }


        return false;
    }

}
