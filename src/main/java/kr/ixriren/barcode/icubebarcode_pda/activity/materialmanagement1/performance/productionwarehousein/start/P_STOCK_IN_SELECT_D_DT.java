/*
 * Wraps a single workNb string, which the constructor sets and the setter can change.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein.start;

public class P_STOCK_IN_SELECT_D_DT {

    private String workNb;

    public P_STOCK_IN_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

}
