/*
 * Holds one person-in-charge row, a code and a name, parsed from an ICM_BASE08 search response. It
 * is Serializable so the chosen row can go back as an Intent extra.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge;

import java.io.Serializable;

public class ICM_BASE08DT_res implements Serializable {

	private static final long serialVersionUID = -1819550223109544625L;
	//담당자코드
	private String plnCd;
	//담당자명
	private String plnNm;
	
	/**
	 * Used empty by the activity as the type marker for getData, and as a holder filled through
	 * setters.
	 */
	public ICM_BASE08DT_res () {
		
	}
	
	public ICM_BASE08DT_res (String plnCd, String plnNm) {
		this.plnCd = plnCd;
		this.plnNm = plnNm;
	}
	
	public String getPlnCd() {
		return plnCd;
	}
	public void setPlnCd(String plnCd) {
		this.plnCd = plnCd;
	}
	public String getPlnNm() {
		return plnNm;
	}
	public void setPlnNm(String plnNm) {
		this.plnNm = plnNm;
	}
}
