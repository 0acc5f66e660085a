/*
 * Carries the six string values for the P_LOT_INSERT_D save request; the activity fills one in
 * requestTask_P_LOT_INSERT_D and hands it to MakeJSONType to build the request body.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.materialregistration;

public class P_LOT_INSERT_D_DT {

    /**
     * Filled from the activity's serialCd intent extra, the same value the query and delete
     * requests send as mainCd.
     */
    private String mainCd;
    private String barCd;
    /**
     * lotNb and barQt are read from the edit fields as typed text, so they can be empty strings;
     * barCd comes from the barCd intent extra.
     */
    private String lotNb;
    private String barQt;
    private String workNb;
    private String workSq;

    public P_LOT_INSERT_D_DT(String mainCd, String barCd, String lotNb, String barQt, String workNb, String workSq) {
        this.mainCd = mainCd;
        this.barCd = barCd;
        this.lotNb = lotNb;
        this.barQt = barQt;
        this.workNb = workNb;
        this.workSq = workSq;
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

    public String getBarQt() {
        return barQt;
    }

    public void setBarQt(String barQt) {
        this.barQt = barQt;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }
}
