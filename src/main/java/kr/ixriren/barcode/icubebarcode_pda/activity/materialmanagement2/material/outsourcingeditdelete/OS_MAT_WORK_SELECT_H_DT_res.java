/*
 * Holds one result row of eighteen String fields. The adapters in this package render it, reading
 * only division, moveNb and workNb. A row can be built in one step through the full constructor,
 * or empty through the no-argument constructor and then filled field by field with setters. No
 * field is validated or derived from another.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete;

public class OS_MAT_WORK_SELECT_H_DT_res {
    private String division;
    private String workNb;
    private String moveNb;
    private String moveDt;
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
     * Every field starts null and stays so until its setter is called.
     */
    public OS_MAT_WORK_SELECT_H_DT_res(){

    }

    /**
     * All eighteen parameters are String, so the argument order must match this signature exactly;
     * a transposed pair still compiles.
     */
    public OS_MAT_WORK_SELECT_H_DT_res(String division, String workNb, String moveNb, String moveDt, String pjtCd, String pjtNm, String remarkDc, String pdaNb, String fWhCd, String fWhNm, String fLocCd, String fLocNm, String tWhCd, String tWhNm, String tLocCd, String tLocNm, String mgmtCd, String mgmtNm) {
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
     * The data adapter shows this value in its first column.
     */
    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * The data adapter shows this value in its third column.
     */
    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    /**
     * The data adapter shows this value in its second column.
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
     * Getters and setters for fields that start with a lowercase letter keep that letter lowercase
     * after get or set, as in getfWhCd.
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

    /**
     * tWhCd uses the same accessor names, gettWhCd and settWhCd, as in OS_MAT_WORK_SELECT_H_DT.
     */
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

    /**
     * Here the location code is tLocCd, while OS_MAT_WORK_SELECT_H_DT names its counterpart
     * tLoccd.
     */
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

    /**
     * Like every setter here, it stores the value as given, null or empty included.
     */
    public void setMgmtNm(String mgmtNm) {
        this.mgmtNm = mgmtNm;
    }
}
