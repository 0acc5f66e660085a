/*
 * Manages a date-range dialog and a single-date picker for an Activity, returning the results
 * through OnCalendarListener. The committed range lives in startDate and endDate. The dialog edits
 * separate temporary copies, which quick-range buttons and the date picker change. The OK button
 * copies them into the committed fields and notifies the listener, while cancel just closes the
 * dialog. setStartEndDate writes to either set of fields and refreshes the two range labels once
 * the dialog has been inflated.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.calendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class CalendarManager implements OnClickListener {

	private Activity activity;
	
	private Common common;
	
	private Dialog dateDialog;
	
	/**
	 * Hold the last opened or picked date, with month kept zero-based after the picker's callback.
	 */
	int day, month, year;
	
	private TextView dialogDate_date_row1_colum2;
	private TextView dialogDate_date_row2_colum2;
	
	/**
	 * Which field the open picker writes: "StartDate", "EndDate" or "Date".
	 */
	private String datePickerDialog_DateType;
	/**
	 * Working copies of the range shown in the dialog, committed only on OK.
	 */
	private String datePickerDialog_StartDateTemp;
	private String datePickerDialog_EndDateTemp;
	private String datePickerDialog_selectDate;
	
	private String startDate;
	private String endDate;
	
	private OnCalendarListener onCalendarListener;
	
	public CalendarManager(Activity _activity, String _startDate, String _endDate){
		
		activity = _activity;
		common = new Common();
		
		setStartEndDate(_startDate, _endDate, "store");
	}
	
	public void setOnCalendarListener(OnCalendarListener _OnCalendarListener){
		onCalendarListener = _OnCalendarListener;
	}
	
	/**
	 * "view" changes the temporary range, "store" changes the committed range, and any other type
	 * changes neither. Either way the labels show the given dates if they exist.
	 */
	private void setStartEndDate(String _datePickerDialog_StartDate,
			String _datePickerDialog_EndDate, String _type){
		
		if(_type.equals("view")){
			datePickerDialog_StartDateTemp = _datePickerDialog_StartDate;
			datePickerDialog_EndDateTemp   = _datePickerDialog_EndDate;
		}else if(_type.equals("store")){
			startDate = _datePickerDialog_StartDate;
			endDate = _datePickerDialog_EndDate;
		}
		

		// The labels are null until case 1 of showDateDialog inflates the dialog, so the
		// constructor's "store" call updates no view.
		if ((dialogDate_date_row1_colum2 != null)
				&& (dialogDate_date_row2_colum2 != null)) {

			dialogDate_date_row1_colum2.setText(
					Common.setDateForm(_datePickerDialog_StartDate, "."));
			dialogDate_date_row2_colum2.setText(
					Common.setDateForm(_datePickerDialog_EndDate, "."));
		}
	}
	
	/**
	 * Id 1 opens the range dialog; id 2 opens the system date picker for the field named by the
	 * date type. Other ids do nothing.
	 */
	public void showDateDialog(int _id, String _dateType) {

		switch (_id) {
		case 1:

			View innerView = activity.getLayoutInflater().inflate(R.layout.view_dialog_date, null);

			dateDialog = new Dialog(activity);
			dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Colour 0 is fully transparent, so only the inflated layout is visible around its
			// edges.
			dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dateDialog.setContentView(innerView);

			TextView dialogDate_simple_row1_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum1);
			TextView dialogDate_simple_row1_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum2);
			TextView dialogDate_simple_row1_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row1_colum3);
			TextView dialogDate_simple_row2_colum1 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum1);
			TextView dialogDate_simple_row2_colum2 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum2);
			TextView dialogDate_simple_row2_colum3 = (TextView) innerView.findViewById(R.id.dialogDate_simple_row2_colum3);
			
			dialogDate_date_row1_colum2		= (TextView) innerView.findViewById(R.id.dialogDate_date_row1_colum2);
			ImageView dialogDate_date_row1_colum3	= (ImageView) innerView.findViewById(R.id.dialogDate_date_row1_colum3);
			dialogDate_date_row2_colum2 	= (TextView) innerView.findViewById(R.id.dialogDate_date_row2_colum2);
			ImageView dialogDate_date_row2_colum3 	= (ImageView) innerView.findViewById(R.id.dialogDate_date_row2_colum3);
			
			Button dialogDate_cancel_btn = (Button) innerView.findViewById(R.id.dialogDate_cancel_btn);
			Button dialogDate_ok_btn = (Button) innerView.findViewById(R.id.dialogDate_ok_btn);

			dialogDate_simple_row1_colum1.setOnClickListener(this);
			dialogDate_simple_row1_colum2.setOnClickListener(this);
			dialogDate_simple_row1_colum3.setOnClickListener(this);
			dialogDate_simple_row2_colum1.setOnClickListener(this);
			dialogDate_simple_row2_colum2.setOnClickListener(this);
			dialogDate_simple_row2_colum3.setOnClickListener(this);
			
			dialogDate_date_row1_colum3.setOnClickListener(this);
			dialogDate_date_row2_colum3.setOnClickListener(this);
			
			dialogDate_cancel_btn.setOnClickListener(this);
			dialogDate_ok_btn.setOnClickListener(this);

			// Reseeds the temporary range from the committed one, so picks left from a cancelled
			// dialog are discarded on reopen.
			setStartEndDate(startDate, endDate, "view");
			
			dateDialog.show();

			break;
		case 2:
			
			datePickerDialog_DateType = _dateType;
			
			// Falls back to the committed start date when no temporary start exists, and for the
			// "Date" type.
			String pickDate = startDate;
			if ("StartDate".equals(_dateType) && datePickerDialog_StartDateTemp != null)
				pickDate = datePickerDialog_StartDateTemp;
			else if ("EndDate".equals(_dateType))
				pickDate = (datePickerDialog_EndDateTemp != null) ? datePickerDialog_EndDateTemp : endDate;
			
			// Expects a digits-only yyyyMMdd string of at least eight characters; a shorter or
			// non-numeric value throws here.
			year 	=	Integer.valueOf(pickDate.substring(0,4));
			month 	=	Integer.valueOf(pickDate.substring(4,6));
			day 	=	Integer.valueOf(pickDate.substring(6,8));

			// DatePickerDialog months are zero-based, hence month-1; stored month 3 opens the
			// picker on index 2.
			DatePickerDialog datePickerDialog = new DatePickerDialog(activity, datePickerListener, year, month-1, day);
			datePickerDialog.show();
			break;
		}

	}
	
	
	/**
	 * Rebuilds a yyyyMMdd string from the picked values and routes it to the field chosen in
	 * showDateDialog.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener  = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker _view, int _year, int _month, int _day) {

			year 	= _year;
			month 	= _month;
			day 	= _day;

			String convertMonth = "";
			String convertDay 	= "";
			
			// Adds one to the zero-based month and zero-pads, so index 0 becomes "01" and day 5
			// becomes "05".
			if((month+1) < 10)
				convertMonth = "0" + String.valueOf(month+1);
			else 
				convertMonth = String.valueOf(month+1);
			
			if(day < 10)
				convertDay = "0" + String.valueOf(day);
			else 
				convertDay = String.valueOf(day);
			
			
			String date = year + convertMonth + convertDay;
						
			if (datePickerDialog_DateType.equals("StartDate")) {

				datePickerDialog_StartDateTemp = date;

				dialogDate_date_row1_colum2.setText(Common.setDateForm(datePickerDialog_StartDateTemp, "."));

			} else if (datePickerDialog_DateType.equals("EndDate")) {

				datePickerDialog_EndDateTemp = date;
				
				dialogDate_date_row2_colum2.setText(Common.setDateForm(datePickerDialog_EndDateTemp, "."));
				
			} else if (datePickerDialog_DateType.equals("Date")) {
				
				// A single-date pick goes straight to the listener with an empty end date, and the
				// dialog's range is left unchanged.
				datePickerDialog_selectDate = date;

				onCalendarListener.selectDate(
						new CalendarDT(datePickerDialog_selectDate, ""));
			}
		}
	};

	
	@Override
	public void onClick(View _v) {
		switch(_v.getId()){
		case R.id.dialogDate_simple_row1_colum1:
			setStartEndDate(common.getCurrentDateDigits(), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_simple_row1_colum2:
			// Uses entries 1 and 2 of the returned array as the week's start and end.
			String[] weekStartEndDate = common.getWeekStartEndDate();
			setStartEndDate(weekStartEndDate[1], weekStartEndDate[2], "view");
			break;
		case R.id.dialogDate_simple_row1_colum3:
			setStartEndDate(common.getCurrentMonthStartDay(), common.getCurrentMonthEndDay(), "view");
			break;
		case (R.id.dialogDate_simple_row2_colum1):
			// The previous-month buttons run from getPreviousMonth(-1), -2 or -3 up to today.
			setStartEndDate(common.getPreviousMonth(-1), common.getCurrentDateDigits(), "view");
			break;
		case (R.id.dialogDate_simple_row2_colum2):
			setStartEndDate(common.getPreviousMonth(-2), common.getCurrentDateDigits(), "view");
			break;
		case (R.id.dialogDate_simple_row2_colum3):
			setStartEndDate(common.getPreviousMonth(-3), common.getCurrentDateDigits(), "view");
			break;
		case R.id.dialogDate_date_row1_colum3:
			showDateDialog(2, "StartDate");
			break;
		case R.id.dialogDate_date_row2_colum3:
			showDateDialog(2, "EndDate");
			break;
		// Closes without committing; the temporary range is reset on the next open.
		case R.id.dialogDate_cancel_btn:
			dateDialog.dismiss();
			break;
		case R.id.dialogDate_ok_btn:
			
			// Commits the temporary range and reports it; the listener must be set before OK is
			// pressed.
			startDate = datePickerDialog_StartDateTemp;
			endDate   = datePickerDialog_EndDateTemp;

			onCalendarListener.selectDate(
					new CalendarDT(startDate, endDate));
			
			dateDialog.dismiss();
			break;
		}
	}

	
}
