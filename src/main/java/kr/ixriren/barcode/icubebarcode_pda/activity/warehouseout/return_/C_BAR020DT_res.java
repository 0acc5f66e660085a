/*
 * Pairs a workNbType with a workNb. An instance can be built empty and filled through the setters,
 * or built with both values in one call.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.return_;

public class C_BAR020DT_res {

	private String workNbType;
	private String workNb;

	/**
	 * Leaves both fields null until the setters run.
	 */
	public C_BAR020DT_res() {
	}

	public C_BAR020DT_res(String _workNbType, String _workNb) {
		this.workNbType = _workNbType;
		this.workNb = _workNb;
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
