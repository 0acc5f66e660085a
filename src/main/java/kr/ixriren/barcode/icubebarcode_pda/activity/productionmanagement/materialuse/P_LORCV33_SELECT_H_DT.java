/*
 * Carries the four string values woCd, baselocCd, locCd and docDt, set together by the constructor
 * and each readable and replaceable through its own getter and setter. None is checked or
 * converted, so docDt and the others are kept exactly as the caller supplied them, null included.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse;

public class P_LORCV33_SELECT_H_DT {

    private String woCd;
    private String baselocCd;
    private String locCd;
    private String docDt;

    /**
     * Parameters follow the field order; since all four are Strings, passing them in the wrong
     * order still compiles and stores each value in the wrong field.
     */
    public P_LORCV33_SELECT_H_DT(String woCd, String baselocCd, String locCd, String docDt) {
        this.woCd = woCd;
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
}
