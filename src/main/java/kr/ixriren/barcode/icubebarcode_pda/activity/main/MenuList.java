/*
 * Holds the handheld app's menu entries as public static fields and maps menu codes to the
 * activity classes they open. getMoveActivity pairs each of the nine codes N_BAR001 to N_BAR009
 * with one P_ class field, so a caller can look up a code and start the matching screen.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.main;

import java.util.HashMap;

public class MenuList {

    /**
     * The menu title strings have no initializer, so they stay null until other code assigns them.
     */
    public static String M_WAREHOUSE_IN;           // 입고처리
    public static String M_WAREHOUSE_OUT;          // 출고처리
    public static String M_STOCKMANAGEMENT;        // 재고관리
    public static String M_MATERIALMANAGEMENT1;    // 자재관리1
    public static String M_MATERIALMANAGEMENT2;    // 자재관리2
    public static String M_PRODUCTIONMANAGEMENT;   // 생산관리
    public static String M_PRODUCTIONRESULTREGISTRATION;   // 생산실적등록
    public static String M_BARCODEREGISTRATION;    // 바코드등록
    public static String M_STOCKINSPECTION;        // 재고실사

    /**
     * The screen classes each menu opens are public and not final, so any code may reassign them,
     * and getMoveActivity reads whatever they hold when it is called.
     */
    public static Class<?> P_WAREHOUSE_IN = kr.ixriren.barcode.icubebarcode_pda.activity.Tab_WarehouseInActivity.class;
    public static Class<?> P_WAREHOUSE_OUT = kr.ixriren.barcode.icubebarcode_pda.activity.Tab_WarehouseOutActivity.class;
    public static Class<?> P_STOCKMANAGEMENT = kr.ixriren.barcode.icubebarcode_pda.activity.Tab_StockManagementActivity.class;
    public static Class<?> P_MATERIALMANAGEMENT1 = kr.ixriren.barcode.icubebarcode_pda.activity.Tab_Material1Activity.class;
    public static Class<?> P_MATERIALMANAGEMENT2 = kr.ixriren.barcode.icubebarcode_pda.activity.Tab_Material2Activity.class;
    public static Class<?> P_PRODUCTIONMANAGEMENT = kr.ixriren.barcode.icubebarcode_pda.activity.Tab_ProductionManageActivity.class;
    public static Class<?> P_PRODUCTIONRESULTREGISTRATION = kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration.ProductionResultRegistrationActivity.class;
    public static Class<?> P_BARCODEREGISTRATION = kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration.BarcodeRegistrationActivity.class;
    public static Class<?> P_STOCKINSPECTION = kr.ixriren.barcode.icubebarcode_pda.activity.Tab_StockInspectionActivity.class;
                                                                               // A : 네이티브 , H : 하이브리드
    public static String MENU_APPTYPE_NATIVE = "A";
    public static String MENU_APPTYPE_HIBRID = "H";


    /**
     * Builds a new map on every call, so a caller may change the returned map without affecting
     * later results. Pairs follow field order: N_BAR001 maps to warehouse in and N_BAR009 to stock
     * inspection. A code outside the nine, such as "N_BAR010", gives null from get, so callers
     * should check the result before starting an activity.
     */
    public static HashMap<String , Class<?> > getMoveActivity(){
        HashMap<String , Class<?> > moveToActivity = new HashMap<>();  // 이동할 액티비티
        moveToActivity.put("N_BAR001",P_WAREHOUSE_IN);
        moveToActivity.put("N_BAR002",P_WAREHOUSE_OUT);
        moveToActivity.put("N_BAR003",P_STOCKMANAGEMENT);
        moveToActivity.put("N_BAR004",P_MATERIALMANAGEMENT1);
        moveToActivity.put("N_BAR005",P_MATERIALMANAGEMENT2);
        moveToActivity.put("N_BAR006",P_PRODUCTIONMANAGEMENT);
        moveToActivity.put("N_BAR007",P_PRODUCTIONRESULTREGISTRATION);
        moveToActivity.put("N_BAR008",P_BARCODEREGISTRATION);
        moveToActivity.put("N_BAR009",P_STOCKINSPECTION);
        return moveToActivity;
    }

}
