/*
 * Holder for a single String, workNb. The no-argument constructor leaves it null until setWorkNb
 * is called, and the other constructor sets it directly.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration;

public class P_LINVINSP_POST_INSERT_H_DT_res {
    private String workNb;

    public P_LINVINSP_POST_INSERT_H_DT_res() {
        super();
    }

    public P_LINVINSP_POST_INSERT_H_DT_res(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
