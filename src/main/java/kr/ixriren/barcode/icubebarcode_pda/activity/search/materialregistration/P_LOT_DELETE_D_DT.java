/*
 * Holds the two strings, mainCd and lotSq, that the activity passes to MakeJSONType to build the
 * P_LOT_DELETE_D request; both are set at construction.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration;

public class P_LOT_DELETE_D_DT {

    private String mainCd;
    private String lotSq;

    public P_LOT_DELETE_D_DT(String mainCd, String lotSq) {
        this.mainCd = mainCd;
        this.lotSq = lotSq;
    }

    public String getMainCd() {
        return mainCd;
    }

    public void setMainCd(String mainCd) {
        this.mainCd = mainCd;
    }

    public String getLotSq() {
        return lotSq;
    }

    public void setLotSq(String lotSq) {
        this.lotSq = lotSq;
    }
}
