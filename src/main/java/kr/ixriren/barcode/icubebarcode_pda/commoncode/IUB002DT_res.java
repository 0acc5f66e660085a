/*
 * Holds a plantcd and an SLcd string. It can be created empty for setter-based filling or filled
 * at once by the two-argument constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.commoncode;

public class IUB002DT_res {
	private String plantcd;
	private String SLcd;
	
	
	
	public IUB002DT_res() {
		
	}

	public IUB002DT_res(String plantcd, String sLcd) {
		super();
		this.plantcd = plantcd;
		// Assigns the field SLcd, which differs from the parameter sLcd only in case.
		SLcd = sLcd;
	}

	public String getPlantcd() {
		return plantcd;
	}

	public void setPlantcd(String plantcd) {
		this.plantcd = plantcd;
	}

	public String getSLcd() {
		return SLcd;
	}

	public void setSLcd(String sLcd) {
		SLcd = sLcd;
	}
	
}
