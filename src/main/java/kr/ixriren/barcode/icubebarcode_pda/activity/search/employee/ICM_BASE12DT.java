package kr.ixriren.barcode.icubebarcode_pda.activity.search.employee;

/**
 * 기  능  명 : 사원 검색 요청 데이터<br/>
 * 프로그램ID : ICM_BASE12DT
 */
public class ICM_BASE12DT {

	/** 부서코드 */
	private String deptCd;
	/** 사원코드 */
	private String empCd;
	/** 사원명 */
	private String empNm;

	public ICM_BASE12DT(String deptCd, String empCd, String empNm) {
		this.deptCd = deptCd;
		this.empCd = empCd;
		this.empNm = empNm;
	}

	public String getDeptCd() {
		return deptCd;
	}

	public String getEmpCd() {
		return empCd;
	}

	public String getEmpNm() {
		return empNm;
	}
}
