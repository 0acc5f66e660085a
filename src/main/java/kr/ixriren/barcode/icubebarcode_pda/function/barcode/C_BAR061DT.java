/*
 * Carries eight string values, each set through the constructor and readable or replaceable
 * through its own getter and setter. There is no no-argument constructor, so all eight must be
 * given, in order, when an instance is made. Nothing is checked, so nulls and empty strings are
 * stored as given.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.barcode;

public class C_BAR061DT {
    private String barCd;
    private String itemCd;
    private String serialCd;
    private String moduleNb;
    private String moduleCd;
    private String reqQcNb;     // 의뢰번호 (품질 검사요청 전표번호)
    private String reqQcFg;     // 진행구분
    private String workNb;

    /**
     * Every parameter is a String, so swapping two arguments still compiles; the order here
     * matches the field order above.
     */
    public C_BAR061DT(String barCd, String itemCd, String serialCd, String moduleNb, String moduleCd, String reqQcNb, String reqQcFg, String workNb) {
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

    /**
     * Like every setter here, it overwrites the value without validation.
     */
    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }
}
