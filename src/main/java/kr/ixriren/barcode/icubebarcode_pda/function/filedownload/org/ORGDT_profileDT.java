/*
 * Holds one employee's profile as fourteen read-only strings keyed by eid. The constructor sets
 * them all, and each getter returns its field as given, nulls included.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.filedownload.org;

/**
 * 조직정보 사원 프로필 (ORG_PROFILE 한 행)
 */
public class ORGDT_profileDT {
	/**
	 * eid is the only field here that ORGDT_employeeDT also has, so it is the value that ties a
	 * profile to an employee row.
	 */
	private String eid;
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
	/**
	 * user_id and password are stored and returned by getters like every other field; this class
	 * does not transform them.
	 */
	private String user_id;
	private String password;

	/**
	 * The argument order must follow the field order; since all fourteen are Strings, a swap is
	 * not caught at compile time.
	 */
	public ORGDT_profileDT(String eid, String tel, String phone, String email, String entrance, String hobby, String speciality, String address, String education, String career, String license, String fax, String user_id, String password) {
		this.eid = eid;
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
	}

	public String getEid() {
		return eid;
	}

	public String getTel() {
		return tel;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getEntrance() {
		return entrance;
	}

	public String getHobby() {
		return hobby;
	}

	public String getSpeciality() {
		return speciality;
	}

	public String getAddress() {
		return address;
	}

	public String getEducation() {
		return education;
	}

	public String getCareer() {
		return career;
	}

	public String getLicense() {
		return license;
	}

	public String getFax() {
		return fax;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getPassword() {
		return password;
	}
}
