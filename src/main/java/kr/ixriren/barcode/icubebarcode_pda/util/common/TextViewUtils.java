/*
 * Tells whether an input field holds visible text. One overload takes a ClearEditTextView and one
 * an EditText, and both apply the same test: false for a null field and false for text that is
 * empty or only whitespace.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.common;

import android.widget.EditText;

import kr.ixriren.barcode.icubebarcode_pda.view.ClearEditTextView;

public class TextViewUtils {

	/**
	 * 텍스트뷰의 TEXT값이 있는지 여부 판단
	 */
	public static boolean isTextViewValue(ClearEditTextView _editText)
	{
		boolean check = false;

		if(_editText != null)
		{
			String value = _editText.getText().toString();
			// trim strips leading and trailing characters up to the space character, so text of
			// only spaces counts as empty.
			if(value !=null && value.length() != 0 && !value.equals("") && !value.trim().equals(""))
			{
				check = true;
			}
		}
		return check;
	}
	
	/**
	 * 텍스트뷰의 TEXT값이 있는지 여부 판단
	 */
	public static boolean isTextViewValue(EditText _editText)
	{
		boolean check = false;

		if(_editText != null)
		{
			String value = _editText.getText().toString();
			if(value !=null && value.length() != 0 && !value.equals("") && !value.trim().equals(""))
			{
				check = true;
			}
		}
		return check;
	}
}
