/*
 * Wraps a single workNb string, set in the constructor and changeable later through setWorkNb; it
 * carries no other state.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start;

public class P_STOCK_WORK_SELECT_D_DT {
    private String workNb;

    public P_STOCK_WORK_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
