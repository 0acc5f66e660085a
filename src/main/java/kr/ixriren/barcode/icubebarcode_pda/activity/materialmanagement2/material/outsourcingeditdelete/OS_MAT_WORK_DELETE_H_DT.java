/*
 * Wraps a single workNb string, given to the constructor and replaceable through its setter; it
 * keeps no other state.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete;

public class OS_MAT_WORK_DELETE_H_DT {
    private String workNb;

    public OS_MAT_WORK_DELETE_H_DT(String _workNb){
        workNb=_workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
