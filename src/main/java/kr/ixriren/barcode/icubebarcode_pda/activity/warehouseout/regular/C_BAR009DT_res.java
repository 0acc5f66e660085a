/*
 * Holds one result row of sixteen String values in a mutable Serializable object. It is built
 * either empty, with all fields null, or through one sixteen-argument constructor, and each getter
 * and setter touches only its own field. No value is parsed, checked or derived from another, so
 * quantities such as soQt, isuQt, isuQt1 and rmQt stay text, and any comparison among them happens
 * outside this class.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

import java.io.Serializable;

/**
 * Serializability comes from the interface together with a fixed serialVersionUID, so a stream
 * written by this class can be read back only while that value matches; otherwise deserialization
 * fails with InvalidClassException.
 */
public class C_BAR009DT_res implements Serializable {

    /**

     sq	    : 번호
     itemCd	: 품목코드
     itemNm	: 품목명
     itemDc	: 규격정보
     dueDt	: 납기일
     soQt	: 발주수량
     isuQt	: 기출고수량
     isuQt1	: 출고요청수량
     unitchngNb	: 단위변환량
     unitDc	: 단위정보
     rmQt	: 재고수량
     mgmtCd	: 관리구분
     mgmtNm	: 관리구분명
     pjtCd  	: 프로젝트코드
     pjtNm	: 프로젝트명
     valueFg	: 유효기간관리구분


     */
    private static final long serialVersionUID = -755653674868051L;
    /**
     * sq is a String, so sorting rows by it uses text order, in which "10" sorts before "9" unless
     * the caller parses it first.
     */
    private String sq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String dueDt;
    private String soQt;
    private String isuQt;
    private String isuQt1;
    /**
     * unitchngNb is stored as text and is not applied to any quantity here; soQt, isuQt, isuQt1
     * and rmQt are returned exactly as they were set.
     */
    private String unitchngNb;
    private String unitDc;
    private String rmQt;
    private String mgmtCd;
    private String mgmtNm;
    private String pjtCd;
    private String pjtNm;
    private String  valueFg;

    /**
     * Only this form leaves the row empty; the super() call reaches Object's constructor and does
     * nothing more.
     */
    public C_BAR009DT_res(){
        super();
    }


    /**
     * All sixteen parameters share one type, so the compiler cannot catch order errors; for
     * example, passing isuQt where soQt belongs stores the wrong quantity without any error.
     */
    public C_BAR009DT_res(String sq, String itemCd, String itemNm, String itemDc, String dueDt, String soQt, String isuQt, String isuQt1, String unitchngNb, String unitDc, String rmQt, String mgmtCd, String mgmtNm, String pjtCd, String pjtNm, String valueFg) {
        this.sq = sq;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.dueDt = dueDt;
        this.soQt = soQt;
        this.isuQt = isuQt;
        this.isuQt1 = isuQt1;
        this.unitchngNb = unitchngNb;
        this.unitDc = unitDc;
        this.rmQt = rmQt;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.valueFg = valueFg;
    }

    public String getSq() {
        return sq;
    }

    public void setSq(String sq) {
        this.sq = sq;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public String getItemDc() {
        return itemDc;
    }

    public void setItemDc(String itemDc) {
        this.itemDc = itemDc;
    }

    public String getDueDt() {
        return dueDt;
    }

    public void setDueDt(String dueDt) {
        this.dueDt = dueDt;
    }

    public String getSoQt() {
        return soQt;
    }

    public void setSoQt(String soQt) {
        this.soQt = soQt;
    }

    public String getIsuQt() {
        return isuQt;
    }

    public void setIsuQt(String isuQt) {
        this.isuQt = isuQt;
    }

    public String getIsuQt1() {
        return isuQt1;
    }

    public void setIsuQt1(String isuQt1) {
        this.isuQt1 = isuQt1;
    }

    public String getUnitchngNb() {
        return unitchngNb;
    }

    public void setUnitchngNb(String unitchngNb) {
        this.unitchngNb = unitchngNb;
    }

    public String getUnitDc() {
        return unitDc;
    }

    public void setUnitDc(String unitDc) {
        this.unitDc = unitDc;
    }

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    public String getMgmtNm() {
        return mgmtNm;
    }

    public void setMgmtNm(String mgmtNm) {
        this.mgmtNm = mgmtNm;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getPjtNm() {
        return pjtNm;
    }

    public void setPjtNm(String pjtNm) {
        this.pjtNm = pjtNm;
    }

    public String getValueFg() {
        return valueFg;
    }

    public void setValueFg(String valueFg) {
        this.valueFg = valueFg;
    }
}
