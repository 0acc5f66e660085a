/*
 * Handles the result of an MQTT connect request for one client handle. On success it marks the
 * registered Connection as connected, subscribes to each topic in the session's MQTT settings, and
 * notifies the connection's status listener. On failure it marks the connection as in error and
 * notifies the listener. The Connection must already be registered in Connections under
 * clientHandle, because both paths look it up there.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

import android.content.Context;
import android.util.Log;

import java.util.List;

import kr.ixriren.barcode.icubebarcode_pda.data.MqttBody;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * MQTT 연결 요청 결과 콜백.
 * 연결되면 세션의 topicId 를 모두 구독하고 연결 리스너의 onConnected 를 부른다.
 */
public class ActionListener implements IMqttActionListener {

	private static final String TAG = "MQTT";

	/**
	 * 요청 종류
	 */
	public enum Action {
		CONNECT
	}

	private Context context;
	private Action action;
	private String clientHandle;
	private String[] additionalArgs;

	public ActionListener(Context context, Action action, String clientHandle, String... additionalArgs) {
		this.context = context;
		this.action = action;
		this.clientHandle = clientHandle;
		this.additionalArgs = additionalArgs;
	}

	@Override
	public void onSuccess(IMqttToken asyncActionToken) {
		switch (action) {
			case CONNECT :
				connect();
				break;
		}
	}

	@Override
	public void onFailure(IMqttToken token, Throwable exception) {
		switch (action) {
			case CONNECT :
				connectFailed(exception);
				break;
		}
	}

	/**
	 * 연결 성공: 상태 변경, 구독(qosLevel, 없으면 기본 QoS), 리스너 통지
	 */
	private void connect() {
		Connection connection = Connections.getInstance(context).getConnection(clientHandle);
		connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTED);
		Log.i(TAG, "[ MQTT ] Connected : " + clientHandle);

		MqttBody mqttBody = NetworkCheck.getSessionData().getMqttBody();
		// The QoS starts at the default and is replaced only by a non-blank qosLevel. For example,
		// " 1 " trims to "1" and subscribes at QoS 1, while a non-numeric value throws
		// NumberFormatException before any subscription is made.
		int qos = ActivityConstants.defaultQos;
		if (mqttBody.getQosLevel() != null && !mqttBody.getQosLevel().trim().equals("")) {
			qos = Integer.parseInt(mqttBody.getQosLevel().trim());
		}

		List<String> topicList = mqttBody.getTopicId();
		if (topicList != null) {
			for (String topic : topicList) {
				// Each topic is subscribed to separately, so one failed subscription is logged and
				// the remaining topics are still tried.
				try {
					connection.getClient().subscribe(topic, qos);
				} catch (MqttException e) {
					Log.e(TAG, "[ MQTT ] Subscribe failed : " + topic, e);
				}
			}
		}

		// The listener is notified after all subscribe calls have been issued; it is optional, and
		// a null listener is skipped.
		OnCheckMqttStatusListener listener = connection.getOnCheckMqttStatusListener();
		if (listener != null) {
			listener.onConnected();
		}
	}

	/**
	 * 연결 실패: 상태 변경, 리스너 통지
	 */
	private void connectFailed(Throwable exception) {
		Connection connection = Connections.getInstance(context).getConnection(clientHandle);
		connection.changeConnectionStatus(Connection.ConnectionStatus.ERROR);
		Log.e(TAG, "[ MQTT ] Connect failed : " + clientHandle, exception);

		OnCheckMqttStatusListener listener = connection.getOnCheckMqttStatusListener();
		if (listener != null) {
			listener.onError();
		}
	}
}
