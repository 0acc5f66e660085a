/*
 * Builds a response message from a JSON object. Each of sperator, label and otherInformation is
 * read only when JsonUtils.isJsonValue accepts that key, and absent keys leave the field null.
 * Only the taskId is taken from otherInformation.
 */
package kr.ixriren.barcode.icubebarcode_pda.mqtt;

import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MqttResMessage {

	private String sperator;
	private String label;
	private MqttOtherInformationDT mqttOtherInformationDT;
	
	public MqttResMessage(JSONObject _jsonObject) throws JSONException{
		
		setJSONObject(_jsonObject);
	}

	private void setJSONObject(JSONObject _jsonObject) throws JSONException {
		
		if(JsonUtils.isJsonValue(_jsonObject, "sperator")){
			setSperator(_jsonObject.getString("sperator"));
		}
		
		if(JsonUtils.isJsonValue(_jsonObject, "label")){
			setLabel(_jsonObject.getString("label"));
		}
		
		if(JsonUtils.isJsonValue(_jsonObject, "otherInformation")){
			setOtherInformation(_jsonObject.getJSONObject("otherInformation"));
		}
	}

	public String getSperator() {
		return sperator;
	}

	public void setSperator(String sperator) {
		this.sperator = sperator;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * If taskId is missing, the JSONException is printed and swallowed, so the other-information
	 * object stays as it was, null on a new message.
	 */
	public void setOtherInformation(JSONObject _otherInformation){
		
		String taskId;
		try {
			taskId = _otherInformation.getString("taskId");
			mqttOtherInformationDT = new MqttOtherInformationDT(taskId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the JSON had no usable otherInformation or taskId.
	 */
	public MqttOtherInformationDT getOtherInformation(){
		return mqttOtherInformationDT;
	}
}
