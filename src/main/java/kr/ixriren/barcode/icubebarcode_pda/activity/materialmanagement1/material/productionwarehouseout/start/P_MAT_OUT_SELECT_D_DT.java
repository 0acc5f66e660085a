/*
 * Wraps a single workNb string, set by the constructor or replaced later through its setter, with
 * no checks.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start;

public class P_MAT_OUT_SELECT_D_DT {

    private String workNb;

    public P_MAT_OUT_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
