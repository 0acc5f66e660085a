/*
 * Sends a request over HTTP, then waits for an MQTT broadcast that carries the matching task ID
 * before it fetches the result, and falls back to a timeout request if no broadcast comes.
 * requestTask stores the view and message, checks the network and the MQTT connection, builds a
 * task ID from the view ID, and sends AddMobileInOutCallDa. A "0" reply to that request starts a
 * 12-second timer. A matching broadcast cancels the timer and requests MobileTaskCallAgentMessage.
 * If the timer finishes while success is false, MobileTimeOut is sent with the stored task ID.
 * Call setOnAutoCycleResultListener before requestTask, and call broadcastReceiverStart before
 * requestTask for the MQTT step to work.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.ixriren.android.common.http.ProgressInfo;

import kr.ixriren.barcode.icubebarcode_pda.CommonServiceStructor;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.AddMobileInOutCallDaReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.AddMobileInOutCallDaResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTaskCallAgentMessageReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTaskCallAgentMessageResMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTimeOutReqMessage;
import kr.ixriren.barcode.icubebarcode_pda.http.protocol.MobileTimeOutResMessage;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.MqttManager;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.MqttOtherInformationDT;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CheckNetwork;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestAsynchronismTask extends CommonServiceStructor
{

	/**
	 * Used for registering the receiver, checking the network, showing dialogs and building
	 * request messages.
	 */
	private Context context;
	/**
	 * A broadcast triggers the result fetch only when its SEPERATOR extra equals this value.
	 */
	private static String MQTT_SEPARATE = "A_M_01";
	public OnAutoCycleResultListener onAutoCycleResultListener;
	private SessionData sessionData = null;
	// TaskCallAgent TIME OUT
	private final int COUNT_TIME_TASKCALLAGENT_TIMEOUT = 1000;
	/**
	 * Non-null while waiting for the MQTT signal. It is replaced on each "0" AddMobileInOutCallDa
	 * reply and cancelled when the signal arrives.
	 */
	private CustomTaskCallAgentTimeOutTimer customTaskCallAgentTimeOutTimer;
	private String receiveTaskID = "";
	/**
	 * Set from ResultCodeProcess.END_PROCESS_MSG on each AddMobileInOutCallDa reply. While it is
	 * true, MQTT signals are ignored and no timer is started.
	 */
	private boolean endProcess_equalIdLogin = false;
	/**
	 * Reset to false when the timer starts and set to true when a call-agent reply is handled. The
	 * timer sends a timeout request only while this is false.
	 */
	private boolean success = false; // 데이터가 성공이면 true

	private TaskIdManager taskIdManager;

	/**
	 * Task IDs are kept in preferences through TaskIdManager, not in this object.
	 */
	public RequestAsynchronismTask(String _data, Context _context)
	{
		taskIdManager = new TaskIdManager(_context);
		sessionData = NetworkCheck.getSessionData();
		this.context = _context;
	}

	public void setOnAutoCycleResultListener(OnAutoCycleResultListener _onAutoCycleResultListener)
	{
		this.onAutoCycleResultListener = _onAutoCycleResultListener;
	}

	/**
	 * Must run before a request is sent, or the MQTT signal that continues the flow is never
	 * delivered here. On API 33 and above the receiver is registered as not exported, so
	 * broadcasts from other apps do not reach it.
	 */
	public void broadcastReceiverStart()
	{
		IntentFilter mqttFilter = new IntentFilter();
		mqttFilter.addAction("com.ixriren.broadcastReceiver.MqttResponseMsg");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			context.registerReceiver(mBroadcastReceiver, new IntentFilter(mqttFilter), Context.RECEIVER_NOT_EXPORTED);
		}
		else
		{
			context.registerReceiver(mBroadcastReceiver, new IntentFilter(mqttFilter));
		}
	}

	/**
	 * Android throws IllegalArgumentException when unregistering a receiver that is not
	 * registered, so call this only after broadcastReceiverStart.
	 */
	public void broadcastReceiverStop()
	{
		if (mBroadcastReceiver != null)
		{
			context.unregisterReceiver(mBroadcastReceiver);
		}
	}

	/**
	 * Continues the flow when MQTT delivers a result notice, comparing its task ID with the ID
	 * stored in preferences.
	 */
	public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver()
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getAction().equals("com.ixriren.broadcastReceiver.MqttResponseMsg"))
			{
				String mqttSeperate = intent.getStringExtra("SEPERATOR");
				MqttOtherInformationDT mqttOtherInformation = (MqttOtherInformationDT) intent.getSerializableExtra("OTHERINFORMATION");
				String taskId = mqttOtherInformation.getTaskId();
				// Records the received ID before the match check, so it also holds IDs that do not
				// match.
				setReceiveTaskID(taskId);
				// 4.MQTT 구독(또는 수신)으로 결과값을 받았을 때 기존에 등록된 실제 보낸 TASK_ID 와 같을때만 메세지를 처리한다.
				if (taskIdManager.getRequestTaskID().equals(taskId))
				{
					MqttSeperator(mqttSeperate);
				}
			}
		}
	};

	/**
	 * onProcessing is called on the listener unconditionally, so the listener must be set first.
	 * When the device is offline, nothing is sent after onProcessing.
	 */
	public void requestTask(final View _displayView, final String _message, final String _funtionCd, final JSONObject _parameters)
	{
		// 5.데이터를 전송하기 전에 DISPLAY VIEW, MESSAGE 를 저장한다.
		taskIdManager.setDisplayView(_displayView);
		taskIdManager.setSendMessage(_message);

		onAutoCycleResultListener.onProcessing(CommonDialog.isProgressBarShowing());

		if (CheckNetwork.isOnline(context))
		{
			// 6.MQTT가 연결이 되어 있는 체크하는 로직 필요(연결이 안되어 있는 것을 체크하여, 연결이 안되어 있으면 좀있다가 Request를 날려준다.)
			if (!sessionData.getMqttManager().isConnect())
			{
				// Reconnects through the static NetworkCheck.sessionData, while the connection
				// checks use the sessionData held by this instance.
				MqttManager mqttManager = NetworkCheck.sessionData.getMqttManager();
				mqttManager.mqttReconnect();
				// 6.1 재연결 후 연결되어 있으면 데이터 전송
				Handler mqttCheckHandler = new Handler();
				// 1초 후 연결 확인 후 데이터 전송
				mqttCheckHandler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						// The connection is rechecked only once, 1000 ms later. If it is still
						// down, the user sees an alert and nothing is sent.
						if (sessionData.getMqttManager().isConnect())
						{
							startInfinityTask(_displayView, _message, _funtionCd, _parameters);
						}
						else
						{
							stopInfinityTask();
						}
					}
				}, COUNT_TIME_TASKCALLAGENT_TIMEOUT);
			}
			else
			{

				startInfinityTask(_displayView, _message, _funtionCd, _parameters);
			}
		}

	}

	/**
	 * With a null view, no new task ID is made and the ID already stored in preferences stays in
	 * use.
	 */
	private void startInfinityTask(View _displayView, String _message, String _funtionCd, JSONObject _parameters)
	{
		if (_displayView != null)
		{
			createRequestTaskID(_displayView.getId());
		}
		requestAddMobileInOutCallDa(_funtionCd, _parameters);
	}

	/**
	 * Only alerts the user; the pending request is dropped.
	 */
	private void stopInfinityTask()
	{
		CommonDialog.showSimpleAlertDialog(context, context.getString(R.string.label_ness_request));
	}

	/**
	 * 1.데이터를 전송하기 전에 TASK_ID를 만들어준다.
	 * 
	 */
	private void createRequestTaskID(int _viewId)
	{
		taskIdManager.setRequestTaskID(_viewId);
	}

	/**
	 * 2.내가 저장한 TASK_ID를 반환해주는 함수이다.
	 * 
	 */
	public String getRequestTaskID()
	{
		return taskIdManager.getRequestTaskID();
	}

	/**
	 * 3.수신된 TASK_ID를 셋해주는 함수이다.
	 * 
	 */
	private void setReceiveTaskID(String taskId)
	{
		receiveTaskID = taskId;
	}

	/**
	 * 3.수신된 TASK_ID를 반환해주는 함수이다.
	 * 
	 */
	public String getReceiveTaskID()
	{
		return receiveTaskID;
	}

	/**
	 * 8.저장된 TASK_ID와 수신된 TASK_ID를 초기화 시켜준다.
	 */
	public void initTaskId()
	{
		// Clears both the ID stored in preferences and the received ID held in memory.
		initTaskIDPrivate();
		setReceiveTaskID("");
	}

	private void initTaskIDPrivate()
	{
		taskIdManager.setInitTaskID();
	}

	public String getSendMessage()
	{
		return taskIdManager.getSendMessage();
	}

	public View getDisplayView()
	{
		return taskIdManager.getDisplayView();
	}

	// request
	private void requestAddMobileInOutCallDa(String _funtionCd, JSONObject _parameters)
	{
		// The reply arrives in onDataResponseSuccess, which dispatches on getType().
		super.requestData(new AddMobileInOutCallDaReqMessage(context, sessionData, _funtionCd, _parameters), new AddMobileInOutCallDaResMessage());
	}

	// request mobileTaskCallAgent
	private void requestMobileTaskCallAgentMessage()
	{
		super.requestData(new MobileTaskCallAgentMessageReqMessage(context, sessionData), new MobileTaskCallAgentMessageResMessage());
	}

	private void requestMobileTimeOut(String _taskId)
	{
		super.requestData(new MobileTimeOutReqMessage(context, sessionData, _taskId), new MobileTimeOutResMessage());
	}

	// 받아서 처리하는부분
	@Override
	protected void onDataStart(HttpReqMessageHeader httpReqMessageHeader)
	{
		super.onDataStart(httpReqMessageHeader);

	}

	@Override
	protected void onDataResponseProgress(ProgressInfo progressInfo)
	{
		super.onDataResponseProgress(progressInfo);
	}

	@Override
	protected void onDataResponseSuccess(HttpResMessageHeader _httpResMessageHeader)
	{
		super.onDataResponseSuccess(_httpResMessageHeader);

		// A non-"0" header error closes the progress bar and shows an alert, but the type branches
		// below still run.
		if (!_httpResMessageHeader.getErrorCode().equals("0"))
		{
			// 프로그래스바 닫아준다.
			if (CommonDialog.isProgressBarShowing())
			{
				CommonDialog.removeProgressBar();
			}

			CommonDialog.showSimpleAlertDialog(context, _httpResMessageHeader.getErrorMessage());

		}
		if (_httpResMessageHeader.getType() == HttpMessageCode.ADD_MOBILE_IN_OUT_CALL_DA_CODE)
		{
			AddMobileInOutCallDaResMessage addMobileInOutCallDaResMessage = (AddMobileInOutCallDaResMessage) _httpResMessageHeader;

			endProcess_equalIdLogin = ResultCodeProcess.END_PROCESS_MSG(addMobileInOutCallDaResMessage.getJsonResultCode(), context);
			if (!endProcess_equalIdLogin)
			{
				// The timer is cancelled here but not set to null.
				if (!addMobileInOutCallDaResMessage.getJsonResultCode().equals("0"))
				{
					if (customTaskCallAgentTimeOutTimer != null)
					{
						customTaskCallAgentTimeOutTimer.cancel();
					}
					onAutoCycleResultListener.onFailProcess(addMobileInOutCallDaResMessage.getErrorMessage());
				}
				else if (addMobileInOutCallDaResMessage.getJsonResultCode().equals("0"))
				{

					// Cancels any earlier timer so that only one wait runs at a time.
					if (customTaskCallAgentTimeOutTimer != null)
					{
						customTaskCallAgentTimeOutTimer.cancel();
						customTaskCallAgentTimeOutTimer = null;
					}
					// 5.TASK_ID MAKING 전송 이후의 REQUEST에 대한 결과값을 보낸것이다.
					// 이 로직은 서버로부터 응답이 없을때를 대비해서 만들어주는 TASK_ID 제한 로직이다.
					customTaskCallAgentTimeOutTimer = new CustomTaskCallAgentTimeOutTimer(12000L, COUNT_TIME_TASKCALLAGENT_TIMEOUT);
					customTaskCallAgentTimeOutTimer.start();

					// Cleared so that, without a call-agent reply, onFinish sends the timeout
					// request.
					success = false;
				}
			}
		}
		else if (_httpResMessageHeader.getType() == HttpMessageCode.MOBILE_TASK_CALL_AGENT_MESSAGE_CODE)
		{

			MobileTaskCallAgentMessageResMessage mobileTaskCallAgentMessageResMessage = (MobileTaskCallAgentMessageResMessage) _httpResMessageHeader;

			if (!mobileTaskCallAgentMessageResMessage.getJsonResultCode().equals("0"))
			{
				onAutoCycleResultListener.onFailProcess(mobileTaskCallAgentMessageResMessage.getErrorMessage());
				// Set even on failure, so a timer still running will not send a timeout request.
				success = true;
			}
			else if (mobileTaskCallAgentMessageResMessage.getJsonResultCode().equals("0"))
			{

				try
				{
					// A string result is parsed into JSON, and an empty string becomes an empty
					// JSONObject. A parse failure goes to onFailProcess and leaves success
					// unchanged.
					if (mobileTaskCallAgentMessageResMessage.isStringResult())
					{
						String result = mobileTaskCallAgentMessageResMessage.getResultObjectResultTypeIsString();

						JSONObject resultJSONObject;
						if (result.length() == 0)
						{
							resultJSONObject = new JSONObject();
						}
						else
						{
							resultJSONObject = new JSONObject(result);
						}
						onAutoCycleResultListener.onSuccessProcess(mobileTaskCallAgentMessageResMessage.getJsonResultCode(), resultJSONObject);
						success = true;
					}
					else
					{
						onAutoCycleResultListener.onSuccessProcess(mobileTaskCallAgentMessageResMessage.getJsonResultCode(), mobileTaskCallAgentMessageResMessage.getResultObject());
						success = true;
					}

				}
				catch (JSONException e)
				{
					e.printStackTrace();
					onAutoCycleResultListener.onFailProcess(e.getMessage());
				}
			}
		}
		else if (_httpResMessageHeader.getType() == HttpMessageCode.MOBILE_TIME_OUT_CODE)
		{
			// A "0" timeout reply reaches the same onSuccessProcess callback as a call-agent
			// result.
			MobileTimeOutResMessage mobileTimeOutResMessage = (MobileTimeOutResMessage) _httpResMessageHeader;

			if (!mobileTimeOutResMessage.getJsonResultCode().equals("0"))
			{

				onAutoCycleResultListener.onFailProcess(mobileTimeOutResMessage.getErrorMessage());
			}
			else if (mobileTimeOutResMessage.getJsonResultCode().equals("0"))
			{

				try
				{
					onAutoCycleResultListener.onSuccessProcess(mobileTimeOutResMessage.getJsonResultCode(), mobileTimeOutResMessage.getResultObject());
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					onAutoCycleResultListener.onFailProcess(e.getMessage());
				}
			}
		}

	}

	// 받아서 처리하는부분
	@Override
	protected void onDataResponseError(HttpResMessageHeader httpResMessageHeader)
	{
		super.onDataResponseError(httpResMessageHeader);

	}

	/**
	 * Handles an MQTT signal that has already passed the task ID check.
	 */
	private void MqttSeperator(String _separate)
	{
		// 동일 계정 로그인 시 중지 처리
		if (!endProcess_equalIdLogin)
		{
			// Any other separator is ignored, and the timer keeps running.
			if (_separate.equals(MQTT_SEPARATE))
			{
				if (customTaskCallAgentTimeOutTimer != null)
				{
					// Cancelled before the fetch so that onFinish cannot also send a timeout
					// request.
					customTaskCallAgentTimeOutTimer.cancel();
					customTaskCallAgentTimeOutTimer = null;
				}

				requestMobileTaskCallAgentMessage();

			}
		}
	}

	/**
	 * Waits for the MQTT signal and sends a timeout request when the wait runs out.
	 */
	private class CustomTaskCallAgentTimeOutTimer extends CountDownTimer
	{

		public CustomTaskCallAgentTimeOutTimer(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished)
		{

		}

		@Override
		public void onFinish()
		{
			if (!success)
			{
				// Uses the task ID currently stored in preferences, which a newer request may have
				// replaced.
				requestMobileTimeOut(getRequestTaskID());
			}
		}

	}

}
