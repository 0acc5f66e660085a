/*
 * Serializable item record shown by BarcodeMainListAdapter, which reads itemCd, itemNm, lotFg and
 * serialYn. The remaining fields are stored and returned unchanged but not read there. Every value
 * is a string, and there is both a no-argument constructor and one that takes all ten fields in
 * declaration order.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

import java.io.Serializable;

public class ICM_BASE03DT_res implements Serializable {

    /**
     * Pinning the version number means old serialized copies stay readable when fields are added;
     * the added fields simply come back null.
     */
    private static final long serialVersionUID = -4679807933016943122L;

    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    private String unitmangDc;
    private String unitchngNb;
    private String itemgrpCd;
    private String itemgrpNm;
    /**
     * The main list parses this as an int for its LOT label. "0" shows the not-used label, "1"
     * shows the used label, any other integer shows nothing, and text that is not an integer
     * cannot be parsed.
     */
    private String lotFg;
    /**
     * The main list reads this the same way as lotFg to label its serial column.
     */
    private String serialYn;

    /**
     * Leaves all fields null; the main list needs lotFg and serialYn set to integer strings before
     * a row holding this object is drawn.
     */
    public ICM_BASE03DT_res() {
    }

    public ICM_BASE03DT_res(String itemCd, String itemNm, String itemDc, String unitDc, String unitmangDc,
                            String unitchngNb, String itemgrpCd, String itemgrpNm, String lotFg, String serialYn) {
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.unitmangDc = unitmangDc;
        this.unitchngNb = unitchngNb;
        this.itemgrpCd = itemgrpCd;
        this.itemgrpNm = itemgrpNm;
        this.lotFg = lotFg;
        this.serialYn = serialYn;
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

    public String getUnitchngNb() {
        return unitchngNb;
    }

    public void setUnitchngNb(String unitchngNb) {
        this.unitchngNb = unitchngNb;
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

    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }
}
