/*
 * Turns Android connectivity broadcasts into a simple connected or disconnected callback. A caller
 * sets an OnChangeNetworkStatusListener. On each connectivity change, onReceive then checks the
 * mobile network and the active network. It reports NETWORK_STATE_CONNECTED if either one is
 * connected and NETWORK_STATE_DISCONNECTED otherwise.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

public class NetworkMonitor extends BroadcastReceiver {
	public static final int NETWORK_STATE = 0;
	public static final int NETWORK_STATE_CONNECTED = 1;
	public static final int NETWORK_STATE_DISCONNECTED = 2;
//	Wifi
	private WifiManager m_WifiManager;
	private ConnectivityManager mConnManager;
	private OnChangeNetworkStatusListener onChangeNetworkStatusListener;
	
	public static interface OnChangeNetworkStatusListener {
		public void OnChanged(int state);
	}

	public NetworkMonitor(Context c)
	{
		m_WifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
		mConnManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
	public void setOnChangeNetworkStatusListener(OnChangeNetworkStatusListener onChangeNetworkStatusListener) {
		this.onChangeNetworkStatusListener = onChangeNetworkStatusListener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts that arrive before a listener is set are dropped, not queued, so the first
		// state is reported only on the next connectivity change.
		if(onChangeNetworkStatusListener != null) {
			String action = intent.getAction();

			if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
				NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				Log.i("NETWORK", "** activeNetInfo : " + activeNetInfo);
				Log.i("NETWORK", "** mobileInfo    : " + mobNetInfo);
				// Either network being connected is enough; for example, Wi-Fi as the active
				// network with mobile data off still reports connected.
				if((mobNetInfo != null && mobNetInfo.isConnected()) || (activeNetInfo != null && activeNetInfo.isConnected())) {
					onChangeNetworkStatusListener.OnChanged(NETWORK_STATE_CONNECTED);
				} else if((mobNetInfo == null || !mobNetInfo.isConnected()) && (activeNetInfo == null || !activeNetInfo.isConnected())) {
					onChangeNetworkStatusListener.OnChanged(NETWORK_STATE_DISCONNECTED);
				}
			}
		}
	}
}
