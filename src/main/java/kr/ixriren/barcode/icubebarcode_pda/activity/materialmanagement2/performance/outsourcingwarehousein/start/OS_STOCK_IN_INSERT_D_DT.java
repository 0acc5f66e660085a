/*
 * Holds the eight string values of one insert entry: workNb, itemCd, workQt, serialCd, lotNb,
 * pjtCd, mgmtCd and valiDt. All are set together by the single constructor and then exposed
 * through getters and setters. workQt and valiDt are Strings too, so nothing here checks that they
 * are numeric or well formed.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.start;

public class OS_STOCK_IN_INSERT_D_DT {

    private String workNb;
    private String itemCd;
    private String workQt;
    private String serialCd;
    private String lotNb;
    private String pjtCd;
    private String mgmtCd;
    private String valiDt;

    /**
     * There is no empty constructor, so every instance starts with all eight values supplied.
     * Their order follows the field order, and a null is kept exactly as passed.
     */
    public OS_STOCK_IN_INSERT_D_DT(String workNb, String itemCd, String workQt, String serialCd, String lotNb, String pjtCd, String mgmtCd, String valiDt) {
        this.workNb = workNb;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
        this.valiDt = valiDt;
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

    public String getValiDt() {
        return valiDt;
    }

    public void setValiDt(String valiDt) {
        this.valiDt = valiDt;
    }
}
