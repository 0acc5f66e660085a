/*
 * Holds four String values set at construction and changeable through setters. There is no
 * no-argument constructor, so every caller must supply all four at once, in the order fromDt,
 * toDt, wocFg, woCd; any of them may be null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype;

public class P_LWO_WF_SBASE_DT {
    private String fromDt;
    private String toDt;
    private String wocFg;
    private String woCd;

    public P_LWO_WF_SBASE_DT(String fromDt, String toDt, String wocFg, String woCd) {
        this.fromDt = fromDt;
        this.toDt = toDt;
        this.wocFg = wocFg;
        this.woCd = woCd;
    }

    public String getFromDt() { return fromDt; }

    public void setFromDt(String fromDt) { this.fromDt = fromDt; }

    public String getToDt() { return toDt; }

    public void setToDt(String toDt) { this.toDt = toDt; }

    public String getWocFg() { return wocFg; }

    public void setWocFg(String wocFg) { this.wocFg = wocFg; }

    public String getWoCd() { return woCd; }

    public void setWoCd(String woCd) { this.woCd = woCd; }
}
