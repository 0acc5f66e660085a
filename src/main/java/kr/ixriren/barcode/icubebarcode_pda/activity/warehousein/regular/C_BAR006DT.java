/*
 * Holds seven String values (whCd, date1, date2, trCd, poFg, exchCd and fg) as a plain bean with
 * getters and setters. It adds no checks or conversions, so a caller gets back exactly the Strings
 * it stored, and any unset field stays null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

public class C_BAR006DT {

	private String whCd;
	private String date1;
	private String date2;
	private String trCd;
	private String poFg;
	private String exchCd;
	private String fg;
	
	/**
	 * Leaves every field null, so a caller must use the setters to fill in whatever values it
	 * needs.
	 */
	public C_BAR006DT() {
		super();
	}

	/**
	 * 파라미터가 있는 생성자
	 * @param whCd
	 * @param date1
	 * @param date2
	 * @param trCd
	 * @param poFg
	 * @param exchCd
	 * @param fg
	 */
	public C_BAR006DT(String whCd, String date1, String date2, String trCd, String poFg, String exchCd, String fg) {
		// All seven parameters are Strings, so passing two of them in swapped order still compiles
		// and silently stores them in the wrong fields.
		this.whCd = whCd;
		this.date1 = date1;
		this.date2 = date2;
		this.trCd = trCd;
		this.poFg = poFg;
		this.exchCd = exchCd;
		this.fg = fg;
	}

	public String getWhCd() {
		return whCd;
	}

	public void setWhCd(String whCd) {
		this.whCd = whCd;
	}

	public String getDate1() {
		return date1;
	}

	public void setDate1(String date1) {
		this.date1 = date1;
	}

	public String getDate2() {
		return date2;
	}

	public void setDate2(String date2) {
		this.date2 = date2;
	}

	public String getTrCd() {
		return trCd;
	}

	public void setTrCd(String trCd) {
		this.trCd = trCd;
	}

	public String getPoFg() {
		return poFg;
	}

	public void setPoFg(String poFg) {
		this.poFg = poFg;
	}

	public String getExchCd() {
		return exchCd;
	}

	public void setExchCd(String exchCd) {
		this.exchCd = exchCd;
	}

	public String getFg() {
		return fg;
	}

	public void setFg(String fg) {
		this.fg = fg;
	}
	
}
