/*
 * Holds one project row, a code and a name, from an ICM_BASE04 response; it is Serializable so the
 * chosen row can be put into an Intent extra and returned to the calling screen.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.project;

import java.io.Serializable;

/** call ICM_BASE04 :: 프로젝트 Search Res dto data class
 * */

public class ICM_BASE04DT_res implements Serializable{
	
	private static final long serialVersionUID = -3297344780544686579L;


	private String pjtCd;
	private String pjtNm;
	
	/**
	 * The no-argument form serves as the type marker for parsing and as an empty holder filled
	 * through the setters.
	 */
	public ICM_BASE04DT_res(){ }
	
	public ICM_BASE04DT_res(String _pjtCd, String _pjtNm){
		
		this.pjtCd = _pjtCd;
		this.pjtNm = _pjtNm;
	}

	public String getPjtCd() {
		return pjtCd;
	}

	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
	}

	public String getPjtNm() {
		return pjtNm;
	}

	public void setPjtNm(String pjtNm) {
		this.pjtNm = pjtNm;
	}
	
	

}
