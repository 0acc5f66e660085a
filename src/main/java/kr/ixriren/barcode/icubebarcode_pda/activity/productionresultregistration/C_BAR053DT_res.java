/*
 * Holds one row of seventeen string values, the element type shown by both adapters in this
 * package. DataProductionResultRegistrationAdapter reads workNb, workDt, itemCd, itemNm, itemDc,
 * itemQt and lotNb from it to fill seven text views, while the header adapter draws fixed labels
 * and only the list's size matters to it. Every field, dates and quantities included, is kept as
 * text, and all formatting happens in the adapter rather than here. Implementing Serializable lets
 * instances be written with Java serialization; every field is a String, so the whole object
 * serializes.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

import java.io.Serializable;

public class C_BAR053DT_res implements Serializable {
    private String workNb;
    /**
     * Stored unformatted; the data adapter passes it through Common.setDateForm with "." before
     * display.
     */
    private String workDt;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    /**
     * Quantity kept as a String; the data adapter hands it to Common.setSessionDecimal and then
     * Common.setCostForm, so whatever text is stored here must suit those helpers.
     */
    private String itemQt;
    private String lotNb;
    private String pjtCd;
    private String pjtNm;
    private String mgmtCd;
    private String mgmtNm;
    private String baselocFg;
    private String baselocCd;
    private String baselocNm;
    private String locCd;
    private String locNm;

    /**
     * The no-argument constructor leaves every field null until a setter runs; in the data adapter
     * such a null reaches setText or the Common helpers as is.
     */
    public C_BAR053DT_res() {
    }

    /**
     * All seventeen parameters are Strings, so argument order is checked only by position; it
     * follows the field declarations from workNb through locNm.
     */
    public C_BAR053DT_res(String workNb, String workDt, String itemCd, String itemNm, String itemDc, String unitDc, String itemQt, String lotNb, String pjtCd, String pjtNm, String mgmtCd, String mgmtNm, String baselocFg, String baselocCd, String baselocNm, String locCd, String locNm) {
        this.workNb = workNb;
        this.workDt = workDt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.itemQt = itemQt;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.baselocFg = baselocFg;
        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
        this.locCd = locCd;
        this.locNm = locNm;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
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

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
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

    public String getBaselocFg() {
        return baselocFg;
    }

    public void setBaselocFg(String baselocFg) {
        this.baselocFg = baselocFg;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getBaselocNm() {
        return baselocNm;
    }

    public void setBaselocNm(String baselocNm) {
        this.baselocNm = baselocNm;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getLocNm() {
        return locNm;
    }

    public void setLocNm(String locNm) {
        this.locNm = locNm;
    }
}
