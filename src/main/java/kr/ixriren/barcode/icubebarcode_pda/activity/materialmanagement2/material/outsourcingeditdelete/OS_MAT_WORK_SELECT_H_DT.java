/*
 * Carries four strings, moveNb, tWhCd, tLoccd and moveDt, set together by the constructor and read
 * or replaced one at a time.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete;

public class OS_MAT_WORK_SELECT_H_DT {
    private String moveNb;
    private String tWhCd;
    private String tLoccd;
    private String moveDt;

    /**
     * All four parameters are String, so swapping two arguments still compiles; callers must
     * follow this order.
     */
    public OS_MAT_WORK_SELECT_H_DT(String moveNb,String tWhCd,String tLoccd,String moveDt){
        this.moveNb=moveNb;
        this.tWhCd=tWhCd;
        this.tLoccd=tLoccd;
        this.moveDt=moveDt;
    }

    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    /**
     * The getter keeps the field's lowercase leading letter, giving gettWhCd.
     */
    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    /**
     * This class spells the field tLoccd, while OS_MAT_WORK_SELECT_H_DT_res spells it tLocCd.
     */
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
