/*
 * Holds one employee's organisation and profile data as a flat set of strings, filled once by the
 * constructor; the class declares no setters, so the values do not change afterwards. The fields
 * are in the same order as the constructor's parameters, which is the order callers must pass the
 * columns in.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org;

/**
 * 사원정보 : one ORG_EMPLOYEE row joined with its ORG_PROFILE row and the company name (cname) of
 * ORG_COMP. The constructor takes the 27 values in the SELECT column order of DBQuery's employee
 * list queries.
 */
public class EmployeeDT {
	/**
	 * ekey through mainYn match the fields of ORGDT_employeeDT by name and order.
	 */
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
	private String cid;
	private String mainYn;
	/**
	 * tel through password match ORGDT_profileDT's fields after its eid, in the same order, so the
	 * employee's eid is stored only once here.
	 */
	private String tel;
	private String phone;
	private String email;
	private String entrance;
	private String hobby;
	private String speciality;
	private String address;
	private String education;
	private String career;
	private String license;
	private String fax;
	private String user_id;
	private String password;
	/**
	 * cname comes last, after the profile values, and has the same name as ORGDT_compDT's company
	 * name field.
	 */
	private String cname;

	/**
	 * All 27 parameters are Strings, so swapping two neighbouring arguments still compiles; keep
	 * the argument order aligned with the field list.
	 */
	public EmployeeDT(String ekey, String eid, String path, String path_nm, String pid, String pname,
			String tname, String position, String duty, String ename, String bmark, String cid,
			String mainYn, String tel, String phone, String email, String entrance, String hobby,
			String speciality, String address, String education, String career, String license,
			String fax, String user_id, String password, String cname) {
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
		this.tel = tel;
		this.phone = phone;
		this.email = email;
		this.entrance = entrance;
		this.hobby = hobby;
		this.speciality = speciality;
		this.address = address;
		this.education = education;
		this.career = career;
		this.license = license;
		this.fax = fax;
		this.user_id = user_id;
		this.password = password;
		this.cname = cname;
	}
}
