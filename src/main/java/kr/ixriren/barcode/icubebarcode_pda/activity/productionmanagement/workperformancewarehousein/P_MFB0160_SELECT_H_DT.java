/*
 * Holds the seven search conditions for a work-performance warehouse-in lookup as mutable strings:
 * a date range, two location codes and three category flags. The constructor assigns every field,
 * and the setters allow single conditions to be changed afterwards.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein;

public class P_MFB0160_SELECT_H_DT {

    private String fromDocDt;                //검색일자 FROM
    private String toDocDt;                 //검색일자 TO
    private String baselocCd;                //기준창고
    private String locCd;                 //실적창고
    private String wocFg;                 //생산구분
    private String qcFg;                 //검사구분
    private String workFg;                //작업구분

    /**
     * All seven parameters are Strings, so the compiler cannot catch two arguments given in
     * swapped order. Callers must follow this exact order, from fromDocDt through workFg.
     */
    public P_MFB0160_SELECT_H_DT(String fromDocDt, String toDocDt, String baselocCd, String locCd, String wocFg, String qcFg, String workFg){
        this.fromDocDt    = fromDocDt;
        this.toDocDt      = toDocDt  ;
        this.baselocCd    = baselocCd;
        this.locCd        = locCd    ;
        this.wocFg        = wocFg    ;
        this.qcFg       = qcFg     ;
        this.workFg     = workFg   ;
    }

    /**
     * Returns the date exactly as stored. No parsing or format check is done anywhere in this
     * class.
     */
    public String getFromDocDt() {
        return fromDocDt;
    }

    public void setFromDocDt(String fromDocDt) {
        this.fromDocDt = fromDocDt;
    }

    public String getToDocDt() {
        return toDocDt;
    }

    public void setToDocDt(String toDocDt) {
        this.toDocDt = toDocDt;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getWocFg() {
        return wocFg;
    }

    public void setWocFg(String wocFg) {
        this.wocFg = wocFg;
    }

    public String getQcFg() {
        return qcFg;
    }

    public void setQcFg(String qcFg) {
        this.qcFg = qcFg;
    }

    public String getWorkFg() {
        return workFg;
    }

    public void setWorkFg(String workFg) {
        this.workFg = workFg;
    }
}
