/*
 * Request parameter for deleting outsourcing work, holding only the work number that identifies
 * the record.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete;

/**
 * 외주 작업정보 삭제 Param
 */
public class OS_STOCK_WORK_DELETE_H_DT {

	private String workNb;
	
	public OS_STOCK_WORK_DELETE_H_DT(String workNb) {
		this.workNb = workNb;
	}
	public String getWorkNb() {
		return workNb;
	}
	public void setWorkNb(String workNb) {
		this.workNb = workNb;
	}
}
