/*
 * Holds two strings, workNbType and workNb, given together through the constructor or one by one
 * through the setters. The no-argument constructor leaves both null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingwarehouseout;

public class OS_MAT_OUT_INSERT_H_DT_res {

    private String workNbType;
    private String workNb;

    public OS_MAT_OUT_INSERT_H_DT_res() {
    }

    public OS_MAT_OUT_INSERT_H_DT_res(String workNbType, String workNb) {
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
