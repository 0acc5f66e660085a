/*
 * Holds the parsed hybrid timeout response. readToHttp first hands the whole object to the parent.
 * It then copies the top-level resultCode and the parent's string-form result into fields that
 * callers read through getters. getRequestUrl returns null because a response object builds no
 * request.
 */
package kr.ixriren.barcode.icubebarcode_pda.http.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol.data.MobileTaskCallDT;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpMessageCode;
import kr.ixriren.barcode.icubebarcode_pda.http.HttpResMessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 설명 : HYBRID 타임아웃 응답객체
 */
public class MobileTimeOutHybridResMessage extends HttpResMessageHeader {

	private ArrayList<MobileTaskCallDT> mobileTaskCallArray;

	private String jsonResultCode;
	private String result;

	@Override
	public int getType() {

		return HttpMessageCode.MOBILE_TIME_OUT_CODE;
	}

	@Override
	public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException {

		return null;
	}

	@Override
	public void readToHttp(JSONObject _jsonObj) throws JSONException {
		// The parent parses before getResultObjectResultTypeIsString is called on it below.
		super.readToHttp(_jsonObj);
		// getString throws JSONException when resultCode is missing, which skips setting result.
		setJsonResultCode(_jsonObj.getString("resultCode"));
		setResult(getResultObjectResultTypeIsString());
	}

	private void setJsonResultCode(String _jsonResultCode) {
		jsonResultCode = _jsonResultCode;
	}

	public String getJsonResultCode() {
		return jsonResultCode;
	}

	private void setResult(String _result) {
		result = _result;
	}

	public String getResult() {
		return result;
	}

	public ArrayList<MobileTaskCallDT> getResultData() {
		return mobileTaskCallArray;
	}

}
