/*
 * Carries the values for one insert record of a common work-order detail as 22 String fields. The
 * constructor sets all of them at once, and matching getters and setters read or replace them one
 * at a time. Nothing here parses, checks or defaults a value: dates, sequence numbers and
 * quantities stay text exactly as supplied, and a null argument stays null. A caller fills the
 * object in one constructor call, then can adjust any single field through its setter before
 * passing it on.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.common_worktype_detail;

/**
 * Data Object
 * @Note : 생산정보관리 공통작업지시 상세 정보의 DT타입
 */
public class P_LORCV32_INSERT_H_DT {

    private String docDt;// ['입력날짜(*)',null] ,
    private String woCd;//['작업지시코드(*)',null] ,
    private String woopSq; // ['순번(*)',null] ,
    private String baselocCd; // ['공정코드',null],
    private String locCd; // ['작업장코드',null],
    /**
     * wfFg has no label like its neighbours; the constructor takes it as its sixth argument,
     * between locCd and moveBaselocCd.
     */
    private String wfFg;
    private String moveBaselocCd; // ['이동공정','null'],
    private String moveLocCd; // ['이동작업장','null'],
    private String qcFg; // ['검사구분','null'],
    private String badYn; // ['불량발생여부','null'],
    private String badCd; // ['불량코드','null'],
    private String reworkYn; // ['재작업여부','null'],
    private String equipCd; // ['설비코드','null'],
    private String wteamCd; // ['작업조','null'],
    private String wshftCd; // ['작업반','null'],
    private String itemCd; // ['품목코드(*)',null],
    /**
     * Held as text, so a quantity such as "12.5" is stored unchanged, and any numeric conversion
     * is left to whoever reads it.
     */
    private String itemQt; //['처리수량(*)',null],
    private String lotNb; //['LOT번호',null],
    private String serialCd; //['시리얼번호','null'],
    private String valiDt; //['유효기간','null'],
    private String pjtCd; //['프로젝트코드','null'],
    private String moduleCd; //['모듈코드','null']

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments given in the wrong
     * order. Positions must match the parameter list exactly: for example, itemCd is the 16th
     * argument, itemQt the 17th and lotNb the 18th. Each argument is assigned to the field of the
     * same name with no check, so null or an empty string is accepted here even for a field
     * labelled (*).
     */
    public P_LORCV32_INSERT_H_DT(String docDt, String woCd, String woopSq,
                                 String baselocCd, String locCd, String wfFg,
                                 String moveBaselocCd, String moveLocCd, String qcFg,
                                 String badYn, String badCd, String reworkYn,
                                 String equipCd, String wteamCd, String wshftCd,
                                 String itemCd, String itemQt, String lotNb,
                                 String serialCd, String valiDt, String pjtCd,
                                 String moduleCd) {
        this.docDt = docDt;
        this.woCd = woCd;
        this.woopSq = woopSq;
        this.baselocCd = baselocCd;
        this.locCd = locCd;
        this.wfFg = wfFg;
        this.moveBaselocCd = moveBaselocCd;
        this.moveLocCd = moveLocCd;
        this.qcFg = qcFg;
        this.badYn = badYn;
        this.badCd = badCd;
        this.reworkYn = reworkYn;
        this.equipCd = equipCd;
        this.wteamCd = wteamCd;
        this.wshftCd = wshftCd;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.lotNb = lotNb;
        this.serialCd = serialCd;
        this.valiDt = valiDt;
        this.pjtCd = pjtCd;
        this.moduleCd = moduleCd;
    }

    /**
     * Returns the text as given to the constructor or to the last setDocDt call.
     */
    public String getDocDt() {
        return docDt;
    }

    public void setDocDt(String docDt) {
        this.docDt = docDt;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWoopSq() {
        return woopSq;
    }

    public void setWoopSq(String woopSq) {
        this.woopSq = woopSq;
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

    public String getWfFg() {
        return wfFg;
    }

    public void setWfFg(String wfFg) {
        this.wfFg = wfFg;
    }

    public String getMoveBaselocCd() {
        return moveBaselocCd;
    }

    public void setMoveBaselocCd(String moveBaselocCd) {
        this.moveBaselocCd = moveBaselocCd;
    }

    public String getMoveLocCd() {
        return moveLocCd;
    }

    public void setMoveLocCd(String moveLocCd) {
        this.moveLocCd = moveLocCd;
    }

    public String getQcFg() {
        return qcFg;
    }

    public void setQcFg(String qcFg) {
        this.qcFg = qcFg;
    }

    public String getBadYn() {
        return badYn;
    }

    public void setBadYn(String badYn) {
        this.badYn = badYn;
    }

    public String getBadCd() {
        return badCd;
    }

    public void setBadCd(String badCd) {
        this.badCd = badCd;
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

    public String getWteamCd() {
        return wteamCd;
    }

    public void setWteamCd(String wteamCd) {
        this.wteamCd = wteamCd;
    }

    public String getWshftCd() {
        return wshftCd;
    }

    public void setWshftCd(String wshftCd) {
        this.wshftCd = wshftCd;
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

    /**
     * Replaces the quantity text without checking that it is numeric or non-negative.
     */
    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    /**
     * Returns valiDt in whatever text form it was stored; no date format is applied here.
     */
    public String getValiDt() {
        return valiDt;
    }

    public void setValiDt(String valiDt) {
        this.valiDt = valiDt;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getModuleCd() {
        return moduleCd;
    }

    /**
     * Like every setter in this class, this overwrites the field directly, so the last call wins.
     */
    public void setModuleCd(String moduleCd) {
        this.moduleCd = moduleCd;
    }
}
