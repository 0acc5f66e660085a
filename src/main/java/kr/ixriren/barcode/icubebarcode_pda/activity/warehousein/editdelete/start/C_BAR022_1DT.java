/*
 * Carries six String values for one line, all set together by the constructor and each readable
 * and replaceable through its own getter and setter, with no checks on any value. Unlike
 * C_BAR045_1DT_res, workSq and itemQt are Strings here and the lot value is named lotNum rather
 * than lotNb, so copying data between the two types needs a conversion and a name mapping.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start;

public class C_BAR022_1DT {

    private String workNb;
    private String workSq;
    private String itemCd;
    private String itemQt;
    private String barCd;
    private String lotNum;

    /**
     * Arguments are positional and all String, so swapping two of them still compiles and silently
     * stores values in the wrong fields.
     */
    public C_BAR022_1DT(String workNb, String workSq, String itemCd, String itemQt, String barCd, String lotNum)
    {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemQt = itemQt;
        this.barCd = barCd;
        this.lotNum = lotNum;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    public String getLotNum() {
        return lotNum;
    }

    public void setLotNum(String lotNum) {
        this.lotNum = lotNum;
    }
}
