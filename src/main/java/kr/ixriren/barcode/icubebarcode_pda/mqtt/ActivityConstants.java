package kr.ixriren.barcode.icubebarcode_pda.mqtt;

/**
 * MQTT Broker Connect 상수
 */
public class ActivityConstants {

	// Connection Property
	static final String ConnectionStatusProperty = "connectionStatus";
	
	// Default Connection Property
	public static final int defaultTimeOut = 60;
	public static final int defaultKeepAlive = 60;
	public static final boolean defaultCleanSession = true;
	public static final boolean defaultSsl = false;
	static final int defaultQos = 2;
	
	// 메시지 수신을 위한 Broadcast
	public static final String MQTT_BROADCAST = "com.ixriren.broadcastReceiver.MqttResponseMsg";
	
		// 메시지 INTENT 값 구분자(sperator) 
		public static final String MQTT_INDEX_SEPERATOR = "SEPERATOR";
	
		// 메시지 INTENT 값 otherInformation 구분자
		public static final String MQTT_INDEX_OTHERINFORMATION 		= "OTHERINFORMATION";
	
			// 메시지 INTENT 값 otherInformation값 taskId 구분자
			public static final String MQTT_INDEX_OTHERINFORMATION_TASKID 	= "TASKID";
		
			
}
