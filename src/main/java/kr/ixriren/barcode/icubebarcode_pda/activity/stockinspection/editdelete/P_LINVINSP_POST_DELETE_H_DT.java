/*
 * Holds the single inspection number string used as the parameter for a delete request.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete;

public class P_LINVINSP_POST_DELETE_H_DT {

	//파라미터
	private String workNb;// 실사번호

	public P_LINVINSP_POST_DELETE_H_DT(String workNb) {
		this.workNb = workNb;
	}

	public String getWorkNb() {
		return workNb;
	}

	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}
}
