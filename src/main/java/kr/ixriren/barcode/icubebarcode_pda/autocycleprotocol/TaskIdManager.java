/*
 * Builds task IDs and stores them in preferences, in three separate slots for regular, login and
 * hybrid requests. Each ID joins the session's main task ID, the value of Common.getMillis() and a
 * view ID. The sent message is stored in preferences too, while the display view is held only in
 * this object.
 */
package kr.ixriren.barcode.icubebarcode_pda.autocycleprotocol;

import android.content.Context;
import android.view.View;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class TaskIdManager
{
	/**
	 * Held in memory only, unlike the task IDs and the message, which are stored in preferences.
	 */
	private View displayView;
	private static String TAG = "TaskIdManager";
	private SettingSharedPreferences preferences;
	private SessionData sessionData;

	public TaskIdManager(Context _context)
	{
		preferences = SettingSharedPreferences.getInstance(_context);
		sessionData = NetworkCheck.getSessionData();
	}

	/**
	 * Sets the regular slot to an empty string, so later non-empty received IDs do not match it.
	 */
	public void setInitTaskID()
	{
		String taskId = "";
		preferences.setAdd_Mobile_Inout_Calldata(taskId);
	}

	public void setInitLoginTaskID()
	{
		String taskId = "";
		preferences.setLogin_Add_Mobile_Inout_Calldata(taskId);
	}

	public void setRequestTaskID(int _viewId)
	{
		// Joined with no separator. For example, main ID "M", millis 123456 and view ID 42 give
		// "M12345642".
		String taskId = sessionData.getMainTaskId() + Common.getMillis() + _viewId;
		preferences.setAdd_Mobile_Inout_Calldata(taskId);
	}

	public void setRequestLoginTaskID(int _viewId)
	{
		String taskId = sessionData.getMainTaskId() + Common.getMillis() + _viewId;
		preferences.setLogin_Add_Mobile_Inout_Calldata(taskId);
	}
	/**
	 * Uses a slot of its own, so hybrid requests do not overwrite the regular or login IDs.
	 */
	public void setRequestHybridTaskID(int _viewId)
	{
		String taskId = sessionData.getMainTaskId() + Common.getMillis() + _viewId;
		// 하이브리드 Task_ID를 따로 SP에 저장한다.
		preferences.setHybrid_Add_Mobile_Inout_Calldata(taskId);
	}

	public String getRequestTaskID()
	{
		String taskId = preferences.getAdd_Mobile_Inout_Calldata();
		return taskId;
	}

	public String getRequestLoginTaskID()
	{
		String taskId = preferences.getLogin_Add_Mobile_Inout_Calldata();
		return taskId;
	}
	
	public String getRequestHybridTaskID()
	{
		String taskId = preferences.getHybrid_Add_Mobile_Inout_Calldata();
		return taskId;
	}
	
	public void setDisplayView(View _displayView)
	{
		displayView = _displayView;
	}

	public View getDisplayView()
	{
		return displayView;
	}

	/**
	 * Stored in preferences, so the value outlives this object.
	 */
	public void setSendMessage(String _message)
	{
		preferences.setSendMessage(_message);
	}

	public String getSendMessage()
	{
		return preferences.getSendMessage();
	}
}
