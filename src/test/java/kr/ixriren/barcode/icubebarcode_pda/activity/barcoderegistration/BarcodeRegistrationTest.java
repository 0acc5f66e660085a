package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import kr.ixriren.barcode.icubebarcode_pda.AppTestBase;
import kr.ixriren.barcode.icubebarcode_pda.R;

public class BarcodeRegistrationTest extends AppTestBase {

	@Test
	public void smoke() {
		BarcodeRegistrationActivity a = (BarcodeRegistrationActivity) openTile(login(), "N_BAR008");
		EditText search = a.findViewById(R.id.barcodeRegistration_itemSearchbar_include).findViewById(R.id.searchbar_search_editText);
		search.setText("");
		a.findViewById(R.id.searchbar_search_imageBtn).performClick();
		idleUntil("answer", () -> latestAlert() != null, 30);
		System.out.println("ALERT " + latestAlert() + " title " + a.getActionBar().getTitle());
	}
}
