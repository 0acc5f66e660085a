/*
 * Runs one request cycle that waits for a reply from an agent. requestTask stores a task ID taken
 * from the view ID (or 1234), along with the view and message, then sends the AddMobileInOutCallDa
 * request. When that reply's result code is "0", a 12-second countdown starts. An MQTT broadcast
 * whose task ID matches and whose separator is "A_M_01" cancels the countdown and fetches the
 * agent message. If the countdown runs out first, a timeout request is sent instead. The
 * agent-message and timeout replies clear the task ID and pass their result to the listener, so
 * broadcastReceiverStart and setOnAutoCycleResultListener must both be called before requestTask.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;

import com.ixriren.android.common.http.ProgressInfo;

import kr.ixriren.barcode.icubebarcode_pda.CommonServiceStructor;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.AddMobileInOutCallDaHybridReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.AddMobileInOutCallDaHybridResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTaskCallAgentMessageHybridReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTaskCallAgentMessageHybridResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTimeOutHybridReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTimeOutHybridResMessage;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.MqttOtherInformationDT;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAsynchronismHybrid extends CommonServiceStructor {

    /**
     * Read once in the constructor and passed into every request message this class builds.
     */
    private SessionData sessionData = null;
    private Context context;
    /**
     * Stays null until set, and the response handlers call it without a null check.
     */
    public OnAutoCycleResultListener onAutoCycleResultListener;
    /**
     * One second in milliseconds, used both as the countdown tick and as the unit of the 12-second
     * timeout.
     */
    private final int COUNT_TIME_TASKCALLAGENT_TIMEOUT = 1000;

    /**
     * Holds the current task ID, display view and message, which the request path, the MQTT
     * receiver and the timer all read.
     */
    private TaskIdManager taskIdManager;

    /**
     * Created on the first successful AddMobileInOutCallDa reply and reused by later cycles.
     */
    private CustomTaskCallAgentTimeOutTimer customTaskCallAgentTimeOutTimer;

    public RequestAsynchronismHybrid(String _data, Context _context) {

        taskIdManager = new TaskIdManager(_context);

        sessionData = NetworkCheck.getSessionData();
        context = _context;
    }

    /**
     * 자동 싸이클 Request Response 결과값을 받을 클래스 설정한다.
     */
    public void setOnAutoCycleResultListener(OnAutoCycleResultListener _onAutoCycleResultListener) {
        onAutoCycleResultListener = _onAutoCycleResultListener;
    }

    /**
     * Must be paired with broadcastReceiverStop; until it is called, no MQTT reply reaches
     * MqttSeperator.
     */
    public void broadcastReceiverStart() {
        IntentFilter mqttFilter = new IntentFilter();
        mqttFilter.addAction("com.ixriren.broadcastReceiver.MqttResponseMsg");
        // From API 33 on, a runtime-registered receiver must declare whether it is exported;
        // NOT_EXPORTED keeps other apps from delivering to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mBroadcastReceiver, new IntentFilter(mqttFilter), Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            context.registerReceiver(mBroadcastReceiver, new IntentFilter(mqttFilter));
        }
    }

    public void broadcastReceiverStop() {
        // The receiver field is initialised at declaration, so this check always passes, and
        // Android throws IllegalArgumentException if the receiver was never registered.
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * TASK ID를 생성하여 저장한 뒤 요청을 보낸다.
     */
    public void requestTask(View _displayView, String _message, String _funtionCd, JSONObject _parameters) {

        // The view ID seeds the task ID, so two views give different IDs while view-less calls all
        // share 1234.
        if (_displayView != null) {
            createRequestTaskID(_displayView.getId());
        }
        else {
            createRequestTaskID(1234);
        }

        // Stored before sending so that callers can read them back while the cycle is running.
        taskIdManager.setDisplayView(_displayView);
        taskIdManager.setSendMessage(_message);

        requestAddMobileInOutCallDa(_funtionCd, _parameters);
    }

    /**
     * 뷰 ID로 TASK ID를 생성한다.
     */
    private void createRequestTaskID(int _viewId) {
     taskIdManager.setRequestHybridTaskID(_viewId);
    }

    public String getRequestTaskID() {
        return taskIdManager.getRequestHybridTaskID();
    }

    /**
     * 자동 싸이클 종료할때 호출되는 함수
     */
    private void initTaskIDPrivate() {
        taskIdManager.setInitTaskID();
    }

    public String getSendMessage() {
        return taskIdManager.getSendMessage();
    }

    public View getDisplayView() {
        return taskIdManager.getDisplayView();
    }

    /**
     * First step of the cycle, and its reply decides whether the timeout countdown starts.
     */
    private void requestAddMobileInOutCallDa(String _funtionCd, JSONObject _parameters) {
        super.requestData(new AddMobileInOutCallDaHybridReqMessage(context,
                        sessionData,
                        _funtionCd,
                _parameters),
                new AddMobileInOutCallDaHybridResMessage());
    }

    /**
     * Sent only after a matching "A_M_01" MQTT message arrives.
     */
    private void requestMobileTaskCallAgentMessage() {
        super.requestData(new MobileTaskCallAgentMessageHybridReqMessage(context, sessionData)
                , new MobileTaskCallAgentMessageHybridResMessage());
    }

    /**
     * Sent by the countdown's onFinish with the task ID still stored.
     */
    private void requestMobileTimeOut (String _taskId) {
        super.requestData(new MobileTimeOutHybridReqMessage(context, sessionData, _taskId)
                ,new MobileTimeOutHybridResMessage());
    }

    @Override
    protected void onDataStart(HttpReqMessageHeader httpReqMessageHeader) {
        super.onDataStart(httpReqMessageHeader);
    }

    @Override
    protected void onDataResponseProgress(ProgressInfo progressInfo) {
        super.onDataResponseProgress(progressInfo);
    }

    /**
     * Set from each AddMobileInOutCallDa result code, and while true it blocks both the rest of
     * that reply's handling and every MQTT message, until the next such reply resets it.
     */
    private boolean endProcess_equalIdLogin = false;

    @Override
    protected void onDataResponseSuccess(HttpResMessageHeader _httpResMessageHeader) {
        super.onDataResponseSuccess(_httpResMessageHeader);

        if (_httpResMessageHeader.getType() == HttpMessageCode.ADD_MOBILE_IN_OUT_CALL_DA_CODE) {

            AddMobileInOutCallDaHybridResMessage addMobileInOutCallDaHybridResMessage = (AddMobileInOutCallDaHybridResMessage) _httpResMessageHeader;

            endProcess_equalIdLogin = ResultCodeProcess.END_PROCESS_MSG(addMobileInOutCallDaHybridResMessage.getJsonResultCode(), this.context);

            // Returns early, leaving the task ID and any timer untouched.
            if (endProcess_equalIdLogin) return;

            // On a non-zero code, the countdown from an earlier cycle is stopped and the task ID
            // cleared, so no timeout or MQTT match follows the reported failure.
            if (!addMobileInOutCallDaHybridResMessage.getJsonResultCode().equals("0")) {
                //taskId 생성 후 에러사항
                if (customTaskCallAgentTimeOutTimer != null) {
                    customTaskCallAgentTimeOutTimer.cancel();
                }
                initTaskIDPrivate();
                onAutoCycleResultListener.onFailProcess(addMobileInOutCallDaHybridResMessage.getJsonResultCode(),
                        addMobileInOutCallDaHybridResMessage.getErrorMessage());
            }
            else if (addMobileInOutCallDaHybridResMessage.getJsonResultCode().equals("0")) {
                // 성공
                if (customTaskCallAgentTimeOutTimer == null) { // 타이머 시작
                    // 12 × 1000 gives 12000 ms with 1000 ms ticks; calling start on the reused
                    // timer begins the full 12 seconds again.
                    customTaskCallAgentTimeOutTimer = new CustomTaskCallAgentTimeOutTimer((long)12*COUNT_TIME_TASKCALLAGENT_TIMEOUT, COUNT_TIME_TASKCALLAGENT_TIMEOUT);
                }
                customTaskCallAgentTimeOutTimer.start();
            }
        }
        else if (_httpResMessageHeader.getType() == HttpMessageCode.MOBILE_TASK_CALL_AGENT_MESSAGE_CODE) {

            MobileTaskCallAgentMessageHybridResMessage mobileTaskCallAgentMessageHybridResMessage = (MobileTaskCallAgentMessageHybridResMessage) _httpResMessageHeader;

            // The task ID is cleared before reporting, so further MQTT messages for this task no
            // longer match.
            initTaskIDPrivate();

            if (!mobileTaskCallAgentMessageHybridResMessage.getJsonResultCode().equals("0")) {

                onAutoCycleResultListener.onFailProcess(mobileTaskCallAgentMessageHybridResMessage.getJsonResultCode(),
                        mobileTaskCallAgentMessageHybridResMessage.getErrorMessage());
            }
            else if (mobileTaskCallAgentMessageHybridResMessage.getJsonResultCode().equals("0")) {
                try {

                    // A string result is parsed into an object, and an empty string becomes an
                    // empty JSONObject rather than a parse error.
                    if (mobileTaskCallAgentMessageHybridResMessage.isStringResult()) {
                        String result = mobileTaskCallAgentMessageHybridResMessage.getResultObjectResultTypeIsString();

                        JSONObject resultJSONObject;

                        if (result.length() == 0) {
                            resultJSONObject = new JSONObject();
                        }
                        else {
                            resultJSONObject= new JSONObject(result);
                        }

                        onAutoCycleResultListener.onSuccessProcess(mobileTaskCallAgentMessageHybridResMessage.getJsonResultCode(),
                                resultJSONObject);
                    }
                    else {
                        onAutoCycleResultListener.onSuccessProcess(mobileTaskCallAgentMessageHybridResMessage.getJsonResultCode(),
                                mobileTaskCallAgentMessageHybridResMessage.getResultObject());
                    }

                } catch(JSONException e) {
                    e.printStackTrace();
                    onAutoCycleResultListener.onFailProcess(mobileTaskCallAgentMessageHybridResMessage.getJsonResultCode(),
                            e.getMessage());
                }
            }
        }
        else if (_httpResMessageHeader.getType() == HttpMessageCode.MOBILE_TIME_OUT_CODE) {

            MobileTimeOutHybridResMessage mobileTimeOutHybridResMessage = (MobileTimeOutHybridResMessage) _httpResMessageHeader;

            // Clears the task ID here too, ending the cycle whatever the result code is.
            initTaskIDPrivate();

            if (!mobileTimeOutHybridResMessage.getJsonResultCode().equals("0")) {
                //Time Out 이후 에러사항
                onAutoCycleResultListener.onFailProcess(mobileTimeOutHybridResMessage.getJsonResultCode(),
                        mobileTimeOutHybridResMessage.getErrorMessage());
            }
            else {
                // getResultObject can throw JSONException, which is turned into a failure
                // callback.
                try {
                    onAutoCycleResultListener.onSuccessProcess(mobileTimeOutHybridResMessage.getJsonResultCode(),
                            mobileTimeOutHybridResMessage.getResultObject());

                } catch(JSONException e) {
                    e.printStackTrace();
                    onAutoCycleResultListener.onFailProcess(mobileTimeOutHybridResMessage.getJsonResultCode(),
                            e.getMessage());
                }
            }
        }
    }

    @Override
    protected void onDataResponseError(HttpResMessageHeader httpResMessageHeader) {
        super.onDataResponseError(httpResMessageHeader);
    }

    /**
     * Filters MQTT replies by the stored task ID, so only replies for the current cycle are acted
     * on.
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ixriren.broadcastReceiver.MqttResponseMsg")) {
                String mqttSeperate = intent.getStringExtra("SEPERATOR");
                // The extras are read without null checks, so the broadcast must carry both
                // SEPERATOR and OTHERINFORMATION.
                MqttOtherInformationDT mqttOtherInformation = (MqttOtherInformationDT)intent.getSerializableExtra("OTHERINFORMATION");
                String taskId = mqttOtherInformation.getTaskId();
                if (taskIdManager.getRequestHybridTaskID().equals(taskId)) {

                    MqttSeperator(mqttSeperate);
                }
            }
        }
    };

    /**
     * Only the "A_M_01" separator triggers an action, and any other value is ignored.
     */
    private void MqttSeperator(String _separate) {

        if (endProcess_equalIdLogin) return;

        if (_separate.equals("A_M_01")) {

            // Cancelling first stops onFinish from also sending a timeout request for the same
            // task.
            if (customTaskCallAgentTimeOutTimer != null) {
                customTaskCallAgentTimeOutTimer.cancel();
            }

            requestMobileTaskCallAgentMessage();
        }
    }

    // 응답 대기 시간이 지나면 타임아웃 요청을 보내는 타이머
    private class CustomTaskCallAgentTimeOutTimer extends CountDownTimer {

        /**
         * Counts down and fires onFinish once, with the duration and tick interval in
         * milliseconds.
         */
        public CustomTaskCallAgentTimeOutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Left empty, so the ticks have no effect and only onFinish matters.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Reads the task ID when the timer fires, which is the ID stored by the most recent
            // requestTask.
            requestMobileTimeOut(getRequestTaskID());
        }
    }
}
