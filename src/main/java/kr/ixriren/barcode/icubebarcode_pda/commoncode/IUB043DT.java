/*
 * Holds one comCd string, set by the constructor and replaceable through its public setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB043DT {
	private String comCd;
	
	public IUB043DT(String comCd) {
		this.comCd = comCd;
	}

	public String getComCd() {
		return comCd;
	}

	public void setComCd(String comCd) {
		this.comCd = comCd;
	}
	
}
