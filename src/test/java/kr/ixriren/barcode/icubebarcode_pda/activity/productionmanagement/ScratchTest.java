package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import org.junit.Test;
import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;

public class ScratchTest extends AppTestBase {
	@Test
	public void opens() {
		Activity host = openTile(login(), "N_BAR006");
		idle();
		for (int i = 0; i < 9; i++) { Fragment f = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tabbar_pager + ":" + i);
			System.out.println("FRAG " + f + " view=" + (f == null ? null : f.getView()));
		}
		host.findViewById(R.id.production_performanceregistration_worktype_search_btn).performClick();
		idleUntil("reply", () -> latestAlert() != null, 20);
		System.out.println("ALERT " + latestAlert());
	}
}
