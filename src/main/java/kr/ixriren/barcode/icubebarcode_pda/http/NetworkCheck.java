/*
 * Application class that holds process-wide state in static fields: the current SessionData and a
 * map from protocol code to ProtocolInfo, which getConnectUrl uses to look up server URLs.
 * onCreate installs StrictMode policies when the application starts.
 */
package kr.ixriren.barcode.icubebarcode_pda.http;

import android.app.Application;
import android.os.StrictMode;

import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.data.ProtocolInfo;
import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;

public class NetworkCheck extends Application {
	public static final String TAG = NetworkCheck.class.getSimpleName() ;
	public static final boolean DEBUG = true ;

	private static final boolean DEVELOPER_MODE = false;
	public static final boolean IS_TEST = DEVELOPER_MODE;

	public static final String DEFAULT_SERVER_URL = "https://mobile-server.example:2020";
	/**
	 * SERVER_URL is DEFAULT_SERVER_URL with "/Intro/" appended.
	 */
	public static final String SERVER_URL = DEFAULT_SERVER_URL + "/Intro/";
	
	public static SessionData sessionData = null;
	public static HashMap<String, ProtocolInfo> hmProtocolInfo = null;
	
	public NetworkCheck() {

	}
	
	@Override
    public void onCreate() {
        super.onCreate();
        settingStickMode() ;
	}
	
	public static void setSessionData(SessionData sData) {
		NetworkCheck.sessionData = sData;
	}

	public static SessionData getSessionData() {
		return sessionData;
	}
	
	public static String getConnectUrl(String protocolCode) {
		String ret = null;
		// Returns null when no map has been set, when the code is absent, or when the code maps to
		// null.
		if(hmProtocolInfo!=null && hmProtocolInfo.containsKey(protocolCode)) {
			ProtocolInfo temp = hmProtocolInfo.get(protocolCode);
			ret = (temp==null)?null:temp.getProtocolUrl();
		}
		return ret;
	}

	/**
	 * Although this is an instance method, it replaces the static map, so every later caller of
	 * getConnectUrl sees the new entries.
	 */
	public void setHashMapProtocolInfo(HashMap<String, ProtocolInfo> hm) {
		NetworkCheck.hmProtocolInfo = hm;
	}
	
	public static void settingStickMode() {
		// 스레드 정책은 모두 허용, VM 정책 위반 시 기록 후 프로세스 종료
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyDropBox().penaltyLog().penaltyDeath().build());
	}
}
