package kr.ixriren.barcode.icubebarcode_pda.data;

import android.os.Parcel;
import android.os.Parcelable;

import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Topic name plus QoS level, read from and written to JSON under the keys "topic" and "gos".
 */
public class MqttTopicType implements Parcelable{

	/** 토픽별 이름 */
	private String topic;
	
	/** QOS 레벨*/
	private String gos;
	
	public MqttTopicType(JSONObject _jsonObject) throws JSONException{
		setJSONObject(_jsonObject);
	}

	/**
	 * initial JSONObject
	 * @param _jsonObject
	 * @throws JSONException
	 */
	public void setJSONObject(JSONObject _jsonObject) throws JSONException{
		
		// Keys that are absent keep the current field value instead of clearing it.
		if(JsonUtils.isJsonValue(_jsonObject, "topic")){
			setTopic(_jsonObject.getString("topic"));
		}
		if(JsonUtils.isJsonValue(_jsonObject, "gos")){
			setGos(_jsonObject.getString("gos"));
		}
		
	}

	/**
	 * return value of JSONObject
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject getJSONObject() throws JSONException
	{

		JSONObject returnJsonObj = new JSONObject();

		// A null or empty field is written as "", so the output always has both keys.
		returnJsonObj.put("topic", (topic == null) || topic.length() == 0 ? "" : topic);
		returnJsonObj.put("gos", (gos == null) || gos.length() == 0 ? "" : gos);

		return returnJsonObj;
	}
	
	public void setTopic(String _topic){
		topic = _topic;
	}
	
	public String getTopic(){
		return topic;
	}

	
	/**
	 * QOS:메시지 전송 품질을 나타내는 것으로 서비스 품질 (0 = at most once, 1 = at least once,2 = exactly once)
	 * @param _gos
	 */
	public void setGos(String _gos){
		gos = _gos;
	}
	
	public String getGos(){
		return gos;
	}

	@Override
	public int describeContents() {
		
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}
	
	
}
