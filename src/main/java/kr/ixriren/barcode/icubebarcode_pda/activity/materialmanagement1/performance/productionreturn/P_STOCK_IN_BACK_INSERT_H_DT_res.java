/*
 * Holds two strings, a work number type and a work number. They are either filled at construction
 * or left null by the empty constructor until the setters run.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn;

public class P_STOCK_IN_BACK_INSERT_H_DT_res {

    // 작업번호 타입
    private String workNbType;
    // 작업번호
    private String workNb;

    /**
     * 생성자
     */
    public P_STOCK_IN_BACK_INSERT_H_DT_res() {

    }

    /**
     * 생성자
     */
    public P_STOCK_IN_BACK_INSERT_H_DT_res(String _workNbType, String _workNb) {

        // Both values are kept exactly as passed, without checks.
        this.workNbType = _workNbType;
        this.workNb = _workNb;
    }

    public String getWorkNbType() {
        return workNbType;
    }

    public void setWorkNbType(String workNbType) {
        this.workNbType = workNbType;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
