package kr.ixriren.barcode.icubebarcode_pda.util.calendar;

/**
 * 달력에서 선택한 날짜 (yyyyMMdd). A single date comes in startDate with endDate "".
 */
public class CalendarDT {

	private String startDate;
	private String endDate;

	public CalendarDT(String startDate, String endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}
}
