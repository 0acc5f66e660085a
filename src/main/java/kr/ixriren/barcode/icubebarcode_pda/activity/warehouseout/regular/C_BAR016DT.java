/*
 * Holds eight String values in a mutable Serializable object with one getter and setter per field;
 * no value is validated or derived.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

import java.io.Serializable;

/**
 * No equals or hashCode is defined, so two instances holding identical values are unequal under
 * equals.
 */
public class C_BAR016DT implements Serializable {


    /**
     * workNb 문서번호
    trCd 거래처코드
    isuDt 출고일자
    whCd 출고창고(부서)
    remarkDc 적요
    shipCd 출고구분
    plnCd 계획구분
    fg 명령타입
     */
    private static final long serialVersionUID = 3189038348203022367L;
    private String workNb;
    private String trCd;
    private String isuDt;
    private String whCd;
    private String remarkDc;
    private String shipCd;
    private String plnCd;
    private String fg;
    /**
     * This is the only constructor and takes all eight values in the order workNb, trCd, isuDt,
     * whCd, remarkDc, shipCd, plnCd, fg. With no no-argument constructor, an instance cannot start
     * empty and be filled by setters, so callers must pass null for any values they lack.
     */
    public C_BAR016DT(String workNb, String trCd, String isuDt, String whCd, String remarkDc, String shipCd, String plnCd, String fg) {
        this.workNb = workNb;
        this.trCd = trCd;
        this.isuDt = isuDt;
        this.whCd = whCd;
        this.remarkDc = remarkDc;
        this.shipCd = shipCd;
        this.plnCd = plnCd;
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

    public String getRemarkDc() {
        return remarkDc;
    }

    public void setRemarkDc(String remarkDc) {
        this.remarkDc = remarkDc;
    }

    public String getShipCd() {
        return shipCd;
    }

    public void setShipCd(String shipCd) {
        this.shipCd = shipCd;
    }

    public String getPlnCd() {
        return plnCd;
    }

    public void setPlnCd(String plnCd) {
        this.plnCd = plnCd;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    /**
     * Returns the static serialVersionUID constant that Java serialization compares when reading a
     * stream; calling it needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
