/*
 * Pairs a work-number type with a work number as two mutable Strings.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein._import;

/**
 * 입고 이력조회 request자료 처리부분
 */
public class C_BAR073DT_res {
  /* 작업번호구분 */
  private String workNbType;
  /* 작업번호 */
  private String workNb;

  /**
   * Leaves both fields null until a setter or the two-argument constructor supplies values.
   */
  public C_BAR073DT_res() { };
  public C_BAR073DT_res(String workNbType, String workNb) {
    this.workNbType = workNbType;
    this.workNb = workNb;
  }

  public String getWorkNbType() {
    return workNbType;
  }

  public void setWorkNbType(String workNbType) {
    this.workNbType = workNbType;
  }

  public String getWorkNb() {
    return workNb;
  }

  public void setWorkNb(String workNb) {
    this.workNb = workNb;
  }
}
