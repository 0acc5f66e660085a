/*
 * Holds one displayed work-status row: eleven text fields plus a boolean that both adapters in
 * this package check to hide the fifth column. DataWarehouseOutWorkStatusAdapter reads workNb,
 * itemCd, itemNm, itemDc, rmQt, isuQt, locNm and lotNb. HeaderWarehouseOutWorkStatusAdapter reads
 * only the flag. Neither reads workSq, locCd or stockQt.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

public class WarehouseOutWorkStatusDT {

    private String workNb;
    private String workSq;
    private String locCd;
    private String locNm;
    private String isuQt;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String lotNb;
    /**
     * Text shown in the data row's fifth column; when hideRmQt is true it is still set, only
     * hidden.
     */
    private String rmQt;
    private String stockQt;
    private boolean hideRmQt;// 작업잔량 컬럼 숨김여부

    /**
     * There is no empty constructor, so every field, the flag included, must be given by position.
     * The eleven Strings compile in any order.
     */
    public WarehouseOutWorkStatusDT(String workNb, String workSq, String locCd, String locNm, String isuQt, String itemCd, String itemNm, String itemDc, String lotNb, String rmQt, String stockQt, boolean hideRmQt) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.locCd = locCd;
        this.locNm = locNm;
        this.isuQt = isuQt;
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

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
    }

    public boolean isHideRmQt() {
        return hideRmQt;
    }

    /**
     * The adapters read the flag each time getCustomView runs, so a change takes effect only when
     * a row is next rendered.
     */
    public void setHideRmQt(boolean hideRmQt) {
        this.hideRmQt = hideRmQt;
    }

    public String getStockQt() {
        return stockQt;
    }

    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }
}
