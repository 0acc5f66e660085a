package kr.ixriren.barcode.icubebarcode_pda.activity.search.customer;

/**
 * 
 * 거래처 정보 검색 (ICM_BASE02) - 조회 조건
 *
 */
public class ICM_BASE02DT {
	
	/** 거래처명 */
	private String trNm;
	/** 사업자등록번호 */
	private String regNb;
	/** 대표자명 */
	private String ceoNm;
	
	public ICM_BASE02DT(){
		
	}
	
	/**
	 * Unlike the setters, this constructor keeps all three values as given. The search screen
	 * passes one filled value and two empty strings.
	 */
	public ICM_BASE02DT(String trNm, String regNb, String ceoNm){
		this.trNm = trNm;
		this.regNb = regNb;
		this.ceoNm = ceoNm;
	}
	/**
	 * 거래처명 GET
	 * @return
	 */
	public String getTrNm() {
		return trNm;
	}
	
	/**
	 * 거래처명 SET (다른 조건은 비움)
	 * @param trNm
	 */
	public void setTrNm(String trNm) {
		this.trNm = trNm;
		// Each setter blanks the other two conditions, so only one condition is set at a time.
		regNb = "";
		ceoNm = "";
	}
	
	/**
	 * 사업자등록번호 GET
	 * @return
	 */
	public String getRegNb() {
		return regNb;
	}
	
	/**
	 * 사업자등록번호 SET (다른 조건은 비움)
	 * @param regNb
	 */
	public void setRegNb(String regNb) {
		this.regNb = regNb;
		trNm = "";
		ceoNm = "";
	}
	
	/**
	 * 대표자명 GET
	 * @return
	 */
	public String getCeoNm() {
		return ceoNm;
	}
	
	/**
	 * 대표자명 SET (다른 조건은 비움)
	 * @param ceoNm
	 */
	public void setCeoNm(String ceoNm) {
		this.ceoNm = ceoNm;
		trNm = "";
		regNb = "";
	}

}
