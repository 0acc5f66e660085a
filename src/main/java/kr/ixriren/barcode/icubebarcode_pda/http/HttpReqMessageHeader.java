/*
 * Base for outgoing request messages: it holds the common header, a list of name-value query
 * parameters and the name of the executing request class. Subclasses build a body JSONObject and
 * pass it to getRequestJsonFormat, which wraps the common header and that body under the keys
 * "header" and "body". getDefineHttpHeader supplies the JSON content type for the HTTP call.
 */
package kr.ixriren.barcode.icubebarcode_pda.http;

import android.content.Context;
import android.util.Log;

import com.ixriren.android.common.http.HttpUserMessage;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public abstract class HttpReqMessageHeader implements HttpUserMessage {
	public static final String TAG = HttpReqMessageHeader.class.getSimpleName();
	protected CommonReqHeader commonReqHeader;
    protected List<NameValuePair> qparams = new ArrayList<NameValuePair>();
    private SessionData sessionData;
    private Context context;
    private String execRequestClassName;

//---------------------------------------------------------------------------------------------------------------//
	
	/**
	 * 회사 ID만으로 공통 헤더를 구성한다. (세션 정보는 보관하지 않음)<br>
	 * @param context
	 * @param _companyId
	 */
	public HttpReqMessageHeader(Context context, String _companyId) {
		this.context = context;
		// The common header is created inside this constructor and calls getSperatorCode on this
		// object. A subclass override therefore runs before the subclass's own fields are
		// initialised and should not depend on them.
		commonReqHeader = new CommonReqHeader(context, new SessionData(context, _companyId), this);
		sessionData = null;
	}
	
	public HttpReqMessageHeader(Context context, SessionData _sessionData) {
		this.context = context;
		sessionData = _sessionData;
		commonReqHeader = new CommonReqHeader(context, _sessionData, this);
	}

//---------------------------------------------------------------------------------------------------------------//	
	
	public Context getContext() {
		return context;
	}

	/**
	 * Supplies the tId copied into the common header; this base version returns null.
	 */
	public String getSperatorCode(){
		return null;
	}
	
	public void addParam(NameValuePair obj) {
		qparams.add(obj);
	}
	
	public void addParam(String key, String value) {
		qparams.add(new BasicNameValuePair(key, value));
	}

	/**
	 * Removes every parameter whose name equals the key, going through the iterator so that
	 * removal during the walk is allowed; a null key removes nothing.
	 */
	public void removeParam(String key) {
		if(!qparams.isEmpty()) {
			for(Iterator<NameValuePair> it = qparams.iterator(); it.hasNext();) {
				NameValuePair np = it.next();
				if (key != null && key.equals(np.getName())) {
					it.remove();
				}
			}
		}
	}
	
	/**
	 * Stops at the first match; a null key always returns false.
	 */
	public boolean existParam(String key) {
		boolean ret = false;
		for(NameValuePair np : qparams) {
			if (key != null && key.equals(np.getName())) {
				ret = true;
				break;
			}
		}
		
		return ret;
	}
	
	public JSONObject getRequestJsonFormat(JSONObject jsonBody) {
		// If commonReqHeader is null, a null header is passed on, and the overload below throws
		// NullPointerException; a null body throws the same way.
		return getRequestJsonFormat( commonReqHeader==null?null:commonReqHeader.getJsonFormat(), jsonBody);
	}
	
    public JSONObject getRequestJsonFormat(JSONObject jsonHeader, JSONObject jsonBody)
    {
    	if(jsonHeader == null) throw new NullPointerException("header is null~!");
    	if(jsonBody == null) throw new NullPointerException("body is null~!");
    	JSONObject jsonObj = new JSONObject();
        
        try {
        	jsonObj.put("header", jsonHeader);
        	jsonObj.put("body", jsonBody);
        } catch (Exception e) {
        	e.printStackTrace();
        	Log.e(TAG, "header : " + jsonHeader);
        	Log.e(TAG, "body : " + jsonBody);
        	jsonObj = null;
		}    
        System.out.println("getRequestJsonFormat : " + jsonObj.toString());
        return jsonObj;
    }	
   
	@Override
	public Hashtable<String, String> getDefineHttpHeader() {
		Hashtable<String, String> httpHeaders = new Hashtable<String, String>();
		httpHeaders.put("Content-Type", "application/json; charset=utf-8");
		return httpHeaders;
	}
	    
	public void setExecRequestClassName(String execRequestClassName) {
		this.execRequestClassName = execRequestClassName;
	}
	
	public String getExecRequestClassName() {
		return execRequestClassName;
	}
}
