/*
 * Holds five text filter values for a receipt query, filled by position in the constructor and
 * readable or replaceable one at a time. None of them is checked, so empty or null filters pass
 * through as given.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete;

/***
 * 작업성과 입고 수정 / 삭제 조회 요청
 */
public class P_MFB0160_SELECT_DT {

    private String woCd;
    private String wrCd;
    private String workDt;
    private String inwhCd;
    private String inlcCd;

    /**
     * Parameters follow the field order, and all are Strings, so swapping the warehouse and
     * location codes still compiles.
     */
    public P_MFB0160_SELECT_DT(String woCd, String wrCd, String workDt, String inwhCd, String inlcCd) {
        this.woCd = woCd;
        this.wrCd = wrCd;
        this.workDt = workDt;
        this.inwhCd = inwhCd;
        this.inlcCd = inlcCd;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWrCd() {
        return wrCd;
    }

    public void setWrCd(String wrCd) {
        this.wrCd = wrCd;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getInwhCd() {
        return inwhCd;
    }

    public void setInwhCd(String inwhCd) {
        this.inwhCd = inwhCd;
    }

    public String getInlcCd() {
        return inlcCd;
    }

    public void setInlcCd(String inlcCd) {
        this.inlcCd = inlcCd;
    }
}
