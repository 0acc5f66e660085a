/*
 * Holds one row of detail data as eighteen String fields. These include the item identity, a due
 * date, several quantities and the mgmt, pjt and flag values.
 * DataDialog_WarehouseInRegularDetailAdapter reads these rows to fill its list rows. It sends
 * dueDt through Common.setDateForm and poQt, rcvQt and rmQt through Common.setSessionDecimal and
 * Common.setCostForm before showing them. Being Serializable, an instance can be written out and
 * restored as a whole.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

import java.io.Serializable;

public class C_BAR008DT_res implements Serializable {

	/**
	 * Keeping this constant lets serialized instances stay readable; changing it makes Java
	 * deserialization of earlier data throw InvalidClassException.
	 */
	private static final long serialVersionUID = -8186012278848822368L;

    /**
     * All values, quantities and dates included, are Strings here. The detail adapter does the
     * conversion when it displays them.
     */
    private String sq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String dueDt;
    private String poQt;
    private String rcvQt;
    private String rcvQt1;
    private String unitchngNb;
    private String unitDc;
    private String rmQt;
    private String mgmtCd;
    private String mgmtNm;
    private String pjtCd;
    private String pjtNm;
    private String valueFg;
    private String lotFg;
    private String serialYn;

    /**
     * Leaves every field null. Any field the adapter shows must be filled in before display.
     */
    public C_BAR008DT_res(){}

	/**
	 * 파라미터가 있는 생성자
	 * @param sq
	 * @param itemCd
	 * @param itemNm
	 * @param itemDc
	 * @param dueDt
	 * @param poQt
	 * @param rcvQt
	 * @param rcvQt1
	 * @param unitchngNb
	 * @param unitDc
	 * @param rmQt
	 * @param mgmtCd
	 * @param mgmtNm
	 * @param pjtCd
	 * @param pjtNm
	 * @param valueFg
	 * @param lotFg
	 * @param serialYn
	 */
	public C_BAR008DT_res(String sq, String itemCd, String itemNm,
			String itemDc, String dueDt, String poQt, String rcvQt,
			String rcvQt1, String unitchngNb, String unitDc, String rmQt,
			String mgmtCd, String mgmtNm, String pjtCd, String pjtNm,
			String valueFg, String lotFg, String serialYn) {
		// Eighteen positional String parameters are copied in declaration order. Mixing up two of
		// them, such as poQt and rcvQt, compiles without error and shows the wrong numbers.
		this.sq = sq;
		this.itemCd = itemCd;
		this.itemNm = itemNm;
		this.itemDc = itemDc;
		this.dueDt = dueDt;
		this.poQt = poQt;
		this.rcvQt = rcvQt;
		this.rcvQt1 = rcvQt1;
		this.unitchngNb = unitchngNb;
		this.unitDc = unitDc;
		this.rmQt = rmQt;
		this.mgmtCd = mgmtCd;
		this.mgmtNm = mgmtNm;
		this.pjtCd = pjtCd;
		this.pjtNm = pjtNm;
		this.valueFg = valueFg;
		this.lotFg = lotFg;
		this.serialYn = serialYn;
	}



	public String getSq() {
		return sq;
	}

	public void setSq(String sq) {
		this.sq = sq;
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

	/**
	 * Stored raw; the detail adapter formats it with Common.setDateForm and a "." separator
	 * argument.
	 */
	public String getDueDt() {
		return dueDt;
	}

	public void setDueDt(String dueDt) {
		this.dueDt = dueDt;
	}

	/**
	 * Text form of a quantity. The detail adapter passes this value, rcvQt and rmQt through
	 * Common.setSessionDecimal and then Common.setCostForm with a "," argument.
	 */
	public String getPoQt() {
		return poQt;
	}

	public void setPoQt(String poQt) {
		this.poQt = poQt;
	}

	public String getRcvQt() {
		return rcvQt;
	}

	public void setRcvQt(String rcvQt) {
		this.rcvQt = rcvQt;
	}

	public String getRcvQt1() {
		return rcvQt1;
	}

	public void setRcvQt1(String rcvQt1) {
		this.rcvQt1 = rcvQt1;
	}

	public String getUnitchngNb() {
		return unitchngNb;
	}

	public void setUnitchngNb(String unitchngNb) {
		this.unitchngNb = unitchngNb;
	}

	public String getUnitDc() {
		return unitDc;
	}

	public void setUnitDc(String unitDc) {
		this.unitDc = unitDc;
	}

	public String getRmQt() {
		return rmQt;
	}

	public void setRmQt(String rmQt) {
		this.rmQt = rmQt;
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

	public String getValueFg() {
		return valueFg;
	}

	public void setValueFg(String valueFg) {
		this.valueFg = valueFg;
	}

	public String getLotFg() {
		return lotFg;
	}

	public void setLotFg(String lotFg) {
		this.lotFg = lotFg;
	}

	public String getSerialYn() {
		return serialYn;
	}

	public void setSerialYn(String serialYn) {
		this.serialYn = serialYn;
	}
}
