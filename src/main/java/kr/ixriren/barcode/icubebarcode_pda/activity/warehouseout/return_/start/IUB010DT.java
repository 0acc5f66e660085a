/*
 * Bundles three Strings, comCd, reqnb and remainViewYn, set by position in one constructor and
 * exposed through getters and setters. No value is checked, and remainViewYn is stored as plain
 * text rather than a boolean, with no restriction on its content.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.start;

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
