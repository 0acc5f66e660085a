package kr.ixriren.barcode.icubebarcode_pda.function.barcode.daishin;

/**
 * 대신 스캐너 서비스와 주고받는 값.
 */
public class BarcodeDeclaration {

	/**
	 * 스캔 결과를 받는 방식. ordinal() 이 SetRecvType 에 넘어간다.
	 */
	public enum RECEIVE_TYPE {
		INTENT_EVENT
	}

	/**
	 * 읽은 바코드의 심볼 구분. -1 은 읽지 못함(NOT_READ)이고, 그 밖의 값은 읽은 것으로 본다.
	 */
	public enum SYMBOLOGY_IDENT {
		NOT_READ,
		READ;

		public static SYMBOLOGY_IDENT fromInteger(int _value) {
			if (_value == -1) {
				return NOT_READ;
			}
			return READ;
		}
	}
}
