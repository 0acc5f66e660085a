/*
 * Wraps one workNb String in a Serializable object with its own fixed serialVersionUID; it has the
 * same shape as C_BAR038DT but is a separate type.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

import java.io.Serializable;

public class C_BAR039DT implements Serializable {

    private static final long serialVersionUID = 1893147046820145951L;
    private String workNb;
    public C_BAR039DT(String workNb) {
        this.workNb = workNb;
    }
    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
