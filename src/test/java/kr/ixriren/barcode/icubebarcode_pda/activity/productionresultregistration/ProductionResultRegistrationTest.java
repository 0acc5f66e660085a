package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.login.LoginActivity;
import kr.ixriren.barcode.icubebarcode_pda.activity.main.MainActivity;
import kr.ixriren.barcode.icubebarcode_pda.util.common.CommonDialog;

/**
 * Production result registration (N_BAR007) from the start of the program: the login of the factory user prod, the
 * tile, the results screen and the result detail it opens, against the ERP stand-in.
 */
public class ProductionResultRegistrationTest extends AppTestBase {

	@Test
	public void registersAScannedItemAndDeletesTheResult() {
		Activity results = openMenu("N_BAR007");
		ListView list = results.findViewById(R.id.table_listview);
		int before = rows(list);
		assertTrue(find(list, R.id.row_productionResultRegistration_data_textView1, "PD000001") >= 0);

		scan("BAR004");
		await();
		assertEquals("BAR004", ((EditText) results.findViewById(R.id.productionresult_regist_barcode_editT)).getText().toString());
		int shown = ShadowDialog.getShownDialogs().size();
		click(results, R.id.productionresult_regist_registration_btn);
		assertEquals(results.getString(R.string.alert_registration), alertSince(shown));
		assertEquals(before + 1, rows(list));
		int row = rows(list) - 1;
		assertEquals("ITEM004", cell(list, row, R.id.row_productionResultRegistration_data_textView3));
		assertEquals("1", cell(list, row, R.id.row_productionResultRegistration_data_textView6));
		String workNb = cell(list, row, R.id.row_productionResultRegistration_data_textView1);

		list.performItemClick(null, row, row);
		results.findViewById(R.id.productionresult_regist_delete_btn).performClick();
		confirm();
		assertEquals(before, rows(list));
		assertEquals(-1, find(list, R.id.row_productionResultRegistration_data_textView1, workNb));
	}

	@Test
	public void changesTheAmountAndTheMaterialsOfAResult() {
		Activity results = openMenu("N_BAR007");
		ListView list = results.findViewById(R.id.table_listview);
		int row = rowOf(list, R.id.row_productionResultRegistration_data_textView1, "PD000002");
		list.performItemClick(null, row, row);
		results.findViewById(R.id.productionresult_regist_detail_btn).performClick();

		Activity detail = next(results);
		await();
		ListView materials = detail.findViewById(R.id.productionResult_registration_detail_tableData_listview);
		assertEquals(2, rows(materials));
		amount(detail, R.id.productionResult_registration_detail_itemmAmount_include).setText("3");
		click(detail, R.id.productionResult_registration_detail_amountEdit_btn);
		assertEquals("수량이 수정되었습니다.", ShadowToast.getTextOfLatestToast());

		// the second material, then the first: the first is the one chosen
		materials.performItemClick(null, 1, 1);
		materials.performItemClick(null, 0, 0);
		EditText qty = amount(detail, R.id.productionResult_registration_detail_managementamount_include);
		assertEquals("ITEM004", text(detail, R.id.productionResult_registration_detail_itemCd_textview));
		assertEquals("2", qty.getText().toString());
		qty.setText("5");
		click(detail, R.id.productionResult_registration_detail_edit_btn);
		assertEquals("자재가 수정되었습니다.", ShadowToast.getTextOfLatestToast());
		await();
		assertEquals("5", cell(materials, 0, R.id.rowProductionResultRegistration_detail_data_textView5));

		scan("BAR002-A");
		await();
		assertEquals("18", qty.getText().toString());
		click(detail, R.id.productionResult_registration_detail_edit_btn);
		await();
		assertEquals(3, rows(materials));
		assertEquals("ITEM002", cell(materials, 2, R.id.rowProductionResultRegistration_detail_data_textView1));

		materials.performItemClick(null, 2, 2);
		detail.findViewById(R.id.productionResult_registration_detail_del_btn).performClick();
		confirm();
		assertEquals(2, rows(materials));

		detail.finish();
		back(results, detail);
		await();
		assertEquals("3", cell(list, rowOf(list, R.id.row_productionResultRegistration_data_textView1, "PD000002"),
				R.id.row_productionResultRegistration_data_textView6));
	}

	@Test
	public void theScreensCheckTheirInput() {
		Activity results = openMenu("N_BAR007");
		String selectWork = results.getString(R.string.label_ness_select_work);
		assertEquals(results.getString(R.string.label_ness_barcode), alertOf(results, R.id.productionresult_regist_registration_btn));
		assertEquals(selectWork, alertOf(results, R.id.productionresult_regist_delete_btn));
		assertEquals(selectWork, alertOf(results, R.id.productionresult_regist_detail_btn));

		int shown = ShadowDialog.getShownDialogs().size();
		scan("NO-SUCH-BARCODE");
		await();
		assertEquals("등록되지 않은 바코드입니다: NO-SUCH-BARCODE", alertSince(shown));
		assertEquals("", ((EditText) results.findViewById(R.id.productionresult_regist_barcode_editT)).getText().toString());

		ListView list = results.findViewById(R.id.table_listview);
		int row = rowOf(list, R.id.row_productionResultRegistration_data_textView1, "PD000001");
		list.performItemClick(null, row, row);
		results.findViewById(R.id.productionresult_regist_detail_btn).performClick();
		Activity detail = next(results);
		await();
		assertEquals("자재 항목을 선택해주십시오.", alertOf(detail, R.id.productionResult_registration_detail_del_btn));
		assertEquals("품목을 선택해주십시오.", alertOf(detail, R.id.productionResult_registration_detail_edit_btn));
		amount(detail, R.id.productionResult_registration_detail_itemmAmount_include).setText("");
		assertEquals("수량을 작성해주십시오.", alertOf(detail, R.id.productionResult_registration_detail_amountEdit_btn));
	}

	// ---- the steps the tests share ----

	/** Logs in as the factory user prod, taps the tile of menuCd and waits for the screen's first search. */
	private Activity openMenu(String menuCd) {
		LoginActivity login = launch();
		((EditText) login.findViewById(R.id.login_companyId_edit)).setText(COMPANY_ID);
		((EditText) login.findViewById(R.id.login_companyCd_edit)).setText(COMPANY_CD);
		((EditText) login.findViewById(R.id.login_userId_edit)).setText("prod");
		((EditText) login.findViewById(R.id.login_pw_edit)).setText(PASSWORD);
		login.findViewById(R.id.login_cpb_btn).performClick();
		Intent[] main = new Intent[1];
		idleUntil("the main menu", () -> (main[0] = shadowOf(login).getNextStartedActivity()) != null, 60);
		Activity screen = openTile((MainActivity) start(main[0]), menuCd);
		await();
		return screen;
	}

	/** The screen a click started, shown over the one it started from (which the system pauses and stops). */
	private static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from, intent);
		stop(from);
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static void stop(Activity screen) {
		instrumentation(screen).callActivityOnPause(screen);
		instrumentation(screen).callActivityOnStop(screen);
	}

	/** Back from a finished screen to the one below it: that one restarted, given the result, resumed. */
	private static void back(Activity below, Activity finished) {
		assertTrue(finished.isFinishing());
		stop(finished);
		instrumentation(below).callActivityOnRestart(below);
		instrumentation(below).callActivityOnStart(below);
		if (shadowOf(finished).getResultIntent() != null) {
			shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		}
		instrumentation(below).callActivityOnResume(below);
		idle();
	}

	private static Instrumentation instrumentation(Activity screen) {
		return ReflectionHelpers.getField(screen, "mInstrumentation");
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		await();
	}

	/** Idles until the request of the last click or scan is answered. */
	private static void await() {
		idle();
		idleUntil("the server's answer", () -> !CommonDialog.isProgressBarShowing(), 30);
	}

	/** The alert a click shows. */
	private static String alertOf(Activity screen, int id) {
		int shown = ShadowDialog.getShownDialogs().size();
		screen.findViewById(id).performClick();
		return alertSince(shown);
	}

	/** The message of the last alert (not a progress bar) shown after the first n dialogs. */
	private static String alertSince(int n) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		String message = null;
		for (Dialog dialog : shown.subList(n, shown.size())) {
			if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
				message = String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
			}
		}
		assertNotNull("no alert", message);
		return message;
	}

	private static int find(ListView list, int id, String value) {
		for (int row = 0; row < rows(list); row++) {
			if (value.equals(cell(list, row, id))) {
				return row;
			}
		}
		return -1;
	}

	private static int rowOf(ListView list, int id, String value) {
		int row = find(list, id, value);
		assertTrue("no row " + value, row >= 0);
		return row;
	}
}
