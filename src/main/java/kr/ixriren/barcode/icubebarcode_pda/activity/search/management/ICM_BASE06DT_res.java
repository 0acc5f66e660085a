/*
 * Holds one management-type row, a code and its name, parsed from a search response; it is
 * Serializable so the chosen row can be put into an Intent extra and handed back to the calling
 * screen.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.management;

import java.io.Serializable;

public class ICM_BASE06DT_res implements Serializable {
	private static final long serialVersionUID = -7243711657071097316L;

	//관리구분코드
	private String ctdCd;
	//관리구분 코드명
	private String ctdNm;
	
	
	public ICM_BASE06DT_res() {}
	public ICM_BASE06DT_res(String ctdCd, String ctdNm) {
		this.ctdCd = ctdCd;
		this.ctdNm = ctdNm;
	}
	
	public String getCtdCd() {
		return ctdCd;
	}
	public void setCtdCd(String ctdCd) {
		this.ctdCd = ctdCd;
	}
	public String getCtdNm() {
		return ctdNm;
	}
	public void setCtdNm(String ctdNm) {
		this.ctdNm = ctdNm;
	}
}
