/*
 * Carries five string values for one row: work number, work sequence, item code, quantity and
 * barcode, all supplied together through the single constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete.start;

public class P_MAT_WORK_DELETE_D_DT {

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

    // 수량
    private String itemQt;
    public String getItemQt() {return itemQt;}
    public void setItemQt(String itemQt) {this.itemQt = itemQt;}

    // BARCODE
    private String barCd;
    public String getBarCd() {
        return barCd;
    }
    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }

    /**
     * The only constructor, so no no-arg constructor exists and every instance starts with all
     * five fields assigned in this argument order.
     */
    public P_MAT_WORK_DELETE_D_DT(String _workNb, String _workSq, String _itemCd, String _itemQt, String _barCd) {
        this.workNb = _workNb;
        this.workSq = _workSq;
        this.itemCd = _itemCd;
        this.itemQt = _itemQt;
        this.barCd = _barCd;
    }
}
