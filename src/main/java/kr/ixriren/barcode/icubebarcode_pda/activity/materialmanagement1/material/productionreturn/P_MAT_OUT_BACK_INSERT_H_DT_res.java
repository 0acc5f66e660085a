/*
 * Holds the reply to a saved production return header: a work number and a work number type, both
 * plain strings. The no-argument constructor leaves both fields null until the setters fill them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn;

public class P_MAT_OUT_BACK_INSERT_H_DT_res { // 생산반품 헤더 저장시 받는 응답값.

    private String workNbType;
    private String workNb;

    public P_MAT_OUT_BACK_INSERT_H_DT_res() {
        super();
    }

    public P_MAT_OUT_BACK_INSERT_H_DT_res(String workNbType, String workNb) {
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
