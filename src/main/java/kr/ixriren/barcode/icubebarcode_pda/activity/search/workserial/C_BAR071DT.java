/*
 * A mutable holder for eleven string filter values: warehouse, logistics center, item group, item,
 * spec, sort option, deduction type, a from/to date pair, serial and barcode type. The constructor
 * fills every field at once, and the getters and setters read or replace single fields afterwards.
 * No value is checked, trimmed or converted.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial;

public class C_BAR071DT {

    private String whCd; // 창고코드
    /**
     * The CanBeFinal suppressions leave these fields non-final, so the setters below can still
     * change them after construction.
     */
    @SuppressWarnings("CanBeFinal")
    private String lcCd; // 물류센터코드
    @SuppressWarnings("CanBeFinal")
    private String itemgrpCd; // 품목그룹코드
    @SuppressWarnings("CanBeFinal")
    private String itemCd; // 품목코드
    @SuppressWarnings("CanBeFinal")
    private String itemDc; // 품목규격
    @SuppressWarnings("CanBeFinal")
    private String odrFg; // 정렬조건구분
    @SuppressWarnings("CanBeFinal")
    private String acctFg; // 차감구분
    @SuppressWarnings("CanBeFinal")
    private String fbarDt; // 기준일자From
    @SuppressWarnings("CanBeFinal")
    private String tbarDt; // 기준일자To
    /**
     * serialCd and barFg have no suppression and are assigned the same way as the rest.
     */
    private String serialCd; //SERIAL코드
    private String barFg;// 바코드구분코드


    /**
     * Arguments are assigned in the order the fields are declared. All eleven are String, so
     * swapping two at a call site still compiles but stores the values in the wrong fields. For
     * example, passing the to date before the from date leaves fbarDt holding the later date. Null
     * arguments are stored unchanged.
     */
    public C_BAR071DT(String whCd, String lcCd, String itemgrpCd, String itemCd, String itemDc,
                      String odrFg, String acctFg, String fbarDt, String tbarDt, String serialCd,
                      String barFg) {
        this.whCd = whCd;
        this.lcCd = lcCd;
        this.itemgrpCd = itemgrpCd;
        this.itemCd = itemCd;
        this.itemDc = itemDc;
        this.odrFg = odrFg;
        this.acctFg = acctFg;
        this.fbarDt = fbarDt;
        this.tbarDt = tbarDt;
        this.serialCd = serialCd;
        this.barFg = barFg;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getLcCd() {
        return lcCd;
    }

    public void setLcCd(String lcCd) {
        this.lcCd = lcCd;
    }

    public String getItemgrpCd() {
        return itemgrpCd;
    }

    public void setItemgrpCd(String itemgrpCd) {
        this.itemgrpCd = itemgrpCd;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemDc() {
        return itemDc;
    }

    public void setItemDc(String itemDc) {
        this.itemDc = itemDc;
    }

    public String getOdrFg() {
        return odrFg;
    }

    public void setOdrFg(String odrFg) {
        this.odrFg = odrFg;
    }

    public String getAcctFg() {
        return acctFg;
    }

    public void setAcctFg(String acctFg) {
        this.acctFg = acctFg;
    }

    public String getFbarDt() {
        return fbarDt;
    }

    public void setFbarDt(String fbarDt) {
        this.fbarDt = fbarDt;
    }

    public String getTbarDt() {
        return tbarDt;
    }

    public void setTbarDt(String tbarDt) {
        this.tbarDt = tbarDt;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getBarFg() {
        return barFg;
    }

    public void setBarFg(String barFg) {
        this.barFg = barFg;
    }
}
