/*
 * Carries one detail line for an insert request as seven strings: a work number, item code,
 * quantity, serial code, lot number, project code and management code. All seven are supplied
 * through the one constructor and can then be read or replaced field by field.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start;

public class P_STOCK_IN_BACK_INSERT_D_DT {

    // 작업번호
    private String workNb;
    // 품번
    private String itemCd;
    // 작업량
    private String workQt;
    // 시리얼코드
    private String serialCd;
    // Lot번호
    private String lotNb;
    // 프로젝트코드
    private String pjtCd;
    // 관리코드
    private String mgmtCd;

    /**
     * 생성자
     */
    public P_STOCK_IN_BACK_INSERT_D_DT(String _workNb, String _itemCd, String _workQt, String _serialCd,
                                       String _lotNb, String _pjtCd, String _mgmtCd) {

        // Values are stored as passed, with no checks. Because every parameter is a String, a
        // swapped argument still compiles, so call sites must follow the declared order.
        this.workNb = _workNb;
        this.itemCd = _itemCd;
        this.workQt = _workQt;
        this.serialCd = _serialCd;
        this.lotNb = _lotNb;
        this.pjtCd = _pjtCd;
        this.mgmtCd = _mgmtCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    /**
     * The quantity is kept as text, so any numeric parsing or formatting happens outside this
     * class.
     */
    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }
}
