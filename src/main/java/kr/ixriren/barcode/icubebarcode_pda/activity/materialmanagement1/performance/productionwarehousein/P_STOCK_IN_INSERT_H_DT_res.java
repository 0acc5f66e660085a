/*
 * Holds the two strings workNbType and workNb. The empty constructor leaves both null so setters
 * can fill them later, while the other constructor sets both at once.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionwarehousein;

public class P_STOCK_IN_INSERT_H_DT_res {

	private String workNbType;
	private String workNb;

	public P_STOCK_IN_INSERT_H_DT_res() { }

	public P_STOCK_IN_INSERT_H_DT_res(String workNbType, String workNb) {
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
