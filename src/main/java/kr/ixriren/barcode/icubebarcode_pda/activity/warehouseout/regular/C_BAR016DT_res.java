/*
 * Holds two String values, workNbType and workNb, in a mutable object that starts with both null
 * or takes both through its constructor; it is not Serializable and does no checks.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

public class C_BAR016DT_res {

    private String workNbType;
    private String workNb;

    public C_BAR016DT_res() {
        super();
    }

    public C_BAR016DT_res(String workNbType, String  workNb) {
        this.workNbType = workNbType;
        this.workNb =  workNb;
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
