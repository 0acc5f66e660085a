/*
 * Drives the production result registration tile through a real login as "prod": the results list,
 * registering and deleting a result by barcode scan, the two-barcode serial mode, and the detail
 * screen that changes a result's amount and its material lines. Each test waits with quiet() after
 * opening a screen or scanning, then reads rows by their keys. Row counts are taken before a
 * change and compared after it, so the checks follow whatever the server returns. Validation is
 * checked by pressing each button with its input missing and comparing the alert with the app's
 * string resources.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.commoncode.ICM_BASE01_2DT_res_warehouse;
import kr.ixriren.barcode.icubebarcode_pda.activity.main.MainActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail.C_BAR054DT_res;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;

/**
 * Production result registration (N_BAR007) from the start of the program: the login of the factory user prod, the
 * tile, the results screen and the result detail it opens, against the ERP stand-in.
 */
public class ProductionResultRegistrationTest extends AppTestBase {

	/**
	 * A scanned barcode registers one new result with quantity 1 at the end of the list; deleting
	 * that row brings the count back.
	 */
	@Test
	public void registersAScannedItemAndDeletesTheResult() {
		Activity results = openTile(login("prod"), "N_BAR007");
		quiet();
		ListView list = results.findViewById(R.id.table_listview);
		// The row count before registering; the register and delete checks compare against it.
		int before = rows(list);
		assertTrue(position(list, R.id.row_productionResultRegistration_data_textView1, "PD000001") >= 0);

		scan("BAR004");
		quiet();
		assertEquals("BAR004", ((EditText) results.findViewById(R.id.productionresult_regist_barcode_editT)).getText().toString());
		// The dialog count before registering, so alertSince returns the registration alert
		// itself.
		int shown = ShadowDialog.getShownDialogs().size();
		send(results, R.id.productionresult_regist_registration_btn);
		assertEquals(results.getString(R.string.alert_registration), alertSince(shown));
		assertEquals(before + 1, rows(list));
		// The new result is expected as the last row.
		int row = rows(list) - 1;
		assertEquals("ITEM004", cell(list, row, R.id.row_productionResultRegistration_data_textView3));
		assertEquals("1", cell(list, row, R.id.row_productionResultRegistration_data_textView6));
		// The new result's number is kept to check that exactly this row disappears after the
		// delete.
		String workNb = cell(list, row, R.id.row_productionResultRegistration_data_textView1);

		list.performItemClick(null, row, row);
		results.findViewById(R.id.productionresult_regist_delete_btn).performClick();
		confirm();
		assertEquals(before, rows(list));
		assertEquals(-1, position(list, R.id.row_productionResultRegistration_data_textView1, workNb));
	}

	@Test
	public void withTwoBarcodesTheScanAfterASerialItemIsItsSerial() {
		// The session's barcode count and serial flag are changed after login and before the tile
		// opens, so the screen opens under the two-barcode, serial setting.
		MainActivity main = login("prod");
		NetworkCheck.sessionData.setBarcodeUseQty("2");
		NetworkCheck.sessionData.setItemSerialYn("Y");
		Activity results = openTile(main, "N_BAR007");
		quiet();

		// The first scan fills the barcode field and the second fills the serial field inside the
		// serialBarcode include.
		scan("BAR003");
		quiet();
		scan("SN003-0001");
		quiet();
		assertEquals("BAR003", ((EditText) results.findViewById(R.id.productionresult_regist_barcode_editT)).getText().toString());
		assertEquals("SN003-0001", text(results.findViewById(R.id.productionresult_regist_serialBarcode), R.id.serialBarcode_editText));
	}

	/**
	 * Changes PD000002's amount to 3, edits its first material to 5, adds a scanned material in a
	 * chosen warehouse and deletes it, then checks the amount in the main list.
	 */
	@Test
	public void changesTheAmountAndTheMaterialsOfAResult() {
		Activity results = openTile(login("prod"), "N_BAR007");
		quiet();
		ListView list = results.findViewById(R.id.table_listview);
		int row = rowOf(list, R.id.row_productionResultRegistration_data_textView1, "PD000002");
		list.performItemClick(null, row, row);
		results.findViewById(R.id.productionresult_regist_detail_btn).performClick();

		Activity detail = next(results);
		quiet();
		ListView materials = detail.findViewById(R.id.productionResult_registration_detail_tableData_listview);
		assertEquals(2, rows(materials));
		overlay(detail);
		// The new amount 3 is checked in the main list at the end.
		amount(detail, R.id.productionResult_registration_detail_itemmAmount_include).setText("3");
		send(detail, R.id.productionResult_registration_detail_amountEdit_btn);
		assertEquals("수량이 수정되었습니다.", ShadowToast.getTextOfLatestToast());

		// the second material, then the first: the first is the one chosen
		materials.performItemClick(null, 1, 1);
		materials.performItemClick(null, 0, 0);
		// The chosen material's quantity, 2, is loaded into the management amount field.
		EditText qty = amount(detail, R.id.productionResult_registration_detail_managementamount_include);
		assertEquals("ITEM004", text(detail, R.id.productionResult_registration_detail_itemCd_textview));
		assertEquals("2", qty.getText().toString());
		qty.setText("5");
		send(detail, R.id.productionResult_registration_detail_edit_btn);
		assertEquals("자재가 수정되었습니다.", ShadowToast.getTextOfLatestToast());
		quiet();
		assertEquals("5", cell(materials, 0, R.id.rowProductionResultRegistration_detail_data_textView5));
		// the form is back to the item search bar
		assertEquals(View.VISIBLE, detail.findViewById(R.id.productionResult_registration_detail_searchChanger_include).getVisibility());

		// a new material, in the warehouse picked for it
		scan("BAR002-A");
		quiet();
		// Scanning the lot label loads the material and fills its quantity with 18.
		assertEquals("18", qty.getText().toString());
		detail.findViewById(R.id.productionResult_registration_detail_warehouse_btn).performClick();
		// The warehouse button shows a dialog; its list is read from the latest dialog, the row
		// whose warehouse code is W210 is found by the predicate, and choose selects it.
		ListView warehouses = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_listView);
		choose(position(warehouses, w -> ((ICM_BASE01_2DT_res_warehouse) w).getBaselocCd().equals("W210")));
		send(detail, R.id.productionResult_registration_detail_edit_btn);
		quiet();
		// The scanned material is added as the third row, in warehouse W210.
		assertEquals(3, rows(materials));
		assertEquals("ITEM002", cell(materials, 2, R.id.rowProductionResultRegistration_detail_data_textView1));
		assertEquals("W210", ((C_BAR054DT_res) materials.getAdapter().getItem(2)).getBaselocCd());

		materials.performItemClick(null, 2, 2);
		detail.findViewById(R.id.productionResult_registration_detail_del_btn).performClick();
		confirm();
		assertEquals(2, rows(materials));

		// Going back reloads the main list, which must show the result's new amount.
		back();
		quiet();
		assertEquals("3", cell(list, rowOf(list, R.id.row_productionResultRegistration_data_textView1, "PD000002"),
				R.id.row_productionResultRegistration_data_textView6));
	}

	/**
	 * Validation: register with no barcode, delete and detail with no row selected, an unknown
	 * scan, and the detail screen's three buttons with their input missing.
	 */
	@Test
	public void theScreensCheckTheirInput() {
		Activity results = openTile(login("prod"), "N_BAR007");
		quiet();
		String selectWork = results.getString(R.string.label_ness_select_work);
		assertEquals(results.getString(R.string.label_ness_barcode), alertOf(results, R.id.productionresult_regist_registration_btn));
		// Delete and detail show the same "select work" message.
		assertEquals(selectWork, alertOf(results, R.id.productionresult_regist_delete_btn));
		assertEquals(selectWork, alertOf(results, R.id.productionresult_regist_detail_btn));

		int shown = ShadowDialog.getShownDialogs().size();
		scan("NO-SUCH-BARCODE");
		quiet();
		assertEquals("등록되지 않은 바코드입니다: NO-SUCH-BARCODE", alertSince(shown));
		// A rejected scan leaves the barcode field empty.
		assertEquals("", ((EditText) results.findViewById(R.id.productionresult_regist_barcode_editT)).getText().toString());

		ListView list = results.findViewById(R.id.table_listview);
		int row = rowOf(list, R.id.row_productionResultRegistration_data_textView1, "PD000001");
		list.performItemClick(null, row, row);
		results.findViewById(R.id.productionresult_regist_detail_btn).performClick();
		Activity detail = next(results);
		quiet();
		// The detail screen checks, in turn, a chosen material, a chosen item and a typed amount.
		assertEquals("자재 항목을 선택해주십시오.", alertOf(detail, R.id.productionResult_registration_detail_del_btn));
		assertEquals("품목을 선택해주십시오.", alertOf(detail, R.id.productionResult_registration_detail_edit_btn));
		amount(detail, R.id.productionResult_registration_detail_itemmAmount_include).setText("");
		assertEquals("수량을 작성해주십시오.", alertOf(detail, R.id.productionResult_registration_detail_amountEdit_btn));
	}
}
