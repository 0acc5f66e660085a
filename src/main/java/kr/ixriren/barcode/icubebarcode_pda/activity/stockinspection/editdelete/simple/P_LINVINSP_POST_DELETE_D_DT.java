/*
 * Carries a work number and a work sequence as two mutable strings. The constructor sets both, and
 * each has a getter and a setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple;

public class P_LINVINSP_POST_DELETE_D_DT {
	private String workNb;
	private String workSq;

	public P_LINVINSP_POST_DELETE_D_DT(String workNb, String workSq) {
		this.workNb = workNb;
		this.workSq = workSq;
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
}
