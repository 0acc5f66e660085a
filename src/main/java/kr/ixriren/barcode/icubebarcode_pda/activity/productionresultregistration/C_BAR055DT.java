/*
 * Collects seventeen strings in one object: a location trio (baselocFg, baselocCd, locCd), then
 * rework, equipment, remark, item, quantity, serial, lot, project and management values, a second
 * trio prefixed bom, and finally soNb with soSq. The only constructor sets every value, and each
 * can later be replaced through its setter. No field is checked or converted, so null, empty or
 * malformed text is kept unchanged. Several names match those on C_BAR053DT_res, such as itemCd,
 * itemQt, lotNb, pjtCd and mgmtCd.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

public class C_BAR055DT {
    /**
     * These three mirror the bom-prefixed trio further down; the two sets are separate fields, and
     * setting one never changes the other.
     */
    private String baselocFg;
    private String baselocCd;
    private String locCd;

    /**
     * reworkYn is a plain String, and nothing here limits it to particular values.
     */
    private String reworkYn;
    private String equipCd;
    private String remarkDc;
    private String itemCd;
    /**
     * Quantity held as text, like itemQt on C_BAR053DT_res, so no numeric range or format is
     * enforced here.
     */
    private String itemQt;
    private String serialCd;
    private String lotNb;
    private String pjtCd;
    private String mgmtCd;
    private String bomBaselocFg;
    private String bomBaselocCd;
    private String bomLocCd;
    private String soNb;
    /**
     * soSq is kept as a String next to soNb; any numeric meaning is left to whoever reads it.
     */
    private String soSq;

    /**
     * Unlike C_BAR053DT_res there is no no-argument constructor, so every instance is created with
     * all seventeen values supplied. Because all are Strings, swapping two arguments compiles
     * silently, so keep the declared order; for example, bomBaselocFg, bomBaselocCd and bomLocCd
     * come right after mgmtCd.
     */
    public C_BAR055DT(String baselocFg, String baselocCd, String locCd, String reworkYn, String equipCd, String remarkDc, String itemCd, String itemQt, String serialCd, String lotNb, String pjtCd, String mgmtCd, String bomBaselocFg, String bomBaselocCd, String bomLocCd, String soNb, String soSq) {
        this.baselocFg = baselocFg;
        this.baselocCd = baselocCd;
        this.locCd = locCd;
        this.reworkYn = reworkYn;
        this.equipCd = equipCd;
        this.remarkDc = remarkDc;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.mgmtCd = mgmtCd;
        this.bomBaselocFg = bomBaselocFg;
        this.bomBaselocCd = bomBaselocCd;
        this.bomLocCd = bomLocCd;
        this.soNb = soNb;
        this.soSq = soSq;
    }

    public String getBaselocFg() {
        return baselocFg;
    }

    public void setBaselocFg(String baselocFg) {
        this.baselocFg = baselocFg;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getReworkYn() {
        return reworkYn;
    }

    public void setReworkYn(String reworkYn) {
        this.reworkYn = reworkYn;
    }

    public String getEquipCd() {
        return equipCd;
    }

    public void setEquipCd(String equipCd) {
        this.equipCd = equipCd;
    }

    public String getRemarkDc() {
        return remarkDc;
    }

    public void setRemarkDc(String remarkDc) {
        this.remarkDc = remarkDc;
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

    public String getBomBaselocFg() {
        return bomBaselocFg;
    }

    public void setBomBaselocFg(String bomBaselocFg) {
        this.bomBaselocFg = bomBaselocFg;
    }

    public String getBomBaselocCd() {
        return bomBaselocCd;
    }

    public void setBomBaselocCd(String bomBaselocCd) {
        this.bomBaselocCd = bomBaselocCd;
    }

    public String getBomLocCd() {
        return bomLocCd;
    }

    public void setBomLocCd(String bomLocCd) {
        this.bomLocCd = bomLocCd;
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
}
