/*
 * A mutable holder of fourteen String fields with getters, setters and three constructors. The
 * three-argument constructor fills only workNb, workDt and locCd. The full constructor takes its
 * parameters in a different order from the field declarations, so positional calls must follow
 * that signature, not the field list. No value is checked or converted.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.start;

/**
 * Class : C_BAR015DT
 * Comment : 입고등록요청(파라미터)
 */
public class C_BAR015DT {
    private String workNb;

    private String workDt;

    private String locCd;

    private String itemCd;

    private String workQt;

    private String serialCd;

    private String lotNb;

    private String valiDt;

    private String mgmtCd;

    private String pjtCd;

    private String umFg;

    private String dummy1;

    private String dummy2;

    private String dummy3;

    /**
     * Leaves all fourteen fields null until setters fill them.
     */
    public C_BAR015DT() {

    }

    /**
     * Only these three fields are set; the other eleven stay null.
     */
    public C_BAR015DT(String workNb, String workDt, String locCd){
        this.workNb = workNb;
        this.workDt = workDt;
        this.locCd = locCd;
    }

    /**
     * Parameter order here differs from the declaration order: itemCd and workQt come before
     * workDt, and serialCd comes before locCd. Because every argument is a String, a call that
     * swaps two of them still compiles and stores values in the wrong fields.
     */
    public C_BAR015DT(String workNb, String itemCd, String workQt,
            String workDt, String serialCd, String locCd, String lotNb,
            String valiDt, String mgmtCd, String pjtCd, String umFg,
            String dummy1, String dummy2, String dummy3) {
        // Same as the implicit Object constructor call; it changes nothing.
        super();
        this.workNb = workNb;
        this.itemCd = itemCd;
        this.workQt = workQt;
        this.workDt = workDt;
        this.serialCd = serialCd;
        this.locCd = locCd;
        this.lotNb = lotNb;
        this.valiDt = valiDt;
        this.mgmtCd = mgmtCd;
        this.pjtCd = pjtCd;
        this.umFg = umFg;
        this.dummy1 = dummy1;
        this.dummy2 = dummy2;
        this.dummy3 = dummy3;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    /**
     * workQt is held as text, so callers must parse it before doing any arithmetic.
     */
    public String getWorkQt() {
        return workQt;
    }

    public void setWorkQt(String workQt) {
        this.workQt = workQt;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getValiDt() {
        return valiDt;
    }

    public void setValiDt(String valiDt) {
        this.valiDt = valiDt;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    /**
     * umFg is only stored and returned; no method in this class interprets its value.
     */
    public String getUmFg() {
        return umFg;
    }

    public void setUmFg(String umFg) {
        this.umFg = umFg;
    }

    public String getDummy1() {
        return dummy1;
    }

    public void setDummy1(String dummy1) {
        this.dummy1 = dummy1;
    }

    public String getDummy2() {
        return dummy2;
    }

    public void setDummy2(String dummy2) {
        this.dummy2 = dummy2;
    }

    public String getDummy3() {
        return dummy3;
    }

    public void setDummy3(String dummy3) {
        this.dummy3 = dummy3;
    }



}
