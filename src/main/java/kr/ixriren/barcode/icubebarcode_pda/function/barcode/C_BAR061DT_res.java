/*
 * Holds twenty-four string values as one record, each with a getter and setter and no logic beyond
 * storing and returning. It can be built two ways: the empty constructor leaves every field null
 * so they can be filled one by one through setters, and the full constructor takes all values in
 * field order. Numbers, flags and dates alike are kept as text, so any parsing or comparison falls
 * to the caller. The itemCd and serialCd fields share names with those of C_BAR061DT.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.barcode;

public class C_BAR061DT_res {
    private String rstCd;
    private String rstNm;
    private String itemCd;
    private String itemNm;
    /**
     * Held as text, like itemCnt and workSq; a caller doing arithmetic must parse it and decide
     * what to do with empty or non-numeric values.
     */
    private String barQt;
    private String unitchngNb;
    private String unitDc;
    private String unitmangDc;
    private String lotFg;
    private String lotNb;
    private String serialYn;
    private String serialCd;
    private String pjtCd;
    private String pjtNm;
    private String mgmtCd;
    private String mgmtNm;
    private String itemCnt;
    private String workSq;
    private String umYn;
    private String umFg;
    private String whCd;
    private String lcCd;
    private String valiDt;

    /**
     * Nothing in this class restricts it to Y or N; whatever string is passed is kept.
     */
    private String secondScan; //2차 바코드 여부(Y/N)

    /**
     * Every field stays null until its setter is called, so any getter may return null.
     */
    public C_BAR061DT_res() {
    }

    /**
     * With twenty-four parameters of the same type, the compiler cannot catch two swapped
     * arguments; for example, itemNm passed in itemCd's slot compiles. Callers must follow this
     * exact order.
     */
    public C_BAR061DT_res(String rstCd, String rstNm, String itemCd, String itemNm, String barQt, String unitchngNb, String unitDc, String unitmangDc, String lotFg, String lotNb,
                          String serialYn, String serialCd, String pjtCd, String pjtNm, String mgmtCd, String mgmtNm, String itemCnt, String workSq, String umYn, String umFg,
                          String whCd, String lcCd, String valiDt, String secondScan) {
        // Each argument is stored directly, null included, with no trimming or defaulting.
        this.rstCd=rstCd;
        this.rstNm=rstNm;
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
        // secondScan is the last argument, after valiDt.
        this.secondScan = secondScan;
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

    public String getSecondScan() {
        return secondScan;
    }

    /**
     * No check against Y or N is made here either.
     */
    public void setSecondScan(String secondScan) {
        this.secondScan = secondScan;
    }
}
