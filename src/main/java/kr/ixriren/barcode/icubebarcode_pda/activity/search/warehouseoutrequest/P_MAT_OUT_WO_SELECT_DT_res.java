/*
 * Holds one result row of the outgoing-request search: woCd, wobomSq, item code and name, itemDc,
 * unitDc, three quantities and a request date. Every value is kept as a String, including the
 * quantities. DataSearchWarehouseOutRequestAdapter formats them through Common when it shows a
 * row. Implementing Serializable lets an instance go through Java serialization as a whole.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest;

import java.io.Serializable;

public class P_MAT_OUT_WO_SELECT_DT_res implements Serializable{

    /**
     * The empty constructor leaves every field null until a setter runs.
     */
    public P_MAT_OUT_WO_SELECT_DT_res() {
    }

    /**
     * Arguments are assigned in the order of the declared fields, so callers must pass all ten
     * strings in that order.
     */
    public P_MAT_OUT_WO_SELECT_DT_res(String woCd, String wobomSq, String itemCd, String itemNm, String itemDc, String unitDc, String reqQt, String rcvQt, String rmQt, String reqDt) {
        this.woCd = woCd;
        this.wobomSq = wobomSq;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.reqQt = reqQt;
        this.rcvQt = rcvQt;
        this.rmQt = rmQt;
        this.reqDt = reqDt;
    }

    private String woCd;
    private String wobomSq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    /**
     * reqQt, rcvQt and rmQt are text rather than numbers; the adapter turns each into display form
     * with Common.setSessionDecimal and Common.setCostForm.
     */
    private String reqQt;
    private String rcvQt;
    private String rmQt;
    /**
     * Passed to Common.setDateForm with "." when the adapter shows the request date.
     */
    private String reqDt;

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWobomSq() {
        return wobomSq;
    }

    public void setWobomSq(String wobomSq) {
        this.wobomSq = wobomSq;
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

    public String getReqQt() {
        return reqQt;
    }

    public void setReqQt(String reqQt) {
        this.reqQt = reqQt;
    }

    public String getRcvQt() {
        return rcvQt;
    }

    public void setRcvQt(String rcvQt) {
        this.rcvQt = rcvQt;
    }

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
    }

    public String getReqDt() {
        return reqDt;
    }

    public void setReqDt(String reqDt) {
        this.reqDt = reqDt;
    }
}
