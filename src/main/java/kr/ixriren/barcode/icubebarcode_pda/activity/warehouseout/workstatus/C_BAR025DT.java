/*
 * Holds seven String values set together through one positional constructor, each with its own
 * getter and setter. Unlike C_BAR024DT in the same package, whCd and locCd come first, workQt
 * takes the place of itemQt and barCd is absent, so the two classes cannot be filled from the same
 * argument list.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.workstatus;

public class C_BAR025DT {
    private String whCd;
    private String locCd;
    private String workNb;
    private String workSq;
    private String itemCd;
    private String lotNb;
    /**
     * workQt is text, so a caller needing a number must parse it and handle empty or null input.
     */
    private String workQt;
    /**
     * The order is whCd, locCd, workNb, workSq, itemCd, lotNb, workQt; every parameter is a
     * String, so the compiler cannot catch a swapped pair.
     */
    public C_BAR025DT(String whCd, String locCd, String workNb, String workSq, String itemCd, String lotNb, String workQt) {
        this.whCd = whCd;
        this.locCd = locCd;
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.lotNb = lotNb;
        this.workQt = workQt;
    }

    public String getWhCd() {
        return whCd;
    }

    public void setWhCd(String whCd) {
        this.whCd = whCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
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

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }
}
