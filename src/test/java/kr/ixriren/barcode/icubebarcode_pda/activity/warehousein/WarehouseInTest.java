/*
 * Robolectric tests of the warehouse-in tab host reached from the N_BAR001 tile, covering the
 * regular, import, return and edit/delete tabs and the screens each one starts. openWarehouseIn
 * sets host, showTab switches tabs through the action bar, and page finds each fragment by the
 * pager's generated tag. Screens the tabs start are only recorded by the shadow host: awaitWork
 * and awaitStarted drain that queue through nextStarted, keeping warehouse-in screens only, and
 * awaitWork also accepts the work-number alert when it appears first. start then creates the
 * screen. Results are read from adapter items, toasts and alerts through alertOf and awaitAlert.
 * remainingBefore is set only by openRegularWork and read by the regular receiving test.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.C_BAR045DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start.C_BAR045_1DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR008DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start.WarehouseInWorkStatusDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.C_BAR079DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR037DT_res;

/**
 * Warehouse-in (N_BAR001) from the main menu's tile: the four tabs, the screens they start, scans through the
 * scanner stand-in, against the ERP stand-in's seed (orders PO2401001 and IP2401001, receipts RV00000001 and
 * RV00000002, open works WI00000003 and WI00000004).
 */
public class WarehouseInTest extends AppTestBase {

	/**
	 * Tab positions match the pager positions encoded in page's fragment tag.
	 */
	private static final int REGULAR = 0, IMPORT = 1, RETURN = 2, EDIT_DELETE = 3;

	private FragmentActivity host;

	@Test
	public void regularReceivingSavesAScannedLineAgainstTheOrder() {
		Activity work = openRegularWork();
		scan("BAR001");
		idleUntil("the item", () -> "ITEM001".equals(text(work, R.id.warehousein_regular_start_itemNum_textview)), 30);
		amount(work, R.id.warehousein_regular_start_itemmAmount_include).setText("3");
		ListView lines = work.findViewById(R.id.warehousein_regular_start_tableData_listview);
		// The count taken before the save; the new line is expected at index before, at the end of
		// the list.
		int before = rows(lines);
		work.findViewById(R.id.warehousein_regular_start_save_btn).performClick();
		idleUntil("the saved line", () -> rows(lines) == before + 1, 30);

		WarehouseInWorkStatusDT line = (WarehouseInWorkStatusDT) lines.getAdapter().getItem(before);
		assertEquals("ITEM001", line.getItemCd());
		// This line type holds quantities as strings.
		assertEquals("3", line.getRcvQt());
		assertEquals("저장 되었습니다.", ShadowToast.getTextOfLatestToast());
		// the order's line 1 has 3 less to receive
		back();
		// orderLine1 long-presses the order again on the tab; receiving 3 lowers the remaining
		// quantity by exactly 3, for example 10 becomes 7.
		assertEquals(Double.parseDouble(remainingBefore) - 3, Double.parseDouble(orderLine1().getRmQt()), 0);
	}

	@Test
	public void exceptionReceivingStartsForACustomerAndWarehouseWithoutDocument() {
		openWarehouseIn();
		Fragment regular = page(REGULAR);
		// The customer comes from a simulated search result rather than the search screen.
		chooseCustomer(regular, R.id.warehousein_regular_searchCompanyName_btn, "TR001", "한빛전자");
		regular.getView().findViewById(R.id.warehousein_regular_exceptionStart).performClick();
		Activity work = start(awaitWork());
		quiet();

		// The quantity suffix on this barcode fills the amount box with 10, as asserted below.
		scan("BAR001-10");
		idleUntil("the item", () -> "ITEM001".equals(text(work, R.id.warehousein_regular_start_itemNum_textview)), 30);
		assertEquals("10", amount(work, R.id.warehousein_regular_start_itemmAmount_include).getText().toString());
		ListView lines = work.findViewById(R.id.warehousein_regular_start_tableData_listview);
		int before = rows(lines);
		work.findViewById(R.id.warehousein_regular_start_save_btn).performClick();
		idleUntil("the saved line", () -> rows(lines) == before + 1, 30);

		WarehouseInWorkStatusDT line = (WarehouseInWorkStatusDT) lines.getAdapter().getItem(before);
		assertEquals("ITEM001", line.getItemCd());
		assertEquals("10", line.getRcvQt());
	}

	@Test
	public void autoSaveSavesEachScanAtOnce() {
		Activity work = openRegularWork();
		work.findViewById(R.id.warehousein_regular_start_autosave_btn).performClick();
		ListView lines = work.findViewById(R.id.warehousein_regular_start_tableData_listview);
		int before = rows(lines);

		scan("BAR001-10");
		// The scan saves at once without the save button and shows the auto-save alert, which
		// awaitAlert then closes.
		assertEquals(work.getString(R.string.alert_autobarcode_unautosave), awaitAlert("the auto-save"));
		// turning auto-save off lists the work's lines again
		work.findViewById(R.id.warehousein_regular_start_autosave_btn).performClick();
		// The saved line appears only after the list reloads, so the count is polled.
		idleUntil("the lines", () -> rows(lines) == before + 1, 30);
		WarehouseInWorkStatusDT line = (WarehouseInWorkStatusDT) lines.getAdapter().getItem(before);
		assertEquals("ITEM001", line.getItemCd());
		assertEquals("10", line.getRcvQt());
	}

	@Test
	public void importReceivingPicksTheImportOrderAndSavesASerial() {
		openWarehouseIn();
		showTab(IMPORT);
		Fragment imports = page(IMPORT);
		// the deal division of the import order: T/T
		imports.getView().findViewById(R.id.warehousein_import_dealDevision_btn).performClick();
		idle();
		ListView divisions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_listView);
		// Row 3 of the division dialog, tapped with the position also as id.
		divisions.performItemClick(null, 3, 3);

		imports.getView().findViewById(R.id.warehousein_import_searchOrderNumber_btn).performClick();
		// The order search is started for a result; start creates it so its list can be used.
		ShadowActivity.IntentForResult search = shadowOf(host).getNextStartedActivityForResult();
		Activity orders = start(search.intent);
		ListView found = orders.findViewById(R.id.warehousein_import_ordernumber_listview);
		idleUntil("the import orders", () -> rows(found) > 0, 30);
		found.performItemClick(null, 0, 0);
		orders.findViewById(R.id.warehousein_import_ordernumber_ok_btn).performClick();
		// The OK button puts the chosen order into the result intent as a serializable
		// selectedItem.
		assertEquals("IP2401001", ((C_BAR006DT_res) shadowOf(orders).getResultIntent().getSerializableExtra("selectedItem")).getPoNb());
		back();
		// After back, the tab shows the order's B/L number, so the chosen order reached the tab.
		assertEquals("BL-2401-001", ((TextView) imports.getView().findViewById(R.id.warehousein_import_bl_textView)).getText().toString());

		imports.getView().findViewById(R.id.warehousein_import_workStart_btn).performClick();
		Activity work = start(awaitWork());
		scan("BAR003");
		idleUntil("the item", () -> "ITEM003".equals(text(work, R.id.warehousein_import_start_itemNum_textview)), 30);
		// a serial item: its serial is typed into the serial row
		EditText serial = work.findViewById(R.id.warehousein_import_start_serialBarcode).findViewById(R.id.serialBarcode_editText);
		// The serial row is visible for this item, so the serial can be typed into it.
		assertTrue(serial.isShown());
		serial.setText("SN003-1001");
		work.findViewById(R.id.warehousein_import_start_save_btn).performClick();
		idleUntil("the save", () -> "저장 되었습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);

		back();
		imports.getView().findViewById(R.id.warehousein_import_itemInfoList_btn).performClick();
		C_BAR008DT_res line = (C_BAR008DT_res) detailLines().getAdapter().getItem(0);
		assertEquals("ITEM003", line.getItemCd());
		assertEquals("1", line.getRcvQt());
	}

	@Test
	public void returnByReceiptSavesANegativeLineAgainstTheReceipt() {
		Activity work = openReceiptReturn();
		C_BAR037DT_res line = saveReturn(work, "BAR001", "ITEM001");
		assertEquals("ITEM001", line.getItemCd());
		assertEquals("-1", line.getRcvQt());
		assertEquals("RV00000001", line.getRcvNb());
		assertEquals("1", line.getRcvSq());
	}

	@Test
	public void returnExceptionSavesANegativeLineForTheCustomer() {
		openWarehouseIn();
		showTab(RETURN);
		Fragment returns = page(RETURN);
		quiet();
		chooseCustomer(returns, R.id.warehousein_return_searchCompanyName_btn, "TR003", "미래유통");
		returns.getView().findViewById(R.id.warehousein_return_exceptionStart_btn).performClick();
		Activity work = start(awaitWork());
		quiet();

		C_BAR037DT_res line = saveReturn(work, "BAR004", "ITEM004");
		assertEquals("ITEM004", line.getItemCd());
		assertEquals("-1", line.getRcvQt());
		// An exception return has no receipt, so its receipt number is empty.
		assertEquals("", line.getRcvNb());
	}

	@Test
	public void clearingTheReturnCustomerBeforeOneIsChosenKeepsTheTab() {
		openWarehouseIn();
		showTab(RETURN);
		Fragment returns = page(RETURN);
		quiet();
		// long press on the customer box, and confirm its delete, with no customer chosen yet
		returns.getView().findViewById(R.id.warehousein_return_searchCompanyName_textView).performLongClick();
		// Accepts the delete confirmation even though no customer has been chosen yet.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The tab still works afterwards: exception start gives its usual customer-first refusal.
		assertEquals("거래처를 먼저 선택해주십시오.", alertOf(() -> returns.getView().findViewById(R.id.warehousein_return_exceptionStart_btn).performClick()));
	}

	@Test
	public void serialReturnTakesBackAReceivedSerial() {
		openWarehouseIn();
		showTab(RETURN);
		quiet();
		page(RETURN).getView().findViewById(R.id.warehousein_return_returnSerialStart_btn).performClick();
		Activity work = start(awaitStarted());

		scan("SN003-0002");
		work.findViewById(R.id.warehousein_return_serialbarcode_start_save_btn).performClick();
		idleUntil("the return", () -> "저장 되었습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);

		// After the save, the form shows the serial's received item, its customer and quantity 1.
		assertEquals("ITEM003", text(work, R.id.warehousein_return_serialbarcode_start_itemNum_textview));
		assertEquals("모니터", text(work, R.id.warehousein_return_serialbarcode_start_itemName_textview));
		assertEquals("한빛전자", text(work, R.id.warehousein_return_serialbarcode_start_customer_textView));
		assertEquals("1", text(work, R.id.warehousein_return_serialbarcode_start_itemmAmount_textView));
	}

	@Test
	public void editDeleteChangesAndDeletesTheLinesOfAWork() {
		Activity lines = openWorkLines("WI00000003");
		ListView table = lines.findViewById(R.id.table_listview);
		// Work WI00000003 has two lines in the seed.
		idleUntil("the lines", () -> rows(table) == 2, 30);

		table.performItemClick(null, 0, 0);
		EditText qty = amount(lines, R.id.warehousein_editdelete_start_amount_include);
		assertEquals("10", qty.getText().toString());
		qty.setText("15");
		lines.findViewById(R.id.warehousein_editdelete_start_edit_btn).performClick();
		// Answers the confirmation before the completion alert appears.
		confirm();
		assertEquals("수정 완료되었습니다.", awaitAlert("the edit"));
		quiet();
		// Here the quantity is numeric, unlike the string quantities of the regular lines.
		assertEquals(15, ((C_BAR045_1DT_res) table.getAdapter().getItem(0)).getRcvQt());

		table.performItemClick(null, 1, 1);
		lines.findViewById(R.id.warehousein_editdelete_start_del_btn).performClick();
		confirm();
		assertEquals("삭제 완료되었습니다.", awaitAlert("the delete"));
		idleUntil("the lines", () -> rows(table) == 1, 30);
		// After the second line is deleted, the remaining line is work sequence 1.
		assertEquals(1, ((C_BAR045_1DT_res) table.getAdapter().getItem(0)).getWorkSq());
	}

	@Test
	public void editDeleteDeletesAWholeWork() {
		openWarehouseIn();
		showTab(EDIT_DELETE);
		Fragment edit = page(EDIT_DELETE);
		ListView works = edit.getView().findViewById(R.id.table_listview);
		idleUntil("the works", () -> rows(works) > 0, 30);
		// position, from the base class, returns the index of the first adapter item matching the
		// test.
		int row = position(works, r -> ((C_BAR045DT_res) r).getWorkNb().equals("WI00000004"));
		works.performItemClick(null, row, row);

		edit.getView().findViewById(R.id.warehousein_editdelete_workDelete_btn).performClick();
		confirm();
		idleUntil("the delete", () -> "작업을 삭제하였습니다.".equals(ShadowToast.getTextOfLatestToast()), 30);
		quiet();
		// -1 means no listed work matches, so the work left the reloaded list.
		assertEquals(-1, position(works, r -> ((C_BAR045DT_res) r).getWorkNb().equals("WI00000004")));
	}

	@Test
	public void startsWithoutTheirChoiceAreRefused() {
		openWarehouseIn();
		Fragment regular = page(REGULAR);
		quiet();
		// Each start button is pressed with nothing chosen on its tab, and each refusal is read at
		// once.
		assertEquals("항목을 선택해주십시오.", alertOf(() -> regular.getView().findViewById(R.id.warehousein_regular_regularStart).performClick()));
		assertEquals("거래처를 선택해주십시오.", alertOf(() -> regular.getView().findViewById(R.id.warehousein_regular_exceptionStart).performClick()));

		showTab(IMPORT);
		assertEquals("발주번호를 선택해주십시오.", alertOf(() -> page(IMPORT).getView().findViewById(R.id.warehousein_import_workStart_btn).performClick()));

		showTab(RETURN);
		Fragment returns = page(RETURN);
		quiet();
		assertEquals("의뢰 항목을 선택해주십시오.", alertOf(() -> returns.getView().findViewById(R.id.warehousein_return_returnStart_btn).performClick()));
		assertEquals("거래처를 먼저 선택해주십시오.", alertOf(() -> returns.getView().findViewById(R.id.warehousein_return_exceptionStart_btn).performClick()));

		showTab(EDIT_DELETE);
		quiet();
		assertEquals(host.getString(R.string.label_ness_select_work),
				alertOf(() -> page(EDIT_DELETE).getView().findViewById(R.id.warehousein_editdelete_workDelete_btn).performClick()));
	}

	@Test
	public void theRegularWorkRefusesAnItemTheOrderDoesNotHoldAndAnEmptyQuantity() {
		Activity work = openRegularWork();
		// Saving before any scan is refused.
		assertEquals(work.getString(R.string.label_ness_item_and_barcode),
				alertOf(() -> work.findViewById(R.id.warehousein_regular_start_save_btn).performClick()));

		// an item the order does not hold: refused, the form stays empty
		scan("BAR004");
		// The item is read from the barcode and then refused because the order does not hold it;
		// the form stays empty.
		assertTrue(awaitAlert("the refusal").contains("입고할 문서에 없는 품목입니다: ITEM004"));
		quiet();
		assertEquals("", text(work, R.id.warehousein_regular_start_itemNum_textview));

		scan("BAR001");
		idleUntil("the item", () -> "ITEM001".equals(text(work, R.id.warehousein_regular_start_itemNum_textview)), 30);
		amount(work, R.id.warehousein_regular_start_itemmAmount_include).setText("");
		assertEquals(work.getString(R.string.label_ness_amount),
				alertOf(() -> work.findViewById(R.id.warehousein_regular_start_save_btn).performClick()));
	}

	@Test
	public void theReturnRefusesAnItemTheReceiptDoesNotHoldAndAnUnknownBarcode() {
		Activity work = openReceiptReturn();
		scan("BAR004");
		assertTrue(awaitAlert("the refusal").contains("입고 내역에 없는 품목입니다: ITEM004"));
		scan("NO-SUCH-BARCODE");
		// An unregistered barcode is refused with the code in the message, and the item field
		// stays empty.
		assertTrue(awaitAlert("the refusal").contains("등록되지 않은 바코드입니다: NO-SUCH-BARCODE"));
		assertEquals("", text(work, R.id.warehousein_return_start_itemNum_textview));
	}

	@Test
	public void aSerialNoWorkReceivedIsNotReturned() {
		openWarehouseIn();
		showTab(RETURN);
		quiet();
		page(RETURN).getView().findViewById(R.id.warehousein_return_returnSerialStart_btn).performClick();
		Activity work = start(awaitStarted());
		// Saving before a serial is scanned or looked up is refused.
		assertEquals("시리얼 바코드를 스캔하거나 조회를 진행해주십시오.",
				alertOf(() -> work.findViewById(R.id.warehousein_return_serialbarcode_start_save_btn).performClick()));

		scan("SN003-0003");
		work.findViewById(R.id.warehousein_return_serialbarcode_start_save_btn).performClick();
		// SN003-0003 was never received, so it has no receipt to return.
		assertTrue(awaitAlert("the refusal").contains("반품할 입고 내역이 없는 시리얼입니다: SN003-0003"));
	}

	// ------------------------------------------------------------------------------------------------------------

	/** The remaining quantity of the order's line 1 when the regular work was opened. */
	private String remainingBefore;

	/** From the main menu: the regular tab's order PO2401001, its lines, and a work for it (asked for twice). */
	private Activity openRegularWork() {
		openWarehouseIn();
		Fragment regular = page(REGULAR);
		// Also opens the order's detail dialog, whose OK button is pressed next.
		remainingBefore = orderLine1().getRmQt();
		// OK on the detail dialog asks for a work for the order; the first answer starts its
		// screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		Intent first = awaitWork();
		// the same order again: the open work is offered, and taken
		regular.getView().findViewById(R.id.warehousein_regular_regularStart).performClick();
		idleUntil("the work-number choice", () -> regular.getString(R.string.worknb_alert).equals(shownAlert()), 30);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent again = awaitWork();
		assertEquals(first.getStringExtra("workNb"), again.getStringExtra("workNb"));
		assertEquals("PO2401001", again.getStringExtra("poNb"));

		Activity work = start(again);
		// Only the second intent is started; the first is used just for its work number.
		quiet();
		return work;
	}

	/** The regular tab's order PO2401001 (long press: its lines in the detail dialog), line 1. */
	private C_BAR008DT_res orderLine1() {
		Fragment regular = page(REGULAR);
		ListView docs = regular.getView().findViewById(R.id.table_listview);
		idleUntil("the orders", () -> rows(docs) > 0, 30);
		quiet();
		int row = position(docs, r -> ((C_BAR006DT_res) r).getPoNb().equals("PO2401001"));
		// A tap selects the row; then the long-click listener is called directly with the row as
		// position and id.
		docs.performItemClick(null, row, row);
		docs.getOnItemLongClickListener().onItemLongClick(docs, null, row, row);
		ListView lines = detailLines();
		assertEquals(2, rows(lines));
		return (C_BAR008DT_res) lines.getAdapter().getItem(0);
	}

	/** The return tab's receipt RV00000001 (long press: its lines), and a return work for it. */
	private Activity openReceiptReturn() {
		openWarehouseIn();
		showTab(RETURN);
		ListView receipts = page(RETURN).getView().findViewById(R.id.table_listview);
		idleUntil("the receipts", () -> rows(receipts) > 0, 30);
		quiet();
		int row = position(receipts, r -> ((C_BAR079DT_res) r).getRcvNb().equals("RV00000001"));
		// The long press opens the receipt's detail dialog; its OK then starts the return work.
		receipts.getOnItemLongClickListener().onItemLongClick(receipts, null, row, row);
		assertEquals(2, rows(detailLines()));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_ok_btn).performClick();
		Activity work = start(awaitWork());
		quiet();
		return work;
	}

	/** Scans a barcode on a return work, waits for its item, saves it and returns the line saved. */
	private C_BAR037DT_res saveReturn(Activity work, String barcode, String itemCd) {
		scan(barcode);
		idleUntil("the item", () -> itemCd.equals(text(work, R.id.warehousein_return_start_itemNum_textview)), 30);
		ListView lines = work.findViewById(R.id.warehousein_return_start_tableData_listview);
		int before = rows(lines);
		work.findViewById(R.id.warehousein_return_start_save_btn).performClick();
		// Polled because the saved line appears only after the list reloads.
		idleUntil("the saved line", () -> rows(lines) == before + 1, 30);
		return (C_BAR037DT_res) lines.getAdapter().getItem(before);
	}

	/** The edit/delete tab's work, opened on its lines. */
	private Activity openWorkLines(String workNb) {
		openWarehouseIn();
		showTab(EDIT_DELETE);
		Fragment edit = page(EDIT_DELETE);
		ListView works = edit.getView().findViewById(R.id.table_listview);
		idleUntil("the works", () -> rows(works) > 0, 30);
		int row = position(works, r -> ((C_BAR045DT_res) r).getWorkNb().equals(workNb));
		works.performItemClick(null, row, row);
		edit.getView().findViewById(R.id.warehousein_editdelete_workDetail_btn).performClick();
		// The detail button starts the lines screen, which is created here.
		return start(awaitStarted());
	}

	/**
	 * The host from the main menu's tile. The regular page registers its receiver both when it is first shown
	 * and in its onResume; the device keeps one registration of a receiver registered twice, the stand-in
	 * framework two (each answer then handled twice). A pause and resume leaves one, as on the device.
	 */
	private void openWarehouseIn() {
		host = (FragmentActivity) openTile(login(), "N_BAR001");
		overlay(host);
	}

	private Fragment page(int position) {
		// The support pager names each page's fragment android:switcher:<pager id>:<position>; the
		// lookup is null until that page has been created.
		return host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tabbar_pager + ":" + position);
	}

	private void showTab(int position) {
		quiet();
		// Selecting the action-bar tab moves the pager; idle lets the page be created before page
		// is called.
		host.getActionBar().setSelectedNavigationItem(position);
		idle();
	}

	/** The customer search (request 6) answering with a customer. */
	private void chooseCustomer(Fragment page, int button, String trCd, String trNm) {
		page.getView().findViewById(button).performClick();
		ShadowActivity.IntentForResult search = shadowOf(host).getNextStartedActivityForResult();
		// The support library puts the fragment's index in the upper 16 bits of a fragment's
		// request code, so the mask leaves the search's own code 6.
		assertEquals(6, search.requestCode & 0xffff);
		// Constructor arguments begin with the customer code and name.
		Intent data = new Intent().putExtra("selectedItem", new ICM_BASE02DT_res(trCd, trNm, "", "", "1", "", ""));
		// The data is handed back to the host as the search's result, and idle lets the tab show
		// the customer.
		shadowOf(host).receiveResult(search.intent, 6, data);
		idle();
	}

	/** The start screen the work-number answer opens; an "S" answer is met with the open work. */
	private Intent awaitWork() {
		// A one-element array so the lambda can store the intent it finds.
		Intent[] next = new Intent[1];
		// Ends when a warehouse-in screen has started or the work-number alert is showing,
		// whichever comes first.
		idleUntil("the work", () -> (next[0] = nextStarted()) != null || host.getString(R.string.worknb_alert).equals(shownAlert()), 30);
		if (next[0] == null) {
			// Accepting the alert takes the open work; the screen is then started and awaited.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idleUntil("the work", () -> (next[0] = nextStarted()) != null, 30);
		}
		return next[0];
	}

	/** The next activity a warehouse-in screen started (the started-activity queue is the whole app's). */
	private Intent nextStarted() {
		Intent next;
		// Drains the shared queue; intents for other screens are skipped and dropped.
		while ((next = shadowOf(host).getNextStartedActivity()) != null) {
			if (next.getComponent().getClassName().contains(".activity.warehousein.")) {
				return next;
			}
		}
		return null;
	}

	private Intent awaitStarted() {
		Intent[] next = new Intent[1];
		idleUntil("the screen", () -> (next[0] = nextStarted()) != null, 30);
		return next[0];
	}

	/** The rows of the detail dialog a long press or an item-info button opens. */
	private ListView detailLines() {
		// Waits until the newest dialog is showing and holds the detail table.
		idleUntil("the detail", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview) != null, 30);
		return ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview);
	}

	/** The message of the alert an action shows at once. */
	private static String alertOf(Runnable action) {
		// Closes any leftover alert first, so an earlier alert is not returned as this action's.
		dismissAlert();
		action.run();
		idle();
		// null when the action showed no alert.
		return shownAlert();
	}

	/** Waits for an alert, returns its message and closes it. */
	private static String awaitAlert(String what) {
		idleUntil(what, () -> shownAlert() != null, 30);
		String message = shownAlert();
		// Closing it lets the next awaitAlert wait for a new alert instead of returning this one.
		dismissAlert();
		return message;
	}

	private static String shownAlert() {
		// null when no alert is showing, otherwise the latest alert's message.
		return showingAlert() == null ? null : latestAlert();
	}

	private static void dismissAlert() {
		if (showingAlert() != null) {
			showingAlert().dismiss();
		}
	}

}
