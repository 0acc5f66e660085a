package kr.ixriren.barcode.icubebarcode_pda.util.flag;

/**
 * Shared codes and names. The search codes are the distinct ints 3 to 17 with no gaps; a new
 * search screen needs an unused value so each code points to one screen.
 */
public class CommonFlag {
	public static final int ACTIVITY_SEARCH_BADCODE = 14;
	public static final int ACTIVITY_SEARCH_CUSTOMER = 6;
	public static final int ACTIVITY_SEARCH_DELEVERYCUSTOM = 12;
	public static final int ACTIVITY_SEARCH_DEPARTMENT = 16;
	public static final int ACTIVITY_SEARCH_EMPLOYEE = 15;
	public static final int ACTIVITY_SEARCH_ITEM = 5;
	public static final int ACTIVITY_SEARCH_LOT = 7;
	public static final int ACTIVITY_SEARCH_MANAGEMENT = 3;
	public static final int ACTIVITY_SEARCH_PERSONINCHARGE = 11;
	public static final int ACTIVITY_SEARCH_PROJECT = 4;
	public static final int ACTIVITY_SEARCH_WAREHOUSE = 17;
	public static final int ACTIVITY_SEARCH_WAREHOUSEIN_IMPORTORDERNUMBER = 9;
	public static final int ACTIVITY_SEARCH_WAREHOUSEOUT_EXPORTORDERNUMBER = 10;
	public static final int ACTIVITY_SEARCH_WAREHOUSEOUT_REQUEST = 13;
	public static final int ACTIVITY_SEARCH_WORKSERIAL = 8;
	public static final String ACTIVITY_WAREHOUSE_IN = "WarehouseIn";
	/**
	 * Module code that goes with the WarehouseIn screen name above; LS below pairs with
	 * WarehouseOut in the same way.
	 */
	public static final String ACTIVITY_WAREHOUSE_IN_MODULE = "LP";// 화면에 따른 모듈코드
	public static final String ACTIVITY_WAREHOUSE_OUT = "WarehouseOut";
	public static final String ACTIVITY_WAREHOUSE_OUT_MODULE = "LS";// 화면에 따른 모듈코드

	public static final String ACTIVITY_PRODUCTIONMANAGEMENT_COMMON_WORKTYPE_REGIST = "ProductionManagement_Common_WorkType_RegistActivity";

	// 회사 mismatch 시 회사코드
	public static final String EQUAL_DO_NOT_COMPANYID = "UC0000";

	// SessionId Not Equal
	public static final String EQUAL_ID_LOGIN = "UC6001";
	// 종료_ app
	public static final String FINISH_APP = "L1002";
	// 종료_ login
	public static final String FINISH_LOGIN = "L1001";
	// login으로
	public static final String GOTO_LOGIN = "L1003";

	// 초기 설정값 지정 팝업 요청
	public static final String INIT_SETTING = "L1000";
	// 리스트에서 아이템 클릭시 넘기는 injection parameter 명 string type
	public static final String LIST_SELECTED_ITEM_STRING_EXTRA = "selectedItem";
	/**
	 * The PROCESS_TYPE_* ints below run from 1 to 9: 1 to 4 are receiving types and 5 to 9 are
	 * shipping types.
	 */
	public static final String PROCESS_TYPE = "process_type";

	public static final int PROCESS_TYPE_WAREHOUSE_IN_EXCEPTION = 2;
	public static final int PROCESS_TYPE_WAREHOUSE_IN_REGULAR = 1;
	public static final int PROCESS_TYPE_WAREHOUSE_IN_RETURN = 3;
	public static final int PROCESS_TYPE_WAREHOUSE_IN_RETURNEXCEPTION = 4;

	//출고
	public static final int PROCESS_TYPE_WAREHOUSE_OUT_EXCEPTION = 6;
	/**
	 * 9 is the shipping exception variant for serial barcodes. It sits out of numeric order, so
	 * the next free value is 10.
	 */
	public static final int PROCESS_TYPE_WAREHOUSE_OUT_EXCEPTION_SERIALBARCODE = 9;
	public static final int PROCESS_TYPE_WAREHOUSE_OUT_REGULAR = 5;
	public static final int PROCESS_TYPE_WAREHOUSE_OUT_RETURN = 7;
	public static final int PROCESS_TYPE_WAREHOUSE_OUT_RETURNEXCEPTION = 8;
	// 리스트에서 아이템 클릭시 넘기는 injection parameter 명 검색어
	public static final String SEARCH_WORD_STRING_EXTRA = "searchWord";

	// 작업일련번호 생성type 신규 작업 생성
	public static final String WORKNBTYPE_PROCESS_NEW_WORKNB_Y = "Y";

	// 작업일련번호 생성type S: 원래SERIAL번호그대로사용
	public static final String WORKNBTYPE_PROCESS_OLD_WORKNB_S = "S";

	// 작업일련번호 생성type 최초 Activation시
	// 수정리스트 and 재검역건 구분[0:default 1:수정SERIAL번호사용 2:재검역SERIAL번호]
	public static final String WORKNB_PROCESS_FIRST = "0";
	/**
	 * 수정리스트 and 재검역건 구분[0:default 1:수정SERIAL번호사용 2:재검역SERIAL번호]
	 */
	public static final String WORKNB_PROCESS_NEW_WORKNB = "2";

	/**
	 * 수정리스트 and 재검역건 구분[0:default 1:수정SERIAL번호사용 2:재검역SERIAL번호]
	 */
	public static final String WORKNB_PROCESS_OLD_WORKNB = "1";
}
