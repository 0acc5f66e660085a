/*
 * Bundles eight text values (comCd, strdate, enddate, plantcd, partnercd, empcd, strSeq and
 * pageSize). The only constructor sets them together, and the getters and setters then read or
 * replace them one at a time. Nothing here checks or converts a value, so every field, the date
 * and paging ones included, stays exactly the String the caller supplied, null included.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

public class IUB011DT {

    private String comCd;
    private String strdate;
    private String enddate;
    private String plantcd;
    private String partnercd;
    private String empcd;
    private String strSeq;
    private String pageSize;

    /**
     * Every parameter is a String, so passing two arguments in the wrong positions, such as
     * strdate and enddate, still compiles. The caller's argument order must match this one.
     */
    public IUB011DT(String comCd, String strdate, String enddate, String plantcd, String partnercd, String empcd, String strSeq, String pageSize) {
        this.comCd = comCd;
        this.strdate = strdate;
        this.enddate = enddate;
        this.plantcd = plantcd;
        this.partnercd = partnercd;
        this.empcd = empcd;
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
