package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

/**
 * Mutable record of four strings, rcvNb, rcvDt, trCd and trNm; DataWarehouseInReturnAdapter writes
 * them into the four text views of a list row in that same order.
 */
public class C_BAR079DT_res {
	private String rcvNb;
	private String rcvDt;
	private String trCd;
	private String trNm;
	
	/**
	 * Leaves every field null; values then arrive only through the setters.
	 */
	public C_BAR079DT_res() {
		
	}
	
	public C_BAR079DT_res(String _rcvNb, String _rcvDt, String _trCd, String _trNm) {
		rcvNb = _rcvNb;
		rcvDt = _rcvDt;
		trCd = _trCd;
		trNm = _trNm;
	}

	public String getRcvNb() {
		return rcvNb;
	}

	public void setRcvNb(String _rcvNb) {
		this.rcvNb = _rcvNb;
	}

	public String getRcvDt() {
		return rcvDt;
	}

	public void setRcvDt(String _rcvDt) {
		this.rcvDt = _rcvDt;
	}

	public String getTrCd() {
		return trCd;
	}

	public void setTrCd(String _trCd) {
		this.trCd = _trCd;
	}

	public String getTrNm() {
		return trNm;
	}

	public void setTrNm(String _trNm) {
		this.trNm = _trNm;
	}

	
}
