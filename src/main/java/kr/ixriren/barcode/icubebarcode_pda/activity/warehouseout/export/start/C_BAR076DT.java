/*
 * Bundles eighteen String values into one mutable object that must be created with all of them
 * supplied at once; after that, each value can be read or replaced on its own. No conversion or
 * checks happen, so workQt stays text. The pairs soNb and soSq, reqNb and reqSq, and qcNb and qcSq
 * are stored independently, with nothing keeping each pair consistent.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.export.start;

public class C_BAR076DT {

    /**
     * All eighteen fields are declared in one line as private Strings, so adding a field also
     * means extending the constructor's parameter list and assignments to keep them aligned.
     */
    private String workNb,locCd,serialCd,lotNb,itemCd,workQt,mgmtCd,pjtCd,isuNb,workFg,soNb,soSq,reqNb,reqSq,qcNb,qcSq,workDt,umFg;

    /**
     * Arguments map to fields purely by position, with locCd second and umFg eighteenth; because
     * every parameter is a String, transposing any two, such as serialCd and lotNb, compiles and
     * stores each value in the other's field.
     */
    public C_BAR076DT(String workNb, String locCd, String serialCd, String lotNb, String itemCd, String workQt, String mgmtCd, String pjtCd, String isuNb, String workFg, String soNb, String soSq, String reqNb, String reqSq, String qcNb, String qcSq, String workDt, String umFg) {
        this.workNb = workNb;
        this.locCd = locCd;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.mgmtCd = mgmtCd;
        this.pjtCd = pjtCd;
        this.isuNb = isuNb;
        this.workFg = workFg;
        this.soNb = soNb;
        this.soSq = soSq;
        this.reqNb = reqNb;
        this.reqSq = reqSq;
        this.qcNb = qcNb;
        this.qcSq = qcSq;
        this.workDt = workDt;
        this.umFg = umFg;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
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

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getWorkQt() {
        return workQt;
    }

    /**
     * Accepts any string, including null or non-numeric text, since no parsing is done here.
     */
    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getIsuNb() {
        return isuNb;
    }

    public void setIsuNb(String isuNb) {
        this.isuNb = isuNb;
    }

    public String getWorkFg() {
        return workFg;
    }

    public void setWorkFg(String workFg) {
        this.workFg = workFg;
    }

    public String getSoNb() {
        return soNb;
    }

    public void setSoNb(String soNb) {
        this.soNb = soNb;
    }

    public String getSoSq() {
        return soSq;
    }

    public void setSoSq(String soSq) {
        this.soSq = soSq;
    }

    public String getReqNb() {
        return reqNb;
    }

    public void setReqNb(String reqNb) {
        this.reqNb = reqNb;
    }

    public String getReqSq() {
        return reqSq;
    }

    public void setReqSq(String reqSq) {
        this.reqSq = reqSq;
    }

    public String getQcNb() {
        return qcNb;
    }

    public void setQcNb(String qcNb) {
        this.qcNb = qcNb;
    }

    public String getQcSq() {
        return qcSq;
    }

    public void setQcSq(String qcSq) {
        this.qcSq = qcSq;
    }

    public String getWorkDt() {
        return workDt;
    }

    /**
     * workDt is kept as text in whatever format the caller passes, and nothing here reads or
     * normalizes it.
     */
    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getUmFg() {
        return umFg;
    }

    public void setUmFg(String umFg) {
        this.umFg = umFg;
    }
}
