package kr.ixriren.barcode.icubebarcode_pda.activity.search.management;

/**
 * Search conditions for the ICM_BASE06 request. An instance is passed to
 * MakeJSONType.getJSONObject_ICM_BASE06 to build the request body.
 */
public class ICM_BASE06DT {
	//모듈 구분(P1: 공정, P2: 코드, P3:유닛, LP:입고, LS:출고)
    private String moduleFg;
    //조회조건: 관리구분 코드
    private String mgmtCd;
    //조회조건: 관리구분 명
    private String mgmtNm;
    
    /**
     * Module codes for production screens. The activity sets LP or LS itself for the warehouse
     * screens.
     */
    public static String moduleFg_p1 = "P1";		// 모듈구분 P1: 공정
    public static String moduleFg_p2 = "P2";		// 모듈구분 P2: 코드
    public static String moduleFg_p3 = "P3";		// 모듈구분 P3: 유닛
    
    
    public ICM_BASE06DT(String moduleFg, String mgmtCd, String mgmtNm) {
    	this.moduleFg = moduleFg;
    	this.mgmtCd = mgmtCd;
    	this.mgmtNm = mgmtNm;
    }
    
	
	public String getModuleFg() {
		return moduleFg;
	}
	public void setModuleFg(String moduleFg) {
		this.moduleFg = moduleFg;
	}
	public String getMgmtCd() {
		return mgmtCd;
	}
	public void setMgmtCd(String mgmtCd) {
		this.mgmtCd = mgmtCd;
	}
	public String getMgmtNm() {
		return mgmtNm;
	}
	public void setMgmtNm(String mgmtNm) {
		this.mgmtNm = mgmtNm;
	}
}
