/*
 * Carries seven string values, from the warehouse and location codes through to a work quantity,
 * as one mutable record; nothing is parsed or validated, so the quantity stays text and any caller
 * that needs a number must convert it and deal with a bad value itself.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus;

public class C_BAR023DT {

    private String whCd; // 창고코드
    private String locCd; // 위치코드
    private String workNb; // 관리번호
    private String workSq; // 관리번호순번
    private String itemCd; // 품목코드
    private String lotNb; // LOT번호
    private String workQt; // 작업수량

    /**
     * Every argument is a String in the same order as the fields, so a swapped warehouse and
     * location code, or a quantity passed as a lot number, compiles without warning.
     */
    public C_BAR023DT(String whCd, String locCd, String workNb, String workSq, String itemCd, String lotNb, String workQt) {
        this.whCd = whCd;
        this.locCd = locCd;
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.lotNb = lotNb;
        this.workQt = workQt;
    }

    public String getWhCd(){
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

    public String getWorkQt(){
        return workQt;
    }

    public void setWorkQt(String workQt){
        this.workQt = workQt;
    }
}
