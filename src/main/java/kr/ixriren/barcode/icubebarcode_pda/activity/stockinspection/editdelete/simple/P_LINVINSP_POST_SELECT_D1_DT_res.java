/*
 * Holds one item row with its code, name, two descriptive strings, inspected and stock quantities,
 * and lot number, all as strings. The empty constructor lets a caller create an instance and fill
 * it through setters, while the seven-argument constructor sets every field at once. Because it is
 * Serializable, it can travel in an Android Bundle or Intent extra.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple;

import java.io.Serializable;

public class P_LINVINSP_POST_SELECT_D1_DT_res implements Serializable {
	/** 직렬화버전 번호 **/
	private static final long serialVersionUID = -4569627649286051393L;

	private String itemCd;
	private String itemNm;
	private String itemDc;
	private String unitDc;
	/**
	 * Quantities are kept as text, so any numeric formatting or parsing is left to the caller.
	 */
	private String inspQt;
	private String invQt;
	private String lotNb;

	public P_LINVINSP_POST_SELECT_D1_DT_res() {}

	public P_LINVINSP_POST_SELECT_D1_DT_res(String itemCd, String itemNm, String itemDc, String unitDc, String inspQt, String invQt, String lotNb) {
		this.itemCd = itemCd;
		this.itemNm = itemNm;
		this.itemDc = itemDc;
		this.unitDc = unitDc;
		this.inspQt = inspQt;
		this.invQt = invQt;
		this.lotNb = lotNb;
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

	public String getInspQt() {
		return inspQt;
	}

	public void setInspQt(String inspQt) {
		this.inspQt = inspQt;
	}

	public String getInvQt() {
		return invQt;
	}

	public void setInvQt(String invQt) {
		this.invQt = invQt;
	}

	public String getLotNb() {
		return lotNb;
	}

	public void setLotNb(String lotNb) {
		this.lotNb = lotNb;
	}

	/**
	 * Static accessor that returns the fixed serialization constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
