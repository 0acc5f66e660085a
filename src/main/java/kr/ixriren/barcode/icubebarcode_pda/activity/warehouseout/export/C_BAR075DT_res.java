/*
 * Holds two String values, workNbType and workNb, in an object that is either created empty or
 * filled in one step, with a plain getter and setter for each. Its fields match C_BAR083DT_res one
 * for one.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export;

public class C_BAR075DT_res {

    private String workNbType;
    private String workNb;

    public C_BAR075DT_res() {
    }

    public C_BAR075DT_res(String workNbType, String workNb) {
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
