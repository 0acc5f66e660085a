/*
 * Builds the request body for MQTT detail lookup. The constructor takes a company id, a company
 * code and a user id, and adds fixed osType and programCd values. getRequestUrl writes all five
 * into one JSON object, turning nulls into empty strings, then passes it through the inherited
 * getRequestJsonFormat and returns the JSON text. The read hooks are empty; parsing is left to
 * MqttDetailResMessage.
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
 * 설명 : MQTT 상세정보 요청객체
 */
public class MqttDetailReqMessage extends HttpReqMessageHeader {

	private final static String TAG = MqttDetailReqMessage.class.getSimpleName();

	private String companyId;
	private String userId;
	private String osType;
	private String coCd;
	private String programCd;

	/**
	 * Argument order is company id, then company code, then user id, and setRequestParameter keeps
	 * that order.
	 */
	public MqttDetailReqMessage(Context context, SessionData _sessionData, String _companyId, String _companyCd,
			String _userId) {

		super(context, _sessionData);
		setRequestParameter(_companyId, _companyCd, _userId);
	}

	@Override
	public int getType() {

		return HttpMessageCode.MQTT_DETAIL_CODE;
	}

	@Override
	public String getSperatorCode() {

		return "M007";
	}

	@Override
	public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {

		JSONObject jsonObj = new JSONObject();
		try {
			// Every field is written even when unset, because null becomes "" and so no key is
			// dropped.
			jsonObj.put("companyId", companyId == null ? "" : companyId);
			jsonObj.put("userId", userId == null ? "" : userId);
			jsonObj.put("osType", osType == null ? "" : osType);
			jsonObj.put("coCd", coCd == null ? "" : coCd);
			jsonObj.put("programCd", programCd == null ? "" : programCd);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject requestJSON = getRequestJsonFormat(jsonObj);
		return requestJSON.toString();
	}

	/**
	 * osType and programCd are constants here, so every request sends "02" and "07" whatever the
	 * caller passes.
	 */
	private void setRequestParameter(String _companyId, String _companyCd, String _userId) {

		companyId = _companyId;
		userId = _userId;
		osType = "02";
		coCd = _companyCd;
		programCd = "07";
	}

	@Override
	public void readToHttp(JSONObject json) throws JSONException {

	}

	@Override
	public void readToHttpString(String _jsonString) {

	}

}
