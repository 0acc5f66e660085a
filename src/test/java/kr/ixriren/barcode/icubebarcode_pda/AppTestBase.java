package kr.ixriren.barcode.icubebarcode_pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import device.sdk.ScanManager;
import kr.ixriren.barcode.icubebarcode_pda.activity.login.LoginActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.main.MainActivity;
import kr.ixriren.barcode.icubebarcode_pda.data.Hybrid_SharedData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;
import kr.ixriren.barcode.icubebarcode_pda.main.ContentTileDT;
import kr.ixriren.barcode.icubebarcode_pda.mqtt.Connections;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;
import kr.ixriren.barcode.icubebarcode_pda.util.flag.ResultCodeProcess;

/**
 * The host's part for every job test and for the start runner: a Point Mobile PM80 build with its external storage
 * mounted, Paho's MqttService bound, the server setting pointed at the ERP stand-in (started by test.sh / start.sh),
 * the main looper idled while HTTP and MQTT work on their own threads. Then a login through the real LoginActivity,
 * a tile of the main menu, and scans through the scanner stand-in's trigger.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	public static final String SERVER = "http://127.0.0.1:" + System.getenv().getOrDefault("ERP_HTTP_PORT", "18080") + "/Intro/";
	public static final String COMPANY_ID = "1000";
	public static final String COMPANY_CD = "1000";
	public static final String USER_ID = "test";
	public static final String PASSWORD = "1234";

	protected Application app;
	/** The activities shown, the one in front first: each with the Intent it was started with. */
	private final Deque<Shown> shown = new ArrayDeque<>();
	private MqttService mqttService;

	@Before
	public void setUpHost() {
		newProcess();
		ShadowBuild.setManufacturer("POINTMOBILE");
		ShadowBuild.setModel("PM80");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		app = RuntimeEnvironment.getApplication();
		// the system's AlarmManager: Paho's keep-alive pings are alarms
		ShadowAlarmManager.setAutoSchedule(true);
		mqttService = Robolectric.setupService(MqttService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
				mqttService.onBind(new Intent(app, MqttService.class)));
		app.getSharedPreferences("ICubeMobile.Preference.Setting", Context.MODE_PRIVATE).edit()
				.putString("server_url", SERVER).commit();
	}

	/** The process ends: its MQTT clients stop listening (as the app's own stop does) and the service closes them. */
	@After
	public void tearDownHost() {
		ResultCodeProcess.stopMqttService(app);
		mqttService.onDestroy();
	}

	/** Each test starts as a new app process does: the app's static singletons empty. */
	private static void newProcess() {
		clear(SettingSharedPreferences.class, "mInstance", "dbController", "menuList", "menuListToDB");
		clear(Hybrid_SharedData.class, "mInstance");
		clear(Connections.class, "instance");
		clear(CommonDialog.class, "simpleAlertDialog", "progressDialog");
		clear(NetworkCheck.class, "sessionData", "hmProtocolInfo");
	}

	private static void clear(Class<?> owner, String... names) {
		try {
			for (String name : names) {
				Field field = owner.getDeclaredField(name);
				field.setAccessible(true);
				field.set(null, null);
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Idles the main looper (its clock moving with real time) until the condition holds. */
	public static void idleUntil(String what, BooleanSupplier condition, int seconds) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Another app's dialog covers the screen and goes: the screen is paused and resumed, not stopped. */
	public static void overlay(Activity screen) {
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen);
		idle();
	}

	/** Runs what is due now on the main looper. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the manifest's launcher activity, as the launcher does. */
	protected LoginActivity launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
		assertEquals("launcher activities", 1, found.size());
		intent.setClassName(app, found.get(0).activityInfo.name);
		return (LoginActivity) start(intent);
	}

	/** An activity of the stack: its controller, the Intent that started it, and whether its starter asked for a result. */
	private record Shown(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
	}

	/**
	 * Builds and shows the activity an Intent names, as the system does with a started Intent: the activity in
	 * front is paused and stopped first (one that has finished is left first, as back() leaves it), and the new one
	 * gets a parcelled copy of the Intent, not its starter's object.
	 */
	protected Activity start(Intent intent) {
		if (!shown.isEmpty() && shown.peek().controller().get().isFinishing()) {
			back();
		}
		if (!shown.isEmpty()) {
			shown.peek().controller().pause().stop();
		}
		try {
			Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			shown.push(new Shown(Robolectric.buildActivity(c, parcelled(intent)).setup(), intent, startedForResult(intent)));
			return shown.peek().controller().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Leaves the activity in front, as the back key or its own finish() does: it finishes (if it has not) and is
	 * paused, stopped and destroyed; the activity below comes back to the front as the system brings it (restarted and
	 * started, handed a parcelled copy of the result when it started the one in front for a result, resumed), and the
	 * main looper idles. Returns the activity now in front.
	 */
	protected Activity back() {
		Shown top = shown.pop();
		Activity left = top.controller().get();
		if (!left.isFinishing()) {
			left.finish();
		}
		top.controller().pause().stop().destroy();
		Shown below = shown.peek();
		if (below == null) {
			idle();
			return null;
		}
		below.controller().restart();
		if (top.forResult()) {
			ShadowActivity result = shadowOf(left);
			shadowOf(below.controller().get()).receiveResult(top.intent(), result.getResultCode(), parcelled(result.getResultIntent()));
		}
		below.controller().resume();
		idle();
		return below.controller().get();
	}

	/** A copy of an Intent as the system hands it on, through a Parcel: its extras are the receiver's own objects. */
	private static Intent parcelled(Intent intent) {
		if (intent == null) {
			return null;
		}
		Parcel p = Parcel.obtain();
		intent.writeToParcel(p, 0);
		p.setDataPosition(0);
		Intent copy = Intent.CREATOR.createFromParcel(p);
		p.recycle();
		return copy;
	}

	/**
	 * Whether the Intent was started for a result: the instrumentation keeps the request code of every Intent an
	 * activity started (startActivity's is -1), which receiveResult looks up too; an Intent no activity started is in none.
	 */
	private static boolean startedForResult(Intent intent) {
		Map<Intent.FilterComparison, ?> starts = ReflectionHelpers.getField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "intentRequestCodeMap");
		Object start = starts.get(new Intent.FilterComparison(intent));
		return start != null && ReflectionHelpers.<Integer>getField(start, "requestCode") >= 0;
	}

	/** Fills the login form for the seed user and presses the login button. */
	protected void typeLogin(LoginActivity login, String password) {
		typeLogin(login, USER_ID, password);
	}

	/** Fills the login form for a user and presses the login button. */
	protected void typeLogin(LoginActivity login, String userId, String password) {
		((EditText) login.findViewById(R.id.login_companyId_edit)).setText(COMPANY_ID);
		((EditText) login.findViewById(R.id.login_companyCd_edit)).setText(COMPANY_CD);
		((EditText) login.findViewById(R.id.login_userId_edit)).setText(userId);
		((EditText) login.findViewById(R.id.login_pw_edit)).setText(password);
		login.findViewById(R.id.login_cpb_btn).performClick();
	}

	/** Logs in with the seed user from the launcher activity and returns the main menu it opens. */
	protected MainActivity login() {
		return login(USER_ID);
	}

	/** Logs in with a seed user (password 1234) from the launcher activity and returns the main menu it opens. */
	protected MainActivity login(String userId) {
		LoginActivity login = launch();
		typeLogin(login, userId, PASSWORD);
		Intent[] next = new Intent[1];
		idleUntil("the main menu", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 60);
		return (MainActivity) start(next[0]);
	}

	/** Taps the main menu's tile of a menu code and returns the activity it opens. */
	protected Activity openTile(MainActivity main, String menuCd) {
		GridView grid = main.findViewById(R.id.main_gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (menuCd.equals(((ContentTileDT) grid.getAdapter().getItem(i)).getMenuCd())) {
				grid.performItemClick(null, i, i);
				Intent next = shadowOf(main).getNextStartedActivity();
				assertNotNull("the tile " + menuCd + " opened nothing", next);
				return start(next);
			}
		}
		throw new AssertionError("no tile " + menuCd);
	}

	/** Delivers a barcode through the scanner stand-in's trigger, as the device does. */
	protected void scan(String barcode) {
		ScanManager.simulateScan(app, barcode);
		idle();
	}

	/** The message of the alert shown last, or null. */
	public static String latestAlert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null) {
			return null;
		}
		TextView message = dialog.findViewById(android.R.id.message);
		return message == null ? String.valueOf(shadowOf(dialog).getMessage()) : message.getText().toString();
	}

	/** Idles until the answer to the request sent last is in (the progress bar shows from the request to the answer). */
	protected static void quiet() {
		idle();
		idleUntil("the answer", () -> !CommonDialog.isProgressBarShowing(), 30);
	}

	/** Presses a button that sends a request and waits for the answer. */
	protected static void send(View button) {
		button.performClick();
		quiet();
	}

	/** Presses OK on the alert shown last (a confirmation) and waits for the answer to what it sends. */
	protected static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		quiet();
	}

	/** Taps a row of the list picker shown last (a dialog's dialog_list_listView). */
	protected static void choose(int position) {
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_listView);
		list.performItemClick(null, position, position);
		idle();
	}

	/** Sets the date picker shown last to a day (month from 0, as DatePicker counts) and presses its OK button. */
	protected static void pickDate(int year, int month, int day) {
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Selects a tab of a tab host (Tab_*) and returns its fragment (FragmentPagerAdapter tags it with the pager and position). */
	protected static Fragment page(FragmentActivity host, int tab) {
		host.getActionBar().setSelectedNavigationItem(tab);
		idle();
		Fragment page = host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tabbar_pager + ":" + tab);
		assertNotNull("no page " + tab, page);
		return page;
	}

	/** The rows a list shows (its footer views not counted). */
	protected static int rows(ListView list) {
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The text the list's adapter shows in the view of that id of a row. */
	protected static String cell(ListView list, int position, int id) {
		return text(list.getAdapter().getView(position, null, list), id);
	}

	/** The text of a TextView under a view. */
	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text of a TextView of a screen. */
	protected static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The quantity field of an amount include under a view. */
	protected static EditText amount(View root, int includeId) {
		return root.findViewById(includeId).findViewById(R.id.amount_editText);
	}

	/** The quantity field of a screen's amount include. */
	protected static EditText amount(Activity screen, int includeId) {
		return screen.findViewById(includeId).findViewById(R.id.amount_editText);
	}

	/** The screen a click on a screen started, shown over the one in front (as start() shows it). */
	protected Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from, intent);
		return start(intent);
	}

	/** Forgets the activities a screen started so far (login and the menu start some more than a test takes). */
	protected static void drain(Activity activity) {
		while (shadowOf(activity).getNextStartedActivity() != null) {
		}
	}

	/** Presses the button of that id of a screen and waits for the answer. */
	protected static void send(Activity screen, int id) {
		send(screen.findViewById(id));
	}

	/** Presses the button of that id under a view and waits for the answer. */
	protected static void send(View root, int id) {
		send(root.findViewById(id));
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

	/** Forgets the alert shown last, presses a view of a screen and settles. */
	protected static void click(Activity activity, int id) {
		ShadowAlertDialog.reset();
		activity.findViewById(id).performClick();
		settle();
	}

	/** Forgets the alert shown last, scans a barcode and settles. */
	protected void scanAndWait(String barcode) {
		ShadowAlertDialog.reset();
		scan(barcode);
		settle();
	}

	/** Presses a button that asks "are you sure", confirms, and settles (the request it sends answered, the list reloaded). */
	protected static void confirm(Activity activity, int id) {
		click(activity, id);
		confirm();
		settle();
	}

	/** The alert showing now (not a progress bar), or null. */
	protected static AlertDialog showingAlert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return alert != null && !(alert instanceof ProgressDialog) && alert.isShowing() ? alert : null;
	}

	/** The message of the last alert (not a progress bar) shown after the first n dialogs. */
	protected static String alertSince(int n) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		String message = null;
		for (Dialog dialog : shown.subList(n, shown.size())) {
			if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
				message = String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
			}
		}
		assertNotNull("no alert", message);
		return message;
	}

	/** The alert a click on the view of that id of a screen, a dialog or a view shows at once. */
	protected static String alertOf(Object screen, int id) {
		int shown = ShadowDialog.getShownDialogs().size();
		find(screen, id).performClick();
		return alertSince(shown);
	}

	/** Runs the action and waits for the alert it brings (a progress dialog is not one); its message. */
	protected static String nextAlert(Runnable action) {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		action.run();
		idleUntil("an alert", () -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != null && d != before && !(d instanceof ProgressDialog);
		}, 30);
		return latestAlert();
	}

	/** Presses a tab's work-start button and returns the start screen it opens (a new work when the server offers the last one again). */
	protected Activity startWork(FragmentActivity host, int tab, int workStartId) {
		Fragment page = page(host, tab);
		drain(host);
		ShadowAlertDialog.reset();
		page.getView().findViewById(workStartId).performClick();
		idleUntil("the start screen", () -> showingAlert() != null || shadowOf(host).peekNextStartedActivity() != null, 30);
		if (showingAlert() != null) {
			showingAlert().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			idleUntil("the start screen of a new work", () -> shadowOf(host).peekNextStartedActivity() != null, 30);
		}
		return next(host);
	}

	/** Presses a view of a screen that starts another screen, and returns that one settled. */
	protected Activity openScreen(Activity from, int id) {
		drain(from);
		from.findViewById(id).performClick();
		Activity next = next(from);
		settle();
		return next;
	}

	/** Presses a start screen's item-search button, finds the item in the item search and hands it back. */
	protected void pickItem(Activity start, int searchItemId, String itemCd) {
		Activity search = openScreen(start, searchItemId);
		ListView items = search.findViewById(R.id.searchItem_itemResult_listView);
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (cell(items, i, R.id.rowbarcode_itemNo_textView).endsWith(" " + itemCd)) {
				items.performItemClick(null, i, i);
			}
		}
		search.findViewById(R.id.searchItem_ok_btn).performClick();
		back();
		settle();
	}

	/** The row of a list whose view of that id shows the text, or -1. */
	protected static int position(ListView list, int id, String text) {
		for (int i = 0; i < rows(list); i++) {
			if (cell(list, i, id).equals(text)) {
				return i;
			}
		}
		return -1;
	}

	/** The row of a list whose view of that id shows the text, which must be there. */
	protected static int rowOf(ListView list, int id, String text) {
		int row = position(list, id, text);
		assertTrue("no row " + text, row >= 0);
		return row;
	}

	/** The first row whose item (a footer's none) the test takes, or -1. */
	protected static int position(ListView list, Predicate<Object> test) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item != null && test.test(item)) {
				return i;
			}
		}
		return -1;
	}

	/** The colour a list's adapter gives a row. */
	protected static int background(ListView list, int position) {
		return ((ColorDrawable) list.getAdapter().getView(position, null, list).getBackground()).getColor();
	}

	/** The rows a list's adapter shows, each its text views' texts joined by "|". */
	protected static List<String> rows(Object screen, int listId) {
		ListView list = find(screen, listId);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < rows(list); i++) {
			rows.add(texts(list.getAdapter().getView(i, null, list)));
		}
		return rows;
	}

	/** The texts of a view's text views, joined by "|". */
	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		List<String> parts = new ArrayList<>();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				parts.add(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return String.join("|", parts);
	}

	/** The view of that id of a screen, a dialog or a view, which must be there. */
	protected static <T extends View> T find(Object screen, int id) {
		T view = screen instanceof Activity ? ((Activity) screen).findViewById(id)
				: screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((View) screen).findViewById(id);
		assertNotNull(view);
		return view;
	}

	/** Today as the screens send work dates (yyyyMMdd). */
	protected static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
	}
}
