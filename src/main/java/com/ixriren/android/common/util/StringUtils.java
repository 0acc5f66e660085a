package com.ixriren.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.telephony.PhoneNumberUtils;
import android.text.format.DateFormat;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils
{

	// yyyy\ub144
	public static final byte EXPRESS_DATE_FORMAT_YEAR = 0;
	// yyyy\ub144 M\uc6d4
	public static final byte EXPRESS_DATE_FORMAT_MONTH = 1;
	// yyyy\ub144 M\uc6d4 d\uc77c
	public static final byte EXPRESS_DATE_FORMAT_DATE = 2;
	// M\uc6d4
	public static final byte EXPRESS_DATE_FORMAT_ONLY_MONTH = 10;
	// M\uc6d4
	public static final byte EXPRESS_DATE_FORMAT_ONLY_SHORT_MONTH = 11;
	// d\uc77c
	public static final byte EXPRESS_DATE_FORMAT_ONLY_DATE = 12;
	// M\uc6d4 d\uc77c
	public static final byte EXPRESS_DATE_FORMAT_ONLY_MONTH_DATE = 13;
	/**
	 * One instance is shared by every getCommaNumber overload. Each one resets the fraction limit
	 * to 3 before formatting, so no call depends on state left by another. Grouping follows the
	 * default locale.
	 */
	private static NumberFormat mNumberFormat = NumberFormat.getNumberInstance();

	public static String getTag(Class<?> clz)
	{
		// Example: a class named MainActivity gives "[MainActivity]".
		return ("[" + clz.getSimpleName()) + "]";
	}


	/**
	 * 입력된 문자열에서 특수문자를 제거한 문자열을 리턴한다.
	 * 
	 * @param src
	 * @return
	 */
	public static String getSpecialCharacterDelete(String src)
	{
		if (isNotNullString(src)) {
				
			// 제거할 특수문자 목록
			String regex = "[~#$^&\\*\\[\\]\\+\\\\',\\{\\}]";
			// Removes only the listed characters; others such as '@' or '!' are kept. Null or
			// blank input is returned as it was given.
			Pattern pat = Pattern.compile(regex);
			Matcher m = pat.matcher(src);
			src = m.replaceAll("");
		} // end if (isNotNullString(src) == true)

		return src;
	} // end getSpecialCharacterDelete(String)


	/**
	 * 
	 * 
	 * 입력 상태값에 따라 가상 키보드를 보이거나 숨긴다. 초기 보일때 0.5초 딜레이를 주고 가상 키보드를
	 * 올린다.
	 * 
	 * @param activity
	 * @param bShow
	 * @param editText
	 */
	public static void softKeyboardLuncher(final Activity activity, boolean bShow,
			final EditText editText)
	{

		final InputMethodManager m = ((InputMethodManager) editText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE));

		if (bShow == true) {
			Timer timer = new Timer();
			timer.schedule(new TimerTask() {

				@Override
				public void run()
				{
					// This toggles rather than shows, so if the keyboard is already up after the
					// 500 ms delay it closes. The call runs on the Timer thread.
					m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}, 500);

		} else if (bShow == false) {

			// Hides using the token of whatever view has focus in the activity, not of editText.
			// With no focused view there is no token to hide with, so nothing is done.
			if (activity.getCurrentFocus() != null)
				m.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), 0);
		} // end if
	} // end softKeyboardLuncher()


	/**
	 * 키보드 가 활성화 되었는지 여부를 리턴한다.
	 * 
	 * @param editText
	 * @return
	 */
	public static boolean isSoftKeyboardLuncher(EditText editText)
	{
		final InputMethodManager m = ((InputMethodManager) editText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE));

		// This reports whether any view is active in the input method, not whether the keyboard is
		// on screen.
		return m.isActive();
	}

	/**
	 * Blank-only text counts as empty, so "  " gives false.
	 */
	public static boolean isNotNullString(String str)
	{
		// 값이 지정되었고. 문자열의 길이가 0 보다 크다면. true 반환.. (앞뒤 빈 공백상제)
		return (((str != null) && !(str.equals(""))) && (str.trim().length() > 0)) ? true
				: false;
	} // end isNotNullString(String)


	/**
	 *입력된 amount 3의배수 마다 , 삽입해서 리턴한다.
	 * 
	 * @param amt
	 * @return
	 */
	public static String getCommaNumber(double amt)
	{
		// 1. 3의 배수로 "," 삽입해서 문자열 값으로 리턴한다.
		String retval = "";

		// NaN gives "", while infinities go on to NumberFormat.
		if (Double.isNaN(amt))
			return retval;
		mNumberFormat.setMaximumFractionDigits(3);
		// Example: 1234567.12345 gives "1,234,567.123" where the locale groups with commas;
		// NumberFormat rounds half-even by default.
		retval = mNumberFormat.format(amt);

		return retval;
	}

	/**
	 *입력된 amount 3의배수 마다 , 삽입해서 리턴한다.
	 * 
	 * @param amt
	 * @return
	 */
	public static String getCommaNumber(long amt)
	{
		mNumberFormat.setMaximumFractionDigits(3);
		return mNumberFormat.format(amt);
	}

	/**
	 *입력된 amount 3의배수 마다 , 삽입해서 리턴한다.
	 * 
	 * @param amt
	 * @return
	 */
	public static String getCommaNumber(String amt)
	{
		String retval = getCommaNumber(amt, false);
		return retval;
	} // end getCommaNumber(String)


	/**
	 * 입력된 amount 3의배수 마다 , 삽입해서 리턴한다.
	 * 
	 * @param amt : amount
	 * @param bDotApply : 소숫점도 적용할지 여부. true, 적용, false. 미적용
	 * @return
	 */
	public static String getCommaNumber(String amt, boolean bDotApply)
	{
		String retval = amt;
		if ((amt == null) || (amt.length() == 0))
			return retval;

		// 소숫점 체크
		String dotStr = null;
		// Splits at the first '.', and the fraction is kept as raw text, not reformatted. Example:
		// "1234567.89" gives "1,234,567.89" with bDotApply, "1,234,567" without.
		int index = amt.indexOf('.');
		if (index != -1) {
			dotStr = amt.substring((index + 1), amt.length());
			amt = amt.substring(0, index);
		}
		// A non-numeric integer part comes back without its fraction, e.g. "12a.5" gives "12a" and
		// ".5" gives "".
		retval = amt;

		if (isNum(amt)) { // 입력값이 숫자 만들어서 계산하고...
			// Digits beyond the long range pass isNum but make parseLong throw
			// NumberFormatException.
			long lamt = Long.parseLong(amt);
			mNumberFormat.setMaximumFractionDigits(3);
			amt = mNumberFormat.format(lamt);
			if (bDotApply && dotStr != null && dotStr.length() != 0) {
				retval = amt + '.' + dotStr;
			}
			else
				retval = amt;
		}

		return retval;
	}


	public static String[] getSplitLineTextProcess(String str, int maxWidth, Paint p)
	{
		return getSplitLineTextProcess(new String[] { str }, maxWidth, p);
	}


	/**
	 * 라인별 가능한 width 값안에 입력된 str 을 개행문자로서 나눠서 인식되도록 해서 리스트로 리턴한다.
	 * 
	 * 
	 * @param str
	 * @param maxWidth
	 * @param p
	 * @return 변환된 문자열 리스트
	 */
	public static String[] getSplitLineTextProcess(String[] str, int maxWidth, Paint p)
	{
		// 1. 초기 값 체크.
		String[] retval = null;
		if ((str == null) || (str.length == 0))
			return retval;

		// 2. strings -> ArrayList 로 처리 방향 결정.
		ArrayList<String> newLineTextSet = new ArrayList<String>();
		for (int i = 0; i < str.length; i++) {

			if ((str[i] == null) || (str[i].length() == 0))
				continue;

			// 2.1 기존 단위 줄바꿈을 다시 처리.
			int lastIndex = 0, find;
			// Each '\n' ends a line, so consecutive or trailing newlines add "" entries. The
			// method returns null when every element is null or empty.
			while ((find = str[i].indexOf('\n', lastIndex)) != -1) {
				splitLineText(newLineTextSet, str[i].substring(lastIndex, find), maxWidth, p);
				lastIndex = find + 1;
			}
			// 2.2 기존 처리해야하는 마지막 문자열 처리... 라인분할.
			splitLineText(newLineTextSet, str[i].substring(lastIndex), maxWidth, p);

		}

		// 3. 리턴값 설정.
		if (!newLineTextSet.isEmpty()) {
			retval = newLineTextSet.toArray(new String[0]);
		}

		return retval;
	}


	/**
	 * 라인별 가능한 width 값안에 입력된 str 을 만들어서 newLineTextSet 에 추가한다. *
	 * 
	 * @param newLineTextSet
	 * @param str
	 * @param maxWidth : 라인 하나의 최대 가능 처리길이. 이 길이 값 이상 둘러가는 문자열은 라운드 처리 한다.
	 * @param p
	 */
	public static void splitLineText(ArrayList<String> newLineTextSet, String str, int maxWidth,
			Paint p)
	{
		// 1. 초기값 체크
		if ((str == null) || (newLineTextSet == null))
			return;

		// 입력된 문자열의 Size를 지정된 함수로 알아낸다.
		char[] ch = str.toCharArray();
		// The whole line is measured first, and a line that fits, including "", is added
		// unchanged.
		float size = p.measureText(ch, 0, ch.length);

		// 1.1 Width 값이 도달 안한다면 그냥 넣고...
		if (size <= maxWidth) {
			newLineTextSet.add(str);
			return;
		}

		// 2. 나머지 로직
		char[] chars = str.toCharArray();
		int lastIndex = 0;
		// Greedy wrap that starts at i = 1, so every line gets at least one char even when a
		// single char is wider than maxWidth. Example: if maxWidth fits three chars, "abcdefg"
		// gives "abc", "def", "g".
		for (int i = 1; i < str.length(); i++) {

			if (p.measureText(chars, lastIndex, (i - lastIndex) + 1) > maxWidth) {
				newLineTextSet.add(str.substring(lastIndex, i));
				lastIndex = i;
			}

		}
		newLineTextSet.add(str.substring(lastIndex));
	}


	/**
	 * 입력된 기간의 달 수 값을 리턴한다.
	 * 
	 * @param startDateMills
	 * @param endDateMills
	 * @return
	 */
	public static int getGapMonth(long startDateMills, long endDateMills)
	{
		int countingMonth = 0;

		// Zero or negative start millis, or a start after the end, gives 0 without building
		// calendars.
		if ((startDateMills > 0) && (startDateMills <= endDateMills)) {

			Calendar calStartDate = Calendar.getInstance();
			calStartDate.setTimeInMillis(startDateMills);

			Calendar calEndDate = Calendar.getInstance();
			calEndDate.setTimeInMillis(endDateMills);

			countingMonth = getGapMonth(calStartDate, calEndDate);
		} // end if

		return countingMonth;
	} // end getGapMonth(long, long)


	/**
	 * Counts by stepping a copy of the start forward one month until it passes the end, so the
	 * start month itself counts and equal instants give 1. Example: Jan 15 to Mar 14 gives 2, Jan
	 * 15 to Mar 15 gives 3, and a start after the end gives 0. Day-of-month clamping carries
	 * forward, so Jan 31 steps to Feb 28 and then to Mar 28.
	 */
	public static int getGapMonth(Calendar calStartDt, Calendar calEndDt)
	{
		int countingMonth = 0;
		if ((calStartDt == null) || (calEndDt == null))
			return countingMonth;

		Calendar calCountingDt = Calendar.getInstance();
		calCountingDt.setTimeInMillis(calStartDt.getTimeInMillis());

		while (calEndDt.before(calCountingDt) == false) {
			calCountingDt.add(Calendar.MONTH, 1);
			countingMonth++;
		}

		return countingMonth;
	} // end getGapMonth


	/**
	 * 입력된 월 값이 어떤 분기로 속하는지 값을 리턴한다.
	 * 
	 * @param month
	 * @return
	 */
	public static int getQuarter(int month)
	{
		if (month == 0)
			return 0;

		int iQuearter = (int) Math.ceil(month / (double) 3);
		return iQuearter;
	} // end getQuarter(int)


	/**
	 * 입력된 Date 값으로 부터 분기 값을 리턴한다.
	 * 
	 * @param dateMills
	 * @return
	 */
	public static int getQuarter(long dateMills)
	{
		int quearter = 0;
		if (dateMills > 0) {

			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(dateMills);

			quearter = StringUtils.getQuarter(cal);
		} // end if

		return quearter;
	} // end getQuarter(long)


	public static int getQuarter(Calendar calendar)
	{
		int quearter = 0;
		if (calendar != null) {
			// 1월이 0 값을 가지므로 실질적으로 +1 해준다. 1월도 0 값이기 때문에...
			int month = (calendar.get(Calendar.MONTH) + 1);
			quearter = StringUtils.getQuarter(month);
		} // end if

		return quearter;
	} // end getQuarter(Calendar)


	public static Calendar getCalendar(String srcDateFormat, String srcDateValue)
	{
		if ((srcDateFormat == null) || (srcDateFormat.length() == 0))
			return null;
		if ((srcDateValue == null) || (srcDateValue.length() == 0))
			return null;

		// Uses the default locale and lenient parsing, so out-of-range fields roll over:
		// "20120230" with yyyyMMdd becomes 2012-03-01. Text after the parsed prefix is ignored.
		SimpleDateFormat format = new SimpleDateFormat(srcDateFormat);
		Date srcDate = null;
		try {
			srcDate = format.parse(srcDateValue);
			if (srcDate == null)
				return null;

		} catch (ParseException e1) {
			e1.printStackTrace();
			return null;
		} catch (NullPointerException e) {
			e.printStackTrace();
			return null;
		}

		Calendar srcCalendar = Calendar.getInstance();
		srcCalendar.setTime(srcDate);
		return srcCalendar;
	} // end getCalendar(String, String)


	/**
	 * 현재 시스템에 설정된 날짜 현재를 입력된 포맷에따라서 날짜를 알아낸다.
	 * 
	 * @param dateForamt
	 * @return
	 */
	public static String getTodayByDateFormat(String dateForamt)
	{
		CharSequence format = dateForamt;
		return DateFormat.format(format, Calendar.getInstance().getTimeInMillis()).toString();
	} // end getTodayByDateFormat(String)
	

	/**
	 * 현재 날짜를 한글 형태의 String 으로 리턴한다.
	 * 
	 * @return  "yyyy년 M월 d일" 포맷형태로..
	 */
	public static String getTodayByKoreanStyle()
	{
		return getLocalDateStyle(Calendar.getInstance(), EXPRESS_DATE_FORMAT_DATE);
	}
	
	public static String getTodayBeforDayLowDateStyle(int beforeDay)
	{
		String dateFormat = "yyyyMMdd";
		return getTodayBeforDayLowDateStyle(dateFormat, beforeDay);
	}

	/**
	 * 현재 시간 기준 에서 비교값을 빼서 default날짜 포맷형태로 날짜 를 리턴한다.
	 * 
	 * @param dateFormat		포맷
	 * @param beforeDay			cll.add(Calendar.DATE, -beforeDay);와 같은 값
	 * @return
	 */
	public static String getTodayBeforDayLowDateStyle(String dateFormat, int beforeDay)
	{
		if (dateFormat == null)
			return null;
		
		Calendar c = Calendar.getInstance();
		// A negative beforeDay moves into the future; 1 gives yesterday.
		c.add(Calendar.DATE, (beforeDay * -1));
		return DateFormat.format(dateFormat, c.getTime().getTime()).toString();
	} // end getTodayBeforDayLowDateStyle(String, int)
	

	/**
	 * 시스템 default 날짜 포맷형태로 날짜를 리턴한다.
	 * @param dateFormat
	 * @param dateValue
	 * @param dateStyle
	 * @return
	 */
	public static String getLocalDateStyle(String dateFormat, String dateValue, byte dateStyle)
	{
		Calendar srcCalendar = getCalendar(dateFormat, dateValue);
		if (srcCalendar != null) {
			return getLocalDateStyle(srcCalendar, dateStyle);
		} else {
			return dateValue;
		}
	} // end getLocalDateStyle(String, String, byte)


	/**
	 * 시스템 default 날짜 포맷  최신정보를 리턴한다.
	 * 
	 * @param calendar
	 * @return
	 */
	public static String getLocalDateStyle(Calendar calendar)
	{
		return getLocalDateStyle(calendar, EXPRESS_DATE_FORMAT_DATE);
	} // end getLocalDateStyle(Calendar)


	/**
	 * 시스템 default 날짜 포맷  최신정보를 리턴한다.
	 * 
	 * @param calendar
	 * @param dateSection
	 * @return
	 */
	public static String getLocalDateStyle(Calendar calendar, byte dateSection)
	{
		String strFormat = getLocalDateDefaultStringFormat(dateSection);
		return DateFormat.format(strFormat, calendar.getTimeInMillis()).toString();
	} // end getLocalDateStyle(Calendar, byte)
	

	/**
	 * 입력된 date 값을 시스템에 설정된 Locle 값에 대응해 해당하는 형태의 date 형태로 리턴한다.
	 * 
	 * @param date : yyyyMMdd 또는 yyyyMMddHHmmss
	 * @return
	 */
	public static String getLocalDateStyle(String date)
	{
		String returnValue = null;
		// america local ->  Oct 20, 2012

		if (isNotNullString(date) && date.length() == 8) {
			int year = Integer.parseInt(date.substring(0, 4));
			int month = Integer.parseInt(date.substring(4, 6));
			int day = Integer.parseInt(date.substring(6, 8));

			Calendar calGapCurrent = Calendar.getInstance();
			// Calendar months are zero-based and lenient, so month 13 rolls into the next year.
			calGapCurrent.set(year, month - 1, day);

			returnValue = getLocalDateStyle(calGapCurrent, EXPRESS_DATE_FORMAT_DATE);

		} // end if
		else if (isNotNullString(date) && date.length() == 14) {

			int year = Integer.parseInt(date.substring(0, 4));
			int month = Integer.parseInt(date.substring(4, 6));
			int day = Integer.parseInt(date.substring(6, 8));

			int hour = Integer.parseInt(date.substring(8, 10));
			int minute = Integer.parseInt(date.substring(10, 12));
			int second = Integer.parseInt(date.substring(12, 14));

			Calendar calGapCurrent = Calendar.getInstance();
			calGapCurrent.set(year, month - 1, day);

			StringBuilder strBuf = new StringBuilder(getLocalDateStyle(calGapCurrent,
					EXPRESS_DATE_FORMAT_DATE));
			strBuf.append('\n');
			// Time parts are appended unpadded. Example: "20121020090503" gives the date, a
			// newline, then "9:5:3".
			strBuf.append(hour).append(':');
			strBuf.append(minute).append(':');
			strBuf.append(second);

			returnValue = strBuf.toString();

		} // end else if

		return returnValue;
	} // end getLocalDateStyle(String)


	public static String getLocalDateDefaultStringFormat(byte dateSection)
	{
		String strFormat = null;
		String currentLocaleInfo = Locale.getDefault().toString();
		// Matches by string prefix, so a plain "en" locale with no country and every other
		// language take the second branch. Sections missing from this switch leave the format
		// null.
		if (currentLocaleInfo.startsWith("en_") == true) {
			switch (dateSection) {

				case EXPRESS_DATE_FORMAT_YEAR:
					strFormat = "yyyy";
					break;

				case EXPRESS_DATE_FORMAT_MONTH:
					strFormat = "MMM, yyyy";
					break;

				case EXPRESS_DATE_FORMAT_DATE:
					strFormat = "MMM dd, yyyy";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_MONTH:
					strFormat = "MMMM";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_DATE:
					strFormat = "d";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_MONTH_DATE:
					strFormat = "MMM dd";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_SHORT_MONTH:
					strFormat = "MMM";
					break;
			} // end switch(dateSection)
		} // end if
			// 기본은 한국으로 잡고... 한국 표현에서 새로운 언어를 추가한다면.
		else {
			switch (dateSection) {

				case EXPRESS_DATE_FORMAT_YEAR:
					strFormat = "yyyy\ub144";
					break;

				case EXPRESS_DATE_FORMAT_MONTH:
					strFormat = "yyyy\ub144 M\uc6d4";
					break;

				case EXPRESS_DATE_FORMAT_DATE:
					strFormat = "yyyy\ub144 M\uc6d4 d\uc77c";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_MONTH:
					strFormat = "M\uc6d4";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_DATE:
					strFormat = "d\uc77c";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_MONTH_DATE:
					strFormat = "M\uc6d4 d\uc77c";
					break;

				case EXPRESS_DATE_FORMAT_ONLY_SHORT_MONTH:
					strFormat = "M\uc6d4";
					break;

				default:
					break;
			} // end switch(dateSection)
		} // end else
		return strFormat;
	} // end getLocalDateDefaultStringFormat(byte)


	public static String getCommaDateString(String date)
	{
		if (isNotNullString(date) == false)
			return null;

		if (date.length() == 8) {
			// Expects yyyyMMdd without checking digits, e.g. "20121020" gives "2012.10.20".
			StringBuilder sb = new StringBuilder(date.substring(0, 4));
			sb.append(".");
			sb.append(date.substring(4, 6));
			sb.append(".");
			sb.append(date.substring(6, 8));
			return sb.toString();
		} else {
			return null;
		}

	} // end getCommaDateString(String)


	/**
	 * 인트값을 고정된 사이즈로 맞춰서 앞자리 0으로 채운다.
	 * 
	 * @param n
	 * @param fixedSize
	 * @return
	 */
	public static String zeroPaddingNumber(int n, int fixedSize)
	{
		return zeroPaddingNumber(String.valueOf(n), fixedSize);
	} // end zeroPaddingNumber(int, int)


	/**
	 * 입력받은 숫자 문자열을 몇자리 숫자로 맞출건지 알아내서 지정된 값만큼으로 맞춰서 앞자리값에 0으로 패딩해서 리턴한다.
	 * 
	 * @param sNumber
	 * @param fixedSize
	 * @return
	 */
	public static String zeroPaddingNumber(String sNumber, int fixedSize)
	{
		String retval = null;
		if (sNumber == null)
			return retval;
		else
			retval = sNumber;

		if (isNum(sNumber) == false)
			return retval;

		int inoutByteLength = 0;
		if ((sNumber != null) && (sNumber.length() != 0)) {
			// Length is the byte count in the default charset, which equals the char count for
			// ASCII digits. A sign counts toward the length and the zeros go before it. Example:
			// ("42", 5) gives "00042", and ("123", 2) returns "123".
			inoutByteLength = sNumber.getBytes().length;
		}
		if ((fixedSize <= 0) || (fixedSize < inoutByteLength))
			return retval;

		// 0 으로 앞자리 채울 갯수
		int levaeByteLength = (fixedSize - inoutByteLength);
		// 없다면 올수 없는 상황
		if (levaeByteLength <= 0)
			return retval;

		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < levaeByteLength; i++) {
			buf.append("0");
		}
		buf.append(sNumber);

		return buf.toString();
	} // end zeroPaddingNumber(String, int)


	public static boolean isNum(String s, int len)
	{
		boolean flag = false;
		int k;

		k = 0;

		// s must be non-empty and len must not exceed s.length(). A leading sign is skipped, but
		// a sign alone is not a number, and len lets a caller check only a prefix.
		if (s.charAt(0) == '-' || s.charAt(0) == '+')
			k = 1;

		for (int i = k; i < len; i++) {
			char c = s.charAt(i);
			if (c < '0' || c > '9') {
				return flag;
			}
		}
		flag = k < len;

		return flag;
	} // end isNum(String, int)


	public static boolean isNum(String s)
	{
		if ((s == null) || (s.length() == 0))
			return false;

		return isNum(s, s.length());
	} // end isNum(String)


	/**
	 * 입력된 문자열에 개행문자 만들어 삽입해서 리턴한다. 개행문자는 pos 자리에 삽입한다.
	 * 
	 * @param s
	 * @param pos
	 * @return
	 */
	public static String insertNewLine(String s, int pos)
	{
		String retval = s;

		if ((s == null) || (s.length() == 0))
			return retval;

		// 문자열 길이보다 같거나 크면 종료하자
		if (s.length() <= pos)
			return retval;

		StringBuilder sb = new StringBuilder(s);
		sb.insert(pos, "\n");

		retval = sb.toString();

		return retval;
	} // end insertNewLine(String, int)


	/**
	 * 전송값을 + 붙혀서 리턴한다.
	 * 
	 * @param s
	 * @return
	 */
	public static String addPlus(String s)
	{
		String retval = s;
		if ((s == null) || (s.length() == 0))
			return retval;
		// Only a leading '-' or the exact text "0" skips the plus, so "0.0" becomes "+0.0".
		if ((s.charAt(0) == '-') || s.equals("0"))
			return retval;

		StringBuilder sb = new StringBuilder(s);
		sb.insert(0, "+");
		return sb.toString();
	} // end addPlus(String)


	/**
	 * 입력된 가격 문자열에서 소숫점을 제거해서 리턴한다.
	 * 
	 * @param price
	 * @return
	 */
	public static String removeDotPrice(String price)
	{
		return removeDotPrice(price, 0);
	} // end removeDotPrice(String)


	/**
	 * 입력된 가격 문자열에서 소숫점을 제거해서 리턴한다.
	 * 
	 * @param price : 가격 문자열
	 * @param dotExpressCount : 소수점을 얼마나 표시할건지.. 0 이면 여부. 따로 표시 안한다.
	 * @return
	 */
	public static String removeDotPrice(String price, int dotExpressCount)
	{

		String returnValue = price;
		if ((price == null) || (price.length() == 0))
			return returnValue;

		// The fraction is cut, not rounded. Example: ("12.3456", 2) gives "12.34", ("12.3", 2)
		// gives "12.3", and a count of 0 gives "12". Input without a dot is returned unchanged.
		int index = (price == null) ? -1 : price.indexOf('.');
		if (index != -1) {
			String dotStr = price.substring((index + 1), price.length());
			if (dotExpressCount > 0) {
				price = price.substring(0, index);
				StringBuffer buf = new StringBuffer(price);
				buf.append('.');
				int min = Math.min(dotStr.length(), dotExpressCount);
				for (int i = 0; i < min; i++) {
					buf.append(dotStr.charAt(i));
				}
				returnValue = buf.toString();
			} else {
				price = price.substring(0, index);
				returnValue = price;
			}
		}

		return returnValue;
	} // end removeDotPrice(String, int)


	/**
	 * 3번째, 5번째 자리 앞에 '-' 표시를 추가해서 리턴한다.
	 * 
	 * @param str
	 * @return
	 */
	public static String getCompanyNumberFormat(String str)
	{

		if (str == null || str.length() == 0)
			return str;

		int length = str.length();
		StringBuilder builder = new StringBuilder();
		// Digits only; any other char returns the input unchanged. Example: "1234567890" gives
		// "123-45-67890", and "1234" gives "123-4".
		for (int index = 0; index < length; index++) {
			char ch = str.charAt(index);
			if (ch < 48 || ch > 57)
				return str;
			if (index == 3)
				builder.append('-');
			else if (index == 5)
				builder.append('-');
			builder.append(ch);
		}
		str = builder.toString();

		return str;
	} // end getCompanyNumberFormat(String)


	public static String getRegistrationNumber(String str)
	{
		if (StringUtils.isNotNullString(str) == false)
			return str;

		int length = str.length();
		StringBuilder builder = new StringBuilder();
		for (int index = 0; index < length; index++) {
			char ch = str.charAt(index);
			if (ch < 48 || ch > 57)
				return str;
			// Example: "9001011234567" gives "900101-1234567".
			if (index == 6)
				builder.append('-');
			builder.append(ch);
		}
		str = builder.toString();

		return str;
	} // end getRegistrationNumber(String)


	/**
	 * - 구분자를 붙혀서 리턴한다.
	 * 
	 * @param str
	 * @return
	 */
	public static String getPhoneNumStyle(String str)
	{
		return PhoneNumberUtils.formatNumber(str);
	} // end getPhoneNumStyle(String)


	/**
	 * 입력된 구분자로 폰번호를 나눈 형식으로 변환하여 리턴한다. 예 : 010-111-1111, 010-1111-1111, 02-111-1111, 031-111-1111
	 * 이미 '-' 가 포함되어 있으면 그대로 리턴하고, 자릿수가 모자라면 null 을 리턴한다.
	 * 
	 * @param src
	 * @param seperator
	 * @return
	 */
	public static String getPhoneNumStyle(String src, String seperator)
	{
		String retval = null;

		if (src == null)
			return retval;

		if (src.length() > 7) {
			src.replace("(", "");
			src.replace(")", "-");
		}

		retval = src;

		// Input that already contains '-' is returned as it was given.
		if (src.indexOf("-") == -1) {
			int nIdx = 0;
			StringBuilder sb = new StringBuilder();
			if ((seperator == null) || (seperator.length() == 0)) {
				seperator = "-";
			}

			// The split works on the dialable digits only, so spaces and parentheses are gone
			// before matching.
			String source = PhoneNumberUtils.stripSeparators(src).trim();
			String strArea = "";
			String strUser = source;

			final String LOCALNUMS[] = { "02", "051", "053", "032", "062", "042", "052", "031",
					"033", "043", "041", "063", "061", "054", "055", "064" };

			// 지역번호로 시작하면 지역번호와 나머지 번호로 나눈다.
			if (source.length() > 7) {
				// Area codes are tried as prefixes in array order and only when there are more
				// than 7 digits. Example: "0311234567" gives "031-123-4567" and "0212345678" gives
				// "02-1234-5678".
				for (String number : LOCALNUMS) {
					if (source.indexOf(number) == 0) {
						strArea = number;
						strUser = source.substring(number.length());
						break;
					}
				}
			}

			if (strArea.length() > 0) {
				sb.append(strArea);
				sb.append(seperator);
			}

			// With no area code and more than 8 digits, the first three digits become the prefix.
			// Example: "01012345678" gives "010-1234-5678".
			if ((strArea.length() == 0) && (strUser.length() > 8)) {
				nIdx += 3;
				sb.append(strUser.substring(0, nIdx));
				sb.append(seperator);
			}

			int nLen = strUser.length() - nIdx;
			// Fewer than 7 digits left after the prefix yields null. Only the first eight
			// remaining digits are used: a length of 7 is split 3+4, and 8 or more is split 4+4.
			if (nLen < 7) {
				retval = null;
			}
			else {
				if ((nLen % 4 != 0) && (nLen <= 8)) {

					sb.append(strUser.substring(nIdx, nIdx + 3));
					sb.append(seperator);
					sb.append(strUser.substring(nIdx + 3, nIdx + 7));

				}
				else {

					sb.append(strUser.substring(nIdx, nIdx + 4));
					sb.append(seperator);
					sb.append(strUser.substring(nIdx + 4, nIdx + 8));

				}
				retval = sb.toString();
			}
		} // end if

		return retval;
	} // end getPhoneNumStyle(String, String)


	/**
	 * 입력한 시작 일자와 종료 일자 사이에 비교 일자가 포함되어 있는지 여부를 판단한다.
	 * 
	 * @param dateFormat : 날짜 포맷
	 * @param fromDate : 범위 시작 일자
	 * @param toDate : 범위 종료 일자
	 * @param compareDate : 비교 일자
	 * @return
	 */
	public static boolean isIncludeDate(String dateFormat, String fromDate, String toDate,
			String compareDate)
	{
		if (fromDate == null)
			throw new IllegalArgumentException("fromDate is null");
		if (toDate == null)
			throw new IllegalArgumentException("toDate is null");

		// An empty or unparseable fromDate or toDate also ends in IllegalArgumentException,
		// because getCalendar returns null.
		Calendar startDateCalendar = StringUtils.getCalendar(dateFormat, fromDate);
		Calendar endDateCalendar = StringUtils.getCalendar(dateFormat, toDate);
		Calendar compareDateCalendar = StringUtils.getCalendar(dateFormat, compareDate);
		return isIncludeDate(startDateCalendar, endDateCalendar, compareDateCalendar);
	} // end isIncludeDate(String, String, String, String)


	/**
	 * 입력한 시작 일자와 종료 일자 사이에 비교 일자가 포함되어 있는지 여부를 판단한다.
	 * 
	 * @param fromDate : 범위 시작일자
	 * @param toDate : 범위 종료일자
	 * @param compareDate : 비교 일자
	 * @return
	 */
	public static boolean isIncludeDate(Calendar fromDate, Calendar toDate, Calendar compareDate)
	{
		if (fromDate == null)
			throw new IllegalArgumentException("fromDate is null");
		if (toDate == null)
			throw new IllegalArgumentException("toDate is null");

		long lFromDate = fromDate.getTimeInMillis();
		long lToDate = toDate.getTimeInMillis();
		long lCompareDate = compareDate.getTimeInMillis();
		return isIncludeDate(lFromDate, lToDate, lCompareDate);
	} // end isIncludeDate(Calendar, Calendar, Calendar)


	/**
	 * 입력한 시작 일자와 종료 일자 사이에 비교 일자가 포함되어 있는지 여부를 판단한다.
	 * 
	 * @param lFromDate : 범위 시작일자
	 * @param lToDate : 범위 종료일자
	 * @param lCompareDate : 비교 일자
	 * @return
	 */
	public static boolean isIncludeDate(long lFromDate, long lToDate, long lCompareDate)
	{
		// Both ends are inclusive.
		if (lFromDate <= lCompareDate && lCompareDate <= lToDate)
			return true;

		return false;
	}
} // end class
