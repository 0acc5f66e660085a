/*
 * Holds the seven strings workNb, itemCd, workQt, serialCd, lotNb, pjtCd and mgmtCd as one mutable
 * record, filled all at once by the constructor and exposed through plain getters and setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.start;

public class P_STOCK_IN_INSERT_D_DT {

    private String workNb;
    private String itemCd;
    private String workQt;
    private String serialCd;
    private String lotNb;
    private String pjtCd;
    private String mgmtCd;

    /**
     * Every parameter is a String, including workQt, so no number is parsed or checked here and a
     * swapped argument still compiles; keep call sites in this order. Null values are stored as
     * given.
     */
    public P_STOCK_IN_INSERT_D_DT(String workNb, String itemCd, String workQt, String serialCd, String lotNb, String pjtCd, String mgmtCd) {
        this.workNb = workNb;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    /**
     * workQt is returned exactly as it was stored; any numeric parsing is left to the caller.
     */
    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

}
