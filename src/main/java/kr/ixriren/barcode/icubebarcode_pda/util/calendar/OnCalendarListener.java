/*
 * Receives a selected date or date range as a CalendarDT.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.calendar;

public interface OnCalendarListener {
	
	public void selectDate(CalendarDT _calendarDT);
}
