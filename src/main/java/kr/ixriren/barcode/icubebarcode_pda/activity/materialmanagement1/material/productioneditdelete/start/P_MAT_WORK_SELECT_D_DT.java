/*
 * Holds a single work number string, set through the constructor, which is the only way to create
 * an instance.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start;

public class P_MAT_WORK_SELECT_D_DT {

    // 작업번호
    private String workNb;
    public String getWorkNb() {
        return workNb;
    }
    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public P_MAT_WORK_SELECT_D_DT(String _workNb) {
        this.workNb = _workNb;
    }
}
