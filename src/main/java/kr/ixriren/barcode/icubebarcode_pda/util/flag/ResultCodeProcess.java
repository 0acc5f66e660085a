/*
 * Turns a server result code into an app-wide exit path: a forced re-login after a notice, a
 * direct jump to login, or ending the process. END_PROCESS_MSG is the single entry point, and each
 * handled branch detaches the MQTT client resources and clears the shared
 * NetworkCheck.sessionData. The Context passed in must be an Activity, because every branch casts
 * it to finish it. A true result means the code was consumed and the caller should skip its own
 * handling.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.flag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Map;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.login.LoginActivity;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.Connection;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.Connections;

/**
 * 
 * 결과코드에 따른 공통처리를 담당하는 클래스
 * 
 * 
 */
public class ResultCodeProcess {

    /**
     * Returns false and does nothing for any code other than the four compared here; a null
     * _resultCode throws before any comparison.
     */
    public static boolean END_PROCESS_MSG(final String _resultCode, final Context _context) {
	boolean result = false;

	if (_resultCode.equals(CommonFlag.EQUAL_ID_LOGIN)) {
	    // Mqtt Service 종료
	    final Map<String, Connection> connections = Connections.getInstance(_context).getConnections();
	    for (final Connection connection : connections.values()) {
		connection.getClient().unregisterResources();
	    }

	    final SettingSharedPreferences setting = SettingSharedPreferences.getInstance(_context);
	    setting.setSTOP_LOGIN_ACTIVITY(true);
	    NetworkCheck.sessionData = null;

	    // The dialog cannot be cancelled, so the only way forward is OK, which unregisters the
	    // MQTT resources again, opens LoginActivity in a cleared task and finishes this Activity.
	    AlertDialog.Builder builder = new AlertDialog.Builder(_context);
	    builder.setMessage("재접속해주세요.").setCancelable(false).setPositiveButton(_context.getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
		@Override
		public void onClick(final DialogInterface dialog, final int which) {
		    ResultCodeProcess.stopMqttService(_context);
		    final Intent intentToLogin = new Intent(_context, LoginActivity.class);
		    intentToLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		    _context.startActivity(intentToLogin);
		    ((Activity) _context).finish();
		}
	    });
	    AlertDialog alert = builder.create();
	    alert.show();

	    result = true;
	}
	// (4) login으로 이동
	else if (_resultCode.equals(CommonFlag.GOTO_LOGIN)) {
	    ResultCodeProcess.stopMqttService(_context);
	    final SettingSharedPreferences setting = SettingSharedPreferences.getInstance(_context);
	    setting.setSTOP_LOGIN_ACTIVITY(true);
	    NetworkCheck.sessionData = null;

	    final Intent intentToLogin = new Intent(_context, LoginActivity.class);
	    // NEW_TASK with CLEAR_TASK drops every Activity in the back stack, so Back from the login
	    // screen cannot return to a screen whose session was just cleared.
	    intentToLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	    _context.startActivity(intentToLogin);

	    ((Activity) _context).finish();

	    result = true;
	}
	// (2) 종료_ login
	else if (_resultCode.equals(CommonFlag.FINISH_LOGIN)) {
	    // The FINISH_LOGIN and FINISH_APP branches take the same steps: move the task to the
	    // background, finish, then kill the process.
	    ResultCodeProcess.stopMqttService(_context);
	    NetworkCheck.sessionData = null;

	    // 앱 종료 관련처리
	    ((Activity) _context).moveTaskToBack(true);// 홈화면으로 전환
	    ((Activity) _context).finish();
	    android.os.Process.killProcess(android.os.Process.myPid());

	    result = true;
	}
	// (1) 종료_ app
	else if (_resultCode.equals(CommonFlag.FINISH_APP)) {
	    ResultCodeProcess.stopMqttService(_context);
	    NetworkCheck.sessionData = null;

	    // 앱 종료 관련처리
	    ((Activity) _context).moveTaskToBack(true);// 홈화면으로 전환
	    ((Activity) _context).finish();
	    android.os.Process.killProcess(android.os.Process.myPid());

	    result = true;
	}

	return result;
    }

    /**
     * Can be called on its own; with no registered connections the loop does nothing.
     */
    public static void stopMqttService(final Context _context) {
	final Map<String, Connection> connections = Connections.getInstance(_context).getConnections();
	for (final Connection connection : connections.values()) {
	    connection.getClient().unregisterResources();
	}
    }
}
