/*
 * Parses the MQTT detail response. readToHttp lets the parent parse and stores the top-level
 * resultCode. From the parent's result object it reads the app version, the download URL, the main
 * task id and the MQTT connection settings, which it packs into an MqttBody. When the result
 * object is null, every getter except getJsonResultCode returns its default: null, or 0 for
 * getAppVer.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.data.MqttBody;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;
import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 설명 : MQTT 상세정보 응답객체
 */
public class MqttDetailResMessage extends HttpResMessageHeader {

	private String jsonResultCode;
	private MqttBody mqttBody;
	private String mainTaskId;
	/**
	 * Stays 0 when the response has no result object or no usable appVer key.
	 */
	private int appVer;
	private String downUrl;
	
	@Override
	public int getType() {

		return HttpMessageCode.MQTT_DETAIL_CODE;
	}

	@Override
	public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {

		return null;
	}

	@Override
	public void readToHttp(JSONObject _jsonObj) throws JSONException {

		super.readToHttp(_jsonObj);
		// A missing resultCode throws here, before any result field is read.
		setJsonResultCode(_jsonObj.getString("resultCode"));
		
		JSONObject resultJson;
		
		resultJson = getResultObject();
		if(resultJson != null) {
			// Each optional key is read only when JsonUtils.isJsonValue accepts it, otherwise it
			// falls back to 0 or null; for example {"appVer":3} yields appVer 3 and downUrl null.
			appVer = JsonUtils.isJsonValue(resultJson, "appVer") ? resultJson.getInt("appVer") : 0;
			downUrl = JsonUtils.isJsonValue(resultJson, "downUrl") ? resultJson.getString("downUrl") : null;
			mainTaskId = JsonUtils.isJsonValue(resultJson, "mainTaskId") ? resultJson.getString("mainTaskId") : null;
	
			// These connection values stay local and reach callers only through the MqttBody built
			// below.
			String clientId = JsonUtils.isJsonValue(resultJson, "clientId") ? resultJson.getString("clientId") : null;
			String url = JsonUtils.isJsonValue(resultJson, "url") ? resultJson.getString("url") : null;
			String port = JsonUtils.isJsonValue(resultJson, "port") ? resultJson.getString("port") : null;
			String qosLevel = JsonUtils.isJsonValue(resultJson, "qosLevel") ? resultJson.getString("qosLevel") : null;
			String mqttUserId = JsonUtils.isJsonValue(resultJson, "mqttUserId") ? resultJson.getString("mqttUserId") : null;
			String mqttPassWd = JsonUtils.isJsonValue(resultJson, "mqttPassWd") ? resultJson.getString("mqttPassWd") : null;
			
			JSONArray topicId;
			
			// topicId is required. getJSONArray throws when it is missing or not an array, which
			// leaves mqttBody null while appVer, downUrl and mainTaskId are already set.
			topicId = resultJson.getJSONArray("topicId");
			ArrayList<String> topicIdArrayList = new ArrayList<String>();

			// j holds the length once. Topics are copied in array order, and an empty array gives
			// an empty list.
			for(int i = 0, j = topicId.length(); i < j; i++) {
				
				topicIdArrayList.add(topicId.getString(i));
			}
			mqttBody = new MqttBody(clientId, topicIdArrayList, url, port, qosLevel, mqttUserId, mqttPassWd);
			
			Log.i("test", "[ MQTT BODY ] ");
			Log.i("test", "* [ mqttUserId ] " + mqttBody.getMqttUserId());
			// The password is replaced by a literal mask in the log, while the user id is logged
			// as received.
			Log.i("test", "* [ mqttPassWd ] ****");
		}
	}
	
	public MqttBody getMqttBody() {
		
		return mqttBody;
	}
	
	public String getMainTaskId() {
		
		return mainTaskId;
	}
	
	public int getAppVer() {
		
		return appVer;
	}
	
	public String getDownUrl() {
		
		return downUrl;
	}

	/**
	 * This setter is public, so callers can overwrite the code that readToHttp stored.
	 */
	public void setJsonResultCode(String _jsonResultCode) {
		jsonResultCode = _jsonResultCode;
	}

	public String getJsonResultCode() {
		return jsonResultCode;
	}

}
