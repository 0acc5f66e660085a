package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start;

/**
 * One item of the P_LINVINSP_ITEM_SELECT_D reply: the item and its stock quantity, as Strings.
 */
public class P_LINVINSP_ITEM_SELECT_D_DT_res {
    private String invQt;
    private String itemCd;
    private String itemNm;

    public P_LINVINSP_ITEM_SELECT_D_DT_res() {
    }

    public P_LINVINSP_ITEM_SELECT_D_DT_res(String invQt, String itemCd, String itemNm) {
        this.invQt = invQt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
    }

    public String getInvQt() {
        return invQt;
    }

    public String getItemCd() {
        return itemCd;
    }
}
