package kr.ixriren.barcode.icubebarcode_pda.activity.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.data.Hybrid_SharedData;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.folder.FolderManager;

/**
 * The hybrid menu H_WEB001: its tile opens the web contents the login downloaded, and the page's app:// calls are
 * handed to the activity's WebViewClient as the page would make them (no script runs under Robolectric); what the
 * activity answers is what it loads back into the WebView.
 */
public class HybridActivityTest extends AppTestBase {

	@Before
	public void freshDevice() throws Exception {
		// the host's part: a device's external storage is mounted (Robolectric's default is "removed")
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// a new process, as the device starts the app: the preference singletons of an earlier test hold that test's
		// preferences (e.g. the stored hybrid versions, so no download and an empty hybrid table in this test's database)
		for (Class<?> c : new Class<?>[] { Hybrid_SharedData.class, SettingSharedPreferences.class }) {
			Field instance = c.getDeclaredField("mInstance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}

	@Test
	public void theTileOpensTheWebContentsTheLoginDownloaded() throws Exception {
		HybridActivity hybrid = openHybrid();

		File page = new File(FolderManager.HYBRID_PATH_UNZIP + "/web001/index.html");
		assertEquals("file://" + page.getPath(), shadowOf(webView(hybrid)).getLastLoadedUrl());
		assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("H_WEB001"));
		assertEquals("웹화면", hybrid.getActionBar().getTitle());
	}

	@Test
	public void thePagesTaskCallGetsTheRowsOfItsFunctionCode() {
		HybridActivity hybrid = openHybrid();

		page(hybrid, "app://infinity/onDivisions/7/ICM_BASE00/" + Uri.encode("{}"));
		String answer = awaitCall(hybrid, "onDivisions");

		assertEquals("javascript:onDivisions('7', {\"List\":[{\"divCd\":\"1000\",\"divNm\":\"본사\"},{\"divCd\":\"2000\",\"divNm\":\"공장\"}]})", answer);
	}

	@Test
	public void aFailedTaskCallAndAWrongAddressAreShown() {
		HybridActivity hybrid = openHybrid();

		page(hybrid, "app://infinity/onRows/8/NO_SUCH_CODE/" + Uri.encode("{}"));
		assertEquals("javascript:onRows('8', {\"error\":\"E2001\"})", awaitCall(hybrid, "onRows"));
		assertEquals("등록되지 않은 기능코드입니다: NO_SUCH_CODE", latestAlert());

		page(hybrid, "app://infinity");
		assertEquals(hybrid.getString(R.string.alert_wrong_url), latestAlert());
	}

	private HybridActivity openHybrid() {
		return (HybridActivity) openTile(login(), "H_WEB001");
	}

	/** Hands an app:// URL to the activity's WebViewClient, as the page's location change does. */
	private static void page(HybridActivity hybrid, String url) {
		WebView webView = webView(hybrid);
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
		idle();
	}

	/** Waits until the activity calls the page's function, and returns the javascript: URL it loaded. */
	private static String awaitCall(HybridActivity hybrid, String function) {
		idleUntil("a call of " + function, () -> String.valueOf(shadowOf(webView(hybrid)).getLastLoadedUrl()).startsWith("javascript:" + function + "("), 30);
		return shadowOf(webView(hybrid)).getLastLoadedUrl();
	}

	private static WebView webView(HybridActivity hybrid) {
		return hybrid.findViewById(R.id.hybrid_webView);
	}
}
