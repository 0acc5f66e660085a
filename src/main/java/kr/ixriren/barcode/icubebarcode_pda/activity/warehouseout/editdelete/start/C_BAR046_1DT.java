/*
 * Groups three strings (business division, voucher number and warehouse code); the constructor
 * sets them together and each can be read or replaced one by one.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start;

public class C_BAR046_1DT {

    /**
     * 사업장
     */
    private String divCd;
    /**
     * 전표번호
     */
    private String workNb;
    /**
     * 창고코드
     */
    private String whCd;

    /**
     * The order is division, voucher number, warehouse; all three are String, so the compiler
     * cannot catch a swap.
     */
    public C_BAR046_1DT(String divCd, String workNb, String whCd) {
        this.divCd = divCd;
        this.workNb = workNb;
        this.whCd = whCd;
    }

    public String getDivCd() {
        return divCd;
    }

    public void setDivCd(String divCd) {
        this.divCd = divCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

}
