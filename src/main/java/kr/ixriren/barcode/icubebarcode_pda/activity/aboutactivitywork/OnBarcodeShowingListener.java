/*
 * Callbacks through which BarcodeShowingManager hands view and flow decisions to the screen that
 * owns the views. That class invokes every method declared here, so each needs a working
 * implementation.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork;

public interface OnBarcodeShowingListener {
	
	// VIEW
	public void setBarcodeViewVisibility(int occasion, int VISIBILITY);
	
	// DISPLAY DETECTOR 
	public void current_scanner_cursor_serialAndLot(int mode, boolean setDisplay);
	/**
	 * mode is the current scanner mode; the manager always passes true for setDisplay. For
	 * setBarcodeViewVisibility, occasion is one of the manager's BARCODE_*_CODE values and
	 * VISIBILITY is View.VISIBLE or View.GONE.
	 */
	public void current_scanner_cursor_item(int mode, boolean setDisplay);
	public void current_scanner_cursor_other(int mode, boolean setDisplay);
	public void current_scanner_cursor_serial(int mode, boolean setDisplay);
	
	// AUTO SAVE CASE
	public void autoSaveProcess_barcode1(int message);
	public void autoSaveProcess_barcode2_serialtype_y(int message);
	public void autoSaveProcess_barcode2_serialtyp_n(int message);
	public void autoSaveProcess_init();
	
	// ITEM MINDER
	public void setItemOnlyOneDisplay();
	
	// STAY MINDER
	public void stayItemNumber_lock();
	public void stayItemNumber_save();
	public void stayItemNumber_autoSave();
	
}
