/*
 * Holds one stock-work detail row as twenty-three strings, several of them code and name pairs.
 * Data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter reads only six of them,
 * workSq, itemCd, itemNm, lotNb, serialCd and moveQt, to fill a list row. The remaining fields are
 * carried alongside and not displayed there. Every field, quantities included, is a String, so any
 * numeric use has to convert it first.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start;

public class P_STOCK_WORK_SELECT_D_DT_res {
    private String workNb;
    private String workSq;
    private String moveNb;
    private String moveSq;
    /**
     * Kept as text; the data adapter passes it through Common.setSessionDecimal and then
     * Common.setCostForm before showing it.
     */
    private String moveQt;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String lotNb;
    /**
     * Stored next to serialCd; the data adapter shows serialCd directly without consulting this
     * flag.
     */
    private String serialYn;
    private String serialCd;
    /**
     * The f-prefixed and t-prefixed groups mirror each other field for field, each pairing a code
     * with its name.
     */
    private String fWhCd;
    private String fWhNm;
    private String fLcCd;
    private String fLcNm;
    private String tWhCd;
    private String tWhNm;
    private String tLcCd;
    private String tLcNm;
    private String mgmtCd;
    private String mgmtNm;
    private String pjtCd;
    private String pjtNm;

    /**
     * Leaves all twenty-three fields null, for callers that populate the row through setters.
     */
    public P_STOCK_WORK_SELECT_D_DT_res() {}

    /**
     * Takes twenty-three Strings in field declaration order; because they share one type, a
     * misplaced argument compiles and silently lands in the wrong field.
     */
    public P_STOCK_WORK_SELECT_D_DT_res(String workNb, String workSq, String moveNb, String moveSq, String moveQt, String itemCd, String itemNm, String itemDc, String lotNb, String serialYn, String serialCd, String fWhCd, String fWhNm, String fLcCd, String fLcNm, String tWhCd, String tWhNm, String tLcCd, String tLcNm, String mgmtCd, String mgmtNm, String pjtCd, String pjtNm) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.moveNb = moveNb;
        this.moveSq = moveSq;
        this.moveQt = moveQt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.lotNb = lotNb;
        this.serialYn = serialYn;
        this.serialCd = serialCd;
        this.fWhCd = fWhCd;
        this.fWhNm = fWhNm;
        this.fLcCd = fLcCd;
        this.fLcNm = fLcNm;
        this.tWhCd = tWhCd;
        this.tWhNm = tWhNm;
        this.tLcCd = tLcCd;
        this.tLcNm = tLcNm;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    public String getMoveSq() {
        return moveSq;
    }

    public void setMoveSq(String moveSq) {
        this.moveSq = moveSq;
    }

    public String getMoveQt() {
        return moveQt;
    }

    public void setMoveQt(String moveQt) {
        this.moveQt = moveQt;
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

    public String getItemDc() {
        return itemDc;
    }

    public void setItemDc(String itemDc) {
        this.itemDc = itemDc;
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

    /**
     * Accessors for the single-letter-prefixed fields keep that lowercase letter right after get
     * or set, as in getfWhCd and settWhCd, so callers must use these exact names.
     */
    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfWhNm() {
        return fWhNm;
    }

    public void setfWhNm(String fWhNm) {
        this.fWhNm = fWhNm;
    }

    public String getfLcCd() {
        return fLcCd;
    }

    public void setfLcCd(String fLcCd) {
        this.fLcCd = fLcCd;
    }

    public String getfLcNm() {
        return fLcNm;
    }

    public void setfLcNm(String fLcNm) {
        this.fLcNm = fLcNm;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettWhNm() {
        return tWhNm;
    }

    public void settWhNm(String tWhNm) {
        this.tWhNm = tWhNm;
    }

    public String gettLcCd() {
        return tLcCd;
    }

    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }

    public String gettLcNm() {
        return tLcNm;
    }

    public void settLcNm(String tLcNm) {
        this.tLcNm = tLcNm;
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
}
