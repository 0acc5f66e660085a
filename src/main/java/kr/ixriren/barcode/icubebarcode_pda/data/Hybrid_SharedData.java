/*
 * Keeps hybrid screen data in a private SharedPreferences file: a string-to-string map stored as
 * one JSON object string, and a list of web content version records stored as one JSON array
 * string. Every read parses the stored string afresh, and every write rebuilds and commits the
 * whole value, so nothing is cached in memory. The single instance is built lazily by getInstance,
 * whose constructor opens the preferences that the instance methods need. Barcode scans from the
 * session's scanner are forwarded to the listener given to setOnHybridBarcodeSensingListener,
 * which should be set before settingBarcode(true).
 */
package kr.ixriren.barcode.icubebarcode_pda.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.OnHybridBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.BarcodeScanner;
import kr.ixriren.barcode.icubebarcode_pda.function.barcode.OnBarcodeSensingListener;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.login.HybridWebContentsDT;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hybrid_SharedData extends Application {
	
	/**
	 * Context from the most recent getInstance call. It is replaced on every call even though the
	 * instance is built only once.
	 */
	private static Context context;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static Hybrid_SharedData mInstance = null;	// 인스턴스
    private static String TAG = "HybridActivity";
    
    /* Hybrid Activity setting*/
    private static SharedPreferences mSharedPreferences;
    /**
     * Name of the preferences file opened in private mode by the constructor. Both stored keys
     * live in this file.
     */
    private static final String PREFERENCE_NAME = "Hybrid_SharedData";
    
    /* Setting 공통*/
    private static SettingSharedPreferences settingSharedPreferences;  
    
    /* Hybrid Key-Value값*/
    private static final String HYBRID_KEYVAL = "hybrid_keyval";
    
    /* 컨텐츠 버전 설정*/
    private static final String HYBRID_WEB_CONTENT_VER = "hybrid_web_content_ver";
    
    /**
     * returnView : void		barcode가 읽혔을 때 해당 값을 받을 수 있게끔
     *  					
     */
    private OnHybridBarcodeSensingListener onHybridBarcodeSensingListener;
    
    /**
     * 바코드 사용
     */
    private BarcodeScanner barcodeScanner;
    
    /**
	 * Activity 초기 값 설정
	 */
    private static void initViewValue(int classifyHybrid){
    }
	
    /****************
	 * 인스턴스 얻기
	 ****************/
    public static synchronized Hybrid_SharedData getInstance(Context _context, int classifyHybrid) { 
        // Overwrites the static context on each call, before the null check runs.
        context = _context;
        // Only the first call builds the instance. Later calls with another context keep the
        // preferences opened with the first one.
        if (mInstance == null) { 
        	mInstance = new Hybrid_SharedData(context);
        }
        //환경설정 값 설정
        initViewValue(classifyHybrid);
        
        return mInstance; 
    }
    
    private Hybrid_SharedData(Context context) {
    	// Every read and write in this class goes through this static preferences handle.
    	mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, MODE_PRIVATE);
    	settingSharedPreferences = SettingSharedPreferences.getInstance(context);
    }
    
    /**********************
     ****** 기능 //system
     **********************
     */
    
    /**
     * Key-Value 셋팅
     */
    public void setHybridKeyval(String key, String value){
    	
    	//기존값 받아와서 셋팅
    	HashMap<String, String> hybridKeyVal = getHybridKeyval();
    	// Adds a new entry or replaces the value for an existing key. For example, stored
    	// {"a":"1"} with put("a","2") is saved as {"a":"2"}.
    	hybridKeyVal.put(key, value);
    	
    	//저장시키기 위한 JSON화
    	JSONObject hybridJSONObject = new JSONObject(hybridKeyVal);
    	// commit writes synchronously, and the whole map is rewritten on each call.
    	mSharedPreferences.edit().putString(HYBRID_KEYVAL, hybridJSONObject.toString()).commit();
    }
    
    private HashMap<String, String> getHybridKeyval(){
    	HashMap<String, String> data = new HashMap<String, String>();
		// The default "0" means nothing was stored yet, and in that case an empty map is returned.
		// A stored string of exactly "0" would be treated the same way.
		String dataS = mSharedPreferences.getString(HYBRID_KEYVAL, "0"); 
		if(!dataS.equals("0")) {
			try{
				JSONObject dataJsonObject = new JSONObject(dataS);
				if (dataJsonObject != dataJsonObject.NULL){
					data = (HashMap<String, String>) (Map) toMap(dataJsonObject);
				}
			} catch (JSONException e) {
				// A malformed stored string yields an empty map. The next setHybridKeyval then
				// overwrites the stored data with only its one new entry.
				e.printStackTrace();
			}
		}
		return data;
    }
    
    /**
     * Recursively converts a JSONObject into plain Java collections: nested objects become Maps
     * and arrays become Lists. Other values are kept as get returns them, so JSONObject.NULL stays
     * that sentinel rather than Java null.
     */
    public static  Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object o = null;
			try {
				o = object.get(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}

            if (o instanceof JSONArray) {
                o = toList((JSONArray) o);
            }
            else if (o instanceof JSONObject) {
                o = toMap((JSONObject) o);
            }

            map.put(key, o);
        }
        return map;
    }
    
    /**
     * Performs the same conversion as toMap for arrays and keeps element order. For example,
     * [1,[2],{"a":3}] becomes a List of 1, a List holding 2, and a Map of a to 3.
     */
    public static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<Object>();

        for (int i = 0; i < array.length(); i++) {
            Object o = null;
			try {
				o = array.get(i);
			} catch (JSONException e) {
				// A failed element is added as null, so later elements keep their indices.
				e.printStackTrace();
			}

            if (o instanceof JSONArray) {
                o = toList((JSONArray) o);
            }
            else if (o instanceof JSONObject) {
                o = toMap((JSONObject) o);
            }

            list.add(o);
        }
        return list;
    }
    
    /**
     * 받아온 값에서 key에 따라 value 리턴
     * @param key
     * @return
     */
    public String getValueFromHashMap(String key){
    	// Parses the stored JSON again on every call. It returns null for a key that was never set
    	// or when nothing is stored.
    	HashMap<String, String> hybridKeyVal = getHybridKeyval();
    	return hybridKeyVal.get(key);
    }
    
    /**
     * Notice : 웹컨텐츠 버전 정보 저장
     * 
     */
    public void setHybridWebContentVer(ArrayList<HybridWebContentsDT> _data){
    	// Replaces the whole stored version list with one built from _data.
    	JSONArray jsonArray = new JSONArray(); 
		try {
			// Index i becomes the array position, so the stored array keeps the list order. An
			// empty list is stored as "[]".
			for(int i=0, j=_data.size(); i<j; i++){
				HybridWebContentsDT hybridWebContentsDT = _data.get(i);
				JSONObject jsonObject = new JSONObject();
				// These six key names must match the ones read back in getHybridWebContentVer.
				jsonObject.put("setPath", hybridWebContentsDT.getSetPath());
				jsonObject.put("fileNm", hybridWebContentsDT.getFileNm());
				jsonObject.put("fileSize", hybridWebContentsDT.getFileSize());
				jsonObject.put("downUrl", hybridWebContentsDT.getDownUrl());
				jsonObject.put("funtionCd", hybridWebContentsDT.getFuntionCd());
				jsonObject.put("ver", hybridWebContentsDT.getVer());
				
				jsonArray.put(i, jsonObject);
			}
			
			//저장시키기 위한 JSON화
			mSharedPreferences.edit().putString(HYBRID_WEB_CONTENT_VER, jsonArray.toString()).commit();
		} catch (JSONException e) {
			// If any put fails, nothing is committed and the previously stored value stays.
			e.printStackTrace();
		}
    }
    
    /**
     * Rebuilds the version list from the stored JSON array, one HybridWebContentsDT per element,
     * in stored order.
     */
    public ArrayList<HybridWebContentsDT> getHybridWebContentVer() {
        ArrayList<HybridWebContentsDT> data = new ArrayList<HybridWebContentsDT>();
		try {
			String dataS = mSharedPreferences.getString(HYBRID_WEB_CONTENT_VER, "0");
			// Returns null rather than an empty list when nothing was ever saved, so callers must
			// check for null. A saved empty list comes back as an empty list.
			if (!dataS.equals("0")) {
				JSONArray jsonArray;
				jsonArray = new JSONArray(dataS);
				for (int i = 0, j = jsonArray.length(); i < j; i++) {
					JSONObject otpJSONObject = jsonArray.optJSONObject(i);
					// getString throws when any of the six keys is missing. That ends the loop,
					// and the records read before it are still returned.
					HybridWebContentsDT hybridWebContentsDT = new HybridWebContentsDT(otpJSONObject.getString("setPath"),
							otpJSONObject.getString("fileNm"),
							otpJSONObject.getString("fileSize"),
							otpJSONObject.getString("downUrl"),
							otpJSONObject.getString("funtionCd"),
							otpJSONObject.getString("ver"));
					data.add(hybridWebContentsDT);
				}
			} else {
				data = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return data;
    }
    
    
    /**
     * 셋팅  
     */
    public void setOnHybridBarcodeSensingListener(OnHybridBarcodeSensingListener onHybridBarcodeSensingListener) {
		// Kept here and called from the scanner callback that settingBarcode registers.
		this.onHybridBarcodeSensingListener= onHybridBarcodeSensingListener;
	}
    
    /**
     * 셋팅
     * useBarcode 변경 시
     */
    public void settingBarcode(boolean value) {
    	// Takes the scanner from the shared session held by NetworkCheck. When the session has no
    	// scanner, nothing changes.
    	SessionData sessionData = NetworkCheck.sessionData;
		barcodeScanner = sessionData.getBarcodeScanner();
		if(barcodeScanner != null){
			barcodeScanner.setUseBarcode(value);
			
			// Only enabling registers a callback. Disabling leaves any earlier callback on the
			// scanner.
			if(value){
			barcodeScanner.setOnBarcodeSensingListener(new OnBarcodeSensingListener() {
				
				@Override
				public void onSuccess(String resultData) {
					// Forwards the scanned text. The hybrid listener must already be set, or this
					// call throws NullPointerException.
					onHybridBarcodeSensingListener.onSuccess(resultData);
				}
				
				@Override
				public void onFail() {
					onHybridBarcodeSensingListener.onFail();
				}
				
				@Override
				public void oninitComponents() {
				}
			});
			}
		}
	}
    
    /**
     * 바코드 사용 여부 설정
     * 
     * @param value
     */
    private void setUseBarcode(boolean value) {
    	// Depends on barcodeScanner having been assigned by settingBarcode first.
    	barcodeScanner.setUseBarcode(value);
	}

    
}
