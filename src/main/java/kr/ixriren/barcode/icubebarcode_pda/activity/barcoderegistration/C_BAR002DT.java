/*
 * Plain value holder that pairs an item code with a scanned barcode and its scanned quantity, each
 * kept as a string exactly as set.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

public class C_BAR002DT {

    private String itemCd;	    //바코드로 품목 정보 얻기 위한 멀티 품목코드
    private String barCd;	    //스캔된 바코드
    private String barQt;	    //스캔된 수량
    /**
     * Leaves all three fields null until the setters fill them.
     */
    public C_BAR002DT() {
    }

    /**
     * Stores the values unchecked; the quantity stays a string, so any parsing happens wherever it
     * is read.
     */
    public C_BAR002DT(String itemCd, String barCd, String barQt) {
        this.itemCd = itemCd;
        this.barCd = barCd;
        this.barQt = barQt;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    public String getBarQt() {
        return barQt;
    }

    public void setBarQt(String barQt) {
        this.barQt = barQt;
    }
}
