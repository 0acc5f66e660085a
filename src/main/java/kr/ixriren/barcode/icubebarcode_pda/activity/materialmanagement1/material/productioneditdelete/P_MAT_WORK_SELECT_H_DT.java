/*
 * Bundles four strings, moveNb, tWhCd, tLcCd and moveDt, with a getter and setter for each.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete;

public class P_MAT_WORK_SELECT_H_DT
{
    private String moveNb;
    private String tWhCd;
    private String tLcCd;
    private String moveDt;
    
    /**
     * Takes values in the order moveNb, tWhCd, tLcCd, moveDt. Because all four are strings,
     * swapping two arguments still compiles, and no format is checked on the date.
     */
    public P_MAT_WORK_SELECT_H_DT(String moveNb, String tWhCd, String tLcCd, String moveDt)
    {
        this.moveNb = moveNb;
        this.tWhCd = tWhCd;
        this.tLcCd = tLcCd;
        this.moveDt = moveDt;
    }

    public String getMoveNb() {
        return moveNb;
    }

    public void setMoveNb(String moveNb) {
        this.moveNb = moveNb;
    }

    /**
     * Accessors keep the field's lowercase first letter after get and set, as in gettWhCd and
     * settLcCd.
     */
    public String gettWhCd() {
        return tWhCd;
    }

    public void settWhCd(String tWhCd) {
        this.tWhCd = tWhCd;
    }

    public String gettLcCd() {
        return tLcCd;
    }

    public void settLcCd(String tLcCd) {
        this.tLcCd = tLcCd;
    }

    public String getMoveDt() {
        return moveDt;
    }

    public void setMoveDt(String moveDt) {
        this.moveDt = moveDt;
    }
}
