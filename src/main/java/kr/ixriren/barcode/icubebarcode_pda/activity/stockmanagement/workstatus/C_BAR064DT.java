/*
 * Holds the search conditions for the stock work-status query. They are a query date, a source
 * business unit, warehouse and place (출고), and a destination business unit, warehouse and place
 * (입고). All seven values are plain Strings set together in the constructor and readable or
 * replaceable one by one through getters and setters. None is validated or converted.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.workstatus;

/**
 * <pre>
 * 1. 타이틀명      : C BAR064 DT
 * 2. 클래스 설명   : 재고 관리 - 작업현황 조회 Item 정의 - VO
 * </pre>
 */
public class C_BAR064DT {
	//---------------------------------------------------------------------------------------------
	// Value
	//---------------------------------------------------------------------------------------------
	private String workDt; //조회날짜
	private String fdivCd; //출고사업장코드
	private String fwhCd; //출고창고코드
	private String flcCd; //출고장소코드
	private String tdivCd; //입고사업장코드
	private String twhCd; //입고창고코드
	private String tlcCd; //입고장소코드

	/**
	 * Argument order is the date, then the three source codes, then the three destination codes.
	 * Swapping two of these String arguments still compiles.
	 */
	public C_BAR064DT(String _workDt, String _fdivCd, String _fwhCd, String _flcCd, String _tdivCd, String _twhCd, String _tlcCd) {
		workDt = _workDt; //조회날짜
		fdivCd = _fdivCd; //출고사업장코드
		fwhCd = _fwhCd; //출고창고코드
		flcCd = _flcCd; //출고장소코드
		tdivCd = _tdivCd; //입고사업장코드
		twhCd = _twhCd; //입고창고코드
		tlcCd = _tlcCd; //입고장소코드
	}

	public String getWorkDt() {
		return workDt;
	}

	public void setWorkDt(String workDt) {
		this.workDt = workDt;
	}

	public String getFdivCd() {
		return fdivCd;
	}

	public void setFdivCd(String fdivCd) {
		this.fdivCd = fdivCd;
	}

	public String getFwhCd() {
		return fwhCd;
	}

	public void setFwhCd(String fwhCd) {
		this.fwhCd = fwhCd;
	}

	public String getFlcCd() {
		return flcCd;
	}

	public void setFlcCd(String flcCd) {
		this.flcCd = flcCd;
	}

	public String getTdivCd() {
		return tdivCd;
	}

	public void setTdivCd(String tdivCd) {
		this.tdivCd = tdivCd;
	}

	public String getTwhCd() {
		return twhCd;
	}

	public void setTwhCd(String twhCd) {
		this.twhCd = twhCd;
	}

	public String getTlcCd() {
		return tlcCd;
	}

	public void setTlcCd(String tlcCd) {
		this.tlcCd = tlcCd;
	}
}
