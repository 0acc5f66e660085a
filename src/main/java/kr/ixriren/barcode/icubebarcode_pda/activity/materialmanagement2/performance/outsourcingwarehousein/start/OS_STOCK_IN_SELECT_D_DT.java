/*
 * Wraps one workNb string, set through the constructor and readable or replaceable through the
 * accessors.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingwarehousein.start;

public class OS_STOCK_IN_SELECT_D_DT {

    private String workNb;

    public OS_STOCK_IN_SELECT_D_DT(String workNb)
    {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
