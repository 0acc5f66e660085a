/*
 * Holds the seven string values workNb, moveDt, fWhCd, fLocCd, tWhCd, tLocCd and fg, which are set
 * together by the only constructor and read or replaced through plain getters and setters. Every
 * value is a String, moveDt included. Nothing here parses, checks or converts a value, and null is
 * stored as given, so any format or code rules are left to the caller.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein;

public class OS_STOCK_IN_INSERT_H_DT {

    private String workNb;
    private String moveDt;
    private String fWhCd;
    private String fLocCd;
    private String tWhCd;
    private String tLocCd;
    private String fg;

    /**
     * Arguments are taken in field order. Four of them are location-like String codes, so swapping
     * two of them still compiles and goes unnoticed here.
     */
    public OS_STOCK_IN_INSERT_H_DT(String workNb, String moveDt, String fWhCd, String fLocCd, String tWhCd, String tLocCd, String fg) {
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
