/*
 * Holds one result row of seven Strings: a work number, a receive flag, trade and warehouse codes
 * with their names, and a receipt number. DataWarehouseInEditDeleteAdapter reads the work number,
 * flag, receipt number and the two names to fill its five visible columns.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete;

public class C_BAR045DT_res {
  private String workNb;
  private String rcvFg;
  private String trCd;
  private String trNm;
  private String whCd;
  private String whNm;
  private String rcvNb;

  /**
   * The empty constructor leaves every field null. DataWarehouseInEditDeleteAdapter calls equals
   * on rcvNb, so rcvNb has to be set before such a row is displayed there.
   */
  public C_BAR045DT_res() {
  }

  public C_BAR045DT_res(String workNb, String rcvFg, String trCd, String trNm, String whCd, String whNm, String rcvNb) {
    this.workNb = workNb;
    this.rcvFg = rcvFg;
    this.trCd = trCd;
    this.trNm = trNm;
    this.whCd = whCd;
    this.whNm = whNm;
    this.rcvNb = rcvNb;
  }

  public String getWorkNb() {
    return workNb;
  }

  public void setWorkNb(String workNb) {
    this.workNb = workNb;
  }

  public String getRcvFg() {
    return rcvFg;
  }

  public void setRcvFg(String rcvFg) {
    this.rcvFg = rcvFg;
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

  public String getWhCd() {
    return whCd;
  }

  public void setWhCd(String whCd) {
    this.whCd = whCd;
  }

  public String getWhNm() {
    return whNm;
  }

  public void setWhNm(String whNm) {
    this.whNm = whNm;
  }

  public String getRcvNb() {
    return rcvNb;
  }

  public void setRcvNb(String rcvNb) {
    this.rcvNb = rcvNb;
  }
}
