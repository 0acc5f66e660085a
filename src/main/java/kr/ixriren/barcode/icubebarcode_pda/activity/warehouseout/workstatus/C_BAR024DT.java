/*
 * Groups six String values, workNb, workSq, itemCd, itemQt, barCd and lotNb, passed positionally
 * to a single constructor and then readable or replaceable one at a time. No parsing or validation
 * happens, so itemQt stays text and null is stored as given.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

public class C_BAR024DT {
    private String workNb;
    private String workSq;
    private String itemCd;
    private String itemQt;
    private String barCd;
    private String lotNb;
    /**
     * Parameter order matches field declaration order; with six String parameters, a transposed
     * argument compiles and goes unnoticed until a getter returns the wrong value.
     */
    public C_BAR024DT(String workNb, String workSq, String itemCd, String itemQt, String barCd, String lotNb) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.barCd = barCd;
        this.lotNb = lotNb;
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

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }
}
