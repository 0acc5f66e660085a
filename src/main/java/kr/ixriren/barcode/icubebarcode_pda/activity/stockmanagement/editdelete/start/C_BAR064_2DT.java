/*
 * Pairs a moveFg string with a workNb string. Both are set together by the only constructor and
 * can be replaced through the setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete.start;

public class C_BAR064_2DT {
    private String moveFg;
    private String workNb;

    public C_BAR064_2DT(String moveFg, String workNb) {
        this.moveFg = moveFg;
        this.workNb = workNb;
    }

    public String getMoveFg() {
        return moveFg;
    }

    public void setMoveFg(String moveFg) {
        this.moveFg = moveFg;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
