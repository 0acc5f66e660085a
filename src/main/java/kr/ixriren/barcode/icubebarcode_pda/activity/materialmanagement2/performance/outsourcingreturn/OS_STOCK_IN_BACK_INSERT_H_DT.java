/*
 * Carries seven string values as a plain mutable holder: a work number, a move date, the paired
 * fWhCd/fLocCd and tWhCd/tLocCd codes, and fg. The only constructor takes all seven in a fixed
 * order. Each field has a getter and a setter that read or replace it with no checks, so nulls and
 * empty strings pass straight through.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn;

public class OS_STOCK_IN_BACK_INSERT_H_DT {
    private String workNb;
    private String moveDt;
    private String fWhCd;
    private String fLocCd;
    private String tWhCd;
    private String tLocCd;
    private String fg;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile; the
     * expected order is workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd, fg.
     */
    public OS_STOCK_IN_BACK_INSERT_H_DT(String workNb, String moveDt, String fWhCd, String fLocCd, String tWhCd, String tLocCd, String fg) {
        this.workNb = workNb;
        this.moveDt = moveDt;
        this.fWhCd = fWhCd;
        this.fLocCd = fLocCd;
        this.tWhCd = tWhCd;
        this.tLocCd = tLocCd;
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

    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfLocCd() {
        return fLocCd;
    }

    public void setfLocCd(String fLocCd) {
        this.fLocCd = fLocCd;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettLocCd() {
        return tLocCd;
    }

    public void settLocCd(String tLocCd) {
        this.tLocCd = tLocCd;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }
}
