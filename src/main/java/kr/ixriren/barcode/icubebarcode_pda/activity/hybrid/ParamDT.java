package kr.ixriren.barcode.icubebarcode_pda.activity.hybrid;

/**
 * One key:value parameter sent by the web page with a view code.
 */
public class ParamDT {

	private String key;
	private String value;

	public ParamDT(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
