/*
 * Holds eight String search values: two work-date search terms, then the outgoing and incoming
 * business-place, warehouse and location codes. Each has a plain getter and setter. Nothing here
 * checks, trims or formats the values, so whatever strings are passed in, nulls included, are
 * stored and returned unchanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.editdelete;

public class C_BAR064_1DT {
    private String workDt1; // 작업일자 검색어1
    private String workDt2; // 작업일자 검색어2
    private String fdivCd; // 출고사업장
    private String fwhCd; // 출고창고
    private String flcCd; // 출고위치
    private String tdivCd; // 입고사업장
    private String twhCd; // 입고창고
    private String tlcCd; // 입고위치

    public String getWorkDt1() {
        return workDt1;
    }

    public void setWorkDt1(String workDt1) {
        this.workDt1 = workDt1;
    }

    public String getWorkDt2() {
        return workDt2;
    }

    public void setWorkDt2(String workDt2) {
        this.workDt2 = workDt2;
    }

    public String getFdivCd() {
        return fdivCd;
    }

    public void setFdivCd(String fdivCd) {
        this.fdivCd = fdivCd;
    }

    public String getFwhCd() {
        return fwhCd;
    }

    public void setFwhCd(String fwhCd) {
        this.fwhCd = fwhCd;
    }

    public String getFlcCd() {
        return flcCd;
    }

    public void setFlcCd(String flcCd) {
        this.flcCd = flcCd;
    }

    public String getTdivCd() {
        return tdivCd;
    }

    public void setTdivCd(String tdivCd) {
        this.tdivCd = tdivCd;
    }

    public String getTwhCd() {
        return twhCd;
    }

    public void setTwhCd(String twhCd) {
        this.twhCd = twhCd;
    }

    public String getTlcCd() {
        return tlcCd;
    }

    public void setTlcCd(String tlcCd) {
        this.tlcCd = tlcCd;
    }

    /**
     * This is the only constructor, so every instance is built with all eight values at once. The
     * order is the two work dates, then the three outgoing codes, then the three incoming codes.
     * All parameters are Strings, so two swapped arguments still compile; only this order keeps
     * each value in the right field.
     */
    public C_BAR064_1DT(String workDt1, String workDt2, String fdivCd, String fwhCd, String flcCd, String tdivCd
            , String twhCd, String tlcCd) {
        this.workDt1 = workDt1;
        this.workDt2 = workDt2;
        this.fdivCd = fdivCd;
        this.fwhCd = fwhCd;
        this.flcCd = flcCd;
        this.tdivCd = tdivCd;
        this.twhCd = twhCd;
        this.tlcCd = tlcCd;
    }
}
