/*
 * Identifies one row by the pair of work number and sequence; both are Strings set by the
 * constructor and replaceable through setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail;

public class C_BAR060DT {
	private String workNb;					//작업번호
	private String workSq;					//순번

	public C_BAR060DT(String workNb, String workSq) {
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
