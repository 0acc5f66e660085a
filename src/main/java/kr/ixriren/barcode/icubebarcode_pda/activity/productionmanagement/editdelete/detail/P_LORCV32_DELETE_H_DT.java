/*
 * Groups the seven String values passed for deleting one result entry: work number, result
 * warehouse code, result location code, item code, quantity, serial code and LOT number. The
 * constructor sets all seven at once, and each has a plain getter and setter with no checks, so
 * nulls and empty strings are kept as given.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail;

public class P_LORCV32_DELETE_H_DT {
    private String workNb;        // 작업번호
    private String movebaselocCd; // 실적창고코드
    private String movelocCd;     // 실적장소코드
    private String itemCd;        // 실적품목코드
    /**
     * The quantity stays text, so no number format is enforced here.
     */
    private String itemQt;        // 실적수량
    /**
     * A serial code, where the result row type keeps a barcode field (barCd) instead; this class
     * does no conversion between the two.
     */
    private String serialCd;      // 이력번호코드
    private String lotNb;         // LOT번호

    /**
     * Seven String parameters in field order; swapping two still compiles, so callers must follow
     * this exact order.
     */
    public P_LORCV32_DELETE_H_DT(String workNb, String movebaselocCd, String movelocCd, String itemCd, String itemQt, String serialCd, String lotNb) {
        this.workNb = workNb;
        this.movebaselocCd = movebaselocCd;
        this.movelocCd = movelocCd;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.serialCd = serialCd;
        this.lotNb = lotNb;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getMovebaselocCd() {
        return movebaselocCd;
    }

    public void setMovebaselocCd(String movebaselocCd) {
        this.movebaselocCd = movebaselocCd;
    }

    public String getMovelocCd() {
        return movelocCd;
    }

    public void setMovelocCd(String movelocCd) {
        this.movelocCd = movelocCd;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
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
}// P_LORCV32_DELETE_H_DT
