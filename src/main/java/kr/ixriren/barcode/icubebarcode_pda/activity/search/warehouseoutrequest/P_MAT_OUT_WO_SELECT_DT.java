/*
 * Holds the parameters of an outgoing-request search: the base and outgoing warehouse codes, a
 * woCd, two request dates reqDt1 and reqDt2, and an item code. All six are set together by the
 * constructor and can be changed one by one through the setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutrequest;

public class P_MAT_OUT_WO_SELECT_DT {

    
    /**
     * Every field is taken as given, with no checks, so null or empty values are stored unchanged.
     */
    public P_MAT_OUT_WO_SELECT_DT(String baselocCd, String locCd, String woCd, String reqDt1, String reqDt2, String itemCd) {
        this.baselocCd = baselocCd;
        this.locCd = locCd;
        this.woCd = woCd;
        this.reqDt1 = reqDt1;
        this.reqDt2 = reqDt2;
        this.itemCd = itemCd;
    }
    
    private String baselocCd;  /*기준창고코드*/
    private String locCd;  /*출고창고코드*/
    /**
     * woCd carries the same name as the result field shown on the first line of each row.
     */
    private String woCd;
    private String reqDt1;
    private String reqDt2;
    private String itemCd;

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getReqDt1() {
        return reqDt1;
    }

    public void setReqDt1(String reqDt1) {
        this.reqDt1 = reqDt1;
    }

    public String getReqDt2() {
        return reqDt2;
    }

    public void setReqDt2(String reqDt2) {
        this.reqDt2 = reqDt2;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }
}
