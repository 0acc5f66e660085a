/*
 * Carries one row of the stock work-status query result: work number and sequence, item code, name
 * and spec, moved quantity and LOT, all kept as Strings. DataStockManagementWorkStatusAdapter
 * displays the sequence, item fields, quantity and LOT. The work number is carried but not shown
 * by that adapter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.workstatus;

/**
 * <pre>
 * 1. 타이틀명      : C BAR064 DT res
 * 2. 클래스 설명   : 재고 관리 - 작업현황 조회 Item 정의 - VO
 * </pre>
 */
public class C_BAR064DT_res {
	//---------------------------------------------------------------------------------------------
	// Value
	//---------------------------------------------------------------------------------------------
	private String workNb; //작업번호
	private String workSq; //작업순번
	private String itemCd; //품목코드
	private String itemNm; //품목명
	private String itemDc; //규격
	private String moveQt; //이동수량
	private String lotNb; //LOT

	/**
	 * Leaves every field null so the object can be filled through setters one field at a time.
	 */
	public C_BAR064DT_res() {}

	/**
	 * Argument order follows the field order: work number, sequence, item code, name, spec,
	 * quantity, LOT.
	 */
	public C_BAR064DT_res(String _workNb, String _workSq, String _itemCd, String _itemNm, String _itemDc, String _moveQt, String _lotNb) {
		workNb = _workNb; //작업번호
		workSq = _workSq; //작업순번
		itemCd = _itemCd; //품목코드
		itemNm = _itemNm; //품목명
		itemDc = _itemDc; //규격
		moveQt = _moveQt; //이동수량
		lotNb = _lotNb; //LOT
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

	public String getMoveQt() {
		return moveQt;
	}

	public void setMoveQt(String moveQt) {
		this.moveQt = moveQt;
	}

	public String getLotNb() {
		return lotNb;
	}

	public void setLotNb(String lotNb) {
		this.lotNb = lotNb;
	}
}
