/*
 * Mutable holder of a single string, rcvNb, set by the constructor and replaceable through its
 * setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

public class C_BAR080DT {
	private String rcvNb;
	
	public C_BAR080DT(String _rcvNb) {
		rcvNb = _rcvNb;
	}

	public String getRcvNb() {
		return rcvNb;
	}

	public void setRcvNb(String _rcvNb) {
		this.rcvNb = _rcvNb;
	}
	
	
}
