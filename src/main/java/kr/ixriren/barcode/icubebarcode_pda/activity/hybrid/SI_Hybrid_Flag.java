package kr.ixriren.barcode.icubebarcode_pda.activity.hybrid;

/**
 * Only static members are declared, so the fields are read through the class name; Java still
 * supplies a public default constructor.
 */
public class SI_Hybrid_Flag {

	/* ************************************************************************************
	 * 스캔 FLAG
	 ************************************************************************************ */
    public final static String VIEW_REQUEST_SCAN_USE = "VIEW_REQUEST_SCAN_USE";			// 스캔 사용 요청

    /**
     * The value is the field name spelled out, so renaming only the field keeps the text
     * unchanged, while editing the string breaks any side that still sends or expects the old
     * text.
     */
    public final static String VIEW_TEST_ENCODE 									= "VIEW_TEST_ENCODE";							//스캔 ENCODE

	/**
	 * Its value is RESERVED_SCANVALUE, not the field name, so a text search for the field name
	 * will not find code that holds only the raw string.
	 */
	public final static String VIEW_EVENT_SCAN_VALUE_FUNCTION 						= "RESERVED_SCANVALUE";							// 스캔 값이 전달될 펑션명
    /**
     * Same pattern as the scan-value name, and its text is RESERVED_ACTIVITY; the two reserved
     * texts must stay distinct so they can be told apart.
     */
    public final static String VIEW_EVENT_ACTIVITY_CALLBACK_FUNCTION 				= "RESERVED_ACTIVITY";							// 액티비티 호출 결과가 전달될 펑션명

    /* ************************************************************************************
     * 다이얼로그 FLAG
     ************************************************************************************ */
    public final static String VIEW_DIALOGUE_PROGRESSBAR 							= "VIEW_DIALOGUE_PROGRESSBAR";					// SHOW/HIDE PROGRESSBAR
    public final static String VIEW_DIALOGUE_MESSAGE 								= "VIEW_DIALOGUE_MESSAGE";						// SHOW/HIDE MESSAGE
    public final static String VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO    = "VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO";
    public final static String VIEW_DIALOGUE_WORKNB_EXISTENCE 						= "VIEW_DIALOGUE_WORKNB_EXISTENCE";				// 작업채번(입고) 여부 Confirm
    public final static String VIEW_DIALOGUE_WAREHOUSE_IN_DETAIL_INFO 				= "VIEW_DIALOGUE_WAREHOUSE_IN_DETAIL_INFO";								// 입고상세정보
    public final static String VIEW_DIALOGUE_WAREHOUSE_IN_RETURN_DETAIL_INFO 		= "VIEW_DIALOGUE_WAREHOUSE_IN_RETURN_DETAIL_INFO";								// 입고반품상세정보
    public final static String VIEW_DIALOGUE_WAREHOUSE_OUT_DETAIL_INFO 				= "VIEW_DIALOGUE_WAREHOUSE_OUT_DETAIL_INFO";								// 출고상세정보
    public final static String VIEW_DIALOGUE_WAREHOUSE_OUT_RETURN_DETAIL_INFO 		= "VIEW_DIALOGUE_WAREHOUSE_OUT_RETURN_DETAIL_INFO";								// 출고반품 상세정보

    /* ************************************************************************************
     * 검색 FLAG
     ************************************************************************************ */

    public final static String VIEW_SEARCH_EMPLOYEE 								= "VIEW_SEARCH_EMPLOYEE";							// 사원정보
    /**
     * The spelling DELEVERYCUSTOM is part of the value, so any side matching it must spell it
     * exactly the same way.
     */
    public final static String VIEW_SEARCH_DELEVERYCUSTOM 							= "VIEW_SEARCH_DELEVERYCUSTOM";
    public final static String VIEW_SEARCH_DEPARTMENT 						        = "VIEW_SEARCH_DEPARTMENT";							// 부서정보
    public final static String VIEW_SEARCH_MANAGEMENT 						        = "VIEW_SEARCH_MANAGEMENT";							// 담당자
    /**
     * Its value differs from VIEW_SEARCH_MANAGEMENT despite the matching note, so the two are
     * separate flags.
     */
    public final static String VIEW_SEARCH_PERSONINCHARGE 						    = "VIEW_SEARCH_PERSONINCHARGE";							// 담당자
    public final static String VIEW_SEARCH_ITEM 									= "VIEW_SEARCH_ITEM";							//품목정보
    public final static String VIEW_SEARCH_CUSTOMER 								= "VIEW_SEARCH_CUSTOMER";						//거래처정보
    public final static String VIEW_SEARCH_LOT  									= "VIEW_SEARCH_LOT";							//LOT
    public final static String VIEW_SEARCH_WAREHOUSEINIMPORTORDERNUMBER  			= "VIEW_SEARCH_WAREHOUSEINIMPORTORDERNUMBER";							//어음번호(입고)
    public final static String VIEW_SEARCH_WAREHOUSEOUTEXPORTORDERNUMBER 			= "VIEW_SEARCH_WAREHOUSEOUTEXPORTORDERNUMBER";							//어음번호(출고)
    public final static String VIEW_SEARCH_WAREHOUSEOUTREQUEST 						= "VIEW_SEARCH_WAREHOUSEOUTREQUEST";							//출고요청번호
    public final static String VIEW_SEARCH_PROJECT 									= "VIEW_SEARCH_PROJECT";							//프로젝트
    public final static String VIEW_SEARCH_WORKSERIAL 								= "VIEW_SEARCH_WORKSERIAL";							//작업채번
    public final static String VIEW_SEARCH_BADCODE 									= "VIEW_SEARCH_BADCODE";							//불량 코드

    /* ************************************************************************************
     * 팝업 플래그   ###### 변경시 마스터플래그 부분 수정해야함. ######
     ************************************************************************************ */
    public final static String VIEW_POPUP_EXCH 										= "VIEW_POPUP_EXCH";								// 환종 팝업
    /**
     * Popups from EXCH through REWORKYN are paired by name with the result flags below, but
     * WORKPLACE and the two calendar popups have no numeric code in this class.
     */
    public final static String VIEW_POPUP_WAREHOUSE 								= "VIEW_POPUP_WAREHOUSE";						// 창고 팝업
    public final static String VIEW_POPUP_LOCATION 									= "VIEW_POPUP_LOCATION";							// 위치 팝업
    public final static String VIEW_POPUP_CLASSIFY 									= "VIEW_POPUP_CLASSIFY";							// 분류 팝업
    public final static String VIEW_POPUP_ACCOUNT 									= "VIEW_POPUP_ACCOUNT";							// 계정 팝업
    public final static String VIEW_POPUP_DEALDEVISION 								= "VIEW_POPUP_DEALDEVISION";						// 거래치수 팝업
    public final static String VIEW_POPUP_WORKFG 									= "VIEW_POPUP_WORKFG";							// 공정 팝업
    public final static String VIEW_POPUP_WORKPLACE									= "VIEW_POPUP_WORKPLACE";							// 작업 팝업
    public final static String VIEW_POPUP_WFFG 										= "VIEW_POPUP_WFFG";								// 작업장 팝업
    public final static String VIEW_POPUP_QCFG 										= "VIEW_POPUP_QCFG";								// 불량유형별 팝업
    public final static String VIEW_POPUP_BADYN 									= "VIEW_POPUP_BADYN";								// 양품 폐기 엿보기 팝업
    public final static String VIEW_POPUP_REWORKYN									= "VIEW_POPUP_REWORKYN";							// 특채 팝업
    public final static String VIEW_POPUP_CALENDAR_DATE 							= "VIEW_POPUP_CALENDAR_DATE";						// 날짜 팝업
    public final static String VIEW_POPUP_CALENDAR_PERIOD						 	= "VIEW_POPUP_CALENDAR_PERIOD";					// 기간 팝업
    /**
     * The codes run from 1 to 11, but DEALDEVISION is 5 and ACCOUNT is 6, the opposite of their
     * string order above, so pair codes by name, not by position.
     */
    public final static int VIEW_POPUP_EXCH_CODE 									= 1;
    /**
     * VIEW_RESULT_WORKPLACE_CODE is also 2, so code that compares only the number treats a
     * warehouse popup and a workplace result alike.
     */
    public final static int VIEW_POPUP_WAREHOUSE_CODE 								= 2;
    public final static int VIEW_RESULT_WORKPLACE_CODE 								= 2;								// 작업장(하이브리드) 결과 코드
    /**
     * Static final int values are copied into calling classes at compile time, so a change to any
     * of these numbers reaches only classes compiled again afterward.
     */
    public final static int VIEW_POPUP_LOCATION_CODE 								= 3;
    public final static int VIEW_POPUP_CLASSIFY_CODE 								= 4;
    public final static int VIEW_POPUP_DEALDEVISION_CODE 							= 5;
    public final static int VIEW_POPUP_ACCOUNT_CODE 								= 6;
    public final static int VIEW_POPUP_WORKFG_CODE 									= 7;
    public final static int VIEW_POPUP_WFFG_CODE 									= 8;								// 작업장 팝업 코드
    public final static int VIEW_POPUP_QCFG_CODE 									= 9;								// 불량유형 팝업 코드
    public final static int VIEW_POPUP_BADYN_CODE 									= 10;								// 양품폐기 엿보기 팝업 코드
    public final static int VIEW_POPUP_REWORKYN_CODE 								= 11;								// 특채 팝업 코드

    /* ************************************************************************************
     * 리턴 FLAG
     ************************************************************************************ */
    public final static String VIEW_RESULT_EXCH_INIT 								= "VIEW_RESULT_EXCH_INIT";						// 환종 초기값 셋팅
    /**
     * Each popup from EXCH through REWORKYN has an _INIT flag here with the same middle name, and
     * WORKPLACE_INIT matches VIEW_RESULT_WORKPLACE_CODE; the calendar popups have no _INIT flag.
     */
    public final static String VIEW_RESULT_WAREHOUSE_INIT 							= "VIEW_RESULT_WAREHOUSE_INIT";					// 창고 초기값 셋팅
    public final static String VIEW_RESULT_WORKPLACE_INIT							= "VIEW_RESULT_WORKPLACE_INIT";					// 작업장(하이브리드) 초기값 셋팅
    public final static String VIEW_RESULT_LOCATION_INIT 							= "VIEW_RESULT_LOCATION_INIT";					// 위치 초기값 셋팅
    public final static String VIEW_RESULT_CLASSIFY_INIT 							= "VIEW_RESULT_CLASSIFY_INIT";					// 분류 초기값 셋팅 
    public final static String VIEW_RESULT_ACCOUNT_INIT 							= "VIEW_RESULT_ACCOUNT_INIT";					// 계정과목 초기값 셋팅 
    public final static String VIEW_RESULT_DEALDEVISION_INIT						= "VIEW_RESULT_DEALDEVISION_INIT";				// 거래단위 초기값 셋팅 
    public final static String VIEW_RESULT_WORKFG_INIT 								= "VIEW_RESULT_WORKFG_INIT";						// 공정조회 초기값 셋팅
    public final static String VIEW_RESULT_WFFG_INIT 								= "VIEW_RESULT_WFFG_INIT";						// 작업장 초기값 셋팅
    public final static String VIEW_RESULT_QCFG_INIT								= "VIEW_RESULT_QCFG_INIT";						// 불량유형별 초기값 셋팅
    public final static String VIEW_RESULT_BADYN_INIT							= "VIEW_RESULT_BADYN_INIT";						// 양품폐기 엿보기 초기값 셋팅
    public final static String VIEW_RESULT_REWORKYN_INIT 							= "VIEW_RESULT_REWORKYN_INIT";					// 특채 초기값 셋팅
    public final static String VIEW_RESULT_PROGRESSBAR_STATUS 						= "VIEW_RESULT_PROGRESSBAR_STATUS";				// PROGRESS BAR STATUS
    public final static String VIEW_RESULT_SESSIONDATA 							    = "VIEW_RESULT_SESSIONDATA";
    public final static String VIEW_RESULT_DIV 							            = "VIEW_RESULT_DIV";

    /* ************************************************************************************
     * 하이브리드 액티비티 관련 키 값 ##############################################
     ************************************************************************************ */
    public static String HYBRID_ACTIVITY								= "HybridActivity";

    /* ************************************************************************************
     * 하이브리드 신규 스킴 프로토콜 ##############################################
     ************************************************************************************ */
    //CUSTOM FLAG##########################################################################
    public static String SLASH											= "/";
    /* 기본 헤더 */
    public static String APP_TYPE_HEADER 								= "app://";
    /* 인피니티 */
    public static String APP_TYPE_COMMEND_INFINITY 						= "infinity";
    /* 인피니티 바코드리더 */
    public static String APP_TYPE_COMMEND_M002 							= "M002";
    /**
     * Like the other scheme fields, this is not final, so any class can overwrite it at run time
     * and every later read sees the new value; unlike the final constants, it is not copied into
     * callers at compile time.
     */
    public static String APP_TYPE_COMMEND_GOTO 							= "goto";
    /**
     * The five values from MAIN through EXIT are named as GOTO's sub-values. Any match made with
     * String.equals is exact and case-sensitive.
     */
    public static String APP_TYPE_COMMEND_GOTO_MAIN 					= "main";
    public static String APP_TYPE_COMMEND_GOTO_LOGOUT 					= "logout";
    public static String APP_TYPE_COMMEND_GOTO_SETTING 					= "setting";
    public static String APP_TYPE_COMMEND_GOTO_PREV 					= "prev";
    public static String APP_TYPE_COMMEND_GOTO_EXIT 					= "exit";
    /**
     * LOAD is followed by its three named sub-values: cur, push and ext.
     */
    public static String APP_TYPE_COMMEND_LOAD 							= "load";
    public static String APP_TYPE_COMMEND_LOAD_CUR 						= "cur";
    public static String APP_TYPE_COMMEND_LOAD_PUSH 					= "push";
    public static String APP_TYPE_COMMEND_LOAD_EXT 						= "ext";
    /**
     * KEYVAL has two named sub-values, set and get.
     */
    public static String APP_TYPE_COMMEND_KEYVAL 						= "keyval";
    public static String APP_TYPE_COMMEND_KEYVAL_SET 					= "set";
    public static String APP_TYPE_COMMEND_KEYVAL_GET 					= "get";
    /**
     * VIEW is the only command here with no sub-values declared after it.
     */
    public static String APP_TYPE_COMMEND_VIEW 							= "view";
}
