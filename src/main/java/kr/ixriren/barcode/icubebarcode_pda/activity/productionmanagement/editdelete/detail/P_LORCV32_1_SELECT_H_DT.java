/*
 * Holds five strings given to the constructor: a work order number, its sequence, a process code,
 * a workplace code and a result date. Each has a plain getter and setter with no checks, so null
 * or empty values pass through unchanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail;

public class P_LORCV32_1_SELECT_H_DT {
    private String woCd;         // 작업지시번호
    private String woopSq;       // 작업지시순번
    private String baselocCd;    // 공정코드
    private String locCd;        // 작업장코드
    private String docDt;        // 실적일

    /**
     * All five parameters are Strings, so passing them in the wrong order still compiles and
     * yields a wrong request.
     */
    public P_LORCV32_1_SELECT_H_DT(String woCd, String woopSq, String baselocCd, String locCd, String docDt) {
        this.woCd = woCd;
        this.woopSq = woopSq;
        this.baselocCd = baselocCd;
        this.locCd = locCd;
        this.docDt = docDt;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWoopSq() {
        return woopSq;
    }

    public void setWoopSq(String woopSq) {
        this.woopSq = woopSq;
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

    public String getDocDt() {
        return docDt;
    }

    public void setDocDt(String docDt) {
        this.docDt = docDt;
    }
}// P_LORCV32_1_SELECT_H_DT
