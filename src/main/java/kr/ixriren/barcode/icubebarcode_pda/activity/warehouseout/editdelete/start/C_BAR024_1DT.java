/*
 * Carries one issued-goods detail line as six plain strings: voucher number, voucher sequence,
 * item code, issued quantity, barcode and LOT number. The constructor sets all six at once, and
 * each getter/setter pair reads or replaces one field with no parsing or checks, so the quantity
 * and sequence stay as text here.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start;

public class C_BAR024_1DT {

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
     * 출고량
     */
    private String itemQt;
    /**
     * 바코드
     */
    private String barCd;
    /**
     * LOT번호
     */
    private String lotNb;

    /**
     * Arguments are stored in the order given. All six are String, so swapping two of them at a
     * call site still compiles and silently puts values in the wrong fields.
     */
    public C_BAR024_1DT(String workNb, String workSq, String itemCd, String itemQt, String barCd, String lotNb) {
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
