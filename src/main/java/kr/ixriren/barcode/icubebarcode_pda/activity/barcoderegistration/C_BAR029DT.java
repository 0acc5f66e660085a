/*
 * Wraps a single item code string; it can be built empty and filled through setItemCd, or given
 * the code directly.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

public class C_BAR029DT {

    private String itemCd;	    //바코드로 품목 정보 얻기 위한 품목코드
    public C_BAR029DT() {
    }

    public C_BAR029DT(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }
}
