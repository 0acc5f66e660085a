/*
 * Holds one company code string, set by the constructor and replaceable through its public setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class ERP039DT {
	private String comCd;

	public ERP039DT(String comCd) {
		this.comCd = comCd;
	}

	public String getComCd() {
		return comCd;
	}

	public void setComCd(String comCd) {
		this.comCd = comCd;
	}

}
