/*
 * Drives the login screen and main menu through Robolectric against the server named in the app's
 * settings, and checks what the user sees: alerts, menu tiles, started activities and toasts. Each
 * test begins with the base class's launch() or login() helpers, and login() yields the
 * MainActivity reached after a successful sign-in. Failure cases stay on LoginActivity and check
 * that no next activity was queued. Steps that wait on the server use idleUntil, which polls a
 * condition, instead of a single idle().
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.main.MainActivity;
import kr.ixriren.barcode.icubebarcode_pda.main.ContentTileDT;

public class LoginActivityTest extends AppTestBase {

	@Test
	public void startsAtLoginAndAsksForTheCompanyId() {
		LoginActivity login = launch();
		((EditText) login.findViewById(R.id.login_companyId_edit)).setText("");
		login.findViewById(R.id.login_cpb_btn).performClick();
		idle();

		assertEquals(login.getString(R.string.alert_empty_companyid), latestAlert());
		// getNextStartedActivity returns null when nothing was started, which shows the click
		// stopped at validation.
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void loginReachesTheMainMenuWithTheServersTiles() {
		MainActivity main = login();

		GridView grid = main.findViewById(R.id.main_gridview);
		List<String> tiles = new ArrayList<>();
		// Reads the menu names from the grid's adapter, so the check covers the bound data rather
		// than drawn views: 10 tiles, with "입고처리" (warehouse-in) first.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			tiles.add(((ContentTileDT) grid.getAdapter().getItem(i)).getMenuNm());
		}
		assertEquals(10, tiles.size());
		assertEquals("입고처리", tiles.get(0));
	}

	@Test
	public void logoutReturnsToTheLoginScreenAndBackAsksBeforeClosing() {
		MainActivity main = login();

		// Back only asks "종료하시겠습니까?" (quit?) and must not finish the activity; the negative button
		// dismisses that dialog so the logout menu item can run next.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("종료하시겠습니까?", latestAlert());
		assertFalse(main.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		// A confirmed logout must start LoginActivity and finish MainActivity, so Back cannot lead
		// back to the menu.
		shadowOf(main).clickMenuItem(R.id.action_logout);
		assertEquals("로그아웃 하시겠습니까?", latestAlert());
		confirm();

		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void afterALogoutTheNextUserSeesOnlyTheirOwnTiles() {
		// User "prod" sees four tile codes and user "web" sees only H_WEB002 after the logout, so
		// the tiles must come from the new login and not from the earlier session.
		MainActivity main = login("prod");
		assertEquals(List.of("N_BAR004", "N_BAR005", "N_BAR006", "N_BAR007"), tileCodes(main));

		shadowOf(main).clickMenuItem(R.id.action_logout);
		confirm();
		LoginActivity login = (LoginActivity) start(shadowOf(main).getNextStartedActivity());
		overlay(login);
		typeLogin(login, "web", PASSWORD);
		// A one-element array lets the lambda keep the started intent, because a captured local
		// must be effectively final; the wait ends as soon as the main menu is started.
		Intent[] next = new Intent[1];
		idleUntil("the main menu", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null, 60);

		assertEquals(List.of("H_WEB002"), tileCodes((MainActivity) start(next[0])));
	}

	/**
	 * Collects menu codes rather than names, in adapter order, so List.of comparisons also check
	 * the order.
	 */
	private static List<String> tileCodes(MainActivity main) {
		GridView grid = main.findViewById(R.id.main_gridview);
		List<String> codes = new ArrayList<>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			codes.add(((ContentTileDT) grid.getAdapter().getItem(i)).getMenuCd());
		}
		return codes;
	}

	@Test
	public void aWrongPasswordShowsTheServersMessage() {
		LoginActivity login = launch();
		typeLogin(login, "wrong");
		// Waits for any alert, then expects the server's password-mismatch text word for word.
		idleUntil("the server's answer", () -> latestAlert() != null, 30);

		assertEquals("비밀번호가 일치하지 않습니다.", latestAlert());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void aServerThatCantBeReachedUnlocksTheScreen() {
		// Points the server URL at a loopback port where the connection fails; commit() writes
		// synchronously, so the value is in place before the activity launches.
		app.getSharedPreferences("ICubeMobile.Preference.Setting", Context.MODE_PRIVATE).edit()
				.putString("server_url", "http://127.0.0.1:1/Intro/").commit();
		LoginActivity login = launch();
		typeLogin(login, PASSWORD);
		idleUntil("the failure", () -> latestAlert() != null, 30);

		assertEquals(login.getString(R.string.label_ness_request), latestAlert());
		// After the failure the blocking overlay must be GONE again, or the screen would stay
		// untouchable.
		assertEquals(View.GONE, login.findViewById(R.id.login_canttouch_view).getVisibility());
	}

	@Test
	public void aNewerVersionWithNoAppToOpenItsLinkKeepsTheLoginScreen() {
		// versionCode 0 makes the installed app older than the server's version, which brings up
		// the version alert. checkActivities(true) makes Robolectric throw
		// ActivityNotFoundException when no activity handles a started intent, so confirming the
		// alert takes the no-handler path. That path must end in the toast below and an unblocked
		// screen.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
		shadowOf(app).checkActivities(true);
		LoginActivity login = launch();
		typeLogin(login, PASSWORD);
		idleUntil("the version alert", () -> latestAlert() != null, 30);
		confirm();

		assertEquals("Can not find image crop app.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, login.findViewById(R.id.login_canttouch_view).getVisibility());
	}
}
