/*
 * One row of four strings. DataWarehouseOutReturnAdapter writes isuNb, isuDt, trCd and trNm into
 * its four text views in that order. This is also the element type of
 * HeaderWarehouseOutReturnAdapter's list.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

public class C_BAR081DT_res {

    private String isuNb;
    private String isuDt;
    private String trCd;
    private String trNm;

    /**
     * Leaves every field null. The row adapter would pass those nulls straight to its text views
     * unless the setters run first.
     */
    public C_BAR081DT_res() {
    }

    public C_BAR081DT_res(String _isuNb, String _isuDt, String _trCd, String _trNm) {
        this.isuNb = _isuNb;
        this.isuDt = _isuDt;
        this.trCd = _trCd;
        this.trNm = _trNm;
    }

    public String getIsuNb() {
        return isuNb;
    }

    public void setIsuNb(String isuNb) {
        this.isuNb = isuNb;
    }

    public String getIsuDt() {
        return isuDt;
    }

    public void setIsuDt(String isuDt) {
        this.isuDt = isuDt;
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
}
