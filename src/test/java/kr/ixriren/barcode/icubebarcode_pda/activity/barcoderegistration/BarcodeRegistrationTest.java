/*
 * Drives the barcode registration screen, opened through the N_BAR008 tile after a login, the way
 * a user would. Each test opens a fresh activity with open(), then uses search() or pick() to fill
 * the search bar and tap the first matching item, which loads that item's barcodes into the panel.
 * The save, delete and bulk buttons all act on that chosen item and its barcode fields. barcodes()
 * and barcodeQuantity() read the panel's adapter back so the tests can check what the server
 * stored.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;

/** Barcode registration (menu N_BAR008): item search, an item's barcodes, save, delete, bulk registration. */
public class BarcodeRegistrationTest extends AppTestBase {

	@Test
	public void searchesItemsByCodeOrName() {
		BarcodeRegistrationActivity a = open();
		search(a, "ITEM00");
		ListView items = a.findViewById(R.id.barcodeRegistration_itemResult_listView);
		// The seeded data holds five items whose code matches ITEM00. Row 1 is ITEM002, and its
		// labels carry that item's LOT and serial flags.
		assertEquals(5, items.getAdapter().getCount());
		View row = items.getAdapter().getView(1, null, items);
		assertEquals("품번 : ITEM002", text(row, R.id.rowbarcode_itemNo_textView));
		assertEquals("LOT : 사용", text(row, R.id.rowbarcode_lot_textView));
		assertEquals("시리얼 : 미사용", text(row, R.id.rowbarcode_serial_textView));

		// The name button switches the search from codes to names, so the same search field now
		// matches 모니터 against item names and finds exactly one row.
		a.findViewById(R.id.barcodeRegistration_itemNm_btn).performClick();
		search(a, "모니터");
		assertEquals(1, items.getAdapter().getCount());
		assertEquals("품목 : 모니터", cell(items, 0, R.id.rowbarcode_itemNm_textView));
	}

	@Test
	public void anItemsBarcodesOpenInThePanel() {
		BarcodeRegistrationActivity a = open();
		pick(a, "ITEM001");
		assertEquals(View.VISIBLE, a.findViewById(R.id.barcodeRegistration_itemBarcode_layout).getVisibility());
		// ITEM001's barcodes come back in this order, so the second row (index 1) is BAR001-10,
		// which carries a quantity of 10.
		assertEquals(List.of("BAR001", "BAR001-10"), barcodes(a));
		ListView list = a.findViewById(R.id.barcodeRegistration_itemBarcode_listView);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("바코드: BAR001-10, 바코드 명: 육각볼트 10개묶음", text(row, R.id.rowbarcodedetail_data1_textView));
		assertEquals("수량: 10", text(row, R.id.rowbarcodedetail_itemNo_textView));

		// Clicking a barcode row fills the name, barcode and quantity fields from that row, so an
		// edit starts from the stored values.
		list.performItemClick(null, 1, 1);
		assertEquals("육각볼트", field(a, R.id.barcodeRegistration_itemName_edit).getText().toString());
		assertEquals("BAR001-10", field(a, R.id.barcodeRegistration_barcode_edit).getText().toString());
		assertEquals("10", count(a).getText().toString());
	}

	@Test
	public void savesAScannedBarcodeAndChangesATypedOnesQuantity() {
		BarcodeRegistrationActivity a = open();
		pick(a, "ITEM004");
		scan("T14-SAVE");
		assertEquals("T14-SAVE", field(a, R.id.barcodeRegistration_barcode_edit).getText().toString());
		// 1200 is saved, and the list shows it grouped as 1,200. After a successful save the
		// barcode field is cleared.
		count(a).setText("1200");
		send(a.findViewById(R.id.barcodeRegistration_barcodeSave_btn));
		assertEquals("등록/수정 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals("", field(a, R.id.barcodeRegistration_barcode_edit).getText().toString());
		assertEquals("1,200", barcodeQuantity(a, "T14-SAVE"));

		// Saving the same barcode again with 5 replaces its quantity rather than adding to it: the
		// list shows 5, not 1,205.
		field(a, R.id.barcodeRegistration_barcode_edit).setText("T14-SAVE");
		count(a).setText("5");
		send(a.findViewById(R.id.barcodeRegistration_barcodeSave_btn));
		assertEquals("5", barcodeQuantity(a, "T14-SAVE"));
	}

	@Test
	public void deletesTheChosenBarcode() {
		BarcodeRegistrationActivity a = open();
		pick(a, "ITEM005");
		field(a, R.id.barcodeRegistration_barcode_edit).setText("T14-DEL");
		count(a).setText("2");
		send(a.findViewById(R.id.barcodeRegistration_barcodeSave_btn));
		ListView list = a.findViewById(R.id.barcodeRegistration_itemBarcode_listView);
		// The new barcode's position is looked up by value, because its place among the item's
		// existing barcodes is not fixed by the test.
		list.performItemClick(null, barcodes(a).indexOf("T14-DEL"), 0);

		// Delete first asks for confirmation. Only after confirm() does the barcode go, leaving
		// the item's original BAR005.
		a.findViewById(R.id.barcodeRegistration_barcodeDel_btn).performClick();
		idle();
		assertEquals(a.getString(R.string.alert_message_barcode_del_confirm), latestAlert());
		confirm();
		assertEquals("삭제되었습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("BAR005"), barcodes(a));
	}

	@Test
	public void bulkRegistrationGivesAnItemWithoutBarcodesItsCode() {
		BarcodeRegistrationActivity a = open();
		search(a, "ITEM801");
		// Bulk registration is sent after only a search for ITEM801, with no item picked.
		// Afterwards that item's only barcode equals its own item code.
		send(a.findViewById(R.id.barcodeRegistration_barcodePackageRegist_btn));
		assertEquals("바코드 일괄 등록이 완료 되었습니다.", ShadowToast.getTextOfLatestToast());
		pick(a, "ITEM801");
		assertEquals(List.of("ITEM801"), barcodes(a));
	}

	@Test
	public void checksTheFieldsAndTheChoiceBeforeSending() {
		BarcodeRegistrationActivity a = open();
		search(a, "NOSUCH");
		assertEquals(a.getString(R.string.alert_nothing_item), latestAlert());
		assertEquals(0, ((ListView) a.findViewById(R.id.barcodeRegistration_itemResult_listView)).getAdapter().getCount());

		pick(a, "ITEM001");
		// With an item picked, the checks fire in order: an empty barcode is reported before an
		// empty quantity. Delete with no barcode row chosen gets its own alert.
		a.findViewById(R.id.barcodeRegistration_barcodeSave_btn).performClick();
		assertEquals(a.getString(R.string.alert_empty_barcode), latestAlert());
		field(a, R.id.barcodeRegistration_barcode_edit).setText("T14-X");
		a.findViewById(R.id.barcodeRegistration_barcodeSave_btn).performClick();
		assertEquals(a.getString(R.string.alert_empty_number), latestAlert());
		a.findViewById(R.id.barcodeRegistration_barcodeDel_btn).performClick();
		assertEquals(a.getString(R.string.alert_nothing_select_barcode), latestAlert());
	}

	@Test
	public void aBarcodeOfAnotherItemIsRefused() {
		BarcodeRegistrationActivity a = open();
		pick(a, "ITEM001");
		// BAR002 is registered to another item. The save is refused with an alert naming it, the
		// field is cleared, and ITEM001's list stays unchanged.
		scan("BAR002");
		count(a).setText("3");
		send(a.findViewById(R.id.barcodeRegistration_barcodeSave_btn));
		assertEquals("다른 품목에 등록된 바코드입니다: BAR002", latestAlert());
		assertEquals("", field(a, R.id.barcodeRegistration_barcode_edit).getText().toString());
		assertEquals(List.of("BAR001", "BAR001-10"), barcodes(a));
	}

	@Test
	public void answersArriveAfterAPauseWithoutAStop() {
		BarcodeRegistrationActivity a = open();
		// With the activity covered by overlay(), the search answer must still reach the result
		// list.
		overlay(a);
		search(a, "ITEM001");
		assertEquals(1, ((ListView) a.findViewById(R.id.barcodeRegistration_itemResult_listView)).getAdapter().getCount());
	}

	private BarcodeRegistrationActivity open() {
		return (BarcodeRegistrationActivity) openTile(login(), "N_BAR008");
	}

	private static void search(BarcodeRegistrationActivity a, String word) {
		((EditText) a.findViewById(R.id.barcodeRegistration_itemSearchbar_include).findViewById(R.id.searchbar_search_editText)).setText(word);
		// The edit text is looked up inside the included search bar, and the search is sent with
		// that bar's image button.
		send(a.findViewById(R.id.searchbar_search_imageBtn));
	}

	/** Searches the item by its code and taps its row: its barcodes come into the panel. */
	private static void pick(BarcodeRegistrationActivity a, String itemCd) {
		search(a, itemCd);
		ListView items = a.findViewById(R.id.barcodeRegistration_itemResult_listView);
		// The first result must be exactly the searched code, so a term that matches several items
		// only works when the target sorts first.
		assertEquals(itemCd, ((ICM_BASE03DT_res) items.getAdapter().getItem(0)).getItemCd());
		items.performItemClick(null, 0, 0);
		quiet();
	}

	private static List<String> barcodes(BarcodeRegistrationActivity a) {
		ListView list = a.findViewById(R.id.barcodeRegistration_itemBarcode_listView);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(((C_BAR029DT_res) list.getAdapter().getItem(i)).getBarCd());
		}
		return out;
	}

	/** The quantity the barcode list shows for a barcode. */
	private static String barcodeQuantity(BarcodeRegistrationActivity a, String barCd) {
		ListView list = a.findViewById(R.id.barcodeRegistration_itemBarcode_listView);
		int i = barcodes(a).indexOf(barCd);
		assertFalse(barCd + " not listed", i < 0);
		// Strips the label prefix so that only the number shows as displayed, for example "1,200".
		return cell(list, i, R.id.rowbarcodedetail_itemNo_textView).replace("수량: ", "");
	}

	private static EditText field(BarcodeRegistrationActivity a, int id) {
		return a.findViewById(id);
	}

	private static EditText count(BarcodeRegistrationActivity a) {
		// The quantity edit text sits inside the amount include, not directly on the activity.
		return amount(a, R.id.barcodeRegistration_count_itemmAmount_include);
	}
}
