/*
 * Serializable record of four strings: cdBizarea, code, name and tpCal. It can be built empty and
 * filled through setters, or filled at once by the four-argument constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

import java.io.Serializable;

public class ERP039DT_res  implements Serializable{
	/**
	 * Fixed serialization version. Changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 802990165528968986L;
	private String cdBizarea;
	private String code;
	private String name;
	private String tpCal;

	/**
	 * Leaves every field null until its setter runs.
	 */
	public ERP039DT_res() {
		
	}
	
	public ERP039DT_res(String cdBizarea, String code, String name, String tpCal) {
		super();
		this.cdBizarea = cdBizarea;
		this.code = code;
		this.name = name;
		this.tpCal = tpCal;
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
