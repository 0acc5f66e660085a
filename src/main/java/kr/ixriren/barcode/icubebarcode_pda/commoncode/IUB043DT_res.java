/*
 * Holds a cdWh and an nmWh string. It can be created empty and filled through setters, or filled
 * at once by the two-argument constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB043DT_res {
	private String cdWh;
	private String nmWh;

	/**
	 * Both fields stay null until set.
	 */
	public IUB043DT_res() {
		
	}
	
	public IUB043DT_res(String cdWh, String nmWh) {
		super();
		this.cdWh = cdWh;
		this.nmWh = nmWh;
	}

	public String getCdWh() {
		return cdWh;
	}

	public void setCdWh(String cdWh) {
		this.cdWh = cdWh;
	}

	public String getNmWh() {
		return nmWh;
	}

	public void setNmWh(String nmWh) {
		this.nmWh = nmWh;
	}

}
