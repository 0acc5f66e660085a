/*
 * Holds the header values sent when a production return is saved: a work number, a move date,
 * source and target warehouse and location codes, and a flag string. The constructor sets all
 * seven fields together, and each can be replaced later through its setter. No field is checked or
 * converted, so any of them may hold null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionreturn;

public class P_MAT_OUT_BACK_INSERT_H_DT { // 생산반품 저장시 헤더 보내줄 델타값.

    private String workNb;
    private String moveDt;
    private String fWhCd;
    private String fLocCd;
    private String tWhCd;
    private String tLocCd;
    private String fg;

    /**
     * All seven parameters are Strings taken in field order, with the from pair before the to
     * pair. Swapping the from and to arguments still compiles and stores the warehouses reversed.
     */
    public P_MAT_OUT_BACK_INSERT_H_DT(String workNb, String moveDt, String fWhCd, String fLocCd, String tWhCd, String tLocCd, String fg) {
        this.workNb = workNb;
        this.moveDt = moveDt;
        this.fWhCd = fWhCd;
        this.fLocCd = fLocCd;
        this.tWhCd = tWhCd;
        this.tLocCd = tLocCd;
        this.fg = fg;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getMoveDt() {
        return moveDt;
    }

    public void setMoveDt(String moveDt) {
        this.moveDt = moveDt;
    }

    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfLocCd() {
        return fLocCd;
    }

    public void setfLocCd(String fLocCd) {
        this.fLocCd = fLocCd;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettLocCd() {
        return tLocCd;
    }

    public void settLocCd(String tLocCd) {
        this.tLocCd = tLocCd;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }
}
