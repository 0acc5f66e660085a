/*
 * Holds one warehouse-in work status record as Strings set through a single eleven-argument
 * constructor. It also carries a hideRmQt flag that HeaderWarehouseInWorkStatusAdapter reads to
 * drop its remaining-quantity column. Quantities such as rcvQt and rmQt are kept as String, so any
 * arithmetic needs parsing by the caller. Every field stays mutable through its setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

public class WarehouseInWorkStatusDT {

    /**
     *  작업번호
     */
    private String workNb;

    /**
     *  작업순번
     */
    private String workSq;

    /**
     *  장소코드
     */
    private String locCd;

    /**
     *  장소명
     */
    private String locNm;

    private String rcvQt;

    /**
     *  품목코드
     */
    private String itemCd;

    /**
     *  품목명
     */
    private String itemNm;

    /**
     *  규격
     */
    private String itemDc;

    /**
     *  LOT
     */
    private String lotNb;

    /**
     *  작업잔량
     */
    private String rmQt;

    /**
     *  작업잔량 숨김 필요 여부
     */
    private boolean hideRmQt;

    /**
     * Ten String arguments come before the boolean, and the compiler cannot catch two of them
     * being swapped. Callers must keep this exact order: workNb, workSq, locCd, locNm, rcvQt,
     * itemCd, itemNm, itemDc, lotNb, rmQt, then hideRmQt.
     */
    public WarehouseInWorkStatusDT(String workNb, String workSq, String locCd, String locNm, String rcvQt, String itemCd, String itemNm, String itemDc, String lotNb, String rmQt, boolean hideRmQt) {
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

    /**
     * The header adapter reads this each time it draws a row; true makes it set the fifth label to
     * GONE.
     */
    public boolean isHideRmQt() {
        return hideRmQt;
    }

    /**
     * Changing this after a header row is drawn has no visible effect until the adapter draws that
     * row again, because the flag is only read inside getCustomView.
     */
    public void setHideRmQt(boolean hideRmQt) {
        this.hideRmQt = hideRmQt;
    }
}
