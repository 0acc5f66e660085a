/*
 * Holds one row of the warehouse-out edit/delete list and is read by both adapters in this
 * package. The data adapter displays workNb, isuFg, isuNb, trNm and whNm.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete;

public class C_BAR046DT_res {

    private String workNb;
    private String isuFg;
    private String trCd;
    private String trNm;
    private String whCd;
    private String whNm;
    private String isuNb;

    /**
     * Leaves every field null. setIsuNb must therefore be called before
     * DataWarehouseOutEditDeleteAdapter draws the row, because that adapter calls equals on isuNb.
     */
    public C_BAR046DT_res() {}

    /**
     * Takes seven String arguments in the order workNb, isuFg, trCd, trNm, whCd, whNm, isuNb; note
     * that isuNb comes last, not next to workNb.
     */
    public C_BAR046DT_res(String workNb, String isuFg, String trCd, String trNm, String whCd, String whNm, String isuNb) {
        this.workNb = workNb;
        this.isuFg = isuFg;
        this.trCd = trCd;
        this.trNm = trNm;
        this.whCd = whCd;
        this.whNm = whNm;
        this.isuNb = isuNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getIsuFg() {
        return isuFg;
    }

    public void setIsuFg(String isuFg) {
        this.isuFg = isuFg;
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

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getWhNm() {
        return whNm;
    }

    public void setWhNm(String whNm) {
        this.whNm = whNm;
    }

    public String getIsuNb() {
        return isuNb;
    }

    public void setIsuNb(String isuNb) {
        this.isuNb = isuNb;
    }
}
