/*
 * Holds one row of a common work-order lookup result as Strings: sequence, order and completion
 * dates, process and workplace codes with their names, planned, worked and remaining quantities,
 * and project, LOT and trading-partner values. It can be built empty and filled through setters,
 * or filled in one call by the 15-argument constructor.
 * ProductionManagement_Common_WorkType_DetailSearchAdapter shows eight of these fields in each
 * list row. Implementing Serializable lets an instance be written out and restored as a whole.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail;

import java.io.Serializable;

//공통 작업지시 조회 결과 데이터타입

public class P_LWO_WF_SBASE_D_DT_res implements Serializable {

    /**
     * Fixed version id for Java serialization. Changing it makes data written with the old value
     * fail to deserialize with InvalidClassException, while keeping it lets compatible field
     * changes still be read.
     */
    private static final long serialVersionUID = 3642350255760126259L;

    private String woopSq; //['순번',null] ,
    private String ordDt; //['지시날짜',null] ,
    private String compDt; //['완료날짜',null] ,
    private String baselocCd; //['공정코드',null] ,
    private String baselocNm; //['공정명',null] ,
    private String locCd; //['작업장코드',null] ,
    private String locNm; //['작업장명',null] ,
    /**
     * itemQt, workQt and rmQt are kept as text, and the search adapter passes them through Common
     * helpers only for display. Nothing here keeps rmQt consistent with the other two.
     */
    private String itemQt; //['계획수량',null] ,
    private String workQt; //['처리수량(실적수량)',null] ,
    private String rmQt; //['나머지수량(실적 잔량)',null] ,
    private String pjtCd; //['프로젝트코드',null] ,
    private String pjtNm; //['프로젝트명',null] ,
    private String lotNb; //['LOT번호',null] ,
    private String trCd; //['거래처코드',null] ,
    private String trNm; //['거래처명',null]

    /**
     * Leaves every field null until the matching setter runs; in a list row, a field that was
     * never set shows as the text "null".
     */
    public P_LWO_WF_SBASE_D_DT_res() {
    }

    /**
     * Parameters follow the field order, so ordDt is second and compDt third; because all are
     * Strings, a swapped pair still compiles.
     */
    public P_LWO_WF_SBASE_D_DT_res(String woopSq, String ordDt,
                                   String compDt, String baselocCd,
                                   String baselocNm, String locCd,
                                   String locNm, String itemQt,
                                   String workQt, String rmQt,
                                   String pjtCd, String pjtNm,
                                   String lotNb, String trCd, String trNm) {
        this.woopSq = woopSq;
        this.ordDt = ordDt;
        this.compDt = compDt;
        this.baselocCd = baselocCd;
        this.baselocNm = baselocNm;
        this.locCd = locCd;
        this.locNm = locNm;
        this.itemQt = itemQt;
        this.workQt = workQt;
        this.rmQt = rmQt;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
        this.lotNb = lotNb;
        this.trCd = trCd;
        this.trNm = trNm;
    }

    public String getWoopSq() {
        return woopSq;
    }

    public void setWoopSq(String woopSq) {
        this.woopSq = woopSq;
    }

    public String getOrdDt() {
        return ordDt;
    }

    public void setOrdDt(String ordDt) {
        this.ordDt = ordDt;
    }

    public String getCompDt() {
        return compDt;
    }

    public void setCompDt(String compDt) {
        this.compDt = compDt;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getBaselocNm() {
        return baselocNm;
    }

    public void setBaselocNm(String baselocNm) {
        this.baselocNm = baselocNm;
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

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getRmQt() {
        return rmQt;
    }

    public void setRmQt(String rmQt) {
        this.rmQt = rmQt;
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

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getTrCd() {
        return trCd;
    }

    public void setTrCd(String trCd) {
        this.trCd = trCd;
    }

    public String getTrNm() {
        return trNm;
    }

    public void setTrNm(String trNm) {
        this.trNm = trNm;
    }
}
