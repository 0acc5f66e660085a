/*
 * Wraps one workNb string, the same name as the field on C_BAR053DT_res, set at construction and
 * replaceable.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

public class C_BAR059DT {
    private String workNb;

    public C_BAR059DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
