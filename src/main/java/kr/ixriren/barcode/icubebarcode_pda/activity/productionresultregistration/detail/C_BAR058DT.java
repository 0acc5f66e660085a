/*
 * Has the same fields as C_BAR057DT, with a work sequence added after the work number so that one
 * row within a work number can be addressed. Every value is a String set by the constructor and
 * replaceable through a setter, and no no-argument constructor exists.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.detail;

public class C_BAR058DT {
	private String workNb;					//작업번호
	/**
	 * The sequence pairs with workNb to pick one row, matching the workSq that C_BAR054DT_res rows
	 * carry.
	 */
	private String workSq;					//순번
	private String docCd;					//문서코드
	private String baselocFg;				//저장위치구분
	private String baselocCd;				//저장위치(창고)
	private String locCd;					//영업조직+사업장+창고+저장위치
	private String itemCd;					//품목코드
	private String itemQt;					//수량

	/**
	 * The eight Strings are taken by position, and workSq comes second, so code adapted from a
	 * C_BAR057DT call must shift every later argument by one.
	 */
	public C_BAR058DT(String workNb, String workSq, String docCd, String baselocFg, String baselocCd, String locCd, String itemCd, String itemQt) {
		this.workNb = workNb;
		this.workSq = workSq;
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

	public String getWorkSq() {
		return workSq;
	}

	public void setWorkSq(String workSq) {
		this.workSq = workSq;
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
