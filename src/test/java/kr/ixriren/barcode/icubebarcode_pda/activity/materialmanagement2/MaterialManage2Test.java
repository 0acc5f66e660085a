/*
 * Exercises the second material-management menu (tile N_BAR005) the same way as the first: log in,
 * open the tile, drive one tab's start screen or edit/delete list, then read the saved lines back
 * through the work-number dialog or the refreshed table. Besides the normal paths, it checks each
 * validation alert in the order the screens raise it, the offer to continue an earlier work
 * number, and the empty-result messages. The edit/delete tests depend on works the server holds
 * under numbers built from a prefix, today() and a fixed suffix, and they delete those works as
 * they go.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * Material management 2 (menu N_BAR005): outsourcing material out, return and edit/delete; outsourcing warehouse-in,
 * in-return and edit/delete. Tabs: 0 out, 1 return, 2 material edit/delete, 3 in, 4 in-return, 5 performance
 * edit/delete.
 */
public class MaterialManage2Test extends AppTestBase {

	@Test
	public void outsourcingOutSavesScannedLines() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR005");
		Activity start = startWork(host, 0, R.id.fragmentmanage2_material_warehouseout_workStart_btn);

		// Saving before any scan must be refused with the item-and-barcode alert.
		click(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_item_and_barcode), latestAlert());
		scanAndWait("NO-SUCH-BARCODE");
		assertTrue(latestAlert(), latestAlert().contains("등록되지 않은 바코드입니다"));

		// A lot scan fills the item name, and a successful save clears it again.
		scanAndWait("BAR001-10");
		assertEquals("육각볼트", text(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_itemName_textview));
		click(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn);
		assertEquals("", text(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_itemName_textview));
		scanAndWait("SN003-0002");
		click(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn);

		click(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals(2, rows(lines));
		// Row 0's quantity 10 comes from BAR001-10; row 1 holds the serial's item ITEM003 with
		// 외주도장처 in the fifth column.
		assertEquals("10", cell(lines, 0, R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView8));
		assertEquals("ITEM003", cell(lines, 1, R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView1));
		assertEquals("외주도장처", cell(lines, 1, R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView5));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// the same start again: the server offers this work, and "old work number" goes on with it
		String workNb = text(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_workNumber_textview);
		// The work number shown is read first so the continued start can be compared with it.
		back();
		drain(host);
		// reset() clears Robolectric's record of shown alert dialogs, so the wait below can only
		// be met by the new work-number alert and not by an earlier one.
		ShadowAlertDialog.reset();
		page(host, 0).getView().findViewById(R.id.fragmentmanage2_material_warehouseout_workStart_btn).performClick();
		idleUntil("the work number alert", () -> showingAlert() != null, 30);
		assertEquals(host.getString(R.string.worknb_alert), latestAlert());
		// The positive button continues the earlier work rather than opening a new one.
		showingAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
		// line can still read its "workNb" extra.
		idleUntil("the start screen", () -> shadowOf(host).peekNextStartedActivity() != null, 30);
		assertEquals(workNb, shadowOf(host).getNextStartedActivity().getStringExtra("workNb"));
	}

	@Test
	public void outsourcingReturnSavesAnItemPickedInTheItemSearch() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR005");
		View tab = page(host, 1).getView();
		// The warehouse dialog offers two entries, and picking index 1 sets the location button to
		// "반품구역 ▼" before work starts.
		tab.findViewById(R.id.fragmentmanage2_material_outsourcingreturn_warehouse_btn).performClick();
		ListView warehouses = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_listView);
		assertEquals(2, warehouses.getAdapter().getCount());
		choose(1);
		assertEquals("반품구역 ▼", text(tab, R.id.fragmentmanage2_material_outsourcingreturn_location_btn));
		Activity start = startWork(host, 1, R.id.fragmentmanage2_material_outsourcingreturn_workStart_btn);

		pickItem(start, R.id.materialmanage2_material_outsourcingreturn_start_searchItem_btn, "ITEM002");
		assertEquals("에폭시도료", text(start, R.id.materialmanage2_material_outsourcingreturn_start_itemName_textview));
		EditText amount = amount(start, R.id.materialmanage2_material_outsourcingreturn_start_itemmAmount_include);
		// The amount is validated before the lot: an empty amount gives the amount alert, and 5
		// with no lot gives the lot alert. With both set, the save goes through and the item name
		// is cleared.
		amount.setText("");
		click(start, R.id.materialmanage2_material_outsourcingreturn_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_amount), latestAlert());
		amount.setText("5");
		click(start, R.id.materialmanage2_material_outsourcingreturn_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_lot), latestAlert());
		((EditText) start.findViewById(R.id.materialmanage2_material_outsourcingreturn_start_lot_editText)).setText("LOT002-B");
		click(start, R.id.materialmanage2_material_outsourcingreturn_start_save_btn);
		assertEquals("", text(start, R.id.materialmanage2_material_outsourcingreturn_start_itemName_textview));

		click(start, R.id.materialmanage2_material_outsourcingreturn_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals(1, rows(lines));
		// The saved line records item ITEM002, warehouse 반품창고, the typed lot and the typed
		// quantity 5.
		assertEquals("ITEM002", cell(lines, 0, R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView1));
		assertEquals("반품창고", cell(lines, 0, R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView3));
		assertEquals("LOT002-B", cell(lines, 0, R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView7));
		assertEquals("5", cell(lines, 0, R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView8));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void materialEditDeleteChangesAndDeletesLinesAndWorks() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR005");
		View tab = page(host, 2).getView();
		settle();
		ListView works = tab.findViewById(R.id.table_listview);
		// The work is found by "OM", today() and "9011", and its type column must read 외주출고
		// (outsourcing out).
		String moveNb = "OM" + today() + "9011";
		int work = position(works, R.id.row_materialmanage2_outsourcingeditdelete_datatextView2, moveNb);
		assertEquals("외주출고", cell(works, work, R.id.row_materialmanage2_outsourcingeditdelete_datatextView1));
		// Deleting a work with none selected gives the select-work alert.
		click(host, R.id.fragmentmanage2_material_outsourcingeditdelete_workDelete_btn);
		assertEquals(host.getString(R.string.label_ness_select_work), latestAlert());
		works.performItemClick(null, work, work);
		Activity screen = openScreen(host, R.id.fragmentmanage2_material_outsourcingeditdelete_workDetail_btn);
		ListView lines = screen.findViewById(R.id.table_listview);
		assertEquals(2, rows(lines));

		click(screen, R.id.materialmanage2_material_outsourcingeditdelete_start_del_btn);
		assertEquals(screen.getString(R.string.label_ness_select_work), latestAlert());
		lines.performItemClick(null, 1, 1);
		// Selecting row 1 colours it magenta and leaves row 0 white; that selection decides which
		// line the edit and delete act on.
		assertEquals(screen.getColor(R.color.magenta), background(lines, 1));
		assertEquals(screen.getColor(R.color.white), background(lines, 0));
		EditText amount = amount(screen, R.id.materialmanage2_material_outsourcingeditdelete_start_itemmAmount_include);
		assertEquals("18", amount.getText().toString());
		// An empty amount is refused; 20 is accepted after confirmation with "수정 완료되었습니다." (edit
		// done), and the lot stays as it was.
		amount.setText("");
		click(screen, R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn);
		assertEquals(screen.getString(R.string.label_ness_amount), latestAlert());
		amount.setText("20");
		confirm(screen, R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn);
		assertEquals("수정 완료되었습니다.", latestAlert());
		assertEquals("20", cell(lines, 1, R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView6));
		assertEquals("LOT002-A", cell(lines, 1, R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView4));
		// Deleting row 0 leaves only the ITEM002 line, which moves up to position 0.
		lines.performItemClick(null, 0, 0);
		confirm(screen, R.id.materialmanage2_material_outsourcingeditdelete_start_del_btn);
		assertEquals(1, rows(lines));
		assertEquals("ITEM002", cell(lines, 0, R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView2));
		back();

		confirm(host, R.id.fragmentmanage2_material_outsourcingeditdelete_workDelete_btn);
		// Once the work is deleted, no row carries its number and position gives -1.
		assertEquals(-1, position(works, R.id.row_materialmanage2_outsourcingeditdelete_datatextView2, moveNb));
	}

	@Test
	public void outsourcingInSavesAScannedLotLabel() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR005");
		Activity start = startWork(host, 3, R.id.fragmentmanage2_material_outsourcingwarehousein_workStart_btn);

		// The lot label fills lot LOT002-A and project PJT01; the saved line shows 외주도장처 and 본사창고
		// in columns 3 and 5 and quantity 18.
		scanAndWait("BAR002-A");
		assertEquals("LOT002-A", text(start, R.id.materialmanage2_performance_outsourcingwarehousein_start_lot_editText));
		assertEquals("PJT01", text(start, R.id.materialmanage2_performance_outsourcingwarehousein_start_project_textview));
		click(start, R.id.materialmanage2_performance_outsourcingwarehousein_start_save_btn);
		assertEquals("", text(start, R.id.materialmanage2_performance_outsourcingwarehousein_start_itemName_textview));

		click(start, R.id.materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals(1, rows(lines));
		assertEquals("ITEM002", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView1));
		assertEquals("외주도장처", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView3));
		assertEquals("본사창고", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView5));
		assertEquals("LOT002-A", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView7));
		assertEquals("18", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView8));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void outsourcingInReturnSavesAScannedSerial() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR005");
		Activity start = startWork(host, 4, R.id.fragmentmanage2_performance_outsourcingreturn_workStart_btn);

		// The serial fills item 조립PC and lot LOT005-A, and its saved line has quantity 1.
		scanAndWait("SN005-0001");
		assertEquals("조립PC", text(start, R.id.materialmanage2_performance_outsourcingreturn_start_itemName_textview));
		assertEquals("LOT005-A", text(start, R.id.materialmanage2_performance_outsourcingreturn_start_lot_editText));
		click(start, R.id.materialmanage2_performance_outsourcingreturn_start_save_btn);
		assertEquals("", text(start, R.id.materialmanage2_performance_outsourcingreturn_start_itemName_textview));

		click(start, R.id.materialmanage2_performance_outsourcingreturn_start_workNumber_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals(1, rows(lines));
		assertEquals("ITEM005", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView1));
		assertEquals("LOT005-A", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView7));
		assertEquals("1", cell(lines, 0, R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView8));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void performanceEditDeleteChangesAndDeletesLinesAndWorks() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR005");
		View tab = page(host, 5).getView();
		settle();
		ListView works = tab.findViewById(R.id.table_listview);
		String moveNb = "OS" + today() + "9012";
		// This list's rows use the ids of the first module's performance row layout, so position
		// and cell look them up with those ids.
		int work = position(works, R.id.row_materialmanage1_performance_productioneditdelete_data_textView2, moveNb);
		assertEquals("외주입고", cell(works, work, R.id.row_materialmanage1_performance_productioneditdelete_data_textView1));
		works.performItemClick(null, work, work);
		Activity screen = openScreen(host, R.id.fragmentmanage2_performance_outsourcingeditdelete_workDetail_btn);
		ListView lines = screen.findViewById(R.id.table_listview);
		assertEquals(2, rows(lines));

		lines.performItemClick(null, 0, 0);
		EditText amount = amount(screen, R.id.materialmanage2_performance_outsourcingeditdelete_start_itemmAmount_include);
		// Row 0's amount 2 is loaded on selection; an empty amount is refused and 7 is saved.
		assertEquals("2", amount.getText().toString());
		amount.setText("");
		click(screen, R.id.materialmanage2_performance_outsourcingeditdelete_start_edit_btn);
		assertEquals(screen.getString(R.string.label_ness_amount), latestAlert());
		amount.setText("7");
		confirm(screen, R.id.materialmanage2_performance_outsourcingeditdelete_start_edit_btn);
		assertEquals("7", cell(lines, 0, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView6));
		// Deleting row 1 shows "삭제 완료되었습니다." (deleted) and leaves the ITEM004 line alone at
		// position 0.
		lines.performItemClick(null, 1, 1);
		confirm(screen, R.id.materialmanage2_performance_outsourcingeditdelete_start_del_btn);
		assertEquals("삭제 완료되었습니다.", latestAlert());
		assertEquals(1, rows(lines));
		assertEquals("ITEM004", cell(lines, 0, R.id.row_materialmanage1_material_productioneditdelete_start_data_textView2));
		back();

		confirm(host, R.id.fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn);
		assertEquals(-1, position(works, R.id.row_materialmanage1_performance_productioneditdelete_data_textView2, moveNb));
	}

	@Test
	public void nothingFoundOrChosenShowsTheScreensAlerts() {
		FragmentActivity host = (FragmentActivity) openTile(login(), "N_BAR005");
		View tab = page(host, 2).getView();
		settle();
		((EditText) tab.findViewById(R.id.fragmentmanage2_material_outsourcingeditdelete_warehouseOutNumber_editText)).setText("NO-SUCH");
		click(host, R.id.fragmentmanage2_material_outsourcingeditdelete_search_btn);
		assertEquals(host.getString(R.string.alert_nothing_data), latestAlert());
		assertEquals(0, rows(tab.findViewById(R.id.table_listview)));
		click(host, R.id.fragmentmanage2_material_outsourcingeditdelete_workDetail_btn);
		assertEquals("작업 항목을 선택해주십시오.", latestAlert());

		// On a fresh start screen with nothing saved, the work-number button answers with the
		// nothing-data alert.
		Activity start = startWork(host, 4, R.id.fragmentmanage2_performance_outsourcingreturn_workStart_btn);
		click(start, R.id.materialmanage2_performance_outsourcingreturn_start_workNumber_btn);
		assertEquals(start.getString(R.string.alert_nothing_data), latestAlert());
	}
}
