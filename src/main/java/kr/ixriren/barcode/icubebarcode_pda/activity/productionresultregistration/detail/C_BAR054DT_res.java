/*
 * Carries one detail row. Every value is kept as a String, including the quantity in itemQt.
 * DataProductionResultRegistrationDetailAdapter displays the item code, name, spec, unit and
 * quantity from each row, while HeaderProductionResultRegistrationDetailAdapter only uses the list
 * of rows. Because the class is Serializable, a whole row can go through Java object
 * serialization, so any field added here must also be serializable.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail;

import java.io.Serializable;

public class C_BAR054DT_res implements Serializable {
	private String workSq;				//순번
	private String itemCd;				//품목
	private String itemNm;				//품명
	private String itemDc;				//규격
	private String unitDc;				//단위
	/**
	 * The quantity stays text here with no numeric check; the data adapter passes it through
	 * Common formatting before it is shown.
	 */
	private String itemQt;				//수량
	private String lotNb;				//Lot번호

	/**
	 * These five storage-location values are stored independently of each other; nothing here
	 * checks that a code matches its name.
	 */
	private String baselocFg;		//저장위치구분
	private String baselocCd;		//저장위치(창고)코드
	private String baselocNm;		//저장위치(창고)명
	private String locCd;			//저장위치코드
	private String locNm;			//저장위치명

	/**
	 * The no-argument form leaves every field null until the setters fill it, so readers of a row
	 * built this way receive nulls.
	 */
	public C_BAR054DT_res() {

	}

	/**
	 * All twelve arguments are Strings assigned by position, so swapping two of them still
	 * compiles; callers must keep exactly this order.
	 */
	public C_BAR054DT_res(String workSq, String itemCd, String itemNm, String itemDc, String unitDc, String itemQt, String lotNb, String baselocFg, String baselocCd, String baselocNm, String locCd, String locNm) {
		this.workSq = workSq;
		this.itemCd = itemCd;
		this.itemNm = itemNm;
		this.itemDc = itemDc;
		this.unitDc = unitDc;
		this.itemQt = itemQt;
		this.lotNb = lotNb;
		this.baselocFg = baselocFg;
		this.baselocCd = baselocCd;
		this.baselocNm = baselocNm;
		this.locCd = locCd;
		this.locNm = locNm;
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

	public String getItemQt() {
		return itemQt;
	}

	public void setItemQt(String itemQt) {
		this.itemQt = itemQt;
	}

	public String getLotNb() {
		return lotNb;
	}

	public void setLotNb(String lotNb) {
		this.lotNb = lotNb;
	}

	public String getBaselocFg() {
		return baselocFg;
	}

	public void setBaselocFg(String baselocFg) {
		this.baselocFg = baselocFg;
	}

	public String getBaselocCd() {
		return baselocCd;
	}

	public void setBaselocCd(String baselocCd) {
		this.baselocCd = baselocCd;
	}

	public String getBaselocNm() {
		return baselocNm;
	}

	public void setBaselocNm(String baselocNm) {
		this.baselocNm = baselocNm;
	}

	public String getLocCd() {
		return locCd;
	}

	public void setLocCd(String locCd) {
		this.locCd = locCd;
	}

	public String getLocNm() {
		return locNm;
	}

	public void setLocNm(String locNm) {
		this.locNm = locNm;
	}
}
