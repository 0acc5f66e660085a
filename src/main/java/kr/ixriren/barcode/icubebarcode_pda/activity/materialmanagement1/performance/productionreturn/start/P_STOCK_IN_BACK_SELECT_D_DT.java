/*
 * Wraps a single work number string, set at construction and replaceable through its setter; it is
 * the only value this type carries.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start;

public class P_STOCK_IN_BACK_SELECT_D_DT {

    // 작업번호
    private String workNb;

    /**
     * 생성자
     */
    public P_STOCK_IN_BACK_SELECT_D_DT(String _workNb) {

        this.workNb = _workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
