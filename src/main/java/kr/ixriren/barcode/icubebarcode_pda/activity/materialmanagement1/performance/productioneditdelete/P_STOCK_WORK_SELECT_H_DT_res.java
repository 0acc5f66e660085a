/*
 * Holds one production work record for the edit and delete screen as eighteen string fields. These
 * cover division, work and move numbers, move date, project, remark, PDA number, the outgoing and
 * incoming warehouse and location fields, and mgmtCd/mgmtNm. Instances are built either empty and
 * filled through setters, or all at once through the eighteen-argument constructor. Both adapters
 * list these objects; the data rows display only division, moveNb and workNb, while the header
 * adapter takes the type but ignores its values.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete;

public class P_STOCK_WORK_SELECT_H_DT_res {

    //구분
    private String division;
    //작업번호
    private String workNb;
    //입고번호
    private String moveNb;
    //입고일자
    private String moveDt;
    //프로젝트
    private String pjtCd;
    //프로젝트명
    private String pjtNm;
    //비고
    private String remarkDc;
    //PDA번호
    private String pdaNb;

    //출고창고
    private String fWhCd;
    //출고창고
    private String fWhNm;
    //출고위치
    private String fLocCd;
    //출고위치
    private String fLocNm;

    //입고창고
    private String tWhCd;
    //입고창고
    private String tWhNm;
    //입고위치
    private String tLocCd;
    //입고위치
    private String tLocNm ;

    /**
     * Filled from the last two constructor arguments, in that order, after the incoming location
     * fields.
     */
    private String mgmtCd;
    private String mgmtNm;

    /**
     * Leaves every field null; values must be set through the setters before the data adapter
     * binds getDivision, getMoveNb and getWorkNb to its text views.
     */
    public P_STOCK_WORK_SELECT_H_DT_res() {}

    /**
     * Arguments map to fields strictly by position and are all Strings, so a swapped pair such as
     * fWhCd and tWhCd compiles and stores the values in the wrong fields; the order follows the
     * field declarations from division through mgmtNm.
     */
    public P_STOCK_WORK_SELECT_H_DT_res(String division, String workNb, String moveNb, String moveDt, String pjtCd, String pjtNm, String remarkDc, String pdaNb, String fWhCd, String fWhNm, String fLocCd, String fLocNm, String tWhCd, String tWhNm, String tLocCd, String tLocNm, String mgmtCd, String mgmtNm) {
        this.division = division;
        this.workNb = workNb;
        this.moveNb = moveNb;
        this.moveDt = moveDt;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.remarkDc = remarkDc;
        this.pdaNb = pdaNb;
        this.fWhCd = fWhCd;
        this.fWhNm = fWhNm;
        this.fLocCd = fLocCd;
        this.fLocNm = fLocNm;
        this.tWhCd = tWhCd;
        this.tWhNm = tWhNm;
        this.tLocCd = tLocCd;
        this.tLocNm = tLocNm;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
    }

    /**
     * Shown in the first column of each data row.
     */
    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * Shown in the third column of each data row, after the move number.
     */
    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    /**
     * Shown in the second column of each data row.
     */
    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    public String getMoveDt() {
        return moveDt;
    }

    public void setMoveDt(String moveDt) {
        this.moveDt = moveDt;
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

    public String getRemarkDc() {
        return remarkDc;
    }

    public void setRemarkDc(String remarkDc) {
        this.remarkDc = remarkDc;
    }

    public String getPdaNb() {
        return pdaNb;
    }

    public void setPdaNb(String pdaNb) {
        this.pdaNb = pdaNb;
    }

    /**
     * Accessor names keep the field's lower-case prefix letter, as in getfWhCd and gettWhCd, so
     * callers must use these exact spellings.
     */
    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfWhNm() {
        return fWhNm;
    }

    public void setfWhNm(String fWhNm) {
        this.fWhNm = fWhNm;
    }

    public String getfLocCd() {
        return fLocCd;
    }

    public void setfLocCd(String fLocCd) {
        this.fLocCd = fLocCd;
    }

    public String getfLocNm() {
        return fLocNm;
    }

    public void setfLocNm(String fLocNm) {
        this.fLocNm = fLocNm;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettWhNm() {
        return tWhNm;
    }

    public void settWhNm(String tWhNm) {
        this.tWhNm = tWhNm;
    }

    public String gettLocCd() {
        return tLocCd;
    }

    public void settLocCd(String tLocCd) {
        this.tLocCd = tLocCd;
    }

    public String gettLocNm() {
        return tLocNm;
    }

    public void settLocNm(String tLocNm) {
        this.tLocNm = tLocNm;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    public String getMgmtNm() {
        return mgmtNm;
    }

    public void setMgmtNm(String mgmtNm) {
        this.mgmtNm = mgmtNm;
    }
}
