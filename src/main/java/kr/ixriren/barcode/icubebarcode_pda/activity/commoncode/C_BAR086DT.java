/*
 * Carries one set of request values as nineteen String fields, each with a plain getter and setter
 * and no validation. Two constructors fill it. The nineteen-argument one sets every field in
 * declaration order. The ten-argument one sets barCd through locCd and leaves the other nine null.
 * Its first eight fields match P_ITEM_CHECK_DT by name and order, and the _res type beside it
 * holds only rstCd. The object is mutable and unsynchronized, so an instance shared across threads
 * needs outside locking.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.commoncode;

public class C_BAR086DT {     //매개변수 객체

    private String barCd;
    private String itemCd;
    private String serialCd;
    private String moduleNb;
    private String moduleCd;
    private String reqQcNb;
    private String reqQcFg;
    private String workNb;
    /**
     * autoNb and locCd are the last fields the ten-argument constructor sets, and they are the two
     * it adds beyond the eight that P_ITEM_CHECK_DT holds.
     */
    private String autoNb;
    private String locCd;
    /**
     * fDivCd, fWhCd and fLcCd mirror tDivCd, tWhCd and tLcCd suffix for suffix, and only the
     * nineteen-argument constructor or the setters give either group a value.
     */
    private String fDivCd;
    private String fWhCd;
    private String fLcCd;
    private String tDivCd;
    private String tWhCd;
    private String tLcCd;
    private String newNumberFG;
    private String woCd;
    private String woSq;

    /**
     * All nineteen parameters are Strings, so arguments passed in the wrong order still compile;
     * for example, swapping fWhCd and tWhCd silently stores each value in the other's field.
     */
    public C_BAR086DT(String barCd, String itemCd, String serialCd, String moduleNb, String moduleCd, String reqQcNb, String reqQcFg, String workNb, String autoNb, String locCd, String fDivCd, String fWhCd, String fLcCd, String tDivCd, String tWhCd, String tLcCd, String newNumberFG, String woCd, String woSq) {
        this.barCd = barCd;
        this.itemCd = itemCd;
        this.serialCd = serialCd;
        this.moduleNb = moduleNb;
        this.moduleCd = moduleCd;
        this.reqQcNb = reqQcNb;
        this.reqQcFg = reqQcFg;
        this.workNb = workNb;
        this.autoNb = autoNb;
        this.locCd = locCd;
        this.fDivCd = fDivCd;
        this.fWhCd = fWhCd;
        this.fLcCd = fLcCd;
        this.tDivCd = tDivCd;
        this.tWhCd = tWhCd;
        this.tLcCd = tLcCd;
        this.newNumberFG = newNumberFG;
        this.woCd = woCd;
        this.woSq = woSq;
    }

    /**
     * Sets only the first ten fields. fDivCd, fWhCd, fLcCd, tDivCd, tWhCd, tLcCd, newNumberFG,
     * woCd and woSq stay null until their setters run, so readers of those getters must handle
     * null.
     */
    public C_BAR086DT(String barCd, String itemCd, String serialCd, String moduleNb, String moduleCd, String reqQcNb, String reqQcFg, String workNb, String autoNb, String locCd){
        this.barCd = barCd;
        this.itemCd = itemCd;
        this.serialCd = serialCd;
        this.moduleNb = moduleNb;
        this.moduleCd = moduleCd;
        this.reqQcNb = reqQcNb;
        this.reqQcFg = reqQcFg;
        this.workNb = workNb;
        this.autoNb = autoNb;
        this.locCd = locCd;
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

    public String getAutoNb() {
        return autoNb;
    }

    public void setAutoNb(String autoNb) {
        this.autoNb = autoNb;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    /**
     * The f- and t-prefixed accessors keep the field's lowercase first letter (getfDivCd, not
     * getFDivCd), so any code that looks up these accessors by name must use this exact spelling.
     */
    public String getfDivCd() {
        return fDivCd;
    }

    public void setfDivCd(String fDivCd) {
        this.fDivCd = fDivCd;
    }

    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfLcCd() {
        return fLcCd;
    }

    public void setfLcCd(String fLcCd) {
        this.fLcCd = fLcCd;
    }

    public String gettDivCd() {
        return tDivCd;
    }

    public void settDivCd(String tDivCd) {
        this.tDivCd = tDivCd;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettLcCd() {
        return tLcCd;
    }

    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }
    /**
     * Returns null for an object built with the ten-argument constructor unless setNewNumberFG was
     * called.
     */
    public String getNewNumberFG() {
        return newNumberFG;
    }

    public void setNewNumberFG(String newNumberFG) {
        this.newNumberFG = newNumberFG;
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
}
