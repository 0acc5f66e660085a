package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

/**
 * Class : C_BAR015DT_res
 * Comment : 입고등록요청(응답)
 */
public class C_BAR015DT_res {
}
