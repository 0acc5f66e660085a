/*
 * Carries one record of twenty String fields, filled either by the no-argument constructor plus
 * setters or by a full constructor that takes them all in declaration order. Every value stays a
 * String, including barQt, which the data adapter formats as a quantity, so nothing is parsed,
 * trimmed or validated here and null is stored as given. DataStockManagementSerialStatusAdapter
 * reads nine of these fields to build its seven text lines; the other eleven are only stored and
 * returned by their accessors here.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.serialstatus;

public class C_BAR072DT_res {
	private String	barDt;
	private String	workFg;
	private String	itemGrpNm;
	private String	itemCd;
	private String	itemNm;
	private String	itemDc;
	private String	trCd;
	private String	trNm;
	private String	whCd;
	private String	whNm;
	private String	locCd;
	private String	locNm;
	/**
	 * Kept as raw text; the data adapter passes it through Common.setSessionDecimal and then
	 * Common.setCostForm before showing it, so its formatting happens there, not in this class.
	 */
	private String	barQt;
	private String	batCd;
	private String	valiDt;
	private String	remainDt;
	private String	mgmtCd;
	private String	mgmtNm;
	private String	pjtCd;
	private String	pjtNm;
	
	/**
	 * Leaves every field null until setters run; an unset field that the data adapter displays
	 * comes out as the word null in its concatenated labels.
	 */
	public C_BAR072DT_res() {
		super();
	}

	/**
	 * All twenty parameters are Strings in field order, so swapping two arguments still compiles
	 * and silently puts a value in the wrong field; call sites must follow this exact order.
	 */
	public C_BAR072DT_res(String barDt, String workFg, String itemGrpNm, String itemCd, String itemNm, String itemDc,
			String trCd, String trNm, String whCd, String whNm, String locCd, String locNm, String barQt, String batCd,
			String valiDt, String remainDt, String mgmtCd, String mgmtNm, String pjtCd, String pjtNm) {
		super();
		this.barDt = barDt;
		this.workFg = workFg;
		this.itemGrpNm = itemGrpNm;
		this.itemCd = itemCd;
		this.itemNm = itemNm;
		this.itemDc = itemDc;
		this.trCd = trCd;
		this.trNm = trNm;
		this.whCd = whCd;
		this.whNm = whNm;
		this.locCd = locCd;
		this.locNm = locNm;
		this.barQt = barQt;
		this.batCd = batCd;
		this.valiDt = valiDt;
		this.remainDt = remainDt;
		this.mgmtCd = mgmtCd;
		this.mgmtNm = mgmtNm;
		this.pjtCd = pjtCd;
		this.pjtNm = pjtNm;
	}

	public String getBarDt() {
		return barDt;
	}

	public void setBarDt(String barDt) {
		this.barDt = barDt;
	}

	public String getWorkFg() {
		return workFg;
	}

	public void setWorkFg(String workFg) {
		this.workFg = workFg;
	}

	public String getItemGrpNm() {
		return itemGrpNm;
	}

	public void setItemGrpNm(String itemGrpNm) {
		this.itemGrpNm = itemGrpNm;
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

	public String getTrCd() {
		return trCd;
	}

	public void setTrCd(String trCd) {
		this.trCd = trCd;
	}

	public String getTrNm() {
		return trNm;
	}

	public void setTrNm(String trNm) {
		this.trNm = trNm;
	}

	public String getWhCd() {
		return whCd;
	}

	public void setWhCd(String whCd) {
		this.whCd = whCd;
	}

	public String getWhNm() {
		return whNm;
	}

	public void setWhNm(String whNm) {
		this.whNm = whNm;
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

	public String getBarQt() {
		return barQt;
	}

	public void setBarQt(String barQt) {
		this.barQt = barQt;
	}

	public String getBatCd() {
		return batCd;
	}

	public void setBatCd(String batCd) {
		this.batCd = batCd;
	}

	public String getValiDt() {
		return valiDt;
	}

	public void setValiDt(String valiDt) {
		this.valiDt = valiDt;
	}

	public String getRemainDt() {
		return remainDt;
	}

	public void setRemainDt(String remainDt) {
		this.remainDt = remainDt;
	}

	public String getMgmtCd() {
		return mgmtCd;
	}

	public void setMgmtCd(String mgmtCd) {
		this.mgmtCd = mgmtCd;
	}

	public String getMgmtNm() {
		return mgmtNm;
	}

	public void setMgmtNm(String mgmtNm) {
		this.mgmtNm = mgmtNm;
	}

	public String getPjtCd() {
		return pjtCd;
	}

	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
	}

	public String getPjtNm() {
		return pjtNm;
	}

	public void setPjtNm(String pjtNm) {
		this.pjtNm = pjtNm;
	}
}
