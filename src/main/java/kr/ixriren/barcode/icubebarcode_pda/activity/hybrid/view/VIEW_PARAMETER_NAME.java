package kr.ixriren.barcode.icubebarcode_pda.activity.hybrid.view;

import kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.ICM_BASE03DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode.ICM_BASE10DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.customer.ICM_BASE02DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.deleverycustom.ICM_BASE09DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.department.ICM_BASE11DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.employee.ICM_BASE12DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.lot.ICM_BASE05DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.management.ICM_BASE06DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.personincharge.ICM_BASE08DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.project.ICM_BASE04DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest.P_MAT_OUT_WO_SELECT_DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial.C_BAR071DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT_res;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the JSON key names that hybrid screens, popups and dialogs exchange, plus
 * getMatchingParam, which turns a selected search result into one of these key sets. Many
 * constants hold the same string, so at run time they name the same entry: one JSONObject cannot
 * hold POPUP_WAREHOUSE_CODE and POPUP_LOCATION_CODE as two separate values.
 */
public class VIEW_PARAMETER_NAME {
	
	/********************************************************************************************
	 *
	 * 화면 파라미터 키 값
	 *
	 *********************************************************************************************/
	public static final String RESULT_CLASSIFY_INIT_CODE = "code";				//classify Init Code
	/**
	 * The groups below reuse the plain keys "code", "name", "type" and "totalYN". A reader finds a
	 * value only if it looks it up with the same string the writer used. Changing one constant's
	 * value therefore breaks any partner screen that still uses a constant from another group.
	 */
	public static final String RESULT_CLASSIFY_INIT_NAME = "name";				//classify Init Name
    public static final String RESULT_CLASSIFY_INIT_REGISTRATIONYN = "registrationYn";	    //classify registrationYn
    public static final String RESULT_CLASSIFY_INIT_TOTALYN = "totalYN";		//classify totalYN
	
	public static final String RESULT_DEALDEVISION_INIT_CODE = "code";			//dealDevision Init Code
	public static final String RESULT_DEALDEVISION_INIT_NAME = "name";			//dealDevision Init Name
	public static final String RESULT_DEALDEVISION_INIT_TOTALYN = "totalYN";	//dealDevision Init totalYN
	
	public static final String RESULT_ACCOUNT_INIT_CODE = "code";				//account Init Code
	public static final String RESULT_ACCOUNT_INIT_NAME = "name";				//account Init Name
	public static final String RESULT_ACCOUNT_INIT_TOTALYN = "totalYN";			//account Init totalYN
	
    //공장/부서/창고 등 분류 데이터
    public static final String VIEW_RESULT_SESSIONDATA_COMPANYID                 = "companyId";                 // 세선기준 회사
    /**
     * coCd is a separate key from companyId. A reader looking up one does not see the value stored
     * under the other.
     */
    public static final String VIEW_RESULT_SESSIONDATA_COCD                      = "coCd";                      // 세선기준 회사(정식)
	public static final String VIEW_RESULT_SESSIONDATA_CDPLANT 				    = "cdPlant";                   // 세션 공장
    public static final String VIEW_RESULT_SESSIONDATA_DIVCD                     = "divCd";                     // 세션 사업장
	public static final String VIEW_RESULT_SESSIONDATA_EMPCD 				    = "empCd";                     // 세션 담당자
	public static final String VIEW_RESULT_SESSIONDATA_DEPTCD 				    = "deptCd";                    // 세션 부서

    /**
     * These session keys carry barcode and quantity settings read from the session, alongside the
     * plant, division, employee and department keys above.
     */
    public static final String VIEW_RESULT_SESSIONDATA_BARCODEUSEQTY            = "barcodeUseQty";        // Session 바코드사용수량
    public static final String VIEW_RESULT_SESSIONDATA_BARPLUSSYSCFGIN           = "barPlusSysCfgIn";      // Session 입고 바코드 인수증가
    public static final String VIEW_RESULT_SESSIONDATA_BARPLUSSYSCFGOUT          = "barPlusSysCfgOut";     // Session 출고 바코드 인수증가
    public static final String VIEW_RESULT_SESSIONDATA_ITEMSERIALYN              = "itemSerialYn";         // Session 시리얼 자동체크 사용여부
    /**
     * The constant is spelled DECMALQTY, but the key it names is "decimalQty". Readers match on
     * the string, so renaming the constant changes nothing on the receiving side.
     */
    public static final String VIEW_RESULT_SESSIONDATA_DECMALQTY                 = "decimalQty";           // Session 소숫점 자릿수
	
	/**
	 * These are the same strings as RESULT_CLASSIFY_INIT_*, so an object built with one set can be
	 * read with the other.
	 */
	public static final String POPUP_CLASSIFY_CODE = "code";					//classify Popup Call Code
	public static final String POPUP_CLASSIFY_NAME = "name";					//classify Popup Call Name
    public static final String POPUP_CLASSIFY_REGISTRATIONYN = "registrationYn";		    //classify Popup Call registrationYn
    public static final String POPUP_CLASSIFY_TOTALYN = "totalYN";				//classify Popup Call totalYN
	
	//창고 popup 디테일 데이터 이용할때 필요한 변수
	public static final String POPUP_WAREHOUSE_DETAIL_INFO_LISTDETAILDATA = "listDetailData";
	/**
	 * nextProcessName, titleName and clickButtonType are written together with listDetailData when
	 * the warehouse detail popup is used.
	 */
	public static final String POPUP_WAREHOUSE_DETAIL_INFO_NEXTPROCESSNAME = "nextProcessName";
	public static final String POPUP_WAREHOUSE_DETAIL_INFO_TITLENAME = "titleName";
	public static final String POPUP_WAREHOUSE_DETAIL_INFO_CLICKBUTTONTYPE = "clickButtonType";
	
	public static final String POPUP_WORKPLACE_CODE = "code";					//workplace Popup Call Code
	public static final String POPUP_WORKPLACE_NAME = "name";					//workplace Popup Call Name
	public static final String POPUP_WORKPLACE_TYPE = "type";					//workplace Popup Call type
	public static final String POPUP_WORKPLACE_TOTALYN = "totalYN";				//workplace Popup Call totalYN
	
	/**
	 * Same strings as the POPUP_WORKPLACE_* keys, so the init and call variants are read the same
	 * way.
	 */
	public static final String POPUP_WORKPLACE_INIT_CODE = "code";				//workplace Ini Popup Call Code
	public static final String POPUP_WORKPLACE_INIT_NAME = "name";				//workplace Ini Popup Call Name
	public static final String POPUP_WORKPLACE_INIT_TYPE = "type";				//workplace Ini Popup Call type
	public static final String POPUP_WORKPLACE_INIT_TOTALYN = "totalYN";		//workplace Ini Popup Call totalYN
	
	public static final String POPUP_LOCATION_CODE =  "code";					//location Popup Call Code
	public static final String POPUP_LOCATION_NAME =  "name";					//location Popup Call Name
	public static final String POPUP_LOCATION_TYPE =  "type";					//location Popup Call type
	public static final String POPUP_LOCATION_TOTALYN =  "totalYN";				//location Popup Call totalYN
	public static final String POPUP_LOCATION_WORKPLACE =  "workplace";			//location Popup Call workplace
	/**
	 * Same key string as POPUP_LOCATION_INIT_SELECTEDWAREHOUSECODE, even though the constant names
	 * are spelled differently.
	 */
	public static final String POPUP_LOCATION_SELRECTEDWAREHOUSECODE =  "selectedWarehouseCode";			//location Popup Call selectedWarehouseCode
	/**
	 * Only "Y" and "N" are defined as values for the totalYN key here. A reader comparing against
	 * these constants treats any other value as neither.
	 */
	public static final String POPUP_LOCATION_TOTALYN_Y =  "Y";					//location Popup Call totalYN Y
	public static final String POPUP_LOCATION_TOTALYN_N =  "N";					//location Popup Call totalYN N

	/**
	 * Same strings as the POPUP_LOCATION_* keys, including workplace and selectedWarehouseCode.
	 */
	public static final String POPUP_LOCATION_INIT_CODE =  "code";				//location Ini Popup Call Code
	public static final String POPUP_LOCATION_INIT_NAME =  "name";				//location Ini Popup Call Name
	public static final String POPUP_LOCATION_INIT_TYPE =  "type";				//location Ini Popup Call type
	public static final String POPUP_LOCATION_INIT_TOTALYN =  "totalYN";		//location Ini Popup Call totalYN
	public static final String POPUP_LOCATION_INIT_WORKPLACE =  "workplace";	//location Ini Popup Call workplace
	public static final String POPUP_LOCATION_INIT_SELECTEDWAREHOUSECODE =  "selectedWarehouseCode";	//location Ini Popup Call selectedWarehouseCode
	
	public static final String POPUP_WAREHOUSE_NAME =  "name";					//warehouse Popup Call Name
	public static final String POPUP_WAREHOUSE_CODE =  "code";					//warehouse Popup Call Code
	public static final String POPUP_WAREHOUSE_TYPE =  "type";					//warehouse Popup Call type
	public static final String POPUP_WAREHOUSE_TOTALYN =  "totalYN";			//warehouse Popup Call totalYN
	public static final String POPUP_WAREHOUSE_WORKPLACE =  "workplace";		//warehouse Popup Call workplace
	
	/**
	 * Same strings as the POPUP_WAREHOUSE_* keys, only declared in a different order.
	 */
	public static final String POPUP_WAREHOUSE_INIT_NAME =  "name";				//warehouse Ini Popup Call Name
	public static final String POPUP_WAREHOUSE_INIT_CODE =  "code";				//warehouse Ini Popup Call Code
	public static final String POPUP_WAREHOUSE_INIT_TYPE =  "type";				//warehouse Ini Popup Call type
	public static final String POPUP_WAREHOUSE_INIT_TOTALYN =  "totalYN";		//warehouse Ini Popup Call totalYN
	public static final String POPUP_WAREHOUSE_INIT_WORKPLACE =  "workplace";	//warehouse Ini Popup Call workplace
	
	/**
	 * Same values as POPUP_LOCATION_TOTALYN_Y/N and POPUP_EXCH_RES_TOTALYN_Y/N, so the three
	 * groups can be compared against each other.
	 */
	public static final String POPUP_WAREHOUSE_REQ_TOTALYN_Y =  "Y";			//warehouse Popup Call totalYN Y
	public static final String POPUP_WAREHOUSE_REQ_TOTALYN_N =  "N";			//warehouse Popup Call totalYN N
	
	public static final String POPUP_DEALDEVISION_CODE =  "code";				//거래구분 Popup Code
	public static final String POPUP_DEALDEVISION_NAME =  "name";				//거래구분 Popup Name
	public static final String POPUP_DEALDEVISION_TOTALYN =  "totalYN";			//거래구분 Popup totalYN
	
	public static final String POPUP_ACCOUNT_CODE =  "code";					//발생계정 Popup Code
	public static final String POPUP_ACCOUNT_NAME =  "name";					//발생계정 Popup Name
	public static final String POPUP_ACCOUNT_TOTALYN =  "totalYN";				//발생계정 Popup totalYN
	
	/**
	 * startDate and endDate name a range, while date names a single day. The two forms are
	 * separate keys.
	 */
	public static final String POPUP_CALENDAR_STARTDATE =  "startDate";			//calendar Popup startDate
	public static final String POPUP_CALENDAR_ENDDATE =  "endDate";				//calendar Popup endDate
	public static final String POPUP_CALENDAR_DATE =  "date";					//calendar Popup date
	
	public static final String POPUP_EXCH_CODE =  "code";						//환종 Popup code
	public static final String POPUP_EXCH_NAME =  "name";						//환종 Popup name
	/**
	 * The exchange group has its own totalYN constants but the same "Y" and "N" values as the
	 * other groups.
	 */
	public static final String POPUP_EXCH_RES_TOTALYN =  "totalYN";				//환종 Result totalYN
	public static final String POPUP_EXCH_RES_TOTALYN_Y =  "Y";					//환종 Result totalYN Y
	public static final String POPUP_EXCH_RES_TOTALYN_N =  "N";					//환종 Result totalYN N
	
	/**
	 * Writes the same "status" key as VIEW_DIALOGUE_PROGRESSBAR_STATUS.
	 */
	public static final String VIEW_RESULT_PROGRESSBAR_STATUS_STATUS = "status";	//바코드 매칭 진행 상태바 구분값
	public static final String VIEW_RESULT_BADYN_INIT_CODE = "code";					//badYN Init code cd
	public static final String VIEW_RESULT_BADYN_INIT_NAME = "name";					//badYN Init name
	
	public static final String VIEW_RESULT_WORKFG_INIT_CODE = "code";					//workFg Init code cd
	public static final String VIEW_RESULT_WORKFG_INIT_NAME = "name";					//workFg Init name
	
	public static final String VIEW_RESULT_QCFG_INIT_CODE = "code";					//QcFg Init code cd
	public static final String VIEW_RESULT_QCFG_INIT_NAME = "name";					//QcFg Init name
	
	public static final String VIEW_RESULT_REWORKYN_INIT_CODE = "code";					//ReworkYn Init code cd
	public static final String VIEW_RESULT_REWORKYN_INIT_NAME = "name";					//ReworkYn Init name
	
	public static final String VIEW_RESULT_WFFG_INIT_CODE = "code";					//WfFg Init code cd
	public static final String VIEW_RESULT_WFFG_INIT_NAME = "name";					//WfFg Init name
	
	public static final String VIEW_POPUP_BADYN_CODE =  "code";						//badYN Popup Code
	public static final String VIEW_POPUP_BADYN_NAME =  "name";						//badYN Popup Name
	
	public static final String VIEW_POPUP_QCFG_CODE =  "code";						//QcFg Popup Code
	public static final String VIEW_POPUP_QCFG_NAME =  "name";						//QcFg Popup Name
	
	public static final String VIEW_POPUP_REWORKYN_CODE =  "code";					//ReworkYn Popup Code
	public static final String VIEW_POPUP_REWORKYN_NAME =  "name";					//ReworkYn Popup Name
	
	public static final String VIEW_POPUP_WORKFG_CODE =  "code";						//workFg Popup Code
	public static final String VIEW_POPUP_WORKFG_NAME =  "name";						//workFg Popup Name
	
	public static final String VIEW_POPUP_WFFG_CODE =  "code";						//WfFg Popup Code
	public static final String VIEW_POPUP_WFFG_NAME =  "name";						//WfFg Popup Name
	
	/**
	 * The three progress dialog keys are status, message and requestChangeStatus. Status is the
	 * same string as VIEW_RESULT_PROGRESSBAR_STATUS_STATUS.
	 */
	public static final String VIEW_DIALOGUE_PROGRESSBAR_STATUS = "status";		//바코드 매칭 진행 상태바 dialog 바코드 매칭 중에 나올때 뜨는 팝업
	public static final String VIEW_DIALOGUE_PROGRESSBAR_MESSAGE = "message";	//바코드 매칭 진행 상태바 dialog 바코드 매칭 중에 나올때 뜨는 팝업
	public static final String VIEW_DIALOGUE_PROGRESSBAR_REQUESTCHANGESTATUS = "requestChangeStatus";//바코드 매칭 진행 상태바 dialog 바코드 매칭 중에 나올때 뜨는 팝업
	
	//테스트 json Callback 테스트용 변수 
	public static final String TEST_ENCODE_MSG = "msg";
	
	/********************************************************************************************
	 *
	 * 직원정보
	 *
	 *********************************************************************************************/
	private static String EMPLOYEE_EMPCD = "empCd";//사원코드
	/**
	 * The entity key groups from here down are private and not final. Only getMatchingParam reads
	 * them, and nothing in this class assigns them again.
	 */
	private static String EMPLOYEE_EMPNM = "empNm";//사원명
	
	/********************************************************************************************
	 *
	 * 부서정보
	 *
	 *********************************************************************************************/
	private static String DEPARTMENT_DEPTCD = "deptCd";//부서코드
	private static String DEPARTMENT_DEPTNM = "deptNm";//부서명
	
	/********************************************************************************************
	 *
	 * 검수상태바 변수
	 *
	 *********************************************************************************************/
	public static final String VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO_CLICKBUTTONTYPE = "clickButtonType";
	/**
	 * Same four strings as the POPUP_WAREHOUSE_DETAIL_INFO group, plus clickedDetailInfo, which
	 * only this group defines.
	 */
	public static final String VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO_NEXTPROCESSNAME = "nextProcessName";
	public static final String VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO_LISTDETAILDATA = "listDetailData";
	public static final String VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO_TITLENAME = "titleName";
	public static final String VIEW_DIALOGUE_STOCK_INSPECTION_SERIAL_DETAIL_INFO_CLICKEDDETAILINFO = "clickedDetailInfo";

	
	/********************************************************************************************
	 *
	 * 알림창 variable
	 *
	 *********************************************************************************************/
	public static final String DIALOGUE_WORKNB_EXISTENCE_FG = "fg"; //작업번호 존재여부
	
	/********************************************************************************************
	 *
	 * 거래처정보
	 *
	 *********************************************************************************************/
	private static String CUSTOMER_TRCD = "trCd";//거래처코드
	/**
	 * trCd and trNm are also written by the warehouse in and out order cases, so those results
	 * carry the customer keys under the same names.
	 */
	private static String CUSTOMER_TRNM = "trNm";//거래처명
	private static String CUSTOMER_REGNB = "regNb";//사업자번호
	private static String CUSTOMER_CEONM = "ceoNm";//대표자
	private static String CUSTOMER_TRSOFG = "trsoFg";//원천세구분
	/**
	 * plnCd and plnNm are the same strings as the PERSONINCHARGE keys, so the customer and
	 * person-in-charge cases fill the same two entries.
	 */
	private static String CUSTOMER_PLNCD = "plnCd";//담당사원코드
	private static String CUSTOMER_PLNNM = "plnNm";//담당사원명	
	
	/********************************************************************************************
	 *
	 * 품목정보
	 *
	 *********************************************************************************************/
	private static String ITEM_ITEMCD = "itemCd";//품목코드
	/**
	 * itemCd is shared with the LOT, work serial and warehouse out request groups. Each call fills
	 * only one case, so the shared key never collides within one object.
	 */
	private static String ITEM_ITEMNM = "itemNm";//품목명
	private static String ITEM_ITEMDC = "itemDc";//규격
	private static String ITEM_UNITDC = "unitDc";//단위
	private static String ITEM_UNITMANGDC = "unitmangDc";//수불단위
	private static String ITEM_UNITCHNGNB = "unitchngNb";//단위변환계수
	private static String ITEM_ITEMGRPCD = "itemgrpCd";//품목그룹코드
	private static String ITEM_ITEMGRPNM = "itemgrpNm";//품목그룹명
	private static String ITEM_LOTFG = "lotFg";//LOT사용여부
	private static String ITEM_SERIALYN = "serialYn";//시리얼사용여부
	
	/********************************************************************************************
	 *
	 * 프로젝트정보
	 *
	 *********************************************************************************************/
	private static String PROJECT_PJTCD = "pjtCd";//프로젝트 코드
	private static String PROJECT_PJTNM = "pjtNm";//프로젝트 명
	
	/********************************************************************************************
	 *
	 * LOT정보
	 *
	 *********************************************************************************************/
	private static String LOT_ITEMCD = "itemCd";//품목코드
	private static String LOT_LOTNB = "lotNb";//LOT 번호
	private static String LOT_QTY = "qty";//수량
	
	/********************************************************************************************
	 *
	 * 관리항목정보
	 *
	 *********************************************************************************************/
	private static String MANAGEMENT_CTDCD = "ctdCd";//관리항목 코드
	private static String MANAGEMENT_CTDNM = "ctdNm";//관리항목 명
	
	/********************************************************************************************
	 *
	 * 담당자정보
	 *
	 *********************************************************************************************/
	private static String PERSONINCHARGE_PLNCD = "plnCd";//담당자 코드
	private static String PERSONINCHARGE_PLNNM = "plnNm";//담당자 명
	
	/********************************************************************************************
	 *
	 * 배송처정보
	 *
	 *********************************************************************************************/
	private static String DELEVERYCUSTOM_SHIPCD = "shipCd";//배송처 코드
	private static String DELEVERYCUSTOM_SHIPNM = "shipNm";//배송처 명
	
	/********************************************************************************************
	 *
	 * 불량유형정보
	 *
	 *********************************************************************************************/
	private static String BADCODE_BADCD = "badCd";//불량코드
	private static String BADCODE_BADNM = "badNm";//불량명
	
	/********************************************************************************************
	 *
	 * 작업시리얼정보
	 *
	 *********************************************************************************************/
	private static String WORKSERIAL_BARCD = "barCd";//바코드
	/**
	 * Work serial repeats most item keys, but it adds barCd and has neither unitchngNb nor
	 * serialYn. A reader of a work serial result must not expect those two.
	 */
	private static String WORKSERIAL_ITEMCD = "itemCd";//품목코드
	private static String WORKSERIAL_ITEMNM = "itemNm";//품목명
	private static String WORKSERIAL_ITEMDC = "itemDc";//규격
	private static String WORKSERIAL_UNITDC = "unitDc";//단위
	private static String WORKSERIAL_UNITMANGDC = "unitmangDc";//수불단위
	private static String WORKSERIAL_ITEMGRPCD = "itemgrpCd";//품목그룹코드
	private static String WORKSERIAL_ITEMGRPNM = "itemgrpNm";//품목그룹명
	private static String WORKSERIAL_LOTFG = "lotFg";//LOT사용여부
	
	/********************************************************************************************
	 *
	 * 창고출고수주작업(일반)정보
	 *
	 *********************************************************************************************/
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_SONB = "soNb";//수주번호
	/**
	 * reqNb, qcNb, trCd, trNm and remarkDc are the same strings as in the warehouse in order
	 * group, so code reading those keys works on either result.
	 */
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_SODT = "soDt";//수주일자
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_REQNB = "reqNb";//의뢰번호
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_QCNB = "qcNb";//품질번호
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_TRCD = "trCd";//거래처코드
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_TRNM = "trNm";//거래처명
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_SHIPCD = "shipCd";//배송처코드
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_SHIPNM = "shipNm";//배송처명
	private static String WAREHOUSEOUTEXPORTORDERNUMBER_REMARKDC = "remarkDc";//적요
	
	
	/********************************************************************************************
	 *
	 * 창고입고수주작업정보
	 *
	 *********************************************************************************************/
	private static String WAREHOUSEINIMPORTORDERNUMBER_EMPCD = "empCd";//직원코드
	/**
	 * empCd is the same string as VIEW_RESULT_SESSIONDATA_EMPCD and EMPLOYEE_EMPCD. An object
	 * merged with session data would have this value replaced.
	 */
	private static String WAREHOUSEINIMPORTORDERNUMBER_PONB = "poNb";//발주번호
	private static String WAREHOUSEINIMPORTORDERNUMBER_PODT = "poDt";//발주일자
	private static String WAREHOUSEINIMPORTORDERNUMBER_REQNB = "reqNb";//의뢰번호
	private static String WAREHOUSEINIMPORTORDERNUMBER_QCNB = "qcNb";//품질번호
	private static String WAREHOUSEINIMPORTORDERNUMBER_TRCD = "trCd";//거래처코드
	private static String WAREHOUSEINIMPORTORDERNUMBER_TRNM = "trNm";//거래처명
	private static String WAREHOUSEINIMPORTORDERNUMBER_POFG = "poFg";//발주구분
	private static String WAREHOUSEINIMPORTORDERNUMBER_KORNM = "korNm";//발주담당자
	private static String WAREHOUSEINIMPORTORDERNUMBER_REMARKDC = "remarkDc";//적요
	private static String WAREHOUSEINIMPORTORDERNUMBER_EXCHCD = "exchCd";//환종코드
	private static String WAREHOUSEINIMPORTORDERNUMBER_EXCHNM = "exchNm";//환종명
	
	/********************************************************************************************
	 *
	 * 창고출고작업정보
	 *
	 *********************************************************************************************/
	private static String WAREHOUSEOUTREQUEST_WOCD = "woCd";//작업지시번호
	private static String WAREHOUSEOUTREQUEST_WOBOMSQ = "wobomSq";//순번
	private static String WAREHOUSEOUTREQUEST_ITEMCD = "itemCd";//품목코드
	private static String WAREHOUSEOUTREQUEST_ITEMNM = "itemNm";//품목명
	private static String WAREHOUSEOUTREQUEST_ITEMDC = "itemDc";//규격
	private static String WAREHOUSEOUTREQUEST_UNITDC = "unitDc";//수불단위 단위
	private static String WAREHOUSEOUTREQUEST_REQQT = "reqQt";//의뢰량
	private static String WAREHOUSEOUTREQUEST_RCVQT = "rcvQt";//출고량
	private static String WAREHOUSEOUTREQUEST_RMQT = "rmQt";//재고량
	private static String WAREHOUSEOUTREQUEST_REQDT = "reqDt";//의뢰일자
	
	/********************************************************************************************
	 *
	 * 검색 화면 코드별로 선택된 값을 JSON 파라미터로 변환 (값이 없으면 빈 문자열)
	 *
	 *********************************************************************************************/
	public static JSONObject getMatchingParam(int searchActivityCode, Object _value) {
		// A code outside 3 to 16 falls to the default branch and yields an empty object. For codes
		// 3 to 16, _value must be the result type that case casts to. A mismatch throws
		// ClassCastException, which is not caught here and reaches the caller. A null _value never
		// fails the cast, so every case has a null branch.
		JSONObject jsonObj = new JSONObject();
		try {

			// Case numbers are listed out of numeric order, but they cover every code from 3 to 16
			// exactly once.
			switch (searchActivityCode) {
			
			// Writes only empCd and empNm.
			case 15: // 직원
				ICM_BASE12DT_res employee = (ICM_BASE12DT_res)_value;
				// A null result writes every key of the case as an empty string, so the receiver
				// sees the same key set whether or not anything was selected.
				if(employee == null){
					jsonObj.put(EMPLOYEE_EMPCD, "");
					jsonObj.put(EMPLOYEE_EMPNM, "");
				}else{
					// JSONObject.put with a null value removes the key instead of storing it. A
					// non-null result whose getter returns null therefore leaves that key out,
					// unlike the null branch, which always writes it.
					jsonObj.put(EMPLOYEE_EMPCD, employee.getEmpCd());
					jsonObj.put(EMPLOYEE_EMPNM, employee.getEmpNm());
				}
				break;
			case 16: // 부서
				ICM_BASE11DT_res department = (ICM_BASE11DT_res)_value;
				if(department == null){
					jsonObj.put(DEPARTMENT_DEPTCD, "");
					jsonObj.put(DEPARTMENT_DEPTNM, "");
				}else{
					jsonObj.put(DEPARTMENT_DEPTCD, department.getDeptCd());
					jsonObj.put(DEPARTMENT_DEPTNM, department.getDeptNm());
				}
				break;
			case 6: // 거래처
				ICM_BASE02DT_res customer = (ICM_BASE02DT_res)_value;
				if(customer == null){
					jsonObj.put(CUSTOMER_TRCD, "");
					jsonObj.put(CUSTOMER_TRNM, "");
					jsonObj.put(CUSTOMER_REGNB, "");
					jsonObj.put(CUSTOMER_CEONM, "");
					jsonObj.put(CUSTOMER_TRSOFG, "");
					jsonObj.put(CUSTOMER_PLNCD, "");
					jsonObj.put(CUSTOMER_PLNNM, "");
				}else{
					jsonObj.put(CUSTOMER_TRCD, customer.getTrCd());
					jsonObj.put(CUSTOMER_TRNM, customer.getTrNm());
					jsonObj.put(CUSTOMER_REGNB, customer.getRegNb());
					jsonObj.put(CUSTOMER_CEONM, customer.getCeoNm());
					jsonObj.put(CUSTOMER_TRSOFG, customer.getTrsoFg());
					jsonObj.put(CUSTOMER_PLNCD, customer.getPlnCd());		
					jsonObj.put(CUSTOMER_PLNNM, customer.getPlnNm());
				}
				break;
			// Item is the widest of the item-like sets, with ten keys including unitchngNb and
			// serialYn.
			case 5: // 품목
				ICM_BASE03DT_res ITEM = (ICM_BASE03DT_res)_value;
				if(ITEM == null){
					jsonObj.put(ITEM_ITEMCD, "");
					jsonObj.put(ITEM_ITEMNM, "");
					jsonObj.put(ITEM_ITEMDC, "");
					jsonObj.put(ITEM_UNITDC, "");
					jsonObj.put(ITEM_UNITMANGDC, "");
					// The empty branch writes unitchngNb as a string, so a reader of this key has
					// to accept "" as well as whatever the getter returns.
					jsonObj.put(ITEM_UNITCHNGNB, "");
					jsonObj.put(ITEM_ITEMGRPCD, "");
					jsonObj.put(ITEM_ITEMGRPNM, "");
					jsonObj.put(ITEM_LOTFG, "");
					jsonObj.put(ITEM_SERIALYN, "");
				}else{
					jsonObj.put(ITEM_ITEMCD, ITEM.getItemCd());
					jsonObj.put(ITEM_ITEMNM, ITEM.getItemNm());
					jsonObj.put(ITEM_ITEMDC, ITEM.getItemDc());
					jsonObj.put(ITEM_UNITDC, ITEM.getUnitDc());
					jsonObj.put(ITEM_UNITMANGDC, ITEM.getUnitmangDc());
					jsonObj.put(ITEM_UNITCHNGNB, ITEM.getUnitchngNb());
					jsonObj.put(ITEM_ITEMGRPCD, ITEM.getItemgrpCd());
					jsonObj.put(ITEM_ITEMGRPNM, ITEM.getItemgrpNm());
					jsonObj.put(ITEM_LOTFG, ITEM.getLotFg());
					jsonObj.put(ITEM_SERIALYN, ITEM.getSerialYn());
				}
				break;
			case 4: // 프로젝트
				ICM_BASE04DT_res PROJECT = (ICM_BASE04DT_res)_value;
				if(PROJECT == null){
					jsonObj.put(PROJECT_PJTCD, "");
					jsonObj.put(PROJECT_PJTNM, "");
				}else{
					jsonObj.put(PROJECT_PJTCD, PROJECT.getPjtCd());
					jsonObj.put(PROJECT_PJTNM, PROJECT.getPjtNm());
				}
				break;
			case 7: // LOT
				ICM_BASE05DT_res LOT = (ICM_BASE05DT_res)_value;
				if(LOT == null){
					jsonObj.put(LOT_ITEMCD, "");
					jsonObj.put(LOT_LOTNB, "");
					// qty is written as "" when nothing is selected, so a reader cannot parse it
					// as a number without checking for the empty string first.
					jsonObj.put(LOT_QTY, "");
				}else{
					jsonObj.put(LOT_ITEMCD, LOT.getItemCd());
					jsonObj.put(LOT_LOTNB, LOT.getLotNb());
					jsonObj.put(LOT_QTY, LOT.getQty());
				}
				break;
			case 3: // 관리항목
				ICM_BASE06DT_res MANAGEMENT = (ICM_BASE06DT_res)_value;
				if(MANAGEMENT == null){
					jsonObj.put(MANAGEMENT_CTDCD, "");
					jsonObj.put(MANAGEMENT_CTDNM, "");
				}else{
					jsonObj.put(MANAGEMENT_CTDCD, MANAGEMENT.getCtdCd());
					jsonObj.put(MANAGEMENT_CTDNM, MANAGEMENT.getCtdNm());
				}
				break;
			case 11: // 담당자
				ICM_BASE08DT_res PERSONINCHARGE = (ICM_BASE08DT_res)_value;
				if(PERSONINCHARGE == null){
					jsonObj.put(PERSONINCHARGE_PLNCD, "");
					jsonObj.put(PERSONINCHARGE_PLNNM, "");
				}else{
					jsonObj.put(PERSONINCHARGE_PLNCD, PERSONINCHARGE.getPlnCd());
					jsonObj.put(PERSONINCHARGE_PLNNM, PERSONINCHARGE.getPlnNm());
				}
				break;
			case 12: // 배송처
				ICM_BASE09DT_res DELEVERYCUSTOM = (ICM_BASE09DT_res)_value;
				if(DELEVERYCUSTOM == null){
					jsonObj.put(DELEVERYCUSTOM_SHIPCD, "");
					jsonObj.put(DELEVERYCUSTOM_SHIPNM, "");
				}else{
					jsonObj.put(DELEVERYCUSTOM_SHIPCD, DELEVERYCUSTOM.getShipCd());
					jsonObj.put(DELEVERYCUSTOM_SHIPNM, DELEVERYCUSTOM.getShipNm());
				}
				break;
			case 14: // 불량유형
				ICM_BASE10DT_res BADCODE = (ICM_BASE10DT_res)_value;
				if(BADCODE == null){
					jsonObj.put(BADCODE_BADCD, "");
					jsonObj.put(BADCODE_BADNM, "");
				}else{
					jsonObj.put(BADCODE_BADCD, BADCODE.getBadCd());
					jsonObj.put(BADCODE_BADNM, BADCODE.getBadNm());
				}
				break;
			// Nine keys, led by barCd. See the work serial key group for how they differ from the
			// item keys.
			case 8: // 작업시리얼
				C_BAR071DT_res WORKSERIAL = (C_BAR071DT_res)_value;
				if(WORKSERIAL == null){
					jsonObj.put(WORKSERIAL_BARCD, "");
					jsonObj.put(WORKSERIAL_ITEMCD, "");				
					jsonObj.put(WORKSERIAL_ITEMNM, "");
					jsonObj.put(WORKSERIAL_ITEMDC, "");
					jsonObj.put(WORKSERIAL_UNITDC, "");
					jsonObj.put(WORKSERIAL_UNITMANGDC, "");
					jsonObj.put(WORKSERIAL_ITEMGRPCD, "");
					jsonObj.put(WORKSERIAL_ITEMGRPNM, "");
					jsonObj.put(WORKSERIAL_LOTFG, "");
				}else{
					jsonObj.put(WORKSERIAL_BARCD, WORKSERIAL.getBarCd());
					jsonObj.put(WORKSERIAL_ITEMCD, WORKSERIAL.getItemCd());				
					jsonObj.put(WORKSERIAL_ITEMNM, WORKSERIAL.getItemNm());
					jsonObj.put(WORKSERIAL_ITEMDC, WORKSERIAL.getItemDc());
					jsonObj.put(WORKSERIAL_UNITDC, WORKSERIAL.getUnitDc());
					jsonObj.put(WORKSERIAL_UNITMANGDC, WORKSERIAL.getUnitmangDc());
					jsonObj.put(WORKSERIAL_ITEMGRPCD, WORKSERIAL.getItemgrpCd());
					jsonObj.put(WORKSERIAL_ITEMGRPNM, WORKSERIAL.getItemgrpNm());
					jsonObj.put(WORKSERIAL_LOTFG, WORKSERIAL.getLotFg());
				}
				break;
			// Sales order keys. The order number and date go under soNb and soDt, while the
			// warehouse in case uses poNb and poDt.
			case 10: // 창고출고 수주번호
				C_BAR007DT_res WAREHOUSEOUTEXPORTORDERNUMBER = (C_BAR007DT_res)_value;
				if(WAREHOUSEOUTEXPORTORDERNUMBER == null){
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SONB, "");
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SODT, "");				
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_REQNB, "");
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_QCNB, "");
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_TRCD, "");
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_TRNM, "");
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SHIPCD, "");
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SHIPNM, "");
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_REMARKDC, "");
				}else{
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SONB, WAREHOUSEOUTEXPORTORDERNUMBER.getSoNb());
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SODT, WAREHOUSEOUTEXPORTORDERNUMBER.getSoDt());				
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_REQNB, WAREHOUSEOUTEXPORTORDERNUMBER.getReqNb());
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_QCNB, WAREHOUSEOUTEXPORTORDERNUMBER.getQcNb());
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_TRCD, WAREHOUSEOUTEXPORTORDERNUMBER.getTrCd());
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_TRNM, WAREHOUSEOUTEXPORTORDERNUMBER.getTrNm());
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SHIPCD, WAREHOUSEOUTEXPORTORDERNUMBER.getShipCd());
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_SHIPNM, WAREHOUSEOUTEXPORTORDERNUMBER.getShipNm());
					jsonObj.put(WAREHOUSEOUTEXPORTORDERNUMBER_REMARKDC, WAREHOUSEOUTEXPORTORDERNUMBER.getRemarkDc());
				}
				break;
			// Twelve keys. This is the only case that also writes poFg, korNm and the exchange
			// keys exchCd and exchNm.
			case 9: // 창고입고 발주번호
				C_BAR006DT_res WAREHOUSEINIMPORTORDERNUMBER = (C_BAR006DT_res)_value;
				if(WAREHOUSEINIMPORTORDERNUMBER == null){
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_EMPCD, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_PONB, "");				
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_PODT, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_REQNB, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_QCNB, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_TRCD, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_TRNM, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_POFG, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_KORNM, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_REMARKDC, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_EXCHCD, "");
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_EXCHNM, "");
				}else{
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_EMPCD, WAREHOUSEINIMPORTORDERNUMBER.getEmpCd());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_PONB, WAREHOUSEINIMPORTORDERNUMBER.getPoNb());				
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_PODT, WAREHOUSEINIMPORTORDERNUMBER.getPoDt());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_REQNB, WAREHOUSEINIMPORTORDERNUMBER.getReqNb());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_QCNB, WAREHOUSEINIMPORTORDERNUMBER.getQcNb());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_TRCD, WAREHOUSEINIMPORTORDERNUMBER.getTrCd());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_TRNM, WAREHOUSEINIMPORTORDERNUMBER.getTrNm());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_POFG, WAREHOUSEINIMPORTORDERNUMBER.getPoFg());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_KORNM, WAREHOUSEINIMPORTORDERNUMBER.getKorNm());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_REMARKDC, WAREHOUSEINIMPORTORDERNUMBER.getRemarkDc());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_EXCHCD, WAREHOUSEINIMPORTORDERNUMBER.getExchCd());
					jsonObj.put(WAREHOUSEINIMPORTORDERNUMBER_EXCHNM, WAREHOUSEINIMPORTORDERNUMBER.getExchNm());
				}
				break;
			// Ten keys keyed by work order woCd and sequence wobomSq. unitDc here comes from this
			// result type, not from the item group.
			case 13: // 창고출고 요청
				P_MAT_OUT_WO_SELECT_DT_res WAREHOUSEOUTREQUEST = (P_MAT_OUT_WO_SELECT_DT_res)_value;
				if(WAREHOUSEOUTREQUEST == null){
					jsonObj.put(WAREHOUSEOUTREQUEST_WOCD, "");
					jsonObj.put(WAREHOUSEOUTREQUEST_WOBOMSQ, "");				
					jsonObj.put(WAREHOUSEOUTREQUEST_ITEMCD, "");
					jsonObj.put(WAREHOUSEOUTREQUEST_ITEMNM, "");
					jsonObj.put(WAREHOUSEOUTREQUEST_ITEMDC, "");
					jsonObj.put(WAREHOUSEOUTREQUEST_UNITDC, "");
					// The quantity keys reqQt, rcvQt and rmQt are all "" in the empty branch,
					// never zero.
					jsonObj.put(WAREHOUSEOUTREQUEST_REQQT, "");
					jsonObj.put(WAREHOUSEOUTREQUEST_RCVQT, "");
					jsonObj.put(WAREHOUSEOUTREQUEST_RMQT, "");
					jsonObj.put(WAREHOUSEOUTREQUEST_REQDT, "");
				}else{
					jsonObj.put(WAREHOUSEOUTREQUEST_WOCD, WAREHOUSEOUTREQUEST.getWoCd());
					jsonObj.put(WAREHOUSEOUTREQUEST_WOBOMSQ, WAREHOUSEOUTREQUEST.getWobomSq());				
					jsonObj.put(WAREHOUSEOUTREQUEST_ITEMCD, WAREHOUSEOUTREQUEST.getItemCd());
					jsonObj.put(WAREHOUSEOUTREQUEST_ITEMNM, WAREHOUSEOUTREQUEST.getItemNm());
					jsonObj.put(WAREHOUSEOUTREQUEST_ITEMDC, WAREHOUSEOUTREQUEST.getItemDc());
					jsonObj.put(WAREHOUSEOUTREQUEST_UNITDC, WAREHOUSEOUTREQUEST.getUnitDc());
					jsonObj.put(WAREHOUSEOUTREQUEST_REQQT, WAREHOUSEOUTREQUEST.getReqQt());
					jsonObj.put(WAREHOUSEOUTREQUEST_RCVQT, WAREHOUSEOUTREQUEST.getRcvQt());
					jsonObj.put(WAREHOUSEOUTREQUEST_RMQT, WAREHOUSEOUTREQUEST.getRmQt());
					jsonObj.put(WAREHOUSEOUTREQUEST_REQDT, WAREHOUSEOUTREQUEST.getReqDt());
				}
				break;
			// An unknown code returns an empty object rather than null or an exception.
			default:
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The result is never null. An unknown code gives an empty object, and a failed put gives
		// a partly filled one.
		return jsonObj;
	}
}
