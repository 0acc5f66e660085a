/*
 * Carries six strings (strDate, endDate, itemNm, baselocFg, baselocCd and locCd). The constructor
 * sets them, and each can be read and replaced through its own getter and setter. Nothing is
 * validated, so null or empty values are kept as given. The last four field names also appear on
 * C_BAR053DT_res.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionresultregistration;

public class C_BAR053DT {
    private String strDate;
    private String endDate;
    private String itemNm;
    private String baselocFg;
    private String baselocCd;
    private String locCd;

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped arguments; pass them
     * in declared field order, strDate before endDate.
     */
    public C_BAR053DT(String strDate, String endDate, String itemNm, String baselocFg, String baselocCd, String locCd) {
        this.strDate = strDate;
        this.endDate = endDate;
        this.itemNm = itemNm;
        this.baselocFg = baselocFg;
        this.baselocCd = baselocCd;
        this.locCd = locCd;
    }

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public String getBaselocFg() {
        return baselocFg;
    }

    public void setBaselocFg(String baselocFg) {
        this.baselocFg = baselocFg;
    }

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
}
