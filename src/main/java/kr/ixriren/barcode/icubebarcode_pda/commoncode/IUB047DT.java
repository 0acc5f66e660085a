/*
 * Holds comCd with strSeq and pageSize. The last two are kept as strings, so any numeric meaning
 * is left to whoever reads them. All three are set by the constructor and are replaceable through
 * setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB047DT {
	private String comCd;
	private String strSeq;
	private String pageSize;
	
	public IUB047DT(String comCd, String strSeq, String pageSize) {
		this.comCd = comCd;
		this.strSeq = strSeq;
		this.pageSize = pageSize;
	}

	public String getComCd() {
		return comCd;
	}

	public void setComCd(String comCd) {
		this.comCd = comCd;
	}

	public String getStrSeq() {
		return strSeq;
	}

	public void setStrSeq(String strSeq) {
		this.strSeq = strSeq;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
	
}
