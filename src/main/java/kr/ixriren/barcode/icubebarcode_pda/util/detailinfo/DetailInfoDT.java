/*
 * Carries one button-type string from a detail dialog to its listener, which tells the listener
 * which confirm action was pressed; the static constants hold the known values.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.detailinfo;

public class DetailInfoDT {
	/* 
	 * 어떤 새로운버튼이 들여져서 detailInfo화면에서 입력하기를 눌렀다라고 한다면, 
	 * 또한번 상수화시켜주고 데이터담기바람*/
	public static String BUTTON_TYPE_BLANK = "";//공백으로 들어갈때
	public static String BUTTON_TYPE_WAREHOUSE_IN = "warehouseIn";
	public static String BUTTON_TYPE_WAREHOUSE_OUT = "warehouseOut";
	public static String BUTTON_TYPE_STOCK_INSPECTION = "stockInspection";
	
	/**
	 * Holds whatever string is passed in; nothing checks it against the constants.
	 */
	private String clickButtonType;

	public DetailInfoDT(String clickButtonType) {
		this.clickButtonType = clickButtonType;
	}
	
	public String getClickButtonType() {
		return clickButtonType;
	}

	public void setClickButtonType(String clickButtonType) {
		this.clickButtonType = clickButtonType;
	}
	
}
