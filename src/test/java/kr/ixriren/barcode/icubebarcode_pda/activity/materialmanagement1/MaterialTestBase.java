package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.Connection;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.Connections;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;

/**
 * Steps the material management 1 and 2 tests share: a tab's work start, the screens a screen opens (the opener
 * in the background meanwhile, as the system does), scans and clicks answered by the ERP stand-in, lists' rows.
 */
public abstract class MaterialTestBase extends AppTestBase {

	/**
	 * Each test ends as the app's process does: its MQTT connection is closed. A connection left open is dropped
	 * by the broker later (no pings under Robolectric), and the app's lost-connection handler, which finds its
	 * connection by the server's address, would then mark a later test's connection lost.
	 */
	@After
	public void closeMqtt() throws MqttException {
		for (Connection connection : Connections.getInstance(app).getConnections().values()) {
			if (connection.isConnected()) {
				connection.getClient().disconnect();
				// Paho reports a disconnect through connectionLost too: let it arrive while this test's connection is known
				idleUntil("the MQTT disconnect", () -> !connection.isConnected(), 10);
			}
		}
	}

	/** Presses a button that asks "are you sure", confirms, and idles until the request it sends is answered and the list reloaded. */
	protected void confirm(Activity activity, int id) {
		click(activity, id);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	/** The rows a list shows (without its footer). */
	protected static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/** The quantity field of a screen's amount include. */
	protected static EditText amount(Activity activity, int includeId) {
		return activity.findViewById(includeId).findViewById(R.id.amount_editText);
	}

	/** The row of a list whose view shows the text, or -1. */
	protected static int position(ListView list, int id, String text) {
		for (int i = 0; i < rows(list); i++) {
			if (row(list, i, id).equals(text)) {
				return i;
			}
		}
		return -1;
	}

	protected static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
	}

	/** Presses a start screen's item-search button, finds the item in the item search and hands it back. */
	protected void pickItem(Activity start, int searchItemId, String itemCd) {
		drain(start);
		start.findViewById(searchItemId).performClick();
		Intent request = shadowOf(start).getNextStartedActivity();
		ActivityController<?> search = open(start, request);
		settle();
		ListView items = search.get().findViewById(R.id.searchItem_itemResult_listView);
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (row(items, i, R.id.rowbarcode_itemNo_textView).endsWith(" " + itemCd)) {
				items.performItemClick(null, i, i);
			}
		}
		search.get().findViewById(R.id.searchItem_ok_btn).performClick();
		close(search, start);
		shadowOf(start).receiveResult(request, shadowOf(search.get()).getResultCode(), shadowOf(search.get()).getResultIntent());
		settle();
	}

	/**
	 * Shows the activity a screen started, as the system does: the screen goes to the background (paused and
	 * stopped) and the new activity is built and shown; its controller closes it again.
	 */
	protected static ActivityController<?> open(Activity from, Intent intent) {
		Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
		instrumentation.callActivityOnPause(from);
		instrumentation.callActivityOnStop(from);
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Closes a finished activity and brings the screen that opened it back to the front. */
	protected static void close(ActivityController<?> screen, Activity back) {
		screen.pause().stop().destroy();
		Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
		instrumentation.callActivityOnRestart(back);
		instrumentation.callActivityOnStart(back);
		instrumentation.callActivityOnResume(back);
		idle();
	}

	/** Selects a tab of the host and returns its fragment. */
	protected static Fragment page(FragmentActivity host, int tab) {
		host.getActionBar().setSelectedNavigationItem(tab);
		idle();
		return host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tabbar_pager + ":" + tab);
	}

	/** Forgets the activities started so far (login and the menu start some more than the test takes). */
	protected static void drain(Activity activity) {
		while (shadowOf(activity).getNextStartedActivity() != null) {
		}
	}

	/** Presses a tab's work-start button and returns the start screen it opens (a new work when the server offers the last one again). */
	protected ActivityController<?> startWork(FragmentActivity host, int tab, int workStartId) {
		Fragment page = page(host, tab);
		drain(host);
		ShadowAlertDialog.reset();
		page.getView().findViewById(workStartId).performClick();
		idleUntil("the start screen", () -> workNbAlert() != null || shadowOf(host).peekNextStartedActivity() != null, 30);
		if (workNbAlert() != null) {
			workNbAlert().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			idleUntil("the start screen of a new work", () -> shadowOf(host).peekNextStartedActivity() != null, 30);
		}
		return open(host, shadowOf(host).getNextStartedActivity());
	}

	/** The work-number alert (go on with the last work, or a new one) when it is showing. */
	protected static AlertDialog workNbAlert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return alert != null && !(alert instanceof ProgressDialog) && alert.isShowing() ? alert : null;
	}

	protected void click(Activity activity, int id) {
		ShadowAlertDialog.reset();
		activity.findViewById(id).performClick();
		settle();
	}

	protected void scanAndWait(String barcode) {
		ShadowAlertDialog.reset();
		scan(barcode);
		settle();
	}

	/**
	 * Idles until the request a click or scan sent has been answered: its progress bar is gone and stays gone (every
	 * screen listening for answers drops the progress bar, even for another screen's answer).
	 */
	protected static void settle() {
		idle();
		long[] quietSince = { System.currentTimeMillis() };
		idleUntil("the answer", () -> {
			if (CommonDialog.isProgressBarShowing()) {
				quietSince[0] = System.currentTimeMillis();
			}
			return System.currentTimeMillis() - quietSince[0] > 500;
		}, 30);
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The text a list's adapter shows in a view of a row. */
	protected static String row(ListView list, int position, int id) {
		return text(list.getAdapter().getView(position, null, list), id);
	}
}
