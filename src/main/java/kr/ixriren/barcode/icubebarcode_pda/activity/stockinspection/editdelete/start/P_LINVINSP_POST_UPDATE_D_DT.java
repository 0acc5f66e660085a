/*
 * Holds the work number, work sequence and counted quantity, all as strings, that the edit screen
 * hands to MakeJSONType to build the P_LINVINSP_POST_UPDATE_D request body.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.start;

/**
 * Description : 실사등록( 입출력오류수정/삭제) 상세데이터(  P_LINVINSP_POST_UPDATE_D_DT.java)
 */
public class P_LINVINSP_POST_UPDATE_D_DT {
	private String workNb;
	private String workSq;
	private String itemQt;//실사수량
	/**
	 * The activity fills this from its intent extras and from the quantity field after
	 * CommonDialog.getOnlyNumber; no value is checked here.
	 */
	public P_LINVINSP_POST_UPDATE_D_DT(String workNb, String workSq, String itemQt) {
		super();
		this.workNb = workNb;
		this.workSq = workSq;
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
	public String getItemQt() {
		return itemQt;
	}
	public void setItemQt(String itemQt) {
		this.itemQt = itemQt;
	}
	
}
