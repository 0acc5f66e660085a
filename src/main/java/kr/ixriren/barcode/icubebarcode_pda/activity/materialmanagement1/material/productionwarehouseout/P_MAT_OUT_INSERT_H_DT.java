/*
 * A mutable holder for eight string values, all set together by the one constructor and then read
 * or replaced one at a time through getter and setter pairs. No value is checked, trimmed or
 * converted, so nulls and any text, dates included, pass through exactly as given. Its workNb
 * field has the same name and type as the one carried by the detail record classes in the start
 * subpackage.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout;

public class P_MAT_OUT_INSERT_H_DT {

    private String workNb; 
    private String moveDt;
    private String fWhCd;
    private String fLocCd;
    private String tWhCd;
    private String tLocCd;    
    private String moveFg;    
    private String fg;

    /**
     * Arguments are taken by position in field order, and all eight are strings, so swapping two
     * of them, such as fWhCd and tWhCd, still compiles and silently stores each in the other's
     * field.
     */
    public P_MAT_OUT_INSERT_H_DT(String workNb, String moveDt, String fWhCd, String fLocCd, String tWhCd, String tLocCd, String moveFg, String fg) {
        this.workNb = workNb;
        this.moveDt = moveDt;
        this.fWhCd = fWhCd;
        this.fLocCd = fLocCd;
        this.tWhCd = tWhCd;
        this.tLocCd = tLocCd;
        this.moveFg = moveFg;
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

    public String getMoveFg() {
        return moveFg;
    }

    public void setMoveFg(String moveFg) {
        this.moveFg = moveFg;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

}
