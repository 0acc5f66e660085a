/*
 * Builds the request body for a timeout message that carries one task id. The constructor stores
 * the id, and getRequestUrl wraps {"taskId": id} through the inherited getRequestJsonFormat and
 * returns that JSON text. Each call also logs the id at info level. getType shares the timeout
 * code with MobileTimeOutResMessage, and the read hooks are empty because nothing is parsed here.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.content.Context;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 설명 : 타임아웃 요청객체
 */
public class MobileTimeOutReqMessage extends HttpReqMessageHeader {

	private static final String TAG = MobileTimeOutReqMessage.class.getSimpleName();

	private String taskId;

	/**
	 * 설명 : HttpReqMessageHeader 에 context, sessionData 를 보낸다.
	 */
	public MobileTimeOutReqMessage(Context _context, SessionData _sessionData, String _taskId) {

		super(_context, _sessionData);
		// The id must be stored here because getRequestUrl reads only this field.
		setRequestParameter(_taskId);
	}

	@Override
	public int getType() {

		return HttpMessageCode.MOBILE_TIME_OUT_CODE;
	}

	@Override
	public String getSperatorCode() {

		return "M004";
	}

	@Override
	public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {

		JSONObject jsonObj = new JSONObject();
		try {
			// A null id becomes an empty string, so the key is present in every body.
			jsonObj.put("taskId", taskId == null ? "" : taskId);
			// Logs under the tag "test" each time the body is built, including a null id as
			// "null".
			Log.i("test", "004-1===================================아 왜-_-============= TIMEOUT TASK ID :  " + taskId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If the put above threw, the body is still formatted and returned without taskId.
		JSONObject requestJSON = getRequestJsonFormat(jsonObj);
		return requestJSON.toString();
	}

	private void setRequestParameter(String _taskId) {

		taskId = _taskId;
	}

	@Override
	public void readToHttp(JSONObject json) throws JSONException {

	}

	@Override
	public void readToHttpString(String _jsonString) {

	}

}
