/*
 * Collects six String criteria, including a from/to date pair in rcvDt and rcvDtEnd, set together
 * by the only constructor and then exposed through plain getters and setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete;

/**
 * 입고작업리스트요청 전체 조회
 */
public class C_BAR045DT {
  private String divCd;               // 작업구분
  private String rcvNb;               // 입고번호
  private String whCd;                // 창고코드
  private String trCd;                // 거래코드
  private String rcvDt;               // 일자from
  private String rcvDtEnd;            // 일자to


  /**
   * Nothing checks that rcvDt precedes rcvDtEnd, or that either is a valid date; every value is
   * stored as passed.
   */
  public C_BAR045DT(String divCd, String rcvNb, String whCd, String trCd, String rcvDt, String rcvDtEnd) {
    this.divCd = divCd;
    this.rcvNb = rcvNb;
    this.whCd = whCd;
    this.trCd = trCd;
    this.rcvDt = rcvDt;
    this.rcvDtEnd = rcvDtEnd;
  }

  public String getDivCd() {
    return divCd;
  }

  public void setDivCd(String divCd) {
    this.divCd = divCd;
  }

  public String getRcvNb() {
    return rcvNb;
  }

  public void setRcvNb(String rcvNb) {
    this.rcvNb = rcvNb;
  }

  public String getWhCd() {
    return whCd;
  }

  public void setWhCd(String whCd) {
    this.whCd = whCd;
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

  public String getRcvDtEnd() {
    return rcvDtEnd;
  }

  public void setRcvDtEnd(String rcvDtEnd) {
    this.rcvDtEnd = rcvDtEnd;
  }
}
