/*
 * Plain mutable holder of seven String values (workDt, invDt, whCd, lcCd, empCd, remarkDc,
 * insertIp). The constructor sets all of them at once, and each can then be read or replaced
 * through its own getter and setter. Nothing is checked, converted or defaulted, so null or empty
 * strings pass through unchanged. Any format rule for these values must be kept by whoever fills
 * the object.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration;

public class P_LINVINSP_POST_INSERT_H_DT {
    private String workDt;
    private String invDt;
    private String whCd;
    private String lcCd;
    private String empCd;
    private String remarkDc;
    private String insertIp;

    /**
     * All seven parameters are Strings, so a caller that swaps two of them, such as whCd and lcCd,
     * still compiles and stores each value in the other's field.
     */
    public P_LINVINSP_POST_INSERT_H_DT(String workDt, String invDt, String whCd, String lcCd, String empCd, String remarkDc, String insertIp) {
        this.workDt = workDt;
        this.invDt = invDt;
        this.whCd = whCd;
        this.lcCd = lcCd;
        this.empCd = empCd;
        this.remarkDc = remarkDc;
        this.insertIp = insertIp;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getInvDt() {
        return invDt;
    }

    public void setInvDt(String invDt) {
        this.invDt = invDt;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getLcCd() {
        return lcCd;
    }

    public void setLcCd(String lcCd) {
        this.lcCd = lcCd;
    }

    public String getEmpCd() {
        return empCd;
    }

    public void setEmpCd(String empCd) {
        this.empCd = empCd;
    }

    public String getRemarkDc() {
        return remarkDc;
    }

    public void setRemarkDc(String remarkDc) {
        this.remarkDc = remarkDc;
    }

    public String getInsertIp() {
        return insertIp;
    }

    public void setInsertIp(String insertIp) {
        this.insertIp = insertIp;
    }
}
