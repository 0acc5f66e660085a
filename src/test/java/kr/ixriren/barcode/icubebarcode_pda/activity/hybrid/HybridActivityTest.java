package kr.ixriren.barcode.icubebarcode_pda.activity.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.main.MainActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.ICM_BASE11DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.SearchDepartmentActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.SearchLotActivity;
import kr.ixriren.barcode.icubebarcode_pda.folder.FolderManager;

/**
 * The hybrid menu H_WEB001: its tile opens the web contents the login downloaded, and the page's app:// calls are
 * handed to the activity's WebViewClient as the page would make them (no script runs under Robolectric); what the
 * activity answers is what it loads back into the WebView.
 */
public class HybridActivityTest extends AppTestBase {

	@Test
	public void theTileOpensTheWebContentsTheLoginDownloaded() throws Exception {
		HybridActivity hybrid = openHybrid();

		File page = new File(FolderManager.HYBRID_PATH_UNZIP + "/web001/index.html");
		assertEquals("file://" + page.getPath(), shadowOf(webView(hybrid)).getLastLoadedUrl());
		assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("H_WEB001"));
		assertEquals("웹화면", hybrid.getActionBar().getTitle());
	}

	@Test
	public void aHybridTileWhoseContentsTheServerDoesNotListShowsTheAlert() {
		// the seed user "web" has the one hybrid menu H_WEB002, with no web contents
		MainActivity main = login("web");

		// Position 0 is the web user's single hybrid tile. Tapping it shows the no-contents alert
		// and starts no activity.
		GridView grid = main.findViewById(R.id.main_gridview);
		grid.performItemClick(null, 0, 0);
		idle();

		assertEquals("하이브리드 웹 컨텐츠가 없습니다.", latestAlert());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void thePagesTaskCallGetsTheRowsOfItsFunctionCode() {
		HybridActivity hybrid = openHybrid();

		// Host infinity, callback onDivisions, call id 7, function code ICM_BASE00, empty JSON
		// parameters. The answer echoes id 7 as a quoted string together with the server's List
		// rows.
		page(hybrid, "app://infinity/onDivisions/7/ICM_BASE00/" + Uri.encode("{}"));
		String answer = awaitCall(hybrid, "onDivisions");

		assertEquals("javascript:onDivisions('7', {\"List\":[{\"divCd\":\"1000\",\"divNm\":\"본사\"},{\"divCd\":\"2000\",\"divNm\":\"공장\"}]})", answer);
	}

	@Test
	public void aFailedTaskCallAndAWrongAddressAreShown() {
		HybridActivity hybrid = openHybrid();

		// An unknown function code answers the page with error E2001 and also shows an alert
		// naming the code.
		page(hybrid, "app://infinity/onRows/8/NO_SUCH_CODE/" + Uri.encode("{}"));
		assertEquals("javascript:onRows('8', {\"error\":\"E2001\"})", awaitCall(hybrid, "onRows"));
		assertEquals("등록되지 않은 기능코드입니다: NO_SUCH_CODE", latestAlert());

		// a task the server accepts but fails (an item the data does not hold) is answered by M003
		page(hybrid, "app://M002/onSave/9/C_BAR002/" + Uri.encode("{\"itemCd\":\"NO_ITEM\",\"barCd\":\"X1\",\"barQt\":\"1\"}"));
		// The server-side failure comes back to the page as E2002 under the same call id.
		assertEquals("javascript:onSave('9', {\"error\":\"E2002\"})", awaitCall(hybrid, "onSave"));

		// A URL that has only a host shows the wrong-URL alert.
		page(hybrid, "app://infinity");
		assertEquals(hybrid.getString(R.string.alert_wrong_url), latestAlert());
	}

	@Test
	public void aTaskCallWhoseParametersHoldASlashIsSent() {
		HybridActivity hybrid = openHybrid();

		// Uri.encode turns the slash in memo into %2F, so the parameters stay one path segment.
		// The answer is the same as for empty parameters, with id 21.
		page(hybrid, "app://infinity/onDivisions/21/ICM_BASE00/" + Uri.encode("{\"memo\":\"2024/01/31\"}"));
		assertEquals("javascript:onDivisions('21', {\"List\":[{\"divCd\":\"1000\",\"divNm\":\"본사\"},{\"divCd\":\"2000\",\"divNm\":\"공장\"}]})",
				awaitCall(hybrid, "onDivisions"));

		// A slash inside barCd still reaches the server call, which fails with E2002 because
		// NO_ITEM is not held.
		page(hybrid, "app://M002/onSave/22/C_BAR002/" + Uri.encode("{\"itemCd\":\"NO_ITEM\",\"barCd\":\"X/1\",\"barQt\":\"1\"}"));
		assertEquals("javascript:onSave('22', {\"error\":\"E2002\"})", awaitCall(hybrid, "onSave"));
	}

	@Test
	public void thePagesMessageIsShownWhole() {
		HybridActivity hybrid = openHybrid();

		page(hybrid, "app://view/onMsg/23/VIEW_DIALOGUE_MESSAGE/" + Uri.encode("{\"msg\":\"저장: 3건, 실패: 0건\"}"));
		// The message is shown as given, including its comma. An empty msg gives an empty alert.
		assertEquals("저장: 3건, 실패: 0건", latestAlert());

		page(hybrid, "app://view/onMsg/24/VIEW_DIALOGUE_MESSAGE/" + Uri.encode("{\"msg\":\"\"}"));
		assertEquals("", latestAlert());
	}

	@Test
	public void anEmptyDetailListShowsTheAlertAndNoDialog() {
		HybridActivity hybrid = openHybrid();

		// Each of the four detail codes is sent with an empty listDetailData. The viewCode is used
		// as the assertion message, so a failure names the code.
		for (String viewCode : new String[] { "VIEW_DIALOGUE_WAREHOUSE_IN_DETAIL_INFO", "VIEW_DIALOGUE_WAREHOUSE_OUT_DETAIL_INFO",
				"VIEW_DIALOGUE_WAREHOUSE_IN_RETURN_DETAIL_INFO", "VIEW_DIALOGUE_WAREHOUSE_OUT_RETURN_DETAIL_INFO" }) {
			page(hybrid, "app://view/onDetail/25/" + viewCode + "/"
					+ Uri.encode("{\"titleName\":\"상세\",\"nextProcessName\":\"확정\",\"listDetailData\":[]}"));
			assertEquals(viewCode, hybrid.getString(R.string.alert_nothing_data), latestAlert());
			// The latest dialog has no detail OK button, which shows that the detail dialog was
			// not opened.
			assertNull(viewCode, ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn));
		}
	}

	@Test
	public void aSearchScreensPickGoesBackToThePage() {
		HybridActivity hybrid = openHybrid();

		// The lot search gets whCd as a plain extra and the item inside a SelectedItemDT under
		// searchWord.
		page(hybrid, "app://view/onLot/9/VIEW_SEARCH_LOT/" + Uri.encode("{\"whCd\":\"W100\",\"itemCd\":\"I100\",\"itemNm\":\"부품\"}"));
		IntentForResult lot = shadowOf(hybrid).getNextStartedActivityForResult();
		assertEquals(SearchLotActivity.class.getName(), lot.intent.getComponent().getClassName());
		assertEquals("W100", lot.intent.getStringExtra("whCd"));
		assertEquals("I100", ((SelectedItemDT) lot.intent.getSerializableExtra("searchWord")).getItemCd());
		// The picked ICM_BASE05DT_res reaches the page as itemCd, lotNb and qty under call id 9.
		pick(lot, 7, new ICM_BASE05DT_res("I100", "LOT-01", "5"));
		assertEquals("javascript:onLot('9', {\"itemCd\":\"I100\",\"lotNb\":\"LOT-01\",\"qty\":\"5\"})",
				shadowOf(webView(hybrid)).getLastLoadedUrl());

		// The department search is opened with empty parameters, and its pick comes back as deptCd
		// and deptNm under id 10.
		page(hybrid, "app://view/onDept/10/VIEW_SEARCH_DEPARTMENT/" + Uri.encode("{}"));
		IntentForResult department = shadowOf(hybrid).getNextStartedActivityForResult();
		assertEquals(SearchDepartmentActivity.class.getName(), department.intent.getComponent().getClassName());
		pick(department, 12, new ICM_BASE11DT_res("D100", "관리부"));
		assertEquals("javascript:onDept('10', {\"deptCd\":\"D100\",\"deptNm\":\"관리부\"})",
				shadowOf(webView(hybrid)).getLastLoadedUrl());
	}

	@Test
	public void listPickersHandTheChosenRowBack() {
		HybridActivity hybrid = openHybrid();

		// choose(1) takes the second row. The answer is an array holding one code/name object for
		// that row.
		page(hybrid, "app://view/onExch/11/VIEW_POPUP_EXCH/" + Uri.encode("{\"totalYN\":\"N\"}"));
		assertEquals("[달러, 원화, 엔화]", listRows());
		choose(1);
		assertEquals("javascript:onExch('11', [{\"code\":\"KRW\",\"name\":\"원화\"}])", shadowOf(webView(hybrid)).getLastLoadedUrl());

		page(hybrid, "app://view/onWorkplace/12/VIEW_POPUP_WORKPLACE/" + Uri.encode("{\"type\":\"0\",\"totalYN\":\"N\"}"));
		assertEquals("[본사, 공장]", listRows());
		choose(1);
		assertEquals("javascript:onWorkplace('12', [{\"code\":\"2000\",\"name\":\"공장\"}])", shadowOf(webView(hybrid)).getLastLoadedUrl());

		// The pickers chain: the warehouse list depends on workplace 2000, and the location list
		// on that workplace plus warehouse W200.
		page(hybrid, "app://view/onWarehouse/13/VIEW_POPUP_WAREHOUSE/"
				+ Uri.encode("{\"type\":\"0\",\"workplace\":\"2000\",\"totalYN\":\"N\"}"));
		assertEquals("[자재창고, 제품창고]", listRows());
		choose(0);
		assertEquals("javascript:onWarehouse('13', [{\"code\":\"W200\",\"name\":\"자재창고\"}])", shadowOf(webView(hybrid)).getLastLoadedUrl());

		page(hybrid, "app://view/onLocation/14/VIEW_POPUP_LOCATION/"
				+ Uri.encode("{\"type\":\"0\",\"workplace\":\"2000\",\"selectedWarehouseCode\":\"W200\",\"totalYN\":\"N\"}"));
		assertEquals("[자재1열, 자재2열]", listRows());
		choose(1);
		assertEquals("javascript:onLocation('14', [{\"code\":\"L202\",\"name\":\"자재2열\"}])", shadowOf(webView(hybrid)).getLastLoadedUrl());
	}

	@Test
	public void datePickersHandTheDatesBack() {
		HybridActivity hybrid = openHybrid();

		page(hybrid, "app://view/onPeriod/15/VIEW_POPUP_CALENDAR_PERIOD/" + Uri.encode("{\"startDate\":\"20240101\",\"endDate\":\"20240131\"}"));
		Dialog period = ShadowDialog.getLatestDialog();
		// The dialog shows the start date 20240101 reformatted as 2024.01.01.
		assertEquals("2024.01.01", ((TextView) period.findViewById(R.id.dialogDate_date_row1_colum2)).getText().toString());
		period.findViewById(R.id.dialogDate_simple_row1_colum1).performClick(); // today
		period.findViewById(R.id.dialogDate_ok_btn).performClick();
		String today = today();
		assertEquals("javascript:onPeriod('15', [{\"startDate\":\"" + today + "\",\"endDate\":\"" + today + "\"}])",
				shadowOf(webView(hybrid)).getLastLoadedUrl());

		page(hybrid, "app://view/onDate/16/VIEW_POPUP_CALENDAR_DATE/" + Uri.encode("{\"date\":\"20240105\"}"));
		// The date dialog opens on day 5, taken from 20240105.
		assertEquals(5, ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getDayOfMonth());
		// The month argument is zero-based, as DatePicker's is: 1 means February, so the page gets
		// 20240229.
		pickDate(2024, 1, 29);
		assertEquals("javascript:onDate('16', [{\"date\":\"20240229\"}])", shadowOf(webView(hybrid)).getLastLoadedUrl());
	}

	@Test
	public void scansReachThePageThatAsksForTheScanner() {
		HybridActivity hybrid = openHybrid();

		// useYn Y ties scans to call id 17, and the scan arrives through RESERVED_SCANVALUE with
		// that id.
		page(hybrid, "app://view/onScanUse/17/VIEW_REQUEST_SCAN_USE/" + Uri.encode("{\"useYn\":\"Y\"}"));
		scan("8801234567890");
		assertEquals("javascript:RESERVED_SCANVALUE('17', {\"scanData\":\"8801234567890\"})", shadowOf(webView(hybrid)).getLastLoadedUrl());

		// while the code's alert shows, a scan does not reach the page
		page(hybrid, "app://infinity");
		// While the wrong-URL alert is up, the last loaded URL stays the earlier scan answer.
		scan("8809999999999");
		assertEquals("javascript:RESERVED_SCANVALUE('17', {\"scanData\":\"8801234567890\"})", shadowOf(webView(hybrid)).getLastLoadedUrl());

		// once the page turns the scanner off, a scan does not reach it
		confirm();
		// After confirm() closes the alert, useYn N turns scanning off, so this scan leaves the
		// id-17 answer as the last URL.
		page(hybrid, "app://view/onScanUse/18/VIEW_REQUEST_SCAN_USE/" + Uri.encode("{\"useYn\":\"N\"}"));
		scan("8807777777777");
		assertEquals("javascript:RESERVED_SCANVALUE('17', {\"scanData\":\"8801234567890\"})", shadowOf(webView(hybrid)).getLastLoadedUrl());
	}

	private HybridActivity openHybrid() {
		return (HybridActivity) openTile(login(), "H_WEB001");
	}

	/** Hands an app:// URL to the activity's WebViewClient, as the page's location change does. */
	private static void page(HybridActivity hybrid, String url) {
		WebView webView = webView(hybrid);
		// The client is called directly because no script runs here. idle() then lets the
		// activity's follow-up work run.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
		idle();
	}

	/** Waits until the activity calls the page's function, and returns the javascript: URL it loaded. */
	private static String awaitCall(HybridActivity hybrid, String function) {
		// String.valueOf turns a null last URL into "null", so startsWith never throws before the
		// first load.
		idleUntil("a call of " + function, () -> String.valueOf(shadowOf(webView(hybrid)).getLastLoadedUrl()).startsWith("javascript:" + function + "("), 30);
		return shadowOf(webView(hybrid)).getLastLoadedUrl();
	}

	/** The search screen covers the page and hands a pick back with the result code, as the device does. */
	private void pick(IntentForResult search, int resultCode, Serializable row) {
		// start(search.intent) runs the search screen, and its result carries the row under
		// selectedItem. back() then leaves that screen; the tests' assertions show the result
		// reaching the page only after this.
		start(search.intent).setResult(resultCode, new Intent(search.intent).putExtra("selectedItem", row));
		back();
	}

	/** The rows the list picker shows. */
	private static String listRows() {
		// Reads the name cell of each row in the latest dialog's list. toString gives the "[a, b]"
		// form the tests compare against.
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_listView);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(cell(list, i, R.id.dropdown_name_textView));
		}
		return rows.toString();
	}

	private static WebView webView(HybridActivity hybrid) {
		return hybrid.findViewById(R.id.hybrid_webView);
	}
}
