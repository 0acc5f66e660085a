/*
 * Bundles eight strings set through one constructor: workNb, workSq, itemCd, workQt, lotNb,
 * remarkDc, pjtCd and mgmtCd. It shares workNb, workSq, itemCd and lotNb with C_BAR068DT. In place
 * of itemQt it has workQt, it has no barCd, and it adds a remark plus the pjtCd and mgmtCd codes.
 * No field is checked or converted.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start;

public class C_BAR069DT {
    private String workNb;
    private String workSq;
    private String itemCd;
    /**
     * Kept as text like the other fields, so any numeric parsing is left to the caller.
     */
    private String workQt;
    private String lotNb;
    private String remarkDc;        // 비고
    private String pjtCd;
    private String mgmtCd;

    /**
     * Every field must be given here because there is no empty constructor. The parameters follow
     * field order, and any of them may be null.
     */
    public C_BAR069DT(String workNb, String workSq, String itemCd, String workQt, String lotNb, String remarkDc, String pjtCd, String mgmtCd) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.lotNb = lotNb;
        this.remarkDc = remarkDc;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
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

    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getRemarkDc() {
        return remarkDc;
    }

    public void setRemarkDc(String remarkDc) {
        this.remarkDc = remarkDc;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }
}
