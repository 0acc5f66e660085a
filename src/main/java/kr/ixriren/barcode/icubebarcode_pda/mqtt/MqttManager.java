/*
 * Opens and reopens an MQTT connection to the broker described by the shared SessionData, and
 * reports the first successful connect to an OnMqttConnect listener. mqttConnection derives the
 * broker URL, a client handle and the connect options from the session's MQTT body. It creates a
 * client and a Connection, registers both with the Connections registry, and starts an
 * asynchronous connect. mqttReconnect reuses the URL, handle and options that mqttConnection
 * stored, so it must run after it. Set the listener with setOnMqttManager before connecting.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

import android.content.Context;
import android.util.Log;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CheckNetwork;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttManager {
	
	private int COUNT_TIME_MQTT = 5000;
	
	private String[] mqttActionArgs = new String[1];
	/**
	 * Host and port joined with no separator, used as the key passed to ActionListener and
	 * MqttCallbackHandler.
	 */
	private String clientHandle = null;
	private String mqttUrl 		= null;
	private MqttConnectOptions conOpt = null;
	private Context context;
	private MqttAndroidClient client = null;
	private Connection connection = null;
	private SessionData sessionData;
	
	private OnMqttConnect onMqttConnect;
	
	
	public MqttManager() {}
	public MqttManager(Context _context) {
		this.context	= _context;
		sessionData 	= NetworkCheck.sessionData;
	}
	
	public void setOnMqttManager(OnMqttConnect onMqttConnectListener){
		onMqttConnect = onMqttConnectListener;
	}
	
	
	@SuppressWarnings("deprecation")
	public void mqttConnection(){
		
		// Stores the starting context in the session before any connection objects are built.
		sessionData.setMqttStartContext(context);
	    
		clientHandle = sessionData.getMqttBody().getUrl() + 
				sessionData.getMqttBody().getPort();
		
		mqttUrl = "tcp://" + sessionData.getMqttBody().getUrl() + 
				":" + sessionData.getMqttBody().getPort();
			    
		mqttActionArgs[0] = sessionData.getMqttBody().getClientId();
	    
	    Log.i("MQTT", "=================== MQTT Connect Infomation ===================");
		Log.i("MQTT", "[ MQTT ] MQTT URL : " +  mqttUrl);
		Log.i("MQTT", "[ MQTT ] MQTT Client ID : " +  sessionData.getMqttBody().getClientId());
		Log.i("MQTT", "===============================================================");

	    conOpt = new MqttConnectOptions();
		conOpt.setCleanSession(ActivityConstants.defaultCleanSession);
		conOpt.setConnectionTimeout(ActivityConstants.defaultTimeOut);
		conOpt.setKeepAliveInterval(ActivityConstants.defaultKeepAlive);
		
		conOpt.setUserName(sessionData.getMqttBody().getMqttUserId());
		// The password is converted with toCharArray, so a null password from the session body
		// throws NullPointerException here.
		conOpt.setPassword(sessionData.getMqttBody().getMqttPassWd().toCharArray());
		
		
		// MQTT Client 생성
		client = Connections.getInstance(context).createClient(context, mqttUrl, sessionData.getMqttBody().getClientId());
		
		// Connection 생성
		connection = new Connection(clientHandle, sessionData.getMqttBody().getClientId(), sessionData.getMqttBody().getUrl(), 
				Integer.valueOf(sessionData.getMqttBody().getPort()), context, client, ActivityConstants.defaultSsl);
		
		// Connection 시도 중!
		connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
	
		// 연결 결과 콜백 생성
		final ActionListener 	callback = new ActionListener(context, ActionListener.Action.CONNECT, clientHandle, mqttActionArgs);
		// This flag is set to true just before it is tested, so the MQTT callback is always
		// installed.
		boolean 				doConnect = true;
		
		if (doConnect) {
			client.setCallback(new MqttCallbackHandler(context, clientHandle));
		}
		
		// The connection and its options go into the shared Connections registry before the
		// connect call is issued.
		connection.addConnectionOptions(conOpt);
		Connections.getInstance(context).addConnection(connection);
		
		
		// The connect is asynchronous and its outcome goes to the ActionListener. A MqttException
		// is only logged, and mqttConnection still returns normally.
		try {
			// Connect To the Client
			client.connect(conOpt, null, callback);
		} catch (MqttException e) {
			Log.e("MQTT", "MqttException Occured", e);
		}
		
		
		// Attached after connect has been called; the same listener object is also handed to
		// SessionData below.
		connection.setOnCheckMqttStatusListener(new OnCheckMqttStatusListener(){

			// Makes successConnect fire only on this listener's first onConnected call, so later
			// connects do not notify again.
			boolean checkLogin = true;
			
			@Override
			public void onDisConnected() {
				
			}
			@Override
			public void onConnected() {
				
				if(checkLogin){
					onMqttConnect.successConnect();
					checkLogin = false;
				}
			}
			@Override
			public void onError() {
				
			}
		});
		
		// Shares the connection's status listener through SessionData, so code holding the session
		// can fire the same callbacks.
		sessionData.setOnCheckMqttStatusListener(
				connection.getOnCheckMqttStatusListener());
	}

	
	/**
	 * Does nothing while the device is offline. Otherwise it drops the old client and rebuilds the
	 * client and Connection using the mqttUrl, clientHandle and conOpt set by mqttConnection.
	 */
	public void mqttReconnect(){
		if ( CheckNetwork.isOnline(context) ) {
			
			try {
				// A failed disconnect is printed and the rebuild continues anyway.
				client.disconnect();
			} catch (MqttException e1) {
				e1.printStackTrace();
			}
			
			client = Connections.getInstance(context).createClient(context, mqttUrl, sessionData.getMqttBody().getClientId());
			
			// Connection 생성
			connection = new Connection(clientHandle, sessionData.getMqttBody().getClientId(), 
					sessionData.getMqttBody().getUrl(), Integer.valueOf(sessionData.getMqttBody().getPort()), 
					context, client, ActivityConstants.defaultSsl);
			
			// Connection 시도 중!
			connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
	
			// 연결 결과 콜백 생성
			final ActionListener 	callback = new ActionListener(context, ActionListener.Action.CONNECT, clientHandle, mqttActionArgs);
			boolean 				doConnect = true;
			
			if (doConnect) {
				client.setCallback(new MqttCallbackHandler(context, clientHandle));
			}
			
			connection.addConnectionOptions(conOpt);
			Connections.getInstance(context).addConnection(connection);
			
			
			try {
				// Connect To the Client
				client.connect(conOpt, null, callback);
			} catch (MqttException e) {
				Log.e("MQTT", "MqttException Occured", e);
			}
		}
		
	}
	
	/**
	 * Reports the state of the latest Connection. The connection field starts null, so this needs
	 * mqttConnection to have run first.
	 */
	public boolean isConnect(){
		return connection.isConnected();
	}
}
