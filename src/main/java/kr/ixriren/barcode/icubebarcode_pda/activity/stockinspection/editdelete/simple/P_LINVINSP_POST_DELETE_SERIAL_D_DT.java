/*
 * Carries a work number, a work sequence and a serial code as mutable strings. The constructor
 * sets all three, and each field has its own getter and setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple;

public class P_LINVINSP_POST_DELETE_SERIAL_D_DT {
	private String workNb;
	private String workSq;
	private String serialCd;

	public P_LINVINSP_POST_DELETE_SERIAL_D_DT(String workNb, String workSq, String serialCd) {
		this.workNb = workNb;
		this.workSq = workSq;
		this.serialCd = serialCd;
	}

	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}

	public String getWorkSq() {
		return workSq;
	}

	public void setWorkSq(String workSq) {
		this.workSq = workSq;
	}

	public String getSerialCd() {
		return serialCd;
	}

	public void setSerialCd(String serialCd) {
		this.serialCd = serialCd;
	}
}
