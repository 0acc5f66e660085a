/*
 * Plain mutable holder for nineteen String values. It has an empty constructor and one that fills
 * every field in declaration order. Each getter and setter returns or stores the reference
 * unchanged, with no parsing, trimming or validation. Dates and quantities stay as text here, so
 * any numeric or date handling happens in the code that reads them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.productionperformanceregistration_processtype;

/**
 * Shares docSt, woCd, ordDt and the item, unit, project, lot and tr fields with
 * P_LWO_WF_SBASE_DT_res. It adds woopSq, workQt, rmQt, baselocCd and lcCd, and has compDt where
 * that class has vcompDt.
 */
public class P_LWO_WF_DT_res {
    private String docSt;
    private String woCd;
    private String woopSq;
    private String ordDt;
    private String compDt;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    /**
     * itemQt, workQt and rmQt are Strings, so any arithmetic on them needs a parse by the caller,
     * and an empty or null value reaches that caller as it is.
     */
    private String itemQt;
    private String workQt;
    private String rmQt;
    private String pjtCd;
    private String pjtNm;
    private String lotNb;
    private String trCd;
    private String trNm;
    private String baselocCd;
    private String lcCd;

    /**
     * Leaves all nineteen fields null, so a caller that fills the object through setters gets null
     * from any getter it never set.
     */
    public P_LWO_WF_DT_res() { }

    /**
     * Arguments are assigned by position, so swapping two Strings at a call site still compiles.
     * The order is docSt through lcCd exactly as the fields are declared, with woopSq third and
     * the three quantities tenth to twelfth.
     */
    public P_LWO_WF_DT_res(String docSt, String woCd, String woopSq, String ordDt, String compDt, String itemCd, String itemNm, String itemDc, String unitDc, String itemQt, String workQt, String rmQt, String pjtCd, String pjtNm, String lotNb, String trCd, String trNm, String baselocCd, String lcCd) {
        this.docSt = docSt;
        this.woCd = woCd;
        this.woopSq = woopSq;
        this.ordDt = ordDt;
        this.compDt = compDt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.itemQt = itemQt;
        this.workQt = workQt;
        this.rmQt = rmQt;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.lotNb = lotNb;
        this.trCd = trCd;
        this.trNm = trNm;
        this.baselocCd = baselocCd;
        this.lcCd = lcCd;
    }

    public String getDocSt() { return docSt; }

    public void setDocSt(String docSt) { this.docSt = docSt; }

    public String getWoCd() { return woCd; }

    public void setWoCd(String woCd) { this.woCd = woCd; }

    public String getWoopSq() { return woopSq; }

    public void setWoopSq(String woopSq) { this.woopSq = woopSq; }

    public String getOrdDt() { return ordDt; }

    public void setOrdDt(String ordDt) { this.ordDt = ordDt; }

    public String getCompDt() { return compDt; }

    public void setCompDt(String compDt) { this.compDt = compDt; }

    public String getItemCd() { return itemCd; }

    public void setItemCd(String itemCd) { this.itemCd = itemCd; }

    public String getItemNm() { return itemNm; }

    public void setItemNm(String itemNm) { this.itemNm = itemNm; }

    public String getItemDc() { return itemDc; }

    public void setItemDc(String itemDc) { this.itemDc = itemDc; }

    public String getUnitDc() { return unitDc; }

    public void setUnitDc(String unitDc) { this.unitDc = unitDc; }

    public String getItemQt() { return itemQt; }

    public void setItemQt(String itemQt) { this.itemQt = itemQt; }

    public String getWorkQt() { return workQt; }

    public void setWorkQt(String workQt) { this.workQt = workQt; }

    public String getRmQt() { return rmQt; }

    public void setRmQt(String rmQt) { this.rmQt = rmQt; }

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

    public String getBaselocCd() { return baselocCd; }

    public void setBaselocCd(String baselocCd) { this.baselocCd = baselocCd; }

    public String getLcCd() { return lcCd; }

    public void setLcCd(String lcCd) { this.lcCd = lcCd; }


}
