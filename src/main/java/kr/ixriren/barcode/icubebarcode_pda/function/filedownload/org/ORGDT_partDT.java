/*
 * Holds one department row as nine read-only strings, set in the constructor and returned
 * unchanged by the getters.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org;

/**
 * 조직정보 부서 (ORG_PART 한 행)
 */
public class ORGDT_partDT {
	private String pid;
	private String pname;
	private String cid;
	private String ptype;
	private String member;
	/**
	 * parent, path and path_nm are kept as plain strings; nothing here checks that they refer to
	 * existing departments.
	 */
	private String parent;
	private String path;
	private String path_nm;
	/**
	 * viewOrder stays a String, so comparing two values compares text: "10" sorts before "9"
	 * unless the caller converts it to a number.
	 */
	private String viewOrder;

	public ORGDT_partDT(String pid, String pname, String cid, String ptype, String member, String parent, String path, String path_nm, String viewOrder) {
		this.pid = pid;
		this.pname = pname;
		this.cid = cid;
		this.ptype = ptype;
		this.member = member;
		this.parent = parent;
		this.path = path;
		this.path_nm = path_nm;
		this.viewOrder = viewOrder;
	}

	public String getPid() {
		return pid;
	}

	public String getPname() {
		return pname;
	}

	public String getCid() {
		return cid;
	}

	public String getPtype() {
		return ptype;
	}

	public String getMember() {
		return member;
	}

	public String getParent() {
		return parent;
	}

	public String getPath() {
		return path;
	}

	public String getPath_nm() {
		return path_nm;
	}

	public String getViewOrder() {
		return viewOrder;
	}
}
