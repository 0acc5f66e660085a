/*
 * Carries one employee row as thirteen read-only strings. The constructor sets every field, and
 * each getter returns its field unchanged with no validation or conversion, so null or empty
 * values pass through as given.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org;

/**
 * 조직정보 사원 (ORG_EMPLOYEE 한 행)
 */
public class ORGDT_employeeDT {
	private String ekey;
	private String eid;
	private String path;
	private String path_nm;
	private String pid;
	private String pname;
	private String tname;
	private String position;
	private String duty;
	private String ename;
	private String bmark;
	/**
	 * cid has the same name as the company key of ORGDT_compDT, and pid has the same name as the
	 * department key of ORGDT_partDT; mainYn stays a string and is not parsed to a boolean.
	 */
	private String cid;
	private String mainYn;

	/**
	 * The parameter order is the field order, and every parameter is a String, so the compiler
	 * cannot catch two swapped arguments.
	 */
	public ORGDT_employeeDT(String ekey, String eid, String path, String path_nm, String pid, String pname, String tname, String position, String duty, String ename, String bmark, String cid, String mainYn) {
		this.ekey = ekey;
		this.eid = eid;
		this.path = path;
		this.path_nm = path_nm;
		this.pid = pid;
		this.pname = pname;
		this.tname = tname;
		this.position = position;
		this.duty = duty;
		this.ename = ename;
		this.bmark = bmark;
		this.cid = cid;
		this.mainYn = mainYn;
	}

	public String getEkey() {
		return ekey;
	}

	public String getEid() {
		return eid;
	}

	public String getPath() {
		return path;
	}

	public String getPath_nm() {
		return path_nm;
	}

	public String getPid() {
		return pid;
	}

	public String getPname() {
		return pname;
	}

	public String getTname() {
		return tname;
	}

	public String getPosition() {
		return position;
	}

	public String getDuty() {
		return duty;
	}

	public String getEname() {
		return ename;
	}

	public String getBmark() {
		return bmark;
	}

	public String getCid() {
		return cid;
	}

	public String getMainYn() {
		return mainYn;
	}
}
