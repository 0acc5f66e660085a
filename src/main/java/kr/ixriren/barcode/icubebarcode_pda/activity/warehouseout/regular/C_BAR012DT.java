/*
 * Holds six String values in a mutable Serializable object, built empty or through the
 * six-argument constructor, with a getter and setter per field and no checks on their content.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

import java.io.Serializable;

public class C_BAR012DT implements Serializable {

    // 	workNb	:	(HEAD)번호 
    //trCd    :    거래처코드
    //isuDt    :    출고일자
    //whCd    :    창고
    //soNb	:	주문번호
    //fg    :    업무구분

    private static final long serialVersionUID = -6632363795796148799L;
    private String workNb;
    private String trCd;
    /**
     * isuDt is plain text; nothing here parses it or enforces a date format.
     */
    private String isuDt;
    private String whCd;
    private String soNb;
    private String fg;

    public C_BAR012DT() {
        super();
    }

    public C_BAR012DT(String workNb, String trCd, String isuDt, String whCd, String soNb, String fg) {
        this.workNb = workNb;
        this.trCd = trCd;
        this.isuDt = isuDt;
        this.whCd = whCd;
        this.soNb = soNb;
        this.fg = fg;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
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

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getSoNb() {
        return soNb;
    }

    public void setSoNb(String soNb) {
        this.soNb = soNb;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    /**
     * This static accessor returns the class's serialVersionUID constant and reads no instance
     * state, so it can be called without an object; the value is the same one Java serialization
     * checks when reading a stream.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
