/*
 * A serializable row of nine string fields describing an item: barcode, code, name, spec, stock
 * and management units, item group code and name, and a LOT flag. It can be built with the full
 * constructor, or empty and then filled through the setters. SearchWorkSerialAdapter reads these
 * getters to draw each list row.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.workserial;

import java.io.Serializable;

public class C_BAR071DT_res implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds as long as it
     * stays the same. Changing it makes Java serialization reject data written under the old
     * value.
     */
    private static final long serialVersionUID = 6323831960443309116L;
    private String barCd;// 바코드코드
    private String itemCd;// 품목코드
    private String itemNm;// 품목명
    private String itemDc; // 품목규격
    private String unitDc; // 재고단위
    private String unitmangDc; // 관리단위
    private String itemgrpCd; // 품목그룹코드
    private String itemgrpNm; // 품목그룹명
    /**
     * The adapter calls getLotFg().equals("0"), so a null here throws NullPointerException when
     * the row is drawn. Any value other than "0", not only "1", is shown as 사용.
     */
    private String lotFg; // LOT사용여부(0:미사용,1:사용)

    /**
     * Leaves every field null. Callers must set at least lotFg before the object reaches the
     * adapter.
     */
    public C_BAR071DT_res() {
    }

    /**
     * Parameters map to fields in declaration order and are all Strings, so an argument order slip
     * is not caught by the compiler.
     */
    @SuppressWarnings("SameParameterValue")
    public C_BAR071DT_res(String barCd, String itemCd, String itemNm, String itemDc, String unitDc,
                          String unitmangDc, String itemgrpCd, String itemgrpNm, String lotFg) {
        this.barCd = barCd;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.unitmangDc = unitmangDc;
        this.itemgrpCd = itemgrpCd;
        this.itemgrpNm = itemgrpNm;
        this.lotFg = lotFg;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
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

    public String getUnitmangDc() {
        return unitmangDc;
    }

    public void setUnitmangDc(String unitmangDc) {
        this.unitmangDc = unitmangDc;
    }

    public String getItemgrpCd() {
        return itemgrpCd;
    }

    public void setItemgrpCd(String itemgrpCd) {
        this.itemgrpCd = itemgrpCd;
    }

    public String getItemgrpNm() {
        return itemgrpNm;
    }

    public void setItemgrpNm(String itemgrpNm) {
        this.itemgrpNm = itemgrpNm;
    }

    public String getLotFg() {
        return lotFg;
    }

    public void setLotFg(String lotFg) {
        this.lotFg = lotFg;
    }

}
