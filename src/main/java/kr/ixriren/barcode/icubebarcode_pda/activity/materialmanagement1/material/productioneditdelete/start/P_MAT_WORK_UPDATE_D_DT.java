/*
 * Carries seven string values for one row: work number, work sequence, item code, work quantity,
 * LOT, project code and management code, all assigned through the single constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start;

public class P_MAT_WORK_UPDATE_D_DT {

    // 작업번호
    private String workNb;
    public String getWorkNb() {
        return workNb;
    }
    public void setWorkNb(String workNb) {
        this.workNb = workNb;
    }

    // 작업순번
    private String workSq;
    public String getWorkSq() {return workSq;}
    public void setWorkSq(String workSq) {this.workSq = workSq;}

    // 품번
    private String itemCd;
    public String getItemCd() {
        return itemCd;
    }
    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    // 작업수량
    private String workQt;
    public String getWorkQt() {return workQt;}
    public void setWorkQt(String workQt) {this.workQt = workQt;}

    // LOT번호
    private String lotNb;
    public String getLotNb() {return lotNb;}
    public void setLotNb(String lotNb) {this.lotNb = lotNb;}

    // PJT 코드
    private String pjtCd;
    public String getPjtCd() {return pjtCd;}
    public void setPjtCd(String pjtCd) {this.pjtCd= pjtCd;}

    // 관리번호 코드
    private String mgmtCd;
    public String getMgmtCd() {return mgmtCd;}
    public void setMgmtCd(String mgmtCd) {this.mgmtCd= mgmtCd;}

    /**
     * The only constructor, so no no-arg constructor exists. Arguments map by position: the fourth
     * is workQt and the last two are pjtCd then mgmtCd. All are Strings, so a misordered call
     * still compiles.
     */
    public P_MAT_WORK_UPDATE_D_DT(String _workNb, String _workSq, String _itemCd, String _workQt, String _lotNb, String _pjtCd, String _mgmtCd) {
        this.workNb = _workNb;
        this.workSq = _workSq;
        this.itemCd = _itemCd;
        this.workQt = _workQt;
        this.lotNb = _lotNb;
        this.pjtCd = _pjtCd;
        this.mgmtCd = _mgmtCd;
    }
}
