/*
 * Holds one work-status row as eleven Strings plus a boolean, all set through the single
 * constructor and open to change through setters. Both adapters read it: the data adapter displays
 * workNb, workSq, itemCd, itemNm, itemDc and a formatted rcvQt, and both adapters hide their fifth
 * column when hideRmQt is true.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

public class WarehouseInWorkStatusDT {

    private String workNb;//작업번호
    private String workSq;//작업순번
    private String locCd;//로케이션
    private String locNm;//로케이션명
    /**
     * Kept as text; the data adapter formats it through Common.setSessionDecimal and then
     * Common.setCostForm before showing it.
     */
    private String rcvQt;//입고수량
    private String itemCd;//품목
    private String itemNm;//품명
    private String itemDc;//규격
    private String lotNb;//LOT번호
    private String rmQt;//남은수량
    private String stockQt;//재고량
    /**
     * When true, both adapters set their fifth column to GONE; in the data adapter that column
     * shows itemDc, not rmQt.
     */
    private boolean hideRmQt;

    /**
     * Parameters follow field declaration order; the eleven Strings can be swapped without a
     * compile error, and hideRmQt must be passed explicitly because there is no default.
     */
    public WarehouseInWorkStatusDT(String workNb, String workSq, String locCd, String locNm, String rcvQt, String itemCd, String itemNm, String itemDc, String lotNb, String rmQt, String stockQt, boolean hideRmQt) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.locCd = locCd;
        this.locNm = locNm;
        this.rcvQt = rcvQt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.lotNb = lotNb;
        this.rmQt = rmQt;
        this.stockQt = stockQt;
        this.hideRmQt = hideRmQt;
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

    public String getRcvQt() {
        return rcvQt;
    }

    public void setRcvQt(String rcvQt) {
        this.rcvQt = rcvQt;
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

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
    }

    public String getStockQt() {
        return stockQt;
    }

    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }

    public boolean isHideRmQt() {
        return hideRmQt;
    }

    public void setHideRmQt(boolean hideRmQt) {
        this.hideRmQt = hideRmQt;
    }
}
