/*
 * Bundles the values of one entry under a work number: a document code, a storage location given
 * as a flag, a warehouse and a combined location code, plus an item code and a quantity. Every
 * value is a String set by the constructor and replaceable through its setter, and there is no
 * no-argument constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail;

public class C_BAR057DT {
	private String workNb;					//작업번호
	private String docCd;					//문서코드
	private String baselocFg;				//저장위치구분
	private String baselocCd;				//저장위치(창고)
	/**
	 * This holds a key built from several codes joined together, not the location alone; its
	 * format is not checked here.
	 */
	private String locCd;					//영업조직+사업장+창고+저장위치
	private String itemCd;					//품목코드
	/**
	 * The quantity is text, so no range or numeric format is enforced at this point.
	 */
	private String itemQt;					//수량

	/**
	 * The seven String arguments are taken by position, so a swapped pair compiles silently.
	 */
	public C_BAR057DT(String workNb, String docCd, String baselocFg, String baselocCd, String locCd, String itemCd, String itemQt) {
		this.workNb = workNb;
		this.docCd = docCd;
		this.baselocFg = baselocFg;
		this.baselocCd = baselocCd;
		this.locCd = locCd;
		this.itemCd = itemCd;
		this.itemQt = itemQt;
	}

	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}

	public String getDocCd() {
		return docCd;
	}

	public void setDocCd(String docCd) {
		this.docCd = docCd;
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

	public String getLocCd() {
		return locCd;
	}

	public void setLocCd(String locCd) {
		this.locCd = locCd;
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
}
