/*
 * Carries eighteen text values for one line: every field name found in C_BAR039DT_res plus isuNb
 * and isuSq, each in a private String with a get/set pair. Nothing is parsed or validated, so the
 * quantity fields soQt, isuQt and stockQt remain text for callers to convert.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

public class C_BAR040DT_res {
    private String workNb;
    private String workSq;
    /**
     * isuNb and isuSq are the two fields absent from C_BAR039DT_res, so code filling one type from
     * the other has no source for them there.
     */
    private String isuNb;
    private String isuSq;
    private String locCd;
    private String locNm;
    private String soQt;
    private String isuQt;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String lotNb;
    private String serialYn;
    private String mgmtCd;
    private String mgmtNm;
    private String pjtCd;
    private String pjtNm;
    private String stockQt;

    /**
     * Leaves all eighteen fields null for build-then-set use.
     */
    public C_BAR040DT_res() {}

    /**
     * Positional all-String parameters: workNb comes first and isuQt directly follows soQt. An
     * argument list written for C_BAR039DT_res therefore cannot be reused in the same order
     * without putting values into the wrong fields, and the compiler will not catch it.
     */
    public C_BAR040DT_res(String workNb, String workSq, String isuNb, String isuSq, String locCd, String locNm, String soQt, String isuQt, String itemCd, String itemNm, String itemDc, String lotNb, String serialYn, String mgmtCd, String mgmtNm, String pjtCd, String pjtNm, String stockQt) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.isuNb = isuNb;
        this.isuSq = isuSq;
        this.locCd = locCd;
        this.locNm = locNm;
        this.soQt = soQt;
        this.isuQt = isuQt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.lotNb = lotNb;
        this.serialYn = serialYn;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.stockQt = stockQt;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getIsuNb() {
        return isuNb;
    }

    public void setIsuNb(String isuNb) {
        this.isuNb = isuNb;
    }

    public String getIsuSq() {
        return isuSq;
    }

    public void setIsuSq(String isuSq) {
        this.isuSq = isuSq;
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

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    /**
     * Returns the stored text unchanged; no flag interpretation happens here.
     */
    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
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

    public String getStockQt() {
        return stockQt;
    }

    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }
}
