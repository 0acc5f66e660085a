/*
 * Holds one common code entry as five strings: cdSysdef, nmSysdef and cdFlag1 to cdFlag3. The
 * constructor sends each argument through its setter, and each value can later be read or replaced
 * on its own.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.common;

/**
 * 공통코드 데이터
 */
public class CommonCodeERP001DT_res_itemList {
	private String cdSysdef;
	private String nmSysdef;
	private String cdFlag1;
	private String cdFlag2;
	private String cdFlag3;

	/**
	 * Each argument is stored as given, including null; nothing is checked or trimmed.
	 */
	public CommonCodeERP001DT_res_itemList(String cdSysdef,String nmSysdef ,String cdFlag1,String cdFlag2, String cdFlag3)
	{
		setCdSysdef(cdSysdef);
		setNmSysdef(nmSysdef);
		setCdFlag1(cdFlag1);
		setCdFlag2(cdFlag2);
		setCdFlag3(cdFlag3);
	}

	public String getCdSysdef() {
		return cdSysdef;
	}

	public void setCdSysdef(String cdSysdef) {
		this.cdSysdef = cdSysdef;
	}

	public String getNmSysdef() {
		return nmSysdef;
	}

	public void setNmSysdef(String nmSysdef) {
		this.nmSysdef = nmSysdef;
	}

	public String getCdFlag1() {
		return cdFlag1;
	}

	public void setCdFlag1(String cdFlag1) {
		this.cdFlag1 = cdFlag1;
	}

	public String getCdFlag2() {
		return cdFlag2;
	}

	public void setCdFlag2(String cdFlag2) {
		this.cdFlag2 = cdFlag2;
	}

	public String getCdFlag3() {
		return cdFlag3;
	}

	public void setCdFlag3(String cdFlag3) {
		this.cdFlag3 = cdFlag3;
	}
}
