/*
 * Holds one outsourcing detail row as 23 strings. They cover work number and sequence; move
 * number, sequence and quantity; item code, name and spec; LOT, a serial flag and a serial code;
 * two warehouse-and-location groups prefixed f and t; and management and project codes with names.
 * Data_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter displays six of these per
 * row: workSq, itemCd, itemNm, lotNb, serialCd and moveQt. Values are filled either all at once by
 * the long constructor or one by one through setters after the empty constructor. The class does
 * no parsing or validation, so numeric values such as moveQt stay text until a caller formats
 * them.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start;

/**
 * 외주정정 Data Select
 */

public class OS_STOCK_WORK_SELECT_D_DT_res {

    // 생산실적 코드
    private String workNb;

    // 생산실적 순번
    private String workSq;

    // 생산이동원천코드
    private String moveNb;

    // 타발순번
    private String moveSq;

    // 수량
    private String moveQt;

    // 품목코드
    private String itemCd;

    // 품명
    private String itemNm;

    // 규격
    private String itemDc;

    // LOT
    private String lotNb;

    // 시리얼 여부
    private String serialYn;

    // 시리얼 코드
    private String serialCd;

    // 양품이동입고창고
    private String fWhCd;

    // 양품이동입고창고명
    private String fWhNm;

    // 양품이동입고위치
    private String fLcCd;

    // 양품이동입고위치명
    private String fLcNm;

    // 양품이동출고창고
    private String tWhCd;

    // 양품이동출고창고명
    private String tWhNm;

    // 양품이동출고위치
    private String tLcCd;

    // 양품이동출고위치명
    private String tLcNm;

    // 관리자원
    private String mgmtCd;

    // 관리자원명
    private String mgmtNm;

    // 프로젝트
    private String pjtCd;

    // 프로젝트명
    private String pjtNm;

    /**
     * Leaves every field null until setters fill it, for code that builds the object field by
     * field.
     */
    public OS_STOCK_WORK_SELECT_D_DT_res() {
    }

    /**
     * All 23 parameters are Strings matched only by position, in the order the fields are
     * declared. Inserting or reordering one shifts every value after it into the wrong field
     * without any compile error.
     */
    public OS_STOCK_WORK_SELECT_D_DT_res(String workNb, String workSq, String moveNb, String moveSq, String moveQt, String itemCd, String itemNm, String itemDc, String lotNb, String serialYn, String serialCd, String fWhCd, String fWhNm, String fLcCd, String fLcNm, String tWhCd, String tWhNm, String tLcCd, String tLcNm, String mgmtCd, String mgmtNm, String pjtCd, String pjtNm) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.moveNb = moveNb;
        this.moveSq = moveSq;
        this.moveQt = moveQt;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.lotNb = lotNb;
        this.serialYn = serialYn;
        this.serialCd = serialCd;
        this.fWhCd = fWhCd;
        this.fWhNm = fWhNm;
        this.fLcCd = fLcCd;
        this.fLcNm = fLcNm;
        this.tWhCd = tWhCd;
        this.tWhNm = tWhNm;
        this.tLcCd = tLcCd;
        this.tLcNm = tLcNm;
        this.mgmtCd = mgmtCd;
        this.mgmtNm = mgmtNm;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    /**
     * Shown in the first column of the data list.
     */
    public String getWorkSq() {
        return workSq;
    }

    public void setWorkSq(String workSq) {
        this.workSq = workSq;
    }

    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    public String getMoveSq() {
        return moveSq;
    }

    public void setMoveSq(String moveSq) {
        this.moveSq = moveSq;
    }

    /**
     * Kept as text. The data adapter runs it through Common.setSessionDecimal and
     * Common.setCostForm before showing it in the quantity column.
     */
    public String getMoveQt() {
        return moveQt;
    }

    public void setMoveQt(String moveQt) {
        this.moveQt = moveQt;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public String getItemDc() {
        return itemDc;
    }

    public void setItemDc(String itemDc) {
        this.itemDc = itemDc;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    /**
     * A text flag, not a boolean; the shown adapter does not read it.
     */
    public String getSerialYn() {
        return serialYn;
    }

    public void setSerialYn(String serialYn) {
        this.serialYn = serialYn;
    }

    /**
     * Shown in the serial column of the data list whatever getSerialYn holds.
     */
    public String getSerialCd() {
        return serialCd;
    }

    public void setSerialCd(String serialCd) {
        this.serialCd = serialCd;
    }

    /**
     * Accessor names keep the field's lowercase f or t prefix, as in getfWhCd and settLcNm, so
     * callers must use that exact spelling.
     */
    public String getfWhCd() {
        return fWhCd;
    }

    public void setfWhCd(String fWhCd) {
        this.fWhCd = fWhCd;
    }

    public String getfWhNm() {
        return fWhNm;
    }

    public void setfWhNm(String fWhNm) {
        this.fWhNm = fWhNm;
    }

    public String getfLcCd() {
        return fLcCd;
    }

    public void setfLcCd(String fLcCd) {
        this.fLcCd = fLcCd;
    }

    public String getfLcNm() {
        return fLcNm;
    }

    public void setfLcNm(String fLcNm) {
        this.fLcNm = fLcNm;
    }

    /**
     * The t group has the same four code-and-name fields as the f group, read through matching
     * gett and sett accessors.
     */
    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettWhNm() {
        return tWhNm;
    }

    public void settWhNm(String tWhNm) {
        this.tWhNm = tWhNm;
    }

    public String gettLcCd() {
        return tLcCd;
    }

    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }

    public String gettLcNm() {
        return tLcNm;
    }

    public void settLcNm(String tLcNm) {
        this.tLcNm = tLcNm;
    }

    public String getMgmtCd() {
        return mgmtCd;
    }

    public void setMgmtCd(String mgmtCd) {
        this.mgmtCd = mgmtCd;
    }

    public String getMgmtNm() {
        return mgmtNm;
    }

    public void setMgmtNm(String mgmtNm) {
        this.mgmtNm = mgmtNm;
    }

    public String getPjtCd() {
        return pjtCd;
    }

    public void setPjtCd(String pjtCd) {
        this.pjtCd = pjtCd;
    }

    public String getPjtNm() {
        return pjtNm;
    }

    public void setPjtNm(String pjtNm) {
        this.pjtNm = pjtNm;
    }
}
