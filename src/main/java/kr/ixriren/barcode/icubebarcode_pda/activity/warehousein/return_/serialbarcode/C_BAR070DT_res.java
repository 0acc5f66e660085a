/*
 * Holds one response row of twelve String fields, from workNb and workSq through the quantities
 * poQt and rcvQt, each exposed by a plain getter and setter. The empty constructor leaves every
 * field null for filling one setter at a time, while the full constructor takes all twelve in
 * declaration order. Nothing here parses or checks values, so the quantities stay text and any
 * arithmetic on them needs a conversion by the caller.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.serialbarcode;

public class C_BAR070DT_res {

    private String workNb;
    private String workSq;
    private String trCd;
    private String trNm;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String lotNb;
    private String unitDc;
    private String unitmangDc;
    /**
     * poQt and rcvQt are quantities held as text and stored unchanged whatever their format, so
     * number parsing and its failures belong to the code that reads them.
     */
    private String poQt;
    private String rcvQt;

    /**
     * Every getter returns null after this constructor until the matching setter is called.
     */
    public C_BAR070DT_res() {
    }

    /**
     * Takes twelve String parameters in field order. A shifted argument compiles without error and
     * lands in the neighbouring field.
     */
    public C_BAR070DT_res(String workNb, String workSq, String trCd, String trNm, String itemCd, String itemNm, String itemDc, String lotNb, String unitDc, String unitmangDc, String poQt, String rcvQt) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.trCd = trCd;
        this.trNm = trNm;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.lotNb = lotNb;
        this.unitDc = unitDc;
        this.unitmangDc = unitmangDc;
        this.poQt = poQt;
        this.rcvQt = rcvQt;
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

    public String getTrCd() {
        return trCd;
    }

    public void setTrCd(String trCd) {
        this.trCd = trCd;
    }

    public String getTrNm() {
        return trNm;
    }

    public void setTrNm(String trNm) {
        this.trNm = trNm;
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

    public String getUnitDc() {
        return unitDc;
    }

    public void setUnitDc(String unitDc) {
        this.unitDc = unitDc;
    }

    public String getUnitmangDc() {
        return unitmangDc;
    }

    public void setUnitmangDc(String unitmangDc) {
        this.unitmangDc = unitmangDc;
    }

    public String getPoQt() {
        return poQt;
    }

    public void setPoQt(String poQt) {
        this.poQt = poQt;
    }

    public String getRcvQt() {
        return rcvQt;
    }

    public void setRcvQt(String rcvQt) {
        this.rcvQt = rcvQt;
    }
}
