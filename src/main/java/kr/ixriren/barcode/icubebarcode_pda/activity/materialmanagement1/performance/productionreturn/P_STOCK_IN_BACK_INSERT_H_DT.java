/*
 * Carries one set of header values for a stock move as strings: a work number, a date, source and
 * destination warehouse and location codes, and a flag field. Every value arrives through the
 * single seven-argument constructor and can later be read or replaced through its getter and
 * setter pair.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn;

public class P_STOCK_IN_BACK_INSERT_H_DT {

    // 작업번호
    private String workNb;
    // 반입일자
    private String moveDt;
    // FROM 창고코드
    private String fWhCd;
    // FROM 창고위치
    private String fLocCd;
    // TO 창고코드
    private String tWhCd;
    // TO 창고위치
    private String tLocCd;
    // 구분
    private String fg;

    /**
     * 생성자
     */
    public P_STOCK_IN_BACK_INSERT_H_DT(String _workNb, String _moveDt, String _fWhCd, String _fLocCd,
                                       String _tWhCd, String _tLocCd, String _fg) {

        // Arguments are stored as given, with no null, blank or format check. Their order must
        // match the parameter list exactly, because all seven are strings and a swapped pair still
        // compiles.
        this.workNb = _workNb;
        this.moveDt = _moveDt;
        this.fWhCd = _fWhCd;
        this.fLocCd = _fLocCd;
        this.tWhCd = _tWhCd;
        this.tLocCd = _tLocCd;
        this.fg = _fg;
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
