/*
 * Carries twelve String fields in a mutable holder, built either all at once through the
 * twelve-argument constructor or empty and then filled through setters. No parsing happens here,
 * so fields such as soQt and isuQt stay text and any arithmetic on them has to happen in the
 * caller. It shares the workNb field name with C_BAR017_1DT, but each class keeps its own copy.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.exception_serialbarcode.start;

public class C_BAR017_1DT_res {


    /**
     * Declared in one statement, so every field here is a private String that starts as null.
     */
    private String workNb,workSq,trCd,trNm,itemCd,itemNm,itemDc,lotNb,unitDc,unitmangDc,soQt,isuQt;

    /**
     * Arguments are assigned strictly by position; since all twelve are Strings, passing soQt and
     * isuQt in swapped order compiles and silently mislabels the two values.
     */
    public C_BAR017_1DT_res(String workNb, String workSq, String trCd, String trNm, String itemCd, String itemNm, String itemDc, String lotNb, String unitDc, String unitmangDc, String soQt, String isuQt) {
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

    /**
     * Leaves all twelve fields null, so each getter returns null until its setter has been called.
     */
    public C_BAR017_1DT_res() {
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
