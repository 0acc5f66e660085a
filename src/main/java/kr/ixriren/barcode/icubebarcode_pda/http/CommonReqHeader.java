/*
 * Builds the common header sent with each JSON request from the session data. The constructor
 * copies session values into fields, replacing every null with an empty string, and takes tId from
 * the request header object. getJsonFormat later writes those fields into a JSONObject under fixed
 * keys.
 */
package kr.ixriren.barcode.icubebarcode_pda.http;

import android.content.Context;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;

import org.json.JSONObject;

public class CommonReqHeader {
	private String token=null;
	private String companyId=null;
	private String coCd=null;
	private String userId=null;
	private String userNm=null;
	private String tId=null;
	private String programCd=null;
	private String osType=null;
	private String eId=null;
	private String language=null;
	private String deviceId=null;
	
	/**
	 * divCd, deptCd and empCd are never assigned in this class, so their getters return null, and
	 * getJsonFormat does not send them.
	 */
	private String divCd=null;	
	private String deptCd=null;	
	private String empCd=null;	

//---------------------------------------------------------------------------------------------------------------//
	
	public CommonReqHeader(Context _context, SessionData _sessionData, HttpReqMessageHeader _httpReqMessageHeader)
	{	
		// When no session is given, every value becomes an empty string, including the fixed
		// program and OS codes; the tId is still taken from the request header.
		String token 	= _sessionData==null?"":_sessionData.getToken();
		String companyId = _sessionData==null?"":_sessionData.getCompanyId();
		String coCd		= _sessionData==null?"":_sessionData.getCoCd();
		String userId	= _sessionData==null?"":_sessionData.getUserId();
		String userNm	= _sessionData==null?"":_sessionData.getEname();
		// With a session, programCd and osType are the fixed strings "07" and "02" and are not
		// read from the session.
		String programCd= _sessionData==null?"":"07"; 
		String osType	= _sessionData==null?"":"02";
		String eId		= _sessionData==null?"":_sessionData.getEid();
		String language	= _sessionData==null?"":_sessionData.getLanguage();	
		String deviceId = _sessionData==null?"":_sessionData.getDeviceId();	

		
		this.token 		= token==null?"":token;
		this.companyId	= companyId==null?"":companyId;
		this.coCd		= coCd==null?"":coCd;
		this.userId		= userId==null?"":userId;
		this.userNm		= userNm==null?"":userNm;
		// tId is the only field not null-checked. It holds whatever getSperatorCode returns, which
		// is null in the base HttpReqMessageHeader. JSONObject.put with a null value removes the
		// key, so tId is then absent from the JSON.
		this.tId		= _httpReqMessageHeader.getSperatorCode();
		this.programCd	= programCd==null?"":programCd;
		this.deviceId	= deviceId==null?"":deviceId;
		this.osType		= osType==null?"":osType;
		this.eId		= eId==null?"":eId;
		this.language	= language==null?"":language;
	}
	
//---------------------------------------------------------------------------------------------------------------//
	
	public JSONObject getJsonFormat() {
		JSONObject jsonObj = new JSONObject();
		
		try {
				jsonObj.put("token", token);
				jsonObj.put("companyId", companyId);
				jsonObj.put("coCd", coCd);
				jsonObj.put("userId", userId);
				jsonObj.put("userNm", userNm);
				jsonObj.put("tId", tId);
				jsonObj.put("programCd", programCd);
				jsonObj.put("osType", osType);			
				// The key is written as "eid" in lower case, while the field and getter use eId.
				jsonObj.put("eid", eId);
				jsonObj.put("language", language);
				jsonObj.put("deviceId", deviceId);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return jsonObj;
	}
	
//---------------------------------------------------------------------------------------------------------------//	
	public String getToken() {
		return token;
	}
	
	public String getCompanyId(){
		return companyId;
	}
	
	public String getCoCd(){
		return coCd;
	}

	/**
	 * getJsonFormat reads this field at call time, so a change here shows up in every header JSON
	 * built afterwards.
	 */
	public void setCoCd(String coCd){
		this.coCd = coCd;
	}

	public String getUserId(){
		return userId;
	}
	
	public String getUserNm(){
		return userNm;
	}	

	public String getTId(){
		return tId;
	}
	
	public String getProgramCd(){
		return programCd;
	}

	public String getDeviceId(){
		return deviceId;
	}
	
	public String getDivCd(){
		return divCd;
	}
	
	public String getDeptCd(){
		return deptCd;
	}
	
	public String getEmpCd(){
		return empCd;
	}
	public String getLanguage(){
		return language;
	}
}
