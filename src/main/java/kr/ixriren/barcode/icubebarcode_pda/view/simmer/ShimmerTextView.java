/*
 * A TextView with no added behaviour; its three constructors only forward to TextView's, and
 * Shimmer animates it by changing its alpha.
 */
package kr.ixriren.barcode.icubebarcode_pda.view.simmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shimmer 로 반짝이는 효과를 주는 TextView (바코드 표시용).
 */
public class ShimmerTextView extends TextView {

	public ShimmerTextView(Context context) {
		super(context);
	}

	public ShimmerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShimmerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
