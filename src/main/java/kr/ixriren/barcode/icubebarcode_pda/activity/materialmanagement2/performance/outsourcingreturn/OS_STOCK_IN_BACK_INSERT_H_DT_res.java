/*
 * Holds two strings, workNbType and workNb, and can be built empty or filled at once; its getters
 * and setters read and replace them with no checks.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn;

public class OS_STOCK_IN_BACK_INSERT_H_DT_res {
    private String workNbType;
    private String workNb;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public OS_STOCK_IN_BACK_INSERT_H_DT_res() {
    }

    public OS_STOCK_IN_BACK_INSERT_H_DT_res(String workNbType, String workNb) {
        this.workNbType = workNbType;
        this.workNb = workNb;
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
