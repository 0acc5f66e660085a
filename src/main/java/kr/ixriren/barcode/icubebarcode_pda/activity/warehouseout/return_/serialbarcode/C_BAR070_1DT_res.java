/*
 * Carries twelve String values set together by one constructor, each readable and replaceable
 * through its own getter and setter. There is no no-argument constructor, so every instance starts
 * from a full positional argument list, and no value is validated, converted or defaulted.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_.serialbarcode;

public class C_BAR070_1DT_res {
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
     * soQt and isuQt are kept as text like every other field, so any comparison or arithmetic on
     * them needs parsing by the caller, which must handle null, empty or non-numeric strings
     * itself.
     */
    private String soQt;
    private String isuQt;
    /**
     * Twelve String parameters are stored by position in declaration order, from workNb to isuQt;
     * because every type is String, a caller that shifts one argument gets no compile error, only
     * misplaced data in every following getter.
     */
    public C_BAR070_1DT_res(String workNb, String workSq, String trCd, String trNm, String itemCd, String itemNm, String itemDc, String lotNb, String unitDc, String unitmangDc, String soQt, String isuQt) {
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
        this.soQt = soQt;
        this.isuQt = isuQt;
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

    public String getLotNb() {        return lotNb;    }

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
}
