/*
 * Holds seven string values supplied together through one constructor and exposes each through its
 * own getter and setter pair. Nothing is validated, trimmed or converted, so null, empty or
 * non-numeric text, itemQt included, is stored exactly as given and any checking falls to the code
 * that builds or reads the object.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail;

public class P_LORCV32_UPDATE_H_DT {

    private String workNb;
    private String movebaselocCd;
    private String movelocCd;
    private String itemCd;
    /**
     * itemQt is kept as text like every other field; whoever reads it must parse it and handle a
     * value that is not a number.
     */
    private String itemQt;
    private String lotNb;
    private String moduleCd;


    /**
     * Arguments must follow the declared field order; because all seven are Strings, swapping two
     * of them still compiles and silently stores each value in the wrong field.
     */
    public P_LORCV32_UPDATE_H_DT(String workNb, String movebaselocCd, String movelocCd, String itemCd, String itemQt, String lotNb, String moduleCd) {
        this.workNb = workNb;
        this.movebaselocCd = movebaselocCd;
        this.movelocCd = movelocCd;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.lotNb = lotNb;
        this.moduleCd = moduleCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getMovebaselocCd() {
        return movebaselocCd;
    }

    public void setMovebaselocCd(String movebaselocCd) {
        this.movebaselocCd = movebaselocCd;
    }

    public String getMovelocCd() {
        return movelocCd;
    }

    public void setMovelocCd(String movelocCd) {
        this.movelocCd = movelocCd;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getModuleCd() {
        return moduleCd;
    }

    public void setModuleCd(String moduleCd) {
        this.moduleCd = moduleCd;
    }
}
