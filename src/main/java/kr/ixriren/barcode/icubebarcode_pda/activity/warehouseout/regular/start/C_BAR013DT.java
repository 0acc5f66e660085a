/*
 * Carries one outbound barcode work record as twenty-one String fields. The record is filled
 * either through the full constructor or through the setters after one of the shorter
 * constructors. No method checks or converts a value: quantity, date and unit price stay text, and
 * any field left unset stays null. The type only stores and returns what it is given, so the '.'
 * and '0' placeholder rules in the field notes must be applied by whoever builds the object.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start;

public class C_BAR013DT {
	// * 작업번호(PKEY1)
	private String workNb;
	// * 창고(정상:E1)(PKEY2)
	private String locCd;
	// 시리얼(PKEY3)
	private String serialCd;
	// *LOT(정상:'.')(PKEY4)
	private String lotNb;
	// * 품번(정상:'.')(PKEY5)
	private String itemCd;
	// * 작업수량(PKEY6)
	private String workQt;
	// * 관리번호(정상:'.')(PKEY7)
	private String mgmtCd;
	// *프로젝트(정상:'.')(PKEY8)
	private String pjtCd;
	// 출고번호(정상:'.')(PKEY9)
	private String isuNb;
	// 작업구분( 정규:공통코드 R4,이고:공통코드 G0, 예약출고 S8,S0:공통코드 S0, 수주YC,S1:공통코드 S1) (PKEY10)
	private String workFg;
	// * 수주번호(정규 출고:'0', 품목출고:없으면'.')(PKEY11)
	private String soNb;
	// * 수주순번(정규 출고:'0', 품목출고:없으면'.')(PKEY12)
	private String soSq;
	// * 오더번호(정규 출고:'.', 품목출고:'.', 이고:'.')(PKEY13)
	private String reqNb;
	// * 오더번호 항번(정규 출고:'.', 품목출고 정상 ulRow, 이고 정상 추가:'.')(PKEY14)
	private String reqSq;
	// * 검사번호(0 고정, 발주 정상 검사번호)(PKEY15)
	private String qcNb;
	// * 검사번호 항번(정규 출고:'0', 발주 정상 검사항번)(PKEY16)
	private String qcSq;
	// * 작업일자(일자) (정상 ulDate)
	private String workDt;
	// * 단가(정상 단가)
	private String itemDt;
	// LOT입고항번
	private String dummy1;
	// BOM단계
	private String dummy2;
	// * 중량 계산 여부
	private String dummy3;

	/**
	 * Leaves every field null; nothing here supplies the '.' or '0' defaults the field notes
	 * describe, so those have to come through the setters.
	 */
	public C_BAR013DT() {
		super();
	}

	/**
	 * Sets only the work number and warehouse; the other nineteen fields stay null until their
	 * setters run.
	 */
	public C_BAR013DT(String workNb, String locCd) {
		super();
		this.workNb = workNb;
		this.locCd = locCd;
	}

	/**
	 * Assigns each argument to the field of the same name, in declaration order. All twenty-one
	 * parameters are String, so swapping two arguments (for example soNb and soSq) still compiles
	 * and stores each value in the other's field.
	 */
	public C_BAR013DT(String workNb, String locCd, String serialCd, String lotNb, String itemCd, String workQt, String mgmtCd, String pjtCd, String isuNb, String workFg, String soNb, String soSq, String reqNb, String reqSq, String qcNb, String qcSq, String workDt, String itemDt, String dummy1, String dummy2,
			String dummy3) {
		super();
		this.workNb = workNb;
		this.locCd = locCd;
		this.serialCd = serialCd;
		this.lotNb = lotNb;
		this.itemCd = itemCd;
		this.workQt = workQt;
		this.mgmtCd = mgmtCd;
		this.pjtCd = pjtCd;
		this.isuNb = isuNb;
		this.workFg = workFg;
		this.soNb = soNb;
		this.soSq = soSq;
		this.reqNb = reqNb;
		this.reqSq = reqSq;
		this.qcNb = qcNb;
		this.qcSq = qcSq;
		this.workDt = workDt;
		this.itemDt = itemDt;
		this.dummy1 = dummy1;
		this.dummy2 = dummy2;
		this.dummy3 = dummy3;
	}

	/**
	 * Getters return the stored reference as is, null when the field was never set.
	 */
	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}

	public String getLocCd() {
		return locCd;
	}

	public void setLocCd(String locCd) {
		this.locCd = locCd;
	}

	public String getSerialCd() {
		return serialCd;
	}

	public void setSerialCd(String serialCd) {
		this.serialCd = serialCd;
	}

	public String getLotNb() {
		return lotNb;
	}

	public void setLotNb(String lotNb) {
		this.lotNb = lotNb;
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

	/**
	 * The quantity is kept as text with no numeric check, so an empty or non-numeric value is
	 * stored unchanged.
	 */
	public void setWorkQt(String workQt) {
		this.workQt = workQt;
	}

	public String getMgmtCd() {
		return mgmtCd;
	}

	public void setMgmtCd(String mgmtCd) {
		this.mgmtCd = mgmtCd;
	}

	public String getPjtCd() {
		return pjtCd;
	}

	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
	}

	public String getIsuNb() {
		return isuNb;
	}

	public void setIsuNb(String isuNb) {
		this.isuNb = isuNb;
	}

	public String getWorkFg() {
		return workFg;
	}

	/**
	 * Any string is accepted; the codes listed in the field note are not enforced here.
	 */
	public void setWorkFg(String workFg) {
		this.workFg = workFg;
	}

	public String getSoNb() {
		return soNb;
	}

	public void setSoNb(String soNb) {
		this.soNb = soNb;
	}

	public String getSoSq() {
		return soSq;
	}

	public void setSoSq(String soSq) {
		this.soSq = soSq;
	}

	public String getReqNb() {
		return reqNb;
	}

	public void setReqNb(String reqNb) {
		this.reqNb = reqNb;
	}

	public String getReqSq() {
		return reqSq;
	}

	public void setReqSq(String reqSq) {
		this.reqSq = reqSq;
	}

	public String getQcNb() {
		return qcNb;
	}

	public void setQcNb(String qcNb) {
		this.qcNb = qcNb;
	}

	public String getQcSq() {
		return qcSq;
	}

	public void setQcSq(String qcSq) {
		this.qcSq = qcSq;
	}

	public String getWorkDt() {
		return workDt;
	}

	/**
	 * The date is stored as text; no format is checked.
	 */
	public void setWorkDt(String workDt) {
		this.workDt = workDt;
	}

	public String getItemDt() {
		return itemDt;
	}

	/**
	 * Holds what the field note calls the unit price, as unchecked text.
	 */
	public void setItemDt(String itemDt) {
		this.itemDt = itemDt;
	}

	public String getDummy1() {
		return dummy1;
	}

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

	/**
	 * The note calls this a weight-calculation flag, but any text is stored.
	 */
	public void setDummy3(String dummy3) {
		this.dummy3 = dummy3;
	}

}
