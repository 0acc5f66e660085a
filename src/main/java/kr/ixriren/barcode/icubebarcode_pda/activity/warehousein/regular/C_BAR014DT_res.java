/*
 * Holds a workNbType and workNb String pair, set through the two-argument constructor or the
 * setters. Both stay null when the no-arg constructor is used.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

public class C_BAR014DT_res {

	private String workNbType;
	private String workNb;

	public C_BAR014DT_res(){

	}

	/**
	 * 파라미터가 있는 생성자
	 */
	public C_BAR014DT_res(String workNbType, String workNb) {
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
