/*
 * Holds six string values for one request record: workNb, trCd, isuDt, whCd, remarkDc and fg. The
 * constructor supplies all six at once, and afterwards each one can be read or replaced through
 * its own getter and setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

public class C_BAR020DT {

	private String workNb;
	private String trCd;
	/**
	 * Kept as a plain string. Neither the constructor nor its setter checks a date format or a
	 * length.
	 */
	private String isuDt;
	private String whCd;
	private String remarkDc;
	private String fg;

	/**
	 * This is the only constructor, so every instance starts with all six values given. Any of
	 * them may still be null or empty, because nothing is checked.
	 */
	public C_BAR020DT(String _workNb, String _trCd, String _isuDt, String _whCd, String _remarkDc, String _fg) {
        this.workNb = _workNb;
        this.trCd = _trCd;
        this.isuDt = _isuDt;
        this.whCd = _whCd;
        this.remarkDc = _remarkDc;
        this.fg = _fg;
    }

	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}

	public String getTrCd() {
		return trCd;
	}

	public void setTrCd(String trCd) {
		this.trCd = trCd;
	}

	public String getIsuDt() {
		return isuDt;
	}

	public void setIsuDt(String isuDt) {
		this.isuDt = isuDt;
	}

	public String getWhCd() {
		return whCd;
	}

	public void setWhCd(String whCd) {
		this.whCd = whCd;
	}

	public String getRemarkDc() {
		return remarkDc;
	}

	public void setRemarkDc(String remarkDc) {
		this.remarkDc = remarkDc;
	}

	public String getFg() {
		return fg;
	}

	public void setFg(String fg) {
		this.fg = fg;
	}
}
