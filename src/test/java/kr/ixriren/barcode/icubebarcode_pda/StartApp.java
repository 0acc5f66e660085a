package kr.ixriren.barcode.icubebarcode_pda;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command's runner (start.sh), not a test: the host's part of AppTestBase, then the manifest's launcher
 * activity, and what its screen shows printed.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() {
		Activity screen = launch();
		idle();
		System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
			System.out.println("[" + view.getClass().getSimpleName() + "] " + (shown.equals("null") ? "" : shown));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
