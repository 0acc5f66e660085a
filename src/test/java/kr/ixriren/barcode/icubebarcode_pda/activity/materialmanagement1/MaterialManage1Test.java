/*
 * Walks the first material-management menu (tile N_BAR004) end to end: each test logs in, opens
 * the tile, picks a tab page by index and drives its buttons, scans and dialogs. By the screen ids
 * used, the tab indexes are 0 production warehouse-out, 1 production return, 2 material
 * edit/delete, 3 production warehouse-in, 4 production in-return and 5 performance edit/delete.
 * Start screens are opened with startWork, filled by scanAndWait or pickItem, and checked through
 * the work-number dialog, which lists the lines saved so far. The edit/delete tests rely on works
 * the server already holds under numbers built from today().
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;

public class MaterialManage1Test extends AppTestBase {

	@Test
	public void productionOutSavesScannedLinesWithoutAWorkOrder() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR004");
		View out = page(host, 0).getView();
		out.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_date_btn).performClick();
		// The month argument is zero-based, so 0 shows as 01 in the date text; choose(1) below
		// takes the second warehouse, and the location button then reads "반품구역 ▼".
		pickDate(2026, 0, 5);
		assertEquals("2026.01.05", text(out, R.id.fragmentmanage1_material_productionwarehouseout_date_textView));
		out.findViewById(R.id.fragmentmanage1_material_productionwarehouseout_warehouse_btn).performClick();
		choose(1);
		assertEquals("반품구역 ▼", text(out, R.id.fragmentmanage1_material_productionwarehouseout_location_btn));
		Activity start = startWork(host, 0, R.id.fragmentmanage1_material_productionwarehouseout_workStart_btn);

		// Saving before anything is scanned must be refused with the item-and-barcode alert.
		click(start, R.id.materialmanage1_material_productionwarehouseout_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_item_and_barcode), latestAlert());

		// An unknown barcode gives an alert containing "등록되지 않은 바코드입니다" (unregistered barcode);
		// contains() allows text around it.
		scanAndWait("NO-SUCH-BARCODE");
		assertTrue(latestAlert(), latestAlert().contains("등록되지 않은 바코드입니다"));

		// Each accepted scan followed by a save adds one line, so a lot label and a serial give
		// the two rows read below, with the serial's ITEM003 second.
		scanAndWait("BAR001-10");
		assertEquals("육각볼트", text(start, R.id.materialmanage1_material_productionwarehouseout_start_itemName_textview));
		click(start, R.id.materialmanage1_material_productionwarehouseout_start_save_btn);
		scanAndWait("SN003-0002");
		click(start, R.id.materialmanage1_material_productionwarehouseout_start_save_btn);

		click(start, R.id.materialmanage1_material_productionwarehouseout_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals(2, lines.getAdapter().getCount());
		assertEquals("ITEM003", cell(lines, 1, R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView1));
		assertEquals("반품창고", cell(lines, 1, R.id.rowDialog_materialmanage1_material_productionwarehouseout_workStatus_data_textView3));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		// The dialog's OK button must close it.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void productionOutAgainstAWorkOrderHandsOutItsMaterial() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR004");
		Fragment out = page(host, 0);
		drain(host);
		out.getView().findViewById(R.id.fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_btn).performClick();
		// The intent is kept so the same work-order search can be reopened after saving to compare
		// quantities.
		Intent request = shadowOf(host).getNextStartedActivity();
		Activity search = start(request);
		click(search, R.id.search_warehouseoutRequeststockmanagement_search_btn);
		ListView orders = search.findViewById(R.id.search_warehouseoutRequeststockmanagement_itemResult_listView);
		// Records what the first two order lines have received before any work, so the later check
		// compares changes instead of absolute server values.
		int received = received(orders, 0);
		int received2 = received(orders, 1);
		// Chooses the first order and confirms; back() returns to the tab, which must then show
		// that work order's number.
		orders.performItemClick(null, 0, 0);
		search.findViewById(R.id.search_warehouseoutRequeststockmanagement_ok_btn).performClick();
		back();
		assertEquals("WO2401901", text(out.getView(), R.id.fragmentmanage1_material_productionwarehouseout_searchWorkCommandNumbe_textView));

		Activity start = startWork(host, 0, R.id.fragmentmanage1_material_productionwarehouseout_workStart_btn);
		scanAndWait("BAR004");
		// BAR004 is refused because it is not among the work order's materials.
		assertTrue(latestAlert(), latestAlert().contains("작업지시의 자재가 아닙니다"));
		// Each of the two accepted scans is saved on its own, adding its quantity to the matching
		// order line.
		scanAndWait("BAR001-10");
		click(start, R.id.materialmanage1_material_productionwarehouseout_start_save_btn);
		scanAndWait("BAR002-A");
		click(start, R.id.materialmanage1_material_productionwarehouseout_start_save_btn);
		back();

		search = start(request);
		click(search, R.id.search_warehouseoutRequeststockmanagement_search_btn);
		orders = search.findViewById(R.id.search_warehouseoutRequeststockmanagement_itemResult_listView);
		// For example, if row 0 showed 투입수량: 30 before, it must show 40 now after the 10 from
		// BAR001-10, and row 1 must gain 18 from BAR002-A.
		assertEquals(received + 10, received(orders, 0));
		assertEquals(received2 + 18, received(orders, 1));
	}

	@Test
	public void productionReturnSavesAnItemPickedInTheItemSearch() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR004");
		Activity start = startWork(host, 1, R.id.fragmentmanage1_material_productionreturn_workStart_btn);

		// The item comes from the item search rather than a scan, so amount and lot must be typed;
		// the amount is checked first, then the lot.
		pickItem(start, R.id.materialmanage1_material_productionreturn_start_searchItem_btn, "ITEM002");
		assertEquals("에폭시도료", text(start, R.id.materialmanage1_material_productionreturn_start_itemName_textview));
		EditText amount = amount(start, R.id.materialmanage1_material_productionreturn_start_itemmAmount_include);
		amount.setText("");
		click(start, R.id.materialmanage1_material_productionreturn_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_amount), latestAlert());
		amount.setText("5");
		click(start, R.id.materialmanage1_material_productionreturn_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_lot), latestAlert());
		((EditText) start.findViewById(R.id.materialmanage1_material_productionreturn_start_lot_editText)).setText("LOT002-B");
		click(start, R.id.materialmanage1_material_productionreturn_start_save_btn);
		// A successful save clears the item name, ready for the next line.
		assertEquals("", text(start, R.id.materialmanage1_material_productionreturn_start_itemName_textview));

		click(start, R.id.materialmanage1_material_productionreturn_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals(1, lines.getAdapter().getCount());
		assertEquals("LOT002-B", cell(lines, 0, R.id.rowDialog_materialmanage1_material_productionreturn_workstatus_data_textView7));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void materialEditDeleteChangesAndDeletesLinesAndWorks() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR004");
		View tab = page(host, 2).getView();
		settle();
		ListView works = tab.findViewById(R.id.table_listview);
		// The expected number joins "PM", today() and "9001", so the test needs the server to hold
		// such a work for the current day; position finds its row by that column's text.
		String moveNb = "PM" + today() + "9001";
		works.performItemClick(null, position(works, R.id.row_materialmanage1_material_productioneditdelete_data_textView2, moveNb), 0);
		Activity screen = openScreen(host, R.id.fragmentmanage1_material_productioneditdelete_workDetail_btn);
		ListView lines = screen.findViewById(R.id.table_listview);
		assertEquals(2, rows(lines));

		// Deleting with no line selected gives the select-work alert; selecting row 1 then loads
		// its amount, 18, into the edit box.
		click(screen, R.id.materialmanage1_material_productioneditdelete_start_del_btn);
		assertEquals(screen.getString(R.string.label_ness_select_work), latestAlert());
		lines.performItemClick(null, 1, 1);
		EditText amount = amount(screen, R.id.materialmanage1_material_productioneditdelete_itemmAmount_include);
		assertEquals("18", amount.getText().toString());
		amount.setText("20");
		confirm(screen, R.id.materialmanage1_material_productioneditdelete_start_edit_btn);
		// Editing changes only the amount: row 1 shows 20 and keeps lot LOT002-A.
		assertEquals("20", cell(lines, 1, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6));
		assertEquals("LOT002-A", cell(lines, 1, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView4));
		lines.performItemClick(null, 0, 0);
		confirm(screen, R.id.materialmanage1_material_productioneditdelete_start_del_btn);
		// Deleting row 0 leaves one line.
		assertEquals(1, rows(lines));
		back();

		confirm(host, R.id.fragmentmanage1_material_productioneditdelete_workDelete_btn);
		// Deleting the whole work from the tab removes it from the list; position returns -1 when
		// no row has that text.
		assertEquals(-1, position(works, R.id.row_materialmanage1_material_productioneditdelete_data_textView2, moveNb));
	}

	@Test
	public void productionInSavesASerialWhoseLotsAreRegistered() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR004");
		Activity start = startWork(host, 3, R.id.fragmentmanage1_performance_productionwarehousein_workStart_btn);

		click(start, R.id.materialmanage1_performance_productionwarehousein_start_materialRegistration_btn);
		// Material registration before any scan alerts that no serial barcode exists; scanning
		// SN005-0001 then fills lot LOT005-A.
		assertEquals("시리얼 바코드가 존재하지 않습니다.", latestAlert());
		scanAndWait("SN005-0001");
		assertEquals("LOT005-A", text(start, R.id.materialmanage1_performance_productionwarehousein_start_lot_editText));
		Activity lots = openScreen(start, R.id.materialmanage1_performance_productionwarehousein_start_materialRegistration_btn);
		// The registration screen gets the serial through the "serialCd" extra and must list at
		// least one row for it.
		assertEquals("SN005-0001", lots.getIntent().getStringExtra("serialCd"));
		assertTrue(rows(lots.<ListView>findViewById(R.id.search_material_registration_listview)) > 0);
		back();

		click(start, R.id.materialmanage1_performance_productionwarehousein_start_save_btn);
		click(start, R.id.materialmanage1_performance_productionwarehousein_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals("ITEM005", cell(lines, 0, R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView1));
		assertEquals("LOT005-A", cell(lines, 0, R.id.rowDialog_materialmanage1_performance_productionwarehouseinstart_workstatus_data_textView7));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void productionInReturnSavesAScannedLotLabel() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR004");
		Activity start = startWork(host, 4, R.id.fragmentmanage1_performance_productionreturn_workStart_btn);

		scanAndWait("BAR002-A");
		click(start, R.id.materialmanage1_performance_productionreturn_start_save_btn);
		click(start, R.id.materialmanage1_performance_productionreturn_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals(1, rows(lines));
		assertEquals("LOT002-A", cell(lines, 0, R.id.rowDialog_materialmanage1_performance_productionreturn_workStatus_data_textView7));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void performanceEditDeleteChangesALineAndDeletesTheWork() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR004");
		View tab = page(host, 5).getView();
		settle();
		ListView works = tab.findViewById(R.id.table_listview);
		// Same scheme as the material tab, with prefix "PS" and suffix "9002".
		String moveNb = "PS" + today() + "9002";
		works.performItemClick(null, position(works, R.id.row_materialmanage1_performance_productioneditdelete_data_textView2, moveNb), 0);
		Activity screen = openScreen(host, R.id.fragmentmanage1_performance_productioneditdelete_workDetail_btn);
		ListView lines = screen.findViewById(R.id.table_listview);

		lines.performItemClick(null, 0, 0);
		// Clicking a line colours it magenta, which marks the line the edit applies to.
		assertEquals(screen.getColor(R.color.magenta), background(lines, 0));
		EditText amount = amount(screen, R.id.materialmanage1_performance_productioneditdelete_start_itemmAmount_include);
		amount.setText("");
		click(screen, R.id.materialmanage1_performance_productioneditdelete_start_edit_btn);
		assertEquals(screen.getString(R.string.label_ness_amount), latestAlert());
		amount.setText("7");
		confirm(screen, R.id.materialmanage1_performance_productioneditdelete_start_edit_btn);
		// Rows on this performance screen carry the ids of the material edit/delete row layout, so
		// the cell lookup uses those ids.
		assertEquals("7", cell(lines, 0, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6));
		back();

		confirm(host, R.id.fragmentmanage1_performance_productioneditdelete_workDelete_btn);
		assertEquals(-1, position(works, R.id.row_materialmanage1_performance_productioneditdelete_data_textView2, moveNb));
	}

	/** What a work-order material line has received so far (its 투입수량). */
	private static int received(ListView orders, int row) {
		// Takes the first run of digits after "투입수량: " in the row's text cell, so "투입수량: 12" gives
		// 12; assertTrue fails the test when the label is missing, before group() could throw.
		Matcher m = Pattern.compile("투입수량: ([0-9]+)").matcher(cell(orders, row, R.id.row_search_warehouseoutrequest_textView5));
		assertTrue(m.find());
		return Integer.parseInt(m.group(1));
	}
}
