/*
 * Holds six string values (divCd, whCd, lcCd, itemCd, itemgrpCd and barCd). They are all supplied
 * together through the constructor, then read or replaced one at a time through plain getters and
 * setters, with no checks or conversions.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

public class C_BAR026DT {

	private String divCd; /*사업장코드*/
	private String whCd; /*창고코드*/
	private String lcCd; /*로케이션코드*/
	private String itemCd; /*품목코드*/
	private String itemgrpCd; /*품목그룹코드*/
	/**
	 * barCd is the only field without a label comment, and it is stored and returned unchanged
	 * like the rest.
	 */
	private String barCd;
	
        
    /**
     * This is the only constructor, so every instance starts with all six values given, and null
     * is accepted for any of them.
     */
    public C_BAR026DT(String divCd, String whCd, String lcCd, String itemCd, String itemgrpCd, String barCd) {
		this.divCd = divCd;
		this.whCd = whCd;
		this.lcCd = lcCd;
		this.itemCd = itemCd;
		this.itemgrpCd = itemgrpCd;
		this.barCd = barCd;
	}

	public String getDivCd() {
		return divCd;
	}

	public void setDivCd(String divCd) {
		this.divCd = divCd;
	}

	public String getWhCd() {
		return whCd;
	}

	public void setWhCd(String whCd) {
		this.whCd = whCd;
	}

	public String getLcCd() {
		return lcCd;
	}

	public void setLcCd(String lcCd) {
		this.lcCd = lcCd;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getItemgrpCd() {
		return itemgrpCd;
	}

	public void setItemgrpCd(String itemgrpCd) {
		this.itemgrpCd = itemgrpCd;
	}

	public String getBarCd() {
		return barCd;
	}

	public void setBarCd(String barCd) {
		this.barCd = barCd;
	}
	
	
	
	
}
