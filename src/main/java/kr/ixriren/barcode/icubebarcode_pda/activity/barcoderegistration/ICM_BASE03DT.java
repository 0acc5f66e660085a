/*
 * Serializable item record that holds an item code and name plus flags and location codes, all as
 * strings. The two name setters are coupled: setting the code blanks the name, and setting the
 * name blanks the code. After either of those setters, at most one of the two is non-empty. The
 * full constructor does not apply that rule and can set both at once.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

import java.io.Serializable;

public class ICM_BASE03DT implements Serializable{

    /**
     * A declared serialVersionUID, rather than one computed from the class shape, lets stored
     * instances still be read after edits that keep the fields compatible.
     */
    private static final long serialVersionUID = -2676403489503742824L;

    private String itemCd;
    private String itemNm;
    private String odrFg;
    private String acctFg;
    private String whCd;
    private String lcCd;
    private String poNb;
    private String fg;
    private String fg2;

    public ICM_BASE03DT() {
    }

    public ICM_BASE03DT(String itemCd, String itemNm, String odrFg, String acctFg, String whCd, String lcCd, String poNb, String fg, String fg2) {
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.odrFg = odrFg;
        this.acctFg = acctFg;
        this.whCd = whCd;
        this.lcCd = lcCd;
        this.poNb = poNb;
        this.fg = fg;
        this.fg2 = fg2;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
        // Clearing the name here keeps a code and a name from both being set through the setters;
        // calling setItemNm afterwards blanks this code in turn.
        this.itemNm = "";
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
        // This mirrors setItemCd. For example, setItemCd("A") then setItemNm("Bolt") leaves itemCd
        // as "" and itemNm as "Bolt".
        this.itemCd = "";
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

    public String getPoNb() {
        return poNb;
    }

    public void setPoNb(String poNb) {
        this.poNb = poNb;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public String getFg2() {
        return fg2;
    }

    public void setFg2(String fg2) {
        this.fg2 = fg2;
    }
}
