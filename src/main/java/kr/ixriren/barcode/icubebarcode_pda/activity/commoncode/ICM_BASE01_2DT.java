/*
 * Wraps a single baselocCd String, set through the constructor or setBaselocCd, with no check for
 * null or blank.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

public class ICM_BASE01_2DT { //매개변수 객체
    private String baselocCd;

    public ICM_BASE01_2DT(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }
}
