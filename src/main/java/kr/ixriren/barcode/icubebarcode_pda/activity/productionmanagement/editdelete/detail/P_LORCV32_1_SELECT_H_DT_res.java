/*
 * Carries one detail row of material-use results, all as Strings: work and result numbers, result
 * date, process, workplace, result warehouse and location codes with names, a type flag, a
 * good/defective flag, barcode, quantity, lot and project code and name.
 * Data_MaterialUse_EditDeleteDetailAdapter reads fifteen of these fields into its cells. It shows
 * the date through Common.setDateForm and the quantity through Common.setSessionDecimal and
 * Common.setCostForm. woopSq, badYn, pjtCd and pjtNm are not displayed by the adapters in this
 * document.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.editdelete.detail;

/**
 * Values are stored as given; nothing here trims, parses or checks them, so a null field reaches
 * the adapter, which shows it as empty text.
 */
public class P_LORCV32_1_SELECT_H_DT_res {
    // 필요 목록
    private String workNb;        // 작업번호
    private String docCd;         // 작업실적번호
    /**
     * This field is spelled with a capital D, while its constructor parameter and accessors use
     * docDt, so the constructor and setter assign it without this.
     */
    private String DocDt;         // 실적일
    /**
     * Work order sequence; it has no comment of its own and no column in the list adapters.
     */
    private String woopSq;
    private String baseLocCd;     // 공정코드
    private String baseLocNm;     // 공정
    private String locCd;         // 작업장코드
    private String locNm;         // 작업장
    private String movebaselocCd; // 실적창고코드
    private String movebaselocNm; // 실적창고
    private String movelocCd;     // 실적장소코드
    private String movelocNm;     // 실적장소
    private String wfFg;          // 구분
    private String badYn;         // 정상/불량
    private String barCd;         // 바코드번호
    /**
     * The quantity is kept as text; any decimal handling happens only in the Common calls the list
     * adapter makes when showing it.
     */
    private String itemQt;        // 실적수량
    private String lotNb;         // LOT
    private String pjtCd;         // 프로젝트코드
    private String pjtNm;         // 프로젝트명

    /**
     * Leaves every field null until the setters fill them one by one.
     */
    public P_LORCV32_1_SELECT_H_DT_res() {
        // NO BODY
    }// P_LORCV32_1_SELECT_H_DT_res

    /**
     * Nineteen String parameters in field order, with docDt third; the compiler cannot catch a
     * swapped pair because all types match.
     */
    public P_LORCV32_1_SELECT_H_DT_res(String workNb, String docCd, String docDt, String woopSq, String baseLocCd, String baseLocNm, String locCd, String locNm, String movebaselocCd, String movebaselocNm, String movelocCd, String movelocNm, String wfFg, String badYn, String barCd, String itemQt, String lotNb, String pjtCd, String pjtNm) {
        this.workNb = workNb;
        this.docCd = docCd;
        // No this prefix is needed because the field name DocDt differs from the parameter name
        // docDt.
        DocDt = docDt;
        this.woopSq = woopSq;
        this.baseLocCd = baseLocCd;
        this.baseLocNm = baseLocNm;
        this.locCd = locCd;
        this.locNm = locNm;
        this.movebaselocCd = movebaselocCd;
        this.movebaselocNm = movebaselocNm;
        this.movelocCd = movelocCd;
        this.movelocNm = movelocNm;
        this.wfFg = wfFg;
        this.badYn = badYn;
        this.barCd = barCd;
        this.itemQt = itemQt;
        this.lotNb = lotNb;
        this.pjtCd = pjtCd;
        this.pjtNm = pjtNm;
    }

    public String getWorkNb() {
        return workNb;
    }

    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    public String getDocCd() {
        return docCd;
    }

    public void setDocCd(String docCd) {
        this.docCd = docCd;
    }

    public String getDocDt() {
        // Returns the capital-D field, so getDocDt and setDocDt are the only accessors for it.
        return DocDt;
    }

    public void setDocDt(String docDt) {
        DocDt = docDt;
    }

    public String getWoopSq() {
        return woopSq;
    }

    public void setWoopSq(String woopSq) {
        this.woopSq = woopSq;
    }

    public String getBaseLocCd() {
        return baseLocCd;
    }

    public void setBaseLocCd(String baseLocCd) {
        this.baseLocCd = baseLocCd;
    }

    public String getBaseLocNm() {
        return baseLocNm;
    }

    public void setBaseLocNm(String baseLocNm) {
        this.baseLocNm = baseLocNm;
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

    public String getMovebaselocCd() {
        return movebaselocCd;
    }

    public void setMovebaselocCd(String movebaselocCd) {
        this.movebaselocCd = movebaselocCd;
    }

    public String getMovebaselocNm() {
        return movebaselocNm;
    }

    public void setMovebaselocNm(String movebaselocNm) {
        this.movebaselocNm = movebaselocNm;
    }

    public String getMovelocCd() {
        return movelocCd;
    }

    public void setMovelocCd(String movelocCd) {
        this.movelocCd = movelocCd;
    }

    public String getMovelocNm() {
        return movelocNm;
    }

    public void setMovelocNm(String movelocNm) {
        this.movelocNm = movelocNm;
    }

    public String getWfFg() {
        return wfFg;
    }

    public void setWfFg(String wfFg) {
        this.wfFg = wfFg;
    }

    public String getBadYn() {
        return badYn;
    }

    public void setBadYn(String badYn) {
        this.badYn = badYn;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    public String getItemQt() {
        return itemQt;
    }

    public void setItemQt(String itemQt) {
        this.itemQt = itemQt;
    }

    public String getLotNb() {
        return lotNb;
    }

    public void setLotNb(String lotNb) {
        this.lotNb = lotNb;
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
}// P_LORCV32_1_SELECT_H_DT_res
