/*
 * Holds three String values in a mutable Serializable object that is created either empty, with
 * all fields null, or through the three-argument constructor; it has one getter and setter per
 * field and no validation.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular;

import java.io.Serializable;

public class C_BAR009DT implements Serializable {

    /**
     isuNb   :   출고번호
     fg      :   구분
     itemCd   : 품목코드

     */
    private static final long serialVersionUID = 7446335477550296712L;
    private String isuNb;
    private String fg;
    private String itemCd;

    public C_BAR009DT(){
        super();
    }

    /**
     * Arguments go in the order isuNb, fg, itemCd, and all are Strings, so a wrong order still
     * compiles.
     */
    public C_BAR009DT(String isuNb, String fg, String itemCd) {
        this.isuNb = isuNb;
        this.fg = fg;
        this.itemCd = itemCd;
    }

    public String getIsuNb() {
        return isuNb;
    }

    public void setIsuNb(String isuNb) {
        this.isuNb = isuNb;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }
}
