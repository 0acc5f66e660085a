/*
 * Mutable holder for the three strings comCd, loginId and noEmp, all set by the constructor and
 * replaceable through setters without validation, so nulls pass straight through.
 */
package kr.ixriren.barcode.icubebarcode_pda.login;

public class IUB0B1DT {
	private String comCd;
	private String loginId;
	private String noEmp;
	
	public IUB0B1DT(String comCd, String loginId, String noEmp) {
		this.comCd = comCd;
		this.loginId = loginId;
		this.noEmp = noEmp;
	}
	public String getComCd() {
		return comCd;
	}
	public void setComCd(String comCd) {
		this.comCd = comCd;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getNoEmp() {
		return noEmp;
	}
	public void setNoEmp(String noEmp) {
		this.noEmp = noEmp;
	}
}
