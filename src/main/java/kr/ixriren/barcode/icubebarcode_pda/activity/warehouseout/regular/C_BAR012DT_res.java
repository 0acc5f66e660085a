/*
 * Holds two String values, workNbType and workNb, in a mutable object built empty or from both
 * values; unlike C_BAR012DT in the same package, it is not Serializable, and it does no checking.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

public class C_BAR012DT_res {
    /**
     * workNbType    타입
    workNb    출고번호

     **/
    private String workNbType;
    private String workNb;

    public C_BAR012DT_res(){
        super();
    }

    public C_BAR012DT_res(String workNbType, String workNb) {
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
