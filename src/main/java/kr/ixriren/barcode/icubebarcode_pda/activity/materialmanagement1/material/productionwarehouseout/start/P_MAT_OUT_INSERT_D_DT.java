/*
 * Carries seven strings for one detail row, all set by position in the constructor and exposed
 * through getter and setter pairs with no checks. workQt is kept as text, so any numeric parsing
 * or formatting is left to whatever code reads it; workNb has the same name as the field in the
 * header and select classes.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start;

public class P_MAT_OUT_INSERT_D_DT {

    private String workNb;
    private String itemCd;
    private String workQt;
    private String serialCd;
    private String lotNb;
    private String pjtCd;
    private String mgmtCd;

    /**
     * All parameters are strings in field order, so swapped arguments such as serialCd and lotNb
     * compile without error and land in each other's fields.
     */
    public P_MAT_OUT_INSERT_D_DT(String workNb, String itemCd, String workQt, String serialCd, String lotNb, String pjtCd, String mgmtCd) {
        this.workNb = workNb;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }
}
