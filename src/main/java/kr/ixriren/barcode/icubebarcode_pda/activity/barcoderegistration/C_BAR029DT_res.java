/*
 * Holds one barcode row for BarcodeSubListAdapter, which reads barCd, barNm and barQt; itemCd is
 * stored but that adapter does not read it.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

public class C_BAR029DT_res {
    private String barCd;
    /**
     * The sub-list treats an empty string here as no name and shows the barcode alone.
     */
    private String barNm;
    /**
     * Kept as text; the sub-list turns it into a formatted quantity through Common helpers.
     */
    private String barQt;
    private String itemCd;

    public C_BAR029DT_res() {
    }

    public C_BAR029DT_res(String barCd, String barNm, String barQt, String itemCd) {
        this.barCd = barCd;
        this.barNm = barNm;
        this.barQt = barQt;
        this.itemCd = itemCd;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    public String getBarNm() {
        return barNm;
    }

    public void setBarNm(String barNm) {
        this.barNm = barNm;
    }

    public String getBarQt() {
        return barQt;
    }

    public void setBarQt(String barQt) {
        this.barQt = barQt;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }
}
