/*
 * Shows a dialog offering an existing or a new work number, records the choice in the static flag
 * fg ("1" or "2") and then calls the OnWorkNbListener, which can read it through getFg. The
 * listener must be set before the user taps a button. fg is shared by all instances and keeps its
 * last value until initFg sets "0".
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class WorkNbManager {
	private AlertDialog.Builder alert;
	
	private Context context;
	private static String fg = "0"; // 0: default, 1: 기존 업무번호 사용, 2: 새 업무번호 사용
	private OnWorkNbListener onWorkNbListener;
	
	public void setOnWorkNbManager(OnWorkNbListener onWorkNbListener) {
		this.onWorkNbListener = onWorkNbListener;
	}
	
	public WorkNbManager(Context context) {
		this.context = context;
	}
	
	/**
	 * 업무번호 가이드 창 열기
	 */
	public void showWorkNbAlert() {
		// A new builder on each call; dismissing the dialog without a button leaves fg unchanged
		// and calls no listener.
		alert = new AlertDialog.Builder(context);
		
		alert.setMessage(context.getString(R.string.worknb_alert));
		
		alert.setPositiveButton(context.getString(R.string.worknb_alert_old_worknb), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				fg = "1";
				onWorkNbListener.onStartWorkNb();
			}
		});
		
		alert.setNeutralButton(context.getString(R.string.worknb_alert_new_worknb), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				fg = "2";
				onWorkNbListener.onStartWorkNb();
			}
		});
		
		alert.show();
	}
	
	public void initFg() {
		fg = "0";
	}
	
	public String getFg() {
		return fg;
	}
}
