/*
 * Holds four string values, moveNb, tWhCd, tLoccd and moveDt, filled by the constructor and
 * changeable afterwards through the setters.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete;

/**
 * Description: 실적 > 생산실적 이력 수정/삭제 조회
 */
public class P_STOCK_WORK_SELECT_H_DT {

    //입고번호
    private String moveNb;

    //입고창고
    private String tWhCd;

    //입고위치
    private String tLoccd;

    //이동일자
    private String moveDt;

    /**
     * All four parameters are Strings, so calls are matched only by position in the order moveNb,
     * tWhCd, tLoccd, moveDt, and swapping two still compiles.
     */
    public P_STOCK_WORK_SELECT_H_DT(String moveNb, String tWhCd, String tLoccd, String moveDt) {
        this.moveNb = moveNb;
        this.tWhCd = tWhCd;
        this.tLoccd = tLoccd;
        this.moveDt = moveDt;
    }

    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettLoccd() {
        return tLoccd;
    }

    public void settLoccd(String tLoccd) {
        this.tLoccd = tLoccd;
    }

    public String getMoveDt() {
        return moveDt;
    }

    public void setMoveDt(String moveDt) {
        this.moveDt = moveDt;
    }

}
