/*
 * Holds six String values in one mutable object, set together through the constructor and then
 * read or replaced one at a time through paired getters and setters. No value is checked, trimmed
 * or converted, so whatever is passed in, null included, comes back unchanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode.start;

public class C_BAR017_1DT {

    private String workNb,workDt,serialCd,locCd,pjtCd,mgmtCd;

    /**
     * All six parameters are Strings, so swapping two arguments still compiles; the order of the
     * arguments alone decides which field each value lands in.
     */
    public C_BAR017_1DT(String workNb, String workDt, String serialCd, String locCd, String pjtCd, String mgmtCd) {
        this.workNb = workNb;
        this.workDt = workDt;
        this.serialCd = serialCd;
        this.locCd = locCd;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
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

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }
}
