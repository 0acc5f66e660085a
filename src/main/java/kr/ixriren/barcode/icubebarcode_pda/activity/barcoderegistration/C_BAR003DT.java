/*
 * Value holder for a selected item code and a barcode, both strings.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

public class C_BAR003DT {
    private String itemCd;	    //선택된 품목코드
    private String barCd;	    //바코드
    /**
     * This is the only constructor, so both values must be given at creation, though a setter can
     * replace either one later.
     */
    public C_BAR003DT(String itemCd, String barCd) {
        this.itemCd = itemCd;
        this.barCd = barCd;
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

}
