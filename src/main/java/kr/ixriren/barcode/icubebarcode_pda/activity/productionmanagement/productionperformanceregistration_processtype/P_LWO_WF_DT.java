package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype;

/**
 * Query of the P_LWO_WF work order list: an order date range, the work order type, the
 * warehouse, location and item. Every field is a String and nothing is checked.
 */
public class P_LWO_WF_DT {
    private String fromDt;
    private String toDt;
    private String wocFg;
    private String baselocCd;
    private String locCd;
    private String itemCd;

    public P_LWO_WF_DT(String fromDt, String toDt, String wocFg, String baselocCd, String locCd, String itemCd) {
        this.fromDt = fromDt;
        this.toDt = toDt;
        this.wocFg = wocFg;
        this.baselocCd = baselocCd;
        this.locCd = locCd;
        this.itemCd = itemCd;
    }

    public String getFromDt() {
        return fromDt;
    }

    public String getToDt() {
        return toDt;
    }

    public String getWocFg() {
        return wocFg;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public String getItemCd() {
        return itemCd;
    }
}
