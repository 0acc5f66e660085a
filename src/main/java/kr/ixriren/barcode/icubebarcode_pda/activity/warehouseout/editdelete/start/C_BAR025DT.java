/*
 * Carries one stock line tied to a voucher as seven strings: warehouse code, location code,
 * voucher number, voucher sequence, item code, LOT number and quantity. The full constructor is
 * the only way to create it, and each accessor reads or replaces a single field without
 * conversion, so workQt holds quantity text rather than a number.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start;

public class C_BAR025DT {

    /**
     * 창고코드
     */
    private String whCd;
    /**
     * 장소코드
     */
    private String locCd;
    /**
     * 전표번호
     */
    private String workNb;
    /**
     * 전표순번
     */
    private String workSq;
    /**
     * 품목코드
     */
    private String itemCd;
    /**
     * LOT번호
     */
    private String lotNb;
    /**
     * 수량
     */
    private String workQt;

    /**
     * Every argument is a String and is copied straight to the same-named field, so callers must
     * keep this order (warehouse, location, voucher, sequence, item, LOT, quantity). A swap
     * compiles without error.
     */
    public C_BAR025DT(String whCd, String locCd, String workNb, String workSq, String itemCd, String lotNb, String workQt) {
        this.whCd = whCd;
        this.locCd = locCd;
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.lotNb = lotNb;
        this.workQt = workQt;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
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

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

}
