/*
 * Wraps one workNb string, given at construction and replaceable through its setter; the only
 * constructor takes that value, which may be null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

public class C_BAR040DT {
    private String workNb;

    public C_BAR040DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
