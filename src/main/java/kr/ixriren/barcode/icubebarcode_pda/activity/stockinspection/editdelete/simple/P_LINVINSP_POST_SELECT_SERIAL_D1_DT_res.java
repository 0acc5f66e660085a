/*
 * Holds a serial code and its quantity as strings. It can be built empty and filled through
 * setters, or built with both values at once.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.editdelete.simple;

public class P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res {
	private String serialCd;
	private String barQt;

	public P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res() {}

	public P_LINVINSP_POST_SELECT_SERIAL_D1_DT_res(String serialCd, String barQt) {
		this.serialCd = serialCd;
		this.barQt = barQt;
	}

	public String getSerialCd() {
		return serialCd;
	}

	public void setSerialCd(String serialCd) {
		this.serialCd = serialCd;
	}

	public String getBarQt() {
		return barQt;
	}

	public void setBarQt(String barQt) {
		this.barQt = barQt;
	}
}
