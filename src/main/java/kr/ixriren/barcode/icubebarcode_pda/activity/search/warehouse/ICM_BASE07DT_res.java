/*
 * Carries one warehouse row, code and name, parsed from the ICM_BASE07 reply; it is the list
 * element drawn by SearchWarehouseAdapter and, being Serializable, goes back to the caller as the
 * selectedItem intent extra.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouse;

import java.io.Serializable;

public class ICM_BASE07DT_res implements Serializable {

    private String baselocCd;    /* 창고코드 */
    private String baselocNm;    /* 창고명 */

    /**
     * Used as the type marker for getData and as an empty holder filled through setters during
     * pre-selection.
     */
    public ICM_BASE07DT_res() {

    }

    public ICM_BASE07DT_res(String baselocCd, String baselocNm) {

        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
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
}
