/*
 * Holds two String values, workNbType and workNb, which are either left null by the empty
 * constructor or set together by the two-argument one, with a getter and setter for each.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order;

public class C_BAR083DT_res {

    private String workNbType;
    private String workNb;

    public C_BAR083DT_res() {
    }

    public C_BAR083DT_res(String workNbType, String workNb) {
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
