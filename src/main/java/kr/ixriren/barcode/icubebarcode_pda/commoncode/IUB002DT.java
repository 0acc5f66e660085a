/*
 * Pairs a comCd string with a userId string. Both are set by the constructor and can be changed
 * through public setters, with no validation.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB002DT {
	private String comCd;
	private String userId;

	public IUB002DT(String comCd, String userId) {
		this.comCd = comCd;
		this.userId = userId;
	}

	public String getComCd() {
		return comCd;
	}

	public void setComCd(String comCd) {
		this.comCd = comCd;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
