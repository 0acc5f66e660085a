/*
 * Carries the single work number used as the request value when work status is queried; it is
 * stored without any check.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn.start;

public class P_MAT_OUT_BACK_SELECT_D_DT { // 작업현황 조회시 보내줄 델타값.

    private String workNb;

    public P_MAT_OUT_BACK_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
