/*
 * Carries four strings for one entry: cdBizarea, code, name and tpCal. The constructor sets them
 * through the setters and stores each as given, with no checks on null or empty values, and a
 * plain getter and setter exist for each.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.common;

public class CommonCodeERP005DT {

	private String cdBizarea ;
	private String code ;
	private String name ;
	private String tpCal ;

	public CommonCodeERP005DT(String cdBizarea,String code, String name, String tpCal) {
		setCdBizarea(cdBizarea);
		setCode(code);
		setName(name);
		setTpCal(tpCal);
	}

	public String getCdBizarea() {
		return cdBizarea;
	}

	public void setCdBizarea(String cdBizarea) {
		this.cdBizarea = cdBizarea;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTpCal() {
		return tpCal;
	}

	public void setTpCal(String tpCal) {
		this.tpCal = tpCal;
	}
}
