/*
 * Holds a company id and its name, set once by the constructor and read through the two getters.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org;

/**
 * 조직정보 회사 (ORG_COMP 한 행)
 */
public class ORGDT_compDT {
	private String cid;
	private String cname;

	public ORGDT_compDT(String cid, String cname) {
		this.cid = cid;
		this.cname = cname;
	}

	public String getCid() {
		return cid;
	}

	public String getCname() {
		return cname;
	}
}
