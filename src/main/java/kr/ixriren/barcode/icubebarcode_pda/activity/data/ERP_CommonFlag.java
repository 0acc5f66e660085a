/*
 * Gathers shared constants as public static fields in a class with no methods: int indexes and
 * type numbers, and short String codes. Most are final with literal values, which Java treats as
 * compile-time constants and copies into each class that uses them, so changing one means
 * recompiling those users. Several groups reuse the same strings, such as "1" to "3", so a value
 * alone doesn't show which group it belongs to.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.data;

public class ERP_CommonFlag {

    /**
     * Three distinct ints, 0, 1 and 2, declared highest first; as compile-time constants they can
     * be case labels in a switch over an int.
     */
    public static final int ICM_BASE02_TABSELECTED_CEONM = 2;
    public static final int ICM_BASE02_TABSELECTED_REGNB = 1;
    public static final int ICM_BASE02_TABSELECTED_TRNM = 0;

    public static final String COMMON_CODE_TOTAL_USE_Y = "Y";
    /**
     * The DOC_ST_* fields are static but not final, so any code can reassign them and every reader
     * then sees the new value. For the same reason they can't be switch case labels, which need
     * constant expressions.
     */
    public static String DOC_ST_WAREHOUSE_FLAG = "0";
    public static String DOC_ST_PROCESS_FLAG = "1";
    public static String DOC_ST_OUTSOURCING_FLAG = "2";
    public static String DOC_ST_PROCESS = "공정";
    public static String DOC_ST_OUTSOURCING = "외주";

    //입고
    public static final String C_BAR011_WORKFG_ORDER = "1";
    /**
     * C_BAR011_WORKFG_* uses "1" to "3", the same strings as C_BAR013_WORKFG_* and the first three
     * FG_* values.
     */
    public static final String C_BAR011_WORKFG_REQUEST = "2";
    public static final String C_BAR011_WORKFG_CHECK = "3";

    //담당창고
    public static final int ICM_BASE07_WAREHOUSE_NUMBER = 0;
    public static final int ICM_BASE07_WAREHOUSE_NAME = 1;

    //출고
    public static final String C_BAR013_WORKFG_ORDER = "1";
    public static final String C_BAR013_WORKFG_REQUEST = "2";
    public static final String C_BAR013_WORKFG_CHECK = "3";

    //창고이동
    public static final String P_LWO_WF_SBASE_4 = "4";
    /**
     * The values "4", "5" and "0" also appear among the D_WOCFG values below, which add "2".
     */
    public static final String P_LWO_WF_SBASE_5 = "5";
    public static final String P_LWO_WF_SBASE_0 =  "0";

    //수리
    public static final String P_LWO_WF_SBASE_D_WOCFG_2 =  "2";
    public static final String P_LWO_WF_SBASE_D_WOCFG_5 =  "5";
    public static final String P_LWO_WF_SBASE_D_WOCFG_4 =  "4";
    public static final String P_LWO_WF_SBASE_D_WOCFG_0 =  "0";

    //검사
    public static final String P_MAT_OUT_INSERT_H_Y = "0";
    public static final String P_MAT_OUT_INSERT_H_N =  "1";


    /* TABDIVCD 옵션 */
    public static final String FG_WAREHOUSE_ORDER_SEARCH = "1";
    /**
     * The FG_* values run "1" to "6", one per constant, so each is distinct within this group.
     */
    public static final String FG_WAREHOUSE_REQUEST_SEARCH = "2";
    public static final String FG_WAREHOUSE_CHECK_SEARCH = "3";
    public static final String FG_WAREHOUSE_ORDER_DISTRIBUTION_SEARCH= "4";
    public static final String FG_STOCK_INSPECTION_SEARCH = "5";
    public static final String FG_WAREHOUSE_IN_OUT_RETURN_SEARCH = "6";

    /* moduleCd 옵션 */
    public static final String C_BAR061_MODULECD_WAREHOUSE_IN_REGULAR = "C101"; //입고등록 (정규)
    /**
     * Module codes are one letter plus three digits; all nine differ, so each code maps back to
     * one constant.
     */
    public static final String C_BAR061_MODULECD_WAREHOUSE_IN_RETURN = "C106"; //입고등록 (반품)
    public static final String C_BAR061_MODULECD_WAREHOUSE_IN_IMPORT=   "G101"; //입고등록 (수입)
    public static final String C_BAR061_MODULECD_WAREHOUSE_OUT_REGULAR= "B101"; //출고등록 (정규)
    public static final String C_BAR061_MODULECD_WAREHOUSE_OUT_RETURN= "B106"; //출고등록 (반품)
    public static final String C_BAR061_MODULECD_WAREHOUSE_OUT_EXPORT= "G201"; //출고등록 (수출)
    public static final String C_BAR061_MODULECD_STOCK_INSPECTION_REGIST= "E101"; //재고실사등록
    public static final String C_BAR061_MODULECD_PRODUCTIONMANAGEMENT_WORKTYPE_REGIST= "D321"; //생산관리_작업구분등록
    public static final String C_BAR061_MODULECD_WAREHOUSEOUTORDER_SERIAL_BARCODE= "B103"; //출고의뢰 기준 시리얼 바코드입력


    // 자동저장 자동번호
    public final static String AUTOSAVE_AUTONB_WAREHOUSE_IN_REGULAR= "S1"; //입고등록 (정규)
    /**
     * Auto-number codes are a letter plus a digit; all seven differ.
     */
    public final static String AUTOSAVE_AUTONB_WAREHOUSE_IN_EXCEPTION= "S2"; //입고등록 (수입/잉여)
    public final static String AUTOSAVE_AUTONB_WAREHOUSE_IN_RETURN= "S3"; //입고등록 (반품)
    public final static String AUTOSAVE_AUTONB_WAREHOUSE_OUT_REGULAR= "D1"; //출고등록 (정규)
    public final static String AUTOSAVE_AUTONB_WAREHOUSE_OUT_EXCEPTION= "D2"; //출고등록 (수출/불량)
    public final static String AUTOSAVE_AUTONB_WAREHOUSE_OUT_RETURN= "D3"; //출고등록 (반품)
    public final static String AUTOSAVE_AUTONB_STOCK_MOVE= "M1"; //자재이동



    // 연동설정 및 창고설정에 세팅된 값 1번째 자리
    public static final String barPlusSysCfgIn_1 = "1"; //불량모듈
    /**
     * The In and Out sets hold the same four one-character strings, "1" to "4".
     */
    public static final String barPlusSysCfgIn_2 = "2"; //생산모듈
    public static final String barPlusSysCfgIn_3 = "3"; //S/N 바코드에 , 구분자 처리
    public static final String barPlusSysCfgIn_4 = "4";

    public static final String barPlusSysCfgOut_1 = "1"; //불량모듈
    public static final String barPlusSysCfgOut_2 = "2"; //생산모듈
    public static final String barPlusSysCfgOut_3 = "3"; //S.N 시리얼 바코드 쉼표 구분
    public static final String barPlusSysCfgOut_4 = "4";



    // 공정별 모듈명
    public static final int PROCESSTYPE_WORKTYPE_PRODUCTION_PERFORMANCE = 1; // 생산실적등록  - 상위
    /**
     * Each detail value equals its upper value plus 3 (production 1 to 4, work 2 to 5, outsourcing
     * 3 to 6), so code that maps between the groups by that offset depends on this order.
     */
    public static final int PROCESSTYPE_WORKTYPE_WORK_PERFORMANCE = 2; // 작업실적등록   - 상위
    public static final int PROCESSTYPE_WORKTYPE_OUTSOURCING_PERFORMANCE= 3; // 외주실적등록 - 상위
    public static final int PROCESSTYPE_PROCESSTYPE_PRODUCTION_PERFORMANCE = 4; // 생산실적등록 - 세부
    public static final int PROCESSTYPE_PROCESSTYPE_WORK_PERFORMANCE = 5; // 작업실적등록 - 세부 (구료실적등록 없음)
    public static final int PROCESSTYPE_PROCESSTYPE_OUTSOURCING_PERFORMANCE= 6; // 외주실적등록 - 세부

}
