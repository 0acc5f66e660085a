/*
 * Holds a workNbType and workNb pair of strings; the empty constructor lets the object be created
 * first and filled through the setters, while the two-argument form sets both at once, in that
 * order.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout;

public class P_MAT_OUT_INSERT_H_DT_res {

    private String workNbType;
    private String workNb;

    /** 생성자 */
    public P_MAT_OUT_INSERT_H_DT_res() { }

    public P_MAT_OUT_INSERT_H_DT_res(String workNbType, String workNb) {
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
