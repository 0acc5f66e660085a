/*
 * Holds the five filter values of one warehouse search request: site code, warehouse code,
 * warehouse name, mobile flag and warehouse type flag. SearchWarehouseActivity fills it, putting
 * the search word in either the code or the name according to its search mode, and hands it to
 * MakeJSONType to build the ICM_BASE07 request body.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse;

public class ICM_BASE07DT {

    private String divCd = "";        /* 사업장 코드 */
    private String baselocCd = "";    /* 창고코드 */
    private String baselocNm = "";    /* 창고명 */
    private String mobileFg = "";    /* 모바일 여부 */
    private String baselocFg = "";   /* 창고 성격구분 */

    /**
     * The empty-string field defaults hold only until this runs; each argument, null included,
     * replaces them as given.
     */
    public ICM_BASE07DT(String divCd, String baselocCd, String baselocNm, String mobileFg, String baselocFg) {

        this.divCd = divCd;
        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
        this.mobileFg = mobileFg;
        this.baselocFg = baselocFg;
    }

    public String getDivCd() {
        return divCd;
    }

    public void setDivCd(String divCd) {
        this.divCd = divCd;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getBaselocNm() {
        return baselocNm;
    }

    public void setBaselocNm(String baselocNm) {
        this.baselocNm = baselocNm;
    }

    public String getMobileFg() {
        return mobileFg;
    }

    public void setMobileFg(String mobileFg) {
        this.mobileFg = mobileFg;
    }

    public String getBaselocFg() {
        return baselocFg;
    }

    public void setBaselocFg(String baselocFg) {
        this.baselocFg = baselocFg;
    }
}
