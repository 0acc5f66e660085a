/*
 * Reports whether the device has a connected network by asking the Android connectivity service
 * for the Wi-Fi state, then mobile, then WiMAX, checking the next type only when the previous one
 * is not connected. If any lookup comes back null, it shows an alert asking the user to check the
 * connection and reports offline.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetwork {
	/**
	 * 네트워크 연결상태 체크
	 */
	public static boolean isOnline(Context _context) 
	{	
		boolean online = true;

		try{
			ConnectivityManager conMan = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo.State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
			if(wifi != NetworkInfo.State.CONNECTED ) 
			{
				NetworkInfo.State mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
				if(mobile != NetworkInfo.State.CONNECTED ) 
				{
					NetworkInfo.State lte = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIMAX).getState();
					
					if(lte != NetworkInfo.State.CONNECTED) 
					{
						online = false;
					}
				}
			}
		}catch(NullPointerException n)
		{
			CommonDialog.showSimpleAlertDialog(_context, "통신 상태를 확인하신 후 다시 시도해 주세요.");
			online = false;
		}
		return online;
	}
}
