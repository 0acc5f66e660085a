/*
 * Holds the twenty-three String values of one result, rstCd through valiDt, with a plain getter
 * and setter for each. It can be built empty and filled through setters, or built at once by the
 * twenty-three-argument constructor, which takes its parameters in field order. Its itemCd and
 * serialCd share names with fields of P_ITEM_CHECK_DT, and rstCd is also the sole field of
 * C_BAR086DT_res. No value is parsed or checked here.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.data;

public class P_ITEM_CHECK_DT_res {
    private String rstCd;
    private String rstNm;
    private String itemCd;
    private String itemNm;
    /**
     * barQt is a String like every other field, so a caller that needs a number must parse it and
     * handle null or blank text; for example, Integer.parseInt("") throws NumberFormatException.
     */
    private String barQt;
    private String unitchngNb;
    private String unitDc;
    private String unitmangDc;
    private String lotFg;
    private String lotNb;
    /**
     * serialYn and serialCd are separate fields, and nothing here keeps them consistent with each
     * other.
     */
    private String serialYn;
    private String serialCd;
    private String pjtCd;
    private String pjtNm;
    private String mgmtCd;
    private String mgmtNm;
    /**
     * itemCnt and workSq are Strings too, so the same parsing rule applies to them.
     */
    private String itemCnt;
    private String workSq;
    private String umYn;
    private String umFg;
    private String whCd;
    private String lcCd;
    /**
     * valiDt is stored as raw text, with no date format applied here.
     */
    private String valiDt;

    /**
     * Leaves all twenty-three fields null; each getter returns null until its setter runs.
     */
    public P_ITEM_CHECK_DT_res() {
    }

    /**
     * The twenty-three String parameters come in field order. Because their types don't differ, a
     * swapped pair such as itemCd and itemNm compiles and lands in the wrong fields.
     */
    public P_ITEM_CHECK_DT_res(String rstCd, String rstNm, String itemCd, String itemNm, String barQt, String unitchngNb, String unitDc, String unitmangDc, String lotFg, String lotNb, String serialYn, String serialCd, String pjtCd, String pjtNm, String mgmtCd, String mgmtNm, String itemCnt, String workSq, String umYn, String umFg, String whCd, String lcCd, String valiDt) {
        this.rstCd = rstCd;
        this.rstNm = rstNm;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.barQt = barQt;
        this.unitchngNb = unitchngNb;
        this.unitDc = unitDc;
        this.unitmangDc = unitmangDc;
        this.lotFg = lotFg;
        this.lotNb = lotNb;
        this.serialYn = serialYn;
        this.serialCd = serialCd;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.itemCnt = itemCnt;
        this.workSq = workSq;
        this.umYn = umYn;
        this.umFg = umFg;
        this.whCd = whCd;
        this.lcCd = lcCd;
        this.valiDt = valiDt;
    }

    public String getRstCd() {
        return rstCd;
    }

    public void setRstCd(String rstCd) {
        this.rstCd = rstCd;
    }

    public String getRstNm() {
        return rstNm;
    }

    public void setRstNm(String rstNm) {
        this.rstNm = rstNm;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public String getBarQt() {
        return barQt;
    }

    public void setBarQt(String barQt) {
        this.barQt = barQt;
    }

    public String getUnitchngNb() {
        return unitchngNb;
    }

    public void setUnitchngNb(String unitchngNb) {
        this.unitchngNb = unitchngNb;
    }

    public String getUnitDc() {
        return unitDc;
    }

    public void setUnitDc(String unitDc) {
        this.unitDc = unitDc;
    }

    public String getUnitmangDc() {
        return unitmangDc;
    }

    public void setUnitmangDc(String unitmangDc) {
        this.unitmangDc = unitmangDc;
    }

    public String getLotFg() {
        return lotFg;
    }

    public void setLotFg(String lotFg) {
        this.lotFg = lotFg;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getPjtNm() {
        return pjtNm;
    }

    public void setPjtNm(String pjtNm) {
        this.pjtNm = pjtNm;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    public String getMgmtNm() {
        return mgmtNm;
    }

    public void setMgmtNm(String mgmtNm) {
        this.mgmtNm = mgmtNm;
    }

    public String getItemCnt() {
        return itemCnt;
    }

    public void setItemCnt(String itemCnt) {
        this.itemCnt = itemCnt;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getUmYn() {
        return umYn;
    }

    public void setUmYn(String umYn) {
        this.umYn = umYn;
    }

    public String getUmFg() {
        return umFg;
    }

    public void setUmFg(String umFg) {
        this.umFg = umFg;
    }

    /**
     * whCd and lcCd are returned as stored, with no default supplied when they are null.
     */
    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getLcCd() {
        return lcCd;
    }

    public void setLcCd(String lcCd) {
        this.lcCd = lcCd;
    }

    public String getValiDt() {
        return valiDt;
    }

    public void setValiDt(String valiDt) {
        this.valiDt = valiDt;
    }
}
