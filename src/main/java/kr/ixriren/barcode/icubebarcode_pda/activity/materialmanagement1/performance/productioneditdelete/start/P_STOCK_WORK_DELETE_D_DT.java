/*
 * Holds five strings, workNb, workSq, itemCd, itemQt and barCd, for one stock-work delete line;
 * all are set in the constructor and each can be replaced through its setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start;

public class P_STOCK_WORK_DELETE_D_DT {
    private String workNb;
    private String workSq;
    private String itemCd;
    private String itemQt;
    private String barCd;

    /**
     * All five parameters are Strings, so two swapped arguments still compile; keep the order
     * workNb, workSq, itemCd, itemQt, barCd.
     */
    public P_STOCK_WORK_DELETE_D_DT(String workNb, String workSq, String itemCd, String itemQt, String barCd) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.barCd = barCd;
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

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }
}
