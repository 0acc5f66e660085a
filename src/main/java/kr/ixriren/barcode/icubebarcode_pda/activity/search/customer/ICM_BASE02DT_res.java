package kr.ixriren.barcode.icubebarcode_pda.activity.search.customer;

import java.io.Serializable;

/**
 * 
 * 거래처 정보 검색 (ICM_BASE02) - 조회 결과
 *
 */
public class ICM_BASE02DT_res implements Serializable{
	/**
	 * Instances go into an Intent extra through Serializable. Changing this value stops reading
	 * instances written with the old one.
	 */
	private static final long serialVersionUID = -2030052138422285122L;
	
	/** 거래처 코드 */
	private String trCd;
	/** 거래처 명 */
	private String trNm;
	/** 사업자 등록번호 */
	private String regNb;
	/** 대표자 */
	private String ceoNm;
	/** 매출/매입 구분 */
	private String trsoFg;
	/** 업무담당자 코드 */
	private String plnCd;
	/** 업무담당자 명 */
	private String plnNm;
	
	public ICM_BASE02DT_res(){
		
	}
	
	/**
	 * Parameter order matches the parse order in the search screen. Fields absent from the
	 * response arrive as empty strings, not null.
	 */
	public ICM_BASE02DT_res(String trCd, String trNm, String regNb, String ceoNm, String trsoFg, String plnCd, String plnNm){
		this.trCd = trCd;
		this.trNm = trNm;
		this.regNb = regNb;
		this.ceoNm = ceoNm;
		this.trsoFg = trsoFg;
		this.plnCd = plnCd;
		this.plnNm = plnNm;
	}
	
	/**
	 * 거래처 코드 GET
	 * @return
	 */
	public String getTrCd() {
		return trCd;
	}
	
	/**
	 * 거래처 코드 SET
	 * @param trCd
	 */
	public void setTrCd(String trCd) {
		this.trCd = trCd;
	}
	
	/**
	 * 거래처명 GET
	 * @return
	 */
	public String getTrNm() {
		return trNm;
	}
	
	/**
	 * 거래처명 SET
	 * @param trNm
	 */
	public void setTrNm(String trNm) {
		this.trNm = trNm;
	}
	
	/**
	 * 사업자 등록번호 GET
	 * @return
	 */
	public String getRegNb() {
		return regNb;
	}
	
	/**
	 * 사업자 등록번호 SET
	 * @param regNb
	 */
	public void setRegNb(String regNb) {
		this.regNb = regNb;
	}
	
	/**
	 * 대표자 GET
	 * @return
	 */
	public String getCeoNm() {
		return ceoNm;
	}
	
	/**
	 * 대표자 SET
	 * @param ceoNm
	 */
	public void setCeoNm(String ceoNm) {
		this.ceoNm = ceoNm;
	}
	/**
	 * 매출/매입구분 GET
	 * @return
	 */
	public String getTrsoFg() {
		// Returned and shown as received, with no mapping to a label.
		return trsoFg;
	}
	
	/**
	 * 매출/매입구분 SET
	 * @param trsoFg
	 */
	public void setTrsoFg(String trsoFg) {
		this.trsoFg = trsoFg;
	}
	
	/**
	 * 업무담당자 코드 GET
	 * @return
	 */
	public String getPlnCd() {
		return plnCd;
	}
	
	/**
	 * 업무담당자 코드 SET
	 * @param plnCd
	 */
	public void setPlnCd(String plnCd) {
		this.plnCd = plnCd;
	}
	
	/**
	 * 업무담당자 명 GET
	 * @return
	 */
	public String getPlnNm() {
		return plnNm;
	}
	
	/**
	 * 업무담당자 명 SET
	 * @param plnNm
	 */
	public void setPlnNm(String plnNm) {
		this.plnNm = plnNm;
	}
	
	
}
