/*
 * Wraps a single workNb string, set in the constructor and changeable through its setter, with no
 * other state.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete;

public class C_BAR024DT {
    private String workNb;

    public C_BAR024DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
