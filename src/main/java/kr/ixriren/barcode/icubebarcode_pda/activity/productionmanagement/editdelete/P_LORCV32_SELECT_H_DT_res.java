/*
 * Carries one row of seventeen string fields. It is either built empty and filled through setters,
 * or built in one call by the full constructor. Data_ProductionManagement_EditDeleteAdapter
 * displays twelve of them, while baselocCd, locCd, pjtCd, pjtNm and docDt are held but not shown
 * there. The quantities planQt, itemQt and rmQt stay plain strings here; only that adapter turns
 * them into display text through the Common helpers.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete;

public class P_LORCV32_SELECT_H_DT_res {
    private String woCd;
    private String woopSq;
    private String baselocCd;
    private String baselocNm;
    private String locCd;
    private String locNm;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    /**
     * Kept as String with no parsing, so any text, including null or non-numeric values, is stored
     * unchanged and handed on to whatever formats it.
     */
    private String planQt;
    private String itemQt;
    private String rmQt;
    private String lotNb;
    private String pjtCd;
    private String pjtNm;
    private String docDt;

    /**
     * Leaves every field null until setters run; a row bound in that state shows blank text for
     * the fields that are still unset.
     */
    public P_LORCV32_SELECT_H_DT_res(){
        super();
    }

    /**
     * Parameter order differs from the data adapter's column order: woopSq is second here but
     * shown last. All seventeen are String, so any misplaced argument compiles and silently lands
     * in the wrong field.
     */
    public P_LORCV32_SELECT_H_DT_res(String woCd, String woopSq, String baselocCd, String baselocNm, String locCd, String locNm, String itemCd, String itemNm, String itemDc, String unitDc, String planQt, String itemQt, String rmQt, String lotNb, String pjtCd, String pjtNm, String docDt) {
        this.woCd = woCd;
        this.woopSq = woopSq;
        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
        this.locCd = locCd;
        this.locNm = locNm;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.planQt = planQt;
        this.itemQt = itemQt;
        this.rmQt = rmQt;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.docDt = docDt;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWoopSq() {
        return woopSq;
    }

    public void setWoopSq(String woopSq) {
        this.woopSq = woopSq;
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

    public String getPlanQt() {
        return planQt;
    }

    public void setPlanQt(String planQt) {
        this.planQt = planQt;
    }

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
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

    public String getDocDt() {
        return docDt;
    }

    public void setDocDt(String docDt) {
        this.docDt = docDt;
    }
}
