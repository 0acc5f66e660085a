/*
 * Holds fourteen String values for one record in a mutable object whose only behaviour is storing
 * and returning them. A caller fills every field at once through the only constructor, then may
 * read or replace each value through its getter and setter pair, each of which touches just its
 * own field. Nothing is shared between instances, and no value is validated, parsed or derived
 * from another on the way in or out.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.order.start;

/**
 * The class is not Serializable and defines no equals, hashCode or toString, so two instances
 * holding identical values are still unequal under equals, which falls back to object identity.
 */
public class C_BAR084DT {

    private String workNb;
    private String locCd;
    private String serialCd;
    private String lotNb;
    private String itemCd;
    /**
     * The quantity is kept as text, so any arithmetic needs parsing by the caller; a value such as
     * "12.5" is stored and returned exactly as given.
     */
    private String workQt;
    private String mgmtCd;
    private String pjtCd;
    private String isuNb;
    private String workFg;
    private String jumunNb;
    private String jumunSq;
    private String workDt;
    private String itemDt;

    /**
     * Arguments are assigned in declaration order with no null checks. Because there is no
     * no-argument constructor, code that builds an instance must supply all fourteen values and
     * pass null for any it lacks.
     */
    public C_BAR084DT(String workNb, String locCd, String serialCd, String lotNb, String itemCd, String workQt, String mgmtCd, String pjtCd, String isuNb, String workFg, String jumunNb, String jumunSq, String workDt, String itemDt) {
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
        this.jumunNb = jumunNb;
        this.jumunSq = jumunSq;
        this.workDt = workDt;
        this.itemDt = itemDt;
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

    public String getJumunNb() {
        return jumunNb;
    }

    public void setJumunNb(String jumunNb) {
        this.jumunNb = jumunNb;
    }

    public String getJumunSq() {
        return jumunSq;
    }

    public void setJumunSq(String jumunSq) {
        this.jumunSq = jumunSq;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getItemDt() {
        return itemDt;
    }

    public void setItemDt(String itemDt) {
        this.itemDt = itemDt;
    }
}
