/*
 * Wraps a single work number in a plain mutable object; unlike C_BAR035DT and C_BAR036DT, it is
 * not Serializable.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

public class C_BAR037DT {

    private String workNb;

    public C_BAR037DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
