/*
 * Holds thirteen string parameters that are set together through one constructor: comCd, strdate
 * and enddate, the code fields plantcd through deptcd, rcvFG, strSeq and pageSize. No value is
 * checked or converted. Dates, flags and the numeric-looking strSeq and pageSize stay as text in
 * whatever form the caller gives, and null or empty strings pass through unchanged. Unlike the
 * _res types beside it, this class has no no-argument constructor and does not implement
 * Serializable, so it can only be built with every value supplied.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

public class IUB009DT {
    private String comCd;
    private String strdate;
    private String enddate;
    private String plantcd;
    private String partnercd;
    private String empcd;
    private String prjcd;
    private String itemcd;
    private String SLcd;
    private String deptcd;
    private String rcvFG;
    private String strSeq;
    private String pageSize;

    /**
     * Argument order must match the field list exactly. Because all thirteen are strings, swapping
     * two of them, say strdate and enddate, still compiles and goes unnoticed.
     */
    public IUB009DT(String comCd, String strdate, String enddate, String plantcd, String partnercd, String empcd, String prjcd, String itemcd, String SLcd, String deptcd, String rcvFG, String strSeq, String pageSize) {
        this.comCd = comCd;
        this.strdate = strdate;
        this.enddate = enddate;
        this.plantcd = plantcd;
        this.partnercd = partnercd;
        this.empcd = empcd;
        this.prjcd = prjcd;
        this.itemcd = itemcd;
        this.SLcd = SLcd;
        this.deptcd = deptcd;
        this.rcvFG = rcvFG;
        this.strSeq = strSeq;
        this.pageSize = pageSize;
    }

    public String getComCd() {
        return comCd;
    }

    public void setComCd(String comCd) {
        this.comCd = comCd;
    }

    public String getStrdate() {
        return strdate;
    }

    public void setStrdate(String strdate) {
        this.strdate = strdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getPlantcd() {
        return plantcd;
    }

    public void setPlantcd(String plantcd) {
        this.plantcd = plantcd;
    }

    public String getPartnercd() {
        return partnercd;
    }

    public void setPartnercd(String partnercd) {
        this.partnercd = partnercd;
    }

    public String getEmpcd() {
        return empcd;
    }

    public void setEmpcd(String empcd) {
        this.empcd = empcd;
    }

    public String getPrjcd() {
        return prjcd;
    }

    public void setPrjcd(String prjcd) {
        this.prjcd = prjcd;
    }

    public String getItemcd() {
        return itemcd;
    }

    public void setItemcd(String itemcd) {
        this.itemcd = itemcd;
    }

    public String getSLcd() {
        return SLcd;
    }

    /**
     * SLcd keeps its leading capitals, so its accessors are getSLcd and setSLcd rather than a
     * lower-case form.
     */
    public void setSLcd(String SLcd) {
        this.SLcd = SLcd;
    }

    public String getDeptcd() {
        return deptcd;
    }

    public void setDeptcd(String deptcd) {
        this.deptcd = deptcd;
    }

    public String getRcvFG() {
        return rcvFG;
    }

    public void setRcvFG(String rcvFG) {
        this.rcvFG = rcvFG;
    }

    public String getStrSeq() {
        return strSeq;
    }

    public void setStrSeq(String strSeq) {
        this.strSeq = strSeq;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
