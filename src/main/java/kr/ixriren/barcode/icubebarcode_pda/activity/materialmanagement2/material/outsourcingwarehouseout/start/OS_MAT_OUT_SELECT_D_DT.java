/*
 * Wraps one workNb string, set by its only constructor and changed through the setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout.start;

public class OS_MAT_OUT_SELECT_D_DT {
    private String workNb;

    public OS_MAT_OUT_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
