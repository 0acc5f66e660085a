/*
 * Holds a single result value, rstCd; the no-argument constructor leaves it null until setRstCd is
 * called.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

public class C_BAR086DT_res { //응답 객체

    private String rstCd;

    public C_BAR086DT_res() {
    }

    public C_BAR086DT_res(String rstCd) {
        this.rstCd = rstCd;
    }

    public String getRstCd() {
        return rstCd;
    }

    public void setRstCd(String rstCd) {
        this.rstCd = rstCd;
    }
}
