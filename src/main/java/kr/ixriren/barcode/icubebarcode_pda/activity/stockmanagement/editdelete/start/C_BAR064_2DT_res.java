/*
 * Carries one detail row of twelve fields, all stored as Strings, including moveQt, lotFg and
 * serialYn. A caller that needs a number or a flag must parse it itself.
 * DataStockManagementEditDeleteStartAdapter displays six of them: workSq, itemCd, itemNm, itemDc,
 * serialCd and lotNb. The other six are held but not shown by that adapter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start;

public class C_BAR064_2DT_res {
    private String workNb;
    private String workSq;
    private String moveNb;
    private String moveSq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    /**
     * The quantity is kept as text, and nothing in this class converts or checks it.
     */
    private String moveQt;
    private String lotFg;
    private String lotNb;
    private String serialYn;
    private String serialCd;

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

    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    public String getMoveSq() {
        return moveSq;
    }

    public void setMoveSq(String moveSq) {
        this.moveSq = moveSq;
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

    public String getMoveQt() {
        return moveQt;
    }

    public void setMoveQt(String moveQt) {
        this.moveQt = moveQt;
    }

    public String getLotFg() {
        return lotFg;
    }

    public void setLotFg(String lotFg) {
        this.lotFg = lotFg;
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

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    /**
     * Leaves every field null so that the row can be filled through the setters. A field left null
     * is passed unchanged to the adapter's setText call.
     */
    public C_BAR064_2DT_res(){
    }

    /**
     * Takes all twelve values in field order. Because every parameter is a String, two swapped
     * arguments compile without error, so the order must match exactly.
     */
    public C_BAR064_2DT_res(String workNb, String workSq, String moveNb, String moveSq, String itemCd, String itemNm, String itemDc, String moveQt, String lotFg, String lotNb, String serialYn, String serialCd) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.moveNb = moveNb;
        this.moveSq = moveSq;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.moveQt = moveQt;
        this.lotFg = lotFg;
        this.lotNb = lotNb;
        this.serialYn = serialYn;
        this.serialCd = serialCd;
    }
}
