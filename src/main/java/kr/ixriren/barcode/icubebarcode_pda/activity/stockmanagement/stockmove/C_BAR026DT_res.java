/*
 * Holds one stock row as Strings, fixed once by the nineteen-argument constructor because the
 * class has no setters. Readers get only the getters below. Quantities such as jegoQt and
 * safestockQt come back as text, so any arithmetic or comparison needs parsing first.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

/**
 * One stock row of the C_BAR026 reply. Every field is a String as received, quantities included.
 */
public class C_BAR026DT_res {
    private String comCd;
    private String coNm;
    private String divCd;
    private String divNm;
    private String whCd;
    private String whNm;
    private String lcCd;
    private String lcNm;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String unitDc;
    private String iopen;
    private String ircv;
    private String iisu;
    /**
     * Kept as text: an empty or non-numeric value makes Integer.parseInt or Double.parseDouble
     * throw NumberFormatException, so parse defensively where it is used.
     */
    private String jegoQt;
    private String safestockQt;
    private String lotFg;
    private String serialYn;

    /**
     * Leaves all nineteen fields null, so every getter returns null on such an instance.
     */
    public C_BAR026DT_res() {
    }

    /**
     * Nineteen String arguments in field order.
     */
    public C_BAR026DT_res(String comCd, String coNm, String divCd, String divNm, String whCd, String whNm, String lcCd, String lcNm, String itemCd, String itemNm, String itemDc, String unitDc, String iopen, String ircv, String iisu, String jegoQt, String safestockQt, String lotFg, String serialYn) {
        // Because all nineteen parameters share the type String, the compiler cannot catch a
        // shifted argument. Putting itemNm where itemCd belongs compiles and stores the name as
        // the code.
        this.comCd = comCd;
        this.coNm = coNm;
        this.divCd = divCd;
        this.divNm = divNm;
        this.whCd = whCd;
        this.whNm = whNm;
        this.lcCd = lcCd;
        this.lcNm = lcNm;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.unitDc = unitDc;
        this.iopen = iopen;
        this.ircv = ircv;
        this.iisu = iisu;
        this.jegoQt = jegoQt;
        this.safestockQt = safestockQt;
        this.lotFg = lotFg;
        this.serialYn = serialYn;
    }

    public String getWhNm() {
        return whNm;
    }

    public String getLcNm() {
        return lcNm;
    }

    public String getItemCd() {
        return itemCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public String getItemDc() {
        return itemDc;
    }

    public String getUnitDc() {
        return unitDc;
    }

    /**
     * Returns the stock quantity unparsed, so callers comparing it with getSafestockQt() must
     * convert both to numbers. Compared as Strings, "9" sorts after "10".
     */
    public String getJegoQt() {
        return jegoQt;
    }

    public String getSafestockQt() {
        return safestockQt;
    }
}
