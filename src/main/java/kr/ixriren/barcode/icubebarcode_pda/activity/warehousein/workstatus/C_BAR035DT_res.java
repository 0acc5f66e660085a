/*
 * Holds one result row of twenty-three string fields: work and receipt keys, location, item, lot,
 * several quantities, and line and project codes. It can be built empty and filled through
 * setters, or filled in one constructor call, and each getter returns exactly what was stored.
 * Because it implements Serializable, an instance can pass through Java object serialization while
 * every field stays a String. Quantities are kept as text, so any arithmetic or comparison must
 * parse them first and decide what an empty or null value means.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

import java.io.Serializable;

public class C_BAR035DT_res implements Serializable {
    /**
     * Kept fixed so that adding a field does not by itself stop older serialized instances from
     * being read; such a new field then comes back null.
     */
    private static final long serialVersionUID = 8548523644019437364L;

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
    private String rmQt;        // 재고량
    private String lpoQt;       // 대기량
    private String reqQt;       // 요청량
    private String qcQt;        // 검사량
    private String qt;          // 잔량
    private String ctdCd;       // 라인코드
    private String ctdNm;       // 라인명
    private String pjtCd;       // 프로젝트코드
    private String pjtNm;       // 프로젝트명
    private String stockQt;     // 가용재고

    /**
     * Leaves every field null, so callers using this form must set each value they later read,
     * because the getters return null rather than a default.
     */
    public C_BAR035DT_res() {

    }

    /**
     * Takes twenty-three positional String parameters in field order: workNb and workSq, rcvNb and
     * rcvSq, location, then poQt and rcvQt, the item fields, lot and serial flag, rmQt, lpoQt,
     * reqQt, qcQt and qt, then line, project and stockQt. A shifted argument compiles and silently
     * lands in the wrong field.
     */
    public C_BAR035DT_res(String workNb,String workSq, String rcvNb,String rcvSq, String locCd,String locNm, String poQt, String rcvQt,
                  String itemCd,String itemNm,String itemDc, String lotNb,String serialYn, String rmQt, String lpoQt,String reqQt, String qcQt,String qt, String ctdCd, String ctdNm,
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
        this.serialYn   = serialYn;
        // These five quantities, rmQt through qt, exist only in this result type and are absent
        // from C_BAR036DT_res and C_BAR037DT_res.
        this.rmQt       = rmQt;
        this.lpoQt      = lpoQt;
        this.reqQt      = reqQt;
        this.qcQt       = qcQt;
        this.qt         = qt;
        // The line code and name use the ctd prefix here, while C_BAR036DT_res and C_BAR037DT_res
        // hold the same kind of value as mgmtCd and mgmtNm, so code that copies between these
        // types must map the names.
        this.ctdCd      = ctdCd;
        this.ctdNm      = ctdNm;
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
     * The serial flag is a string, not a boolean, so callers compare its text; a null here differs
     * from any flag value.
     */
    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
    }

    public String getLpoQt() {
        return lpoQt;
    }

    public void setLpoQt(String lpoQt) {
        this.lpoQt = lpoQt;
    }

    public String getReqQt() {
        return reqQt;
    }

    public void setReqQt(String reqQt) {
        this.reqQt = reqQt;
    }

    public String getQcQt() {
        return qcQt;
    }

    public void setQcQt(String qcQt) {
        this.qcQt = qcQt;
    }

    public String getQt() { return qt; }

    public void setQt(String qt) { this.qt = qt; }

    public String getCtdCd() {
        return ctdCd;
    }

    public void setCtdCd(String ctdCd) {
        this.ctdCd = ctdCd;
    }

    public String getCtdNm() {
        return ctdNm;
    }

    public void setCtdNm(String ctdNm) {
        this.ctdNm = ctdNm;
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

    public String getStockQt() {
        return stockQt;
    }

    public void setStockQt(String stockQt) {
        this.stockQt = stockQt;
    }

}
