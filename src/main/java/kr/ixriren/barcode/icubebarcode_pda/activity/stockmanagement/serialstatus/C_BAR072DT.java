/*
 * Wraps one mutable String field, barCd, set through the constructor or setter and returned
 * unchanged by its getter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.serialstatus;

public class C_BAR072DT {
	private String barCd;

	public C_BAR072DT(String barCd) {
		super();
		this.barCd = barCd;
	}

	public String getBarCd() {
		return barCd;
	}

	public void setBarCd(String barCd) {
		this.barCd = barCd;
	}
}
