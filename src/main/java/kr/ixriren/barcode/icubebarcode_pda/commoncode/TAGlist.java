package kr.ixriren.barcode.icubebarcode_pda.commoncode;

/**
 * These are compile-time constants, so callers inline them and must be rebuilt when a value
 * changes.
 */
public class TAGlist {
	
	/**
	 * 회사명 태그 상수
	 */
	public static final String COMMON_COMPANY = "common_company";
	
	/**
	 * 바코드 태그 상수
	 */
	public static final String BARCODE = "barcode";
	
}
