/*
 * Holds one row of the work selection result as eighteen strings: division, workNb, moveNb,
 * moveDt, pjtCd and pjtNm, remarkDc, pdaNb, the fWh, fLoc, tWh and tLoc code and name pairs, and
 * mgmtCd and mgmtNm. The data adapter shows division, moveNb and workNb for each instance. The
 * no-argument constructor lets callers fill the fields one at a time through the setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete;

public class P_MAT_WORK_SELECT_H_DT_res
{
    /**
     * Code and name fields come in pairs, such as fWhCd and fWhNm or mgmtCd and mgmtNm. Nothing
     * here keeps a pair in step, so setting one leaves the other unchanged.
     */
    private String division;
    private String workNb;
    private String moveNb;  // 출고번호
    private String moveDt; // 출고일
    private String pjtCd;
    private String pjtNm;
    private String remarkDc;
    private String pdaNb;
    private String fWhCd;
    private String fWhNm;
    private String fLocCd;
    private String fLocNm;
    private String tWhCd;
    private String tWhNm;
    private String tLocCd;
    private String tLocNm;
    private String mgmtCd;
    private String mgmtNm;

    /**
     * Leaves every field null until the setters fill them.
     */
    public P_MAT_WORK_SELECT_H_DT_res() {
    }

    /**
     * Takes all eighteen strings by position, in the order the fields are declared. Since every
     * parameter is a String, swapping two arguments such as fWhCd and fWhNm still compiles and
     * stores each value in the other's field.
     */
    public P_MAT_WORK_SELECT_H_DT_res(String division, String workNb,String moveNb, String moveDt, String pjtCd,String pjtNm,String remarkDc,String pdaNb ,String fWhCd, String fWhNm, String fLocCd, String fLocNm, String tWhCd, String tWhNm, String tLocCd, String tLocNm, String mgmtCd, String mgmtNm)
    {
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
     * The data adapter shows this value in the first column, under the header 구분.
     */
    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * The data adapter shows this value in the third column, under 작업번호.
     */
    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    /**
     * The data adapter shows this value in the second column, under 출고번호.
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
     * As with the other f and t fields, the accessor keeps the field's lowercase first letter
     * after get and set, as in getfWhCd and gettLocCd.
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
