/*
 * Carries eleven String values, all supplied at once through the single constructor and afterwards
 * read or replaced one at a time through matching getter and setter pairs. Nothing is parsed,
 * checked or defaulted, so dates, codes, flags and nulls are stored and returned exactly as given.
 * The class holds no behaviour beyond this storage, and any meaning of a value is left to whoever
 * builds or reads the object.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import;

/**
 * 입고 이력조회 요청 객체 포맷
 */
public class C_BAR073DT {
  /* 작업번호 */
  private String workNb;
  /* 거래코드 */
  private String trCd;
  /* 입고(수입)일자 */
  private String rcvDt;
  /* 창고코드 */
  private String whCd;
  /* 발주번호 */
  private String poNb;
  /* B/L번호 */
  private String blNb;
  /* 작업구분 */
  private String workFg;
  /* po구분 */
  private String poFg;
  /**
   * Kept as a plain String and passed through unchanged, like every other field.
   */
  private String exchCd;
  /* 적요사항 */
  private String remarkDc;
  /* 입고이력정보존재여부 */
  private String fg;

  /**
   * Every parameter is a String and is matched by position only, so swapping two arguments still
   * compiles; keep callers in step with this order.
   */
  public C_BAR073DT(String workNb, String trCd, String rcvDt, String whCd, String poNb, String blNb, String workFg, String poFg, String exchCd, String remarkDc, String fg) {
    this.workNb = workNb;
    this.trCd = trCd;
    this.rcvDt = rcvDt;
    this.whCd = whCd;
    this.poNb = poNb;
    this.blNb = blNb;
    this.workFg = workFg;
    this.poFg = poFg;
    this.exchCd = exchCd;
    this.remarkDc = remarkDc;
    // fg keeps its flag as text rather than a boolean, and a null argument is stored as null.
    this.fg = fg;
  }

  public String getWorkNb() {
    return workNb;
  }

  public void setWorkNb(String workNb) {
    this.workNb = workNb;
  }

  public String getTrCd() {
    return trCd;
  }

  public void setTrCd(String trCd) {
    this.trCd = trCd;
  }

  public String getRcvDt() {
    return rcvDt;
  }

  public void setRcvDt(String rcvDt) {
    this.rcvDt = rcvDt;
  }

  public String getWhCd() {
    return whCd;
  }

  public void setWhCd(String whCd) {
    this.whCd = whCd;
  }

  public String getPoNb() {
    return poNb;
  }

  public void setPoNb(String poNb) {
    this.poNb = poNb;
  }

  public String getBlNb() {
    return blNb;
  }

  public void setBlNb(String blNb) {
    this.blNb = blNb;
  }

  public String getWorkFg() {
    return workFg;
  }

  public void setWorkFg(String workFg) {
    this.workFg = workFg;
  }

  public String getPoFg() {
    return poFg;
  }

  public void setPoFg(String poFg) {
    this.poFg = poFg;
  }

  public String getExchCd() {
    return exchCd;
  }

  public void setExchCd(String exchCd) {
    this.exchCd = exchCd;
  }

  public String getRemarkDc() {
    return remarkDc;
  }

  public void setRemarkDc(String remarkDc) {
    this.remarkDc = remarkDc;
  }

  public String getFg() {
    return fg;
  }

  public void setFg(String fg) {
    this.fg = fg;
  }
}
