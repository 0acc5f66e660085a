/*
 * Plain holder for fourteen String fields, and the element type shown by both work-type adapters;
 * each getter and setter passes the reference through unchanged. Of these fields, the data adapter
 * reads only docSt, ordDt, woCd, itemCd, itemNm and itemQt. The other eight are carried but not
 * displayed by either adapter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_worktype;

public class P_LWO_WF_SBASE_DT_res {
    private String docSt;
    private String woCd;
    private String ordDt;
    private String vcompDt;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    private String pjtCd;
    private String pjtNm;
    private String lotNb;
    private String trCd;
    private String trNm;
    private String itemQt;

    /**
     * Leaves every field null. The data adapter hands these values to setText and to the Common
     * formatters, so an unset docSt shows no text, and an unset ordDt or itemQt reaches those
     * formatters as null.
     */
    public P_LWO_WF_SBASE_DT_res() { }

    /**
     * Arguments are assigned by position: vcompDt is fourth and itemQt is last. In P_LWO_WF_DT_res
     * the quantity follows unitDc instead, so copying a call between the two classes shifts values
     * without any compile error.
     */
    public P_LWO_WF_SBASE_DT_res(String docSt, String woCd, String ordDt, String vcompDt, String itemCd, String itemNm, String itemDc, String unitDc, String pjtCd, String pjtNm, String lotNb, String trCd, String trNm, String itemQt) {
        this.docSt = docSt;
        this.woCd = woCd;
        this.ordDt = ordDt;
        this.vcompDt = vcompDt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.lotNb = lotNb;
        this.trCd = trCd;
        this.trNm = trNm;
        this.itemQt = itemQt;
    }

    public String getDocSt() { return docSt; }

    public void setDocSt(String docSt) { this.docSt = docSt; }

    public String getWoCd() { return woCd; }

    public void setWoCd(String woCd) { this.woCd = woCd; }

    public String getOrdDt() { return ordDt; }

    public void setOrdDt(String ordDt) { this.ordDt = ordDt; }

    public String getVcompDt() { return vcompDt; }

    public void setVcompDt(String vcompDt) { this.vcompDt = vcompDt; }

    public String getItemCd() { return itemCd; }

    public void setItemCd(String itemCd) { this.itemCd = itemCd; }

    public String getItemNm() { return itemNm; }

    public void setItemNm(String itemNm) { this.itemNm = itemNm; }

    public String getItemDc() { return itemDc; }

    public void setItemDc(String itemDc) { this.itemDc = itemDc; }

    public String getUnitDc() { return unitDc; }

    public void setUnitDc(String unitDc) { this.unitDc = unitDc; }

    public String getPjtCd() { return pjtCd; }

    public void setPjtCd(String pjtCd) { this.pjtCd = pjtCd; }

    public String getPjtNm() { return pjtNm; }

    public void setPjtNm(String pjtNm) { this.pjtNm = pjtNm; }

    public String getLotNb() { return lotNb; }

    public void setLotNb(String lotNb) { this.lotNb = lotNb; }

    public String getTrCd() { return trCd; }

    public void setTrCd(String trCd) { this.trCd = trCd; }

    public String getTrNm() { return trNm; }

    public void setTrNm(String trNm) { this.trNm = trNm; }

    public String getItemQt() { return itemQt; }

    public void setItemQt(String itemQt) { this.itemQt = itemQt; }

}
