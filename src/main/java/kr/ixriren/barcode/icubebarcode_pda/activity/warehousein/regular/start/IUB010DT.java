/*
 * Holds three String values that must all be passed to its only constructor, since there is no
 * empty one, and exposes a getter and setter for each without any validation.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

public class IUB010DT {

    private String comCd;

    private String reqnb;

    private String remainViewYn;


    public IUB010DT(String comCd, String reqnb, String remainViewYn) {
        this.comCd = comCd;
        this.reqnb = reqnb;
        this.remainViewYn = remainViewYn;
    }

    public String getComCd() {
        return comCd;
    }

    public void setComCd(String comCd) {
        this.comCd = comCd;
    }

    public String getReqnb() {
        return reqnb;
    }

    public void setReqnb(String reqnb) {
        this.reqnb = reqnb;
    }

    public String getRemainViewYn() {
        return remainViewYn;
    }

    public void setRemainViewYn(String remainViewYn) {
        this.remainViewYn = remainViewYn;
    }
}
