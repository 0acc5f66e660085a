/*
 * Wraps a single isuNb string, set by the constructor and replaceable through its setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

public class C_BAR082DT {

    private String isuNb;

    public C_BAR082DT(String _isuNb) {
        this.isuNb = _isuNb;
    }

    public String getIsuNb() {
        return isuNb;
    }

    public void setIsuNb(String isuNb) {
        this.isuNb = isuNb;
    }
}
