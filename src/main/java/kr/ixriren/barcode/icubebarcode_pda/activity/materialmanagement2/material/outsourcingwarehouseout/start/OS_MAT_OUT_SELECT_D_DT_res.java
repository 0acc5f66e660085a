/*
 * Holds one row of fifteen string fields. In each pair, a code field such as fWhCd sits beside a
 * matching name field such as fWhNm. Both work-status adapters take these rows. The data adapter
 * displays eight fields: itemCd, itemNm, fWhNm, fLcNm, tWhNm, tLcNm, lotNb and moveQt. No field is
 * checked or converted here.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start;

public class OS_MAT_OUT_SELECT_D_DT_res {

    private String workNb;
    private String workSq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String fWhCd;
    private String fWhNm;
    private String fLcCd;
    private String fLcNm;
    private String tWhCd;
    private String tWhNm;
    private String tLcCd;
    private String tLcNm;
    private String lotNb;
    private String moveQt;

    /**
     * Leaves all fifteen fields null until the setters run.
     */
    public OS_MAT_OUT_SELECT_D_DT_res() {
    }

    /**
     * Fifteen String parameters come in field order, so swapping a code argument with its
     * neighbouring name compiles without error and shows up only as wrong text in the adapter's
     * columns.
     */
    public OS_MAT_OUT_SELECT_D_DT_res(String workNb, String workSq, String itemCd, String itemNm, String itemDc, String fWhCd, String fWhNm, String fLcCd, String fLcNm, String tWhCd, String tWhNm, String tLcCd, String tLcNm, String lotNb, String moveQt) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.fWhCd = fWhCd;
        this.fWhNm = fWhNm;
        this.fLcCd = fLcCd;
        this.fLcNm = fLcNm;
        this.tWhCd = tWhCd;
        this.tWhNm = tWhNm;
        this.tLcCd = tLcCd;
        this.tLcNm = tLcNm;
        this.lotNb = lotNb;
        this.moveQt = moveQt;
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

    /**
     * Accessor names keep the field's lowercase first letter (getfWhCd rather than getFWhCd), and
     * every f and t field follows the same pattern.
     */
    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfWhNm() {
        return fWhNm;
    }

    public void setfWhNm(String fWhNm) {
        this.fWhNm = fWhNm;
    }

    public String getfLcCd() {
        return fLcCd;
    }

    public void setfLcCd(String fLcCd) {
        this.fLcCd = fLcCd;
    }

    public String getfLcNm() {
        return fLcNm;
    }

    public void setfLcNm(String fLcNm) {
        this.fLcNm = fLcNm;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettWhNm() {
        return tWhNm;
    }

    public void settWhNm(String tWhNm) {
        this.tWhNm = tWhNm;
    }

    public String gettLcCd() {
        return tLcCd;
    }

    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }

    public String gettLcNm() {
        return tLcNm;
    }

    public void settLcNm(String tLcNm) {
        this.tLcNm = tLcNm;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    /**
     * Kept as a string; the data adapter formats it through Common.setSessionDecimal and then
     * Common.setCostForm for display.
     */
    public String getMoveQt() {
        return moveQt;
    }

    public void setMoveQt(String moveQt) {
        this.moveQt = moveQt;
    }
}
