/*
 * Carries five String values (workDt, serialCd, locCd, mgmtCd and pjtCd). The only constructor
 * sets them together, and getters and setters read or replace them singly, with no checking or
 * conversion.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.serialbarcode;

public class C_BAR070DT {

    private String workDt;
    private String serialCd;
    private String locCd;
    private String mgmtCd;
    private String pjtCd;

    /**
     * With no empty constructor, every instance starts with all five values supplied, though any
     * of them may be null or empty.
     */
    public C_BAR070DT(String workDt, String serialCd, String locCd, String mgmtCd, String pjtCd) {
        this.workDt = workDt;
        this.serialCd = serialCd;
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
