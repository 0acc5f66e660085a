/*
 * Holds seven string values (workNb, moveDt, fWhCd, fLcCd, tWhCd, tLcCd and fg) as one mutable
 * record: the constructor fills every field at once, and each field has a plain getter and setter
 * with no checks.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein;

public class P_STOCK_IN_INSERT_H_DT {

    private String workNb;
    private String moveDt;
    private String fWhCd;
    private String fLcCd;
    private String tWhCd;
    private String tLcCd;
    private String fg;

    /**
     * All seven parameters are Strings, so swapping two of them, such as fWhCd and tWhCd, still
     * compiles; callers must keep this exact order. Null or empty values are stored unchanged.
     */
    public P_STOCK_IN_INSERT_H_DT(String workNb, String moveDt, String fWhCd, String fLcCd, String tWhCd, String tLcCd, String fg) {
        this.workNb = workNb;
        this.moveDt = moveDt;
        this.fWhCd = fWhCd;
        this.fLcCd = fLcCd;
        this.tWhCd = tWhCd;
        this.tLcCd = tLcCd;
        this.fg = fg;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getMoveDt() {
        return moveDt;
    }

    public void setMoveDt(String moveDt) {
        this.moveDt = moveDt;
    }

    /**
     * Accessor names keep the field's lowercase first letter (getfWhCd, gettWhCd), so callers must
     * use that exact spelling.
     */
    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfLcCd() {
        return fLcCd;
    }

    public void setfLcCd(String fLcCd) {
        this.fLcCd = fLcCd;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettLcCd() {
        return tLcCd;
    }

    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

}
