/*
 * Holds one row of fifteen string values, filled either by the full constructor or by the empty
 * constructor followed by setters. Data_MaterialUseAdapter reads eleven of them to fill its
 * columns, among them itemQt, which it formats before display. Every value, including the
 * quantity, is plain text with no checking, so parsing and null handling belong to whoever reads
 * the row.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse;

public class P_LORCV33_SELECT_H_DT_res {

    private String docCd;
    /**
     * Spelled wocd with a lowercase c, unlike woCd in P_LORCV33_SELECT_H_DT, so code that matches
     * fields or accessors by name has to use this spelling.
     */
    private String wocd;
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
     * Stored as text; the data adapter passes it through Common.setSessionDecimal and
     * Common.setCostForm before showing it in column 9.
     */
    private String itemQt;
    private String lotNb;
    private String pjtCd;
    private String pjtNm;

    /**
     * Leaves all fifteen fields null until setters are called, so an object built this way and
     * shown before it is filled has nothing but null values.
     */
    public P_LORCV33_SELECT_H_DT_res() {
    }

    /**
     * Parameters follow the field declaration order; with fifteen Strings in a row, a misplaced
     * argument compiles and lands in the wrong column without any error.
     */
    public P_LORCV33_SELECT_H_DT_res(String docCd, String wocd, String woopSq, String baselocCd, String baselocNm, String locCd, String locNm, String itemCd, String itemNm, String itemDc, String unitDc, String itemQt, String lotNb, String pjtCd, String pjtNm) {
        this.docCd = docCd;
        this.wocd = wocd;
        this.woopSq = woopSq;
        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
        this.locCd = locCd;
        this.locNm = locNm;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.itemQt = itemQt;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
    }

    public String getDocCd() {
        return docCd;
    }

    public void setDocCd(String docCd) {
        this.docCd = docCd;
    }

    public String getWocd() {
        return wocd;
    }

    public void setWocd(String wocd) {
        this.wocd = wocd;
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
}
