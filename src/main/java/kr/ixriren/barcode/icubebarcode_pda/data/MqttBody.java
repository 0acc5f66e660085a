/*
 * Holds MQTT client connection settings: client id, topic id list, server url, port, QoS level,
 * and an optional user id and password. Everything is a string except the topic list. The
 * five-argument constructor leaves user id and password null, while the seven-argument one sets
 * every field.
 */
package kr.ixriren.barcode.icubebarcode_pda.data;

import java.util.List;

public class MqttBody {

	/** 클라이언트 ID */
	private String clientId;
	
	/** 토픽 ID */
	private List<String> topicId;
	
	/** 주소 */
	private String url;

	/** 포트 */
	private String port;
	
	/** 서비스 품질 레벨 */
	private String qosLevel; 

	/** Mqtt 사용자 ID */
	private String mqttUserId;

	/** Mqtt 사용자 비밀번호 */
	private String mqttPassWd;
	
	/**
	 * mqttUserId and mqttPassWd stay null here, so readers must handle null or set them later.
	 */
	public MqttBody(String _clientId, List<String> _topicId, String _url, String _port, String _qosLevel){
		setClientId(_clientId);
		setTopicId(_topicId);
		setUrl(_url);
		// Port and QoS level are kept as text, so converting them to numbers is left to the
		// reader.
		setPort(_port);
		setQosLevel(_qosLevel);
	}

	public MqttBody(String clientId, List<String> topicId, String url, String port, String qosLevel, String mqttUserId, String mqttPassWd){
		this.clientId = clientId;
		// The list is stored by reference, so later changes the caller makes to it show through
		// getTopicId.
		this.topicId = topicId;
		this.url = url;
		this.port = port;
		this.qosLevel = qosLevel;
		this.mqttUserId = mqttUserId;
		this.mqttPassWd = mqttPassWd;
	}
	
	public void setClientId(String _clientId){
		clientId = _clientId;
	}
	
	public String getClientId(){
		return clientId;
	}
	
	public void setTopicId(List<String> _topicId){
		topicId = _topicId;
	}
	
	public List<String> getTopicId(){
		return topicId;
	}
	
	public void setUrl(String _url){
		url = _url;
	}
	
	public String getUrl(){
		return url;
	}
	
	public void setPort(String _port){
		port = _port;
	}
	
	public String getPort(){
		return port;
	}
	
	public void setQosLevel(String _qosLevel){
		qosLevel = _qosLevel;
	}
	
	public String getQosLevel(){
		return qosLevel;
	}

	public String getMqttUserId() {
		return mqttUserId;
	}

	public void setMqttUserId(String mqttUserId) {
		this.mqttUserId = mqttUserId;
	}

	public String getMqttPassWd() {
		return mqttPassWd;
	}

	public void setMqttPassWd(String mqttPassWd) {
		this.mqttPassWd = mqttPassWd;
	}
	
	
	
}
