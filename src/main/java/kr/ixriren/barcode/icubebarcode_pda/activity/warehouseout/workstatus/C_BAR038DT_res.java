/*
 * Holds twenty String values describing one row, which can be built either empty and filled
 * through setters, or all at once through the positional constructor. Every field, including the
 * ones whose names end in Qt, is kept as text, so nothing is parsed, rounded or checked and null
 * passes through unchanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

public class C_BAR038DT_res {
    private String workNb;
    private String workSq;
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
    /**
     * serialYn is free text; no set of accepted values is enforced here.
     */
    private String serialYn;
    /**
     * rmQt, lsoQt and stockQt are strings like soQt and isuQt; compared as text, "10" sorts before
     * "9", so numeric checks must parse them first.
     */
    private String rmQt;
    private String lsoQt;
    private String ctdCd;
    private String ctdNm;
    private String pjtCd;
    private String pjtNm;
    private String stockQt;

    /**
     * Leaves every field null; each getter returns null until its setter runs, so code that reads
     * a partly filled instance must expect nulls.
     */
    public C_BAR038DT_res() {
    }

    /**
     * Twenty String parameters are assigned in field declaration order, workNb through stockQt;
     * since all share one type, a shifted argument compiles and silently moves data into the wrong
     * fields, so calls should be checked against this order.
     */
    public C_BAR038DT_res(String workNb, String workSq, String isuNb, String isuSq, String locCd, String locNm, String soQt, String isuQt, String itemCd, String itemNm, String itemDc, String lotNb, String serialYn, String rmQt, String lsoQt, String ctdCd, String ctdNm, String pjtCd, String pjtNm, String stockQt) {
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
        this.rmQt = rmQt;
        this.lsoQt = lsoQt;
        this.ctdCd = ctdCd;
        this.ctdNm = ctdNm;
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

    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
    }

    public String getLsoQt() {
        return lsoQt;
    }

    public void setLsoQt(String lsoQt) {
        this.lsoQt = lsoQt;
    }

    public String getCtdCd() {
        return ctdCd;
    }

    public void setCtdCd(String ctdCd) {
        this.ctdCd = ctdCd;
    }

    public String getCtdNm() {
        return ctdNm;
    }

    public void setCtdNm(String ctdNm) {
        this.ctdNm = ctdNm;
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

    /**
     * Setters replace the stored reference without any check, so passing null clears a value that
     * the constructor had filled.
     */
    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }
}
