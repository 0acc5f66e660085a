/*
 * Holds one broker connection's settings, its MqttAndroidClient, and a status that other classes
 * set through changeConnectionStatus. The status starts as NONE. isConnected is true only while
 * the status is CONNECTED, so the other four values all read as not connected.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

import android.content.Context;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

/**
 * MQTT Broker 연결 하나의 정보와 상태. clientHandle 로 Connections 에 등록된다.
 */
public class Connection {

	/**
	 * 연결 상태
	 */
	public enum ConnectionStatus {
		CONNECTING,
		CONNECTED,
		DISCONNECTED,
		ERROR,
		NONE
	}

	private String clientHandle;
	private String clientId;
	private String host;
	private int port;
	private Context context;
	private MqttAndroidClient client;
	private boolean sslConnection;

	/**
	 * ActionListener moves this value to CONNECTED or ERROR, and MqttCallbackHandler moves it to
	 * DISCONNECTED.
	 */
	private ConnectionStatus status = ConnectionStatus.NONE;
	private MqttConnectOptions mqttConnectOptions;
	/**
	 * This observer is optional, and it may be null; both callback classes check for null before
	 * calling it.
	 */
	private OnCheckMqttStatusListener onCheckMqttStatusListener;

	public Connection(String clientHandle, String clientId, String host, int port, Context context,
			MqttAndroidClient client, boolean sslConnection) {
		this.clientHandle = clientHandle;
		this.clientId = clientId;
		this.host = host;
		this.port = port;
		this.context = context;
		this.client = client;
		this.sslConnection = sslConnection;
	}

	public String handle() {
		return clientHandle;
	}

	public void changeConnectionStatus(ConnectionStatus connectionStatus) {
		status = connectionStatus;
	}

	public boolean isConnected() {
		return status == ConnectionStatus.CONNECTED;
	}

	public void addConnectionOptions(MqttConnectOptions connectOptions) {
		mqttConnectOptions = connectOptions;
	}

	public MqttAndroidClient getClient() {
		return client;
	}

	public OnCheckMqttStatusListener getOnCheckMqttStatusListener() {
		return onCheckMqttStatusListener;
	}

	public void setOnCheckMqttStatusListener(OnCheckMqttStatusListener onCheckMqttStatusListener) {
		this.onCheckMqttStatusListener = onCheckMqttStatusListener;
	}
}
