/*
 * Holds a cdSalegrp and an nmSalegrp string. It can be filled by setters after the empty
 * constructor, or at once by the two-argument one.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB047DT_res {
	private String cdSalegrp;
	private String nmSalegrp;
	
	/**
	 * Both fields stay null until set.
	 */
	public IUB047DT_res() {
		
	}
	
	public IUB047DT_res(String cdSalegrp, String nmSalegrp) {
		super();
		this.cdSalegrp = cdSalegrp;
		this.nmSalegrp = nmSalegrp;
	}
	
	public String getCdSalegrp() {
		return cdSalegrp;
	}
	public void setCdSalegrp(String cdSalegrp) {
		this.cdSalegrp = cdSalegrp;
	}
	public String getNmSalegrp() {
		return nmSalegrp;
	}
	public void setNmSalegrp(String nmSalegrp) {
		this.nmSalegrp = nmSalegrp;
	}
	
	
	
}
