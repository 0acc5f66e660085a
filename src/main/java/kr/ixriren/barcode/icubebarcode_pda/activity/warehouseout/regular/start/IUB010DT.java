/*
 * Holds three String settings: company code, order number and, per the field note, a flag for
 * showing the remaining quantity on the quantity input screen.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.start;

public class IUB010DT {
	// 회사코드
	private String comCd;
	// 오더번호
	private String reqnb;
	// 수량입력화면 잔량표시여부 FOR 생산자재출고
	private String remainViewYn;

	/**
	 * This is the only constructor, so every instance is created with all three values passed,
	 * though any of them may be null.
	 */
	public IUB010DT(String comCd, String reqnb, String remainViewYn) {
		super();
		this.comCd = comCd;
		this.reqnb = reqnb;
		this.remainViewYn = remainViewYn;
	}

	public String getComCd() {
		return comCd;
	}

	public void setComCd(String comCd) {
		this.comCd = comCd;
	}

	public String getReqnb() {
		return reqnb;
	}

	public void setReqnb(String reqnb) {
		this.reqnb = reqnb;
	}

	public String getRemainViewYn() {
		return remainViewYn;
	}

	public void setRemainViewYn(String remainViewYn) {
		this.remainViewYn = remainViewYn;
	}

}
