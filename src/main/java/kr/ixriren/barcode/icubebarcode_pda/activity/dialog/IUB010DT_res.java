package kr.ixriren.barcode.icubebarcode_pda.activity.dialog;

import java.io.Serializable;

public class IUB010DT_res implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps older serialized forms readable after compatible class
	 * changes; without it Java computes one from the class's shape.
	 */
	private static final long serialVersionUID = -1476139180434142988L;
	private String reqnb;
	private String reqdate;
	private String plantcd;
	private String plantnm;
	private String partnercd;
	private String partnernm;
	private String empcd;
	private String empnm;
	
	/**
	 * Leaves all eight fields null until the setters fill them; serialization itself does not need
	 * this constructor because the class extends Object directly.
	 */
	public IUB010DT_res()
	{
		
	}
	
	/**
	 * Parameters are all strings and are stored in the order given, so callers must keep code and
	 * name arguments in their declared positions.
	 */
	public IUB010DT_res(String reqnb, String reqdate, String plantcd, String plantnm, String partnercd, String partnernm, String empcd, String empnm)
	{
		this.reqnb = reqnb;
		this.reqdate = reqdate;
		this.plantcd = plantcd;
		this.plantnm = plantnm;
		this.partnercd = partnercd;
		this.partnernm = partnernm;
		this.empcd = empcd;
		this.empnm = empnm;
	}
	
	public String getReqnb() {
		return reqnb;
	}
	public void setReqnb(String reqnb) {
		this.reqnb = reqnb;
	}
	public String getReqdate() {
		return reqdate;
	}
	public void setReqdate(String reqdate) {
		this.reqdate = reqdate;
	}
	public String getPlantcd() {
		return plantcd;
	}
	public void setPlantcd(String plantcd) {
		this.plantcd = plantcd;
	}
	public String getPlantnm() {
		return plantnm;
	}
	public void setPlantnm(String plantnm) {
		this.plantnm = plantnm;
	}
	public String getPartnercd() {
		return partnercd;
	}
	public void setPartnercd(String partnercd) {
		this.partnercd = partnercd;
	}
	public String getPartnernm() {
		return partnernm;
	}
	public void setPartnernm(String partnernm) {
		this.partnernm = partnernm;
	}
	public String getEmpcd() {
		return empcd;
	}
	public void setEmpcd(String empcd) {
		this.empcd = empcd;
	}
	public String getEmpnm() {
		return empnm;
	}
	public void setEmpnm(String empnm) {
		this.empnm = empnm;
	}
	
}
