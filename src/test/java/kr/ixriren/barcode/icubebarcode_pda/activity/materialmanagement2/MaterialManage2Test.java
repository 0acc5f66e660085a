package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.MaterialTestBase;

/** Material management 2 (outsourcing): the twins of material management 1's screens; each job once. */
public class MaterialManage2Test extends MaterialTestBase {

	@Test
	public void outsourcingOutSavesAScannedLine() {
		Activity start = startWork(host(), 0, R.id.fragmentmanage2_material_warehouseout_workStart_btn).get();
		scanAndWait("BAR001-10");
		click(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_save_btn);
		assertEquals("ITEM001", line(start, R.id.materialmanage2_material_outsourcingwarehouseout_start_workNumber_btn,
				R.id.rowDialog_materialmanage2_material_outsourcingwarehouseout_workStatus_data_textView1));
	}

	@Test
	public void outsourcingReturnSavesAScannedSerial() {
		Activity start = startWork(host(), 1, R.id.fragmentmanage2_material_outsourcingreturn_workStart_btn).get();
		scanAndWait("SN003-0002");
		click(start, R.id.materialmanage2_material_outsourcingreturn_start_save_btn);
		assertEquals("ITEM003", line(start, R.id.materialmanage2_material_outsourcingreturn_start_workNumber_btn,
				R.id.rowDialog_materialmanage2_material_outsourcingreturn_workstatus_data_textView1));
	}

	@Test
	public void materialEditDeleteChangesALineAndDeletesTheWork() {
		FragmentActivity host = host();
		ActivityController<?> edit = openWork(host, 2, "OM" + today() + "9003", R.id.row_materialmanage2_outsourcingeditdelete_datatextView2,
				R.id.fragmentmanage2_material_outsourcingeditdelete_workDetail_btn);
		Activity screen = edit.get();
		ListView lines = screen.findViewById(R.id.table_listview);
		lines.performItemClick(null, 0, 0);
		assertEquals(screen.getColor(R.color.magenta), ((ColorDrawable) lines.getAdapter().getView(0, null, lines).getBackground()).getColor());
		amount(screen, R.id.materialmanage2_material_outsourcingeditdelete_start_itemmAmount_include).setText("25");
		confirm(screen, R.id.materialmanage2_material_outsourcingeditdelete_start_edit_btn);
		assertEquals("25", row(lines, 0, R.id.row_materialmanage2_material_outsourcingeditdelete_start_data_textView6));
		close(edit, host);

		deleteWork(host, 2, "OM" + today() + "9003", R.id.row_materialmanage2_outsourcingeditdelete_datatextView2,
				R.id.fragmentmanage2_material_outsourcingeditdelete_workDelete_btn);
	}

	@Test
	public void outsourcingInSavesALotLabel() {
		Activity start = startWork(host(), 3, R.id.fragmentmanage2_material_outsourcingwarehousein_workStart_btn).get();
		scanAndWait("BAR002-A");
		click(start, R.id.materialmanage2_performance_outsourcingwarehousein_start_save_btn);
		assertEquals("LOT002-A", line(start, R.id.materialmanage2_performance_outsourcingwarehousein_start_workNumber_btn,
				R.id.rowDialog_materialmanage2_performance_outsourcingwarehousein_workstatus_data_textView7));
	}

	@Test
	public void outsourcingInReturnSavesAScannedLine() {
		Activity start = startWork(host(), 4, R.id.fragmentmanage2_performance_outsourcingreturn_workStart_btn).get();
		scanAndWait("BAR004");
		click(start, R.id.materialmanage2_performance_outsourcingreturn_start_save_btn);
		assertEquals("ITEM004", line(start, R.id.materialmanage2_performance_outsourcingreturn_start_workNumber_btn,
				R.id.rowDialog_materialmanage2_performance_outsourcingreturn_workstatus_data_textView1));
	}

	@Test
	public void performanceEditDeleteDeletesALineAndTheWork() {
		FragmentActivity host = host();
		ActivityController<?> edit = openWork(host, 5, "OS" + today() + "9004", R.id.row_materialmanage1_performance_productioneditdelete_data_textView2,
				R.id.fragmentmanage2_performance_outsourcingeditdelete_workDetail_btn);
		Activity screen = edit.get();
		ListView lines = screen.findViewById(R.id.table_listview);
		lines.performItemClick(null, 1, 1);
		confirm(screen, R.id.materialmanage2_performance_outsourcingeditdelete_start_del_btn);
		assertEquals(1, rows(lines));
		close(edit, host);

		deleteWork(host, 5, "OS" + today() + "9004", R.id.row_materialmanage1_performance_productioneditdelete_data_textView2,
				R.id.fragmentmanage2_performance_outsourcingeditdelete_workDelete_btn);
	}

	private FragmentActivity host() {
		return (FragmentActivity) openTile(login(), "N_BAR005");
	}

	/** Shows the start screen's lines of its work and returns a view of the first line. */
	private String line(Activity start, int workNumberId, int id) {
		click(start, workNumberId);
		return row(ShadowDialog.getLatestDialog().findViewById(R.id.dialogDetailInfo_tableData_listview), 0, id);
	}

	/** Picks the work of a document number in an edit/delete tab and opens its lines. */
	private ActivityController<?> openWork(FragmentActivity host, int tab, String moveNb, int moveNbId, int detailId) {
		View page = page(host, tab).getView();
		settle();
		ListView works = page.findViewById(R.id.table_listview);
		works.performItemClick(null, position(works, moveNbId, moveNb), 0);
		drain(host);
		page.findViewById(detailId).performClick();
		ActivityController<?> edit = open(host, shadowOf(host).getNextStartedActivity());
		settle();
		return edit;
	}

	/** Deletes the work still picked in an edit/delete tab and checks the list no longer holds it. */
	private void deleteWork(FragmentActivity host, int tab, String moveNb, int moveNbId, int deleteId) {
		confirm(host, deleteId);
		assertEquals(-1, position(page(host, tab).getView().findViewById(R.id.table_listview), moveNbId, moveNb));
	}
}
