/*
 * Wraps a single worknb string, spelled in lower case unlike workNb elsewhere, set at construction
 * and replaceable.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

public class C_BAR055DT_res {
    private String worknb;

    public C_BAR055DT_res(String worknb) {
        this.worknb = worknb;
    }

    public String getWorknb() {
        return worknb;
    }

    public void setWorknb(String worknb) {
        this.worknb = worknb;
    }
}
