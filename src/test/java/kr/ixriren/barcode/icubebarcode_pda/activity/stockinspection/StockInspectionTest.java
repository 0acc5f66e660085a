/*
 * Drives the stock-inspection screens under Robolectric against seeded data. Each test clicks
 * views, feeds scans and waits with idleUntil until a screen shows the backend's answer. The host
 * field is the shared state: openPage sets it, and openTab, startWork, openLines and the
 * started-intent checks all read it, so openPage must run first in every test. The helpers at the
 * end find a list row by a text fragment and tap or long-press it by index, so a fragment that
 * matches an earlier row picks that row instead.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.ICM_BASE12DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple.StockInspectionEditDeleteSimpleActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.start.StockInspectionEditDeleteStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start.StockInspectionRegistStartActivity;

/**
 * Stock inspection (menu N_BAR009) against the ERP stand-in: registration (start, scan, save, auto-save, the
 * counted list's pages) and edit/delete (inspections, their lines, a line's detail and its serials). The seed has
 * three inspections of today: IV...001 with 25 lines, IV...002 with a line of two serials, IV...003.
 */
public class StockInspectionTest extends AppTestBase {

	/**
	 * Prefix of every inspection number for today: the seeded ones are WORK + "001" to "003", and
	 * startWork asserts that a new number also starts with it.
	 */
	private static final String WORK = "IV" + today();

	@Test
	public void registrationStartsAnInspectionAndSavesACountedLine() {
		View regist = openPage(0);
		regist.findViewById(R.id.stock_inspection_regist_searchPersonInCharge_btn).performClick();
		ShadowActivity.IntentForResult search = shadowOf(host).getNextStartedActivityForResult();
		// The search start is also queued as a plain started activity, so taking it here keeps
		// startWork's peekNextStartedActivity from finding the search instead of the new
		// inspection.
		shadowOf(host).getNextStartedActivity();
		// Answers the search with result code 12 and the chosen employee as "selectedItem", which
		// the registration tab then shows by name.
		shadowOf(host).receiveResult(search.intent, 12, new Intent().putExtra("selectedItem", new ICM_BASE12DT_res("E003", "이영희")));
		assertEquals("이영희", text(regist, R.id.stock_inspection_regist_searchPersonInCharge_textView));
		Activity start = startWork(regist);

		View save = start.findViewById(R.id.stockinspection_start_save_btn);
		// With nothing scanned, save raises the item-and-barcode alert instead of saving.
		assertEquals(app.getString(R.string.label_ness_item_and_barcode), nextAlert(save::performClick));
		scan("BAR001");
		idleUntil("the scanned item", () -> text(start, R.id.stockinspection_start_itemNum_textview).equals("ITEM001"), 30);
		assertFalse(text(start, R.id.stockinspection_start_comAmount_textview).isEmpty());
		EditText qty = amount(start, R.id.stockinspection_start_inspectionAmount_include);
		// A scan fills the counted quantity with 1 by default.
		assertEquals("1", qty.getText().toString());
		qty.setText("1000");
		// The field regroups digits as they are typed, so 1000 reads back as "1,000", the same
		// form the counted row uses.
		assertEquals("1,000", qty.getText().toString());
		save.performClick();
		idleUntil("the save", () -> "저장 되었습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);
		idleUntil("the counted line", () -> rows(start, R.id.stockinspection_start_tableData_listview).size() == 1, 30);
		// A row's text joins "label: value" pairs with "|", so the assertion checks item code and
		// quantity side by side.
		assertTrue(rows(start, R.id.stockinspection_start_tableData_listview).get(0).contains("품목코드: ITEM001|실사수량: 1,000 ,"));

		scan("BAR001");
		idleUntil("the scanned item", () -> text(start, R.id.stockinspection_start_itemNum_textview).equals("ITEM001"), 30);
		// Clearing the quantity after a fresh scan makes save raise the amount alert instead.
		amount(start, R.id.stockinspection_start_inspectionAmount_include).setText("");
		assertEquals(app.getString(R.string.label_ness_amount), nextAlert(save::performClick));
	}

	@Test
	public void withAutoSaveAScanIsCountedAtOnce() {
		Activity start = startWork(openPage(0));
		View autoSave = start.findViewById(R.id.stockinspection_start_autosave_btn);
		autoSave.performClick();

		// After one click of the toggle, scanning BAR002-A raises the alert_autobarcode_unautosave
		// alert and counts nothing.
		assertEquals(app.getString(R.string.alert_autobarcode_unautosave), nextAlert(() -> scan("BAR002-A")));

		autoSave.performClick();
		// After the second click, one ITEM002 line with quantity 18 appears without any press of
		// the save button.
		idleUntil("the counted line", () -> rows(start, R.id.stockinspection_start_tableData_listview).size() == 1, 30);
		assertTrue(rows(start, R.id.stockinspection_start_tableData_listview).get(0).contains("품목코드: ITEM002|실사수량: 18 ,"));
	}

	@Test
	public void theCountedListComesInPagesAndFromTheFirstAfterASave() {
		openPage(0);
		Activity start = start(new Intent(host, StockInspectionRegistStartActivity.class).putExtra("workNb", WORK + "001"));
		quiet();
		ListView list = start.findViewById(R.id.stockinspection_start_tableData_listview);
		// IV...001 has 25 seeded lines, and only the first 19 show before any scrolling.
		assertEquals(19, rows(start, R.id.stockinspection_start_tableData_listview).size());

		((AbsListView.OnScrollListener) start).onScroll(list, 0, 20, 20);
		((AbsListView.OnScrollListener) start).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The second page brings the remaining 6 lines: 19 + 6 = 25, the last with sequence 25.
		idleUntil("the second page", () -> rows(start, R.id.stockinspection_start_tableData_listview).size() == 25, 30);
		assertTrue(rows(start, R.id.stockinspection_start_tableData_listview).get(24).startsWith("작업순번: 25|"));

		scan("BAR001");
		idleUntil("the scanned item", () -> text(start, R.id.stockinspection_start_itemNum_textview).equals("ITEM001"), 30);
		start.findViewById(R.id.stockinspection_start_save_btn).performClick();
		idleUntil("the save", () -> "저장 되었습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);
		quiet();
		List<String> rows = rows(start, R.id.stockinspection_start_tableData_listview);
		// After a save the list reloads from the first page: 19 rows again, starting at sequence
		// 1, not the 25 loaded before.
		assertEquals(19, rows.size());
		assertTrue(rows.get(0).startsWith("작업순번: 1|"));
	}

	@Test
	public void editDeleteFindsAndDeletesInspections() {
		View list = openPage(1);
		idleUntil("the inspections", () -> rows(list, R.id.table_listview).size() >= 3, 30);
		View delete = list.findViewById(R.id.stock_inspection_editdelete_workDelete_btn);
		// Delete with no inspection selected raises the select-work alert.
		assertEquals(app.getString(R.string.label_ness_select_work), nextAlert(delete::performClick));
		assertTrue(rows(list, R.id.table_listview).contains("실사번호: " + WORK + "002|실사일자: " + dotted() + "  재고기준일: " + dotted()
				+ "|창고: 자재창고|장소: 자재1열|담당자: 박민수 ( E004 ) |비고 : 자재창고 실사"));

		select(list, "실사번호: " + WORK + "003|");
		delete.performClick();
		confirm();
		idleUntil("the delete", () -> "작업을 삭제하였습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);
		// Waiting for a non-empty list as well keeps noneMatch from passing on a list that is
		// empty while it reloads.
		idleUntil("the inspections again", () -> !rows(list, R.id.table_listview).isEmpty()
				&& rows(list, R.id.table_listview).stream().noneMatch(r -> r.contains(WORK + "003")), 30);
		// The reload clears the selection, so delete again asks for an inspection.
		assertEquals(app.getString(R.string.label_ness_select_work), nextAlert(delete::performClick));
	}

	@Test
	public void editDeleteChangesAndDeletesCountedLines() {
		Activity simple = openLines();
		View detail = simple.findViewById(R.id.stockInspection_editdelete_simple_detail);
		// Detail with no line selected raises an alert before anything else.
		assertEquals("항목을 선택해주십시오.", nextAlert(detail::performClick));
		select(simple, "품목코드: ITEM003|");
		// ITEM003 carries serials, so its detail is refused.
		assertEquals(app.getString(R.string.alert_cant_change_serial_data), nextAlert(detail::performClick));
		// Long-pressing a line with no serials, here ITEM001, raises the no-serial alert instead
		// of opening the serial dialog.
		assertEquals(app.getString(R.string.alert_nothing_serial_data), nextAlert(() -> longPress(simple, "품목코드: ITEM001|")));

		select(simple, "품목코드: ITEM001|");
		detail.performClick();
		// The detail screen starts only after an asynchronous load, so the test waits for the
		// started intent.
		idleUntil("the line's detail", () -> shadowOf(simple).peekNextStartedActivity() != null, 30);
		Intent next = shadowOf(simple).getNextStartedActivity();
		assertEquals(StockInspectionEditDeleteStartActivity.class.getName(), next.getComponent().getClassName());
		Activity start = start(next);
		assertEquals("ITEM001", text(start, R.id.stockinspection_editdelete_start_itemNum_textview));
		assertEquals("육각볼트", text(start, R.id.stockinspection_editdelete_start_itemName_textview));
		EditText qty = amount(start, R.id.stockinspection_editdelete_start_inspectionAmount_include);
		// The seeded count of ITEM001 in IV...002 is 480.
		assertEquals("480", qty.getText().toString());
		View saveQty = start.findViewById(R.id.stockinspection_editdelete_start_save_btn);
		qty.setText("");
		// An empty quantity is refused on the detail screen too.
		assertEquals(app.getString(R.string.label_ness_amount), nextAlert(saveQty::performClick));
		qty.setText("470");
		saveQty.performClick();
		idleUntil("the save", () -> "저장 되었습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);

		back();
		simple.findViewById(R.id.stockInspection_editdelete_simple_search_btn).performClick();
		idleUntil("the changed line", () -> rows(simple, R.id.table_listview).stream()
				.anyMatch(r -> r.contains("품목코드: ITEM001|품목명: 육각볼트|실사수량: 470  재고수량: 500  차이수량: -30|")), 30);
		select(simple, "품목코드: ITEM004|");
		View delete = simple.findViewById(R.id.stockInspection_editdelete_simple_delete);
		delete.performClick();
		confirm();
		// IV...002 has lines ITEM001, ITEM003 and ITEM004; deleting ITEM004 leaves 2.
		idleUntil("the list without the line", () -> rows(simple, R.id.table_listview).size() == 2, 30);
		// After the delete no line stays selected, so delete asks for one again.
		assertEquals("항목을 선택해주십시오.", nextAlert(delete::performClick));
	}

	@Test
	public void tappingTheLoadingRowOfTheLinesDoesNothing() {
		openPage(1);
		Activity simple = start(new Intent(host, StockInspectionEditDeleteSimpleActivity.class).putExtra("workNb", WORK + "001"));
		// IV...001 shows its first 19 lines here too, the same page size as registration.
		idleUntil("the first page", () -> rows(simple, R.id.table_listview).size() == 19, 30);
		ListView list = find(simple, R.id.table_listview);
		((AbsListView.OnScrollListener) simple).onScroll(list, 0, 20, 20);
		((AbsListView.OnScrollListener) simple).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Tapping position 19, the row after the 19 lines, must not open anything; the page load
		// still finishes at 25 rows.
		list.performItemClick(null, 19, 19);
		idleUntil("the second page", () -> rows(simple, R.id.table_listview).size() == 25, 30);
	}

	@Test
	public void editDeleteTakesACountedSerialOffItsLine() {
		Activity simple = openLines();
		longPress(simple, "품목코드: ITEM003|");
		Dialog serials = serialDialog();
		// ITEM003 in IV...002 has two seeded serials.
		assertEquals(2, rows(serials, R.id.dialogDetailInfo_tableData_listview).size());
		View deleteSerial = serials.findViewById(R.id.dialogDetailInfo_ok_btn);
		assertEquals("항목을 선택해주십시오.", nextAlert(deleteSerial::performClick));

		select(serials, R.id.dialogDetailInfo_tableData_listview, "시리얼 번호: SN003-0001|");
		deleteSerial.performClick();
		confirm();
		// Deleting SN003-0001 after the confirm leaves only SN003-0003, with quantity 1.
		idleUntil("the serial gone", () -> rows(serials, R.id.dialogDetailInfo_tableData_listview).equals(List.of("시리얼 번호: SN003-0003|수량: 1")), 30);

		serials.findViewById(R.id.dialogDetailInfo_cancel_btn).performClick();
		idleUntil("the line counted once less", () -> rows(simple, R.id.table_listview).stream()
				.anyMatch(r -> r.contains("품목코드: ITEM003|품목명: 모니터|실사수량: 1  재고수량: 1  차이수량: 0|")), 30);
	}

	@Test
	public void theChosenPlaceAndStockDateGoWithTheNewInspection() {
		View regist = openPage(0);
		regist.findViewById(R.id.stock_inspection_regist_warehouse_btn).performClick();
		select(ShadowDialog.getLatestDialog(), R.id.dialog_list_listView, "반품창고");
		regist.findViewById(R.id.stock_inspection_regist_location_btn).performClick();
		select(ShadowDialog.getLatestDialog(), R.id.dialog_list_listView, "반품구역");
		regist.findViewById(R.id.stock_inspection_regist_stockDate_btn).performClick();
		Calendar first = Calendar.getInstance();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// Calendar months start at 0, so the month from first.get(Calendar.MONTH) is passed
		// unchanged.
		pickDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
		String firstDay = new SimpleDateFormat("yyyy.MM.dd").format(first.getTime());
		assertEquals(firstDay, text(regist, R.id.stock_inspection_regist_stockDate_textView));

		regist.findViewById(R.id.stock_inspection_regist_workStart_btn).performClick();
		idleUntil("the new inspection", () -> shadowOf(host).peekNextStartedActivity() != null, 30);
		String workNb = shadowOf(host).getNextStartedActivity().getStringExtra("workNb");
		// The host is reused rather than logging in again, so the edit tab lists the new
		// inspection next to the seeded ones.
		View list = openTab(1);
		idleUntil("the inspections", () -> rows(list, R.id.table_listview).stream().anyMatch(r -> r.contains(workNb)), 30);
		assertTrue(rows(list, R.id.table_listview).contains("실사번호: " + workNb + "|실사일자: " + dotted() + "  재고기준일: " + firstDay
				+ "|창고: 반품창고|장소: 반품구역|담당자:  (  ) |비고 : "));
	}

	@Test
	public void aScannedSerialIsCountedWithItsLine() {
		Activity start = startWork(openPage(0));
		String workNb = text(start, R.id.stockinspection_start_workNumber_textview);
		scan("SN003-0002");
		// Scanning a serial number itself resolves to its item, ITEM003, and fills the serial
		// field with the scanned value.
		idleUntil("the scanned serial", () -> text(start, R.id.stockinspection_start_itemNum_textview).equals("ITEM003"), 30);
		assertEquals("SN003-0002", ((TextView) ((View) find(start, R.id.stockinspection_start_serialBarcode))
				.findViewById(R.id.serialBarcode_editText)).getText().toString());
		start.findViewById(R.id.stockinspection_start_save_btn).performClick();
		idleUntil("the counted line", () -> rows(start, R.id.stockinspection_start_tableData_listview).size() == 1, 30);

		// Opens the edit list straight on the new inspection's number, skipping the edit tab.
		Activity simple = start(new Intent(host, StockInspectionEditDeleteSimpleActivity.class).putExtra("workNb", workNb));
		idleUntil("the line", () -> rows(simple, R.id.table_listview).size() == 1, 30);
		longPress(simple, "품목코드: ITEM003|");
		assertEquals(List.of("시리얼 번호: SN003-0002|수량: 1"), rows(serialDialog(), R.id.dialogDetailInfo_tableData_listview));
	}

	@Test
	public void registrationRefusesUnknownBarcodesAndCountsWithoutTheirLotOrSerial() {
		Activity start = startWork(openPage(0));
		View save = start.findViewById(R.id.stockinspection_start_save_btn);
		scan("BAR002");
		idleUntil("the lot item", () -> text(start, R.id.stockinspection_start_itemNum_textview).equals("ITEM002"), 30);
		// A lot-managed item cannot be saved without a lot.
		assertEquals(app.getString(R.string.label_ness_lot), nextAlert(save::performClick));
		scan("BAR003");
		idleUntil("the serial item", () -> text(start, R.id.stockinspection_start_itemNum_textview).equals("ITEM003"), 30);
		// A serial-managed item cannot be saved without a serial.
		assertEquals(app.getString(R.string.label_ness_serialbarcode), nextAlert(save::performClick));

		assertEquals("등록되지 않은 바코드입니다: NOSUCH", nextAlert(() -> scan("NOSUCH")));
		// An unknown barcode clears the item shown, so nothing stays ready to save.
		assertEquals("", text(start, R.id.stockinspection_start_itemNum_textview));
		start.findViewById(R.id.stockinspection_start_autosave_btn).performClick();
		assertEquals("등록되지 않은 바코드입니다: NOSUCH2", nextAlert(() -> scan("NOSUCH2")));
		// Even with auto-save on, an unknown barcode adds no line.
		assertTrue(rows(start, R.id.stockinspection_start_tableData_listview).isEmpty());
	}

	// ---------------------------------------------------------------------------------------------------------

	private FragmentActivity host;

	/** Logs in, opens the menu's tab host and shows tab i; the tab's fragment view. */
	private View openPage(int i) {
		// Each call logs in and opens a fresh host, so later helpers use the newest host.
		host = (FragmentActivity) openTile(login(), "N_BAR009");
		return openTab(i);
	}

	/** Shows tab i of the open host; the tab's fragment view. */
	private View openTab(int i) {
		// page(host, i) gives the tab's fragment; its view is null until the fragment is shown,
		// which the next line asserts against.
		View page = page(host, i).getView();
		assertNotNull(page);
		return page;
	}

	/** The dialog of a line's serials, once it shows. */
	private static Dialog serialDialog() {
		// Serial dialogs are told apart from other shown dialogs, such as confirms, by their
		// detail list.
		idleUntil("the line's serials", () -> ShadowDialog.getShownDialogs().stream()
				.anyMatch(d -> d.findViewById(R.id.dialogDetailInfo_tableData_listview) != null), 30);
		return ShadowDialog.getShownDialogs().stream()
				.filter(d -> d.findViewById(R.id.dialogDetailInfo_tableData_listview) != null).findFirst().get();
	}

	/** Starts a new inspection from the registration tab (today, the first warehouse and location). */
	private Activity startWork(View regist) {
		regist.findViewById(R.id.stock_inspection_regist_workStart_btn).performClick();
		idleUntil("the new inspection", () -> shadowOf(host).peekNextStartedActivity() != null, 30);
		Intent next = shadowOf(host).getNextStartedActivity();
		// New numbers carry today's prefix; the displayed number must match the one passed in the
		// intent.
		assertTrue(next.getStringExtra("workNb").startsWith(WORK));
		Activity start = start(next);
		assertEquals(next.getStringExtra("workNb"), text(start, R.id.stockinspection_start_workNumber_textview));
		// Lets the new screen settle before the caller scans or saves.
		quiet();
		return start;
	}

	/** The lines of IV...002, from the edit/delete tab. */
	private Activity openLines() {
		View list = openPage(1);
		// Waits for any row, because IV...002 is picked by its text and not by position.
		idleUntil("the inspections", () -> !rows(list, R.id.table_listview).isEmpty(), 30);
		select(list, "실사번호: " + WORK + "002|");
		list.findViewById(R.id.stock_inspection_editdelete_workDetail_btn).performClick();
		// The detail click starts the lines screen with no wait, unlike the line detail.
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(StockInspectionEditDeleteSimpleActivity.class.getName(), next.getComponent().getClassName());
		Activity simple = start(next);
		// At least 2 lines, because editDeleteChangesAndDeletesCountedLines deletes one of the
		// three seeded lines.
		idleUntil("the lines", () -> rows(simple, R.id.table_listview).size() >= 2, 30);
		return simple;
	}

	/**
	 * Selects a row of the table_listview that most screens use.
	 */
	private static void select(Object screen, String rowPart) {
		select(screen, R.id.table_listview, rowPart);
	}

	/** Taps the first row of the list that contains the text. */
	private static void select(Object screen, int listId, String rowPart) {
		ListView list = find(screen, listId);
		// Position comes from row(); the id passed is 0 because the screens shown look rows up by
		// position.
		list.performItemClick(null, row(screen, listId, rowPart), 0);
		idle();
	}

	/** Long-presses the first row of table_listview that contains the text. */
	private static void longPress(Activity screen, String rowPart) {
		ListView list = find(screen, R.id.table_listview);
		int i = row(screen, R.id.table_listview, rowPart);
		// Calls the long-click listener directly with the row index as both position and id; the
		// view passed is null.
		list.getOnItemLongClickListener().onItemLongClick(list, null, i, i);
		idle();
	}

	/**
	 * Index of the first row containing rowPart, counted over the rows() text, which is the index
	 * the item click receives.
	 */
	private static int row(Object screen, int listId, String rowPart) {
		List<String> rows = rows(screen, listId);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).contains(rowPart)) {
				return i;
			}
		}
		// Failing lists every row, so a mismatch in the expected text shows in the test output.
		throw new AssertionError("no row " + rowPart + " in " + rows);
	}

	private static String dotted() {
		// Today in the yyyy.MM.dd form that the inspection rows use for their dates.
		return new SimpleDateFormat("yyyy.MM.dd").format(new Date());
	}
}
