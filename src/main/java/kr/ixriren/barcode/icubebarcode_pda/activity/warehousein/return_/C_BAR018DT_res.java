/*
 * Mutable pair of strings, workNbType and workNb; the no-argument constructor leaves both null
 * until the setters run, while the two-argument form takes the type first and the number second.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

public class C_BAR018DT_res {
	private String workNbType;
	private String workNb;
	
	public C_BAR018DT_res() {
		
	} 
	
	public C_BAR018DT_res(String _workNbType, String _workNb){
		workNbType = _workNbType;
		workNb = _workNb;
	}
	
	public String getWorkNbType() {
		return workNbType;
	}
	public void setWorkNbType(String _workNbType) {
		this.workNbType = _workNbType;
	}
	public String getWorkNb() {
		return workNb;
	}
	public void setWorkNb(String _workNb) {
		this.workNb = _workNb;
	}
	
}
