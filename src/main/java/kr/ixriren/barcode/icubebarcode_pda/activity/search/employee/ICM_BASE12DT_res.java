package kr.ixriren.barcode.icubebarcode_pda.activity.search.employee;

import java.io.Serializable;

/**
 * One employee row from the search response. It is Serializable so the activity can return it as
 * an Intent extra.
 */
public class ICM_BASE12DT_res implements Serializable {

	private static final long serialVersionUID = -8210843949765542169L;

	//사원코드
	private String empCd;
	//사원명
	private String empNm;

	public ICM_BASE12DT_res() {

	}

	public ICM_BASE12DT_res(String empCd, String empNm) {
		this.empCd = empCd;
		this.empNm = empNm;
	}

	public String getEmpCd() {
		return empCd;
	}

	public void setEmpCd(String empCd) {
		this.empCd = empCd;
	}

	public String getEmpNm() {
		return empNm;
	}

	public void setEmpNm(String empNm) {
		this.empNm = empNm;
	}
}
