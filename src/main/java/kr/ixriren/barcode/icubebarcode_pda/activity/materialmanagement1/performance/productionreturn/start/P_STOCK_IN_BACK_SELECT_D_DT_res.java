/*
 * Holds one row of work status detail as fifteen strings: work number and sequence, item code,
 * name and spec, code and name pairs for two source and two destination fields, lot number, and
 * moved quantity. The empty constructor leaves every field null until setters fill it. The dialog
 * adapters in this package take lists of this type. The data adapter displays item code, item
 * name, the four names, lot and quantity, so the codes, sequence and spec never reach the screen.
 * The header adapter uses the list only for positions.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productionreturn.start;

public class P_STOCK_IN_BACK_SELECT_D_DT_res {

    // 작업번호
    private String workNb;
    // 작업항번
    private String workSq;
    // 품번
    private String itemCd;
    // 품명
    private String itemNm;
    // 규격
    private String itemDc;
    // 반입공정
    private String fWhCd;
    // 반입공정명
    private String fWhNm;
    // 반입작업장
    private String fLcCd;
    // 반입작업장명
    private String fLcNm;
    // 반송창고
    private String tWhCd;
    // 반송창고명
    private String tWhNm;
    // 반송장소
    private String tLcCd;
    // 반송장소명
    private String tLcNm;
    // LOT
    private String lotNb;
    // 이동수량
    private String moveQt;

    /**
     * 생성자
     */
    public P_STOCK_IN_BACK_SELECT_D_DT_res() {

    }

    /**
     * 생성자
     */
    public P_STOCK_IN_BACK_SELECT_D_DT_res(String _workNb, String _workSq, String _itemCd, String _itemNm,
                                        String _itemDc, String _fWhCd, String _fWhNm, String _fLcCd,
                                        String _fLcNm, String _tWhCd, String _tWhNm, String _tLcCd,
                                        String _tLcNm, String _lotNb, String _moveQt) {

        // All fifteen values are stored as given. The parameters are all strings in a long fixed
        // order, so a transposed argument compiles silently and shows up as a wrong column in the
        // dialog.
        this.workNb = _workNb;
        this.workSq = _workSq;
        this.itemCd = _itemCd;
        this.itemNm = _itemNm;
        this.itemDc = _itemDc;
        this.fWhCd = _fWhCd;
        this.fWhNm = _fWhNm;
        this.fLcCd = _fLcCd;
        this.fLcNm = _fLcNm;
        this.tWhCd = _tWhCd;
        this.tWhNm = _tWhNm;
        this.tLcCd = _tLcCd;
        this.tLcNm = _tLcNm;
        this.lotNb = _lotNb;
        this.moveQt = _moveQt;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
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

    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    /**
     * This name, not the fWhCd code, is what the data adapter shows in its third column.
     */
    public String getfWhNm() {
        return fWhNm;
    }

    public void setfWhNm(String fWhNm) {
        this.fWhNm = fWhNm;
    }

    public String getfLcCd() {
        return fLcCd;
    }

    public void setfLcCd(String fLcCd) {
        this.fLcCd = fLcCd;
    }

    public String getfLcNm() {
        return fLcNm;
    }

    public void setfLcNm(String fLcNm) {
        this.fLcNm = fLcNm;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettWhNm() {
        return tWhNm;
    }

    public void settWhNm(String tWhNm) {
        this.tWhNm = tWhNm;
    }

    public String gettLcCd() {
        return tLcCd;
    }

    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }

    public String gettLcNm() {
        return tLcNm;
    }

    public void settLcNm(String tLcNm) {
        this.tLcNm = tLcNm;
    }

    /**
     * Shown unchanged in the seventh column of the data adapter.
     */
    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    /**
     * Returned as text. The data adapter passes this value through Common.setSessionDecimal and
     * then Common.setCostForm before showing it in the eighth column.
     */
    public String getMoveQt() {
        return moveQt;
    }

    public void setMoveQt(String moveQt) {
        this.moveQt = moveQt;
    }
}
