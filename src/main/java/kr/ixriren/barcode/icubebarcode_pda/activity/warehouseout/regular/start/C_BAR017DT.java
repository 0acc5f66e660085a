/*
 * Holds one record of thirteen String fields keyed, per the field notes, by PKEY1 to PKEY10, plus
 * three dummy fields for a related slip number, slip sequence and unit price. It only stores and
 * returns values; nothing is parsed or validated, and unset fields are null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start;

public class C_BAR017DT {
	//	작업번호(*)(PKEY1)
	private String workNb;
	//	창고(E1)(PKEY6)
	private String locCd;
	//	품번(*)(PKEY2)
	private String itemCd;
	//	작업수량(*)(PKEY3)
	private String workQt;
	//	작업일자(*)(PKEY4)
	private String workDt;
	//	시리얼(.)(PKEY5)
	private String serialCd;
	//	장/Lot(.)(PKEY7)
	private String lotNb;
	//	PJT(.)(PKEY8)
	private String pjtCd;
	//	관리번호(.)(PKEY9)
	private String mgmtCd;
	//	수불구분2(자동생산입고 E0,정규 R4,이고 G0,출고 S0,밀리 S1,예약 S8)(PKEY10)
	private String umFg;
	//	관련전표번호-예약출고 : 예약번호 , 생산입고 : 요청번호 , 정규/밀려 : 출고번호, 이고 : (전표번호-전표순번)(.)
	private String dummy1;
	//	관련전표묶음번호-예약출고 : 예약순번  ,생산 : 요청순번 , 정규/밀려 : 정규출고는 출고순번
	private String dummy2;
	//	단가(단가)
	private String dummy3;

	/**
	 * Leaves all thirteen fields null.
	 */
	public C_BAR017DT() {
		super();
	}

	/**
	 * Sets only work number and warehouse; the remaining eleven fields stay null.
	 */
	public C_BAR017DT(String workNb, String locCd) {
		super();
		this.workNb = workNb;
		this.locCd = locCd;
	}

	/**
	 * Parameters follow the PKEY numbering in the field notes rather than declaration order, so
	 * locCd (PKEY6) is sixth, after serialCd, not second. Every parameter is a String, so a call
	 * written in field order still compiles: the warehouse code lands in itemCd, the next four
	 * values each shift one field along, and serialCd ends up in locCd.
	 */
	public C_BAR017DT(String workNb, String itemCd, String workQt, String workDt, String serialCd, String locCd, String lotNb, String pjtCd, String mgmtCd, String umFg, String dummy1, String dummy2, String dummy3) {
		super();
		this.workNb = workNb;
		this.itemCd = itemCd;
		this.workQt = workQt;
		this.workDt = workDt;
		this.serialCd = serialCd;
		this.locCd = locCd;
		this.lotNb = lotNb;
		this.pjtCd = pjtCd;
		this.mgmtCd = mgmtCd;
		this.umFg = umFg;
		this.dummy1 = dummy1;
		this.dummy2 = dummy2;
		this.dummy3 = dummy3;
	}

	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getWorkQt() {
		return workQt;
	}

	public void setWorkQt(String workQt) {
		this.workQt = workQt;
	}

	public String getWorkDt() {
		return workDt;
	}

	public void setWorkDt(String workDt) {
		this.workDt = workDt;
	}

	public String getSerialCd() {
		return serialCd;
	}

	public void setSerialCd(String serialCd) {
		this.serialCd = serialCd;
	}

	public String getLocCd() {
		return locCd;
	}

	public void setLocCd(String locCd) {
		this.locCd = locCd;
	}

	public String getLotNb() {
		return lotNb;
	}

	public void setLotNb(String lotNb) {
		this.lotNb = lotNb;
	}

	public String getPjtCd() {
		return pjtCd;
	}

	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
	}

	public String getMgmtCd() {
		return mgmtCd;
	}

	public void setMgmtCd(String mgmtCd) {
		this.mgmtCd = mgmtCd;
	}

	public String getUmFg() {
		return umFg;
	}

	/**
	 * Any text is accepted; the movement codes listed in the field note are not checked.
	 */
	public void setUmFg(String umFg) {
		this.umFg = umFg;
	}

	public String getDummy1() {
		return dummy1;
	}

	/**
	 * Free text whose meaning, per the note, depends on the movement type; nothing here ties it to
	 * umFg.
	 */
	public void setDummy1(String dummy1) {
		this.dummy1 = dummy1;
	}

	public String getDummy2() {
		return dummy2;
	}

	public void setDummy2(String dummy2) {
		this.dummy2 = dummy2;
	}

	public String getDummy3() {
		return dummy3;
	}

	public void setDummy3(String dummy3) {
		this.dummy3 = dummy3;
	}

}
