/*
 * Holds the single mainCd value sent in the P_LOT_SELECT_D query, taken from the activity's
 * serialCd intent extra.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration;

public class P_LOT_SELECT_D_DT {

    private String mainCd;

    public String getMainCd() {
        return mainCd;
    }

    public void setMainCd(String mainCd) {
        this.mainCd = mainCd;
    }

    public P_LOT_SELECT_D_DT(String mainCd) {
        this.mainCd = mainCd;
    }
}
