/*
 * Wraps a single workNb String in a Serializable object whose fixed serialVersionUID keeps
 * serialized copies readable while the class shape stays compatible.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

import java.io.Serializable;

public class C_BAR038DT implements Serializable {
    private static final long serialVersionUID = 4549321983953717832L;
    private String workNb;
    public C_BAR038DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
