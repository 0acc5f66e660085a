/*
 * Groups seven strings, workNb, workSq, itemCd, workQt, lotNb, pjtCd and mgmtCd, for one
 * stock-work update line. All are set at construction and each can be replaced on its own through
 * setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start;

public class P_STOCK_WORK_UPDATE_D_DT {
    private String workNb;
    private String workSq;
    private String itemCd;
    private String workQt;
    private String lotNb;
    private String pjtCd;
    private String mgmtCd;

    /**
     * Arguments are positional Strings in the order workNb, workSq, itemCd, workQt, lotNb, pjtCd,
     * mgmtCd, so swapping two compiles silently. The quantity here is named workQt, whereas
     * P_STOCK_WORK_DELETE_D_DT names its quantity itemQt.
     */
    public P_STOCK_WORK_UPDATE_D_DT(String workNb, String workSq, String itemCd, String workQt, String lotNb, String pjtCd, String mgmtCd) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.workQt = workQt;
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

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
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
