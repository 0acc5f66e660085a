/*
 * Drives the production management tile through a real login as "prod", from its host activity
 * down to the screens each tab opens. Each test reaches one tab's fragment by its index with
 * page(host, n), runs that tab's search and selects a row by a key found with rowOf. It then
 * presses the button that opens the next screen, and next(...) hands back the activity that screen
 * started. Quantities and row counts are read before a save and compared after it, so the checks
 * follow whatever the server returns instead of fixed totals. The tabs used are: 0–2 by work
 * order, 3–5 by process, 6 material use, 7 edit and delete, 8 warehouse-in.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * Production management (N_BAR006) from the start of the program: the login of the factory user prod (division 2000,
 * whose processes the screens list), the tile, the host's tabs and the screens they open, against the ERP stand-in.
 */
public class ProductionManagementTest extends AppTestBase {

	/**
	 * Tab 0 end to end: pick an order, pick its operation, scan, set a bad code and a quantity,
	 * save, then check that the operation's result grew by exactly that quantity.
	 */
	@Test
	public void registersAResultByWorkOrder() {
		// The host is cast to FragmentActivity so its tab fragments can be reached by index.
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View page = page(host, 0).getView();
		send(page, R.id.production_performanceregistration_worktype_search_btn);
		ListView orders = page.findViewById(R.id.table_listview);
		// The row is found by the order number it shows, not by a fixed position, so the test does
		// not depend on the order the server returns rows in.
		int row = rowOf(orders, R.id.row_production_performanceregistration_worktype_data_textView3, "WO2001");
		// A click with a null view selects the row as a tap would; the regularStart button acts on
		// this selection.
		orders.performItemClick(null, row, row);
		page.findViewById(R.id.production_performanceregistration_worktype_regularStart).performClick();

		Activity detail = next(host);
		send(detail, R.id.productionManagement_Common_workType_detailSearch_search_btn);
		ListView ops = detail.findViewById(R.id.productionManagement_Common_workType_detailSearch_itemResult_listView);
		int op = rowOf(ops, R.id.row_production_performance_registration_worktype_start_textView3, "순번 : 10");
		// The result quantity before saving, parsed by workQt from the row's combined text, so the
		// final check can add 7 to it.
		int done = workQt(cell(ops, op, R.id.row_production_performance_registration_worktype_start_textView6));
		ops.performItemClick(null, op, op);
		detail.findViewById(R.id.productionManagement_Common_workType_detailSearch_ok_btn).performClick();

		Activity regist = next(detail);
		assertEquals("ITEM004", text(regist, R.id.productionManagement_common_workType_regist_itemNum_textview));
		// The scan fills the form; quiet() runs before the fields are read so the scan's lookup
		// has been applied.
		scan("BAR004");
		quiet();
		assertEquals("BAR004", text(regist, R.id.productionManagement_common_workType_regist_barcode_textView));
		EditText qty = amount(regist, R.id.productionManagement_common_workType_regist_itemmAmount_include);
		// A scanned barcode fills the quantity with 1.
		assertEquals("1", qty.getText().toString());

		// The bad code picker opens over the form; its first row is chosen, OK finishes it, and
		// back() returns to the form, which must then show the chosen code's name.
		regist.findViewById(R.id.productionManagement_common_workType_regist_badCd_btn).performClick();
		Activity badCodes = next(regist);
		quiet();
		ListView codes = badCodes.findViewById(R.id.search_badcode_listview);
		codes.performItemClick(null, 0, 0);
		badCodes.findViewById(R.id.search_badcode_ok_btn).performClick();
		assertTrue(badCodes.isFinishing());
		back();
		assertEquals("외관불량", text(regist, R.id.productionManagement_common_workType_regist_badCd_textView));

		// The quantity is replaced after the scan, so the save adds 7, not 1.
		qty.setText("7");
		send(regist, R.id.productionManagement_common_workType_regist_save_btn);
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());

		// Back on the detail search, a new search reloads the list; the same row index op is read
		// again, which assumes the list keeps its order.
		back();
		send(detail, R.id.productionManagement_Common_workType_detailSearch_search_btn);
		// For example, if the row showed 25 before the save, it must now show 32.
		assertEquals(done + 7, workQt(cell(ops, op, R.id.row_production_performance_registration_worktype_start_textView6)));
	}

	/**
	 * Tabs 1 and 2 each have their own search button and list, and each lists its own orders, not
	 * tab 0's.
	 */
	@Test
	public void theWorkAndOutsourcingTabsListTheirOwnOrders() {
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View work = page(host, 1).getView();
		send(work, R.id.work_performanceregistration_worktype_search_btn);
		assertEquals("WO5001", cell(work.findViewById(R.id.table_listview), 0, R.id.row_work_performanceregistration_worktype_data_textView3));

		View outsourcing = page(host, 2).getView();
		send(outsourcing, R.id.outsourcing_performanceregistration_worktype_search_btn);
		ListView orders = outsourcing.findViewById(R.id.table_listview);
		assertEquals("WO4001", cell(orders, 0, R.id.row_outsourcing_performanceregistration_worktype_data_textView3));
		// The outsourcing tab lists exactly one order.
		assertEquals(1, rows(orders));
	}

	/**
	 * Tab 3 registers by process; tabs 4 and 5 are the work and outsourcing lists of the same
	 * layout.
	 */
	@Test
	public void registersAResultByProcess() {
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View page = page(host, 3).getView();
		send(page, R.id.production_performanceregistration_processtype_search_btn);
		ListView ops = page.findViewById(R.id.production_performanceregistration_processtype_tableData_listview);
		int row = rowOf(ops, R.id.row_production_performanceregistration_processtype_data_textView3, "WO2001");
		// In this list the result count is a plain integer cell, unlike the combined text that
		// workQt parses.
		int done = Integer.parseInt(cell(ops, row, R.id.row_production_performanceregistration_processtype_data_textView8));
		ops.performItemClick(null, row, row);
		page.findViewById(R.id.production_performanceregistration_processtype_registration_btn).performClick();

		Activity regist = next(host);
		// Saved right after the scan with the default quantity of 1, so the check below expects
		// done + 1.
		scan("BAR004");
		quiet();
		send(regist, R.id.productionManagement_common_workType_regist_save_btn);
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());

		back();
		// Searching again reloads the list, and the same row index is read.
		send(page, R.id.production_performanceregistration_processtype_search_btn);
		assertEquals(String.valueOf(done + 1), cell(ops, row, R.id.row_production_performanceregistration_processtype_data_textView8));

		View work = page(host, 4).getView();
		send(work, R.id.work_performanceregistration_processtype_search_btn);
		assertEquals("WO5001", cell(work.findViewById(R.id.work_performanceregistration_processtype_tableData_listview), 0,
				R.id.row_work_performanceregistration_processtype_data_textView3));
		View outsourcing = page(host, 5).getView();
		send(outsourcing, R.id.outsourcing_performanceregistration_processtype_search_btn);
		assertEquals("WO4001", cell(outsourcing.findViewById(R.id.outsourcing_performanceregistration_processtype_tableData_listview), 0,
				R.id.row_outsourcing_performanceregistration_processtype_data_textView3));
	}

	/**
	 * Tab 7: opens a process group's results, edits one result's quantity and deletes another.
	 */
	@Test
	public void editsAndDeletesResults() {
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View page = page(host, 7).getView();
		send(page, R.id.productionManagement_editdelete_search_btn);
		ListView groups = page.findViewById(R.id.productionManagement_editdelete_tableData_listview);
		// The group is found by the process name shown in its sixth column.
		int row = rowOf(groups, R.id.row_productionmanagement_editdelete_data_textView6, "조립공정");
		groups.performItemClick(null, row, row);
		page.findViewById(R.id.productionManagement_editdelete_workDetail_btn).performClick();

		Activity detail = next(host);
		quiet();
		// As the department search test notes, a dialog over a screen makes its search run again;
		// the list is used only after that.
		overlay(detail);
		ListView results = detail.findViewById(R.id.table_listview);
		int edited = rowOf(results, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2, "WR000001");
		results.performItemClick(null, edited, edited);
		EditText qty = amount(detail, R.id.materialUse_editdelete_detail_itemmAmount_include);
		// Selecting a result loads its quantity, 20, into the amount field.
		assertEquals("20", qty.getText().toString());
		qty.setText("18");
		// The number of dialogs shown so far, so that alertSince reads only the alert the edit
		// brings.
		int shown = ShadowDialog.getShownDialogs().size();
		detail.findViewById(R.id.materialUse_editdelete_detail_edit_btn).performClick();
		// The edit and the delete both ask for confirmation before they run.
		confirm();
		assertEquals("수정 완료되었습니다.", alertSince(shown));
		// The edited row is looked up again by its key because the list is reloaded after the
		// edit.
		assertEquals("18", cell(results, rowOf(results, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2, "WR000001"),
				R.id.row_materialmanage1_material_productioneditdelete_start_data_textView13));

		int deleted = rowOf(results, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2, "WR000002");
		// The row count before the delete, to check that exactly one row goes.
		int count = rows(results);
		results.performItemClick(null, deleted, deleted);
		detail.findViewById(R.id.materialUse_editdelete_detail_del_btn).performClick();
		confirm();
		assertEquals(count - 1, rows(results));
		// position returns -1 when no row shows the key.
		assertEquals(-1, position(results, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2, "WR000002"));
	}

	/**
	 * Tab 6: the material use row PR000003 belongs to order WO4001, and its detail lists one
	 * result with its outsourcing place.
	 */
	@Test
	public void showsTheMaterialUseAndItsResults() {
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View page = page(host, 6).getView();
		send(page, R.id.materialuse_search_btn);
		ListView uses = page.findViewById(R.id.materialuse_tableData_listview);
		int row = rowOf(uses, R.id.row_materialuse_data_textView2, "PR000003");
		assertEquals("WO4001", cell(uses, row, R.id.row_materialuse_data_textView1));
		uses.performItemClick(null, row, row);
		page.findViewById(R.id.materialuse_workDetail_btn).performClick();

		Activity detail = next(host);
		quiet();
		ListView results = detail.findViewById(R.id.table_listview);
		assertEquals(1, rows(results));
		assertEquals("WR000003", cell(results, 0, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2));
		assertEquals("외주가공처", cell(results, 0, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6));
	}

	/**
	 * Tab 8: takes a result into the warehouse by a scan, changes the line's quantity, then finds
	 * and deletes that line again.
	 */
	@Test
	public void takesAResultIntoTheWarehouseAndEditsAndDeletesTheLine() {
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View page = page(host, 8).getView();
		send(page, R.id.workPerformanceWarehouseIn_search_btn);
		ListView results = page.findViewById(R.id.workPerformanceWarehouseIn_tableData_listview);
		int row = rowOf(results, R.id.row_workperformancewarehousein_data_textView2, "PR000003");
		// The quantity already taken in, before this test adds its line.
		String taken = cell(results, row, R.id.row_workperformancewarehousein_data_textView6);
		results.performItemClick(null, row, row);
		page.findViewById(R.id.workPerformanceWarehouseIn_workDetail_btn).performClick();

		Activity start = next(host);
		scan("BAR004");
		assertEquals("BAR004", text(start, R.id.workPerformanceWarehouseIn_start_serialBarcode_textView));
		send(start, R.id.workPerformanceWarehouseIn_start_save_btn);
		assertEquals("저장되었습니다.", ShadowToast.getTextOfLatestToast());

		// The edit button opens the list of warehouse-in lines, with the new line last.
		start.findViewById(R.id.workPerformanceWarehouseIn_start_edit_btn).performClick();
		Activity lines = next(start);
		quiet();
		overlay(lines);
		ListView list = lines.findViewById(R.id.table_listview);
		int line = rows(list) - 1;
		assertEquals("BAR004", cell(list, line, R.id.row_workperformancewarehousein_editdelete_start_data_textView7));
		list.performItemClick(null, line, line);
		EditText qty = amount(lines, R.id.workperformancewarehousein_editdelete_start_itemmAmount_include);
		// The new line's quantity becomes 2. Traced through the code: with taken 5, the search
		// must later show 7, so the edited quantity replaces the saved line's quantity rather than
		// adding to it.
		qty.setText("2");
		int shown = ShadowDialog.getShownDialogs().size();
		lines.findViewById(R.id.workperformancewarehousein_editdelete_start_edit_btn).performClick();
		confirm();
		assertEquals("수정 완료되었습니다.", alertSince(shown));
		// The line's work number is kept so the line can be found again after the screens are
		// reopened.
		String workNb = cell(list, line, R.id.row_workperformancewarehousein_editdelete_start_data_textView1);

		// Two backs: one from the line list and one from the start screen, back to the tab.
		back();
		back();
		send(page, R.id.workPerformanceWarehouseIn_search_btn);
		assertEquals(Integer.parseInt(taken) + 2, Integer.parseInt(cell(results, row, R.id.row_workperformancewarehousein_data_textView6)));

		results.performItemClick(null, row, row);
		page.findViewById(R.id.workPerformanceWarehouseIn_workDetail_btn).performClick();
		start = next(host);
		start.findViewById(R.id.workPerformanceWarehouseIn_start_edit_btn).performClick();
		lines = next(start);
		quiet();
		list = lines.findViewById(R.id.table_listview);
		// After reopening, the line is found by its work number, not as the last row.
		line = rowOf(list, R.id.row_workperformancewarehousein_editdelete_start_data_textView1, workNb);
		list.performItemClick(null, line, line);
		lines.findViewById(R.id.workperformancewarehousein_editdelete_start_del_btn).performClick();
		confirm();
		assertEquals(-1, position(list, R.id.row_workperformancewarehousein_editdelete_start_data_textView1, workNb));
	}

	/**
	 * Validation messages on the registration screens: a press with no selection, a save with no
	 * scan, barcodes the server rejects, and an empty quantity.
	 */
	@Test
	public void theScreensCheckTheirInput() {
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View page = page(host, 0).getView();
		// alertOf presses the button and returns the alert it shows; here no row has been
		// selected.
		assertEquals("항목을 선택해주십시오.", alertOf(page, R.id.production_performanceregistration_worktype_regularStart));

		page = page(host, 3).getView();
		send(page, R.id.production_performanceregistration_processtype_search_btn);
		ListView ops = page.findViewById(R.id.production_performanceregistration_processtype_tableData_listview);
		int row = rowOf(ops, R.id.row_production_performanceregistration_processtype_data_textView3, "WO2001");
		ops.performItemClick(null, row, row);
		page.findViewById(R.id.production_performanceregistration_processtype_registration_btn).performClick();
		Activity regist = next(host);

		// Save with nothing scanned yet.
		assertEquals("바코드를 스캔해주십시오.", alertOf(regist, R.id.productionManagement_common_workType_regist_save_btn));

		// a barcode the data does not hold, and one of another item than the order's: the server fails, the form clears
		String[][] failures = { { "NO-SUCH-BARCODE", "등록되지 않은 바코드입니다: " }, { "BAR001", "작업지시의 품목이 아닌 바코드입니다: " } };
		// For each pair, the dialog count is taken again, so alertSince reads this scan's alert.
		// The expected message is the prefix with the scanned barcode appended, and the barcode
		// field must be empty afterwards.
		for (String[] failure : failures) {
			int shown = ShadowDialog.getShownDialogs().size();
			scan(failure[0]);
			quiet();
			assertEquals(failure[1] + failure[0], alertSince(shown));
			assertEquals("", text(regist, R.id.productionManagement_common_workType_regist_barcode_textView));
		}

		// A valid scan first, so that the only thing missing at save time is the quantity.
		scan("BAR004");
		quiet();
		amount(regist, R.id.productionManagement_common_workType_regist_itemmAmount_include).setText("");
		assertEquals(regist.getString(R.string.label_ness_amount), alertOf(regist, R.id.productionManagement_common_workType_regist_save_btn));
	}

	/**
	 * The warehouse-in start screen checks its serial only at save time, not when it is scanned.
	 */
	@Test
	public void theWarehouseInStartChecksItsScan() {
		FragmentActivity host = (FragmentActivity) openTile(login("prod"), "N_BAR006");
		View page = page(host, 8).getView();
		send(page, R.id.workPerformanceWarehouseIn_search_btn);
		ListView results = page.findViewById(R.id.workPerformanceWarehouseIn_tableData_listview);
		results.performItemClick(null, 0, 0);
		page.findViewById(R.id.workPerformanceWarehouseIn_workDetail_btn).performClick();
		Activity start = next(host);

		// Save before anything has been scanned.
		assertEquals(start.getString(R.string.label_ness_serialbarcode), alertOf(start, R.id.workPerformanceWarehouseIn_start_save_btn));

		scan("NO-SUCH-SERIAL");
		// The dialog count is taken after the scan, so the alert checked is the one the save
		// brings.
		int shown = ShadowDialog.getShownDialogs().size();
		send(start, R.id.workPerformanceWarehouseIn_start_save_btn);
		assertEquals("등록되지 않은 바코드입니다: NO-SUCH-SERIAL", alertSince(shown));
	}

	/** The work quantity of a detail-search row ("지시수량: 100  실적수량: 25  실적잔량 : 75"). */
	private static int workQt(String text) {
		// The regex keeps the digits and commas after "실적수량: ", and the commas are then dropped.
		// For example, "지시수량: 100  실적수량: 1,250  실적잔량 : 75" gives 1250. If the pattern does not
		// match, replaceAll returns the whole text and parseInt throws NumberFormatException.
		return Integer.parseInt(text.replaceAll(".*실적수량: ([0-9,]+).*", "$1").replace(",", ""));
	}
}
