/*
 * Holds eighteen text values for one row of a receipt query result. They can be set all at once
 * through the positional constructor, or one at a time after the empty constructor, which leaves
 * every field null. The edit/delete adapters read this type: the data adapter shows eight of these
 * values per row, and the header adapter only fetches it by position. Codes and their display
 * names are kept side by side, such as warehouse code and name, and quantities and dates stay as
 * unparsed text.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete;

/***
 * 작업성과 입고 수정 / 삭제
 */
public class P_MFB0160_SELECT_DT_res {

    private String workNb;
    private String workDt;
    private String inwhNb;
    /**
     * Separate from the work date above; the data adapter's date column shows this one, not the
     * work date.
     */
    private String inwhDt;
    private String inwhCd;
    /**
     * The data adapter's warehouse column shows this name rather than the code above.
     */
    private String inwhNm;
    private String inlcCd;
    /**
     * Name for the location, but the data adapter's location column shows the code in the field
     * above instead.
     */
    private String locNm;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String inwhQt;
    private String lotNb;
    private String woCd;
    private String wrCd;
    /**
     * Shown by the data adapter in the column that the header adapter labels serial.
     */
    private String barCd;
    private String pjtCd;
    private String pjtNm;

    /**
     * Leaves all eighteen fields null until their setters are called.
     */
    public P_MFB0160_SELECT_DT_res() {
    }



    /**
     * Takes eighteen String parameters in field order, so a swapped pair, such as item code and
     * item name, still compiles and lands in the wrong columns of the data adapter.
     */
    public P_MFB0160_SELECT_DT_res(String workNb, String workDt, String inwhNb, String inwhDt, String inwhCd, String inwhNm, String inlcCd, String locNm, String itemCd, String itemNm, String itemDc, String inwhQt, String lotNb, String woCd, String wrCd, String barCd, String pjtCd, String pjtNm) {
        this.workNb = workNb;
        this.workDt = workDt;
        this.inwhNb = inwhNb;
        this.inwhDt = inwhDt;
        this.inwhCd = inwhCd;
        this.inwhNm = inwhNm;
        this.inlcCd = inlcCd;
        this.locNm = locNm;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.inwhQt = inwhQt;
        this.lotNb = lotNb;
        this.woCd = woCd;
        this.wrCd = wrCd;
        this.barCd = barCd;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getInwhNb() {
        return inwhNb;
    }

    public void setInwhNb(String inwhNb) {
        this.inwhNb = inwhNb;
    }

    public String getInwhDt() {
        return inwhDt;
    }

    public void setInwhDt(String inwhDt) {
        this.inwhDt = inwhDt;
    }

    public String getInwhCd() {
        return inwhCd;
    }

    public void setInwhCd(String inwhCd) {
        this.inwhCd = inwhCd;
    }

    public String getInwhNm() {
        return inwhNm;
    }

    public void setInwhNm(String inwhNm) {
        this.inwhNm = inwhNm;
    }

    public String getInlcCd() {
        return inlcCd;
    }

    public void setInlcCd(String inlcCd) {
        this.inlcCd = inlcCd;
    }

    public String getLocNm() {
        return locNm;
    }

    public void setLocNm(String locNm) {
        this.locNm = locNm;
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

    public String getInwhQt() {
        return inwhQt;
    }

    public void setInwhQt(String inwhQt) {
        this.inwhQt = inwhQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWrCd() {
        return wrCd;
    }

    public void setWrCd(String wrCd) {
        this.wrCd = wrCd;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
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

}
