/*
 * Bundles six strings into one value object: workNb, workSq, itemCd, itemQt, barCd and lotNb. Each
 * has a getter and setter. There is no no-argument constructor, so every instance starts with
 * exactly the six values given at construction.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start;

public class C_BAR068DT {
    private String workNb;
    private String workSq;
    private String itemCd;
    private String itemQt;
    private String barCd;
    private String lotNb;

    /**
     * Parameters follow field order. Since all six are Strings, only that order keeps itemQt,
     * barCd and lotNb apart, and itemQt stays text.
     */
    public C_BAR068DT(String workNb, String workSq, String itemCd, String itemQt, String barCd, String lotNb) {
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
