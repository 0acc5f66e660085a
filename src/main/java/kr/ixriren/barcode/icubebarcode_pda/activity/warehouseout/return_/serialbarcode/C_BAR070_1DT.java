/*
 * Holds six String values given together at construction, with a getter and setter for each.
 * Nothing is parsed, trimmed or checked, so null or empty values pass through unchanged, and a
 * later setter call simply overwrites the stored value.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.serialbarcode;

public class C_BAR070_1DT {
    private String workDt;
    private String serialCd;
    private String whCd;
    private String locCd;
    private String mgmtCd;
    private String pjtCd;

    /**
     * All arguments are Strings assigned by position in field order (workDt, serialCd, whCd,
     * locCd, mgmtCd, pjtCd), so swapping two at a call site still compiles but stores them under
     * the wrong getters.
     */
    public C_BAR070_1DT(String workDt, String serialCd, String whCd, String locCd, String mgmtCd, String pjtCd) {
        this.workDt = workDt;
        this.serialCd = serialCd;
        this.whCd = whCd;
        this.locCd = locCd;
        this.mgmtCd = mgmtCd;
        this.pjtCd = pjtCd;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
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

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }
}
