/*
 * Groups ten String values in a mutable object that can only be created with all ten supplied at
 * once, then read or replaced field by field. Nothing is validated, so blank or null entries pass
 * straight through to whoever reads the getters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export;

public class C_BAR075DT {

    /**
     * workFg and fg are separate fields, and setting one never changes the other.
     */
    private String workNb, trCd, isuDt, whCd, soNb, soFg, exchCd, remarkDc, workFg, fg;

    /**
     * There is no no-argument constructor, so every instance starts with all ten values given in
     * this exact order, workNb first and fg last; because all are Strings, a misplaced argument is
     * not caught at compile time.
     */
    public C_BAR075DT(String workNb, String trCd, String isuDt, String whCd, String soNb, String soFg, String exchCd, String remarkDc, String workFg, String fg) {
        this.workNb = workNb;
        this.trCd = trCd;
        this.isuDt = isuDt;
        this.whCd = whCd;
        this.soNb = soNb;
        this.soFg = soFg;
        this.exchCd = exchCd;
        this.remarkDc = remarkDc;
        this.workFg = workFg;
        this.fg = fg;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getTrCd() {
        return trCd;
    }

    public void setTrCd(String trCd) {
        this.trCd = trCd;
    }

    public String getIsuDt() {
        return isuDt;
    }

    public void setIsuDt(String isuDt) {
        this.isuDt = isuDt;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getSoNb() {
        return soNb;
    }

    public void setSoNb(String soNb) {
        this.soNb = soNb;
    }

    public String getSoFg() {
        return soFg;
    }

    public void setSoFg(String soFg) {
        this.soFg = soFg;
    }

    public String getExchCd() {
        return exchCd;
    }

    public void setExchCd(String exchCd) {
        this.exchCd = exchCd;
    }

    public String getRemarkDc() {
        return remarkDc;
    }

    public void setRemarkDc(String remarkDc) {
        this.remarkDc = remarkDc;
    }

    public String getWorkFg() {
        return workFg;
    }

    public void setWorkFg(String workFg) {
        this.workFg = workFg;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }


}
