/*
 * Holds one result row of nine String fields, whose meanings are given by the Korean comments
 * beside them, each with a plain getter and setter and no validation or conversion. The empty
 * constructor leaves all nine fields null for filling by setters. The other constructor takes
 * every field in declaration order.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

public class IUB011DT_res {

    private String reqnb;           //리턴번호
    private String reqqdate;        //입고일자
    private String plantcd;         //사업장코드
    private String plantnm;         //사업장명
    private String partnercd;       //거래처코드
    private String partnernm;       //거래처명
    private String empcd;           //담당자코드
    private String empnm;           //담당자명
    private String remark;          //비고

    /**
     * After this constructor every getter returns null until its setter is called, so code that
     * displays these values must handle null.
     */
    public IUB011DT_res() {
    }

    /**
     * Parameters follow the field order, reqnb through remark. Because all of them are Strings, a
     * misordered call, such as plantcd and plantnm swapped, compiles without complaint.
     */
    public IUB011DT_res(String reqnb, String reqqdate, String plantcd, String plantnm, String partnercd, String partnernm, String empcd, String empnm, String remark) {
        this.reqnb = reqnb;
        this.reqqdate = reqqdate;
        this.plantcd = plantcd;
        this.plantnm = plantnm;
        this.partnercd = partnercd;
        this.partnernm = partnernm;
        this.empcd = empcd;
        this.empnm = empnm;
        this.remark = remark;
    }

    public String getReqnb() {
        return reqnb;
    }

    public void setReqnb(String reqnb) {
        this.reqnb = reqnb;
    }

    public String getReqqdate() {
        return reqqdate;
    }

    public void setReqqdate(String reqqdate) {
        this.reqqdate = reqqdate;
    }

    public String getPlantcd() {
        return plantcd;
    }

    public void setPlantcd(String plantcd) {
        this.plantcd = plantcd;
    }

    public String getPlantnm() {
        return plantnm;
    }

    public void setPlantnm(String plantnm) {
        this.plantnm = plantnm;
    }

    public String getPartnercd() {
        return partnercd;
    }

    public void setPartnercd(String partnercd) {
        this.partnercd = partnercd;
    }

    public String getPartnernm() {
        return partnernm;
    }

    public void setPartnernm(String partnernm) {
        this.partnernm = partnernm;
    }

    public String getEmpcd() {
        return empcd;
    }

    public void setEmpcd(String empcd) {
        this.empcd = empcd;
    }

    public String getEmpnm() {
        return empnm;
    }

    public void setEmpnm(String empnm) {
        this.empnm = empnm;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
