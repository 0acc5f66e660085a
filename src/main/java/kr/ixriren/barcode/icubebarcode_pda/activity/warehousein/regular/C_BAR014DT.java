/*
 * A Serializable bean of six Strings: workNb, trCd, rcvDt, whCd, remarkDc and fg. It has the same
 * shape as C_BAR010DT except that remarkDc takes the place of poNb, and it also offers a no-arg
 * constructor that leaves every field null. Values can be changed at any time through the setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

import java.io.Serializable;

public class C_BAR014DT implements Serializable {

	private static final long serialVersionUID = 8559038053743707234L;
	
	private String workNb;
	private String trCd;
	private String rcvDt;
	private String whCd;
	private String remarkDc;
	private String fg;
	
	public C_BAR014DT() {
		super();
	}
	
	/**
	 * 파라미터가 있는 생성자
	 * @param workNb
	 * @param trCd
	 * @param rcvDt
	 * @param whCd
	 * @param remarkDc
	 * @param fg
	 */
	public C_BAR014DT(String workNb, String trCd, String rcvDt, String whCd,
			String remarkDc, String fg) {
		// Stored in parameter order; all six are Strings, so argument order is the only thing
		// keeping workNb, trCd, rcvDt and the rest apart.
		this.workNb = workNb;
		this.trCd = trCd;
		this.rcvDt = rcvDt;
		this.whCd = whCd;
		this.remarkDc = remarkDc;
		this.fg = fg;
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

	public String getRcvDt() {
		return rcvDt;
	}

	public void setRcvDt(String rcvDt) {
		this.rcvDt = rcvDt;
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

	/**
	 * Static, so it can be called without an instance; it always returns the fixed serialization
	 * constant above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
