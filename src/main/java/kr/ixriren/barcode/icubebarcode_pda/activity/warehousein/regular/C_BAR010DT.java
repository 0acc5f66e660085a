/*
 * A Serializable bean of six Strings: workNb, trCd, rcvDt, whCd, poNb and fg. It has no no-arg
 * constructor, so every instance starts from the six-argument constructor, though any argument may
 * be null. After construction the setters can change each value.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

import java.io.Serializable;

public class C_BAR010DT implements Serializable {

	private static final long serialVersionUID = -5380342291700108372L;
	
	private String workNb;
	private String trCd;
	private String rcvDt;
	private String whCd;
	private String poNb;
	private String fg;
	
	/**
	 * 파라미터가 있는 생성자
	 * @param workNb
	 * @param trCd
	 * @param rcvDt
	 * @param whCd
	 * @param poNb
	 * @param fg
	 */
	public C_BAR010DT(String workNb, String trCd, String rcvDt, String whCd,
			String poNb, String fg) {
		// Values are stored in parameter order. Since all six are Strings, a swapped pair such as
		// whCd and poNb is not caught by the compiler.
		this.workNb = workNb;
		this.trCd = trCd;
		this.rcvDt = rcvDt;
		this.whCd = whCd;
		this.poNb = poNb;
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

	public String getPoNb() {
		return poNb;
	}

	public void setPoNb(String poNb) {
		this.poNb = poNb;
	}

	public String getFg() {
		return fg;
	}

	public void setFg(String fg) {
		this.fg = fg;
	}

	/**
	 * Static accessor for the class's serialization constant; it returns the same value for every
	 * caller and needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
