/*
 * Base for response messages. readToHttp stores the received JSONObject and reads the result code,
 * result message and tId from it; the getters then expose those values and the payload under
 * "result". Subclasses choose between two payload layouts by overriding getJsonParsingMode, which
 * returns the normal mode here.
 */
package kr.ixriren.barcode.icubebarcode_pda.http;

import com.ixriren.android.common.http.HttpUserMessage;

import java.util.Hashtable;

import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpResMessageHeader implements HttpUserMessage {
	public static final String CD_ERR = "resultCode";
	public static final String TX_ERR = "resultMessage";
	public static final String RESULT = "result";
	public static final String TID = "tId";
	public static final String NO_ERROR = "0";	
	public static final int JSON_PARSING_NORMAL_MODE = 0;
	public static final int JSON_PARSING_MG_MODE = 1;
	private String tId;
	private String cdErr;
	private String txErr;
	private JSONObject json;
	
//---------------------------------------------------------------------------------------------------------------//
	@Override
	public void readToHttp(JSONObject json) throws JSONException {
		if (json == null) {
			throw new NullPointerException("readToHttp :: receive json object is null");
		}
		setJson(json);
	}
	
	@Override
	public void readToHttpString(String json) {
		if (json == null) {
			throw new NullPointerException("readToHttp :: receive string is null");
		}
	}
	
//---------------------------------------------------------------------------------------------------------------//
	
	public void setJson(JSONObject json) throws JSONException
	{
		this.json = json;
		getJsonParsingMode();

		// getString throws JSONException when resultCode or resultMessage is missing. readToHttp
		// then fails for such a response, after json has already been replaced.
		cdErr = this.json.getString(CD_ERR);
		txErr = this.json.getString(TX_ERR);
		// A missing tId is replaced by a fixed placeholder message rather than null.
		tId 	= JsonUtils.isJsonValue(this.json, "tId")?this.json.getString("tId"):"서버에서 포함을 안시켜줌";
	}
	
//---------------------------------------------------------------------------------------------------------------//
	
	public JSONObject getJson()			{ return json; }
	
	public String getJsonString()		{ return json==null?null:json.toString();}
	
	public String getErrorCode()		{ return cdErr; }

	public String getErrorMessage()		{ return txErr; }
	
	public JSONObject getResultObject() throws JSONException
	{
		JSONObject returnJsonObj = null;
		if ( json != null) {
			switch (getJsonParsingMode()) {
				case JSON_PARSING_MG_MODE: {
					// In MG mode the payload is the first element of the upper-case "RESULT"
					// array, read only when the result code is "0". Any other code, a missing key
					// or an empty array yields null.
					if (NO_ERROR.equals(cdErr) && json.has(RESULT.toUpperCase())) {
						JSONArray array =json.getJSONArray(RESULT.toUpperCase());
						if(array != null && array.length() > 0){
							returnJsonObj = array.getJSONObject(0);
						
						}
						else {
							returnJsonObj= null;
						}		
					}
					break;
				}
				case JSON_PARSING_NORMAL_MODE: 
				default: {
					// Normal mode reads the lower-case "result" key and throws JSONException if
					// its value is not an object.
					if (JsonUtils.isJsonValue(json, RESULT)) {
						returnJsonObj = json.getJSONObject(RESULT);
					}
					break;
				}
			}
		}
		return returnJsonObj;
	}

	public String getResultObjectResultTypeIsString() throws JSONException
	{
		String returnJsonObj = null;
		if ( json != null) {
			switch (getJsonParsingMode()) {
				case JSON_PARSING_NORMAL_MODE:
				case JSON_PARSING_MG_MODE:
				default: {
					// Both modes read the lower-case "result" key here, although MG mode uses
					// "RESULT" in getResultObject.
					if (JsonUtils.isJsonValue(json, RESULT)) {
						returnJsonObj = json.getString(RESULT);
					}
					break;
				}
			}
		}
		return returnJsonObj;
	}
	
//---------------------------------------------------------------------------------------------------------------//
	
	public void reset() {
		// Only the stored JSON is cleared; the error code, message and tId keep their last values.
		this.json = null;
	}
	
//---------------------------------------------------------------------------------------------------------------//
	@Override
	public Hashtable<String, String> getDefineHttpHeader() {
			return null;
	}
	
	// 0(normal) / 1(mg)
	public int getJsonParsingMode() { return JSON_PARSING_NORMAL_MODE; }
}
