/*
 * Bundles twenty-four String values of one work line into a single mutable object. They cover
 * location, serial, lot, item, quantity, order, instruction, inspection and B/L references, dates
 * and three dummy slots. The only constructor takes every value positionally, and each field then
 * has a getter and setter that store or return the reference unchanged. No value is parsed,
 * range-checked or defaulted, so quantities, dates and nulls all pass through exactly as given.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import.start;

/**
 * 입고작업리스트 전체 조회 요청 객체 포맷 자료처리
 */
public class C_BAR074DT {
  /* 작업번호 */
  private String workNb;
  /* 로케이션코드 */
  private String locCd;
  /* 시리얼코드 */
  private String serialCd;
  /* lot번호 */
  private String lotNb;
  /* 품목코드 */
  private String itemCd;
  /* 작업수량 */
  private String workQt;
  /* 관리코드 */
  private String mgmtCd;
  /* 프로젝트코드 */
  private String pjtCd;
  /* 입고번호 */
  private String rcvNb;
  /* 작업구분 */
  private String workFg;
  /* 발주번호 */
  private String poNb;
  /* 발주순번 */
  private String poSq;
  /* 작업지시번호 */
  private String reqNb;
  /* 작업지시순번 */
  private String reqSq;
  /* 검사번호 */
  private String qcNb;
  /* 검사순번 */
  private String qcSq;
  /* B/L번호 */
  private String blNb;
  /* B/L순번 */
  private String blSq;
  /* 작업일자 */
  private String workDt;
  /* 관리단위M/D */
  private String umFg;
  /* 유효일자 */
  private String valiDt;
  /* 더미1 */
  private String dummy1;
  /* 더미2 */
  private String dummy2;
  /* 더미3 */
  private String dummy3;


  /**
   * There is no no-argument constructor, so every instance needs all twenty-four values up front,
   * with null or empty strings standing for unused ones. Because all parameters share the String
   * type, a misordered argument still compiles, so the call order must match this list exactly.
   */
  public C_BAR074DT(String workNb, String locCd, String serialCd, String lotNb, String itemCd, String workQt, String mgmtCd, String pjtCd, String rcvNb, String workFg, String poNb, String poSq, String reqNb, String reqSq, String qcNb, String qcSq, String blNb, String blSq, String workDt, String umFg, String valiDt, String dummy1, String dummy2, String dummy3) {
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
    this.blNb = blNb;
    this.blSq = blSq;
    this.workDt = workDt;
    this.umFg = umFg;
    this.valiDt = valiDt;
    this.dummy1 = dummy1;
    this.dummy2 = dummy2;
    this.dummy3 = dummy3;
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

  /**
   * Returns the quantity as the raw text it was given; nothing here parses it, so a caller doing
   * arithmetic has to convert it and handle a non-numeric or null value itself.
   */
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

  /**
   * The sequence is held as text beside poNb; the two are independent fields, and nothing checks
   * that one is set whenever the other is.
   */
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

  /**
   * Returns the work date text as stored; its format is whatever the constructor or setWorkDt
   * received.
   */
  public String getWorkDt() {
    return workDt;
  }

  public void setWorkDt(String workDt) {
    this.workDt = workDt;
  }

  public String getUmFg() {
    return umFg;
  }

  public void setUmFg(String umFg) {
    this.umFg = umFg;
  }

  public String getValiDt() {
    return valiDt;
  }

  public void setValiDt(String valiDt) {
    this.valiDt = valiDt;
  }

  /**
   * The three dummy slots are carried like the named fields, and this class gives them no meaning
   * of its own.
   */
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
