package kr.ixriren.barcode.icubebarcode_pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;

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
	private ActivityController<? extends Activity> front;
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

	/**
	 * Builds and shows the activity an Intent names, as the system does with a started Intent: the activity in
	 * front is paused and stopped first.
	 */
	protected Activity start(Intent intent) {
		if (front != null && !front.get().isFinishing()) {
			front.pause().stop();
		}
		try {
			Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			front = Robolectric.buildActivity(c, intent).setup();
			return front.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Fills the login form and presses the login button. */
	protected void typeLogin(LoginActivity login, String password) {
		((EditText) login.findViewById(R.id.login_companyId_edit)).setText(COMPANY_ID);
		((EditText) login.findViewById(R.id.login_companyCd_edit)).setText(COMPANY_CD);
		((EditText) login.findViewById(R.id.login_userId_edit)).setText(USER_ID);
		((EditText) login.findViewById(R.id.login_pw_edit)).setText(password);
		login.findViewById(R.id.login_cpb_btn).performClick();
	}

	/** Logs in with the seed user from the launcher activity and returns the main menu it opens. */
	protected MainActivity login() {
		LoginActivity login = launch();
		typeLogin(login, PASSWORD);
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
}
