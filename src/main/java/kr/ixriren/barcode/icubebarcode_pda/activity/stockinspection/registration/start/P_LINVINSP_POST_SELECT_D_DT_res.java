/*
 * Holder for one row of twelve String values, shown per row by
 * DataStockInspectionRegistStartAdapter. That adapter reads workSq, acctFg, itemNm, itemCd,
 * inspQt, invQt, diffQt, lotNb and serialYn, but not itemDc, unitDc or lotFg. The three quantities
 * stay as text here and are formatted only when the adapter draws the row. Nothing in this class
 * computes or checks diffQt against inspQt or invQt.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start;

public class P_LINVINSP_POST_SELECT_D_DT_res {
    private String workSq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    /**
     * Must be non-null for the row to be drawn, because the adapter calls equals on it when
     * looking up the account name.
     */
    private String acctFg;
    private String inspQt;
    private String invQt;
    private String diffQt;
    /**
     * Must be non-null for the row to be drawn, because the adapter calls equals on it. Only the
     * exact value "Y" is shown as 사용.
     */
    private String serialYn;
    private String lotFg;
    private String lotNb;

    /**
     * Leaves every field null, so a row built this way needs at least acctFg and serialYn set
     * before the adapter draws it.
     */
    public P_LINVINSP_POST_SELECT_D_DT_res() {
        super();
    }

    /**
     * All twelve parameters are Strings in a fixed order, so swapping two of them, for example
     * inspQt and invQt, compiles and shows each quantity under the other's label.
     */
    public P_LINVINSP_POST_SELECT_D_DT_res(String workSq, String itemCd, String itemNm, String itemDc, String unitDc, String acctFg, String inspQt, String invQt, String diffQt, String serialYn, String lotFg, String lotNb) {
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.acctFg = acctFg;
        this.inspQt = inspQt;
        this.invQt = invQt;
        this.diffQt = diffQt;
        this.serialYn = serialYn;
        this.lotFg = lotFg;
        this.lotNb = lotNb;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public String getItemDc() {
        return itemDc;
    }

    public void setItemDc(String itemDc) {
        this.itemDc = itemDc;
    }

    public String getUnitDc() {
        return unitDc;
    }

    public void setUnitDc(String unitDc) {
        this.unitDc = unitDc;
    }

    public String getAcctFg() {
        return acctFg;
    }

    public void setAcctFg(String acctFg) {
        this.acctFg = acctFg;
    }

    public String getInspQt() {
        return inspQt;
    }

    public void setInspQt(String inspQt) {
        this.inspQt = inspQt;
    }

    public String getInvQt() {
        return invQt;
    }

    public void setInvQt(String invQt) {
        this.invQt = invQt;
    }

    public String getDiffQt() {
        return diffQt;
    }

    public void setDiffQt(String diffQt) {
        this.diffQt = diffQt;
    }

    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    public String getLotFg() {
        return lotFg;
    }

    public void setLotFg(String lotFg) {
        this.lotFg = lotFg;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }
}
