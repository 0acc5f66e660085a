/*
 * Holds one result row of eighteen string fields: work and receipt keys, location, purchase and
 * progress quantities, item and lot details, serial flag, line, project and available stock. It
 * has the same fields as C_BAR035DT_res without the five quantities rmQt, lpoQt, reqQt, qcQt and
 * qt, and unlike that type it is not Serializable. Values are stored and returned as given, with
 * no parsing.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

public class C_BAR037DT_res {

    private String workNb;      // 작업번호
    private String workSq;      // 작업순번
    private String rcvNb;       // 입고번호
    private String rcvSq;       // 입고순번
    private String locCd;       // 입고장소코드
    private String locNm;       // 입고장소명
    private String poQt;        // 구매수량
    private String rcvQt;       // 진행수량
    private String itemCd;      // 품목코드
    private String itemNm;      // 품목명
    private String itemDc;      // 품목설명
    private String lotNb;       // 로트번호
    private String serialYn;    // 시리얼사용
    private String mgmtCd;      // 라인코드
    private String mgmtNm;      // 라인명
    private String pjtCd;       // 프로젝트코드
    private String pjtNm;       // 프로젝트명
    private String stockQt;     // 가용재고

    /**
     * Every field starts null, and the getters return null for anything not yet set, so display or
     * arithmetic code must check before use.
     */
    public C_BAR037DT_res() {

    }

    /**
     * Eighteen positional String parameters follow the field order, with workNb before workSq as
     * in C_BAR035DT_res; because every type is String, the compiler cannot catch two arguments
     * passed in swapped positions.
     */
    public C_BAR037DT_res(String workNb,String workSq, String rcvNb, String rcvSq, String locCd,String locNm, String poQt, String rcvQt,
                  String itemCd,String itemNm,String itemDc, String lotNb,String serialYn,String mgmtCd, String mgmtNm,
                  String pjtCd, String pjtNm, String stockQt) {

        this.workNb     = workNb;
        this.workSq     = workSq;
        this.rcvNb      = rcvNb;
        this.rcvSq      = rcvSq;
        this.locCd      = locCd;
        this.locNm      = locNm;
        this.poQt       = poQt;
        this.rcvQt      = rcvQt;
        this.itemCd     = itemCd;
        this.itemNm     = itemNm;
        this.itemDc     = itemDc;
        this.lotNb      = lotNb;
        // serialYn keeps camel case here, matching C_BAR035DT_res, while C_BAR036DT_res uses
        // serial_yn.
        this.serialYn   = serialYn;
        // mgmtCd and mgmtNm take the place that ctdCd and ctdNm hold in C_BAR035DT_res.
        this.mgmtCd     = mgmtCd;
        this.mgmtNm     = mgmtNm;
        this.pjtCd      = pjtCd;
        this.pjtNm      = pjtNm;
        this.stockQt    = stockQt;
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

    public String getRcvNb() {
        return rcvNb;
    }

    public void setRcvNb(String rcvNb) {
        this.rcvNb = rcvNb;
    }

    public String getRcvSq() {
        return rcvSq;
    }

    public void setRcvSq(String rcvSq) {
        this.rcvSq = rcvSq;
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

    public String getRcvQt() {
        return rcvQt;
    }

    public void setRcvQt(String rcvQt) {
        this.rcvQt = rcvQt;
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

    /**
     * The flag is text, so callers compare strings; a null or empty value is possible and differs
     * from any flag value.
     */
    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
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

    /**
     * Returns the available-stock text unparsed; the caller converts it to a number and must
     * handle null or non-numeric text.
     */
    public String getStockQt() {
        return stockQt;
    }

    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }

}
