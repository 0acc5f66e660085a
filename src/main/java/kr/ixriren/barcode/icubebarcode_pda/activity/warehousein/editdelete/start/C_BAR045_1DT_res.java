/*
 * Holds one row of seventeen values, mostly Strings, with workSq, poQt, rcvQt and unitChngNB kept
 * as ints. Instances are built either empty and then filled through setters, or all at once
 * through the full constructor. DataWarehouseInEditDeleteStartAdapter reads eight of these fields
 * to fill a list row and shows rcvQt only after formatting it.
 * HeaderWarehouseInEditDeleteStartAdapter takes the same element type but shows fixed titles
 * instead of field values.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start;

public class C_BAR045_1DT_res {
    private String workNb;
    /**
     * An int here, while C_BAR022_1DT keeps workSq as a String, so copying between the two needs a
     * conversion such as String.valueOf.
     */
    private int workSq;
    private String itemCd;
    private String itemNm;
    private String itemDc;
    private String barCd;
    private String lotNb;
    private int poQt;
    /**
     * Shown in the data adapter's fifth column after String.valueOf turns it into text, so 1200
     * becomes "1200" before the Common formatting helpers run.
     */
    private int rcvQt;
    private String serialChk;
    private String locCd;
    private String locNm;
    private String unitDC;
    private String unitMangDC;
    private int unitChngNB;
    private String mgmtNm;
    private String pjtNm;

    /**
     * Leaves every String field null and every int field 0 until a setter runs, so a row built
     * this way and shown without setters passes "0" into the quantity formatting.
     */
    public C_BAR045_1DT_res() {}
    /**
     * Arguments map one to one onto fields in declaration order; poQt and rcvQt are adjacent ints,
     * so swapping them compiles but changes the quantity the data adapter displays.
     */
    public C_BAR045_1DT_res(String workNb, int workSq, String itemCd, String itemNm, String itemDc, String barCd,
                            String lotNb, int poQt, int rcvQt, String serialChk, String locCd, String locNm, String unitDC,
                            String unitMangDC, int unitChngNB, String mgmtNm, String pjtNm)
    {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.barCd = barCd;
        this.lotNb = lotNb;
        this.poQt = poQt;
        this.rcvQt = rcvQt;
        this.serialChk = serialChk;
        this.locCd = locCd;
        this.locNm = locNm;
        this.unitDC = unitDC;
        this.unitMangDC = unitMangDC;
        this.unitChngNB = unitChngNB;
        this.mgmtNm = mgmtNm;
        this.pjtNm = pjtNm;
    }

    public String getWorkNb() { return workNb; }
    public void setWorkNb(String workNb) { this.workNb = workNb; }

    public int getWorkSq() { return workSq; }
    public void setWorkSq(int workSq) { this.workSq = workSq; }

    public String getItemCd() { return itemCd; }
    public void setItemCd(String itemCd) { this.itemCd = itemCd; }

    public String getItemNm() { return itemNm; }
    public void setItemNm(String itemNm) { this.itemNm = itemNm; }

    public String getItemDc() { return itemDc; }
    public void setItemDc(String itemDc) { this.itemDc = itemDc; }

    public String getBarCd() { return barCd; }
    public void setBarCd(String barCd) { this.barCd = barCd; }

    public String getLotNb() { return lotNb; }
    public void setLotNb(String lotNb) { this.lotNb = lotNb; }

    public int getPoQt() { return poQt; }
    public void setPoQt(int poQt) { this.poQt = poQt; }

    public int getRcvQt() { return rcvQt; }
    public void setRcvQt(int rcvQt) { this.rcvQt = rcvQt; }

    public String getSerialChk() { return serialChk; }
    public void setSerialChk(String serialChk) { this.serialChk = serialChk; }

    public String getLocCd() { return locCd; }
    public void setLocCd(String locCd) { this.locCd = locCd; }

    public String getLocNm() { return locNm; }
    public void setLocNm(String locNm) { this.locNm = locNm; }

    public String getUnitDC() { return unitDC; }
    public void setUnitDC(String unitDC) { this.unitDC = unitDC; }

    public String getUnitMangDC() { return unitMangDC; }
    public void setUnitMangDC(String unitMangDC) { this.unitMangDC = unitMangDC; }

    public int getUnitChngNB() { return unitChngNB; }
    public void setUnitChngNB(int unitChngNB) { this.unitChngNB = unitChngNB; }

    public String getMgmtNm() { return mgmtNm; }
    public void setMgmtNm(String mgmtNm) { this.mgmtNm = mgmtNm; }

    public String getPjtNm() { return pjtNm; }
    public void setPjtNm(String pjtNm) { this.pjtNm = pjtNm; }
}
