/*
 * Gathers app-wide helpers: date strings built from a Korean-locale Calendar, formatting of dates,
 * amounts and decimals from raw strings, input filters for letter-only and Hangul-only fields,
 * image MIME lookup, folder clearing and a shared checkbox map. Each instance date method puts a
 * fresh calendar in the shared field, reads year, month and day, pads single digits with a leading
 * zero, and joins the parts with slashes or with nothing. The static members checkedItem and
 * layoutFlag are shared state that any caller can read or replace. setSessionDecimal needs
 * NetworkCheck.sessionData to be set before it runs.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.common;

import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.Spanned;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import kr.ixriren.barcode.icubebarcode_pda.data.SessionData;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;

/*
 * 공용으로 사용하는 함수에 관한 클래스
 */

public class Common 
{
	public static final int PAGE_COUNT = 20;
	public static final int PAGE_FROM = 1;

	/**
	 * Shared by every caller; initSetCheckBox replaces the whole map, so a reference taken before
	 * a reset still points to the old map.
	 */
	public static HashMap<Integer, Boolean> checkedItem;
	public static boolean layoutFlag = true;

	/**
	 * Each date method overwrites this with a new calendar at its start, so no value carries over
	 * from one call to the next.
	 */
	private Calendar getGenelCurrentCal;

	public static void initSetCheckBox(int _length)
	{
		// Builds a new map with keys 0 to _length-1, all false; a zero or negative length gives an
		// empty map.
		checkedItem = new HashMap<Integer,Boolean>();
		for(int i=0; i<_length; i++)
		{
			checkedItem.put(i, false);
		}
	}

	/**
	 * _month 개월을 더한 달의 첫째 날 날짜 문자열 구하기 ( 형식:yyyy/MM/dd )
	 */
	public String getCurrentBefore1MonthStartDay(int _month)
	{
		// _month may be negative, and Calendar.add rolls the year when needed, so -1 in January
		// gives December of the prior year.
		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);

		getGenelCurrentCal.add(Calendar.MONTH, _month);

		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based, hence the +1 before padding.
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		// The actual minimum day of a Gregorian month is 1, so this part comes out as 01.
		String dayS = String.valueOf(getGenelCurrentCal.getActualMinimum(Calendar.DAY_OF_MONTH));
		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}
		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}
		StringBuffer st = new StringBuffer();
		st.append(yearS+ "/" +monthS+ "/" +dayS);
		return st.toString();
	}

	/**
	 * _month 개월을 더한 달의 마지막 날 날짜 문자열 구하기 ( 형식:yyyy/MM/dd )
	 */
	public String getCurrentBefore1MonthEndDay(int _month) {

		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);

		getGenelCurrentCal.add(Calendar.MONTH, _month);

		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		// getActualMaximum follows the shifted month, so moving into February gives 28 or 29
		// depending on leap year.
		String dayS = String.valueOf(getGenelCurrentCal.getActualMaximum(Calendar.DAY_OF_MONTH));
		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}
		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}
		StringBuffer st = new StringBuffer();
		st.append(yearS+ "/" +monthS+ "/" +dayS);

		return st.toString();
	}
	/**
	 * 이번 주 첫날(일요일)의 날짜 문자열 구하기 ( 형식:yyyy/MM/dd )
	 * @return String
	 */
	public String getCurrentWeekStartDay() {

		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);
		// Moves back to the locale's first weekday within the current week, keeping the time of
		// day.
		getGenelCurrentCal.set(Calendar.DAY_OF_WEEK, getGenelCurrentCal.getFirstDayOfWeek());

		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		String dayS = String.valueOf(getGenelCurrentCal.get(Calendar.DAY_OF_MONTH));
		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}
		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}
		StringBuffer st = new StringBuffer();
		st.append(yearS+ "/" +monthS+ "/" +dayS);
		return st.toString();
	}

	/**
	 * 이번 주 마지막 날(토요일)의 날짜 문자열 구하기 ( 형식:yyyy/MM/dd )
	 * @return String
	 */
	public String getCurrentWeekEndDay() {

		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);
		getGenelCurrentCal.set(Calendar.DAY_OF_WEEK, getGenelCurrentCal.getFirstDayOfWeek());
		// The week's last day is six days after its first; add carries over month and year
		// boundaries.
		getGenelCurrentCal.add(Calendar.DAY_OF_MONTH, 6);

		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		String dayS = String.valueOf(getGenelCurrentCal.get(Calendar.DAY_OF_MONTH));
		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}
		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}
		StringBuffer st = new StringBuffer();
		st.append(yearS+ "/" +monthS+ "/" +dayS);
		return st.toString();
	}

	/**
	 * 이번달 첫번째 날의 날짜 구하기
	 * @return String
	 */
	public String getCurrentMonthStartDay() {

		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);

		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		String dayS = String.valueOf(getGenelCurrentCal.getActualMinimum(Calendar.DAY_OF_MONTH));
		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}
		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}
		StringBuffer st = new StringBuffer();
		// No separators here, unlike the methods above: the result is yyyyMMdd.
		st.append(yearS+monthS+dayS);

		return st.toString();
	}


	/**
	 * 이번달 마지막 날의 날짜 구하기
	 * @return String
	 */	
	public String getCurrentMonthEndDay(){

		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);
		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		String dayS = String.valueOf(getGenelCurrentCal.getActualMaximum(Calendar.DAY_OF_MONTH));
		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}
		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}
		StringBuffer st = new StringBuffer();
		st.append(yearS+monthS+dayS);

		return st.toString();
	}

	/**
	 * 현재 날짜 구하기
	 * @return String
	 */
	public String getCurrentDate()
	{
		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);
		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		String dayS = String.valueOf(getGenelCurrentCal.get(Calendar.DATE));

		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}

		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}

		StringBuffer st = new StringBuffer();
		// Slash-separated yyyy/MM/dd; getCurrentDateDigits returns the same date as yyyyMMdd.
		st.append(yearS+ "/" +monthS+ "/" +dayS);
		return st.toString();
	}
	/**
	 * 현재 날짜 구하기
	 * @return String
	 */
	public String getCurrentDateDigits()
	{
		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);
		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		String dayS = String.valueOf(getGenelCurrentCal.get(Calendar.DATE));

		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}

		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}

		StringBuffer st = new StringBuffer();
		st.append(yearS+monthS+dayS);
		return st.toString();
	}

	/**
	 * 현재 시간 구하기
	 * @return String
	 */
	public String getCurrentDateT()
	{

		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);
		String yearS = String.valueOf(getGenelCurrentCal.get(Calendar.YEAR));
		String monthS = String.valueOf(getGenelCurrentCal.get(Calendar.MONTH)+1);
		String dayS = String.valueOf(getGenelCurrentCal.get(Calendar.DATE));
		String HOUR_OF_DAY = String.valueOf(getGenelCurrentCal.get(Calendar.HOUR_OF_DAY));
		String MINUTE = String.valueOf(getGenelCurrentCal.get(Calendar.MINUTE));
		String SECOND = String.valueOf(getGenelCurrentCal.get(Calendar.SECOND));

		if(monthS.length()==1)
		{
			monthS="0"+monthS;
		}

		if(dayS.length()==1)
		{
			dayS="0"+dayS;
		}

		if(HOUR_OF_DAY.length()==1)
		{
			HOUR_OF_DAY="0"+HOUR_OF_DAY;
		}

		if(MINUTE.length()==1)
		{
			MINUTE="0"+MINUTE;
		}

		if(SECOND.length()==1)
		{
			SECOND="0"+SECOND;
		}

		StringBuffer st = new StringBuffer();
		// Concatenates fourteen digits, yyyyMMddHHmmss, with the hour on the 24-hour clock.
		st.append(yearS+ monthS + dayS + HOUR_OF_DAY+ MINUTE + SECOND);

		return st.toString();
	}

	public static String getMillis()
	{
		Long milies = System.currentTimeMillis();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(milies);
		// The pattern gives seventeen digits down to milliseconds, in the default time zone.
		SimpleDateFormat dateForm = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String date = dateForm.format(new Date());
		return date;
	}


	/**
	 * 날짜 포맷 형식 만들기
	 * @return String
	 */
	public static String setDateForm(String _date,String _type)
	{
		// Null or empty input, or an unrecognised _type, returns an empty string.
		String date ="";

		if(_date == null)
			return date;
		else if(_date.equals(""))
			return date;

		StringBuffer st = new StringBuffer();

		// _date must hold at least eight characters in yyyyMMdd order, or substring throws
		// StringIndexOutOfBoundsException. The 년월일 form also leaves two trailing spaces after 일.
		if(_type.equals("년월일"))
		{
			st.append(_date.substring(0,4));
			st.append("년  ");
			st.append(_date.substring(4,6));
			st.append("월  ");
			st.append(_date.substring(6,8));
			st.append("일  ");
		}

		else if(_type.equals("/"))
		{
			st.append(_date.substring(0,4));
			st.append("/");
			st.append(_date.substring(4,6));
			st.append("/");
			st.append(_date.substring(6,8));
		}

		else if(_type.equals("."))
		{
			// For example, yyyyMMdd becomes yyyy.MM.dd.
			st.append(_date.substring(0,4));
			st.append(".");
			st.append(_date.substring(4,6));
			st.append(".");
			st.append(_date.substring(6,8));
		}

		date = st.toString();

		return date;
	}

	/**
	 * 이번주의 시작일 종료일 구하기
	 * @return String[] ( [0] 연도, [1] 시작일, [2] 종료일 )
	 */
	public String[] getWeekStartEndDate()
	{
		// Slot 0 holds the year of this week's Saturday, slot 1 the Sunday that opens the week and
		// slot 2 that Saturday, each as yyyyMMdd.
		String[] resultValue = new String[3];
		Calendar oCalendar = Calendar.getInstance();  // 현재 날짜/시간 등의 각종 정보 얻기
		Calendar oCalendar2 = Calendar.getInstance();  

		String thisYear = new SimpleDateFormat("yyyy").format(new Date());
		String thisMonth = new SimpleDateFormat("MM").format(new Date());
		String thisday = new SimpleDateFormat("dd").format(new Date());

		int year = Integer.parseInt(thisYear); 
		int month = Integer.parseInt(thisMonth); 
		int day = Integer.parseInt(thisday); 

		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
		int nowWeekDay = oCalendar.get(Calendar.DAY_OF_WEEK);
		int lastDay = oCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		// start_day is this week's Saturday and end_day its Sunday, as day numbers that may fall
		// outside the month. For Wednesday the 2nd (weekday 4), start_day is 7-4+2=5 and end_day
		// is 2-3=-1.
		int start_day = 7- nowWeekDay + day;
		int end_day = day - (nowWeekDay-1);

		int i = 0;

		// The first pass handles the Saturday and the second the Sunday; i tells them apart.
		for(int temp:new int[]{start_day, end_day}) 
		{
			int srchYear  = year;
			int srchMonth = month;
			int srchDay   = temp;

			// A Saturday past the month's end wraps: day 33 in a 31-day month becomes the 2nd of
			// the next month, and December rolls into January of the next year.
			if(srchDay > lastDay) 
			{
				srchMonth++;
				srchDay -= lastDay;
				if(srchMonth > 12) 
				{
					srchMonth = 1;
					srchYear++;
				}
			} //if end
			String srchDaychk = String.valueOf(srchDay);
			if(srchDay < 10)  
			{ 
				// A Sunday on or before day 0 belongs to the previous month. The code takes that
				// month's length and adds the zero or negative day, so -1 after a 31-day month
				// gives 30, and 0 gives 31.
				if(srchDay <= 0)
				{
					int in_year = year;
					int in_month = month;

					// For January, in_month 13 minus 2 gives month index 11, which is December of
					// the prior year.
					if(month == 1)
					{
						in_year = year - 1;
						in_month = 13;
					}

					oCalendar2.set(in_year, in_month - 2, 1);        // 전월 일수를 구하기 위하여 해당월의 1일로 설정한다.
					int lastDay2 = oCalendar2.getActualMaximum(Calendar.DATE);

					// The two minus signs subtract the negation, so this equals lastDay2 +
					// srchDay.
					srchDaychk = String.valueOf(lastDay2 - - srchDay);
					srchMonth--;		
					if(srchMonth < 1)
					{
						srchMonth = 12;
						srchYear--;
					}
				}//2중if end

				else{srchDaychk = "0" + String.valueOf(srchDay);} // if end 
			}

			StringBuffer temp2 = new StringBuffer();
			String nowSrchMonthDate;

			if(srchMonth < 10)
				nowSrchMonthDate = "0" + String.valueOf(srchMonth);
			else
				nowSrchMonthDate = String.valueOf(srchMonth);

			if(i==0)
			{
				resultValue[0] = String.valueOf(srchYear);
				temp2.append(String.valueOf(srchYear) + nowSrchMonthDate+srchDaychk);
				resultValue[2] = temp2.toString();
			}
			else
			{
				temp2.append(String.valueOf(srchYear) + nowSrchMonthDate+srchDaychk);
				resultValue[1] = temp2.toString();
			}

			i++;
		}//for end
		return resultValue;
	}

	/**
	 * _month 개월 이동한 날짜 구하기 ( 형식:yyyyMMdd )
	 * @return String
	 */
	public String getPreviousMonth(int _month) {

		getGenelCurrentCal = Calendar.getInstance(Locale.KOREA);

		// A negative _month moves back and a positive one forward. add keeps the day of month but
		// clamps it, so the 31st shifted into a 30-day month becomes the 30th.
		getGenelCurrentCal.add(Calendar.MONTH, _month);

		Date date = getGenelCurrentCal.getTime();

		SimpleDateFormat formatDate = null;

		formatDate = new SimpleDateFormat("yyyyMMdd");

		String convertDateString = formatDate.format(date);
		return convertDateString;
	}




	/**
	 * 통화 형식 만들기
	 * @return String
	 */
	public static String setCostForm(String _data,String _type)
	{
		// Returns an empty string for null or empty input and null for an unrecognised _type.
		// Non-numeric text throws NumberFormatException from the parse calls.
		String cost = null;

		if(_data==null || _data.isEmpty())
		{
			return cost="";
		}
		else if(_data.equals(""))
		{
			return cost="";
		}

		DecimalFormat df = new DecimalFormat("#,##0");

		if(_type.equals("원"))
		{
			// Drops everything after the first dot before grouping, so 1234567.89 with 원 gives
			// 1,234,567 원.
			long inValues = Long.parseLong(_data.split("\\.")[0]);
			cost = df.format(inValues)+" 원";
		}

		else if(_type.equals(","))
		{
			// Grouping and decimal symbols come from the default locale, and
			// NumberFormat.getInstance shows at most three fraction digits.
			NumberFormat nf = NumberFormat.getInstance();
			double inValues = Double.parseDouble(_data);			 
			cost = String.valueOf(nf.format(inValues));
		}

		else if(_type.equals("."))
		{
			// Keeps the text before the first dot with no grouping, so 1234.5 gives 1234.
			cost = _data.split("\\.")[0];
		}


		return cost;
	}

	/**
	 * 계산인 경우 데시멜 제한 설정
	 */
	public static String setSessionDecimal(String _data)
	{
		String cost = null;

		if(_data==null || _data.isEmpty())
		{
			return cost="";
		}
		else if(_data.equals(""))
		{
			return cost="";
		}
		// The number of places comes from the session's decimal quantity and is treated as 0 when
		// null or empty.
		SessionData sessionData = NetworkCheck.sessionData;
		int decimal = 0;

		if(sessionData.getDecimalQty()==null || sessionData.getDecimalQty().equals(""))
		{
			decimal = 0;
		}
		else
		{
			decimal = Integer.parseInt(sessionData.getDecimalQty());	
		}

		double inValues = Double.parseDouble(_data);

		// decimalPosition becomes 10 to the power of decimal. With 2 places, 3.14159 becomes
		// round(314.159)=314, then 314/100.0 = 3.14.
		int decimalPosition = 1;
		for(int i = 0; i < decimal; i++)
		{
			decimalPosition *= 10;
		}

		// String.valueOf on a double keeps at least one fraction digit, so 5 with 0 places gives
		// 5.0. Values of ten million or more come out in E notation.
		cost = String.valueOf(Math.round(inValues*decimalPosition)/(double)decimalPosition);

		return cost;
	}

	/**
	 * 시간 형식 만들기
	 * @return String
	 */
	public static String TimeStringFormat(int _v)
	{
		String data = "";
		// Pads 0 to 9 with a leading zero, so 7 gives 07; values of 10 and up are returned as they
		// are.
		if(_v>=10)
		{
			data = String.valueOf(_v);
		}
		else
		{
			data = "0" + String.valueOf(_v);
		}

		return data;
	}

	public static InputFilter filterAlpha=new InputFilter() 
	{ 
		@Override 
		public CharSequence filter(CharSequence source, int start, int 
				end, Spanned dest, int dstart, int dend) 
		{ 

			// The whole inserted chunk must match: returning empty drops it and returning null
			// accepts it unchanged. A chunk with any non-letter, such as a pasted word containing
			// a space, is rejected entirely.
			Pattern ps = Pattern.compile("^[a-zA-Z]+$"); 
			if (!ps.matcher(source).matches()){ 
				return ""; 
			} 
			return null; 
		} 
	};

	public static InputFilter filterKorea=new InputFilter() 
	{ 
		@Override 
		public CharSequence filter(CharSequence source, int start, int 
				end, Spanned dest, int dstart, int dend) 
		{ 
			// Accepts only Hangul compatibility jamo from ㄱ to ㅣ and precomposed syllables from 가
			// to 힣; the whole chunk must match.
			Pattern ps = Pattern.compile("^[ㄱ-ㅣ가-힣]+$"); 
			if (!ps.matcher(source).matches()){ 
				return ""; 
			} 
			return null; 
		} 
	}; 


	/**
	 * 이미지 MIME 타입 구하기
	 */
	public static String getMimeTypeOfFile(String pathName) {
		// Use BitmapFactory to decode the image path into a bitmap
		// for examination. No need to allocate memory for the bitmap
		// data because we are not actually loading the data,
		// just the associated meta data.

		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, opt);

		// outMimeType stays null when the file cannot be decoded as an image.
		return opt.outMimeType;
	}

	/**
	 * 특정 폴더 모든 파일 삭제
	 */
	public static void RemoveAllFile(String _directoryPath){
		File file = new File(_directoryPath);

		if(file.exists())
		{
			// Deletes only regular files directly inside the folder. Subdirectories and their
			// contents are left in place, and each delete result is ignored.
			File[] childFile = file.listFiles();
			int size = childFile.length;
			if(size >0)
			{
				for(int i =0;i<size;i++)
				{
					if(childFile[i].isFile())
					{
						childFile[i].delete();
					}
				}
			}
		}

	}
}
