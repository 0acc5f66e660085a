/*
 * A plain mutable holder of twenty-three String fields, filled through one of three constructors
 * or one field at a time through setters, and read back through the matching getters. No method
 * checks, trims or converts anything, so quantities, dates and sequence values stay as the exact
 * text passed in. Any field that is never assigned stays null. All parameters of the full
 * constructor are Strings, so the compiler cannot catch two arguments passed in the wrong order;
 * each one must follow the signature exactly.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

public class C_BAR011DT {

    private String workNb;			//작업번호

    private String locCd;			//로케이션

    private String serialCd;	//시리얼번호

    private String lotNb;			//LOT번호

    private String itemCd;		//품목

    /**
     * Kept as text rather than a number, so parsing, range checks and arithmetic fall to whatever
     * code reads it.
     */
    private String workQt;		//작업수량

    private String mgmtCd;		//관리항목정보

    private String pjtCd;			//프로젝트

    private String rcvNb;			//접수번호

    private String workFg;		//작업구분 (관리)

    private String poNb;			//발주번호

    private String poSq;			//발주순번

    private String reqNb;			//의뢰번호

    private String reqSq;			//의뢰순번

    private String qcNb;			//검사번호

    private String qcSq;			//검사순번

    /**
     * Stored as a String with no format enforced here, so any date format is set only by the code
     * that writes it.
     */
    private String workDt;		//작업일자

    private String valiDt;		//유효일자

    private String blNb;			//수출입 B/L번호

    private String blSq;			//수출입 B/L순번

    /**
     * This field and the next two are set and read like the others; nothing in this class gives
     * them a meaning.
     */
    private String dummy1;			//더미1

    private String dummy2;			//더미2

    private String dummy3;			//더미3



    /**
     * Leaves every field null, so the setters must fill whatever a later reader expects.
     */
    public C_BAR011DT() {
    }

    /**
     * Sets only workNb and locCd; the other twenty-one fields stay null until their setters are
     * called.
     */
    public C_BAR011DT(String workNb , String locCd) {
        this.workNb = workNb;
        this.locCd = locCd;
    }

    /**
     * Each argument goes into the field of the same name, in the same order the fields are
     * declared, so positional calls can follow the field list.
     */
    public C_BAR011DT(String workNb, String locCd, String serialCd, String lotNb, String itemCd, String workQt, String mgmtCd, String pjtCd, String rcvNb, String workFg,
            String poNb, String poSq, String reqNb, String reqSq, String qcNb, String qcSq, String workDt, String valiDt, String blNb, String blSq, String dummy1, String dummy2, String dummy3) {
        // An explicit call to Object's constructor, which Java would make implicitly anyway; it
        // has no other effect.
        super();
        this.workNb = workNb;
        this.locCd = locCd;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.mgmtCd = mgmtCd;
        this.pjtCd = pjtCd;
        this.rcvNb = rcvNb;
        this.workFg = workFg;
        this.poNb = poNb;
        this.poSq = poSq;
        this.reqNb = reqNb;
        this.reqSq = reqSq;
        this.qcNb = qcNb;
        this.qcSq = qcSq;
        this.workDt = workDt;
        this.valiDt = valiDt;
        this.blNb = blNb;
        this.blSq = blSq;
        this.dummy1 = dummy1;
        this.dummy2 = dummy2;
        this.dummy3 = dummy3;
    }

    /**
     * Getters return the stored reference unchanged, which may be null if the field was never set.
     */
    public String getWorkNb() {
        return workNb;
    }

    /**
     * Setters accept any value, including null or an empty string, without validation, and they
     * overwrite whatever a constructor stored.
     */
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

    public String getRcvNb() {
        return rcvNb;
    }

    public void setRcvNb(String rcvNb) {
        this.rcvNb = rcvNb;
    }

    public String getWorkFg() {
        return workFg;
    }

    public void setWorkFg(String workFg) {
        this.workFg = workFg;
    }

    public String getPoNb() {
        return poNb;
    }

    public void setPoNb(String poNb) {
        this.poNb = poNb;
    }

    public String getPoSq() {
        return poSq;
    }

    public void setPoSq(String poSq) {
        this.poSq = poSq;
    }

    public String getReqNb() {
        return reqNb;
    }

    public void setReqNb(String reqNb) {
        this.reqNb = reqNb;
    }

    public String getReqSq() {
        return reqSq;
    }

    public void setReqSq(String reqSq) {
        this.reqSq = reqSq;
    }

    public String getQcNb() {
        return qcNb;
    }

    public void setQcNb(String qcNb) {
        this.qcNb = qcNb;
    }

    public String getQcSq() {
        return qcSq;
    }

    public void setQcSq(String qcSq) {
        this.qcSq = qcSq;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getValiDt() {
        return valiDt;
    }

    public void setValiDt(String valiDt) {
        this.valiDt = valiDt;
    }

    public String getBlNb() {
        return blNb;
    }

    public void setBlNb(String blNb) {
        this.blNb = blNb;
    }

    public String getBlSq() {
        return blSq;
    }

    public void setBlSq(String blSq) {
        this.blSq = blSq;
    }

    public String getDummy1() {
        return dummy1;
    }

    public void setDummy1(String dummy1) {
        this.dummy1 = dummy1;
    }

    public String getDummy2() {
        return dummy2;
    }

    public void setDummy2(String dummy2) {
        this.dummy2 = dummy2;
    }

    public String getDummy3() {
        return dummy3;
    }

    public void setDummy3(String dummy3) {
        this.dummy3 = dummy3;
    }



}
