/*
 * Holds one string, the work number used to select outsourcing detail rows, set through the
 * constructor or setWorkNb.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start;

/**
 * 외주정정 Data Select
 */

public class OS_STOCK_WORK_SELECT_D_DT {

    // 생산실적 코드
    private String workNb;

    public OS_STOCK_WORK_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

}
