package kr.ixriren.barcode.icubebarcode_pda.util.popupcommon;

/**
 * 공통 팝업에서 사용자가 선택한 item (코드, 이름)
 */
public class PopUpCommonDT {

	private String code;
	private String name;

	public PopUpCommonDT(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
