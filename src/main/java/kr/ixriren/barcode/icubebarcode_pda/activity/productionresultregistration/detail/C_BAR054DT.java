/*
 * Holds the single work number that this request object carries; its setter replaces the value
 * given to the constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail;

public class C_BAR054DT {
	private String workNb;					//작업번호

	public C_BAR054DT(String workNb) {
		this.workNb = workNb;
	}

	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}
}
