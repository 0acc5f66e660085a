/*
 * Keeps six String values, passed together through the only constructor, in a mutable object with
 * a getter and setter for each field. Values are stored as given, with no check for null or empty
 * input.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order;

public class C_BAR083DT {

    private String workNb,trCd,jumunDt,whCd,jumunNb,fg;

    /**
     * Order matters: workNb comes first and fg last, and with six String parameters a swapped pair
     * such as jumunDt and jumunNb still compiles.
     */
    public C_BAR083DT(String workNb, String trCd, String jumunDt, String whCd, String jumunNb, String fg) {
        this.workNb = workNb;
        this.trCd = trCd;
        this.jumunDt = jumunDt;
        this.whCd = whCd;
        this.jumunNb = jumunNb;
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

    public String getJumunDt() {
        return jumunDt;
    }

    public void setJumunDt(String jumunDt) {
        this.jumunDt = jumunDt;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getJumunNb() {
        return jumunNb;
    }

    public void setJumunNb(String jumunNb) {
        this.jumunNb = jumunNb;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }
}
