/*
 * Wraps a single work number in a Serializable object, with a fixed serialVersionUID so that
 * serialized copies stay readable while the field layout stays compatible.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

import java.io.Serializable;

public class C_BAR035DT implements Serializable {

    private static final long serialVersionUID = -2643785177187659988L;

    private String workNb;

    public C_BAR035DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
