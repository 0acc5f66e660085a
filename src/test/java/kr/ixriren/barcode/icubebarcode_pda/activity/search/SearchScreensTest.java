/*
 * Starts each search screen on its own after login(), with the extras its caller puts in the
 * Intent. The test waits until the list shows the expected number of rows, taps rows through
 * Robolectric's ListView shadow, and reads the pick from the finished activity's result. caller
 * builds the Intent most of the searches share, rows waits for a row count, pick presses OK and
 * checks the result code, and assertChecked reads Common.checkedItem. Common.checkedItem is static
 * state shared across screens; the tests read it to see which row a screen marks for the
 * preselection passed in "searchWord".
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.io.Serializable;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.SelectedItemDT;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.ICM_BASE10DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.SearchBadCodeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.SearchCustomerActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.ICM_BASE09DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.SearchDeleveryCustomActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.ICM_BASE11DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.SearchDepartmentActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.ICM_BASE12DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.SearchEmployeeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.item.SearchItemActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.SearchLotActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.SearchManagementActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.P_LOT_SELECT_D_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration.SearchMaterialRegistrationActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.ICM_BASE08DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.SearchPersonInChargeActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.SearchProjectActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.ICM_BASE07DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse.SearchWarehouseActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseinimportordernumber.SearchWarehouseInImportOrderNumberActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutexportordernumber.SearchWarehouseOutExportOrderNumberActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.P_MAT_OUT_WO_SELECT_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.SearchWarehouseOutRequestActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.C_BAR071DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.SearchWorkSerialActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT_res;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

/**
 * The search screens, each started after a real login with the Intent its caller builds, searching the ERP
 * stand-in's data, marking the caller's preselection, and handing the pick back with the result code and the
 * "selectedItem" extra the caller's onActivityResult reads.
 */
public class SearchScreensTest extends AppTestBase {

	/**
	 * The item search for an order lists that order's two items. Switched to search by name, "도료"
	 * narrows the list to one item, and that item is returned with result code 5.
	 */
	@Test
	public void itemSearchListsTheOrdersItemsAndByNameReturnsThePick() {
		login();
		// WarehouseInRegularStartActivity's item search button
		Intent intent = new Intent(app, SearchItemActivity.class);
		intent.putExtra("fromActivity", "WarehouseInRegularStartActivity");
		intent.putExtra("poNb", "PO2401001");
		intent.putExtra("fg", "1");
		intent.putExtra("searchWord", new SelectedItemDT());
		Activity search = start(intent);
		ListView list = rows(search, R.id.searchItem_itemResult_listView, 2);
		assertEquals("ITEM002", ((ICM_BASE03DT_res) list.getAdapter().getItem(1)).getItemCd());

		// This button switches the search to by name before the word is typed into the search bar
		// include.
		search.findViewById(R.id.searchItem_itemNm_btn).performClick();
		((EditText) search.findViewById(R.id.searchItem_itemSearchbar_include).findViewById(R.id.searchbar_search_editText)).setText("도료");
		// The search bar's button is found from the activity's root view, not from inside the
		// include.
		search.findViewById(R.id.searchbar_search_imageBtn).performClick();
		rows(search, R.id.searchItem_itemResult_listView, 1);
		// The same ListView object is reused after the search, because the screen refills this
		// list.
		shadowOf(list).performItemClick(0);

		ICM_BASE03DT_res pick = pick(search, R.id.searchItem_ok_btn, 5);
		assertEquals("ITEM002", pick.getItemCd());
		assertEquals("에폭시도료", pick.getItemNm());
		assertEquals("1", pick.getLotFg());
	}

	@Test
	public void customerSearchByNameReturnsThePickWithItsPersonInCharge() {
		login();
		// WarehouseInRegularFragment's customer button
		Activity search = start(caller(SearchCustomerActivity.class, "WarehouseInTabActivity", new SelectedItemDT()));
		// Four customers before the name search; the screen is covered by a dialog before the list
		// is used.
		ListView list = rows(search, R.id.search_customer_listview, 4);
		overlay(search);

		((EditText) search.findViewById(R.id.search_customer_searchbar_include).findViewById(R.id.searchbar_search_editText)).setText("대성");
		search.findViewById(R.id.searchbar_search_imageBtn).performClick();
		rows(search, R.id.search_customer_listview, 1);
		shadowOf(list).performItemClick(0);

		ICM_BASE02DT_res pick = pick(search, R.id.search_customer_ok_btn, 6);
		assertEquals("TR002", pick.getTrCd());
		assertEquals("대성산업", pick.getTrNm());
		assertEquals("PLN01", pick.getPlnCd());
	}

	@Test
	public void deliveryPlaceSearchListsTheCustomersPlacesAndReturnsThePick() {
		login();
		// WarehouseOutExceptionSerialBarcodeFragment's delivery place button, with the customer picked before
		Intent intent = caller(SearchDeleveryCustomActivity.class, "WarehouseOutTabActivity", new SelectedItemDT());
		// The customer's code and name narrow the list to that customer's two delivery places.
		intent.putExtra("trCd", "TR002");
		intent.putExtra("trNm", "대성산업");
		Activity search = start(intent);
		ListView list = rows(search, R.id.search_deleveryCustom_itemResult_listView, 2);
		shadowOf(list).performItemClick(1);

		// The delivery place search returns result code 12.
		ICM_BASE09DT_res pick = pick(search, R.id.search_deleveryCustom_ok_btn, 12);
		assertEquals("SH002", pick.getShipCd());
		assertEquals("대성산업 2공장", pick.getShipNm());
	}

	@Test
	public void personInChargeSearchMarksThePreselectionAndReturnsIt() {
		login();
		// WarehouseOutExceptionSerialBarcodeFragment's person in charge button, a person picked before
		Activity search = start(caller(SearchPersonInChargeActivity.class, "WarehouseOutTabActivity", new SelectedItemDT("PLN03", "최수출")));
		ListView list = rows(search, R.id.search_personInCharge_itemResult_listView, 1);
		assertChecked(list, 0, "PLN03", ((ICM_BASE08DT_res) list.getAdapter().getItem(0)).getPlnCd());

		// OK without any tap returns the preselected person with result code 11.
		ICM_BASE08DT_res pick = pick(search, R.id.search_personInCharge_ok_btn, 11);
		assertEquals("PLN03", pick.getPlnCd());
		assertEquals("최수출", pick.getPlnNm());
	}

	@Test
	public void projectSearchReturnsThePick() {
		login();
		// WorkPerformanceWarehouseIn_StartActivity's project button
		Activity search = start(caller(SearchProjectActivity.class, "WorkPerformanceWarehouseIn_StartActivity", new SelectedItemDT()));
		// Three projects; the second is picked and returned with result code 4.
		ListView list = rows(search, R.id.search_project_listview, 3);
		shadowOf(list).performItemClick(1);

		ICM_BASE04DT_res pick = pick(search, R.id.search_project_ok_btn, 4);
		assertEquals("PJT02", pick.getPjtCd());
		assertEquals("설비교체", pick.getPjtNm());
	}

	@Test
	public void managementSearchOfWarehouseInMarksThePreselectionAndReturnsAnotherPick() {
		login();
		// WarehouseInImportStartActivity's management button, an item picked before: the inbound (LP) items
		Activity search = start(caller(SearchManagementActivity.class, "WarehouseInImportStartActivity", new SelectedItemDT("MP02", "긴급입고")));
		ListView list = rows(search, R.id.search_management_listview, 1);
		assertChecked(list, 0, "MP02", ((ICM_BASE06DT_res) list.getAdapter().getItem(0)).getCtdCd());

		((EditText) search.findViewById(R.id.search_management_mgmtCode_editText)).setText("");
		search.findViewById(R.id.search_management_search_btn).performClick();
		rows(search, R.id.search_management_listview, 2);
		// Tapping row 0 picks MP01 instead of the preselection.
		shadowOf(list).performItemClick(0);

		ICM_BASE06DT_res pick = pick(search, R.id.search_management_ok_btn, 3);
		assertEquals("MP01", pick.getCtdCd());
		assertEquals("정상입고", pick.getCtdNm());
	}

	/**
	 * After a search with the code cleared, a tap on the preselected item's row (position 1)
	 * returns MP02.
	 */
	@Test
	public void managementSearchAgainSelectsThePreselectedRowOnATap() {
		login();
		Activity search = start(caller(SearchManagementActivity.class, "WarehouseInImportStartActivity", new SelectedItemDT("MP02", "긴급입고")));
		rows(search, R.id.search_management_listview, 1);

		// searched again with the code cleared: a tap on the preselected item's row selects it
		((EditText) search.findViewById(R.id.search_management_mgmtCode_editText)).setText("");
		search.findViewById(R.id.search_management_search_btn).performClick();
		ListView list = rows(search, R.id.search_management_listview, 2);
		shadowOf(list).performItemClick(1);

		ICM_BASE06DT_res pick = pick(search, R.id.search_management_ok_btn, 3);
		assertEquals("MP02", pick.getCtdCd());
	}

	@Test
	public void warehouseSearchListsTheDivisionsWarehousesAndReturnsThePick() {
		login();
		// WarehouseInRegularFragment's warehouse button: the warehouses of the user's division 1000
		Activity search = start(caller(SearchWarehouseActivity.class, "WarehouseInTabActivity", new SelectedItemDT()));
		// The list has two warehouses; the second, W110, is returned with result code 17.
		ListView list = rows(search, R.id.searchWarehouse_result_listView, 2);
		shadowOf(list).performItemClick(1);

		ICM_BASE07DT_res pick = pick(search, R.id.searchWarehouse_ok_button, 17);
		assertEquals("W110", pick.getBaselocCd());
		assertEquals("반품창고", pick.getBaselocNm());
	}

	@Test
	public void lotSearchListsTheItemsLotsInTheWarehouseAndReturnsThePick() {
		login();
		// WarehouseOutRegularStartActivity's lot button for the paint in W200/L201
		Intent intent = caller(SearchLotActivity.class, "WarehouseOutRegularStartActivity", new SelectedItemDT());
		// Division, warehouse, location, item and lot flag together narrow the list to the item's
		// two lots there.
		intent.putExtra("divCd", "2000");
		intent.putExtra("whCd", "W200");
		intent.putExtra("lcCd", "L201");
		intent.putExtra("itemCd", "ITEM002");
		intent.putExtra("lotFg", "1");
		Activity search = start(intent);
		ListView list = rows(search, R.id.seaerchLot_result_listView, 2);
		shadowOf(list).performItemClick(1);

		ICM_BASE05DT_res pick = pick(search, R.id.seaerchLot_ok_button, 7);
		assertEquals("LOT002-B", pick.getLotNb());
	}

	@Test
	public void badCodeSearchReturnsThePick() {
		login();
		// ProductionManagement_Common_WorkType_RegistActivity's bad code button
		Activity search = start(caller(SearchBadCodeActivity.class, "ProductionManagement_Common_WorkType_RegistActivity", new SelectedItemDT()));
		// Three bad codes; the third, BD03, is returned with result code 14.
		ListView list = rows(search, R.id.search_badcode_listview, 3);
		shadowOf(list).performItemClick(2);

		ICM_BASE10DT_res pick = pick(search, R.id.search_badcode_ok_btn, 14);
		assertEquals("BD03", pick.getBadCd());
		assertEquals("기능불량", pick.getBadNm());
	}

	@Test
	public void departmentSearchReturnsThePick() {
		login();
		// SearchEmployeeActivity's department button
		Activity search = start(caller(SearchDepartmentActivity.class, "SearchEmployeeActivity", new SelectedItemDT()));
		// Department D200 is returned with result code 12, the same number the delivery place and
		// employee searches use.
		ListView list = rows(search, R.id.search_department_itemResult_listView, 2);
		shadowOf(list).performItemClick(1);
		// a dialog over it: the search runs again, and the pick stays, checked
		overlay(search);
		quiet();
		// After the overlay and a new search, row 1 is still marked in Common.checkedItem.
		assertTrue(Common.checkedItem.get(1));

		ICM_BASE11DT_res pick = pick(search, R.id.search_department_ok_btn, 12);
		assertEquals("D200", pick.getDeptCd());
		assertEquals("생산부", pick.getDeptNm());
	}

	@Test
	public void employeeSearchNarrowedByThePickedDepartmentReturnsThePick() {
		login();
		// StockInspectionRegistFragment's employee button
		Activity search = start(caller(SearchEmployeeActivity.class, "StockInspectionTabActivity", new SelectedItemDT()));
		// Five employees before a department is picked.
		ListView list = rows(search, R.id.search_employee_itemResult_listView, 5);

		// its department button: the department search over it, then back with the pick
		search.findViewById(R.id.search_employee_searchCompanyName_btn).performClick();
		// Robolectric records the Intent started for a result instead of launching it, so the test
		// starts the department search itself from that Intent.
		Activity department = start(shadowOf(search).getNextStartedActivityForResult().intent);
		ListView departments = rows(department, R.id.search_department_itemResult_listView, 2);
		shadowOf(departments).performItemClick(1);
		department.findViewById(R.id.search_department_ok_btn).performClick();
		// back() returns to the employee search with the department picked, which narrows the list
		// to three employees.
		back();
		rows(search, R.id.search_employee_itemResult_listView, 3);
		shadowOf(list).performItemClick(2);

		ICM_BASE12DT_res pick = pick(search, R.id.search_employee_ok_btn, 12);
		assertEquals("E005", pick.getEmpCd());
		assertEquals("정수진", pick.getEmpNm());
	}

	@Test
	public void importOrderNumberSearchReturnsTheOrderAndAsksForAPickFirst() {
		login();
		// WarehouseInImportFragment's order number button; the company searches purchase orders (barPlusSysCfgIn 1)
		Intent intent = caller(SearchWarehouseInImportOrderNumberActivity.class, "WarehouseInTabActivity", new SelectedItemDT());
		// Blank strings are passed for the order type and the currency.
		intent.putExtra("poFg", " ");
		intent.putExtra("exchCd", " ");
		Activity search = start(intent);
		ListView list = rows(search, R.id.warehousein_import_ordernumber_listview, 3);

		// OK with no row selected shows an alert instead of finishing the screen.
		search.findViewById(R.id.warehousein_import_ordernumber_ok_btn).performClick();
		assertEquals("항목을 선택해주세요.", latestAlert());

		shadowOf(list).performItemClick(0);
		C_BAR006DT_res pick = pick(search, R.id.warehousein_import_ordernumber_ok_btn, 6);
		assertEquals("IP2401001", pick.getPoNb());
		assertEquals("BL-2401-001", pick.getIblNb());
		assertEquals("TR004", pick.getTrCd());
		assertEquals("USD", pick.getExchCd());
		// Besides the pick, the result Intent carries "fg" with value "1".
		assertEquals("1", shadowOf(search).getResultIntent().getStringExtra("fg"));
	}

	@Test
	public void exportOrderNumberSearchKeepsThePreselectedOrder() {
		login();
		// WarehouseOutExportFragment's order number button, an order picked before
		Intent intent = caller(SearchWarehouseOutExportOrderNumberActivity.class, "WarehouseOutTabActivity", new SelectedItemDT("EX2401001", "EX2401001"));
		intent.putExtra("soFg", " ");
		intent.putExtra("exchCd", " ");
		Activity search = start(intent);
		ListView list = rows(search, R.id.warehouseout_export_ordernumber_listview, 3);
		// The preselected order is row 0 and is marked, so OK without a tap returns it.
		assertTrue(Common.checkedItem.get(0));

		C_BAR007DT_res pick = pick(search, R.id.warehouseout_export_ordernumber_ok_btn, 6);
		assertEquals("EX2401001", pick.getSoNb());

		// Opened again with an empty SelectedItemDT: nothing is preselected, and the tapped row 1
		// is returned.
		search = start(caller(SearchWarehouseOutExportOrderNumberActivity.class, "WarehouseOutTabActivity", new SelectedItemDT()));
		list = rows(search, R.id.warehouseout_export_ordernumber_listview, 3);
		shadowOf(list).performItemClick(1);
		pick = pick(search, R.id.warehouseout_export_ordernumber_ok_btn, 6);
		assertEquals("SO2401001", pick.getSoNb());
		assertEquals("TR002", pick.getTrCd());
		assertEquals("W100", pick.getWhCd());
	}

	@Test
	public void exportOrderNumberSearchMarksThePreselectedOrdersRow() {
		login();
		// an order picked before that is not the first row
		Intent intent = caller(SearchWarehouseOutExportOrderNumberActivity.class, "WarehouseOutTabActivity", new SelectedItemDT("SO2401001", "SO2401001"));
		intent.putExtra("soFg", " ");
		intent.putExtra("exchCd", " ");
		// A preselection that is not the first row: row 1 is marked and row 0 is not.
		ListView list = rows(start(intent), R.id.warehouseout_export_ordernumber_listview, 3);
		assertChecked(list, 1, "SO2401001", ((C_BAR007DT_res) list.getAdapter().getItem(1)).getSoNb());
		assertFalse(Common.checkedItem.get(0));
	}

	@Test
	public void warehouseOutRequestSearchReturnsTheWorkOrderLineAndKeepsThePreselection() {
		login();
		// MaterialManage1_Material_ProductionWarehouseOutFragment's work order button for process P100 / workshop L301
		Intent intent = caller(SearchWarehouseOutRequestActivity.class, "Tab_Material1Activity", new SelectedItemDT());
		intent.putExtra("baselocCd", "P100");
		intent.putExtra("locCd", "L301");
		Activity search = start(intent);
		// This screen lists nothing until its search button is pressed.
		search.findViewById(R.id.search_warehouseoutRequeststockmanagement_search_btn).performClick();
		ListView list = rows(search, R.id.search_warehouseoutRequeststockmanagement_itemResult_listView, 5);
		shadowOf(list).performItemClick(3);
		P_MAT_OUT_WO_SELECT_DT_res pick = pick(search, R.id.search_warehouseoutRequeststockmanagement_ok_btn, 13);
		assertEquals("WO2401002", pick.getWoCd());
		assertEquals("1", pick.getWobomSq());
		assertEquals("40", pick.getRmQt());

		// opened again with that line (the caller keeps woCd and wobomSq): a tap on another line of the same item
		intent.putExtra("searchWord", new SelectedItemDT(pick.getWoCd(), pick.getWobomSq()));
		search = start(intent);
		search.findViewById(R.id.search_warehouseoutRequeststockmanagement_search_btn).performClick();
		list = rows(search, R.id.search_warehouseoutRequeststockmanagement_itemResult_listView, 5);
		shadowOf(list).performItemClick(2);
		pick = pick(search, R.id.search_warehouseoutRequeststockmanagement_ok_btn, 13);
		assertEquals("WO2401001", pick.getWoCd());
		assertEquals("3", pick.getWobomSq());
	}

	@Test
	public void workSerialSearchMarksThePreselectedSerialAndPicksAnotherOfTheSameItem() {
		login();
		// WarehouseInReturnSerialBarcodeStartActivity's serial button in W100/L101, a serial scanned before
		Intent intent = caller(SearchWorkSerialActivity.class, "WarehouseInReturnSerialBarcodeStartActivity", new SelectedItemDT("SN003-0002", "SN003-0002"));
		intent.putExtra("whCd", "W100");
		intent.putExtra("lcCd", "L101");
		intent.putExtra("doNotCloseScanner", true);
		Activity search = start(intent);
		// With serial SN003-0002 preselected, only that serial is listed, marked at row 0, and OK
		// returns it with result code 8.
		ListView list = rows(search, R.id.search_work_serial_listview, 1);
		assertTrue(Common.checkedItem.get(0));
		C_BAR071DT_res pick = pick(search, R.id.search_work_serial_ok_btn, 8);
		assertEquals("SN003-0002", pick.getBarCd());
		assertEquals("ITEM003", pick.getItemCd());

		// With an empty preselection, two serials of the same item are listed. The second of two
		// taps decides the pick.
		intent.putExtra("searchWord", new SelectedItemDT());
		search = start(intent);
		list = rows(search, R.id.search_work_serial_listview, 2);
		shadowOf(list).performItemClick(0);
		shadowOf(list).performItemClick(1);
		pick = pick(search, R.id.search_work_serial_ok_btn, 8);
		assertEquals("SN003-0002", pick.getBarCd());
		assertEquals("모니터", pick.getItemNm());
	}

	@Test
	public void lotRegistrationAddsAScannedLotToTheSerialAndDeletesIt() {
		login();
		// MaterialManage1_Performance_ProductionWarehouseInStartActivity's lot registration button
		Intent intent = new Intent(app, SearchMaterialRegistrationActivity.class);
		// An empty work number with a serial code: the screen lists the lots already on that
		// serial.
		intent.putExtra("workNb", "");
		intent.putExtra("serialCd", "SN005-0001");
		Activity screen = start(intent);
		ListView list = rows(screen, R.id.search_material_registration_listview, 1);

		// Save with no row selected shows the "select work" message.
		screen.findViewById(R.id.search_material_registration_save_btn).performClick();
		assertEquals(screen.getString(R.string.label_ness_select_work), latestAlert());

		// a row picked, a lot label scanned and a quantity typed: saved as the serial's next lot
		shadowOf(list).performItemClick(0);
		scan("BAR002-A");
		((EditText) screen.findViewById(R.id.search_material_registration_qt_eText)).setText("36");
		screen.findViewById(R.id.search_material_registration_save_btn).performClick();
		confirm();
		rows(screen, R.id.search_material_registration_listview, 2);
		// The saved lot is added as row 1, with the scanned lot number and the typed quantity.
		P_LOT_SELECT_D_DT_res added = (P_LOT_SELECT_D_DT_res) list.getAdapter().getItem(1);
		assertEquals("LOT002-A", added.getLotNb());
		assertEquals("36", added.getBarQt());

		// the first lot deleted
		shadowOf(list).performItemClick(0);
		screen.findViewById(R.id.search_material_registration_delete_btn).performClick();
		confirm();
		rows(screen, R.id.search_material_registration_listview, 1);
		// After row 0 is deleted, the only remaining row must be the added one, compared by lot
		// sequence.
		assertEquals(added.getLotSq(), ((P_LOT_SELECT_D_DT_res) list.getAdapter().getItem(0)).getLotSq());
	}

	// ------------------------------------------------------------------------------------------------------------

	/** The Intent a caller builds: the screen, fromActivity and searchWord (its earlier pick, or an empty one). */
	private Intent caller(Class<? extends Activity> screen, String fromActivity, SelectedItemDT searchWord) {
		// Every search built this way receives fromActivity and searchWord; callers add their own
		// extras on the returned Intent.
		Intent intent = new Intent(app, screen);
		intent.putExtra("fromActivity", fromActivity);
		intent.putExtra("searchWord", searchWord);
		return intent;
	}

	/** Waits until the screen's list shows the given number of rows (a footer view not counted). */
	private static ListView rows(Activity screen, int listId, int count) {
		// The count uses the base class's rows(ListView), which leaves a footer view out.
		ListView list = screen.findViewById(listId);
		// Polls until the adapter is set and shows exactly count rows, with 30 as the limit passed
		// to idleUntil.
		idleUntil(count + " rows", () -> list.getAdapter() != null && rows(list) == count, 30);
		// The row views are built so that the cell reads and the shadow's performItemClick work on
		// them.
		shadowOf(list).populateItems();
		return list;
	}

	/**
	 * Checks the row's code first, then that Common.checkedItem marks that position.
	 */
	private static void assertChecked(ListView list, int position, String expected, String code) {
		assertEquals(expected, code);
		assertTrue(Common.checkedItem.get(position));
	}

	/** Presses OK and returns the pick handed back, checking the result code the caller's onActivityResult gets. */
	@SuppressWarnings("unchecked")
	private static <T extends Serializable> T pick(Activity screen, int okId, int resultCode) {
		// After OK the screen must be finishing with the given result code. The "selectedItem"
		// extra is cast to whatever type the caller assigns it to, so a wrong type fails with
		// ClassCastException at that assignment.
		screen.findViewById(okId).performClick();
		ShadowActivity shadow = shadowOf(screen);
		assertTrue(screen.isFinishing());
		assertEquals(resultCode, shadow.getResultCode());
		return (T) shadow.getResultIntent().getSerializableExtra("selectedItem");
	}
}
