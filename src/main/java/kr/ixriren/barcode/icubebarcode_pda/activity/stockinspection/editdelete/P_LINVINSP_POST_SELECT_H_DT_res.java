/*
 * Holds one inspection header row exactly as received. There are no setters, so the ten-argument
 * constructor fixes every field. An instance made with the no-argument constructor keeps every
 * field null, and its getters return null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete;

/**
 * One inspection header row of the P_LINVINSP_POST_SELECT_H reply. Every field is a String as
 * received.
 */
public class P_LINVINSP_POST_SELECT_H_DT_res {

	private String workNb;
	private String workDt;
	private String invDt;
	private String whCd;
	private String whNm;
	private String locCd;
	private String locNm;
	private String empCd;
	private String empNm;
	private String remarkDc;

	public P_LINVINSP_POST_SELECT_H_DT_res() {
	}

	/**
	 * All ten parameters are Strings, so passing two adjacent ones in the wrong order, such as
	 * whCd and whNm, still compiles and silently swaps the values.
	 */
	public P_LINVINSP_POST_SELECT_H_DT_res(String workNb, String workDt, String invDt, String whCd, String whNm, String locCd, String locNm, String empCd, String empNm, String remarkDc) {
		this.workNb = workNb;
		this.workDt = workDt;
		this.invDt = invDt;
		this.whCd = whCd;
		this.whNm = whNm;
		this.locCd = locCd;
		this.locNm = locNm;
		this.empCd = empCd;
		this.empNm = empNm;
		this.remarkDc = remarkDc;
	}

	public String getWorkNb() {
		return workNb;
	}

	public String getWorkDt() {
		return workDt;
	}

	public String getInvDt() {
		return invDt;
	}

	public String getWhNm() {
		return whNm;
	}

	public String getLocNm() {
		return locNm;
	}

	public String getEmpCd() {
		return empCd;
	}

	public String getEmpNm() {
		return empNm;
	}

	public String getRemarkDc() {
		return remarkDc;
	}
}
