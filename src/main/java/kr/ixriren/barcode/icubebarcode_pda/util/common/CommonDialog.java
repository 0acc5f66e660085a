package kr.ixriren.barcode.icubebarcode_pda.util.common;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;

import java.math.BigInteger;
import java.text.DecimalFormat;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 공통 알림창, 진행창, 수량 입력 형식.
 * 알림창과 진행창은 앱 전체에서 하나씩 static 으로 관리한다.
 */
public class CommonDialog {

	private static final String TAG = "CommonDialog";

	private static AlertDialog		simpleAlertDialog;
	private static ProgressDialog	progressDialog;

	public CommonDialog() {
	}

	/**
	 * 메시지와 확인 버튼만 있는 알림창.
	 * 창을 띄울 수 없는 Context(Activity 가 아니거나 이미 종료됨)이면 로그만 남긴다.
	 */
	public static void showSimpleAlertDialog(Context _context, String _message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(_context);
		builder.setMessage(_message)
				.setPositiveButton(_context.getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						_dialog.dismiss();
					}
				});
		try
		{
			simpleAlertDialog = builder.show();
		}
		catch (WindowManager.BadTokenException e)
		{
			Log.e(TAG, "showSimpleAlertDialog : " + _message, e);
		}
	}

	public static boolean isSimpleAlertDialogShowing()
	{
		return simpleAlertDialog != null && simpleAlertDialog.isShowing();
	}

	/**
	 * 취소할 수 없는 진행창. 이미 떠 있는 진행창은 닫고 새로 띄운다.
	 */
	public static void showProgressBar(Context _context, String _message)
	{
		removeProgressBar();

		ProgressDialog dialog = new ProgressDialog(_context);
		dialog.setMessage(_message);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		try
		{
			dialog.show();
			progressDialog = dialog;
		}
		catch (WindowManager.BadTokenException e)
		{
			Log.e(TAG, "showProgressBar : " + _message, e);
		}
	}

	public static void removeProgressBar()
	{
		if (progressDialog != null)
		{
			try
			{
				if (progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
			}
			catch (IllegalArgumentException e)
			{
				// 창을 띄운 Activity 가 이미 없어진 경우
				Log.e(TAG, "removeProgressBar", e);
			}
			progressDialog = null;
		}
	}

	public static boolean isProgressBarShowing()
	{
		return progressDialog != null && progressDialog.isShowing();
	}

	/**
	 * 표시용 수량 문자열("1,234.5")에서 숫자만 남긴다. 소수점과 맨 앞의 '-' 는 남긴다. ("1234.5")
	 */
	public static String getOnlyNumber(String _value)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < _value.length(); i++)
		{
			char c = _value.charAt(i);
			if ((c >= '0' && c <= '9') || c == '.' || (c == '-' && sb.length() == 0))
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 수량 입력칸용: 입력할 때마다 정수부에 천 단위 ',' 를 넣는다. 소수부는 입력한 그대로 둔다.
	 * 입력칸마다 새로 받아서 쓴다.
	 */
	public static TextWatcher getTextWatcher()
	{
		return new TextWatcher() {

			private boolean formatting = false;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (formatting)
				{
					return;
				}

				String text = s.toString();
				String number = getOnlyNumber(text);

				String sign = "";
				if (number.startsWith("-"))
				{
					sign = "-";
					number = number.substring(1);
				}

				String intPart = number;
				String fraction = "";
				int dot = number.indexOf('.');
				if (dot >= 0)
				{
					intPart = number.substring(0, dot);
					fraction = "." + number.substring(dot + 1).replace(".", "");
				}

				if (intPart.length() > 0)
				{
					intPart = new DecimalFormat("#,##0").format(new BigInteger(intPart));
				}

				String formatted = sign + intPart + fraction;
				if (!formatted.equals(text))
				{
					formatting = true;
					s.replace(0, s.length(), formatted);
					formatting = false;
				}
			}
		};
	}
}
