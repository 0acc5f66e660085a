/*
 * Carries sixteen text values for one line: workSq and workNb, locCd and locNm, itemCd, itemNm and
 * itemDc, lotNb, serialYn, the mgmt and pjt code/name pairs, and the three quantities soQt, isuQt
 * and stockQt. Each value sits in a private String with a plain get/set pair. Nothing here parses
 * or checks a field, so the quantities stay text.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

public class C_BAR039DT_res {

    private String workSq;
    private String workNb;
    private String locCd;
    private String locNm;
    /**
     * Quantity held as raw text; nothing here converts it, so any arithmetic must parse it first
     * and cope with null or non-numeric values.
     */
    private String soQt;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String lotNb;
    /**
     * Stored exactly as given; this class does not turn it into a boolean, so callers compare the
     * string themselves.
     */
    private String serialYn;
    private String mgmtCd;
    private String mgmtNm;
    private String pjtCd;
    private String pjtNm;
    private String isuQt;
    private String stockQt;

    /**
     * Leaves every field null so an instance can be built empty and filled through the setters.
     */
    public C_BAR039DT_res() {}

    /**
     * All sixteen parameters are Strings taken by position, so swapping two arguments still
     * compiles. Note that isuQt comes fifteenth here, after pjtNm, unlike C_BAR040DT_res where it
     * follows soQt.
     */
    public C_BAR039DT_res(String workSq, String workNb, String locCd, String locNm, String soQt, String itemCd, String itemNm, String itemDc, String lotNb, String serialYn, String mgmtCd, String mgmtNm, String pjtCd, String pjtNm, String isuQt, String stockQt) {
        this.workSq = workSq;
        this.workNb = workNb;
        this.locCd = locCd;
        this.locNm = locNm;
        this.soQt = soQt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.lotNb = lotNb;
        this.serialYn = serialYn;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.isuQt = isuQt;
        this.stockQt = stockQt;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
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

    public String getIsuQt() {
        return isuQt;
    }

    public void setIsuQt(String isuQt) {
        this.isuQt = isuQt;
    }

    public String getStockQt() {
        return stockQt;
    }

    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }
}
