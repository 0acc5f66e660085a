/*
 * Wraps one work-number String, set by the only constructor and then read or replaced through its
 * getter and setter; there is no other state.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete;

/**
 * 파라미터 분석
 * C_BAR022DT---------------------------------------------
 1. WORK_NB                   String
 --------------------------------------------------------
 */
public class C_BAR022DT {
  private String workNb;

  public C_BAR022DT(String workNb) {
    this.workNb = workNb;
  }

  public String getWorkNb() {
    return workNb;
  }

  public void setWorkNb(String workNb) {
    this.workNb = workNb;
  }
}
