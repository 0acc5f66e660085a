/*
 * Holds one row of the P_LOT_SELECT_D reply: the activity's getData builds one instance per
 * element of the reply's List array, and the adapter displays the resulting list.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration;

public class P_LOT_SELECT_D_DT_res {

    private String pdaId;
    /**
     * lotSq identifies the row in the P_LOT_DELETE_D request, while barCd and barQt are copied
     * into the edit fields when the row is tapped.
     */
    private String lotSq;
    private String mainCd;
    private String barCd;
    private String lotNb;
    private String itemCd;
    private String barQt;
    private String boxQt;

    /**
     * In the shown code this empty instance is used only as a type marker passed to getData, which
     * tests it with instanceof.
     */
    public P_LOT_SELECT_D_DT_res() {

    }

    /**
     * getData passes an empty string for any field that is missing from the reply object, so no
     * argument is null when built that way.
     */
    public P_LOT_SELECT_D_DT_res(String pdaId, String lotSq, String mainCd, String barCd, String lotNb, String itemCd, String barQt, String boxQt) {
        this.pdaId = pdaId;
        this.lotSq = lotSq;
        this.mainCd = mainCd;
        this.barCd = barCd;
        this.lotNb = lotNb;
        this.itemCd = itemCd;
        this.barQt = barQt;
        this.boxQt = boxQt;
    }

    public String getPdaId() {
        return pdaId;
    }

    public void setPdaId(String pdaId) {
        this.pdaId = pdaId;
    }

    public String getLotSq() {
        return lotSq;
    }

    public void setLotSq(String lotSq) {
        this.lotSq = lotSq;
    }

    public String getMainCd() {
        return mainCd;
    }

    public void setMainCd(String mainCd) {
        this.mainCd = mainCd;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getBarQt() {
        return barQt;
    }

    public void setBarQt(String barQt) {
        this.barQt = barQt;
    }

    public String getBoxQt() {
        return boxQt;
    }

    public void setBoxQt(String boxQt) {
        this.boxQt = boxQt;
    }
}
