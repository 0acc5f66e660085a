/*
 * Wraps a single workNb string, set by the constructor and replaceable through the setter, with no
 * checks on its value.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete;

public class C_BAR067DT {
    private String workNb;

    public C_BAR067DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
