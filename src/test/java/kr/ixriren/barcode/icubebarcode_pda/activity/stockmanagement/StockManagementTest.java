/*
 * Robolectric tests that drive the stock-management tab host opened from the N_BAR003 menu tile.
 * Each test logs in through openPage and takes one tab fragment by index: 0 is the move form, 1
 * stock status, 2 serial status and 3 edit/delete. Tests tap its buttons, feed barcodes through
 * scan, and then poll with idleUntil until list rows, toasts or alerts appear. List rows are
 * compared as pipe-joined cell strings read through rows. openPage stores the host activity in
 * host, and tests that follow a screen the tab starts read that screen's intent from
 * shadowOf(host). Helpers wrap the picker dialogs, the from/to place setup, the arrival-stock
 * lookup and row selection by text prefix.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start.StockManagementEditDeleteStartActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.workstatus.StockManagementWorkStatusActivity;

/**
 * Stock management (menu N_BAR003) against the ERP stand-in: the move tab (W100/L102 to W110/L111, where the seed
 * keeps this module's stock), stock status, serial status, and the edit/delete tab with its detail screen; the
 * move's work status screen.
 */
public class StockManagementTest extends AppTestBase {

	@Test
	public void aMoveTakesTheScannedItemFromOnePlaceToTheOther() {
		// Tab 0's view is the move form; every id used below belongs to it.
		View move = openPage(0);
		// Sets different from and to places, so the stock buttons list something and the save
		// passes the same-place check.
		choosePlaces(move);
		move.findViewById(R.id.stockManagement_move_currentStockCheck_btn).performClick();
		// The stock lookup answers asynchronously, so the list is polled until it has rows instead
		// of being read at once.
		idleUntil("the from place's stock", () -> !rows(move, R.id.stockManagement_move_tableData_listview).isEmpty(), 30);
		// The prefix fixes code, name, spec and unit and leaves the trailing quantity cell free,
		// so the test does not depend on the seed's stock figure.
		assertTrue(rows(move, R.id.stockManagement_move_tableData_listview).stream().anyMatch(r -> r.startsWith("ITEM001|육각볼트|M6x20|EA|")));
		// Baseline taken before the save, so the final check is relative: an arrival stock of 10
		// must become 13 after moving 3.
		int arrived = arrivedQt(move, "ITEM001");

		// BAR001 resolves to ITEM001 and fills the form with a default quantity of 1, as asserted
		// below.
		scan("BAR001");
		idleUntil("the scanned item", () -> text(move, R.id.stockManagement_move_itemNum_textview).equals("ITEM001"), 30);
		assertEquals("육각볼트", text(move, R.id.stockManagement_move_itemName_textview));
		EditText qty = amount(move, R.id.stockManagement_move_itemmAmount_include);
		assertEquals("1", qty.getText().toString());
		qty.setText("3");
		move.findViewById(R.id.stockManagement_move_save_btn).performClick();
		idleUntil("the save", () -> "저장되었습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);
		// A successful save clears the item field, so the form is ready for the next scan.
		assertEquals("", text(move, R.id.stockManagement_move_itemNum_textview));

		// arrivedQt presses the arrival-stock button again, so this reads the reloaded list, not
		// the earlier rows.
		assertEquals(arrived + 3, arrivedQt(move, "ITEM001"));
	}

	@Test
	public void aMoveChecksItsPlacesItemAndQuantity() {
		View move = openPage(0);
		View save = move.findViewById(R.id.stockManagement_move_save_btn);
		// Before any place is chosen, the save is refused with the same-place message; the places
		// are checked before the item.
		assertEquals("현위치와 이동하려는 적재위치가 동일합니다.\n다른 위치를 선택해주십시오.", nextAlert(save::performClick));

		choosePlaces(move);
		// With valid places set, the next refusal is for the missing item and barcode.
		assertEquals(app.getString(R.string.label_ness_item_and_barcode), nextAlert(save::performClick));

		scan("BAR001");
		idleUntil("the scanned item", () -> text(move, R.id.stockManagement_move_itemNum_textview).equals("ITEM001"), 30);
		// Emptying the quantity leaves the amount check as the only one that fails.
		amount(move, R.id.stockManagement_move_itemmAmount_include).setText("");
		assertEquals(app.getString(R.string.label_ness_amount), nextAlert(save::performClick));

		// An unknown barcode alerts with the code in its text and empties the item field, so the
		// earlier ITEM001 is not kept.
		assertTrue(nextAlert(() -> scan("NOPE")).contains("등록되지 않은 바코드입니다: NOPE"));
		assertEquals("", text(move, R.id.stockManagement_move_itemNum_textview));
	}

	@Test
	public void pickingTheFromWorkplaceKeepsTheToLocation() {
		View move = openPage(0);
		// Sets the to location to row 1 first, so the later check can tell whether choosing a from
		// company resets it.
		pick(move.findViewById(R.id.stockManagement_move_plant_arrive_btn), 1);
		assertEquals("B구역 ▼", text(move, R.id.stockManagement_move_plant_arrive_btn));
		pick(move.findViewById(R.id.stockManagement_move_company_current_btn), 0);
		assertEquals("B구역 ▼", text(move, R.id.stockManagement_move_plant_arrive_btn));
	}

	@Test
	public void withAutoSaveAScanMovesAtOnce() {
		View move = openPage(0);
		choosePlaces(move);
		int arrived = arrivedQt(move, "ITEM003");
		move.findViewById(R.id.stockManagement_move_autosave_btn).performClick();
		// Auto-save mode disables the manual save button.
		assertFalse(move.findViewById(R.id.stockManagement_move_save_btn).isEnabled());

		// In auto-save mode the scan itself saves and then shows the auto-save alert; one serial
		// adds exactly one unit of ITEM003.
		assertEquals(app.getString(R.string.alert_autobarcode_unautosave), nextAlert(() -> scan("SN003-0101")));

		assertEquals(arrived + 1, arrivedQt(move, "ITEM003"));
	}

	@Test
	public void theWorkStatusChangesAndDeletesTheDaysMoveLines() {
		View move = openPage(0);
		choosePlaces(move);
		move.findViewById(R.id.stockManagement_move_workstatus_btn).performClick();
		// The work status button starts a new activity; Robolectric only records the intent, so
		// start(next) creates the screen.
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(StockManagementWorkStatusActivity.class.getName(), next.getComponent().getClassName());
		Activity status = start(next);
		idleUntil("the day's lines", () -> !rows(status, R.id.table_listview).isEmpty(), 30);
		// Editing with no line selected is refused.
		assertEquals(app.getString(R.string.label_ness_select_work),
				nextAlert(status.findViewById(R.id.stockmanagement_workstatus_edit_btn)::performClick));

		select(status, "1|ITEM001|육각볼트|M6x20|5|");
		EditText qty = amount(status, R.id.stockmanagement_workstatus_managementamount_include);
		assertEquals("5", qty.getText().toString());
		qty.setText("4");
		status.findViewById(R.id.stockmanagement_workstatus_edit_btn).performClick();
		// confirm answers the confirmation dialog, and the completion alert follows.
		assertEquals("수정 완료되었습니다.", nextAlert(StockManagementTest::confirm));
		idleUntil("the changed line", () -> rows(status, R.id.table_listview).contains("1|ITEM001|육각볼트|M6x20|4|"), 30);

		select(status, "2|ITEM002|에폭시도료|회색 18L|18|LOT002-B");
		status.findViewById(R.id.stockmanagement_workstatus_del_btn).performClick();
		assertEquals("삭제 완료되었습니다.", nextAlert(StockManagementTest::confirm));
		// The non-empty check keeps the wait from passing while the list is briefly empty during
		// the reload.
		idleUntil("the list without the line", () -> !rows(status, R.id.table_listview).isEmpty()
				&& !rows(status, R.id.table_listview).contains("2|ITEM002|에폭시도료|회색 18L|18|LOT002-B"), 30);
	}

	@Test
	public void stockStatusShowsTheStockOfAScannedBarcodesItem() {
		View status = openPage(1);
		scan("BAR002-A");
		idleUntil("the item's stock", () -> !rows(status, R.id.table_listview).isEmpty(), 30);
		assertEquals("ITEM002", text(status, R.id.stockmanagement_stockstatus_itemNumber_textView));
		assertEquals("에폭시도료", text(status, R.id.stockmanagement_stockstatus_itemName_textview));
		List<String> rows = rows(status, R.id.table_listview);
		// Every stock row of the item must start with its spec and warehouse prefix and end with
		// the same safety-stock cell; the row list is the failure message.
		assertTrue(rows.toString(), rows.stream().allMatch(r -> r.startsWith("규격 : 회색 18L|위치 : 본사창고 > ") && r.endsWith("안전재고 : 50")));
		assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("본사창고 > A구역")));

		// A barcode with no stock alerts no-data and empties the list, so the earlier item's rows
		// do not remain.
		assertEquals(app.getString(R.string.alert_nothing_data), nextAlert(() -> scan("BAR004")));
		assertTrue(rows(status, R.id.table_listview).isEmpty());
	}

	@Test
	public void serialStatusShowsAScannedSerialsHistory() {
		View status = openPage(2);
		View search = status.findViewById(R.id.stockmanagement_serialstatus_search_btn);
		// Searching with no scanned serial is refused.
		assertEquals(app.getString(R.string.label_ness_barcode), nextAlert(search::performClick));

		scan("SN003-0004");
		// The serial has exactly two history entries in the seed; the newest comes first, dated
		// today.
		idleUntil("the serial's history", () -> rows(status, R.id.table_listview).size() == 2, 30);
		List<String> rows = rows(status, R.id.table_listview);
		// today() must render the date in the same format as the row's work-date cell.
		assertEquals("작업일자 : " + today() + "|품목군 : 원자재, 규격 : 24인치|품목명 : 모니터|품목코드 : ITEM003|위치 : 본사창고 > A구역|거래처명 : 한빛전자|수량 : 1", rows.get(0));
		assertTrue(rows.get(1), rows.get(1).contains("거래처명 : 대성산업"));

		// An unknown serial clears the history list as well as alerting.
		assertEquals(app.getString(R.string.alert_nothing_data), nextAlert(() -> scan("SN999")));
		assertTrue(rows(status, R.id.table_listview).isEmpty());
	}

	@Test
	public void editDeleteChangesAndDeletesAWorksLinesAndTheWork() {
		View list = openPage(3);
		View delete = list.findViewById(R.id.stockmanagement_editdelete_workDelete_btn);
		// Deleting a work with none selected is refused.
		assertEquals("작업 항목을 선택해주십시오.", nextAlert(delete::performClick));
		list.findViewById(R.id.stockmanagement_editdelete_search_btn).performClick();
		idleUntil("the works", () -> !rows(list, R.id.table_listview).isEmpty(), 30);
		// Work rows start with the kind label and a work number built from today's date and
		// sequence 002.
		String work = "장소이동|MV" + today() + "002";

		select(list, work);
		list.findViewById(R.id.stockmanagement_editdelete_workDetail_btn).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(StockManagementEditDeleteStartActivity.class.getName(), next.getComponent().getClassName());
		Activity detail = start(next);
		idleUntil("the work's lines", () -> rows(detail, R.id.table_listview).size() == 2, 30);
		select(detail, "1|ITEM004|");
		amount(detail, R.id.stockmanagement_editdelete_start_itemAmount_include).setText("7");
		detail.findViewById(R.id.stockmanagement_editdelete_start_edit_btn).performClick();
		assertEquals("수정 완료되었습니다.", nextAlert(StockManagementTest::confirm));
		select(detail, "2|ITEM001|");
		detail.findViewById(R.id.stockmanagement_editdelete_start_del_btn).performClick();
		assertEquals("삭제 완료되었습니다.", nextAlert(StockManagementTest::confirm));
		// After the delete only one line remains, and the list is polled because it reloads
		// asynchronously.
		idleUntil("one line left", () -> rows(detail, R.id.table_listview).size() == 1, 30);
		select(detail, "1|ITEM004|");
		assertEquals("7", amount(detail, R.id.stockmanagement_editdelete_start_itemAmount_include).getText().toString());

		// Going back returns to the host; the list and delete views captured earlier still belong
		// to the live tab.
		back();
		select(list, work);
		delete.performClick();
		idleUntil("the delete", () -> "작업을 삭제하였습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);
		// Polled until the reloaded list is non-empty and no row carries the deleted work's
		// prefix.
		idleUntil("the works again", () -> !rows(list, R.id.table_listview).isEmpty()
				&& rows(list, R.id.table_listview).stream().noneMatch(r -> r.startsWith(work)), 30);
	}

	// ---------------------------------------------------------------------------------------------------------

	private FragmentActivity host;

	/** Logs in, opens the menu's tab host and shows tab i; the tab's fragment view. */
	private View openPage(int i) {
		// openTile returns the menu's activity; it is kept in host so tests can read the intents
		// it starts.
		host = (FragmentActivity) openTile(login(), "N_BAR003");
		// page comes from the base class; getView is null until that fragment has been created,
		// hence the assertion.
		View page = page(host, i).getView();
		assertNotNull(page);
		return page;
	}

	/** From W100/L102 (second location of the first warehouse) to W110/L111 (second warehouse). */
	private static void choosePlaces(View move) {
		// Row 1 of the current-location picker and row 1 of the arrival-warehouse picker; the
		// labels below confirm which rows were chosen.
		pick(move.findViewById(R.id.stockManagement_move_plant_current_btn), 1);
		pick(move.findViewById(R.id.stockManagement_move_warehouse_arrive_btn), 1);
		assertEquals("B구역 ▼", text(move, R.id.stockManagement_move_plant_current_btn));
		assertEquals("반품구역 ▼", text(move, R.id.stockManagement_move_plant_arrive_btn));
	}

	/** The stock of an item at the to place, by the arrival stock button; 0 when it has none. */
	private static int arrivedQt(View move, String itemCd) {
		// Pressing the arrival-stock button switches the shared table to the to place; the list
		// must have rows before it is searched.
		move.findViewById(R.id.stockManagement_move_arrivalStockCheck_btn).performClick();
		idleUntil("the to place's stock", () -> !rows(move, R.id.stockManagement_move_tableData_listview).isEmpty(), 30);
		for (String row : rows(move, R.id.stockManagement_move_tableData_listview)) {
			if (row.startsWith(itemCd + "|")) {
				// The quantity is the last cell, and thousands separators are removed first, so a
				// cell of 1,250 parses as 1250.
				return Integer.parseInt(row.substring(row.lastIndexOf('|') + 1).replace(",", ""));
			}
		}
		// Reached when the list has rows but none for the item.
		return 0;
	}

	/** Taps a picker button and the row at position in the list dialog it opens. */
	private static void pick(View button, int position) {
		button.performClick();
		// choose, from the base class, taps the row at this position in the list dialog the button
		// just opened.
		choose(position);
	}

	/** Taps the first row of the list table_listview that starts with the text. */
	private static void select(Object screen, String rowStart) {
		// screen may be an Activity or a View; find and rows accept either.
		ListView list = find(screen, R.id.table_listview);
		List<String> rows = rows(screen, R.id.table_listview);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).startsWith(rowStart)) {
				// The position is passed as both position and id; idle lets the selection handlers
				// fill the form before the caller reads it.
				list.performItemClick(null, i, i);
				idle();
				return;
			}
		}
		// The failure message lists the rows that were present.
		throw new AssertionError("no row " + rowStart + " in " + rows);
	}
}
