/*
 * Carries one work number as a Serializable object with a fixed serialVersionUID; it matches
 * C_BAR035DT field for field but is a separate type.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

import java.io.Serializable;

public class C_BAR036DT implements Serializable {

    private static final long serialVersionUID = -8583160836706833493L;

    private String workNb;

    public C_BAR036DT(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
