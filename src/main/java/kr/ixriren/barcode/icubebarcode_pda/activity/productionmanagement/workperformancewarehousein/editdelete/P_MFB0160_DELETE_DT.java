/*
 * Wraps the single work number identifying one receipt record; the constructor sets it, and the
 * getter and setter return or replace it unchanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete;

/****
 * 생산관리 - 작업성과입고 수정/삭제 페이지 DT VO
 */
public class P_MFB0160_DELETE_DT {

    private String workNb; // 작업번호

    public P_MFB0160_DELETE_DT(String _workNb) {
        workNb = _workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
