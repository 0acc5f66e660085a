/*
 * Groups three String values, divCd, workNb and whCd, set together in the constructor and
 * changeable afterwards through setters; workNb is a field name also carried by C_BAR045_1DT_res
 * and C_BAR022_1DT.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start;

public class C_BAR045_1DT {
    private String divCd;
    private String workNb;
    private String whCd;

    public C_BAR045_1DT(String divCd, String workNb, String whCd) {
        this.divCd = divCd;
        this.workNb = workNb;
        this.whCd = whCd;
    }

    public String getDivCd() {
        return divCd;
    }

    public void setDivCd(String divCd) {
        this.divCd = divCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }
}
