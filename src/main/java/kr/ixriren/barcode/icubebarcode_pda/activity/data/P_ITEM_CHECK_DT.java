/*
 * Carries eight String request values, barCd through workNb, set together by one constructor and
 * replaceable through plain setters. The names and order match the first eight fields of
 * C_BAR086DT, so these values can be passed field by field into that type's ten-argument
 * constructor with autoNb and locCd added. Nothing is validated: null or empty arguments are
 * stored as given.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.data;

public class P_ITEM_CHECK_DT {
    private String barCd;
    private String itemCd;
    private String serialCd;
    private String moduleNb;
    private String moduleCd;
    private String reqQcNb;
    private String reqQcFg;
    private String workNb;


    /**
     * All eight parameters are Strings, so passing reqQcNb and reqQcFg in swapped order compiles
     * and silently stores each value in the other's field.
     */
    public P_ITEM_CHECK_DT(String barCd, String itemCd, String serialCd, String moduleNb, String moduleCd, String reqQcNb, String reqQcFg, String workNb) {
        this.barCd = barCd;
        this.itemCd = itemCd;
        this.serialCd = serialCd;
        this.moduleNb = moduleNb;
        this.moduleCd = moduleCd;
        this.reqQcNb = reqQcNb;
        this.reqQcFg = reqQcFg;
        this.workNb = workNb;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getModuleNb() {
        return moduleNb;
    }

    public void setModuleNb(String moduleNb) {
        this.moduleNb = moduleNb;
    }

    public String getModuleCd() {
        return moduleCd;
    }

    public void setModuleCd(String moduleCd) {
        this.moduleCd = moduleCd;
    }

    public String getReqQcNb() {
        return reqQcNb;
    }

    public void setReqQcNb(String reqQcNb) {
        this.reqQcNb = reqQcNb;
    }

    public String getReqQcFg() {
        return reqQcFg;
    }

    public void setReqQcFg(String reqQcFg) {
        this.reqQcFg = reqQcFg;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
