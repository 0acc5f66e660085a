/*
 * Carries the single work number used when a production record is edited or deleted; the value is
 * set in the constructor and can be replaced with setWorkNb.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete;

/**
 * Description: 실적 > 생산실적 이력 수정/삭제 작업번호
 */
public class P_STOCK_WORK_DELETE_H_DT {

    //작업번호
    private String workNb;

    public P_STOCK_WORK_DELETE_H_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

}
