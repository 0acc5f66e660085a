/*
 * Holder for a single String, workNb. There is no no-argument constructor, so it must be given
 * when the object is created; setWorkNb can replace it.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start;

public class P_LINVINSP_ITEM_SELECT_D_DT {
    private String workNb;

    public P_LINVINSP_ITEM_SELECT_D_DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
