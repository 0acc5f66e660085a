/*
 * Carries one row of the query result as 23 String fields: work, move, item, lot, serial,
 * warehouse, location, management and project values. A row is either filled at once by the full
 * constructor or created empty and filled field by field through the setters. Nothing is
 * validated, parsed or defaulted, so any field never set stays null. In this document the data
 * adapter reads six of these fields, and the quantity stays text until the adapter formats moveQt.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete.start;

/**
 * Class : [바코드]외주수정삭제 조회 결과 데이터 클래스
 * 설명 : [바코드]외주수정삭제 조회 결과 데이터 클래스
 */
public class OS_MAT_WORK_SELECT_D_DT_res {
    /**
     * 작업번호
     */
    private String workNb;
    /**
     * 작업순번
     */
    private String workSq;
    /**
     * 이동번호
     */
    private String moveNb;
    /**
     * 이동순번
     */
    private String moveSq;
    /**
     * 이동수량
     */
    private String moveQt;
    /**
     * 품번
     */
    private String itemCd;
    /**
     * 품명
     */
    private String itemNm;
    /**
     * 규격
     */
    private String itemDc;
    /**
     * lot번호
     */
    private String lotNb;
    /**
     * 시리얼사용여부
     */
    private String serialYn;
    /**
     * 시리얼번호
     */
    private String serialCd;
    /**
     * 출고창고코드
     */
    private String fWhCd;
    /**
     * 출고창고명
     */
    private String fWhNm;
    /**
     * 출고위치코드
     */
    private String fLocCd;
    /**
     * 출고위치명
     */
    private String fLocNm;
    /**
     * 입고창고코드
     */
    private String tWhCd;
    /**
     * 입고창고명
     */
    private String tWhNm;
    /**
     * 입고위치코드
     */
    private String tLocCd;
    /**
     * 입고위치명
     */
    private String tLocNm;
    /**
     * 관리항목코드
     */
    private String mgmtCd;
    /**
     * 관리항목명
     */
    private String mgmtNm;
    /**
     * 프로젝트코드
     */
    private String pjtCd;
    /**
     * 프로젝트명
     */
    private String pjtNm;

    /**
     * 생성자
     */
    public OS_MAT_WORK_SELECT_D_DT_res() {

    }

    /**
     * 생성자
     */
    public OS_MAT_WORK_SELECT_D_DT_res(String workNb, String workSq, String moveNb, String moveSq, String moveQt, String itemCd, String itemNm, String itemDc, String lotNb, String serialYn, String serialCd, String fWhCd, String fWhNm, String fLocCd, String fLocNm, String tWhCd, String tWhNm, String tLocCd, String tLocNm, String mgmtCd, String mgmtNm, String pjtCd, String pjtNm) {
        // Arguments are assigned in declaration order. Since all 23 are String, swapping two of
        // them, such as moveNb and moveSq, still compiles and silently stores each value in the
        // other's field.
        this.workNb = workNb;
        this.workSq = workSq;
        this.moveNb = moveNb;
        this.moveSq = moveSq;
        // moveQt is kept as text. The data adapter passes it to Common.setSessionDecimal before
        // showing it, so whatever string is stored here is exactly what that method receives.
        this.moveQt = moveQt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.lotNb = lotNb;
        // serialYn and serialCd are stored independently. The data adapter shows serialCd without
        // looking at serialYn.
        this.serialYn = serialYn;
        this.serialCd = serialCd;
        // The f-prefixed fields (fWhCd to fLocNm) and the t-prefixed fields (tWhCd to tLocNm) form
        // two parallel code/name sets. Each code and its name are separate strings, so changing
        // one leaves the other as it was.
        this.fWhCd = fWhCd;
        this.fWhNm = fWhNm;
        this.fLocCd = fLocCd;
        this.fLocNm = fLocNm;
        this.tWhCd = tWhCd;
        this.tWhNm = tWhNm;
        this.tLocCd = tLocCd;
        this.tLocNm = tLocNm;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
    }

    /**
     * 작업번호 GETTER
     */
    public String getWorkNb() {
        // workNb is not shown by either adapter in this document. Rows are told apart on screen by
        // workSq and the other displayed columns.
        return workNb;
    }

    /**
     * 작업번호 SETTER
     */
    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    /**
     * 작업순번 GETTER
     */
    public String getWorkSq() {
        // Shown in the data adapter's first column.
        return workSq;
    }

    /**
     * 작업순번 SETTER
     */
    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    /**
     * 이동번호 GETTER
     */
    public String getMoveNb() {
        return moveNb;
    }

    /**
     * 이동번호 SETTER
     */
    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    /**
     * 이동순번 GETTER
     */
    public String getMoveSq() {
        return moveSq;
    }

    /**
     * 이동순번 SETTER
     */
    public void setMoveSq(String moveSq) {
        this.moveSq = moveSq;
    }

    /**
     * 이동수량 GETTER
     */
    public String getMoveQt() {
        // Returns the raw stored string. It is null when the empty constructor was used and
        // setMoveQt never ran, and that null then goes to Common.setSessionDecimal.
        return moveQt;
    }

    /**
     * 이동수량 SETTER
     */
    public void setMoveQt(String moveQt) {
        this.moveQt = moveQt;
    }

    /**
     * 품번 GETTER
     */
    public String getItemCd() {
        return itemCd;
    }

    /**
     * 품번 SETTER
     */
    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    /**
     * 품명 GETTER
     */
    public String getItemNm() {
        return itemNm;
    }

    /**
     * 품명 SETTER
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    /**
     * 규격 GETTER
     */
    public String getItemDc() {
        return itemDc;
    }

    /**
     * 규격 SETTER
     */
    public void setItemDc(String itemDc) {
        this.itemDc = itemDc;
    }

    /**
     * LOT번호 GETTER
     */
    public String getLotNb() {
        return lotNb;
    }

    /**
     * LOT번호 SETTER
     */
    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    /**
     * 시리얼사용여부 GETTER
     */
    public String getSerialYn() {
        return serialYn;
    }

    /**
     * 시리얼사용여부 SETTER
     */
    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    /**
     * 시리얼코드 GETTER
     */
    public String getSerialCd() {
        // Shown in the data adapter's fifth column.
        return serialCd;
    }

    /**
     * 시리얼코드 SETTER
     */
    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    /**
     * 출고창고코드 GETTER
     */
    public String getfWhCd() {
        // Accessor names keep the field's leading lowercase letter (getfWhCd rather than
        // getFWhCd). Any name-based property lookup must use this exact spelling.
        return fWhCd;
    }

    /**
     * 출고창고코드 SETTER
     */
    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    /**
     * 출고창고명 GETTER
     */
    public String getfWhNm() {
        return fWhNm;
    }

    /**
     * 출고창고명 SETTER
     */
    public void setfWhNm(String fWhNm) {
        this.fWhNm = fWhNm;
    }

    /**
     * 출고위치코드 GETTER
     */
    public String getfLocCd() {
        return fLocCd;
    }

    /**
     * 출고위치코드 SETTER
     */
    public void setfLocCd(String fLocCd) {
        this.fLocCd = fLocCd;
    }

    /**
     * 출고위치명 GETTER
     */
    public String getfLocNm() {
        return fLocNm;
    }

    /**
     * 출고위치명 SETTER
     */
    public void setfLocNm(String fLocNm) {
        this.fLocNm = fLocNm;
    }

    /**
     * 입고창고코드 GETTER
     */
    public String gettWhCd() {
        // The same naming rule applies to all t-prefixed accessors, for example gettWhCd.
        return tWhCd;
    }

    /**
     * 입고창고코드 SETTER
     */
    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    /**
     * 입고창고명 GETTER
     */
    public String gettWhNm() {
        return tWhNm;
    }

    /**
     * 입고창고명 SETTER
     */
    public void settWhNm(String tWhNm) {
        this.tWhNm = tWhNm;
    }

    /**
     * 입고위치코드 GETTER
     */
    public String gettLocCd() {
        return tLocCd;
    }

    /**
     * 입고위치코드 SETTER
     */
    public void settLocCd(String tLocCd) {
        this.tLocCd = tLocCd;
    }

    /**
     * 입고위치명 GETTER
     */
    public String gettLocNm() {
        return tLocNm;
    }

    /**
     * 입고위치명 SETTER
     */
    public void settLocNm(String tLocNm) {
        this.tLocNm = tLocNm;
    }

    /**
     * 관리항목코드 GETTER
     */
    public String getMgmtCd() {
        return mgmtCd;
    }

    /**
     * 관리항목코드 SETTER
     */
    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    /**
     * 관리항목명 GETTER
     */
    public String getMgmtNm() {
        return mgmtNm;
    }

    /**
     * 관리항목명 SETTER
     */
    public void setMgmtNm(String mgmtNm) {
        this.mgmtNm = mgmtNm;
    }

    /**
     * 프로젝트코드 GETTER
     */
    public String getPjtCd() {
        return pjtCd;
    }

    /**
     * 프로젝트코드 SETTER
     */
    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    /**
     * 프로젝트명 GETTER
     */
    public String getPjtNm() {
        return pjtNm;
    }

    /**
     * 프로젝트명 SETTER
     */
    public void setPjtNm(String pjtNm) {
        // Setters assign without any check, so a null or blank value passes straight through to
        // whatever later reads the getter.
        this.pjtNm = pjtNm;
    }
}
