/*
 * Mutable holder for three strings, rcvDt1, rcvDt2 and trCd, set together by the constructor in
 * that order, each exposed by a getter and setter with no checks on the values.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_;

public class C_BAR079DT {
	private String rcvDt1;
	private String rcvDt2;
	private String trCd;
	
	public C_BAR079DT(String _rcvDt1, String _rcvDt2, String _trCd) {
		rcvDt1 = _rcvDt1;
		rcvDt2 = _rcvDt2;
		trCd = _trCd;
	}

	public String getRcvDt1() {
		return rcvDt1;
	}

	public void setRcvDt1(String _rcvDt1) {
		this.rcvDt1 = _rcvDt1;
	}

	public String getRcvDt2() {
		return rcvDt2;
	}

	public void setRcvDt2(String _rcvDt2) {
		this.rcvDt2 = _rcvDt2;
	}

	public String getTrCd() {
		return trCd;
	}

	public void setTrCd(String _trCd) {
		this.trCd = _trCd;
	}

	
}
