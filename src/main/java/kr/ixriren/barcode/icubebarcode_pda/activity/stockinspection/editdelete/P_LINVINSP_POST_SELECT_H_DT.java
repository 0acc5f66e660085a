/*
 * Holds six string parameters for a select request: start and end work dates, warehouse code,
 * logistics center code, strSeq and cnt. All are set together by the constructor and can be
 * replaced one by one through setters. None is parsed, checked or formatted here.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete;

public class P_LINVINSP_POST_SELECT_H_DT {

	//파라미터
	private String workDtS;
	private String workDtE;
	private String whCd;
	private String lcCd;
	/**
	 * strSeq and cnt stay strings here; nothing in this class reads them as numbers.
	 */
	private String strSeq;
	private String cnt;

	/**
	 * Arguments are stored in declaration order and are all Strings. Swapping workDtS and workDtE,
	 * for instance, compiles but reverses the range.
	 */
	public P_LINVINSP_POST_SELECT_H_DT(String workDtS, String workDtE,
			String whCd, String lcCd, String strSeq, String cnt) {
		this.workDtS = workDtS;
		this.workDtE = workDtE;
		this.whCd = whCd;
		this.lcCd = lcCd;
		this.strSeq = strSeq;
		this.cnt = cnt;
	}

	public String getWorkDtS() {
		return workDtS;
	}

	public void setWorkDtS(String workDtS) {
		this.workDtS = workDtS;
	}

	public String getWorkDtE() {
		return workDtE;
	}

	public void setWorkDtE(String workDtE) {
		this.workDtE = workDtE;
	}

	public String getWhCd() {
		return whCd;
	}

	public void setWhCd(String whCd) {
		this.whCd = whCd;
	}

	public String getLcCd() {
		return lcCd;
	}

	public void setLcCd(String lcCd) {
		this.lcCd = lcCd;
	}

	public String getStrSeq() {
		return strSeq;
	}

	public void setStrSeq(String strSeq) {
		this.strSeq = strSeq;
	}

	public String getCnt() {
		return cnt;
	}

	public void setCnt(String cnt) {
		this.cnt = cnt;
	}
}
