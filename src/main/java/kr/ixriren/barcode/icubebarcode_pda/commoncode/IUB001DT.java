/*
 * Holds four strings, comCd, userId, plantcd and slCd. The single constructor sets all of them,
 * and each can be replaced later through its own public setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB001DT {
	private String comCd;
	private String userId;
	private String plantcd;
	private String slCd;

	/**
	 * No argument is checked, so null or empty values are kept exactly as given.
	 */
	public IUB001DT(String comCd, String userId, String plantcd, String slCd) {
		this.comCd = comCd;
		this.userId = userId;
		this.plantcd = plantcd;
		this.slCd = slCd;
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

	public String getPlantcd() {
		return plantcd;
	}

	public void setPlantcd(String plantcd) {
		this.plantcd = plantcd;
	}

	public String getSlCd() {
		return slCd;
	}

	public void setSlCd(String slCd) {
		this.slCd = slCd;
	}

}
