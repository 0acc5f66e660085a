/*
 * Receives events from the MQTT client registered under clientHandle. A lost connection sets that
 * Connection's status to DISCONNECTED and tells its status listener. An incoming message is
 * decoded as UTF-8 JSON, turned into an MqttResMessage and broadcast within the app. Delivery
 * confirmations are ignored.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 구독한 메시지를 앱 안의 Broadcast(ActivityConstants.MQTT_BROADCAST)로 넘기고, 연결 끊김을
 * 연결 상태에 반영한다.
 */
public class MqttCallbackHandler implements MqttCallback {

	private static final String TAG = "MQTT";

	private Context context;
	private String clientHandle;

	public MqttCallbackHandler(Context context, String clientHandle) {
		this.context = context;
		this.clientHandle = clientHandle;
	}

	@Override
	public void connectionLost(Throwable cause) {
		Log.e(TAG, "[ MQTT ] Connection lost : " + clientHandle, cause);
		// The Connection must still be registered under clientHandle at this point, because the
		// status change is made on the object looked up here.
		Connection connection = Connections.getInstance(context).getConnection(clientHandle);
		connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);

		OnCheckMqttStatusListener listener = connection.getOnCheckMqttStatusListener();
		if (listener != null) {
			listener.onDisConnected();
		}
	}

	/**
	 * {"sperator":..., "otherInformation":{"taskId":...}} 를 받아 sperator 와 otherInformation 을
	 * 실어 보낸다. 앱 안의 수신자(RECEIVER_NOT_EXPORTED)만 받도록 패키지를 지정한다.
	 */
	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {
		// The payload bytes are always decoded as UTF-8, whatever the device's default charset is.
		String payload = new String(message.getPayload(), "UTF-8");
		Log.i(TAG, "[ MQTT ] Message arrived (" + topic + ") : " + payload);

		MqttResMessage mqttResMessage;
		try {
			mqttResMessage = new MqttResMessage(new JSONObject(payload));
		} catch (JSONException e) {
			Log.e(TAG, "[ MQTT ] Not a JSON object : " + payload, e);
			return;
		}

		Intent intent = new Intent(ActivityConstants.MQTT_BROADCAST);
		intent.setPackage(context.getPackageName());
		intent.putExtra(ActivityConstants.MQTT_INDEX_SEPERATOR, mqttResMessage.getSperator());
		intent.putExtra(ActivityConstants.MQTT_INDEX_OTHERINFORMATION, mqttResMessage.getOtherInformation());
		context.sendBroadcast(intent);
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
	}
}
