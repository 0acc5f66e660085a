/*
 * Holds seven string values (workNb, moveDt, fWhCd, fLcCd, tWhCd, tLcCd and fg), set either
 * through the all-argument constructor or one by one after the no-argument constructor. No value
 * is checked or converted, so an empty or null string is kept as given. Fields left unset after
 * the no-argument constructor stay null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout;

public class OS_MAT_OUT_INSERT_H_DT {

    private String workNb;
    private String moveDt;
    private String fWhCd;
    private String fLcCd;
    private String tWhCd;
    private String tLcCd;
    private String fg;

    public OS_MAT_OUT_INSERT_H_DT() {
    }

    /**
     * Parameter order matches field order, and all seven are Strings, so swapped arguments still
     * compile.
     */
    public OS_MAT_OUT_INSERT_H_DT(String workNb, String moveDt, String fWhCd, String fLcCd, String tWhCd, String tLcCd, String fg) {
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
     * Accessor names keep the field's lowercase first letter (getfWhCd rather than getFWhCd), and
     * the other f and t fields follow the same pattern.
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
