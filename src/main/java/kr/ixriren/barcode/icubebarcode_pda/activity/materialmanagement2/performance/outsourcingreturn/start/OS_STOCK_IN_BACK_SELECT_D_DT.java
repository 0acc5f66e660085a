/*
 * Wraps a single workNb string that is set in the constructor and can be read or replaced through
 * its getter and setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingreturn.start;

public class OS_STOCK_IN_BACK_SELECT_D_DT {
    private String workNb;

    public OS_STOCK_IN_BACK_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
