/*
 * Bundles the four values used for a common work-order lookup: baselocCd, locCd, wocFg and woCd.
 * The constructor sets them together, and plain getters and setters expose them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail;

//공통 작업지시 조회 데이터타입

public class P_LWO_WF_SBASE_D_DT {
    private String baselocCd;
    private String locCd;
    private String wocFg;
    private String woCd;

    /**
     * All arguments are Strings and are assigned in this order without checks, so swapping
     * baselocCd and locCd still compiles.
     */
    public P_LWO_WF_SBASE_D_DT(String baselocCd, String locCd, String wocFg, String woCd){
        this.baselocCd = baselocCd;
        this.locCd = locCd;
        this.wocFg = wocFg;
        this.woCd = woCd;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getWocFg() {
        return wocFg;
    }

    public void setWocFg(String wocFg) {
        this.wocFg = wocFg;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }
}
