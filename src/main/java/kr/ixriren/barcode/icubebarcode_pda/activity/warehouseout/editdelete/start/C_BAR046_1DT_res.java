/*
 * Holds one detail row of an issue voucher: identifiers, item name and description, barcode and
 * LOT, requested and issued quantities, serial flag, location, unit texts, conversion factor,
 * management category and project names. Both adapters in this package take lists of this type.
 * The data adapter reads the item code, item name, LOT, barcode, issued quantity, location name,
 * management category name and project name from it. Unlike C_BAR024_1DT, the sequence and
 * quantities here are int, so moving values between the two needs String.valueOf or a parse.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.editdelete.start;

public class C_BAR046_1DT_res {

    /**
     * 전표번호
     */
    private String workNb;
    /**
     * 전표순번
     */
    private int workSq;
    /**
     * 품목코드
     */
    private String itemCd;
    /**
     * 품목명
     */
    private String itemNm;
    /**
     * 품목 상세설명
     */
    private String itemDc;
    /**
     * 바코드
     */
    private String barCd;
    /**
     * LOT번호
     */
    private String lotNb;
    /**
     * 요청량
     */
    private int soQt;
    /**
     * 출고량
     */
    private int isuQt;
    /**
     * 시리얼여부
     */
    private String serialChk;
    /**
     * 장소
     */
    private String locCd;
    /**
     * 장소명
     */
    private String locNm;
    /**
     * 단위설명
     */
    private String unitDC;
    /**
     * 관리단위설명
     */
    private String unitMangDC;
    /**
     * 변환지수
     */
    private int unitChngNB;
    /**
     * 관리구분 명
     */
    private String mgmtNm;
    /**
     * 프로젝트 명
     */
    private String pjtNm;

    /**
     * Leaves every String field null and every int field 0 until the setters fill them, so code
     * reading an instance built this way must expect nulls.
     */
    public C_BAR046_1DT_res() {
    }

    /**
     * Takes all seventeen values in field order. Runs of adjacent String parameters (itemCd
     * through lotNb, serialChk through unitMangDC, mgmtNm and pjtNm) mean a misordered call
     * compiles unnoticed.
     */
    public C_BAR046_1DT_res(String workNb, int workSq, String itemCd, String itemNm, String itemDc, String barCd, String lotNb, int soQt, int isuQt, String serialChk, String locCd, String locNm, String unitDC, String unitMangDC, int unitChngNB, String mgmtNm, String pjtNm) {
        this.workNb = workNb;
        this.workSq = workSq;
        this.itemCd = itemCd;
        this.itemNm = itemNm;
        this.itemDc = itemDc;
        this.barCd = barCd;
        this.lotNb = lotNb;
        this.soQt = soQt;
        this.isuQt = isuQt;
        this.serialChk = serialChk;
        this.locCd = locCd;
        this.locNm = locNm;
        this.unitDC = unitDC;
        this.unitMangDC = unitMangDC;
        this.unitChngNB = unitChngNB;
        this.mgmtNm = mgmtNm;
        this.pjtNm = pjtNm;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public int getWorkSq() {
        return workSq;
    }

    public void setWorkSq(int workSq) {
        this.workSq = workSq;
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

    /**
     * The data adapter shows this value in its column labelled serial; there is no separate
     * barcode column.
     */
    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
    }

    public int getSoQt() {
        return soQt;
    }

    public void setSoQt(int soQt) {
        this.soQt = soQt;
    }

    /**
     * The data adapter turns this int into text with String.valueOf and passes it through the
     * Common formatting helpers for the quantity column.
     */
    public int getIsuQt() {
        return isuQt;
    }

    public void setIsuQt(int isuQt) {
        this.isuQt = isuQt;
    }

    public String getSerialChk() {
        return serialChk;
    }

    public void setSerialChk(String serialChk) {
        this.serialChk = serialChk;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getLocNm() {
        return locNm;
    }

    public void setLocNm(String locNm) {
        this.locNm = locNm;
    }

    public String getUnitDC() {
        return unitDC;
    }

    public void setUnitDC(String unitDC) {
        this.unitDC = unitDC;
    }

    public String getUnitMangDC() {
        return unitMangDC;
    }

    public void setUnitMangDC(String unitMangDC) {
        this.unitMangDC = unitMangDC;
    }

    /**
     * Kept as an int, so a fractional conversion factor cannot be represented here.
     */
    public int getUnitChngNB() {
        return unitChngNB;
    }

    public void setUnitChngNB(int unitChngNB) {
        this.unitChngNB = unitChngNB;
    }

    public String getMgmtNm() {
        return mgmtNm;
    }

    public void setMgmtNm(String mgmtNm) {
        this.mgmtNm = mgmtNm;
    }

    public String getPjtNm() {
        return pjtNm;
    }

    public void setPjtNm(String pjtNm) {
        this.pjtNm = pjtNm;
    }
}
