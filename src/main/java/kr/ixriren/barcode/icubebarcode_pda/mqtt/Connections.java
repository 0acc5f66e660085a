/*
 * Keeps the app's MQTT connections in one lazily created instance, keyed by each Connection's
 * handle. getInstance does not use its Context argument, and getConnections returns the map
 * itself, so every caller shares and can modify the same map.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;

/**
 * 앱의 MQTT 연결 목록 (clientHandle 별 하나). 같은 handle 로 다시 등록하면 새 연결로 바뀐다.
 */
public class Connections {

	private static Connections instance = null;

	private HashMap<String, Connection> connections = new HashMap<String, Connection>();

	private Connections() {
	}

	public synchronized static Connections getInstance(Context context) {
		if (instance == null) {
			instance = new Connections();
		}
		return instance;
	}

	public MqttAndroidClient createClient(Context context, String serverURI, String clientId) {
		return new MqttAndroidClient(context, serverURI, clientId);
	}

	public void addConnection(Connection connection) {
		connections.put(connection.handle(), connection);
	}

	/**
	 * Returns null for a handle that was never added.
	 */
	public Connection getConnection(String handle) {
		return connections.get(handle);
	}

	public Map<String, Connection> getConnections() {
		return connections;
	}
}
