/*
 * Carries seven String filter values in a mutable object that can be built empty and filled
 * through setters, or filled at once through the seven-argument constructor; each accessor reads
 * or writes only its own field.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

public class C_BAR007DT {

    /**
     whCd : 창고코드

     date1 : 시작일자(yyyymmdd)

     date2 : 종료일자(yyyymmdd)

     trCd : 거래처코드

     fg : 구분

     soFg : 의뢰구분

     exchCd : 의뢰공장
     */

    private String whCd;
    /**
     * date1 and date2 are plain strings, so the code enforces neither their format nor that date1
     * falls on or before date2.
     */
    private String date1;
    private String date2;
    private String trCd;
    private String fg;
    private String soFg;
    private String exchCd;

    /**
     * Leaves every field null until a setter runs; the super() call only reaches Object's
     * constructor.
     */
    public C_BAR007DT(){
        super();
    }

    public C_BAR007DT(String whCd, String date1, String date2, String trCd, String fg, String soFg, String exchCd) {
        this.whCd = whCd;
        this.date1 = date1;
        this.date2 = date2;
        this.trCd = trCd;
        this.fg = fg;
        this.soFg = soFg;
        this.exchCd = exchCd;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public String getDate2() {
        return date2;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

    public String getTrCd() {
        return trCd;
    }

    public void setTrCd(String trCd) {
        this.trCd = trCd;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public String getSoFg() {
        return soFg;
    }

    public void setSoFg(String soFg) {
        this.soFg = soFg;
    }

    public String getExchCd() {
        return exchCd;
    }

    public void setExchCd(String exchCd) {
        this.exchCd = exchCd;
    }

}
