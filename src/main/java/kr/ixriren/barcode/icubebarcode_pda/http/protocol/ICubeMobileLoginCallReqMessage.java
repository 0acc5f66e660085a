/*
 * Builds the JSON login request with separator code "M001". The constructor stores the SessionData
 * and copies caller-supplied task, company, company code, user and password values, together with
 * the client ID and serial key from the session. getRequestUrl writes these seven values as one
 * flat JSON object and wraps it with the inherited getRequestJsonFormat. The read methods do
 * nothing.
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

public class ICubeMobileLoginCallReqMessage extends HttpReqMessageHeader {
	private static final String TAG = ICubeMobileLoginCallReqMessage.class
			.getSimpleName();

	private String clientId; // 클라이언트 고유번호
	private String taskId; // 클라이언트에서 고유한 값을 갖는 값
	private String companyId; // 회사등록번호
	private String coCd; // 회사코드
	private String userId; // ICUBE 로그인 ID값
	private String password; // 비밀번호값
	private String serialKey; // 시리얼 키

	private SessionData sessionData = null;

	public ICubeMobileLoginCallReqMessage(Context context,
			SessionData _sessionData, String _taskId, String _companyId,
			String _comCd, String _userId, String _password) {
		super(context, _sessionData);
		// sessionData must be assigned before setRequestParameter runs, since that method reads
		// the client ID and serial key from the field. Swapping these two lines would throw
		// NullPointerException.
		this.sessionData = _sessionData;
		setRequestParameter(_taskId, _companyId, _comCd, _userId, _password);
	}

	@Override
	public int getType() {
		return HttpMessageCode.ICUBE_MOBILE_LOGIN_CALL_CODE;
	}

	@Override
	public String getSperatorCode() {
		return "M001";
	}

	@Override
	public String getRequestUrl() throws UnsupportedEncodingException,
			URISyntaxException {
		JSONObject jsonObj = new JSONObject();

		try {
			jsonObj.put("clientId", clientId == null ? "" : clientId);
			jsonObj.put("taskId", taskId == null ? "" : taskId);
			jsonObj.put("companyId", companyId == null ? "" : companyId);
			jsonObj.put("coCd", coCd == null ? "" : coCd);
			jsonObj.put("userId", userId == null ? "" : userId);
			jsonObj.put("password", password == null ? "" : password);
			jsonObj.put("serialKey", serialKey == null ? "" : serialKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject requestJSON = getRequestJsonFormat(jsonObj);

		return requestJSON.toString();
	}

	@Override
	public void readToHttp(JSONObject json) throws JSONException {
	}

	@Override
	public void readToHttpString(String json) {
	}

	private void setRequestParameter(String _taskId, String _companyId,
			String _coCd, String _userId, String _password) {

		this.clientId = sessionData.getMqttBody().getClientId();
		// The task ID is taken as given by the caller rather than generated here.
		this.taskId = _taskId;

		this.companyId = _companyId;
		// The constructor's _comCd argument arrives here as _coCd and is sent under the key coCd.
		this.coCd = _coCd;
		this.userId = _userId;
		this.password = _password;

		this.serialKey = sessionData.getSerialKey();

	}
}
