package kr.ixriren.barcode.icubebarcode_pda.activity.search.department;

import java.io.Serializable;

/**
 * One department row from the search response. It is Serializable so the activity can return it
 * as an Intent extra.
 */
public class ICM_BASE11DT_res implements Serializable {

    private static final long serialVersionUID = 3878278581065727675L;

    //부서코드
    private String deptCd;
    //부서명
    private String deptNm;

    public ICM_BASE11DT_res() {

    }

    public ICM_BASE11DT_res(String deptCd, String deptNm) {
        this.deptCd = deptCd;
        this.deptNm = deptNm;
    }

    public String getDeptCd() {
        return deptCd;
    }

    public void setDeptCd(String deptCd) {
        this.deptCd = deptCd;
    }

    public String getDeptNm() {
        return deptNm;
    }

    public void setDeptNm(String deptNm) {
        this.deptNm = deptNm;
    }
}
