/*
 * Holds one result row of sixteen string fields: work keys, location, purchase and received
 * quantities, item and lot details, serial flag, line, project and available stock. Unlike
 * C_BAR035DT_res, it has no receipt number or sequence and is not Serializable. It can be created
 * empty and filled through setters, or filled all at once through the constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

public class C_BAR036DT_res {

    private String workSq;      // 작업순번
    private String workNb;      // 작업번호
    private String locCd;       // 입고장소코드
    private String locNm;       // 입고장소명
    private String poQt;        // 구매수량
    private String itemCd;      // 품목코드
    private String itemNm;      // 품목명
    private String itemDc;      // 품목설명
    private String lotNb;       // 로트번호
    /**
     * The underscore in serial_yn carries into getSerial_yn and setSerial_yn, so code written
     * against getSerialYn in the other result types will not compile against this one.
     */
    private String serial_yn;    // 시리얼사용
    private String mgmtCd;       // 라인코드
    private String mgmtNm;       // 라인명
    private String pjtCd;       // 프로젝트코드
    private String pjtNm;       // 프로젝트명
    private String rcvQt;       // 수령량
    private String stockQt;     // 가용재고

    /**
     * Every field starts null until it is set.
     */
    public C_BAR036DT_res() {

    }

    /**
     * workSq comes before workNb here, the reverse of C_BAR035DT_res and C_BAR037DT_res; both are
     * Strings, so passing them in the other types' order compiles and swaps them.
     */
    public C_BAR036DT_res(String workSq, String workNb, String locCd, String locNm, String poQt, String itemCd, String itemNm,
                          String itemDc, String lotNb, String serial_yn, String mgmtCd, String mgmtNm, String pjtCd,
                          String pjtNm, String rcvQt, String stockQt) {

        this.workSq     = workSq;
        this.workNb     = workNb;
        this.locCd      = locCd;
        this.locNm      = locNm;
        this.poQt       = poQt;
        this.itemCd     = itemCd;
        this.itemNm     = itemNm;
        this.itemDc     = itemDc;
        this.lotNb      = lotNb;
        this.serial_yn  = serial_yn;
        this.mgmtCd     = mgmtCd;
        this.mgmtNm     = mgmtNm;
        this.pjtCd      = pjtCd;
        this.pjtNm      = pjtNm;
        // rcvQt and stockQt are the last two arguments here, while in C_BAR035DT_res rcvQt comes
        // right after poQt.
        this.rcvQt      = rcvQt;
        this.stockQt    = stockQt;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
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

    public String getLocNm() {
        return locNm;
    }

    public void setLocNm(String locNm) {
        this.locNm = locNm;
    }

    public String getPoQt() {
        return poQt;
    }

    public void setPoQt(String poQt) {
        this.poQt = poQt;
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

    public String getSerial_yn() {
        return serial_yn;
    }

    public void setSerial_yn(String serial_yn) {
        this.serial_yn = serial_yn;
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

    public String getRcvQt() {
        return rcvQt;
    }

    public void setRcvQt(String rcvQt) {
        this.rcvQt = rcvQt;
    }

    /**
     * Returns the stored text unchanged with no numeric check, so an empty string or a null
     * reaches the caller as it is.
     */
    public String getStockQt() {
        return stockQt;
    }

    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }
}
