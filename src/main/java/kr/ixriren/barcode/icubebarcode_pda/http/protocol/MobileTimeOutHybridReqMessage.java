/*
 * Builds the request body for a hybrid timeout message that carries one task id. The constructor
 * stores the id. getRequestUrl then puts it in a one-key JSON object, passes that object through
 * the inherited getRequestJsonFormat, and returns the resulting JSON text rather than a URL.
 * getType returns the same timeout code as the matching response class. Both read hooks are empty,
 * so this object only sends.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpReqMessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 설명 : HYBRID 타임아웃 요청객체
 */
public class MobileTimeOutHybridReqMessage extends HttpReqMessageHeader {

	private final static String TAG = MobileTimeOutHybridReqMessage.class.getSimpleName();

	private String taskId;

	public MobileTimeOutHybridReqMessage(Context _context, SessionData _sessionData, String _taskId) {

		super(_context, _sessionData);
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
		// If put fails, the trace is printed and the body is still built and returned without the
		// key.
		try {
			// A null id is sent as an empty string so the "taskId" key is always written, since
			// org.json drops a key whose value is null.
			jsonObj.put("taskId", taskId == null ? "" : taskId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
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
