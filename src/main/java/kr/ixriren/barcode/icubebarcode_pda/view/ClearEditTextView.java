/*
 * An EditText with no added behaviour; each of its three constructors only forwards its arguments
 * to the matching EditText constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 로그인 화면의 입력칸.
 */
public class ClearEditTextView extends EditText {

	public ClearEditTextView(Context context) {
		super(context);
	}

	public ClearEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClearEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
