/*
 * Plain mutable holder of eight strings, set together by the constructor in the order workNb,
 * trCd, whCd, rcvDt, pjtCd, mgmtCd, remarkDc, fg. Each value can be read and replaced through its
 * own getter and setter. No value is checked, trimmed or defaulted, so nulls and empty strings
 * pass through unchanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

public class C_BAR018DT {
	private String workNb;
	private String trCd;
	private String whCd;
	private String rcvDt;
	private String pjtCd;
	private String mgmtCd;
	private String remarkDc;
	private String fg;
	
	/**
	 * All eight parameters are Strings, so two swapped arguments still compile; callers must pass
	 * values in exactly the field order above.
	 */
	public C_BAR018DT(String _workNb, String _trCd, String _whCd, String _rcvDt, String _pjtCd
					, String _mgmtCd, String _remarkDc, String _fg) {
		workNb = _workNb;
		trCd = _trCd;
		whCd = _whCd;
		rcvDt = _rcvDt;
		pjtCd = _pjtCd;
		mgmtCd = _mgmtCd;
		remarkDc = _remarkDc;
		fg = _fg;
	}
	
	public String getWorkNb() {
		return workNb;
	}
	public void setWorkNb(String _workNb) {
		this.workNb = _workNb;
	}
	public String getTrCd() {
		return trCd;
	}
	public void setTrCd(String _trCd) {
		this.trCd = _trCd;
	}
	public String getWhCd() {
		return whCd;
	}
	public void setWhCd(String _whCd) {
		this.whCd = _whCd;
	}
	public String getRcvDt() {
		return rcvDt;
	}
	public void setRcvDt(String _rcvDt) {
		this.rcvDt = _rcvDt;
	}
	public String getPjtCd() {
		return pjtCd;
	}
	public void setPjtCd(String _pjtCd) {
		this.pjtCd = _pjtCd;
	}
	public String getMgmtCd() {
		return mgmtCd;
	}
	public void setMgmtCd(String _mgmtCd) {
		this.mgmtCd = _mgmtCd;
	}
	public String getRemarkDc() {
		return remarkDc;
	}
	public void setRemarkDc(String _remarkDc) {
		this.remarkDc = _remarkDc;
	}
	public String getFg() {
		return fg;
	}
	public void setFg(String _fg) {
		this.fg = _fg;
	}
	
}
