/*
 * Extends the seven-field detail layout of P_MAT_OUT_INSERT_D_DT with three more strings, woCd,
 * woSq and itemDt, without inheriting from it: the first seven constructor parameters repeat that
 * class's order and the new three follow. All values are stored and returned as given, with no
 * parsing of the quantity or of itemDt.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productionwarehouseout.start;

public class P_MAT_OUT_WO_INSERT_D_DT {

    private String workNb;
    private String itemCd;
    private String workQt;
    private String serialCd;
    private String lotNb;
    private String pjtCd;
    private String mgmtCd;
    private String woCd;
    private String woSq;
    private String itemDt;

    /**
     * Ten positional strings; keeping the first seven in the same order as P_MAT_OUT_INSERT_D_DT
     * means the same argument list prefix fits both constructors, but any swap among the ten still
     * compiles and stores values in the wrong fields.
     */
    public P_MAT_OUT_WO_INSERT_D_DT(String workNb, String itemCd, String workQt, String serialCd, String lotNb, String pjtCd, String mgmtCd, String woCd, String woSq, String itemDt) {
        this.workNb = workNb;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
        this.woCd = woCd;
        this.woSq = woSq;
        // itemDt is the last parameter and is stored as text, so its format is whatever the caller
        // passes.
        this.itemDt = itemDt;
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

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWoSq() {
        return woSq;
    }

    public void setWoSq(String woSq) {
        this.woSq = woSq;
    }

    public String getItemDt() {
        return itemDt;
    }

    public void setItemDt(String itemDt) {
        this.itemDt = itemDt;
    }

}
