/*
 * Request parameter for the outsourcing work query. It carries four strings: moveNb, tWhCd, tLoccd
 * and moveDt. All four are set together in the constructor, and each can be changed later through
 * its setter.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete;

/**
 * 외주 작업정보 조회 Param
 */
public class OS_STOCK_WORK_SELECT_H_DT {
	
	private String moveNb;
	private String tWhCd;
	private String tLoccd;
	private String moveDt;
	
	public OS_STOCK_WORK_SELECT_H_DT(String moveNb, String tWhCd, String tLoccd, String moveDt) {
		this.moveNb = moveNb;
		this.tWhCd = tWhCd;
		this.tLoccd = tLoccd;
		this.moveDt = moveDt;
	}
	public String getMoveNb() {
		return moveNb;
	}
	public void setMoveNb(String moveNb) {
		this.moveNb = moveNb;
	}
	public String gettWhCd() {
		return tWhCd;
	}
	public void settWhCd(String tWhCd) {
		this.tWhCd = tWhCd;
	}
	public String gettLoccd() {
		return tLoccd;
	}
	public void settLoccd(String tLoccd) {
		this.tLoccd = tLoccd;
	}
	public String getMoveDt() {
		return moveDt;
	}
	public void setMoveDt(String moveDt) {
		this.moveDt = moveDt;
	}
}
