/*
 * Carries twelve text values for one detail entry of a work-performance receipt. The constructor
 * fills every field by position, and each field then has its own getter and setter. Nothing is
 * validated, trimmed, parsed or defaulted, so nulls, empty strings and malformed dates or
 * quantities are kept exactly as given and only show up where a caller reads them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.detail;

/*
 * 작업성과입고 등록 페이지 디테일 요청 DT
 */
public class P_MFB0160_INSERT_D_DT {

    private String workNb; // 작업번호
    private String serialCd; // 시리얼코드
    private String workDt; // 입고일
    private String inwhCd; // 입고창고
    private String inlcCd; // 입고장소
    /**
     * The quantity is held as text and never parsed here, so a value like "1.5" or "" is stored as
     * is, and any numeric check falls to whoever reads it.
     */
    private String inwhQt; // 수량
    private String pjtCd; // 프로젝트코드
    private String lotNb; // LOT번호
    private String woCd; // 작업지시코드
    private String wrCd;
    private String baselocCd;
    /**
     * Kept separate from the receiving-location code above: the constructor takes both, and
     * nothing copies one into the other.
     */
    private String locCd; // 장소코드

    /**
     * All twelve parameters are Strings taken in the field order above. Swapping two arguments,
     * such as the warehouse and location codes, still compiles and silently stores each value in
     * the other's field.
     */
    public P_MFB0160_INSERT_D_DT(String _workNb, String _serialCd, String _workDt, String _inwhCd, String _inlcCd, String _inwhQt, String _pjtCd, String _lotNb, String _woCd, String _wrCd, String _baselocCd, String _locCd) {
        workNb = _workNb;
        serialCd = _serialCd;
        workDt = _workDt;
        inwhCd = _inwhCd;
        inlcCd = _inlcCd;
        inwhQt = _inwhQt;
        pjtCd = _pjtCd;
        lotNb = _lotNb;
        woCd = _woCd;
        wrCd = _wrCd;
        baselocCd = _baselocCd;
        locCd = _locCd;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    public String getWorkDt() {
        return workDt;
    }

    public void setWorkDt(String workDt) {
        this.workDt = workDt;
    }

    public String getInwhCd() {
        return inwhCd;
    }

    public void setInwhCd(String inwhCd) {
        this.inwhCd = inwhCd;
    }

    public String getInlcCd() {
        return inlcCd;
    }

    public void setInlcCd(String inlcCd) {
        this.inlcCd = inlcCd;
    }

    public String getInwhQt() {
        return inwhQt;
    }

    public void setInwhQt(String inwhQt) {
        this.inwhQt = inwhQt;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public String getWoCd() {
        return woCd;
    }

    public void setWoCd(String woCd) {
        this.woCd = woCd;
    }

    public String getWrCd() {
        return wrCd;
    }

    public void setWrCd(String wrCd) {
        this.wrCd = wrCd;
    }

    public String getBaselocCd() {
        return baselocCd;
    }

    public void setBaselocCd(String baselocCd) {
        this.baselocCd = baselocCd;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

}
