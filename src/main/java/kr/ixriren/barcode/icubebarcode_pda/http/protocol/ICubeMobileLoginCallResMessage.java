/*
 * Holds the login reply. readToHttp lets the inherited header parse it first, then keeps the
 * resultCode string for getJsonResultCode.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

public class ICubeMobileLoginCallResMessage extends HttpResMessageHeader {
	private String jsonResultCode = null; // jsonObject의 resultCode값

	@Override
	public int getType() {
		return HttpMessageCode.ICUBE_MOBILE_LOGIN_CALL_CODE;
	}

	@Override
	public String getRequestUrl() throws UnsupportedEncodingException,
			URISyntaxException {
		return null;
	}

	@Override
	public void readToHttp(JSONObject json) throws JSONException {
		super.readToHttp(json);

		// getString throws JSONException if resultCode is missing, failing the read and leaving
		// jsonResultCode null or at its earlier value.
		setJsonResultCode(json.getString("resultCode"));

	}

	public void setJsonResultCode(String _jsonResultCode) {
		jsonResultCode = _jsonResultCode;
	}

	public String getJsonResultCode() {
		return jsonResultCode;
	}
}
