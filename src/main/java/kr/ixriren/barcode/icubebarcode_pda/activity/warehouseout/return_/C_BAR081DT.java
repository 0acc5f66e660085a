/*
 * Carries three strings, isuDt1, isuDt2 and trCd, all set by its only constructor. Each one can be
 * read and replaced afterwards.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

public class C_BAR081DT {

    private String isuDt1;
    private String isuDt2;
    private String trCd;

    /**
     * The arguments are stored unchanged. Nothing here requires isuDt1 to come before isuDt2, and
     * nothing rejects null or empty values.
     */
    public C_BAR081DT(String _isuDt1, String _isuDt2, String _trCd) {
        this.isuDt1 = _isuDt1;
        this.isuDt2 = _isuDt2;
        this.trCd = _trCd;
    }

    public String getIsuDt1() {
        return isuDt1;
    }

    public void setIsuDt1(String isuDt1) {
        this.isuDt1 = isuDt1;
    }

    public String getIsuDt2() {
        return isuDt2;
    }

    public void setIsuDt2(String isuDt2) {
        this.isuDt2 = isuDt2;
    }

    public String getTrCd() {
        return trCd;
    }

    public void setTrCd(String trCd) {
        this.trCd = trCd;
    }
}
