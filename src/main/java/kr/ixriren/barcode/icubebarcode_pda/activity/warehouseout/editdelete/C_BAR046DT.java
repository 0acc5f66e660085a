/*
 * Groups six String values (divCd, isuNb, whCd, trCd, isuDt and isuDtEnd) into one mutable holder,
 * with a getter and setter for each.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete;

public class C_BAR046DT {

    private String divCd;
    private String isuNb;
    private String whCd;
    private String trCd;
    /**
     * Stored as a String exactly as passed, with no date parsing or format check.
     */
    private String isuDt;
    private String isuDtEnd;

    /**
     * All six arguments are Strings, so the compiler does not check their order; isuDt and
     * isuDtEnd come fifth and sixth, in that order.
     */
    public C_BAR046DT(String divCd, String isuNb, String whCd, String trCd, String isuDt, String isuDtEnd) {
        this.divCd = divCd;
        this.isuNb = isuNb;
        this.whCd = whCd;
        this.trCd = trCd;
        this.isuDt = isuDt;
        this.isuDtEnd = isuDtEnd;
    }

    public String getDivCd() {
        return divCd;
    }

    public void setDivCd(String divCd) {
        this.divCd = divCd;
    }

    public String getIsuNb() {
        return isuNb;
    }

    public void setIsuNb(String isuNb) {
        this.isuNb = isuNb;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getTrCd() {
        return trCd;
    }

    public void setTrCd(String trCd) {
        this.trCd = trCd;
    }

    public String getIsuDt() {
        return isuDt;
    }

    public void setIsuDt(String isuDt) {
        this.isuDt = isuDt;
    }

    public String getIsuDtEnd() {
        return isuDtEnd;
    }

    public void setIsuDtEnd(String isuDtEnd) {
        this.isuDtEnd = isuDtEnd;
    }
}
