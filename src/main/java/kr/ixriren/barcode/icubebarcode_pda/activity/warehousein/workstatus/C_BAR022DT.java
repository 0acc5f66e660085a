/*
 * Holds one record of six string fields, set together by the constructor and changed one at a time
 * by setters; nothing is checked, so null, empty or non-numeric values pass through unchanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

public class C_BAR022DT {

	private String workNb;
	private String workSq;
	private String itemCd;
	private String itemQt;
	private String barCd;
	private String lotNum;

	/**
	 * Every parameter is a String and is taken by position, so two swapped arguments still
	 * compile; the order is workNb, workSq, itemCd, itemQt, barCd, lotNum.
	 */
	public C_BAR022DT(String workNb, String workSq, String itemCd, String itemQt, String barCd, String lotNum) {
		this.workNb = workNb;
		this.workSq = workSq;
		this.itemCd = itemCd;
		this.itemQt = itemQt;
		this.barCd = barCd;
		this.lotNum = lotNum;
	}

	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}

	public String getWorkSq() {
		return workSq;
	}

	public void setWorkSq(String workSq) {
		this.workSq = workSq;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getItemQt() {
		return itemQt;
	}

	public void setItemQt(String itemQt) {
		this.itemQt = itemQt;
	}

	public String getBarCd() {
		return barCd;
	}

	public void setBarCd(String barCd) {
		this.barCd = barCd;
	}

	public String getLotNum() {
		return lotNum;
	}

	public void setLotNum(String lotNum) {
		this.lotNum = lotNum;
	}
}
