package kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge;

/**
 * 기  능  명 : 담당자 검색 요청 데이터<br/>
 * 프로그램ID : ICM_BASE08DT
 */

public class ICM_BASE08DT {

	/** 담당자코드 */
	private String plnCd;
	/** 담당자명 */
	private String plnNm;

	/**
	 * Request data for the person-in-charge search. The activity fills only one of code or name;
	 * the other is sent as "".
	 */
	public ICM_BASE08DT (String plnCd, String plnNm) {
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
