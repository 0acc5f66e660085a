/*
 * Holds one result row of twenty-one values: eighteen Strings and three booleans. Every String
 * field has a getter and setter, while the three booleans have only is-getters, so their values
 * are fixed by whichever constructor was used. An instance is either built empty and filled with
 * setters, leaving the booleans false, or built in one call with all twenty-one values.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

import java.io.Serializable;

/**
 * Java serialization compares the fixed serialVersionUID with the one recorded in a stream being
 * read and rejects a mismatch with InvalidClassException, so the constant ties serialized rows to
 * this class layout.
 */
public class C_BAR007DT_res implements Serializable {

    /**
     soNb	    : 발주번호
     soDt	    : 발주일자
     reqNb	    : 의뢰번호
     qcNb	    : 청구번호
     trCd	    : 거래처코드
     trNm	    : 거래처명
     shipCd	    : 배송구분
     shipNm	    : 배송구분명
     remarkDc	: 비고
     whCd	    : 창고코드
     itemCd	    : 품목코드
     itemNm	    : 품목명
     itemDc	    : 규격정보
     unitDc	    : 단위정보
     soQt	    : 발주수량
     */
    private static final long serialVersionUID = 3882122476980794479L;
    private String soNb;
    private String soDt;
    private String reqNb;
    private String qcNb;
    private String trCd;
    private String trNm;
    private String shipCd;
    private String shipNm;
    private String remarkDc;
    private String exchCd;
    private String empCd;
    private String korNm;
    private String whCd;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    /**
     * The quantity is text, so a caller summing rows must parse each value, and parsing blank or
     * non-numeric text with Integer.parseInt or BigDecimal throws NumberFormatException.
     */
    private String soQt;
    /**
     * isOrder, isRequest and isCheck are set only by the full constructor; the getters share the
     * field names, which Java allows because fields and methods live in separate namespaces.
     */
    private boolean isOrder;
    private boolean isRequest;
    private boolean isCheck;

    /**
     * Every String starts null and every boolean false, and none of the booleans can become true
     * afterwards because no setter exists for them.
     */
    public C_BAR007DT_res(){
        super();
    }

    /**
     * Parameter order must match exactly: eighteen of the parameters are Strings, so a swapped
     * pair such as trCd and trNm still compiles and silently stores each value in the other field.
     */
    public C_BAR007DT_res(String soNb, String soDt, String reqNb, String qcNb, String trCd, String trNm, String shipCd, String shipNm, String remarkDc, String exchCd, String empCd, String korNm, String whCd, String itemCd, String itemNm, String itemDc, String unitDc, String soQt, boolean isOrder, boolean isRequest, boolean isCheck) {
        this.soNb = soNb;
        this.soDt = soDt;
        this.reqNb = reqNb;
        this.qcNb = qcNb;
        this.trCd = trCd;
        this.trNm = trNm;
        this.shipCd = shipCd;
        this.shipNm = shipNm;
        this.remarkDc = remarkDc;
        this.exchCd = exchCd;
        this.empCd = empCd;
        this.korNm = korNm;
        this.whCd = whCd;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.soQt = soQt;
        this.isOrder = isOrder;
        this.isRequest = isRequest;
        this.isCheck = isCheck;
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

    public String getSoDt() {
        return soDt;
    }

    public void setSoDt(String soDt) {
        this.soDt = soDt;
    }

    public String getReqNb() {
        return reqNb;
    }

    public void setReqNb(String reqNb) {
        this.reqNb = reqNb;
    }

    public String getQcNb() {
        return qcNb;
    }

    public void setQcNb(String qcNb) {
        this.qcNb = qcNb;
    }

    public String getTrCd() {
        return trCd;
    }

    public void setTrCd(String trCd) {
        this.trCd = trCd;
    }

    public String getTrNm() {
        return trNm;
    }

    public void setTrNm(String trNm) {
        this.trNm = trNm;
    }

    public String getShipCd() {
        return shipCd;
    }

    public void setShipCd(String shipCd) {
        this.shipCd = shipCd;
    }

    public String getShipNm() {
        return shipNm;
    }

    public void setShipNm(String shipNm) {
        this.shipNm = shipNm;
    }

    public String getRemarkDc() {
        return remarkDc;
    }

    public void setRemarkDc(String remarkDc) {
        this.remarkDc = remarkDc;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public boolean isCheck() { return isCheck; }

    public String getExchCd() {
        return exchCd;
    }

    public void setExchCd(String exchCd) {
        this.exchCd = exchCd;
    }

    public String getEmpCd() {
        return empCd;
    }

    public void setEmpCd(String empCd) {
        this.empCd = empCd;
    }

    public String getKorNm() {
        return korNm;
    }

    public void setKorNm(String korNm) {
        this.korNm = korNm;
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

    public String getUnitDc() {
        return unitDc;
    }

    public void setUnitDc(String unitDc) {
        this.unitDc = unitDc;
    }

    public String getSoQt() {
        return soQt;
    }

    public void setSoQt(String soQt) {
        this.soQt = soQt;
    }

}
