/*
 * Holds the four search conditions for an ICM_BASE04 project search request; SearchProjectActivity
 * fills one from its own fields and the two search boxes, then hands it to
 * MakeJSONType.getJSONObject_ICM_BASE04 to build the request body.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.project;

/** call ICM_BASE04 :: 프로젝트 Search dto data class
 * */

public class ICM_BASE04DT {
	
	private String deptCd;
	private String pjtCd;
	private String pjtNm;
	private String mobilrFG;
	
	/**
	 * Values are stored as given, so an empty search box arrives as an empty string and a null
	 * field stays null.
	 */
	public ICM_BASE04DT(String _deptCd, String _pjtCd, String _pjtNm, String _mobilrFG){
		
		this.deptCd = _deptCd;
		this.pjtCd = _pjtCd;
		this.pjtNm = _pjtNm;
		this.mobilrFG = _mobilrFG;
	}

	public String getDeptCd() {
		return deptCd;
	}

	public void setDeptCd(String deptCd) {
		this.deptCd = deptCd;
	}

	public String getPjtCd() {
		return pjtCd;
	}

	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
	}

	public String getPjtNm() {
		return pjtNm;
	}

	public void setPjtNm(String pjtNm) {
		this.pjtNm = pjtNm;
	}

	public String getMobilrFG() {
		return mobilrFG;
	}

	public void setMobilrFG(String mobilrFG) {
		this.mobilrFG = mobilrFG;
	}
	
	
	
}
