/*
 * Drives the six warehouse-out tabs through Robolectric as a user would: choose a document, issue
 * or customer, start a work, scan on the start screen, save, then read the saved line or the
 * refusal alert back from the screen. Every test begins with open, directly or through
 * exceptionStart, which stores the tile's host activity in host. The helpers tab, pick,
 * startedWork and savedLines all read that field, so they need open to have run first. New screens
 * are taken from the host's queue of started intents, so each helper drains the starts it causes
 * before the next one is read.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.SearchPersonInChargeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.C_BAR046DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.WarehouseOutEditDeleteFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start.C_BAR046_1DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode.WarehouseOutExceptionSerialBarcodeFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export.WarehouseOutExportFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.WarehouseOutOrderFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR009DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.WarehouseOutRegularFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.C_BAR081DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.WarehouseOutReturnFragment;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.C_BAR040DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus.WarehouseOutWorkStatusDT;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;

/**
 * The warehouse-out jobs (menu N_BAR002) from the main menu's tile, against the ERP stand-in's seed: the outbound
 * documents SO2401001 (ITEM001 x50, ITEM003 x1) and EX2401001 (ITEM003 x2, T/T), the issues IS000001 (ITEM001 x10),
 * IS000003 (serial SN003-0002) and the work OW000004 of 20_warehouseout.sql.
 */
public class WarehouseOutTest extends AppTestBase {

	/**
	 * Set by open on each call and read by the helpers below; JUnit makes a new instance per test,
	 * so it holds only the current test's host.
	 */
	private FragmentActivity host;

	/**
	 * The long-pressed order's detail dialog lists ITEM001 first, and its OK starts a work for
	 * SO2401001. Starting the same order again then meets that still-open work.
	 */
	@Test
	public void regularShippingSavesAScannedLineOfTheOrder() {
		View regular = open(0, WarehouseOutRegularFragment.class);
		ListView orders = regular.findViewById(R.id.table_listview);
		// The rows' data objects are C_BAR007DT_res orders, and the predicate selects the one for
		// SO2401001. A result of -1 means no row matched, which the edit/delete test relies on.
		int so = position(orders, r -> ((C_BAR007DT_res) r).getSoNb().equals("SO2401001"));
		assertEquals("SO2401001", cell(orders, so, R.id.row_warehouseout_regular_data_textView1));

		// The listener is called directly with a null view, so no real row view is needed to open
		// the detail dialog; both position and id are the row index.
		orders.getOnItemLongClickListener().onItemLongClick(orders, null, so, so);
		quiet();
		Dialog detail = ShadowDialog.getLatestDialog();
		ListView lines = detail.findViewById(R.id.dialogDetailInfo_tableData_listview);
		assertEquals("ITEM001", ((C_BAR009DT_res) lines.getAdapter().getItem(0)).getItemCd());
		detail.findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		// If the open-work offer appears, startedWork presses its neutral button, so this first
		// start yields a work intent either way.
		Intent work = startedWork();
		assertEquals("SO2401001", work.getStringExtra("isuNb"));

		// the same order again: the open work is offered and kept
		send(regular, R.id.warehouseout_regular_regularStart);
		assertEquals(host.getString(R.string.worknb_alert), latestAlert());
		// Taking the offer with confirm hands back the existing work, so the second start carries
		// the same workNb as the first.
		confirm();
		assertEquals(work.getStringExtra("workNb"), shadowOf(host).getNextStartedActivity().getStringExtra("workNb"));

		Activity start = start(work);
		quiet();
		// After BAR001-10 the saved line's quantity column reads 10, whereas the plain BAR001 in
		// the order test saves 1.
		scan("BAR001-10");
		quiet();
		assertEquals("육각볼트", text(start, R.id.warehouseout_regular_start_itemName_textview));
		send(start, R.id.warehouseout_regular_start_save_btn);
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());
		ListView status = start.findViewById(R.id.warehouseout_regular_start_tableData_listview);
		WarehouseOutWorkStatusDT line = (WarehouseOutWorkStatusDT) status.getAdapter().getItem(0);
		assertEquals("ITEM001", line.getItemCd());
		assertEquals("10", cell(status, 0, R.id.row_warehouseout_regular_start_data_textView6));
	}

	/**
	 * Each guard in turn: no row selected, no customer for the exception start, a save with
	 * nothing scanned, an unregistered barcode, an item outside the document, and an emptied
	 * amount.
	 */
	@Test
	public void regularShippingRefusesWhatItChecks() {
		View regular = open(0, WarehouseOutRegularFragment.class);
		send(regular, R.id.warehouseout_regular_regularStart);
		assertEquals("항목을 선택해주십시오.", latestAlert());
		send(regular, R.id.warehouseout_regular_exceptionStart);
		assertEquals("거래처를 선택해주십시오.", latestAlert());

		ListView orders = regular.findViewById(R.id.table_listview);
		// A plain tap selects the order without opening the detail dialog, and that is enough for
		// regularStart to start the work.
		orders.performItemClick(null, position(orders, r -> ((C_BAR007DT_res) r).getSoNb().equals("SO2401001")), 0);
		send(regular, R.id.warehouseout_regular_regularStart);
		Activity start = start(startedWork());
		quiet();
		send(start, R.id.warehouseout_regular_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_item_and_barcode), latestAlert());

		// The refusal alert carries the server's message with the barcode or item code appended,
		// so alertHas matches it by substring.
		scan("NO-SUCH-BARCODE");
		quiet();
		alertHas("등록되지 않은 바코드입니다: NO-SUCH-BARCODE");
		scan("BAR002");
		quiet();
		alertHas("출고할 문서에 없는 품목입니다: ITEM002");

		scan("BAR001");
		quiet();
		// The amount is cleared after a valid scan filled it, so only the empty quantity is left
		// for the save to refuse.
		amount(start, R.id.warehouseout_regular_start_itemmAmount_include).setText("");
		send(start, R.id.warehouseout_regular_start_save_btn);
		assertEquals(start.getString(R.string.label_ness_amount), latestAlert());
	}

	/**
	 * BAR002, which the order's work refuses, is accepted on this customer's work. The scan fills
	 * the lot field, and the saved line keeps that lot with quantity 18.
	 */
	@Test
	public void exceptionShippingSavesALotLineForTheCustomer() {
		Activity start = exceptionStart();
		scan("BAR002-A");
		quiet();
		assertEquals("LOT002-A", text(start, R.id.warehouseout_regular_start_lot_editText));
		send(start, R.id.warehouseout_regular_start_save_btn);

		ListView status = start.findViewById(R.id.warehouseout_regular_start_tableData_listview);
		// lastRow gives the line just saved, whatever lines the list held before.
		WarehouseOutWorkStatusDT line = lastRow(status);
		assertEquals("ITEM002", line.getItemCd());
		assertEquals("LOT002-A", line.getLotNb());
		assertEquals("18", line.getIsuQt());
	}

	/**
	 * While auto save is on, the save button is disabled, and a scan raises
	 * alert_autobarcode_unautosave without filling the item. Turning auto save off again is what
	 * adds the line.
	 */
	@Test
	public void autoSaveSavesEachScanAtOnce() {
		Activity start = exceptionStart();
		// The count includes a trailing row beyond the lines. For example, with before = 3 (two
		// lines and the footer), the new line lands at index 2 and the count becomes 4, which the
		// two asserts at the end check.
		int before = start.<ListView>findViewById(R.id.warehouseout_regular_start_tableData_listview).getAdapter().getCount();
		send(start, R.id.warehouseout_regular_start_autosave_btn);
		assertFalse(start.findViewById(R.id.warehouseout_regular_start_save_btn).isEnabled());

		scan("BAR001");
		quiet();
		assertEquals(start.getString(R.string.alert_autobarcode_unautosave), latestAlert());
		// The empty item number shows the scan was not taken while auto save was on.
		assertEquals("", text(start, R.id.warehouseout_regular_start_itemNum_textview));

		send(start, R.id.warehouseout_regular_start_autosave_btn);
		ListView status = start.findViewById(R.id.warehouseout_regular_start_tableData_listview);
		assertEquals(before + 1, status.getAdapter().getCount());
		assertEquals("ITEM001", ((WarehouseOutWorkStatusDT) status.getAdapter().getItem(before - 1)).getItemCd());
	}

	/**
	 * EX2401001 asks for 2 of ITEM003. After one serial is saved, the item info shows 1 issued and
	 * 2 − 1 = 1 remaining.
	 */
	@Test
	public void exportShippingSavesAgainstThePickedExportOrder() {
		View export = open(1, WarehouseOutExportFragment.class);
		send(export, R.id.warehouseout_export_workStart_btn);
		assertEquals("주문번호를 선택해주십시오.", latestAlert());

		// deal division T/T, then the order from the export order search
		export.findViewById(R.id.warehouseout_export_dealDevision_btn).performClick();
		choose(3);
		// pick runs the export order search from the button, selects EX2401001 and returns to the
		// host, after which the tab shows the order number.
		pick(export.findViewById(R.id.warehouseout_export_searchOrderNumber_btn), R.id.warehouseout_export_ordernumber_listview,
				R.id.warehouseout_export_ordernumber_ok_btn, r -> ((C_BAR007DT_res) r).getSoNb().equals("EX2401001"));
		assertEquals("EX2401001", text(export, R.id.warehouseout_export_searchOrderNumber_textView));

		send(export, R.id.warehouseout_export_workStart_btn);
		Activity start = start(startedWork());
		scan("SN003-0003");
		quiet();
		assertEquals("ITEM003", text(start, R.id.warehouseout_export_start_itemNum_textview));
		send(start, R.id.warehouseout_export_start_save_btn);
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());

		// Back leaves the start screen, so the tab's item info button opens its dialog on the
		// host.
		back();
		send(export, R.id.warehouseout_export_itemInfoList_btn);
		ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
		C_BAR009DT_res line = (C_BAR009DT_res) lines.getAdapter().getItem(0);
		assertEquals("1", line.getIsuQt());
		assertEquals("1", line.getRmQt());
	}

	/**
	 * The order search picks SO2401001, and the start screen's item search is limited to that
	 * order's items. The saved line is read back through the edit/delete tab and carries 1 issued
	 * against 50 ordered.
	 */
	@Test
	public void orderShippingSavesALineOfThePickedOrder() {
		View order = open(2, WarehouseOutOrderFragment.class);
		send(order, R.id.warehouseout_order_workStart_btn);
		assertEquals("주문번호를 먼저 선택해주십시오.", latestAlert());

		pick(order.findViewById(R.id.warehouseout_order_searchOrderNumber_btn), R.id.warehouseout_export_ordernumber_listview,
				R.id.warehouseout_export_ordernumber_ok_btn, r -> ((C_BAR007DT_res) r).getSoNb().equals("SO2401001"));
		send(order, R.id.warehouseout_order_workStart_btn);
		Intent work = startedWork();
		Activity start = start(work);

		// the item search lists the order's items alone
		start.findViewById(R.id.warehouseout_order_serialbarcode_start_searchItem_btn).performClick();
		// next is given the start screen rather than host, because the item search is started from
		// the start activity.
		ListView items = next(start).findViewById(R.id.searchItem_itemResult_listView);
		quiet();
		// Two rows match the order's two lines, and the second row's item number ends with
		// ITEM003.
		assertEquals(2, rows(items));
		assertTrue(cell(items, 1, R.id.rowbarcode_itemNo_textView).endsWith("ITEM003"));
		// back returns to the start screen before the scans.
		back();

		// a failed lookup is shown and clears the progress bar, so the next scan is taken
		scan("NO-SUCH-BARCODE");
		quiet();
		alertHas("등록되지 않은 바코드입니다: NO-SUCH-BARCODE");
		scan("BAR001");
		quiet();
		assertEquals("ITEM001", text(start, R.id.warehouseout_order_serialbarcode_start_itemNum_textview));
		send(start, R.id.warehouseout_order_serialbarcode_start_save_btn);
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());

		back();
		// savedLines switches the same host to the edit/delete tab and opens the work by its
		// workNb, so the line is read as the server stored it.
		C_BAR046_1DT_res line = savedLines(work.getStringExtra("workNb")).get(0);
		assertEquals("ITEM001", line.getItemCd());
		assertEquals(1, line.getIsuQt());
		assertEquals(50, line.getSoQt());
	}

	/**
	 * Picking customer TR002 also fills the person in charge, and the delivery place and
	 * person-in-charge searches are exercised. A scanned serial saves once and is refused on a
	 * second save.
	 */
	@Test
	public void exceptionSerialShippingSavesTheScannedSerialOnce() {
		View serial = open(3, WarehouseOutExceptionSerialBarcodeFragment.class);
		send(serial, R.id.warehouseout_exception_serialbarcode_workStart_btn);
		assertEquals("거래처를 먼저 선택해주십시오.", latestAlert());

		pick(serial.findViewById(R.id.warehouseout_exception_serialbarcode_searchCompany_btn), R.id.search_customer_listview,
				R.id.search_customer_ok_btn, r -> ((ICM_BASE02DT_res) r).getTrCd().equals("TR002"));
		// The customer pick alone fills the person-in-charge field, before the employee search is
		// ever opened.
		assertEquals("이영업", text(serial, R.id.warehouseout_exception_serialbarcode_searchEmployee_textView));

		// the delivery place search, handed the customer as its search word, leaves the tab's customer as it was
		serial.findViewById(R.id.warehouseout_exception_serialbarcode_searchVendor_btn).performClick();
		// The delivery place search is started for a result, and its plain start record is drained
		// on the next line, as in pick, so startedWork later reads the work start.
		Activity places = start(shadowOf(host).getNextStartedActivityForResult().intent);
		shadowOf(host).getNextStartedActivity();
		quiet();
		View bar = places.findViewById(R.id.search_deleveryCustom_itemSearchbar_include);
		((EditText) bar.findViewById(R.id.searchbar_search_editText)).setText("");
		send(bar.findViewById(R.id.searchbar_search_imageBtn));
		((ListView) places.findViewById(R.id.search_deleveryCustom_itemResult_listView)).performItemClick(null, 0, 0);
		places.findViewById(R.id.search_deleveryCustom_ok_btn).performClick();
		// back returns to the host, where the chosen place's name is shown in the vendor field.
		back();
		assertEquals("대성산업 본사", text(serial, R.id.warehouseout_exception_serialbarcode_searchVendor_textView));
		serial.findViewById(R.id.warehouseout_exception_serialbarcode_searchEmployee_btn).performClick();
		// Only the start of SearchPersonInChargeActivity is checked, and that search is never
		// completed. The latest alert is the failure message, so a refusal shown instead of the
		// start appears in the report.
		assertEquals(latestAlert(), SearchPersonInChargeActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
		shadowOf(host).getNextStartedActivity();
		send(serial, R.id.warehouseout_exception_serialbarcode_workStart_btn);
		Activity start = start(startedWork());
		send(start, R.id.warehouseout_exception_serialbarcode_start_save_btn);
		assertEquals("바코드를 스캔해주십시오.", latestAlert());

		// The save right after the scan sends SN003-0001, and the item name is read only after the
		// save succeeds.
		scan("SN003-0001");
		send(start, R.id.warehouseout_exception_serialbarcode_start_save_btn);
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals("모니터", text(start, R.id.warehouseout_exception_serialbarcode_start_itemName_textview));

		// A second save sends the same serial, which the server now holds as shipped, so it is
		// refused.
		send(start, R.id.warehouseout_exception_serialbarcode_start_save_btn);
		alertHas("이미 출고된 시리얼입니다: SN003-0001");

		// auto save on and off clears the serial shown, and with it the serial a save would send
		start.findViewById(R.id.warehouseout_exception_serialbarcode_start_autosave_btn).performClick();
		start.findViewById(R.id.warehouseout_exception_serialbarcode_start_autosave_btn).performClick();
		send(start, R.id.warehouseout_exception_serialbarcode_start_save_btn);
		assertEquals("바코드를 스캔해주십시오.", latestAlert());
	}

	/**
	 * The issue return's line keeps IS000001, with 10 requested and 1 returned. The exception
	 * return, by customer and picked day, has an empty issue number.
	 */
	@Test
	public void returnAndExceptionReturnTakeLinesBack() {
		View back = open(4, WarehouseOutReturnFragment.class);
		send(back, R.id.warehouseout_return_returnStart_btn);
		assertEquals("의뢰 항목을 선택해주십시오.", latestAlert());

		ListView issues = back.findViewById(R.id.table_listview);
		int issue = position(issues, r -> ((C_BAR081DT_res) r).getIsuNb().equals("IS000001"));
		assertEquals("대성산업", cell(issues, issue, R.id.row_warehouseout_return_data_textView4));
		// The long press opens the issue's detail dialog, and its OK starts the return work.
		issues.getOnItemLongClickListener().onItemLongClick(issues, null, issue, issue);
		quiet();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		Activity start = start(startedWork());
		quiet();
		scan("BAR001");
		quiet();
		send(start, R.id.warehouseout_return_start_save_btn);
		C_BAR040DT_res line = lastRow(start.findViewById(R.id.warehouseout_return_start_tableData_listview));
		assertEquals("IS000001", line.getIsuNb());
		assertEquals("10", line.getSoQt());
		assertEquals("1", line.getIsuQt());

		// exception return: a customer, no issue, on the day picked
		back();
		// back returns from the start screen to the tab, where the exception start is refused
		// until a customer is picked.
		send(back, R.id.warehouseout_return_exceptionStart_btn);
		assertEquals("거래처를 먼저 선택해주십시오.", latestAlert());
		pick(back.findViewById(R.id.warehouseout_return_searchCompanyName_btn), R.id.search_customer_listview,
				R.id.search_customer_ok_btn, r -> ((ICM_BASE02DT_res) r).getTrCd().equals("TR003"));
		back.findViewById(R.id.warehouseout_return_warehouseInDate_btn).performClick();
		// The month argument counts from zero, so 0 shows as month 01. The tab shows the day with
		// dots, and workDt carries it as eight digits with no separators.
		pickDate(2025, 0, 2);
		assertEquals("2025.01.02", text(back, R.id.warehouseout_return_warehouseInDate_textView));
		send(back, R.id.warehouseout_return_exceptionStart_btn);
		Intent work = startedWork();
		assertEquals("20250102", work.getStringExtra("workDt"));
		start = start(work);
		quiet();
		// The same BAR002-A as in exception shipping gives ITEM002 with 18, now as a return with
		// no issue number.
		scan("BAR002-A");
		quiet();
		send(start, R.id.warehouseout_return_start_save_btn);
		line = lastRow(start.findViewById(R.id.warehouseout_return_start_tableData_listview));
		assertEquals("ITEM002", line.getItemCd());
		assertEquals("18", line.getIsuQt());
		assertEquals("", line.getIsuNb());
	}

	/**
	 * A shipped serial is taken back, and the screen fills its item and customer. SN003-0004,
	 * never shipped, is refused.
	 */
	@Test
	public void serialReturnTakesBackAShippedSerial() {
		View back = open(4, WarehouseOutReturnFragment.class);
		send(back, R.id.warehouseout_return_returnSerialStart_btn);
		Activity start = start(startedWork());
		scan("SN003-0002");
		send(start, R.id.warehouseout_return_serialbarcode_start_save_btn);
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals("모니터", text(start, R.id.warehouseout_return_serialbarcode_start_itemName_textview));
		assertEquals("대성산업", text(start, R.id.warehouseout_return_serialbarcode_start_customer_textView));

		scan("SN003-0004");
		send(start, R.id.warehouseout_return_serialbarcode_start_save_btn);
		alertHas("출고되지 않은 시리얼입니다: SN003-0004");
	}

	/**
	 * Both buttons refuse without a selected work, and the detail opens OW000004's two lines. The
	 * first line's 5 becomes 7 and the second line is deleted. Deleting the work then removes it
	 * from the list, so position gives -1.
	 */
	@Test
	public void editDeleteChangesAndDeletesLinesAndTheWork() {
		View works = open(5, WarehouseOutEditDeleteFragment.class);
		send(works, R.id.warehouseout_editdelete_workDetail_btn);
		assertEquals("작업 항목을 선택해주십시오.", latestAlert());
		send(works, R.id.warehouseout_editdelete_workDelete_btn);
		assertEquals(host.getString(R.string.label_ness_select_work), latestAlert());

		ListView list = works.findViewById(R.id.table_listview);
		int work = position(list, r -> ((C_BAR046DT_res) r).getWorkNb().equals("OW000004"));
		assertEquals("정상출고", cell(list, work, R.id.row_warehouseout_editdelete_data_textView2));
		list.performItemClick(null, work, work);
		send(works, R.id.warehouseout_editdelete_workDetail_btn);
		// next(host) is the screen the detail button started; its lines are read after quiet.
		Activity start = next(host);
		quiet();
		ListView lines = start.findViewById(R.id.table_listview);
		assertEquals(2, rows(lines));

		// An edit with no line selected is refused with the same label_ness_select_work message.
		send(start, R.id.warehouseout_editdelete_start_edit_btn);
		assertEquals(start.getString(R.string.label_ness_select_work), latestAlert());
		lines.performItemClick(null, 0, 0);
		EditText qty = amount(start, R.id.warehouseout_editdelete_start_amount_include);
		assertEquals("5", qty.getText().toString());
		qty.setText("7");
		send(start, R.id.warehouseout_editdelete_start_edit_btn);
		// confirm accepts the edit's question, after which the adapter's first item holds 7.
		confirm();
		assertEquals(7, ((C_BAR046_1DT_res) lines.getAdapter().getItem(0)).getIsuQt());

		lines.performItemClick(null, 1, 1);
		send(start, R.id.warehouseout_editdelete_start_del_btn);
		confirm();
		assertEquals("삭제 완료되었습니다.", latestAlert());
		assertEquals(1, rows(lines));

		// back returns to the tab, and the work is selected again before the delete.
		back();
		list.performItemClick(null, work, work);
		send(works, R.id.warehouseout_editdelete_workDelete_btn);
		confirm();
		assertEquals("작업을 삭제하였습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, position(list, r -> ((C_BAR046DT_res) r).getWorkNb().equals("OW000004")));
	}

	// ---------------------------------------------------------------------------------------------------------

	/** Logs in, opens the tile's host and shows the tab at position; its fragment's view. */
	private View open(int position, Class<? extends Fragment> type) {
		// The result of login is handed to openTile for the N_BAR002 tile, and the returned
		// activity is kept in host for every helper.
		host = (FragmentActivity) openTile(login(), "N_BAR002");
		quiet();
		return tab(position, type);
	}

	/** Shows the tab at position; its fragment's view (FragmentPagerAdapter tags a page with the pager and position). */
	private View tab(int position, Class<? extends Fragment> type) {
		Fragment page = page(host, position);
		quiet();
		// The simple class name is the failure message, so a wrong page names the fragment that
		// was expected.
		assertTrue(type.getSimpleName(), type.isInstance(page));
		return page.getView();
	}

	/** The regular tab's exception start for customer TR002 in the first warehouse. */
	private Activity exceptionStart() {
		View regular = open(0, WarehouseOutRegularFragment.class);
		pick(regular.findViewById(R.id.warehouseout_regular_searchCompanyName_btn), R.id.search_customer_listview,
				R.id.search_customer_ok_btn, r -> ((ICM_BASE02DT_res) r).getTrCd().equals("TR002"));
		send(regular, R.id.warehouseout_regular_exceptionStart);
		Activity start = start(startedWork());
		quiet();
		return start;
	}

	/** The stand-in's failure answer, as the screen shows it. */
	private static void alertHas(String text) {
		// String.valueOf turns a missing alert into "null", so the check fails as an assertion
		// naming the latest alert rather than with a NullPointerException.
		assertTrue(latestAlert(), String.valueOf(latestAlert()).contains(text));
	}

	@SuppressWarnings("unchecked")
	private static <T> T lastRow(ListView list) {
		// rows counts lines without the footer (two lines give 2 in the edit/delete test), so rows
		// − 1 indexes the last line: with three lines, index 2.
		return (T) list.getAdapter().getItem(rows(list) - 1); // the row before the footer
	}

	/** The start screen the last start asked for; when the server offers an open work, a new one is taken. */
	private Intent startedWork() {
		quiet();
		Intent next = shadowOf(host).getNextStartedActivity();
		// A null start with worknb_alert showing is the offer, and BUTTON_NEUTRAL leads to a
		// second start that is read after quiet. Any other alert fails the assert before the
		// button is touched.
		if (next == null) {
			assertEquals(host.getString(R.string.worknb_alert), latestAlert());
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			quiet();
			next = shadowOf(host).getNextStartedActivity();
		}
		// If neither path started a screen, the failure message names the latest alert.
		assertNotNull("no work started: " + latestAlert(), next);
		return next;
	}

	/** Opens the search screen the button starts, taps the row the test takes, confirms and hands the pick back. */
	private void pick(View button, int listId, int okId, Predicate<Object> test) {
		button.performClick();
		// The for-result record is read to get the search's intent.
		ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
		shadowOf(host).getNextStartedActivity(); // the same start, as the plain list records it
		Activity search = start(asked.intent);
		ListView list = search.findViewById(listId);
		// The wait ends once the progress bar is gone and the adapter holds more than one item,
		// with 30 as idleUntil's limit.
		idleUntil("the search's rows", () -> !CommonDialog.isProgressBarShowing() && list.getAdapter().getCount() > 1, 30);
		int position = position(list, test);
		// A missing row fails here with a message, before performItemClick could be given -1.
		if (position < 0) {
			fail("no such row in the search");
		}
		list.performItemClick(null, position, position);
		// OK hands the pick back, and back returns the test to the host so the tab's views are
		// read after the result.
		search.findViewById(okId).performClick();
		back();
	}

	/** The lines of a work as the edit/delete tab opens them. */
	private List<C_BAR046_1DT_res> savedLines(String workNb) {
		// This reuses host from open, so the edit/delete tab opens on the same screen the save
		// came from. The search runs first so the newly saved work is in the list.
		View works = tab(5, WarehouseOutEditDeleteFragment.class);
		send(works, R.id.warehouseout_editdelete_search_btn);
		ListView list = works.findViewById(R.id.table_listview);
		int work = position(list, r -> ((C_BAR046DT_res) r).getWorkNb().equals(workNb));
		list.performItemClick(null, work, work);
		send(works, R.id.warehouseout_editdelete_workDetail_btn);
		Activity start = next(host);
		quiet();
		ListView lines = start.findViewById(R.id.table_listview);
		List<C_BAR046_1DT_res> rows = new ArrayList<>();
		for (int i = 0; i < rows(lines); i++) {
			rows.add((C_BAR046_1DT_res) lines.getAdapter().getItem(i));
		}
		return rows;
	}
}
