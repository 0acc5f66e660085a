package kr.ixriren.barcode.icubebarcode_pda.activity.search.department;

/**
 * 기  능  명 : 부서 검색 요청 데이터<br/>
 * 프로그램ID : ICM_BASE11DT
 */
public class ICM_BASE11DT {

    /** 부서코드 */
    private String deptCd;
    /** 부서명 */
    private String deptNm;

    public ICM_BASE11DT(String deptCd, String deptNm) {
        this.deptCd = deptCd;
        this.deptNm = deptNm;
    }

    public String getDeptCd() {
        return deptCd;
    }

    public String getDeptNm() {
        return deptNm;
    }
}
