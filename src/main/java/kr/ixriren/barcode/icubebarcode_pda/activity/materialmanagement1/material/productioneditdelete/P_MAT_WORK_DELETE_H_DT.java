/*
 * Carries the single work number, set by the constructor and replaceable through the setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete;

public class P_MAT_WORK_DELETE_H_DT
{
    private String workNb;

    public P_MAT_WORK_DELETE_H_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
