/*
 * Holds five string values given to one constructor, each with a getter and setter. Implementing
 * Serializable lets instances pass through Java serialization with all five fields as their
 * serialized form.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.aboutactivitywork;

import java.io.Serializable;

public class ItemOnlyOne implements Serializable {
	private String itemCd;
	private String itemNm;
	private String itemDc;
	private String unitDc;
	private String qt;
	
	/**
	 * Arguments are stored exactly as given, null included; no field is checked, converted or
	 * derived from another.
	 */
	public ItemOnlyOne(String itemCd, String itemNm ,String itemDc, String unitDc, String qt) {
		this.itemCd = itemCd;
		this.itemNm = itemNm;
		this.itemDc = itemDc;
		this.unitDc = unitDc;
		this.qt = qt;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getItemNm() {
		return itemNm;
	}

	public void setItemNm(String itemNm) {
		this.itemNm = itemNm;
	}

	public String getItemDc() {
		return itemDc;
	}

	public void setItemDc(String itemDc) {
		this.itemDc = itemDc;
	}

	public String getUnitDc() {
		return unitDc;
	}

	public void setUnitDc(String unitDc) {
		this.unitDc = unitDc;
	}

	public String getQt() {
		return qt;
	}

	public void setQt(String qt) {
		this.qt = qt;
	}

	
	
}
