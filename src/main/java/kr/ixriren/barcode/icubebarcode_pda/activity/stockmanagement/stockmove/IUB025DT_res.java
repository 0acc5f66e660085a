/*
 * Wraps a single worknb string, serializable like IUB025DT and read through getWorknb.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

import java.io.Serializable;

public class IUB025DT_res implements Serializable {
    
    private static final long serialVersionUID = 19980590264925405L;
    private String worknb;

    public IUB025DT_res() {
    }

    public IUB025DT_res(String worknb) {
        this.worknb = worknb;
    }

    public String getWorknb()
    {
        return this.worknb;
    }

    /**
     * Replaces worknb, and callers must use this exact name, setgetWorknb.
     */
    public void setgetWorknb(String worknb)
    {
        this.worknb = worknb;

    }
}
