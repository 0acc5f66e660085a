package com.ixriren.android.common.http;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HttpConnection 이 주고받는 요청/응답 메시지.
 */
public interface HttpUserMessage {

	/**
	 * 메시지 구분 코드 (HttpMessageCode).
	 */
	public int getType();

	/**
	 * 요청에 실어 보낼 데이터. GET 이면 query, POST 이면 body 로 쓰인다.
	 */
	public String getRequestUrl() throws UnsupportedEncodingException, URISyntaxException;

	/**
	 * "{" 로 시작하는 응답 본문을 받는다.
	 */
	public void readToHttp(JSONObject json) throws JSONException;

	/**
	 * JSON 객체가 아닌 응답 본문(빈 문자열 포함)을 받는다.
	 */
	public void readToHttpString(String json);

	/**
	 * 요청에 붙일 HTTP Header. null 이면 붙이지 않는다.
	 */
	public Hashtable<String, String> getDefineHttpHeader();
}
