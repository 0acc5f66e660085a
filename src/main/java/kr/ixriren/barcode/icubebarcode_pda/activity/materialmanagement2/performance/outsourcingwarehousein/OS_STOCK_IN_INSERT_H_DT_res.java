/*
 * Carries two strings, workNbType and workNb. The empty constructor leaves both null so an
 * instance can be filled later through the setters, while the two-argument constructor sets both
 * at once.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein;

public class OS_STOCK_IN_INSERT_H_DT_res {

    private String workNbType;
    private String workNb;

    public OS_STOCK_IN_INSERT_H_DT_res() {
    }

    public OS_STOCK_IN_INSERT_H_DT_res(String workNbType, String workNb) {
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
