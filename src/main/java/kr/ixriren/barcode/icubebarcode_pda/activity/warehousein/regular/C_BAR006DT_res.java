/*
 * Carries one result row of String fields: the header-style values such as poNb, trCd and exchCd
 * sit next to item values such as itemCd and poQt. It also holds three boolean flags, which can
 * only be set through the full constructor. The class implements Serializable, so a whole instance
 * can be written out and read back, for example inside an Android Bundle or Intent extra.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

import java.io.Serializable;

public class C_BAR006DT_res implements Serializable {


	/**
	 * Fixed so that serialized instances stay readable across builds; changing it, or changing the
	 * class shape without keeping it, makes Java deserialization of older data fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8666133526759755166L;
	
	/**
	 * Every value, quantity included, is kept as a String, and this class does no parsing or
	 * formatting of its own.
	 */
	private String empCd;
	private String poNb;
	private String poDt;
	private String reqNb;
	private String qcNb;
	private String trCd;
	private String trNm;
	private String poFg;
	private String korNm;
	private String remarkDc;
	private String exchCd;
	private String exchNm;
	private String iblNb;
	private String whCd;
	
	private String itemCd;
	private String itemNm;
	private String itemDc;
	private String unitDc;
	/**
	 * Quantity kept as text; turning it into a number and formatting it is left to whoever reads
	 * it.
	 */
	private String poQt;
	
	/**
	 * These three flags have getters but no setters, so the class itself only assigns them in the
	 * full constructor. With the no-arg constructor they stay false.
	 */
	private boolean isOrder;
	private boolean isRequest;
	private boolean isCheck;
	
	/**
	 * Leaves all Strings null and all three flags false.
	 */
	public C_BAR006DT_res() {
		super();
	}

	/**
	 * 파라미터가 있는 생성자
	 * @param empCd
	 * @param poNb
	 * @param poDt
	 * @param reqNb
	 * @param qcNb
	 * @param trCd
	 * @param trNm
	 * @param poFg
	 * @param korNm
	 * @param remarkDc
	 * @param exchCd
	 * @param exchNm
	 * @param iblNb
	 * @param whCd
	 * @param itemCd
	 * @param itemNm
	 * @param itemDc
	 * @param unitDc
	 * @param poQt
	 * @param isOrder
	 * @param isRequest
	 * @param isCheck
	 */
	public C_BAR006DT_res(String empCd, String poNb, String poDt,
			String reqNb, String qcNb, String trCd, String trNm,
			String poFg, String korNm, String remarkDc, String exchCd,
			String exchNm, String iblNb, String whCd, String itemCd,
			String itemNm, String itemDc, String unitDc, String poQt,
			boolean isOrder, boolean isRequest, boolean isCheck) {
		// The constructor takes twenty-two positional arguments. Nineteen are Strings in the field
		// order, so swapping two of them still compiles. The last three are the booleans, in
		// isOrder, isRequest, isCheck order.
		this.empCd = empCd;
		this.poNb = poNb;
		this.poDt = poDt;
		this.reqNb = reqNb;
		this.qcNb = qcNb;
		this.trCd = trCd;
		this.trNm = trNm;
		this.poFg = poFg;
		this.korNm = korNm;
		this.remarkDc = remarkDc;
		this.exchCd = exchCd;
		this.exchNm = exchNm;
		this.iblNb = iblNb;
		this.whCd = whCd;
		this.itemCd = itemCd;
		this.itemNm = itemNm;
		this.itemDc = itemDc;
		this.unitDc = unitDc;
		this.poQt = poQt;
		this.isOrder = isOrder;
		this.isRequest = isRequest;
		this.isCheck = isCheck;
	}

	public String getWhCd() {
		return whCd;
	}

	public void setWhCd(String whCd) {
		this.whCd = whCd;
	}

	public String getEmpCd() {
		return empCd;
	}

	public void setEmpCd(String empCd) {
		this.empCd = empCd;
	}

	public String getPoNb() {
		return poNb;
	}

	public void setPoNb(String poNb) {
		this.poNb = poNb;
	}

	public String getPoDt() {
		return poDt;
	}

	public void setPoDt(String poDt) {
		this.poDt = poDt;
	}

	public String getReqNb() {
		return reqNb;
	}

	public void setReqNb(String reqNb) {
		this.reqNb = reqNb;
	}

	public String getQcNb() {
		return qcNb;
	}

	public void setQcNb(String qcNb) {
		this.qcNb = qcNb;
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

	public String getPoFg() {
		return poFg;
	}

	public void setPoFg(String poFg) {
		this.poFg = poFg;
	}

	public String getKorNm() {
		return korNm;
	}

	public void setKorNm(String korNm) {
		this.korNm = korNm;
	}

	public String getRemarkDc() {
		return remarkDc;
	}

	public void setRemarkDc(String remarkDc) {
		this.remarkDc = remarkDc;
	}

	public String getExchCd() {
		return exchCd;
	}

	public void setExchCd(String exchCd) {
		this.exchCd = exchCd;
	}

	public String getExchNm() {
		return exchNm;
	}

	public void setExchNm(String exchNm) {
		this.exchNm = exchNm;
	}

	public String getIblNb() {
		return iblNb;
	}

	public void setIblNb(String iblNb) {
		this.iblNb = iblNb;
	}

	/**
	 * The getter shares its name with the field and has no matching setter, so the value read here
	 * is whatever the full constructor received.
	 */
	public boolean isOrder() {
		return isOrder;
	}

	public boolean isRequest() {
		return isRequest;
	}

	public boolean isCheck() {
		return isCheck;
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

	public String getPoQt() {
		return poQt;
	}

	public void setPoQt(String poQt) {
		this.poQt = poQt;
	}
	
}
