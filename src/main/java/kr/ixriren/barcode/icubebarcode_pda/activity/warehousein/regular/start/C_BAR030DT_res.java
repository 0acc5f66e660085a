/*
 * A mutable holder of nine String fields, with an empty constructor, a full constructor that
 * assigns its arguments in field declaration order, and a getter and setter for each field. Values
 * are stored as given, with no parsing or checks, and unset fields stay null.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

/**
 * Class : C_BAR030DT
 * Comment : 입고바코드조회(응답)
 */
public class C_BAR030DT_res {

    private String itemCd;//STRING

    private String itemNm;//STRING

    /**
     * barQt is text rather than a number, so any use as a quantity needs parsing first.
     */
    private String barQt;//STRING

    private String unitDc;//STRING

    /**
     * Also a String, like the fields marked with a trailing comment.
     */
    private String lotFg;

    private String lotNb;//STRING

    /**
     * serialYn is a String rather than a boolean, so a yes/no test on it must compare strings.
     */
    private String serialYn;//STRING

    private String serialCd;//STRING

    private String unitmangDc;//STRING

    /**
     * Leaves every field null until the setters fill them.
     */
    public C_BAR030DT_res() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order; all are Strings, so a swapped
     * pair still compiles.
     */
    public C_BAR030DT_res(String itemCd, String itemNm, String barQt, String unitDc, String lotFg, String lotNb, String serialYn, String serialCd, String unitmangDc) {
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.barQt = barQt;
        this.unitDc = unitDc;
        this.lotFg = lotFg;
        this.lotNb = lotNb;
        this.serialYn = serialYn;
        this.serialCd = serialCd;
        this.unitmangDc = unitmangDc;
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

    public String getBarQt() {
        return barQt;
    }

    public void setBarQt(String barQt) {
        this.barQt = barQt;
    }

    public String getUnitDc() {
        return unitDc;
    }

    public void setUnitDc(String unitDc) {
        this.unitDc = unitDc;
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

    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getUnitmangDc() {
        return unitmangDc;
    }

    public void setUnitmangDc(String unitmangDc) {
        this.unitmangDc = unitmangDc;
    }
}
